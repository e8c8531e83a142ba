/*
 * Turns a query result and every bean nested in it into indented XML, appended to a buffer the
 * caller supplies. Output starts at objectToXML or queryResultToXML, which write the query_result
 * attributes and then either the failure or the summary followed by any optional sections. Result
 * sections are written by resultContentToXML, which calls one writer per bean type in a fixed
 * order. Query, search and query-analysis output is handed to the renderers given to the
 * constructor. The info, term, text-stats, term-stats and score-curve lists are written as a count
 * line followed by one delimited text row per item, not as child elements. Each writer gets an
 * indent and passes childIndent of it down, so indentation follows call depth.
 */
package gov.nih.nlm.se3.core.ResultBeans;

import gov.nih.nlm.se3.core.DocDescBeans.DocDesc;
import gov.nih.nlm.se3.core.DocDescBeans.DocDescSet;
import gov.nih.nlm.se3.core.DocDescBeans.HitPos;
import gov.nih.nlm.se3.core.DocDescBeans.ScoreCurve;
import gov.nih.nlm.se3.core.DocDescBeans.SentencePos;
import gov.nih.nlm.se3.core.QueryBeans.Query;
import gov.nih.nlm.se3.core.QueryBeans.QueryToXML;
import gov.nih.nlm.se3.core.SearchBeans.HitPattern;
import gov.nih.nlm.se3.core.SearchBeans.HitPatternSet;
import gov.nih.nlm.se3.core.SearchBeans.MatchContext;
import gov.nih.nlm.se3.core.SearchBeans.MatchPattern;
import gov.nih.nlm.se3.core.SearchBeans.MatchPatternSet;
import gov.nih.nlm.se3.core.SearchBeans.Score;
import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.se3.core.SuggestionBeans.QueryAnalysis;
import gov.nih.nlm.se3.core.SuggestionBeans.QueryAnalysisToXML;
import gov.nih.nlm.se3.core.TermStatsBeans.TermContent;
import gov.nih.nlm.se3.core.TermStatsBeans.TermStats;
import gov.nih.nlm.se3.core.TextStatsBeans.TextContent;
import gov.nih.nlm.se3.core.TextStatsBeans.TextStats;
import gov.nih.nlm.se3.core.WordInfoBeans.StemmingMatch;
import gov.nih.nlm.se3.core.WordInfoBeans.StemmingMatchSet;
import gov.nih.nlm.se3.core.WordInfoBeans.WordInfo;
import gov.nih.nlm.se3.core.WordInfoBeans.WordInfoSet;
import gov.nih.nlm.uncommon.swing.plot.curves.DataPt;
import gov.nih.nlm.uncommon.util.str.RealFormatting;
import gov.nih.nlm.uncommon.xml.x2o.O2XRenderer;

/**
 * Holds no state of its own beyond the three delegate renderers set in the constructor. Every
 * method appends to the buffer it receives, and only the String overloads create a buffer. The
 * helpers used throughout (makeAttribute, addStartTag, escapeXML, childIndent and the rest) are
 * inherited from O2XRenderer.
 */
public class QueryResultToXML extends O2XRenderer {

  //-------------------------------------------------------------------------
  public QueryResultToXML(QueryToXML inQueryToXML,
                          O2XRenderer inSearchToXML,
                          QueryAnalysisToXML inQueryAnalysisToXML) {
    // References are stored as given, with no null check. A null delegate fails only when first
    // used: mQueryToXML by originalQueryToXML, queryToXML and searchToXML; mSearchToXML by
    // searchPerformedToXML; and mQueryAnalysisToXML by queryQueryAnalysisToXML.
    mQueryToXML = inQueryToXML;
    mSearchToXML = inSearchToXML;
    mQueryAnalysisToXML = inQueryAnalysisToXML;
  }

  //-------------------------------------------------------------------------
  public void summaryToXML(StringBuffer inBuffer,
                           QueryResult inQueryResult,
                           int inIndent) {
    // The attributes are collected in their own buffer before the tag is written, because
    // addEmptyTag takes them as one block. The summary has no children, so it is a single empty
    // element.
    StringBuffer theAttrBuffer = new StringBuffer();
    makeAttribute(theAttrBuffer,"doc",inQueryResult.getDoc().getMinimalPartialName());
    makeAttribute(theAttrBuffer,"doc_count",inQueryResult.getDocCount());
    // The score count is a real number, so it goes through fmtNSigFigs and then trimPrecision with
    // the same arguments used for every real value in this class. doc_count is written
    // unformatted.
    makeAttribute(theAttrBuffer,"score_count",RealFormatting.trimPrecision(
      RealFormatting.fmtNSigFigs(inQueryResult.getScoreCount(),4,7)));
    makeAttribute(theAttrBuffer,"expression",inQueryResult.getExpression());
    addEmptyTag(inBuffer, "summary", theAttrBuffer, inIndent);
  }

  //-------------------------------------------------------------------------
  public void failureToXML(StringBuffer inBuffer,
                           Failure inFailure,
                           int inIndent) {
    StringBuffer theAttrBuffer = new StringBuffer();
    // The failure type becomes an attribute and the failure message becomes the element content.
    makeAttribute(theAttrBuffer,"type",inFailure.getType());
    addTagWithContent(inBuffer, "failure", theAttrBuffer, inFailure.getMessage(), 
      inIndent, false);
  }

  //-------------------------------------------------------------------------
  public void originalQueryToXML(StringBuffer inBuffer,
                                 Query inQuery,
                                 int inIndent) {
    // The query is written by mQueryToXML one indent level deeper, between the original_query
    // start and end tags. This method adds only the wrapper.
    int theChildIndent = childIndent(inIndent);
    addStartTag(inBuffer, "original_query", null, inIndent, false);
    mQueryToXML.queryToXML(inBuffer,inQuery,theChildIndent);
    addEndTag(inBuffer, "original_query", inIndent, false);
  }

  //-------------------------------------------------------------------------
  public void searchPerformedToXML(StringBuffer inBuffer,
                                   Object inSearch,
                                   int inIndent) {
    // The search is passed untyped, and mSearchToXML chooses its form through its own objectToXML.
    // This is the only place mSearchToXML is used.
    int theChildIndent = childIndent(inIndent);
    addStartTag(inBuffer, "search_performed", null, inIndent, false);
    mSearchToXML.objectToXML(inBuffer,inSearch,theChildIndent);
    addEndTag(inBuffer, "search_performed", inIndent, false);
  }

