/*
 * Turns a parsed query-analysis XML tree into evaluation and suggestion objects, one element at a
 * time, through buildObject. buildObject maps each tag name to a fixed id and dispatches on it.
 * Text tags become Strings, list tags become typed arrays of their child objects, and structured
 * tags go to a build method, which pulls its children back out by tag name. Because those methods
 * cast what they fetch, each list case must create an array of exactly the type its parent casts
 * to. Area attributes are resolved against the SearchDefs given to the constructor, and ids with
 * no case go to the base class.
 */
package gov.nih.nlm.se3.core.SuggestionBeans;

import gov.nih.nlm.se3.core.ExprBeans.EssieX2OBuilder;
import gov.nih.nlm.se3.core.SearchDefs.Area;
import gov.nih.nlm.se3.core.SearchDefs.SearchDefs;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.xml.x2o.X2OData;

import org.xml.sax.Locator;
import org.xml.sax.SAXException;

/** The XMLToQueryAnalysis can be used to convert a DOM object
  * to a query analysis.
  *
  * @see X2OBuilder
  * @see X2OData
  *
  */

public class XMLToQueryAnalysis extends EssieX2OBuilder {
/**
 * Element names used in two places: buildObject dispatches on them, and the build methods use them
 * to fetch children. Renaming one here changes both the dispatch and the lookup.
 */
static private final String kQueryAnalysisTag = "query_analysis";
  static private final String kLabelEvaluationTag = "label_eval";
  static private final String kExprSuggestionListTag = "expr_suggestion_list";
  static private final String kExprSuggestionTag = "expr_suggestion";
  static private final String kProblemTag = "problem";
  static private final String kParsableExprTag = "parsable_expr";
  static private final String kExprAlternativeListTag = "expr_alternative_list";
  static private final String kExprAlternativeTag = "expr_alternative";
  static private final String kFixTag = "fix";
  static private final String kParsableEvaluationTag = "parsable_eval";
  static private final String kSearchEvaluationTag = "search_eval";
  static private final String kTermSuggestionListTag = "term_suggestion_list";
  static private final String kTermSuggestionTag = "term_suggestion";
  static private final String kProblemTermTag = "problem_term";
  static private final String kTermAlternativeListTag = "term_alternative_list";
  static private final String kTermAlternativeTag = "term_alternative";
  static private final String kTermEvaluationTag = "term_eval";
  static private final String kSpellingSuggestionListTag = "spelling_suggestion_list";
  static private final String kSpellingSuggestionTag = "spelling_suggestion";
  static private final String kProblemWordTag = "problem_word";
  static private final String kSpellingAlternativeListTag = "spelling_alternative_list";
  static private final String kSpellingAlternativeTag = "spelling_alternative";
  static private final String kWordEvaluationTag = "word_eval";
  static private final String kTermListTag = "term_list";
  static private final String kTermTag = "term";
  static private final String kSynonymListTag = "synonym_list";
  static private final String kSynonymTag = "synonym";
  static private final String kVariantListTag = "variant_list";
  static private final String kVariantTag = "variant";
  static private final String kConceptTag = "concept"; 
  static private final String kTokenListTag = "token_list";
  static private final String kTokenTag = "token";
  static private final String kSubPhraseListTag = "sub_phrase_list";
  static private final String kSubPhraseTag = "sub_phrase";
  static private final String kFullPhraseTag = "full_phrase";
   static private final String kRelaxedTag = "relaxed";
  
