/*
 * Collects a search string and a highlight colour and hands both to the owning BaseFrame's find
 * method. A caret listener on the text field enables OK only while the trimmed text is non-empty.
 * The Color button replaces the current colour through a JColorChooser. OK calls find under a wait
 * cursor and then disposes the dialog, while Cancel only disposes it. OK is the root pane's
 * default button, so Enter triggers it only once it is enabled.
 */
package gov.nih.nlm.uncommon.swing;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

public class FindDlg extends BaseDlg {

	/**
	 * Kept so OK can call find on the frame that opened the dialog.
	 */
	private BaseFrame mParentFrame = null;
	/**
	 * Starts as the caller's colour and is replaced only when the colour chooser returns a choice.
	 * It is passed to find on OK.
	 */
	private Color     mCurrentColor = null;
	private JTextField mFindTextField = null;
	private JButton    mColorButton   = null;
	private JButton    mOKButton      = null;
	private JButton    mCancelButton  = null;

	public FindDlg(BaseFrame inParentFrame, Color inColor) {
		super(inParentFrame);

		mParentFrame = inParentFrame;
		mCurrentColor = inColor;

		try {
			jbInit();
			}
		catch(Exception inError) {
			showError(inError);
			}
		}

	private void jbInit() throws Exception {

		setTitle(" Find");
		setResizable(true);

		JPanel theMainPanel = new JPanel();
		setContentPane(theMainPanel);
		theMainPanel.setLayout(new GridBagLayout());

		JLabel theFindTextLabel = new JLabel();
		theFindTextLabel.setText("Find Text:");
		theMainPanel.add(theFindTextLabel,
		                 new GridBagConstraints(0, 0,
										                  1, 1,
										                  0.0, 0.0,
										                  GridBagConstraints.WEST,
										                  GridBagConstraints.NONE,
										                  new Insets(5, 5, 0, 0),
										                  0, 0));

		mFindTextField = new JTextField();
		mFindTextField.setEditable(true);
		mFindTextField.setMargin(new Insets(3, 3, 3, 3));
		// Makes the field's preferred width at least 240 pixels so an empty field is not narrow. A
		// wider preferred width is kept as it is.
		Dimension thePreferredSize = mFindTextField.getPreferredSize();
		thePreferredSize.width = Math.max(thePreferredSize.width, 240);
		mFindTextField.setPreferredSize(thePreferredSize);
		mFindTextField.setCaretPosition(0);
		// Caret events fire as text is typed or deleted, so the OK state is rechecked after each
		// edit.
		mFindTextField.addCaretListener(new CaretListener () {
			                                     public void caretUpdate(CaretEvent inEvent) {
		                                         findTextChanged();
		                                         }
			                                   });
		// Spans columns 1 to 4 with horizontal fill and the dialog's only nonzero horizontal
		// weight, so it takes any extra width.
		theMainPanel.add(mFindTextField,
		                 new GridBagConstraints(1, 0,
										                  4, 1,
										                  100.0, 0.0,
										                  GridBagConstraints.WEST,
										                  GridBagConstraints.HORIZONTAL,
										                  new Insets(5, 10, 0, 5),
										                  0, 0));

		mColorButton = new JButton();
		mColorButton.setText("Color");
		mColorButton.setEnabled(true);
		// The button background shows the current highlight colour.
		mColorButton.setBackground(mCurrentColor);
		mColorButton.addActionListener(new ActionListener () {
			                                 public void actionPerformed(ActionEvent inEvent) {
			                                 colorButtonPressed();
			                                 }
			                               });
		theMainPanel.add(mColorButton,
		                 new GridBagConstraints(1, 1,
										                  1, 1,
										                  0.0, 0.0,
										                  GridBagConstraints.WEST,
										                  GridBagConstraints.NONE,
										                  new Insets(5, 10, 5, 10),
										                  0, 0));

		mOKButton = new JButton();
		mOKButton.setText("OK");
		// OK stays disabled until findTextChanged sees non-blank text.
		mOKButton.setEnabled(false);
		mOKButton.addActionListener(new ActionListener () {
			                                 public void actionPerformed(ActionEvent inEvent) {
			                                 okButtonPressed();
			                                 }
			                               });
		// Enter presses OK, but only while OK is enabled.
		getRootPane().setDefaultButton(mOKButton);
		theMainPanel.add(mOKButton,
		                 new GridBagConstraints(2, 1,
										                  1, 1,
										                  0.0, 0.0,
										                  GridBagConstraints.WEST,
										                  GridBagConstraints.NONE,
										                  new Insets(5, 10, 5, 5),
										                  0, 0));

		mCancelButton = new JButton();
		mCancelButton.setText("Cancel");
		mCancelButton.addActionListener(new ActionListener () {
			                                 public void actionPerformed(ActionEvent inEvent) {
			                                 cancelButtonPressed();
			                                 }
			                               });
		theMainPanel.add(mCancelButton,
		                 new GridBagConstraints(3, 1,
										                  1, 1,
										                  0.0, 0.0,
										                  GridBagConstraints.WEST,
										                  GridBagConstraints.NONE,
										                  new Insets(5, 5, 5, 5),
										                  0, 0));
		}

		/**
		 * Example: "  " trims to length 0 and disables OK, while " a " trims to "a" and enables
		 * it.
		 */
		private void findTextChanged() {
			if (mFindTextField.getText() != null &&
				  mFindTextField.getText().trim().length() > 0)
				mOKButton.setEnabled(true);
			else
				mOKButton.setEnabled(false);
			}

		private void colorButtonPressed() {
			JColorChooser theColorChooser = new JColorChooser();
			// Opens modally over this dialog with the current colour preselected.
			Color theChosenColor = theColorChooser.showDialog(this, "Select a highlight color", mCurrentColor);
			// a cancelled chooser returns null; keep the previous color then
			if (theChosenColor != null)
				mCurrentColor = theChosenColor;
			// Runs even on cancel, where it only reapplies the unchanged colour.
			mColorButton.setBackground(mCurrentColor);
			}

		/**
		 * find runs synchronously on the event thread, so the wait cursor covers the whole search.
		 * The text is passed untrimmed.
		 */
		private void okButtonPressed() {
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			mParentFrame.find(mFindTextField.getText(), mCurrentColor);
			setCursor(null);
			// The dialog is disposed only after find returns, so it stays up during the search.
			dispose();
			}

		/**
		 * Closes without calling find, so the frame sees no search.
		 */
		protected void cancelButtonPressed() {
			dispose();
			}

	}
