package gov.nih.nlm.mms;

import gov.nih.nlm.swing.SwingToolkit;
import gov.nih.nlm.util.BrowserLauncher;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.imageio.ImageIO;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.filechooser.FileFilter;

/**
 * The helpers of the MetamorphoSys program: messages and questions to the user (dialogs with a
 * view, the console without), file choosers, help menus, the way back to the welcome screen, the
 * release being worked on (release.dat) and the version of the program.
 */
public class MMSToolkit
{
  /** The configuration window in use, if any. */
  private static MetamorphoSysGUI gui = null;
  /**
   * This is a relative path, resolved against the working directory until setReleaseDatLocation
   * changes it.
   */
  private static String release_dat_location = "release.dat";
  /**
   * Loaded on first use and then cached. null means the file has not been read yet.
   */
  private static Properties release_dat = null;
  /** Questions the user asked not to be asked again (confirmRequestWithOption). */
  private static Properties answered_options = new Properties();

  // ------------------------------------------------------------------ view

  public static boolean usingView()
  { return SwingToolkit.usingView(); }

  public static void setUsingView(boolean b)
  { SwingToolkit.setUsingView(b); }

  public static MetamorphoSysGUI getGui()
  { return gui; }

  public static void setGui(MetamorphoSysGUI g)
  { gui = g; }

  /**
   * Loads the icon from the class path. If the image is missing or cannot be read, the frame keeps
   * its default icon.
   */
  public static void setIconImage(Frame frame)
  {
    URL url = MMSToolkit.class.getClassLoader().getResource("config/nlmicon.gif");
    if (url == null)
      return;
    try
    {
      Image image = ImageIO.read(url);
      if (image != null)
        frame.setIconImage(image);
    } catch (IOException e) {}
  }

  // ------------------------------------------------------------------ messages

  public static void notifyUser(String msg)
  { notifyUser(null, msg); }

  public static void notifyUser(Component parent, String msg)
  { SwingToolkit.notifyUser(parent, msg); }

  /**
   * Without a view, the title is dropped and the message goes to standard output.
   */
  public static void notifyUser(Component parent, String msg, String title)
  {
    if (usingView())
      JOptionPane.showMessageDialog(parent, msg, title, JOptionPane.INFORMATION_MESSAGE);
    else
      System.out.println(msg);
  }

  public static void reportError(String msg)
  { reportError(null, msg, false); }

  public static void reportError(String msg, boolean fatal)
  { reportError(null, msg, fatal); }

  /** Reports an error to the user; a fatal one ends the program. */
  public static void reportError(Component parent, String msg, boolean fatal)
  {
    // Without a view, the message goes to standard error prefixed "ERROR: ". With a view, a fatal
    // exit waits until the dialog has been closed.
    if (usingView())
      JOptionPane.showMessageDialog(parent, msg, "Error", JOptionPane.ERROR_MESSAGE);
    else
      System.err.println("ERROR: " + msg);
    if (fatal)
      Exit(1);
  }

  /** Asks a yes/no question; without a view the answer is yes. */
  public static boolean confirmRequest(Component parent, String msg)
  {
    // Console runs go ahead as though the user had answered yes.
    if (!usingView())
      return true;
    return JOptionPane.showConfirmDialog(parent, msg, "Confirm",
        JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) == JOptionPane.YES_OPTION;
  }

  /**
   * Asks a yes/no question with a "Do not ask again" box. Once ticked, the answer given is kept
   * under the option name and returned without asking.
   */
  public static boolean confirmRequestWithOption(Component parent, String msg, String option)
  {
    // A remembered answer is returned even without a view, so a console run can get no here.
    if (answered_options.containsKey(option))
      return Boolean.valueOf(answered_options.getProperty(option)).booleanValue();
    if (!usingView())
      return true;
    JCheckBox dont_ask = new JCheckBox("Do not ask again");
    JPanel panel = new JPanel(new BorderLayout());
    panel.add(new JLabel(msg.replaceAll("\n", "<br>")), BorderLayout.CENTER);
    panel.add(dont_ask, BorderLayout.SOUTH);
    boolean answer = JOptionPane.showConfirmDialog(parent, panel, "Confirm",
        JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) == JOptionPane.YES_OPTION;
    // An answer is remembered only when the box is ticked. It lives in memory only, so it lasts
    // for the rest of this run.
    if (dont_ask.isSelected())
      answered_options.setProperty(option, String.valueOf(answer));
    return answer;
  }

