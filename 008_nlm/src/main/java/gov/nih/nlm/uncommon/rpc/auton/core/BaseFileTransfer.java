package gov.nih.nlm.uncommon.rpc.auton.core;

import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.map.LongObjectMapStore;
import gov.nih.nlm.uncommon.store2.plain.ByteStoreInterface;

public abstract class BaseFileTransfer {
    public static final int kChunkSize = (0x10000 - 8);

    public static final byte[] kOKBytes = Conversions
            .stringToUTF8Bytes("OK");
    public static final byte[] kErrorBytes = Conversions
            .stringToUTF8Bytes("Error");

    private static long gNFileTransfers = 0;
    private static LongObjectMapStore gFileTransferMap = 
        new LongObjectMapStore(16);
    
    private long mId;
    private ByteStoreInterface mByteStore;
    private long mSize;
    private boolean mIsPut;
    private long mCreateTime;
    private long mLastUsedTime;
    
    BaseFileTransfer(ByteStoreInterface inByteStore, long inSize, 
            boolean inIsPut) {
        boolean theDoTrim = false;
        synchronized(gFileTransferMap) {
            theDoTrim = gFileTransferMap.getSize() > 10
                    && gNFileTransfers % 10 == 0;
            mId = gNFileTransfers;
            gFileTransferMap.addValue(mId, this);
            gNFileTransfers++;
        }
        mByteStore = inByteStore;
        mSize = inSize;
        mIsPut = inIsPut;
        mCreateTime = System.currentTimeMillis();
        mLastUsedTime = mCreateTime;
        
        if (theDoTrim) {
            trim();
        }
    }

    public long getId() {
        return mId;
    }

    public ByteStoreInterface getByteStore() {
        return mByteStore;
    }
    
    public long getSize() {
        return mSize;
    }

    public long getNChunks() {
        return (mSize - 1)/kChunkSize + 1;
    }
    
    public boolean getIsPut() {
        return mIsPut;
    }
    
    public long getCreateTime() {
        return mCreateTime;
    }
    
    public long getLastUsedTime() {
        return mLastUsedTime;
    }

    public static BaseFileTransfer getFileTransfer(long inId) {
        synchronized(gFileTransferMap) {
            return (BaseFileTransfer) gFileTransferMap.getValue(inId);
        }
    }

    private void trim() {
        Object[] theValues;
        synchronized(gFileTransferMap) {
            theValues = gFileTransferMap.getAllValues();
        }
        for (int i = 0; i < theValues.length; i++) {
            BaseFileTransfer theBaseFileTransfer = 
                    (BaseFileTransfer) theValues[i];

            long theUsedTime = theBaseFileTransfer.mLastUsedTime -
                    theBaseFileTransfer.mCreateTime;
            long theUnusedTime = System.currentTimeMillis() -
                    theBaseFileTransfer.mLastUsedTime;

            // If idle for over 10 minutes and idle more than 5 times as
            // long as active, then should trim.
            boolean theIsStale = theUnusedTime > 10*60*1000 &&
                    theUnusedTime > 5*theUsedTime;
            
            if (theIsStale) {
                theBaseFileTransfer.close();
            }
        }
    }

    void close() {
        synchronized(gFileTransferMap) {
            gFileTransferMap.removeValue(mId);
        }

        if (mByteStore != null) {
            mByteStore.close();
            mByteStore = null;
        }
    }

    void used() {
        mLastUsedTime = System.currentTimeMillis();
    }

}
