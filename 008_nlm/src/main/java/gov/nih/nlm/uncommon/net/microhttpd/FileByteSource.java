package gov.nih.nlm.uncommon.net.microhttpd;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;

/** A byte source that streams the bytes from a file. */
public class FileByteSource
        implements ByteSource
{
    static final String __ID = "$Id: FileByteSource.java,v 1.5 2007-10-04 14:37:46 jdoe Exp $";
    static final String ME = FileByteSource.class.getName();


    private static final int kBufSize = 16384;

    /** The file to be served. */
    private final File mFile;


    /** <p>Creates a new byte source that sources the given file.</p> */
    public FileByteSource(final File pFile) {
        mFile = pFile;
    }


    /** Writes the source file's bytes to the given stream. */
    public void writeBytes(final OutputStream pOutputStream)
            throws IOException
    {
        // Opened per call, so each call streams the whole file again from the start; the finally
        // below closes it even when a write fails.
        final FileInputStream vFileInputStream = new FileInputStream(mFile);
        try {
            final byte[] vBuf = new byte[kBufSize];
            int vNumBytes;
            // read returns -1 at end of stream; a 0 return is also treated as the end, which only
            // happens for a zero-length buffer.
            while ((vNumBytes = vFileInputStream.read(vBuf)) > 0)
                pOutputStream.write(vBuf, 0, vNumBytes);
        } finally {
            vFileInputStream.close();
        }
    }
}
