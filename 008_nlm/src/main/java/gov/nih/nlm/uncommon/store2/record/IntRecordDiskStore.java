/*
 * Stores fixed-size records of ints in a file-backed IntDiskStore, and keeps the record size in a
 * companion file named by makeLengthFilename. The public constructor creates the data store and
 * writes that file. load reads the size back and reattaches the data file through the private
 * constructor. move and closeAndDelete handle the companion file and the data file together.
 */
package gov.nih.nlm.uncommon.store2.record;

import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.DiskStoreInterface;
import gov.nih.nlm.uncommon.store2.StoreException;
import gov.nih.nlm.uncommon.store2.plain.IntDiskStore;

public class IntRecordDiskStore extends IntRecordStoreCore
                                 implements DiskStoreInterface
{
    public IntRecordDiskStore(int inRecordSize,String inFilename)
    {
        this(inRecordSize,new IntDiskStore(inFilename));
        // A failure while writing the companion file is rethrown as StoreException naming the data
        // file.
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

    private IntRecordDiskStore(int inRecordSize,
                                  IntDiskStore inIntDiskStore)
    {
        super(inRecordSize,inIntDiskStore);
    }

    /**
     * The cast is valid because both constructors pass an IntDiskStore to the core.
     */
    private IntDiskStore getIntDiskStore()
    {
        return (IntDiskStore)getIntStore();
    }

    public String getFilename()
    {
        return getIntDiskStore().getFilename();
    }

    public int getNOpenFiles()
    {
        return getIntDiskStore().getNOpenFiles();
    }

    public void move(String inFilename)
    {
        try {
            // Both companion names are derived before the inner move, while getFilename still
            // reads the current name from the inner store.
            FileUtils.moveFile(makeLengthFilename(getFilename()),
                               makeLengthFilename(inFilename));
            getIntDiskStore().move(inFilename);
        }
        catch (Exception theException) {
            throw new StoreException("Cannot move " + getFilename(),
                                     theException);
        }
    }

    public void closeAndDelete()
    {
        try {
            // The companion file goes first, while getFilename can still reach the inner store
            // that is deleted next.
            FileUtils.deleteFile(makeLengthFilename(getFilename()));
            getIntDiskStore().closeAndDelete();
            close();
        }
        catch (Exception theException) {
            throw new StoreException("Cannot closeAndDelete " + getFilename(),
                                     theException);
        }
    }

    public static IntRecordDiskStore load(String inFilename)
    {
        try {
            // A missing companion file makes load fail with StoreException before the data store
            // is touched.
            int theRecordSize =
                Conversions.bytesToInt(FileUtils.loadBinaryFile
                                       (makeLengthFilename(inFilename)));
            return new IntRecordDiskStore(theRecordSize,
                                             IntDiskStore.load(inFilename));
        }
        catch (Exception theException) {
            throw new StoreException("Cannot load " + inFilename,
                                     theException);
        }
    }


}
