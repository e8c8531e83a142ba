package gov.nih.nlm.se3.client.RemoteAPI;

import gov.nih.nlm.se3.core.SearchDefs.Area;

/**
 * The <b>Clause</b> class represents a clause to be analyzed in a
 * query.  See {@link Query} for details.
 * <p>
 *
 */
public abstract class Clause {

	/**
	 * These are the string values expected in the Expansion argument; the constructors store
	 * whatever string they are given without checking it.
	 */
	public static final String kNoExpansion = "None";
	public static final String kCaseExpansion = "Case";
	public static final String kTermExpansion = "Term";
	public static final String kConceptExpansion = "Concept";
	public static final String kRelaxationExpansion = "Relaxation";
	public static final String kMargaritaExpansion = "Margarita";
	public static final String kEnglishLanguage = "English";
	public static final String kSpanishLanguage = "Spanish";

	private String mLabel = null;
	private Area mArea = null;
	private boolean mNot = false;
	private String mExpansion = null;
	
	/**
	 * Constructs a Clause
	 * 
	 * @param inLabel           the label for this clause
	 * @param inArea            the area to be used in analyzing the clause
	 * @param inNot             the Not flag for this clause
	 * @param inExpansion       the expansion types to be used in analyzing the clause
	 * @param inLanguage        the language for the clause (not stored)
	 */
	public Clause(String inLabel,
			      Area inArea,
			      boolean inNot,
			      String inExpansion,
			      String inLanguage) {
		// The language argument is dropped, so getLanguage cannot reflect it.
		this(inLabel, inArea, inNot, inExpansion);
	}

	/**
	 * Constructs a Clause
	 * 
	 * @param inLabel           the label for this clause
	 * @param inArea            the area to be used in analyzing the clause
	 * @param inNot             the Not flag for this clause
	 * @param inExpansion       the expansion types to be used in analyzing the clause
	 */
	public Clause(String inLabel,
			      Area inArea,
			      boolean inNot,
			      String inExpansion) {
		mLabel = inLabel;
		mArea = inArea;
		mNot = inNot;
		mExpansion = inExpansion;
	}
	
	/**
	 *  Get the label for this clause
	 * @return the label
	 */
	public String getLabel () {
		return mLabel;
	}

	/**
	 *  Get the area for this clause
	 * @return the area
	 */
	public Area getArea() {
		return mArea;
	}

	/**
	 *  Get the Not flag for this clause
	 * @return the Not flag
	 */
	public boolean getNot() {
		return mNot;
	}

	/**
	 * Get the expansions in use for this clause
	 * @return the expansions
	 */
	public String getExpansion() {
		return mExpansion;
	}

	/**
	 *  Get the language for this clause
	 * @return the language
	 */
	public String getLanguage () {
		// This is always English, whatever language was passed to the constructor.
		return kEnglishLanguage;
	}
	
}
