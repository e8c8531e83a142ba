/*
 * Exercises the cache stores as a console-run check. Two small scripted tests print each return
 * value and the store's debug dump after every call, a big randomized test ends with hard
 * assertions, and a timing test reports a cost per lookup. main runs test(), which calls the four
 * tests in a fixed order, and any Throwable from them ends the process with status 1, so
 * "Completed successfully" appears only when none threw. Each test builds its own store, so the
 * tests share no state.
 */
package gov.nih.nlm.uncommon.store2.cache;

import gov.nih.nlm.uncommon.math.RandomUtils;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

/**
 * kEOL is used unqualified but is neither declared nor imported here, so it comes in through
 * ReportUtils.
 */
public class Tests extends ReportUtils
{
    /******************************************************************** 
     * Does a small test of the LongObjectCacheStore.
     *********************************************************************/

    private static void smallTestLongObjectCacheStore()
    {
        System.out.println();
        System.out.println("#---------------------------------");
        System.out.println("# LongObjectCacheStore Small Test");
        System.out.println("#---------------------------------");
        System.out.println();
        
        // One store instance serves both passes of the script. The third putItem argument passed
        // below is each entry's size, and it equals the key, so the sizes put are 1 to 5.
        LongObjectCacheStore theLongObjectCacheStore = new LongObjectCacheStore(12);
        
        // Two passes: the first starts on a new store, and the second runs on the same store after
        // the clear() at the end of pass one, so the output shows a cleared store being reused.
        for (int n=0; n<2; n++)
        {
            Object theItem;
            
            // Fills the store with five distinct keys, printing what each putItem returns and the
            // dump after it.
            theItem = theLongObjectCacheStore.putItem(1,"1",1);
            System.out.println("putItem(1,\"1\",1):  "+theItem + kEOL 
                                + theLongObjectCacheStore.getDebugString());
            
            theItem = theLongObjectCacheStore.putItem(2,"2",2);
            System.out.println("putItem(2,\"2\",2):  "+theItem + kEOL 
                                + theLongObjectCacheStore.getDebugString());
            
            theItem = theLongObjectCacheStore.putItem(3,"3",3);
            System.out.println("putItem(3,\"3\",3):  "+theItem + kEOL 
                                + theLongObjectCacheStore.getDebugString());
            
            theItem = theLongObjectCacheStore.putItem(4,"4",4);
            System.out.println("putItem(4,\"4\",4):  "+theItem + kEOL 
                                + theLongObjectCacheStore.getDebugString());
            
            theItem = theLongObjectCacheStore.putItem(5,"5",5);
            System.out.println("putItem(5,\"5\",5):  "+theItem + kEOL 
                                + theLongObjectCacheStore.getDebugString());
            
            // Looks up keys 1, 3 and 5, all of which were put earlier in this pass.
            theItem = theLongObjectCacheStore.getItem(1);
            System.out.println("getItem(1):  "+theItem + kEOL 
                                + theLongObjectCacheStore.getDebugString());
            
            theItem = theLongObjectCacheStore.getItem(3);
            System.out.println("getItem(3):  "+theItem + kEOL 
                                + theLongObjectCacheStore.getDebugString());
            
            theItem = theLongObjectCacheStore.getItem(5);
            System.out.println("getItem(5):  "+theItem + kEOL 
                                + theLongObjectCacheStore.getDebugString());
            
            // Re-puts keys 1, 2 and 5, which were already put earlier in this pass, so these calls
            // exercise putting a key the store has seen before; whether each is still held at this
            // point depends on the store.
            theItem = theLongObjectCacheStore.putItem(1,"1",1);
            System.out.println("putItem(1,\"1\",1):  "+theItem + kEOL 
                                + theLongObjectCacheStore.getDebugString());
            
            theItem = theLongObjectCacheStore.putItem(2,"2",2);
            System.out.println("putItem(2,\"2\",2):  "+theItem + kEOL 
                                + theLongObjectCacheStore.getDebugString());
            
            theItem = theLongObjectCacheStore.putItem(5,"5",5);
            System.out.println("putItem(5,\"5\",5):  "+theItem + kEOL 
                                + theLongObjectCacheStore.getDebugString());
            
            // Removes keys 2 and 3, and the printed value shows what removeItem yields for each.
            theItem = theLongObjectCacheStore.removeItem(2);
            System.out.println("removeItem(2):  "+theItem + kEOL 
                                + theLongObjectCacheStore.getDebugString());
            
            theItem = theLongObjectCacheStore.removeItem(3);
            System.out.println("removeItem(3):  "+theItem + kEOL 
                                + theLongObjectCacheStore.getDebugString());
            
            theItem = theLongObjectCacheStore.getItem(1);
            System.out.println("getItem(1):  "+theItem + kEOL 
                                + theLongObjectCacheStore.getDebugString());
            
            // Key 2 was removed just above, so this lookup runs on a key the store no longer
            // holds, between two lookups of key 1.
            theItem = theLongObjectCacheStore.getItem(2);
            System.out.println("getItem(2):  "+theItem + kEOL 
                                + theLongObjectCacheStore.getDebugString());
            
            theItem = theLongObjectCacheStore.getItem(1);
            System.out.println("getItem(1):  "+theItem + kEOL 
                                + theLongObjectCacheStore.getDebugString());
            
            // The casts expect four arrays in the order keys, items, sizes, use counts, with keys
            // as long[] because this store is keyed by long. A different order or element type
            // would throw ClassCastException here.
            Object[] theContents = theLongObjectCacheStore.getAllContents();
            long[] theKeys = (long[]) theContents[0];
            Object[] theItems = (Object[]) theContents[1];
            long[] theSizes = (long[]) theContents[2];
            int[] theNUses = (int[]) theContents[3];
            
            // The loop is bounded by theKeys.length, so the other three arrays must be at least as
            // long as the keys array.
            for (int j=0; j<theKeys.length; j++)
                System.out.println(theKeys[j]+"  "+theItems[j]+"  "+theSizes[j]+"  "+theNUses[j]);
            
            // Empties the store so the next pass starts from nothing. On the second pass, this
            // dump is the last output of the test.
            theLongObjectCacheStore.clear();
            System.out.println("clear():  "+kEOL 
                                + theLongObjectCacheStore.getDebugString());
        }

    }

