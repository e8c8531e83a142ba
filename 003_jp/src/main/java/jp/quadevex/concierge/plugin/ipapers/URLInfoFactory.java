/*
 * Singleton that maps an ID type to a URLInfoGetter and builds a paper's web address from its ID.
 * The getters are registered once, in the private constructor, keyed by the type each one reports.
 */
package jp.quadevex.concierge.plugin.ipapers;

import java.util.HashMap;

import jp.quadevex.concierge.plugin.ipapers.search.ieice.IEICEURL;
import jp.quadevex.concierge.plugin.ipapers.search.pubmed.PubMedURL;

public class URLInfoFactory {
    private static final URLInfoFactory singleton = new URLInfoFactory();
	private HashMap<String, URLInfoGetter> infoGetterMap = new HashMap<String, URLInfoGetter>(); 
	/**
	 * Get an instance of this singleton class.
	 * 
	 * @return an instance of this class
	 */
	public static URLInfoFactory getInstance() {
		return singleton;
	}

	/**
	 * KONSTRUKTA
	 *
	 */
	private URLInfoFactory(){
		addNewInfoGetter(new PubMedURL());
		addNewInfoGetter(new IEICEURL());
	}
	private void addNewInfoGetter(URLInfoGetter infoGetter){
		infoGetterMap.put(infoGetter.getIdType(), infoGetter);
	}
	public String create(String id, String idType){
		if (infoGetterMap.containsKey(idType)){
			return infoGetterMap.get(idType).getURL(id);
		}
		// An unknown type yields an empty string, not null.
		return "";
	}
}
