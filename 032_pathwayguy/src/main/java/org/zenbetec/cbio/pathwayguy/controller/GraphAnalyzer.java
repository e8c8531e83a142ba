/*
 * Runs a list of analysis methods in order on one interaction graph and writes each method's
 * outputs to disk. For every method, call hands it the graph, runs it, and writes each entry of
 * its result's output map into outputDir/<simple class name>/. Values marked as temporary-file
 * paths are copied line by line, and other values are printed as they are.
 */
package org.zenbetec.cbio.pathwayguy.controller;

import java.io.File;
import java.io.FileInputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.Callable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.zenbetec.cbio.pathwayguy.methods.AbstractAnalysisMethod;
import org.zenbetec.cbio.pathwayguy.methods.AnalysisResult;
import org.zenbetec.cbio.pathwayguy.model.InteractionGraph;

public class GraphAnalyzer implements Callable<Boolean>{

    private static final Log log = LogFactory.getLog(GraphAnalyzer.class);

    private List<AbstractAnalysisMethod> methodList = new ArrayList<AbstractAnalysisMethod>();
    private InteractionGraph graph = null;
    private String outputDir = ".";

    /**
     * Methods run in the order they are passed.
     */
    public GraphAnalyzer(InteractionGraph graph, AbstractAnalysisMethod... methods) {
        this.graph = graph;
        Collections.addAll(methodList, methods);
    }


    @Override
    public Boolean call() throws Exception {
        Boolean methodRun = false;
        for (AbstractAnalysisMethod method: methodList) {
            String name = method.getClass().getSimpleName();
            log.debug(name + " will be run");
            // The graph is set just before each run, so setGraph on this analyzer takes effect for
            // every method.
            method.setGraph(getGraph());
            // An exception here propagates out of call, so later methods do not run.
            AnalysisResult result = method.call();
            //summary
            methodRun = true;
            log.debug(name + " was run: " + result.getSummary());
            String methodFolder = createMethodFolder(method);
            // A method whose folder cannot be created still counts as run but gets no files.
            if (methodFolder == null) {
                continue;
            }

            //write the output files
            for (String filename: result.getOutputMap().keySet()) {
                String outputKey = filename;
                //some methods could pass: 'filename.txt/namemodifier'
                filename = filename.split("/")[0];
                // Only the part of the key before the first '/' names the file, so 'a.tsv/x' and
                // 'a.tsv/y' both write a.tsv, and the one iterated later overwrites the other.
                PrintStream printStream = new PrintStream(methodFolder + filename);
                log.debug("\tWriting file: " + methodFolder + filename);
                String output = result.getOutputMap().get(outputKey);
                // FILE_INDICATOR marks a temporary-file path, as built by
                // AnalysisResult.convertFileToIdentifier, and the rest of the value is the path to
                // copy.
                if (output.startsWith(AnalysisResult.FILE_INDICATOR)) {
                    //this is actually a file path
                    String tmpFileName = output.substring(AnalysisResult.FILE_INDICATOR.length());
                    Scanner scanner = new Scanner(new FileInputStream(tmpFileName));
                    while (scanner.hasNextLine()) {
                        printStream.println(scanner.nextLine());
                    }
                    scanner.close();
                } else {
                    printStream.print(output);
                }
                printStream.close();
            }
        }
        // This stays false only when methodList is empty.
        return methodRun;
    }

    private String createMethodFolder(AbstractAnalysisMethod method) {
        // With the default outputDir '.', DegreeCalculatorMethod gets './DegreeCalculatorMethod/',
        // and the trailing slash lets call append file names directly.
        String folderName = getOutputDir() + "/" + method.getClass().getSimpleName() + "/";
        File folder = new File(folderName);
        if (!folder.exists()) {
            if (!folder.mkdirs()) {
                log.error("Could not create sub-directory: " + folderName + ". Extra files won't be written for this method.");
                return null;
            }
        }
        log.debug("Created folder: " + folderName);
        return folderName;
    }

    public List<AbstractAnalysisMethod> getMethodList() {
        return methodList;
    }

    public void setMethodList(List<AbstractAnalysisMethod> methodList) {
        this.methodList = methodList;
    }

    public InteractionGraph getGraph() {
        return graph;
    }

    public void setGraph(InteractionGraph graph) {
        this.graph = graph;
    }

    public String getOutputDir() {
        return outputDir;
    }

    public void setOutputDir(String outputDir) {
        this.outputDir = outputDir;
    }
}
