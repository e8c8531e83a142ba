/*
 * Turns a parsed XML query into query objects. The XML-to-object builder calls createLocalState as
 * each element opens and buildObject as each element closes. Each parent reads the objects its
 * children produced through getFirstElement, getRequiredSingleElement or getElements, so a child
 * is built before the element that holds it. When a <search> element opens, one NestedStateInfo
 * shared down the element tree switches routing to the separate search builder, and every element
 * inside goes there until that same <search> closes. Tags this class does not handle go to the
 * parent class's buildObject.
 */
package gov.nih.nlm.se3.core.QueryBeans;

import gov.nih.nlm.se3.core.ExpansionBeans.ExpansionLevels;
import gov.nih.nlm.se3.core.ExprBeans.BaseNode;
import gov.nih.nlm.se3.core.ExprBeans.EssieX2OBuilder;
import gov.nih.nlm.se3.core.SearchDefs.AmbiguousException;
import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.se3.core.SearchDefs.SearchDefs;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.xml.x2o.X2OBuilder;
import gov.nih.nlm.uncommon.xml.x2o.X2OData;

import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 **  Builder class that builds query objects from XML queries.
 **  The nested <search> element is handed to a separate search builder.
 */
 
public class XMLToQuery extends EssieX2OBuilder
{
	/**
	 **  Essie's search query XML tags.
	 */
    /** Query tag. */
    private static final String kQueryTag = 			"query";
    /** Search tag. */
    private static final String kSearchTag = 			"search";
    /** Return tag. */
    private static final String kReturnTag = 			"return";
    /** Original_query tag. */
    private static final String kOriginalQueryTag = 	"original_query";
    /** Search_performed tag. */
    private static final String kSearchPerformedTag = 	"search_performed";
    /** Search_return tag. */
    private static final String kSearchReturnTag = 		"search_return";
    /** Label_return_list tag. */
    private static final String kLabelReturnListTag = 	"label_return_list";
    /** Label_return tag. */
    private static final String kLabelReturnTag = 		"label_return";
    /** Doc_descs tag. */
    private static final String kDocDescsTag = 			"doc_descs";
    /** Info_areas tag. */
    private static final String kInfoAreasTag = 		"info_areas";
    /** Term_areas tag. */
    private static final String kTermAreasTag = 		"term_areas";
    /** Hits tag. */
    private static final String kHitsTag = 				"hits";
    /** Sentences tag. */
    private static final String kSentencesTag = 		"sentences";
    /** Text_contents tag. */
    private static final String kTextContentsTag = 		"text_contents";
    /** Term_contents tag. */
    private static final String kTermContentsTag = 		"term_contents";
    /** Query_analysis tag. */
    private static final String kQueryAnalysisTag = 	"query_analysis";
    /** Word_suggestions tag. */
    private static final String kWordSuggestionsTag = 	"word_suggestions";
    /** Term_suggestions tag. */
    private static final String kTermSuggestionsTag = 	"term_suggestions";
    /** Expr_suggestions tag. */
    private static final String kExprSuggestionsTag = 	"expr_suggestions";
    /** Synonyms tag. */
    private static final String kSynonymsTag = 			"synonyms";
    /** Variants tag. */
    private static final String kVariantsTag = 			"variants";
    /** Hit_patterns tag. */
    private static final String kHitPatternsTag = 		"hit_patterns";
    /** Area tag. */
    private static final String kAreaTag = 				"area";
    /** search_text tag. */
    private static final String kSearchTextTag = 		"search_text";
    /** expand tag. */
    private static final String kExpansionTag = 		"expand";
    /** Match_patterns tag. */
    private static final String kMatchPatternsTag = 	"match_patterns";
    /** Search_1 tag. */
    private static final String kSearchText1Tag = 		"search_1";
    /** Expand_1 tag. */
    private static final String kExpansion1Tag = 		"expand_1";
    /** Search_2 tag. */
    private static final String kSearchText2Tag = 		"search_2";
    /** Expand_2 tag. */
    private static final String kExpansion2Tag = 		"expand_2";
    /** Spread tag. */
    private static final String kSpreadTag = 			"spread";
    /** Can_reverse tag. */
    private static final String kCanReverseTag = 		"can_reverse";
    /** Score_curve tag. */
    private static final String kScoreCurveTag = 		"score_curve";
    /**  Tag ids, in the order of the tag lookup. */
    private static final int kQueryTagId = 0;			//"query"
    /**
     * buildObject switches on the index that kKnownTagLookup returns for a tag name, so each id
     * must equal the tag's position in the array below; inserting or reordering a tag there means
     * shifting every id that follows it.
     */
    private static final int kSearchTagId = 1;			//"search"
    private static final int kReturnTagId = 2;			//"return"
    private static final int kOriginalQueryTagId = 3;	//"original_query"
    private static final int kSearchPerformedTagId = 4;	//"search_performed"
    private static final int kSearchReturnTagId = 5;	//"search_return"
    private static final int kLabelReturnListTagId = 6;	//"label_return_list"
    private static final int kLabelReturnTagId = 7;		//"label_return"
    private static final int kDocDescsTagId = 8;		//"doc_descs"
    private static final int kInfoAreasTagId = 9;		//"info_areas"
    private static final int kTermAreasTagId = 10;		//"term_areas"
    private static final int kHitsTagId = 11;			//"hits"
    private static final int kSentencesTagId = 12;		//"sentences"
    private static final int kTextContentsTagId = 13;	//"text_contents"
    private static final int kTermContentsTagId = 14;	//"term_contents"
    private static final int kQueryAnalysisTagId = 15;	//"query_analysis"
    private static final int kWordSuggestionsTagId = 16;	//"word_suggestions"
    private static final int kTermSuggestionsTagId = 17;	//"term_suggestions"
    private static final int kExprSuggestionsTagId = 18;	//"expr_suggestions"
    private static final int kSynonymsTagId = 19;		//"synonyms"
    private static final int kVariantsTagId = 20;		//"variants"
    private static final int kHitPatternsTagId = 21;	//"hit_patterns"
    private static final int kAreaTagId = 22;			//"area"
    private static final int kSearchTextTagId = 23;		//"search_text"
    private static final int kExpansionTagId = 24;		//"expand"
    private static final int kMatchPatternsTagId = 25;	//"match_patterns"
    private static final int kSearchText1TagId = 26;	//"search_1"
    private static final int kExpansion1TagId = 27;		//"expand_1"
    private static final int kSearchText2TagId = 28;	//"search_2"
    private static final int kExpansion2TagId = 29;		//"expand_2"
    private static final int kSpreadTagId = 30;			//"spread"
    private static final int kCanReverseTagId = 31;		//"can_reverse"
    private static final int kScoreCurveTagId = 32;		//"score_curve"
    /**  Tag lookup. */
    private static final ByteDataRAMHashStore kKnownTagLookup = new ByteDataRAMHashStore(new String[] {
    											kQueryTag,
    											kSearchTag,
    											kReturnTag,
    											kOriginalQueryTag,
    											kSearchPerformedTag,
    											kSearchReturnTag,
    											kLabelReturnListTag,
    											kLabelReturnTag,
     											kDocDescsTag,
    											kInfoAreasTag,
    											kTermAreasTag,
    											kHitsTag,
    											kSentencesTag,
    											kTextContentsTag,
    											kTermContentsTag,
    											kQueryAnalysisTag,
    											kWordSuggestionsTag,
    											kTermSuggestionsTag,
    											kExprSuggestionsTag,
    											kSynonymsTag,
    											kVariantsTag,
    											kHitPatternsTag,
    											kAreaTag,
    											kSearchTextTag,
    											kExpansionTag,
    											kMatchPatternsTag,
    											kSearchText1Tag,
    											kExpansion1Tag,
    											kSearchText2Tag,
    											kExpansion2Tag,
    											kSpreadTag,
    											kCanReverseTag,
    											kScoreCurveTag});
	/**  Builder for the nested search XML. */
    private X2OBuilder	mXMLToSearch = null;
	/**  SearchLib search definitions. */
	private SearchDefs 	mSearchDefs = null;
	/**  
	 **  Constructor. 
	 */
    public XMLToQuery(X2OBuilder inXMLToSearch,SearchDefs inSearchDefs) {
    	// The search builder is only used by createLocalState and buildObject, for the elements of
    	// a nested <search>. The search definitions resolve area names in area lists and in <area>
    	// elements.
    	mXMLToSearch = inXMLToSearch;
    	mSearchDefs = inSearchDefs;
    		}

