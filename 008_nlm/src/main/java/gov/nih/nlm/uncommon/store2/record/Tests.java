/*
 * Exercises the fixed-record stores and the variable-width int and long stores end to end,
 * printing progress and throwing an Exception at the first value that reads back wrong. Each test
 * method builds a RAM store in which every value is a simple function of its position and writes
 * it to kTestFilename. It then makes two passes, one through the RAM implementation and one
 * through the disk implementation, each loaded from that same file. In each pass the store is
 * saved or moved to kTestFilename2, closed and reloaded, then put through random reads, equality
 * checks, writes that are undone, appends and a timed read loop. run calls the six tests in
 * sequence, and main turns any failure into a report on standard error and exit status 1.
 */
package gov.nih.nlm.uncommon.store2.record;

import gov.nih.nlm.uncommon.math.RandomUtils;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.plain.IntStoreInterface;
import gov.nih.nlm.uncommon.store2.plain.LongStoreInterface;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

/**
 * Extends ReportUtils so the unqualified formatArray and formatDouble calls resolve through it.
 * Every member here is static, and the class keeps no instance state between tests.
 */
public class Tests extends ReportUtils {
  
  //---------------------------------------------------------------------------
  // Constants
  //---------------------------------------------------------------------------
  
  static final int kMinTestScale = 1000;
  /**
   * Each test's outer loop starts at kMinTestScale and multiplies by 10 while the scale stays at
   * most this bound. With these values it runs exactly twice, at 1000 and at 10000, and the next
   * step, 100000, ends the loop. The scale is the floor of the generated count and the lower end
   * of the index range probed after appends.
   */
  static final int kMaxTestScale = 10000;
  /**
   * Number of calls in each timed read loop, and also the divisor that turns elapsed milliseconds
   * into nanoseconds per call. For example, 250 ms gives 250 * 1e6 / 1000000 = 250 nano secs per
   * call.
   */
  static final int kNTimeTrials = 1000000;
  
  /**
   * Each test method writes this file at the start of every scale, before any load reads it, and
   * both passes of that scale load from it.
   */
  static final String kTestFilename = "Test.dat";
  /**
   * Each pass saves (RAM) or moves (disk) its store to this name and then reloads from it, so the
   * checks run on a store that has made a round trip through this file rather than on the object
   * first loaded.
   */
  static final String kTestFilename2 = "Test2.dat";
  
  //---------------------------------------------------------------------------
  // Tests
  //---------------------------------------------------------------------------
  
  public static void testByteRecordStores() throws Exception {
    
    // Runs the whole byte-record cycle once per scale. Record width and count are drawn afresh
    // each time, so the two scales usually cover different widths and uneven counts rather than
    // round numbers.
    for (int theTestScale = kMinTestScale;
         theTestScale <= kMaxTestScale;
         theTestScale *= 10) {
      
      System.out.println();
      System.out.println("#---------------------------------");
      System.out.println("# Making ByteRecordStore test data");
      System.out.println("#---------------------------------");
      System.out.println();
      
      // Create test data
      
      int theRecordSize = 1 + RandomUtils.randomIndex(4) +
          RandomUtils.randomIndex(4);
      // Record width is 1 plus two draws from randomIndex(4), so with both draws equal to 2 it is
      // 5. The count adds two draws from randomIndex(theTestScale) to the scale, so scale 1000
      // with draws 400 and 700 gives 2100 records.
      int theNRecords = theTestScale + RandomUtils.randomIndex(theTestScale) +
          RandomUtils.randomIndex(theTestScale);
      System.out.println("Records Size:  " + theRecordSize);
      System.out.println("N Records:  " + theNRecords);
      // Only this RAM object is filled directly. Both passes below see its contents only through
      // the file it writes.
      ByteRecordRAMStore theByteRecordRAMStore =
          new ByteRecordRAMStore(theRecordSize, theNRecords);
      // A single record-sized scratch buffer is reused for filling, reading, comparing and writing
      // throughout the byte test. Every call passes offset 0, so one record always fills the whole
      // buffer.
      byte[] theBytes = new byte[theRecordSize];
      for (int i = 0; i < theNRecords; i ++) {
        for (int j = 0; j < theRecordSize; j ++) {
          // Each byte holds the low 8 bits of record index plus column. Record 300, column 1 gives
          // 301, which the cast wraps to 45. The checks below apply the same cast, so the wrap is
          // expected and is not a mismatch.
          theBytes[j] = (byte) (i + j);
        }
        // Records are appended in index order, and every check below assumes that record i sits at
        // index i.
        theByteRecordRAMStore.appendBytes(theBytes, 0);
      }
      // This file is the only source for both passes. The disk pass at n == 1 loads it again, so
      // it must still hold these records after the RAM pass finishes.
      theByteRecordRAMStore.store(kTestFilename);
      
      // Pass 0 runs the RAM implementation and pass 1 the disk implementation through the same
      // interface checks. n also guards the casts for store, move and compact, which are called
      // only on the concrete types.
      for (int n = 0; n < 2; n ++) {
        
        String theStorename = "ByteRecordRAMStore";
        if (n == 1) {theStorename = "ByteRecordDiskStore";}
        
        System.out.println();
        System.out.println("#---------------------------------");
        System.out.println("# " + theStorename);
        System.out.println("#---------------------------------");
        System.out.println();
        
        // Declared as the interface so the checks below run unchanged against either
        // implementation.
        ByteRecordStoreInterface theByteRecordStore;
        if (n == 0) {
          theByteRecordStore =
              ByteRecordRAMStore.load(kTestFilename);
        } else {
          theByteRecordStore =
              ByteRecordDiskStore.load(kTestFilename);
        }
        // Size and memory are printed right after loading and before any change, so they describe
        // the contents as read from the file.
        System.out.println("Loaded " + theStorename + ":" +
            "    Size=" + theByteRecordStore.getSize() + 
            "    Memory=" + theByteRecordStore.getMemory());
        // The RAM store writes a copy under kTestFilename2, while the disk store is relocated with
        // move. Either way the reload below reads kTestFilename2, so a bad write or move shows up
        // as a failed load or wrong data.
        if (n == 0) {
          ((ByteRecordRAMStore) theByteRecordStore).store(kTestFilename2);
          System.out.println("Stored " + theStorename);
        } else {
          ((ByteRecordDiskStore) theByteRecordStore).move(kTestFilename2);
          System.out.println("Moved " + theStorename);            
        }

        // Closing before reloading means the checks below run on a freshly loaded object, not on
        // the one just saved or moved.
        theByteRecordStore.close();
        System.out.println("Closed " + theStorename);
        
        if (n == 0) {
          theByteRecordStore =
              ByteRecordRAMStore.load(kTestFilename2);
        } else {
          theByteRecordStore =
              ByteRecordDiskStore.load(kTestFilename2);
        }
        System.out.println("Loaded " + theStorename + ":" +
            "    Size=" + theByteRecordStore.getSize() + 
            "    Memory=" + theByteRecordStore.getMemory());
        
        // getBytes test
        
        System.out.println("Starting 10000 getBytes");
        // Reads random whole records and compares every byte with (byte)(index + column). The
        // indices stay within the theNRecords records built above; appended records are probed
        // later.
        for (int i = 0; i < 10000; i ++) {
          int theIndex = RandomUtils.randomIndex(theNRecords);
          theByteRecordStore.getBytes(theIndex, theBytes, 0);
          for (int j = 0; j < theRecordSize; j ++) {
            // Both sides are bytes, so record 255, column 1 is expected as (byte) 256, which is 0.
            // The message shows only the first expected byte, followed by an ellipsis.
            if (theBytes[j] != (byte) (theIndex + j)) {
              throw new Exception("Try " + i + ":  Found " +
                  formatArray(theBytes) + " at " + theIndex + " expected {" + 
                  ((byte) theIndex) + ",...");
            }
          }
        }
        
        // getByteN test
        
        System.out.println("Starting 10000 getByteN");
        // Same pattern read one cell at a time. getByteN takes a record index and a column, and
        // the column is drawn below theRecordSize.
        for (int i = 0; i < 10000; i ++) {
          int theIndex = RandomUtils.randomIndex(theNRecords);
          int theOffset = RandomUtils.randomIndex(theRecordSize);
          byte theByte = theByteRecordStore.getByteN(theIndex, theOffset);
          if (theByte != ((byte) (theIndex + theOffset))) {
            throw new Exception("Try " + i + ":  Found " +
                theByte + " at " + theIndex + "," + theOffset + 
                " expected " + ((byte) (theIndex + theOffset)));
          }
        }
        
        // equalsBytes
        
        System.out.println("Starting 1000 equalsBytes");
        // Reads a record and asks whether the same record equals the buffer, so true is required.
        // This checks equalsBytes only on matching data, not on a mismatch.
        for (int i = 0; i < 1000; i ++) {
          int theIndex = RandomUtils.randomIndex(theNRecords);
          theByteRecordStore.getBytes(theIndex, theBytes, 0);
          if (!theByteRecordStore.equalsBytes(theIndex, theBytes, 0)) {
            throw new Exception("Try " + i + ":  Equal failed:  " +
                theIndex + "  " + formatArray(theBytes));
          }
        }
        
        // setBytes
        
        System.out.println("Starting 1000 setBytes");
        // Each round verifies a record, writes its complement, verifies the complement and then
        // writes the original back. The restore keeps the pattern intact for the setByteN,
        // appendBytes and timing steps, which still expect (byte)(index + column).
        for (int i = 0; i < 1000; i ++) {
          int theIndex = RandomUtils.randomIndex(theNRecords);
          theByteRecordStore.getBytes(theIndex, theBytes, 0);
          for (int j = 0; j < theRecordSize; j ++) {
            if (theBytes[j] != (byte) (theIndex + j)) {
              throw new Exception("Try " + i + ":  Found " +
                  formatArray(theBytes) + " at " + theIndex + " expected {" + 
                  ((byte) theIndex) + ",...");
            }
          }
          for (int j = 0; j < theRecordSize; j ++) {
            // (byte)(-1 - b) flips every bit: 45 becomes -46 and -46 becomes 45. The new value
            // therefore always differs from the stored one, and applying the flip twice restores
            // it.
            theBytes[j] = (byte) (-1 - theBytes[j]);
          }
          theByteRecordStore.setBytes(theIndex, theBytes, 0);
          // Reading back into the same buffer overwrites the complemented copy, so the check sees
          // what the store holds, not what was passed in.
          theByteRecordStore.getBytes(theIndex, theBytes, 0);
          for (int j = 0; j < theRecordSize; j ++) {
            // Expected value is the complement of the pattern. Index 300, column 1 gives
            // (byte)(-302), which is -46, matching the flip of 45.
            if (theBytes[j] != (byte) (-1 - (theIndex + j))) {
              throw new Exception("Try " + i + ":  Found " +
                  formatArray(theBytes) + " at " + theIndex + " expected {" + 
                  ((byte) (-1 - theIndex)) + ",...");
            }
          }
          // The buffer now holds the complement read from the store, so flipping it again rebuilds
          // the original before it is written back.
          for (int j = 0; j < theRecordSize; j ++) {
            theBytes[j] = (byte) (-1 - theBytes[j]);
          }
          theByteRecordStore.setBytes(theIndex, theBytes, 0);
        }
        
        // setByteN test
        
        System.out.println("Starting 1000 setByteN");
        for (int i = 0; i < 1000; i ++) {
          int theIndex = RandomUtils.randomIndex(theNRecords);
          int theOffset = RandomUtils.randomIndex(theRecordSize);
          byte theByte = theByteRecordStore.getByteN(theIndex, theOffset);
          if (theByte != ((byte) (theIndex + theOffset))) {
            throw new Exception("Try " + i + ":  Found " +
                theByte + " at " + theIndex + "," + theOffset + 
                " expected " + ((byte) (theIndex + theOffset)));
          }
          // Writes the complement of a single cell. The cast is needed because -1 - theByte is an
          // int expression.
          theByteRecordStore.setByteN(theIndex, theOffset, (byte) (-1 - theByte));
          theByte = theByteRecordStore.getByteN(theIndex, theOffset);
          if (theByte != ((byte) (-1 - (theIndex + theOffset)))) {
            throw new Exception("Try " + i + ":  Found " +
                theByte + " at " + theIndex + "," + theOffset + 
                " expected " + ((byte) (-1 - (theIndex + theOffset))));
          }
          // theByte now holds the complement read back, so -1 - theByte puts the original byte
          // back in that cell.
          theByteRecordStore.setByteN(theIndex, theOffset, (byte) (-1 - theByte));
        }
        
        // appendBytes
        
        System.out.println("Starting 100 appendBytes");
        // Each round appends one record and then checks a random record at or above the scale.
        for (int i = 0; i < 100; i ++) {
          for (int j = 0; j < theRecordSize; j ++) {
            // getSize before the append is the index the new record will take. A store holding
            // 2100 records therefore appends record 2100 with bytes (byte)(2100 + column).
            theBytes[j] = (byte) (theByteRecordStore.getSize() + j);
          }
          theByteRecordStore.appendBytes(theBytes, 0);
          // The check index is drawn from theTestScale up to the current size, so it can land on
          // original records above the scale or on records just appended. The span stays positive
          // because the size has grown past the starting count, which is at least the scale when
          // the draws are non-negative.
          int theIndex = theTestScale + RandomUtils.randomIndex(
              (int) theByteRecordStore.getSize() - theTestScale);
          theByteRecordStore.getBytes(theIndex, theBytes, 0);
          for (int j = 0; j < theRecordSize; j ++) {
            if (theBytes[j] != (byte) (theIndex + j)) {
              throw new Exception("Try " + i + ":  Found " +
                  formatArray(theBytes) + " at " + theIndex + " expected {" + 
                  ((byte) theIndex) + ",...");
            }
          }          
        }
        // compact runs only on the RAM pass. Casting the disk store to ByteRecordRAMStore would
        // throw ClassCastException. The timed loop then reads from the compacted store.
        if (n == 0) {
          ((ByteRecordRAMStore) theByteRecordStore).compact();
        }
        
        // getBytes thruput
        
        System.out.println("Starting time trial");
        // The loop is timed with currentTimeMillis, so a very fast run can measure 0 ms and report
        // 0 nano secs per call.
        long theStartTime = System.currentTimeMillis();
        for (int i = 0; i < kNTimeTrials; i ++) {
          // Index i * 37 % theNRecords strides across the records instead of reading them in
          // order. i * 37 stays below 37,000,000, inside int range. The single-argument getBytes
          // result is discarded, because only the call cost is measured.
          theByteRecordStore.getBytes(i * 37 % theNRecords);
        }
        long theElapsedTime = System.currentTimeMillis() - theStartTime;
        System.out.println("  Time per call:  " +
            formatDouble(theElapsedTime * 1e6 / kNTimeTrials) + " nano secs");

        // Closes the store this pass reloaded, before the next pass or scale opens its own.
        theByteRecordStore.close();
        System.out.println("Closed " + theStorename);

      }
      
    }
    
  }
  
