package gov.nih.nlm.common.utils.props;

import gov.nih.nlm.common.log.Say;
import gov.nih.nlm.common.utils.StrUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**\
 *  <h3><property>PropertyFileEncryptor</property> - encrypts property files.</h3>
 *
 */
public class PropertyFileEncryptor
{
   static final String __ID =
  "$Id: PropertyFileEncryptor.java,v 1.6 2005-05-12 19:27:26 devuser Exp $";

  /**
  *  This is our class name, for use in output.
  */
  static final String ME = PropertyFileEncryptor.class.getName();

  //------------------------------------------------------------
  // INTERNAL HELPER CLASSES...
  //------------------------------------------------------------

  /** Represents an encryption invocation.
   *  @see #main main
   */
  public static class Invocation
    implements Runnable
    {
        private boolean mBackup;
        private boolean mQuiet;
        private File[] mFiles;

        /** Construct.
         */
        public Invocation()
        {
            mBackup = false;
            mQuiet  = false;
            mFiles  = new File[0];
        }


        /** Set to <code>true</code> to backup the original files in <property><i>oldfile</i>.bak</property> */
        public void setBackup(boolean pBackup)
            { mBackup = pBackup; }

        /** Set to <code>true</code> for quiet work */
        public void setQuiet(boolean pQuiet)
            { mQuiet = pQuiet; }

        /** Sets the list of files to encrypt; a 0-length list means to use {@link System#in} and {@link System#out}. */
        public final void setFiles(String[] pFilenames)
        {
            if (pFilenames == null)
            {
                // Null is treated like an empty list, which means stdin to stdout.
                mFiles = new File[0];
            }
            else
            {
                mFiles = new File[pFilenames.length];
                for (int i = 0; i < pFilenames.length; i++)
                {
                    mFiles[i] = new File(pFilenames[i]);
                }
            }
        }

        /** Sets the list of files to encrypt; a 0-length list means to use {@link System#in} and {@link System#out}. */
        public void setFiles(File[] pFiles)
        {
            if (pFiles == null)
                pFiles = new File[0];
            mFiles = pFiles;
        }

        /** Invoke the encryption normally.
         */
        public void invoke()
            throws IOException, PropertyExpansionException, InterruptedException
        {
            // Encrypt the files...
            PropertyFileEncryptor vPropFileEncr = new PropertyFileEncryptor();
            if (mFiles.length == 0)
            {
                vPropFileEncr.encryptStream(System.in, System.out);
                return;
            }

            for (int i = 0; i < mFiles.length; i++)
            {
                File vInfile  = mFiles[i];
                File vOutfile = vInfile;

                // Set up backup, if needed. We'll then read the backup (or
                // the original) and write to the original...
                //
                int vMode = 0400;
                if (mBackup)
                {
                    File vBakfile = new File(vInfile + ".bak");
                    // The old backup is deleted first, since renameTo may fail if the target
                    // exists.
                    vBakfile.delete();
                    if (! vInfile.renameTo(vBakfile))
                        throw new IOException("rename of " + vInfile + " to " + vBakfile + " failed");

                    // Use backup...
                    vInfile = vBakfile;
                }

                // With backup on, input is the .bak file and output is the original path, so the
                // original name ends up holding the encrypted text.
                vPropFileEncr.encryptFile(vInfile, vOutfile);

                Say.info(ME, 0, "wrote " + vOutfile);
                if (! mQuiet)
                    System.err.println("wrote " + vOutfile);
            }
        }

        /** Invoke as <tt>Runnable</tt> object */
        public void run()
        {
            try
            {
                invoke();
            }
            catch (RuntimeException e)
            {
                // Unchecked exceptions are rethrown unwrapped, checked ones wrapped, as run()
                // cannot declare them.
                throw e;
            }
            catch (Exception e)
            {
                throw new RuntimeException(e);
            }
        }

    } // Invocation


