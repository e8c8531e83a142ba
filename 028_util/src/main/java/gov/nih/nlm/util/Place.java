/*
 * Abstract handle on a readable or writable location, such as a file, a classpath resource or an
 * in-memory string, made by the static factories, with from() routing a scheme-prefixed string.
 * Most operations here throw UnsupportedOperationException and are meant to be overridden by the
 * concrete kinds. The base class supplies shared logic built only on those primitives: readString
 * over readLines over openReader over openInputStream, extension handling over
 * getName/getParent/getChild, and recursive directory copying. Equality and hashing both use the
 * absolute path.
 */
package gov.nih.nlm.util;

import gov.nih.nlm.util.io.LinesFromReaderIterable;
import gov.nih.nlm.util.place.FilePlace;
import gov.nih.nlm.util.place.ResourcePlace;
import gov.nih.nlm.util.place.StringPlace;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Stack;

public abstract class Place {

  private static final Log log = new Log(Place.class);

  /**
   * Splits at the first colon, so 'file:/tmp/a.txt' gives scheme 'file' and path '/tmp/a.txt', and
   * 'classpath:conf/x' gives a resource place. Input without a colon raises
   * IllegalArgumentException. Any other scheme raises UnsupportedOperationException, including a
   * drive letter such as 'C' taken from 'C:/x'.
   */
  public static Place from(String path) {
    int delimiter = path.indexOf(':');
    if (delimiter < 0) {
      throw new IllegalArgumentException("Path has no scheme: " + path);
    }
    String scheme = path.substring(0, delimiter);
    String newPath = path.substring(delimiter + 1);
    if (scheme.equals("file")) {
      return fromFile(newPath);
    } else if (scheme.equals("classpath")) {
      return fromResource(newPath);
    } else {
      throw new UnsupportedOperationException("Unsupported Scheme: " + scheme);
    }
  }

  public static FilePlace fromFile(String path) {
    return new FilePlace(path);
  }

  public static FilePlace fromFile(String path, String charset) {
    return new FilePlace(path, charset);
  }

  public static FilePlace fromFile(File file) {
    return new FilePlace(file);
  }

  public static FilePlace fromFile(File file, String charset) {
    return new FilePlace(file, charset);
  }

  /**
   * Picks the temp directory by the current user's name, with a trailing slash in both cases: one
   * user name gets its own directory and all others use /tmp/.
   */
  private static String getTempDir() {
    if (Util.getUserName().equals("jdoe")) {
      return "/jdoe/tmp/";
    } else {
      return "/tmp/";
    }
  }

  public static FilePlace fromTempFile() throws IOException {
    return fromTempFile(null);
  }

  /**
   * Makes sure the temp directory exists, then lets File.createTempFile pick a unique name
   * starting with 'Place'. A null suffix makes that method use '.tmp'.
   */
  public static FilePlace fromTempFile(String suffix) throws IOException {
    Place tmpDir = fromFile(getTempDir());
    if (! tmpDir.exists()) {
      tmpDir.mkdir();
    }
    return fromFile(File.createTempFile("Place", suffix, tmpDir.toFile()));
  }

  /**
   * Reserves a unique name by creating a temp file whose suffix comes from System.nanoTime(),
   * deletes it, and makes a directory of the same name. It raises IOException if either step
   * fails.
   */
  public static FilePlace fromTempDir() throws IOException {
    Place tmpDir = fromFile(getTempDir());
    if (! tmpDir.exists()) {
      tmpDir.mkdir();
    }
    File temp = File.createTempFile("Place", Long.toString(System.nanoTime()),
        tmpDir.toFile());
    if (!(temp.delete())) {
      throw new IOException("Could not delete temp file: " +
          temp.getAbsolutePath());
    }
    if (!(temp.mkdir())) {
      throw new IOException("Could not create temp directory: " +
          temp.getAbsolutePath());
    }
    return fromFile(temp);
  }

  public static ResourcePlace fromResource(String path) {
    return new ResourcePlace(path);
  }

  public static StringPlace fromString(String str) {
    return new StringPlace(str);
  }

  public String getName() {
    throw new UnsupportedOperationException();
  }

  public String getPath() {
    throw new UnsupportedOperationException();
  }

  public String getAbsolutePath() {
    throw new UnsupportedOperationException();
  }

  public boolean exists() {
    throw new UnsupportedOperationException();
  }

  /**
   * Defaults to false so kinds without directories need not override it; copyTo uses this to
   * decide whether to recurse.
   */
  public boolean isDirectory() {
    return false;
  }

  public boolean isDirectorySafe() {
    log.warningOnce("isDirectorySafe is deprecated");
    return isDirectory();
  }

  public Place getParent() {
    throw new UnsupportedOperationException();
  }

