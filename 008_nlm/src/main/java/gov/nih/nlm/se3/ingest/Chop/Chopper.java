package gov.nih.nlm.se3.ingest.Chop;

import gov.nih.nlm.se3.core.CharMapper.CharMapper;
import gov.nih.nlm.se3.ingest.Chop.Accum.MultiTokenAccum;
import gov.nih.nlm.se3.ingest.Chop.Accum.MultiTokenOccrAccum;
import gov.nih.nlm.se3.ingest.Chop.Accum.SENodeAccum;
import gov.nih.nlm.se3.ingest.Chop.Accum.SENodeOccrAccum;
import gov.nih.nlm.se3.ingest.Chop.Accum.TextAccum;
import gov.nih.nlm.se3.ingest.Chop.Accum.TextOccrAccum;
import gov.nih.nlm.se3.ingest.Chop.Accum.TokenAccum;
import gov.nih.nlm.se3.ingest.Chop.Accum.TokenOccrAccum;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.store2.plain.CharRAMStore;
import gov.nih.nlm.uncommon.text.tokenizer.SearchTokenizer;
import gov.nih.nlm.uncommon.text.tokenizer.TokenInfo;
import gov.nih.nlm.uncommon.text.tokenizer.WordTokenizer;

import java.io.ByteArrayInputStream;
import java.io.StringReader;
import java.util.Stack;
import java.util.StringTokenizer;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/** This subclasses the SAX2 Default handler which allows
 *  installation in a standard SAX2 parser.  See chopSource()
 *  for details.
 *  <P>
 */
public class Chopper extends DefaultHandler {

    //  ***************************************************************************
    //  Data Members
    //  ***************************************************************************

    static final String kLogName = "Chopper";
    
    /** Note other entities may be defined depending on the document type, but
     *  we are only concerned about the 4 which may appear within Text or
     *  Attribute values.
     */
    static final String kXMLCharEntities = "&<>\"";
    
    static final char[] kAmp = "&amp;".toCharArray();
    
    static final char[] kLt = "&lt;".toCharArray();
    
    static final char[] kGt = "&gt;".toCharArray();
    
    static final char[] kQuot = "&quot;".toCharArray();
    
    static final char[][] kXMLCharEntityExpansions = {
            kAmp, kLt, kGt, kQuot
            };
    
    static final char[] kEqualQuot = "=\"".toCharArray();
    
    static final char[] kLtSlash = "</".toCharArray();
    
    
    /** The maximum length of a Token (if longer, it is truncated). */
    public static final int kMultiTokenLimitLength = 60;
    /**
     * Single tokens are truncated and multi tokens dropped at the same length.
     */
    public static final int kTokenCutoffLength = kMultiTokenLimitLength;
      
    /** The maximum size of pending Text Occurrences. */
    public static final int kTextCutoffLength = 400;

    /** The file encoding used on the current Source file. */
    private String mSourceFileEncoding = null;
    
    /** Elements with names in this hash store should be preserved in
     *  the processedXML, but not digested into Tokens... except the 
     *  root element which defines the Source type even if it is not
     *  in this hash store.
     */
    private ByteDataRAMHashStore mIgnorableElmts = null;
    
    //  ****************************************************************
    //  Accum and related data.  This is supplied from outside the
    //  Chopper object, and represents the chopped source.
    //  ****************************************************************
    
    /** The SENodeAccum is provided from outside the class. */
    private SENodeAccum mSENodeAccum = null;
 
    /** The SENodeOccrAccum is provided from outside the class. */
    private SENodeOccrAccum mSENodeOccrAccum = null;
    
    /** The TextAccum is provided from outside the class. */
    private TextAccum mTextAccum = null;
    
    /** The TextOccrAccum is provided from outside the class. */
    private TextOccrAccum mTextOccrAccum = null;
    
    /** The TokenAccum is provided from outside the class. */
    private TokenAccum mTokenAccum = null;
    
    /** The TokenOccrAccum is provided from outside the class. */
    private TokenOccrAccum mTokenOccrAccum = null;
    
    /** The MultiTokenAccum is provided from outside the class. */
    private MultiTokenAccum mMultiTokenAccum = null;
        
    /** The MultiTokenOccrAccum is provided from outside the class. */
    private MultiTokenOccrAccum mMultiTokenOccrAccum = null;
        
    /** The value of the root element for the source; this corresponds to
     *  the general structure of records and can be used to differentiate
     *  records from different data sources.
     */
    private String mSourceType = null;

    //  ****************************************************************
    //  Processing Data
    //  ****************************************************************
    
