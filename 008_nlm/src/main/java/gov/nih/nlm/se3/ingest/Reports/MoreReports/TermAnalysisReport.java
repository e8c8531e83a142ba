/*
 * Prints a text report that analyzes a fixed list of search terms against the corpus, writing each
 * result as a fixed-width row of flags, parts of speech, document count and hit count. main calls
 * run, which resolves the Free Areas named in a preference and analyzes each term in the first of
 * them only. analyzeTerm splits the term into fragments and compound pieces. For each piece it
 * then lists the piece itself, its inflectional, compound and stemming variants, the term variants
 * found in the corpus and its synonymy variants. The corpus helpers share three parallel stores
 * (variant strings, document counts, hit counts) that analyzeTerm passes in and each search clears
 * and refills, so their contents hold only until the next search. A per-piece set of already-shown
 * strings keeps a variant from being printed in more than one inflection, compound or stemming
 * section.
 */
package gov.nih.nlm.se3.ingest.Reports.MoreReports;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.se3.core.ExpansionBeans.ExpansionLevels;
import gov.nih.nlm.se3.core.ExprBeans.ExprNodeRegistry;
import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.se3.core.SearchDefs.SearchDefs;
import gov.nih.nlm.se3.core.WordInfoBeans.StemmingMatch;
import gov.nih.nlm.se3.core.WordInfoBeans.WordInfo;
import gov.nih.nlm.se3.data.Contraction.Contraction;
import gov.nih.nlm.se3.data.DataBeans.FreeHitStepper;
import gov.nih.nlm.se3.data.DataBeans.TermContraction;
import gov.nih.nlm.se3.data.SearchDefs.SearchDefsStore;
import gov.nih.nlm.se3.data.Terms.SynonymyStore;
import gov.nih.nlm.se3.data.Words.CompoundStore;
import gov.nih.nlm.se3.data.Words.InflectionStore;
import gov.nih.nlm.se3.data.Words.StemmingStore;
import gov.nih.nlm.se3.data.Words.WordInfoStore;
import gov.nih.nlm.se3.server.Expressions.BuildExpression;
import gov.nih.nlm.se3.server.Expressions.EvaluateExpression;
import gov.nih.nlm.se3.server.Expressions.ExprNode;
import gov.nih.nlm.se3.server.Expressions.FreeHitExprNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.SearchNode;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.text.tokenizer.SearchTokenizer;
import gov.nih.nlm.uncommon.text.tokenizer.TokenInfo;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.sort.SortUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 * rightPad, leftPad and blanks are called unqualified and no static imports are shown, so they
 * come from the ReportUtils superclass.
 */
public class TermAnalysisReport extends ReportUtils {

    //  Fields (and constants)
  // ----------------------

    // Names of search Areas to include in analysis
    private static final String kSearchAreas = Preferences.getString("se3.terms.search_area_list");

    //  Helper methods
  // --------------

