package gov.nih.nlm.se3.server.Expressions;

import gov.nih.nlm.se3.core.ExprBeans.ExprNodeRegistry;
import gov.nih.nlm.se3.core.SearchBeans.Score;
import gov.nih.nlm.se3.core.SearchDefs.Area;
import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.se3.server.Expressions.BooleanNodes.AlwaysNode;
import gov.nih.nlm.se3.server.Expressions.BooleanNodes.AndFavorNode;
import gov.nih.nlm.se3.server.Expressions.BooleanNodes.AndNode;
import gov.nih.nlm.se3.server.Expressions.BooleanNodes.AndNotNode;
import gov.nih.nlm.se3.server.Expressions.BooleanNodes.ConstantNode;
import gov.nih.nlm.se3.server.Expressions.BooleanNodes.FavorNode;
import gov.nih.nlm.se3.server.Expressions.BooleanNodes.NotNode;
import gov.nih.nlm.se3.server.Expressions.ScoreNodes.BoostNode;
import gov.nih.nlm.se3.server.Expressions.ScoreNodes.ChopNode;
import gov.nih.nlm.se3.server.Expressions.ScoreNodes.ClipNode;
import gov.nih.nlm.se3.server.Expressions.ScoreNodes.CropNode;
import gov.nih.nlm.se3.server.Expressions.ScoreNodes.WeightNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.ParsableNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.SearchNode;
import gov.nih.nlm.se3.server.Expressions.TextNodes.TextRangeNode;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

/**
 * Simplifies search expression trees.
 *
 */
public class Simplify extends ReportUtils
{
    /**
     * True to print debugging info
     */
    static final boolean kDebug = false;

    /**
     * Return true if the area node is redundant.
     * A node is considered redundant if none of its descendants depends on the area.
     */
    private static boolean isAreaNodeRedundant (ExprNode inNode)
    {
        // The walk starts at the child and covers its whole subtree; the first node type that
        // needs the area ends the search with false.
        NodeWalker theNodeWalker = new NodeWalker (inNode,true);
        do {
            ExprNode theNode = theNodeWalker.getNode();
            int theNodeId = theNode.getNodeId();
            switch (theNodeId) {
                // Ignore nested area and doc nodes
                case ExprNodeRegistry.kAreaNodeId: case ExprNodeRegistry.kDocNodeId: theNodeWalker.skipChildren(); break;
                // These node types make the area node necessary
                case ExprNodeRegistry.kExactScoreNodeId: case ExprNodeRegistry.kFreeScoreNodeId: case ExprNodeRegistry.kMissingNodeId: case ExprNodeRegistry.kTermNodeId: case ExprNodeRegistry.kTextRangeNodeId: case ExprNodeRegistry.kTopicNodeId:
                    return false;
                // Parsable nodes are checked
                case ExprNodeRegistry.kParsableNodeId: if (!((ParsableNode)theNode).getIsParsed()) return false; break;
                // Anything else does not depend on the area
                default: break;
            }
        } while (theNodeWalker.advance());

        return true;
    }

    /**
     * Return true if the expansion node is redundant.
     * A node is considered redundant if none of its descendants depends on the expansion.
     */
    private static boolean isExpansionNodeRedundant (ExprNode inNode)
    {
        NodeWalker theNodeWalker = new NodeWalker (inNode,true);
        do {
            ExprNode theNode = theNodeWalker.getNode();
            int theNodeId = theNode.getNodeId();
            switch (theNodeId) {
                // Ignore nested expansion nodes
                case ExprNodeRegistry.kExpansionNodeId:
                case ExprNodeRegistry.kTokensExpansionNodeId:
                case ExprNodeRegistry.kTextExpansionNodeId: theNodeWalker.skipChildren(); break;
                // Parsable nodes are checked
                case ExprNodeRegistry.kParsableNodeId: if (!((ParsableNode)theNode).getIsParsed()) return false; break;
                // These node types make the expansion node necessary
                case ExprNodeRegistry.kTermNodeId: case ExprNodeRegistry.kTextNodeId: case ExprNodeRegistry.kTokensNodeId:
                    return false;
                // Anything else does not depend on the expansion
                default: break;
            }
        } while (theNodeWalker.advance());

        return true;
    }
    
    /**
     * Gets the index of the first child that is of the specified node type.
     *
     * @param  inNode  a boolean search expression node. Assumed not to be null
     * @param  inNodeId  a node id
     * @return the index of the child that is of the specified node type. -1 if not found.
     */
    private static int hasChildNode (ExprNode inNode, int inNodeId)
    {
        // Only direct children are checked, and the lowest matching index is returned, so with two
        // matches only the first is used.
        int theNChildren = inNode.getNChildren();
        for (int i = 0; i < theNChildren; i++) {
            ExprNode theChild = inNode.getChildExpr (i);
            if (theChild.getNodeId() == inNodeId) return i;
        }
        return -1;
    }

