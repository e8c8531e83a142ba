/*
 * Splits one large XML file of <GRANT> records into numbered output files of at most about 10 MiB,
 * cutting only after a complete </GRANT>. run reads the input into one fixed buffer. It writes
 * everything up to the last complete record in the buffer to a new file wrapped in <OPASI> lines,
 * then moves the unwritten tail to the front of the buffer so the next read appends after it. The
 * last read writes whatever remains and adds the closing wrapper only if the data does not already
 * end with it. Non-final chunks are also scanned for non-ASCII bytes, and up to 100 such lines are
 * printed.
 */
package gov.nih.nlm.se3.ingest.Prep;

import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.sort.Comparisons;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.io.FileInputStream;
import java.io.FileOutputStream;

/*
    Splits the grants source file into chunk files on document boundaries.
*/          
public class PrepGrants extends ReportUtils {
    
    //=======================================================
    // Constants
    //=======================================================
    static final String kSourceFile = "../projects/grants/OPASI2007.xml";
    static final String kSourceDir  = "../projects/grants/sources";
    /**
     * Used both to encode the tag patterns into bytes and to decode sample lines for printing.
     */
    static final String kCharEncoding = "ASCII";
    /**
     * This is the buffer size and so the upper bound on bytes per output chunk; each non-final
     * buffer must hold at least one complete </GRANT>.
     */
    static final int kChunkSize = 10485760;
 
    /**
     * These are written at the start and end of every output file so each chunk is a complete
     * document. The CRLF endings must match the source for the final-chunk check to recognise its
     * existing closing line.
     */
    static final String kStart = "<OPASI>\r\n";
    static final String kEnd = "</OPASI>\r\n";
    static final String kDocStart = "<GRANT>";
    static final String kDocEnd = "</GRANT>";

    static final String kAmp = "&amp;";
    static final String kLt = "&lt;";
    static final String kGt = "&gt;";
    static final String kApos = "&apos;";
    static final String kQuot = "&quot;";
    
    //=======================================================
    // Utilities
    //=======================================================
    