    /******************************************************************** 
     * Does a small test of the ObjectObjectCacheStore.
     *********************************************************************/

    private static void smallTestObjectObjectCacheStore()
    {
        System.out.println();
        System.out.println("#---------------------------------");
        System.out.println("# ObjectObjectCacheStore Small Test");
        System.out.println("#---------------------------------");
        System.out.println();
        
        // The anonymous subclass supplies key hashing and comparison: calcHash widens
        // String.hashCode() from int to long, and equalKeys uses String.equals. Both cast to
        // String, so a non-String key throws ClassCastException and a null key throws
        // NullPointerException.
        ObjectObjectCacheStore theObjectObjectCacheStore 
            = new ObjectObjectCacheStore(12)
            {
                @Override
                public long calcHash(Object inKey)
                { return ((String) inKey).hashCode(); }
                
                @Override
                public boolean equalKeys(Object inKey1, Object inKey2)
                { return ((String) inKey1).equals((String) inKey2); }
            };
        
        // Runs the same script as the long-keyed test, with String keys "1" to "5", so the two
        // outputs can be compared line by line. The printed labels show these keys without quotes.
        for (int n=0; n<2; n++)
        {
            Object theItem;
            
            theItem = theObjectObjectCacheStore.putItem("1","1",1);
            System.out.println("putItem(1,\"1\",1):  "+theItem + kEOL 
                                + theObjectObjectCacheStore.getDebugString());
            
            theItem = theObjectObjectCacheStore.putItem("2","2",2);
            System.out.println("putItem(2,\"2\",2):  "+theItem + kEOL 
                                + theObjectObjectCacheStore.getDebugString());
            
            theItem = theObjectObjectCacheStore.putItem("3","3",3);
            System.out.println("putItem(3,\"3\",3):  "+theItem + kEOL 
                                + theObjectObjectCacheStore.getDebugString());
            
            theItem = theObjectObjectCacheStore.putItem("4","4",4);
            System.out.println("putItem(4,\"4\",4):  "+theItem + kEOL 
                                + theObjectObjectCacheStore.getDebugString());
            
            theItem = theObjectObjectCacheStore.putItem("5","5",5);
            System.out.println("putItem(5,\"5\",5):  "+theItem + kEOL 
                                + theObjectObjectCacheStore.getDebugString());
            
            theItem = theObjectObjectCacheStore.getItem("1");
            System.out.println("getItem(1):  "+theItem + kEOL 
                                + theObjectObjectCacheStore.getDebugString());
            
            theItem = theObjectObjectCacheStore.getItem("3");
            System.out.println("getItem(3):  "+theItem + kEOL 
                                + theObjectObjectCacheStore.getDebugString());
            
            theItem = theObjectObjectCacheStore.getItem("5");
            System.out.println("getItem(5):  "+theItem + kEOL 
                                + theObjectObjectCacheStore.getDebugString());
            
            theItem = theObjectObjectCacheStore.putItem("1","1",1);
            System.out.println("putItem(1,\"1\",1):  "+theItem + kEOL 
                                + theObjectObjectCacheStore.getDebugString());
            
            theItem = theObjectObjectCacheStore.putItem("2","2",2);
            System.out.println("putItem(2,\"2\",2):  "+theItem + kEOL 
                                + theObjectObjectCacheStore.getDebugString());
            
            theItem = theObjectObjectCacheStore.putItem("5","5",5);
            System.out.println("putItem(5,\"5\",5):  "+theItem + kEOL 
                                + theObjectObjectCacheStore.getDebugString());
            
            theItem = theObjectObjectCacheStore.removeItem("2");
            System.out.println("removeItem(2):  "+theItem + kEOL 
                                + theObjectObjectCacheStore.getDebugString());
            
            theItem = theObjectObjectCacheStore.removeItem("3");
            System.out.println("removeItem(3):  "+theItem + kEOL 
                                + theObjectObjectCacheStore.getDebugString());
            
            theItem = theObjectObjectCacheStore.getItem("1");
            System.out.println("getItem(1):  "+theItem + kEOL 
                                + theObjectObjectCacheStore.getDebugString());
            
            theItem = theObjectObjectCacheStore.getItem("2");
            System.out.println("getItem(2):  "+theItem + kEOL 
                                + theObjectObjectCacheStore.getDebugString());
            
            theItem = theObjectObjectCacheStore.getItem("1");
            System.out.println("getItem(1):  "+theItem + kEOL 
                                + theObjectObjectCacheStore.getDebugString());
            
            Object[] theContents = theObjectObjectCacheStore.getAllContents();
            // Keys come back as Object[] here, against long[] in the long-keyed test. The other
            // three arrays have the same types in both tests.
            Object[] theKeys = (Object[]) theContents[0];
            Object[] theItems = (Object[]) theContents[1];
            long[] theSizes = (long[]) theContents[2];
            int[] theNUses = (int[]) theContents[3];
            
            for (int j=0; j<theKeys.length; j++)
                System.out.println(theKeys[j]+"  "+theItems[j]+"  "+theSizes[j]+"  "+theNUses[j]);
            
            theObjectObjectCacheStore.clear();
            System.out.println("clear():  "+kEOL 
                                + theObjectObjectCacheStore.getDebugString());
        }

    }
    /******************************************************************** 
     * Does a big test.
     *********************************************************************/

