package gov.nih.nlm.uncommon.net.microhttpd;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

/** 
 * A run of bytes to be presente to the outside world.
 */
public class ByteBundle implements ByteSource {
    /**
     * The CVS Id field.
     */
    static final String __ID = "$Id: ByteBundle.java,v 1.6 2007-10-04 14:37:46 devuser Exp $";

    /**
     * The full class name of this class.
     */
    static final String ME = ByteBundle.class.getName();

    /** The length in bytes to be read from the source stream if known; 
     *  -1 otherwise. */
    private long mContentLength = -1;

    /** The Internet media type of the data. */
    private String mContentType = "application/octet-stream";

    /** The character set of the data if applicable; empty string otherwise. */
    private String mCharset = "";

    /** The bytes this objects will return. */
    private final ByteSource mByteSource;

    /**
     * Initializes this object to present bytes from the given byte source.
     *
     * @param pByteSource the byte source
     */
    public ByteBundle(ByteSource pByteSource) {
        if ( pByteSource == null ) {
            throw new IllegalArgumentException("null byte source");
        }
        this.mByteSource = pByteSource;
    }

    /**
     * Initializes this object to present an entire byte array.
     *
     * @param pBytes the bytes to represent
     */
    public ByteBundle(byte[] pBytes) {
        // Chaining to the byte-source constructor rejects nothing here, since the new source is
        // never null.
        this(new ByteArrayByteSource(pBytes));
        // An array's length is always known, so the bundle gets an exact Content-length.
        setContentLength(pBytes.length);
    }

    /**
     * Initializes this object to show the encoded bytes of the character string.
     *
     * @param pString the string to show
     * @param pCharsetName the name of the character encoding to use
     *
     * @throws UnsupportedEncodingException if the character encoding
     * named by <code>pCharsetName</code> is not supported
     */
    public ByteBundle(String pString, String pCharsetName) throws UnsupportedEncodingException {
        byte[] vBytes = pString.getBytes(pCharsetName);
        // This constructor cannot chain with this(...) because the bytes must be encoded first and
        // also give the length.
        this.mByteSource = new ByteArrayByteSource(vBytes);
        setContentLength(vBytes.length);
        setContentType("text/plain");
        setCharset(pCharsetName);
    }

    /**
     * Initializes this object to show a character string in UTF-8 encoding.
     * We assume UTF-8 is a viable encoding.
     *
     * @param pString the string to show
     */
    public ByteBundle(String pString) {
        try {
            // The string is encoded once, so the content length matches the bytes written; for
            // example, "é" gives 2 bytes, not 1 character.
            byte[] vBytes = pString.getBytes("UTF-8");
            this.mByteSource = new ByteArrayByteSource(vBytes);
            setContentLength(vBytes.length);
            setContentType("text/plain");
            setCharset("UTF-8");
        } catch (UnsupportedEncodingException vExcep) {
            // Cannot happen: we assume that UTF-8 encoding is basically viable.
            throw new IllegalStateException();
        }
    }


    /**
     * Initializes this object to present an entire file.
     *
     * @param pFile the file
     */
    public ByteBundle(File pFile) {
        this(new FileByteSource(pFile));
	// The length is read when the bundle is built; if the file changes before it is served, the
	// Content-length header may not match the body.
	setContentLength(pFile.length());
    }

    /**
     * Initializes this object to present an entire file.
     *
     * @param pFile the file
     * @param pContentType the Internet media type of the data
     * @param pCharset the character set of the data, if applicable
     */
    public ByteBundle(File pFile, String pContentType, String pCharset) {
        this(pFile);
        setContentType(pContentType);
	// A null charset is stored as the empty string, so the charset parameter is then left out of
	// the header.
	setCharset(pCharset);
    }

    /**
     * Returns the name of the character set of the data presented by
     * this bundle. An empty string indicates that character set is
     * inappropriate to the data.
     *
     * @return the name of the character set
     */
    public String getCharset() {
        return this.mCharset;
    }

    /**
     * Sets the name of the character set of the data presented by
     * this bundle. An empty string indicates that character set is
     * inappropriate to the data.
     *
     * @param pCharset the name of the character set
     */
    public void setCharset(String pCharset) {
        // Null is stored as the empty string, so getCharset never returns null.
        if ( pCharset == null ) pCharset = "";
        this.mCharset = pCharset;
    }

    /**
     * Returns the length of the data presented by
     * this bundle, or -1 if the length is unknown.
     *
     * @return the length of the bundle
     */
    public long getContentLength() {
        return this.mContentLength;
    }

    /**
     * Sets the length of the data presented by
     * this bundle, or -1 if the length is unknown.
     *
     * @param pContentLength the length of the bundle
     */
    public void setContentLength(long pContentLength) {
        this.mContentLength = pContentLength;
    }

    /**
     * Returns the Internet media type of the data presented by this
     * bundle. (See RFC 2045, RFC 2046, RFC 2048, etc.)
     * An empty string indicates that the type is unknown.
     *
     * @return the type of the bundle
     */
    public String getContentType() {
        return this.mContentType;
    }

    /**
     * Sets the Internet media type of the data presented by this
     * bundle. A null or empty type falls back to
     * "application/octet-stream".
     *
     * @param pContentType the Internet media type of the data
     */
    public void setContentType(String pContentType) {
        // Neither null nor empty is ever stored, so the Content-type header is always sent for a
        // bundle.
        if ( pContentType == null || pContentType.equals("") ) {
            pContentType = "application/octet-stream";
        }
        this.mContentType = pContentType;
    }

    /**
     * Spits out the bytes in this object's byte collection.
     *
     * @param pOutputStream the place to pour the bytes into
     *
     * @throws IOException if there's a problem getting the bytes,
     * or a problem putting them out
     */
    public void writeBytes(OutputStream pOutputStream) throws IOException {
        this.mByteSource.writeBytes(pOutputStream);
    }
}