  //-------------------------------------------------------------------------
  public void hitPosListToXML(StringBuffer inBuffer,
                              HitPos[] inHitPoss,
                              int inIndent) {
    // An empty array still produces a self-closing hit_pos_list, so a document that has hits
    // flagged always contains the element. A null array would throw NullPointerException at
    // length.
    if(inHitPoss.length == 0) {
      addEmptyTag(inBuffer,"hit_pos_list",null,inIndent);
    }
    else {
      addStartTag(inBuffer, "hit_pos_list", null, inIndent, false);
      int theChildIndent = childIndent(inIndent);
      for(int i = 0; i < inHitPoss.length; i++) {
        HitPos theHitPos = inHitPoss[i];
        // A fresh attribute buffer is made for each hit, because each hit_pos element carries its
        // own attributes.
        StringBuffer theAttrBuffer = new StringBuffer();
        makeAttribute(theAttrBuffer,"hit_type",theHitPos.getHitType());
        // frag_type is optional with -1L as the default argument of makeOptionalAttribute, and
        // label uses null. area, part, char_n and n_chars are always written, so getArea and
        // getPart must not return null.
        makeOptionalAttribute(theAttrBuffer,"frag_type",theHitPos.getFragmentType(),-1L);
        makeOptionalAttribute(theAttrBuffer,"label",theHitPos.getLabel(),null);
        makeAttribute(theAttrBuffer,"area",theHitPos.getArea().getMinimalPartialName());
        makeAttribute(theAttrBuffer,"part",theHitPos.getPart().getPath());
        makeAttribute(theAttrBuffer,"char_n",theHitPos.getCharN());
        makeAttribute(theAttrBuffer,"n_chars",theHitPos.getNChars());
        // A hit without details keeps only its position attributes and is written as an empty
        // element.
        if(!theHitPos.getHasDetails()) {
          addEmptyTag(inBuffer,"hit_pos",theAttrBuffer,theChildIndent);
        }
        else {
          // The detail attributes are added after the position attributes, so they follow n_chars
          // in the output. token_n and n_tokens use the same -1L default as frag_type, and the hit
          // context becomes the element content.
          makeOptionalAttribute(theAttrBuffer,"token_n",theHitPos.getTokenN(),-1L);
          makeOptionalAttribute(theAttrBuffer,"n_tokens",theHitPos.getNTokens(),-1L);
          makeAttribute(theAttrBuffer,"text",theHitPos.getHitText());
          addTagWithContent(inBuffer,"hit_pos",theAttrBuffer,theHitPos.getHitContext(),theChildIndent,true);
        }
      }
      addEndTag(inBuffer, "hit_pos_list", inIndent, false);
    }
  }

  //-------------------------------------------------------------------------
  public void sentenceListToXML(StringBuffer inBuffer,
                                SentencePos[] inSentencePoss,
                                int inIndent) {
    // Uses the same empty-list rule as hits: an empty array gives a self-closing
    // sentence_pos_list.
    if(inSentencePoss.length == 0) {
      addEmptyTag(inBuffer,"sentence_pos_list",null,inIndent);
    }
    else {
      addStartTag(inBuffer, "sentence_pos_list", null, inIndent, false);
      int theChildIndent = childIndent(inIndent);
      for(int i = 0; i < inSentencePoss.length; i++) {
        SentencePos theSentencePos = inSentencePoss[i];
        StringBuffer theAttrBuffer = new StringBuffer();
        // There is no details switch here. Every sentence_pos carries its sentence text as
        // content, with an optional label and always its area, part and character span.
        makeOptionalAttribute(theAttrBuffer,"label",theSentencePos.getLabel(),null);
        makeAttribute(theAttrBuffer,"area",theSentencePos.getArea().getMinimalPartialName());
        makeAttribute(theAttrBuffer,"part",theSentencePos.getPart().getPath());
        makeAttribute(theAttrBuffer,"char_n",theSentencePos.getCharN());
        makeAttribute(theAttrBuffer,"n_chars",theSentencePos.getNChars());
        addTagWithContent(inBuffer,"sentence_pos",theAttrBuffer,theSentencePos.getSentence(),theChildIndent,true);
      }
      addEndTag(inBuffer, "sentence_pos_list", inIndent, false);
    }
  }

  //-------------------------------------------------------------------------
  public void docDescToXML(StringBuffer inBuffer,
                           DocDesc inDocDesc,
                           int inIndent) {
    StringBuffer theAttrBuffer = new StringBuffer();
    makeAttribute(theAttrBuffer,"doc_n",inDocDesc.getDocN());
    // The score comes as a string already formatted by DocDesc, unlike the real values elsewhere
    // that pass through RealFormatting.
    makeAttribute(theAttrBuffer,"score",inDocDesc.getScoreString());
    // When all five section flags are false, doc_desc is a single empty element with doc_n and
    // score. A new section must also be added to this test, or a desc that has only that section
    // would be written empty.
    if(!inDocDesc.getHasInfos() && !inDocDesc.getHasTerms() && !inDocDesc.getHasXML() &&
       !inDocDesc.getHasHits() && !inDocDesc.getHasSentences()) {
      addEmptyTag(inBuffer,"doc_desc",theAttrBuffer,inIndent);
    }
    else {
      addStartTag(inBuffer,"doc_desc",theAttrBuffer,inIndent,false);
      int theChildIndent = childIndent(inIndent);
      // infos is a text block, not child elements: a count line followed by one row per text in
      // the form index|text.
      if(inDocDesc.getHasInfos()) {
        int theNDelimitedInfoTexts = inDocDesc.getNDelimitedInfoTexts();
        // A count of zero still writes "0" as content, so a reader can always take the first token
        // as the row count.
        if(theNDelimitedInfoTexts == 0) {
          addTagWithContent(inBuffer,"infos",null,"0",theChildIndent,true);
        }
        else {
          int theGrandChildIndent = childIndent(theChildIndent);
          // Rows are indented one level below the infos tag, and the count is written straight
          // after the start tag. With two texts "alpha" and "beta", the block reads 2, then
          // 0|alpha, then 1|beta, each on its own line. Row indexes count from 0.
          addStartTag(inBuffer,"infos",null,theChildIndent,true);
          inBuffer.append(theNDelimitedInfoTexts);
          inBuffer.append(kEOL);
          for(int i = 0; i < theNDelimitedInfoTexts; i++) {
            String theDelimitedInfoText = inDocDesc.getDelimitedInfoText(i);
            inBuffer.append(indent(theGrandChildIndent));
            inBuffer.append(i);
            inBuffer.append('|');
            // Only the text is escaped. The index and the '|' separator are written directly.
            escapeXML(inBuffer,theDelimitedInfoText);
            inBuffer.append(kEOL);
          }
          addEndTag(inBuffer,"infos",theChildIndent,false);
        }
      }
      // terms uses the same count-then-rows layout as infos, with one index|tokens row per
      // delimited term-token string.
      if(inDocDesc.getHasTerms()) {
        int theNDelimitedTermTokens = inDocDesc.getNDelimitedTermTokens();
        if(theNDelimitedTermTokens == 0) {
          addTagWithContent(inBuffer,"terms",null,"0",theChildIndent,true);
        }
        else {
          int theGrandChildIndent = childIndent(theChildIndent);
          addStartTag(inBuffer,"terms",null,theChildIndent,true);
          inBuffer.append(theNDelimitedTermTokens);
          inBuffer.append(kEOL);
          for(int i = 0; i < theNDelimitedTermTokens; i++) {
            String theDelimitedTermTokens = inDocDesc.getDelimitedTermTokens(i);
            inBuffer.append(indent(theGrandChildIndent));
            inBuffer.append(i);
            inBuffer.append('|');
            escapeXML(inBuffer,theDelimitedTermTokens);
            inBuffer.append(kEOL);
          }
          addEndTag(inBuffer,"terms",theChildIndent,false);
        }
      }
      // The document XML uses the wrapped-content helper, not escapeXML, unlike the delimited
      // blocks above.
      if(inDocDesc.getHasXML()) {
        addTagWithWrappedContent(inBuffer,"doc_xml",null,inDocDesc.getXML(),theChildIndent);
      }
      // Hits and sentences reuse the list writers at the child indent, so their entries sit one
      // level deeper again. The section order is fixed: infos, terms, doc_xml, hits, sentences.
      if(inDocDesc.getHasHits()) {
        hitPosListToXML(inBuffer,inDocDesc.getHitPoss(),theChildIndent);
      }
      if(inDocDesc.getHasSentences()) {
        sentenceListToXML(inBuffer,inDocDesc.getSentencePoss(),theChildIndent);
      }
      addEndTag(inBuffer,"doc_desc",inIndent,false);
    }
  }

