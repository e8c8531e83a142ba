package gov.nih.nlm.util.xml;

import java.io.File;
import java.nio.file.Files;

import junit.framework.TestCase;

public class XMLUtilTest extends TestCase {

  public void testPrettyXMLRewritesTheDocumentKeepingItsText() throws Exception {
    File dir = Files.createTempDirectory("xml").toFile();
    File in = new File(dir, "in.xml");
    File out = new File(dir, "out.xml");
    Files.write(in.toPath(), "<root><a x=\"1\"><b>two  spaces</b></a><c/></root>".getBytes("UTF-8"));

    XMLUtil.main(new String[] {"prettyXML", in.getPath(), out.getPath()});

    String xml = new String(Files.readAllBytes(out.toPath()), "UTF-8");
    // The declaration names UTF-8, the encoding the file is read back with.
    assertTrue(xml, xml.startsWith("<?xml version=\"1.0\" encoding=\"UTF-8\"?>"));
    // Content is rewritten as is, with the doubled space inside the text kept.
    assertTrue(xml, xml.contains("<a x=\"1\"><b>two  spaces</b></a>"));
  }
}
