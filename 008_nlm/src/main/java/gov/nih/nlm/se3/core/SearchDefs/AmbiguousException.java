package gov.nih.nlm.se3.core.SearchDefs;

/**
 * Thrown when a name matches more than one object of the same type.
 *
 * @see SearchDefs
 */

public class AmbiguousException
    extends Exception
{
    /** Constructor */
    public AmbiguousException (
        final String inType,
        final String inName
    )
    {
        // The message pluralizes the type by appending "s", so type "Area" and name "words" give
        // "Multiple Areas named words".
        super("Multiple " + inType + "s named " + inName);
        mType = inType;
        mName = inName;
    }

    /** Gets the object type that could not be resolved, such as "Area". */
    public String getType ()
    {
        return mType;
    }

    /** Gets the object name that could not be resolved, such as "0". */
    public String getName ()
    {
        return mName;
    }

    /** Object type that could not be resolved. */
    private String mType = null;

    /** Object name that could not be resolved. */
    private String mName = null;
}
