package gov.nih.nlm.se3.client.RemoteAPI;

/**
 * The <b>Analysis</b> class represents the result of analyzing a clause
 * in a query.
 * <p>
 * Example
 * <pre>
 * Analysis[
 *   Label="Q01.1",
 *   Expression="arm AND arthritis"
 *   DocCount=47
 *   TermAnalyses={
 *      ...
 *   }
 *   SpellingSuggestions={
 *      ...
 *   }
 *   TermSuggestions={
 *      ...
 *   }
 *   ExprSuggestions={
 *      ...
 *   }
 * ]
 * </pre>
 *
 */
public class Analysis {

	/**
	 * Fields are package-private with no setters here, so only code in this package fills them in;
	 * until it does, every getter reports the default below.
	 */
	String mLabel = null;
	String mExpression = null;
	/**
	 * -1 marks a count that was never set, as distinct from a real count of zero documents.
	 */
	int mDocCount = -1;
	TermAnalysis[] mTermAnalyses = null;
	SpellingSuggestion[] mSpellingSuggestions = null;
	TermSuggestion[] mTermSuggestions = null;
	ExprSuggestion[] mExprSuggestions = null;
	
	/**
	 * Return the clause label
	 * 
	 * @return the clause label
	 */
	public String getLabel() {
		return mLabel;
	}
	
	/** 
	 * Return the expression
	 * 
	 * @return the expression
	 */
	public String getExpression() {
		return mExpression;
	}

	/**
	 * Return the document count for the expression
	 * 
	 * @return the document count for the expression
	 */
	public int getDocCount() {
		return mDocCount;
	}

	/**
	 * Return the number of TermAnalysis objects
	 * 
	 * @return int
	 */
	public int getNTermAnalyses () {
		// An absent array counts as empty, so callers can loop from 0 to this count without a null
		// check.
		if (mTermAnalyses == null) {
			return 0;
		}
		return mTermAnalyses.length;
	}

	/**
	 * Return a TermAnalysis object by index
	 * 
	 * @param inIndex the index
	 * @return TermAnalysis
	 */
	public TermAnalysis getTermAnalysis (int inIndex) {
		// A null array gives null for any index, even a negative one; once the array is set, an
		// out-of-range index throws.
		if (mTermAnalyses == null) {
			return null;
		}
		return mTermAnalyses[inIndex];
	}

	/**
	 * Return an array of TermAnalysis objects
	 * @return array of TermAnalysis objects
	 */
	public TermAnalysis[] getTermAnalyses () {
		// This stays null rather than an empty array, so callers of the array form must check for
		// null, unlike the count form.
		if (mTermAnalyses == null) {
			return null;
		}
		// The copy is shallow: callers may reorder or replace entries without touching this
		// Analysis, but the elements themselves are shared.
		return mTermAnalyses.clone();
	}

	/**
	 * Return the number of SpellingSuggestion objects
	 * 
	 * @return int
	 */
	public int getNSpellingSuggestions () {
		if (mSpellingSuggestions == null) {
			return 0;
		}
		return mSpellingSuggestions.length;
	}

	/**
	 * Return a SpellingSuggestion object by index
	 * 
	 * @param inIndex the index
	 * @return SpellingSuggestion
	 */
	public SpellingSuggestion getSpellingSuggestion (int inIndex) {
		if (mSpellingSuggestions == null) {
			return null;
		}
		return mSpellingSuggestions[inIndex];
	}

	/**
	 * Return an array of SpellingSuggestion objects
	 * @return array of SpellingSuggestion objects
	 */
	public SpellingSuggestion[] getSpellingSuggestions () {
		if (mSpellingSuggestions == null) {
			return null;
		}
		return mSpellingSuggestions.clone();
	}

	/**
	 * Return the number of TermSuggestion objects
	 * 
	 * @return int
	 */
	public int getNTermSuggestions () {
		if (mTermSuggestions == null) {
			return 0;
		}
		return mTermSuggestions.length;
	}