    /**
     * Tests whether an expression has a child node which is an AlwaysNode with the specified value.
     *
     * @param  inNode  a boolean search expression node. Assumed not to be null
     * @param  inValue  the value that AlwaysNode must have
     * @return true if inNode has an AlwaysNode child with that value
     */
    private static boolean hasAlwaysNode (ExprNode inNode, boolean inValue)
    {
        int theNChildren = inNode.getNChildren();
        for (int i = 0; i < theNChildren; i++) {
            ExprNode theChild = inNode.getChildExpr (i);
            if (theChild.getNodeId() == ExprNodeRegistry.kAlwaysNodeId && ((AlwaysNode)theChild).getValue() == inValue) return true;
        }
        return false;
    }

    /**
     * Drops all children which are an AlwaysNode with the specified value.
     *
     * @param  inNode  a boolean search expression node. Assumed not to be null
     * @param  inValue  the value that AlwaysNode must have
     */
    private static void dropAlwaysNodes (ExprNode inNode, boolean inValue)
    {
        int theNChildren = inNode.getNChildren();
        // Walks backwards so removing child i does not shift the indexes still to be visited.
        for (int i = theNChildren - 1; i >= 0; i--) {
            ExprNode theChild = inNode.getChildExpr (i);
            if (theChild.getNodeId() == ExprNodeRegistry.kAlwaysNodeId && ((AlwaysNode)theChild).getValue() == inValue)
                inNode.removeChild(i);
        }
    }

    /**
     * Folds the children of the specified operator type into the node.
     *
     * @param  inNode  a search expression node. Assumed not to be null
     * @param  inOperatorNodeId an numeric operator identifier
     */
    private static void combineOperators (ExprNode inNode, int inOperatorNodeId)
    {
        int theNChildren = inNode.getNChildren();
        // Walks backwards so children inserted at i land behind the cursor and are not examined
        // again in this call; grandchildren of the same operator type are flattened on a later
        // pass.
        for (int i = theNChildren- 1; i >= 0; i--) {
            ExprNode theChild = inNode.getChildExpr (i);
            // Check for same operators
            if (theChild.getNodeId() == inOperatorNodeId) {
                // Replace the child with the child's children
                inNode.removeChild (i);
                int theNGrandChildren = theChild.getNChildren();
                // Grandchildren are inserted in reverse at the same index so they keep their
                // original order. Example: removing child X at 1 with children [a,b] inserts b
                // then a, giving [.., a, b, ..].
                for (int j = theNGrandChildren - 1; j >= 0; j--) {
                    ExprNode theGrandChild = theChild.getChildExpr (j);
                    // Reparents each grandchild before it is inserted so its parent link names the
                    // node that now holds it.
                    theGrandChild.setParent (inNode);
                    inNode.insertChild (theGrandChild,i);
                }
            }
        }
    }

    /**
     * Makes all simplifying changes to an AdjacentNode
     *
     * @param  inNode  a search expression node. Assumed not to be null
     * @return the modified ExprNode. Examples: A node with only one child is replaced by the child.
     */

    private static ExprNode simplifyAdjacentNode (ExprNode inNode)
    {
        combineOperators (inNode,ExprNodeRegistry.kAdjacentNodeId);
        int theNChildren = inNode.getNChildren();
        if (theNChildren == 1) {
            // Returns the sole child directly; the adjacency wrapper adds nothing around a single
            // operand.
            return inNode.getChildExpr(0);
        }
        return inNode;
    }

