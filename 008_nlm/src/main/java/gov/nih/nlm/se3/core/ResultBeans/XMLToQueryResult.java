package gov.nih.nlm.se3.core.ResultBeans;

import gov.nih.nlm.se3.core.DocDescBeans.DocDesc;
import gov.nih.nlm.se3.core.DocDescBeans.DocDescSet;
import gov.nih.nlm.se3.core.DocDescBeans.HitPos;
import gov.nih.nlm.se3.core.DocDescBeans.ScoreCurve;
import gov.nih.nlm.se3.core.DocDescBeans.SentencePos;
import gov.nih.nlm.se3.core.ExprBeans.BaseNode;
import gov.nih.nlm.se3.core.ExprBeans.EssieX2OBuilder;
import gov.nih.nlm.se3.core.QueryBeans.Query;
import gov.nih.nlm.se3.core.SearchBeans.HitPattern;
import gov.nih.nlm.se3.core.SearchBeans.HitPatternSet;
import gov.nih.nlm.se3.core.SearchBeans.MatchContext;
import gov.nih.nlm.se3.core.SearchBeans.MatchPattern;
import gov.nih.nlm.se3.core.SearchBeans.MatchPatternSet;
import gov.nih.nlm.se3.core.SearchBeans.Score;
import gov.nih.nlm.se3.core.SearchDefs.Area;
import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.se3.core.SearchDefs.Part;
import gov.nih.nlm.se3.core.SearchDefs.SearchDefs;
import gov.nih.nlm.se3.core.SuggestionBeans.QueryAnalysis;
import gov.nih.nlm.se3.core.TermStatsBeans.TermContent;
import gov.nih.nlm.se3.core.TermStatsBeans.TermStats;
import gov.nih.nlm.se3.core.TextStatsBeans.TextContent;
import gov.nih.nlm.se3.core.TextStatsBeans.TextStats;
import gov.nih.nlm.se3.core.WordInfoBeans.StemmingMatch;
import gov.nih.nlm.se3.core.WordInfoBeans.StemmingMatchSet;
import gov.nih.nlm.se3.core.WordInfoBeans.WordInfo;
import gov.nih.nlm.se3.core.WordInfoBeans.WordInfoSet;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.swing.plot.curves.DataPt;
import gov.nih.nlm.uncommon.xml.x2o.X2OBuilder;
import gov.nih.nlm.uncommon.xml.x2o.X2OData;
import gov.nih.nlm.uncommon.xml.x2o.X2OParserPool;

import java.util.ArrayList;
import java.util.StringTokenizer;

import org.xml.sax.Locator;
import org.xml.sax.SAXException;

//------------------------------------------------------------------------------
//	XMLToQueryResult
//------------------------------------------------------------------------------
/**
 * X2OBuilder for QueryResult beans.
 */
//------------------------------------------------------------------------------
public class XMLToQueryResult extends EssieX2OBuilder
{
    //--------------------------------------------------------------------------
    //	Constants
    //--------------------------------------------------------------------------
	private static final String kQueryResultTag = "query_result";
	private static final String kSummaryTag = "summary";
	private static final String kFailureTag = "failure";
	private static final String kOriginalQueryTag = "original_query";
	private static final String kQueryTag = "query";

	private static final String kSearchPerformedTag = "search_performed";
	private static final String kSearchTag = "search";
	private static final String kSearchResultTag = "search_result";
	private static final String kLabelResultListTag = "label_result_list";
	private static final String kLabelResultTag = "label_result";
	private static final String kTextContentsTag = "text_contents";
	private static final String kTextContentListTag = "text_content_list";
	private static final String kTextContentTag = "text_content";
	private static final String kMissingTextStatsTag = "missing_text_stats";
	private static final String kTextStatsListTag = "text_stats_list";
	private static final String kTermContentsTag = "term_contents";
	private static final String kTermContentListTag = "term_content_list";
	private static final String kTermContentTag = "term_content";
	private static final String kTermStatsListTag = "term_stats_list";
	private static final String kQueryAnalysisTag = "query_analysis";

	private static final String kDocDescSetTag = "doc_desc_set";
	private static final String kInfoAreasTag = "info_areas";
	private static final String kTermAreasTag = "term_areas";
	private static final String kDocDescListTag = "doc_desc_list";
	private static final String kDocDescTag = "doc_desc";
    private static final String kDocXMLTag = "doc_xml";
    private static final String kCDataWrapperTag = "cdata_wrapper";
    private static final String kInfoTextsTag = "infos";
    private static final String kTermTokensTag = "terms";
    private static final String kHitPosListTag = "hit_pos_list";
    private static final String kHitPosTag = "hit_pos";
    private static final String kSentencePosListTag = "sentence_pos_list";
    private static final String kSentencePosTag = "sentence_pos";

   	private static final String kHitPatternSetTag = "hit_pattern_set";
   	private static final String kLeftHitPatternListTag = "left_hit_pattern_list";
   	private static final String kRightHitPatternListTag = "right_hit_pattern_list";
   	private static final String kDualHitPatternListTag = "dual_hit_pattern_list";
   	private static final String kHitPatternTag = "hit_pattern";
   	private static final String kMatchPatternSetTag = "match_pattern_set";
   	private static final String kMatchPatternListTag = "match_pattern_list";
   	private static final String kMatchPatternTag = "match_pattern";
   	private static final String kMatchContextListTag = "match_context_list";
   	private static final String kMatchContextTag = "match_context";

	private static final String kWordInfoSetTag = "word_info_set";
	private static final String kWordInfoListTag = "word_info_list";
	private static final String kWordInfoTag = "word_info";
	private static final String kStemmingMatchSetTag = "stemming_match_set";
	private static final String kStemmingMatchListTag = "stemming_match_list";
	private static final String kStemmingMatchTag = "stemming_match";

	private static final String kScoreCurveTag = "score_curve";
	private static final String kDataPtListTag = "data_pt_list";

	/**
	 * Each id is the position of its tag name in the kKnownTagLookup array below, and the switches
	 * resolve tags through that index. Adding, removing or reordering a tag means renumbering
	 * these ids and that array together, or tags will dispatch to the wrong builder.
	 */
	private static final int kQueryResultTagId = 0;
	private static final int kSummaryTagId = 1;
	private static final int kFailureTagId = 2;
	private static final int kOriginalQueryTagId = 3;
	private static final int kQueryTagId = 4;

	private static final int kSearchPerformedTagId = 5;
	private static final int kSearchTagId = 6;
	private static final int kSearchResultTagId = 7;
	private static final int kLabelResultListTagId = 8;
	private static final int kLabelResultTagId = 9;
	private static final int kTextContentsTagId = 10;
	private static final int kTextContentListTagId = 11;
	private static final int kTextContentTagId = 12;
	private static final int kMissingTextStatsTagId = 13;
	private static final int kTextStatsListTagId = 14;
	private static final int kTermContentsTagId = 15;
	private static final int kTermContentListTagId = 16;
	private static final int kTermContentTagId = 17;
	private static final int kTermStatsListTagId = 18;
	private static final int kQueryAnalysisTagId = 19;

	private static final int kDocDescSetTagId = 20;
	private static final int kInfoAreasTagId = 21;
	private static final int kTermAreasTagId = 22;
	private static final int kDocDescListTagId = 23;
	private static final int kDocDescTagId = 24;
    private static final int kDocXMLTagId = 25;
    private static final int kCDataWrapperTagId = 26;
    private static final int kInfoTextsTagId = 27;
    private static final int kTermTokensTagId = 28;
    private static final int kHitPosListTagId = 29;
    private static final int kHitPosTagId = 30;
	private static final int kSentencePosListTagId = 31;
	private static final int kSentencePosTagId = 32;

   	private static final int kHitPatternSetTagId = 33;
   	private static final int kLeftHitPatternListTagId = 34;
   	private static final int kRightHitPatternListTagId = 35;
   	private static final int kDualHitPatternListTagId = 36;
   	private static final int kHitPatternTagId = 37;
   	private static final int kMatchPatternSetTagId = 38;
   	private static final int kMatchPatternListTagId = 39;
   	private static final int kMatchPatternTagId = 40;
   	private static final int kMatchContextListTagId = 41;
   	private static final int kMatchContextTagId = 42;

	private static final int kWordInfoSetTagId = 43;
	private static final int kWordInfoListTagId = 44;
	private static final int kWordInfoTagId = 45;
	private static final int kStemmingMatchSetTagId = 46;
	private static final int kStemmingMatchListTagId = 47;
	private static final int kStemmingMatchTagId = 48;

	private static final int kScoreCurveTagId = 49;
	private static final int kDataPtListTagId = 50;

