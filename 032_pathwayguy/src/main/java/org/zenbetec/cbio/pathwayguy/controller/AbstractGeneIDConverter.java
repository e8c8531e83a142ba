package org.zenbetec.cbio.pathwayguy.controller;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base for converters that map gene labels to one unified ID. Subclasses may use the shared
 * label-to-ID map.
 */
public abstract class AbstractGeneIDConverter {

    private Map<String, String> geneIDMap = new HashMap<String, String>();

    /**
     * Convert the given gene label (ID) to the unified gene id.
     * If not possible to convert, will preserve the original gene id.
     * @param gene label / id
     * @return unified gene id as a string
     */
    abstract public String convert(String gene);

    /**
     * Returns a new list in the same order and of the same size as the input. Each element goes
     * through convert(String).
     */
    public List<String> convert(List<String> genes) {
        ArrayList<String> newGenes = new ArrayList<String>();
        for (String gene : genes) {
            newGenes.add(convert(gene));
        }
        return newGenes;
    }

    public Map<String, String> getGeneIDMap() {
        return geneIDMap;
    }

    public void setGeneIDMap(Map<String, String> geneIDMap) {
        this.geneIDMap = geneIDMap;
    }
}
