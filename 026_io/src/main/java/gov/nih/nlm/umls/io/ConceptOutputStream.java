package gov.nih.nlm.umls.io;

import gov.nih.nlm.umls.meta.Concept;

import java.io.IOException;

/**
 * Interface for writing Concepts
 **/

public interface ConceptOutputStream
{
    /**
     * Open the stream, given the location to write to.
     **/

    public void			 open (String dir) throws IOException;

    /**
     * Close the stream
     **/

    public void			 close () throws IOException;

    /**
     * Write an entire Concept's worth of data all at once.
     **/ 

    public void			 writeConcept (Concept concept) throws IOException;

    /**
     * Return the warnings that were encountered during the writing.
     **/

    public String[]		 getWarnings ();
}
