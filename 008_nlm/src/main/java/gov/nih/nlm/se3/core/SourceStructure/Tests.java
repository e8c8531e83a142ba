/*
 * Round-trip check of the XML form: it loads SourceStructure.xml from the configured data
 * directory, parses it into a SourceStructure, renders it back at indent 0 and compares the two
 * trimmed texts. A match also needs the stored signature to equal the one recomputed on
 * construction, since the parsed signature is never used.
 */
package gov.nih.nlm.se3.core.SourceStructure;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;
import gov.nih.nlm.uncommon.xml.x2o.X2OParser;

public class Tests extends ReportUtils
{
  final static String kDataDir = Preferences.getString("se3.data.data_dir");
  final static String kSourceStructureFilename = kDataDir + kSlash + "SourceStructure.xml";

  public static void run()
  throws Exception
  {
    String theXML = TextFileUtils.loadTextFile(kSourceStructureFilename).trim();
    System.out.println();
    System.out.println(theXML);

    XMLToSourceStructure theXMLToSourceStructure = new XMLToSourceStructure();
    X2OParser theX2OParser = new X2OParser(theXMLToSourceStructure);
    SourceStructure theSourceStructure = (SourceStructure)theX2OParser.xmlToObject(theXML);
    
    SourceStructureToXML theSourceStructureToXML = new SourceStructureToXML();
    String theXML2 = theSourceStructureToXML.sourceStructureToXML(theSourceStructure, 0).trim();
    
    System.out.println();
    System.out.println(theXML2);

    if (!theXML.equals(theXML2))
    {
      int thePos;
      // Stops at the first differing character; if one text is a prefix of the other, thePos ends
      // at the shorter length.
      for (thePos = 0; thePos < theXML.length() && thePos < theXML2.length(); thePos++)
        if (theXML.charAt(thePos) != theXML2.charAt(thePos))
          break;
      System.out.println("Error - XMLs differ near char " + thePos);

      System.out.println("Original XML:");
      // Shows up to 30 characters on either side, clipped to each string's bounds.
      System.out.println(theXML.substring(Math.max(0, thePos - 30),
          Math.min(theXML.length(), thePos + 30)));

      System.out.println("Translated XML:");
      System.out.println(theXML2.substring(Math.max(0, thePos - 30),
          Math.min(theXML2.length(), thePos + 30)));
    }
    else
    {
      System.out.println();
      System.out.println();
      System.out.println("Completed successfully");
    }
  }

  public static void main(String[] args)
  {
    try
    {
      // Logging is closed whether run succeeds or throws, and any Throwable then ends the process
      // with exit status 1.
      try { run(); }
      finally { EventLog.closeAllLogging(); }
    }
    catch (Throwable e)
    {
      System.err.println(ExceptionUtils.report(e));
      System.exit(1);
    }
  }
}
