/*
 * Keeps a set of distinct long values in sorted order inside a height-balanced binary tree whose
 * nodes each hold a sorted run of up to mMaxNValuesPerNode values, so a value can be found by its
 * position or by its size with one descent from the root. Every node is also threaded into a
 * doubly linked in-order chain from mFirstNode to mLastNode, which the bulk readers and version
 * queries walk instead of the tree. Inserts and removals first locate a node, may shift one value
 * to an in-order neighbour, and then call balance on each node up to the root to redo heights,
 * weights and capacities. A tree version taken from the clock advances on each change, while node
 * versions are gathered so callers can compare the region they read.
 */
package gov.nih.nlm.uncommon.store2.tree;

import gov.nih.nlm.uncommon.util.str.ReportUtils;

public class RSTree
{
  /**
   * Compared against the result of RSNode.getIndex in removeValue to detect a value that is not
   * stored.
   */
  public static final int kNotFound = -1;

  /**
   * Size limit for every node's value array; passed to each RSNode this class creates and checked
   * by add before it splits or shifts.
   */
  private int mMaxNValuesPerNode = -1;
  private RSNode mRootNode = null;
  /**
   * Head of the in-order node chain, so its first value is the smallest in the tree; moved by add
   * and remove when a node is linked in front of it or unlinked.
   */
  private RSNode mFirstNode = null;
  /**
   * Tail of the in-order node chain, holding the largest value.
   */
  private RSNode mLastNode = null;
  private long mVersion = -1;

  public RSTree(int inMaxNValuesPerNode)
  {
    mMaxNValuesPerNode = inMaxNValuesPerNode;
    // The first version is the construction time in milliseconds.
    mVersion = System.currentTimeMillis();
  }

  public void close()
  {
    // The fields are cleared before the nodes are closed, so the tree already reads as empty; the
    // saved head drives the walk.
    RSNode theFirstNode = mFirstNode;
    mRootNode = null;
    mFirstNode = null;
    mLastNode = null;
    // Close the nodes by walking the leaf chain
    while (theFirstNode != null) {
      // The next link is read before close, so the walk does not depend on the node's state after
      // closing.
      RSNode theNextNode = theFirstNode.getNextNode();
      theFirstNode.close();
      theFirstNode = theNextNode;
    }
  }

  public int getMaxNValuesPerNode()
  {
    return mMaxNValuesPerNode;
  }

  public long getVersion()
  {
    return mVersion;
  }

  protected void incrementVersion()
  {
    // Taking the larger of the clock and old+1 keeps versions strictly rising even for two changes
    // in one millisecond or a clock that steps back: old 1000 and clock 1000 give 1001.
    mVersion = Math.max(System.currentTimeMillis(), mVersion + 1);
  }

  public int getHeight()
  {
    if (mRootNode == null)
    {
      return 0;
    }
    else
    {
      return mRootNode.getHeight();
    }
  }

  public long getWeight()
  {
    // The root's subtree weight is the count of all stored values; getSize and getNValues just
    // return this.
    if (mRootNode == null)
    {
      return 0;
    }
    else
    {
      return mRootNode.getWeight();
    }
  }

  public long getCapacity()
  {
    if (mRootNode == null)
    {
      return 0;
    }
    else
    {
      return mRootNode.getCapacity();
    }
  }

  public long getSize()
  {
    return getWeight();
  }

  public long getNValues()
  {
    return getWeight();
  }

  public long getMinValue()
  {
    // -1 stands for an empty tree here and in getMaxValue.
    if (mFirstNode == null)
    {
      return -1;
    }
    else
    {
      return mFirstNode.getMinValue();
    }
  }

  public long getMaxValue()
  {
    if (mLastNode == null)
    {
      return -1;
    }
    else
    {
      return mLastNode.getMaxValue();
    }
  }

  /**
   * Pairs a node with a slot in its value array, the result of a positional lookup.
   */
  private static class NodeIndex
  {
    RSNode mNode = null;
    int mIndex;

    NodeIndex(RSNode inNode, int inIndex)
    {
      mNode = inNode;
      mIndex = inIndex;
    }
  }

