package se.ixvotia.ida.repose.repair2;

import java.util.Collections;
import java.util.Iterator;
import java.util.Vector;
import java.util.logging.Logger;

import prefuse.Display;
import se.ixvotia.ida.repose.repair.MissingLink;
import se.ixvotia.ida.repose.repair.MissingLinkFactory;
import se.ixvotia.ida.repose.repair.view.SuggestionGraphView;
import se.ixvotia.ida.sambo.ontology.Concept;
import se.ixvotia.ida.sambo.ontology.Ontology;
import se.ixvotia.ida.sambo.ontology.OntologyElement;

/**
 * 
 * This class denotes a mapping model for a single ontology in an ontology network.
 * It relies on an Ontology instance in the SAMBO framework.
 * It is responsible for keeping track of the status of all missing
 * links related to the current ontology.
 * To be specific, it contains the solutions and the recommendations of
 * all missing links for the current ontology.
 * 
 */
public class MappingSet {
	
	private static Logger logger = Logger.getLogger(MappingSet.class.getName());
	/**
	 * The index of the ontology.
	 */
	private int ontologyIndex;
	
	/**
	 * The Uri of the ontology.
	 */
	private String ontologyUrl;
	 
	/**
	 * The number of registered missing links.
	 */
	private int registeredCount;
	
	/**
	 * Next index for a possible link. It is never decremented when links are removed.
	 */
	private int psbLinkCount ;

	/**
	 * The ontology instance.
	 */
	private Ontology ontology;

	/**
	 * The missing links of current ontology.
	 */
	Vector missingLinks;
	
	/**
	 * The list of removed redundant missing links.
	 */
	private Vector removedLinks;
	
	/**
	 * The list of repaired missing links.
	 */
	private Vector repairedLinks;
	
	/**
	 * The list of possible missing links, i.e., the pattern of missing links.
	 */
	private Vector psbLinks;

	/**
	 * The list of equivalent missing links.
	 */
	private Vector equivalentLinks;

	/**
	 * The list of new missing links.
	 */
	private Vector newLinks;

	/**
	 * Set only by generateSolutions. Until then, processNewFindings only refreshes links and
	 * updateStatus activates links with false.
	 */
	private boolean solutionsGenerated;
	
	private SuggestionGraphView visualizer;
	
	private boolean showOntology;
	
	/**
	 * Constructor.
	 * @param parseOntology The ontology to be repaired.
	 * @param inputOntology The input ontology instance (not used).
	 * @param i The index of the ontology.
	 * @param ontoUrl Url of the ontology file.
	 * @param ifShowOnto Denote whether to show the ontology in graph.  
	 */
	public MappingSet(Ontology parseOntology, Ontology inputOntology, int i, String ontoUrl, boolean ifShowOnto) {
		// inputOntology is not stored. newLinks is left unset until initNewLinks runs.
		logger.fine("Intialize MissinglinkManager <" +i+"> : ontoUrl <"
				+ontoUrl+"> ifShowOnto <"+String.valueOf(ifShowOnto)+">");
		this.ontologyIndex = i;
		this.ontologyUrl = ontoUrl;
		registeredCount = 0;
		psbLinkCount = 0;
		this.ontology = parseOntology; 
		solutionsGenerated = false;
		missingLinks = new Vector();
		removedLinks = new Vector();
		repairedLinks = new Vector();
		equivalentLinks = new Vector();
		psbLinks = new Vector();
		visualizer = new SuggestionGraphView(ifShowOnto);
		visualizer.loadOntology(parseOntology);
		
	}
	
	/**
	 * Save the repaired ontology into a new file.
	 * @param outputFile The file path specified by the user.
	 */
	public final void saveRepairedOntology(String outputFile) {
		logger.info("The repaired ontology is saved to : " +outputFile);
		ontology.exportTo(outputFile);
	}
	