    /**
     * The lookup maps a tag name to its position in this array. The order must match the kXxxTagId
     * constants exactly, from query_result at 0 to data_pt_list at 50.
     */
    private static final ByteDataRAMHashStore kKnownTagLookup =
        new ByteDataRAMHashStore(new String[]{kQueryResultTag,
                                              kSummaryTag,
                                              kFailureTag,
                                              kOriginalQueryTag,
                                              kQueryTag,

                                              kSearchPerformedTag,
                                              kSearchTag,
                                              kSearchResultTag,
                                              kLabelResultListTag,
                                              kLabelResultTag,
                                              kTextContentsTag,
                                              kTextContentListTag,
                                              kTextContentTag,
                                              kMissingTextStatsTag,
                                              kTextStatsListTag,
                                              kTermContentsTag,
                                              kTermContentListTag,
                                              kTermContentTag,
                                              kTermStatsListTag,
                                              kQueryAnalysisTag,

                                              kDocDescSetTag,
                                              kInfoAreasTag,
                                              kTermAreasTag,
                                              kDocDescListTag,
                                              kDocDescTag,
                                              kDocXMLTag,
                                              kCDataWrapperTag,
                                              kInfoTextsTag,
                                              kTermTokensTag,
                                              kHitPosListTag,
                                              kHitPosTag,
                                              kSentencePosListTag,
                                              kSentencePosTag,

                                              kHitPatternSetTag,
                                              kLeftHitPatternListTag,
                                              kRightHitPatternListTag,
                                              kDualHitPatternListTag,
                                              kHitPatternTag,
                                              kMatchPatternSetTag,
                                              kMatchPatternListTag,
                                              kMatchPatternTag,
                                              kMatchContextListTag,
                                              kMatchContextTag,

                                              kWordInfoSetTag,
                                              kWordInfoListTag,
                                              kWordInfoTag,
                                              kStemmingMatchSetTag,
                                              kStemmingMatchListTag,
                                              kStemmingMatchTag,

                                              kScoreCurveTag,
                                              kDataPtListTag});

    private static X2OParserPool gX2OParserPool = null;

	//--------------------------------------------------------------------------
	//	Members
	//--------------------------------------------------------------------------
	private X2OBuilder mXMLToQuery = null;
	private X2OBuilder mXMLToSearch = null;
	private X2OBuilder mXMLToQueryAnalysis = null;
	private SearchDefs mSearchDefs = null;

    //--------------------------------------------------------------------------
	//	Constructor
	//--------------------------------------------------------------------------
	/**
	 * Constructor
	 */
    //--------------------------------------------------------------------------
    public XMLToQueryResult(X2OBuilder inXMLToQuery,
                            X2OBuilder inXMLToSearch,
                            X2OBuilder inXMLToQueryAnalysis,
                            SearchDefs inSearchDefs)
    {
        // These builders take over whole nested query, search and query_analysis subtrees. This
        // class only hands elements to them and does not read their tags.
        mXMLToQuery = inXMLToQuery;
        mXMLToSearch = inXMLToSearch;
        mXMLToQueryAnalysis = inXMLToQueryAnalysis;
        mSearchDefs = inSearchDefs;
    }

    //--------------------------------------------------------------------------
	//	buildFailure
	//--------------------------------------------------------------------------
	/**
	 * Build a Failure from an XML tag.
	 */
    //--------------------------------------------------------------------------
	private Failure buildFailure(X2OData inX2OData, Locator inLocator) throws SAXException
	{
		String theType = getRequiredAttribute(inX2OData, inLocator, "type");
		String theMessage = getRequiredText(inX2OData, inLocator);
        return new Failure(theType, theMessage);
	}

    //--------------------------------------------------------------------------
	//	buildSummary
	//--------------------------------------------------------------------------
	/**
	 * Build a doc summary from an XML tag.
	 */
    //--------------------------------------------------------------------------
	private String buildSummary(X2OData inX2OData, 
								Locator inLocator)
		throws SAXException
	{
		// Get value of 'doc' attribute.
		String theDocName = getRequiredAttribute(inX2OData, inLocator, "doc");

		// Get value of 'doc_count' attribute.
		String theDocCount = getRequiredAttribute(inX2OData, inLocator, "doc_count");

		// Get value of 'score_count' attribute.
		String theScoreCount = getRequiredAttribute(inX2OData, inLocator, "score_count");

		// Get value of 'expression' attribute.
		String theExpression = getRequiredAttribute(inX2OData, inLocator, "expression");
		
		// Return value put together in pipe delimited format to be reconstructed by query.
		return (theDocName + "|" + theDocCount + "|" + theScoreCount + "|" + theExpression);
	}

    //--------------------------------------------------------------------------
	//	buildHitPos
	//--------------------------------------------------------------------------
	/**
	 * Build a HitPos from an XML tag.
	 */
    //--------------------------------------------------------------------------
	private HitPos buildHitPos(X2OData inX2OData, Locator inLocator) throws SAXException
	{
		// Get value of 'hit_type' attribute.
		int theHitType = getRequiredIntAttribute(inX2OData, inLocator, "hit_type");

		//	Get value of 'frag_type' attribute.
		int theFragmentType = getOptionalIntAttribute(inX2OData, inLocator, "frag_type", -1);
		
		//	Get value of 'label' attribute.
		String theLabel = getOptionalAttribute(inX2OData, inLocator, "label", null);
	
		//	Get value of 'area' attribute.
		Area theArea = mSearchDefs.getAreaForUniquePartialName(getRequiredAttribute(inX2OData, inLocator, "area"));

		//	Get value of 'part' attribute.
		Part thePart = theArea.getPartForPath(getRequiredAttribute(inX2OData, inLocator, "part"));

		// Get value of 'char_n' attribute.
		int theCharN = getRequiredIntAttribute(inX2OData, inLocator, "char_n");

		// Get value of 'n_chars' attribute.
		int theNChars = getRequiredIntAttribute(inX2OData, inLocator, "n_chars");

		//	Normal case.
		int theTokenN = -1;
		// Token positions and context stay -1 and null unless a text attribute is present. Only
		// text hits carry them.
		int theNTokens = -1;
		String theHitContext = null;

		// Get value of 'text' attribute.
		String theHitText = getOptionalAttribute(inX2OData, inLocator, "text", null);

		//	Special text hit case?
		if (theHitText != null)
		{
			// Get value of 'token_n' attribute.
			theTokenN = getOptionalIntAttribute(inX2OData, inLocator, "token_n", -1);

			// Get value of 'n_tokens' attribute.
			theNTokens = getOptionalIntAttribute(inX2OData, inLocator, "n_tokens", -1);

			//	Get the actual hit context.
			theHitContext = getOptionalText(inX2OData, inLocator, null);
		}

		return new HitPos(theHitType, theFragmentType, theLabel, thePart, theCharN, theNChars, theTokenN, theNTokens, theHitText, theHitContext);
	}

    //--------------------------------------------------------------------------
	//	buildSentencePos
	//--------------------------------------------------------------------------
	/**
	 * Build a SentencePos from an XML tag.
	 */
    //--------------------------------------------------------------------------
	private SentencePos buildSentencePos(X2OData inX2OData, Locator inLocator) throws SAXException
	{
		//	Get value of 'label' attribute.
		String theLabel = getOptionalAttribute(inX2OData, inLocator, "label", null);
	
		//	Get value of 'area' attribute.
		Area theArea = mSearchDefs.getAreaForUniquePartialName(getRequiredAttribute(inX2OData, inLocator, "area"));

		//	Get value of 'part' attribute.
		Part thePart = theArea.getPartForPath(getRequiredAttribute(inX2OData, inLocator, "part"));

		// Get value of 'char_n' attribute.
		int theCharN = getRequiredIntAttribute(inX2OData, inLocator, "char_n");

		// Get value of 'n_chars' attribute.
		int theNChars = getRequiredIntAttribute(inX2OData, inLocator, "n_chars");

		//	Get the actual sentence.
		String theSentence = getRequiredText(inX2OData, inLocator);

		return new SentencePos(theLabel, thePart, theCharN, theNChars, theSentence);
	}

