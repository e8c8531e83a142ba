/*
 * Holds a method's outputs, keyed by file name, and a one-line summary string.
 */
package org.zenbetec.cbio.pathwayguy.methods;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class AnalysisResult {

    /**
     * Values starting with this prefix are file paths to copy, not file content.
     */
    public static String FILE_INDICATOR = "file://";

    private Map<String, String> outputMap = new HashMap<String, String>();
    private String summary = "";

    public Map<String, String> getOutputMap() {
        return outputMap;
    }

    public void setOutputMap(Map<String, String> outputMap) {
        this.outputMap = outputMap;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void addOutput(String key, String output) {
        getOutputMap().put(key, output);
    }

    public static String convertFileToIdentifier(File file) {
        return FILE_INDICATOR + file.getAbsolutePath();
    }

}
