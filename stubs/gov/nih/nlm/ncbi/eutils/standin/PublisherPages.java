/*
 * Stand-in for the publishers' article pages that PubMed's link-out (elink cmd=prlinks) leads to,
 * which cannot be reached from here. For each record whose folder holds <PMID>.pdf it serves an
 * article page in the form of a Highwire journal site (/content/<volume>/<issue>/<first page>, with
 * the link /cgi/reprint/<volume>/<issue>/<first page>) and the PDF at that link, with ".pdf" added.
 */
package gov.nih.nlm.ncbi.eutils.standin;

import gov.nih.nlm.ncbi.eutils.standin.PubMedRecords.Record;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

public class PublisherPages implements HttpHandler {

    private final PubMedRecords records;
    private final File folder;

    public PublisherPages(PubMedRecords records, File folder) {
        this.records = records;
        this.folder = folder;
    }

    /** the article page of the PubMed record id, or null when the folder holds no PDF of it */
    public String articlePath(String id) {
        Record record = id == null ? null : records.records(PubMedRecords.PUBMED).get(id.trim());
        if (record == null || !new File(folder, record.id + ".pdf").isFile()) {
            return null;
        }
        return "/content/" + number(PubMedRecords.first(record.element, "Volume")) + "/"
                + number(PubMedRecords.first(record.element, "Issue")) + "/"
                + PubMedRecords.first(record.element, "MedlinePgn").split("-")[0].replaceAll("\\W", "");
    }

    private static String number(String text) {
        String digits = text.replaceAll("\\D", "");
        return digits.length() == 0 ? "0" : digits;
    }

    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Record found = null;
        for (Record record : records.records(PubMedRecords.PUBMED).values()) {
            String article = articlePath(record.id);
            if (article != null && (path.equals(article)
                    || path.equals(article.replace("/content/", "/cgi/reprint/") + ".pdf"))) {
                found = record;
                break;
            }
        }
        if (found == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] body;
        if (path.startsWith("/cgi/reprint/")) {
            body = Files.readAllBytes(new File(folder, found.id + ".pdf").toPath());
            exchange.getResponseHeaders().set("Content-Type", "application/pdf");
        } else {
            String reprint = articlePath(found.id).replace("/content/", "/cgi/reprint/");
            body = ("<html><head><title>" + PubMedRecords.first(found.element, "ArticleTitle") + "</title></head><body>\n"
                    + "<h1>" + PubMedRecords.first(found.element, "ArticleTitle") + "</h1>\n"
                    + "<p>" + PubMedRecords.first(found.element, "Title") + " " + PubMedRecords.first(found.element, "Volume")
                    + "(" + PubMedRecords.first(found.element, "Issue") + "): "
                    + PubMedRecords.first(found.element, "MedlinePgn") + "</p>\n"
                    + "<p>" + PubMedRecords.first(found.element, "AbstractText") + "</p>\n"
                    + "<a href=\"" + reprint + "\">Full Text (PDF)</a>\n</body></html>\n").getBytes("UTF-8");
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
        }
        exchange.sendResponseHeaders(200, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }
}