    /**
     * Makes all simplifying changes to an AndNode.
     *
     * @param  inNode  a search expression node. Assumed not to be null and an and node
     * @return the modified ExprNode. Examples: An AndNot or AndFavor node is created when appropriate
     */
    private static ExprNode simplifyAndNode (ExprNode inNode)
    {
        combineOperators (inNode,ExprNodeRegistry.kAndNodeId);
        // One Always(false) operand makes the whole conjunction false, so this check must come
        // before true operands are dropped.
        if (hasAlwaysNode (inNode,false)) return new AlwaysNode (false);
        dropAlwaysNodes (inNode,true);
        int theNChildren = inNode.getNChildren();
        // After dropping Always(true) operands an empty conjunction is true, e.g. AND(true, true)
        // becomes Always(true).
        if (theNChildren == 0) return new AlwaysNode (true);
        if (theNChildren == 1) return inNode.getChildExpr (0);

        // Return an AndNot node when there is a NOT child
        int theIndex = hasChildNode (inNode,ExprNodeRegistry.kNotNodeId);
        // Only the first NOT child is pulled out; any further NOT children stay in the new AND and
        // are handled on a later pass.
        if (theIndex >= 0) {
            NotNode theNotNode = (NotNode)inNode.getChildExpr (theIndex);
            AndNode theNewAndNode = new AndNode();
            for (int i = 0; i < theNChildren; i++)
                if (i != theIndex) theNewAndNode.adopt (inNode.getChildExpr(i));
            AndNotNode theAndNotNode = new AndNotNode (theNotNode.getFuzzy());
            theAndNotNode.adopt (theNewAndNode);
            // The NOT wrapper is discarded and its operand becomes the excluded side; the fuzzy
            // setting moves to the AndNot node.
            theAndNotNode.adopt (theNotNode.getOnlyChildExpr());
            return theAndNotNode;
        }

        // Return an AndFavor node when there is a FAVOR child
        theIndex = hasChildNode (inNode,ExprNodeRegistry.kFavorNodeId);
        // Runs only when there is no NOT child, since the branch above returns first; a FAVOR
        // child is split off the same way, keeping its strength.
        if (theIndex >= 0) {
            FavorNode theFavorNode = (FavorNode)inNode.getChildExpr (theIndex);
            AndNode theNewAndNode = new AndNode();
            for (int i = 0; i < theNChildren; i++)
                if (i != theIndex) theNewAndNode.adopt (inNode.getChildExpr(i));
            AndFavorNode theAndFavorNode = new AndFavorNode (theFavorNode.getStrength());
            theAndFavorNode.adopt (theNewAndNode);
            theAndFavorNode.adopt (theFavorNode.getOnlyChildExpr());
            return theAndFavorNode;
        }
        return inNode;
    }

    /**
     * Makes all simplifying changes to an AndFavorNode.
     *
     * @param  inNode  a search expression node. Assumed not to be null and an andFavor node
     * @return the modified ExprNode. Examples: Replace AndFavor with the first child when the first child is always false,
     *  or when the second child is a favored constant or the strength is small.
     *  Replace AndFavor with Always(false) when the second child is a disfavored constant and the strength is large.
     */
    private static ExprNode simplifyAndFavorNode (ExprNode inNode)
    {
        double theStrength = ((AndFavorNode)inNode).getStrength();
        double theAbsStrength = Math.abs (theStrength);
        boolean theNegative = theStrength < 0;
        // An AndFavor node is taken to hold exactly two children: the required side and the
        // favored side.
        ExprNode theFirstChild = inNode.getChildExpr (0);
        ExprNode theSecondChild = inNode.getChildExpr (1);

        // Constant children
        if (theFirstChild.getNodeId() == ExprNodeRegistry.kAlwaysNodeId) {
            boolean theValue = ((AlwaysNode)theFirstChild).getValue();
            // A false required side leaves nothing to favor, so the result is false no matter the
            // favored side.
            if (!theValue) return theFirstChild;
        }
        if (theSecondChild.getNodeId() == ExprNodeRegistry.kAlwaysNodeId) {
            boolean theValue = ((AlwaysNode)theSecondChild).getValue();
            // The favored side is a constant that counts in favor: a true side with positive
            // strength, or a false side with negative strength. It changes no document, so the
            // required side is returned.
            if (theValue != theNegative) return theFirstChild;
            // A constant that counts against every document at more than 1000 strength is treated
            // as excluding everything.
            if (theAbsStrength > 1e3) return new AlwaysNode (false);
            // A strength below 1.01 barely changes scores, so the adverse constant is dropped;
            // strengths between 1.01 and 1000 keep the node.
            if (theAbsStrength < 1.01) return theFirstChild;
        }
        return inNode;
    }

    /**
     * Makes all simplifying changes to an AndNotNode.
     *
     * @param  inNode  a search expression node. Assumed not to be null and an andNot node
     * @return the modified ExprNode. Examples: Replace AndNot with the first child when the second child is always false.
     *  Replace AndNot with Not when the first child is always true
     */
    private static ExprNode simplifyAndNotNode (ExprNode inNode)
    {
        ExprNode theFirstChild = inNode.getChildExpr (0);
        ExprNode theSecondChild = inNode.getChildExpr (1);
        // The second child is checked first, so AndNot(x, true) becomes false and AndNot(x, false)
        // becomes x even when x is itself a constant.
        if (theSecondChild.getNodeId() == ExprNodeRegistry.kAlwaysNodeId) {
            boolean theValue = ((AlwaysNode)theSecondChild).getValue();
            if (theValue) return new AlwaysNode (false);
            return theFirstChild;
        } else if (theFirstChild.getNodeId() == ExprNodeRegistry.kAlwaysNodeId) {
            boolean theValue = ((AlwaysNode)theFirstChild).getValue();
            // Nothing minus anything is nothing, so a false first child is returned as is.
            if (!theValue) return theFirstChild;
            // With everything on the left, AndNot(true, y) is Not(y); the fuzzy setting is carried
            // over.
            NotNode theNotNode = new NotNode (((AndNotNode)inNode).getFuzzy());
            theNotNode.adopt (theSecondChild);
            return theNotNode;
        }
        return inNode;
    }

