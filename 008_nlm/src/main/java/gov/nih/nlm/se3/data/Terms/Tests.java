/*
 * Drives checks and printouts over the term, concept, synonymy, stop-word and per-area
 * term-instance stores, and scans one free area for common words. run first fills the two static
 * fields with the search definitions and semantics, then passes the TREATMENT free area to the
 * common-word scan. main wraps run so that logging is closed whether it succeeds or fails, and any
 * throwable ends the process with exit status 1. The info and synonymy dumps print to standard
 * output. The term-instance test writes through the debug log and throws as soon as a term index
 * fails its round trip.
 */
package gov.nih.nlm.se3.data.Terms;

import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.se3.core.SearchDefs.SearchDefs;
import gov.nih.nlm.se3.core.Semantics.Semantics;
import gov.nih.nlm.se3.core.TermInfoBeans.ConceptInfo;
import gov.nih.nlm.se3.core.TermInfoBeans.TermInfo;
import gov.nih.nlm.se3.data.Contraction.Contraction;
import gov.nih.nlm.se3.data.DataBeans.TermContraction;
import gov.nih.nlm.se3.data.DataBeans.TermInstStats;
import gov.nih.nlm.se3.data.DataBeans.TermOccrStats;
import gov.nih.nlm.se3.data.SearchDefs.SearchDefsStore;
import gov.nih.nlm.se3.data.Semantics.SemanticsStore;
import gov.nih.nlm.se3.data.Terms.Structure.TermInstStructure;
import gov.nih.nlm.se3.data.Words.StopWordsStore;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.rpc.log.DebugLog;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.store2.plain.ByteRAMStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.util.DebugObject;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.util.StringTokenizer;

/**
 * Extends ReportUtils so that the unqualified helpers used below (rightPad, leftPad, cut,
 * formatDuration, selectIntsInRange, kEOL, kDivider) resolve to members of that class or its
 * ancestors.
 */
public class Tests extends ReportUtils {

    /**
     * Channel name passed to every DebugLog.log call in testTermInst.
     */
    static final String  kLogName  = "Tests";

    /**
     * Null until run assigns it. testTermInst reads its free areas, so calling that method before
     * run throws a NullPointerException.
     */
    static SearchDefs gSearchDefs = null;
    /**
     * Null until run assigns it. The two info dumps use it to turn stored semantic type and group
     * numbers into names, so they too need run to have set it.
     */
    static Semantics  gSemantics  = null;


//*****************************************************************************
//***** TermInfos
//*****************************************************************************

    private static void testTermInfos () {
        // Samples 100 terms evenly spread over the whole store instead of walking all of them.
        int theNTerms = TermInfoStore.getNTerms();

        for (int i = 0; i < 100; i++) {
            // The long cast keeps i * theNTerms from overflowing int on large stores. For example,
            // with 30,000,000 terms and i = 99 the product is 2,970,000,000, and the result is
            // 29,700,000. With 250 terms, i = 37 gives index 92. Fewer than 100 terms makes some
            // indexes repeat.
            int theIndex = (int)((long)i * theNTerms / 100);

            // Every getter takes the same index, so the five values describe one term.
            String   theTerm = TermInfoStore.getBestTerm(theIndex);
            byte[] theSemanticTypeNs = TermInfoStore.getSemanticTypeNs(theIndex);
            byte[] theSemanticGroupNs = TermInfoStore.getSemanticGroupNs(theIndex);
            int[] theCUINs = TermInfoStore.getCUINs(theIndex);
            int theMeshN = TermInfoStore.getMeshN(theIndex);

            System.out.println();
            System.out.println("Term " + (i + 1) + ":  \"" + theTerm + "\"");

            System.out.print("  Semantic Types:    ");
            for (int j = 0; j < theSemanticTypeNs.length; j++) {
                // Stored numbers are signed bytes. Masking with 0x0ff maps them to 0..255, for
                // example byte -56 becomes 200, before the name lookup. Without the mask, numbers
                // above 127 would be passed as negatives.
                System.out.print("    " + gSemantics.getType(0x0ff & theSemanticTypeNs[j]).getName());
            }
            System.out.println();

            // Group numbers are unpacked the same way as type numbers, but are looked up with
            // getGroup instead of getType.
            System.out.print("  Semantic Groups:   ");
            for (int j = 0; j < theSemanticGroupNs.length; j++) {
                System.out.print("    " + gSemantics.getGroup(0x0ff & theSemanticGroupNs[j]).getName());
            }
            System.out.println();

            System.out.print("  CUIs:              ");
            for (int j = 0; j < theCUINs.length; j++) {
                // Each stored concept number is turned back into its CUI string for display.
                System.out.print("    " + ConceptInfo.cuinToCUI(theCUINs[j]));
            }
            System.out.println();

            // A term carries a single MeSH number here, unlike a concept, which carries an array
            // of them.
            System.out.println("  MeshIds:           " + ConceptInfo.meshNToMeshId(theMeshN));
        }
    }


//*****************************************************************************
//***** ConceptInfos
//*****************************************************************************

