package gov.nih.nlm.uncommon.util;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;

/******************************************************************
 *
 * Opens a URL in the desktop's web browser.
 */

public class BrowserLauncher
{
    /******************************************************************
     * Opens the URL in the default browser.
     */
    public static void openURL(String inURL)
        throws IOException
    {
        // Checked first: getDesktop throws UnsupportedOperationException where there is no
        // desktop, and this reports an IOException instead.
        if (!Desktop.isDesktopSupported()
            || !Desktop.getDesktop().isSupported(Desktop.Action.BROWSE))
            throw new IOException("No browser to open " + inURL);
        // A malformed URL becomes an IOException carrying only the message.
        try
        { Desktop.getDesktop().browse(new URI(inURL));
        }
        catch (java.net.URISyntaxException e)
        { throw new IOException("Bad URL " + inURL + ": " + e.getMessage());
        }
    }
}
