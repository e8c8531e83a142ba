package gov.nih.nlm.uncommon.xml.x2o;

import gov.nih.nlm.uncommon.io.IOConstants;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.awt.Color;

/**
 * Base class for rendering objects as XML, with static helpers for
 * indentation, escaping, CDATA packaging/wrapping and tag output.
 */

public abstract class O2XRenderer implements IOConstants
{
  // ***************************
  // ***  Viewing Parameters ***
  // ***************************


  public static final int  kDontChangeIndent             = -2;
  /**
   * A negative indent turns off all layout: indent() and eol() return "" and
   * childIndent()/parentIndent() pass the value through, so the whole document comes out on one
   * line.
   */
  public static final int  kRemoveIndent                 = -1;

  // ***************************
  // ***  Special Constants  ***
  // ***************************

  private static final int  kIndentStepSize          = 2;

  /**
   * The unwrap side matches these exact strings, so wrapCDataText and unwrapCDataText must keep
   * using the same pair.
   */
  private static final String  kCDataWrapperStart    = "<cdata_wrapper><![CDATA[";
  private static final String  kCDataWrapperEnd      = "]]></cdata_wrapper>";

  // ************************
  // ***  Common Strings  ***
  // ************************

  public static final String  kCDataWrapperTag       = "cdata_wrapper";
  public static final String  kCDataStart            = "<![CDATA[";
  public static final String  kCDataEnd              = "]]>";
  public static final int     kFullWidth             = 100;
  public static final String  kBar                   = ReportUtils.repeatChar(kFullWidth, '=');


  // **************************
  // ***  Common Functions  ***
  // **************************

  public static String indent(int $indent)
  {// Indentation string
    // Any negative value, not only the two named constants, gives no indentation.
    if ($indent>=0)
      return ReportUtils.blanks($indent);
    return "";
  }

  public static String eol(int $indent)
  {// EOL string
    if ($indent>=0)
      return kEOL;
    return "";
  }

  public static int childIndent(int $indent)
  {// Indentation for child elements
    if ($indent>=0)
      return $indent + kIndentStepSize;
    // Negative indents stay as they are, so children of a one-line element are also written on one
    // line.
    return $indent;
  }

  public static int parentIndent(int $indent)
  {// Indentation for parent elements
    if ($indent>=0)
      return Math.max(0, $indent - kIndentStepSize);
    return $indent;
  }

  // *************************
  // ***  XML Functions  ***
  // *************************

  /** Escape special characters
   * @param $buffer   Output buffer
   * @param $text     Text to be escaped
   */
  public static void escapeXML(StringBuffer $buffer, String $text)
  {
    if ($text == null || $text.length() == 0)
      return;
    char []  theChars = $text.toCharArray();
    for (int i=0; i<theChars.length; i++)
    {
      char  theChar            = theChars[i];
      switch(theChar)
      {
      // Tab, LF and CR are the only control characters kept. Every other character below 0x20 is
      // dropped by the default branch, because XML 1.0 does not allow them.
      case 0x09 :              // <tab>
      case 0x0A :              // <line feed>
      case 0x0D :              // <carriage>
            $buffer.append(theChar); break;
      // The apostrophe is not escaped, so attribute values must always be quoted with '"', as
      // makeAttribute does.
      case '"'  : $buffer.append("&quot;"); break;
      case '&'  : $buffer.append("&amp;"); break;
      case '<'  : $buffer.append("&lt;"); break;
      case '>'  : $buffer.append("&gt;"); break;
      default   : if (theChar>=0x20) $buffer.append(theChar);
      }
    }
  }

  /** Escape special characters
   * @param $text   Text to be escaped
   * @return Escaped text
   */
  public static String escapeXML(String $text)
  {
    if ($text == null)
      return null;
    StringBuffer  theBuffer = new StringBuffer();
    escapeXML(theBuffer, $text);
    return theBuffer.toString();
  }

