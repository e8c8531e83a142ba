/*
 * Accumulates indented lines in one string; println(2, "x") appends "  x\n", and str() returns
 * everything so far.
 */
package gov.nih.nlm.ncbi.vdb.sratoolkit.app;

/**
 * StringWriter collects indented lines in a string.
 *
 */
class StringWriter extends Writer {
    void println(int indent, String s) {
        for(int i = 0; i < indent; i++) {
            this.str = this.str + " ";
        }
        this.str = this.str + s + "\n";
    }
    String str() { return this.str; }

    private String str = "";
}
