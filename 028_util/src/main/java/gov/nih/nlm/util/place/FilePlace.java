package gov.nih.nlm.util.place;

import gov.nih.nlm.util.Log;
import gov.nih.nlm.util.Place;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * The <code>FilePlace</code> class implements a <code>Place</code>
 * which represents a <i>place</i> in the file system.
 *
 */
public class FilePlace extends Place {

  private static final Log log = new Log(FilePlace.class);

  /** The underlying <code>File</code> object. */
  private final File file;

  /** The <i>optional</i> character encoding. */
  private final Charset charset;

  /** The stream used for locking. */
  private FileOutputStream lockStream;

  /** The lock on the file, if any. */
  private FileLock lock;

  /**
   * Constructs an instance of <code>FilePlace</code> for the
   * specified path.
   *
   * @param path the path.
   */
  public FilePlace(String path) {
    this(path, null);
  }

  /**
   * Constructs an instance of <code>FilePlace</code> for the
   * specified path and character encoding.
   *
   * @param path the path.
   * @param charset the character encoding used for the place.
   */
  public FilePlace(String path, String charset) {
    if (path == null) {
      throw new IllegalArgumentException("Path is NULL");
    }

    this.file = new File(path);
    // An unknown or malformed encoding name makes Charset.forName throw here, so a bad charset
    // fails at construction rather than at first read or write.
    this.charset = toCharset(charset);
  }

  /**
   * Constructs an instance of <code>FilePlace</code> for the
   * specified <code>File</code>.
   *
   * @param file the <code>File</code>.
   */
  public FilePlace(File file) {
    this(file, null);
  }

  /**
   * Constructs an instance of <code>FilePlace</code> for the
   * specified <code>File</code> and character encoding.
   *
   * @param file the <code>File</code>.
   * @param charset the character encoding used for the place.
   */
  public FilePlace(File file, String charset) {
    if (file == null) {
      throw new IllegalArgumentException("File is NULL");
    }

    this.file = file;
    this.charset = toCharset(charset);
  }

  /*
   * Returns the <code>Charset</code> object for the specified
   * character encoding.
   *
   * @param charset the character encoding to use for the place; may
   * be <code>null</code>.
   *
   * @return the <code>Charset</code> for the specified encoding or
   * <code>null</code> if not specified.
   */
  private Charset toCharset(String charset) {
    if (charset == null) {
      return null;
    }

    return Charset.forName(charset);
  }

  /*
   * Returns a <code>FilePlace</code> for the specified
   * <code>File</code>.
   *
   * @param file the <code>File</code> for which a <code>Place</code>
   * is to be created.
   *
   * @return a <code>FilePlace</code> for the specified
   * <code>File</code>.
   */
  protected FilePlace create(File file) {
    return new FilePlace(file);
  }

  /**
   * Returns the name of this place. This is just the last name in the
   * name sequence of this abstract pathname. If this pathname's name
   * sequence is empty, then the empty string is returned.
   *
   * @return the name.
   */
  public String getName() {
    return this.file.getName();
  }

  /**
   * Returns the pathname string of this place.
   *
   * <p>If this place was constructed from a pathname string, then the
   * result is the same as that string. If this place was constructed
   * from a parent pathname and a child pathname string, then the
   * result is the string given by the following expression:
   *
   * <blockquote><tt>parent</tt> + {@link java.io.File#separatorChar}
   * + <tt>child</tt></blockquote>
   *
   * @return The string form of this place.
   */
  public String getPath() {
    return this.file.getPath();
  }

  /**
   * Returns the absolute pathname string of this place.
   *
   * @return  The absolute pathname string denoting the same file or
   * directory as this place
   */
   public String getAbsolutePath() {
     return this.file.getAbsolutePath();
   }

  /**
   * Returns a boolean indicating whether or not the file denoted by this
   * place exists.
   *
   * @return <code>true</code> iff the file or directory denoted by
   * this place exists; <code>false</code> otherwise
   */
  public boolean exists() {
    return file.exists();
  }

  /**
   * Returns a boolean indicating whether or not the file denoted by this
   * place is a directory.
   *
   * @return <code>true</code> iff the file denoted by this place is a
   * directory,
   */
  public boolean isDirectory() {
    return file.isDirectory();
  }