  /** Writes the stack trace into the log; a log that cannot be written is said on the console. */
  public static void printStackTrace(Exception e, BufferedWriter log)
  {
    // The trace is built as a string first, so the same text can go to the console if writing the
    // log fails.
    StringWriter sw = new StringWriter();
    e.printStackTrace(new PrintWriter(sw));
    try
    {
      log.write(sw.toString());
      log.newLine();
      // Flushed at once, so the trace reaches the log even if the program stops soon after.
      log.flush();
    } catch (IOException ioe)
    {
      System.err.println(sw);
    }
  }

  // ------------------------------------------------------------------ leaving

  public static void Exit(int status)
  { System.exit(status); }

  /** Closes the window and goes back to the welcome screen (with a view). */
  public static void exitToWelcomeGUI(Frame frame)
  {
    // With a null frame, nothing is disposed and the method only brings back the welcome screen.
    if (frame != null)
      frame.dispose();
    // The configuration window is forgotten once it is closed, so getGui stops returning a
    // disposed window.
    if (frame == gui)
      gui = null;
    // Without a view, nothing more happens after disposing.
    if (usingView())
    {
      WelcomeGUI welcome = WelcomeGUI.getWelcomeGUI();
      welcome.disableGlassPane();
      welcome.setVisible(true);
      welcome.toFront();
    }
  }

  /** Shows the log of a run, then goes back to the welcome screen. */
  public static void showLogAndExitToWelcomeGUI(String title, File log)
  {
    // The log is shown first because exitToWelcomeGUI disposes gui and then clears it.
    SwingToolkit.displayTextFile(gui, title, log, 20, 90);
    exitToWelcomeGUI(gui);
  }

  /** The user cancelled: the configuration window closes and the welcome screen comes back. */
  public static void cancel()
  { exitToWelcomeGUI(gui); }

  // ------------------------------------------------------------------ files and menus

  public static File chooseFile(String title, String approve, int mode, File dir,
                                File selected, Frame owner)
  { return chooseFile(title, approve, mode, dir, selected, null, null, owner); }

  public static File chooseFile(String title, String approve, int mode, File dir,
                                File selected, FileFilter filter, Frame owner)
  { return chooseFile(title, approve, mode, dir, selected, filter, null, owner); }

  /**
   * Lets the user choose a file or directory (mode: a JFileChooser selection mode, or
   * JFileChooser.OPEN_DIALOG for a file to save). A name without the extension gets it. Returns
   * null if the user cancelled.
   */
  public static File chooseFile(String title, String approve, int mode, File dir,
                                File selected, FileFilter filter, String extension, Frame owner)
  {
    JFileChooser chooser = new JFileChooser(dir);
    chooser.setDialogTitle(title);
    // Any other mode becomes FILES_ONLY. JFileChooser.OPEN_DIALOG has the same value, 0, so it
    // lands here too.
    chooser.setFileSelectionMode(mode == JFileChooser.DIRECTORIES_ONLY
        ? JFileChooser.DIRECTORIES_ONLY : mode == JFileChooser.FILES_AND_DIRECTORIES
        ? JFileChooser.FILES_AND_DIRECTORIES : JFileChooser.FILES_ONLY);
    if (selected != null)
      chooser.setSelectedFile(selected);
    if (filter != null)
      chooser.setFileFilter(filter);
    // Cancelling, closing the dialog or an error all return null.
    if (chooser.showDialog(owner, approve) != JFileChooser.APPROVE_OPTION)
      return null;
    File file = chooser.getSelectedFile();
    // The check is case-sensitive. For example, with extension "txt", "subset" becomes
    // "subset.txt", while "a.txt" stays as it is.
    if (extension != null && !file.getName().endsWith("." + extension))
      file = new File(file.getParentFile(), file.getName() + "." + extension);
    return file;
  }

