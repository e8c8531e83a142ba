/*
 * Stand-in for the KGapConfig binding to NCBI's native VDB library, which reads a dbGaP .ngc file.
 * Here the .ngc file is plain text, one repository a line: project id, encryption key, download
 * ticket and description, separated by white space (the description may hold spaces).
 */
package gov.nih.nlm.ncbi.vdb.kfs;

import java.io.BufferedReader;
import java.io.FileReader;

public class KGapConfig {

    public static KGapConfig make(String path) throws Exception {
        return new KGapConfig(path);
    }

    public boolean advanceNextLine() throws Exception {
        String line;
        do {
            line = in.readLine();
            if (line == null) {
                in.close();
                return false;
            }
        } while (line.trim().length() == 0);
        fields = line.trim().split("\\s+", 4);
        if (fields.length < 3)
            throw new Exception("KGapConfig: bad line: " + line);
        return true;
    }

    public String getProjectId() { return fields[0]; }
    public String getEncryptionKey() { return fields[1]; }
    public String getDownloadTicket() { return fields[2]; }
    public String getDescription() { return fields.length > 3 ? fields[3] : ""; }

    private KGapConfig(String path) throws Exception {
        in = new BufferedReader(new FileReader(path));
    }

    private final BufferedReader in;
    private String[] fields;
}
