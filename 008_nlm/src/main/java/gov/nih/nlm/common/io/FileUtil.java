package gov.nih.nlm.common.io;

import gov.nih.nlm.common.utils.StrUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * File utilities.
 */
public final class FileUtil
{
  //------------------------------------------------------------------------
  // CLASS CONSTANTS
  //------------------------------------------------------------------------

  /** SCCS id. */
  static final String __ID = "$Id: FileUtil.java,v 1.17 2007-02-23 22:16:09 userb Exp $";

  /** Just the class name: this is pretty gross, I know! */
  static final String ME = FileUtil.class.getName();

  //------------------------------------------------------------------------
  // CLASS VARIABLES
  //------------------------------------------------------------------------

  /** Buffer size. */
  private final static int kBufSize = 64*1024;

  /**
   * The no-op file filter, which always returns true.
   * This is handy as a default in many cases.
   */
  private final static FileFilter kNoopFileFilter =
    new FileFilter()
      {
        public boolean accept(File pFile)
        {
          return(true);
        }
      };

  /**
   * The no-op file visitor, which does nothing.
   * This is handy as a default in many cases.
   */
  private final static FileVisitor kNoopFileVisitor =
    new FileVisitor()
      {
        public void visit(File pFile)
        {
        }
      };

  //------------------------------------------------------------------------
  // CONSTRUCTORS
  //------------------------------------------------------------------------

  /** Cannot instantiate. */
  private FileUtil()
  {}

  //------------------------------------------------------------------------
  // CLASS METHODS
  //------------------------------------------------------------------------

  /**
   * Copy a single, ordinary file.
   * <p>
   * If the <code>pTarget</code> file is a directory,
   * then the resulting file will be copied as a file
   * named like <code>pSource</code> into the directory <code>pTarget</code>.
   * <p>
   * @param pSource the source file
   * @param pTarget the target file or directory
   * @return the final file (which will be different from the target if
   *   the latter was a directory, naturally)
   * @exception IOException on I/O error
   * @exception IllegalArgumentException if <code>pSource</code> is a directory
   */
  public static File copy(File pSource, File pTarget)
      throws IOException
  {
    if (pSource.isDirectory()) {
      throw(new IllegalArgumentException("can't copy directories: " + pSource));
    }

    // An existing directory target is replaced by a file of the source's name inside it; a missing
    // path is treated as a file name.
    if (pTarget.isDirectory()) {
      pTarget = new File(pTarget, pSource.getName());
    }

    FileInputStream vIn = null;
    FileOutputStream vOut = null;

    try {

      vIn = new FileInputStream(pSource);
      vOut = new FileOutputStream(pTarget);

      // This fixed 4096-byte buffer is separate from kBufSize.
      byte[] vBuf = new byte[4096];
      int vNumBytes;

      while ((vNumBytes = vIn.read(vBuf)) != -1) {
        vOut.write(vBuf, 0, vNumBytes);
      }
    }
    finally {
      // Each close is guarded on its own, so a failed open of the target still closes the source.
      // Close errors are swallowed, so a failure on the last flush goes unreported.
      if (vIn != null) {
        try { vIn.close(); } catch (IOException e) {}
      }
      if (vOut != null) {
        try { vOut.close(); } catch (IOException e) {}
      }
    }
    return(pTarget);
  }

