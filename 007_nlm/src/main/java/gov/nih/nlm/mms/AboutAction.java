/*
 * Swing action that shows the user a message listing release and application details, one "label:
 * value" line per entry, read from MMSToolkit getters when the action fires. The title passed in
 * is used as the action's name, its tooltip and the dialog title. The last entry has no trailing
 * newline.
 */
package gov.nih.nlm.mms;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class AboutAction extends AbstractAction {
	private String title;
	private Frame owner;

	public AboutAction(final String title, final Frame owner) {
		super();

		this.title = title;
		this.owner = owner;

		// The same title doubles as the visible menu label and the short description.
		putValue(NAME, title);
		putValue(SHORT_DESCRIPTION, title);
	}
	public void actionPerformed(final ActionEvent e) {
		MMSToolkit.notifyUser(owner, new StringBuffer()
									 .append("UMLS Release: ")
										.append(MMSToolkit.getReleaseVersion()).append("\n")
									 .append("Description: ")
									 		.append(MMSToolkit.getReleaseDescription()).append("\n")
									 .append("UMLS Release Date: ")
									 		.append(MMSToolkit.getReleaseDate()).append("\n")
										 .append("Build Date: ")
										 	.append(MMSToolkit.getBuildDate()).append("\n")
									 .append("MetamorphoSys Version: ")
									 		.append(MMSToolkit.getApplicationVersion()).append("\n")
									 .append("MetamorphoSys Build Date: ")
									 		.append(MMSToolkit.getApplicationBuildDate()).toString() , title);
	}
}
