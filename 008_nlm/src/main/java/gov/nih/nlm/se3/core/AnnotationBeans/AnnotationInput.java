/*
 * Holds the request for an annotation run: an optional expression, an optional list of given PMIDs
 * and an optional list of abbreviations, each possibly null. The shorter constructors all delegate
 * to the three-argument one, passing null for whatever is left out. Arrays are copied on the way
 * in and on the way out, so callers cannot change the stored lists.
 */
package gov.nih.nlm.se3.core.AnnotationBeans;

import gov.nih.nlm.uncommon.util.DebugObject;
import gov.nih.nlm.uncommon.util.sort.SortUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

public class AnnotationInput extends DebugObject {
	public AnnotationInput (String inExpression, int[] inGivenPMIDs, String[] inAbbrevs) {
		super();
		mExpression = inExpression;
		if (inGivenPMIDs != null) {
			// Copying first means the sort below reorders only this object's array, never the
			// caller's.
			mGivenPMIDs = inGivenPMIDs.clone();
		} else {
			mGivenPMIDs = null;
		}
		SortUtils.sort(mGivenPMIDs);
		if (inAbbrevs != null) {
			mAbbrevs = inAbbrevs.clone();
		} else {
			mAbbrevs = null;
		}
	}
	
	public AnnotationInput (String inExpression, String[] inAbbrevs) {
		this(inExpression,null,inAbbrevs);
	}

	public AnnotationInput (int[] inGivenPMIDs, String[] inAbbrevs) {
		this(null,inGivenPMIDs,inAbbrevs);
	}

	public AnnotationInput (String inExpression, int[] inGivenPMIDs) {
		this(inExpression,inGivenPMIDs,null);
	}

	/**
	 * The cast is required: a bare null would match both the (String, int[]) and the (String,
	 * String[]) constructors, and the call would not compile.
	 */
	public AnnotationInput (String inExpression) {
		this(inExpression,(int[])null);
	}

	public AnnotationInput (int[] inGivenPMIDs) {
		this((String)null,inGivenPMIDs);
	}

	public boolean getHasExpression() {
		return mExpression != null;
	}

	public String getExpression() {
		return mExpression;
	}

	public boolean getHasGivenPMIDs() {
		return mGivenPMIDs != null;
	}

	/**
	 * Throws NullPointerException when no PMIDs were given; check getHasGivenPMIDs before calling
	 * this or the other PMID accessors.
	 */
	public int getNGivenPMIDs() {
		return mGivenPMIDs.length;
	}

	public int getGivenPMID(int inIndex) {
		return mGivenPMIDs[inIndex];
	}

	public int[] getGivenPMIDs() {
		return mGivenPMIDs.clone();
	}

	/**
	 * Comma-joined PMIDs in stored, sorted order.
	 */
	public String getGivenPMIDList() {
		return ReportUtils.join(mGivenPMIDs,",");
	}

	public boolean getHasAbbrevs() {
		return mAbbrevs != null;
	}

	/**
	 * Like the PMID accessors, this and the other abbreviation accessors fail when the
	 * abbreviations are null, so check getHasAbbrevs first.
	 */
	public int getNAbbrevs() {
		return mAbbrevs.length;
	}

	public String getAbbrev(int inIndex) {
		return mAbbrevs[inIndex];
	}

	public String[] getAbbrevs() {
		return mAbbrevs.clone();
	}

	public String getAbbrevList() {
		return ReportUtils.join(mAbbrevs,",");
	}

	/**
	 * Builds a fixed sample request with the expression "NONE", a hard-coded PMID list and twelve
	 * abbreviations. The PMID list is sorted by the constructor, so its order here does not
	 * matter.
	 */
	public static AnnotationInput makeTestInput() {
		return new AnnotationInput(
				"NONE",
				new int[] {833252,1320650,7976208,11567774,14519138,2473109,9298913,
						374889,15110636,3931635,16303071,2419407,8801251,15827218,
						56164,1349242,3906054,16969280,131779,1379038,6234119,10073351,
						8164500,10225967,16585556,9664086,7817934,6234398,9566766,
						11152440,12526840,12037271,7963706,8794020,6862147,1987874,8705683,
						8286546,2420732,16247538,7612151,2515536,6187138,15991003,6778920,
						6776536,1410221,9278612,2060302,15385496,12626969,8956759,9663117,
						2444302,8618092,15663566,7772562,9506584,7851192,11698262,276620,
						3599909,10741750,1869358,10886389,7896895,15802235,180727,8320310,
						12636354,15454188,12639459,3538350,9613469,3022922,9631544,
						14752331,15860221,9523423,3458274,9414257,7576115,226626,10438388,
						3782675,7848677,11531321,10359807,406198,2310979,1555249,6246011,
						2841408,9525685,6912799,8045680,15590293,12525573,2537146,8395596,
						8407245,6367166,2391439,16362182,16344458,7903569,1964182,7688180,
						6453912,12015073,14984413 },
				new String[] { "acab", "anab", "comd",
						"cgab", "dsyn", "emod", "fndg", "inpo", "mobd", "neop", "patf", "sosy" });
	}

	private final String mExpression;
	private final int[] mGivenPMIDs;
	private final String[] mAbbrevs;
}
