package gov.nih.nlm.uncommon.xml.x2o;

import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Collects the SAX events of one XML element into its X2OData: attributes, text and the
 * objects built from its child elements. The X2OParser keeps a chain of converters, one per
 * open element; at the end tag the element's object is built and handed to the parent
 * converter, or saved as the result for the root element.
 * <br>
 * Text that is only whitespace (the layout between child elements) is dropped. When the parser
 * keeps indentation, the raw text around the children is also kept, as the contents: one
 * string before each child and one after the last.
 */
class X2OConverter
{
  /**
   * The element's data. Attributes, text, contents and child objects all collect here until
   * endElement builds the object from it.
   */
  private X2OData mX2OData = null;
  private char[] mContentBuffer = null;
  /**
   * Length of the current run of raw text in mContentBuffer. It is reset at each child start and
   * at the start of the element.
   */
  private int mContentLength = 0;
  private X2OConverter mParentX2OConverter = null;
  private X2OParser mX2OParser = null;
  private Object mLocalState = null;

  X2OConverter(X2OData inX2OData, char[] inContentBuffer,
               X2OConverter inParentX2OConverter, X2OParser inX2OParser)
  {
    mX2OData = inX2OData;
    mContentBuffer = inContentBuffer;
    mParentX2OConverter = inParentX2OConverter;
    mX2OParser = inX2OParser;
  }

  /**
   * Starts this converter's element: records its attributes and creates its local state.
   */
  void beginElement(Attributes inAttributes, Object inParentState)
    throws SAXException
  {
    int theNAttributes = (inAttributes == null ? 0 : inAttributes.getLength());
    if (theNAttributes > 0)
    {
      if (mX2OData.mAttrNames == null)
      {
        mX2OData.mAttrNames = new ArrayList();
        mX2OData.mAttrValues = new ArrayList();
      }
      for (int i = 0; i < theNAttributes; i++)
      {
        mX2OData.mAttrNames.add(inAttributes.getQName(i));
        mX2OData.mAttrValues.add(inAttributes.getValue(i));
      }
    }
    // A new element starts with an empty run of raw text.
    mContentLength = 0;
    mLocalState = mX2OParser.createLocalState(mX2OData, inParentState);
  }

  /**
   * A child element starts: a new converter takes the events until it ends.
   */
  void startElement(String inTagName, Attributes inAttributes)
    throws SAXException
  {
    // Closes the text before this child as one content string before the child converter takes the
    // events.
    saveContent();
    X2OConverter theChild = mX2OParser.nextX2OConverter(inTagName, mX2OData);
    theChild.beginElement(inAttributes, mLocalState);
  }

  /**
   * Text of this element.
   */
  void characters(char[] inChars, int inOffset, int inLength)
  {
    X2OData theData = mX2OData;
    // A negative length counts as no text yet.
    if (theData.mTextLength < 0) theData.mTextLength = 0;
    int theNeeded = theData.mTextLength + inLength;
    if (theData.mTextBuffer == null || theData.mTextBuffer.length < theNeeded)
    {
      // Grows to twice what is needed, at least 64. For example, 10 chars held plus 100 new gives
      // 220.
      char[] theBuffer = new char[Math.max(64, 2 * theNeeded)];
      if (theData.mTextBuffer != null && theData.mTextLength > 0)
      {
        System.arraycopy(theData.mTextBuffer, 0, theBuffer, 0, theData.mTextLength);
      }
      theData.mTextBuffer = theBuffer;
    }
    System.arraycopy(inChars, inOffset, theData.mTextBuffer, theData.mTextLength, inLength);
    theData.mTextLength += inLength;
    if (theData.mKeepIndent)
    {
      // Doubles to fit the run. For example, 30 chars held plus 20 new gives 100.
      if (mContentBuffer.length < mContentLength + inLength)
      {
        char[] theBuffer = new char[2 * (mContentLength + inLength)];
        System.arraycopy(mContentBuffer, 0, theBuffer, 0, mContentLength);
        mContentBuffer = theBuffer;
      }
      System.arraycopy(inChars, inOffset, mContentBuffer, mContentLength, inLength);
      mContentLength += inLength;
    }
  }

