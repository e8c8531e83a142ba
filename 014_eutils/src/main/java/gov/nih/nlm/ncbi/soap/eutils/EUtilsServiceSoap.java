/*
 * Declares the remote operations that a JAX-WS proxy exposes; EUtilsService.getEUtilsServiceSoap
 * returns an implementation of this interface. Each call marshals one request object into a SOAP
 * body, sends it, and unmarshals the reply into the matching result class. Operations come in
 * pairs, a plain one and an MS one, and both members of a pair use the same per-operation XML
 * namespace for their request and result elements. The annotations are the whole contract: element
 * names, namespaces and action strings must agree with the service's WSDL and with the JAXB root
 * element names of the request and result classes.
 */
package gov.nih.nlm.ncbi.soap.eutils;

import gov.nih.nlm.ncbi.soap.eutils.egquery.EGqueryRequest;
import gov.nih.nlm.ncbi.soap.eutils.egquery.EGqueryRequestMS;
import gov.nih.nlm.ncbi.soap.eutils.egquery.Result;
import gov.nih.nlm.ncbi.soap.eutils.egquery.ResultMS;
import gov.nih.nlm.ncbi.soap.eutils.einfo.EInfoRequest;
import gov.nih.nlm.ncbi.soap.eutils.einfo.EInfoRequestMS;
import gov.nih.nlm.ncbi.soap.eutils.einfo.EInfoResult;
import gov.nih.nlm.ncbi.soap.eutils.einfo.EInfoResultMS;
import gov.nih.nlm.ncbi.soap.eutils.elink.ELinkRequest;
import gov.nih.nlm.ncbi.soap.eutils.elink.ELinkRequestMS;
import gov.nih.nlm.ncbi.soap.eutils.elink.ELinkResult;
import gov.nih.nlm.ncbi.soap.eutils.elink.ELinkResultMS;
import gov.nih.nlm.ncbi.soap.eutils.esearch.ESearchRequest;
import gov.nih.nlm.ncbi.soap.eutils.esearch.ESearchRequestMS;
import gov.nih.nlm.ncbi.soap.eutils.esearch.ESearchResult;
import gov.nih.nlm.ncbi.soap.eutils.esearch.ESearchResultMS;
import gov.nih.nlm.ncbi.soap.eutils.espell.ESpellRequest;
import gov.nih.nlm.ncbi.soap.eutils.espell.ESpellRequestMS;
import gov.nih.nlm.ncbi.soap.eutils.espell.ESpellResult;
import gov.nih.nlm.ncbi.soap.eutils.espell.ESpellResultMS;
import gov.nih.nlm.ncbi.soap.eutils.esummary.ESummaryRequest;
import gov.nih.nlm.ncbi.soap.eutils.esummary.ESummaryRequestMS;
import gov.nih.nlm.ncbi.soap.eutils.esummary.ESummaryResult;
import gov.nih.nlm.ncbi.soap.eutils.esummary.ESummaryResultMS;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

/**
 * BARE parameter style puts the single argument directly in the SOAP body as the element named by
 * its WebParam, with no wrapper element named after the operation, which is why every method here
 * takes exactly one parameter.
 */
@WebService(
    name="eUtilsServiceSoap", 
    targetNamespace="http://www.ncbi.nlm.nih.gov/soap/eutils/" 
)
@SOAPBinding(parameterStyle=SOAPBinding.ParameterStyle.BARE)
public interface EUtilsServiceSoap {
    /**
     * The WebParam name eGqueryRequest matches the XmlRootElement of EGqueryRequest, and the
     * result name Result matches the root of Result; a mismatch in either makes marshalling or
     * unmarshalling fail. The action string egquery is sent as the SOAPAction of the call.
     */
    @WebResult(name="Result", partName="parameters", targetNamespace="http://www.ncbi.nlm.nih.gov/soap/eutils/egquery")
    @WebMethod(operationName="run_eGquery", action="egquery")
    public Result runEGquery(
        @WebParam(name="eGqueryRequest", partName="parameters", 
                  targetNamespace="http://www.ncbi.nlm.nih.gov/soap/eutils/egquery")
        EGqueryRequest parameters
    );

    /**
     * Returns ResultMS, whose Result child is optional in the schema, so getResult on the reply
     * can be null; deeper down, the ResultItem list of EGQueryResultType is created empty on first
     * access rather than returned as null.
     */
    @WebResult(name="ResultMS", partName="parameters", targetNamespace="http://www.ncbi.nlm.nih.gov/soap/eutils/egquery")
    @WebMethod(operationName="run_eGquery_MS", action="egqueryms")
    public ResultMS runEGqueryMS(
        @WebParam(name="eGqueryRequestMS", partName="parameters", 
                  targetNamespace="http://www.ncbi.nlm.nih.gov/soap/eutils/egquery")
        EGqueryRequestMS parameters
    );

    /**
     * Same one-argument pattern in the einfo namespace, sending SOAPAction einfo with an
     * eInfoRequest body element and expecting eInfoResult back.
     */
    @WebResult(name="eInfoResult", partName="parameters", targetNamespace="http://www.ncbi.nlm.nih.gov/soap/eutils/einfo")
    @WebMethod(operationName="run_eInfo", action="einfo")
    public EInfoResult runEInfo(
        @WebParam(name="eInfoRequest", partName="parameters", 
                  targetNamespace="http://www.ncbi.nlm.nih.gov/soap/eutils/einfo")
        EInfoRequest parameters
    );

