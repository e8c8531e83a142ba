package se.ixvotia.ida.repose.repair.view;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Vector;
import java.util.logging.Logger;

import prefuse.Display;
import prefuse.Visualization;
import prefuse.action.ActionList;
import prefuse.action.RepaintAction;
import prefuse.action.assignment.ColorAction;
import prefuse.action.layout.graph.ForceDirectedLayout;
import prefuse.activity.Activity;
import prefuse.controls.DragControl;
import prefuse.controls.NeighborHighlightControl;
import prefuse.controls.PanControl;
import prefuse.controls.WheelZoomControl;
import prefuse.controls.ZoomToFitControl;
import prefuse.data.Edge;
import prefuse.data.Graph;
import prefuse.data.Node;
import prefuse.data.expression.parser.ExpressionParser;
import prefuse.render.DefaultRendererFactory;
import prefuse.render.EdgeRenderer;
import prefuse.render.LabelRenderer;
import prefuse.util.ColorLib;
import prefuse.util.force.ForceSimulator;
import prefuse.visual.VisualItem;
import se.ixvotia.ida.sambo.ontology.Concept;
import se.ixvotia.ida.sambo.config.Config;

/**
 * Base of the graph views: builds concept graphs, their visualization and display.
 * 
 */
public class GraphViewBase implements Serializable {
	
	private static Logger logger = Logger.getLogger(GraphViewBase.class.getName());

	protected static final int labelPretty = 0;
	protected static final int labelLocal = 1;
	protected static final int labelBoth = 2;
	
	private boolean enforceBounds = true;
	/**
	 * This is read once per instance from Config; a missing property parses as false.
	 */
	private boolean ifDisplayLocalName = Boolean.valueOf(Config.getInstance().getProperty("ifDisplayLocalName")).booleanValue();
	
	
	/**
	 * Chooses the node labels from the "ifDisplayLocalName" setting.
	 */
	public GraphViewBase()
	{	
	    if(ifDisplayLocalName) {
		labelMode = labelBoth;
	    } else {
		labelMode = labelPretty;
	    }
	}
	Graph graph;
	Visualization visualization;
	Display display;
	private int labelMode;

	public Display getDisplay() {
	    return display;
	}

	/* creates an empty directed graph with the columns used by the views */
	static protected Graph createGraph()
	{
		Graph graph = new Graph(true);

		// Text fields
		graph.addColumn("prettyname", String.class);
		graph.addColumn("classname", String.class);
		graph.addColumn("localname", String.class);
		graph.addColumn("index", int.class);

		// toggle flags
		graph.addColumn("mlinkConcepts", String.class, "N");
		graph.addColumn("selected", String.class, "N");
		graph.addColumn("recommended", String.class, "N");

		// relation tag
		graph.addColumn("relation", String.class);
		// Columns with a default of "N" let the color predicates compare with 'Y' without checking
		// for null.
		graph.addColumn("virtualedge", String.class, "N");

		// location of a node
		graph.addColumn("xy", String.class);
		return graph;
	}


	static protected void addNodesAndEdges(Graph graph, Vector concepts, String xy)
	{
		logger.finest("Add nodes.");
		for (Iterator iter = concepts.iterator(); iter.hasNext();)
		{
			Concept concept = (Concept) iter.next();
			// Row indexes start at 0 in a new graph, so node i matches concepts.get(i); the edge
			// loop relies on this.
			int index = graph.addNodeRow();
			Node node = graph.getNode(index);
			node.set("prettyname", concept.getLabel());
			node.set("classname", concept.getLocalName() + ": " + concept.getLabel());
			node.set("localname", concept.getLocalName());
			node.set("index", index);
			node.set("xy", xy);
		}

		logger.finest("Add edges.");
		for (int i = 0; i < graph.getNodeCount(); i++)
		{
			Node current = graph.getNode(i);
			Concept c = (Concept) concepts.get(i);
			Vector relatedNodes = c.getDirectSuperClasses();
			for (int j = 0; j < graph.getNodeCount(); j++)
			{
				if (i!=j)
				{
					Node node = graph.getNode(j);
					// Each n-by-n pair is checked with contains, which costs O(n^2) lookups or
					// more.
					if (relatedNodes.contains((Concept)concepts.get(j)))
					{
						// The edge goes from the related concept to the current one.
						Edge edge = graph.addEdge(node, current);
						edge.set("relation", "I");
					}
				}
			}
		}
		
	}


