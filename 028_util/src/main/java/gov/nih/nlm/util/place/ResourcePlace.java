package gov.nih.nlm.util.place;

import gov.nih.nlm.util.Place;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * The <code>ResourcePlace</code> class implements a <code>Place</code>
 * that functions as a place for a named resource.
 *
 */
public class ResourcePlace extends Place {

  /** The absolute path on the classpath for this resource. */
  private final String path;

  /**
   * Constructs an instance of <code>ResourcePlace</code>.
   *
   * @param path the <i>absolute</i> path.  A resource with the
   * specified name is searched for on the classpath.
   */
  public ResourcePlace(String path) {
    this.path = path;
  }

  /**
   * Returns the name of this place.
   *
   * @return the name.
   */
  public String getName() {
    String path = getPath();
    String delim = getPathSeparator();

    // For "/a/b/c.txt" the name is "c.txt"; a path ending in "/" yields an empty name.
    return getPath().substring(path.lastIndexOf(delim)+1);
  }

  /**
   * Returns the parent of this place.
   *
   * @return the parent place.
   */
  public Place getParent() {
    String path = getPath();
    String delim = getPathSeparator();

    // For "/a/b" the parent is "/a", but for "/a" it is an empty path, and getPathSeparator then
    // throws on that parent.
    return new ResourcePlace(path.substring(0, path.lastIndexOf(delim)));
  }

  /**
   * Returns the child of this place.
   *
   * @param str the name of the child.
   *
   * @return the child place.
   */
  public Place getChild(String str) {
    String path = getPath();
    String delim = getPathSeparator();

    // This avoids doubling the separator, so "/a/" and "/a" both give the child "/a/x".
    if (path.endsWith(delim)) {
      return new ResourcePlace(path + str);

    } else {
      return new ResourcePlace(path + delim + str);
    }
  }

  /*
   * Determine the path separator used in the path.
   *
   * @return the path separator.
   */
  private String getPathSeparator() {
    String path = getPath();

    // Only "/" is recognised as a separator; a path without one makes every name, parent and child
    // operation throw an AssertionError.
    if (path.indexOf("/") >= 0) {
      return "/";

    } else {
      throw new AssertionError("Cannot find path separator for: " + path);
    }
  }

  /**
   * Returns the path for this resource.
   *
   * @return the <i>file.path</i>-like path.
   */
  public String getPath() {
    return this.path;
  }

  /**
   * Returns a boolean indicating that this place exists -- successfully
   * locateable through the class loader.
   *
   * @return <code>true</code> iff this place is exists; otherwise
   * <code>false</code> is returned.
   */
  public boolean exists() {
    try {
      // Existence is tested by actually opening the resource, and the stream is closed at once so
      // that the check leaves nothing open.
      InputStream stream = openInputStream();
      stream.close();
      return true;

    } catch (IOException ioe) {
      return false;
    }
  }

  /**
   * Opens and returns a new instance of an <code>InputStream</code>
   * pointing to the place.
   *
   * @exception IOException if an I/O error occurs during the open
   * operation.
   */
  public InputStream openInputStream() throws IOException {
    // Class.getResourceAsStream resolves names without a leading "/" relative to this class's
    // package, which is why the path is expected to be absolute.
    InputStream stream = ResourcePlace.class.getResourceAsStream(path);
    if (stream == null) {
      throw new FileNotFoundException(
        "Could not find resource on classpath: " + path);
    }

    return stream;
  }
}
