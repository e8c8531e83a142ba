/*
 * Turns a subclass's calls into indented XML text, either into a caller's buffer or into a UTF-8
 * file. getXML or saveXML sets up the shared buffer and tag-name stack, then runs the subclass's
 * buildXML, which calls the add methods in document order. Attributes and a tag prefix are held as
 * pending state until the next tag uses them. Start tags push their full name and raise the
 * indent, and end tags pop both. After buildXML returns, the builder checks that nothing is
 * pending and every tag was closed.
 */
package gov.nih.nlm.uncommon.xml.x2o;

import gov.nih.nlm.uncommon.io.IOConstants;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.awt.Color;
import java.io.BufferedWriter;
import java.util.ArrayList;

public abstract class O2XBuilder implements IOConstants
{
   /**
    * Content of at least this many characters is wrapped over several lines when wrapping is on,
    * and this is also the line-length limit passed to the break finder.
    */
   private static final int kTextWrapLength = 100;

   private static final
      String kCDataWrapperStart = "<cdata_wrapper><![CDATA[";
   private static final
      String kCDataWrapperEnd = "]]></cdata_wrapper>";

   public static final String kCDataWrapperTag = "cdata_wrapper";

   public static final
      String kCDataStart = "<![CDATA[";
   public static final
      String kCDataEnd = "]]>";

   public static final String kBar =
"================================================================================";

   /**
    * The indent level the document starts and must end at; getXML and saveXML compare mIndent
    * against it to detect unclosed tags.
    */
   private int mStartIndent;
   private boolean mShowEmpties;
   private boolean mWrapLongTexts;

   /**
    * The current indent level; addStartTag raises it and addEndTag lowers it through O2XRenderer.
    */
   private int mIndent;

   private String mTagPrefix;
   /**
    * Null whenever no attributes are pending; the next start or empty tag appends the attributes
    * and clears them.
    */
   private StringBuffer mAttrBuffer;
   /**
    * Only set while a build is running; both entry points clear it when they finish successfully.
    */
   private StringBuffer mBuffer;
   /**
    * Full tag names, prefix included, of the open elements, innermost last, so an end tag needs no
    * name argument.
    */
   private ArrayList mTagNameStack;
   /**
    * Non-null only during saveXML, where it makes write() drain the buffer to the file after each
    * tag.
    */
   private BufferedWriter mWriter;

   public O2XBuilder(
      int inStartIndent,
      boolean inShowEmpties,       // default = false
      boolean inWrapLongTexts)     // default = false
   {
      mStartIndent = inStartIndent;
      mShowEmpties = inShowEmpties;
      mWrapLongTexts = inWrapLongTexts;

      mIndent = inStartIndent;
   }
   public O2XBuilder(int inStartIndent)
   {
      this(inStartIndent, false, false);
   }
   public O2XBuilder()
   {
      this(0);
   }

   public int getStartIndent()
   {
      return mStartIndent;
   }
   public boolean getShowEmpties()
   {
      return mShowEmpties;
   }
   public boolean getWrapLongTexts()
   {
      return mWrapLongTexts;
   }
   public int getIndent()
   {
      return mIndent;
   }

   public abstract void buildXML();

