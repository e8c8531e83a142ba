package gov.nih.nlm.uncommon.store2.data;

import gov.nih.nlm.uncommon.store2.DiskStoreInterface;
import gov.nih.nlm.uncommon.store2.plain.LongDiskStore;
import gov.nih.nlm.uncommon.store2.record.VarLongDiskStore;

/**
   Efficient storage for a array of long arrays, backed by a file.
 */
public class LongDataDiskStore extends LongDataStoreCore
    implements DiskStoreInterface {

    /**
	   Creates a new, empty DataDiskStore.
	   @param inFilename The backing file for the array of long arrays.
    */
    public LongDataDiskStore( String inFilename ) {
	// A new disk store starts with the single offset 0, as for an empty store.
	this( new LongDiskStore( inFilename ),
	      new VarLongDiskStore( 2, makeOffsetsFilename( inFilename ) ) );
	getDiskOffsets().appendLong( 0 );
    }

    /**
	   Construct from exisiting components.
     */
    private LongDataDiskStore( LongDiskStore inLongDiskStore,
				VarLongDiskStore inOffsets ) {

	super( inLongDiskStore, inOffsets );
    }

    private LongDiskStore getLongDiskStore() {
	return (LongDiskStore)getLongStore();
    }
    private VarLongDiskStore getDiskOffsets() {
	return (VarLongDiskStore)getOffsets();
    }

    /**
	 * @return Filename of the backing file for the long store.
     */
    public String getFilename() { return getLongDiskStore().getFilename(); }

    /**
	 * @return Number of open file descriptors.
     */
    public int getNOpenFiles() {
	return getLongDiskStore().getNOpenFiles() +
	    getDiskOffsets().getNOpenFiles();
    }

    /**
	   Change the file of the disk store.
	   @param inFilename New file.
    */
    public void move( String inFilename ) {
	// The offsets file is moved to the name derived from the new filename, so load can find it
	// later.
	getDiskOffsets().move( makeOffsetsFilename( inFilename ) );
	getLongDiskStore().move( inFilename );
    }

    // *** Operations ***

    /**
	   Close the file and delete it.
    */
    public void closeAndDelete() {
	// Both files are deleted before close(), which then only clears the fields.
	getDiskOffsets().closeAndDelete();
	getLongDiskStore().closeAndDelete();
	close();
    }

    // *** Load and Store ***

    /**
	   Construct the DataDiskStore from the given file.
	   @param inFilename Name of the file to load from.
    */
    static public LongDataDiskStore load( String inFilename ) {
	return new LongDataDiskStore
	    ( LongDiskStore.load( inFilename ),
	      VarLongDiskStore.load( makeOffsetsFilename( inFilename ) ) );
    }

}
