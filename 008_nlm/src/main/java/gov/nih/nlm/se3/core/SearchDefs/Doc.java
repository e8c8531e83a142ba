package gov.nih.nlm.se3.core.SearchDefs;

import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;

import java.util.ArrayList;

/**
 * Definition of a search collection.
 *
 * @see Area
 * @see ExactArea
 * @see FreeArea
 *
 * @see Piece
 * @see Part
 *
 * @see SearchDefs
 */

public final class Doc
{
    /** Keyword used as the prefix of doc full names. */
    public static final String kDocKeyword = "Doc";

    /** Index of this doc in the list of all docs, or -1 if not yet entered. */
    private final int     mDocId;
    /** Index of this doc in the list of all docs, or -1 if not yet entered. */
    public final int getDocId ()
    {
        return mDocId;
    }

    /** SearchDefs to which this doc belongs. */
    private final SearchDefs  mSearchDefs;
    /** SearchDefs to which this doc belongs. */
    public final SearchDefs getSearchDefs ()
    {
        return mSearchDefs;
    }

    /** Parent doc, or null if this is top-level doc. */
    private final Doc     mParentDoc;
    /** Parent doc, or null if this is top-level doc. */
    public final Doc getParentDoc ()
    {
        return mParentDoc;
    }

    /** Doc (collection) name, such as "HomepageCD". */
    private final String  mName;
    /** Doc (collection) name, such as "HomepageCD". */
    public final String getName ()
    {
        return mName;
    }

    /** Doc (collection) full name, such as "Doc:HomepageCDs/Web". */
    private final String  mFullName;
    /** Doc (collection) full name, such as "Doc:HomepageCDs/Web". */
    public final String getFullName ()
    {
        return mFullName;
    }

    /** Minimal but unique partial doc full name, such as "Web" if unique or "HomepageCDs/Web". */
    private final String  mMinimalPartialName;
    /** Minimal but unique partial doc full name, such as "Web" if unique or "HomepageCDs/Web". */
    public final String getMinimalPartialName ()
    {
        return mMinimalPartialName;
    }

    /** Plural doc name, such as "Web documents". */
    private final String  mPlural;
    /** Plural doc name, such as "Web documents". */
    public final String getPlural ()
    {
        return mPlural;
    }

    /** Path to data files or sub-directory, such as JAR path or subdirectory of datapools. */
    private final String  mPath;
    /** Path to data files or sub-directory, such as JAR path or subdirectory of datapools. */
    public final String getPath ()
    {
        return mPath;
    }

    /** Number of occurrences in this doc. */
    private final int     mNDocOccrs;
    /** Number of occurrences in this doc. */
    public final int getNDocOccrs ()
    {
        return mNDocOccrs;
    }

    /** All exact areas in this doc (collection). */
    private final ExactArea[]  mExactAreas;
    /** Number of exact areas in this doc (collection). */
    public final int getNExactAreas ()
    {
        return (mExactAreas == null) ? 0 : mExactAreas.length;
    }
    /** N-th exact areas in this doc, from 0 to (nExactAreas - 1). */
    public final ExactArea getExactArea (
        final int inIndex
    )
    {
        return mExactAreas[inIndex];
    }
    /** Gets all the exact areas in this doc. */
    public final ExactArea[] getExactAreas ()
    {
        return mExactAreas.clone();
    }

    /** All free areas in this doc (collection). */
    private final FreeArea[]   mFreeAreas;
    /** Number of free areas in this doc (collection). */
    public final int getNFreeAreas ()
    {
        return (mFreeAreas == null) ? 0 : mFreeAreas.length;
    }
    /** N-th free areas in this doc, from 0 to (nFreeAreas - 1). */
    public final FreeArea getFreeArea (
        final int inIndex
    )
    {
        return mFreeAreas[inIndex];
    }
    /** Gets all the free areas in this doc. */
    public final FreeArea[] getFreeAreas ()
    {
        return mFreeAreas.clone();
    }

    /** Child dbs of the database. */
    private final Doc[]        mChildDocs;
    /** Number of child docs (collections). */
    public final int getNChildDocs ()
    {
        return (mChildDocs == null) ? 0 : mChildDocs.length;
    }
    /** N-th child doc, from 0 to (nChildDocs - 1). */
    public final Doc getChildDoc (
        final int inIndex
    )
    {
        return mChildDocs[inIndex];
    }
    /** Gets all the child docs of the database. */
    public final Doc[] getChildDocs ()
    {
        return mChildDocs.clone();
    }

