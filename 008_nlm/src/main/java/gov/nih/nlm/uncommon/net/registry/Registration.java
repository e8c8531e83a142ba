package gov.nih.nlm.uncommon.net.registry;

import java.net.URL;

/**
 * An instance of this class is returned when something is registered
 * using the {@link gov.nih.nlm.uncommon.net.registry.Registry Registry}
 * class. The URL notifies the world how to access the registered
 * object over an HTTP port in the current process.</p>
 *
 * <h3>Usage Notes</h3>
 * <p>Note that you must hold on to the Registration for as long as
 * you want the URL to be valid. When you abandon the Registration
 * object it is unregistered automatically, or you can
 * {@link gov.nih.nlm.uncommon.net.registry.Registration#unregister}
 * it yourself.</p>
 */
public final class Registration {
    static final String __ID = "$Id: Registration.java,v 1.5 2007-10-04 14:37:46 jdoe Exp $";
    static final String ME = Registration.class.getName();


    /** URI within this server's name space of the registration. */
    private final String mURI;

    /** URL at which the registration may be retrieved.*/
    private final URL mURL;

    /** Remember whether we've already been successfully unregistered. */
    private boolean mUnregistered = false;


    /*package*/ Registration(final String pURI, final URL pURL) {
        mURI = pURI;
        mURL = pURL;
    }

    /**
     * Unregisters the object if the Registration is abandoned and won't
     * be used again.
     */
    protected void finalize() {
        // Relies on garbage collection, so the time of unregistration isn't fixed and may never
        // come.
        unregister();
    }


    /*package*/ String getURI() {
        return mURI;
    }

    /** Accesses the URL through which the registered object may be obtained. */
    public URL getURL() {
        return mURL;
    }

    /**
     * Unregisters the object whose URL is associated with this
     * Registration. <b>This renders the URL inaccessible.</b>
     * This method is idempotent.
     */
    public synchronized void unregister() {
        // Only the flag under this instance's lock makes repeat calls no-ops; Registry.unregister
        // itself is not idempotent with respect to the server.
        if (!mUnregistered) {
            // If this throws, the flag stays false and a later call retries.
            Registry.unregister(this);
            mUnregistered = true;
        }
    }


    public String toString() {
        return mURL.toString();
    }
}
