package gov.nih.nlm.uncommon.util.prefs;

/**
* Signals that a property was successfully read from a PropertyMap, but
* its value couldn't be parsed as the target type.
*/

public class MalformedPropertyException extends RuntimeException {
    
    static final String __ID = "$Id: MalformedPropertyException.java,v 1.1 2006/06/15 22:31:09 devuser Exp $";
    static final String ME =  MalformedPropertyException.class.getName();

    /**
     * Signals that problem with a PropertyMap entry.
     * @param pKey The PropertyMap key that couldn't be interpreted.
     * @param pIntendedClass The class that the caller wanted it to be parsed into.
     * @param pDetails Any additional details, perhaps the exception's .toString()
     */
    public MalformedPropertyException(String pKey, Class pIntendedClass, String pDetails) {
        // The message names the key and target class but not the raw value, so the value has to be
        // found in the PropertyMap itself.
        super("Property '" + pKey + "' could not be parsed as a " +
              pIntendedClass.getName() + ": " + pDetails);
    }

    /**
     * Keeps only the problem's toString() text; the exception is not attached as a cause, so its
     * stack trace is lost.
     */
    public MalformedPropertyException (String pKey, Class pIntendedClass, Exception pProblem) {
        this(pKey, pIntendedClass, pProblem.toString());
    }

}
