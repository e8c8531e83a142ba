/*
 * Builds a QueryAnalysis for a parsed query: the rendered expression with its area, expansion and
 * document count, one evaluation per searchable term found under the label node, and spelling,
 * term and expression suggestions. analyze drives the work. makeTermEvaluations walks the tree and
 * dispatches on each node id to the makeTermEvaluation, makeConceptEvaluation or
 * makeRelaxedEvaluation overload for that node class. The concept overloads share cleanSynonyms.
 * ReturnQueryAnalysis flags decide whether found variants, synonyms and each kind of suggestion
 * are computed, and a cleared flag yields an empty array rather than null.
 */
package gov.nih.nlm.se3.server.Suggestions;

import gov.nih.nlm.se3.core.ExprBeans.ExprNodeRegistry;
import gov.nih.nlm.se3.core.QueryBeans.ReturnQueryAnalysis;
import gov.nih.nlm.se3.core.SuggestionBeans.ConceptEvaluation;
import gov.nih.nlm.se3.core.SuggestionBeans.Evaluation;
import gov.nih.nlm.se3.core.SuggestionBeans.ExprSuggestion;
import gov.nih.nlm.se3.core.SuggestionBeans.QueryAnalysis;
import gov.nih.nlm.se3.core.SuggestionBeans.RelaxedEvaluation;
import gov.nih.nlm.se3.core.SuggestionBeans.SpellingSuggestion;
import gov.nih.nlm.se3.core.SuggestionBeans.TermEvaluation;
import gov.nih.nlm.se3.core.SuggestionBeans.TermSuggestion;
import gov.nih.nlm.se3.data.DataBeans.FreeHitChain;
import gov.nih.nlm.se3.server.Expressions.BooleanNodes.MissingNode;
import gov.nih.nlm.se3.server.Expressions.ExprNode;
import gov.nih.nlm.se3.server.Expressions.NodeWalker;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.LabelNode;
import gov.nih.nlm.se3.server.Expressions.TextNodes.TextExprNode;
import gov.nih.nlm.se3.server.Expressions.TextNodes.TextStringNode;
import gov.nih.nlm.se3.server.Expressions.TokensNodes.StopWordNode;
import gov.nih.nlm.se3.server.Expressions.TokensNodes.TokensComboNode;
import gov.nih.nlm.se3.server.Expressions.TokensNodes.TokensConceptNode;
import gov.nih.nlm.se3.server.Expressions.TokensNodes.TokensExprNode;
import gov.nih.nlm.se3.server.Expressions.TokensNodes.TokensTranslationNode;
import gov.nih.nlm.se3.server.Parser.ParserManager;
import gov.nih.nlm.se3.server.Search.FreeHitOps;
import gov.nih.nlm.uncommon.text.match.EditDistance;
import gov.nih.nlm.uncommon.util.sort.SortUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.util.ArrayList;

/**
  *Analyze an expression and generate suggestions.
**/

