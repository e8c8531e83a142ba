package gov.nih.nlm.se3.server.Expressions;

import gov.nih.nlm.se3.core.ExprBeans.ExprNodeRegistry;
import gov.nih.nlm.se3.server.Expressions.FreeHitNodes.AdjacentNode;
import gov.nih.nlm.se3.server.Expressions.FreeHitNodes.StretchNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.SearchNode;
import gov.nih.nlm.se3.server.Expressions.TokensNodes.TokenNode;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.util.sort.SortUtils;

import java.util.ArrayList;

public class Optimize {

  /**
   * @param inNode the AdjacentNode being rewritten
   * @param inChildN 0-based index of the phrase token whose context being
   * stretched.
   */
  private static void stretchOnRight(AdjacentNode inNode, int inChildN,
                                     int inMinContextRange) {
    // Check if the right neighbour is a token that can be stretched first.
    FreeHitExprNode theRightChild =
      (FreeHitExprNode) inNode.getChildExpr(inChildN + 1);
    // Before stretching the token at inChildN, a following token whose right neighbour needs an
    // even wider range is stretched first. That recursion folds the rightmost part of the chain
    // first. The condition treats getNodeId() 45 as a token.
    if (inChildN + 2 < inNode.getNChildren()
        && theRightChild.getNodeId() == ExprNodeRegistry.kTokenNodeId) {
      FreeHitExprNode theRightRightChild =
        (FreeHitExprNode) inNode.getChildExpr(inChildN + 2);
      // Check if next stretch as least as big and can be stretched even
      // bigger.
      int theMinContextRange =
        Math.max(inMinContextRange + 1,
                 theRightChild.getContextRange(true));
      if (theRightRightChild.getContextRange(true) >= theMinContextRange) {
        // Stretch next stretch first.
        stretchOnRight(inNode, inChildN+1, theMinContextRange);
      }
    }
    // Add stretch - otherwise preserve as-is.
    boolean theAsTerm = inNode.getAsTerm();
    String theToken = ((TokenNode)inNode.getChildExpr(inChildN)).getToken();
    StretchNode theStretchNode = new StretchNode(theAsTerm, true, theToken);
    theStretchNode.adopt(inNode.getChildExpr(inChildN + 1));
    // Fix up the Adjacent node
    theStretchNode.setParent(inNode);
    // The higher index is removed first so that inChildN still points at the token.
    inNode.removeChild(inChildN + 1); // Remove the next child
    inNode.removeChild(inChildN); // Remove token being stretched
    // Insert new StretchNode in old token's place
    inNode.insertChild(theStretchNode, inChildN);
  }

  private static void stretchOnLeft(AdjacentNode inNode, int inChildN,
                                    int inMinContextRange) {
    int theOldNChildren = inNode.getNChildren();
    // Check if the left neighbour is a token that can be stretched first.
    FreeHitExprNode theLeftChild =
      (FreeHitExprNode) inNode.getChildExpr(inChildN - 1);
    // inChildN > 1 makes sure that inChildN - 2 exists before it is read.
    if (inChildN > 1
        && theLeftChild.getNodeId() == ExprNodeRegistry.kTokenNodeId) {
      FreeHitExprNode theLeftLeftChild =
        (FreeHitExprNode) inNode.getChildExpr(inChildN - 2);
      // Check if next stretch as least as big and can be stretched even
      // bigger.
      int theMinContextRange =
        Math.max(inMinContextRange + 1,
                 theLeftChild.getContextRange(false));
      if (theLeftLeftChild.getContextRange(false) >= theMinContextRange) {
        // Stretch next stretch first.
        stretchOnLeft(inNode, inChildN-1, theMinContextRange);
      }
    }
    // A nested stretch to the left merges two children into one. That shifts this token's index
    // left, by 1 for each merge.
    inChildN -= (theOldNChildren - inNode.getNChildren());
    // Add stretch - otherwise preserve as-is.
    boolean theAsTerm = inNode.getAsTerm();
    String theToken = ((TokenNode)inNode.getChildExpr(inChildN)).getToken();
    StretchNode theStretchNode = new StretchNode(theAsTerm, false, theToken);
    theStretchNode.adopt(inNode.getChildExpr(inChildN - 1));
    // Fix up the Adjacent node
    theStretchNode.setParent(inNode);
    inNode.removeChild(inChildN); // Remove token being stretched
    // Here the token is removed before its left neighbour, and the StretchNode takes the
    // neighbour's slot.
    inNode.removeChild(inChildN - 1); // Remove the previous child
    // Insert new StretchNode in old token's place
    inNode.insertChild(theStretchNode, inChildN - 1);
  }

  private static int getHitCount(ExprNode inNode) {
    // Only token nodes (id 45) have hit statistics. All others count as 0, so they are never
    // picked as stretch candidates.
    if (inNode.getNodeId() != ExprNodeRegistry.kTokenNodeId) return 0;
    return
      ((TokenNode)inNode).getFreeOccrStats().getHitCount();
  }

