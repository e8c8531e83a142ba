/*
 * Matches an instance against per-category feature weight vectors built from training counts.
 * train counts each feature's document frequency and its occurrences in each category. getIDFNorm
 * then turns those counts into idf-weighted weights that sum to 1 per category and computes each
 * category vector's length. predict adds up the weights of the instance's features per category,
 * divides by that length, and returns up to 31 names ordered by Utils.mapValueDoubleSortDesc.
 */
package gov.nih.nlm.nls.mti.classifiers.mc.bf;

import gov.nih.nlm.nls.mti.classifiers.mc.MCClassifier;
import gov.nih.nlm.nls.mti.instances.BinaryInstance;
import gov.nih.nlm.nls.mti.instances.Instance;
import gov.nih.nlm.nls.mti.instances.Instances;
import gov.nih.nlm.nls.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Multi-class Rocchio.
 * 
 *
 */
public class Rocchio extends MCClassifier {
	private Map<Integer, Integer> df = new HashMap<Integer, Integer>();
	private Map<Integer, Integer> categoryPrior = new HashMap<Integer, Integer>();
	/**
	 * categoryTerm holds each category's total weight before normalisation, and categoryNorm holds
	 * the Euclidean length of its normalised weight vector.
	 */
	private Map<Integer, Double> categoryNorm = new HashMap<Integer, Double>();
	private Map<Integer, Double> categoryTerm = new HashMap<Integer, Double>();
	private Map<Integer, Map<Integer, Double>> p_w_c = new HashMap<Integer, Map<Integer, Double>>();

	@Override
	public void train(Instances data, Map<Integer, String> terminology_map) {
				
		for(Map.Entry<Integer, Set<Instance>> cis : data.getCategoryInstances().entrySet()) {
			
			this.categoryPrior.put(cis.getKey(), cis.getValue().size());
			
			for(Instance instance : cis.getValue()) {
				for(int token : ((BinaryInstance)instance).getBinaryFeatures()) {
					if(this.df.get(token) == null) {
						this.df.put(token, 1);
					} else {
						this.df.put(token, this.df.get(token) + 1);
					}
					
					Map<Integer, Double> p_t_c = this.p_w_c.get(token);
					if(p_t_c == null) {
						p_t_c = new HashMap<Integer, Double>();
						this.p_w_c.put(token, p_t_c);
					}
					
					if(p_t_c.get(cis.getKey()) == null) {
						p_t_c.put(cis.getKey(), 1.0);
					} else {
						p_t_c.put(cis.getKey(), p_t_c.get(cis.getKey()) + 1);
					}
				}
			}
		}
		
		this.getIDFNorm(data);
	}

	@Override
	public List<String> predict(Instance instance) {
		List<String> prediction = new ArrayList<String>();
		
		// Sized from the map given to setCategories, which must be set before predict and must
		// cover every category id used in training.
		double[] p_c_w = new double[this.getCategories().size()];
		
		for(int token : ((BinaryInstance)instance).getBinaryFeatures()) {
			Map<Integer, Double> p_t_c = this.p_w_c.get(token);
			if(p_t_c == null) continue;
			
			for(Map.Entry<Integer, Double> tk : p_t_c.entrySet()) {
				// The query's features each count as 1, so this sum is the dot product with each
				// category vector.
				p_c_w[tk.getKey()] += tk.getValue();
			}
		}
		
		Map<String, Double> map = new HashMap<String, Double>();
		for(int k = 0; k < p_c_w.length; k++) {
			if(p_c_w[k] > 0) {
				// Dividing by the category length alone keeps the ranking unaffected by the
				// query's own length, which is the same for every category.
				p_c_w[k] /= this.categoryNorm.get(k);
				map.put(this.getCategories().get(k), p_c_w[k]);
			}
		}
		
		int count = 0;
		for(Map.Entry<String, Double> entry : Utils.mapValueDoubleSortDesc(map)) {
			prediction.add(entry.getKey());

			count++;
			if(count > 30) break;
		}
		
		return prediction;
	}

	/** Applies idf weighting, normalizes term weights per category and computes the category vector norms. */
	private void getIDFNorm(Instances data) {
		// Every id from 0 to n-1 starts at 0.0, so the later sums have a value to add to.
		for(int i = 0; i < this.categoryPrior.size(); i++) {
			this.categoryNorm.put(i, 0.0);
		}
		
		for(Map.Entry<Integer, Map<Integer, Double>> entry : this.p_w_c.entrySet()) {
			// idf = ln(N / df), so a feature found in every instance gets weight 0.
			double idf = Math.log((double)data.getInstances().size() / this.df.get(entry.getKey()));
			for(Map.Entry<Integer, Double> category : entry.getValue().entrySet()) {
				double weight = idf * category.getValue();
				// Example: N = 100, df 10 and count 4 give 2.30 × 4 ≈ 9.21. Overwriting an
				// existing key does not change the HashMap's structure, so iterating its entries
				// stays valid.
				entry.getValue().put(category.getKey(), weight);
				
				if(this.categoryTerm.get(category.getKey()) == null) {
					this.categoryTerm.put(category.getKey(), weight);
				} else {
					this.categoryTerm.put(category.getKey(), this.categoryTerm.get(category.getKey()) + weight);
				}
			}
		}
		
		for(Map.Entry<Integer, Map<Integer, Double>> entry : this.p_w_c.entrySet()) {
			for(Map.Entry<Integer, Double> category : entry.getValue().entrySet()) {
				// Dividing by the category total makes one category's weights sum to 1, e.g. 9.21
				// out of a total of 46.05 becomes 0.2.
				double weight = category.getValue() / this.categoryTerm.get(category.getKey());
				entry.getValue().put(category.getKey(), weight);
				
				if(this.categoryNorm.get(category.getKey()) == null) {
					this.categoryNorm.put(category.getKey(), weight * weight);
				} else {
					this.categoryNorm.put(category.getKey(), this.categoryNorm.get(category.getKey()) + weight * weight);
				}
			}
		}
		
		for(Map.Entry<Integer, Double> entry : this.categoryNorm.entrySet()) {
			// The square root of the summed squares gives the vector length that predict divides
			// by.
			this.categoryNorm.put(entry.getKey(), Math.sqrt(entry.getValue()));
		}
	}
	
	@Override
	public void setup(String options) {
	}
}
