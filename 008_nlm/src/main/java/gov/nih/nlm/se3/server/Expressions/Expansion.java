package gov.nih.nlm.se3.server.Expressions;

import gov.nih.nlm.se3.core.ExpansionBeans.ExpansionLevels;
import gov.nih.nlm.se3.core.ExprBeans.ExprNodeRegistry;
import gov.nih.nlm.se3.core.SearchDefs.Area;
import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.se3.core.TopicDefs.GradedTerm;
import gov.nih.nlm.se3.data.Contraction.Contraction;
import gov.nih.nlm.se3.data.DataBeans.CaseContraction;
import gov.nih.nlm.se3.data.DataBeans.TermContraction;
import gov.nih.nlm.se3.data.Terms.SynonymyStore;
import gov.nih.nlm.se3.data.Words.CompoundStore;
import gov.nih.nlm.se3.data.Words.InflectionStore;
import gov.nih.nlm.se3.data.Words.StopWordsStore;
import gov.nih.nlm.se3.server.Expressions.BooleanNodes.AlwaysNode;
import gov.nih.nlm.se3.server.Expressions.ExactHitNodes.ExactExpandNode;
import gov.nih.nlm.se3.server.Expressions.ExactHitNodes.ExactTopicNode;
import gov.nih.nlm.se3.server.Expressions.FreeHitNodes.AdjacentNode;
import gov.nih.nlm.se3.server.Expressions.FreeHitNodes.FreeExpandNode;
import gov.nih.nlm.se3.server.Expressions.FreeHitNodes.FreeTopicNode;
import gov.nih.nlm.se3.server.Expressions.FreeHitNodes.MergeNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.ExactScoreNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.FreeScoreNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.TermNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.TextNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.TokensNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.TopicNode;
import gov.nih.nlm.se3.server.Expressions.TextNodes.TextCaseNode;
import gov.nih.nlm.se3.server.Expressions.TextNodes.TextStringNode;
import gov.nih.nlm.se3.server.Expressions.TextNodes.TextTermNode;
import gov.nih.nlm.se3.server.Expressions.TokensNodes.StopWordNode;
import gov.nih.nlm.se3.server.Expressions.TokensNodes.TokenNode;
import gov.nih.nlm.se3.server.Expressions.TokensNodes.TokensConceptNode;
import gov.nih.nlm.se3.server.Expressions.TokensNodes.TokensMargaritaNode;
import gov.nih.nlm.se3.server.Expressions.TokensNodes.TokensRelaxNode;
import gov.nih.nlm.se3.server.Expressions.TokensNodes.TokensStringNode;
import gov.nih.nlm.se3.server.Expressions.TokensNodes.TokensTermNode;
import gov.nih.nlm.se3.server.Expressions.TokensNodes.TokensTranslationNode;
import gov.nih.nlm.uncommon.text.tokenizer.SearchTokenizer;
import gov.nih.nlm.uncommon.text.tokenizer.TokenInfo;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

public class Expansion
	/********************************************************************
	 ** This class defines static methods to expand the nodes of an
	 ** expression tree into sub-trees.
	 ********************************************************************/
	
