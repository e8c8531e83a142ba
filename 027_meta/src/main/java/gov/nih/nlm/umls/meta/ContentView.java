package gov.nih.nlm.umls.meta;

/**
 * The content view flag (CVF) of a row: the value as it stands in the file.
 */
public class ContentView
  {
    private String cvf;

    public ContentView(String cvf)
      {
        // cvf must not be null, because equals and hashCode call methods on it.
        this.cvf = cvf;
      }

    public boolean equals(Object o)
      {
        // Equal only when the flag text matches exactly, case included; hashCode uses the same
        // text, so it agrees with equals.
        return o instanceof ContentView && cvf.equals(((ContentView)o).cvf);
      }

    public int hashCode()
      {
        return cvf.hashCode();
      }

    public String toString()
      {
        return cvf;
      }
  }
