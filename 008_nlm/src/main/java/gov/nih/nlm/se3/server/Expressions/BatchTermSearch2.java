/*
 * Batch jobs that relate UMLS concept strings to how often they are found in a Medline free-text
 * search area. searchUMLS reads MRCONSO rows and searches each distinct string once. It writes
 * counts and variant percentages, and fills the field stores: terms, counts, CUIs and the links
 * between CUIs and terms. readUMLSByString rebuilds those same fields from by-string result files
 * instead, summing counts across files. The three write methods only read the fields, so one of
 * the two loaders must run first to set mCUITerms and mTermCUIs. collectStats stands alone: it
 * rereads MRCONSO in step with EssieVariants.txt and prints per-source tables of strings and
 * concepts, bucketed by hit count.
 */
package gov.nih.nlm.se3.server.Expressions;

import gov.nih.nlm.se3.core.CharMapper.CharMapper;
import gov.nih.nlm.se3.core.ExpansionBeans.ExpansionLevels;
import gov.nih.nlm.se3.core.ExprBeans.ExprNodeRegistry;
import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.se3.core.SearchDefs.SearchDefs;
import gov.nih.nlm.se3.data.DataBeans.FreeHitChain;
import gov.nih.nlm.se3.data.SearchDefs.SearchDefsStore;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.SearchNode;
import gov.nih.nlm.se3.server.Search.FreeHitOps;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.data.IntDataRAMStore;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.store2.hash.IntRAMHashStore;
import gov.nih.nlm.uncommon.store2.mesh.IntMeshStore;
import gov.nih.nlm.uncommon.store2.mesh.IntRecordMeshStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;

//---------------------------------------------------------------------------------------------------
/**
 * class BatchTermSearch2 - adds term frequency and term variant searches
 *
 */

public class BatchTermSearch2 extends ReportUtils
{
   /**
    * 1024*1024, used only to size the initial capacity of the stores in this class.
    */
   static final int k1M = 1024*1024;

   static final String kEOL = ReportUtils.kEOL;

   /**
    * Source name passed to each EventLog call in this class.
    */
   static final String kLogName = "BatchTermSearch2";

   /**
    * Distinct term strings. A term's position here is the index shared with mTermHitCounts,
    * mTermDocCounts and mTermCUIs. When appendUTF8String returns -1 the string was new, and its
    * index is taken as getSize()-1.
    */
   private ByteDataRAMHashStore mTerms = new ByteDataRAMHashStore(k1M,64L*k1M);
   /**
    * Hit count per term index, appended once when a term is first seen; -1 marks a string that was
    * not searched.
    */
   private IntRAMStore mTermHitCounts = new IntRAMStore(k1M);
   /**
    * Doc count per term index, appended in step with mTermHitCounts so both stay aligned with
    * mTerms.
    */
   private IntRAMStore mTermDocCounts = new IntRAMStore(k1M);
   /**
    * Distinct CUIs as ints (the digits after the leading letter); position here is the CUI index
    * used by the link stores.
    */
   private IntRAMHashStore mCUIs = new IntRAMHashStore(k1M);
   /**
    * For each CUI index, the linked term indexes; set only at the end of searchUMLS or
    * readUMLSByString from the mesh built there.
    */
   private IntDataRAMStore mCUITerms;
   /**
    * Reverse of mCUITerms: for each term index, the linked CUI indexes.
    */
   private IntDataRAMStore mTermCUIs;


   /**
    * constructor 
    * 
    */

   public BatchTermSearch2()
      throws Exception
   {
   }



   /**
    * searchUMLS
    * 
    */

