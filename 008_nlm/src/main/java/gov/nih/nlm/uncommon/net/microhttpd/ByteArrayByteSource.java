package gov.nih.nlm.uncommon.net.microhttpd;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

/** 
 * Makes a chunk of bytes from a byte array.
 */
public class ByteArrayByteSource implements ByteSource {
    /**
     * The CVS Id field.
     */
    static final String __ID = "$Id: ByteArrayByteSource.java,v 1.5 2007-10-04 14:37:46 devuser Exp $";

    /**
     * The full class name of this class.
     */
    static final String ME = ByteArrayByteSource.class.getName();

    /**
     * The size to use for file I/O buffering.
     */
    private static final int kBufSize = 16 * 1024;

    /** The bytes this objects will return. */
    private final byte[] mBytes;

    /** Zero based offset in <tt>mBytes</tt> where the data begin. */
    private final int mOffset;

    /** The number of bytes to write. */
    private final int mLength;

    /**
     * Initializes this object to present bytes from the given array.
     *
     * @param pBytes the bytes to represent
     * @param pOffset the offset to the first byte of data
     * @param pLength the number of bytes of data
     */
    public ByteArrayByteSource(byte[] pBytes, int pOffset, int pLength) {
        // The array is kept by reference, not copied, so later changes to it show up in what is
        // written.
        this.mBytes = pBytes;
        this.mOffset = pOffset;
        // Offset and length are not checked here; a bad range only fails when writeBytes calls
        // write.
        this.mLength = pLength;
    }

    /**
     * Initializes this object to present an entire byte array.
     *
     * @param pBytes the bytes to represent
     */
    public ByteArrayByteSource(byte[] pBytes) {
        // A null array fails here on pBytes.length, before any field is set.
        this(pBytes, 0, pBytes.length);
    }

    /**
     * Initializes this object show the encoded bytes of the character string.
     *
     * @param pString the string to show
     * @param pCharsetName the name of the character encoding to use
     *
     * @throws UnsupportedEncodingException if the character encoding
     * named by <code>pCharsetName</code> is not supported
     */
    public ByteArrayByteSource(String pString, String pCharsetName) throws UnsupportedEncodingException {
        this(pString.getBytes(pCharsetName));
    }

    /**
     * Writes the bytes of the array range.
     *
     * @param pOutputStream the stream to receive the bytes
     *
     * @throws IOException on error writing the output
     */
    public void writeBytes(OutputStream pOutputStream) throws IOException {
        // The same range is written on every call, so this source can be written more than once.
        pOutputStream.write(this.mBytes, this.mOffset, this.mLength);
    }
}
