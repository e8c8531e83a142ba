/*
 * Runs the ingest pipeline as an ordered series of twelve named phases. It starts by wiping the
 * data directory, then chops sources and runs divide, mix, bake, words, expand, snippets, terms,
 * topics and reports, and ends with cleanup. The start and end phase come from the command line or
 * from preferences and are resolved to indexes by nameToPhase. Each phase runs only if its index
 * lies inside that inclusive range. After every step, clear drops the shared cache, the stores
 * owned by that phase's group and the earlier groups, and the recycled slice pools, so the next
 * step starts with that memory released.
 */
package gov.nih.nlm.se3.ingest.Ingest;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.se3.core.Versions.Versions;
import gov.nih.nlm.se3.data.Docs.DocOccrStore;
import gov.nih.nlm.se3.data.ExactTexts.ExactExpandStore;
import gov.nih.nlm.se3.data.ExactTexts.ExactInstStore;
import gov.nih.nlm.se3.data.ExactTexts.ExactMissingStore;
import gov.nih.nlm.se3.data.ExactTexts.ExactOccrStore;
import gov.nih.nlm.se3.data.FreeTokens.FreeInstStore;
import gov.nih.nlm.se3.data.FreeTokens.FreeMissingStore;
import gov.nih.nlm.se3.data.FreeTokens.FreeOccrStore;
import gov.nih.nlm.se3.data.FreeTokens.MultiOccrStatsStore;
import gov.nih.nlm.se3.data.HitStores.ExactHitStore;
import gov.nih.nlm.se3.data.HitStores.FreeHitStore;
import gov.nih.nlm.se3.data.SECache.SECache;
import gov.nih.nlm.se3.data.SavedData.SavedDocScoreStore;
import gov.nih.nlm.se3.data.SavedData.SavedExactHitStore;
import gov.nih.nlm.se3.data.SavedData.SavedFreeHitStore;
import gov.nih.nlm.se3.data.Terms.SynonymyStore;
import gov.nih.nlm.se3.data.Terms.TermInfoStore;
import gov.nih.nlm.se3.data.Terms.TermInstStore;
import gov.nih.nlm.se3.data.Words.CompoundStore;
import gov.nih.nlm.se3.data.Words.InflectionStore;
import gov.nih.nlm.se3.data.Words.StemmingStore;
import gov.nih.nlm.se3.data.Words.StopWordsStore;
import gov.nih.nlm.se3.data.Words.WordInfoStore;
import gov.nih.nlm.se3.ingest.Bake.Bake;
import gov.nih.nlm.se3.ingest.Chop.Chop;
import gov.nih.nlm.se3.ingest.Chop.GenerateStructure;
import gov.nih.nlm.se3.ingest.Divide.Apply;
import gov.nih.nlm.se3.ingest.Divide.Divide;
import gov.nih.nlm.se3.ingest.Divide.ValidateDefs;
import gov.nih.nlm.se3.ingest.ExpandIngest.ExactExpandIngest;
import gov.nih.nlm.se3.ingest.ExpandIngest.FreeExpandIngest;
import gov.nih.nlm.se3.ingest.Mix.Mix;
import gov.nih.nlm.se3.ingest.Reports.ReportsManager;
import gov.nih.nlm.se3.ingest.SnippetIngest.UsefulSnippetIngest;
import gov.nih.nlm.se3.ingest.TermsIngest.SemanticsIngest;
import gov.nih.nlm.se3.ingest.TermsIngest.SynonymyIngest;
import gov.nih.nlm.se3.ingest.TermsIngest.TermInstIngest;
import gov.nih.nlm.se3.ingest.TermsIngest.TermsIngest;
import gov.nih.nlm.se3.ingest.TopicsIngest.TopicsIngest;
import gov.nih.nlm.se3.ingest.WordsIngest.CompoundIngest;
import gov.nih.nlm.se3.ingest.WordsIngest.InflectionIngest;
import gov.nih.nlm.se3.ingest.WordsIngest.StemmingIngest;
import gov.nih.nlm.se3.ingest.WordsIngest.StopWordsIngest;
import gov.nih.nlm.se3.ingest.WordsIngest.WordsIngest;
import gov.nih.nlm.uncommon.io.DirUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.slice.ByteSlice;
import gov.nih.nlm.uncommon.store2.slice.CharSlice;
import gov.nih.nlm.uncommon.store2.slice.DoubleSlice;
import gov.nih.nlm.uncommon.store2.slice.IntSlice;
import gov.nih.nlm.uncommon.store2.slice.LongSlice;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