  /**
   * Returns the abstract parent place of this place.  If this place
   * does not name a parent directory, the parent of its absolute
   * path is used.
   *
   * @return the abstract parent place
   */
  public Place getParent() {
    // A relative single-name path such as "a.txt" has no parent in the File sense, so the parent
    // is taken from the absolute path instead, and the result is never null for such a path.
    if (file.getParent() == null) {
      File absFile = file.getAbsoluteFile();
      // For a root directory the absolute file also has no parent, so null is passed on to create.
      return create(absFile.getParentFile());
    }
    return create(file.getParentFile());
  }

  /**
   * Returns an identifiably abstract place which is a child of this
   * place with the specified path.
   *
   * @param name the path segment of the child to return.
   *
   * @return the abstract place (possibly non-existent) which is a
   * child of this place.
   */
  public Place getChild(String name) {
    return create(new File(this.file, name));
  }

  /**
   * Returns a list of places that are the child places of this place
   * that are kepted by the specified filter.  If a value for the
   * <code>filter</code> is not specified, then all the child places
   * are returned.
   *
   * @param filter the optional filter that may be applied to the
   * child places prior to their inclusion in the list of child places.
   *
   * @return the list of child places.
   */
  public List < FilePlace > getChildren(PlaceFilter filter) {
    File[] files = this.file.listFiles();
    // listFiles returns null when this place is not a directory or cannot be read; both cases give
    // an empty list rather than an error.
    if (files == null) return Collections.emptyList();

    List < FilePlace > children = new ArrayList(files.length);
    for (File file : files) {
      FilePlace filePlace = create(file);
      if (filter == null || filter.keep(filePlace)) {
        children.add(filePlace);
      }
    }

    return children;
  }

  /**
   * Constructs an <code>OutputStream</code> to this place. If the
   * place specifies an already existing file, then the specified
   * <code>append</code> parameter is used to determine if the output
   * stream will be truncated or appended to.
   *
   * @param append iff the output stream to be opened should be
   * appended to
   *
   * @return the <code>OutputStream</code> to the file
   */
  public OutputStream openOutputStream(boolean append)
  throws IOException {
    // Compression is chosen by name alone, so a file named "x.gz" is always written
    // gzip-compressed whatever its contents.
    if (getName().endsWith(".gz")) {
      return new GZIPOutputStream(new FileOutputStream(file, append));

    } else {
      return new FileOutputStream(file, append);
    }
  }

  /**
   * Constructs an <code>InputStream</code> to this place.
   *
   * @return the <code>InputStream</code> to the file
   */
  public InputStream openInputStream() throws IOException {
    // Reading follows the same name rule, so a ".gz" file that is not gzip data fails when the
    // GZIPInputStream reads its header.
    if (getName().endsWith(".gz")) {
      return new GZIPInputStream(new FileInputStream(this.file));

    } else {
      return new FileInputStream(this.file);
    }
  }

  /**
   * Constructs an <code>Writer</code> to this place. If the
   * place specifies an already existing file, then the specified
   * <code>append</code> parameter is used to determine if the output
   * stream will be truncated or appended to.
   *
   * @param append iff the output stream to be opened should be
   * appended to
   *
   * @return the <code>Writer</code> to the file
   */
  public Writer openWriter(boolean append) throws IOException {
    OutputStream os = openOutputStream(append);

    Writer writer;
    if (charset == null) {
      // Without an explicit charset the platform default encoding is used, so the bytes written
      // can differ between machines.
      writer = new OutputStreamWriter(os);
    } else {
      writer = new OutputStreamWriter(os, charset);
    }

    return new BufferedWriter(writer);
  }

  /**
   * Returns a <code>Reader</code> to this place.
   *
   * @return the <code>Reader</code>
   */
  public Reader openReader() throws IOException {
    if (charset == null) {
      return new BufferedReader(new InputStreamReader(openInputStream()));
    } else {
      return new BufferedReader(
        new InputStreamReader(openInputStream(), charset));
    }
  }

