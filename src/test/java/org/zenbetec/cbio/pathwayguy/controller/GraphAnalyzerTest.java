package org.zenbetec.cbio.pathwayguy.controller;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import junit.framework.TestCase;

import org.zenbetec.cbio.pathwayguy.io.GeneManiaGraphReader;
import org.zenbetec.cbio.pathwayguy.methods.AllPairwiseDistanceMethod;
import org.zenbetec.cbio.pathwayguy.methods.DegreeCalculatorMethod;
import org.zenbetec.cbio.pathwayguy.model.InteractionGraph;

public class GraphAnalyzerTest extends TestCase {

    public void testDegreesAndDistancesOfAPath() throws Exception {
        // A - B - C, and B - A again the other way round (one edge)
        String edges = "# a path\nA\tB\nB\tC\nB\tA\n";
        InteractionGraph graph = new GeneManiaGraphReader().convertFromStream(new ByteArrayInputStream(edges.getBytes("UTF-8")));
        assertEquals(2, graph.getEdgeCount());

        File out = Files.createTempDirectory("graph").toFile();
        GraphAnalyzer analyzer = new GraphAnalyzer(graph, new DegreeCalculatorMethod(), new AllPairwiseDistanceMethod());
        analyzer.setOutputDir(out.getPath());
        // Each method writes into a folder named after its class.
        assertTrue(analyzer.call());

        List<String> degrees = Files.readAllLines(new File(out, "DegreeCalculatorMethod/degrees.tsv").toPath());
        assertEquals("Node\tDegree", degrees.get(0));
        // B has the neighbours A and C.
        assertTrue(degrees.contains("B\t2"));
        assertTrue(degrees.contains("A\t1"));
        assertTrue(degrees.contains("C\t1"));

        List<String> distances = Files.readAllLines(new File(out, "AllPairwiseDistanceMethod/pairwise_distances.tsv").toPath());
        assertEquals("source\ttarget\tdistance", distances.get(0));
        // The order inside a pair is not fixed, so either direction is accepted.
        assertTrue(distances.contains("A\tC\t2") || distances.contains("C\tA\t2"));
        assertTrue(distances.contains("A\tB\t1") || distances.contains("B\tA\t1"));
    }
}
