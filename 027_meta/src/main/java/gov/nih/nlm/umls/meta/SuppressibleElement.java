package gov.nih.nlm.umls.meta;

/**
 * the <i>SuppressibleElement</i> interface identifies these metadata elements as having
 * a suppressible attribute.
 */
public interface SuppressibleElement {
    /**
     * Returns the suppressible type attached to this element.
     */
    public Suppressible getSuppress();
    public boolean isSuppressible();
    /**
     * Sets the suppressible type attached to this element.
     */
    public void setSuppress(Suppressible suppress);
    public boolean isObsolete();
}