    /**
     * Makes all simplifying changes to an AreaNode.
     *
     * @param  inNode  a search expression node. Assumed not to be null and an area node
     * @return the modified ExprNode. Examples: Replace AreaNode with the child when the child is a constant,
     *  the child does not depend on the area, or the area is the same as the parent's area.
     */
    private static ExprNode simplifyAreaNode (ExprNode inNode)
    {
        ExprNode theChild = inNode.getOnlyChildExpr();
        if (theChild.getNodeId() == ExprNodeRegistry.kAlwaysNodeId) return theChild;
        if (isAreaNodeRedundant(theChild)) return theChild;
        // The parent is assumed to exist; an area node at the root would fail here. A parent with
        // no area never makes this node redundant.
        Area theParentArea = inNode.getParentExpr().getArea();
        if (theParentArea != null && theParentArea.equals (inNode.getArea())) return theChild;
        return inNode;
    }

    /**
     * Makes all simplifying changes to an BoostNode.
     *
     * @param  inNode  a search expression node. Assumed not to be null and a boost node
     * @return the modified ExprNode. Examples: Replace BoostNode with the child when the child is a constant.
     *   Nested Boosts are folded when possible.
     */
    private static ExprNode simplifyBoostNode (ExprNode inNode)
    {
        ExprNode theChild = inNode.getOnlyChildExpr();
        // A constant child scores the same under any boost, so the boost is dropped.
        if (theChild.getNodeId() == ExprNodeRegistry.kAlwaysNodeId) return theChild;        
        BoostNode theBoostNode = (BoostNode)inNode;
        double theValue = theBoostNode.getValue();
        if (theChild.getNodeId() == ExprNodeRegistry.kBoostNodeId) {
            // Nested boosts multiply, e.g. 2 over 1.5 becomes one boost of 3. The new node takes
            // the inner child so both layers collapse at once.
            theValue = theValue * ((BoostNode)theChild).getValue();
            theBoostNode = new BoostNode (theValue);
            theBoostNode.copyChildren (theChild);
        }
        return theBoostNode;
    }

    /**
     * Makes all simplifying changes to a ChopNode.
     *
     * @param  inNode  a search expression node. Assumed not to be null and a chop node
     * @return the modified ExprNode. Examples: Replace ChopNode with the child when the fraction is 1.
     *   Replace ChopNode with Always(false) when the child is always false or the fraction is 0. Nested Chops are folded when possible.
     */
    private static ExprNode simplifyChopNode (ExprNode inNode)
    {
        ExprNode theChild = inNode.getOnlyChildExpr();
        // Only a false child is passed through; a true child is kept under the chop.
        if (theChild.getNodeId() == ExprNodeRegistry.kAlwaysNodeId && !((AlwaysNode)theChild).getValue()) return theChild;
        ChopNode theChopNode = (ChopNode)inNode;
        double theScoreFraction = theChopNode.getScoreFraction();
        if (theChild.getNodeId() == ExprNodeRegistry.kChopNodeId) {
            // Nested chops multiply their fractions, e.g. 0.5 over 0.4 gives 0.2; the zero and one
            // tests below then apply to the combined value.
            theScoreFraction = theScoreFraction * ((ChopNode)theChild).getScoreFraction();
            theChopNode = new ChopNode (theScoreFraction);
            theChopNode.copyChildren (theChild);
        }
        if (theScoreFraction == 0.0) return new AlwaysNode (false);
        if (theScoreFraction == 1.0) return theChopNode.getOnlyChildExpr();
        return theChopNode;
    }

