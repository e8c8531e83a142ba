package gov.nih.nlm.uncommon.xml.x2o;

import java.util.StringTokenizer;

/**
** Class for converting an X2OData object to an XML string.  This class renders
** arbitrary XML.
** <p>
** Note that the whitespace handling implemented here (including the
** kNormalizeWhitespace parameter and the kForceLowercaseStructure parameter)
** is very simplistic.
**
** @see O2XRenderer
*/
public class X2ODataRenderer extends O2XRenderer {

  //////////////////////////////////////////////////////////////////////////////
  //                              CONSTANTS                                   //
  //////////////////////////////////////////////////////////////////////////////
  
  /**
  ** Static value specifying whether all tags should be lowercased.  This
  ** value is set to false.
  */
  static final boolean kForceLowercaseStructure = false;
  
  /**
  ** Static value specifying whether whitespace in text should be normalized.
  ** This value is set to false.
  */
  static final boolean kNormalizeWhitespace = false;
  
  /**
  ** Whitespace chars.
  */
  static final String kWhitespaceChars = " \t\n\r\f";
  
  //////////////////////////////////////////////////////////////////////////////
  //                          INSTANCE METHODS                                //
  //////////////////////////////////////////////////////////////////////////////
  
  /**
  ** Normalizes the whitespace in the given string.  In the result, each
  ** sequence of one or more whitespace chars from the set
  ** " \t\n\r\f" (note the leading space) will be collapsed
  ** into a single space, treated as having first been trimmed, and then
  ** padded with a single prefix and/or suffix space char if the original
  ** string began or ended with whitespace chars.  For example, the
  ** string "<xmp> Text 1 \n\t Text 2 \r</xmp>" would normalize as
  ** "<xmp> Text 1 Text 2 </xmp>".  Strings of length 0 or 1 are returned
  ** unchanged.
  **
  ** @param  inText Text to normalize.
  ** @return Resulting text, which may or may not be identical to the original.
  */
  public String normalizeWhitespace(String inText) {
    // A null string throws NullPointerException here; a one-char string, even a lone space, is
    // returned as is rather than collapsed.
    if (inText.length() <= 1) return( inText );
    
    String theWhitespaceChars = kWhitespaceChars;
    StringBuffer theBuffer = new StringBuffer();
    // The leading-space check is made on the raw string because the tokenizer drops leading
    // whitespace, so the padding would be lost otherwise.
    if (theWhitespaceChars.indexOf(inText.charAt(0)) >= 0) theBuffer.append(" ");
    // The no-delimiter tokenizer splits on the same five chars as kWhitespaceChars, so a run of
    // any mix of them becomes a single gap.
    StringTokenizer theTokenizer = new StringTokenizer( inText );
    // An all-whitespace string has no tokens and yields just the single leading space, e.g. "  \n"
    // becomes " ".
    if (theTokenizer.hasMoreTokens()) {
      theBuffer.append(theTokenizer.nextToken());
      while (theTokenizer.hasMoreTokens()) {
        theBuffer.append(" ");
        theBuffer.append(theTokenizer.nextToken());
      }
      // The trailing space is added only when at least one token exists, so an all-whitespace
      // string never becomes two spaces.
      if (theWhitespaceChars.indexOf(inText.charAt(inText.length()-1)) >= 0) {
        theBuffer.append(" ");
      }
    }
    String theText = theBuffer.toString();
    return( theText );
  }
  
