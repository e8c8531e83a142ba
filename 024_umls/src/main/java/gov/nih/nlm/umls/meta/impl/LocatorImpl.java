package gov.nih.nlm.umls.meta.impl;

import gov.nih.nlm.umls.meta.Atom;
import gov.nih.nlm.umls.meta.Concept;
import gov.nih.nlm.umls.meta.ContentView;
import gov.nih.nlm.umls.meta.Locator;
import gov.nih.nlm.umls.meta.Source;

/**
 * A class representing the UMLS Locator Object.
 *
 *
 * The following are included in the MRLO file:
 * <pre>
      <ul>
        <li>concept identifier "cui"</li>
        <li>atom identifier "aui"</li>
        <li>source abbreviation "vsab"</li>
        <li>Frequency "fr"</li>
        <li>Frequency meaning "un"</li>
        <li>String value "sna"</li>
        <li>Source asserted identifier "soui"</li>
        <li>Content view flag "cvf"</li>
        <li>SUI "sui"</li>
      </ul>
 * </pre>
 *
 */


public class LocatorImpl implements Locator {

  /** concept identifier for an LO concept */
  private Concept concept;

  /** atom identifier for the LO atom */
  private Atom atom;

  /**
   * atui and satui are not part of the key, but their setters still force it to be rebuilt.
   */
  private String atui;
  
  private String satui;

  /** Frequency with which this entry occurs in the concept */
  private int fr = 0;

  /** Frequency meaning for this entry when concept is previewed */
  private String un;

  /** String identifier */
  private String sui;

  /** Name value */
  private String sna;

  /** Source asserted identifier */
  private String soui;

  /** Source abbreviation */
  private Source source;

  /** Content view flag */
  private ContentView content_view;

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


  public LocatorImpl () {}

  /**
   * loc must not be null. The locator's own sui field is copied along with the other fields.
   */
  public LocatorImpl (Locator loc) {
    setAtom (loc.getAtom ());
    setFr (loc.getFr ());
    setUn (loc.getUn ());
    setSna (loc.getSna ());
    setSoui (loc.getSoui ());
    setAtui (loc.getAtui ());
    setSatui (loc.getSatui ());
    setConcept (loc.getConcept ());
    setSource (loc.getSource ());
    setCvf (loc.getCvf ());
    // Copies the locator's own string identifier, which is part of the key.
    setSui (loc.getSui ());
  }

  /**
   * @return Atom associated with this locator.
   */
  public Atom getAtom() {
    return atom;
  }

  /**
   * Sets the atom. It also sets the "key fields changed"
   * flag.
   */
  public void setAtom (Atom atom) {
    this.atom = atom;
    key_fields_flag = false;
  }

  /**
   * @return attribute identifier of this locator.
   * Loaded from attribute identifier field "atui".
   */
  public String getAttributeIdentifier() {
    return atui;
  }
  public String getAtui() {return getAttributeIdentifier ();}
  
  /**
   * Sets the attribute identifier of this locator.
   * It also sets the "key fields changed"
   * flag.
   */
  public void setAttributeIdentifier (String atui) {
    this.atui = atui;
    key_fields_flag = false;
  }
    public void setAtui(String atui) {setAttributeIdentifier (atui);}

  /**
   * @return source attribute identifier of this locator.
   * Loaded from source asserted attribute identifier field "satui".
   */
  public String getSourceAttributeIdentifier() {
    return satui;
  }
  public String getSatui() { return getSourceAttributeIdentifier ();}
  
  /**
   * Sets the source attribute identifier of this locator.
   * It also sets the key fields
   * changed flag.
   */
  public void setSourceAttributeIdentifier (String satui) {
    this.satui = satui;
    key_fields_flag = false;
  }
  public void setSatui(String satui) {setSourceAttributeIdentifier (satui);}
  /**
   * @return concept for this locator.
   * It is loaded from concept identifier "cui"
   * field.
   */
  public Concept getConcept() {
    return concept;
  }

  /**
   * Sets the concept. It also sets the flag
   * for generating the object's key fields.
   */
  public void setConcept (Concept c) {
    this.concept = c;
    key_fields_flag = false;
  }


  /**
   * @return the frequency associated with the locator.
   *    Loaded from the frequency field "fr".
   */
  public int getFrequency() {
    return fr;
  }

  public int getFr() {return getFrequency ();}
  
  /**
   * Sets the frequency associated with locator's atom.
   * (field value fr). It also sets the key fields
   * changed flag.
   */
  public void setFrequency(int fr) {
    this.fr = fr;
    key_fields_flag = false;
  }
  public void setFr(int fr) {setFrequency (fr);}

