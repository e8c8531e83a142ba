package gov.nih.nlm.umls.meta.impl;

import gov.nih.nlm.umls.meta.Atom;
import gov.nih.nlm.umls.meta.Concept;
import gov.nih.nlm.umls.meta.ContentView;
import gov.nih.nlm.umls.meta.Definition;
import gov.nih.nlm.umls.meta.Source;
import gov.nih.nlm.umls.meta.Suppressible;

/**
 * A class representing the UMLS Definition Object
 *
 * The following are included in the MRDEF file:
 * <pre>
      <ul>
        <li>Concept identifier "cui"</li>
        <li>Atom identifier "aui"</li>
        <li>Source asserted attribute identifier "satui"</li>
        <li>Source abbreviation "vsab"</li>
        <li>Definition "def"</li>
        <li>Suppressibility flag "suppress"</li>
        <li>Content view flag "cvf"</li>
        <li>Definition identifier "atui"</li>
      </ul>
  </pre>
 *
 */

public class DefinitionImpl implements Definition {

  private Concept concept;

  private Atom atom;
  
  private String atui;

  private String satui;

  private Source source;

  private String def;
  
  private Suppressible suppress;

  private ContentView cvf;

  /**
   * When the key fields are changed the key fields
   * for the object are regenerated (see getKeyFields).
   */
  private boolean key_fields_flag;

  /**
   * This field's value is created by getKeyFields method.
   * @see #getKeyFields()
   */
  private String key_fields = null;

  public DefinitionImpl () {}
  
  /**
   * Copies every field through the setters, and the source definition must not be null. Inside
   * this constructor, the parameter name shadows the def field.
   */
  public DefinitionImpl (Definition def) {
    setAtom (def.getAtom ());
    setAtui (def.getAtui ());
    setSatui (def.getSatui ());
    setConcept (def.getConcept ());
    setSource (def.getSource ());
    setCvf (def.getCvf ());
    setSuppress (def.getSuppress ());
    setDef (def.getDef ());
  }
  
  /**
   * @return Atom associated with this definition.
   */
  public Atom getAtom() { return atom; }

  /**
   * Sets the atom. It also sets the "key fields changed"
   * flag.
   */
  public void setAtom(Atom atom) {
    this.atom = atom;
    key_fields_flag = false;
  }

  /**
   * @return attribute identifier of this definition.
   * Loaded from attribute identifier field "atui".
   */
  public String getAttributeIdentifier() { return atui; }
  public String getAtui() {return getAttributeIdentifier ();}

  /**
   * Sets the attribute identifier of this definition
   * (MRDEF field value atui). It also sets the "key fields changed"
   * flag.
   */
  public void setAttributeIdentifier(String atui) {
    this.atui = atui;
    key_fields_flag = false;
  }
  public void setAtui(String atui) {setAttributeIdentifier (atui);}

  /**
   * @return source attribute identifier of this definition.
   * Loaded from source asserted attribute identifier field "satui".
   */
  public String getSourceAttributeIdentifier() { return satui; }
  public String getSatui() {return getSourceAttributeIdentifier ();}

  /**
   * Sets the source attribute identifier of this definition
   * (MRDEF field value satui). It also sets the key fields
   * changed flag.
   */
  public void setSourceAttributeIdentifier(String satui) {
    this.satui = satui;
    key_fields_flag = false;
  }
  public void setSatui(String satui) {setSourceAttributeIdentifier (satui);}

  /**
   * @return concept for this definition.
   * It is loaded from concept identifier "cui"
   * field.
   */
  public Concept getConcept() { return concept; }

  /**
   * Sets the concept. It also sets the flag
   * for generating the object's key fields.
   */
  public void setConcept(Concept c) {
    this.concept = c;
    key_fields_flag= false;
  }

  /**
   * @return source for this definition.
   * It is loaded from source vocabulary name
   * field "vsab".
   */
  public Source getSource() { return source; }

  /**
   * Sets the source. It also sets the flag for generating
   * the object's key fields.
   */
  public void setSource(Source source) {
    this.source = source;
    key_fields_flag = false;
  }

  
  /**
   * @return Definition value of field "def"
   */
  public String getDefinition() { return def; }
  public String getDef() {return getDefinition ();}
   
  /**
   * Sets the definition DEF field. It
   * also sets the key fields changed flag.
   */
  public void setDefinition(String def) {
    this.def = def;
    key_fields_flag = false;
  }
  public void setDef(String def) {setDefinition(def);}

  /**
   * @return Suppress value of field "suppress".
   */
  public Suppressible getSuppress() { return suppress; }

  /**
   * @return true if atoms suppress flag is
   *              U, E, Y, or O
   *         false if N or not set.
   */
  public boolean  isSuppressible() { return  suppress != null && !(suppress.getAbbreviation().equals("N"));   }

  /**
   * Sets the suppressibility. It also sets the flag for generating
   * the object's key fields.
   */
  public void setSuppress (Suppressible s) {
    // suppress is not part of the key, but setting it still forces the key to be rebuilt.
    this.suppress = s;
    key_fields_flag = false;
  }


  /**
   *
   * @return true if atoms suppress flag is
   *              O
   *         false if U, E, Y, N or not set.
   */
  public boolean isObsolete() {
    // Only the abbreviation O counts as obsolete. A null suppress gives false.
    if (getSuppress() != null && getSuppress().getAbbreviation().equals("O")) {
      return true;
    }
    return false;
  }

  /**
   * @return content view for this definition.
   * It is loaded from Content view flag field "cvf".
   */
  public ContentView getContentView() { return cvf; }

  /**
   * Sets the content view. It also sets the flag for generating
   * the object's key fields.
   */
  public void setContentView(ContentView cvf) {
    // cvf is not part of the key, but setting it still forces a rebuild.
    this.cvf = cvf;
    key_fields_flag = false;
  }
  public ContentView getCvf() {return getContentView();}
  public void setCvf(ContentView cvf) { setContentView (cvf);}

  
  public String getKeyFields() {

    // The key is rebuilt only when it was never built or a setter has cleared the flag.
    if (key_fields == null || (!key_fields_flag)) {

      StringBuilder sb1 = new StringBuilder (200);

      // The key is cui, aui, vsab, atui, satui and def joined with no separator. suppress and cvf
      // are left out. A missing concept, atom or source adds nothing, while a null atui, satui or
      // def adds "null". For example, cui C1, aui A2, vsab X, atui AT3, null satui and def "d"
      // give "C1A2XAT3nulld".
      sb1.append (getConcept() != null ? getConcept().getCui():"").
        append (getAtom() != null ? getAtom().getAui():"").
        append (getSource() != null ? getSource().getVsab():"").
        append (getAtui()).
        append (getSatui()).
        append (getDef());
      key_fields = sb1.toString();
      key_fields_flag = true;
    }
    return key_fields;
  }

   public int hashCode() {
    // The hash comes from the mutable key fields. Changing one while the object sits in a hashed
    // collection makes it unreachable there.
    return getKeyFields().hashCode();
   }

  /**
   * @return true if the keys to the object match,
   *         false otherwise.
   */
  public boolean equals(Object o) {

    if (o != null && o instanceof Definition) {
      // Any Definition implementation with the same key string is equal to this one.
      return (getKeyFields().equals(((Definition)o).getKeyFields()));
    }
    return false;
  }

  public int compareTo(Object o) {
    if (o instanceof Definition) {
      // Orders by the key string, compared lexicographically.
      return getKeyFields().compareTo(((Definition)o).getKeyFields());
    }
    return 0;
  }
}
