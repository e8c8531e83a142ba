/*
 * Stand-in for the IEICE search site's paper summary pages (search.ieice.org/bin/summary.php),
 * which cannot be reached from here: an HTTP server on a loopback port answering
 * /bin/summary.php?id=<id>&lang=J with the Japanese summary page (EUC-JP) of the paper whose record
 * is <folder>/<id>.properties (UTF-8; keys title, authors separated by ";", journal, volume,
 * number, pages, date, abstract). 404 for an id with no record.
 */
package org.ieice.search.standin;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.Properties;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

public class IEICESummaryStandIn implements HttpHandler {

    private static final String ENCODING = "EUC-JP";

    private final File folder;
    private final HttpServer server;

    /** starts the site on port of 127.0.0.1 (a free one when 0) with the records of folder */
    public IEICESummaryStandIn(File folder, int port) throws IOException {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/bin/summary.php", this);
        server.start();
    }

    /** the value of the setting ieice.url that points at this site */
    public String getAddress() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/bin/";
    }

    public void stop() {
        server.stop(0);
    }

    public void handle(HttpExchange exchange) throws IOException {
        String id = "";
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : (query == null ? "" : query).split("&")) {
            if (pair.startsWith("id=")) {
                id = URLDecoder.decode(pair.substring(3), "UTF-8");
            }
        }
        File file = new File(folder, id + ".properties");
        if (id.length() == 0 || id.indexOf('/') >= 0 || !file.isFile()) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        Properties paper = new Properties();
        Reader in = new InputStreamReader(new FileInputStream(file), "UTF-8");
        paper.load(in);
        in.close();
        byte[] body = page(id, paper).getBytes(ENCODING);
        // no charset: the site's pages are EUC-JP bytes that the reader decodes itself
        exchange.getResponseHeaders().set("Content-Type", "text/html");
        exchange.sendResponseHeaders(200, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    private static String page(String id, Properties paper) throws IOException {
        int dash = id.indexOf('-');
        String category = dash >= 0 && dash + 1 < id.length() ? id.substring(dash + 1, dash + 2).toUpperCase() : "";
        StringBuilder html = new StringBuilder();
        html.append("<html><head><title>").append(paper.getProperty("title", "")).append("</title></head><body>\n");
        html.append("<span class=\"TEXT-TITLE\">").append(paper.getProperty("title", ""))
                .append("</span><br><br><a href=\"summary.php?id=").append(id).append("&lang=J\">").append(id).append("</a><br>\n");
        for (String author : paper.getProperty("authors", "").split(";")) {
            if (author.trim().length() > 0) {
                html.append("<a href=\"search.php?a_name=").append(escape(author.trim())).append("&category=")
                        .append(category).append("&lang=J\">").append(author.trim()).append("</a>\n");
            }
        }
        html.append("<span class=\"TEXT-HEAD\">誌名</span><br>\n<span class=\"TEXT-BODY\">")
                .append(paper.getProperty("journal", "")).append("</span><br>\n");
        html.append("<span class=\"TEXT-HEAD\">Vol.</span><span class=\"TEXT-BODY\">").append(paper.getProperty("volume", ""))
                .append("</span>\n<span class=\"TEXT-HEAD\">No.</span><span class=\"TEXT-BODY\">").append(paper.getProperty("number", ""))
                .append("</span>\n<span class=\"TEXT-HEAD\">pp.</span><span class=\"TEXT-BODY\">").append(paper.getProperty("pages", ""))
                .append("</span>\n<span class=\"TEXT-HEAD\">発行日:&nbsp;</span><span class=\"TEXT-BODY\">")
                .append(paper.getProperty("date", "")).append("</span><br>\n");
        html.append("<span class=\"TEXT-HEAD\">あらまし:&nbsp;</span><br><span class=\"TEXT-BODY\">")
                .append(paper.getProperty("abstract", "")).append("</span><br>\n</body></html>\n");
        return html.toString();
    }

    /** every byte of the name in EUC-JP as %XX, as the site writes its author links */
    private static String escape(String name) throws IOException {
        StringBuilder escaped = new StringBuilder();
        for (byte b : name.getBytes(ENCODING)) {
            escaped.append(String.format("%%%02X", b & 0xff));
        }
        return escaped.toString();
    }

    /** arguments: [folder of records (src/test/resources/ieice)] [port (8392)] */
    public static void main(String[] args) throws Exception {
        File folder = new File(args.length > 0 ? args[0] : "src/test/resources/ieice");
        IEICESummaryStandIn standIn = new IEICESummaryStandIn(folder, args.length > 1 ? Integer.parseInt(args[1]) : 8392);
        System.out.println("IEICE summary stand-in with the records of " + folder + ": -Dieice.url=" + standIn.getAddress());
        Thread.currentThread().join();
    }
}