    /**
     * Makes all simplifying changes to a ClipNode.
     *
     * @param  inNode  a search expression node. Assumed not to be null and a clip node
     * @return the modified ExprNode. Examples: Replace ClipNode with the child when the range is (0,1).
     *   Replace ClipNode with Always(false) when the child is always false. Nested Clips are folded when possible.
     *   Replace ClipNode with Always(false) if the lower limit is greater than the upper limit.
     */
    private static ExprNode simplifyClipNode (ExprNode inNode)
    {
        ExprNode theChild = inNode.getOnlyChildExpr();
        if (theChild.getNodeId() == ExprNodeRegistry.kAlwaysNodeId && !((AlwaysNode)theChild).getValue()) return theChild;        
        ClipNode theClipNode = (ClipNode)inNode;
        double theMinScore = theClipNode.getMinScore();
        double theMaxScore = theClipNode.getMaxScore();
        if (theChild.getNodeId() == ExprNodeRegistry.kClipNodeId) {
            // Nested clips keep the tighter bounds: the larger minimum and the smaller maximum,
            // e.g. [0.2,0.9] over [0.4,1] gives [0.4,0.9].
            theMinScore = Math.max (theMinScore, ((ClipNode)theChild).getMinScore());
            theMaxScore = Math.min (theMaxScore, ((ClipNode)theChild).getMaxScore());
            theClipNode = new ClipNode (theMinScore,theMaxScore);
            theClipNode.copyChildren (theChild);
        }
        // An empty score range lets no document through.
        if (theMinScore > theMaxScore) return new AlwaysNode (false);
        // The range [0,1] is treated as no clip at all, so the child is returned.
        if (theMinScore == 0.0 && theMaxScore == 1.0) return theClipNode.getOnlyChildExpr();
        return theClipNode;
    }

    /**
     * Makes all simplifying changes to a ConstantNode.
     *
     * @param  inNode  a search expression node. Assumed not to be null and constant node
     * @return the modified ExprNode. Examples: Replace ConstantNode with Always(false) when the value is 0;
     *  Replace ConstantNode with Always(true) when the value is 1.
     */
    private static ExprNode simplifyConstantNode (ExprNode inNode)
    {
        ConstantNode theConstantNode = (ConstantNode)inNode;
        double theValue = theConstantNode.getValue();
        // Only exact 0 and 1 are mapped to constants; any other value stays a ConstantNode.
        if (theValue == 0.0) return new AlwaysNode (false);
        if (theValue == 1.0) return new AlwaysNode (true);
        return theConstantNode;
    }

    /**
     * Makes all simplifying changes to a CropNode.
     *
     * @param  inNode  a search expression node. Assumed not to be null and a crop node
     * @return the modified ExprNode. Examples: Replace CropNode with the child when the range is (1,-1).
     *   Replace CropNode with Always(false) when the child is always false. Nested Crops are folded when possible.
     *   Replace CropNode with Always(false) if the lower limit is greater than the upper limit and the upper limit does not request to return all the nodes.
     */
    private static ExprNode simplifyCropNode (ExprNode inNode)
    {
        ExprNode theChild = inNode.getOnlyChildExpr();
        if (theChild.getNodeId() == ExprNodeRegistry.kAlwaysNodeId && !((AlwaysNode)theChild).getValue()) return theChild;        
        CropNode theCropNode = (CropNode)inNode;
        int theMinRank = theCropNode.getMinRank();
        int theMaxRank = theCropNode.getMaxRank();
        if (theChild.getNodeId() == ExprNodeRegistry.kCropNodeId) {
            // Nested crops keep the tighter rank window; a maximum of -1 means no upper limit.
            theMinRank = Math.max (theMinRank, ((CropNode)theChild).getMinRank());
            // A -1 maximum on either node yields to the other node's limit; two real limits keep
            // the smaller one.
            int theChildMaxRank = ((CropNode)theChild).getMaxRank();
            if (theMaxRank == -1) theMaxRank = theChildMaxRank;
            else if (theChildMaxRank != -1) theMaxRank = Math.min (theMaxRank, theChildMaxRank);
            theCropNode = new CropNode (theMinRank,theMaxRank);
            theCropNode.copyChildren (theChild);
        }
        // The window is empty only when a real upper limit lies below the lower one; -1 is never
        // treated as a bound here.
        if (theMinRank > theMaxRank && theMaxRank != -1) return new AlwaysNode (false);
        // Rank 1 to unlimited keeps every result, so the crop is dropped.
        if (theMinRank == 1 && theMaxRank == -1) return theCropNode.getOnlyChildExpr();
        return theCropNode;
    }    

    /**
     * Makes all simplifying changes to a DocNode.
     *
     * @param  inNode  a search expression node. Assumed not to be null and a doc node
     * @return the modified ExprNode. Examples: Replace DocNode with the child when the child is always false or the doc is the same as the parent's doc.
     */
    private static ExprNode simplifyDocNode (ExprNode inNode)
    {
        ExprNode theChild = inNode.getOnlyChildExpr();
        if (theChild.getNodeId() == ExprNodeRegistry.kAlwaysNodeId && !((AlwaysNode)theChild).getValue()) return theChild;        
        // The parent and its doc are assumed non-null here; a null parent doc would throw.
        Doc theParentDoc = inNode.getParentExpr().getDoc();
        if (theParentDoc.equals (inNode.getDoc())) return theChild;
        return inNode;
    }    