    /**
    * Compute stemming variants from any standard variants.
    *
    * Sort all the variants by length, finding the next unprocessed
    * variant with the shortest length and making it a stem.
    *
    * Look up words in the stemming dictionary that start with this stem
    * (and are therefore by definition longer).  For those words that don't
    * contain additional "-", accept them as stemming variants for the word
    * that was used to start the search for them.
    */
    private static String[] getStemmingVariants ( String[] inVariants )
    {
    //  Sort by shortest length
        int theNVariants = inVariants.length;
        // Pairwise swaps leave the shortest remaining string at slot i after each inner pass, so
        // the whole array ends up ordered by length. This reorders the caller's array in place.
        // Example: [eats, eat, eaten] becomes [eat, eats, eaten] when j=1 swaps, and later
        // comparisons change nothing.
        for (int i=0;  i < theNVariants-1;  i++)
        for (int j=i+1;  j < theNVariants;  j++)
        {
            if (inVariants[j].length() < inVariants[i].length())
            {
                String theTemp = inVariants[j];
                inVariants[j] = inVariants[i];
                inVariants[i] = theTemp;
            };
        };

    //  For each root, record the root, having removed those strings
    //  that start with the current root
        ArrayList theRoots = new ArrayList();
        // The compaction below overwrites slots, so it works on a copy and leaves the caller's
        // array holding the length-sorted variants.
        String[] theVariants = inVariants.clone();
        int n;
        // Each pass takes the first remaining string as a root, which is the shortest because
        // compaction keeps order. It keeps only the strings that don't start with that root, and n
        // becomes the new count. The root itself starts with itself, so every pass shrinks the
        // list, and empty input never reaches theVariants[0]. Example: [eat, ate, eats, eaten]
        // gives root eat and keeps [ate]; the next pass gives root ate and leaves none, so the
        // roots are [eat, ate]. No root starts with another root.
        for (;   theNVariants > 0;    theNVariants = n)
        {
            n = 0;
            String theRoot = theVariants[0];
            theRoots.add(theRoot);
            for (int i=1;  i < theNVariants;  i++)
            {
                if (!theVariants[i].startsWith(theRoot))
                {
                    theVariants[n] = theVariants[i];
                    n++;
                };
            };
        };

    //  Get stemming variants for each root
        ArrayList theVariants1 = new ArrayList();
        for (int i=0;  i < theRoots.size();  i++)
        {
            String theRoot = (String)theRoots.get(i);
            // Looks up the stemming dictionary words that begin with this root.
            StemmingMatch[] theStems = StemmingStore.getStartsWith(theRoot,0,0);
            for (int j=0;  j < theStems.length;  j++)
            {
                // Only the part after the root is tested, so a hyphen inside the root itself
                // doesn't disqualify a word. Example: with root "eat", "eating" is kept and
                // "eat-in" is skipped because its tail "-in" contains '-'.
                if (theStems[j].getWord().substring(theRoot.length()).indexOf('-') >= 0) continue;
                theVariants1.add(theStems[j].getWord());
            };
        };
        String[] theStemmingVariants = (String[])(theVariants1.toArray(new String[theVariants1.size()]));
        // Sorted with SortUtils before return, so the output is not grouped by root.
        SortUtils.sort(theStemmingVariants);
        return(theStemmingVariants);
    }


    /**
    * Get the term variants found in the corpus.
    * On return, ioSearchVariants, ioSearchDocCounts, and ioSearchHitCounts
    * are filled.
    */
    private static void getFoundTermVariants ( String inTerm,
                                               FreeArea inFreeArea,
                                               ByteDataRAMHashStore ioSearchVariants,
                                               IntRAMStore ioSearchDocCounts,
                                               IntRAMStore ioSearchHitCounts )
    throws Exception {
        // The caller reuses these stores across searches, so they are emptied first and the counts
        // reflect only this term's hits.
        ioSearchVariants.clear();
        ioSearchDocCounts.clear();
        ioSearchHitCounts.clear();
        // Holds, per variant slot, the last document number seen, parallel to the three output
        // stores.
        IntRAMStore theLastDocN = new IntRAMStore(16);
        // Builds the search at term-level expansion. getFoundConceptVariants differs only in using
        // concept-level expansion.
        SearchNode theSearchNode = BuildExpression.makeTermExpression(inTerm,inFreeArea,ExpansionLevels.kTermExpansion);
        theSearchNode = EvaluateExpression.evaluateExpression(theSearchNode);
        ExprNode theExprNode = theSearchNode;
    //  Descend to the free-hit search node
        while (theExprNode.getNodeId() != ExprNodeRegistry.kFreeExpandNodeId)
        {
            theExprNode = theExprNode.getOnlyChildExpr();
        };
        // The hits come from the free-expand node's last child, evaluated in standard mode.
        FreeHitStepper theFreeHitStepper = ((FreeHitExprNode)theExprNode.getLastChildExpr()).freeHitSearch(ExprNode.kStandardEvaluation).getFreeHitStepper();
        for (;;)
        {
            // A true return means the hits are exhausted, and the method returns with the three
            // stores filled.
            boolean theIsDone = theFreeHitStepper.step();
            if (theIsDone) return;
            int theDocN = theFreeHitStepper.getDocN();
            // Trimmed, so matches that differ only in surrounding whitespace share one slot.
            String theMatchString = theFreeHitStepper.getMatchString(false).trim();
            // The code treats -1 as a newly added string, whose counts go into the next slot
            // appended to each parallel store; any other value is the existing string's index.
            // Example: hits "eating disorder"@5, "eating disorders"@5, "eating disorder"@5,
            // "eating disorder"@9 give slot 0 docs 2 and hits 3, and slot 1 docs 1 and hits 1.
            long theIndex = ioSearchVariants.appendUTF8String(theMatchString);
            if (theIndex == -1)
            {
                ioSearchDocCounts.appendInt(1);
                ioSearchHitCounts.appendInt(1);
                theLastDocN.appendInt(theDocN);
            }
            else
            {
                // A document is counted each time the document number changes for a variant.
                // Repeated hits in one document raise only the hit count, provided they arrive
                // together.
                if (theDocN != theLastDocN.getInt(theIndex))
                {
                    ioSearchDocCounts.addToInt(theIndex,1);
                    theLastDocN.setInt(theIndex,theDocN);
                };
                ioSearchHitCounts.addToInt(theIndex,1);
            };
        }
    }