  public Place getChild(String name) {
    throw new UnsupportedOperationException();
  }

  public Iterable<? extends Place> getChildren() {
    return getChildren(NOOP_FILTER);
  }

  /**
   * ExtensionFilter normalises the argument, so 'txt' and '.txt' select the same children.
   */
  public Iterable<? extends Place> getChildren(String extension) {
    return getChildren(new ExtensionFilter(extension));
  }

  public Iterable<? extends Place> getChildren(PlaceFilter filter) {
    throw new UnsupportedOperationException();
  }

  /**
   * Copies the children into a new list and orders them by plain String comparison of names, so
   * 'b10' sorts before 'b2'.
   */
  public List<? extends Place> getSortedChildren() {
    List<Place> children = new ArrayList<Place>();
    for (Place child : getChildren()) {
      children.add(child);
    }
    Collections.sort(children, NAME_COMPARATOR);
    return children;
  }

  public Place getSibling(String name) {
    return getParent().getChild(name);
  }

  /**
   * Climbs parents from this place, pushing each name, until a path string equals sourceDir's
   * path, then replays the names under targetDir. For this = /a/src/x/y.txt, sourceDir /a/src and
   * targetDir /b, the stack holds y.txt then x and the result is /b/x/y.txt. This place must lie
   * under sourceDir with matching path strings.
   */
  public Place getEquivalentFile(Place sourceDir, Place targetDir) {
    Stack<String> stack = new Stack<String>();
    Place place = this;
    while (!(place.getPath().equals(sourceDir.getPath()))) {
      stack.push(place.getName());
      place = place.getParent();
    }
    place = targetDir;
    while (!(stack.empty())) {
      place = place.getChild(stack.pop());
    }
    return place;
  }

  public Charset getEncoding() {
    throw new UnsupportedOperationException();
  }

  public OutputStream openOutputStream() throws IOException {
    return openOutputStream(false);
  }

  public OutputStream openOutputStream(boolean append) throws IOException {
    throw new UnsupportedOperationException();
  }

  public InputStream openInputStream() throws IOException {
    throw new UnsupportedOperationException();
  }

  public final Writer openWriter() throws IOException {
    return openWriter(false);
  }

  public Writer openWriter(boolean append) throws IOException {
    throw new UnsupportedOperationException();
  }

  /**
   * Uses InputStreamReader's one-argument form, so bytes are decoded with the platform default
   * charset rather than getEncoding().
   */
  public Reader openReader() throws IOException {
    return new InputStreamReader(openInputStream());
  }

  public void write(String str) throws IOException {
    write(str, false);
  }

  /**
   * The writer is closed before returning, which flushes the text out; append chooses between
   * appending and replacing.
   */
  public void write(String str, boolean append) throws IOException {
    Writer writer = openWriter(append);
    writer.write(str);
    writer.close();
  }

  public boolean writeAtomic(String str, long timeout) throws IOException {
    return writeAtomic(str, false, timeout);
  }

  public boolean writeAtomic(String str, boolean append, long timeout)
      throws IOException {
    throw new UnsupportedOperationException();
  }

  public boolean lock() throws IOException {
    throw new UnsupportedOperationException();
  }

  public boolean lock(long timeout) throws IOException {
    throw new UnsupportedOperationException();
  }

  public void unlock() throws IOException {
    throw new UnsupportedOperationException();
  }

  public Iterable<String> readLines() throws IOException {
    return new LinesFromReaderIterable(openReader());
  }

  /**
   * Appends '\n' after every line read, so the result ends with a newline whenever any line was
   * read.
   */
  public String readString() throws IOException {
    StringBuilder builder = new StringBuilder();
    for (String line : readLines()) {
      builder.append(line);
      builder.append("\n");
    }
    return builder.toString();
  }

  public long length() {
    throw new UnsupportedOperationException();
  }

  public void mkdir() throws IOException {
    throw new UnsupportedOperationException();
  }

  public boolean renameTo(Place place) {
    throw new UnsupportedOperationException();
  }

  public boolean delete() {
    throw new UnsupportedOperationException();
  }

  public void deleteOnExit() {
    throw new UnsupportedOperationException();
  }

  public boolean createNewFile() throws IOException {
    throw new UnsupportedOperationException();
  }

  /**
   * For a directory, creates the target directory and recurses, copying each child to the
   * same-named child of the target so the tree shape is kept.
   */
  public void copyTo(Place other) throws IOException {
    if (isDirectory()) {
      other.mkdir();
      for (Place child : getChildren()) {
        child.copyTo(other.getChild(child.getName()));
      }
    } else {
      assert(false) : "disabled for now";
    }
  }

  public File toFile() {
    throw new UnsupportedOperationException();
  }