	/**
	 * Reads the optional details flag (default false) and combine level (default 0). A combine
	 * level outside 0 to 2, such as combine=3, raises a parse error that carries the parser's
	 * location.
	 */
	private ReturnHits
	 buildReturnHits ( X2OData inX2OData, Locator inLocator ) throws SAXException
	 {
		int theCombineLevel;
		boolean theDetails = 
			getOptionalBooleanAttribute(inX2OData,inLocator,"details",false);
		theCombineLevel = getOptionalIntAttribute(inX2OData,inLocator,
													"combine",0);
		if (theCombineLevel < 0 ||
				theCombineLevel > 2)
			throw new SAXParseException("Invalid attribute, combine=" + 
				theCombineLevel + ", in <" + inX2OData.getTagName() + ">." +
				"  Must be " + 0 + "-" +
					2 + ".",inLocator);
		return new ReturnHits(theDetails,theCombineLevel);
	 }
	 
	/**
	 * Reads the optional details flag, defaulting to false, and wraps it in a ReturnSentences.
	 */
	private ReturnSentences
	 buildReturnSentences ( X2OData inX2OData, Locator inLocator ) throws SAXException
	 {
		boolean theDetails = 
			getOptionalBooleanAttribute(inX2OData,inLocator,"details",false);
		return new ReturnSentences(theDetails);
	 }
	 				
