package gov.nih.nlm.uncommon.store2.plain;

import gov.nih.nlm.uncommon.store2.StoreInterface;

/**
 * Interface all long store implementations follow.
 */

public interface LongStoreInterface
extends StoreInterface {

  //-----------------------------------------------------

  public long getLong (long theOffset);

  //-----------------------------------------------------

  public void getLongs (
  long theOffset,
  long[] theLongs, int theLongDelta, int theNLongs);

  //-----------------------------------------------------

  public long[] getLongs (
  long theOffset,
  int theNLongs);

  //-----------------------------------------------------

  public LongRAMStore getLongRAMStore (
  long theOffset, long theNLongs);

  //-----------------------------------------------------

  public LongRAMStore getLongRAMStore ();

  //-----------------------------------------------------

  public long[] getAllLongs ();

  //-----------------------------------------------------

  public boolean equalsLongs (
  long theOffset,
  long[] theLongs, int theLongDelta, int theNLongs);

  //-----------------------------------------------------

  public boolean equalsLongs (
  long theOffset,
  long[] theLongs);

  //-----------------------------------------------------

  public void setLong (
  long theOffset,
  long theLong);

  //-----------------------------------------------------

  public void setLongs (
  long theOffset,
  long theLong, long theNCopies);

  //-----------------------------------------------------

  public void setLongs (
  long theOffset,
  long[] theLongs, int theLongDelta, int theNLongs);

  //-----------------------------------------------------

  public void setLongs (
  long theOffset,
  long[] theLongs);

  //-----------------------------------------------------

  public void setLongStore (
  long theOffset,
  LongStoreInterface theLongStore);

  //-----------------------------------------------------

  public void setAllLongs (
  long theLong);

  //-----------------------------------------------------

  public void addToLong (
  long theOffset,
  long theValue);

  //-----------------------------------------------------

  public void addToLongs (
  long theOffset, long theNLongs,
  long theValue);

  //-----------------------------------------------------

  public void addToAllLongs (
  long theValue);

  //-----------------------------------------------------

  public void truncateBy (
  long theNLongs);

  //-----------------------------------------------------

  public void truncateTo (
  long theNLongs);

  //-----------------------------------------------------

  public void appendGap (
  long theNLongs);

  //-----------------------------------------------------

  public void appendGap ();

  //-----------------------------------------------------

  public void appendLong (
  long theLong);

  //-----------------------------------------------------

  public void appendLongs (
  long theLong, long theNCopies);

  //-----------------------------------------------------

  public void appendLongs (
  long[] theLongs, int theLongDelta, int theNLongs);

  //-----------------------------------------------------

  public void appendLongs (
  long[] theLongs);

  //-----------------------------------------------------

  public void appendLongStore (
  LongStoreInterface theLongStore);

  //-----------------------------------------------------

} // end of LongStoreInterface interface
