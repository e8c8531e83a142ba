/*
 * A SearchResult that also carries a label name. QueryResult uses getName as the key of its label
 * map. If two labels share a name, only the later one can be found by name, although both stay in
 * the array.
 */
package gov.nih.nlm.se3.core.ResultBeans;

import gov.nih.nlm.se3.core.DocDescBeans.DocDescSet;
import gov.nih.nlm.se3.core.DocDescBeans.ScoreCurve;
import gov.nih.nlm.se3.core.SearchBeans.HitPatternSet;
import gov.nih.nlm.se3.core.SearchBeans.MatchPatternSet;
import gov.nih.nlm.se3.core.SuggestionBeans.QueryAnalysis;
import gov.nih.nlm.se3.core.TermStatsBeans.TermContent;
import gov.nih.nlm.se3.core.TextStatsBeans.TextContent;

/**
 * A search result in a query result.
 */
public class LabelResult extends SearchResult {

    /** The label name */
    private String mName = null;

    /** The constructor method */
    public LabelResult
        (String inName,
         DocDescSet inDocDescSet,
         TextContent[] inTextContents,
         TermContent[] inTermContents,
         QueryAnalysis inQueryAnalysis,
         HitPatternSet inHitPatternSet,
         MatchPatternSet inMatchPatternSet,
         ScoreCurve inScoreCurve) 
    {
        super(inDocDescSet, inTextContents, inTermContents, inQueryAnalysis, inHitPatternSet, inMatchPatternSet, inScoreCurve);
        mName = inName;
    }

    /** Returns the label name */
    public String getName() {
        return mName;
    }

}
