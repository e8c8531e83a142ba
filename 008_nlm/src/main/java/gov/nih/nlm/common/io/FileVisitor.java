package gov.nih.nlm.common.io;

import java.io.File;
import java.io.IOException;

/**
 * Called for each file in a file tree.
 * Handy for traversing some file tree and visiting each file.
 * (See {@link FileUtil#visit(File, java.io.FileFilter, FileVisitor, FileVisitor)}.)
 */
public interface FileVisitor
{
  /** SCCS id. */
  static final String __ID = "$Id: FileVisitor.java,v 1.1 2002-05-30 19:29:30 usera Exp $";

  /** Class name. */
  static final String ME = FileVisitor.class.getName();

  /**
   * Visits a file (or directory), somehow.
   * Reports on it, whatever.
   * @param file the file to visit
   */
  void visit(File file) throws IOException;
}
