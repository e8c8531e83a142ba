/*
 * Classifies an instance by cosine similarity against every training instance, then votes over the
 * categories of the closest ones. train stores the instances and turns per-feature document counts
 * into idf weights. It also precomputes each instance's idf vector norm and records which category
 * ids list each instance. predict scores every stored instance with getCosine, ranks them and
 * counts votes. train must run before predict, and both rely on feature arrays sorted ascending.
 */
package gov.nih.nlm.nls.mti.classifiers.mc.bf;

import gov.nih.nlm.nls.mti.classifiers.mc.MCClassifier;
import gov.nih.nlm.nls.mti.instances.BinaryInstance;
import gov.nih.nlm.nls.mti.instances.Instance;
import gov.nih.nlm.nls.mti.instances.Instances;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Multi-class K-Nearest neighbors.
 * 
 *
 */
public class KNN extends MCClassifier {
	
	/**
	 * Number of voting neighbours. It defaults to 10 and setup can change it with a -k option.
	 */
	private int knn = 10;
	
	private List<Instance> instances = null;
	private Map<Instance, Double> norm = new HashMap<>();
	private Map<Instance, List<Integer>> instance_mesh = new HashMap<>();
	private Map<Integer, Double> idf = new HashMap<>();
	
	
	private static List<Map.Entry<Instance,Double>> mapValueDoubleSortDesc(Map<Instance, Double> map) {
		List<Map.Entry<Instance,Double>> scoreRank = new ArrayList<Map.Entry<Instance,Double>>(map.entrySet());
		Collections.sort(scoreRank, new Comparator<Map.Entry<Instance,Double>>() {
			@Override
			public int compare(Map.Entry<Instance, Double> o1, Map.Entry<Instance, Double> o2) {
				return o2.getValue().compareTo(o1.getValue());
			}
		});
		
		return scoreRank;
	}
	
	/**
	 * Walks both ascending feature arrays in step and adds the idf of each feature they share,
	 * then divides by the candidate's norm only. Leaving out the query's norm does not change the
	 * ranking, since the query is the same for every candidate. Example: shared features with idf
	 * 1.2 and 0.5 and a candidate norm of 2.6 give 1.7 / 2.6 ≈ 0.65. The idf lookup uses the
	 * candidate's feature, which train put in idf.
	 */
	private double getCosine(Instance first, Instance second) {
		double result = 0.0;
		
		int j = 0;
		int[] array1 = ((BinaryInstance)first).getBinaryFeatures();
		int[] array2 = ((BinaryInstance)second).getBinaryFeatures();
		for(int index = 0; index < array2.length; index++) {
			while(j < array1.length && array1[j] < array2[index]) j++;
			if(j >= array1.length) {
				break;
			} else if(array1[j] > array2[index]) {
				continue;
			} else if(array1[j] == array2[index]) {
				result += this.idf.get(array2[index]);
			}
		}
		
		return result / this.norm.get(second);
	}
	
	@Override
	public List<String> predict(Instance instance) {
		List<String> prediction = new ArrayList<String>();
		
		Map<Instance, Double> instance_score = new HashMap<Instance, Double>();
		// getCosine's merge walk needs the query's features in ascending order as well.
		Arrays.sort(((BinaryInstance)instance).getBinaryFeatures());
		
		for(Instance candidate : this.instances) {
			double cosine = this.getCosine(instance, candidate);
			// A candidate whose norm is 0 gives 0 / 0 = NaN and is left out. This happens when it
			// has no features, or only features found in every training instance, whose idf is ln
			// 1 = 0.
			if(Double.isNaN(cosine)) continue;
			
			instance_score.put(candidate, cosine);
		}
		
		Map<Integer, Integer> mesh_score = new HashMap<Integer, Integer>();
		
		List<Map.Entry<Instance, Double>> instances_sorted = KNN.mapValueDoubleSortDesc(instance_score);
		int k = 0;
		// Only neighbours listed under at least one category count towards k. Each adds one vote
		// to every category id it is listed under.
		for(Map.Entry<Instance, Double> ins : instances_sorted) {
			if(this.instance_mesh.get(ins.getKey()) != null) {
				for(Integer mesh : this.instance_mesh.get(ins.getKey())) {
					Integer ms = mesh_score.get(mesh);
					if(ms == null) {
						mesh_score.put(mesh, 1);
					} else {
						mesh_score.put(mesh, ms + 1);
					}
				}
				
				k++;
				if(k == this.knn) {
					break;
				}
			}
		}
		
		for(Map.Entry<Integer, Integer> ms : mesh_score.entrySet()) {
			// Every voted category is written as P|name|votes to standard output, including those
			// not predicted.
			System.out.println("P|" + this.getCategories().get(ms.getKey()) + "|" + ms.getValue());
			// A category needs more than half of knn votes, so with knn = 10 it needs at least 6.
			if(ms.getValue() > this.knn / 2.0) {
				prediction.add(this.getCategories().get(ms.getKey()));
			}
		}
		
		return prediction;
	}

	@Override
	public void setup(String options) {
		if(options == null || options.length() <= 0) return;
		
		String[] tokens = options.split(" ");
		for(String option : tokens) {
			// Each space-separated token starting with -k gives the neighbour count, e.g. -k5 sets
			// knn to 5. A non-numeric rest throws NumberFormatException.
			if( option.startsWith("-k")) {
				this.knn = Integer.parseInt(option.replaceAll("-k", ""));
			}
		}
	}

	@Override
	public void train(Instances data, Map<Integer, String> terminology_map) {
		this.instances = data.getInstances();
		
		for(Instance instance : this.instances) {
			// Sorted here so getCosine can merge the arrays. While this loop runs, idf holds the
			// number of instances containing each feature, which the next loop turns into a
			// weight.
			Arrays.sort(((BinaryInstance)instance).getBinaryFeatures());
			for(int token : ((BinaryInstance)instance).getBinaryFeatures()) {
				Double count = this.idf.get(token);
				if(count == null) {
					this.idf.put(token, 1.0);
				} else {
					this.idf.put(token, count + 1);
				}
			}
		}
		
		for(Map.Entry<Integer, Double> entry : this.idf.entrySet()) {
			// idf = ln(N / count), e.g. 100 instances with the feature in 10 give ln 10 ≈ 2.30,
			// and a feature in every instance gets 0. Replacing the value of an existing key is
			// not a structural change to the HashMap, so the iteration stays valid.
			this.idf.put(entry.getKey(), Math.log(this.instances.size() / entry.getValue()));
		}
		
		for(Instance instance : this.instances) {
			double inorm = 0.0;
			
			for(int token : ((BinaryInstance)instance).getBinaryFeatures()) {
				inorm += this.idf.get(token) * this.idf.get(token);
			}
			
			// Length of the instance's idf vector, which getCosine uses as the divisor.
			this.norm.put(instance, Math.sqrt(inorm));
		}
		
		// Inverts the category-to-instances map so predict can look up each neighbour's category
		// ids.
		for(Map.Entry<Integer, Set<Instance>> categoryEntry : data.getCategoryInstances().entrySet()) {
			for(Instance instance : categoryEntry.getValue()) {
				List<Integer> mi = this.instance_mesh.get(instance);
				if(mi == null) {
					mi = new ArrayList<Integer>();
					this.instance_mesh.put(instance, mi);
				}
				
				mi.add(categoryEntry.getKey());
			}
		}
	}
}