    /**
    * Get the concept variants found in the corpus.
    * On return, ioSearchVariants, ioSearchDocCounts, and ioSearchHitCounts
    * are filled.
    */
    private static void getFoundConceptVariants ( TermContraction inTermContraction,
                                                  FreeArea inFreeArea,
                                                  ByteDataRAMHashStore ioSearchVariants,
                                                  IntRAMStore ioSearchDocCounts,
                                                  IntRAMStore ioSearchHitCounts )
    throws Exception {
        // Same counting as getFoundTermVariants; only the expansion level and the use of the
        // contraction's term differ.
        ioSearchVariants.clear();
        ioSearchDocCounts.clear();
        ioSearchHitCounts.clear();
        IntRAMStore theLastDocN = new IntRAMStore(16);
        // Concept-level expansion, so the hits can include other terms that share this term's
        // concept, not only its term variants.
        SearchNode theSearchNode = BuildExpression.makeTermExpression(inTermContraction.getTerm(),inFreeArea,ExpansionLevels.kConceptExpansion);
        theSearchNode = EvaluateExpression.evaluateExpression(theSearchNode);
        ExprNode theExprNode = theSearchNode;
    //  Descend to the free-hit search node
        while (theExprNode.getNodeId() != ExprNodeRegistry.kFreeExpandNodeId)
        {
            theExprNode = theExprNode.getOnlyChildExpr();
        };
        FreeHitStepper theFreeHitStepper = ((FreeHitExprNode)theExprNode.getLastChildExpr()).freeHitSearch(ExprNode.kStandardEvaluation).getFreeHitStepper();
        for (;;)
        {
            boolean theIsDone = theFreeHitStepper.step();
            if (theIsDone) return;
            int theDocN = theFreeHitStepper.getDocN();
            String theMatchString = theFreeHitStepper.getMatchString(false).trim();
            long theIndex = ioSearchVariants.appendUTF8String(theMatchString);
            if (theIndex == -1)
            {
                ioSearchDocCounts.appendInt(1);
                ioSearchHitCounts.appendInt(1);
                theLastDocN.appendInt(theDocN);
            }
            else
            {
                if (theDocN != theLastDocN.getInt(theIndex))
                {
                    ioSearchDocCounts.addToInt(theIndex,1);
                    theLastDocN.setInt(theIndex,theDocN);
                };
                ioSearchHitCounts.addToInt(theIndex,1);
            };
        }
    }


