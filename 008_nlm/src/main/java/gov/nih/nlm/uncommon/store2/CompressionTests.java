/*
 * Checks CompressionUtils by round-tripping single ints, int arrays, single longs and long arrays.
 * For each case it prints a row number, the input, the compressed bytes in hex and the decoded
 * result. A mismatch throws RuntimeException at once, so run stops at the first failing case and
 * later groups never execute. The single-value groups are fixed: zero, all bits set, and every
 * contiguous run of one bits together with its complement. Each array group uses 10000 random
 * arrays, and main reports any Throwable to standard error and exits with status 1.
 */
package gov.nih.nlm.uncommon.store2;

import gov.nih.nlm.uncommon.math.RandomUtils;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.sort.Comparisons;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

//=============================================================================
/**
 *  Round-trip tests for the int and long compression in CompressionUtils.
 */
//=============================================================================
public class
  CompressionTests
//=============================================================================
  extends ReportUtils
  {

    static final int kTestScale = 1000000;
    /**
     * Maps a nibble value 0 to 15 to its lowercase hex digit; shared by the show helpers.
     */
    static final char[] kHexDigits = { '0', '1', '2' ,'3', '4', '5', '6', '7',
        '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };

//=============================================================================
//  Show Low Level Values
//=============================================================================

private static String
  showInt (
    int   inValue )
  {

    // Prints the decimal value padded to 11 characters, which fits -2147483648, then 0x and all
    // eight hex digits, most significant first; 255 prints as 255 and 0x000000ff.
    StringBuffer    theBuffer = new StringBuffer();

    theBuffer.append ( leftPad ( inValue, 11 ) );

    theBuffer.append ( "  0x" );

    for ( int i = 7; i >= 0; i-- ) {

      // The arithmetic shift copies the sign bit, but the & 0xF mask keeps only the wanted nibble,
      // so negatives print correctly and -1 gives ffffffff.
      theBuffer.append ( kHexDigits[ ( inValue >> ( 4 * i ) ) & 0xF ] );

    }

    return ( theBuffer.toString () );

  }

private static String
  showLong (
    long   inValue )
  {

    // Long counterpart of showInt: 20 characters fit -9223372036854775808, followed by 16 hex
    // digits.
    StringBuffer    theBuffer = new StringBuffer();

    theBuffer.append ( leftPad ( inValue, 20 ) );

    theBuffer.append ( "  0x" );

    for ( int i = 15; i >= 0; i-- ) {

      // The mask is applied in long arithmetic and only then cast to int, so the index stays
      // within 0 to 15.
      theBuffer.append ( kHexDigits[ (int) ( ( inValue >> ( 4 * i ) ) & 0xF) ] );

    }

    return ( theBuffer.toString () );

  }
  
  private static String
    showBytes (
      byte[]   inBytes,
      int      inByteDelta,
      int      inNBytes )
    {

      // Renders inNBytes bytes starting at inByteDelta as space-separated hex pairs in braces;
      // bytes 0x01 and 0xff give { 01 ff }. The caller must keep inByteDelta + inNBytes within the
      // array, or the indexing throws.
      StringBuffer    theBuffer = new StringBuffer();

      theBuffer.append ( "{" );

      for ( int i = 0; i < inNBytes; i++ ) {

        byte    theByte     = inBytes [ inByteDelta + i ];

        theBuffer.append ( ' ' );
        // The byte is promoted to int with sign extension before >>>, so for negative bytes the
        // shift alone leaves high bits set. The mask cuts the result down to the top nibble,
        // giving f for 0xff.
        theBuffer.append ( kHexDigits [ ( theByte >>> 4 ) & 0xF ] );
        theBuffer.append ( kHexDigits [ theByte & 0xF ] );

      }

      theBuffer.append ( " }" );

      return ( theBuffer.toString () );

    }
    
private static String
  showBytes (
    byte[]   inBytes )
  {

    // Shows the whole array; a null array throws NullPointerException when length is read.
    return ( showBytes ( inBytes, 0, inBytes.length ) );

  }

//=============================================================================
//  Main Tests
//=============================================================================

private static void
  intCompression ()
  throws
    Exception
  {

    int                 theInt;
    int                 theInt2;
    byte []             theBytes;
    int                 n;

    System.out.println ();
    System.out.println ( "#---------------------------------" );
    System.out.println ( "# Int Compression" );
    System.out.println ( "#---------------------------------" );
    System.out.println ();

    // n numbers the printed rows and ends at 1058: the two fixed cases plus two per (i, j) pair,
    // with 528 pairs across widths 1 to 32.
    n       = 0;

    theInt      = 0;
    theBytes    = CompressionUtils.compressInt ( theInt );
    theInt2     = CompressionUtils.decompressInt ( theBytes );
    n++;
    System.out.println (
        leftPad (   n, 6 )
      + "    " + showInt   ( theInt  )
      + "    " + leftPad   ( showBytes ( theBytes ), 18 )
      + "    " + showInt   ( theInt2 )
    );
    if ( theInt != theInt2 ) {
      throw
      new RuntimeException (
        "Corrupted " + theInt + " != " + theInt2
      );
    }

    // ~0 is -1, with every bit set, the opposite extreme from zero.
    theInt      = ~0;
    theBytes    = CompressionUtils.compressInt ( theInt );
    theInt2     = CompressionUtils.decompressInt ( theBytes );
    n++;
    System.out.println (
        leftPad   (   n, 6 )
      + "    " + showInt   ( theInt  )
      + "    " + leftPad   ( showBytes ( theBytes ), 18 )
      + "    " + showInt   ( theInt2 )
    );
    if ( theInt != theInt2 ) {
      throw
      new RuntimeException (
        "Corrupted " + theInt + " != " + theInt2
      );
    }

    // i is the position just past the top one bit (1 to 32) and j + 1 is the length of the run of
    // ones, so each pair gives a distinct contiguous block.
    for ( int i = 1; i <= 32; i++ ) {

      for ( int j = 0; j < i; j++ ) {
        // Builds j + 1 low one bits, then shifts them up so the run ends at bit i - 1. For i = 4
        // and j = 1, the loop gives 0b11 and the shift by 2 gives 0b1100 = 12.
        theInt      = 1;
        for ( int k = 0; k < j; k++ ) {
          theInt    <<= 1;
          theInt    |= 1;
        }
        theInt      <<= ( i - j - 1 );
        theBytes    = CompressionUtils.compressInt ( theInt );
        theInt2     = CompressionUtils.decompressInt ( theBytes );
        n++;
        System.out.println (
            leftPad   (   n, 6 )
          + "    " + showInt   ( theInt  )
          + "    " + leftPad   ( showBytes ( theBytes ), 18 )
          + "    " + showInt   ( theInt2 )
        );
        if ( theInt != theInt2 ) {
          // The round trip is repeated here, so the exception message reports the value from this
          // second decode.
          theBytes  = CompressionUtils.compressInt ( theInt );
          theInt2   = CompressionUtils.decompressInt ( theBytes );
          throw
          new RuntimeException (
            "Corrupted " + theInt + " != " + theInt2
          );
        }

        // The complement covers the mirror pattern, with zeros in the run and ones elsewhere; for
        // example ~12 = -13, so negative values are tested too.
        theInt      = ~theInt;
        theBytes    = CompressionUtils.compressInt ( theInt );
        theInt2     = CompressionUtils.decompressInt ( theBytes );
        n++;
        System.out.println (
            leftPad   (   n, 6 )
          + "    " + showInt   ( theInt  )
          + "    " + leftPad   ( showBytes ( theBytes ), 18 )
          + "    " + showInt   ( theInt2 )
        );
        if ( theInt != theInt2 ) {
          theBytes  = CompressionUtils.compressInt ( theInt );
          theInt2   = CompressionUtils.decompressInt ( theBytes );
          throw
          new RuntimeException (
            "Corrupted " + theInt + " != " + theInt2
          );
        }

      }
    }

  }

private static void
  intsCompression ()
  throws
    Exception
  {

    int                 theLength;
    int []              theInts;
    byte []             theBytes;
    int []              theInts2;
    int                 n;

    System.out.println ();
    System.out.println ( "#---------------------------------" );
    System.out.println ( "# Ints Compression" );
    System.out.println ( "#---------------------------------" );
    System.out.println ();

    n       = 0;

    // Builds 10000 random arrays, each compared against its decoded copy.
    for ( int i = 0; i < 10000; i++ ) {

      // The length is the sum of three randomIndex(4) draws.
      theLength = 
      RandomUtils.randomIndex ( 4 )
      + RandomUtils.randomIndex ( 4 )
      + RandomUtils.randomIndex ( 4 );
      
      theInts = new int[ theLength ];
      
      for ( int j = 0; j < theLength; j++ ) {
        
        // Successive chance calls choose the magnitude band, and a wider range is used only when
        // every narrower one has been passed over, so one array can mix small and large values.
        // Subtracting one draw from another lets values fall on either side of zero.
        if ( RandomUtils.chance ( 50.0 ) ) {
          theInts[ j ] 
          = RandomUtils.randomIndex ( 100 )
          - RandomUtils.randomIndex ( 100 );
        }
        else
        if ( RandomUtils.chance ( 50.0 ) ) {
          theInts[ j ] 
          = RandomUtils.randomIndex ( 10000 )
          - RandomUtils.randomIndex ( 10000 );
        }
        else
        if ( RandomUtils.chance ( 50.0 ) ) {
          theInts[ j ] 
          = RandomUtils.randomIndex ( 1000000 )
          - RandomUtils.randomIndex ( 1000000 );
        }
        else {
          theInts[ j ] 
          = RandomUtils.randomIndex ( 100000000 )
          - RandomUtils.randomIndex ( 100000000 );
        }
      }
      
      theBytes    = CompressionUtils.compressInts ( theInts );
      theInts2    = CompressionUtils.decompressInts ( theBytes );
      n++;
      // Columns are the row number, the input array padded to 40, the compressed bytes padded to
      // 40, and the decoded array.
      System.out.println (
          leftPad   (     n, 6 )
        + "    " + rightPad ( formatArray ( theInts  ), 40 )
        + "    " + rightPad ( showBytes ( theBytes ), 40 )
        + "    " +            formatArray ( theInts2 )
      );
      // Any nonzero comparison result counts as a mismatch between the input and decoded arrays.
      if ( Comparisons.compareInts ( theInts, theInts2 ) != 0 ) {
        theBytes    = CompressionUtils.compressInts ( theInts );
        theInts2    = CompressionUtils.decompressInts ( theBytes );
        throw
        new RuntimeException (
          "Corrupted " 
          + rightPad (   formatArray ( theInts  ), 30 )
          + " != " 
          + formatArray ( theInts2 )
        );
      }

    }

  }

private static void
  longCompression ()
  throws
    Exception
  {

    long                theLong;
    long                theLong2;
    byte []             theBytes;
    int                 n;

    System.out.println ();
    System.out.println ( "#---------------------------------" );
    System.out.println ( "# Long Compression" );
    System.out.println ( "#---------------------------------" );
    System.out.println ();

    // n ends at 4162 here: the two fixed cases plus two per pair, with 2080 pairs across widths 1
    // to 64.
    n       = 0;

    theLong     = 0;
    theBytes    = CompressionUtils.compressLong ( theLong );
    theLong2    = CompressionUtils.decompressLong ( theBytes );
    n++;
    System.out.println (
        leftPad (   n, 6 )
      + "    " + showLong   ( theLong  )
      + "    " + leftPad   ( showBytes ( theBytes ), 30 )
      + "    " + showLong   ( theLong2 )
    );
    if ( theLong != theLong2 ) {
      throw
      new RuntimeException (
        "Corrupted " + theLong + " != " + theLong2
      );
    }

    // ~0 is the int -1, widened to the long -1 with all 64 bits set.
    theLong     = ~0;
    theBytes    = CompressionUtils.compressLong ( theLong );
    theLong2    = CompressionUtils.decompressLong ( theBytes );
    n++;
    System.out.println (
        leftPad (   n, 6 )
      + "    " + showLong   ( theLong  )
      + "    " + leftPad   ( showBytes ( theBytes ), 30 )
      + "    " + showLong   ( theLong2 )
    );
    if ( theLong != theLong2 ) {
      throw
      new RuntimeException (
        "Corrupted " + theLong + " != " + theLong2
      );
    }

    for ( int i = 1; i <= 64; i++ ) {

      for ( int j = 0; j < i; j++ ) {
        // Same run-of-ones construction as the int test, but in long arithmetic so the shifts
        // reach bit 63; i = 64 with j = 63 gives all ones.
        theLong     = 1;
        for ( int k = 0; k < j; k++ ) {
          theLong   <<= 1;
          theLong   |= 1;
        }
        theLong     <<= ( i - j - 1 );
        theBytes    = CompressionUtils.compressLong ( theLong );
        theLong2    = CompressionUtils.decompressLong ( theBytes );
        n++;
        System.out.println (
            leftPad   (   n, 6 )
          + "    " + showLong   ( theLong  )
          + "    " + leftPad   ( showBytes ( theBytes ), 30 )
          + "    " + showLong   ( theLong2 )
        );
        if ( theLong != theLong2 ) {
          theBytes  = CompressionUtils.compressLong ( theLong );
          theLong2  = CompressionUtils.decompressLong ( theBytes );
          throw
          new RuntimeException (
            "Corrupted " + theLong + " != " + theLong2
          );
        }

        // Complement, as in the int test, to cover negative patterns.
        theLong     = ~theLong;
        theBytes    = CompressionUtils.compressLong ( theLong );
        theLong2    = CompressionUtils.decompressLong ( theBytes );
        n++;
        System.out.println (
            leftPad   (   n, 6 )
          + "    " + showLong   ( theLong  )
          + "    " + leftPad   ( showBytes ( theBytes ), 30 )
          + "    " + showLong   ( theLong2 )
        );
        if ( theLong != theLong2 ) {
          theBytes  = CompressionUtils.compressLong ( theLong );
          theLong2  = CompressionUtils.decompressLong ( theBytes );
          throw
          new RuntimeException (
            "Corrupted " + theLong + " != " + theLong2
          );
        }

      }
    }

  }
private static void
  longsCompression ()
  throws
    Exception
  {

    int                 theLength;
    long []             theLongs;
    byte []             theBytes;
    long []             theLongs2;
    int                 n;

    System.out.println ();
    System.out.println ( "#---------------------------------" );
    System.out.println ( "# Longs Compression" );
    System.out.println ( "#---------------------------------" );
    System.out.println ();

    n       = 0;

    for ( int i = 0; i < 10000; i++ ) {

      theLength = 
      RandomUtils.randomIndex ( 4 )
      + RandomUtils.randomIndex ( 4 )
      + RandomUtils.randomIndex ( 4 );
      
      theLongs = new long[ theLength ];
      
      for ( int j = 0; j < theLength; j++ ) {
        
        // The bands reach 10^16, beyond int range, so the long encoding is tested on wide values.
        if ( RandomUtils.chance ( 50.0 ) ) {
          theLongs[ j ] 
          = RandomUtils.randomIndex ( 10000L )
          - RandomUtils.randomIndex ( 10000L );
        }
        else
        if ( RandomUtils.chance ( 50.0 ) ) {
          theLongs[ j ] 
          = RandomUtils.randomIndex ( 100000000L )
          - RandomUtils.randomIndex ( 100000000L );
        }
        else
        if ( RandomUtils.chance ( 50.0 ) ) {
          theLongs[ j ] 
          = RandomUtils.randomIndex ( 1000000000000L )
          - RandomUtils.randomIndex ( 1000000000000L );
        }
        else {
          theLongs[ j ] 
          = RandomUtils.randomIndex ( 10000000000000000L )
          - RandomUtils.randomIndex ( 10000000000000000L );
        }
      }
      
      theBytes    = CompressionUtils.compressLongs ( theLongs );
      theLongs2   = CompressionUtils.decompressLongs ( theBytes );
      n++;
      System.out.println (
          leftPad   (     n, 6 )
        + "    " + rightPad ( formatArray ( theLongs  ), 60 )
        + "    " + rightPad ( showBytes ( theBytes ), 70 )
        + "    " +            formatArray ( theLongs2 )
      );
      // Any nonzero comparison result counts as a mismatch between the input and decoded arrays.
      if ( Comparisons.compareLongs ( theLongs, theLongs2 ) != 0 ) {
        theBytes    = CompressionUtils.compressLongs ( theLongs );
        theLongs2   = CompressionUtils.decompressLongs ( theBytes );
        throw
        new RuntimeException (
          "Corrupted " 
          + rightPad (   formatArray ( theLongs  ), 30 )
          + " != " 
          + formatArray ( theLongs2 )
        );
      }

    }

  }
public static void
  run ()
  throws Exception
  {

    // Groups run in this order; an exception from any one of them skips the rest and the success
    // line.
    intCompression ();
    intsCompression ();

    longCompression ();
    longsCompression ();

    System.out.println ();
    System.out.println ();
    System.out.println ( "Completed successfully" );

  }
public static void
  main (
    String[]    inArgs    )
  {

    try {

      run ();

    }
    catch ( Throwable theException ) {

      // Any failure, including a Corrupted RuntimeException, is reported to standard error and the
      // process exits with status 1; a clean run returns from main normally.
      System.err.println ( ExceptionUtils.report ( theException ) );

      System.exit ( 1 );

    }

  }
}
