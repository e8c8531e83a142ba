package gov.nih.nlm.se3.client.RemoteAPI;

import gov.nih.nlm.se3.core.SearchDefs.Area;
import gov.nih.nlm.se3.core.SearchDefs.Part;

/**
 * The <b>HitLoc</b> class represents a hit location returned in the result
 * of an analysis.
 * <p>
 * Example
 * <pre>
 * HitLoc[
 * 	 Label="M03.1"
 * 	 HitType=-1
 * 	 FragmentType=1
 * 	 Area="Meta Data$$"
 * 	 Part=9
 * 	 FirstCharN=136
 * 	 NChars=7
 * ]
 * </pre>
 *
 */
public class HitLoc {

	public static final int kOriginalHitType = 0;
	public static final int kTermExpansionHitType = 2;
	public static final int kConceptExpansionHitType = 3;
	/**
	 * Fragment types run from -1 to 2, and mFragmentType starts at -1, which is the same value as
	 * the unrelaxed type.
	 */
	public static final int kUnrelaxedFragmentType = -1;
	public static final int kTokenFragmentType =  0;
	public static final int kPartialTermFragmentType =  1;
	public static final int kFullTermFragmentType =  2;
	
	String mLabel = null;
	/**
	 * -1 is not one of the hit-type constants above, so it marks an unset hit type.
	 */
	int mHitType = -1;
	int mFragmentType = -1;
	Area mArea = null;
	Part mPart = null;
	int mCharN = -1;
	int mNChars = -1;

	/**
	 * Get the label for the HitLoc
	 * 
	 * @return the label for the HitLoc
	 */
	public String getLabel() {
		return mLabel;
	}
	
	/**
	 * Get hit type.
	 * 
	 * @return the hit type
	 */
	public int getHitType () {
		return mHitType;
	}
	
	/**
	 * Get fragment type.
	 * 
	 * @return the fragment type
	 */
	public int getFragmentType () {
		return mFragmentType;
	}
	
	/**
	 * Get the Area for this HitLoc
	 * 
	 * @return the Area
	 */
	public Area getArea() {
		return mArea;
	}
	
	/**
	 * Get the Part for this HitLoc
	 * 
	 * @return the Part
	 */
	public Part getPart() {
		return mPart;
	}
	
	/**
	 * Get the character position of the first character of the hit.
	 * 
	 * @return the character position of the first character of the hit
	 */
	public int getFirstCharN() {
		return mCharN;
	}
	
	/**
	 * Get the character position of the last character of the hit.
	 * 
	 * @return the character position of the last character of the hit
	 */
	public int getLastCharN() {
		// The end is inclusive: with FirstCharN=136 and NChars=7 this gives 142. If NChars is 0 it
		// returns FirstCharN-1.
		return mCharN + mNChars - 1;
	}
	
	/**
	 * Get the number of characters in the hit text.
	 * 
	 * @return the number of characters
	 */
	public int getNChars() {
		return mNChars;
	}
	
	/**
	 * Get String representation.
	 *
	 * @return String
	 */
	public String toString() {
		StringBuffer theBuffer = new StringBuffer();
		theBuffer.append("HitLoc(");
		theBuffer.append("Label=\"");
		theBuffer.append(getLabel());
		theBuffer.append("\", HitType=");
		theBuffer.append(getHitType());
		theBuffer.append(", FragmentType=");
		theBuffer.append(getFragmentType());
		theBuffer.append(", Area=\"");
		// This throws NullPointerException when Area or Part has not been set.
		theBuffer.append(getArea().getMinimalPartialName());
		theBuffer.append("\", Part=");
		theBuffer.append(getPart().getPath());
		theBuffer.append(", FirstCharN=");
		theBuffer.append(getFirstCharN());
		theBuffer.append(", NChars=");
		theBuffer.append(getNChars());
		theBuffer.append(")");
		return theBuffer.toString();
	}
}
