package gov.nih.nlm.util.pigeon;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import junit.framework.TestCase;

/**
 * A batch of pigeons goes from a BatchProcessingCajoPigeonServer to a
 * BatchProcessingCajoPigeonClient over RMI on loopback (the server's fixed
 * port 1198) and the answers come back.
 */
public class BatchProcessingCajoPigeonTest extends TestCase {

  /** Answers each StringPigeon with its value in upper case. */
  public static class UpperCase extends BatchProcess {
    /**
     * Volatile so the polling loop in the test sees a write made on another thread.
     */
    volatile boolean finished;

    @Override
    public Pigeon process(Pigeon received) {
      return new StringPigeon(((StringPigeon) received).getValue().toUpperCase());
    }

    @Override
    public void finish() {
      finished = true;
    }
  }

  public void testBatchIsProcessedByTheClientAndAnswered() throws Exception {
    // Remote stubs carry this host name, so every call stays on the loopback address.
    System.setProperty("java.rmi.server.hostname", "127.0.0.1");
    BatchProcessingCajoPigeonServer server = new BatchProcessingCajoPigeonServer("TestServer");
    UpperCase process = new UpperCase();
    BatchProcessingCajoPigeonClient client =
        new BatchProcessingCajoPigeonClient(process, "TestWorker", CajoPigeonServer.PORT);
    // The worker is connected before any batch is sent.
    client.connect("127.0.0.1", "TestServer", "127.0.0.1");

    List<Pigeon> batch = new ArrayList<Pigeon>();
    Set<String> ids = new HashSet<String>();
    for (String s : new String[] {"a", "b", "c"}) {
      Pigeon p = new StringPigeon(s);
      ids.add(p.getID());
      batch.add(p);
    }
    Set<String> answers = new HashSet<String>();
    for (Pigeon response : server.batchProcess(batch)) {
      // Each answer names a request ID; remove fails on an unknown or repeated one.
      assertTrue(ids.remove(response.getResponseID()));
      answers.add(((StringPigeon) response).getValue());
    }
    assertEquals(new HashSet<String>(java.util.Arrays.asList("A", "B", "C")), answers);

    server.finish();
    // The finish call reaches the client on its own thread; wait up to 100 times 50 ms.
    for (int i = 0; i < 100 && !process.finished; i++) {
      Thread.sleep(50);
    }
    assertTrue("the client is told to finish", process.finished);
  }
}
