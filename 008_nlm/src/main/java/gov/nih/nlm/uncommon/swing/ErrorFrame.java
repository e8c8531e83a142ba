/*
 * Builds a resizable window that shows a full text report of one Throwable and does not exit the
 * program when closed. The constructor stores the exception, then jbInit lays out a read-only
 * scrolling pane holding ExceptionUtils.report of it, above a contact label. Errors while building
 * the layout are printed to standard error instead of propagating.
 */
package gov.nih.nlm.uncommon.swing;

import gov.nih.nlm.uncommon.util.ExceptionUtils;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;

public class ErrorFrame extends BaseFrame {

	private Throwable mException = null;

	private JTextPane mExceptionPane = null;

	public ErrorFrame(Throwable inException) {
		// false makes closing this window dispose only this window rather than exit.
		super(false);

		mException = inException;

		try {
			jbInit();
			}
		catch(Exception exception) {
			System.err.println(ExceptionUtils.report(exception));
			}
		}

	/**
	 * Must run after mException is set, because the pane text is generated from it.
	 */
	private void jbInit() throws Exception {

		setTitle(" Error");
		setResizable(true);

		JPanel theMainPanel = new JPanel();
		setContentPane(theMainPanel);
		theMainPanel.setPreferredSize(new Dimension(800, 600));
		theMainPanel.setLayout(new GridBagLayout());
		theMainPanel.setBackground(Color.red);

		/*** Exception ScrollPane ***/

		JScrollPane theExceptionScrollPane = new JScrollPane();
		theExceptionScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		mExceptionPane = new JTextPane();
		mExceptionPane.setEditable(false);
		mExceptionPane.setMargin(new Insets(3, 3, 3, 3));
		mExceptionPane.setText(ExceptionUtils.report(mException));
		// Moves the caret to the start so the view opens at the top of the report.
		mExceptionPane.setCaretPosition(0);
		theExceptionScrollPane.getViewport().add(mExceptionPane, null);

		// Weights of 100 both ways and BOTH fill give the scroll pane all the extra space when the
		// window is resized.
		theMainPanel.add(theExceptionScrollPane,
										new GridBagConstraints(0, 0,
																			     1, 1,
																			     100.0, 100.0,
																			     GridBagConstraints.CENTER,
																			     GridBagConstraints.BOTH,
																			     new Insets(6, 5, 0, 5),
																			     0, 0));

		JLabel theCommentLabel = new JLabel();
		theCommentLabel.setText("  Yank Alex Doe's chain at:  555-0100  or  adoe@mail.example  ");
		theCommentLabel.setBorder(BorderFactory.createLoweredBevelBorder());
		theCommentLabel.setOpaque(true);
		// Zero vertical weight and NONE fill keep the label at its natural size in the bottom row.
		theMainPanel.add(theCommentLabel,
		                 new GridBagConstraints(0, 1,
										                  1, 1,
										                  100.0, 0.0,
										                  GridBagConstraints.CENTER,
										                  GridBagConstraints.NONE,
										                  new Insets(7, 5, 7, 5),
										                  0, 0));
		}

}
