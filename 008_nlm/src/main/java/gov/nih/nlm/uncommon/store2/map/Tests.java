/*
 * Randomized self-checks for three map stores, started by main through run. Each test makes four
 * rounds of 1000, 2000, 4000 and 8000 random operations. A round preloads keys 1000–1099 and
 * 0–499, then applies random gets, adds, removes and bulk reads on keys 0–999, checking that any
 * returned value encodes its own key. Finally it removes keys 0–999 and requires exactly the 100
 * untouched preloaded entries to remain intact. Any failure throws, and main prints the report and
 * exits with status 1.
 */
package gov.nih.nlm.uncommon.store2.map;

import gov.nih.nlm.uncommon.math.RandomUtils;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

public class Tests extends ReportUtils
{

  /*---------------------------------------------------------------------*/

  static final int kMinTestScale = 1000;
  /**
   * The scale doubles from kMinTestScale while it stays at most this value, so rounds of 1000,
   * 2000, 4000 and 8000 run and 16000 stops the loop.
   */
  static final int kMaxTestScale = 10000;

  /*---------------------------------------------------------------------*/

  private static void testIntIntMapStore() throws Exception
  {
    // Each round starts from a fresh store, so no state from one round carries into the next.
    for (int theTestScale = kMinTestScale; theTestScale <= kMaxTestScale; theTestScale *= 2)
    {
      System.out.println();
      System.out.println("#---------------------------------");
      System.out.println("# IntIntMapStore");
      System.out.println("#---------------------------------");
      System.out.println();

      //-------------------------------------------------------------------------------

      IntIntMapStore theIntIntMapStore = new IntIntMapStore(10);

      // Preload the array with some values
      for (int i = 0; i < 100; i++)
      {
        // Keys 1000–1099 lie outside the random range 0–999, so nothing in the random phase
        // touches them and they must survive to the final check.
        int theKey = 1000 + i;
        int theValue = theKey * 1000;

        theIntIntMapStore.addValue(theKey, theValue);
      }

      System.out.println("Loaded IntIntMapStore:    Size="
          + theIntIntMapStore.getSize() + "    Memory="
          + theIntIntMapStore.getMemory());

      // Preload the array with some values
      for (int i = 0; i < 500; i++)
      {
        // Keys 0–499 overlap the random range, so the gets and removes get hits from the start.
        int theKey = i;
        int theValue = theKey * 1000;

        theIntIntMapStore.addValue(theKey, theValue);
      }

      System.out.println("Loaded IntIntMapStore:    Size="
          + theIntIntMapStore.getSize() + "    Memory="
          + theIntIntMapStore.getMemory());

      for (int i = 0; i < theTestScale; i++)
      {
        double theChance = RandomUtils.uniformDeviate();
        int theKey = (int) Math.floor(1000 * RandomUtils.uniformDeviate());
        // The value carries its key in the thousands: key 42 at try 1234 stores 42234, and 42234 /
        // 1000 = 42. The largest value, 999999, fits in an int.
        int theValue = theKey * 1000 + i % 1000;

        // The thresholds split the operations into roughly 5% getSize, 30% get, 20% add, 20%
        // remove, 20% getAllKeys and 5% getAllValues.
        if (theChance < 0.05)
        {
          // The result is ignored; this only has getSize run amid the mixed operations.
          theIntIntMapStore.getSize();
        }
        else if (theChance < 0.35)
        {
          int theValue2 = theIntIntMapStore.getValue(theKey);
          // -1 means absent; any other result must divide back to the key it was stored under.
          if (theValue2 != -1L && theValue2 / 1000 != theKey)
          {
            throw new Exception("Try " + i + ":  Found corrupted value:  "
                + theKey + " " + theValue + " " + theValue2);
          }
        }
        else if (theChance < 0.55)
        {
          // A returned previous value, unless it is -1, must belong to the same key.
          int theValue2 = theIntIntMapStore.addValue(theKey, theValue);
          if (theValue2 != -1L && theValue2 / 1000 != theKey)
          {
            throw new Exception("Try " + i + ":  Found corrupted value:  "
                + theKey + " " + theValue + " " + theValue2);
          }
        }
        else if (theChance < 0.75)
        {
          int theValue2 = theIntIntMapStore.removeValue(theKey);
          if (theValue2 != -1L && theValue2 / 1000 != theKey)
          {
            throw new Exception("Try " + i + ":  Found corrupted value:  "
                + theKey + " " + theValue + " " + theValue2);
          }
        }
        else if (theChance < 0.95)
        {
          // Bulk reads run only for their traversal; their output is not checked.
          theIntIntMapStore.getAllKeys();
        }
        else
        {
          theIntIntMapStore.getAllValues();
        }
      }

      // Clearing every key in the random range, present or not, leaves only the 100 preloaded
      // keys.
      for (int i = 0; i < 1000; i++)
      {
        int theKey = i;
        theIntIntMapStore.removeValue(theKey);
      }

      // A different size means an entry was lost or one of keys 0–999 survived the sweep.
      if (theIntIntMapStore.getSize() != 100)
      {
        throw new RuntimeException("IntIntMapStore size incorrect:  "
            + theIntIntMapStore.getSize());
      }

      // Check the preloaded values
      for (int i = 0; i < 100; i++)
      {
        int theKey = 1000 + i;
        int theValue = theIntIntMapStore.getValue(theKey);

        // A preloaded value of key * 1000 divides back exactly to its key; for example, 1042000 /
        // 1000 = 1042.
        if (theValue / 1000 != theKey)
        {
          throw new RuntimeException("Key value corrupted:  " + theKey + " "
              + theValue);
        }
      }
    }
  }

