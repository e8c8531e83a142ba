package gov.nih.nlm.uncommon.store2.data;

import gov.nih.nlm.uncommon.store2.MixedStoreInterface;
import gov.nih.nlm.uncommon.store2.StoreException;
import gov.nih.nlm.uncommon.store2.plain.CharDiskStore;
import gov.nih.nlm.uncommon.store2.record.VarLongDiskStore;
import gov.nih.nlm.uncommon.store2.record.VarLongRAMStore;

/**
 * A char data store with a disk-based char array and in-memory offset long
 * array.
 */

public class CharDataMixedStore extends CharDataStoreCore
        implements MixedStoreInterface {
    /**
     * Construct a new CharDataMixedStore with a filename for the chars; the
     * offsets are kept in memory.
     * 
     * @param inFilename
     *            The filename
     */
    public CharDataMixedStore(String inFilename) {
        // The offsets live in memory, so they reach disk only through store() or moveAndStore().
        this(new CharDiskStore(inFilename), new VarLongRAMStore(2, 256L));
        // The leading zero offset gives a new store a size of 0.
        getRAMOffsets().appendLong(0);
    }

    /**
     * Construct a new CharDataMixedStore from a CharDiskStore and a
     * VarLongRAMStore; the CharDiskStore is the container for the underlying
     * chars, the VarLongRAMStore maps an integer representing a specific
     * string to the char offset of where that string begins.
     * 
     * @param inCharDiskStore
     *            The chars
     * @param inOffsets
     *            The demarkations between these chars
     */
    private CharDataMixedStore(CharDiskStore inCharDiskStore,
            VarLongRAMStore inOffsets) {
        super(inCharDiskStore, inOffsets);
    }

    /**
     * Get the char store, cast as a CharDiskStore
     * 
     * @return The char store
     */
    private CharDiskStore getCharDiskStore() {
        return (CharDiskStore) getCharStore();
    }

    /**
     * Get the offsets, cast as a VarLongRAMStore
     * 
     * @return The offsets
     */
    private VarLongRAMStore getRAMOffsets() {
        return (VarLongRAMStore) getOffsets();
    }

    /**
     * Get the filename of the char file
     * 
     * @return The filename
     */
    @Override
    public String getFilename() {
        return getCharDiskStore().getFilename();
    }

    /**
     * Get the number of open files in use.
     * 
     * @return The number of open files in use
     */
    @Override
    public int getNOpenFiles() {
        // Only the char file is open; the offsets are held in memory.
        return getCharDiskStore().getNOpenFiles();
    }

    /**
     * Move the char file to inFilename and store the offsets next to it,
     * deleting the offsets file belonging to the current filename.
     * 
     * @param inFilename
     *            Where to store this CharDataMixedStore
     * @throws StoreException
     *             If the move or store fails
     */
    @Override
    public void moveAndStore(String inFilename) {
        // Order matters here. getFilename() names the current char file, so the old offsets file
        // is removed before the move changes that name. The in-memory offsets are then written
        // under the new name, and the chars are moved last. Any failure is wrapped in a
        // StoreException naming inFilename, and steps already done stay done.
        try {
            /*
             * Eliminate any currently existing offset file, and save the
             * current offset in memory
             */
            new VarLongDiskStore(0, makeOffsetsFilename(getFilename()))
            .closeAndDelete();
            getRAMOffsets().store(makeOffsetsFilename(inFilename));
            /*
             * Move the currently open file that holds the chars to have
             * the new filename
             */
            getCharDiskStore().move(inFilename);
        } catch (Exception e) {
            throw new StoreException("Cannot move and store " + inFilename, e);
        }

    }

    /**
     * Closes this CharDataMixedStore, and then delete all files that it uses
     */
    @Override
    public void closeAndDelete() {
        // This removes any offsets file that store() wrote. Its name is derived from the char
        // file, so this step runs before that file is deleted.
        new VarLongDiskStore(0, makeOffsetsFilename(getFilename()))
        .closeAndDelete();
        getCharDiskStore().closeAndDelete();
        close();
    }

    /**
     * Compact the in-memory offsets.
     */
    @Override
    public void compact() {
        getRAMOffsets().compact();
    }

    /**
     * Load a CharDataMixedStore from inFilename.
     * 
     * @param inFilename
     *            The filename to load from
     * @return The CharDataMixedStore
     */
    public static CharDataMixedStore load(String inFilename) {
        return new CharDataMixedStore(CharDiskStore.load(inFilename),
                VarLongRAMStore.load(makeOffsetsFilename(inFilename)));
    }

    /**
     * Store the in-memory offsets to disk next to the char file so that this
     * CharDataMixedStore can later be loaded.
     */
    @Override
    public void store() {
        // Without this, the offsets exist only in memory and load() cannot rebuild the store.
        getRAMOffsets().store(makeOffsetsFilename(getFilename()));
    }
}
