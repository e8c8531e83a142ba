package gov.nih.nlm.uncommon.xml;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

/**
 * A simple class for generating XML text to a {@link java.io.Writer Writer} or
 * to an {@link java.io.OutputStream OutputStream}. The document result
 * can be optionally formatted for visual appearance (an <b>auto-formatted</b> document)
 * or have whitespace minimized (hence a <b>compact</b> document.)
 * There is no API support for reading XML.
 * <p>
 * This class has no external dependencies (other than the usual JDK classes).
 */
public class SimpleXMLWriter {

  /**
   * Kept as a static constant so the revision keyword is present in the class file; no code in
   * this class reads it.
   */
  final static String __ID =
      "$Id: SimpleXMLWriter.java,v 1.8 2007/10/04 14:37:46 mjones Exp $";
  final static String ME = SimpleXMLWriter.class.getName();

  private Writer mWriter;

  /**
   * One entry in the stack of open elements. mIsOpen means the start tag still lacks its closing
   * '>'.
   */
  private static final class Element {
    public String mName;
    public Element mParent = null;
    public boolean mHasText = false;
    public boolean mHasSubElements = false;
    public boolean mIsOpen = true;

    public Element(String pName, Element pParent) {
      mName = pName;
      mParent = pParent;
    }
  }

  private int mIndent = 0;
  /**
   * A single document-wide flag. Unlike per-element formatting, changing it mid-document affects
   * every indent and newline written after the change, including those for elements already open.
   */
  private boolean mAutoFormat = true;
  /**
   * Sentinel at the bottom of the stack. Its one-space name can never equal a name passed to
   * endElement.
   */
  private Element mTopElement = new Element(" ", null);

  /**
   * Basic constructor for writing XML document to a {@link java.io.Writer Writer}.
   */
  public SimpleXMLWriter(Writer pWriter) {
    // The sentinel has no start tag, so it is marked closed. This keeps the first startElement
    // from writing a stray '>' and makes attributes before any element fail.
    mTopElement.mIsOpen = false;
    mWriter = pWriter;
  }

  /**
   * Basic constructor for writing XML document to an {@link java.io.OutputStream OutputStream}.
   */
  public SimpleXMLWriter(OutputStream pOutputStream) {
    mTopElement.mIsOpen = false;
    // Uses the platform default charset even though startDocument declares UTF-8. Output stays
    // buffered until flush() or close().
    mWriter = new BufferedWriter(new OutputStreamWriter(pOutputStream));
  }

  /**
   * Turns auto-formatting on or off. Default is on,
   * which means elements and attributes will be formatted in
   * <b>pretty print</b> style.
   */
  public void setAutoFormat(boolean pAutoFormat) {
    mAutoFormat = pAutoFormat;
  }

  /**
   * Close output stream.
   */
  public void close() throws IOException {
    flush(); // will throw IO exception if there's a problem
    mWriter.close();
  }

  /**
   * Flush.
   */
  public void flush() throws IOException {
    mWriter.flush();
  }

  /**
   * Adds <code>&lt;?xml .. ?&gt;</code> prolog.
   */
  public SimpleXMLWriter startDocument() throws IOException {
    // The "?xml" name makes the close paths write "?>" variants. Closing the element directly
    // after its attributes yields "<?xml ... ?>".
    startElement("?xml");
    addAttribute("version", "1.0");
    addAttribute("encoding", "UTF-8");
    endElement("?xml");
    return this;
  }

  /**
   * Alias for {@link #startDocument() startDocument()}.
   */
  public final SimpleXMLWriter doc() throws IOException {
    return startDocument();
  }

  /**
   * Call after writing XML document. Flushes the output.
   */
  public SimpleXMLWriter endDocument() throws IOException {
    // reach end of document
    mWriter.flush();
    return this;
  }

  /**
   * Alias for {@link #endDocument() endDocument()}.
   */
  public final SimpleXMLWriter ument() throws IOException {
    return endDocument();
  }