   public void searchUMLS()
      throws Exception
   {
      System.out.println();
      System.out.println(kDivider);
      System.out.println("# Batch Search UMLS in Medline");
      System.out.println(kDivider);
      System.out.println();

      // Every string is searched in this one free area, looked up once and reused for all terms.
      SearchDefs theSearchDefs = SearchDefsStore.getSearchDefs();
      FreeArea theFreeArea = theSearchDefs.getFreeAreaForUniquePartialName("Citation:EverythingUseful");

      // Each CUI–term pair is recorded in both directions while lines stream in; at the end the
      // meshes become mCUITerms and mTermCUIs.
      IntMeshStore theCUITermMesh = new IntMeshStore(k1M,2*k1M,true);
      IntMeshStore theTermCUIMesh = new IntMeshStore(k1M,2*k1M,true);

      // Scratch stores that FreeHitOps.getMatchStrings fills for one term at a time: matched
      // variant strings plus their hit and doc counts at parallel indexes. They are cleared after
      // each row is written or after a failed search, so one term's variants never reach the next
      // row.
      ByteDataRAMHashStore theMatchStrings = new ByteDataRAMHashStore(64L,1024L);
      IntRAMStore theMatchHitCounts = new IntRAMStore(64L);
      IntRAMStore theMatchDocCounts = new IntRAMStore(64L);
      // Non-null only between a successful search and the writing of that term's row; holds
      // scratch-store indexes in output order.
      int[] theMatchSortMap = null;

      StringBuffer theHeaderBuffer = new StringBuffer();
      theHeaderBuffer.append(kDivider + kEOL);
      theHeaderBuffer.append("# EssieVariants.txt"+kEOL);
      theHeaderBuffer.append("#"+kEOL);
      theHeaderBuffer.append("# Batch Search of UMLS Strings from 2009AB MRCONSO.RRF in All of Medline up to 12/2009"+kEOL);
      theHeaderBuffer.append("#"+kEOL);
      theHeaderBuffer.append("# Notes:"+kEOL);
      theHeaderBuffer.append("#   Heuristics that work most of the time fail some of the time"+kEOL);
      theHeaderBuffer.append("#"+kEOL);
      theHeaderBuffer.append("#   This file consists of search counts for UMLS in Medline"+kEOL);
      theHeaderBuffer.append("#   There is a row for each unique UMLS string"+kEOL);
      theHeaderBuffer.append("#   Strings are followed by zero or more columns of variants found"+kEOL);
      theHeaderBuffer.append("#   If there are less than 2000 hits (occurrences) variants are collected"+kEOL);
      theHeaderBuffer.append("#     from all hits, otherwise a random sample of 1000+ hits are used"+kEOL);
      theHeaderBuffer.append("#"+kEOL);
      theHeaderBuffer.append("#   Strings are full unicode (i.e. includes strange chars) in UTF-8 format"+kEOL);
      theHeaderBuffer.append("#   Your editor is probably unable to display all of these chars, but they are there"+kEOL);
      theHeaderBuffer.append("#   Strings are tokenized into punctuation, runs of letters, and runs of digits"+kEOL);
      theHeaderBuffer.append("#   Search is insensitive to whitespace between tokens"+kEOL);
      theHeaderBuffer.append("#"+kEOL);
      theHeaderBuffer.append("#   Charcter Normalization:"+kEOL);
      theHeaderBuffer.append("#     Letters are lowercased"+kEOL);
      theHeaderBuffer.append("#     Many accent marks are stripped - i.e. unicode replaced with ascii"+kEOL);
      theHeaderBuffer.append("#     Some symbols, such as trademarks, are replaced with blanks"+kEOL);
      theHeaderBuffer.append("#     Some punctuation, such as microsoft's smart quotes, are replaced with ascii equivalents"+kEOL);
      theHeaderBuffer.append("#     Many different strings will map to the same normalized form"+kEOL);
      theHeaderBuffer.append("#     Search results will be same if normalized forms are same"+kEOL);
      theHeaderBuffer.append("#"+kEOL);
      theHeaderBuffer.append("#   Term Normalization (extends Charcter Normalization):"+kEOL);
      theHeaderBuffer.append("#     Plural and singular nouns are searched"+kEOL);
      theHeaderBuffer.append("#     Plurals are taken from the LEXICON when available or generated by rules when not"+kEOL);
      theHeaderBuffer.append("#     Possesive forms are searched"+kEOL);
      theHeaderBuffer.append("#     Since authors and users mangle apostrophes, bad possesive forms are also searched"+kEOL);
      theHeaderBuffer.append("#     The combination of plural, possesive, and bad forms for X include X, X's, Xs, Xs', Xs's"+kEOL);
      theHeaderBuffer.append("#     Spelling variants from the LEXICON are searched"+kEOL);
      theHeaderBuffer.append("#     Hyphens between tokens are ignored"+kEOL);
      theHeaderBuffer.append("#     Compound words are searched when known as in x ray, x-ray, and xray"+kEOL);
      theHeaderBuffer.append("#     Compound words are taken from the LEXICON and discovered in the corpus"+kEOL);
      theHeaderBuffer.append("#     Term normalization does produce bad forms, but they usually do not occur in the corpus"+kEOL);
      theHeaderBuffer.append("#"+kEOL);
      theHeaderBuffer.append("#   Many different strings will map to the same normalized form"+kEOL);
      theHeaderBuffer.append("#   Search results will be the same if normalized forms are same"+kEOL);
      theHeaderBuffer.append("#   Weird chars such as ligatures and japanese chars give bad results"+kEOL);
      theHeaderBuffer.append("#   Strings with weird chars were not searched"+kEOL);
      theHeaderBuffer.append("#   Strings longer than 200 chars were not searched"+kEOL);
      theHeaderBuffer.append("#   If a string was not searched, the counts are set to -1"+kEOL);
      theHeaderBuffer.append("#   Variants are given in charcter norm form (lowercase with accents stripped)"+kEOL);
      theHeaderBuffer.append("#"+kEOL);
      theHeaderBuffer.append("# Columns:"+kEOL);
      theHeaderBuffer.append("#   1) Hit count (Number of occurrences of string)"+kEOL);
      theHeaderBuffer.append("#   2) Doc count (Number of documents containing string)"+kEOL);
      theHeaderBuffer.append("#   3) String"+kEOL);
      theHeaderBuffer.append("#  4+) Hit%:Variant"+kEOL);
      theHeaderBuffer.append(kDivider + kEOL);
      theHeaderBuffer.append(kEOL);
      theHeaderBuffer.append(kEOL);
      // Built once, then written at the top of the output file and echoed to the console.
      String theHeader = theHeaderBuffer.toString();
      theHeaderBuffer = null;

      // Both files are relative to the working directory and use UTF-8.
      BufferedReader theReader = TextFileUtils.openUTF8Reader("./MRCONSO.RRF");
      BufferedWriter theWriter = TextFileUtils.openUTF8Writer("EssieVariants.txt");
      theWriter.write(theHeader);
      System.out.println(theHeader);
      theHeader = null;

      try
      {
         String theLine = theReader.readLine();
         while (theLine != null)
         {
            int theLineLength = theLine.length();

            String theTerm = null;
            int theCUIIndex = -1;
            try
            {
               // The CUI starts at position 1, skipping the line's first character, and its digits
               // are folded into an int up to the first bar; "C0001234|..." gives 1234.
               int theCUI = 0;
               int thePos = 1;
               while (thePos < theLineLength && theLine.charAt(thePos)!='|')
               {
                  theCUI = theCUI*10 + (theLine.charAt(thePos)-'0');
                  thePos++;
               }
               // A line with no bar has no field boundary at all; the throw lands in the catch
               // below, which reports the line and skips it.
               if (thePos >= theLineLength)
                  throw new RuntimeException("Bad line:  "+theLine);
               // The CUI is registered before the term is extracted; -1 from appendInt means the
               // value was new, so its index is the last slot.
               theCUIIndex = (int) mCUIs.appendInt(theCUI);
               if (theCUIIndex == -1) // add should always succeed
                  theCUIIndex = ((int) mCUIs.getSize()) - 1;
               // Each pass steps over one more bar, leaving thePos on the bar that ends 0-based
               // field 13; the increment after the loop moves it to the start of field 14, the
               // string column. A line with too few bars leaves thePos past the line end, so the
               // substring below throws and the catch reports the line.
               for (int theField = 0; theField < 13; theField++)
               {
                  thePos++;
                  while (thePos < theLineLength && theLine.charAt(thePos)!='|')
                     thePos++;
               }
               thePos++;
               int thePos2 = thePos;
               while (thePos < theLineLength && theLine.charAt(thePos)!='|')
                  thePos++;
               // The raw, untrimmed string; it is the key in mTerms and the text written to the
               // output.
               theTerm = theLine.substring(thePos2,thePos);
            }
            catch (Exception e)
            {
               System.out.println("Could not extract term from "+theLine);
               EventLog.logException(kLogName,"Could not extract term from "+theLine,e);
            }

            // A line whose string could not be extracted gets no row and no links.
            if (theTerm != null)
            {
               try
               {
                  // Only the first sighting of a string gets a search and an output row; later
                  // lines with the same string only add CUI links below. The output therefore has
                  // one row per distinct string, in first-seen order, which collectStats relies
                  // on.
                  int theTermIndex = (int) mTerms.appendUTF8String(theTerm);
                  if (theTermIndex == -1) // not found
                  {
                     theTermIndex = ((int) mTerms.getSize()) - 1;

                     // A string is searched only when its mapped form is at most 200 chars, not
                     // blank and free of tabs. Tab is the character handed to mapChars, and a tab
                     // in the result excludes the string. Excluded strings keep -1 counts and get
                     // no variant columns.
                     String theMappedTerm = CharMapper.mapChars(theTerm,'\t',true);
                     int theHitCount = -1;
                     int theDocCount = -1;
                     if (theMappedTerm.length() <= 200 &&
                         theMappedTerm.trim().length() > 0 &&
                         theMappedTerm.indexOf('\t') < 0)
                     {
                        try
                        {
                        // Builds a term-expanded search for the raw string in the chosen area and
                        // evaluates it before the hit node is located.
                        SearchNode theSearchNode = BuildExpression.makeTermExpression(theTerm,theFreeArea,ExpansionLevels.kTermExpansion);
                        theSearchNode = EvaluateExpression.evaluateExpression(theSearchNode);
                        
                        // descend to the free hit node
                        ExprNode theExprNode = theSearchNode;
                        // Walks single-child links down from the evaluated root to the node with
                        // the free-expand id; that node is cast to FreeHitExprNode to run the hit
                        // search. Any exception from this walk, the cast or the search lands in
                        // the catch below.
                        while (theExprNode.getNodeId()!=ExprNodeRegistry.kFreeExpandNodeId)
                           theExprNode = theExprNode.getOnlyChildExpr();
                        FreeHitChain theFreeHitChain = ((FreeHitExprNode) theExprNode).freeHitSearchEvaluation(ExprNode.kStandardEvaluation);
                        theHitCount = theFreeHitChain.getHitCount();
                        theDocCount = theFreeHitChain.getDocCount();
                        // Fills the three scratch stores with the variants matched in the hits and
                        // returns the order in which to print them.
                        theMatchSortMap = FreeHitOps.getMatchStrings(theFreeHitChain,false,true,theMatchStrings,theMatchHitCounts,theMatchDocCounts);
                        }
                        catch (Exception e)
                        {
                           System.out.println("Could not search term "+theTerm);
                           EventLog.logException(kLogName,"Could not search term "+theTerm,e);
                           // Resets everything a partly finished search may have set, so the row
                           // shows -1 counts and no variant columns.
                           theHitCount = -1;
                           theDocCount = -1;
                           theMatchStrings.clear();
                           theMatchHitCounts.clear();
                           theMatchDocCounts.clear();
                           theMatchSortMap = null;
                        }
                     }
                     // Appended only on this first-seen path, one entry per new string, which
                     // keeps the count stores aligned with mTerms indexes.
                     mTermHitCounts.appendInt(theHitCount);
                     mTermDocCounts.appendInt(theDocCount);

                     StringBuffer theOutputBuffer = new StringBuffer();
                     // Row layout: hit count left-padded to width 6, doc count to width 5, the raw
                     // string, then zero or more "|percent:variant" columns.
                     theOutputBuffer.append(leftPad(theHitCount,6));
                     theOutputBuffer.append('|');
                     theOutputBuffer.append(leftPad(theDocCount,5));
                     theOutputBuffer.append('|');
                     theOutputBuffer.append(theTerm);
                     if (theMatchSortMap != null)
                     {
                        // The denominator sums every stored match count by plain index, since a
                        // sum does not depend on order; the loop assumes the sort map has one
                        // entry per stored match. For variants with 30 and 10 hits, 0.75 and 0.25
                        // go to formatPercent and are printed in sort-map order.
                        long theTotalHitCount = 0L;
                        for (int i = 0; i < theMatchSortMap.length; i++)
                           theTotalHitCount += theMatchHitCounts.getInt(i);
                        for (int i = 0; i < theMatchSortMap.length; i++)
                        {
                           int theIndex = theMatchSortMap[i];
                           theOutputBuffer.append('|');
                           theOutputBuffer.append(formatPercent((double) theMatchHitCounts.getInt(theIndex)/(double) theTotalHitCount));
                           theOutputBuffer.append(':');
                           theOutputBuffer.append(theMatchStrings.getUTF8String(theIndex));
                        }
                        // Emptied so the next string's search starts with no variants left over.
                        theMatchStrings.clear();
                        theMatchHitCounts.clear();
                        theMatchDocCounts.clear();
                        theMatchSortMap = null;
                     }
                     theOutputBuffer.append(kEOL);
                     String theOutputLine = theOutputBuffer.toString();

                     theWriter.write(theOutputLine);
                     // Progress echo: every row while fewer than 1000 distinct strings are known,
                     // then only when the distinct count is a multiple of 1000.
                     if (mTerms.getSize() < 1000 || mTerms.getSize()%1000 == 0)
                        System.out.print(theOutputLine);
                  }

                  // Links are added for every parsed line, including repeats of a known string, so
                  // a string collects all the CUIs it appears under.
                  theCUITermMesh.appendInt(theCUIIndex,theTermIndex);
                  theTermCUIMesh.appendInt(theTermIndex,theCUIIndex);
               }
               catch (Exception e)
               {
                  // Failures outside the inner search try (storing, formatting, writing) skip the
                  // rest of this line; the loop goes on.
                  System.out.println("Could not search term "+theTerm);
                  EventLog.logException(kLogName,"Could not search term "+theTerm,e);
               }
            }
            theLine = theReader.readLine();
         }
      }
      catch (Exception e)
      {
         // Errors outside the per-line handlers, such as a failing read, end the loop. The report
         // goes to the console, the output file and the event log, and the steps below still close
         // the files and set the fields.
         System.out.println(kEOL+kEOL+kEOL+ExceptionUtils.report(e)+kEOL);
         theWriter.write(kEOL+kEOL+kEOL+ExceptionUtils.report(e)+kEOL);
         EventLog.logException(kLogName,e);
      }
      
      theReader.close();
      theWriter.flush();
      theWriter.close();
      theMatchStrings.close();
      theMatchHitCounts.close();
      theMatchDocCounts.close();
      theMatchSortMap = null;
      System.out.println("Done Searching");

      // Shrinks the stores and turns both meshes into the link fields, which the write methods
      // need.
      mTerms.compact();
      mTermHitCounts.compact();
      mTermDocCounts.compact();
      mCUIs.compact();
      mCUITerms = theCUITermMesh.getIntData();
      theCUITermMesh.close();
      mTermCUIs = theTermCUIMesh.getIntData();
      theTermCUIMesh.close();
   }



