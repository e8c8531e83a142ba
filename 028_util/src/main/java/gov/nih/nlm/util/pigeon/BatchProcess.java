package gov.nih.nlm.util.pigeon;

/**
 * A BatchProcess represents the interface that should be exposed by a
 * class that can process messages for the client.
 */
public abstract class BatchProcess
{
  /**
   * Process the received message and return the response.
   */
  public abstract Pigeon process(Pigeon received);

  /**
   * Clean up once processing has finished.
   */
  public void finish()
  {
  }
}