  private static void optimizeAdjacentNode(AdjacentNode inNode) {
    // Consider Stretches on token children with hits, largest hit counts first.
    int theNChildren = inNode.getNChildren();
    // Get Array of hit counts - direct reference to array OK since not escaping.
    int[] theHitCounts = Allocate.newInts(theNChildren);
    for (int i = 0; i < theNChildren; i++) {
      theHitCounts[i] = getHitCount(inNode.getChildExpr(i));
    }
    // Children are ordered by descending hit count. The list is cut at the first zero count,
    // leaving only tokens that have hits.
    int[] theSortMap = SortUtils.sortMap(theHitCounts);
    SortUtils.reverseOrder(theSortMap);
    ArrayList theTokenNodeList = new ArrayList();
    for (int i = 0; i < theNChildren; i++) {
      int theIndex = theSortMap[i];
      if (theHitCounts[theIndex] == 0) break;
      theTokenNodeList.add(inNode.getChildExpr(theIndex));
    }
    // Look for Stretches on each node in list.
    for (int i = 0; i < theTokenNodeList.size(); i++) {
      TokenNode theTokenNode =
        (TokenNode) theTokenNodeList.get(i);
      // The context range must be at least 2. A neighbour can only be absorbed if its range on the
      // facing side reaches this value.
      int theMinContextRange = Math.max(2, theTokenNode.getContextRange(true));
      // Earlier stretches may have absorbed this token. It is then no longer a child, findChild
      // returns -1, and the token is skipped.
      int theChildN = inNode.findChild(theTokenNode);
      if (theChildN != -1) {
        if (theChildN == 0) {
          // Only consider extending context range to right.
          FreeHitExprNode theRightChild =
            (FreeHitExprNode) inNode.getChildExpr(theChildN + 1);
          // This assumes at least two children remain, since the right neighbour is read here
          // without a bounds check.
          if (theRightChild.getContextRange(true) >= theMinContextRange) {
            stretchOnRight(inNode, 0, theMinContextRange);
          }
        } else if (theChildN == inNode.getNChildren() - 1) {
          // Only consider extending context range to left.
          FreeHitExprNode theLeftChild =
            (FreeHitExprNode) inNode.getChildExpr(theChildN - 1);
          if (theLeftChild.getContextRange(false) >= theMinContextRange) {
            stretchOnLeft(inNode, theChildN, theMinContextRange);
          }
        } else {
          // Check if we can stretch on left or right.
          FreeHitExprNode theLeftChild =
            (FreeHitExprNode) inNode.getChildExpr(theChildN - 1);
          FreeHitExprNode theRightChild =
            (FreeHitExprNode) inNode.getChildExpr(theChildN + 1);
          // Note which side has the greatest context range.
          // If they're equal, then prefer left stretch.
          int theRightContext = theRightChild.getContextRange(true);
          int theLeftContext = theLeftChild.getContextRange(false);
          boolean theCanStretchRight = theRightContext >= theMinContextRange;
          boolean theCanStretchLeft = theLeftContext >= theMinContextRange;
          // When both sides qualify, a non-token neighbour is preferred. If both are non-tokens,
          // the larger range wins, with ties going to the left.
          if (theCanStretchRight && theCanStretchLeft) {
            // Prefer non-token nodes over an existing token node stretch..
            // First check if both nodes are not both existing stretches.
            boolean theRightIsNotToken =
              theRightChild.getNodeId() != ExprNodeRegistry.kTokenNodeId;
            boolean theLeftIsNotToken =
              theLeftChild.getNodeId() != ExprNodeRegistry.kTokenNodeId;
            if (theRightIsNotToken && theLeftIsNotToken) {
              // Both are non-tokens, stretch into the greatest context range.
              if (theRightContext > theLeftContext) {
                stretchOnRight(inNode, theChildN, theMinContextRange);
              } else {
                stretchOnLeft(inNode, theChildN, theMinContextRange);
              }
            } else if (theRightIsNotToken) {
              stretchOnRight(inNode, theChildN, theMinContextRange);
            } else if (theLeftIsNotToken) {
              stretchOnLeft(inNode, theChildN, theMinContextRange);
            } else {
              // Both are token nodes.
              // Stretch to left if it has no more hits than the right.
              if (getHitCount(theRightChild) >= getHitCount(theLeftChild)) {
                stretchOnLeft(inNode, theChildN, theMinContextRange);
              } else {
                stretchOnRight(inNode, theChildN, theMinContextRange);
              }
            }
          } else if (theCanStretchRight) {
            // Only extend context range to right.
            stretchOnRight(inNode, theChildN, theMinContextRange);
          } else if (theCanStretchLeft) {
            // Only extend context range to left.
            stretchOnLeft(inNode, theChildN, theMinContextRange);
          }
        }
      }
    }
    // Extract the single remaining child
    if (inNode.getNChildren() == 1) {
      // When one child remains, it replaces the AdjacentNode in its parent. This assumes the
      // AdjacentNode has a parent.
      ExprNode theChild = inNode.getOnlyChildExpr();
      ExprNode theParent = inNode.getParentExpr();
      int theIndex = theParent.findChild(inNode);
      theParent.setChild(theIndex, theChild);
      theChild.setParent(theParent);
    }
  }

  /** Optimize all AdjacentNodes in-place. */
  public static SearchNode optimize(SearchNode inSearchNode) {
    // Child-first order optimizes nested AdjacentNodes before their ancestors. The walk continues
    // from the current node after any rewrite.
    NodeWalker theNodeWalker =
      new NodeWalker(inSearchNode, false);
    do {
      ExprNode theNode = theNodeWalker.getNode();
      if (theNode.getNodeId() == ExprNodeRegistry.kAdjacentNodeId) {
        optimizeAdjacentNode((AdjacentNode) theNode);
      }
    } while (theNodeWalker.advance());
    return inSearchNode;
  }
}
