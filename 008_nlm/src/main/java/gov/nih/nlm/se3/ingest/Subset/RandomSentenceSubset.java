/*
 * Writes an XML file of randomly sampled sentences from one free-text area. Hits of the area's
 * first token indexes, up to 100, form cumulative ranges weighted by hit count, with
 * single-character tokens given no weight. Distinct random hit numbers drawn over the total are
 * visited in increasing order. Each is mapped to a token and reached by stepping within that
 * token's hit chain. Sentences longer than 60 characters are written, numbered, until the
 * requested count is reached or the draws run out, so fewer may be written.
 */
package gov.nih.nlm.se3.ingest.Subset;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.se3.core.SearchDefs.SearchDefs;
import gov.nih.nlm.se3.data.DataBeans.FreeHitChain;
import gov.nih.nlm.se3.data.DataBeans.FreeHitStepper;
import gov.nih.nlm.se3.data.FreeTokens.FreeOccrStore;
import gov.nih.nlm.se3.data.SearchDefs.SearchDefsStore;
import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.math.RandomUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.hash.LongRAMHashStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.io.BufferedOutputStream;

/**
  * Subsets the corpus to get a random set of sentences.
  *
  **/
public class RandomSentenceSubset extends ReportUtils {
    
    /**
      * The log name.
      *
      **/
    static final String kLogName = "RandomSentenceSubset";
    
    /**
      * The data dir for this corpus.
      *
      **/
    static final String kDataDir = 
        Preferences.getString("se3.data.data_dir");
        
    /**
      * Does the subsetting work.
      *
      * @param  inDstFile      the destination file for the dump.
      *
      * @param  inNSentences   the number of sentences to dump.
      *
      * @param  inAreaName  the name of the area to use.
      *
      * @throws Exception on error.
      **/
    private void subset(String inDstFile,int inNSentences,
        String inAreaName) 
    throws Exception {
        
        SearchDefs theSearchDefs = SearchDefsStore.getSearchDefs();
        
        FreeArea theFreeArea;
        
        // With no name given, the area at index 0 is used; otherwise the area is looked up by
        // partial name.
        if(inAreaName == null) {
            theFreeArea = theSearchDefs.getFreeArea(0);
        }else {
            theFreeArea = theSearchDefs.getFreeAreaForPartialName(inAreaName);
        }
        
        // At most the first 100 token indexes are sampled, however many unique tokens the area
        // has.
        int theNTokenDxs = Math.min(theFreeArea.getNUniqueTokens(),100);
        
        EventLog.logInfo(kLogName,"Subsetting sentences in corpus:");
        EventLog.logInfo(kLogName,"  Data dir:             " + kDataDir);
        EventLog.logInfo(kLogName,"  Destination file:     " + inDstFile);
        EventLog.logInfo(kLogName,"  Number of sentences:  " + 
            formatCount(inNSentences));
            
        EventLog.logInfo(kLogName,"  Area:                 " + 
            theFreeArea.getMinimalPartialName());
        
        BufferedOutputStream theStream = 
            FileUtils.openBufferedOutputStream(inDstFile);
            
        theStream.write(Conversions.stringToUTF8Bytes(
            "<sentence_subset>\n\n\n"));
        
        long[] theAccumHitCounts = Allocate.newLongs(theNTokenDxs);
        
        // Builds running totals of hit counts. For example, counts 5, 0, 3 give 5, 5, 8, so hit
        // numbers 0 to 4 fall in token 0, none fall in token 1, and 5 to 7 fall in token 2.
        // Single-character tokens contribute 0 and so are never chosen.
        for(int i = 0; i < theNTokenDxs; i++) {
            String theToken = FreeOccrStore.getTokenForAreaAndTokenDx(
                theFreeArea,i);
                
            if(theToken.length() == 1) {
                theAccumHitCounts[i] = 0;
            }else {
                theAccumHitCounts[i] =
                    FreeOccrStore.getHitCountForAreaAndTokenDx(
                        theFreeArea,i);
            }
            
            if(i > 0) {
                theAccumHitCounts[i] += theAccumHitCounts[i-1];
            }
        }
        
        // Random hit numbers are scaled by this total, the last running total.
        long theTotalHitCount = theAccumHitCounts[theNTokenDxs-1];
        
        // We're picking three times as many as we really want since many
        // won't be bona fide sentences.
        
        int theNTries = inNSentences * 3; 
        
        // appendLong returns -1 only for a new value, so duplicates are redrawn and every stored
        // hit number is distinct. This needs theNTries to be no larger than the total.
        LongRAMHashStore theHitNs = new LongRAMHashStore(theNTries);
        
        for(int i = 0; i < theNTries; i++) {
            long theHitN =
                (long) Math.floor(theTotalHitCount*RandomUtils.uniformDeviate());
        
            while(theHitNs.appendLong(theHitN) != -1) {
                theHitN = 
                    (long) 
                    Math.floor(theTotalHitCount*RandomUtils.uniformDeviate());
            }
        }
        
        // The stepping below only moves a stepper forward, so it relies on this sort map visiting
        // hit numbers in increasing order.
        IntRAMStore theSortedIndexes = theHitNs.getSortMap(false);
        
        // Sampling starts on token 0's chain with theLastHitN at 0, which is the start of that
        // token's range.
        int theTokenDx = 0;
        
        FreeHitChain theFreeHitChain =
            FreeOccrStore.getFreeHitChainForAreaAndTokenDx(
                theFreeArea,0);
                
        FreeHitStepper theStepper = theFreeHitChain.getFreeHitStepper();
        
        int theNFound = 0;
        long theLastHitN = 0;
        
        for(int i = 0; i < theNTries; i++) {
            long theHitN = 
                theHitNs.getLong(theSortedIndexes.getInt(i));
            
            // Advances to the token whose cumulative range covers theHitN. It uses >= rather than
            // >, so a value equal to a running total moves on to the later token.
            if(theHitN >= theAccumHitCounts[theTokenDx]) {
                while(theHitN >= theAccumHitCounts[theTokenDx]) {
                    theTokenDx++;
                }
                
                // A fresh stepper is opened for the new token, and theLastHitN is set to the
                // previous running total, which is the start of the new token's range. theTokenDx
                // is at least 1 here. With totals 5, 5, 8 and hit 6, theTokenDx stops at 2 and
                // theLastHitN becomes 5.
                theFreeHitChain =
                    FreeOccrStore.getFreeHitChainForAreaAndTokenDx(
                        theFreeArea,theTokenDx);
                        
                theStepper = theFreeHitChain.getFreeHitStepper();
                
                theLastHitN = theAccumHitCounts[theTokenDx-1];
            }
            
            // This is the number of steps from the last visited hit to this one within the current
            // token. With totals 5, 5, 8, hit 7 on a fresh token-2 stepper takes 2 steps, while
            // hit 7 after a visited hit 6 takes 1 step.
            int theNSteps = (int) (theHitN - theLastHitN);
            
            for(int j = 0; j < theNSteps; j++) {
                theStepper.step();
            }
            
            // Only sentences longer than 60 characters are kept. Shorter ones are skipped without
            // writing, but theLastHitN still advances below.
            String theSentence = theStepper.getSentenceString();
            
            if(theSentence.length() > 60) {
                theNFound++;
                
                // Progress is logged at every thousandth kept sentence, not every thousandth draw.
                if(theNFound % 1000 == 0) {
                    EventLog.logInfo(kLogName,leftPad(theNFound,10) + 
                        " Sentences");
                }
                
                theStream.write(Conversions.stringToUTF8Bytes(
                    "<sentence n=\"" + theNFound + "\">" + theSentence +
                        "</sentence>\n"));
                
                // Stops as soon as the requested count is written, leaving any remaining draws
                // unused.
                if(theNFound == inNSentences) {
                    break;
                }
            }
            
            // theLastHitN is updated whether or not the sentence was kept, so it always matches
            // the hit the stepper was last advanced to.
            theLastHitN = theHitN;
        }
        
        theStream.write(Conversions.stringToUTF8Bytes(
            "\n\n</sentence_subset>"));
            
        theStream.flush();
        theStream.close();      
    }
    
