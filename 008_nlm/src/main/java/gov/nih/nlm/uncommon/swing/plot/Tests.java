/*
 * A demo frame builds a DynamicPlot with three title lines and two custom axes, adds six
 * incomplete-beta curves that are all shown, and sets it as the frame's 800 by 600 content. main
 * initializes the base application and displays the frame. makeDataCurve builds a descending
 * rank-versus-score curve that carries forward the previous year's scores.
 */
package gov.nih.nlm.uncommon.swing.plot;

import gov.nih.nlm.uncommon.math.RandomUtils;
import gov.nih.nlm.uncommon.swing.BaseFrame;
import gov.nih.nlm.uncommon.swing.plot.axes.Axis;
import gov.nih.nlm.uncommon.swing.plot.axes.Variable;
import gov.nih.nlm.uncommon.swing.plot.curves.DataCurve;
import gov.nih.nlm.uncommon.swing.plot.curves.DataPt;
import gov.nih.nlm.uncommon.swing.plot.curves.IncompleteBetaCurve;
import gov.nih.nlm.uncommon.util.sort.SortUtils;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class Tests extends BaseFrame {

	private static final boolean kTestActivePlot = true;



	//
	// Public Constructor
	//
	public Tests() {
		super(true);
		try {
			jbInit();
		} catch(Exception e) {
			System.err.println(gov.nih.nlm.uncommon.util.ExceptionUtils.report(e));
		}
	}

	/**
	 * Copies all y values of the previous curve, appends 1000 new uniform scores scaled by a
	 * yearly weight, then sorts and reverses them. It makes one point per score, with its index as
	 * x. Example: year 2 after a 1000-point curve gives 2000 points, and the new scores are scaled
	 * by 0.9.
	 */
	private DataCurve makeDataCurve(int inYear, DataCurve inLastYearsCurve) throws Exception {
		int theNPts = 0;
		if (inLastYearsCurve != null) theNPts = inLastYearsCurve.getNDataPts();

		int n = 0;
		double[] theScores = new double[theNPts+1000];
		for (int i=0;i<theNPts;i++) {
			theScores[n] = inLastYearsCurve.getDataPt(n).getY();
			n++;
		}
		double theWeigth = 1.0;
		// Year 1 or lower leaves the weight at 1.0; year 3 gives 0.9 times 0.9, which is 0.81.
		for (int i=1;i<inYear;i++) theWeigth *= 0.9;
		for (int i=0;i<1000;i++) theScores[n++] = theWeigth * RandomUtils.uniformDeviate();
		SortUtils.sort(theScores);
		SortUtils.reverseOrder(theScores);

		DataPt[] theDataPts = new DataPt[theScores.length];
		// After the sort and reverse, each score's position becomes its x value, its rank.
		for (int i=0;i<theScores.length;i++) theDataPts[i] = new DataPt(i,theScores[i]);


		return new DataCurve("Year "+inYear, new Variable("Rank", "r"), new Variable("Score", "s"), true, theDataPts);
	}

	private void jbInit() throws Exception {
		setResizable(true);
		setTitle(" Sample Plot");
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);

		//
		// Create the main content object
		//
		JPanel theMainPanel = new JPanel();
		theMainPanel.setPreferredSize(new Dimension(800, 600));
		theMainPanel.setBorder(BorderFactory.createEmptyBorder(8,5,5,5));
		theMainPanel.setLayout(new GridBagLayout());

		// The appearance options match those of the no-argument DynamicPlot constructor; the three
		// strings fill the plot's title lines.
		DynamicPlot thePlot = new DynamicPlot(766
					, new String[]{"Test Plot","with a subtitle","or two"}
					, new Axis(new Variable("Angle","x","radians")
							, -1.0, 2.0, -10.0, 1000000.0, .000001)
					, new Axis(new Variable("Function","f(x)")
							, -1.0, 2.0, -10.0, 1000000.0, .000001)
					);

		// The six curves pair each first argument, 0.1 or 0.5, with each second argument, 0.01,
		// 0.1 or 0.5, and all are shown from the start.
		thePlot.addCurve(new IncompleteBetaCurve(0.1, 0.01), true);
		thePlot.addCurve(new IncompleteBetaCurve(0.1, 0.1), true);
		thePlot.addCurve(new IncompleteBetaCurve(0.1, 0.5), true);
		thePlot.addCurve(new IncompleteBetaCurve(0.5, 0.01), true);
		thePlot.addCurve(new IncompleteBetaCurve(0.5, 0.1), true);
		thePlot.addCurve(new IncompleteBetaCurve(0.5, 0.5), true);

		theMainPanel.add(thePlot, new GridBagConstraints(0, 0, 1, 1, 100.0, 100.0
				, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

		setContentPane(theMainPanel);
	}

	public static void main(String[] args) {
		// Any Throwable from app initialization or frame creation is reported and ends the process
		// with status 1.
		try {
			gov.nih.nlm.uncommon.swing.BaseApp.init(null, "Green");
			gov.nih.nlm.uncommon.swing.BaseApp.showFrame(new Tests());

		} catch(Throwable e) {
			System.err.println(gov.nih.nlm.uncommon.util.ExceptionUtils.report(e));
			System.exit(1);
		}
	}
}
