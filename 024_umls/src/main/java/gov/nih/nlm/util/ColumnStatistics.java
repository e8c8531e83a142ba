package gov.nih.nlm.util;

/**
 * What MRCOLS tells of one column of a file: its name, description, file, data type and the
 * minimum, average and maximum lengths of its values.
 */
public class ColumnStatistics {
  private String column_name;
  private String description;
  private String file_name;
  private String data_type;
  private int min_length;
  private int max_length;
  private double average_length;

  public String getColumnName() { return column_name; }
  public void setColumnName(String column_name) { this.column_name = column_name; }
  public String getDescription() { return description; }
  public void setDescription(String description) { this.description = description; }
  public String getFileName() { return file_name; }
  public void setFileName(String file_name) { this.file_name = file_name; }
  public String getDataType() { return data_type; }
  public void setDataType(String data_type) { this.data_type = data_type; }
  public int getMinLength() { return min_length; }
  public void setMinLength(int min_length) { this.min_length = min_length; }
  public int getMaxLength() { return max_length; }
  public void setMaxLength(int max_length) { this.max_length = max_length; }
  public double getAverageLength() { return average_length; }
  public void setAverageLength(double average_length) { this.average_length = average_length; }

  /**
   * The length in a data type such as "varchar(50)", here "50"; an empty string when the type
   * has none.
   */
  public String getDataTypeLength() {
    // A null data type counts as having no length.
    int open = data_type == null ? -1 : data_type.indexOf('(');
    // For "varchar(50)", open is 7 and the result is substring(8, 10), which is "50". A "(" with
    // no ")" after it makes indexOf return -1, and substring throws.
    return open == -1 ? "" : data_type.substring(open + 1, data_type.indexOf(')', open));
  }
}