  /**
   * @return the frequency meaning associated with the locator.
   *         Loaded from the  frequency meaning field "un".
   */
  public String getUn() {return getFrequencyMeaning ();}
  public String getFrequencyMeaning() {
    return un;
  }

  /**
   * Sets the frequency sematic associated with locator's atom.
   * (field value un). It also sets the key fields
   * changed flag.
   */
  public void setUn(String fm) {setFrequencyMeaning (fm);}
  public void setFrequencyMeaning(String fm) {
    this.un = fm;
    key_fields_flag = false;
  }

  /**
   * @return the name value of the locator.
   *         Loaded from the name field "sna".
   */
  public String getExternalName() { return sna; }
  public String getSna() {return getExternalName ();}
  
  /**
   * Sets the name field associated with locator's atom.
   * (field value sna). It also sets the key fields
   * changed flag.
   */
  public void setExternalName(String n) {
    this.sna = n;
    key_fields_flag = false;
  }
  public void setSna(String sna) {setExternalName (sna);}

   /**
   * @return the source asserted identifier associated with the atom.
   *         Loaded from the name field "soui".
   */
  public String getSoui() {return getRecordIdentifier ();}
  public String getRecordIdentifier() { return soui; }

  /**
   * Sets the source asserted identifier associated with locator's atom.
   * (field value soui). It also sets the key fields
   * changed flag.
   */
  public void setSoui(String soui) {setRecordIdentifier (soui);}
  public void setRecordIdentifier(String soui) {
    this.soui = soui;
    key_fields_flag = false;
  }

    public Source getSource() {
        return source;
    }

  /**
   * Sets the source and vocabulary abbreviation for this locator.
   * It also sets the key fields changed flag.
   */
  public void setSource (Source source) {
        this.source = source;
        key_fields_flag = false;
    }

    /**
     * Returns this locator's own sui field, not the SUI held by its atom.
     */
    public String getSui() {
        return getStringIdentifier ();
    }

    public void setSui(String sui) {
        setStringIdentifier (sui);
    }
    public String getStringIdentifier() {
        return sui;
    }

    public void setStringIdentifier(String sui) {
        this.sui = sui;
        key_fields_flag = false;
    }

    public ContentView getContentView() {
        return content_view;
    }

    /**
     * The content view is not part of the key, but setting it still forces a rebuild.
     */
    public void setContentView(ContentView cv) {
        content_view = cv;
        key_fields_flag = false;
    }

    public ContentView getCvf() {return getContentView();}
    public void setCvf(ContentView cvf) {setContentView (cvf);}
  public String getKeyFields() {

    // The key is rebuilt only when it was never built or a setter has cleared the flag.
    if (key_fields == null || (!key_fields_flag)) {
      StringBuilder sb1 = new StringBuilder (100);
      // The key is cui, aui, vsab, fr, un, sui, sna and soui joined with no separator. atui, satui
      // and cvf are left out. A missing concept, atom or source adds nothing, while a null string
      // field adds "null". For example, cui C1, aui A2, vsab X, fr 3, null un, sui S4, sna "n" and
      // null soui give "C1A2X3nullS4nnull".
      sb1.append (getConcept() != null ? getConcept().getCui():"").
      append (getAtom() != null ? getAtom().getAui():"").
        append (getSource() != null ? getSource().getVsab():"").
        append (getFr()).
        append (getUn()).
        append (getSui()).
        append (getSna()).
        append (getSoui());
      key_fields = sb1.toString();
      key_fields_flag = true;
    }
    return key_fields;
  }

  /**
   * Hashcode for the object based on key fields.
   */
  public int hashCode() {
    // The hash comes from the mutable key fields. Changing one while the locator sits in a hashed
    // collection makes it unreachable there.
    return getKeyFields().hashCode();
  }

  /**
   * @return true if the keys to the object match,
   *         false otherwise.
   */
  public boolean equals(Object o) {

    if (o != null && o instanceof Locator) {
      // Any Locator implementation with the same key string is equal to this one.
      return (getKeyFields().equals( ( (Locator) o).getKeyFields()));
    }
    return false;
  }

  public int compareTo(Object o) {
    if (o instanceof Locator) {
      // Orders by the key string as text, so fr compares by its digits. When the earlier parts
      // match, 12 sorts before 3.
      return getKeyFields().compareTo( ( (Locator) o).getKeyFields());
    }
    return 0;
  }
}
