package gov.nih.nlm.umls.meta;

import java.util.List;

/**
 * the <i>Term</i> class represents a term in a particular language.
 */
public interface Term extends Comparable, ConceptElement {
    /**
     * getLanguage and getLat are paired accessors for the same language value.
     */
    public Language getLanguage();
    public Language getLat();
    public void setLanguage(Language ts);
    public void setLat(Language ts);
    /**
     * getTermStatus and getTs are paired accessors for the same term status.
     */
    public TermStatus getTermStatus();
    public TermStatus getTs();
    public void setTermStatus(TermStatus ts);
    public void setTs(TermStatus ts);
    public String getLui();
    public void setLui(String lui);
    public String getTermIdentifier();
    public void setTermIdentifier(String sui);
    /**
     * getName and getStr are paired accessors for the term's string.
     */
    public String getName();
    public String getStr();
    public void setName(String name);
    public void setStr(String str);
    public StringInfo[] getTermVariants();
    public List getTermVariantsAsList();
    public void addTermVariant(StringInfo term_variant);
    public void clearTermVariants();
    public void removeTermVariant(StringInfo term_variant);
    /**
     * The array and list forms of the setters take the same variants.
     */
    public void setTermVariants(StringInfo[] term_variants);
    public void setTermVariants(List term_variants);
    public TermAttribute[] getTermAttributes();
    public List getTermAttributesAsList();
    public void addTermAttribute(TermAttribute term_attribute);
    public void clearTermAttributes();
    public void removeTermAttribute(TermAttribute term_attribute);
    public void setTermAttributes(TermAttribute[] term_attributes);
    public void setTermAttributes(List term_attributes);
    public boolean hasPreferredTermIdentifier();
    public boolean hasPreferredLui();
    /**
     * Returns the string that identifies this term for comparison.
     */
    public String getKeyFields();
}
