/*
 * Stateless EJB that asks the NCBI E-utilities ESpell SOAP service to spell-check a fixed term
 * against PubMed and returns the corrected query.
 */
package glassfish.bug.verifier;

import gov.nih.nlm.ncbi.soap.eutils.EUtilsService;
import gov.nih.nlm.ncbi.soap.eutils.espell.ESpellRequest;
import gov.nih.nlm.ncbi.soap.eutils.espell.ESpellResult;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.xml.ws.WebServiceRef;

@Stateless(mappedName = "ejb/NCBIAction")
public class NCBIActionBean implements NCBIAction {

    @PersistenceContext
    EntityManager entityManager;
    
    /**
     * The container injects the service client, described by this WSDL, before spell runs.
     */
    @WebServiceRef(wsdlLocation = "http://www.ncbi.nlm.nih.gov/entrez/eutils/soap/eutils_lite.wsdl")
    private EUtilsService service;

    public NCBIActionBean() {
    }

    @Override public String spell() {
        // ESpell spell-checks a term against an Entrez database.
        ESpellRequest request = new ESpellRequest();
        request.setDb("pubmed");
        // The database and term are fixed, so every call sends the same request.
        request.setTerm("warfarin");
        request.setTool("Sample");

        // Each call gets a port from the injected service and makes a remote SOAP request.
        ESpellResult spellDoc = service.getEUtilsServiceSoap().runESpell(request);

        return spellDoc.getCorrectedQuery();
    }

}