    //--------------------------------------------------------------------------
	//	buildDocDesc
	//--------------------------------------------------------------------------
	/**
	 * Build a DocDesc from an XML tag.
	 */
    //--------------------------------------------------------------------------
	private DocDesc buildDocDesc(X2OData inX2OData, Locator inLocator) throws SAXException
	{
        // Get value of 'doc_n' attribute.
        int theDocN = getRequiredIntAttribute(inX2OData, inLocator, "doc_n");

        // Get value of 'score' attribute.
        double theScore = getRequiredScoreAttribute(inX2OData, inLocator, "score");

		// Get value of 'infos' sub list.
        String[] theDelimitedTexts = null;
        String theInfoTexts = (String)getOptionalSingleElement(inX2OData, inLocator, kInfoTextsTag, null);

		//	Parse the 'infos' text.
        if (theInfoTexts != null)
        {
            // The infos text is a count line followed by one line per info. Each line keeps only
            // the text after its first pipe.
            StringTokenizer theTokenizer = new StringTokenizer(theInfoTexts, "\r\n");

			//	Get # of infos.
            int theNDelimitedTexts = 0;

            try
            {
                // A bad or missing count line leaves the count at 0, so the infos array is empty
                // rather than null.
                theNDelimitedTexts = Integer.parseInt(theTokenizer.nextToken());
            }
            catch (Exception e)
            {
            }

            theDelimitedTexts = new String[theNDelimitedTexts];

			//	Parse pipe delimited fields of each text.
            for (int i = 0; i < theNDelimitedTexts; i++)
            {
                String theDelimitedText = theTokenizer.nextToken().trim();

				//	Copy text after 'pipe'.
                theDelimitedTexts[i] = theDelimitedText.substring(theDelimitedText.indexOf('|') + 1);
            }
        }

		// Get value of 'terms' sub list.
        String[] theDelimitedTerms = null;
        String theTermTokens = (String)getOptionalSingleElement(inX2OData, inLocator, kTermTokensTag, null);

		//	Parse the 'terms' text.
        if (theTermTokens != null)
        {
            // The terms text uses the same layout as infos: a count line, then lines whose text
            // after the first pipe is kept.
            StringTokenizer theTokenizer = new StringTokenizer(theTermTokens, "\r\n");

			//	Get # of terms.
            int theNDelimitedTerms = 0;

            try
            {
                // A failed count parse gives an empty terms array. A missing terms element leaves
                // the field null.
                theNDelimitedTerms = Integer.parseInt(theTokenizer.nextToken());
            }
            catch (Exception e)
            {
            }

            theDelimitedTerms = new String[theNDelimitedTerms];

			//	Parse pipe delimited fields of each term.
            for (int i = 0; i < theNDelimitedTerms; i++)
            {
                String theDelimitedTerm = theTokenizer.nextToken().trim();

				//	Copy text after 'pipe'.
                theDelimitedTerms[i] = theDelimitedTerm.substring(theDelimitedTerm.indexOf('|') + 1);
            }
        }

		//	Get value of 'doc_xml' string.
		String theXML = (String)getOptionalSingleElement(inX2OData, inLocator, kDocXMLTag, null);

		//	Get value of 'hit_pos_list' sub optional.
		HitPos[] theHitPoss = (HitPos[])getOptionalSingleElement(inX2OData, inLocator, kHitPosListTag, null);

		//	Get value of 'sentence_pos_list' sub optional.
		SentencePos[] theSentencePoss = (SentencePos[])getOptionalSingleElement(inX2OData, inLocator, kSentencePosListTag, null);

        // Absent infos or terms elements give null arrays, while a present but unparsable count
        // gives empty ones. Callers see these as different cases.
        return new DocDesc(theDocN, theScore, theDelimitedTexts, theDelimitedTerms, theXML, theHitPoss, theSentencePoss);
    }

    //--------------------------------------------------------------------------
	//	buildDocDescSet
	//--------------------------------------------------------------------------
	/**
	 * Build a DocDescSet from an XML tag.
	 */
    //--------------------------------------------------------------------------
	private DocDescSet buildDocDescSet(X2OData inX2OData, Locator inLocator) throws SAXException
	{
        Doc theDoc = getRequiredDocAttribute(inX2OData, inLocator, "doc", mSearchDefs);

		// Get value of 'info_areas' sub optional.
        ExactArea[] theInfoAreas = null;
        String theAreaNames = (String)getOptionalSingleElement(inX2OData, inLocator, kInfoAreasTag, null);

		//	Parse the area names.
        if (theAreaNames != null)
        {
            // Info areas are a comma-separated list of unique partial names, each trimmed and
            // resolved to an ExactArea in list order.
            ArrayList theAreaList = new ArrayList();
            StringTokenizer theTokenizer = new StringTokenizer(theAreaNames, ",");

            while (theTokenizer.hasMoreTokens())
            {
                theAreaList.add(mSearchDefs.getExactAreaForUniquePartialName(theTokenizer.nextToken().trim()));
            }

			//	Convert to typed array.
            theInfoAreas = (ExactArea[])theAreaList.toArray(new ExactArea[theAreaList.size()]);
        }

		// Get value of 'term_areas' sub optional.
        FreeArea[] theTermAreas = null;
        theAreaNames = (String)getOptionalSingleElement(inX2OData, inLocator, kTermAreasTag, null);

		//	Parse the area names.
        if (theAreaNames != null)
        {
            // Term areas are resolved the same way but as FreeArea, so a name that resolves only
            // to an exact area is not accepted here.
            ArrayList theAreaList = new ArrayList();
            StringTokenizer theTokenizer = new StringTokenizer(theAreaNames, ",");

            while (theTokenizer.hasMoreTokens())
            {
                theAreaList.add(mSearchDefs.getFreeAreaForUniquePartialName(theTokenizer.nextToken().trim()));
            }

			//	Convert to typed array.
            theTermAreas = (FreeArea[])theAreaList.toArray(new FreeArea[theAreaList.size()]);
        }

		//	Get value of 'doc_desc_list' required.
		DocDesc[] theDocDescs = (DocDesc[])getRequiredSingleElement(inX2OData, inLocator, kDocDescListTag);

        // Get value of 'build_time' attribute.
        int theBuildTime = getOptionalIntAttribute(inX2OData, inLocator, "build_time", -1);

        return new DocDescSet(theDoc, theInfoAreas, theTermAreas, theDocDescs, theBuildTime);
    }

    //--------------------------------------------------------------------------
	//	buildMissingTextStats
	//--------------------------------------------------------------------------
	/**
	 * Build missing TextStats from an XML tag.
	 */
    //--------------------------------------------------------------------------
	private TextStats buildMissingTextStats(X2OData inX2OData, Locator inLocator) throws SAXException
	{
		//	Get number of corpus missings.
		int theCorpusNMissings = getRequiredIntAttribute(inX2OData, inLocator, "corpus_n_missings");

		//	Get number of search missings.
		int theSearchNMissings = getOptionalIntAttribute(inX2OData, inLocator, "search_n_missings", theCorpusNMissings);

		//	Get weighted number of search missings.
		double theWeightedNMissings = getOptionalDoubleAttribute(inX2OData, inLocator, "weighted_n_missings", theSearchNMissings);

		// A missing-text entry has empty text, no search flag and rank -1. Corpus, search and
		// weighted values are each used for both the hit and doc counts, and the ratio fields are
		// zero.
		return new TextStats("", false, -1, theCorpusNMissings, theCorpusNMissings,
							 theSearchNMissings, theSearchNMissings, theWeightedNMissings,
							 theWeightedNMissings, 0.0, 0.0, 0.0, 0.0);
	}

