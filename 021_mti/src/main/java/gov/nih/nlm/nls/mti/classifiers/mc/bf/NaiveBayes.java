/*
 * Scores each category with a binary Naive Bayes test. An idf-weighted product of feature
 * likelihoods for the category is set against the same product for all other instances, and each
 * side is multiplied by its prior. train fills the counts that predict reads. Category ids must
 * run from 0 to the number of categories minus 1, because predict indexes arrays and categoryPrior
 * by position. Kept categories are returned in the order Utils.mapValueDoubleSortDesc gives for
 * their scores.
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
 * Multi-class Naive Bayes classifer.
 * Every category does binary classification and selection is done
 * according to the highest conditional probability.
 * 
 *
 */
public class NaiveBayes extends MCClassifier {

	/**
	 * categoryPrior holds instances per category id, df holds instances per feature, and p_w_c
	 * maps a feature to a category to a co-occurrence count. df is incremented once for each
	 * category an instance is listed under.
	 */
	private Map<Integer, Integer> categoryPrior = new HashMap<Integer, Integer>();
	private Map<Integer, Integer> df = new HashMap<Integer, Integer>();
	private Map<Integer, Map<Integer, Integer>> p_w_c = new HashMap<Integer, Map<Integer, Integer>>();
	
	private int citation_count = 0;
	
	@Override
	public List<String> predict(Instance instance) {
		List<String> prediction = new ArrayList<String>();
		
		double[] p_c_w = new double[this.categoryPrior.size()];
		double[] p_cp_w = new double[this.categoryPrior.size()];
		for(int k = 0; k < p_c_w.length; k++) {
			p_c_w[k] = 1.0;
			p_cp_w[k] = 1.0;
		}
		
		for(int token : ((BinaryInstance)instance).getBinaryFeatures()) {
			Map<Integer, Integer> p_t_c = this.p_w_c.get(token);
			if(p_t_c == null) continue;
			
			// Every feature in p_w_c was also counted in df during train, so this unboxing does
			// not meet null.
			int df_token = this.df.get(token);
			double idf = Math.log(this.citation_count / (double)df_token);
			// Features with no positive idf carry no weight and are ignored.
			if(idf <= 0) continue;
			
			for(int k = 0; k < p_c_w.length; k++) {
				int cprior = this.categoryPrior.get(k);
				int total_minus_prior = this.citation_count - cprior;
				
				Integer term_category = p_t_c.get(k);
				if(term_category == null) {
					term_category = 0;
				}
				
				// A feature never seen with category k makes this factor 0, which drops k at the
				// positive-score check.
				p_c_w[k] *= idf * ((double)term_category / cprior);
				
				// If every instance belongs to category k, the other side has no instances, so its
				// product is set to 0 rather than divided by zero.
				if(total_minus_prior == 0) {
					p_cp_w[k] *= 0;
				} else {
					p_cp_w[k] *= idf * ((double)(df_token - term_category) / total_minus_prior);
				}
			}
		}
		
		Map<String, Double> map = new HashMap<String, Double>();
		for(int k = 0; k < p_c_w.length; k++) {
			if(p_c_w[k] > 0) {
				p_c_w[k] *= this.categoryPrior.get(k) / (double)this.citation_count;
				p_cp_w[k] *= (this.citation_count - this.categoryPrior.get(k)) / (double)this.citation_count;
				
				// Example: N = 100, prior 20, and one feature with df 10 seen 8 times in the
				// category. Then idf = ln 10 ≈ 2.30, giving 2.30 × 8/20 × 0.2 ≈ 0.18 against 2.30
				// × 2/80 × 0.8 ≈ 0.046, so the category is kept.
				if(p_c_w[k] > p_cp_w[k]) {
					map.put(this.getCategories().get(k), p_c_w[k]);
				}
			}
		}
		
		for(Map.Entry<String, Double> entry : Utils.mapValueDoubleSortDesc(map)) {
			prediction.add(entry.getKey());
		}
		
		return prediction;
	}

	@Override
	public void setup(String options) {}

	@Override
	public void train(Instances data, Map<Integer, String> terminology_map) {
		// The number of instances, used as N both in idf and in the priors.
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
					
					Map<Integer, Integer> p_t_c = this.p_w_c.get(token);
					if(p_t_c == null) {
						p_t_c = new HashMap<Integer, Integer>();
						this.p_w_c.put(token, p_t_c);
					}
					
					if(p_t_c.get(cis.getKey()) == null) {
						p_t_c.put(cis.getKey(), 1);
					} else {
						p_t_c.put(cis.getKey(), p_t_c.get(cis.getKey()) + 1);
					}
				}
			}
		}
	}
}