	//get the visualizer.
	public final Display getDisplay() {    
		return visualizer.getDisplay();
	}
	
	//Get the Uri of ontology.
	public final String getOntologyUrl() {
		return ontologyUrl;
	}
	
	/**
	 * Sort links according to their previous costs.
	 * @return A sorted vector of missing links.
	 */
	public final Vector getSortedLinks() {
		MissingLinkComparator missingLinkComparator = 
			new MissingLinkComparator(this);
		// Sorts the internal vector in place and returns it, not a copy. The sort is stable, so
		// ties keep their current order.
		Collections.sort(missingLinks, missingLinkComparator);
		return missingLinks;
	}
	
	public final void addToView(MissingLink missingLink) {
		visualizer.highlightMappedConcepts(missingLink);
	}
	
	/**
	 * Add the new missing link to the corresponding list
	 * of missing links. 
	 * @param lnk the missing link to be registered.
	 * @return false if the link was already registered.
	 */
	protected final boolean registerLink(MissingLink lnk) {
		// Uses MissingLink.equals. On a duplicate, the index and ontology of the given link are
		// left untouched.
		if(missingLinks.contains(lnk))
			return false;
		missingLinks.add(lnk);
		lnk.setOntology(this.ontology); //set the ontology file.
		// The index is the 0-based registration order, and the log shows the count after the
		// increment. The first link gets index 0 and is logged as "[1]".
		lnk.setPosition(registeredCount++);//increase the register count. 
		logger.fine("[" + registeredCount + "]" + " Register one missing link of ontology <" +
        		this.ontologyIndex+ "> : " + lnk.describe());
		return true;
	}
	
	/**
	 * Add newly created links to the
	 * newLink list.  
	 * @param newLink
	 */
	protected final void addNewLink(MissingLink newLink) {
		logger.info("Find a new missing is-a relations : "+ newLink.describe());
		// Only links not already registered enter newLinks, so processNewFindings refreshes just
		// those.
		if(registerLink(newLink))
			newLinks.add(newLink);
	}
	
	/**
	 * Add psb links to the psbLinkSet.
	 * @param psbLink
	 */
	protected final void registerPsbLink(MissingLinkFactory psbLink) {
		// Possible links get no duplicate check, and each call consumes an index.
		psbLink.setPosition(psbLinkCount++);
		psbLinks.add(psbLink);
		// Extra diagnostics are logged only for a description containing this exact text, and the
		// registration message is logged only inside this branch.
		if(psbLink.describe().contains("MA_0001837:bronchus submucosa -> MA_0000011:connective tissue")) {
			Concept psbX = psbLink.getSource();
			Concept psbY = psbLink.getTarget();
			Vector xSupers = psbX.getSuperClasses(false);
			Vector ySubs = psbY.getSubClasses(false);
			logger.fine("MA_0001837 -> MA_0000011 nonDirectQuery: " + psbY.checkSubclassOf(psbX, false, false));
			logger.fine("MA_0001837 -> MA_0000011 DirectQuery: " + psbY.checkSubclassOf(psbX, false, true));
			logger.finer("[" + psbLinkCount + "]" + " Register one psb missing link of ontology <" +
	        		this.ontologyIndex+ "> : " + psbLink.describe());
		}
	}
	
	public final MissingLink getLink(int index) {
		// The index is the position in the current, possibly sorted, list and not the value given
		// by setIndex.
		return (MissingLink)missingLinks.elementAt(index);
	}
	
	/**
	 * Get the all psbLinks in the psbLinks list.
	 * @return psbLinks Vector 
	 */
	protected final Vector getPsbLinks() {
		return psbLinks;
	}
	
