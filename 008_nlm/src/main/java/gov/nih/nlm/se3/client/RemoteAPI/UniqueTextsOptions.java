/*
 * Option set that names the exact areas to collect unique texts for, with an optional limit on how
 * many texts. It registers under kName with the Options base. The constructor normalises its
 * inputs, and the count, indexed and copying accessors plus toString read the stored area array.
 */
package gov.nih.nlm.se3.client.RemoteAPI;

import gov.nih.nlm.se3.core.SearchDefs.ExactArea;

public class UniqueTextsOptions
  extends Options
{
  // Static name
  public static final String kName = "UniqueTextsOptions";

  // Static constants
  
  public static final int kAllTexts = -1;

  // Members
  private int mMaxNTexts = -1;
  private ExactArea[] mUniqueTextsAreas = null;

  // Constructor

  // Normal constructor takes MaxNTexts and UniqueTextsAreas
  //   MaxNTexts is maximum number of texts
  //                      If kAllTexts or <= 0, no limit
  //   UniqueTextsAreas are areas to get unique text for

  public UniqueTextsOptions(int inMaxNTexts,
                            ExactArea[] inUniqueTextsAreas)
  {
    super(kName);
    mMaxNTexts = inMaxNTexts;
    // Any limit of zero or less becomes kAllTexts (-1), so both 0 and -5 mean no limit.
    if (mMaxNTexts <= 0)
      mMaxNTexts = kAllTexts;
    mUniqueTextsAreas = inUniqueTextsAreas;
    // A null area array becomes an empty one, so new UniqueTextsOptions(0, null) gives MaxNTexts
    // -1 and zero areas.
    if (mUniqueTextsAreas == null)
      mUniqueTextsAreas = new ExactArea[0];
  }

  // Alternate constructor without MaxNTexts

  public UniqueTextsOptions(ExactArea[] inUniqueTextsAreas)
  {
    this(kAllTexts, inUniqueTextsAreas);
  }

  // Observers
  
  public int getMaxNTexts()
  {
    return mMaxNTexts;
  }

  public int getNUniqueTextsAreas()
  {
    return mUniqueTextsAreas == null ? 0 : mUniqueTextsAreas.length;
  }

  public ExactArea getUniqueTextsArea(int inIndex)
  {
    return mUniqueTextsAreas[inIndex];
  }

  public ExactArea[] getUniqueTextsAreas()
  {
    // Returns a copy of the array, but the ExactArea objects inside it are shared.
    return mUniqueTextsAreas.clone();
  }

  // Mutators
  
  // None

  // Display
  
  public String toString()
  {
    StringBuffer theBuffer = new StringBuffer();
    theBuffer.append("UniqueTextsOptions(MaxNTexts=");
    theBuffer.append(getMaxNTexts());
    theBuffer.append(", UniqueTextsAreas={");
    // Lists the areas' minimal partial names in quotes, for example {"a", "b"}, or {} when there
    // are none.
    if (getNUniqueTextsAreas() > 0) {
      theBuffer.append("\"");
      theBuffer.append(getUniqueTextsArea(0).getMinimalPartialName());
      theBuffer.append("\"");
      for (int i = 1; i < getNUniqueTextsAreas(); i++) {
        theBuffer.append(", \"");
        theBuffer.append(getUniqueTextsArea(i).getMinimalPartialName());
        theBuffer.append("\"");
      }
    }
    theBuffer.append("})");
    return theBuffer.toString();
  }
}
