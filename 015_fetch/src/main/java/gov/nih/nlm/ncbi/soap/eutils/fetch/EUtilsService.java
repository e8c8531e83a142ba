/*
 * JAX-WS client entry point that builds a Service from a WSDL location plus the service QName,
 * then hands out a typed proxy for the SOAP port. The no-argument constructor uses the class-wide
 * WSDL URL, while the two-argument one lets callers supply their own. Callers construct the
 * service first, then call getEUtilsServiceSoap and send requests through the proxy it returns.
 */
package gov.nih.nlm.ncbi.soap.eutils.fetch;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;

@WebServiceClient(name = "eUtilsService", targetNamespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/", wsdlLocation = "http://www.ncbi.nlm.nih.gov/entrez/eutils/soap/efetch_lit.wsdl")
public class EUtilsService
    extends Service
{

    /**
     * Set once by the static block below; it stays null if the URL constructor throws, because
     * that exception is only printed, not rethrown.
     */
    private final static URL EUTILSSERVICE_WSDL_LOCATION;

    static {
        URL url = null;
        try {
            url = new URL("http://www.ncbi.nlm.nih.gov/entrez/eutils/soap/efetch_lit.wsdl");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        EUTILSSERVICE_WSDL_LOCATION = url;
    }

    public EUtilsService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public EUtilsService() {
        super(EUTILSSERVICE_WSDL_LOCATION, new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/", "eUtilsService"));
    }

    /**
     * 
     * @return
     *     returns EUtilsServiceSoap
     */
    @WebEndpoint(name = "eUtilsServiceSoap")
    public EUtilsServiceSoap getEUtilsServiceSoap() {
        // The port QName must match a port declared in the WSDL; the result is a proxy
        // implementing EUtilsServiceSoap.
        return super.getPort(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/", "eUtilsServiceSoap"), EUtilsServiceSoap.class);
    }

}
