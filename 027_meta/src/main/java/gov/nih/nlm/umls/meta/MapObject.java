package gov.nih.nlm.umls.meta;


/**
 * One side of a mapping.
 */
public interface MapObject extends Comparable, SourceElement
{
  /**
   * Each field has a long and a short name, and every name here has a setter.
   */
  public String getSourceIdentifier();
  public void setSourceIdentifier(String sid);
  public String getSid();
  public void setSid(String sid);
  public String getIdentifier();
  public void setIdentifier(String id);
  public String getId();
  public void setId(String id);
  public String getExpression();
  public void setExpression(String expr);
  public String getExpr();
  public void setExpr(String expr);
  /**
   * The type is a SourceIdentifierType here, while Mapping.getType returns a plain String.
   */
  public SourceIdentifierType getType();
  public void setType(SourceIdentifierType type);
  public String getRule();
  public void setRule(String rule);
  public String getRestriction();
  public void setRestriction(String res);
  public String getRes();
  public void setRes(String res);
  public String getKeyFields();
}
