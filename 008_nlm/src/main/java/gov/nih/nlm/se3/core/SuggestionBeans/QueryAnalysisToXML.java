/*
 * Renders a QueryAnalysis and the beans it holds as indented XML text, appended to a StringBuffer
 * that the caller supplies, using the tag and attribute helpers inherited from O2XRenderer. The
 * public entry points start a chain of private writers that follows the bean tree. The root writes
 * label_eval, then the term list and the spelling, term and expression suggestion lists, and each
 * writer hands childIndent of its own indent to the level below. Every list writer skips an empty
 * array, so no empty wrapper element appears. The shared buffer receives text strictly in call
 * order, so the order of calls is the element order in the output.
 */
package gov.nih.nlm.se3.core.SuggestionBeans;

import gov.nih.nlm.se3.core.ExpansionBeans.ExpansionLevels;
import gov.nih.nlm.uncommon.xml.x2o.O2XRenderer;

//
// This class generates XML for an tree of objects rooted at a QueryAnalysis
//
public class QueryAnalysisToXML extends O2XRenderer {

    ////////////////////////////////////////////////////////////////////////

    private void
    stringToXML(StringBuffer inBuffer,String inString,String inTagName,int inIndent) {

    	// Writes one leaf element whose text is inString; each entry of a string list goes through
    	// here.
    	addTagWithContent(inBuffer,inTagName,null,inString,inIndent,true);
    }

    private void
    stringListToXML(StringBuffer inBuffer,String[] inStrings,String inChildTagName,int inIndent) {

    	// An empty array writes nothing, not even the wrapper; the array itself must be non-null,
    	// because its length is read directly.
    	if (inStrings.length > 0) {
			// The wrapper name comes from the child name, so variant gives variant_list and
			// synonym gives synonym_list.
			String theTagName = inChildTagName + "_list";
			addStartTag(inBuffer,theTagName,null,inIndent,false);
			int theChildIndent = childIndent(inIndent);

			for (int i = 0; i < inStrings.length; i++)
			    stringToXML(inBuffer,inStrings[i],inChildTagName,theChildIndent);

			// The wrapper is closed at its own indent, matching the start tag written above, while
			// its children sit one level deeper.
			addEndTag(inBuffer,theTagName,inIndent,false);
    	}
    }

    /**
     * Shared writer for every element whose name ends in _eval: the evaluation's expression
     * becomes the element text, and its area, expansion and document count become attributes. The
     * Evaluation passed in must be non-null, because its getters are called directly.
     */
    private void
    evaluationToXML(StringBuffer inBuffer,Evaluation inEvaluation,String inTagName,int inIndent) {

		StringBuffer theAttrBuffer = new StringBuffer();

		// The area attribute is written only when an area exists; calling getMinimalPartialName on
		// a null area would throw.
		if (inEvaluation.getArea() != null)
		    makeAttribute(theAttrBuffer,"area",inEvaluation.getArea().getMinimalPartialName());
		// The expansion name goes through makeOptionalAttribute with
		// ExpansionLevels.kDefaultExpansionName as the default, while doc_count on the next line
		// goes through makeAttribute with no default.
		makeOptionalAttribute(theAttrBuffer,"expand",inEvaluation.getExpansionName(),ExpansionLevels.kDefaultExpansionName);
		makeAttribute(theAttrBuffer,"doc_count",inEvaluation.getDocCount());
		addTagWithContent(inBuffer,inTagName,theAttrBuffer,inEvaluation.getExpression(),inIndent,true);
    }

    ////////////////////////////////////////////////////////////////////////