/**
****************************************************************************
** Essie Ingest.
**
**
*/

public class Ingest extends ReportUtils {



    static final String kLogName = "Ingest";
    static final String kIngestVersion = "Essie Ingest " + Versions.getIngestVersion();
    static final long kCacheSize = SECache.kCacheSize;

    /**
     * Source location list, passed only to the chop step.
     */
    public static final String kSourceDirList =
         Preferences.getString("se3.sources.source_dir_list");
    /**
     * Root directory that every step reads and writes, created at the start of run if it is
     * missing.
     */
    public static final String kDataDir =
           Preferences.getString("se3.data.data_dir");


    //  Phase names.

    public static final String kUnknownPhaseName    = "unknown";
    public static final String kCleanDirPhaseName   = "cleandir";
    public static final String kChopPhaseName       = "chop";
    public static final String kDividePhaseName     = "divide";
    public static final String kMixPhaseName        = "mix";
    public static final String kBakePhaseName       = "bake";
    public static final String kWordsPhaseName      = "words";
    public static final String kExpandPhaseName     = "expand";
    public static final String kSnippetsPhaseName   = "snippets";
    public static final String kTermsPhaseName      = "terms";
    public static final String kTopicsPhaseName     = "topics";
    public static final String kReportsPhaseName    = "reports";
    public static final String kCleanupPhaseName    = "cleanup";
    /**
     * Array position is the phase index: each name must sit at the index of its matching kXxxPhase
     * constant, because run compares nameToPhase results against those constants.
     * kUnknownPhaseName is not listed, so nameToPhase("unknown") returns -1.
     */
    public static final String[] kPhaseNames =
    {
        kCleanDirPhaseName,
        kChopPhaseName,
        kDividePhaseName,
        kMixPhaseName,
        kBakePhaseName,
        kWordsPhaseName,
        kExpandPhaseName,
        kSnippetsPhaseName,
        kTermsPhaseName,
        kTopicsPhaseName,
        kReportsPhaseName,
        kCleanupPhaseName
    };

    /**
     * Twelve with the current table, one past kCleanupPhase.
     */
    public static final int kNPhases          = kPhaseNames.length;

    /**
     * Sentinel that nameToPhase returns for any name not in kPhaseNames.
     */
    public static final int kUnknownPhase       = -1;
    public static final int kCleanDirPhase      =  0;
    public static final int kChopPhase          =  1;
    public static final int kDividePhase        =  2;
    public static final int kMixPhase           =  3;
    public static final int kBakePhase          =  4;
    public static final int kWordsPhase         =  5;
    public static final int kExpandPhase        =  6;
    public static final int kSnippetsPhase      =  7;
    public static final int kTermsPhase         =  8;
    public static final int kTopicsPhase        =  9;
    public static final int kReportsPhase       =  10;
    public static final int kCleanupPhase       =  11;

    /**
     * Default range used when the start name is "start"/"first" or the end name is "end"/"last",
     * covering every phase.
     */
    private static final int kFirstPhase        =  kCleanDirPhase;
    private static final int kLastPhase         =  kCleanupPhase;


    /**
     * Lowercased so that a preference value such as "START" still matches the exact-case "start"
     * test in run; command-line names are not lowercased.
     */
    static final String kStartPhaseName =
               Preferences.getString("se3.ingest.start_phase", "start")
               .toLowerCase();

    static final String kEndPhaseName =
               Preferences.getString("se3.ingest.end_phase", "end")
               .toLowerCase();

