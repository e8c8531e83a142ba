/*
 * Cache type that declares no members beyond those of HashStoreInterface.
 */
package gov.nih.nlm.uncommon.store2.cache;

import gov.nih.nlm.uncommon.store2.hash.HashStoreInterface;

public interface CacheStoreInterface
extends HashStoreInterface
{
}
