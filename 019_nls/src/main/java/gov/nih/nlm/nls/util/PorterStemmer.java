package gov.nih.nlm.nls.util;

/**
 * Porter stemmer, handing on to the snowball implementation of Lucene.
 */
public class PorterStemmer {
	/**
	 * This one stemmer keeps its state between calls, so one instance must not serve two threads
	 * at once.
	 */
	private org.tartarus.snowball.ext.PorterStemmer stemmer = new org.tartarus.snowball.ext.PorterStemmer();

	/**
	 * Returns the stem of word; "running" gives "run".
	 */
	public String stem(String word) {
		stemmer.setCurrent(word);
		stemmer.stem();
		return stemmer.getCurrent();
	}
}