  //-------------------------------------------------------------------------
  public String listExactAreas(ExactArea[] inExactAreas) {
    // Joins the area names with ", " and puts no separator before the first name. For areas named
    // a, b and c the result is "a, b, c". An empty array gives an empty string.
    StringBuffer theBuffer = new StringBuffer();
    for(int i = 0; i < inExactAreas.length; i++) {
      if(i > 0) {
        theBuffer.append(", ");
      }
      theBuffer.append(inExactAreas[i].getMinimalPartialName());
    }
    return theBuffer.toString();
  }

  //-------------------------------------------------------------------------
  public String listFreeAreas(FreeArea[] inFreeAreas) {
    // Works the same way as listExactAreas, but for free areas.
    StringBuffer theBuffer = new StringBuffer();
    for(int i = 0; i < inFreeAreas.length; i++) {
      if(i > 0) {
        theBuffer.append(", ");
      }
      theBuffer.append(inFreeAreas[i].getMinimalPartialName());
    }
    return theBuffer.toString();
  }

  //-------------------------------------------------------------------------
  public void docDescSetToXML(StringBuffer inBuffer,
                              DocDescSet inDocDescSet,
                              int inIndent) {
    StringBuffer theAttrBuffer = new StringBuffer();
    // doc and build_time are written on doc_desc_set whatever the set contains.
    makeAttribute(theAttrBuffer,"doc",inDocDescSet.getDoc().getMinimalPartialName());
    makeAttribute(theAttrBuffer,"build_time",inDocDescSet.getBuildTime());
    addStartTag(inBuffer,"doc_desc_set",theAttrBuffer,inIndent,false);
    int theChildIndent = childIndent(inIndent);
    // info_areas and term_areas appear only when their flags are set. Each holds the comma-joined
    // area names as content.
    if(inDocDescSet.getHasInfoAreas()) {
       addTagWithContent(inBuffer,"info_areas",null,listExactAreas(inDocDescSet.getInfoAreas()),theChildIndent,true);
    }
    if(inDocDescSet.getHasTermAreas()) {
       addTagWithContent(inBuffer,"term_areas",null,listFreeAreas(inDocDescSet.getTermAreas()),theChildIndent,true);
    }
    // doc_desc_list is always written. It is self-closing when there are no descs, and otherwise
    // each desc is placed two indent levels below doc_desc_set.
    int theNDocDescs = inDocDescSet.getNDocDescs();
    if(theNDocDescs == 0) {
      addEmptyTag(inBuffer,"doc_desc_list",null,theChildIndent);
    }
    else {
      int theGrandChildIndent = childIndent(theChildIndent);
      addStartTag(inBuffer,"doc_desc_list",null,theChildIndent,false);
      for(int i = 0; i < theNDocDescs; i++) {
        docDescToXML(inBuffer,inDocDescSet.getDocDesc(i),theGrandChildIndent);
      }
      addEndTag(inBuffer,"doc_desc_list",theChildIndent,false);
    }
    addEndTag(inBuffer,"doc_desc_set",inIndent,false);
  }

  //-------------------------------------------------------------------------
  public void textContentToXML(StringBuffer inBuffer,
                               TextContent inTextContent,
                               int inIndent) {
    StringBuffer theAttrBuffer = new StringBuffer();
    // text_content attributes give the exact area, the documents used, the formatted search score
    // count, the corpus document count and the build time.
    makeAttribute(theAttrBuffer,"area",inTextContent.getExactArea().getMinimalPartialName());
    makeAttribute(theAttrBuffer,"n_docs_used",inTextContent.getNDocsUsed());
    makeAttribute(theAttrBuffer,"search_score_count",RealFormatting.trimPrecision(
      RealFormatting.fmtNSigFigs(inTextContent.getSearchScoreCount(true),4,7)));
    makeAttribute(theAttrBuffer,"corpus_doc_count",inTextContent.getCorpusDocCount());
    makeAttribute(theAttrBuffer,"build_time",inTextContent.getBuildTime());
    addStartTag(inBuffer,"text_content",theAttrBuffer,inIndent,false);
    int theChildIndent = childIndent(inIndent);
    // Missing-text statistics are written only when present. Each optional count is compared with
    // the level before it: search with corpus, and weighted with search.
    if(inTextContent.getHasMissings()) {
      TextStats theMissingTextStats = inTextContent.getMissingTextStats();
      theAttrBuffer = new StringBuffer();
      makeAttribute(theAttrBuffer,"corpus_n_missings",theMissingTextStats.getCorpusDocCount());
      makeOptionalAttribute(theAttrBuffer,"search_n_missings",theMissingTextStats.getSearchDocCount(),
                             theMissingTextStats.getCorpusDocCount());
      makeOptionalAttribute(theAttrBuffer,"weighted_n_missings",theMissingTextStats.getWeightedDocCount(),
                             theMissingTextStats.getSearchDocCount());
      addEmptyTag(inBuffer,"missing_text_stats",theAttrBuffer,theChildIndent);
    }
    // The per-text statistics use the count-then-rows layout. Zero rows give content "0".
    TextStats[] theTextStatss = inTextContent.getTextStatss(false);
    if(theTextStatss.length == 0) {
      addTagWithContent(inBuffer,"text_stats_list",null,"0",theChildIndent,true);
    }
    else {
      int theGrandChildIndent = childIndent(theChildIndent);
      addStartTag(inBuffer,"text_stats_list",null,theChildIndent,true);
      inBuffer.append(theTextStatss.length);
      inBuffer.append(kEOL);
      for(int i = 0; i < theTextStatss.length; i++) {
        TextStats theTextStats = theTextStatss[i];
        inBuffer.append(indent(theGrandChildIndent));
        // Each row starts with Y when the text was a search text and N otherwise, followed by the
        // rank. The full layout is
        // flag|rank|corpusHits,corpusDocs|searchHits,searchDocs|weightedHits,weightedDocs|four
        // measures|text.
        if(theTextStats.getWasSearchText()) {
          inBuffer.append("Y|");
        }
        else {
          inBuffer.append("N|");
        }
        inBuffer.append(theTextStats.getRank());
        inBuffer.append('|');
        // The corpus counts are kept as strings, because the search fields below are compared
        // against them and are left blank when equal.
        String theCorpusHitCount = String.valueOf(theTextStats.getCorpusHitCount());
        inBuffer.append(theCorpusHitCount);
        inBuffer.append(',');
        String theCorpusDocCount = String.valueOf(theTextStats.getCorpusDocCount());
        inBuffer.append(theCorpusDocCount);
        inBuffer.append('|');
        // The search field defaults to the corpus string and is appended only when its value
        // differs and its text differs too. With corpus 12 hits in 5 docs and search 12 hits in 3
        // docs, this part reads "12,5|,3".
        String theSearchHitCount = theCorpusHitCount;
        if(theTextStats.getSearchHitCount() != theTextStats.getCorpusHitCount()) {
          theSearchHitCount = String.valueOf(theTextStats.getSearchHitCount());
          if(!theSearchHitCount.equals(theCorpusHitCount)) {
            inBuffer.append(theSearchHitCount);
          }
        }
        inBuffer.append(',');
        // theSearchDocCount is updated even when nothing is appended, so the weighted doc
        // comparison below always uses the search value in its printed form.
        String theSearchDocCount = theCorpusDocCount;
        if(theTextStats.getSearchDocCount() != theTextStats.getCorpusDocCount()) {
          theSearchDocCount = String.valueOf(theTextStats.getSearchDocCount());
          if(!theSearchDocCount.equals(theCorpusDocCount)) {
            inBuffer.append(theSearchDocCount);
          }
        }
        inBuffer.append('|');
        // Weighted counts are compared first by value and then by formatted text against the
        // search strings. A weighted value that prints the same as the search count is left blank,
        // so a blank field means "same as the previous group".
        String theWeightedHitCount = theSearchHitCount;
        if(theTextStats.getWeightedHitCount() != theTextStats.getSearchHitCount()) {
          theWeightedHitCount = RealFormatting.trimPrecision(
            RealFormatting.fmtNSigFigs(theTextStats.getWeightedHitCount(),4,7));
          if(!theWeightedHitCount.equals(theSearchHitCount)) {
            inBuffer.append(theWeightedHitCount);
          }
        }
        inBuffer.append(',');
        String theWeightedDocCount = theSearchDocCount;
        if(theTextStats.getWeightedDocCount() != theTextStats.getSearchDocCount()) {
          theWeightedDocCount = RealFormatting.trimPrecision(
            RealFormatting.fmtNSigFigs(theTextStats.getWeightedDocCount(),4,7));
          if(!theWeightedDocCount.equals(theSearchDocCount)) {
            inBuffer.append(theWeightedDocCount);
          }
        }
        // The four measures (significance, contrast, IOvrS, IOvrT) are always written and comma
        // separated, with no blanking.
        inBuffer.append('|');
        inBuffer.append(RealFormatting.trimPrecision(
          RealFormatting.fmtNSigFigs(theTextStats.getSignificance(),4,7)));
        inBuffer.append(',');
        inBuffer.append(RealFormatting.trimPrecision(
          RealFormatting.fmtNSigFigs(theTextStats.getContrast(),4,7)));
        inBuffer.append(',');
        inBuffer.append(RealFormatting.trimPrecision(
          RealFormatting.fmtNSigFigs(theTextStats.getIOvrS(),4,7)));
        inBuffer.append(',');
        inBuffer.append(RealFormatting.trimPrecision(
          RealFormatting.fmtNSigFigs(theTextStats.getIOvrT(),4,7)));
        inBuffer.append('|');
        // The text is the last field on the row and the only one escaped.
        escapeXML(inBuffer,theTextStats.getText());
        inBuffer.append(kEOL);
      }
      addEndTag(inBuffer,"text_stats_list",theChildIndent,false);
    }
    addEndTag(inBuffer,"text_content",inIndent,false);
  }

