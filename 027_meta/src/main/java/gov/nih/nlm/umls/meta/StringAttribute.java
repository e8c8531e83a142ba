package gov.nih.nlm.umls.meta;

import java.util.List;

/**
 * Ties a TermAttribute to a StringInfo, together with its attribute contexts.
 */
public interface StringAttribute
extends Comparable {

    /**
     * Get the TermAttribute.
     * @return the TermAttribute.
     */
    TermAttribute getTermAttribute();

    /**
     * Set the TermAttribute.
     * @param termAttribute the TermAttribute.
     */
    void setTermAttribute(TermAttribute termAttribute);

    /**
     * Get the StringInfo.
     * @return the StringInfo.
     */
    StringInfo getStringInfo();

    /**
     * Set the StringInfo.
     * @param stringInfo the StringInfo.
     */
    void setStringInfo(StringInfo stringInfo);

    /**
     * Get all the AttributeContext for this StringAttribute.
     * @return an array of AttributeContext.
     */
    AttributeContext[] getAttributeContexts();

    /**
     * Get all the AttributeContext for this StringAttribute.
     * @return a List of AttributeContext.
     */
    List getAttributeContextsAsList();

    /**
     * Add a AttributeContext for this StringAttribute.
     * @param attributeContext the AttributeContext to add.
     */
    void addAttributeContext(AttributeContext attributeContext);

    /**
     * Remove a AttributeContext for this StringAttribute.
     * @param attributeContext the AttributeContext to remove.
     */
    void removeAttributeContext(AttributeContext attributeContext);

    /**
     * Clear all AttributeContext for this StringAttribute.
     */
    void clearAttributeContexts();

    /**
     * Set all the AttributeContext for this StringAttribute.
     * @param attributeContexts the array of AttributeContext.
     */
    void setAttributeContexts(AttributeContext[] attributeContexts);

    /**
     * Set all the AttributeContext for this StringAttribute.
     * @param attributeContexts the List of AttributeContext.
     */
    void setAttributeContexts(List attributeContexts);
    
    /**
     * Get the key fields.
     */
    String getKeyFields();
    
}
