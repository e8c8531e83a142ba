package uk.ac.obdarix.kmi.scarlet.utils;

import java.util.StringTokenizer;

public class Utilities {

	/**
	 * The local part of an entity URL, after its last '#' or '/'.
	 */
	public String getIDFromURL(String url) {
		// When there is no '#' or '/', the index is -1 and the whole string is returned.
		int i = Math.max(url.lastIndexOf('#'), url.lastIndexOf('/'));
		return url.substring(i + 1);
	}

	/**
	 * Whether an entity name and a compound term have the same words in the same order,
	 * ignoring case: "SmallDog" and "small dog" do, "DogSmall" and "small dog" do not.
	 */
	public boolean compareCompound(String id, String term) {
		StringTokenizer a = new LabelSplitter().split(id);
		StringTokenizer b = new LabelSplitter().split(term);
		// Unequal word counts fail at once. The check also keeps the loop from reading past the
		// last token of b.
		if (a.countTokens() != b.countTokens()) return false;
		while (a.hasMoreTokens()) {
			if (!a.nextToken().equalsIgnoreCase(b.nextToken())) return false;
		}
		return true;
	}
}