    /** Escape replacement.
     *  Prepares a plain string the way Java likes it in {@link Matcher#appendReplacement appendReplacement}.
     *  Convert any "$" or "\" into "\$" and "\\".
     *  @param pRaw     the raw text
     */
    public static String escapeReplacement(String pRaw)
    {
        StringBuffer vBuf = new StringBuffer();
        int vLen = pRaw.length();
        for (int i=0; i < vLen; i++)
        {
            char c = pRaw.charAt(i);
            switch (c)
            {
                // Both characters have meaning in an appendReplacement string, so each is prefixed
                // with a backslash.
                case '$' :
                case '\\':
                    vBuf.append('\\').append(c);
                    break;
                default:
                    vBuf.append(c);
                    break;
            }
        }
        return vBuf.toString();
    }


    //------------------------------------------------------------
    // PRIVATE INSTANCE DATA MEMBERS
    //------------------------------------------------------------

    private PropertyExpander mExpander;

    //------------------------------------------------------------
    // PUBLIC INSTANCE CONSTRUCTORS
    //------------------------------------------------------------

    /** Construct.
     */
    public PropertyFileEncryptor()
    {
        mExpander = new PropertyExpander();
    }


    //------------------------------------------------------------
    // PRIVATE CLASS DATA MEMBERS
    //------------------------------------------------------------

    /** Pattern for a property assignment. */
    private static final Pattern kAssignPattern       = PropertyUtil.compileStaticPattern("^\\s*(\\w[^\\s=:]*)\\s*[=:]");

    /** Pattern to catch encryption ops. */
    private static final Pattern kEncryptOpPattern    = PropertyUtil.compileStaticPattern("\\$(?:i|insecure|encrypt)\\{");

    /** Pattern for solo encryptions. */
    private static final Pattern kEncryptPattern      = PropertyUtil.compileStaticPattern("(\\$(?:i|insecure|encrypt)\\{(.*?)\\})");
    //------------------------------------------------------------
    // PUBLIC INSTANCE METHODS
    //------------------------------------------------------------

    /** Encrypt the given string.
     *  @param pInString the unencrypted original text.
     *  @return the encrypted version.
     */
    public String encryptString(String pInString)
    throws PropertyExpansionException
    {
        // Build a property map from all the .pky props...
        Properties vProps = PropertyUtil.newPropertiesFrom(pInString);
        PropertyMap vPkyPropMap = new SimplePropertyMap();
        // Only ".pky" entries are kept as context, presumably the keys that encryption reads.
        for (Iterator vIt = vProps.keySet().iterator(); vIt.hasNext(); )
        {
            String vKey = (String) vIt.next();
            if (! vKey.endsWith(".pky"))
                continue;

            // Turn any encryption ops in the key value into plain quotes...
            String vRawPkyValue = vProps.getProperty(vKey);
            // Encrypting ops inside key values are turned into quotes so the keys are used in
            // plain form instead of being encrypted themselves.
            Matcher vEncryptOpMatcher = kEncryptOpPattern.matcher(vRawPkyValue);
            StringBuffer vSafePkyValueBuf = new StringBuffer();
            while (vEncryptOpMatcher.find())
            {
                // "\\$" in the replacement yields a literal '$', so the result is "$quote{".
                vEncryptOpMatcher.appendReplacement(vSafePkyValueBuf, "\\$quote{");
            }
            vEncryptOpMatcher.appendTail(vSafePkyValueBuf);

            vPkyPropMap.setProperty(vKey, vSafePkyValueBuf.toString());
        }

        // Scan line by line for the context necessary to expand all the encryptions...
        String[] vRawLines = StrUtil.cut(pInString, '\n');
        String[] vEncLines = new String[vRawLines.length];

        // The key from the last assignment line is kept, so continuation lines without one still
        // use the previous key.
        String vKey = "";
        for (int i = 0; i < vRawLines.length; i++)
        {
            Matcher vAssignMatcher = kAssignPattern.matcher(vRawLines[i]);
            if (vAssignMatcher.lookingAt())
            {
                vKey = vAssignMatcher.group(1);
            }

            // Replace each encryption op on this line with its encrypted value...
            StringBuffer vEncLineBuf;
            Matcher vEncryptMatcher = kEncryptPattern.matcher(vRawLines[i]);

            vEncLineBuf = new StringBuffer();
            while (vEncryptMatcher.find())
            {
                // Create a map that encrypts this encryption...
                String vEncryption = vEncryptMatcher.group(1);
                String vEncryptValue = vEncryptMatcher.group(2);

                SimplePropertyMap vRawPropMap = new SimplePropertyMap();
                vRawPropMap.addAll(vPkyPropMap);
                vRawPropMap.setProperty(vKey, "$encrypt{" + vEncryptValue + "}");

                // Expand the encryptions...
                Properties vExpProps;
                try
                {
                    vExpProps = mExpander.expand(vRawPropMap);
                }
                catch (Exception e)
                {
                    throw new PropertyExpansionException("unable to encrypt '" + vKey + "'", e);
                }

                // The result becomes "$d{...}"; the encrypted text is inserted without
                // escapeReplacement, so a '$' or '\' in it would be read as replacement syntax.
                vEncryptMatcher.appendReplacement(vEncLineBuf, "\\$d{" + vExpProps.getProperty(vKey) + "}");
            }
            vEncryptMatcher.appendTail(vEncLineBuf);
            // Each line gets back the '\n' that cut removed, so join uses an empty separator.
            vEncLineBuf.append('\n');
            vEncLines[i] = vEncLineBuf.toString();
        }

        return StrUtil.join(vEncLines, "");
    }


