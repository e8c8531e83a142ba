/*
 * Immutable record of one sentence's text and its start character, rendered as a sentence element
 * with a start_char attribute.
 */
package gov.nih.nlm.se3.core.AnnotationBeans;

import gov.nih.nlm.uncommon.util.DebugObject;

public class AnnotationSentence extends DebugObject {
	public AnnotationSentence(String inSentence, int inStartChar) {
		super();
		mSentence = inSentence;
		mStartChar = inStartChar;
	}

	public String getSentence() {
		return mSentence;
	}

	public int getStartChar() {
		return mStartChar;
	}

	private final String mSentence;
	private final int mStartChar;
}
