package gov.nih.nlm.se3.core.CollectionDefs;

import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;

import java.util.ArrayList;

/**
 *  A Collection is a set of arbitrary text files
 *  defined as a set of SourceGroups, each of
 *  which defines a directory and a pattern.
 *  The blend of all the sources in a SourceGroup
 *  with the given pattern comprises the
 *  text data to process en masse as a Collection.
 */
public class Collection {

// instance variables -------------------------------------------------------------------------

    private final int                   mCollectionId;
    private final CollectionDefs          mCollectionDefs;

    private final String                mName;

    private final SourceGroup[]         mSourceGroups;
    private final Source[]              mSources;

    private final ByteDataRAMHashStore  mSourceFilenameLookup;

// constructor --------------------------------------------------------------------------------

    /**
     *  Create transient Collection from data.
     *  <p>
     *  Transient collections must be merged into
     *  a CollectionDefs object to be usefull.
     *
     *  @param inName Name for the collection.
     *  @param inSourceGroups Transient source groups of the collection.
     *  @param inSources Transient sources of the collection.
     */
    public Collection (
        String inName, SourceGroup[] inSourceGroups, Source[] inSources

    ) {
        // Transient instances carry id -1, no parent and no filename lookup; getSourceForFilename
        // on one would throw because the lookup is null.
        mCollectionId = -1;
        mCollectionDefs = null;
        mName = inName;
        mSourceGroups = inSourceGroups;
        mSources = inSources;
        mSourceFilenameLookup = null;
    }

    /**
     *  Create persistent instance from transient instance.
     *  <p>
     *  Used by CollectionDefs to assimilate a transient Collection
     *  object as a persistent object; the new instance is added
     *  to the given list, whose size before adding gives its id.
     *
     *  @param inCollectionDefs Handle of overall CollectionDefs object.
     *  @param inTransientCollection Handle of transient Collection object.
     *  @param inAllCollectionsList ArrayList to which this
     *  persistent instance will be added.
     */
    Collection (
        CollectionDefs inCollectionDefs,
        Collection inTransientCollection,
        ArrayList inAllCollectionsList
    ) {
            // this instance should be put into the list first
            // in order to pick up the right id
        mCollectionId = inAllCollectionsList.size();
        // The id is the list size taken before adding, so the first collection assimilated gets 0,
        // the next 1, and so on.
        inAllCollectionsList.add(this);
            // now persistent members
        mCollectionDefs = inCollectionDefs;
        mName = inTransientCollection.getName();
            // do source groups
        ArrayList theSourceGroupsList = new ArrayList(); // holds assimilated source groups
        mSourceGroups = new SourceGroup[inTransientCollection.getNSourceGroups()];
        for ( int i = 0; i < mSourceGroups.length; i++ )
            mSourceGroups[i] =
                new SourceGroup(
                    this, // parent i.e. Collection to which it will belong
                    inTransientCollection.getSourceGroup(i), // transient source group object
                    theSourceGroupsList // persistent source group list
                );
            // do sources
        ArrayList theSourcesList = new ArrayList(); // holds assimilated sources
        mSources = new Source[inTransientCollection.getNSources()];
        mSourceFilenameLookup = new ByteDataRAMHashStore(1L,8L);
        for ( int i = 0; i < mSources.length; i++ ) {
            mSources[i] =
                new Source(
                    this, // parent i.e. Collection to which it will belong
                    inTransientCollection.getSource(i), // transient source object
                    theSourcesList // (persistent)sources list
                );
            // Filenames are appended in the same order as mSources, so the lookup index equals the
            // array position; duplicate filenames are not checked for here.
            mSourceFilenameLookup.appendUTF8String(mSources[i].getFilename()); // note that index returned is id not offset
        }
        // Compacted once after all names are added; nothing else is appended afterwards.
        mSourceFilenameLookup.compact();
    }

// public accessor methods --------------------------------------------------------------------

    public final int
    getCollectionId () { return mCollectionId; }

    public final CollectionDefs
    getCollectionDefs () { return mCollectionDefs; }

    public final String
    getName () { return mName; }

    public final int
    getNSourceGroups () { return (mSourceGroups == null)? 0: mSourceGroups.length; }

    public final SourceGroup
    getSourceGroup (int inIndex) { return mSourceGroups[inIndex]; }

    public final SourceGroup[]
    getSourceGroups () { // get clone to prevent tampering
        // Only the array is copied; the elements are the same shared objects.
        return mSourceGroups.clone();
    }

    public final int
    getNSources () { return (mSources == null)? 0: mSources.length; }

    public final Source
    getSource (int inIndex) { return mSources[inIndex]; }

    public final Source[]
    getSources () { // get clone to prevent tampering
        return mSources.clone();
    }

    public final String
    getSourceFilename (int inIndex) { return getSource(inIndex).getFilename(); }

    public final String[]
    getSourceFilenames () {
        String[] theSourceFilenames = new String[getNSources()];
        for ( int i = 0; i < theSourceFilenames.length; i++ )
            theSourceFilenames[i] = getSource(i).getFilename();
        return theSourceFilenames;
    }

// public methods -----------------------------------------------------------------------------

    public final String
    toString () { return getName(); }

    public final boolean
    equals (Collection inCollection) {
        // Compares parent CollectionDefs and id only, not names or contents; calling this on a
        // transient instance throws because its parent is null.
        return
            inCollection != null
            && mCollectionDefs.equals(inCollection.getCollectionDefs())
            && getCollectionId() == inCollection.getCollectionId();
    }

    public final Source
    getSourceForFilename (String inName) {
        long theIndex = mSourceFilenameLookup.getIndex(inName);
        // -1 from the lookup means the name is unknown, returned as null.
        if ( theIndex == -1L ) return null;
        return mSources[(int) theIndex];
    }

}
