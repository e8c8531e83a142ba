package gov.nih.nlm.ncbi.www.soap.eutils.esummary;

/**
 * The ESummary request of the JAX-WS client, under the name the paper search uses.
 */
public class ESummaryRequest extends gov.nih.nlm.ncbi.soap.eutils.esummary.ESummaryRequest {
}