  /*---------------------------------------------------------------------*/

  private static void testLongObjectMapStore() throws Exception
  {
    // Same four-round scheme, with String values that hold decimal numbers.
    for (int theTestScale = kMinTestScale; theTestScale <= kMaxTestScale; theTestScale *= 2)
    {
      System.out.println();
      System.out.println("#---------------------------------");
      System.out.println("# LongObjectMapStore");
      System.out.println("#---------------------------------");
      System.out.println();

      LongObjectMapStore theLongObjectMapStore = new LongObjectMapStore(10);

      // Preload the array with some values
      for (int i = 0; i < 100; i++)
      {
        long theKey = 1000 + i;
        // For example, key 1005 at i = 5 stores "1005005", whose number divided by 1000 is 1005.
        String theValue = String.valueOf(theKey * 1000 + i);

        theLongObjectMapStore.addValue(theKey, theValue);
      }

      System.out.println("Loaded LongObjectMapStore:    Size="
          + theLongObjectMapStore.getSize() + "    Memory="
          + theLongObjectMapStore.getMemory());

      // Preload the array with some values
      for (int i = 0; i < 500; i++)
      {
        long theKey = i;
        String theValue = String.valueOf(theKey * 1000 + i);

        theLongObjectMapStore.addValue(theKey, theValue);
      }

      System.out.println("Loaded LongObjectMapStore:    Size="
          + theLongObjectMapStore.getSize() + "    Memory="
          + theLongObjectMapStore.getMemory());

      for (int i = 0; i < theTestScale; i++)
      {
        double theChance = RandomUtils.uniformDeviate();
        // The draw is truncated through int and widened back, giving a key in 0–999.
        long theKey = (int) Math.floor(1000 * RandomUtils.uniformDeviate());
        String theValue = String.valueOf(theKey * 1000 + i % 1000);

        if (theChance < 0.05)
        {
          theLongObjectMapStore.getSize();
        }
        else if (theChance < 0.35)
        {
          String theValue2 = (String) theLongObjectMapStore.getValue(theKey);
          // A null result means absent; otherwise the parsed number must divide back to the key.
          if (theValue2 != null && Long.parseLong(theValue2) / 1000 != theKey)
          {
            throw new Exception("Try " + i + ":  Found corrupted value:  "
                + theKey + " " + theValue + " " + theValue2);
          }
        }
        else if (theChance < 0.55)
        {
          String theValue2 = (String) theLongObjectMapStore
              .addValue(theKey, theValue);
          if (theValue2 != null && Long.parseLong(theValue2) / 1000 != theKey)
          {
            throw new Exception("Try " + i + ":  Found corrupted value:  "
                + theKey + " " + theValue + " " + theValue2);
          }
        }
        else if (theChance < 0.75)
        {
          // A non-null removed value must belong to the key that was removed.
          String theValue2 = (String) theLongObjectMapStore.removeValue(theKey);
          if (theValue2 != null && Long.parseLong(theValue2) / 1000 != theKey)
          {
            throw new Exception("Try " + i + ":  Found corrupted value:  "
                + theKey + " " + theValue + " " + theValue2);
          }
        }
        else if (theChance < 0.95)
        {
          theLongObjectMapStore.getAllKeys();
        }
        else
        {
          theLongObjectMapStore.getAllValues();
        }
      }

      for (int i = 0; i < 1000; i++)
      {
        long theKey = i;
        theLongObjectMapStore.removeValue(theKey);
      }

      // Only keys 1000–1099 can remain after the sweep.
      if (theLongObjectMapStore.getSize() != 100)
      {
        throw new RuntimeException("LongObjectMapStore size incorrect:  "
            + theLongObjectMapStore.getSize());
      }

      // Check the preloaded values
      for (int i = 0; i < 100; i++)
      {
        long theKey = 1000 + i;
        String theValue = (String) theLongObjectMapStore.getValue(theKey);

        // The value is parsed without a null check, so a lost preloaded key makes parseLong throw.
        if (Long.parseLong(theValue) / 1000 != theKey)
        {
          throw new RuntimeException("Key value corrupted:  " + theKey + " "
              + theValue);
        }
      }
    }
  }

