// Stand-in for the client interface of the remote semantic-web search service (not to be had):
// see LocalOntologies, which answers from a folder of local ontology files.
package uk.ac.obdarix.kmi.watson.clientapi;

import java.rmi.RemoteException;

public interface OntologySearch {

	/** The URIs of the ontologies that hold an entity for each keyword. */
	String[] getSemanticContentByKeywordsWithRestrictions(String[] keywords, int scope, int entityType, int matchType) throws RemoteException;
}