    //--------------------------------------------------------------------------
	//	buildTextContent
	//--------------------------------------------------------------------------
	/**
	 * Build a TextContent from an XML tag.
	 */
    //--------------------------------------------------------------------------
	private TextContent buildTextContent(X2OData inX2OData, Locator inLocator) throws SAXException
	{
		//	Get value of 'area' attribute.
		ExactArea theExactArea = getRequiredExactAreaAttribute(inX2OData, inLocator, "area", mSearchDefs);

		//	Get # of docs used.
        int theNDocsUsed = getRequiredIntAttribute(inX2OData, inLocator, "n_docs_used");

		//	Get total search score count.
        double theFullSearchScoreCount = getRequiredDoubleAttribute(inX2OData, inLocator, "search_score_count");

		//	Get value of 'missing_text_stats' sub optional.
        TextStats theMissingTextStats =
			(TextStats)getOptionalSingleElement(inX2OData, inLocator, kMissingTextStatsTag, null);

		//	Get value of 'text_stats_list' required.
        String theTextStatsList = (String)getRequiredSingleElement(inX2OData, inLocator, kTextStatsListTag);

        // The list text is line-oriented. The first line holds the entry count and each later line
        // holds one entry. StringTokenizer with "\r\n" skips blank lines, so they never count as
        // entries.
        StringTokenizer theTokenizer = new StringTokenizer(theTextStatsList, "\r\n");

		//	Get # of text stats.
        int theNTextStatss = 0;

        try
        {
            // If the count line is missing or not an integer, the count stays 0 and every
            // following line is ignored.
            theNTextStatss = Integer.parseInt(theTokenizer.nextToken());
        }
        catch (Exception e)
        {
        }

        // When the count is larger than the number of lines, nextToken throws
        // NoSuchElementException in the loop.
        TextStats[] theTextStatss = new TextStats[theNTextStatss];

		//	Parse pipe delimited fields of each stats.
        for (int i = 0; i < theNTextStatss; i++)
        {
            // Line layout:
            // flag|rank|corpusHit,corpusDoc|searchHit,searchDoc|weightedHit,weightedDoc|significance,contrast,iOvrS,iOvrT|text.
            // For example, "Y|3|10,4|,|,|0.5,1.2,0.1,0.2|heart" yields rank 3 and both search and
            // weighted counts equal to 10 and 4.
            String theTextStats = theTokenizer.nextToken().trim();

			//	Retrieve search text flag.
			boolean theWasSearchText = (theTextStats.charAt(0) == 'Y');
			// Parsing starts at index 2, so the flag must be exactly one character followed by one
			// separator.
			int theLastPos = 2;
			int thePos = theTextStats.indexOf('|', theLastPos);
			int theRank = Integer.parseInt(theTextStats.substring(theLastPos, thePos));
			theLastPos = thePos + 1;
			thePos = theTextStats.indexOf(',', theLastPos);
			int theCorpusHitCount = Integer.parseInt(theTextStats.substring(theLastPos, thePos));
			theLastPos = thePos + 1;
			thePos = theTextStats.indexOf('|', theLastPos);
			int theCorpusDocCount = Integer.parseInt(theTextStats.substring(theLastPos, thePos));
			theLastPos = thePos + 1;
			thePos = theTextStats.indexOf(',', theLastPos);

			// An empty search count falls back to the corpus count. The test thePos > theLastPos
			// detects the empty field.
			int theSearchHitCount = theCorpusHitCount;

			if (thePos > theLastPos)
			{
				theSearchHitCount = Integer.parseInt(theTextStats.substring(theLastPos, thePos));
			}

			theLastPos = thePos + 1;
			thePos = theTextStats.indexOf('|', theLastPos);

			int theSearchDocCount = theCorpusDocCount;

			if (thePos > theLastPos)
			{
				theSearchDocCount = Integer.parseInt(theTextStats.substring(theLastPos, thePos));
			}

			theLastPos = thePos + 1;
			thePos = theTextStats.indexOf(',', theLastPos);

			// An empty weighted count falls back to the search count, which may itself have fallen
			// back to the corpus count.
			double theWeightedHitCount = theSearchHitCount;

			if (thePos > theLastPos)
			{
				theWeightedHitCount = Double.parseDouble(theTextStats.substring(theLastPos, thePos));
			}

			theLastPos = thePos + 1;
			thePos = theTextStats.indexOf('|', theLastPos);

			double theWeightedDocCount = theSearchDocCount;

			if (thePos > theLastPos)
			{
				theWeightedDocCount = Double.parseDouble(theTextStats.substring(theLastPos, thePos));
			}

			theLastPos = thePos + 1;
			thePos = theTextStats.indexOf(',', theLastPos);
			double theSignificance = Double.parseDouble(theTextStats.substring(theLastPos, thePos));
			theLastPos = thePos + 1;
			thePos = theTextStats.indexOf(',', theLastPos);
			double theContrast = Double.parseDouble(theTextStats.substring(theLastPos, thePos));
			theLastPos = thePos + 1;
			thePos = theTextStats.indexOf(',', theLastPos);
			double theIOvrS = Double.parseDouble(theTextStats.substring(theLastPos, thePos));
			theLastPos = thePos + 1;
			thePos = theTextStats.indexOf('|', theLastPos);
			double theIOvrT = Double.parseDouble(theTextStats.substring(theLastPos, thePos));
			theLastPos = thePos + 1;
			// The text is everything after the last numeric field, so it may contain commas and
			// pipes.
			String theText = theTextStats.substring(theLastPos);
			theTextStatss[i] = new TextStats(theText, theWasSearchText, theRank, theCorpusHitCount, theCorpusDocCount,
											 theSearchHitCount, theSearchDocCount, theWeightedHitCount, theWeightedDocCount,
                                             theSignificance, theContrast, theIOvrS, theIOvrT);
        }

        // Get value of 'build_time' attribute.
        int theBuildTime = getOptionalIntAttribute(inX2OData, inLocator, "build_time", -1);

        return new TextContent(theExactArea, theNDocsUsed, theFullSearchScoreCount, theMissingTextStats, theTextStatss, theBuildTime);
    }

    //--------------------------------------------------------------------------
	//	buildTermContent
	//--------------------------------------------------------------------------
	/**
	 * Build a TermContent from an XML tag.
	 */
    //--------------------------------------------------------------------------
	private TermContent buildTermContent(X2OData inX2OData, Locator inLocator) throws SAXException
	{
		//	Get value of free 'area' attribute.
		FreeArea theFreeArea = getRequiredFreeAreaAttribute(inX2OData, inLocator, "area", mSearchDefs);

		//	Get # of docs used.
        int theNDocsUsed = getRequiredIntAttribute(inX2OData, inLocator, "n_docs_used");

		//	Get total search score count.
        double theFullSearchScoreCount = getRequiredDoubleAttribute(inX2OData, inLocator, "search_score_count");

		//	Get value of 'term_stats_list' required.
        String theTermStatsList = (String)getRequiredSingleElement(inX2OData, inLocator, kTermStatsListTag);

        StringTokenizer theTokenizer = new StringTokenizer(theTermStatsList, "\r\n");

		//	Get # of term stats.
        int theNTermStatss = 0;

        try
        {
            theNTermStatss = Integer.parseInt(theTokenizer.nextToken());
        }
        catch (Exception e)
        {
        }

        TermStats[] theTermStatss = new TermStats[theNTermStatss];

		//	Parse pipe delimited fields of each stats.
        for (int i = 0; i < theNTermStatss; i++)
        {
            // Line layout:
            // flag|groups|corpusHit,corpusDoc,corpusScore|searchHit,searchDoc,searchScore|weightedHit,weightedDoc,weightedScore|significance,contrast,iOvrS,iOvrT|term|normTerm.
            // For example, "N|1,3|7,2,1.5|,,|,,|0.4,0.9,0.1,0.3|attacks|attack".
            String theTermStats = theTokenizer.nextToken().trim();

			//	Retrieve search term flag.
			boolean theWasSearchTerm = (theTermStats.charAt(0) == 'Y');
			// As in the text stats, the flag is one character and the group list starts at index
			// 2.
			int theLastPos = 2;
			int thePos = theTermStats.indexOf('|', theLastPos);

			//	Retrieve group #'s.
			String theGroupNsList = theTermStats.substring(theLastPos, thePos);

			//	Retrieve group #'s...
			byte[] theGroupNsBuffer = new byte[8];
			int theNGroupNs = 0;

			if (theGroupNsList.length() > 0)
			{
				// Numbers are taken from the front of the remaining list until no comma is left.
				// The final number is then parsed from the whole remainder.
				while (true)
				{
					int thePos2 = theGroupNsList.indexOf(',');

					if (thePos2 < 0)
					{
						theGroupNsBuffer[theNGroupNs] = Byte.parseByte(theGroupNsList);
						theNGroupNs++;
						break;
					}

					theGroupNsBuffer[theNGroupNs] = Byte.parseByte(theGroupNsList.substring(0, thePos2));
					theGroupNsList = theGroupNsList.substring(thePos2 + 1);
					theNGroupNs++;
				}
			}

			theLastPos = thePos + 1;
			thePos = theTermStats.indexOf(',', theLastPos);
			int theCorpusHitCount = Integer.parseInt(theTermStats.substring(theLastPos, thePos));
			theLastPos = thePos + 1;
			thePos = theTermStats.indexOf(',', theLastPos);
			int theCorpusDocCount = Integer.parseInt(theTermStats.substring(theLastPos, thePos));
			theLastPos = thePos + 1;
			thePos = theTermStats.indexOf('|', theLastPos);

			double theCorpusScoreCount = Double.parseDouble(theTermStats.substring(theLastPos, thePos));

			theLastPos = thePos + 1;
			thePos = theTermStats.indexOf(',', theLastPos);

			// Empty search fields fall back to the matching corpus value, and empty weighted
			// fields then fall back to the search value.
			int theSearchHitCount = theCorpusHitCount;

			if (thePos > theLastPos)
			{
				theSearchHitCount = Integer.parseInt(theTermStats.substring(theLastPos, thePos));
			}

			theLastPos = thePos + 1;
			thePos = theTermStats.indexOf(',', theLastPos);

			int theSearchDocCount = theCorpusDocCount;

			if (thePos > theLastPos)
			{
				theSearchDocCount = Integer.parseInt(theTermStats.substring(theLastPos, thePos));
			}

			theLastPos = thePos + 1;
			thePos = theTermStats.indexOf('|', theLastPos);

			double theSearchScoreCount = theCorpusScoreCount;

			if (thePos > theLastPos)
			{
				theSearchScoreCount = Double.parseDouble(theTermStats.substring(theLastPos, thePos));
			}

			theLastPos = thePos + 1;
			thePos = theTermStats.indexOf(',', theLastPos);

			double theWeightedHitCount = theSearchHitCount;

			if (thePos > theLastPos)
			{
				theWeightedHitCount = Double.parseDouble(theTermStats.substring(theLastPos, thePos));
			}

			theLastPos = thePos + 1;
			thePos = theTermStats.indexOf(',', theLastPos);

			double theWeightedDocCount = theSearchDocCount;

			if (thePos > theLastPos)
			{
				theWeightedDocCount = Double.parseDouble(theTermStats.substring(theLastPos, thePos));
			}

			theLastPos = thePos + 1;
			thePos = theTermStats.indexOf('|', theLastPos);

			double theWeightedScoreCount = theSearchScoreCount;

			if (thePos > theLastPos)
			{
				theWeightedScoreCount = Double.parseDouble(theTermStats.substring(theLastPos, thePos));
			}

			theLastPos = thePos + 1;
			thePos = theTermStats.indexOf(',', theLastPos);
			double theSignificance = Double.parseDouble(theTermStats.substring(theLastPos, thePos));
			theLastPos = thePos + 1;
			thePos = theTermStats.indexOf(',', theLastPos);
			double theContrast = Double.parseDouble(theTermStats.substring(theLastPos, thePos));
			theLastPos = thePos + 1;
			thePos = theTermStats.indexOf(',', theLastPos);
			double theIOvrS = Double.parseDouble(theTermStats.substring(theLastPos, thePos));
			theLastPos = thePos + 1;
			thePos = theTermStats.indexOf('|', theLastPos);
			double theIOvrT = Double.parseDouble(theTermStats.substring(theLastPos, thePos));
			theLastPos = thePos + 1;
			thePos = theTermStats.indexOf('|', theLastPos);
			String theTerm = theTermStats.substring(theLastPos, thePos);
			theLastPos = thePos + 1;
			// The normalized term is the rest of the line after the term's closing pipe, so the
			// term itself must not contain '|'.
			String theNormTerm = theTermStats.substring(theLastPos);

			//	Fall back to the term itself when no normalized term is given.
			if (theNormTerm.length() == 0)
			{
				theNormTerm = theTerm;
			}

			theTermStatss[i] = new TermStats(theTerm, theNormTerm, theWasSearchTerm, theGroupNsBuffer, (byte)0, theNGroupNs,
											 theCorpusHitCount, theCorpusDocCount, theCorpusScoreCount, theSearchHitCount,
											 theSearchDocCount, theSearchScoreCount, theWeightedHitCount, theWeightedDocCount,
											 theWeightedScoreCount, theSignificance, theContrast, theIOvrS, theIOvrT);
        }

        // Get value of 'build_time' attribute.
        int theBuildTime = getOptionalIntAttribute(inX2OData, inLocator, "build_time", -1);

        return new TermContent(theFreeArea, theNDocsUsed, theFullSearchScoreCount, theTermStatss, theBuildTime);
    }

