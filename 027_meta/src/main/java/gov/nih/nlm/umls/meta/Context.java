package gov.nih.nlm.umls.meta;

import java.util.List;

/**
 * A hierarchical context of an atom.
 */
public interface Context extends Comparable, ConceptElement, AtomElement, SourceElement, ContentViewElement
{
  public int getContextNumber();
  public void setContextNumber(int cxn);
  public int getCxn();
  public void setCxn(int cxn);
  public String getPaui();
  public void setPaui(String paui);
  public String getParentAtomIdentifier();
  public void setParentAtomIdentifier(String paui);
  public String getPathToRootAsString();
  public List getPathToRootAsList();
  /**
   * The path to root comes back as one String, a List or an array, but the setters take only the
   * String form.
   */
  public String[] getPathToRoot();
  public String getPtr();
  public void setPathToRoot(String ptr);
  public void setPtr(String ptr);
  public ContextMember[] getContextMembers();
  public List getContextMembersAsList();
  public void addContextMember(ContextMember cm);
  public void removeContextMember(ContextMember cm);
  public void clearContextMembers();
  /**
   * setContextMembers(null) does not compile: both the array and List overloads apply, so cast
   * null to choose.
   */
  public void setContextMembers(ContextMember cms[]);
  public void setContextMembers(List cms);
  /**
   * Repeats ContentViewElement's getCvf and setCvf; one implementation method serves both.
   */
  public ContentView getCvf();
  public void setCvf(ContentView cvf);
  public String getHierarchicalCode();
  public String getHcd();
  public void setHierarchicalCode(String hcd);
  public void setHcd(String hcd);
  public AdditionalRelationshipLabel getAdditionalRelationshipLabel();
  public AdditionalRelationshipLabel getRela();
  public void setAdditionalRelationshipLabel(AdditionalRelationshipLabel rela);
  public void setRela(AdditionalRelationshipLabel rela);
  public ContextMember getSelfMember();
  public ContextMember[] getChildMembers();
  public List getChildMembersAsList();
  public ContextMember[] getAncestorMembers();
  public List getAncestorMembersAsList();
  public ContextMember[] getSiblingMembers();
  public List getSiblingMembersAsList();
  public boolean isTopLevel();
  public String getKeyFields();
}
