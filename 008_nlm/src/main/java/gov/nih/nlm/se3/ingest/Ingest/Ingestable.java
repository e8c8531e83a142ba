/*
 * Contract for a pipeline step run with a single ingest call.
 */
package gov.nih.nlm.se3.ingest.Ingest;

public interface Ingestable {

    public void ingest() throws Exception;
}
