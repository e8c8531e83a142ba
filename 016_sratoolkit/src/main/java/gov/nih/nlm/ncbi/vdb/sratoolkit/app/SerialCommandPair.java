/*
 * Runs two commands in order and reports true; an exception from the first stops the pair before
 * the second starts, and each reference is dropped once run.
 */
package gov.nih.nlm.ncbi.vdb.sratoolkit.app;

class SerialCommandPair extends Command {
    SerialCommandPair(Command _first, Command _second) {
        this.first = _first;
        this.second = _second;
    }
    protected boolean execute() throws Exception {
        this.first.execute();
        this.first = null;
        this.second.execute();
        this.second = null;
        return true;
    }
    private Command first;
    private Command second;
}