    /**
      * Does the work.
      * 
      * @param  inArgs  the command-line arguments.
      *
      * @throws Exception on error.
      */ 
    private void run(String[] inArgs) throws Exception {
    
        long theStartTime = System.currentTimeMillis();
        
        EventLog.logInfo(kLogName,
            reportHeader("RandomSentenceSubset",theStartTime));
        
        try {
        
            // Arguments are positional: the destination file (default SentenceSubset.xml), the
            // number of sentences (default 1000), then an optional area name. A non-numeric count
            // throws NumberFormatException.
            String theDstFile = "SentenceSubset.xml";
            
            if(inArgs.length > 0) {
                theDstFile = inArgs[0];
            }
            
            int theNSentencess = 1000;
            
            if(inArgs.length > 1) {
                theNSentencess = Integer.parseInt(inArgs[1]);
            }
            
            String theAreaName = null;
            
            if(inArgs.length > 2) {
                theAreaName = inArgs[2];
            }
            
            subset(theDstFile,theNSentencess,theAreaName);
           
            long theEndTime = System.currentTimeMillis();
            
            EventLog.logInfo(kLogName,reportFooter(theStartTime,theEndTime));
            
        }catch(Exception e) {
            // Failures are logged and rethrown so main can print them and exit with status 1.
            EventLog.logException(kLogName,e);
            throw e;
        }        
    }
    
    /**
      * Generates the report, catching
      * all exceptions.
      * 
      */ 
    public static void main(String[] inArgs) {
    
        try {
            try {
                new RandomSentenceSubset().run(inArgs);
            }finally {
               // Logging is closed in finally, so it is closed even when subsetting fails.
               EventLog.closeAllLogging();
            }
            
        }catch(Throwable e) {
            System.err.println(ExceptionUtils.report(e));
            System.exit(1);
        }
    }
}