  //-------------------------------------------------------------------------
  public void textContentsToXML(StringBuffer inBuffer,
                                TextContent[] inTextContents,
                                int inIndent) {
    int theChildIndent = childIndent(inIndent);
    // text_contents is always written as a wrapper. The inner text_content_list is self-closing
    // when the array is empty, and otherwise each content is two levels deeper.
    addStartTag(inBuffer,"text_contents",null,inIndent,false);
    if(inTextContents.length == 0) {
      addEmptyTag(inBuffer,"text_content_list",null,theChildIndent);
    }
    else {
      int theGrandChildIndent = childIndent(theChildIndent);
      addStartTag(inBuffer,"text_content_list",null,theChildIndent,false);
      for(int i = 0; i < inTextContents.length; i++) {
        textContentToXML(inBuffer,inTextContents[i],theGrandChildIndent);
      }
      addEndTag(inBuffer,"text_content_list",theChildIndent,false);
    }
    addEndTag(inBuffer,"text_contents",inIndent,false);
  }

  //-------------------------------------------------------------------------
  public void termContentToXML(StringBuffer inBuffer,
                               TermContent inTermContent,
                               int inIndent) {
    StringBuffer theAttrBuffer = new StringBuffer();
    // These are the same summary attributes as text_content, but keyed to a free area.
    // getSearchScoreCount here takes no argument.
    makeAttribute(theAttrBuffer,"area",inTermContent.getFreeArea().getMinimalPartialName());
    makeAttribute(theAttrBuffer,"n_docs_used",inTermContent.getNDocsUsed());
    makeAttribute(theAttrBuffer,"search_score_count",RealFormatting.trimPrecision(
      RealFormatting.fmtNSigFigs(inTermContent.getSearchScoreCount(),4,7)));
    makeAttribute(theAttrBuffer,"corpus_doc_count",inTermContent.getCorpusDocCount());
    makeAttribute(theAttrBuffer,"build_time",inTermContent.getBuildTime());
    addStartTag(inBuffer,"term_content",theAttrBuffer,inIndent,false);
    int theChildIndent = childIndent(inIndent);
    // Term rows follow the text-stats layout with two changes. A semantic-group field follows the
    // Y/N flag, each count group has a third score value, and the row ends with term|normTerm.
    TermStats[] theTermStatss = inTermContent.getTermStatss();
    if(theTermStatss.length == 0) {
      addTagWithContent(inBuffer,"term_stats_list",null,"0",theChildIndent,true);
    }
    else {
      int theGrandChildIndent = childIndent(theChildIndent);
      addStartTag(inBuffer,"term_stats_list",null,theChildIndent,true);
      inBuffer.append(theTermStatss.length);
      inBuffer.append(kEOL);
      for(int i = 0; i < theTermStatss.length; i++) {
        TermStats theTermStats = theTermStatss[i];
        inBuffer.append(indent(theGrandChildIndent));
        if(theTermStats.getWasSearchTerm()) {
          inBuffer.append("Y|");
        }
        else {
          inBuffer.append("N|");
        }
        // Semantic group numbers are comma separated, with no leading comma. Groups 3 and 7 give
        // "3,7". No groups leave the field empty, so the row starts "Y||".
        int theNGroupNs = theTermStats.getNSemanticGroupNs();
        if(theNGroupNs > 0) {
          inBuffer.append(theTermStats.getSemanticGroupN(0));
          for(int j = 1; j < theNGroupNs; j++) {
            inBuffer.append(',');
            inBuffer.append(theTermStats.getSemanticGroupN(j));
          }
        }
        inBuffer.append('|');
        String theCorpusHitCount = String.valueOf(theTermStats.getCorpusHitCount());
          inBuffer.append(theCorpusHitCount);
        inBuffer.append(',');
        String theCorpusDocCount = String.valueOf(theTermStats.getCorpusDocCount());
        inBuffer.append(theCorpusDocCount);
        inBuffer.append(',');
        // The corpus score count is a real value, so it is formatted. Its string is kept for the
        // search score comparison that follows.
        String theCorpusScoreCount = RealFormatting.trimPrecision(RealFormatting.fmtNSigFigs(
          theTermStats.getCorpusScoreCount(),4,7));
        inBuffer.append(theCorpusScoreCount);
        inBuffer.append('|');
        // Each search value is blank when it matches its corpus value, and each is checked by
        // value and then by printed text. For example corpus 12,5,4 with search 12,5,2 is written
        // as 12,5,4|,,2.
        String theSearchHitCount = theCorpusHitCount;
        if(theTermStats.getSearchHitCount() != theTermStats.getCorpusHitCount()) {
          theSearchHitCount = String.valueOf(theTermStats.getSearchHitCount());
          if(!theSearchHitCount.equals(theCorpusHitCount)) {
            inBuffer.append(theSearchHitCount);
          }
        }
        inBuffer.append(',');
        String theSearchDocCount = theCorpusDocCount;
        if(theTermStats.getSearchDocCount() != theTermStats.getCorpusDocCount()) {
          theSearchDocCount = String.valueOf(theTermStats.getSearchDocCount());
          if(!theSearchDocCount.equals(theCorpusDocCount)) {
            inBuffer.append(theSearchDocCount);
          }
        }
        inBuffer.append(',');
        String theSearchScoreCount = theCorpusScoreCount;
        if(theTermStats.getSearchScoreCount() != theTermStats.getCorpusScoreCount()) {
          theSearchScoreCount = RealFormatting.trimPrecision(RealFormatting.fmtNSigFigs(
            theTermStats.getSearchScoreCount(),4,7));
          if(!theSearchScoreCount.equals(theCorpusScoreCount)) {
            inBuffer.append(theSearchScoreCount);
          }
        }
        inBuffer.append('|');
        // Each weighted value is compared with its search value, not its corpus value. Because the
        // search strings fall back to the corpus strings, a chain of equal values stays blank
        // through both groups.
        String theWeightedHitCount = theSearchHitCount;
        if(theTermStats.getWeightedHitCount() != theTermStats.getSearchHitCount()) {
          theWeightedHitCount = RealFormatting.trimPrecision(
            RealFormatting.fmtNSigFigs(theTermStats.getWeightedHitCount(),4,7));
          if(!theWeightedHitCount.equals(theSearchHitCount)) {
            inBuffer.append(theWeightedHitCount);
          }
        }
        inBuffer.append(',');
        String theWeightedDocCount = theSearchDocCount;
        if(theTermStats.getWeightedDocCount() != theTermStats.getSearchDocCount()) {
          theWeightedDocCount = RealFormatting.trimPrecision(
            RealFormatting.fmtNSigFigs(theTermStats.getWeightedDocCount(),4,7));
          if(!theWeightedDocCount.equals(theSearchDocCount)) {
            inBuffer.append(theWeightedDocCount);
          }
        }
        inBuffer.append(',');
        String theWeightedScoreCount = theSearchScoreCount;
        if(theTermStats.getWeightedScoreCount() != theTermStats.getSearchScoreCount()) {
          theWeightedScoreCount = RealFormatting.trimPrecision(
            RealFormatting.fmtNSigFigs(theTermStats.getWeightedScoreCount(),4,7));
          if(!theWeightedScoreCount.equals(theSearchScoreCount)) {
            inBuffer.append(theWeightedScoreCount);
          }
        }
        // The four measures are always written in the same order as for text stats.
        inBuffer.append('|');
        inBuffer.append(RealFormatting.trimPrecision(
          RealFormatting.fmtNSigFigs(theTermStats.getSignificance(),4,7)));
        inBuffer.append(',');
        inBuffer.append(RealFormatting.trimPrecision(
          RealFormatting.fmtNSigFigs(theTermStats.getContrast(),4,7)));
        inBuffer.append(',');
        inBuffer.append(RealFormatting.trimPrecision(
          RealFormatting.fmtNSigFigs(theTermStats.getIOvrS(),4,7)));
        inBuffer.append(',');
        inBuffer.append(RealFormatting.trimPrecision(
          RealFormatting.fmtNSigFigs(theTermStats.getIOvrT(),4,7)));
        inBuffer.append('|');
        // The normalized term is written only when it differs from the term. A term equal to its
        // normalized form leaves an empty last field, as in "cell|". getNormTerm must not return
        // null, because equals is called on it.
        escapeXML(inBuffer,theTermStats.getTerm());
        inBuffer.append('|');
        if(!theTermStats.getNormTerm().equals(theTermStats.getTerm())) {
          escapeXML(inBuffer,theTermStats.getNormTerm());
        }
        inBuffer.append(kEOL);
      }
      addEndTag(inBuffer,"term_stats_list",theChildIndent,false);
    }
    addEndTag(inBuffer,"term_content",inIndent,false);
  }