  /**
   * buildObject treats the index returned by kKnownTagLookup as one of these ids. Each id must
   * therefore equal the position of its name in the lookup array, running 0 through 35 in the same
   * order as the names above.
   */
  static private final int kQueryAnalysisTagId = 0;
  static private final int kLabelEvaluationTagId = 1;
  static private final int kExprSuggestionListTagId = 2;
  static private final int kExprSuggestionTagId = 3;
  static private final int kProblemTagId = 4;
  static private final int kParsableExprTagId = 5;
  static private final int kExprAlternativeListTagId = 6;
  static private final int kExprAlternativeTagId = 7;
  static private final int kFixTagId = 8;
  static private final int kParsableEvaluationTagId = 9;
  static private final int kSearchEvaluationTagId = 10;
  static private final int kTermSuggestionListTagId = 11;
  static private final int kTermSuggestionTagId = 12;
  static private final int kProblemTermTagId = 13;
  static private final int kTermAlternativeListTagId = 14;
  static private final int kTermAlternativeTagId = 15;
  static private final int kTermEvaluationTagId = 16;
  static private final int kSpellingSuggestionListTagId = 17;
  static private final int kSpellingSuggestionTagId = 18;
  static private final int kProblemWordTagId = 19;
  static private final int kSpellingAlternativeListTagId = 20;
  static private final int kSpellingAlternativeTagId = 21;
  static private final int kWordEvaluationTagId = 22;
  static private final int kTermListTagId = 23;
  static private final int kTermTagId = 24;
  static private final int kSynonymListTagId = 25;
  static private final int kSynonymTagId = 26;
  static private final int kVariantListTagId = 27;
  static private final int kVariantTagId = 28;
  static private final int kConceptTagId = 29;
  static private final int kTokenListTagId = 30;
  static private final int kTokenTagId = 31;
  static private final int kSubPhraseListTagId = 32;
  static private final int kSubPhraseTagId = 33;
  static private final int kFullPhraseTagId = 34;
  static private final int kRelaxedTagId = 35;
  
  /**
   * Searched with each element's tag name. The order of this array must follow the ids exactly:
   * for example, kFullPhraseTag sits at position 34 to match kFullPhraseTagId. Inserting a name in
   * the middle would shift every later id and send tags to the wrong builder. A new tag has to be
   * appended here and given the next id.
   */
  static private final ByteDataRAMHashStore kKnownTagLookup
    = new ByteDataRAMHashStore(new String[] {kQueryAnalysisTag,
                                             kLabelEvaluationTag,
                                             kExprSuggestionListTag,
                                             kExprSuggestionTag,
                                             kProblemTag,
                                             kParsableExprTag,
                                             kExprAlternativeListTag,
                                             kExprAlternativeTag,
                                             kFixTag,
                                             kParsableEvaluationTag,
                                             kSearchEvaluationTag,
                                             kTermSuggestionListTag,
                                             kTermSuggestionTag,
                                             kProblemTermTag,
                                             kTermAlternativeListTag,
                                             kTermAlternativeTag,
                                             kTermEvaluationTag,
                                             kSpellingSuggestionListTag,
                                             kSpellingSuggestionTag,
                                             kProblemWordTag,
                                             kSpellingAlternativeListTag,
                                             kSpellingAlternativeTag,
                                             kWordEvaluationTag,
                                             kTermListTag,
                                             kTermTag,
                                             kSynonymListTag,
                                             kSynonymTag,
                                             kVariantListTag,
                                             kVariantTag,
                                             kConceptTag,
                                             kTokenListTag,
                                             kTokenTag,
                                             kSubPhraseListTag,
                                             kSubPhraseTag,
                                             kFullPhraseTag,
                                             kRelaxedTag});

  /**
   * Zero-length arrays passed as the defaults for optional list children. They have no slots to
   * change, so one instance per type is shared by every built object instead of allocating a new
   * empty array each time.
   */
  static private final TermEvaluation[] kNoTermEvaluations
    = new TermEvaluation[0];
  static private final ConceptEvaluation[] kNoConceptEvaluations
    = new ConceptEvaluation[0];

  static private final SpellingSuggestion[] kNoSpellingSuggestions
    = new SpellingSuggestion[0];
  static private final SpellingAlternative[] kNoSpellingAlternatives
    = new SpellingAlternative[0];

  static private final TermSuggestion[] kNoTermSuggestions
    = new TermSuggestion[0];
  static private final TermAlternative[] kNoTermAlternatives
    = new TermAlternative[0];

  static private final ExprSuggestion[] kNoExprSuggestions
    = new ExprSuggestion[0];
  static private final ExprAlternative[] kNoExprAlternatives
    = new ExprAlternative[0];
  
