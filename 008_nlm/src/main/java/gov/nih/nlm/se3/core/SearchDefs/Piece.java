package gov.nih.nlm.se3.core.SearchDefs;

/**
 * A {@link Piece} stores information about a nodeset identified via a
 * path. A {@link Piece} is used as a base of {@link Part}.
 */
public class Piece {
  /**
   * Not assigned by either constructor, which only set element, attribute or text.
   */
  public static final int kUnknownNode = -1;
  /**
   * Indicates a {@link Piece} selects element nodes (ie, the path's last
   * component contains no <tt>:</tt> character)
   */
  public static final int kElementNode = 0;
  /**
   * Indicates a {@link Piece} selects attribute nodes (ie, the path's last
   * component contains a <tt>:</tt> character but does not end with one)
   */
  public static final int kAttributeNode = 1;
  /**
   * Indicates a {@link Piece} selects text nodes (ie, the path's last
   * component ends with a <tt>:</tt> character)
   */
  public static final int kTextNode = 2;

  /**
   * Ordered to match the type codes, so a type value is used directly as an index here; the
   * unknown code -1 would throw in nodeTypeToName.
   */
  static final String[] kNodeTypeNames = {"Element", "Attribute", "Text"};

  private final String mPath;

  private final String mTagName;

  private final int mType;

  private final int mOccrCount;

  /**
   * Constructs a {@link Piece}
   */
  public Piece(String inPath, int inOccrCount) {
    mPath = inPath;
    String theTagName = mPath;
    int thePos = mPath.lastIndexOf("/");
    // With no slash the whole path is the tag name; a trailing slash gives an empty tag name,
    // which is typed as an element.
    if (thePos >= 0) { theTagName = theTagName.substring(thePos + 1); }
    mTagName = theTagName;
    int theType = kElementNode;
    // Examples: "a/b" is an element, "a/b:id" an attribute, "a/b:" text. Only the last component
    // is checked, so a colon earlier in the path has no effect.
    if (mTagName.indexOf(':') >= 0) {
      if (!mTagName.endsWith(":")) {
        theType = kAttributeNode;
      } else {
        theType = kTextNode;
      }
    }
    mType = theType;
    mOccrCount = inOccrCount;
  }

  /**
   * Copies a transient {@link Piece}; a path starting with <tt>.</tt> is
   * resolved relative to the path of the doc of <tt>inArea</tt>
   */
  Piece(final Area inArea, final Piece inTransientPiece) {
    String thePath = inTransientPiece.getPath();
    if (thePath.startsWith(".")) {
      // Only the leading dot is replaced, so "./x" becomes the doc path followed by "/x"; the tag
      // name and type below are worked out from the resolved path.
      thePath = inArea.getDoc().getPath() + thePath.substring(1);
    }
    mPath = thePath;
    String theTagName = mPath;
    int thePos = mPath.lastIndexOf("/");
    if (thePos >= 0) { theTagName = theTagName.substring(thePos + 1); }
    mTagName = theTagName;
    int theType = kElementNode;
    if (mTagName.indexOf(':') >= 0) {
      if (!mTagName.endsWith(":")) {
        theType = kAttributeNode;
      } else {
        theType = kTextNode;
      }
    }
    mType = theType;
    mOccrCount = inTransientPiece.getOccrCount();
  }

  /**
   * Returns the path of elements matched by this {@link Piece}
   */
  public final String getPath() { return mPath; }

  /**
   * Returns the last component of the path
   */
  public final String getTagName() { return mTagName; }

  /**
   * Returns the type of the matched node (either a {@link #kElementNode}, a
   * {@link #kTextNode}, or a {@link #kAttributeNode})
   */
  public final int getType() { return mType; }

  /**
   * Returns the name of the type of the matched node (see {@link #getType})
   */
  public final String getTypeName() { return nodeTypeToName(mType); }

  public final int getOccrCount() { return mOccrCount; }

  /**
   * Returns {@link #getTagName}
   */
  public final String toString() { return getTagName(); }

  /**
   * When comparing {@link Piece}s, the {@link Piece}s are equivalent only if
   * their {@link #getPath paths} are identical
   */
  public final boolean equals(final Piece inPiece) {
    // Only the path is compared; tag name and type follow from it, but occurrence count is
    // ignored.
    return (inPiece != null) && mPath.equals(inPiece.mPath);
  }

  /**
   * Returns the name of the type of a node (see {@link #getType})
   */
  public static final String nodeTypeToName(int inNodeType) {
    return kNodeTypeNames[inNodeType];
  }

  /**
   * Returns the type of a node named <tt>inTypeName</tt> (see {@link
   * #nodeTypeToName}), or <tt>-1</tt> if the specified type is not a node type
   */
  public static final int nodeNameToType(String inTypeName) {
    for (int i = 0; i < kNodeTypeNames.length; i++) {
      // Matching ignores case, so "text" and "TEXT" both give the text code 2.
      if (inTypeName.equalsIgnoreCase(kNodeTypeNames[i])) { return i; }
    }
    return -1;
  }
}
