package gov.nih.nlm.se3.core.SearchDefs;

import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.util.MD5Hash;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.util.ArrayList;

/**
 * A {@link SearchDefs} describes a set of search selectors which may be
 * resolved as one unit of search. An instance of {@link SearchDefs} is
 * immutable. {@link SearchDefs} may be serialized into an <tt>XML</tt> format
 * by a {@link SearchDefsToXML} instance.
 */
public final class SearchDefs {

  /**
   * The set of characters which may be used in the name of a node to search
   * (currently, the letters &quot;<tt>[a-z]</tt> <tt>[A-Z]</tt>&quot; plus the
   * digits &quot;<tt>[0-9]</tt>&quot;, plus the characters &quot;-&apos;_&quot;
   * and SPACE)
   */
  public static final String kAllowedNameChars =
      " abcdefghijklmnopqrstuvwxyz" + "ABCDEFGHIJKLMNOPQRSTUVWXYZ" + "1234567890-'_";

  private final String mName;
  private final String mDataDir;
  private final long mTimeStamp;
  private final String mSignature;
  private final Doc[] mRootDocs;
  private final ByteDataRAMHashStore mRootDocNameLookup;
  private final Doc[] mDocs;
  private final ExactArea[] mExactAreas;
  private final FreeArea[] mFreeAreas;
  private final ByteDataRAMHashStore
      mDocPartialNameLookup; // note: full name is also stored as a partial
  // name
  private final ByteDataRAMHashStore mExactAreaPartialNameLookup;
  private final ByteDataRAMHashStore mFreeAreaPartialNameLookup;
  private final IntRAMStore mDocPartialNameRedirect;
  private final IntRAMStore mExactAreaPartialNameRedirect;
  private final IntRAMStore mFreeAreaPartialNameRedirect;

  public SearchDefs(final String inName, final String inDataDir,
                    long inTimeStamp, final Doc[] inRootDocs) {
    mName = inName;
    mDataDir = inDataDir;
    mTimeStamp = inTimeStamp;
    // create stores and index within the doc tree
    mDocPartialNameLookup = new ByteDataRAMHashStore(16, 128);
    mDocPartialNameRedirect = new IntRAMStore(16);
    mExactAreaPartialNameLookup = new ByteDataRAMHashStore(32, 256);
    mExactAreaPartialNameRedirect = new IntRAMStore(32);
    mFreeAreaPartialNameLookup = new ByteDataRAMHashStore(32, 256);
    mFreeAreaPartialNameRedirect = new IntRAMStore(32);
    // Next ids to hand out for docs, exact areas and free areas in turn, shared by reference
    // across the recursion.
    int[] theIds = {0, 0, 0};
    for (int i = 0; i < inRootDocs.length; i++) {
      populatePartialNameIndexes(theIds, inRootDocs[i], "", mDocPartialNameLookup,
          mDocPartialNameRedirect, mExactAreaPartialNameLookup,
          mExactAreaPartialNameRedirect, mFreeAreaPartialNameLookup,
          mFreeAreaPartialNameRedirect);
    }
    // Compaction happens only after every root tree has been walked, so names shared between trees
    // are marked ambiguous too.
    mDocPartialNameLookup.compact();
    mDocPartialNameRedirect.compact();
    mExactAreaPartialNameLookup.compact();
    mExactAreaPartialNameRedirect.compact();
    mFreeAreaPartialNameLookup.compact();
    mFreeAreaPartialNameRedirect.compact();
    ArrayList theDocsList = new ArrayList();
    ArrayList theExactAreasList = new ArrayList();
    ArrayList theFreeAreasList = new ArrayList();
    mRootDocs = new Doc[inRootDocs.length];
    mRootDocNameLookup = new ByteDataRAMHashStore(1, 8);
    for (int i = 0; i < mRootDocs.length; i++) {
      mRootDocs[i] = new Doc(this, inRootDocs[i], null, theDocsList,
          theExactAreasList, theFreeAreasList);
      mRootDocNameLookup.appendUTF8String(mRootDocs[i].getName());
    }
    mRootDocNameLookup.compact();
    // These lists are filled by the Doc constructors; their order must match the ids given out
    // above or lookups return the wrong doc or area.
    mDocs = (Doc[]) theDocsList.toArray(new Doc[theDocsList.size()]);
    mExactAreas =
        (ExactArea[]) theExactAreasList.toArray(new ExactArea[theExactAreasList.size()]);
    mFreeAreas =
        (FreeArea[]) theFreeAreasList.toArray(new FreeArea[theFreeAreasList.size()]);
    // The signature is computed last because serialization reads the fully built instance; any
    // failure leaves it null, and equals then throws on this instance.
    String theSignature = null;
    try {
      theSignature =
          MD5Hash.stringDigest(new SearchDefsToXML().searchDefsToXML(this, -1));
    } catch (Exception e) {
    }
    mSignature = theSignature;
  }

