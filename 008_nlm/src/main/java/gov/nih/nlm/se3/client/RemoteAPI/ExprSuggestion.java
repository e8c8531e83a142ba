package gov.nih.nlm.se3.client.RemoteAPI;

/**
 * The <b>ExprSuggestion</b> class represents an expression suggestion for
 * a particular clause to be analyzed in a query.
 * <p>
 * Example
 * <pre>
 * ExprSuggestion[
 *   Label="Q01.1"
 *   Problem="no results"
 *   ProblemExpr="ArthritisfAlAnd:AB"
 *   Alternatives={
 *      ...
 *   }
 * ]
 * </pre>
 *
 */
public class ExprSuggestion {

	String mLabel = null;
	String mProblem = null;
	String mProblemExpr = null;
	ExprAlternative[] mAlternatives = null;
	
	/**
	 * Return the clause label
	 * 
	 * @return the clause label
	 */
	public String getLabel() {
		return mLabel;
	}
	
	/**
	 * Return the problem type involved
	 * 
	 * @return the problem type involved
	 */
	public String getProblem() {
		return mProblem;
	}
	
	/**
	 * Return the expression with the problem
	 * 
	 * @return the expression with the problem
	 */
	public String getProblemExpr() {
		return mProblemExpr;
	}
	
	/**
	 * Get the number of ExprAlternative objects
	 * @return the number of ExprAlternative objects
	 */
	public int getNExprAlternatives () {
		// An absent array counts as zero alternatives, but the two accessors below do not share
		// this null guard.
		return (mAlternatives == null) ? 0 : mAlternatives.length;
	}
	
	/**
	 * Get the ExprAlternative object at the specified index
	 * @param inIndex the index
	 * @return the ExprAlternative object at the specified index
	 */
	public ExprAlternative getExprAlternative (int inIndex) {
		// Unlike the count, this throws NullPointerException when mAlternatives is null.
		return mAlternatives[inIndex];
	}
	
	/**
	 * Get the ExprAlternative objects as an array
	 * @return the ExprAlternative objects as an array
	 */
	public ExprAlternative[] getExprAlternatives () {
		// This throws NullPointerException when mAlternatives is null; when it is set, the copy is
		// shallow.
		return mAlternatives.clone();
	}
	
	/**
	 * Get String representation.
	 *
	 * @return String
	 */
	public String toString() {
		StringBuffer theBuffer = new StringBuffer();
		theBuffer.append("ExprSuggestion(");
		theBuffer.append("Label=\"");
		theBuffer.append(getLabel());
		theBuffer.append("\", Problem=\"");
		theBuffer.append(getProblem());
		theBuffer.append("\", ProblemExpr=\"");
		theBuffer.append(getProblemExpr());
		theBuffer.append("\", Alternatives={");
		if (getNExprAlternatives() > 0) {
			// Each alternative is wrapped in quotes around its own toString output, which already
			// holds quoted fields.
			theBuffer.append("\"");
			theBuffer.append(getExprAlternative(0));
			theBuffer.append("\"");
			for (int j=1; j < getNExprAlternatives(); j++) {
				theBuffer.append(", \"");
				theBuffer.append(getExprAlternative(j));
				theBuffer.append("\"");
			}
		}
		theBuffer.append("})");
		return theBuffer.toString();
	}
}
