/*
 * Wraps a failure to start the shared registry server and keeps it as the cause.
 */
package gov.nih.nlm.uncommon.net.registry;

public class RegistryException
        extends Exception
{
    static final String __ID = "$Id: RegistryException.java,v 1.4 2007-10-04 14:37:46 jdoe Exp $";
    static final String ME = RegistryException.class.getName();


    public RegistryException(Exception pInner) {
        super(pInner);
    }
}