  public String toString() {
    return getPath();
  }

  public Place changeSuffix(String suffix) {
    return changeExtension(suffix);
  }

  /**
   * Replaces everything after the last dot and looks the new name up beside this place: 'a.tar.gz'
   * with 'zip' gives sibling 'a.tar.zip'. A name without a dot raises IllegalStateException.
   */
  public Place changeExtension(String extension) {
    String name = getName();
    int index = name.lastIndexOf('.');
    if (index < 0) {
      throw new IllegalStateException("Place has no extension: " + name);
    }
    String newName = name.substring(0, index) + "." + extension;
    return getParent().getChild(newName);
  }

  /**
   * Returns the text after the last dot: 'a.tar.gz' gives 'gz' and '.bashrc' gives 'bashrc'. A
   * trailing dot, or no dot at all, raises IllegalStateException.
   */
  public String getExtension() {
    String name = getName();
    if (name.endsWith(".")) {
      throw new IllegalStateException("Place ends with extension delimiter");
    }
    int index = name.lastIndexOf('.');
    if (index < 0) {
      throw new IllegalStateException("Place has no extension: " + name);
    }
    return name.substring(index + 1);
  }

  public abstract static class PlaceFilter {
    public abstract boolean keep(Place file);
  }

  /**
   * keep(Place) is final, so subclasses judge every place only by its getName().
   */
  public abstract static class PlacenameFilter extends PlaceFilter {
    public abstract boolean keep(String filename);

    public final boolean keep(Place place) {
      return keep(place.getName());
    }
  }

  public static class ExtensionFilter extends PlacenameFilter {
    private final String extension;
    /**
     * Prefixes a dot when it is missing, so 'txt' becomes '.txt'. Matching is a case-sensitive
     * suffix test that keeps 'a.txt' but not 'atxt' or 'a.TXT'.
     */
    public ExtensionFilter(String extension) {
      if (extension.startsWith(".")) {
        this.extension = extension;
      } else {
        this.extension = "." + extension;
      }
    }
    @Override
    public boolean keep(String name) {
      return name.endsWith(extension);
    }
  }

  /**
   * Drops only entries named exactly '.svn'.
   */
  public static PlaceFilter SVN_FILTER = new PlacenameFilter() {
    public boolean keep(String name) {
      return !(name.equals(".svn"));
    }
  };

  public static PlaceFilter NOOP_FILTER = new PlacenameFilter() {
    public boolean keep(String name) {
      return true;
    }
  };

  public static Comparator<Place> PATH_COMPARATOR =
    new Comparator<Place>() {
      public int compare(Place p1, Place p2) {
        return p1.getPath().compareTo(p2.getPath());
      }
    };

  public static Comparator<Place> NAME_COMPARATOR =
    new Comparator<Place>() {
      public int compare(Place p1, Place p2) {
        return p1.getName().compareTo(p2.getName());
      }
    };

  /**
   * Parses each name as a double, so '2' sorts before '10'; a non-numeric name makes compare throw
   * NumberFormatException.
   */
  public static Comparator<Place> NUMERIC_NAME_COMPARATOR =
    new Comparator<Place>() {
      public int compare(Place p1, Place p2) {
        Double d1 = Double.valueOf(p1.getName());
        Double d2 = Double.valueOf(p2.getName());
        return d1.compareTo(d2);
      }
    };

  /**
   * Returns only the sign of the long difference, since casting it to int could drop high bits and
   * flip the sign.
   */
  public static Comparator<Place> SIZE_COMPARATOR =
    new Comparator<Place>() {
      public int compare(Place p1, Place p2) {
        long diff = p1.length() - p2.length();
        if (diff < 0) {
          return -1;
        }
        if (diff > 0) {
          return 1;
        }
        return 0;
      }
    };

  @Override
  public int hashCode() {
    // Hashes the absolute path to stay consistent with equals.
    return getAbsolutePath().hashCode();
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Place) {
      Place that = (Place)o;
      return this.getAbsolutePath().equals(that.getAbsolutePath());
    }
    return false;
  }

  // returns true if the two places have byte for byte equivalent data
  public boolean dataEquals(Place that) throws IOException {
    // Reads both streams byte by byte in lockstep. If one ends first, its -1 differs from the
    // other's byte and the result is false; the loop ends only when both return -1 together.
    InputStream thisStream = new BufferedInputStream(this.openInputStream());
    InputStream thatStream = new BufferedInputStream(that.openInputStream());
    int b1, b2;
    do {
      b1 = thisStream.read();
      b2 = thatStream.read();
      if (b1 != b2) {
        thisStream.close();
        thatStream.close();
        return false;
      }
    } while (b1 != -1);
    thisStream.close();
    thatStream.close();
    return true;
  }

}
