package gov.nih.nlm.umls.meta.impl;

import gov.nih.nlm.umls.meta.QualifierFrequency;

/**
 * Pairs a qualifier with a frequency. Identity comes from getKeyFields, whose cached key is
 * rebuilt after either setter runs.
 */
public class QualifierFrequencyImpl implements QualifierFrequency {

  /* Integers */
  /** See {@link #getFrequency} for a description of this field */
  private int frequency = 0;
  
  /* Strings */
  /** See {@link #getQualifier} for a description of this field */
  private String qualifier;
  
  /** See {@link #getKeyFields} for a description of this field */
  private boolean key_fields_flag;
  
  /** See {@link #getKeyFields} for a description of this field */
  private String key_fields = null;
  
  /* Methods */
  
  /**
   * Does nothing.
   */
  public QualifierFrequencyImpl() {
    // do nothing
  }
  
  /**
   * Constructor from {@link QualifierFrequency}.
   * Sets the frequency and qualifier of the resulting Object based on the input one.
   */
  public QualifierFrequencyImpl(QualifierFrequency qf) {
    setFrequency(qf.getFrequency());
    setQualifier(qf.getQualifier());
  }

  /**
   * See {@link #qualifier} for a description of this field
   */
  public String getQualifier() {
    return qualifier;
  }
  
  /**
   * See {@link #qualifier} for a description of this field
   * @param qual String - qualifier
   */
  public void setQualifier(String qual) {
    this.qualifier = qual;
    // The qualifier is part of the key, so the cached key must be rebuilt.
    key_fields_flag = false;
  }
  
  /**
   * See {@link #frequency} for a description of this field
   */
  public int getFrequency() {
    return frequency;
  }
  
  /**
   * See {@link #frequency} for a description of this field
   * @param freq int - frequency 
   */
  public void setFrequency(int freq) {
    this.frequency = freq;
    key_fields_flag = false;
  }
  
  /**
   * Returns a string unique to this Object, constructed from the 
   * frequency and the qualifier, or returns a cached result if available. 
   */
  public String getKeyFields() {
    
    // The cached key is rebuilt whenever a setter has cleared the flag. For example, frequency 12
    // with qualifier "AB" gives "12AB"; a null qualifier appends the text "null".
    if (key_fields == null || !key_fields_flag) {
      StringBuilder sb1 = new StringBuilder(200);
      sb1.append(getFrequency())
        .append(getQualifier());
      key_fields = sb1.toString();
      key_fields_flag = true;
    }
    return key_fields;
  }
  
  /**
   * Returns the result of hashing {@link #getKeyFields()}.
   */
  public int hashCode() {
    return this.getKeyFields().hashCode();
  }
  
  /**
   * Returns <tt>true</tt> if the passed-in object is a QualifierFrequency and the result of calling 
   * {@link #getKeyFields()} on the two objects is equal;
   * only compares the getKeyFields() results.
   */
  public boolean equals(Object o) {
    if (o != null && o instanceof QualifierFrequency) {
      return this.getKeyFields().equals(((QualifierFrequency) o).getKeyFields());
    } else {
      return false;
    }
  }
  
  /**
   * Returns the difference of frequencies if they differ;
   * otherwise compares the getKeyFields() results.
   * If the other object is <tt>null</tt> or of wrong type, returns 0.
   */
  public int compareTo(Object o) {
    if (o instanceof QualifierFrequency) {
      QualifierFrequency qf = (QualifierFrequency) o;
      if (getFrequency() != qf.getFrequency()) {
        // Lower frequencies sort first: 3 against 5 gives -2. Equal frequencies fall back to
        // comparing the key strings.
        return getFrequency() - qf.getFrequency();
      } else
        return getKeyFields().compareTo(((QualifierFrequency) o).getKeyFields());
    } else {
      // Null or an object of another type compares as equal.
      return 0;
    }
  }
  
}
