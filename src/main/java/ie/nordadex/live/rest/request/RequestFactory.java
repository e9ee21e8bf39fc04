/*
 * Builds a new Retrofit instance on every call, so a changed api.url property takes effect on the
 * next request. Replies are parsed as XML by Simple XML, and the interface methods can return
 * RxJava 2 types.
 */
package ie.nordadex.live.rest.request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

/**
 * Builds the Retrofit requests of the XML API.
 */
public class RequestFactory {

    /**
     * The API's base URL is a setting, read on every request: Java system property api.url.
     */
    private static final String API_URL_PROPERTY = "api.url";
    /**
     * Used only when the api.url system property is not set.
     */
    private static final String DEFAULT_API_URL = "http://localhost:8089/";

    public static <T> T createRequest(Class<T> requestClass) {
        // Retrofit rejects a base URL whose path does not end in a slash, so the api.url value
        // must end with one or build throws.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(API_URL_PROPERTY, DEFAULT_API_URL))
                .addConverterFactory(SimpleXmlConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(requestClass);
    }
}