	/**
	 * Return a TermSuggestion object by index
	 * 
	 * @param inIndex the index
	 * @return TermSuggestion
	 */
	public TermSuggestion getTermSuggestion (int inIndex) {
		if (mTermSuggestions == null) {
			return null;
		}
		return mTermSuggestions[inIndex];
	}

	/**
	 * Return an array of TermSuggestion objects
	 * @return array of TermSuggestion objects
	 */
	public TermSuggestion[] getTermSuggestions () {
		if (mTermSuggestions == null) {
			return null;
		}
		return mTermSuggestions.clone();
	}

	/**
	 * Return the number of ExprSuggestion objects
	 * 
	 * @return int
	 */
	public int getNExprSuggestions () {
		if (mExprSuggestions == null) {
			return 0;
		}
		return mExprSuggestions.length;
	}

	/**
	 * Return a ExprSuggestion object by index
	 * 
	 * @param inIndex the index
	 * @return ExprSuggestion
	 */
	public ExprSuggestion getExprSuggestion (int inIndex) {
		if (mExprSuggestions == null) {
			return null;
		}
		return mExprSuggestions[inIndex];
	}

	/**
	 * Return an array of ExprSuggestion objects
	 * @return array of ExprSuggestion objects
	 */
	public ExprSuggestion[] getExprSuggestions () {
		if (mExprSuggestions == null) {
			return null;
		}
		return mExprSuggestions.clone();
	}

	/**
	 * Get String representation.
	 *
	 * @return String
	 */
	public String toString() {
		// Each section prints as an empty {} when it has no entries; otherwise every entry goes on
		// its own line, indented two more spaces than the section name.
		StringBuffer theBuffer = new StringBuffer();
		theBuffer.append("Analysis(\n");
		theBuffer.append("      Label=\"");
		theBuffer.append(getLabel());
		theBuffer.append("\",\n");
		theBuffer.append("      Expression=\"");
		theBuffer.append(getExpression());
		theBuffer.append("\",\n");
		theBuffer.append("      DocCount=");
		theBuffer.append(getDocCount());
		theBuffer.append("\n");
		theBuffer.append("      TermAnalyses={");
		if (getNTermAnalyses() > 0) {
			theBuffer.append("\n");
			theBuffer.append("      ");
			for (int j=0; j < getNTermAnalyses(); j++) {
				theBuffer.append("  ");
				theBuffer.append(getTermAnalysis(j));
				theBuffer.append("\n");
				theBuffer.append("      ");
			}
		}
		theBuffer.append("}\n");
		theBuffer.append("      SpellingSuggestions={");
		if (getNSpellingSuggestions() > 0) {
			theBuffer.append("\n");
			theBuffer.append("      ");
			for (int j=0; j < getNSpellingSuggestions(); j++) {
				theBuffer.append("  ");
				theBuffer.append(getSpellingSuggestion(j));
				theBuffer.append("\n");
				theBuffer.append("      ");
				}
			}
		theBuffer.append("}\n");
		theBuffer.append("      TermSuggestions={");
		if (getNTermSuggestions() > 0) {
			theBuffer.append("\n");
			theBuffer.append("      ");
			for (int j=0; j < getNTermSuggestions(); j++) {
				theBuffer.append("  ");
				theBuffer.append(getTermSuggestion(j));
				theBuffer.append("\n");
				theBuffer.append("      ");
				}
			}
		theBuffer.append("}\n");
		theBuffer.append("      ExprSuggestions={");
		if (getNExprSuggestions() > 0) {
			theBuffer.append("\n");
			theBuffer.append("      ");
			for (int j=0; j < getNExprSuggestions(); j++) {
				theBuffer.append("  ");
				theBuffer.append(getExprSuggestion(j));
				theBuffer.append("\n");
				theBuffer.append("      ");
				}
			}
		// This closes with ")" even though the class comment's example shows square brackets.
		theBuffer.append("})");
		return theBuffer.toString();
	}
}
