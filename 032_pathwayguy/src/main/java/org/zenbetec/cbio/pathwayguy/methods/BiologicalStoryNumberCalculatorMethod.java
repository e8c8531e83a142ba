package org.zenbetec.cbio.pathwayguy.methods;

import edu.uci.ics.jung.algorithms.shortestpath.BFSDistanceLabeler;

import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.zenbetec.cbio.pathwayguy.model.InteractionGraph;

/**
 *
 * The BioStoryNumberCalculator class calculates the Biological Story Number
 * for each gene in the gene list and the average biological story number for
 * the full list, for the given input graph.
 * 
 */
public class BiologicalStoryNumberCalculatorMethod extends AbstractAnalysisMethod {

    // the list of genes whose biological story number needs to be calculated
    private List<String> geneList;

    /**
     * With an empty list, no per-gene rows are written and the summary stays Double.MAX_VALUE.
     */
    public BiologicalStoryNumberCalculatorMethod() {
        this(new ArrayList<String>());
    }

    public BiologicalStoryNumberCalculatorMethod(List<String> geneList) {
        this.geneList = geneList;
    }

    @Override
    public AnalysisResult call() throws Exception {
        //main
        InteractionGraph graph = getGraph();
        AnalysisResult result = new AnalysisResult();
        //No need for progress here, less than <= |gene set| iterations with longest BFS

        //averages of all genes
        File allAvgFile = requestTempFile();
        PrintStream allAveragesPrint = new PrintStream (allAvgFile);
        allAveragesPrint.println("Gene\tAvgBioNum\tNoOfLinkableNodes");

        // Genes absent from the graph are skipped, with no row or file written for them.
        for (String gene : geneList) {
            if (!graph.containsVertex(gene)) {
                log.debug("Skipping gene: " + gene);
                continue;
            }
            BFSDistanceLabeler<String, String> bfsDistanceLabeler = new BFSDistanceLabeler<String, String>();
            // Labels each node's hop distance from this gene.
            bfsDistanceLabeler.labelDistances(graph, gene);
            calculateBiologicalStoryNumber(result, allAveragesPrint, gene, bfsDistanceLabeler);
        }

        //For the whole set
        double allAvg = Double.MAX_VALUE;
        if (!geneList.isEmpty()) {
            BFSDistanceLabeler<String, String> bfsDistanceLabeler = new BFSDistanceLabeler<String, String>();
            // The set removes duplicates. Labeling from all genes at once gives each node its
            // distance to the nearest gene in the list.
            Set<String> geneSet = new HashSet<String>(geneList);
            // Unlike the per-gene loop, genes missing from the graph are not filtered out here.
            bfsDistanceLabeler.labelDistances(graph, geneSet);
            // The combined row is written under the name "gene_list". This also names its output
            // file gene_list.tsv.
            allAvg = calculateBiologicalStoryNumber(result, allAveragesPrint, "gene_list", bfsDistanceLabeler);
        }

        allAveragesPrint.close();
        //add the final outputs
        result.addOutput("all_averages.tsv", AnalysisResult.convertFileToIdentifier(allAvgFile));
        //set summary and return
        result.setSummary(allAvg + "");
        return result;
    }

    /**
     * Writes the distance histogram for one source to its own temp file and a summary row to
     * allAveragesPrint. Returns the mean hop distance over reachable nodes.
     */
    private double calculateBiologicalStoryNumber(AnalysisResult result, PrintStream allAveragesPrint, String gene, BFSDistanceLabeler<String, String> bfsDistanceLabeler) throws IOException {
        Map<String, Number> distanceMap = bfsDistanceLabeler.getDistanceDecorator();
        Map<Number, Integer> distanceHistogram = convertDistanceMapToHistogram(distanceMap);
        //calculate average
        double weightedSum = 0;
        int countSum = 0;
        //make a temp file
        File file = requestTempFile();
        PrintStream ps = new PrintStream(file);
        ps.println("Distance\tNumber of Nodes");
        for (Number distance : distanceHistogram.keySet()) {
            // Distance 0 marks the source itself, so it is left out of both the sum and the count.
            if (distance.intValue() < 1) {
                //do not count distance 0 at all
                continue;
            }
            Integer count = distanceHistogram.get(distance);
            ps.println(distance + "\t" + count);
            weightedSum += (distance.intValue() * count);
            //count only for non-zero entries
            countSum += count;
        }
        ps.close();
        // Example: 2 nodes at distance 1 and 1 node at 3 give (2+3)/3 ≈ 1.67. Reaching no nodes
        // gives MAX_VALUE instead of dividing by zero.
        double avg = (countSum == 0) ? Double.MAX_VALUE : (weightedSum / countSum );

        log.trace(gene + " average: " + avg + ", number of linkable nodes: " + countSum);
        allAveragesPrint.println(gene + "\t" + avg + "\t" + countSum);
        // A gene named the same as another key, such as "gene_list", would overwrite that output.
        result.addOutput(gene + ".tsv", AnalysisResult.convertFileToIdentifier(file));
        return avg;
    }

    /**
     * Converts the distance map resulted from the BFS distance labeler to a histogram
     * of distances. The distance labeler decorates a map as node -> distance. We convert
     * it to distance -> number of nodes.
     * @param distanceMap map of distances
     * @return map of distance to number of nodes
     */
    private Map<Number, Integer> convertDistanceMapToHistogram(Map<String, Number> distanceMap) {
        // Unreachable nodes are not in the decorator map, so only reachable nodes are counted.
        Map<Number, Integer> distanceHistogram = new HashMap<Number, Integer> ();
        for (String node : distanceMap.keySet()) {
            Number distance = distanceMap.get(node);
            Integer count = distanceHistogram.get(distance);
            if (count == null) {
                count = 0;
                distanceHistogram.put(distance, count);
            }
            distanceHistogram.put(distance, ++count);
        }
        return distanceHistogram;
    }

    public List<String> getGeneList() {
        return geneList;
    }

    public void setGeneList(List<String> geneList) {
        this.geneList = geneList;
    }
}
