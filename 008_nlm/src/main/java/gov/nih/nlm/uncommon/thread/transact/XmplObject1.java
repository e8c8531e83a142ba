package gov.nih.nlm.uncommon.thread.transact;

import gov.nih.nlm.uncommon.xml.x2o.O2XRenderer;

// An example of a (referentionally-unaware, or non-recursive) persistent object
// (that is, one that has no references to other persistent objects).

// NB: The default values chosen here for mName, mColor, and mGroup are arbitrary.
public class XmplObject1 extends PersistObject
  {
    // Constructor for new objects.
    XmplObject1( PersistManager inPersistManager, String inName, int inColor, int inGroup )
    {
	// The base constructor runs before the fields are set, so the manager sees this object before
	// its name, color and group hold their values.
	super( inPersistManager );
	mName = inName;
	mColor = inColor;
	mGroup = inGroup;
    }
    
    // Constructor for objects with assigned ids and versions.
    public XmplObject1( PersistManager inPersistManager, long inObjectId, long inVersion,
			String inName, int inColor, int inGroup ) {
      super( inPersistManager, inObjectId, inVersion );
      mName = inName;
      mColor = inColor;
      mGroup = inGroup;
    }

    // Produce a transaction-safe snapshot of ourself.
    @Override
    public TransData getSnapshot( Transaction inTransaction )
    {
	// The snapshot is made only after the read check passes, so a transaction without read access
	// gets an exception, not a copy.
	checkReadAccess( inTransaction );
	return new XmplData1( inTransaction, this );
    }
    
    // Interface for mName
    public final String getName( Transaction inTransaction ) {
      checkReadAccess( inTransaction );
      return mName;
    }
    public final void setName( Transaction inTransaction, String inName ) {
      checkWriteAccess( inTransaction );
      mName = inName;
      // objectChanged runs after the assignment, so it sees the new value. If the write check
      // throws, the field is left unchanged and no change is recorded.
      objectChanged( inTransaction );
    }
    
    // Interface for mColor
    public final int getColor( Transaction inTransaction ) {
      checkReadAccess( inTransaction );
      return mColor;
    }
    public final void setColor( Transaction inTransaction, int inColor ) {
      checkWriteAccess( inTransaction );
      mColor = inColor;
      objectChanged( inTransaction );
    }
    
    // Interface for mGroup
    public final int getGroup( Transaction inTransaction ) {
      checkReadAccess( inTransaction );
      return mGroup;
    }
    public final void setGroup( Transaction inTransaction, int inGroup ) {
      checkWriteAccess( inTransaction );
      mGroup = inGroup;
      objectChanged( inTransaction );
    }

    // XML output method.
    @Override
    protected  void toXML( Transaction inTransaction, StringBuffer inBuffer, int inIndent ) {
	
      checkReadAccess( inTransaction );
	
      StringBuffer theAttrBuffer = new StringBuffer();
		
      // The first element.
      // A <object> with an "id" attribute.
      O2XRenderer.makeAttribute( theAttrBuffer, "id", getObjectId() );
      // The false flag is passed to both the start tag and the end tag, and the child tags are
      // written between them at one deeper indent.
      O2XRenderer.addStartTag( inBuffer, "object", theAttrBuffer, inIndent, false );
	
      // Indentation level for all children of the above <object>.
      int theChildIndent = O2XRenderer.childIndent( inIndent );

      // <name value="value" />
      theAttrBuffer = new StringBuffer();
      // The fields are read directly rather than through the getters, so only the one read check
      // above is made.
      O2XRenderer.makeAttribute( theAttrBuffer, "value", mName );
      O2XRenderer.addEmptyTag( inBuffer, "name", theAttrBuffer, theChildIndent );
	
      // <color value="value" />
      theAttrBuffer = new StringBuffer();
      O2XRenderer.makeAttribute( theAttrBuffer, "value", mColor );
      O2XRenderer.addEmptyTag( inBuffer, "color", theAttrBuffer, theChildIndent );

      // <group value="value" />
      theAttrBuffer = new StringBuffer();
      O2XRenderer.makeAttribute( theAttrBuffer, "value", mGroup );
      O2XRenderer.addEmptyTag( inBuffer, "group", theAttrBuffer, theChildIndent );

      O2XRenderer.addEndTag( inBuffer, "object", inIndent, false );
    }

    // Install protected data here.
    private String mName = null;
    /**
     * Color and group default to -1, the same value their saved copies get on release.
     */
    private int mColor = -1;
    private int mGroup = -1;

    // Implement transaction-related private data, and functions.
    private String mOriginalName = null;
    private int mOriginalColor = -1;
    private int mOriginalGroup = -1;

    // Transaction-related.
    @Override
    protected void saveOriginalState( Transaction inTransaction ) {
      // The superclass state is handled first here, and in the restore and release methods below.
      super.saveOriginalState( inTransaction );
      // NB: Some of the fields below are nonreferential. We nevertheless
      // provide for capturing archival state of them if implementing code so
      // chooses.
      mOriginalName = mName;
      // The ints are copied by value. The name copies only the String reference, and since a
      // String cannot change, a restore brings back exactly the earlier value.
      mOriginalColor = mColor;
      mOriginalGroup = mGroup;
    }
    @Override
    protected void returnToOriginalState( Transaction inTransaction ) {
      super.returnToOriginalState( inTransaction );
      // NB: Some of the fields below are nonreferential. We nevertheless
      // provide for the returning to archival state of them if implementing code so
      // chooses.
      mName = mOriginalName;
      // Any setter changes made since the last save are overwritten here.
      mColor = mOriginalColor;
      mGroup = mOriginalGroup;
    }
    @Override
    protected void releaseOriginalState( Transaction inTransaction ) {
      super.releaseOriginalState( inTransaction );
      // NB: Some of the fields below are nonreferential. We nevertheless
      // provide for the deleting of archival state of them if implementing code so
      // chooses.
      mOriginalName = null;
      mOriginalColor = -1;
      mOriginalGroup = -1;
    }
  }
