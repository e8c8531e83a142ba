package gov.nih.nlm.uncommon.xml;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilderFactory;

import junit.framework.TestCase;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
 * XML written by SimpleXMLWriter and read back by a parser.
 */
public class SimpleXMLWriterTest extends TestCase {

  /** A character outside the BMP is written as one reference to its code point. */
  public void testCharacterOutsideBMP() throws Exception {
    String theText = "smile \uD83D\uDE00 here";
    StringWriter theWriter = new StringWriter();
    SimpleXMLWriter theXMLWriter = new SimpleXMLWriter(theWriter);
    theXMLWriter.startElement("note").addText(theText).endElement("note");
    theXMLWriter.flush();
    Document theDocument = DocumentBuilderFactory.newInstance().newDocumentBuilder()
        .parse(new InputSource(new StringReader(theWriter.toString())));
    assertEquals(theText, theDocument.getDocumentElement().getTextContent());
  }

  /** A comment holding "--" is written so that the document still parses, by both writers. */
  public void testCommentWithDoubleHyphen() throws Exception {
    StringWriter theSimple = new StringWriter();
    new SimpleXMLWriter(theSimple).addComment("a -- b").startElement("note").endElement("note")
        .flush();
    StringWriter theEasy = new StringWriter();
    new EasyXMLWriter(theEasy).c("a -- b").s("note").z().flush();
    for (String theXML : new String[] {theSimple.toString(), theEasy.toString()}) {
      Document theDocument = DocumentBuilderFactory.newInstance().newDocumentBuilder()
          .parse(new InputSource(new StringReader(theXML)));
      assertEquals(" a - - b ", theDocument.getFirstChild().getNodeValue());
    }
  }
}