   /**
    * readUMLSByString
    *
    * @param inFilenames String[]
    */

   public void readUMLSByString(String[] inFilenames)
      throws Exception
   {
      BufferedReader theReader;

      // All term and CUI fields are replaced with empty stores, so anything loaded earlier is
      // dropped and every index restarts at 0.
      mTerms = new ByteDataRAMHashStore(k1M,64L*k1M);
      mTermHitCounts = new IntRAMStore(k1M);
      mTermDocCounts = new IntRAMStore(k1M);
      mCUIs = new IntRAMHashStore(k1M);

      IntMeshStore theCUITermMesh = new IntMeshStore(k1M,2*k1M,true);
      IntMeshStore theTermCUIMesh = new IntMeshStore(k1M,2*k1M,true);

      // Files are merged in order: a string's first sighting creates its entry, and later
      // sightings add to its counts.
      for (int n = 0; n < inFilenames.length; n++)
      {
         System.out.println(kEOL+kEOL+kEOL+"Reading "+inFilenames[n]);
         theReader = TextFileUtils.openUTF8Reader(inFilenames[n]);
         try
         {
            // Counts data lines of the current file only, for progress output.
            int m = 0;
            String theLine = theReader.readLine();
            while (theLine != null)
            {
               // Lines starting with '#' and blank lines are skipped, which passes over the
               // headers written by the write methods.
               if (!theLine.startsWith("#") && theLine.trim().length()>0)
               {
                  String theOriginal = theLine;
                  try
                  {
                     // Expected shape is hit|doc|term|Cnnnnnnn|..., the row written by
                     // writeUMLSByString. Each of the first three fields must end in a bar, so a
                     // string with no CUI columns fails with "Bad Term". Fields are trimmed, so "
                     // 125|   98|fever|C0001234" gives 125, 98 and "fever".
                     int thePos = 0;
                     while (thePos < theLine.length() && theLine.charAt(thePos)!='|')
                        thePos++;
                     if (thePos >= theLine.length())
                        throw new RuntimeException("Bad HitCount");
                     String theField = theLine.substring(0,thePos).trim();
                     theLine = theLine.substring(thePos+1);
   
                     thePos = 0;
                     // A count that is not an integer makes parseInt throw, which aborts the load
                     // through the handlers below.
                     int theHitCount = Integer.parseInt(theField);
                     while (thePos < theLine.length() && theLine.charAt(thePos)!='|')
                        thePos++;
                     if (thePos >= theLine.length())
                        throw new RuntimeException("Bad DocCount");
                     theField = theLine.substring(0,thePos).trim();
                     theLine = theLine.substring(thePos+1);
   
                     thePos = 0;
                     int theDocCount = Integer.parseInt(theField);
                     while (thePos < theLine.length() && theLine.charAt(thePos)!='|')
                        thePos++;
                     if (thePos >= theLine.length())
                        throw new RuntimeException("Bad Term");
                     theField = theLine.substring(0,thePos).trim();
                     theLine = theLine.substring(thePos+1);
   
                     thePos = 0;
                     String theTerm = theField;
                     // On first sighting the counts are appended; on later sightings they are
                     // added, so 100 hits in one file and 40 in another give 140. Counts of -1 are
                     // added as they stand.
                     int theTermIndex = (int) mTerms.appendUTF8String(theTerm);
                     if (theTermIndex == -1)
                     {
                        theTermIndex = ((int) mTerms.getSize()) - 1;
                        mTermHitCounts.appendInt(theHitCount);
                        mTermDocCounts.appendInt(theDocCount);
                        // n above 0 here means the string was absent from every earlier file.
                        if (n > 0)
                           System.out.println("Found new term in 2nd file: "+theTerm);
                     }
                     else
                     {
                        mTermHitCounts.addToInt(theTermIndex,theHitCount);
                        mTermDocCounts.addToInt(theTermIndex,theDocCount);
                     }
   
                     // Each remaining field must start with 'C'. Its digits are folded into an
                     // int, so "C0001234" yields 1234 and the leading zeros are dropped; the
                     // writers pad them back. The text after the field's bar becomes the new
                     // theLine, and the last field runs to the line end.
                     while (theLine.length()>0)
                     {
                        thePos = 0;
                        if (theLine.charAt(0) != 'C')
                           throw new RuntimeException("Bad CUI");
                        thePos++;
                        int theCUI = 0;
                        while (thePos < theLine.length() && theLine.charAt(thePos)!='|')
                        {
                           theCUI = theCUI*10 + (theLine.charAt(thePos)-'0');
                           thePos++;
                        }
                        if (thePos < theLine.length())
                           theLine = theLine.substring(thePos+1);
                        else
                           theLine = "";
                        // A CUI seen before reuses its index; new ones take the last slot. Both
                        // link directions are recorded, so a string repeated in a later file adds
                        // its CUI links again.
                        int theCUIIndex = (int) mCUIs.appendInt(theCUI);
                        if (theCUIIndex == -1) // add should always succeed
                           theCUIIndex = (int) mCUIs.getSize() - 1;
   
                        theCUITermMesh.appendInt(theCUIIndex,theTermIndex);
                        theTermCUIMesh.appendInt(theTermIndex,theCUIIndex);
                     }
                     // Progress echo for the first 100 data lines of each file and then each
                     // 100000th.
                     if (m < 100 || m%100000 == 0)
                        System.out.println(leftPad(m,8)+leftPad(theHitCount,7)+leftPad(theDocCount,7)+"    "+theTerm);
                     m++;
                  }
                  catch (Exception e)
                  {
                     // Any bad line aborts the whole load: the line is printed and the exception
                     // rethrown to the per-file handler, which names the file and rethrows to the
                     // caller.
                     System.out.println("Could not process line "+theOriginal);
                     throw e;
                  }
               }
               theLine = theReader.readLine();
            }
         }
         catch (Exception e)
         {
            System.out.println("Could not read "+inFilenames[n]);
            throw e;
         }
         theReader.close();
      }

      // Same final steps as searchUMLS: compact the stores and turn the meshes into the link
      // fields.
      mTerms.compact();
      mTermHitCounts.compact();
      mTermDocCounts.compact();
      mCUIs.compact();
      mCUITerms = theCUITermMesh.getIntData();
      theCUITermMesh.close();
      mTermCUIs = theTermCUIMesh.getIntData();
      theTermCUIMesh.close();
   }