	/**
	 * min_rank defaults to 1 and must be at least 1. max_rank defaults to a window of 100 ranks
	 * starting at min_rank, so min_rank=101 gives max_rank 200. An explicit max_rank of -1 skips
	 * the check against min_rank and is passed through unchanged. The area lists, hits and
	 * sentences come from optional child elements already built by buildObject and are null when
	 * those children are absent.
	 */
	private ReturnDocDescs
	 buildReturnDocDescs ( X2OData inX2OData, Locator inLocator ) throws SAXException
	 {
		int theMinRank,theMaxRank;
		theMinRank = getOptionalIntAttribute(inX2OData,inLocator,
												"min_rank",1);
		if (theMinRank <= 0)
			throw new SAXParseException("Invalid attribute, min_rank=" + theMinRank + 
				", in <" + inX2OData.getTagName() + ">.  Must be at least 1.",inLocator);
		theMaxRank = getOptionalIntAttribute(inX2OData,inLocator,
												"max_rank",(theMinRank + 100 - 1));
		if (theMaxRank != -1 && theMaxRank < theMinRank)
			throw new SAXParseException("Invalid attribute, max_rank=" + theMaxRank + 
				", in <" + inX2OData.getTagName() + ">.  Must be at least min_rank.",inLocator);
		boolean theReturnXMLs = 
			getOptionalBooleanAttribute(inX2OData,inLocator,"xmls",false);
		// The <info_areas> and <term_areas> children were turned into area arrays by the matching
		// cases in buildObject. The casts depend on those cases.
		ExactArea[] theInfoAreas = (ExactArea[]) inX2OData.getFirstElement(kInfoAreasTag);
		FreeArea[] theTermAreas = (FreeArea[]) inX2OData.getFirstElement(kTermAreasTag);
		ReturnHits theReturnHits = (ReturnHits) inX2OData.getFirstElement(kHitsTag);
		ReturnSentences theReturnSentences = (ReturnSentences) inX2OData.getFirstElement(kSentencesTag);
		return new ReturnDocDescs(theMinRank,theMaxRank,
									theInfoAreas,theTermAreas,
									theReturnXMLs,
									theReturnHits,
									theReturnSentences);
	 }

	/**
	 * The exact areas are parsed from this element's own text through the search definitions. The
	 * numeric attributes are optional, with defaults max_rank 20000, max_n_texts 1000,
	 * min_significance 5, min_contrast 3 and both overlap minimums 0. No range check is made on
	 * any of them.
	 */
	private ReturnTexts
	 buildReturnTexts ( X2OData inX2OData, Locator inLocator ) throws SAXException
	 {
		int theMaxRank,theMaxNTexts;
		double theMinSignificance,theMinContrast,theMinIOvrS,theMinIOvrT;
			
		ExactArea[] theExactAreaList = getExactAreasListText(inX2OData,inLocator,mSearchDefs);
		theMaxRank = getOptionalIntAttribute(inX2OData,inLocator,
												"max_rank",20000);
		theMaxNTexts = getOptionalIntAttribute(inX2OData,inLocator,
												"max_n_texts",1000);
		theMinSignificance = getOptionalDoubleAttribute(inX2OData,inLocator,
														"min_significance",5);
		theMinContrast = getOptionalDoubleAttribute(inX2OData,inLocator,
														"min_contrast",3);
		theMinIOvrS = getOptionalDoubleAttribute(inX2OData,inLocator,
														"min_iovrs",0);
		theMinIOvrT = getOptionalDoubleAttribute(inX2OData,inLocator,
														"min_iovrt",0);
		return new ReturnTexts(theExactAreaList,
								theMaxRank,theMaxNTexts,
								theMinSignificance,theMinContrast,
								theMinIOvrS,theMinIOvrT);
	 }
	 	
