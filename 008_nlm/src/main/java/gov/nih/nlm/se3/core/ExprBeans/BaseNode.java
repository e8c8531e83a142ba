/*
 * Base class for expression tree nodes. Each node keeps a link to its parent and an ordered store
 * of child nodes. The adopt methods both set a child's parent and append the child, whereas the
 * append, insert and remove methods only edit the child list. Counts, depth and memory figures are
 * computed by recursing through the children, and close takes the subtree apart from the bottom
 * up.
 */
package gov.nih.nlm.se3.core.ExprBeans;

import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.MemoryInterface;
import gov.nih.nlm.uncommon.store2.plain.ObjectRAMStore;

public abstract class BaseNode
  implements MemoryInterface
{
  private BaseNode mParent = null;

  private ObjectRAMStore mChildren = new ObjectRAMStore(2);

  /**
   * Detaches each child, starting from the last, and then closes that child, so the whole subtree
   * is released. After this call the child store is null, so this node must not be used again.
   */
  public void close()
  {
    int theNChildren = getNChildren();
    for (int i = theNChildren - 1; i >= 0; --i) {
      BaseNode theChild = getChild(i);
      removeChild(i);
      theChild.close();
    }
    mChildren = null;
    mParent = null;
  }

  abstract public String getNodeName();

  /**
   * Sums a 16-byte field estimate passed to Allocate, the child store's own figure, and the
   * recursive totals of all children.
   */
  public long getMemory()
  {
    long theFieldMemory = 16;

    long theChildMemory = 0;
    {
      int theNChildren = getNChildren();
      for (int i = 0; i < theNChildren; ++i)
        theChildMemory += getChild(i).getMemory();
    }
    long theMemory =
      Allocate.getObjectMemory(theFieldMemory)
      + mChildren.getMemory()
      + theChildMemory;
    return(theMemory);
  }

  public String toString()
  {
    return(getNodeName());
  }

  //
  // Parent related methods
  //

  public BaseNode getParent()
  {
    return(mParent);
  }

  public void setParent(BaseNode inParent)
  {
    mParent = inParent;
  }

  public BaseNode getRoot()
  {
    BaseNode theNode;
    for (theNode = this;
         theNode.getParent() != null;
         theNode = theNode.getParent())
      ;
    return(theNode);
  }

  /**
   * Counts the parent links up to the root, so the root is 0 and its child is 1.
   */
  public int getGeneration()
  {
    int theGeneration;
    BaseNode theNode;
    for (theNode = this, theGeneration = 0;
         theNode.getParent() != null;
         theNode = theNode.getParent(), ++theGeneration)
      ;
    return(theGeneration);
  }

  // child related methods

  public int getNChildren()
  {
    return((int)mChildren.getSize());
  }

  public Object[] getChildren()
  {
    return(mChildren.getAllObjects());
  }

  public BaseNode getOnlyChild()
  {
    if (mChildren.getSize() == 0)
      throw new RuntimeException("No children in getOnlyChild:  "
                                 + mChildren.getSize());
    if (mChildren.getSize() > 1)
      throw new RuntimeException("Multiple children in getOnlyChild:  "
                                 + mChildren.getSize());
    return((BaseNode)mChildren.getObject(0));
  }

  public BaseNode getFirstChild()
  {
    return((BaseNode)mChildren.getObject(0));
  }

  public BaseNode getLastChild()
  {
    return((BaseNode)mChildren.getObject(mChildren.getSize() - 1));
  }

  public BaseNode getChild(int inIndex)
  {
    return((BaseNode)mChildren.getObject(inIndex));
  }

  public void setChild(int inIndex, BaseNode inChild)
  {
    mChildren.setObject(inIndex, inChild);
  }

  /**
   * Counts every node below this one; for example, two children where one has three children of
   * its own gives 2 + 0 + 3 = 5.
   */
  public int getNDescendants()
  {
    int theNChildren = getNChildren();
    int theNDescendants = theNChildren;
    for (int i = 0; i < theNChildren; ++i)
      theNDescendants += getChild(i).getNDescendants();
    return(theNDescendants);
  }

  /**
   * A leaf gives 0, and a parent of leaves gives 1; a chain of root, child and grandchild gives 2
   * at the root.
   */
  public int getMaxNDescendantGenerations()
  {
    // count lowest as 0
    int theNChildren = getNChildren();
    if (theNChildren == 0)
      return(0);
    int theChildMaxNGenerations = 0;
    for (int i = 0; i < theNChildren; ++i)
      theChildMaxNGenerations =
        Math.max(theChildMaxNGenerations,
                 getChild(i).getMaxNDescendantGenerations());
    return(theChildMaxNGenerations + 1);
  }

  /**
   * Does not set the child's parent; use adopt when the parent link is needed.
   */
  public void appendChild(BaseNode inChild)
  {
    mChildren.appendObject(inChild);
  }

  public void prependChild(BaseNode inChild)
  {
    mChildren.insertObject(0, inChild);
  }

  public void insertChild(BaseNode inChild, int inIndex)
  {
    mChildren.insertObject(inIndex, inChild);
  }

  /**
   * Null children are skipped silently, so an array given to adopt may contain gaps.
   */
  public void adopt(BaseNode inChild)
  {
    if (inChild != null) {
      inChild.setParent(this);
      appendChild(inChild);
    }
  }

  public void adopt(BaseNode[] inChildren)
  {
    for (int i = 0; i < inChildren.length; ++i)
      adopt(inChildren[i]);
  }

  //
  // Remove child related methods
  //

  public int findChild(BaseNode inChild)
  {
    // Compares by identity rather than equals, and returns -1 when the node is not a child.
    int theNChildren = getNChildren();
    for (int i = 0; i < theNChildren; ++i)
      if (inChild == getChild(i))
        return(i);
    return(-1);
  }

  /**
   * Checks for too many children before checking for none, so each case gets its own message. As
   * with removeChild, the removed child's parent link is left unchanged.
   */
  public void removeOnlyChild()
  {
    if (mChildren.getSize() > 1)
      throw new RuntimeException("Multiple children in removeOnlyChild:  "
                                 + mChildren.getSize());
    if (mChildren.getSize() == 0)
      throw new RuntimeException("No children in removeOnlyChild");
    mChildren.removeObject(0);
  }

  public void clearChildren()
  {
    mChildren.clear();
  }

  public void removeChild(int inIndex)
  {
    mChildren.removeObject(inIndex);
  }

  public void removeChild(BaseNode inChild)
  {
    // A node that is not a child is ignored rather than reported.
    int theChildIndex = findChild(inChild);
    if (theChildIndex >= 0)
      removeChild(theChildIndex);
  }

}
