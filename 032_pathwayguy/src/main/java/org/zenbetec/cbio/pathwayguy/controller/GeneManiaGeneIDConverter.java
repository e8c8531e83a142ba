/*
 * Builds a gene ID lookup from a tab-separated stream in the constructor, then converts each gene
 * name through that lookup, falling back to the name itself.
 */
package org.zenbetec.cbio.pathwayguy.controller;

import java.io.InputStream;
import java.text.ParseException;
import java.util.Scanner;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class GeneManiaGeneIDConverter extends AbstractGeneIDConverter {

    private static Log log = LogFactory.getLog(GeneManiaGeneIDConverter.class);

    public GeneManiaGeneIDConverter(InputStream idsStream) throws ParseException {
        super();
        //parse the ID file
        Scanner scanner = new Scanner(idsStream);
        Integer lineCount = 0;
        while (scanner.hasNextLine()) {
            String line = scanner.nextLine();
            lineCount++;
            // Comment lines starting with '#' and empty lines are skipped but still counted, so
            // the offset in a ParseException is the 1-based line number in the file.
            if (line.startsWith("#") || line.length() == 0) {
                //found a comment, or an empty line
                continue;
            }
            String[] tokens = line.split("\t");
            if (tokens.length < 2) {
                throw new ParseException("Couldn't parse the id file. There should be at least two fields in the input file!", lineCount);
            }
            // Only the first two columns are used, and a repeated first column overwrites the
            // earlier mapping.
            getGeneIDMap().put(tokens[0].trim(), tokens[1].trim());
        }
    }


    public String convert(String gene) {
        String newGene = getGeneIDMap().get(gene);
        // Unmapped names are returned unchanged rather than dropped.
        if (newGene == null) {
            log.debug("Could not map gene name: " + gene);
            return gene;
        }
        return newGene;
    }
}
