/*
 * Reads a list of rare disease concepts from an XML file and prints a text report of those whose
 * terms, as looked up in the term and synonymy stores, map to other concepts. The nested builder
 * turns the XML into one string list per concept, with the rare disease id as the last item.
 * getRareDiseasesTerms collects the concepts that each usable term maps to, then drops the
 * disease's own id and any concept whose counted terms all also map to another listed concept. It
 * prints a section only when more than one concept is left.
 */
package gov.nih.nlm.se3.ingest.TermsIngest;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.se3.core.TermInfoBeans.ConceptInfo;
import gov.nih.nlm.se3.core.TermInfoBeans.TermInfo;
import gov.nih.nlm.se3.data.Terms.SynonymyStore;
import gov.nih.nlm.se3.data.Terms.TermInfoStore;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.data.IntDataRAMStore;
import gov.nih.nlm.uncommon.store2.hash.IntRAMHashStore;
import gov.nih.nlm.uncommon.store2.plain.ObjectRAMStore;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.sort.Comparisons;
import gov.nih.nlm.uncommon.util.sort.SortUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;
import gov.nih.nlm.uncommon.xml.x2o.X2OBuilder;
import gov.nih.nlm.uncommon.xml.x2o.X2OData;
import gov.nih.nlm.uncommon.xml.x2o.X2OParser;

import java.util.ArrayList;

import org.xml.sax.Locator;
import org.xml.sax.SAXException;

/**
 * Reports rare disease concepts whose terms overlap with other concepts.
 */
public class RareDiseaseOverlap extends ReportUtils {

  /**
   * Data directory read from preferences; main passes it to the constructor.
   */
  static final String kDataDir = Preferences.getString("se3.data.data_dir");

  /**
   * Path of the XML file parsed in getRareDiseasesTerms, read from preferences.
   */
  static final String kRareDiseasesFileList = 
      Preferences.getString("se3.terms.extra_synonymy_file_list");

  static final String kLogName = "RareDiseaseOverlap";
  
  /**
   * Minimum document count a term needs to take part in the overlap checks; terms below it still
   * appear in the printed term list.
   */
  static final int kDocCountLimit = 1;

  private String mDataDir = null;

  /**
   * Constructor.
   */
  public RareDiseaseOverlap(String inDataDir) throws Exception {
    mDataDir = inDataDir;
  }
  
  // ==================================================================
  public class XMLToRareDiseasesTerms extends X2OBuilder {
    /**
     * Maps each XML element to an object as the parser closes it. A str element becomes its text,
     * and a concept becomes the list of its str texts with the rd_id attribute appended last. A
     * synonyms element becomes the list of those concept lists, and other tags fall to the base
     * builder. Any exception is wrapped in a SAXException so the parse stops.
     */
    public Object buildObject(
                              X2OData inX2OData, 
                              Object inLocalState, 
                              Locator inLocator)
        throws SAXException {
      try {
        String theTagName = inX2OData.getTagName();
        if(theTagName.equals("str")) {
          return inX2OData.getText();
        }
        if(theTagName.equals("concept")) {
            ArrayList theStrings = inX2OData.getElements("str");
            theStrings.add(inX2OData.getAttributeValue("rd_id"));
            return theStrings;
         }
        if(theTagName.equals("synonyms")) {
            return inX2OData.getElements("concept");
         }
        return super.buildObject(inX2OData, inLocalState, inLocator);
     }
     catch(Exception e) {
       throw new SAXException("Unexpected error", e);
     }
    }
  }
 
