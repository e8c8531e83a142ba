package gov.nih.nlm.se3.core.CollectionDefs;

import java.util.ArrayList;

/**
 *  A SourceGroup is a directory
 *  of text files specified by a globbing pattern
 *  used to group a set of sources for use in studies.
 */
public class SourceGroup {

// instance variables -------------------------------------------------------------------------

    private final int      mSourceGroupId; // i.e. internal id

    private final Collection   mCollection; // back reference to parent

    private final String   mDirPath;
    private final String   mPattern;
    private final String   mEncoding;

// constructor --------------------------------------------------------------------------------

    /**
     *  Creates a Transient SourceGroup.
     *  Such objects must be added to a Collection
     *  and then the Collection objects
     *  added to CollectionDefs
     *  for full functionality.
     *
     *  @param inDirPath Directory path.
     *  @param inPattern Globbing pattern of files to include.
     *  @param inEncoding Text encoding.
     */
    public SourceGroup (
        String inDirPath,
        String inPattern,
        String inEncoding

    ) {
        // -1 marks a transient group with no parent Collection.
        mSourceGroupId = -1;
        mCollection = null;
        mDirPath = inDirPath;
        mPattern = inPattern;
        mEncoding = inEncoding;
    }

    /**
     *  Creates a Persistent SourceGroup.
     *
     *  @param inCollection Handle to parent Collection.
     *  @param inTransientSourceGroup Transient version.
     *  @param inAllSourceGroupList List to which the new
     *  persistent instance is to be added.
     */
    SourceGroup (
        Collection inCollection,
        SourceGroup inTransientSourceGroup,
        ArrayList inAllSourceGroupList
    ) {
            // id is the list size before adding
        mSourceGroupId = inAllSourceGroupList.size();
        inAllSourceGroupList.add(this);
            // assign data members
        mCollection = inCollection;
        mDirPath = inTransientSourceGroup.getDirPath();
        mPattern = inTransientSourceGroup.getPattern();
        mEncoding = inTransientSourceGroup.getEncoding();
    }


// public accessor methods ----------------------------------------------------------------------

    public final int
    getSourceGroupId () { return mSourceGroupId; }

    public final Collection
    getCollection () { return mCollection; }

    public final String
    getDirPath () { return mDirPath; }

    public final String
    getPattern () { return mPattern; }

    public final String
    getEncoding () { return mEncoding; }


// public methods -------------------------------------------------------------------------------------

    public final String
    toString () { return getPattern(); }

    public final boolean
    equals (SourceGroup inSourceGroup) {
        // Calling this on a transient group throws, because getCollection() returns null; null
        // path, pattern or encoding also throws.
        return
            inSourceGroup != null
            && getCollection().equals(inSourceGroup.getCollection())
            && mSourceGroupId == inSourceGroup.getSourceGroupId()
            && mDirPath.equals(inSourceGroup.getDirPath())
            && mPattern.equals(inSourceGroup.getPattern())
            && mEncoding.equals(inSourceGroup.getEncoding());
    }

}