  /** Unescape special characters
   * @param $buffer   Output buffer
   * @param $text     Text to be unescaped
   */
  public static void unescapeXML(StringBuffer $buffer, String $text)
  {
    if ($text == null || $text.length() == 0)
      return;
    char []  theChars = $text.toCharArray();
    for (int i=0; i<theChars.length; i++)
    {
      char  theChar            = theChars[i];
      if (theChar != '&')
      {// common case (non-escape)
        $buffer.append(theChar);
        continue;
      }
      // Found '&' indicating an escape sequence may be present
      if (i<theChars.length-3 &&
               theChars[i+2]=='t' &&
               theChars[i+3]==';')  // common checks for [&lt;] and [&gt;]
      {
        // "&xt;" with any other x keeps only the '&'. The following characters are copied
        // unchanged by later loop passes.
        if (theChars[i+1] == 'l')
          { $buffer.append('<');   i+=3; }
        else if (theChars[i+1] == 'g')
          { $buffer.append('>');   i+=3; }
        else
          { $buffer.append('&'); }
        continue;
      }
      if (i<theChars.length-4 &&
               theChars[i+1]=='a' &&
               theChars[i+2]=='m' &&
               theChars[i+3]=='p' &&
               theChars[i+4]==';')  // check for [&amp;]
      {
        $buffer.append('&');   i+=4;
        continue;
      }
      // Numeric references such as "&#60;" match no branch and are copied literally.
      if (i<theChars.length-5 &&
               theChars[i+3]=='o')  // common check for [&quot;] and [&apos;]
      {
        if (theChars[i+1] == 'q' &&
            theChars[i+2] == 'u' &&
            theChars[i+4] == 't' &&
            theChars[i+5] == ';'
           )
          { $buffer.append('"');  i+=5; }
        else if (theChars[i+1] == 'a' &&
                 theChars[i+2] == 'p' &&
                 theChars[i+4] == 's' &&
                 theChars[i+5] == ';'
                )
          { $buffer.append('\''); i+=5; }
        else
          { $buffer.append('&'); }
        continue;
      }
      // Escape sequence incomplete or not recognized, keep the '&'
      $buffer.append('&');
    }
  }

  /** Unescape special characters
   * @param $text   Text to be unescaped
   * @return Unescaped text
   */
  public static String unescapeXML(String $text)
  {
    if ($text == null)
      return null;
    StringBuffer  theBuffer = new StringBuffer();
    unescapeXML(theBuffer, $text);
    return theBuffer.toString();
  }

  /** Convert mostly XML text to HTML
   *  Escape non-ASCII characters and replace [&apos;] and [&gt;] entities
   */
  public static void xmlToHTML(StringBuffer $HTMLBuffer, String $XML)
  {
    if ($XML == null || $XML.length() == 0)
      return;
    char  theC;
    int   i;
    int   thePos1 = 0;
    // indexOf returns -1 when a token is missing. thePos2 takes the earlier of the two hits, and
    // "&gt;" wins only when it occurs before "&apos;" or "&apos;" is absent.
    int   thePos2  = $XML.indexOf("&apos;");
    int   thePos3  = $XML.indexOf("&gt;");
    // When "&apos;" is missing, thePos2 is -1, so a "&gt;" found at thePos3 would be skipped here.
    // The loop then never handles it.
    if (thePos3>=0 && thePos3 < thePos2)
      thePos2 = thePos3;
    for ( ; thePos2 >= 0; )
    {
      for (i=thePos1; i<thePos2; i++)
      {// Copy stuff already scanned
        theC = $XML.charAt(i);
        // Characters above 0x7F become decimal references, for example 'é' (233) is written as
        // "&#233;". Each UTF-16 unit is converted on its own, so a surrogate pair becomes two
        // references.
        if (theC>0x7F)
          $HTMLBuffer.append("&#"+((int) theC)+";");
        else
          $HTMLBuffer.append(theC);
      }
      // When thePos2 was not taken from thePos3, the match is "&apos;" (6 chars). Otherwise it is
      // "&gt;" (4 chars).
      if (thePos2 != thePos3)
      {// Format as [&apos;]
        $HTMLBuffer.append('\'');
        thePos1 = thePos2 + 6;
      }
      else
      {// Format as [&gt;]
        $HTMLBuffer.append('>');
        thePos1 = thePos2 + 4;
      }
      thePos3  = $XML.indexOf("&gt;", thePos1);
      thePos2  = $XML.indexOf("&apos;", thePos1);
      if (thePos3>=0 && thePos3 < thePos2)
        thePos2 = thePos3;
    }
    for (i=thePos1; i<$XML.length(); i++) // Copy rest of string
    {
      theC = $XML.charAt(i);
      if (theC>0x7F)
        $HTMLBuffer.append("&#"+((int) theC)+";");
      else
        $HTMLBuffer.append(theC);
    }
  }

