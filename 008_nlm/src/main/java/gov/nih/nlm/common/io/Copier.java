package gov.nih.nlm.common.io;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;

/**
 * Simple input-output stream copy utilities.
 *
 */
public class Copier {

  //------------------------------------------------------------------------
  // CLASS CONSTANTS
  //------------------------------------------------------------------------

  /**
   * Buffer-size for the copy buffer.
   */
  private static final int BUFSIZE = 32768;

  //------------------------------------------------------------------------
  // CONSTRUCTORS
  //------------------------------------------------------------------------

  // Cannot instantiate.
  private Copier() {}

  //------------------------------------------------------------------------
  // CLASS METHODS: copy
  //------------------------------------------------------------------------

  /**
   * Copies from an InputStream to an OutputStream.
   *
   * @param inp the input.
   * @param oup the output.
   *
   * @throws NullPointerException if either input or output is null.
   * @throws IOException on I/O error.
   */
  public static void copy(InputStream inp, OutputStream oup) throws IOException {
    if (inp == null) {
      throw new NullPointerException("inp");
    }
    if (oup == null) {
      throw new NullPointerException("oup");
    }

    // Each pass writes only the c bytes actually read, so a short read never copies stale bytes
    // from an earlier pass.
    byte[] buf = new byte[Copier.BUFSIZE];
    int c;
    while ((c = inp.read(buf)) != -1) {
      oup.write(buf, 0, c);
    }
    // Only the input is closed here; the output stays open and is just flushed, so the caller
    // keeps ownership of it.
    inp.close();
    oup.flush();  // necessary???
  }

  /**
   * Copies from an InputStream to a file.
   *
   * @param inp the input.
   * @param oup the output file.
   *
   * @throws IOException on I/O error.
   */
  public static void copy(InputStream inp, File oup) throws IOException {
    FileOutputStream fos = new FileOutputStream(oup);
    // The inner copy closes inp but never the stream it writes to, so this method closes fos
    // itself.
    Copier.copy(inp,fos);
    fos.close();
  }

  /**
   * Copies from a File to an OutputStream.
   * @param inp the input file.
   * @param oup the output.
   *
   * @throws IOException on I/O error.
   */
  public static void copy(File inp, OutputStream oup) throws IOException {
    // The FileInputStream opened here is closed by the inner copy once it reaches end of input.
    Copier.copy(new FileInputStream(inp), oup);
  }

  /**
   * Copies from a Reader to a Writer. Returns the second argument
   * (so you can access, e.g., the contents of a StringWriter you
   * passed in).
   *
   * @param inp the input.
   * @param oup the output.
   * @return oup
   * @throws IOException on I/O error.
   */
  public static Writer copy(Reader inp, Writer oup) throws IOException {
    // Same contract as the byte version: inp is closed, oup is flushed and left open.
    char[] buf = new char[Copier.BUFSIZE];
    int c;
    while ((c = inp.read(buf)) != -1) {
      oup.write(buf, 0, c);
    }
    inp.close();
    oup.flush();  // necessary???
    return oup;
  }

  /**
   * Copies from a Reader to a PrintStream.
   *
   * @param inp the input.
   * @param oup the output.
   * @throws IOException on I/O error.
   */
  public static void copy(Reader inp, PrintStream oup) throws IOException {
    // The PrintWriter is never closed, so oup stays open; the inner copy flushes it.
    Writer w = new PrintWriter(oup);
    Copier.copy(inp, w);
  }

  /**
   * Copies from a Reader to a File.
   *
   * @param inp the input.
   * @param f the output file.
   * @param encoding encoding.
   * @throws IOException on I/O error.
   */
  public static void copy(Reader inp, File f, String encoding) throws IOException {
    // The encoding name is checked here, before any byte is read from inp.
    Writer oup = new OutputStreamWriter(new FileOutputStream(f), encoding);
    Copier.copy(inp,oup);
    // Closing oup also closes the FileOutputStream it wraps.
    oup.close();
  }
}
