package gov.nih.nlm.uncommon.xml.x2o;

import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.io.IOConstants;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.util.pool.PoolObjectInterface;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Transform XML into Java objects.  One XML element corresponds to 
 * one Java object.
 * <br>
 * <br>
 * Converting XML to Java objects seems easiest if we process the SAX events 
 * but treat the SAX events as a data structure, rather than attempting to
 * process them on a piecemeal basis.  We do some data collection, then
 * treat this data collection as a bundle.
 * <br>
 * <br>
 * XML containing mixed content is not supported because it makes the entire
 * processing model unwieldy to use.
 */
public class 
X2OParser extends DefaultHandler implements IOConstants, PoolObjectInterface
{
  /**
   * One flag per complaint kind, so each can be reported once per class load; the array is shared
   * by every parser instance.
   */
  static final int kNComplaints = 9;
  static final boolean[] kComplaintsIssued = new boolean[kNComplaints];

/*
 *****************
 * BEGIN advanced usage in support of, and only for use by Pools
 *****************
 */

// Pool usage without reconfiguration

  private X2OBuilder mX2OBuilder = null;
  private boolean mKeepIndent = false;
  private int mId = -1;

  /**
   * Guards open() so the data stack and SAX parser are built once; close() nulls them and clears
   * this flag, so the next open() builds them again.
   */
  private boolean mInitialized = false;
  private ArrayList mX2ODataStack = null;
  private char[] mContentBuffer = null;
  private SAXParser mSAXParser = null;

/*
 *****************
 * END advanced usage in support of, and only for use by Pools
 *****************
 */

  private Locator mLocator = null;
  private X2OConverter mX2OConverter = null;
  private Object mObject = null;

  /**
   * Generic constructor so this class can be used with a Pool.
   *
   * @param inX2OBuilder Builder to create objects from XML data.
   * @param inKeepIndent Retain >= maxIndents chars of indent at 
   *        beginning of line in elements w/ both text and potential structure.
   * @param inId Pool id or -1.
   */
  public
  X2OParser(X2OBuilder inX2OBuilder, boolean inKeepIndent, int inId) 
  {
    mX2OBuilder = inX2OBuilder;
    mKeepIndent = inKeepIndent;
    mId = inId;
  }

  // ------------------------------------------------------------------------

  /**
   * Generic constructor so this class can be used with a Pool.
   *
   * @param inX2OBuilder Builder to create objects from XML data.
   * @param inKeepIndent Retain >= maxIndents chars of indent at 
   *        beginning of line in elements w/ both text and potential structure.
   */
  public
  X2OParser(X2OBuilder inX2OBuilder, boolean inKeepIndent) 
  {
    this(inX2OBuilder, inKeepIndent, -1);
  }

  // ------------------------------------------------------------------------

  /**
   * Generic constructor so this class can be used with a Pool.
   *
   * @param inX2OBuilder Builder to create objects from XML data.
   */
  public
  X2OParser(X2OBuilder inX2OBuilder) 
  {
    this(inX2OBuilder, false);
  }
  
  // ------------------------------------------------------------------------

  /**
   * Generic constructor so this class can be used with a Pool.
   *
   * @param inKeepIndent Retain >= maxIndents chars of indent at 
   *        beginning of line in elements w/ both text and potential structure.
   * @param inId Pool id or -1.
   */
  public
  X2OParser(boolean inKeepIndent, int inId) 
  {
    this(null, inKeepIndent, inId);
  }

  // ------------------------------------------------------------------------

  /**
   * Generic constructor so this class can be used with a Pool.
   * Sets <code>mX2OBuilder=null</code>.
   *
   * @param inKeepIndent Retain >= maxIndents chars of indent at 
   *        beginning of line in elements w/ both text and potential structure.
   */
  public
  X2OParser(boolean inKeepIndent) 
  {
    this(inKeepIndent, -1);
  }

  // ------------------------------------------------------------------------

  /**
   * Generic constructor so this class can be used with a Pool.
   * Sets <code>mX2OBuilder=null</code> and <code>mKeepIndent=false</code>.
   */
  public
  X2OParser() 
  {
    this(false);
  }

  // ------------------------------------------------------------------------

  /**
   * Get <code>mX2OBuilder</code> value.
   */
  public X2OBuilder
  getX2OBuilder() 
  {
    return mX2OBuilder;
  }

  // ------------------------------------------------------------------------

  /**
   * Get <code>mKeepIndent</code> value.
   */
  public boolean
  getKeepIndent() 
  {
    return mKeepIndent;
  }

  // ------------------------------------------------------------------------

  /**
   * Get <code>mId</code> value.
   */
  public int
  getId() 
  {
    return mId;
  }

  // ------------------------------------------------------------------------

  /**
   * This is a bit of a kludge as it allows, and approves of 
   * clients changing the <code>X2OBuilder</code> on the fly.
   *
   * @param inX2OBuilder Builder to create objects from XML data.
   */
  public void
  setX2OBuilder(X2OBuilder inX2OBuilder) 
  {
    mX2OBuilder = inX2OBuilder;
  }

  // ------------------------------------------------------------------------

  /** 
   * Implement pool approval.
   *
   * @return <code>true</code>.
   */
  public boolean 
  canRecycle() 
  {
    return true;
  }

  // ------------------------------------------------------------------------

  /** 
   * Do repeatable init.
   */
  public void 
  open() throws SAXException 
  {
    // Runs on the first open() and again after close().
    if (!mInitialized) 
    {
    // Allocate non-volatile stuff

      mX2ODataStack = new ArrayList();
      
      // The content buffer exists only when indentation is kept; otherwise converters receive
      // null.
      if (mKeepIndent) 
        mContentBuffer = Allocate.newChars(256L);

    // Allocate stateful stuff

      try 
      {
        SAXParserFactory theSAXParserFactory = SAXParserFactory.newInstance();
        theSAXParserFactory.setValidating(false);
        theSAXParserFactory.setNamespaceAware(true);
        // Do not resolve external entities
        theSAXParserFactory.setFeature(
          "http://xml.org/sax/features/external-general-entities", false);
        theSAXParserFactory.setFeature(
          "http://xml.org/sax/features/external-parameter-entities", false);
        mSAXParser = theSAXParserFactory.newSAXParser();
      } 
      catch (Exception theException) 
      {
        // Factory or feature failures become unchecked, so open() never signals them as
        // SAXException.
        throw new RuntimeException(
          "Could not build SAX Parser", theException);
      }

      mInitialized = true;
    }
  }

  // ------------------------------------------------------------------------

  /**
   * Remove potentially volatile references to underlying 
   * resources that occupy memory.
   */
  public void
  close() 
  {
    mX2ODataStack = null;
    mSAXParser = null;
    mInitialized = false;
  }

  // ------------------------------------------------------------------------

  /** 
   * Nothing to check.
   *
   * @return true.
   */
  public boolean
  check() 
  {
    return true;
  }

  // ------------------------------------------------------------------------

  /**
   * Get SAX locator.
   * 
   * @return Locator Locator for last element processed.
   */
  public Locator
  getLocator() 
  {
    return mLocator;
  }

  // ------------------------------------------------------------------------

  private X2OData
  getX2OData(String inTagName, X2OData inParent) 
  {
    // Reuses X2OData objects from a stack instead of allocating one per element, so long documents
    // make few new objects.
    X2OData theX2OData = null;

  // Optimization to allocate once and reuse objects allocated

    if (mX2ODataStack.size() > 0)
    {
      theX2OData = (X2OData) 
        mX2ODataStack.remove(mX2ODataStack.size() - 1);
    }
    else
      theX2OData = new X2OData();

  // Reset recycled object for new use

    int theDepth = 0;

    // The root has depth 0; each child is one deeper than its parent, e.g. a grandchild of the
    // root has depth 2.
    if (inParent != null)
      theDepth = inParent.getDepth() + 1;
    
    theX2OData.prepare(inTagName, inParent, mKeepIndent, theDepth);

    return theX2OData; 
  }

  // ------------------------------------------------------------------------

  private void 
  putX2OData(X2OData inX2OData) 
  {
    // Clears tag, parent and depth before pooling, so a recycled object keeps no link to the tree
    // it came from.
    inX2OData.prepare(null, null, false, -1);
    mX2ODataStack.add(inX2OData);
  }

  // ------------------------------------------------------------------------

  X2OConverter
  nextX2OConverter(String inTagName, X2OData inParentX2OData) 
  {
  // Prepare
  
    X2OData theX2OData = getX2OData(inTagName, inParentX2OData);

  // New converter becomes current, chained to the previous one as parent
    
    mX2OConverter = new X2OConverter(
      theX2OData,
      mContentBuffer,
      mX2OConverter,
      this);

    // The field is also assigned in startElement; both hold the same converter, so the current
    // converter is always the newest one.
    return mX2OConverter;
  }
  
  // ------------------------------------------------------------------------

  void 
  prevX2OConverter(X2OData inX2OData, X2OConverter inParentX2OConverter) 
  {
    // Returns the finished element's data for reuse and makes the parent converter current again;
    // the data must not be used after this.
    putX2OData(inX2OData);
    mX2OConverter = inParentX2OConverter;
  }
  
  // ------------------------------------------------------------------------

  void 
  saveObject(Object inObject) 
  {
    mObject = inObject;
  }

  // ------------------------------------------------------------------------

  Object 
  createLocalState(X2OData inX2OData, Object inParentState) 
    throws SAXException
  {
    return
      mX2OBuilder.createLocalState(
        inX2OData, inParentState, getLocator());
  }
  
  // ------------------------------------------------------------------------

  Object
  buildObject(X2OData inX2OData, Object inLocalState) 
    throws SAXException 
  {
    try 
    {
      return
        mX2OBuilder.buildObject(
          inX2OData, inLocalState, getLocator());
    } 
    catch (ArrayStoreException theException) 
    {
      // An ArrayStoreException from the builder is reported as a parse error naming the tag, path
      // and position.
      throw new SAXParseException(
        "Unexpected object built in <" + inX2OData.getTagName() + "> at " + 
        inX2OData.getFullPath() + kEOL + 
        theException.getMessage(),
        getLocator(),
        theException);
    }
  }
  
  // ------------------------------------------------------------------------

  /** 
   * Save the document locator.
   */
  @Override
  public void
  setDocumentLocator(Locator inLocator) 
  {
    mLocator = inLocator;
  }

  // ------------------------------------------------------------------------

  /**
   * NOTE:  Following methods exist solely for SAX support.
   */
  
  /**
   * Call chain of converters.
   */
  @Override
  public void startElement(
    String inUri,
    String inLocalPart,
    String inTagName,
    Attributes inAttributes) 
    throws SAXException
  {
    // Only the root element creates a converter here; nested elements are handed to the current
    // converter, which chains its own children.
    if (mX2OConverter != null)
    {
      mX2OConverter.startElement(inTagName, inAttributes);
    }
    else
    {
      mX2OConverter = nextX2OConverter(inTagName, null);
      mX2OConverter.beginElement(inAttributes, null);
    }
  }
  
  // ------------------------------------------------------------------------

  /**
   * Call chain of converters.
   */
  @Override
  public void
  characters(char[] inChars, int inOffset, int inLength)
    throws SAXException
  {
    // Text before the root element would reach a null converter; well-formed XML has none there,
    // and whitespace outside the root is not reported.
    mX2OConverter.characters(inChars, inOffset, inLength);
  }
  
  // ------------------------------------------------------------------------

  /**
   * Call chain of converters.
   */
  @Override
  public void
  ignorableWhitespace(char[] inChars, int inOffset, int inLength)
    throws SAXException
  {
    // Ignorable whitespace is handled exactly like text, so kept indentation still reaches the
    // converter.
    characters(inChars, inOffset, inLength);
  }
  
  // ------------------------------------------------------------------------

  /**
   * Throw SAXException.
   */
  @Override
  public void
  processingInstruction(String inTarget, String inData)
    throws SAXException
  {
    // Any processing instruction after the XML declaration aborts the parse.
    throw new SAXException(
      "Processing instructions unsupported");
  }
  
  // ------------------------------------------------------------------------

  /**
   * Call chain of converters.
   */
  @Override
  public void
  endElement(String inUri, String inLocalPart, String inTagName)
    throws SAXException
  {
    mX2OConverter.endElement(inTagName);
  }

  // ------------------------------------------------------------------------

  /**
   * Ignore warnings.
   */
  @Override
  public void
  warning(SAXParseException inException) 
    throws SAXException
  {
  }
  
  // ------------------------------------------------------------------------

  /**
   * Ignore errors.
   */
  @Override
  public void
  error(SAXParseException inException) 
    throws SAXException
  {
  }
  
  // ------------------------------------------------------------------------

  /**
   * Fall over on fatal errors.
   */
  @Override
  public void
  fatalError(SAXParseException inException) 
    throws SAXException
  {
    // Only fatal errors stop parsing; warnings and recoverable errors are dropped above.
    throw inException;
  }
  
  // ------------------------------------------------------------------------

  /** 
   * Convenience string methods.
   * @param inXML String to parse.
   * @param inSkipDTD Try to skip between <!DOCTYPE > for efficiency only
   * @return Object built from XML.
   */
  public Object
  xmlToObject(String inXML, boolean inSkipDTD) 
    throws SAXException 
  {
    if (mX2OBuilder == null)
      throw new RuntimeException(
        "Missing X2OBuilder");

    open();

  // Optimization:  look for end of DTD to reduce processing time below
    
    if (inSkipDTD) 
    {
      int thePos = inXML.indexOf("<!DOCTYPE ");

      if (thePos >= 0) 
      {
        // If no '>' follows, indexOf gives -1 and thePos becomes 0, so the whole string is kept.
        thePos = inXML.indexOf(">",thePos) + 1;
        // Trimming removes the whitespace left after the DOCTYPE so the text begins at the root
        // tag.
        inXML = inXML.substring(thePos).trim();
      }
    }

  // Store and return object
    
    Object theObject = null;

    try 
    {
      InputSource theInputSource = new InputSource(new StringReader(inXML));

      mSAXParser.parse(theInputSource, this);

      // mObject was set through saveObject during the parse; it stays null if nothing was saved.
      theObject = mObject;
    } 
    catch (IOException theException) 
    {
      throw new SAXException(theException);
    } 
    finally 
    {
      // Reset even on failure so a pooled parser starts its next parse with no current converter
      // or leftover result.
      mObject = null;
      mX2OConverter = null;
    }

    return theObject;
  }

  // ------------------------------------------------------------------------

  /** 
   * Convenience string methods.
   * @param inXML String to parse.
   * @return Object built from XML.
   */
  public Object
  xmlToObject(String inXML) 
    throws SAXException 
  {
    return xmlToObject(inXML, false);
  }
  
  // ------------------------------------------------------------------------

  /** 
   * Find how many leading bytes to skip: up to the end of the
   * <code>&lt;!DOCTYPE &gt;</code>, or up to the first <code>&lt;</code>
   * if there is none.
   * 
   * @param inLeadingBytes Bytes to search.
   * @param inByteDelta Offset in bytes.
   * @param inNBytes Number of bytes.
   * @param inEncoding Encoding of the bytes.
   * @return Number of bytes to skip after <code>inByteDelta</code>.
   */
  public int
  findSkip(byte [] inLeadingBytes, int inByteDelta, int inNBytes, String inEncoding) 
    throws Exception
  {
    int theNSkipped = 0;
    String theStartString = "<!DOCTYPE ";
    byte [] theStartBytes = theStartString.getBytes(inEncoding);

    // Stops early enough that the inner compare never reads past inByteDelta + inNBytes.
    int theLimit = inByteDelta + inNBytes - theStartBytes.length;

    int theStartPos = -1;
    boolean theFoundStart = false;
    
    for (int i = inByteDelta; i < theLimit; i++) 
    {
      if (inLeadingBytes[i] != theStartBytes[0])
        continue;

      theFoundStart = true;
      
      for (int j=1; j < theStartBytes.length; j++) 
      {
        if (inLeadingBytes[i + j] != theStartBytes[j]) 
        {
          theFoundStart = false;
          break;
        }
      }

      if (theFoundStart) 
      {
        theStartPos = i;
        break;  
      }
    }

    // Without a DOCTYPE, the first byte of "<!DOCTYPE " ('<') is used, so the skip runs up to the
    // first tag.
    if (!theFoundStart) 
    { 
    // No DOCTYPE:  skip up to the first instance of <

      theStartString = "<!DOCTYPE ";
      byte theStartByte = theStartString.getBytes(inEncoding)[0];

      // If no '<' is found, theNSkipped stays 0 and nothing is skipped.
      for (int i = inByteDelta; i < theLimit; i++) 
      {
        if (inLeadingBytes[i] == theStartByte)
        { 
          theNSkipped = i - inByteDelta;
          break;
        }
      }
    }
    else 
    {
    // Found the next instance of <!DOCTYPE    -- skip it
    
      String theEndString = ">";
      byte [] theEndBytes = theEndString.getBytes(inEncoding);

      theLimit = inByteDelta + inNBytes - theEndBytes.length;

      for (int i = theStartPos + theStartBytes.length; i < theLimit; i++) 
      {
        if (inLeadingBytes[i] != theEndBytes[0])
          continue;

        boolean theFoundEnd = true;
        
        for (int j=1; j < theEndBytes.length; j++) 
        {
          if (inLeadingBytes[i + j] != theEndBytes[j]) 
          {
            theFoundEnd = false;
            break;
          }
        }

        if (theFoundEnd) 
        {
          // Skip includes the '>' itself: a DOCTYPE ending at offset 40 from inByteDelta gives a
          // skip of 41.
          theNSkipped = (i - inByteDelta) + theEndBytes.length;
          break;
        }
      }
    }
    
    return theNSkipped;
  }

  // ------------------------------------------------------------------------

  /** 
   * Convenience bytes methods (<code>byte [] -> UTF-8</code>).
   * 
   * @param inBytes Bytes to process.
   * @param inByteDelta Offset in bytes.
   * @param inNBytes Number of bytes.
   * @param inSkipDTD Try to skip between <! >.
   */
  public Object
  xmlToObject(byte [] inBytes, int inByteDelta, int inNBytes, boolean inSkipDTD) 
    throws SAXException
  {
    if (mX2OBuilder == null)
      throw new RuntimeException(
        "Missing X2OBuilder");

    open();

  // Store and return object
    
    Object theObject = null;

    try 
    {
    // Optimization:  look for end of DTD to reduce processing time below

      int theNSkipped = 0;
      
      if (inSkipDTD) 
      { 
        // Only the first 1024 bytes are searched, so a longer DOCTYPE is not skipped.
        theNSkipped = findSkip(inBytes, inByteDelta, Math.min(inNBytes, 1024), "UTF-8");
      }
      
      InputSource theInputSource = 
        new InputSource(
          new ByteArrayInputStream(
            inBytes,
            inByteDelta + theNSkipped,
            inNBytes - theNSkipped));     

      // The encoding is fixed to UTF-8 to match the bytes searched in findSkip.
      theInputSource.setEncoding("UTF-8");

      mSAXParser.parse(theInputSource, this);

      theObject = mObject;
    } 
    catch (Exception theException) 
    {
      throw new SAXException(theException);
    } 
    finally 
    {
      mObject = null;
      mX2OConverter = null;
    }

    return theObject;
  }

  // ------------------------------------------------------------------------

  /** 
   * Convenience bytes methods (<code>byte [] -> UTF-8</code>).
   * 
   * @param inBytes Bytes to process.
   * @param inByteDelta Offset in bytes.
   * @param inNBytes Number of bytes.
   */
  public Object
  xmlToObject(byte [] inBytes, int inByteDelta, int inNBytes) 
    throws SAXException
  {
    return xmlToObject(inBytes, inByteDelta, inNBytes, true);
  }

  // ------------------------------------------------------------------------

  /**
   * Convenience byte array method (<code>byte [] -> UTF-8</code>).
   * 
   * @param inBytes Bytes to process.
   */
  public Object
  xmlToObject(byte [] inBytes)
    throws SAXException
  {
    return xmlToObject(inBytes, 0, inBytes.length);
  }

  // ------------------------------------------------------------------------

  /** 
   * Convenience file methods.
   * 
   * @param inFilename File to parse.
   * @param inEncoding Encoding of data in file.
   * @param inSkipDTD Try to skip between <! >.
   * @return Object built from XML.
   */
  public Object
  xmlFileToObject(String inFilename, String inEncoding, boolean inSkipDTD) throws SAXException 
  {
    if (mX2OBuilder == null)
      throw new RuntimeException(
        "Missing X2OBuilder");

    open();

  // Store and return object
    
    Object theObject = null;

    try 
    {
    // Optimization:  look for end of DTD  to reduce processing time below
    // Skip over bytes by reading them from a reopened stream
    
      InputSource theInputSource = null;

      if (inSkipDTD)
      {
        byte [] theLeadingBytes = new byte [1024];
        BufferedInputStream theStream = 
          FileUtils.openBufferedInputStream(inFilename);
        // A single read may return fewer than 1024 bytes, or -1 for an empty file, and findSkip
        // only looks at what was read.
        int theNRead =  theStream.read(theLeadingBytes);
        int theNSkipped = findSkip(theLeadingBytes, 0, theNRead, inEncoding);
        theStream.close();

        theStream = FileUtils.openBufferedInputStream(inFilename);
        // Reading into the scratch buffer on a reopened stream moves it past the skipped bytes, so
        // parsing starts after the DOCTYPE.
        theNRead =  theStream.read(theLeadingBytes, 0, theNSkipped);

        theInputSource = new InputSource(theStream);
        theInputSource.setEncoding(inEncoding);
      }
      else
      {
        theInputSource =
          new InputSource(FileUtils.openBufferedInputStream(inFilename));
        theInputSource.setEncoding(inEncoding);
      }
      
      mSAXParser.parse(theInputSource, this);

      theObject = mObject;
    } 
    catch (Exception theException) 
    {
      throw new SAXException(theException);
    } 
    finally 
    {
      mObject = null;
      mX2OConverter = null;
    }

    return theObject;
  }
   
  // ------------------------------------------------------------------------

  /** 
   * Convenience file methods.
   * @param inFilename File to parse.
   * @param inEncoding Encoding of data in file.
   * @return Object built from XML.
   */
  public Object
  xmlFileToObject(String inFilename, String inEncoding) throws SAXException 
  {
    return xmlFileToObject(inFilename, inEncoding, true);
  }

  // ------------------------------------------------------------------------

  /** 
   * Convenience file methods using UTF-8.
   * @param inFilename File to parse.
   * @return Object built from XML.
   */
  public Object
  xmlFileToObject(String inFilename) throws SAXException 
  {
    return xmlFileToObject(inFilename, "UTF-8");
  }
}
