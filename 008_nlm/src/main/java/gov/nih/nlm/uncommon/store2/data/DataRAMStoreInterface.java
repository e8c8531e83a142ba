package gov.nih.nlm.uncommon.store2.data;

import gov.nih.nlm.uncommon.store2.RAMStoreInterface;

/**
 * <p>Interface for <code>DataStore</code> in random access memory.
 * </p>
 *
 * <P>
 *  <B>Application rule:</B>
 *     If a <code>DataRAMStore</code> is stored, it is possible to load a
 *     <code>DataDiskStore</code> using the same directory
 *     and the same filename for all but the extension. No mutator methods
 *     should be called since
 *     the DataDiskStore is opened in read-only mode. If
 *     mutator methods are called, behavior might become unpredictable,
 *     perhaps resulting in corrupted files.
 * </P>
 *
 */
public interface DataRAMStoreInterface
  extends DataStoreInterface,
          RAMStoreInterface
{

}
