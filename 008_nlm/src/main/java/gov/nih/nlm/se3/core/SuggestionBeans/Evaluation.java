/*
 * Holds one evaluated expression with its text, search area, expansion level and document count,
 * all set in the constructor and never changed afterwards. The expansion level is turned into a
 * display name through ExpansionLevels. Equality compares all four values, so two separately built
 * evaluations with the same content are equal.
 */
package gov.nih.nlm.se3.core.SuggestionBeans;

import gov.nih.nlm.se3.core.ExpansionBeans.ExpansionLevels;
import gov.nih.nlm.se3.core.SearchDefs.Area;
import gov.nih.nlm.uncommon.util.DebugObject;

public class Evaluation extends DebugObject {
    private String mExpression = null;
    private Area mArea = null;
    /**
     * Minus one marks an expansion level or doc count that was never set, but the constructor
     * always overwrites both.
     */
    private int mExpansion = -1;
    private int mDocCount = -1;

    public Evaluation (String inExpression, Area inArea, int inExpansion, int inDocCount) {
	mExpression = inExpression;
	mArea = inArea;
	mExpansion = inExpansion;
	mDocCount = inDocCount;
    }

    public String getExpression () {
	return mExpression;
    }

    public Area getArea () {
	return mArea;
    }

    public int getExpansion () {
	return mExpansion;
    }

    public String getExpansionName () {
	return ExpansionLevels.expansionToName (mExpansion);
    }

    public int getDocCount () {
	return mDocCount;
    }
    
    /**
     * Two evaluations are equal when their expression, area, expansion level and doc count agree.
     */
    public boolean equals (Object inObject) {
	if (inObject == null)
	    return false;
	if (inObject == this)
	    return true;
	if (!(inObject instanceof Evaluation))
	    return false;
	Evaluation theEvaluation = (Evaluation)inObject;
	// Both areas absent, or the same area
	if (mArea == null && theEvaluation.getArea () != null
		|| mArea != null && !mArea.equals (theEvaluation.getArea ()))
	    return false;
	return
	    mExpression.equals (theEvaluation.getExpression ())
	    && mExpansion == theEvaluation.getExpansion ()
	    && mDocCount == theEvaluation.getDocCount ();
    }
}
