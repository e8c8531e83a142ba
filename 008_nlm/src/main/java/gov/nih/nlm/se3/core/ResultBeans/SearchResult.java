package gov.nih.nlm.se3.core.ResultBeans;

import gov.nih.nlm.se3.core.DocDescBeans.DocDescSet;
import gov.nih.nlm.se3.core.DocDescBeans.ScoreCurve;
import gov.nih.nlm.se3.core.SearchBeans.HitPatternSet;
import gov.nih.nlm.se3.core.SearchBeans.MatchPatternSet;
import gov.nih.nlm.se3.core.SuggestionBeans.QueryAnalysis;
import gov.nih.nlm.se3.core.TermStatsBeans.TermContent;
import gov.nih.nlm.se3.core.TextStatsBeans.TextContent;
import gov.nih.nlm.uncommon.util.DebugObject;

/**
 * A search result in a query result.
 */
public class SearchResult extends DebugObject {

    /** The set of doc descriptions associated with this query, or NULL */
    private DocDescSet mDocDescSet = null;

    /** An array of the text contents associated with this query, or NULL */
    private TextContent[] mTextContents = null;

    /** An array of the term contents associated with this query, or NULL */
    private TermContent[] mTermContents = null;

    /** The query analyzis associated with this query, or NULL */
    private QueryAnalysis mQueryAnalysis = null;

    /** The hit patterns set associated with this query, or NULL */
    private HitPatternSet mHitPatternSet = null;

    /** The match pattern set associated with this query, or NULL */
    private MatchPatternSet mMatchPatternSet = null;

    /** The score curve associated with this query, or NULL */
    private ScoreCurve mScoreCurve = null;



    /**
     * The basic constructor aceepting all args which may be NULL.
     */
    public SearchResult
        (DocDescSet inDocDescSet, 
         TextContent[] inTextContents,
         TermContent[] inTermContents,
         QueryAnalysis inQueryAnalysis,
         HitPatternSet inHitPatternSet,
         MatchPatternSet inMatchPatternSet,
         ScoreCurve inScoreCurve) 
    {
        // All fields are stored as given without copying, so the caller must not change the arrays
        // afterwards.
        mDocDescSet = inDocDescSet;
        mTextContents = inTextContents;
        mTermContents = inTermContents;
        mQueryAnalysis = inQueryAnalysis;
        mHitPatternSet = inHitPatternSet;
        mMatchPatternSet = inMatchPatternSet;
        mScoreCurve = inScoreCurve;
    }


    /** Returns if the doc desc set has been set */
    public boolean getHasDocDescSet() {
        return mDocDescSet != null;
    }

    /** Returns if the text content has been set */
    public boolean getHasTextContents() {
        // An empty array still counts as set here, though getNTextContents returns 0.
        return mTextContents != null;
    }

    /** Returns if the term content has been set */
    public boolean getHasTermContents() {
        return mTermContents != null;
    }

    /** Returns if the query analysis has been set */
    public boolean getHasQueryAnalysis() {
        return mQueryAnalysis != null;
    }

    /** Returns if the hit pattern set has been set */
    public boolean getHasHitPatternSet() {
        return mHitPatternSet != null;
    }

    /** Returns if the match pattern set has been set */
    public boolean getHasMatchPatternSet() {
        return mMatchPatternSet != null;
    }

    /** Returns if the score curve has been set */
    public boolean getHasScoreCurve() {
        return mScoreCurve != null;
    }


    /** Returns the doc desc set for this query */
    public DocDescSet getDocDescSet() {
        return mDocDescSet;
    }

    /** Returns the number of text contents for this query */
    public int getNTextContents() {
        // A null array counts as zero items, so loop with this count and not with getTextContents.
        return mTextContents == null ? 0 : mTextContents.length;
    }

    /** Returns the specified text content */
    public TextContent getTextContent(int inIndex) {
        // Throws when there are no text contents or the index is out of range.
        return mTextContents[inIndex];
    }

    /** Returns a copy of all the text contents for this query */
    public TextContent[] getTextContents() {
        // Only the array is copied and its elements are shared. This throws NullPointerException
        // when the contents are null.
        return mTextContents.clone();
    }

    /** Returns the number of term contents for this query */
    public int getNTermContents() {
        return mTermContents == null ? 0 : mTermContents.length;
    }

    /** Returns the specified term content */
    public TermContent getTermContent(int inIndex) {
        // Throws when there are no term contents or the index is out of range.
        return mTermContents[inIndex];
    }

    /** Returns a copy of all the term contents for this query */
    public TermContent[] getTermContents() {
        // This also throws NullPointerException when the contents are null, so check
        // getHasTermContents first.
        return mTermContents.clone();
    }

    /** Returns the query analysis for this query */
    public QueryAnalysis getQueryAnalysis() {
        return mQueryAnalysis;
    }

    /** Returns the hit pattern set for this query */
    public HitPatternSet getHitPatternSet() {
        return mHitPatternSet;
    }

    /** Returns the match pattern set for this query */
    public MatchPatternSet getMatchPatternSet() {
        return mMatchPatternSet;
    }

    /** Returns the score curve for this query */
    public ScoreCurve getScoreCurve() {
        return mScoreCurve;
    }

}
