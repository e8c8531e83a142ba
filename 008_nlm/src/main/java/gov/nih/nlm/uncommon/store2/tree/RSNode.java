package gov.nih.nlm.uncommon.store2.tree;

import gov.nih.nlm.uncommon.util.sort.FindUtils;

/**
 * A node of a balanced tree of sorted long values.
 * Each node holds a buffer of sorted values, which can be
 * partially or completely full.
 * 
 * <p/>
 * Besides the parent, left and right links of the tree, the
 * nodes are linked in order through previous and next links.
 * Each node caches the height, weight (number of values) and
 * capacity of the subtree rooted at it.
 */
public class RSNode
{
  ////////
  //
  //  Constants
  //
  //////
  
  /**
   * Not found return index, result of a failed binary search.
   */
  public static final int kNotFound = -1;


  ////////
  //
  //  Keys
  //
  //////

  /**
   * Sorted array of key values.
   */
  private int mNValues = -1;
  /**
   * Only the first mNValues entries are valid and they are kept in ascending order; entries past
   * that are leftovers.
   */
  private long[] mValues = null;

  
  ////////
  //
  //  Tree Maintenance
  //
  //////
  
  /**
   * Parent node in the tree or null if the root.
   * The nodes are also kept as a doubly linked list.
   */
  private RSNode mParentNode = null;
  private RSNode mLeftNode = null;
  private RSNode mRightNode = null;
  private RSNode mPrevNode = null;
  private RSNode mNextNode = null;

  /**
   * Subtree data recalculated as the tree changes.
   */
  private int mHeight = 1;
  /**
   * Weight counts the stored values in the subtree and capacity counts its buffer slots; both are
   * only right after the calc methods have run, bottom up.
   */
  private long mWeight = 1;
  private long mCapacity = -1;

  
  /**
   * Version given to a node to help synchronize a reader
   * in the face of other threads updating the data.
   */
  private long mVersion = -1;


  ////////
  //
  //  Construction
  //
  //////
  
  /**
   * Constructor.
   * 
   * @param inMaxNValues Maximum number of values held by the node.
   */
  private RSNode(int inMaxNValues)
  {
    mValues = new long[inMaxNValues];
    mCapacity = inMaxNValues;
    // The version starts at the current time, so a node built later starts with a larger version
    // than one built earlier, as long as the clock does not step back.
    mVersion = System.currentTimeMillis();
  }

  /**
   * Constructor.
   * 
   * @param inValue
   * @param inMaxNValues
   */
  public RSNode(long inValue, int inMaxNValues)
  {
    this(inMaxNValues);
    mValues[0] = inValue;
    mNValues = 1;
  }

  /**
   * Constructor.
   * 
   * @param inValues
   * @param inValueDelta
   * @param inNValues
   * @param inMaxNValues
   */
  public RSNode(long[] inValues, int inValueDelta, int inNValues, int inMaxNValues)
  {
    this(inMaxNValues);
    System.arraycopy(inValues,inValueDelta,mValues,0,inNValues);
    mNValues = inNValues;
  }
  
  /**
   * For purposes of providing GC related hints.
   */
  public void close()
  {
    mValues = null;
    mParentNode = null;
    mLeftNode = null;
    mRightNode = null;
    mPrevNode = null;
    mNextNode = null;
  }


  ////////
  //
  //  Access methods.
  //
  //////

  /**
   * @return The number of values in this node.
   */
  public int getNValues()
  {
    return mNValues;
  }

  /**
   * @return The maximum number of values in this node.
   */
  public int getMaxNValues()
  {
    // This is the buffer length, not mCapacity, which sums the slots of the whole subtree.
    return mValues.length;
  }

  /**
   * @return The minimum key stored in this node.
   */
  public long getMinValue()
  {
    return mValues[0];
  }

  /**
   * @return The maximum key stored in this node.
   */
  public long getMaxValue()
  {
    // With no values this reads index -1 and throws, so callers must check that the node is not
    // empty.
    return mValues[mNValues-1];
  }
  
  /**
   * @return The key at the given index.
   */
  public long getValue(int inIndex)
  {
    return mValues[inIndex];
  }

