package gov.nih.nlm.uncommon.store2.hash;

import gov.nih.nlm.uncommon.store2.record.RecordStoreInterface;

/**
 * A class that provides the signature for a class that stores records of a fixed number of bytes.
 * The numbering of Records begins with 0 and ends with one less than number of Records.
 * Duplicates are not stored. end is the index of the next addition.
 *
 * Note that these Record Stores are assumed to be fixed number of bytes..
 * that is, no smaller record fits this format.
 */
public interface ByteRecordHashStoreInterface extends HashStoreInterface, RecordStoreInterface {

    /**
     * Return the Element at inIndex in a byte array.
     *
     * @param inIndex the index (0..upper) of the element.  Note that this is NOT raw byte index, but rather the index PER record
     * @param ioBytes the byte[] to hold the return bytes
     * @param inByteDelta an offset into the byte[]
     */
    public void getBytes(long inIndex, byte[] ioBytes, int inByteDelta);

    /**
     * Return the Element at inIndex in a byte array.
     * @param inIndex the index (0..upper) of the element.  Note that this is NOT raw byte index, but rather the index PER record
     * @param ioBytes the byte[] to hold the return bytes
     */
    public void getBytes(long inIndex, byte[] ioBytes);

    /**
     * Return the Element at inIndex as a byte array.
     * @param inIndex the index (0..upper) of the element
     * @return a byte[] containing this Element.
     */
    public byte[] getBytes(long inIndex);

    /**
     * Returns the byte of inIndex at inN.
     * @param	inIndex	number of the element
     * @param	inN	the index of the byte within the element
     * @return the n'th byte of the inIndex element
     */
    public byte getByteN(long inIndex, int inN);

    /**
     * Returns the bytes for the Element at inIndex in ioBytes at inByteDelta.
     * @param	inIndex	the index of the element
     * @param	inN	the starting point in the element (zero based)
     * @param	inNBytes	the number of bytes to return
     * @param	ioBytes	the recepient byte buffer
     * @param	inByteDelta	the index value for ioBytes to begin writing
     */
    public void getBytesAtN(long inIndex, long inN, int inNBytes, byte[] ioBytes, int inByteDelta);

    /**
     * If a record inBytes exists in the store, then return the index (0..upper) of it, otherwise return -1.
     *
     * @param inBytes the bytes to be looked for
     * @param inByteDelta the index into the byte array of the start of the data
     * @return the index of inBytes, or -1 if not yet added
     */
    public long getIndex(byte[] inBytes, int inByteDelta);

    /**
     * If a record inBytes exists in the store, then return the index (0..upper) of it, otherwise return -1.
     *
     * @param inBytes the bytes to be looked for
     * @return the index of inBytes, or -1 if not yet added
     */
    public long getIndex(byte[] inBytes);

    /**
     * If inBytes are in the store, return the index (0..upper) of them, otherwise append them.
     *
     * @param inBytes the bytes to be added
     * @param inByteDelta the index into the byte array of the start of the data
     * @return the index (0..upper) of inBytes if already present
     */
    public long appendBytes(byte[] inBytes, int inByteDelta);

    /**
     * If inBytes are in the store, return the index (0..upper) of them, otherwise append them.
     *
     * @param inBytes the bytes to be added
     * @return the index (0..upper) of inBytes if already present
     */
    public long appendBytes(byte[] inBytes);
}
