package gov.nih.nlm.uncommon.thread.transact;

import gov.nih.nlm.uncommon.xml.x2o.O2XRenderer;

import java.util.ArrayList;

// An example of a (referentionally-aware, or recursive) persistent object
// (that is, one that has references to other persistent objects).
// This is very analogous to the example of a XmplObject1,
// except that it adds member data mNeighbors, of type ArrayList. 
public class XmplObject2 extends XmplObject1
  {
    // Constructor for new objects.
    XmplObject2( PersistManager inPersistManager, String inName, int inColor, int inGroup )
    {
      super( inPersistManager, inName, inColor, inGroup );
      // A new object starts with no neighbors, with room for 10 before the list grows.
      mNeighbors = new ArrayList( 10 );
      mOriginalNeighbors = new ArrayList();
    }

    // Constructor for objects with assigned ids and versions.
    public XmplObject2( PersistManager inPersistManager, long inObjectId, long inVersion,
			String inName, int inColor, int inGroup,
			String[] inNeighborObjectIds ) {
	super( inPersistManager, inObjectId, inVersion, inName, inColor, inGroup );
	// Reserve space up front.
	mNeighbors = new ArrayList( inNeighborObjectIds.length + 5 );
	// Until inflate() runs, the list holds Strings, and getNeighbor's cast to XmplObject2 would
	// throw ClassCastException.
	for ( int i = 0; i < inNeighborObjectIds.length; i++ ) {
	  // Store the ids for now; inflate() resolves them to objects.
	  mNeighbors.add( inNeighborObjectIds[ i ] );
	}
	mOriginalNeighbors = new ArrayList();
    }

    // Inflation: replace the stored neighbor ids with their objects.
    @Override
    protected void inflate( ObjectIdResolver inObjectIdResolver ) 
    {
      int theNNeighbors = mNeighbors.size();
      for ( int i = 0; i < theNNeighbors; i++ ) {
	// Each slot is replaced in place, so neighbor order is kept. An id that is not numeric makes
	// Long.parseLong throw NumberFormatException.
	mNeighbors.set( i, inObjectIdResolver.getObjectForObjectId( Long.parseLong( (String)
										   ( mNeighbors.get( i ) ) ) ) );
      }
    }

    // Produce a transaction-safe snapshot of ourself.
    @Override
    public TransData getSnapshot( Transaction inTransaction )
    {
	checkReadAccess( inTransaction );
	return new XmplData2( inTransaction, this );
    }
    
    // Interface for mNeighbors
    public final int getNNeighbors( Transaction inTransaction ) 
    {
	checkReadAccess( inTransaction );
	return mNeighbors.size();
    }
    public final XmplObject2 getNeighbor( Transaction inTransaction, int inIndex ) {
      checkReadAccess( inTransaction );
      // An index outside 0 to size-1 throws IndexOutOfBoundsException.
      return (XmplObject2)( mNeighbors.get( inIndex ) );
    }
    public final XmplObject2[] getNeighbors( Transaction inTransaction ) {
      checkReadAccess( inTransaction );
      // This returns a new array, so changing it does not change the neighbor list.
      return (XmplObject2[]) mNeighbors.toArray( new XmplObject2[ mNeighbors.size() ] );
    }
    public final int findNeighbor( Transaction inTransaction, XmplObject2 inObject ) {
      checkReadAccess( inTransaction );
      int theNObjects = mNeighbors.size();
      for ( int i = 0; i < theNObjects; i++ ) {
	// Neighbors are compared by identity, not equals(). The method returns -1 when the object is
	// absent.
	if ( inObject == mNeighbors.get( i ) ) {
	  return i;
	}
      }
      return -1;
    }
    public final void addNeighbor( Transaction inTransaction, XmplObject2 inObject ) throws ExistingObjectException {
      checkWriteAccess( inTransaction );
      // The self check runs before the duplicate check, so adding this object to itself always
      // gives IllegalArgumentException.
      if ( inObject == this ) {
	throw new IllegalArgumentException( "Object " + getObjectId() + " cannot be neighbor to itself" );
      }
      // Duplicates are rejected, so each object appears at most once in the list.
      int theFoundIndex = findNeighbor( inTransaction, inObject );
      if ( theFoundIndex >= 0 ) {
	throw new ExistingObjectException( "Object " + getObjectId()
					   + " already has Object " + inObject.getObjectId()
					   + " as a neighbor",
					   inObject, this );
      }
      mNeighbors.add( inObject );
      objectChanged( inTransaction );
    }
    public final void removeNeighbor( Transaction inTransaction, int inIndex ) {
      checkWriteAccess( inTransaction );
      // Later neighbors shift down one index, so indexes held by callers become stale.
      mNeighbors.remove( inIndex );
      objectChanged( inTransaction );
    }
    public final void removeNeighbor( Transaction inTransaction, XmplObject2 inObject )
				    throws MissingObjectException {
      checkWriteAccess( inTransaction );
      // The exception is thrown before any change, so the list and the change state are left
      // untouched.
      int theFoundIndex = findNeighbor( inTransaction, inObject );
      if ( theFoundIndex < 0 ) {
	throw new MissingObjectException( "Object " + getObjectId()
					   + " does not have Object " + inObject.getObjectId()
					   + " as a neighbor",
					   inObject.getObjectId(), this );
      }
      removeNeighbor( inTransaction, theFoundIndex );
    }
    
    // XML debugging render method.
    @Override
    protected  void toXML( Transaction inTransaction, StringBuffer inBuffer, int inIndent ) {
      
      checkReadAccess( inTransaction );
      
      StringBuffer theAttrBuffer = new StringBuffer();
      
      // The first element.
      // A <object> with an "id" attribute.
      O2XRenderer.makeAttribute( theAttrBuffer, "id", getObjectId() );
      O2XRenderer.addStartTag( inBuffer, "object", theAttrBuffer, inIndent, false );
      
      // Indentation level for all children of the above <object>.
      int theChildIndent = O2XRenderer.childIndent( inIndent );

      // <name value="value" />
      theAttrBuffer = new StringBuffer();
      // Going through the getters means each value gets its own read check.
      O2XRenderer.makeAttribute( theAttrBuffer, "value", getName( inTransaction ) );
      O2XRenderer.addEmptyTag( inBuffer, "name", theAttrBuffer, theChildIndent );
      
      // <color value="value" />
      theAttrBuffer = new StringBuffer();
      O2XRenderer.makeAttribute( theAttrBuffer, "value", getColor( inTransaction ) );
      O2XRenderer.addEmptyTag( inBuffer, "color", theAttrBuffer, theChildIndent );
      
      // <group value="value" />
      theAttrBuffer = new StringBuffer();
      O2XRenderer.makeAttribute( theAttrBuffer, "value", getGroup( inTransaction ) );
      O2XRenderer.addEmptyTag( inBuffer, "group", theAttrBuffer, theChildIndent );
      
      int theNNeighbors = getNNeighbors( inTransaction );
      // An empty list is written as a single empty tag, not a start tag and an end tag.
      if ( theNNeighbors == 0 ) {
	O2XRenderer.addEmptyTag( inBuffer, "neighbor_list", null, theChildIndent );
      } else {
	O2XRenderer.addStartTag( inBuffer, "neighbor_list", null, theChildIndent, false );
	int theGrandChildIndent = O2XRenderer.childIndent( theChildIndent );
	for ( int i = 0; i < theNNeighbors; i++ ) {
	  XmplObject2 theObject1 = getNeighbor( inTransaction, i );
	  theAttrBuffer = new StringBuffer();
	  O2XRenderer.makeAttribute( theAttrBuffer, "id", theObject1.getObjectId() );
	  O2XRenderer.addEmptyTag( inBuffer, "neighbor", theAttrBuffer, theGrandChildIndent );
	}
	O2XRenderer.addEndTag( inBuffer, "neighbor_list", theChildIndent, false );
      }
      
      O2XRenderer.addEndTag( inBuffer, "object", inIndent, false );
    }

    // Install protected data here.
    // NB: All of the fields below are referential, because this is instance of "XmplObject2".
    // This contrasts to XmplObject1.
    private ArrayList mNeighbors = null;
    
    // Implement transaction-related private data, and functions.
    private ArrayList mOriginalNeighbors = null;
    
    // Transaction-related.
    @Override
    protected void saveOriginalState( Transaction inTransaction ) {
      super.saveOriginalState( inTransaction );
      // NB: All of the fields below are referential, because this is instance of "XmplObject2".
      mOriginalNeighbors.clear();
      // The clear runs first so an earlier save does not pile up. This is a shallow copy: the
      // neighbor objects are shared, not cloned.
      mOriginalNeighbors.addAll( mNeighbors );
    }
    @Override
    protected void returnToOriginalState( Transaction inTransaction ) {
      super.returnToOriginalState( inTransaction );
      // NB: All of the fields below are referential, because this is instance of "XmplObject2".
      mNeighbors.clear();
      // Both membership and order are restored exactly as they were saved.
      mNeighbors.addAll( mOriginalNeighbors );
    }
    @Override
    protected void releaseOriginalState( Transaction inTransaction ) {
      super.releaseOriginalState( inTransaction );
      // NB: All of the fields below are referential, because this is instance of "XmplObject2".
      mOriginalNeighbors.clear();
    }
  }