   /**
    * writeUMLSByString
    *
    * @param inFilename String
    */

   public void writeUMLSByString(String inFilename)
      throws Exception
   {
      System.out.println();
      System.out.println("Sort by Term");
      // Holds term indexes in the order the term store sorts its strings; output row i is the term
      // at position i of this map.
      IntRAMStore theSortMap = mTerms.getSortMap();

      StringBuffer theHeaderBuffer = new StringBuffer();
      theHeaderBuffer.append(kDivider + kEOL);
      theHeaderBuffer.append("# "+inFilename+kEOL);
      theHeaderBuffer.append("#"+kEOL);
      theHeaderBuffer.append("# UMLS Strings from 2009AB MRCONSO.RRF sorted by string"+kEOL);
      theHeaderBuffer.append("# Reformatted results from EssieVariants.txt"+kEOL);
      theHeaderBuffer.append("# See EssieVariants.txt for details about searching"+kEOL);
      theHeaderBuffer.append("#"+kEOL);
      theHeaderBuffer.append("# Columns:"+kEOL);
      theHeaderBuffer.append("#   1) Hit count (Number of occurrences of string)"+kEOL);
      theHeaderBuffer.append("#   2) Doc count (Number of documents containing string)"+kEOL);
      theHeaderBuffer.append("#   3) String"+kEOL);
      theHeaderBuffer.append("#  4+) CUIS containing string"+kEOL);
      theHeaderBuffer.append(kDivider + kEOL);
      theHeaderBuffer.append(kEOL);
      theHeaderBuffer.append(kEOL);
      String theHeader = theHeaderBuffer.toString();
      theHeaderBuffer = null;

      BufferedWriter theWriter = TextFileUtils.openUTF8Writer(inFilename);
      theWriter.write(theHeader);
      System.out.println(theHeader);
      theHeader = null;

      int theNTerms = (int) mTerms.getSize();
      // Scratch for one term's CUI indexes; getInts writes them from offset 0 and returns how many
      // it wrote.
      int[] theCUIIndexes = new int[256];
      try
      {
         for (int i = 0; i < theNTerms; i++)
         {
            // One index reads hit count, doc count, string and CUI links, which depends on the
            // loaders keeping those four stores aligned.
            int theIndex = theSortMap.getInt(i);
            StringBuffer theOutputBuffer = new StringBuffer();
            theOutputBuffer.append(leftPad(mTermHitCounts.getInt(theIndex),6));
            theOutputBuffer.append('|');
            theOutputBuffer.append(leftPad(mTermDocCounts.getInt(theIndex),5));
            theOutputBuffer.append('|');
            theOutputBuffer.append(mTerms.getUTF8String(theIndex));

            int theNCUIs = mTermCUIs.getInts(theIndex,theCUIIndexes,0);
            for (int j = 0; j < theNCUIs; j++)
            {
               // CUI digits are zero-padded to 7 and prefixed with C, so 1234 becomes C0001234,
               // the form readUMLSByString parses.
               String theCUI = String.valueOf(mCUIs.getInt(theCUIIndexes[j]));;
               theOutputBuffer.append("|C");
               theOutputBuffer.append(zeros(7-theCUI.length()));
               theOutputBuffer.append(theCUI);
            }

            theOutputBuffer.append(kEOL);
            String theOutputLine = theOutputBuffer.toString();

            theWriter.write(theOutputLine);
            // Progress echo for the first 100 rows and then each 100000th.
            if (i < 100 || i%100000 == 0)
               System.out.print(theOutputLine);
         }
      }
      catch (Exception e)
      {
         // A failure inside the row loop ends the listing early; the report is written into the
         // output file itself, and the file is still flushed and closed.
         System.out.println(kEOL+kEOL+kEOL+ExceptionUtils.report(e)+kEOL);
         theWriter.write(kEOL+kEOL+kEOL+ExceptionUtils.report(e)+kEOL);
         EventLog.logException(kLogName,e);
      }
      theWriter.flush();
      theWriter.close();
   }