    private void run() throws Exception {
        // Get byte arrays
        byte[] kStartBuffer = kStart.getBytes(kCharEncoding);
        byte[] kEndBuffer = kEnd.getBytes(kCharEncoding);
        byte[] kDocStartBuffer = kDocStart.getBytes(kCharEncoding);
        byte[] kDocEndBuffer = kDocEnd.getBytes(kCharEncoding);
        byte[][] kCharEntities = new byte[][] {
            kAmp.getBytes(kCharEncoding),
            kLt.getBytes(kCharEncoding),
            kGt.getBytes(kCharEncoding),
            kApos.getBytes(kCharEncoding),
            kQuot.getBytes(kCharEncoding)};
            
        // Prepare buffer
        byte[] theBuffer = Allocate.newBytes(kChunkSize);
        
        // Prepare streams
        FileInputStream theInputFile = new FileInputStream(kSourceFile);
        long theFileLength = FileUtils.getFileLength(kSourceFile);
        System.out.println("Input:  " + kSourceFile + "  " + theFileLength);
        // The output base name is the part of the source path after the last slash, minus its
        // four-character extension, so OPASI2007.xml gives OPASI2007.
        String theInputFilenameRoot = kSourceFile.substring(kSourceFile.lastIndexOf("/") + 1,
                kSourceFile.length() - 4);

        // Read buffer (splitting on document boundaries)
        int theChunk=0, theBufferOffset=0;
        long theFileOffset=0;
        // Counts non-ASCII sample lines across all chunks; only the first 100 are printed.
        int theNSamples = 0;
        // Each pass writes exactly one output file.
        while (theFileOffset<theFileLength) {
            // Create the output file
            theChunk++;
            // Chunk numbers are padded to three characters with padding spaces turned into zeros,
            // giving names like OPASI2007_001.xml.
            String theOutputFilename = kSourceDir + kSlash + theInputFilenameRoot + "_" + 
                leftPad(theChunk, 3).replace(' ', '0') + ".xml";
            FileOutputStream theOutputFile = new FileOutputStream(theOutputFilename);
            System.out.println("    Output:  " + theOutputFilename + "  " + theFileOffset);
            theOutputFile.write(kStartBuffer);
                
            // Load a chunk of the input file
            long theNRequested = Math.min(theBuffer.length - theBufferOffset, theFileLength - theFileOffset);
            // A single read may return fewer bytes than requested; both offsets advance by the
            // count actually read, and a short read only makes a smaller chunk.
            int theNRead = theInputFile.read(theBuffer, theBufferOffset, (int)theNRequested);
            theBufferOffset += theNRead;
            theFileOffset += theNRead;
        
            // Export the chunk to the output file
            if (theFileOffset!=theFileLength) {
                // Find the end of the last complete document in the buffer
                int theEndPos = theBufferOffset-1;
                // Scans backward for the last byte of </GRANT> and checks the eight bytes ending
                // there against the full tag. theEndPos then becomes the exclusive end just past
                // it, so the written chunk ends on a record boundary.
                for ( ; theEndPos>=0; theEndPos--) {
                    if (theBuffer[theEndPos]==kDocEnd.charAt(kDocEnd.length()-1)) {
                        // A match at position zero means the buffer holds no complete record
                        // before it, so the run stops.
                        if (theEndPos==0)
                            throw new RuntimeException("Emptied Buffer");
                        if (Comparisons.compareBytes(theBuffer, theEndPos + 1 - kDocEndBuffer.length, 
                                                        kDocEndBuffer.length,
                                                    kDocEndBuffer, 0, kDocEndBuffer.length)==0) {
                            theEndPos++;
                            break;
                        }
                    }
                } // for theEndPos
                     
                // Find start of chunk
                int theStartPos = 0;
                // Only the first chunk skips the file's leading content before the first <GRANT>,
                // so that preamble is never written. Later chunks start at 0 with the bytes left
                // after the previous </GRANT>.
                if (theChunk==1) {
                    for ( ; theStartPos<theBufferOffset; theStartPos++) {
                        if (theBuffer[theStartPos]==kDocStart.charAt(0)) {
                            if (Comparisons.compareBytes(theBuffer, theStartPos, kDocStartBuffer.length,
                                                        kDocStartBuffer, 0, kDocStartBuffer.length)==0)
                                break;
                        }
                    } // for theStartPos
                    if (theStartPos==theBufferOffset)
                        throw new RuntimeException("Emptied Buffer 2");
                }
                
                // Report samples of lines with non-ASCII bytes
                for (int j=theStartPos; j<theEndPos; j++) {
                    // Java bytes are signed, so a negative value is a byte of 0x80 or above, which
                    // is non-ASCII.
                    if (theBuffer[j]<0) {
                        // k backs up to the start of the line and j moves to its end, so one
                        // sample shows the whole line and the outer scan resumes after it,
                        // counting each such line once.
                        int k = j;
                        while (k>=0 && theBuffer[k]!='\n')
                            k--;
                        k++;
                        
                        while (j<theEndPos && theBuffer[j]!='\n')
                            j++;
                        
                        if (theNSamples<100)
                            System.out.println("Sample " + theNSamples + " of weird chars: " + 
                                new String(theBuffer, k, j-k, kCharEncoding));
                        theNSamples++;
                    }
                } // for j
            
            // Output the chunk
            theOutputFile.write(theBuffer, theStartPos, theEndPos-theStartPos);
            // Closes the wrapper opened at the start of this file.
            theOutputFile.write(kEndBuffer);
            
            // Copy the rest of the input backwards in the buffer
            theBufferOffset -= theEndPos;
            // Moves the unwritten tail to the front: with 10,485,760 bytes buffered and the last
            // record ending at 10,400,000, 85,760 bytes carry into the next chunk.
            System.arraycopy(theBuffer, theEndPos, theBuffer, 0, theBufferOffset);
            } else {
                // Append the buffer to the output file (includes any leftover from previous chunks)
                theOutputFile.write(theBuffer, 0, theBufferOffset);
                // On the final read, the closing wrapper is added only when the buffer's last
                // bytes differ from it. The length is capped so that a tail shorter than the
                // wrapper is compared with the wrapper's matching final bytes.
                int theLength = Math.min(kEndBuffer.length, theBufferOffset);
                if (Comparisons.compareBytes(theBuffer, theBufferOffset-theLength, theLength,
                        kEndBuffer, kEndBuffer.length-theLength, theLength)!=0)
                    theOutputFile.write(kEndBuffer);
                System.out.println();
            }
            
            // Finish writing the file
            theOutputFile.flush();
            theOutputFile.close();
        } // while (theFileOffset<theFileLength)

        // Finish
        System.out.println();
        System.out.println();
        System.out.println("Completed successfully");
    }
    

    //=======================================================
    // Main
    //=======================================================
    public static void main(String[] args) {
        try {
            // Any failure is reported and the process exits with status 1; chunk files already
            // written are left in place.
            new PrepGrants().run();
        } catch (Throwable e) {
            System.err.println(ExceptionUtils.report(e));
            System.exit(1);
        }
    }

}