   /**
    * The caller's buffer collects the whole document, because mWriter is null here and write()
    * does nothing.
    */
   public void getXML(StringBuffer inBuffer)
   {
      mBuffer = inBuffer;
      mTagNameStack = new ArrayList();
      buildXML();
      if (mAttrBuffer != null)
         throw new RuntimeException("Pending attributes");
      if (mTagPrefix != null)
         throw new RuntimeException("Pending tag prefix");
      if (mIndent != mStartIndent)
         throw new RuntimeException("Mismatched start and end tags");
      if (mTagNameStack.size() != 0)
         throw new RuntimeException("Mismatched start and end tags");
      mBuffer = null;
      mTagNameStack = null;
   }
   public String getXML()
   {
      StringBuffer theBuffer = new StringBuffer();
      getXML(theBuffer);
      return theBuffer.toString();
   }
   /**
    * Output streams to the file piece by piece. Each tag, comment or divider call passes the text
    * built so far to the writer, so the buffer holds only the current fragment. The checks run
    * before the final write, so a failed check leaves the tail of the document unwritten and the
    * writer open.
    */
   public void saveXML(String inFilename) throws Exception
   {
      mWriter = TextFileUtils.openUTF8Writer(inFilename);
      mBuffer = new StringBuffer();
      mTagNameStack = new ArrayList();
      buildXML();
      if (mAttrBuffer != null)
         throw new RuntimeException("Pending attributes");
      if (mTagPrefix != null)
         throw new RuntimeException("Pending tag prefix");
      if (mIndent != mStartIndent)
         throw new RuntimeException("Mismatched start and end tags");
      if (mTagNameStack.size() != 0)
         throw new RuntimeException("Mismatched start and end tags");
      write();
      mWriter.flush();
      mWriter.close();
      mWriter = null;
      mBuffer = null;
      mTagNameStack = null;
   }
   private void write()
   {
      if (mWriter != null)
      {
         try
         {
            // Clearing the buffer after each write keeps the same text from being written twice.
            mWriter.write(mBuffer.toString());
            mBuffer.setLength(0);
         }
         catch (Exception e)
         {
            throw new RuntimeException(e);
         }
      }
   }
   public void addAttribute(String inAttributeName, String inAttributeValue)
   {
      // Unless empties are shown, a null or empty value adds nothing, so the attribute disappears
      // from the output.
      if (!mShowEmpties
      && (inAttributeValue == null || inAttributeValue.length() == 0))
         return;

      if (mAttrBuffer == null)
         mAttrBuffer = new StringBuffer();
      mAttrBuffer.append(' ');
      mAttrBuffer.append(inAttributeName);
      mAttrBuffer.append("=\"");
      O2XRenderer.escapeXML(mAttrBuffer, inAttributeValue);
      mAttrBuffer.append('"');
   }
   public void addAttribute(String inAttributeName, boolean inAttributeValue)
   {
      addAttribute(inAttributeName, String.valueOf(inAttributeValue));
   }
   public void addAttribute(String inAttributeName, long inAttributeValue)
   {
      addAttribute(inAttributeName, String.valueOf(inAttributeValue));
   }
   public void addAttribute(String inAttributeName, double inAttributeValue)
   {
      addAttribute(inAttributeName, String.valueOf(inAttributeValue));
   }
   public void addAttribute(String inAttributeName, char inAttributeValue)
   {
      addAttribute(inAttributeName, String.valueOf(inAttributeValue));
   }
   public void addAttribute(String inAttributeName, Color inAttributeValue)
   {
      addAttribute(inAttributeName, ReportUtils.formatColor(inAttributeValue));
   }
   public void addOptionalAttribute(
      String inAttributeName,
      String inAttributeValue,
      String inDefault)       // may be null
   {
      // With no default, only a null value is skipped. With a default, a value equal to it is
      // skipped; a null value is passed on and is still dropped by addAttribute unless empties are
      // shown. For example, value "left" with default "left" adds nothing, and "right" adds the
      // attribute.
      if (inDefault == null)
      {
         if (inAttributeValue != null)
            addAttribute(inAttributeName, inAttributeValue);
      }
      else
      {
         if (inAttributeValue == null
         || !inAttributeValue.equals(inDefault))
            addAttribute(inAttributeName, inAttributeValue);
      }
   }
   public void addOptionalAttribute(
      String inAttributeName,
      boolean inAttributeValue,
      boolean inDefault)
   {
      if (inAttributeValue != inDefault)
         addAttribute(inAttributeName, inAttributeValue);
   }
   public void addOptionalAttribute(
      String inAttributeName,
      long inAttributeValue,
      long inDefault)
   {
      if (inAttributeValue != inDefault)
         addAttribute(inAttributeName, inAttributeValue);
   }
   public void addOptionalAttribute(
      String inAttributeName,
      double inAttributeValue,
      double inDefault)
   {
      // Uses a primitive comparison, so a NaN value never equals its default and is always
      // written.
      if (inAttributeValue != inDefault)
         addAttribute(inAttributeName, inAttributeValue);
   }
   public void addOptionalAttribute(
      String inAttributeName,
      char inAttributeValue,
      char inDefault)
   {
      if (inAttributeValue != inDefault)
         addAttribute(inAttributeName, inAttributeValue);
   }

