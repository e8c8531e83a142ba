package gov.nih.nlm.umls.meta;

/**
 * Base of the metadata look-up values (term types, languages, labels, ...): an abbreviation with
 * its expanded form. Its string form is the abbreviation, and values order by abbreviation.
 */
public abstract class AbstractExpandedForm implements Comparable
  {
    public abstract String getAbbreviation();

    public abstract String getDescription();

    public int compareTo(Object o)
      {
        // String.valueOf makes a null abbreviation compare as "null". Comparing with an object
        // that is not an AbstractExpandedForm throws ClassCastException.
        return String.valueOf(getAbbreviation()).compareTo(
          String.valueOf(((AbstractExpandedForm)o).getAbbreviation()));
      }

    public String toString()
      {
        return getAbbreviation();
      }
  }
