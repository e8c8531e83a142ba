package gov.nih.nlm.ncbi.www.soap.eutils.efetch;

/**
 * The EFetch request of the JAX-WS client, under the name the paper search uses.
 */
public class EFetchRequest extends gov.nih.nlm.ncbi.soap.eutils.fetch.EFetchRequest {
}