  private void getRareDiseasesTerms() throws Exception {

    // The top-level result is the synonyms list, which holds one ArrayList per concept.
    ArrayList theRareDiseases = (ArrayList)new X2OParser(
        new XMLToRareDiseasesTerms()).xmlFileToObject(kRareDiseasesFileList);
    
    // Scratch stores reused for every rare disease and cleared at the top of each pass. theUniquer
    // gathers the concept numbers of accepted terms, and the other two hold, in step, each
    // accepted term's TermInfo and its sorted concept list.
    IntRAMHashStore theUniquer = new IntRAMHashStore(16);
    ObjectRAMStore theTermInfoStore = new ObjectRAMStore(16);
    IntDataRAMStore theConceptNStore = new IntDataRAMStore(16,64);
    
    int theNRareDiseases = theRareDiseases.size();
    for(int i=0; i<theNRareDiseases; i++) {
      ArrayList theStrings = (ArrayList)theRareDiseases.get(i);
      // The id is the last element, as appended by the builder; every earlier element is a term
      // string.
      String theRDId = (String)theStrings.get(theStrings.size() - 1);
      
      // Prefixes R and the zeros returned for seven minus the id length, so the id can be compared
      // with cuinToCUI output below.
      theRDId = "R"+zeros(7-theRDId.length())+theRDId;
      
      theUniquer.clear();
      theTermInfoStore.clear();
      theConceptNStore.clear();
       
      int theNStrings = theStrings.size()-1;
      int theMaxDocCount = 0;
      boolean theDifferent = false;
      for(int j=0; j<theNStrings; j++) {
        // Pipe characters count as spaces, and strings of four characters or fewer after trimming
        // are treated as acronyms and left out of every check.
        String theString = ((String)theStrings.get(j)).replace('|',' ').trim();
        if(theString.length() <= 4)continue;
        
        TermInfo theTermInfo = TermInfoStore.getTermInfo(theString);
        // The maximum is taken before the limit test, so the skip check after the loop sees the
        // highest count among all non-acronym terms.
        theMaxDocCount = Math.max(theMaxDocCount, theTermInfo.getDocCount());
        
        if(theTermInfo.getDocCount() < kDocCountLimit)continue;
        
        int[] theConceptNs = SynonymyStore.getConceptsForTerm(theString);
        
        // Sorting lets compareInts treat two terms with the same concepts in a different order as
        // equal.
        SortUtils.sort(theConceptNs);
        
        // Compares this term's concepts with those of each earlier accepted term. One mismatch
        // marks the disease as having terms that split across different concept sets, and the
        // break leaves only this inner loop.
        for(int k=0; k<theConceptNStore.getSize(); k++) {
          TermInfo thePrevTermInfo = (TermInfo)theTermInfoStore.getObject(k);
          if(thePrevTermInfo.getDocCount() > 0) {
            int[] thePrevConceptNs = theConceptNStore.getInts(k);
            if(Comparisons.compareInts(theConceptNs, thePrevConceptNs) != 0) {
              theDifferent = true;
              break;
            }
          }
        }
        
        theUniquer.appendInts(theConceptNs);
        
        theTermInfoStore.appendObject(theTermInfo);
        theConceptNStore.appendInts(theConceptNs);
      }
      
      // docCount limit must be met and the terms must map to differing concepts;
      // otherwise there is no need to display this concept
      if(theMaxDocCount == 0 || theMaxDocCount < kDocCountLimit || !theDifferent) {
        continue;
      }
        
      int j = 0;
       // remove the record associated with the rare disease id
      int[] theInterestingConceptNs = theUniquer.getAllInts();
      int theNInterestingConceptNs = theInterestingConceptNs.length;
      for(j=0; j<theNInterestingConceptNs; j++) {
        int theConceptN = theInterestingConceptNs[j];
      	int theConceptCUIN = SynonymyStore.getCUINForConcept(theConceptN); 
      	String theConceptCUI = ConceptInfo.cuinToCUI(theConceptCUIN);
      	
        if(theConceptCUI.equals(theRDId)) {
          // The match is overwritten with the last live entry and the count shrinks. The array
          // keeps its length, and only the first theNInterestingConceptNs entries are live from
          // here on.
          theNInterestingConceptNs --;
	        theInterestingConceptNs[j] = theInterestingConceptNs[theNInterestingConceptNs];
	        break;
        }
      }
      
      // remove the record if all of its terms are mapped to a CUI which is found to be mapped to
      // all terms of another record
      j = 0;
  	  // Concept j is dropped when, for some other live concept k, every one of j's best terms with
  	  // enough documents lists k's CUIN. Example: if j's counted terms have CUINs {5,9} and
  	  // {5,9,12} and k's CUIN is 9, j goes. After a removal the last entry moves into slot j, and
  	  // j is not advanced so that entry is checked next. A concept with no counted terms is
  	  // dropped as soon as another concept exists.
  	  while(j<theNInterestingConceptNs) {
    	  
    	String[] theBestTerms = SynonymyStore.getBestTermsForConcept(theInterestingConceptNs[j]);
        TermInfo[] theTermInfos = new TermInfo[theBestTerms.length];
        IntRAMHashStore[] theTermCUINs = new IntRAMHashStore[theBestTerms.length];
        for(int k=0; k<theBestTerms.length; k++) {
          theTermInfos[k] = TermInfoStore.getTermInfo(theBestTerms[k]);
          if(theTermInfos[k].getDocCount() >= kDocCountLimit) {
            // Hash sets are built only for terms meeting the limit, and the checks below read
            // theTermCUINs only under the same test, so the null slots are not read.
            theTermCUINs[k] = new IntRAMHashStore(theTermInfos[k].getCUINs());
          }
        }
        
        boolean theAllFound = false;
        for(int k=0; k<theNInterestingConceptNs; k++) {   
          if(k == j) {
            continue;
          }
          
          int theOtherConceptCUIN = SynonymyStore.getCUINForConcept(theInterestingConceptNs[k]);
          theAllFound = true;
          for(int l=0; l<theBestTerms.length; l++) {
            if(theTermInfos[l].getDocCount() >= kDocCountLimit) {
              if(!theTermCUINs[l].isIntKnown(theOtherConceptCUIN)) {
                theAllFound = false;
                break;
              }
            }
          }
          if(theAllFound) {
          	theNInterestingConceptNs --;
          	theInterestingConceptNs[j] = theInterestingConceptNs[theNInterestingConceptNs];
          	break;
          }
        }
        if(!theAllFound) {
          j++;
        }
      }
      
      // A single remaining concept means there is no overlap, so no section is printed for this
      // disease.
      if(theNInterestingConceptNs==1) {
      	continue;
      }
        
      System.out.println();
      System.out.println(kDivider);
      System.out.println();
      System.out.println();
      System.out.println("Rare Disease Concept "+theRDId+":");
      System.out.println();
      System.out.println("         "+leftPad("DocCount",8)+"  "+rightPad("Rare Disease Term",60)+"  "+"Concepts Found in CT");
      System.out.println();
     
      for(j=0; j<theNStrings; j++) {
        String theString = ((String)theStrings.get(j)).replace('|',' ').trim();
        // Applies the same trim and length rule as the collection loop, so numbering follows input
        // order with acronyms included.
        if(theString.length() <= 4) {
          System.out.println("    "+leftPad(j+1,2)+"  "+leftPad("x",8)+"   "+rightPad(theString,60)+"  "+" Acronym - not used");
          continue;
        }
        TermInfo theTermInfo = TermInfoStore.getTermInfo(theString);
        String theDocCount = "-";
        // A zero document count prints as a dash.
        if(theTermInfo.getDocCount() > 0) {
          theDocCount = String.valueOf(theTermInfo.getDocCount());
        }
        System.out.print("    "+leftPad(j+1,2)+"  "+leftPad(theDocCount,8)+"   "+rightPad(theString,60)+"  ");
        boolean theFirst = true;
        int[] theConceptNs = SynonymyStore.getConceptsForTerm(theString);
        for(int k=0; k<theConceptNs.length; k++) {
          String theConceptCUI =
            ConceptInfo.cuinToCUI(
              SynonymyStore.getCUINForConcept(theConceptNs[k]));
          
          // Lists each concept of the term except the disease's own, including concepts that were
          // dropped as redundant.
          if(!theConceptCUI.equals(theRDId)) {
	          if(!theFirst) {
	            System.out.print(", ");
	          }
	          System.out.print(theConceptCUI);
	          theFirst = false;
          }
        }
        System.out.println();
      }
      

      for(j=0; j<theNInterestingConceptNs; j++) {
        int theConceptN = theInterestingConceptNs[j];
        
        String theConceptCUI = ConceptInfo.cuinToCUI(SynonymyStore.getCUINForConcept(theConceptN));
        
        // ignore if cui is associated with the rare disease id
        if(theConceptCUI.equals(theRDId)) {
          continue;
        }
         
        System.out.println();
        System.out.println();
        // CUIs starting with R are labelled as rare disease concepts, matching the padded id
        // format built above; any other CUI is labelled UMLS.
        if(theConceptCUI.startsWith("R")) {
          System.out.println("Overlapping Rare Disease Concept "+theConceptCUI);
        }
        else {
          System.out.println("Overlapping UMLS Concept "+theConceptCUI);
        }
        System.out.println();
        System.out.println("         "+leftPad("DocCount",8)+"  "+"Display Terms");
        System.out.println();
        String[] theTerms = SynonymyStore.getBestTermsForConcept(theConceptN);
        for(int k=0; k<theTerms.length; k++) {
          String theTerm = theTerms[k];
          String theDocCount = "-";
          TermInfo theTermInfo = TermInfoStore.getTermInfo(theTerm);
          if(theTermInfo.getDocCount() > 0) {
            theDocCount = String.valueOf(theTermInfo.getDocCount());
          }
          System.out.println("    "+leftPad(k+1,2)+"  "+leftPad(theDocCount,8)+"   "+theTerm);
        }
      }
  
      System.out.println();
      // Rebuilds the concept array from theUniquer and reruns the own-id removal and the
      // redundancy pass, this time printing each dropped concept with the concept it matched.
      theInterestingConceptNs = theUniquer.getAllInts();
      theNInterestingConceptNs = theInterestingConceptNs.length;
      for(j=0; j<theNInterestingConceptNs; j++) {
        int theConceptN = theInterestingConceptNs[j];  
	  	int theConceptCUIN = SynonymyStore.getCUINForConcept(theConceptN);       
	    String theConceptCUI = ConceptInfo.cuinToCUI(theConceptCUIN);
   
	    if(theConceptCUI.equals(theRDId)) {
	      theNInterestingConceptNs --;
		  theInterestingConceptNs[j] = theInterestingConceptNs[theNInterestingConceptNs];
		  break;
	    }
	  }
	      
      // remove the record if all of its terms are mapped to a CUI which is found to be mapped to
      // all terms of another record
      j = 0;
	  while(j<theNInterestingConceptNs) {
   	  	String[] theBestTerms = SynonymyStore.getBestTermsForConcept(theInterestingConceptNs[j]);
	    TermInfo[] theTermInfos = new TermInfo[theBestTerms.length];
	    IntRAMHashStore[] theTermCUINs = new IntRAMHashStore[theBestTerms.length];
	    for(int k=0; k<theBestTerms.length; k++) {
	          theTermInfos[k] = TermInfoStore.getTermInfo(theBestTerms[k]);
	          if(theTermInfos[k].getDocCount() >= kDocCountLimit) {
	            theTermCUINs[k] = new IntRAMHashStore(theTermInfos[k].getCUINs());
	          }
	    }
	        
	    int theOtherConceptCUIN;
	    boolean theAllFound = false;
	    for(int k=0; k<theNInterestingConceptNs; k++) {   
	      if(k == j) {
	        continue;
	      }
	          
	      theOtherConceptCUIN = SynonymyStore.getCUINForConcept(theInterestingConceptNs[k]);

	          theAllFound = true;
	          for(int l=0; l<theBestTerms.length; l++) {
	            if(theTermInfos[l].getDocCount() >= kDocCountLimit) {
	              if(!theTermCUINs[l].isIntKnown(theOtherConceptCUIN)) {
	                theAllFound = false;
	                break;
	              }
	            }
	          }
	          if(theAllFound) {
	        	String theConceptCUI = ConceptInfo.cuinToCUI(SynonymyStore.getCUINForConcept(theInterestingConceptNs[j]));
	        	String theOtherConceptCUI = ConceptInfo.cuinToCUI(theOtherConceptCUIN);
	        	// theOtherConceptCUIN holds the CUIN of the concept k that every counted term
	        	// matched.
	        	System.out.println("Concept "+theConceptCUI+" is redundant with "+theOtherConceptCUI+" and not shown");
	          	theNInterestingConceptNs --;
	          	theInterestingConceptNs[j] = theInterestingConceptNs[theNInterestingConceptNs];
	          	break;
	          }
	    }
	    if(!theAllFound) {
	      j++;
	    }
	  }      
	      
      
      System.out.println();
      
    }
    
    // The scratch stores are closed once, after every disease has been processed.
    theUniquer.close();
    theTermInfoStore.close();
    theConceptNStore.close();
  }

  // ==================================================================
  private void run() throws Exception {
    long theStartTime = System.currentTimeMillis();
    EventLog.logInfo(kLogName, reportHeader("RareDiseaseOverlap", theStartTime));
   
    try {

      getRareDiseasesTerms();
      
      // ----------------------------------------------------------------
      // All done.
      // ----------------------------------------------------------------
      long theEndTime = System.currentTimeMillis();
      EventLog.logInfo(kLogName, reportFooter(theStartTime, theEndTime));
    }
    catch(Exception e) {
      // The failure is logged and rethrown, so main can report it and exit with status 1.
      EventLog.logException(kLogName, e);
      throw e;
    }
  }

  // -----------------------------------------------------------------------
  public static void main(String[] args) {
    try {

      try {
        (new RareDiseaseOverlap(kDataDir)).run();
      }
      finally {
        // Logging is closed on success or failure, before any error report is printed.
        EventLog.closeAllLogging();
      }
    }
    catch(Throwable e) {
      System.err.println(ExceptionUtils.report(e));
      System.exit(1);
    }
  }

}
