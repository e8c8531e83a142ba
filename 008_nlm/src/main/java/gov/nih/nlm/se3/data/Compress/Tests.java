/*
 * Exercises the package's Compressor and Decompressor as a self-checking benchmark that prints
 * timings and memory and throws a RuntimeException on the first mismatch. byteMunging separately
 * round-trips runs of 16 ints through CompressionUtils. makeTestDatas builds 100 random integer
 * tables once. run then feeds those same tables three times to compare, which times compression
 * and a full sequential decode, and three times to indexedCompare, which checks forward random
 * access through skipTo. For each table, records are appended in order and compact is called
 * before the store and offsets are measured or decoded.
 */
package gov.nih.nlm.se3.data.Compress;

import gov.nih.nlm.uncommon.math.RandomUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.CompressionUtils;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

//--------------------------------------------------------------------------------
/**
  Test Harness for classes in this package
*/

public
  class Tests
    extends ReportUtils
  {
  //------------------------------------------------------------------------------
  // Constants

  static final int kTestScale = 10000;

  //------------------------------------------------------------------------------
  // Methods
  //------------------------------------------------------------------------------
  // byteMunging

  /**
    Test encoding.
  */

  public static
    void byteMunging()
    {
    // Holds one compressed group of 16 ints; compressInts writes from offset 0 and decompressInts
    // reads back from offset 0 of the same array.
    byte[] theBuffer = new byte[256];
    int[] theValues = new int[16];

    System.out.println( "Test CompressionUtils" );

    long theStartTime = System.currentTimeMillis();

    // Starting at MIN_VALUE + 15 keeps i - j from underflowing: for the first i and j = 15 the
    // value is exactly Integer.MIN_VALUE. Stopping below MAX_VALUE keeps ++i from wrapping, so
    // nearly every int serves as the top of a descending run of 16.
    for ( int i = Integer.MIN_VALUE + 15; i < Integer.MAX_VALUE; ++i )
      {
      for ( int j = 0; j < 16; ++j )  theValues[j] = i - j;

      int theOffset1 = CompressionUtils.compressInts(
        theValues, 0, 16, theBuffer, 0
        );
      // Decoding overwrites theValues in place, so the check below compares against values
      // recomputed from i rather than against a saved copy.
      int theOffset2 = CompressionUtils.decompressInts(
        theBuffer, 0, theValues, 0, 16
        );

      for ( int j = 0; j < 16; ++j )
        if ( theValues[j] != i - j )
          {
          throw new RuntimeException(
            "Value corrupted:  i=" + i + ", j=" + j + ", " + (i-j)
              + "!=" + theValues[j]
            );
          }

      // Each call returns an end offset in theBuffer; encoder and decoder must agree on where the
      // group ends.
      if ( theOffset1 != theOffset2 )
        throw new RuntimeException(
          "Offset corrupted:  theOffset1=" + theOffset1
            + ",  theOffset2=" + theOffset2
          );
      }

    long theElapsedTime = System.currentTimeMillis() - theStartTime;

    System.out.println( "  " + formatDuration( theElapsedTime ) );
    }


  //------------------------------------------------------------------------------
  // makeTestDatas

  /**
    Create a suitable test datas value table
  */

  public static
    int[][][] makeTestDatas()
    {
    System.out.println( "Make Test Data" );

    long theSize = 0;
    final int[][][] theTestDatas = new int[100][][];
    for ( int n = 0; n < theTestDatas.length; ++n )
      {
      // Record count is kTestScale shifted up and down by two independent randomIndex draws
      // bounded by kTestScale/10, so table lengths vary around 10000.
      final int theNRecords =
        kTestScale + RandomUtils.randomIndex(kTestScale/10) - RandomUtils.randomIndex(kTestScale/10);
      final int theRecordSize = 5 + RandomUtils.randomIndex(5) + RandomUtils.randomIndex(5);

      // Running size estimate in bytes at 4 bytes per int; for example 8 fields and 10000 records
      // give (8 + 3.5) * 10000 * 4 = 460000.
      theSize += Math.round((theRecordSize + 3.5) * theNRecords * 4);

      final int[][] theTestData = new int[theNRecords][theRecordSize];
      // Column 0 is the record index, so it rises by exactly one per record; the first row's other
      // fields start from randomIndex(1000000000) draws.
      theTestData[0][0] = 0;
      for ( int j = 1; j < theRecordSize; ++j )
        theTestData[0][j] = RandomUtils.randomIndex( 1000000000 );

      for ( int i = 1; i < theNRecords; ++i )
        {
        theTestData[i][0] = i;
        for ( int j = 1; j < theRecordSize; ++j )
          {
          final int theLastValue = theTestData[i-1][j];
          // One draw per field picks how the value relates to the field above it. Below 40 it
          // repeats, below 60 it adds one, and below 80 it adds 2 plus a small random step. At 80
          // or more it is replaced by an absolute value based at 256, 65536 or 16777216 as the
          // draw grows.
          final int theChance = RandomUtils.randomIndex( 100 );

          if ( theChance < 80 )
            {
            if ( theChance < 40 )
              theTestData[i][j] = theLastValue;

            else if ( theChance < 60 )
              theTestData[i][j] = theLastValue + 1;

            else if ( theChance < 80 )
              theTestData[i][j] = theLastValue + 2 + RandomUtils.randomIndex( 100 );

            else if ( theChance < 90 )
              theTestData[i][j] = theLastValue + 256 + RandomUtils.randomIndex( 10000 );

            else if ( theChance < 95 )
              theTestData[i][j] = theLastValue + 65536 + RandomUtils.randomIndex( 1000000 );

            else
              theTestData[i][j] = theLastValue + 16777216 + RandomUtils.randomIndex( 100000000 );

            // Wraps delta-derived values back under one billion; 999999990 plus 50 gives
            // 1000000040, which is stored as 40.
            if ( theTestData[i][j] > 1000000000 )
              theTestData[i][j] -= 1000000000;
            }

          else if ( theChance < 60 )
            theTestData[i][j] = 0;

          else if ( theChance < 80 )
            theTestData[i][j] = 1 + RandomUtils.randomIndex( 100 );

          else if ( theChance < 90 )
            theTestData[i][j] = 256 + RandomUtils.randomIndex( 10000 );

          else if ( theChance < 95 )
            theTestData[i][j] = 65536 + RandomUtils.randomIndex( 1000000 );

          else
            theTestData[i][j] = 16777216 + RandomUtils.randomIndex( 100000000 );
          }
        }

      theTestDatas[n] = theTestData;
      }

    System.out.println( "TestData:  Size=" + formatMemory( theSize ) );

    return theTestDatas;
    }


  //------------------------------------------------------------------------------
  // compare

  public static
    void compare( final int[][][] inTestDatas )
    {
    long theMemory = 0;
    // Shared scratch for each record's data values; only the first theNDataValues entries matter
    // for a record, and that count is at most 3.
    final int[] theDataValues = new int[256];

    System.out.println();

    long theStartTime = System.currentTimeMillis();

    for ( int n = 0; n < inTestDatas.length; ++n )
      {
      final int[][] theTestData = inTestDatas[n];
      final int theNRecords = theTestData.length;
      // Record width comes from row 0; makeTestDatas gives every row of a table the same width.
      final int theRecordSize = theTestData[0].length;

      final int[] theRecordValues = new int[theRecordSize];
      // A fresh boolean array is all false, so no field is marked fixed for the Compressor.
      final boolean[] theFixedFields = new boolean[theRecordSize];

      final Compressor theCompressor =
        new Compressor( theFixedFields, theRecordValues );

      for ( int i = 0; i < theNRecords; ++i )
        {
        // The low two bits of the last field give 0 to 3 data values per record, copied from the
        // leading fields. For example, a last field of 14 gives 14 & 3 = 2, so fields 0 and 1 are
        // appended as data.
        final int theNDataValues = theTestData[i][theRecordSize-1] & 3;
        for ( int j = 0; j < theNDataValues; ++j )
          theDataValues[j] = theTestData[i][j%theRecordSize];
        
        theCompressor.appendRecord(
          theTestData[i], theDataValues, theNDataValues
          );
        }
      
      // compact runs before the store and offsets are read, so the memory figure reflects the
      // compacted form.
      theCompressor.compact();

      // Memory sums the record store and offset index over all tables; only this first loop times
      // compression alone.
      theMemory += theCompressor.getRecordStore().getMemory()
        + theCompressor.getRecordOffsets().getMemory();
      }

    long theElapsedTime = System.currentTimeMillis() - theStartTime;

    System.out.println(
      "Compress:  Time=" + formatDuration( theElapsedTime )
        + ", Memory=" + formatMemory( theMemory )
      );

    //--------------------------------------------------------------------------

    theStartTime = System.currentTimeMillis();

    // The second pass repeats the compression, so its timing covers compressing plus fully
    // decoding every table.
    for ( int n = 0; n < inTestDatas.length; ++n )
      {
      final int[][] theTestData = inTestDatas[n];
      final int theNRecords = theTestData.length;
      final int theRecordSize = theTestData[0].length;

      final int[] theRecordValues = new int[theRecordSize];
      final boolean[] theFixedFields = new boolean[theRecordSize];

      final Compressor theCompressor =
        new Compressor( theFixedFields, theRecordValues );

      for ( int i = 0; i < theNRecords; ++i )
        {
        final int theNDataValues = theTestData[i][theRecordSize-1] & 3;

        for ( int j = 0; j < theNDataValues; ++j )
          theDataValues[j] = theTestData[i][j%theRecordSize];

        theCompressor.appendRecord(
          theTestData[i], theDataValues, theNDataValues
          );
        }

      theCompressor.compact();

      final Decompressor theDecompressor = new Decompressor(
        theCompressor.getRecordStore(), theCompressor.getRecordOffsets()
        );

      for ( int i = 0; i < theNRecords; ++i )
        {
        // step is called before each read, including the first, to move the decoder onto record i.
        theDecompressor.step();

        theDecompressor.getFields( theRecordValues );
        // getDatas fills theDataValues and returns the count, which is checked against the same &
        // 3 rule used when appending.
        final int theNDataValues = theDecompressor.getDatas( theDataValues );

        for ( int j = 0; j < theRecordSize; ++j )
          {
          if ( theTestData[i][j] != theRecordValues[j] )
            {
            throw new RuntimeException(
              "Compare values failed:  n=" + n + ", i=" + i + ", j=" + j
                + ", expected=" + theTestData[i][j]
                + ", found=" + theRecordValues[j]
              );
            }
          }

        if ( theNDataValues != (theTestData[i][theRecordSize-1] & 3) )
          {
          throw new RuntimeException(
            "Compare N data values failed:  n=" + n + ", i=" + i + ", expected="
              + (theTestData[i][theRecordSize-1] & 3) + ", found=" + theNDataValues
            );
          }

        for ( int j = 0; j < theNDataValues; ++j )
          {
          if (
            theTestData[i][j%theRecordSize]
              != theDataValues[j]
            )
            {
            throw new RuntimeException(
              "Compare data values failed:  n=" + n + ", i=" + i + ", j=" + j
                + ", expected=" + theTestData[i][j%theRecordSize]
                + ", found=" + theDataValues[j]
              );
            }
          }
        }
      }

    theElapsedTime = System.currentTimeMillis() - theStartTime;

    System.out.println(
      "Compress/Decompress:  Time=" + formatDuration( theElapsedTime )
      );
    }

  //------------------------------------------------------------------------------
  // indexedCompare

  public static
    void indexedCompare( final int[][][] inTestDatas )
    {
    long theMemory = 0;
    final int[] theDataValues = new int[256];

    System.out.println();

    long theStartTime = System.currentTimeMillis();

    for ( int m = 0; m < inTestDatas.length; ++m )
      {
      final int[][] theTestData = inTestDatas[m];
      int theNRecords = theTestData.length;
      final int theRecordSize = theTestData[0].length;

      final int[] theRecordValues = new int[theRecordSize];
      final boolean[] theFixedFields = new boolean[theRecordSize];

      final Compressor theCompressor =
        new Compressor( theFixedFields, theRecordValues );

      for ( int i = 0; i < theNRecords; ++i )
        {
        final int theNDataValues = theTestData[i][theRecordSize-1] & 3;

        for ( int j = 0; j < theNDataValues; ++j )
          theDataValues[j] = theTestData[i][j%theRecordSize] & 0x7FFFFFFF;

        theCompressor.appendRecord(
          theTestData[i], theDataValues, theNDataValues
          );
        }

      theCompressor.compact();

      theMemory += theCompressor.getRecordStore().getMemory()
        + theCompressor.getRecordOffsets().getMemory();

      // One random-access pass per 50 records: a 10000-record table gets 200 passes, each with a
      // fresh Decompressor starting from the beginning.
      theNRecords /= 50;

      for ( int i = 0; i < theNRecords; ++i )
        {
        final Decompressor theDecompressor = new Decompressor(
          theCompressor.getRecordStore(), theCompressor.getRecordOffsets()
          );

        int n = 0;
        // The starting stride is the sum of two randomIndex(50) draws; with a start of 10, n
        // visits 10, 21, 33, 46 and so on.
        int theStep = RandomUtils.randomIndex(50) + RandomUtils.randomIndex(50);
        while ( true )
          {
          // Skip ahead by a steadily growing stride
          n += theStep;
          ++theStep;

          // A true result is accepted only when n is at or beyond the table length; otherwise the
          // decoder is positioned on record n for the reads below.
          boolean theIsDone = theDecompressor.skipTo( n );

          if ( theIsDone )
            {
            if ( n < theTestData.length )
              {
              throw new RuntimeException(
                "Done too soon:  n="
                  + n
                );
              }

            break;
            }

          theDecompressor.getFields( theRecordValues );

          final int theNDataValues = theDecompressor.getDatas( theDataValues );

          // Only the first table is compared value by value; later tables are still decoded, so
          // their skipTo work stays in the timing.
          if ( m > 0 )
            {
            continue;
            }

          for ( int j = 0; j < theRecordSize; ++j )
            {
            if ( theTestData[n][j] != theRecordValues[j] )
              {
              throw new RuntimeException(
                "Compare values failed:  m=" + m + ", n=" + n + ", j=" + j
                  + ", expected=" + theTestData[n][j]
                  + ", found=" + theRecordValues[j]
                );
              }
            }

          if ( theNDataValues != (theTestData[n][theRecordSize-1] & 3) )
            {
            throw new RuntimeException(
              "Compare N data values failed:  m=" + m + ", n=" + n + ", expected="
                + (theTestData[n][theRecordSize-1] & 3) + ", found="
                + theNDataValues
              );
            }

          for ( int j = 0; j < theNDataValues; ++j )
            {
            if ( (theTestData[n][j%theRecordSize] & 0x7FFFFFFF) != theDataValues[j] )
              {
              throw new RuntimeException(
                "Compare data values failed:  m=" + m + ", n=" + n + ", j=" + j
                  + ", expected=" + (theTestData[n][j%theRecordSize] & 0x7FFFFFFF)
                  + ", found=" + theDataValues[j]
                );
              }
            }
          }
        }
      }

    // theStartTime was taken before compression, so the SkipTo time includes compressing every
    // table as well as the random-access passes.
    long theElapsedTime = System.currentTimeMillis() - theStartTime;

    System.out.println( "Compress:  Memory=" + formatMemory( theMemory ) );
    System.out.println( "SkipTo:  Time=" + formatDuration( theElapsedTime ) );
    }

  //------------------------------------------------------------------------------
  // run

  public static
    void run()
    {
    // Tables are built once and reused, so all six runs work on identical input.
    final int[][][] theTestDatas = makeTestDatas();

    for ( int i = 0; i < 3; ++i )
      compare( theTestDatas );

    for ( int i = 0; i < 3; ++i )
      indexedCompare( theTestDatas );

    System.out.println();
    System.out.println();
    System.out.println();
    System.out.println( "Completed successfully" );
    }

  //------------------------------------------------------------------------------
  // main

  public static
    void main( String args[] )
    {
    try
      {
      // The inner finally closes logging whether run returns or throws; the outer catch then
      // prints the report and exits with status 1, so a failed check shows as a non-zero exit
      // code.
      try
        {
        run();
        }
      finally
        {
        EventLog.closeAllLogging();
        }
      }
    catch ( Throwable e )
      {
      System.err.println( ExceptionUtils.report( e ) );
      System.exit( 1 );
      }
    }
  }