    /** A Position represents a certain SE node.  The following states
     *  occur simultaneously:
     *  <OL>
     *   <LI>the char pointer indicating where we are in the processedXML
     *   <LI>the node occurrence number (necessary before processing text)
     *   <LI>the text item, set to the last text item the node includes
     *  </OL>
     *  This Position is specific to the Element, Attribute, or Text
     *  which beginning with its occurrence number.  Examples of setting/use:
     *  <UL>
     *   <LI>startElement():  set the node occr (accessible for all
     *         text items through the end of the elment -- i.e. </xxx> -- 
     *         except those in a sub-node); the text item number is not
     *         incremented yet.
     *   <LI>Attribute Value:  set node occr BEFORE text; set text item 
     *         number BEFORE set path for parent
     *  </UL>
     */    
    private Position mCurrentPosition = null;

    /** position stack */
    private Stack mPositionStack = null;

    //*************************************************
    //Data associated with Pending Text
    //*************************************************
    
    /** Pending Text Occurrence. */
    private CharRAMStore mPendingText = null;
    
    /** The charN at the start of mPendingText. */
    private int mPendingTextCharN = -1;
    
    //*************************************************
    //Data associated with Pending Tokens
    //*************************************************
    
    /** Pending text still to be digested into Tokens. */
    private CharRAMStore mPendingTokens = null;
    
    /** The charN at the start of mPendingTokens. */
    private int mPendingTokensCharN = -1;
    
    //*************************************************
    //Data used by digestText() and digestTokens()
    //*************************************************
    
    /** A char buffer for use in calling getChars(), etc. */
    private char[] mCharBuffer = null;

    /** Used to extract individual tokens from text values. */
    private SearchTokenizer mSearchTokenizer = null;

    /** Used to extract individual words from text values. */
    private WordTokenizer mWordTokenizer = null;

    //*************************************************
    //SAX Processing Data
    //*************************************************
    
    /** Receives the processed XML; assigned by chopSource(). */
    private CharRAMStore mProcessedXMLStore = null;
    
    /** This is the SAXParser on which chopSource() is invoked. */
    private SAXParser mSAXParser = null;
    
    //  ***************************************************************************
    //  Constructors
    //  ***************************************************************************
    
    /** Construct a new Chopper.  Note, a new  SAXParser is created on 
     *  construction, and the Chopper sets itself as the callback for
     *  all subsequet parser use.
     */
    public Chopper(String inSourceFileEncoding,
            ByteDataRAMHashStore inIgnorableElmts) throws Exception 
    {
        mSourceFileEncoding = inSourceFileEncoding;
        mIgnorableElmts = inIgnorableElmts;

        mPositionStack = new Stack();
        mPendingText = new CharRAMStore(1024);
        mPendingTokens = new CharRAMStore(1024);
        mCharBuffer = new char[1024];
        mSearchTokenizer = new SearchTokenizer();
        mWordTokenizer = new WordTokenizer();
        
        try {
            SAXParserFactory theSAXParserFactory = SAXParserFactory.newInstance();
            // Not namespace-aware, so qualified names are passed as raw names and attribute QNames.
            theSAXParserFactory.setValidating(false);
            theSAXParserFactory.setNamespaceAware(false);
            mSAXParser = theSAXParserFactory.newSAXParser();
        } catch (Exception e) {
            throw new RuntimeException("Could not build SAX Parser", e);
        }
        
    }
    
    //  ***************************************************************************
    //  Methods:  Digest XML
    //  ***************************************************************************

    /** Determines whether an Element is Ignorable. */
    public boolean isElmtIgnorable(String inRawName)
    {
        // Any name present in the ignorable store matches, whatever index it holds.
        return(mIgnorableElmts.getIndex(inRawName) != -1);
    }
    
    /** Used on Text and Attribute Values. */
    public void normalizeText(CharRAMStore inCharRAMStore, char[] inChars, int inCharDelta, int inNChars) {
        for(int i = 0;i < inNChars;i++) {
           char theChar = inChars[inCharDelta + i];
           switch(theChar) {
             //CR, newline and TAB are preserved
             case '\r':
             case '\n':
             case '\t': inCharRAMStore.appendChar(theChar); break;
             //Escape the XML special characters:
             case '&':  inCharRAMStore.appendChars(kAmp); break;
             case '<':  inCharRAMStore.appendChars(kLt); break;
             case '>':  inCharRAMStore.appendChars(kGt); break;
             case '\"':  inCharRAMStore.appendChars(kQuot); break;
             default:  
               // Other control characters below space become a single space, keeping one output
               // char per input char.
               if(theChar >= 0x20)
                 inCharRAMStore.appendChar(theChar);
               else
                 inCharRAMStore.appendChar(' '); 
             }
          }
       }
    