   /**
    * writeUMLSByStringHitCount
    *
    * @param inFilename String
    */

   public void writeUMLSByStringHitCount(String inFilename)
      throws Exception
   {
      System.out.println();
      System.out.println("Sort by Term HitCount");
      // Produces the same rows as writeUMLSByString, but rows follow the sort map built over hit
      // counts (flag true) rather than string order.
      IntRAMStore theSortMap = mTermHitCounts.getSortMap(true);

      StringBuffer theHeaderBuffer = new StringBuffer();
      theHeaderBuffer.append(kDivider + kEOL);
      theHeaderBuffer.append("# "+inFilename+kEOL);
      theHeaderBuffer.append("#"+kEOL);
      theHeaderBuffer.append("# UMLS Strings from 2009AB MRCONSO.RRF sorted by number of occurrences in Medline"+kEOL);
      theHeaderBuffer.append("# Reformatted results from EssieVariants.txt"+kEOL);
      theHeaderBuffer.append("# See EssieVariants.txt for details about searching"+kEOL);
      theHeaderBuffer.append("#"+kEOL);
      theHeaderBuffer.append("# Columns:"+kEOL);
      theHeaderBuffer.append("#   1) Hit count (Number of occurrences of string)"+kEOL);
      theHeaderBuffer.append("#   2) Doc count (Number of documents containing string)"+kEOL);
      theHeaderBuffer.append("#   3) String"+kEOL);
      theHeaderBuffer.append("#  4+) CUIS containing string"+kEOL);
      theHeaderBuffer.append(kDivider + kEOL);
      theHeaderBuffer.append(kEOL);
      theHeaderBuffer.append(kEOL);
      String theHeader = theHeaderBuffer.toString();
      theHeaderBuffer = null;

      BufferedWriter theWriter = TextFileUtils.openUTF8Writer(inFilename);
      theWriter.write(theHeader);
      System.out.println(theHeader);
      theHeader = null;

      int theNTerms = (int) mTerms.getSize();
      int[] theCUIIndexes = new int[256];
      try
      {
         for (int i = 0; i < theNTerms; i++)
         {
            int theIndex = theSortMap.getInt(i);
            StringBuffer theOutputBuffer = new StringBuffer();
            theOutputBuffer.append(leftPad(mTermHitCounts.getInt(theIndex),6));
            theOutputBuffer.append('|');
            theOutputBuffer.append(leftPad(mTermDocCounts.getInt(theIndex),5));
            theOutputBuffer.append('|');
            theOutputBuffer.append(mTerms.getUTF8String(theIndex));

            int theNCUIs = mTermCUIs.getInts(theIndex,theCUIIndexes,0);
            for (int j = 0; j < theNCUIs; j++)
            {
               String theCUI = String.valueOf(mCUIs.getInt(theCUIIndexes[j]));;
               theOutputBuffer.append("|C");
               theOutputBuffer.append(zeros(7-theCUI.length()));
               theOutputBuffer.append(theCUI);
            }

            theOutputBuffer.append(kEOL);
            String theOutputLine = theOutputBuffer.toString();

            theWriter.write(theOutputLine);
            if (i < 100 || i%100000 == 0)
               System.out.print(theOutputLine);
         }
      }
      catch (Exception e)
      {
         System.out.println(kEOL+kEOL+kEOL+ExceptionUtils.report(e)+kEOL);
         theWriter.write(kEOL+kEOL+kEOL+ExceptionUtils.report(e)+kEOL);
         EventLog.logException(kLogName,e);
      }
      theWriter.flush();
      theWriter.close();
   }



   /**
    * writeUMLSByCUIMaxHitCount
    *
    * @param inFilename String
    */

