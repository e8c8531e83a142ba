/*
 * Orders status verbosity by integer id, from MUTE at -1 up to MAX_VALUE. Handler compares these
 * ids to filter messages.
 */
package gov.nih.nlm.ncbi.vdb.sratoolkit.util.logging;

enum Level {
    MUTE ( -1 ),
    TOP ( 0 ),
    INFO ( 1 ),
    DBG ( 2 ),
    MAX_VALUE ( Integer.MAX_VALUE );

    private final int id;

    private static Level last() { return MAX_VALUE; }

    Level(int id) { this.id=id; }
    int id() { return id; }

    /**
     * Any id that matches no constant yields MAX_VALUE.
     */
    static Level byId(int id) {
        for ( Level tmp : values() ) {
            if ( id == tmp.id ) { return tmp; }
        }
        return last();
    }
}
