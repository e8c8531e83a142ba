package gov.nih.nlm.util;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

/**
 * Opens a URL in the user's web browser.
 */
public class BrowserLauncher {
    public static void openURL(String url) throws IOException {
        // Throws instead of doing nothing, so the caller can tell the user the URL that could not
        // be opened.
        if (!Desktop.isDesktopSupported() || !Desktop.getDesktop().isSupported(Desktop.Action.BROWSE))
            throw new IOException("No web browser can be started here to show " + url);
        try {
            Desktop.getDesktop().browse(new URI(url));
        } catch (URISyntaxException e) {
            throw new IOException("Not a URL: " + url);
        }
    }
}
