package jp.quadevex.concierge.plugin.ipapers.search.ieice;

import jp.quadevex.concierge.plugin.ipapers.URLInfoGetter;

public class IEICEURL extends URLInfoGetter {

	public IEICEURL() {
		super(IEICECore.IDTYPE);
	}

	/**
	 * Same page address as the fetch, but never adds the category parameter.
	 */
	public String getURL(String id) {
		return "http://search.ieice.org/bin/summary.php?id=" + id + "&lang=J";
	}

}