    //--------------------------------------------------------------------------
	//	buildHitPattern
	//--------------------------------------------------------------------------
	/**
	 * Build a HitPattern from an XML tag.
	 */
    //--------------------------------------------------------------------------
	private HitPattern buildHitPattern(X2OData inX2OData, Locator inLocator) throws SAXException
	{
		//	Get value of 'hit_count' attribute.
		int theHitCount = getRequiredIntAttribute(inX2OData, inLocator, "hit_count");

		//	Get value of 'doc_count' attribute.
		int theDocCount = getRequiredIntAttribute(inX2OData, inLocator, "doc_count");

		//	Get value of 'tokens' attribute.
		String theTokens = getRequiredAttribute(inX2OData, inLocator, "tokens");

		//	Get value of 'left_pattern' attribute (optional).
		String theLeftContextPattern = getOptionalAttribute(inX2OData, inLocator, "left_pattern", "");

		//	Get value of 'right_pattern' attribute (optional).
		String theRightContextPattern = getOptionalAttribute(inX2OData, inLocator, "right_pattern", "");

		return new HitPattern(theHitCount, theDocCount, theTokens, theLeftContextPattern, theRightContextPattern);
	}

    //--------------------------------------------------------------------------
	//	buildHitPatternSet
	//--------------------------------------------------------------------------
	/**
	 * Build a HitPatternSet from an XML tag.
	 */
    //--------------------------------------------------------------------------
	private HitPatternSet buildHitPatternSet(X2OData inX2OData, Locator inLocator) throws SAXException
	{
		//	Get value of free 'area' attribute.
		FreeArea theFreeArea = getRequiredFreeAreaAttribute(inX2OData, inLocator, "area", mSearchDefs);

		//	Get value of 'tokens' attribute.
		String theTokens = getRequiredAttribute(inX2OData, inLocator, "tokens");

		//	Get value of 'expand' attribute.
		int theExpansion = getRequiredIntAttribute(inX2OData, inLocator, "expand");

		//	Get value of 'search_hit_count' attribute.
		int theSearchHitCount = getRequiredIntAttribute(inX2OData, inLocator, "search_hit_count");

		//	Get value of 'search_doc_count' attribute.
		int theSearchDocCount = getRequiredIntAttribute(inX2OData, inLocator, "search_doc_count");

		//	Get value of 'hit_count' attribute.
		int theHitCount = getRequiredIntAttribute(inX2OData, inLocator, "hit_count");

		//	Get value of 'doc_count' attribute.
		int theDocCount = getRequiredIntAttribute(inX2OData, inLocator, "doc_count");

		//	Get value of 'left_hit_pattern_list' sub list.
		HitPattern[] theLeftHitPatterns =
			(HitPattern[])inX2OData.getFirstElement(kLeftHitPatternListTag);

		//	Get value of 'right_hit_pattern_list' sub list.
		HitPattern[] theRightHitPatterns =
			(HitPattern[])inX2OData.getFirstElement(kRightHitPatternListTag);

		//	Get value of 'dual_hit_pattern_list' sub list.
		HitPattern[] theDualHitPatterns =
			(HitPattern[])inX2OData.getFirstElement(kDualHitPatternListTag);

        // Get value of 'build_time' attribute.
        int theBuildTime = getOptionalIntAttribute(inX2OData, inLocator, "build_time", -1);

        return new HitPatternSet(theFreeArea, theTokens, theExpansion, theSearchHitCount, theSearchDocCount,
								 theHitCount, theDocCount, theLeftHitPatterns, theRightHitPatterns, theDualHitPatterns, theBuildTime);
	}

    //--------------------------------------------------------------------------
	//	buildMatchContext
	//--------------------------------------------------------------------------
	/**
	 * Build a MatchContext from an XML tag.
	 */
    //--------------------------------------------------------------------------
	private MatchContext buildMatchContext(X2OData inX2OData, Locator inLocator) throws SAXException
	{
		//	Get value of 'hit_count' attribute.
		int theHitCount = getRequiredIntAttribute(inX2OData, inLocator, "hit_count");

		//	Get value of 'doc_count' attribute.
		int theDocCount = getRequiredIntAttribute(inX2OData, inLocator, "doc_count");

		//	Get value of 'left_tokens' attribute.
		String theLeftTokens = getRequiredAttribute(inX2OData, inLocator, "left_tokens");

		//	Get value of 'right_tokens' attribute.
		String theRightTokens = getRequiredAttribute(inX2OData, inLocator, "right_tokens");

		//	Get value of 'insert' (optional).
		String theInsert = getOptionalAttribute(inX2OData, inLocator, "insert", "");

		//	Get value of 'left_context' attribute (optional).
		String theLeftContext = getOptionalAttribute(inX2OData, inLocator, "left_context", "");

		//	Get value of 'right_context' attribute (optional).
		String theRightContext = getOptionalAttribute(inX2OData, inLocator, "right_context", "");

		return new MatchContext(theHitCount, theDocCount, theLeftTokens, theRightTokens, theInsert, theLeftContext, theRightContext);
	}

    //--------------------------------------------------------------------------
	//	buildMatchPattern
	//--------------------------------------------------------------------------
	/**
	 * Build a MatchPattern from an XML tag.
	 */
    //--------------------------------------------------------------------------
	private MatchPattern buildMatchPattern(X2OData inX2OData, Locator inLocator) throws SAXException
	{
		//	Get value of 'spread' attribute.
		int theSpread = getRequiredIntAttribute(inX2OData, inLocator, "spread");

		//	Get value of 'hit_count' attribute.
		int theHitCount = getRequiredIntAttribute(inX2OData, inLocator, "hit_count");

		//	Get value of 'doc_count' attribute.
		int theDocCount = getRequiredIntAttribute(inX2OData, inLocator, "doc_count");

		//	Get value of 'left_tokens' attribute.
		String theLeftTokens = getRequiredAttribute(inX2OData, inLocator, "left_tokens");

		//	Get value of 'insert_pattern' attribute (optional).
		String theInsertPattern = getOptionalAttribute(inX2OData, inLocator, "insert_pattern", "");

		//	Get value of 'right_tokens' attribute.
		String theRightTokens = getRequiredAttribute(inX2OData, inLocator, "right_tokens");

		return new MatchPattern(theSpread, theHitCount, theDocCount, theLeftTokens, theRightTokens, theInsertPattern);
	}