   public void writeUMLSByCUIMaxHitCount(String inFilename)
      throws Exception
   {
      System.out.println();
      System.out.println("Sort by CUI MaxHitCount");
      // The two per-CUI stores below are filled in CUI-index order, so position i in each belongs
      // to CUI index i.
      int theNCUIs = (int) mCUIs.getSize();

      IntRAMStore theCUIMaxHitCounts = new IntRAMStore(theNCUIs);
      IntRAMStore theCUIBestTermIndexes = new IntRAMStore(theNCUIs);
      // Scratch for one CUI's term indexes, filled by getInts from offset 0.
      int[] theTermIndexes = new int[1024];
      // For each CUI, the linked term with the largest hit count is picked. The running maximum
      // starts at 0 and uses a strict >, so a tie keeps the first term listed and terms with 0 or
      // -1 hits are never picked; hits 5, 12, 12 choose the first 12. A CUI whose terms all have
      // at most 0 hits keeps 0 and best index -1.
      for (int i = 0; i < theNCUIs; i++)
      {
         int theMaxHitCount = 0;
         int theBestTermIndex = -1;

         int theNTerms = mCUITerms.getInts(i,theTermIndexes,0);
         for (int j = 0; j < theNTerms; j++)
         {
            int theTermHitCount = mTermHitCounts.getInt(theTermIndexes[j]);
            if (theTermHitCount > theMaxHitCount)
            {
               theMaxHitCount = theTermHitCount;
               theBestTermIndex = theTermIndexes[j];
            }
         }
         theCUIMaxHitCounts.appendInt(theMaxHitCount);
         theCUIBestTermIndexes.appendInt(theBestTermIndex);
      }
      // Rows follow the sort map built over these per-CUI maxima (flag true, as in
      // writeUMLSByStringHitCount).
      IntRAMStore theSortMap = theCUIMaxHitCounts.getSortMap(true);

      StringBuffer theHeaderBuffer = new StringBuffer();
      theHeaderBuffer.append(kDivider + kEOL);
      theHeaderBuffer.append("# E"+inFilename+kEOL);
      theHeaderBuffer.append("#"+kEOL);
      theHeaderBuffer.append("# UMLS CUIs from 2009AB MRCONSO.RRF sorted by number of occurrences in Medline of most common string"+kEOL);
      theHeaderBuffer.append("# Reformatted results from EssieVariants.txt"+kEOL);
      theHeaderBuffer.append("# See EssieVariants.txt for details about searching"+kEOL);
      theHeaderBuffer.append("#"+kEOL);
      theHeaderBuffer.append("# Columns:"+kEOL);
      theHeaderBuffer.append("#   1) Hit count of most common string"+kEOL);
      theHeaderBuffer.append("#   2) CUI"+kEOL);
      theHeaderBuffer.append("#   3) Most common String"+kEOL);
      theHeaderBuffer.append(kDivider + kEOL);
      theHeaderBuffer.append(kEOL);
      theHeaderBuffer.append(kEOL);
      String theHeader = theHeaderBuffer.toString();
      theHeaderBuffer = null;

      BufferedWriter theWriter = TextFileUtils.openUTF8Writer(inFilename);
      theWriter.write(theHeader);
      System.out.println(theHeader);
      theHeader = null;

      try
      {
         for (int i = 0; i < theNCUIs; i++)
         {
            // theIndex is a CUI index; it reads the maximum, the CUI value and the best term.
            int theIndex = theSortMap.getInt(i);
            StringBuffer theOutputBuffer = new StringBuffer();
            theOutputBuffer.append(leftPad(theCUIMaxHitCounts.getInt(theIndex),6));
            String theCUI = String.valueOf(mCUIs.getInt(theIndex));;
            theOutputBuffer.append("|C");
            theOutputBuffer.append(zeros(7-theCUI.length()));
            theOutputBuffer.append(theCUI);
            theOutputBuffer.append('|');
            int theTermIndex = theCUIBestTermIndexes.getInt(theIndex);
            // A best index of -1 leaves the string column empty after the last bar.
            if (theTermIndex >= 0)
               theOutputBuffer.append(mTerms.getUTF8String(theCUIBestTermIndexes.getInt(theIndex)));
            theOutputBuffer.append(kEOL);
            String theOutputLine = theOutputBuffer.toString();

            theWriter.write(theOutputLine);
            if (i < 100 || i%100000 == 0)
               System.out.print(theOutputLine);
         }
      }
      catch (Exception e)
      {
         System.out.println(kEOL+kEOL+kEOL+ExceptionUtils.report(e)+kEOL);
         theWriter.write(kEOL+kEOL+kEOL+ExceptionUtils.report(e)+kEOL);
         EventLog.logException(kLogName,e);
      }
      theWriter.flush();
      theWriter.close();
   }



   /**
    * collectStats - from previous results and UMLS files
    * 
    */

