/*
 * Shows a log-log plot of score against rank for the dataset's search and for each of its label
 * returns. The constructor first calls getCurves, which re-runs the original query's search with a
 * return that asks for score curves. It then calls jbInit, which sizes the rank axis from the
 * largest x value among those curves and adds them all to a DynamicPlot. Errors in either step go
 * to ClientFrame.showError, so the frame can open with fewer curves or none.
 */
package gov.nih.nlm.se3.client.GUIs;

import gov.nih.nlm.se3.core.QueryBeans.LabelReturn;
import gov.nih.nlm.se3.core.QueryBeans.Query;
import gov.nih.nlm.se3.core.QueryBeans.Return;
import gov.nih.nlm.se3.core.QueryBeans.ReturnScoreCurve;
import gov.nih.nlm.se3.core.QueryBeans.SearchReturn;
import gov.nih.nlm.se3.core.ResultBeans.QueryResult;
import gov.nih.nlm.uncommon.swing.plot.DynamicPlot;
import gov.nih.nlm.uncommon.swing.plot.axes.LogAxis;
import gov.nih.nlm.uncommon.swing.plot.axes.Variable;
import gov.nih.nlm.uncommon.swing.plot.curves.DataCurve;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.JPanel;

/**
 *	The frame to show a plot of scores vs rank for each variable return
 *	applied to the RestrictedTo dataset.
 */
public class ScorePlotFrame extends ClientFrame {

    /**
     * Holds the search curve first, then one curve per label return in the old query's label
     * order; it is empty if getCurves failed before adding any.
     */
    private ArrayList mDataCurveList = null; // ReturnScoreCurves

    /**
     *  ScorePlotFrame constructor
     *
     */
    public ScorePlotFrame(QueryResult inRestriction) {
        super(inRestriction);
        // Must run before jbInit, whose axes and curves come from this list.
        mDataCurveList = getCurves();
		try {

			jbInit();
		}
		catch(Exception e) {
			ClientFrame.showError(e);
		}
    }

    //============================
    // Frame initializer
    //============================

    private void jbInit() throws Exception {

        setTitle(" Scores Plot");
        setResizable(true);

        // Initialize components
        final JPanel theMainPanel = new JPanel();
        setContentPane(theMainPanel);
        theMainPanel.setLayout(new GridBagLayout());

        // Dataset contents
        restrictionPanelInit(theMainPanel, "Plotting");

        // Initialize plot
        double theMaxRank = 0;
        for (int i=0; i<mDataCurveList.size(); i++) {
            theMaxRank = Math.max(theMaxRank, ((DataCurve)mDataCurveList.get(i)).getXMax());
        }

        // The rank axis's fifth argument works out to 100 + 1.2 × theMaxRank, with a floor of 100:
        // 1000 gives 1300, and an empty list (theMaxRank 0) gives 100.
        DynamicPlot thePlot = new DynamicPlot(
            254,
            new String[] {"Score vs. Rank"},
            new LogAxis(new Variable("Rank", "N"), 1, theMaxRank, 1, Math.max(100, 100 * (1 + (1.2 * theMaxRank) / 100)), 1),
            new LogAxis(new Variable("Score", "S(N)"), 0.01, 1, 0.00000001, 1, 0.00000001));
        for (int i=0; i<mDataCurveList.size(); i++) {
            // The order follows getCurves, so the search curve is added before the label curves.
            thePlot.addCurve((DataCurve)mDataCurveList.get(i), true); // First one is SearchReturn
        }
        thePlot.zoomToCurves();
        theMainPanel.add(
            thePlot,
            new GridBagConstraints(0, 1, 1, 1, 100, 190, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    private ArrayList getCurves() {
        ArrayList theCurves = new ArrayList();
        try {
            // Search
            Query theOldQuery = getRestriction().getOriginalQuery();
            LabelReturn[] thelabelReturns = null;
            // Without an old return, or without label returns, thelabelReturns stays null and only
            // the search curve is requested.
            if (theOldQuery.getReturn() != null) {
                Return theOldReturn = theOldQuery.getReturn();
                if (theOldReturn.getHasLabelReturns()) {
                    int theNOldLabelReturns = theOldReturn.getNLabelReturns();
                    thelabelReturns = new LabelReturn[theNOldLabelReturns];
                    for (int i=0; i < theNOldLabelReturns; i++) {
                        LabelReturn theOldLabelReturn = theOldReturn.getLabelReturn(i);
                        // Each label return is rebuilt by name with a score-curve return, so the
                        // result carries one curve per label.
                        thelabelReturns[i] = new LabelReturn(theOldLabelReturn.getName(), new ReturnScoreCurve(1000000, 3000));
                    }
                }
            }
            SearchReturn theSearchReturn = new SearchReturn(new ReturnScoreCurve(1000000, 3000));
            Return theNewReturn = new Return(false, false, theSearchReturn, thelabelReturns);
            Query theNewQuery = new Query("GetCurves", theOldQuery.getSearch(), theNewReturn);

            // Runs the rebuilt query through the shared client; failures here or below are caught
            // and shown, and the curves gathered so far are returned.
            QueryResult theQueryResult = GUIUtils.getSEClient().querySearch(theNewQuery);
            if (theQueryResult.getIsFailure()) {
                theQueryResult.getFailure().toRuntimeException();
            }

            theCurves.add(theQueryResult.getSearchResult().getScoreCurve());
            if (thelabelReturns != null) {
                for (int i=0; i<thelabelReturns.length; i++) {
                    // Label results are read by the same index i that was used to build
                    // thelabelReturns.
                    theCurves.add(theQueryResult.getLabelResult(i).getScoreCurve());
                }
            }
        }
        catch (Exception e) {
            ClientFrame.showError(e);
        }
        return theCurves;
    }
}