  /**
   * Mirrors the byte test for double records: same scales, two passes, a round trip through
   * kTestFilename2, and the same read, equality, write-and-restore, append and timing steps. The
   * stored values are whole numbers, index + column, that doubles hold exactly at these sizes, so
   * plain != comparisons need no tolerance.
   */
  public static void testDoubleRecordStores() throws Exception {
    
    for (int theTestScale = kMinTestScale;
         theTestScale <= kMaxTestScale;
         theTestScale *= 10) {
      
      System.out.println();
      System.out.println("#---------------------------------");
      System.out.println("# Making DoubleRecordStore test data");
      System.out.println("#---------------------------------");
      System.out.println();
      
      // Create test data
      
      int theRecordSize = 1 + RandomUtils.randomIndex(4) +
          RandomUtils.randomIndex(4);
      // The count is the scale plus two draws, so scale 10000 with draws 3000 and 9000 gives 22000
      // records.
      int theNRecords = theTestScale + RandomUtils.randomIndex(theTestScale) +
          RandomUtils.randomIndex(theTestScale);
      System.out.println("Records Size:  " + theRecordSize);
      System.out.println("N Records:  " + theNRecords);
      DoubleRecordRAMStore theDoubleRecordRAMStore =
          new DoubleRecordRAMStore(theRecordSize, theNRecords);
      // Reusable one-record buffer. Every call below passes offset 0.
      double[] theDoubles = new double[theRecordSize];
      for (int i = 0; i < theNRecords; i ++) {
        for (int j = 0; j < theRecordSize; j ++) {
          // The int sum i + j is converted to double, so record 5, column 2 holds 7.0. Unlike the
          // byte test, nothing wraps.
          theDoubles[j] = i + j;
        }
        theDoubleRecordRAMStore.appendDoubles(theDoubles, 0);
      }
      // Written once per scale and loaded by both passes that follow.
      theDoubleRecordRAMStore.store(kTestFilename);
      
      for (int n = 0; n < 2; n ++) {
        
        String theStorename = "DoubleRecordRAMStore";
        if (n == 1) {theStorename = "DoubleRecordDiskStore";}
        
        System.out.println();
        System.out.println("#---------------------------------");
        System.out.println("# " + theStorename);
        System.out.println("#---------------------------------");
        System.out.println();
        
        DoubleRecordStoreInterface theDoubleRecordStore;
        if (n == 0) {
          theDoubleRecordStore =
              DoubleRecordRAMStore.load(kTestFilename);
        } else {
          theDoubleRecordStore =
              DoubleRecordDiskStore.load(kTestFilename);
        }
        System.out.println("Loaded " + theStorename + ":" +
            "    Size=" + theDoubleRecordStore.getSize() + 
            "    Memory=" + theDoubleRecordStore.getMemory());
        // n selects the cast, so each concrete type gets its own operation: store on the RAM pass,
        // move on the disk pass.
        if (n == 0) {
          ((DoubleRecordRAMStore) theDoubleRecordStore).store(kTestFilename2);
          System.out.println("Stored " + theStorename);
        } else {
          ((DoubleRecordDiskStore) theDoubleRecordStore).move(kTestFilename2);
          System.out.println("Moved " + theStorename);            
        }

        // The store is closed before the reload from kTestFilename2, so the reads below come from
        // that file.
        theDoubleRecordStore.close();
        System.out.println("Closed " + theStorename);
        
        // Everything checked from here on has passed through kTestFilename2.
        if (n == 0) {
          theDoubleRecordStore =
              DoubleRecordRAMStore.load(kTestFilename2);
        } else {
          theDoubleRecordStore =
              DoubleRecordDiskStore.load(kTestFilename2);
        }
        System.out.println("Loaded " + theStorename + ":" +
            "    Size=" + theDoubleRecordStore.getSize() + 
            "    Memory=" + theDoubleRecordStore.getMemory());
        
        // getDoubles test
        
        System.out.println("Starting 10000 getDoubles");
        // Random whole-record reads. Each slot must equal index + column exactly.
        for (int i = 0; i < 10000; i ++) {
          int theIndex = RandomUtils.randomIndex(theNRecords);
          theDoubleRecordStore.getDoubles(theIndex, theDoubles, 0);
          for (int j = 0; j < theRecordSize; j ++) {
            if (theDoubles[j] != (theIndex + j)) {
              throw new Exception("Try " + i + ":  Found " +
                  formatArray(theDoubles) + " at " + theIndex + " expected {" + 
                  ((double) theIndex) + ",...");
            }
          }
        }
        
        // getDoubleN test
        
        System.out.println("Starting 10000 getDoubleN");
        for (int i = 0; i < 10000; i ++) {
          int theIndex = RandomUtils.randomIndex(theNRecords);
          int theOffset = RandomUtils.randomIndex(theRecordSize);
          // getDoubleN addresses one slot by record index and column.
          double theDouble = theDoubleRecordStore.getDoubleN(theIndex, theOffset);
          if (theDouble != ((double) (theIndex + theOffset))) {
            throw new Exception("Try " + i + ":  Found " +
                theDouble + " at " + theIndex + "," + theOffset + 
                " expected " + ((double) (theIndex + theOffset)));
          }
        }
        
        // equalsDoubles
        
        System.out.println("Starting 1000 equalsDoubles");
        for (int i = 0; i < 1000; i ++) {
          int theIndex = RandomUtils.randomIndex(theNRecords);
          theDoubleRecordStore.getDoubles(theIndex, theDoubles, 0);
          // Equality is tested on data just read, so a false result means equalsDoubles disagrees
          // with getDoubles for the same record.
          if (!theDoubleRecordStore.equalsDoubles(theIndex, theDoubles, 0)) {
            throw new Exception("Try " + i + ":  Equal failed:  " +
                theIndex + "  " + formatArray(theDoubles));
          }
        }
        
        // setDoubles
        
        System.out.println("Starting 1000 setDoubles");
        // Write, verify and restore each record, so the appendDoubles and timing steps still find
        // index + column.
        for (int i = 0; i < 1000; i ++) {
          int theIndex = RandomUtils.randomIndex(theNRecords);
          theDoubleRecordStore.getDoubles(theIndex, theDoubles, 0);
          for (int j = 0; j < theRecordSize; j ++) {
            if (theDoubles[j] != ((double) (theIndex + j))) {
              throw new Exception("Try " + i + ":  Found " +
                  formatArray(theDoubles) + " at " + theIndex + " expected {" + 
                  ((double) theIndex) + ",...");
            }
          }
          for (int j = 0; j < theRecordSize; j ++) {
            // -1 - d maps 7.0 to -8.0 and back to 7.0. Because every value is a small whole
            // number, the restore is exact.
            theDoubles[j] = -1 - theDoubles[j];
          }
          theDoubleRecordStore.setDoubles(theIndex, theDoubles, 0);
          theDoubleRecordStore.getDoubles(theIndex, theDoubles, 0);
          for (int j = 0; j < theRecordSize; j ++) {
            // The expected value is the complement of the original, so index 5, column 2 expects
            // -8.0.
            if (theDoubles[j] != ((double) (-1 - (theIndex + j)))) {
              throw new Exception("Try " + i + ":  Found " +
                  formatArray(theDoubles) + " at " + theIndex + " expected {" + 
                  ((double) (-1 - theIndex)) + ",...");
            }
          }
          for (int j = 0; j < theRecordSize; j ++) {
            theDoubles[j] = -1 - theDoubles[j];
          }
          // Writes the restored record back, leaving the store as it was before this round.
          theDoubleRecordStore.setDoubles(theIndex, theDoubles, 0);
        }
        
        // setDoubleN test
        
        System.out.println("Starting 1000 setDoubleN");
        for (int i = 0; i < 1000; i ++) {
          int theIndex = RandomUtils.randomIndex(theNRecords);
          int theOffset = RandomUtils.randomIndex(theRecordSize);
          double theDouble = theDoubleRecordStore.getDoubleN(theIndex, theOffset);
          if (theDouble != ((double) (theIndex + theOffset))) {
            throw new Exception("Try " + i + ":  Found " +
                theDouble + " at " + theIndex + "," + theOffset + 
                " expected " + ((double) (theIndex + theOffset)));
          }
          // Stores -1 - theDouble in one slot. theDouble is then reused to hold the value read
          // back.
          theDoubleRecordStore.setDoubleN(theIndex, theOffset, -1 - theDouble);
          theDouble = theDoubleRecordStore.getDoubleN(theIndex, theOffset);
          if (theDouble != ((double) (-1 - (theIndex + theOffset)))) {
            throw new Exception("Try " + i + ":  Found " +
                theDouble + " at " + theIndex + "," + theOffset + 
                " expected " + ((double) (-1 - (theIndex + theOffset))));
          }
          // theDouble now holds the complement, so -1 - theDouble restores the original.
          theDoubleRecordStore.setDoubleN(theIndex, theOffset, -1 - theDouble);
        }
        
        // appendDoubles
        
        System.out.println("Starting 100 appendDoubles");
        for (int i = 0; i < 100; i ++) {
          for (int j = 0; j < theRecordSize; j ++) {
            // getSize before the append is the new record's index, so record 22000 receives
            // 22000.0, 22001.0 and so on.
            theDoubles[j] = theDoubleRecordStore.getSize() + j;
          }
          theDoubleRecordStore.appendDoubles(theDoubles, 0);
          // getSize is cast to int for randomIndex. The span from theTestScale covers older
          // records above the scale and every record appended so far.
          int theIndex = theTestScale + RandomUtils.randomIndex(
              (int) theDoubleRecordStore.getSize() - theTestScale);
          theDoubleRecordStore.getDoubles(theIndex, theDoubles, 0);
          for (int j = 0; j < theRecordSize; j ++) {
            if (theDoubles[j] != ((double) (theIndex + j))) {
              throw new Exception("Try " + i + ":  Found " +
                  formatArray(theDoubles) + " at " + theIndex + " expected {" + 
                  ((double) theIndex) + ",...");
            }
          }          
        }
        // compact applies only on the RAM pass, because the disk object is not a
        // DoubleRecordRAMStore.
        if (n == 0) {
          ((DoubleRecordRAMStore) theDoubleRecordStore).compact();
        }
        
        // getDoubles thruput
        
        System.out.println("Starting time trial");
        long theStartTime = System.currentTimeMillis();
        for (int i = 0; i < kNTimeTrials; i ++) {
          // The modulus is the original record count, so appended records lie outside this loop's
          // index range.
          theDoubleRecordStore.getDoubles(i * 37 % theNRecords);
        }
        long theElapsedTime = System.currentTimeMillis() - theStartTime;
        System.out.println("  Time per call:  " +
            formatDouble(theElapsedTime * 1e6 / kNTimeTrials) + " nano secs");

        // Each pass closes the store it reloaded.
        theDoubleRecordStore.close();
        System.out.println("Closed " + theStorename);

      }
      
    }
    
  }
  