    //--------------------------------------------------------------------------
	//	buildMatchPatternSet
	//--------------------------------------------------------------------------
	/**
	 * Build a MatchPatternSet from an XML tag.
	 */
    //--------------------------------------------------------------------------
	private MatchPatternSet buildMatchPatternSet(X2OData inX2OData, Locator inLocator) throws SAXException
	{
		//	Get value of free 'area' attribute.
		FreeArea theFreeArea = getRequiredFreeAreaAttribute(inX2OData, inLocator, "area", mSearchDefs);

		//	Get value of 'tokens_1' attribute.
		String theTokens1 = getRequiredAttribute(inX2OData, inLocator, "tokens_1");

		//	Get value of 'expand_1' attribute.
		int theExpansion1 = getRequiredIntAttribute(inX2OData, inLocator, "expand_1");

		//	Get value of 'tokens_2' attribute.
		String theTokens2 = getRequiredAttribute(inX2OData, inLocator, "tokens_2");

		//	Get value of 'expand_2' attribute.
		int theExpansion2 = getRequiredIntAttribute(inX2OData, inLocator, "expand_2");

		//	Get value of 'spread' attribute.
		int theSpread = getRequiredIntAttribute(inX2OData, inLocator, "spread");

		//	Get value of 'can_reverse' attribute.
		boolean theCanReverse = inX2OData.getAttributeValue("can_reverse").equals("true");

		//	Get value of 'search_hit_count' attribute.
		int theSearchHitCount = getRequiredIntAttribute(inX2OData, inLocator, "search_hit_count");

		//	Get value of 'search_doc_count' attribute.
		int theSearchDocCount = getRequiredIntAttribute(inX2OData, inLocator, "search_doc_count");

		//	Get value of 'hit_count' attribute.
		int theHitCount = getRequiredIntAttribute(inX2OData, inLocator, "hit_count");

		//	Get value of 'doc_count' attribute.
		int theDocCount = getRequiredIntAttribute(inX2OData, inLocator, "doc_count");

		//	Get value of 'match_pattern_list' sub list.
		MatchPattern[] theMatchPatterns =
			(MatchPattern[])inX2OData.getFirstElement(kMatchPatternListTag);

		//	Get value of 'match_context_list' sub list.
		MatchContext[] theMatchContexts =
			(MatchContext[])inX2OData.getFirstElement(kMatchContextListTag);

        // Get value of 'build_time' attribute.
        int theBuildTime = getOptionalIntAttribute(inX2OData, inLocator, "build_time", -1);

        return new MatchPatternSet(theFreeArea, theTokens1, theExpansion1, theTokens2, theExpansion2, theSpread,
								   theCanReverse, theSearchHitCount, theSearchDocCount, theHitCount, theDocCount,
								   theMatchPatterns, theMatchContexts, theBuildTime);
	}

    //--------------------------------------------------------------------------
	//	buildWordInfo
	//--------------------------------------------------------------------------
	/**
	 * Build a WordInfo from an XML tag.
	 */
    //--------------------------------------------------------------------------
	private WordInfo buildWordInfo(X2OData inX2OData, Locator inLocator) throws SAXException
	{
		//	Get value of word itself.
		String theWord = getRequiredText(inX2OData, inLocator);

		//	Get value of 'flags' attribute.
		int theFlags = getRequiredIntAttribute(inX2OData, inLocator, "flags");

		//	Get value of 'hit_count' attribute.
		int theHitCount = getRequiredIntAttribute(inX2OData, inLocator, "hit_count");

		//	Get value of 'doc_count' attribute.
		int theDocCount = getRequiredIntAttribute(inX2OData, inLocator, "doc_count");

		return new WordInfo(theWord, theFlags, theHitCount, theDocCount);
	}

    //--------------------------------------------------------------------------
	//	buildWordInfoSet
	//--------------------------------------------------------------------------
	/**
	 * Build a WordInfoSet from an XML tag.
	 */
    //--------------------------------------------------------------------------
	private WordInfoSet buildWordInfoSet(X2OData inX2OData, Locator inLocator) throws SAXException
	{
		//	Get value of 'flag_mask' attribute.
		int theFlagMask = getRequiredIntAttribute(inX2OData, inLocator, "flag_mask");

		//	Get value of 'flags' attribute.
		int theFlags = getRequiredIntAttribute(inX2OData, inLocator, "flags");

		//	Get value of 'word_info_list' sub list.
		WordInfo[] theWords = (WordInfo[])getRequiredSingleElement(inX2OData, inLocator, kWordInfoListTag);

        // Get value of 'build_time' attribute.
        int theBuildTime = getOptionalIntAttribute(inX2OData, inLocator, "build_time", -1);

        return new WordInfoSet(theFlagMask, theFlags, theWords, theBuildTime);
	}

    //--------------------------------------------------------------------------
	//	buildStemmingMatch
	//--------------------------------------------------------------------------
	/**
	 * Build a StemmingMatch from an XML tag.
	 */
    //--------------------------------------------------------------------------
	private StemmingMatch buildStemmingMatch(X2OData inX2OData, Locator inLocator) throws SAXException
	{
		//	Get value of word itself.
		String theWord = getRequiredText(inX2OData, inLocator);

		//	Get value of 'flags' attribute.
		int theFlags = getRequiredIntAttribute(inX2OData, inLocator, "flags");

		//	Get value of 'hit_count' attribute.
		int theHitCount = getRequiredIntAttribute(inX2OData, inLocator, "hit_count");

		//	Get value of 'doc_count' attribute.
		int theDocCount = getRequiredIntAttribute(inX2OData, inLocator, "doc_count");

		//	Get value of 'distance' attribute.
		double theDistance = getRequiredDoubleAttribute(inX2OData, inLocator, "distance");

		return new StemmingMatch(theWord, theFlags, theHitCount, theDocCount, theDistance);
	}

    //--------------------------------------------------------------------------
	//	buildStemmingMatchSet
	//--------------------------------------------------------------------------
	/**
	 * Build a StemmingMatchSet from an XML tag.
	 */
    //--------------------------------------------------------------------------
	private StemmingMatchSet buildStemmingMatchSet(X2OData inX2OData, Locator inLocator) throws SAXException
	{
		//	Get value of 'word' attribute.
		String theWord = getRequiredAttribute(inX2OData, inLocator, "word");

		//	Get value of 'type' attribute.
		int theType = StemmingMatchSet.typeNameToMatchType(inX2OData.getAttributeValue("type"));

		//	Get value of 'flag_mask' attribute.
		int theFlagMask = getRequiredIntAttribute(inX2OData, inLocator, "flag_mask");

		//	Get value of 'flags' attribute.
		int theFlags = getRequiredIntAttribute(inX2OData, inLocator, "flags");

		//	Get value of 'stemming_match_list' sub list.
		StemmingMatch[] theStemmingMatches =
			(StemmingMatch[])inX2OData.getFirstElement(kStemmingMatchListTag);

        // Get value of 'build_time' attribute.
        int theBuildTime = getOptionalIntAttribute(inX2OData, inLocator, "build_time", -1);

        return new StemmingMatchSet(theWord, theType, theFlagMask, theFlags, theStemmingMatches, theBuildTime);
	}

    //--------------------------------------------------------------------------
	//	buildScoreCurve
	//--------------------------------------------------------------------------
	/**
	 * Build a ScoreCurve from an XML tag.
	 */
    //--------------------------------------------------------------------------
	private ScoreCurve buildScoreCurve(X2OData inX2OData, Locator inLocator) throws SAXException
	{
		//	Get value of 'name' attribute.
		String theName = inX2OData.getAttributeValue("name");

		// Get value of 'data_pt_list' required.
        String theDataPtList = (String)inX2OData.getFirstElement(kDataPtListTag);

        // Same line-oriented layout as the stats lists: a count line, then one "rank,score" line
        // per point. For example, "2\n1,0.93\n2,0.71".
        StringTokenizer theTokenizer = new StringTokenizer(theDataPtList, "\r\n");

		//	Get # of data pts.
        int theNDataPts = 0;

        try
        {
            // A missing or non-numeric count line leaves zero points. A count larger than the
            // number of lines makes nextToken throw.
            theNDataPts = Integer.parseInt(theTokenizer.nextToken());
        }
        catch (Exception e)
        {
        }

        DataPt[] theDataPts = new DataPt[theNDataPts];

		//	Parse comma delimited fields of each pt.
        for (int i = 0; i < theNDataPts; i++)
        {
            String theDataPt = theTokenizer.nextToken().trim();
			int thePos = theDataPt.indexOf(',');
			// The rank is the text before the first comma and the score is everything after it,
			// converted with Score.stringToScore.
			int theRank = Integer.parseInt(theDataPt.substring(0, thePos));
			double theScore = Score.stringToScore(theDataPt.substring(thePos + 1));
			theDataPts[i] = new DataPt(theRank, theScore);
        }

        // Get value of 'build_time' attribute.
        int theBuildTime = getOptionalIntAttribute(inX2OData, inLocator, "build_time", -1);

        return new ScoreCurve(theName, theDataPts, theBuildTime);
    }

