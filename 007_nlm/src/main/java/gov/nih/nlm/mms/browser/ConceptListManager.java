/*
 * Runs browser-style navigation over a ConceptList, which holds a current concept and backward and
 * forward stacks of earlier concepts. addConcept, forward and backward change the stacks, read the
 * full concept from the first configured source path, and pass it to the ReportsManager.
 * setConfiguration and setReportsManager must be called before any of these, because every loading
 * path uses both.
 */
package gov.nih.nlm.mms.browser;

import gov.nih.nlm.mms.UserConfiguration;
import gov.nih.nlm.umls.io.RichMRFilesSingleConceptInputStream;
import gov.nih.nlm.umls.meta.Concept;
import gov.nih.nlm.umls.meta.impl.ConceptImpl;
import gov.nih.nlm.util.ObjectXMLSerializer;

import java.io.IOException;

public class ConceptListManager {
	protected UserConfiguration user_configuration;
	protected ReportsManager reports_manager;
	protected FinderManager finder_manager;
	protected ConceptList concept_list;
	protected ObjectXMLSerializer xml_ser = new ObjectXMLSerializer();
	
	public ConceptListManager(){
		
	}
	
	/**
	 * If the list already has a current concept, it is read and sent to the reports manager at
	 * once; a list without one sends nothing.
	 */
	public void setConceptList(ConceptList concept_list){
		this.concept_list = concept_list;
		if(concept_list.getCurrentConcept() != null){
				Concept full_concept = readConcept(concept_list.getCurrentConcept());
				if(full_concept!=null){
					reports_manager.setConcept(full_concept);
				}
		}
	}
	
	public ConceptList getConceptList(){
		return concept_list;
	}
	
	/**
	 * A concept equal to the current one is ignored. The stacks hold only a new ConceptImpl
	 * carrying the CUI, not the full concept. The old current concept goes onto the backward
	 * stack, even when it is null on the first visit, and the forward stack is cleared. If
	 * readConcept returns null, nothing changes.
	 */
	public void addConcept(Concept concept){
		if(concept.equals(concept_list.getCurrentConcept())){
			return;
		}
		Concept full_concept = readConcept(concept);
		if(full_concept!= null){
			Concept c = new ConceptImpl();
			c.setCui(full_concept.getCui());
			concept_list.getBackwardStack().push(concept_list.getCurrentConcept());
			concept_list.setCurrentConcept(c);
			concept_list.getForwardStack().clear();
			reports_manager.setConcept(full_concept);
		}
	}
	
	public void refresh(){
		if(concept_list.getCurrentConcept() != null){
			Concept full_concept = readConcept(concept_list.getCurrentConcept());
			reports_manager.setConcept(full_concept);
		}
	}
	
	/**
	 * Reads the concept by its CUI from the first source path. An IOException is rethrown as a
	 * RuntimeException with the cause attached, and a null result is returned as it is.
	 */
	public Concept readConcept(Concept concept){
		Concept full_concept = null;
		try{
			RichMRFilesSingleConceptInputStream rrf =
				new RichMRFilesSingleConceptInputStream(concept.getCui(),user_configuration.getSourcePaths()[0]);
			full_concept = rrf.getConcept();
		}
		catch(IOException ioe){
			RuntimeException re = new RuntimeException("Failed to get concept.");
			re.initCause(ioe);
			throw re;
		}
		return full_concept;
	}
	
	/**
	 * Needs a current concept and a non-empty forward stack. A CUI-only copy of the current
	 * concept moves to the backward stack, and the concept popped from the forward stack becomes
	 * current and is shown.
	 */
	public void forward(){
		    	Concept c = new ConceptImpl();
	    		c.setCui(concept_list.getCurrentConcept().getCui());
	        	concept_list.getBackwardStack().push(c);
	        	concept_list.setCurrentConcept((Concept)concept_list.getForwardStack().pop());
	        	reports_manager.setConcept(readConcept(concept_list.getCurrentConcept()));
	}
	public void backward(){
	    		Concept c = new ConceptImpl();
	    		c.setCui(concept_list.getCurrentConcept().getCui());
	    		concept_list.getForwardStack().push(c);
	    		concept_list.setCurrentConcept((Concept)concept_list.getBackwardStack().pop());
	    		reports_manager.setConcept(readConcept(concept_list.getCurrentConcept()));
	}
	
	public void setConfiguration(UserConfiguration c){
		user_configuration = c;
	}
	
	public void setReportsManager(ReportsManager reports_manager){
		this.reports_manager = reports_manager;
	}
	
	public Concept getCurrentConcept(){
		if(concept_list==null){
			return null;
		}
		return concept_list.getCurrentConcept();
	}
	
	public boolean isBackHistoryEmpty(){
		if(concept_list==null){
			return true;
		}
		// The test is fewer than two entries, not empty. Take a list that started with no current
		// concept: visiting A and then B leaves the stack as [null, A]. One backward step leaves
		// [null], which counts as empty, so the initial null can never be popped.
		return concept_list.getBackwardStack().size() < 2;
	}
	
	public boolean isForwardHistoryEmpty(){
		if(concept_list==null){
			return true;
		}
		return concept_list.getForwardStack().isEmpty();
	}
	
	/**
	 * Empties both stacks and clears the current concept, but the reports manager keeps whatever
	 * concept it last received.
	 */
	public void clearConceptList(){
		concept_list.getBackwardStack().clear();
		concept_list.getForwardStack().clear();
		concept_list.setCurrentConcept(null);
	}
	
	

}