    /**
     * MS counterpart of runEInfo; only the element names, the action string einfoms and the Java
     * types differ.
     */
    @WebResult(name="eInfoResultMS", partName="parameters", targetNamespace="http://www.ncbi.nlm.nih.gov/soap/eutils/einfo")
    @WebMethod(operationName="run_eInfo_MS", action="einfoms")
    public EInfoResultMS runEInfoMS(
        @WebParam(name="eInfoRequestMS", partName="parameters", 
                  targetNamespace="http://www.ncbi.nlm.nih.gov/soap/eutils/einfo")
        EInfoRequestMS parameters
    );

    /**
     * Bound to the esearch namespace, with request element eSearchRequest, reply element
     * eSearchResult and action esearch.
     */
    @WebResult(name="eSearchResult", partName="parameters", targetNamespace="http://www.ncbi.nlm.nih.gov/soap/eutils/esearch")
    @WebMethod(operationName="run_eSearch", action="esearch")
    public ESearchResult runESearch(
        @WebParam(name="eSearchRequest", partName="parameters", 
                  targetNamespace="http://www.ncbi.nlm.nih.gov/soap/eutils/esearch")
        ESearchRequest parameters
    );

    /**
     * MS counterpart of runESearch, using action esearchms and the eSearchRequestMS and
     * eSearchResultMS elements.
     */
    @WebResult(name="eSearchResultMS", partName="parameters", 
               targetNamespace="http://www.ncbi.nlm.nih.gov/soap/eutils/esearch")
    @WebMethod(operationName="run_eSearch_MS", action="esearchms")
    public ESearchResultMS runESearchMS(
        @WebParam(name="eSearchRequestMS", partName="parameters", 
                  targetNamespace="http://www.ncbi.nlm.nih.gov/soap/eutils/esearch")
        ESearchRequestMS parameters
    );

    /**
     * Bound to the esummary namespace with action esummary; the request and reply classes must
     * carry the root names eSummaryRequest and eSummaryResult.
     */
    @WebResult(name="eSummaryResult", partName="parameters", targetNamespace="http://www.ncbi.nlm.nih.gov/soap/eutils/esummary")
    @WebMethod(operationName="run_eSummary", action="esummary")
    public ESummaryResult runESummary(
        @WebParam(name="eSummaryRequest", partName="parameters", 
                  targetNamespace="http://www.ncbi.nlm.nih.gov/soap/eutils/esummary")
        ESummaryRequest parameters
    );

    /**
     * MS counterpart of runESummary, using action esummaryms.
     */
    @WebResult(name="eSummaryResultMS", partName="parameters", 
               targetNamespace="http://www.ncbi.nlm.nih.gov/soap/eutils/esummary")
    @WebMethod(operationName="run_eSummary_MS", action="esummaryms")
    public ESummaryResultMS runESummaryMS(
        @WebParam(name="eSummaryRequestMS", partName="parameters", 
                  targetNamespace="http://www.ncbi.nlm.nih.gov/soap/eutils/esummary")
        ESummaryRequestMS parameters
    );

    /**
     * Bound to the elink namespace with action elink, following the same bare single-element
     * request and reply.
     */
    @WebResult(name="eLinkResult", partName="parameters", targetNamespace="http://www.ncbi.nlm.nih.gov/soap/eutils/elink")
    @WebMethod(operationName="run_eLink", action="elink")
    public ELinkResult runELink(
        @WebParam(name="eLinkRequest", partName="parameters", 
                  targetNamespace="http://www.ncbi.nlm.nih.gov/soap/eutils/elink")
        ELinkRequest parameters
    );

    /**
     * MS counterpart of runELink, using action elinkms.
     */
    @WebResult(name="eLinkResultMS", partName="parameters", 
               targetNamespace="http://www.ncbi.nlm.nih.gov/soap/eutils/elink")
    @WebMethod(operationName="run_eLink_MS", action="elinkms")
    public ELinkResultMS runELinkMS(
        @WebParam(name="eLinkRequestMS", partName="parameters", 
                  targetNamespace="http://www.ncbi.nlm.nih.gov/soap/eutils/elink")
        ELinkRequestMS parameters
    );

    /**
     * Bound to the espell namespace with action espell, sending an eSpellRequest element and
     * reading an eSpellResult element.
     */
    @WebResult(name="eSpellResult", partName="parameters", targetNamespace="http://www.ncbi.nlm.nih.gov/soap/eutils/espell")
    @WebMethod(operationName="run_eSpell", action="espell")
    public ESpellResult runESpell(
        @WebParam(name="eSpellRequest", partName="parameters", 
                  targetNamespace="http://www.ncbi.nlm.nih.gov/soap/eutils/espell")
        ESpellRequest parameters
    );

    /**
     * MS counterpart of runESpell, using action espellms; any further operation needs a method
     * annotated in this same form.
     */
    @WebResult(name="eSpellResultMS", partName="parameters", 
               targetNamespace="http://www.ncbi.nlm.nih.gov/soap/eutils/espell")
    @WebMethod(operationName="run_eSpell_MS", action="espellms")
    public ESpellResultMS runESpellMS(
        @WebParam(name="eSpellRequestMS", partName="parameters", 
                  targetNamespace="http://www.ncbi.nlm.nih.gov/soap/eutils/espell")
        ESpellRequestMS parameters
    );
}