  //-------------------------------------------------------------------------
  public void termContentsToXML(StringBuffer inBuffer,
                                TermContent[] inTermContents,
                                int inIndent) {
    int theChildIndent = childIndent(inIndent);
    // term_contents uses the same wrapper and empty-list rules as text_contents.
    addStartTag(inBuffer,"term_contents",null,inIndent,false);
    if(inTermContents.length == 0) {
      addEmptyTag(inBuffer,"term_content_list",null,theChildIndent);
    }
    else {
      int theGrandChildIndent = childIndent(theChildIndent);
      addStartTag(inBuffer,"term_content_list",null,theChildIndent,false);
      for(int i = 0; i < inTermContents.length; i++) {
        termContentToXML(inBuffer,inTermContents[i],theGrandChildIndent);
      }
      addEndTag(inBuffer,"term_content_list",theChildIndent,false);
    }
    addEndTag(inBuffer,"term_contents",inIndent,false);
  }

  //-------------------------------------------------------------------------
  public void hitPatternToXML(StringBuffer inBuffer,
                              HitPattern inHitPattern,
                              int inIndent) {
    // The hit and doc counts and the tokens are always written. The left and right context
    // patterns are optional attributes with "" as their default argument.
    StringBuffer theAttrBuffer = new StringBuffer();
    makeAttribute(theAttrBuffer,"hit_count",inHitPattern.getHitCount());
    makeAttribute(theAttrBuffer,"doc_count",inHitPattern.getDocCount());
    makeAttribute(theAttrBuffer,"tokens",inHitPattern.getTokens());
    makeOptionalAttribute(theAttrBuffer,"left_pattern",inHitPattern.getLeftContextPattern(),"");
    makeOptionalAttribute(theAttrBuffer,"right_pattern",inHitPattern.getRightContextPattern(),"");
    addEmptyTag(inBuffer,"hit_pattern",theAttrBuffer,inIndent);
  }

