package gov.nih.nlm.uncommon.net.microhttpd;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import junit.framework.TestCase;

/**
 * microhttpd: a bundle put on the server under a URI is served to an HTTP GET on loopback; a
 * URI with no bundle is answered with a server error.
 */
public class MicroHttpdGetTest extends TestCase {

  public void testGet() throws Exception {
    // Port 0 lets the system pick a free port, which getPort then reports.
    final SimpleByteBundleServer theServer = new SimpleByteBundleServer(0, 1000);
    // The ç takes two bytes in UTF-8, so the reply is checked to be UTF-8 and not one byte per
    // char.
    theServer.putBundle("/name", "Fran\u00e7ois");
    Thread theThread = new Thread(theServer, "microhttpd");
    // As a daemon, the server thread cannot keep the JVM running after the test.
    theThread.setDaemon(true);
    theThread.start();
    try {
      URL theURL = new URL("http://127.0.0.1:" + theServer.getPort() + "/name");
      HttpURLConnection theConnection = (HttpURLConnection) theURL.openConnection();
      // A hung server makes the test fail after 10 seconds instead of blocking.
      theConnection.setReadTimeout(10000);
      assertEquals(200, theConnection.getResponseCode());
      InputStream theIn = theConnection.getInputStream();
      byte[] theBuffer = new byte[100];
      int theLength = 0;
      // The loop reads until end of stream. If the 100-byte buffer fills, read is asked for 0
      // bytes, returns 0, and the loop stops.
      for (int n; (n = theIn.read(theBuffer, theLength, theBuffer.length - theLength)) > 0; ) {
        theLength += n;
      }
      theIn.close();
      assertEquals("Fran\u00e7ois", new String(theBuffer, 0, theLength, "UTF-8"));

      HttpURLConnection theMissing = (HttpURLConnection)
          new URL("http://127.0.0.1:" + theServer.getPort() + "/none").openConnection();
      theMissing.setReadTimeout(10000);
      // A URI with no bundle gets status 500, not 404.
      assertEquals(500, theMissing.getResponseCode());
    } finally {
      theServer.close();
    }
  }
}
