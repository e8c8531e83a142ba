package gov.nih.nlm.ncbi.vdb.sratoolkit.app;

/**
 * StdoutWriter writes indented lines to the debug output.
 *
 */
class StdoutWriter extends Writer {
    /**
     * Writes one space per indent level before the line. Zero or a negative indent writes none.
     */
    void println(int indent, String s) {
        for (int i = 0; i < indent; i++) {
            SRAToolkit.debugPrint(" ");
        }
        SRAToolkit.debugPrintln(s);
    }
}
