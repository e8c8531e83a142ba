package gov.nih.nlm.se3.core.QueryBeans;

import gov.nih.nlm.uncommon.util.DebugObject;

/**
 * A specification of something to return.
 *
 */

public class ReturnScoreCurve extends DebugObject {

    /** Max rank we will return. */
    static public final int kLimitNDocs = 100000;
    
    /** Max number of data points in the score curve. */
    static public final int kMaxNDataPts = 300;
    
    
    private int mMaxRank = -1;
    private int mMaxNDataPts = -1;

    
  /**
   * Neither value is clamped to kLimitNDocs or kMaxNDataPts, so callers may exceed them.
   */
  public ReturnScoreCurve(int inMaxRank, int inMaxNDataPts) {
      mMaxRank = inMaxRank;
      mMaxNDataPts = inMaxNDataPts;
  }

  /**
   * The no-argument form asks for the widest curve, ranks up to 100000 with at most 300 points.
   */
  public ReturnScoreCurve() {
      this(kLimitNDocs,kMaxNDataPts);
  }
    
  /** Return the max rank we will return. */
    public int getMaxRank() { return mMaxRank; }
    public int getMaxNDataPts() { return mMaxNDataPts; }

}
