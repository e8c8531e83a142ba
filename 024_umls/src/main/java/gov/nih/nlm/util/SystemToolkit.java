package gov.nih.nlm.util;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.RandomAccessFile;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.swing.ProgressMonitor;

/**
 * File and string helpers shared by the Metathesaurus readers, writers and index code.
 */
public class SystemToolkit {

  /**
   * Reads a whole delimited file into rows of fields (see FieldedStringTokenizer).
   */
  public static String[][] readFieldedFile(File file, String delim) throws IOException {
    // The reader drops a leading byte order mark, so the first field of the first row does not
    // begin with it.
    return readFieldedReader(new BufferedReader(new UTF8InputStreamReader(
        new BufferedInputStream(new FileInputStream(file)))), delim);
  }

  /**
   * Reads rows of fields until the end of the reader, then closes it.
   */
  public static String[][] readFieldedReader(BufferedReader in, String delim) throws IOException {
    List rows = new ArrayList();
    String line;
    while ((line = in.readLine()) != null) {
      rows.add(FieldedStringTokenizer.split(line, delim));
    }
    in.close();
    return (String[][])rows.toArray(new String[0][]);
  }

  /**
   * The names of the entries of a zip archive.
   */
  public static String[] getZipEntries(String zip_file) throws IOException {
    ZipFile zip = new ZipFile(zip_file);
    List names = new ArrayList();
    for (Enumeration e = zip.entries(); e.hasMoreElements(); ) {
      names.add(((ZipEntry)e.nextElement()).getName());
    }
    zip.close();
    return (String[])names.toArray(new String[0]);
  }

  /**
   * The contents of one entry of a zip archive; closing the stream closes the archive.
   */
  public static InputStream getZipInputStream(String zip_file, String entry_name) throws IOException {
    final ZipFile zip = new ZipFile(zip_file);
    // The archive stays open until the returned stream is closed, so the caller must close it.
    return new java.io.FilterInputStream(zip.getInputStream(zip.getEntry(entry_name))) {
      public void close() throws IOException {
        super.close();
        zip.close();
      }
    };
  }

  public static void sort(String file_name, boolean unique) throws IOException {
    sort(file_name, unique, null);
  }

