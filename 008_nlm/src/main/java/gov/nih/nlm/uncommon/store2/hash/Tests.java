/*
 * Exercises the package's hash stores, which map each distinct key to an index in append order.
 * Each test builds a store with known keys and writes it to disk. For the RAM, mixed and disk
 * variants it then reloads the store, writes or moves it to a second file, reopens it, and checks
 * that every key and index round-trip. Built keys embed even numbers and probe keys embed odd
 * ones, so a key's parity tells whether getIndex should find it. An append phase adds exactly 1000
 * new keys mixed with re-appends of existing ones, then times the lookups; run chains the tests
 * and main turns any failure into exit status 1.
 */
package gov.nih.nlm.uncommon.store2.hash;

import gov.nih.nlm.uncommon.math.RandomUtils;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.StoreException;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.sort.Comparisons;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

/**
 * Holds only static test routines. It extends ReportUtils because formatDouble and repeatChar are
 * called unqualified below and are not defined in this class.
 */
public class Tests 
  extends ReportUtils
{

  /**
   * Each test starts its scale loop here and multiplies by 10 while the value stays at or below
   * kMaxTestScale, so every test runs at scales 1000 and 10000.
   */
  static final int kMinTestScale = 1000;
  /**
   * Bounds the scale loop, and also sets the number of random lookup trials run against each
   * loaded store.
   */
  static final int kMaxTestScale = 10000;  
  /**
   * Number of calls in each timing loop. The printed figure is elapsed milliseconds times
   * 1,000,000 divided by this count, which gives nanoseconds per call.
   */
  static final int kNTimeTrials = 1000000;  
  /**
   * Every test first stores its freshly built RAM store under this name, and the disk variant
   * loads from it directly.
   */
  static final String kTestFilename = "Test.dat";
  /**
   * The round-trip target. The RAM pass stores here, and the mixed pass both loads and stores
   * here, so the mixed pass depends on the RAM pass having run first.
   */
  static final String kTestFilename2 = "Test2.dat";
  
  /**
   * Smoke test: creates a disk int store named kTestFilename with the argument 7, appends seven
   * primes without checking the returned values, and closes it. Later tests store to the same file
   * name.
   */
  public static void adHoc()
    throws Exception
  {
    IntDiskHashStore theHashStore = new IntDiskHashStore(kTestFilename, 7);
    theHashStore.appendInt(3);
    theHashStore.appendInt(5);
    theHashStore.appendInt(7);
    theHashStore.appendInt(11);
    theHashStore.appendInt(13);
    theHashStore.appendInt(17);
    theHashStore.appendInt(19);
    theHashStore.close();
  }
  
  /**
   * Tests the byte-array stores. It builds a RAM store and persists it, then runs each of the
   * three variants through a store/reload cycle. Each variant is checked for getBytes/getIndex
   * agreement, misses on odd-numbered probe keys, correct append results, and finally timed.
   */
  private static void testByteDataHashStores()
    throws Exception
  {
    // Takes the values 1000 and 10000; the next value, 100000, exceeds kMaxTestScale and ends the
    // loop.
    for (int theTestScale = kMinTestScale; theTestScale <= kMaxTestScale; theTestScale *= 10) {
      System.out.println();
      System.out.println("#---------------------------------");
      System.out.println("# Making ByteDataHashStore test data");
      System.out.println("#---------------------------------");
      System.out.println();
      // Adds two random draws to the scale, so the key count varies between runs. For example,
      // scale 1000 with draws 400 and 250 gives 1650 keys.
      int theNKeys = theTestScale + RandomUtils.randomIndex(theTestScale) + RandomUtils.randomIndex(theTestScale);
      System.out.println("N Keys:  " + theNKeys);
      // The constructor gets the key count and 30 times that count; the loop below appends exactly
      // theNKeys keys.
      ByteDataRAMHashStore theByteDataRAMHashStore = new ByteDataRAMHashStore(theNKeys, theNKeys * 30);
      byte theKeys[][] = new byte[theNKeys][];
      for (int i = 0; i != theKeys.length; i++) {
        // Key lengths cycle through 4..67 bytes, and the 4-byte minimum leaves room for the
        // leading int. For example, i = 3 gives 4 + (111 % 64) = 4 + 47 = 51 bytes.
        int theNBytes = 4 + ((i * 37) % 64);
        byte theKey[] = Allocate.newBytes(theNBytes);
        // The leading int is i*2, which is even and distinct for each i. That makes every built
        // key unique and marks it as one that must be found.
        Conversions.intToBytes(i * 2, theKey, 0);
        // Filler bytes depend only on i and position. They vary contents and lengths, but
        // distinctness already comes from the leading int.
        for (int j = 4; j != theNBytes; j++) {
          theKey[j] = (byte)(i + j);
        }
        theKeys[i] = theKey;
        // appendBytes returns -1 when the key was new and has been added; otherwise it returns the
        // index of an equal stored key. Since every built key is distinct, anything other than -1
        // means the build is broken.
        long theIndex = theByteDataRAMHashStore.appendBytes(theKey);
        if (theIndex != -1L) {
          throw new StoreException("Bad build");
        }
      }
      // This file is the starting point of each variant pass below.
      theByteDataRAMHashStore.store(kTestFilename);
      // n selects the variant: 0 is RAM, 1 is mixed, 2 is disk. The order is required because pass
      // 1 reads kTestFilename2, which pass 0 writes.
      for (int n = 0; n != 3; n++) {
        String theStorename = "ByteDataRAMHashStore";
        if (n == 1) {
          theStorename = "ByteDataMixedHashStore";
        } else if (n == 2) {
          theStorename = "ByteDataDiskHashStore";
        }
        
        System.out.println();
        System.out.println("#---------------------------------");
        System.out.println("# " + theStorename);
        System.out.println("#---------------------------------");
        System.out.println();
        ByteDataHashStoreInterface theByteDataHashStore;
        if (n == 0) {
          theByteDataHashStore = ByteDataRAMHashStore.load(kTestFilename);
        } else if (n == 1) {
          // The mixed variant reads the copy written by pass 0, not the original build file.
          theByteDataHashStore = ByteDataMixedHashStore.load(kTestFilename2);
        } else {
          theByteDataHashStore = ByteDataDiskHashStore.load(kTestFilename);
        }
        System.out.println("Loaded " + theStorename + ":" +
                           "    Size=" + theByteDataHashStore.getSize() +
                           "    Memory=" + theByteDataHashStore.getMemory());
        // Round trip: the RAM store writes a copy to the second file, the mixed store calls its
        // no-argument store, and the disk store is moved to the second file. All three are then
        // closed and reopened from kTestFilename2, so the checks below run on reloaded data.
        if (n == 0) {
          ((ByteDataRAMHashStore)theByteDataHashStore).store(kTestFilename2);
          System.out.println("Stored " + theStorename);
        } else if (n == 1) {
          ((ByteDataMixedHashStore)theByteDataHashStore).store();
          System.out.println("Stored " + theStorename); 
        } else {
          ((ByteDataDiskHashStore)theByteDataHashStore).move(kTestFilename2);
          System.out.println("Moved " + theStorename);
        }
        // Closes the loaded instance before the variable is replaced by the reload below.
        theByteDataHashStore.close();
        System.out.println("Closed " + theStorename);
        if (n == 0) {
          // Each variant reopens from kTestFilename2, the name its round-trip step targeted.
          theByteDataHashStore = ByteDataRAMHashStore.load(kTestFilename2);
        } else if (n == 1) {
          theByteDataHashStore = ByteDataMixedHashStore.load(kTestFilename2);
        } else {
          theByteDataHashStore = ByteDataDiskHashStore.load(kTestFilename2);
        }
        System.out.println("Loaded " + theStorename + ":" +
                           "    Size=" + theByteDataHashStore.getSize() +
                           "    Memory=" + theByteDataHashStore.getMemory());
        // Every original index must return a byte-for-byte equal key, which proves insertion order
        // survived storing and reloading.
        System.out.println("Looping over all getBytes");
        for (int i = 0; i != theKeys.length; i++) {
          byte theKey[] = theByteDataHashStore.getBytes(i);
          if (Comparisons.compareBytes(theKey, theKeys[i]) != 0) {
            throw new Exception("Load/Store corrupted - can't get key " + i + " " + theKeys[i] + " " + theKey);
          }
        }
        // Checks the reverse mapping: each original key must resolve to its own position i.
        System.out.println("Looping over all getIndex");
        for (int i = 0; i != theKeys.length; i++) {
          long theIndex = theByteDataHashStore.getIndex(theKeys[i]);
          if (theIndex != i) {
            throw new Exception("Load/Store corrupted - can't get index for " + i + " " + theIndex + " " + theKeys[i]);
          }
        }
        System.out.println("Starting " + kMaxTestScale + " random lookups");
        // Each trial reads a random stored key and checks it. Half the time it then swaps in a
        // probe key whose leading int is odd, so the probe was never stored.
        for (int i = 0; i != kMaxTestScale; i++) {
          int theKeyIndex = RandomUtils.randomIndex(theKeys.length);
          byte theKey[] = theByteDataHashStore.getBytes(theKeyIndex);
          if (Comparisons.compareBytes(theKey, theKeys[theKeyIndex]) != 0) {
            throw new Exception("Try " + i + ":  Did not get key:  " + theKeyIndex + " " + theKey + " " + theKeys[theKeyIndex]);
          }
          if (RandomUtils.randomIndex(2) == 0) {
            // The probe reuses the build's length formula with the trial counter i. Its length and
            // filler can therefore match a built key; only the odd leading int (i*2+1) makes it
            // absent.
            int theNBytes = 4 + ((i * 37) % 64);
            theKey = Allocate.newBytes(theNBytes);
            Conversions.intToBytes(i * 2 + 1, theKey, 0);
            for (int j = 4; j != theNBytes; j++) {
              theKey[j] = (byte)(i + j);
            }
          }
          // A -1 result is a miss. A miss is an error only if the leading int is even. A hit is an
          // error if the leading int is odd, or if the bytes stored at that index differ from the
          // key.
          long theIndex = theByteDataHashStore.getIndex(theKey);
          if (theIndex == -1) {
            if (Conversions.bytesToInt(theKey) % 2 == 0) {
              throw new Exception("Try " + i + ":  Did not find good key:  " + theKey + " " + theKeyIndex);
            }
          } else {
            if (Conversions.bytesToInt(theKey) % 2 == 1) {
              throw new Exception("Try " + i + ":  Found bad key:  " + theIndex + " " + theKey + " " + theKeyIndex);
            }
            byte theKey2[] = theByteDataHashStore.getBytes(theIndex);
            if (Comparisons.compareBytes(theKey, theKey2) != 0) {
              throw new Exception("Try " + i + ":  Found corrupted key:  " + theIndex + " " + theKey + " " + theKey2);
            }
          }
        }
        // theNKeys2 counts the keys known to be in the store. theKeys2 has room for exactly 1000
        // more entries, and the loop below ends when it is full.
        int theNKeys2 = theNKeys;
        byte[][] theKeys2 = new byte[theNKeys2 + 1000][];
        System.arraycopy(theKeys, 0, theKeys2, 0, theNKeys);
        System.out.println("Starting ~1000 random appendBytes");
        // This loop exits only through the break after the 1000th new key. The number of
        // iterations is therefore random, but the number of keys appended is always 1000.
        for (int i = 0; true; i++) {
          int theKeyIndex;
          byte theKey[];
          // Half the iterations build a key led by theNKeys2*2, the next even number not yet used,
          // so it is guaranteed new. The other half re-append a key read back from a random
          // existing index.
          if (RandomUtils.randomIndex(2) == 0) {
            theKeyIndex = -1;
            // For example, theNKeys2 = 1650 gives 1650*37 = 61050 and 61050 % 64 = 58, so the new
            // key is 62 bytes led by 3300.
            int theNBytes = 4 + ((theNKeys2 * 37) % 64);
            theKey = Allocate.newBytes(theNBytes);
            Conversions.intToBytes(theNKeys2 * 2, theKey, 0);
            for (int j = 4; j != theNBytes; j++) {
              theKey[j] = (byte)(theNKeys2 + j);
            }
          } else {
            theKeyIndex = RandomUtils.randomIndex(theNKeys2);
            // Reading the re-append candidate from the store, and checking it against the local
            // copy, also tests getBytes on the keys appended so far.
            theKey = theByteDataHashStore.getBytes(theKeyIndex);
            if (Comparisons.compareBytes(theKey, theKeys2[theKeyIndex]) != 0) {
              throw new Exception("Try " + i + ":  Did not get key:  " + theKeyIndex + " " + theKey + " " + theKeys2[theKeyIndex]);
            }
          }
          // For a new key, appendBytes must add it and return -1. For an existing key, it must
          // return that key's index and add nothing.
          long theIndex = theByteDataHashStore.appendBytes(theKey);
          if (theIndex == -1) {
            if (theKeyIndex >= 0) {
              throw new Exception("Try " + i + ":  Did not find good key:  " + theKey + " " + theKeyIndex);
            } else {
              // A newly added key must sit at the last index, and the size must grow by exactly
              // one.
              byte theKey2[] = theByteDataHashStore.getBytes(theByteDataHashStore.getSize() - 1);
              if (Comparisons.compareBytes(theKey, theKey2) != 0) {
                throw new Exception("Try " + i + ":  Did not append key:  " + theKey + " " + theKey2);
              }
              if (theByteDataHashStore.getSize() != theNKeys2 + 1) {
                throw new Exception("Try " + i + ":  Did not append key:  " + theKey + " " + theKeyIndex);
              }
              // Records the key at its expected index, so later re-append picks of this index can
              // be checked against it.
              theKeys2[theNKeys2] = theKey;
              theNKeys2++;
              // Reaching capacity means 1000 new keys have been added; the code times lookups,
              // closes this variant, and leaves the loop.
              if (theNKeys2 == theKeys2.length) {
                System.out.println("Starting time trials:");
                // Fills 0..theNKeys2-1 and then swaps each position with a random one. Swaps
                // preserve a permutation, so every entry stays a valid index.
                int theRandomIndexes[] = Allocate.newInts(theNKeys2);
                for (int j = 0; j != theNKeys2; j++)
                  theRandomIndexes[j] = j;
                for (int j = 0; j != theNKeys2; j++) {
                  int k = RandomUtils.randomIndex(theNKeys2 - j);
                  int theTemp = theRandomIndexes[j];
                  theRandomIndexes[j] = theRandomIndexes[k];
                  theRandomIndexes[k] = theTemp;
                }
                long theStartTime = System.currentTimeMillis();
                // j % theNKeys2 cycles through the shuffled order. For example, with 2650 keys,
                // call number 2650 reuses the first shuffled index.
                for (int j = 0; j != kNTimeTrials; j++) {
                  theByteDataHashStore.getBytes(theRandomIndexes[j % theNKeys2]);
                }
                long theElapsedTime = (System.currentTimeMillis() - theStartTime);
                // For example, 180 ms elapsed gives 180 * 1,000,000 / 1,000,000 = 180 nano secs
                // per call.
                System.out.println("  Time per getBytes call:    " + formatDouble(theElapsedTime * 1000000.0 / (double)kNTimeTrials) + " nano secs");
                theStartTime = System.currentTimeMillis();
                for (int j = 0; j != kNTimeTrials; j++) {
                  byte theKey1[] = theKeys2[theRandomIndexes[j % theNKeys2]];
                  // The three-argument getIndex is given the whole array's length and 0. Its
                  // result is ignored because only time is measured.
                  theByteDataHashStore.getIndex(theKey1, theKey1.length, 0);
                }
                theElapsedTime = (System.currentTimeMillis() - theStartTime);
                System.out.println("  Time per getIndex call:  " + formatDouble(theElapsedTime * 1000000.0 / (double)kNTimeTrials) + " nano secs");            
                // The store is closed only here, after timing, and the next variant opens its own
                // instance.
                theByteDataHashStore.close();
                System.out.println("Closed " + theStorename);
                break;
              }
            }
          } else {
            // For a re-appended key, the returned index must equal the index it was read from. For
            // a generated key, the bytes at the returned index must equal the key.
            if (theKeyIndex >= 0) {
              if (theIndex != theKeyIndex) {
                throw new Exception("Try " + i + ":  Found wrong key:  " + theIndex + " " + theKey + " " + theKeyIndex);
              }
            } else {
              byte theKey2[] = theByteDataHashStore.getBytes(theIndex);
              if (Comparisons.compareBytes(theKey, theKey2) != 0) {
                throw new Exception("Try " + i + ":  Found wrong index:  " + theIndex + " " + theKey + " " + theKey2);
              }
            }
          }
        }
      }
    }
  }

  /**
   * Runs the same pipeline as testByteDataHashStores, but through the byte stores' UTF-8 string
   * calls. Keys are S followed by an even number, padded with dashes.
   */
  private static void testByteDataHashStores2()
    throws Exception
  {
    for (int theTestScale = kMinTestScale; theTestScale <= kMaxTestScale; theTestScale *= 10) {
      System.out.println();
      System.out.println("#---------------------------------");
      System.out.println("# Making ByteDataHashStore test data");
      System.out.println("#---------------------------------");
      System.out.println();
      // The key count falls between the scale and roughly three times it, as in the byte test.
      int theNKeys = theTestScale + RandomUtils.randomIndex(theTestScale) + RandomUtils.randomIndex(theTestScale);
      System.out.println("N Keys:  " + theNKeys);
      // The constructor gets 40 times the key count rather than 30; key strings here are 12..75
      // characters long.
      ByteDataRAMHashStore theHashStore = new ByteDataRAMHashStore(theNKeys, theNKeys * 40);
      String theKeys[] = new String[theNKeys];
      for (int i = 0; i != theKeys.length; i++) {
        // The text is S plus i*2, padded with '-' to a length of 12 + (i*37) % 64. For example, i
        // = 5 gives S10 plus 66 dashes, 69 characters in all. At these sizes the number part is at
        // most 5 digits, so at least 6 dashes always follow it.
        String theKey = "S" + i * 2;
        theKey = theKey + repeatChar(12 + ((i * 37) % 64) - theKey.length(), '-');
        theKeys[i] = theKey;
        // The string is stored as UTF-8 bytes; -1 means it was new, as with appendBytes.
        long theIndex = theHashStore.appendUTF8String(theKey);
        if (theIndex != -1L) {
          throw new StoreException("Bad build");
        }
      }
      // Written to the file that the RAM and disk variants load first.
      theHashStore.store(kTestFilename);
      // The variant order is fixed for the same reason as in the byte test: pass 1 loads the file
      // that pass 0 stored.
      for (int n = 0; n != 3; n++) {
        String theStorename = "ByteDataRAMHashStore";
        if (n == 1) {
          theStorename = "ByteDataMixedHashStore";
        } else if (n == 2) {
          theStorename = "ByteDataDiskHashStore";
        }
        System.out.println();
        System.out.println("#---------------------------------");
        System.out.println("# " + theStorename);
        System.out.println("#---------------------------------");
        System.out.println();
        ByteDataHashStoreInterface theByteDataHashStore;
        if (n == 0) {
          theByteDataHashStore = ByteDataRAMHashStore.load(kTestFilename);
        } else if (n == 1) {
          theByteDataHashStore = ByteDataMixedHashStore.load(kTestFilename2);
        } else {
          theByteDataHashStore = ByteDataDiskHashStore.load(kTestFilename);
        }
        System.out.println("Loaded " + theStorename + ":" +
                           "    Size=" + theByteDataHashStore.getSize() +
                           "    Memory=" + theByteDataHashStore.getMemory());
        // Each variant writes or moves its data to kTestFilename2 and is then reopened from there.
        if (n == 0) {
          ((ByteDataRAMHashStore)theByteDataHashStore).store(kTestFilename2);
          System.out.println("Stored " + theStorename);
        } else if (n == 1) {
          ((ByteDataMixedHashStore)theByteDataHashStore).store();
          System.out.println("Stored " + theStorename); 
        } else {
          ((ByteDataDiskHashStore)theByteDataHashStore).move(kTestFilename2);
          System.out.println("Moved " + theStorename);
        }
        theByteDataHashStore.close();
        System.out.println("Closed " + theStorename);
        if (n == 0) {
          theByteDataHashStore = ByteDataRAMHashStore.load(kTestFilename2);
        } else if (n == 1) {
          theByteDataHashStore = ByteDataMixedHashStore.load(kTestFilename2);
        } else {
          theByteDataHashStore = ByteDataDiskHashStore.load(kTestFilename2);
        }
        System.out.println("Loaded " + theStorename + ":" +
                           "    Size=" + theByteDataHashStore.getSize() +
                           "    Memory=" + theByteDataHashStore.getMemory());
        // Each index must decode back to exactly the original text.
        System.out.println("Looping over all getString");
        for (int i = 0; i != theKeys.length; i++) {
          String theKey = theByteDataHashStore.getUTF8String(i);
          if (!theKey.equals(theKeys[i])) {
            throw new Exception("Load/Store corrupted - can't get key " + i + " " + theKeys[i] + " " + theKey);
          }
        }
        System.out.println("Looping over all getIndex");
        for (int i = 0; i != theKeys.length; i++) {
          // The String overload of getIndex must map every original key to its own position.
          long theIndex = theByteDataHashStore.getIndex(theKeys[i]);
          if (theIndex != i) {
            throw new Exception("Load/Store corrupted - can't get index for " + i + " " + theIndex + " " + theKeys[i]);
          }
        }
        System.out.println("Starting " + kMaxTestScale + " random lookups");
        for (int i = 0; i != kMaxTestScale; i++) {
          int theKeyIndex = RandomUtils.randomIndex(theKeys.length);
          String theKey = theByteDataHashStore.getUTF8String(theKeyIndex);
          if (!theKey.equals(theKeys[theKeyIndex])) {
            throw new Exception("Try " + i + ":  Did not get key:  " + theKeyIndex + " " + theKey + " " + theKeys[theKeyIndex]);
          }
          // The probe carries the odd number i*2+1 with the same padding formula, so it is never
          // among the built keys.
          if (RandomUtils.randomIndex(2) == 0) {
            theKey = "S" + (i * 2 + 1);
            theKey = theKey + repeatChar(12 + ((i * 37) % 64) - theKey.length(), '-');
          }
          long theIndex = theByteDataHashStore.getIndex(theKey);
          if (theIndex == -1) {
            // The number is parsed from the text between the leading S and the first dash. This
            // always works because the padding guarantees at least one dash. An even number means
            // the key was built, so a miss on it is an error.
            int theValue = Integer.parseInt(theKey.substring(1, theKey.indexOf("-")));
            if (theValue % 2 == 0) {
              throw new Exception("Try " + i + ":  Did not find good key:  " + theKey + " " + theKeyIndex);
            }
          } else {
            int theValue = Integer.parseInt(theKey.substring(1, theKey.indexOf("-")));
            if (theValue % 2 == 1) {
              throw new Exception("Try " + i + ":  Found bad key:  " + theIndex + " " + theKey + " " + theKeyIndex);
            }
            // A hit must also decode to the identical string.
            String theKey2 = theByteDataHashStore.getUTF8String(theIndex);
            if (!theKey.equals(theKey2)) {
              throw new Exception("Try " + i + ":  Found corrupted key:  " + theIndex + " " + theKey + " " + theKey2);
            }
          }
        }
        int theNKeys2 = theNKeys;
        String[] theKeys2 = new String[theNKeys2 + 1000];
        System.arraycopy(theKeys, 0, theKeys2, 0, theNKeys);
        System.out.println("Starting ~1000 random appendString");
        for (int i = 0; true; i++) {
          int theKeyIndex;
          String theKey;
          if (RandomUtils.randomIndex(2) == 0) {
            theKeyIndex = -1;
            // New text uses theNKeys2*2, the next unused even number. For example, theNKeys2 =
            // 1650 gives S3300 padded to 12 + 58 = 70 characters.
            theKey = "S" + theNKeys2 * 2;
            theKey = theKey + repeatChar(12 + ((theNKeys2 * 37) % 64) - theKey.length(), '-');
          } else {
            theKeyIndex = RandomUtils.randomIndex(theNKeys2);
            theKey = theByteDataHashStore.getUTF8String(theKeyIndex);
            if (!theKey.equals(theKeys2[theKeyIndex])) {
              throw new Exception("Try " + i + ":  Did not get key:  " + theKeyIndex + " " + theKey + " " + theKeys2[theKeyIndex]);
            }
          }
          // Same contract as appendBytes: -1 when the string was added, otherwise the existing
          // index.
          long theIndex = theByteDataHashStore.appendUTF8String(theKey);
          if (theIndex == -1) {
            if (theKeyIndex >= 0) {
              throw new Exception("Try " + i + ":  Did not find good key:  " + theKey + " " + theKeyIndex);
            } else {
              // A new string must decode from the last index, and the size must have grown by
              // exactly one.
              String theKey2 = theByteDataHashStore.getUTF8String(theByteDataHashStore.getSize() - 1);
              if (!theKey.equals(theKey2)) {
                throw new Exception("Try " + i + ":  Did not append key:  " + theKey + " " + theKey2);
              }
              if (theByteDataHashStore.getSize() != theNKeys2 + 1) {
                throw new Exception("Try " + i + ":  Did not append key:  " + theKey + " " + theKeyIndex);
              }
              // The local copy is used to check later re-appends of this index.
              theKeys2[theNKeys2] = theKey;
              theNKeys2++;
              // After the 1000th new string, the code times both lookup directions and ends this
              // variant.
              if (theNKeys2 == theKeys2.length) {
                System.out.println("Starting time trials:");
                int theRandomIndexes[] = Allocate.newInts(theNKeys2);
                for (int j = 0; j != theNKeys2; j++)
                  theRandomIndexes[j] = j;
                // A swap shuffle of the identity list; the result is still a permutation of all
                // indexes.
                for (int j = 0; j != theNKeys2; j++) {
                  int k = RandomUtils.randomIndex(theNKeys2 - j);
                  int theTemp = theRandomIndexes[j];
                  theRandomIndexes[j] = theRandomIndexes[k];
                  theRandomIndexes[k] = theTemp;
                }
                long theStartTime = System.currentTimeMillis();
                for (int j = 0; j != kNTimeTrials; j++) {
                  theByteDataHashStore.getUTF8String(theRandomIndexes[j % theNKeys2]);
                }
                long theElapsedTime = (System.currentTimeMillis() - theStartTime);
                // Milliseconds times 1,000,000 over the call count give nanoseconds per call.
                System.out.println("  Time per getString call:    " + formatDouble(theElapsedTime * 1000000.0 / (double)kNTimeTrials) + " nano secs");
                theStartTime = System.currentTimeMillis();
                for (int j = 0; j != kNTimeTrials; j++) {
                  String theKey1 = theKeys2[theRandomIndexes[j % theNKeys2]];
                  // Times the String overload of getIndex, whereas the byte test times the array
                  // form.
                  theByteDataHashStore.getIndex(theKey1);
                }
                theElapsedTime = (System.currentTimeMillis() - theStartTime);
                System.out.println("  Time per getIndex call:  " + formatDouble(theElapsedTime * 1000000.0 / (double)kNTimeTrials) + " nano secs");
                // Closed only after timing; each variant pass owns exactly one reopened instance.
                theByteDataHashStore.close();
                System.out.println("Closed " + theStorename);
                break;
              }
            }
          } else {
            // A re-appended string must report the index it was read from; a generated string must
            // decode equal at the returned index.
            if (theKeyIndex >= 0) {
              if (theIndex != theKeyIndex) {
                throw new Exception("Try " + i + ":  Found wrong key:  " + theIndex + " " + theKey + " " + theKeyIndex);
              }
            } else {
              String theKey2 = theByteDataHashStore.getUTF8String(theIndex);
              if (!theKey.equals(theKey2)) {
                throw new Exception("Try " + i + ":  Found wrong index:  " + theIndex + " " + theKey + " " + theKey2);
              }
            }
          }
        }
      }
    }
  }
  
  /**
   * Char-array version of the pipeline. Each key starts with two chars from
   * Conversions.firstIntHalf and secondIntHalf of an even number, followed by filler chars.
   */
  private static void testCharDataHashStores()
    throws Exception
  {
    for (int theTestScale = kMinTestScale; theTestScale <= kMaxTestScale; theTestScale *= 10) {
      System.out.println();
      System.out.println("#---------------------------------");
      System.out.println("# Making CharDataHashStore test data");
      System.out.println("#---------------------------------");
      System.out.println();
      // The key count is drawn as in the other tests, between the scale and about three times it.
      int theNKeys = theTestScale + RandomUtils.randomIndex(theTestScale) + RandomUtils.randomIndex(theTestScale);
      System.out.println("N Keys:  " + theNKeys);
      // The constructor gets the key count and 30 times it, as in the byte test.
      CharDataRAMHashStore theCharDataRAMHashStore = new CharDataRAMHashStore(theNKeys, theNKeys * 30);
      char theKeys[][] = new char[theNKeys][];
      for (int i = 0; i != theKeys.length; i++) {
        // Lengths cycle through 2..65 chars, leaving room for the two leading chars. For example,
        // i = 3 gives 2 + 47 = 49 chars.
        int theNChars = 2 + ((i * 37) % 64);
        char theKey[] = Allocate.newChars(theNChars);
        // The two leading chars carry i*2. The parity checks below read only element 1, so they
        // depend on that element keeping the number's lowest bit.
        theKey[0] = Conversions.firstIntHalf(i * 2);
        theKey[1] = Conversions.secondIntHalf(i * 2);
        // (char)(i + j) wraps modulo 65536; this only affects filler.
        for (int j = 2; j != theNChars; j++) {
          theKey[j] = (char)(i + j);
        }
        theKeys[i] = theKey;
        // -1 marks a newly added key, so any other result means two built keys compared equal.
        long theIndex = theCharDataRAMHashStore.appendChars(theKey);
        if (theIndex != -1L) {
          throw new StoreException("Bad build");
        }
      }
      // Persisted once per scale; the variant passes below reload from it.
      theCharDataRAMHashStore.store(kTestFilename);
      // Same variant order and file dependency as the byte test.
      for (int n = 0; n != 3; n++) {
        String theStorename = "CharDataRAMHashStore";
        if (n == 1) {
          theStorename = "CharDataMixedHashStore";
        } else if (n == 2) {
          theStorename = "CharDataDiskHashStore";
        }
        System.out.println();
        System.out.println("#---------------------------------");
        System.out.println("# " + theStorename);
        System.out.println("#---------------------------------");
        System.out.println();
        CharDataHashStoreInterface theCharDataHashStore;
        if (n == 0) {
          theCharDataHashStore = CharDataRAMHashStore.load(kTestFilename);
        } else if (n == 1) {
          theCharDataHashStore = CharDataMixedHashStore.load(kTestFilename2);
        } else {
          theCharDataHashStore = CharDataDiskHashStore.load(kTestFilename);
        }
        System.out.println("Loaded " + theStorename + ":" +
                           "    Size=" + theCharDataHashStore.getSize() +
                           "    Memory=" + theCharDataHashStore.getMemory());
        // Store, store or move to the second file, depending on the variant, then close and reopen
        // from kTestFilename2.
        if (n == 0) {
          ((CharDataRAMHashStore)theCharDataHashStore).store(kTestFilename2);
          System.out.println("Stored " + theStorename);
        } else if (n == 1) {
          ((CharDataMixedHashStore)theCharDataHashStore).store();
          System.out.println("Stored " + theStorename); 
        } else {
          ((CharDataDiskHashStore)theCharDataHashStore).move(kTestFilename2);
          System.out.println("Moved " + theStorename);
        }
        theCharDataHashStore.close();
        System.out.println("Closed " + theStorename);
        if (n == 0) {
          theCharDataHashStore = CharDataRAMHashStore.load(kTestFilename2);
        } else if (n == 1) {
          theCharDataHashStore = CharDataMixedHashStore.load(kTestFilename2);
        } else {
          theCharDataHashStore = CharDataDiskHashStore.load(kTestFilename2);
        }
        System.out.println("Loaded " + theStorename + ":" +
                           "    Size=" + theCharDataHashStore.getSize() +
                           "    Memory=" + theCharDataHashStore.getMemory());
        // Every index must return chars equal to the original key under compareChars with the
        // flags true and false.
        System.out.println("Looping over all getChars");
        for (int i = 0; i != theKeys.length; i++) {
          char theKey[] = theCharDataHashStore.getChars(i);
          if (Comparisons.compareChars(theKey, theKeys[i], true, false) != 0) {
            throw new Exception("Load/Store corrupted - can't get key " + i + " " + theKeys[i] + " " + theKey);
          }
        }
        // Each original key must map back to its own position.
        System.out.println("Looping over all getIndex");
        for (int i = 0; i != theKeys.length; i++) {
          long theIndex = theCharDataHashStore.getIndex(theKeys[i]);
          if (theIndex != i) {
            throw new Exception("Load/Store corrupted - can't get index for " + i + " " + theIndex + " " + theKeys[i]);
          }
        }
        System.out.println("Starting " + kMaxTestScale + " random lookups");
        for (int i = 0; i != kMaxTestScale; i++) {
          int theKeyIndex = RandomUtils.randomIndex(theKeys.length);
          char theKey[] = theCharDataHashStore.getChars(theKeyIndex);
          if (Comparisons.compareChars(theKey, theKeys[theKeyIndex], true, false) != 0) {
            throw new Exception("Try " + i + ":  Did not get key:  " + theKeyIndex + " " + theKey + " " + theKeys[theKeyIndex]);
          }
          // Half the probes replace the stored key with one built from the odd number i*2+1, so it
          // was never stored.
          if (RandomUtils.randomIndex(2) == 0) {
            int theNChars = 2 + ((i * 37) % 64);
            theKey = Allocate.newChars(theNChars);
            theKey[0] = Conversions.firstIntHalf(i * 2 + 1);
            theKey[1] = Conversions.secondIntHalf(i * 2 + 1);
            for (int j = 2; j != theNChars; j++) {
              theKey[j] = (char)(i + j);
            }
          }
          long theIndex = theCharDataHashStore.getIndex(theKey);
          if (theIndex == -1) {
            // Reads parity from element 1 alone. An even value means the key was built and must be
            // found; an odd value means it must be missing.
            if (theKey[1] % 2 == 0) {
              throw new Exception("Try " + i + ":  Did not find good key:  " + theKey + " " + theKeyIndex);
            }
          } else {
            if (theKey[1] % 2 == 1) {
              throw new Exception("Try " + i + ":  Found bad key:  " + theIndex + " " + theKey + " " + theKeyIndex);
            }
            // A hit must also return chars equal to the probe.
            char theKey2[] = theCharDataHashStore.getChars(theIndex);
            if (Comparisons.compareChars(theKey, theKey2, true, false) != 0) {
              throw new Exception("Try " + i + ":  Found corrupted key:  " + theIndex + " " + theKey + " " + theKey2);
            }
          }
        }
        // Leaves room for exactly 1000 new keys; the loop below ends when it is full.
        int theNKeys2 = theNKeys;
        char[][] theKeys2 = new char[theNKeys2 + 1000][];
        System.arraycopy(theKeys, 0, theKeys2, 0, theNKeys);
        System.out.println("Starting ~1000 random appendChars");
        for (int i = 0; true; i++) {
          int theKeyIndex;
          char theKey[];
          if (RandomUtils.randomIndex(2) == 0) {
            theKeyIndex = -1;
            // For example, theNKeys2 = 1650 gives a 60-char key led by the halves of 3300.
            int theNChars = 2 + ((theNKeys2 * 37) % 64);
            theKey = Allocate.newChars(theNChars);
            theKey[0] = Conversions.firstIntHalf(theNKeys2 * 2);
            theKey[1] = Conversions.secondIntHalf(theNKeys2 * 2);
            for (int j = 2; j != theNChars; j++) {
              theKey[j] = (char)(theNKeys2 + j);
            }
          } else {
            // Re-append candidates are read from the store itself, which also tests getChars on
            // the keys appended so far.
            theKeyIndex = RandomUtils.randomIndex(theNKeys2);
            theKey = theCharDataHashStore.getChars(theKeyIndex);
            if (Comparisons.compareChars(theKey, theKeys2[theKeyIndex], true, false) != 0) {
              throw new Exception("Try " + i + ":  Did not get key:  " + theKeyIndex + " " + theKey + " " + theKeys2[theKeyIndex]);
            }
          }
          // -1 only for a new key; otherwise the index of the equal stored key.
          long theIndex = theCharDataHashStore.appendChars(theKey);
          if (theIndex == -1) {
            if (theKeyIndex >= 0) {
              throw new Exception("Try " + i + ":  Did not find good key:  " + theKey + " " + theKeyIndex);
            } else {
              // A new key must sit at index size-1, and the size must grow by exactly one.
              char theKey2[] = theCharDataHashStore.getChars(theCharDataHashStore.getSize() - 1);
              if (Comparisons.compareChars(theKey, theKey2, true, false) != 0) {
                throw new Exception("Try " + i + ":  Did not append key:  " + theKey + " " + theKey2);
              }
              if (theCharDataHashStore.getSize() != theNKeys2 + 1) {
                throw new Exception("Try " + i + ":  Did not append key:  " + theKey + " " + theKeyIndex);
              }
              // Saves the key locally for later comparisons against re-append picks.
              theKeys2[theNKeys2] = theKey;
              theNKeys2++;
              // After the 1000th new key, the code times lookups, closes the store and breaks.
              if (theNKeys2 == theKeys2.length) {
                System.out.println("Starting time trials:");
                int theRandomIndexes[] = Allocate.newInts(theNKeys2);
                for (int j = 0; j != theNKeys2; j++)
                  theRandomIndexes[j] = j;
                // Swaps keep the list a permutation of 0..theNKeys2-1.
                for (int j = 0; j != theNKeys2; j++) {
                  int k = RandomUtils.randomIndex(theNKeys2 - j);
                  int theTemp = theRandomIndexes[j];
                  theRandomIndexes[j] = theRandomIndexes[k];
                  theRandomIndexes[k] = theTemp;
                }
                long theStartTime = System.currentTimeMillis();
                for (int j = 0; j != kNTimeTrials; j++) {
                  theCharDataHashStore.getChars(theRandomIndexes[j % theNKeys2]);
                }
                long theElapsedTime = (System.currentTimeMillis() - theStartTime);
                // Elapsed milliseconds are converted to nanoseconds per call.
                System.out.println("  Time per getChars call:    " + formatDouble(theElapsedTime * 1000000.0 / (double)kNTimeTrials) + " nano secs");
                theStartTime = System.currentTimeMillis();
                for (int j = 0; j != kNTimeTrials; j++) {
                  char theKey1[] = theKeys2[theRandomIndexes[j % theNKeys2]];
                  // The three-argument getIndex is given the full length and 0; the result is
                  // unused during timing.
                  theCharDataHashStore.getIndex(theKey1, theKey1.length, 0);
                }
                theElapsedTime = (System.currentTimeMillis() - theStartTime);
                System.out.println("  Time per getIndex call:  " + formatDouble(theElapsedTime * 1000000.0 / (double)kNTimeTrials) + " nano secs");            
                // Closing here ends this variant pass.
                theCharDataHashStore.close();
                System.out.println("Closed " + theStorename);
                break;
              }
            }
          } else {
            // A re-appended key must return its source index; a generated key must equal the chars
            // at the returned index.
            if (theKeyIndex >= 0) {
              if (theIndex != theKeyIndex) {
                throw new Exception("Try " + i + ":  Found wrong key:  " + theIndex + " " + theKey + " " + theKeyIndex);
              }
            } else {
              char theKey2[] = theCharDataHashStore.getChars(theIndex);
              if (Comparisons.compareChars(theKey, theKey2, true, false) != 0) {
                throw new Exception("Try " + i + ":  Found wrong index:  " + theIndex + " " + theKey + " " + theKey2);
              }
            }
          }
        }
      }
    }
  }

  /**
   * Runs the string pipeline of testByteDataHashStores2 through the char stores' appendString and
   * getString.
   */
  private static void testCharDataHashStores2()
    throws Exception
  {
    for (int theTestScale = kMinTestScale; theTestScale <= kMaxTestScale; theTestScale *= 10) {
      System.out.println();
      System.out.println("#---------------------------------");
      System.out.println("# Making CharDataHashStore test data");
      System.out.println("#---------------------------------");
      System.out.println();
      // The key count is drawn between the scale and about three times it.
      int theNKeys = theTestScale + RandomUtils.randomIndex(theTestScale) + RandomUtils.randomIndex(theTestScale);
      System.out.println("N Keys:  " + theNKeys);
      // The constructor gets 40 times the key count; the strings here are 12..75 characters.
      CharDataRAMHashStore theHashStore = new CharDataRAMHashStore(theNKeys, theNKeys * 40);
      String theKeys[] = new String[theNKeys];
      for (int i = 0; i != theKeys.length; i++) {
        // S plus an even number, padded with dashes to 12 + (i*37) % 64 characters. At these sizes
        // at least 6 dashes always follow the number.
        String theKey = "S" + i * 2;
        theKey = theKey + repeatChar(12 + ((i * 37) % 64) - theKey.length(), '-');
        theKeys[i] = theKey;
        // -1 confirms each distinct string was added as new.
        long theIndex = theHashStore.appendString(theKey);
        if (theIndex != -1L) {
          throw new StoreException("Bad build");
        }
      }
      // Persisted once; the RAM and disk passes load this file first.
      theHashStore.store(kTestFilename);
      // Pass 1 depends on pass 0 having stored kTestFilename2, so the order matters.
      for (int n = 0; n != 3; n++) {
        String theStorename = "CharDataRAMHashStore";
        if (n == 1) {
          theStorename = "CharDataMixedHashStore";
        } else if (n == 2) {
          theStorename = "CharDataDiskHashStore";
        }
        System.out.println();
        System.out.println("#---------------------------------");
        System.out.println("# " + theStorename);
        System.out.println("#---------------------------------");
        System.out.println();
        CharDataHashStoreInterface theCharDataHashStore;
        if (n == 0) {
          theCharDataHashStore = CharDataRAMHashStore.load(kTestFilename);
        } else if (n == 1) {
          theCharDataHashStore = CharDataMixedHashStore.load(kTestFilename2);
        } else {
          theCharDataHashStore = CharDataDiskHashStore.load(kTestFilename);
        }
        System.out.println("Loaded " + theStorename + ":" +
                           "    Size=" + theCharDataHashStore.getSize() +
                           "    Memory=" + theCharDataHashStore.getMemory());
        // Writes or moves to the second file, then closes and reopens from there.
        if (n == 0) {
          ((CharDataRAMHashStore)theCharDataHashStore).store(kTestFilename2);
          System.out.println("Stored " + theStorename);
        } else if (n == 1) {
          ((CharDataMixedHashStore)theCharDataHashStore).store();
          System.out.println("Stored " + theStorename); 
        } else {
          ((CharDataDiskHashStore)theCharDataHashStore).move(kTestFilename2);
          System.out.println("Moved " + theStorename);
        }
        theCharDataHashStore.close();
        System.out.println("Closed " + theStorename);
        if (n == 0) {
          theCharDataHashStore = CharDataRAMHashStore.load(kTestFilename2);
        } else if (n == 1) {
          theCharDataHashStore = CharDataMixedHashStore.load(kTestFilename2);
        } else {
          theCharDataHashStore = CharDataDiskHashStore.load(kTestFilename2);
        }
        System.out.println("Loaded " + theStorename + ":" + 
                           "    Size=" + theCharDataHashStore.getSize() +
                           "    Memory=" + theCharDataHashStore.getMemory());
        // Each index must return exactly the original string.
        System.out.println("Looping over all getString");
        for (int i = 0; i != theKeys.length; i++) {
          String theKey = theCharDataHashStore.getString(i);
          if (!theKey.equals(theKeys[i])) {
            throw new Exception("Load/Store corrupted - can't get key " + i + " " + theKeys[i] + " " + theKey);
          }
        }
        // Each original string must map back to index i.
        System.out.println("Looping over all getIndex");
        for (int i = 0; i != theKeys.length; i++) {
          long theIndex = theCharDataHashStore.getIndex(theKeys[i]);
          if (theIndex != i) {
            throw new Exception("Load/Store corrupted - can't get index for " + i + " " + theIndex + " " + theKeys[i]);
          }
        }
        System.out.println("Starting " + kMaxTestScale + " random lookups");
        for (int i = 0; i != kMaxTestScale; i++) {
          int theKeyIndex = RandomUtils.randomIndex(theKeys.length);
          String theKey = theCharDataHashStore.getString(theKeyIndex);
          if (!theKey.equals(theKeys[theKeyIndex])) {
            throw new Exception("Try " + i + ":  Did not get key:  " + theKeyIndex + " " + theKey + " " + theKeys[theKeyIndex]);
          }
          // The probe uses the odd number i*2+1, so it must be missing.
          if (RandomUtils.randomIndex(2) == 0) {
            theKey = "S" + (i * 2 + 1);
            theKey = theKey + repeatChar(12 + ((i * 37) % 64) - theKey.length(), '-');
          }
          long theIndex = theCharDataHashStore.getIndex(theKey);
          if (theIndex == -1) {
            // Parses the number between S and the first dash. An even number on a miss, or an odd
            // number on a hit, fails the test.
            int theValue = Integer.parseInt(theKey.substring(1, theKey.indexOf("-")));
            if (theValue % 2 == 0) {
              throw new Exception("Try " + i + ":  Did not find good key:  " + theKey + " " + theKeyIndex);
            }
          } else {
            int theValue = Integer.parseInt(theKey.substring(1, theKey.indexOf("-")));
            if (theValue % 2 == 1) {
              throw new Exception("Try " + i + ":  Found bad key:  " + theIndex + " " + theKey + " " + theKeyIndex);
            }
            // A hit must return the same string.
            String theKey2 = theCharDataHashStore.getString(theIndex);
            if (!theKey.equals(theKey2)) {
              throw new Exception("Try " + i + ":  Found corrupted key:  " + theIndex + " " + theKey + " " + theKey2);
            }
          }
        }
        // Room for exactly 1000 additions ends the append loop.
        int theNKeys2 = theNKeys;
        String[] theKeys2 = new String[theNKeys2 + 1000];
        System.arraycopy(theKeys, 0, theKeys2, 0, theNKeys);
        System.out.println("Starting ~1000 random appendString");
        for (int i = 0; true; i++) {
          int theKeyIndex;
          String theKey;
          if (RandomUtils.randomIndex(2) == 0) {
            theKeyIndex = -1;
            // The next unused even number makes this string new.
            theKey = "S" + theNKeys2 * 2;
            theKey = theKey + repeatChar(12 + ((theNKeys2 * 37) % 64) - theKey.length(), '-');
          } else {
            theKeyIndex = RandomUtils.randomIndex(theNKeys2);
            theKey = theCharDataHashStore.getString(theKeyIndex);
            if (!theKey.equals(theKeys2[theKeyIndex])) {
              throw new Exception("Try " + i + ":  Did not get key:  " + theKeyIndex + " " + theKey + " " + theKeys2[theKeyIndex]);
            }
          }
          // -1 when the string was added; the existing index when it was already present.
          long theIndex = theCharDataHashStore.appendString(theKey);
          if (theIndex == -1) {
            if (theKeyIndex >= 0) {
              throw new Exception("Try " + i + ":  Did not find good key:  " + theKey + " " + theKeyIndex);
            } else {
              // A new string must be at the last index, and the size must grow by one.
              String theKey2 = theCharDataHashStore.getString(theCharDataHashStore.getSize() - 1);
              if (!theKey.equals(theKey2)) {
                throw new Exception("Try " + i + ":  Did not append key:  " + theKey + " " + theKey2);
              }
              if (theCharDataHashStore.getSize() != theNKeys2 + 1) {
                throw new Exception("Try " + i + ":  Did not append key:  " + theKey + " " + theKeyIndex);
              }
              // Kept for checking later re-appends of this index.
              theKeys2[theNKeys2] = theKey;
              theNKeys2++;
              // After 1000 additions the code times lookups, closes the store and breaks.
              if (theNKeys2 == theKeys2.length) {
                System.out.println("Starting time trials:");
                int theRandomIndexes[] = Allocate.newInts(theNKeys2);
                for (int j = 0; j != theNKeys2; j++)
                  theRandomIndexes[j] = j;
                // The shuffle keeps a valid permutation of the indexes.
                for (int j = 0; j != theNKeys2; j++) {
                  int k = RandomUtils.randomIndex(theNKeys2 - j);
                  int theTemp = theRandomIndexes[j];
                  theRandomIndexes[j] = theRandomIndexes[k];
                  theRandomIndexes[k] = theTemp;
                }
                long theStartTime = System.currentTimeMillis();
                for (int j = 0; j != kNTimeTrials; j++) {
                  theCharDataHashStore.getString(theRandomIndexes[j % theNKeys2]);
                }
                long theElapsedTime = (System.currentTimeMillis() - theStartTime);
                System.out.println("  Time per getString call:    " + formatDouble(theElapsedTime * 1000000.0 / (double)kNTimeTrials) + " nano secs");
                theStartTime = System.currentTimeMillis();
                for (int j = 0; j != kNTimeTrials; j++) {
                  String theKey1 = theKeys2[theRandomIndexes[j % theNKeys2]];
                  // Only the time spent is recorded; the returned index is ignored.
                  theCharDataHashStore.getIndex(theKey1);
                }
                theElapsedTime = (System.currentTimeMillis() - theStartTime);
                System.out.println("  Time per getIndex call:  " + formatDouble(theElapsedTime * 1000000.0 / (double)kNTimeTrials) + " nano secs");            
                // Each variant's reopened store is closed here.
                theCharDataHashStore.close();
                System.out.println("Closed " + theStorename);
                break;
              }
            }
          } else {
            // A re-append must report its source index; a generated string must match the text at
            // the returned index.
            if (theKeyIndex >= 0) {
              if (theIndex != theKeyIndex) {
                throw new Exception("Try " + i + ":  Found wrong key:  " + theIndex + " " + theKey + " " + theKeyIndex);
              }
            } else {
              String theKey2 = theCharDataHashStore.getString(theIndex);
              if (!theKey.equals(theKey2)) {
                throw new Exception("Try " + i + ":  Found wrong index:  " + theIndex + " " + theKey + " " + theKey2);
              }
            }
          }
        }
      }
    }
  }
  
  /**
   * Int-array version of the pipeline. The first two elements hold the firstIntHalf and
   * secondIntHalf results of an even number, widened to int, followed by filler ints.
   */
  private static void testIntDataHashStores()
    throws Exception
  {
    for (int theTestScale = kMinTestScale; theTestScale <= kMaxTestScale; theTestScale *= 10) {
      System.out.println();
      System.out.println("#---------------------------------");
      System.out.println("# Making IntDataHashStore test data");
      System.out.println("#---------------------------------");
      System.out.println();
      // The key count ranges from the scale to about three times it.
      int theNKeys = theTestScale + RandomUtils.randomIndex(theTestScale) + RandomUtils.randomIndex(theTestScale);
      System.out.println("N Keys:  " + theNKeys);
      // The constructor gets the key count and 30 times it.
      IntDataRAMHashStore theIntDataRAMHashStore = new IntDataRAMHashStore(theNKeys, theNKeys * 30);
      int theKeys[][] = new int[theNKeys][];
      for (int i = 0; i != theKeys.length; i++) {
        // Lengths cycle through 2..65 ints. For example, i = 3 gives 2 + 47 = 49 ints.
        int theNInts = 2 + ((i * 37) % 64);
        int theKey[] = Allocate.newInts(theNInts);
        // The same two leading values as in the char test, stored as ints. The parity checks read
        // only element 1.
        theKey[0] = Conversions.firstIntHalf(i * 2);
        theKey[1] = Conversions.secondIntHalf(i * 2);
        for (int j = 2; j != theNInts; j++) {
          // Filler is i + j without a cast, so unlike the char test it does not wrap at these
          // sizes.
          theKey[j] = i + j;
        }
        theKeys[i] = theKey;
        // -1 confirms each distinct key was added.
        long theIndex = theIntDataRAMHashStore.appendInts(theKey);
        if (theIndex != -1L) {
          throw new StoreException("Bad build");
        }
      }
      // The built store is persisted before the variant passes.
      theIntDataRAMHashStore.store(kTestFilename);
      // Same three variants in the same required order.
      for (int n = 0; n != 3; n++) {
        String theStorename = "IntDataRAMHashStore";
        if (n == 1) {
          theStorename = "IntDataMixedHashStore";
        } else if (n == 2) {
          theStorename = "IntDataDiskHashStore";
        }
        System.out.println();
        System.out.println("#---------------------------------");
        System.out.println("# " + theStorename);
        System.out.println("#---------------------------------");
        System.out.println();
        IntDataHashStoreInterface theIntDataHashStore;
        if (n == 0) {
          theIntDataHashStore = IntDataRAMHashStore.load(kTestFilename);
        } else if (n == 1) {
          theIntDataHashStore = IntDataMixedHashStore.load(kTestFilename2);
        } else {
          theIntDataHashStore = IntDataDiskHashStore.load(kTestFilename);
        }
        System.out.println("Loaded " + theStorename + ":" +
                           "    Size=" + theIntDataHashStore.getSize() +
                           "    Memory=" + theIntDataHashStore.getMemory());
        // Round trip to kTestFilename2 and reopen, as in the other tests.
        if (n == 0) {
          ((IntDataRAMHashStore)theIntDataHashStore).store(kTestFilename2);
          System.out.println("Stored " + theStorename);
        } else if (n == 1) {
          ((IntDataMixedHashStore)theIntDataHashStore).store();
          System.out.println("Stored " + theStorename); 
        } else {
          ((IntDataDiskHashStore)theIntDataHashStore).move(kTestFilename2);
          System.out.println("Moved " + theStorename);
        }
        theIntDataHashStore.close();
        System.out.println("Closed " + theStorename);
        if (n == 0) {
          theIntDataHashStore = IntDataRAMHashStore.load(kTestFilename2);
        } else if (n == 1) {
          theIntDataHashStore = IntDataMixedHashStore.load(kTestFilename2);
        } else {
          theIntDataHashStore = IntDataDiskHashStore.load(kTestFilename2);
        }
        System.out.println("Loaded " + theStorename + ":" +
                           "    Size=" + theIntDataHashStore.getSize() +
                           "    Memory=" + theIntDataHashStore.getMemory());
        // compareInts must report equality for every original index.
        System.out.println("Looping over all getInts");
        for (int i = 0; i != theKeys.length; i++) {
          int theKey[] = theIntDataHashStore.getInts(i);
          if (Comparisons.compareInts(theKey, theKeys[i]) != 0) {
            throw new Exception("Load/Store corrupted - can't get key " + i + " " + theKeys[i] + " " + theKey);
          }
        }
        // Each original key must map to its own index.
        System.out.println("Looping over all getIndex");
        for (int i = 0; i != theKeys.length; i++) {
          long theIndex = theIntDataHashStore.getIndex(theKeys[i]);
          if (theIndex != i) {
            throw new Exception("Load/Store corrupted - can't get index for " + i + " " + theIndex + " " + theKeys[i]);
          }
        }
        System.out.println("Starting " + kMaxTestScale + " random lookups");
        for (int i = 0; i != kMaxTestScale; i++) {
          int theKeyIndex = RandomUtils.randomIndex(theKeys.length);
          int theKey[] = theIntDataHashStore.getInts(theKeyIndex);
          if (Comparisons.compareInts(theKey, theKeys[theKeyIndex]) != 0) {
            throw new Exception("Try " + i + ":  Did not get key:  " + theKeyIndex + " " + theKey + " " + theKeys[theKeyIndex]);
          }
          // Half the probes use the odd number i*2+1, which no built key carries.
          if (RandomUtils.randomIndex(2) == 0) {
            int theNInts = 2 + ((i * 37) % 64);
            theKey = Allocate.newInts(theNInts);
            theKey[0] = Conversions.firstIntHalf(i * 2 + 1);
            theKey[1] = Conversions.secondIntHalf(i * 2 + 1);
            for (int j = 2; j != theNInts; j++) {
              theKey[j] = i + j;
            }
          }
          long theIndex = theIntDataHashStore.getIndex(theKey);
          if (theIndex == -1) {
            // Parity is taken from element 1. An even value that misses, or an odd value that
            // hits, fails the test.
            if (theKey[1] % 2 == 0) {
              throw new Exception("Try " + i + ":  Did not find good key:  " + theKey + " " + theKeyIndex);
            }
          } else {
            if (theKey[1] % 2 == 1) {
              throw new Exception("Try " + i + ":  Found bad key:  " + theIndex + " " + theKey + " " + theKeyIndex);
            }
            // A hit must return ints equal to the probe.
            int theKey2[] = theIntDataHashStore.getInts(theIndex);
            if (Comparisons.compareInts(theKey, theKey2) != 0) {
              throw new Exception("Try " + i + ":  Found corrupted key:  " + theIndex + " " + theKey + " " + theKey2);
            }
          }
        }
        // Room for exactly 1000 additions.
        int theNKeys2 = theNKeys;
        int[][] theKeys2 = new int[theNKeys2 + 1000][];
        System.arraycopy(theKeys, 0, theKeys2, 0, theNKeys);
        System.out.println("Starting ~1000 random appendInts");
        for (int i = 0; true; i++) {
          int theKeyIndex;
          int theKey[];
          if (RandomUtils.randomIndex(2) == 0) {
            theKeyIndex = -1;
            // For example, theNKeys2 = 1650 gives 60 ints led by the halves of 3300, the next
            // unused even number.
            int theNInts = 2 + ((theNKeys2 * 37) % 64);
            theKey = Allocate.newInts(theNInts);
            theKey[0] = Conversions.firstIntHalf(theNKeys2 * 2);
            theKey[1] = Conversions.secondIntHalf(theNKeys2 * 2);
            for (int j = 2; j != theNInts; j++) {
              theKey[j] = theNKeys2 + j;
            }
          } else {
            // Reading the pick back from the store also tests getInts on the keys appended so far.
            theKeyIndex = RandomUtils.randomIndex(theNKeys2);
            theKey = theIntDataHashStore.getInts(theKeyIndex);
            if (Comparisons.compareInts(theKey, theKeys2[theKeyIndex]) != 0) {
              throw new Exception("Try " + i + ":  Did not get key:  " + theKeyIndex + " " + theKey + " " + theKeys2[theKeyIndex]);
            }
          }
          // -1 only when the key was added; otherwise the existing index.
          long theIndex = theIntDataHashStore.appendInts(theKey);
          if (theIndex == -1) {
            if (theKeyIndex >= 0) {
              throw new Exception("Try " + i + ":  Did not find good key:  " + theKey + " " + theKeyIndex);
            } else {
              // A new key must appear at the last index, and the size must grow by exactly one.
              int theKey2[] = theIntDataHashStore.getInts(theIntDataHashStore.getSize() - 1);
              if (Comparisons.compareInts(theKey, theKey2) != 0) {
                throw new Exception("Try " + i + ":  Did not append key:  " + theKey + " " + theKey2);
              }
              if (theIntDataHashStore.getSize() != theNKeys2 + 1) {
                throw new Exception("Try " + i + ":  Did not append key:  " + theKey + " " + theKeyIndex);
              }
              // Recorded for comparisons on later re-append picks.
              theKeys2[theNKeys2] = theKey;
              theNKeys2++;
              // After the 1000th addition the code times lookups, closes the store and breaks.
              if (theNKeys2 == theKeys2.length) {
                System.out.println("Starting time trials:");
                int theRandomIndexes[] = Allocate.newInts(theNKeys2);
                for (int j = 0; j != theNKeys2; j++)
                  theRandomIndexes[j] = j;
                // Swap shuffle; the result still covers every index exactly once.
                for (int j = 0; j != theNKeys2; j++) {
                  int k = RandomUtils.randomIndex(theNKeys2 - j);
                  int theTemp = theRandomIndexes[j];
                  theRandomIndexes[j] = theRandomIndexes[k];
                  theRandomIndexes[k] = theTemp;
                }
                long theStartTime = System.currentTimeMillis();
                for (int j = 0; j != kNTimeTrials; j++) {
                  theIntDataHashStore.getInts(theRandomIndexes[j % theNKeys2]);
                }
                long theElapsedTime = (System.currentTimeMillis() - theStartTime);
                // Milliseconds are converted to nanoseconds per call.
                System.out.println("  Time per getInts call:    " + formatDouble(theElapsedTime * 1000000.0 / (double)kNTimeTrials) + " nano secs");
                theStartTime = System.currentTimeMillis();
                for (int j = 0; j != kNTimeTrials; j++) {
                  int theKey1[] = theKeys2[theRandomIndexes[j % theNKeys2]];
                  // The three-argument form is given the full length and 0; the result is unused.
                  theIntDataHashStore.getIndex(theKey1, theKey1.length, 0);
                }
                theElapsedTime = (System.currentTimeMillis() - theStartTime);
                System.out.println("  Time per getIndex call:  " + formatDouble(theElapsedTime * 1000000.0 / (double)kNTimeTrials) + " nano secs");            
                // Ends this variant pass.
                theIntDataHashStore.close();
                System.out.println("Closed " + theStorename);
                break;
              }
            }
          } else {
            // A re-append must return its source index; a generated key must equal the ints at the
            // returned index.
            if (theKeyIndex >= 0) {
              if (theIndex != theKeyIndex) {
                throw new Exception("Try " + i + ":  Found wrong key:  " + theIndex + " " + theKey + " " + theKeyIndex);
              }
            } else {
              int theKey2[] = theIntDataHashStore.getInts(theIndex);
              if (Comparisons.compareInts(theKey, theKey2) != 0) {
                throw new Exception("Try " + i + ":  Found wrong index:  " + theIndex + " " + theKey + " " + theKey2);
              }
            }
          }
        }
      }
    }
  }

  /**
   * Single-int version. It has only two variants, RAM and disk, with no mixed store. Keys are even
   * ints spaced by blocks of 100, and probes are odd.
   */
  private static void testIntHashStores()
    throws Exception
  {
    for (int theTestScale = kMinTestScale; theTestScale <= kMaxTestScale; theTestScale *= 10) {
      System.out.println();
      System.out.println("#---------------------------------");
      System.out.println("# Making IntHashStore test data");
      System.out.println("#---------------------------------");
      System.out.println();
      // The key count ranges from the scale to about three times it.
      int theNKeys = theTestScale + RandomUtils.randomIndex(theTestScale) + RandomUtils.randomIndex(theTestScale);
      System.out.println("N Keys:  " + theNKeys);
      // Constructed from the key count alone.
      IntRAMHashStore theIntRAMHashStore = new IntRAMHashStore(theNKeys);
      int theKeys[] = Allocate.newInts(theNKeys);
      // Holds the previous key, so the loop can reject an immediate repeat.
      int theLastKey = -1;
      for (int i = 0; i != theKeys.length; i++) {
        int theKey = -1;
        // Each key is i*100 plus an even offset 0..198, so neighbouring ranges overlap. For
        // example, i = 0 with draw 99 gives 198, and i = 1 with draw 49 also gives 198. Keys two
        // blocks apart cannot meet, since (i+2)*100 exceeds i*100+198. Rejecting a repeat of only
        // the previous key therefore keeps all keys distinct, which the -1 check needs.
        do {
          theKey = i * 100 + 2 * RandomUtils.randomIndex(100);
        } while (theKey == theLastKey);
        theKeys[i] = theKey;
        // -1 confirms each key was added as new.
        long theIndex = theIntRAMHashStore.appendInt(theKey);
        if (theIndex != -1L) {
          throw new StoreException("Bad build");
        }
        theLastKey = theKey;
      }
      // Persisted before the two variant passes.
      theIntRAMHashStore.store(kTestFilename);
      // n = 0 is the RAM store and n = 1 is the disk store; both load kTestFilename first.
      for (int n = 0; n != 2; n++) {
        String theStorename = "IntRAMHashStore";
        if (n == 1) {
          theStorename = "IntDiskHashStore";
        }
        System.out.println();
        System.out.println("#---------------------------------");
        System.out.println("# " + theStorename);
        System.out.println("#---------------------------------");
        System.out.println();
        IntHashStoreInterface theIntHashStore;
        if (n == 0) {
          theIntHashStore = IntRAMHashStore.load(kTestFilename);
        } else {
          theIntHashStore = IntDiskHashStore.load(kTestFilename);
        }
        System.out.println("Loaded " + theStorename + ":" + 
                           "    Size=" + theIntHashStore.getSize() +
                           "    Memory=" + theIntHashStore.getMemory());
        // RAM stores a copy and disk moves to kTestFilename2; both are then closed and reopened
        // from there.
        if (n == 0) {
          ((IntRAMHashStore)theIntHashStore).store(kTestFilename2);
          System.out.println("Stored " + theStorename);
        } else {
          ((IntDiskHashStore)theIntHashStore).move(kTestFilename2);
          System.out.println("Moved " + theStorename);
        }
        theIntHashStore.close();
        System.out.println("Closed " + theStorename);
        if (n == 0) {
          theIntHashStore = IntRAMHashStore.load(kTestFilename2);
        } else {
          theIntHashStore = IntDiskHashStore.load(kTestFilename2);
        }
        System.out.println("Loaded " + theStorename + ":" +
                           "    Size=" + theIntHashStore.getSize() +
                           "    Memory=" + theIntHashStore.getMemory());
        System.out.println("Looping over all getInt");
        // Every original index must return its key.
        for (int i = 0; i != theKeys.length; i++) {
          int theKey = theIntHashStore.getInt(i);
          if (theKey != theKeys[i]) {
            throw new Exception("Load/Store corrupted - can't get key " + i + " " + theKeys[i] + " " + theKey);
          }
        }
        System.out.println("Looping over all getIndex");
        // Every original key must map to its own index.
        for (int i = 0; i != theKeys.length; i++) {
          long theIndex = theIntHashStore.getIndex(theKeys[i]);
          if (theIndex != i) {
            throw new Exception("Load/Store corrupted - can't get index for " + i + " " + theIndex + " " + theKeys[i]);
          }
        }
        System.out.println("Starting " + kMaxTestScale + " random lookups");
        for (int i = 0; i != kMaxTestScale; i++) {
          int theKeyIndex = RandomUtils.randomIndex(theKeys.length);
          int theKey = theIntHashStore.getInt(theKeyIndex);
          if (theKey != theKeys[theKeyIndex]) {
            throw new Exception("Try " + i + ":  Did not get key:  " + theKeyIndex + " " + theKey + " " + theKeys[theKeyIndex]);
          }
          if (RandomUtils.randomIndex(2) == 0) {
            // i*100 + 2r + 1 is odd, and no stored key is odd, so this probe must miss.
            theKey = i * 100 + RandomUtils.randomIndex(100) * 2 + 1;
          }
          long theIndex = theIntHashStore.getIndex(theKey);
          if (theIndex == -1) {
            // Parity alone decides the expected outcome, because all built keys are even.
            if (theKey % 2 == 0) {
              throw new Exception("Try " + i + ":  Did not find good key:  " + theKey + " " + theKeyIndex);
            }
          } else {
            if (theKey % 2 == 1) {
              throw new Exception("Try " + i + ":  Found bad key:  " + theIndex + " " + theKey + " " + theKeyIndex);
            }
            // A hit must point to a slot holding the same value.
            int theKey2 = theIntHashStore.getInt(theIndex);
            if (theKey != theKey2) {
              throw new Exception("Try " + i + ":  Found corrupted key:  " + theIndex + " " + theKey + " " + theKey2);
            }
          }
        }
        // Room for exactly 1000 additions.
        int theNKeys2 = theNKeys;
        int theKeys2[] = Allocate.newInts(theNKeys2 + 1000);
        System.arraycopy(theKeys, 0, theKeys2, 0, theNKeys);
        System.out.println("Starting ~1000 random appendInt");
        for (int i = 0; true; i++) {
          int theKeyIndex;
          int theKey;
          if (RandomUtils.randomIndex(2) == 0) {
            theKeyIndex = -1;
            // A generated key follows the build's even pattern in a random block, so it may equal
            // a stored key. In that case appendInt returns that key's index and the else branch
            // below checks the value. Only a genuinely new key grows the count.
            theKey = RandomUtils.randomIndex(theNKeys2) * 100 + RandomUtils.randomIndex(100) * 2;
          } else {
            theKeyIndex = RandomUtils.randomIndex(theNKeys2);
            // The value read back is compared with the local copy before it is re-appended.
            theKey = theIntHashStore.getInt(theKeyIndex);
            if (theKey != theKeys2[theKeyIndex]) {
              throw new Exception("Try " + i + ":  Did not get key:  " + theKeyIndex + " " + theKey + " " + theKeys2[theKeyIndex]);
            }
          }
          // -1 when the key was added; otherwise the index holding the equal value.
          long theIndex = theIntHashStore.appendInt(theKey);
          if (theIndex == -1) {
            if (theKeyIndex >= 0) {
              throw new Exception("Try " + i + ":  Did not find good key:  " + theKey + " " + theKeyIndex);
            } else {
              // An added key must be last, and the size must grow by exactly one.
              int theKey2 = theIntHashStore.getInt(theIntHashStore.getSize() - 1);
              if (theKey != theKey2) {
                throw new Exception("Try " + i + ":  Did not append key:  " + theKey + " " + theKey2);
              }
              if (theIntHashStore.getSize() != theNKeys2 + 1) {
                throw new Exception("Try " + i + ":  Did not append key:  " + theKey + " " + theKeyIndex);
              }
              // Recorded so later picks of this index can be checked.
              theKeys2[theNKeys2] = theKey;
              theNKeys2++;
              // After 1000 additions the code times lookups, closes the store and breaks.
              if (theNKeys2 == theKeys2.length) {
                System.out.println("Starting time trials:");
                int theRandomIndexes[] = Allocate.newInts(theNKeys2);
                for (int j = 0; j != theNKeys2; j++)
                  theRandomIndexes[j] = j;
                // Swap shuffle of the identity list; it stays a permutation.
                for (int j = 0; j != theNKeys2; j++) {
                  int k = RandomUtils.randomIndex(theNKeys2 - j);
                  int theTemp = theRandomIndexes[j];
                  theRandomIndexes[j] = theRandomIndexes[k];
                  theRandomIndexes[k] = theTemp;
                }
                long theStartTime = System.currentTimeMillis();
                for (int j = 0; j != kNTimeTrials; j++) {
                  theIntHashStore.getInt(theRandomIndexes[j % theNKeys2]);
                }
                long theElapsedTime = (System.currentTimeMillis() - theStartTime);
                // Nanoseconds per call, from milliseconds over kNTimeTrials calls.
                System.out.println("  Time per getInt call:    " + formatDouble(theElapsedTime * 1000000.0 / (double)kNTimeTrials) + " nano secs");
                theStartTime = System.currentTimeMillis();
                for (int j = 0; j != kNTimeTrials; j++) {
                  // The result is ignored; only the time counts.
                  theIntHashStore.getIndex(theKeys2[theRandomIndexes[j % theNKeys2]]);
                }
                theElapsedTime = (System.currentTimeMillis() - theStartTime);
                System.out.println("  Time per getIndex call:  " + formatDouble(theElapsedTime * 1000000.0 / (double)kNTimeTrials) + " nano secs");            
                // Ends the pass for this variant.
                theIntHashStore.close();
                System.out.println("Closed " + theStorename);
                break;
              }
            }
          } else {
            if (theKeyIndex >= 0) {
              if (theIndex != theKeyIndex) {
                throw new Exception("Try " + i + ":  Found wrong key:  " + theIndex + " " + theKey + " " + theKeyIndex);
              }
            } else {
              // Reached by a re-append, or by a generated key that was already stored: the value
              // at the returned index must equal the key.
              int theKey2 = theIntHashStore.getInt(theIndex);
              if (theKey != theKey2) {
                throw new Exception("Try " + i + ":  Found wrong index:  " + theIndex + " " + theKey + " " + theKey2);
              }
            }
          }
        }
      }
    }
  }
  
  /**
   * Long-key version of testIntHashStores, with the same even/odd key scheme, two variants, and
   * duplicate-tolerant append phase.
   */
  private static void testLongHashStores()
    throws Exception
  {
    for (int theTestScale = kMinTestScale; theTestScale <= kMaxTestScale; theTestScale *= 10) {
      System.out.println();
      System.out.println("#---------------------------------");
      System.out.println("# Making LongHashStore test data");
      System.out.println("#---------------------------------");
      System.out.println();
      // The key count ranges from the scale to about three times it.
      int theNKeys = theTestScale + RandomUtils.randomIndex(theTestScale) + RandomUtils.randomIndex(theTestScale);
      System.out.println("N Keys:  " + theNKeys);
      // Constructed from the key count alone, like the int store.
      LongRAMHashStore theLongRAMHashStore = new LongRAMHashStore(theNKeys);
      long theKeys[] = Allocate.newLongs(theNKeys);
      long theLastKey = -1;
      for (int i = 0; i != theKeys.length; i++) {
        long theKey = -1;
        do {
          // i*100 is computed in int and widened to long. The same neighbour-overlap argument as
          // the int test makes rejecting only the previous key enough to keep all keys distinct.
          theKey = i * 100 + 2 * RandomUtils.randomIndex(100);
        } while (theKey == theLastKey);
        theKeys[i] = theKey;
        // -1 confirms each key was newly added.
        long theIndex = theLongRAMHashStore.appendLong(theKey);
        if (theIndex != -1L) {
          throw new StoreException("Bad build");
        }
        theLastKey = theKey;
      }
      // Persisted before the RAM and disk passes.
      theLongRAMHashStore.store(kTestFilename);
      // Two variants: 0 is RAM and 1 is disk.
      for (int n = 0; n != 2; n++) {
        String theStorename = "LongRAMHashStore";
        if (n == 1) {
          theStorename = "LongDiskHashStore";
        }
        System.out.println();
        System.out.println("#---------------------------------");
        System.out.println("# " + theStorename);
        System.out.println("#---------------------------------");
        System.out.println();
        LongHashStoreInterface theLongHashStore;
        if (n == 0) {
          theLongHashStore = LongRAMHashStore.load(kTestFilename);
        } else {
          theLongHashStore = LongDiskHashStore.load(kTestFilename);
        }
        System.out.println("Loaded " + theStorename + ":" + 
                           "    Size=" + theLongHashStore.getSize() +
                           "    Memory=" + theLongHashStore.getMemory());
        // RAM stores a copy and disk moves to the second file; both then reopen from
        // kTestFilename2.
        if (n == 0) {
          ((LongRAMHashStore)theLongHashStore).store(kTestFilename2);
          System.out.println("Stored " + theStorename);
        } else {
          ((LongDiskHashStore)theLongHashStore).move(kTestFilename2);
          System.out.println("Moved " + theStorename);
        }
        theLongHashStore.close();
        System.out.println("Closed " + theStorename);
        if (n == 0) {
          theLongHashStore = LongRAMHashStore.load(kTestFilename2);
        } else {
          theLongHashStore = LongDiskHashStore.load(kTestFilename2);
        }
        System.out.println("Loaded " + theStorename + ":" +
                           "    Size=" + theLongHashStore.getSize() +
                           "    Memory=" + theLongHashStore.getMemory());
        System.out.println("Looping over all getLong");
        // Each original index must return its key.
        for (int i = 0; i != theKeys.length; i++) {
          long theKey = theLongHashStore.getLong(i);
          if (theKey != theKeys[i]) {
            throw new Exception("Load/Store corrupted - can't get key " + i + " " + theKeys[i] + " " + theKey);
          }
        }
        System.out.println("Looping over all getIndex");
        // Each original key must map back to its index.
        for (int i = 0; i != theKeys.length; i++) {
          long theIndex = theLongHashStore.getIndex(theKeys[i]);
          if (theIndex != i) {
            throw new Exception("Load/Store corrupted - can't get index for " + i + " " + theIndex + " " + theKeys[i]);
          }
        }
        System.out.println("Starting " + kMaxTestScale + " random lookups");
        for (int i = 0; i != kMaxTestScale; i++) {
          int theKeyIndex = RandomUtils.randomIndex(theKeys.length);
          long theKey = theLongHashStore.getLong(theKeyIndex);
          if (theKey != theKeys[theKeyIndex]) {
            throw new Exception("Try " + i + ":  Did not get key:  " + theKeyIndex + " " + theKey + " " + theKeys[theKeyIndex]);
          }
          if (RandomUtils.randomIndex(2) == 0) {
            // An odd probe value, never stored because all built keys are even.
            theKey = i * 100 + RandomUtils.randomIndex(100) * 2 + 1;
          }
          long theIndex = theLongHashStore.getIndex(theKey);
          if (theIndex == -1) {
            // The keys here are non-negative, so theKey % 2 is 0 or 1 and parity decides the
            // expected result.
            if (theKey % 2 == 0) {
              throw new Exception("Try " + i + ":  Did not find good key:  " + theKey + " " + theKeyIndex);
            }
          } else {
            if (theKey % 2 == 1) {
              throw new Exception("Try " + i + ":  Found bad key:  " + theIndex + " " + theKey + " " + theKeyIndex);
            }
            // A hit must hold the same long value.
            long theKey2 = theLongHashStore.getLong(theIndex);
            if (theKey != theKey2) {
              throw new Exception("Try " + i + ":  Found corrupted key:  " + theIndex + " " + theKey + " " + theKey2);
            }
          }
        }
        // Room for exactly 1000 additions.
        int theNKeys2 = theNKeys;
        long theKeys2[] = Allocate.newLongs(theNKeys2 + 1000);
        System.arraycopy(theKeys, 0, theKeys2, 0, theNKeys);
        System.out.println("Starting ~1000 random appendLong");
        for (int i = 0; true; i++) {
          int theKeyIndex;
          long theKey;
          if (RandomUtils.randomIndex(2) == 0) {
            theKeyIndex = -1;
            // May repeat an existing even key; if so, the else branch checks the value at the
            // returned index.
            theKey = RandomUtils.randomIndex(theNKeys2) * 100 + RandomUtils.randomIndex(100) * 2;
          } else {
            theKeyIndex = RandomUtils.randomIndex(theNKeys2);
            // The stored value must match the local copy before it is re-appended.
            theKey = theLongHashStore.getLong(theKeyIndex);
            if (theKey != theKeys2[theKeyIndex]) {
              throw new Exception("Try " + i + ":  Did not get key:  " + theKeyIndex + " " + theKey + " " + theKeys2[theKeyIndex]);
            }
          }
          // -1 when the key was added; otherwise the index of the equal key.
          long theIndex = theLongHashStore.appendLong(theKey);
          if (theIndex == -1) {
            if (theKeyIndex >= 0) {
              throw new Exception("Try " + i + ":  Did not find good key:  " + theKey + " " + theKeyIndex);
            } else {
              // A new key must be last, and the size must grow by one.
              long theKey2 = theLongHashStore.getLong(theLongHashStore.getSize() - 1);
              if (theKey != theKey2) {
                throw new Exception("Try " + i + ":  Did not append key:  " + theKey + " " + theKey2);
              }
              if (theLongHashStore.getSize() != theNKeys2 + 1) {
                throw new Exception("Try " + i + ":  Did not append key:  " + theKey + " " + theKeyIndex);
              }
              // Saved for checking later re-append picks.
              theKeys2[theNKeys2] = theKey;
              theNKeys2++;
              // After 1000 additions the code times lookups, closes the store and breaks.
              if (theNKeys2 == theKeys2.length) {
                System.out.println("Starting time trials:");
                int theRandomIndexes[] = Allocate.newInts(theNKeys2);
                for (int j = 0; j != theNKeys2; j++)
                  theRandomIndexes[j] = j;
                // Swaps keep every index present exactly once.
                for (int j = 0; j != theNKeys2; j++) {
                  int k = RandomUtils.randomIndex(theNKeys2 - j);
                  int theTemp = theRandomIndexes[j];
                  theRandomIndexes[j] = theRandomIndexes[k];
                  theRandomIndexes[k] = theTemp;
                }
                long theStartTime = System.currentTimeMillis();
                for (int j = 0; j != kNTimeTrials; j++) {
                  theLongHashStore.getLong(theRandomIndexes[j % theNKeys2]);
                }
                long theElapsedTime = (System.currentTimeMillis() - theStartTime);
                // Converted to nanoseconds per call.
                System.out.println("  Time per getLong call:    " + formatDouble(theElapsedTime * 1000000.0 / (double)kNTimeTrials) + " nano secs");
                theStartTime = System.currentTimeMillis();
                for (int j = 0; j != kNTimeTrials; j++) {
                  // Timed lookups; the results are ignored.
                  theLongHashStore.getIndex(theKeys2[theRandomIndexes[j % theNKeys2]]);
                }
                theElapsedTime = (System.currentTimeMillis() - theStartTime);
                System.out.println("  Time per getIndex call:  " + formatDouble(theElapsedTime * 1000000.0 / (double)kNTimeTrials) + " nano secs");            
                // Closes this variant's reopened store.
                theLongHashStore.close();
                System.out.println("Closed " + theStorename);
                break;
              }
            }
          } else {
            if (theKeyIndex >= 0) {
              if (theIndex != theKeyIndex) {
                throw new Exception("Try " + i + ":  Found wrong key:  " + theIndex + " " + theKey + " " + theKeyIndex);
              }
            } else {
              // The value stored at the returned index must equal the appended key.
              long theKey2 = theLongHashStore.getLong(theIndex);
              if (theKey != theKey2) {
                throw new Exception("Try " + i + ":  Found wrong index:  " + theIndex + " " + theKey + " " + theKey2);
              }
            }
          }
        }
      }
    }
  }

  /**
   * Runs adHoc and then each test in sequence. The first exception stops the rest and propagates,
   * so the success message prints only if every test passes.
   */
  public static void run()
    throws Exception
  {
    adHoc();
    testByteDataHashStores();
    testByteDataHashStores2();
    testCharDataHashStores();
    testCharDataHashStores2();
    testIntDataHashStores();
    testIntHashStores();
    testLongHashStores();
    System.out.println();
    System.out.println();
    System.out.println("Completed successfully");
  }
  
  /**
   * Any Throwable from run, errors included, is reported on standard error followed by exit status
   * 1. Normal completion leaves the default status.
   */
  public static void main(String[] args)
  {
    try 
    {
      run();
    } catch (Throwable e) {
      System.err.println(ExceptionUtils.report(e));
      System.exit(1);
    }
  }  
}