    /** Used on Text and Attribute Values. */
    public void normalizeText(CharRAMStore inCharRAMStore, String inString) {
        if (inString.length() > mCharBuffer.length) {
            // The buffer grows to about 1.5 times the string length; e.g. a 2000-char string
            // allocates 3001 chars.
            mCharBuffer = Allocate.newChars( 3 * (inString.length() / 2) + 1);
        }
        inString.getChars(0, inString.length(), mCharBuffer, 0);
        normalizeText( inCharRAMStore, mCharBuffer, 0, inString.length());
        }

    /** The current Text/Attribute is passed in has not yet been normalized
     *  (i.e. non-nbsp whitespace transformed to single content spaces),
     *  and the CharN values available are applicable to the normalized 
     *  text length.  The StartCharN value is not adjusted.
     */
    public void digestTokens(String inText, int inCharN) throws SAXException {
        int theCharNOffset = inCharN;
        // Do NOT normalize here:  the &xxx; thing doesn't work correctly relative to character positions!
        String theText = CharMapper.mapChars(inText);
        //*************************************************
        //standard tokens:
        //occurrences specify offsets into text
        //*************************************************
        mSearchTokenizer.reuse(theText);
        while (mSearchTokenizer.hasMoreTokens()) {
            TokenInfo theTokenInfo = mSearchTokenizer.nextToken();
            String theToken = theTokenInfo.getToken();
            // Token offsets are relative to the start of the pending text in the processed XML, so
            // the start charN is added.
            int theCharN = theCharNOffset + theTokenInfo.getCharN();
            int theContextFlags = theTokenInfo.getContextFlags();
            
            //Deal with the weird XML token entity problem
            //(e.g. in text:  "A & B" with single spaces);
            //The main problem is that the original text 
            //can be longer than the normalized text.
            if (theToken.length() == 1) {
                // SAX delivers "&" already expanded, but the processed XML holds "&amp;", so every
                // one-char entity token shifts later offsets by the expansion length minus one (4
                // for '&', 3 for '<' and '>', 5 for '"').
                int thePos = Chopper.kXMLCharEntities.indexOf(inText.charAt(theTokenInfo.getCharN()));
                if (thePos >= 0) {
                    // Only affects tokens after this one; this token's theCharN was computed
                    // before the shift.
                    theCharNOffset += kXMLCharEntityExpansions[thePos].length - 1;
                }
            }
            //Limit token length
            if (theToken.length() > Chopper.kMultiTokenLimitLength) {
                theToken = theToken.substring(0,Chopper.kMultiTokenLimitLength);
            }
            int theTokenId = mTokenAccum.append(theToken);
            mTokenOccrAccum.append(theTokenId, mCurrentPosition.getTextN(), theCharN, theContextFlags);
            mCurrentPosition.incTokenN();
        }
        //*************************************************
        //multi tokens:
        //*************************************************
        //Lower priority:  digest only single word tokens which do
        //not appear in the normal tokens.  This saves both space
        //and time (if multi-tokens are used at search-time).
        mWordTokenizer.reuse(theText);
        while (mWordTokenizer.hasMoreTokens()) {
            TokenInfo theTokenInfo = mWordTokenizer.nextToken();
            String theToken = theTokenInfo.getToken();
            int theContextFlags = theTokenInfo.getContextFlags();
            //Limit token length and skip words already stored as tokens
            if (theToken.length() <= Chopper.kMultiTokenLimitLength && !mTokenAccum.getDoesTokenExist(theToken)) {
                String theMultiToken = (theToken);
                int theMultiTokenId = mMultiTokenAccum.append(theMultiToken);
                mMultiTokenOccrAccum.append(theMultiTokenId, mCurrentPosition.getTextN(), theContextFlags);        
            }
        }
    }