  /**
   * Sorts the lines of a UTF-8 file in place, in the order of String.compareTo that the readers
   * walk by; with unique, repeated lines are kept once. The monitor, if any, sees 0 to 100.
   */
  public static void sort(String file_name, boolean unique, ProgressMonitor pm) throws IOException {
    // "\n" never occurs within a line that readLine returns, so each row has exactly one field,
    // the whole line. The whole file is held in memory.
    String[][] rows = readFieldedFile(new File(file_name), "\n");
    List lines = new ArrayList(rows.length);
    for (int i = 0; i < rows.length; i++) {
      lines.add(rows[i][0]);
    }
    if (pm != null) pm.setProgress(10);
    // Strings sort by String.compareTo, the same comparison that seekstr and findLines use, so a
    // binary search over the result agrees with this order.
    Collections.sort(lines);
    if (pm != null) pm.setProgress(70);
    // The file is rewritten only after all of it has been read.
    BufferedWriter out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file_name), "UTF-8"));
    String prev = null;
    for (int i = 0; i < lines.size(); i++) {
      String line = (String)lines.get(i);
      // Sorting makes repeats adjacent, so comparing with the previous line written is enough. The
      // first line of each run is kept.
      if (unique && line.equals(prev)) continue;
      out.write(line);
      // newLine writes the platform line end. readLine strips a trailing "\r", so a "\r\n" reads
      // back the same.
      out.newLine();
      prev = line;
    }
    out.close();
    if (pm != null) pm.setProgress(100);
  }

  /**
   * Positions raf at the start of the first line not less than search_str, by binary search
   * over a file sorted by its lines; at the end of the file when there is none.
   */
  public static void seekstr(RandomAccessFile raf, String search_str, String char_set) throws IOException {
    // The line starting at or after low is always less than search_str (or low is 0).
    long low = 0;
    long high = raf.length();
    // The loop ends when low and high are adjacent bytes. The line starting at or after high is
    // not less than search_str, or there is no such line.
    while (high - low > 1) {
      long mid = (low + high) / 2;
      // mid is a byte offset that may fall inside a line or a character. In UTF-8 the byte '\n'
      // never occurs inside a multibyte character, so stepping to the next line start is sound.
      String line = readLine(raf, char_set, lineStartFrom(raf, mid, char_set));
      // No line after mid means the end of the file, which counts as not less than search_str.
      if (line == null || line.compareTo(search_str) >= 0) {
        high = mid;
      } else {
        low = mid;
      }
    }
    // The line at low may itself be less than search_str, so step forward line by line.
    // getFilePointer after each read is the start of the next line.
    long pos = lineStartFrom(raf, low, char_set);
    String line;
    while ((line = readLine(raf, char_set, pos)) != null && line.compareTo(search_str) < 0) {
      pos = raf.getFilePointer();
    }
    // When every line is less, pos ends at the file length.
    raf.seek(pos);
  }

  /**
   * The start of the first line that begins at or after pos.
   */
  private static long lineStartFrom(RandomAccessFile raf, long pos, String char_set) throws IOException {
    // Offset 0 always starts a line.
    if (pos == 0) return 0;
    // Stepping back one byte makes a pos that already starts a line return itself. In "ab\ncd",
    // pos 3 reads only the '\n' and returns 3. pos 4 reads "cd" and returns 5, the end.
    raf.seek(pos - 1);
    readLine(raf, char_set);
    return raf.getFilePointer();
  }

  private static String readLine(RandomAccessFile raf, String char_set, long pos) throws IOException {
    raf.seek(pos);
    return readLine(raf, char_set);
  }

  /**
   * Reads the bytes up to the next line end and decodes them; null at the end of the file.
   */
  public static String readLine(RandomAccessFile raf, String char_set) throws IOException {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream(256);
    int b = raf.read();
    // null only at the end of the file. A final empty line before it reads as "".
    if (b == -1) return null;
    while (b != -1 && b != '\n') {
      bytes.write(b);
      b = raf.read();
    }
    String line = bytes.toString(char_set);
    // One trailing "\r" is removed, so files with CRLF line ends read the same as files with LF.
    return line.endsWith("\r") ? line.substring(0, line.length() - 1) : line;
  }

  /**
   * The words of a split string, without the empty fields that runs of delimiters leave.
   */
  public static String[] getIndexWords(String[] tokens) {
    List words = new ArrayList();
    for (int i = 0; i < tokens.length; i++) {
      // Tokens must not be null.
      if (tokens[i].length() > 0) words.add(tokens[i]);
    }
    return (String[])words.toArray(new String[0]);
  }

  /**
   * The MD5 of a file as 32 hex digits; the monitor, if any, sees the share of bytes read.
   */
  public static String md5(File file, ProgressMonitor pm) throws IOException, NoSuchAlgorithmException {
    MessageDigest md = MessageDigest.getInstance("MD5");
    InputStream in = new BufferedInputStream(new FileInputStream(file));
    byte[] buf = new byte[65536];
    long total = 0;
    int n;
    while ((n = in.read(buf)) != -1) {
      md.update(buf, 0, n);
      total += n;
      // total is a long, so total * 100 does not overflow on large files. With 32768 of 65536
      // bytes read, the monitor gets 50. An empty file reports no progress.
      if (pm != null && file.length() > 0) pm.setProgress((int)(total * 100 / file.length()));
    }
    in.close();
    return toHexString(md.digest());
  }

  /**
   * The MD5 of a text file with its line ends read as "\n", so the same text gives the same
   * digest whichever platform wrote it.
   */
  public static String md5CrossPlatform(File file) throws IOException, NoSuchAlgorithmException {
    MessageDigest md = MessageDigest.getInstance("MD5");
    InputStream in = new BufferedInputStream(new FileInputStream(file));
    int b;
    while ((b = in.read()) != -1) {
      // Every "\r" byte is dropped, not only those before "\n". So "a\r\nb" and "a\nb" give one
      // digest, and a lone "\r" is also ignored.
      if (b != '\r') md.update((byte)b);
    }
    in.close();
    return toHexString(md.digest());
  }

  public static String toHexString(byte[] bytes) {
    StringBuilder sb = new StringBuilder(bytes.length * 2);
    for (int i = 0; i < bytes.length; i++) {
      // Bytes are signed, and >> 4 sign-extends them; & 0xF keeps just the nibble. (byte)0xAB
      // gives "ab", in lower case.
      sb.append(Character.forDigit((bytes[i] >> 4) & 0xF, 16)).append(Character.forDigit(bytes[i] & 0xF, 16));
    }
    return sb.toString();
  }

  public static void copy(File from, File to) throws IOException {
    InputStream in = new BufferedInputStream(new FileInputStream(from));
    OutputStream out = new FileOutputStream(to);
    byte[] buf = new byte[65536];
    int n;
    while ((n = in.read(buf)) != -1) {
      out.write(buf, 0, n);
    }
    in.close();
    out.close();
  }

  /**
   * The HTML text with its anchor tags removed and their text kept.
   */
  public static String removeLinks(String html) {
    // "a" must be followed by whitespace, so "<abbr title=x>" is kept, and so is a bare "<a>".
    // Closing tags match in any case.
    return html.replaceAll("(?i)<a\\s[^>]*>|</a\\s*>", "");
  }
}
