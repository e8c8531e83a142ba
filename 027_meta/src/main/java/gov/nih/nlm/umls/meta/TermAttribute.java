package gov.nih.nlm.umls.meta;

import java.util.List;

/**
 * the <i>TermAttribute</i> class represents a term attribute.
 */
public interface TermAttribute extends Comparable, ConceptElement, TermElement {
    /**
     * The lui and term identifier tie this attribute to its owning term.
     */
    public String getLui();
    public void setLui(String lui);
    public String getTermIdentifier();
    public void setTermIdentifier(String sui);
    public StringAttribute[] getStringAttributes();
    public List getStringAttributesAsList();
    public void addStringAttribute(StringAttribute string_attribute);
    public void removeStringAttribute(StringAttribute string_attribute);
    public void clearStringAttributes();
    public void setStringAttributes(StringAttribute[] string_attributes);
    public void setStringAttributes(List string_attributes);
    /**
     * Returns the string that identifies this attribute for comparison.
     */
    public String getKeyFields();
}
