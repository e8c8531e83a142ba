/*
 * Static helpers that test, list, size, delete, create, move and copy directories through
 * java.io.File. The public listFiles overloads check that the directory exists and then call a
 * recursive worker, which adds paths relative to one fixed root into a shared list. deleteDir
 * removes the contents depth-first before the directory itself, then waits through FileUtils for
 * the path to vanish. makeDir can delete first, then waits for the path to appear. moveDir and
 * copyDir build on these two, and a failed wait or rename surfaces as a RuntimeException.
 */
package gov.nih.nlm.uncommon.io;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.ArrayList;

/**
 * <p>
 * The purpose of this abstract class is to provide
 * implementations of common filesystem operations 
 * on directories and relies upon the java.io package 
 * to handle the interface with the underlying OS 
 * filesystem. Making and deleting a directory wait for 
 * the result and fail if it does not appear.</p>
 * 
 */
public abstract class DirUtils implements IOConstants {
    
    /**
     * A plain file at this path gives false, because both checks must hold.
     */
    public static boolean doesDirExist(String inDirname) {
        File theFile = new File(inDirname);
        return theFile.exists() && theFile.isDirectory();
    }
    
    /**
     * Recursive worker that appends the files in inRootDirname/inSubDirExtension accepted by
     * inFilter, each as a path relative to inRootDirname; an empty extension means the root
     * itself.
     */
    public static void listFiles(ArrayList inFilenameList, String inRootDirname, String inSubDirExtension, boolean inRecursive, 
        FilenameFilter inFilter) throws IOException {
        String theSubDirname = inRootDirname;
            
        if (inSubDirExtension.length() > 0)
            theSubDirname += kSlash + inSubDirExtension;
                
        File theDir = new File(theSubDirname);
        File[] theContents = theDir.listFiles(inFilter);

        for (int i = 0; i < theContents.length; i += 1) {
            if (theContents[i].isFile()) {
                // Cuts off the root and one separator character: root "data" and file
                // "data/a/x.txt" give "a/x.txt".
                String theRelativePath = theContents[i].getPath().substring(inRootDirname.length() + 1);
                inFilenameList.add(theRelativePath);
            }
        }
        if (inRecursive) {
            // The directory is listed again without the filter, so subdirectories are entered even
            // when the filter would reject their names; the filter only decides which files get
            // added.
            theContents = theDir.listFiles();
            for (int i = 0; i < theContents.length; i += 1) {
                if (theContents[i].isDirectory()) {
                    String theRelativePath = theContents[i].getPath().substring(inRootDirname.length() + 1);

                    // The subdirectory's relative path becomes the next extension, so every level
                    // rebuilds its path from the same root and the results stay relative to it.
                    listFiles(inFilenameList, inRootDirname, theRelativePath, inRecursive, inFilter);
                }
            }
        }
    }
    public static String[] listFiles(String inDirname, boolean inRecursive, FilenameFilter inFilter) throws IOException {
        File theDir = new File(inDirname);

        if (theDir.exists() && theDir.isDirectory()) {
            // The root is taken from getPath so it matches the prefix of each child's getPath,
            // which keeps the substring offset right; for example "data/" becomes "data".
            String theRootDirname = theDir.getPath();
            ArrayList theFilenameList = new ArrayList();
            
            listFiles(theFilenameList, theRootDirname, "", inRecursive, inFilter);
            return (String[]) theFilenameList.toArray(new String[theFilenameList.size()]);
        }
        // A missing path or a non-directory gives kNoStrings instead of an exception.
        return kNoStrings;
    }

    public static String[] listFiles(String inDirname, FilenameFilter inFilter) throws IOException {
        return listFiles (inDirname, false, inFilter);
    }

    public static String[] listFiles(String inDirname, boolean inRecursive) throws IOException {
        return listFiles (inDirname, inRecursive, null);
    }
    
    public static String[] listFiles(String inDirname) throws IOException {
        return listFiles (inDirname, false);
    }    
    
