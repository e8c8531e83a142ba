package gov.nih.nlm.se3.client.RemoteAPI;

/**
 * The <b>ExprAlternative</b> class represents an alternative to 
 * a particular expression.
 * <p>
 * Example
 * <pre>
 * ExprAlternative[
 *   Fix="added frequency term: arm"
 *   FixedExpr="(arm AND (( arthrit*:TI OR (Arthrit*:MJ AND Arthrit*:TI))))"
 *   FixedExprDocCount=101
 * ]
 * </pre>
 *
 */
public class ExprAlternative {

	String mFix = null;
	String mFixedExpr = null;
	/**
	 * -1 means the count was never set.
	 */
	int mFixedExprDocCount = -1;

	/**
	 * Return the potential fix to be applied
	 * 
	 * @return the potential fix to be applied
	 */
	public String getFix() {
		return mFix;
	}
	
	/**
	 * Return the expression with the potential fix applied
	 * 
	 * @return the expression with the potential fix applied
	 */
	public String getFixedExpr() {
		return mFixedExpr;
	}
	
	/**
	 * Return the document count for the fixed expression
	 * 
	 * @return the document count
	 */
	public int getFixedExprDocCount() {
		return mFixedExprDocCount;
	}
	
	/**
	 * Get String representation.
	 *
	 * @return String
	 */
	public String toString() {
		StringBuffer theBuffer = new StringBuffer();
		theBuffer.append("ExprAlternative(");
		theBuffer.append("Fix=\"");
		theBuffer.append(getFix());
		theBuffer.append("\", FixedExpr=\"");
		theBuffer.append(getFixedExpr());
		theBuffer.append("\", FixedExprDocCount=");
		theBuffer.append(getFixedExprDocCount());
		theBuffer.append(")");
		return theBuffer.toString();
	}
}
