/*
 * Converts a tree of search expression nodes into indented XML text appended to a caller's
 * StringBuffer. The public exprNodeToXML switches on each node's registry id, casts the node to
 * its concrete class and hands it to a matching private writer. Each writer first builds the
 * node's own attributes and its counters into a separate buffer, then emits either one empty tag
 * or a start tag, the children and an end tag. Children go through childrenToXML, which calls back
 * into exprNodeToXML, so the whole tree is written depth first in child index order. The only
 * shared state is the output buffer, and a node id with no case throws.
 */
package gov.nih.nlm.se3.server.Expressions;

import gov.nih.nlm.se3.core.ExpansionBeans.ExpansionLevels;
import gov.nih.nlm.se3.core.ExprBeans.ExprNodeRegistry;
import gov.nih.nlm.se3.server.Expressions.BooleanNodes.AlwaysNode;
import gov.nih.nlm.se3.server.Expressions.BooleanNodes.AndFavorNode;
import gov.nih.nlm.se3.server.Expressions.BooleanNodes.AndNode;
import gov.nih.nlm.se3.server.Expressions.BooleanNodes.AndNotNode;
import gov.nih.nlm.se3.server.Expressions.BooleanNodes.ConstantNode;
import gov.nih.nlm.se3.server.Expressions.BooleanNodes.FavorNode;
import gov.nih.nlm.se3.server.Expressions.BooleanNodes.MissingNode;
import gov.nih.nlm.se3.server.Expressions.BooleanNodes.NotNode;
import gov.nih.nlm.se3.server.Expressions.BooleanNodes.OrNode;
import gov.nih.nlm.se3.server.Expressions.ExactHitNodes.ExactExpandNode;
import gov.nih.nlm.se3.server.Expressions.ExactHitNodes.ExactTopicNode;
import gov.nih.nlm.se3.server.Expressions.FreeHitNodes.AdjacentNode;
import gov.nih.nlm.se3.server.Expressions.FreeHitNodes.ExcludeNode;
import gov.nih.nlm.se3.server.Expressions.FreeHitNodes.FarNode;
import gov.nih.nlm.se3.server.Expressions.FreeHitNodes.FreeExpandNode;
import gov.nih.nlm.se3.server.Expressions.FreeHitNodes.FreeTopicNode;
import gov.nih.nlm.se3.server.Expressions.FreeHitNodes.MergeNode;
import gov.nih.nlm.se3.server.Expressions.FreeHitNodes.NearNode;
import gov.nih.nlm.se3.server.Expressions.FreeHitNodes.StretchNode;
import gov.nih.nlm.se3.server.Expressions.ScoreNodes.BoostNode;
import gov.nih.nlm.se3.server.Expressions.ScoreNodes.ChopNode;
import gov.nih.nlm.se3.server.Expressions.ScoreNodes.ClipNode;
import gov.nih.nlm.se3.server.Expressions.ScoreNodes.CropNode;
import gov.nih.nlm.se3.server.Expressions.ScoreNodes.WeightNode;
import gov.nih.nlm.se3.server.Expressions.StoreNodes.LoadDocScoresNode;
import gov.nih.nlm.se3.server.Expressions.StoreNodes.LoadExactHitsNode;
import gov.nih.nlm.se3.server.Expressions.StoreNodes.LoadFreeHitsNode;
import gov.nih.nlm.se3.server.Expressions.StoreNodes.SaveDocScoresNode;
import gov.nih.nlm.se3.server.Expressions.StoreNodes.SaveExactHitsNode;
import gov.nih.nlm.se3.server.Expressions.StoreNodes.SaveFreeHitsNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.AreaNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.DocNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.ExactScoreNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.ExpansionNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.FreeScoreNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.LabelNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.ParsableNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.SearchNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.TermNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.TextExpansionNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.TextNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.TokensExpansionNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.TokensNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.TopicNode;
import gov.nih.nlm.se3.server.Expressions.TextNodes.TextCaseNode;
import gov.nih.nlm.se3.server.Expressions.TextNodes.TextRangeNode;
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
import gov.nih.nlm.uncommon.xml.x2o.O2XRenderer;

/**
 * Converter from ExprNode to XML.
 */

public class ExprNodesToXML extends O2XRenderer {


  // make the given attributes unless the associated number is -1.
  private static void makeDocCountAttribute (StringBuffer 	inBuffer,
				  DocExprNode        	inDocExprNode) {
    // Each counter is read with ExprNode.kOptionalEvaluation and passed with -1L as the value to
    // leave out, so a node reporting -1 for all three gains no attributes here. The order of these
    // calls fixes the attribute order in the tag: doc_count, then search_time, then
    // search_op_time.
    makeOptionalAttribute (inBuffer, "doc_count", inDocExprNode.getDocCount(ExprNode.kOptionalEvaluation),	-1L);
    makeOptionalAttribute(inBuffer, "search_time", inDocExprNode.getSearchTime(ExprNode.kOptionalEvaluation),-1L);
    makeOptionalAttribute(inBuffer, "search_op_time", inDocExprNode.getSearchOpTime(ExprNode.kOptionalEvaluation),-1L);
  }

  /**
   * Writes the same three counters as makeDocCountAttribute, preceded by hit_count, for nodes
   * typed as FreeHitExprNode. It is a separate helper because the getters are reached through
   * FreeHitExprNode rather than DocExprNode. Each writer calls exactly one of the three counter
   * helpers, chosen by the node's hit kind.
   */
  private static void makeFreeCountAttributes(StringBuffer inBuffer, FreeHitExprNode inFreeHitExprNode) {
    makeOptionalAttribute(inBuffer, "hit_count", inFreeHitExprNode.getHitCount(ExprNode.kOptionalEvaluation), -1L);
    makeOptionalAttribute(inBuffer, "doc_count", inFreeHitExprNode.getDocCount(ExprNode.kOptionalEvaluation),-1L);
    makeOptionalAttribute(inBuffer, "search_time", inFreeHitExprNode.getSearchTime(ExprNode.kOptionalEvaluation), -1L);
    makeOptionalAttribute(inBuffer, "search_op_time", inFreeHitExprNode.getSearchOpTime(ExprNode.kOptionalEvaluation),-1L);
  }

  /**
   * Same four attributes in the same order as makeFreeCountAttributes, but the getters are read
   * through ExactHitExprNode, so exact-hit writers call this one.
   */
  private static void makeExactCountAttributes(StringBuffer inBuffer, ExactHitExprNode inExactHitExprNode) {
    makeOptionalAttribute(inBuffer, "hit_count", inExactHitExprNode.getHitCount(ExprNode.kOptionalEvaluation), -1L);
    makeOptionalAttribute(inBuffer, "doc_count", inExactHitExprNode.getDocCount(ExprNode.kOptionalEvaluation),-1L);
    makeOptionalAttribute(inBuffer, "search_time", inExactHitExprNode.getSearchTime(ExprNode.kOptionalEvaluation), -1L);
    makeOptionalAttribute(inBuffer, "search_op_time", inExactHitExprNode.getSearchOpTime(ExprNode.kOptionalEvaluation),-1L);
  }


  /**
   * Writes every child of inExprNode, in index order from 0 to getNChildren()-1, by sending each
   * back through the dispatcher, which makes the traversal recursive; the nesting depth of the
   * calls equals the depth of the tree. The indent is used as given: callers pass an already
   * deepened indent for the children, except obsoleteNodeToXML. A node with no children appends
   * nothing.
   */
  private static void childrenToXML (StringBuffer inBuffer,
				     ExprNode     inExprNode,
				     int          inIndent) {
    // The count is read once before the loop, so the loop assumes the children do not change while
    // they are being written.
    int nChildren = inExprNode.getNChildren();

    for (int childIndex = 0; childIndex < nChildren; childIndex++) {
      // Each child goes through the full dispatcher, so a child whose id has no case throws here,
      // partway through, with the tags written so far already in the buffer.
      exprNodeToXML (inBuffer, inExprNode.getChildExpr(childIndex), inIndent);
    }
  }


