package org.selmeria.xschema._1;

import gov.nih.nlm.ncbi.jats1.Italic;
import gov.nih.nlm.ncbi.jats1.P;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;

import junit.framework.TestCase;

import org.w3c.dom.Element;

public class JournalArticleTest extends TestCase {

    /**
     * The spaces around publication_type are meant to be there. The abstract is in the JATS
     * namespace.
     */
    private static final String DOC = "<journal_article xmlns=\"http://www.selmeria.org/xschema/1.1\""
            + " xmlns:jats=\"http://www.ncbi.nlm.nih.gov/JATS1\" publication_type=\" full_text \" language=\"en\">"
            + "<titles><title>A study</title></titles>"
            + "<contributors><person_name sequence=\"first\"><surname>Lee</surname></person_name></contributors>"
            + "<jats:abstract><jats:p>Some <jats:italic>new</jats:italic> text.</jats:p></jats:abstract>"
            + "<publication_date media_type=\"print\"><year>2014</year></publication_date>"
            + "<doi_data><doi>10.1000/xyz</doi></doi_data>"
            + "</journal_article>";

    public void testArticleReadsAndWritesBack() throws Exception {
        // P and Assertion are named so the context knows the JATS paragraph and the assertion
        // root.
        JAXBContext context = JAXBContext.newInstance(JournalArticle.class, P.class, Assertion.class);
        JournalArticle article = (JournalArticle) context.createUnmarshaller().unmarshal(new StringReader(DOC));
        check(article);

        StringWriter out = new StringWriter();
        // After writing and reading back, the same checks must hold, so a round trip loses
        // nothing.
        context.createMarshaller().marshal(article, out);
        check((JournalArticle) context.createUnmarshaller().unmarshal(new StringReader(out.toString())));

        Assertion assertion = (Assertion) context.createUnmarshaller().unmarshal(new StringReader(
                "<assertion xmlns=\"http://www.selmeria.org/xschema/1.1\" name=\"x\">a <b>bold</b> word</assertion>"));
        // Mixed content: item 0 is the text "a ", and item 1 is the b element as a JAXBElement
        // whose value is its text.
        JAXBElement bold = (JAXBElement) assertion.getContent().get(1);
        assertEquals(new QName("http://www.selmeria.org/xschema/1.1", "b"), bold.getName());
        assertEquals("bold", bold.getValue());
    }

    private void check(JournalArticle article) {
        // The spaces around " full_text " do not survive reading.
        assertEquals("full_text", article.getPublicationType());
        // Titles, contributors and DOI data are kept as DOM elements.
        assertEquals("A study", ((Element) article.getTitles().get(0).getContent().get(0)).getTextContent());
        assertEquals("first", ((Element) article.getContributors().getContent().get(0)).getAttribute("sequence"));
        P paragraph = (P) article.getAbstracts().get(0).getContent().get(0);
        assertEquals("Some ", paragraph.getContent().get(0));
        assertEquals("new", ((Italic) paragraph.getContent().get(1)).getContent().get(0));
        PublicationDate date = article.getPublicationDates().get(0);
        // media_type is not a mapped property. It lands among the other attributes under an
        // unqualified name.
        assertEquals("print", date.getOtherAttributes().get(new QName("media_type")));
        assertEquals("10.1000/xyz", ((Element) article.getDoiData().getContent().get(0)).getTextContent());
    }
}