    /**
    * Report on any synonymy variants of this casing.
    */
    private static void showSynonymy ( TermContraction inTermContraction,
                                       FreeArea inFreeArea,
                                       ByteDataRAMHashStore ioSearchVariants,
                                       IntRAMStore ioSearchDocCounts,
                                       IntRAMStore ioSearchHitCounts )
    throws Exception {
        // The header is printed only when there is at least one synonym.
        TermContraction[] theSynonymyVariants = SynonymyStore.getSynonyms(inTermContraction,false);
        if (theSynonymyVariants.length > 0)
        {
            System.out.println("  Synonymy variants:");
            for (int j=0;  j < theSynonymyVariants.length;  j++)
            {
                String theVariant = theSynonymyVariants[j].getTerm();
                System.out.println("    " + theVariant);
            };
        };

    //  Do the same for the full synonymy entry
        theSynonymyVariants = SynonymyStore.getNormEntryTerms(inTermContraction);
        if (theSynonymyVariants.length > 1)
        {
            System.out.println("  Synonymy entry variants:");
            for (int j=0;  j < theSynonymyVariants.length;  j++)
            {
                String theVariant = theSynonymyVariants[j].getTerm();
                System.out.println("    " + theVariant);
            };
        };

    //  Look for terms in the corpus that contract to the same thing
        getFoundConceptVariants(inTermContraction,inFreeArea,ioSearchVariants,ioSearchDocCounts,ioSearchHitCounts);
        int theNSearchVariants = (int)(ioSearchVariants.getSize());
        // This header is printed even when the search finds nothing.
        System.out.println("  Found concept variants:");
        for (int k=0;  k < theNSearchVariants;  k++)
        {
            String theVariant = ioSearchVariants.getUTF8String(k);
            // A variant with a WordInfo record is shown with that record's flags and counts.
            // Otherwise a row is synthesized from the counts just gathered in the corpus search.
            WordInfo theVariantWordInfo = WordInfoStore.getWordInfo(theVariant,0,0);
        //  If it's a real word, display it
            if (theVariantWordInfo != null)
            {
                System.out.println("    " + wordInfoString(theVariantWordInfo));
            }
            else
            {
                int theDocCount = ioSearchDocCounts.getInt(k);
                int theHitCount = ioSearchHitCounts.getInt(k);
                System.out.println("    " + variantCountString(theVariant,theDocCount,theHitCount));
            };
        };
    }


    /**
    * Report on any term variants of this casing.
    */
    private static void showTermVariants ( TermContraction inTermContraction,
                                           FreeArea inFreeArea,
                                           ByteDataRAMHashStore ioSearchVariants,
                                           IntRAMStore ioSearchDocCounts,
                                           IntRAMStore ioSearchHitCounts )
    throws Exception {
    //  Look for terms in the corpus matching this term
        getFoundTermVariants(inTermContraction.getTerm(),inFreeArea,ioSearchVariants,ioSearchDocCounts,ioSearchHitCounts);
        // The header below is printed even when no variants are found.
        int theNSearchVariants = (int)(ioSearchVariants.getSize());
        System.out.println("  Found term variants:");
        for (int k=0;  k < theNSearchVariants;  k++)
        {
            String theVariant = ioSearchVariants.getUTF8String(k);
            // Same choice as in showSynonymy: a WordInfo row when one exists, otherwise a row
            // built from the search's own document and hit counts.
            WordInfo theVariantWordInfo = WordInfoStore.getWordInfo(theVariant,0,0);
        //  If it's a real word, display it
            if (theVariantWordInfo != null)
            {
                System.out.println("    " + wordInfoString(theVariantWordInfo));
            }
            else
            {
                int theDocCount = ioSearchDocCounts.getInt(k);
                int theHitCount = ioSearchHitCounts.getInt(k);
                System.out.println("    " + variantCountString(theVariant,theDocCount,theHitCount));
            };
        };
    }


