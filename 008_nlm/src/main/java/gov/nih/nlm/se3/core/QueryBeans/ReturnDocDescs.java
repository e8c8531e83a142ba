/*
 * Describes which per-document data to send back: a rank range, info and term areas, an XML flag,
 * and optional hit and sentence settings. The presence of each optional part is shown by a
 * non-null field, which the getHas methods test and QueryToXML checks before reading.
 */
package gov.nih.nlm.se3.core.QueryBeans;

import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.uncommon.util.DebugObject;

 /** description:  container to specify doc descs return */
public class ReturnDocDescs extends DebugObject {

  public static final int kLimitNDocs = 100;
  public static final int kAllDocs = -1;

  /**
   * Both ranks start at -1, but every constructor overwrites them with its arguments.
   */
  private int mMinRank = -1;
  private int mMaxRank = -1;
  private ExactArea[] mInfoAreas = null;
  private FreeArea[] mTermAreas = null;

  private boolean mReturnXMLs = false;
  private ReturnHits mReturnHits = null;
  private ReturnSentences mReturnSentences = null;

  public ReturnDocDescs(int inMinRank, int inMaxRank,
                        ExactArea[] inInfoAreas, FreeArea[] inTermAreas,
                        boolean inReturnXMLs, ReturnHits inReturnHits, ReturnSentences inReturnSentences) {
    mMinRank = inMinRank;
    mMaxRank = inMaxRank;
    mInfoAreas = inInfoAreas;
    mTermAreas = inTermAreas;
    mReturnXMLs = inReturnXMLs;
    mReturnHits = inReturnHits;
    mReturnSentences = inReturnSentences;
  } // end of constructor - ReturnDocDescs (7-arg)
  
  public ReturnDocDescs (int inMinRank, int inMaxRank, ExactArea[] inInfoAreas) {
    // Short form with info areas only: no term areas, XML off, no hits or sentences.
    this(inMinRank, inMaxRank, inInfoAreas, null, false, null, null);
  } // end of constructor - ReturnDocDescs (3-arg)

  public int getMinRank () { return mMinRank; }
  public int getMaxRank () { return mMaxRank; }

  /**
   * A non-null but empty array still counts as present.
   */
  public boolean getHasReturnInfos () { return mInfoAreas != null; }
  public boolean getHasReturnTerms () { return mTermAreas != null; }
  public boolean getHasReturnXMLs () { return mReturnXMLs; }
  public boolean getHasReturnHits () { return mReturnHits != null; }
  public boolean getHasReturnSentences () { return mReturnSentences != null; }

  public int getNInfoAreas () { return mInfoAreas == null? 0 : mInfoAreas.length; }
  public ExactArea getInfoArea (int inIndex) { return mInfoAreas[inIndex]; }
  /**
   * Returns a copy, so changes to the returned array do not reach this object; calling it when
   * getHasReturnInfos is false throws NullPointerException, as does getTermAreas without term
   * areas.
   */
  public ExactArea[] getInfoAreas () { return mInfoAreas.clone(); }

  public int getNTermAreas () { return mTermAreas == null? 0 : mTermAreas.length; }
  public FreeArea getTermArea (int inIndex) { return mTermAreas[inIndex]; }
  public FreeArea[] getTermAreas () { return mTermAreas.clone(); }

  public ReturnHits getReturnHits () { return mReturnHits; }
  public ReturnSentences getReturnSentences () { return mReturnSentences; }
 
} // end of class - ReturnDocDescs
