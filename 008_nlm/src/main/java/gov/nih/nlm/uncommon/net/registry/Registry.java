package gov.nih.nlm.uncommon.net.registry;

import gov.nih.nlm.common.log.Say;
import gov.nih.nlm.uncommon.net.microhttpd.ByteBundle;
import gov.nih.nlm.uncommon.net.microhttpd.ByteSource;
import gov.nih.nlm.uncommon.net.microhttpd.SimpleByteBundleServer;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;

/**
 * <p>Simple utility class that provides a convenient way to "register"
 * an object so another component can access it over an HTTP
 * connection. This is defined as a class with static methods, because
 * the goal is to support a single registry for a single process.</p>
 *
 * <p>To register something, just use one of the
 * {@link gov.nih.nlm.uncommon.net.registry.Registry#register Registry.register}
 * methods. The registered object will be accessed through the HTTP port
 * to which the returned Registration's URL points. As soon as the
 * Registration object is garbage collected, the URL ceases to be
 * active.</p>
 *
 *
 * @see gov.nih.nlm.uncommon.net.registry.Registration
 */
public class Registry {
    static final String __ID = "$Id: Registry.java,v 1.10 2007-10-04 14:37:46 jdoe Exp $";
    static final String ME = Registry.class.getName();


    /**
     * The only server we care about. Created on demand when we receive
     * our first registration request.
     */
    private static SimpleByteBundleServer sServer;

    /** The thread currently in server's run()=accept()/serve() loop. */
    private static Thread sServerThread;


    private static synchronized SimpleByteBundleServer getServer()
            throws RegistryException
    {
        // Created lazily and set back to null when the last bundle is removed, so a later register
        // starts a new server on a new port.
        if (sServer == null) {
            // TODO: Multiple servers? Keyed by port?
            try {
                sServer = new SimpleByteBundleServer();
                sServerThread = new Thread(sServer);
                // A daemon thread, so a live registry does not keep the JVM running.
                sServerThread.setDaemon(true);
                sServerThread.start();
            } catch (Exception ex) {
                Say.error(ME, 0, ex);
                throw new RegistryException(ex);
            }
        }
        return sServer;
    }


    /** Register a new URL from which the given bundle may be obtained. */
    public static synchronized Registration register(
            final String pURI, final ByteBundle pByteBundle)
            throws RegistryException
    {
        final SimpleByteBundleServer vServer = getServer();

        final String vURI;
        // A null URI gets a generated random one; a given URI replaces any bundle already at that
        // path.
        if (pURI == null)
            vURI = vServer.putBundle(pByteBundle);
        else {
            vURI = pURI;
            vServer.putBundle(vURI, pByteBundle);
        }

        final Registration vRegistration;
        try {
            final URL vURL = vServer.getURL(vURI);
            vRegistration = new Registration(vURI, vURL);
        } catch (UnknownHostException ex) {
            // Removes the bundle just added so a failure leaves no unreachable entry; with a
            // caller's URI this also drops a bundle it replaced.
            vServer.removeBundle(vURI);
            throw new RuntimeException(ex);
        } catch (MalformedURLException ex) {
            vServer.removeBundle(vURI);
            throw new RuntimeException(ex);
        }

        Say.debug(ME, 3, vRegistration+": registered ("+
                sServer.getNumBundles()+" bundles active)");
        return vRegistration;
    }


// Convenience methods
//
    /**
     * Creates a new byte bundle with the given bytes and assigns it to
     * the given URI.
     */
    public static Registration register(
            final String pURI, final byte[] pBytes)
            throws RegistryException
    {
        return register(pURI, new ByteBundle(pBytes));
    }

    /**
     * Creates a new byte bundle with the response from this byte source
     * and assigns it to the given URI.
     */
    public static Registration register(
            final String pURI, final ByteSource pByteSource)
            throws RegistryException
    {
        return register(pURI, new ByteBundle(pByteSource));
    }

    /**
     * Creates a new byte bundle with the bytes of this string and assigns
     * it to the given URI.
     */
    public static Registration register(
            final String pURI, final String pString)
            throws RegistryException, UnsupportedEncodingException
    {
        return register(pURI, new ByteBundle(pString));
    }

    /**
     * Creates a new byte bundle with the bytes of this string (encoded
     * according to the given character set) and assigns it to the given
     * URI.
     */
    public static Registration register(
            final String pURI, final String pString,
            final String pCharset)
            throws RegistryException, UnsupportedEncodingException
    {
        return register(pURI, new ByteBundle(pString, pCharset));
    }

    /**
     * Creates a new byte bundle with this file's bytes and assigns it to
     * the given URI.
     */
    public static Registration register(
            final String pURI, final File pFile)
            throws RegistryException
    {
        return register(pURI, new ByteBundle(pFile));
    }

    /**
     * Creates a new byte bundle with this file's bytes and assigns it to
     * the given URI. Provides an opportunity to specify the content
     * type and character encoding.
     */
    public static Registration register(
            final String pURI, final File pFile,
            final String pContentType, final String pCharset)
            throws RegistryException
    {
        return register(pURI, new ByteBundle(pFile, pContentType, pCharset));
    }


    /**
     * <p>Package-private so only {@link Registration} can use it.</p>
     *
     * <p>Unregisters the object whose URL is associated with this
     * Registration. This renders the URL inaccessible. This method is
     * idempotent.</p>
     */
    /*package*/ static synchronized void unregister(
            final Registration pRegistration)
    {
        // Also reached after a shutdown, when earlier registrations are collected.
        if (sServer == null)
            return; // nothing registered

        try {
            sServer.removeBundle(pRegistration.getURI());
            Say.debug(ME, 3, pRegistration+": unregistered ("+
                    sServer.getNumBundles()+" bundles remain)");
        } catch (Exception ex) {
            Say.error(ME, 0,
                    "problem unregistering: "+pRegistration, ex);
        }
        // Closing on empty means any other URL from this server stops working, and new
        // registrations get a different port.
        if (sServer.getNumBundles() == 0) {
            Say.debug(ME, 3, "registry is now empty: shutting down...");
            try {
                sServer.close();
            } catch (IOException ex) {
                ;
            }
            try {
                // Blocks while holding the class lock until the server thread leaves run, so
                // register calls wait too.
                sServerThread.join(); // Don't know how long!
            } catch (InterruptedException ex) {
                // The interrupt flag is restored for the caller; the server reference is still
                // cleared.
                Thread.currentThread().interrupt();
            }
            sServer = null;
        }
    }
}