  /**
   * Conveniently writes the specified string to this place.  This
   * method takes care of opening a writing to the place, and it also
   * blocks until the file is locked for the duration of the write.
   *
   * @param str the string to write to the place.
   * @param append iff the string should be appended to <i>existing</i>
   * contents of the place.
   * @param timeout the maximum number of milliseconds to wait for
   * a lock on the file.
   *
   * @return <code>true</code> iff the string is written to the
   * place; <code>false</code> otherwise.
   */
  public boolean writeAtomic(String str, boolean append, long timeout)
  throws IOException {
    // If the write or close throws, unlock is never reached and the lock and lock stream stay
    // held.
    if (lock(timeout)) {
      // get a writer
      Writer writer = openWriter(append);
      writer.write(str);
      writer.close();

      unlock();

      return true;

    } else {
      return false;
    }
  }

  /**
   * Locks this place, and blocks until the lock can be obtained.
   *
   * @return <code>true</code> iff this place was locked.
   */
  public boolean lock() throws IOException {
    return lock(null);
  }

  /**
   * Locks this place, and blocks for the specified maximum interval
   * of time.
   *
   * @param timeout the number of milliseconds to wait for the lock.
   *
   * @return <code>true</code> iff this place was locked; otherwise
   * <code>false</code> is returned.
   */
  public boolean lock(long timeout) throws IOException {
    return lock(Long.valueOf(timeout));
  }

  /*
   * Locks this place for the specified timeout interval.  A null
   * value for the timeout parameter indicates blocking until locked.
   *
   * @param timeout amount of time in milliseconds or null for block
   * operation.
   *
   * @return true -- locked; false otherwise.
   */
  public boolean lock(Long timeout) throws IOException {
    // Opening in append mode creates the file if it is missing but never truncates existing
    // content just to take the lock.
    lockStream = new FileOutputStream(file, true);
    final FileChannel channel = lockStream.getChannel();

    final Object mutex = new Object();
    // set once the locking thread has finished, so that an early
    // notification is not missed
    final boolean[] done = new boolean[1];
    // set by the caller under the mutex once it stops waiting for the lock
    final boolean[] abandoned = new boolean[1];
    // The lock is taken on a separate thread because FileChannel.lock blocks without a timeout;
    // the calling thread waits on the mutex for at most the timeout instead.
    Thread thread = new Thread() {
      public void run() {
        try {
          FileLock acquired = channel.lock();
          synchronized (mutex) {
            // once the caller has given up, the lock stream is closed, which releases the lock
            if (!abandoned[0]) {
              lock = acquired;
            }
          }

        } catch (IOException ioe) {
          synchronized (mutex) {
            // closing the lock stream once the caller has given up also ends the wait here
            if (!abandoned[0]) {
              log.severe("IOException locking file: {0}", getPath());
            }
          }

        } finally {
          synchronized (mutex) {
            // The flag is set under the mutex before notifying, so a lock obtained before the
            // caller starts waiting is not missed and the caller skips the wait.
            done[0] = true;
            mutex.notify();
          }
        }
      }
    };

    thread.start();

    try {
      synchronized (mutex) {
        if (!done[0]) {
          if (timeout == null) {
            mutex.wait();
          } else {
            // A timeout of zero makes Object.wait wait without limit, so lock(0) behaves like the
            // blocking form.
            mutex.wait(timeout);
          }
        }
      }

    } catch (InterruptedException ie) {
      log.severe("Mutex wait interrupted");
    }

    // On timeout or failure the lock stream is closed, which releases any lock the locking thread
    // obtains and stops it from setting the lock later.
    synchronized (mutex) {
      if (lock == null) {
        abandoned[0] = true;
        lockStream.close();
        lockStream = null;
      }
      return (lock != null);
    }
  }

  /**
   * Unlocks this place.
   */
  public void unlock() throws IOException {
    // Calling unlock twice, or without a successful lock, throws instead of releasing nothing.
    if (lock == null) {
      throw new IllegalStateException("File is not locked");
    }

    lock.release();
    lock = null;

    lockStream.close();
    lockStream = null;
  }

  /**
   * Returns the length in bytes of this place.
   *
   * @return the number of bytes in this place.
   */
  public long length() {
    return file.length();
  }

  /**
   * Ensures that this place represents an existing directory on the
   * file system.  If this place specifies a directory, and it does
   * not exist, then it is created.  If this place represents a file
   * or a pathname for a directory that cannot be created, then an
   * exception is thrown.
   */
  public void mkdir() throws IOException {
    if (!file.isDirectory()) {
      // mkdirs returns false when the path exists as a regular file or cannot be created, and both
      // cases are reported as an IOException.
      if (!file.mkdirs()) {
        throw new IOException("Unable to create Directory: " + this.file);
      }
    }
  }

