/*
 * Represents one text of a summarized document: its number, name and text, plus the numbers of the
 * sentences it contains. The sentences themselves are not stored here; each one is fetched on
 * demand from the owning SummaryDoc.
 */
package gov.nih.nlm.se3.core.SummaryBeans;

public class SummaryText  
{
    private final SummaryDoc mSummaryDoc;
    private final int mTextN;
    private final int[] mSentenceNs;
    private final String mName;
    private final String mText;

    public SummaryText(SummaryDoc inSummaryDoc, int inTextN, int[] inSentenceNs,
	               String inName, String inText)  
    {
	mSummaryDoc = inSummaryDoc;
	mTextN = inTextN;
	mSentenceNs = inSentenceNs;
	mName = inName;
	mText = inText;
    }
    
    public SummaryDoc getSummaryDoc() 
    { return mSummaryDoc; }
    
    public int getNSentences() {
        return mSentenceNs.length;
    }

    /**
     * Maps a position in this text's sentence list to a document-wide sentence number. For
     * example, index 1 with mSentenceNs {4, 7} asks the doc for sentence 7. This needs a non-null
     * mSummaryDoc.
     */
    public SummarySentence getSummarySentence(int inIndex) {
	return mSummaryDoc.getSummarySentence(mSentenceNs[inIndex]);
    }
        
    public SummarySentence[] getSummarySentences() {
        SummarySentence[] theSummarySentences = new SummarySentence[mSentenceNs.length];
	for (int i = 0; i < mSentenceNs.length; i++) theSummarySentences[i] = getSummarySentence(i);
	return theSummarySentences;
    }
    
    public int getTextN()
    { return mTextN; }
    
    /**
     * Returns the stored array itself, as the constructor kept it, so changes made by a caller
     * show up in this object.
     */
    public int[] getSentenceNs()
    { return mSentenceNs; }
    
    public String getName()
    { return mName; }
    
    public String getText()
    { return mText; }
    
    public int getLength() 
    { return mText.length(); }

}