  /**
   * Used only to resolve the optional area attribute. Every build method that reads area passes it
   * along.
   */
  private SearchDefs mSearchDefs = null;

  public XMLToQueryAnalysis(SearchDefs inSearchDefs) {
    mSearchDefs = inSearchDefs;
  }

  /**
   * Shared builder for label_eval, parsable_eval, search_eval, term_eval and word_eval. The
   * element text is the expression and doc_count is required. Area and expand are optional, with
   * null and 4 passed as their defaults.
   */
  public Evaluation buildEvaluation(X2OData inX2OData,
                                    Locator inLocator)
    throws SAXException
  {
    String theExpression = getRequiredText(inX2OData, inLocator);

    Area theArea = getOptionalAreaAttribute(inX2OData, inLocator,
					    "area", null, mSearchDefs);
    int theExpansion = getOptionalExpansionAttribute(inX2OData, inLocator,
						     "expand", 4);
    int theDocCount = getRequiredIntAttribute(inX2OData, inLocator,
                                              "doc_count");

    return new Evaluation(theExpression, theArea, theExpansion,
			  theDocCount);
  }

  /**
   * Builds one entry of term_list. Unlike buildEvaluation, the term comes from an attribute rather
   * than the element text, and frag_type may be absent, with -1 passed as its default.
   */
  public TermEvaluation buildTerm(X2OData inX2OData,
				  Locator inLocator)
    throws SAXException
  {
    String theTerm = getRequiredAttribute(inX2OData, inLocator,
                                          "term");
    Area theArea = getOptionalAreaAttribute(inX2OData, inLocator,
					    "area", null, mSearchDefs);
    int theExpansion = getOptionalExpansionAttribute(inX2OData, inLocator,
						     "expand", 4);
    int theFragmentType = getOptionalIntAttribute(inX2OData, inLocator,
						  "frag_type", -1);
    int theDocCount = getRequiredIntAttribute(inX2OData, inLocator,
                                              "doc_count");
    // The variant_list child has already been turned into a String[] by buildObject, so the cast
    // matches.
    String[] theFoundVariants
      = (String[])getOptionalSingleElement(inX2OData, inLocator,
                                           kVariantListTag, kNoStrings);

    return new TermEvaluation(theTerm, theArea, theExpansion, theFragmentType,
                              theDocCount, theFoundVariants);
  }

  /**
   * Shared builder for concept, token, sub_phrase and full_phrase elements. It reads the same
   * attributes as buildTerm, plus a stopword flag with default false and an optional synonym_list,
   * which arrives as a String[] like the variants.
   */
  public ConceptEvaluation buildConcept(X2OData inX2OData,
                                        Locator inLocator)
    throws SAXException
  {
    String theTerm = getRequiredAttribute(inX2OData, inLocator, "term");
    Area theArea = getOptionalAreaAttribute(inX2OData, inLocator,
					    "area", null, mSearchDefs);
    int theExpansion = getOptionalExpansionAttribute(inX2OData, inLocator,
						     "expand", 4);
    int theFragmentType = getOptionalIntAttribute(inX2OData, inLocator,
						  "frag_type", -1);
    int theDocCount = getRequiredIntAttribute(inX2OData, inLocator,
                                              "doc_count");
    boolean theIsStopWord
      = getOptionalBooleanAttribute(inX2OData, inLocator, "stopword", false);
    String[] theSynonyms
      = (String[])getOptionalSingleElement(inX2OData, inLocator,
                                           kSynonymListTag, kNoStrings);
    String[] theFoundVariants
      = (String[])getOptionalSingleElement(inX2OData, inLocator,
                                           kVariantListTag, kNoStrings);

    return new ConceptEvaluation(theTerm, theArea, theExpansion, theFragmentType,
                                 theDocCount, theIsStopWord, theSynonyms,
                                 theFoundVariants); 
  }