    //--------------------------------------------------------------------------
	//	buildSearchResult
	//--------------------------------------------------------------------------
	/**
	 * Build a SearchResult from an XML tag.
	 */
    //--------------------------------------------------------------------------
	private SearchResult buildSearchResult(X2OData inX2OData, Locator inLocator) throws SAXException
	{
		//	Get value of 'doc_desc_set' sub list.
		DocDescSet theDocDescSet = (DocDescSet)inX2OData.getFirstElement(kDocDescSetTag);

		//	Get value of 'text_contents' sub list.
		TextContent[] theTextContents =
			(TextContent[])inX2OData.getFirstElement(kTextContentsTag);

		//	Get value of 'term_contents' sub list.
		TermContent[] theTermContents =
			(TermContent[])inX2OData.getFirstElement(kTermContentsTag);

		//	Get value of 'query_analysis' sub list.
		QueryAnalysis theQueryAnalysis =
			(QueryAnalysis)inX2OData.getFirstElement(kQueryAnalysisTag);

		//	Get value of 'hit_pattern_set' sub list.
		HitPatternSet theHitPatternSet =
			(HitPatternSet)inX2OData.getFirstElement(kHitPatternSetTag);

		//	Get value of 'match_pattern_set' sub list.
		MatchPatternSet theMatchPatternSet =
			(MatchPatternSet)inX2OData.getFirstElement(kMatchPatternSetTag);

		//	Get value of 'score_curve' sub list.
		ScoreCurve theScoreCurve = (ScoreCurve)inX2OData.getFirstElement(kScoreCurveTag);

        return new SearchResult(theDocDescSet, theTextContents, theTermContents, theQueryAnalysis,
								theHitPatternSet, theMatchPatternSet, theScoreCurve);
	}

    //--------------------------------------------------------------------------
	//	buildLabelResult
	//--------------------------------------------------------------------------
	/**
	 * Build a LabelResult from an XML tag.
	 */
    //--------------------------------------------------------------------------
	private LabelResult buildLabelResult(X2OData inX2OData, Locator inLocator) throws SAXException
	{
		//	Get value of 'name' attribute.
		String theName = inX2OData.getAttributeValue("name");

		//	Get value of 'doc_desc_set' sub list.
		DocDescSet theDocDescSet = (DocDescSet)inX2OData.getFirstElement(kDocDescSetTag);

		//	Get value of 'text_contents' sub list.
		TextContent[] theTextContents =
			(TextContent[])inX2OData.getFirstElement(kTextContentsTag);

		//	Get value of 'term_contents' sub list.
		TermContent[] theTermContents =
			(TermContent[])inX2OData.getFirstElement(kTermContentsTag);

		//	Get value of 'query_analysis' sub list.
		QueryAnalysis theQueryAnalysis =
			(QueryAnalysis)inX2OData.getFirstElement(kQueryAnalysisTag);

		//	Get value of 'hit_pattern_set' sub list.
		HitPatternSet theHitPatternSet =
			(HitPatternSet)inX2OData.getFirstElement(kHitPatternSetTag);

		//	Get value of 'match_pattern_set' sub list.
		MatchPatternSet theMatchPatternSet =
			(MatchPatternSet)inX2OData.getFirstElement(kMatchPatternSetTag);

		//	Get value of 'score_curve' sub list.
		ScoreCurve theScoreCurve = (ScoreCurve)inX2OData.getFirstElement(kScoreCurveTag);

        return new LabelResult(theName, theDocDescSet, theTextContents, theTermContents, theQueryAnalysis,
							   theHitPatternSet, theMatchPatternSet, theScoreCurve);
	}

    //--------------------------------------------------------------------------
	//	buildQueryResult
	//--------------------------------------------------------------------------
	/**
	 * Build a QueryResult from an XML tag.
	 */
    //--------------------------------------------------------------------------
	private QueryResult buildQueryResult(X2OData inX2OData, Locator inLocator) throws SAXException
	{
		//	Get required 'id' attribute.
		String theQueryId = getRequiredAttribute(inX2OData, inLocator, "id");

		//	Get required 'time_received' attribute.
		long theTimeReceived = getRequiredLongAttribute(inX2OData, inLocator, "time_received");

		//	Get required 'response_time' attribute.
		long theResponseTime = getRequiredLongAttribute(inX2OData, inLocator, "response_time");

		//	Get optional 'source' attribute.
		String theSource = inX2OData.getAttributeValue("source");

		//	See if this is a failure.
		Failure theFailure = (Failure)inX2OData.getFirstElement(kFailureTag);

		//	Need to handle case where we have a failure inside the query result wrapper.
		if (theFailure != null)
		{
			// A failure result returns before the summary is read, so a failing query_result needs
			// no summary element.
			return new QueryResult(theQueryId, theTimeReceived, theResponseTime, theSource, theFailure);
		}

		//	The summary info is passed in string encoded format.
		String theSummary = (String)inX2OData.getFirstElement(kSummaryTag);
		// The summary string is the one buildSummary produced:
		// doc|doc_count|score_count|expression. For example, "news|120|98.5|heart attack" gives
		// doc "news", count 120, score count 98.5 and expression "heart attack".
		int thePos = theSummary.indexOf("|");
		// The doc name is cut at the first pipe, so a doc name containing '|' would shift every
		// later field.
		Doc theDoc = mSearchDefs.getDocForUniquePartialName(theSummary.substring(0, thePos));
		int theLastPos = thePos + 1;
		thePos = theSummary.indexOf("|", theLastPos);
		int theDocCount = Integer.parseInt(theSummary.substring(theLastPos, thePos));
		theLastPos = thePos + 1;
		thePos = theSummary.indexOf("|", theLastPos);
		double theScoreCount = Double.parseDouble(theSummary.substring(theLastPos, thePos));
		theLastPos = thePos + 1;
		// The expression is everything after the third pipe, so it may itself contain pipes
		// without being split.
		String theExpression = theSummary.substring(theLastPos);

		//	Get value of 'original_query' sub list.
		Query theOriginalQuery = (Query)inX2OData.getFirstElement(kOriginalQueryTag);

		//	Get value of 'search_performed' sub list.
		BaseNode theSearchPerformed = (BaseNode)inX2OData.getFirstElement(kSearchPerformedTag);

		//	Get value of 'search_result' sub list.
		SearchResult theSearchResult = (SearchResult)inX2OData.getFirstElement(kSearchResultTag);

		//	Get value of 'label_result_list' sub list.
		LabelResult[] theLabelResults = (LabelResult[])inX2OData.getFirstElement(kLabelResultListTag);

		return new QueryResult(theQueryId, theTimeReceived, theResponseTime, theSource, theDoc, theDocCount,
							   theScoreCount, theExpression, theOriginalQuery, theSearchPerformed, theSearchResult,
							   theLabelResults);
	}

    //--------------------------------------------------------------------------
	//	NestedStateInfo
	//--------------------------------------------------------------------------
	/**
	 * Parse state that is only used for inner SE3 expressions.
	 */
    //--------------------------------------------------------------------------
	public static final class NestedStateInfo
	{
		/**
		 * This is the builder handling the current nested subtree, or null when this class handles
		 * elements itself.
		 */
		public X2OBuilder mInnerBuilder = null;
		public Object mInnerLocalState = null;
		/**
		 * This is the element that opened the nested subtree. Its close ends the delegation.
		 */
		public X2OData mBoundaryX2OData = null;
	}

