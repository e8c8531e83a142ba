package gov.nih.nlm.umls.meta;

import java.util.List;

/**
 * Holds the SourceContexts that one string has within a single Source, grouped under a
 * ContextGroup.
 */
public interface StringContext 
extends Comparable, 
        AtomElement,
        SourceElement {

    /**
     * Get all the SourceContext for this StringContext.
     * @return an array of SourceContext.
     */
    SourceContext[] getSourceContexts();

    /**
     * Get all the SourceContext for this StringContext.
     * @return a List of SourceContext.
     */
    List getSourceContextsAsList();
    
    /**
     * Add a SourceContext to this StringContext.
     * @param sourceContext the SourceContext to add.
     */
    void addSourceContext(SourceContext sourceContext);

    /**
     * Remove a SourceContext for this StringContext.
     * @param sourceContext the SourceContext to remove.
     */
    void removeSourceContext(SourceContext sourceContext);

    /**
     * Clear all the SourceContexts from this StringContext.
     */
    void clearSourceContexts();
    
    /**
     * Set all the SourceContexts for this StringContext.
     * @param sourceContext the array of SourceContext.
     */
    void setSourceContexts(SourceContext[] sourceContext);

    /**
     * Set all the SourceContexts for this StringContext.
     * @param sourceContext the List of SourceContext.
     */
    void setSourceContexts(List sourceContext);

    /**
     * Get the ContextGroup.
     * @return the ContextGroup.
     */
    ContextGroup getContextGroup();

    /**
     * Set the ContextGroup.
     * @param contextGroup the ContextGroup.
     */
    void setContextGroup(ContextGroup contextGroup);
    
    /**
     * Get the key fields.
     */
    String getKeyFields();
    
}
