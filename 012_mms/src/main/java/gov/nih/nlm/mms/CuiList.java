package gov.nih.nlm.mms;

/**
 * Interface for the different CUI lists
 * 
 */
public interface CuiList {

	/**
	 * Both inList forms answer whether the CUI is in the list; the second form also receives a
	 * source and an irg value.
	 */
	public boolean inList(String cui);

	public boolean inList(String cui, String sab, String irg);

	public void addCui(String cui);

	public boolean addedByUserOnly(String cui);

	public void removeCui(String cui);
}
