package gov.nih.nlm.umls.meta;


/**
 * An attribute of a relationship.
 */
public interface RelationshipAttribute extends Comparable, Attribute
{
  public Relationship getRelationship();
  /**
   * Back-reference to the relationship that holds this attribute.
   */
  public void setRelationship(Relationship rel);
  public String getKeyFields();
}
