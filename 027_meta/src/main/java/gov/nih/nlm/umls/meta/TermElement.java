package gov.nih.nlm.umls.meta;

/**
 * the <i>TermElement</i> interface represents an element that belongs to a term.
 */
public interface TermElement {
    /**
     * Returns the term this element belongs to.
     */
    public Term getTerm();
    public void setTerm(Term term);
}
