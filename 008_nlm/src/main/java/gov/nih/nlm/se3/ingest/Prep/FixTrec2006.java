/*
 * Converts line-oriented tagged TREC 2006 source files into nested XML. findSourcePaths walks the
 * configured source directory breadth first and collects every file ending in .sent. run then
 * rewrites each file line by line into doc, sect, para and text elements whose dotted ids are
 * built from the enclosing numbers, and saves the result beside the input as .xml. Any unexpected
 * tag stops the run, and the inputs are deleted only after every file has been converted.
 */
package gov.nih.nlm.se3.ingest.Prep;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.data.ByteDataRAMStore;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.sort.SortUtils;
import gov.nih.nlm.uncommon.util.str.CountLimit;
import gov.nih.nlm.uncommon.util.str.ReportUtils;
import gov.nih.nlm.uncommon.xml.x2o.O2XRenderer;

import java.io.File;
import java.util.StringTokenizer;

/**
 *  Prepare TREC2006 source documents.
 *  <p>
 *  This class accepts source documents from TREC2006 and converts them into XML.
 */

public class FixTrec2006 extends ReportUtils
{
  /**
   * Read once when the class loads; run treats the value as a single directory path.
   */
  static final String kSourceDir = Preferences.getString( "se3.sources.source_dir_list" );

  public final static String kLogName = "FixTrec2006";

  private void findSourcePaths( String inSourceDir, ByteDataRAMHashStore inSourcePathStore ) throws Exception
  {
    File theDir = new File( inSourceDir );
    if ( ! theDir.exists() )
      throw new Exception( inSourceDir + " does not exist" );
    else if ( ! theDir.isDirectory() )
      throw new Exception( inSourceDir + " is not a directory" );
    // theDirPaths works as a queue: theDirN points at the next directory to visit and
    // subdirectories are appended at the end, so the tree is walked breadth first without
    // recursion.
    ByteDataRAMStore theDirPaths = new ByteDataRAMStore( 64, 4096 );
    theDirPaths.appendUTF8String( inSourceDir );
    int theDirN = 0;
    CountLimit theCountLimit = new CountLimit( 1000 );
    while ( theDirN < theDirPaths.getSize() )
    {
      theDir = new File( theDirPaths.getUTF8String( theDirN ) );
      theDirN++;
      String[] theDirContents = theDir.list();
      // Sorting each listing makes the order of collected paths the same from run to run.
      SortUtils.sort( theDirContents );
      for ( int j = 0 ; j < theDirContents.length ; j++ )
      {
        String theFilename = theDir.getPath() + kSlash + theDirContents[j];
        File theFile = new File( theFilename );
        if ( theFile.isDirectory() )
        {
          theDirPaths.appendUTF8String( theFilename );
        }
        else
        {
          String theLocalName = theDirContents[j];
          if ( theLocalName.endsWith( ".sent" ) )
          {
            // Canonical paths are stored, so one file reached by different routes gives one
            // string.
            theFilename = theFile.getCanonicalPath();
            inSourcePathStore.appendUTF8String( theFilename );
            // Logs a progress line whenever the counter, built with 1000, reports true from
            // increment.
            if ( theCountLimit.increment() )
              EventLog.logInfo( kLogName, "    " + theCountLimit.getCountString() + " sources" );
          }
        }
      }
    }
  }

  private String[] findSourcePaths( String inSourceDir ) throws Exception
  {
    System.out.println( "Finding sources in " + inSourceDir );
    ByteDataRAMHashStore theSourcePathStore = new ByteDataRAMHashStore( 1024, 64 * (long)1024 );
    findSourcePaths( inSourceDir, theSourcePathStore );
    // An empty result is treated as an error rather than a run with nothing to do.
    if ( theSourcePathStore.getSize() == 0 )
      throw new Exception( "No source files found in " + inSourceDir );
    String[] theSourcePaths = theSourcePathStore.getAllUTF8Strings();
    System.out.println( "Found " + formatCount(theSourcePaths.length) + " sources" );
    return( theSourcePaths );
  }

