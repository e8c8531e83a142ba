/*
 * Checks three families of indexed, variable-length record stores (byte, char and int entries),
 * each in a RAM, mixed and disk form, then runs a multi-threaded read test. Each test builds a RAM
 * store in which entry k has a length and content computed from k alone, and writes it to
 * kTestFilename. For each of the three forms it then loads, persists to kTestFilename2, closes and
 * reloads the store. It then checks reads, writes, equality and appends against the same formula.
 * The passes share the two files and must run in order, because the mixed pass loads the file
 * written by the RAM pass. Any mismatch throws an Exception, and main reports it and exits with
 * status 1.
 */
package gov.nih.nlm.uncommon.store2.data;

import gov.nih.nlm.uncommon.math.RandomUtils;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.plain.ByteRAMStore;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

/**
 * Extends ReportUtils so that its formatting helpers (formatArray, formatDouble, repeatChar,
 * formatMemory, formatDuration) can be called unqualified; none of them is declared in this class.
 */
public class Tests
  extends ReportUtils
{
// ------------------------------------------------------------------
// Data
// ------------------------------------------------------------------

  static final int kMinTestScale = 1000;
  static final int kMaxTestScale = 10000;
  /**
   * Number of calls in each timed loop. Elapsed milliseconds times 1e6, divided by this count,
   * gives the nanoseconds per call that are printed.
   */
  static final int kNTimeTrials = 1000000;
  /**
   * Relative file names, resolved against the working directory. Every test in this class writes
   * to them, and run() calls the tests one after another.
   */
  static final String kTestFilename = "Test.dat";
  static final String kTestFilename2 = "Test2.dat";
  /**
   * Holds a failure from a concurrency worker. It is volatile, so a write from a worker thread is
   * seen by the thread that reads it after join(). When several workers fail, only the last write
   * remains.
   */
  private static volatile Exception sThreadException = null;

// ------------------------------------------------------------------
// Methods
// ------------------------------------------------------------------

  public static void testByteDataStores()
    throws Exception
  {
    // Exactly two passes: theTestScale is 1000 and then 10000.
    for( int theTestScale = kMinTestScale; theTestScale <= kMaxTestScale; theTestScale *= 10 )
    {
      System.out.println();
      System.out.println( "#---------------------------------" );
      System.out.println( "# Making ByteDataStore test data" );
      System.out.println( "#---------------------------------" );
      System.out.println();

      // The entry count is the scale plus two random offsets, so each run and each pass tests a
      // different number of entries.
      int theNDatas = theTestScale + RandomUtils.randomIndex( theTestScale ) + RandomUtils.randomIndex( theTestScale );
      System.out.println( "N Datas:  " + theNDatas );
      // Built in RAM first; in this test the mixed and disk forms are obtained only through
      // load().
      ByteDataRAMStore theByteDataRAMStore = new ByteDataRAMStore( theNDatas, theNDatas * 100 );
      // One 256-byte buffer serves for building and for every read below. Entry lengths here are
      // at most 255, so getBytes at offset 0 always fits.
      byte[] theBytes = Allocate.newBytes( 256 );
      for( int i = 0; i < theNDatas; i++ )
      {
        // Entry i has i*37 % 256 bytes, and byte j is (byte) (i + j). For example, entry 7 holds
        // 259 % 256 = 3 bytes: 7, 8 and 9. Because 37 and 256 share no factor, the length is 0
        // exactly when i is a multiple of 256.
        int theNBytes = i * 37 % 256;
        for( int j = 0; j < theNBytes; j++ )
        {
          theBytes[j] = (byte) (i + j);
        }
        theByteDataRAMStore.appendBytes( theBytes, 0, theNBytes );
      }
      // This file is the source for the RAM and disk passes below.
      theByteDataRAMStore.store( kTestFilename );
      
      // Pass 0 tests the RAM store, pass 1 the mixed store and pass 2 the disk store. Pass 0
      // writes kTestFilename2 before pass 1 loads it, so the order of the passes matters.
      for( int n = 0; n < 3; n++ )
      {
        String theStorename = "ByteDataRAMStore";
        if( n == 1 ) theStorename = "ByteDataMixedStore";
        else if( n == 2 ) theStorename = "ByteDataDiskStore";

        System.out.println();
        System.out.println( "#---------------------------------" );
        System.out.println( "# " + theStorename );
        System.out.println( "#---------------------------------" );
        System.out.println();

        ByteDataStoreInterface theByteDataStore;
        // The mixed store is loaded from kTestFilename2, the copy stored in pass 0. The RAM and
        // disk stores read the original kTestFilename.
        if( n == 0 ) theByteDataStore = ByteDataRAMStore.load( kTestFilename );
        else if( n == 1 ) theByteDataStore = ByteDataMixedStore.load( kTestFilename2 );
        else theByteDataStore = ByteDataDiskStore.load( kTestFilename );

        System.out.println( "Loaded " + theStorename + ":" +
                            "    Size=" + theByteDataStore.getSize() +
                            "    Memory=" + theByteDataStore.getMemory() );

        // Each form persists in its own way: the RAM store stores to a new name, the mixed store's
        // store() takes no name, and the disk store moves its file to kTestFilename2. The reload
        // below uses kTestFilename2 for every form.
        if( n == 0 )
        {
          ((ByteDataRAMStore) theByteDataStore).store( kTestFilename2 );
          System.out.println( "Stored " + theStorename );
        }
        else if( n == 1 )
        {
          ((ByteDataMixedStore) theByteDataStore).store();
          System.out.println( "Stored " + theStorename );
        }
        else
        {
          ((ByteDataDiskStore) theByteDataStore).move( kTestFilename2 );
          System.out.println( "Moved " + theStorename );
        }

        // Closing before reloading means the checks below run on a freshly loaded store, not on
        // the object that did the writing.
        theByteDataStore.close();
        System.out.println( "Closed " + theStorename );

        if( n == 0 ) theByteDataStore = ByteDataRAMStore.load( kTestFilename2 );
        else if( n == 1 ) theByteDataStore = ByteDataMixedStore.load( kTestFilename2 );
        else theByteDataStore = ByteDataDiskStore.load( kTestFilename2 );

        System.out.println( "Loaded " + theStorename + ":" +
                            "    Size=" + theByteDataStore.getSize() +
                            "    Memory=" + theByteDataStore.getMemory() );

        System.out.println( "Starting 10000 getNBytes" );
        // Lengths at random indexes are checked against the build formula, i*37 % 256.
        for( int i = 0; i < 10000; i++ )
        {
          int theIndex = RandomUtils.randomIndex( theNDatas );
          long theNBytes = theByteDataStore.getNBytes( theIndex );
          // getNBytes returns a long, and the int formula is widened for the comparison.
          if( theNBytes != theIndex * 37 % 256 ) throw new Exception( "Try " + i + ":  Found " + theNBytes + " bytes at " + theIndex + " expected " + (theIndex * 37 % 256) );
        }

        System.out.println( "Starting 10000 getBytes" );
        for( int i = 0; i < 10000; i++ )
        {
          int theIndex = RandomUtils.randomIndex( theNDatas );
          // Only the first theNBytes positions are compared. Bytes past them are left over from
          // earlier reads and are not checked, although formatArray prints the whole buffer on
          // failure.
          int theNBytes = theByteDataStore.getBytes( theIndex, theBytes, 0 );
          for( int j = 0; j < theNBytes; j++ )
          {
            if( theBytes[j] != (byte) (theIndex + j) ) throw new Exception( "Try " + i + ":  Found " + formatArray( theBytes ) + " at " + theIndex + " expected {" + (byte) (theIndex) + ",...");
          }
        }

        System.out.println( "Starting 10000 getByteN" );
        for( int i = 0; i < 10000; i++ )
        {
          // Starting at 0 forces at least one draw. Draws repeat until the entry is non-empty, so
          // the offset range below is never zero. Multiples of 256 (0, 256, 512, ...) are never
          // used.
          int theIndex = 0; while( theIndex * 37 % 256 == 0) theIndex = RandomUtils.randomIndex( theNDatas );
          // The offset falls inside the entry, from 0 to its length minus 1.
          int theOffset = RandomUtils.randomIndex( theIndex * 37 % 256 );
          byte theByte = theByteDataStore.getByteN( theIndex, theOffset );
          if( theByte != (byte) (theIndex + theOffset) ) throw new Exception( "Try " + i + ":  Found " + theByte + " at " + theIndex + "," + theOffset + " expected " + (byte) (theIndex + theOffset) );
        }

        System.out.println( "Starting 1000 equalsBytes" );
        for( int i = 0; i < 1000; i++ )
        {
          int theIndex = RandomUtils.randomIndex( theNDatas );
          // Reads an entry and then compares the store with those same bytes, so every call must
          // return true.
          int theNBytes = theByteDataStore.getBytes( theIndex, theBytes, 0 );
          if( !theByteDataStore.equalsBytes( theIndex, theBytes, 0, theNBytes ) )
          {
            throw new Exception( "Try " + i + ":  Equal failed:  " + theIndex + "  " + formatArray( theBytes ) );
          }
        }

        System.out.println( "Starting 1000 setBytes" );
        for( int i = 0; i < 1000; i++ )
        {
          int theIndex = RandomUtils.randomIndex( theNDatas );
          int theNBytes = theByteDataStore.getBytes( theIndex, theBytes, 0 );
          for( int j = 0; j < theNBytes; j++ )
          {
            if( theBytes[j] != (byte) (theIndex + j) ) throw new Exception( "Try " + i + ":  Found " + formatArray( theBytes ) + " at " + theIndex + " expected {" + (byte) (theIndex) + ",...");
          }
          // (byte) (-1 - b) is the bitwise complement of b; for example, 5 becomes -6. It changes
          // every byte, so a write that did not land shows up as a mismatch.
          for( int j = 0; j < theNBytes; j++ ) theBytes[j] = (byte) (-1 - theBytes[j]);
          theByteDataStore.setBytes( theIndex, theBytes, 0, theNBytes );
          // Reads back into the same buffer, replacing the complemented values just written from
          // it.
          theByteDataStore.getBytes( theIndex, theBytes, 0 );
          for( int j = 0; j < theNBytes; j++ )
          {
            // The expected value is the complement of the original pattern, (byte) (-1 - (index +
            // j)).
            if( theBytes[j] != (byte) (-1 - (theIndex + j)) ) throw new Exception( "Try " + i + ":  Found " + formatArray( theBytes ) + " at " + theIndex + " expected {" + (byte) (-1 - theIndex) + ",...");
          }
          // Complementing again and writing back restores the original bytes. Later checks,
          // including the setByteN and append loops, therefore still see the (byte) (index + j)
          // pattern.
          for( int j = 0; j < theNBytes; j++ ) theBytes[j] = (byte) (-1 - theBytes[j]);
          theByteDataStore.setBytes( theIndex, theBytes, 0, theNBytes );
        }

        System.out.println( "Starting 1000 setByteN" );
        for( int i = 0; i < 1000; i++ )
        {
          int theIndex = 0; while( theIndex * 37 % 256 == 0) theIndex = RandomUtils.randomIndex( theNDatas );
          int theOffset = RandomUtils.randomIndex( theIndex * 37 % 256 );
          // Confirms the original byte before changing it, so a failure points at setByteN rather
          // than at earlier damage.
          byte theByte = theByteDataStore.getByteN( theIndex, theOffset );
          if( theByte != (byte) (theIndex + theOffset) ) throw new Exception( "Try " + i + ":  Found " + theByte + " at " + theIndex + "," + theOffset + " expected " + (byte) (theIndex + theOffset) );
          // The same complement-and-restore as for whole entries, applied to one byte at a random
          // offset.
          theByteDataStore.setByteN( theIndex, theOffset, (byte) (-1 - theByte) );
          theByte = theByteDataStore.getByteN( theIndex, theOffset );
          if( theByte != (byte) (-1 - (theIndex + theOffset)) ) throw new Exception( "Try " + i + ":  Found " + theByte + " at " + theIndex + "," + theOffset + " expected " + (byte) (-1 - (theIndex + theOffset)) );
          // Writing the complement of the complement puts back the original byte.
          theByteDataStore.setByteN( theIndex, theOffset, (byte) (-1 - theByte) );
        }

        System.out.println( "Starting 100 appendBytes" );
        for( int i = 0; i < 100; i++ )
        {
          // The appended entry gets index getSize(), so its length and content follow the build
          // formula. For example, at size 2500 the length is 92500 % 256 = 84.
          int theNBytes = (int) theByteDataStore.getSize() * 37 % 256;
          for( int j = 0; j < theNBytes; j++ ) theBytes[j] = (byte) (theByteDataStore.getSize() + j);
          theByteDataStore.appendBytes( theBytes, 0, theNBytes );
          // Picks an index at or above theTestScale. It can land on built entries or on ones just
          // appended, so both kinds are checked against the formula.
          int theIndex = theTestScale + RandomUtils.randomIndex( (int) theByteDataStore.getSize() - theTestScale );
          theNBytes = theByteDataStore.getBytes( theIndex, theBytes, 0 );
          for( int j = 0; j < theNBytes; j++ )
          {
            if( theBytes[j] != (byte) (theIndex + j) ) throw new Exception( "Try " + i + ":  Found " + formatArray( theBytes ) + " at " + theIndex + " expected {" + (byte) (theIndex) + ",...");
          }
        }

        // Only the RAM store is compacted, just before timing. The other forms are timed as they
        // are after the edits above.
        if( n == 0 ) ((ByteDataRAMStore) theByteDataStore).compact();
        System.out.println( "Starting time trial" );
        final long theStartTime = System.currentTimeMillis();
        for( int i = 0; i < kNTimeTrials; i++ )
        {
          // Steps through the entries with stride 37. i * 37 stays below 37,000,000, well inside
          // int range. The result of the one-argument getBytes is discarded; only its cost is
          // measured.
          theByteDataStore.getBytes( i * 37 % theNDatas );
        }
        final long theElapsedTime = System.currentTimeMillis() - theStartTime;
        // Milliseconds times 1e6, divided by the number of calls, gives nanoseconds per call. For
        // example, 250 ms over 1,000,000 calls prints 250.
        System.out.println( "  Time per call:  " + formatDouble( theElapsedTime * 1000000D / kNTimeTrials ) + " nano secs" );

        // Each pass closes the store it reloaded before the next pass opens the shared files.
        theByteDataStore.close();
        System.out.println( "Closed " + theStorename );
      }
    }
  }

  /**
   * Same load, persist and reload cycle as testByteDataStores, but each entry is a UTF-8 string
   * read through the string accessors. This test has no set checks.
   */
  public static void testByteDataStores2()
    throws Exception
  {
    for( int theTestScale = kMinTestScale; theTestScale <= kMaxTestScale; theTestScale *= 10 )
    {
      System.out.println();
      System.out.println( "#---------------------------------" );
      System.out.println( "# Making ByteDataStore test data" );
      System.out.println( "#---------------------------------" );
      System.out.println();

      // The count varies between runs, as in the byte test.
      int theNStrings = theTestScale + RandomUtils.randomIndex( theTestScale ) + RandomUtils.randomIndex( theTestScale );
      System.out.println( "N Strings:  " + theNStrings );
      ByteDataRAMStore theByteDataRAMStore = new ByteDataRAMStore( theNStrings, theNStrings * 40 );
      for( int i = 0; i < theNStrings; i++ )
      {
        // String i is "S" + i padded with '-' to 12 + i*37 % 64 characters, so lengths run from 12
        // to 75. For i = 5 the length is 12 + 185 % 64 = 69: "S5" followed by 67 dashes.
        String theString = "S" + i;
        theString += repeatChar( 12 + i * 37 % 64 - theString.length(), '-' );
        // Every character is ASCII, so each takes one UTF-8 byte and the character count equals
        // the byte count.
        theByteDataRAMStore.appendUTF8String( theString );
      }
      theByteDataRAMStore.store( kTestFilename );
      
      for( int n = 0; n < 3; n++ )
      {
        String theStorename = "ByteDataRAMStore";
        if( n == 1 ) theStorename = "ByteDataMixedStore";
        else if( n == 2 ) theStorename = "ByteDataDiskStore";

        System.out.println();
        System.out.println( "#---------------------------------" );
        System.out.println( "# " + theStorename );
        System.out.println( "#---------------------------------" );
        System.out.println();

        ByteDataStoreInterface theByteDataStore;
        // As in the byte test, the mixed store reads the copy written in pass 0, and the other two
        // read the original file.
        if( n == 0 ) theByteDataStore = ByteDataRAMStore.load( kTestFilename );
        else if( n == 1 ) theByteDataStore = ByteDataMixedStore.load( kTestFilename2 );
        else theByteDataStore = ByteDataDiskStore.load( kTestFilename );

        System.out.println( "Loaded " + theStorename + ":" +
                            "    Size=" + theByteDataStore.getSize() +
                            "    Memory=" + theByteDataStore.getMemory() );

        // Persist each form to kTestFilename2 so that the reload below reads the persisted data.
        if( n == 0 )
        {
          ((ByteDataRAMStore) theByteDataStore).store( kTestFilename2 );
          System.out.println( "Stored " + theStorename );
        }
        else if( n == 1 )
        {
          ((ByteDataMixedStore) theByteDataStore).store();
          System.out.println( "Stored " + theStorename );
        }
        else
        {
          ((ByteDataDiskStore) theByteDataStore).move( kTestFilename2 );
          System.out.println( "Moved " + theStorename );
        }

        theByteDataStore.close();
        System.out.println( "Closed " + theStorename );

        if( n == 0 ) theByteDataStore = ByteDataRAMStore.load( kTestFilename2 );
        else if( n == 1 ) theByteDataStore = ByteDataMixedStore.load( kTestFilename2 );
        else theByteDataStore = ByteDataDiskStore.load( kTestFilename2 );

        System.out.println( "Loaded " + theStorename + ":" +
                            "    Size=" + theByteDataStore.getSize() +
                            "    Memory=" + theByteDataStore.getMemory() );

        System.out.println( "Starting 10000 getNChars" );
        for( int i = 0; i < 10000; i++ )
        {
          int theIndex = RandomUtils.randomIndex( theNStrings );
          // The UTF-8 character count must equal the padded length, 12 + index*37 % 64.
          int theNChars = theByteDataStore.getNUTF8Chars( theIndex );
          if( theNChars != 12 + theIndex * 37 % 64 ) throw new Exception( "Try " + i + ":  Found " + theNChars + " chars at " + theIndex + " expected " + (12 + theIndex * 37 % 64) );
        }

        System.out.println( "Starting 10000 getString" );
        for( int i = 0; i < 10000; i++ )
        {
          int theIndex = RandomUtils.randomIndex( theNStrings );
          String theString = theByteDataStore.getUTF8String( theIndex );
          // Requiring the trailing '-' stops index 1 from matching the string of index 12, since
          // "S12---" starts with "S1" but not with "S1-". For the index ranges here the number is
          // short enough that at least one dash always follows it.
          if( !theString.startsWith( "S" + theIndex + "-") || theString.length() != 12 + theIndex * 37 % 64 ) throw new Exception( "Try " + i + ":  Found " + theString + " at " + theIndex + " expected S" + theIndex + "-...");
        }

        System.out.println( "Starting 1000 equalsString" );
        for( int i = 0; i < 1000; i++ )
        {
          int theIndex = RandomUtils.randomIndex( theNStrings );
          String theString = theByteDataStore.getUTF8String( theIndex );
          // Compares an entry with the string just read from it, so every call must return true.
          if( !theByteDataStore.equalsUTF8String( theIndex, theString ) )
          {
            throw new Exception( "Try " + i + ":  Equal failed:  " + theIndex + "  " + theString );
          }
        }

        System.out.println( "Starting 100 appendString" );
        for( int i = 0; i < 100; i++ )
        {
          // The new string takes index getSize() and is built by the same rule, so the check below
          // holds for old and new entries alike.
          String theString = "S" + theByteDataStore.getSize();
          theString += repeatChar( 12 + (int) theByteDataStore.getSize() * 37 % 64 - theString.length(), '-' );
          theByteDataStore.appendUTF8String( theString );
          // An index at or above theTestScale, covering both built and appended strings.
          int theIndex = theTestScale + RandomUtils.randomIndex( (int) theByteDataStore.getSize() - theTestScale );
          theString = theByteDataStore.getUTF8String( theIndex );
          if( !theString.startsWith( "S" + theIndex + "-") || theString.length() != 12 + theIndex * 37 % 64 ) throw new Exception( "Try " + i + ":  Found " + theString + " at " + theIndex + " expected S" + theIndex + "-...");
        }

        // As in the byte test, only the RAM store is compacted before timing.
        if( n == 0 ) ((ByteDataRAMStore) theByteDataStore).compact();
        System.out.println( "Starting time trial" );
        final long theStartTime = System.currentTimeMillis();
        for( int i = 0; i < kNTimeTrials; i++ )
        {
          // Each timed call decodes a whole string, so this figure includes building the String.
          theByteDataStore.getUTF8String( i * 37 % theNStrings );
        }
        final long theElapsedTime = System.currentTimeMillis() - theStartTime;
        System.out.println( "  Time per call:  " + formatDouble( theElapsedTime * 1000000D / kNTimeTrials ) + " nano secs" );

        theByteDataStore.close();
        System.out.println( "Closed " + theStorename );
      }
    }
  }

  /**
   * Char version of the byte test, with the same file cycle and formulas but 16-bit values.
   */
  public static void testCharDataStores()
    throws Exception
  {
    for( int theTestScale = kMinTestScale; theTestScale <= kMaxTestScale; theTestScale *= 10 )
    {
      System.out.println();
      System.out.println( "#---------------------------------" );
      System.out.println( "# Making CharDataStore test data" );
      System.out.println( "#---------------------------------" );
      System.out.println();

      int theNDatas = theTestScale + RandomUtils.randomIndex( theTestScale ) + RandomUtils.randomIndex( theTestScale );
      System.out.println( "N Datas:  " + theNDatas );
      CharDataRAMStore theCharDataRAMStore = new CharDataRAMStore( theNDatas, theNDatas * 100 );
      // A 256-char buffer; entry lengths i*37 % 256 are at most 255.
      char[] theChars = Allocate.newChars( 256 );
      for( int i = 0; i < theNDatas; i++ )
      {
        int theNChars = i * 37 % 256;
        // Chars are unsigned 16-bit values, so (char) (i + j) wraps at 65536 rather than at 256.
        for( int j = 0; j < theNChars; j++ ) theChars[j] = (char) (i + j);
        theCharDataRAMStore.appendChars( theChars, 0, theNChars );
      }
      theCharDataRAMStore.store( kTestFilename );
      
      for( int n = 0; n < 3; n++ )
      {
        String theStorename = "CharDataRAMStore";
        if( n == 1 ) theStorename = "CharDataMixedStore";
        else if( n == 2 ) theStorename = "CharDataDiskStore";

        System.out.println();
        System.out.println( "#---------------------------------" );
        System.out.println( "# " + theStorename );
        System.out.println( "#---------------------------------" );
        System.out.println();

        CharDataStoreInterface theCharDataStore;
        // The mixed store reads the copy written in pass 0; the RAM and disk stores read the
        // original file.
        if( n == 0 ) theCharDataStore = CharDataRAMStore.load( kTestFilename );
        else if( n == 1 ) theCharDataStore = CharDataMixedStore.load( kTestFilename2 );
        else theCharDataStore = CharDataDiskStore.load( kTestFilename );

        System.out.println( "Loaded " + theStorename + ":" +
                            "    Size=" + theCharDataStore.getSize() +
                            "    Memory=" + theCharDataStore.getMemory() );

        // Persist each form to kTestFilename2 before closing and reloading.
        if( n == 0 )
        {
          ((CharDataRAMStore) theCharDataStore).store( kTestFilename2 );
          System.out.println( "Stored " + theStorename );
        }
        else if( n == 1 )
        {
          ((CharDataMixedStore) theCharDataStore).store();
          System.out.println( "Stored " + theStorename );
        }
        else
        {
          ((CharDataDiskStore) theCharDataStore).move( kTestFilename2 );
          System.out.println( "Moved " + theStorename );
        }

        theCharDataStore.close();
        System.out.println( "Closed " + theStorename );

        if( n == 0 ) theCharDataStore = CharDataRAMStore.load( kTestFilename2 );
        else if( n == 1 ) theCharDataStore = CharDataMixedStore.load( kTestFilename2 );
        else theCharDataStore = CharDataDiskStore.load( kTestFilename2 );

        System.out.println( "Loaded " + theStorename + ":" +
                            "    Size=" + theCharDataStore.getSize() +
                            "    Memory=" + theCharDataStore.getMemory() );

        System.out.println( "Starting 10000 getNChars" );
        for( int i = 0; i < 10000; i++ )
        {
          int theIndex = RandomUtils.randomIndex( theNDatas );
          // The length is checked against i*37 % 256, as for bytes.
          long theNChars = theCharDataStore.getNChars( theIndex );
          if( theNChars != theIndex * 37 % 256 ) throw new Exception( "Try " + i + ":  Found " + theNChars + " chars at " + theIndex + " expected " + (theIndex * 37 % 256) );
        }

        System.out.println( "Starting 10000 getChars" );
        for( int i = 0; i < 10000; i++ )
        {
          int theIndex = RandomUtils.randomIndex( theNDatas );
          int theNChars = theCharDataStore.getChars( theIndex, theChars, 0 );
          for( int j = 0; j < theNChars; j++ )
          {
            if( theChars[j] != (char) (theIndex + j) ) throw new Exception( "Try " + i + ":  Found " + formatArray( theChars ) + " at " + theIndex + " expected {" + (char) (theIndex) + ",...");
          }
        }

        System.out.println( "Starting 10000 getCharN" );
        for( int i = 0; i < 10000; i++ )
        {
          // Draws until the entry is non-empty, skipping multiples of 256, so the offset range is
          // never zero.
          int theIndex = 0; while( theIndex * 37 % 256 == 0) theIndex = RandomUtils.randomIndex( theNDatas );
          int theOffset = RandomUtils.randomIndex( theIndex * 37 % 256 );
          char theChar = theCharDataStore.getCharN( theIndex, theOffset );
          if( theChar != (char) (theIndex + theOffset) ) throw new Exception( "Try " + i + ":  Found " + theChar + " at " + theIndex + "," + theOffset + " expected " + (char) (theIndex + theOffset) );
        }

        System.out.println( "Starting 1000 equalsChars" );
        for( int i = 0; i < 1000; i++ )
        {
          int theIndex = RandomUtils.randomIndex( theNDatas );
          int theNChars = theCharDataStore.getChars( theIndex, theChars, 0 );
          // Compares an entry with its own contents; the trailing true is passed on every
          // equalsChars call here.
          if( !theCharDataStore.equalsChars( theIndex, theChars, 0, theNChars, true ) )
          {
            throw new Exception( "Try " + i + ":  Equal failed:  " + theIndex + "  " + formatArray( theChars ) );
          }
        }

        System.out.println( "Starting 1000 setChars" );
        for( int i = 0; i < 1000; i++ )
        {
          int theIndex = RandomUtils.randomIndex( theNDatas );
          int theNChars = theCharDataStore.getChars( theIndex, theChars, 0 );
          for( int j = 0; j < theNChars; j++ )
          {
            if( theChars[j] != (char) (theIndex + j) ) throw new Exception( "Try " + i + ":  Found " + formatArray( theChars ) + " at " + theIndex + " expected {" + (char) (theIndex) + ",...");
          }
          // For chars, -1 - c cast to char is the 16-bit complement; for example, 5 becomes 65530.
          for( int j = 0; j < theNChars; j++ ) theChars[j] = (char) (-1 - theChars[j]);
          theCharDataStore.setChars( theIndex, theChars, 0, theNChars );
          theCharDataStore.getChars( theIndex, theChars, 0 );
          for( int j = 0; j < theNChars; j++ )
          {
            if( theChars[j] != (char) (-1 - (theIndex + j)) ) throw new Exception( "Try " + i + ":  Found " + formatArray( theChars ) + " at " + theIndex + " expected {" + (char) (-1 - theIndex) + ",...");
          }
          // The second complement restores the original chars so that later loops see the pattern.
          for( int j = 0; j < theNChars; j++ ) theChars[j] = (char) (-1 - theChars[j]);
          theCharDataStore.setChars( theIndex, theChars, 0, theNChars );
        }

        System.out.println( "Starting 1000 setCharN" );
        for( int i = 0; i < 1000; i++ )
        {
          int theIndex = 0; while( theIndex * 37 % 256 == 0) theIndex = RandomUtils.randomIndex( theNDatas );
          int theOffset = RandomUtils.randomIndex( theIndex * 37 % 256 );
          char theChar = theCharDataStore.getCharN( theIndex, theOffset );
          if( theChar != (char) (theIndex + theOffset) ) throw new Exception( "Try " + i + ":  Found " + theChar + " at " + theIndex + "," + theOffset + " expected " + (char) (theIndex + theOffset) );
          // Writes the complement of one char; the next read must return it.
          theCharDataStore.setCharN( theIndex, theOffset, (char) (-1 - theChar) );
          theChar = theCharDataStore.getCharN( theIndex, theOffset );
          if( theChar != (char) (-1 - (theIndex + theOffset)) ) throw new Exception( "Try " + i + ":  Found " + theChar + " at " + theIndex + "," + theOffset + " expected " + (char) (-1 - (theIndex + theOffset)) );
          theCharDataStore.setCharN( theIndex, theOffset, (char) (-1 - theChar) );
        }

        System.out.println( "Starting 100 appendChars" );
        for( int i = 0; i < 100; i++ )
        {
          // The appended entry takes index getSize() and follows the build formula.
          int theNChars = (int) theCharDataStore.getSize() * 37 % 256;
          for( int j = 0; j < theNChars; j++ ) theChars[j] = (char) (theCharDataStore.getSize() + j);
          theCharDataStore.appendChars( theChars, 0, theNChars );
          // An index at or above theTestScale, so both built and appended entries are checked.
          int theIndex = theTestScale + RandomUtils.randomIndex( (int) theCharDataStore.getSize() - theTestScale );
          theNChars = theCharDataStore.getChars( theIndex, theChars, 0 );
          for( int j = 0; j < theNChars; j++ )
          {
            if( theChars[j] != (char) (theIndex + j) ) throw new Exception( "Try " + i + ":  Found " + formatArray( theChars ) + " at " + theIndex + " expected {" + (char) (theIndex) + ",...");
          }
        }

        // Only the RAM store is compacted before timing.
        if( n == 0 ) ((CharDataRAMStore) theCharDataStore).compact();
        System.out.println( "Starting time trial" );
        final long theStartTime = System.currentTimeMillis();
        for( int i = 0; i < kNTimeTrials; i++ )
        {
          // Stride-37 walk; the result of the one-argument getChars is discarded.
          theCharDataStore.getChars( i * 37 % theNDatas );
        }
        final long theElapsedTime = System.currentTimeMillis() - theStartTime;
        System.out.println( "  Time per call:  " + formatDouble( theElapsedTime * 1000000D / kNTimeTrials ) + " nano secs" );

        theCharDataStore.close();
        System.out.println( "Closed " + theStorename );
      }
    }
  }

  /**
   * String version of the char test: strings are added with appendString and read with getString,
   * and there are no set checks.
   */
  public static void testCharDataStores2()
    throws Exception
  {
    for( int theTestScale = kMinTestScale; theTestScale <= kMaxTestScale; theTestScale *= 10 )
    {
      System.out.println();
      System.out.println( "#---------------------------------" );
      System.out.println( "# Making CharDataStore test data" );
      System.out.println( "#---------------------------------" );
      System.out.println();

      int theNStrings = theTestScale + RandomUtils.randomIndex( theTestScale ) + RandomUtils.randomIndex( theTestScale );
      System.out.println( "N Strings:  " + theNStrings );
      CharDataRAMStore theCharDataRAMStore = new CharDataRAMStore( theNStrings, theNStrings * 40 );
      for( int i = 0; i < theNStrings; i++ )
      {
        String theString = "S" + i;
        // The same padded "S" + i strings as in the UTF-8 test, 12 to 75 characters long.
        theString += repeatChar( 12 + i * 37 % 64 - theString.length(), '-' );
        theCharDataRAMStore.appendString( theString );
      }
      theCharDataRAMStore.store( kTestFilename );
      
      for( int n = 0; n < 3; n++ )
      {
        String theStorename = "CharDataRAMStore";
        if( n == 1 ) theStorename = "CharDataMixedStore";
        else if( n == 2 ) theStorename = "CharDataDiskStore";

        System.out.println();
        System.out.println( "#---------------------------------" );
        System.out.println( "# " + theStorename );
        System.out.println( "#---------------------------------" );
        System.out.println();

        CharDataStoreInterface theCharDataStore;
        // Same loading order as the other tests: the mixed store reads the copy written in pass 0.
        if( n == 0 ) theCharDataStore = CharDataRAMStore.load( kTestFilename );
        else if( n == 1 ) theCharDataStore = CharDataMixedStore.load( kTestFilename2 );
        else theCharDataStore = CharDataDiskStore.load( kTestFilename );

        System.out.println( "Loaded " + theStorename + ":" +
                            "    Size=" + theCharDataStore.getSize() +
                            "    Memory=" + theCharDataStore.getMemory() );

        if( n == 0 )
        {
          ((CharDataRAMStore) theCharDataStore).store( kTestFilename2 );
          System.out.println( "Stored " + theStorename );
        }
        else if( n == 1 )
        {
          ((CharDataMixedStore) theCharDataStore).store();
          System.out.println( "Stored " + theStorename );
        }
        else
        {
          ((CharDataDiskStore) theCharDataStore).move( kTestFilename2 );
          System.out.println( "Moved " + theStorename );
        }

        theCharDataStore.close();
        System.out.println( "Closed " + theStorename );

        if( n == 0 ) theCharDataStore = CharDataRAMStore.load( kTestFilename2 );
        else if( n == 1 ) theCharDataStore = CharDataMixedStore.load( kTestFilename2 );
        else theCharDataStore = CharDataDiskStore.load( kTestFilename2 );

        System.out.println( "Loaded " + theStorename + ":" +
                            "    Size=" + theCharDataStore.getSize() +
                            "    Memory=" + theCharDataStore.getMemory() );

        System.out.println( "Starting 10000 getNChars" );
        for( int i = 0; i < 10000; i++ )
        {
          int theIndex = RandomUtils.randomIndex( theNStrings );
          long theNChars = theCharDataStore.getNChars( theIndex );
          // getNChars must equal the padded length, 12 + index*37 % 64.
          if( theNChars != 12 + theIndex * 37 % 64 ) throw new Exception( "Try " + i + ":  Found " + theNChars + " chars at " + theIndex + " expected " + (12 + theIndex * 37 % 64) );
        }

        System.out.println( "Starting 10000 getString" );
        for( int i = 0; i < 10000; i++ )
        {
          int theIndex = RandomUtils.randomIndex( theNStrings );
          String theString = theCharDataStore.getString( theIndex );
          // The trailing '-' keeps a short index from matching a longer one that shares its
          // leading digits.
          if( !theString.startsWith( "S" + theIndex + "-") || theString.length() != 12 + theIndex * 37 % 64 ) throw new Exception( "Try " + i + ":  Found " + theString + " at " + theIndex + " expected S" + theIndex + "-...");
        }

        System.out.println( "Starting 1000 equalsString" );
        for( int i = 0; i < 1000; i++ )
        {
          int theIndex = RandomUtils.randomIndex( theNStrings );
          String theString = theCharDataStore.getString( theIndex );
          // Compares an entry with the string just read from it; the trailing true is passed on
          // every call here.
          if( !theCharDataStore.equalsString( theIndex, theString, true ) )
          {
            throw new Exception( "Try " + i + ":  Equal failed:  " + theIndex + "  " + theString );
          }
        }

        System.out.println( "Starting 100 appendString" );
        for( int i = 0; i < 100; i++ )
        {
          String theString = "S" + theCharDataStore.getSize();
          theString += repeatChar( 12 + (int) theCharDataStore.getSize() * 37 % 64 - theString.length(), '-' );
          // Appends at index getSize(), using the same construction as the built strings.
          theCharDataStore.appendString( theString );
          int theIndex = theTestScale + RandomUtils.randomIndex( (int) theCharDataStore.getSize() - theTestScale );
          theString = theCharDataStore.getString( theIndex );
          if( !theString.startsWith( "S" + theIndex + "-") || theString.length() != 12 + theIndex * 37 % 64 ) throw new Exception( "Try " + i + ":  Found " + theString + " at " + theIndex + " expected S" + theIndex + "-...");
        }

        // Only the RAM store is compacted before timing.
        if( n == 0 ) ((CharDataRAMStore) theCharDataStore).compact();
        System.out.println( "Starting time trial" );
        final long theStartTime = System.currentTimeMillis();
        for( int i = 0; i < kNTimeTrials; i++ )
        {
          // Each timed call returns a whole String, so the figure includes building it.
          theCharDataStore.getString( i * 37 % theNStrings );
        }
        final long theElapsedTime = System.currentTimeMillis() - theStartTime;
        System.out.println( "  Time per call:  " + formatDouble( theElapsedTime * 1000000D / kNTimeTrials ) + " nano secs" );

        theCharDataStore.close();
        System.out.println( "Closed " + theStorename );
      }
    }
  }

  /**
   * Int version of the test: entries of up to 63 ints with length i*37 % 64 and values i + j,
   * stored without narrowing.
   */
  public static void testIntDataStores()
    throws Exception
  {
    for( int theTestScale = kMinTestScale; theTestScale <= kMaxTestScale; theTestScale *= 10 )
    {
      System.out.println();
      System.out.println( "#---------------------------------" );
      System.out.println( "# Making IntDataStore test data" );
      System.out.println( "#---------------------------------" );
      System.out.println();

      int theNDatas = theTestScale + RandomUtils.randomIndex( theTestScale ) + RandomUtils.randomIndex( theTestScale );
      System.out.println( "N Datas:  " + theNDatas );
      IntDataRAMStore theIntDataRAMStore = new IntDataRAMStore( theNDatas, theNDatas * 30 );
      // A 64-int buffer; lengths i*37 % 64 are at most 63.
      int[] theInts = Allocate.newInts( 64 );
      for( int i = 0; i < theNDatas; i++ )
      {
        // For example, entry 5 has 185 % 64 = 57 ints, 5 through 61. The length is 0 exactly when
        // i is a multiple of 64.
        int theNInts = i * 37 % 64;
        for( int j = 0; j < theNInts; j++ ) theInts[j] = (i + j);
        theIntDataRAMStore.appendInts( theInts, 0, theNInts );
      }
      theIntDataRAMStore.store( kTestFilename );
      
      for( int n = 0; n < 3; n++ )
      {
        String theStorename = "IntDataRAMStore";
        if( n == 1 ) theStorename = "IntDataMixedStore";
        else if( n == 2 ) theStorename = "IntDataDiskStore";

        System.out.println();
        System.out.println( "#---------------------------------" );
        System.out.println( "# " + theStorename );
        System.out.println( "#---------------------------------" );
        System.out.println();

        IntDataStoreInterface theIntDataStore;
        // The mixed store reads the copy written in pass 0; the other two read the original file.
        if( n == 0 ) theIntDataStore = IntDataRAMStore.load( kTestFilename );
        else if( n == 1 ) theIntDataStore = IntDataMixedStore.load( kTestFilename2 );
        else theIntDataStore = IntDataDiskStore.load( kTestFilename );

        System.out.println( "Loaded " + theStorename + ":" +
                            "    Size=" + theIntDataStore.getSize() +
                            "    Memory=" + theIntDataStore.getMemory() );

        // Persist each form to kTestFilename2 before closing and reloading.
        if( n == 0 )
        {
          ((IntDataRAMStore) theIntDataStore).store( kTestFilename2 );
          System.out.println( "Stored " + theStorename );
        }
        else if( n == 1 )
        {
          ((IntDataMixedStore) theIntDataStore).store();
          System.out.println( "Stored " + theStorename );
        }
        else
        {
          ((IntDataDiskStore) theIntDataStore).move( kTestFilename2 );
          System.out.println( "Moved " + theStorename );
        }

        theIntDataStore.close();
        System.out.println( "Closed " + theStorename );

        if( n == 0 ) theIntDataStore = IntDataRAMStore.load( kTestFilename2 );
        else if( n == 1 ) theIntDataStore = IntDataMixedStore.load( kTestFilename2 );
        else theIntDataStore = IntDataDiskStore.load( kTestFilename2 );

        System.out.println( "Loaded " + theStorename + ":" +
                            "    Size=" + theIntDataStore.getSize() +
                            "    Memory=" + theIntDataStore.getMemory() );

        System.out.println( "Starting 10000 getNInts" );
        for( int i = 0; i < 10000; i++ )
        {
          int theIndex = RandomUtils.randomIndex( theNDatas );
          long theNInts = theIntDataStore.getNInts( theIndex );
          // The length is checked against i*37 % 64, the int form of the formula.
          if( theNInts != theIndex * 37 % 64 ) throw new Exception( "Try " + i + ":  Found " + theNInts + " ints at " + theIndex + " expected " + (theIndex * 37 % 64) );
        }

        System.out.println( "Starting 10000 getInts" );
        for( int i = 0; i < 10000; i++ )
        {
          int theIndex = RandomUtils.randomIndex( theNDatas );
          int theNInts = theIntDataStore.getInts( theIndex, theInts, 0 );
          for( int j = 0; j < theNInts; j++ )
          {
            if( theInts[j] != theIndex + j ) throw new Exception( "Try " + i + ":  Found " + formatArray( theInts ) + " at " + theIndex + " expected {" + theIndex + ",...");
          }
        }

        System.out.println( "Starting 10000 getIntN" );
        for( int i = 0; i < 10000; i++ )
        {
          // Draws until the entry is non-empty, skipping multiples of 64, so the offset range
          // below is never zero.
          int theIndex = 0; while( theIndex * 37 % 64 == 0) theIndex = RandomUtils.randomIndex( theNDatas );
          int theOffset = RandomUtils.randomIndex( theIndex * 37 % 64 );
          int theInt = theIntDataStore.getIntN( theIndex, theOffset );
          if( theInt != theIndex + theOffset ) throw new Exception( "Try " + i + ":  Found " + theInt + " at " + theIndex + "," + theOffset + " expected " + (theIndex + theOffset) );
        }

        System.out.println( "Starting 1000 equalsInts" );
        for( int i = 0; i < 1000; i++ )
        {
          int theIndex = RandomUtils.randomIndex( theNDatas );
          int theNInts = theIntDataStore.getInts( theIndex, theInts, 0 );
          // Compares an entry with its own contents, so every call must return true.
          if( !theIntDataStore.equalsInts( theIndex, theInts, 0, theNInts ) )
          {
            throw new Exception( "Try " + i + ":  Equal failed:  " + theIndex + "  " + formatArray( theInts ) );
          }
        }

        System.out.println( "Starting 1000 setInts" );
        for( int i = 0; i < 1000; i++ )
        {
          int theIndex = RandomUtils.randomIndex( theNDatas );
          int theNInts = theIntDataStore.getInts( theIndex, theInts, 0 );
          for( int j = 0; j < theNInts; j++ )
          {
            if( theInts[j] != theIndex + j ) throw new Exception( "Try " + i + ":  Found " + formatArray( theInts ) + " at " + theIndex + " expected {" + theIndex + ",...");
          }
          // -1 - x is the int complement ~x; for example, 10 becomes -11. Applying it twice gives
          // back x.
          for( int j = 0; j < theNInts; j++ ) theInts[j] = -1 - theInts[j];
          theIntDataStore.setInts( theIndex, theInts, 0, theNInts );
          theIntDataStore.getInts( theIndex, theInts, 0 );
          for( int j = 0; j < theNInts; j++ )
          {
            if( theInts[j] != -1 - (theIndex + j) ) throw new Exception( "Try " + i + ":  Found " + formatArray( theInts ) + " at " + theIndex + " expected {" + (-1 - theIndex) + ",...");
          }
          // Restores the original ints so that the setIntN and append loops still see i + j.
          for( int j = 0; j < theNInts; j++ ) theInts[j] = -1 - theInts[j];
          theIntDataStore.setInts( theIndex, theInts, 0, theNInts );
        }

        System.out.println( "Starting 1000 setIntN" );
        for( int i = 0; i < 1000; i++ )
        {
          int theIndex = 0; while( theIndex * 37 % 64 == 0) theIndex = RandomUtils.randomIndex( theNDatas );
          int theOffset = RandomUtils.randomIndex( theIndex * 37 % 64 );
          int theInt = theIntDataStore.getIntN( theIndex, theOffset );
          if( theInt != theIndex + theOffset ) throw new Exception( "Try " + i + ":  Found " + theInt + " at " + theIndex + "," + theOffset + " expected " + (theIndex + theOffset) );
          // Writes the complement of one int; the next read must return it.
          theIntDataStore.setIntN( theIndex, theOffset, -1 - theInt );
          theInt = theIntDataStore.getIntN( theIndex, theOffset );
          if( theInt != -1 - (theIndex + theOffset) ) throw new Exception( "Try " + i + ":  Found " + theInt + " at " + theIndex + "," + theOffset + " expected " + (-1 - (theIndex + theOffset)) );
          theIntDataStore.setIntN( theIndex, theOffset, -1 - theInt );
        }

        System.out.println( "Starting 100 appendInts" );
        for( int i = 0; i < 100; i++ )
        {
          int theNInts = (int) theIntDataStore.getSize() * 37 % 64;
          // The appended entry takes index getSize(), so its ints are getSize() + j, matching the
          // i + j rule.
          for( int j = 0; j < theNInts; j++ ) theInts[j] = (int) (theIntDataStore.getSize() + j);
          theIntDataStore.appendInts( theInts, 0, theNInts );
          // An index at or above theTestScale, checking both built and appended entries.
          int theIndex = theTestScale + RandomUtils.randomIndex( (int) theIntDataStore.getSize() - theTestScale );
          theNInts = theIntDataStore.getInts( theIndex, theInts, 0 );
          for( int j = 0; j < theNInts; j++ )
          {
            if( theInts[j] != theIndex + j ) throw new Exception( "Try " + i + ":  Found " + formatArray( theInts ) + " at " + theIndex + " expected {" + theIndex + ",...");
          }
        }

        // Only the RAM store is compacted before timing.
        if( n == 0 ) ((IntDataRAMStore) theIntDataStore).compact();
        System.out.println( "Starting time trial" );
        final long theStartTime = System.currentTimeMillis();
        for( int i = 0; i < kNTimeTrials; i++ )
        {
          // Stride-37 walk; the result of the one-argument getInts is discarded.
          theIntDataStore.getInts( i * 37 % theNDatas );
        }
        final long theElapsedTime = System.currentTimeMillis() - theStartTime;
        System.out.println( "  Time per call:  " + formatDouble( theElapsedTime * 1000000D / kNTimeTrials ) + " nano secs" );

        theIntDataStore.close();
        System.out.println( "Closed " + theStorename );
      }
    }
  }

  /**
   * One worker for the concurrency test. It makes random reads from a shared mixed store and
   * checks up to the first 16 bytes of each entry against the (byte) (index + j) pattern. Any
   * exception ends the loop and is kept so the caller can rethrow it after join().
   */
  private static void singleThread( final ByteDataMixedStore inByteDataStore )
  {
    try
    {
      // 50000 reads per worker; with the 20 workers started by testTypicalUsage, that is 1,000,000
      // reads in total.
      final int kNReadsPerThreads = 50000;
      // The size is read once. Nothing appends to the store while the workers run, so the value
      // stays valid for the whole loop.
      int theNDatas = (int) inByteDataStore.getSize();
      for( int i = 0; i < kNReadsPerThreads; i++ )
      {
        int theIndex = RandomUtils.randomIndex( theNDatas );
        // Each read goes through getByteRAMStore for one entry, and the returned ByteRAMStore is
        // indexed from 0 up to its own size.
        ByteRAMStore theByteRAMStore = inByteDataStore.getByteRAMStore( theIndex );
        // At most 16 bytes are checked; an empty entry skips the inner loop.
        for( int j = 0; j < Math.min( 16L, theByteRAMStore.getSize() ); j++ )
        {
          if( theByteRAMStore.getByte( j ) != (byte) (theIndex + j) ) throw new Exception( "Corrupt data" );
        }
      }
    }
    catch( Exception e )
    {
      // The failure is only recorded and the thread returns normally; testTypicalUsage rethrows it
      // after every thread has been joined and the store closed.
      sThreadException = e;
    }
  }

  /**
   * Builds a mixed store sized from inNBytes, stores and closes it, reloads it, and has 20 threads
   * read it at the same time while the run is timed.
   */
  public static void testTypicalUsage( final long inNBytes )
    throws Exception
  {
    Allocate.newBytes( 10 );
    System.out.println();
    System.out.println( "#---------------------------------" );
    System.out.println( "# Making test data for " + formatMemory( inNBytes ) );
    System.out.println( "#---------------------------------" );
    System.out.println();

    // The entry count and the length scale both come from the square root of inNBytes: 10485760
    // gives 3238, and 104857600 gives exactly 10240.
    long theSize = Math.round( Math.sqrt( inNBytes ) );
    int theNDatas = (int) theSize;
    System.out.println( "N Datas:  " + theNDatas );
    // Created directly under kTestFilename, whereas the other tests start from a RAM store and
    // load this form from a file.
    ByteDataMixedStore theByteDataMixedStore = new ByteDataMixedStore( kTestFilename );
    // The buffer is 10 times the entry count, capped at 2^30 bytes; for 3238 entries it is 32380
    // bytes.
    byte[] theBytes = Allocate.newBytes( Math.min( 1073741824L, 10L * theSize ) );
    int theMaxNBytes = 0;
    for( int i = 0; i < theSize; i++ )
    {
      // Each length is a Poisson deviate scaled by theSize and rounded, then cut to the buffer
      // length so the fill loop cannot run past it.
      int theNBytes = (int) Math.min( theBytes.length, Math.round( RandomUtils.poissonDeviate() * theSize ) );
      theMaxNBytes = Math.min( theMaxNBytes, theNBytes );
      for( int j = 0; j < theNBytes; j++ )
      {
        // The same (byte) (i + j) pattern that singleThread checks.
        theBytes[j] = (byte) (i + j);
      }
      theByteDataMixedStore.appendBytes( theBytes, 0, theNBytes );
    }
    // Stores and closes the store, so the reads below run on a fresh load of what was persisted.
    theByteDataMixedStore.store();
    theByteDataMixedStore.close();

    System.out.println();
    System.out.println( "#---------------------------------" );
    System.out.println( "# Typical usage for " + formatMemory( inNBytes ) );
    System.out.println( "#---------------------------------" );
    System.out.println();

    final int kMaxNBytes = theMaxNBytes;
    // Declared final so that the anonymous Runnable below can capture it; all workers share this
    // one instance.
    final ByteDataMixedStore theByteDataStore = ByteDataMixedStore.load( kTestFilename );
    System.out.println( "Loaded:" +
                        "    Size=" + theByteDataStore.getSize() +
                        "    Memory=" + theByteDataStore.getMemory() );

    // Twenty workers share the loaded store.
    final int kNThreads = 20;
    Thread[] theThreads = new Thread[kNThreads];
    long theStartTime = System.currentTimeMillis();
    for( int n = 0; n < kNThreads; n++ )
    {
      // A 10 ms pause before each start staggers the threads. The timer started above includes
      // these pauses, at least 200 ms in total.
      Thread.sleep( 10 );
      theThreads[n] = new Thread( 
        new Runnable()
        {
          public void run()
          {
            singleThread( theByteDataStore );
          }
        }, "Thread " + n );
      theThreads[n].start();
      System.out.println( "  Starting " + theThreads[n].getName() );
    }
    // Joins in start order. Each join waits for its worker, so the elapsed time covers every read.
    for( int n = 0; n < kNThreads; n++ )
    {
      theThreads[n].join();
      System.out.println( "  " + theThreads[n].getName() + "  done" );
    }
    // Clamped to at least 1 ms.
    final long theElapsedTime = Math.max( 1L, System.currentTimeMillis() - theStartTime );
    System.out.println( "  ElapsedTime:  " + formatDuration( theElapsedTime ) );

    theByteDataStore.close();
    System.out.println( "Closed" );
    // The recorded failure is rethrown only after the store is closed, so a failure in any worker
    // fails the whole test here.
    if( sThreadException != null ) throw sThreadException;
  }

  /**
   * Runs every test in sequence. They share the two data files, so they are never run at the same
   * time; the typical-usage runs come last.
   */
  public static void run()
    throws Exception
  {
    testByteDataStores();
    testByteDataStores2();
    testCharDataStores();
    testCharDataStores2();
    testIntDataStores();
    // 10485760 is 10 MiB and 104857600 is 100 MiB, giving 3238 and 10240 entries respectively.
    testTypicalUsage( 10485760L );
    testTypicalUsage( 104857600L );

    System.out.println();
    System.out.println();
    // Reached only if no test threw.
    System.out.println( "Completed successfully" );
  }

  /**
   * Catching Throwable turns any failure, including an Error such as OutOfMemoryError, into a
   * printed report and exit status 1.
   */
  public static void main( final String[] args )
  {
    try
    {
      run();
    }
    catch( final Throwable e )
    {
      System.err.println( ExceptionUtils.report( e ) );
      System.exit( 1 );
    }
  }
}
