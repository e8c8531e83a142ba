package org.zenbetec.cbio.pathwayguy.methods;

import gov.nih.nlm.ncbi.eutils.standin.EUtilsStandIn;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import junit.framework.TestCase;

import org.zenbetec.cbio.pathwayguy.controller.GraphAnalyzer;
import org.zenbetec.cbio.pathwayguy.io.GeneManiaGraphReader;
import org.zenbetec.cbio.pathwayguy.model.InteractionGraph;
import org.zenbetec.cbio.pathwayguy.util.PubMedArticleSearcher;

public class PubMedArticleCountMethodTest extends TestCase {

    private EUtilsStandIn standIn;

    protected void setUp() throws Exception {
        standIn = new EUtilsStandIn(new File(getClass().getResource("/eutils").toURI()), 0);
        System.setProperty(PubMedArticleSearcher.WSDL_PROPERTY, standIn.getEUtilsWsdl().toString());
    }

    protected void tearDown() {
        System.clearProperty(PubMedArticleSearcher.WSDL_PROPERTY);
        standIn.stop();
    }

    public void testArticleCountsOfATwoGeneGraph() throws Exception {
        InteractionGraph graph = new GeneManiaGraphReader().convertFromStream(
                new ByteArrayInputStream("BRCA1\tTP53\n".getBytes("UTF-8")));
        File out = Files.createTempDirectory("counts").toFile();
        // Two methods in one run. The output of each must be written.
        GraphAnalyzer analyzer = new GraphAnalyzer(graph, new DegreeCalculatorMethod(), new PubMedArticleCountMethod());
        analyzer.setOutputDir(out.getPath());
        assertTrue(analyzer.call());

        List<String> counts = Files.readAllLines(new File(out, "PubMedArticleCountMethod/no_of_articles.tsv").toPath());
        assertEquals("Name\tNoPubMedArticles", counts.get(0));
        assertTrue(counts.contains("BRCA1\t1"));
        assertTrue(counts.contains("TP53\t2"));
        assertTrue(new File(out, "DegreeCalculatorMethod/degrees.tsv").exists());
    }
}
