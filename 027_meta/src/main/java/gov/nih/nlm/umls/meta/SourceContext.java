package gov.nih.nlm.umls.meta;

import java.util.List;

/**
 * Context number and cxn, parent atom identifier and paui, path to root and ptr are each two names
 * for one value, so an implementation has to keep each pair in step.
 */
public interface SourceContext 
extends AtomElement, Comparable, ContentViewElement {

    /**
     * Get the context number.
     * @return the context number.
     */
    int getContextNumber();

    /**
     * Set the context number.
     * @param contextNumber the context number.
     */
    void setContextNumber(int contextNumber); 

    /**
     * Get the context number.
     * @return the context number.
     */
    int getCxn();

    /**
     * Set the context number.
     * @param cxn the context number.
     */
    void setCxn(int cxn); 

    /**
     * Get the paui.
     * @return the paui.
     */
    String getPaui();

    /**
     * Set the paui.
     * @param paui the paui.
     */
    void setPaui(String paui);

    /**
     * Get the parent atom identifier.
     * @return the parent atom identifier.
     */
    String getParentAtomIdentifier();

    /**
     * Set the parent atom identifier.
     * @param parentAtomIdentifier the parent atom identifier.
     */
    void setParentAtomIdentifier(String parentAtomIdentifier);
    
    /**
     * Get the path to root.
     * @return the path to root.
     */
    String getPathToRootAsString();

    /**
     * Get the path to root.
     * @return the path to root.
     */
    public List getPathToRootAsList();
    
    /**
     * Get the path to root.
     * @return the path to root.
     */
    String[] getPathToRoot();
    
    /**
     * Get the path to root.
     * @return the path to root.
     */
    String getPtr();

    /**
     * Set the path to root.
     * @param pathToRoot the path to root.
     */
    void setPathToRoot(String pathToRoot);
    
    /**
     * Set the path to root.
     * @param ptr the path to root.
     */
    void setPtr(String ptr);
    
    /**
     * Get all the ContextMembers for the SourceContext.
     * @return an array of ContextMember.
     */
    ContextMember[] getContextMembers();

    /**
     * Get all the ContextMembers for the SourceContext.
     * @return a List of ContextMember.
     */
    List getContextMembersAsList();
    
    /**
     * Add a ContextMember to the SourceContext.
     * @param contextMember the  ContextMember to add.
     */
    void addContextMember(ContextMember contextMember);

    /**
     * Remove an ContextMember from the SourceContext.
     * @param contextMember the  ContextMember to remove.
     */
    void removeContextMember(ContextMember contextMember);

    /**
     * Clear all the ContextMembers from the SourceContext.
     */
    void clearContextMembers();
    
    /**
     * Set all the ContextMembers for the SourceContext.
     * @param contextMembers the array of  ContextMember.
     */
    void setContextMembers(ContextMember[] contextMembers);

    /**
     * Set all the ContextMembers for the SourceContext.
     * @param contextMembers the List of  ContextMember.
     */
    void setContextMembers(List contextMembers);

    /**
     * Get all the SelfMembers for the SourceContext.
     * @return an array of ContextMember.
     */
    ContextMember[] getSelfMembers();

    /**
     * Get all the SelfMembers for the SourceContext.
     * @return a List of ContextMember.
     */
    List getSelfMembersAsList();
    
    /**
     * Get all the ChildMembers for the SourceContext.
     * @return an array of ContextMember.
     */
    ContextMember[] getChildMembers();

    /**
     * Get all the ChildMembers for the SourceContext.
     * @return a List of ContextMember.
     */
    List getChildMembersAsList();
    
    /**
     * Get all the AncestorMembers for the SourceContext.
     * @return an array of ContextMember.
     */
    ContextMember[] getAncestorMembers();

    /**
     * Get all the AncestorMembers for the SourceContext.
     * @return a List of ContextMember.
     */
    List getAncestorMembersAsList();
    
    /**
     * Get all the SiblingMembers for the SourceContext.
     * @return an array of ContextMember.
     */
    ContextMember[] getSiblingMembers();

    /**
     * Get all the SiblingMembers for the SourceContext.
     * @return a List of ContextMember.
     */
    List getSiblingMembersAsList();
    
    /**
     * Get the StringContext of the SourceContext.
     * @return the StringContext.
     */
    StringContext getStringContext();

    /**
     * Set the StringContext of the SourceContext.
     * @param stringContext the StringContext.
     */
    void setStringContext(StringContext stringContext);

    /**
     * Get the key fields.
     */
    String getKeyFields();
    
}
