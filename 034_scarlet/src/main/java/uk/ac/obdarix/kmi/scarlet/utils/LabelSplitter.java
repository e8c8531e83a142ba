package uk.ac.obdarix.kmi.scarlet.utils;

import java.util.StringTokenizer;

/**
 * Splits a label or an entity name into its words: "SmallDog", "small_dog" and "small dog" all
 * give "Small"/"small" and "Dog"/"dog".
 */
public class LabelSplitter {

	public StringTokenizer split(String label) {
		// Camel case is turned into spaces first; then space, underscore, hyphen and dot all
		// separate words.
		String s = label.replaceAll("([a-z0-9])([A-Z])", "$1 $2");
		return new StringTokenizer(s, " _-.");
	}
}
