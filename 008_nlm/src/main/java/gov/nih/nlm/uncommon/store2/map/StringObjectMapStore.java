/*
 * Binds ObjectObjectMapStore to String keys, hashing with String.hashCode and comparing with
 * String.equals; a non-String key throws ClassCastException in calcHash.
 */
package gov.nih.nlm.uncommon.store2.map;

/*-------------------------------------------------------------------------*/

public class StringObjectMapStore extends ObjectObjectMapStore
{

  public StringObjectMapStore(int inRehashSize)
  {
    super(inRehashSize);
  }

  /*---------------------------------------------------------------------*/

  @Override
  public int calcHash(Object inKey)
  {
    return ((String) inKey).hashCode();
  }

  @Override
  public boolean equalKeys(Object inKey1, Object inKey2)
  {
    return inKey1.equals(inKey2);
  }

}