  /**
   * Helper method for constructor which adds every partial name (plain and
   * type-prefixed) of <tt>inDoc</tt>, of its exact areas and of its free areas
   * to the specified lookups, then recurses into the child docs. A partial name
   * met a second time gets a redirect of <tt>-1</tt> to mark it ambiguous
   */
  private static final void populatePartialNameIndexes(final int[] inIds,
                                                       final Doc inDoc, final String inPath,
      final ByteDataRAMHashStore inDocPartialNameLookup,
      final IntRAMStore inDocPartialNameRedirect,
      final ByteDataRAMHashStore inExactAreaPartialNameLookup,
      final IntRAMStore inExactAreaPartialNameRedirect,
      final ByteDataRAMHashStore inFreeAreaPartialNameLookup,
      final IntRAMStore inFreeAreaPartialNameRedirect) {
    // Each pass strips the leading component: for "a/b/c" the names "a/b/c", "b/c" and "c" are
    // added, each also with the "Doc:" prefix.
    String thePartialName = inPath + inDoc.getName();
    do {
      long theIndex = inDocPartialNameLookup.appendUTF8String(thePartialName);
      // -1 means the name is new, so a redirect is appended at the same index; otherwise the name
      // already exists and its redirect is set to -1 to mark it ambiguous.
      if (theIndex == -1) {
        inDocPartialNameRedirect.appendInt(inIds[0]);
      } else {
        // Once -1, a redirect stays -1 for any later repeat, so a name shared by three docs
        // remains ambiguous.
        inDocPartialNameRedirect.setInt(theIndex, -1);
      }
      String theTypedPartialName = "Doc:" + thePartialName;
      theIndex = inDocPartialNameLookup.appendUTF8String(theTypedPartialName);
      if (theIndex == -1) {
        inDocPartialNameRedirect.appendInt(inIds[0]);
      } else {
        inDocPartialNameRedirect.setInt(theIndex, -1);
      }
      int thePos = thePartialName.indexOf('/');
      if (thePos >= 0) {
        thePartialName = thePartialName.substring(thePos + 1);
      } else {
        thePartialName = null;
      }
    } while (thePartialName != null);
    // The id moves on only after all names of this doc are added, so every partial name of one doc
    // shares a single id.
    inIds[0]++;
    int theNExactAreas = inDoc.getNExactAreas();
    for (int i = 0; i < theNExactAreas; i++) {
      ExactArea theExactArea = inDoc.getExactArea(i);
      // For doc "a/b" and area "x" the names are "a/b:x", "b:x" and finally "x", each also with
      // the "Exact:" prefix.
      String thePartialName1 = inPath + inDoc.getName() + ':' + theExactArea.getName();
      do {
        long theIndex;
        theIndex = inExactAreaPartialNameLookup.appendUTF8String(thePartialName1);
        if (theIndex == -1) {
          inExactAreaPartialNameRedirect.appendInt(inIds[1]);
        } else {
          inExactAreaPartialNameRedirect.setInt(theIndex, -1);
        }
        String theTypedPartialName = "Exact:" + thePartialName1;
        theIndex =
            inExactAreaPartialNameLookup.appendUTF8String(theTypedPartialName);
        if (theIndex == -1) {
          inExactAreaPartialNameRedirect.appendInt(inIds[1]);
        } else {
          inExactAreaPartialNameRedirect.setInt(theIndex, -1);
        }
        int thePos = thePartialName1.indexOf('/');
        if (thePos >= 0) {
          thePartialName1 = thePartialName1.substring(thePos + 1);
        } else {
          // The colon is cut only once no slash is left, so the bare area name is the last name
          // added.
          thePos = thePartialName1.indexOf(':');
          if (thePos >= 0) {
            thePartialName1 = thePartialName1.substring(thePos + 1);
          } else {
            thePartialName1 = null;
          }
        }
      } while (thePartialName1 != null);
      inIds[1]++;
    }
    int theNFreeAreas = inDoc.getNFreeAreas();
    for (int i = 0; i < theNFreeAreas; i++) {
      FreeArea theFreeArea = inDoc.getFreeArea(i);
      // Free areas get their own lookup and id series, so an exact and a free area may share a
      // name without either being marked ambiguous here.
      String thePartialName1 = inPath + inDoc.getName() + ':' + theFreeArea.getName();
      do {
        long theIndex;
        theIndex = inFreeAreaPartialNameLookup.appendUTF8String(thePartialName1);
        if (theIndex == -1) {
          inFreeAreaPartialNameRedirect.appendInt(inIds[2]);
        } else {
          inFreeAreaPartialNameRedirect.setInt(theIndex, -1);
        }
        String theTypedPartialName = "Free:" + thePartialName1;
        theIndex =
            inFreeAreaPartialNameLookup.appendUTF8String(theTypedPartialName);
        if (theIndex == -1) {
          inFreeAreaPartialNameRedirect.appendInt(inIds[2]);
        } else {
          inFreeAreaPartialNameRedirect.setInt(theIndex, -1);
        }
        int thePos = thePartialName1.indexOf('/');
        if (thePos >= 0) {
          thePartialName1 = thePartialName1.substring(thePos + 1);
        } else {
          thePos = thePartialName1.indexOf(':');
          if (thePos >= 0) {
            thePartialName1 = thePartialName1.substring(thePos + 1);
          } else {
            thePartialName1 = null;
          }
        }
      } while (thePartialName1 != null);
      inIds[2]++;
    }
    // Children get this doc's full name plus a slash as their prefix, so their full names nest
    // under it.
    String thePath = inPath + inDoc.getName() + '/';
    int theNChildDocs = inDoc.getNChildDocs();
    for (int i = 0; i < theNChildDocs; i++) {
      populatePartialNameIndexes(inIds, inDoc.getChildDoc(i), thePath,
          inDocPartialNameLookup, inDocPartialNameRedirect,
          inExactAreaPartialNameLookup, inExactAreaPartialNameRedirect,
          inFreeAreaPartialNameLookup, inFreeAreaPartialNameRedirect);
    }
  }

