/*
 * A "Zoom Out" button calls zoomOut on the plot when pressed. limitsChanged enables it only while
 * the plot reports that it can zoom out.
 */
package gov.nih.nlm.uncommon.swing.plot;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

public class ZoomControls extends JButton {

	private ActivePlot          mActivePlot         = null;

	//
	// Constructor
	//
	public ZoomControls(ActivePlot inActivePlot) {
		mActivePlot = inActivePlot;

		setText("Zoom Out");
		addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				mActivePlot.zoomOut();
			}
		});
	}

	/**
	 * The enabled state is refreshed only here, so it stays stale unless this is called after the
	 * plot's limits change.
	 */
	public void limitsChanged() {
		if (mActivePlot.canZoomOut()) {
			setEnabled(true);
		} else {
			setEnabled(false);
		}
	}
}
