/*
 * Scans a Java source file for string constants named k…Tag and prints Java declarations built
 * from them to standard output. extractTagDefs collects each constant name and its quoted value
 * into two hash stores in the same order, then prints three sections: the name constants, integer
 * Ids equal to each name's position, and a lookup table listing the names in that order. main
 * calls run, which applies this to one fixed file and object name.
 */
package gov.nih.nlm.uncommon.xml.x2o;

import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.util.StringTokenizer;

/** Tag Utilities: create tag definitions and lookup tables.
 *
 */

public class TagUtils extends ReportUtils
{
  public void  extractTagDefs(String $filename, String $objectName) throws Exception
  {
    String   theText  = TextFileUtils.loadTextFile($filename);
    StringTokenizer  theTokenizer = new StringTokenizer(theText, "\n");
    ByteDataRAMHashStore  theTagConsts = new ByteDataRAMHashStore(16L, 1024L);
    ByteDataRAMHashStore  theTags      = new ByteDataRAMHashStore(16L, 1024L);
    for ( ; theTokenizer.hasMoreTokens(); )
    {
      String theLine = theTokenizer.nextToken().trim();
      int  thePos  = theLine.indexOf("static final String");
      if (thePos < 0)
        continue;
      // 19 is the length of "static final String", so the rest starts right after it, at the
      // constant name.
      theLine = theLine.substring(thePos + 19).trim();
      thePos  = theLine.indexOf('=');
      if (thePos < 0)
        continue;
      String theTagConst = theLine.substring(0, thePos).trim();
      // Only constants whose names start with "k" and end with "Tag" are taken; other string
      // constants are skipped.
      if (!(theTagConst.startsWith("k") && theTagConst.endsWith("Tag")))
        continue;
      String theTag = theLine.substring(thePos + 1).trim();
      thePos = theTag.indexOf("//");
      if (thePos >= 0)
        theTag = theTag.substring(0, thePos).trim();
      // A trailing "//" comment has already been cut, so the value must be a quoted literal ending
      // in a semicolon, e.g. "\"title\";".
      if (!(theTag.startsWith("\"") && theTag.endsWith("\";")))
        continue;
      // A return other than -1 is treated as a repeat of an earlier name or value and stops the
      // whole run.
      if (theTagConsts.appendUTF8String(theTagConst) != -1L)
        throw new RuntimeException("Dup tag const: "+theTagConst);
      if (theTags.appendUTF8String(theTag) != -1L)
        throw new RuntimeException("Dup tag: "+theTag);
    }
    // Column width is the longest constant name plus 4, e.g. a 9-byte "kTitleTag" gives 13, so the
    // "=" signs line up.
    int theWidth = (int) theTagConsts.getMaxNBytes() + 4;
    System.out.println();
    System.out.println();
    // Tag Names
    System.out.println("  // "+$objectName+" Tag Names");
    for (int i=0; i<theTagConsts.getSize(); i++)
    {
      System.out.println("  public static final String  "+
          rightPad(theTagConsts.getUTF8String(i), theWidth)+
          " ="+theTags.getUTF8String(i)
                        );
      // A blank line is printed after every 20 entries (i = 19, 39, ...).
      if (i%20 == 19) System.out.println();
    }
    // Tag Ids
    System.out.println();
    System.out.println();
    System.out.println("  // The remainder of this file can be generated automatically from the above with:");
    System.out.println("  //   gov.nih.nlm.uncommon.xml.x2o.TagUtils");
    System.out.println();
    System.out.println();
    System.out.println("  // "+$objectName+" Tag Ids (index of tag name in lookup table)");
    for (int i=0; i<theTagConsts.getSize(); i++)
    {
      // Each Id is the index i, so Ids run from 0 and match the order of the lookup table printed
      // below.
      System.out.println("  public static final int     "+
          rightPad(theTagConsts.getUTF8String(i)+"Id", theWidth)+
          " ="+i+";"
                        );
      if (i%20 == 19) System.out.println();
    }
    System.out.println("  public static final int     "+
                       rightPad("kN"+$objectName+"Tags", theWidth)+
                       " ="+theTagConsts.getSize()+";"
                      );
    // Tag Lookup table
    System.out.println();
    System.out.println();
    System.out.println("  // "+$objectName+" Tag Lookup Table");
    System.out.println("  public static final ByteDataRAMHashStore  k"+$objectName+
                       "TagLookup=new ByteDataRAMHashStore(new String[] {"
                      );
    for (int i=0; i<theTagConsts.getSize(); i++)
    {
      System.out.println("                              "+
          theTagConsts.getUTF8String(i)+","
                        );
      if (i%20 == 19) System.out.println();
    }
    System.out.println("  });");
  }

  public void run() throws Exception
  {
    extractTagDefs("C:/SVNWork/ct_ingest/src/gov/nih/nlm/ct/ingest/publish/PublishedStudyTags.java", "PublishedStudy");
  }

  public static void main(String []  $args)
  {
    try
    {
      (new TagUtils()).run();
    }
    catch (Throwable $ex)
    {
      // Any failure is reported to standard error and the process exits with status 1.
      System.err.println(ExceptionUtils.report($ex));
      System.exit(1);
    }
  }
}
