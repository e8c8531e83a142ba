/*
 * Writes the shortest-path distance between each node pair supplied by a subclass to a temporary
 * tab-separated file and reports the mean of the reachable distances. Subclasses choose the pairs
 * and their count, and call runs Dijkstra on the current graph with the shared maximum distance.
 */
package org.zenbetec.cbio.pathwayguy.methods;

import edu.uci.ics.jung.algorithms.shortestpath.DijkstraDistance;
import edu.uci.ics.jung.graph.util.Pair;

import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Iterator;

import org.zenbetec.cbio.pathwayguy.model.InteractionGraph;

public abstract class AbstractPairwiseDistanceMethod extends AbstractAnalysisMethod {

    /**
     * This is static, so a value set through any constructor or setMaxDistance applies to every
     * instance.
     */
    protected static Integer maxDistance = 16;

    public AbstractPairwiseDistanceMethod() {

    }

    public AbstractPairwiseDistanceMethod(Integer maxDistance) {
        AbstractPairwiseDistanceMethod.maxDistance = maxDistance;
    }

    @Override
    public AnalysisResult call() throws Exception {
        InteractionGraph graph = getGraph();
        File file = requestTempFile();
        log.trace("Requested a temporary file: " + file.getAbsolutePath());
        PrintStream ps = new PrintStream(file);
        ps.println("source\ttarget\tdistance");
        // Passing true asks JUNG to cache computed distances.
        DijkstraDistance<String, String> dijkstraDistance = new DijkstraDistance<String, String>(graph, true);
        dijkstraDistance.setMaxDistance(getMaxDistance());

        Iterator<Pair<String>> pairsIterator = getPairsIterator();
        Double fullCount = getTotalNumberPairs();
        // getTotalNumberPairs must match the iterator's pair count for the percentages to reach
        // 100, and progress is logged every 5 percent.
        initProgress(fullCount, 5);
        int count = 0;
        double sumDistance = 0;
        while (pairsIterator.hasNext()) {
            Pair<String> pair = pairsIterator.next();
            String node1 = pair.getFirst();
            String node2 = pair.getSecond();
            if (node1.equals(node2)) {
                continue;
            }
            Number distance = dijkstraDistance.getDistance(node1, node2);
            ps.print(node1 + "\t" + node2 + "\t");
            // Null means no path within the maximum distance; it is written as 0 and left out of
            // the average.
            if (distance == null) {
                ps.print("0");
            } else {
                ps.print(distance.intValue());
                count++;
                sumDistance += distance.doubleValue();
            }
            ps.print("\n");
            increaseProgress();
        }
        ps.close();
        AnalysisResult result = new AnalysisResult();
        result.getOutputMap().put("pairwise_distances.tsv", AnalysisResult.convertFileToIdentifier(file));
        // If no pair is reachable, count is 0 and the summary is NaN.
        result.setSummary((sumDistance / count) + "");
        return result;

    }

    public abstract  Iterator<Pair<String>> getPairsIterator() throws IOException;
    public abstract double getTotalNumberPairs();

    public Integer getMaxDistance() {
        return maxDistance;
    }

    public void setMaxDistance(Integer maxDistance) {
        AbstractPairwiseDistanceMethod.maxDistance = maxDistance;
    }
}
