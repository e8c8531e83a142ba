/*
 * Singleton that picks a PaperInfoGetter by ID type and fetches a paper's metadata through it. The
 * getters are registered once, in the private constructor, keyed by the type each one reports.
 */
package jp.quadevex.concierge.plugin.ipapers;

import java.util.HashMap;

import jp.quadevex.concierge.plugin.ipapers.search.ieice.IEICECore;
import jp.quadevex.concierge.plugin.ipapers.search.pubmed.PubMedCore;

public class PaperInfoFactory {
    private static final PaperInfoFactory singleton = new PaperInfoFactory();
	private HashMap<String, PaperInfoGetter> infoGetterMap = new HashMap<String, PaperInfoGetter>(); 
	/**
	 * Get an instance of this singleton class.
	 * 
	 * @return an instance of this class
	 */
	public static PaperInfoFactory getInstance() {
		return singleton;
	}

	/**
	 * KONSTRUKTA
	 *
	 */
	private PaperInfoFactory(){
		addNewInfoGetter(new PubMedCore());
		addNewInfoGetter(new IEICECore());
	}
	private void addNewInfoGetter(PaperInfoGetter infoGetter){
		// A getter reporting a type that is already registered replaces the earlier one.
		infoGetterMap.put(infoGetter.getIdType(), infoGetter);
	}
	public PaperInfo create(String id, String idType)
		throws CannotGetPaperInfoException{
		if (infoGetterMap.containsKey(idType)){
			PaperInfo info = infoGetterMap.get(idType).fetchInfo(id);
			return info;
		}
		// An unknown type yields a NullPaperInfo instead of null, so callers need no null check. A
		// failed fetch still throws CannotGetPaperInfoException.
		return (new NullPaperInfo());
	}
}
