package gov.nih.nlm.umls.io;

import gov.nih.nlm.umls.meta.IndexEntry;
import gov.nih.nlm.umls.meta.impl.NormalizedStringIndexEntryImpl;
import gov.nih.nlm.umls.meta.impl.NormalizedWordIndexEntryImpl;

import java.io.IOException;

/**
 * Writes a whole release in the Original format: the concept files, and the word and string
 * indexes (MRXW.LAT, MRXNW.ENG, MRXNS.ENG). The file statistics describe the files written.
 */
public class OriginalMRMetathesaurusOutputStream extends OriginalMRFilesConceptOutputStream
{
    protected FileStatisticsConfiguration config;

    public OriginalMRMetathesaurusOutputStream(FileStatisticsConfiguration config)
    {
        this.config = config;
    }

    /**
     * Writes LAT|value|CUI|LUI|SUI| to the index file that the entry's type names: MRXNW.ENG for
     * normalized words, MRXNS.ENG for normalized strings, MRXW.LAT for words.
     */
    public void writeIndexEntry(IndexEntry ie) throws IOException
    {
        String file_name;
        // Every entry that is neither normalized type goes to a word file named by its language,
        // e.g. "MRXW.ENG" for LAT "ENG". The normalized files are always .ENG, whatever the
        // entry's language.
        if (ie instanceof NormalizedWordIndexEntryImpl)
            file_name = "MRXNW.ENG";
        else if (ie instanceof NormalizedStringIndexEntryImpl)
            file_name = "MRXNS.ENG";
        else
            file_name = "MRXW." + ie.getLat();
        StringBuilder sb = new StringBuilder(100);
        // StringBuilder writes a null field as the text "null", not as an empty field.
        sb.append(ie.getLat()).append("|")
            .append(ie.getValue()).append("|")
            .append(ie.getCui()).append("|")
            .append(ie.getLui()).append("|")
            .append(ie.getSui()).append("|");
        printLine(sb.toString(), file_name);
    }
}
