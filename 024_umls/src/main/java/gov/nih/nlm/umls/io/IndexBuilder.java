package gov.nih.nlm.umls.io;

import gov.nih.nlm.util.FieldedStringTokenizer;
import gov.nih.nlm.util.FileStatistics;
import gov.nih.nlm.util.SystemToolkit;
import gov.nih.nlm.util.UTF8InputStreamReader;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

import javax.swing.ProgressMonitor;

/**
 * Builds the sorted look-up indexes of a release directory, in its indexes folder.
 */
public class IndexBuilder {
  /** The release directory. */
  protected String dir;

  public IndexBuilder(String dir) {
    this.dir = dir;
  }

  /**
   * Writes indexes/COL1_COL2_FILE.x (for example AUI_MRCONSO.x from MRCONSO.RRF): one row per
   * line of the file, holding the named columns and the line's byte offset, each ending in "|",
   * sorted so that RichMRFilesIndexLookup can seek to a key. The statistics give the column
   * positions. The monitor, if any, sees 1-30 while reading and 30-100 while sorting; cancelling
   * it deletes the partial index and throws.
   */
  public void buildIndex(String file, String[] cols, FileStatistics stats, final ProgressMonitor pm)
      throws IOException {
    File idir = new File(dir, "indexes");
    if (!idir.exists()) {
      idir.mkdir();
    }
    StringBuffer name = new StringBuffer();
    int[] col_numbers = new int[cols.length];
    for (int k = 0; k < cols.length; k++) {
      col_numbers[k] = stats.getColumnIndex(cols[k]);
      // -1 means there is no such column. Throwing here, before any file is opened, leaves no
      // partial index behind.
      if (col_numbers[k] == -1) throw new IOException(cols[k] + " is no column of " + file);
      name.append(cols[k]).append("_");
    }
    File index = new File(idir, name.append(file).append(".x").toString());
    File in_file = new File(dir, file + ".RRF");

    // Offsets count the bytes of each line and of its line end, so the index must know whether
    // the file ends its lines with "\n" or "\r\n".
    FileInputStream fis = new FileInputStream(in_file);
    UTF8InputStreamReader uisr = new UTF8InputStreamReader(new BufferedInputStream(fis));
    BufferedReader in = new BufferedReader(uisr, 524288);
    // Only the first line end is examined, so the whole file must use one line-end style.
    int ls_length = crlf(in_file) ? 2 : 1;
    BufferedWriter out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(index), "UTF-8"), 524288);
    // The first line starts after the 3-byte UTF-8 byte order mark, which the reader does not
    // return as text.
    long fp = uisr.hasByteOrderMark() ? 3 : 0;
    // At least 1, so an empty file cannot make the progress step divide by zero.
    long length = Math.max(1, in_file.length());
    int counter = 0;
    String line;
    while ((line = in.readLine()) != null) {
      String[] tokens = FieldedStringTokenizer.split(line, "|");
      for (int j = 0; j < col_numbers.length; j++) {
        // Every line needs as many fields as the highest requested column index.
        out.write(tokens[col_numbers[j]]);
        out.write("|");
      }
      out.write(String.valueOf(fp));
      out.write("|");
      out.newLine();
      // Counts UTF-8 bytes, not chars. For example "abé|" with "\r\n" adds 5 + 2 = 7.
      fp += line.getBytes("UTF-8").length + ls_length;
      // Progress is reported every 10,000 lines. For example, halfway gives 29/2 = 14, plus 1 =
      // 15, and the end gives 30.
      if (pm != null && ++counter == 10000) {
        counter = 0;
        pm.setProgress((int)(fp * 29 / length) + 1);
        if (pm.isCanceled()) {
          in.close();
          out.close();
          index.delete();
          throw new IOException("Index build cancelled.");
        }
      }
    }
    in.close();
    out.close();

    ProgressMonitor pm2 = null;
    if (pm != null) {
      pm2 = new ProgressMonitor(null, null, null, 0, 100) {
        public void setProgress(int progress) {
          // Maps the sort's 0-100 onto 30-100. For example 50 becomes 35 + 30 = 65.
          pm.setProgress(progress * 70 / 100 + 30);
        }
      };
    }
    // Sorts the index file in place, so the rows can be looked up by key.
    SystemToolkit.sort(index.getAbsolutePath(), true, pm2);
  }

  private static boolean crlf(File file) throws IOException {
    FileInputStream in = new FileInputStream(file);
    try {
      int prev = -1;
      int b;
      while ((b = in.read()) != -1) {
        // The style is decided by the first "\n". A file with none counts as "\n" style.
        if (b == '\n') return prev == '\r';
        prev = b;
      }
      return false;
    } finally {
      in.close();
    }
  }
}
