/*
 * Collects, for each free area, the document numbers reported as missing, buffering each area's
 * list in its own RAM int store. The constructor makes the FreeMissing directory and writes the
 * ingest version file into it. On close the lists are written to one ChainData.dat file, area 0's
 * list first, then area 1's, and so on.
 */
package gov.nih.nlm.se3.ingest.Divide.Store;

import gov.nih.nlm.se3.core.SearchDefs.SearchDefs;
import gov.nih.nlm.se3.core.Versions.Versions;
import gov.nih.nlm.uncommon.io.DirUtils;
import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.data.IntDataMixedStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;

import java.io.IOException;

public class FreeMissingStreamStorer extends FileUtils
{
	private String            mStoreDir	= null;
	private IntRAMStore[]     mMissings  = null;
	
	public FreeMissingStreamStorer(String inDataDir, SearchDefs inSearchDefs) throws IOException
	{
		mStoreDir = inDataDir+kSlash+"FreeMissing";
		DirUtils.makeDir(mStoreDir,true);
		TextFileUtils.saveTextFile(mStoreDir+kSlash+"Version.txt",Versions.getIngestVersion());
		// There is one store per free area, indexed by area id, so addFreeMissingStream needs an
		// id from 0 to the area count minus 1, or the array access throws.
		mMissings = new IntRAMStore[inSearchDefs.getNFreeAreas()];
		for (int i=0;i<mMissings.length;i++) {
			mMissings[i] = new IntRAMStore(1024);
		}
	}

	public long getMemory()
	{
		long theFieldMemory = 16;
		
		long theMemory = Allocate.getObjectMemory(theFieldMemory) +
		                 Allocate.getStringMemory(mStoreDir) +
				 Allocate.getArrayMemory(mMissings) ;
		for (int i=0;i<mMissings.length;i++) {
			theMemory += mMissings[i].getMemory();
		}
		return theMemory;
	}
	
	public void addFreeMissingStream(int inAreaId, int inDocN) throws IOException {
		mMissings[inAreaId].appendInt(inDocN);
	}
	
	public void close() throws IOException {
		// Each area's ints are appended and its RAM store closed before store() is called once at
		// the end.
		IntDataMixedStore theIntDataStore = new IntDataMixedStore(mStoreDir+kSlash+"ChainData.dat");
		for (int i=0;i<mMissings.length;i++) {
			theIntDataStore.appendInts(mMissings[i].getAllInts());
			mMissings[i].close();
		}
		theIntDataStore.store();
		theIntDataStore.close();
		mMissings = null;
	}

}
