package gov.nih.nlm.se3.client.RemoteAPI;

/**
 * The <b>AnalysisOptions</b> class represents options for query analysis.
 * <p>
 * Example
 * <pre>
 * AnalysisOptions(
 *   Name="AnalysisOptions"
 *   GetTermAnalysis=true
 *   GetSpellingSuggestions=true
 *   GetTermSuggestions=true
 *   GetExprSuggestions=true
 *   GetFoundVariants=false
 * )
 * </pre>
 *
 */
public class AnalysisOptions extends Options {

	/**
	 * This is the key that Query.addOptions uses, so a Query holds at most one AnalysisOptions.
	 */
	public static final String kName = "AnalysisOptions";
	
	private boolean mGetTermAnalysis = false;
	private boolean mGetSpellingSuggestions = false;
	private boolean mGetTermSuggestions = false;
	private boolean mGetExprSuggestions = false;
	private boolean mGetFoundVariants = false;
	
	/**
	 * Construct the AnalysisOptions
	 * 
	 * @param inGetTermAnalysis     if true, return term analyses
	 * @param inGetSpellingSuggestions  if true, return spelling suggestions
	 * @param inGetTermSuggestions  if true, return term suggestions
	 * @param inGetExprSuggestions  if true, return expression suggestions
	 * @param inGetFoundVariants    if true, return variants found
	 */
	public AnalysisOptions (boolean inGetTermAnalysis,
			                boolean inGetSpellingSuggestions,
			                boolean inGetTermSuggestions,
			                boolean inGetExprSuggestions,
			                boolean inGetFoundVariants) {
		super(kName);
		mGetTermAnalysis = inGetTermAnalysis;
		mGetSpellingSuggestions = inGetSpellingSuggestions;
		mGetTermSuggestions = inGetTermSuggestions;
		mGetExprSuggestions = inGetExprSuggestions;
		mGetFoundVariants = inGetFoundVariants;
	}

	/**
	 * Construct the AnalysisOptions
	 */
	public AnalysisOptions () {
		// The default requests all four analyses but leaves found variants off.
		this(true, true, true, true, false);
	}

	/** 
	 * Return the value of GetTermAnalysis in this AnalysisOptions
	 * 
	 * @return value of GetTermAnalysis in this AnalysisOptions
	 */
	public boolean getGetTermAnalysis() {
		return mGetTermAnalysis;
	}
	
	/** 
	 * Return the value of GetSpellingSuggestions in this AnalysisOptions
	 * 
	 * @return value of GetSpellingSuggestions in this AnalysisOptions
	 */
	public boolean getGetSpellingSuggestions() {
		return mGetSpellingSuggestions;
	}
	
	/** 
	 * Return the value of GetTermSuggestions in this AnalysisOptions
	 * 
	 * @return value of GetTermSuggestions in this AnalysisOptions
	 */
	public boolean getGetTermSuggestions() {
		return mGetTermSuggestions;
	}
	
	/** 
	 * Return the value of GetExprSuggestions in this AnalysisOptions
	 * 
	 * @return value of GetExprSuggestions in this AnalysisOptions
	 */
	public boolean getGetExprSuggestions() {
		return mGetExprSuggestions;
	}
	
	/** 
	 * Return the value of GetFoundVariants in this AnalysisOptions
	 * 
	 * @return value of GetFoundVariants in this AnalysisOptions
	 */
	public boolean getGetFoundVariants() {
		return mGetFoundVariants;
	}
	
	/**
	 * Get String representation.
	 *
	 * @return String
	 */
	public String toString() {
		// kName is not printed here, so this output does not show the Name line from the class
		// comment's example.
		StringBuffer theBuffer = new StringBuffer();
		theBuffer.append("AnalysisOptions(");
		theBuffer.append("GetTermAnalysis=");
		theBuffer.append(getGetTermAnalysis());
		theBuffer.append(", GetSpellingSuggestions=");
		theBuffer.append(getGetSpellingSuggestions());
		theBuffer.append(", GetTermSuggestions=");
		theBuffer.append(getGetTermSuggestions());
		theBuffer.append(", GetExprSuggestions=");
		theBuffer.append(getGetExprSuggestions());
		theBuffer.append(", GetFoundVariants=");
		theBuffer.append(getGetFoundVariants());
		theBuffer.append(")");
		return theBuffer.toString();
	}
}