  /**
   * Descends like an order-statistic tree: theOffset counts every value that sorts before the
   * current subtree, so the node's own values cover positions theStart up to theEnd. With the
   * root's leftWeight 4 and 3 values, index 5 gives theStart 4 and theEnd 7, so slot 1 of the
   * root. Index 8 continues right with theOffset 7. Returns null for an empty tree or an index at
   * or past the total weight.
   */
  private NodeIndex getNodeByIndex(long inIndex)
  {
    if (mRootNode == null)
    {
      return null;
    }
    else if (inIndex >= mRootNode.getWeight())
    {
      return null;
    }
    long theOffset = 0;
    RSNode theNode = mRootNode;
    // No null check inside the loop: it relies on subtree weights being current, so an index below
    // the root weight ends at some node.
    for (;;)
    {
      long theStart = theOffset + theNode.getLeftWeight();
      long theEnd = theStart + theNode.getNValues();
      if (inIndex < theStart)
      {
        theNode = theNode.getLeftNode();
      }
      else if (inIndex < theEnd)
      {
        return new NodeIndex(theNode, (int)(inIndex - theStart));
      }
      else
      {
        theOffset = theEnd;
        theNode = theNode.getRightNode();
      }
    }
  }

  /**
   * -1 both for an empty tree and for an index out of range.
   */
  public long getValue(long inIndex)
  {
    if (mRootNode == null)
    {
      return -1;
    }
    NodeIndex theNodeIndex = getNodeByIndex(inIndex);
    if (theNodeIndex == null)
    {
      return -1;
    }
    return theNodeIndex.mNode.getValue(theNodeIndex.mIndex);
  }

  /**
   * Returns the node whose min..max range holds the value. Otherwise it returns the last node on
   * the descent, which has no child on the value's side; addValue inserts there.
   */
  private RSNode getNodeByValue(long inValue)
  {
    if (mRootNode == null)
    {
      return null;
    }
    RSNode theNode = mRootNode;
    for (;;)
    {
      if (inValue > theNode.getMaxValue())
      {
        if (theNode.getRightNode() == null)
        {
          return theNode;
        }
        else
        {
          theNode = theNode.getRightNode();
        }
      }
      else if (inValue >= theNode.getMinValue())
      {
        return theNode;
      }
      else
      {
        if (theNode.getLeftNode() == null)
        {
          return theNode;
        }
        else
        {
          theNode = theNode.getLeftNode();
        }
      }
    }
  }

  /**
   * Computes the rank of a value. getPrevIndex+1 is the value's slot, or the slot where it would
   * be inserted, as addValue also uses it. Adding leftWeight gives the position within this
   * subtree. Each step up from a right child adds the parent's left subtree and its own values.
   * Example: slot 1, no left child, under a parent with leftWeight 2 and 3 values reached from its
   * right side gives 1+0+5 = 6. Returns -1 only for an empty tree.
   */
  public long getIndex(long inValue)
  {
    RSNode theNode = getNodeByValue(inValue);
    if (theNode == null)
    {
      return -1;
    }
    long theIndex = theNode.getPrevIndex(inValue) + 1 + theNode.getLeftWeight();
    for (RSNode theParentNode = theNode.getParentNode(); theParentNode !=
         null; theParentNode = theParentNode.getParentNode())
    {
      if (theNode == theParentNode.getRightNode())
      {
        theIndex += theParentNode.getLeftWeight() + theParentNode.getNValues();
      }
      theNode = theParentNode;
    }
    return theIndex;
  }

  public long getNextValue(long inValue)
  {
    // Only the node found by value is consulted; the answer comes from that node's getNextValue,
    // and getPrevValue below works the same way.
    RSNode theNode = getNodeByValue(inValue);
    if (theNode == null)
    {
      return -1;
    }
    return theNode.getNextValue(inValue);
  }

  public long getPrevValue(long inValue)
  {
    RSNode theNode = getNodeByValue(inValue);
    if (theNode == null)
    {
      return -1;
    }
    return theNode.getPrevValue(inValue);
  }