   public void collectStats()
      throws Exception
   {
      // Local stores, separate from the fields: distinct CUIs, languages, sources and strings,
      // plus hit and doc counts per string index.
      IntRAMHashStore theCUIs = new IntRAMHashStore(k1M);
      ByteDataRAMHashStore theLangs = new ByteDataRAMHashStore(k1M,4*k1M);
      ByteDataRAMHashStore theSources = new ByteDataRAMHashStore(k1M,16*k1M);
      ByteDataRAMHashStore theTerms = new ByteDataRAMHashStore(k1M,64L*k1M);
      // Each link stores two ints: under a CUI, (term index, source index); under a term, (CUI
      // index, source index).
      IntRecordMeshStore theCUITermSourceMesh = new IntRecordMeshStore(2,k1M,4*k1M);
      IntRecordMeshStore theTermCUISourceMesh = new IntRecordMeshStore(2,k1M,4*k1M);
      IntRAMStore theTermHitCounts = new IntRAMStore(k1M);
      IntRAMStore theTermDocCounts = new IntRAMStore(k1M);

      // Registered first, so ENG takes language index 0 ahead of any language read from the file.
      theLangs.appendUTF8String("ENG");

      BufferedReader theReader = TextFileUtils.openUTF8Reader("./UMLSMedline/MRCONSO.RRF");
      // The counts file is read in step with MRCONSO. It must hold one data row per distinct
      // string, in the order the strings first appear in MRCONSO, as searchUMLS writes it;
      // otherwise the equality check below throws.
      BufferedReader theReader2 = TextFileUtils.openUTF8Reader("./UMLSMedline/EssieVariants.txt");
      int[] theData = new int[2];
      int n = 0;
      String theLine = theReader.readLine();
      while (theLine != null)
      {
         int theLineLength = theLine.length();
         // CUI parsing follows searchUMLS, but here every malformed line throws out of the method
         // instead of being skipped.
         int theCUI = 0;
         int thePos = 1;
         while (thePos < theLineLength && theLine.charAt(thePos)!='|')
         {
            theCUI = theCUI*10 + (theLine.charAt(thePos)-'0');
            thePos++;
         }
         if (thePos >= theLineLength)
            throw new RuntimeException("Bad line:  "+theLine);
         int theCUIIndex = (int) theCUIs.appendInt(theCUI);
         if (theCUIIndex == -1)
            theCUIIndex = ((int) theCUIs.getSize())-1;

         int theLang;

         // 0-based field 1 is kept as the language string and registered in theLangs.
         thePos++;
         int thePos2 = thePos;
         while (thePos < theLineLength && theLine.charAt(thePos)!='|')
            thePos++;
         if (thePos >= theLineLength)
            throw new RuntimeException("Bad line:  "+theLine);
         String theLang2 = theLine.substring(thePos2,thePos);
         theLang = (int) theLangs.appendUTF8String(theLang2);
         if (theLang == -1)
            theLang = ((int) theLangs.getSize())-1;

         // Nine passes leave thePos on the bar ending field 10, so the next field read is field
         // 11, kept as the source.
         for (int i = 0; i < 9; i++)
         {
            thePos++;
            while (thePos < theLineLength && theLine.charAt(thePos)!='|')
               thePos++;
            if (thePos >= theLineLength)
               throw new RuntimeException("Bad line:  "+theLine);
         }
         thePos++;
         thePos2 = thePos;
         while (thePos < theLineLength && theLine.charAt(thePos)!='|')
            thePos++;
         if (thePos >= theLineLength)
            throw new RuntimeException("Bad line:  "+theLine);
         String theSource = theLine.substring(thePos2,thePos);
         int theSourceIndex = (int) theSources.appendUTF8String(theSource);
         if (theSourceIndex == -1)
            theSourceIndex = ((int) theSources.getSize())-1;

         // Two more passes leave thePos on the bar ending field 13; the string is field 14, as in
         // searchUMLS.
         for (int i = 0; i < 2; i++)
         {
            thePos++;
            while (thePos < theLineLength && theLine.charAt(thePos)!='|')
               thePos++;
            if (thePos >= theLineLength)
               throw new RuntimeException("Bad line:  "+theLine);
         }
         thePos++;
         thePos2 = thePos;
         while (thePos < theLineLength && theLine.charAt(thePos)!='|')
            thePos++;
         if (thePos >= theLineLength)
            throw new RuntimeException("Bad line:  "+theLine);
         String theTerm = theLine.substring(thePos2,thePos);

         int theHitCount = -1;
         int theDocCount = -1;
         // A new string consumes the next data row of the counts file, skipping '#' lines and
         // blank lines, and must match it. A repeated string reuses the counts stored at its first
         // sighting and reads nothing.
         int theTermIndex = (int) theTerms.appendUTF8String(theTerm);
         if (theTermIndex == -1)
         {
            theTermIndex = ((int) theTerms.getSize())-1;
            // The whole row is trimmed, so the hit count's left padding does not hide a leading
            // '#'.
            String theLine2 = theReader2.readLine().trim();
            int theLineLength2 = theLine2.length();
            while (theLine2.startsWith("#") || theLineLength2 == 0)
            {
               theLine2 = theReader2.readLine().trim();
               theLineLength2 = theLine2.length();
            }
            thePos = 0;
            while (thePos < theLineLength2 && theLine2.charAt(thePos)!='|')
               thePos++;
            if (thePos >= theLineLength2)
               throw new RuntimeException("Bad line 2:  "+theLine2);
            // The hit and doc fields must each end in a bar. The string field ends at the next bar
            // or at the line end, so rows with no variant columns still parse.
            theHitCount = Integer.parseInt(theLine2.substring(0,thePos).trim());
            thePos++;
            thePos2 = thePos;
            while (thePos < theLineLength2 && theLine2.charAt(thePos)!='|')
               thePos++;
            if (thePos >= theLineLength2)
               throw new RuntimeException("Bad line 2:  "+theLine2);
            theDocCount = Integer.parseInt(theLine2.substring(thePos2,thePos).trim());
            thePos++;
            thePos2 = thePos;
            while (thePos < theLineLength2 && theLine2.charAt(thePos)!='|')
               thePos++;
            String theTerm2 = theLine2.substring(thePos2,thePos);
            // A mismatch means the two files are out of step; the method stops here.
            if (!theTerm.equals(theTerm2))
               throw new RuntimeException("Bad terms:  "+theTerm+"  !=  "+theTerm2);
            theTermHitCounts.appendInt(theHitCount);
            theTermDocCounts.appendInt(theDocCount);
         }
         else
         {
            theHitCount = theTermHitCounts.getInt(theTermIndex);
            theDocCount = theTermDocCounts.getInt(theTermIndex);
         }

         // theData[1] keeps the source for both appends; only slot 0 is switched from term index
         // to CUI index between the two calls.
         theData[0] = theTermIndex; // Term first
         theData[1] = theSourceIndex;
         theCUITermSourceMesh.appendInts(theCUIIndex,theData);
         theData[0] = theCUIIndex; // CUI first
         theTermCUISourceMesh.appendInts(theTermIndex,theData);

         n++;
         // Progress echo every 10000 MRCONSO lines.
         if (n%10000 == 0)
            System.out.println(leftPad(theLang2,5)+leftPad(theSource,15)+leftPad(theHitCount,9)+leftPad(theDocCount,8)+"  "+theTerm);

         theLine = theReader.readLine();
      }
      theReader.close();
      theReader2.close();
      System.out.println("Done reading");

      theLangs.close();
      theCUIs.compact();
      theTerms.compact();
      theSources.compact();
      theTermHitCounts.compact();
      theTermDocCounts.compact();


      // After conversion, kNoInts entries are appended until there is one entry per CUI (and
      // below, per term), so getInts can be called for every index from 0 to size-1.
      IntDataRAMStore theCUITermSources = theCUITermSourceMesh.getIntData();
      theCUITermSourceMesh.close();
      {
         int theNCUIs = (int) theCUIs.getSize();
         for (long i = theCUITermSources.getSize(); i < theNCUIs; i++)
            theCUITermSources.appendInts(kNoInts);
      }
      IntDataRAMStore theTermCUISources = theTermCUISourceMesh.getIntData();
      theTermCUISourceMesh.close();
      {
         int theNTerms = (int) theTerms.getSize();
         for (long i = theTermCUISources.getSize(); i < theNTerms; i++)
            theTermCUISources.appendInts(kNoInts);
      }

      BufferedWriter theWriter = TextFileUtils.openUTF8Writer("./FilteredStats.txt");

      // Scratch for one entry's pairs: 2048 ints hold 1024 (index, source) pairs.
      theData = new int[2048];

      {
         int theNTerms = (int) theTerms.getSize();
         int theNSources = (int) theSources.getSize();

         // String table: each string is counted once for each source it appears under, in a bucket
         // chosen by its hit count.
         boolean[] theSourceFound = new boolean[theNSources];
         int[][] theSourceTermCount = new int[theNSources][5];
         int[] theTotalTermCount = new int[5];
 
         for (int i = 0; i < theNTerms; i++)
         {
            int theHitCount = theTermHitCounts.getInt(i);
            // Pairs are (CUI index, source index); only the source in each odd slot is read here.
            int theNInts = theTermCUISources.getInts(i,theData,0);

            for (int j = 0; j < theNInts; j += 2)
            {
               int theSourceIndex = theData[j+1];
               // The flag array removes duplicates, so a string listed under many CUIs from one
               // source counts once for that source.
               theSourceFound[theSourceIndex] = true;
            }
            // The bucket is the hit count clamped to 0..4: -1 (not searched) and 0 go to bucket 0,
            // counts 1 to 3 to their own buckets, and 4 or more to bucket 4; a count of 7 gives
            // bucket 4.
            int theHitIndex = Math.min(4,Math.max(0,theHitCount));
            for (int j = 0; j < theNSources; j++)
            {
               if (theSourceFound[j])
               {
                  theSourceTermCount[j][theHitIndex] += 1;
                  // Flags are reset as they are counted, so the array is clean for the next string
                  // without being reallocated.
                  theSourceFound[j] = false;
               }
            }
            theTotalTermCount[theHitIndex] += 1;
         }

         // One row per source, in sorted name order. Each row has the name padded to 16, the five
         // bucket counts, the total, and the fraction in bucket 4; buckets 10, 5, 0, 0, 85 give a
         // total of 100 and 0.85 for formatPercent.
         IntRAMStore theSortMap = theSources.getSortMap();
         for (int ii = 0; ii < theNSources; ii++)
         {
            int i = theSortMap.getInt(ii);
            System.out.print(rightPad(theSources.getUTF8String(i),16));
            int theTot = 0;
            for (int j = 0; j < 5; j++)
            {
               theTot += theSourceTermCount[i][j];
               System.out.print(leftPad(theSourceTermCount[i][j],8));
            }
            System.out.println(leftPad(theTot,8)+leftPad(formatPercent((double) theSourceTermCount[i][4]/theTot),9));
         }
         System.out.println();
         // The ALL row counts each string once, whatever its sources.
         System.out.print(rightPad("ALL",16));
         int theTot = 0;
         for (int j = 0; j < 5; j++)
         {
            theTot += theTotalTermCount[j];
            System.out.print(leftPad(theTotalTermCount[j],8));
         }
         System.out.println(leftPad(theTot,8)+leftPad(formatPercent((double) theTotalTermCount[4]/theTot),9));
         System.out.println();
      }


      {
         int theNCUIs = (int) theCUIs.getSize();
         int theNSources = (int) theSources.getSize();

         // Concept table: for each CUI and source, the largest hit count among that CUI's strings
         // from that source picks the bucket. theTotalMaxHitCount does the same across all sources
         // for the ALL row.
         int[] theMaxHitCount = new int[theNSources];
         boolean[] theSourceFound = new boolean[theNSources];
         int[][] theSourceConceptCount = new int[theNSources][5];
         int[] theTotalConceptCount = new int[5];

         for (int i = 0; i < theNCUIs; i++)
         {
            int theTotalMaxHitCount = 0;
            // Pairs are (term index, source index); the term's hit count feeds both per-source and
            // overall maxima.
            int theNInts = theCUITermSources.getInts(i,theData,0);
            for (int j = 0; j < theNInts; j += 2)
            {
               int theSourceIndex = theData[j+1];
               theSourceFound[theSourceIndex] = true;
               int theTermIndex = theData[j];
               int theHitCount = theTermHitCounts.getInt(theTermIndex);
               // Maxima start at 0, so a source whose strings all have -1 or 0 hits lands in
               // bucket 0.
               theMaxHitCount[theSourceIndex] = Math.max(theMaxHitCount[theSourceIndex],theHitCount);
               theTotalMaxHitCount = Math.max(theTotalMaxHitCount,theHitCount);
            }
            for (int j = 0; j < theNSources; j++)
            {
               if (theSourceFound[j])
               {
                  int theHitIndex = Math.min(4,Math.max(0,theMaxHitCount[j]));
                  theSourceConceptCount[j][theHitIndex] += 1;
                  theSourceFound[j] = false;
                  // The flag and the per-source maximum are reset together, so the next CUI starts
                  // from zero for every source.
                  theMaxHitCount[j] = 0;
               }
            }
            int theHitIndex = Math.min(4,Math.max(0,theTotalMaxHitCount));
            theTotalConceptCount[theHitIndex] += 1;
         }

         // Same layout as the string table, counting concepts instead of strings.
         IntRAMStore theSortMap = theSources.getSortMap();
         for (int ii = 0; ii < theNSources; ii++)
         {
            int i = theSortMap.getInt(ii);
            System.out.print(rightPad(theSources.getUTF8String(i),16));
            int theTot = 0;
            for (int j = 0; j < 5; j++)
            {
               theTot += theSourceConceptCount[i][j];
               System.out.print(leftPad(theSourceConceptCount[i][j],8));
            }
            System.out.println(leftPad(theTot,8)+leftPad(formatPercent((double) theSourceConceptCount[i][4]/theTot),9));
         }
         System.out.println();
         System.out.print(rightPad("ALL",16));
         int theTot = 0;
         for (int j = 0; j < 5; j++)
         {
            theTot += theTotalConceptCount[j];
            System.out.print(leftPad(theTotalConceptCount[j],8));
         }
         System.out.println(leftPad(theTot,8)+leftPad(formatPercent((double) theTotalConceptCount[4]/theTot),9));
         System.out.println();
      }

      theWriter.flush();
      theWriter.close();
   }



