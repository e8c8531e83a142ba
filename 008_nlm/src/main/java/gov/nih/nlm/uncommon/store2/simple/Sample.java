/*
 * Benchmarks and checks a string-to-int store through its single-threaded interface, at scales of
 * 10K, 100K and 1M entries. Each round builds random keys and values and appends them. It then
 * closes and reopens the store, and checks key and value iteration order and lookups by sequential
 * and shuffled keys against the source arrays. It then appends a smaller batch, skipping keys
 * already present, rechecks the originals, and closes, reopens and closes again to time a close
 * with no changes. Output goes through StoreLog, and any mismatch throws an exception, which main
 * reports before exiting with status 1.
 */
package gov.nih.nlm.uncommon.store2.simple;

import gov.nih.nlm.uncommon.math.RandomUtils;
import gov.nih.nlm.uncommon.store2.simple.single.StringIntSingleInterface;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.util.Iterator;

/** Sample usage of a string-to-int store with single-threaded access.
  */
public class Sample extends ReportUtils {
   //-----------------------------------------------------------
   //  Constants
   //-----------------------------------------------------------

   private static final int kMinTestScale = 10 * 1000;  // 10K

   /**
    * The scale loop starts at kMinTestScale and multiplies by 10 while it stays at or below this,
    * so it runs three rounds: 10K, 100K and 1M.
    */
   private static final int kMaxTestScale = 1000 * 1000;  // 1M

   /**
    * Number of timed gets per lookup pass; indexes wrap with t % scale, so at scale 10K each key
    * is read ten times, and at 1M only one key in ten is read.
    */
   private static final int kNTimeTrials = 100 * 1000;  // 100K

   private static final String kAlphabet = "abcdefghijklmnopqrstuvwxyz";

   /**
    * Each round opens the store here under the same name with create set to true, so every round
    * begins from a newly created store.
    */
   private static final String kDirName = ".";

   private static final String kStoreName = "Test";

   //-----------------------------------------------------------
   //  Constructors
   //-----------------------------------------------------------

   private Sample () {}

   //-----------------------------------------------------------
   //  Implementation
   //-----------------------------------------------------------

   /** Return string keys.
     * @param  inTestScale  The scale of the test
     * @return Array of string keys
     */
   private static String[] makeStringKeys (int  inTestScale) {
      // The "Key"+i+":" prefix makes every key in one call distinct, because the colon ends the
      // index: "Key1:2..." can never equal "Key12:...".
      String[] theKeys = new String [inTestScale];
      for(int i = 0; i < inTestScale; i++) {
         // For example, i = 7 gives "Key7:" followed by the number returned by
         // RandomUtils.randomIndex(100000000).
         theKeys[i] = "Key"+i+":"+RandomUtils.randomIndex(100 * 1000 * 1000);
      }
      return theKeys;
   }


   /** Return int values.
     * @param  inTestScale  The scale of the test
     * @return Array of int values
     */
   private static int[] makeIntValues (int  inTestScale) {
      int[] theValues = new int [inTestScale];
      for(int i = 0; i < inTestScale; i++) {
         // Multiplying by 10 makes every value even, even if the product overflows, so no stored
         // value can equal -1, which the duplicate check below treats as "not found".
         theValues[i] = RandomUtils.randomIndex(100 * 1000 * 1000) * 10;
      }
      return theValues;
   }


