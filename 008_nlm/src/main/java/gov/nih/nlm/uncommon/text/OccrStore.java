package gov.nih.nlm.uncommon.text;

import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.util.sort.SortUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

/**
 * Store each occurred string and the number of times each occurred.
 */
public final class OccrStore {

  /**
   * Sort Strings in natural order.
   */
  public static final int kSortById = 0;
  /**
   * Sort Strings by number of occurrences.
   */
  public static final int kSortByNOccrs = 1;

  /**
   * Sort Strings by string.
   */
  public static final int kSortByString = 2;

  // ===================================================================
  // ivars
  // ===================================================================

  /**
   * Strings.
   */
  private final ByteDataRAMHashStore mStrings;

  /**
   * Number of occurrences of each string.
   * <br><em>Parallel</em> to mStrings.
   */
  private final IntRAMStore mNOccrs;

  /**
   * Total number of occurrences of all strings together.
   */
  private long mTotNOccrs;


  // ===================================================================
  // ctor
  // ===================================================================

  /**
   * Initialize fresh instance.
   *
   */
  public OccrStore() {
    // Both stores start with the same initial size of 1024 entries. Ids from mStrings index
    // directly into mNOccrs.
    mStrings = new ByteDataRAMHashStore(1024L, 8192L);
    mNOccrs = new IntRAMStore(1024L);
    mTotNOccrs = 0;
  }


  /**
   * Initialize instance from specified instance.
   *
   * @param     inOccrStore      Specified OccrStore.
   */
  public OccrStore(final OccrStore inOccrStore) {
    // Builds new stores from the given instance's stores, so appends made to this copy go into its
    // own stores.
    mStrings = new ByteDataRAMHashStore(inOccrStore.mStrings);
    mNOccrs = new IntRAMStore(inOccrStore.mNOccrs);
    // The total is copied with the stores so it stays consistent with their counts.
    mTotNOccrs = inOccrStore.mTotNOccrs;
  }


  // ===================================================================
  // standard mechanics
  // ===================================================================

  /**
   * Release any expensive resources.
   *
   */
  public final void close() {
    // Closes both parallel stores. The instance should not be used afterwards.
    mStrings.close();
    mNOccrs.close();
  }

  /**
   * Return memory usage, in bytes.
   * Includes stores, does not include referenced instances (ivars)
   * or static vars.
   *
   * @return    Memory usage in bytes.
   */
  public final long getMemory() {
    // Three fields (two store references and one long), counted at 8 bytes each.
    long theFieldMemory = 3 * 8;
    long theMemory =
        Allocate.getObjectMemory(theFieldMemory) +
        mStrings.getMemory() +
        mNOccrs.getMemory();
    return theMemory;
  }


  /**
   * Keep storage, but reduce wasted room.
   *
   */
  public final void compact() {
    // Compacts both stores together. Ids are unchanged because compact keeps storage.
    mStrings.compact();
    mNOccrs.compact();
  }


  // ===================================================================
  // append
  // ===================================================================

  /**
   * Append the specified string, optionally increment its number
   * of occurrences.
   *
   * @param     inString         Specified String.
   * @param     inNOccrs         Optional number of occurrences.
   * @return                     Id of specified string.
   */
  public final int appendStringOccrs(
      final String inString, int inNOccrs) {
    // if string already known, return previous id
    // otherwise append string and return new id
    int theId = (int)mStrings.appendUTF8String(inString);
    // A return of -1 means the string was not yet stored and has just been appended, so its id is
    // the last index. The occurrence count is appended at that same index to keep mNOccrs parallel
    // to mStrings.
    if (theId == -1) {
      theId = (int)mStrings.getSize() - 1;
      // A new string starts at inNOccrs, so appendString registers it with a count of 0.
      mNOccrs.appendInt(inNOccrs);
    }

    else if (inNOccrs != 0)
      mNOccrs.addToInt(theId, inNOccrs);

    // The total is updated for both new and known strings, so it always equals the sum of all
    // per-string counts. A negative inNOccrs lowers both.
    mTotNOccrs += inNOccrs;
    return theId;
  }


