package gov.nih.nlm.nls.mti.classifiers;

import gov.nih.nlm.nls.mti.instances.Instances;

import java.util.Map;

/**
 * Classifier interface.
 * All classifiers must implement this.
 * 
 *
 */
public interface Classifier {
	/**
	 * Setup classifier options.
	 * @param options of classifier.
	 */
	void setup(String options);
	/**
	 * Train classifier.
	 * @param data Instances for training.
	 * @param map categories from the index of the category to the string name.
	 */
	void train(Instances data, Map<Integer, String> map);
}
