/*
 * Declares one fetch operation in two forms: run_eFetch returns the result document directly,
 * while startrun_eFetch takes an EFetchGeneServiceCallbackHandler, a class with overridable result
 * and error methods.
 */
package gov.nih.nlm.ncbi.www.soap.eutils;

/**
 * EFetchGeneService java interface
 */
public interface EFetchGeneService {
    /**
     * Returns the result document itself, so no callback handler is involved; RemoteException is
     * the only checked exception declared.
     */
    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchResultDocument run_eFetch(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchRequestDocument request)
            throws java.rmi.RemoteException;

    
    /**
     * Non blocking method
     *
     * @param request
     */
    public void startrun_eFetch(
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchRequestDocument request,
            final gov.nih.nlm.ncbi.www.soap.eutils.EFetchGeneServiceCallbackHandler callback)
            throws java.rmi.RemoteException;

}