	/**
	 * Mirrors buildReturnTexts for free (term) areas. The default max_rank here is 2000 rather
	 * than 20000, and the count limit is max_n_terms (default 1000). The significance, contrast
	 * and overlap defaults are the same.
	 */
	private ReturnTerms
	 buildReturnTerms ( X2OData inX2OData, Locator inLocator ) throws SAXException
	 {
		int theMaxRank,theMaxNTerms;
		double theMinSignificance,theMinContrast,theMinIOvrS,theMinIOvrT;
			
		FreeArea[] theFreeAreaList = getFreeAreasListText(inX2OData,inLocator,mSearchDefs);
		theMaxRank = getOptionalIntAttribute(inX2OData,inLocator,
												"max_rank",2000);
		theMaxNTerms = getOptionalIntAttribute(inX2OData,inLocator,
												"max_n_terms",1000);
		theMinSignificance = getOptionalDoubleAttribute(inX2OData,inLocator,
														"min_significance",5);
		theMinContrast = getOptionalDoubleAttribute(inX2OData,inLocator,
														"min_contrast",3);
		theMinIOvrS = getOptionalDoubleAttribute(inX2OData,inLocator,
														"min_iovrs",0);
		theMinIOvrT = getOptionalDoubleAttribute(inX2OData,inLocator,
														"min_iovrt",0);
		return new ReturnTerms(theFreeAreaList,
								theMaxRank,theMaxNTerms,
								theMinSignificance,theMinContrast,
								theMinIOvrS,theMinIOvrT);
	 }

	/**
	 * Each flag is true only when the matching child element is present. Those children build to
	 * the non-null marker string in buildObject, and a missing one yields the null default passed
	 * here.
	 */
	private ReturnQueryAnalysis
	 buildReturnQueryAnalysis ( X2OData inX2OData, Locator inLocator ) throws SAXException
	 {
		boolean theReturnWordSuggestions,theReturnTermSuggestions,
					theReturnExprSuggestions,theReturnSynonyms,
					theReturnFoundVariants;
			
			
		theReturnWordSuggestions = getOptionalSingleElement(inX2OData,inLocator,
																kWordSuggestionsTag,null) != null;
		theReturnTermSuggestions = getOptionalSingleElement(inX2OData,inLocator,
																kTermSuggestionsTag,null) != null;
		theReturnExprSuggestions = getOptionalSingleElement(inX2OData,inLocator,
																kExprSuggestionsTag,null) != null;
		theReturnSynonyms = getOptionalSingleElement(inX2OData,inLocator,
															kSynonymsTag,null) != null;
		theReturnFoundVariants = getOptionalSingleElement(inX2OData,inLocator,
																kVariantsTag,null) != null;
		return new ReturnQueryAnalysis(theReturnWordSuggestions,theReturnTermSuggestions,
						theReturnExprSuggestions,theReturnSynonyms,theReturnFoundVariants);
	 }						

	/**
	 * The element text is trimmed and resolved as a possibly partial area name. A blank name, a
	 * name that matches more than one area, and a name that matches none each raise a distinct
	 * parse error. The error messages quote the untrimmed text.
	 */
	private FreeArea
	 buildFreeArea ( X2OData inX2OData, Locator inLocator ) throws SAXException
	 {
		FreeArea theFreeArea;
		
		String theAreaName = inX2OData.getText();
		if (theAreaName == null || theAreaName.trim().length() == 0)
			throw new SAXParseException("Missing area name in <" + inX2OData.getTagName() +
												">",inLocator);
		try {
			theFreeArea = mSearchDefs.getFreeAreaForPartialName(theAreaName.trim());
			} 
		catch (AmbiguousException e) {
			// An ambiguous prefix is reported as a parse error at the current location instead of
			// letting AmbiguousException escape.
			throw new SAXParseException("Ambiguous area name, \"" + theAreaName + 
					"\", in <" + inX2OData.getTagName() + ">",inLocator);
			}
		if (theFreeArea == null)
			throw new SAXParseException("Invalid area name, \"" + theAreaName + 
					"\", in <" + inX2OData.getTagName() + ">",inLocator);
		return theFreeArea;
	 }	 

