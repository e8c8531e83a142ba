// Stand-in for the client interface of the remote semantic-web search service (not to be had):
// see LocalOntologies, which answers from a folder of local ontology files.
package uk.ac.obdarix.kmi.watson.clientapi;

import java.rmi.RemoteException;

public interface EntitySearch {

	/** The URIs of the entities of one ontology that match the keyword. */
	String[] getEntitiesByKeywordWithRestriction(String ontology, String keyword, int scope, int entityType, int matchType) throws RemoteException;
}
