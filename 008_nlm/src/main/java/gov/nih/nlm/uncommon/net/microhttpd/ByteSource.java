package gov.nih.nlm.uncommon.net.microhttpd;

import java.io.IOException;
import java.io.OutputStream;

/** 
 * A source of bytes, maybe not in one piece, maybe given once.
 */
public interface ByteSource {
    /**
     * The CVS Id field.
     */
    static final String __ID = "$Id: ByteSource.java,v 1.5 2007-10-04 14:37:46 devuser Exp $";

    /**
     * The full class name of this class.
     */
    static final String ME = ByteSource.class.getName();

    /**
     * Writes all the bytes. Knows nothing about content type.
     *
     * @param pOutputStream the stream to receive the bytes
     *
     * @throws IOException on error reading the input or writing the
     * output
     */
    void writeBytes(OutputStream pOutputStream) throws IOException;
}