  private void run() throws Exception
  {
    String[] theSourcePaths = findSourcePaths( kSourceDir );
    for ( int i = 0 ; i < theSourcePaths.length ; i++ )
    {
      String theInputFilename = theSourcePaths[i];
      String theInputText = TextFileUtils.loadTextFile( theInputFilename );
      String theDocId = null;
      String theSectId = null;
      String theParaId = null;
      String theTextId = null;
      StringBuffer theBuffer = new StringBuffer( theInputText.length() );
      // Splitting on CR and LF gives one token per nonblank line; StringTokenizer returns no empty
      // tokens, so blank lines are skipped.
      StringTokenizer theTokenizer = new StringTokenizer( theInputText, "\r\n" );
      while ( theTokenizer.hasMoreTokens() )
      {
        String theLine = theTokenizer.nextToken().trim();
        // End tags map to fixed XML closers, and any other end tag stops the run.
        if ( theLine.startsWith("</") )
        {
          if ( theLine.equals("</PARAGRAPH>") )
            theBuffer.append( "    </para>" + kEOL );
          else if ( theLine.equals("</SECTION>") )
            theBuffer.append( "  </sect>" + kEOL );
          else if ( theLine.equals("</DOC>") )
            theBuffer.append( "</doc>" + kEOL );
          else 
            throw new RuntimeException( "Non-standard end tag: " + theLine );
        }
        else
        {
          // The tag name is the text between '<' and the first space, so every start-tag line must
          // contain a space.
          String theTag = theLine.substring( 1, theLine.indexOf(' ') );
          if ( theTag.equals("DOC") )
          {
            if ( theLine.startsWith("<DOC FILE=\"") && theLine.endsWith("\">") )
            {
              // Strips the 11-character prefix <DOC FILE=" and the closing quote and bracket. From
              // p/q/r/d7.abcd the last five characters are dropped, giving the document id d7 and
              // the file attribute r/d7, which is the last directory plus the name.
              String theFilename = theLine.substring( 11, theLine.length() - 2 );
              int thePos = theFilename.lastIndexOf( '/' );
              theDocId = theFilename.substring( thePos+1, theFilename.length() - 5 );
              thePos = theFilename.lastIndexOf( '/', thePos-1 );
              theFilename = theFilename.substring( thePos+1, theFilename.length() - 5 );
              theBuffer.append( "<doc file=\"" + theFilename + "\">" + kEOL );
            }
            else 
            {
              throw new RuntimeException( "Non-standard DOC tag: " + theLine );
            }
          }
          else if ( theTag.equals("SECTION") )
          {
            int thePos = theLine.indexOf( "\" NAME=\"" );
            if ( theLine.startsWith("<SECTION NUMBER=\"") && (thePos >= 0) && theLine.endsWith("\">") )
            {
              // For <SECTION NUMBER="3" NAME="Intro"> the number runs from index 17 up to the "
              // NAME=" marker, and the name runs from 8 characters past the marker to just before
              // the closing quote. Within document d7 the id becomes d7.3.
              String theNumber = theLine.substring( 17, thePos );
              theSectId = theDocId + "." + theNumber;
              String theName = theLine.substring( thePos + 8, theLine.length() - 2 );
              theBuffer.append( "  <sect id=\"" + theSectId + "\" name=\"" + O2XRenderer.escapeXML(theName) + "\">" + kEOL );
            }
            else 
            {
              throw new RuntimeException( "Non-standard SECTION tag: " + theLine );
            }
          }
          else if ( theTag.equals("PARAGRAPH") )
          {
            if ( theLine.startsWith("<PARAGRAPH NUMBER=\"") && theLine.endsWith("\">") )
            {
              // Index 19 is the end of the <PARAGRAPH NUMBER=" prefix, so paragraph 2 of section
              // d7.3 gets the id d7.3.2.
              String theNumber = theLine.substring( 19, theLine.length() - 2 );
              theParaId = theSectId + "." + theNumber;
              theBuffer.append( "    <para id=\"" + theParaId + "\">" + kEOL );
            }
            else 
            {
              throw new RuntimeException( "Non-standard PARAGRAPH tag: " + theLine );
            }
          }
          else if ( theTag.equals("TEXT") )
          {
            // Each marker is searched for from the previous one, so the attributes must appear in
            // the order TYPE, ID, NUMBER, OFFSET, LENGTH.
            int thePos1 = theLine.indexOf( "\" ID=\"" );
            int thePos2 = theLine.indexOf( "\" NUMBER=\"", thePos1 );
            int thePos3 = theLine.indexOf( "\" OFFSET=\"", thePos2 );
            int thePos4 = theLine.indexOf( "\" LENGTH=\"", thePos3 );
            int thePos5 = theLine.indexOf( "\">", thePos4 );
            if ( theLine.startsWith("<TEXT TYPE=\"") && (thePos1 >= 0) && (thePos2 >= 0) && 
                 (thePos3 >= 0) && (thePos4 >= 0) && theLine.endsWith( "</TEXT>" ) )
            {
              String theType = theLine.substring( 12, thePos1 ).toLowerCase();
              String theId = theLine.substring( thePos1 + 6, thePos2 );
              String theNumber = theLine.substring( thePos2 + 10, thePos3 );
              theTextId = theParaId + "." + theNumber;
              String theOffset = theLine.substring( thePos3 + 10, thePos4 );
              String theLength = theLine.substring( thePos4 + 10, thePos5 );
              String theText = theLine.substring( thePos5 + 2, theLine.length() - 7 );
              theBuffer.append( "      <" + theType + " id=\"" + theTextId + "\" off=\"" + theOffset + "\" len=\"" + theLength + "\">" );
              // Only the body text and section names are escaped; offsets, lengths and id numbers
              // are copied as they stand.
              theBuffer.append( O2XRenderer.escapeXML(theText) );
              theBuffer.append( "</" + theType + ">" + kEOL );
            }
            else 
            {
              throw new RuntimeException( "Non-standard TEXT tag: " + theLine );
            }
          }
        }
      }
      String theOutputText = theBuffer.toString();
      // Swaps the five-character .sent extension, which findSourcePaths ensures, for .xml.
      String theOutputFilename = theInputFilename.substring( 0, theInputFilename.length() - 5 ) + ".xml";
      TextFileUtils.saveTextFile( theOutputFilename, theOutputText );
    }
    // Deletion waits until every file is converted, so an exception leaves all sources in place,
    // though any XML files already written also remain.
    for ( int i = 0 ; i < theSourcePaths.length ; i++ )
      FileUtils.deleteFile( theSourcePaths[i] );
    System.out.println();
    System.out.println();
    System.out.println( "Completed successfully" );
  }

  public static void main( String[] args )
  {
    try
    {
      // The inner finally closes logging whether run succeeds or throws, and the outer catch
      // reports any failure and exits with status 1.
      try
      {
        FixTrec2006 theFixTrec2006 = new FixTrec2006();
        theFixTrec2006.run();
      }
      finally
      {
        EventLog.closeAllLogging();
      }
    }
    catch ( Throwable e )
    {
      System.err.println( ExceptionUtils.report( e ) );
      System.exit( 1 );
    }
  }
}
