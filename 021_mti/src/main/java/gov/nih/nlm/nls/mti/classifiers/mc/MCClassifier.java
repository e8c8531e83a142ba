package gov.nih.nlm.nls.mti.classifiers.mc;

import gov.nih.nlm.nls.mti.classifiers.Classifier;
import gov.nih.nlm.nls.mti.instances.Instance;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Multi-class classifier.
 * 
 *
 */
public abstract class MCClassifier implements Classifier, Serializable {
	/**
	 * Category index to name; predict in subclasses reads names from here, so it must be set
	 * before predict.
	 */
	private Map<Integer, String> category_map;
	
	/**
	 * Set categories.
	 * @param category_map from the index of category to the string name of the category.
	 */
	public void setCategories(Map<Integer, String> category_map) {
		this.category_map = category_map;
	}
	
	/**
	 * Get categories.
	 * @return category map.
	 */
	public Map<Integer, String> getCategories() {
		return this.category_map;
	}
	
	/**
	 * Predict categories for instance.
	 * @param instance instance to predict.
	 * @return categories.
	 */
	public abstract List<String> predict(Instance instance);
}
