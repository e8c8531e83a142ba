/*
 * Identifies a file by host, project path and filename, and turns that triple to and from a
 * pipe-separated line for i/o. getFullFilename joins the path and name with a slash, and
 * getDescription puts the bracketed host in front of it. Because getDescription calls
 * getFullFilename, a subclass that overrides getFullFilename changes the description as well.
 */
package gov.nih.nlm.uncommon.rpc.auton.beans;

import java.util.StringTokenizer;

/// Holds a complete qualified filename, e.g., "dir1/dir2/filename",
/// on a specific host
public class FileDesc {
    private String mHost;
    private String mProjectPath;
    private String mFilename;
    
    public FileDesc (String inHost, String inProjectPath, String inFilename) {
        mHost = inHost;
        mProjectPath = inProjectPath;
        mFilename = inFilename;
    }
    public String getHost() {
        return mHost;
    }
    public String getProjectPath() {
        return mProjectPath;
    }
    public String getFilename() {
        return mFilename;
    }
    
    /// Get the full filename, inclulding path elements, excluding the host,
    /// e.g., "dir1/dir2/filename"
    public String getFullFilename() {
        // An empty project path still gets the slash: path "" and name "a.txt" give "/a.txt".
        return mProjectPath + "/" + mFilename;
    }
    
    /// Get a full description of this file, including the host,
    /// e.g., "[host]dir1/dir2/filename"
    public String getDescription() {
        return "[" + getHost() + ']' + getFullFilename();
    }
    
    /// For i/o
    public String toString() {
        StringBuffer theBuffer = new StringBuffer ();
        theBuffer.append (mHost);
        theBuffer.append ("|");
        theBuffer.append (mProjectPath);
        theBuffer.append ("|");
        theBuffer.append (mFilename);
        return theBuffer.toString();
    }
    /// For i/o
    public static FileDesc fromString (String inFileDescString) {
        // Without returned delimiters, consecutive '|' count as one separator, so an empty field
        // yields no token and the later fields shift left. With fewer than three tokens, nextToken
        // throws NoSuchElementException. Each token is trimmed, so surrounding blanks are not
        // kept.
        StringTokenizer theTokenizer = 
            new StringTokenizer (inFileDescString, "|");
        String theHost = theTokenizer.nextToken().trim();
        String theProjectPath = theTokenizer.nextToken().trim();
        String theFilename = theTokenizer.nextToken().trim();
        return new FileDesc (theHost, theProjectPath, theFilename);
    }
    
    public boolean equals(Object inObject) {
       if (inObject==null || !(inObject instanceof FileDesc)) {
          return false;
       }
       FileDesc theFileDesc = (FileDesc) inObject;
       return (mHost.equals(theFileDesc.mHost) &&
               mProjectPath.equals(theFileDesc.mProjectPath) &&
               mFilename.equals(theFileDesc.mFilename));
    }
}
