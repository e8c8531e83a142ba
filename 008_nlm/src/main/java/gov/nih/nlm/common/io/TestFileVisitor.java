/*
 * Command-line check that passes each path argument, or the working directory when none is given,
 * to FileUtil.visit with two printing visitors that differ only in their output prefix.
 */
package gov.nih.nlm.common.io;

import java.io.File;
import java.io.IOException;

class TestFileVisitor implements FileVisitor {

  /** CVS & Java entity identifier. */
  static final String __ID =
    "$Id: TestFileVisitor.java,v 1.1 2006/06/15 22:28:59 jdoe Exp $";
  static final String ME = TestFileVisitor.class.getName();

  private String mPrefix = "";

  TestFileVisitor(String pPrefix) { mPrefix = pPrefix; }

  public void visit(File pFile) throws IOException {
    // Two flag characters follow the prefix: a directory that FileUtil reports as a probable
    // symlink prints "ds", and a plain file prints "--".
    char vDir = (pFile.isDirectory() ? 'd' : '-');
    char vSym = (FileUtil.isProbableSymlink(pFile) ? 's' : '-');
    System.out.println(mPrefix + vDir + vSym + " " + pFile.getAbsolutePath());
  }

  public static void main(String[] pArgs) throws IOException {
    // With no arguments, the user.dir system property is visited.
    if (pArgs.length == 0) pArgs = new String[] {
      System.getProperty("user.dir").toString()
    };
    for (int i = 0; i < pArgs.length; ++i) {
      System.out.println("Visiting " + pArgs[i] + "...");
      // The differing prefixes show which visitor printed each line.
      FileUtil.visit(new File(pArgs[i]), null,
                     new TestFileVisitor("des  "), new TestFileVisitor("asc  "));
      System.out.println("");
    }
  }
}
