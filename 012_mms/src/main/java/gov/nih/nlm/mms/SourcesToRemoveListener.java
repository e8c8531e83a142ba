package gov.nih.nlm.mms;

import java.util.EventListener;

/**
 * Told when the list of sources to remove from the subset changes.
 */
public interface SourcesToRemoveListener extends EventListener
{
  /**
   * Called with an event holding the sources now chosen for removal.
   */
  public void sourcesToRemoveChanged(SourcesToRemoveEvent e);
}
