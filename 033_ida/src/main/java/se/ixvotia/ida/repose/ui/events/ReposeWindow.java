/*
 * Runnable, run on the Swing event thread by MappingListener, that builds the ontology window once
 * and afterwards only brings it to the front.
 */
package se.ixvotia.ida.repose.ui.events;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

final class ReposeWindow implements Runnable {
	final MappingListener owner;

	ReposeWindow(MappingListener paramMappingListener) {
		this.owner = paramMappingListener;
	}

	@Override
	public final void run() {
		if (!this.owner.windowBuilt) {
			this.owner.frame = new JFrame("");
			this.owner.frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
			this.owner.frame.addWindowListener(
                    new WindowCloseListener(this));
			this.owner.frame.setTitle(this.owner.title);
			this.owner.frame.setLayout(new BorderLayout());
			this.owner.frame.add(this.owner.panel, BorderLayout.CENTER);

			Dimension screenD = Toolkit.getDefaultToolkit().getScreenSize();

			// Centers a 600 by 600 frame: on a 1920 by 1080 screen, x is 660 and y is 240.
			int x = (screenD.width - 600) / 2;
			int y = (screenD.height - 600) / 2;

			this.owner.frame.setBounds(x, y, 600, 600);
			this.owner.frame.setVisible(true);
			// Set only after the frame is shown, so later runs skip building.
			this.owner.windowBuilt = true;
		}
		this.owner.frame.toFront();
	}
}