  /**
   * Starts a new start element tag.
   * After calling this method, you may call addAttribute, passing in
   * the name and value of each attribute. Then you may add more
   * XML elements and/or values.
   * Call {@link #endElement(String) endElement(name)} to close element.
   */
  public SimpleXMLWriter startElement(String pName) throws IOException {
    // Throws StringIndexOutOfBoundsException on an empty name and NullPointerException on null.
    if(pName.charAt(0) == '/') {
      throw new IllegalArgumentException("start-element looks like an "
            + "end tag: " + pName);
    }

    // Finishes the parent's start tag before the child's '<' is written, adding a newline when
    // auto-formatting is on.
    ensureClosed(true);  // close current start tag if any.
    mTopElement.mHasSubElements = true;

    indent();
    mWriter.write("<" + pName);
    // Incremented before the push, so the decrement in endElement restores the parent's depth
    // before the end tag is indented.
    mIndent++;
    mTopElement = new Element(pName, mTopElement);
    return this;
  }

  /**
   * Alias for {@link #startElement(String) startElement(pName)}.
   */
  public final SimpleXMLWriter ele(String pName) throws IOException {
    return startElement(pName);
  }

  /**
   * Convenience method. Ignores empty or null values.
   */
  public final SimpleXMLWriter addNonemptyAttribute(String pAttrName, String pAttrValue) throws IOException {
    // Null and "" are both skipped, so no empty attribute such as name="" is ever written here.
    if(pAttrValue != null && pAttrValue.length() > 0) {
      addAttribute(pAttrName, pAttrValue);
    }
    return this;
  }

  /**
   * Adds a name-value pair to the list of attributes for the current
   * start element tag, which must still be open. The current
   * start element tag is closed by any one of the following: a call to
   * {@link #addText(String) addText(value)}, the adding of a sub-element,
   * the adding of a comment, or
   * {@link #endElement(String) endElement(name)}.
   * Call after
   * {@link #startElement(String) startElement(name)}.
   */
  public SimpleXMLWriter addAttribute(String pAttrName, String pAttrValue) throws IOException {
    // Thrown once the start tag is finished (by text, a child or a comment), or when no element
    // has been started.
    if(!mTopElement.mIsOpen) {
      throw new IllegalStateException("can't add attribute '"
          + pAttrName + "': top element <" + mTopElement.mName + "> is not open");
    }
    // Values pass through escape with pForAttr=true, so line breaks and tabs become character
    // references instead of being normalized away.
    mWriter.write(" " + pAttrName + "=\"" + escape(pAttrValue, true) + "\"");
    return this;
  }

  /**
   * Same as {@link #addAttribute(String, String) addAttribute(name, value)}.
   */
  public final SimpleXMLWriter att(String pName, String pValue) throws IOException {
    return addAttribute(pName, pValue);
  }

  /**
   * @see #addAttribute(String, String)
   */
  public SimpleXMLWriter addAttribute(String pAttrName, int pAttrValue) throws IOException {
    // Numeric and boolean values also go through escape. Their string forms contain only printable
    // ASCII, so the escaping leaves them unchanged.
    return addAttribute(pAttrName, new Integer(pAttrValue).toString());
  }

  /**
   * Same as {@link #addAttribute(String, int) addAttribute(name, value)}.
   */
  public final SimpleXMLWriter att(String pName, int pValue) throws IOException {
    return addAttribute(pName, pValue);
  }

  /**
   * @see #addAttribute(String, String)
   */
  public SimpleXMLWriter addAttribute(String pAttrName, double pAttrValue) throws IOException {
    return addAttribute(pAttrName, new Double(pAttrValue).toString());
  }

  /**
   * Same as {@link #addAttribute(String, double) addAttribute(name, value)}.
   */
  public final SimpleXMLWriter att(String pName, double pValue) throws IOException {
    return addAttribute(pName, pValue);
  }

  /**
   * @see #addAttribute(String, String)
   */
  public SimpleXMLWriter addAttribute(String pAttrName, boolean pAttrValue) throws IOException {
    return addAttribute(pAttrName, pAttrValue ? "true" : "false");
  }

  /**
   * Same as {@link #addAttribute(String, boolean) addAttribute(name, value)}.
   */
  public final SimpleXMLWriter att(String pName, boolean pValue) throws IOException {
    return addAttribute(pName, pValue);
  }

