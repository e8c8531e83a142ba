package gov.nih.nlm.uncommon.util.prefs;

/**
* Signals that a resource was successfully read from a ResourceBundle, but
* its value couldn't be parsed as the target type.
*/

public class MalformedResourceException extends RuntimeException {
    
    static final String __ID = "$Id: MalformedResourceException.java,v 1.1 2006/06/15 22:31:10 devuser Exp $";
    static final String ME =  MalformedResourceException.class.getName();

    /**
     * Signals that problem with a ResourceBundle entry.
     * @param pKey The ResourceBundle key that couldn't be interpreted.
     * @param pIntendedClass The class that the caller wanted it to be parsed into.
     * @param pDetails Any additional details, perhaps the exception's .toString()
     */
    public MalformedResourceException(String pKey, Class pIntendedClass, String pDetails) {
        // The message names the key and target class but not the raw value, which has to be looked
        // up in the bundle.
        super("Resource '" + pKey + "' could not be parsed as a " +
              pIntendedClass.getName() + ": " + pDetails);
    }

    /**
     * Keeps only the problem's toString() text; the exception is not attached as a cause, so its
     * stack trace is lost.
     */
    public MalformedResourceException (String pKey, Class pIntendedClass, Exception pProblem) {
        this(pKey, pIntendedClass, pProblem.toString());
    }

}