    /** Number of areas in this doc. */
    public final int getNAreas ()
    {
        return getNExactAreas() + getNFreeAreas();
    }
    /** N-th area, from 0 to (nAreas - 1); exact areas come first, then free areas. */
    public final Area getArea (
        final int inIndex
    )
    {
        // Exact areas take indices 0 to nExact-1 and free areas follow; with 3 exact areas, index
        // 4 is free area 1.
        if (inIndex < mExactAreas.length)
        {
            return mExactAreas[inIndex];
        }
        else
        {
            return mFreeAreas[inIndex - mExactAreas.length];
        }
    }
    /** Gets all the exact and free areas in this doc. */
    public final Area[] getAreas ()
    {
        Area[] theAreas = new Area[getNAreas()];
        // Throws NullPointerException if either area array is null, which getNAreas tolerates.
        System.arraycopy(mExactAreas, 0, theAreas, 0, mExactAreas.length);
        System.arraycopy(mFreeAreas, 0, theAreas, mExactAreas.length, mFreeAreas.length);
        return theAreas;
    }

    /** Returns this object as a string, which is doc name in this case. */
    public final String toString ()
    {
        return getName();
    }


    /** Map used lookup exact areas, such as "words" or "[tx]". */
    private final ByteDataRAMHashStore  mExactAreaNameLookup;

    /** Returns exact area with given name, such as "words", or returns null if does not exist. */
    public final ExactArea getExactAreaForName (
        final String inName
    )
    {
        final long theIndex = mExactAreaNameLookup.getIndex(inName);
        if (theIndex == -1)
        {
            return null;
        }
        else
        {
            return mExactAreas[(int) theIndex];
        }
    }

    /** Map used lookup free areas, such as "Words" or "kw". */
    private final ByteDataRAMHashStore  mFreeAreaNameLookup;

    /** Returns free area with given name, such as "words", or returns null if does not exist. */
    public final FreeArea getFreeAreaForName (
        final String inName
    )
    {
        final long theIndex = mFreeAreaNameLookup.getIndex(inName);
        if (theIndex == -1)
        {
            return null;
        }
        else
        {
            return mFreeAreas[(int) theIndex];
        }
    }

    /** Returns area of any type with given name, such as "words", or returns null if does not exist. */
    public final Area getAreaForName (
        final String inName
    )
    throws AmbiguousException
    {
        final ExactArea theExactArea = getExactAreaForName(inName);
        final FreeArea  theFreeArea  = getFreeAreaForName(inName);

        // Raises an error only when both types define the name; a single match of either type is
        // returned, and no match gives null.
        if ((theExactArea != null) && (theFreeArea != null))
        {
            throw new AmbiguousException("Area", inName);
        }

        if (theExactArea != null)
        {
            return theExactArea;
        }

        return theFreeArea;
    }


    /** Map used lookup child doc, such as "Sub doc". */
    private final ByteDataRAMHashStore  mChildDocNameLookup;

    /** Return doc node of child db, or null if not present. */
    public final Doc getChildDocForName (
        final String inName
    )
    {
        final long theIndex = mChildDocNameLookup.getIndex(inName);
        if (theIndex == -1)
        {
            return null;
        }
        else
        {
            return mChildDocs[(int) theIndex];
        }
    }

    /**
     * Returns true is inDoc references the same doc as this.
     * That is, this and inDoc belong to the same SearchDefs, and
     * they have the same ids.
     */
    public final boolean equals (
        final Doc inDoc
    )
    {
        // Uses only the SearchDefs and the doc id; names and paths are not compared.
        return (    (inDoc != null)
                 && (mSearchDefs.equals(inDoc.mSearchDefs))
                 && (mDocId == inDoc.mDocId)
               );
    }

/* {{{ Constructors */

