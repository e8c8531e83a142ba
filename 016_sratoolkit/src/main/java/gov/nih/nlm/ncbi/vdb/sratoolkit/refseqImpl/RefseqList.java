package gov.nih.nlm.ncbi.vdb.sratoolkit.refseqImpl;

import gov.nih.nlm.ncbi.vdb.sratoolkit.refseq.RefseqItf;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The reference sequences of a run that it does not hold itself (the external ones), and the
 * count of those it holds (localCount).
 */
public abstract class RefseqList {
    protected abstract void addAll(RefseqItf papa);

    protected void add(Refseq refseq) { external.add(refseq); }

    public Iterator<Refseq> externalIterator() { return external.iterator(); }

    protected int localCount = 0;
    private ArrayList<Refseq> external = new ArrayList<Refseq>();
}