    /** The current Text/Attribute is passed in has not yet been normalized
     *  (i.e. non-nbsp whitespace transformed to single content spaces),
     *  and the CharN values available are applicable to the normalized 
     *  text length.
     */
    public void digestText(String inText, int inCharN, int inNChars) throws SAXException {
        //*************************************************
        //Copy into mCharBuffer with length truncation
        //*************************************************
        int theOffset = 0;
        StringTokenizer theTokenizer = new StringTokenizer(inText);
        // The cap counts copied characters and the spaces added after them, so at most
        // kTextCutoffLength + 1 chars are written; mCharBuffer starts at 1024 and is only ever
        // grown, so it always holds that.
        while (theTokenizer.hasMoreTokens() && theOffset < kTextCutoffLength) {
            String theToken = theTokenizer.nextToken();
            // A token that would cross the cutoff is cut short at it; runs of whitespace between
            // tokens collapse to one space.
            int theLength = Math.min(theToken.length(), kTextCutoffLength - theOffset);
            //put token in
            theToken.getChars(0,theLength,mCharBuffer,theOffset);
            theOffset += theLength;
            //put space after it
            mCharBuffer[theOffset] = ' ';
            theOffset++;
        }
        //If there are tokens, one is dangling on the end:
        theOffset--;
        //*************************************************
        //add to text accumulator and occurrnces
        //*************************************************
        int theTextId =  mTextAccum.append(mCharBuffer,theOffset);
        // The occurrence records the span in the processed XML (escaped length), not the length of
        // the collapsed text.
        mTextOccrAccum.append(theTextId, inCharN, inNChars);
        mCurrentPosition.incTextN();
    }

    /** Starts an Occurrence and the corresponding Position for a node type.*/
    public void startNodeOccr(String inPathExtension, int inNodeType) throws SAXException {
        // Paths grow by appending extensions: "/name" for elements, ":name" for attributes, ":"
        // for a text value.
        String theParentNodePath = mCurrentPosition.getPath();
        String theNodePath = theParentNodePath + inPathExtension;
        int theNodeId = mSENodeAccum.append(theNodePath, inNodeType);
        mCurrentPosition.setPath(theNodePath, theNodeId);
        // The pushed copy records the node id, text number and charN at the node's start;
        // endNodeOccr() pops it to measure the span.
        mPositionStack.push(mCurrentPosition.copy());
        mCurrentPosition.incNodeN();
    }
    
    public void endNodeOccr() throws SAXException {
        String thePath = mCurrentPosition.getPath();
        Position theStartPosition = (Position) mPositionStack.pop();

        // Each start must be closed by exactly one end in LIFO order; a mismatch means an
        // unbalanced start/end pair.
        if (!(theStartPosition.getPath().equals(thePath))) {
            throw new RuntimeException("Path corrupted on position stack");
        }
        int theNodeId = theStartPosition.getNodeId();
        
        // Stores the node's text item range (start text number, count) and its char span in the
        // processed XML up to the current end.
        mSENodeOccrAccum.append(theNodeId, theStartPosition.getTextN(), 
                mCurrentPosition.getTextN() - theStartPosition.getTextN(), 
                theStartPosition.getCharN(), (int)mProcessedXMLStore.getSize() - theStartPosition.getCharN());
        //Adjust the current position
        if (!mPositionStack.empty()) {
            Position theParentPosition = (Position) mPositionStack.peek();
            //the node id of the parent is preserved on the stack
            mCurrentPosition.setPath(theParentPosition.getPath(), theParentPosition.getNodeId());
        }
    }

    //  ***************************************************************************
    //  SAX Callback methods for XML Parsing Handled
    //  ***************************************************************************
    
    /** This serves two purposes: ensure that the SAX Parser does not
     *  attempt to read any DTDs, and save time by suppressing the
     *  loading of DTDs.  Also note that none of File, URN, or URL
     *  are supported.
     */
    public InputSource resolveEntity(String publicId, String systemId)
        throws SAXException {
        // Returns an empty stream for every external entity so no DTD or other external file is
        // read.
        InputSource theInputSource = new InputSource();
        theInputSource.setCharacterStream(new StringReader(""));
        return theInputSource;
    }

    /** We respond to this by outputting the entity input as a literal. */
    public void skippedEntity(String inName) throws SAXException {
          // Writes "&name;" into the shared buffer; it must be at least name length + 2 chars
          // long.
          mCharBuffer[0] = '&';
          int theNameLength = inName.length();
          inName.getChars(0,theNameLength,mCharBuffer,1);
          mCharBuffer[theNameLength + 1] = ';';
          characters(mCharBuffer,0,theNameLength + 2);
       }