    /**
    * Represent WordInfo object.
    */
    private static String wordInfoString ( WordInfo inWordInfo )
    {
        // Columns: the word padded to 32, then flag letters, then blanks up to column 42, the
        // part-of-speech list padded to 22, the document count right-aligned in 10 and the hit
        // count in 11. There are at most nine flag letters, and 32 + 9 = 41, so they always fit
        // before column 42.
        StringBuffer theBuffer = new StringBuffer();
        theBuffer.append(rightPad(inWordInfo.getWord(),32));
        if (inWordInfo.getIsInLexicon())
        {
            theBuffer.append("L");
        };
        if (inWordInfo.getIsInCorpus())
        {
            theBuffer.append("C");
        };
        if (inWordInfo.getIsToken())
        {
            theBuffer.append("T");
        };
        if (inWordInfo.getIsMultiToken())
        {
            theBuffer.append("M");
        };
        if (inWordInfo.getIsWordLike())
        {
            theBuffer.append("W");
        };
        if (inWordInfo.getIsStopWord())
        {
            theBuffer.append("S");
        };
        // P covers both singular and plural possessives.
        if (inWordInfo.getIsPossessiveSingular() || inWordInfo.getIsPossessivePlural())
        {
            theBuffer.append("P");
        };
        if (inWordInfo.getIsLikelyCorrect())
        {
            theBuffer.append("G");
        };
        if (inWordInfo.getIsLikelyNoun())
        {
            theBuffer.append("n");
        };
        theBuffer.append(blanks(42 - theBuffer.length()));
        theBuffer.append(rightPad(inWordInfo.getPOSList(),22));
        theBuffer.append(leftPad(inWordInfo.getDocCount(),10));
        theBuffer.append(leftPad(inWordInfo.getHitCount(),11));
        return(theBuffer.toString());
    }


    /**
    * Represent a synthesized WordInfo string.  
    * Just regurgitates the variant string, adding C, T or M as
    * necessary and appending a document count and a hit count.
    */
    private static String variantCountString ( String inVariant,
                                               int inDocCount,
                                               int inHitCount )
    {
        // Rows for strings that have no WordInfo record. The layout matches wordInfoString so the
        // columns line up.
        StringBuffer theBuffer = new StringBuffer();
        theBuffer.append(rightPad(inVariant,32));
        // C means the corpus search found hits; analyzeTerm passes zero counts for an unknown
        // piece, so that row gets no C.
        if (inHitCount > 0)
        {
            theBuffer.append("C");
        };
        // T is shown for exactly one token; anything else, zero tokens included, is shown as M.
        if (SearchTokenizer.tokenize(inVariant).length == 1)
        {
            theBuffer.append("T");
        }
        else
        {
            theBuffer.append("M");
        };
        theBuffer.append(blanks(42 - theBuffer.length()));
        // Three characters plus 19 blanks fill the 22-character part-of-speech column used by
        // wordInfoString.
        theBuffer.append("???");  //  <- POS List
        theBuffer.append(blanks(19));
        theBuffer.append(leftPad(inDocCount,10));
        theBuffer.append(leftPad(inHitCount,11));
        return(theBuffer.toString());
    }