    private void
    termEvaluationToXML(StringBuffer inBuffer,TermEvaluation inTermEvaluation,int inIndent) {

		StringBuffer theAttrBuffer = new StringBuffer();

		// Here the term is an attribute rather than element text, because the element may have to
		// hold a variant list as its child.
		makeAttribute(theAttrBuffer,"term",inTermEvaluation.getTerm());
		if (inTermEvaluation.getArea() != null)
		    makeAttribute(theAttrBuffer,"area",inTermEvaluation.getArea().getMinimalPartialName());
		makeOptionalAttribute(theAttrBuffer,"expand",inTermEvaluation.getExpansionName(),ExpansionLevels.kDefaultExpansionName);
		// -1 is the value TermEvaluation uses for "no fragment type", so it is passed as the
		// default.
		makeOptionalAttribute(theAttrBuffer,"frag_type",inTermEvaluation.getFragmentType(),-1L);
		makeAttribute(theAttrBuffer,"doc_count",inTermEvaluation.getDocCount());
		// A term with no found variants becomes a single empty term element. With two variants it
		// becomes a term element holding a variant_list with two variant elements.
		boolean theHasChildren = (inTermEvaluation.getNFoundVariants() > 0);
		if (!theHasChildren) {
		    addEmptyTag(inBuffer,"term",theAttrBuffer,inIndent);
		} else {
		    addStartTag(inBuffer,"term",theAttrBuffer,inIndent,false);
		    int theChildIndent = childIndent(inIndent);
		    // getFoundVariants clones the stored array and needs it to be non-null. The count
		    // check above ensures this, since getNFoundVariants returns 0 for a null array.
		    stringListToXML(inBuffer,inTermEvaluation.getFoundVariants(),"variant",theChildIndent);
		    addEndTag(inBuffer,"term",inIndent,false);
		}
    }

    //////////////////////////////////////////////////////////////////////

    private void
    conceptEvaluationToXML(StringBuffer inBuffer,ConceptEvaluation inConceptEvaluation,String inTagName,int inIndent) {

		StringBuffer theAttrBuffer = new StringBuffer();

		makeAttribute(theAttrBuffer,"term",inConceptEvaluation.getTerm());
		if (inConceptEvaluation.getArea() != null)
		    makeAttribute(theAttrBuffer,"area",inConceptEvaluation.getArea().getMinimalPartialName());
		makeOptionalAttribute(theAttrBuffer,"expand",inConceptEvaluation.getExpansionName(),ExpansionLevels.kDefaultExpansionName);
		makeOptionalAttribute(theAttrBuffer,"frag_type",inConceptEvaluation.getFragmentType(),-1L);
		makeAttribute(theAttrBuffer,"doc_count",inConceptEvaluation.getDocCount());
		// Same attributes as a plain term, plus stopword, which is passed false as its default.
		makeOptionalAttribute(theAttrBuffer,"stopword",inConceptEvaluation.getIsStopWord(),false);
		// Child elements exist when either count is positive; for example, 0 synonyms and 3
		// variants still produce a start tag holding only a variant_list.
		boolean theHasChildren = ((inConceptEvaluation.getNSynonyms() + inConceptEvaluation.getNFoundVariants()) > 0);
		if (!theHasChildren) {
		    addEmptyTag(inBuffer,inTagName,theAttrBuffer,inIndent);
		} else {
		    // The caller chooses the tag name: concept inside a term list, or token, sub_phrase or
		    // full_phrase inside a relaxed element.
		    addStartTag(inBuffer,inTagName,theAttrBuffer,inIndent,false);
		    int theChildIndent = childIndent(inIndent);
		    // Each list is written only when it has entries, and synonym_list always comes before
		    // variant_list.
		    if (inConceptEvaluation.getNSynonyms() > 0)
		    	stringListToXML(inBuffer,inConceptEvaluation.getSynonyms(),"synonym",theChildIndent);
		    if (inConceptEvaluation.getNFoundVariants() > 0)
		    	stringListToXML(inBuffer,inConceptEvaluation.getFoundVariants(),"variant",theChildIndent);
		    addEndTag(inBuffer,inTagName,inIndent,false);
		}
    }

    private void
    conceptEvaluationListToXML(StringBuffer inBuffer,ConceptEvaluation[] inConceptEvaluations,String inChildTagName,int inIndent) {

    	// Behaves like stringListToXML: empty input writes nothing, and the wrapper is named from
    	// the child tag, for example token_list or sub_phrase_list.
    	if (inConceptEvaluations.length > 0) {
			String theTagName = inChildTagName + "_list";
			addStartTag(inBuffer,theTagName,null,inIndent,false);
			int theChildIndent = childIndent(inIndent);

			for (int i = 0; i < inConceptEvaluations.length; i++) {
			    ConceptEvaluation theConceptEvaluation = inConceptEvaluations[i];
			    // Each entry is written with inChildTagName as its own tag name.
			    conceptEvaluationToXML(inBuffer,theConceptEvaluation,inChildTagName,theChildIndent);
			}

			addEndTag(inBuffer,theTagName,inIndent,false);
    	}
    }

