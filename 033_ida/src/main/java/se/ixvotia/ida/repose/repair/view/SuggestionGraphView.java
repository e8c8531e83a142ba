package se.ixvotia.ida.repose.repair.view;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Vector;

import prefuse.data.Edge;
import prefuse.data.Node;
import prefuse.data.Tuple;
import prefuse.data.expression.parser.ExpressionParser;
import se.ixvotia.ida.repose.repair.MissingLink;
import se.ixvotia.ida.sambo.ontology.Concept;
import se.ixvotia.ida.sambo.ontology.Ontology;

/**
 * Graph view of an ontology that shows the mapped concepts and added relations.
 * 
 */
public final class SuggestionGraphView extends GraphViewBase implements Serializable
{
	private MissingLink session;
	
	private boolean disabled = false;
	
	public SuggestionGraphView(boolean flow) {
		// When flow is false every public method returns at once, and no graph is built.
		disabled = !flow;
	}
	
	/**
	 * Marks the two concepts of the missing link in the graph and reruns the
	 * color and layout actions.
	 *
	 * @param sess the missing link.
	 */
	final public void highlightMappedConcepts(MissingLink sess)
	{	
		// The link is stored even while disabled.
		session = sess;
		if (disabled) return;
			
		clearMlinkMarks();
		
		if (session != null)
		{
			String x, y;
			x = session.getSource().getLocalName();
			y = session.getTarget().getLocalName();
	
			// The name goes straight into the predicate, so a quote in it breaks the expression;
			// next() on an empty result throws instead of returning null.
			Tuple n = (Tuple) graph.getNodes().tuples(ExpressionParser.predicate("localname = '" + x + "'")).next();
			if (n != null)
			{
				n.set("mlinkConcepts", "Y");
			}
			n = (Tuple) graph.getNodes().tuples(ExpressionParser.predicate("localname = '" + y + "'")).next();
			if (n != null)
			{
				n.set("mlinkConcepts", "Y");
			}
		}
		
		visualization.run("color");
		visualization.run("layout");
	}
	
	/**
	 * load the origin ontology into the graph
	 * 
	 * @param source
	 *           the ontology to show
	 */
	@SuppressWarnings("unchecked")
	public final void loadOntology(Ontology source)
	{
		if (disabled) return; 
		graph = createGraph();
		 			    
		Vector concepts = new Vector();
		for (Iterator it = source.getAllNodes().iterator(); it.hasNext(); )
		{
			concepts.add(((Concept) it.next()));
		}
			
		// Passing "" as xy means these nodes carry no side tag.
		addNodesAndEdges(graph, concepts, "");
		
		visualization = super.createVisualization(graph);
		display = GraphViewBase.createDisplay(visualization, 600, 600);
		
	}

	/**
	 * add edge to repose
	 * @param name the relation in the form "x -> y"
	 */
	public final void addRelationEdge(String name)
	{
		if (disabled) return;
		/* clear all the information of the mapped concept first*/
		clearMlinkMarks();
		
		// x is the part before "->" and y the part after; a name without "->" throws on index 1.
		String x = name.split("->")[0].trim();
		String y = name.split("->")[1].trim();
		
		Iterator iter = graph.getNodes().tuples(ExpressionParser.predicate("localname = '" + y + "'"));
		Tuple n = (Tuple) iter.next();
		int idx1 = n.getInt("index");

		iter = graph.getNodes().tuples(ExpressionParser.predicate("localname = '" + x + "'"));
		n = (Tuple) iter.next();
		int idx2 = n.getInt("index");
		Node node1 = graph.getNode(idx1);
		Node node2 = graph.getNode(idx2);

		// The edge runs from y to x, the same direction as the is-a edges, which go from the
		// related concept to the concept.
		Edge edge = graph.addEdge(node1, node2);
		edge.set("relation", "R");
		

		visualization.run("color");
		visualization.run("layout");

	}
	
	
	private void clearMlinkMarks()
	{
		Iterator iter = graph.getNodes().tuples(ExpressionParser.predicate("mlinkConcepts = 'Y'"));
		while (iter.hasNext())
		{
			Tuple tuple = (Tuple) iter.next();
			tuple.set("mlinkConcepts", "N");
		}
	}
	
}