   /**
    * Only one prefix may be pending. It is joined directly to the next tag's name with no
    * separator, so a prefix "ns:" and tag "item" give "ns:item".
    */
   public void addTagPrefix(String inTagPrefix)
   {
      if (mTagPrefix != null)
         throw new RuntimeException("Tag prefix already exists");
      mTagPrefix = inTagPrefix;
   }
   private void beginStartTag(String inTagName)
   {
      // Attributes added since the last tag are attached here, so they must be added before the
      // start or empty tag they belong to.
      mBuffer.append(O2XRenderer.indent(mIndent));
      mBuffer.append('<');
      mBuffer.append(inTagName);
      if (mAttrBuffer != null)
      {
         mBuffer.append(mAttrBuffer);
         mAttrBuffer = null;
      }
   }

   public void addEmptyTag(String inTagName)
   {
      // An empty tag uses up the pending prefix but pushes nothing on the stack, so it needs no
      // end tag.
      String theTagName = inTagName;
      if (mTagPrefix != null)
      {
         theTagName = mTagPrefix + theTagName;
         mTagPrefix = null;
      }
      beginStartTag(theTagName);
      mBuffer.append("/>");
      mBuffer.append(O2XRenderer.eol(mIndent));
      write();
   }
   public void addStartTag(String inTagName, boolean inInLine)
   {
      String theTagName = inTagName;
      if (mTagPrefix != null)
      {
         theTagName = mTagPrefix + theTagName;
         mTagPrefix = null;
      }
      beginStartTag(theTagName);
      mBuffer.append('>');
      // Inline start tags stay on the same line, so content and the end tag can follow directly.
      if (!inInLine)
         mBuffer.append(O2XRenderer.eol(mIndent));
      mIndent = O2XRenderer.childIndent(mIndent);
      mTagNameStack.add(theTagName);
      write();
   }
   public void addStartTag(String inTagName)
   {
      addStartTag(inTagName, false);
   }
   public void addContent(String inContent)
   {
      O2XRenderer.escapeXML(mBuffer, inContent);
   }
   public void addWrappedContent(String inContent)
   {
      O2XRenderer.wrapCDataText(mBuffer, inContent);
   }
   /**
    * Pass the same inInLine value as the matching start tag. An inline end tag gets no indent and
    * follows the content directly.
    */
   public void addEndTag(boolean inInLine)
   {
      if (mAttrBuffer != null)
         throw new RuntimeException("End tag with pending attributes");
      if (mTagPrefix != null)
         throw new RuntimeException("End tag with pending tag prefix");

      // The indent is lowered before the closing tag is written, so it lines up with its start
      // tag.
      mIndent = O2XRenderer.parentIndent(mIndent);
      if (!inInLine)
         mBuffer.append(O2XRenderer.indent(mIndent));
      if (mTagNameStack.size() == 0)
         throw new RuntimeException("End tag with no corresponding start tag");
      String theTagName =
         (String)mTagNameStack.remove(mTagNameStack.size() - 1);
      mBuffer.append("</");
      mBuffer.append(theTagName);
      mBuffer.append('>');
      mBuffer.append(O2XRenderer.eol(mIndent));
      write();
   }
   public void addEndTag()
   {
      addEndTag(false);
   }
   public void addTagWithContent(
      String inTagName,
      String inContent,
      boolean inInLine)
   {
      // Empty content is treated the same as null.
      if (inContent != null && inContent.length() != 0)
      {
         addStartTag(inTagName, inInLine); 

         if (inInLine)
         {
            addContent(inContent);
         }
         else
         {
            // Break the content into indented lines of limited length
            mIndent = O2XRenderer.childIndent(mIndent);
            String theContent = inContent;
            // Each pass writes one indented line taken up to the break position found by
            // ReportUtils for a 100-character limit, escapes it, and carries the rest into the
            // next pass.
            while (theContent.length() > 0)
            {
               mBuffer.append(O2XRenderer.indent(mIndent));
               int theBreakPos =
                  ReportUtils.wrapBreakPos(theContent, kTextWrapLength);
               addContent(theContent.substring(0, theBreakPos));
               theContent = theContent.substring(theBreakPos);
               mBuffer.append(O2XRenderer.eol(mIndent));
            }
            mIndent = O2XRenderer.parentIndent(mIndent);
         }

         addEndTag(inInLine);
      }
      else if (mShowEmpties || mAttrBuffer != null)
      {
         addEmptyTag(inTagName);
      }
      else
      {
         // Nothing is written, and any pending attributes are thrown away with the tag. A pending
         // prefix is thrown away as well.
         mAttrBuffer = null;
         mTagPrefix = null;
      }
   }
   public void addTagWithContent(String inTagName, String inContent)
   {
      // Wrapping is used only when enabled and the content has at least 100 characters. For
      // example, with wrapping on, 99 characters stay inline and 100 characters are split over
      // lines.
      boolean theInline =
            !mWrapLongTexts
         || (inContent == null)
         || (inContent.length() < kTextWrapLength);
      addTagWithContent(inTagName, inContent, theInline);
   }