{ //--------
  /** Maximum number of simple words for which we generate a relaxation
	*	tree distributed over multiple fragments. Otherwise we do not generate
	*	a relaxation subtree and just evaluate the whole fragment as a string. */
  public static final int kMaxNWordsToRelax = 16;
  /** The maximum number of untransformed string fragments into which query
	*	strings may be split when generating the relaxation tree. */
  public static final int kMaxNFragmentsToRelax = (kMaxNWordsToRelax * (kMaxNWordsToRelax + 1)) / 2;
  /********************************************************************/

static final boolean kDebug = false;



/*************************************************************************
**                             EXACT AREA EXPANSION                     **
*************************************************************************/


private static int calcFragmentType (
	int inNFragments,
	int inIndex)
	/** Determines the fragment type for the <code>inIndex</code>th fragment
	  * out of a series of <code>inNFragments</code>.
	  * <p>
	  * The last fragment has type 2; a fragment whose triangular number
	  * <code>inIndex*(inIndex+1)/2</code> reaches <code>inNFragments</code>
	  * has type 1; all others have type 0.
	  */
{ //--------
  // Checked first so the last fragment is always type 2, even when its triangular number also
  // reaches inNFragments. Example with 4 fragments: indexes 0,1,2,3 give 0,0,1,2 (2*3/2=3 is under
  // 4, so index 2 is type 1 only because 3 is under 4 is false? no: 3<4 gives 0).
  if (inIndex == inNFragments-1) return 2;
  else if ((inIndex*(inIndex+1))/2 >= inNFragments) return 1;
  else return 0;
}



private static TextStringNode makeTextStringNode (
	String inText)
	/** Constructs and returns the root of a subtree for the 
	  * exact area search <code>inText</code> considered as an untransformed
	  * string. */
{ //--------
  return new TextStringNode(inText);
}



private static ExactExpandNode makeExactStringExpansionNode (
	String inText)
	/** Constructs and returns the root of a subtree for the 
	  * exact area search <code>inText</code> considered as an untransformed
	  * string. */
{ //--------
  ExactExpandNode theExactExpandNode = new ExactExpandNode(ExpansionLevels.kNoExpansion); //-- 0 = string expansion
  theExactExpandNode.adopt(makeTextStringNode(inText));
  return theExactExpandNode;
}



private static TextCaseNode makeTextCaseNode (
	String inText,
	String[] inCaseVariants)
	/** Constructs and returns the root of a subtree for the 
	  * exact area search <code>inText</code> considered transformed under
	  * case equivalence, but not under term equivalence, 
	  * where <code>inCaseVariants</code> is the list of the case variants
	  * of <code>inText</code>.*/
{ //--------
  TextCaseNode theTextCaseNode = new TextCaseNode(inText);
  for (int i=0; i<inCaseVariants.length; i++)
  { //--------
	TextStringNode theTextStringNode = new TextStringNode(inCaseVariants[i]);
	theTextCaseNode.adopt(theTextStringNode);
  }
  return theTextCaseNode;
}



private static ExactExpandNode makeExactCaseExpansionNode (
	String inText,
	ExactArea inExactArea)
	/** Constructs and returns the root of a subtree for the 
	  * exact area search <code>inText</code> considered transformed under
	  * case equivalence, but not under term equivalence, where case folding
	  * is done in the specific <code>inExactArea</code>. */
{ //--------
  String[] theCaseVariants = Contraction.caseExpand(inText,inExactArea);
  // Children keep the order string, then case variants.
  ExactExpandNode theExactExpandNode = new ExactExpandNode(ExpansionLevels.kCaseExpansion); //-- 1 = case expansion
  theExactExpandNode.adopt(makeTextStringNode(inText));
  theExactExpandNode.adopt(makeTextCaseNode(inText,theCaseVariants));
  return theExactExpandNode;
}



private static TextTermNode makeTextTermNode (
	String inText,
	String[] inTermVariants)
	/** Constructs and returns the root of a subtree for the 
	  * exact area search <code>inText</code> considered transformed under
	  * both case and term equivalence, where <code>inTermVariants</code>
	  * is the list of the term variants of <code>inText</code>.*/
{ //--------
  TextTermNode theTextTermNode = new TextTermNode(inText);
  for (int i=0; i<inTermVariants.length; i++)
  { //--------
	TextStringNode theTextStringNode = new TextStringNode(inTermVariants[i]);
	theTextTermNode.adopt(theTextStringNode);
  }
  return theTextTermNode;
}



private static ExactExpandNode makeExactTermExpansionNode (
	String inText,
	ExactArea inExactArea)
	/** Constructs and returns the root of a subtree for the 
	  * exact area search <code>inText</code> considered transformed under
	  * both case and term equivalence, where term folding is done in the
	  * specific <code>inExactArea</code>. */
{ //--------
  String[] theCaseVariants = Contraction.caseExpand(inText,inExactArea);
  String[] theTermVariants = Contraction.termExpand(inText,inExactArea);
  // Children keep the order string, case, term, so each higher level contains the lower ones.
  ExactExpandNode theExactExpandNode = new ExactExpandNode(ExpansionLevels.kTermExpansion); //-- 2 = term expansion
  theExactExpandNode.adopt(makeTextStringNode(inText));
  theExactExpandNode.adopt(makeTextCaseNode(inText,theCaseVariants));
  theExactExpandNode.adopt(makeTextTermNode(inText,theTermVariants));
  return theExactExpandNode;
}



public static TextNode exactExpandTextNode (
	TextNode inTextNode,
	ExactArea inExactArea)
	/** Constructs and returns a subtree for the text node <code>inTextNode</code>,
	  * performing an exact area search in <code>inExactArea</code>. */
{ //--------
  String theText = inTextNode.getText();
  boolean theHasQuotes = inTextNode.getHasQuotes();
  int theExpansion = inTextNode.getExpansion();
  ExactHitExprNode theExpandedNode = null;
  // Exact areas accept levels 0 to 2 only; any other value throws.
  if (theExpansion == ExpansionLevels.kNoExpansion)
	theExpandedNode = makeExactStringExpansionNode(theText);
  else if (theExpansion == ExpansionLevels.kCaseExpansion)
	theExpandedNode = makeExactCaseExpansionNode(theText,inExactArea);
  else if (theExpansion == ExpansionLevels.kTermExpansion)
	theExpandedNode = makeExactTermExpansionNode(theText,inExactArea);
  else
	throw new RuntimeException("Invalid expansion level, "+theExpansion+", in "+inTextNode.toString());
  // The rebuilt node is marked expanded by its third argument, and the walker then skips its
  // children.
  TextNode theTextNode = new TextNode(theText,theHasQuotes,true);
  theTextNode.adopt(theExpandedNode);
  return theTextNode;
}



private static ExactScoreNode wrapWithExactScoreNode (
	ExactHitExprNode inExactHitExprNode)
	/** Constructs an exact area score node, adopts <code>inExactHitExprNode</code>
	  * as its child, and returns the complete score node. */
{ //--------
  ExactScoreNode theExactScoreNode = new ExactScoreNode();
  theExactScoreNode.adopt(inExactHitExprNode);
  return theExactScoreNode;
}



public static TermNode exactExpandTermNode (
	TermNode inTermNode,
	ExactArea inExactArea)
{ //--------
  String theTerm = inTermNode.getTerm();
  boolean theHasQuotes = inTermNode.getHasQuotes();
  int theExpansion = inTermNode.getExpansion();
  ExactHitExprNode theExpandedNode = null;
  // Same level rule as text nodes, but the result is wrapped in a score node before being adopted
  // by the new term node.
  if (theExpansion == ExpansionLevels.kNoExpansion)
	theExpandedNode = makeExactStringExpansionNode(theTerm);
  else if (theExpansion == ExpansionLevels.kCaseExpansion)
	theExpandedNode = makeExactCaseExpansionNode(theTerm,inExactArea);
  else if (theExpansion == ExpansionLevels.kTermExpansion)
	theExpandedNode = makeExactTermExpansionNode(theTerm,inExactArea);
  else
	throw new RuntimeException("Invalid expansion level, "+theExpansion+", in "+inTermNode.toString());
  ExprNode theExactScoreNode = wrapWithExactScoreNode(theExpandedNode);
  // The rebuilt term node carries the expanded flag so it is not expanded again.
  TermNode theTermNode = new TermNode(theTerm,theHasQuotes,true);
  theTermNode.adopt(theExactScoreNode);
  return theTermNode;
}



public static ExprNode exactExpandTopicNode (
	TopicNode inTopicNode,
	ExactArea inExactArea)
{ //--------
  //-- Get all the information from the topic node --
  String theName = inTopicNode.getName();
  int theNGradedTerms = inTopicNode.getNGradedTerms();
  //-- Eliminate duplicate terms, and create list of unique graded terms --
  int theNUniqueGradedTerms = 0;
  GradedTerm[] theUniqueGradedTerms = new GradedTerm[theNGradedTerms];
  TermContraction[] theUniqueTermContractions = new TermContraction[theNGradedTerms];
  for (int i=0; i<theNGradedTerms; i++)
  { //--------
	GradedTerm theGradedTerm = inTopicNode.getGradedTerm(i);
	TermContraction theTermContraction = Contraction.getTermContraction(theGradedTerm.getTerm());
	boolean theIsUnique = true;
	for (int j=0; j<theNUniqueGradedTerms; j++)
	  if (theTermContraction.getNormTerm().equals(theUniqueTermContractions[j].getNormTerm()))
	  { theIsUnique = false; break; }
	if (theIsUnique)
	{ //--------
	  theUniqueGradedTerms[theNUniqueGradedTerms] = theGradedTerm;
	  theUniqueTermContractions[theNUniqueGradedTerms] = theTermContraction;
	  theNUniqueGradedTerms++;
	}
  }
  // The arrays were sized for the worst case of no duplicates; trimming keeps the TopicNode's
  // graded terms the same length as the grades array.
  if (theNUniqueGradedTerms < theNGradedTerms) //--- Shorten graded terms
  { GradedTerm[] theOldUniqueGradedTerms = theUniqueGradedTerms;
	theUniqueGradedTerms = new GradedTerm[theNUniqueGradedTerms];
	System.arraycopy(theOldUniqueGradedTerms,0,theUniqueGradedTerms,0,theNUniqueGradedTerms);
  }
  //-- Allocate array of unique grades --
  char[] theUniqueGrades = new char[theNUniqueGradedTerms];
  for (int i=0; i<theNUniqueGradedTerms; i++)
	theUniqueGrades[i] = theUniqueGradedTerms[i].getGrade();
  //-- Construct the topic tree and attach it --
  ExactTopicNode theExactTopicNode = new ExactTopicNode(theUniqueGrades);
  for (int i=0; i<theNUniqueGradedTerms; i++)
  { //--------
	String theTerm = theUniqueGradedTerms[i].getTerm();
	// Only term variants are attached here, with no string or case child as in the term expansion
	// nodes.
	String[] theTermVariants = Contraction.termExpand(theTerm,inExactArea);
	ExactHitExprNode theTermNode = makeTextTermNode(theTerm,theTermVariants);
	theExactTopicNode.adopt(theTermNode);
  }
  ExactScoreNode theScoreNode = wrapWithExactScoreNode(theExactTopicNode);
  TopicNode theTopicNode = new TopicNode(theName,theUniqueGradedTerms,true);
  theTopicNode.adopt(theScoreNode);
  return theTopicNode;
}



/*************************************************************************
**                             FREE AREA EXPANSION                      **
*************************************************************************/


private static TokensStringNode makeTokensStringNode (
	CaseContraction inCaseContraction)
	/** Constructs a free area string node from <code>inCaseContraction</code>
	  * and returns it. */
{ //--------
  TokensStringNode theStringNode = new TokensStringNode(inCaseContraction.getTerm());
  int theNCompounds = inCaseContraction.getNTokenInfos();
  // One token is attached directly; several are wrapped in an AdjacentNode built with false.
  if (theNCompounds == 1) //--- Attach single token ---
  { //--------
	TokenNode theTokenNode = new TokenNode(inCaseContraction.getTokenInfo(0).getToken());
	theStringNode.adopt(theTokenNode);
  }
  else //--- Attach adjacent sequence of tokens ---
  { //--------
	AdjacentNode theAdjacentStringsNode = new AdjacentNode(false);
	for (int i=0; i<theNCompounds; i++) //--- Token Loop ---
	{ TokenNode theTokenNode = new TokenNode(inCaseContraction.getTokenInfo(i).getToken());
	  theAdjacentStringsNode.adopt(theTokenNode);
	}
	theStringNode.adopt(theAdjacentStringsNode);
  }
  return theStringNode;
}



private static FreeExpandNode makeFreeStringExpansionNode (
	String inTokens)
	/** Constructs and returns the root of a subtree for the 
	  * free area search <code>inTokens</code> considered as an untransformed
	  * string. */
{ //--------
  CaseContraction theCaseContraction = Contraction.getCaseContraction(inTokens);
  //-- 0 = string expansion, -1 = unknown fragment type --
  FreeExpandNode theFreeExpandNode = new FreeExpandNode(ExpansionLevels.kNoExpansion, -1);
  theFreeExpandNode.adopt(makeTokensStringNode(theCaseContraction));
  return theFreeExpandNode;
}


//--------


private static FreeHitExprNode makeInflectionNode (
	boolean inPartOfPhrase,
	String inToken)
	/** Builds a node for the inflection variants of the token <code>inToken</code>
		and returns the root of that node. */
{ //-------
  //-- Find inflection variants --
  int theType = 0;
  // Type stays 0 either way, so inPartOfPhrase does not change the inflection lookup.
  if (inPartOfPhrase) theType = 0;
  String[] theInflectionVariants = InflectionStore.getVariants(theType,inToken);
  //-- Wrap variants as terms and merge if needed --
  FreeHitExprNode theInflectionNode;
  // A single variant is attached as a plain TokenNode; several are merged.
  if (theInflectionVariants.length == 1) //--- Single inflection ---
  { //--------
	theInflectionNode = new TokenNode(theInflectionVariants[0]);
  }
  else //--- Multiple variants: Merge together ---
  { //--------
  	theInflectionNode = new MergeNode();
	for (int j=0; j<theInflectionVariants.length; j++)
	{ TokenNode theTokenNode = new TokenNode(theInflectionVariants[j]);
	  theInflectionNode.adopt(theTokenNode);
	}
  }
  return theInflectionNode;
}



private static FreeHitExprNode makeInflectionsNode (
	boolean inPartOfPhrase,
	String inTokens)
	/** Builds a node for the tokens <code>inTokens</code>, i.e., either
		a single word or a phrase, and returns the root of
		that node.  Each token of a phrase is treated as part of a phrase. */
{ //-------
  //-- Break string into tokens and create inflections for each one --
  TokenInfo[] theTokenInfos = SearchTokenizer.tokenize(inTokens);
  //-- Wrap inflections as sequence if needed --
  FreeHitExprNode theInflectionsNode;
  // Tokens after the first of a phrase are always expanded as part of a phrase, whatever
  // inPartOfPhrase is.
  if (theTokenInfos.length == 1) //--- Single term ---
  { //-- Make inflections and attach --
	theInflectionsNode = makeInflectionNode(inPartOfPhrase,theTokenInfos[0].getToken());
  }
  else //--- Multiple tokens: Form sequence ---
  { //-- Make inflections and attach --
	theInflectionsNode = new AdjacentNode(true);
	for (int i=0; i<theTokenInfos.length; i++)
	{ //-- Make inflections and attach --
	  FreeHitExprNode theInflectionNode = makeInflectionNode(true,theTokenInfos[i].getToken());
	  theInflectionsNode.adopt(theInflectionNode);
	}
  }
  return theInflectionsNode;
}


//--------


private static FreeHitExprNode makeCompoundNode (
	boolean inPartOfPhrase,
	String inCompoundVariant)
	/** Determines the words of the compound form <code>inCompoundVariant</code>
		and then builds and returns the root of a sequence node for 
		them. */
{ //-------
  //-- Break up variant form and treat as tokens to be made into inflections --
  String thePieces[] = ReportUtils.breakOnBlanks(inCompoundVariant);
  //-- Wrap inflections as sequence if needed --
  FreeHitExprNode theCompoundNode;
  // A compound variant with several blank-separated pieces becomes an adjacency of inflection
  // nodes, each treated as part of a phrase.
  if (thePieces.length == 1) //--- Single inflections node ---
  { //-- Make inflections and attach --
	theCompoundNode = makeInflectionsNode(inPartOfPhrase,thePieces[0]);
  }
  else //--- Multiple inflection nodes: Form sequence ---
  { //-- Make inflections and attach --
	theCompoundNode = new AdjacentNode(true);
	for (int i=0; i<thePieces.length; i++)
	{ //-- Make inflections and attach --
	  FreeHitExprNode theInflectionsNode = makeInflectionsNode(true,thePieces[i]);
	  theCompoundNode.adopt(theInflectionsNode);
	}
  }
  return theCompoundNode;
}



private static FreeHitExprNode makeCompoundsNode (
	boolean inPartOfPhrase,
	String inCompound)
	/** Builds a node for the compound form <code>inCompound</code>, using
		the variant forms of <code>inCompound</code> as alternative search 
		terms, and returns the root of that node. */
{ //-------
  //-- Find compound variants --
  String[] theCompoundVariants = CompoundStore.getVariants(inCompound);
  //-- Wrap variants as terms and merge if needed --
  FreeHitExprNode theCompoundsNode;
  // With several compound variants each one is treated as part of a phrase, whatever the caller
  // passed.
  if (theCompoundVariants.length == 1) //--- Single compound ---
  { //-- Make inflections and attach --
	theCompoundsNode = makeCompoundNode(inPartOfPhrase,theCompoundVariants[0]);
  }
  else //--- Multiple compounds: Merge together ---
  { //-- Make inflections and attach --
	theCompoundsNode = new MergeNode();
	for (int i=0; i<theCompoundVariants.length; i++)
	{ //-- Make candidate term and attach --
	  FreeHitExprNode theCompoundNode = makeCompoundNode(true,theCompoundVariants[i]);
	  theCompoundsNode.adopt(theCompoundNode);
	}
  }
  return theCompoundsNode;
}


//--------


private static TokensTermNode makeTokensTermNode (
	TermContraction inTermContraction)
	/** Builds a term node for <code>inTermContraction</code> and returns it. */
{ //--------
  //-- Retrieve the compound forms --
  String[] theCompounds = inTermContraction.getCompounds();
  //-- Initialize the term node with the term as the data --
  TokensTermNode theTermNode = new TokensTermNode(inTermContraction.getTerm(),
												  inTermContraction.getNormTerm());
  //-- Just one compound form for the term --
  if (theCompounds.length == 1)
  { //-- Make compound node --
	FreeHitExprNode theCompoundNode = makeCompoundsNode(false,theCompounds[0]);
	theTermNode.adopt(theCompoundNode);
  }
  else //--- Attach ordered set of compound forms ---
  { //-- Make ordered set --
	AdjacentNode theAdjacentCompoundsNode = new AdjacentNode(true);
	for (int i=0; i<theCompounds.length; i++)
	{ //-- Make compound node --
	  FreeHitExprNode theCompoundNode = makeCompoundsNode(true,theCompounds[i]);
	  theAdjacentCompoundsNode.adopt(theCompoundNode);
	}
	theTermNode.adopt(theAdjacentCompoundsNode);
  }
  return theTermNode;
}



private static FreeExpandNode makeFreeTermExpansionNode (
	String inTokens)
	/** Builds a term expansion node for the string <code>inTokens</code> and
		returns it. */
{ //--------
  CaseContraction theCaseContraction = Contraction.getCaseContraction(inTokens);
  TermContraction theTermContraction = Contraction.getTermContraction(inTokens);
  //-- 2 = term expansion, -1 = unknown fragment type --
  FreeExpandNode theFreeExpandNode = new FreeExpandNode(ExpansionLevels.kTermExpansion, -1);
  theFreeExpandNode.adopt(makeTokensStringNode(theCaseContraction));
  theFreeExpandNode.adopt(makeTokensTermNode(theTermContraction));
  return theFreeExpandNode;
}


//--------


private static TokensConceptNode makeTokensConceptNode (
	TermContraction inTermContraction,
	TermContraction[] inContractedSynonyms)
	/** Constructs a free area concept node from term <code>inTermContraction</code>
	  * and its synonyms <code>inContractedSynonyms</code>,
	  * and returns it. */
{ //--------
  TokensConceptNode theConceptNode = new TokensConceptNode(inTermContraction.getTerm());
  // One synonym is attached directly; several are merged so any synonym can match.
  if (inContractedSynonyms.length == 1) //--- Attach single term ---
  { //--------
	TokensTermNode theTermNode = makeTokensTermNode(inContractedSynonyms[0]);
	theConceptNode.adopt(theTermNode);
  }
  else //--- Attach terms ---
  { //-- Merge the synonym terms --
	MergeNode theConceptTermsNode = new MergeNode();
	for (int i=0; i<inContractedSynonyms.length; i++) //--- Term Loop ---
	{ //-- Make term node for each synonym --
	  TokensTermNode theTermNode = makeTokensTermNode(inContractedSynonyms[i]);
	  theConceptTermsNode.adopt(theTermNode);
	}
	theConceptNode.adopt(theConceptTermsNode);
  }
  return theConceptNode;
}



private static FreeExpandNode makeFreeConceptExpansionNode (
	String inTokens,
	int inFragmentType)
	/** Constructs a concept expansion node for the string <code>inTokens</code>
	  * and returns it; <code>inFragmentType</code> describes the fragment type
	  * when <code>inTokens</code> is a fragment from a TokensRelaxNode. */
{ //--------
  CaseContraction theCaseContraction = Contraction.getCaseContraction(inTokens);
  TermContraction theTermContraction = Contraction.getTermContraction(inTokens);
  // The synonym list is used by length, so a lookup giving no synonyms leaves the merge node
  // childless.
  TermContraction[] theContractedSynonyms = SynonymyStore.getSynonyms(theTermContraction,true);
  // Children keep the order string, term, concept, so each level includes the lower ones.
  FreeExpandNode theFreeExpandNode = new FreeExpandNode(ExpansionLevels.kConceptExpansion, //-- 3 = concept expansion
													  inFragmentType);
  theFreeExpandNode.adopt(makeTokensStringNode(theCaseContraction));
  theFreeExpandNode.adopt(makeTokensTermNode(theTermContraction));
  theFreeExpandNode.adopt(makeTokensConceptNode(theTermContraction,theContractedSynonyms));
  return theFreeExpandNode;
}



private static TokensTranslationNode makeTokensTranslationNode (
	String inTokens,
	int inLanguage)
	/** Translation is not supported; always throws. */
{ //--------
  throw new RuntimeException("Translation not available");
}



public static TokensNode freeExpandTokensNode (
	TokensNode inTokensNode,
	FreeArea inFreeArea)
	/** Constructs a subtree for the tokens node <code>inTokensNode</code>
	 ** which must be in a free area of the search. */
{
  //-- Get existing components of the given tokens node --
  String theTokens = inTokensNode.getTokens();
  boolean theHasQuotes = inTokensNode.getHasQuotes();
  int theExpansion = inTokensNode.getExpansion();
  //-- Main switch on the level of tokens expansion --
  ExprNode theExpandedNode = null;
  // Level 1 (case) has no free area form and falls through to the exception, as do 4 and 5, which
  // only term nodes accept.
  if (theExpansion == ExpansionLevels.kNoExpansion)
	theExpandedNode = makeFreeStringExpansionNode(theTokens);
  else if (theExpansion == ExpansionLevels.kTermExpansion)
	theExpandedNode = makeFreeTermExpansionNode(theTokens);
  else if (theExpansion == ExpansionLevels.kConceptExpansion)
	theExpandedNode = makeFreeConceptExpansionNode(theTokens,-1);
  else
	throw new RuntimeException("Invalid expansion level, "+theExpansion+", in "+inTokensNode.toString());
  TokensNode theTokensNode = new TokensNode(theTokens,theHasQuotes,true);
  theTokensNode.adopt(theExpandedNode);
  return theTokensNode;
}



private static FreeScoreNode wrapWithFreeScoreNode (
	FreeHitExprNode inFreeHitExprNode)
	/** Constructs a free area score node, adopts <code>inFreeHitExprNode</code>
	  * as its child, and returns the complete score node. */
{ //--------
  FreeScoreNode theFreeScoreNode = new FreeScoreNode();
  theFreeScoreNode.adopt(inFreeHitExprNode);
  return theFreeScoreNode;
}



private static DocExprNode makeTokensComboNode (
	String inFragment,
	int inFragmentType)
	/** Constructs the root of a combo subtree for the string fragment
	  * <code>inFragment</code>, which happens to be a fragment from the
	  * relaxation of a tokens search and is designated by
	  * <code>inFragmentType</code>. */
{ //--------
  DocExprNode theTokensComboNode;
  // Stop-word fragments get a StopWordNode and no score node; all other fragments get a scored
  // concept expansion.
  if (StopWordsStore.isStopWord(inFragment))
  { //--------
	theTokensComboNode = new StopWordNode(inFragment);
  }
  else
  { //--------
	FreeExpandNode theFreeExpandNode = makeFreeConceptExpansionNode(inFragment,inFragmentType);
	theTokensComboNode = wrapWithFreeScoreNode(theFreeExpandNode);
  }
  return theTokensComboNode;
}



private static DocExprNode makeTokensRelaxNode (
	String inTokens)
	/** Constructs a subtree for the tokens <code>inTokens</code> that are
	  * untransformed at the top, relaxing at the middle level, and transformed 
	  * at the bottom, and returns the root of this tree.
	  * This subtree is only used when the number of fragments is not more than
	  * <code>kMaxNFragmentsToRelax</code>, otherwise a single combo node
	  * is built. */
{ //--------
  //-- Break search expression into fragments --
  String[] theFragments = Contraction.fragment(inTokens,true);
  // An empty fragment list yields a constant false node, so a query that fragments to nothing
  // matches no document.
  if (theFragments.length == 0) //--- Constant need never be satisfied ---
	return new AlwaysNode(false);
  else if (theFragments.length > kMaxNFragmentsToRelax) //--- Too many fragments to relax ---
  { //--------
	// Past the limit the whole string becomes one combo node with fragment type -1 instead of one
	// child per fragment.
	return makeTokensComboNode(inTokens,-1);
  }
  else //--- Generate multi-fragment relaxation tree ---
  { //--------
	DocExprNode theTokensRelaxNode = new TokensRelaxNode(inTokens,false);
	for (int i=0; i<theFragments.length; i++)
	{ //-- Record the fragment type of theFragments[i]  --
	  // Fragment type depends only on position and count, so children must be adopted in fragment
	  // order.
	  int theFragmentType = Expansion.calcFragmentType(theFragments.length,i);
	  //-- Create free or combo expansion for theFragments[i]  --
	  DocExprNode theTokensComboNode = makeTokensComboNode(theFragments[i],theFragmentType);
	  //-- Attach the child  --
	  theTokensRelaxNode.adopt(theTokensComboNode);
	}
	return theTokensRelaxNode;
  }
}



private static DocExprNode makeTokensMargaritaNode (
	String inTokens)
	/** Constructs a subtree for the tokens <code>inTokens</code> that are
	  * untransformed at the top, margarita at the middle level, and transformed 
	  * at the bottom, and returns the root of this tree.
	  * This subtree is only used when the number of fragments is not more than
	  * <code>kMaxNFragmentsToRelax</code>, otherwise a single combo node
	  * is built. */
{ //--------
  //-- Break search expression into fragments --
  String[] theFragments = Contraction.fragment(inTokens,false);
  if (theFragments.length == 0) //--- Constant need never be satisfied ---
	return new AlwaysNode(false);
  else if (theFragments.length > kMaxNFragmentsToRelax) //--- Too many fragments to relax ---
  { //--------
	return makeTokensComboNode(inTokens,-1);
  }
  else //--- Generate multi-fragment relaxation tree ---
  { //--------
	DocExprNode theTokensMargaritaNode = new TokensMargaritaNode(inTokens,false);
	for (int i=0; i<theFragments.length; i++)
	{ //-- Record the fragment type of theFragments[i]  --
	  int theFragmentType = Expansion.calcFragmentType(theFragments.length,i);
	  //-- Create free or combo expansion for theFragments[i]  --
	  DocExprNode theTokensComboNode = makeTokensComboNode(theFragments[i],theFragmentType);
	  //-- Attach the child  --
	  theTokensMargaritaNode.adopt(theTokensComboNode);
	}
	return theTokensMargaritaNode;
  }
}



private static DocExprNode makeTranslatedTokensComboNode (
	String inFragment,
	int inLanguage, 
	int inFragmentType)
	/** Translation is not supported; always throws. */
{ //--------
  throw new RuntimeException("Translation not available");
}



private static DocExprNode makeTranslatedTokensRelaxNode (
	String inTokens,
	int inLanguage)
	/** Translation is not supported; always throws. */
{ //--------
  throw new RuntimeException("Translation not available");
}



private static DocExprNode makeTranslatedTokensMargaritaNode (
	String inTokens,
	int inLanguage)
	/** Translation is not supported; always throws. */
{ //--------
  throw new RuntimeException("Translation not available");
}



public static TermNode freeExpandTermNode (
	TermNode inTermNode,
	FreeArea inFreeArea)
	/** Constructs a subtree for the term node <code>inTermNode</code>.
	** Punt on inFreeArea switch.
	*/
{ //--------
  //-- Get existing components of the given term node --
  String theTerm = inTermNode.getTerm();
  boolean theHasQuotes = inTermNode.getHasQuotes();
  int theExpansion = inTermNode.getExpansion();
  //-- Main switch on the level of term expansion --
  ExprNode theExpandedNode = null;
  if (theExpansion == ExpansionLevels.kNoExpansion)
	theExpandedNode = makeFreeStringExpansionNode(theTerm);
  else if (theExpansion == ExpansionLevels.kTermExpansion)
	theExpandedNode = makeFreeTermExpansionNode(theTerm);
  else if (theExpansion == ExpansionLevels.kConceptExpansion)
	theExpandedNode = makeFreeConceptExpansionNode(theTerm,-1);
  else if (theExpansion == ExpansionLevels.kRelaxationExpansion)
	theExpandedNode = makeTokensRelaxNode(theTerm);
  else if (theExpansion == ExpansionLevels.kMargaritaExpansion)
	theExpandedNode = makeTokensMargaritaNode(theTerm);
  else
	throw new RuntimeException("Invalid expansion level, "+theExpansion+", in "+inTermNode.toString());
  //-- String, term and concept expansions need a score node --
  if (theExpansion <= ExpansionLevels.kConceptExpansion)
	theExpandedNode = wrapWithFreeScoreNode((FreeHitExprNode) theExpandedNode);
  TermNode theTermNode = new TermNode(theTerm,theHasQuotes,true);
  theTermNode.adopt(theExpandedNode);
  return theTermNode;
}



public static ExprNode freeExpandTopicNode (
	TopicNode inTopicNode,
	FreeArea inFreeArea)
{ //--------
  //-- Get all the information from the topic node --
  String theName = inTopicNode.getName();
  int theNGradedTerms = inTopicNode.getNGradedTerms();
  //-- Eliminate duplicate terms, and create list of unique graded terms --
  int theNUniqueGradedTerms = 0;
  GradedTerm[] theUniqueGradedTerms = new GradedTerm[theNGradedTerms];
  TermContraction[] theUniqueTermContractions = new TermContraction[theNGradedTerms];
  for (int i=0; i<theNGradedTerms; i++)
  { //--------
	GradedTerm theGradedTerm = inTopicNode.getGradedTerm(i);
	TermContraction theTermContraction = Contraction.getTermContraction(theGradedTerm.getTerm());
	boolean theIsUnique = true;
	for (int j=0; j<theNUniqueGradedTerms; j++)
	  if (theTermContraction.getNormTerm().equals(theUniqueTermContractions[j].getNormTerm()))
	  { theIsUnique = false; break; }
	if (theIsUnique)
	{ //--------
	  theUniqueGradedTerms[theNUniqueGradedTerms] = theGradedTerm;
	  theUniqueTermContractions[theNUniqueGradedTerms] = theTermContraction;
	  theNUniqueGradedTerms++;
	}
  }
  if (theNUniqueGradedTerms < theNGradedTerms) //--- Shorten graded terms
  { GradedTerm[] theOldUniqueGradedTerms = theUniqueGradedTerms;
	theUniqueGradedTerms = new GradedTerm[theNUniqueGradedTerms];
	System.arraycopy(theOldUniqueGradedTerms,0,theUniqueGradedTerms,0,theNUniqueGradedTerms);
  }
  //-- Allocate array of unique grades --
  char[] theUniqueGrades = new char[theNUniqueGradedTerms];
  for (int i=0; i<theNUniqueGradedTerms; i++)
	theUniqueGrades[i] = theUniqueGradedTerms[i].getGrade();
  //-- Construct the topic tree and attach it --
  FreeTopicNode theFreeTopicNode = new FreeTopicNode(theUniqueGrades);
  // Reuses the contractions computed during deduplication instead of contracting each term again.
  for (int i=0; i<theNUniqueGradedTerms; i++)
  { FreeHitExprNode theTermNode = makeTokensTermNode(theUniqueTermContractions[i]);
	theFreeTopicNode.adopt(theTermNode);
  }
  FreeScoreNode theScoreNode = wrapWithFreeScoreNode(theFreeTopicNode);
  TopicNode theTopicNode = new TopicNode(theName,theUniqueGradedTerms,true);
  theTopicNode.adopt(theScoreNode);
  return theTopicNode;
}



/*************************************************************************
**                            GENERAL EXPANSION                         **
*************************************************************************/

public static ExprNode expand (
	ExprNode inExprNode)
	/** Expands the expression node <code>inExprNode</code> by walking the
	 ** the subtree under it, replacing nodes one at a time, and returning
	 ** the expanded subtree. */
{ //--------
  NodeWalker theNodeWalker = new NodeWalker(inExprNode,true);
  do
  { //--------
	ExprNode theNode = theNodeWalker.getNode();
	int theNodeId = theNode.getNodeId();
	// Node ids 41, 48, 39 and 53 select text, tokens, term and topic nodes; every other node is
	// left as it is.
	if (theNodeId == ExprNodeRegistry.kTextNodeId) //--- Text node ---
	{ //-- Compute expanded subtree --
	  TextNode theTextNode = (TextNode)theNode;
	  ExactArea theExactArea = (ExactArea) theTextNode.getArea();
	  theTextNode = exactExpandTextNode(theTextNode,theExactArea);
	  //-- Replace text node --
	  theNodeWalker.replaceNode(theTextNode);
	  //-- Skip past this subtree --
	  theNodeWalker.skipChildren();
	}
	else if (theNodeId == ExprNodeRegistry.kTokensNodeId) //--- Tokens node ---
	{ //-- Compute expanded subtree --
	  TokensNode theTokensNode = (TokensNode)theNode;
	  FreeArea theFreeArea = (FreeArea) theTokensNode.getArea();
	  theTokensNode = freeExpandTokensNode(theTokensNode,theFreeArea);
	  //-- Replace tokens node --
	  theNodeWalker.replaceNode(theTokensNode);
	  //-- Skip past this subtree --
	  theNodeWalker.skipChildren();
	}
	else if (theNodeId == ExprNodeRegistry.kTermNodeId) //--- Term node ---
	{ //-- Compute expanded subtree --
	  TermNode theTermNode = (TermNode)theNode;
	  Area theArea = theTermNode.getArea();
	  // Area type 1 is exact; every other type is cast to FreeArea.
	  if (theArea.getType() == Area.kExactAreaType)
		theTermNode = exactExpandTermNode(theTermNode,(ExactArea) theArea);
	  else
		theTermNode = freeExpandTermNode(theTermNode,(FreeArea) theArea);
	  //-- Replace term node --
	  theNodeWalker.replaceNode(theTermNode);
	  //-- Skip past this subtree --
	  theNodeWalker.skipChildren();
	}
	else if (theNodeId == ExprNodeRegistry.kTopicNodeId) //--- Topic node ---
	{ //-- Compute expanded subtree --
	  TopicNode theTopicNode = (TopicNode)theNode;
	  Area theArea = theTopicNode.getArea();
	  ExprNode theExpandedNode;
	  if (theArea.getType() == Area.kExactAreaType)
		theExpandedNode = exactExpandTopicNode(theTopicNode,(ExactArea) theArea);
	  else
		theExpandedNode = freeExpandTopicNode(theTopicNode,(FreeArea) theArea);
	  //-- Replace topic node --
	  theNodeWalker.replaceNode(theExpandedNode);
	  //-- Skip past this subtree --
	  theNodeWalker.skipChildren();
	}
  }
  while (theNodeWalker.advance());
  // The walker's current node after the walk is returned as the root, which may be a replacement
  // of inExprNode.
  return theNodeWalker.getNode();
}

} //--------
