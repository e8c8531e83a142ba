/*
 * Lists every curve name of the plot in a multi-select list, with the currently shown curves
 * selected, and turns the user's selection changes into showCurve and hideCurve calls on the plot.
 * updateCurveList rebuilds the list from the plot, and availableCurvesChanged is its public entry
 * point. While it rebuilds, the list is disabled so that curvesSelected ignores the selection
 * events that the rebuild itself fires.
 */
package gov.nih.nlm.uncommon.swing.plot;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class SelectCurvesControl extends JPanel {
	private ActivePlot          mActivePlot         = null;

	private JList mCurveList = null;
	private DefaultListModel    mCurveListModel     = null;

	//
	// Constructor
	//
	public SelectCurvesControl(ActivePlot inActivePlot) {
		mActivePlot = inActivePlot;

		try {
			jbInit();
		} catch(Exception e) {
			System.err.println(gov.nih.nlm.uncommon.util.ExceptionUtils.report(e));
		}
		// Fills the list once at construction from the plot's current curves.
		updateCurveList();
	}

	private void jbInit() throws Exception {
		this.setPreferredSize(new Dimension(200, 200));
		this.setLayout(new GridBagLayout());

		JScrollPane theScrollPane = new JScrollPane();
		theScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);

		mCurveList = new JList();
		Font theFont = mCurveList.getFont();
		// OR-ing in BOLD keeps any existing italic style, and the size drops by one point.
		theFont = new Font(theFont.getName(), theFont.getStyle() | Font.BOLD, theFont.getSize() - 1);
		mCurveList.setFont(theFont);
		mCurveListModel = new DefaultListModel();
		mCurveList.setModel(mCurveListModel);
		mCurveList.addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent inEvent) {
				curvesSelected(inEvent);
			}
		});
		theScrollPane.getViewport().add(mCurveList);

		add(theScrollPane, new GridBagConstraints(0, 0, 1, 1, 100.0, 100.0
					, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
	}

	protected void updateCurveList() {
		// The disabled state is the flag that curvesSelected checks, so the clearSelection, clear
		// and addSelectionInterval calls below do not turn into show or hide calls.
		mCurveList.setEnabled(false);

		String[] theCurveNames = mActivePlot.getCurveNames();
		String[] theShownCurveNames = mActivePlot.getShownCurveNames();
		mCurveList.clearSelection();
		mCurveListModel.clear();
		for (int i = 0; i < theCurveNames.length; i++) {
			// The leading space is display padding only; curvesSelected trims it off to recover
			// the curve name.
			mCurveListModel.addElement(" " + theCurveNames[i]);
			// Row i holds curve i, so selecting the interval i..i marks that curve; a name
			// repeated in the shown list just reselects the same row.
			for (int j = 0; j < theShownCurveNames.length; j++) {
				if (theCurveNames[i].equals(theShownCurveNames[j])) {
					mCurveList.addSelectionInterval(i, i);
				}
			}
		}
		mCurveList.setEnabled(true);
	}

	public void curvesSelected(ListSelectionEvent inEvent) {
		if (mCurveList.isEnabled()) {
			Object[] theSelections = mCurveList.getSelectedValues();
			String[] theSelectedCurveNames = new String[theSelections.length];
			for (int i = 0; i < theSelections.length; i++) {
				theSelectedCurveNames[i] = ((String)(theSelections[i])).trim();
			}
			String[] theShownCurveNames = mActivePlot.getShownCurveNames();

			// First pass: show each selected name that is not already shown.
			for (int i = 0; i < theSelectedCurveNames.length; i++) {
				String theSelectedCurveName = theSelectedCurveNames[i];
				boolean theFound = false;
				for (int j = 0; j < theShownCurveNames.length; j++) {
					if (theShownCurveNames[j].equals(theSelectedCurveName)) {
						theFound = true;
						break;
					}
				}
				if (!theFound) {
					mActivePlot.showCurve(theSelectedCurveName);
				}
			}
			// Second pass: hide each shown name that is no longer selected. This uses the shown
			// list fetched before the first pass, so curves that were just shown are not compared
			// here. Example: shown {A,B}, selected {B,C} shows C, hides A and leaves B alone.
			for (int i = 0; i < theShownCurveNames.length; i++) {
				String theShownCurveName = theShownCurveNames[i];
				boolean theFound = false;
				for (int j = 0; j < theSelectedCurveNames.length; j++) {
					if (theShownCurveName.equals(theSelectedCurveNames[j])) {
						theFound = true;
						break;
					}
				}
				if (!theFound) {
					mActivePlot.hideCurve(theShownCurveName);
				}
			}
		}
	}

	public void availableCurvesChanged() {
		updateCurveList();
	}
}
