package gov.nih.nlm.umls.io;

import gov.nih.nlm.util.ColumnStatistics;
import gov.nih.nlm.util.FieldedStringTokenizer;
import gov.nih.nlm.util.FileStatistics;
import gov.nih.nlm.util.SystemToolkit;
import gov.nih.nlm.util.UTF8InputStreamReader;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * File statistics read from a stream of MRFILES and MRCOLS rows, as in
 * config/mrpluscolsfiles.dat. MRFILES rows (FIL|DES|FMT|CLS|RWS|BTS|) and MRCOLS rows
 * (COL|DES|REF|MIN|AV|MAX|FIL|DTY|) are told apart by their number of fields. A file is found
 * by its name with or without its extension: "MRCONSO" or "MRCONSO.RRF".
 */
public class InputStreamFileStatisticsConfiguration implements FileStatisticsConfiguration {
  private Map file_stats = new HashMap();

  public InputStreamFileStatisticsConfiguration(InputStream in) throws IOException {
    String[][] rows = SystemToolkit.readFieldedReader(new BufferedReader(new UTF8InputStreamReader(in)), "|");
    Map columns = new HashMap();
    List files = new ArrayList();
    for (int i = 0; i < rows.length; i++) {
      // Rows of eight or more fields are MRCOLS rows, and rows of six or seven are MRFILES rows;
      // shorter rows are dropped. The eight-field test must come first, because an MRCOLS row also
      // has six fields.
      if (rows[i].length >= 8) {
        ColumnStatistics col = new ColumnStatistics();
        col.setColumnName(rows[i][0]);
        col.setDescription(rows[i][1]);
        // A MIN, AV or MAX field that is not a number throws NumberFormatException and the whole
        // configuration fails.
        col.setMinLength(Integer.parseInt(rows[i][3]));
        col.setAverageLength(Double.parseDouble(rows[i][4]));
        col.setMaxLength(Integer.parseInt(rows[i][5]));
        col.setFileName(rows[i][6]);
        col.setDataType(rows[i][7]);
        // Keyed by file and column, e.g. "MRCONSO.RRF|CUI", so a column name used by several files
        // keeps one entry per file.
        columns.put(rows[i][6] + "|" + rows[i][0], col);
      } else if (rows[i].length >= 6) {
        files.add(rows[i]);
      }
    }
    // Files are built only after every row is read, so MRCOLS rows may come before or after their
    // MRFILES row.
    for (int i = 0; i < files.size(); i++) {
      String[] row = (String[])files.get(i);
      FileStatistics stats = new FileStatistics();
      stats.setFileName(row[0]);
      stats.setDescription(row[1]);
      String[] names = FieldedStringTokenizer.split(row[2], ",");
      ColumnStatistics[] cols = new ColumnStatistics[names.length];
      for (int j = 0; j < names.length; j++) {
        // A name in the column list with no matching MRCOLS row leaves a null in the array.
        cols[j] = (ColumnStatistics)columns.get(row[0] + "|" + names[j]);
      }
      stats.setAllColumnStatistics(cols);
      stats.setLineCount(Integer.parseInt(row[4]));
      stats.setByteCount(Long.parseLong(row[5]));
      file_stats.put(row[0], stats);
      // The name is cut at its first dot, so "MRCONSO.RRF" is also found as "MRCONSO". If two
      // files share a stem, the one listed later wins.
      if (row[0].indexOf('.') != -1) file_stats.put(row[0].substring(0, row[0].indexOf('.')), stats);
    }
  }

  /**
   * Null for a file the stream does not describe.
   */
  public FileStatistics getFileStatistics(String file_name) {
    return (FileStatistics)file_stats.get(file_name);
  }
}