  /** Convert mostly XML text to HTML
   *  Escape non-ASCII characters and replace [&apos;] and [&gt;] entities
   */
  public static String xmlToHTML(String $XML)
  {
    if ($XML == null)
      return null;
    StringBuffer  theHTMLBuffer = new StringBuffer();
    xmlToHTML(theHTMLBuffer, $XML);
    return theHTMLBuffer.toString();
  }

  /** Escape CData text
   * @param $buffer           Output buffer
   * @param $CDataText        CData text to be escaped
   * @param $unpackage        If true remove nesting when present
   */
  private static void escapeCData(StringBuffer $buffer,
                                  String       $CDataText,
                                  boolean      $unpackage
                                 )
  {
    if ($CDataText == null || $CDataText.length() == 0)
      return;

    int     theLastPos    = 0;
    // Nesting is marked by inserting a depth number, for example "<![CDATA2[" ... "]2>". Packaging
    // adds 1 to every marker's depth and unpackaging subtracts 1. A depth of 1 or less is written
    // with no number.
    int     thePos        = $CDataText.indexOf("<![CDATA");
    int     thePos2       = $CDataText.indexOf("]>");
    for (   ; thePos >= 0 || thePos2 >= 0; )
    {
      // Whichever marker comes first in the text is handled first, so the output keeps the order
      // of the input.
      if (thePos2 >= 0 && (thePos<0 || thePos >= thePos2))
      {// Handle "]>" preceded by ']' and an optional depth number
        int   i;
        // The ']' of a closing marker may sit up to 4 characters before ">", with up to 3 depth
        // digits in between.
        for (i=thePos2-1; i>=thePos2-4 && i>=0 && $CDataText.charAt(i) != ']'; i--)
          ;
        if (i < thePos2-4 || i < 0)
        {// no ']' close enough => not a CDATA end
          thePos2 = $CDataText.indexOf("]>", thePos2+2);
          continue;
        }
        // Get depth of this "]>"
        int   theDepth = 1;
        // With no digits, the stored depth is 0, so the new depth is 1 when packaging and -1 when
        // unpackaging.
        if (i < thePos2-1)
        {
          try
            { theDepth = Integer.parseInt($CDataText.substring(i+1, thePos2))+1; }
          catch (Exception $ex)
            { theDepth = -1000; }
        }
        if (theDepth == -1000)
        {// depth is not a number => not interested!
          thePos2 = $CDataText.indexOf("]>", thePos2+2);
          continue;
        }
        // theDepth already holds stored depth + 1, so subtracting 2 gives stored depth - 1.
        // Example: "]2>" unpackages to "]]>", and "]]>" gives -1, so no number is written.
        if ($unpackage)
          theDepth -= 2;
        // Transfer everything up to and including the ']'
        $buffer.append($CDataText.substring(theLastPos, i+1));
        // If needed add the depth
        if (theDepth > 0)
          $buffer.append(theDepth);
        // Transfer "]>"
        $buffer.append("]>");
        // Increment positions past "]>"
        theLastPos = thePos2 + 2;
        thePos2    = $CDataText.indexOf("]>", theLastPos);
        continue;
      }
      // Handle "<![CDATA" followed by an optional depth number and '['
      thePos += 8;
      int   i;
      // The '[' must follow within 3 characters after "<![CDATA". charAt throws
      // StringIndexOutOfBoundsException if the text ends sooner.
      for (i=thePos; i<=thePos+3 && $CDataText.charAt(i) != '['; i++)
        ;
      if (i > thePos+3)
      {// no '[' close enough => not interested!
        thePos = $CDataText.indexOf("<![CDATA", thePos);
        continue;
      }
      // Get depth of this "CDATA"
      int   theDepth = 1;
      if (i > thePos)
      {
        try
          { theDepth = Integer.parseInt($CDataText.substring(thePos, i))+1; }
        catch (Exception $ex)
          { theDepth = -1000; }
      }
      if (theDepth == -1000)
      {// depth is not a number => not interested!
        thePos = $CDataText.indexOf("<![CDATA", thePos);
        continue;
      }
      if ($unpackage)
        theDepth -= 2;
      // Transfer everything up to and including "<![CDATA"
      $buffer.append($CDataText.substring(theLastPos, thePos));
      // If needed add the depth
      if (theDepth > 0)
        $buffer.append(theDepth);
      // Transfer '['
      $buffer.append('[');
      // Increment positions past '['
      theLastPos = i+1;
      thePos     = $CDataText.indexOf("<![CDATA", theLastPos);
    }
    // Copies the tail after the last rewritten marker, including any markers that were skipped.
    $buffer.append($CDataText.substring(theLastPos)); // transfer until end
  }

