package gov.nih.nlm.se3.client.RemoteAPI;

import gov.nih.nlm.se3.core.SearchDefs.Doc;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The <b>Query</b> class represents a query to be analyzed.
 * <p>
 * Example
 * <pre>
 * Query(
 *   Doc=MEDSearch$$
 *   Clauses={
 *      ...
 *   }
 * )
 * </pre>
 *
 */
public class Query {

	public static final String kDefaultSource = "RemoteAPI";
	
	private String mSource = null;
	private Doc mDoc = null;
	private ArrayList mClauses = new ArrayList();
	/**
	 * This map and mClauses must hold the same clauses; the list keeps the order of addition, and
	 * the map gives lookup by label.
	 */
	private HashMap mClauseMap = new HashMap();
	private ArrayList mOptions = new ArrayList();
	private HashMap mOptionsMap = new HashMap();
	
	/**
	 * Constructs a Query
	 * 
	 * @param inDoc        the document being searched
	 * @param inSource     the source of the query
	 */
	public Query(Doc inDoc,
			     String inSource) {
		mDoc = inDoc;
		mSource = inSource;
	}

	/**
	 * Constructs a Query
	 * 
	 * @param inDoc        the document being searched
	 */
	public Query(Doc inDoc) {
		this(inDoc, kDefaultSource);
	}

	/**
	 * Add a Clause to this Query
	 * 
	 * @param inClause the clause to be added
	 */
	public void addClause(Clause inClause) {
		// A null clause throws here. A null label is accepted once, since HashMap allows a null
		// key.
		String theLabel = inClause.getLabel();
		// The duplicate check runs before either collection changes, so a rejected clause leaves
		// the query untouched.
		if (mClauseMap.get(theLabel) != null) {
			throw new RuntimeException("Clauses must have unique labels");
		}
		mClauses.add(inClause);
		mClauseMap.put(theLabel, inClause);
	}

	/**
	 * Add an Options to this Query.  If there are already Options with
	 * the same name as the Options being added, the previous Options with that
	 * name will be replaced.
	 * 
	 * @param inOptions the Options to be added
	 */
	public void addOptions(Options inOptions) {
		// The new Options is appended before the old one is removed, so a replacement moves that
		// name to the end of the list instead of keeping its old position.
		mOptions.add(inOptions);
		Options theOldOptions = (Options)mOptionsMap.put(inOptions.getName(),
				                                         inOptions);
		if (theOldOptions != null) {
			// remove(Object) uses equals, and Options does not override it, so this removes
			// exactly the replaced instance. Re-adding the very same instance removes that
			// instance's first occurrence, leaving only the copy just appended.
			mOptions.remove(theOldOptions);
		}
	}

	/**
	 *  Get the source of this Query
	 * @return the source
	 */
	public String getSource () {
		return mSource;
	}
	
	/**
	 *  Get the Doc to be searched.
	 * @return the Doc
	 */
	public Doc getDoc() {
		return mDoc;
	}
	
	/**
	 *  Get the number of Clause objects defined for this Query
	 * @return the number of Clause objects defined for this Query
	 */
	public int getNClauses() {
		return mClauses.size();
	}
	
	/**
	 *  Get the Clause for this Query at the specified index
	 * @param inIndex the index
	 * @return the Clause at the specified index
	 */
	public Clause getClause(int inIndex) {
		return (Clause)mClauses.get(inIndex);
	}
	
	/**
	 *  Get the Clause for this Query with the specified label
	 * @param inLabel the clause label
	 * @return the Clause 
	 */
	public Clause getClause(String inLabel) {
		return (Clause)mClauseMap.get(inLabel);
	}
	
	/**
	 * Get an array of the Clause objects for this Query
	 * @return the array
	 */
	public Clause[] getClauses() {
		return (Clause[])mClauses.toArray(
				new Clause[mClauses.size()]);
	}

	/**
	 * Get the number of labels in this Query
	 * @return the number of labels in this Query
	 */
	public int getNLabels() {
		// Labels line up one for one with clauses, so both share the same index.
		return getNClauses();
	}
	
	/**
	 * Get the label at the specified index
	 * @param inIndex the index
	 * @return the label at the specified index
	 */
	public String getLabel(int inIndex) {
		return getClause(inIndex).getLabel();
	}
	
	/**
	 * Get an array of the labels for this Query
	 * @return the array
	 */
	public String[] getLabels() {
		String[] theLabels = new String[getNLabels()];
		for (int i=0; i < theLabels.length; i++) {
			theLabels[i] = getLabel(i);
		}
		return theLabels;
	}

	/**
	 *  Get the number of Options objects defined for this Query
	 * @return the number of Options objects defined for this Query
	 */
	public int getNOptions() {
		return mOptions.size();
	}
	
	/**
	 *  Get the Options for this Query at the specified index
	 * @param inIndex the index
	 * @return the Options at the specified index
	 */
	public Options getOptions(int inIndex) {
		return (Options)mOptions.get(inIndex);
	}
	
	/**
	 *  Get the Options for this Query with the specified Options type Name
	 * @param inName the options name
	 * @return the Options 
	 */
	public Options getOptions(String inName) {
		return (Options)mOptionsMap.get(inName);
	}
	
	/**
	 * Get an array of the Options objects for this Query
	 * @return the array
	 */
	public Options[] getOptions() {
		return (Options[])mOptions.toArray(
				new Options[mOptions.size()]);
	}

	/**
	 * Get String representation.
	 *
	 * @return String
	 */
	public String toString() {
		StringBuffer theBuffer = new StringBuffer();
		theBuffer.append("Query(\n");
		theBuffer.append("  Doc=\"");
		// This throws NullPointerException if the query was built with a null Doc.
		theBuffer.append(getDoc().getMinimalPartialName());
		theBuffer.append("\"\n");
		theBuffer.append("  Clauses={");
		if (getNClauses() > 0) {
			theBuffer.append("\n");
			theBuffer.append("  ");
			for (int i=0; i < getNClauses(); i++) {
				theBuffer.append("  ");
				theBuffer.append(getClause(i));
				theBuffer.append("\n");
				theBuffer.append("  ");
			}
		}
		theBuffer.append("}\n");
		theBuffer.append("  Options={");
		if (getNOptions() > 0) {
			theBuffer.append("\n");
			theBuffer.append("  ");
			for (int i=0; i < getNOptions(); i++) {
				theBuffer.append("  ");
				theBuffer.append(getOptions(i));
				theBuffer.append("\n");
				theBuffer.append("  ");
			}
		}
		theBuffer.append("}\n)");
		return theBuffer.toString();
	}
}
