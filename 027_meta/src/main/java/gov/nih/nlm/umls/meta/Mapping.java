package gov.nih.nlm.umls.meta;


/**
 * A mapping between two map objects in a map set.
 */
public interface Mapping extends Comparable, ConceptElement, SourceElement, ContentViewElement
{
  /**
   * getRel and getRelationshipName both return a RelationshipLabel; getRela returns the separate
   * AdditionalRelationshipLabel type.
   */
  public RelationshipLabel getRel();
  public void setRel(RelationshipLabel rel);
  public RelationshipLabel getRelationshipName();
  public void setRelationshipName(RelationshipLabel rel);
  public AdditionalRelationshipLabel getAdditionalRelationshipLabel();
  public AdditionalRelationshipLabel getRela();
  public void setAdditionalRelationshipLabel(AdditionalRelationshipLabel rela);
  public void setRela(AdditionalRelationshipLabel rela);
  public MapObject getFrom();
  public void setFrom(MapObject from);
  public MapObject getTo();
  public void setTo(MapObject to);
  public String getSubsetIdentifier();
  public String getSubsetId();
  public void setSubsetIdentifier(String subsetid);
  public void setSubsetId(String subsetid);
  /**
   * The rank is a String, so if compared as Strings, "10" sorts before "9".
   */
  public String getRank();
  public void setRank(String rank);
  public String getSourceIdentifier();
  public void setSourceIdentifier(String sid);
  public String getSid();
  public void setSid(String sid);
  public String getIdentifier();
  public void setIdentifier(String id);
  public String getId();
  public void setId(String id);
  public String getRule();
  public void setRule(String rule);
  public String getRestriction();
  public void setRestriction(String res);
  public String getRes();
  public void setRes(String res);
  public AttributeName getAttributeName();
  public void setAttributeName(AttributeName atn);
  public String getAttributeValue();
  public void setAttributeValue(String atv);
  /**
   * A plain String here, while MapObject.getType returns a SourceIdentifierType.
   */
  public String getType();
  public void setType(String type);
  /**
   * Repeats ContentViewElement's getCvf and setCvf; one implementation method serves both.
   */
  public ContentView getCvf();
  public void setCvf(ContentView cvf);
  public String getKeyFields();
}
