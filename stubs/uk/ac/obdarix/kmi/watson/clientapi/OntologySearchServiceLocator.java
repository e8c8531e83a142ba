// Stand-in for the service locator of the remote semantic-web search service (not to be had):
// it hands out the local search over the folder that the system property watson.ontologies names.
package uk.ac.obdarix.kmi.watson.clientapi;

public class OntologySearchServiceLocator {

	public OntologySearch getUrnOntologySearch() {
		return new LocalOntologies();
	}
}