    /**
     * Makes all simplifying changes to an ExpansionNode (these are: expansion, UA and WHO).
     *
     * @param  inNode  a search expression node. Assumed not to be null and an expansion node
     * @return the modified ExprNode. Examples: Replace the expansion node with the child when the child is a constant,
     *  the child does not depend on the expansion, or the expansion is the same as the parent's expansion.
     */
    private static ExprNode simplifyExpansionNode (ExprNode inNode)
    {
        ExprNode theChild = inNode.getOnlyChildExpr();
        if (theChild.getNodeId() == ExprNodeRegistry.kAlwaysNodeId) return theChild;
        if (isExpansionNodeRedundant(theChild)) return theChild;
        // Expansions are compared by identity, not equals, so only the same instance counts as
        // matching the parent's.
        if (inNode.getParentExpr().getExpansion() == inNode.getExpansion()) return theChild;
        return inNode;
    }

    /**
     * Makes all simplifying changes to a FavorNode.
     *
     * @param  inNode  a search expression node. Assumed not to be null and a favor node
     * @return the modified ExprNode. Examples: Replace Favor with Always(true) when the child is a favored constant or the strength is small.
     *  Replace Favor with Always(false) when the child is a disfavored constant and the strength is large.
     */
    private static ExprNode simplifyFavorNode (ExprNode inNode)
    {
        double theStrength = ((FavorNode)inNode).getStrength();
        double theAbsStrength = Math.abs (theStrength);
        boolean theNegative = theStrength < 0;
        ExprNode theChild = inNode.getChildExpr (0);

        // We have a FAVOR of constants
        if (theChild.getNodeId() == ExprNodeRegistry.kAlwaysNodeId) {
            boolean theValue = ((AlwaysNode)theChild).getValue();
            // A constant that helps every document, or a FAVOR with no effect, counts as true for
            // the surrounding conjunction.
            if (theValue != theNegative) return new AlwaysNode (true);
            // Above 1000 strength a constant that counts against every document is treated as
            // excluding everything.
            if (theAbsStrength >  1e3) return new AlwaysNode (false);
            // Below 1.01 strength the adverse constant has too little effect to keep.
            if (theAbsStrength < 1.01) return new AlwaysNode (true);
        }
        return inNode;
    }

    /**
     * Makes all simplifying changes to a MergeNode.
     *
     * @param  inNode  a search expression node. Assumed not to be null
     * @return the modified ExprNode. Examples: A node with only one child is replaced by the child.
     */
    private static ExprNode simplifyMergeNode (ExprNode inNode)
    {
        combineOperators (inNode,ExprNodeRegistry.kMergeNodeId);
        int theNChildren = inNode.getNChildren();
        if (theNChildren == 1) return inNode.getChildExpr(0);
        return inNode;
    }

    /**
     * Makes all simplifying changes to a NotNode.
     *
     * @param  inNode  a search expression node. Assumed not to be null and a not node
     * @return the modified ExprNode. Examples: Replace the Not node with the grandchild when the child is also a Not node;
     *  Replace the Not node with the Always(!b) node when the child is an Always(b) node.
     */
    private static ExprNode simplifyNotNode (ExprNode inNode)
    {
        // Reverse sign of AlwaysNode
        ExprNode theChild = inNode.getOnlyChildExpr();
        if (theChild.getNodeId() == ExprNodeRegistry.kAlwaysNodeId) {
            // Not(Always(b)) folds to Always(!b); this runs before the double negation check, so a
            // NOT over a constant is never unwrapped.
            boolean theNegatedValue = !((AlwaysNode)theChild).getValue();
            return new AlwaysNode (theNegatedValue);
        }
        // Remove double negation
        if (theChild.getNodeId() == ExprNodeRegistry.kNotNodeId) {
            // The inner NOT's fuzzy setting is lost when both negations are dropped.
            return theChild.getOnlyChildExpr();
        }
        return inNode;
    }

    /**
     * Makes all simplifying changes to an OrNode.
     *
     * @param  inNode  a search expression node. Assumed not to be null and an or node
     * @return the modified ExprNode. Examples: A node with no children is replaced by Always(false).
     *  A node with an Always(true) child is replaced by Always(true). A node with only one child is replaced by the child.
     */
    private static ExprNode simplifyOrNode (ExprNode inNode)
    {
        combineOperators (inNode,ExprNodeRegistry.kOrNodeId);
        // A single true operand makes the whole disjunction true; this must come before false
        // operands are dropped.
        if (hasAlwaysNode (inNode,true)) return new AlwaysNode (true);
        dropAlwaysNodes (inNode,false);
        int theNChildren = inNode.getNChildren();
        // An OR left with no operands after dropping false ones matches nothing.
        if (theNChildren == 0) return new AlwaysNode (false);
        if (theNChildren == 1) return inNode.getChildExpr (0);
        return inNode;
    }

