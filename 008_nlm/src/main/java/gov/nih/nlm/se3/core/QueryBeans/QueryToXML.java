/*
 * Renders a Query and its Return specification as indented XML text appended to a caller's
 * StringBuffer. queryToXML is the entry point: it writes the query element, hands the search
 * expression to the renderer given at construction, then descends through returnToXML into the
 * search return and each label return. Search and label returns share returnContentToXML, which
 * writes each present part in one fixed order. Every method opens and closes its own element, and
 * children sit one childIndent step below their parent.
 */
package gov.nih.nlm.se3.core.QueryBeans;

import gov.nih.nlm.se3.core.ExpansionBeans.ExpansionLevels;
import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.uncommon.xml.x2o.O2XRenderer;

   /** description:  XML-ization of QueryBeans classes */
public class QueryToXML extends O2XRenderer {

  /**
   * Renderer for the search expression tree; queryToXML and both searchToXML methods pass their
   * node to it unchanged, so this class holds no expression logic of its own.
   */
  private O2XRenderer mSearchToXML = null;

  public QueryToXML (O2XRenderer inSearchToXML) { 
    mSearchToXML = inSearchToXML; 
  } // end of constructor - QueryToXML

// HITS-STATS:

  public void returnHitsToXML (StringBuffer inBuffer, ReturnHits inReturnHits, int inIndent) {
    StringBuffer theAttrBuffer = new StringBuffer();
    // Always writes both attributes, details and combine, and no children, so hits is always an
    // empty element.
    makeAttribute(theAttrBuffer, "details", inReturnHits.getHasDetails());
    makeAttribute(theAttrBuffer, "combine", inReturnHits.getCombineLevel());
    addEmptyTag(inBuffer, "hits", theAttrBuffer, inIndent);    
  } // end of returnHitsToXML ()

// SENTENCES:

  public void returnSentencesToXML (StringBuffer inBuffer, ReturnSentences inReturnSentences, int inIndent) {
    StringBuffer theAttrBuffer = new StringBuffer();
    // Sentences carry only the details flag and are always written as an empty element.
    makeAttribute(theAttrBuffer, "details", inReturnSentences.getHasDetails());
    addEmptyTag(inBuffer, "sentences", theAttrBuffer, inIndent);
  } // end of returnSentencesToXML ()

// DOC-DESCS:

  public String listExactAreas (ExactArea[] inExactAreas) {
    // Joins the areas' minimal partial names with ", ", so two areas named a and b give "a, b" and
    // an empty array gives an empty string; the array must be non-null.
    StringBuffer theBuffer = new StringBuffer();
    for (int i = 0; i < inExactAreas.length; i++) {
      // The separator goes before every name except the first, leaving no trailing comma.
      if (i > 0) theBuffer.append(", ");
      theBuffer.append(inExactAreas[i].getMinimalPartialName());
    }
    return theBuffer.toString();
  } // end of listExactAreas ()

  public String listFreeAreas (FreeArea[] inFreeAreas) {
    StringBuffer theBuffer = new StringBuffer();
    for (int i = 0; i < inFreeAreas.length; i++) {
      if (i > 0) theBuffer.append(", ");
      theBuffer.append(inFreeAreas[i].getMinimalPartialName());
    }
    return theBuffer.toString();
  } // end of listFreeAreas ()