	/**
	 * The <area> child is optional, so theArea is null when it is absent. <search_text> and
	 * <expand> are required and must not be blank.
	 */
	private ReturnHitPatterns
	 buildReturnHitPatterns ( X2OData inX2OData, Locator inLocator ) throws SAXException
	 {
		FreeArea theArea;
		String theSearchText,theExpansionString;
		int theExpansion;

		
		theArea = (FreeArea) inX2OData.getFirstElement(kAreaTag);
		theSearchText = (String) getRequiredSingleElement(inX2OData,inLocator,kSearchTextTag);
		if (theSearchText.trim().length() == 0)
			throw new SAXParseException("Missing search text in <" + kSearchTextTag + ">",inLocator);
		theExpansionString = (String) getRequiredSingleElement(inX2OData,inLocator,kExpansionTag);
		if (theExpansionString.trim().length() == 0)
			throw new SAXParseException("Missing expansion in <" + kExpansionTag + ">",inLocator);
		// The expansion text is passed untrimmed; only the blank check above trims.
		theExpansion = ExpansionLevels.nameToExpansion(theExpansionString);
		//  Only expansion levels 0, 2 and 3 are accepted
		if (theExpansion != ExpansionLevels.kNoExpansion && theExpansion != ExpansionLevels.kTermExpansion
				&& theExpansion != ExpansionLevels.kConceptExpansion)
			throw new SAXParseException("Invalid expansion in <" + kExpansionTag + ">",inLocator);
		return new ReturnHitPatterns(theArea,theSearchText,theExpansion);
	 }						


	/**
	 * Same pattern as buildReturnHitPatterns, but with two search texts that each have their own
	 * expansion, plus a required spread and an optional can_reverse flag. The area is again
	 * optional and may be null.
	 */
	private ReturnMatchPatterns
	 buildReturnMatchPatterns ( X2OData inX2OData, Locator inLocator ) throws SAXException
	 {
		FreeArea theArea;
		String theSearchText1,theSearchText2,theExpansionString,theSpreadString;
		int theExpansion1,theExpansion2,theSpread;
		boolean theCanReverse;

			
		theArea = (FreeArea) inX2OData.getFirstElement(kAreaTag);
		theSearchText1 = (String) getRequiredSingleElement(inX2OData,inLocator,
																kSearchText1Tag);
		if (theSearchText1.trim().length() == 0)
			throw new SAXParseException("Missing search text in <" + kSearchText1Tag + ">",inLocator);
		theExpansionString = (String) getRequiredSingleElement(inX2OData,inLocator,
																kExpansion1Tag);
		if (theExpansionString.trim().length() == 0)
			throw new SAXParseException("Missing expansion in <" + kExpansion1Tag + ">",inLocator);
		theExpansion1 = ExpansionLevels.nameToExpansion(theExpansionString);
		if (theExpansion1 != ExpansionLevels.kNoExpansion && theExpansion1 != ExpansionLevels.kTermExpansion
				&& theExpansion1 != ExpansionLevels.kConceptExpansion)
			throw new SAXParseException("Invalid expansion in <" + kExpansion1Tag + ">",inLocator);
		theSearchText2 = (String) getRequiredSingleElement(inX2OData,inLocator,
													kSearchText2Tag);
		if (theSearchText2.trim().length() == 0)
			throw new SAXParseException("Missing text in <" + kSearchText2Tag + ">",inLocator);
		theExpansionString = (String) getRequiredSingleElement(inX2OData,inLocator,
														kExpansion2Tag);
		if (theExpansionString.trim().length() == 0)
			throw new SAXParseException("Missing expansion in <" + kExpansion2Tag + ">",inLocator);
		theExpansion2 = ExpansionLevels.nameToExpansion(theExpansionString);
		if (theExpansion2 != ExpansionLevels.kNoExpansion && theExpansion2 != ExpansionLevels.kTermExpansion
				&& theExpansion2 != ExpansionLevels.kConceptExpansion)
			throw new SAXParseException("Invalid expansion in <" + kExpansion2Tag + ">",inLocator);
		theSpreadString = (String) getRequiredSingleElement(inX2OData,inLocator,kSpreadTag);
		if (theSpreadString.trim().length() == 0)
			throw new SAXParseException("Missing spread in <" + kSpreadTag + ">",inLocator);
		// theSpread starts at -1 so that any text Integer.parseInt rejects falls into the range
		// check below. For example " 3" (leading space) or "abc" ends as -1 and is refused, "12"
		// is refused as above 10, and "0" to "10" are accepted.
		theSpread = -1;
		try { theSpread = Integer.parseInt(theSpreadString); } catch (Exception e) {}
		if (theSpread < 0 || theSpread > 10)
			throw new SAXParseException("Invalid spread in <" + kSpreadTag + ">",inLocator);
		// Presence-only flag: <can_reverse> builds to the non-null marker string, so any
		// occurrence sets this to true.
		theCanReverse = inX2OData.getFirstElement(kCanReverseTag) != null;
		return new ReturnMatchPatterns(theArea,theSearchText1,theExpansion1,
											theSearchText2,theExpansion2,
											theSpread,theCanReverse);
	 }	

