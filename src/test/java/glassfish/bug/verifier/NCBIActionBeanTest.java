package glassfish.bug.verifier;

import gov.nih.nlm.ncbi.eutils.standin.EUtilsStandIn;

import java.io.File;

import junit.framework.TestCase;

public class NCBIActionBeanTest extends TestCase {

    public void testSpellOfTheBean() throws Exception {
        EUtilsStandIn standIn = new EUtilsStandIn(new File(getClass().getResource("/eutils").toURI()), 0);
        System.setProperty(NCBIActionExample.WSDL_PROPERTY, standIn.getEUtilsWsdl().toString());
        try {
            assertEquals("warfarin", NCBIActionExample.createBean().spell());
        } finally {
            System.clearProperty(NCBIActionExample.WSDL_PROPERTY);
            standIn.stop();
        }
    }
}