    /** Start ELement node.  A properly formed element is currently
     *  on the thread's stack.
     */
    public void startElement(String inUri, String inLocalPart, String inRawName, Attributes inAttributes) 
        throws SAXException {
        boolean theIgnorable = isElmtIgnorable(inRawName);
        // The stack is empty only before the first element, so this detects the root.
        boolean theIsRootNode = mPositionStack.empty();
    
        //Deal with Root Node/Source Type
        if (theIsRootNode) {
            if (theIgnorable) {
                throw new RuntimeException("Root node (i.e. source type) cannot be ignorable:  " + inRawName);
            }
            mSourceType = inRawName;
            //Note, continue handling the source type normally...
        }
        
        if (theIgnorable) {
            //we still put the ignorable node in the processedxml,
            //but:
            //  -the node itself is not in the hash
            //  -the attributes are not in the hash
            //  -we do not create a position for the ignorable element
            if (mPendingTokens.getSize() > 0) {
                // Tokens pending before an ignorable element are flushed so token occurrences stay
                // ordered by charN; pending text is kept open so text spans across the ignorable
                // element.
                digestTokens(mPendingTokens.getAllString(), mPendingTokensCharN);
                mPendingTokens.clear();
            }
            //***************************************************
            //copy element into output
            //***************************************************
            mProcessedXMLStore.appendChar('<');
            mProcessedXMLStore.appendString(inRawName);
            if (inAttributes != null) {
                for (int i = 0,theLen = inAttributes.getLength();i < theLen;i++) {
                    mProcessedXMLStore.appendChar(' ');
                    mProcessedXMLStore.appendString(inAttributes.getQName(i));
                    mProcessedXMLStore.appendChars(kEqualQuot);
                    normalizeText(mProcessedXMLStore, inAttributes.getValue(i));
                    mProcessedXMLStore.appendChar('\"');
                }
            }
            mProcessedXMLStore.appendChar('>');
            // No Position is pushed for an ignorable element, so endElement() must not call
            // endNodeOccr() for it.
            mCurrentPosition.setCharN((int)mProcessedXMLStore.getSize());
        } else {
            //Finalize any pending tokens 
            //update:  we do this so that tokens will be sorted
            //by charN...  they will not be rich CONTEXT tokens 
            //though (they would be pairs at least)
            if (mPendingTokens.getSize() > 0) {
                digestTokens(mPendingTokens.getAllString(), mPendingTokensCharN);
                mPendingTokens.clear();
            }
            //Finalize any pending text node
            if (mPendingText.getSize() > 0) {
                // The text span runs from where the text began to the current end of the processed
                // XML, which includes any ignorable markup inside it.
                int theTextNChars = (int)mProcessedXMLStore.getSize() - mPendingTextCharN;
                digestText(mPendingText.getAllString(), mPendingTextCharN, theTextNChars);
                mPendingText.clear();
                //AND update here to deal with occurrences:
                endNodeOccr();
            }
            //Start an element node
            startNodeOccr('/' + inRawName, 0);
            mProcessedXMLStore.appendChar('<');
            mProcessedXMLStore.appendString(inRawName);
            mCurrentPosition.setCharN((int) mProcessedXMLStore.getSize());
            //Start/end a set of nodes for each attribute
            if (inAttributes != null) {
                for (int i = 0,theLen = inAttributes.getLength();i < theLen;i++) {
                    mProcessedXMLStore.appendChar(' ');
                    //position:
                    mCurrentPosition.setCharN((int) mProcessedXMLStore.getSize());
                    String theAttributeName = inAttributes.getQName(i);
                    String theAttributeValue = inAttributes.getValue(i);
                    //Start attribute name node
                    startNodeOccr((':' + theAttributeName), 1);
                    mProcessedXMLStore.appendString(theAttributeName);
                    mProcessedXMLStore.appendChars(kEqualQuot);
                    //XML itself:
                    int theTextCharN = (int) mProcessedXMLStore.getSize();
                    normalizeText(mProcessedXMLStore, theAttributeValue);
                    int theTextNChars = (int) mProcessedXMLStore.getSize() - theTextCharN;
                    mProcessedXMLStore.appendChar('\"');
                    //position:
                    mCurrentPosition.setCharN((int) mProcessedXMLStore.getSize());
                    //digest nonwhitespace values:
                    String theSignificantPart = theAttributeValue.trim();
                    // Whitespace-only attribute values still get a node occurrence but no text
                    // item.
                    boolean theTextIgnorable = (theSignificantPart.length() == 0);
                    if (!theTextIgnorable) {
                        digestTokens(theAttributeValue, theTextCharN);
                        digestText(theAttributeValue, theTextCharN, theTextNChars);
                    }
                    //Stop node
                    endNodeOccr();
                }
            }
            mProcessedXMLStore.appendChar('>');
            //position:
            mCurrentPosition.setCharN((int) mProcessedXMLStore.getSize());
        }
    }
    
