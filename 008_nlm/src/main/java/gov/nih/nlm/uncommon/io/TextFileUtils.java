package gov.nih.nlm.uncommon.io;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

/**
 * Text file helpers built on the byte-level load, save and append methods, converting with a named
 * charset that defaults to UTF-8.
 */
public abstract class TextFileUtils extends FileUtils {
  static final String __ID = "$Id: TextFileUtils.java,v 1.1 2006/06/15 22:29:22 devuser Exp $";

  /*
   ***********************************************************************
   *                Public Utility Methods                              *
   ***********************************************************************
   */

  /**
   *  Loads the specified file as UTF-8 and returns the contents as a String.
   *
   *  @param inFilename     the path of the file to load. It can be an
   *                        absolute path specification.
   *  @return               the contents of the file
   *  @exception IOException on any file exception
   */
  public static String loadTextFile(String inFilename) throws IOException {
    return loadTextFile(inFilename, "UTF-8");
  }

  /**
   *  Loads the specified file and returns the contents as a String.
   *
   *  @param inFilename     the path of the file to load. It can be an
   *                        absolute path specification.
   *  @param inEncoding     a java byte->character encoding string
   *                        (see java.lang.String)
   *  @return               the contents of the file
   *  @exception IOException on any file exception
   */
  public static String loadTextFile(String inFilename, String inEncoding) throws IOException {
    byte[] theBytes = loadBinaryFile(inFilename);
    // An unknown encoding name raises UnsupportedEncodingException, an IOException, after the
    // whole file has been read.
    return new String(theBytes, inEncoding);
  }

  /**
   *  Saves the target string to the specified file as UTF-8.
   *
   *  @param inFilename     the path to be generated. It can be an
   *                        absolute path specification.
   *  @param inData         the string to save
   *  @exception IOException on any file exception
   */
  public static void saveTextFile(String inFilename, String inData) throws IOException {
    saveTextFile(inFilename, inData, "UTF-8");
  }

  /**
   *  Saves the target string to the specified file.
   *
   *  @param inFilename     the path to be generated. It can be an
   *                        absolute path specification.
   *  @param inData         the string to save
   *  @param inEncoding     a java byte->character encoding string
   *                        (see java.lang.String)
   *  @exception IOException on any file exception
   */
  public static void saveTextFile(String inFilename, String inData, String inEncoding)
      throws IOException {
    // The string is fully encoded before the file is opened, so an unknown encoding fails without
    // touching the file.
    byte[] theBytes = inData.getBytes(inEncoding);
    saveBinaryFile(theBytes, inFilename);
  }

  public static void appendTextFile(String inFilename, String inData) throws IOException {
    appendTextFile(inFilename, inData, "UTF-8");
  }

  /**
   *  Appends the target string to the specified file.
   *
   *  @param inFilename     the path of the file to append to. It can be an
   *                        absolute path specification.
   *  @param inData         the string to save
   *  @param inEncoding     a java byte->character encoding string
   *                        (see java.lang.String)
   *  @exception IOException on any file exception
   */
  public static void appendTextFile(String inFilename, String inData, String inEncoding)
      throws IOException {
    // Appending in a multi-byte encoding that writes a byte-order mark, such as UTF-16, adds a new
    // mark with every call.
    byte[] theBytes = inData.getBytes(inEncoding);
    appendBinaryFile(theBytes, inFilename);
  }

  /**
   *  Opens the specified file for reading text in UTF-8.
   *
   *  @param inFilename     the path of the file to read
   *  @return               a buffered reader of the file
   *  @exception IOException on any file exception
   */
  public static BufferedReader openUTF8Reader(String inFilename) throws IOException {
    return new BufferedReader(new InputStreamReader(new FileInputStream(inFilename), "UTF-8"));
  }

  /**
   *  Opens the specified file for writing text in UTF-8, replacing its contents.
   *
   *  @param inFilename     the path of the file to write
   *  @return               a buffered writer of the file
   *  @exception IOException on any file exception
   */
  public static BufferedWriter openUTF8Writer(String inFilename) throws IOException {
    return openUTF8Writer(inFilename, false);
  }

  /**
   *  Opens the specified file for writing text in UTF-8.
   *
   *  @param inFilename     the path of the file to write
   *  @param inAppend       true to add to the end of the file, false to replace its contents
   *  @return               a buffered writer of the file
   *  @exception IOException on any file exception
   */
  public static BufferedWriter openUTF8Writer(String inFilename, boolean inAppend)
      throws IOException {
    return new BufferedWriter(new OutputStreamWriter(new FileOutputStream(inFilename, inAppend), "UTF-8"));
  }
}