  /**
   * Copies values starting at the given index into ioValues.
   * 
   * @return The number of values copied.
   */
  public int getValues(int inIndex, int inValueDelta, int inNValues, long[] ioValues)
  {
    // At most the values from inIndex to the end are copied; for example with 5 values, inIndex 3
    // and a request of 10, 2 values are copied.
    int theNValues = Math.min(mNValues-inIndex,inNValues);
    System.arraycopy(mValues,inIndex,ioValues,inValueDelta,theNValues);
    return theNValues;
  }

  /**
   * @return The parent node
   */
  public RSNode getParentNode()
  {
    return mParentNode;
  }

  /**
   * @return The left node
   */
  public RSNode getLeftNode()
  {
    return mLeftNode;
  }

  /**
   * @return The right node
   */
  public RSNode getRightNode()
  {
    return mRightNode;
  }

  /**
   * @return The previous node
   */
  public RSNode getPrevNode()
  {
    return mPrevNode;
  }

  /**
   * @return The next node
   */
  public RSNode getNextNode()
  {
    return mNextNode;
  }

  /**
   * @return The height of the tree rooted at this node.
   */
  public int getHeight()
  {
    return mHeight;
  }
  
  /**
   * @return The weight of the tree rooted at this node.
   */
  public long getWeight()
  {
    return mWeight;
  }

  /**
   * @return The capacity of the tree rooted at this node.
   */
  public long getCapacity()
  {
    return mCapacity;
  }

  /**
   * @return The version of this node.
   */
  public long getVersion()
  {
    return mVersion;
  }

  /**
   * @return The height of this nodes left subtree.
   */
  public int getLeftHeight()
  {
    return mLeftNode == null ? 0 : mLeftNode.mHeight;
  }

  /**
   * @return The height of this nodes right subtree.
   */
  public int getRightHeight()
  {
    return mRightNode == null ? 0 : mRightNode.mHeight;
  }

  /**
   * @return The weight of the left subtree.
   */
  public long getLeftWeight()
  {
    return mLeftNode == null ? 0 : mLeftNode.mWeight;
  }

  /**
   * @return The weight of the right subtree.
   */
  public long getRightWeight()
  {
    return mRightNode == null ? 0 : mRightNode.mWeight;
  }

  /**
   * @return The capacity of the left subtree.
   */
  public long getLeftCapacity()
  {
    return mLeftNode == null ? 0 : mLeftNode.mCapacity;
  }

  /**
   * @return The capacity of the right subtree.
   */
  public long getRightCapacity()
  {
    return mRightNode == null ? 0 : mRightNode.mCapacity;
  }


  ////////
  //
  //  Mutator methods.
  //
  //////

  /**
   * 
   * @param inNode
   */
  void setParentNode(RSNode inNode)
  {
    mParentNode = inNode;
  }

  /**
   * 
   * @param inNode
   */
  void setLeftNode(RSNode inNode)
  {
    mLeftNode = inNode;
  }

  /**
   * 
   * @param inNode
   */
  void setRightNode(RSNode inNode)
  {
    mRightNode = inNode;
  }

  /**
   * 
   * @param inNode
   */
  void setPrevNode(RSNode inNode)
  {
    mPrevNode = inNode;
  }

  /**
   * 
   * @param inNode
   */
  void setNextNode(RSNode inNode)
  {
    mNextNode = inNode;
  }

  /**
   * Calculates and caches the height of this node.
   */
  void calcHeight()
  {
    // Children must already have up-to-date heights; otherwise the stale value spreads up the
    // tree.
    mHeight = 1 + Math.max(getLeftHeight(), getRightHeight());
  }
  
  /**
   * Calculates and caches the weight of this node.
   */
  void calcWeight()
  {
    mWeight = mNValues + getLeftWeight() + getRightWeight();
  }
  
  /**
   * Calculates and caches the capacity of this node.
   */
  void calcCapacity()
  {
    mCapacity = mValues.length + getLeftCapacity() + getRightCapacity();
  }
  
  /**
   * Advances the version of this node.
   */
  private void incrementVersion()
  {
    // Taking the larger of the clock and the old version plus one keeps versions strictly
    // increasing, even for several changes in the same millisecond or after the clock steps back.
    mVersion = Math.max(System.currentTimeMillis(),mVersion+1);
  }


  ////////
  //
  //  Index search and node lookup.
  //
  //////
  