   /**
    * The content always stays inline and goes through the CDATA wrapping of O2XRenderer rather
    * than escaping. Empty content follows the same rules as addTagWithContent.
    */
   public void addTagWithWrappedContent(String inTagName, String inContent)
   {
      if (inContent != null && inContent.length() != 0)
      {
         addStartTag(inTagName, true);
         addWrappedContent(inContent);
         addEndTag(true);
      }
      else if (mShowEmpties || mAttrBuffer != null)
      {
         addEmptyTag(inTagName);
      }
      else
      {
         mAttrBuffer = null;
         mTagPrefix = null;
      }
   }

   /**
    * The text is appended unescaped and nothing is written at once; it reaches the file with the
    * next call that writes.
    */
   public void addXML(String inXML)
   {
      mBuffer.append(inXML);
   }
   public void addBlankLine()
   {
      mBuffer.append(O2XRenderer.eol(mIndent));
   }

   public void addComment(String inText)
   {
      // No comment text is produced at a negative indent level, but the buffer is still flushed.
      if (mIndent >= 0)
      {
         mBuffer.append(O2XRenderer.indent(mIndent));
         mBuffer.append("<!-- ");
         mBuffer.append(inText);
         mBuffer.append(" -->");
         mBuffer.append(O2XRenderer.eol(mIndent));
      }
      write();
   }
   /**
    * The result is 80 characters minus mIndent, counting the title and its space. For example, at
    * mIndent 4 the title "Data" plus a space leaves substring(9), which is 71 '=' characters, for
    * a total of 76. A title longer than the bar minus mIndent minus one makes substring throw.
    */
   public void addDividerBar(String inTitle)
   {
      if (mIndent >= 0)
      {
         if (inTitle == null || inTitle.length() == 0)
         {
            addComment(kBar.substring(mIndent));
         }
         else
         {
            addComment(inTitle + ' '
               + kBar.substring(mIndent + inTitle.length() + 1));
         }
      }
   }
}
