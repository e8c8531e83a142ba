package gov.nih.nlm.se3.ingest.Chop;

/**
 * This class maintains the parsing position.
 *
 */

public class Position {
  /**
   ** Node number
   */
  private int mNodeN = -1;
  /**
   ** Text node number
   */
  private int mTextN = -1;
  /**
   ** Token number
   */
  private int mTokenN = -1;
  /**
   ** Character number
   */
  private int mCharN = -1;
  /**
   ** Current path
   */
  private String mPath = null;
  /**
   ** Current path's NodeId
   */
  private int mNodeId = -1;

  /**
   ** Construct
   */
  public Position(
    int inNodeN,
    int inTextN,
    int inTokenN,
    int inCharN,
    String inPath,
    int inNodeId
    ) {
    mNodeN = inNodeN;
    mTextN = inTextN;
    mTokenN = inTokenN;
    mCharN = inCharN;
    mPath = inPath;
    mNodeId = inNodeId;
  }

  /**
   ** Construct
   */
  public Position() {
    // All counters start at 0 with an empty path, unlike the -1 field defaults.
    this(0, 0, 0, 0, "", 0);
  }

  /**
   ** Return copy
   */
  public Position copy() {
    // The snapshot is independent because every field is a primitive or an immutable String.
    return
      new Position(getNodeN(), getTextN(), getTokenN(), getCharN(),
        getPath(), getNodeId());
  }


  /**
   ** Return node number
   */
  public int getNodeN() {return mNodeN;}

  /**
   ** Return text node number
   */
  public int getTextN() {return mTextN;}

  /**
   ** Return token number
   */
  public int getTokenN() {return mTokenN;}

  /**
   ** Return character number
   */
  public int getCharN() {return mCharN;}
  /**
   ** Return current path
   */
  public String getPath() {return mPath;}

  /**
   ** Return current node id
   */
  public int getNodeId() {return mNodeId;}


  /**
   ** Increment mNodeN by 1
   */
  void incNodeN() {mNodeN++;}
  /**
   ** Increment mTextN by 1
   */
  void incTextN() {mTextN++;}
  /**
   ** Increment mTokenN by 1
   */
  void incTokenN() {mTokenN++;}
  /**
   ** Set mCharN
   */
  void setCharN(int inCharN) {mCharN = inCharN;}
  /**
   ** Set mPath
   */
  void setPath(String inPath, int inNodeId) {
    // Path and node id are always set together so they cannot disagree.
    mPath = inPath;
    mNodeId = inNodeId;
  }
}
