/*
 * Stand-in for NCBI's E-utilities service, which cannot be reached from here: one HTTP server on a
 * loopback port with 014's SOAP service (EUtilsEndpoint, WSDL at /soap/eutils?wsdl), 015's EFetch
 * SOAP service (EFetchEndpoint, WSDL at /soap/efetch?wsdl) and the HTTP forms
 * (/entrez/eutils/esearch.fcgi ...), all answering from one folder of PubMed XML records; and the
 * publishers' article pages (PublisherPages, /content/ and /cgi/reprint/) of the records whose PDF
 * the folder holds.
 */
package gov.nih.nlm.ncbi.eutils.standin;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;

import javax.xml.ws.Endpoint;

import com.sun.net.httpserver.HttpServer;

public class EUtilsStandIn {

    private final HttpServer server;
    private final Endpoint eutils;
    private final Endpoint efetch;

    /** starts the service on port of 127.0.0.1 (a free one when 0) with the records of folder */
    public EUtilsStandIn(File folder, int port) throws Exception {
        PubMedRecords records = new PubMedRecords(folder);
        EUtilsEndpoint soap = new EUtilsEndpoint(records);
        // Only the loopback interface is bound, so this service answers only on this machine,
        // unlike the public E-utilities.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        PublisherPages publishers = new PublisherPages(records, folder);
        server.createContext("/entrez/eutils/", new EUtilsHttp(records, soap, publishers));
        server.createContext("/content/", publishers);
        server.createContext("/cgi/reprint/", publishers);
        eutils = Endpoint.create(soap);
        eutils.publish(server.createContext("/soap/eutils"));
        efetch = Endpoint.create(new EFetchEndpoint(records));
        efetch.publish(server.createContext("/soap/efetch"));
        server.start();
    }

    public String getAddress() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** the WSDL of 014's E-utilities service */
    public URL getEUtilsWsdl() throws Exception {
        return new URL(getAddress() + "/soap/eutils?wsdl");
    }

    /** the WSDL of 015's EFetch service */
    public URL getEFetchWsdl() throws Exception {
        return new URL(getAddress() + "/soap/efetch?wsdl");
    }

    public void stop() {
        eutils.stop();
        efetch.stop();
        server.stop(0);
    }

    /** arguments: [folder of records (src/test/resources/eutils)] [port (8390)] */
    public static void main(String[] args) throws Exception {
        File folder = new File(args.length > 0 ? args[0] : "src/test/resources/eutils");
        EUtilsStandIn standIn = new EUtilsStandIn(folder, args.length > 1 ? Integer.parseInt(args[1]) : 8390);
        System.out.println("E-utilities stand-in on " + standIn.getAddress() + " with the records of " + folder);
        System.out.println("  -Deutils.wsdl=" + standIn.getEUtilsWsdl());
        System.out.println("  EFetch WSDL: " + standIn.getEFetchWsdl());
        System.out.println("  HTTP: " + standIn.getAddress() + "/entrez/eutils/esearch.fcgi?db=pubmed&term=...");
        Thread.currentThread().join();
    }
}