  /**
   * Same structure for int records. The values index + column stay far below the int limit at
   * these scales, so nothing wraps, and the complement -1 - x is exact.
   */
  public static void testIntRecordStores() throws Exception {
    
    for (int theTestScale = kMinTestScale;
         theTestScale <= kMaxTestScale;
         theTestScale *= 10) {
      
      System.out.println();
      System.out.println("#---------------------------------");
      System.out.println("# Making IntRecordStore test data");
      System.out.println("#---------------------------------");
      System.out.println();
      
      // Create test data
      
      int theRecordSize = 1 + RandomUtils.randomIndex(4) +
          RandomUtils.randomIndex(4);
      // Example count: scale 1000 with draws 250 and 600 gives 1850 records.
      int theNRecords = theTestScale + RandomUtils.randomIndex(theTestScale) +
          RandomUtils.randomIndex(theTestScale);
      System.out.println("Records Size:  " + theRecordSize);
      System.out.println("N Records:  " + theNRecords);
      IntRecordRAMStore theIntRecordRAMStore =
          new IntRecordRAMStore(theRecordSize, theNRecords);
      // One reusable buffer of theRecordSize ints, used at offset 0 throughout.
      int[] theInts = new int[theRecordSize];
      for (int i = 0; i < theNRecords; i ++) {
        for (int j = 0; j < theRecordSize; j ++) {
          // Record i, column j holds i + j, so record 1849, column 6 holds 1855.
          theInts[j] = i + j;
        }
        theIntRecordRAMStore.appendInts(theInts, 0);
      }
      // Source file for both passes of this scale.
      theIntRecordRAMStore.store(kTestFilename);
      
      for (int n = 0; n < 2; n ++) {
        
        String theStorename = "IntRecordRAMStore";
        if (n == 1) {theStorename = "IntRecordDiskStore";}
        
        System.out.println();
        System.out.println("#---------------------------------");
        System.out.println("# " + theStorename);
        System.out.println("#---------------------------------");
        System.out.println();
        
        // Typed as the interface so both implementations go through the same calls.
        IntRecordStoreInterface theIntRecordStore;
        if (n == 0) {
          theIntRecordStore =
              IntRecordRAMStore.load(kTestFilename);
        } else {
          theIntRecordStore =
              IntRecordDiskStore.load(kTestFilename);
        }
        System.out.println("Loaded " + theStorename + ":" +
            "    Size=" + theIntRecordStore.getSize() + 
            "    Memory=" + theIntRecordStore.getMemory());
        // Either branch leaves the data under kTestFilename2 for the reload below.
        if (n == 0) {
          ((IntRecordRAMStore) theIntRecordStore).store(kTestFilename2);
          System.out.println("Stored " + theStorename);
        } else {
          ((IntRecordDiskStore) theIntRecordStore).move(kTestFilename2);
          System.out.println("Moved " + theStorename);            
        }

        // Closing first makes the reload below start from the file.
        theIntRecordStore.close();
        System.out.println("Closed " + theStorename);
        
        if (n == 0) {
          theIntRecordStore =
              IntRecordRAMStore.load(kTestFilename2);
        } else {
          theIntRecordStore =
              IntRecordDiskStore.load(kTestFilename2);
        }
        System.out.println("Loaded " + theStorename + ":" +
            "    Size=" + theIntRecordStore.getSize() + 
            "    Memory=" + theIntRecordStore.getMemory());
        
        // getInts test
        
        System.out.println("Starting 10000 getInts");
        // Random whole-record reads checked column by column against index + column.
        for (int i = 0; i < 10000; i ++) {
          int theIndex = RandomUtils.randomIndex(theNRecords);
          theIntRecordStore.getInts(theIndex, theInts, 0);
          for (int j = 0; j < theRecordSize; j ++) {
            // On a mismatch the message shows the whole buffer and the expected first column.
            if (theInts[j] != (theIndex + j)) {
              throw new Exception("Try " + i + ":  Found " +
                  formatArray(theInts) + " at " + theIndex + " expected {" + 
                  theIndex + ",...");
            }
          }
        }
        
        // getIntN test
        
        System.out.println("Starting 10000 getIntN");
        for (int i = 0; i < 10000; i ++) {
          int theIndex = RandomUtils.randomIndex(theNRecords);
          int theOffset = RandomUtils.randomIndex(theRecordSize);
          // Reads a single cell by record and column.
          int theInt = theIntRecordStore.getIntN(theIndex, theOffset);
          if (theInt != (theIndex + theOffset)) {
            throw new Exception("Try " + i + ":  Found " +
                theInt + " at " + theIndex + "," + theOffset + 
                " expected " + (theIndex + theOffset));
          }
        }
        
        // equalsInts
        
        System.out.println("Starting 1000 equalsInts");
        for (int i = 0; i < 1000; i ++) {
          int theIndex = RandomUtils.randomIndex(theNRecords);
          theIntRecordStore.getInts(theIndex, theInts, 0);
          // Same-data equality check. Only a true result passes.
          if (!theIntRecordStore.equalsInts(theIndex, theInts, 0)) {
            throw new Exception("Try " + i + ":  Equal failed:  " +
                theIndex + "  " + formatArray(theInts));
          }
        }
        
        // setInts
        
        System.out.println("Starting 1000 setInts");
        // Write-and-restore round: verify, complement, verify, then undo.
        for (int i = 0; i < 1000; i ++) {
          int theIndex = RandomUtils.randomIndex(theNRecords);
          theIntRecordStore.getInts(theIndex, theInts, 0);
          for (int j = 0; j < theRecordSize; j ++) {
            if (theInts[j] != (theIndex + j)) {
              throw new Exception("Try " + i + ":  Found " +
                  formatArray(theInts) + " at " + theIndex + " expected {" + 
                  theIndex + ",...");
            }
          }
          for (int j = 0; j < theRecordSize; j ++) {
            // -1 - x equals ~x for ints: 1855 becomes -1856, and applying it again gives 1855.
            theInts[j] = -1 - theInts[j];
          }
          theIntRecordStore.setInts(theIndex, theInts, 0);
          theIntRecordStore.getInts(theIndex, theInts, 0);
          for (int j = 0; j < theRecordSize; j ++) {
            // Expects the complement of the original, for example -1 - 1855 = -1856.
            if (theInts[j] != (-1 - (theIndex + j))) {
              throw new Exception("Try " + i + ":  Found " +
                  formatArray(theInts) + " at " + theIndex + " expected {" + 
                  (-1 - theIndex) + ",...");
            }
          }
          for (int j = 0; j < theRecordSize; j ++) {
            theInts[j] = -1 - theInts[j];
          }
          // Puts the original record back so the later steps still see index + column.
          theIntRecordStore.setInts(theIndex, theInts, 0);
        }
        
        // setIntN test
        
        System.out.println("Starting 1000 setIntN");
        for (int i = 0; i < 1000; i ++) {
          int theIndex = RandomUtils.randomIndex(theNRecords);
          int theOffset = RandomUtils.randomIndex(theRecordSize);
          int theInt = theIntRecordStore.getIntN(theIndex, theOffset);
          if (theInt != (theIndex + theOffset)) {
            throw new Exception("Try " + i + ":  Found " +
                theInt + " at " + theIndex + "," + theOffset + 
                " expected " + (theIndex + theOffset));
          }
          // Stores the complement in one cell.
          theIntRecordStore.setIntN(theIndex, theOffset, -1 - theInt);
          theInt = theIntRecordStore.getIntN(theIndex, theOffset);
          if (theInt != (-1 - (theIndex + theOffset))) {
            throw new Exception("Try " + i + ":  Found " +
                theInt + " at " + theIndex + "," + theOffset + 
                " expected " + (-1 - (theIndex + theOffset)));
          }
          // theInt holds the complement read back, so -1 - theInt restores the cell.
          theIntRecordStore.setIntN(theIndex, theOffset, -1 - theInt);
        }
        
        // appendInts
        
        System.out.println("Starting 100 appendInts");
        for (int i = 0; i < 100; i ++) {
          for (int j = 0; j < theRecordSize; j ++) {
            // The cast narrows getSize() + j to int for the int slot. The value equals the new
            // record's index plus column.
            theInts[j] = (int) (theIntRecordStore.getSize() + j);
          }
          theIntRecordStore.appendInts(theInts, 0);
          // Probe range runs from theTestScale to the current size, covering old records above the
          // scale and new ones.
          int theIndex = theTestScale + RandomUtils.randomIndex(
              (int) theIntRecordStore.getSize() - theTestScale);
          theIntRecordStore.getInts(theIndex, theInts, 0);
          for (int j = 0; j < theRecordSize; j ++) {
            if (theInts[j] != (theIndex + j)) {
              throw new Exception("Try " + i + ":  Found " +
                  formatArray(theInts) + " at " + theIndex + " expected {" + 
                  theIndex + ",...");
            }
          }          
        }
        // compact applies only to the RAM object, which is guarded by n == 0.
        if (n == 0) {
          ((IntRecordRAMStore) theIntRecordStore).compact();
        }

        // getInts thruput
        
        System.out.println("Starting time trial");
        long theStartTime = System.currentTimeMillis();
        for (int i = 0; i < kNTimeTrials; i ++) {
          // Strided reads by 37, modulo the original count; the result is discarded.
          theIntRecordStore.getInts(i * 37 % theNRecords);
        }
        long theElapsedTime = System.currentTimeMillis() - theStartTime;
        System.out.println("  Time per call:  " +
            formatDouble(theElapsedTime * 1e6 / kNTimeTrials) + " nano secs");

        // Ends the pass by closing the reloaded store.
        theIntRecordStore.close();
        System.out.println("Closed " + theStorename);

      }
      
    }
    
  }
  