    /**
     * The search definitions drive validate, divide, apply, mix and bake; the topic definitions
     * are used only by the topics step.
     */
    static final String kSearchDefsFile = Preferences.getString("se3.ingest.search_defs_file");
    static final String kTopicDefsFile = Preferences.getString("se3.ingest.topic_defs_file");


    /**
     * An out-of-range index, including kUnknownPhase, throws a RuntimeException with the number
     * instead of an array index error.
     */
    public static String phaseToName(int inPhase) {

        if ((inPhase < 0) || (inPhase >= kPhaseNames.length)) {
            throw new RuntimeException("Unknown phase: " + inPhase);

        } else {
            return kPhaseNames[inPhase];
        }
    }

    /**
     * Linear, case-insensitive search returning the first matching index, e.g. "Bake" gives 4 and
     * "start" gives -1; a null name throws NullPointerException.
     */
    public static int nameToPhase(String inName) {

        int theResult = kUnknownPhase;

        for (int i = 0; i < kPhaseNames.length; i++) {
            if (inName.equalsIgnoreCase(kPhaseNames[i])) {
                theResult = i;
                break;
            }
        }

        return theResult;
    }

    /**
    **  Clears the caches and the stores built by the given phase and
    **  the phases after it, then the recycled slices.
    */

    public static void clear(int inPhase) {

        // The shared cache is emptied on every call, whatever the phase.
        SECache.clear();

        // Cases fall through, so a phase clears its own stores and every group listed below it.
        // For example, clear(kSnippetsPhase) drops the hit and expand stores, the word stores and
        // the bake stores, but keeps the term and saved stores. Cleandir, chop, divide and mix
        // reach default and clear no stores.
        switch (inPhase) {

            case (kCleanupPhase) :
                SavedDocScoreStore.clear();
                SavedExactHitStore.clear();
                SavedFreeHitStore.clear();
                // Fall through.

            case (kTermsPhase) :
            case (kTopicsPhase) :
            case (kReportsPhase) :
                TermInstStore.clear();
                SynonymyStore.clear();
                TermInfoStore.clear();
                // Fall through.

            case (kExpandPhase) :
            case (kSnippetsPhase) :
                FreeHitStore.clear();
                ExactExpandStore.clear();
                ExactHitStore.clear();
                // Fall through.

            case (kWordsPhase) :
                StemmingStore.clear();
                CompoundStore.clear();
                InflectionStore.clear();
                StopWordsStore.clear();
                WordInfoStore.clear();
                // Fall through.

            case (kBakePhase) :
                DocOccrStore.clear();
                ExactInstStore.clear();
                ExactMissingStore.clear();
                ExactOccrStore.clear();
                FreeInstStore.clear();
                FreeMissingStore.clear();
                FreeOccrStore.clear();
                MultiOccrStatsStore.clear();
                break;

            default:
                break;

        }

        System.gc();
        EventLog.logInfo(kLogName, "    Cleared Stores");
        // The slice pools for every primitive type are emptied on each call, after the stores have
        // been released.
        ByteSlice.clear();
        CharSlice.clear();
        IntSlice.clear();
        LongSlice.clear();
        DoubleSlice.clear();
        System.gc();
        EventLog.logInfo(kLogName, "    Cleared Recycled Byte Slices");
    }