	/**
	 * Repairing actions for the equivalent missing links.
	 */
	public final void repairEquivalentLinks() {
		logger.info("Repair the equivalent missing links.");
		Vector eqLinks = new Vector();
		
		// Links are collected first because repairLink removes from missingLinks, which would
		// break this iteration.
		for(Iterator iterator = missingLinks.iterator(); iterator.hasNext();) {
			MissingLink missingLink = (MissingLink)iterator.next();
			
			// If the MissingLink has two different classes, but are equivalent to each other, 
			// then they are considered as the equivalent missing links.
			if(missingLink.getSource().isEquivalentTo((OntologyElement) missingLink.getTarget(), true)) {
				logger.info("Find one missing link leading to equivalence: "+ missingLink.describe());
				eqLinks.add(missingLink);
			}
		}
		logger.info("Number of missing links leading to equivalence: " +eqLinks.size());
		// Repair each equivalent link using its own string form as the decision.
		for(Iterator iterator = eqLinks.iterator(); iterator.hasNext();) {
			MissingLink missingLink = (MissingLink)iterator.next();
			// The link's own string form serves as the decision, so other links accepting the same
			// decision are repaired too.
			repairLink(missingLink, missingLink.toString());
		}
		
		equivalentLinks.addAll(eqLinks);
		
	}
	
	/**
	 * Initialize the new list,used to store newly
	 * detected missing links due to the new decisions. 
	 */
	final void initNewLinks() {
		newLinks = new Vector();
	}
	
	/**
	 * Show the missing link in current ontology.
	 * @param bShow
	 */
	final void updateStatus(boolean bShow) {
		// The flag is stored even when false, so processNewFindings can reapply it.
		showOntology = bShow;
		if(bShow) {
			for(Iterator iterator = missingLinks.iterator();iterator.hasNext();) {
				MissingLink missingLink = (MissingLink)iterator.next();
				// Before solutions exist, every link is activated with false. Afterwards, only
				// links that are not ready are reactivated.
				if(!solutionsGenerated) {
					missingLink.activate(false);
				} else {
					if(!missingLink.isReady())
						missingLink.activate(true);
				}
			}
		}
	}
	
	
	/**
	 * Generate the possible solutions for all missing links.
	 */
	final void generateSolutions() {
		for(Iterator iterator = missingLinks.iterator(); iterator.hasNext();) {
			MissingLink missingLink = (MissingLink)iterator.next();
			missingLink.prepare();
			missingLink.clearRecommendations();
		}
		solutionsGenerated = true;		
		logger.info("Finish generating possible solutions for every missing links");
	}
	
	/**
	 * Get the index of current ontology.
	 * @return
	 */
	final int getOntologyIndex() {
		return ontologyIndex;
	}
	
	/**
	 * Search the new findings to ensure the influences of changes
	 * are covered, regenerate possible solutions, and set current ontology
	 * to ready status. 
	 */
	final void processNewFindings() {
		
		// New links are refreshed even before solutions exist. The remaining steps run only after
		// generateSolutions.
		refreshLinks(newLinks);
		if(!solutionsGenerated)
			return;
		logger.info("Preprocess all missing links due to the new finding.");
		// Equivalent links are repaired first, because redundancy removal compares against
		// equivalentLinks.
		repairEquivalentLinks();
		removeRedundantLinks();
		updateStatus(showOntology);
		logger.info("Regenerate possible solutions for every missing link.");
		generateSolutions();
	}
	
