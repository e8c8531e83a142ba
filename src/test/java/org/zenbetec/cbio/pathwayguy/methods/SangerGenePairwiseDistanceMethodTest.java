package org.zenbetec.cbio.pathwayguy.methods;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import junit.framework.TestCase;

import org.zenbetec.cbio.pathwayguy.controller.GraphAnalyzer;
import org.zenbetec.cbio.pathwayguy.io.GeneManiaGraphReader;
import org.zenbetec.cbio.pathwayguy.model.InteractionGraph;

public class SangerGenePairwiseDistanceMethodTest extends TestCase {

    public void testDistancesFromTheCensusGenesOfTheGraph() throws Exception {
        // TP53 and KRAS are census genes, joined through A and B; C - D is apart
        InteractionGraph graph = new GeneManiaGraphReader().convertFromStream(
                new ByteArrayInputStream("TP53\tA\nA\tB\nB\tKRAS\nC\tD\n".getBytes("UTF-8")));
        File out = Files.createTempDirectory("sanger").toFile();
        GraphAnalyzer analyzer = new GraphAnalyzer(graph, new SangerGenePairwiseDistanceMethod());
        analyzer.setOutputDir(out.getPath());
        assertTrue(analyzer.call());

        List<String> distances = Files.readAllLines(
                new File(out, "SangerGenePairwiseDistanceMethod/pairwise_distances.tsv").toPath());
        assertEquals("source\ttarget\tdistance", distances.get(0));
        // each census gene with each other gene, unreachable ones at 0; no pair of two census genes
        assertEquals(new HashSet<String>(Arrays.asList("TP53\tA\t1", "TP53\tB\t2", "TP53\tC\t0", "TP53\tD\t0",
                "KRAS\tA\t2", "KRAS\tB\t1", "KRAS\tC\t0", "KRAS\tD\t0")),
                new HashSet<String>(distances.subList(1, distances.size())));
    }
}
