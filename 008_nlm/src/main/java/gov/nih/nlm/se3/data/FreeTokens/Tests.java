/*
 * Runs a diagnostic pass over the free-text token stores (FreeInstStore, FreeMissingStore,
 * FreeOccrStore and MultiOccrStatsStore) against the search definitions loaded by SearchDefsStore,
 * and writes the results to DebugLog under one log name. Each test walks the free areas, picks a
 * small sample of document numbers or token indexes, calls each store lookup on that sample, and
 * logs the returned values with the time taken by that one call. Values found by early calls
 * become the inputs of later ones, so a token found by index is looked up again to check the round
 * trip. main calls run, which calls the tests in a fixed order; any exception stops the run, and
 * logging is closed before the error is reported and the process exits with status 1.
 */
package gov.nih.nlm.se3.data.FreeTokens;

import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.se3.core.SearchDefs.SearchDefs;
import gov.nih.nlm.se3.data.DataBeans.FreeInstStats;
import gov.nih.nlm.se3.data.DataBeans.FreeOccrStats;
import gov.nih.nlm.se3.data.DataBeans.MultiOccrStats;
import gov.nih.nlm.se3.data.FreeTokens.Structure.FreeOccrStructure;
import gov.nih.nlm.se3.data.FreeTokens.Structure.MultiOccrStatsStructure;
import gov.nih.nlm.se3.data.SearchDefs.SearchDefsStore;
import gov.nih.nlm.uncommon.rpc.log.DebugLog;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.text.tokenizer.Strangeness;
import gov.nih.nlm.uncommon.util.DebugObject;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

/**
 * Holds only static test routines; the formatting helpers and constants it uses without
 * qualification (kEOL, kDivider, formatDuration, leftPad, rightPad, cut, selectIntsInRange) come
 * from the ReportUtils superclass.
 */
