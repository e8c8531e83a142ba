package gov.nih.nlm.umls.meta.impl;

import gov.nih.nlm.umls.meta.Concept;
import gov.nih.nlm.umls.meta.ContentView;
import gov.nih.nlm.umls.meta.Coocurrence;
import gov.nih.nlm.umls.meta.CoocurrenceType;
import gov.nih.nlm.umls.meta.QualifierFrequency;
import gov.nih.nlm.umls.meta.Source;

import java.util.ArrayList;
import java.util.List;

/**
 * A class containing co-occurrence fields.
 * The following are included:
 *
 * <pre>
      <ul>
        <li>Concept identifier "cui"</li>
        <li>Related concept identifier "jcui"</li>
        <li>Source abbreviation "vsab"</li>
        <li>Co-occurrence type abbreviation "cot"</li>
        <li>Co-occurrence frequency "cof"</li>
        <li>Qualifiers and frequencies "coa"</li>
        <li>Content view flag "cvf"</li>
      </ul>
 * </pre>
 */

public class CoocurrenceImpl implements Coocurrence {

  private Concept concept;

  /**
   * Stays null until setQualifiers is called, and the getters treat null as no qualifiers.
   * Qualifiers are not part of the key, so their setters leave key_fields_flag alone.
   */
  private List qualifier_freq = null;

  private Concept related_concept;

  private Source source;

  private CoocurrenceType cot;

  private int cof;

  private String coa;

  private ContentView cvf;

  /**
   * When the key fields are changed the key fields
   * for the object are regenerated (see getKeyFields).
   */
  protected boolean key_fields_flag;

  /**
   * This field's value is created by getKeyFields method.
   * @see #getKeyFields()
   */
  protected String key_fields = null;

  public CoocurrenceImpl () {}
  
  /**
   * Copies every field through the setters, so the copy builds its own key on first use. co must
   * not be null, and co.getQualifiers() must not return null, since the array setter reads its
   * length.
   */
  public CoocurrenceImpl (Coocurrence co) {
    setQualifiers (co.getQualifiers ());
    setRelatedConcept (co.getRelatedConcept ());
    setConcept (co.getConcept ());
    setSource (co.getSource ());
    setCot (co.getCot ());
    setCof (co.getCof ());
    setCoa (co.getCoa ());
    setCvf (co.getCvf ());
  }

  /**
   * @return target concept for this relationship.
   * It is loaded from related concept identifier "jcui"
   * field.
   */
  public Concept getRelatedConcept() { return related_concept; }

  /**
   * Sets the related concept. It also sets the flag
   * for generating the object's key fields.
   */
  public void setRelatedConcept(Concept related_concept) {
    this.related_concept = related_concept;
    key_fields_flag= false;
  }

  /**
   * @return co-occurrence type value.
   * It is loaded from co-occurrence type field "cot".
   */
  public CoocurrenceType getCoocurrenceType() { return cot; }
  public CoocurrenceType getCot() {return getCoocurrenceType();}

  /**
   * Sets the co-occurrence type. It
   * also sets the flag for generating the object's key fields.
   */
  public void setCoocurrenceType(CoocurrenceType cot) {
    this.cot = cot;
    key_fields_flag= false;
  }
  public void setCot(CoocurrenceType cot) {setCoocurrenceType (cot);}

  /**
   * @return co-occurrence frequency.
   * It is loaded from co-occurrence frequency field "cof".
   */
  public int getCoocurrenceFrequency() { return cof;  }
  public int getCof() {return getCoocurrenceFrequency ();}


  /**
   * Sets the co-occurrence frequency. It
   * also sets the flag for generating the object's key fields.
   */
  public void setCoocurrenceFrequency(int cof) {
    this.cof = cof;
    key_fields_flag= false;
  }
  public void setCof(int cof) {setCoocurrenceFrequency (cof);}