	/**
	 * Both attributes are required and must be at least 1. A value of 0 or below raises a parse
	 * error naming the attribute.
	 */
	private ReturnScoreCurve
	 buildReturnScoreCurve ( X2OData inX2OData, Locator inLocator ) throws SAXException
	 {
		int theMaxRank,theMaxNDataPts;

		theMaxRank = getRequiredIntAttribute(inX2OData,inLocator,
													"max_rank");
		if (theMaxRank < 1)
			throw new SAXParseException("Invalid attribute, max_rank=" + theMaxRank + 
				", in <" + inX2OData.getTagName() + ">.  Must be at least 1.",inLocator);
		theMaxNDataPts = getRequiredIntAttribute(inX2OData,inLocator,
													"max_n_data_pts");
		if (theMaxNDataPts < 1)
			throw new SAXParseException("Invalid attribute, max_n_data_pts=" + theMaxNDataPts + 
				", in <" + inX2OData.getTagName() + ">.  Must be at least 1.",inLocator);
		return new ReturnScoreCurve(theMaxRank,theMaxNDataPts);
	 }
	 				
	/**
	 * Collects the seven optional return sections from already built children. Any section whose
	 * element is missing stays null in the SearchReturn.
	 */
	private SearchReturn
	 buildSearchReturn ( X2OData inX2OData, Locator inLocator ) throws SAXException
	 {
		ReturnDocDescs theReturnDocDescs;
		ReturnTexts theReturnTexts;
		ReturnTerms theReturnTerms;
		ReturnQueryAnalysis theReturnQueryAnalysis; 
		ReturnHitPatterns theReturnHitPatterns;
		ReturnMatchPatterns theReturnMatchPatterns;
		ReturnScoreCurve theReturnScoreCurve;
			
		theReturnDocDescs = (ReturnDocDescs) inX2OData.getFirstElement(kDocDescsTag);
		theReturnTexts = (ReturnTexts) inX2OData.getFirstElement(kTextContentsTag);
		theReturnTerms = (ReturnTerms) inX2OData.getFirstElement(kTermContentsTag);
		theReturnQueryAnalysis = (ReturnQueryAnalysis) inX2OData.getFirstElement(kQueryAnalysisTag);
		theReturnHitPatterns = (ReturnHitPatterns) inX2OData.getFirstElement(kHitPatternsTag);
		theReturnMatchPatterns = (ReturnMatchPatterns) inX2OData.getFirstElement(kMatchPatternsTag);
		theReturnScoreCurve = (ReturnScoreCurve) inX2OData.getFirstElement(kScoreCurveTag);
		return new SearchReturn(theReturnDocDescs,theReturnTexts,theReturnTerms,theReturnQueryAnalysis,
								theReturnHitPatterns,theReturnMatchPatterns,theReturnScoreCurve);
	 }
	 				
	/**
	 * Same sections as buildSearchReturn, plus a required name attribute that must contain a
	 * non-blank character.
	 */
	private LabelReturn
	 buildLabelReturn ( X2OData inX2OData, Locator inLocator ) throws SAXException
	 {
		String theName;
		ReturnDocDescs theReturnDocDescs;
		ReturnTexts theReturnTexts;
		ReturnTerms theReturnTerms;
		ReturnQueryAnalysis theReturnQueryAnalysis; 
		ReturnHitPatterns theReturnHitPatterns;
		ReturnMatchPatterns theReturnMatchPatterns;
		ReturnScoreCurve theReturnScoreCurve;
			
		theName = inX2OData.getAttributeValue("name");
		if (theName == null || theName.trim().length() == 0)
			throw new SAXParseException("Missing attribute, name, in <" + inX2OData.getTagName() +
											">",inLocator);
		theReturnDocDescs = (ReturnDocDescs) inX2OData.getFirstElement(kDocDescsTag);
		theReturnTexts = (ReturnTexts) inX2OData.getFirstElement(kTextContentsTag);
		theReturnTerms = (ReturnTerms) inX2OData.getFirstElement(kTermContentsTag);
		theReturnQueryAnalysis = (ReturnQueryAnalysis) inX2OData.getFirstElement(kQueryAnalysisTag);
		theReturnHitPatterns = (ReturnHitPatterns) inX2OData.getFirstElement(kHitPatternsTag);
		theReturnMatchPatterns = (ReturnMatchPatterns) inX2OData.getFirstElement(kMatchPatternsTag);
		theReturnScoreCurve = (ReturnScoreCurve) inX2OData.getFirstElement(kScoreCurveTag);
		return new LabelReturn(theName,theReturnDocDescs,theReturnTexts,theReturnTerms,theReturnQueryAnalysis,
								theReturnHitPatterns,theReturnMatchPatterns,theReturnScoreCurve);
	 }