    /**
     * Makes all simplifying changes to a TextRangeNode.
     *
     * @param  inNode  a search expression node. Assumed not to be null and a text range node
     * @return the modified ExprNode. Examples: Replace TextRangeNode with Always(true) when both limits are open.
     */
    private static ExprNode simplifyTextRangeNode (ExprNode inNode)
    {
        TextRangeNode theTextRangeNode = (TextRangeNode)inNode;
        // A text range with neither limit set matches everything.
        if (!theTextRangeNode.hasMinLimit() && !theTextRangeNode.hasMaxLimit())
            return new AlwaysNode (true);
        return theTextRangeNode;
    }

    /**
     * Makes all simplifying changes to a WeightNode.
     *
     * @param  inNode  a search expression node. Assumed not to be null and a weight node
     * @return the modified ExprNode. Examples: Replace WeightNode with the child when the child is always false.
     *  Replace WeightNode with Constant(factor) when the child is always true. Nested Weights are folded when possible.
     *  Replace WeightNode with Constant when its child is a constant. Replace WeightNode with Always(false) when the factor is zero.
     */
    private static ExprNode simplifyWeightNode (ExprNode inNode)
    {
        WeightNode theWeightNode = (WeightNode)inNode;
        double theFactor = theWeightNode.getFactor();
        ExprNode theChild = inNode.getOnlyChildExpr();
        if (theChild.getNodeId() == ExprNodeRegistry.kAlwaysNodeId) {
            // A true child under a weight becomes a bare constant equal to the factor.
            if (!((AlwaysNode)theChild).getValue()) return theChild;
            else return new ConstantNode (theFactor);
        }
        if (theChild.getNodeId() == ExprNodeRegistry.kWeightNodeId) {
            // Nested weight factors are combined with the score AND rule rather than plain
            // multiplication.
            theFactor = Score.andScores (theFactor,((WeightNode)theChild).getFactor());
            theWeightNode = new WeightNode (theFactor);
            theWeightNode.copyChildren (theChild);
        }
        // The constant child is read from theChild, so after nested weights were folded above this
        // test can no longer match a weight child.
        if (theChild.getNodeId() == ExprNodeRegistry.kConstantNodeId) {
            double theConstant = ((ConstantNode)theChild).getValue();
            // A constant under a weight folds into one constant, e.g. factor 0.5 over constant 0.4
            // gives 0.2.
            return new ConstantNode (theFactor*theConstant);
        }
        // A zero factor removes every document; a factor of exactly 1 leaves the child unchanged
        // and is dropped.
        if (theFactor == 0.0) return new AlwaysNode (false);
        if (theFactor == 1.0) return theWeightNode.getOnlyChildExpr();
        return theWeightNode;
    }