  /**
   * @return co-occurrence attribute.
   * It is loaded from co-occurrence attribute field "coa".
   */
  public String getCoa() { return getCoocurrenceAttribute ();}
  public String getCoocurrenceAttribute() {  return coa;   }

  /**
   * Sets the co-occurrence atribute. It
   * also sets the flag for generating the object's key fields.
   */
  public void setCoocurrenceAttribute(String coa) {
    this.coa = coa;
    key_fields_flag= false;
  }
  public void setCoa(String coa) {setCoocurrenceAttribute (coa);}

  /**
   * Returns a fresh array on each call, so changes to it never reach this object.
   */
  public QualifierFrequency[] getQualifiers () { return qualifier_freq == null ? new QualifierFrequency[0] : (QualifierFrequency[])qualifier_freq.toArray (new QualifierFrequency[0]);}
  public List getQualifierAsList() { return qualifier_freq == null ? new ArrayList() : new ArrayList (qualifier_freq);}
  /**
   * Copies element by element into a new list. A null array throws NullPointerException.
   */
  public void setQualifiers(QualifierFrequency[] coa) {qualifier_freq = new ArrayList (); for (int i=0;i< coa.length;i++) qualifier_freq.add (coa[i]);}

  /**
   * This is a shallow copy. Later changes to the caller's list don't show here, but the
   * QualifierFrequency objects are shared.
   */
  public void setQualifiers(List coa) {qualifier_freq = new ArrayList (coa);}
  
  /**
   * @return concept for this relationship.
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
   * @return source for this co-occurrence.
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
   * @return content view for this co-occurrence.
   * It is loaded from Content view flag field "cvf".
   */
  public ContentView getContentView() { return cvf; }

  /**
   * Sets the content view. It also sets the flag for generating
   * the object's key fields.
   */
  public void setContentView(ContentView cvf) {
    this.cvf = cvf;
    key_fields_flag = false;
  }
  public ContentView getCvf() {return getContentView();}
  public void setCvf(ContentView cvf) { setContentView (cvf);}

  /**
   * The key is cui, jcui, vsab, cot abbreviation, coa and cof joined with no separator. cvf and
   * the qualifiers are left out. A missing concept, source or cot adds nothing, but a null coa
   * adds the text "null". For example, cui C1, no related concept, vsab X, no cot, null coa and
   * cof 5 give "C1Xnull5".
   */
  public String getKeyFields() {
    // The key is rebuilt when it was never built or a setter has cleared the flag since the last
    // build. Otherwise the cached string is returned.
    if (key_fields == null || (!key_fields_flag)) {
        StringBuilder sb = new StringBuilder (70);
        sb.append (getConcept() != null ? getConcept().getCui():"").
        append (getRelatedConcept() != null ? getRelatedConcept().getCui():"").
        append (getSource() != null ? getSource().getVsab():"").
        append (getCot() != null ? getCot().getAbbreviation():"").append (getCoa()).
        append (getCof());
      key_fields = sb.toString();
      key_fields_flag = true;
    }
    return key_fields;
  }

  /**
   * The hash comes from mutable fields. Changing a key field on an instance held in a HashSet, or
   * used as a HashMap key, changes its hash, and it can no longer be found there.
   */
  public int hashCode() { return getKeyFields().hashCode(); }
  
  /**
   * @return true if the keys to the object match,
   *         false otherwise.
   */
  public boolean equals(Object o) {
    if (o != null && o instanceof Coocurrence) {
      // Works against any Coocurrence implementation by comparing key strings, so objects holding
      // the same key values are equal.
      return (getKeyFields().equals(((Coocurrence)o).getKeyFields()));
    }
    return false;
  }

  public int compareTo(Object o) {
    if (o instanceof Coocurrence) {
      // Orders by the key string as text. When the earlier parts match, a cof of 10 sorts before
      // 9.
      return getKeyFields().compareTo(((Coocurrence)o).getKeyFields());
    }
    return 0;
  }
}
