package org.zenbetec.cbio.pathwayguy.methods;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.concurrent.Callable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.zenbetec.cbio.pathwayguy.model.InteractionGraph;

/**
 * The AbstractAnalysisMethod encapsulates the design pattern for the classes that receive a graph
 * and perform some computation / analysis on it.
 *
 */
public abstract class AbstractAnalysisMethod implements Callable<AnalysisResult>{

    /**
     * Base for analyses run through call() on a graph set beforehand with setGraph.
     */
    protected static Log log = LogFactory.getLog(AbstractAnalysisMethod.class);

    /**
     * Progress percentages are printed with no decimals.
     */
    protected static DecimalFormat decimalFormat = new DecimalFormat("#");

    private InteractionGraph graph = null;

    private String name = null;

    // progress related variables
    private double numberOfSteps = 0.0; // maximum number of steps
    private double currentStep; // the current step we are running
    private double percentage = 0.0; // keeps track of the last percentage printed
    private double percentIntervalSize; // the interval size to print increase percentage in


    public InteractionGraph getGraph() {
        return graph;
    }

    public void setGraph(InteractionGraph graph) {
        this.graph = graph;
    }

    /**
     * Makes a temporary file that will be deleted upon virtual machine exit
     * @return a new temporary file
     * @throws IOException whenever an I/O exception is encountered
     */
    protected File requestTempFile() throws IOException {
        // The random number only makes the file prefix vary. createTempFile itself ensures the
        // name is unique.
        File file = File.createTempFile(Math.round((Math.random() * 10000000)) + "", ".mtd");
        file.deleteOnExit();
        return file;
    }


     /**
     * Initializes the progress in various phases of the analysis.
     * @param numberOfSteps maximum number of steps this method will do in running
     * @param percentIntervalSize print progress percentage after these percent has passed
     */
    protected void initProgress(double numberOfSteps, double percentIntervalSize) {
        // The last printed percentage is not reset, so calling this again mid-run carries the old
        // threshold forward.
        this.numberOfSteps = numberOfSteps;
        this.currentStep = 0.0;
        this.percentIntervalSize = percentIntervalSize;
    }

    /**
     * Advances the current step by one. If the completed percentage has grown by
     * at least percentIntervalSize since the last print, prints it.
     */
    protected void increaseProgress() {
        // With zero or negative steps, progress is never tracked, which also avoids dividing by
        // zero.
        if ( this.numberOfSteps <= 0 ) {
            // no need to print / do anything
            return;
        }
        this.currentStep++;

        // calculate current percentage and print it if :
        // percentIntervalSize% already passed
        double tmpPercent = this.currentStep / this.numberOfSteps * 100;
        // Example: 200 steps with an interval of 5 prints at steps 10, 20 and so on, which is 5%,
        // 10%, and so on.
        if (tmpPercent >= percentage + percentIntervalSize) {
            log.debug("\t" + decimalFormat.format(tmpPercent) + "% completed...");
            this.percentage = tmpPercent;
        }
    }
}
