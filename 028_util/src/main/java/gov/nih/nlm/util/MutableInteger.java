package gov.nih.nlm.util;

/**
 * An int that can be changed in place, e.g. by an anonymous class or
 * by several threads (the methods are synchronized).
 */
public class MutableInteger {
    private int value;

    public MutableInteger(int value) {
        this.value = value;
    }

    public synchronized int getValue() { return value; }

    public synchronized void setValue(int value) { this.value = value; }

    /**
     * synchronized makes value++ atomic; unsynchronized concurrent increments could be lost.
     */
    public synchronized void increment() { value++; }
}
