package gov.nih.nlm.nls.util;

import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;

public class DocumentInstance{
	private String text;
	private String category;
	private Map<String,Double> tokenCount;
	private Double norm;

	public DocumentInstance(){
		tokenCount = new HashMap<String, Double>();
		norm = null;
	}
	/**
	 * @return the text
	 */
	public String getText() {
		return text;
	}
	/**
	 * @param text the text to set
	 */
	public void setText(String text) {
		this.text = text;
	}
	/**
	 * @return the category
	 */
	public String getCategory() {
		return category;
	}
	/**
	 * @param category the category to set
	 */
	public void setCategory(String category) {
		this.category = category;
	}
	/**
	 * @return the tokenCount
	 */
	public Map<String, Double> getTokenCount() {
		// Returns the live map; callers fill it in place.
		return tokenCount;
	}
	
	/**
	 * Computed once and cached, so token counts must be complete before the first call; later
	 * changes to the map are not reflected.
	 */
	public synchronized double getNorm(){
		if(norm == null){
			norm = 0.0;
			for(Entry<String,Double> entry: tokenCount.entrySet()){
				norm += entry.getValue() * entry.getValue();
			}
			norm = Math.sqrt(norm);
		}
		return norm;
	}
	
    @Override
    public String toString(){
    	return text;
    }
}
