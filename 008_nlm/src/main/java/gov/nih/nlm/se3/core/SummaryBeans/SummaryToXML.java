/*
 * Renders summary beans as indented XML appended to a caller's StringBuffer, using the tag and
 * attribute helpers inherited from O2XRenderer. summaryResultToXML walks each SummaryDoc.
 * summaryDocToXML then writes four lists in a fixed order (texts, sentences, hits, terms) and
 * hands each item to its own method one indent deeper. Links between items (sentence_ns, hit_ns,
 * term_n) are written only as numbers, so a reader has to rebuild them by index. objectToXML is
 * the generic entry point and dispatches on the object's runtime type.
 */
package gov.nih.nlm.se3.core.SummaryBeans;

import gov.nih.nlm.uncommon.util.str.ReportUtils;
import gov.nih.nlm.uncommon.xml.x2o.O2XRenderer;

public class SummaryToXML extends O2XRenderer 
{
    /**
     * Writes a start tag carrying hit_ns and term_n, then five child elements with the preferred
     * and normalized forms and the lists from getSemTypeList, getSemGroupList and getCUIList, then
     * the end tag.
     */
    public void summaryTermToXML(StringBuffer inBuffer, SummaryTerm inSummaryTerm, 
                                 int inIndent)					    
    {
	StringBuffer theAttrBuffer = new StringBuffer();
	makeAttribute(theAttrBuffer, "hit_ns", 
		      ReportUtils.formatArray(inSummaryTerm.getHitNs(),-1));
	makeAttribute(theAttrBuffer, "term_n", inSummaryTerm.getTermN());
	addStartTag(inBuffer, "term", theAttrBuffer, inIndent, false);
	int theChildIndent = childIndent(inIndent);
	addTagWithContent(inBuffer, "pref", null, inSummaryTerm.getPrefTerm(), theChildIndent, true);
	addTagWithContent(inBuffer, "norm", null, inSummaryTerm.getNormTerm(), theChildIndent, true);
	addTagWithContent(inBuffer, "sem_types", null, inSummaryTerm.getSemTypeList(), theChildIndent, true);
	addTagWithContent(inBuffer, "sem_grps", null, inSummaryTerm.getSemGroupList(), theChildIndent, true);
	addTagWithContent(inBuffer, "cuis", null, inSummaryTerm.getCUIList(), theChildIndent, true);
	addEndTag(inBuffer, "term", inIndent, false);
    }	   
 
    /**
     * A hit is one element whose content is the matched text. sentence_n and start locate it, and
     * term_n links it back to an entry in term_list.
     */
    public void summaryHitToXML(StringBuffer inBuffer, SummaryHit inSummaryHit, 
                                int inIndent)					    
    {
	StringBuffer theAttrBuffer = new StringBuffer();
	makeAttribute(theAttrBuffer, "sentence_n", inSummaryHit.getSentenceN());
	makeAttribute(theAttrBuffer, "hit_n", inSummaryHit.getHitN());
	makeAttribute(theAttrBuffer, "term_n", inSummaryHit.getTermN());
	makeAttribute(theAttrBuffer, "start", inSummaryHit.getStartPos());
	addTagWithContent(inBuffer, "hit", theAttrBuffer, inSummaryHit.getHitTerm(), inIndent, true);
    }	   
 
    public void summarySentenceToXML(StringBuffer inBuffer, SummarySentence inSummarySentence, 
                                     int inIndent)					    
    {
	StringBuffer theAttrBuffer = new StringBuffer();
	makeAttribute(theAttrBuffer, "text_n", inSummarySentence.getTextN());
	makeAttribute(theAttrBuffer, "sentence_n", inSummarySentence.getSentenceN());
	makeAttribute(theAttrBuffer, "hit_ns", 
		      ReportUtils.formatArray(inSummarySentence.getHitNs(),-1));
	makeAttribute(theAttrBuffer, "start", inSummarySentence.getStartPos());
	addTagWithContent(inBuffer, "sentence", theAttrBuffer, 
			  inSummarySentence.getSentence(), inIndent, true);
    }	   
 
    /**
     * Sentences are not nested inside the text element. Only their numbers go into sentence_ns,
     * and each sentence element is written once, under sentence_list.
     */
    public void summaryTextToXML(StringBuffer inBuffer, SummaryText inSummaryText, 
				 int inIndent)					    
    {
	StringBuffer theAttrBuffer = new StringBuffer();
	makeAttribute(theAttrBuffer, "text_n", inSummaryText.getTextN());
	makeAttribute(theAttrBuffer, "sentence_ns", 
		      ReportUtils.formatArray(inSummaryText.getSentenceNs(), -1));
	makeAttribute(theAttrBuffer, "name", inSummaryText.getName());
	addTagWithContent(inBuffer, "text", theAttrBuffer, inSummaryText.getText(), inIndent, false);
    }	   
 
