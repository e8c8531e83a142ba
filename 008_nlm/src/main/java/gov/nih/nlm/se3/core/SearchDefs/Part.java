package gov.nih.nlm.se3.core.SearchDefs;

import gov.nih.nlm.se3.core.SearchBeans.Score;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;

/**
 * A {@link Part} describes part of a search specification relative to an area.
 * A part stores its weight and hit weight, its max-hit flag and its excludes.
 */
public final class Part
    extends Piece {

  /**
   * The {@link #getWeight Weight} to use by default when creating a new {@link
   * Part}. Set to <tt>{@value}</tt>
   */
  public static final double kDefaultWeight = 0.9;
  /**
   * The {@link #getHitWeight HitWeight} to use by default when creating a new
   * {@link Part}. Set to <tt>{@value}</tt>
   */
  public static final double kDefaultHitWeight = 0.8;

  private final Area mArea;
  private final int mPartN;
  private final double mWeight;
  private final double mHitWeight;
  private final boolean mMaxHit;
  private final Exclude[] mExcludes;
  private final ByteDataRAMHashStore mExcludePathLookup;

  /**
   * Creates a {@link Part}
   */
  public Part(String inPath, double inWeight, double inHitWeight,
              boolean inMaxHit, int inOccrCount, final Exclude[] inExcludes) {
    // A part built here has no area and no exclude index, so getArea returns null, getDoc and
    // getSearchDefs throw, and getExcludeForPath throws; only a part copied through the area-bound
    // constructor can use them.
    super(inPath, inOccrCount);
    mArea = null;
    mPartN = -1;
    mWeight = inWeight;
    mHitWeight = inHitWeight;
    mMaxHit = inMaxHit;
    // The caller's array is kept as given, so later changes to it show through; a null array
    // counts as zero excludes in getNExcludes.
    mExcludes = inExcludes;
    mExcludePathLookup = null;
  }

  /**
   * Copies a transient {@link Part} into a {@link Part} bound to
   * <tt>inArea</tt>, copying its excludes and indexing them by path
   */
  Part(final Area inArea, int inPartN, final Part inTransientPart) {
    super(inArea, inTransientPart);
    mArea = inArea;
    mPartN = inPartN;
    mWeight = inTransientPart.getWeight();
    mHitWeight = inTransientPart.getHitWeight();
    mMaxHit = inTransientPart.getMaxHit();
    // Copying uses the source part's getNExcludes, so a transient part made with null excludes
    // yields an empty array here.
    mExcludes = new Exclude[inTransientPart.getNExcludes()];
    mExcludePathLookup = new ByteDataRAMHashStore(1, 8);
    for (int i = 0; i < mExcludes.length; i++) {
      mExcludes[i] = new Exclude(this, i, inTransientPart.getExclude(i));
      // The lookup assigns indexes in append order, which matches the array index i;
      // getExcludeForPath relies on that to turn a lookup index straight into mExcludes[index].
      mExcludePathLookup.appendUTF8String(mExcludes[i].getPath());
    }
    // Compacting only after every path is appended leaves the lookup fixed for the part's
    // lifetime.
    mExcludePathLookup.compact();
  }

  /**
   * Returns the area in which this part was defined
   */
  public final Area getArea() { return mArea; }

  /**
   * Returns the document in which this part was defined
   */
  public final Doc getDoc() { return mArea.getDoc(); }

  /**
   * Returns the search definitions in which this part was defined
   */
  public final SearchDefs getSearchDefs() { return mArea.getSearchDefs(); }

  /**
   * Returns a <tt>0</tt>-based index of this part's position in the {@link
   * #getArea area} in which it is defined, or <tt>-1</tt> for a part not bound
   * to an area
   */
  public final int getPartN() { return mPartN; }

  /**
   * Returns the weight assigned to this part
   */
  public final double getWeight() { return mWeight; }

  /**
   * Returns the weight assigned to this part as a
   * {@link String} (translated from {@link #getWeight the float value} using
   * {@link Score#scoreToString})
   */
  public final String getWeightString() { return Score.scoreToString(mWeight); }

  /**
   * Returns the hit weight assigned to this part
   */
  public final double getHitWeight() { return mHitWeight; }

  /**
   * Returns the hit weight assigned to this part as a
   * {@link String} (translated from {@link #getHitWeight the float value} using
   * {@link Score#scoreToString})
   */
  public final String getHitWeightString() {
    return Score.scoreToString(mHitWeight);
  }

  /**
   * Returns the max-hit flag of this part
   */
  public final boolean getMaxHit() { return mMaxHit; }

  /**
   * Returns the number of exclusions declared for this part
   */
  public final int getNExcludes() {
    // Only the transient constructor can leave mExcludes null; getExcludes and getExclude still
    // throw in that case.
    return (mExcludes == null) ? 0 : mExcludes.length;
  }

  /**
   * Returns the exclusion with an <tt>0</tt>-based index of <tt>inIndex</tt>
   */
  public final Exclude getExclude(int inIndex) { return mExcludes[inIndex]; }

  /**
   * Returns all the hit exclusions declared for this part
   */
  public final Exclude[] getExcludes() { return mExcludes.clone(); }

  /**
   * Returns the exclusion specified on this part to exclude elements with the
   * path <tt>inPath</tt>
   */
  public final Exclude getExcludeForPath(String inPath) {
    long theIndex = mExcludePathLookup.getIndex(inPath);
    // A return of -1 means the path was never appended; any other value is an index into
    // mExcludes.
    return (theIndex == -1) ? null : mExcludes[(int) theIndex];
  }

  /**
   * When comparing {@link Part}s, they are equivalent only if their paths
   * (see {@link Piece#equals}), {@link Area}s and positions ({@link #getPartN})
   * are identical
   */
  public final boolean equals(final Part inPart) {
    // mWeight and mHitWeight are not compared
    return super.equals(inPart) && mArea.equals(inPart.mArea) &&
        mPartN == inPart.mPartN;
  }
}
