/*
 * Lists each vertex with its neighbor count as tab-separated text and reports the mean over all
 * vertices as the summary.
 */
package org.zenbetec.cbio.pathwayguy.methods;

import org.zenbetec.cbio.pathwayguy.model.InteractionGraph;

/**
 * Calculates the degree of each node, and the average degree for the whole
 * interaction graph.
 */
public class DegreeCalculatorMethod extends AbstractAnalysisMethod{

    @Override
    public AnalysisResult call() throws Exception {
        InteractionGraph graph = getGraph();
        AnalysisResult result = new AnalysisResult();
        StringBuilder output = new StringBuilder();
        output.append("Node\tDegree\n");

        int count = 0;
        double sum = 0;
        for (String node : graph.getVertices()) {
            output.append(node).append("\t");
            int neighborCount = graph.getNeighborCount(node);
            output.append(neighborCount).append("\n");
            count ++;
            sum += neighborCount;
        }
        // The table is passed as text, not as a file path, so GraphAnalyzer prints it directly.
        result.addOutput("degrees.tsv", output.toString());
        //set summary and return
        double averageDegree = (sum / count);
        // For an empty graph count stays 0, so the summary is NaN.
        result.setSummary(averageDegree + "");
        return result;
    }
}
