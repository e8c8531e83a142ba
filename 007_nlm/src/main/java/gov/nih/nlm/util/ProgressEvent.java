package gov.nih.nlm.util;

import java.util.EventObject;

/**
 * How far its source has got with a job, in percent.
 */
public class ProgressEvent extends EventObject {
    private int percent;

    public ProgressEvent(Object source, int percent) {
        super(source);
        this.percent = percent;
    }

    public int getPercent() {
        return percent;
    }

    /** The percent mapped into the range low..high (the share of a larger job that this is). */
    public int getScaledPercent(int low, int high) {
        // For example, 50 percent in 20..60 gives 20 + 50 * 40 / 100 = 40. The product is taken
        // before dividing, and integer division rounds down.
        return low + percent * (high - low) / 100;
    }
}
