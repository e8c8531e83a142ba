/*
 * Exact-text search within an ExactArea: occurrence statistics for a text lead to the stored chain
 * records and offsets, which are wrapped in an ExactHitChain. Doc-level results come from scoring
 * those hits. The variants that take DocNs run the full search first and trim the result
 * afterward.
 */
package gov.nih.nlm.se3.server.Search;

import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.data.DataBeans.DocScoreChain;
import gov.nih.nlm.se3.data.DataBeans.ExactHitChain;
import gov.nih.nlm.se3.data.DataBeans.ExactOccrStats;
import gov.nih.nlm.se3.data.ExactTexts.ExactOccrStore;
import gov.nih.nlm.uncommon.store2.plain.ByteRAMStore;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

public class ExactSearch extends ReportUtils
{
static final String kLogName = "ExactSearch";


public static ExactHitChain exactHitSearch (ExactOccrStats inExactOccrStats)
{
    ExactArea theExactArea = inExactOccrStats.getExactArea();
    int theTextDx = inExactOccrStats.getTextDx();

    // A negative text index yields an empty chain, and the store is not read.
    if (theTextDx < 0)
	return new ExactHitChain(theExactArea);  // Empty chain.

    // Records and offsets are fetched for the same area and text index and handed to the chain
    // together with the hit and doc counts from the stats.
    ByteRAMStore theChainRecords = ExactOccrStore.getExactOccrChainRecordsForAreaAndTextDx(theExactArea, theTextDx);
    ByteRAMStore theChainOffsets = ExactOccrStore.getExactOccrChainOffsetsForAreaAndTextDx(theExactArea, theTextDx);

    ExactHitChain theExactHitChain =
	    new ExactHitChain(
	    theExactArea, inExactOccrStats.getHitCount(), inExactOccrStats.getDocCount(),
	    theChainRecords, theChainOffsets);

    return theExactHitChain;
}


public static ExactHitChain exactHitSearch (ExactArea inExactArea, String inText)
{
    ExactOccrStats theExactOccrStats = ExactOccrStore.getExactOccrStatsForAreaAndText(inExactArea, inText);
    return exactHitSearch(theExactOccrStats);
}


public static DocScoreChain exactDocSearch (ExactArea inExactArea, String inText)
{
    ExactHitChain theExactHitChain = exactHitSearch(inExactArea, inText);
    DocScoreChain theDocScoreChain = ExactHitOps.scoreExactHits(theExactHitChain);

    return theDocScoreChain;
}


/**
 * The unrestricted search runs first; inDocNs only filters its hits.
 */
public static ExactHitChain exactHitSearch (ExactArea inExactArea, String inText, int[] inDocNs)
{
    ExactHitChain theExactHitChain = exactHitSearch(inExactArea, inText);

    return ExactHitOps.trimExactHits(theExactHitChain, inDocNs);
}


/**
 * Scores every matching doc before trimming, so the scores do not depend on inDocNs.
 */
public static DocScoreChain exactDocSearch (ExactArea inExactArea, String inText, int[] inDocNs)
{
    DocScoreChain theDocScoreChain = exactDocSearch(inExactArea, inText);

    return DocScoreOps.trimDocScores(theDocScoreChain, inDocNs);
}
}