  /**
   * Append the specified string, increment its number
   * of occurrences.
   *
   * @param     inString         Specified String.
   * @return                     Id of specified string.
   */
  public final int appendStringOccr(final String inString) {
    // Counts one occurrence. A new string gets id getNStrings()-1 and a count of 1.
    return appendStringOccrs(inString, 1);
  }

  /**
   * Append the specified string, do not increment its number
   * of occurrences.
   *
   * @param     inString         Specified String.
   * @return                     Id of specified string.
   */
  public final int appendString(final String inString) {
    // Registers the string or looks up its id without changing any count or the total.
    return appendStringOccrs(inString, 0);
  }


  // ===================================================================
  // access
  // ===================================================================

  /**
   * Return number of stored strings.
   *
   * @return   Number of stored strings.
   */
  public final int getNStrings() {
    // The number of strings is also the length of mNOccrs, since every append adds to both.
    return (int)mStrings.getSize();
  }

  /**
   * If specified string is already stored, return its id,
   * otherwise return -1.
   *
   * @param     inString         Specified String.
   * @return                     Id of specified string, or -1 if
   *                             unknown string.
   */
  public final int getId(final String inString) {
    // Only looks the string up and never appends it, so unknown strings leave the store unchanged.
    return (int)mStrings.getIndex(inString);
  }


  /**
   * Return String with specified id.
   *
   * @param     inId              Specified id.
   * @return                      String with specified id.
   */
  public final String getString(final int inId) {
    return mStrings.getUTF8String(inId);
  }

  /**
   * Return number of occurrences of String with specified id.
   *
   * @param     inId              Specified id.
   * @return                      Number of occurrences of String
   *                              with specified id.
   */
  public final int getNOccrs(final int inId) {
    // inId must be an id returned by this store, from 0 to getNStrings()-1.
    return mNOccrs.getInt(inId);
  }

  /**
   * Return total number of occurrences of all Strings together.
   *
   * @return  Total number of occurrences of all Strings together.
   */
  public final long getTotNOccrs() {
    return mTotNOccrs;
  }


  // ===================================================================
  // getAll...
  // ===================================================================

  /**
   * Return sort map, based on specified sort order.
   * Returns null if unknown sort order.
   *
   * @param     inSortOrder     Specified sort order.
   * @return                    Sort map,
   *                            or null if unknown sort order.
   */
  public final int[] getSortMap(final int inSortOrder) {
    // kSortById and any unknown order fall through to null, and callers treat null as original id
    // order. Sorting by occurrences passes true to the store's sort map.
    if (inSortOrder == kSortByNOccrs)
      return mNOccrs.getSortMap(true).getAllInts();

    else if (inSortOrder == kSortByString)
      return mStrings.getSortMap().getAllInts();
    else
      return null;
  }


  /**
   * Return all Strings, with optional sorting.
   *
   * @param     inSortMap        Optional sort map.
   * @return                     All Strings, sorted by inSortMap.
   */
  public final String[] getStrings(final int[] inSortMap) {
    // The strings come back in id order and are then permuted by the sort map. The map must have
    // one entry per stored string.
    String[] theStrings = mStrings.getAllUTF8Strings();
    if (inSortMap != null)
      SortUtils.reorder(theStrings, inSortMap);
    return theStrings;
  }

  /**
   * Return all Strings, with optional sorting.
   *
   * @param     inSortOrder     Specified sort order.
   * @return                    All Strings.
   */
  public final String[] getStrings(final int inSortOrder) {
    return getStrings(getSortMap(inSortOrder));
  }

  /**
   * Return all Strings, in original order.
   *
   * @return                     All Strings in original order.
   */
  public final String[] getStrings() {
    return getStrings(null);
  }


