/*
 * Holds one train due at a station as the API sends it: train code, date, origin, destination and
 * minutes until due. Simple XML binds the fields by their element names, and the object travels
 * between screens through a Parcel written and read in the same field order.
 */
package ie.nordadex.live.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One train due at a station; passed to the train movements screen as a Parcelable.
 */
@Root(name = "objStationData")
public class StationData implements Parcelable {

    @Element(name = "TrainCode")
    private String trainCode;

    @Element(name = "TrainDate")
    private String trainDate;

    @Element(name = "Origin")
    private String origin;

    @Element(name = "Destination")
    private String destination;

    /**
     * Minutes until the train is due.
     */
    @Element(name = "DueIn")
    private int dueIn;

    /**
     * Simple XML needs this no-argument constructor to create the object before it sets the
     * annotated fields.
     */
    public StationData() {
    }

    /**
     * Reads the four strings and then the int in the same order that writeToParcel writes them.
     * Moving dueIn or swapping two strings on only one side would make origin and destination, for
     * example, trade places.
     */
    private StationData(Parcel in) {
        trainCode = in.readString();
        trainDate = in.readString();
        origin = in.readString();
        destination = in.readString();
        dueIn = in.readInt();
    }

    public String getTrainCode() {
        return trainCode;
    }

    public String getTrainDate() {
        return trainDate;
    }

    public String getOrigin() {
        return origin;
    }

    public String getDestination() {
        return destination;
    }

    public int getDueIn() {
        return dueIn;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(trainCode);
        dest.writeString(trainDate);
        dest.writeString(origin);
        dest.writeString(destination);
        dest.writeInt(dueIn);
    }

    /**
     * Android calls createFromParcel when the train movements screen unpacks its extra. newArray
     * only allocates, so every slot starts null.
     */
    public static final Creator<StationData> CREATOR = new Creator<StationData>() {
        @Override
        public StationData createFromParcel(Parcel in) {
            return new StationData(in);
        }

        @Override
        public StationData[] newArray(int size) {
            return new StationData[size];
        }
    };
}
