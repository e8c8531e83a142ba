package gov.nih.nlm.umls.meta;

import java.util.List;

/**
 * A relationship between two concepts or atoms.
 */
public interface Relationship extends Comparable, ConceptElement, AtomElement, SourceElement, SuppressibleElement, ContentViewElement, SourceIdentifierElement
{
  public SourceIdentifierType getRelatedSourceIdentifierType();
  public void setRelatedSourceIdentifierType(SourceIdentifierType sit);
  /**
   * Getters come in long and short pairs, the short one named like the column, e.g.
   * getRelationshipLabel and getRel, likewise getSrui, getSl, getRg and getRui; setters pair up
   * the same way.
   */
  public RelationshipLabel getRelationshipLabel();
  public RelationshipLabel getRel();
  public void setRelationshipLabel(RelationshipLabel rel);
  public void setRel(RelationshipLabel rel);
  public Concept getRelatedConcept();
  public void setRelatedConcept(Concept related_concept);
  public Atom getRelatedAtom();
  public void setRelatedAtom(Atom related_atom);
  public AdditionalRelationshipLabel getAdditionalRelationshipLabel();
  public AdditionalRelationshipLabel getRela();
  public void setAdditionalRelationshipLabel(AdditionalRelationshipLabel rela);
  public void setRela(AdditionalRelationshipLabel rela);
  public String getSourceRelationshipIdentifier();
  public String getSrui();
  public void setSourceRelationshipIdentifier(String srui);
  public void setSrui(String srui);
  public Source getSourceOfLabel();
  public Source getSl();
  public void setSourceOfLabel(Source sl);
  public void setSl(Source sl);
  public String getRelationshipGroup();
  public String getRg();
  public void setRelationshipGroup(String rg);
  public void setRg(String rg);
  /**
   * Direction appears both as a String (dir) and as a boolean flag.
   */
  public void setDir(String dir);
  public String getDir();
  public boolean isAssertedDirection();
  public void setIsAssertedDirection(boolean dir);
  public String getRui();
  public void setRui(String rui);
  public String getRelationshipIdentifier();
  public void setRelationshipIdentifier(String rui);
  public ContentView getCvf();
  public void setCvf(ContentView cvf);
  public RelationshipAttribute[] getAttributes();
  public java.util.List getAttributesAsList();
  public void addAttribute(RelationshipAttribute att);
  public void removeAttribute(RelationshipAttribute att);
  public void clearAttributes();
  public void setAttributes(RelationshipAttribute[] atts);
  public void setAttributes(java.util.List atts);
  /**
   * Returns only the attributes the restrictor keeps, ordered by its comparator, unlike
   * getAttributes().
   */
  public RelationshipAttribute[] getAttributes(Restrictor restrictor);
  public String getKeyFields();
}
