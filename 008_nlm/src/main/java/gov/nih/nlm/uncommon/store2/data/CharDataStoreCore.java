/*
 * Keeps a sequence of variable-length char arrays as one flat char store plus an offsets store of
 * running positions, so entry i spans from offset i up to offset i+1. Reads fetch two adjacent
 * offsets and then copy, stringify or compare that span of the char store. Appends first grow the
 * char store and then add one offset equal to the previous last offset plus the appended length.
 * The offsets store must already hold one starting entry before any call. After close both stores
 * are null, so other methods throw NullPointerException.
 */
package gov.nih.nlm.uncommon.store2.data;

import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.BufferTooSmallException;
import gov.nih.nlm.uncommon.store2.plain.CharRAMStore;
import gov.nih.nlm.uncommon.store2.plain.CharStoreInterface;
import gov.nih.nlm.uncommon.store2.plain.LongStoreInterface;
import gov.nih.nlm.uncommon.store2.slice.CharSlice;

/**
 * <p>Implementation of <code>CharDataStoreInterface</code>.</p>
 *
 */
public class CharDataStoreCore
  extends DataStoreCore
  implements CharDataStoreInterface
{
    
  // Instance fields:
  //
  
  /**
   * Store of chars in successive addressable arrays of chars.
   */  
  
  private CharStoreInterface mCharStore =
    null;
  
  
  /**
   * The offsets for the start of each addressable.
   */  
  
  private LongStoreInterface mOffsets =
    null;
  

  // Constructors:
  //
  
  /**
   *
   * Creates new <code>CharDataStoreCore</code>.
   *
   * @param inCharStore The char store.
   * @param inOffsets The offsets.
   */

  public CharDataStoreCore
    ( final CharStoreInterface inCharStore,
      final LongStoreInterface inOffsets )
  {
    // Both stores are held by reference as given; inOffsets must already contain the starting
    // offset, or getSize returns -1 and appends read offset -1.
    mCharStore = inCharStore;
    mOffsets = inOffsets;
  }
  
  
  // DataStoreInterface methods:
  //
  
  public void close(
    )
  {
    // Each store is closed at most once, because a second call finds both fields null and does
    // nothing.
    if ( mCharStore != null )
    {
      mCharStore.close();
      mCharStore = null;
    }
    if ( mOffsets != null )
    {
      mOffsets.close();
      mOffsets = null;
    }
  }
  
  
  public long getSize(
    )
  {
    // Offsets hold one more entry than there are arrays; for example offsets {0,3,3,7} give a size
    // of 3, with entry 1 empty.
    return mOffsets.getSize() - 1L;
  }

  
  public long getDataSize(
    )
  {
    // Counts chars across all entries rather than entries.
    return mCharStore.getSize();
  }

  
  // StoreInterface methods:
  //

  CharStoreInterface getCharStore(
    )
  {
    return mCharStore;
  }
  
  
  LongStoreInterface getOffsets(
    )
  {
    return mOffsets;
  }
 
  
  public long getMemory(
    )
  {
    // Two reference fields at 8 bytes each give the object's own cost; the memory of the two
    // stores is added on top.
    long theFieldMemory = 8 * 2;
    long theMemory =
      Allocate.getObjectMemory( theFieldMemory ) +
      mCharStore.getMemory() +
      mOffsets.getMemory();
    return theMemory;
  }
 
  
  // CharDataStoreInterface methods:
  //
  
  public long getNChars(
    final long inIndex
    )
  {
    // Length is the gap between adjacent offsets; with {0,3,3,7}, index 2 gives 7 - 3 = 4.
    return mOffsets.getLong( inIndex + 1 ) - mOffsets.getLong( inIndex );
  }
  
  
  public long getMaxNChars(
    )
  {
    long theMaxNChars = 0;
    final long theSize = getSize();
    // Walks adjacent offset pairs so each offset is read once; an empty store skips the loop and
    // returns 0.
    long theLastOffset = mOffsets.getLong( 0 );
    for ( long i = 1; i <= theSize; i++ )
    {
      final long theOffset = mOffsets.getLong( i );
      theMaxNChars = Math.max( theMaxNChars, theOffset - theLastOffset );
      theLastOffset = theOffset;
    }
    return theMaxNChars;
  }
  
  
  public int getChars(
    final long inIndex,
    final char[] ioChars,
    final int inCharDelta
    )
  {
    final long theOffset = mOffsets.getLong( inIndex );
    // The long difference is cast to int, so an entry's length must fit in an int.
    final int theLength = (int)(mOffsets.getLong( inIndex + 1 ) - theOffset);
    // Room is counted from inCharDelta to the end of ioChars; a 10-char buffer with delta 4 holds
    // at most 6 chars, so a 7-char entry throws with 6 and 7.
    if ( theLength > ioChars.length - inCharDelta )
    {
      throw new BufferTooSmallException
        ( ioChars.length - inCharDelta, theLength );
    }
    mCharStore.getChars( theOffset, ioChars, inCharDelta, theLength );
    return theLength;
  }
  
  
  public char[] getChars(
    final long inIndex
    )
  {
    final long theOffset = mOffsets.getLong( inIndex );
    final int theLength = (int)(mOffsets.getLong( inIndex + 1 ) - theOffset);
    // The new array is sized exactly to the entry, so an empty entry yields a zero-length array.
    final char[] theChars = Allocate.newChars( theLength );
    mCharStore.getChars( theOffset, theChars, 0, theLength );
    return theChars;
  }
  
  
  public char[][] getAllChars(
    )
  {
    // The outer array length is the store size cast to int, one slot per entry.
    final char[][] theChars = new char[ (int)getSize() ][];
    for ( int i = 0; i < theChars.length; i++ )
    {
      theChars[ i ] = getChars( i );
    }
    return theChars;
  }
  
  
  public CharRAMStore getCharRAMStore(
    final long inIndex
    )
  {
    final long theOffset = mOffsets.getLong( inIndex );
    final long theLength = mOffsets.getLong( inIndex + 1 ) - theOffset;
    // Offset and length stay long here, and the char store builds the RAM store from that span.
    return mCharStore.getCharRAMStore( theOffset, theLength );
  }
  
  
  public char getCharN(
    final long inIndex,
    final long inN
    )
  {
    // The flat position is the entry start plus inN; an entry starting at 3 with inN 2 reads flat
    // position 5.
    final long theOffset = mOffsets.getLong( inIndex ) + inN;
    return mCharStore.getChar( theOffset );
  }
  
  
  public void getCharsAtN(
    final long inIndex,
    final long inN,
    final int inNChars,
    final char[] ioChars,
    final int inCharDelta
    )
  {
    final long theOffset = mOffsets.getLong( inIndex ) + inN;
    mCharStore.getChars( theOffset, ioChars, inCharDelta, inNChars );
  }
  
  
  public void getCharRange(
    final long inIndex,
    final int inStartIndex,
    final int inEndIndex,
    final char[] ioChars,
    final int inCharDelta
    )
  {
    // Start and end are relative to the entry and the end is exclusive; an entry at 3 with range 1
    // to 4 copies 3 chars starting at flat position 4.
    final long theOffset = mOffsets.getLong( inIndex ) + inStartIndex;
    final int theLength = inEndIndex - inStartIndex;
    mCharStore.getChars( theOffset, ioChars, inCharDelta, theLength );
  }
  
  
  public char[] getCharRange(
    final long inIndex,
    final int inStartIndex,
    final int inEndIndex
    )
  {
    // Sizes the result exactly to the range, then reuses the buffer-filling overload so the offset
    // arithmetic lives in one place.
    final char[] theChars =
      Allocate.newChars( inEndIndex - inStartIndex );
    getCharRange( inIndex, inStartIndex, inEndIndex, theChars, 0 );
    return theChars;
  }
  
  
  public String getString(
    final long inIndex
    )
  {
    final long theOffset = mOffsets.getLong( inIndex );
    final int theLength = (int)(mOffsets.getLong( inIndex + 1 ) - theOffset);
    return mCharStore.getString( theOffset, theLength );
  }
  
  
  public void getStrings(
    final long inIndex,
    final String[] ioStrings,
    final int inStringDelta,
    final int inNStrings
    )
  {
    for ( int i = 0; i < inNStrings; i++ )
    {
      // Each of the inNStrings consecutive entries from inIndex is read separately into ioStrings,
      // starting at inStringDelta.
      ioStrings[ inStringDelta + i ] = getString( inIndex + i );
    }
  }
  
  
  public String[] getStrings(
    final long inIndex,
    final int inNStrings
    )
  {
    final String[] theStrings = new String[ inNStrings ];
    getStrings( inIndex, theStrings, 0, inNStrings );
    return theStrings;
  }
  
  
  public String[] getAllStrings(
    )
  {
    // Covers every entry from 0, with the size cast to int.
    return getStrings( 0, (int)getSize() );
  }


  public String getSubstring(
    final long inIndex, 
    final int inStartIndex, 
    final int inEndIndex
    )
  {
    final long theOffset = mOffsets.getLong( inIndex ) + inStartIndex; 
    // Same relative, end-exclusive range as getCharRange, but the span becomes a String.
    final int theLength = inEndIndex - inStartIndex;
    return mCharStore.getString( theOffset, theLength );
  }
  
  
  public int compareToChars(
    final long inIndex,
    final char[] inChars,
    final int inCharDelta,
    final int inNChars,
    final boolean inCaseSignificant
    )
  {
    final long theOffset = mOffsets.getLong( inIndex );
    final int theLength = (int)(mOffsets.getLong( inIndex + 1 ) - theOffset);
    // An empty stored entry is not passed to the char store; it returns 0 - inNChars, so it equals
    // only an empty argument and sorts before any other.
    if ( theLength <= 0 )
    {
      return theLength - inNChars;
    }
    // Ordering and case folding come from the char store's comparison over the entry's span.
    return mCharStore.compareToChars
      ( theOffset, theLength, inChars, inCharDelta, inNChars,
        inCaseSignificant );
  }
  
  
  public int compareToChars(
    final long inIndex,
    final char[] inChars,
    boolean inCaseSignificant
    )
  {
    return compareToChars
      ( inIndex, inChars, 0, inChars.length, inCaseSignificant );
  }
  
  
  public int compareToString(
    final long inIndex,
    final String inString,
    final boolean inCaseSignificant
    )
  {
    final int theNChars = inString.length();
    // Uses a pooled buffer from CharSlice, so theNChars, not the buffer's length, bounds the
    // comparison.
    final char[] theChars = CharSlice.getCharBuffer( theNChars );
    inString.getChars( 0, theNChars, theChars, 0 );
    final int theComparison =
      compareToChars( inIndex, theChars, 0, theNChars, inCaseSignificant );
    // The buffer goes back to the pool only after the result is saved in a local.
    CharSlice.returnCharBuffer( theChars );
    return theComparison;

  }
  
  
  public boolean equalsChars(
    final long inIndex,
    final char[] inChars,
    final int inCharDelta,
    final int inNChars,
    final boolean inCaseSignificant
    )
  {
    return compareToChars
      ( inIndex, inChars, inCharDelta, inNChars, inCaseSignificant ) == 0;
  }

  
  public boolean equalsChars(
    final long inIndex,
    final char[] inChars,
    final boolean inCaseSignificant
    )
  {
    return equalsChars
      ( inIndex, inChars, 0, inChars.length, inCaseSignificant );
  }

  
  public boolean equalsString(
    final long inIndex,
    final String inString,
    final boolean inCaseSignificant
    )
  {
    final int theNChars = inString.length();
    final char[] theChars = CharSlice.getCharBuffer( theNChars );
    inString.getChars( 0, theNChars, theChars, 0 );
    final boolean theEquals =
      equalsChars( inIndex, theChars, 0, theNChars, inCaseSignificant );
    CharSlice.returnCharBuffer( theChars );
    return theEquals;
  }
  
  
  // Mutator methods:
  //
  
  public void setChars(
    final long inIndex,
    final char[] inChars,
    final int inCharDelta,
    final int inNChars
    )
  {
    // Offsets are left unchanged: chars overwrite the entry in place from its start, so inNChars
    // must not exceed getNChars(inIndex) or the chars run into the next entry.
    final long theOffset = mOffsets.getLong( inIndex );
    mCharStore.setChars( theOffset, inChars, inCharDelta, inNChars );
  }

  
  public void setChars(
    final long inIndex,
    final char[] inChars
    )
  {
    setChars( inIndex, inChars, 0, inChars.length );
  }

  
  public void setCharN(
    final long inIndex,
    final long inN,
    final char inChar
    )
  {
    final long theOffset = mOffsets.getLong( inIndex ) + inN;
    mCharStore.setChar( theOffset, inChar );
  }
  
  
  public void appendGap(
    final int inNChars
    )
  {
    // The char store grows first; the new final offset is the old one plus inNChars, so offsets
    // {0,3} with a gap of 4 become {0,3,7} and the size goes from 1 to 2.
    mCharStore.appendGap( inNChars );
    mOffsets.appendLong
      ( mOffsets.getLong( getSize() ) + inNChars );
  }

  
  public void appendChars(
    final char[] inChars,
    final int inCharDelta,
    final int inNChars
    )
  {
    // The size read before appendGap is the index of the entry that the gap creates, which
    // setChars then fills.
    final long theSize = getSize();
    appendGap( inNChars );
    setChars( theSize, inChars, inCharDelta, inNChars );
  }
  
  
  public void appendChars(
    final char[] inChars
    )
  {
    appendChars( inChars, 0, inChars.length );
  }
  
  
  public void appendCharss(
    final char[][] inChars
    )
  {
    for ( int i = 0; i < inChars.length; i++ )
    {
      appendChars( inChars[ i ] );
    }
  }

  
  public void appendCharStore(
    final CharStoreInterface inCharStore
    )
  {
    // The new final offset adds the appended store's whole size, so the appended store becomes one
    // entry.
    mCharStore.appendCharStore( inCharStore );
    mOffsets.appendLong
      ( mOffsets.getLong( getSize() ) + inCharStore.getSize() );
  }

  
  public void appendString(
    final String inString
    )
  {
    final int theNChars = inString.length();
    // Copies into a pooled buffer as compareToString does; the buffer is returned only after
    // appendChars has copied the chars into the store.
    final char[] theChars = CharSlice.getCharBuffer( theNChars );
    inString.getChars( 0, theNChars, theChars, 0 );
    appendChars( theChars, 0, theNChars );
    CharSlice.returnCharBuffer( theChars );
  }

  
  public void appendStrings(
    final String[] inStrings,
    final int inStringDelta,
    final int inNStrings
    )
  {
    for ( int i = 0; i < inNStrings; i++ )
    {
      // Strings are appended in order, each becoming one new entry.
      appendString( inStrings[ inStringDelta + i ] );
    }
  }

  
  public void appendStrings(
    final String[] inStrings
    )
  {
    appendStrings( inStrings, 0, inStrings.length );
  }

}
