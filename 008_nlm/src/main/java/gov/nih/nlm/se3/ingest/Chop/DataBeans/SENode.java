package gov.nih.nlm.se3.ingest.Chop.DataBeans;

import gov.nih.nlm.se3.core.SearchDefs.Piece;

/**
   Represents a node in the search engine.
*/

public class SENode
{
  // Types of nodes in the search engine

  public static final int kUnknownNode = -1;
  /**
   * The int codes of these constants are exactly what mType holds and what nodeTypeToName and
   * nodeNameToType translate.
   */
  public static final int kElementNode = 0;
  public static final int kAttributeNode = 1;
  public static final int kTextNode = 2;
  
  /** Search engine identifier, >= 0 in the SE contents, -1 otherwise */
  
  private int mNodeId = -1;
  
  /** Source id */
  
  private int mSourceId = -1;

  /** Node type, set to kUnknownNode if unknown */
  
  private int mType = -1;
  
  /** Node Path */
  
  private String mPath = null;

  /** Occurence count */
  
  private int mOccrCount = -1;
  
  /** Source count */

  private int mSourceCount = -1;
  
  /**
     Constructor from fields.
  */
  
  public SENode(int inNodeId, int inSourceId, int inType, String inPath,
                int inOccrCount, int inSourceCount)
  {
    mNodeId = inNodeId;
    mSourceId = inSourceId;
    
    mType = inType;
    mPath = inPath;
    
    mOccrCount = inOccrCount;
    mSourceCount = inSourceCount;
  }

  /**
     @return Node id.
  */
  
  public int getNodeId()
  {
    return mNodeId;
  }
  
  /**
     @return Source id.
  */
  
  public int getSourceId()
  {
    return mSourceId;
  }
  
  /**
     @return Node type.
  */
  
  public int getType()
  {
    return mType;
  }
  
  /**
   * The name comes from nodeTypeToName on mType, so it follows whatever mapping that method uses.
   */
  public String getTypeName()
  {
    return nodeTypeToName(mType);
  }
  
  /**
     @return Node path.
  */
  
  public String getPath()
  {
    return mPath;
  }
  
  /**
     @return The last segment of the node path.
  */
  
  public String getName()
  {
    // With no '/' in the path, lastIndexOf returns -1 and the whole path is returned; a path
    // ending in '/' gives an empty name, and a null path throws.
    return mPath.substring(mPath.lastIndexOf('/')+1);
  }
  
  /**
     @return The node occurence count.
  */
  
  public int getOccrCount()
  {
    return mOccrCount;
  }

  /**
     @return The source count.
  */
  
  public int getSourceCount()
  {
    return mSourceCount;
  }

  /**
     @param inNodeType A node type.
     
     @return The node name of the input type.
  */
  
  public static String nodeTypeToName(int inNodeType)
  {
    // This delegates to Piece so that node type names stay the same as in the core search
    // definitions.
    return Piece.nodeTypeToName(inNodeType);
  }
  
  /**
     @param inTypeName A node type name.
     
     @return The node type of the input name.
  */
  
  public static int nodeNameToType(String inTypeName)
  {
    return Piece.nodeNameToType(inTypeName);
  }
}