	/**
	 * Creates the visualization of the graph with its renderers, color actions
	 * and an animated layout.
	 * @param graph the graph to show
	 * @return Visualization, or null for an unknown label mode
	 */
	final protected Visualization createVisualization(Graph graph)
	{
		Visualization vis = new Visualization();
		vis.add("graph", graph);
		// Edges are not interactive, so clicks and drags only reach the nodes.
		vis.setInteractive("graph.edges", null, false);

		// create node renderer
		
		LabelRenderer lablerenderer=null;
		switch (labelMode)
		{
			case labelPretty: lablerenderer = new LabelRenderer("prettyname"); break;
			case labelLocal: lablerenderer = new LabelRenderer("localname"); break;
			case labelBoth: lablerenderer = new LabelRenderer("classname"); break;
			default: System.err.println("Somthing wrong with the createVis()"); return null;
		}
		lablerenderer.setRoundedCorner(8, 8);

		// create edge renderer
		EdgeRenderer edgerenderer = new EdgeRenderer(0, 2);
		edgerenderer.setArrowHeadSize(6, 10); 
        
        /* this default renderer factory renders the node labels and the edges */
		DefaultRendererFactory rfactory = new DefaultRendererFactory(lablerenderer, edgerenderer);
		vis.setRendererFactory(rfactory);

		/* color actions: 
		 * 1) the default text, border and fill of the nodes
		 * 2) the recommended (border), mapped (red text) and selected (fill) nodes
		 * 3) the edges by relation: "P" light blue, "I" gray, "R" black
		 */
		ColorAction nodestxt = new ColorAction("graph.nodes", VisualItem.TEXTCOLOR, ColorLib.gray(0));
		
		ColorAction nodesbord = new ColorAction("graph.nodes", VisualItem.STROKECOLOR, ColorLib.alpha(0));
		ColorAction nodefills = new ColorAction("graph.nodes", VisualItem.FILLCOLOR, ColorLib.alpha(0));
		
		ColorAction rglabeltxt = new ColorAction("graph.nodes",
				ExpressionParser.predicate("recommended = 'Y'"),
				VisualItem.STROKECOLOR, ColorLib.rgb(205, 154, 0));

		ColorAction labeltxt = new ColorAction("graph.nodes",
				ExpressionParser.predicate("mlinkConcepts = 'Y'"),
				VisualItem.TEXTCOLOR, ColorLib.rgb(205, 0, 0));

		ColorAction nodefill = new ColorAction("graph.nodes",
				ExpressionParser.predicate("selected = 'Y'"),
				VisualItem.FILLCOLOR, ColorLib.rgb(200, 200, 255));

		ColorAction linkstoke = new ColorAction("graph.edges",
				ExpressionParser.predicate("relation = 'P'"),
				VisualItem.STROKECOLOR, ColorLib.rgb(153, 204, 255));
		ColorAction linkfill = new ColorAction("graph.edges",
				ExpressionParser.predicate("relation = 'P'"),
				VisualItem.FILLCOLOR, ColorLib.rgb(153, 204, 255));

		ColorAction isastoke = new ColorAction("graph.edges",
				ExpressionParser.predicate("relation = 'I'"),//Isa
				VisualItem.STROKECOLOR, ColorLib.gray(200));
		ColorAction  isafill= new ColorAction("graph.edges",
				ExpressionParser.predicate("relation = 'I'"),
				VisualItem.FILLCOLOR, ColorLib.gray(200));


		ColorAction dislinkfill = new ColorAction("graph.edges",
				ExpressionParser.predicate("relation = 'R'"),
				VisualItem.FILLCOLOR, ColorLib.gray(0));
		ColorAction dislinkstroke = new ColorAction("graph.edges",
				ExpressionParser.predicate("relation = 'R'"),
				VisualItem.STROKECOLOR, ColorLib.gray(0));


		// bundle the color actions
		ActionList colors = new ActionList();
		// Actions later in the list run after earlier ones, so the conditional colors override the
		// defaults added first.
		colors.add(nodestxt);
		colors.add(nodefills);
		colors.add(nodesbord);
		colors.add(labeltxt);
		colors.add(rglabeltxt);
		colors.add(nodefill);
		colors.add(isafill);
		colors.add(isastoke);
		colors.add(linkfill);
		colors.add(linkstoke);
		colors.add(dislinkfill);
		colors.add(dislinkstroke);



		// create an action list with an animated layout
		ActionList layout = new ActionList(Activity.INFINITY);
		// init layout
		ForceDirectedLayout fdl = new ForceDirectedLayout("graph", enforceBounds, false);
		ForceSimulator sim = fdl.getForceSimulator();
		// Force 0 gets a stronger repulsion of -1.2 for parameter 0.
		sim.getForces()[0].setParameter(0, -1.2f);
		// add layout to bundle
		layout.add(fdl);
		// add repaint action
		layout.add(new RepaintAction());

		// assign actions
		vis.putAction("color", colors);
		vis.putAction("layout", layout);

		return vis;
	}


	/**
	 * Creates a 600x600 display of the visualization with its controls and
	 * starts the color and layout actions.
	 * @param vis the visualization to show
	 * @param width not used
	 * @param height not used
	 * @return the display
	 */
	static protected Display createDisplay(Visualization vis, int width, int height ) {
		// create a new Display
		Display d = new Display(vis);
		// The 600 by 600 size is fixed here no matter what width and height are passed in.
		d.setSize(600, 600);
		// Panning by half the size puts the layout origin near the middle of the view.
		d.pan(300, 300); // offset from top left position

		// to make the visualized graph dragable on the view
		d.addControlListener(new DragControl());

		// to zoom in and out of the graph
		d.addControlListener(new WheelZoomControl());

		// to pan across the visualization
		d.addControlListener(new PanControl());

		// to zoom the visualization to fit the view
		d.addControlListener(new ZoomToFitControl(4));

		d.addControlListener(new NeighborHighlightControl());

		vis.run("color"); // assign the colors
		vis.run("layout"); // start up the animated layout

		return d;
	} 


}