  /**
   * Follows the pattern shared by most writers: build the attributes, open the tag, write the
   * children one level deeper, close the tag. Adjacent nodes carry an as_term attribute ahead of
   * the four free-hit counters.
   */
  private static void adjacentNodeToXML (StringBuffer   inBuffer,
					 AdjacentNode   inAdjacentNode,
					 int            inIndent) {
    // Every writer makes a fresh attribute buffer, because addStartTag and addEmptyTag take the
    // whole attribute text at once; reusing one buffer would carry a parent's attributes into its
    // children.
    StringBuffer attrBuffer = new StringBuffer();

    makeAttribute (attrBuffer, "as_term", inAdjacentNode.getAsTerm());
    makeFreeCountAttributes(attrBuffer, inAdjacentNode);
    // The braces that follow are only a scope for childIndent, set between the start and end tag
    // calls so that the nesting of the Java code mirrors the nesting of the XML.
    addStartTag (inBuffer, inAdjacentNode.getNodeName(), attrBuffer, inIndent, false); {
      // childIndent, inherited from O2XRenderer, derives the children's indent from this node's,
      // so each level of the tree is laid out one step further in.
      int childIndent = childIndent (inIndent);


      // Children must be written after addStartTag and before addEndTag. Moving this call outside
      // the braces would place them outside the element.
      childrenToXML (inBuffer, inAdjacentNode, childIndent);
    } addEndTag   (inBuffer, inAdjacentNode.getNodeName(), inIndent, false);
  }


  /**
   * Leaf writer: always emits a single empty tag with the value attribute and the doc counters. No
   * child traversal is done.
   */
  private static void alwaysNodeToXML (StringBuffer inBuffer,
				       AlwaysNode   inAlwaysNode,
				       int          inIndent){
    StringBuffer attrBuffer = new StringBuffer();

    makeAttribute (attrBuffer, "value", inAlwaysNode.getValue());
    makeDocCountAttribute (attrBuffer, inAlwaysNode);
    addEmptyTag   (inBuffer, inAlwaysNode.getNodeName(), attrBuffer,
		   inIndent);
  }


  /**
   * Same shape as the favor writer. The strength is written as the string the node returns, not
   * formatted here, followed by the doc counters.
   */
  private static void andFavorNodeToXML (StringBuffer   inBuffer,
					 AndFavorNode   inAndFavorNode,
					 int            inIndent) {
    StringBuffer attrBuffer = new StringBuffer();

    makeAttribute (attrBuffer, "strength", inAndFavorNode.getStrengthString());
    makeDocCountAttribute (attrBuffer, inAndFavorNode);
    addStartTag (inBuffer, inAndFavorNode.getNodeName(), attrBuffer, inIndent, false); {
      int childIndent = childIndent (inIndent);

      childrenToXML (inBuffer, inAndFavorNode, childIndent);
    } addEndTag   (inBuffer, inAndFavorNode.getNodeName(), inIndent, false);
  }


  /**
   * And nodes have no attributes of their own, so the tag carries only doc counters. With all
   * counters at -1 it is a bare start tag.
   */
  private static void andNodeToXML (StringBuffer   inBuffer,
				    AndNode        inAndNode,
				    int            inIndent) {
    StringBuffer attrBuffer = new StringBuffer();


    makeDocCountAttribute (attrBuffer, inAndNode);
    addStartTag (inBuffer, inAndNode.getNodeName(), attrBuffer, inIndent, false); {
      int childIndent = childIndent (inIndent);

      childrenToXML (inBuffer, inAndNode, childIndent);
    } addEndTag   (inBuffer, inAndNode.getNodeName(), inIndent, false);
  }


  /**
   * Writes fuzzy only when it differs from false, then the doc counters, then the children, the
   * same as the not writer.
   */
  private static void andNotNodeToXML (StringBuffer   inBuffer,
				       AndNotNode     inAndNotNode,
				       int            inIndent) {
    StringBuffer attrBuffer = new StringBuffer();

    // Passing false as the value to leave out means a non-fuzzy node produces no fuzzy attribute
    // at all.
    makeOptionalAttribute (attrBuffer, "fuzzy", inAndNotNode.getFuzzy(), false);

    makeDocCountAttribute (attrBuffer, inAndNotNode);
    addStartTag (inBuffer, inAndNotNode.getNodeName(), attrBuffer, inIndent, false); 
    {
      int childIndent = childIndent (inIndent);

      childrenToXML (inBuffer, inAndNotNode, childIndent);
    } addEndTag   (inBuffer, inAndNotNode.getNodeName(), inIndent, false);
  }


  /**
   * The name is taken from the node's area through getMinimalPartialName(). getArea() is used
   * without a null check, unlike in searchNodeToXML, so an area node needs an area to be written.
   */
  private static void areaNodeToXML (StringBuffer   inBuffer,
				     AreaNode       inAreaNode,
				     int            inIndent) {
    StringBuffer attrBuffer = new StringBuffer();

    makeAttribute (attrBuffer, "name", inAreaNode.getArea().getMinimalPartialName());
    makeDocCountAttribute (attrBuffer, inAreaNode);
    addStartTag (inBuffer, inAreaNode.getNodeName(), attrBuffer, inIndent, false); {
      int childIndent = childIndent (inIndent);

      childrenToXML (inBuffer, inAreaNode, childIndent);
    } addEndTag   (inBuffer, inAreaNode.getNodeName(), inIndent, false);
  }


  /**
   * Writes the boost value as the string the node supplies, then the doc counters, then the
   * children inside the tag.
   */
  private static void boostNodeToXML (StringBuffer   inBuffer,
				      BoostNode      inBoostNode,
				      int            inIndent) {
    StringBuffer attrBuffer = new StringBuffer();

    makeAttribute (attrBuffer, "value", inBoostNode.getValueString());
    makeDocCountAttribute(attrBuffer, inBoostNode);
    addStartTag (inBuffer, inBoostNode.getNodeName(), attrBuffer, inIndent, false); {
      int childIndent = childIndent (inIndent);

      childrenToXML (inBuffer, inBoostNode, childIndent);
    } addEndTag   (inBuffer, inBoostNode.getNodeName(), inIndent, false);
  }


  /**
   * The fraction is the node's own string form of its score fraction, so any formatting or
   * rounding comes from ChopNode.
   */
  private static void chopNodeToXML (StringBuffer   inBuffer,
				     ChopNode       inChopNode,
				     int            inIndent) {
    StringBuffer attrBuffer = new StringBuffer();

    makeAttribute (attrBuffer, "fraction", inChopNode.getScoreFractionString());

    makeDocCountAttribute (attrBuffer, inChopNode);
    addStartTag (inBuffer, inChopNode.getNodeName(), attrBuffer, inIndent, false); {
      int childIndent = childIndent (inIndent);

      childrenToXML (inBuffer, inChopNode, childIndent);
    } addEndTag   (inBuffer, inChopNode.getNodeName(), inIndent, false);
  }


  /**
   * Both bounds are always written, min_score before max_score, as strings from the node. Neither
   * is treated as optional.
   */
  private static void clipNodeToXML (StringBuffer   inBuffer,
				     ClipNode       inClipNode,
				     int            inIndent){
    StringBuffer attrBuffer = new StringBuffer();

    makeAttribute (attrBuffer, "min_score", inClipNode.getMinScoreString());
    makeAttribute (attrBuffer, "max_score", inClipNode.getMaxScoreString());
    makeDocCountAttribute (attrBuffer, inClipNode);
    addStartTag (inBuffer, inClipNode.getNodeName(), attrBuffer, inIndent, false); {
      int childIndent = childIndent (inIndent);

      childrenToXML (inBuffer, inClipNode, childIndent);
    } addEndTag   (inBuffer, inClipNode.getNodeName(), inIndent, false);
  }


  /**
   * Leaf writer like alwaysNodeToXML: one empty tag holding the value string and the doc counters.
   */
  private static void constantNodeToXML (StringBuffer   inBuffer,
					 ConstantNode   inConstantNode,
					 int            inIndent){
    StringBuffer attrBuffer = new StringBuffer();

    makeAttribute (attrBuffer, "value", inConstantNode.getValueString());
    makeDocCountAttribute (attrBuffer, inConstantNode);
    addEmptyTag   (inBuffer, inConstantNode.getNodeName(), attrBuffer, inIndent);
  }


  /**
   * Writes both rank bounds unconditionally, min_rank then max_rank, followed by the doc counters
   * and the children.
   */
  private static void cropNodeToXML (StringBuffer   inBuffer,
				     CropNode       inCropNode,
				     int            inIndent) {
    StringBuffer attrBuffer = new StringBuffer();

    makeAttribute (attrBuffer, "min_rank", inCropNode.getMinRank());
    makeAttribute (attrBuffer, "max_rank", inCropNode.getMaxRank());
    makeDocCountAttribute (attrBuffer, inCropNode);
    addStartTag (inBuffer, inCropNode.getNodeName(), attrBuffer, inIndent, false); {
      int childIndent = childIndent (inIndent);

      childrenToXML (inBuffer, inCropNode, childIndent);
    } addEndTag   (inBuffer, inCropNode.getNodeName(), inIndent, false);
  }