  /**
   * Closes current start element tag (if open) or
   * end element tag (if not open). If pName non-null (which it
   * should be), checks that it matches name
   * of current open element (i.e. your open XML tag.)
   * You should match calls to startElement with calls to
   * endElement.
   * @param pName  name of current open XML tag. If null, the
   *               name is assumed to be the current element name.
   */
  public SimpleXMLWriter endElement(String pName) throws IOException {
    // the pName argument is ONLY for checking
    if(pName != null) {
      // Throws StringIndexOutOfBoundsException on an empty name. For example "/item" and "item"
      // both close <item>.
      if(pName.charAt(0) == '/') {
        // e.g. </name> --> name
        pName = pName.substring(1);
      }
      // if pName non null, check that it's the one we're closing
      if(!mTopElement.mName.equals(pName)) {
        // Checked before anything is written or any state changes.
        throw new IllegalStateException("current element is not <"
          + pName + ">; it's " + "<" + mTopElement.mName + ">");
      }
    }
    else {
      // no name specified
      pName = mTopElement.mName;
    }

    // Decrements even when only the sentinel remains. Closing past it sets mTopElement to null, so
    // the next call throws NullPointerException.
    mIndent--;
    if(mTopElement.mIsOpen) {
      mTopElement.mIsOpen = false;
      // An element with no text, child or comment is written as an empty self-closed tag.
      mWriter.write(mTopElement.mName.charAt(0) == '?' ?
         " ?>" : " />");
    }
    else {
      // After text, the end tag follows directly on the same line. After children only, it is
      // indented on its own line.
      if(!mTopElement.mHasText) {
        indent();
      }
      mWriter.write("</" + mTopElement.mName + ">");
    }
    if(mAutoFormat) {
      mWriter.write("\n");
    }
    mTopElement = mTopElement.mParent;
    return this;
  }

  /**
   * Alias for {@link #endElement(String) endElement(name)}.
   */
  public final SimpleXMLWriter ment(String pName) throws IOException {
    return endElement(pName);
  }

  /**
   * Alias for {@link #endElement(String) endElement(null)}.
   */
  public final SimpleXMLWriter ment() throws IOException {
    return endElement(null);
  }

  /**
   * Closes start element tag (if open). Writes text.
   * The text (or character data) is written after escaping.
   */

  public SimpleXMLWriter addText(String pText) throws IOException {
    ensureClosed(false);
    mTopElement.mHasText = true;
    // Written right after '>' with no newline, so no whitespace is added to the content.
    mWriter.write(escape(pText, false));
    return this;
  }

  /**
   * Alias for {@link #addText(String) addText(String)}.
   */
  public final SimpleXMLWriter ch(String pText) throws IOException {
    return addText(pText);
  }

  /**
   * Alias for {@link #addText(String) addText(String)}.
   */
  public final SimpleXMLWriter txt(String pText) throws IOException {
    return addText(pText);
  }

  /**
   * Writes an int value as text.
   */
  public final SimpleXMLWriter txt(int pInt) throws IOException {
    return addText(Integer.toString(pInt));
  }

  /**
   * Writes a double value as text.
   */
  public final SimpleXMLWriter txt(double pDouble) throws IOException {
    return addText(Double.toString(pDouble));
  }

  /**
   * Writes a boolean value as "true" or "false".
   */
  public final SimpleXMLWriter txt(boolean pBoolean) throws IOException {
    return addText(pBoolean ? "true" : "false");
  }

  /**
   * Convenience for writing short elements containing no text.
   * Short hand for calling {@link #startElement(String) startElement(name)}
   * followed by {@link #endElement(String) endElement(name)}.
   */
  public SimpleXMLWriter addElement(String pName) throws IOException {
    startElement(pName);
    endElement(pName);
    return this;
  }

  /**
   * Alias for {@link #addElement(String) addElement(name)}.
   */
  public final SimpleXMLWriter element(String pName) throws IOException {
    return addElement(pName);
  }

  /**
   * Convenience for writing short elements containing
   * escaped text. Short hand for calling
   * {@link #startElement(String) startElement(name)}, followed by
   * {@link #addText(String) addText(value)} followed by {@link #endElement(String) endElement(name)}.
   */
  public SimpleXMLWriter addElement(String pName, String pValue) throws IOException {
    startElement(pName);
    addText(pValue);
    endElement(pName);
    return this;
  }