  /**
   * Recursively copies a file or a directory.
   * <p>
   * The source is always copied under the target directory.
   * <p>
   * For example, if the source is <code>/tmp/foo</code> and the target is
   * <code>/home/user</code>, then the directory <code>/home/user/foo</code>
   * is created and the contents of <code>/tmp/foo</code> go there.
   * <p>
   * @param pSource the source file or directory
   * @param pTarget the target directory into which the source is copied
   * @return the copy of <code>pSource</code> that resides within <code>pTarget</code>
   * @exception IOException on I/O error
   * @exception IllegalArgumentException if <code>pTarget</code>
   *   is not a directory
   */
  public static File copyRecursive(File pSource, File pTarget)
      throws IOException
  {
    // A plain file goes to copy, which also accepts a non-directory target path.
    if (!pSource.isDirectory()) {
      return(FileUtil.copy(pSource, pTarget));
    }

    if (!pTarget.isDirectory()) {
      throw(new IllegalArgumentException(
        "target is not a directory: " + pTarget));
    }

    // The source directory's name is kept: copying /tmp/foo into /home/user gives /home/user/foo.
    File vCopiedSourceDir = new File(pTarget, pSource.getName());
    // A directory that already exists is reused and merged into rather than rejected.
    FileUtil.forceDirectory(vCopiedSourceDir);

    // listFiles returns null when the directory cannot be read, so the loop below would then throw
    // NullPointerException.
    File[] vSourceChildren = pSource.listFiles();
    for (int i = 0; i < vSourceChildren.length; ++i) {
      FileUtil.copyRecursive(vSourceChildren[i], vCopiedSourceDir);
    }

    return(vCopiedSourceDir);
  }

  /**
   * Creates a temporary directory.
   * <p>
   * The temporary directory is created in the default temporary-file directory (java.io.tmpdir).
   * It is garantueed to be unique. To ensure complete automatic removal of the directory
   * and its contents when it is no longer needed (e.g. when the jvm is terminated), add
   * the deleteOnExit() method to other methods of appropriated objects.
   *
   * @param pPrefix The prefix string to be used in generating the directory's name;
   *   must be at least three characters long
   * @param pSuffix The suffix string to be used in generating the directory's name;
   *   may be null, in which case ".tmp" is used; ".dir" is always appended
   */
  public static File createTempDirectory(String pPrefix, String pSuffix)
      throws IOException
  {
    return FileUtil.createTempDirectory(pPrefix,pSuffix,null);
  }

  /**
   * Creates a temporary directory.
   * <p>
   * The temporary directory is created in the default temporary-file directory (java.io.tmpdir).
   * It is garantueed to be unique. To ensure complete automatic removal of the directory
   * and its contents when it is no longer needed (e.g. when the jvm is terminated), add
   * the deleteOnExit() method to other methods of appropriated objects.
   *
   * @param pPrefix The prefix string to be used in generating the directory's name;
   *   must be at least three characters long
   */
  public static File createTempDirectory(String pPrefix)
      throws IOException
  {
    return FileUtil.createTempDirectory(pPrefix,null,null);
  }

  /**
   * Creates a temporary directory.
   * <p>
   * The temporary directory is created in the speciefied directory. It is garantueed
   * to be unique. To ensure complete automatic removal of the directory and its contents
   * when it is no longer needed (e.g. when the jvm is terminated), add the deleteOnExit()
   * method to other methods of appropriated objects.
   *
   * @param pPrefix The prefix string to be used in generating the directory's name;
   *   must be at least three characters long
   * @param pSuffix The suffix string to be used in generating the directory's name;
   *   may be null, in which case ".tmp" is used; ".dir" is always appended
   * @param pDirectory The directory in which the temporary directory is to be created;
   *   if null, the java.io.tmpdir value is used.
   */
  public static File createTempDirectory(String pPrefix, String pSuffix, File pDirectory)
      throws IOException
  {
    // createTempFile reserves a unique name, and the directory is built beside it as that name
    // plus ".dir". Uniqueness rests on the placeholder file existing while mkdir runs, which is
    // why the file is deleted only afterwards.
    File l_newFile = File.createTempFile(pPrefix,pSuffix,pDirectory);
    File l_newDirectory = new File(l_newFile + ".dir");

    FileUtil.forceDirectory(l_newDirectory);
    // The return value of delete is ignored, so a placeholder that fails to delete is left behind
    // without notice.
    l_newFile.delete();
    return l_newDirectory;
  }

