package gov.nih.nlm.nls.dbm;

import gov.nih.nlm.uncommon.store2.simple.SingleStoreFactory;
import gov.nih.nlm.uncommon.store2.simple.single.IntIntSingleInterface;
import gov.nih.nlm.uncommon.store2.simple.single.StringIntSingleInterface;

import java.io.File;

/**
 * JDbm backend 4 (UNCOMMON): a table over two of the project's simple stores, one for
 * string keys and one for int keys, held in RAM and written beside the table's file name
 * (NAME_str... and NAME_int... files) on close. Keys are appended once each.
 */
class UncommonDbm implements JDbmInterface {
    private boolean build = false;
    private StringIntSingleInterface stringKeyed = null;
    private IntIntSingleInterface intKeyed = null;

    UncommonDbm(String pFile, boolean pBuild) {
        build = pBuild;
        File aFile = new File(pFile);
        // Take the absolute file, so that a bare file name still has a parent folder, the working
        // folder.
        File aDir = aFile.getAbsoluteFile().getParentFile();
        if (pBuild) {
            // Folders are made only when building.
            aDir.mkdirs();
        }
        // The two stores share the folder and are told apart by the "_str" and "_int" suffixes on
        // the file name.
        stringKeyed = SingleStoreFactory.accessStringIntStore(aDir.getPath(), aFile.getName() + "_str", pBuild, 0);
        intKeyed = SingleStoreFactory.accessIntIntStore(aDir.getPath(), aFile.getName() + "_int", pBuild, 0);
    }

    public void put(String pKey, int pValue) throws Exception {
        // Puts are allowed only on a table opened with mode 1.
        checkBuild();
        stringKeyed.append(pKey, pValue);
    }

    public int getInt(String pKey) {
        return stringKeyed.get(pKey);
    }

    public long getNumberOfStringKeyedRows() {
        return stringKeyed.getSize();
    }

    public void put(int pKey, int pValue) throws Exception {
        checkBuild();
        intKeyed.append(pKey, pValue);
    }

    public int get(long pKey) {
        // The int store holds int keys, so the long key is narrowed and keys outside int range
        // lose their high bits.
        return intKeyed.get((int) pKey);
    }

    public void close() {
        // Both stores are closed, and so written, together.
        stringKeyed.close();
        intKeyed.close();
    }

    private void checkBuild() throws Exception {
        if (!build) {
            throw new Exception("JDbm table opened to read (mode 3): no put");
        }
    }
}
