package gov.nih.nlm.umls.meta;


/**
 * A member (ancestor, parent, sibling or child) of a context.
 */
public interface ContextMember extends Comparable
{
  /**
   * The rank is an int here, while Mapping.getRank returns a String.
   */
  public int getRank();
  public void setRank(int rnk);
  public Concept getRelatedConcept();
  public void setRelatedConcept( Concept related_concept);
  public Atom getRelatedAtom();
  public void setRelatedAtom( Atom related_atom);
  public String getHierarchicalCode();
  public String getHcd();
  public void setHierarchicalCode(String hcd);
  public void setHcd(String hcd);
  public AdditionalRelationshipLabel getAdditionalRelationshipLabel();
  public AdditionalRelationshipLabel getRela();
  public void setAdditionalRelationshipLabel(AdditionalRelationshipLabel rela);
  public void setRela(AdditionalRelationshipLabel rela);
  /**
   * getXc returns a String while hasChild returns a boolean, and each has its own setter, setXc
   * and setHasChild.
   */
  public String getXc();
  public void setXc(String xc);
  public boolean hasChild();
  public void setHasChild(boolean xc);
  public String getLabel();
  public String getCxl();
  public void setLabel(String cxl);
  public void setCxl(String cxl);
  public String getKeyFields();
}
