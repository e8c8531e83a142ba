package gov.nih.nlm.se3.core.QueryBeans;

import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.uncommon.util.DebugObject;

/**
 * Specification of the texts to return.
 *
 */

public class ReturnTexts extends DebugObject {

    
  /** Max number of docs we can take. */
  static public final int kLimitNDocs = 20000;
    
  /** Special value to say to take all we can. */
  static public final int kAllDocs = -1;
  
  /** Default limit. */
  static public final int kDefaultMaxNTexts = 1000;

  /** Special value to say to take all we can. */
  static public final int kAllTexts = -1;
  
  /** Default significance. */
  static public final double kDefaultMinSignificance = 5.0;

  /** Default contrast. */
  static public final double kDefaultMinContrast = 3.0;

  /** Default iOvrS. */
  static public final double kDefaultMinIOvrS = 0.0;

  /** Default iOvrT. */
  static public final double kDefaultMinIOvrT = 0.0;

    
  /** The exact areas to return texts in. */
  private ExactArea[] mExactAreas = null;
    
  /** Number of hits to return. */
  private int mMaxRank = -1;
    
  /** Maximum number of texts containers to return per exact area. Negative means take all. */
  private int mMaxNTexts = -1;
    
  /** Lower limit of the minimum significance. If negative, then no limit. */
  private double mMinSignificance = -1.0;
    
  /** Lower limit of the minimum contrast. If negative, then no limit. */
  private double mMinContrast = -1.0;

  /** Lower limit of the minimum IOvrS other measure. If negative, then no limit. */
  private double mMinIOvrS = -1.0;

  /** Lower limit of the minimum IOvrT other measure. If negative, then no limit. */
  private double mMinIOvrT = -1.0;

    
  /**
   * The array is kept by reference, and maxRank is not checked against kLimitNDocs.
   */
  public ReturnTexts(ExactArea[] inExactAreas,
      int inMaxRank, int inMaxNTexts,
      double inMinSignificance, double inMinContrast,
      double inMinIOvrS, double inMinIOvrT) {
    mExactAreas = inExactAreas;
    mMaxRank = inMaxRank;
    mMaxNTexts = inMaxNTexts;
    mMinSignificance = inMinSignificance;
    mMinContrast = inMinContrast;
    mMinIOvrS = inMinIOvrS;
    mMinIOvrT = inMinIOvrT;
  }

  /**
   * Uses kAllDocs and thresholds of -1E06, so no significance or contrast filter applies, while
   * the other two measures use 0.0.
   */
  public ReturnTexts(ExactArea[] inExactAreas,
      int inMaxNTexts) {
    // These defaults differ from the kDefault constants, which only the terms class uses in its
    // short constructor.
    this(inExactAreas,kAllDocs,inMaxNTexts, -1E06,
        -1E06, 0.0,
        0.0);
  }
    
  /**
   * Takes all texts in all docs, with the same open thresholds as the two-argument form.
   */
  public ReturnTexts(ExactArea[] inExactAreas) {
    this(inExactAreas,kAllTexts);
  }
  
  /** Return the number of exact areas. */
  public int getNExactAreas() {
    // A null array counts as zero areas.
    return mExactAreas == null ? 0 : mExactAreas.length;
  }
    
  /** Return the specified exact area. */
  public ExactArea getExactArea(int inIndex) {
    // Throws on a null array or an out-of-range index, even though the count treats null as empty.
    return mExactAreas[inIndex];
  }
    
  /** Return a copy of the exact areas. */
  public ExactArea[] getExactAreas() {
    // The clone protects the stored array, but a null array throws NullPointerException here.
    return mExactAreas.clone();
  }
    
  /** Return the number of hits to return. */
  public int getMaxRank() { return mMaxRank; }
    
  /** Return the maximum number of texts to return in each exact area. */
  public int getMaxNTexts() { return mMaxNTexts; }

  /** Return the minimum significance of the texts to return. If negative, then no limit. */
  public double getMinSignificance() { return mMinSignificance; }

  /** Return the minimum contrast of the texts to return. If negative, then no limit. */
  public double getMinContrast() { return mMinContrast; }

  /** Return the minimum IOvrS other measure. If negative, then no limit. */
  public double getMinIOvrS() { return mMinIOvrS; }

  /** Return the minimum IOvrT other measure. If negative, then no limit. */
  public double getMinIOvrT() { return mMinIOvrT; }


}
