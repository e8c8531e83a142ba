/*
 * Base for the Divide readers: it turns a data directory and a subdirectory name into the store
 * directory <dataDir>/Divide/<subDirname> and reports an estimate of its own memory use.
 */
package gov.nih.nlm.se3.ingest.Divide.Access;

import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.MemoryInterface;

public class DivideAccess extends FileUtils implements MemoryInterface {
    //..............................................................................
    
   	static final     String kDivideDirname    = "Divide";
    
    //==============================================================================

    private           String          mStoreDir         = null;

    //==============================================================================

    public DivideAccess(String inDataDir, String inSubDirname) {
        mStoreDir = inDataDir + kSlash + kDivideDirname + kSlash + inSubDirname;
    }

    //==============================================================================

    public long getMemory() {
    	// The estimate is the Allocate object size for a fixed field allowance plus the Allocate
    	// size of the path string. Subclasses add their own fields on top through
    	// super.getMemory().
    	long theFieldMemory = (1 * 8L);
        long theMemory = Allocate.getObjectMemory(theFieldMemory) +  
        				 Allocate.getStringMemory(mStoreDir);
        return(theMemory);
    }

    public String getStoreDir() {return(mStoreDir);}
    //..............................................................................
}
