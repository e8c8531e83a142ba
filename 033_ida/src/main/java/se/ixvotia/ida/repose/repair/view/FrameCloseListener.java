/*
 * When the frame opened by FrameOpener closes, fires a "display" property change on the view's
 * display if one exists, then clears frameOpen so a later double click can open a new frame.
 */
package se.ixvotia.ida.repose.repair.view;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class FrameCloseListener extends WindowAdapter {
	
	/** FrameOpener. */
	private FrameOpener owner;

	/**
	 * Constructor.
	 * 
	 * @param owner
	 *           FrameOpener.
	 */
	FrameCloseListener(final FrameOpener owner) {
		this.owner = owner;
	}

	/**
	 * override windowClosed.
	 * 
	 * @param e
	 *           event.
	 */
	@Override
	public final void windowClosed(WindowEvent e) {
		if (owner.owner.owner.display != null) {
			owner.owner.owner.display.firePropertyChange("display", false, true);
		}
		owner.owner.frameOpen = false;
	}

}
