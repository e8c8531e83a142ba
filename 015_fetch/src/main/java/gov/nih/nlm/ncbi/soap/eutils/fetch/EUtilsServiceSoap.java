/*
 * SOAP port contract that JAX-WS turns into a client proxy, with two document/literal operations.
 * runEFetch sends an EFetchRequest and returns an EFetchResult. runEFetchMS sends an
 * EFetchRequestMS and returns an EFetchResultMS, which wraps an EFetchResultType.
 */
package gov.nih.nlm.ncbi.soap.eutils.fetch;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

/**
 * BARE parameter style makes each request object the entire SOAP body element, with no wrapping
 * element named after the operation.
 */
@WebService(targetNamespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/", name = "eUtilsServiceSoap")
@SOAPBinding(style = SOAPBinding.Style.DOCUMENT, use = SOAPBinding.Use.LITERAL, parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface EUtilsServiceSoap {


    /**
     * 
     * @param eFetchRequest
     * @return
     *     returns EFetchResult
     */
    @WebMethod(operationName = "run_eFetch", action = "efetch")
    @WebResult(name = "eFetchResult", targetNamespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", partName = "parameters")
    public EFetchResult runEFetch(
        @WebParam(name = "eFetchRequest", targetNamespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", partName = "parameters")
        EFetchRequest eFetchRequest);

    /**
     * 
     * @param eFetchRequestMS
     * @return
     *     returns EFetchResultMS
     */
    @WebMethod(operationName = "run_eFetch_MS", action = "efetchms")
    @WebResult(name = "eFetchResultMS", targetNamespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", partName = "parameters")
    public EFetchResultMS runEFetchMS(
        @WebParam(name = "eFetchRequestMS", targetNamespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", partName = "parameters")
        EFetchRequestMS eFetchRequestMS);

}
