package se.ixvotia.ida.repose.repair.view;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.JFrame;

final class FrameOpener implements Runnable {
	
	/** instance to the owner of this. */
	final SelectionControl owner;

	/**
	 * const of FrameOpener.
	 * 
	 * @param owner
	 *           the SelectionControl.
	 */
	FrameOpener(final SelectionControl owner) {
		this.owner = owner;
	}

	/**
	 * Shows the display in a centered frame unless one is open.
	 */
	public final void run() {
		// frameOpen stops a second frame while one is showing, and FrameCloseListener resets it.
		if (!owner.frameOpen) {
			owner.owner.frame = new JFrame("");
			owner.owner.frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
			owner.owner.frame.addWindowListener(new FrameCloseListener(this));
			owner.owner.frame.setLayout(new BorderLayout());
			// Adding the display to this frame moves it out of any container it was in.
			owner.owner.frame.add(owner.owner.display, BorderLayout.CENTER);
			Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
			// Centers a 600 by 600 window on the screen; for a 1920 by 1080 screen it goes at
			// (660, 240).
			owner.owner.frame.setBounds((dim.width - 600) / 2,
					(dim.height - 600) / 2, 600, 600);
			owner.owner.frame.setVisible(true);
			owner.frameOpen = true;
		}
	}
}