  /**
   * Return all numbers of occurrences, using specified sort map.
   *
   * @param     inSortMap       Sort map.
   * @return                    All numbers of occurrences,
   *                            sorted if specified sort map.
   */
  public final int[] getNOccrss(final int[] inSortMap) {
    // Uses the same reordering as getStrings(int[]), so the same sort map keeps strings and counts
    // aligned position by position.
    int[] theNOccrs = mNOccrs.getAllInts();
    if (inSortMap != null)
      SortUtils.reorder(theNOccrs, inSortMap);
    return theNOccrs;
  }

  /**
   * Return all numbers of occurrences, with specified sort order.
   *
   * @param     inSortOrder     Specified sort order.
   * @return                    All numbers of occurrences,
   *                            according to specified sort order
   */
  public final int[] getNOccrss(final int inSortOrder) {
    return getNOccrss(getSortMap(inSortOrder));
  }

  /**
   * Return all numbers of occurrences, in original order.
   *
   * @return                     All numbers of occurrences in original order.
   */
  public final int[] getNOccrss() {
    return getNOccrss(null);
  }


  /**
   * Return Strings and number of occurrences for all
   * Strings.
   * Includes specified maximum number of Strings.
   *
   * @param     inSortMap          Sort map.
   * @param     inMaxNStrings      Maximum number of Strings to include,
   *                               or -1 for all Strings.
   * @return                       Strings and number of occurrences
   *                               for all Strings.
   */
  public final String getReport(
      final int[] inSortMap, final int inMaxNStrings) {
    StringBuffer theBuffer = new StringBuffer();
    theBuffer.append(ReportUtils.kEOL);

    int n = 1;
    int theMaxNStrings = inMaxNStrings;
    // A negative limit, or one larger than the store, means all strings. For example, -1 with 25
    // strings reports 25 lines.
    if (theMaxNStrings < 0 || theMaxNStrings > mStrings.getSize())
      theMaxNStrings = (int)mStrings.getSize();
    for (int i=0; i<theMaxNStrings; ++i) {
      int theIndex = i;
      if (inSortMap != null)
        theIndex = inSortMap[theIndex];
      // Each line holds a 7-wide rank, a 10-wide count, two blanks and the string. The rank starts
      // at 1 rather than 0.
      theBuffer.append(ReportUtils.leftPad(n, 7));
      theBuffer.append(ReportUtils.leftPad(mNOccrs.getInt(theIndex), 10));
      theBuffer.append("  ");
      theBuffer.append(mStrings.getUTF8String(theIndex));
      theBuffer.append(ReportUtils.kEOL);
      // blank line after every ten entries
      if (n % 10 == 0)
        theBuffer.append(ReportUtils.kEOL);
      // n stays equal to i+1. It is kept separately so the rank and the blank-line grouping count
      // from 1.
      ++ n;
    }
    return theBuffer.toString();
  }

  /**
   * Return Strings and number of occurrences for all
   * Strings, in specified sort order.
   * Includes specified maximum number of Strings.
   *
   * @param     inSortOrder         Specified sort order.
   * @param     inMaxNStrings       Maximum number of Strings to include,
   *                                or -1 for all Strings.
   * @return                        Strings and number of occurrences
   *                                for all Strings.
   */
  public final String getReport(
      final int inSortOrder, final int inMaxNStrings) {
    return getReport(getSortMap(inSortOrder), inMaxNStrings);
  }

  /**
   * Return Strings and number of occurrences for all
   * Strings, in specified sort order.
   *
   * @param     inSortOrder         Specified sort order.
   * @return                        Strings and number of occurrences
   *                                for all Strings.
   */
  public final String getReport(final int inSortOrder) {
    return getReport(inSortOrder, -1);
  }

  /**
   * Return Strings and number of occurrences for all
   * Strings, in default sort order.
   *
   * @return                        Strings and number of occurrences
   *                                for all Strings.
   */
  public final String getReport() {
    // kSortById yields a null sort map, so the report is in id order.
    return getReport(kSortById);
  }


}