	/**
	 * original_query and search_performed are presence flags. The label list is the LabelReturn
	 * array built by the label_return_list case in buildObject, or null when that element is
	 * absent.
	 */
	private Return
	 buildReturn ( X2OData inX2OData, Locator inLocator ) throws SAXException
	 {
		boolean theReturnOriginalQuery,theReturnSearchPerformed;
		SearchReturn theSearchReturn;
		LabelReturn[] theLabelReturns;
			
		theReturnOriginalQuery = inX2OData.getFirstElement(kOriginalQueryTag) != null;
		theReturnSearchPerformed = inX2OData.getFirstElement(kSearchPerformedTag) != null;
		theSearchReturn = (SearchReturn) inX2OData.getFirstElement(kSearchReturnTag);
		theLabelReturns = (LabelReturn[]) inX2OData.getFirstElement(kLabelReturnListTag);
		return new Return(theReturnOriginalQuery,theReturnSearchPerformed,
											theSearchReturn,theLabelReturns);
	 }
									 																																												
	/**
	 * source is required. <search> and <return> must each appear as a single child. The search
	 * child is whatever the nested search builder returned when that <search> closed, cast here to
	 * BaseNode.
	 */
	private Query
	 buildQuery ( X2OData inX2OData, Locator inLocator ) throws SAXException
	 {
		String theSource;
		BaseNode theSearch;
		Return theReturn;
		
		theSource = getRequiredAttribute(inX2OData,inLocator,"source");
		theSearch = (BaseNode) getRequiredSingleElement(inX2OData,inLocator,kSearchTag);
		theReturn = (Return) getRequiredSingleElement(inX2OData,inLocator,kReturnTag);
		return new Query(theSource,theSearch,theReturn);
	 }
																						
	 /**
	 *  Nested builder, its local state and the element where it began.
	*/
	public final static class NestedStateInfo
	 {
		/**
		 * Non-null while elements inside a nested <search> are being processed. buildObject tests
		 * it first to decide where an element goes.
		 */
		public X2OBuilder mInnerBuilder = null;
		/**
		 * The search builder's own local state, handed back to it on every nested call and
		 * replaced by what its createLocalState returns.
		 */
		public Object mInnerLocalState = null;
		/**
		 * The <search> element that started nested mode. buildObject compares against it by
		 * reference to recognise the element that ends nested mode.
		 */
		public X2OData mBoundaryX2OData = null;
	 }

	 /**
	 *  Create the local state, handing nested xml to its builder.
	*/
	@Override
	public Object 
	 createLocalState ( X2OData inX2OData, Object inParentState, Locator inLocator ) 
	 																throws SAXException
	 {
		// Only the root element gets a new NestedStateInfo. Every descendant receives its parent's
		// object and returns that same object, so one instance is shared by the whole tree, and
		// entering or leaving nested mode changes what every later element sees.
		NestedStateInfo theNestedStateInfo = null;
		
		//  Reuse the parent's nested builder and state info, if any
		if (inParentState == null)
			theNestedStateInfo = new NestedStateInfo();
		else theNestedStateInfo = (NestedStateInfo) inParentState;
		
		//  If currently within a nested xml, continue with it.  Else, check to see
		//  If a nested xml is beginning.
		if (theNestedStateInfo.mInnerBuilder != null)
			theNestedStateInfo.mInnerLocalState = 
					theNestedStateInfo.mInnerBuilder.createLocalState(inX2OData,
																theNestedStateInfo.mInnerLocalState, 
																inLocator);
		else {
			// Only a <search> tag starts nested mode. Any other tag leaves the inner builder null
			// and is handled by this class.
			if (inX2OData.getTagName().equals(kSearchTag))
				theNestedStateInfo.mInnerBuilder = mXMLToSearch;
			if (theNestedStateInfo.mInnerBuilder != null) {
				// The search builder gets a null parent state, so it treats <search> as the root
				// of its own tree.
				theNestedStateInfo.mInnerLocalState = 
							theNestedStateInfo.mInnerBuilder.createLocalState(inX2OData,null,inLocator);
				// Recording the opening element lets buildObject end nested mode when that exact
				// element closes, not when some inner element closes.
				theNestedStateInfo.mBoundaryX2OData = inX2OData;
				}
			}
		return theNestedStateInfo;
	 }
	
