package gov.nih.nlm.mms.browser;

import gov.nih.nlm.umls.meta.Concept;

import java.util.Stack;

/**
 * The concepts seen in a subset: the current one, with the stacks that Back and Forward walk.
 * A bean, kept in the browser state.
 */
public class ConceptList {
	private Concept current_concept;
	/**
	 * These are raw stacks. The setters swap in new stack objects, so a caller still holding the
	 * old stack stops seeing this list's history.
	 */
	private Stack backward_stack = new Stack();
	private Stack forward_stack = new Stack();

	public Concept getCurrentConcept() {
		return current_concept;
	}

	public void setCurrentConcept(Concept concept) {
		current_concept = concept;
	}

	public Stack getBackwardStack() {
		return backward_stack;
	}

	public void setBackwardStack(Stack stack) {
		backward_stack = stack;
	}

	public Stack getForwardStack() {
		return forward_stack;
	}

	public void setForwardStack(Stack stack) {
		forward_stack = stack;
	}
}