  /**
   * Same structure for long records. Values are int sums index + column widened to long, and
   * expected values are cast to long, so the comparisons and messages use long arithmetic.
   */
  public static void testLongRecordStores() throws Exception {
    
    for (int theTestScale = kMinTestScale;
         theTestScale <= kMaxTestScale;
         theTestScale *= 10) {
      
      System.out.println();
      System.out.println("#---------------------------------");
      System.out.println("# Making LongRecordStore test data");
      System.out.println("#---------------------------------");
      System.out.println();
      
      // Create test data
      
      int theRecordSize = 1 + RandomUtils.randomIndex(4) +
          RandomUtils.randomIndex(4);
      // Example count: scale 10000 with draws 100 and 200 gives 10300 records.
      int theNRecords = theTestScale + RandomUtils.randomIndex(theTestScale) +
          RandomUtils.randomIndex(theTestScale);
      System.out.println("Records Size:  " + theRecordSize);
      System.out.println("N Records:  " + theNRecords);
      LongRecordRAMStore theLongRecordRAMStore =
          new LongRecordRAMStore(theRecordSize, theNRecords);
      // One-record long buffer, used at offset 0 throughout.
      long[] theLongs = new long[theRecordSize];
      for (int i = 0; i < theNRecords; i ++) {
        for (int j = 0; j < theRecordSize; j ++) {
          // The int sum i + j is widened on assignment, so record 42, column 3 holds 45L.
          theLongs[j] = i + j;
        }
        theLongRecordRAMStore.appendLongs(theLongs, 0);
      }
      // Both passes load from this file.
      theLongRecordRAMStore.store(kTestFilename);
      
      for (int n = 0; n < 2; n ++) {
        
        String theStorename = "LongRecordRAMStore";
        if (n == 1) {theStorename = "LongRecordDiskStore";}
        
        System.out.println();
        System.out.println("#---------------------------------");
        System.out.println("# " + theStorename);
        System.out.println("#---------------------------------");
        System.out.println();
        
        // The interface type lets one set of checks serve both implementations.
        LongRecordStoreInterface theLongRecordStore;
        if (n == 0) {
          theLongRecordStore =
              LongRecordRAMStore.load(kTestFilename);
        } else {
          theLongRecordStore =
              LongRecordDiskStore.load(kTestFilename);
        }
        System.out.println("Loaded " + theStorename + ":" +
            "    Size=" + theLongRecordStore.getSize() + 
            "    Memory=" + theLongRecordStore.getMemory());
        // The RAM pass writes a copy and the disk pass moves its file. Both leave the data under
        // kTestFilename2.
        if (n == 0) {
          ((LongRecordRAMStore) theLongRecordStore).store(kTestFilename2);
          System.out.println("Stored " + theStorename);
        } else {
          ((LongRecordDiskStore) theLongRecordStore).move(kTestFilename2);
          System.out.println("Moved " + theStorename);            
        }

        // Closed so the reload starts from kTestFilename2.
        theLongRecordStore.close();
        System.out.println("Closed " + theStorename);
        
        if (n == 0) {
          theLongRecordStore =
              LongRecordRAMStore.load(kTestFilename2);
        } else {
          theLongRecordStore =
              LongRecordDiskStore.load(kTestFilename2);
        }
        System.out.println("Loaded " + theStorename + ":" +
            "    Size=" + theLongRecordStore.getSize() + 
            "    Memory=" + theLongRecordStore.getMemory());
        
        // getLongs test
        
        System.out.println("Starting 10000 getLongs");
        // Random whole-record reads.
        for (int i = 0; i < 10000; i ++) {
          int theIndex = RandomUtils.randomIndex(theNRecords);
          theLongRecordStore.getLongs(theIndex, theLongs, 0);
          for (int j = 0; j < theRecordSize; j ++) {
            // theLongs[j] is long and theIndex + j is an int sum, so the comparison widens the int
            // side.
            if (theLongs[j] != (theIndex + j)) {
              throw new Exception("Try " + i + ":  Found " +
                  formatArray(theLongs) + " at " + theIndex + " expected {" + 
                  ((long) theIndex) + ",...");
            }
          }
        }
        
        // getLongN test
        
        System.out.println("Starting 10000 getLongN");
        for (int i = 0; i < 10000; i ++) {
          int theIndex = RandomUtils.randomIndex(theNRecords);
          int theOffset = RandomUtils.randomIndex(theRecordSize);
          // Reads a single cell by record and column.
          long theLong = theLongRecordStore.getLongN(theIndex, theOffset);
          if (theLong != ((long) (theIndex + theOffset))) {
            throw new Exception("Try " + i + ":  Found " +
                theLong + " at " + theIndex + "," + theOffset + 
                " expected " + ((long) (theIndex + theOffset)));
          }
        }
        
        // equalsLongs
        
        System.out.println("Starting 1000 equalsLongs");
        for (int i = 0; i < 1000; i ++) {
          int theIndex = RandomUtils.randomIndex(theNRecords);
          theLongRecordStore.getLongs(theIndex, theLongs, 0);
          // Equality must hold for a record compared with its own contents.
          if (!theLongRecordStore.equalsLongs(theIndex, theLongs, 0)) {
            throw new Exception("Try " + i + ":  Equal failed:  " +
                theIndex + "  " + formatArray(theLongs));
          }
        }
        
        // setLongs
        
        System.out.println("Starting 1000 setLongs");
        // Write-and-restore round, as in the other record tests.
        for (int i = 0; i < 1000; i ++) {
          int theIndex = RandomUtils.randomIndex(theNRecords);
          theLongRecordStore.getLongs(theIndex, theLongs, 0);
          for (int j = 0; j < theRecordSize; j ++) {
            if (theLongs[j] != ((long) (theIndex + j))) {
              throw new Exception("Try " + i + ":  Found " +
                  formatArray(theLongs) + " at " + theIndex + " expected {" + 
                  ((long) theIndex) + ",...");
            }
          }
          for (int j = 0; j < theRecordSize; j ++) {
            // -1 - 45L gives -46L, and -1 - (-46L) gives 45L.
            theLongs[j] = -1 - theLongs[j];
          }
          theLongRecordStore.setLongs(theIndex, theLongs, 0);
          theLongRecordStore.getLongs(theIndex, theLongs, 0);
          for (int j = 0; j < theRecordSize; j ++) {
            // Expected complement, computed in int and then cast to long.
            if (theLongs[j] != ((long) (-1 - (theIndex + j)))) {
              throw new Exception("Try " + i + ":  Found " +
                  formatArray(theLongs) + " at " + theIndex + " expected {" + 
                  ((long) (-1 - theIndex)) + ",...");
            }
          }
          for (int j = 0; j < theRecordSize; j ++) {
            theLongs[j] = -1 - theLongs[j];
          }
          // Restores the original record.
          theLongRecordStore.setLongs(theIndex, theLongs, 0);
        }
        
        // setLongN test
        
        System.out.println("Starting 1000 setLongN");
        for (int i = 0; i < 1000; i ++) {
          int theIndex = RandomUtils.randomIndex(theNRecords);
          int theOffset = RandomUtils.randomIndex(theRecordSize);
          long theLong = theLongRecordStore.getLongN(theIndex, theOffset);
          if (theLong != ((long) (theIndex + theOffset))) {
            throw new Exception("Try " + i + ":  Found " +
                theLong + " at " + theIndex + "," + theOffset + 
                " expected " + ((long) (theIndex + theOffset)));
          }
          // Writes the complement of one cell.
          theLongRecordStore.setLongN(theIndex, theOffset, -1 - theLong);
          theLong = theLongRecordStore.getLongN(theIndex, theOffset);
          if (theLong != ((long) (-1 - (theIndex + theOffset)))) {
            throw new Exception("Try " + i + ":  Found " +
                theLong + " at " + theIndex + "," + theOffset + 
                " expected " + ((long) (-1 - (theIndex + theOffset))));
          }
          // Undoes that write using the value read back.
          theLongRecordStore.setLongN(theIndex, theOffset, -1 - theLong);
        }
        
        // appendLongs
        
        System.out.println("Starting 100 appendLongs");
        for (int i = 0; i < 100; i ++) {
          for (int j = 0; j < theRecordSize; j ++) {
            // getSize before the append is the new record's index, and adding j gives each
            // column's value.
            theLongs[j] = theLongRecordStore.getSize() + j;
          }
          theLongRecordStore.appendLongs(theLongs, 0);
          // Cast to int for randomIndex. The range spans the scale to the current size.
          int theIndex = theTestScale + RandomUtils.randomIndex(
              (int) theLongRecordStore.getSize() - theTestScale);
          theLongRecordStore.getLongs(theIndex, theLongs, 0);
          for (int j = 0; j < theRecordSize; j ++) {
            if (theLongs[j] != ((long) (theIndex + j))) {
              throw new Exception("Try " + i + ":  Found " +
                  formatArray(theLongs) + " at " + theIndex + " expected {" + 
                  ((long) theIndex) + ",...");
            }
          }          
        }
        // compact is called only on the RAM pass.
        if (n == 0) {
          ((LongRecordRAMStore) theLongRecordStore).compact();
        }
        
        // getLongs thruput
        
        System.out.println("Starting time trial");
        long theStartTime = System.currentTimeMillis();
        for (int i = 0; i < kNTimeTrials; i ++) {
          // Strided reads over the original records only.
          theLongRecordStore.getLongs(i * 37 % theNRecords);
        }
        long theElapsedTime = System.currentTimeMillis() - theStartTime;
        System.out.println("  Time per call:  " +
            formatDouble(theElapsedTime * 1e6 / kNTimeTrials) + " nano secs");

        // Closes the reloaded store at the end of the pass.
        theLongRecordStore.close();
        System.out.println("Closed " + theStorename);

      }
      
    }
    
  }
  