  public final String getName() { return mName; }

  public final String getDataDir() { return mDataDir; }

  public final long getTimeStamp() { return mTimeStamp; }

  /**
   * Returns the value of {@link #getTimeStamp} formated with {@link
   * ReportUtils#formatTime}
   */
  public final String getTimeStampString() {
    return ReportUtils.formatTime(mTimeStamp);
  }

  /**
   * Returns an MD5 hash of the XML representation of this {@link SearchDefs} as
   * described in {@link SearchDefsToXML#searchDefsToXML}
   */
  public final String getSignature() { return mSignature; }

  public final int getNRootDocs() {
    return (mRootDocs == null) ? 0 : mRootDocs.length;
  }

  public final Doc getRootDoc(int inIndex) { return mRootDocs[inIndex]; }

  /**
   * A copy is returned so callers cannot reorder the internal array that the lookups index into.
   */
  public final Doc[] getRootDocs() { return mRootDocs.clone(); }

  public final int getNDocs() { return (mDocs == null) ? 0 : mDocs.length; }

  public final Doc getDoc(int inIndex) { return mDocs[inIndex]; }

  public final Doc[] getDocs() { return mDocs.clone(); }

  public final int getNExactAreas() {
    return (mExactAreas == null) ? 0 : mExactAreas.length;
  }

