/*
 * Stand-in for Google Calendar's public holiday feeds, which cannot be reached from here: an HTTP
 * server on a loopback port answering /calendar/feeds/<locale>@holiday.calendar.google.com/public/full
 * with an Atom feed of the holidays listed in <folder>/<locale>.txt (one "yyyy-MM-dd name" a line)
 * whose dates lie between the query's start-min and start-max.
 */
package com.google.calendar.standin;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

public class HolidayFeedStandIn {

    private static final String FEEDS = "/calendar/feeds/";

    private final HttpServer server;

    /** starts the feeds on port of 127.0.0.1 (a free one when 0) with the lists of folder */
    public HolidayFeedStandIn(final File folder, int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(FEEDS, new HttpHandler() {
            public void handle(HttpExchange exchange) throws IOException {
                String path = exchange.getRequestURI().getPath();
                int at = path.indexOf('@');
                File list = new File(folder, (at < 0 ? "" : path.substring(FEEDS.length(), at)) + ".txt");
                if (at < 0 || !list.isFile()) {
                    exchange.sendResponseHeaders(404, -1);
                    exchange.close();
                    return;
                }
                // Only these two parameters are read; other parameters of the real feed, such as
                // max-results or orderby, are ignored here.
                String min = parameter(exchange, "start-min");
                String max = parameter(exchange, "start-max");
                StringBuilder feed = new StringBuilder("<?xml version='1.0' encoding='UTF-8'?>"
                        + "<feed xmlns='http://www.w3.org/2005/Atom' xmlns:gd='http://schemas.google.com/g/2005'>"
                        + "<id>" + path + "</id><updated>1970-01-01T00:00:00.000Z</updated>"
                        + "<title type='text'>Holidays</title>");
                for (String line : Files.readAllLines(list.toPath(), StandardCharsets.UTF_8)) {
                    if (line.trim().length() < 11) continue;
                    String date = line.substring(0, 10);
                    if ((min != null && date.compareTo(min.substring(0, 10)) < 0)
                            || (max != null && date.compareTo(max.substring(0, 10)) > 0)) continue;
                    // Entries here carry only a startTime and the epoch as updated time; the real
                    // feed also gives an endTime and its real update time.
                    feed.append("<entry><id>").append(path).append('/').append(date).append("</id>")
                        .append("<updated>1970-01-01T00:00:00.000Z</updated>")
                        .append("<category scheme='http://schemas.google.com/g/2005#kind'"
                                + " term='http://schemas.google.com/g/2005#event'/>")
                        .append("<title type='text'>").append(escape(line.substring(11).trim())).append("</title>")
                        .append("<gd:when startTime='").append(date).append("'/></entry>");
                }
                byte[] body = feed.append("</feed>").toString().getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/atom+xml; charset=UTF-8");
                exchange.sendResponseHeaders(200, body.length);
                OutputStream out = exchange.getResponseBody();
                out.write(body);
                out.close();
            }
        });
        server.start();
    }

    private static String parameter(HttpExchange exchange, String name) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        if (query == null) return null;
        for (String pair : query.split("&")) {
            if (pair.startsWith(name + "=")) return URLDecoder.decode(pair.substring(name.length() + 1), "UTF-8");
        }
        return null;
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace("'", "&apos;");
    }

    /** the address of the feeds, for the setting holiday.feeds */
    public String getAddress() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + FEEDS;
    }

    public void stop() {
        server.stop(0);
    }

    /** arguments: [folder of lists (src/test/resources/holidays)] [port (8391)] */
    public static void main(String[] args) throws Exception {
        File folder = new File(args.length > 0 ? args[0] : "src/test/resources/holidays");
        HolidayFeedStandIn standIn = new HolidayFeedStandIn(folder, args.length > 1 ? Integer.parseInt(args[1]) : 8391);
        System.out.println("Holiday feeds stand-in with the lists of " + folder + ": -Dholiday.feeds=" + standIn.getAddress());
        Thread.currentThread().join();
    }
}