  /**
   * Tests the variable-width int stores, which hold one int per index instead of fixed records.
   * Values 0 to count - 1 are stored in order. Besides single reads, equality and writes, the test
   * checks range reads and writes, addToInt and addToInts, single and range appends, and, on the
   * RAM pass only, a change of width after which every value must still read back.
   */
  public static void testVarIntStores() throws Exception {
    
    for (int theTestScale = kMinTestScale;
         theTestScale <= kMaxTestScale;
         theTestScale *= 10) {
      
      System.out.println();
      System.out.println("#---------------------------------");
      System.out.println("# Making VarIntStore test data");
      System.out.println("#---------------------------------");
      System.out.println();
      
      // Create test data
      
      int theNInts = theTestScale + RandomUtils.randomIndex(theTestScale) +
          RandomUtils.randomIndex(theTestScale);
      // The count is the scale plus two random draws, as in the record tests.
      System.out.println("N Ints:  " + theNInts);
      // Width comes from theNInts, and the values appended below run from 0 to theNInts - 1.
      int theIntSize = Conversions.calcIntSize(theNInts);
      // The RAM store is built with that width and the count. Values are then added one at a time.
      VarIntRAMStore theVarIntRAMStore =
          new VarIntRAMStore(theIntSize, theNInts);
      for (int i = 0; i < theNInts; i ++) {
        // Value i goes to index i, so every later check expects getInt(k) == k.
        theVarIntRAMStore.appendInt(i);        
      }
      // Both passes load this file.
      theVarIntRAMStore.store(kTestFilename);
      
      for (int n = 0; n < 2; n ++) {
        
        String theStorename = "VarIntRAMStore";
        if (n == 1) {theStorename = "VarIntDiskStore";}
        
        System.out.println();
        System.out.println("#---------------------------------");
        System.out.println("# " + theStorename);
        System.out.println("#---------------------------------");
        System.out.println();
        
        // IntStoreInterface from the plain package is the type both var-int implementations are
        // used through here.
        IntStoreInterface theVarIntStore;
        if (n == 0) {
          theVarIntStore =
              VarIntRAMStore.load(kTestFilename);
        } else {
          theVarIntStore =
              VarIntDiskStore.load(kTestFilename);
        }
        System.out.println("Loaded " + theStorename + ":" +
            "    Size=" + theVarIntStore.getSize() + 
            "    Memory=" + theVarIntStore.getMemory());
        // Save a copy (RAM) or move the file (disk) to kTestFilename2.
        if (n == 0) {
          ((VarIntRAMStore) theVarIntStore).store(kTestFilename2);
          System.out.println("Stored " + theStorename);
        } else {
          ((VarIntDiskStore) theVarIntStore).move(kTestFilename2);
          System.out.println("Moved " + theStorename);            
        }

        // Closed before the reload so the checks run on what kTestFilename2 holds.
        theVarIntStore.close();
        System.out.println("Closed " + theStorename);
        
        if (n == 0) {
          theVarIntStore =
              VarIntRAMStore.load(kTestFilename2);
        } else {
          theVarIntStore =
              VarIntDiskStore.load(kTestFilename2);
        }
        System.out.println("Loaded " + theStorename + ":" +
            "    Size=" + theVarIntStore.getSize() + 
            "    Memory=" + theVarIntStore.getMemory());
        
        // getInt test
        
        System.out.println("Starting 10000 getInt");
        // Random single-value reads. Each must equal its index.
        for (int i = 0; i < 10000; i ++) {
          int theIndex = RandomUtils.randomIndex(theNInts);
          int theInt = theVarIntStore.getInt(theIndex);
          if (theInt != theIndex) {
            throw new Exception("Try " + i + ":  Found " +
                theInt + " at " + theIndex +
                " expected " + theIndex);
          }
        }
        
        // getInts test
        
        System.out.println("Starting 10000 getInts");
        // A 256-slot buffer is shared by every range operation below. Range lengths are drawn with
        // randomIndex(256).
        int[] theInts = Allocate.newInts(256);
        for (int i = 0; i < 10000; i ++) {
          int theLength =  RandomUtils.randomIndex(256);
          // The start is drawn below theNInts - theLength, so start + length stays inside the
          // original values. A length of 0 makes both the call and the check loop do nothing.
          int theIndex = RandomUtils.randomIndex(theNInts - theLength);
          // getInts takes start index, destination, destination offset and count.
          theVarIntStore.getInts(theIndex, theInts, 0, theLength);
          for (int j = 0; j < theLength; j ++) {
            if (theInts[j] != (theIndex + j)) {
              throw new Exception("Try " + i + ":  Found " +
                  formatArray(theInts) + " at " + theIndex + ":" + theLength +
                  " expected {" + theIndex + ",...");
            }
          }
        }
        
        // equalInts
        
        System.out.println("Starting 1000 equalInts");
        for (int i = 0; i < 1000; i ++) {
          int theLength = RandomUtils.randomIndex(256);
          int theIndex = RandomUtils.randomIndex(theNInts - theLength);
          theVarIntStore.getInts(theIndex, theInts, 0, theLength);
          // Equality over the same range just read. Only true passes.
          if (!theVarIntStore.equalsInts(theIndex, theInts, 0, theLength)) {
            throw new Exception("Try " + i + ":  Equal failed:  " +
                theIndex + " " + theLength + "  " + formatArray(theInts));
          }
        }
        
        // setInt test
        
        System.out.println("Starting 1000 setInt");
        for (int i = 0; i < 1000; i ++) {
          int theIndex = RandomUtils.randomIndex(theNInts);
          int theInt = theVarIntStore.getInt(theIndex);
          if (theInt != theIndex) {
            throw new Exception("Try " + i + ":  Found " +
                theInt + " at " + theIndex +
                " expected " + theIndex);
          }
          // The complement of a non-negative value is negative (index 700 stores -701), so this
          // round trip also checks that negative values read back intact.
          theVarIntStore.setInt(theIndex, -1 - theInt);
          theInt = theVarIntStore.getInt(theIndex);
          if (theInt != (-1 - theIndex)) {
            throw new Exception("Try " + i + ":  Found " +
                theInt + " at " + theIndex +
                " expected " + (-1 - theIndex));
          }
          // theInt holds the complement read back, so -1 - theInt restores the value.
          theVarIntStore.setInt(theIndex, -1 - theInt);
        }
        
        // setInts
        
        System.out.println("Starting 1000 setInts");
        // Range version of write-and-restore: verify, complement, verify, undo.
        for (int i = 0; i < 1000; i ++) {
          int theLength = RandomUtils.randomIndex(256);
          int theIndex = RandomUtils.randomIndex(theNInts - theLength);
          theVarIntStore.getInts(theIndex, theInts, 0, theLength);
          for (int j = 0; j < theLength; j ++) {
            if (theInts[j] != (theIndex + j)) {
              throw new Exception("Try " + i + ":  Found " +
                  formatArray(theInts) + " at " + theIndex + ":" + theLength +
                  " expected {" + theIndex + ",...");
            }
          }
          for (int j = 0; j < theLength; j ++) {
            // Complements only the first theLength slots. Slots past the length are not written.
            theInts[j] = -1 - theInts[j];
          }
          theVarIntStore.setInts(theIndex, theInts, 0, theLength);
          theVarIntStore.getInts(theIndex, theInts, 0, theLength);
          for (int j = 0; j < theLength; j ++) {
            // Expects -1 - (index + j); for example, start 700 expects -701 first.
            if (theInts[j] != (-1 - (theIndex + j))) {
              throw new Exception("Try " + i + ":  Found " +
                  formatArray(theInts) + " at " + theIndex + ":" + theLength +
                  " expected {" + (-1 - theIndex) + ",...");
            }
          }
          for (int j = 0; j < theLength; j ++) {
            theInts[j] = -1 - theInts[j];
          }
          // Writes the original range back so the later checks see k at index k.
          theVarIntStore.setInts(theIndex, theInts, 0, theLength);
        }
        
        // addToInt test
        
        System.out.println("Starting 1000 addToInt");
        for (int i = 0; i < 1000; i ++) {
          int theIndex = RandomUtils.randomIndex(theNInts);
          int theInt = theVarIntStore.getInt(theIndex);
          if (theInt != theIndex) {
            throw new Exception("Try " + i + ":  Found " +
                theInt + " at " + theIndex +
                " expected " + theIndex);
          }
          // Adds 10 in place, so index 700 must then read 710.
          theVarIntStore.addToInt(theIndex, 10);
          theInt = theVarIntStore.getInt(theIndex);
          if (theInt != (theIndex + 10)) {
            throw new Exception("Try " + i + ":  Found " +
                theInt + " at " + theIndex +
                " expected " + (theIndex + 10));
          }
          // Adding -10 undoes the change before the next round.
          theVarIntStore.addToInt(theIndex, -10);
        }
        
        // addToInts
        
        System.out.println("Starting 1000 addToInts");
        for (int i = 0; i < 1000; i ++) {
          int theLength = RandomUtils.randomIndex(256);
          int theIndex = RandomUtils.randomIndex(theNInts - theLength);
          theVarIntStore.getInts(theIndex, theInts, 0, theLength);
          for (int j = 0; j < theLength; j ++) {
            if (theInts[j] != (theIndex + j)) {
              throw new Exception("Try " + i + ":  Found " +
                  formatArray(theInts) + " at " + theIndex + ":" + theLength +
                  " expected {" + theIndex + ",...");
            }
          }
          // addToInts takes start, count and amount, with no buffer.
          theVarIntStore.addToInts(theIndex, theLength, 10);
          theVarIntStore.getInts(theIndex, theInts, 0, theLength);
          for (int j = 0; j < theLength; j ++) {
            if (theInts[j] != (theIndex + j + 10)) {
              throw new Exception("Try " + i + ":  Found " +
                  formatArray(theInts) + " at " + theIndex + ":" + theLength +
                  " expected {" + (theIndex + 10) + ",...");
            }
          }
          // Undoes the range addition.
          theVarIntStore.addToInts(theIndex, theLength, -10);
        }
        
        // appendInt
        
        System.out.println("Starting 1000 appendInt");
        for (int i = 0; i < 1000; i ++) {
          // getSize before appending is the new value's index, so value k lands at index k and the
          // pattern continues past theNInts. The cast narrows the size to int for appendInt.
          int theInt = (int) theVarIntStore.getSize();
          theVarIntStore.appendInt(theInt);
          // The range from the scale to the current size includes the values just appended.
          int theIndex = theTestScale + RandomUtils.randomIndex(
              (int) theVarIntStore.getSize() - theTestScale);
          theInt = theVarIntStore.getInt(theIndex);
          if (theInt != theIndex) {
            throw new Exception("Try " + i + ":  Found " +
                theInt + " at " + theIndex +
                " expected " + theIndex);
          }
        }
        // On the RAM pass, compact runs after the single appends and before the range appends, so
        // appendInts is checked on a compacted store.
        if (n == 0) {
          ((VarIntRAMStore) theVarIntStore).compact();
        }
        
        // appendInts
        
        System.out.println("Starting 100 appendInts");
        for (int i = 0; i < 100; i ++) {
          int theLength = RandomUtils.randomIndex(256);
          for (int j = 0; j < theLength; j ++) {
            // Fills the first theLength slots with size + j, so the appended range continues the
            // pattern.
            theInts[j] = (int) (theVarIntStore.getSize() + j);
          }
          theVarIntStore.appendInts(theInts, 0, theLength);
          // The start range also subtracts theLength so the read stays below the size. With size
          // 5000, scale 1000 and length 200, the start is 1000 plus a draw below 3800, and the
          // read ends at most at 5000.
          int theIndex = theTestScale + RandomUtils.randomIndex(
              (int) theVarIntStore.getSize() - theTestScale - theLength);
          theVarIntStore.getInts(theIndex, theInts, 0, theLength);
          for (int j = 0; j < theLength; j ++) {
            if (theInts[j] != (theIndex + j)) {
              throw new Exception("Try " + i + ":  Found " +
                  formatArray(theInts) + " at " + theIndex + ":" + theLength +
                  " expected {" + theIndex + ",...");
            }
          }          
        }
        
        // change size
        
        if (n == 0) {
          // On the RAM pass only, the int width is raised by one and values are reread. The cast
          // to VarIntRAMStore holds only when n == 0.
          System.out.println("Resizing ints in " + theStorename);
          ((VarIntRAMStore) theVarIntStore).setIntSize(
              ((VarIntRAMStore) theVarIntStore).getIntSize() + 1);
          
          // getInt test
          
          System.out.println("Starting 10000 getInt");
          for (int i = 0; i < 10000; i ++) {
            // The bound is the current size, not theNInts, so appended values are also checked
            // under the new width.
            int theIndex = RandomUtils.randomIndex((int) theVarIntStore.getSize());
            int theInt = theVarIntStore.getInt(theIndex);
            if (theInt != theIndex) {
              throw new Exception("Try " + i + ":  Found " +
                  theInt + " at " + theIndex +
                  " expected " + theIndex);
            }
          }
        }
        
        // getInt thruput
        
        System.out.println("Starting time trial");
        long theStartTime = System.currentTimeMillis();
        for (int i = 0; i < kNTimeTrials; i ++) {
          // Strided reads use the original count, so they touch only the first theNInts values.
          theVarIntStore.getInt(i * 37 % theNInts);
        }
        long theElapsedTime = System.currentTimeMillis() - theStartTime;
        System.out.println("  Time per call:  " +
            formatDouble(theElapsedTime * 1e6 / kNTimeTrials) + " nano secs");

        // Each pass closes the store it reloaded.
        theVarIntStore.close();
        System.out.println("Closed " + theStorename);

      }
      
    }

  }
  