  /** Package CDATA texts with embedded CDATA.
   *  Embedded CDATA start and end markers get a nesting depth number
   *  inserted, so they no longer terminate the enclosing CDATA section.
   * @param $buffer           Output buffer
   * @param $CDataText        CDATA text to package
   */
  public static void packageCDataText(StringBuffer $buffer, String $CDataText)
  {
    // Depth is raised by one for every marker, so an inner "]]>" becomes "]2>" and no longer
    // closes the outer section.
    escapeCData($buffer, $CDataText, false);
  }

  /** Package CDATA texts with embedded CDATA.
   * @param $CDataText        CDATA text to package
   * @return Packaged CDATA Text
   */
  public static String packageCDataString(String $CDataText)
  {
    if ($CDataText == null)
      return null;
    // The extra 20 chars leave room for the depth digits that packaging inserts.
    StringBuffer  theBuffer = new StringBuffer($CDataText.length() + 20);
    packageCDataText(theBuffer, $CDataText);
    return theBuffer.toString();
  }

  /** Unpackage CDATA texts where embedded CDATA has been packaged.
   * @param $buffer           Output buffer
   * @param $CDataText        CDATA text to unpackage
   */
  public static void unpackageCDataText(StringBuffer $buffer, String $CDataText)
  {
    escapeCData($buffer, $CDataText, true);
  }

  /** Unpackage CDATA texts embedded in other CDATA.
   * @param $CDataText        CDATA text to unpackage
   * @return Unpackaged CDATA Text
   * @see #packageCDataText(StringBuffer, String)
   */
  public static String unpackageCDataString(String $CDataText)
  {
    if ($CDataText == null)
      return null;
    StringBuffer  theBuffer = new StringBuffer($CDataText.length());
    unpackageCDataText(theBuffer, $CDataText);
    return theBuffer.toString();
  }

  /** Package a CDataText and wrap it into a "cdata_wrapper" tag
   * @param $buffer    Output buffer
   * @param $CDataText CDATA text to wrap
   * @see #packageCDataText(StringBuffer, String)
   * @see #unwrapCDataText(StringBuffer, String)
   */
  public static void wrapCDataText(StringBuffer $buffer, String $CDataText)
  {
    if ($CDataText == null || $CDataText.length() == 0)
      return;
    // Empty or null text writes nothing, not even the wrapper tags.
    $buffer.append(kCDataWrapperStart);
    packageCDataText($buffer, $CDataText);
    $buffer.append(kCDataWrapperEnd);
  }