    /** Characters received between elements.  SAX XML Parser guarantee
     *  that all characters in either of the following situations is in
     *  a single chunk delimited at either end by an element marker
     *  (e.g. < or </):
     *  <OL>
     *   <LI>CDATA
     *   <LI>strings in an Attribute
     *  </OL>
     */
    public void characters(char[] inChars, int inOffset, int inLength) throws SAXException {
        boolean theAllWhitespace = false;
        // Whitespace is only checked when one of the pending buffers is empty, because once a
        // buffer has started every later chunk is appended to it.
        if (mPendingText.getSize() == 0 || mPendingTokens.getSize() == 0) {
            //Determine whether the text is all whitespace (any char
            //up to and including the space character counts).
            theAllWhitespace = true;
            for (int i = 0;i < inLength;i++) {
                if (inChars[inOffset + i] > ' ') {
                    theAllWhitespace = false;
                    break;
                }
            }
        }
        //First try to spew into the existing pending text accumulator
        if (mPendingText.getSize() > 0) {
            mPendingText.appendChars(inChars, inOffset, inLength);
        } else if (!theAllWhitespace) {
            mPendingText.appendChars(inChars, inOffset, inLength);
            // Taken before normalizeText() appends this chunk, so it is the offset of the text's
            // first char in the processed XML.
            mPendingTextCharN = (int) mProcessedXMLStore.getSize();
            //Also:  start a text value node
            startNodeOccr(":", 2);        
        }
        //Then try the pending Tokens...
        if (mPendingTokens.getSize() > 0) {
            mPendingTokens.appendChars(inChars, inOffset, inLength);
        } else if (!theAllWhitespace) {
            mPendingTokens.appendChars(inChars, inOffset, inLength);
            mPendingTokensCharN = (int) mProcessedXMLStore.getSize();
        }
        //and now the processed XML...
        normalizeText(mProcessedXMLStore, inChars, inOffset, inLength);
        //position:
        mCurrentPosition.setCharN((int) mProcessedXMLStore.getSize());
    }

    /** End ELement node.  A properly formed element is currently
     *  on the thread's stack.
     */
    public void endElement(String inUri, String inLocalPart, String inRawName)
        throws SAXException {
        boolean theTagMightBeEmpty = true;
    
        boolean theIgnorable = isElmtIgnorable(inRawName);
        
        //*************************************************
        //Finalize any pending tokens
        //*************************************************
        if (mPendingTokens.getSize() > 0) {
            digestTokens(mPendingTokens.getAllString(), mPendingTokensCharN);
            mPendingTokens.clear();
            theTagMightBeEmpty = false;
        }
        //*************************************************
        //Finalize pending text by digesting it into token
        //occurrences and also connecting it to this node
        //*************************************************
        if (!theIgnorable && mPendingText.getSize() > 0) {
            int theTextNChars = (int) mProcessedXMLStore.getSize() - mPendingTextCharN;
            digestText(mPendingText.getAllString(), mPendingTextCharN, theTextNChars);
            mPendingText.clear();
            theTagMightBeEmpty = false;
            //AND close the ":" node
            endNodeOccr();
        }
        //*************************************************
        //empty element:  collapse the start tag into <x/>,
        //otherwise write the end tag
        //*************************************************
        boolean theEmpty = false;
        // Set false once any pending text or tokens were flushed for this element, so only an
        // element with no character content can collapse.
        if (theTagMightBeEmpty) {
            //now check whether the tag might be empty.  This means
            //that there is no intervening text, but there could
            //be intervening closed elements that were appended.
            int theOffset = (int) mProcessedXMLStore.getSize() - 1;
            if (theOffset >= 0 && (mProcessedXMLStore.getChar(theOffset) == '>')) {
                theOffset--;
                //find the start of the last tag
                while (mProcessedXMLStore.getChar(theOffset) != '<') {
                    theOffset--;
                }
                theOffset++;
                //now compare this to the end tag element name:
                int theNameLength = inRawName.length();
                int theNameEnd = theOffset +  theNameLength;
                // Requires the scan to have stopped at the last tag's name: the name must be
                // followed by '>' or ' ' so that a prefix match ("b" against "<bold>") is
                // rejected, and the name must end before the store's end.
                theEmpty = 
                   ((theNameEnd < mProcessedXMLStore.getSize()) 
                     && mProcessedXMLStore.getString(theOffset, theNameLength).equals(inRawName) 
                     && ((mProcessedXMLStore.getChar(theNameEnd) == '>') || (mProcessedXMLStore.getChar(theNameEnd) == ' ')));
            }
        }
        if (theEmpty) {
            // Rewrites the trailing '>' of the start tag as '/', then appends '>', so "<x
            // a=\"1\">" becomes "<x a=\"1\"/>" with no end tag written.
            mProcessedXMLStore.setChar(mProcessedXMLStore.getSize() - 1, '/');
            mProcessedXMLStore.appendChar('>');
        } else {
            mProcessedXMLStore.appendChars(kLtSlash);
            mProcessedXMLStore.appendString(inRawName);
            mProcessedXMLStore.appendChar('>');
        }
        //position
        mCurrentPosition.setCharN((int) mProcessedXMLStore.getSize());

        //***************************************************
        //stop this node, unless it is an ignorable element
        //***************************************************
        if (!theIgnorable) {
            endNodeOccr();
        }
    }