    /** Encrypt the streams, using {@link PropertyExpander} <var>brute</var> interetation.
     *  @param pIS the inputstream to read un-encrypted text from.
     *  @param pOS the outputstream to write encrypted text to.
     */
    public void encryptStream(InputStream pIS, OutputStream pOS)
        throws IOException, PropertyExpansionException
    {
        StringBuffer vInBuf = new StringBuffer(4096);
        String vInLine;
        // ISO-8859-1 is used both ways so every byte maps to one char and back without change.
        BufferedReader vR = new BufferedReader(new InputStreamReader(pIS, "ISO-8859-1"));
        new ArrayList();
        while ((vInLine = vR.readLine()) != null)
            vInBuf.append(vInLine).append('\n');
        vR.close();

        String vOutString = encryptString(vInBuf.toString());
        PrintWriter vW = new PrintWriter(new OutputStreamWriter(pOS, "ISO-8859-1"));
        vW.print(vOutString);
        vW.close();
    }

    /** Encrypt a file, writing through a temporary file.
     *  @param pInFile the file to read from.
     *  @param pOutFile the file to write to.
     */
    public void encryptFile(File pInFile, File pOutFile)
        throws IOException, PropertyExpansionException
    {
        // Output goes to a side file first, so the target is replaced only after encryption
        // succeeds.
        File vTmpFile = new File(pOutFile.getPath() + "..new");
        InputStream vIS = new FileInputStream(pInFile);
        OutputStream vOS = new FileOutputStream(vTmpFile);
        encryptStream(vIS, vOS);
        vIS.close();
        vOS.close();
        if (! vTmpFile.renameTo(pOutFile))
            throw new IOException("can't rename " + vTmpFile + " to " + pOutFile);
    }

    /** Encrypt a file in place.
     *  <P>
     *  Works like <tt>perl -i</tt>.
     */
    public void encryptFile(File pInFile)
        throws IOException, PropertyExpansionException
    {
        encryptFile(pInFile, pInFile);
    }



    //------------------------------------------------------------
    // MAIN: Invocation...
    //------------------------------------------------------------

    /** Invoke as a program, encrypting the given files in place, or
     *  reading standard input and writing to standard output if none are given.
     *  @param pArgs arbitrary list of files, or none to read standard input.
     *  Use <property>-Dopt.backup=true</property> to set the <dfn>backup</dfn> option.
     */
    public static void main(String[] pArgs)
    throws IOException, PropertyExpansionException, InterruptedException
    {
        Invocation vInv = new Invocation();
        // Boolean.getBoolean reads the system property opt.backup and is true only for "true",
        // case ignored.
        vInv.setBackup  (Boolean.getBoolean("opt.backup"));
        vInv.setQuiet   (false);
        vInv.setFiles     (pArgs);

        // Invoke...
        vInv.invoke();
    }

}