  /** Package a CDataText and wrap it into a "cdata_wrapper" tag
   * @return Wrapped CDataText
   * @see #packageCDataText(StringBuffer, String)
   * @see #unwrapCDataText(StringBuffer, String)
   */
  public static String wrapCDataString(String $CDataText)
  {
    if ($CDataText == null)
      return null;
    StringBuffer  theBuffer = new StringBuffer($CDataText.length() + 20);
    wrapCDataText(theBuffer, $CDataText);
    return theBuffer.toString();
  }


  /** Unwrap a packaged & wrapped CDataText from a "cdata_wrapper" tag
   * @param $buffer    Output buffer
   * @param $CDataText String with wrapped CDATA text
   * @see #packageCDataText(StringBuffer, String)
   */
  public static void unwrapCDataText(StringBuffer $buffer, String $CDataText)
  {
    if ($CDataText == null || $CDataText.length() == 0)
      return;
    // Surrounding whitespace is removed before checking, so wrapped text read from an indented
    // document still matches.
    $CDataText = $CDataText.trim();
    if (!$CDataText.startsWith(O2XRenderer.kCDataWrapperStart))
      throw new RuntimeException("CDataText not wrapped:  \""+
                                 $CDataText.substring(0, Math.min(30,$CDataText.length()))+"\""
                                );
    if (!$CDataText.endsWith(O2XRenderer.kCDataWrapperEnd))
      throw new RuntimeException("CDataText not wrapped:  \""+
                                 $CDataText.substring(Math.max(0,$CDataText.length()-30))+"\""
                                );
    // Only the text between the wrapper start and end strings is unpackaged, which reverses
    // wrapCDataText.
    int  theStart = O2XRenderer.kCDataWrapperStart.length();
    int  theEnd   = $CDataText.length() - O2XRenderer.kCDataWrapperEnd.length();
    unpackageCDataText($buffer, $CDataText.substring(theStart, theEnd));
  }


  /** Unwrap a packaged & wrapped CDataText from a "cdata_wrapper" tag
   * @param $CDataText String with wrapped CDATA text
   * @return Unpackaged CDATA Text
   * @see #packageCDataText(StringBuffer, String)
   */
  public static String unwrapCDataString(String $CDataText)
  {
    if ($CDataText == null)
      return null;
    StringBuffer  theBuffer = new StringBuffer($CDataText.length());
    unwrapCDataText(theBuffer, $CDataText);
    return theBuffer.toString();
  }

  // ******************************
  // ***  XML Output Functions  ***
  // ******************************

  public static void beginStartTag(StringBuffer $buffer, String $tagName, int $indent)
  {
    $buffer.append(indent($indent));
    $buffer.append('<');
    $buffer.append($tagName);
  }

  public static void endStartTag(StringBuffer $buffer,
                                 int          $indent,
                                 boolean      $empty,
                                 boolean      $inLine
                                )
  {
    if ($empty)
      $buffer.append('/');
    $buffer.append('>');
    // An in-line start tag gets no line break, so its content and end tag follow on the same line.
    // An empty tag always ends its line when layout is on.
    if ($empty || !$inLine)
      $buffer.append(eol($indent));
  }

  public static void makeAttribute(StringBuffer $attrBuffer, String $attributeName, String $attributeValue)
  {
    $attrBuffer.append(' ');
    $attrBuffer.append($attributeName);
    $attrBuffer.append("=\"");
    escapeXML($attrBuffer, $attributeValue);
    $attrBuffer.append('"');
  }

  public static void makeAttribute(StringBuffer $attrBuffer, String $attributeName, boolean $attributeValue)
  {
    makeAttribute($attrBuffer, $attributeName, String.valueOf($attributeValue));
  }

  public static void makeAttribute(StringBuffer $attrBuffer, String $attributeName, long $attributeValue)
  {
    makeAttribute($attrBuffer, $attributeName, String.valueOf($attributeValue));
  }

