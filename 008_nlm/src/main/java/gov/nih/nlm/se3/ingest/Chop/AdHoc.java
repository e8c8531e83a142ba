/*
 * Reads every source file that findSourcePaths returns, gzip-compressed or plain, and pulls the
 * trial id, brief title and optional brief summary from the XML by plain string search, without an
 * XML parser. It writes them to two UTF-8 text files in the working directory. Each title becomes
 * one line, "id:  title". Each non-empty summary is flattened to text lines and written after a
 * blank line and an "id:" header. main calls run, which times the extraction, and logging is
 * closed whether or not the run succeeds.
 */
package gov.nih.nlm.se3.ingest.Chop;

import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.io.ZipFileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.data.ByteDataRAMStore;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.xml.x2o.O2XRenderer;

import java.io.BufferedOutputStream;

public class AdHoc
  extends SourceFinder
{
  /* -------------------- */
  /* -- Constants -- */
  /* -------------------- */

  private static final String kTitlesTextFile = "CTTitles.txt";
  private static final String kTitlesHTMLFile = "CTTitles.html";
  private static final String kDescsTextFile = "CTDescs.txt";
  private static final String kDescsHTMLFile = "CTDescs.html";
  /**
   * The line separator is encoded once here so each record can end with it without converting it
   * again.
   */
  private static final byte[] kEOLBytes = Conversions.stringToUTF8Bytes(kEOL);

  /* -------------------- */
  /* -- Private methods -- */
  /* -------------------- */

  private String[] trim(String[] inString)
  {
    // Trims each element in place and returns the same array, so calls can be nested inside join.
    for (int i=0; i<inString.length; i++)
    {
      inString[i] = inString[i].trim();
    }
    return inString;
  }

  /* splits on each occurrence of the delimiter, dropping everything up to and including the next '>' */
  private String[] breakOnStretchDelimiter(String inString
    , String inDelimiter
  )
  {
    // An empty input yields no tokens at all, rather than one empty token.
    if (inString.length() == 0)
    {
      return kNoStrings;
    }

    // The first pass only counts the pieces so that the result array can be sized exactly; the
    // second pass repeats the same scan to fill it.
    int theNTokens = 1;
    int thePos = inString.indexOf(inDelimiter);
    while (thePos >= 0)
    {
      theNTokens++;
      thePos += inDelimiter.length();
      // A delimiter such as "<paragraph" is the start of an opening tag that may carry attributes,
      // so the scan skips to the closing '>' and drops the whole tag; if no '>' follows, the rest
      // of the string is dropped.
      while (thePos < inString.length() && inString.charAt(thePos) != '>')
      {
        thePos++;
      }
      if (thePos < inString.length())
      {
        thePos++;
      }
      thePos = inString.indexOf(inDelimiter, thePos);
    }
    if (theNTokens == 1)
    {
      // With no delimiter found, the input itself is the only piece.
      return new String[]{inString};
    }
    String[] theTokens = new String[theNTokens];

    theNTokens = 0;
    int theLastPos = 0;
    thePos = inString.indexOf(inDelimiter);
    while (thePos >= 0)
    {
      theTokens[theNTokens] = inString.substring(theLastPos, thePos);
      thePos += inDelimiter.length();
      while (thePos < inString.length() && inString.charAt(thePos) != '>')
      {
        thePos++;
      }
      if (thePos < inString.length())
      {
        thePos++;
      }
      theNTokens++;
      theLastPos = thePos;
      thePos = inString.indexOf(inDelimiter, theLastPos);
    }
    // The text after the last removed tag, possibly empty, is the final piece. For example,
    // "a<br/>b<br>c" split on "<br" gives "a", "b" and "c".
    theTokens[theNTokens] = inString.substring(theLastPos);

    return theTokens;
  }

  private void extractTitles()
    throws Exception
  {
    /* open the title and description text streams */
    BufferedOutputStream theTitleStream = FileUtils.openBufferedOutputStream(kTitlesTextFile);
    BufferedOutputStream theDescStream = FileUtils.openBufferedOutputStream(kDescsTextFile);

    /* find source paths */
    ByteDataRAMStore theSourcePaths = findSourcePaths();
    for (int i=0
      ; i<theSourcePaths.getSize()
      ; i++
    )
    {
      String theSourceFilePath = theSourcePaths.getUTF8String(i);

      /* get the file bytes */
      byte[] theSourceBytes = null;
      if (theSourceFilePath.endsWith(".xml.gz"))
      {
        theSourceBytes = ZipFileUtils.loadGZipFile(theSourceFilePath);
      }
      else
      {
        theSourceBytes = FileUtils.loadBinaryFile(theSourceFilePath);
      }

      /* get the source */
      String theSource = Conversions.bytesToUTF8String(theSourceBytes);
      // The raw bytes and, later, the source text are set to null once they are no longer needed,
      // so large files can be reclaimed sooner.
      theSourceBytes = null;

      /* extract the NCTId */
      int thePos1 = theSource.indexOf("<nct_id>") + 8;
      int thePos2 = theSource.indexOf("</nct_id>", thePos1);
      String theNCTId = theSource.substring(thePos1, thePos2);

      /* extract the title */
      thePos1 = theSource.indexOf("<brief_title>") + 13;
      thePos2 = theSource.indexOf("</brief_title>", thePos1);
      String theTextblock = theSource.substring(thePos1, thePos2);
      thePos1 = theTextblock.indexOf("<textblock>") + 11;
      // lastIndexOf is used so that the title runs to the final closing textblock tag inside the
      // brief title.
      thePos2 = theTextblock.lastIndexOf("</textblock>");
      String theTitle = theTextblock.substring(thePos1, thePos2);
      theTextblock = null;
      theTitle = O2XRenderer.unescapeXML(theTitle.trim());
      theTitle = theNCTId + ":  " + theTitle;

      // Only the first 1000 files are echoed to the log, so the log stays small on large runs.
      if (i < 1000)
      {
        EventLog.logInfo("AdHoc", kEOL + theTitle);
      }

      byte[] theTitleBytes = Conversions.stringToUTF8Bytes(theTitle);
      theTitleStream.write(theTitleBytes);
      theTitleStream.write(kEOLBytes);

      /* extract the description */
      thePos1 = theSource.indexOf("<brief_summary>") + 15;
      // When the summary tag is absent, indexOf gives -1, so the position is 14; checking against
      // 15 detects this and skips the description.
      if (thePos1 >= 15)
      {
        thePos2 = theSource.indexOf("</brief_summary>", thePos1);
        theTextblock = theSource.substring(thePos1, thePos2);
        theSource = null;
        thePos1 = theTextblock.indexOf("<textblock>") + 11;
        thePos2 = theTextblock.lastIndexOf("</textblock>");
        String theDesc = theTextblock.substring(thePos1, thePos2);
        theTextblock = null;
        // Each step turns one kind of opening tag, with its attributes, and its closing tag into
        // line breaks, and trims the text around them. For example, "<paragraph> A
        // </paragraph><paragraph>B</paragraph>" becomes "A", a blank line, then "B", once the
        // outer trim is applied.
        theDesc = join(trim(breakOnDelimiter(join(trim(breakOnStretchDelimiter(theDesc, "<paragraph")), kEOL), "</paragraph>")), kEOL);
        theDesc = join(trim(breakOnDelimiter(join(trim(breakOnStretchDelimiter(theDesc, "<unordered_list")), kEOL), "</unordered_list>")), kEOL);
        theDesc = join(trim(breakOnDelimiter(join(trim(breakOnStretchDelimiter(theDesc, "<ordered_list")), kEOL), "</ordered_list>")), kEOL);
        theDesc = join(trim(breakOnDelimiter(join(trim(breakOnStretchDelimiter(theDesc, "<listitem")), kEOL), "</listitem>")), kEOL);
        theDesc = join(trim(breakOnDelimiter(join(trim(breakOnStretchDelimiter(theDesc, "<br")), kEOL), "</br>")), kEOL);
        theDesc = join(trim(breakOnDelimiter(join(trim(breakOnStretchDelimiter(theDesc, "<sub")), kEOL), "</sub>")), kEOL);
        theDesc = O2XRenderer.unescapeXML(theDesc.trim());

        // Summaries that are empty after the tags are removed are neither logged nor written.
        if (theDesc.length() > 0)
        {
          if (i < 1000)
          {
            EventLog.logInfo("AdHoc", theDesc);
          }
          theDesc = kEOL + theNCTId + ":" + kEOL + theDesc;
          byte[] theDescBytes = Conversions.stringToUTF8Bytes(theDesc);
          theDescStream.write(theDescBytes);
          theDescStream.write(kEOLBytes);
        }
      }
    }

    /* close the streams */
    theTitleStream.flush();
    theTitleStream.close();
    theDescStream.flush();
    theDescStream.close();
  }

  private void run()
    throws Exception
  {
    long theStartTime = System.currentTimeMillis();
    System.out.println(reportHeader("AdHoc", theStartTime));

    /* extract titles */
    extractTitles();

    long theEndTime = System.currentTimeMillis();
    System.out.println(reportFooter(theStartTime, theEndTime));
  }

  /**
   * The inner finally closes logging even when run fails. The outer catch then reports any
   * throwable and exits with status 1.
   */
  public static void main(String[] args)
  {
    try
    {
      try
      {
        new AdHoc().run();
      }
      finally
      {
        EventLog.closeAllLogging();
      }
    }
    catch (Throwable e)
    {
      System.err.println(ExceptionUtils.report(e));
      System.exit(1);
    }
  }
}
