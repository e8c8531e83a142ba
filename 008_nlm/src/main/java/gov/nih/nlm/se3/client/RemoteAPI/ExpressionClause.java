package gov.nih.nlm.se3.client.RemoteAPI;

import gov.nih.nlm.se3.core.SearchDefs.Area;

/**
 * The <b>ExpressionClause</b> class represents a clause to be analyzed in a
 * query.
 * <p>
 * Example
 * <pre>
 * ExpressionClause(
 *   Label=1
 *   Area=All$$
 *   Not=false
 *   Expansion=Relaxation
 *   Expression="arthrits or arm and back "
 * )
 * </pre>
 *
 */
public class ExpressionClause extends Clause {

	private String mExpression = null;
	
	/**
	 * Constructs an ExpressionClause
	 * 
	 * @param inLabel           the label for this clause
	 * @param inArea            the area to be used in analyzing the clause
	 * @param inNot             the Not flag for this clause
	 * @param inExpansion       the expansion types to be used in analyzing the clause
	 * @param inLanguage        the language for the clause (not stored)
	 * @param inExpression      the expression for the clause
	 */
	public ExpressionClause(String inLabel,
			                Area inArea,
			                boolean inNot,
			                String inExpansion,
			                String inLanguage,
			                String inExpression) {
		// The language argument is dropped; only the other five values reach the object.
		this(inLabel, inArea, inNot, inExpansion, inExpression);
	}
	
	/**
	 * Constructs an ExpressionClause
	 * 
	 * @param inLabel           the label for this clause
	 * @param inArea            the area to be used in analyzing the clause
	 * @param inNot             the Not flag for this clause
	 * @param inExpansion       the expansion types to be used in analyzing the clause
	 * @param inExpression      the expression for the clause
	 */
	public ExpressionClause(String inLabel,
			                Area inArea,
			                boolean inNot,
			                String inExpansion,
			                String inExpression) {
		super(inLabel, inArea, inNot, inExpansion);
		mExpression = inExpression;
	}
	
	/**
	 * Constructs an ExpressionClause
	 * 
	 * @param inLabel           the label for this clause
	 * @param inArea            the area to be used in analyzing the clause
	 * @param inExpansion       the expansion types to be used in analyzing the clause
	 * @param inExpression      the expression for the clause
	 */
	public ExpressionClause(String inLabel,
			                Area inArea,
			                String inExpansion,
			                String inExpression) {
		// This form fixes Not to false.
		this(inLabel, inArea, false, inExpansion, inExpression);
	}
	
	/**
	 * Get the expression for this clause.
	 * @return expression
	 */
	public String getExpression() {
		return mExpression;
	}
	
	/**
	 * Get String representation.
	 *
	 * @return String
	 */
	public String toString() {
		// The expression is not printed, and the closing quote after the Expansion value has no
		// opening quote to match it.
		StringBuffer theBuffer = new StringBuffer();
		theBuffer.append("ExpressionClause(Label=\"");
		theBuffer.append(getLabel());
		theBuffer.append("\", Area=\"");
		theBuffer.append(getArea().getMinimalPartialName());
		theBuffer.append("\", Not=");
		theBuffer.append(getNot());
		theBuffer.append(", Expansion=");
		theBuffer.append(getExpansion());
		theBuffer.append("\")");
		return theBuffer.toString();
	}
}