  /**
   * The name comes from getDoc().getMinimalPartialName(), the same call searchNodeToXML uses for
   * its doc attribute, and it is not null checked here either.
   */
  private static void docNodeToXML (StringBuffer   inBuffer,
				    DocNode        inDocNode,
				    int            inIndent) {
    StringBuffer attrBuffer = new StringBuffer();

    makeAttribute (attrBuffer, "name", inDocNode.getDoc().getMinimalPartialName());
    makeDocCountAttribute (attrBuffer, inDocNode);
    addStartTag (inBuffer, inDocNode.getNodeName(), attrBuffer, inIndent, false); {
      int childIndent = childIndent (inIndent);

      childrenToXML (inBuffer, inDocNode, childIndent);
    } addEndTag   (inBuffer, inDocNode.getNodeName(), inIndent, false);
  }


  /**
   * Writes the expansion name under expand and uses the exact-hit counters, so the tag also gets
   * hit_count when it is not -1.
   */
  private static void exactExpandNodeToXML (StringBuffer   inBuffer,
					    ExactExpandNode   inExactExpandNode,
					    int               inIndent) {
    StringBuffer attrBuffer = new StringBuffer();

    makeAttribute (attrBuffer, "expand", inExactExpandNode.getExpansionName());
    makeExactCountAttributes(attrBuffer, inExactExpandNode);
    addStartTag (inBuffer, inExactExpandNode.getNodeName(), attrBuffer, inIndent, false); {
      int childIndent = childIndent (inIndent);

      childrenToXML (inBuffer, inExactExpandNode, childIndent);
    } addEndTag   (inBuffer, inExactExpandNode.getNodeName(), inIndent, false);
  }


  /**
   * Like the free-score writer, but for the exact side. There are no attributes of its own beyond
   * the doc counters.
   */
  private static void exactScoreNodeToXML (StringBuffer   inBuffer,
					   ExactScoreNode inExactScoreNode,
					   int            inIndent) {
    StringBuffer attrBuffer = new StringBuffer();

    makeDocCountAttribute (attrBuffer, inExactScoreNode);
    addStartTag (inBuffer, inExactScoreNode.getNodeName(), attrBuffer, inIndent, false); {
      int childIndent = childIndent (inIndent);

      childrenToXML (inBuffer, inExactScoreNode, childIndent);
    } addEndTag   (inBuffer, inExactScoreNode.getNodeName(), inIndent, false);
  }


  /**
   * The grades attribute is the node's own string of grades. The counters are the exact-hit set,
   * including hit_count.
   */
  private static void exactTopicNodeToXML (StringBuffer    inBuffer,
					   ExactTopicNode  inExactTopicNode,
					   int             inIndent) {
    StringBuffer attrBuffer = new StringBuffer();

    makeAttribute (attrBuffer, "grades", inExactTopicNode.getGradesString());
    makeExactCountAttributes(attrBuffer, inExactTopicNode);
    addStartTag (inBuffer, inExactTopicNode.getNodeName(), attrBuffer, inIndent, false); {
      int childIndent = childIndent (inIndent);

      childrenToXML (inBuffer, inExactTopicNode, childIndent);
    } addEndTag   (inBuffer, inExactTopicNode.getNodeName(), inIndent, false);
  }


  /**
   * Exclude nodes carry only the free-hit counters, followed by their children.
   */
  private static void excludeNodeToXML (StringBuffer   inBuffer,
					ExcludeNode    inExcludeNode,
					int            inIndent) {
    StringBuffer attrBuffer = new StringBuffer();

    makeFreeCountAttributes(attrBuffer,inExcludeNode);
    addStartTag (inBuffer, inExcludeNode.getNodeName(), attrBuffer, inIndent, false); {
      int childIndent = childIndent (inIndent);

      childrenToXML (inBuffer, inExcludeNode, childIndent);
    } addEndTag   (inBuffer, inExcludeNode.getNodeName(), inIndent, false);
  }


  /**
   * Unlike the token and text expansion writers further down, which use hit counters, this expand
   * attribute is paired with doc counters only.
   */
  private static void expansionNodeToXML (StringBuffer   inBuffer,
					  ExpansionNode  inExpansionNode,
					  int            inIndent) {
    StringBuffer attrBuffer = new StringBuffer();

    makeAttribute (attrBuffer, "expand", inExpansionNode.getExpansionName());
    makeDocCountAttribute (attrBuffer, inExpansionNode);
    addStartTag (inBuffer, inExpansionNode.getNodeName(), attrBuffer, inIndent, false); 
    {
      int childIndent = childIndent (inIndent);

      childrenToXML (inBuffer, inExpansionNode, childIndent);
    } addEndTag   (inBuffer, inExpansionNode.getNodeName(), inIndent, false);
  }


  /**
   * Writes left and right distances unconditionally, in that order, then the free-hit counters.
   * Same attribute layout as nearNodeToXML.
   */
  private static void farNodeToXML (StringBuffer   inBuffer,
				    FarNode        inFarNode,
				    int            inIndent) {
    StringBuffer attrBuffer = new StringBuffer();

    makeAttribute (attrBuffer, "left", inFarNode.getLeftDistance());
    makeAttribute (attrBuffer, "right", inFarNode.getRightDistance());
    makeFreeCountAttributes(attrBuffer, inFarNode);
    addStartTag (inBuffer, inFarNode.getNodeName(), attrBuffer, inIndent, false); {
      int childIndent = childIndent (inIndent);

      childrenToXML (inBuffer, inFarNode, childIndent);
    } addEndTag   (inBuffer, inFarNode.getNodeName(), inIndent, false);
  }


  /**
   * Identical layout to andFavorNodeToXML: the strength string, then doc counters, then children.
   */
  private static void favorNodeToXML (StringBuffer   inBuffer,
				      FavorNode      inFavorNode,
				      int            inIndent) {
    StringBuffer attrBuffer = new StringBuffer();

    makeAttribute (attrBuffer, "strength", inFavorNode.getStrengthString());
    makeDocCountAttribute (attrBuffer, inFavorNode);
    addStartTag (inBuffer, inFavorNode.getNodeName(), attrBuffer, inIndent, false); {
      int childIndent = childIndent (inIndent);

      childrenToXML (inBuffer, inFavorNode, childIndent);
    } addEndTag   (inBuffer, inFavorNode.getNodeName(), inIndent, false);
  }


  /**
   * frag_type is optional with -1L as the value to leave out, so only a node with a fragment type
   * other than -1 shows it. The expand attribute is always written.
   */
  private static void freeExpandNodeToXML (StringBuffer   inBuffer,
					   FreeExpandNode inFreeExpandNode,
					   int            inIndent) {
    StringBuffer attrBuffer = new StringBuffer();

    makeAttribute (attrBuffer, "expand", inFreeExpandNode.getExpansionName());
    makeOptionalAttribute(attrBuffer,"frag_type",inFreeExpandNode.getFragmentType(),-1L);
    makeFreeCountAttributes(attrBuffer, inFreeExpandNode);
    addStartTag (inBuffer, inFreeExpandNode.getNodeName(), attrBuffer, inIndent, false); {
      int childIndent = childIndent (inIndent);

      childrenToXML (inBuffer, inFreeExpandNode, childIndent);
    } addEndTag   (inBuffer, inFreeExpandNode.getNodeName(), inIndent, false);
  }


  /**
   * Only doc counters as attributes. The scored subtree is written as children.
   */
  private static void freeScoreNodeToXML (StringBuffer   inBuffer,
					  FreeScoreNode  inFreeScoreNode,
					  int            inIndent) {
    StringBuffer attrBuffer = new StringBuffer();

    makeDocCountAttribute (attrBuffer, inFreeScoreNode);
    addStartTag (inBuffer, inFreeScoreNode.getNodeName(), attrBuffer, inIndent, false); {
      int childIndent = childIndent (inIndent);

      childrenToXML (inBuffer, inFreeScoreNode, childIndent);
    } addEndTag   (inBuffer, inFreeScoreNode.getNodeName(), inIndent, false);
  }


  /**
   * Free-hit counterpart of exactTopicNodeToXML: the grades string, then the four free-hit
   * counters.
   */
  private static void freeTopicNodeToXML (StringBuffer   inBuffer,
					  FreeTopicNode  inFreeTopicNode,
					  int            inIndent) {
    StringBuffer attrBuffer = new StringBuffer();

    makeAttribute (attrBuffer, "grades", inFreeTopicNode.getGradesString());
    makeFreeCountAttributes(attrBuffer, inFreeTopicNode);
    addStartTag (inBuffer, inFreeTopicNode.getNodeName(), attrBuffer, inIndent, false); {
      int childIndent = childIndent (inIndent);

      childrenToXML (inBuffer, inFreeTopicNode, childIndent);
    } addEndTag   (inBuffer, inFreeTopicNode.getNodeName(), inIndent, false);
  }


