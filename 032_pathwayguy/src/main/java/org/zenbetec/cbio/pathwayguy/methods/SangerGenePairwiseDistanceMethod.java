/*
 * Builds the vertex pairs for the pairwise distance analysis. Each cancer gene from the Sanger
 * list on the classpath that appears in the graph is paired with every graph vertex not on that
 * list. The pairs are rebuilt on each setGraph call, so getPairsIterator and getTotalNumberPairs
 * reflect the graph set last, and both see an empty list if the gene file cannot be read.
 */
package org.zenbetec.cbio.pathwayguy.methods;

import edu.uci.ics.jung.graph.util.Pair;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.zenbetec.cbio.pathwayguy.io.SangerCancerGeneReader;
import org.zenbetec.cbio.pathwayguy.model.InteractionGraph;

public class SangerGenePairwiseDistanceMethod extends AbstractPairwiseDistanceMethod {
    private List<Pair<String>> pairs = new ArrayList<Pair<String>>();

    public SangerGenePairwiseDistanceMethod() throws IOException {
        // Passes on the inherited maxDistance value, since this class declares none of its own.
        this(maxDistance);
    }

    public SangerGenePairwiseDistanceMethod(Integer maxDistance) throws IOException {
        super(maxDistance);
    }

    @Override
    public Iterator<Pair<String>> getPairsIterator() {
        return pairs.iterator();
    }
    
    @Override
    public double getTotalNumberPairs() {
        // Zero when the gene list could not be read or when no listed cancer gene is in the graph.
        return pairs.size();
    }

    @SuppressWarnings("unchecked")
	@Override
	public void setGraph(InteractionGraph graph) {
		super.setGraph(graph);
		
		//	reset pairs
		pairs.clear();
        //	read in the sanger gene list
        SangerCancerGeneReader sangerCancerGeneReader = SangerCancerGeneReader.getInstance();
        List<String> cancerGenes = null;
        try {
			cancerGenes = sangerCancerGeneReader.readListFromClassPath();
		} catch (IOException e) {
			log.error("Could not read the internal Sanger Gene file!");
			// Returns after the clear above, so the pair list stays empty for this graph.
			return;
		}
        if(log.isDebugEnabled()) {
        	//	check which of the cancer genes could not be mapped to the graph
			Set<String> intersectionList = new HashSet<String>(cancerGenes);
			// Removing the network's vertices leaves only the listed genes that are absent from
			// it.
			intersectionList.removeAll(graph.getVertices());
			log.debug(intersectionList.size() + " of the cancer genes could not be mapped to the network: ");
			log.debug("\t" + intersectionList);
        }
		//	pair each cancer gene in the graph with every
		//	non-cancer vertex of the graph
		List<String> vertices = new ArrayList<String>(graph.getVertices());
		// Removing the cancer genes means no pair joins two of them. For example, graph {A,B,C}
		// with list {A,D} skips D and yields (A,B) and (A,C).
		vertices.removeAll(cancerGenes);
		for (String cancerGene : cancerGenes) {
			if(!graph.containsVertex(cancerGene))
				continue;
			for (String aVertex : vertices) {
				pairs.add(new Pair<String>(cancerGene, aVertex));
			}
		}
	}
}