  public void returnDocDescsToXML (StringBuffer inBuffer, ReturnDocDescs inReturnDocDescs, int inIndent) {
    // The three attributes are written in every case; only the children decide between a start/end
    // pair and a self-closing element.
    StringBuffer theAttrBuffer = new StringBuffer();
    makeAttribute(theAttrBuffer, "min_rank", inReturnDocDescs.getMinRank());
    makeAttribute(theAttrBuffer, "max_rank", inReturnDocDescs.getMaxRank());
    makeAttribute(theAttrBuffer, "xmls", inReturnDocDescs.getHasReturnXMLs());
    // This test lists the same four flags that guard the children below, so the element has a body
    // exactly when at least one child will be written; a new child kind must be added in both
    // places.
    if (inReturnDocDescs.getHasReturnInfos() ||
        inReturnDocDescs.getHasReturnTerms() ||
        inReturnDocDescs.getHasReturnHits() ||
        inReturnDocDescs.getHasReturnSentences()) {
      addStartTag(inBuffer, "doc_descs", theAttrBuffer, inIndent, false);
      int theChildIndent = childIndent(inIndent);
      if (inReturnDocDescs.getHasReturnInfos()) {
        // getInfoAreas clones the array and needs it non-null, which getHasReturnInfos has just
        // confirmed; a non-null empty array still writes info_areas with empty content.
        addTagWithContent(inBuffer,
          "info_areas",
           null,
           listExactAreas(inReturnDocDescs.getInfoAreas()),
           theChildIndent,
           true);
      }
      if (inReturnDocDescs.getHasReturnTerms()) {
        addTagWithContent(inBuffer,
          "term_areas",
           null,
           listFreeAreas(inReturnDocDescs.getTermAreas()),
           theChildIndent,
           true);
      }
      if (inReturnDocDescs.getHasReturnHits()) {
        returnHitsToXML(inBuffer, inReturnDocDescs.getReturnHits(), theChildIndent);
      }
      if (inReturnDocDescs.getHasReturnSentences()) {
        returnSentencesToXML(inBuffer, inReturnDocDescs.getReturnSentences(), theChildIndent);
      }
        
      addEndTag(inBuffer, "doc_descs", inIndent, false);
    }
    else addEmptyTag(inBuffer, "doc_descs", theAttrBuffer, inIndent);
  } // end of returnDocDescsToXML ()

// TEXTS:

  public void returnTextsToXML (StringBuffer inBuffer, ReturnTexts inReturnTexts, int inIndent) {
    StringBuffer theAttrBuffer = new StringBuffer();
    // Each attribute goes through makeOptionalAttribute with a fixed last argument: 20000 for
    // max_rank, 1000 for max_n_texts, 5.0 for min_significance, 3.0 for min_contrast and 0.0 for
    // both ratio thresholds.
    makeOptionalAttribute(theAttrBuffer, "max_rank", inReturnTexts.getMaxRank(), 20000L);
    makeOptionalAttribute(theAttrBuffer, "max_n_texts", inReturnTexts.getMaxNTexts(), 1000L);
    makeOptionalAttribute(theAttrBuffer, "min_significance", inReturnTexts.getMinSignificance(),
      5.0);
    makeOptionalAttribute(theAttrBuffer, "min_contrast", inReturnTexts.getMinContrast(),
      3.0);
    makeOptionalAttribute(theAttrBuffer, "min_iovrs", inReturnTexts.getMinIOvrS(),
      0.0);
    makeOptionalAttribute(theAttrBuffer, "min_iovrt", inReturnTexts.getMinIOvrT(),
      0.0);
    // The element content is the comma-joined exact area names, e.g. "a, b", with the thresholds
    // above as its attributes.
    addTagWithContent(inBuffer,
      "text_contents", 
      theAttrBuffer,
      listExactAreas(inReturnTexts.getExactAreas()),
      inIndent,
      true);
  } // end of returnTextsToXML ()

// TERMS:

  public void returnTermsToXML (StringBuffer inBuffer, ReturnTerms inReturnTerms, int inIndent) {
    StringBuffer theAttrBuffer = new StringBuffer();
    // Uses the same fixed last arguments as returnTextsToXML except 2000 rather than 20000 for
    // max_rank.
    makeOptionalAttribute(theAttrBuffer, "max_rank", inReturnTerms.getMaxRank(), 2000L);
    makeOptionalAttribute(theAttrBuffer, "max_n_terms", inReturnTerms.getMaxNTerms(), 1000L);
    makeOptionalAttribute(theAttrBuffer, "min_significance", inReturnTerms.getMinSignificance(),
      5.0);
    makeOptionalAttribute(theAttrBuffer, "min_contrast", inReturnTerms.getMinContrast(),
      3.0);
    makeOptionalAttribute(theAttrBuffer, "min_iovrs", inReturnTerms.getMinIOvrS(),
      0.0);
    makeOptionalAttribute(theAttrBuffer, "min_iovrt", inReturnTerms.getMinIOvrT(),
      0.0);
    // Unlike text_contents, the content here lists free areas rather than exact areas.
    addTagWithContent(inBuffer,
      "term_contents", 
      theAttrBuffer,
      listFreeAreas(inReturnTerms.getFreeAreas()),
      inIndent,
      true);
  } // end of returnTermsToXML ()

// QUERY-ANALYSIS:

  public void returnQueryAnalysisToXML (StringBuffer inBuffer, ReturnQueryAnalysis inReturnQueryAnalysis, int inIndent) {
    // The query_analysis start and end tags are written even when no flag is set, leaving an
    // element with no children.
    addStartTag(inBuffer, "query_analysis", null, inIndent, false);
    int theChildIndent = childIndent(inIndent);
    // Each set flag adds one empty marker element, always in the order word, term and expression
    // suggestions, synonyms, variants.
    if (inReturnQueryAnalysis.getHasReturnWordSuggestions()) {
      addEmptyTag(inBuffer, "word_suggestions", null, theChildIndent);
    }
    if (inReturnQueryAnalysis.getHasReturnTermSuggestions()) {
      addEmptyTag(inBuffer, "term_suggestions", null, theChildIndent);
    }
    if (inReturnQueryAnalysis.getHasReturnExpressionSuggestions()) {
      addEmptyTag(inBuffer, "expr_suggestions", null, theChildIndent);
    }
    if (inReturnQueryAnalysis.getHasReturnSynonyms()) {
      addEmptyTag(inBuffer, "synonyms", null, theChildIndent);
    }
    if (inReturnQueryAnalysis.getHasReturnFoundVariants()) {
      addEmptyTag(inBuffer, "variants", null, theChildIndent);
    }
    addEndTag(inBuffer, "query_analysis", inIndent, false);
  } // end of returnQueryAnalysisToXML ()

// HIT-PATTERNS:

  public void returnHitPatternsToXML (StringBuffer inBuffer, ReturnHitPatterns inReturnHitPatterns, int inIndent) {
    addStartTag(inBuffer, "hit_patterns", null, inIndent, false);
    int theChildIndent = childIndent(inIndent);
    // Writes area, search_text and expand in that order; the free area must be non-null, and the
    // integer expansion level is written by name through ExpansionLevels.expansionToName.
    addTagWithContent(inBuffer,
      "area", 
      null,
      inReturnHitPatterns.getFreeArea().getMinimalPartialName(),
      theChildIndent,
      true);
    addTagWithContent(inBuffer,
      "search_text", 
      null,
      inReturnHitPatterns.getSearchText(),
      theChildIndent,
      true);
    addTagWithContent(inBuffer,
      "expand", 
      null,
      ExpansionLevels.expansionToName(inReturnHitPatterns.getExpansion()),
      theChildIndent,
      true);
    addEndTag(inBuffer, "hit_patterns", inIndent, false);
  } // end of returnHitPatternsToXML ()

// MATCH-PATTERNS:

  public void returnMatchPatternsToXML (StringBuffer inBuffer, ReturnMatchPatterns inReturnMatchPatterns, int inIndent) {
    addStartTag(inBuffer, "match_patterns", null, inIndent, false);
    int theChildIndent = childIndent(inIndent);
    // Children follow a fixed order: area, then the first search text and its expansion, then the
    // second pair, then spread.
    addTagWithContent(inBuffer,
      "area", 
      null,
      inReturnMatchPatterns.getFreeArea().getMinimalPartialName(),
      theChildIndent,
      true);
    addTagWithContent(inBuffer,
      "search_1", 
      null,
      inReturnMatchPatterns.getSearchText1(),
      theChildIndent,
      true);
    addTagWithContent(inBuffer,
      "expand_1", 
      null,
      ExpansionLevels.expansionToName(inReturnMatchPatterns.getExpansion1()),
      theChildIndent,
      true);
    addTagWithContent(inBuffer,
      "search_2", 
      null,
      inReturnMatchPatterns.getSearchText2(),
      theChildIndent,
      true);
    addTagWithContent(inBuffer,
      "expand_2", 
      null,
      ExpansionLevels.expansionToName(inReturnMatchPatterns.getExpansion2()),
      theChildIndent,
      true);
    // Spread is written as its decimal text, so a spread of 5 becomes the content "5".
    addTagWithContent(inBuffer,
      "spread", 
      null,
      String.valueOf(inReturnMatchPatterns.getSpread()),
      theChildIndent,
      true);
    // can_reverse is a bare marker present only when getCanReverse is true; its absence means
    // false.
    if (inReturnMatchPatterns.getCanReverse()) {
      addEmptyTag(inBuffer, "can_reverse", null, theChildIndent);
    }
    addEndTag(inBuffer, "match_patterns", inIndent, false);
  } // end of returnMatchPatternsToXML ()

// SCORE-CURVE:

  public void returnCurveToXML (StringBuffer inBuffer, ReturnScoreCurve inReturnScoreCurve,
               int inIndent) {
   StringBuffer theAttrBuffer = new StringBuffer();
   // Both attributes are always written, and the score curve never has children.
   makeAttribute(theAttrBuffer, "max_rank", inReturnScoreCurve.getMaxRank());
   makeAttribute(theAttrBuffer, "max_n_data_pts", inReturnScoreCurve.getMaxNDataPts());
   addEmptyTag(inBuffer, "score_curve", theAttrBuffer, inIndent);                 
  } // end of returnCurveToXML ()

// SEARCH-RETURN:

  public void returnContentToXML (StringBuffer inBuffer, SearchReturn inSearchReturn, int inIndent) {
    // Shared body of search_return and label_return: each part the SearchReturn reports as present
    // is written at the same indent in a fixed order, and absent parts leave no trace; a new
    // return kind needs a branch here to appear in either wrapper.
    if (inSearchReturn.getHasReturnDocDescs()) {
      returnDocDescsToXML(inBuffer, inSearchReturn.getReturnDocDescs(), inIndent);
    }
    if (inSearchReturn.getHasReturnTexts()) {
      returnTextsToXML(inBuffer, inSearchReturn.getReturnTexts(), inIndent);
    }
    if (inSearchReturn.getHasReturnTerms()) {
      returnTermsToXML(inBuffer, inSearchReturn.getReturnTerms(), inIndent);
    }
    if (inSearchReturn.getHasReturnQueryAnalysis()) {
      returnQueryAnalysisToXML(inBuffer, inSearchReturn.getReturnQueryAnalysis(), inIndent);
    }
    if (inSearchReturn.getHasReturnHitPatterns()) {
      returnHitPatternsToXML(inBuffer, inSearchReturn.getReturnHitPatterns(), inIndent);
    }
    if (inSearchReturn.getHasReturnMatchPatterns()) {
      returnMatchPatternsToXML(inBuffer, inSearchReturn.getReturnMatchPatterns(), inIndent);
    }
    if (inSearchReturn.getHasReturnScoreCurve()) {
      returnCurveToXML(inBuffer, inSearchReturn.getReturnScoreCurve(), inIndent);
    }
  } // end of returnContentToXML ()

  public void searchReturnToXML (StringBuffer inBuffer, SearchReturn inSearchReturn, int inIndent) {
    // Wraps the shared content in a search_return element with no attributes; the content is
    // written one indent step deeper.
    addStartTag(inBuffer, "search_return", null, inIndent, false);
    // CHILDREN
    returnContentToXML(inBuffer, inSearchReturn, childIndent(inIndent));
    addEndTag(inBuffer, "search_return", inIndent, false);
  } // end of searchReturnToXML ()

// LABEL-RETURNS;

