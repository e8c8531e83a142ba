/*
 * Represents one node of a source's structure tree, either as a transient node parsed from XML or
 * as a linked node inside a SourceStructure. The public constructor takes children that are
 * already built and sorts them by type. The package constructor copies a transient tree
 * recursively: it sets parent and source, builds each node's slash-separated path, and adds every
 * node to a shared list in pre-order. Only the linked form builds the name lookups for attribute
 * and element children, so the by-name getters work only on nodes made that way.
 */
package gov.nih.nlm.se3.core.SourceStructure;

import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;

import java.util.ArrayList;

public class Node
{
  /**
   * Type codes double as indexes into kNodeTypeNames, so element, attribute and text must stay 0,
   * 1 and 2 in that order; -1 marks a name that nodeNameToType doesn't know.
   */
  public static final int kUnknownNode = -1;
  public static final int kElementNode = 0;
  public static final int kAttributeNode = 1;
  public static final int kTextNode = 2;
  public static final String[] kNodeTypeNames = {"Element", "Attribute", "Text"};

  private int mNodeId = -1;
  private Node mParentNode = null;
  private Source mSource = null;
  private String mName = null;
  private int mType = -1;
  private String mPath = null;
  private int mNNodeOccrs = -1;
  private int mSourceCount = -1;

  private Node[] mChildNodes = null;
  private Node mTextNode = null;
  private Node[] mAttributeNodes = null;
  private Node[] mElementNodes = null;

  private ByteDataRAMHashStore mAttributeNodeNameLookup = null;
  private ByteDataRAMHashStore mElementNodeNameLookup = null;

  public Node(int inNodeId, String inName, int inType, int inNNodeOccrs,
      int inSourceCount, Node[] inChildNodes)
  {
    mNodeId = inNodeId;
    mName = inName;
    mType = inType;
    mNNodeOccrs = inNNodeOccrs;
    mSourceCount = inSourceCount;
    mChildNodes = inChildNodes;

    ArrayList theAttributeList = new ArrayList();
    ArrayList theElementList = new ArrayList();
    // Children keep their given order in mChildNodes. Any type other than text or attribute,
    // including an unknown -1, is filed as an element, and if several text children appear the
    // last one wins.
    for (int i = 0; i < mChildNodes.length; i++) {
      Node theChildNode = mChildNodes[i];
      if (theChildNode.getType() == kTextNode) mTextNode = theChildNode;
      else if (theChildNode.getType() == kAttributeNode)theAttributeList.add(theChildNode);
      else theElementList.add(theChildNode);
    }
    mAttributeNodes = (Node[])theAttributeList.toArray(new Node[theAttributeList.size()]);
    mElementNodes = (Node[])theElementList.toArray(new Node[theElementList.size()]);
  }

  Node(Node inTransientNode, Node inParentNode, Source inSource, ArrayList inNodesList)
  {
    // Registering before recursing puts each node ahead of its descendants in the shared list, a
    // pre-order that Source relies on to slice out its own nodes.
    inNodesList.add(this);

    mNodeId = inTransientNode.getNodeId();
    mParentNode = inParentNode;
    mSource = inSource;
    mName = inTransientNode.getName();
    mType = inTransientNode.getType();
    if (mType == kElementNode) mPath = "/" + mName;
    else if (mType == kAttributeNode) mPath = ":" + mName;
    else if (mType == kTextNode) mPath = ":";
    // Walks up to the root, prepending each ancestor's name: element b under a under root r gets
    // /r/a/b, its attribute id gets /r/a/b:id and its text node gets /r/a/b:.
    for (Node theParentNode = mParentNode;
        theParentNode != null; theParentNode = theParentNode.getParentNode()) {
      mPath = "/" + theParentNode.getName() + mPath;
    }

    mNNodeOccrs = inTransientNode.getNNodeOccrs();
    mSourceCount = inTransientNode.getSourceCount();

    int theChildIndex = 0;
    // The child array is rebuilt in a fixed order (text first, then attributes, then elements),
    // whatever order the transient node held them in.
    mChildNodes = new Node[inTransientNode.getNChildNodes()];

    if (inTransientNode.getHasTextNode()) {
      mTextNode = new Node(inTransientNode.getTextNode(), this, inSource, inNodesList);
      mChildNodes[theChildIndex] = mTextNode;
      theChildIndex++;
    }

    mAttributeNodes = new Node[inTransientNode.getNAttributeNodes()];
    // Names are appended in the same order as mAttributeNodes, so the index the store returns for
    // a name is used directly as the array position.
    mAttributeNodeNameLookup = new ByteDataRAMHashStore(1L, 8L);
    for (int i = 0; i < mAttributeNodes.length; i++)
    {
      mAttributeNodes[i] = new Node(inTransientNode.getAttributeNode(i),
          this, inSource, inNodesList);
      mAttributeNodeNameLookup.appendUTF8String(mAttributeNodes[i].getName());
      mChildNodes[theChildIndex] = mAttributeNodes[i];
      theChildIndex++;
    }
    mAttributeNodeNameLookup.compact();

    mElementNodes = new Node[inTransientNode.getNElementNodes()];
    mElementNodeNameLookup = new ByteDataRAMHashStore(1L, 8L);
    for (int i = 0; i < mElementNodes.length; i++)
    {
      mElementNodes[i] = new Node(inTransientNode.getElementNode(i),
          this, inSource, inNodesList);
      mElementNodeNameLookup.appendUTF8String(mElementNodes[i].getName());
      mChildNodes[theChildIndex] = mElementNodes[i];
      theChildIndex++;
    }
    mElementNodeNameLookup.compact();
  }