  /**
   * Write a string to a file.
   * <p>
   * @param pString content to be written
   * @param pFile file to be written (or overwritten)
   * @param pEncoding character encoding to use
   * @exception IOException on I/O error
   */
  public static void spew(String pString, File pFile, String pEncoding)
      throws IOException
  {
    Writer vWriter = new OutputStreamWriter(
        new FileOutputStream(pFile), pEncoding);
    vWriter.write(pString);
    vWriter.flush();
    vWriter.close();
  }

  /**
   * Write a string to a file.
   * <p>
   * @param pString content to be written
   * @param pFile file to be written (or overwritten)
   * @exception IOException on I/O error
   */
  public static void spew(String pString, File pFile)
      throws IOException
  {
    // No encoding is given, so the platform default charset is used.
    Writer vWriter = new OutputStreamWriter(new FileOutputStream(pFile));
    vWriter.write(pString);
    vWriter.flush();
    vWriter.close();
  }

  /**
   * Slurps up the contents of a file as a string.
   * The characters are decoded with the given encoding.
   *
   * @param pFile the file to slurp
   * @param pEncoding the encoding to use
   * @return the file contents
   * @exception IOException on I/O error
   */
  public static String slurp(File pFile, String pEncoding)
      throws IOException
  {
    return FileUtil.stringFromFile(pFile.getPath(), pEncoding);
  }

  /**
   * Slurps up the contents of a reader as a string.
   *
   * @param pReader the reader to slurp
   * @return the entire contents
   * @exception IOException on I/O error
   */
  public static String slurp(Reader pReader)
      throws IOException
  {
    return FileUtil.stringFromReader(pReader);
  }

  /**
   * Slurp lines (terminated by <code>'\n'</code>) from a file.
   * <p>
   * @param pFile the file to slurp
   * @param pEncoding the encoding to use
   * @return an array of lines
   * @exception IOException on I/O error
   */
  public static String[] slurpLines(File pFile, String pEncoding)
      throws IOException
  {
    // The reader is closed only if slurpLines returns normally; on an exception it stays open.
    InputStreamReader reader = new InputStreamReader(
        new FileInputStream(pFile), pEncoding);

    String[] ss = slurpLines(reader);
    reader.close();
    return ss;
  }

  /**
   * Like {@link #slurpLines(File, String)},
   * but from a reader.
   *
   * @param pReader the reader to slurp
   * @return an array of lines
   * @exception IOException on I/O error
   */
  public static String[] slurpLines(Reader pReader)
      throws IOException
  {
    ArrayList vLineList = new ArrayList(256);
    BufferedReader vBufReader = new BufferedReader(pReader);
    String vLine;

    while ((vLine = vBufReader.readLine()) != null) {
      vLineList.add(vLine);
    }
    // Lines are split by BufferedReader.readLine, so "\r\n" and a lone "\r" also end a line, not
    // just '\n'. An empty input gives an empty array.
    return StrUtil.toArray(vLineList);
  }

  /**
   * Forces a file to be a directory, creating it if necessary.
   *
   * @param pDirectory the directory to force
   * @exception IOException on I/O error
   */
  public static void forceDirectory(File pDirectory)
      throws IOException
  {
    if (pDirectory.exists()) {
      if (!pDirectory.isDirectory()) {
        throw(new IOException(pDirectory + " exists, but isn't a directory"));
      }
    }
    else {
      // mkdir creates only the last path element; a missing parent makes it fail. Use forcePath to
      // create the whole chain.
      if (!pDirectory.mkdir()) {
        throw(new IOException(
          pDirectory + " does not exist and " +
          "could not be created"));
      }
    }
  }

  /**
   * Forces a path of file to be directories (creating all dirs if necessary).
   *
   * @param pDirectory the directory to force
   * @exception IOException on I/O error
   */
  public static void forcePath(File pDirectory)
      throws IOException
  {
    if (pDirectory.exists()) {
      if (!pDirectory.isDirectory()) {
        throw(new IOException(pDirectory + " exists, but isn't a directory"));
      }
    }
    else {
      if (!pDirectory.mkdirs()) {
        throw(new IOException(
          pDirectory + " does not exist and " +
          "path could not be created"));
      }
    }
  }

