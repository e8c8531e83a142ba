package gov.nih.nlm.uncommon.xml;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

/**
 * A convenience class for generating XML text either to a {@link java.io.Writer Writer} or
 * to an {@link java.io.OutputStream OutputStream}. The resulting
 * document can be optionally formatted for visual appearance (an <b>auto-formatted</b> document)
 * or have whitespace minimized (hence a <b>compact</b> document.)
 */
public class EasyXMLWriter {

  /**
   * Kept as a static constant so the revision keyword is present in the class file; no code in
   * this class reads it.
   */
  final static String __ID =
      "$Id: EasyXMLWriter.java,v 1.11 2007/10/03 18:06:59 jsmith Exp $";
  final static String ME = EasyXMLWriter.class.getName();

  private Writer mWriter;

  /**
   * One entry in the stack of open elements, linked through mParent. mIsOpen means the start tag
   * still lacks its closing '>', so attributes may still be written.
   */
  private static final class Element {
    public String mName;
    public Element mParent = null;
    public boolean mHasText = false;
    public boolean mHasSubElements = false;
    public boolean mIsOpen = true;
    /**
     * Copied from the parent when the element is pushed, so setAutoFormat affects only the current
     * element and elements started inside it afterwards.
     */
    public boolean mAutoFormat;

    public Element(String pName, Element pParent, boolean pAutoFormat) {
      mName = pName;
      mParent = pParent;
      mAutoFormat = pAutoFormat;
    }
  }

  private int mIndent = 0;
  /**
   * Sentinel at the bottom of the stack. Its one-space name can never match a name passed to z,
   * and charAt(0) on it is always defined.
   */
  private Element mTopElement = new Element(" ", null, true);

  /**
   * Basic constructor for writing XML document to a {@link java.io.Writer Writer}.
   */
  public EasyXMLWriter(Writer pWriter) {
    // The sentinel has no start tag to close, so it is marked closed. Otherwise the first s() call
    // would write a stray '>' through ensureClosed.
    mTopElement.mIsOpen = false;
    mWriter = pWriter;
  }

  /**
   * Basic constructor for writing XML document to an {@link java.io.OutputStream OutputStream}.
   */
  public EasyXMLWriter(OutputStream pOutputStream) {
    mTopElement.mIsOpen = false;
    // Uses the platform default charset, while sdoc() declares UTF-8. Output written before
    // flush() or close() stays in the buffer.
    mWriter = new BufferedWriter(new OutputStreamWriter(pOutputStream));
  }

  /**
   * Gets current state of auto-formatting.
   * Default value is true i.e. elements and attributes will be formatted in
   * <b>pretty print</b> style.
   */
  public boolean getAutoFormat() {
    // Reads the flag of the innermost open element, not a document-wide setting. After z() pops
    // back to the parent, the parent's own value applies again.
    return mTopElement.mAutoFormat;
  }

  /**
   * Turns auto-formatting on or off for the current element and the
   * elements started inside it.
   */
  public void setAutoFormat(boolean pAutoFormat) {
    mTopElement.mAutoFormat = pAutoFormat;
  }

  /**
   * Close output stream. You may NOT access this object in any way after
   * calling this.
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
   * Inserts DOCTYPE prolog for PUBLIC identifier.
   * <pre>
   * &lt;!DOCTYPE <b>type</b> PUBLIC "<b>public-id</b>"
   *     "<b>system-id</b>" &gt;
   * </pre>
   *
   */
  public EasyXMLWriter doctype(String pType,
                                   String pPublicId,
                                   String pSystemId) throws IOException {
    mWriter.write("<!DOCTYPE ");
    mWriter.write(pType);
    mWriter.write(" PUBLIC \"");
    mWriter.write(pPublicId);
    mWriter.write("\"\n\t\"");
    mWriter.write(pSystemId);
    mWriter.write("\" >\n");
    return this;
  }

  /**
   * Inserts DOCTYPE prolog for SYSTEM identifier.
   * <pre>
   * &lt;!DOCTYPE <b>type</b> SYSTEM "<b>system-id</b>" &gt;
   * </pre>
   */
  public EasyXMLWriter doctype(String pType,
                                   String pSystemId) throws IOException {
    mWriter.write("<!DOCTYPE ");
    mWriter.write(pType);
    mWriter.write(" SYSTEM \"");
    mWriter.write(pSystemId);
    mWriter.write("\" >\n");
    return this;
  }

