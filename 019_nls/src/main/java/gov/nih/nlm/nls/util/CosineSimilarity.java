/*
 * Scores two sparse vectors keyed by integer index: it sums the products of their shared entries
 * and divides by the Euclidean norm of the first vector.
 */
package gov.nih.nlm.nls.util;

import java.util.Map;
import java.util.Map.Entry;

public class CosineSimilarity {

    private static double getNorm(Map<Integer,Double> vector){
    	double norm = 0;
    		for(Entry<Integer, Double> entry: vector.entrySet()){
    			norm += entry.getValue() * entry.getValue();
    		}
    	norm = Math.sqrt(norm);
    	return norm;
    }
    public static double cosine (Map<Integer,Double> vector1, Map<Integer,Double> vector2){
    	//compute norm
    	double mnorm =  getNorm(vector1);
		double dot_product = 0;
		// An empty or all-zero vector1 has a norm of about zero, so the method returns 0 instead
		// of dividing.
		if (mnorm > 1e-46){
			for(Entry<Integer,Double> entry: vector1.entrySet()){
				// Keys that are missing from vector2 add nothing to the sum.
				if(vector2.get(entry.getKey()) != null){
					dot_product += entry.getValue()*vector2.get(entry.getKey());
				}
			}
			// Only vector1's norm is used here; vector2's length is never computed.
			return (dot_product/mnorm); 
		}
		else{
			return 0;
		}
	}

}
