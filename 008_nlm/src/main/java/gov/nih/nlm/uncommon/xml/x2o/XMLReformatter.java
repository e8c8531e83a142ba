package gov.nih.nlm.uncommon.xml.x2o;

import gov.nih.nlm.uncommon.io.DirUtils;
import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.util.ExceptionUtils;

import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Provide XML support verbatim extending rendering.
 * <br>
 * <br>
 * NOTE:  This is really pretty slow, but it is easy if all you
 * want to do is copy an XML file because this already exists.
 */
public class 
XMLReformatter extends X2OBuilder
{
/*
 *****************
 * BEGIN public interface
 *****************
 */

  public static final int kDontChangeIndent = -2;
  /**
   * Negative indents are markers rather than widths; kDontChangeIndent also turns on kept
   * indentation in reformatXML.
   */
  public static final int kRemoveIndent = -1;

/*
 *****************
 * END public interface
 *****************
 */  

  private static final int kIndentStepSize = 2;  
  
/*
 *****************
 * BEGIN wrap CDATA that still might contain XML in CDATA
 *****************
 */  
  
  private static final String kCDataWrapperStart = "<cdata_wrapper><![CDATA[";
  private static final String kCDataWrapperEnd = "]]></cdata_wrapper>";
  
/*
 *****************
 * END wrap CDATA that still might contain XML in CDATA
 *****************
 */ 
  
  static final boolean kDebug = false;

  private int mIndent = 0;

  /**
   * Build renderer.
   *
   * @param inIndent Initial indent.
   */
  public
  XMLReformatter(int inIndent) 
  {
    mIndent = inIndent;
  }

  // ------------------------------------------------------------------------

  /**
   * Build renderer.
   * Call constructor with <code>inIndent=0</code>.
   */
  public
  XMLReformatter()
  {
    this(0);
  }

  // ------------------------------------------------------------------------

  /**
   * Create <code>Integer</code> containing the indent.
   * 
   * @param inParentState <code>null</code> or <code>Integer</code>
   *        containing the parent's indent.
   * @return <code>Integer</code> containing the indent.
   */
  public Object
  createLocalState(
    X2OData inX2OData,
    Object inParentState,
    Locator inLocator) throws SAXException
  {
    // The root element starts at the configured indent; each child gets O2XRenderer.childIndent of
    // its parent's.
    if (inParentState == null)
      return new Integer(mIndent);

    int theIndent = ((Integer) inParentState).intValue();

    return new Integer(O2XRenderer.childIndent(theIndent));
  }

  // ------------------------------------------------------------------------

  /**
   * Build corresponding XML.  Error only if has both text and elements.
   */
  public Object
  buildObject(
    X2OData inX2OData,
    Object inLocalState,
    Locator inLocator) throws SAXException
  {
    int theIndent = ((Integer) inLocalState).intValue();

    // Mixed text and child elements can only be rendered when indentation is left as it is.
    if (theIndent != kDontChangeIndent &&
      inX2OData.getHasText() && inX2OData.getHasElmts())
      throw new SAXParseException(
        "Reformatting Text and Elmts in <" +
        inX2OData.getTagName() + "> at " +
        inX2OData.getFullPath(),
        inLocator);

    String theXML = inX2OData.getXML(theIndent);

    return theXML;
  }

  // ------------------------------------------------------------------------

  /**
   * Perform formatting using static calls to <code>X2OParser</code>.
   * 
   * @param inXML Good XML to formatter, if not highly corrupted.
   * @param inIndent Initial indentation.
   * @return Large String with XML formatted to standards.
   */
  public static String
  reformatXML(String inXML, int inIndent) throws SAXException
  {
    X2OParser theX2OParser = 
      new X2OParser(new XMLReformatter(inIndent), inIndent == kDontChangeIndent);

    String theFormatted = (String) theX2OParser.xmlToObject(inXML);

    return theFormatted;
  }

  // ------------------------------------------------------------------------

  /**
   * Perform formatting using static calls to <code>X2OParser</code>.
   * No initial indent. No indent removal.
   * 
   * @param inXML Good XML to formatter, if not highly corrupted.
   * @return Large String with XML formatted to standards.
   */
  public static String
  reformatXML(String inXML) throws SAXException
  {
    return reformatXML(inXML, 0);
  }

  // ------------------------------------------------------------------------

  /**
   * Strip indent, if any, but do not reformat, if any.
   * 
   * @param inXML Good XML to formatter, if not highly corrupted.
   * @return Large String with XML formatted to standards.
   */
  public static String
  removeIndentFromXML(String inXML) throws SAXException
  {
    return reformatXML(inXML, kRemoveIndent);
  }

  // ------------------------------------------------------------------------

  /**
   * Loads file "filename.xml" and stores in "filename.new"
   * or process files in corresponding directories "dir.new"
   *
   * @param inFilename File or directory.
   * @throws Exception
   */
  public static void
  run(String inFilename) throws Exception
  {
    String [] theSrcFilenames = null;
    String [] theDstFilenames = null;

    if (!FileUtils.isDirectory(inFilename))
    {
      theSrcFilenames = new String [] { inFilename };
      theDstFilenames = new String [] { FileUtils.extendFilename(inFilename, "new") };
    }
    else
    {
    // Compute directory names

      String theSrcDirname =
        inFilename.substring(Math.max(inFilename.lastIndexOf("/"), inFilename.lastIndexOf("\\")) + 1);
      String theDstDirname = FileUtils.extendFilename(theSrcDirname, "new");

      // The parent path ends in its separator, so the new directory becomes a sibling "dir.new".
      String thePath =
        inFilename.substring(0, inFilename.length() - theSrcDirname.length());

    // Create new directory

      DirUtils.makeDir(thePath + theDstDirname);

    // Build file names

      String [] theFilenames = DirUtils.listFiles(inFilename);

      theSrcFilenames = new String [theFilenames.length];
      theDstFilenames = new String [theFilenames.length];

      for (int i = 0; i < theFilenames.length; i++)
      {
        String theFilename = theFilenames[i];

        theSrcFilenames[i] = thePath + theSrcDirname + kSlash + theFilename;
        theDstFilenames[i] = thePath + theDstDirname + kSlash + theFilename;
      }
    }

  // Process filenames
    
    for (int i = 0; i < theSrcFilenames.length; i++)
    {
      String theSrcFilename = theSrcFilenames[i];

      System.out.println("#--------------------------------------------------");
      System.out.println("# Original XML (loaded from " + theSrcFilename + ")");
      System.out.println("#--------------------------------------------------");
      System.out.println();
      System.out.println();

      String theXML = TextFileUtils.loadTextFile(theSrcFilename);
      
    // Remove everything up to first tag

      theXML = theXML.substring(theXML.indexOf("<"));
      
      System.out.println(theXML);

      System.out.println();
      System.out.println();

      System.out.println("#--------------------------------------------------");
      System.out.println("# Reformatting");
      System.out.println("#--------------------------------------------------");
      System.out.println();
      System.out.println();

      String theNewXML = reformatXML(theXML, 0);

      System.out.println(theNewXML);

      System.out.println();
      System.out.println();

      System.out.println("#--------------------------------------------------");
      System.out.println("# Reformatted XML (stored in " + theSrcFilename + ".new)");
      System.out.println("#--------------------------------------------------");
      System.out.println();
      System.out.println();

      String theDstFilename = theDstFilenames[i];

      TextFileUtils.saveTextFile(theDstFilename, theNewXML);
    }
  }

  // ------------------------------------------------------------------------
  
  /**
   * Reformat a fixed sample file; arguments are ignored.
   */
  public static void
  main(String[] inArgs)
  {
    try
    {
      run("C:\\SVNWork\\ct_gui\\Tomcat\\protocol_record(2).xml");
    }
    catch(Throwable theException)
    {
      System.err.println(ExceptionUtils.report(theException));
      System.exit(1);
    }
  }

}
