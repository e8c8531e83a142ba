/*
 * Splits each .xml file in the configured source directory into numbered chunk files, cutting only
 * after a line that ends with </MedlineCitation>, so every chunk holds whole citations. One 40 MiB
 * buffer is reused for every file and pass: each pass tops the buffer up from the input and writes
 * everything up to the last citation end, wrapped in <MedlineCitationSet> tags. The unwritten tail
 * is then slid to the front for the next pass. The first chunk of a file drops the header before
 * the first citation line. The final pass writes the rest as is and adds the closing set tag only
 * when the data does not already end with it.
 */
package gov.nih.nlm.se3.ingest.Prep;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.uncommon.io.DirUtils;
import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.sort.Comparisons;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.io.FileInputStream;
import java.io.FileOutputStream;

public class PrepTrec extends ReportUtils {
    /**
     * Directory named by this preference; input files are listed from it, and chunk files are
     * written back into it beside their source file.
     */
    static final String kSourceDirList =
            Preferences.getString("se3.sources.source_dir_list");

    private void run() throws Exception {
        final String kStart = "<MedlineCitationSet>\n";
        final String kEnd = "</MedlineCitationSet>\n";
        final String kDocStart = "<MedlineCitation ";
        final String kDocEnd = "</MedlineCitation>";
        final byte[] kStartBuffer = kStart.getBytes("UTF-8");
        final byte[] kEndBuffer = kEnd.getBytes("UTF-8");
        final byte[] kDocStartBuffer = kDocStart.getBytes("UTF-8");
        final byte[] kDocEndBuffer = kDocEnd.getBytes("UTF-8");
        // Capacity caps how much citation data one chunk can carry; a pass whose buffer holds no
        // line ending a citation cannot be cut and ends with an exception.
        byte[] theBuffer = Allocate.newBytes(1024 * 1024 * 40);
        // The name list is taken once, before any chunk is written, so chunk files created during
        // this run are not split again in the same run.
        String[] theFilenames = DirUtils.listFiles(kSourceDirList);
        for (int i = 0; i < theFilenames.length; i++) {
            String theInputFilename = kSourceDirList + kSlash + theFilenames[i];
            if (theInputFilename.endsWith(".xml")) {
                FileInputStream theInputFile =
                new FileInputStream(theInputFilename);
                long theFileLength = FileUtils.getFileLength(theInputFilename);
                System.out.println("Input:  " + theInputFilename + "  " +
                        theFileLength);
                // Drops the four-character ".xml" suffix: dir/a.xml gives the root dir/a, so chunk
                // 1 is written as dir/a_001.xml, with padding spaces turned into zeros.
                String theInputFilenameRoot = theInputFilename.substring(0,
                        theInputFilename.length() - 4);
                int theChunk = 0;
                int theBufferOffset = 0;
                long theFileOffset = 0;
                while (theFileOffset < theFileLength) {
                    theChunk += 1;
                    String theOutputFilename = theInputFilenameRoot + "_" +
                            leftPad(theChunk, 3).replace(' ', '0') +
                            ".xml";
                    FileOutputStream theOutputFile =
                            new FileOutputStream(theOutputFilename);
                    System.out.println("    Output:  " + theOutputFilename +
                            "  " + theFileOffset);
                    theOutputFile.write(kStartBuffer);
                    // Requests enough to fill the space after the carried tail, but never past the
                    // end of file. For example, with a 100 MiB file the first pass asks for 40
                    // MiB. The read may return fewer bytes, so both offsets advance by the count
                    // actually read.
                    long theNRequested = Math.min(theBuffer.length -
                            theBufferOffset, theFileLength - theFileOffset);
                    int theNRead = theInputFile.read(theBuffer,
                            theBufferOffset, (int) theNRequested);
                    theBufferOffset += theNRead;
                    theFileOffset += theNRead;
                    // Not the final pass, so the buffer may end mid-citation and must be cut back
                    // to a citation boundary.
                    if (theFileOffset != theFileLength) {
                        // Cut the chunk after the last line that ends a
                        // citation; the remainder is kept for the next chunk.
                        int thePos = theBufferOffset - 1;
                        while (true) {
                            while (thePos >= 0 &&
                                    theBuffer[thePos] != (byte) '\n') {
                                thePos -= 1;
                            }
                            // The backward scan reached the start of the buffer without finding a
                            // line that closes a citation.
                            if (thePos == 0) {
                                throw new RuntimeException(
                                        "Emptied Buffer");
                            }
                            // Checks whether the bytes just before this newline are
                            // "</MedlineCitation>"; on a match the cut point moves just past the
                            // newline, so the newline stays in this chunk.
                            if (Comparisons.compareBytes(theBuffer,
                                    thePos - kDocEndBuffer.length,
                                    kDocEndBuffer.length, kDocEndBuffer, 0,
                                    kDocEndBuffer.length) == 0) {
                                thePos += 1;
                                if (theChunk <= 1) {
                                    // Skip the file header up to the first
                                    // citation.
                                    int thePos2 = 0;
                                    while (true) {
                                        while (thePos2 < theBufferOffset &&
                                                theBuffer[thePos2] !=
                                                (byte) '\n') {
                                            thePos2 += 1;
                                        }
                                        if (thePos2 == theBufferOffset) {
                                            throw new RuntimeException(
                                                    "Emptied Buffer 2");
                                        }
                                        // The trailing space in kDocStart keeps the
                                        // "<MedlineCitationSet>" opening line from matching, so
                                        // only a real citation line starts the output.
                                        if (Comparisons.compareBytes(
                                                theBuffer, thePos2 + 1,
                                                kDocStartBuffer.length,
                                                kDocStartBuffer, 0,
                                                kDocStartBuffer.length)
                                                == 0) {
                                            thePos2 += 1;
                                            theOutputFile.write(
                                                    theBuffer, thePos2,
                                                    thePos - thePos2);
                                            break;
                                        }
                                        thePos2 += 1;
                                    }
                                } else {
                                    // Later chunks begin with the carried tail, which already
                                    // starts at the line after the previous cut, so nothing needs
                                    // skipping.
                                    theOutputFile.write(theBuffer, 0,
                                            thePos);
                                }
                                theOutputFile.write(kEndBuffer);
                                // Keeps only the bytes after the cut and moves them to offset 0;
                                // the next read appends after them, so no citation is lost between
                                // chunks.
                                theBufferOffset -= thePos;
                                System.arraycopy(theBuffer, thePos,
                                        theBuffer, 0, theBufferOffset);
                                break;
                            }
                            // Steps back over this newline so the inner scan finds the end of the
                            // previous line.
                            thePos -= 1;
                        }
                    } else {
                        // Final pass: all remaining bytes of the file are now in the buffer, so
                        // everything from the start point is written without a cut.
                        int theStart = 0;
                        if (theChunk <= 1) {
                            // Skip the file header up to the first citation.
                            for (int thePos2 = 0; thePos2 +
                                    kDocStartBuffer.length < theBufferOffset;
                                    thePos2++) {
                                if (theBuffer[thePos2] == (byte) '\n' &&
                                        Comparisons.compareBytes(theBuffer,
                                        thePos2 + 1, kDocStartBuffer.length,
                                        kDocStartBuffer, 0,
                                        kDocStartBuffer.length) == 0) {
                                    theStart = thePos2 + 1;
                                    break;
                                }
                            }
                        }
                        theOutputFile.write(theBuffer, theStart,
                                theBufferOffset - theStart);
                        // Compares the buffer's tail with the same-length tail of the closing tag,
                        // and min guards a buffer shorter than the tag. If the input ends with
                        // "</MedlineCitationSet>\n", the check matches and no second closing tag
                        // is written.
                        final int theLength = Math.min(kEndBuffer.length,
                                theBufferOffset);
                        if (Comparisons.compareBytes(theBuffer,
                                theBufferOffset - theLength, theLength,
                                kEndBuffer, kEndBuffer.length - theLength,
                                theLength) != 0) {
                            theOutputFile.write(kEndBuffer);
                        }
                        System.out.println();
                    }
                    // Each chunk stream is closed before the next chunk file is opened.
                    theOutputFile.flush();
                    theOutputFile.close();
                }
            }
        }
        System.out.println();
        System.out.println();
        System.out.println("Completed successfully");
    }

    /**
     * Logging is closed in the finally block even when run fails; any Throwable is then reported
     * on stderr and the process exits with status 1.
     */
    public static void main(String[] args) {
        try {
            try {
                new PrepTrec().run();
            } finally {
                EventLog.closeAllLogging();
            }
        } catch (Throwable e) {
            System.err.println(ExceptionUtils.report(e));
            System.exit(1);
        }
    }

}
