package gov.nih.nlm.se3.client.RemoteAPI;

import gov.nih.nlm.se3.core.SearchDefs.FreeArea;

/**
 * Options for unique-term requests. kName identifies the options type to Options.
 */
public class UniqueTermsOptions
  extends Options
{
  // Static name
  public static final String kName = "UniqueTermsOptions";

  // Static constants
  
  public static final int kAllTerms = -1;

  // Members
  private int mMaxRank = -1;
  private int mMaxNTerms = -1;
  private FreeArea mUniqueTermsArea = null;

  // Constructor

  // Normal constructor takes MaxRank, MaxNTerms, and UniqueTermsArea
  //   MaxRank is maximum rank when calculating Significance
  //   MaxNTerms is maximum number of terms
  //            If kAllTerms or <= 0, no limit
  //   UniqueTermsArea is area to get unique terms for

  public UniqueTermsOptions(int inMaxRank,
                            int inMaxNTerms,
                            FreeArea inUniqueTermsArea)
  {
    super(kName);
    mMaxRank = inMaxRank;
    mMaxNTerms = inMaxNTerms;
    // Any count that is zero or below becomes kAllTerms, so callers only ever see -1 or a positive
    // limit.
    if (mMaxNTerms <= 0)
      mMaxNTerms = kAllTerms;
    mUniqueTermsArea = inUniqueTermsArea;
  }

  // Alternate constructor without MaxRank (defaults to 2000)
  public UniqueTermsOptions(int inMaxNTerms,
                            FreeArea inUniqueTermsArea)
  {
    // Uses a maximum rank of 2000 when none is given.
    this(2000, inMaxNTerms, inUniqueTermsArea);
  }

  // Observers
  
  public int getMaxRank()
  {
    return mMaxRank;
  }

  public int getMaxNTerms()
  {
    return mMaxNTerms;
  }

  public FreeArea getUniqueTermsArea()
  {
    return mUniqueTermsArea;
  }

  // Mutators
  
  // None

  // Display
  
  public String toString()
  {
    StringBuffer theBuffer = new StringBuffer();
    theBuffer.append("UniqueTermsOptions(MaxRank=");
    theBuffer.append(getMaxRank());
    theBuffer.append(", MaxNTerms=");
    theBuffer.append(getMaxNTerms());
    theBuffer.append(", UniqueTermsAreas=\"");
    // Needs a non-null area, otherwise toString throws.
    theBuffer.append(getUniqueTermsArea().getMinimalPartialName());
    theBuffer.append("\")");
    return theBuffer.toString();
  }
}