  /**
   * Renames the file denoted by this place.
   *
   * There is no guarantee that this operation will be atomic. On some
   * systems it may be implemented as a copy and delete operation.
   *
   * @param  dest  The new place name.
   *
   * @return <code>true</code> iff the renaming succeeded; <code>false</code>
   *          otherwise
   */
  public boolean renameTo(Place dest) {
    if (dest instanceof FilePlace) {
      return file.renameTo(((FilePlace) dest).file);

    } else {
      throw new UnsupportedOperationException(
        "Cannot rename a FilePlace to a " + dest.getClass().getName());
    }
  }

  /**
   * Deletes this place, and all child places if a <i>directory</i>.
   *
   * @return <code>true</code> iff this place is deleted;
   * <code>false</code> otherwise
   */
  public boolean delete() {
    if (isDirectory()) {
      // Children are deleted first because File.delete fails on a non-empty directory; the first
      // child that cannot be deleted stops the walk and leaves the rest in place.
      for (Place child : getChildren()) {
        if (!child.delete()) {
          return false;
        }
      }
    }

    return file.delete();
  }

  /**
   * Requests deletion of this place the<i>next</i> time the
   * virtual machine terminates.
   */
  public void deleteOnExit() {
    // The directory itself is registered before its children; the JVM processes deleteOnExit
    // requests in reverse order of registration, so the children go before the directory.
    file.deleteOnExit();

    if (isDirectory()) {
      for (Place child : getChildren()) {
        child.deleteOnExit();
      }
    }
  }

  /**
   * Creates a new empty file at this place if it does not already
   * exists; otherwise <code>false</code> is returned.
   *
   * @return <code>true</code> iff the empty file ws created.
   */
  public boolean createNewFile() throws IOException {
    return file.createNewFile();
  }

  /**
   * Copies this <code>FilePlace</code> to the target place.  If
   * this place is a directory, and if the target place is a directory
   * or does not currently exist, then the directory tree in this place
   * is copied to the target place, creating the target directory if
   * needed.  Copying a regular file is not supported.
   *
   * @param other the <code>Place</code> to which the contents of this
   * place are copied.
   *
   * @exception IOException if an I/O error occurs during the copy
   * operation.
   */
  public void copyTo(Place other) throws IOException {
    // read from this source place and write to the target place

    if (isDirectory() || other.isDirectory()) {
      // A directory can be copied only into an existing directory or a path that does not yet
      // exist; copying a directory onto a file, or a file into a directory, throws.
      if (isDirectory() && (other.isDirectory() || !other.exists())) {
        // are we copying a directory to a non-existent directory or a
        // directory?
        if (!other.exists()) other.mkdir();

        // copy directory
        for (Place child : getChildren()) {
          Place otherChild = other.getChild(child.getName());
          // Subdirectories are created before recursing so that the recursive call sees an
          // existing directory target.
          if (child.isDirectory()) otherChild.mkdir();
          child.copyTo(otherChild);
        }

      } else {
        log.DBG("Source: {0}", getPath());
        log.DBG("Target: {0}", other.getPath());
        throw new UnsupportedOperationException();
      }

    } else {
      assert false: "disabled for now";
    }
  }

  /**
   * Converts this object to a <code>File</code>.  This method is a
   * hack to support use cases that require a File object.
   *
   * @return the underlying <code>File</code> object.
   */
  public File toFile() {
    return file;
  }

  /**
   * Returns the hashcode for this object.
   */
  public int hashCode() {
    // Hashing uses the File path, matching equals, so two places for the same path string are
    // equal even if they were built with different charsets.
    return file.hashCode();
  }

  /**
   * Compares this instance to the specified object.  This instance is
   * equal to the specified object iff that object is also a
   * <code>FilePlace</code> that names in the same file or directory
   * on the underlying file system.
   *
   * @param o the object to compare this instance for equality.
   */
  public boolean equals(Object o) {
    if (o instanceof FilePlace) {
      FilePlace that = (FilePlace) o;
      return this.file.equals(that.file);

    } else {
      return false;
    }
  }
}
