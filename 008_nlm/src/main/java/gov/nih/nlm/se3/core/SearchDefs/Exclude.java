package gov.nih.nlm.se3.core.SearchDefs;

/**
 * Definition of an exclude segment of a part.
 *
 * @see Area
 * @see FreeArea
 * @see Part
 *
 * @see Doc
 */

public final class Exclude
    extends Piece
{
    /** Immediate parent of this exclude segment. */
    private final Part     mPart;
    /** Immediate parent of this exclude segment. */
    public final Part getPart ()
    {
        return mPart;
    }

    /** Area to which this exclude segment belongs. */
    public final Area getArea ()
    {
        return mPart.getArea();
    }

    /** Doc (collection) to which this exclude belongs. */
    public final Doc getDoc ()
    {
        return mPart.getDoc();
    }

    /** SearchDefs to which this area belongs. */
    public final SearchDefs getSearchDefs ()
    {
        return mPart.getSearchDefs();
    }


    /** Exclude number for this exclude segment in given part. */
    private final int     mExcludeN;
    /** Exclude number for this exclude segment in given part. */
    public final int getExcludeN ()
    {
        return mExcludeN;
    }


    /**
     * Returns true is inExclude references the same exclude segment as this.
     * That is, they are equal pieces with the same parts and exclude numbers.
     */
    public final boolean equals (
        final Exclude inExclude
    )
    {
        // Parts are compared by reference, not by Part.equals, so only the same part object
        // matches.
        return super.equals(inExclude)
               && (mPart == inExclude.mPart)
               && (mExcludeN == inExclude.mExcludeN);
    }


/* {{{ Constructors */

    /* Package access constructor used when building the tree of search definitions. */
    Exclude (
        final Part         inParent,
        final int          inN,
        final Exclude inTransientExclude
    )
    {
        // The area is taken from the parent part, so the parent must already be attached to its
        // area.
        super(inParent.getArea(), inTransientExclude);
        mPart = inParent;
        mExcludeN = inN;
    }

    /**
     * Constructor used by parser, etc., returns an object that will be
     * entered into the tree of other classes.
     */
    public Exclude (
        final String     inPath,
        final int        inOccrCount
    )
    {
        super(inPath, inOccrCount);
        mPart = null;
        // An exclude number of -1 and a null part mark a transient exclude not yet placed in a
        // part.
        mExcludeN = -1;
    }

/* }}} Constructors */

}