  /**
   * Same checks as the var-int test for longs: values 0 to count - 1 stored as longs, then single
   * and range reads, equality, writes, add operations, appends, and a width increase on the RAM
   * pass. Expected values in the messages are cast to long.
   */
  public static void testVarLongStores() throws Exception {
    
    for (int theTestScale = kMinTestScale;
         theTestScale <= kMaxTestScale;
         theTestScale *= 10) {
      
      System.out.println();
      System.out.println("#---------------------------------");
      System.out.println("# Making VarLongStore test data");
      System.out.println("#---------------------------------");
      System.out.println();
      
      // Create test data
      
      int theNLongs = theTestScale + RandomUtils.randomIndex(theTestScale) +
          RandomUtils.randomIndex(theTestScale);
      // The count of longs follows the same scale-plus-two-draws rule as the other tests.
      System.out.println("N Longs:  " + theNLongs);
      // Width is derived from the count by Conversions.calcLongSize, and the values stored below
      // run from 0 to theNLongs - 1.
      int theLongSize = Conversions.calcLongSize(theNLongs);
      VarLongRAMStore theVarLongRAMStore =
          new VarLongRAMStore(theLongSize, theNLongs);
      for (int i = 0; i < theNLongs; i ++) {
        // The int i is widened to long, and value i is placed at index i.
        theVarLongRAMStore.appendLong(i);        
      }
      // Both passes start from this file.
      theVarLongRAMStore.store(kTestFilename);
      
      for (int n = 0; n < 2; n ++) {
        
        String theStorename = "VarLongRAMStore";
        if (n == 1) {theStorename = "VarLongDiskStore";}
        
        System.out.println();
        System.out.println("#---------------------------------");
        System.out.println("# " + theStorename);
        System.out.println("#---------------------------------");
        System.out.println();
        
        // LongStoreInterface lets both var-long implementations run the same checks.
        LongStoreInterface theVarLongStore;
        if (n == 0) {
          theVarLongStore =
              VarLongRAMStore.load(kTestFilename);
        } else {
          theVarLongStore =
              VarLongDiskStore.load(kTestFilename);
        }
        System.out.println("Loaded " + theStorename + ":" +
            "    Size=" + theVarLongStore.getSize() + 
            "    Memory=" + theVarLongStore.getMemory());
        // RAM store writes a copy, disk store moves, and both end under kTestFilename2.
        if (n == 0) {
          ((VarLongRAMStore) theVarLongStore).store(kTestFilename2);
          System.out.println("Stored " + theStorename);
        } else {
          ((VarLongDiskStore) theVarLongStore).move(kTestFilename2);
          System.out.println("Moved " + theStorename);            
        }

        // Closed before reloading from kTestFilename2.
        theVarLongStore.close();
        System.out.println("Closed " + theStorename);
        
        if (n == 0) {
          theVarLongStore =
              VarLongRAMStore.load(kTestFilename2);
        } else {
          theVarLongStore =
              VarLongDiskStore.load(kTestFilename2);
        }
        System.out.println("Loaded " + theStorename + ":" +
            "    Size=" + theVarLongStore.getSize() + 
            "    Memory=" + theVarLongStore.getMemory());
        
        // getLong test
        
        System.out.println("Starting 10000 getLong");
        // Random single reads. The int index is widened for the comparison.
        for (int i = 0; i < 10000; i ++) {
          int theIndex = RandomUtils.randomIndex(theNLongs);
          long theLong = theVarLongStore.getLong(theIndex);
          if (theLong != theIndex) {
            throw new Exception("Try " + i + ":  Found " +
                theLong + " at " + theIndex +
                " expected " + (long) theIndex);
          }
        }
        
        // getLongs test
        
        System.out.println("Starting 10000 getLongs");
        // Shared 256-slot buffer for every range operation below.
        long[] theLongs = Allocate.newLongs(256);
        for (int i = 0; i < 10000; i ++) {
          int theLength =  RandomUtils.randomIndex(256);
          // The start is kept below theNLongs - theLength so the range stays inside the original
          // values.
          int theIndex = RandomUtils.randomIndex(theNLongs - theLength);
          theVarLongStore.getLongs(theIndex, theLongs, 0, theLength);
          for (int j = 0; j < theLength; j ++) {
            if (theLongs[j] != (theIndex + j)) {
              throw new Exception("Try " + i + ":  Found " +
                  formatArray(theLongs) + " at " + theIndex + ":" + theLength +
                  " expected {" + ((long) theIndex) + ",...");
            }
          }
        }
        
        // equalLongs
        
        System.out.println("Starting 1000 equalLongs");
        for (int i = 0; i < 1000; i ++) {
          int theLength = RandomUtils.randomIndex(256);
          int theIndex = RandomUtils.randomIndex(theNLongs - theLength);
          theVarLongStore.getLongs(theIndex, theLongs, 0, theLength);
          // Equality over the range just read.
          if (!theVarLongStore.equalsLongs(theIndex, theLongs, 0, theLength)) {
            throw new Exception("Try " + i + ":  Equal failed:  " +
                theIndex + " " + theLength + "  " + formatArray(theLongs));
          }
        }
        
        // setLong test
        
        System.out.println("Starting 1000 setLong");
        for (int i = 0; i < 1000; i ++) {
          int theIndex = RandomUtils.randomIndex(theNLongs);
          long theLong = theVarLongStore.getLong(theIndex);
          if (theLong != theIndex) {
            throw new Exception("Try " + i + ":  Found " +
                theLong + " at " + theIndex +
                " expected " + (long) theIndex);
          }
          // Stores the complement, so index 700 gets -701L.
          theVarLongStore.setLong(theIndex, -1 - theLong);
          theLong = theVarLongStore.getLong(theIndex);
          if (theLong != (-1 - theIndex)) {
            throw new Exception("Try " + i + ":  Found " +
                theLong + " at " + theIndex +
                " expected " + (long) (-1 - theIndex));
          }
          // Restores the value from the complement read back.
          theVarLongStore.setLong(theIndex, -1 - theLong);
        }
        
        // setLongs
        
        System.out.println("Starting 1000 setLongs");
        // Range write-and-restore round.
        for (int i = 0; i < 1000; i ++) {
          int theLength = RandomUtils.randomIndex(256);
          int theIndex = RandomUtils.randomIndex(theNLongs - theLength);
          theVarLongStore.getLongs(theIndex, theLongs, 0, theLength);
          for (int j = 0; j < theLength; j ++) {
            if (theLongs[j] != (theIndex + j)) {
              throw new Exception("Try " + i + ":  Found " +
                  formatArray(theLongs) + " at " + theIndex + ":" + theLength +
                  " expected {" + ((long) theIndex) + ",...");
            }
          }
          for (int j = 0; j < theLength; j ++) {
            // Complements the first theLength slots.
            theLongs[j] = -1 - theLongs[j];
          }
          theVarLongStore.setLongs(theIndex, theLongs, 0, theLength);
          theVarLongStore.getLongs(theIndex, theLongs, 0, theLength);
          for (int j = 0; j < theLength; j ++) {
            // Each slot must hold -1 - (index + j).
            if (theLongs[j] != (-1 - (theIndex + j))) {
              throw new Exception("Try " + i + ":  Found " +
                  formatArray(theLongs) + " at " + theIndex + ":" + theLength +
                  " expected {" + ((long) (-1 - theIndex)) + ",...");
            }
          }
          for (int j = 0; j < theLength; j ++) {
            theLongs[j] = -1 - theLongs[j];
          }
          // Writes the original range back.
          theVarLongStore.setLongs(theIndex, theLongs, 0, theLength);
        }
        
        // addToLong test
        
        System.out.println("Starting 1000 addToLong");
        for (int i = 0; i < 1000; i ++) {
          int theIndex = RandomUtils.randomIndex(theNLongs);
          long theLong = theVarLongStore.getLong(theIndex);
          if (theLong != theIndex) {
            throw new Exception("Try " + i + ":  Found " +
                theLong + " at " + theIndex +
                " expected " + (long) theIndex);
          }
          // In-place add: index 700 must then read 710.
          theVarLongStore.addToLong(theIndex, 10);
          theLong = theVarLongStore.getLong(theIndex);
          if (theLong != (theIndex + 10)) {
            throw new Exception("Try " + i + ":  Found " +
                theLong + " at " + theIndex +
                " expected " + ((long) (theIndex + 10)));
          }
          // Undoes the add so later steps see k at index k.
          theVarLongStore.addToLong(theIndex, -10);
        }
        
        // addToLongs
        
        System.out.println("Starting 1000 addToLongs");
        for (int i = 0; i < 1000; i ++) {
          int theLength = RandomUtils.randomIndex(256);
          int theIndex = RandomUtils.randomIndex(theNLongs - theLength);
          theVarLongStore.getLongs(theIndex, theLongs, 0, theLength);
          for (int j = 0; j < theLength; j ++) {
            if (theLongs[j] != (theIndex + j)) {
              throw new Exception("Try " + i + ":  Found " +
                  formatArray(theLongs) + " at " + theIndex + ":" + theLength +
                  " expected {" + ((long) theIndex) + ",...");
            }
          }
          // Range add of 10 over theLength values starting at theIndex.
          theVarLongStore.addToLongs(theIndex, theLength, 10);
          theVarLongStore.getLongs(theIndex, theLongs, 0, theLength);
          for (int j = 0; j < theLength; j ++) {
            if (theLongs[j] != (theIndex + j + 10)) {
              throw new Exception("Try " + i + ":  Found " +
                  formatArray(theLongs) + " at " + theIndex + ":" + theLength +
                  " expected {" + ((long) (theIndex + 10)) + ",...");
            }
          }
          // Undoes the range add.
          theVarLongStore.addToLongs(theIndex, theLength, -10);
        }
        
        // appendLong
        
        System.out.println("Starting 1000 appendLong");
        for (int i = 0; i < 1000; i ++) {
          // getSize is the index the new value will take, and it is stored directly as that value.
          long theLong = theVarLongStore.getSize();
          theVarLongStore.appendLong(theLong);
          // The range from the scale to the current size covers the values just appended.
          int theIndex = theTestScale + RandomUtils.randomIndex(
              (int) theVarLongStore.getSize() - theTestScale);
          theLong = theVarLongStore.getLong(theIndex);
          if (theLong != theIndex) {
            throw new Exception("Try " + i + ":  Found " +
                theLong + " at " + theIndex +
                " expected " + (long) theIndex);
          }
        }
        // compact is called only on the RAM pass, before the range appends are checked.
        if (n == 0) {
          ((VarLongRAMStore) theVarLongStore).compact();
        }
        
        // appendLongs
        
        System.out.println("Starting 100 appendLongs");
        for (int i = 0; i < 100; i ++) {
          int theLength = RandomUtils.randomIndex(256);
          for (int j = 0; j < theLength; j ++) {
            // getSize() + j continues the pattern across the appended range.
            theLongs[j] = theVarLongStore.getSize() + j;
          }
          theVarLongStore.appendLongs(theLongs, 0, theLength);
          // Subtracting theLength keeps the read of theLength values below the current size.
          int theIndex = theTestScale + RandomUtils.randomIndex(
              (int) theVarLongStore.getSize() - theTestScale - theLength);
          theVarLongStore.getLongs(theIndex, theLongs, 0, theLength);
          for (int j = 0; j < theLength; j ++) {
            if (theLongs[j] != (theIndex + j)) {
              throw new Exception("Try " + i + ":  Found " +
                  formatArray(theLongs) + " at " + theIndex + ":" + theLength +
                  " expected {" + ((long) theIndex) + ",...");
            }
          }          
        }
        
        // change size
        
        if (n == 0) {
          // On the RAM pass only, the width grows by one and every index, including appended ones,
          // is reread at random.
          System.out.println("Resizing longs in " + theStorename);
          ((VarLongRAMStore) theVarLongStore).setLongSize(
              ((VarLongRAMStore) theVarLongStore).getLongSize() + 1);
          
          // getLong test
          
          System.out.println("Starting 10000 getLong");
          for (int i = 0; i < 10000; i ++) {
            // The bound is the current size, so appended values are checked under the new width
            // too.
            int theIndex = RandomUtils.randomIndex((int) theVarLongStore.getSize());
            long theLong = theVarLongStore.getLong(theIndex);
            if (theLong != theIndex) {
              throw new Exception("Try " + i + ":  Found " +
                  theLong + " at " + theIndex +
                  " expected " + (long) theIndex);
            }
          }
        }
        
        // getLong thruput
        
        System.out.println("Starting time trial");
        long theStartTime = System.currentTimeMillis();
        for (int i = 0; i < kNTimeTrials; i ++) {
          // Strided single reads over the original theNLongs values.
          theVarLongStore.getLong(i * 37 % theNLongs);
        }
        long theElapsedTime = System.currentTimeMillis() - theStartTime;
        System.out.println("  Time per call:  " +
            formatDouble(theElapsedTime * 1e6 / kNTimeTrials) + " nano secs");

        // Closes the pass's reloaded store.
        theVarLongStore.close();
        System.out.println("Closed " + theStorename);

      }
      
    }

  }
  
  //---------------------------------------------------------------------------
  // Test
  //---------------------------------------------------------------------------
  
  public static void run() throws Exception {
    
    // Tests run in sequence and share kTestFilename and kTestFilename2, and each writes
    // kTestFilename before loading it. The first failed check throws out of run, skipping the
    // later tests and the success message.
    testByteRecordStores();
    testDoubleRecordStores();
    testIntRecordStores();
    testLongRecordStores();
    testVarIntStores();
    testVarLongStores();
    
    System.out.println();
    System.out.println();
    // Reached only when all six tests return without throwing.
    System.out.println("Completed successfully");
    
  }
  
  //---------------------------------------------------------------------------
  // Main
  //---------------------------------------------------------------------------
    
  public static void main(String[] arguments) {
    // Catches Throwable rather than Exception, so errors such as running out of memory also end in
    // a report and exit status 1.
    try {
      run();
    } catch (Throwable e) {
      System.err.println(ExceptionUtils.report(e));
      // A nonzero status lets a calling script tell a failure from the normal return after the
      // success message.
      System.exit(1);
    }
  }

  
}
