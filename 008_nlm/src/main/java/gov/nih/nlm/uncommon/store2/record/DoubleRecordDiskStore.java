/*
 * Stores fixed-size records of doubles in a file-backed DoubleDiskStore, and keeps the record size
 * in a separate companion file named by makeLengthFilename. The public constructor creates the
 * data store and writes the companion file. load reads the record size back and reopens the data
 * file through the private constructor. Record access comes from DoubleRecordStoreCore, while move
 * and closeAndDelete act on both files.
 */
package gov.nih.nlm.uncommon.store2.record;

import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.DiskStoreInterface;
import gov.nih.nlm.uncommon.store2.StoreException;
import gov.nih.nlm.uncommon.store2.plain.DoubleDiskStore;

public class DoubleRecordDiskStore extends DoubleRecordStoreCore
                                 implements DiskStoreInterface
{
    public DoubleRecordDiskStore(int inRecordSize,String inFilename)
    {
        this(inRecordSize,new DoubleDiskStore(inFilename));
        // Any exception while writing the companion file is rethrown as an unchecked
        // StoreException that names the data file.
        try {
            String theLengthFilename = makeLengthFilename(inFilename);
            FileUtils.saveBinaryFile(Conversions.intToBytes(inRecordSize),
                                     theLengthFilename);
        }
        catch (Exception theException) {
            throw new StoreException("Cannot create " + inFilename,
                                     theException);
        }
    }

    private DoubleRecordDiskStore(int inRecordSize,
                                  DoubleDiskStore inDoubleDiskStore)
    {
        super(inRecordSize,inDoubleDiskStore);
    }

    /**
     * The cast holds because both constructors hand the core a DoubleDiskStore.
     */
    private DoubleDiskStore getDoubleDiskStore()
    {
        return (DoubleDiskStore)getDoubleStore();
    }

    public String getFilename()
    {
        return getDoubleDiskStore().getFilename();
    }

    public int getNOpenFiles()
    {
        return getDoubleDiskStore().getNOpenFiles();
    }

    public void move(String inFilename)
    {
        try {
            // Both companion names are derived before the inner store's own move runs, since
            // getFilename reads the name from that store.
            FileUtils.moveFile(makeLengthFilename(getFilename()),
                               makeLengthFilename(inFilename));
            getDoubleDiskStore().move(inFilename);
        }
        catch (Exception theException) {
            throw new StoreException("Cannot move " + getFilename(),
                                     theException);
        }
    }

    public void closeAndDelete()
    {
        try {
            // The companion file goes first, while getFilename can still reach the inner store;
            // close afterwards drops the core's reference to that store.
            FileUtils.deleteFile(makeLengthFilename(getFilename()));
            getDoubleDiskStore().closeAndDelete();
            close();
        }
        catch (Exception theException) {
            throw new StoreException("Cannot closeAndDelete " + getFilename(),
                                     theException);
        }
    }

    public static DoubleRecordDiskStore load(String inFilename)
    {
        try {
            // Reads the record size written by the public constructor, so a missing or unreadable
            // companion file surfaces as StoreException before the data store is loaded.
            int theRecordSize =
                Conversions.bytesToInt(FileUtils.loadBinaryFile
                                       (makeLengthFilename(inFilename)));
            return new DoubleRecordDiskStore(theRecordSize,
                                             DoubleDiskStore.load(inFilename));
        }
        catch (Exception theException) {
            throw new StoreException("Cannot load " + inFilename,
                                     theException);
        }
    }


}