  public RelaxedEvaluation buildRelaxed(X2OData inX2OData,
                                        Locator inLocator)
    throws SAXException
  {
    // The term is read directly from the element, not through the required or optional attribute
    // helpers the other builders use.
    String theTerm = inX2OData.getAttributeValue("term");
    Area theArea = getOptionalAreaAttribute(inX2OData, inLocator,
					    "area", null, mSearchDefs);
    int theExpansion = getOptionalExpansionAttribute(inX2OData, inLocator,
						     "expand", 4);
    int theDocCount = getRequiredIntAttribute(inX2OData, inLocator,
                                              "doc_count");
    // token_list and sub_phrase_list may be absent, in which case the shared empty
    // ConceptEvaluation array is passed as the default. buildObject creates both lists as
    // ConceptEvaluation[], so these casts match.
    ConceptEvaluation[] theTokens
      = (ConceptEvaluation[])getOptionalSingleElement(inX2OData, inLocator,
                                                      kTokenListTag,
                                                      kNoConceptEvaluations);
    ConceptEvaluation[] theSubPhrases
      = (ConceptEvaluation[])getOptionalSingleElement(inX2OData, inLocator,
                                                      kSubPhraseListTag,
                                                      kNoConceptEvaluations);
    // full_phrase is the only child this method requires; it is built by buildConcept, hence the
    // ConceptEvaluation cast.
    ConceptEvaluation theFullPhrase
      = (ConceptEvaluation)getRequiredSingleElement(inX2OData, inLocator,
                                                    kFullPhraseTag);

    return new RelaxedEvaluation(theTerm, theArea, theExpansion, theDocCount,
                                 theTokens, theSubPhrases, theFullPhrase);
  }
  
  /**
   * Assembles the root object. label_eval is required, and the term, spelling, term-suggestion and
   * expression-suggestion lists are each optional with a shared empty array as default. Each cast
   * matches the array type that buildObject creates for that list tag.
   */
  public QueryAnalysis buildQueryAnalysis(X2OData inX2OData,
                                          Locator inLocator)
    throws SAXException
  {
    Evaluation theLabelEvaluation
      = (Evaluation)getRequiredSingleElement(inX2OData, inLocator,
                                             kLabelEvaluationTag);
    TermEvaluation[] theTermEvaluations
      = (TermEvaluation[])getOptionalSingleElement(inX2OData, inLocator,
                                                   kTermListTag,
                                                   kNoTermEvaluations);
    SpellingSuggestion[] theSpellingSuggestions
      = (SpellingSuggestion[])getOptionalSingleElement(inX2OData, inLocator,
                                                       kSpellingSuggestionListTag,
                                                       kNoSpellingSuggestions);
    TermSuggestion[] theTermSuggestions
      = (TermSuggestion[])getOptionalSingleElement(inX2OData, inLocator,
                                                   kTermSuggestionListTag,
                                                   kNoTermSuggestions);
    ExprSuggestion[] theExprSuggestions
      = (ExprSuggestion[])getOptionalSingleElement(inX2OData, inLocator,
                                                   kExprSuggestionListTag,
                                                   kNoExprSuggestions);
    // build_time is optional, with -1 passed as its default.
    int theBuildTime = getOptionalIntAttribute(inX2OData, inLocator,
                                               "build_time", -1);
      
    return new QueryAnalysis(theLabelEvaluation, theTermEvaluations,
                             theSpellingSuggestions,
                             theTermSuggestions,
                             theExprSuggestions,
                             theBuildTime);
  }
                               
  /**
   * Builds an expression suggestion from the problem and parsable_expr text children, both
   * required, plus an optional expr_alternative_list.
   */
  public ExprSuggestion buildExprSuggestion(X2OData inX2OData,
                                            Locator inLocator)
    throws SAXException
  {
    String theProblem
      = (String)getRequiredSingleElement(inX2OData, inLocator,
                                         kProblemTag);
    String theParsableExpr
      = (String)getRequiredSingleElement(inX2OData, inLocator,
                                         kParsableExprTag);
    ExprAlternative[] theExprAlternatives
      = (ExprAlternative[])getOptionalSingleElement(inX2OData, inLocator,
                                                    kExprAlternativeListTag,
                                                    kNoExprAlternatives);

    return new ExprSuggestion(theProblem, theParsableExpr,
                              theExprAlternatives);
  }