    private static void testConceptInfos () {
        // Sampled the same way as testTermInfos: 100 concept indexes at i * count / 100, computed
        // in long.
        int theNConcepts = ConceptInfoStore.getNConcepts();

        for (int i = 0; i < 100; i++) {
            int theIndex = (int)((long)i * theNConcepts / 100);

            // All four getters share theIndex, so each printed block describes one concept.
            String   theCUI = ConceptInfoStore.getCUI(theIndex);
            byte  [] theSemanticTypeNs = ConceptInfoStore.getSemanticTypeNs(theIndex);
            byte  [] theSemanticGroupNs = ConceptInfoStore.getSemanticGroupNs(theIndex);
            int   [] theMeshNs = ConceptInfoStore.getMeshNs(theIndex);

            System.out.println();
            System.out.println("Concept " + (i + 1) + ":  \"" + theCUI + "\"");

            System.out.print("  Semantic Types:    ");
            for (int j = 0; j < theSemanticTypeNs.length; j++) {
                // The same 0..255 unmasking as in testTermInfos, here applied to the concept's
                // type numbers.
                System.out.print("    " + gSemantics.getType(0x0ff & theSemanticTypeNs[j]).getName());
            }
            System.out.println();

            System.out.print("  Semantic Groups:   ");
            for (int j = 0; j < theSemanticGroupNs.length; j++) {
                System.out.print("    " + gSemantics.getGroup(0x0ff & theSemanticGroupNs[j]).getName());
            }
            System.out.println();

            System.out.print("  MeshNs:            ");
            for (int j = 0; j < theMeshNs.length; j++) {
                // Each MeSH number is converted to its identifier string. An empty array prints
                // only the label.
                System.out.print("    " + ConceptInfo.meshNToMeshId(theMeshNs[j]));
            }
            System.out.println();
        }
    }


//*****************************************************************************
//***** Synonymy
//*****************************************************************************

    private static void testSynonymy () {

        // The fixed inputs include case, comma-inverted, apostrophe, hyphen and spacing variants
        // of the same phrases, for example five forms around "middle age", so their normalized
        // forms can be compared side by side.
        String[] kTerms = {

            "vitamin",
            "vitamin a",
            "vitamin e",
            "xray",
            "esr1",

            "Hearing loss, partial",

            "Deafness",
            "myocardial infarction",
            "Heart attack",
            "attack, heart",
            "Hurt ankle",
            "Hertz frequency",
            "Color map",
            "Efficacy Data",
            "Bacterial infection",
            "Alzheimer's disease",
            "non-hodgkin's lymphoma",

            "middle-aged",
            "middle-age",
            "middle aged",
            "middle age",
            "midlife"

        };

        System.out.println();

        for (int i = 0; i < kTerms.length; i++) {
            String theTerm = kTerms[i];

            // The contraction holds the normalized form printed next, and it is the key for every
            // synonymy lookup below.
            TermContraction theTermContraction = Contraction.getTermContraction(theTerm);

            System.out.println();
            System.out.println("Term " + (i + 1) + ":  \"" + theTerm + "\"  --Norm-->  \"" + theTermContraction.getNormTerm() + "\"");


            // When this is false, nothing else is printed for the term except the closing blank
            // line.
            boolean theHasSynonyms = SynonymyStore.hasSynonymsForContraction(theTermContraction);
            if (!theHasSynonyms) {
                System.out.println("  Does not have synonyms");
            }
            else {
                System.out.println("  Has synonyms");


                // All term synonyms by synonymy

                TermContraction[] theVariants = SynonymyStore.getSynonyms(theTermContraction, true);

                // The true flag passed to getSynonyms is forwarded as is. Each variant is printed
                // with its raw and normalized text.
                System.out.println("  Synonyms:");

                for (int j = 0; j < theVariants.length; j++) {
                    // Both texts are cut to at most 60 characters and the quoted raw term is
                    // right-padded to 60, so the normalized column roughly lines up across rows.
                    System.out.println("    " + (j + 1) + "  " + rightPad("\"" + cut(theVariants[j].getTerm(), 60) + "\"", 60) + "  --Norm-->  " + "\"" + cut(theVariants[j].getNormTerm(), 60) + "\"");
                }


                // Concepts

                int[] theConcepts = SynonymyStore.getConceptsForContraction(theTermContraction);
                // The per-concept breakdown is printed only for ambiguous terms. A term mapping to
                // one concept, or none, skips it.
                if (theConcepts.length > 1) {

                    System.out.println("  Has " + theConcepts.length + " concepts");

                    for (int j = 0; j < theConcepts.length; j++) {
                        System.out.println("  Concept " + (j + 1) + ":");

                        // Norm Entry Terms

                        System.out.println("    Norm Entry Terms:");

                        // theVariants is reused for the normalized entry terms of this concept.
                        // Only their normalized text is printed.
                        theVariants = SynonymyStore.getNormTermContractionsForConcept(theConcepts[j]);

                        for (int k = 0; k < theVariants.length; k++) {
                            System.out.println("      " + (k + 1) + "  " + rightPad("\"" + cut(theVariants[k].getNormTerm(), 60) + "\"", 60));
                        }


                        // Entry Terms

                        System.out.println("    Synonyms (display & search):");

                        // theVariants is reused again, this time for the concept's best terms,
                        // which are printed with both raw and normalized text.
                        theVariants = SynonymyStore.getBestTermContractionsForConcept(theConcepts[j]);

                        for (int k = 0; k < theVariants.length; k++) {
                            System.out.println("      " + (k + 1) + "  " + rightPad("\"" + cut(theVariants[k].getTerm(), 60) + "\"", 60) + "  --Norm-->  " + "\"" + cut(theVariants[k].getNormTerm(), 60) + "\"");
                        }
                    }
                }
            }
            System.out.println();
        }
    }


//*****************************************************************************
//***** StopWords
//*****************************************************************************

    private static void testSynonymyStopWords () {
        // Every stop word is normalized and checked against synonymy. The method passes silently
        // only if none of them has synonyms.
        String[] theStopWords = StopWordsStore.getStopWords();

        for (int i = 0; i < theStopWords.length; i++) {

            TermContraction theTermContraction = Contraction.getTermContraction(theStopWords[i]);

            // The stop word is looked up by its normalized contraction, so a synonym found under
            // the normalized form also counts.
            if (SynonymyStore.hasSynonymsForContraction(theTermContraction)) {

                TermContraction[] theVariants = SynonymyStore.getSynonyms(theTermContraction, true);

                System.out.println("  Synonyms:");

                for (int j = 0; j < theVariants.length; j++) {
                    System.out.println("    " + (j + 1) + "  " + "\"" + theVariants[j].getTerm() + "\"");
                }

                // The offending word's synonyms are printed first, then the run is stopped at the
                // first stop word with synonymy.
                throw new RuntimeException("Stopword has synonymy:  " + theStopWords[i]);
            }
        }
    }


//*****************************************************************************
//***** Test TermInstStore
//*****************************************************************************