  /**
   * The label's name is written as given, followed by the doc counters and the wrapped children.
   */
  private static void labelNodeToXML (StringBuffer   inBuffer,
				      LabelNode      inLabelNode,
				      int            inIndent) {
    StringBuffer attrBuffer = new StringBuffer();

    makeAttribute (attrBuffer, "name", inLabelNode.getName());
    makeDocCountAttribute (attrBuffer, inLabelNode);
    addStartTag (inBuffer, inLabelNode.getNodeName(), attrBuffer, inIndent, false); {
      int childIndent = childIndent (inIndent);

      childrenToXML (inBuffer, inLabelNode, childIndent);
    } addEndTag   (inBuffer, inLabelNode.getNodeName(), inIndent, false);
  }


  /**
   * The three load writers and the three save writers share one layout: data_set from
   * getDataSet().getName(), then result from getResultName(), then counters matching the stored
   * kind. A node without a data set cannot be written, since getDataSet() is not null checked.
   */
  private static void loadDocScoresNodeToXML (StringBuffer   inBuffer,
					      LoadDocScoresNode  inLoadDocScoresNode,
					      int            inIndent) {
    StringBuffer attrBuffer = new StringBuffer();

    makeAttribute (attrBuffer, "data_set", inLoadDocScoresNode.getDataSet().getName());
    makeAttribute (attrBuffer, "result", inLoadDocScoresNode.getResultName());
    makeDocCountAttribute (attrBuffer, inLoadDocScoresNode);
    addStartTag (inBuffer, inLoadDocScoresNode.getNodeName(), attrBuffer, inIndent, false); {
      int childIndent = childIndent (inIndent);

      childrenToXML (inBuffer, inLoadDocScoresNode, childIndent);
    } addEndTag   (inBuffer, inLoadDocScoresNode.getNodeName(), inIndent, false);
  }


  /**
   * Exact-hit variant of the load layout: data_set, result, then hit_count and the doc counters
   * from the exact-hit helper.
   */
  private static void loadExactHitsNodeToXML (StringBuffer   inBuffer,
					      LoadExactHitsNode  inLoadExactHitsNode,
					      int            inIndent) {
    StringBuffer attrBuffer = new StringBuffer();

    makeAttribute (attrBuffer, "data_set", inLoadExactHitsNode.getDataSet().getName());
    makeAttribute (attrBuffer, "result", inLoadExactHitsNode.getResultName());
    makeExactCountAttributes(attrBuffer, inLoadExactHitsNode);
    addStartTag (inBuffer, inLoadExactHitsNode.getNodeName(), attrBuffer, inIndent, false); {
      int childIndent = childIndent (inIndent);

      childrenToXML (inBuffer, inLoadExactHitsNode, childIndent);
    } addEndTag   (inBuffer, inLoadExactHitsNode.getNodeName(), inIndent, false);
  }


  /**
   * Free-hit variant of the load layout: data_set, result, then the free-hit counters.
   */
  private static void loadFreeHitsNodeToXML (StringBuffer   inBuffer,
					     LoadFreeHitsNode  inLoadFreeHitsNode,
					     int            inIndent) {
    StringBuffer attrBuffer = new StringBuffer();

    makeAttribute (attrBuffer, "data_set", inLoadFreeHitsNode.getDataSet().getName());
    makeAttribute (attrBuffer, "result", inLoadFreeHitsNode.getResultName());
    makeFreeCountAttributes(attrBuffer, inLoadFreeHitsNode);
    addStartTag (inBuffer, inLoadFreeHitsNode.getNodeName(), attrBuffer, inIndent, false); 
    {
      int childIndent = childIndent (inIndent);

      childrenToXML (inBuffer, inLoadFreeHitsNode, childIndent);
    } addEndTag   (inBuffer, inLoadFreeHitsNode.getNodeName(), inIndent, false);
  }


  /**
   * Only free-hit counters. Every child is written in order inside one merge element.
   */
  private static void mergeNodeToXML (StringBuffer   inBuffer, MergeNode   inMergeNode, int inIndent) {
    StringBuffer attrBuffer = new StringBuffer();
    makeFreeCountAttributes(attrBuffer, inMergeNode);

    addStartTag (inBuffer, inMergeNode.getNodeName(), attrBuffer, inIndent, false); {
      int childIndent = childIndent (inIndent);
      childrenToXML (inBuffer, inMergeNode, childIndent);
    } addEndTag (inBuffer, inMergeNode.getNodeName(), inIndent, false);
  }


  /**
   * Leaf writer with no attributes of its own. The result is an empty tag carrying at most the doc
   * counters.
   */
  private static void missingNodeToXML (StringBuffer   inBuffer,
					MissingNode    inMissingNode,
					int            inIndent) {
    StringBuffer attrBuffer = new StringBuffer();
    makeDocCountAttribute (attrBuffer, inMissingNode);
    addEmptyTag (inBuffer, inMissingNode.getNodeName(), attrBuffer, inIndent);
  }


  /**
   * Same attribute order as farNodeToXML: left, right, then the free-hit counters.
   */
  private static void nearNodeToXML (StringBuffer   inBuffer,
				     NearNode       inNearNode,
				     int            inIndent) {
    StringBuffer attrBuffer = new StringBuffer();

    makeAttribute (attrBuffer, "left", inNearNode.getLeftDistance());
    makeAttribute (attrBuffer, "right", inNearNode.getRightDistance());
    makeFreeCountAttributes(attrBuffer, inNearNode);
    addStartTag (inBuffer, inNearNode.getNodeName(), attrBuffer, inIndent, false); {
      int childIndent = childIndent (inIndent);

      childrenToXML (inBuffer, inNearNode, childIndent);
    } addEndTag   (inBuffer, inNearNode.getNodeName(), inIndent, false);
  }


  /**
   * Mirrors andNotNodeToXML: fuzzy is written only when true, then doc counters, then children.
   */
  private static void notNodeToXML (StringBuffer   inBuffer,
				    NotNode        inNotNode,
				    int            inIndent){
    StringBuffer attrBuffer = new StringBuffer();

    makeOptionalAttribute (attrBuffer, "fuzzy", inNotNode.getFuzzy(), false);

    makeDocCountAttribute (attrBuffer, inNotNode);
    addStartTag (inBuffer, inNotNode.getNodeName(), attrBuffer, inIndent, false); {
      int childIndent = childIndent (inIndent);
      childrenToXML (inBuffer, inNotNode, childIndent);
    } addEndTag   (inBuffer, inNotNode.getNodeName(), inIndent, false);
  }


  /**
   * Only doc counters, so an or element is described entirely by its children.
   */
  private static void orNodeToXML (StringBuffer   inBuffer,
				   OrNode         inOrNode,
				   int            inIndent) {
    StringBuffer attrBuffer = new StringBuffer();

    makeDocCountAttribute (attrBuffer, inOrNode);
    addStartTag (inBuffer, inOrNode.getNodeName(), attrBuffer, inIndent, false); {
      int childIndent = childIndent (inIndent);

      childrenToXML (inBuffer, inOrNode, childIndent);
    } addEndTag   (inBuffer, inOrNode.getNodeName(), inIndent, false);
  }


  /**
   * One of the writers whose tag form depends on the child count. With zero children it emits a
   * single empty tag; with, say, two children it emits a start tag, both children one indent
   * deeper, and an end tag. The search attribute holds the node's parsable text.
   */
  private static void parsableNodeToXML (StringBuffer   inBuffer,
					 ParsableNode   inParsableNode,
					 int            inIndent) {
    StringBuffer attrBuffer = new StringBuffer();

    makeAttribute (attrBuffer, "search", inParsableNode.getParsableText());
    makeDocCountAttribute (attrBuffer, inParsableNode);
    
	int nChildren = inParsableNode.getNChildren();
    // Checking for zero avoids writing an open and close pair with nothing between them. Both
    // branches use the same attrBuffer built above.
    if (nChildren == 0) {
      addEmptyTag (inBuffer, inParsableNode.getNodeName(), attrBuffer, inIndent);
    } else {
      addStartTag (inBuffer, inParsableNode.getNodeName(), attrBuffer, inIndent, false); {
	    int childIndent = childIndent (inIndent);

	    childrenToXML (inBuffer, inParsableNode, childIndent);
      } addEndTag (inBuffer, inParsableNode.getNodeName(), inIndent, false);
    }
  }


