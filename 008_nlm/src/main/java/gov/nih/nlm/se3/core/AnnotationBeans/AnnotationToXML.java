/*
 * Renders an AnnotationResult as indented XML text by appending to a shared StringBuffer.
 * annotationResultToXML writes the missing PMIDs, then a term_list, then a doc_list, and calls the
 * per-item methods for each entry. Each nesting level gets its indent from childIndent, so items
 * sit two levels below their list's parent. Start and end tags are written in matching pairs.
 */
package gov.nih.nlm.se3.core.AnnotationBeans;

import gov.nih.nlm.uncommon.util.str.RealFormatting;
import gov.nih.nlm.uncommon.xml.x2o.O2XRenderer;

public class AnnotationToXML extends O2XRenderer {
	public AnnotationToXML () {
		super();
	}

	public void annotationTermToXML(StringBuffer inBuffer,
			AnnotationTerm inAnnotationTerm, int inIndent) {
		// All term data goes into attributes, so the element is written as an empty tag.
		StringBuffer theAttrBuffer = new StringBuffer();
		makeAttribute(theAttrBuffer, "term", inAnnotationTerm.getTerm());
		makeAttribute(theAttrBuffer, "corpus_count", inAnnotationTerm
				.getCorpusCount());
		makeAttribute(theAttrBuffer, "search_count", inAnnotationTerm
				.getSearchCount());
		// The score is not written raw but formatted through RealFormatting.fmtNSigFigs with
		// arguments 4 and 7.
		makeAttribute(theAttrBuffer, "score_count", RealFormatting.fmtNSigFigs(
				inAnnotationTerm.getScoreCount(), 4, 7));
		makeAttribute(theAttrBuffer, "abbrevs", inAnnotationTerm.getAbbrevList());
		makeAttribute(theAttrBuffer, "cuis", inAnnotationTerm.getCUIList());
		addEmptyTag(inBuffer, "term", theAttrBuffer, inIndent);
	}

	public void annotationSentenceToXML(StringBuffer inBuffer,
			AnnotationSentence inAnnotationSentence, int inIndent) {
		StringBuffer theAttrBuffer = new StringBuffer();
		makeAttribute(theAttrBuffer, "start_char", inAnnotationSentence
				.getStartChar());
		// The sentence text becomes element content, while the start offset is an attribute.
		addTagWithContent(inBuffer, "sentence", theAttrBuffer,
				inAnnotationSentence.getSentence(), inIndent, true);
	}

	public void annotationHitToXML(StringBuffer inBuffer,
			AnnotationHit inAnnotationHit, int inIndent) {
		StringBuffer theAttrBuffer = new StringBuffer();
		makeAttribute(theAttrBuffer, "text", inAnnotationHit.getHitText());
		makeAttribute(theAttrBuffer, "tag", inAnnotationHit.getTagName());
		makeAttribute(theAttrBuffer, "term_n", inAnnotationHit.getTermN());
		makeAttribute(theAttrBuffer, "sentence_n", inAnnotationHit.getSentenceN());
		makeAttribute(theAttrBuffer, "start_char", inAnnotationHit.getStartChar());
		addEmptyTag(inBuffer, "hit", theAttrBuffer, inIndent);
	}

	public void annotationDocToXML(StringBuffer inBuffer,
			AnnotationDoc inAnnotationDoc, int inIndent) {
		// The PMID and the given flag are the only attributes; the rest of the document becomes
		// child elements.
		StringBuffer theAttrBuffer = new StringBuffer();
		makeAttribute(theAttrBuffer, "pmid", inAnnotationDoc.getPMID());
		makeAttribute(theAttrBuffer, "given", inAnnotationDoc.getPMIDGiven());
		addStartTag(inBuffer, "doc", theAttrBuffer, inIndent, false);
		// Children are indented one level in and list items two levels in, each derived from the
		// caller's indent through childIndent.
		int theChildIndent = childIndent(inIndent);
		addTagWithContent(inBuffer, "title", null, inAnnotationDoc.getTitle(),
				theChildIndent, true);
		// The stored XML text uses the wrapped-content form, unlike the title, which uses
		// addTagWithContent.
		addTagWithWrappedContent(inBuffer, "xml", null, inAnnotationDoc.getXML(),
				theChildIndent);
		addStartTag(inBuffer, "sentence_list", null, theChildIndent, false);
		int theNSentences = inAnnotationDoc.getNAnnotationSentences();
		int theGrandChildIndent = childIndent(theChildIndent);
		// Sentences are written in array order; with none, the sentence_list element is still
		// emitted with only its start and end tags.
		for (int i = 0; i < theNSentences; i++) {
			annotationSentenceToXML(inBuffer, inAnnotationDoc
					.getAnnotationSentence(i), theGrandChildIndent);
		}
		// Each end tag must follow its own list's items and come before the next start tag, or the
		// nesting breaks.
		addEndTag(inBuffer, "sentence_list", theChildIndent, false);
		addStartTag(inBuffer, "hit_list", null, theChildIndent, false);
		int theNHits = inAnnotationDoc.getNAnnotationHits();
		for (int i = 0; i < theNHits; i++) {
			annotationHitToXML(inBuffer, inAnnotationDoc.getAnnotationHit(i),
					theGrandChildIndent);
		}
		addEndTag(inBuffer, "hit_list", theChildIndent, false);
		addEndTag(inBuffer, "doc", inIndent, false);
	}

	public void annotationResultToXML(StringBuffer inBuffer,
			AnnotationResult inAnnotationResult, int inIndent) {
		addStartTag(inBuffer, "result", null, inIndent, false);
		int theChildIndent = childIndent(inIndent);
		// With no missing PMIDs an empty element is written instead of one holding an empty joined
		// string.
		if (inAnnotationResult.getNMissingGivenPMIDs() == 0) {
			addEmptyTag(inBuffer, "missing_pmids", null, theChildIndent);
		} else {
			addTagWithContent(inBuffer, "missing_pmids", null, inAnnotationResult
					.getMissingGivenPMIDList(), theChildIndent, true);
		}
		addStartTag(inBuffer, "term_list", null, theChildIndent, false);
		int theNTerms = inAnnotationResult.getNAnnotationTerms();
		int theGrandChildIndent = childIndent(theChildIndent);
		for (int i = 0; i < theNTerms; i++) {
			annotationTermToXML(inBuffer, inAnnotationResult.getAnnotationTerm(i),
					theGrandChildIndent);
		}
		addEndTag(inBuffer, "term_list", theChildIndent, false);
		addStartTag(inBuffer, "doc_list", null, theChildIndent, false);
		int theNDocs = inAnnotationResult.getNAnnotationDocs();
		// Each document is rendered in full, with its own nested lists, at the grandchild indent.
		for (int i = 0; i < theNDocs; i++) {
			annotationDocToXML(inBuffer, inAnnotationResult.getAnnotationDoc(i),
					theGrandChildIndent);
		}
		addEndTag(inBuffer, "doc_list", theChildIndent, false);
		addEndTag(inBuffer, "result", inIndent, false);
	}

	/**
	 * Convenience form that renders into a fresh buffer and returns the text.
	 */
	public String annotationResultToXML(AnnotationResult inAnnotationResult,
			int inIndent) {
		StringBuffer theBuffer = new StringBuffer();
		annotationResultToXML(theBuffer, inAnnotationResult, inIndent);
		return theBuffer.toString();
	}

	@Override
	public void objectToXML(StringBuffer inBuffer, Object inObject, int inIndent) {
		annotationResultToXML(inBuffer, (AnnotationResult) inObject, inIndent);
	}
}