    //--------------------------------------------------------------------------
	//	createLocalState
	//--------------------------------------------------------------------------
	/**
	 * Creates a new local state for X2O parsing.  The inParentState object
	 * (which may be null) is returned from the most recently opened outer tag
	 * handler (i.e. the parser state before a new element is found).
	 *
	 * @param inX2OData the current element's data
	 * @param inParentState the parent object (may be null)
	 * @param inLocator the document locator
	 * @return the new local state to be passed to buildObject when this element is closed
	 */
    //--------------------------------------------------------------------------
	@Override
	public Object createLocalState(X2OData inX2OData,
								   Object inParentState,
								   Locator inLocator)
		throws SAXException
	{
		// The same NestedStateInfo is shared by every element of one parse. The root element gets
		// a fresh one, and each child gets its parent's instance back, so the inner-builder fields
		// below act as parse-wide mode state rather than per-element state.
		NestedStateInfo theNestedStateInfo = null;

		if (inParentState == null)
		{
			theNestedStateInfo = new NestedStateInfo();
		}
		else
		{
			theNestedStateInfo = (NestedStateInfo)inParentState;
		}

		//	Are we parsing an inner expression?
		if (theNestedStateInfo.mInnerBuilder != null)
		{
			//	Defer to inner builder.
			theNestedStateInfo.mInnerLocalState =
				theNestedStateInfo.mInnerBuilder.createLocalState(inX2OData,
																  theNestedStateInfo.mInnerLocalState,
																  inLocator);
		}
		else
		{
			//	Start a new expression within this result object?
			switch ((int)kKnownTagLookup.getIndex(inX2OData.getTagName()))
			{
				case kQueryTagId:
					theNestedStateInfo.mInnerBuilder = mXMLToQuery;
					break;

				case kSearchTagId:
					theNestedStateInfo.mInnerBuilder = mXMLToSearch;
					break;

				case kQueryAnalysisTagId:
					theNestedStateInfo.mInnerBuilder = mXMLToQueryAnalysis;
					break;
			}

			//	Initialize inner parsing?
			if (theNestedStateInfo.mInnerBuilder != null)
			{
				// The inner builder is started with a null parent state because the boundary
				// element is the root of its own expression.
				theNestedStateInfo.mInnerLocalState =
					theNestedStateInfo.mInnerBuilder.createLocalState(inX2OData,
																	  null,
																	  inLocator);
				// The boundary element is stored so buildObject can tell, by object identity, when
				// the element that opened the nested expression closes.
				theNestedStateInfo.mBoundaryX2OData = inX2OData;
			}
		}

		return theNestedStateInfo;
	}

    //--------------------------------------------------------------------------
	//	buildObject
	//--------------------------------------------------------------------------
	/**
	 * Returns the built object for the inX2OData object provided.
	 *
	 * @param inX2OData the current element's data (including sub-elements and text)
	 * @param inLocalState the local state
	 * @param inLocator the document locator
	 * @return the new object to be grafted to the enclosing object
	 * @throw SAXException
	 */
    //--------------------------------------------------------------------------
	@Override
	public Object buildObject(X2OData inX2OData,
							  Object inLocalState,
							  Locator inLocator) throws SAXException
	{
		// This cast requires the state to come from createLocalState above. Any other state type
		// throws ClassCastException.
		NestedStateInfo theNestedStateInfo = (NestedStateInfo)inLocalState;

		//	Are we parsing an inner expression?
		if (theNestedStateInfo.mInnerBuilder != null)
		{
			//	Handle termination of inner expression properly...
			Object theObject = theNestedStateInfo.mInnerBuilder.buildObject(inX2OData,
																			theNestedStateInfo.mInnerLocalState,
																			inLocator);

			//	Finish up inner expression?
			if (theNestedStateInfo.mBoundaryX2OData == inX2OData)
			{
				// Clearing both fields returns the shared state to this class's own dispatch for
				// the rest of the document.
				theNestedStateInfo.mInnerBuilder = null;
				theNestedStateInfo.mInnerLocalState = null;
			}

			return theObject;
		}

		// Child elements close before their parents, so by the time a parent's builder runs, its
		// children have already been converted into the objects or strings it casts them to below.
		switch ((int)kKnownTagLookup.getIndex(inX2OData.getTagName()))
		{
            case kQueryResultTagId:
                return buildQueryResult(inX2OData, inLocator);

            case kSummaryTagId:
                return buildSummary(inX2OData, inLocator);

            case kFailureTagId:
                return buildFailure(inX2OData, inLocator);

            // These are wrapper tags around a single child. The child's already built object is
            // passed up unchanged.
            case kOriginalQueryTagId:
            case kSearchPerformedTagId:
            case kTextContentsTagId:
            case kTermContentsTagId:
            case kDocXMLTagId:
				return inX2OData.getFirstElement();

            case kSearchResultTagId:
                return buildSearchResult(inX2OData, inLocator);

            case kLabelResultListTagId:
			{
                // Each list array is sized by the number of child elements, so every child must
                // have been built into the array's element type or the copy will fail.
                LabelResult[] theLabelResults = new LabelResult[inX2OData.getNElements()];
				inX2OData.getElements(theLabelResults, 0);
				return theLabelResults;
            }

            case kLabelResultTagId:
                return buildLabelResult(inX2OData, inLocator);

			case kTextContentListTagId:
			{
                TextContent[] theTextContents = new TextContent[inX2OData.getNElements()];
				inX2OData.getElements(theTextContents, 0);
				return theTextContents;
            }

            case kTextContentTagId:
                return buildTextContent(inX2OData, inLocator);

            case kMissingTextStatsTagId:
				return buildMissingTextStats(inX2OData, inLocator);

            // These tags carry raw text that a parent parses itself, such as the line-oriented
            // stats lists, comma-separated area lists and data point lists.
            case kTextStatsListTagId:
            case kTermStatsListTagId:
			case kInfoAreasTagId:
			case kTermAreasTagId:
			case kCDataWrapperTagId:
			case kInfoTextsTagId:
			case kTermTokensTagId:
			case kDataPtListTagId:
				return inX2OData.getText();

            case kTermContentListTagId:
			{
                TermContent[] theTermContents = new TermContent[inX2OData.getNElements()];
				inX2OData.getElements(theTermContents, 0);
				return theTermContents;
            }

            case kTermContentTagId:
                return buildTermContent(inX2OData, inLocator);

            case kDocDescSetTagId:
                return buildDocDescSet(inX2OData, inLocator);

			case kDocDescListTagId:
			{
                DocDesc[] theDocDescs = new DocDesc[inX2OData.getNElements()];
				inX2OData.getElements(theDocDescs, 0);
				return theDocDescs;
            }

            case kDocDescTagId:
                return buildDocDesc(inX2OData, inLocator);

            case kHitPosListTagId:
			{
                HitPos[] theHitPoss = new HitPos[inX2OData.getNElements()];
				inX2OData.getElements(theHitPoss, 0);
				return theHitPoss;
            }

            case kHitPosTagId:
                return buildHitPos(inX2OData, inLocator);

            case kSentencePosListTagId:
			{
                SentencePos[] theSentencePoss = new SentencePos[inX2OData.getNElements()];
				inX2OData.getElements(theSentencePoss, 0);
				return theSentencePoss;
            }

            case kSentencePosTagId:
                return buildSentencePos(inX2OData, inLocator);

            case kHitPatternSetTagId:
                return buildHitPatternSet(inX2OData, inLocator);

            case kLeftHitPatternListTagId:
            case kRightHitPatternListTagId:
            case kDualHitPatternListTagId:
  			{
                HitPattern[] theHitPatterns = new HitPattern[inX2OData.getNElements()];
				inX2OData.getElements(theHitPatterns, 0);
				return theHitPatterns;
            }

            case kHitPatternTagId:
                return buildHitPattern(inX2OData, inLocator);

            case kMatchPatternSetTagId:
                return buildMatchPatternSet(inX2OData, inLocator);

			case kMatchPatternListTagId:
  			{
                MatchPattern[] theMatchPatterns = new MatchPattern[inX2OData.getNElements()];
				inX2OData.getElements(theMatchPatterns, 0);
				return theMatchPatterns;
            }

            case kMatchPatternTagId:
                return buildMatchPattern(inX2OData, inLocator);

			case kMatchContextListTagId:
  			{
                MatchContext[] theMatchContexts = new MatchContext[inX2OData.getNElements()];
				inX2OData.getElements(theMatchContexts, 0);
				return theMatchContexts;
            }

            case kMatchContextTagId:
                return buildMatchContext(inX2OData, inLocator);

            case kWordInfoSetTagId:
                return buildWordInfoSet(inX2OData, inLocator);

			case kWordInfoListTagId:
  			{
                WordInfo[] theWordInfos = new WordInfo[inX2OData.getNElements()];
				inX2OData.getElements(theWordInfos, 0);
				return theWordInfos;
            }

            case kWordInfoTagId:
                return buildWordInfo(inX2OData, inLocator);

            case kStemmingMatchSetTagId:
                return buildStemmingMatchSet(inX2OData, inLocator);

			case kStemmingMatchListTagId:
  			{
                StemmingMatch[] theStemmingMatches = new StemmingMatch[inX2OData.getNElements()];
				inX2OData.getElements(theStemmingMatches, 0);
				return theStemmingMatches;
            }

            case kStemmingMatchTagId:
                return buildStemmingMatch(inX2OData, inLocator);

            case kScoreCurveTagId:
                return buildScoreCurve(inX2OData, inLocator);
		}

        // Tags not listed above, such as expression nodes outside a nested builder, are handled by
        // the superclass.
        return super.buildObject(inX2OData, inLocalState, inLocator);
	}

}  // End of class
