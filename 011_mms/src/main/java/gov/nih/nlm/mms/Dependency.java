package gov.nih.nlm.mms;

import gov.nih.nlm.umls.meta.Source;

public class Dependency
    implements Comparable {

  private Source source;
  private Source dep_source;

  public Dependency(Source source, Source dep_source) {
    setSource(source);
    setDependentSource(dep_source);
  }


  /**
   * Fields stay null until the setters are called. Until then hashCode, compareTo and toString
   * throw NullPointerException.
   */
  public Dependency() {}


  /**
   * Built from both versioned abbreviations.
   */
  public int hashCode() {
    return (this.source.getVersionedSourceAbbreviation()
        + this.dep_source.getVersionedSourceAbbreviation()).hashCode();
  }


  public boolean equals(Object o) {
    if (o == null) {
      return false;
    }
    if (!(o instanceof Dependency)) {
      return false;
    }
    Dependency dependency = (Dependency) o;
    return (dependency.getSource().equals(this.getSource())
        && dependency.getDependentSource().equals(this.getDependentSource()));
  }


  /**
   * Orders by source, then by dependent source, using versioned abbreviations. Any non-Dependency
   * compares as equal.
   */
  public int compareTo(Object o) {
    if (o instanceof Dependency) {
      int i = this.source.getVersionedSourceAbbreviation().compareTo(
          ((Dependency) o).getSource().getVersionedSourceAbbreviation());
      if (i == 0) {
        return dep_source.getVersionedSourceAbbreviation().compareTo(
            ((Dependency) o).getDependentSource().
            getVersionedSourceAbbreviation());
      }
      else {
        return i;
      }
    }
    else {
      return 0;
    }
  }


  /**
   * Uses root abbreviations, so dependencies that differ only in version print the same.
   */
  public String toString() {
    return this.source.getRootSourceAbbreviation()
        + "|" + this.source.getSourceFamily()
        + ":" + this.dep_source.getRootSourceAbbreviation()
        + "|" + this.dep_source.getSourceFamily();
  }


  /**
   *  Sets the source attribute of the Dependency object
   *
   *@param  source  The new source value
   */
  public void setSource(Source source) {
    this.source = source;
  }


  /**
   *  Sets the dependentSource attribute of the Dependency object
   *
   *@param  dep_source  The new dependentSource value
   */
  public void setDependentSource(Source dep_source) {
    this.dep_source = dep_source;
  }


  /**
   *  Gets the dependentSource attribute of the Dependency object
   *
   *@return    The dependentSource value
   */
  public Source getDependentSource() {
    return dep_source;
  }


  /**
   *  Gets the source attribute of the Dependency object
   *
   *@return    The source value
   */
  public Source getSource() {
    return source;
  }
}