    /**
     * A null argument means the matching preference value is used.
     */
    private static void run(String inStartPhaseName, String inEndPhaseName) throws Exception {

        long theStartTime = System.currentTimeMillis();
        EventLog.logInfo(kLogName, reportHeader(kIngestVersion, theStartTime, true));


        //  Set default start and end phases.

        String theStartPhaseName = kStartPhaseName;
        if (inStartPhaseName != null) {
            theStartPhaseName = inStartPhaseName;
        }

        String theEndPhaseName = kEndPhaseName;
        if (inEndPhaseName != null) {
            theEndPhaseName = inEndPhaseName;
        }


        //  Check legality of argument range.

        int theStartPhase = kFirstPhase;
        // Exact-case sentinels: "Start" passed on the command line is not matched here and then
        // fails in nameToPhase, which does not know it.
        if ((theStartPhaseName.equals("start")) ||
            (theStartPhaseName.equals("first"))) {

            //  Ignore.

        } else {
            // A bad name throws before any directory or store work. No check orders start against
            // end; if start lies after end, every phase test fails and only directory creation and
            // CopyConfig run.
            theStartPhase = nameToPhase(theStartPhaseName);
            if (theStartPhase == kUnknownPhase) {
                throw new RuntimeException("Unknown ingest start phase:  " + theStartPhaseName);

            }
        }

        int theEndPhase = kLastPhase;
        if ((theEndPhaseName.equals("end")) ||
            (theEndPhaseName.equals("last"))) {

            //  Ignore.

        } else {
            theEndPhase = nameToPhase(theEndPhaseName);
            if (theEndPhase == kUnknownPhase) {
                throw new RuntimeException("Unknown ingest end phase:  " + theEndPhaseName);

            }
        }


        //  Everything looks good.

        EventLog.logInfo(kLogName, "Start phase:  " + theStartPhaseName);
        EventLog.logInfo(kLogName, "End phase:    " + theEndPhaseName);

        // Any failure is logged here and rethrown, so the completion footer is written only on
        // success.
        try {

            //  Make sure the data dir exists.

            DirUtils.makeDir(kDataDir, false);


            //  Remove the existing store and the index.

            if ((theStartPhase <= kCleanDirPhase) && (theEndPhase >= kCleanDirPhase)) {
                (new CleanDir(kDataDir)).work();
                // Cleandir falls into the default branch of clear, so only the cache and slice
                // pools are emptied.
                clear(kCleanDirPhase);
            }

            (new CopyConfig(kDataDir)).work();
            // CopyConfig sits outside every phase test, so it runs on each invocation, even one
            // limited to, say, "reports".
            clear(kCleanDirPhase);


            //  Execute the chop phase operation.

            if ((theStartPhase <= kChopPhase) && (theEndPhase >= kChopPhase)) {
                (new Chop(kSourceDirList, kDataDir)).ingest();
                // Clearing follows each sub-step rather than only the end of the phase, so memory
                // is released between chop and structure generation.
                clear(kChopPhase);

                (new GenerateStructure(kDataDir)).ingest();
                clear(kChopPhase);
            }



            //  Perform the divide operation.

            if ((theStartPhase <= kDividePhase) && (theEndPhase >= kDividePhase)) {

                (new ValidateDefs(kSearchDefsFile, kDataDir)).ingest();
                clear(kDividePhase);

                (new Divide(kSearchDefsFile, kDataDir)).ingest();
                clear(kDividePhase);

                (new Apply(kSearchDefsFile, kDataDir)).ingest();
                clear(kDividePhase);
            }


            // Inclusive range test: with start "divide" (2) and end "bake" (4), mix (3) runs
            // because 2 <= 3 <= 4.
            if ((theStartPhase <= kMixPhase) && (theEndPhase >= kMixPhase)) {
                (new Mix(kSearchDefsFile, kDataDir)).ingest();
                clear(kMixPhase);
            }

            if ((theStartPhase <= kBakePhase) && (theEndPhase >= kBakePhase)) {
                (new Bake(kSearchDefsFile, kDataDir)).ingest();
                // Releases the document, exact and free occurrence stores and the multi-occurrence
                // stats.
                clear(kBakePhase);
            }


            //  Do the words ingest.

            if ((theStartPhase <= kWordsPhase) && (theEndPhase >= kWordsPhase)) {

                (new WordsIngest(kDataDir)).ingest();
                // After each word sub-step, clear(kWordsPhase) drops all word stores and, by
                // fall-through, the bake stores as well.
                clear(kWordsPhase);

                (new StopWordsIngest(kDataDir)).ingest();
                clear(kWordsPhase);

                (new InflectionIngest(kDataDir)).ingest();
                clear(kWordsPhase);

                (new CompoundIngest(kDataDir)).ingest();
                clear(kWordsPhase);

                (new StemmingIngest(kDataDir)).ingest();
                clear(kWordsPhase);
            }


            //  Do the exact and free expand ingest.

            if ((theStartPhase <= kExpandPhase) && (theEndPhase >= kExpandPhase)) {

                (new ExactExpandIngest(kDataDir)).ingest();
                // Clears the hit and expand stores plus the word and bake groups between the exact
                // and free expansions.
                clear(kExpandPhase);

                (new FreeExpandIngest(kDataDir)).ingest();
                clear(kExpandPhase);
            }


            //  Do the snippet ingest.

            if ((theStartPhase <= kSnippetsPhase) && (theEndPhase >= kSnippetsPhase)) {
                (new UsefulSnippetIngest(kDataDir)).ingest();
                // Snippets share the expand group in clear, so the same stores are released here.
                clear(kSnippetsPhase);
            }


            //  Do the semantic ingest.

            if ((theStartPhase <= kTermsPhase) && (theEndPhase >= kTermsPhase)) {

                (new SemanticsIngest(kDataDir)).ingest();
                // Topics and reports share this clear group, so term, synonymy and term-info
                // stores are dropped after every term sub-step.
                clear(kTermsPhase);

                (new TermsIngest(kDataDir)).ingest();
                clear(kTermsPhase);

                (new SynonymyIngest(kDataDir)).ingest();
                clear(kTermsPhase);

                (new TermInstIngest(kDataDir)).ingest();
                clear(kTermsPhase);
            }


            if ((theStartPhase <= kTopicsPhase) && (theEndPhase >= kTopicsPhase)) {
                (new TopicsIngest(kTopicDefsFile, kDataDir)).ingest();
                clear(kTopicsPhase);
            }


            //  Do the reports ingest.

            if ((theStartPhase <= kReportsPhase) && (theEndPhase >= kReportsPhase)) {

                // Reports are driven through static ReportsManager calls rather than ingest
                // objects, with standard reports built before custom ones.
                ReportsManager.ingestReports();
                clear(kReportsPhase);

                ReportsManager.customReports();
                clear(kReportsPhase);
            }


            //  Do the cleanup phase operation.

            if ((theStartPhase <= kCleanupPhase) && (theEndPhase >= kCleanupPhase)) {
                (new Cleanup(kDataDir)).work();
                // The cleanup group falls through every case, so this releases all stores,
                // including the saved score and hit stores.
                clear(kCleanupPhase);
            }

            EventLog.logInfo(kLogName, reportFooter("Completed " + kIngestVersion, theStartTime));

        } catch (Exception e) {
            EventLog.logException(kLogName, e);
            // Rethrown so main can report the failure and exit with a non-zero status.
            throw e;
        }
    }

    /**
    *** Program entry point.
    */

    public static void main(String[] args) {

        // The outer catch takes any Throwable, including one raised while logging is closed.
        try {
            try {
                // args[0] is the start phase and args[1] the end phase; missing arguments stay
                // null, so run uses the preferences, and any further arguments are ignored.
                String theStartStage = null;
                String theEndStage = null;

                if (args.length > 0) {
                    theStartStage = args[0];
                }

                if (args.length > 1) {
                    theEndStage = args[1];
                }

                run(theStartStage, theEndStage);

            } finally {
                // Logging is closed on both success and failure, so a later error report goes to
                // standard error, not the log.
                EventLog.closeAllLogging();
            }

        } catch (Throwable e) {
            System.err.println(ExceptionUtils.report(e));
        
            //  Sleep a bit so the errors get seen.

            try {
                // Pauses ten seconds before exiting with status 1 so the printed report stays
                // visible.
                Thread.sleep(10 * 1000);

            } catch (Exception e2) {
            }
            
            System.exit(1);
            
        }
        
        
        try {
            Thread.sleep(1000);

        } catch (Exception e) {
        }
                
        // System.exit ends the process even if non-daemon threads are still running.
        System.exit(0);
    }
}