  /**
   * Save counterpart of loadDocScoresNodeToXML, with identical attributes: data_set, result, doc
   * counters.
   */
  private static void saveDocScoresNodeToXML (StringBuffer   inBuffer,
					      SaveDocScoresNode  inSaveDocScoresNode,
					      int            inIndent) {
    StringBuffer attrBuffer = new StringBuffer();

    makeAttribute (attrBuffer, "data_set", inSaveDocScoresNode.getDataSet().getName());
    makeAttribute (attrBuffer, "result", inSaveDocScoresNode.getResultName());
    makeDocCountAttribute (attrBuffer, inSaveDocScoresNode);
    addStartTag (inBuffer, inSaveDocScoresNode.getNodeName(), attrBuffer, inIndent, false); {
      int childIndent = childIndent (inIndent);

      childrenToXML (inBuffer, inSaveDocScoresNode, childIndent);
    } addEndTag   (inBuffer, inSaveDocScoresNode.getNodeName(), inIndent, false);
  }


  /**
   * Save counterpart of loadExactHitsNodeToXML: data_set, result, then the exact-hit counters.
   */
  private static void saveExactHitsNodeToXML (StringBuffer   inBuffer, SaveExactHitsNode  inSaveExactHitsNode, int inIndent) {
    StringBuffer attrBuffer = new StringBuffer();
    makeAttribute (attrBuffer, "data_set", inSaveExactHitsNode.getDataSet().getName());
    makeAttribute (attrBuffer, "result", inSaveExactHitsNode.getResultName());
    makeExactCountAttributes(attrBuffer, inSaveExactHitsNode);
    addStartTag (inBuffer, inSaveExactHitsNode.getNodeName(), attrBuffer, inIndent, false); {
      int childIndent = childIndent (inIndent);

      childrenToXML (inBuffer, inSaveExactHitsNode, childIndent);
    } addEndTag   (inBuffer, inSaveExactHitsNode.getNodeName(), inIndent, false);
  }


  /**
   * Save counterpart of loadFreeHitsNodeToXML: data_set, result, then the free-hit counters.
   */
  private static void saveFreeHitsNodeToXML (StringBuffer   inBuffer, SaveFreeHitsNode  inSaveFreeHitsNode, int inIndent) {
    StringBuffer attrBuffer = new StringBuffer();

    makeAttribute (attrBuffer, "data_set", inSaveFreeHitsNode.getDataSet().getName());
    makeAttribute (attrBuffer, "result", inSaveFreeHitsNode.getResultName());
    makeFreeCountAttributes(attrBuffer, inSaveFreeHitsNode);
    addStartTag (inBuffer, inSaveFreeHitsNode.getNodeName(), attrBuffer, inIndent, false); {
      int childIndent = childIndent (inIndent);

      childrenToXML (inBuffer, inSaveFreeHitsNode, childIndent);
    } addEndTag   (inBuffer, inSaveFreeHitsNode.getNodeName(), inIndent, false);
  }


  /**
   * The doc attribute is required and its getter is not null checked. The area attribute is
   * written only when an area is set. expand is left out when it matches the default expansion
   * name, so a default search shows only doc, maybe area, and counters.
   */
  private static void searchNodeToXML (StringBuffer   inBuffer,
				       SearchNode     inSearchNode,
				       int            inIndent) {
    StringBuffer attrBuffer = new StringBuffer();

    makeAttribute (attrBuffer, "doc", inSearchNode.getDoc().getMinimalPartialName());
    // A null area means the search covers the whole doc, so the attribute is skipped. Without this
    // check getMinimalPartialName() would be called on null.
    if (inSearchNode.getArea() != null)
      makeAttribute (attrBuffer, "area", inSearchNode.getArea().getMinimalPartialName());
    // Comparing against ExpansionLevels.kDefaultExpansionName keeps the default level out of the
    // XML, so expand appears only for non-default expansions.
    makeOptionalAttribute (attrBuffer, "expand",
			   inSearchNode.getExpansionName(),
			   ExpansionLevels.kDefaultExpansionName);
    makeDocCountAttribute (attrBuffer, inSearchNode);
    addStartTag (inBuffer, inSearchNode.getNodeName(), attrBuffer, inIndent, false); {
      int childIndent = childIndent (inIndent);

      childrenToXML (inBuffer, inSearchNode, childIndent);
    } addEndTag   (inBuffer, inSearchNode.getNodeName(), inIndent, false);
  }


  /**
   * Leaf writer: the stop word goes in the word attribute, and the doc counters follow, all in one
   * empty tag.
   */
  private static void stopWordNodeToXML (StringBuffer   inBuffer,
					 StopWordNode   inStopWordNode,
					 int            inIndent) {
    StringBuffer attrBuffer = new StringBuffer();

    makeAttribute (attrBuffer, "word", inStopWordNode.getStopWord());
    makeDocCountAttribute (attrBuffer, inStopWordNode);
    addEmptyTag (inBuffer, inStopWordNode.getNodeName(), attrBuffer, inIndent);
  }


  /**
   * as_term, before and token are all written unconditionally in that order, followed by the
   * free-hit counters and the children.
   */
  private static void stretchNodeToXML (StringBuffer   inBuffer, StretchNode   inStretchNode, int inIndent) {
    StringBuffer attrBuffer = new StringBuffer();

    makeAttribute (attrBuffer, "as_term", inStretchNode.getAsTerm());
    makeAttribute (attrBuffer, "before", inStretchNode.getBefore());
    makeAttribute (attrBuffer, "token", inStretchNode.getToken());
    makeFreeCountAttributes(attrBuffer, inStretchNode);
    addStartTag (inBuffer, inStretchNode.getNodeName(), attrBuffer, inIndent, false); {
      int childIndent = childIndent (inIndent);
      childrenToXML (inBuffer, inStretchNode, childIndent);
    } addEndTag   (inBuffer, inStretchNode.getNodeName(), inIndent, false);
  }


  /**
   * Like parsableNodeToXML, this chooses between an empty tag and a full element by child count.
   * has_quotes is left out when false, and doc counters follow the search term.
   */
  private static void termNodeToXML (StringBuffer   inBuffer,
				     TermNode       inTermNode,
				     int            inIndent) {
    StringBuffer attrBuffer = new StringBuffer();

    makeAttribute (attrBuffer, "search", inTermNode.getTerm());
    makeOptionalAttribute (attrBuffer, "has_quotes", inTermNode.getHasQuotes(), false);
    makeDocCountAttribute (attrBuffer, inTermNode);
    
	// With no children the term is written as a self-contained empty tag. Otherwise its children
	// are nested one indent deeper.
	int nChildren = inTermNode.getNChildren();
    if (nChildren == 0) {
      addEmptyTag (inBuffer, inTermNode.getNodeName(), attrBuffer, inIndent);
    } else {
      addStartTag (inBuffer, inTermNode.getNodeName(), attrBuffer, inIndent, false); {
	    int childIndent = childIndent (inIndent);

	    childrenToXML (inBuffer, inTermNode, childIndent);
      } addEndTag (inBuffer, inTermNode.getNodeName(), inIndent, false);
    }
  }


  /**
   * Writes the search text and the exact-hit counters. It always opens a full element, even when
   * there are no children.
   */
  private static void textCaseNodeToXML (StringBuffer   inBuffer,
					 TextCaseNode   inTextCaseNode,
					 int            inIndent) {
    StringBuffer attrBuffer = new StringBuffer();

    makeAttribute (attrBuffer, "search", inTextCaseNode.getText());
    makeExactCountAttributes(attrBuffer, inTextCaseNode);
    addStartTag (inBuffer, inTextCaseNode.getNodeName(), attrBuffer, inIndent, false); {
      int childIndent = childIndent (inIndent);

      childrenToXML (inBuffer, inTextCaseNode, childIndent);
    } addEndTag   (inBuffer, inTextCaseNode.getNodeName(), inIndent, false);
  }


  /**
   * Exact-hit version of termNodeToXML: search text, has_quotes only when true, exact-hit
   * counters, and an empty tag when there are no children.
   */
  private static void textNodeToXML (StringBuffer   inBuffer,
				     TextNode       inTextNode,
				     int            inIndent){
    StringBuffer attrBuffer = new StringBuffer();

    makeAttribute (attrBuffer, "search", inTextNode.getText());
    makeOptionalAttribute (attrBuffer, "has_quotes", inTextNode.getHasQuotes(), false);
    makeExactCountAttributes(attrBuffer, inTextNode);
    
	// Zero children gives a single empty tag. Any other count gives start tag, children and end
	// tag.
	int nChildren = inTextNode.getNChildren();
    if (nChildren == 0) {
      addEmptyTag (inBuffer, inTextNode.getNodeName(), attrBuffer, inIndent);
    } else {
      addStartTag (inBuffer, inTextNode.getNodeName(), attrBuffer, inIndent, false); {
	    int childIndent = childIndent (inIndent);

	    childrenToXML (inBuffer, inTextNode, childIndent);
      } addEndTag (inBuffer, inTextNode.getNodeName(), inIndent, false);
    }
  }


