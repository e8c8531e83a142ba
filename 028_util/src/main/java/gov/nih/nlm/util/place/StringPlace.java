package gov.nih.nlm.util.place;

import gov.nih.nlm.util.Place;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;

/**
 * The <code>StringPlace</code> class implements a <code>Place</code>
 * that functions as a place for a <code>String</code>.
 *
 */
public class StringPlace extends Place {

  /** The backing string. */
  private StringBuffer string;

  /**
   * Constructs an instance of <code>StringPlace</code>.
   */
  public StringPlace() {
    // A place built this way has no content, so openReader and openInputStream throw
    // NullPointerException until something has been written.
    this.string = null;
  }

  public StringPlace(String string) {
    this.string = new StringBuffer(string);
  }

  /**
   * Returns <code>null</code>.
   *
   * @return <code>null</code>.
   */
  public String getName() {
    return null;
  }

  /**
   * Opens and returns a new instance of a <code>Reader</code>
   * pointing to the place.
   */
  public Reader openReader() {
    return new StringReader(this.string.toString());
  }

  /**
   * Opens and returns a new instance of an <code>InputStream</code>
   * pointing to the place.
   */
  public InputStream openInputStream() {
    // The bytes use the platform default encoding.
    return new ByteArrayInputStream(this.string.toString().getBytes());
  }

  /**
   * Opens and returns a new instance of a <code>Writer</code>
   * pointing to the place.
   *
   * @param append iff the writer should open in append mode.
   */
  public Writer openWriter(boolean append) {
    StringWriter writer = new StringWriter();

    if (append && string != null) {
      writer.getBuffer().append(string.toString());
    }

    // here we are forced to jump through some hoops to capture the
    // StringBuffer used in the StringWriter
    this.string = writer.getBuffer();

    return writer;
  }

  /**
   * Opens and returns a new instance of an <code>OutputStream</code>
   * pointing to the place.
   *
   * @param append iff the output stream should open in append mode.
   */
  public OutputStream openOutputStream(boolean append) {
    if (this.string == null || !append) {
      // A new buffer is made before writing, so a non-append open discards earlier content at once
      // rather than on close.
      this.string = new StringBuffer();
    }

    // create byte array output stream
    ByteArrayOutputStream os = new ByteArrayOutputStream() {
      public void close() {
        // on close, append what was written to the backing string, once
        StringPlace.this.string.append(toString());
        reset();
      }
    };

    return os;
  }
}