  //-------------------------------------------------------------------------
  public void hitPatternSetToXML(StringBuffer inBuffer,
                                 HitPatternSet inHitPatternSet,
                                 int inIndent) {
    StringBuffer theAttrBuffer = new StringBuffer();
    makeAttribute(theAttrBuffer,"area",inHitPatternSet.getFreeArea().getMinimalPartialName());
    // The set's attributes carry the area, tokens, expansion, the search-wide counts and the set's
    // own counts.
    makeAttribute(theAttrBuffer,"tokens",inHitPatternSet.getTokens());
    makeAttribute(theAttrBuffer,"expand",inHitPatternSet.getExpansion());
    makeAttribute(theAttrBuffer,"search_hit_count",inHitPatternSet.getSearchHitCount());
    makeAttribute(theAttrBuffer,"search_doc_count",inHitPatternSet.getSearchDocCount());
    makeAttribute(theAttrBuffer,"hit_count",inHitPatternSet.getHitCount());
    makeAttribute(theAttrBuffer,"doc_count",inHitPatternSet.getDocCount());
    makeAttribute(theAttrBuffer,"build_time",inHitPatternSet.getBuildTime());
    addStartTag(inBuffer,"hit_pattern_set",theAttrBuffer,inIndent,false);
    int theChildIndent = childIndent(inIndent);
    // Three lists are written in a fixed order: left, right and dual. Each is always present and
    // is self-closing when its count is zero.
    int theNLeftHitPatterns = inHitPatternSet.getNLeftHitPatterns();
    if(theNLeftHitPatterns == 0) {
      addEmptyTag(inBuffer,"left_hit_pattern_list",null,theChildIndent);
    }
    else {
      int theGrandChildIndent = childIndent(theChildIndent);
      addStartTag(inBuffer,"left_hit_pattern_list",null,theChildIndent,false);
      for(int i = 0; i < theNLeftHitPatterns; i++) {
        hitPatternToXML(inBuffer,inHitPatternSet.getLeftHitPattern(i),theGrandChildIndent);
      }
      addEndTag(inBuffer,"left_hit_pattern_list",theChildIndent,false);
    }
    int theNRightHitPatterns = inHitPatternSet.getNRightHitPatterns();
    if(theNRightHitPatterns == 0) {
      addEmptyTag(inBuffer,"right_hit_pattern_list",null,theChildIndent);
    }
    else {
      int theGrandChildIndent = childIndent(theChildIndent);
      addStartTag(inBuffer,"right_hit_pattern_list",null,theChildIndent,false);
      for(int i = 0; i < theNRightHitPatterns; i++) {
        hitPatternToXML(inBuffer,inHitPatternSet.getRightHitPattern(i),theGrandChildIndent);
      }
      addEndTag(inBuffer,"right_hit_pattern_list",theChildIndent,false);
    }
    int theNDualHitPatterns = inHitPatternSet.getNDualHitPatterns();
    if(theNDualHitPatterns == 0) {
      addEmptyTag(inBuffer,"dual_hit_pattern_list",null,theChildIndent);
    }
    else {
      int theGrandChildIndent = childIndent(theChildIndent);
      addStartTag(inBuffer,"dual_hit_pattern_list",null,theChildIndent,false);
      for(int i = 0; i < theNDualHitPatterns; i++) {
        hitPatternToXML(inBuffer,inHitPatternSet.getDualHitPattern(i),theGrandChildIndent);
      }
      addEndTag(inBuffer,"dual_hit_pattern_list",theChildIndent,false);
    }
    addEndTag(inBuffer,"hit_pattern_set",inIndent,false);
  }

  //-------------------------------------------------------------------------
  public void matchContextToXML(StringBuffer inBuffer,
                                MatchContext inMatchContext,
                                int inIndent) {
    StringBuffer theAttrBuffer = new StringBuffer();
    // The counts and the left and right token attributes are always written. left_context, insert
    // and right_context are optional with "" as their default argument.
    makeAttribute(theAttrBuffer,"hit_count",inMatchContext.getHitCount());
    makeAttribute(theAttrBuffer,"doc_count",inMatchContext.getDocCount());
    makeOptionalAttribute(theAttrBuffer,"left_context",inMatchContext.getLeftContext(),"");
    makeAttribute(theAttrBuffer,"left_tokens",inMatchContext.getLeftTokens());
    makeOptionalAttribute(theAttrBuffer,"insert",inMatchContext.getInsert(),"");
    makeAttribute(theAttrBuffer,"right_tokens",inMatchContext.getRightTokens());
    makeOptionalAttribute(theAttrBuffer,"right_context",inMatchContext.getRightContext(),"");
    addEmptyTag(inBuffer, "match_context", theAttrBuffer, inIndent);
  }

  //-------------------------------------------------------------------------
  public void matchPatternToXML(StringBuffer inBuffer,
                                MatchPattern inMatchPattern,
                                int inIndent) {
    StringBuffer theAttrBuffer = new StringBuffer();
    // spread, the counts and the token attributes are always written, and only insert_pattern is
    // optional.
    makeAttribute(theAttrBuffer,"spread",inMatchPattern.getSpread());
    makeAttribute(theAttrBuffer,"hit_count",inMatchPattern.getHitCount());
    makeAttribute(theAttrBuffer,"doc_count",inMatchPattern.getDocCount());
    makeAttribute(theAttrBuffer,"left_tokens",inMatchPattern.getLeftTokens());
    makeOptionalAttribute(theAttrBuffer,"insert_pattern",inMatchPattern.getInsertPattern(),"");
    makeAttribute(theAttrBuffer,"right_tokens",inMatchPattern.getRightTokens());
    addEmptyTag(inBuffer, "match_pattern", theAttrBuffer, inIndent);
  }

  //-------------------------------------------------------------------------
  public void matchPatternSetToXML(StringBuffer inBuffer,
                                   MatchPatternSet inMatchPatternSet,
                                   int inIndent) {
    // The child indent is computed before the start tag, but it is used only for the two lists
    // inside it.
    int theChildIndent = childIndent(inIndent);
    StringBuffer theAttrBuffer = new StringBuffer();
    makeAttribute(theAttrBuffer,"area",inMatchPatternSet.getFreeArea().getMinimalPartialName());
    makeAttribute(theAttrBuffer,"tokens_1",inMatchPatternSet.getTokens1());
    makeAttribute(theAttrBuffer,"expand_1",inMatchPatternSet.getExpansion1());
    makeAttribute(theAttrBuffer,"tokens_2",inMatchPatternSet.getTokens2());
    makeAttribute(theAttrBuffer,"expand_2",inMatchPatternSet.getExpansion2());
    makeAttribute(theAttrBuffer,"spread",inMatchPatternSet.getSpread());
    makeAttribute(theAttrBuffer,"can_reverse",inMatchPatternSet.getCanReverse());
    makeAttribute(theAttrBuffer,"search_hit_count",inMatchPatternSet.getSearchHitCount());
    makeAttribute(theAttrBuffer,"search_doc_count",inMatchPatternSet.getSearchDocCount());
    makeAttribute(theAttrBuffer,"hit_count",inMatchPatternSet.getHitCount());
    makeAttribute(theAttrBuffer,"doc_count",inMatchPatternSet.getDocCount());
    makeAttribute(theAttrBuffer,"build_time",inMatchPatternSet.getBuildTime());
    addStartTag(inBuffer,"match_pattern_set",theAttrBuffer,inIndent,false);
    // Match patterns come before match contexts. Each list is always written and is self-closing
    // when empty.
    int theNMatchPatterns = inMatchPatternSet.getNMatchPatterns();
    if(theNMatchPatterns == 0) {
      addEmptyTag(inBuffer,"match_pattern_list",null,theChildIndent);
    }
    else {
      int theGrandChildIndent = childIndent(theChildIndent);
      addStartTag(inBuffer,"match_pattern_list",null,theChildIndent,false);
      for(int i = 0; i < theNMatchPatterns; i++) {
        matchPatternToXML(inBuffer,inMatchPatternSet.getMatchPattern(i),theGrandChildIndent);
      }
      addEndTag(inBuffer,"match_pattern_list",theChildIndent,false);
    }
    int theNMatchContexts = inMatchPatternSet.getNMatchContexts();
    if(theNMatchContexts == 0) {
      addEmptyTag(inBuffer,"match_context_list",null,theChildIndent);
    }
    else {
      int theGrandChildIndent = childIndent(theChildIndent);
      addStartTag(inBuffer,"match_context_list",null,theChildIndent,false);
      for(int i = 0; i < theNMatchContexts; i++) {
        matchContextToXML(inBuffer,inMatchPatternSet.getMatchContext(i),theGrandChildIndent);
      }
      addEndTag(inBuffer,"match_context_list",theChildIndent,false);
    }
    addEndTag(inBuffer,"match_pattern_set",inIndent,false);
  }

