package gov.nih.nlm.util;

/**
 * What MRFILES tells of one file: its name, description, columns in order, and its line and
 * byte counts.
 */
public class FileStatistics {
  private String file_name;
  private String description;
  private ColumnStatistics[] columns = new ColumnStatistics[0];
  private int line_count;
  private long byte_count;
  /**
   * Starts true, so a file counts as one byte per character until told otherwise.
   */
  private boolean chars_equals_bytes = true;

  public String getFileName() { return file_name; }
  public void setFileName(String file_name) { this.file_name = file_name; }
  public String getDescription() { return description; }
  public void setDescription(String description) { this.description = description; }
  public ColumnStatistics[] getAllColumnStatistics() { return columns; }
  /**
   * The array is kept as given, not copied. Its order is the order of the indexes that
   * getColumnIndex returns.
   */
  public void setAllColumnStatistics(ColumnStatistics[] columns) { this.columns = columns; }
  public int getLineCount() { return line_count; }
  public void setLineCount(int line_count) { this.line_count = line_count; }
  public long getByteCount() { return byte_count; }
  public void setByteCount(long byte_count) { this.byte_count = byte_count; }
  /**
   * Adds to the count rather than replacing it, so a writer can tally bytes as it goes.
   */
  public void incrementByteCount(long bytes) { this.byte_count += bytes; }

  /**
   * False when the file may hold characters of more than one byte.
   */
  public void setCharsEqualsBytes(boolean chars_equals_bytes) { this.chars_equals_bytes = chars_equals_bytes; }

  /**
   * The position of the named column in a row, or -1.
   */
  public int getColumnIndex(String column_name) {
    for (int i = 0; i < columns.length; i++) {
      // Null entries are skipped, but a present column must have a name. With repeated names, the
      // first one wins.
      if (columns[i] != null && columns[i].getColumnName().equals(column_name)) return i;
    }
    return -1;
  }
}
