package se.ixvotia.ida.repose.repair2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;
import java.util.logging.Logger;

import se.ixvotia.ida.repose.repair.MissingLink;
import se.ixvotia.ida.repose.repair.MissingLinkFactory;
import se.ixvotia.ida.repose.repair.mapping.MappingResult;
import se.ixvotia.ida.sambo.ontology.Concept;
import se.ixvotia.ida.sambo.ontology.Ontology;
import se.ixvotia.ida.sambo.ontology.OntologyElement;
import se.ixvotia.ida.sambo.relation.Suggestion;

/**
 * Distribute new connectivity(is-a) relations
 * to other ontologies in the ontology network.
 *
 */
public class MissingLinkDistributor {
	
	private static Logger logger = Logger.getLogger(MissingLinkDistributor.class.getName());
	
	/**
	 * Position in this vector is used as the ontology index when registering links, in
	 * managers.get(ontologySourceIndex).
	 */
	private Vector managers;
	private Ontology knowledgeBase;
	
	/**
	 * Constructor.
	 * @param net The ontology network providing the managers and the global knowledge base.
	 */
	public MissingLinkDistributor(OntologyNetwork net) {
		managers = net.getManagerList();
		knowledgeBase = net.getKnowledgeBase();
		
	}
	
	/**
	 * Derive missing links from PRAs, a missing link consist of a descendant/ancestor node and an ancestor/descendant node.
	 * @param vecPraMap Vector of PRAs.
	 * 
	 */
	public final void deriveFromPras(Vector vecPraMap) {
		logger.fine("Derive missing is-a relations from PRAs. \nNumber of PRAs : "+vecPraMap.size());
		int unfoundMissingLinkCount = 0; // The number of detected missing links.
		int unfoundMissingLinkCountPsb = 0;
		boolean ifAllExist = false;
		
		// Traverse every ontology.
		HashMap map = groupByOntology(vecPraMap);
		for (Iterator iterator = map.keySet().iterator(); iterator.hasNext();) {
			int ontologyIndex = ((Integer) iterator.next()).intValue();
			
			// Reset per ontology, so the log below reports figures for that ontology alone.
			unfoundMissingLinkCount = 0; 
			unfoundMissingLinkCountPsb = 0;
			
			Vector vecConcepts = (Vector)map.get(ontologyIndex);
			
			/**
			 * Considering the mappings between a set of ontologies, 
			 * a mapped local concept in source ontology might have 
			 * one or more descendants/ancestors in source ontology,
			 * which are also mapped to corresponding descendants/ancestors
			 * in the target ontology.
			 * So in the following code, all pairwise comparisons are performed
			 * in each ontology to find such cases.   
			 */
			
			for (Iterator iterator2 = vecConcepts.iterator(); iterator2.hasNext();) {
				Concept ontClass1 = (Concept)iterator2.next();
				// The same URI is looked up in the global knowledge base, so relations can be
				// checked there as well as locally.
				Concept ontClass1Knowledgebase = knowledgeBase.getClassByUri(ontClass1.getUri());
				int ontologySourceIndex = ontologyIndex;
				for (Iterator iterator3 = vecConcepts.iterator(); iterator3.hasNext();) {
					Concept ontClass2 = (Concept) iterator3.next();
					// Each ordered pair of distinct concepts is checked, so both directions are
					// tested.
					if (ontClass1.equals(ontClass2)) continue;
					// Check if the descendant concept has already been related to the ancestor concept.
					ifAllExist = ontClass2.isSubclassOf((OntologyElement) ontClass1, false);
					// A pair already related in the local ontology is not missing and is skipped.
					if(!ifAllExist) {
						Concept ontClass2Knowledgebase = knowledgeBase.getClassByUri(ontClass2.getUri());
						ifAllExist = ontClass2Knowledgebase.isSubclassOf((OntologyElement) ontClass1Knowledgebase, false);
						// Related in the knowledge base but not locally gives a missing link.
						// Otherwise the pair is kept as a possible missing link, which a later
						// repair may turn into a missing link in detectNewLink.
						if(ifAllExist) {
							MissingLink missingLink = new MissingLink(ontClass1, ontClass2 , ontologyIndex);
							// register the missing links.
							((MappingSet)managers.get(ontologySourceIndex)).
								registerLink(missingLink);
							unfoundMissingLinkCount++;	
						} else {
							MissingLinkFactory missingLinkFactory = 
								new MissingLinkFactory(ontClass1, ontClass2, ontologyIndex);
							// register the possible missing links.
							((MappingSet)managers.get(ontologySourceIndex)).
								registerPsbLink(missingLinkFactory);
							unfoundMissingLinkCountPsb++;	
						} // end else
					} // end outer if
				}// end third inner for
			}// end second inner for
			logger.fine("For the ontology <"+ontologyIndex+"> :"
					+"\n   number of missing relations: "+unfoundMissingLinkCount
					+"\n   number of possible missing relations: "+unfoundMissingLinkCountPsb
					+"\n");
		} // end out for
	}
	
