/*
 * Runs every lookup of the exact and free hit stores against the live search definitions and logs
 * each result with its wall-clock time; nothing is asserted, so a person must read the log to
 * judge correctness. For each of up to the first 12 areas of a kind, it reads the key count, picks
 * a set of key indexes, and fetches the key for each index. Later passes reuse those keys and
 * indexes to map keys back to indexes, read hit and document counts, load hit chain records and
 * offsets, and read stats both by index and by key. The key array filled in the first pass is
 * shared by the passes after it, so that pass must stay first. main runs both tests through run,
 * closes all logging in a finally, and then reports any Throwable on standard error and exits with
 * status 1.
 */
package gov.nih.nlm.se3.data.HitStores;

import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.se3.core.SearchDefs.SearchDefs;
import gov.nih.nlm.se3.data.DataBeans.ExactHitStats;
import gov.nih.nlm.se3.data.DataBeans.FreeHitStats;
import gov.nih.nlm.se3.data.SearchDefs.SearchDefsStore;
import gov.nih.nlm.uncommon.rpc.log.DebugLog;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.util.DebugObject;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

/// Summary:    Test cases for HitStores
///-----------------------------------------------------------------------------
public class Tests extends ReportUtils {
    
    /// CONSTANTS:
    ///-------------------------------------------------------------------------
    static final String kLogName = "Tests";
    
    
    /// GLOBALS:
    ///-------------------------------------------------------------------------
    static SearchDefs gSearchDefs = null;
    
    
    /// FUNCTIONS:
    ///-------------------------------------------------------------------------
    public static void testExactHitStore() {
        DebugLog.log(kLogName, kEOL + kDivider);
        DebugLog.log(kLogName, "# Test ExactHitStore");
        DebugLog.log(kLogName, kDivider);
        DebugLog.log(kLogName, kEOL + kEOL + kEOL);
        
        // The definitions are fetched here as well as in run, so this public test also works when
        // called on its own, without run having set gSearchDefs first.
        gSearchDefs = SearchDefsStore.getSearchDefs();
        // Caps the areas tested at 12: with 20 exact areas only indexes 0 through 11 are
        // exercised, and with 5 areas all 5 are.
        int theNExactAreas = Math.min(12, gSearchDefs.getNExactAreas());
        for (int i = 0; i < theNExactAreas; i++) {
            ExactArea theExactArea = gSearchDefs.getExactArea(i);
            
            DebugLog.log(kLogName, kEOL);
            DebugLog.log(kLogName, "#------------------------------------------------");
            DebugLog.log(kLogName, "# Testing ExactHitStore:  " + theExactArea.getMinimalPartialName());
            DebugLog.log(kLogName, "#------------------------------------------------");
            DebugLog.log(kLogName, kEOL);
            
            // Times use System.currentTimeMillis, so a lookup that takes under a millisecond can
            // log a duration of zero.
            long theStartTime = System.currentTimeMillis();
            int theNKeys = ExactHitStore.getNKeysForArea(theExactArea);
            long theElapsedTime = System.currentTimeMillis() - theStartTime;
            DebugLog.log(kLogName, "getNKeysForArea(" + theExactArea.getMinimalPartialName() + "): " + theNKeys);
            DebugLog.log(kLogName, "  Time:  " + formatDuration(theElapsedTime));
            DebugLog.log(kLogName, kEOL);
            
            // The key indexes to probe come from a helper inherited from ReportUtils, given the
            // key count. theInterestingKeys is a parallel array of the same length, so slot j of
            // both arrays always refers to the same key.
            int[] theInterestingKeyDxs = selectIntsInRange(theNKeys);
            byte[][] theInterestingKeys = new byte[theInterestingKeyDxs.length][];
            
            for (int j = 0; j < theInterestingKeyDxs.length; j++) {
                long theStartTime1 = System.currentTimeMillis();
                // This pass must run before the others, because the round-trip loop and the by-key
                // stats loop read the keys stored here.
                theInterestingKeys[j] = ExactHitStore.getKeyForAreaAndKeyDx(theExactArea, theInterestingKeyDxs[j]);
                long theElapsedTime1 = System.currentTimeMillis() - theStartTime1;
                DebugLog.log(kLogName, "getKeyForAreaAndKeyDx(" + theExactArea.getMinimalPartialName() + "," + theInterestingKeyDxs[j] + "):");
                // Each key is logged twice, once through each of two DebugObject.getDebugString
                // overloads, so both renderings of the same bytes appear together.
                DebugLog.log(kLogName, DebugObject.getDebugString(2, 6, theInterestingKeys[j]));
                DebugLog.log(kLogName, "    " + DebugObject.getDebugString(theInterestingKeys[j]));
                DebugLog.log(kLogName, "  Time:  " + formatDuration(theElapsedTime1));
                DebugLog.log(kLogName, kEOL);
            }
            DebugLog.log(kLogName, kEOL);
            
            for (int j = 0; j < theInterestingKeyDxs.length; j++) {
                long theStartTime1 = System.currentTimeMillis();
                // Maps the key fetched for theInterestingKeyDxs[j] back to an index. The result is
                // only logged, so a reader must compare it with the index the key came from;
                // nothing checks that they match.
                int theKeyDx = ExactHitStore.getKeyDxForAreaAndKey(theExactArea, theInterestingKeys[j]);
                long theElapsedTime1 = System.currentTimeMillis() - theStartTime1;
                DebugLog.log(kLogName, "getKeyDxForAreaAndKey(" + theExactArea.getMinimalPartialName() + "," + DebugObject.getDebugString(theInterestingKeys[j]) + "):  " + theKeyDx);
                DebugLog.log(kLogName, "  Time:  " + formatDuration(theElapsedTime1));
                DebugLog.log(kLogName, kEOL);
            }
            DebugLog.log(kLogName, kEOL);
            
            for (int j = 0; j < theInterestingKeyDxs.length; j++) {
                long theStartTime1 = System.currentTimeMillis();
                // Counts are read by index only; the by-key path is exercised only for stats, in
                // the last loop.
                int theHitCount = ExactHitStore.getHitCountForAreaAndKeyDx(theExactArea, theInterestingKeyDxs[j]);
                long theElapsedTime1 = System.currentTimeMillis() - theStartTime1;
                DebugLog.log(kLogName, "getHitCountForAreaAndKeyDx(" + theExactArea.getMinimalPartialName() + "," + theInterestingKeyDxs[j] + "):  " + theHitCount);
                DebugLog.log(kLogName, "  Time:  " + formatDuration(theElapsedTime1));
                DebugLog.log(kLogName, kEOL);
            }
            DebugLog.log(kLogName, kEOL);
            
            for (int j = 0; j < theInterestingKeyDxs.length; j++) {
                long theStartTime1 = System.currentTimeMillis();
                int theDocCount = ExactHitStore.getDocCountForAreaAndKeyDx(theExactArea, theInterestingKeyDxs[j]);
                long theElapsedTime1 = System.currentTimeMillis() - theStartTime1;
                DebugLog.log(kLogName, "getDocCountForAreaAndKeyDx(" + theExactArea.getMinimalPartialName() + "," + theInterestingKeyDxs[j] + "):  " + theDocCount);
                DebugLog.log(kLogName, "  Time:  " + formatDuration(theElapsedTime1));
                DebugLog.log(kLogName, kEOL);
            }
            DebugLog.log(kLogName, kEOL);
            
            for (int j = 0; j < theInterestingKeyDxs.length; j++) {
                long theStartTime1 = System.currentTimeMillis();
                // The returned records are discarded, so this pass measures only how long the
                // chain fetch takes for each index.
                ExactHitStore.getExactHitChainRecordsForAreaAndKeyDx(theExactArea, theInterestingKeyDxs[j]);
                long theElapsedTime1 = System.currentTimeMillis() - theStartTime1;
                DebugLog.log(kLogName, "getExactHitChainRecordsForAreaAndKeyDx(" + theExactArea.getMinimalPartialName() + "," + theInterestingKeyDxs[j] + "):");
                DebugLog.log(kLogName, "  Time:  " + formatDuration(theElapsedTime1));
                DebugLog.log(kLogName, kEOL);
            }
            DebugLog.log(kLogName, kEOL);
            
            for (int j = 0; j < theInterestingKeyDxs.length; j++) {
                long theStartTime1 = System.currentTimeMillis();
                // As with the records pass, the offsets are discarded and only the elapsed time is
                // logged.
                ExactHitStore.getExactHitChainOffsetsForAreaAndKeyDx(theExactArea, theInterestingKeyDxs[j]);
                long theElapsedTime1 = System.currentTimeMillis() - theStartTime1;
                DebugLog.log(kLogName, "getExactHitChainOffsetsForAreaAndKeyDx(" + theExactArea.getMinimalPartialName() + "," + theInterestingKeyDxs[j] + "):");
                DebugLog.log(kLogName, "  Time:  " + formatDuration(theElapsedTime1));
                DebugLog.log(kLogName, kEOL);
            }
            DebugLog.log(kLogName, kEOL);
            
            for (int j = 0; j < theInterestingKeyDxs.length; j++) {
                long theStartTime1 = System.currentTimeMillis();
                // Stats are fetched by index here and by key in the next loop. Both are dumped
                // with the same formatting so the two results for slot j can be compared line by
                // line.
                ExactHitStats theExactHitStats = ExactHitStore.getExactHitStatsForAreaAndKeyDx(theExactArea, theInterestingKeyDxs[j]);
                long theElapsedTime1 = System.currentTimeMillis() - theStartTime1;
                DebugLog.log(kLogName, "getExactHitStatsForAreaAndKeyDx(" + theExactArea.getMinimalPartialName() + "," + theInterestingKeyDxs[j] + "):");
                DebugLog.log(kLogName, DebugObject.getDebugString(2, 6, theExactHitStats));
                DebugLog.log(kLogName, "  Time:  " + formatDuration(theElapsedTime1));
                DebugLog.log(kLogName, kEOL);
            }
            DebugLog.log(kLogName, kEOL);
            
            // Iterates theInterestingKeys, whose length equals theInterestingKeyDxs.length by
            // construction, so this loop covers the same slots as the loops above.
            for (int j = 0; j < theInterestingKeys.length; j++) {
                long theStartTime1 = System.currentTimeMillis();
                // Goes from the key straight to stats, so this lookup does not depend on
                // getKeyDxForAreaAndKey returning the right index.
                ExactHitStats theExactHitStats = ExactHitStore.getExactHitStatsForAreaAndKey(theExactArea, theInterestingKeys[j]);
                long theElapsedTime1 = System.currentTimeMillis() - theStartTime1;
                DebugLog.log(kLogName, "getExactHitStatsForAreaAndKey(" + theExactArea.getMinimalPartialName() + "," + DebugObject.getDebugString(theInterestingKeys[j]) + "):");
                DebugLog.log(kLogName, DebugObject.getDebugString(2, 6, theExactHitStats));
                DebugLog.log(kLogName, "  Time:  " + formatDuration(theElapsedTime1));
                DebugLog.log(kLogName, kEOL);
            }
            DebugLog.log(kLogName, kEOL);
        }
                
        // Spacer lines separate this test's output from whatever is logged next.
        DebugLog.log(kLogName, kEOL + kEOL + kEOL);
    }
    
    
    /**
     * Mirrors testExactHitStore step for step, using FreeArea and FreeHitStore in place of their
     * exact counterparts. Any change to the order or set of passes in one method likely needs the
     * same change in the other to keep their logs comparable.
     */
    public static void testFreeHitStore() {
        DebugLog.log(kLogName, kEOL + kDivider);
        DebugLog.log(kLogName, "# Test FreeHitStore");
        DebugLog.log(kLogName, kDivider);
        DebugLog.log(kLogName, kEOL + kEOL + kEOL);
        
        // Refetched for the same reason as in testExactHitStore: this method is public and may run
        // without run.
        gSearchDefs = SearchDefsStore.getSearchDefs();
        // The same cap of 12 applies, counted separately for free areas, so up to 12 free areas
        // are tested in addition to the exact ones.
        int theNFreeAreas = Math.min(12, gSearchDefs.getNFreeAreas());
        for (int i = 0; i < theNFreeAreas; i++) {
            FreeArea theFreeArea = gSearchDefs.getFreeArea(i);
            
            DebugLog.log(kLogName, kEOL);
            DebugLog.log(kLogName, "#------------------------------------------------");
            DebugLog.log(kLogName, "# Testing FreeHitStore:  " + theFreeArea.getMinimalPartialName());
            DebugLog.log(kLogName, "#------------------------------------------------");
            DebugLog.log(kLogName, kEOL);
            
            long theStartTime = System.currentTimeMillis();
            int theNKeys = FreeHitStore.getNKeysForArea(theFreeArea);
            long theElapsedTime = System.currentTimeMillis() - theStartTime;
            DebugLog.log(kLogName, "getNKeysForArea(" + theFreeArea.getMinimalPartialName() + "): " + theNKeys);
            DebugLog.log(kLogName, "  Time:  " + formatDuration(theElapsedTime));
            DebugLog.log(kLogName, kEOL);
            
            // Key indexes are chosen from the free area's own key count, so the slots probed
            // differ from those in the exact test whenever the counts differ.
            int[] theInterestingKeyDxs = selectIntsInRange(theNKeys);
            byte[][] theInterestingKeys = new byte[theInterestingKeyDxs.length][];
            
            for (int j = 0; j < theInterestingKeyDxs.length; j++) {
                long theStartTime1 = System.currentTimeMillis();
                // Fills the shared key array that the round-trip pass and the by-key stats pass
                // below read, so this loop must stay first.
                theInterestingKeys[j] = FreeHitStore.getKeyForAreaAndKeyDx(theFreeArea, theInterestingKeyDxs[j]);
                long theElapsedTime1 = System.currentTimeMillis() - theStartTime1;
                DebugLog.log(kLogName, "getKeyForAreaAndKeyDx(" + theFreeArea.getMinimalPartialName() + "," + theInterestingKeyDxs[j] + "):");
                DebugLog.log(kLogName, DebugObject.getDebugString(2, 6, theInterestingKeys[j]));
                DebugLog.log(kLogName, "    " + DebugObject.getDebugString(theInterestingKeys[j]));
                DebugLog.log(kLogName, "  Time:  " + formatDuration(theElapsedTime1));
                DebugLog.log(kLogName, kEOL);
            }
            DebugLog.log(kLogName, kEOL);
            
            for (int j = 0; j < theInterestingKeyDxs.length; j++) {
                long theStartTime1 = System.currentTimeMillis();
                // Only logged; a mismatch with theInterestingKeyDxs[j] shows up only when a person
                // reads the output.
                int theKeyDx = FreeHitStore.getKeyDxForAreaAndKey(theFreeArea, theInterestingKeys[j]);
                long theElapsedTime1 = System.currentTimeMillis() - theStartTime1;
                DebugLog.log(kLogName, "getKeyDxForAreaAndKey(" + theFreeArea.getMinimalPartialName() + "," + DebugObject.getDebugString(theInterestingKeys[j]) + "):  " + theKeyDx);
                DebugLog.log(kLogName, "  Time:  " + formatDuration(theElapsedTime1));
                DebugLog.log(kLogName, kEOL);
            }
            DebugLog.log(kLogName, kEOL);
            
            for (int j = 0; j < theInterestingKeyDxs.length; j++) {
                long theStartTime1 = System.currentTimeMillis();
                int theHitCount = FreeHitStore.getHitCountForAreaAndKeyDx(theFreeArea, theInterestingKeyDxs[j]);
                long theElapsedTime1 = System.currentTimeMillis() - theStartTime1;
                DebugLog.log(kLogName, "getHitCountForAreaAndKeyDx(" + theFreeArea.getMinimalPartialName() + "," + theInterestingKeyDxs[j] + "):  " + theHitCount);
                DebugLog.log(kLogName, "  Time:  " + formatDuration(theElapsedTime1));
                DebugLog.log(kLogName, kEOL);
            }
            DebugLog.log(kLogName, kEOL);
            
            for (int j = 0; j < theInterestingKeyDxs.length; j++) {
                long theStartTime1 = System.currentTimeMillis();
                int theDocCount = FreeHitStore.getDocCountForAreaAndKeyDx(theFreeArea, theInterestingKeyDxs[j]);
                long theElapsedTime1 = System.currentTimeMillis() - theStartTime1;
                DebugLog.log(kLogName, "getDocCountForAreaAndKeyDx(" + theFreeArea.getMinimalPartialName() + "," + theInterestingKeyDxs[j] + "):  " + theDocCount);
                DebugLog.log(kLogName, "  Time:  " + formatDuration(theElapsedTime1));
                DebugLog.log(kLogName, kEOL);
            }
            DebugLog.log(kLogName, kEOL);
            
            for (int j = 0; j < theInterestingKeyDxs.length; j++) {
                long theStartTime1 = System.currentTimeMillis();
                // The records are discarded; only the fetch time for each index reaches the log.
                FreeHitStore.getFreeHitChainRecordsForAreaAndKeyDx(theFreeArea, theInterestingKeyDxs[j]);
                long theElapsedTime1 = System.currentTimeMillis() - theStartTime1;
                DebugLog.log(kLogName, "getFreeHitChainRecordsForAreaAndKeyDx(" + theFreeArea.getMinimalPartialName() + "," + theInterestingKeyDxs[j] + "):");
                DebugLog.log(kLogName, "  Time:  " + formatDuration(theElapsedTime1));
                DebugLog.log(kLogName, kEOL);
            }
            DebugLog.log(kLogName, kEOL);
            
            for (int j = 0; j < theInterestingKeyDxs.length; j++) {
                long theStartTime1 = System.currentTimeMillis();
                // As with the records pass, the offsets are discarded and only the elapsed time is
                // logged.
                FreeHitStore.getFreeHitChainOffsetsForAreaAndKeyDx(theFreeArea, theInterestingKeyDxs[j]);
                long theElapsedTime1 = System.currentTimeMillis() - theStartTime1;
                DebugLog.log(kLogName, "getFreeHitChainOffsetsForAreaAndKeyDx(" + theFreeArea.getMinimalPartialName() + "," + theInterestingKeyDxs[j] + "):");
                DebugLog.log(kLogName, "  Time:  " + formatDuration(theElapsedTime1));
                DebugLog.log(kLogName, kEOL);
            }
            DebugLog.log(kLogName, kEOL);
            
            for (int j = 0; j < theInterestingKeyDxs.length; j++) {
                long theStartTime1 = System.currentTimeMillis();
                // By-index stats, to be read against the by-key stats logged for the same slot in
                // the next loop.
                FreeHitStats theFreeHitStats = FreeHitStore.getFreeHitStatsForAreaAndKeyDx(theFreeArea, theInterestingKeyDxs[j]);
                long theElapsedTime1 = System.currentTimeMillis() - theStartTime1;
                DebugLog.log(kLogName, "getFreeHitStatsForAreaAndKeyDx(" + theFreeArea.getMinimalPartialName() + "," + theInterestingKeyDxs[j] + "):");
                DebugLog.log(kLogName, DebugObject.getDebugString(2, 6, theFreeHitStats));
                DebugLog.log(kLogName, "  Time:  " + formatDuration(theElapsedTime1));
                DebugLog.log(kLogName, kEOL);
            }
            DebugLog.log(kLogName, kEOL);
            
            for (int j = 0; j < theInterestingKeys.length; j++) {
                long theStartTime1 = System.currentTimeMillis();
                // The key path skips the index lookup, so comparing this output with the by-index
                // stats checks both routes to the same entry.
                FreeHitStats theFreeHitStats = FreeHitStore.getFreeHitStatsForAreaAndKey(theFreeArea, theInterestingKeys[j]);
                long theElapsedTime1 = System.currentTimeMillis() - theStartTime1;
                DebugLog.log(kLogName, "getFreeHitStatsForAreaAndKey(" + theFreeArea.getMinimalPartialName() + "," + DebugObject.getDebugString(theInterestingKeys[j]) + "):");
                DebugLog.log(kLogName, DebugObject.getDebugString(2, 6, theFreeHitStats));
                DebugLog.log(kLogName, "  Time:  " + formatDuration(theElapsedTime1));
                DebugLog.log(kLogName, kEOL);
            }
            DebugLog.log(kLogName, kEOL);
        }
                
        DebugLog.log(kLogName, kEOL + kEOL + kEOL);
    }
    
    
    /**
     * Runs the exact test and then the free test. If either throws, the exception skips the
     * success message and reaches the catch in main.
     */
    private static void run() {
        // Sets the shared definitions once up front, although each test refetches them itself.
        gSearchDefs = SearchDefsStore.getSearchDefs();
        
        testExactHitStore();
        testFreeHitStore();
        
        DebugLog.log(kLogName, kEOL + kEOL + kEOL);
        // This message appears only when both tests finish without throwing.
        DebugLog.log(kLogName, "Completed successfully");
    }
    
    
    /**
     * Takes no arguments; theArgs is never read.
     */
    public static void main(String[] theArgs) {
        try {
            // The inner try/finally closes all logging whether run succeeds or fails, before the
            // outer catch sees any Throwable.
            try {
                run();
            }
            finally {
                // Runs on both success and failure, so the logs are closed before the process
                // exits.
                EventLog.closeAllLogging();
            }
        } catch (Throwable e) {
            // The failure goes to System.err rather than DebugLog because the finally above has
            // already closed all logging by the time this catch runs.
            System.err.println(ExceptionUtils.report(e));
            // A failure gives exit status 1; on success main returns normally, with no explicit
            // exit.
            System.exit(1);
        }
    }
}