  /**
   * Copies values from the smallest upward across the chain until the array is full or the chain
   * ends. getValues takes a start slot, a destination offset and a count limit, and returns how
   * many it copied. The result is the number of filled entries.
   */
  public int getFirstValues(long[] ioValues)
  {
    int theNValues = 0;
    long theVersion = -1;
    for (RSNode theNode = mFirstNode; theNode != null; theNode = theNode.getNextNode())
    {
      theNValues += theNode.getValues(0, theNValues, ioValues.length - theNValues, ioValues);
      theVersion = Math.max(theVersion, theNode.getVersion());
      if (theNValues == ioValues.length)
      {
        break;
      }
    }
    return theNValues;
  }

  /**
   * The returned array is cut down to the values found, so an empty tree gives a zero-length
   * array.
   */
  public long[] getFirstValues(int inMaxNValues)
  {
    long[] theValues = new long[inMaxNValues];
    int theNValues = getFirstValues(theValues);
    if (theNValues < inMaxNValues)
    {
      long[] theOldValues = theValues;
      theValues = new long[theNValues];
      System.arraycopy(theOldValues, 0, theValues, 0, theNValues);
    }
    return theValues;
  }

  /**
   * Like getFirstValues but starting at the given position: the first node is read from the found
   * slot, later nodes from slot 0. An index out of range yields 0 values.
   */
  public int getValuesAtIndex(long inIndex, long[] ioValues)
  {
    int theNValues = 0;
    long theVersion = -1;
    NodeIndex theNodeIndex = getNodeByIndex(inIndex);
    if (theNodeIndex != null)
    {
      RSNode theNode = theNodeIndex.mNode;
      theNValues += theNode.getValues(theNodeIndex.mIndex, theNValues, ioValues.length -
                                      theNValues, ioValues);
      theVersion = theNode.getVersion();
      if (theNValues < ioValues.length)
      {
        for (theNode = theNode.getNextNode(); theNode != null;
             theNode = theNode.getNextNode())
        {
          theNValues += theNode.getValues(0, theNValues, ioValues.length - theNValues,
                                          ioValues);
          theVersion = Math.max(theVersion, theNode.getVersion());
          if (theNValues == ioValues.length)
          {
            break;
          }
        }
      }
    }
    return theNValues;
  }

  /**
   * Paging by value: starts at the slot that getNextIndex gives for inPrevValue in the node found
   * by value, then continues through the following nodes, so repeated calls can pass the last
   * value returned.
   */
  public int getValuesAfterValue(long inPrevValue, long[] ioValues)
  {
    int theNValues = 0;
    long theVersion = -1;
    RSNode theNode = getNodeByValue(inPrevValue);
    if (theNode != null)
    {
      int theIndex = theNode.getNextIndex(inPrevValue);
      theNValues += theNode.getValues(theIndex, theNValues, ioValues.length - theNValues,
                                      ioValues);
      theVersion = theNode.getVersion();
      if (theNValues < ioValues.length)
      {
        for (theNode = theNode.getNextNode(); theNode != null;
             theNode = theNode.getNextNode())
        {
          theNValues += theNode.getValues(0, theNValues, ioValues.length - theNValues,
                                          ioValues);
          theVersion = Math.max(theVersion, theNode.getVersion());
          if (theNValues == ioValues.length)
          {
            break;
          }
        }
      }
    }
    return theNValues;
  }

  /**
   * Version of the node holding the smallest value, or -1 if the tree is empty; the next three
   * methods do the same for the largest value, a position and a value.
   */
  public long getVersionForMin()
  {
    if (mFirstNode == null)
    {
      return -1;
    }
    else
    {
      return mFirstNode.getVersion();
    }
  }

  public long getVersionForMax()
  {
    if (mLastNode == null)
    {
      return -1;
    }
    else
    {
      return mLastNode.getVersion();
    }
  }

  public long getVersionForIndex(long inIndex)
  {
    NodeIndex theNodeIndex = getNodeByIndex(inIndex);
    if (theNodeIndex == null)
    {
      return -1;
    }
    else
    {
      return theNodeIndex.mNode.getVersion();
    }
  }