    private void
    relaxedEvaluationToXML(StringBuffer inBuffer,RelaxedEvaluation inRelaxedEvaluation,int inIndent) {

		StringBuffer theAttrBuffer = new StringBuffer();

		makeAttribute(theAttrBuffer,"term",inRelaxedEvaluation.getTerm());
		if (inRelaxedEvaluation.getArea() != null)
		    makeAttribute(theAttrBuffer,"area",inRelaxedEvaluation.getArea().getMinimalPartialName());
		makeOptionalAttribute(theAttrBuffer,"expand",inRelaxedEvaluation.getExpansionName(),ExpansionLevels.kDefaultExpansionName);
		makeAttribute(theAttrBuffer,"doc_count",inRelaxedEvaluation.getDocCount());
		// A relaxed element is always written with a start tag and an end tag, never as an empty
		// tag, because it always contains at least the full phrase.
		addStartTag(inBuffer,"relaxed",theAttrBuffer,inIndent,false);
		int theChildIndent = childIndent(inIndent);
		// The token and sub-phrase lists disappear when they are empty, but the full phrase is
		// written every time, so getFullPhrase must return a non-null value.
		conceptEvaluationListToXML(inBuffer,inRelaxedEvaluation.getTokens(),"token",theChildIndent);
		conceptEvaluationListToXML(inBuffer,inRelaxedEvaluation.getSubPhrases(),"sub_phrase",theChildIndent);
		conceptEvaluationToXML(inBuffer,inRelaxedEvaluation.getFullPhrase(),"full_phrase",theChildIndent);
		addEndTag(inBuffer,"relaxed",inIndent,false);
    }

    private void
    termEvaluationListToXML(StringBuffer inBuffer,TermEvaluation[] inTermEvaluations,int inIndent) {

    	if (inTermEvaluations.length > 0) {
			addStartTag(inBuffer,"term_list",null,inIndent,false);
			int theChildIndent = childIndent(inIndent);
			for (int i = 0; i < inTermEvaluations.length; i++) {
			    TermEvaluation theTermEvaluation = inTermEvaluations[i];
			    // Every entry is a TermEvaluation, so the subclasses are tested first and the
			    // plain term writer is the fallback. A RelaxedEvaluation becomes relaxed, a
			    // ConceptEvaluation becomes concept, and anything else becomes term.
			    if (theTermEvaluation instanceof RelaxedEvaluation)
			    	relaxedEvaluationToXML(inBuffer,(RelaxedEvaluation)theTermEvaluation,theChildIndent);
			    else if (theTermEvaluation instanceof ConceptEvaluation)
			    	conceptEvaluationToXML(inBuffer,(ConceptEvaluation)theTermEvaluation,"concept",theChildIndent);
			    else
			    	termEvaluationToXML(inBuffer,theTermEvaluation,theChildIndent);
			}
			addEndTag(inBuffer,"term_list",inIndent,false);
    	}
    }

    ////////////////////////////////////////////////////////////////////////

    private void
    spellingAlternativeToXML(StringBuffer inBuffer,SpellingAlternative inSpellingAlternative,int inIndent) {

		StringBuffer theAttrBuffer = new StringBuffer();

		// The score always goes on the start tag, as it does for the term and expression
		// alternatives.
		makeAttribute(theAttrBuffer,"score",inSpellingAlternative.getScore());
		addStartTag(inBuffer,"spelling_alternative",theAttrBuffer,inIndent,false);
		int theChildIndent = childIndent(inIndent);
		// Writes the fix text, then five evaluations in a fixed order. This is the
		// term-alternative layout with word_eval added in front, and each evaluation must be
		// non-null.
		addTagWithContent(inBuffer,"fix",null,inSpellingAlternative.getFix(),theChildIndent,true);
		evaluationToXML(inBuffer,inSpellingAlternative.getWordEvaluation(),"word_eval",theChildIndent);
		evaluationToXML(inBuffer,inSpellingAlternative.getTermEvaluation(),"term_eval",theChildIndent);
		evaluationToXML(inBuffer,inSpellingAlternative.getParsableEvaluation(),"parsable_eval",theChildIndent);
		evaluationToXML(inBuffer,inSpellingAlternative.getLabelEvaluation(),"label_eval",theChildIndent);
		evaluationToXML(inBuffer,inSpellingAlternative.getSearchEvaluation(),"search_eval",theChildIndent);
		addEndTag(inBuffer,"spelling_alternative",inIndent,false);
    }

