package gov.nih.nlm.nls.mti.instances;

/**
 * Instance with binary features: the indices of the features it has.
 */
public class BinaryInstance implements Instance {
	private int[] features;

	public BinaryInstance(int[] features) {
		// Keeps the array it is given, so later changes by the caller show here.
		this.features = features;
	}

	/**
	 * Returns the feature indices themselves, not a copy; classifiers sort them in place.
	 */
	public int[] getBinaryFeatures() {
		return this.features;
	}
}