  //---------------------------------------------------------------------------
  //  Access Methods
  //---------------------------------------------------------------------------
  public int getNodeId() { return mNodeId; }
  public Node getParentNode() { return mParentNode; }
  public Source getSource() { return mSource; }
  public String getName() { return mName; }
  public String getTagName()
  {
    // For attribute and text nodes the tag is the owning element's name, which needs mParentNode;
    // only the linking constructor sets it.
    return mType == kElementNode? getName(): mParentNode.getName();
  }

  public int getType() { return mType; }
  public String getTypeName() { return nodeTypeToName(mType); }
  public String getPath() { return mPath; }
  public int getNNodeOccrs() { return mNNodeOccrs; }
  public int getSourceCount() { return mSourceCount; }

  public boolean getHasChildNodes() { return mChildNodes.length > 0; }
  public int getNChildNodes() { return mChildNodes == null? 0: mChildNodes.length; }
  public Node getChildNode(int inIndex) { return mChildNodes[inIndex]; }
  /**
   * Returns a copy of the array, so callers can't reorder this node's children, though the child
   * nodes themselves are shared.
   */
  public Node[] getChildNodes() { return mChildNodes.clone(); }

  public boolean getHasTextNode() { return mTextNode != null; }
  public Node getTextNode() { return mTextNode; }

  public boolean getHasAttributeNodes() { return mAttributeNodes.length > 0; }
  public int getNAttributeNodes() { return mAttributeNodes == null? 0: mAttributeNodes.length; }
  public Node getAttributeNode(int inIndex) { return mAttributeNodes[inIndex]; }
  public Node[] getAttributeNodes() { return mAttributeNodes.clone(); }

  public boolean getHasElementNodes() { return mElementNodes.length > 0; }
  public int getNElementNodes() { return mElementNodes == null? 0: mElementNodes.length; }
  public Node getElementNode(int inIndex) { return mElementNodes[inIndex]; }
  public Node[] getElementNodes() { return mElementNodes.clone(); }

  public Node getAttributeNodeForName(String inName)
  {
    // The lookup exists only on linked nodes, and an index of -1 means no attribute child has that
    // name.
    long theIndex = mAttributeNodeNameLookup.getIndex(inName);
    if (theIndex == -1) return null;
    return mAttributeNodes[(int)theIndex];
  }

  public Node getElementNodeForName(String inName)
  {
    long theIndex = mElementNodeNameLookup.getIndex(inName);
    if (theIndex == -1) return null;
    return mElementNodes[(int)theIndex];
  }

  //---------------------------------------------------------------------------
  //  Node Comparison
  //---------------------------------------------------------------------------
  /**
   * Checks whether this node has the same path as the node we are comparing
   * to, inNode.
   * @param inNode a <code>Node</code> value
   * @return boolean
   */
  public boolean equals(Node inNode)
  {
    // Nodes match on path alone, so type and counts play no part, and nodes from different sources
    // with the same tree shape compare equal because the path holds no source name.
    return inNode != null && getPath().equals(inNode.getPath());
  }

  //---------------------------------------------------------------------------
  //  Type Translation Methods
  //---------------------------------------------------------------------------
  /**
   * Get names for node types
   * @param inNodeType <code>int</code>
   * @return the names for node types
   */
  public static String nodeTypeToName(int inNodeType)
  {
    // Valid codes are 0 to 2; -1 or any other value throws ArrayIndexOutOfBoundsException.
    return kNodeTypeNames[inNodeType];
  }

  /**
   * Get node types for names
   * @param inTypeName the names for node types
   * @return the node types for names
   */
  public static int nodeNameToType(String inTypeName)
  {
    // Matching ignores case, so "text" and "TEXT" both give 2; a null name throws
    // NullPointerException.
    for (int i = 0; i < kNodeTypeNames.length; i++)
      if (inTypeName.equalsIgnoreCase(kNodeTypeNames[i])) return i;
    return kUnknownNode;
  }
}