public class
Tests
    extends ReportUtils
{
  /**
   * Name passed as the first argument to every DebugLog.log call in this class, so all test output
   * goes under a single log name.
   */
  static final String       kLogName = "Tests";

  /**
   * Shared search definitions; every test method and run reassign it from SearchDefsStore before
   * reading it, so no test depends on an earlier one having set it.
   */
  static
  SearchDefs                        gSearchDefs = null;






  /**
   * Samples up to 13 documents per free area (at most 10 with tokens, at most 3 without) and runs
   * each FreeInstStore query on them, logging each result and its time. The sampled DocNs feed the
   * single-document and multi-document queries that follow, so the selection loop must run first.
   */
  public static void
  testFreeInstStore()
  {
    DebugLog.log(kLogName,kEOL + kDivider);
    DebugLog.log(kLogName,"# Test FreeInstStore");
    DebugLog.log(kLogName,kDivider);
    DebugLog.log(kLogName,kEOL + kEOL + kEOL);
    // Loaded again here so the method can also be called on its own, without run having set the
    // field.
    gSearchDefs = SearchDefsStore.getSearchDefs();

    // Caps the pass at the first 12 free areas; an area list with fewer entries is tested in full,
    // and an empty list logs only the headers.
    int               theNFreeAreas = Math.min(12,gSearchDefs.getNFreeAreas());
    for(int i = 0; i < theNFreeAreas; i++)
    {
      FreeArea          theFreeArea = gSearchDefs.getFreeArea(i);
      DebugLog.log(kLogName,kEOL);
      DebugLog.log(kLogName,"#------------------------------------------------");
      DebugLog.log(kLogName,"# Testing FreeInstStore:  "
                          + theFreeArea.getMinimalPartialName());
      DebugLog.log(kLogName,"#------------------------------------------------");
      DebugLog.log(kLogName,kEOL);

      {
        // Result is only logged; the later queries run whether or not it is true.
        boolean           theHasKeys = FreeInstStore.getHasKeys(theFreeArea);
        DebugLog.log(kLogName,"getHasKeys():  " + theHasKeys);
        DebugLog.log(kLogName,kEOL);
      }

      // The document count comes from the area's Doc, while the count of documents with content
      // comes from the area; both feed the sample size below.
      Doc               theDoc = theFreeArea.getDoc();
      int               theNDocNs = theDoc.getNDocOccrs();
      int               theNDocNsWithContent = theFreeArea.getNDocNsWithContent();

      // Select a sample of DocNs to use in subsequent calls
      // -- Select up to kMaxNWithCountent DocNs which have a non-zero number of tokens
      // -- Select up to kMaxNWithoutCountent DocNs which have a zero number of tokens
      int               theInterestingDocNs[] = null;
      final int         kMaxNWithCountent = 10;
      final int         kMaxNWithoutCountent = 3;
      // The array is sized exactly to what the scan can fill. Example: 1000 documents of which 4
      // have content gives min(10,4)+min(3,996) = 7 slots; 50 documents that all have content
      // gives min(10,50)+min(3,0) = 10 slots.
      theInterestingDocNs =
          new int[Math.min(kMaxNWithCountent,theNDocNsWithContent)
                    + Math.min(kMaxNWithoutCountent,theNDocNs-theNDocNsWithContent)];
      int               n = 0;
      int               theNWithContent = 0;
      int               theNWithoutContent = 0;
      // Scans DocNs in ascending order, so the sample array is also ascending; every document is
      // timed, but only the selected ones are logged.
      for(int j = 0; j < theNDocNs; j++)
      {
        // Timing brackets only the store call, so log formatting is not counted; currentTimeMillis
        // has millisecond resolution, so fast lookups may log as zero.
        long              theStartTime = System.currentTimeMillis();
        int               theNTokensInDoc = FreeInstStore.getNTokensInDocForAreaAndDocN(theFreeArea,j);
        long              theElapsedTime = (System.currentTimeMillis() - theStartTime);

        // A document is taken only while its own quota has room. Example: once 10 documents with
        // tokens are chosen, later documents with tokens are skipped, but the scan goes on until 3
        // empty ones are found or the documents run out. A count of zero or less counts as empty.
        if(((theNTokensInDoc > 0) && (theNWithContent < kMaxNWithCountent))
            || ((theNTokensInDoc <= 0) && (theNWithoutContent < kMaxNWithoutCountent)))
        {
          DebugLog.log(kLogName,"getNTokensInDocForAreaAndDocN(" + theFreeArea.getMinimalPartialName() + ","
                                                                + j + "):  " + theNTokensInDoc);
          DebugLog.log(kLogName,"  Time:  " + formatDuration(theElapsedTime));
          DebugLog.log(kLogName,kEOL);

          if(theNTokensInDoc > 0)
          { theNWithContent++; }
          else
          { theNWithoutContent++; }
          // n indexes the next free slot; it grows only on selection, so it never passes the array
          // length thanks to the check that follows.
          theInterestingDocNs[n] = j;
          n++;
          // Stops the scan once both quotas are filled, so a large area is not read to its end.
          if(n == theInterestingDocNs.length)
          { break; }
        }
      }

      DebugLog.log(kLogName,kEOL);
      // Each sampled DocN is queried on its own here; the same sample is passed as one array
      // further down, so the two forms can be compared in the log.
      for(int j = 0; j < theInterestingDocNs.length; j++)
      {
        long              theStartTime = System.currentTimeMillis();
        int               theNUniqueTokensInDoc = FreeInstStore.getNUniqueTokensInDocForAreaAndDocN(theFreeArea,theInterestingDocNs[j]);
        long              theElapsedTime = (System.currentTimeMillis() - theStartTime);

        DebugLog.log(kLogName,"getNUniqueTokensInDocForAreaAndDocN(" + theFreeArea.getMinimalPartialName() + ","
                                                                    + theInterestingDocNs[j] + "):  " + theNUniqueTokensInDoc);
        DebugLog.log(kLogName,"  Time:  " + formatDuration(theElapsedTime));
        DebugLog.log(kLogName,kEOL);
      }

      DebugLog.log(kLogName,kEOL);
      for(int j = 0; j < theInterestingDocNs.length; j++)
      {
        long              theStartTime = System.currentTimeMillis();
        // Returns token indexes, which are turned back into strings through FreeOccrStore below;
        // that lookup runs outside the timed span.
        int               theUniqueTokenDxs[] = FreeInstStore.getUniqueTokenDxsForAreaAndDocN(theFreeArea,theInterestingDocNs[j]);
        long              theElapsedTime = (System.currentTimeMillis() - theStartTime);

        DebugLog.log(kLogName,"getUniqueTokenDxsForAreaAndDocN(" + theFreeArea.getMinimalPartialName() + ","
                                                                + theInterestingDocNs[j] + "):  ");
        // Shows at most the first 30 indexes per document, followed by an ellipsis line when more
        // exist.
        for(int k = 0; k < Math.min(30,theUniqueTokenDxs.length); k++)
        { DebugLog.log(kLogName,"  ["
                                + k
                                + "]  "
                                + theUniqueTokenDxs[k]
                                + "  \""
                                + FreeOccrStore
                                    .getTokenForAreaAndTokenDx(theFreeArea,theUniqueTokenDxs[k])
                                + "\""); }
        if(theUniqueTokenDxs.length > 30)
        { DebugLog.log(kLogName,"  ..."); }
        DebugLog.log(kLogName,"  Time:  " + formatDuration(theElapsedTime));

        DebugLog.log(kLogName,kEOL);
      }

      DebugLog.log(kLogName,kEOL);
      {
        long              theStartTime = System.currentTimeMillis();
        // Batch form of the previous query: one call for the whole sample, returning one array per
        // row; each row is printed with its indexes turned into strings by
        // FreeOccrStore.getTokensForAreaAndTokenDxs.
        int               theUniqueTokenDxs[][] = FreeInstStore.getUniqueTokenDxsForAreaAndDocNs(theFreeArea,theInterestingDocNs);
        long              theElapsedTime = (System.currentTimeMillis() - theStartTime);

        DebugLog.log(kLogName,"getUniqueTokenDxsForAreaAndDocNs(" + theFreeArea.getMinimalPartialName() + ","
                                                                  + DebugObject.getDebugString(theInterestingDocNs) + "):  ");
        // The 30-item cap here limits rows, not the tokens inside a row, so a long row is printed
        // in full.
        for(int k = 0; k < Math.min(30,theUniqueTokenDxs.length); k++)
        { DebugLog.log(kLogName,"  ["
                                + k
                                + "]  "
                                + DebugObject.getDebugString(theUniqueTokenDxs[k])
                                + "  \""
                                + DebugObject
                                    .getDebugString(FreeOccrStore
                                                      .getTokensForAreaAndTokenDxs(theFreeArea,theUniqueTokenDxs[k]))
                                + "\""); }
        if(theUniqueTokenDxs.length > 30)
        { DebugLog.log(kLogName,"  ..."); }
        DebugLog.log(kLogName,"  Time:  " + formatDuration(theElapsedTime));
        DebugLog.log(kLogName,kEOL);
      }

      DebugLog.log(kLogName,kEOL);
      {
        long              theStartTime = System.currentTimeMillis();
        // Returns a single flat array of token indexes for the whole DocN sample, unlike the
        // per-row result above, and each entry is printed with its token string.
        int               theUniqueTokenDxs[] = FreeInstStore.getUniqueUniqueTokenDxsForAreaAndDocNs(theFreeArea,theInterestingDocNs);
        long              theElapsedTime = (System.currentTimeMillis() - theStartTime);

        DebugLog.log(kLogName,"getUniqueUniqueTokenDxsForAreaAndDocNs(" + theFreeArea.getMinimalPartialName() + ","
                                                                        + DebugObject.getDebugString(theInterestingDocNs) + "):  ");
        for(int k = 0; k < Math.min(30,theUniqueTokenDxs.length); k++)
        { DebugLog.log(kLogName,"  ["
                                + k
                                + "]  "
                                + theUniqueTokenDxs[k]
                                + "  \""
                                + FreeOccrStore
                                    .getTokenForAreaAndTokenDx(theFreeArea,theUniqueTokenDxs[k])
                                + "\""); }
        if(theUniqueTokenDxs.length > 30)
        { DebugLog.log(kLogName,"  ..."); }
        DebugLog.log(kLogName,"  Time:  " + formatDuration(theElapsedTime));
        DebugLog.log(kLogName,kEOL);
      }

      DebugLog.log(kLogName,kEOL);
      {
        long              theStartTime = System.currentTimeMillis();
        // The result is read as a table: row 0 supplies the token indexes used for the string
        // lookup, and rows 1 and 2 are printed beside it as numbers; the loop bound uses row 0's
        // length, so rows 1 and 2 must be at least that long.
        int               theTokensCounts[][] = FreeInstStore.getUniqueUniqueTokenCountsForAreaAndDocNs(theFreeArea,theInterestingDocNs);
        long              theElapsedTime = (System.currentTimeMillis() - theStartTime);

        DebugLog.log(kLogName,"getUniqueUniqueTokenCountsForAreaAndDocNs(" + theFreeArea.getMinimalPartialName() + ","
                                                                          + DebugObject.getDebugString(theInterestingDocNs) + "):  ");
        for(int k = 0; k < Math.min(30,theTokensCounts[0].length); k++)
        { DebugLog.log(kLogName,"  ["
                                + k
                                + "]"
                                + leftPad(theTokensCounts[0][k],8)
                                + " "
                                + leftPad(theTokensCounts[1][k],8)
                                + " "
                                + leftPad(theTokensCounts[2][k],8)
                                + "  \""
                                + FreeOccrStore
                                    .getTokenForAreaAndTokenDx(theFreeArea,theTokensCounts[0][k])
                                + "\""); }
        if(theTokensCounts[0].length > 30)
        { DebugLog.log(kLogName,"  ..."); }
        DebugLog.log(kLogName,"  Time:  " + formatDuration(theElapsedTime));
        DebugLog.log(kLogName,kEOL);
      }

      DebugLog.log(kLogName,kEOL);
      {
        long              theStartTime = System.currentTimeMillis();
        // Not tied to the sample; lists the area's own DocNs with content, capped at 30 printed
        // entries.
        int               theDocNs[] = FreeInstStore.getDocNsWithContentForArea(theFreeArea);
        long              theElapsedTime = (System.currentTimeMillis() - theStartTime);

        DebugLog.log(kLogName,"getDocNsWithContentForArea(" + theFreeArea.getMinimalPartialName() + "):");
        for(int j = 0; j < Math.min(30,theDocNs.length); j++)
        { DebugLog.log(kLogName,"  [" + j + "]  " + theDocNs[j]); }
        if(theDocNs.length > 30)
        { DebugLog.log(kLogName,"  ..."); }
        DebugLog.log(kLogName,"  Time:  " + formatDuration(theElapsedTime));
        DebugLog.log(kLogName,kEOL);
      }

      DebugLog.log(kLogName,kEOL);
      // Fetches the stats record for each sampled document and logs it through DebugObject with
      // the arguments 2 and 4.
      for(int j = 0; j < theInterestingDocNs.length; j++)
      {
              long                theStartTime = System.currentTimeMillis();
        FreeInstStats       theFreeInstStats = FreeInstStore
                                                  .getFreeInstStatsForAreaAndDocN(theFreeArea,theInterestingDocNs[j]);
              long                theElapsedTime = (System.currentTimeMillis() - theStartTime);

        DebugLog.log(kLogName,"getFreeInstStatsForAreaAndDocN(" + theFreeArea.getMinimalPartialName() + ","
                                                               + theInterestingDocNs[j] + "):");
        DebugLog.log(kLogName,DebugObject.getDebugString(2,4,theFreeInstStats));
        DebugLog.log(kLogName,"  Time:  " + formatDuration(theElapsedTime));
        DebugLog.log(kLogName,kEOL);
      }

      DebugLog.log(kLogName,kEOL);
      {
                          long                theStartTime = System.currentTimeMillis();
                          // Fetches the stats records for the whole area in one call; only the
                          // first 20 are printed, a smaller cap than the 30 used elsewhere.
                          FreeInstStats       theFreeInstStatss[] = FreeInstStore
                                                                      .getFreeInstStatssForArea(theFreeArea);
                          long                theElapsedTime = (System.currentTimeMillis() - theStartTime);

        DebugLog.log(kLogName,"getFreeInstStatssForArea(" + theFreeArea.getMinimalPartialName() + "):");
        for(int j = 0; j < Math.min(20,theFreeInstStatss.length); j++)
        {
          // The first six characters of the formatted text are cut off so the record follows its
          // "[j]" label on the same line.
          DebugLog.log(kLogName,"  ["
                              + j
                              + "]  "
                              + DebugObject.getDebugString(6,8,theFreeInstStatss[j]).substring(6));
        }
        if(theFreeInstStatss.length > 20)
        { DebugLog.log(kLogName,"  ..."); }
        DebugLog.log(kLogName,"  Time:  " + formatDuration(theElapsedTime));
        DebugLog.log(kLogName,kEOL);
      }

      DebugLog.log(kLogName,kEOL);
    }

    DebugLog.log(kLogName,kEOL + kEOL + kEOL);
  }





  /**
   * For each of up to 12 free areas, makes one timed call for the area's missing chain and logs
   * the whole returned int array with DebugObject; no sample is selected here.
   */
  public static void
  testFreeMissingStore()
  {
    DebugLog.log(kLogName,kEOL + kDivider);
    DebugLog.log(kLogName,"# Test FreeMissingStore");
    DebugLog.log(kLogName,kDivider);
    DebugLog.log(kLogName,kEOL + kEOL + kEOL);
    gSearchDefs = SearchDefsStore.getSearchDefs();

    int               theNFreeAreas = Math.min(12,gSearchDefs.getNFreeAreas());
    for(int i = 0; i < theNFreeAreas; i++)
    {
      FreeArea          theFreeArea = gSearchDefs.getFreeArea(i);

      DebugLog.log(kLogName,kEOL);
      DebugLog.log(kLogName,"#------------------------------------------------");
      DebugLog.log(kLogName,"# Testing FreeMissingStore:  "
                          + theFreeArea.getMinimalPartialName());
      DebugLog.log(kLogName,"#------------------------------------------------");
      DebugLog.log(kLogName,kEOL);

      long              theStartTime = System.currentTimeMillis();
      int               theChain[] = FreeMissingStore.getFreeMissingChainForArea(theFreeArea);
      long              theElapsedTime = (System.currentTimeMillis() - theStartTime);

      DebugLog.log(kLogName,"getFreeMissingChainForArea(" + theFreeArea.getMinimalPartialName() + "):");
      // The whole chain is passed to the debug formatter, so its length is not capped as the other
      // listings are.
      DebugLog.log(kLogName,DebugObject.getDebugString(2,6,theChain));
      DebugLog.log(kLogName,"  Time:  " + formatDuration(theElapsedTime));

      DebugLog.log(kLogName,kEOL);
    }

    DebugLog.log(kLogName,kEOL + kEOL + kEOL);
  }





  /**
   * Samples token indexes for each of up to 12 free areas, looks each up as a string, then runs
   * the reverse and statistics queries on the same sample. The reverse lookup must give back the
   * starting index; any mismatch throws and ends the run through main.
   */
  public static void
  testFreeOccrStore()
  {
    DebugLog.log(kLogName,kEOL + kDivider);
    DebugLog.log(kLogName,"# Test FreeOccrStore");
    DebugLog.log(kLogName,kDivider);
    DebugLog.log(kLogName,kEOL + kEOL + kEOL);
    gSearchDefs = SearchDefsStore.getSearchDefs();

    int               theNFreeAreas = Math.min(12,gSearchDefs.getNFreeAreas());
    for(int i = 0; i < theNFreeAreas; i++)
    {
      FreeArea          theFreeArea = gSearchDefs.getFreeArea(i);
      DebugLog.log(kLogName,kEOL);
      DebugLog.log(kLogName,"#------------------------------------------------");
      DebugLog.log(kLogName,"# Testing FreeOccrStore:  "
                          + theFreeArea.getMinimalPartialName());
      DebugLog.log(kLogName,"#------------------------------------------------");
      DebugLog.log(kLogName,kEOL);

      // Sample indexes are chosen from the area's unique-token count by the selectIntsInRange
      // helper; the strings found for them are kept in a parallel array so later loops can use
      // either form at the same position j.
      int               theInterestingTokenDxs[] = selectIntsInRange(theFreeArea.getNUniqueTokens());
      String            theInterestingTokens[] = new String[theInterestingTokenDxs.length];
      for(int j = 0; j < theInterestingTokenDxs.length; j++)
      {
              long                theStartTime = System.currentTimeMillis();
              String              theToken = FreeOccrStore
                                                .getTokenForAreaAndTokenDx(theFreeArea,theInterestingTokenDxs[j]);
              long                theElapsedTime = (System.currentTimeMillis() - theStartTime);

        DebugLog.log(kLogName,"getTokenForAreaAndTokenDx(" + theFreeArea.getMinimalPartialName() + ","
                                                          + theInterestingTokenDxs[j] + "):  \"" + theToken + "\"");
        DebugLog.log(kLogName,"  Time:  " + formatDuration(theElapsedTime));
        DebugLog.log(kLogName,kEOL);
        // Stored at position j so that theInterestingTokens[j] and theInterestingTokenDxs[j] refer
        // to the same token in every later loop.
        theInterestingTokens[j] = theToken;
      }

      DebugLog.log(kLogName,kEOL);
      {
                          long                theStartTime = System.currentTimeMillis();
                          // Batch form of the single lookups above; the log allows a side-by-side
                          // check of the two results.
                          String              theTokens[] = FreeOccrStore
                                                                .getTokensForAreaAndTokenDxs(theFreeArea,theInterestingTokenDxs);
                          long                theElapsedTime = (System.currentTimeMillis() - theStartTime);

        DebugLog.log(kLogName,"getTokensForAreaAndTokenDxs(" + theFreeArea.getMinimalPartialName() + ","
                                                            + DebugObject.getDebugString(theInterestingTokenDxs) + "):");
        for(int j = 0; j < Math.min(30,theTokens.length); j++)
        { DebugLog.log(kLogName,"  [" + j + "]  \"" + theTokens[j] + "\""); }
        if(theTokens.length > 30)
        { DebugLog.log(kLogName,"  ..."); }
        DebugLog.log(kLogName,"  Time:  " + formatDuration(theElapsedTime));
        DebugLog.log(kLogName,kEOL);
      }

      DebugLog.log(kLogName,kEOL);
      // Round trip: string back to index for each sampled token, using the strings stored in the
      // first loop.
      for(int j = 0; j < theInterestingTokens.length; j++)
      {
              long                theStartTime = System.currentTimeMillis();
              int                 theTokenDx = FreeOccrStore
                                                  .getTokenDxForAreaAndToken(theFreeArea,theInterestingTokens[j]);
              long                theElapsedTime = (System.currentTimeMillis() - theStartTime);

        DebugLog.log(kLogName,"getTokenDxForAreaAndToken(" + theFreeArea.getMinimalPartialName() + ",\""
                                                          + theInterestingTokens[j] + "\"):  " + theTokenDx);
        DebugLog.log(kLogName,"  Time:  " + formatDuration(theElapsedTime));
        DebugLog.log(kLogName,kEOL);

        // Example: if index 57 gave the string "abc" but "abc" maps back to 58, the
        // RuntimeException ends the whole run and main reports it with exit status 1.
        if(theTokenDx != theInterestingTokenDxs[j])
        { throw(new RuntimeException("TokenDx --> Token --> TokenDx failed")); }
      }

      DebugLog.log(kLogName,kEOL);
      // Filled with the hit count of each sampled token, kept at the same position j as the token.
      int               theInterestingHitCounts[] = new int[theInterestingTokens.length];
      for(int j = 0; j < theInterestingTokens.length; j++)
      {
              long                theStartTime = System.currentTimeMillis();
              int                 theHitCount = FreeOccrStore
                                                  .getHitCountForAreaAndTokenDx(theFreeArea,theInterestingTokenDxs[j]);
              long                theElapsedTime = (System.currentTimeMillis() - theStartTime);

        DebugLog.log(kLogName,"getHitCountForAreaAndTokenDx(" + theFreeArea.getMinimalPartialName() + ","
                                                             + theInterestingTokenDxs[j] + "):  " + theHitCount);
        DebugLog.log(kLogName,"  Time:  " + formatDuration(theElapsedTime));
        DebugLog.log(kLogName,kEOL);
        theInterestingHitCounts[j] = theHitCount;
      }

      DebugLog.log(kLogName,kEOL);
      for(int j = 0; j < theInterestingTokens.length; j++)
      {
              long                theStartTime = System.currentTimeMillis();
              // Logged as a separate figure from the hit count above, each from its own timed
              // call.
              int                 theDocCount = FreeOccrStore
                                                  .getDocCountForAreaAndTokenDx(theFreeArea,theInterestingTokenDxs[j]);
              long                theElapsedTime = (System.currentTimeMillis() - theStartTime);

        DebugLog.log(kLogName,"getDocCountForAreaAndTokenDx(" + theFreeArea.getMinimalPartialName() + ","
                                                             + theInterestingTokenDxs[j] + "):  " + theDocCount);
        DebugLog.log(kLogName,"  Time:  " + formatDuration(theElapsedTime));
        DebugLog.log(kLogName,kEOL);
      }

      DebugLog.log(kLogName,kEOL);
      for(int j = 0; j < theInterestingTokens.length; j++)
      {
              long                theStartTime = System.currentTimeMillis();
        // The returned chain records are not kept; only the time taken by the call is logged.
        FreeOccrStore
            .getFreeOccrChainRecordsForAreaAndTokenDx(theFreeArea,
                                                      theInterestingTokenDxs[j]);
              long                theElapsedTime = (System.currentTimeMillis() - theStartTime);

        DebugLog.log(kLogName,"getFreeOccrChainRecordsForAreaAndTokenDx(" + theFreeArea.getMinimalPartialName() + ","
                                                                         + theInterestingTokenDxs[j] + "):");
        DebugLog.log(kLogName,"  Time:  " + formatDuration(theElapsedTime));
        DebugLog.log(kLogName,kEOL);
      }

      DebugLog.log(kLogName,kEOL);
      for(int j = 0; j < theInterestingTokens.length; j++)
      {
              long                theStartTime = System.currentTimeMillis();
        // As with the records above, only the elapsed time of the offsets call is logged.
        FreeOccrStore
            .getFreeOccrChainOffsetsForAreaAndTokenDx(theFreeArea,
                                                      theInterestingTokenDxs[j]);
              long                theElapsedTime = (System.currentTimeMillis() - theStartTime);

        DebugLog.log(kLogName,"getFreeOccrChainOffsetysForAreaAndTokenDx(" + theFreeArea.getMinimalPartialName() + ","
                                                                         + theInterestingTokenDxs[j] + "):");
        DebugLog.log(kLogName,"  Time:  " + formatDuration(theElapsedTime));
        DebugLog.log(kLogName,kEOL);
      }

      DebugLog.log(kLogName,kEOL);
      {
              long                theStartTime = System.currentTimeMillis();
              // Lists all unique tokens of the area in the order named by the kOrderedByToken
              // constant; only the first 30 are printed.
              String              theTokens[] = FreeOccrStore
                                                    .getUniqueTokensForArea(theFreeArea,FreeOccrStructure.kOrderedByToken);
              long                theElapsedTime = (System.currentTimeMillis() - theStartTime);

        DebugLog.log(kLogName,"getUniqueTokensForArea(" + theFreeArea.getMinimalPartialName() + ",OrderedBy.kToken):");
        for(int j = 0; j < Math.min(30,theTokens.length); j++)
        { DebugLog.log(kLogName,"  [" + j + "]  \"" + theTokens[j] + "\""); }
        if(theTokens.length > 30)
        { DebugLog.log(kLogName,"  ..."); }
        DebugLog.log(kLogName,"  Time:  " + formatDuration(theElapsedTime));
        DebugLog.log(kLogName,kEOL);
      }

      DebugLog.log(kLogName,kEOL);
      {
              long                theStartTime = System.currentTimeMillis();
              // Same listing in the kOrderedByHitCount order; each printed line also shows the hit
              // count so that order can be checked by eye.
              String              theTokens[] = FreeOccrStore
                                                    .getUniqueTokensForArea(theFreeArea,FreeOccrStructure.kOrderedByHitCount);
              long                theElapsedTime = (System.currentTimeMillis() - theStartTime);

        DebugLog.log(kLogName,"getUniqueTokensForArea(" + theFreeArea.getMinimalPartialName() + ",OrderedBy.kHitCount):");
        // The hit count is found by mapping each token string back to its index and then to its
        // count; these nested calls run after the timed span, so they are not in the logged time.
        for(int j = 0; j < Math.min(30,theTokens.length); j++)
        { DebugLog.log(kLogName,"  ["
                                + j
                                + "]  "
                                + FreeOccrStore
                                    .getHitCountForAreaAndTokenDx(theFreeArea,FreeOccrStore.getTokenDxForAreaAndToken(theFreeArea,theTokens[j]))
                                + "  \""
                                + theTokens[j]
                                + "\""); }
        if(theTokens.length > 30)
        { DebugLog.log(kLogName,"  ..."); }
        DebugLog.log(kLogName,"  Time:  " + formatDuration(theElapsedTime));
        DebugLog.log(kLogName,kEOL);
      }

      DebugLog.log(kLogName,kEOL);
      for(int j = 0; j < theInterestingTokens.length; j++)
      {
              long                theStartTime = System.currentTimeMillis();
        // Stats looked up by index; the next loop fetches the same tokens by string so the two
        // records can be compared in the log.
        FreeOccrStats       theFreeOccrStats = FreeOccrStore
                                                  .getFreeOccrStatsForAreaAndTokenDx(theFreeArea,
                                                                                     theInterestingTokenDxs[j]);
              long                theElapsedTime = (System.currentTimeMillis() - theStartTime);

        DebugLog.log(kLogName,"getFreeOccrStatsForAreaAndTokenDx(" + theFreeArea.getMinimalPartialName() + ","
                                                                  + theInterestingTokenDxs[j] + "):");
        DebugLog.log(kLogName,DebugObject.getDebugString(2,6,theFreeOccrStats));
        DebugLog.log(kLogName,"  Time:  " + formatDuration(theElapsedTime));
        DebugLog.log(kLogName,kEOL);
      }

      DebugLog.log(kLogName,kEOL);
      for(int j = 0; j < theInterestingTokens.length; j++)
      {
              long                theStartTime = System.currentTimeMillis();
        // String-keyed form of the previous lookup, using the strings found in the first loop of
        // this method.
        FreeOccrStats       theFreeOccrStats = FreeOccrStore
                                                  .getFreeOccrStatsForAreaAndToken(theFreeArea,theInterestingTokens[j]);
              long                theElapsedTime = (System.currentTimeMillis() - theStartTime);

        DebugLog.log(kLogName,"getFreeOccrStatsForAreaAndToken(" + theFreeArea.getMinimalPartialName() + ",\""
                                                                + theInterestingTokens[j] + "\"):");
        DebugLog.log(kLogName,DebugObject.getDebugString(2,6,theFreeOccrStats));
        DebugLog.log(kLogName,"  Time:  " + formatDuration(theElapsedTime));
        DebugLog.log(kLogName,kEOL);
      }

      DebugLog.log(kLogName,kEOL);
      {
                          long                theStartTime = System.currentTimeMillis();
                          // Whole-area stats in kOrderedByDocCount order, printed with the same
                          // six-character trim as the other stats listings and capped at 30
                          // entries.
                          FreeOccrStats       theFreeOccrStatss[] = FreeOccrStore
                                                                        .getFreeOccrStatssForArea(theFreeArea,FreeOccrStructure.kOrderedByDocCount);
                          long                theElapsedTime = (System.currentTimeMillis() - theStartTime);

        DebugLog.log(kLogName,"getFreeOccrStatssForArea(" + theFreeArea.getMinimalPartialName() + ",OrderedBy.kDocCount):");
        for(int j = 0; j < Math.min(30,theFreeOccrStatss.length); j++)
        {
          DebugLog.log(kLogName,"  ["
                              + j
                              + "]  "
                              + DebugObject.getDebugString(6,8,theFreeOccrStatss[j]).substring(6));
        }
        if(theFreeOccrStatss.length > 30)
        { DebugLog.log(kLogName,"  ..."); }
        DebugLog.log(kLogName,"  Time:  " + formatDuration(theElapsedTime));
        DebugLog.log(kLogName,kEOL);
      }
    }

    DebugLog.log(kLogName,kEOL + kEOL + kEOL);
  }




  /**
   * Mirror of the FreeOccrStore test for multi-tokens: for each of up to 12 free areas it samples
   * multi-token indexes, maps them to strings and back, and then runs the count, listing and stats
   * queries. A failed round trip throws, which ends the run.
   */
  public static void
  testMultiOccrStatsStore()
  {
    DebugLog.log(kLogName,kEOL + kDivider);
    DebugLog.log(kLogName,"# Test MultiOccrStatsStore");
    DebugLog.log(kLogName,kDivider);
    DebugLog.log(kLogName,kEOL + kEOL + kEOL);
    gSearchDefs = SearchDefsStore.getSearchDefs();

    int               theNFreeAreas = Math.min(12,gSearchDefs.getNFreeAreas());
    for(int i = 0; i < theNFreeAreas; i++)
    {
      FreeArea          theFreeArea = gSearchDefs.getFreeArea(i);
      DebugLog.log(kLogName,kEOL);
      DebugLog.log(kLogName,"#------------------------------------------------");
      DebugLog.log(kLogName,"# Testing MultiOccrStatsStore:  "
                          + theFreeArea.getMinimalPartialName());
      DebugLog.log(kLogName,"#------------------------------------------------");
      DebugLog.log(kLogName,kEOL);

      // Sample indexes are drawn from the area's unique multi-token count, and their strings are
      // kept in a parallel array at the same positions.
      int               theInterestingMultiTokenDxs[] = selectIntsInRange(theFreeArea.getNUniqueMultiTokens());
      String            theInterestingMultiTokens[] = new String[theInterestingMultiTokenDxs.length];
      for(int j = 0; j < theInterestingMultiTokenDxs.length; j++)
      {
              long                theStartTime = System.currentTimeMillis();
              String              theMultiToken = MultiOccrStatsStore
                                                      .getMultiTokenForAreaAndMultiTokenDx(theFreeArea,theInterestingMultiTokenDxs[j]);
              long                theElapsedTime = (System.currentTimeMillis() - theStartTime);

        DebugLog.log(kLogName,"getMultiTokenForAreaAndMultiTokenDx(" + theFreeArea.getMinimalPartialName() + ","
                                                                    + theInterestingMultiTokenDxs[j] + "):  \"" + theMultiToken + "\"");
        DebugLog.log(kLogName,"  Time:  " + formatDuration(theElapsedTime));
        DebugLog.log(kLogName,kEOL);
        theInterestingMultiTokens[j] = theMultiToken;
      }

      DebugLog.log(kLogName,kEOL);
      // Reverse lookup of each sampled multi-token string; the result must equal the index the
      // string came from.
      for(int j = 0; j < theInterestingMultiTokens.length; j++)
      {
        long              theStartTime = System.currentTimeMillis();
        int               theMultiTokenDx = MultiOccrStatsStore
                                                .getMultiTokenDxForAreaAndMultiToken(theFreeArea,theInterestingMultiTokens[j]);
        long              theElapsedTime = (System.currentTimeMillis() - theStartTime);

        DebugLog.log(kLogName,"getMultiTokenDxForAreaAndMultiToken(" + theFreeArea.getMinimalPartialName() + ",\""
                                                                    + theInterestingMultiTokens[j] + "\"):  " + theMultiTokenDx);
        DebugLog.log(kLogName,"  Time:  " + formatDuration(theElapsedTime));
        DebugLog.log(kLogName,kEOL);

        // Any mismatch throws straight out of the test, so the later tests in run are not reached.
        if(theMultiTokenDx != theInterestingMultiTokenDxs[j])
        { throw(new RuntimeException("MultiTokenDx --> MultiToken --> MultiTokenDx failed")); }
      }

      DebugLog.log(kLogName,kEOL);
      int               theInterestingHitCounts[] = new int[theInterestingMultiTokenDxs.length];
      // Filled with the hit count of each sampled multi-token at the same position j as its index.
      for(int j = 0; j < theInterestingMultiTokens.length; j++)
      {
              long                theStartTime = System.currentTimeMillis();
              int                 theHitCount = MultiOccrStatsStore
                                                  .getHitCountForAreaAndMultiTokenDx(theFreeArea,theInterestingMultiTokenDxs[j]);
              long                theElapsedTime = (System.currentTimeMillis() - theStartTime);

        DebugLog.log(kLogName,"getHitCountForAreaAndMultiTokenDx(" + theFreeArea.getMinimalPartialName() + ","
                                                                  + theInterestingMultiTokenDxs[j] + "):  " + theHitCount);
        DebugLog.log(kLogName,"  Time:  " + formatDuration(theElapsedTime));
        DebugLog.log(kLogName,kEOL);
        theInterestingHitCounts[j] = theHitCount;
      }

      DebugLog.log(kLogName,kEOL);
      for(int j = 0; j < theInterestingMultiTokens.length; j++)
      {
              long                theStartTime = System.currentTimeMillis();
              int                 theDocCount = MultiOccrStatsStore
                                                  .getDocCountForAreaAndMultiTokenDx(theFreeArea,theInterestingMultiTokenDxs[j]);
              long                theElapsedTime = (System.currentTimeMillis() - theStartTime);

        DebugLog.log(kLogName,"getDocCountForAreaAndMultiTokenDx(" + theFreeArea.getMinimalPartialName() + ","
                                                                  + theInterestingMultiTokenDxs[j] + "):  " + theDocCount);
        DebugLog.log(kLogName,"  Time:  " + formatDuration(theElapsedTime));
        DebugLog.log(kLogName,kEOL);
      }

      DebugLog.log(kLogName,kEOL);
      {
                          long                theStartTime = System.currentTimeMillis();
                          // Returns indexes rather than strings in kOrderedByMultiToken order;
                          // each printed index is mapped to its string outside the timed span.
                          int                 theMultiTokenDxs[] = MultiOccrStatsStore
                                                                        .getUniqueMultiTokenDxsForArea(theFreeArea,MultiOccrStatsStructure.kOrderedByMultiToken);
                          long                theElapsedTime = (System.currentTimeMillis() - theStartTime);

        DebugLog.log(kLogName,"getUniqueMultiTokenDxsForArea(" + theFreeArea.getMinimalPartialName() + ",OrderedBy.kMultiToken):");
        for(int j = 0; j < Math.min(30,theMultiTokenDxs.length); j++)
        {
          DebugLog.log(kLogName,"  ["
                              + j
                              + "]  "
                              + theMultiTokenDxs[j]
                              + "  \""
                              + MultiOccrStatsStore.getMultiTokenForAreaAndMultiTokenDx(theFreeArea,theMultiTokenDxs[j])
                              + "\"");
        }
        if(theMultiTokenDxs.length > 30)
        { DebugLog.log(kLogName,"  ..."); }
        DebugLog.log(kLogName,"  Time:  " + formatDuration(theElapsedTime));
        DebugLog.log(kLogName,kEOL);
      }

      DebugLog.log(kLogName,kEOL);
      {
                          long                theStartTime = System.currentTimeMillis();
                          // Same order as the previous listing but returning strings directly, so
                          // both forms can be compared in the log.
                          String              theMultiTokens[] = MultiOccrStatsStore
                                                                    .getUniqueMultiTokensForArea(theFreeArea,MultiOccrStatsStructure.kOrderedByMultiToken);
                          long                theElapsedTime = (System.currentTimeMillis() - theStartTime);

        DebugLog.log(kLogName,"getUniqueMultiTokensForArea(" + theFreeArea.getMinimalPartialName() + ",OrderedBy.kMultiToken):");
        for(int j = 0; j < Math.min(30,theMultiTokens.length); j++)
        { DebugLog.log(kLogName,"  [" + j + "]  \"" + theMultiTokens[j] + "\""); }
        if(theMultiTokens.length > 30)
        { DebugLog.log(kLogName,"  ..."); }
        DebugLog.log(kLogName,"  Time:  " + formatDuration(theElapsedTime));
        DebugLog.log(kLogName,kEOL);
      }

      DebugLog.log(kLogName,kEOL);
      {
                          long                theStartTime = System.currentTimeMillis();
                          // Strings in kOrderedByHitCount order; as in the token test, each line
                          // also shows the hit count found through a string-to-index-to-count
                          // lookup.
                          String              theMultiTokens[] = MultiOccrStatsStore
                                                                    .getUniqueMultiTokensForArea(theFreeArea,MultiOccrStatsStructure.kOrderedByHitCount);
                          long                theElapsedTime = (System.currentTimeMillis() - theStartTime);

        DebugLog.log(kLogName,"getUniqueMultiTokensForArea(" + theFreeArea.getMinimalPartialName() + ",OrderedBy.kHitCount):");
        for(int j = 0; j < Math.min(30,theMultiTokens.length); j++)
        { DebugLog.log(kLogName,"  ["
                                + j
                                + "]  "
                                + MultiOccrStatsStore
                                    .getHitCountForAreaAndMultiTokenDx(theFreeArea,MultiOccrStatsStore.getMultiTokenDxForAreaAndMultiToken(theFreeArea,theMultiTokens[j]))
                                + "  \""
                                + theMultiTokens[j]
                                + "\""); }
        if(theMultiTokens.length > 30)
        { DebugLog.log(kLogName,"  ..."); }
        DebugLog.log(kLogName,"  Time:  " + formatDuration(theElapsedTime));
        DebugLog.log(kLogName,kEOL);
      }

      DebugLog.log(kLogName,kEOL);
      for(int j = 0; j < theInterestingMultiTokens.length; j++)
      {
              long                theStartTime = System.currentTimeMillis();
        // Stats record for each sampled multi-token index, logged through DebugObject with the
        // arguments 2 and 6.
        MultiOccrStats      theMultiOccrStats = MultiOccrStatsStore
                                                  .getMultiOccrStatsForAreaAndMultiTokenDx(theFreeArea,
                                                                                           theInterestingMultiTokenDxs[j]);
              long                theElapsedTime = (System.currentTimeMillis() - theStartTime);

        DebugLog.log(kLogName,"getMultiOccrStatsForAreaAndMultiTokenDx(" + theFreeArea.getMinimalPartialName() + ","
                                                                        + theInterestingMultiTokenDxs[j] + "):");
        DebugLog.log(kLogName,DebugObject.getDebugString(2,6,theMultiOccrStats));
        DebugLog.log(kLogName,"  Time:  " + formatDuration(theElapsedTime));
        DebugLog.log(kLogName,kEOL);
      }

      DebugLog.log(kLogName,kEOL);
      {
                          long                theStartTime = System.currentTimeMillis();
                          // Whole-area stats in kOrderedByDocCount order, capped at 30 printed
                          // entries and trimmed by six characters like the other listings.
                          MultiOccrStats      theMultiOccrStatss[] = MultiOccrStatsStore
                                                                        .getMultiOccrStatssForArea(theFreeArea,MultiOccrStatsStructure.kOrderedByDocCount);
                          long                theElapsedTime = (System.currentTimeMillis() - theStartTime);

        DebugLog.log(kLogName,"getMultiOccrStatssForArea(" + theFreeArea.getMinimalPartialName() + ",OrderedBy.kDocCount):");
        for(int j = 0; j < Math.min(30,theMultiOccrStatss.length); j++)
        {
          DebugLog.log(kLogName,"  ["
                              + j
                              + "]  "
                              + DebugObject.getDebugString(6,8,theMultiOccrStatss[j]).substring(6));
        }
        if(theMultiOccrStatss.length > 30)
        { DebugLog.log(kLogName,"  ..."); }
        DebugLog.log(kLogName,"  Time:  " + formatDuration(theElapsedTime));
        DebugLog.log(kLogName,kEOL);
      }

      DebugLog.log(kLogName,kEOL);
    }

    DebugLog.log(kLogName,kEOL + kEOL + kEOL);
  }





  /**
   * Prints a full ranked table of multi-token stats per free area rather than a sample: one line
   * per entry with its rank, hit count, doc count, text and a type label from
   * Strangeness.recognize.
   */
  public static void
  adhocMultiOccrStatsStore()
  {
    DebugLog.log(kLogName,kEOL + kDivider);
    DebugLog.log(kLogName,"# adHoc MultiOccrStatsStore");
    DebugLog.log(kLogName,kDivider);
    DebugLog.log(kLogName,kEOL + kEOL + kEOL);
    gSearchDefs = SearchDefsStore.getSearchDefs();

    // No cap of 12 here, unlike the other tests; every free area from index 2 to the end is
    // covered.
    int               theNFreeAreas = gSearchDefs.getNFreeAreas();
    // Starts at index 2, so the first two free areas are never examined; with two or fewer areas
    // the loop logs nothing.
    for(int i = 2; i < theNFreeAreas; i++)
    {
      FreeArea          theFreeArea = gSearchDefs.getFreeArea(i);
      DebugLog.log(kLogName,kEOL);
      DebugLog.log(kLogName,"#------------------------------------------------");
      DebugLog.log(kLogName,"# Examining MultiOccrStatsStore:  "
                          + theFreeArea.getMinimalPartialName());
      DebugLog.log(kLogName,"#------------------------------------------------");
      DebugLog.log(kLogName,kEOL);

      // Fetched in kOrderedByHitCount order, and every entry is logged without a 30-line cap, so
      // output grows with the area's multi-token count.
      MultiOccrStats    theMultiOccrStatss[] = MultiOccrStatsStore
                                                  .getMultiOccrStatssForArea(theFreeArea,MultiOccrStatsStructure.kOrderedByHitCount);
      for(int j = 0; j < theMultiOccrStatss.length; j++)
      {
        MultiOccrStats    theMultiOccrStats = theMultiOccrStatss[j];
        // The label returned by Strangeness.recognize is appended as the last column of the line.
        String            theType = Strangeness.recognize(theMultiOccrStats.getMultiToken());
        // j + 1 gives a one-based rank; the counts are padded to widths 10 and 10, and the text is
        // cut to 40 characters and then padded to 40 so the type column lines up. Example: a
        // 55-character multi-token is shown as its first 40 characters.
        DebugLog.log(kLogName,leftPad(j + 1,7)
                            + leftPad(theMultiOccrStats.getHitCount(),10)
                            + leftPad(theMultiOccrStats.getDocCount(),10)
                            + "    "
                            + rightPad(cut(theMultiOccrStats.getMultiToken(),40),40)
                            + "  "
                            + theType);
      }
    }

    DebugLog.log(kLogName,kEOL + kEOL + kEOL);
  }






  /**
   * Runs every test in a fixed order; a failure in one stops the rest, so the completion message
   * is logged only when all tests finish.
   */
  private static
  void
  run()
  {
    // Loaded once here as well, though each test reloads it on entry.
    gSearchDefs = SearchDefsStore.getSearchDefs();

    // The FreeInstStore test runs first; the three free-token tests share no state beyond
    // gSearchDefs, so their order only affects where their output falls in the log.
    testFreeInstStore();
    testFreeMissingStore();
    testFreeOccrStore();

    // The multi-token round-trip test runs before the ad hoc listing, so a round-trip failure
    // stops the run before the long table is written.
    testMultiOccrStatsStore();
    adhocMultiOccrStatsStore();

    DebugLog.log(kLogName,kEOL + kEOL + kEOL);
    DebugLog.log(kLogName,"Completed successfully");
  }





  /**
   * Command-line entry point; args is ignored. It exits with status 1 on any Throwable and
   * otherwise returns normally after the run.
   */
  public static
  void
  main(String args[])
  {
    try
    {
      // The inner finally closes all logging whether run completes or throws, and it does so
      // before the outer catch writes the report to standard error.
      try
      { run(); }
      finally
      { EventLog.closeAllLogging(); }
    }

    catch(Throwable e)
    {
      // ExceptionUtils.report builds the text that is printed; System.exit(1) then ends the
      // process with a failure status, so a calling script can detect a failed round-trip check.
      System.err.println(ExceptionUtils.report(e));
      System.exit(1);
    }
  }

}