  /**
   * Deletes a file or a directory, recursively.
   *
   * @param pFile the file to recursively delete
   * @exception IOException on I/O error
   */
  public static void deleteRecursive(File pFile)
      throws IOException
  {
    // The delete runs on the way back up (ascent), so a directory's children are removed before
    // the directory itself, which delete requires to be empty.
    FileUtil.visit(pFile, null, null,
      new FileVisitor() {
        public void visit(File pFile) throws IOException
        {
          // Individual delete failures are ignored here; the exists check after the walk reports
          // the overall result.
          pFile.delete();
        }});

    // Only the root is checked, so a partly deleted tree is reported as one error.
    if (pFile.exists()) {
      throw(new IOException("unable to recusrively delete " + pFile));
    }
  }

  /**
   * Deletes a dir tree, using <code>/bin/rm</code>.
   * @param pFile the dir tree to delete
   * @exception IOException on I/O error
   */
  public static void deleteTree(File pFile)
      throws IOException
  {
    if (!pFile.exists()) {
      return;
    }

    // The path is passed as its own argument, so no shell parses it. This method depends on
    // /bin/rm being present.
    Process vProcess = Runtime.getRuntime().exec(
      new String[]{"/bin/rm", "-r", pFile.getPath()});

    try {
      int vExitStatus = vProcess.waitFor();
      // A zero exit status alone is not trusted; the path must actually be gone as well.
      if ((vExitStatus != 0) || pFile.exists()) {
        throw(new IOException("unable to delete " + pFile));
      }
    }
    catch (InterruptedException e) {
      throw(new IOException("delete command failed: " + e));
    }
  }

  /**
   * Check if a file is probably a symlink.
   * This is hacky. A real symlink check'd be nice.
   *
   * @param pFile the file to check
   * @return true if the file is probably a symlink
   */
  public static boolean isProbableSymlink(File pFile)
      throws IOException
  {
    // The parent is canonicalised and the name appended. If this differs from the file's own
    // canonical path, the last element resolves somewhere else.
    File vParent = pFile.getAbsoluteFile().getParentFile();
    if (vParent == null) {
      // A file system root has no parent and is not a link.
      return(false);
    }
    String vParentCanonicalPath = vParent.getCanonicalPath();
    String vExpectCanonicalPath = vParentCanonicalPath +
      File.separatorChar + pFile.getName();

    String vActualCanonicalPath = pFile.getCanonicalPath();

    return(!vExpectCanonicalPath.equals(vActualCanonicalPath));
  }

  /**
   * Alast, depth-first visit to a file or directory.
   * @param pFile root of traversal
   * @param pFileFilter filter to check each file (can be null)
   * @param pDescentFileVisitor visitor to visit each node before traversing within
   * @param pAscentFileVisitor visitor to visit each node after traversing within
   * @param pVisitedCanonicalPaths set of paths we've already visited
   * @exception IOException on I/O error
   */
  private static void visit(File pFile,
                            FileFilter pFileFilter,
                            FileVisitor pDescentFileVisitor,
                            FileVisitor pAscentFileVisitor,
                            Set         pVisitedCanonicalPaths)
      throws IOException
  {
    // Canonical paths let two routes to the same node count as one visit, which also stops loops.
    String pCanonicalPath = pFile.getCanonicalPath();

    // Make sure we don't visit the same (canonical) path twice.
    if (pVisitedCanonicalPaths.contains(pCanonicalPath)) {
      return;
    }
    pVisitedCanonicalPaths.add(pCanonicalPath);

    // Filter if it looks real.
    if ((pFileFilter != null) && (!pFileFilter.accept(pFile))) {
      return;
    }
    // The filter runs before the existence test, so it also sees paths that have vanished.
    if (!pFile.exists()) {
      return;
    }

    // Visit it, recursing if it's a dir.
    pDescentFileVisitor.visit(pFile);

    // Probable symlinks to directories are visited but not descended into, so deleteRecursive
    // removes the link and never the target's contents.
    if (pFile.isDirectory() && (!FileUtil.isProbableSymlink(pFile)))
    {
      File[] vChildren = pFile.listFiles();
      for (int i = 0; i < vChildren.length; ++i) {
        // This call goes through the public four-argument visit, which starts a fresh visited set,
        // so repeat detection only works one level deep.
        FileUtil.visit(vChildren[i], pFileFilter,
          pDescentFileVisitor, pAscentFileVisitor);
      }
    }
    pAscentFileVisitor.visit(pFile);
  }

