/*
 * Supplies every unordered pair of distinct graph vertices to the pairwise distance computation,
 * along with the matching pair count.
 */
package org.zenbetec.cbio.pathwayguy.methods;

import edu.uci.ics.jung.graph.util.Pair;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.zenbetec.cbio.pathwayguy.model.InteractionGraph;

public class AllPairwiseDistanceMethod extends AbstractPairwiseDistanceMethod {

    private static Log log = LogFactory.getLog(AllPairwiseDistanceMethod.class);
    public AllPairwiseDistanceMethod() {
        // Passes the current shared maximum, leaving it unchanged.
        super(AbstractPairwiseDistanceMethod.maxDistance);
    }

    public AllPairwiseDistanceMethod(Integer maxDistance) {
        super(maxDistance);
    }


    public void setGraph(InteractionGraph graph) {
        super.setGraph(graph);
    }

    public Iterator<Pair<String>> getPairsIterator() {
        // The vertices are copied once, so the iterator sees the graph as it was when this method
        // was called.
        final List<String> vertices = new ArrayList<String>(getGraph().getVertices());
        // walks the lower triangle: every (i, j) with j < i
        return new Iterator<Pair<String>>() {

            private int i = 1;
            private int j = 0;

            public boolean hasNext() {
                return i < vertices.size();
            }


            // With vertices [a, b, c], calls yield (b,a), (c,a), (c,b). After (c,b), i becomes 3
            // and hasNext is false, giving 3 = N(N-1)/2 pairs. With fewer than two vertices
            // nothing is yielded.
            public Pair<String> next() {
                Pair<String> pair = new Pair<String>(vertices.get(i), vertices.get(j));
                j++;
                if (i == j) {
                    j = 0;
                    i++;
                }
                return pair;
            }

            public void remove() {
                throw new UnsupportedOperationException();
            }
        };
    }

    public double getTotalNumberPairs() {
        double N = getGraph().getVertexCount();
        return  (N * (N-1.0) / 2);
    }
}