  /**
   * Needs fix, parsable_eval, label_eval and search_eval children plus a score attribute, all
   * through the required helpers with no defaults. Each evaluation child is built by
   * buildEvaluation and told apart only by the tag name used here.
   */
  public ExprAlternative buildExprAlternative(X2OData inX2OData,
                                              Locator inLocator)
    throws SAXException
  {
    String theFix = (String)getRequiredSingleElement(inX2OData, inLocator,
                                                     kFixTag);
    Evaluation theParsableEvaluation
      = (Evaluation)getRequiredSingleElement(inX2OData, inLocator,
                                             kParsableEvaluationTag);
    Evaluation theLabelEvaluation
      = (Evaluation)getRequiredSingleElement(inX2OData, inLocator,
                                             kLabelEvaluationTag);
    Evaluation theSearchEvaluation
      = (Evaluation)getRequiredSingleElement(inX2OData, inLocator,
                                             kSearchEvaluationTag);
    int theScore = getRequiredIntAttribute(inX2OData, inLocator,
					    "score");

    return new ExprAlternative(theFix, theParsableEvaluation,
                               theLabelEvaluation, theSearchEvaluation,
			       theScore);
  }

  /**
   * Same shape as buildExprSuggestion with an added required problem_term. The alternatives come
   * as a TermAlternative[], which TermSuggestion later casts back one element at a time.
   */
  public TermSuggestion buildTermSuggestion(X2OData inX2OData,
                                            Locator inLocator)
    throws SAXException
  {
    String theProblem
      = (String)getRequiredSingleElement(inX2OData, inLocator,
                                         kProblemTag);
    String theProblemTerm
      = (String)getRequiredSingleElement(inX2OData, inLocator,
                                         kProblemTermTag);
    String theParsableExpr
      = (String)getRequiredSingleElement(inX2OData, inLocator,
                                         kParsableExprTag);
    TermAlternative[] theTermAlternatives
      = (TermAlternative[])getOptionalSingleElement(inX2OData, inLocator,
                                                    kTermAlternativeListTag,
                                                    kNoTermAlternatives);

    return new TermSuggestion(theProblem, theProblemTerm,
                              theParsableExpr, theTermAlternatives);
  }

  /**
   * Reads the children of an expression alternative plus term_eval. All five children and the
   * score are required.
   */
  public TermAlternative buildTermAlternative(X2OData inX2OData,
                                              Locator inLocator)
    throws SAXException
  {
    String theFix = (String)getRequiredSingleElement(inX2OData, inLocator,
                                                     kFixTag);
    Evaluation theTermEvaluation
      = (Evaluation)getRequiredSingleElement(inX2OData, inLocator,
                                             kTermEvaluationTag);
    Evaluation theParsableEvaluation
      = (Evaluation)getRequiredSingleElement(inX2OData, inLocator,
                                             kParsableEvaluationTag);
    Evaluation theLabelEvaluation
      = (Evaluation)getRequiredSingleElement(inX2OData, inLocator,
                                             kLabelEvaluationTag);
    Evaluation theSearchEvaluation
      = (Evaluation)getRequiredSingleElement(inX2OData, inLocator,
                                             kSearchEvaluationTag);
    int theScore = getRequiredIntAttribute(inX2OData, inLocator,
					    "score");

    return new TermAlternative(theFix, theTermEvaluation, theParsableEvaluation,
                               theLabelEvaluation, theSearchEvaluation,
                               theScore);
  }

  /**
   * problem, problem_word, problem_term and parsable_expr are all required text children. Only
   * spelling_alternative_list is optional, with the shared empty array as default.
   */
  public SpellingSuggestion buildSpellingSuggestion(X2OData inX2OData,
                                                    Locator inLocator)
    throws SAXException
  {
    String theProblem
      = (String)getRequiredSingleElement(inX2OData, inLocator,
                                         kProblemTag);
    String theProblemWord
      = (String)getRequiredSingleElement(inX2OData, inLocator,
                                         kProblemWordTag);
    String theProblemTerm
      = (String)getRequiredSingleElement(inX2OData, inLocator,
                                         kProblemTermTag);
    String theParsableExpr
      = (String)getRequiredSingleElement(inX2OData, inLocator,
                                         kParsableExprTag);
    SpellingAlternative[] theSpellingAlternatives
      = (SpellingAlternative[])getOptionalSingleElement(inX2OData, inLocator,
                                                        kSpellingAlternativeListTag,
                                                        kNoSpellingAlternatives);

    return new SpellingSuggestion(theProblem, theProblemWord,
                                  theProblemTerm, theParsableExpr,
                                  theSpellingAlternatives);
  }