  /**
   * Alias for {@link #addElement(String, String) addElement(name, value)}.
   */
  public final SimpleXMLWriter element(String pName, String pValue) throws IOException {
    return addElement(pName, pValue);
  }

  /**
   * Writes a comment at the current location, closing any open start
   * element tag first. Comment-text escaped.
   */
  public SimpleXMLWriter addComment(String pComment) throws IOException {
    // A newline is written after the parent's '>' so the comment goes on its own line. mHasText
    // stays false, so the end tag is still indented.
    ensureClosed(true);  // close current start element tag w/ newline
    indent();
    // "--" is not allowed inside an XML comment, so a space is put between two hyphens.
    mWriter.write("<!-- " + escape(pComment, false).replaceAll("-(?=-)", "- ") + " -->");
    if(mAutoFormat) {
      mWriter.write("\n");
    }
    return this;
  }

  /**
   * Alias for {@link #addComment addComment}.
   */
  public final SimpleXMLWriter comment(String pComment) throws IOException {
    return addComment(pComment);
  }

  private void ensureClosed(boolean pAddNewline) throws IOException {
    if(mTopElement.mIsOpen) {
      mTopElement.mIsOpen = false;
      // Defensive check. Every element gets a name from startElement, which dereferences it first.
      if(mTopElement.mName == null) {
        throw new IllegalStateException("no top element name");
      }
      // start tag for xml decl is <?
      if(mTopElement.mName.charAt(0) == '?') {
        mWriter.write("?>");
      }
      else {
        mWriter.write(">");
      }
      if(pAddNewline && mAutoFormat) {
        mWriter.write("\n");
      }
    }
  }

  /**
   * Writes newline character. Closes any open start element tag first.
   */
  public SimpleXMLWriter nl() throws IOException {
    ensureClosed(false);
    mWriter.write("\n");
    return this;
  }

  private void indent() throws IOException {
    if(mAutoFormat) {
      for (int i = 0; i < mIndent; i++) {
        // Three spaces per nesting level. For example, depth 3 gives 9 spaces.
        mWriter.write("   ");
      }
    }
  }

  private String escape(String pRaw, boolean pForAttr) {
    StringBuffer vBuf = new StringBuffer();
    int vLen = pRaw.length();
    for (int i = 0; i < vLen; i++) {
      char vChar = pRaw.charAt(i);
      switch (vChar) {
        case '\n':
          vBuf.append(pForAttr ? "&#10;" : "\n");
          break;
        case '\r':
          vBuf.append(pForAttr ? "&#13;" : "\r");
          break;
        case '\t':
          vBuf.append(pForAttr ? "&#9;" : "\t");
          break;
        case '<':
          vBuf.append("&lt;");
          break;
        case '>':
          vBuf.append("&gt;");
          break;
        case '&':
          vBuf.append("&amp;");
          break;
        case '\'':
          // Written as &apos; here, while EasyXMLWriter writes &#39;. Both are valid in XML.
          vBuf.append("&apos;");
          break;
        case '"':
          vBuf.append("&quot;");
          break;
        default:
          // Non-ASCII characters become decimal references, e.g. 'é' becomes "&#233;". A
          // surrogate pair becomes one reference to its code point. Control characters other
          // than tab, LF and CR, and unpaired surrogate halves, are not allowed in XML 1.0 and
          // are dropped.
          if(vChar >= 32 & vChar < 127) {
            vBuf.append(vChar);
          }
          else if(Character.isHighSurrogate(vChar) && i + 1 < vLen
              && Character.isLowSurrogate(pRaw.charAt(i + 1))) {
            vBuf.append("&#" + Character.toCodePoint(vChar, pRaw.charAt(++i)) + ";");
          }
          else if(vChar < 32 || Character.isSurrogate(vChar)) {
            // not representable in XML 1.0
          }
          else {
            vBuf.append("&#" + (int)vChar + ";");
          }
      } // switch
    } // for
    return vBuf.toString();
  }
}