  /**
   * Returns the index into the keys given the key value.
   * 
   * @param inValue The target key value.
   * 
   * @return Index of the sort key entry for the value or -1
   * if there is no such key.
   */
  public int getIndex(long inValue)
  {
    return FindUtils.findIndex(inValue,0,mNValues,mValues);
  }

  /**
   * Returns the insertion index into the keys given the key value.
   * 
   * @param inValue The target key value.
   * 
   * @return Index of the first key after the value.
   */
  public int getNextIndex(long inValue)
  {
    return FindUtils.findIndexAfter(inValue,0,mNValues,mValues);
  }

  /**
   * Returns the index of the key before the given key value.
   * 
   * @param inValue The target key value.
   * 
   * @return Index of the last key before the value.
   */
  public int getPrevIndex(long inValue)
  {
    return FindUtils.findIndexBefore(inValue,0,mNValues,mValues);
  }

  /**
   * Returns the next key after the given key value.
   * 
   * @param inValue The target key value.
   * 
   * @return The next key, looking into the next node if needed,
   * or -1 if there is no such key.
   */
  public long getNextValue(long inValue)
  {
    int theIndex = getNextIndex(inValue);
    // When the next index is past the last value, the answer is the smallest value of the
    // following node in order.
    if (theIndex < mNValues) return mValues[theIndex];
    else
    {
      // -1 is returned when there is no next value, so a stored -1 cannot be told apart from not
      // found.
      if (mNextNode != null) return mNextNode.getMinValue();
      else return -1;
    }
  }

  /**
   * Returns the previous key before the given key value.
   * 
   * @param inValue The target key value.
   * 
   * @return The previous key, looking into the previous node if needed,
   * or -1 if there is no such key.
   */
  public long getPrevValue(long inValue)
  {
    int theIndex = getPrevIndex(inValue);
    if (theIndex >= 0) return mValues[theIndex];
    else
    {
      if (mPrevNode != null) return mPrevNode.getMaxValue();
      else return -1;
    }
  }

  
  ////////
  //
  //  Mutation methods.
  //
  //////
  
  /**
   * Inserts a value before the key at inIndex.
   * 
   * @param inValue
   * @param inIndex
   */
  void addValueAtIndex(long inValue, int inIndex)
  {
    // Values are shifted up from the end, and the caller must make sure there is room, since a
    // full buffer overflows the array.
    for (int i = mNValues; i > inIndex; i--) mValues[i] = mValues[i-1];
    mValues[inIndex] = inValue;
    mNValues++;
    incrementVersion();
  }

  /**
   * Inserts a value in order.
   * 
   * @param inValue
   * @return true if value inserted, false if the value is present.
   */
  boolean addValue(long inValue)
  {
    int theIndex = getNextIndex(inValue);
    // The value just before the insertion point equal to the new value means it is a duplicate, so
    // the insertion is refused and the node stays unchanged.
    if ((theIndex > 0) && (mValues[theIndex-1] == inValue)) return false;    
    addValueAtIndex(inValue,theIndex);
    return true;
  }


  /**
   * Removes the key at inIndex.
   * 
   * @param inIndex
   * @return The removed value.
   */
  long removeIndex(int inIndex)
  {
    long theValue = mValues[inIndex];
    // Values after the index shift down one place; the old last entry stays in the array but lies
    // past mNValues.
    for (int i = inIndex+1; i < mNValues; i++) mValues[i-1] = mValues[i];
    mNValues--;
    incrementVersion();
    return theValue;
  }

  /**
   * Removes a value.
   * 
   * @param inValue
   * @return true if value removed, false if the value isn't present.
   */
  boolean removeValue(long inValue)
  {
    int theIndex = getIndex(inValue);
    if (theIndex == -1) return false;
    removeIndex(theIndex);
    return true;
  }


  ////////
  //
  //  Debug functions.
  //
  //////
  
  String draw()
  {
    StringBuffer theBuffer = new StringBuffer();
    // This reads mValues[0] even when the node is empty, so it shows a leftover value in that
    // case.
    theBuffer.append("{" + mValues[0]);
    for (int i = 1; i < mNValues; i++) theBuffer.append("," + mValues[i]);
    theBuffer.append("}:" + mHeight + ":" + mWeight);
    return theBuffer.toString();
  }
  
  
}
