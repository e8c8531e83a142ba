package se.ixvotia.ida.repose.repair2;

import java.util.HashMap;
import java.util.Vector;
import java.util.logging.Logger;

import se.ixvotia.ida.repose.repair.MissingLink;
import se.ixvotia.ida.repose.repair.mapping.OntologyMapper;
import se.ixvotia.ida.sambo.ontology.Ontology;

/**
 * 
 * This class represents a network of ontologies
 * and has the ability of dealing with multiple ontologies.
 * 
 */

public class OntologyNetwork {
	
	private static Logger logger = Logger.getLogger(OntologyNetwork.class.getName());

	/**
	 * Loader of the mappings.
	 */
	protected OntologyMapper praLoader;
	/**
	 * The mapping sets, keyed by the index of the ontology.
	 */
	protected HashMap managers;
	
	/**
	 * Object responsible for distributing the link to other ontologies.
	 */
	private MissingLinkDistributor distributor;
	
	
	/**
	 * The pairwise mappings computed between the ontologies.
	 */
	private Vector managerList;
	
	/**
	 * Flag for displaying the ontology for users.
	 */
	private boolean ifShowOnto;
	
	/**
	 * Constructor.
	 * @param ifShowOnto to show the ontologies.
	 */
	public OntologyNetwork(boolean ifShowOnto) {
		praLoader = new OntologyMapper();
		this.ifShowOnto = ifShowOnto;
	}


	/**
	 * Get the names of the ontology to be repaired.
	 * @return
	 */
	public final Vector getOntologyUrls() {
		return praLoader.getOntologyNames();
	}
	
	/**
	 * Generate the map of {@link MappingSet}.
	 * The key is the index of the ontology.
	 * 
	 * @param indexes A vector of the indexes with respect to the ontologies to be repaired.
	 */
	public final void initManagers(Vector indexes) {
		// Holds the alignments passed to deriveFromPras, not the mapping sets that getManagerList
		// returns.
		managerList = praLoader.buildMappings(indexes); //compute the multiple mappings and store the results.
		managers = new HashMap();
		// A mapping set is created for every loaded ontology, keyed 0 to count-1, not only for the
		// given indexes.
		for(int i=0;i<praLoader.getOntologyCount();i++)
			managers.put(i, new MappingSet(
					praLoader.getConcept(i),
					(Ontology) praLoader.getKnowledgeBases().get(i), i,
					(String)praLoader.getOntologyNames().elementAt(i), ifShowOnto));
		// Created last, because its constructor reads the mapping sets and the knowledge base.
		distributor = new MissingLinkDistributor(this);
	}
	
	/**
	 * Derive the missing links from the mappings. 
	 */
	public final void deriveAll() {
		// Requires initManagers to have run.
		distributor.deriveFromPras(managerList);
	}
	
	
	/**
	 * Preprocess the missing links for a user-selected ontology.
	 * @param i
	 */
	public final void preprocessOntology(int i) {
		logger.info("Preprocess the missing is-a relations.");
		MappingSet m = (MappingSet)managers.get(i);
		m.refreshAllLinks();
		// Equivalent links are repaired before redundancy removal, which compares against them.
		m.repairEquivalentLinks();
		m.removeRedundantLinks();
		logger.info("The number of missing is-a relations after preprocessing : "+m.missingLinks.size());
	}
	
	/**
	 * Provide repairing action to one missing is-a relation.
	 * @param ontologyIndex the index of ontology to be processed.
	 * @param showOntology Flag whether to show the ontology structure.
	 */
	public final void generateRepairs(int ontologyIndex, boolean showOntology) {
		logger.info("Generate repairing actions for ontology <"+ontologyIndex+"> ");
		MappingSet m = (MappingSet)managers.get(ontologyIndex);
		// Runs before generateSolutions, so links are activated with false on the first call.
		m.updateStatus(showOntology);
		m.generateSolutions();
	}
	
	//Method of repairing a missing is-a relation.
	public Vector[] repairLink(MissingLink missingLink, int ontologyIndex, String input) {
		MappingSet m = (MappingSet)managers.get(ontologyIndex);
		boolean repaired = m.repairLink(missingLink, input);
		// New links are detected only when the repair was accepted. Otherwise null is returned.
		if(repaired) {
			return distributor.detectNewLink(ontologyIndex, missingLink);
		}
		return null;
	}
	
	/**
	 * Get the specific {@link MappingSet}.
	 * @param i The index of the ontology.
	 * @return
	 */
	public final MappingSet getManager(int i) {
		return(MappingSet)managers.get(i);
	}

	/**
	 * Get the global knowledge base.
	 * @return
	 */
	public final Ontology getKnowledgeBase() {
		return praLoader.getGlobalKb();
	}
	
	/**
	 * Return the mapping sets of all ontologies to be processed.
	 * @return
	 */
	final Vector getManagerList() {
		// A new vector in HashMap iteration order. The distributor treats positions as ontology
		// indexes.
		Vector tempVector = new Vector();
		tempVector.addAll(managers.values());
		return tempVector;
	}
}
