/*
 * Builds the file and column statistics used when writing output metadata. Statistics for
 * MRCXT.RRF come from a template bundled on the classpath, while those of every other file are
 * rebuilt from a column-description file and a file-description file supplied by the caller. The
 * constructor reads the column file first and groups its rows by file name, so each row of the
 * second file can pick up its columns in the listed order. Results sit in one map keyed by file
 * name, which getFileStatistics serves.
 */
package gov.nih.nlm.mms.cxt;

import gov.nih.nlm.mms.RichMRMetamorphoSysOutputStream;
import gov.nih.nlm.umls.io.FileStatisticsConfiguration;
import gov.nih.nlm.umls.io.InputStreamFileStatisticsConfiguration;
import gov.nih.nlm.util.ColumnStatistics;
import gov.nih.nlm.util.FieldedStringTokenizer;
import gov.nih.nlm.util.FileStatistics;
import gov.nih.nlm.util.SystemToolkit;
import gov.nih.nlm.util.UTF8InputStreamReader;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Class used to read in file statistics configuration info.
 */
public class
MRCXTBuilderFileStatisticsConfiguration
  implements FileStatisticsConfiguration
{
  Map file_name_to_file_stats = null;
  protected int additional_bytes = 0;

  /**
   * Constructor takes files to process as well as a MRCXTBuilder
   * object which provides info relative to user selections.
   */
  public
  MRCXTBuilderFileStatisticsConfiguration
    (File mrfiles_file,
     File mrcols_file,
     MRCXTBuilder mrcxt_builder)
    throws IOException
  {
    file_name_to_file_stats = new HashMap();
    // The template is loaded as a classpath resource, and its MRCXT entry is renamed to the output
    // file name along with each of its columns.
    InputStreamFileStatisticsConfiguration isfsc =
      new InputStreamFileStatisticsConfiguration
        ((InputStream) RichMRMetamorphoSysOutputStream.class.getClassLoader().
         getResource("config/mrpluscolsfiles.dat").getContent());

    FileStatistics stats = isfsc.getFileStatistics("MRCXT");
    stats.setFileName("MRCXT.RRF");
    // Three extra bytes cover a UTF-8 byte order mark when the builder is set to write one.
    stats.incrementByteCount(
      (mrcxt_builder.getAddUnicodeBOM() ? 3 : 0));
    ColumnStatistics [ ] col_stats = stats.getAllColumnStatistics();
    for (int i = 0; i < col_stats.length; i++) {
      col_stats[i].setFileName("MRCXT.RRF");
    }

    file_name_to_file_stats.put("MRCXT.RRF", stats);

    // Load the mrcols file first.

    Map file_to_cols_map = new HashMap();
    BufferedReader mrcols_source =
      new BufferedReader
        (new UTF8InputStreamReader(
           new BufferedInputStream(new FileInputStream(mrcols_file))));
    // Each row is split on "|"; the column fields used are 0 name, 1 description, 3 minimum
    // length, 4 average length, 5 maximum length, 6 file name and 7 data type.
    Object [ ] [ ] mrcols =
      SystemToolkit.readFieldedReader(mrcols_source, "|");
    for (int i = 0; i < mrcols.length; i++) {
        String file_name = (String) mrcols[i][6];
        // MRCXT.RRF rows are skipped because its statistics already come from the template.
        if (!file_name.equals("MRCXT.RRF")) {
          ColumnStatistics this_stats = new ColumnStatistics();
          this_stats.setColumnName((String) mrcols[i][0]);
          this_stats.setDescription((String) mrcols[i][1]);
          this_stats.setMinLength(new Integer((String) mrcols[i][3]));
          double avg = Double.parseDouble((String) mrcols[i][4]);
          this_stats.setAverageLength(avg);
          this_stats.setMaxLength(new Integer((String) mrcols[i][5]));
          this_stats.setFileName(file_name);
          this_stats.setDataType((String) mrcols[i][7]);

          if (file_to_cols_map.containsKey(file_name)) {
            Set cols_set = (HashSet) file_to_cols_map.get(file_name);
            cols_set.add(this_stats);
          } else {
            Set cols_set = new HashSet();
            cols_set.add(this_stats);
            file_to_cols_map.put(file_name, cols_set);
          }
        }
    }

    BufferedReader mrfiles_source =
      new BufferedReader
        (new UTF8InputStreamReader(
           new BufferedInputStream(new FileInputStream(mrfiles_file))));

    // Now read in mrfiles
    Object [ ] [ ] mrfiles =
      SystemToolkit.readFieldedReader(mrfiles_source, "|");
    // File rows use field 0 as the name, 1 as the description, 2 as a comma-separated column
    // order, 4 as the line count and 5 as the byte count.
    for (int i = 0; i < mrfiles.length; i++) {
        String file_name = (String) mrfiles[i][0];
        if (!file_name.equals("MRCXT.RRF")) {
          FileStatistics this_stats = new FileStatistics();
          this_stats.setFileName(file_name);
          this_stats.setDescription((String) mrfiles[i][1]);
          this_stats.incrementByteCount(
            (mrcxt_builder.getAddUnicodeBOM() ? 3 : 0));
          Set col_stats_set = (HashSet) file_to_cols_map.get(file_name);

          String [ ] col_order =
            FieldedStringTokenizer.split((String) mrfiles[i][2], ",");

          ColumnStatistics [ ] col_stats_array =
            new ColumnStatistics[col_order.length];

          // For each listed column name, the file's set is scanned for the first entry with that
          // name; an order of "CUI,LAT" yields a two-slot array, and a name with no matching
          // column leaves its slot null.
          for (int j = 0; j < col_order.length; j++) {
            Iterator iter = col_stats_set.iterator();
            while (iter.hasNext()) {
              ColumnStatistics this_col_stats =
                (ColumnStatistics) iter.next();
              if (this_col_stats.getColumnName().equals(col_order[j])) {
                col_stats_array[j] = this_col_stats;
                break;
              }
            }
          }

          this_stats.setAllColumnStatistics(col_stats_array);
     
          this_stats.setLineCount(new Integer((String) mrfiles[i][4]));
          this_stats.setByteCount(new Long((String) mrfiles[i][5]));
    
          // add this one
          file_name_to_file_stats.put(file_name, this_stats);
        }

        if (
             file_name.equals("MRCONSO.RRF") ||
             file_name.equals("MRSAT.RRF") ||
             file_name.equals("MRDEF.RRF") ||
             file_name.equals("MRCXT.RRF") ||
             file_name.startsWith("MRXW")
           ) {
          stats.setCharsEqualsBytes(false);
        }

    }
  }

  public void
  setAdditionalBytes(int additional_bytes)
  {
    this.additional_bytes  = additional_bytes;
  }

  /**
   * A name that is absent returns null from the map, and names other than MRCOLS.RRF and
   * MRFILES.RRF return their stored statistics unchanged.
   */
  public FileStatistics
  getFileStatistics(String file_name)
  {
    if (!file_name_to_file_stats.containsKey(file_name) ||
        (!file_name.equals("MRCOLS.RRF") && !file_name.equals("MRFILES.RRF"))) {
      return (FileStatistics) file_name_to_file_stats.get(file_name);
    } else {
      // For MRCOLS.RRF and MRFILES.RRF, the stored object itself has its line, byte and column
      // length figures zeroed, so every later call returns the zeroed object too.
      FileStatistics file_stats =
        (FileStatistics) file_name_to_file_stats.get(file_name);

      file_stats.setLineCount(0);
      file_stats.setByteCount(0);

      ColumnStatistics [ ] col_stats = file_stats.getAllColumnStatistics();
      for (int i = 0; i < col_stats.length; i++) {
        col_stats[i].setAverageLength(0.0f);
        col_stats[i].setMinLength(0);
        col_stats[i].setMaxLength(0);
      }

      return file_stats;
    }
  }

}
