/*
 * Names one free area, a search text and an integer expansion level for a hit-pattern request, all
 * set at construction; getExpansionName turns the level into its name through ExpansionLevels.
 */
package gov.nih.nlm.se3.core.QueryBeans;

import gov.nih.nlm.se3.core.ExpansionBeans.ExpansionLevels;
import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.uncommon.util.DebugObject;

 /** description:  container to specify hit-pattern return */
public class ReturnHitPatterns extends DebugObject {

  private FreeArea mFreeArea = null;
  private String mSearchText = null;
  /**
   * The constructor always replaces the -1 start value.
   */
  private int mExpansion = -1;

  public ReturnHitPatterns(FreeArea inFreeArea, String inSearchText, int inExpansion) {
    mFreeArea = inFreeArea;
    mSearchText = inSearchText;
    mExpansion = inExpansion;
  } // end of constructor - ReturnHitPatterns

  public FreeArea getFreeArea () { return mFreeArea; }
  public String getSearchText () { return mSearchText; }
  public int getExpansion () { return mExpansion; }
  public String getExpansionName () { return ExpansionLevels.expansionToName(mExpansion); }

} // end of class - ReturnHitPatterns
