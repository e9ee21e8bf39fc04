// Stand-in for the realtime rail API that the app reads, which can't be had here. It serves the
// three XML calls the app makes on 127.0.0.1 and works out every answer from the made-up network
// in network.txt beside it, the query and the clock.
//
// Start, from the project's folder: java stubs/api/ApiServer.java [port]     (port 8089 unless given)
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ApiServer {

    static final DateTimeFormatter TRAIN_DATE = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH);
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm:ss");
    static final String NO_TIME = "00:00:00";
    static final int DUE_WITHIN_MINUTES = 90;
    static final int DWELL_MINUTES = 1;

    record Station(String code, String description, String latitude, String longitude) {}

    /** A call of a train: a station, or a timing point (station null) that it only passes. */
    record Call(Station station, String name, int minutes) {}

    /** A train that runs every so many minutes through the day. */
    record Train(String prefix, int firstNumber, int firstDeparture, int every, int delay, List<Call> calls) {
        int runs() {
            return (24 * 60 - 1 - firstDeparture) / every + 1;
        }
    }

    /** One run of a train on one day. */
    record Run(Train train, int number, LocalDate date) {
        String code() {
            return train.prefix + number;
        }

        LocalDateTime departure() {
            return date.atStartOfDay().plusMinutes(train.firstDeparture + (long) (number - train.firstNumber) * train.every);
        }

        boolean isTiming(int i) {
            return train.calls.get(i).station == null;
        }

        /** Scheduled arrival at call i, null where it has none (the origin, a timing point). */
        LocalDateTime scheduledArrival(int i) {
            return i == 0 || isTiming(i) ? null : departure().plusMinutes(train.calls.get(i).minutes);
        }

        /** Scheduled departure from call i, null at the destination. */
        LocalDateTime scheduledDeparture(int i) {
            if (i == train.calls.size() - 1) {
                return null;
            }
            int dwell = i == 0 || isTiming(i) ? 0 : DWELL_MINUTES;
            return departure().plusMinutes(train.calls.get(i).minutes + dwell);
        }

        LocalDateTime expected(LocalDateTime scheduled) {
            // Every run of a train is late by the same fixed number of minutes from network.txt,
            // at every call, whereas the live service's times follow where the train actually is.
            return scheduled == null ? null : scheduled.plusMinutes(train.delay);
        }

        /** When the train reaches call i, and when it leaves it, as expected. */
        LocalDateTime expectedReach(int i) {
            LocalDateTime arrival = expected(scheduledArrival(i));
            return arrival != null ? arrival : expected(scheduledDeparture(i));
        }

        LocalDateTime expectedLeave(int i) {
            LocalDateTime departure = expected(scheduledDeparture(i));
            return departure != null ? departure : expected(scheduledArrival(i));
        }
    }

    final Map<String, Station> stations = new LinkedHashMap<>();
    final List<Train> trains = new ArrayList<>();

    ApiServer(Path network) throws IOException {
        Train train = null;
        for (String line : Files.readAllLines(network)) {
            String[] f = line.split("\\|");
            switch (f[0]) {
                case "station" -> stations.put(f[1], new Station(f[1], f[2], f[3], f[4]));
                case "train" -> trains.add(train = new Train(f[1], Integer.parseInt(f[2]),
                        LocalTime.parse(f[3]).toSecondOfDay() / 60, Integer.parseInt(f[4]), Integer.parseInt(f[5]), new ArrayList<>()));
                case "stop" -> train.calls.add(new Call(stations.get(f[1]), stations.get(f[1]).description, Integer.parseInt(f[2])));
                case "timing" -> train.calls.add(new Call(null, f[1], Integer.parseInt(f[2])));
                default -> { }
            }
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        ApiServer api = new ApiServer(Path.of("stubs/api/network.txt"));
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", api::handle);
        server.start();
        System.out.println("API stand-in listening on http://127.0.0.1:" + port + "/");
    }

    void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        LocalDateTime now = LocalDateTime.now();
        String body = switch (exchange.getRequestURI().getPath()) {
            case "/getAllStationsXML" -> allStations();
            case "/getStationDataByCodeXML" -> stationData(query.getOrDefault("StationCode", ""), now);
            case "/getTrainMovementsXML" -> trainMovements(query.getOrDefault("TrainId", ""), query.getOrDefault("TrainDate", ""), now);
            default -> null;
        };
        byte[] bytes = body == null ? new byte[0] : ("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" + body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }

    String allStations() {
        StringBuilder xml = new StringBuilder("<ArrayOfObjStation>\n");
        for (Station s : stations.values()) {
            xml.append("  <objStation>");
            element(xml, "Code", s.code);
            element(xml, "Description", s.description);
            element(xml, "Latitude", s.latitude);
            element(xml, "Longitude", s.longitude);
            xml.append("</objStation>\n");
        }
        return xml.append("</ArrayOfObjStation>\n").toString();
    }

    /** The trains that have yet to leave the station and reach it within the next 90 minutes. */
    String stationData(String code, LocalDateTime now) {
        StringBuilder xml = new StringBuilder("<ArrayOfObjStationData>\n");
        for (Train train : trains) {
            for (int i = 0; i < train.calls.size(); i++) {
                Station station = train.calls.get(i).station;
                if (station == null || !station.code.equals(code)) {
                    continue;
                }
                // yesterday's last runs may still be on their way after midnight
                for (LocalDate date = now.toLocalDate().minusDays(1); !date.isAfter(now.toLocalDate()); date = date.plusDays(1)) {
                    for (int n = train.firstNumber; n < train.firstNumber + train.runs(); n++) {
                        Run run = new Run(train, n, date);
                        LocalDateTime reach = run.expectedReach(i);
                        if (run.expectedLeave(i).isBefore(now) || reach.isAfter(now.plusMinutes(DUE_WITHIN_MINUTES))) {
                            continue;
                        }
                        // Only five fields are written for each train due; the live service's
                        // entries carry more, such as the train's status and its minutes late.
                        xml.append("  <objStationData>");
                        element(xml, "TrainCode", run.code());
                        element(xml, "TrainDate", date.format(TRAIN_DATE));
                        element(xml, "Origin", train.calls.get(0).name);
                        element(xml, "Destination", train.calls.get(train.calls.size() - 1).name);
                        element(xml, "DueIn", String.valueOf(Math.max(0, Duration.between(now, reach).toMinutes())));
                        xml.append("</objStationData>\n");
                    }
                }
            }
        }
        return xml.append("</ArrayOfObjStationData>\n").toString();
    }

    /** One run's calls in order, with its times as scheduled, as expected and as they happened. */
    String trainMovements(String trainId, String trainDate, LocalDateTime now) {
        StringBuilder xml = new StringBuilder("<ArrayOfObjTrainMovements>\n");
        Run run = findRun(trainId, trainDate);
        if (run != null) {
            List<Call> calls = run.train.calls;
            // the first station call the train has not left yet: C while it is there, else N
            int current = -1;
            for (int i = 0; i < calls.size() && current < 0; i++) {
                if (!run.isTiming(i) && !run.expectedLeave(i).isBefore(now)) {
                    current = i;
                }
            }
            for (int i = 0; i < calls.size(); i++) {
                String type = i == 0 ? "O" : i == calls.size() - 1 ? "D" : run.isTiming(i) ? "T" : "S";
                String stop = i != current ? "-" : i > 0 && !run.expectedReach(i).isAfter(now) ? "C" : "N";
                xml.append("  <objTrainMovements>");
                element(xml, "LocationType", type);
                element(xml, "StopType", stop);
                element(xml, "LocationFullname", calls.get(i).name);
                times(xml, "Arrival", run.scheduledArrival(i), run, now);
                times(xml, "Departure", run.scheduledDeparture(i), run, now);
                xml.append("</objTrainMovements>\n");
            }
        }
        return xml.append("</ArrayOfObjTrainMovements>\n").toString();
    }

    Run findRun(String trainId, String trainDate) {
        try {
            LocalDate date = LocalDate.parse(trainDate, TRAIN_DATE);
            for (Train train : trains) {
                if (trainId.startsWith(train.prefix) && trainId.substring(train.prefix.length()).matches("\\d+")) {
                    int number = Integer.parseInt(trainId.substring(train.prefix.length()));
                    if (number >= train.firstNumber && number < train.firstNumber + train.runs()) {
                        return new Run(train, number, date);
                    }
                }
            }
        } catch (DateTimeParseException e) {
            // an unreadable date finds no run
        }
        return null;
    }

    /** Scheduled, expected and actual time of an arrival or departure; the actual one once it is past. */
    static void times(StringBuilder xml, String name, LocalDateTime scheduled, Run run, LocalDateTime now) {
        LocalDateTime expected = run.expected(scheduled);
        element(xml, "Scheduled" + name, scheduled == null ? NO_TIME : scheduled.format(TIME));
        element(xml, "Expected" + name, expected == null ? NO_TIME : expected.format(TIME));
        element(xml, name, expected == null || expected.isAfter(now) ? "" : expected.format(TIME));
    }

    static void element(StringBuilder xml, String name, String value) {
        xml.append('<').append(name).append('>')
                .append(value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"))
                .append("</").append(name).append('>');
    }
}