  public static void makeAttribute(StringBuffer $attrBuffer, String $attributeName, double $attributeValue)
  {
    makeAttribute($attrBuffer, $attributeName, String.valueOf($attributeValue));
  }

  public static void makeAttribute(StringBuffer $attrBuffer, String $attributeName, char $attributeValue)
  {
    makeAttribute($attrBuffer, $attributeName, String.valueOf($attributeValue));
  }

  public static void makeAttribute(StringBuffer $attrBuffer, String $attributeName, Color $attributeValue)
  {
    makeAttribute($attrBuffer, $attributeName, ReportUtils.formatColor($attributeValue));
  }

  public static void makeOptionalAttribute(StringBuffer $attrBuffer, String $attributeName,
                                           String $attributeValue, String $default
                                          )
  {
    if ($default == null)
    {// generate always, except when value==null
      if ($attributeValue != null)
        makeAttribute($attrBuffer, $attributeName, $attributeValue);
    }
    else
    {
      // When a default is given, a null value throws NullPointerException here. An attribute is
      // written only if it differs from the default.
      if (!$attributeValue.equals($default))
        makeAttribute($attrBuffer, $attributeName, $attributeValue);
    }
  }

  public static void makeOptionalAttribute(StringBuffer $attrBuffer, String $attributeName,
                                           boolean $attributeValue, boolean $default
                                          )
  {
    if ($attributeValue != $default)
      makeAttribute($attrBuffer, $attributeName, $attributeValue);
  }

  public static void makeOptionalAttribute(StringBuffer $attrBuffer, String $attributeName,
                                           long $attributeValue, long $default
                                          )
  {
    if ($attributeValue != $default)
      makeAttribute($attrBuffer, $attributeName, $attributeValue);
  }

  public static void makeOptionalAttribute(StringBuffer $attrBuffer, String $attributeName,
                                           double $attributeValue, double $default
                                          )
  {
    // Exact double comparison. NaN always differs from itself, so a NaN value is always written.
    if ($attributeValue != $default)
      makeAttribute($attrBuffer, $attributeName, $attributeValue);
  }

  public static void makeOptionalAttribute(StringBuffer $attrBuffer, String $attributeName,
                                           char $attributeValue, char $default
                                          )
  {
    if ($attributeValue != $default)
      makeAttribute($attrBuffer, $attributeName, $attributeValue);
  }

  public static void addStartTag(StringBuffer $buffer, String $tagName,
                                 StringBuffer $attrBuffer, int $indent, boolean $inLine
                                )
  {
    beginStartTag($buffer, $tagName, $indent);
    if ($attrBuffer != null)
      $buffer.append($attrBuffer);
    endStartTag($buffer, $indent, false, $inLine);
  }

  public static void addContent(StringBuffer $buffer, String $content, int $indent, boolean $inLine)
  {// Escape and add content to a line of a multi-line tag
    if ($content != null && $content.length()>0)
    {
      if (!$inLine)
        $buffer.append(indent($indent));
      escapeXML($buffer, $content);
      if (!$inLine)
        $buffer.append(eol($indent));
    }
  }

  public static void addWrappedContent(StringBuffer $buffer, String $content)
  {// Add content wrapped as packaged CDATA
    if ($content != null && $content.length()>0)
    {
      // The content is written without indentation or escaping, because the CDATA wrapper protects
      // it.
      wrapCDataText($buffer, $content);
    }
  }

  public static void addEndTag(StringBuffer $buffer, String $tagName, int $indent, boolean $inLine)
  {
    if (!$inLine)
      $buffer.append(indent($indent));
    $buffer.append("</");
    $buffer.append($tagName);
    $buffer.append('>');
    $buffer.append(eol($indent));
  }

  public static void addEmptyTag(StringBuffer $buffer, String $tagName, StringBuffer $attrBuffer, int $indent)
  {
    beginStartTag($buffer, $tagName, $indent);
    if ($attrBuffer != null)
      $buffer.append($attrBuffer);
    endStartTag($buffer, $indent, true, true);
  }


