/*
 * Loads one concept, given by its CUI, from the RRF files in a directory. Each source is a reader
 * that returns only that CUI's rows, and the shared concept reader reads from them. The
 * constructor opens nothing; each getter opens the files it needs, reads, then closes them, so
 * every call starts again from the files.
 */
package gov.nih.nlm.umls.io;

import gov.nih.nlm.umls.meta.Concept;
import gov.nih.nlm.umls.meta.impl.ConceptImpl;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;

public class RichMRFilesSingleConceptInputStream {

    private RichMRFilesConceptInputStream rrf = null;
    private String cui = null;
    private String dir = null;
    private Concept concept = null;
    
    public RichMRFilesSingleConceptInputStream(String cui, String dir) throws IOException {
        this.rrf = new RichMRFilesConceptInputStream();
        this.cui = cui;
        this.dir = dir;
    }
    
    /**
     * The marker that stands for an absent value in this release's files.
     */
    public void setNullValue(String null_value) {
        rrf.setNullValue(null_value);
    }

    /**
     * Every source is reopened before readConcept, so repeated calls each see the CUI's rows from
     * the start. A file missing from the directory adds no rows.
     */
    public Concept getConcept() throws IOException {
        rrf.mrconso_source = openSourceFile("MRCONSO.RRF");
        rrf.mrsty_source = openSourceFile("MRSTY.RRF");
        rrf.mrdef_source = openSourceFile("MRDEF.RRF");
        rrf.mrrel_source = openSourceFile("MRREL.RRF");
        rrf.mrcoc_source = openSourceFile("MRCOC.RRF");
        rrf.mrsat_source = openSourceFile("MRSAT.RRF");
        rrf.mrhist_source = openSourceFile("MRHIST.RRF");
        rrf.mrmap_source = openSourceFile("MRMAP.RRF");
        rrf.mrhier_source = openSourceFile("MRHIER.RRF");
        rrf.mrcxt_source = openSourceFile("MRCXT.RRF");
        
        // a source for MRDOC is needed but we don't populate it
        rrf.mrdoc_source = new PushBackReader(new BufferedReader(new StringReader("")));
         
        concept = rrf.readConcept();
        rrf.close();
        
        return concept;
    }

    /**
     * Only MRCONSO is opened and only MRCONSO is closed, so atoms fill a fresh concept without
     * touching the other files.
     */
    public Concept getConceptWithAtomsOnly() throws IOException {
        concept = new ConceptImpl();
        rrf.mrconso_source = openSourceFile("MRCONSO.RRF");
        rrf.getAtoms(concept, cui);
        rrf.mrconso_source.close();
        
        return concept;
    }
    
    /**
     * For an existing file, the reader seeks to the CUI's first line and stops once lines no
     * longer start with it. A missing file gives an empty reader rather than an error.
     */
    private PushBackReader openSourceFile(String name) throws IOException {
        File f = new File(dir, name);
        if (f.exists()) {
            return new SearchStringPushBackReader(new File(dir, name), this.cui);
        }
        else {
            return new PushBackReader(new BufferedReader(new StringReader("")));
        }
    }

}