    public static void testTermInst () {

        // The header is written before any free area is checked, so even an empty run leaves a
        // marker in the log.
        DebugLog.log(kLogName, kEOL + kDivider);
        DebugLog.log(kLogName, "# Test TermInstStore");
        DebugLog.log(kLogName, kDivider);
        DebugLog.log(kLogName, kEOL + kEOL + kEOL);


        // At most the first 12 free areas are checked.
        int theNFreeAreas = Math.min(12, gSearchDefs.getNFreeAreas());

        for (int i = 0; i < theNFreeAreas; i++) {
            FreeArea theFreeArea = gSearchDefs.getFreeArea(i);


            DebugLog.log(kLogName, kEOL);
            DebugLog.log(kLogName, "#------------------------------------------------");
            DebugLog.log(kLogName, "# Testing TermInstStore:  " + theFreeArea.getMinimalPartialName());
            DebugLog.log(kLogName, "#------------------------------------------------");
            DebugLog.log(kLogName, kEOL);



            // Each store call below is timed alone with wall-clock milliseconds, so fast lookups
            // usually report zero.
            long theStartTime = System.currentTimeMillis();
            int theNTermsForArea = TermInstStore.getNTermsForArea(theFreeArea);
            long theElapsedTime = System.currentTimeMillis() - theStartTime;

            DebugLog.log(kLogName, "getNTermsForArea(" + theFreeArea.getMinimalPartialName() + "):" + "  " + theNTermsForArea);
            DebugLog.log(kLogName, "  Time:  " + formatDuration(theElapsedTime));
            DebugLog.log(kLogName, kEOL);
            DebugLog.log(kLogName, kEOL);


            // The sampled term indexes drive every per-term check below. Index j in the terms, hit
            // counts and other arrays refers to theInterestingTermDxs[j].
            int[] theInterestingTermDxs = selectIntsInRange(theNTermsForArea);
            String[] theInterestingTerms = new String[theInterestingTermDxs.length];

            for (int j = 0; j < theInterestingTermDxs.length; j++) {
                long theStartTime2 = System.currentTimeMillis();
                String theTerm = TermInstStore.getTermForAreaAndTermDx(theFreeArea, theInterestingTermDxs[j]);
                long theElapsedTime2 = System.currentTimeMillis() - theStartTime2;

                DebugLog.log(kLogName, "getTermForAreaAndTermDx(" + theFreeArea.getMinimalPartialName() + "," + theInterestingTermDxs[j] + "):  " + "\"" + theTerm + "\"");
                DebugLog.log(kLogName, "  Time:  " + formatDuration(theElapsedTime2));
                DebugLog.log(kLogName, kEOL);

                // The fetched terms are kept so the reverse lookup further down can test the round
                // trip.
                theInterestingTerms[j] = theTerm;
            }
            DebugLog.log(kLogName, kEOL);


            {
            long theStartTime2 = System.currentTimeMillis();
            // The batch call gets the same indexes as the single lookups above, so its output can
            // be compared by eye. Only the first 30 results are listed.
            String[] theTerms = TermInstStore.getTermsForAreaAndTermDxs(theFreeArea, theInterestingTermDxs);
            long theElapsedTime2 = System.currentTimeMillis() - theStartTime2;

            DebugLog.log(kLogName, "getTermsForAreaAndTermDxs(" + theFreeArea.getMinimalPartialName() + "," + DebugObject.getDebugString(theInterestingTermDxs) + "):");
            for (int j = 0; j < Math.min(30, theTerms.length); j++) {
                DebugLog.log(kLogName, "  [" + j + "]  " + "\"" + theTerms[j] + "\"");
            }
            if (theTerms.length > 30) {
                DebugLog.log(kLogName, "  ...");
            }
            DebugLog.log(kLogName, "  Time:  " + formatDuration(theElapsedTime2));
            DebugLog.log(kLogName, kEOL);
            DebugLog.log(kLogName, kEOL);
            }


            for (int j = 0; j < theInterestingTerms.length; j++) {
                long theStartTime2 = System.currentTimeMillis();
                // The reverse lookup must give back the index the term came from.
                int theTermDx = TermInstStore.getTermDxForAreaAndTerm(theFreeArea, theInterestingTerms[j]);
                long theElapsedTime2 = System.currentTimeMillis() - theStartTime2;

                DebugLog.log(kLogName, "getTermDxForAreaAndTerm(" + theFreeArea.getMinimalPartialName() + "," + "\"" + theInterestingTerms[j] + "\"" + "):  " + theTermDx);
                DebugLog.log(kLogName, "  Time:  " + formatDuration(theElapsedTime2));
                DebugLog.log(kLogName, kEOL);

                // Any mismatch between the index sampled and the index returned ends the whole
                // run. An area with two indexes resolving to the same term string would fail here.
                if (theTermDx != theInterestingTermDxs[j]) {
                    throw new RuntimeException("TermDx --> Term --> TermDx failed");
                }
            }
            DebugLog.log(kLogName, kEOL);


            // The hit counts are gathered into this array but only logged. Nothing later reads the
            // array.
            int[] theInterestingHitCounts = new int[theInterestingTerms.length];

            for (int j = 0; j < theInterestingTerms.length; j++) {
                long theStartTime2 = System.currentTimeMillis();
                int theHitCount = TermInstStore.getHitCountForAreaAndTermDx(theFreeArea, theInterestingTermDxs[j]);
                long theElapsedTime2 = System.currentTimeMillis() - theStartTime2;

                DebugLog.log(kLogName, "getHitCountForAreaAndTermDx(" + theFreeArea.getMinimalPartialName() + "," + theInterestingTermDxs[j] + "):  " + theHitCount);
                DebugLog.log(kLogName, "  Time:  " + formatDuration(theElapsedTime2));
                DebugLog.log(kLogName, kEOL);

                theInterestingHitCounts[j] = theHitCount;
            }
            DebugLog.log(kLogName, kEOL);


            for (int j = 0; j < theInterestingTerms.length; j++) {
                long theStartTime2 = System.currentTimeMillis();
                int theDocCount = TermInstStore.getDocCountForAreaAndTermDx(theFreeArea, theInterestingTermDxs[j]);
                long theElapsedTime2 = System.currentTimeMillis() - theStartTime2;

                DebugLog.log(kLogName, "getDocCountForAreaAndTermDx(" + theFreeArea.getMinimalPartialName() + "," + theInterestingTermDxs[j] + "):  " + theDocCount);
                DebugLog.log(kLogName, "  Time:  " + formatDuration(theElapsedTime2));
                DebugLog.log(kLogName, kEOL);
            }
            DebugLog.log(kLogName, kEOL);


            for (int j = 0; j < theInterestingTerms.length; j++) {
                long theStartTime2 = System.currentTimeMillis();
                // The score count is a double, unlike the hit and document counts, which are ints.
                double theScoreCount = TermInstStore.getScoreCountForAreaAndTermDx(theFreeArea, theInterestingTermDxs[j]);
                long theElapsedTime2 = System.currentTimeMillis() - theStartTime2;

                DebugLog.log(kLogName, "getScoreCountForAreaAndTermDx(" + theFreeArea.getMinimalPartialName() + "," + theInterestingTermDxs[j] + "):  " + theScoreCount);
                DebugLog.log(kLogName, "  Time:  " + formatDuration(theElapsedTime2));
                DebugLog.log(kLogName, kEOL);
            }
            DebugLog.log(kLogName, kEOL);


            {
            long theStartTime2 = System.currentTimeMillis();
            // The whole unique term list is fetched and timed, but only the first 30 entries are
            // logged.
            String[] theTerms = TermInstStore.getUniqueTermsForArea(theFreeArea, TermInstStructure.kOrderedByTerm);
            long theElapsedTime2 = System.currentTimeMillis() - theStartTime2;

            DebugLog.log(kLogName, "getUniqueTermsForArea(" + theFreeArea.getMinimalPartialName() + "," + "OrderedBy." + "kTerm" + "):");
            for (int j = 0; j < Math.min(30, theTerms.length); j++) {
                DebugLog.log(kLogName, "  [" + j + "]  " + "\"" + theTerms[j] + "\"");
            }
            if (theTerms.length > 30) {
                DebugLog.log(kLogName, "  ...");
            }
            DebugLog.log(kLogName, "  Time:  " + formatDuration(theElapsedTime2));
            DebugLog.log(kLogName, kEOL);
            DebugLog.log(kLogName, kEOL);
            }


            {
            long theStartTime2 = System.currentTimeMillis();
            String[] theTerms = TermInstStore.getUniqueTermsForArea(theFreeArea, TermInstStructure.kOrderedByHitCount);
            long theElapsedTime2 = System.currentTimeMillis() - theStartTime2;

            DebugLog.log(kLogName, "getUniqueTermsForArea(" + theFreeArea.getMinimalPartialName() + "," + "OrderedBy." + "kHitCount" + "):");
            for (int j = 0; j < Math.min(30, theTerms.length); j++) {
                // The hit count is fetched again for each listed term through a term-to-index
                // lookup, so the log shows whether the order matches the counts. These extra calls
                // are outside the timed span.
                DebugLog.log(kLogName, "  [" + j + "]" + "  " +  TermInstStore.getHitCountForAreaAndTermDx(theFreeArea, TermInstStore.getTermDxForAreaAndTerm(theFreeArea, theTerms[j])) + "  \"" + theTerms[j] + "\"");
            }
            if (theTerms.length > 30) {
                DebugLog.log(kLogName, "  ...");
            }
            DebugLog.log(kLogName, "  Time:  " + formatDuration(theElapsedTime2));
            DebugLog.log(kLogName, kEOL);
            DebugLog.log(kLogName, kEOL);
            }


            {
            long theStartTime2 = System.currentTimeMillis();
            String[] theTerms = TermInstStore.getUniqueTermsForArea(theFreeArea, TermInstStructure.kOrderedByScoreCount);
            long theElapsedTime2 = System.currentTimeMillis() - theStartTime2;

            DebugLog.log(kLogName, "getUniqueTermsForArea(" + theFreeArea.getMinimalPartialName() + "," + "OrderedBy." + "kScoreCount" + "):");
            for (int j = 0; j < Math.min(30, theTerms.length); j++) {
                // Same check as the hit-count listing, this time printing score counts next to the
                // terms ordered by score count.
                DebugLog.log(kLogName, "  [" + j + "]" + "  " +  TermInstStore.getScoreCountForAreaAndTermDx(theFreeArea, TermInstStore.getTermDxForAreaAndTerm(theFreeArea, theTerms[j])) + "  \"" + theTerms[j] + "\"");
            }
            if (theTerms.length > 30) {
                DebugLog.log(kLogName, "  ...");
            }
            DebugLog.log(kLogName, "  Time:  " + formatDuration(theElapsedTime2));
            DebugLog.log(kLogName, kEOL);
            DebugLog.log(kLogName, kEOL);
            }


            for (int j = 0; j < theInterestingTerms.length; j++) {
                long theStartTime2 = System.currentTimeMillis();
                // Fetched by index. The next loop fetches the same stats by term string, so the
                // two blocks should match entry for entry.
                TermOccrStats theTermOccrStats = TermInstStore.getTermOccrStatsForAreaAndTermDx(theFreeArea, theInterestingTermDxs[j]);
                long theElapsedTime2 = System.currentTimeMillis() - theStartTime2;

                DebugLog.log(kLogName, "getTermOccrStatsForAreaAndTermDx(" + theFreeArea.getMinimalPartialName() + "," + theInterestingTermDxs[j] + "):");
                DebugLog.log(kLogName, DebugObject.getDebugString(2, 6, theTermOccrStats));
                DebugLog.log(kLogName, "  Time:  " + formatDuration(theElapsedTime2));
                DebugLog.log(kLogName, kEOL);
            }
            DebugLog.log(kLogName, kEOL);


            for (int j = 0; j < theInterestingTerms.length; j++) {
                long theStartTime2 = System.currentTimeMillis();
                TermOccrStats theTermOccrStats = TermInstStore.getTermOccrStatsForAreaAndTerm(theFreeArea, theInterestingTerms[j]);
                long theElapsedTime2 = System.currentTimeMillis() - theStartTime2;

                DebugLog.log(kLogName, "getTermOccrStatsForAreaAndTerm(" + theFreeArea.getMinimalPartialName() + "," + "\"" + theInterestingTerms[j] + "\"" + "):");
                DebugLog.log(kLogName, DebugObject.getDebugString(2, 6, theTermOccrStats));
                DebugLog.log(kLogName, "  Time:  " + formatDuration(theElapsedTime2));
                DebugLog.log(kLogName, kEOL);
            }
            DebugLog.log(kLogName, kEOL);


            {
            long theStartTime2 = System.currentTimeMillis();
            // The stats for every term in the area, ordered by document count. Each of the first
            // 30 entries is printed on one line after its label.
            TermOccrStats[] theTermOccrStatss = TermInstStore.getTermOccrStatssForArea(theFreeArea, TermInstStructure.kOrderedByDocCount);
            long theElapsedTime2 = System.currentTimeMillis() - theStartTime2;

            DebugLog.log(kLogName, "getTermOccrStatssForArea(" + theFreeArea.getMinimalPartialName() + "," + "OrderedBy." + "kDocCount" + "):");
            for (int j = 0; j < Math.min(30, theTermOccrStatss.length); j++) {
                // The first six characters of the debug string are dropped before it is appended
                // after the [j] label.
                DebugLog.log(kLogName, "  [" + j + "]  " + DebugObject.getDebugString(6, 8, theTermOccrStatss[j]).substring(6));
            }
            if (theTermOccrStatss.length > 30) {
                DebugLog.log(kLogName, "  ...");
            }
            DebugLog.log(kLogName, "  Time:  " + formatDuration(theElapsedTime2));
            DebugLog.log(kLogName, kEOL);
            DebugLog.log(kLogName, kEOL);
            }


            boolean theHasKeys = TermInstStore.getHasKeys(theFreeArea);
            DebugLog.log(kLogName, "getHasKeys():" + "  " + theHasKeys);
            DebugLog.log(kLogName, kEOL);



            Doc theDoc = theFreeArea.getDoc();
            // Document numbers are sampled from 0 up to the document's occurrence count, the same
            // way term indexes were sampled.
            int theNDocNs = theDoc.getNDocOccrs();

            int[] theInterestingDocNs = selectIntsInRange(theNDocNs);

            for (int j = 0; j < theInterestingDocNs.length; j++) {
                long theStartTime2 = System.currentTimeMillis();
                // For each sampled document, the count of distinct terms it contains in this area.
                int theNUniqueTermsInDoc = TermInstStore.getNUniqueTermsInDocForAreaAndDocN(theFreeArea, theInterestingDocNs[j]);
                long theElapsedTime2 = System.currentTimeMillis() - theStartTime2;

                DebugLog.log(kLogName, "getNUniqueTermsInDocForAreaAndDocN(" + theFreeArea.getMinimalPartialName() + "," + theInterestingDocNs[j] + "):" + "  " + theNUniqueTermsInDoc);
                DebugLog.log(kLogName, "  Time:  " + formatDuration(theElapsedTime2));
                DebugLog.log(kLogName, kEOL);
            }
            DebugLog.log(kLogName, kEOL);


            for (int j = 0; j < theInterestingDocNs.length; j++) {
                long theStartTime2 = System.currentTimeMillis();
                int[] theUniqueTermDxs = TermInstStore.getUniqueTermDxsForAreaAndDocN(theFreeArea, theInterestingDocNs[j]);
                long theElapsedTime2 = System.currentTimeMillis() - theStartTime2;

                DebugLog.log(kLogName, "getUniqueTermDxsForAreaAndDocN(" + theFreeArea.getMinimalPartialName() + "," + theInterestingDocNs[j] + "):" + "  ");
                for (int k = 0; k < Math.min(30, theUniqueTermDxs.length); k++) {
                    // Each term index is resolved back to its text with a further lookup, which
                    // the timing does not include.
                    DebugLog.log(kLogName, "  [" + k + "]" + "  " + theUniqueTermDxs[k] + "  " + "\"" + TermInstStore.getTermForAreaAndTermDx(theFreeArea, theUniqueTermDxs[k]) + "\"");
                }
                if (theUniqueTermDxs.length > 30) {
                    DebugLog.log(kLogName, "  ...");
                }
                DebugLog.log(kLogName, "  Time:  " + formatDuration(theElapsedTime2));
                DebugLog.log(kLogName, kEOL);
            }
            DebugLog.log(kLogName, kEOL);


            {
            long theStartTime2 = System.currentTimeMillis();

            // Returns one array of term indexes per sampled document, in the order of
            // theInterestingDocNs. Each row is also resolved to term strings for display.
            int[][] theUniqueTermDxs = TermInstStore.getUniqueTermDxsForAreaAndDocNs(theFreeArea, theInterestingDocNs);
            long theElapsedTime2 = System.currentTimeMillis() - theStartTime2;

            DebugLog.log(kLogName, "getUniqueTermDxsForAreaAndDocNs(" + theFreeArea.getMinimalPartialName() + "," + DebugObject.getDebugString(theInterestingDocNs) + "):" + "  ");
            for (int k = 0; k < Math.min(30, theUniqueTermDxs.length); k++) {
                DebugLog.log(kLogName, "  [" + k + "]" + "  " + DebugObject.getDebugString(theUniqueTermDxs[k]) + "  " + "\"" + DebugObject.getDebugString(TermInstStore.getTermsForAreaAndTermDxs(theFreeArea, theUniqueTermDxs[k])) + "\"");
            }
            if (theUniqueTermDxs.length > 30) {
                DebugLog.log(kLogName, "  ...");
            }
            DebugLog.log(kLogName, "  Time:  " + formatDuration(theElapsedTime2));
            DebugLog.log(kLogName, kEOL);
            DebugLog.log(kLogName, kEOL);
            }


            {
            long theStartTime2 = System.currentTimeMillis();

            // Unlike the call above, this merges the sampled documents into a single array of term
            // indexes.
            int[] theUniqueTermDxs = TermInstStore.getUniqueUniqueTermDxsForAreaAndDocNs(theFreeArea, theInterestingDocNs);
            long theElapsedTime2 = System.currentTimeMillis() - theStartTime2;

            DebugLog.log(kLogName, "getUniqueUniqueTermDxsForAreaAndDocNs(" + theFreeArea.getMinimalPartialName() + "," + DebugObject.getDebugString(theInterestingDocNs) + "):" + "  ");
            for (int k = 0; k < Math.min(30, theUniqueTermDxs.length); k++) {
                DebugLog.log(kLogName, "  [" + k + "]" + "  " + theUniqueTermDxs[k] + "  " + "\"" + TermInstStore.getTermForAreaAndTermDx(theFreeArea, theUniqueTermDxs[k]) + "\"");
            }
            if (theUniqueTermDxs.length > 30) {
                DebugLog.log(kLogName, "  ...");
            }
            DebugLog.log(kLogName, "  Time:  " + formatDuration(theElapsedTime2));
            DebugLog.log(kLogName, kEOL);
            DebugLog.log(kLogName, kEOL);
            }



            // Only the first three sampled documents are checked.
            for (int j = 0; j < Math.min(3, theInterestingDocNs.length); j++) {
                long theStartTime2 = System.currentTimeMillis();
                // The result packs parallel arrays: [0] term indexes as int[], [1] hit counts as
                // int[], and [2] score counts as double[]. Entry k of each array refers to the
                // same term. A different layout would throw ClassCastException at the casts below.
                Object[] theTermsCounts = TermInstStore.getUniqueTermCountsForAreaAndDocN(theFreeArea, theInterestingDocNs[j]);
                long theElapsedTime2 = System.currentTimeMillis() - theStartTime2;

                int[] theTermDxs = (int[])theTermsCounts[0];
                int[] theHitCounts = (int[])theTermsCounts[1];
                double[] theScoreCounts = (double[])theTermsCounts[2];

                DebugLog.log(kLogName, "getUniqueTermCountsForAreaAndDocN(" + theFreeArea.getMinimalPartialName() + "," + theInterestingDocNs[j] + "):" + "  ");
                for (int k = 0; k < Math.min(30, theTermDxs.length); k++) {
                    DebugLog.log(kLogName, "  [" + k + "]" + leftPad(theTermDxs[k], 8) + " " + leftPad(theHitCounts[k], 8) + " " + leftPad(theScoreCounts[k], 10) + "  " + "\"" + TermInstStore.getTermForAreaAndTermDx(theFreeArea, theTermDxs[k]) + "\"");
                }
                if (theTermDxs.length > 30) {
                    DebugLog.log(kLogName, "  ...");
                }
                DebugLog.log(kLogName, "  Time:  " + formatDuration(theElapsedTime2));
                DebugLog.log(kLogName, kEOL);
            }
            DebugLog.log(kLogName, kEOL);


            {
            long theStartTime2 = System.currentTimeMillis();

            // The combined version packs four parallel arrays. Document counts sit at slot [2] and
            // score counts move to slot [3], so the casts below depend on that order.
            Object[] theTermsCounts = TermInstStore.getUniqueUniqueTermCountsForAreaAndDocNs(theFreeArea, theInterestingDocNs);
            long theElapsedTime2 = System.currentTimeMillis() - theStartTime2;

            int[] theTermDxs = (int[])theTermsCounts[0];
            int[] theHitCounts = (int[])theTermsCounts[1];
            int[] theDocCounts = (int[])theTermsCounts[2];
            double[] theScoreCounts = (double[])theTermsCounts[3];

            DebugLog.log(kLogName, "getUniqueUniqueTermCountsForAreaAndDocNs(" + theFreeArea.getMinimalPartialName() + "," + DebugObject.getDebugString(theInterestingDocNs) + "):" + "  ");
            for (int k = 0; k < Math.min(30, theTermDxs.length); k++) {
                DebugLog.log(kLogName, "  [" + k + "]" + leftPad(theTermDxs[k], 8) + " " + leftPad(theHitCounts[k], 8) + " " + leftPad(theDocCounts[k], 8) + " " + leftPad(theScoreCounts[k], 10) + "  " + "\"" + TermInstStore.getTermForAreaAndTermDx(theFreeArea, theTermDxs[k]) + "\"");
            }
            if (theTermDxs.length > 30) {
                DebugLog.log(kLogName, "  ...");
            }
            DebugLog.log(kLogName, "  Time:  " + formatDuration(theElapsedTime2));
            DebugLog.log(kLogName, kEOL);
            DebugLog.log(kLogName, kEOL);
            }


            {
            long theStartTime2 = System.currentTimeMillis();
            // Only the count of documents that have terms in this area. The next block fetches the
            // document numbers themselves.
            int theNDocNsWithTerms = TermInstStore.getNDocNsWithTermsForArea(theFreeArea);
            long theElapsedTime2 = System.currentTimeMillis() - theStartTime2;

            DebugLog.log(kLogName, "getDocNsWithTermsForArea(" + theFreeArea.getMinimalPartialName() + "):" + "  " + theNDocNsWithTerms);
            DebugLog.log(kLogName, "  Time:  " + formatDuration(theElapsedTime2));
            DebugLog.log(kLogName, kEOL);
            DebugLog.log(kLogName, kEOL);
            }


            {
            long theStartTime2 = System.currentTimeMillis();
            // At most 30 document numbers are listed, followed by an ellipsis when there are more.
            int[] theDocNs = TermInstStore.getDocNsWithTermsForArea(theFreeArea);
            long theElapsedTime2 = System.currentTimeMillis() - theStartTime2;

            DebugLog.log(kLogName, "getDocNsWithTermsForArea(" + theFreeArea.getMinimalPartialName() + "):");
            for (int j = 0; j < Math.min(30, theDocNs.length); j++) {
                DebugLog.log(kLogName, "  [" + j + "]  " + theDocNs[j]);
            }
            if (theDocNs.length > 30) {
                DebugLog.log(kLogName, "  ...");
            }
            DebugLog.log(kLogName, "  Time:  " + formatDuration(theElapsedTime2));
            DebugLog.log(kLogName, kEOL);
            DebugLog.log(kLogName, kEOL);
            }


            for (int j = 0; j < theInterestingDocNs.length; j++) {
                long theStartTime2 = System.currentTimeMillis();
                // Per-document stats for each sampled document, printed with the same two-argument
                // debug formatting as the term stats.
                TermInstStats theTermInstStats = TermInstStore.getTermInstStatsForAreaAndDocN(theFreeArea, theInterestingDocNs[j]);
                long theElapsedTime2 = System.currentTimeMillis() - theStartTime2;

                DebugLog.log(kLogName, "getTermInstStatsForAreaAndDocN(" + theFreeArea.getMinimalPartialName() + "," + theInterestingDocNs[j] + "):");
                DebugLog.log(kLogName, DebugObject.getDebugString(2, 4, theTermInstStats));
                DebugLog.log(kLogName, "  Time:  " + formatDuration(theElapsedTime2));
                DebugLog.log(kLogName, kEOL);
            }
            DebugLog.log(kLogName, kEOL);


            {
            long theStartTime2 = System.currentTimeMillis();
            // The stats for every document in the area. This listing stops after 20 entries
            // instead of 30.
            TermInstStats[] theTermInstStatss = TermInstStore.getTermInstStatssForArea(theFreeArea);
            long theElapsedTime2 = System.currentTimeMillis() - theStartTime2;

            DebugLog.log(kLogName, "getTermInstStatssForArea(" + theFreeArea.getMinimalPartialName() + "):");
            for (int j = 0; j < Math.min(20, theTermInstStatss.length); j++) {
                DebugLog.log(kLogName, "  [" + j + "]  " + DebugObject.getDebugString(6, 8, theTermInstStatss[j]).substring(6));
            }
            if (theTermInstStatss.length > 20) {
                DebugLog.log(kLogName, "  ...");
            }
            DebugLog.log(kLogName, "  Time:  " + formatDuration(theElapsedTime2));
            DebugLog.log(kLogName, kEOL);
            DebugLog.log(kLogName, kEOL);
            }
        }

        DebugLog.log(kLogName, kEOL + kEOL + kEOL);
    }


//*****************************************************************************
//***** Looking For ...
//*****************************************************************************

