package gov.nih.nlm.umls.io;

import gov.nih.nlm.util.LocalNullValueSupport;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;

/**
 * A line reader that can take back one line: the readers walk a file sorted by CUI and push
 * back the first line of the next concept, which the next readLine returns again.
 */
public class PushBackReader extends BufferedReader implements LocalNullValueSupport {
  /** The pushed-back line, or null. */
  protected String line = null;
  private String null_value = "";

  public PushBackReader(Reader in) {
    super(in);
  }

  public PushBackReader(Reader in, int size) {
    super(in, size);
  }

  /**
   * The next readLine returns this line; pushing null takes nothing back.
   */
  public void push(String line) {
    // Only one line is held, so a second push before a read replaces the first.
    this.line = line;
  }

  public String readLine() throws IOException {
    // A pushed line is returned without reading the underlying stream.
    if (line != null) {
      String pushed = line;
      line = null;
      return pushed;
    }
    return super.readLine();
  }

  public void setNullValue(String null_value) {
    this.null_value = null_value;
  }

  public String getNullValue() {
    return null_value;
  }

  public boolean isEmptyValue(String token) {
    // Until setNullValue is called, only a null or zero-length token counts as empty.
    return token == null || token.length() == 0 || token.equals(null_value);
  }
}