  //-------------------------------------------------------------------------
  public void wordInfoToXML(StringBuffer inBuffer,
                            WordInfo inWordInfo,
                            int inIndent) {
    StringBuffer theAttrBuffer = new StringBuffer();
    // flags and counts are attributes, and the word itself is the element content.
    makeAttribute(theAttrBuffer,"flags",inWordInfo.getFlags());
    makeAttribute(theAttrBuffer,"hit_count",inWordInfo.getHitCount());
    makeAttribute(theAttrBuffer,"doc_count",inWordInfo.getDocCount());
    addTagWithContent(inBuffer, "word_info", theAttrBuffer, inWordInfo.getWord(), inIndent, true);
  }

  //-------------------------------------------------------------------------
  public void wordInfoSetToXML(StringBuffer inBuffer,
                               WordInfoSet inWordInfoSet,
                               int inIndent) {
    int theChildIndent = childIndent(inIndent);
    StringBuffer theAttrBuffer = new StringBuffer();
    // flag_mask, flags and build_time describe the whole set.
    makeAttribute(theAttrBuffer,"flag_mask",inWordInfoSet.getFlagMask());
    makeAttribute(theAttrBuffer,"flags",inWordInfoSet.getFlags());
    makeAttribute(theAttrBuffer,"build_time",inWordInfoSet.getBuildTime());
    addStartTag(inBuffer,"word_info_set",theAttrBuffer,inIndent,false);
    // Holds the number of word infos. word_info_list is self-closing when it is zero.
    int theNStemmingMatches = inWordInfoSet.getNWordInfos();
    if(theNStemmingMatches == 0) {
      addEmptyTag(inBuffer,"word_info_list",null,theChildIndent);
    }
    else {
      int theGrandChildIndent = childIndent(theChildIndent);
      addStartTag(inBuffer,"word_info_list",null,theChildIndent,false);
      for(int i = 0; i < theNStemmingMatches; i++) {
        wordInfoToXML(inBuffer,inWordInfoSet.getWordInfo(i),theGrandChildIndent);
      }
      addEndTag(inBuffer,"word_info_list",theChildIndent,false);
    }
    addEndTag(inBuffer,"word_info_set",inIndent,false);
  }

  //-------------------------------------------------------------------------
  public void stemmingMatchToXML(StringBuffer inBuffer,
                                 StemmingMatch inStemmingMatch,
                                 int inIndent) {
    StringBuffer theAttrBuffer = new StringBuffer();
    // This matches word_info, plus a distance attribute. The matched word is the content.
    makeAttribute(theAttrBuffer,"flags",inStemmingMatch.getFlags());
    makeAttribute(theAttrBuffer,"hit_count",inStemmingMatch.getHitCount());
    makeAttribute(theAttrBuffer,"doc_count",inStemmingMatch.getDocCount());
    makeAttribute(theAttrBuffer,"distance",inStemmingMatch.getDistance());
    addTagWithContent(inBuffer, "stemming_match", theAttrBuffer, inStemmingMatch.getWord(), inIndent, true);
  }

  //-------------------------------------------------------------------------
  public void stemmingMatchSetToXML(StringBuffer inBuffer,
                                    StemmingMatchSet inStemmingMatchSet,
                                    int inIndent) {
    int theChildIndent = childIndent(inIndent);
    StringBuffer theAttrBuffer = new StringBuffer();
    // The source word and the type name are attributes of the set, alongside the flag mask, flags
    // and build time.
    makeAttribute(theAttrBuffer,"word",inStemmingMatchSet.getWord());
    makeAttribute(theAttrBuffer,"type",inStemmingMatchSet.getTypeName());
    makeAttribute(theAttrBuffer,"flag_mask",inStemmingMatchSet.getFlagMask());
    makeAttribute(theAttrBuffer,"flags",inStemmingMatchSet.getFlags());
    makeAttribute(theAttrBuffer,"build_time",inStemmingMatchSet.getBuildTime());
    addStartTag(inBuffer,"stemming_match_set",theAttrBuffer,inIndent,false);
    int theNStemmingMatches = inStemmingMatchSet.getNStemmingMatches();
    if(theNStemmingMatches == 0) {
      addEmptyTag(inBuffer,"stemming_match_list",null,theChildIndent);
    }
    else {
      int theGrandChildIndent = childIndent(theChildIndent);
      addStartTag(inBuffer,"stemming_match_list",null,theChildIndent,false);
      for(int i = 0; i < theNStemmingMatches; i++) {
        stemmingMatchToXML(inBuffer,inStemmingMatchSet.getStemmingMatch(i),theGrandChildIndent);
      }
      addEndTag(inBuffer,"stemming_match_list",theChildIndent,false);
    }
    addEndTag(inBuffer,"stemming_match_set",inIndent,false);
  }

  //-------------------------------------------------------------------------
  public void dataPtToXML(StringBuffer inBuffer,
                          DataPt inDataPt,
                          int inIndent) {
    StringBuffer theAttrBuffer = new StringBuffer();
    // The rank is X cast to int, which truncates toward zero, so 4.0 and 4.7 both give 4. The
    // score is Y rendered by Score.scoreToString.
    makeAttribute(theAttrBuffer,"rank",(int)inDataPt.getX());
    makeAttribute(theAttrBuffer,"score",Score.scoreToString(inDataPt.getY()));
    addEmptyTag(inBuffer,"data_pt",theAttrBuffer,inIndent);
  }

  //-------------------------------------------------------------------------
  public void scoreCurveToXML(StringBuffer inBuffer,
                              ScoreCurve inScoreCurve,
                              int inIndent) {
    int theChildIndent = childIndent(inIndent);
    StringBuffer theAttrBuffer = new StringBuffer();
    makeAttribute(theAttrBuffer,"name",inScoreCurve.getName());
    makeAttribute(theAttrBuffer,"build_time",inScoreCurve.getBuildTime());
    // A score curve does not use data_pt elements. Its points are a count line followed by rows.
    addStartTag(inBuffer,"score_curve",theAttrBuffer,inIndent,false);
    int theNDataPts = inScoreCurve.getNDataPts();
    // Zero points give content "0", so the first token is always the count.
    if(theNDataPts == 0) {
      addTagWithContent(inBuffer, "data_pt_list",null,"0",theChildIndent,true);
    }
    else {
      int theGrandChildIndent = childIndent(theChildIndent);
      // Each row is rank,score, with the rank truncated the same way as in dataPtToXML. A point at
      // X 2.0 gives a row starting "2,".
      addStartTag(inBuffer,"data_pt_list",null,theChildIndent,true);
      inBuffer.append(theNDataPts);
      inBuffer.append(kEOL);
      for(int i = 0; i < theNDataPts; i++) {
        inBuffer.append(indent(theGrandChildIndent));
        inBuffer.append((int)inScoreCurve.getX(i));
        inBuffer.append(',');
        inBuffer.append(Score.scoreToString(inScoreCurve.getY(i)));
        inBuffer.append(kEOL);
      }
      addEndTag(inBuffer,"data_pt_list",theChildIndent,false);
    }
    addEndTag(inBuffer,"score_curve",inIndent,false);
  }