  /**
   * Inserts <code>&lt;?xml .. ?&gt;</code> document prolog.
   * The prolog is inserted as follows:<br>
   * <pre>
   * &lt;?xml version="1.0" encoding="UTF-8" ?&gt;
   * </pre>
   */
  public EasyXMLWriter sdoc() throws IOException {
    // The '?' in the name makes ensureClosed and z() write "?>" or " ?>" instead of '>' or " />".
    // Because z() follows the attributes directly, the result is a self-closed "<?xml ... ?>".
    return s("?xml").a("version", "1.0").a("encoding", "UTF-8").z();
  }

  /**
   * Called after writing XML document. Flushes the output.
   */
  public EasyXMLWriter zdoc() throws IOException {
    // reach end of document
    mWriter.flush();
    return this;
  }

  /**
   * Starts a new start element tag.
   * After calling this method, you may call {@link EasyXMLWriter#a a}, passing in
   * the name and value of each attribute. Then you may add more
   * XML elements and/or values.
   * Call {@link EasyXMLWriter#z(String) z} to close the element.
   */
  public EasyXMLWriter s(String pName) throws IOException {
    // Throws StringIndexOutOfBoundsException on an empty name and NullPointerException on null,
    // before anything is written.
    if(pName.charAt(0) == '/') {
      throw new IllegalArgumentException("start-element looks like an "
            + "end tag: " + pName);
    }

    // The parent's start tag must be finished with '>' before the child's '<' is written. The
    // newline is added only when the parent is auto-formatted.
    ensureClosed(true);  // close current start tag if any.
    mTopElement.mHasSubElements = true;

    indent();
    mWriter.write("<");
    mWriter.write(pName);
    // Incremented before the push, so the indent in z() (after its decrement) lines up the end tag
    // with its start tag.
    mIndent++;
    boolean vAutoFormat = mTopElement.mAutoFormat;
    mTopElement = new Element(pName, mTopElement, vAutoFormat);
    return this;
  }

  /**
   * Alias for {@link EasyXMLWriter#s s(name)}.
   */
  public final EasyXMLWriter start(String pName) throws IOException {
    return s(pName);
  }

  /**
   * Adds a name-value pair to the list of attributes for the current
   * start element tag, which must still be open. The current
   * start element tag is closed by any one of the following: a call to
   * {@link EasyXMLWriter#t(String) t(value)}, the adding of a sub-element,
   * the adding of a comment, or
   * {@link EasyXMLWriter#z(String) z(name)}.
   * The attribute value is escaped.
   */
  public EasyXMLWriter a(String pAttrName, String pAttrValue) throws IOException {
    // Attributes are allowed only while the start tag has no closing '>'. This covers the sentinel
    // and any element that already has text, children or a comment.
    if(!mTopElement.mIsOpen) {
      throw new IllegalStateException("can't add attribute: "
          +"enclosing element is not open");
    }
    mWriter.write(" ");
    mWriter.write(pAttrName);
    mWriter.write("=\"");
    // Escaping with pForAttr=true turns newline, CR and tab into character references. Written
    // literally, those would be normalized to spaces by an XML parser reading the attribute.
    mWriter.write(escape(pAttrValue, true));
    mWriter.write("\"");
    return this;
  }

  /**
   * Same as {@link EasyXMLWriter#a(String, String) a(name, value)}.
   */
  public final EasyXMLWriter att(String pName, String pValue) throws IOException {
    return a(pName, pValue);
  }

  /**
   * Writes the value without escaping. Only callers whose strings contain no markup characters use
   * it: ints, doubles and the literals true/false.
   */
  private EasyXMLWriter aUnsafe(String pAttrName, String pAttrValue)
          throws IOException {
    if(!mTopElement.mIsOpen) {
      throw new IllegalStateException("can't add attribute: "
          +"enclosing element is not open");
    }
    mWriter.write(" ");
    mWriter.write(pAttrName);
    mWriter.write("=\"");
    mWriter.write(pAttrValue);
    mWriter.write("\"");
    return this;
  }

  /**
   * @see EasyXMLWriter#a(String, String)
   */
  public final EasyXMLWriter a(String pAttrName, int pAttrValue) throws IOException {
    return aUnsafe(pAttrName, Integer.toString(pAttrValue));
  }

  /**
   * Same as {@link EasyXMLWriter#a(String, int) a(name, value)}.
   */
  public final EasyXMLWriter att(String pName, int pValue) throws IOException {
    return a(pName, pValue);
  }

  /**
   * @see EasyXMLWriter#a(String, String)
   */
  public final EasyXMLWriter a(String pAttrName, double pAttrValue) throws IOException {
    return aUnsafe(pAttrName, Double.toString(pAttrValue));
  }

