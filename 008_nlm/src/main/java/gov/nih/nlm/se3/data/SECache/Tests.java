/*
 * Exercises SECache by hand: five puts of growing size, some reads, re-puts of existing keys,
 * removals and a clear. It logs the full cache contents after every step so the behaviour can be
 * read off the debug log. main closes logging whatever happens and exits with status 1 on any
 * failure.
 */
package gov.nih.nlm.se3.data.SECache;

import gov.nih.nlm.uncommon.rpc.log.DebugLog;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.util.DebugObject;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

public class Tests extends ReportUtils {
  
  static final String kLogName = "Tests";
  
  public static void testSECache ()
    {
      DebugLog.log(kLogName, kEOL + kDivider);
      DebugLog.log(kLogName, "# Test SECache");
      DebugLog.log(kLogName, kDivider + kEOL + kEOL + kEOL);
      
      // Each unit is one twelfth of kCacheSize, so the five puts total 15 twelfths, more than the
      // cache's configured size. Each unit alone, about 8% of the cache, is above the 2% big-item
      // limit.
      int theSize = (int)(SECache.kCacheSize/12); // one twelfth of the cache
      SECache.put(new byte [] {1}, "1", 1 * theSize);
      DebugLog.log(kLogName, "put({1},\"1\",1):  " + DebugObject.getDebugString(SECache.getAll()) + kEOL);
      SECache.put(new byte [] {2}, "2", 2 * theSize);
      DebugLog.log(kLogName, "put({2},\"2\",2):  " + DebugObject.getDebugString(SECache.getAll()) + kEOL);
      SECache.put(new byte [] {3}, "3", 3 * theSize);
      DebugLog.log(kLogName, "put({3},\"3\",3):  " + DebugObject.getDebugString(SECache.getAll()) + kEOL);
      SECache.put(new byte [] {4}, "4", 4 * theSize);
      DebugLog.log(kLogName, "put({4},\"4\",4):  " + DebugObject.getDebugString(SECache.getAll()) + kEOL);
      SECache.put(new byte [] {5}, "5", 5 * theSize);
      DebugLog.log(kLogName, "put({5},\"5\",5):  " + DebugObject.getDebugString(SECache.getAll()) + kEOL);
      
      // Reads of keys 1, 3 and 5 come between the two rounds of puts, so the logged contents can
      // be compared before and after them.
      SECache.getWithBlock(new byte [] {1});
      DebugLog.log(kLogName, "get({1}):  " + DebugObject.getDebugString(SECache.getAll()) + kEOL);
      SECache.getWithBlock(new byte [] {3});
      DebugLog.log(kLogName, "get({3}):  " + DebugObject.getDebugString(SECache.getAll()) + kEOL);
      SECache.getWithBlock(new byte [] {5});
      DebugLog.log(kLogName, "get({5}):  " + DebugObject.getDebugString(SECache.getAll()) + kEOL);
      
      // put logs a big put only when no old object comes back, so re-storing a key that is still
      // present writes no big-put line.
      SECache.put(new byte [] {1}, "1", 1 * theSize);
      DebugLog.log(kLogName, "put({1},\"1\",1):  " + DebugObject.getDebugString(SECache.getAll()) + kEOL);
      SECache.put(new byte [] {2}, "2", 2 * theSize);
      DebugLog.log(kLogName, "put({2},\"2\",2):  " + DebugObject.getDebugString(SECache.getAll()) + kEOL);
      SECache.put(new byte [] {5}, "5", 5 * theSize);
      DebugLog.log(kLogName, "put({5},\"5\",5):  " + DebugObject.getDebugString(SECache.getAll()) + kEOL);
      
      SECache.remove(new byte [] {2});
      DebugLog.log(kLogName, "remove({2}):  " + DebugObject.getDebugString(SECache.getAll()) + kEOL);
      SECache.remove(new byte [] {3});
      DebugLog.log(kLogName, "remove({3}):  " + DebugObject.getDebugString(SECache.getAll()) + kEOL);
      
      SECache.getWithBlock(new byte [] {1});
      DebugLog.log(kLogName, "get({1}):  " + DebugObject.getDebugString(SECache.getAll()) + kEOL);
      
      // clear() logs and requests garbage collection only if data remains.
      SECache.clear();
      DebugLog.log(kLogName, "clear():  " + DebugObject.getDebugString(SECache.getAll()) + kEOL);
      
      DebugLog.log(kLogName, kEOL + kEOL + kEOL);
    }
  
  ////////////////////////////////////////
  
  private static void run ()
    {
      testSECache();
  
      DebugLog.log(kLogName, kEOL + kEOL + kEOL);
      DebugLog.log(kLogName, "Completed successfully");
    }
  
  public static void main(String[] args)
    {
      // The inner finally closes logging even when run throws. The outer catch then prints the
      // report to stderr and exits with status 1.
      try {
        try {
          run();
        } finally {
          EventLog.closeAllLogging();
        }
      } catch (Throwable e) {
        System.err.println(ExceptionUtils.report(e));
        System.exit(1);
      }
    }
}