	/**
	 *  Check whether the new link corresponds
	 *  to the possible missing is-a relations,
	 *  which are stored in psblinkSets. 
	 * @param ontologyIndex The index of the ontology of the repaired link.
	 * @param missingLink The repaired missing link.
	 * @return The new missing links per ontology index.
	 */
	
	final Vector[] detectNewLink(int ontologyIndex, MissingLink missingLink) {
		// One list per manager, indexed by ontology index, so indexes must run from 0 to size-1.
		// Every entry is non-null, possibly empty.
		Vector newMlinkList[] = new Vector[managers.size()];
		for(int i=0;i<newMlinkList.length;i++)
			newMlinkList[i]=new Vector();
		boolean b = false;
		String decision = missingLink.getDecision();
		logger.info("Detect new missing is-a relation.");
		// The decision has the form "x -> y" with local names. For ontology URI u, "A -> B" is
		// resolved to u#A and u#B.
		String x= decision.split("->")[0].trim();
		String y = decision.split("->")[1].trim();
		
		//The relation between the x-class and y-class.
		// x is the sub-class of the y.
		String sourceOntoUrl = missingLink.getOntology().getOntologyUri();
		Concept ontClassX = knowledgeBase.getClassByUri(sourceOntoUrl+ "#"+ x);
		Concept ontClassY = knowledgeBase.getClassByUri(sourceOntoUrl+ "#"+ y);

		logger.fine("Update the global knowledge base.");
		// The knowledge base is updated before the closures below are read, so they include the
		// new edge.
		ontClassY.addSubclass(ontClassX, true);
		//Collect new ancestors and descendants in knowledge base after merging relations.
		Vector newDescendants = ontClassX.getSubClasses(true);
		Vector newAncestors = ontClassY.getSuperClasses(true);
		//Collect new ancestors and descendants in source ontology after merging relations.
		Concept srcOntoClassX = missingLink.getOntology().getClassByUri( sourceOntoUrl+ "#"+ x);
		Concept srcOntoClassY = missingLink.getOntology().getClassByUri( sourceOntoUrl+ "#"+ y);
		Vector newDescendantsInSrcOnto = srcOntoClassX.getSubClasses(true);
		Vector newAnccestorsInSrcOnto = srcOntoClassY.getSuperClasses(true);
		// Shared across managers and cleared after each one.
		Vector listPreProcessedMissinglinks = new Vector();
		
		/** 
		 *  Check all psb missing links in other ontologies.
		 *  If the possible missing links is based on the decision
		 *  of the current action, then exclude it from the psb set and
		 *  create a missing link. Otherwise, modify the possible missing links. 
		 *   
		 **/
		for(Iterator itManagers = managers.iterator();itManagers.hasNext();) {
			MappingSet manager = (MappingSet) itManagers.next();
			int ontIndex = manager.getOntologyIndex();
			// Reset per manager, so processNewFindings runs only for managers that gained a new
			// link.
			b = false;
			
			//Reset the new link list of each ontology.
			manager.initNewLinks();
			logger.info("Check ontology <" + ontIndex+">");
			//Get all possible missing links in current ontology.
			logger.fine("Get all psb missinglinks :" + manager.getPsbLinks().size());
			for(Iterator iter = manager.getPsbLinks().iterator();iter.hasNext();) {
				MissingLinkFactory psbLink = (MissingLinkFactory)iter.next();
				Concept psbClassX = psbLink.getSource();
				Concept psbClassY = psbLink.getTarget();
				
				// check if the decision is current ontology.
				// If the possible missing link is based on the current
				// input decision, then discard the current possible missing link.
				// Otherwise, if the knowledge base now relates its concepts,
				// create a missing link from the possible missing link.
				
				boolean ifCurrentOntology = ontIndex == ontologyIndex;
				// In the repaired ontology, a possible link that now lies under the new edge is
				// covered by the repair itself. It is dropped rather than turned into a missing
				// link.
				if(ifCurrentOntology
						&& newDescendantsInSrcOnto.contains(psbClassX)
						&& newAnccestorsInSrcOnto.contains(psbClassY)) {
					// Removal is deferred until after the loop, since psbLinks is being iterated
					// here.
					listPreProcessedMissinglinks.add(psbLink);
					// discard the resolved psb missing link.
					logger.finer("Discard resolved psbMlink : " +psbLink.describe());
				} else if(newDescendants.contains(knowledgeBase.getClassByUri(psbClassX.getUri())) 
						&& newAncestors.contains(knowledgeBase.getClassByUri(psbClassY.getUri()))){
					b = true;
					listPreProcessedMissinglinks.add(psbLink);
					MissingLink missingLinkNew = psbLink.createMissingLink();
					// Add new created missing link to the missinglink list. 
					((MappingSet)managers.get(ontIndex)).addNewLink(missingLinkNew);
					newMlinkList[ontIndex].add(missingLinkNew);
				}
			}
			
			/**
			 * Remove all resolved possible missing links and process new detection.
			 */
			logger.info("Changed psbMlinks for ontology <"+ontIndex+"> : "+listPreProcessedMissinglinks.size()
					+"  || Resolved : "+ (listPreProcessedMissinglinks.size() - newMlinkList[ontIndex].size())
					+"  || Become newmlinks : "+newMlinkList[ontIndex].size());
			// getPsbLinks returns the live vector, so this removes the links from the manager
			// itself.
			manager.getPsbLinks().removeAll(listPreProcessedMissinglinks);
			listPreProcessedMissinglinks.clear();

			// If new missing links were found in the current
			// ontology, process the new findings.
			if(b) {
				((MappingSet)managers.get(ontIndex)).processNewFindings();
			}
			
		}
		
		return newMlinkList;
	}
	