  /**
   * Same as {@link EasyXMLWriter#a(String, double) a(name, value)}.
   */
  public final EasyXMLWriter att(String pName, double pValue) throws IOException {
    return a(pName, pValue);
  }

  /**
   * @see EasyXMLWriter#a(String, String)
   */
  public final EasyXMLWriter a(String pAttrName, boolean pAttrValue) throws IOException {
    return aUnsafe(pAttrName, pAttrValue ? "true" : "false");
  }

  /**
   * Same as {@link EasyXMLWriter#a(String, boolean) a(name, value)}.
   */
  public final EasyXMLWriter att(String pName, boolean pValue) throws IOException {
    return a(pName, pValue);
  }

  /**
   * Closes current start element tag (if open) or
   * end element tag (if not open). If pName non-null (which it
   * should be), checks that it matches name
   * of current open element (i.e. your open XML tag.)
   * You should match calls to s with calls to
   * z.
   * @param pName  name of current open XML tag. If null, the
   *               name is assumed to be the current element name.
   *               May include leading '/' character (e.g. '/name') but not required.
   */
  public EasyXMLWriter z(String pName) throws IOException {
    // the pName argument is ONLY for checking
    if(pName != null) {
      // Throws StringIndexOutOfBoundsException on an empty name. For example "/item" and "item"
      // are both accepted when closing <item>.
      if(pName.charAt(0) == '/') {
        // e.g. </name> --> name
        pName = pName.substring(1);
      }
      // if pName non null, check that it's the one we're closing
      if(!mTopElement.mName.equals(pName)) {
        // Thrown before any state changes, so after a mismatch the element stack and indent are
        // left as they were.
        throw new IllegalStateException("current element is not <"
          + pName + ">; it's " + "<" + mTopElement.mName + ">");
      }
    }
    else {
      // no name specified
      pName = mTopElement.mName;
    }

    // Decrements even when z() is called with only the sentinel left. In that case mTopElement
    // becomes null and the next call throws NullPointerException.
    mIndent--;
    if(mTopElement.mIsOpen) {
      mTopElement.mIsOpen = false;
      // Still open means no text, child or comment was added, so the element is written as a
      // self-closed empty tag.
      mWriter.write(mTopElement.mName.charAt(0) == '?' ?
         " ?>" : " />");
    }
    else {
      // Text content suppresses indentation, so an element like <a>text</a> stays on one line. An
      // element holding only children gets its end tag on its own indented line.
      if(!mTopElement.mHasText) {
        indent();
      }
      mWriter.write("</");
      mWriter.write(mTopElement.mName);
      mWriter.write(">");
    }
    // Uses the flag of the element being closed, before it is popped.
    if(mTopElement.mAutoFormat) {
      mWriter.write("\n");
    }
    mTopElement = mTopElement.mParent;
    return this;
  }

  /**
   * Same as {@link EasyXMLWriter#z(String) z(null)}.
   */
  public final EasyXMLWriter z() throws IOException {
    return z(null);
  }

  /**
   * Same as {@link EasyXMLWriter#z(String) z(name)}.
   */
  public final EasyXMLWriter end(String pName) throws IOException {
    return z(pName);
  }

  /**
   * Closes start element tag (if open). Writes text.
   * The text (or character data) is written after escaping.
   */

  public EasyXMLWriter t(String pText) throws IOException {
    // No newline here, so the text follows '>' directly and is not padded with whitespace.
    ensureClosed(false);
    // Marks the element so its end tag is written right after the text, with no indent.
    mTopElement.mHasText = true;
    mWriter.write(escape(pText, false));
    return this;
  }

  private EasyXMLWriter tUnsafe(String pText) throws IOException {
    ensureClosed(false);
    mTopElement.mHasText = true;
    mWriter.write(pText);
    return this;
  }

  /**
   * Convenience for adding int values.
   */
  public final EasyXMLWriter t(int pInt) throws IOException {
    return tUnsafe(Integer.toString(pInt));
  }

  /**
   * Convenience for adding real double values.
   */
  public final EasyXMLWriter t(double pDouble) throws IOException {
    return tUnsafe(Double.toString(pDouble));
  }

  /**
   * Writes a boolean value using "true" or
   * "false" literals depending on the boolean value.
   */
  public final EasyXMLWriter t(boolean pBoolean) throws IOException {
    return tUnsafe(pBoolean ? "true" : "false");
  }

