package gov.nih.nlm.uncommon.xml.x2o;

import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.util.DebugObject;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Contains data holder to hold a tag and all of its members
 * X2O stands for Xml to Object 
 * This class has two uses. 
 *<dl>
 *<dt>data holder</dt>
 *<dd>This object is <b>not</b> immutable. Data can be
 *loaded into and cleared from the X2OData objects using the prepare() method.
 *It provides the following services : </dd>
 *<dd>
 *   <ul>
 *     <li>Provides a standardized object for holding the tag name,
 *         text, attributes, child elements and contents of a tag.</li>
 *     <li>Provides access to the depth of the datum.</li>
 *   </ul>
 *</dd>
 *
 *<dt>data provider</dt>
 *<dd>This is used to provide data from individual XML tags back to client
 *code. Arrays and lists returned by the accessors are new objects, but
 *the elements in them are shared.
 *</dd>
 *</dl>
 */
public class X2OData extends DebugObject
  {
  ///////
  /////// Class Variables
  ///////
  
  // renderer used by the getXML() methods.
  
  private static final X2ODataRenderer kDefaultX2ODataRenderer 
                                        = new X2ODataRenderer();
  
  // shared empty element list.
  
  final static ArrayList kEmptyElementList = new ArrayList(0);
  
  ///////
  ///////
  ///////
  
  String mTagName = null;
  /**
   * Cached path; null means it has not been built yet.
   */
  String mFullPath = null;
  
  X2OData mParentX2OData = null;

  // set by prepare().
  
  boolean mKeepIndent = false;

  // the depth of this XML tag, with 0 for the top level tag.
  
  int mDepth = -1;
  
  char[] mTextBuffer = null;
  /**
   * Only the first mTextLength chars of mTextBuffer are live; the rest of the buffer can be stale.
   */
  int    mTextLength = -1;
  
  ArrayList mAttrNames =  null;
  ArrayList mAttrValues =  null;
  
  // when multi-valued, the values of each element name are chained
  // through mNextElmtValueIndexes; a negative index ends the chain.
  
  ArrayList mElmtNames     =  null;
  ArrayList mElmtValues    =  null;
  boolean   mIsMultiValued = false;
 
  /**
   * Indexed by name position: the head and tail of each name's value chain, and that name's value
   * count.
   */
  IntRAMStore  mFirstElmtValueIndex = null;
  IntRAMStore  mLastElmtValueIndex = null;
  /**
   * Indexed by value position: the next value with the same name, or a negative index at the end
   * of the chain.
   */
  IntRAMStore  mNextElmtValueIndexes = null;
  IntRAMStore  mNElmtValues = null;

  ArrayList mContents = null;
  
  ///////
  ///////  Property Construction methods (Sax to X2O Translation)
  ///////
  
  /**
   * Readies this X2OData struct for the given XML tag, clearing any
   * data held from a previous tag.
   *
   *@param inTagName   the XML tag's name.
   *@param inParentX2OData the data of the enclosing tag, or null.
   *@param inKeepIndent the value later returned by 
   *<code>
   *getKeepIndent()
   *</code>
   *@param inDepth The depth in the dom at which this tag occurrs, with the
   *top level tag beeing considered to be at depth 0, its children at depth 1, etc.
   */
  
  void prepare( String inTagName, X2OData inParentX2OData, boolean inKeepIndent, int inDepth ) 
    {
    mTagName = inTagName;
    // The cached path belongs to the previous tag and parent, so it is cleared here and rebuilt
    // lazily by getFullPath().
    mFullPath = null;
    mParentX2OData = inParentX2OData;
    mKeepIndent = inKeepIndent;
    mDepth = inDepth;
    // Keeps the buffer and only resets the length, so the char array is reused from tag to tag;
    // getHasText() then reports no text until the length grows.
    if ( mTextBuffer != null ) mTextLength = 0;
    // Lists are cleared, not dropped, so later tags reuse them; names and values are paired by
    // index and are always cleared together.
    if ( mAttrNames != null ) { mAttrNames.clear(); mAttrValues.clear(); }
    if ( mElmtNames != null ) { mElmtNames.clear(); mElmtValues.clear(); }
    // Reset here so that a reused object starts single-valued, with one value per name stored at
    // the same index.
    mIsMultiValued = false;
    // The four index stores are created together, so testing the first is enough to clear all of
    // them.
    if ( mFirstElmtValueIndex != null )
      {
      mFirstElmtValueIndex.clear();
      mLastElmtValueIndex.clear();
      mNextElmtValueIndexes.clear();
      mNElmtValues.clear();
      }
    if ( mContents != null ) mContents.clear();
    }
  
  /**
   * Copies this to a new object.
   * The text is copied and the lists are new, but the
   * attribute, element and content objects in them are shared.
   * @param inParentX2OData the parent X2OData object of the new one
   */

  public X2OData copyData( X2OData inParentX2OData )
    {
    X2OData theX2OData = new X2OData();
    theX2OData.mTagName = mTagName;
    theX2OData.mFullPath = mFullPath;
    theX2OData.mParentX2OData = inParentX2OData;
    theX2OData.mKeepIndent = mKeepIndent;
    theX2OData.mDepth = mDepth;
    // The copy gets a buffer sized exactly to the text, not to the old buffer's capacity; when
    // there is no text, the copy's buffer stays null.
    if ( getHasText() )
      {
      theX2OData.mTextBuffer = Allocate.newChars(mTextLength);
      theX2OData.mTextLength = mTextLength;
      System.arraycopy( mTextBuffer, 0, theX2OData.mTextBuffer, 0, mTextLength );
      }
    if ( getHasAttrs() )
      {
      theX2OData.mAttrNames = new ArrayList(mAttrNames);
      theX2OData.mAttrValues = new ArrayList(mAttrValues);
      }
    if ( getHasElmts() )
    {
      theX2OData.mElmtNames = new ArrayList(mElmtNames);
      theX2OData.mElmtValues = new ArrayList(mElmtValues);
      // The index stores are copied only in multi-valued mode; otherwise the copy leaves them
      // null, and the single-valued readers never touch them.
      if ( mIsMultiValued )
        {
        theX2OData.mIsMultiValued = true;
        theX2OData.mFirstElmtValueIndex = new IntRAMStore(mFirstElmtValueIndex);
        theX2OData.mLastElmtValueIndex = new IntRAMStore(mLastElmtValueIndex);
        theX2OData.mNextElmtValueIndexes = new IntRAMStore(mNextElmtValueIndexes);
        theX2OData.mNElmtValues = new IntRAMStore(mNElmtValues);
        }
    }
    // getHasContents() also requires mKeepIndent, so contents held with mKeepIndent false are not
    // copied.
    if ( getHasContents() ) 
      theX2OData.mContents = new ArrayList(mContents);
    return( theX2OData );
    }

  ///////
  ///////  Property Meta Data methods
  ///////

  /**
   * Gets the XML tag name. 
   *@return the XML tag name.
   */
  
  public String getTagName() { return( mTagName ); }

  /**
   * builds and Gets the XML tag path. 
   *@return the XML tag path.
   */
  
  public String getFullPath()
    {
    // The path is built once and cached, and parents cache theirs along the way; e.g. tag "c"
    // under "b" under root "a" gives "a/b/c".
    if ( mFullPath == null )
      {
      X2OData theParentX2OData = getParentX2OData();
      if ( theParentX2OData == null )
          mFullPath = mTagName;
      else
          mFullPath = theParentX2OData.getFullPath() + '/' + mTagName;
      }
    return( mFullPath );
    }
   
  /**
   * Gets the element that contains the XML tag as a child. 
   *@return the element that contains the XML tag as a child, or null if
   * there is no parent.
   */
  
  public X2OData getParentX2OData() 
    {
    return( mParentX2OData );
    }

  /**
   * Gets flag indicating if the contents of this tag are kept.
   *@return flag indicating if the contents of this tag are kept.
   */
  
  public boolean getKeepIndent() { return( mKeepIndent ); }

  /**
   * Gets the depth in the dom of the XML tag. The depth is indexed starting with
   * 0 for the root of the processed XML segment.
   *
   *@return the depth in the dom of the XML tag.
   */
  
  public int getDepth() { return( mDepth ); }

  /**
   * Gets flag indicating if this data is from a tag with text.
   *
   *@return flag indicating if this data is from a tag with text.
   */
  
  public boolean getHasText() 
    { 
    return( mTextBuffer != null && mTextLength > 0 );
    }

  /**
   * Gets flag indicating if this data is from a tag with attrs.
   *
   *@return flag indicating if this data is from a tag with attrs.
   */
  
  public boolean getHasAttrs() 
    { 
    return( mAttrNames != null && mAttrNames.size() > 0 );
    }

  /**
   * Gets flag indicating if this data is from a tag with child elements.
   *
   *@return flag indicating if this data is from a tag with child elements.
   */
  
  public boolean getHasElmts() 
    { 
    return( mElmtNames != null && mElmtNames.size() > 0 );
    }

  /**
   * Gets flag indicating if this data keeps its contents and has
   * any content that is not a single empty string.
   * @return flag indicating if this data has contents.
   */
  
  public boolean getHasContents() 
    { 
    // A list whose only entry is the empty string counts as no contents; elements are cast to
    // String, so anything else in the list would throw.
    return( mKeepIndent &&
             mContents != null &&
             ( mContents.size() > 1 ||
               ( mContents.size() > 0 &&
                 ((String)mContents.get(0)).length() > 0 
               )
             )
          );
    }

  /**
   * Gets the text of any text element data for this X2OData object.
   * @return the text, or null if there is none.
   */
  
  public String getText()
    {
    if ( ! getHasText() )
        return( null );
    return( new String( mTextBuffer, 0, mTextLength ) );
    }

  /**
   * Copies the text of any text element data for this X2OData object to 
   * the provided buffer.
   *@param ioChars the destination buffer
   *@param inOffset the location in the destination buffer at which to put
   *the copied text
   *@return the number of characters copied. 
   */

  public int getText( char[] ioChars, int inOffset )
    {
    if ( ! getHasText() )
      return( 0 );
    // The caller's buffer needs mTextLength free chars from inOffset, or arraycopy throws.
    System.arraycopy( mTextBuffer, 0, ioChars, inOffset, mTextLength );
    return( mTextLength );
    }

  /**
   * Gets the number of attributes
   *
   *@return the number of attributes
   */
  
  public int    getNAttributes() 
    {
    if ( ! getHasAttrs() ) return( 0 );
    return( mAttrNames.size() );  
    }

  /**
   * Gets the name of an attribute given the index.
   *
   *@param inIndex the index of the attribute name.
   *@return the name of the attribute
   */
  
  public String getAttributeName( int inIndex )
    {
    if ( ! getHasAttrs() ) return( null );
    return( (String)mAttrNames.get( inIndex ) );
    }

   /**
   * Gets all attribute names in a new string[] array.
   *
   *@return an array of the attribute names.
   */
  
  public String[] getAttributeNames()
    {
    // Returns the shared kNoStrings array rather than a new empty one.
    if ( ! getHasAttrs() ) return( kNoStrings );
    return( (String[]) mAttrNames.toArray( new String[mAttrNames.size()] ) );
    }

  /**
   * Gets value the indicated attribute.
   *
   *@param inIndex the index of the attribute value to get.
   *@return the value of the attribute.
   */
  
  public String getAttributeValue( int inIndex ) 
    {
    if ( ! getHasAttrs() ) return( null );
    return( (String)mAttrValues.get( inIndex ) );
    }

  /**
   * Gets value the attribute with the last occurance of that name.
   *If the attribute does not exist, returns null;
   *
   *@param inName the name of the attribute to get.
   *@return the value of the attribute.
   */
  
  public String getAttributeValue( String inName )
  {
    if ( ! getHasAttrs() ) return( null );
    // Searching from the end means a repeated attribute name gives the value of its last
    // occurrence.
    for ( int i=mAttrNames.size()-1; i>=0; i-- )
      {
      if ( inName.equals((String)mAttrNames.get(i)) ) 
        return( (String)mAttrValues.get(i) );
      }
    return( null );
    }

  /**
   * Gets the values of all attributes in a new string[] array.
   *
   *@return an array of the attribute values, empty if there are none.
   */
  
  public String[] getAttributeValues()
    {
    if ( ! getHasAttrs() ) return( kNoStrings );
    // Sized by mAttrNames because names and values are kept in step, one value per name.
    return( (String[]) mAttrValues.toArray( new String[mAttrNames.size()] ) );
    }

  /**
   * Gets a map to the string that is the attribute name and the value
   * of that attribute.
   * @return a map from the names to values.
   */

  public HashMap getAttributeMap()
    {
    HashMap theMap = new HashMap();
    if ( getHasAttrs() )
      {
      int theNAttrs = mAttrNames.size();
      // A later duplicate name overwrites an earlier one in the map, which matches the lookup by
      // name.
      for ( int i=0; i<theNAttrs; i++ )
          theMap.put( mAttrNames.get(i), mAttrValues.get(i) );
      }
    return( theMap );
    }

  /**
   * Gets the number of different element names.
   *@return the number of different element names.
   */

  public int getNElementNames()
    {
    if ( ! getHasElmts() ) return( 0 );
    return( mElmtNames.size() );
    }

  /**
   * Gets the element name given the index.
   * Note that this is *not* guaranteed to be the same as the 
   * index into the element list.
   *@param inIndex the index of the element name.
   *@return the name of the element
   */
  
  public String getElementName( int inIndex ) 
    {
    if ( ! getHasElmts() ) return( null );
    return( (String)mElmtNames.get( inIndex ) );
    }

   /**
   * Gets all element names in a new string[] array.
   *
   *@return an array of the element names.
   */
  
  public String[] getElementNames()
    {
    if ( ! getHasElmts() ) return( kNoStrings );
    return( (String[]) mElmtNames.toArray( new String[mElmtNames.size()] ) );
    }

  /**
   * Gets the number of elements that this element contains.
   * In general the relation 
   * <code>
   * getNElements() == getElements().size()
   * </code>
   * is true.
   *@return the number elements of this element contains.
   */
  
  public int getNElements() 
    {
    if ( ! getHasElmts() ) return( 0 );
    return( mElmtValues.size() );
    }

  /**
   * Gets the number of elements with the given name that this 
   * element contains.
   *@param inName the name of the elements.
   *@return the number of elements with the given name. 
   */
  
  public int getNElements( String inName ) 
    {
    if ( ! getHasElmts() ) return( 0 );
    // Names are searched from the end, so if a name appears more than once in mElmtNames the last
    // entry wins, as it does for attributes.
    for ( int i=mElmtNames.size()-1; i>=0; i-- )
      {
      if ( inName.equals((String)mElmtNames.get(i)) ) 
        {
        // A single-valued object holds exactly one value per name, so the count store is only read
        // once mIsMultiValued is set.
        if ( ! mIsMultiValued ) return( 1 );
        return( mNElmtValues.getInt(i) );
        }
      }
    return( 0 );
    }

  /**
   * Gets the element with the given index.
   *
   *@param inIndex the index of the desired element. 
   *That is, the index in the list returned by
   *<code>
   * getElements()
   *</code>
   *. Values 0 .. 
   *<code>
   * getNElements()-1
   *</code>
   * are valid.
   *@return the element 
   */
  
  public Object getElement( int inIndex )
    {
    if ( ! getHasElmts() ) return( null );
    return( mElmtValues.get( inIndex ) );
    }

  /**
   * Gets the named element and index thereof.
   * The index order is determined by the order of
   * the value in the list of elements with the given name. 
   *@param inName  the name to pick out of the element list.
   *@param inIndex the index of the desired element. 
   *That is, the index in the list returned by a call to
   *<code>
   * getElements(inName).get(inIndex)
   *</code>
   *. Values 0 .. 
   *<code>
   * getNElements(inName)-1
   *</code>
   * are valid.
   *@return the element, or null if there is none.
   */
  
  public Object getElement( String inName, int inIndex )
    {
    if ( ! getHasElmts() ) return( null );
    for ( int i=mElmtNames.size()-1; i>=0; i-- )
      {
      if ( inName.equals((String)mElmtNames.get(i)) ) 
        {
        if ( mIsMultiValued )
          {
          int n=0;
          // Walks the per-name chain from its head, one link per step; e.g. inIndex 2 follows two
          // links, and a negative link before then means there are fewer values, so null is
          // returned.
          int theValueIndex = mFirstElmtValueIndex.getInt(i);
          while ( n < inIndex ) 
            {
            n++;
            theValueIndex = mNextElmtValueIndexes.getInt(theValueIndex);
            // The chain ends on a negative index, so this check must come before the index is used
            // in mElmtValues.
            if ( theValueIndex < 0 ) return( null );
            }
          return( mElmtValues.get(theValueIndex) );
          }
        else
          {
          // With one value per name only index 0 exists; any other index returns null rather than
          // throwing.
          if ( inIndex != 0 ) return( null ); 
          // When single-valued, the name index and the value index are the same position, so i
          // addresses mElmtValues directly.
          return( mElmtValues.get(i) );
          }
        }
      }
    return( null );
    }

   /**
   * Gets the first element.
   *
   *@return the first element in the element's value list. 
   *That is, the first element in the list returned by
   *<code>
   * getElements()
   *</code>
   *.
   */

  public Object getFirstElement()
    {
    if ( ! getHasElmts() ) return( null );
    return( mElmtValues.get( 0 ) );
    }

  /**
   * Gets the first element with the given name.
   *
   *@param inName  the name to pick out of the element list.
   *@return the first element which in index order has the given name. 
   */
  public Object getFirstElement( String inName )
    {
    if ( ! getHasElmts() ) return( null );
    for ( int i=mElmtNames.size()-1; i>=0; i-- )
      {
      if ( inName.equals((String)mElmtNames.get(i)) ) 
        {
        if ( ! mIsMultiValued ) return( mElmtValues.get(i) );
        // The value is found through the head of this name's chain, because in multi-valued mode
        // the name index no longer matches the value index.
        return( mElmtValues.get(mFirstElmtValueIndex.getInt(i)) );
        }
      }
    return( null );
    }

   /**
   * Gets all elements that this element contains.
   *The array list is sorted so that 
   *<code>
   * elements.get(i) 
   *</code>
   * is the same object as
   * <code>
   * getElement(i)
   * </code>
   *.
   *@return all of the elements that this element contains.
   */
  
  public ArrayList getElements() 
    {
    // Returns the shared empty list, not a new one; callers must not add to it, because every
    // X2OData returns the same instance.
    if ( ! getHasElmts() ) return( kEmptyElementList );
    int theNElements = mElmtValues.size();
    ArrayList theArrayList = new ArrayList( theNElements );
    // Copied into a new list so the caller cannot change mElmtValues; the element objects
    // themselves are shared.
    for ( int i=0; i<theNElements; i++ )
        theArrayList.add( mElmtValues.get( i ) );
    return( theArrayList );
    }

  /**
   * Gets all of the elements that this element contains and puts
   *the references into the array, in the same order as that returned
   *by the list version of
   *<code>
   * getElements()
   *</code>
   *.
   *@param ioElements the array that the elements will be put in.
   *@param inOffset the index into <code>ioElements</code> of the location to
   *start depositing the elements.
   *@return the number of elements put into the array. This is
   *<code>
   * getNElements()
   *</code>
   */
  
  public int getElements( Object[] ioElements, int inOffset ) 
    {
    if ( ! getHasElmts() ) return( 0 );
    int theNElements = mElmtValues.size();
    // ioElements needs getNElements() slots from inOffset onward.
    for ( int i=0; i<theNElements; i++ )
      {
      try
        {
        ioElements[inOffset+i] = mElmtValues.get( i );
        }
      catch( ArrayStoreException e )
        {
        // Rethrows with the found and expected class names. substring(2) strips the "[L" prefix
        // from an object array's class name, e.g. "[Ljava.lang.String;" becomes
        // "java.lang.String;".
        throw( new ArrayStoreException
              (
              "Found " 
              + mElmtValues.get(i).getClass().getName()
              + ", expected " 
              + ioElements.getClass().getName().substring(2)
              )
             );
        }
      }
    return( theNElements );
    }
  
   /**
   * Gets all elements with the given name that this element contains.
   *The array list is sorted so that
   *<code>
   * elements.get(i) 
   *</code>
   * is the same object as
   * <code>
   * getElement(inName,i)
   * </code>
   *.
   *@param inName the name of the elements.
   *@return all of the elements with the given name.
   */
 
  public ArrayList getElements( String inName ) 
    {
    if ( ! getHasElmts() ) return( kEmptyElementList );
    for ( int i=mElmtNames.size()-1; i>=0; i-- )
      {
      if ( inName.equals((String)mElmtNames.get(i)) ) 
        {
        if ( ! mIsMultiValued ) 
          {
          ArrayList theArrayList = new ArrayList(1);
          theArrayList.add( mElmtValues.get(i) );
          return( theArrayList );
          }
        int theNElmtValues = mNElmtValues.getInt(i);
        ArrayList theArrayList = new ArrayList( theNElmtValues );
        int theValueIndex = mFirstElmtValueIndex.getInt(i);
        // Follows the chain until it hits a negative index; the list is presized from
        // mNElmtValues, which should equal the number of links followed.
        while ( theValueIndex >= 0 )
          {
          theArrayList.add( mElmtValues.get(theValueIndex) );
          theValueIndex = mNextElmtValueIndexes.getInt(theValueIndex);
          }
        return( theArrayList );
        }
      }
    // The shared empty list is also returned for a name that is not found.
    return( kEmptyElementList );
    }

  /**
   * Gets all of the elements with the given name that this element 
   * contains and puts the references into the array in index order.
   *@param inName the name of the elements to be put in the array.
   *@param ioElements the array that the elements will be put in.
   *@param inOffset the index into <code>ioElements</code> of the location to
   *start depositing the elements.
   *@return the number of elements put into the array. This is
   *<code>
   * getNElements(inName)
   *</code>
   */
  
  public int getElements( String inName, Object[] ioElements, int inOffset )
    {
    if ( ! getHasElmts() ) return( 0 );
    for ( int i=mElmtNames.size()-1; i>=0; i-- )
      {
      if ( inName.equals((String)mElmtNames.get(i)) ) 
        {
        if ( ! mIsMultiValued )
          {
          try
            {
            // A single value fills only the slot at inOffset.
            ioElements[inOffset] = mElmtValues.get(i);
            }
          catch( ArrayStoreException e )
            {
            throw( new ArrayStoreException
                  (
                  "Found " 
                  + mElmtValues.get(i).getClass().getName()
                  + ", expected " 
                  + ioElements.getClass().getName().substring(2)
                  )
                 );
            }
          return( 1 );
          }
        int n=0;
        int theValueIndex = mFirstElmtValueIndex.getInt(i);
        // The caller's array must have room from inOffset for every chained value; an out-of-range
        // slot throws ArrayIndexOutOfBoundsException, and earlier slots stay filled.
        while ( theValueIndex >= 0 )
          {
          try
            {
            ioElements[inOffset+n] = mElmtValues.get(theValueIndex);
            }
          catch( ArrayStoreException e )
            {
            throw( new ArrayStoreException
                  (
                  "Found " 
                  + mElmtValues.get(theValueIndex).getClass().getName()
                  + ", expected " 
                  + ioElements.getClass().getName().substring(2)
                  )
                 );
            }
          theValueIndex = mNextElmtValueIndexes.getInt(theValueIndex);
          n++;
          }
        return( n );
        }
      }
    return( 0 );
    }

   /**
   * Gets the number of content strings that this element contains.
   *@return the number of content strings that this element contains.
   */
  
  public int getNContents() 
    {
    if ( ! getHasContents() ) return( 0 );
    return( mContents.size() );
    }

  /**
   * Gets the content indicated at the given index.
   *
   *@param inIndex the index of the desired content element
   *@return the contents element at 
   *<code>
   * inIndex
   *</code>
   */
  
  public String getContent(int inIndex) 
    {
    // Gated by getHasContents(), so when mKeepIndent is false this returns null even if contents
    // are held.
    if ( ! getHasContents() ) return( null );
    return( (String)mContents.get( inIndex ) ); 
    }

  /**
   * Gets the contents of this element all into a new string[] object.
   *@return an array of all of the content string elements.
   */
  
  public String[] getContents()
  {
    if ( ! getHasContents() ) return( kNoStrings );
    return( (String[]) mContents.toArray( new String[mContents.size()] ) );
    }

  ///////
  ///////  XML composition methods
  ///////
  
  /**
   * Writes the XML representation of this element into the
   * supplied StringBuffer, using the default X2OData renderer.
   */
  
  public void getXML( StringBuffer inBuffer, int inIndent ) 
    {
    kDefaultX2ODataRenderer.x2ODataToXML( inBuffer, this, inIndent ); 
    }
  
  /**
   * Gets the XML representation in a new string. This uses the default
   * X2OData renderer.
   *
   *@return the XML representation of the XML of this object.
   */
   
  public String getXML( int inIndent ) 
    {
    StringBuffer theBuffer = new StringBuffer();
    getXML( theBuffer, inIndent );
    return( theBuffer.toString() ); 
    }
  
  }
