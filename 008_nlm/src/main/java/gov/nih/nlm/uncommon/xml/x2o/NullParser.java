package gov.nih.nlm.uncommon.xml.x2o;

import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.pool.PoolObjectInterface;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringReader;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Simple validating SAX Parser which ignores all content.
 */
public class NullParser extends DefaultHandler
        implements PoolObjectInterface {

    /**
     * Validation is on, so a document with a DTD is checked against it and reports its errors
     * through error().
     */
    static final boolean kUseDTD = true;

    private int mId = -1;
    private boolean mInitialized = false;
    private SAXParser mSAXParser = null;
    private Locator mLocator = null;

    //------------------------------------------------------------
    // Life Cycle
    //------------------------------------------------------------

    public NullParser(final X2OBuilder inX2OBuilder)
            throws SAXException {

        // The builder argument is ignored.
        this(inX2OBuilder, -1);
    }

    public NullParser(final X2OBuilder inX2OBuilder, final int inId) {
        super();

        mId = inId;
    }

    public int getId() {
        return mId;
    }

    public boolean canRecycle() {
        return true;
    }

    //============================================================
    //
    //============================================================

    /**
     * Builds the SAX parser on first use
     */
    public void open() throws SAXException {
        // The parser is built on first use and again after close(); unlike FlatParser there are no
        // stores to reset.
        if (!mInitialized) {
            try {
                SAXParserFactory theSAXParserFactory =
                        SAXParserFactory.newInstance();
                theSAXParserFactory.setValidating(kUseDTD);
                theSAXParserFactory.setNamespaceAware(true);
                // Do not resolve external entities
                theSAXParserFactory.setFeature(
                        "http://xml.org/sax/features/external-general-entities", false);
                theSAXParserFactory.setFeature(
                        "http://xml.org/sax/features/external-parameter-entities", false);
                mSAXParser = theSAXParserFactory.newSAXParser();
            } catch (Exception e) {
                throw new RuntimeException("Could not build SAX Parser",e);
            }
            // Set only on success, so a failed build is retried on the next open().
            mInitialized = true;
        }
    }

    public void close() {
        // mInitialized is cleared by close(), so open() rebuilds the parser.
        mSAXParser = null;
        mInitialized = false;
    }

    //------------------------------------------------------------
    // PoolObjectInterface
    //------------------------------------------------------------

    public boolean check() {
        return true;
    }

    //============================================================
    // Object data
    //============================================================

    public Locator getLocator() { return mLocator; }

    //============================================================
    // Parser Callbacks
    //============================================================

    public void setDocumentLocator(final Locator inLocator) {
        mLocator = inLocator;
    }

    /**
     * Content callbacks do nothing, so timing reflects parsing and validation alone.
     */
    public void startElement(final String inURI,
                             final String inLocalName,
                             final String inQName,
                             final Attributes inAttrs)
            throws SAXException {}

    public void characters(final char[] inChars, final int inOffset, final int inLength)
            throws SAXException {}

    public void ignorableWhitespace(final char[] inChars,
                                    final int inOffset,
                                    final int inLength)
            throws SAXException {

        characters(inChars, inOffset, inLength);
    }

    public void processingInstruction(final String inTarget, final String inData)
            throws SAXException {
        // Any processing instruction aborts the whole parse.
        throw new SAXException("Processing instructions unsupported");
    }

    public void endElement(final String inURI,
                           final String inLocalName,
                           final String inQName)
            throws SAXException {}

    //------------------------------------------------------------
    // Error Handler Interface
    //------------------------------------------------------------

    public void warning(final SAXParseException e) throws SAXException {
        System.out.println("Warning during parsing: "+ExceptionUtils.summary(e));
    }

    /**
     * Validation errors are printed but do not stop the parse, so an invalid document still
     * returns normally.
     */
    public void error(final SAXParseException e) throws SAXException {
        System.out.println("Error during parsing: "+ExceptionUtils.summary(e));
    }

    public void fatalError(final SAXParseException e) throws SAXException {
        System.out.println("Fatal Error during parsing: "+ExceptionUtils.summary(e));
        throw e;
    }

    //============================================================
    // Convenience Functions
    //============================================================

    /**
     * Parses the XML string; always returns null
     * Throws SAXException since this is intended to be an alternate
     * way to parse the XML
     */
    public Object xmlToObject(final String inXML)
            throws SAXException {
        open();
        Object theObject = null;
        try {
            InputSource theInputSource =
                    new InputSource(new StringReader(inXML));
            mSAXParser.parse(theInputSource, this);
        } catch (IOException e) {
            throw new SAXException(e);
        }
        // Always null; callers get only exceptions on fatal errors.
        return theObject;
    }

    /**
     * Parses the UTF-8 XML in part of the byte array; always returns null
     * Throws SAXException since this is intended to be an alternate
     * way to parse the XML
     */
    public Object xmlToObject(final byte[] inBytes, final int inByteDelta, final int inNBytes)
            throws SAXException {
        open();
        Object theObject = null;
        try {
            InputSource theInputSource =
                    new InputSource(new ByteArrayInputStream(inBytes,
                            inByteDelta, inNBytes));
            // UTF-8 is forced, overriding any encoding the document declares.
            theInputSource.setEncoding("UTF-8");

            mSAXParser.parse(theInputSource, this);
        } catch (IOException e) {
            throw new SAXException(e);
        }

        return theObject;
    }

    /**
     * Parses the UTF-8 XML in the byte array; always returns null
     * Throws SAXException since this is intended to be an alternate
     * way to parse the XML
     */
    public Object xmlToObject(final byte[] inBytes)
            throws SAXException {
        return xmlToObject(inBytes, 0, inBytes.length);
    }

    //============================================================
    // Static Code
    //============================================================

    public static void run() throws Exception {

        String theFilename = "C:/Work/ct_gui/public_xml/NCT00000133.xml";
        String theXML = TextFileUtils.loadTextFile(theFilename);

        NullParser theNullParser = new NullParser(null);
        theNullParser.xmlToObject(theXML);

    }

    public static void main(final String[] args) {
        try {
            run();
        } catch (Throwable e) {
            System.err.println(ExceptionUtils.report(e));
            System.exit(1);
        }
    }
}
