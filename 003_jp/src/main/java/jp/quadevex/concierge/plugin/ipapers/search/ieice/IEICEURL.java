package jp.quadevex.concierge.plugin.ipapers.search.ieice;

import jp.quadevex.concierge.plugin.ipapers.URLInfoGetter;

public class IEICEURL extends URLInfoGetter {

	public IEICEURL() {
		super(IEICECore.IDTYPE);
	}

	/**
	 * Same page address as the fetch (the site at the setting ieice.url), but never adds the
	 * category parameter.
	 */
	public String getURL(String id) {
		return System.getProperty("ieice.url", "http://search.ieice.org/bin/") + "summary.php?id=" + id + "&lang=J";
	}

}
