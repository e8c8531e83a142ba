/*
 * Holds one named source with its root node and occurrence count, either in a transient form from
 * the public constructor or in a linked form built inside a SourceStructure. The linked
 * constructor takes its id from its position in a shared sources list. It builds its node tree
 * into a shared nodes list and keeps the slice of that list its own tree added.
 */
package gov.nih.nlm.se3.core.SourceStructure;

import java.util.ArrayList;

public class Source
{
  private int mSourceId = -1;
  private SourceStructure mSourceStructure = null;
  private String mName = null;
  private Node mRootNode = null;
  private int mNSourceOccrs = -1;

  private Node[] mNodes = null;

  public Source(String inName, int inNSourceOccrs, Node inRootNode)
  {
    mName = inName;
    mRootNode = inRootNode;
    mNSourceOccrs = inNSourceOccrs;
  }

  Source(SourceStructure inSourceStructure, Source inTransientSource,
      ArrayList inSourcesList, ArrayList inNodesList)
  {
    // Reading the size before adding numbers the sources 0, 1, 2 in construction order; transient
    // sources keep -1.
    mSourceId = inSourcesList.size();
    inSourcesList.add(this);

    mSourceStructure = inSourceStructure;
    mName = inTransientSource.getName();
    int theStartIndex = inNodesList.size();
    mRootNode = new Node(inTransientSource.getRootNode(), null, this, inNodesList);
    mNSourceOccrs = inTransientSource.getNSourceOccrs();

    // The nodes appended since theStartIndex are exactly this tree's nodes, root first, because
    // each Node registers itself before its children.
    mNodes = new Node[inNodesList.size() - theStartIndex];
    for (int i = 0; i < mNodes.length; i++)
      mNodes[i] = (Node)inNodesList.get(theStartIndex + i);
  }

  //---------------------------------------------------------------------------
  //  Access Methods
  //---------------------------------------------------------------------------
  public int getSourceId() { return mSourceId; }
  public SourceStructure getSourceStructure() { return mSourceStructure; }
  public String getName() { return mName;}
  public Node getRootNode() { return mRootNode; }
  public int getNSourceOccrs() { return mNSourceOccrs; }

  public int getNNodes() { return mNodes == null? 0: mNodes.length; }
  public Node getNode(int inIndex){ return mNodes[inIndex]; }
  public Node[] getNodes(){ return mNodes.clone(); }

  /**
   * Checks whether this source has the same source id as the source we are comparing
   * to, inSource.
   * @param inSource a <code>Source</code> value
   * @return boolean
   */
  public boolean equals(Source inSource)
  {
    return inSource != null && mSourceId == inSource.getSourceId();
  }
}
