package gov.nih.nlm.se3.server.Expressions;

import java.util.ArrayList;

/** Used to walk a tree without recursion. The walker visits
 * parents before their children (parentFirst = true) or
 * children before their parents (parentFirst = false).
 */
public class NodeWalker {

  private ExprNode mNode = null;
  private boolean mParentFirst = true;
  private boolean mSkipChildren = false;
  private ExprNode mOriginalNode = null;

  /** Creates a walker to visit inNode and all its descendants.
   * If inParentFirst, the walker starts at inNode.
   * Otherwise, it will initially be positioned at the last child reached
   * by taking the first child each time.
   */
  public NodeWalker(ExprNode inNode, boolean inParentFirst) {
    // mOriginalNode bounds the walk. Moves up or sideways stop there, so siblings and ancestors of
    // the start node are never visited.
    mNode = inNode;
    mParentFirst = inParentFirst;
    mOriginalNode = inNode;
    // Child-first order starts at the leftmost deepest leaf, which is reached by always taking the
    // first child.
    if (!mParentFirst) {
      while (moveToChild());
    }
  }

  /** Creates a parent-first walker to visit inNode and all its
   * descendants, starting at inNode.
   */
  public NodeWalker(ExprNode inNode) {
    this(inNode, true);
  }

  /** Gets sequence order. */
  public boolean getParentFirst() {
    return mParentFirst;
  }


  /** Restarts at original node. */
  public void restart() {
    mNode = mOriginalNode;
    if (!mParentFirst) {
      while (moveToChild());
    }
  }

  /** Gets current node. */
  public ExprNode getNode() {
    return mNode;
  }

  /** Returns true if able to move to the first child. */
  private boolean moveToChild() {
    if (mNode.getNChildren() == 0) return false;
    mNode = mNode.getChildExpr(kFirstChild);
    return true;
  }

  /** Returns true if able to move to the parent. */
  private boolean moveToParent() {
    if (mNode == mOriginalNode) return false;
    if (mNode.getParent() == null) return false;
    mNode = mNode.getParentExpr();
    return true;
  }

  /** Returns true if able to move to the next sibling. */
  private boolean moveToSibling() {
    if (mNode == mOriginalNode) return false;
    if (mNode.getParent() == null) return false;
    ExprNode theParent = mNode.getParentExpr();
    // findChild gives a negative index when the node is not found under its parent. That case is
    // treated as having no right sibling.
    int theIndex = theParent.findChild(mNode);
    // Move to right sibling of child if there is one
    if (theIndex >= 0 && theIndex != theParent.getNChildren() -1) {
      mNode = theParent.getChildExpr(theIndex + 1);
      return true;
    }
    return false;
  }

  /** Advances by moving one node in the sequence. Returns true if there is
   * a node to advance to. */
  public boolean advance() {
    if (mParentFirst) {
      if (!mSkipChildren) {
        // Parent-first order goes down first. Otherwise it climbs until an ancestor below the
        // start node has a right sibling.
        if (moveToChild()) return true;
      }
      mSkipChildren = false;
      do {
        if (moveToSibling()) return true;
      } while (moveToParent());
      return false;
    } else {
      // Child-first order goes to the deepest first leaf of the next sibling. With no next
      // sibling, the parent is visited after all of its children.
      if (moveToSibling()) {
        // Move down to the first leaf of the right sibling
        while(moveToChild());
        return true;
      }
      return moveToParent();
    }
  }

  /** Tells walker to skip children of node at the current node
   * on the next advance.
   * Only has an effect when walker is visiting parent-first order.
   */
  public void skipChildren() {
    if (mParentFirst) {
      mSkipChildren = true;
    }
  }

  /** Replaces the current node with inNewNode in the tree.
   */
  public void replaceNode(ExprNode inNewNode) {
    // Remember values
    ExprNode theOldNode = mNode;
    // The walker moves onto the new node, so the next advance walks the new node's children, not
    // the old node's.
    mNode = inNewNode;
    // Hook up new node
    ExprNode theParent = theOldNode.getParentExpr();
    inNewNode.setParent(theParent);
    // Patch parent
    if (theParent != null) {
      // The node is removed and re-inserted at the same index, which keeps its sibling order.
      int theIndex = theParent.findChild(theOldNode);
      theParent.removeChild(theIndex);
      theParent.insertChild(inNewNode, theIndex);
    }
  }

  /** Return all nodes passing filter and continuing until the last
   * node. If inSkipChildren then children of passed nodes are skipped.
   * The NodeWalker is left at its end position so that restart() may be called.
   */
  public ExprNode[] filterNodes(NodeFilter inNodeFilter,
                                boolean inSkipChildren) {
    ArrayList theNodeList = new ArrayList();
    // The current node is tested before the first advance, so the starting node is included.
    do {
      ExprNode theNode = getNode();
      if (inNodeFilter.pass(theNode)) {
        theNodeList.add(theNode);
        if (inSkipChildren) skipChildren();
      }
    } while (advance());
    return
      (ExprNode[])
      theNodeList.toArray(new ExprNode[theNodeList.size()]);
  }

  private static final int kFirstChild = 0;

  /** Interface for identifying ExprNodes to filter
   */
  static public interface NodeFilter {

    public boolean pass(ExprNode inNode);

  }

}
