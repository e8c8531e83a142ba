package gov.nih.nlm.uncommon.rpc.auton.core;

import gov.nih.nlm.uncommon.io.DirUtils;
import gov.nih.nlm.uncommon.rpc.auton.beans.FileDesc;
import gov.nih.nlm.uncommon.rpc.auton.beans.FileStatus;
import gov.nih.nlm.uncommon.rpc.auton.beans.HostPort;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.io.File;
import java.io.IOException;

public class FileManager extends ReportUtils {
    
    public static FileDesc getLocalFileDesc(String inLocalProjectPath, 
            String inFilename) {
        return new FileDesc(HostPort.kLocalHost, inLocalProjectPath, inFilename);
    }

    public static FileStatus getLocalFileStatus(FileDesc inLocalFileDesc) {
        if (!inLocalFileDesc.getHost().equals(HostPort.kLocalHost)) {
            throw new RuntimeException("Wrong Host: " + 
                    inLocalFileDesc.getHost());
        }

        boolean theExists = false;
        String theFullFilename = inLocalFileDesc.getProjectPath() +
                "/" + inLocalFileDesc.getFilename();
        boolean theIsDir = false;
        long theFileLength = -1;
        long theLastModified = -1;

        File theFile = new File(theFullFilename);
        theExists = theFile.exists();
        if (theExists) {
            try {
                theFullFilename = theFile.getCanonicalPath();
                theIsDir = theFile.isDirectory();
                if (!theIsDir) {
                    theFileLength = theFile.length();
                }
                theLastModified = theFile.lastModified()/1000*1000;
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        
        return new FileStatus(
                inLocalFileDesc.getHost(),
                inLocalFileDesc.getProjectPath(), 
                inLocalFileDesc.getFilename(),
                theExists, theFullFilename, theIsDir, theFileLength, 
                theLastModified);
    }

    public static FileStatus getLocalFileStatus(String inLocalProjectPath, 
            String inFilename) {
        return getLocalFileStatus(getLocalFileDesc(inLocalProjectPath, inFilename));
    }

    public static FileStatus[] listLocalDir(FileStatus inLocalFileStatus) 
            throws Exception {
        String theFullDirname = inLocalFileStatus.getFullFilename();
        String[] theFilenames = DirUtils.listFiles(theFullDirname);
        String[] theDirnames = DirUtils.listDirs(theFullDirname);
        FileStatus[] theFileStatuses = new FileStatus[theFilenames.length + 
                theDirnames.length];
        for (int i = 0; i < theFilenames.length; i++) {
            theFileStatuses[i] = getLocalFileStatus(
                    inLocalFileStatus.getProjectPath(), 
                    inLocalFileStatus.getFilename() + "/" + 
                    theFilenames[i]);
        }
        for (int i = 0; i < theDirnames.length; i++) {
            theFileStatuses[theFilenames.length + i] = getLocalFileStatus(
                    inLocalFileStatus.getProjectPath(), 
                    inLocalFileStatus.getFilename() + "/" + 
                    theDirnames[i]);
        }
        return theFileStatuses;
    }

    public static FileStatus makeLocalDir(FileStatus inLocalFileStatus, 
            boolean inClean) 
            throws Exception {
        DirUtils.makeDir(inLocalFileStatus.getFullFilename(), inClean);
        return getLocalFileStatus(inLocalFileStatus);
    }

    public static FileStatus deleteLocalDir(FileStatus inLocalFileStatus) 
            throws Exception {
        DirUtils.deleteDir(inLocalFileStatus.getFullFilename());
        return getLocalFileStatus(inLocalFileStatus);
    }

    public static FileStatus deleteLocalFile(FileStatus inLocalFileStatus) 
            throws Exception {
        File theFile = new File(inLocalFileStatus.getFullFilename());
        if (theFile.exists()) {
            theFile.delete();
        }
        return getLocalFileStatus(inLocalFileStatus);
    }
    
}