  /*---------------------------------------------------------------------*/

  private static void testObjectObjectMapStore() throws Exception
  {
    for (int theTestScale = kMinTestScale; theTestScale <= kMaxTestScale; theTestScale *= 2)
    {
      System.out.println();
      System.out.println("#---------------------------------");
      System.out.println("# ObjectObjectMapStore");
      System.out.println("#---------------------------------");
      System.out.println();

      // An anonymous subclass supplies String hashing and equality, the same rules as
      // StringObjectMapStore.
      ObjectObjectMapStore theObjectObjectMapStore = new ObjectObjectMapStore(10)
      {

        @Override
        public int calcHash(Object inObject)
        {
          return ((String) inObject).hashCode();
        }

        @Override
        public boolean equalKeys(Object inKey1, Object inKey2)
        {
          return ((String) inKey1).equals((String) inKey2);
        }
      };

      // Preload the array with some values
      for (int i = 0; i < 100; i++)
      {
        String theKey = String.valueOf(1000 + i);
        // The value is the key followed by i; for example, key "1005" at i = 5 gives "10055", so
        // the value starts with its key.
        String theValue = theKey + i;

        theObjectObjectMapStore.addValue(theKey, theValue);
      }

      System.out.println("Loaded ObjectObjectMapStore:    Size="
          + theObjectObjectMapStore.getSize() + "    Memory="
          + theObjectObjectMapStore.getMemory());

      // Preload the array with some values
      for (int i = 0; i < 500; i++)
      {
        String theKey = String.valueOf(i);
        String theValue = theKey + i;

        theObjectObjectMapStore.addValue(theKey, theValue);
      }

      System.out.println("Loaded ObjectObjectMapStore:    Size="
          + theObjectObjectMapStore.getSize() + "    Memory="
          + theObjectObjectMapStore.getMemory());

      for (int i = 0; i < theTestScale; i++)
      {
        double theChance = RandomUtils.uniformDeviate();
        // Keys are the decimal strings "0" to "999", which match the preloaded 0–499 but never
        // 1000–1099.
        String theKey = String.valueOf((int) Math
            .floor(1000 * RandomUtils.uniformDeviate()));
        String theValue = theKey + i % 1000;

        if (theChance < 0.05)
        {
          theObjectObjectMapStore.getSize();
        }
        else if (theChance < 0.35)
        {
          String theValue2 = (String) theObjectObjectMapStore.getValue(theKey);
          // A found value must begin with the key string it was looked up by.
          if (theValue2 != null && !theValue2.startsWith(theKey))
          {
            throw new Exception("Try " + i + ":  Found corrupted value:  "
                + theKey + " " + theValue + " " + theValue2);
          }
        }
        else if (theChance < 0.55)
        {
          String theValue2 = (String) theObjectObjectMapStore
              .addValue(theKey, theValue);
          // The replaced value, if any, must belong to the same key.
          if (theValue2 != null && !theValue2.startsWith(theKey))
          {
            throw new Exception("Try " + i + ":  Found corrupted value:  "
                + theKey + " " + theValue + " " + theValue2);
          }

          // This compares references: the lookup must return the very String instance just added.
          if (theObjectObjectMapStore.getValue(theKey) != theValue)
          {
            throw new Exception("Add failed:  " + theKey + " " + theValue + " "
                + theValue2);
          }
        }
        else if (theChance < 0.75)
        {
          String theValue2 = (String) theObjectObjectMapStore.removeValue(theKey);
          if (theValue2 != null && !theValue2.startsWith(theKey))
          {
            throw new Exception("Try " + i + ":  Found corrupted value:  "
                + theKey + " " + theValue + " " + theValue2);
          }

          // Whatever removeValue returned, the key must now be absent.
          if (theObjectObjectMapStore.getValue(theKey) != null)
          {
            throw new Exception("Remove failed:  " + theKey + " " + theValue
                + " " + theValue2);
          }
        }
        else if (theChance < 0.95)
        {
          theObjectObjectMapStore.getAllKeys();
        }
        else
        {
          theObjectObjectMapStore.getAllValues();
        }
      }

      // Removing all of "0" to "999" also exercises removals of keys that are already gone.
      for (int i = 0; i < 1000; i++)
      {
        String theKey = String.valueOf(i);
        theObjectObjectMapStore.removeValue(theKey);
      }

      // Only keys "1000" to "1099" remain after the sweep, so the size must be 100.
      if (theObjectObjectMapStore.getSize() != 100)
      {
        throw new RuntimeException("ObjectObjectMapStore size incorrect:  "
            + theObjectObjectMapStore.getSize());
      }

      // Check the preloaded values
      for (int i = 0; i < 100; i++)
      {
        String theKey = String.valueOf(1000 + i);
        String theValue = (String) theObjectObjectMapStore.getValue(theKey);

        // This also fails with NullPointerException if a preloaded key was lost.
        if (!theValue.startsWith(theKey))
        {
          throw new RuntimeException("Key value corrupted:  " + theKey + " "
              + theValue);
        }
      }
    }
  }

  /*---------------------------------------------------------------------*/

  public static void run() throws Exception
  {
    /*-----------------------------------------------------------------*
     *
     * Map tests
     *
     *-----------------------------------------------------------------*/

    testIntIntMapStore();
    testLongObjectMapStore();
    testObjectObjectMapStore();

    /*-----------------------------------------------------------------*
     *
     * All done
     *
     *-----------------------------------------------------------------*/

    System.out.println();
    System.out.println();
    System.out.println("Completed successfully");
  }

  /**
   * Any Throwable from the tests is reported to standard error and ends the process with exit
   * status 1; on success, run prints a completion line.
   */
  public static void main(String[] args)
  {
    try
    {
      run();
    }
    catch (Throwable e)
    {
      System.err.println(ExceptionUtils.report(e));
      System.exit(1);
    }
  }
}