	 /**
	 *  Build the next object.  Mainly, branch out to either nested xml builders
	 *  or to build the query objects.
	*/
	@Override
	public Object 
	 buildObject ( X2OData inX2OData, Object inLocalState, Locator inLocator ) 
	 																throws SAXException
	 {
		// The local state is always the shared NestedStateInfo returned by createLocalState.
		NestedStateInfo theNestedStateInfo = (NestedStateInfo) inLocalState;
		
		//  If a nested xml is currently being parsed, continue
		if (theNestedStateInfo.mInnerBuilder != null) {
			// While nested, the search builder builds everything, including the closing <search>
			// itself, so its result is what buildQuery later reads as the search child.
			Object theObject = theNestedStateInfo.mInnerBuilder.buildObject(inX2OData,
																theNestedStateInfo.mInnerLocalState, 
																inLocator);
			//  If end of nested xml, clear the builder/state info
			if (theNestedStateInfo.mBoundaryX2OData == inX2OData) {
				// The reference test matches only the element saved at open. Elements inside the
				// search, even another element with the same tag, do not end nested mode. Clearing
				// both fields returns later siblings of <search> to this class's switch.
				theNestedStateInfo.mInnerBuilder = null;
				theNestedStateInfo.mInnerLocalState = null;
				}
			return theObject;
			}
			
		// Else, build the new object.
		switch ((int) kKnownTagLookup.getIndex(inX2OData.getTagName())) {
			// The lookup index selects the builder for each known query tag. Any index without a
			// case goes to the parent class's buildObject through the default branch.
			case kQueryTagId:
				return buildQuery(inX2OData,inLocator);	
			case kReturnTagId:
				return buildReturn(inX2OData,inLocator);
			case kSearchReturnTagId:
				return buildSearchReturn(inX2OData,inLocator);
			case kLabelReturnListTagId: {
				// The array is sized by the child count and filled from index 0 with the
				// children's built objects, which the label_return case produces as LabelReturn.
				// buildReturn then reads this array as one child.
				LabelReturn[] theLabelReturns = new LabelReturn[inX2OData.getNElements()];
				inX2OData.getElements(theLabelReturns,0);
				return theLabelReturns;
				}	
			case kLabelReturnTagId:
				return buildLabelReturn(inX2OData,inLocator);
			case kDocDescsTagId:
				return buildReturnDocDescs(inX2OData,inLocator);
			// These area lists are parsed from the element's text through the search definitions.
			// buildReturnDocDescs reads them as child objects.
			case kInfoAreasTagId:
				return getExactAreasListText(inX2OData,inLocator,mSearchDefs);
			case kTermAreasTagId:
				return getFreeAreasListText(inX2OData,inLocator,mSearchDefs);
			case kHitsTagId:
				return buildReturnHits(inX2OData,inLocator);
			case kSentencesTagId:
				return buildReturnSentences(inX2OData,inLocator);	
			case kTextContentsTagId:
				return buildReturnTexts(inX2OData,inLocator);	
			case kTermContentsTagId:
				return buildReturnTerms(inX2OData,inLocator);
			case kQueryAnalysisTagId:
				return buildReturnQueryAnalysis(inX2OData,inLocator);	
			case kHitPatternsTagId:
				return buildReturnHitPatterns(inX2OData,inLocator);
			case kAreaTagId:
				return buildFreeArea(inX2OData,inLocator);
			// Leaf text elements return their raw, untrimmed text. The parent builders check it
			// for blankness and parse or resolve it themselves.
			case kSearchTextTagId:
			case kExpansionTagId:
			case kSearchText1TagId:
			case kExpansion1TagId:
			case kSearchText2TagId:
			case kExpansion2TagId:
			case kSpreadTagId:
				return inX2OData.getText();
			case kMatchPatternsTagId:
				return buildReturnMatchPatterns(inX2OData,inLocator);
			case kScoreCurveTagId:
				return buildReturnScoreCurve(inX2OData,inLocator);
			// Presence-only elements return a fixed non-null marker. Parents test only whether the
			// child exists, never the string's value, so any element content is ignored.
			case kOriginalQueryTagId:
			case kSearchPerformedTagId:
			case kWordSuggestionsTagId:
			case kTermSuggestionsTagId:
			case kExprSuggestionsTagId:
			case kSynonymsTagId:
			case kVariantsTagId:
			case kCanReverseTagId:
				return "Exists";
			// Tags without a case here, including any this class does not know, are built by the
			// parent class.
			default:
				return super.buildObject(inX2OData,inLocalState,inLocator);
			}
			
	 }
}