  /**
   * Every range attribute is optional. The text bounds use null as the value to leave out, so an
   * open-ended range simply omits min_text or max_text. The four flags are omitted when false, so
   * a plain inclusive range shows only its bounds.
   */
  private static void textRangeNodeToXML (StringBuffer   inBuffer,
					  TextRangeNode  inTextRangeNode,
					  int            inIndent) {
    StringBuffer attrBuffer = new StringBuffer();

    makeOptionalAttribute (attrBuffer, "min_text", inTextRangeNode.getMinText(), null);
    makeOptionalAttribute (attrBuffer, "max_text", inTextRangeNode.getMaxText(), null);
    makeOptionalAttribute (attrBuffer, "min_exclusive", inTextRangeNode.getMinExclusive(), false);
    makeOptionalAttribute (attrBuffer, "max_exclusive", inTextRangeNode.getMaxExclusive(), false);
    makeOptionalAttribute (attrBuffer, "min_all", inTextRangeNode.getMinAll(), false);
    makeOptionalAttribute (attrBuffer, "max_all", inTextRangeNode.getMaxAll(), false);
    // Although the text nodes nearby use exact-hit counters, this one uses doc counters and is
    // always written as an empty tag.
    makeDocCountAttribute (attrBuffer, inTextRangeNode);
    addEmptyTag   (inBuffer, inTextRangeNode.getNodeName(), attrBuffer, inIndent);
  }


  /**
   * Leaf writer: search text plus exact-hit counters in a single empty tag, with no child
   * traversal.
   */
  private static void textStringNodeToXML (StringBuffer   inBuffer,
					   TextStringNode textStringNode,
					   int            inIndent){
    StringBuffer attrBuffer = new StringBuffer();


    makeAttribute (attrBuffer, "search", textStringNode.getText());
    makeExactCountAttributes(attrBuffer, textStringNode);
    addEmptyTag (inBuffer, textStringNode.getNodeName(), attrBuffer, inIndent);
  }

  /**
   * Write out the text term node. 
   * @param inBuffer a buffer to append to.
   * @param inTextTermNode a TextTermNode
   * @param inIndent the indentation
   */
  private static void textTermNodeToXML(StringBuffer inBuffer,
					TextTermNode inTextTermNode,
					int          inIndent){

    // Writes the search text and the exact-hit counters, then always writes a full element with
    // its children, with no empty tag shortcut.
    StringBuffer attrBuffer = new StringBuffer();
    makeAttribute(attrBuffer, "search", inTextTermNode.getText());
    makeExactCountAttributes(attrBuffer, inTextTermNode);
    addStartTag(inBuffer, inTextTermNode.getNodeName(), attrBuffer, inIndent, false); 
    {
      int childIndent = childIndent (inIndent);
      childrenToXML(inBuffer, inTextTermNode, childIndent);
    } addEndTag(inBuffer, inTextTermNode.getNodeName(), inIndent, false);
  }

  /**
   * Leaf writer for one token. The search attribute takes the token, followed by the free-hit
   * counters, in an empty tag.
   */
  private static void tokenNodeToXML (StringBuffer   inBuffer,
				      TokenNode      inTokenNode,
				      int            inIndent){
    StringBuffer attrBuffer = new StringBuffer();


    makeAttribute (attrBuffer, "search", inTokenNode.getToken());
    makeFreeCountAttributes (attrBuffer, inTokenNode);
    addEmptyTag (inBuffer, inTokenNode.getNodeName(), attrBuffer, inIndent);
  }


  /**
   * Writes the token string under search, then the free-hit counters, and always a full element
   * with children.
   */
  private static void tokensConceptNodeToXML (StringBuffer   inBuffer,
					      TokensConceptNode  inTokensConceptNode,
					      int            inIndent) {
    StringBuffer attrBuffer = new StringBuffer();

    makeAttribute (attrBuffer, "search", inTokensConceptNode.getTokens());
    makeFreeCountAttributes (attrBuffer, inTokensConceptNode);
    addStartTag (inBuffer, inTokensConceptNode.getNodeName(), attrBuffer, inIndent, false); {
      int childIndent = childIndent (inIndent);

      childrenToXML (inBuffer, inTokensConceptNode, childIndent);
    } addEndTag   (inBuffer, inTokensConceptNode.getNodeName(), inIndent, false);
  }


  /**
   * Unlike the other tokens writers, which use free-hit counters, this one uses doc counters.
   * is_translation appears only when true.
   */
  private static void tokensMargaritaNodeToXML (StringBuffer   inBuffer,
						TokensMargaritaNode
						                inTokensMargaritaNode,
						int             inIndent) {
    StringBuffer attrBuffer = new StringBuffer();

    makeAttribute (attrBuffer, "search", inTokensMargaritaNode.getTokens());
    makeOptionalAttribute (attrBuffer, "is_translation", inTokensMargaritaNode.getIsTranslation(), false);
    makeDocCountAttribute (attrBuffer, inTokensMargaritaNode);
    addStartTag (inBuffer, inTokensMargaritaNode.getNodeName(), attrBuffer, inIndent, false); {
      int childIndent = childIndent (inIndent);

      childrenToXML (inBuffer, inTokensMargaritaNode, childIndent);
    } addEndTag (inBuffer, inTokensMargaritaNode.getNodeName(), inIndent, false);
  }


  /**
   * Same layout as tokensMargaritaNodeToXML: search tokens, is_translation only when true, doc
   * counters, then children.
   */
  private static void tokensRelaxNodeToXML (StringBuffer inBuffer,
					    TokensRelaxNode inTokensRelaxNode,
					    int          inIndent) {
    StringBuffer attrBuffer = new StringBuffer();

    makeAttribute (attrBuffer, "search", inTokensRelaxNode.getTokens());
    makeOptionalAttribute (attrBuffer, "is_translation", inTokensRelaxNode.getIsTranslation(), false);
    makeDocCountAttribute (attrBuffer, inTokensRelaxNode);
    addStartTag (inBuffer, inTokensRelaxNode.getNodeName(), attrBuffer, inIndent, false); {
      int childIndent = childIndent (inIndent);

      childrenToXML (inBuffer, inTokensRelaxNode, childIndent);
    } addEndTag   (inBuffer, inTokensRelaxNode.getNodeName(), inIndent, false);
  }


  /**
   * Free-hit counterpart of termNodeToXML: search tokens, has_quotes only when true, free-hit
   * counters, and an empty tag when there are no children.
   */
  private static void tokensNodeToXML (StringBuffer   inBuffer,
				       TokensNode     inTokensNode,
				       int            inIndent){
    StringBuffer attrBuffer = new StringBuffer();

    makeAttribute (attrBuffer, "search", inTokensNode.getTokens());
    makeOptionalAttribute (attrBuffer, "has_quotes", inTokensNode.getHasQuotes(), false);
    makeFreeCountAttributes (attrBuffer, inTokensNode);
    
	// The child count decides the tag form, as in the term, text, parsable and topic writers.
	int nChildren = inTokensNode.getNChildren();
    if (nChildren == 0) {
      addEmptyTag (inBuffer, inTokensNode.getNodeName(), attrBuffer, inIndent);
    } else {
      addStartTag (inBuffer, inTokensNode.getNodeName(), attrBuffer, inIndent, false); {
	    int childIndent = childIndent (inIndent);

	    childrenToXML (inBuffer, inTokensNode, childIndent);

      } addEndTag (inBuffer, inTokensNode.getNodeName(), inIndent, false);
    }
  }


  /**
   * Writes search tokens and free-hit counters. It always emits a full element, even with no
   * children.
   */
  private static void tokensStringNodeToXML (StringBuffer   inBuffer,
					     TokensStringNode tokensStringNode,
					     int            inIndent){
    StringBuffer attrBuffer = new StringBuffer();

    makeAttribute (attrBuffer, "search", tokensStringNode.getTokens());
    makeFreeCountAttributes (attrBuffer, tokensStringNode);
    addStartTag (inBuffer, tokensStringNode.getNodeName(), attrBuffer, inIndent, false); {
      int childIndent = childIndent (inIndent);

      childrenToXML (inBuffer, tokensStringNode, childIndent);
     } addEndTag (inBuffer, tokensStringNode.getNodeName(), inIndent, false);
  }



