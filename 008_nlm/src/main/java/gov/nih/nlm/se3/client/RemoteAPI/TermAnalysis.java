/*
 * Holds the analysis of one term in a labelled clause: the term, its area, how it was fragmented,
 * its document count, and its synonyms and found variants. Only same-package code can supply the
 * values, because the fields are package-private and there are no mutators. Each array has a
 * null-tolerant count plus an indexed getter and a copying getter. toString uses these to print a
 * multi-line report.
 */
package gov.nih.nlm.se3.client.RemoteAPI;

import gov.nih.nlm.se3.core.SearchDefs.Area;

public class TermAnalysis
{
  // Static constants

  // Fragment type NOT set because term not relaxed
  public static final int kUnrelaxedFragmentType = -1;
  // Token
  public static final int kTokenFragmentType = 0;
  // Partial term
  public static final int kPartialTermFragmentType = 1;
  // Full term
  public static final int kFullTermFragmentType = 2;

  // Members
  String mLabel = null;
  String mTerm = null;
  Area mArea = null;
  /**
   * Starts as kUnrelaxedFragmentType (-1); the other constants, 0 to 2, apply only once the term
   * is relaxed.
   */
  int mFragmentType = kUnrelaxedFragmentType;
  int mDocCount = -1;
  /**
   * Either array may stay null; getNSynonyms and getNFoundVariants then report 0, which keeps the
   * toString loops from indexing them.
   */
  String[] mSynonyms = null;
  String[] mFoundVariants = null;

  // Constructor
  
  // None

  // Observers
  
  public String getLabel()
  {
    return mLabel;
  }

  public String getTerm()
  {
    return mTerm;
  }

  public Area     getArea()
  {
    return mArea;
  }

  public int getFragmentType()
  {
    return mFragmentType;
  }

  // Unique documents containing term
  public int getDocCount()
  {
    return mDocCount;
  }
  
  public int getNSynonyms()
  {
    return mSynonyms == null ? 0 : mSynonyms.length;
  }

  public String getSynonym(int inIndex)
  {
    return mSynonyms[inIndex];
  }

  public String[] getSynonyms()
  {
    // Returns a copy, so callers cannot change the stored synonyms.
    return mSynonyms.clone();
  }

  public int getNFoundVariants()
  {
    return mFoundVariants == null ? 0 : mFoundVariants.length;
  }

  public String getFoundVariant(int inIndex)
  {
    return mFoundVariants[inIndex];
  }

  public String[] getFoundVariants()
  {
    return mFoundVariants.clone();
  }

  // Mutators
  
  // None

  // Display
  
  public String toString()
  {
    StringBuffer theBuffer = new StringBuffer();
    // Each field goes on its own line, indented by ten spaces; list fields are quoted and
    // comma-separated, for example Synonyms={"a", "b"}, and an empty or null list prints {}.
    theBuffer.append("TermAnalysis(\n");
    theBuffer.append("          Label=\"");
    theBuffer.append(getLabel());
    theBuffer.append("\",\n");
    theBuffer.append("          Term=\"");
    theBuffer.append(getTerm());
    theBuffer.append("\",\n");
    theBuffer.append("          Area=\"");
    theBuffer.append(getArea().getMinimalPartialName());
    theBuffer.append("\",\n");
    theBuffer.append("          FragmentType=");
    theBuffer.append(getFragmentType());
    theBuffer.append(",\n");
    theBuffer.append("          DocCount=");
    theBuffer.append(getDocCount());
    theBuffer.append(",\n");
    theBuffer.append("          Synonyms={");
    if (getNSynonyms() > 0) {
      theBuffer.append("\"");
      theBuffer.append(getSynonym(0));
      theBuffer.append("\"");
      for (int i = 1; i < getNSynonyms(); i++) {
        theBuffer.append(", \"");
        theBuffer.append(getSynonym(i));
        theBuffer.append("\"");
      }
    }
    theBuffer.append("},\n");
    theBuffer.append("          FoundVariants={");
    if (getNFoundVariants() > 0) {
      theBuffer.append("\"");
      theBuffer.append(getFoundVariant(0));
      theBuffer.append("\"");
      for (int i = 1; i < getNFoundVariants(); i++) {
        theBuffer.append(", \"");
        theBuffer.append(getFoundVariant(i));
        theBuffer.append("\"");
      }
    }
    theBuffer.append("})");
    return theBuffer.toString();
  }
}
