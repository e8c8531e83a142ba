package gov.nih.nlm.umls.io;

import gov.nih.nlm.umls.meta.Concept;

import java.io.IOException;

/**
 * Interface for reading Concepts
 **/

public interface ConceptInputStream
{
    /**
     * Open the stream, associating a list of files with it.
     **/

    public void			 open (String[] files) throws IOException;

    /**
     * Close the stream
     **/

    public void			 close () throws IOException;

    /**
     * Return a concept's worth of data.
     **/

    public Concept		 readConcept () throws IOException;

    /**
     * Return a number that can be used to monitor progress using a
     * progress bar or similar widget.
     **/

    public int			 getConceptProgress ();

    /**
     * Return the warnings encountered during reading.
     **/

    public String[]		 getWarnings ();
}
