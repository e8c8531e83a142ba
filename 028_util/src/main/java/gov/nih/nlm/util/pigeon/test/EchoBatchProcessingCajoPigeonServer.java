package gov.nih.nlm.util.pigeon.test;

import gov.nih.nlm.util.Config;
import gov.nih.nlm.util.Log;
import gov.nih.nlm.util.MutableInteger;
import gov.nih.nlm.util.pigeon.BatchProcessingCajoPigeonServer;
import gov.nih.nlm.util.pigeon.Pigeon;

import java.io.IOException;
import java.util.Iterator;

/**
 * The <code>EchoBatchProcessingCajoPigeonServer</code> class implements
 * a <code>BatchProcessingCajoPigeonServer</code> that multiplexes a
 * batch of <code>EchoPigeons</code>.
 *
 */
public class EchoBatchProcessingCajoPigeonServer
extends BatchProcessingCajoPigeonServer {

  private static final Log log =
    new Log(EchoBatchProcessingCajoPigeonServer.class);

  /**
   * Constructs an instance of
   * <code>EchoBatchProcessingCajoPigeonServer</code>.
   *
   * @throws IOException if an IO error occurs during construction.
   */
  public EchoBatchProcessingCajoPigeonServer() throws IOException {
    super("EchoServer");
  }

  /**
   * Multiplexes the specified number of <code>EchoPigeons</code>.
   *
   * @param max the number of pigeons to multiplex.
   */
  public void run(final int max) {
    // The counter lives outside the iterator so that every iterator created from the anonymous
    // Iterable shares one count; a second iteration yields nothing once max pigeons have been
    // produced.
    MutableInteger sent = new MutableInteger(0);

    Iterable < Pigeon > responses = batchProcess(
      new Iterable < Pigeon > () {
        public Iterator < Pigeon > iterator() {
          return new Iterator < Pigeon > () {
            public boolean hasNext() {
              // With the default max of Integer.MAX_VALUE the supply is effectively unbounded, and
              // the run ends only through whatever limits batchProcess applies.
              return sent.getValue() < max;
            }
            public Pigeon next() {
              sent.increment();
              return new EchoPigeon();
            }
            public void remove() {
              throw new UnsupportedOperationException();
            }
          };
        }
      });

    int totalResponses = 0;
    // Only responses of the expected type are counted; anything else is logged and ignored, so
    // totalResponses can be less than the number sent.
    for (Pigeon response : responses) {
      if (response instanceof EchoResponsePigeon) {
        totalResponses++;
        EchoResponsePigeon echoResponse = (EchoResponsePigeon) response;
        log.info("Response received from: {0}", echoResponse.getHost());

      } else {
        log.severe("Unknown Response Pigeon: {0}", response);
      }
    }

    log.info("Received {0} responses", totalResponses);

    // finish() is called only after the response iterable has been fully drained.
    finish();
  }

  /**
   * The main method mulitplexes a finite number of
   * <code>EchoPigeons</code> by their respective <code>BatchProcess</code>
   * targets.
   *
   * @param argv the array of command line arguments.
   * @throws Exception if an error occurs.
   */
  public static void main(String [] argv) throws Exception {
    argv = Config.init("chqa.properties", argv);

    EchoBatchProcessingCajoPigeonServer server =
      new EchoBatchProcessingCajoPigeonServer();

    int max = Integer.MAX_VALUE;

    for (int i = 0; i < argv.length; i++) {
      if (argv[i].equals("--timeout")) {
        // Each option consumes the following argument, so a trailing "--timeout" or "--max" with
        // no value throws ArrayIndexOutOfBoundsException, and a non-numeric value throws
        // NumberFormatException.
        Integer timeout = Integer.valueOf(argv[i + 1]);
        server.setTimeout(timeout);
        log.info("Timeout: {0}", timeout);
        // Skips the value just consumed so that it is not examined as an option.
        i++;

      } else if (argv[i].equals("--max")) {
        max = Integer.valueOf(argv[i + 1]);
        log.info("Max: {0}", max);
        i++;

      } else {
        // Unknown arguments are logged and skipped rather than stopping the run.
        log.severe("Unknown Argument: {0}", argv[i]);
      }
    }

    server.run(max);

    log.info("Done.");
  }
}