  /**
   * The most demanding alternative: it adds word_eval to the children a term alternative needs.
   * Six required children and a required score must all be present.
   */
  public SpellingAlternative buildSpellingAlternative(X2OData inX2OData,
                                                      Locator inLocator)
    throws SAXException
  {
    String theFix = (String)getRequiredSingleElement(inX2OData, inLocator,
                                                     kFixTag);
    Evaluation theWordEvaluation
      = (Evaluation)getRequiredSingleElement(inX2OData, inLocator,
                                             kWordEvaluationTag);
    Evaluation theTermEvaluation
      = (Evaluation)getRequiredSingleElement(inX2OData, inLocator,
                                             kTermEvaluationTag);
    Evaluation theParsableEvaluation
      = (Evaluation)getRequiredSingleElement(inX2OData, inLocator,
                                             kParsableEvaluationTag);
    Evaluation theLabelEvaluation
      = (Evaluation)getRequiredSingleElement(inX2OData, inLocator,
                                             kLabelEvaluationTag);
    Evaluation theSearchEvaluation
      = (Evaluation)getRequiredSingleElement(inX2OData, inLocator,
                                             kSearchEvaluationTag);
    int theScore = getRequiredIntAttribute(inX2OData, inLocator,
					    "score");

    return new SpellingAlternative(theFix, theWordEvaluation, theTermEvaluation,
                                   theParsableEvaluation, theLabelEvaluation,
                                   theSearchEvaluation, theScore);    
  }
                               
