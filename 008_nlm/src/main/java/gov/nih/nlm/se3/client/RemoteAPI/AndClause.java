package gov.nih.nlm.se3.client.RemoteAPI;

import gov.nih.nlm.se3.core.SearchDefs.Area;

import java.util.ArrayList;

/**
 * The <b>AndClause</b> class represents a clause to be analyzed in a
 * query.
 * <p>
 * Example
 * <pre>
 * AndClause(
 *   Label=1
 *   Area=All$$
 *   Not=false
 *   Expansion=Relaxation
 *   AndExpressions={
 *      ...
 *   }
 * )
 * </pre>
 *
 */
public class AndClause extends Clause {

	/**
	 * The expressions are kept in insertion order and untrimmed; duplicates are allowed.
	 */
	private ArrayList mAndExpressions = new ArrayList();
	
	/**
	 * Constructs an AndClause
	 * 
	 * @param inLabel           the label for this clause
	 * @param inArea            the area to be used in analyzing the clause
	 * @param inNot             the Not flag for this clause
	 * @param inExpansion       the expansion types to be used in analyzing the clause
	 */
	public AndClause(String inLabel,
			         Area inArea,
			         boolean inNot,
			         String inExpansion) {
		super(inLabel, inArea, inNot, inExpansion);
	}

	/**
	 * Constructs an AndClause
	 * 
	 * @param inLabel           the label for this clause
	 * @param inArea            the area to be used in analyzing the clause
	 * @param inNot             the Not flag for this clause
	 * @param inExpansion       the expansion types to be used in analyzing the clause
	 * @param inAndExpressions  the AND expressions to be analyzed for this clause
	 */
	public AndClause(String inLabel,
			         Area inArea,
			         boolean inNot,
			         String inExpansion,
			         String[] inAndExpressions) {
		this(inLabel, inArea, inNot, inExpansion);
		// A null array throws NullPointerException here, while null or blank elements are skipped
		// silently.
		for (int i = 0; i < inAndExpressions.length; i++) {
			addAndExpression(inAndExpressions[i]);
		}
	}
	
	/**
	 *  Add an AND expression to be analyzed for this clause
	 * 
	 * @param inAndExpression the AND expression
	 */
	public void addAndExpression(String inAndExpression) {
		if (inAndExpression != null) {
			// The trimmed copy is used only for the blank test; the stored string keeps its
			// original surrounding whitespace.
			String theAndExpression = inAndExpression.trim();
			if (theAndExpression.length() > 0) {
				mAndExpressions.add(inAndExpression);
			}
		}
	}
	
	/**
	 * Get the number of AND expressions defined for this clause
	 * @return the number of AND expressions defined for this clause
	 */
	public int getNAndExpressions() {
		return mAndExpressions.size();
	}
	
	/**
	 * Get the AND expression for this clause at the specified index
	 * @param inIndex the index
	 * @return the AND expression at the specified index
	 */
	public String getAndExpression(int inIndex) {
		return (String)mAndExpressions.get(inIndex);
	}

	/**
	 * Get an array of the AND expressions for this clause
	 * @return the array
	 */
	public String[] getAndExpressions() {
		// This returns a new array each time, so changes to it do not reach the clause.
		return (String[])mAndExpressions.toArray(
				new String[mAndExpressions.size()]);
	}

	/**
	 * Get String representation.
	 *
	 * @return String
	 */
	public String toString() {
		StringBuffer theBuffer = new StringBuffer();
		theBuffer.append("AndClause(Label=\"");
		theBuffer.append(getLabel());
		theBuffer.append("\", Area=\"");
		// This throws NullPointerException if the clause was built with a null Area.
		theBuffer.append(getArea().getMinimalPartialName());
		theBuffer.append("\", Not=");
		theBuffer.append(getNot());
		theBuffer.append(", Expansion=");
		theBuffer.append(getExpansion());
		theBuffer.append(", AndExpressions={");
		if (getNAndExpressions() > 0) {
			theBuffer.append("\"");
			theBuffer.append(getAndExpression(0));
			theBuffer.append("\"");
			for (int i=1; i < getNAndExpressions(); i++) {
				theBuffer.append(", \"");
				theBuffer.append(getAndExpression(i));
				theBuffer.append("\"");
			}
		}
		theBuffer.append("})");
		return theBuffer.toString();
	}
}
