package glassfish.bug.verifier;

import gov.nih.nlm.ncbi.soap.eutils.EUtilsService;

import java.lang.reflect.Field;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.WebServiceRef;

/**
 * Plays the EJB container's part for NCBIActionBean: creates the bean, injects its
 * {@code @WebServiceRef} EUtilsService, built from the WSDL named by the system property
 * eutils.wsdl (by default the annotation's own wsdlLocation), and calls spell(). The bean's
 * EntityManager stays unset, as spell() does not use it.
 */
public class NCBIActionExample {

    public static final String WSDL_PROPERTY = "eutils.wsdl";

    public static NCBIAction createBean() throws Exception {
        NCBIActionBean bean = new NCBIActionBean();
        Field service = NCBIActionBean.class.getDeclaredField("service");
        // The field must carry @WebServiceRef, or getAnnotation gives null and this line throws.
        // Both the property and the default must be a full URL, since new URL throws
        // MalformedURLException on a bare path.
        String wsdl = System.getProperty(WSDL_PROPERTY, service.getAnnotation(WebServiceRef.class).wsdlLocation());
        // Needed before set, which otherwise throws IllegalAccessException if the field is
        // private.
        service.setAccessible(true);
        service.set(bean, new EUtilsService(new URL(wsdl),
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/", "eUtilsService")));
        return bean;
    }

    public static void main(String[] args) throws Exception {
        System.out.println(createBean().spell());
    }
}
