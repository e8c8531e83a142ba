package gov.nih.nlm.se3.ingest.Chop.Accum;

import gov.nih.nlm.se3.ingest.Chop.Store.ChopStorer;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

/** Accumulators are tools that ChopServers use to collect output data from ChopTasks. When the parse
 *  step for a data source is complete, the accumulators are merged into ChopStorers which are
 *  responsible for updating the datastores and returning element IDs.
 */
public abstract class ChopAccum extends ReportUtils 
{

    /** This function does the job of copying accumulated data from this ChopAccum into the provided
     *  storer. It also fills out an array of element IDs that re-map parse thread element IDs to element
     *  IDs in the ingest datastores.
     */
    abstract public void merge( ChopStorer inChopStorer, int inSourceN, int[] inCorrectedIds );
    
    /** This function clears out the accumulators associated with this ChopAccum. It's meant to be called
     *  after a merge completes.
     */
    abstract public void clear();

    /** Close the Accum and release its stores.
     */
    abstract public void close();
}
