package gov.nih.nlm.util;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

/**
 * Writes UTF-8 text, starting with a byte order mark when asked to.
 */
public class UTF8OutputStreamWriter extends OutputStreamWriter {

  public UTF8OutputStreamWriter(OutputStream out, boolean bom) throws IOException {
    super(out, "UTF-8");
    if (bom) {
      // The BOM goes to the raw stream before any text enters the writer's buffer, so it always
      // comes first.
      out.write(new byte[] {(byte)0xEF, (byte)0xBB, (byte)0xBF});
    }
  }
}
