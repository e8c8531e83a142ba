/*
 * Parses delimiter-separated node pairs, one per line, into an InteractionGraph. Each name passes
 * through the gene ID converter before it is added, and only the first edge for each unordered
 * pair is kept.
 */
package org.zenbetec.cbio.pathwayguy.io;

import java.io.InputStream;
import java.text.ParseException;
import java.util.Scanner;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.zenbetec.cbio.pathwayguy.controller.AbstractGeneIDConverter;
import org.zenbetec.cbio.pathwayguy.controller.IdentityGeneIDConverter;
import org.zenbetec.cbio.pathwayguy.model.InteractionGraph;

public class GeneManiaGraphReader extends AbstractGraphReader {

    private static final Log log = LogFactory.getLog(GeneManiaGraphReader.class);

    public GeneManiaGraphReader() {
        this(new IdentityGeneIDConverter());
    }

    public GeneManiaGraphReader(AbstractGeneIDConverter geneIDConverter) {
        super(geneIDConverter);
        setDeliminator("\t");
    }

    @Override
    public InteractionGraph convertFromStream(InputStream stream) throws ParseException {
        Scanner scanner = new Scanner(stream);
        //parse and construct the graph
        InteractionGraph graph = new InteractionGraph();
        Integer lineCount = 0;
        while (scanner.hasNextLine()) {
            String line = scanner.nextLine();
            lineCount++;
            // Skipped lines are still counted, so ParseException offsets are 1-based file line
            // numbers. A line holding only spaces is not skipped, and because it has no tab it
            // fails the two-field check.
            if (line.startsWith("#") || line.length() == 0) {
                //found a comment, or an empty line
                continue;
            }
            String[] tokens = line.split(getDeliminator());
            if (tokens.length < 2) {
                throw new ParseException("Couldn't parse the graph file. There should be at least two fields in the input file!", lineCount);
            }
            // Columns after the second are ignored, and conversion happens before naming, so edges
            // are keyed by converted names.
            String node1 = getGeneIDConverter().convert(tokens[0].trim());
            String node2 = getGeneIDConverter().convert(tokens[1].trim());
            graph.addVertex(node1);
            graph.addVertex(node2);
            String edge = inferEdgeName(node1, node2);
            // Because inferEdgeName ignores order, a line 'A<tab>B' after 'B<tab>A' is logged as
            // redundant rather than added.
            if (!graph.containsEdge(edge)) {
                graph.addEdge(edge, node1, node2);
            } else {
                log.debug("Skipping the redundant edge: " + edge + " at line " + lineCount);
            }
        }

        log.debug("Successfully parsed the graph: " + graph.getVertexCount() + " nodes and " + graph.getEdgeCount() + " edges.");
        return graph;
    }
}