  //-------------------------------------------------------------------------
  public void resultContentToXML(StringBuffer inBuffer,
                                 SearchResult inSearchResult,
                                 int inIndent) {
    // Sections are written as siblings at the same indent with no wrapper, in a fixed order: doc
    // descs, text contents, term contents, query analysis, hit patterns, match patterns, score
    // curve. Each one appears only when its flag is set.
    if(inSearchResult.getHasDocDescSet()) {
      docDescSetToXML(inBuffer,inSearchResult.getDocDescSet(),inIndent);
    }
    if(inSearchResult.getHasTextContents()) {
      textContentsToXML(inBuffer,inSearchResult.getTextContents(),inIndent);
    }
    if(inSearchResult.getHasTermContents()) {
      termContentsToXML(inBuffer,inSearchResult.getTermContents(),inIndent);
    }
    if(inSearchResult.getHasQueryAnalysis()) {
      // Query analysis is the only section written by a delegate, mQueryAnalysisToXML.
      queryQueryAnalysisToXML(inBuffer,inSearchResult.getQueryAnalysis(),inIndent);
    }
    if(inSearchResult.getHasHitPatternSet()) {
      hitPatternSetToXML(inBuffer,inSearchResult.getHitPatternSet(),inIndent);
    }
    if(inSearchResult.getHasMatchPatternSet()) {
      matchPatternSetToXML(inBuffer, inSearchResult.getMatchPatternSet(), inIndent);
    }
    if(inSearchResult.getHasScoreCurve()) {
      scoreCurveToXML(inBuffer,inSearchResult.getScoreCurve(),inIndent);
    }
  }

  //-------------------------------------------------------------------------
  public void searchResultToXML(StringBuffer inBuffer,
                                SearchResult inSearchResult,
                                int inIndent) {
    // search_result wraps the shared result content one level deeper.
    addStartTag(inBuffer, "search_result", null, inIndent, false);
    resultContentToXML(inBuffer, inSearchResult, childIndent(inIndent));
    addEndTag(inBuffer, "search_result", inIndent, false);
  }

  //-------------------------------------------------------------------------
  public void labelResultToXML(StringBuffer inBuffer,
                               LabelResult inLabelResult,
                               int inIndent) {
    StringBuffer theAttrBuffer = new StringBuffer();
    // The label result uses the same content writer as a search result, so a LabelResult is passed
    // where a SearchResult is expected. Only the wrapper name and its name attribute differ.
    makeAttribute(theAttrBuffer, "name", inLabelResult.getName());
    addStartTag(inBuffer, "label_result", theAttrBuffer, inIndent, false);
    resultContentToXML(inBuffer, inLabelResult, childIndent(inIndent));
    addEndTag(inBuffer, "label_result", inIndent, false);
  }

  //-------------------------------------------------------------------------
  public void queryResultToXML(StringBuffer inBuffer,
                               QueryResult inQueryResult,
                               int inIndent) {
    StringBuffer theAttrBuffer = new StringBuffer();
    // id, time_received, response_time and source are written on every query_result, including
    // failures.
    makeAttribute(theAttrBuffer,"id",inQueryResult.getQueryId());
    makeAttribute(theAttrBuffer,"time_received",inQueryResult.getTimeReceived());
    makeAttribute(theAttrBuffer,"response_time",inQueryResult.getResponseTime());
    makeAttribute(theAttrBuffer,"source",inQueryResult.getSource());
    addStartTag(inBuffer,"query_result",theAttrBuffer,inIndent,false);
    int theChildIndent = childIndent(inIndent);
    // A failure replaces everything else. When the failure flag is set, no summary or result
    // sections are written.
    if(inQueryResult.getIsFailure()) {
      failureToXML(inBuffer,inQueryResult.getFailure(),theChildIndent);
    }
    else {
      // On success the summary always comes first, then the original query, the search performed,
      // the search result and the label results, each only when its flag is set.
      summaryToXML(inBuffer,inQueryResult,theChildIndent);
      if(inQueryResult.getHasOriginalQuery()) {
        originalQueryToXML(inBuffer,inQueryResult.getOriginalQuery(),theChildIndent);
      }
      if(inQueryResult.getHasSearchPerformed()) {
        searchPerformedToXML(inBuffer,inQueryResult.getSearchPerformed(),theChildIndent);
      }
      if(inQueryResult.getHasSearchResult()) {
        searchResultToXML(inBuffer,inQueryResult.getSearchResult(),theChildIndent);
      }
      // When label results are flagged, label_result_list is written as a start and end tag pair,
      // even when the count is zero. Each label result sits two levels below query_result.
      if(inQueryResult.getHasLabelResults()) {
        int theNLabelReturns = inQueryResult.getNLabelResults();
        int theGrandChildIndent = childIndent(theChildIndent);
        addStartTag(inBuffer,"label_result_list",null,theChildIndent,false);
        for(int i = 0; i < theNLabelReturns; i++) {
          labelResultToXML(inBuffer,inQueryResult.getLabelResult(i),theGrandChildIndent);
        }
        addEndTag(inBuffer,"label_result_list",theChildIndent,false);
      }
    }
    addEndTag(inBuffer,"query_result",inIndent,false);
  }

  //-------------------------------------------------------------------------
  public String queryResultToXML(QueryResult inQueryResult,int inIndent) {
    // Returns the same text that the buffer overload would append, using a fresh buffer.
    StringBuffer theBuffer = new StringBuffer();
    queryResultToXML(theBuffer, inQueryResult, inIndent);
    return theBuffer.toString();
  }


  //-------------------------------------------------------------------------
  public void queryToXML(StringBuffer inBuffer,Query inQuery,int inIndent) {
    // Passes straight to mQueryToXML without adding a wrapper tag.
    mQueryToXML.queryToXML(inBuffer,inQuery,inIndent);
  }

  //-------------------------------------------------------------------------
  public String queryToXML(Query inQuery,int inIndent) {
    return mQueryToXML.queryToXML(inQuery,inIndent);
  }

  //-------------------------------------------------------------------------
  public void searchToXML(StringBuffer inBuffer,Object inSearchNode,int inIndent) {
    // Search nodes here go through mQueryToXML, not the mSearchToXML that searchPerformedToXML
    // uses.
    mQueryToXML.searchToXML(inBuffer,inSearchNode,inIndent);
  }

  //-------------------------------------------------------------------------
  public String searchToXML(Object inSearchNode,int inIndent) {
    return mQueryToXML.searchToXML(inSearchNode,inIndent);
  }

  //-------------------------------------------------------------------------
  public void queryQueryAnalysisToXML(StringBuffer inBuffer,
                                      QueryAnalysis inQueryAnalysis,
                                      int inIndent) {
    // Passes straight to mQueryAnalysisToXML. resultContentToXML calls this when a query analysis
    // is present.
    mQueryAnalysisToXML.queryQueryAnalysisToXML(inBuffer,inQueryAnalysis,inIndent);
  }

  //-------------------------------------------------------------------------
  @Override
  public void objectToXML(StringBuffer inBuffer,Object inObject,int inIndent) {
    // The object is cast to QueryResult, so any other type throws ClassCastException before
    // anything is written.
    queryResultToXML(inBuffer,(QueryResult)inObject,inIndent);
  }

  //-------------------------------------------------------------------------
  // members
  //-------------------------------------------------------------------------

  private QueryToXML mQueryToXML = null;
  /**
   * This renderer is used only by searchPerformedToXML.
   */
  private O2XRenderer mSearchToXML = null;
  /**
   * This renderer is reached only through queryQueryAnalysisToXML.
   */
  private QueryAnalysisToXML mQueryAnalysisToXML = null;

}
