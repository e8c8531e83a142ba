package gov.nih.nlm.util.pigeon.test;

import gov.nih.nlm.util.Log;
import gov.nih.nlm.util.Util;
import gov.nih.nlm.util.pigeon.BatchProcess;
import gov.nih.nlm.util.pigeon.Pigeon;

/**
 * The <code>EchoBatchProcess</code> class implements a
 * <code>BatchProcess</code> that simply sleeps and echoes back a
 * response pigeon.
 *
 */
public class EchoBatchProcess extends BatchProcess {

  private static final Log log = new Log(EchoBatchProcess.class);

  /**
   * Fulfills the contract to process the specified
   * <code>EchoPigeon</code>.
   *
   */
  public Pigeon process(Pigeon pigeon) {
    // The sleep is drawn uniformly from 0 up to just under 10000 ms, so a response can take almost
    // ten seconds to come back.
    long sleepTime = (long) (Math.random() * 10000);
    log.info("Processing: {0} [{1}]  (sleep = {2}ms)",
      pigeon.getClass().getSimpleName(), pigeon.getID(), sleepTime);

    if (pigeon instanceof EchoPigeon) {
      Util.sleep(sleepTime);

      return new EchoResponsePigeon(Util.getHostname());

    } else {
      // Any pigeon other than an EchoPigeon is rejected rather than answered, so this process only
      // ever returns EchoResponsePigeon instances.
      throw new IllegalArgumentException("Illegal Pigeon: " + pigeon);
    }
  }
}