    private static void lookForTermAmbiguity () {
        // Looks the semantics up directly instead of using gSemantics, so this method does not
        // depend on run having set the field.
        Semantics theSemantics = SemanticsStore.getSemantics();
        // The named group is excluded from the printout below. If no group has that name,
        // getGroupForName's result is dereferenced here and the method fails.
        int theOKGroupN = theSemantics.getGroupForName("Concepts & Ideas").getGroupN();

        int theNTerms = TermInfoStore.getNTerms();
        for (int i = 0; i < theNTerms; i++) {
            TermInfo theTermInfo = TermInfoStore.getTermInfo(i);
            String   theBestTerm = theTermInfo.getBestTerm();

            // Only multi-word best terms are considered. Single words are skipped.
            if (theBestTerm.indexOf(' ') >= 0) {

                int theNSemanticGroupNs = theTermInfo.getNSemanticGroupNs();
                // A term is printed only when it belongs to three or more semantic groups.
                if (theNSemanticGroupNs > 2) {
                    System.out.println(theTermInfo.getBestTerm());

                    for (int j = 0; j < theNSemanticGroupNs; j++) {
                        int theGroupN = theTermInfo.getSemanticGroupN(j);

                        // The excluded group is left out of the printed group list, but it still
                        // counts toward the more-than-two test above.
                        if (theGroupN != theOKGroupN) {
                            System.out.println("  " + theSemantics.getGroup(theGroupN).getName());
                        }
                    }
                }
            }
        }
    }

