package gov.nih.nlm.nls.dbm;

/**
 * Opens a JDbm table by file name, mode and backend type. Mode 1 builds the table
 * anew (its folder is made when missing); mode 3 opens a built table to read.
 * Backend types: 1 SFORGE, 2 MYSQL, 3 STORE, 4 UNCOMMON, 5 BERKELEY; only 4, the
 * project's own stores (gov.nih.nlm.uncommon.store2), is held here.
 */
public final class JDbmFactory {
    public static final int BUILD = 1;
    public static final int READ = 3;
    public static final int UNCOMMON = 4;

    private JDbmFactory() {
    }

    public static JDbmInterface build(String pFile, int pMode, int pType) throws Exception {
        // Only backend type 4 is built here; all other types are rejected.
        if (pType != UNCOMMON) {
            throw new Exception("JDbm backend " + pType + " is not available; use " + UNCOMMON + " (UNCOMMON)");
        }
        // Mode 2 and any other value are rejected.
        if (pMode != BUILD && pMode != READ) {
            throw new Exception("Unknown JDbm mode " + pMode + " for " + pFile);
        }
        // Mode 3 opens the table without build, so put throws.
        return new UncommonDbm(pFile, pMode == BUILD);
    }
}
