package gov.nih.nlm.se3.core.CollectionDefs;

import java.util.ArrayList;

/**
 *  A Source is references a
 *  citation for a piece of text data
 *  on the computer file system
 *  that is part of a Collection
 *  for use in studies.
 */
public class Source {

// instance variables -------------------------------------------------------------------------

    private final int      mSourceN; // i.e. internal id

    private final Collection   mCollection; // back reference to parent

    private final String   mFilename;

    private final String   mEncoding;
    private final long     mFileSize;
    private final long     mLastModified;

// constructor --------------------------------------------------------------------------------

    /**
     *  Creates a Tranzient Source.
     *  Such objects must be added to CollectionDefs
     *  for full functionality.
     *
     *  @param inFilename Filename.
     *  @param inEncoding Text encoding.
     *  @param inFileSize File length in bytes.
     *  @param inLastModified File last modified time time in millis (GMT, since 1970).
     */
    public Source (
        String inFilename,
        String inEncoding,
        long inFileSize,
        long inLastModified

    ) {
        // -1 marks a transient source with no parent; such sources must be assimilated before
        // equals is used, since it reads the parent.
        mSourceN = -1;
        mCollection = null;
        mFilename = inFilename;
        mEncoding = inEncoding;
        mFileSize = inFileSize;
        mLastModified = inLastModified;
    }

    /**
     *  Creates a Persistent Source.
     *
     *  @param inCollection Handle to parent Collection.
     *  @param inTransientSource Transient version.
     *  @param inAllSourceList List to which the new
     *  persistent instance is to be added.
     */
    Source (
        Collection inCollection,
        Source inTransientSource,
        ArrayList inAllSourceList
    ) {
            // id is the list size before adding
        mSourceN = inAllSourceList.size();
        inAllSourceList.add(this);
            // assign data members
        mCollection = inCollection;
        mFilename = inTransientSource.getFilename();
        mEncoding = inTransientSource.getEncoding();
        mFileSize = inTransientSource.getFileSize();
        mLastModified = inTransientSource.getLastModified();
    }

// public accessor methods --------------------------------------------------------------------

    public final int
    getSourceN () { return mSourceN; }

    public final Collection
    getCollection () { return mCollection; }

    public final String
    getFilename () { return mFilename; }

    public final String
    getEncoding () { return mEncoding; }

    public final long
    getFileSize () { return mFileSize; }

    public final long
    getLastModified () { return mLastModified; }

// public methods -----------------------------------------------------------------------------

    public final String
    toString () { return getFilename(); }

    public final boolean
    equals (Source inSource) {
        // Field-wise match including id and parent; a null encoding or filename on this instance
        // throws NullPointerException.
        return
            inSource != null
            && mCollection.equals(inSource.mCollection)
            && mSourceN == inSource.getSourceN()
            && mFilename.equals(inSource.getFilename())
            && mEncoding.equals(inSource.getEncoding())
            && mFileSize == inSource.getFileSize()
            && mLastModified == inSource.getLastModified();
    }
}