    private void
    spellingAlternativeListToXML(StringBuffer inBuffer,SpellingAlternative[] inSpellingAlternatives,int inIndent) {

    	// An empty array writes no spelling_alternative_list at all.
    	if (inSpellingAlternatives.length > 0) {
			addStartTag(inBuffer,"spelling_alternative_list",null,inIndent,false);
			int theChildIndent = childIndent(inIndent);

			for (int i = 0; i < inSpellingAlternatives.length; i++) {
			    SpellingAlternative theSpellingAlternative = inSpellingAlternatives[i];
			    spellingAlternativeToXML(inBuffer,theSpellingAlternative,theChildIndent);
			}

			addEndTag(inBuffer,"spelling_alternative_list",inIndent,false);
    	}
    }

    private void
    spellingSuggestionToXML(StringBuffer inBuffer,SpellingSuggestion inSpellingSuggestion,int inIndent) {

		// The suggestion element has no attributes. Its four text fields are written as child
		// elements in a fixed order, followed by the alternatives list.
		addStartTag(inBuffer,"spelling_suggestion",null,inIndent,false);
		int theChildIndent = childIndent(inIndent);

		addTagWithContent(inBuffer,"problem",null,inSpellingSuggestion.getProblem(),theChildIndent,true);
		// problem_word appears only here; termSuggestionToXML writes the same layout without it.
		addTagWithContent(inBuffer,"problem_word",null,inSpellingSuggestion.getProblemWord(),theChildIndent,true);
		addTagWithContent(inBuffer,"problem_term",null,inSpellingSuggestion.getProblemTerm(),theChildIndent,true);
		addTagWithContent(inBuffer,"parsable_expr",null,inSpellingSuggestion.getParsableExpr(),theChildIndent,true);

		// getSpellingAlternatives builds a new array on each call; if it is empty, the list writer
		// adds nothing.
		spellingAlternativeListToXML(inBuffer,inSpellingSuggestion.getSpellingAlternatives(),theChildIndent);

		addEndTag(inBuffer,"spelling_suggestion",inIndent,false);
    }


    private void
    spellingSuggestionListToXML(StringBuffer inBuffer,SpellingSuggestion[] inSpellingSuggestions,int inIndent) {

    	// Empty input writes nothing, so a query with no spelling problems has no
    	// spelling_suggestion_list element.
    	if (inSpellingSuggestions.length > 0) {
			addStartTag(inBuffer,"spelling_suggestion_list",null,inIndent,false);
			int theChildIndent = childIndent(inIndent);

			for (int i = 0; i < inSpellingSuggestions.length; i++) {
			    SpellingSuggestion theSpellingSuggestion = inSpellingSuggestions[i];
			    spellingSuggestionToXML(inBuffer,theSpellingSuggestion,theChildIndent);
			}

			addEndTag(inBuffer,"spelling_suggestion_list",inIndent,false);

    	}
    }

    ////////////////////////////////////////////////////////////////////////

    private void
    termAlternativeToXML(StringBuffer inBuffer,TermAlternative inTermAlternative,int inIndent) {

		StringBuffer theAttrBuffer = new StringBuffer();

		makeAttribute(theAttrBuffer,"score",inTermAlternative.getScore());
		addStartTag(inBuffer,"term_alternative",theAttrBuffer,inIndent,false);
		int theChildIndent = childIndent(inIndent);
		// Same layout as a spelling alternative but without word_eval; term_eval is the first
		// evaluation written.
		addTagWithContent(inBuffer,"fix",null,inTermAlternative.getFix(),theChildIndent,true);
		evaluationToXML(inBuffer,inTermAlternative.getTermEvaluation(),"term_eval",theChildIndent);
		evaluationToXML(inBuffer,inTermAlternative.getParsableEvaluation(),"parsable_eval",theChildIndent);
		evaluationToXML(inBuffer,inTermAlternative.getLabelEvaluation(),"label_eval",theChildIndent);
		evaluationToXML(inBuffer,inTermAlternative.getSearchEvaluation(),"search_eval",theChildIndent);
		addEndTag(inBuffer,"term_alternative",inIndent,false);
    }