public class Analyze extends ReportUtils {

static final boolean kDebug = false;


//----------------------------------------------------------
//----------------------------------------------------------

private static TermEvaluation makeTermEvaluation(MissingNode inMissingNode,
	ReturnQueryAnalysis inReturnQueryAnalysis)
{
  // A missing node has no text of its own, so the term gets empty text and never carries found
  // variants, whatever the request flags say.
  TermEvaluation term = new TermEvaluation("",
  	  inMissingNode.getArea(),
	  inMissingNode.getExpansion(),
	  -1,
	  inMissingNode.getDocCount(ExprNode.kStandardEvaluation),
	  kNoStrings
	);

  return term;
  }


//----------------------------------------------------------
//----------------------------------------------------------

private static TermEvaluation makeTermEvaluation(TextExprNode inTextExprNode,
  ReturnQueryAnalysis inReturnQueryAnalysis)
{
  // Variants default to the shared empty array, so a caller that did not ask for them still gets a
  // non-null, zero-length list.
  String[] foundVariants = kNoStrings;
  if (inReturnQueryAnalysis.getHasReturnFoundVariants()) {
    // When variants are requested, they are the texts of the TextStringNode entries that
    // filterNodes returns for this node's subtree, one entry per node, in that order, with
    // duplicates kept.
    NodeWalker nodeWalker = new NodeWalker(inTextExprNode, true);
    //---- collect the text string nodes below this node ----
    ExprNode[] textStringNodes = nodeWalker.filterNodes(
      new NodeWalker.NodeFilter() {
        public boolean pass(ExprNode inExprNode)
	{
	  return (inExprNode.getNodeId() == ExprNodeRegistry.kTextStringNodeId);
          }
        },
      false);
    foundVariants = new String[textStringNodes.length];
    for (int i=0; i < textStringNodes.length; i++) {
      foundVariants[i] = ((TextStringNode)textStringNodes[i]).getText();
      }
    }

  TermEvaluation term = new TermEvaluation(inTextExprNode.getText(),
  	  inTextExprNode.getArea(),
	  inTextExprNode.getExpansion(),
	  -1,
	  inTextExprNode.getDocCount(ExprNode.kStandardEvaluation),
	  foundVariants
	);

  return term;
  }


//----------------------------------------------------------
//----------------------------------------------------------

private static TermEvaluation makeTermEvaluation(TokensExprNode inTokensNode,
  ReturnQueryAnalysis inReturnQueryAnalysis)
{
  String[] foundVariants = kNoStrings;
  if (inReturnQueryAnalysis.getHasReturnFoundVariants()) {
    // For token nodes the variants come from the hit chain of a freeHitSearch on this node, not
    // from the tree, so asking for them adds that call for each term.
    FreeHitChain freeHitChain = inTokensNode.freeHitSearch(ExprNode.kStandardEvaluation);
    foundVariants = FreeHitOps.getMatchStrings(freeHitChain, false, false);
    }
  TermEvaluation term = new TermEvaluation(inTokensNode.getTokens(),
  	  inTokensNode.getArea(),
	  inTokensNode.getExpansion(),
	  -1,
	  inTokensNode.getDocCount(ExprNode.kStandardEvaluation),
	  foundVariants
	);
  return term;
  }


//----------------------------------------------------------
//----------------------------------------------------------

private static ConceptEvaluation makeConceptEvaluation(StopWordNode inTokensNode,
	int inFragmentType,
	ReturnQueryAnalysis inReturnQueryAnalysis)
{
  // Stop words carry no synonyms or variants; the sixth argument is true only here, and the
  // concept and translation builders pass false.
  ConceptEvaluation concept = new ConceptEvaluation(inTokensNode.getStopWord(),
	  inTokensNode.getArea(),
	  inTokensNode.getExpansion(),
	  inFragmentType,
	  inTokensNode.getDocCount(ExprNode.kStandardEvaluation),
	  true,
	  kNoStrings,
	  kNoStrings
	);
  return concept;
  }


//----------------------------------------------------------
//----------------------------------------------------------

private static String[] cleanSynonyms(String inOriginal, String[] inSynonyms,
  int[] inDocCounts)
{
  //---- first order from most frequent to least ----

  int[] sortMap = SortUtils.sortMap(inDocCounts);
  // Reversing the sort map gives the most-frequent-first order named above; the near-duplicate
  // test below depends on that order, so that of two close spellings the more frequent one is the
  // one kept.
  SortUtils.reverseOrder(sortMap);
  // synonyms is the caller's array, not a copy, so the compaction below writes kept entries into
  // the array that was passed in.
  String[] synonyms = inSynonyms;
  SortUtils.reorder(synonyms, sortMap);

  //---- drop the original and near duplicates of more frequent synonyms ----
  int n = 0;
  for (int i=0; i < inSynonyms.length; i++) {
    boolean keep = true;
    String synonym = synonyms[i];
    // The node's own token text is dropped only on an exact, case-sensitive String.equals match.
    if (synonym.equals(inOriginal)) {
      keep = false;
      }
    else {
      for (int j=0; j < i; j++) {
        // A synonym longer than 8 characters is dropped if editDistanceN(2, ...) matches it with
        // any earlier entry; one of 5 to 8 characters uses distance 1; 4 or fewer characters is
        // never treated as a near duplicate. Example: with "tumor" ranked before "tumour",
        // "tumour" has 6 characters, is tested at distance 1 against "tumor" and is dropped.
        if (synonym.length() > 8) {
	  if (EditDistance.editDistanceN(2, synonym, synonyms[j])) {
	    keep = false;
	    break;
	    }
	  }
	else if (synonym.length() > 4) {
	  if (EditDistance.editDistanceN(1, synonym, synonyms[j])) {
	    keep = false;
	    break;
	    }
	  }
        }
      }
    if (keep) {
      // n never exceeds i, so writing a kept entry to the front never overwrites a synonym that
      // has not been read yet.
      synonyms[n++] = synonym;
      }
    }

  String[] oldSynonyms = synonyms;
  // Trimmed to the n survivors; if every entry was dropped, the result is an empty array, not
  // null.
  synonyms = new String[n];
  System.arraycopy(oldSynonyms, 0, synonyms, 0, n);

  return synonyms;
  }


private static ConceptEvaluation makeConceptEvaluation(TokensConceptNode inTokensNode,
	int inFragmentType,
  	ReturnQueryAnalysis inReturnQueryAnalysis)
{
  // Synonyms are gathered only when requested and only when the node reports more than one; with
  // zero or one the list stays empty.
  String[] synonyms = kNoStrings;
  if (inReturnQueryAnalysis.getHasReturnSynonyms()) {
    int nSynonyms = inTokensNode.getNSynonyms();
    if (nSynonyms > 1) {
      synonyms = new String[nSynonyms];
      int[] docCounts = new int[nSynonyms];
      for (int i=0; i < nSynonyms; i++) {
        synonyms[i] = inTokensNode.getSynonym(i);
	// Each synonym's count is fetched with it so that cleanSynonyms can rank the list by
	// frequency.
	docCounts[i] = inTokensNode.getSynonymDocCount(i, 1);
	}
      // The node's token text is passed as the original, so cleanSynonyms removes the query's own
      // wording from the list.
      synonyms = cleanSynonyms(inTokensNode.getTokens(), synonyms, docCounts);
      }
    }

  String[] foundVariants = kNoStrings;
  if (inReturnQueryAnalysis.getHasReturnFoundVariants()) {
    FreeHitChain freeHitChain = inTokensNode.freeHitSearch(ExprNode.kStandardEvaluation);
    foundVariants = FreeHitOps.getMatchStrings(freeHitChain, false, false);
    }

  ConceptEvaluation concept = new ConceptEvaluation(inTokensNode.getTokens(),
	  inTokensNode.getArea(),
	  inTokensNode.getExpansion(),
	  inFragmentType,
	  inTokensNode.getDocCount(ExprNode.kStandardEvaluation),
	  false,
	  synonyms,
	  foundVariants
	);
  return concept;
  }


//----------------------------------------------------------
//----------------------------------------------------------

private static ConceptEvaluation makeConceptEvaluation(TokensTranslationNode inTokensNode,
	int inFragmentType,
  	ReturnQueryAnalysis inReturnQueryAnalysis)
{
  // Same steps as the TokensConceptNode overload; the two differ only in the node class whose
  // accessors are called.
  String[] synonyms = kNoStrings;
  if (inReturnQueryAnalysis.getHasReturnSynonyms()) {
    int nSynonyms = inTokensNode.getNSynonyms();
    if (nSynonyms > 1) {
      synonyms = new String[nSynonyms];
      int[] docCounts = new int[nSynonyms];
      for (int i=0; i < nSynonyms; i++) {
        synonyms[i] = inTokensNode.getSynonym(i);
	docCounts[i] = inTokensNode.getSynonymDocCount(i, 1);
	}
      synonyms = cleanSynonyms(inTokensNode.getTokens(), synonyms, docCounts);
      }
    }

  String[] foundVariants = kNoStrings;
  if (inReturnQueryAnalysis.getHasReturnFoundVariants()) {
    FreeHitChain freeHitChain = inTokensNode.freeHitSearch(ExprNode.kStandardEvaluation);
    foundVariants = FreeHitOps.getMatchStrings(freeHitChain, false, false);
    }

  ConceptEvaluation concept = new ConceptEvaluation(inTokensNode.getTokens(),
	  inTokensNode.getArea(),
	  inTokensNode.getExpansion(),
	  inFragmentType,
	  inTokensNode.getDocCount(ExprNode.kStandardEvaluation),
	  false,
	  synonyms,
	  foundVariants
	);
  return concept;
  }


//----------------------------------------------------------
//----------------------------------------------------------

private static RelaxedEvaluation makeRelaxedEvaluation(			
        TokensComboNode inTokensComboNode,
	ReturnQueryAnalysis inReturnQueryAnalysis
	)
{
  // A combo node's children are laid out as nTokens single-token fragments, then any sub-phrases,
  // then the full phrase last; the fragment type passed on is the position given to
  // getFragmentNode.
  int nTokens = inTokensComboNode.getNTokens();
  ConceptEvaluation[] tokens = new ConceptEvaluation[nTokens];
  for (int i=0; i < nTokens; i++) {
    int fragmentType = i;
    ExprNode tokenNode = inTokensComboNode.getFragmentNode(fragmentType);
    int nodeId = tokenNode.getNodeId();
    // Only stop-word and concept nodes are tested for; every other fragment is cast to
    // TokensTranslationNode, and a node of any other class fails that cast with a
    // ClassCastException.
    if (nodeId == ExprNodeRegistry.kStopWordNodeId) {
      tokens[i] = makeConceptEvaluation((StopWordNode)tokenNode,
      	fragmentType,
	inReturnQueryAnalysis);
      }
    else if (nodeId == ExprNodeRegistry.kTokensConceptNodeId) {
      tokens[i] = makeConceptEvaluation((TokensConceptNode)tokenNode,
      	fragmentType,
	inReturnQueryAnalysis);
      }
    else {
      tokens[i] = makeConceptEvaluation((TokensTranslationNode)tokenNode,
      	fragmentType,
	inReturnQueryAnalysis);
      }
    }

  // Sub-phrases are the children left after the tokens and the final full phrase. Example: 3
  // tokens and 6 children give 6 - 1 - 3 = 2 sub-phrases at fragment types 3 and 4, with the full
  // phrase at 5; Math.max keeps the count at zero when there are fewer children.
  int nSubPhrases = Math.max(0, inTokensComboNode.getNChildren() - 1 - nTokens);
  ConceptEvaluation[] subPhrases = new ConceptEvaluation[nSubPhrases];
  for (int i=0; i < nSubPhrases; i++) {
    int fragmentType = nTokens + i;
    ExprNode tokensNode = inTokensComboNode.getFragmentNode(fragmentType);
    int nodeId = tokensNode.getNodeId();
    if (nodeId == ExprNodeRegistry.kStopWordNodeId) {
      subPhrases[i] = makeConceptEvaluation((StopWordNode)tokensNode,
      	  fragmentType, inReturnQueryAnalysis);
      }
    else if (nodeId == ExprNodeRegistry.kTokensConceptNodeId) {
      subPhrases[i] = makeConceptEvaluation((TokensConceptNode)tokensNode,
      	  fragmentType, inReturnQueryAnalysis);
      }
    else {
      subPhrases[i] = makeConceptEvaluation((TokensTranslationNode)tokensNode,
      	  fragmentType, inReturnQueryAnalysis);
      }
    }

  //---- the last child holds the full phrase ----
  int fragmentType = inTokensComboNode.getNChildren() - 1;
  // The full phrase is taken from index nChildren - 1 whatever the token count, so it is evaluated
  // even when there are no sub-phrases.
  ExprNode fullPhraseNode = inTokensComboNode.getFragmentNode(fragmentType);
  ConceptEvaluation fullPhrase = null;
  int nodeId = fullPhraseNode.getNodeId();
  if (nodeId == ExprNodeRegistry.kStopWordNodeId) {
    fullPhrase = makeConceptEvaluation((StopWordNode)fullPhraseNode,
    	fragmentType, inReturnQueryAnalysis);
    }
  else if (nodeId == ExprNodeRegistry.kTokensConceptNodeId) {
    fullPhrase = makeConceptEvaluation((TokensConceptNode)fullPhraseNode,
    	fragmentType, inReturnQueryAnalysis);
    }
  else {
    fullPhrase = makeConceptEvaluation((TokensTranslationNode)fullPhraseNode,
	fragmentType, inReturnQueryAnalysis);
    }

  // The relaxed evaluation pairs the combo node's own tokens and count with the per-token,
  // sub-phrase and full-phrase evaluations built above.
  RelaxedEvaluation node = new RelaxedEvaluation(inTokensComboNode.getTokens(),
      inTokensComboNode.getArea(),
      inTokensComboNode.getExpansion(),
      inTokensComboNode.getDocCount(ExprNode.kStandardEvaluation),
      tokens,
      subPhrases,
      fullPhrase
      );

  return node;
  }


//----------------------------------------------------------
//----------------------------------------------------------

private static TermEvaluation[] makeTermEvaluations(LabelNode inLabelNode,
  ReturnQueryAnalysis inReturnQueryAnalysis)
{
  // The raw list collects TermEvaluation, ConceptEvaluation and RelaxedEvaluation objects; the
  // toArray into TermEvaluation[] at the end needs each of them to be assignable to
  // TermEvaluation, or it throws ArrayStoreException.
  ArrayList termList = new ArrayList();
  NodeWalker nodeWalker = new NodeWalker(inLabelNode, true);
  // The current node is read before advance, so the label node itself is checked first; each
  // matched case calls skipChildren, so nodes inside a matched node are not evaluated a second
  // time.
  do {
    ExprNode node = nodeWalker.getNode();
    int nodeId = node.getNodeId();
    switch (nodeId) {
      case ExprNodeRegistry.kExactExpandNodeId: {
        int nChildren = node.getNChildren();
	// For an exact-expand node only its last child is evaluated, as a text term.
	termList.add(makeTermEvaluation((TextExprNode)node.getChildExpr(nChildren-1),
	    inReturnQueryAnalysis));
	nodeWalker.skipChildren();
	break;
        }
      // Topic nodes add no evaluation, and their subtrees are skipped as well.
      case ExprNodeRegistry.kExactTopicNodeId:
      case ExprNodeRegistry.kFreeTopicNodeId: {
	nodeWalker.skipChildren();
	break;
        }
      case ExprNodeRegistry.kFreeExpandNodeId: {
	ExprNode lastChild = node.getLastChildExpr();
	int lastChildNodeId = lastChild.getNodeId();
	// A concept as the last child of a free-expand node becomes a concept evaluation with fragment
	// type -1, since it is not part of a combo; any other last child is cast to TokensExprNode.
	if (lastChildNodeId == ExprNodeRegistry.kTokensConceptNodeId) {
	  termList.add(makeConceptEvaluation((TokensConceptNode)lastChild,
	      -1,
	      inReturnQueryAnalysis));
	  }
        else {
	  termList.add(makeTermEvaluation((TokensExprNode)lastChild, inReturnQueryAnalysis));
	  }
	nodeWalker.skipChildren();
	break;
        }
      case ExprNodeRegistry.kTokensConceptNodeId: {
	termList.add(makeConceptEvaluation((TokensConceptNode)node, -1, inReturnQueryAnalysis));
	nodeWalker.skipChildren();
	break;
        }
      case ExprNodeRegistry.kTokensMargaritaNodeId: 
      case ExprNodeRegistry.kTokensRelaxNodeId: {
	termList.add(makeRelaxedEvaluation((TokensComboNode)node,
	      inReturnQueryAnalysis));
	nodeWalker.skipChildren();
	break;
	}
      case ExprNodeRegistry.kTextCaseNodeId:
      case ExprNodeRegistry.kTextStringNodeId:
      case ExprNodeRegistry.kTextTermNodeId: {
	termList.add(makeTermEvaluation((TextExprNode)node, inReturnQueryAnalysis));
	nodeWalker.skipChildren();
	break;
        }
      case ExprNodeRegistry.kMissingNodeId: {
	termList.add(makeTermEvaluation((MissingNode)node, inReturnQueryAnalysis));
	nodeWalker.skipChildren();
	break;
	}
      case ExprNodeRegistry.kTokensStringNodeId: 
      case ExprNodeRegistry.kTokensTermNodeId: {
	termList.add(makeTermEvaluation((TokensExprNode)node, inReturnQueryAnalysis));
	nodeWalker.skipChildren();
	break;
	}

      // Unlisted node types add nothing, and because skipChildren is not called the walker goes on
      // into their children, so terms under other operators are still found.
      default:
        break;
      }
   } while (nodeWalker.advance());

  TermEvaluation[] terms = new TermEvaluation[termList.size()];
  terms = (TermEvaluation[])termList.toArray(terms);
  return terms;
  }


//----------------------------------------------------------
//----------------------------------------------------------

public static QueryAnalysis analyze(LabelNode inLabelNode,
  ReturnQueryAnalysis inReturnQueryAnalysis)
{
  // buildTime runs from here to after the last suggestion step, so it includes rendering, the term
  // evaluations and every enabled suggestion kind.
  long startBuildTime = System.currentTimeMillis();

  //---- collect the evaluation data ----
  String expression = ParserManager.renderExpression(inLabelNode);
  Evaluation evaluation = new Evaluation(expression,
      inLabelNode.getArea(),
      inLabelNode.getExpansion(),
      inLabelNode.getDocCount(ExprNode.kStandardEvaluation));
  long startTime = System.currentTimeMillis();
  TermEvaluation[] termEvaluations = makeTermEvaluations(inLabelNode,
      inReturnQueryAnalysis);
  long elapsedTime = System.currentTimeMillis() - startTime;

  //---- make various suggestions ----
  SpellingSuggestion[] spellingSuggestions = null;
  // Each suggestion kind is computed only when its flag is set; otherwise an empty array is
  // stored.
  if (!inReturnQueryAnalysis.getHasReturnWordSuggestions()) {
    spellingSuggestions = new SpellingSuggestion[0];
    }
  else {
    startTime = System.currentTimeMillis();
    spellingSuggestions = SpellingSuggestions.makeSpellingSuggestions(inLabelNode);
    elapsedTime = System.currentTimeMillis() - startTime;
    }

  TermSuggestion[] termSuggestions = null;
  if (!inReturnQueryAnalysis.getHasReturnTermSuggestions()) {
    termSuggestions = new TermSuggestion[0];
    }
  else {
    startTime = System.currentTimeMillis();
    termSuggestions = TermSuggestions.makeTermSuggestions(inLabelNode);
    elapsedTime = System.currentTimeMillis() - startTime;
  }

  ExprSuggestion[] exprSuggestions = null;
  if (!inReturnQueryAnalysis.getHasReturnExpressionSuggestions()) {
    exprSuggestions = new ExprSuggestion[0];
    }
  else {
    startTime = System.currentTimeMillis();
    // Expression suggestions run last: they remove AND arguments and re-run the search, restoring
    // the tree before they return, and by then the counts above have already been passed into
    // their evaluation objects.
    exprSuggestions = ExpressionSuggestions.makeExpressionSuggestions(inLabelNode);
    elapsedTime = System.currentTimeMillis() - startTime;
  }

  // The elapsed milliseconds are cast to int for the QueryAnalysis.
  int buildTime = (int)(System.currentTimeMillis() - startBuildTime);

  QueryAnalysis analysis = new QueryAnalysis(evaluation,
      termEvaluations,
      spellingSuggestions,
      termSuggestions,
      exprSuggestions,
      buildTime
      );
  return analysis;
  }


//----------------------------------------------------------
//----------------------------------------------------------

} //---- end of Analyze ----