    /**
    * Analyze term inTerm (which may contain case, upper/lower case,
    * stop words, punctuation, or capitalized parts).  Write out a thorough
    * analysis of all significant terms found in the string.
    */
    private static void analyzeTerm ( String inTerm,
                                      FreeArea inFreeArea )
    throws Exception {
        // The lowercased form is used for display and for the whole-term contraction, but
        // fragmenting works on inTerm as given.
        String theTerm = inTerm.toLowerCase();
        // Holds the strings already shown for the current piece; it is cleared and reseeded for
        // each piece.
        ByteDataRAMHashStore theKnownVariants = new ByteDataRAMHashStore(64,1024);
        // These three parallel stores are shared by every corpus lookup below, and each lookup
        // clears them.
        ByteDataRAMHashStore theSearchVariants = new ByteDataRAMHashStore(64,1024);
        IntRAMStore theSearchDocCounts = new IntRAMStore(64);
        IntRAMStore theSearchHitCounts = new IntRAMStore(64);

    //  First, handle the whole term
        System.out.println();
        System.out.println();
        System.out.println();
        System.out.println("Term:  " + theTerm);
        System.out.println();
        String[] theFragments = Contraction.fragment(inTerm,true);
        // A single fragment shows the norm of the whole term. Otherwise each fragment is listed
        // with its own norm.
        if (theFragments.length == 1)
        {
            TermContraction theTermContraction = Contraction.getTermContraction(theTerm);
            System.out.println("Norm Term:  " + theTermContraction.getNormTerm());
        }
        else
        {
            System.out.println("Fragments:");
            for (int i=0;  i < theFragments.length;  i++)
            {
                String theFragment = theFragments[i];
                TermContraction theFragmentContraction = Contraction.getTermContraction(theFragment);
                System.out.println("  " + rightPad(theFragment,32) + "  --Norm-->    " + theFragmentContraction.getNormTerm());
            };
        };
        // Collects the compounds of every fragment. A string appended twice keeps its existing
        // slot, so each piece appears once.
        ByteDataRAMHashStore thePieces = new ByteDataRAMHashStore(64,1024);
        for (int i=0;  i < theFragments.length;  i++)
        {
            String theFragment = theFragments[i];
            TermContraction theFragmentContraction = Contraction.getTermContraction(theFragment);
            int theNCompounds = theFragmentContraction.getNCompounds();
            for (int j=0;  j < theNCompounds;  j++)
            {
                thePieces.appendUTF8String(theFragmentContraction.getCompound(j));
            };
        };
        int theNPieces = (int)(thePieces.getSize());
        // The piece list is printed only when there are two or more pieces.
        if (theNPieces > 1)
        {
            System.out.println();
            System.out.println("Pieces:");
            for (int i=0;  i < theNPieces;  i++)
            {
                System.out.println("  " + thePieces.getUTF8String(i));
            };
        };
    //  Now, handle the pieces
        for (int i=0;  i < theNPieces;  i++)
        {
            String theWord = thePieces.getUTF8String(i);
            TermContraction theWordContraction = Contraction.getTermContraction(theWord);
            // Seeded with the piece itself so the piece is never listed again as one of its own
            // variants.
            theKnownVariants.clear();
            theKnownVariants.appendUTF8String(theWord);

            System.out.println();
            System.out.println("Piece:  " + theWord);
            System.out.println();
            System.out.println("    Term                            Flags     Part of speech           Doc Count  Hit Count");
            System.out.println("  -------------------------------   -------   ---------------------    ---------  ---------");

        //  Show the piece itself
            boolean theIsKnown = WordInfoStore.isKnownWord(theWord,304,48);
            if (!theIsKnown)
            {
                System.out.println("    " + variantCountString(theWord,0,0));
            }
            else
            {
                WordInfo theWordInfo = WordInfoStore.getWordInfo(theWord,0,0);
                System.out.println("    " + wordInfoString(theWordInfo));
            };

        //  Show any "safe" inflectional variants
            boolean theFirstTime = true;
            // Every variant shown is added to theKnownVariants, so the aggressive, compound and
            // stemming sections that follow skip it.
            String[] theSafeVariants = InflectionStore.getVariants(InflectionStore.kSafeType,theWord);
            SortUtils.sort(theSafeVariants);
            for (int j=0;  j < theSafeVariants.length;  j++)
            {
                String theVariant = theSafeVariants[j];
                if (theKnownVariants.isStringKnown(theVariant)) continue;
            //  Make the full set bigger, so that it works for all other proposed sets
                theKnownVariants.appendUTF8String(theVariant);
                WordInfo theVariantWordInfo = WordInfoStore.getWordInfo(theVariant,0,0);
                if (theFirstTime)
                {
                    System.out.println("  Safe variants:");
                    theFirstTime = false;
                };
                System.out.println("    " + wordInfoString(theVariantWordInfo));
            };

        //  Show any less "safe" inflectional variants
            theFirstTime = true;
            // Anything already listed as a safe variant is skipped, so this section shows only the
            // extra variants of the wider set.
            String[] theAllVariants = InflectionStore.getVariants(InflectionStore.kAllType,theWord);
            SortUtils.sort(theAllVariants);
            for (int j=0;  j < theAllVariants.length;  j++)
            {
                String theVariant = theAllVariants[j];
                if (theKnownVariants.isStringKnown(theVariant)) continue;
            //  Make the full set bigger, so that it works for all other proposed sets
                theKnownVariants.appendUTF8String(theVariant);
                WordInfo theVariantWordInfo = WordInfoStore.getWordInfo(theVariant,0,0);
                if (theFirstTime)
                {
                    System.out.println("  Aggressive variants:");
                    theFirstTime = false;
                };
                System.out.println("    " + wordInfoString(theVariantWordInfo));
            };

        //  Show variants as a single word compound
            theFirstTime = true;
            // These compound variants are walked three times: single words with a WordInfo record,
            // multiword forms rebuilt as hyphenated words, and multiword forms searched in the
            // corpus.
            String[] theCompoundVariants = CompoundStore.getVariants(theWord);
            SortUtils.sort(theCompoundVariants);
            for (int j=0;  j < theCompoundVariants.length;  j++)
            {
                String theVariant = theCompoundVariants[j];
                // Multiword forms are handled by the two loops below.
                if (theVariant.indexOf(" ") >= 0) continue;
                if (theKnownVariants.isStringKnown(theVariant)) continue;
            //  Make the full set bigger, so that it works for all other proposed sets
                theKnownVariants.appendUTF8String(theVariant);
                WordInfo theVariantWordInfo = WordInfoStore.getWordInfo(theVariant,0,0);
                if (theVariantWordInfo != null)
                {
                    if (theFirstTime)
                    {
                        System.out.println("  Compound variants:");
                        theFirstTime = false;
                    };
                    System.out.println("    " + wordInfoString(theVariantWordInfo));
                };
            };

        //  Show variants as a multiple word compound (make into single word)
            for (int j=0;  j < theCompoundVariants.length;  j++)
            {
                String theVariant = theCompoundVariants[j];
                if (theVariant.indexOf(" ") < 0) continue;
            //  Get the variants of the tokens along the way
                TokenInfo[] theTokenInfos = SearchTokenizer.tokenize(theVariant);
                String[][] theSubVariants = new String[theTokenInfos.length][];
                // Each token is replaced by its list of inflectional variants, and
                // assembleCompoundVariants combines those lists into candidate compounds.
                for (int k=0;  k < theTokenInfos.length;  k++)
                {
                    theSubVariants[k] = InflectionStore.getVariants(0,theTokenInfos[k].getToken());
                };
                String[] theCompoundVariants2 = CompoundStore.assembleCompoundVariants(theSubVariants);
                for (int k=0;  k < theCompoundVariants2.length;  k++)
                {
                    theVariant = theCompoundVariants2[k];
                    // Spaces become hyphens, so a candidate such as "eating disorders" is looked
                    // up as "eating-disorders".
                    theVariant = theVariant.replace(' ','-');
                    if (theKnownVariants.isStringKnown(theVariant)) continue;
                    theKnownVariants.appendUTF8String(theVariant);
                    WordInfo theVariantWordInfo = WordInfoStore.getWordInfo(theVariant,0,0);
                    if (theVariantWordInfo != null)
                    {
                        if (theFirstTime)
                        {
                            System.out.println("  Compound variants:");
                            theFirstTime = false;
                        };
                        System.out.println("    " + wordInfoString(theVariantWordInfo));
                    };
                };
            };

        //  Show variants as a multiple word compound (found in the corpus)
            for (int j=0;  j < theCompoundVariants.length;  j++)
            {
                String theVariant = theCompoundVariants[j];
                if (theVariant.indexOf(" ") < 0) continue;
                getFoundTermVariants(theVariant,inFreeArea,theSearchVariants,theSearchDocCounts,theSearchHitCounts);
                int theNSearchVariants = (int)(theSearchVariants.getSize());
                for (int k=0;  k < theNSearchVariants;  k++)
                {
                    theVariant = theSearchVariants.getUTF8String(k);
                    if (theKnownVariants.isStringKnown(theVariant)) continue;
                    theKnownVariants.appendUTF8String(theVariant);
                    if (theFirstTime)
                    {
                        System.out.println("  Compound variants:");
                        theFirstTime = false;
                    };
                    int theDocCount = theSearchDocCounts.getInt(k);
                    int theHitCount = theSearchHitCounts.getInt(k);
                    System.out.println("    " + variantCountString(theVariant,theDocCount,theHitCount));
                };
            };

        //  Show any "stemming" inflectional variants
            theFirstTime = true;
            // theAllVariants is reordered by length inside getStemmingVariants; it is not used
            // after this call.
            String[] theStemmingVariants = getStemmingVariants(theAllVariants);
            for (int j=0;  j < theStemmingVariants.length;  j++)
            {
                String theVariant = theStemmingVariants[j];
                // A variant is marked as known before the corpus check, so one filtered out for
                // having no hits is still marked as seen.
                if (theKnownVariants.isStringKnown(theVariant)) continue;
            //  Make the full set bigger, so that it works for all other proposed sets
                theKnownVariants.appendUTF8String(theVariant);
                WordInfo theVariantWordInfo = WordInfoStore.getWordInfo(theVariant,0,0);
        //  Only report stemming variants that are actually in the corpus
                if (theVariantWordInfo == null || theVariantWordInfo.getHitCount() <= 0) continue;
                if (theFirstTime)
                {
                    System.out.println("  Stemming variants in corpus:");
                    theFirstTime = false;
                };
                System.out.println("    " + wordInfoString(theVariantWordInfo));
            };

        //  Look for terms in the corpus matching this piece
            showTermVariants(theWordContraction,inFreeArea,theSearchVariants,theSearchDocCounts,theSearchHitCounts);

        //  Report on any synonymy variants of this casing
            if (SynonymyStore.hasSynonymsForContraction(theWordContraction))
            {
                showSynonymy(theWordContraction,inFreeArea,theSearchVariants,theSearchDocCounts,theSearchHitCounts);
            };
        };

    //  Report on any fragments whose norm term isn't one of the pieces
        for (int i=0;  i < theFragments.length;  i++)
        {
            String theFragment = theFragments[i];
            TermContraction theFragmentContraction = Contraction.getTermContraction(theFragment);
            if (!thePieces.isStringKnown(theFragmentContraction.getNormTerm()))
            {
                System.out.println();
                System.out.println("Fragment: " + theFragment);
                System.out.println();
                System.out.println("    Term                            Flags     Part of speech           Doc Count  Hit Count");
                System.out.println("  -------------------------------   -------   ---------------------    ---------  ---------");
            //  Show any matching terms
                showTermVariants(theFragmentContraction,inFreeArea,theSearchVariants,theSearchDocCounts,theSearchHitCounts);
            //  Report on any synonymy variants of this casing
                showSynonymy(theFragmentContraction,inFreeArea,theSearchVariants,theSearchDocCounts,theSearchHitCounts);
            };
        };
    }


