package gov.nih.nlm.uncommon.store2.hash;

/**
 * Store of doubles where each value has at most one index.
 */
public interface DoubleHashStoreInterface extends HashStoreInterface
{
	////
	// Get the double stored at an index
	////
	public double getDouble(long inIndex);

	public double[] getAllDoubles();

	//
	//	return the index of the double.
	//
	public long getIndex(double inDouble);

	////
	//	Add a double
	////
	public long appendDouble(double inDouble);

}