   /**
    * run
    * 
    */

   public void run()
      throws Exception
   {
      // Loads two by-string files, summing counts for strings present in both, then writes three
      // merged outputs from the resulting fields. The load must come first because the writers
      // read the link fields it sets.
      readUMLSByString(new String[]{"./UMLSonMedline/recentMedline/EssieUMLSByString.txt",
                                    "./UMLSonMedline/oldMedline/EssieUMLSByString.txt"});
      writeUMLSByString("./UMLSonMedline/fullMedline/EssieUMLSByString.txt");
      writeUMLSByStringHitCount("./UMLSonMedline/fullMedline/EssieUMLSByStringHitCount.txt");
      writeUMLSByCUIMaxHitCount("./UMLSonMedline/fullMedline/EssieUMLSByCUIMaxHitCount.txt");
      System.out.println();
      System.out.println();
      // The writers catch failures inside their row loops, so this line is reached unless an
      // exception escapes one of the four calls.
      System.out.println("Completed successfully");
   }



   /**
    * static main routine
    * 
    * @param inArgs String[]
    */

   public static void main(String[] inArgs)
   {
      try
      {
         try
         {
            // The constructor only runs the field initializers; all work happens in run.
            BatchTermSearch2 theDemo = new BatchTermSearch2();
            theDemo.run();
         }
         finally
         {
            // Logging is closed whether run returns or throws.
            EventLog.closeAllLogging();
         }
      }
      catch (Throwable e)
      {
         // Any Throwable, errors included, is reported to stderr and the process exits with status
         // 1.
         System.err.println(ExceptionUtils.report(e));
         System.exit(1);
      }
   }
}