    private static void bigTest()
    {
        System.out.println();
        System.out.println("#---------------------------------");
        System.out.println("# Big Test");
        System.out.println("#---------------------------------");
        System.out.println();
        
        // Each key is a small integer times this factor, so keys are large and far apart. For
        // example, 1001 times the factor gives 1002002002002001. The int multiplier is widened to
        // long before the multiply, and the largest key used, about 1.1e15, fits in a long.
        long kLargeFactor = 1001001001001l;
        LongObjectCacheStore theLongObjectCacheStore = new LongObjectCacheStore(10000000);
        
        // Put items for keys in the range 1000 to 1099 and for keys in the
        // range 0 to 499.
        
        for (int i=0; i<100; i++)
        {
            long theKey = (1000+i)*kLargeFactor;
            String theValue = String.valueOf(i);
            
            // The size equals i, so these 100 entries carry sizes 0 to 99, which is the total that
            // getDataSize is checked against below.
            theLongObjectCacheStore.putItem(theKey,theValue,i);
        }
        
        for (int i=0; i<500; i++)
        {
            long theKey = i*kLargeFactor;
            String theValue = String.valueOf(i);
            
            // These keys, 0 to 499 times the factor, lie inside the random phase's key range and
            // are all removed before the checks.
            theLongObjectCacheStore.putItem(theKey,theValue,i);
        }
        
        // Randomly getItem(), putItem(), removeItem(), getAllKeys(), getAllItems()
        // for relative probability = 0.45, 0.20, 0.20, 0.10, 0.05
        
        for (int i=0; i<1000000; i++)
        {
            double theChance = RandomUtils.uniformDeviate();
            // For a deviate below 1, floor(1000*u) is an int from 0 to 999. Random keys therefore
            // never reach 1000 to 1099, and the first hundred entries are never touched by this
            // loop.
            long theKey = (int) Math.floor(1000*RandomUtils.uniformDeviate())*kLargeFactor;
            // The value and the size both follow i%1000; for example, i=123456 puts "456" with
            // size 456.
            String theValue = String.valueOf(i%1000);
            
            // Cumulative thresholds on a single deviate pick the operation. The return values are
            // ignored because this phase only has to leave the store in a state the final checks
            // accept.
            if (theChance < 0.45)
                theLongObjectCacheStore.getItem(theKey);
            else if (theChance < 0.65)
                theLongObjectCacheStore.putItem(theKey,theValue,i%1000);
            else if (theChance < 0.85)
                theLongObjectCacheStore.removeItem(theKey);
            else if (theChance < 0.95)
                theLongObjectCacheStore.getAllKeys();
            else
                theLongObjectCacheStore.getAllItems();
                    
        }
        
        // Remove keys in the range 0 to 999 and check that remaining keys
        // range from 1000 to 1099.  
        
        for (int i=0; i<1000; i++)
        {
            // Every key formed here is below 1000 times the factor, so no entry from 1000 to 1099
            // is removed. Many of these keys will already be absent, which makes removing a
            // missing key part of the run.
            long theKey = i*kLargeFactor;
             
            theLongObjectCacheStore.removeItem(theKey);
        }
        
        // Find those keys and items and check that they match what they're supposed to.
        
        if (theLongObjectCacheStore.getSize() != 100)
            throw
                new RuntimeException(
                    "LongObjectCacheStore size incorrect:  theLongObjectCacheStore.getSize()="
                        +theLongObjectCacheStore.getSize()
                );
        
        // Only the 100 entries with sizes 0 to 99 should remain, so the expected total is
        // 0+1+...+99 = 99*100/2 = 4950.
        if (theLongObjectCacheStore.getDataSize() != 4950)
            throw 
                new RuntimeException(
                    "LongObjectCacheStore item size incorrect:  theLongObjectCacheStore.getItemSize()="
                        +theLongObjectCacheStore.getDataSize()
                );

        // Checks that each surviving key returns the String put for it; for example, 1005 times
        // the factor must return "5".
        for (int i=0; i<100; i++)
        {
            long theKey = (1000+i)*kLargeFactor;
            String theValue = (String) theLongObjectCacheStore.getItem(theKey);
            
            if (!theValue.equals(String.valueOf(i)))
                throw
                    new RuntimeException(
                        "Key value corrupted:  theKey="+theKey+"  theValue="+theValue
                    );
        }
    }
    
