/*
 * Writes an XML file of randomly chosen documents from one document definition. The chosen doc's
 * occurrence count bounds the random draws, and distinct occurrence numbers are collected in a
 * hash store. The XML for each number is fetched and written between doc_subset tags. run reads
 * the destination file, the count and an optional doc name from the arguments, then calls subset.
 * main closes logging and exits with status 1 on any failure.
 */
package gov.nih.nlm.se3.ingest.Subset;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.se3.core.SearchDefs.SearchDefs;
import gov.nih.nlm.se3.data.Docs.DocOccrStore;
import gov.nih.nlm.se3.data.SearchDefs.SearchDefsStore;
import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.math.RandomUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.hash.IntRAMHashStore;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.io.BufferedOutputStream;

/**
  * Subsets the corpus to get a random set of documents.
  *
  **/
public class RandomDocSubset extends ReportUtils {
    
    /**
      * The log name.
      *
      **/
    static final String kLogName = "RandomDocSubset";
    
    /**
      * The data dir for this corpus.
      *
      **/
    static final String kDataDir = 
        Preferences.getString("se3.data.data_dir");
        
    /**
      * Does the subsetting work.
      *
      * @param  inDstFile  the destination file for the dump.
      *
      * @param  inNDocs    the number of docs to dump.
      *
      * @param  inDocName  the name of the doc to use.
      *
      * @throws Exception on error.
      **/
    private void subset(String inDstFile,int inNDocs,String inDocName) 
    throws Exception {
        
        SearchDefs theSearchDefs = SearchDefsStore.getSearchDefs();
        
        Doc theDoc;
        
        // With no name given, the first doc definition is used; otherwise the doc is looked up by
        // partial name.
        if(inDocName == null) {
            theDoc = theSearchDefs.getDoc(0);
        }else {
            theDoc = theSearchDefs.getDocForPartialName(inDocName);
        }
        
        int theNDocNs = theDoc.getNDocOccrs();
        
        EventLog.logInfo(kLogName,"Subsetting docs in corpus:");
        EventLog.logInfo(kLogName,"  Data dir:          " + kDataDir);
        EventLog.logInfo(kLogName,"  Destination file:  " + inDstFile);
        EventLog.logInfo(kLogName,"  Number of docs:    " + 
            formatCount(inNDocs));
            
        EventLog.logInfo(kLogName,"  Doc:               " + 
            theDoc.getMinimalPartialName());
        
        BufferedOutputStream theStream = 
            FileUtils.openBufferedOutputStream(inDstFile);
            
        theStream.write(Conversions.stringToUTF8Bytes(
            "<doc_subset>\n\n\n"));
            
        // appendInt returns -1 only when the value is new, so a repeated draw is redrawn until a
        // fresh value is stored. inNDocs must not exceed theNDocNs for every draw to find a new
        // value.
        IntRAMHashStore theDocNs = new IntRAMHashStore(inNDocs);
        
        for(int i = 0; i < inNDocs; i++) {
        
            int theDocN = RandomUtils.randomIndex(theNDocNs);
            
            while(theDocNs.appendInt(theDocN) != -1) {
                theDocN = RandomUtils.randomIndex(theNDocNs);
            }
        }
        
        // Stored values are read back by position, 0 through inNDocs - 1, each distinct occurrence
        // number appearing once.
        for(int i = 0; i < inNDocs; i++) {
            int theDocN = theDocNs.getInt(i);
            
            String theXML = 
                DocOccrStore.getXMLForDocAndDocN(theDoc,theDocN);
                
            theStream.write(Conversions.stringToUTF8Bytes(theXML));         
            theStream.write(Conversions.stringToUTF8Bytes("\n\n\n"));
            
            // Progress is logged after every thousandth doc; for example, i = 999 logs 1000.
            if(i % 1000 == 999) {
                EventLog.logInfo(kLogName,leftPad(i+1,10) + 
                    " Docs");
            }
        }
        
        theStream.write(Conversions.stringToUTF8Bytes("</doc_subset>"));
            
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
            reportHeader("RandomDocSubset",theStartTime));
        
        try {
        
            // Arguments are positional: the destination file (default DocSubset.xml), the number
            // of docs (default 100), then an optional doc name. A non-numeric count throws
            // NumberFormatException.
            String theDstFile = "DocSubset.xml";
            
            if(inArgs.length > 0) {
                theDstFile = inArgs[0];
            }
            
            int theNDocs = 100;
            
            if(inArgs.length > 1) {
                theNDocs = Integer.parseInt(inArgs[1]);
            }
            
            String theDocName = null;
            
            if(inArgs.length > 2) {
                theDocName = inArgs[2];
            }
            
            subset(theDstFile,theNDocs,theDocName);
           
            long theEndTime = System.currentTimeMillis();
            
            EventLog.logInfo(kLogName,reportFooter(theStartTime,theEndTime));
            
        }catch(Exception e) {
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
                new RandomDocSubset().run(inArgs);
            }finally {
               // Logging is closed in finally, so it is closed even when the subset fails.
               EventLog.closeAllLogging();
            }
            
        }catch(Throwable e) {
            System.err.println(ExceptionUtils.report(e));
            System.exit(1);
        }
    }
}