    /** Ignorable whitespace is handled the same way as
     *  characters().
     */
    public void ignorableWhitespace(char[] inChars, int inOffset, int inLength)
        throws SAXException {
        characters(inChars, inOffset, inLength);
    }

    /** Processing instructions are not supported. */
    public void processingInstruction(String inTarget, String inData)
        throws SAXException {
        throw new SAXException(
            "Processing Instructions unsupported:  inTarget=" + inTarget
            + "  inData=" + inData);
    }

    //  ***************************************************************************
    //  Methods
    //  ***************************************************************************

    /** Returns an input source with stuff (if present) before
     *  the first XML element removed.
     */
    public InputSource buildInputSource(byte[] inSourceBytes) throws Exception {
        byte[] theSourceBytes = inSourceBytes;
        int theNSkipped = 0;
        //***************************************************************************
        //Preliminary steps:  find where the actual content starts
        //note:  we are working on single byte characters now.
        //***************************************************************************
        //Look for the first DOCTYPE tag, otherwise the first tag.
        String theStartString = "<!DOCTYPE ";
        String theEndString = ">";
        byte[] theStartBytes = theStartString.getBytes(mSourceFileEncoding);
        byte[] theEndBytes = theEndString.getBytes(mSourceFileEncoding);
        // Only the first 1024 bytes are searched for a DOCTYPE or first '<'; if neither is found
        // theNSkipped stays 0.
        int theLimit = Math.min(1024, theSourceBytes.length) - theStartBytes.length;
        int theStartPos = -1;
        boolean theFoundStart = false;
        for (int i = 0;i < theLimit;i++) {
            if (theSourceBytes[i] == theStartBytes[0]) {
                theFoundStart = true;
                for (int j = 1;j < theStartBytes.length;j++) {
                    if (theSourceBytes[i + j] != theStartBytes[j]) {
                        theFoundStart = false;
                        break;
                    }
                }
                if (theFoundStart) {
                    theStartPos = i;
                    break;
                }
            }
        }
        //basic:  look for the ROOT Element
        if (!theFoundStart) {
            theStartString = "<";
            // Only the first byte is compared, so an encoding whose '<' takes several bytes would
            // match on its first byte.
            byte theStartByte = theStartString.getBytes(mSourceFileEncoding)[0];
            for (int i = 0;i < theLimit;i++) {
                if (theSourceBytes[i] == theStartByte) {
                    theNSkipped = i;
                    break;
                }
            }
        } else {
            // Content starts just after the DOCTYPE's first '>'; an internal subset containing '>'
            // ends the skip early.
            theLimit = Math.min(theStartPos + 1024, theSourceBytes.length) - theEndBytes.length;
            //force it to start AFTER the correct starting bytes
            for (int i = theStartPos + theStartBytes.length;i < theLimit;i++) {
                if (theSourceBytes[i] == theEndBytes[0]) {
                    boolean theFoundEnd = true;
                    for (int j = 1;j < theEndBytes.length;j++) {
                        if (theSourceBytes[i + j] != theEndBytes[j]) {
                            theFoundEnd = false;
                            break;
                        }
                    }
                    if (theFoundEnd) {
                        theNSkipped = i + theEndBytes.length;
                        break;
                    }
                }
            }
        }
        //We got the offset for the start of actual content...
        //time to deal with some of the errata:
        //***************************************************************************
        //Byte Size Sanity
        //  --  Remove any character references to surrogates (0xd800-0xdfff)
        //      or 0xfffe/0xffff
        //  --  preserve length by replacing with a question mark and spaces
        //***************************************************************************
        String theStartString1 = "&#";
        // The '?' plus spaces give 17 bytes, so a reference up to that length is overwritten in
        // place and byte offsets are kept.
        String theReplacementString = "?                ";
        byte[] theStartBytes1 = theStartString1.getBytes(mSourceFileEncoding);
        byte theEndByte = ';';
        byte theHexByte = 'x';
        byte[] theReplacementBytes = theReplacementString.getBytes(mSourceFileEncoding);
        //Loop over the remaining bytes
        theLimit = theSourceBytes.length - theStartBytes1.length - 1;
        for (int i = theNSkipped;i < theLimit;i++) {
            //fix '|' in case it is used as a delimiter:
            byte theSourceByte = theSourceBytes[i];
            // Every '|' after the skipped prefix becomes '/' before parsing, including inside text
            // and attribute values.
            if (theSourceByte == '|') {
                theSourceBytes[i] = '/';
            } else if (theSourceByte == theStartBytes1[0]) {
                boolean theFoundStart1 = true;
                for (int j = 1;j < theStartBytes1.length;j++) {
                    if (theSourceBytes[i + j] != theStartBytes1[j]) {
                        theFoundStart1 = false;
                        break;
                    }
                }
                if (theFoundStart1) {
                    boolean theIsHex = (theSourceBytes[i + 2] == theHexByte);
                    //start after &#[x]:
                    int theStart = i + theStartBytes1.length;
                    if (theIsHex) {
                        theStart++;
                    }
                    // Digits are searched for up to 10 bytes after "&#" or "&#x"; a reference
                    // without ';' in that range is left as is.
                    int theLimit2 = Math.min(theStart + 10, theSourceBytes.length);
                    for (int j = theStart;j < theLimit2;j++) {
                        if (theSourceBytes[j] == theEndByte) {
                            String theValueString =
                                new String(
                                    theSourceBytes,
                                    theStart,
                                    j - theStart,
                                    mSourceFileEncoding);
                            int theValue;
                            if (theIsHex) {
                                // Non-numeric digits make parseInt() throw NumberFormatException,
                                // which fails the whole source.
                                theValue = Integer.parseInt(theValueString, 16);
                            } else {
                                theValue = Integer.parseInt(theValueString);
                            }
                            // Surrogates and U+FFFE/U+FFFF are not allowed XML characters, so a
                            // reference to one would make the parser reject the document.
                            if (theValue >= 0xd800 && theValue <= 0xdfff || theValue == 0xfffe || theValue == 0xffff) {
                                //we have a problem... replace the entire length of the &# sequence:
                                System.arraycopy(theReplacementBytes, 0, theSourceBytes, i, j - i + 1);
                            }
                            break;
                        }
                    }
                }
            }
        }
        //***************************************************************************
        //Finish
        //  -- offset in on alignment with the bytes
        //  -- the bytes are still the size in the source file
        //***************************************************************************
        InputSource theInputSource = new InputSource(new ByteArrayInputStream(theSourceBytes, theNSkipped, theSourceBytes.length - theNSkipped));
        theInputSource.setEncoding(mSourceFileEncoding);
        return (theInputSource);
    }