  /**
   * Writes both the tokens as given under search and the normalized tokens under norm_search, both
   * unconditionally, then the free-hit counters and children.
   */
  private static void tokensTermNodeToXML (StringBuffer    inBuffer,
					   TokensTermNode  inTokensTermNode,
					   int             inIndent){
    StringBuffer attrBuffer = new StringBuffer();


    makeAttribute (attrBuffer, "search", inTokensTermNode.getTokens());
    makeAttribute (attrBuffer, "norm_search", inTokensTermNode.getNormTokens());
    makeFreeCountAttributes (attrBuffer, inTokensTermNode);
    addStartTag (inBuffer, inTokensTermNode.getNodeName(), attrBuffer, inIndent, false);{
      int childIndent = childIndent (inIndent);

      childrenToXML (inBuffer, inTokensTermNode, childIndent);

    } addEndTag (inBuffer, inTokensTermNode.getNodeName(), inIndent, false);
  }


  /**
   * Search tokens and free-hit counters, then the children wrapped in a full element.
   */
  private static void tokensTranslationNodeToXML (StringBuffer  inBuffer,
						  TokensTranslationNode
						                inTokensTranslationNode,
						  int           inIndent){
    StringBuffer attrBuffer = new StringBuffer();


    makeAttribute (attrBuffer, "search", inTokensTranslationNode.getTokens());
    makeFreeCountAttributes (attrBuffer, inTokensTranslationNode);
    addStartTag (inBuffer, inTokensTranslationNode.getNodeName(), attrBuffer,
		 inIndent, false); {
      int childIndent = childIndent (inIndent);
      childrenToXML (inBuffer, inTokensTranslationNode, childIndent);
    } addEndTag (inBuffer, inTokensTranslationNode.getNodeName(), inIndent, false);
  }


  /**
   * The graded terms are joined into one attribute value before any tag is written. For three
   * graded terms A, B and C the terms attribute is "A|B|C"; with none it gets an empty string. The
   * tag form then depends on the child count, as in termNodeToXML.
   */
  private static void topicNodeToXML (StringBuffer   inBuffer,
				      TopicNode      inTopicNode,
				      int            inIndent) {
    StringBuffer gradedTermBuffer = new StringBuffer();

    int nGradedTerms = inTopicNode.getNGradedTerms();
    for (int gradedTermIndex = 0; gradedTermIndex < nGradedTerms; gradedTermIndex++) {
      // The bar goes before every term except the first, so the joined value never starts or ends
      // with a separator. Index 0 appends no bar, index 1 appends one before B, and so on.
      if (gradedTermIndex > 0) {
	gradedTermBuffer.append ('|');
      }

      // Each graded term is rendered through its own toString, so the text between the bars
      // depends entirely on that method.
      gradedTermBuffer.append(inTopicNode.getGradedTerm(gradedTermIndex).toString());
    }

    StringBuffer attrBuffer = new StringBuffer();

    // name is written before terms, and the doc counters come after both.
    makeAttribute (attrBuffer, "name", inTopicNode.getName());
    makeAttribute (attrBuffer, "terms", gradedTermBuffer.toString());
    makeDocCountAttribute (attrBuffer, inTopicNode);
    
	// A topic with no child expressions becomes an empty tag carrying only its name, terms and
	// counters.
	int nChildren = inTopicNode.getNChildren();
    if (nChildren == 0) {
      addEmptyTag (inBuffer, inTopicNode.getNodeName(), attrBuffer, inIndent);
    } else {
      addStartTag (inBuffer, inTopicNode.getNodeName(), attrBuffer, inIndent, false); {
	    int childIndent = childIndent (inIndent);

	    childrenToXML (inBuffer, inTopicNode, childIndent);
      } addEndTag (inBuffer, inTopicNode.getNodeName(), inIndent, false);
    }
  }


  /**
   * Writes the factor as the node's own string, then doc counters, then the weighted children.
   */
  private static void weightNodeToXML (StringBuffer   inBuffer,
				       WeightNode     inWeightNode,
				       int            inIndent) {
    StringBuffer attrBuffer = new StringBuffer();

    makeAttribute (attrBuffer, "factor", inWeightNode.getFactorString());
    makeDocCountAttribute (attrBuffer, inWeightNode);
    addStartTag (inBuffer, inWeightNode.getNodeName(), attrBuffer, inIndent, false); {
      int childIndent = childIndent (inIndent);

      childrenToXML (inBuffer, inWeightNode, childIndent);
    } addEndTag   (inBuffer, inWeightNode.getNodeName(), inIndent, false);
  }

  /**
   * Tokens-side expansion: the expand name followed by free-hit counters. Compare
   * expansionNodeToXML, which pairs expand with doc counters.
   */
  private static void tokensExpansionNodeToXML (StringBuffer inBuffer,
						TokensExpansionNode inExpansionNode,
						int inIndent) {
    StringBuffer attrBuffer = new StringBuffer();
    makeAttribute(attrBuffer, "expand", inExpansionNode.getExpansionName());
    makeFreeCountAttributes(attrBuffer, inExpansionNode);
    addStartTag(inBuffer, inExpansionNode.getNodeName(), attrBuffer, inIndent, false);
	{
	  int childIndent = childIndent(inIndent);
	  childrenToXML(inBuffer, inExpansionNode, childIndent);
	} addEndTag(inBuffer, inExpansionNode.getNodeName(), inIndent, false);
  }

  /**
   * Text-side twin of tokensExpansionNodeToXML: the expand name followed by exact-hit counters,
   * then the children.
   */
  private static void textExpansionNodeToXML (StringBuffer inBuffer,
					      TextExpansionNode inExpansionNode,
					      int inIndent) {
    StringBuffer attrBuffer = new StringBuffer();
    makeAttribute(attrBuffer, "expand", inExpansionNode.getExpansionName());
    makeExactCountAttributes(attrBuffer, inExpansionNode);
    addStartTag(inBuffer, inExpansionNode.getNodeName(), attrBuffer, inIndent, false);
	{
	  int childIndent = childIndent(inIndent);
	  childrenToXML(inBuffer, inExpansionNode, childIndent);
	} addEndTag(inBuffer, inExpansionNode.getNodeName(), inIndent, false);
  }

  // an obsolete node writes no tag of its own, only its children at the same indent
  private static void obsoleteNodeToXML (StringBuffer   inBuffer,
					 ExprNode       inObsoleteNode,
					 int            inIndent) {
    // None of the node's own attributes or counters reach the output. Only its subtree is written.
    childrenToXML (inBuffer, inObsoleteNode, inIndent);
  }