    private void
    termAlternativeListToXML(StringBuffer inBuffer,TermAlternative[] inTermAlternatives,int inIndent) {

    	// Skipped entirely when there are no term alternatives.
    	if (inTermAlternatives.length > 0) {
			addStartTag(inBuffer,"term_alternative_list",null,inIndent,false);
			int theChildIndent = childIndent(inIndent);

			for (int i = 0; i < inTermAlternatives.length; i++) {
			    TermAlternative theTermAlternative = inTermAlternatives[i];
			    termAlternativeToXML(inBuffer,theTermAlternative,theChildIndent);
			}

			addEndTag(inBuffer,"term_alternative_list",inIndent,false);
    	}
    }

    private void
    termSuggestionToXML(StringBuffer inBuffer,TermSuggestion inTermSuggestion,int inIndent) {

		addStartTag(inBuffer,"term_suggestion",null,inIndent,false);
		int theChildIndent = childIndent(inIndent);

		// problem, problem_term and parsable_expr are written as text children before the
		// alternatives list.
		addTagWithContent(inBuffer,"problem",null,inTermSuggestion.getProblem(),theChildIndent,true);
		addTagWithContent(inBuffer,"problem_term",null,inTermSuggestion.getProblemTerm(),theChildIndent,true);
		addTagWithContent(inBuffer,"parsable_expr",null,inTermSuggestion.getParsableExpr(),theChildIndent,true);

		termAlternativeListToXML(inBuffer,inTermSuggestion.getTermAlternatives(),theChildIndent);

		addEndTag(inBuffer,"term_suggestion",inIndent,false);
    }

    private void
    termSuggestionListToXML(StringBuffer inBuffer,TermSuggestion[] inTermSuggestions,int inIndent) {

    	// Empty input writes nothing, so there is no term_suggestion_list element.
    	if (inTermSuggestions.length > 0) {
			addStartTag(inBuffer,"term_suggestion_list",null,inIndent,false);
			int theChildIndent = childIndent(inIndent);

			for (int i = 0; i < inTermSuggestions.length; i++) {
			    TermSuggestion theTermSuggestion = inTermSuggestions[i];
			    termSuggestionToXML(inBuffer,theTermSuggestion,theChildIndent);
			}

			addEndTag(inBuffer,"term_suggestion_list",inIndent,false);
    	}
    }

    /////////////////////////////////////////////////////////////////////////

    private void
    exprAlternativeToXML(StringBuffer inBuffer,ExprAlternative inExprAlternative,int inIndent) {

		StringBuffer theAttrBuffer = new StringBuffer();

		makeAttribute(theAttrBuffer,"score",inExprAlternative.getScore());
		addStartTag(inBuffer,"expr_alternative",theAttrBuffer,inIndent,false);
		int theChildIndent = childIndent(inIndent);
		// The smallest of the alternative layouts: the fix text plus the parsable, label and
		// search evaluations.
		addTagWithContent(inBuffer,"fix",null,inExprAlternative.getFix(),theChildIndent,true);
		evaluationToXML(inBuffer,inExprAlternative.getParsableEvaluation(),"parsable_eval",theChildIndent);
		evaluationToXML(inBuffer,inExprAlternative.getLabelEvaluation(),"label_eval",theChildIndent);
		evaluationToXML(inBuffer,inExprAlternative.getSearchEvaluation(),"search_eval",theChildIndent);
		addEndTag(inBuffer,"expr_alternative",inIndent,false);
    }