  public long getVersionForValue(long inValue)
  {
    RSNode theNode = getNodeByValue(inValue);
    if (theNode == null)
    {
      return -1;
    }
    else
    {
      return theNode.getVersion();
    }
  }

  /**
   * Largest version among the leading nodes needed to cover inNValues values: nodes with 3 and 3
   * values and inNValues 4 take both nodes. A count of 0 or less still looks at the first node.
   */
  public long getVersionForMinIndexes(int inNValues)
  {
    long theVersion = -1;
    long theNValues = 0;
    for (RSNode theNode = mFirstNode; theNode != null; theNode = theNode.getNextNode())
    {
      theVersion = Math.max(theVersion, theNode.getVersion());
      theNValues += theNode.getNValues();
      if (theNValues >= inNValues)
      {
        break;
      }
    }
    return theVersion;
  }

  /**
   * Largest version among nodes from the start up to the first whose max reaches inEndValue, or
   * over all nodes if none does.
   */
  public long getVersionForMinValues(long inEndValue)
  {
    long theVersion = -1;
    for (RSNode theNode = mFirstNode; theNode != null; theNode = theNode.getNextNode())
    {
      theVersion = Math.max(theVersion, theNode.getVersion());
      if (theNode.getMaxValue() >= inEndValue)
      {
        break;
      }
    }
    return theVersion;
  }

  public long getVersionForIndexRange(long inStartIndex, int inNValues)
  {
    long theVersion = -1;
    NodeIndex theNodeIndex = getNodeByIndex(inStartIndex);
    if (theNodeIndex != null)
    {
      RSNode theNode = theNodeIndex.mNode;
      // Starting at minus the slot keeps values before the start slot out of the count: slot 2 of
      // a 5-value node and inNValues 3 give -2+5 = 3, so the first node alone covers the range.
      long theNValues = -theNodeIndex.mIndex;
      for (; theNode != null; theNode = theNode.getNextNode())
      {
        theVersion = Math.max(theVersion, theNode.getVersion());
        theNValues += theNode.getNValues();
        if (theNValues >= inNValues)
        {
          break;
        }
      }
    }
    return theVersion;
  }

  /**
   * Same scan as getVersionForMinValues but starting at the node found for inStartValue.
   */
  public long getVersionForValueRange(long inStartValue, long inEndValue)
  {
    long theVersion = -1;
    for (RSNode theNode = getNodeByValue(inStartValue); theNode != null;
         theNode = theNode.getNextNode())
    {
      theVersion = Math.max(theVersion, theNode.getVersion());
      if (theNode.getMaxValue() >= inEndValue)
      {
        break;
      }
    }
    return theVersion;
  }

  private void rotateRight(RSNode inA)
  {
    // The left child B takes the place of A; B's right subtree C becomes A's left subtree
    RSNode theP = inA.getParentNode();
    RSNode theB = inA.getLeftNode();
    RSNode theC = theB.getRightNode();
    inA.setParentNode(theB);
    theB.setParentNode(theP);
    if (theC != null)
    {
      theC.setParentNode(inA);
    }
    if (theP != null)
    {
      if (theP.getLeftNode() == inA)
      {
        theP.setLeftNode(theB);
      }
      else
      {
        theP.setRightNode(theB);
      }
    }
    // update root
    if (mRootNode == inA)
    {
      mRootNode = theB;
    }
    inA.setLeftNode(theC);
    theB.setRightNode(inA);
    inA.calcHeight();
    theB.calcHeight();
    if (theP != null)
    {
      theP.calcHeight();
    }
    inA.calcWeight();
    theB.calcWeight();
    inA.calcCapacity();
    theB.calcCapacity();
  }

