/*
 * Immutable record of one hit: the matched text, a tag name, and a term number, sentence number
 * and start character that AnnotationToXML writes as attributes of a hit element.
 */
package gov.nih.nlm.se3.core.AnnotationBeans;

import gov.nih.nlm.uncommon.util.DebugObject;

public class AnnotationHit extends DebugObject {
	public AnnotationHit (String inHitText, String inTagName, int inTermN,
			int inSentenceN, int inStartChar) {
		super();
		mHitText = inHitText;
		mTagName = inTagName;
		mTermN = inTermN;
		mSentenceN = inSentenceN;
		mStartChar = inStartChar;
	}

	public String getHitText() {
		return mHitText;
	}

	public String getTagName() {
		return mTagName;
	}

	public int getTermN() {
		return mTermN;
	}

	public int getSentenceN() {
		return mSentenceN;
	}

	public int getStartChar() {
		return mStartChar;
	}

	private final String mHitText;
	private final String mTagName;
	private final int mTermN;
	private final int mSentenceN;
	private final int mStartChar;
}
