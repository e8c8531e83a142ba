package gov.nih.nlm.umls.meta;


/**
 * A locator: where a concept occurs in a document.
 */
public interface Locator extends Comparable, ConceptElement, AtomElement, SourceElement, ContentViewElement
{
  /**
   * setAtom and setConcept repeat the signatures of AtomElement and ConceptElement, so one
   * implementation method serves each.
   */
  public void setAtom (Atom atom);
  public String getAttributeIdentifier();
  public String getAtui();
  public void setAttributeIdentifier (String atui);
  public void setAtui(String atui);
  public String getSourceAttributeIdentifier();
  public String getSatui();
  public void setSourceAttributeIdentifier (String satui);
  public void setSatui(String satui);
  public void setConcept (Concept c);
  /**
   * The frequency is an int; its meaning is a separate String, read through getUn or
   * getFrequencyMeaning.
   */
  public int getFrequency();
  public int getFr();
  public void setFrequency(int fr);
  public void setFr(int fr);
  public String getUn();
  public String getFrequencyMeaning();
  public void setUn(String fm);
  public void setFrequencyMeaning(String fm);
  public String getExternalName();
  public String getSna();
  public void setExternalName(String n);
  public void setSna(String sna);
  public String getSoui();
  public String getRecordIdentifier();
  public void setSoui(String soui);
  public void setRecordIdentifier(String soui);
  public void setSource (Source source);
  /**
   * Besides its atom, a locator has its own sui getters and setters.
   */
  public String getSui();
  public void setSui(String sui);
  public String getStringIdentifier();
  public void setStringIdentifier(String sui);
  public ContentView getCvf();
  public void setCvf(ContentView cvf);
  public String getKeyFields();
}