  /**
   * When indentation is kept, closes the current run of raw text as one content string.
   */
  private void saveContent()
  {
    if (mX2OData.mKeepIndent)
    {
      if (mX2OData.mContents == null) mX2OData.mContents = new ArrayList();
      mX2OData.mContents.add(new String(mContentBuffer, 0, mContentLength));
      mContentLength = 0;
    }
  }

  /**
   * This element ends: builds its object, hands it on and makes the parent current again.
   */
  void endElement(String inTagName)
    throws SAXException
  {
    // Closes the text after the last child. With indentation kept, an element with n children gets
    // n + 1 content strings.
    saveContent();
    // Whitespace-only text is layout, not data.
    X2OData theData = mX2OData;
    if (theData.mTextBuffer != null && theData.mTextLength > 0)
    {
      boolean theIsBlank = true;
      // Stops at the first character that is not whitespace.
      for (int i = 0; i < theData.mTextLength && theIsBlank; i++)
      {
        theIsBlank = Character.isWhitespace(theData.mTextBuffer[i]);
      }
      // Only the length is cleared; the buffer is kept.
      if (theIsBlank) theData.mTextLength = 0;
    }
    Object theObject = mX2OParser.buildObject(theData, mLocalState);
    if (mParentX2OConverter != null)
    {
      mParentX2OConverter.addElement(inTagName, theObject);
    }
    else
    {
      mX2OParser.saveObject(theObject);
    }
    // Runs after the object is handed on, so the parent is current again only once its child is
    // recorded.
    mX2OParser.prevX2OConverter(theData, mParentX2OConverter);
  }

  /**
   * Records the object built from a child element, under its tag name.
   */
  void addElement(String inTagName, Object inObject)
  {
    X2OData theData = mX2OData;
    if (theData.mElmtNames == null)
    {
      theData.mElmtNames = new ArrayList();
      theData.mElmtValues = new ArrayList();
    }
    // Values of all names stay in document order; this is the new value's position.
    int theValueIndex = theData.mElmtValues.size();
    theData.mElmtValues.add(inObject);
    int theNameIndex = theData.mElmtNames.indexOf(inTagName);
    if (theNameIndex < 0)
    {
      theData.mElmtNames.add(inTagName);
      // Once chains are in use, each new name starts a chain of one value.
      if (theData.mIsMultiValued)
      {
        theData.mFirstElmtValueIndex.appendInt(theValueIndex);
        theData.mLastElmtValueIndex.appendInt(theValueIndex);
        theData.mNextElmtValueIndexes.appendInt(-1);
        theData.mNElmtValues.appendInt(1);
      }
      return;
    }
    // On the first repeated name every earlier name has exactly one value, at the same position as
    // the name.
    if (!theData.mIsMultiValued)
    {
      // Up to now name i went with value i; chain each of them on its own.
      if (theData.mFirstElmtValueIndex == null)
      {
        theData.mFirstElmtValueIndex = new IntRAMStore(16);
        theData.mLastElmtValueIndex = new IntRAMStore(16);
        theData.mNextElmtValueIndexes = new IntRAMStore(16);
        theData.mNElmtValues = new IntRAMStore(16);
      }
      for (int i = 0; i < theValueIndex; i++)
      {
        theData.mFirstElmtValueIndex.appendInt(i);
        theData.mLastElmtValueIndex.appendInt(i);
        theData.mNextElmtValueIndexes.appendInt(-1);
        theData.mNElmtValues.appendInt(1);
      }
      theData.mIsMultiValued = true;
    }
    // The new value's slot, where -1 ends its chain.
    theData.mNextElmtValueIndexes.appendInt(-1);
    // Links the name's last value to the new one. For example, children a, b, a give values 0, 1,
    // 2, then next[0] = 2, last[a] = 2 and count[a] = 2.
    theData.mNextElmtValueIndexes.setInt(theData.mLastElmtValueIndex.getInt(theNameIndex), theValueIndex);
    theData.mLastElmtValueIndex.setInt(theNameIndex, theValueIndex);
    theData.mNElmtValues.addToInt(theNameIndex, 1);
  }
}