    /**
     * Simplifies an ExprNode.
     *
     * @param  inNode  a search expression node. Assumed not to be null
     * @return the simplified ExprNode
     */
    private static ExprNode simplifyNode (ExprNode inNode)
    {
        // Node ids select the handler; listed ids are left unchanged, and any id with no case
        // throws with the tree dump.
        switch (inNode.getNodeId()) {
            case ExprNodeRegistry.kAdjacentNodeId:
                return simplifyAdjacentNode (inNode);
            // Node types that are left as they are
            case ExprNodeRegistry.kAlwaysNodeId:
            case ExprNodeRegistry.kExactExpandNodeId:
            case ExprNodeRegistry.kExactScoreNodeId:
            case ExprNodeRegistry.kExactTopicNodeId:
            case ExprNodeRegistry.kExcludeNodeId:
            case ExprNodeRegistry.kFarNodeId:
            case ExprNodeRegistry.kFreeExpandNodeId:
            case ExprNodeRegistry.kFreeScoreNodeId:
            case ExprNodeRegistry.kFreeTopicNodeId:
            case ExprNodeRegistry.kLabelNodeId:
            case ExprNodeRegistry.kLoadDocScoresNodeId:
            case ExprNodeRegistry.kLoadExactHitsNodeId:
            case ExprNodeRegistry.kLoadFreeHitsNodeId:
            case ExprNodeRegistry.kMissingNodeId:
            case ExprNodeRegistry.kNearNodeId:
            case ExprNodeRegistry.kParsableNodeId:
            case ExprNodeRegistry.kSaveDocScoresNodeId:
            case ExprNodeRegistry.kSaveExactHitsNodeId:
            case ExprNodeRegistry.kSaveFreeHitsNodeId:
            case ExprNodeRegistry.kSearchNodeId:
            case ExprNodeRegistry.kStopWordNodeId:
            case ExprNodeRegistry.kStretchNodeId:
            case ExprNodeRegistry.kTermNodeId:
            case ExprNodeRegistry.kTextCaseNodeId:
            case ExprNodeRegistry.kTextNodeId:
            case ExprNodeRegistry.kTextStringNodeId:
            case ExprNodeRegistry.kTextTermNodeId:
            case ExprNodeRegistry.kTokenNodeId:
            case ExprNodeRegistry.kTokensConceptNodeId:
            case ExprNodeRegistry.kTokensMargaritaNodeId:
            case ExprNodeRegistry.kTokensNodeId:
            case ExprNodeRegistry.kTokensRelaxNodeId:
            case ExprNodeRegistry.kTokensStringNodeId:
            case ExprNodeRegistry.kTokensTermNodeId:
            case ExprNodeRegistry.kTokensTranslationNodeId:
            case ExprNodeRegistry.kTopicNodeId:
                return inNode;
            case ExprNodeRegistry.kAndNodeId:
                return simplifyAndNode (inNode);
            case ExprNodeRegistry.kAndFavorNodeId:
                return simplifyAndFavorNode (inNode);
            case ExprNodeRegistry.kAndNotNodeId:
                return simplifyAndNotNode (inNode);
            case ExprNodeRegistry.kAreaNodeId:
                return simplifyAreaNode (inNode);
            case ExprNodeRegistry.kBoostNodeId:
                return simplifyBoostNode (inNode);
            case ExprNodeRegistry.kLanguageNodeId:
                // Nodes of type 23 are always replaced by their only child, whatever it is.
                return inNode.getOnlyChildExpr();
            case ExprNodeRegistry.kChopNodeId:
                return simplifyChopNode (inNode);
            case ExprNodeRegistry.kClipNodeId:
                return simplifyClipNode (inNode);
            case ExprNodeRegistry.kConstantNodeId:
                return simplifyConstantNode (inNode);
            case ExprNodeRegistry.kCropNodeId:
                return simplifyCropNode (inNode);
            case ExprNodeRegistry.kDocNodeId:
                return simplifyDocNode (inNode);
            case ExprNodeRegistry.kExpansionNodeId:
            case ExprNodeRegistry.kTokensExpansionNodeId:
            case ExprNodeRegistry.kTextExpansionNodeId:
                return simplifyExpansionNode (inNode);
            case ExprNodeRegistry.kFavorNodeId:
                return simplifyFavorNode (inNode);
            case ExprNodeRegistry.kMergeNodeId:
                return simplifyMergeNode (inNode);
            case ExprNodeRegistry.kNotNodeId:
                return simplifyNotNode (inNode);
            case ExprNodeRegistry.kOrNodeId:
                return simplifyOrNode (inNode);
            case ExprNodeRegistry.kTextRangeNodeId:
                return simplifyTextRangeNode (inNode);
            case ExprNodeRegistry.kWeightNodeId:
                return simplifyWeightNode (inNode);
            default: {
                throw new RuntimeException ("Unknown node: " + kEOL + inNode.toTreeString());
            }
        }
    }

    /**
     * Returns a simplified SearchNode tree.
     * Simplification passes are repeated until the tree no longer changes.
     */
    public static SearchNode simplify(SearchNode inSearchNode)
    {
        SearchNode theLastSearchNode = inSearchNode;
        while (true) {
            // Each pass works on a copy so the previous tree stays intact for the equality test
            // below; the loop ends only when a pass leaves the tree equal to the one before it.
            SearchNode theSearchNode = (SearchNode)theLastSearchNode.copy();
            NodeWalker theNodeWalker = new NodeWalker (theSearchNode,false);
            do {
                ExprNode theNode = theNodeWalker.getNode();
                ExprNode theSimplifiedNode = simplifyNode (theNode);
                // A simplifier signals "no change" by returning the same instance; any other
                // return value, even an equal one, is spliced into the tree in place of the node.
                if (theSimplifiedNode != theNode) theNodeWalker.replaceNode (theSimplifiedNode);
            } while (theNodeWalker.advance());
            // The walker may have replaced the root, so the result of the pass is read back from
            // the walker rather than kept from the copy.
            theSearchNode = (SearchNode)theNodeWalker.getNode();
            if (theLastSearchNode.equals (theSearchNode))
                return theLastSearchNode;
            else
                theLastSearchNode = theSearchNode;
        }
    }
}