  private void rotateLeft(RSNode inA)
  {
    // The right child B takes the place of A; B's left subtree C becomes A's right subtree
    RSNode theP = inA.getParentNode();
    RSNode theB = inA.getRightNode();
    RSNode theC = theB.getLeftNode();
    inA.setParentNode(theB);
    theB.setParentNode(theP);
    if (theC != null)
    {
      theC.setParentNode(inA);
    }
    if (theP != null)
    {
      if (theP.getRightNode() == inA)
      {
        theP.setRightNode(theB);
      }
      else
      {
        theP.setLeftNode(theB);
      }
    }
    // update root
    if (mRootNode == inA)
    {
      mRootNode = theB;
    }
    inA.setRightNode(theC);
    theB.setLeftNode(inA);
    inA.calcHeight();
    theB.calcHeight();
    if (theP != null)
    {
      theP.calcHeight();
    }
    inA.calcWeight();
    theB.calcWeight();
    inA.calcCapacity();
    theB.calcCapacity();
  }

  /**
   * Restores the height rule at one node: a height difference above 1 either way leads to a
   * rotation, which recomputes the node's data; otherwise height, weight and capacity are
   * recomputed here. Right height 3 against left height 1 gives 2, so the node rotates left.
   */
  private void balance(RSNode inNode)
  {
    int theDiff = inNode.getRightHeight() - inNode.getLeftHeight();
    if (theDiff > 1)
    {
      // Right-heavy: rotate left, with a prior right rotation for the right-left case
      RSNode theRightNode = inNode.getRightNode();
      // A right child that leans left is first rotated right, so the single left rotation that
      // follows really lowers the height.
      if (theRightNode.getRightHeight() < theRightNode.getLeftHeight())
      {
        rotateRight(theRightNode);
      }
      rotateLeft(inNode);
    }
    else if (theDiff < -1)
    {
      // Left-heavy: rotate right, with a prior left rotation for the left-right case
      RSNode theLeftNode = inNode.getLeftNode();
      if (theLeftNode.getLeftHeight() < theLeftNode.getRightHeight())
      {
        rotateLeft(theLeftNode);
      }
      rotateRight(inNode);
    }
    else
    {
      inNode.calcHeight();
      inNode.calcWeight();
      inNode.calcCapacity();
    }
  }

  /**
   * Puts inValue at slot inIndex of a node; when the node is full, one value is pushed out. With
   * no left child, the smallest value, or inValue if smaller, goes to a new left leaf. With no
   * right child, the largest goes to a new right leaf. With both children, the lighter side's
   * in-order neighbour takes the overflow through a recursive add.
   */
  private void add(RSNode inNode, int inIndex, long inValue)
  {
    if (inNode.getNValues() < mMaxNValuesPerNode)
    {
      inNode.addValueAtIndex(inValue, inIndex);
    }
    else if (inNode.getLeftNode() == null)
    {
      // leaf split: the smallest value moves into a new left child
      long theMinValue = inNode.getMinValue();
      RSNode theLeftNode;
      if (inValue < theMinValue)
      {
        theLeftNode = new RSNode(inValue, mMaxNValuesPerNode);
      }
      else
      {
        theLeftNode = new RSNode(theMinValue, mMaxNValuesPerNode);
        inNode.removeIndex(0);
        // Removing slot 0 moves every later slot down by one, so the insert slot is inIndex-1.
        inNode.addValueAtIndex(inValue, inIndex - 1);
      }
      inNode.setLeftNode(theLeftNode);
      theLeftNode.setParentNode(inNode);
      // The new left leaf sits directly before inNode in order, so it is spliced into the chain
      // between inNode and its old predecessor.
      RSNode thePrevNode = inNode.getPrevNode();
      theLeftNode.setPrevNode(thePrevNode);
      inNode.setPrevNode(theLeftNode);
      theLeftNode.setNextNode(inNode);
      if (thePrevNode != null)
      {
        thePrevNode.setNextNode(theLeftNode);
      }
      if (mFirstNode == inNode)
      {
        mFirstNode = theLeftNode;
      }
    }
    else if (inNode.getRightNode() == null)
    {
      // leaf split: the largest value moves into a new right child
      long theMaxValue = inNode.getMaxValue();
      RSNode theRightNode;
      if (inValue > theMaxValue)
      {
        theRightNode = new RSNode(inValue, mMaxNValuesPerNode);
      }
      else
      {
        theRightNode = new RSNode(theMaxValue, mMaxNValuesPerNode);
        inNode.removeIndex(inNode.getNValues() - 1);
        // No shift here: the removed slot is the last one, and addValue's duplicate check means
        // inValue is below the old max, so inIndex is still in range.
        inNode.addValueAtIndex(inValue, inIndex);
      }
      inNode.setRightNode(theRightNode);
      theRightNode.setParentNode(inNode);
      RSNode theNextNode = inNode.getNextNode();
      theRightNode.setNextNode(theNextNode);
      inNode.setNextNode(theRightNode);
      theRightNode.setPrevNode(inNode);
      if (theNextNode != null)
      {
        theNextNode.setPrevNode(theRightNode);
      }
      if (mLastNode == inNode)
      {
        mLastNode = theRightNode;
      }
    }
    else if (inNode.getLeftWeight() > inNode.getRightWeight())
    {
      long theMaxValue = inNode.getMaxValue();
      inNode.removeIndex(inNode.getNValues() - 1);
      inNode.addValueAtIndex(inValue, inIndex);
      // Get the next leaf node
      RSNode theNextNode = inNode.getNextNode();
      add(theNextNode, 0, theMaxValue);
      // Balances from the neighbour up to, but not including, inNode; inNode itself is balanced at
      // the end.
      while (theNextNode != inNode)
      {
        balance(theNextNode);
        theNextNode = theNextNode.getParentNode();
      }
    }
    else
    {
      // The lighter-or-equal left side takes the min at the end of the previous node, the largest
      // of the left subtree; as before, removing slot 0 shifts the insert slot to inIndex-1.
      long theMinValue = inNode.getMinValue();
      inNode.removeIndex(0);
      inNode.addValueAtIndex(inValue, inIndex - 1);
      // Get the prev leaf node
      RSNode thePrevNode = inNode.getPrevNode();
      add(thePrevNode, thePrevNode.getNValues(), theMinValue);
      while (thePrevNode != inNode)
      {
        balance(thePrevNode);
        thePrevNode = thePrevNode.getParentNode();
      }
    }
    balance(inNode);
  }