	/**
	 * Remove the redundant missing links.
	 */
	public final void removeRedundantLinks() {
		logger.info("Remove the redundant missing is-a relations.");
		Vector listMissinglinkToBeRemoved = new Vector(); 
		Vector listAllMissingLinks = new Vector();
		listAllMissingLinks.addAll(missingLinks); // Merge all missing link for comparing.
		// Including equivalentLinks lets a link covered by an already repaired equivalent link
		// count as redundant.
		listAllMissingLinks.addAll(equivalentLinks);
		for(Iterator iterator1 = missingLinks.iterator();iterator1.hasNext();) {
			MissingLink missingLink1 = (MissingLink)iterator1.next();
			for(Iterator iterator2 = listAllMissingLinks.iterator();iterator2.hasNext();) {
				MissingLink missingLink2 = (MissingLink)iterator2.next();
				// Links already marked are not used as coverers, so of two links covering each
				// other only the first in order is removed.
				if(missingLink1.equals(missingLink2)|| listMissinglinkToBeRemoved.contains(missingLink2))
					continue;
				// If missingLink1 is covered by missingLink2, it is a redundant missing link.
				if(missingLink1.isSameLink(missingLink2)) {
					// Rolled back before removal.
					missingLink1.rollback();
					listMissinglinkToBeRemoved.add(missingLink1);
					logger.info("<"+missingLink1.describe()+"> is redundant W.R.T. <"+missingLink2.describe()+">");
					// One covering link is enough.
					break;
				}
					
			}
		}
		
		// Remove the redundant missing links.
		Vector tempVector = listMissinglinkToBeRemoved;
		// Removal happens after the loop to avoid changing missingLinks while iterating it.
		missingLinks.removeAll(tempVector);
		this.removedLinks.addAll(tempVector);
		logger.info("Number of removed redundant missing is-a relations : "+listMissinglinkToBeRemoved.size());
	}
	
	/**
	 * Repair a missing link. 
	 * @param missingLink The missing link to be processed.
	 * @param decision The action taken for repairing it.
	 * @return accepted True if accepted, otherwise, false.
	 */
	final boolean repairLink(MissingLink missingLink, String decision) {
		// The link moves to repairedLinks and its edge is drawn even when the repair is not
		// accepted. Only an accepted repair propagates to other links.
		boolean accepted = missingLink.repair(decision);
		//update current vectors.
		missingLinks.remove(missingLink);
		repairedLinks.add(missingLink);

		// Add the new added relation edge in visualizer.
		visualizer.addRelationEdge(decision);
		if(accepted) {
			logger.info("Check if other missing is-a relations are repaired by this repairing action.");
			Vector listMissingLinkToBeRepaired = new Vector(); 
			for(Iterator iterator = missingLinks.iterator(); iterator.hasNext();) {
				MissingLink m = (MissingLink)iterator.next();
				boolean repaired = m.acceptDecision(decision);
				if(repaired) {
					listMissingLinkToBeRepaired.add(m); 
					logger.info("Repaired missing is-a relation : "+m.describe());
				}
			}
			Vector tempVector1 = listMissingLinkToBeRepaired;
			// Removed after the loop so the iteration above is not disturbed.
			missingLinks.removeAll(tempVector1);
			repairedLinks.addAll(tempVector1);
			logger.info("The number of other missing is-a relations being repaired: "+listMissingLinkToBeRepaired.size());
			logger.info("Update repairing actions of other missing is-a relations. Please wait .....");
			// Runs after the removal, so links just repaired are not updated.
			updateRelatedLinks(decision);
		}
		return accepted;
	}
	
	/**
	 * Refresh all missing links in current ontology.
	 */
	final void refreshAllLinks() {
		refreshLinks(missingLinks);
	}
	
	private void refreshLinks(Vector missingLinks2) {
		for(Iterator iterator = missingLinks2.iterator();iterator.hasNext();) {
			MissingLink missingLink = (MissingLink)iterator.next();
			missingLink.refineLinks(solutionsGenerated);
		}
	}
	/**
	 * Update all possible missing link after repairing the current link.
	 * @param inputDecision
	 */
	private void updateRelatedLinks(String inputDecision) {
		
		for(Iterator iterator = missingLinks.iterator(); iterator.hasNext();) {
			MissingLink missingLink = (MissingLink)iterator.next();
			boolean updated = missingLink.updatePsbs(inputDecision);
			if(updated){
				logger.info("Updated missing is-a relation : "+missingLink.describe());
				// Recommendations are cleared only for links whose possible repairs changed.
				missingLink.clearRecommendations();
			}
		}
	}
	
}
