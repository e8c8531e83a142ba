package gov.nih.nlm.se3.core.QueryBeans;

import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.uncommon.util.DebugObject;

/**
 * Specification of the terms to return.
 *
 */

public class ReturnTerms extends DebugObject {

    
  /** Max number of docs we can take. */
  static public final int kLimitNDocs = 2000;
    
  /** Special value to say to take all we can. */
  static public final int kAllDocs = -1;
  
  /** Default limit. */
  static public final int kDefaultMaxNTerms = 1000;

  /** Special value to say to take all we can. */
  static public final int kAllTerms = -1;
  
  /** Default significance. */
  static public final double kDefaultMinSignificance = 5.0;

  /** Default contrast. */
  static public final double kDefaultMinContrast = 3.0;

  /** Default iOvrS. */
  static public final double kDefaultMinIOvrS = 0.0;

  /** Default iOvrT. */
  static public final double kDefaultMinIOvrT = 0.0;

    
  /** The free areas to return terms in. */
  private FreeArea[] mFreeAreas = null;
    
  /** Number of hits to return. */
  private int mMaxRank = -1;
    
  /** Maximum number of terms container to return per free area. Negative means take all. */
  private int mMaxNTerms = -1;
    
  /** Lower limit of the minimum significance. If negative, then no limit. */
  private double mMinSignificance = -1.0;
    
  /** Lower limit of the minimum contrast. If negative, then no limit. */
  private double mMinContrast = -1.0;

  /** Lower limit of the minimum IOvrS other measure. If negative, then no limit. */
  private double mMinIOvrS = -1.0;

  /** Lower limit of the minimum IOvrT other measure. If negative, then no limit. */
  private double mMinIOvrT = -1.0;

    
  /**
   * The array is kept by reference, not copied, so later changes by the caller show through here.
   */
  public ReturnTerms(FreeArea[] inFreeAreas,
      int inMaxRank, int inMaxNTerms,
      double inMinSignificance, double inMinContrast,
      double inMinIOvrS, double inMinIOvrT) {
    mFreeAreas = inFreeAreas;
    mMaxRank = inMaxRank;
    mMaxNTerms = inMaxNTerms;
    mMinSignificance = inMinSignificance;
    mMinContrast = inMinContrast;
    mMinIOvrS = inMinIOvrS;
    mMinIOvrT = inMinIOvrT;
  }

  /**
   * Uses the default filters: significance 5.0, contrast 3.0, and both other measures 0.0.
   */
  public ReturnTerms(FreeArea[] inFreeAreas,
      int inMaxRank, int inMaxNTerms) {
    this(inFreeAreas,inMaxRank,inMaxNTerms, kDefaultMinSignificance,
        kDefaultMinContrast,kDefaultMinIOvrS,kDefaultMinIOvrT);
  }
    
  /** Return the number of free areas. */
  public int getNFreeAreas() {
    // A null array counts as zero areas, so loops bounded by this are safe on null.
    return mFreeAreas == null ? 0 : mFreeAreas.length;
  }
    
  /** Return the specified free area. */
  public FreeArea getFreeArea(int inIndex) {
    // Unlike the count, this throws on a null array or an index outside 0 to count minus one.
    return mFreeAreas[inIndex];
  }
    
  /** Return a copy of the free areas. */
  public FreeArea[] getFreeAreas() {
    // The clone keeps callers from replacing entries in the array, but a null array throws
    // NullPointerException here.
    return mFreeAreas.clone();
  }
    
  /** Return the number of hits to return. */
  public int getMaxRank() { return mMaxRank; }
    
  /** Return the maximum number of terms to return in each free area. */
  public int getMaxNTerms() { return mMaxNTerms; }

  /** Return the minimum significance of the terms to return. If negative, then no limit. */
  public double getMinSignificance() { return mMinSignificance; }

  /** Return the minimum contrast of the terms to return. If negative, then no limit. */
  public double getMinContrast() { return mMinContrast; }

  /** Return the minimum IOvrS other measure. If negative, then no limit. */
  public double getMinIOvrS() { return mMinIOvrS; }

  /** Return the minimum IOvrT other measure. If negative, then no limit. */
  public double getMinIOvrT() { return mMinIOvrT; }


}