  /**
   * Alast, depth-first visit to a file or directory.
   * @param pFile root of traversal
   * @param pFileFilter filter to check each file (can be null)
   * @param pDescentFileVisitor visitor to visit each node before traversing within
   * @param pAscentFileVisitor visitor to visit each node after traversing within
   * @exception IOException on I/O error
   */
  public static void visit(File        pFile,
                           FileFilter  pFileFilter,
                           FileVisitor pDescentFileVisitor,
                           FileVisitor pAscentFileVisitor)
      throws IOException
  {
    // The empty filter and visitor defaults let the private walk call them without null checks.
    Set vVisitedCanonicalPaths = new HashSet();

    if (pFileFilter == null) {
      pFileFilter = FileUtil.kNoopFileFilter;
    }
    if (pDescentFileVisitor == null) {
      pDescentFileVisitor = FileUtil.kNoopFileVisitor;
    }
    if (pAscentFileVisitor == null) {
      pAscentFileVisitor = FileUtil.kNoopFileVisitor;
    }

    FileUtil.visit(pFile, pFileFilter, pDescentFileVisitor,
      pAscentFileVisitor, vVisitedCanonicalPaths);
  }

  /**
   * Returns a file's content as a string.
   * The string is presumed to be in UTF8 Unicode encoding.
   *
   * @param filename the filename
   * @return file contents
   * @exception IOException on I/O error
   */
  public static String stringFromFile(String filename)
      throws IOException
  {
    return stringFromFile(filename, "UTF8");
  }

  /**
   * Returns a file's content as a string.
   * The string is presumed to be in the given encoding.
   *
   * @param filename the filename
   * @param encoding the encoding to use
   * @return file's contents
   * @exception IOException on I/O error
   */
  public static String stringFromFile(String filename, String encoding)
      throws IOException
  {
    char[] cbuf = new char[FileUtil.kBufSize];
    StringBuffer data = new StringBuffer();

    BufferedReader theFile = new BufferedReader(
      new InputStreamReader(new FileInputStream(filename), encoding),
      FileUtil.kBufSize);

    int count;
    // The loop stops on a count of zero or less; a reader returns -1 only at end of stream.
    while ((count = theFile.read(cbuf, 0, FileUtil.kBufSize)) > 0) {
      data.append(cbuf, 0, count);
    }
    // The reader is not closed if a read throws.
    theFile.close();
    return(data.toString());
  }

  //------------------------------------------------------------------------
  // PRIVATE METHODS
  //------------------------------------------------------------------------

  /**
   * Returns a reader's content as a string.
   *
   * @param pReader the reader to drain
   * @return the available content
   * @exception IOException on I/O error
   */
  private static String stringFromReader(Reader pReader)
      throws IOException
  {
    char[] vBuf = new char[FileUtil.kBufSize];
    StringBuffer vSB = new StringBuffer();

    int vCount;

    // The reader is drained but not closed; the caller keeps ownership.
    while ((vCount = pReader.read(vBuf, 0, FileUtil.kBufSize)) > 0) {
      vSB.append(vBuf, 0, vCount);
    }
    return(vSB.toString());
  }

  /**
   * This is an instance method of a class with a private constructor, so it cannot be called from
   * outside.
   */
  public void mkdir(File pFile)
      throws IOException
  {
    if (!pFile.mkdir()) {
      throw(new IOException("could not create directory: " + pFile));
    }
  }
}
