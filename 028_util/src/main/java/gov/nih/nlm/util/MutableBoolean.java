package gov.nih.nlm.util;

/**
 * A boolean that can be changed in place and read from other threads.
 */
public class MutableBoolean {
    /**
     * volatile makes each write visible to other threads, but a read followed by a write is not
     * atomic.
     */
    private volatile boolean value;

    public MutableBoolean(boolean value) {
        this.value = value;
    }

    public boolean getValue() { return value; }

    public void setValue(boolean value) { this.value = value; }
}
