package gov.nih.nlm.se3.client.RemoteAPI;

import gov.nih.nlm.se3.core.SearchDefs.Area;

import java.util.ArrayList;

/**
 * The <b>OrClause</b> class represents a clause to be analyzed in a
 * query.
 * <p>
 * Example
 * <pre>
 * OrClause(
 *   Label=1
 *   Area=All$$
 *   Not=false
 *   Expansion=Relaxation
 *   OrExpressions={
 *      ...
 *   }
 * )
 * </pre>
 *
 */
public class OrClause extends Clause {

	/**
	 * The expressions are kept in insertion order and untrimmed; duplicates are allowed.
	 */
	private ArrayList mOrExpressions = new ArrayList();
	
	/**
	 * Constructs an OrClause
	 * 
	 * @param inLabel           the label for this clause
	 * @param inArea            the area to be used in analyzing the clause
	 * @param inNot             the Not flag for this clause
	 * @param inExpansion       the expansion types to be used in analyzing the clause
	 */
	public OrClause(String inLabel,
			         Area inArea,
			         boolean inNot,
			         String inExpansion) {
		super(inLabel, inArea, inNot, inExpansion);
	}

	/**
	 * Constructs an OrClause
	 * 
	 * @param inLabel           the label for this clause
	 * @param inArea            the area to be used in analyzing the clause
	 * @param inNot             the Not flag for this clause
	 * @param inExpansion       the expansion types to be used in analyzing the clause
	 * @param inOrExpressions   the OR expressions to be analyzed for this clause
	 */
	public OrClause(String inLabel,
			         Area inArea,
			         boolean inNot,
			         String inExpansion,
			         String[] inOrExpressions) {
		this(inLabel, inArea, inNot, inExpansion);
		// A null array throws NullPointerException here, while null or blank elements are skipped
		// silently.
		for (int i = 0; i < inOrExpressions.length; i++) {
			addOrExpression(inOrExpressions[i]);
		}
	}
	
	/**
	 *  Add an OR expression to be analyzed for this clause
	 * 
	 * @param inOrExpression the OR expression
	 */
	public void addOrExpression(String inOrExpression) {
		if (inOrExpression != null) {
			// The trimmed copy is used only for the blank test; the stored string keeps its
			// original surrounding whitespace.
			String theOrExpression = inOrExpression.trim();
			if (theOrExpression.length() > 0) {
				mOrExpressions.add(inOrExpression);
			}
		}
	}
	
	/**
	 * Get the number of OR expressions defined for this clause
	 * @return the number of OR expressions defined for this clause
	 */
	public int getNOrExpressions() {
		return mOrExpressions.size();
	}
	
	/**
	 * Get the OR expression for this clause at the specified index
	 * @param inIndex the index
	 * @return the OR expression at the specified index
	 */
	public String getOrExpression(int inIndex) {
		return (String)mOrExpressions.get(inIndex);
	}

	/**
	 * Get an array of the OR expressions for this clause
	 * @return the array
	 */
	public String[] getOrExpressions() {
		// This returns a new array each time, so changes to it do not reach the clause.
		return (String[])mOrExpressions.toArray(
				new String[mOrExpressions.size()]);
	}

	/**
	 * Get String representation.
	 *
	 * @return String
	 */
	public String toString() {
		StringBuffer theBuffer = new StringBuffer();
		theBuffer.append("OrClause(Label=\"");
		theBuffer.append(getLabel());
		theBuffer.append("\", Area=\"");
		// This throws NullPointerException if the clause was built with a null Area.
		theBuffer.append(getArea().getMinimalPartialName());
		theBuffer.append("\", Not=");
		theBuffer.append(getNot());
		theBuffer.append(", Expansion=");
		theBuffer.append(getExpansion());
		theBuffer.append(", OrExpressions={");
		if (getNOrExpressions() > 0) {
			theBuffer.append("\"");
			theBuffer.append(getOrExpression(0));
			theBuffer.append("\"");
			for (int i=1; i < getNOrExpressions(); i++) {
				theBuffer.append(", \"");
				theBuffer.append(getOrExpression(i));
				theBuffer.append("\"");
			}
		}
		theBuffer.append("})");
		return theBuffer.toString();
	}
}
