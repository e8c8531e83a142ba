package gov.nih.nlm.ncbi.vdb.sratoolkit.app;

/**
 * A unit of work run by the SRAToolkit event queue. Each command gets a number at creation,
 * which prefixes its status messages.
 */
public abstract class Command {
    protected Command() {
        // A command with no app and no console.
        this(null, null);
    }

    protected Command(SRAToolkit app, Object console) {
        this.app = app;
        this.console = console;
        // count is static, so the class lock keeps commands made on several threads from sharing a
        // number.
        synchronized (Command.class) {
            // Numbers start at 1 and go up by one for each command made.
            number = ++count;
        }
    }

    /**
     * Runs the command; returns false when it did not succeed.
     */
    protected abstract boolean execute() throws Exception;

    protected String myNumber() { return "[" + number + "] "; }

    /**
     * A command that runs first, then second.
     */
    public static Command makeSerialCommandPair(Command first, Command second) {
        return new SerialCommandPair(first, second);
    }

    protected SRAToolkit app;
    protected Object console;
    private int number;
    private static int count = 0;
}
