package gov.nih.nlm.ncbi.www.soap.eutils.esearch;

/**
 * The ESearch request of the JAX-WS client, under the name the paper search uses.
 */
public class ESearchRequest extends gov.nih.nlm.ncbi.soap.eutils.esearch.ESearchRequest {
}
