package gov.nih.nlm.se3.core.ResultBeans;

import gov.nih.nlm.uncommon.util.DebugObject;

/**
 * A container for failure info.
 */
public class Failure extends DebugObject {

    /** The xml error type string */
    public static final String kXMLError = "XMLError";

    /** The lang query error type string */
    public static final String kSyntaxError = "SyntaxError";

    /** The exception error type string */
    public static final String kExceptionError = "Exception";


    /** The failure type */
    private String mType = null;

    /** The failure message */     
    private String mMessage = null;


    /** The constructor method */
    public Failure(String inType, String inMessage) {
        // Neither argument is checked, so either may be null, and toString then shows "null".
        mType = inType;
        mMessage = inMessage;
    }

    /** Returns the failure type */
    public String getType() {
        return mType;
    }

    /** Returns the failure message */
    public String getMessage() {
        return mMessage;
    }

    /**
     * Returns a human readable string for this object.
     *
     * @bgRequires nothing
     *
     * @bgAffects nothing
     *
     * @bgReturns the string
     *
     */
    public String toString() {
        // Two spaces follow the colon, so text matching this output must expect them.
        return getType() + ":  " + getMessage();
    }

    /** Converts to a runtime exception */
    public RuntimeException toRuntimeException() {
        // Throws rather than returns, so a caller's "throw failure.toRuntimeException()" never
        // reaches its own throw.
        throw new RuntimeException(toString());
    }
}