    /**
    * Run the report.
    */
    public static void run () throws Exception {
    //  Get the Free Areas that the search expression is in
        ArrayList theFreeAreas = new ArrayList();
        // Every listed name must match a Free Area, or the report stops with an exception before
        // any analysis.
        SearchDefs theSearchDefs = SearchDefsStore.getSearchDefs();
        StringTokenizer theTokenizer = new StringTokenizer(kSearchAreas,",");
        while (theTokenizer.hasMoreTokens())
        {
            String theAreaName = theTokenizer.nextToken().trim();
            FreeArea theFreeArea = theSearchDefs.getFreeAreaForPartialName(theAreaName);
            if (theFreeArea == null)  throw new Exception("Don't recognize Free Area: \"" + theAreaName + "\"");
            theFreeAreas.add(theFreeArea);
        };
        // Only the first area is analyzed. An empty area list makes get(0) throw.
        FreeArea theFreeArea = (FreeArea)(theFreeAreas.get(0));
        // The terms to analyze are fixed here and analyzed in order.
        String[] kTerms = {
                            "eating disorder"
                          };
        for (int i=0;  i < kTerms.length;  i++)
        {
            String theTerm = kTerms[i];
            analyzeTerm(theTerm,theFreeArea);
        };
        // Reached only when every term is analyzed without an exception.
        System.out.println();
        System.out.println();
        System.out.println("Completed successfully");
    }


    /**
    * Main entry point.
    */
    public static void main ( String[] args )
    {
        // Set before run(), so it is already in place for everything run() triggers.
        Preferences.set("uncommon.log.event.handler","");
        try
        {
            // The inner finally closes all logging whether run() returns or throws. Because it
            // runs first, logging is closed before the outer catch prints the failure to stderr
            // and exits with status 1, and catching Throwable covers errors as well as exceptions.
            try
            {
                run();
            }

            finally
            {
                EventLog.closeAllLogging();
            };
        }

        catch (Throwable e)
        {
            System.err.println(ExceptionUtils.report(e));
            System.exit(1);
        };
    }

}