  public void labelReturnToXML (StringBuffer inBuffer, LabelReturn inLabelReturn,
                int inIndent) {
    StringBuffer theAttrBuffer = new StringBuffer();
    // Identical to searchReturnToXML except for the element name and the name attribute taken from
    // the LabelReturn.
    makeAttribute(theAttrBuffer, "name", inLabelReturn.getName());
    addStartTag(inBuffer, "label_return", theAttrBuffer, inIndent, false);
    // CHILDREN
    returnContentToXML(inBuffer, inLabelReturn, childIndent(inIndent));
    addEndTag(inBuffer, "label_return", inIndent, false);                                
  } // end of labelReturnToXML ()

// RETURN:

  public void returnToXML  (StringBuffer inBuffer, Return inReturn, int inIndent) {
    // Writes the original_query and search_performed markers, the search return, then all label
    // returns inside label_return_list, in that order; each is skipped when its getter reports it
    // absent.
    addStartTag(inBuffer, "return", null, inIndent, false);
    // CHILDREN
    int theChildIndent = childIndent(inIndent);
    if (inReturn.getHasReturnOriginalQuery()) {
      addEmptyTag(inBuffer, "original_query", null, theChildIndent);
    }
    if (inReturn.getHasReturnSearchPerformed()) {
      addEmptyTag(inBuffer, "search_performed", null, theChildIndent);
    }
    if (inReturn.getHasSearchReturn()) {
      searchReturnToXML(inBuffer, inReturn.getSearchReturn(), theChildIndent);
    }
    if (inReturn.getHasLabelReturns()) {
      int theNLabelReturns = inReturn.getNLabelReturns();
      // Label returns sit two steps below return: the list at the child indent and each
      // label_return one step deeper, e.g. return at 0, label_return_list at childIndent(0),
      // label_return at childIndent(childIndent(0)).
      int theGrandChildIndent = childIndent(theChildIndent);
      addStartTag(inBuffer, "label_return_list", null, theChildIndent, false);
      // Iterates by index, so label returns appear in array order and label returns sharing a name
      // are all written, unlike lookups through Return's name map.
      for (int i = 0; i < theNLabelReturns; i++) {
        labelReturnToXML(inBuffer, inReturn.getLabelReturn(i), theGrandChildIndent);
      }
      addEndTag(inBuffer, "label_return_list", theChildIndent, false);
    }
    addEndTag(inBuffer, "return", inIndent, false);
  } // end of returnToXML ()

// QUERY:

  public void queryToXML (StringBuffer inBuffer, Query inQuery, int inIndent) {
    StringBuffer theAttrBuffer = new StringBuffer();
    // The source attribute carries the text Query built, including any appended user name.
    makeAttribute(theAttrBuffer, "source", inQuery.getSource());
    addStartTag(inBuffer, "query", theAttrBuffer, inIndent, false);
    int theChildIndent = childIndent(inIndent);
    // The search expression is written before the return element, both one indent step below
    // query.
    mSearchToXML.objectToXML(inBuffer, inQuery.getSearch(), theChildIndent);
    returnToXML(inBuffer, inQuery.getReturn(), theChildIndent);
    addEndTag(inBuffer, "query", inIndent, false);
  } // end of queryToXML ()

  public String queryToXML (Query inQuery, int inIndent) {
    // Convenience form that renders into a fresh buffer and returns its text.
    StringBuffer theBuffer = new StringBuffer();
    queryToXML(theBuffer, inQuery, inIndent);
    return theBuffer.toString();
  } // end of queryToXML ()

  public void searchToXML (StringBuffer inBuffer, Object inSearchNode, int inIndent) {
    // Renders a bare search expression through the same delegate, without any query or return
    // wrapper.
    mSearchToXML.objectToXML(inBuffer, inSearchNode, inIndent);
  } // end of searchToXML ()

  public String searchToXML (Object inSearchNode, int inIndent) {
    return mSearchToXML.objectToXML(inSearchNode, inIndent);
  } // end of searchToXML ()

// API:
  public void objectToXML (StringBuffer inBuffer, Object inObject, int inIndent) {
    // Renderer entry point; the object must be a Query, otherwise the cast throws
    // ClassCastException.
    queryToXML(inBuffer, (Query)inObject, inIndent);
  } // end of objectToXML (3-arg)

} // end of class - QueryToXML