  /**
  ** Converts the given X2OData object to an XML string and inserts the result
  ** into the given buffer.
  **
  ** @param  inBuffer Destination buffer for the rendering.
  ** @param  inX2OData X2OData object to render as XML.
  ** @param  inIndent Requested indentation level for rendering, or the special
  **         value -2 to preserve the indent level of a structure read
  **         by X2OParser.  See the escapeXML method for additional details.
  */
  public void x2ODataToXML(StringBuffer inBuffer, X2OData inX2OData, int inIndent) {
    String theTagName = inX2OData.getTagName();
    if (kForceLowercaseStructure) theTagName = theTagName.toLowerCase();
    
    // The start tag is left open so the attributes can be written into it before endStartTag
    // closes it.
    beginStartTag(inBuffer, theTagName, inIndent);
    
    // Add Attributes
    if (inX2OData.getHasAttrs()) {
      int theNAttrs = inX2OData.getNAttributes();
      // Attributes are written in index order, so the output keeps the order the X2OData object
      // holds them in.
      for (int i=0; i<theNAttrs; ++i) {
        String theAttributeName = inX2OData.getAttributeName(i);
        if (kForceLowercaseStructure) theAttributeName = theAttributeName.toLowerCase();
        makeAttribute(inBuffer, theAttributeName, inX2OData.getAttributeValue(i));
      }
    }
    
    // -2 requests keeping the indentation captured when the XML was parsed
    if (inIndent == -2) {
      // Create a replica of the XML with the original elements, attributes,
      // whitespace text and ordering.
      if (!inX2OData.getKeepIndent()) {
        // Rendering with -2 requires data parsed with the original whitespace kept, and fails
        // rather than emit XML with the layout lost.
        throw new RuntimeException("Did not keep indent when XML parsed");
      }
      // In this mode emptiness is decided by getHasContents, so an element holding only whitespace
      // text is still written with an end tag.
      boolean theIsEmpty = !inX2OData.getHasContents();
      if (theIsEmpty) {
        // An empty element
        endStartTag(inBuffer, inIndent, true, true);
      } else {
        endStartTag(inBuffer, inIndent, false, false);
        // The cdata_wrapper tag carries its text raw inside a CDATA section; the text is not
        // escaped, so text containing "]]>" would end the section early.
        if (theTagName.equals("cdata_wrapper")) {
          inBuffer.append("<![CDATA[");
          inBuffer.append(inX2OData.getText());
          inBuffer.append("]]>");
        } else {
          // Text and child elements alternate, content i followed by element i, so N elements have
          // N+1 text slots and the last one is written after the loop.
          int theNElements = inX2OData.getNElements();
          for (int i=0; i<theNElements; ++i) {
            String theText = inX2OData.getContent(i);
            escapeXML(inBuffer, theText);
            // Each child is rendered through its own toString rather than through this method.
            inBuffer.append(inX2OData.getElement(i).toString());
          }
          String theText = inX2OData.getContent(theNElements);
          escapeXML(inBuffer, theText);
        }
        addEndTag(inBuffer, theTagName, inIndent, false);
      }
    } else {
      // An element with neither text nor children is written in self-closing form.
      boolean theIsEmpty = !inX2OData.getHasText() && !inX2OData.getHasElmts();
      if (theIsEmpty) {
        // An empty element
        endStartTag(inBuffer, inIndent, true, true);
      } else if (inX2OData.getHasText()) {
        // Is just Text
        String theText = inX2OData.getText();
        if (theTagName.equals("cdata_wrapper")) {
          endStartTag(inBuffer, inIndent, false, true);
          inBuffer.append("<![CDATA[");
          inBuffer.append(theText);
          inBuffer.append("]]>");
          addEndTag(inBuffer, theTagName, inIndent, true);
        } else {
          // Text with no newline is kept on the same line as its tags; a single newline anywhere
          // switches to the block layout.
          boolean theIsInLine = theText.indexOf('\n') < 0;
          endStartTag(inBuffer, inIndent, false, theIsInLine);
          addContent(inBuffer, theText, inIndent, theIsInLine);
          addEndTag(inBuffer, theTagName, inIndent, theIsInLine);
        }
      } else if (inX2OData.getHasElmts()) {
        // Has children
        endStartTag(inBuffer, inIndent, false, false);
        // Only the children are written here; any mixed text between them is dropped outside the
        // -2 mode.
        int theNElements = inX2OData.getNElements();
        for (int i=0; i<theNElements; ++i) {
          inBuffer.append(inX2OData.getElement(i).toString());
        }
        addEndTag(inBuffer, theTagName, inIndent, false);
      }
    }
  }
  
  /**
  ** Converts the given X2OData object to an XML string, which is returned
  ** as a String object.
  **
  ** @param  inX2OData X2OData object to render as XML.
  ** @param  inIndent Requested indentation level for rendering, or the special
  **         value -2 to preserve the indent level of a structure read
  **         by X2OParser.  See the escapeXML method for additional details.
  ** @return XML string corresponding to the given data object.
  */
  public String x2ODataToXML(X2OData inX2OData, int inIndent) {
    StringBuffer theBuffer = new StringBuffer();
    x2ODataToXML(theBuffer, inX2OData, inIndent);
    return( theBuffer.toString() );
  }
  
  /**
  ** Converts the given X2OData object to an XML string, which is returned
  ** as a String object.
  **
  ** @param  inX2OData X2OData object to render as XML.
  ** @return XML string corresponding to the given data object with an explicit
  **         indentation level of 0.
  */
  public String x2ODataToXML(X2OData inX2OData) {
    // An indent of 0 renders with normal layout and never uses the parse-time whitespace of the -2
    // mode.
    return( x2ODataToXML(inX2OData, 0) );
  }
  
  //////////////////////////////////////////////////////////////////////////////
  //                       O2XRENDERER ATTRIBUTES                             //
  //////////////////////////////////////////////////////////////////////////////
  
  /**
  ** Object renderer method for an X2OData object.
  **
  ** @param  inBuffer Destination buffer for the rendering.
  ** @param  inObject The inX2OData object to render as raw XML.
  ** @param  inIndent Requested indentation level for rendering.
  */
  @Override
  public void objectToXML(StringBuffer inBuffer, Object inObject, int inIndent) {
    // Passing an object that is not an X2OData throws ClassCastException.
    x2ODataToXML(inBuffer, (X2OData) inObject, inIndent);
  }
  
}
