/*
 * Save and close callbacks receiving the note; both defaults do nothing.
 */
package jp.quadevex.concierge.plugin.labnote.dialog;

import org.w3c.dom.Document;

public abstract class LabnoteDialogListener {

	public void saveClicked(Document doc){ }
	public void closeClicked(Document doc){ }
}