    /******************************************************************** 
     * Does a timing test.
     *********************************************************************/

    private static void timingTest()
    {
        System.out.println();
        System.out.println("#---------------------------------");
        System.out.println("# Timing Test");
        System.out.println("#---------------------------------");
        System.out.println();
        
        LongObjectCacheStore theLongObjectCacheStore = new LongObjectCacheStore(10000000);
        
        for (int i=0; i<1000; i++)
        {
            // Keys here are plain 0 to 999, without the spreading factor used in the big test.
            long theKey = i;
            String theValue = String.valueOf(i);
            
            theLongObjectCacheStore.putItem(theKey,theValue,i);
        }
        
        // Calculate random index overhead.
        
        long theStartTime = System.currentTimeMillis();
        
        // Times 10^7 random index draws on their own, so their cost can be subtracted from the
        // lookup loop below.
        for (int i=0; i<10000000; i++)
            RandomUtils.randomIndex(1000);
        
        long theOverheadTime = System.currentTimeMillis()-theStartTime;
        
        // Now get items.
        
        theStartTime = System.currentTimeMillis();
        
        // Each lookup uses the drawn index directly as the key, which names one of the stored keys
        // 0 to 999 whenever randomIndex(1000) stays in that range.
        for (int i=0; i<10000000; i++)
            theLongObjectCacheStore.getItem(RandomUtils.randomIndex(1000));
        
        // Both timings come from currentTimeMillis, so the result has millisecond resolution, and
        // the subtraction counts on the draws costing the same in both loops.
        long theElapsedTime = System.currentTimeMillis()-theStartTime-theOverheadTime;
        
        // Milliseconds over 10^7 calls, divided by 10, gives nanoseconds per call.
        System.out.println("Time per getItem call:  "+(theElapsedTime/10)+" nano secs");
    }
    
    /******************************************************************** 
     * Does the small tests, the big test and the timing test.
     *********************************************************************/

    private static void test()
    {
        // The order is fixed, and nothing here catches exceptions, so the first failure skips
        // every later test and the success message.
        smallTestLongObjectCacheStore();
        smallTestObjectObjectCacheStore();
        bigTest();
        timingTest();
        System.out.println("Completed successfully");
    }

    /******************************************************************** 
     * Runs the tests.
     * @param args String[] arguments (not used).
     *********************************************************************/

    public static void main(String[] args)
    {
        // Catching Throwable also covers Errors. The report goes to standard error, and exit
        // status 1 signals failure to whatever launched the run.
        try { test();
        } catch (Throwable e) { System.err.println(ExceptionUtils.report(e)); System.exit(1); }
    }
}
