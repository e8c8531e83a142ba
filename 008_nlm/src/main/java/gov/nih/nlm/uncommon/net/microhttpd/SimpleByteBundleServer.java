package gov.nih.nlm.uncommon.net.microhttpd;

import java.io.IOException;
import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Hashtable;

/** A set of byte bundles keyed by URI. */
public class SimpleByteBundleServer
        extends ByteBundleServer
{
    static final String __ID = "$Id: SimpleByteBundleServer.java,v 1.8 2007-10-04 14:37:46 jdoe Exp $";
    static final String ME = SimpleByteBundleServer.class.getName();


    /** Used by {@link SimpleByteBundleServer#newURI} to generate URIs. */
    private static volatile int sSeqNo = 1;

    /** Random source used by {@link SimpleByteBundleServer#newURI}. */
    private static final SecureRandom sRandom = new SecureRandom();

    /** Map of byte bundles by URI. */
    private Hashtable mByteBundleMap = new Hashtable();


    public SimpleByteBundleServer()
            throws IOException
    {
        super();
    }

    public SimpleByteBundleServer(final int pPort,
                                  final int pTimeoutMillis)
            throws IOException
    {
        super(pPort, pTimeoutMillis);
    }


    public int getNumBundles() {
        return mByteBundleMap.size();
    }

    /** Looks up the byte bundle with the given URI. */
    @Override
    public ByteBundle getBundle(String pURI) {
        return (ByteBundle)mByteBundleMap.get(pURI);
    }


    /** Puts the byte bundle, generating a unique URI for it. */
    public String putBundle(final ByteBundle pByteBundle) {
        final String vURI = newURI();
        mByteBundleMap.put(vURI, pByteBundle);
        return vURI;
    }

    /** Puts a byte bundle, overwriting any others with the same URI. */
    public void putBundle(final String pURI,
                          final ByteBundle pByteBundle)
    {
        mByteBundleMap.put(pURI, pByteBundle);
    }


// Convenience methods
//
    /**
     * Creates a new byte bundle with this byte source and assigns it to
     * the given URI.
     */
    public final void putBundle(final String pURI,
                                final ByteSource pByteSource)
    {
        putBundle(pURI, new ByteBundle(pByteSource));
    }

    /**
     * Creates a new byte bundle with the bytes of this string and assigns
     * it to the given URI.
     */
    public final void putBundle(final String pURI,
                                final String pString)
    {
        putBundle(pURI, new ByteBundle(pString));
    }

    /**
     * Creates a new byte bundle with the given bytes and assigns it to
     * the given URI.
     */
    public final void putBundle(final String pURI,
                                final byte[] pBytes)
    {
        putBundle(pURI, new ByteBundle(pBytes));
    }


    /** Removes the byte bundle with the given URI. */
    public ByteBundle removeBundle(final String pURI) {
        return (ByteBundle)mByteBundleMap.remove(pURI);
    }


    /** Generates a unique URI. */
    private String newURI() {
        final long vTime = System.currentTimeMillis();
        final int vSeqNo = ++sSeqNo;
        // 128 random bits in hex, with no leading zeros, so the length varies; the URIs can't be
        // guessed.
        final String vRand = new BigInteger(128, sRandom).toString(16);
        // Gives, for example, "/cid/1191500000000-3f9a...-2".
        return "/cid/"+vTime+"-"+vRand+"-"+vSeqNo;
    }


    public static void main(String[] pArgs)
            throws Exception
    {
        final SimpleByteBundleServer vServer =
                new SimpleByteBundleServer();
        final ByteBundle vIndex = new ByteBundle(
                "<a href=\"name\">name</a>, "+
                "<a href=\"age\">age</a>");
        vIndex.setContentType("text/html");
        vServer.putBundle("/", vIndex);
        vServer.putBundle("/name", "Fran\u00e7ois");
        vServer.putBundle("/age", "21");
        final int vPort = vServer.getPort();
        System.err.println("Point your browser at port "+vPort);
        vServer.run();
    }
}
