package gov.nih.nlm.se3.core.SearchDefs;

import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;

import java.util.ArrayList;

/**
 * Definition of a search area.
 *
 * @see ExactArea
 * @see FreeArea
 *
 * @see Piece
 * @see Part
 *
 * @see Doc
 * @see SearchDefs
 */

public class Area
{
    /**
     * Use this area type for an exact text search.  Searches with MEDLINE exact areas
     * are like "article-title[text]" or "word loss[text]".
     */
    public static final int kExactAreaType          = 1;
    /**
     * Use this area type for an keyword (free text) search.  Searches with free areas
     * are like "loss" or "loss of taste".
     */
    public static final int kFreeAreaType           = 2;
    /**
     * Use this area type for an unknown area type.
     */
    public static final int kUnknownAreaType        = 0;

    /** Gets the exact area type name, such as "Exact". */
    public static final String kExactAreaTypeName   = ExactArea.kExactAreaKeyword;
    /** Gets the free area type name, such as "Free". */
    public static final String kFreeAreaTypeName    = FreeArea.kFreeAreaKeyword;
    /** Gets the unknown area type name, such as "Unknown". */
    public static final String kUnknownAreaTypeName = "Unknown";

    /**
     * Area type names, indexed by area type:
     * "Unknown", "Exact", and "Free".
     */
    public static final String[] kAreaTypeNames
        = { kUnknownAreaTypeName, kExactAreaTypeName, kFreeAreaTypeName };

   /** Area type, such as kExactAreaType, etc. */
    private final int     mType;
    /** Area type, such as kExactAreaType, etc. */
    public final int getType ()
    {
        return mType;
    }

    /**
     * Gets the area type name, such as "Exact" for kExactAreaType, etc.
     *
     * @see #getType
     *
     * @see #kExactAreaTypeName
     * @see #kFreeAreaTypeName
     */
    public final String getTypeName ()
    {
        return areaTypeToTypeName(mType);
    }

    /** Converts the value of inType to the appropriate type name. */
    public static final String areaTypeToTypeName (
        final int inType
    )
    {
        // No range check: an int outside 0 to 2 throws ArrayIndexOutOfBoundsException, since the
        // index is used directly as the array position.
        return kAreaTypeNames[inType];
    }

    /** Returns the integer area type that is represented by inName. */
    public static final int typeNameToAreaType (
        final String inName
    )
    {
        // Matching ignores case, so "exact" and "EXACT" both give kExactAreaType; a null inName
        // throws NullPointerException.
        for (int i = 0; (i < kAreaTypeNames.length); i++)
        {
            if (inName.equalsIgnoreCase(kAreaTypeNames[i]))
            {
                return i;
            }
        }
        // An unmatched name falls back to the unknown type instead of failing, and "Unknown"
        // itself also maps here at index 0.
        return kUnknownAreaType;
    }

    /** Area name and/or search field name, such as "words", "Date - Publication", etc. */
    private final String  mName;
    /** Area name and/or search field name, such as "words", "Date - Publication", etc. */
    public final String getName ()
    {
        return mName;
    }

    /** Area full name, such as "Exact:HomepageCDs/ClassWords:words". */
    private final String  mFullName;
    /** Area full name, such as "Exact:HomepageCDs/ClassWords:words". */
    public final String getFullName ()
    {
        return mFullName;
    }

    /** Minimal but unique partial area full name, such as "ClassWords:words". */
    private final String  mMinimalPartialName;
    /** Minimal but unique partial area full name, such as "ClassWords:words". */
    public final String getMinimalPartialName ()
    {
        return mMinimalPartialName;
    }

    /** Index of this area in the list of all areas, or -1 if not yet entered. */
    private final int     mAreaId;
    /** Index of this area in the list of all areas, or -1 if not yet entered. */
    public final int getAreaId ()
    {
        return mAreaId;
    }

    /** Doc (collection) to which this area belongs. */
    private final Doc     mDoc;
    /** Doc (collection) to which this area belongs. */
    public final Doc getDoc ()
    {
        return mDoc;
    }

    /** SearchDefs to which this area belongs. */
    public final SearchDefs getSearchDefs ()
    {
        return mDoc.getSearchDefs();
    }

    /** Parts into which this area is divided. */
    private final Part[]  mParts;
    /** Number of parts into which this area is divided. */
    public final int getNParts ()
    {
        return (mParts == null) ? 0 : mParts.length;
    }
    /** N-th part in this area, from 0 to (nParts - 1). */
    public final Part getPart (
        final int inIndex
    )
    {
        return mParts[inIndex];
    }
    /** Gets all the parts in this area. */
    public final Part[] getParts ()
    {
        // Returns a copy so callers cannot reorder the parts; throws NullPointerException on a
        // transient area built with null parts, unlike getNParts.
        return mParts.clone();
    }