    /** Chops a file into SEDB components.  The Source bytes are
     *  handed to the SAXParser as a byte stream with the configured
     *  source file encoding rather than as a reader.
     */
    public void chopSource(Chop.Source inSource, Chop.Accum inAccum) throws Exception {
        try {
            //***************************************************************************
            //Assign the Accum Data
            //***************************************************************************
            mSENodeAccum = inAccum.mSENodeAccum;
            mSENodeOccrAccum = inAccum.mSENodeOccrAccum;
            mTextAccum = inAccum.mTextAccum;
            mTextOccrAccum = inAccum.mTextOccrAccum;
            mTokenAccum = inAccum.mTokenAccum;
            mTokenOccrAccum = inAccum.mTokenOccrAccum;
            mMultiTokenAccum = inAccum.mMultiTokenAccum;
            mMultiTokenOccrAccum = inAccum.mMultiTokenOccrAccum;
            mProcessedXMLStore = inAccum.mProcessedXMLStore; 
            //***************************************************************************
            //Initialize
            //***************************************************************************
            mPositionStack.clear();
            mCurrentPosition = new Position();
            InputSource theInputSource = buildInputSource(inSource.mSourceBytes);
            //Do it!   important:  this parses the actual document handled herein.
            mSAXParser.parse(theInputSource, this);
            //***************************************************************************
            //Finalize the Accum Data.
            //***************************************************************************
            inAccum.mSourceType = mSourceType;
            inAccum.mSourceFilePath = inSource.mSourceFilePath;
            inAccum.mFileSize = inSource.mFileSize;
            inAccum.mLastModified = inSource.mLastModified;
        } catch (SAXParseException e) {
            EventLog.logError(kLogName, "Error parsing source " + inSource.mSourceFilePath + " at line " + e.getLineNumber() + ": " + e.getMessage());
            throw e;
        } catch (Exception e) {
            EventLog.logError(kLogName, "Error parsing source " + inSource.mSourceFilePath + ": " + e.getMessage());
            throw e;
        }
    }

}
