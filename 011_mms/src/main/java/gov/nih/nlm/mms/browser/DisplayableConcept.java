package gov.nih.nlm.mms.browser;

import gov.nih.nlm.umls.meta.Atom;
import gov.nih.nlm.umls.meta.Concept;
import gov.nih.nlm.umls.meta.Language;
import gov.nih.nlm.umls.meta.impl.ConceptImpl;

/**
 * compareTo casts its argument, so only DisplayableConcepts may be compared or sorted together.
 */
public class DisplayableConcept extends ConceptImpl 
  implements Comparable {

  private String sortKey;
  private boolean double_flag = false;
  private Language lat;

  /**
   * Constructs a DisplayableConcept object of type Concept w/String sortkey
   * @param concept the Concept object
   * @param lat the language of the preferred name
   * @param sortKey the String sortkey 
   */  
  public DisplayableConcept(Concept concept, Language lat, String sortKey) {
    setAtoms(concept.getAtoms());
    setCui(concept.getCui());
    this.sortKey = sortKey;
    double_flag = false;
    this.lat = lat;
  }  

  /**
   * Constructs a DisplayableConcept object of type Concept w/double sortkey
   * @param concept the Concept object
   * @param lat the language of the preferred name 
   * @param sortKey the double sortkey 
   */  
  public DisplayableConcept(Concept concept, Language lat, double sortKey) {
    setAtoms(concept.getAtoms());
    setCui(concept.getCui());
    // The numeric key is kept as text and parsed back in compareTo.
    this.sortKey = String.valueOf(sortKey);
    this.lat = lat;
    double_flag = true;
  }  

  /**
   * Returns the sortKey which was set in the constructor/setter
   * 
   */
  public String getSortKey() {
    return sortKey;
  }

  /**
   * Sets the String value of the sortKey
   * @param sortKey the sortKey to set
   */
  public void setSortKey(String sortKey) {
    this.sortKey = sortKey;
    double_flag = false;
  }

  /**
   * Sets the double value of the sortKey
   * @param sortKey the sortKey to set
   */
  public void setSortKey(double sortKey) {
    this.sortKey = String.valueOf(sortKey);
    double_flag = true;
  }

  /**
   * Returns the preferred string of this concept in the configured language
   * 
   * @return the preferred string of this concept in the configured language
   */
  public String getPreferredName() {
    // Returns the first atom whose three preferred identifiers are set and whose language
    // abbreviation matches lat. Returns null if no atom qualifies.
    Atom[] atoms = getAtoms();
    for (int i = 0; i < atoms.length; i++) {
      if (atoms[i].hasPreferredAtomIdentifier() && 
          atoms[i].hasPreferredStringIdentifier() && 
          atoms[i].hasPreferredTermIdentifier() &&
          atoms[i].getLanguage().getAbbreviation().equals(lat.getAbbreviation()))
        return atoms[i].getStr();
    }
    return null;
  }

  /**
   * Returns the displayable text for this concept
   * 
   * @return the displayable text for this concept
   */
  public String toString(){
    String preferred_string = null;
    preferred_string = getPreferredName();
    
    if (preferred_string != null)
      return super.getCui() + " " + preferred_string;
    else
      return super.getCui();
  }

  /**
   * Default comparator for this type
   */  
  public int compareTo(Object o){
    DisplayableConcept dc2 = (DisplayableConcept)o;
    // This object's flag picks the mode. Numeric keys sort highest first, and string keys sort in
    // ascending order. A numeric comparison against a non-numeric key throws
    // NumberFormatException.
    if (double_flag) {
      double d1 = Double.parseDouble(sortKey);
      double d2 = Double.parseDouble(dc2.getSortKey());
      if (d1 > d2)
        return -1;
      else if (d2 > d1)
        return 1;
      else
        return 0;
    }
    else
      return sortKey.compareTo(dc2.getSortKey());
    }

}