  /**
   * Returns false, leaving the tree and its version unchanged, if the value is already stored. The
   * first value creates a root that is also the head and tail of the chain.
   */
  public boolean addValue(long inValue)
  {
    if (mRootNode == null)
    {
      mRootNode = new RSNode(inValue, mMaxNValuesPerNode);
      mFirstNode = mRootNode;
      mLastNode = mRootNode;
      incrementVersion();
      return true;
    }
    RSNode theNode = getNodeByValue(inValue);
    int theIndex = theNode.getPrevIndex(inValue) + 1;
    // The slot where inValue would go holds inValue exactly when it is a duplicate.
    if ((theIndex < theNode.getNValues()) && (theNode.getValue(theIndex) == inValue))
    {
      // Already in tree!
      return false;
    }
    add(theNode, theIndex, inValue);
    incrementVersion();
    // Recompute/balance starting at lowest node
    while (theNode != null)
    {
      balance(theNode);
      theNode = theNode.getParentNode();
    }
    return true;
  }

  /**
   * Removes slot inIndex from a node. A node keeps at least one value: a node with one value
   * borrows a neighbour's value before dropping its own, unless it has no right child and its left
   * weight is not above its right weight, in which case it is unlinked from its parent and the
   * chain.
   */
  private void remove(RSNode inNode, int inIndex)
  {
    if (inNode.getNValues() > 1)
    {
      inNode.removeIndex(inIndex);
    }
    else if (inNode.getLeftWeight() > inNode.getRightWeight())
    {
      RSNode thePrevNode = inNode.getPrevNode();
      long theMaxValue = thePrevNode.getMaxValue();
      // The borrowed value is added before inIndex is removed, so inNode is never empty; the
      // borrowed value sorts on the far side of every value in inNode, so a predecessor value lands
      // in front and moves the slot at inIndex up by one.
      inNode.addValue(theMaxValue);
      inNode.removeIndex(inIndex + 1);
      remove(thePrevNode, thePrevNode.getNValues() - 1);
      while (thePrevNode != inNode)
      {
        balance(thePrevNode);
        thePrevNode = thePrevNode.getParentNode();
      }
    }
    else if (inNode.getRightNode() != null)
    {
      // The borrowed min of the next node sorts after the single value, so inIndex stays valid;
      // the borrow then recurses into that neighbour.
      RSNode theNextNode = inNode.getNextNode();
      long theMinValue = theNextNode.getMinValue();
      inNode.addValue(theMinValue);
      inNode.removeIndex(inIndex);
      remove(theNextNode, 0);
      while (theNextNode != inNode)
      {
        balance(theNextNode);
        theNextNode = theNextNode.getParentNode();
      }
    }
    else
    {
      // leaf delete
      RSNode theParentNode = inNode.getParentNode();
      if (theParentNode != null)
      {
        if (theParentNode.getRightNode() == inNode)
        {
          theParentNode.setRightNode(null);
        }
        else
        {
          theParentNode.setLeftNode(null);
        }
      }
      RSNode thePrevNode = inNode.getPrevNode();
      RSNode theNextNode = inNode.getNextNode();
      if (thePrevNode != null)
      {
        thePrevNode.setNextNode(theNextNode);
      }
      if (theNextNode != null)
      {
        theNextNode.setPrevNode(thePrevNode);
      }
      // The head, tail and root fields move past the unlinked node so later lookups never start
      // from it.
      if (inNode == mRootNode)
      {
        mRootNode = null;
      }
      if (inNode == mFirstNode)
      {
        mFirstNode = theNextNode;
      }
      if (inNode == mLastNode)
      {
        mLastNode = thePrevNode;
      }
    }
  }