    public void summaryDocToXML(StringBuffer inBuffer, SummaryDoc inSummaryDoc, 
                                int inIndent)					    
    {
	StringBuffer theAttrBuffer = new StringBuffer();
	// score goes out as an attribute; XMLToSummary reads it as optional and falls back to -1 when
	// it is absent.
	makeAttribute(theAttrBuffer, "id", inSummaryDoc.getID());
	makeAttribute(theAttrBuffer, "score", inSummaryDoc.getScore());
	addStartTag(inBuffer, "doc", theAttrBuffer, inIndent, false);

	// Lists sit one indent below doc and their items two below, so both levels are computed once
	// from inIndent.
	int theChildIndent = childIndent(inIndent);
	int theGrandChildIndent = childIndent(theChildIndent);

	// texts
	addStartTag(inBuffer, "text_list", null, theChildIndent, false);
	int theNTexts = inSummaryDoc.getNTexts();
	for (int i = 0; i < theNTexts; i++) {
	    summaryTextToXML(inBuffer, inSummaryDoc.getSummaryText(i), theGrandChildIndent);
	}
	addEndTag(inBuffer, "text_list", theChildIndent, false);

	// sentences
	addStartTag(inBuffer, "sentence_list", null, theChildIndent, false);
	int theNSentences = inSummaryDoc.getNSentences();
	for (int i = 0; i < theNSentences; i++) {
	    summarySentenceToXML(inBuffer, inSummaryDoc.getSummarySentence(i), theGrandChildIndent);
	}
	addEndTag(inBuffer, "sentence_list", theChildIndent, false);

	// hits
	addStartTag(inBuffer, "hit_list", null, theChildIndent, false);
	int theNHits = inSummaryDoc.getNHits();
	for (int i = 0; i < theNHits; i++) {
	    summaryHitToXML(inBuffer, inSummaryDoc.getSummaryHit(i), theGrandChildIndent);
	}
	addEndTag(inBuffer, "hit_list", theChildIndent, false);

	// terms
	addStartTag(inBuffer, "term_list", null, theChildIndent, false);
	int theNTerms = inSummaryDoc.getNTerms();
	for (int i = 0; i < theNTerms; i++) {
	    summaryTermToXML(inBuffer, inSummaryDoc.getSummaryTerm(i), theGrandChildIndent);
	}
	addEndTag(inBuffer, "term_list", theChildIndent, false);

	addEndTag(inBuffer, "doc", inIndent, false);
    }
	   
    public void summaryResultToXML(StringBuffer inBuffer, SummaryResult inSummaryResult, 
				   int inIndent)					    
    {
	addStartTag(inBuffer, "summary_result", null, inIndent, false);
	int theChildIndent = childIndent(inIndent);

	int theNDocs = inSummaryResult.getNSummaryDocs();
	// With no docs, a single empty doc_list tag replaces the start/end pair, so the element is
	// still present for the reader, which requires it.
	if (theNDocs == 0) {
	    addEmptyTag(inBuffer, "doc_list", null, theChildIndent);
	} else {
	    int theGrandChildIndent = childIndent(theChildIndent);
	    addStartTag(inBuffer, "doc_list", null, theChildIndent, false);
	    for (int i = 0; i < theNDocs; i++) {
		summaryDocToXML(inBuffer, inSummaryResult.getSummaryDoc(i), theGrandChildIndent);
	    }
	    addEndTag(inBuffer, "doc_list", theChildIndent, false);
	}

	addEndTag(inBuffer, "summary_result", inIndent, false);
    }	   

    /**
     * Convenience overload that renders into a fresh buffer and returns its contents as a string.
     */
    public String summaryResultToXML(SummaryResult inSummaryResult, int inIndent) 
    {
	StringBuffer theBuffer = new StringBuffer();
	summaryResultToXML(theBuffer, inSummaryResult, inIndent);
	return theBuffer.toString();
    }

    /**
     * Only SummaryResult and SummaryDoc are handled; any other object leaves the buffer unchanged.
     */
    public void objectToXML(StringBuffer inBuffer, Object inObject, int inIndent) {
	if (inObject instanceof SummaryResult) {
	    summaryResultToXML(inBuffer, (SummaryResult)inObject, inIndent);
	} else if (inObject instanceof SummaryDoc) {
	    summaryDocToXML(inBuffer, (SummaryDoc)inObject, inIndent);
	} 
    }
}