  public final ExactArea getExactArea(int inIndex) {
    return mExactAreas[inIndex];
  }

  public final ExactArea[] getExactAreas() {
    return mExactAreas.clone();
  }

  public final int getNFreeAreas() {
    return (mFreeAreas == null) ? 0 : mFreeAreas.length;
  }

  public final FreeArea getFreeArea(int inIndex) { return mFreeAreas[inIndex]; }

  public final FreeArea[] getFreeAreas() { return mFreeAreas.clone(); }

  public final int getNAreas() {
    return getNExactAreas() + getNFreeAreas();
  }

  public final Area getArea(int inIndex) {
    // Exact areas come first, then free areas: with 3 exact areas, index 4 is free area 1.
    return (inIndex < mExactAreas.length) ? (Area) mExactAreas[inIndex] :
        (Area) mFreeAreas[inIndex - mExactAreas.length];
  }

  public final Area[] getAreas() {
    Area[] theAreas = new Area[getNAreas()];
    System.arraycopy(mExactAreas, 0, theAreas, 0, mExactAreas.length);
    System.arraycopy(mFreeAreas, 0, theAreas, mExactAreas.length, mFreeAreas.length);
    return theAreas;
  }

  public final String toString() { return getName(); }

  /**
   * Returns the instance of {@link Doc} which is a root document with the name
   * <tt>inName</tt>, or <tt>null</tt> if there is no root doc with that name
   */
  public final Doc getRootDocForName(String inName) {
    long theIndex = mRootDocNameLookup.getIndex(inName);
    return (theIndex == -1) ? null : mRootDocs[(int) theIndex];
  }

  /**
   * Returns <tt>true</tt> if the specified <tt>inPartialName</tt> may be used to
   * refer to more than one doc, <tt>false</tt> otherwise
   */
  public final boolean getIsDocPartialNameAmbiguous(final String inPartialName) {
    long theIndex = mDocPartialNameLookup.getIndex(inPartialName);
    if (theIndex == -1) { return false; }
    // A negative redirect is the ambiguity marker set during indexing.
    return (mDocPartialNameRedirect.getInt(theIndex) < 0);
  }

  /**
   * Returns the instance of {@link Doc} to which the partial name
   * <tt>inPartialName</tt> unambiguously refers, or <tt>null</tt> if there is
   * no doc with that partial name, or throws an {@link AmbiguousException} if
   * there is more than one instance of {@link Doc} to which
   * <tt>inPartialName</tt> could refer.
   * <p>The partial names of a {@link Doc} are its full slash-separated name and
   * every trailing part of it following a <tt>/</tt>, each also with a
   * <tt>&quot;Doc:&quot;</tt> prefix.</p>
   */
  public final Doc getDocForPartialName(final String inPartialName)
      throws AmbiguousException {
    long theIndex = mDocPartialNameLookup.getIndex(inPartialName);
    if (theIndex == -1) { return null; }
    // The value read is the doc's position in mDocs, not a lookup index.
    theIndex = mDocPartialNameRedirect.getInt(theIndex);
    if (theIndex >= 0) {
      return mDocs[(int) theIndex];
    } else {
      throw new AmbiguousException("Doc", inPartialName);
    }
  }

