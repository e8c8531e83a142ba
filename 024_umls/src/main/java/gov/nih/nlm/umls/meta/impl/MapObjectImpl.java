package gov.nih.nlm.umls.meta.impl;

import gov.nih.nlm.umls.meta.MapObject;
import gov.nih.nlm.umls.meta.Source;
import gov.nih.nlm.umls.meta.SourceIdentifierType;

/**
 * A class representing the UMLS Map object
 *
 *
 * The following are included in the MRMAP file:
 *
 * <pre>
 *     <ul>
 *     <li> Identifier "id" </li>
 *     <li> Source identifier "sid" </li>
 *     <li> Map Expression "expr" </li>
 *     <li> Source Identifier Type "type" </li>
 *     <li> Mapping rule "rule" </li>
 *     <li> Restriction level "res" </li>
 *     <li> Source abbreviation "vsab" </li>
 *     </ul>
 * </pre>
 *
 *
 */

public class MapObjectImpl implements MapObject {

  /** Map Set Identifier */
  private String id;

  /** source identifier */
  private String sid;

  /** map set relationship */
  private String expr;

  /** Map type */
  private SourceIdentifierType type;

  /** mapping rule */
  private String rule;

  /** scope of map set or source identifier */
  private String res;


  /** Source abbreviation */
  private Source source;


  /**
   * When the key field (value) is changed the key fields
   * for the object are regenerated (see getKeyFields).
   */
  protected boolean key_fields_flag;

  /**
   * This field's value is created by getKeyFields method.
   * @see #getKeyFields()
   */
  protected String key_fields = null;

  public MapObjectImpl () {}

  /**
   * Assigns fields directly and skips the setters. Because key_fields starts null, the first
   * getKeyFields call still builds the key. source is copied too, so the vsab part of the key
   * matches the original. mapping must not be null.
   */
  public MapObjectImpl (MapObject mapping) {
    this.id = mapping.getId();
    this.sid = mapping.getSid ();
    this.expr = mapping.getExpr ();
    this.type = mapping.getType ();
    this.rule = mapping.getRule();
    this.res = mapping.getRestriction ();
    this.source = mapping.getSource ();
  }

  /**
   * @return source identifier from the map
   * Loaded from source identifier "sid"
   * field.
   */
  public String getSourceIdentifier() { return sid; }

  public void setSourceIdentifier(String sid) {
    this.sid = sid;
    key_fields_flag= false;
  }
  public String getSid() {return getSourceIdentifier ();}
  public void setSid(String sid) { setSourceIdentifier (sid);}

  public String getIdentifier() { return id; }
  public void setIdentifier(String id) {
    this.id = id;
    key_fields_flag= false;
  }
  public String getId() {return getIdentifier ();}
  public void setId(String id) { setIdentifier (id);}

  public String getExpression() { return expr; }
  public void setExpression(String expr) {  this.expr = expr; key_fields_flag= false; }
  public String getExpr() {return getExpression ();}
  public void setExpr(String expr) { setExpression (expr);}

  public SourceIdentifierType getType() { return type; }
  public void setType(SourceIdentifierType type) { this.type = type; key_fields_flag= false; }

  public String getRule() { return rule; }
  public void setRule(String rule) { this.rule = rule; key_fields_flag= false; }

  public String getRestriction() { return res; }

  public void setRestriction(String res) { this.res = res; key_fields_flag= false; }
  public String getRes() {return getRestriction ();}
  public void setRes(String res) { setRestriction (res);}

    public Source getSource() {
        return source;
    }

  public void setSource(Source v) {
    this.source = v;
    key_fields_flag = false;
  }

  public String getKeyFields() {
    // The key is rebuilt only when it was never built or a setter has cleared the flag.
    if (key_fields == null || (! key_fields_flag)) {
        StringBuilder sb = new StringBuilder (100);
        // The key is id, sid, expr, type abbreviation, rule, res and vsab joined with no
        // separator. A null string field adds "null", while a missing type or source adds nothing.
        // For example, id M1, sid S2, null expr, no type, rule "r", null res and no source give
        // "M1S2nullrnull".
        sb.append (getId()).append (getSid()).append (getExpr()).
          append (getType() != null ? getType().getAbbreviation():"").
          append (getRule()).append (getRestriction()).
        append (getSource() != null ? getSource().getVsab():"");
        key_fields = sb.toString();
      key_fields_flag = true;
    }
    return key_fields;
  }

  /**
   * @return true if the keys to the object match,
   *         false otherwise.
   */
  public boolean equals(Object o) {
    if (o != null && o instanceof MapObject) {
      // Any MapObject implementation with the same key string is equal to this one.
      return(getKeyFields().equals(((MapObject)o).getKeyFields()));
    }
    return false;
  }


  /**
   * Hashcode for the object based on key fields.
   */
   public int hashCode() {
     // The hash comes from the mutable key fields. Changing one while the object sits in a HashSet
     // or HashMap makes it unreachable there.
     return getKeyFields().hashCode();
   }

  public int compareTo(Object o){
    if (o instanceof MapObject){
      // Orders by the key string, so id is compared first.
      return getKeyFields().compareTo(((MapObject)o).getKeyFields());
    }
    return 0;
  }
}