    /**
     * Loads a graded common-word list, keeps only the normalized words found in extra synonymy,
     * and records each one's document count in the given free area. Along the way it prints
     * frequent single-word terms of that area that are in extra synonymy but not on the list.
     * Finally it prints every kept word with its level and count, ordered by the level store's
     * sort map. The three RAM stores are parallel: position i in the levels and counts refers to
     * the i-th string in the hash store.
     */
    private static void lookForCommonWords (FreeArea inFreeArea) throws Exception {

        // Holds the kept normalized words. Its index is the key used for the level and count
        // stores.
        ByteDataRAMHashStore theCommonWords = new ByteDataRAMHashStore(1024L, 16384L);

        // One byte per kept word. A level above 127 wraps when cast, for example 200 is stored as
        // -56.
        ByteRAMStore theCommonLevels = new ByteRAMStore(1024L);

        // Document count per kept word. It starts at 0 and stays 0 for a word that never appears
        // as a single-word term in the area.
        IntRAMStore theCounts = new IntRAMStore(1024L);

      // build a hash of words we are interested in

        String theCommonWordList = TextFileUtils.loadTextFile("./common_uk_words.txt");

        // Splitting on both CR and LF treats CRLF and LF line endings alike and skips blank lines.
        StringTokenizer theLineTokenizer = new StringTokenizer(theCommonWordList, "\r\n");

        while (theLineTokenizer.hasMoreTokens()) {
            String theLine = theLineTokenizer.nextToken().trim();

            // Empty lines and lines starting with # are ignored.
            if (theLine.length() > 0 && !theLine.startsWith("#")) {
                String theWord = theLine;
                // A line without a space keeps level 1 and its text as written.
                int    theCommonLevel = 1;

                int thePos = theLine.indexOf(' ');
                if (thePos >= 0) {
                    // The text after the first space must be an integer. For "apple 3", the level
                    // is 3 and the word is "apple". Anything non-numeric throws
                    // NumberFormatException, which ends the run through main.
                    theCommonLevel = Integer.parseInt(theLine.substring(thePos + 1));
                    theWord = theLine.substring(0, thePos).toLowerCase();
                }
                // A pipe stands for a space inside an entry: "ice|cream 2" yields the word "ice
                // cream" at level 2.
                theWord = theWord.replace('|', ' ').trim();
                if (theWord.length() == 0) continue;

                TermContraction theTermContraction = Contraction.getTermContraction(theWord);

                // Words that normalize to nothing are dropped, so they never enter the stores.
                String theNormWord = theTermContraction.getNormTerm().trim();
                if (theNormWord.length() == 0) continue;

                // A word is kept only if the term store knows its contraction and marks it as in
                // extra synonymy. The two zero arguments are passed as is.
                TermInfo theTermInfo = TermInfoStore.getTermInfo(theTermContraction, 0, 0);
                if (theTermInfo != null && theTermInfo.getIsInExtraSynonymy()) {

                    long theIndex = theCommonWords.appendUTF8String(theNormWord);
                    // The level and count are appended only when appendUTF8String returns -1. Any
                    // other return adds nothing to them, and the later lookups rely on all three
                    // stores sharing the same index.
                    if (theIndex == -1) {
                        theCommonLevels.appendByte((byte)theCommonLevel);
                        theCounts.appendInt(0);
                    }
                }
            }
        }


      // check all terms

        TermOccrStats[] theTermOccrStatss = TermInstStore.getTermOccrStatssForArea(inFreeArea, TermInstStructure.kOrderedByDocCount);

        // The term stats are walked in the document-count order returned by the store.
        for (int i = 0; i < theTermOccrStatss.length; i++) {
            TermOccrStats theTermOccrStats = theTermOccrStatss[i];

            String theTerm = theTermOccrStats.getTerm();

            // Multi-word terms are skipped, since the list holds single words.
            if (theTerm.indexOf(' ') >= 0) continue;

            TermContraction theTermContraction = Contraction.getTermContraction(theTerm);

            // The term is normalized the same way as the list words, so matching happens on
            // normalized text.
            long theIndex = theCommonWords.getIndex(theTermContraction.getNormTerm().trim());
            if (theIndex >= 0) {
                // The count is overwritten, not added. If several area terms normalize to the same
                // listed word, the last one visited sets the value.
                theCounts.setInt(theIndex, theTermOccrStats.getDocCount());
            }
            else {
                // Unlisted words are reported only when they appear in at least 10 documents and
                // are in extra synonymy. Each is printed with its document count padded to 7.
                if (theTermOccrStats.getDocCount() >= 10) {
                    TermInfo theTermInfo = TermInfoStore.getTermInfo(theTermContraction, 0, 0);
                    if (theTermInfo != null && theTermInfo.getIsInExtraSynonymy()) {
                        System.out.println(leftPad(theTermOccrStats.getDocCount(), 7) + "  " + theTerm);
                    }
                }
            }
        }


        System.out.println();
        System.out.println();

        // The sort map gives store positions in the level store's sort order, with true passed as
        // is. Each position is used to read all three stores.
        int[] theSortMap = theCommonLevels.getSortMap(true).getAllInts();

        for (int i = 0; i < theSortMap.length; i++) {
            int theIndex = theSortMap[i];

            // Prints level, document count and word. The level is read back as a byte, so a
            // wrapped value prints negative.
            System.out.println(leftPad(theCommonLevels.getByte(theIndex), 4) + leftPad(theCounts.getInt(theIndex), 7) + "  " + theCommonWords.getUTF8String(theIndex));
        }
    }


//*****************************************************************************
//***** Run!
//*****************************************************************************

    public static void run () throws Exception {
        // Both fields must be set before any method that reads them runs.
        gSearchDefs = SearchDefsStore.getSearchDefs();
        gSemantics  = SemanticsStore.getSemantics();

        // If no free area matches the partial name, the lookup result is passed through to the
        // scan as is.
        lookForCommonWords(gSearchDefs.getFreeAreaForPartialName("TREATMENT"));

        System.out.println();
        System.out.println();
        // Printed only when run finishes without throwing.
        System.out.println("Completed successfully");
    }


//*****************************************************************************
//***** Main
//*****************************************************************************

    public static void main (String[] argv) {
        // Two try levels are used so logging is closed in the finally block before the outer catch
        // reports the error.
        try {
            try {
                run();
            }
            finally {
                // Runs on success and on failure alike, before any error report.
                EventLog.closeAllLogging();
            }
        }
        catch (Throwable e) {
            System.err.println(ExceptionUtils.report(e));
            // Any throwable, Errors included, is printed with ExceptionUtils.report and ends the
            // process with status 1.
            System.exit(1);
        }
    }
}