  /**
   * Entry point for a single node, called recursively through childrenToXML. The cast in each case
   * relies on getNodeId() agreeing with the node's runtime class; a mismatch fails with
   * ClassCastException. A new node type needs both a case here and a writer, or it falls to the
   * default and throws.
   */
  public static void exprNodeToXML (StringBuffer inBuffer,
				    ExprNode     inExprNode,
				    int          inIndent) {
    // Dispatching on the registry id rather than with instanceof keeps each node class matched to
    // exactly one writer, whatever its inheritance.
    switch (inExprNode.getNodeId()) {
    case ExprNodeRegistry.kAdjacentNodeId :
      adjacentNodeToXML (inBuffer, (AdjacentNode) inExprNode, inIndent);
      break;

    case ExprNodeRegistry.kAlwaysNodeId :
      alwaysNodeToXML (inBuffer, (AlwaysNode) inExprNode, inIndent);
      break;

    case ExprNodeRegistry.kAndFavorNodeId :
      andFavorNodeToXML (inBuffer, (AndFavorNode) inExprNode, inIndent);
      break;

    case ExprNodeRegistry.kAndNodeId :
      andNodeToXML (inBuffer, (AndNode) inExprNode, inIndent);
      break;

    case ExprNodeRegistry.kAndNotNodeId :
      andNotNodeToXML (inBuffer, (AndNotNode) inExprNode, inIndent);
      break;

    case ExprNodeRegistry.kAreaNodeId :
      areaNodeToXML (inBuffer, (AreaNode) inExprNode, inIndent);
      break;

    case ExprNodeRegistry.kBoostNodeId :
      boostNodeToXML (inBuffer, (BoostNode) inExprNode, inIndent);
      break;

    case ExprNodeRegistry.kChopNodeId :
      chopNodeToXML (inBuffer, (ChopNode) inExprNode, inIndent);
      break;

    case ExprNodeRegistry.kClipNodeId :
      clipNodeToXML (inBuffer, (ClipNode) inExprNode, inIndent);
      break;

    case ExprNodeRegistry.kConstantNodeId :
      constantNodeToXML (inBuffer, (ConstantNode) inExprNode, inIndent);
      break;

    case ExprNodeRegistry.kCropNodeId :
      cropNodeToXML (inBuffer, (CropNode) inExprNode, inIndent);
      break;

    case ExprNodeRegistry.kDocNodeId :
      docNodeToXML (inBuffer, (DocNode) inExprNode, inIndent);
      break;

    case ExprNodeRegistry.kExactExpandNodeId :
      exactExpandNodeToXML (inBuffer, (ExactExpandNode) inExprNode, inIndent);
      break;

    case ExprNodeRegistry.kExactScoreNodeId :
      exactScoreNodeToXML (inBuffer, (ExactScoreNode) inExprNode, inIndent);
      break;

    case ExprNodeRegistry.kExactTopicNodeId :
      exactTopicNodeToXML (inBuffer, (ExactTopicNode) inExprNode, inIndent);
      break;

    case ExprNodeRegistry.kExcludeNodeId :
      excludeNodeToXML (inBuffer, (ExcludeNode) inExprNode, inIndent);
      break;

    case ExprNodeRegistry.kExpansionNodeId :
      expansionNodeToXML (inBuffer, (ExpansionNode) inExprNode, inIndent);
      break;

    case ExprNodeRegistry.kFarNodeId :
      farNodeToXML (inBuffer, (FarNode) inExprNode, inIndent);
      break;

    case ExprNodeRegistry.kFavorNodeId :
      favorNodeToXML (inBuffer, (FavorNode) inExprNode, inIndent);
      break;

    case ExprNodeRegistry.kFreeExpandNodeId :
      freeExpandNodeToXML (inBuffer, (FreeExpandNode) inExprNode, inIndent);
      break;

    case ExprNodeRegistry.kFreeScoreNodeId :
      freeScoreNodeToXML (inBuffer, (FreeScoreNode) inExprNode, inIndent);
      break;

    case ExprNodeRegistry.kFreeTopicNodeId :
      freeTopicNodeToXML (inBuffer, (FreeTopicNode) inExprNode, inIndent);
      break;

    case ExprNodeRegistry.kLabelNodeId :
      labelNodeToXML (inBuffer, (LabelNode) inExprNode, inIndent);
      break;

    // Language nodes have no writer of their own. They are flattened, so only their children
    // appear, at the language node's own indent.
    case ExprNodeRegistry.kLanguageNodeId :
      obsoleteNodeToXML (inBuffer, inExprNode, inIndent);
      break;

    case ExprNodeRegistry.kLoadDocScoresNodeId :
      loadDocScoresNodeToXML (inBuffer, (LoadDocScoresNode) inExprNode, inIndent);
      break;

    case ExprNodeRegistry.kLoadExactHitsNodeId :
      loadExactHitsNodeToXML (inBuffer, (LoadExactHitsNode) inExprNode, inIndent);
      break;

    case ExprNodeRegistry.kLoadFreeHitsNodeId :
      loadFreeHitsNodeToXML (inBuffer, (LoadFreeHitsNode) inExprNode, inIndent);
      break;

    case ExprNodeRegistry.kMergeNodeId :
      mergeNodeToXML (inBuffer, (MergeNode) inExprNode, inIndent);
      break;

    case ExprNodeRegistry.kMissingNodeId :
      missingNodeToXML (inBuffer, (MissingNode) inExprNode, inIndent);
      break;

    case ExprNodeRegistry.kNearNodeId :
      nearNodeToXML (inBuffer, (NearNode) inExprNode, inIndent);
      break;

    case ExprNodeRegistry.kNotNodeId :
      notNodeToXML (inBuffer, (NotNode) inExprNode, inIndent);
      break;

    case ExprNodeRegistry.kOrNodeId :
      orNodeToXML (inBuffer, (OrNode) inExprNode, inIndent);
      break;

    case ExprNodeRegistry.kParsableNodeId :
      parsableNodeToXML (inBuffer, (ParsableNode) inExprNode, inIndent);
      break;

    case ExprNodeRegistry.kSaveDocScoresNodeId :
      saveDocScoresNodeToXML (inBuffer, (SaveDocScoresNode) inExprNode, inIndent);
      break;

    case ExprNodeRegistry.kSaveExactHitsNodeId :
      saveExactHitsNodeToXML (inBuffer, (SaveExactHitsNode) inExprNode, inIndent);
      break;

    case ExprNodeRegistry.kSaveFreeHitsNodeId :
      saveFreeHitsNodeToXML (inBuffer, (SaveFreeHitsNode) inExprNode, inIndent);
      break;

    case ExprNodeRegistry.kSearchNodeId :
      searchNodeToXML (inBuffer, (SearchNode) inExprNode, inIndent);
      break;

    case ExprNodeRegistry.kStopWordNodeId :
      stopWordNodeToXML (inBuffer, (StopWordNode) inExprNode, inIndent);
      break;

    case ExprNodeRegistry.kStretchNodeId :
      stretchNodeToXML (inBuffer, (StretchNode) inExprNode, inIndent);
      break;

    case ExprNodeRegistry.kTermNodeId :
      termNodeToXML (inBuffer, (TermNode) inExprNode, inIndent);
      break;

    case ExprNodeRegistry.kTextCaseNodeId :
      textCaseNodeToXML (inBuffer, (TextCaseNode) inExprNode, inIndent);
      break;

    case ExprNodeRegistry.kTextNodeId :
      textNodeToXML (inBuffer, (TextNode) inExprNode, inIndent);
      break;

    case ExprNodeRegistry.kTextRangeNodeId :
      textRangeNodeToXML (inBuffer, (TextRangeNode) inExprNode, inIndent);
      break;

    case ExprNodeRegistry.kTextStringNodeId:
      textStringNodeToXML(inBuffer, (TextStringNode) inExprNode, inIndent);
      break;

    case ExprNodeRegistry.kTextTermNodeId:
      textTermNodeToXML(inBuffer, (TextTermNode) inExprNode, inIndent);
      break;

    case ExprNodeRegistry.kTokenNodeId :
      tokenNodeToXML (inBuffer, (TokenNode) inExprNode, inIndent);
      break;

    case ExprNodeRegistry.kTokensConceptNodeId :
      tokensConceptNodeToXML (inBuffer, (TokensConceptNode) inExprNode, inIndent);
      break;

    case ExprNodeRegistry.kTokensMargaritaNodeId:
      tokensMargaritaNodeToXML(inBuffer, (TokensMargaritaNode) inExprNode, inIndent);
      break;

    case ExprNodeRegistry.kTokensNodeId :
      tokensNodeToXML (inBuffer, (TokensNode) inExprNode, inIndent);
      break;

    case ExprNodeRegistry.kTokensRelaxNodeId:
      tokensRelaxNodeToXML(inBuffer, (TokensRelaxNode) inExprNode, inIndent);
      break;

    case ExprNodeRegistry.kTokensStringNodeId:
      tokensStringNodeToXML(inBuffer, (TokensStringNode) inExprNode, inIndent);
      break;

    case ExprNodeRegistry.kTokensTermNodeId :
      tokensTermNodeToXML(inBuffer,  (TokensTermNode) inExprNode,  inIndent);
        break;

    case ExprNodeRegistry.kTokensTranslationNodeId :
        tokensTranslationNodeToXML(inBuffer, (TokensTranslationNode) inExprNode,inIndent);
      break;

    case ExprNodeRegistry.kTopicNodeId :
      topicNodeToXML (inBuffer, (TopicNode) inExprNode, inIndent);
      break;

    case ExprNodeRegistry.kWeightNodeId :
      weightNodeToXML (inBuffer, (WeightNode) inExprNode, inIndent);
      break;

    case ExprNodeRegistry.kTokensExpansionNodeId :
      tokensExpansionNodeToXML(inBuffer, (TokensExpansionNode) inExprNode,
			       inIndent);
      break;

    case ExprNodeRegistry.kTextExpansionNodeId :
      textExpansionNodeToXML(inBuffer, (TextExpansionNode) inExprNode,
			     inIndent);
      break;

    // Any unlisted id stops rendering with the node's tree string in the message. Output already
    // appended to inBuffer stays there.
    default :
      throw new RuntimeException ("Unhandled ExprNode in exprNodeToXML: " + kEOL +
				  inExprNode.toTreeString());
    }
  }


  /**
   * Convenience overload that renders the tree into a fresh buffer and returns it as a String, so
   * the caller does not manage a buffer.
   */
  public static String exprNodeToXML (ExprNode inExprNode, int inIndent) {
    StringBuffer buffer = new StringBuffer();

    exprNodeToXML (buffer, inExprNode, inIndent);

    return buffer.toString();
  }


  /**
   * Lets the class serve as a generic O2XRenderer. inObject must be an ExprNode, otherwise the
   * cast throws ClassCastException before anything is written.
   */
  @Override
  public void objectToXML (StringBuffer inBuffer, Object inObject, int inIndent){
    exprNodeToXML (inBuffer, (ExprNode) inObject, inIndent);
  }

}
