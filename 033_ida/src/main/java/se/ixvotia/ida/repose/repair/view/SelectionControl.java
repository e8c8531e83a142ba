package se.ixvotia.ida.repose.repair.view;

import java.awt.event.MouseEvent;
import java.util.Iterator;

import javax.swing.SwingUtilities;

import prefuse.controls.ControlAdapter;
import prefuse.data.Tuple;
import prefuse.data.expression.parser.ExpressionParser;
import prefuse.visual.VisualItem;

/**
 * Selects a node on a left click and opens the display in a frame on a double click.
 * 
 */
final class SelectionControl extends ControlAdapter {
	
	boolean frameOpen = false;
	final MappingDisplayView owner;

	/**
	 * Creates the control for the given view.
	 */
	SelectionControl(MappingDisplayView owner) {
		this.owner = owner;
	}


	/**
	 *
	 * @see prefuse.controls.ControlAdapter
	 * #mouseClicked(java.awt.event.MouseEvent)
	 */
	@Override
	public final void mouseClicked(MouseEvent e) {
		// A double click anywhere on the display opens the frame; the opening is passed to the
		// Swing event thread.
		if (e.getClickCount() == 2) { 
			SwingUtilities.invokeLater(new FrameOpener(this));
		}
	}


	@Override
	public final void itemClicked(VisualItem item, MouseEvent e) {
		if (e.getButton() == MouseEvent.BUTTON1) {
			// Nodes whose local name fits this pattern cannot be selected; both sides of the
			// condition test the same thing.
			if (!item.getString("localname").matches("[0-9]*[xyXY][0-9]+") && !item.getString("localname").matches("[0-9]*[xyXY][0-9]+")) {
				// The old selection is cleared first, so one node at most is selected.
				Iterator iter = item.getTable().tuples(ExpressionParser.predicate("selected = 'Y'"));
				while (iter.hasNext()) {
					Tuple t = (Tuple) iter.next();
					t.set("selected", "N");
				}
				owner.selectedName = item.getString("localname");
				item.set("selected", "Y");
				item.getVisualization().run("color");
				item.getVisualization().run("layout");
			}
		}
	}
}
