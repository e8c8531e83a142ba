package gov.nih.nlm.uncommon.store2.hash;

/**
  * A hash from long[] to arbitrary long indexes.
  */
public interface LongDataHashStoreInterface extends HashStoreInterface {

 /**
  * Record access by index; an index is the order in which a record was appended.
  */
 public long getNLongs(long inIndex);
 public long getMaxNLongs();
 public int getLongs(long inIndex, long[] ioLongs, int inLongDelta);
 public long[] getLongs(long inIndex);
 public long getLongN(long inIndex, long inN);
 public void getLongsAtN(long inIndex, long inN, int inNLongs, long[] ioLongs, int inLongDelta);
 public long[][] getAllLongs();
 public long getIndex(long[] inLongs, int inLongDelta, int inNLongs);
 public long getIndex(long[] inLongs);

// Appending methods that add to the underlying data.
 public long appendLongs(long[] inLongs, int inLongDelta, int inNLongs);
 public long appendLongs(long[] inLongs);

}
