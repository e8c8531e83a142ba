package gov.nih.nlm.uncommon.store2.data;

import gov.nih.nlm.uncommon.store2.DiskStoreInterface;
import gov.nih.nlm.uncommon.store2.plain.CharDiskStore;
import gov.nih.nlm.uncommon.store2.record.VarLongDiskStore;

/**
 * A char data store with both the chars and the offsets stored on disk
 */

public class CharDataDiskStore extends CharDataStoreCore
        implements DiskStoreInterface {
    /**
     * Construct a new CharDataDiskStore with a filename. The offsets are
     * stored in a separate file whose name is derived from inFilename.
     * 
     * @param inFilename
     *            The filename
     */
    public CharDataDiskStore(String inFilename) {
        // The offsets file name is derived from inFilename, so the two files form a pair. load()
        // and move() rely on the same derivation.
        this(new CharDiskStore(inFilename),
                new VarLongDiskStore(2, makeOffsetsFilename(inFilename)));
        // A new store needs its leading zero offset so that getSize() reports 0. load() skips this
        // step because stored offsets already begin with it.
        getDiskOffsets().appendLong(0);
    }

    /**
     * Construct a new CharDataDiskStore from a CharDiskStore and a
     * VarLongDiskStore; the CharDiskStore is the container for the underlying
     * chars, the VarLongDiskStore maps an integer representing a specific
     * string to the char offset of where that string begins.
     * 
     * @param inCharDiskStore
     *            The chars
     * @param inOffsets
     *            The demarkations between these chars
     */
    private CharDataDiskStore(CharDiskStore inCharDiskStore,
            VarLongDiskStore inOffsets) {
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
     * Get the offsets, cast as a VarLongDiskStore
     * 
     * @return The offsets
     */
    private VarLongDiskStore getDiskOffsets() {
        return (VarLongDiskStore) getOffsets();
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
        // Both the chars and the offsets are on disk, so both count.
        return getCharDiskStore().getNOpenFiles()
                + getDiskOffsets().getNOpenFiles();
    }

    /**
     * Move this CharDataDiskStore to a new location.
     * 
     * @param inFilename
     *            The new filename
     */
    @Override
    public void move(String inFilename) {
        // Both files are moved, and the offsets file takes the name derived from the new char
        // filename, so load(inFilename) finds them together.
        getDiskOffsets().move(makeOffsetsFilename(inFilename));
        getCharDiskStore().move(inFilename);
    }

    /**
     * Closes this CharDataDiskStore, and then delete all files that it uses
     */
    @Override
    public void closeAndDelete() {
        getDiskOffsets().closeAndDelete();
        getCharDiskStore().closeAndDelete();
        // close() comes last, after each store has removed its own file.
        close();
    }

    /**
     * Load a CharDataDiskStore from inFilename.
     * 
     * @param inFilename
     *            The filename to load from
     * @return The CharDataDiskStore
     */
    public static CharDataDiskStore load(String inFilename) {
        return new CharDataDiskStore(CharDiskStore.load(inFilename),
                VarLongDiskStore.load(makeOffsetsFilename(inFilename)));
    }
}