  public static void addTagWithContent(StringBuffer $buffer, String $tagName,
                                       StringBuffer $attrBuffer, String $content,
                                       int $indent, boolean $inLine
                                      )
  {
    if ($content == null || $content.length()==0)
      addEmptyTag($buffer, $tagName, $attrBuffer, $indent);
    else
    {
      addStartTag($buffer, $tagName, $attrBuffer, $indent, $inLine);
      int  theChildIndent = childIndent($indent);
      // In-line content gets no indentation, so passing the child indent only matters in
      // multi-line layout.
      addContent($buffer, $content, theChildIndent, $inLine);
      addEndTag($buffer, $tagName, $indent, $inLine);
    }
  }

  public static void addTagWithWrappedContent(StringBuffer $buffer, String $tagName,
                                              StringBuffer $attrBuffer, String $content,
                                              int $indent
                                             )
  {
    if ($content == null || $content.length()==0)
      addEmptyTag($buffer, $tagName, $attrBuffer, $indent);
    else
    {
      // Always in-line, so no whitespace ends up around the wrapped CDATA.
      addStartTag($buffer, $tagName, $attrBuffer, $indent, true);
      addWrappedContent($buffer, $content);
      addEndTag($buffer, $tagName, $indent, true);
    }
  }

  /** Make block comment in single line
   * @param $buffer  Output buffer
   * @param $text    Text to be in the comment
   * @param $indent  Indentation
   * @param $fullW   If true pad the text to kFullWidth
   */
  public static void makeComment(StringBuffer $buffer, String $text, int $indent, boolean $fullW)
  {
    if ($indent >= 0)
    {
      $buffer.append(indent($indent));
      $buffer.append("<!-- ");
      if ($fullW)
        $buffer.append(ReportUtils.rightPad($text, kFullWidth));
      else
        $buffer.append($text);
      $buffer.append(" -->");
      $buffer.append(eol($indent));
    }
  }

  /** Make block comment in single line
   * @param $buffer  Output buffer
   * @param $text    Text to be in the comment
   * @param $indent  Indentation
   */
  public static void makeComment(StringBuffer $buffer, String $text, int $indent)
  {
    makeComment($buffer, $text, $indent, false);
  }
 /** Add Divider Bar: a comment line with optional title text followed by a bar
  * @param $buffer  Output buffer
  * @param $indent  Indentation
  * @param $title   (optional) title text to insert in the bar
  */
  public static void makeDividerBar(StringBuffer $buffer, String $title, int $indent)
  {
    if ($indent >= 0)
    {
      if ($title != null && $title.length()!=0)
      {// Include non-empty title text within bar
        // The bar is trimmed so that indent + title + space + bar is kFullWidth. For indent 4 and
        // title "Data", 100-4-5 = 91 '=' are kept. A longer line throws
        // StringIndexOutOfBoundsException.
        String  theBar1 = $title + ' ' + kBar.substring($indent+$title.length()+1);
        makeComment($buffer, theBar1, $indent);
      }
      else
      {// Empty title text => full bar line
        // Example: at indent 4 the bar keeps 96 of its 100 '=' characters.
        String  theBar2 = kBar.substring($indent);
        makeComment($buffer, theBar2, $indent);
      }
    }
  }
  /** Add Divider Bar: a comment line containing a bar
   * @param $buffer  Output buffer
   * @param $indent  Indentation
   */
  public static void makeDividerBar(StringBuffer $buffer, int $indent)
  {
    makeDividerBar($buffer, null, $indent);
  }

  // *******************************************
  // ***  XML Output Functions for Arbitrary Data Object ***
  // *******************************************

  public abstract void objectToXML(StringBuffer $buffer, Object $object, int $indent);

  public String objectToXML(Object $object, int $indent)
  {
    StringBuffer  theBuffer = new StringBuffer();
    objectToXML(theBuffer, $object, $indent);
    return theBuffer.toString();
  }

  public String objectToXML(Object $object)
  {
    // Starting at indent 0 gives multi-line, indented output.
    return objectToXML($object, 0);
  }
}
