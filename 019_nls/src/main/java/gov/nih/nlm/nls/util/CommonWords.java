package gov.nih.nlm.nls.util;

import org.apache.lucene.analysis.StopAnalyzer;

/**
 * Common English words, left out of term counts.
 */
public class CommonWords {
	/**
	 * Returns true if word is a common word (one of the English stop words of Lucene).
	 */
	public static boolean checkWord(String word) {
		// The set holds lower-case words and matches case by case, so "The" is not found.
		return StopAnalyzer.ENGLISH_STOP_WORDS_SET.contains(word);
	}
}
