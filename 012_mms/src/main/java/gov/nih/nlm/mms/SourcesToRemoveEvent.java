package gov.nih.nlm.mms;

import java.util.EventObject;
import java.util.List;

/**
 * The sources (root Source objects) now chosen to be removed from the subset.
 */
public class SourcesToRemoveEvent extends EventObject
{
  private List sources_to_remove;

  public SourcesToRemoveEvent(Object source, List sources_to_remove)
  {
    super(source);
    // The list is kept as given, not copied, so later changes to it show through the event.
    this.sources_to_remove = sources_to_remove;
  }

  public List getSourcesToRemove()
  { return sources_to_remove; }
}
