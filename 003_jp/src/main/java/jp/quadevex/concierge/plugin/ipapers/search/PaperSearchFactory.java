package jp.quadevex.concierge.plugin.ipapers.search;

import java.util.HashMap;

import jp.quadevex.concierge.plugin.ipapers.search.pubmed.PubMedSearch;
import jp.quadevex.concierge.plugin.ipapers.search.smart.CacheSearch;

/**
 * Gives the search method of a query's type.
 */
public class PaperSearchFactory {
	/**
	 * Built eagerly, so both search methods are registered before the first getInstance.
	 */
	private static final PaperSearchFactory singleton = new PaperSearchFactory();
	private HashMap<String, PaperSearchMethod> methods = new HashMap<String, PaperSearchMethod>();

	public static PaperSearchFactory getInstance() {
		return singleton;
	}

	private PaperSearchFactory() {
		addSearchMethod(new PubMedSearch());
		addSearchMethod(new CacheSearch());
	}

	private void addSearchMethod(PaperSearchMethod method) {
		// Keyed by getType, so a second method of the same type would replace the first.
		methods.put(method.getType(), method);
	}

	/**
	 * @return the search method of the type, or null for an unknown type.
	 */
	public PaperSearchMethod paperSearch(String type) {
		return methods.get(type);
	}
}
