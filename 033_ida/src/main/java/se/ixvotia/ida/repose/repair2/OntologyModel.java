package se.ixvotia.ida.repose.repair2;

import java.util.HashMap;
import java.util.Vector;
import java.util.logging.Logger;

import se.ixvotia.ida.repose.repair.MissingLink;
import se.ixvotia.ida.repose.repair.mapping.MappingResult;
import se.ixvotia.ida.repose.repair.mapping.MatchingTask;
import se.ixvotia.ida.sambo.component.loader.OntologyFactory;

/**
 * 
 * This class is subclass of the {@link OntologyNetwork}, which implements
 * a single ontology model. 
 * 
 */

public class OntologyModel extends OntologyNetwork {
	
	private static Logger logger = Logger.getLogger(OntologyModel.class.getName());
	
	/**
	 * Object responsible for deriving the missing links.
	 */
	private MissingRelationDeriver deriver;
	/**
	 * The Mapping Model in a single ontology.
	 */
	private MappingSet manager;
	
	/**
	 * The absolute path of the input ontology file. 
	 */
	private String ontologyPath;
	
	/**
	 * The first PRA file. 
	 */
	private String praFile;

	
	/**
	 * Second PRA file, passed to MatchingTask together with the first.
	 */
	private String praFileTwo;

	
	/**
	 * Path of the "x -> y" text file read by importFromFile.
	 */
	private String missingTxtPath; 
	
	
	/**
	 * Constructor.
	 * @param ifShowOnto Flag whether to show the ontologies.
	 * @param sourceOntology The source ontology file to be repaired
	 */
	public OntologyModel(boolean ifShowOnto, String sourceOntology) {
		// The manager is created here with index 0, so the deriver can register links as soon as
		// initialize runs.
		super(ifShowOnto);
		ontologyPath = sourceOntology;
		manager = new MappingSet(
				OntologyFactory.load(sourceOntology, true), null, 0, sourceOntology, ifShowOnto);
	}
	
	
	/**
	 * Set up repairing model for our system.
	 * The missing is-a relations are derived by using one or multiple PR alignments.
	 * @param isPra denote two input source for deriving missing is-a relations.
	 */
	public final void initialize(boolean isPra) {
		
		deriver = new MissingRelationDeriver(this); // Initialize the deriver.
		// The PRA files or the text path must be set before this call.
		if(isPra) {
			// If using PRAs.
			// Construct the task instance.
			MatchingTask task = new MatchingTask(ontologyPath,praFile,praFileTwo);
			MappingResult praMap = praLoader.buildMapping(task); //doing the pairwise matching by using the PRA files.
			logger.info("Derive missing is-a relations using reference ontology and PRA. Please wait ...");
			deriver.deriveFromPras(praMap);
		}
		else {
			//If using external txt file
			logger.info("Derive missing is-a relations using missing is-a relation txt file. Please wait ...");
			deriver.importFromFile(ontologyPath, missingTxtPath);

		}
			
		// The map is filled after derivation, so repairLink works only after initialize.
		managers = new HashMap();
		managers.put(0,manager);
		logger.info("Done");
	}
	
	/**
	 * Repairs within the single ontology only. No distributor exists here, so null is always
	 * returned.
	 */
	@Override
	public final Vector[] repairLink(MissingLink missingLink, int ontologyIndex, String input) {
		
		MappingSet tempManager;
		tempManager=(MappingSet)this.managers.get(ontologyIndex);
		tempManager.repairLink(missingLink, input);
		
		return null;
	}
	
	
	/**
	 * Get the represented mapping model.
	 * @return
	 */
	public final MappingSet getManager() {
		return manager;
	}
	
	/**
	 * Set the second PRA file.
	 * @param praFileTwo
	 */
	public final void setPraFileTwo(String praFileTwo) {
		this.praFileTwo = praFileTwo;
	}
	
	
	/**
	 * Set the first PRA file.
	 * @param string
	 */
	public final void setPraFile(String string) {
		this.praFile =  string;
	}


	
	public final void setMissingTxtPath(String missingTxtPath) {
		this.missingTxtPath = missingTxtPath;
	}

}
