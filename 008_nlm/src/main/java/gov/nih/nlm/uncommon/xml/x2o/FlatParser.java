package gov.nih.nlm.uncommon.xml.x2o;

import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.MemoryConstants;
import gov.nih.nlm.uncommon.store2.plain.ObjectRAMStore;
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
 * Simple SAX Parser which ignores all nesting
 */
public class FlatParser extends DefaultHandler
        implements PoolObjectInterface, MemoryConstants {

    /**
     * -1 marks a parser not taken from a pool.
     */
    private int mId = -1;
    private boolean mInitialized = false;
    private SAXParser mSAXParser = null;
    private Locator mLocator = null;

    // Define data dictionaries used to hold multiple copies of information
    private ObjectRAMStore mAttrNames = null;
    private ObjectRAMStore mAttrValues = null;
    private char[] mTextBuffer = null;
    private int mTextLength = -1;

    private ObjectRAMStore mElmtNames = null;
    private ObjectRAMStore mElmtValues = null;

    public FlatParser(final X2OBuilder inX2OBuilder)
            throws SAXException {

        // The builder argument is ignored; this parser keeps no per-element result.
        this(inX2OBuilder, -1);
    }

    public FlatParser(final X2OBuilder inX2OBuilder, final int inId) {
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
    // Life Cycle
    //============================================================

    public void open() throws SAXException {
        // The SAX parser and the stores are built only once; later calls just reset the stores, so
        // one instance can parse many documents in turn.
        if (!mInitialized) {
            try {
                SAXParserFactory theSAXParserFactory =
                        SAXParserFactory.newInstance();
                // Validation is off, unlike NullParser, so only well-formedness is checked.
                theSAXParserFactory.setValidating(false);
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
            // Set only after the parser was built; a failure above throws and leaves the object
            // uninitialized so the next open() retries.
            mInitialized = true;

            // Create places to store data
            mAttrNames = new ObjectRAMStore(10);
            mAttrValues = new ObjectRAMStore(10);
            mTextBuffer = Allocate.newChars(100);
            mElmtNames = new ObjectRAMStore(10);
            mElmtValues = new ObjectRAMStore(10);
        }

        // Reset stores
        mAttrNames.clear();
        mAttrValues.clear();
        mTextLength = 0;
        mElmtNames.clear();
        mElmtValues.clear();
    }

    public void close() {
        // After close(), mInitialized is false, so the next open() rebuilds the parser and the
        // stores.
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

    public void setDocumentLocator(final Locator locator) {
        mLocator = locator;
    }

    public void startElement(final String namespaceURI,
                             final String tagName,
                             final String nsTagName,
                             final Attributes attrs)
            throws SAXException {

        int i, j;

        // Set values in attribute stores
        int theNAttributes = attrs.getLength();
        for (i = 0; i < theNAttributes; i++) {

            String theAttrName = attrs.getQName(i); // NS version
            String theAttrValue = attrs.getValue(i);

            // Look for this attribute in current list
            boolean theFound = false;
            // Attribute names are kept once each; a repeated name, from this or an earlier
            // element, only overwrites its value. The lists are cleared at each end tag.
            for (j = (int)mAttrNames.getSize() - 1; j >= 0; j--) {
                if (theAttrName.equals(mAttrNames.getObject(j))) {
                    theFound = true;
                    mAttrValues.setObject(j, theAttrValue);
                    break;
                }
            }

            // Not found, append to list
            if (!theFound) {
                mAttrNames.appendObject(theAttrName);
                mAttrValues.appendObject(theAttrValue);
            }
        }
    }

    public void characters(final char buf[], final int offset, final int len)
            throws SAXException {
        // Once some text is kept, all following chunks are kept, whitespace included; only leading
        // whitespace-only chunks are skipped.
        boolean theKeepText = (mTextLength > 0);

        // Anythning but white space in text?
        if (!theKeepText) {
            for (int i = 0, j = offset; i < len; i++) {
                // Any char above the space code counts as content, so tab, newline and carriage
                // return are treated as whitespace.
                if (buf[j++]> ' ') {
                    theKeepText = true;
                    break;
                }
            }
        }

        // Keep text if so
        if (theKeepText) {
            int theNewTextLength = (mTextLength + len);
            // Grows to 1.5 times the needed length, e.g. 100 kept chars plus a 60-char chunk gives
            // a buffer of 240.
            if (theNewTextLength >= mTextBuffer.length) {
                char[] theOldTextBuffer = mTextBuffer;
                mTextBuffer = Allocate.newChars(theNewTextLength * 3 / 2);

                System.arraycopy(theOldTextBuffer, 0,
                        mTextBuffer, 0, mTextLength);
            }

            System.arraycopy(buf, offset, mTextBuffer, mTextLength, len);
            mTextLength = theNewTextLength;
        }
    }

    /**
     * Ignorable whitespace goes through the same path as text, so the same leading-whitespace rule
     * applies.
     */
    public void ignorableWhitespace(final char ch[],
                                    final int start,
                                    final int length)
            throws SAXException {
        characters(ch, start, length);
    }

    public void processingInstruction(final String target, final String data)
            throws SAXException {
        throw new SAXException("Processing instructions unsupported");
    }

    public void endElement(final String namespaceURI,
                           final String tagName,
                           final String nsTagName) throws SAXException {

        // Clear data we store
        mAttrNames.clear();
        mAttrValues.clear();
        mTextLength = 0;

        // Add element name to list
        int i;

        String theElmtName = nsTagName;
        // A fresh placeholder object per end tag; only the last one per element name is kept.
        Object theElmtValue = new Object();

        // Look for this element in current list
        boolean theFound = false;
        // Element names, like attributes, are stored once each; a repeated name replaces its value
        // instead of growing the list.
        for (i = (int)mElmtNames.getSize() - 1; i >= 0; i--) {
            if (theElmtName.equals(mElmtNames.getObject(i))) {
                theFound = true;

                mElmtValues.setObject(i, theElmtValue);
                break;
            }
        }

        // Not found, append to list
        if (!theFound) {
            mElmtNames.appendObject(theElmtName);
            mElmtValues.appendObject(theElmtValue);
        }
    }

    //------------------------------------------------------------
    // Error Handler Interface
    //------------------------------------------------------------

    public void warning(SAXParseException e) throws SAXException {
        System.out.println("Warning during parsing: "+ExceptionUtils.summary(e));
    }

    /**
     * Recoverable errors are only printed and parsing continues; only fatal errors stop the parse.
     */
    public void error(SAXParseException e) throws SAXException {
        System.out.println("Error during parsing: "+ExceptionUtils.summary(e));
    }

    public void fatalError(SAXParseException e) throws SAXException {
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
        // Always null; the parse is run only for its side effects and timing.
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
            // The encoding is forced to UTF-8, overriding any declaration inside the bytes.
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
}