    private void
    exprAlternativeListToXML(StringBuffer inBuffer,ExprAlternative[] inExprAlternatives,int inIndent) {

    	// Skipped entirely when there are no expression alternatives.
    	if (inExprAlternatives.length > 0) {
			addStartTag(inBuffer,"expr_alternative_list",null,inIndent,false);
			int theChildIndent = childIndent(inIndent);

			for (int i = 0; i < inExprAlternatives.length; i++) {
			    ExprAlternative theExprAlternative = inExprAlternatives[i];
			    exprAlternativeToXML(inBuffer,theExprAlternative,theChildIndent);
			}

			addEndTag(inBuffer,"expr_alternative_list",inIndent,false);
    	}
    }

    private void
    exprSuggestionToXML(StringBuffer inBuffer,ExprSuggestion inExprSuggestion,int inIndent) {

		addStartTag(inBuffer,"expr_suggestion",null,inIndent,false);
		int theChildIndent = childIndent(inIndent);

		// Only problem and parsable_expr come before the alternatives list.
		addTagWithContent(inBuffer,"problem",null,inExprSuggestion.getProblem(),theChildIndent,true);
		addTagWithContent(inBuffer,"parsable_expr",null,inExprSuggestion.getParsableExpr(),theChildIndent,true);

		exprAlternativeListToXML(inBuffer,inExprSuggestion.getExprAlternatives(),theChildIndent);

		addEndTag(inBuffer,"expr_suggestion",inIndent,false);
    }

    private void
    exprSuggestionListToXML(StringBuffer inBuffer,ExprSuggestion[] inExprSuggestions,int inIndent) {

    	// Empty input writes nothing, so there is no expr_suggestion_list element.
    	if (inExprSuggestions.length > 0) {
			addStartTag(inBuffer,"expr_suggestion_list",null,inIndent,false);
			int theChildIndent = childIndent(inIndent);

			for (int i = 0; i < inExprSuggestions.length; i++) {
			    ExprSuggestion theExprSuggestion = inExprSuggestions[i];
			    exprSuggestionToXML(inBuffer,theExprSuggestion,theChildIndent);
			}

			addEndTag(inBuffer,"expr_suggestion_list",inIndent,false);
    	}
    }

    ////////////////////////////////////////////////////////////////////

    public void
    queryQueryAnalysisToXML(StringBuffer inBuffer,QueryAnalysis inQueryAnalysis,int inIndent) {

		StringBuffer theAttrBuffer = new StringBuffer();

		// The root element carries the build time as its only attribute.
		makeAttribute(theAttrBuffer,"build_time",inQueryAnalysis.getBuildTime());
		addStartTag(inBuffer,"query_analysis",theAttrBuffer,inIndent,false);
		int theChildIndent = childIndent(inIndent);
		// The children are appended in this order, which fixes their order in the output. Each
		// list writer leaves out its element when its array is empty, so the smallest output is a
		// query_analysis element holding only label_eval.
		evaluationToXML(inBuffer,inQueryAnalysis.getLabelEvaluation(),"label_eval",theChildIndent);
		termEvaluationListToXML(inBuffer,inQueryAnalysis.getTermEvaluations(),theChildIndent);
		spellingSuggestionListToXML(inBuffer,inQueryAnalysis.getSpellingSuggestions(),theChildIndent);
		termSuggestionListToXML(inBuffer,inQueryAnalysis.getTermSuggestions(),theChildIndent);
		exprSuggestionListToXML(inBuffer,inQueryAnalysis.getExprSuggestions(),theChildIndent);
		addEndTag(inBuffer,"query_analysis",inIndent,false);
    }

    public String
    queryQueryAnalysisToXML(QueryAnalysis inQueryAnalysis,int inIndent) {

    	// Convenience overload that fills a fresh buffer and returns its contents as a String.
    	StringBuffer theBuffer = new StringBuffer();
    	queryQueryAnalysisToXML(theBuffer,inQueryAnalysis,inIndent);
    	return(theBuffer.toString());
    }

    @Override
    public void
    objectToXML(StringBuffer inBuffer,Object inObject,int inIndent) {
        // The cast requires inObject to be a QueryAnalysis; any other type throws
        // ClassCastException.
        queryQueryAnalysisToXML(inBuffer,(QueryAnalysis)inObject,inIndent);
    }

}