  /**
   * Called with each element once its children are available as objects. The result becomes the
   * child object its parent fetches by tag name. inLocalState is used only when passing the
   * element to the base class.
   */
  @Override
  public Object buildObject(X2OData inX2OData,
                            Object inLocalState,
                            Locator inLocator)
    throws SAXException
  {
    // The lookup result is narrowed to int and used directly as the case label, so a name's array
    // position decides its builder. For example, "relaxed" at position 35 matches kRelaxedTagId
    // and goes to buildRelaxed.
    switch((int)kKnownTagLookup.getIndex(inX2OData.getTagName())) {
      case kQueryAnalysisTagId:
        return buildQueryAnalysis(inX2OData, inLocator);
      // Five evaluation tags share one builder. The parent tells them apart only by the tag name
      // it passes when fetching the child.
      case kLabelEvaluationTagId:
      case kParsableEvaluationTagId:
      case kSearchEvaluationTagId:
      case kTermEvaluationTagId:
      case kWordEvaluationTagId:
        return buildEvaluation(inX2OData, inLocator);
      // Sizes the array to the child count and fills it from index 0, so an empty list element
      // yields a zero-length array. The array must be ExprSuggestion[] rather than Object[]
      // because buildQueryAnalysis casts the result to that type.
      case kExprSuggestionListTagId: {
        ExprSuggestion[] theExprSuggestions
          = new ExprSuggestion[inX2OData.getNElements()];
        inX2OData.getElements(theExprSuggestions, 0);
        return theExprSuggestions;
      }
      case kExprSuggestionTagId:
        return buildExprSuggestion(inX2OData, inLocator);
      // Text-only elements become their String text. These values fill the String fields of the
      // builders and the synonym and variant arrays.
      case kProblemTagId:
      case kParsableExprTagId:
      case kFixTagId:
      case kProblemTermTagId:
      case kProblemWordTagId:
      case kSynonymTagId:
      case kVariantTagId:
        return inX2OData.getText();
      // Creates the ExprAlternative[] that buildExprSuggestion casts to.
      case kExprAlternativeListTagId: { 
        ExprAlternative[] theExprAlternatives
          = new ExprAlternative[inX2OData.getNElements()];
        inX2OData.getElements(theExprAlternatives, 0);
        return theExprAlternatives;
      }
      case kExprAlternativeTagId:
        return buildExprAlternative(inX2OData, inLocator);      
      // Creates the TermSuggestion[] that buildQueryAnalysis casts to.
      case kTermSuggestionListTagId: {
        TermSuggestion[] theTermSuggestions
          = new TermSuggestion[inX2OData.getNElements()];
        inX2OData.getElements(theTermSuggestions, 0);
        return theTermSuggestions;
      }
      case kTermSuggestionTagId:
        return buildTermSuggestion(inX2OData, inLocator);
      // Creates the TermAlternative[] that buildTermSuggestion casts to. TermSuggestion stores it
      // through its ExprAlternative[] parameter.
      case kTermAlternativeListTagId: {
        TermAlternative[] theTermAlternatives 
          = new TermAlternative[inX2OData.getNElements()];
        inX2OData.getElements(theTermAlternatives, 0);
        return theTermAlternatives; 
      }
      case kTermAlternativeTagId: 
         return buildTermAlternative(inX2OData, inLocator);
      // Creates the SpellingSuggestion[] that buildQueryAnalysis casts to.
      case kSpellingSuggestionListTagId: {
        SpellingSuggestion[] theSpellingSuggestions 
          = new SpellingSuggestion[inX2OData.getNElements()];
        inX2OData.getElements(theSpellingSuggestions, 0);
        return theSpellingSuggestions;
      }
      case kSpellingSuggestionTagId:
        return buildSpellingSuggestion(inX2OData, inLocator);
      // Creates the SpellingAlternative[] that buildSpellingSuggestion casts to.
      case kSpellingAlternativeListTagId: {
        SpellingAlternative[] theSpellingAlternatives 
          = new SpellingAlternative[inX2OData.getNElements()];
        inX2OData.getElements(theSpellingAlternatives, 0);
        return theSpellingAlternatives;
      }
      case kSpellingAlternativeTagId:
        return buildSpellingAlternative(inX2OData, inLocator);
      // The term_list children are built by buildTerm, so they fit a TermEvaluation[], which
      // buildQueryAnalysis casts to.
      case kTermListTagId: {
        TermEvaluation[] theTerms 
          = new TermEvaluation[inX2OData.getNElements()];
        inX2OData.getElements(theTerms, 0);
        return theTerms;
      }
      case kTermTagId:
        return buildTerm(inX2OData, inLocator);
      // The synonym children come from the text case above, so a String[] holds them. buildConcept
      // casts to that type.
      case kSynonymListTagId: {
        String[] theSynonyms = new String[inX2OData.getNElements()];
        inX2OData.getElements(theSynonyms, 0);
        return theSynonyms;
      }
      // The variant children are also text, giving the String[] that buildTerm and buildConcept
      // cast to.
      case kVariantListTagId: {
        String[] theVariants = new String[inX2OData.getNElements()];
        inX2OData.getElements(theVariants, 0);
        return theVariants;
      }
      // Four tags share buildConcept. Their parents tell them apart only by tag name: relaxed
      // fetches full_phrase directly, and the list cases below collect tokens and sub-phrases.
      case kConceptTagId:
      case kSubPhraseTagId:
      case kTokenTagId:
      case kFullPhraseTagId:
        return buildConcept(inX2OData, inLocator);
      // Both lists collect the ConceptEvaluation objects built above, in the type buildRelaxed
      // casts to.
      case kSubPhraseListTagId:
      case kTokenListTagId: {
        ConceptEvaluation[] theConcepts
          = new ConceptEvaluation[inX2OData.getNElements()];
        inX2OData.getElements(theConcepts, 0);
        return theConcepts;
      }
      case kRelaxedTagId:
        return buildRelaxed(inX2OData, inLocator);
      // Ids with no case here are passed on unchanged to the base class builder.
      default:
        return super.buildObject(inX2OData, inLocalState, inLocator);
    }
  }
}
