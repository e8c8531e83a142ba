package gov.nih.nlm.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PushbackInputStream;

/**
 * Reads UTF-8 text, skipping a leading byte order mark (EF BB BF) if the stream has one.
 */
public class UTF8InputStreamReader extends InputStreamReader {
  private boolean bom;

  public UTF8InputStreamReader(InputStream in) throws IOException {
    // A pushback of 3 holds all the bytes a short, non-BOM start can return.
    this(new PushbackInputStream(in, 3));
  }

  private UTF8InputStreamReader(PushbackInputStream in) throws IOException {
    // InputStreamReader reads nothing before its first read, so bytes read and pushed back below
    // still reach the decoder.
    super(in, "UTF-8");
    byte[] b = new byte[3];
    int n = 0;
    int r;
    // A single read may return fewer bytes than asked, so keep reading until 3 bytes or the end of
    // the stream.
    while (n < 3 && (r = in.read(b, n, 3 - n)) > 0) {
      n += r;
    }
    bom = (n == 3 && (b[0] & 0xFF) == 0xEF && (b[1] & 0xFF) == 0xBB && (b[2] & 0xFF) == 0xBF);
    if (!bom && n > 0) {
      // Bytes that are not a BOM go back so the text keeps them.
      in.unread(b, 0, n);
    }
  }

  /**
   * Tells whether the stream began with a byte order mark.
   */
  public boolean hasByteOrderMark() {
    return bom;
  }
}