  /** A menu item that opens a web page in the user's browser. */
  public static JMenuItem getURLHelpMenu(String name, final String url, final Frame owner)
  {
    JMenuItem item = new JMenuItem(name);
    item.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        try {
          // If the browser cannot be started, the user is given the address to open by hand.
          BrowserLauncher.openURL(url);
        } catch (IOException ioe) {
          notifyUser(owner, "Please open " + url + " in your web browser.");
        }
      }
    });
    return item;
  }

  /** A menu item that shows a help page shipped with the program. */
  public static JMenuItem getResourceHelpMenu(final String name, final String resource, final Frame owner)
  {
    JMenuItem item = new JMenuItem(name);
    item.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // The resource is looked up again on every click.
        SwingToolkit.displayURL(owner, name, MMSToolkit.class.getClassLoader().getResource(resource));
      }
    });
    return item;
  }

  /** A titled panel holding the table in a scroll pane (a card of a filter's tab). */
  public static JPanel makeCard(JTable table, String title)
  {
    JPanel panel = new JPanel(new BorderLayout());
    panel.setBorder(new TitledBorder(title));
    JScrollPane scroll = new JScrollPane(table);
    scroll.setBorder(new EmptyBorder(5, 5, 5, 5));
    panel.add(scroll, BorderLayout.CENTER);
    return panel;
  }

  /**
   * Takes ownership of in and closes it once the copy is done. The file dir/name is replaced if it
   * already exists.
   */
  public static void copyResourceToFile(InputStream in, String name, String dir) throws IOException
  {
    OutputStream out = new FileOutputStream(new File(dir, name));
    byte[] buffer = new byte[8192];
    int n;
    while ((n = in.read(buffer)) > 0)
      out.write(buffer, 0, n);
    out.close();
    in.close();
  }

  /** Whether the zip archive holds entries under the directory dir. */
  public static boolean archiveContainsDir(File archive, String dir) throws IOException
  {
    ZipFile zip = new ZipFile(archive);
    try
    {
      Enumeration entries = zip.entries();
      while (entries.hasMoreElements())
      {
        String name = ((ZipEntry) entries.nextElement()).getName();
        // For example, dir "META" matches "META", "META/MRCONSO.RRF" and "X/META/a", but not
        // "METAX/y".
        if (name.equals(dir) || name.startsWith(dir + "/") || name.indexOf("/" + dir + "/") != -1)
          return true;
      }
      return false;
    } finally
    {
      // The zip is closed on every path, including the early return.
      zip.close();
    }
  }

  /**
   * Unpacks a tar stream (already un-gzipped) into the directory dest. Returns false, after
   * telling the user, when the archive cannot be read.
   */
  public static boolean readTar(GZIPInputStream in, String dest, File archive, Frame owner)
  {
    // A tar archive is made of 512-byte blocks: each entry has one header block, followed by its
    // data padded to whole blocks.
    byte[] header = new byte[512];
    try
    {
      // Stops at the end of the stream, or at a header with an empty name, which marks the end of
      // the archive.
      while (readFully(in, header))
      {
        // The name is the first 100 bytes of the header, up to the first zero byte.
        String name = tarString(header, 0, 100);
        if (name.length() == 0)
          break;
        // The size is 12 bytes of octal at offset 124, and a blank size reads as 0. For example,
        // "00000001750" is 1000 bytes.
        long size = Long.parseLong(tarString(header, 124, 12).trim().length() == 0
            ? "0" : tarString(header, 124, 12).trim(), 8);
        // The type flag is the byte at offset 156. '5' is a directory, and every other type is
        // written out as a plain file.
        char type = (char) header[156];
        File target = new File(dest, name);
        // Every entry has to resolve inside dest. A name such as "../x" stops the unpacking with
        // an error.
        String root = new File(dest).getCanonicalPath() + File.separator;
        if (!(target.getCanonicalPath() + File.separator).startsWith(root))
          throw new IOException("Entry outside the destination directory: " + name);
        if (type == '5')
          target.mkdirs();
        else
        {
          // Parent folders are made first, because a tar archive need not list a folder before the
          // files in it.
          target.getParentFile().mkdirs();
          OutputStream out = new FileOutputStream(target);
          byte[] buffer = new byte[512];
          // Whole blocks are read, but only the first size bytes are written, which drops the
          // padding. For example, a 1000-byte entry reads two blocks and writes 512 bytes, then
          // 488.
          for (long left = size; left > 0; left -= 512)
          {
            readFully(in, buffer);
            out.write(buffer, 0, (int) Math.min(512, left));
          }
          out.close();
        }
      }
      // The stream is closed here only when unpacking succeeds.
      in.close();
      return true;
    } catch (IOException e)
    {
      // Entries already unpacked before the error stay on disk.
      reportError(owner, "Error unpacking " + archive + ":\n" + e.getMessage(), false);
      return false;
    }
  }

  /**
   * Fills b unless the stream ends. Returns false only when the stream ended before any byte was
   * read, so a partly filled final block still returns true.
   */
  private static boolean readFully(InputStream in, byte[] b) throws IOException
  {
    int off = 0;
    while (off < b.length)
    {
      int n = in.read(b, off, b.length - off);
      if (n < 0)
        return off > 0;
      off += n;
    }
    return true;
  }

  private static String tarString(byte[] b, int off, int len)
  {
    int end = off;
    while (end < off + len && b[end] != 0)
      end++;
    // Decoded with the platform's default charset.
    return new String(b, off, end - off);
  }

  // ------------------------------------------------------------------ classes

  public static Object instantiateObject(String class_name)
  {
    try
    {
      // Needs a public no-argument constructor. Any failure becomes an unchecked exception that
      // names the class.
      return Class.forName(class_name).newInstance();
    } catch (Exception e)
    {
      throw new RuntimeException("Cannot make an instance of " + class_name + ": " + e);
    }
  }

  /**
   * The names of the concrete classes on the class path (folders and jars), in any package, that
   * implement the interface. The super class and interfaces of each class are read from its class
   * file, so only the classes that implement it are loaded.
   */
  public static String[] getInterfaceImplementations(String interface_name)
      throws ClassNotFoundException, IOException
  {
    Class iface = Class.forName(interface_name);
    List names = new ArrayList();
    String class_path = System.getProperty("java.class.path", "");
    // the folder or jar the interface came from, which a launcher (exec:java) holds only on its class loader
    if (iface.getProtectionDomain().getCodeSource() != null)
      class_path = new File(iface.getProtectionDomain().getCodeSource().getLocation().getPath()).getPath()
          + File.pathSeparator + class_path;
    // An entry listed twice is scanned twice, but the map keeps one record per class name.
    String[] entries = class_path.split(File.pathSeparator);
    // class name -> the super class and interfaces its class file names
    Map supertypes = new LinkedHashMap();
    for (int i = 0; i < entries.length; i++)
    {
      File entry = new File(entries[i]);
      // Folders are walked for top-level class files. Entries that are neither folders nor jars
      // are skipped.
      if (entry.isDirectory())
      {
        List classes = new ArrayList();
        listClasses(entry, "", classes);
        for (int j = 0; j < classes.size(); j++)
        {
          String name = (String) classes.get(j);
          // The path comes from the dotted name: a.b.C is read from entry/a/b/C.class.
          InputStream in = new FileInputStream(new File(entry, name.replace('.', File.separatorChar) + ".class"));
          putSupertypes(supertypes, name, in);
        }
      }
      else if (entry.isFile() && entry.getName().endsWith(".jar"))
      {
        ZipFile jar = new ZipFile(entry);
        Enumeration en = jar.entries();
        while (en.hasMoreElements())
        {
          ZipEntry ze = (ZipEntry) en.nextElement();
          String name = ze.getName();
          // Nested classes, with '$' in their names, are left out here just as they are in
          // folders.
          if (name.endsWith(".class") && name.indexOf('$') == -1)
            putSupertypes(supertypes, name.substring(0, name.length() - 6).replace('/', '.'),
                jar.getInputStream(ze));
        }
        jar.close();
      }
    }
    // One memo is shared across all the classes, so each supertype chain is worked out only once.
    Map known = new HashMap();
    Iterator iter = supertypes.keySet().iterator();
    while (iter.hasNext())
    {
      String name = (String) iter.next();
      if (!isImplementation(name, iface, supertypes, known))
        continue;
      try
      {
        // Loaded without initialising, so no static code runs. A class that fails to load is
        // skipped.
        Class c = Class.forName(name, false, MMSToolkit.class.getClassLoader());
        // Interfaces and abstract classes that extend the interface are left out.
        if (iface.isAssignableFrom(c) && !c.isInterface()
            && !java.lang.reflect.Modifier.isAbstract(c.getModifiers()))
          names.add(name);
      } catch (Throwable t) {}
    }
    return (String[]) names.toArray(new String[0]);
  }

  /** Whether the class is the interface or one of its supertypes is (memo in known). */
  private static boolean isImplementation(String name, Class iface, Map supertypes, Map known)
  {
    Boolean b = (Boolean) known.get(name);
    if (b != null)
      return b.booleanValue();
    // Marked false before recursing, so a cycle in the supertypes ends instead of looping forever.
    known.put(name, Boolean.FALSE);
    boolean result = name.equals(iface.getName());
    String[] types = (String[]) supertypes.get(name);
    if (types == null && !result)
    {
      // a class the scan did not read (the JDK's, a nested class): the class loader answers
      try
      {
        result = iface.isAssignableFrom(Class.forName(name, false, MMSToolkit.class.getClassLoader()));
      } catch (Throwable t) {}
    }
    // Stops at the first supertype that leads to the interface. Null slots are skipped.
    for (int i = 0; types != null && i < types.length && !result; i++)
      result = types[i] != null && isImplementation(types[i], iface, supertypes, known);
    known.put(name, Boolean.valueOf(result));
    return result;
  }

  /**
   * Reads the super class and interfaces from a class file (its constant pool, then the class
   * entries they point at) and closes the stream. A file that is not a class file is left out.
   */
  private static void putSupertypes(Map supertypes, String name, InputStream in) throws IOException
  {
    DataInputStream data = new DataInputStream(new BufferedInputStream(in));
    // A stream that ends early or fails to read is left out with no record, and it is closed
    // either way.
    try
    {
      // Not a class file, so nothing is recorded for it.
      if (data.readInt() != 0xCAFEBABE)
        return;
      data.readInt(); // minor and major version
      // Constant-pool entries are numbered from 1 to count-1, and index 0 is unused.
      int count = data.readUnsignedShort();
      String[] utf8 = new String[count];
      int[] class_names = new int[count];
      for (int i = 1; i < count; i++)
      {
        int tag = data.readUnsignedByte();
        // Only Utf8 (tag 1) and Class (tag 7) entries are kept, and the rest are skipped by their
        // fixed sizes. readUTF reads the same modified UTF-8 that class files use, length prefix
        // included.
        if (tag == 1)
          utf8[i] = data.readUTF();
        else if (tag == 7)
          class_names[i] = data.readUnsignedShort();
        else if (tag == 5 || tag == 6) // long and double take two entries
        {
          data.readLong();
          i++;
        }
        else if (tag == 8 || tag == 16 || tag == 19 || tag == 20)
          data.readUnsignedShort();
        else if (tag == 15)
          data.skipBytes(3);
        else
          data.readInt();
      }
      data.readInt(); // access flags and this class
      int super_class = data.readUnsignedShort();
      // Slot 0 holds the super class, followed by one slot per interface.
      String[] types = new String[1 + data.readUnsignedShort()];
      // super_class is 0 only for java.lang.Object, which leaves types[0] null. A Class entry
      // points at a Utf8 name such as java/lang/Object, which becomes java.lang.Object.
      if (super_class != 0)
        types[0] = utf8[class_names[super_class]].replace('/', '.');
      for (int i = 1; i < types.length; i++)
        types[i] = utf8[class_names[data.readUnsignedShort()]].replace('/', '.');
      supertypes.put(name, types);
    } catch (IOException e) {
    } finally
    {
      data.close();
    }
  }

  /**
   * Adds the dotted names of the top-level classes found under dir, recursing into subfolders.
   */
  private static void listClasses(File dir, String prefix, List classes)
  {
    File[] files = dir.listFiles();
    // listFiles returns null for a folder that cannot be read, and such a folder is skipped.
    if (files == null)
      return;
    for (int i = 0; i < files.length; i++)
    {
      String name = files[i].getName();
      // The prefix builds the package name, so a/b/C.class is listed as a.b.C.
      if (files[i].isDirectory())
        listClasses(files[i], prefix + name + ".", classes);
      else if (name.endsWith(".class") && name.indexOf('$') == -1)
        classes.add(prefix + name.substring(0, name.length() - 6));
    }
  }

  // ------------------------------------------------------------------ strings and times

  /** Whether the string holds characters beyond 7-bit ASCII. */
  public static boolean containsUnicode(String s) throws UnsupportedEncodingException
  {
    if (s == null)
      return false;
    // An ASCII character takes one UTF-8 byte and any other takes two to four, so the lengths
    // differ when a non-ASCII character is present. A null string gives false.
    byte[] bytes = s.getBytes("UTF-8");
    return bytes.length != s.length();
  }

  /**
   * Splits a string into lines of at most width characters, breaking at spaces where it can.
   * The array may hold trailing nulls.
   */
  public static String[] splitString(String s, int width)
  {
    String[] lines = new String[s.length() / Math.max(1, width / 2) + 2];
    int n = 0;
    String rest = s;
    // For example, "aaa bbb ccc" at width 7 gives "aaa bbb", then "ccc", then nulls.
    while (rest.length() > width)
    {
      int cut = rest.lastIndexOf(' ', width);
      // With no space in the first width+1 characters, or a space only at index 0, the line is cut
      // hard at width.
      if (cut <= 0)
        cut = width;
      lines[n++] = rest.substring(0, cut);
      // trim drops the space that was cut at, along with any spaces around the break.
      rest = rest.substring(cut).trim();
    }
    lines[n] = rest;
    return lines;
  }

  /** Milliseconds from start to end. */
  public static long timeDifference(Date end, Date start)
  { return end.getTime() - start.getTime(); }

  /** Milliseconds as hours:minutes:seconds. */
  public static String timeToString(long millis)
  {
    // Counts whole seconds, rounded down. Hours are not padded and can pass 24. For example,
    // 3725000 ms gives 1:02:05.
    long s = millis / 1000;
    return (s / 3600) + ":" + two((s / 60) % 60) + ":" + two(s % 60);
  }

  private static String two(long n)
  { return n < 10 ? "0" + n : String.valueOf(n); }

  // ------------------------------------------------------------------ release.dat and versions

  /** Where release.dat is, the properties file that describes the release being worked on. */
  public static void setReleaseDatLocation(String location)
  {
    release_dat_location = location;
    // Drops the cached properties, so the next read loads the new file.
    release_dat = null;
  }

  private static Properties getReleaseDat()
  {
    if (release_dat == null)
    {
      // A missing or unreadable file is cached as empty and is not read again until
      // setReleaseDatLocation is called.
      release_dat = new Properties();
      try
      {
        FileInputStream in = new FileInputStream(release_dat_location);
        release_dat.load(in);
        in.close();
      } catch (IOException e)
      {
        // an unknown release: the values are empty
      }
    }
    return release_dat;
  }

  public static String getReleaseVersion()
  { return getReleaseDat().getProperty("umls.release.name", ""); }

  public static String getReleaseDate()
  { return getReleaseDat().getProperty("umls.release.date", ""); }

  public static String getReleaseDescription()
  { return getReleaseDat().getProperty("umls.release.description", ""); }

  public static String getBuildDate()
  { return getReleaseDat().getProperty("umls.build.date", ""); }

  /**
   * The value that stands for an empty field in the release's files, read from release.dat,
   * which must be there.
   */
  public static String getReleaseDatNullValue() throws IOException
  {
    // Unlike the cached getters, this reads the file fresh each time, and a missing file throws
    // instead of giving empty values.
    FileInputStream in = new FileInputStream(release_dat_location);
    Properties props = new Properties();
    props.load(in);
    in.close();
    return props.getProperty("umls.null.value", "");
  }

  /** The Lvg version that goes with the release. */
  public static String getLvgVersion()
  { return getReleaseDat().getProperty("lvg.version", ""); }

  /** Writes the release.dat of the release worked on into the directory (of a subset). */
  public static void writeReleaseDatFile(String dir) throws IOException
  {
    FileOutputStream out = new FileOutputStream(new File(dir, "release.dat"));
    // Writes the cached properties, so the file is empty if release.dat could not be read. store
    // also writes a comment line with the time it was written.
    getReleaseDat().store(out, null);
    out.close();
  }

  /**
   * The release and version are joined with a dot. For example, "5" and "3" give "5.3".
   */
  public static String getApplicationVersion()
  { return Version.getRelease() + "." + Version.getVersion(); }

  public static String getApplicationBuildDate()
  { return String.valueOf(Version.getDate()); }
}