    /* Package access constructor used by this SearchDefs. */
    Doc (
        final SearchDefs      inSearchDefs,
        final Doc       inTransientDoc,
        final Doc       inParentDoc,
        final ArrayList       ioAllDocsList,
        final ArrayList       ioAllExactAreasList,
        final ArrayList       ioAllFreeAreasList
    )
    {
        Doc theDoc;
        String    theMinimalPartialName;

        // The id is the list size before adding, and children are added after their parent, so a
        // parent always has a smaller id than its children.
        mDocId  = ioAllDocsList.size();
        ioAllDocsList.add(this);

        mSearchDefs = inSearchDefs;
        mParentDoc  = inParentDoc;

        mName = inTransientDoc.getName();
        // Only top-level docs get the "Doc:" prefix; a child joins its parent's full name with
        // "/", for example "Doc:HomepageCDs/Web".
        if (mParentDoc == null)
        {
            mFullName = kDocKeyword + ":" + mName;
        }
        else
        {
            mFullName = mParentDoc.getFullName() + "/" + mName;
        }
        /* Walk up doc tree while needed to form unique unambiguous partial name. */
        theDoc = mParentDoc;
        theMinimalPartialName = mName;
        // Ancestor names are prepended until the SearchDefs reports the name as unambiguous; a
        // still-ambiguous top-level name would make theDoc null here.
        while (inSearchDefs.getIsDocPartialNameAmbiguous(theMinimalPartialName))
        {
            theMinimalPartialName = theDoc.getName() + "/" + theMinimalPartialName;
            theDoc = theDoc.getParentDoc();
        }
        mMinimalPartialName = theMinimalPartialName;
        mPlural = inTransientDoc.getPlural();
        String thePath = inTransientDoc.getPath();
        // A path starting with "." is relative to the parent's path, so parent "/a" and "./b" give
        // "/a/b"; a top-level doc with such a path throws NullPointerException.
        if (thePath.startsWith("."))
        {
            thePath = mParentDoc.getPath() + thePath.substring(1);
        }
        else if (!thePath.startsWith("/"))
        {
            thePath = "/" + thePath;
        }
        mPath = thePath;
        mNDocOccrs = inTransientDoc.getNDocOccrs();

        /* Copy array of exact areas. */
        mExactAreas = new ExactArea[inTransientDoc.getNExactAreas()];
        // Each table is filled in array order so that the stored index equals the array position
        // used by the name lookups.
        mExactAreaNameLookup = new ByteDataRAMHashStore(Integer.BYTES, 32);
        for (int i = 0; (i < mExactAreas.length); i++)
        {
            mExactAreas[i] = new ExactArea(this, inTransientDoc.getExactArea(i), ioAllExactAreasList);
            mExactAreaNameLookup.appendUTF8String(mExactAreas[i].getName());
        } // for i
        mExactAreaNameLookup.compact();

        /* Copy array of free areas. */
        mFreeAreas = new FreeArea[inTransientDoc.getNFreeAreas()];
        mFreeAreaNameLookup = new ByteDataRAMHashStore(Short.BYTES, 16);
        for (int i = 0; (i < mFreeAreas.length); i++)
        {
            mFreeAreas[i] = new FreeArea(this, inTransientDoc.getFreeArea(i), ioAllFreeAreasList);
            mFreeAreaNameLookup.appendUTF8String(mFreeAreas[i].getName());
        } // for i
        mFreeAreaNameLookup.compact();

        /* Copy array of child dbs. */
        mChildDocs = new Doc[inTransientDoc.getNChildDocs()];
        mChildDocNameLookup = new ByteDataRAMHashStore(Byte.BYTES, 8);
        for (int i = 0; (i < mChildDocs.length); i++)
        {
            // Children are built depth-first with this doc as parent, so the parent's full name
            // and path already exist when the child derives its own.
            mChildDocs[i] = new Doc(inSearchDefs, inTransientDoc.getChildDoc(i), this, ioAllDocsList, ioAllExactAreasList, ioAllFreeAreasList);
            mChildDocNameLookup.appendUTF8String(mChildDocs[i].getName());
        } // for i
        mChildDocNameLookup.compact();
    }

    /**
     * Constructor used by parser, etc., returns an object that will be
     * entered into the tree of other classes.
     */
    public Doc (
        final String         inName,
        final String         inPlural,
        final String         inPath,
        final int            inNDocOccrs,
        final ExactArea[]    inExactAreas,
        final FreeArea[]     inFreeAreas,
        final Doc[]          inChildDocs
    )
    {
        // A transient doc has no owner, full name or lookup tables; the name lookups fail until
        // the package constructor rebuilds it in the tree.
        mDocId               = -1;
        mSearchDefs          = null;
        mParentDoc           = null;
        mName                = inName;
        mFullName            = null;
        mMinimalPartialName  = null;
        mPlural              = inPlural;
        mPath                = inPath;
        mNDocOccrs           = inNDocOccrs;
        mExactAreas          = inExactAreas;
        mFreeAreas           = inFreeAreas;
        mChildDocs           = inChildDocs;
        mExactAreaNameLookup = null;
        mFreeAreaNameLookup  = null;
        mChildDocNameLookup  = null;
    }

/* }}} Constructors */

}
