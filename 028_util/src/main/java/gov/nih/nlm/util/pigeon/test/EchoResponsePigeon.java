package gov.nih.nlm.util.pigeon.test;

import gov.nih.nlm.util.pigeon.Pigeon;

/**
 * The <code>EchoResponsePigeon</code> class implements a pigeon
 * that is sent from a <code>BatchProcess</code> in response to
 * a request message.
 *
 */
public class EchoResponsePigeon extends Pigeon {
  private final String host;
  public EchoResponsePigeon(String host) {
    // The host may be null if that is what the processing side supplied; it is not checked.
    this.host = host;
  }
  public String getHost() {
    return host;
  }
}