  /**
   * Returns false for a position out of range.
   */
  public boolean removeIndex(long inIndex)
  {
    NodeIndex theNodeIndex = getNodeByIndex(inIndex);
    if (theNodeIndex == null)
    {
      return false;
    }
    RSNode theNode = theNodeIndex.mNode;
    int theIndex = theNodeIndex.mIndex;
    remove(theNode, theIndex);
    incrementVersion();
    // Recompute/balance starting at lowest node
    while (theNode != null)
    {
      balance(theNode);
      theNode = theNode.getParentNode();
    }
    return true;
  }

  /**
   * Returns false if the tree is empty or the value is absent.
   */
  public boolean removeValue(long inValue)
  {
    if (mRootNode == null)
    {
      return false;
    }
    RSNode theNode = getNodeByValue(inValue);
    int theIndex = theNode.getIndex(inValue);
    if (theIndex == kNotFound)
    {
      return false;
    }
    remove(theNode, theIndex);
    incrementVersion();
    // Recompute/balance starting at lowest node
    while (theNode != null)
    {
      balance(theNode);
      theNode = theNode.getParentNode();
    }
    return true;
  }

  /**
   * Prints the subtree sideways in order: the left subtree above, the node, the right subtree
   * below. Each call passes on prefixes that draw the vertical connectors, a "|" run on the side
   * facing the parent.
   */
  private void draw(RSNode inNode, StringBuffer inBuffer, String inIndent,
                    String inTopIndent, String inBottomIndent)
  {
    if (inNode.getLeftNode() != null)
    {
      draw(inNode.getLeftNode(), inBuffer,
           inTopIndent, inTopIndent + "    ", inTopIndent + "|   ");
    }
    inBuffer.append(inIndent + "+---" + inNode.draw() + ReportUtils.kEOL);
    if (inNode.getRightNode() != null)
    {
      draw(inNode.getRightNode(), inBuffer,
           inBottomIndent, inBottomIndent + "|   ", inBottomIndent + "    ");
    }
  }

  /**
   * An empty subtree draws as an empty string.
   */
  public String draw(RSNode inNode)
  {
    if (inNode == null)
    {
      return "";
    }
    StringBuffer theBuffer = new StringBuffer();
    draw(inNode, theBuffer, "", "    ", "    ");
    return theBuffer.toString();
  }

  /**
   * Draws the whole tree from the root.
   */
  public String draw()
  {
    return draw(mRootNode);
  }
}
