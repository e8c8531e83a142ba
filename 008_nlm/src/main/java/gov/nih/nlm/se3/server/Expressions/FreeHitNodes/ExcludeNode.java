/*
 * Combines exactly two free-hit children, a source (child 0) and a trim (child 1), by passing
 * their chains to FreeHitOps.excludeFreeHits. Width and context queries go to child 0 alone. The
 * node has no parameters, so its cache key holds only the header and its copy needs only the
 * children.
 */
package gov.nih.nlm.se3.server.Expressions.FreeHitNodes;

import gov.nih.nlm.se3.core.ExprBeans.ExprNodeRegistry;
import gov.nih.nlm.se3.data.DataBeans.FreeHitChain;
import gov.nih.nlm.se3.server.Expressions.ExprNode;
import gov.nih.nlm.se3.server.Expressions.FreeHitExprNode;
import gov.nih.nlm.se3.server.Expressions.ValidateException;
import gov.nih.nlm.se3.server.Search.FreeHitOps;

//////////////////////////////////////////////////////////////////////////////

public class ExcludeNode extends FreeHitExprNode {

  ///////////////////////////////////////////////////////////////////////////
  // construction
  ///////////////////////////////////////////////////////////////////////////

  public ExcludeNode() { // default constructor

  }

  ///////////////////////////////////////////////////////////////////////////
  // queries
  ///////////////////////////////////////////////////////////////////////////

  public int getNodeId() {

    return ExprNodeRegistry.kExcludeNodeId;
  }
  
  public int getMaxTokenWidth() {

    // Width and context come from the source child (the first of the two) only.
    return ((FreeHitExprNode)getChildExpr(0)).getMaxTokenWidth();
  }

  public int getContextRange(boolean inOnLeft) {
    
    return ((FreeHitExprNode)getChildExpr(0)).getContextRange(inOnLeft);
  }

  public void validateNChildren() throws ValidateException {

    // Exactly two children are required because freeHitSearchOp and getNodeCommentary index
    // children 0 and 1 directly.
    validateNChildren(2, 2);
  }

  ///////////////////////////////////////////////////////////////////////////
  // methods
  ///////////////////////////////////////////////////////////////////////////

  public FreeHitChain freeHitSearchOp(FreeHitChain inChildFreeHitChains[]){

    // An empty child array bypasses the op and yields a fresh chain for this node's free area.
    // Otherwise indices 0 and 1 are both read.
    if (inChildFreeHitChains.length == 0) return new FreeHitChain(getFreeArea());

    return FreeHitOps.excludeFreeHits(inChildFreeHitChains[0], inChildFreeHitChains[1]);
  }

  public byte[] buildCacheKey() {

    // No parameter bytes follow the header, since this node has no settings that could distinguish
    // two instances.
    return initCacheKey(0, false);
  }

  public Object getNodeCommentary(Object    inCommentaryData,
                                  StringBuffer inBuffer,
                                  String       inIndent) {

    FreeHitChain theFreeHitChain = freeHitSearch(kOptionalEvaluation);

    if (theFreeHitChain != null) {

      // Both children are re-evaluated optionally, and the report runs only when this node and
      // both children have results.
      FreeHitChain theSrcFreeHitChain = ((FreeHitExprNode)getChildExpr(0)).freeHitSearch(kOptionalEvaluation);
      FreeHitChain theTrimFreeHitChain = ((FreeHitExprNode)getChildExpr(1)).freeHitSearch(kOptionalEvaluation);
      if ((theSrcFreeHitChain != null) && (theTrimFreeHitChain != null)) {
        // inCommentaryData must be an int[], or this cast throws.
        FreeHitOps.excludeFreeHitsReport((int[])inCommentaryData,
                                         inBuffer, inIndent,
                                         theSrcFreeHitChain, theTrimFreeHitChain,
                                         theFreeHitChain);
      }
    }
    return inCommentaryData;
  }

  ///////////////////////////////////////////////////////////////////////////
  // conversion
  ///////////////////////////////////////////////////////////////////////////

  public String toString() {

    try {
      // Renders the source, then EXCLUDE, then the trim inside parentheses. A failure such as a
      // missing child falls back to the placeholder.
      return  "( " + getChild(0).toString() +
              "EXCLUDE " + getChild(1).toString() + ") ";
    } catch (Exception ex) {
      return "EXCLUDE_XXX ";
    }
  }

  ///////////////////////////////////////////////////////////////////////////
  // OBJECT SUPPORT
  ///////////////////////////////////////////////////////////////////////////

  public ExprNode copy() {

    ExcludeNode theExcludeNode = new ExcludeNode();

    theExcludeNode.copyChildren(this);

    return theExcludeNode;
  }

  // end of class
}

//////////////////////////////////////////////////////////////////////////////
