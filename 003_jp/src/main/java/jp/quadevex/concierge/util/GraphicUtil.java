package jp.quadevex.concierge.util;

import org.eclipse.swt.widgets.Control;

/**
 * Colours controls with the display's system colours (SWT.COLOR_*).
 */
public class GraphicUtil {
	/**
	 * Colours from getSystemColor belong to the display and must not be disposed.
	 */
	public static void setBackground(Control control, int colorid) {
		control.setBackground(control.getDisplay().getSystemColor(colorid));
	}

	public static void setForeground(Control control, int colorid) {
		control.setForeground(control.getDisplay().getSystemColor(colorid));
	}
}
