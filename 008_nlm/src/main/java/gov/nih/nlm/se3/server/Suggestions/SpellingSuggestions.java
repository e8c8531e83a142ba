/*
 * Finds free-text term and tokens nodes in a parsed search tree that match no documents, and
 * proposes replacement words for tokens in them that look misspelled. makeSpellingSuggestions
 * walks the tree under a label node and passes each failing node to makeSpellingSuggestion. That
 * method climbs to the enclosing parsable node, gets the bad tokens and their nearby words from
 * getBadTokenData, and gets scored replacements from makeAlternatives. makeAlternatives edits the
 * live tree and reruns the search for each candidate, then puts the original node back and
 * searches again. Results are keyed by the bad word, so each word yields at most one suggestion.
 */
package gov.nih.nlm.se3.server.Suggestions;

import gov.nih.nlm.se3.core.ExpansionBeans.ExpansionLevels;
import gov.nih.nlm.se3.core.ExprBeans.ExprNodeRegistry;
import gov.nih.nlm.se3.core.SearchDefs.Area;
import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.se3.core.SuggestionBeans.Evaluation;
import gov.nih.nlm.se3.core.SuggestionBeans.SpellingAlternative;
import gov.nih.nlm.se3.core.SuggestionBeans.SpellingSuggestion;
import gov.nih.nlm.se3.core.WordInfoBeans.StemmingMatch;
import gov.nih.nlm.se3.data.DataBeans.FreeOccrStats;
import gov.nih.nlm.se3.data.FreeTokens.FreeOccrStore;
import gov.nih.nlm.se3.data.Words.StemmingStore;
import gov.nih.nlm.se3.data.Words.WordFilter;
import gov.nih.nlm.se3.data.Words.WordInfoStore;
import gov.nih.nlm.se3.server.Expressions.Expansion;
import gov.nih.nlm.se3.server.Expressions.ExprNode;
import gov.nih.nlm.se3.server.Expressions.NodeWalker;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.LabelNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.ParsableNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.SearchNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.TermNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.TokensNode;
import gov.nih.nlm.se3.server.Parser.ParserManager;
import gov.nih.nlm.uncommon.text.tokenizer.SearchTokenizer;
import gov.nih.nlm.uncommon.text.tokenizer.TokenInfo;
import gov.nih.nlm.uncommon.util.sort.ArrayComparators;
import gov.nih.nlm.uncommon.util.sort.SortUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class SpellingSuggestions extends ReportUtils
{
  /**
   * Dividing a natural log by this gives a base-2 log, so 5.0/kLn2 * ln(x) in the score equals 5 *
   * log2(x).
   */
  private static final double kLn2 = Math.log(2.0);

  /**
   * Cap on alternatives kept per suggestion after sorting; getBadTokenData can supply up to ten
   * candidates per token.
   */
  private static final int kMaxNWordAlternatives = 7;

  /**
   * One suspect token together with the whole term it came from. The term is kept so a candidate
   * can be spliced in at the token's character offset.
   */
  static class BadTokenData
  {
    String mTerm;
    TokenInfo mBadToken;
    String[] mAlternativeTokens;
  }

  /**
   * Returns BadTokenData entries in token order. A token qualifies only if WordFilter accepts it,
   * WordInfoStore does not know it, and it occurs in no document of the node's free area. The list
   * is empty when no token qualifies.
   */
  private static ArrayList getBadTokenData(ExprNode inProblemNode)
  {
    // Any node that is not a term node is cast to TokensNode, so callers must pass only term or
    // tokens nodes.
    boolean theProblemIsTerm = (inProblemNode.getNodeId() == ExprNodeRegistry.kTermNodeId);
    ArrayList theBadTokenDataList = new ArrayList();
    String theTerm;
    if(theProblemIsTerm)
    {
      theTerm = ((TermNode)inProblemNode).getTerm();
    }
    else
    {
      theTerm = ((TokensNode)inProblemNode).getTokens();
    }
    TokenInfo[] theTokenInfos = SearchTokenizer.tokenize(theTerm);
    FreeArea theFreeArea = inProblemNode.getFreeArea();
    for(int i = 0; i < theTokenInfos.length; ++i)
    {
      String theToken = theTokenInfos[i].getToken();
      if(WordFilter.isWordOK(theToken, false) &&
        !WordInfoStore.isKnownWord(theToken, 304, 48))
      {
        FreeOccrStats theFreeOccrStats =
          FreeOccrStore.getFreeOccrStatsForAreaAndToken(theFreeArea, theToken);
        // A word missing from the word store but still present in the area's documents is not
        // treated as a misspelling.
        if(theFreeOccrStats.getDocCount() == 0)
        {
          StemmingMatch[] theMatches =
            StemmingStore.getNearby(theToken, 304, 48);
          String[] theAlternatives;
          if(theMatches.length > 0)
          {
            // Keeps at most ten matches in the order getNearby returns them; this order matters
            // because makeAlternatives lowers the score by position.
            int theNAlternativeWords =
              Math.min(10, theMatches.length);
            theAlternatives = new String[theNAlternativeWords];
            for(int j = 0; j < theNAlternativeWords; ++j)
            {
              theAlternatives[j] = theMatches[j].getWord();
            }
          }
          else
          {
            // A token with no nearby words is still recorded. makeAlternatives then yields nothing
            // for it, and makeSpellingSuggestion skips it.
            theAlternatives = kNoStrings;
          }
          BadTokenData theBadTokenData = new BadTokenData();
          theBadTokenData.mTerm = theTerm;
          theBadTokenData.mBadToken = theTokenInfos[i];
          theBadTokenData.mAlternativeTokens = theAlternatives;
          theBadTokenDataList.add(theBadTokenData);
        }
      }
    }
    return theBadTokenDataList;
  }

  /**
   * Returns one SpellingAlternative per candidate word, or an empty list if the bad token alone
   * still finds documents. The problem node is taken out of its parent for the whole method. At
   * the end it is reinserted at the same index and the search is rerun, so the caller's tree ends
   * in its original shape.
   */
  private static ArrayList makeAlternatives(BadTokenData inBadTokenData,
                                            ExprNode inProblemNode,
                                            ExprNode inParsableNode,
                                            LabelNode inLabelNode)
  {
    boolean theProblemIsTerm = (inProblemNode.getNodeId() == ExprNodeRegistry.kTermNodeId);
    ArrayList theAlternativesList = new ArrayList();
    SearchNode theSearchNode = (SearchNode)inLabelNode.getRoot();
    FreeArea theFreeArea = inProblemNode.getFreeArea();
    int theExpansion = inProblemNode.getExpansion();
    ExprNode theProblemParent = inProblemNode.getParentExpr();
    // The saved index lets each candidate, and finally the original node, occupy the problem
    // node's exact slot.
    int theProblemIndex = theProblemParent.findChild(inProblemNode);
    theProblemParent.removeChild(theProblemIndex);
    boolean theIsTokenBad = false; // Until proven otherwise
    String theBadToken = inBadTokenData.mBadToken.getToken();
    // When the term is just the bad token, it already failed, so no separate test is needed.
    // Otherwise the token is expanded and counted on its own. If it alone matches documents, the
    // term's failure is blamed on something else and no alternatives are made.
    if(theBadToken.equals(inBadTokenData.mTerm))
    {
      theIsTokenBad = true;
    }
    else
    {
      // Check if bad token is really bad
      ExprNode theBadTokenNode;
      if(theProblemIsTerm)
      {
        theBadTokenNode = new TermNode(theBadToken, false, false);
      }
      else
      {
        theBadTokenNode = new TokensNode(theBadToken, false, false);
      }
      // The parent is set before expansion and set again on the node expansion returns, because
      // the returned node replaces the constructed one.
      theBadTokenNode.setParent(theProblemParent);
      if(theProblemIsTerm)
      {
        theBadTokenNode = Expansion.freeExpandTermNode((TermNode)theBadTokenNode,
                                                    theFreeArea);
      }
      else
      {
        theBadTokenNode =
          Expansion.freeExpandTokensNode((TokensNode)theBadTokenNode,
                                         theFreeArea);
      }
      theBadTokenNode.setParent(theProblemParent);
      int theBadTokenDocCount = theBadTokenNode.getDocCount(ExprNode.kStandardEvaluation);
      if(theBadTokenDocCount == 0)
      {
        theIsTokenBad = true;
      }
    }
    if(theIsTokenBad)
    {
      for(int i = 0; i < inBadTokenData.mAlternativeTokens.length; ++i)
      {
        String theAlternativeToken = inBadTokenData.mAlternativeTokens[i];
        ExprNode theAlternativeTokenNode;
        if(theProblemIsTerm)
        {
          theAlternativeTokenNode =
            new TermNode(theAlternativeToken, false, false);
        }
        else
        {
          theAlternativeTokenNode =
            new TokensNode(theAlternativeToken, false, false);
        }
        theAlternativeTokenNode.setParent(theProblemParent);
        if(theProblemIsTerm)
        {
          theAlternativeTokenNode =
            Expansion.freeExpandTermNode((TermNode)theAlternativeTokenNode,
                                         theFreeArea);
        }
        else
        {
          theAlternativeTokenNode =
            Expansion.freeExpandTokensNode((TokensNode)theAlternativeTokenNode,
                                           theFreeArea);
        }
        theAlternativeTokenNode.setParent(theProblemParent);
        int theAlternativeTokenDocCount =
          theAlternativeTokenNode.getDocCount(ExprNode.kStandardEvaluation);
        // Splices the candidate into the term by character offsets, e.g. term "heart atack", bad
        // token at charN 6 with 5 chars, candidate "attack" gives "heart " + "attack" + "" =
        // "heart attack".
        String theAlternativeTerm =
          inBadTokenData.mTerm.substring(0, inBadTokenData.mBadToken.getCharN())+
          inBadTokenData.mAlternativeTokens[i] +
          inBadTokenData.mTerm.substring(inBadTokenData.mBadToken.getCharN()+
                                         inBadTokenData.mBadToken.getNChars());
        ExprNode theAlternativeTermNode;
        if(theProblemIsTerm)
        {
          theAlternativeTermNode = new TermNode(theAlternativeTerm, false, false);
        }
        else
        {
          theAlternativeTermNode = new TokensNode(theAlternativeTerm, false, false);
        }
        theAlternativeTermNode.setParent(theProblemParent);
        if(theProblemIsTerm)
        {
          theAlternativeTermNode =
            Expansion.freeExpandTermNode((TermNode)theAlternativeTermNode,
                                         theFreeArea);
        }
        else
        {
          theAlternativeTermNode =
            Expansion.freeExpandTokensNode((TokensNode)theAlternativeTermNode,
                                           theFreeArea);
        }
        theAlternativeTermNode.setParent(theProblemParent);
        // Placing the candidate term in the problem's slot, then clearing and rerunning the search
        // from the root, makes the parsable, label and search counts below reflect this candidate.
        theProblemParent.insertChild(theAlternativeTermNode, theProblemIndex);
        theProblemParent.clearSearch();
        theSearchNode.docSearch();
        int theAlternativeTermDocCount =
          theAlternativeTermNode.getDocCount(ExprNode.kStandardEvaluation);
        String theFix = "Change " + theBadToken + " to " +
          theAlternativeToken;
        Evaluation theWordEvaluation = new Evaluation(theAlternativeToken,
          theFreeArea, theExpansion, theAlternativeTokenDocCount);
        Evaluation theTermEvaluation = new Evaluation(theAlternativeTerm, 
          theFreeArea, theExpansion, theAlternativeTermDocCount);
        Evaluation theParsableEvaluation = 
          new Evaluation(ParserManager.renderExpression(inParsableNode),
                         inParsableNode.getArea(), inParsableNode.getExpansion(),
                         inParsableNode.getDocCount(ExprNode.kStandardEvaluation));
        Evaluation theLabelEvaluation =
          new Evaluation(ParserManager.renderExpression(inLabelNode),
                         inLabelNode.getArea(), inLabelNode.getExpansion(),
                         inLabelNode.getDocCount(ExprNode.kStandardEvaluation));
        Evaluation theSearchEvaluation =
          new Evaluation(ParserManager.renderExpression(theSearchNode),
                         theSearchNode.getArea(), theSearchNode.getExpansion(),
                         theSearchNode.getDocCount(ExprNode.kStandardEvaluation));
        // The base of 10000 falls by 20 per position in the nearby-word list. A bonus of
        // 5*log2(1+count) is summed over the five evaluations and capped at 90. Example: i=1, word
        // and term counts 7, the rest 0: each 7 gives 15, so 10000-20+30 = 10010. The bonus can
        // outweigh up to four positions of rank.
        int theScore = 10000 - i * 20 +
          (int)Math.min(90.0, 5.0/kLn2 *
            (Math.log(1+theWordEvaluation.getDocCount()) +
             Math.log(1+theTermEvaluation.getDocCount()) +
             Math.log(1+theParsableEvaluation.getDocCount()) +
             Math.log(1+theLabelEvaluation.getDocCount()) +
             Math.log(1+theSearchEvaluation.getDocCount())));
        SpellingAlternative theAlternative =
          new SpellingAlternative(theFix, theWordEvaluation, theTermEvaluation,
                                  theParsableEvaluation, theLabelEvaluation,
                                  theSearchEvaluation, theScore);
        theAlternativesList.add(theAlternative);
        // Empties the slot again so the next candidate is inserted at the same index.
        theProblemParent.removeChild(theProblemIndex);
      }
    }
    // Restores the original node and refreshes the search so later calls and the caller see the
    // unmodified results.
    theProblemParent.insertChild(inProblemNode, theProblemIndex);
    theProblemParent.clearSearch();
    theSearchNode.docSearch();
    return theAlternativesList;
  }

  /**
   * Climbs from the problem's parent to the nearest parsable node and gives up silently if the
   * label node is reached first. Each bad token then produces one suggestion of its top
   * alternatives, stored in the map under the bad word.
   */
  private static void makeSpellingSuggestion(HashMap inSuggestionMap,
                                             LabelNode inLabelNode,
                                             ExprNode inProblemNode)
  {
    ExprNode theNode = inProblemNode.getParentExpr();
    while(theNode.getNodeId() != ExprNodeRegistry.kParsableNodeId)
    {
      if(theNode == inLabelNode)
      {
        // Parsable node wasn't found
        return;
      }
      theNode = theNode.getParentExpr();
    }
    ParsableNode theParsableNode = (ParsableNode)theNode;
    // Find bad tokens and alternatives:
    ArrayList theBadTokenDataList = getBadTokenData(inProblemNode);
    // We now have list of bad tokens and alternatives
    // This makes alternatives for each bad token
    for(int i = 0; i < theBadTokenDataList.size(); ++i)
    {
      BadTokenData theBadTokenData = (BadTokenData)theBadTokenDataList.get(i);
      ArrayList theAlternativesList =
        makeAlternatives(theBadTokenData, inProblemNode, theParsableNode,
                         inLabelNode);
      if(theAlternativesList.size() > 0)
      {
        SpellingAlternative[] theAlternatives =
          (SpellingAlternative[])theAlternativesList.toArray(
            new SpellingAlternative[theAlternativesList.size()]);
        // Sorts ascending by score and then reverses, giving highest score first. The subtraction
        // cannot overflow given scores near 10000.
        SortUtils.sort(new ArrayComparators.ObjectArrayComparator(theAlternatives)
          {
            @Override
            public int compareIndexes(int inIndex1, int inIndex2)
            {
              SpellingAlternative[] theAlternatives =
                (SpellingAlternative[])getObjects();
              return theAlternatives[inIndex1].getScore() -
                     theAlternatives[inIndex2].getScore();
            }
          });
        SortUtils.reverseOrder(theAlternatives);
        // Keeps only the seven best-scored alternatives.
        if(theAlternatives.length > kMaxNWordAlternatives)
        {
          SpellingAlternative[] theOldAlternatives = theAlternatives;
          theAlternatives = new SpellingAlternative[kMaxNWordAlternatives];
          System.arraycopy(theOldAlternatives, 0, theAlternatives, 0,
                           kMaxNWordAlternatives);
        }
        String theProblemWord = theBadTokenData.mBadToken.getToken();
        String theProblemTerm = theBadTokenData.mTerm;
        String theParsableExpression = theParsableNode.getParsableText();
        String theProblemDesc = "Unknown word, " + theProblemWord +
                                 ", might be misspelled";
        SpellingSuggestion theSuggestion =
          new SpellingSuggestion(theProblemDesc, theProblemWord, theProblemTerm,
                                 theParsableExpression, theAlternatives);
        // The same word can fail in several nodes. A later suggestion replaces the stored one only
        // if its list size before truncation exceeds the stored suggestion's alternative count, so
        // ties keep the first.
        SpellingSuggestion theExistingSuggestion =
          (SpellingSuggestion)inSuggestionMap.get(theProblemWord);
        if((theExistingSuggestion == null) ||
            theExistingSuggestion.getNSpellingAlternatives() <
            theAlternativesList.size())
        {
          inSuggestionMap.put(theProblemWord, theSuggestion);
        }
      }
    }
  }

  /**
   * Entry point: visits nodes under the label node. A term node qualifies when it has zero
   * documents, a free area and expansion no higher than relaxation. A tokens node needs only zero
   * documents. Children of term, text and tokens nodes are never visited. Returns an empty array
   * when nothing fails.
   */
  public static SpellingSuggestion[] makeSpellingSuggestions(LabelNode inLabelNode)
  {
    HashMap theSuggestionMap = new HashMap();
    NodeWalker theNodeWalker = new NodeWalker(inLabelNode, true);
    // Run through all nodes of tree looking for term nodes and tokens nodes
    // that fail.
    do
    {
      ExprNode theNode = theNodeWalker.getNode();
      int theNodeId = theNode.getNodeId();
      if(theNodeId == ExprNodeRegistry.kTermNodeId)
      {
        if(theNode.getDocCount(ExprNode.kStandardEvaluation) == 0 &&
           theNode.getAreaType() == Area.kFreeAreaType &&
           theNode.getExpansion() <= ExpansionLevels.kRelaxationExpansion)
        {
          makeSpellingSuggestion(theSuggestionMap, inLabelNode, (TermNode)theNode);
        }
        theNodeWalker.skipChildren();
      }
      else if(theNodeId == ExprNodeRegistry.kTextNodeId)
      {
        // Children of this node are not examined
        theNodeWalker.skipChildren();
      }
      else if(theNodeId == ExprNodeRegistry.kTokensNodeId)
      {
        if(theNode.getDocCount(ExprNode.kStandardEvaluation) == 0)
        {
          makeSpellingSuggestion(theSuggestionMap, inLabelNode, (TokensNode)theNode);
        }
        theNodeWalker.skipChildren();
      }
    } while(theNodeWalker.advance());
    // Order follows HashMap iteration, so callers should not rely on any ordering of the
    // suggestions.
    SpellingSuggestion[] theSuggestions =
      (SpellingSuggestion[])theSuggestionMap.values().toArray(
      new SpellingSuggestion[theSuggestionMap.size()]);
    return theSuggestions;
  }
}
