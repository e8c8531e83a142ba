/*
 * Holds what a query asks to get back: two flags, an optional unnamed SearchReturn and an optional
 * array of named LabelReturns, also indexed by name in a map built once in the constructor. The
 * shorter constructors pass null for the missing parts, so the getHas methods report them absent.
 */
package gov.nih.nlm.se3.core.QueryBeans;

import gov.nih.nlm.uncommon.util.DebugObject;

import java.util.HashMap;

 /** description:  container for supported returns */
public class Return extends DebugObject {

  private boolean mReturnOriginalQuery = false;
  private boolean mReturnSearchPerformed = false;
  private SearchReturn mSearchReturn = null;
  private LabelReturn[] mLabelReturns = null;
  private HashMap mLabelReturnMap = null;

  public Return (boolean inReturnOriginalQuery, boolean inReturnSearchPerformed,
                 SearchReturn inSearchReturn, LabelReturn[] inLabelReturns) {
    mReturnOriginalQuery = inReturnOriginalQuery;
    mReturnSearchPerformed = inReturnSearchPerformed;
    mSearchReturn = inSearchReturn;
    mLabelReturns = inLabelReturns;
    if (mLabelReturns != null) {
      // The map exists whenever the array is non-null, even if empty; when two label returns share
      // a name, the later one replaces the earlier in the map, while the array keeps both.
      mLabelReturnMap = new HashMap();
      for (int i = 0; i < mLabelReturns.length; i++) {
        mLabelReturnMap.put(mLabelReturns[i].getName(), mLabelReturns[i]);
      }
    }
  } // end of constructor - Return (4-arg)

  public Return (boolean inReturnOriginalQuery, boolean inReturnSearchPerformed,
                 SearchReturn inSearchReturn) {
    this(inReturnOriginalQuery, inReturnSearchPerformed, inSearchReturn, null);
  } // end of constructor - Return (3-arg)

  public Return (boolean inReturnOriginalQuery, boolean inReturnSearchPerformed) {
    this(inReturnOriginalQuery, inReturnSearchPerformed, null);
  } // end of constructor - Return (2-arg)

  public boolean getHasReturnOriginalQuery () { return mReturnOriginalQuery; }
  public boolean getHasReturnSearchPerformed () { return mReturnSearchPerformed; }
  public boolean getHasSearchReturn () { return mSearchReturn != null; }
  /**
   * Needs both a non-null and a non-empty array, so an empty array counts as no label returns.
   */
  public boolean getHasLabelReturns () { return mLabelReturns != null && mLabelReturns.length > 0; }

  public SearchReturn getSearchReturn () { return mSearchReturn; }

  public int getNLabelReturns () { return mLabelReturns == null? 0 : mLabelReturns.length; }
  public LabelReturn getLabelReturn (int inIndex) { return mLabelReturns[inIndex]; }
  /**
   * Name lookup returns null for an unknown name and needs the map, which is absent when the array
   * was null.
   */
  public LabelReturn getLabelReturn (String inName) { return (LabelReturn)mLabelReturnMap.get(inName); }
  public LabelReturn[] getLabelReturns () { return mLabelReturns.clone(); }

  public String[] getLabelReturnNames () {
    return (String[])mLabelReturnMap.keySet().toArray(new String[mLabelReturnMap.size()]);
  } // end of getLabelReturnNames ()

} // end of class - Return
