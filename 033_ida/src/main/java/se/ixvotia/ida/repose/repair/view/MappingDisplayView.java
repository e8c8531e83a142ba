package se.ixvotia.ida.repose.repair.view;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Vector;
import java.util.logging.Logger;

import javax.swing.JFrame;

import prefuse.Display;
import prefuse.data.Graph;
import prefuse.data.Tuple;
import prefuse.data.expression.parser.ExpressionParser;
import se.ixvotia.ida.repose.repair.MissingLink;

/**
 * Graph view of one side of a missing link, in which a concept can be selected.
 * 
 */
public class MappingDisplayView extends GraphViewBase implements Serializable
{
	private static Logger logger2 = Logger.getLogger(MappingDisplayView.class.getName());

	JFrame frame = null;
	private boolean sourceSide;

	private MissingLink session;
	protected String selectedName = "";

	public final void disposeFrame()
	{
		if (frame != null) frame.dispose();
	}

	public final String getSelectedName()
	{
		return selectedName;
	}

	/**
	 * Marks the node of this view's side of "x -> y" as recommended.
	 *
	 * @param name
	 *           the relation in the form "x -> y".
	 */
	public final void highlightRecommended(String name)
	{
		String str = name;
		if (sourceSide)
		{
			str = name.split("->")[0].trim();
		}
		else
		{
			str = name.split("->")[1].trim();
		}
		
		
		
		// Only one node per view stays recommended.
		Iterator iter = graph.getNodes().tuples(ExpressionParser.predicate("recommended = 'Y'"));
		while (iter.hasNext())
		{
			Tuple t = (Tuple) iter.next();
			t.set("recommended", "N");
		}
		
                iter = graph.getNodes().tuples(ExpressionParser.predicate("localname = '" + str + "'"));
	        // This throws if no node has that local name.
	        Tuple n = (Tuple) iter.next();
		n.set("recommended", "Y");

		visualization.run("color");
		visualization.run("color");
	}

	/**
	 * Loads the concepts of this view's side of the missing link into a new
	 * graph and drops the old visualization and display.
	 *
	 * @param ms
	 *           the missing link.
	 */
	public final void loadSession(MissingLink ms)
	{
		session = ms;
		// The old display is dropped, and getDisplay builds a new one on its next call.
		graph = createGraph();

		if (sourceSide) 
		{
			addConcepts(graph, session.getSubSets(), session.getSource().getLocalName(), "X");
		}
		else
		{
			addConcepts(graph, session.getSupSets(), session.getTarget().getLocalName(), "Y");
		}

		if (visualization != null)
		{
			visualization.cancel("layout");
			visualization.reset();
		}
		if (display != null)
		{
			display.reset();
		}
		visualization = null;
		display = null;
	}

	/* get the display of the graph, created on first use once the session is ready. The selection control is added here.*/
	@Override
	public final Display getDisplay()
	{
		// The display is built lazily, and only once the session reports it is ready; until then
		// null is returned.
		if(display == null && session != null && session.isReady()){
		logger2.finest("create the display");
		visualization = super.createVisualization(graph);
		display = GraphViewBase.createDisplay(visualization, 600, 600);
		display.addControlListener(new SelectionControl(this));
		}
		return display;
	}

	public final void clearViews()
	{
		if (graph != null)
		{
			graph.removeAllSets();
		}
		if (visualization != null)
		{
			visualization.cancel("layout");
			visualization.reset();
		}
		if (display != null)
		{
			display.reset();
		}
		graph = null;
		visualization = null;
		display = null;
	}

	public final void setSourceSide(boolean sourceSide)
	{
		this.sourceSide = sourceSide;
	}

	private void addConcepts(Graph graph, Vector concepts, String center, String xy)
	{
		addNodesAndEdges(graph, concepts, xy);
		// The center concept has to be among the concepts, or next() throws.
		Tuple n = (Tuple) graph.getNodes().tuples(ExpressionParser.predicate("localname = '" + center + "'")).next();
		n.set("mlinkConcepts", "Y");
	}

}
