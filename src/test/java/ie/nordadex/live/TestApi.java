/*
 * Serves canned XML over loopback HTTP on a port the system picks. Each request is recorded in
 * requests, then waits on hold if a test has set one, is counted in answered, and is answered with
 * the body stored for its path. Tests prime paths with answer(), build bodies with the static XML
 * helpers and read requests to see what the app asked for; close() stops the server.
 */
package ie.nordadex.live;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The XML API on this machine for a test: each path answers the body the test gives it, any other
 * path fails with 500. Points the app's api.url setting at itself.
 */
public class TestApi implements AutoCloseable {

    /**
     * Full request URIs with their raw query, as in StationCode=BRKP; the list is copy-on-write
     * because server threads add to it while the test thread reads it.
     */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    /** While set, requests wait for it before they are answered. */
    public volatile CountDownLatch hold;
    /** Requests past the hold, whose answer is on its way. */
    public final AtomicInteger answered = new AtomicInteger();
    /**
     * Keyed by path without the leading slash or the query; concurrent because server threads read
     * it while tests change it.
     */
    private final Map<String, String> bodies = new ConcurrentHashMap<>();
    private final HttpServer server;

    public TestApi() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // Recorded before the hold, so a test can see a request arrive while its answer is
            // still held back.
            requests.add(exchange.getRequestURI().toString());
            try {
                if (hold != null) {
                    // The result of the timed wait is ignored, so after 10 seconds a held request
                    // is answered anyway.
                    hold.await(10, TimeUnit.SECONDS);
                }
            } catch (InterruptedException e) {
                // The interrupt flag is restored, and the request still goes on to be answered.
                Thread.currentThread().interrupt();
            }
            answered.incrementAndGet();
            // A path such as /getTrainMovementsXML becomes the key getTrainMovementsXML.
            String body = bodies.get(exchange.getRequestURI().getPath().substring(1));
            byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
            // A length of -1 sends no body; this covers the 500 and a stored body that is empty.
            exchange.sendResponseHeaders(body == null ? 500 : 200, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        // Held requests wait side by side.
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        // Set on this JVM, so it reaches the app under test in the same process; the trailing
        // slash lets method names be appended to it.
        System.setProperty("api.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    /** Answers the path with the body from now on; null makes it fail. */
    public void answer(String path, String body) {
        if (body == null) {
            bodies.remove(path);
        } else {
            bodies.put(path, body);
        }
    }

    /** A list response: the root element around the entries. */
    public static String list(String root, String... entries) {
        // With no entries this gives an empty root element, which the tests use as an answer with
        // nothing in it.
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><" + root + ">" + String.join("", entries) + "</" + root + ">";
    }

    public static String station(String code, String description, String latitude, String longitude) {
        return "<objStation><Code>" + code + "</Code><Description>" + description + "</Description><Latitude>"
                + latitude + "</Latitude><Longitude>" + longitude + "</Longitude></objStation>";
    }

    public static String stationData(String trainCode, String origin, String destination, int dueIn) {
        return "<objStationData><TrainCode>" + trainCode + "</TrainCode><TrainDate>16 Dec 2026</TrainDate><Origin>" + origin
                + "</Origin><Destination>" + destination + "</Destination><DueIn>" + dueIn + "</DueIn></objStationData>";
    }

    /** Times in the order scheduled, expected, actual: arrival first, then departure. */
    public static String movement(String type, String stopType, String name, String... times) {
        // times needs at least six entries; any beyond the sixth are ignored.
        return "<objTrainMovements><LocationType>" + type + "</LocationType><StopType>" + stopType + "</StopType><LocationFullname>"
                + name + "</LocationFullname><ScheduledArrival>" + times[0] + "</ScheduledArrival><ExpectedArrival>" + times[1]
                + "</ExpectedArrival><Arrival>" + times[2] + "</Arrival><ScheduledDeparture>" + times[3]
                + "</ScheduledDeparture><ExpectedDeparture>" + times[4] + "</ExpectedDeparture><Departure>" + times[5]
                + "</Departure></objTrainMovements>";
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
