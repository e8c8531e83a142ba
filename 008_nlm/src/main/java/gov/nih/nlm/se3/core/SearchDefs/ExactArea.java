package gov.nih.nlm.se3.core.SearchDefs;

import java.util.ArrayList;

/**
 * Definition of an exact search area.
 *
 * @see FreeArea
 * @see Piece
 * @see Part
 *
 * @see Doc
 * @see SearchDefs
 */

public final class ExactArea
    extends Area
{
    /** Keyword naming the exact area type. */
    public static final String kExactAreaKeyword = "Exact";


    /**
     * Indicates that the words in this field should be sorted alphabetically, in lower case.
     *
     * @see #getSortOrder
     */
    public static final String kAlphabeticSortOrder = "Alphabetic";
    /**
     * Indicates that the words in this field should be sorted numerically.
     *
     * @see #getSortOrder
     */
    public static final String kNumericSortOrder = "Numeric";


    /** Immediately returns -1.  Unknown function. */
    public static final int kUnknownFunction      = -1;

    /** Immediately returns 0.  No reserved function.  See if getHasFunction is true. */
    public static final int kNoFunction           = 0;

    /** Immediately returns 1.  Reserved for field that contains the count of other fields. */
    public static final int kCountFunction        = 1;

    /** Immediately returns 2.  Reserved for field that contains the maximum size of another field. */
    public static final int kMaxLengthFunction    = 2;

    /** Immediately returns 3.  Reserved for field that contains the maximum number of search tokens in another field. */
    public static final int kMaxNSearchTokensFunction = 3;

    /**
     * Immediately returns 4.
     * Reserved for field that contains the maximum number of word tokens in another field.
     */
    public static final int kMaxNWordTokensFunction = 4;

    /**
     * Immediately returns 5.
     * Reserved for field that contains the count of other unique field values.
     */
    public static final int kCountUniqueFunction = 5;


    /** Function names, indexed by function value. */
    private static final String[] kFunctionNames
        = { "None", "Count", "MaxLength", "MaxNSearchTokens", "MaxNWordTokens", "CountUnique" };


    /**
     * Function enumeration, such as kNoFunction to indicate field is not special,
     * kCountFunction to indicate count of other fields, kMaxLengthFunction to indicate
     * maximum lengths of other fields, etc.
     */
    private final int     mFunction;
    /**
     * Function enumeration, such as kNoFunction to indicate field is not special,
     * kCountFunction to indicate count of other fields, kMaxLengthFunction to indicate
     * maximum lengths of other fields, etc.
     */
    public final int getFunction ()
    {
        return mFunction;
    }
    /** Convenience function to return true whenever function is positive. */
    public final boolean getHasFunction ()
    {
        // Only positive values count, so both kNoFunction and kUnknownFunction give false.
        return mFunction > kNoFunction;
    }

    /** Gets name of function. */
    public final String getFunctionName ()
    {
        return functionToName(mFunction);
    }

    /** Convert function to name. */
    public static final String functionToName (
        final int inFunc
    )
    {
        // Out-of-range values, including kUnknownFunction, give "Unknown" here instead of
        // throwing.
        if ((inFunc >= 0) && (inFunc < kFunctionNames.length))
        {
            return kFunctionNames[inFunc];
        }
        else
        {
            return "Unknown";
        }
    }
    /** Convert name to function. */
    public static final int nameToFunction (
        final String inName
    )
    {
        // Array positions equal the function constants, so "maxlength" matches case-insensitively
        // to 2; no match gives kUnknownFunction, and null throws NullPointerException.
        for (int i = 0; (i < kFunctionNames.length); i++)
        {
            if (inName.equalsIgnoreCase(kFunctionNames[i]))
            {
                return i;
            }
        }
        return kUnknownFunction;
    }



    /** May be <code>kAlphabeticSortOrder</code> or <code>kNumericSortOrder</code>. */
    private final String  mSortOrder;
    /**
     * Sort order for this field, which may be alphabetic ordering, or a numeric ordering.
     *
     * @see #kAlphabeticSortOrder
     * @see #kNumericSortOrder
     */
    public final String getSortOrder ()
    {
        return mSortOrder;
    }


    /** Total number of texts in exact area. */
    private final long    mNTextOccrs;
    /** Total number of texts in exact area. */
    public final long getNTextOccrs ()
    {
        return mNTextOccrs;
    }


    /** Total number of unique texts in exact area. */
    private final int     mNUniqueTexts;
    /** Total number of unique texts in exact area. */
    public final int getNUniqueTexts ()
    {
        return mNUniqueTexts;
    }


    /** Total number of n-s that are missing an exact area (exist, but have zero tokens). */
    private final int     mNMissings;
    /** Convenience function to return true when number of missings is non-zero. */
    public final boolean getHasMissings ()
    {
        return mNMissings > 0;
    }
    /** Total number of n-s that are missing an exact area (exist, but have zero tokens). */
    public final int getNMissings ()
    {
        return mNMissings;
    }
    /**
     * Gets number of n-s in this db that have non-empty content in this area.
     * Synonym for (nDocOccrs - nMissings).
     */
    public final int getNDocNsWithContent ()
    {
        // Assumes nMissings is no greater than the doc occurrence count; 100 occurrences with 7
        // missing gives 93.
        return getDoc().getNDocOccrs() - mNMissings;
    }

    /** Maximum number of texts in a single docN for this exact area. */
    private final int     mMaxNTextsInDoc;
    /** Maximum number of texts in a single docN for this exact area. */
    public final int getMaxNTextsInDoc ()
    {
        return mMaxNTextsInDoc;
    }


    /** Maximum number of texts hit count for this exact area. */
    private final int     mMaxTextHitCount;
    /** Maximum number of texts hit count for this exact area. */
    public final int getMaxTextHitCount ()
    {
        return mMaxTextHitCount;
    }


    /** Maximum number of texts doc count for this exact area. */
    private final int     mMaxTextDocCount;
    /** Maximum number of texts doc count for this exact area. */
    public final int getMaxTextDocCount ()
    {
        return mMaxTextDocCount;
    }



/* {{{ Constructors */

    /* Package access constructor used when building the tree of search definitions. */
    ExactArea (
        final Doc              inDoc,
        final ExactArea  inTransientExactArea,
        final ArrayList        ioAllExactAreasList
    )
    {
        // The superclass constructor adds this area to the list and fixes its id before the
        // exact-area fields are copied.
        super(inDoc, inTransientExactArea, ioAllExactAreasList);
        mFunction = inTransientExactArea.getFunction();
        mSortOrder         = inTransientExactArea.getSortOrder();
        mNTextOccrs        = inTransientExactArea.getNTextOccrs();
        mNUniqueTexts      = inTransientExactArea.getNUniqueTexts();
        mNMissings         = inTransientExactArea.getNMissings();
        mMaxNTextsInDoc    = inTransientExactArea.getMaxNTextsInDoc();
        mMaxTextHitCount   = inTransientExactArea.getMaxTextHitCount();
        mMaxTextDocCount   = inTransientExactArea.getMaxTextDocCount();
    }

    /**
     * Constructor used by parser, etc., returns an object that will be
     * entered into the tree of other classes.
     */
    public ExactArea (
        final String         inName,
        final Part[]         inParts,
        final int            inFunction,
        final String         inSortOrder,
        final long           inNTextOccrs,
        final int            inNUniqueTexts,
        final int            inNMissings,
        final int            inMaxNTextsInDoc,
        final int            inMaxTextHitCount,
        final int            inMaxTextDocCount
    )
    {
        super(kExactAreaType, inName, inParts);
        mFunction          = inFunction;
        mSortOrder         = inSortOrder;
        mNTextOccrs        = inNTextOccrs;
        mNUniqueTexts      = inNUniqueTexts;
        mNMissings         = inNMissings;
        mMaxNTextsInDoc    = inMaxNTextsInDoc;
        mMaxTextHitCount   = inMaxTextHitCount;
        mMaxTextDocCount   = inMaxTextDocCount;
    }

/* }}} Constructors */

}
