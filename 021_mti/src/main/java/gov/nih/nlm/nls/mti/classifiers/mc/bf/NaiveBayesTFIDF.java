/*
 * Ranks categories by a smoothed Naive Bayes score. For each known feature, a category's score is
 * multiplied by a mix of the feature's raw count in that category and its overall document
 * frequency, and at the end by the category prior. train collects the same counts as the plain
 * NaiveBayes variant. predict returns up to 31 category names in the order given by
 * Utils.mapValueDoubleSortDesc.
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
 * Multi-class naive bayes with tf.idf values.
 * 
 *
 */
public class NaiveBayesTFIDF extends MCClassifier {

	private int citation_count = 0;
	private Map<Integer, Integer> df = new HashMap<Integer, Integer>();
	private Map<Integer, Integer> categoryPrior = new HashMap<Integer, Integer>();
	private Map<Integer, Map<Integer, Double>> p_w_c = new HashMap<Integer, Map<Integer, Double>>();
	
	private double alpha = 0.99;
	/**
	 * beta is computed from alpha when the fields are initialised, so alpha must stay declared
	 * first. The two weights sum to 1.
	 */
	private double beta = 1.0 - this.alpha;
	
	@Override
	public void train(Instances data, Map<Integer, String> terminology_map) {
		this.citation_count = data.getInstances().size();
		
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
	}

	@Override
	public List<String> predict(Instance instance) {
		List<String> prediction = new ArrayList<String>();
		
		double[] p_c_w = new double[categoryPrior.size()];
		double[] p_cp_w = new double[categoryPrior.size()];
		for(int k = 0; k < p_c_w.length; k++) {
			p_c_w[k] = 1.0;
			p_cp_w[k] = 1.0;
		}
		
		for(int token : ((BinaryInstance)instance).getBinaryFeatures()) {
			Map<Integer, Double> p_t_c = this.p_w_c.get(token);
			if(p_t_c == null) continue;
			
			// Background term, e.g. df 50 in 1000 instances gives 0.01 × 0.05 = 0.0005. It keeps
			// the factor positive for categories that never saw the feature.
			double beta_term = this.beta * ((double)this.df.get(token) / this.citation_count);
			
			for(int k = 0; k < p_c_w.length; k++) {
				Double term_category = p_t_c.get(k);
				if(term_category == null) {
					term_category = 0.0;
				}
				
				// Example: a count of 3 gives 0.99 × 3 + 0.0005 = 2.9705, against 0.0005 for a
				// category without the feature. Features absent from training were skipped above
				// rather than multiplied in.
				p_c_w[k] *= this.alpha * term_category + beta_term;
			}
		}
		
		Map<String, Double> map = new HashMap<String, Double>();
		for(int k = 0; k < p_c_w.length; k++) {
			// Products that underflow to 0 after many small factors are dropped here.
			if(p_c_w[k] > 0) {
				p_c_w[k] *= this.categoryPrior.get(k) / (double)this.citation_count;
				map.put(this.getCategories().get(k), p_c_w[k]);
			}
		}
		
		int count = 0;
		for(Map.Entry<String, Double> entry : Utils.mapValueDoubleSortDesc(map)) {
			prediction.add(entry.getKey());

			count++;
			// The check runs after the add, so the list stops at 31 entries.
			if(count > 30) break;
		}
		
		return prediction;
	}

	@Override
	public void setup(String options) {}

}
