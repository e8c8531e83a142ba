package gov.nih.nlm.nls.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Prints a program's usage text.
 */
public final class Use {
    private Use() {
    }

    /** Copies the usage text, line by line, to standard output, and closes it. */
    public static void usage(InputStream pHelp) {
        try {
            // The usage text is read as UTF-8.
            BufferedReader aReader = new BufferedReader(new InputStreamReader(pHelp, "UTF-8"));
            String aLine = null;
            while ((aLine = aReader.readLine()) != null) {
                System.out.println(aLine);
            }
            // Closing the reader also closes pHelp.
            aReader.close();
        } catch (IOException e) {
            // Read errors are reported on standard error rather than thrown.
            System.err.println("Not able to read the usage text: " + e.toString());
        }
    }
}
