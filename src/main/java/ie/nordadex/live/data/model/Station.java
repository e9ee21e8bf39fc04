/*
 * Holds one station's code, name and coordinates. Simple XML fills the fields by the element names
 * in the annotations, and the fields are written to and read back from a Parcel one by one in a
 * fixed order.
 */
package ie.nordadex.live.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * A station as the API lists it; passed between screens as a Parcelable and stored in the
 * favorites as JSON.
 */
@Root(name = "objStation")
public class Station implements Parcelable {

    @Element(name = "Code")
    private String code;

    @Element(name = "Description")
    private String description;

    @Element(name = "Latitude")
    private double latitude;

    @Element(name = "Longitude")
    private double longitude;

    /**
     * Parsers build the object through this no-argument constructor and then set the private
     * fields directly, so there are no setters.
     */
    public Station() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: code, description, latitude, longitude.
     * Changing one order without the other would put values in the wrong fields without any error.
     */
    private Station(Parcel in) {
        code = in.readString();
        description = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(description);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }

    /**
     * Android uses CREATOR to rebuild a Station from a parcel, for example the intent extra that
     * the station screen reads. newArray only allocates the array, so its slots stay null.
     */
    public static final Creator<Station> CREATOR = new Creator<Station>() {
        @Override
        public Station createFromParcel(Parcel in) {
            return new Station(in);
        }

        @Override
        public Station[] newArray(int size) {
            return new Station[size];
        }
    };
}