	/*
	 * This method is to put the elements of the mapped concepts
	 * in a Suggestion instance into the vector that are mapped to the same ontology.
	 * A hashmap is to store the map where the key is the index of the ontology
	 * and value is a vector of mapped concepts to current ontology, which can be
	 * source ontology or target ontology.    
	 * @param praMaps The vector of pairwise ontology alignments.
	 * @return A HashMap . 
	 */
	private static HashMap groupByOntology(Vector praMaps) {

		// Key is the Integer ontology index. Value is a vector of mapped concepts without
		// duplicates.
		HashMap map = new HashMap();

		for (Iterator iterator = praMaps.iterator(); iterator.hasNext();) {
			MappingResult praMap = (MappingResult) iterator.next();
			// pair[i] goes to index[i], so the first concept of a suggestion is filed under the
			// source ontology and the second under the target.
			int[] index = {praMap.getSourceIndex(), praMap.getTargetIndex()};
			// Keys are created even for an alignment with no suggestions, leaving an empty vector.
			for(int i=0;i<index.length;i++)
				if (!map.containsKey(index[i]))
					map.put(index[i], new Vector());

			Vector vecSuggestions = praMap.getSuggestions();
			// loop each suggestions to retrieve ontology index and mapped concept.
			for(Iterator iterator2 = vecSuggestions.iterator();iterator2.hasNext(); ) {
				Suggestion suggestion = (Suggestion) iterator2.next();
				Concept[] pair = {
					(Concept)suggestion.getFirst(),
					(Concept)suggestion.getSecond()
				};
				
				for(int i=0;i<pair.length;i++) {
					Vector vecConcepts = (Vector) map.get(index[i]);
					// Uses Concept.equals, so a concept mapped in several alignments appears once
					// per ontology.
					if(!vecConcepts.contains(pair[i]))
						vecConcepts.add(pair[i]);
				}

			} // end second loop
		}
		return map;
	}
}
