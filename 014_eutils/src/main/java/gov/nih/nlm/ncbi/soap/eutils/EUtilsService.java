package gov.nih.nlm.ncbi.soap.eutils;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;

@WebServiceClient(
    name="eUtilsService", 
    targetNamespace="http://www.ncbi.nlm.nih.gov/soap/eutils/", 
    wsdlLocation="http://www.ncbi.nlm.nih.gov/entrez/eutils/soap/eutils_lite.wsdl"
)
public class EUtilsService extends Service {
    private final static URL EUTILSSERVICE_WSDL_LOCATION;

    static {
        // Stays null if the URL cannot be parsed, so the no-arg constructor would then pass a null
        // WSDL location to Service.
        URL url = null;
        try {
            url = new URL("http://www.ncbi.nlm.nih.gov/entrez/eutils/soap/eutils_lite.wsdl");
        } catch (MalformedURLException e) {
            // The failure is only printed; class loading still succeeds and the field is assigned
            // below either way.
            e.printStackTrace();
        }
        EUTILSSERVICE_WSDL_LOCATION = url;
    }

    /**
     * Constructor takes the WSDL document and specified service name. 
     * From these it creates an endpoint map of <code>QNames</code> to specific URLS (Ports).
     * Port selection is accomplished via the selected port name.
     */
    public EUtilsService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     * Constructor retrieves WSDL from a static URL specific to the application.
     */
    public EUtilsService() {
        // The service QName must match the name and targetNamespace in the @WebServiceClient
        // annotation, or the WSDL lookup finds no service.
        super(EUTILSSERVICE_WSDL_LOCATION, new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/", "eUtilsService"));
    }

    /**
     * Retrieves proxy for the EUtilsServiceSoap service; one proxy for all methods (operations).
     *
     * @return a ready to use service proxy that implements EUtilsServiceSoap
     */
    @WebEndpoint(name="eUtilsServiceSoap")
    public EUtilsServiceSoap getEUtilsServiceSoap() {
        // The port QName must equal the @WebEndpoint name and the WSDL port name; each call may
        // build a new proxy.
        EUtilsServiceSoap client = super.getPort(
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/", "eUtilsServiceSoap"), 
            EUtilsServiceSoap.class
        );
        return client;
    }
}