    /** Number of occurrences in this doc. */
    public final int getNDocNs ()
    {
        return mDoc.getNDocOccrs();
    }

    /** Returns this object as a string, which is area name in this case. */
    public final String toString ()
    {
        return getName();
    }


    /** Hash store used to access parts, such as "words" or "words0". */
    private final ByteDataRAMHashStore mPartPathLookup;

    /** Returns part with given path, such as "words0", or returns null if does not exist. */
    public final Part getPartForPath (
        final String inPath
    )
    {
        // The lookup index equals the part's array position because paths are appended in the same
        // order as the parts array is filled.
        final long theIndex = mPartPathLookup.getIndex(inPath);
        if (theIndex == -1)
        {
            return null;
        }
        else
        {
            return mParts[(int) theIndex];
        }
    }

    /**
     * Returns true is inArea references the same area as this.
     * That is, this and inArea belong to the same doc, and
     * they have the same types and ids.
     */
    public final boolean equals (
        final Area inArea
    )
    {
        // Compares the doc, the type and the area id; the name is not compared, and ids count
        // within one list per type.
        return (    (inArea != null)
                 && (mDoc.equals(inArea.mDoc))
                 && (mType == inArea.mType)
                 && (mAreaId == inArea.mAreaId)
               );
    }


/* {{{ Constructors */

    /* Package access constructor used when building the tree of search definitions. */
    Area (
        final Doc              inDoc,
        final Area       inTransientArea,
        final ArrayList        ioAllAreasList
    )
    {
        // The id is the list size before adding, so ids run 0, 1, 2 in build order; the id must be
        // taken before the add.
        mAreaId  = ioAllAreasList.size();
        ioAllAreasList.add(this);
        mDoc = inDoc;
        mType = inTransientArea.getType();
        mName = inTransientArea.getName();
        // The doc full name starts with "Doc", and cutting it leaves ":Name/...", so a doc
        // "Doc:A/B" with a free area "w" gives "Free:A/B:w".
        mFullName = getTypeName() + mDoc.getFullName().substring(Doc.kDocKeyword.length()) + ":" + mName;

        /* Walk up doc tree while needed to form unique unambiguous partial name. */
        Doc             theDoc = inDoc;
        final SearchDefs  theSearchDefs = theDoc.getSearchDefs();
        String          theMinimalPartialName = mName;
        // Each pass first tries a type prefix, then adds one more ancestor doc name and walks
        // upward; this assumes the name becomes unique before the top doc, or theDoc turns null.
        while (theSearchDefs.getIsAreaPartialNameAmbiguous(theMinimalPartialName))
        {
            /* But if prefixing the type makes it unique, then just prepend that */
            if (theSearchDefs.getIsAreaPartialNameAmbiguous(getTypeName() + ":" + theMinimalPartialName))
            {
                // The identity check means no doc has been prepended yet, so the doc joins with
                // ":"; later ancestors join with "/", giving "A/B:words".
                if (theMinimalPartialName == mName)
                {
                    theMinimalPartialName = theDoc.getName() + ":" + theMinimalPartialName;
                }
                else
                {
                    theMinimalPartialName = theDoc.getName() + "/" + theMinimalPartialName;
                }
                theDoc = theDoc.getParentDoc();
            }
            else
            {
                theMinimalPartialName = getTypeName() + ":" + theMinimalPartialName;
                break;
            }
        }
        mMinimalPartialName = theMinimalPartialName;

        /* Copy array of parts. */
        mParts = new Part[inTransientArea.getNParts()];
        // The table is filled in part order so that each stored index matches the part's array
        // position; compact is called once all paths are in.
        mPartPathLookup = new ByteDataRAMHashStore(1L, 8L);
        for (int i = 0; (i < mParts.length); i++)
        {
            mParts[i] = new Part(this, i, inTransientArea.getPart(i));
            mPartPathLookup.appendUTF8String(mParts[i].getPath());
        }
        mPartPathLookup.compact();
    }

    /* Constructor used by parser, etc., returns an object that will be
       entered into the tree of other classes.
     */
    public Area (
        final int      inType,
        final String   inName,
        final Part[]   inParts
    )
    {
        // A transient area has no doc, id or lookup table, so getPartForPath, getSearchDefs and
        // getFullName do not work until the package constructor copies it into the tree.
        mAreaId   = -1;
        mDoc      = null;
        mType     = inType;
        mName     = inName;
        mFullName = null;
        mMinimalPartialName = null;
        mParts    = inParts;
        mPartPathLookup = null;
    }

/* }}} Constructors */

}