  /**
   * Alias for {@link EasyXMLWriter#t(String) t(String)}.
   */
  public final EasyXMLWriter txt(String pText) throws IOException {
    return t(pText);
  }

  /**
   * Alias for {@link EasyXMLWriter#t(int) t(int)}.
   */
  public final EasyXMLWriter txt(int pText) throws IOException {
    return t(pText);
  }

  /**
   * Alias for {@link EasyXMLWriter#t(double) t(double)}.
   */
  public final EasyXMLWriter txt(double pText) throws IOException {
    return t(pText);
  }

  /**
   * Alias for {@link EasyXMLWriter#t(boolean) t(boolean)}.
   */
  public final EasyXMLWriter txt(boolean pText) throws IOException {
    return t(pText);
  }

  /**
   * Writes a string literally (no escaping at all.)
   */
  public final EasyXMLWriter rawtxt(String pRawText) throws IOException {
    return tUnsafe(pRawText);
  }

  /**
   * Writes a string literally (no escaping at all.)
   */
  public final EasyXMLWriter rawXML(String pRawXML) throws IOException {
    // Writes whatever it is given unchanged, so well-formedness of the output is up to the caller.
    return tUnsafe(pRawXML);
  }


  /**
   * Convenience method for writing short elements containing no text.
   * Short hand for calling {@link EasyXMLWriter#s s(name)}
   * followed by {@link EasyXMLWriter#z z()}.
   */
  public final EasyXMLWriter sz(String pName) throws IOException {
    return s(pName).z();
  }

  /**
   * Convenience method for writing short elements containing escaped text.
   * Short hand for calling {@link EasyXMLWriter#start s(name)},
   * followed by {@link EasyXMLWriter#txt t(value)} followed by
   * {@link EasyXMLWriter#z z()}.
   */
  public final EasyXMLWriter sz(String pName, String pValue) throws IOException {
    return s(pName).t(pValue).z();
  }

  /**
   * Writes a comment at the current location, closing any open start
   * element tag first. Comment-text escaped.
   */
  public EasyXMLWriter c(String pComment) throws IOException {
    // Unlike t(), this adds a newline after the closing '>' so the comment starts on its own
    // indented line. It does not set mHasText, so the end tag is still indented.
    ensureClosed(true);  // close current start element tag w/ newline
    indent();
    // "--" is not allowed inside an XML comment, so a space is put between two hyphens.
    mWriter.write("<!-- " + escape(pComment, false).replaceAll("-(?=-)", "- ") + " -->");
    if(mTopElement.mAutoFormat) {
      mWriter.write("\n");
    }
    return this;
  }

  /**
   * Alias for {@link EasyXMLWriter#c c(String)}.
   */
  public final EasyXMLWriter cmnt(String pComment) throws IOException {
    return c(pComment);
  }

  private void ensureClosed(boolean pAddNewline) throws IOException {
    if(mTopElement.mIsOpen) {
      mTopElement.mIsOpen = false;
      // Defensive check. The constructors and s() always set a name, and s() dereferences it
      // first.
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
      if(pAddNewline && mTopElement.mAutoFormat) {
        mWriter.write("\n");
      }
    }
  }

  /**
   * Writes newline character. Closes any open start element tag first.
   */
  public EasyXMLWriter nl() throws IOException {
    ensureClosed(false);
    mWriter.write("\n");
    return this;
  }

  private void indent() throws IOException {
    if(mTopElement.mAutoFormat) {
      for (int i = 0; i < mIndent; i++) {
        // Three spaces per nesting level. For example, at depth 2 the tag is preceded by 6 spaces.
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
          // Whitespace is kept literally in text and comments, but in attribute values it becomes
          // numeric references so it survives attribute-value normalization.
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
          vBuf.append("&#39;");
          break;
        case '"':
          vBuf.append("&quot;");
          break;
        default:
          // Uses the non-short-circuit '&', which gives the same result here for booleans.
          // Anything outside printable ASCII becomes a decimal reference, e.g. 'é' (233) becomes
          // "&#233;". A surrogate pair becomes one reference to its code point. Control
          // characters other than tab, LF and CR, and unpaired surrogate halves, are not allowed
          // in XML 1.0 and are dropped.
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


  /**
   * Debug helper that prints the open-element stack from innermost to the sentinel. '+' marks an
   * element that is auto-formatted.
   */
  private void dumpStack() {
    System.err.println("");
    for(Element vE = mTopElement; vE != null; vE = vE.mParent) {
      System.err.println("  "+(vE.mAutoFormat ? "+" : "-")+" <"+vE.mName+"> ");
    }
    System.err.println("");
  }
}
