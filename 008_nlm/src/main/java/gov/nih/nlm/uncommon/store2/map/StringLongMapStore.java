/*
 * Binds ObjectLongMapStore to String keys: hashing is String.hashCode and equality is
 * String.equals, so a non-String key fails the cast in calcHash with ClassCastException.
 */
package gov.nih.nlm.uncommon.store2.map;

/*-------------------------------------------------------------------------*/

public class StringLongMapStore extends ObjectLongMapStore
{

  public StringLongMapStore(int inRehashSize)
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