  /**
   * Returns the instance of {@link Doc} to which the partial name
   * <tt>inPartialName</tt> unambiguously refers, or <tt>null</tt> if there is
   * no doc with that partial name, or throws a <tt>RuntimeException</tt> if
   * there is more than one instance of {@link Doc} to which
   * <tt>inPartialName</tt> could refer. See {@link #getDocForPartialName}
   */
  public final Doc getDocForUniquePartialName(final String inPartialName) {
    try {
      return getDocForPartialName(inPartialName);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Same as {@link #getDocForUniquePartialName}
   */
  public final Doc getDocForFullName(final String inFullName) {
    return getDocForUniquePartialName(inFullName);
  }

  /**
   * Returns <tt>true</tt> if the specified <tt>inPartialName</tt> may be
   * used to refer to more than one {@link ExactArea}, <tt>false</tt> otherwise
   */
  public final boolean getIsExactAreaPartialNameAmbiguous(final String inPartialName) {
    long theIndex = mExactAreaPartialNameLookup.getIndex(inPartialName);
    if (theIndex == -1) { return false; }
    return (mExactAreaPartialNameRedirect.getInt(theIndex) < 0);
  }

  /**
   * Returns the instance of {@link ExactArea} to which the partial name
   * <tt>inPartialName</tt> unambiguously refers, or <tt>null</tt> if there is
   * no {@link ExactArea} with that partial name, or throws an
   * {@link AmbiguousException} if there is more than one instance of
   * {@link ExactArea} to which <tt>inPartialName</tt> could refer.
   * <p>The partial names of an {@link ExactArea} are
   * <tt>&quot;docname:areaname&quot;</tt>, where <tt>docname</tt> is the full
   * name of its {@link Doc}, and every trailing part of it following a
   * <tt>/</tt> or the <tt>:</tt> (down to the bare area name), each also with an
   * <tt>&quot;Exact:&quot;</tt> prefix.</p>
   */
  public final ExactArea getExactAreaForPartialName(final String inPartialName)
      throws AmbiguousException {
    long theIndex = mExactAreaPartialNameLookup.getIndex(inPartialName);
    if (theIndex == -1) { return null; }
    theIndex = mExactAreaPartialNameRedirect.getInt(theIndex);
    if (theIndex >= 0) {
      return mExactAreas[(int) theIndex];
    } else {
      throw new AmbiguousException("ExactArea", inPartialName);
    }
  }

  /**
   * Returns the instance of {@link ExactArea} to which the partial name
   * <tt>inPartialName</tt> unambiguously refers, or <tt>null</tt> if there is
   * no {@link ExactArea} with that partial name, or throws a
   * <tt>RuntimeException</tt> if there is more than one
   * instance of {@link ExactArea} to which <tt>inPartialName</tt> could refer.
   * See {@link #getExactAreaForPartialName}
   */
  public final ExactArea getExactAreaForUniquePartialName(final String inPartialName) {
    try {
      return getExactAreaForPartialName(inPartialName);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Same as {@link #getExactAreaForUniquePartialName}
   */
  public final ExactArea getExactAreaForFullName(final String inFullName) {
    return getExactAreaForUniquePartialName(inFullName);
  }

  /**
   * Returns <tt>true</tt> if the specified <tt>inPartialName</tt> may be
   * used to refer to more than one {@link FreeArea}, <tt>false</tt> otherwise
   */
  public final boolean getIsFreeAreaPartialNameAmbiguous(final String inPartialName) {
    long theIndex = mFreeAreaPartialNameLookup.getIndex(inPartialName);
    if (theIndex == -1) { return false; }
    return (mFreeAreaPartialNameRedirect.getInt(theIndex) < 0);
  }

  /**
   * Returns the instance of {@link FreeArea} to which the partial name
   * <tt>inPartialName</tt> unambiguously refers, or <tt>null</tt> if there is
   * no {@link FreeArea} with that partial name, or throws an
   * {@link AmbiguousException} if there is more than one instance of
   * {@link FreeArea} to which <tt>inPartialName</tt> could refer.
   * <p>The partial names of a {@link FreeArea} are
   * <tt>&quot;docname:areaname&quot;</tt>, where <tt>docname</tt> is the full
   * name of its {@link Doc}, and every trailing part of it following a
   * <tt>/</tt> or the <tt>:</tt> (down to the bare area name), each also with a
   * <tt>&quot;Free:&quot;</tt> prefix.</p>
   */
  public final FreeArea getFreeAreaForPartialName(final String inPartialName)
      throws AmbiguousException {
    long theIndex = mFreeAreaPartialNameLookup.getIndex(inPartialName);
    if (theIndex == -1) { return null; }
    theIndex = mFreeAreaPartialNameRedirect.getInt(theIndex);
    if (theIndex >= 0) {
      return mFreeAreas[(int) theIndex];
    } else {
      throw new AmbiguousException("FreeArea", inPartialName);
    }
  }

  /**
   * Returns the instance of {@link FreeArea} to which the partial name
   * <tt>inPartialName</tt> unambiguously refers, or <tt>null</tt> if there is
   * no {@link FreeArea} with that partial name, or throws a
   * <tt>RuntimeException</tt> if there is more than one
   * instance of {@link FreeArea} to which <tt>inPartialName</tt> could refer.
   * See {@link #getFreeAreaForPartialName}
   */
  public final FreeArea getFreeAreaForUniquePartialName(final String inPartialName) {
    try {
      return getFreeAreaForPartialName(inPartialName);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Same as {@link #getFreeAreaForUniquePartialName}
   */
  public final FreeArea getFreeAreaForFullName(final String inFullName) {
    return getFreeAreaForUniquePartialName(inFullName);
  }

  /**
   * Returns <tt>true</tt> if the specified <tt>inPartialName</tt> may be
   * used to refer to more than one {@link Area}, <tt>false</tt> otherwise
   */
  public final boolean getIsAreaPartialNameAmbiguous(final String inPartialName) {
    long theExactIndex = mExactAreaPartialNameLookup.getIndex(inPartialName);
    long theFreeIndex = mFreeAreaPartialNameLookup.getIndex(inPartialName);
    // A name found in both lookups is ambiguous even if each side maps to a single area.
    if ((theExactIndex != -1) && (theFreeIndex != -1)) { return true; }
    if (theExactIndex != -1) {
      return (mExactAreaPartialNameRedirect.getInt(theExactIndex) < 0);
    } else if (theFreeIndex != -1) {
      return (mFreeAreaPartialNameRedirect.getInt(theFreeIndex) < 0);
    } else {
      return false;
    }
  }

  /**
   * Returns the instance of {@link Area} to which the partial name
   * <tt>inPartialName</tt> unambiguously refers, or <tt>null</tt> if there is
   * no {@link Area} with that partial name, or throws an
   * {@link AmbiguousException} if there is more than one instance of
   * {@link Area} to which <tt>inPartialName</tt> could refer.
   * <p>See {@link #getExactAreaForPartialName} and
   * {@link #getFreeAreaForPartialName} for the partial names. If both an
   * {@link ExactArea} and a {@link FreeArea} have the partial name, an
   * {@link AmbiguousException} is thrown.</p>
   */
  public final Area getAreaForPartialName(final String inPartialName)
      throws AmbiguousException {
    // The exact lookup runs first, so a name ambiguous among exact areas throws before free areas
    // are checked.
    ExactArea theExactArea = getExactAreaForPartialName(inPartialName);
    FreeArea theFreeArea = getFreeAreaForPartialName(inPartialName);
    if ((theExactArea != null) && (theFreeArea != null)) {
      throw new AmbiguousException("Area", inPartialName);
    } else if (theExactArea != null) {
      return theExactArea;
    } else {
      return theFreeArea;
    }
  }

  /**
   * Returns the instance of {@link Area} to which the partial name
   * <tt>inPartialName</tt> unambiguously refers, or <tt>null</tt> if there is
   * no {@link Area} with that partial name, or throws a
   * <tt>RuntimeException</tt> if there is more than one
   * instance of {@link Area} to which <tt>inPartialName</tt> could refer.
   * See {@link #getAreaForPartialName}
   */
  public final Area getAreaForUniquePartialName(final String inPartialName) {
    try {
      return getAreaForPartialName(inPartialName);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Same as {@link #getAreaForUniquePartialName}
   */
  public final Area getAreaForFullName(final String inFullName) {
    return getAreaForUniquePartialName(inFullName);
  }

  /**
   * When comparing {@link SearchDefs}s, they are equivalent only if their {@link
   * #getSignature signatures}s are identical
   */
  public final boolean equals(final SearchDefs inSearchDefs) {
    // Equality rests only on the signature, so instances with equal XML are equal whatever their
    // names are; a null signature on this side throws.
    return (inSearchDefs != null) && mSignature.equals(inSearchDefs.mSignature);
  }
}