    public static String[] listDirs(String inDirname, FilenameFilter inFilter) throws IOException {
        File theDir = new File(inDirname);

        if (theDir.exists() && theDir.isDirectory()) {
            ArrayList theDirnameList = new ArrayList();
            File[] theContents = theDir.listFiles(inFilter);
                
            for (int i = 0; i < theContents.length; i += 1) {
                File theFile = theContents[i];
                if (theFile.isDirectory()) {
                    String thePath = theFile.getPath();
                    // Keeps only the last name segment, using whichever separator comes later, so
                    // both '/' and '\\' paths work: "root/sub" gives "sub".
                    String theRelativePath = thePath.substring(
                        Math.max(thePath.lastIndexOf('/'), thePath.lastIndexOf('\\')) + 1);
                    theDirnameList.add(theRelativePath);
                }
            }
            return (String[]) theDirnameList.toArray(new String[theDirnameList.size()]);
        }
        return kNoStrings;
    }
        
    public static String[] listDirs(String inDirname) throws IOException {
        return listDirs(inDirname, null);
    }
        
    public static long dirSize(String inDirname) throws IOException {
        long theDirSize = 0;
        File theDir = new File(inDirname);

        if (theDir.exists() && theDir.isDirectory()) {
            // Recurses into subdirectories and adds up file lengths only; a missing directory
            // gives 0.
            File[] theContents = theDir.listFiles();
                
            for (int i = 0; i < theContents.length; i += 1) {
                File theFile = theContents[i];
                if (theFile.isDirectory())
                    theDirSize += dirSize(theFile.getPath());
                else
                    theDirSize += theFile.length();
            }
        }
        return theDirSize;
    }

    public static void deleteDir(String inDirname) throws IOException {
        File theDir = new File(inDirname);

        if (theDir.exists() && theDir.isDirectory()) {
            File[] theContents = theDir.listFiles();
                
            // Children go first because File.delete cannot remove a non-empty directory; the
            // results of the single deletes are ignored, and the wait below decides success.
            for (int i = 0; i < theContents.length; i += 1) {
                File theFile = theContents[i];
                if (theFile.isDirectory())
                    deleteDir(theFile.getPath());
                else
                    theFile.delete();
            }
            theDir.delete();
        }

        // The wait runs whether or not the directory existed; if the path is still there after
        // 30000 ms, the call throws.
        boolean theGone = FileUtils.waitTillDoesntExist(inDirname, 30000);

        if (!theGone)
            throw new RuntimeException("Delete dir, " + inDirname + ", failed");
    }

    public static void makeDir(String inDirname, boolean inClean) throws IOException {
        if (inClean)
            deleteDir(inDirname);
        // mkdirs also creates missing parents; its return value is not checked, so only the 10000
        // ms wait below decides failure.
        new File(inDirname).mkdirs();

        boolean theHere = FileUtils.waitTillExists(inDirname, 10000);

        if (!theHere)
            throw new RuntimeException("Make dir, " + inDirname + ", failed");
    }

    public static void makeDir(String inDirname) throws IOException {
        makeDir(inDirname, false);
    }

    public static void moveDir(String inSrcDirname, String inDstDirname) throws IOException {
        // Clears the destination first so that the rename targets a free path.
        deleteDir(inDstDirname);
        boolean theMoved = new File(inSrcDirname).renameTo(new File(inDstDirname));

        if (!theMoved)
            throw new RuntimeException("Move dir, " + inSrcDirname + ", to " + inDstDirname + ", failed");
        // The wait result is not checked; a failed rename has already raised an error above.
        FileUtils.waitTillExists(inDstDirname, 10000);
    }

    public static void copyDir(String inSrcDirname, String inDstDirname, boolean inClean) throws IOException {
        // With inClean set, the destination is emptied first, and inClean is passed on to every
        // recursive call for the subdirectories.
        makeDir(inDstDirname, inClean);
            
        File theSrcDir = new File(inSrcDirname);

        if (theSrcDir.exists() && theSrcDir.isDirectory()) {
            File[] theContents = theSrcDir.listFiles();
                
            for (int i = 0; i < theContents.length; i += 1) {
                File theSrcFile = theContents[i];
                String theSrcPath = theSrcFile.getPath();
                    
                // The destination path is the destination directory joined to the source entry's
                // own name with File.separator.
                String theDstPath = inDstDirname + File.separator + theSrcFile.getName();
                if (theSrcFile.isDirectory())
                    copyDir(theSrcPath, theDstPath, inClean);
                else
                    FileUtils.copyBinaryFile(theSrcPath, theDstPath);
            }
        }
    }
        
    public static void copyDir(String inSrcDirname, String inDstDirname) throws IOException {
        copyDir(inSrcDirname, inDstDirname, false);
    }
    
}
