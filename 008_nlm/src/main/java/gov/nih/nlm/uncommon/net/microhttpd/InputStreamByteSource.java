package gov.nih.nlm.uncommon.net.microhttpd;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** A byte source that streams the bytes from an I/O stream. */
public class InputStreamByteSource
        implements ByteSource
{
    static final String __ID = "$Id: InputStreamByteSource.java,v 1.5 2007-10-04 14:37:46 jdoe Exp $";
    static final String ME = InputStreamByteSource.class.getName();


    private static final int kBufSize = 16384;

    /** The I/O stream to be served. */
    private final InputStream mInputStream;

    /** <p>true if the bytes have been written to the stream.</p> */
    private boolean mWritten = false;


    /** <p>Creates a new byte source that sources the given stream.</p> */
    public InputStreamByteSource(final InputStream pInputStream) {
        mInputStream = pInputStream;
    }


    /**
     * <p>Writes the source stream's bytes to the given stream. Note that
     * this can only be done once for a given source stream instance.</p>
     */
    public void writeBytes(final OutputStream pOutputStream)
            throws IOException
    {
        if (mWritten)
            throw new IllegalStateException(
                    "bytes have already been sent");
        // Set before any byte is read, so a write that fails partway still blocks a retry; the
        // stream can't be rewound.
        mWritten = true;

        final byte[] vBuf = new byte[kBufSize];
        int vNumBytes;
        // The source stream is never closed here, so its owner keeps the job of closing it.
        while ((vNumBytes = mInputStream.read(vBuf)) > 0)
            pOutputStream.write(vBuf, 0, vNumBytes);
    }
}
