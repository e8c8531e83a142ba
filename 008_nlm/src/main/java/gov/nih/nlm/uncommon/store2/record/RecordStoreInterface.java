package gov.nih.nlm.uncommon.store2.record;

import gov.nih.nlm.uncommon.store2.StoreInterface;

/**
 * Storage mapped onto records.
 */
public interface RecordStoreInterface extends StoreInterface
{
 /**
  * Extension used for Record size files.
  */
  public static final String kLengthExtension = "Len";

 /**
  * @return number of elements in a record
  */
  int getRecordSize ();

}