   /**
    * Runs the full build, reload, iterate, lookup and append cycle once per scale, and throws on
    * the first value that differs from what was appended.
    */
   private static void testStringIntStore () throws Exception {
      StoreLog.println();
      StoreLog.println("#-----------------------------------------------------------");
      StoreLog.println("# StringIntStore single-threaded access");
      StoreLog.println("#-----------------------------------------------------------");
      for(int theTestScale = kMinTestScale; theTestScale <= kMaxTestScale; theTestScale *= 10) {
         StoreLog.println();
         StoreLog.println("#-----------------------------");
         StoreLog.println("# Tests scale:  "+theTestScale);
         StoreLog.println("#-----------------------------");
         StoreLog.println();

            // Makes type-specific keys and values.
         String[] theKeys = makeStringKeys(theTestScale);
         int[] theValues = makeIntValues(theTestScale);
         StoreLog.println("Created "+theTestScale+" keys and values");
      
            // Creates the store.  Uses single-threaded access,
            // so values can be appended.
         StringIntSingleInterface theSingle = SingleStoreFactory.accessStringIntStore(
            kDirName, kStoreName, true, 0);
         StoreLog.println("Opened single-threaded interface for build");
      
            // Appends keys and values.
         long theStartTime = System.currentTimeMillis();
         // Keys are appended in array order, and the iteration checks after the reload compare
         // position n with theKeys[n] and theValues[n], so the store must iterate in append order.
         for(int i = 0; i < theTestScale; i++) {
            theSingle.append(theKeys[i], theValues[i]);
         }
         long theElapsedTime = System.currentTimeMillis() - theStartTime;
         StoreLog.println("Appended "+theTestScale+" keys - "+theElapsedTime+" ms");
      
            // Closes single-threaded interface and writes data to disk
         long theStartTime2 = System.currentTimeMillis();
         // Closing before reopening writes the appended data, so the reopen below, with create set
         // to false, reads it back.
         theSingle.close();
         long theElapsedTime2 = System.currentTimeMillis() - theStartTime2;
         StoreLog.println("Closed store (wrote hash table to disk) - "+theElapsedTime2+" ms");
         StoreLog.println();
      
            // Re-opens single-threaded keys and reads data from disk.
            // Also, tests iteration over keys and values.
         long theStartTime3 = System.currentTimeMillis();
         theSingle = SingleStoreFactory.accessStringIntStore(
            kDirName, kStoreName, false, 0);
         long theElapsedTime3 = System.currentTimeMillis() - theStartTime3;
         StoreLog.println("Opened single-threaded interface (read hash table into RAM) - "
            +theElapsedTime3+" ms");
         long theStartTime4 = System.currentTimeMillis();
         // Fails with the index of the first key whose position differs from its append position.
         Iterator theIterator = theSingle.getKeyIterator();
         int n = 0;
         while(theIterator.hasNext()) {
            String theKey = (String)theIterator.next();
            if(!theKey.equals(theKeys[n])) {
               throw new Exception("Store/Load failed:"
                  +"  theIndex="+n
                  +"  theKey="+theKeys[n]
                  +"  theFoundKey="+theKey
               );
            }
            n++;
         }
         long theElapsedTime4 = System.currentTimeMillis() - theStartTime4;
         // Converts total milliseconds to nanoseconds per item: for example, 25 ms over 100000
         // keys gives 25 * 1000000 / 100000 = 250 ns.
         int theAvgTime = (int)(theElapsedTime4 * 1000 * 1000L / theTestScale);
         StoreLog.println("Iterated over "+n+" keys - "+theAvgTime+" nano secs per next");
      
         long theStartTime5 = System.currentTimeMillis();
         Iterator theIterator2 = theSingle.getValueIterator();
         n = 0;
         while(theIterator2.hasNext()) {
            int theValue = ((Integer)theIterator2.next()).intValue();
            if(theValue != theValues[n]) {
               throw new Exception("Store/Load failed:"
                  +"  theIndex="+n
                  +"  theValue="+theValues[n]
                  +"  theFoundValue="+theValue
               );
            }
            n++;
         }
         long theElapsedTime5 = System.currentTimeMillis() - theStartTime5;
         int theAvgTime2 = (int)(theElapsedTime5 * 1000 * 1000L / theTestScale);
         StoreLog.println("Iterated over "+n+" values - "+theAvgTime2+" nano secs per next");
      
            // Looks up values by key
         long theStartTime6 = System.currentTimeMillis();
         for(int t = 0; t < kNTimeTrials; t++) {
            // Sequential pass: indexes run 0, 1, 2, ... and wrap at the scale, so access order
            // matches append order.
            int theIndex = t % theTestScale;
            int theValue = theSingle.get(theKeys[theIndex]);
            if(theValue != theValues[theIndex]) {
               throw new Exception("Get failed:"
                  +"  theIndex="+theIndex
                  +"  theKey="+theKeys[theIndex]
                  +"  theValue="+theValues[theIndex]
                  +"  theFoundValue="+theValue
               );
            }
         }
         long theElapsedTime6 = System.currentTimeMillis() - theStartTime6;
         int theAvgTime3 = (int)(theElapsedTime6 * 1000 * 1000L / kNTimeTrials);
         StoreLog.println("Performed "+kNTimeTrials+" gets with sequential keys - "+theAvgTime3+" nano secs per get");
      
            // Tests random access.
         int theAvgRandomGetTime = 0;
            // Selects random indexes.
         int[] theRandomIndexes = new int[theTestScale];
         // Starts from the identity order 0..n-1; the swaps below only exchange entries, so the
         // result still holds each index exactly once.
         for(int i = 0; i < theTestScale; i++) {
            theRandomIndexes[i] = i;
         }
         for(int i = 0; i < theTestScale; i++) {
            // Picks a partner from the first n-i positions and swaps it with position i to
            // scramble the lookup order.
            int j = RandomUtils.randomIndex(theTestScale-i);
            int theTemp = theRandomIndexes[i];
            theRandomIndexes[i] = theRandomIndexes[j];
            theRandomIndexes[j] = theTemp;
         }
            // Gets by key.
         long theStartTime7 = System.currentTimeMillis();
         for(int t = 0; t < kNTimeTrials; t++) {
            // The shuffled order is what makes this pass random, while the checked key-value pairs
            // are the same as in the sequential pass.
            int theIndex = theRandomIndexes[t % theTestScale];
            int theValue = theSingle.get(theKeys[theIndex]);
            if(theValue != theValues[theIndex]) {
               throw new Exception("Get failed:"
                  +"  theIndex="+theIndex
                  +"  theKey="+theKeys[theIndex]
                  +"  theValue="+theValues[theIndex]
                  +"  theFoundValue="+theValue
               );
            }
         }
         long theElapsedTime7 = System.currentTimeMillis() - theStartTime7;
         theAvgRandomGetTime = (int)(theElapsedTime7 * 1000 * 1000L / kNTimeTrials);
         StoreLog.println("Performed "+kNTimeTrials+" gets with random keys - "+theAvgRandomGetTime+" nano secs per get");
      
            // Attempts to append duplicate entries
         StoreLog.println();
         // A tenth as many extra keys; their prefixes reuse indexes 0..n/10-1, so a new key
         // duplicates an old one only when its random suffix equals the old key's suffix for the
         // same index.
         String[] theKeys2 = makeStringKeys(theTestScale / 10);
         int[] theValues2 = makeIntValues(theKeys2.length);
         StoreLog.println("Created "+theKeys2.length+" additional keys and values");
         int theNDuplicates = 0;
         long theStartTime8 = System.currentTimeMillis();
         for(int i = 0; i < theKeys2.length; i++) {
            String theKey = theKeys2[i];
            // A get is done before each append, so this pass times gets plus appends; duplicates
            // are counted and not appended.
            if(theSingle.get(theKey) != -1) {
               theNDuplicates++;
            }
            else {
               int theValue = theValues2[i];
               theSingle.append(theKey, theValue);
            }
         }
         long theElapsedTime8 = System.currentTimeMillis() - theStartTime8;
         // Average over all attempts, including both the duplicate checks and the appends.
         theAvgTime3 = (int)(theElapsedTime8 * 1000 * 1000L / theKeys2.length);
         StoreLog.println("Attempted "+theKeys2.length+" puts with random keys - "+theAvgTime3+" nano secs per attempted put");
         StoreLog.println("  Each key was tested first and "+theNDuplicates+" duplicates were found");
         StoreLog.println("  Test overhead approximately "+theAvgRandomGetTime+" nano secs per get");
         // Subtracts the estimated cost of the checking gets, measured in the random-get pass, and
         // spreads the rest over the puts actually done: 50 ms, 1000 attempts, 400 ns per get and
         // no duplicates give (50000000 - 400000) / 1000 = 49600 ns.
         theAvgTime3 = Math.round((theElapsedTime8 * 1000 * 1000L - (theAvgRandomGetTime * theKeys2.length))
            / (theKeys2.length - theNDuplicates));
         StoreLog.println("Actually performed "+(theKeys2.length - theNDuplicates)+" puts - "+theAvgTime3+" nano secs per actual put");
      
            // Gets the original keys again with new random indexes, after the appends
         int[] theRandomIndexes1 = new int[theTestScale];
         for(int i = 0; i < theTestScale; i++) {
            theRandomIndexes1[i] = i;
         }
         for(int i = 0; i < theTestScale; i++) {
            int j = RandomUtils.randomIndex(theTestScale-i);
            int theTemp = theRandomIndexes1[i];
            theRandomIndexes1[i] = theRandomIndexes1[j];
            theRandomIndexes1[j] = theTemp;
         }
         
         long theStartTime9 = System.currentTimeMillis();
         for(int t = 0; t < kNTimeTrials; t++) {
            int theIndex = theRandomIndexes1[t % theTestScale];
            int theValue = theSingle.get(theKeys[theIndex]);
            if(theValue != theValues[theIndex]) {
               throw new Exception("Get failed:"
                  +"  theIndex="+theIndex
                  +"  theKey="+theKeys[theIndex]
                  +"  theValue="+theValues[theIndex]
                  +"  theFoundValue="+theValue
               );
            }
         }
         long theElapsedTime9 = System.currentTimeMillis() - theStartTime9;
         theAvgTime3 = (int)(theElapsedTime9 * 1000 * 1000L / kNTimeTrials);
         StoreLog.println("Performed "+kNTimeTrials+" gets with random keys - "+theAvgTime3+" nano secs per get");
      
            // Closes single-threaded interface and writes data to disk
         long theStartTime10 = System.currentTimeMillis();
         // This close follows the new appends, so it times writing the grown store.
         theSingle.close();
         long theElapsedTime10 = System.currentTimeMillis() - theStartTime10;
         StoreLog.println("Closed single-threaded interface (wrote hash table to disk) - "
            +theElapsedTime10+" ms");
         StoreLog.println();
         
            // Re-opens single-threaded keys and reads data from disk.
         long theStartTime11 = System.currentTimeMillis();
         // The reopen and the immediate close are timed separately; the close follows no appends,
         // so it shows the cost of closing unchanged data.
         theSingle = SingleStoreFactory.accessStringIntStore(
            kDirName, kStoreName, false, 0);
         long theElapsedTime11 = System.currentTimeMillis() - theStartTime11;
         StoreLog.println("Opened single-threaded interface (read hash table into RAM) - "
            +theElapsedTime11+" ms");
      
            // Closes single-threaded interface without changes
         long theStartTime12 = System.currentTimeMillis();
         theSingle.close();
         long theElapsedTime12 = System.currentTimeMillis() - theStartTime12;
         StoreLog.println("Closed single-threaded interface (no changes - did not write data) - "
            +theElapsedTime12+" ms");
      }
   }


   /**
    * Prints the header, runs the test once, and prints the success line only if no check threw.
    */
   private static void run () throws Exception {
      StoreLog.println();
      StoreLog.println();
      StoreLog.println("#-----------------------------------------------------------");
      StoreLog.println("#");
      StoreLog.println("# Sample usage with single-threaded access");
      StoreLog.println("#");
      StoreLog.println("# NOTE:  Times given in milliseconds or nanoseconds.");
      StoreLog.println("#        Take care not to mistake one for the other.");
      StoreLog.println("#");
      StoreLog.println("#-----------------------------------------------------------");
      StoreLog.println();
      StoreLog.println();
      testStringIntStore();
      StoreLog.println();
      StoreLog.println();
      StoreLog.println("Completed successfully");
   }


   //-----------------------------------------------------------
   //  Main Program
   //-----------------------------------------------------------

   /** Run this program
     */
   public static void main (String[] inArgs) {
      // Any exception, including a failed check, is printed to standard error through
      // ExceptionUtils.report and ends the process with exit status 1.
      try {
         run();
      }
      catch(Exception e) {
         System.err.println(ExceptionUtils.report(e));
         System.exit(1);
      }
   }
}
