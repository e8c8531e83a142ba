package glassfish.bug.verifier;

import gov.nih.nlm.ncbi.eutils.standin.EUtilsStandIn;
import gov.nih.nlm.ncbi.soap.eutils.EUtilsService;
import gov.nih.nlm.ncbi.soap.eutils.espell.ESpellRequest;

import java.io.File;
import java.lang.reflect.Field;

import junit.framework.TestCase;

public class NCBIActionBeanTest extends TestCase {

    public void testSpellOfTheBean() throws Exception {
        EUtilsStandIn standIn = new EUtilsStandIn(new File(getClass().getResource("/eutils").toURI()), 0);
        System.setProperty(NCBIActionExample.WSDL_PROPERTY, standIn.getEUtilsWsdl().toString());
        try {
            NCBIAction bean = NCBIActionExample.createBean();
            assertEquals("warfarin", bean.spell());

            // the bean's request with a misspelled term, through the client injected into it:
            // the correction is the records' word, not the term given back
            Field service = NCBIActionBean.class.getDeclaredField("service");
            service.setAccessible(true);
            ESpellRequest request = new ESpellRequest();
            request.setDb("pubmed");
            request.setTerm("warfrin");
            request.setTool("Sample");
            assertEquals("warfarin", ((EUtilsService) service.get(bean)).getEUtilsServiceSoap()
                    .runESpell(request).getCorrectedQuery());
        } finally {
            System.clearProperty(NCBIActionExample.WSDL_PROPERTY);
            standIn.stop();
        }
    }
}
