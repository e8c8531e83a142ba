package gov.nih.nlm.ncbi.vdb.sratoolkit.app;

/**
 * Abstract class Writer, extended by StringWriter and StdoutWriter
 */
abstract class Writer {
    abstract void println(int indent, String s);
    /**
     * Prints with no indent, the same as indent 0.
     */
    void println(String s) { println(0, s); }
}
