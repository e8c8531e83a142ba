/*
 * Interprets single lines of terminal input (ls, pwd and cd) against a working directory kept as a
 * string field of the shell, separate from the process's own current directory. parseArgs prints
 * pwd at once but wraps ls and cd in Command objects queued on the application, so they run later
 * and read or change that shared field. Unknown words are ignored. ls lays names out in padded
 * columns sized from the longest name; cd walks a slash-separated path one segment at a time.
 */
package gov.nih.nlm.ncbi.vdb.sratoolkit.app;

import java.io.File;

/**
 * Terminal shell that parses input typed in the terminal shell.
 *
 */
public class SRAToolkitShell implements Runnable {

    public SRAToolkitShell(SRAToolkit app) {
        this.app = app;
        try {
            // If the canonical path cannot be resolved, workingDirectory stays null.
            this.workingDirectory = new File(".").getCanonicalPath();
        } catch (Exception e) {
            SRAToolkit.stackTracePrint(e);
        }
    }
    @Override
    public void run() {

    }

    public void parseArgs(String cmdLine) throws Exception {
        SRAToolkit.debugPrintln(this.workingDirectory + "$ " + cmdLine );
        String[] args;
        // Splitting on runs of spaces means a leading space yields an empty first word, which
        // matches no command.
        args = cmdLine.split("[ ]+");
        if(args[0].equals("ls"))
            app.addToEventQueue(new LSCommand());
        else if(args[0].equals("pwd"))
            SRAToolkit.println(this.workingDirectory);
        else if(args[0].equals("cd"))
            app.addToEventQueue(new CDCommand(args));
    }

    private File[] getChildren() {
        File wd = new File(this.workingDirectory);
        File[] children = wd.listFiles();
        // listFiles gives null when the directory is missing or unreadable; an empty array lets
        // callers loop zero times instead.
        if (children == null)
            children = new File[0];
        return children;
    }

    private String calculateOffset(File[] children) {
        int max = 0;
        int i;
        for (i = 0; i < children.length; i++) {
            int child = children[i].getName().length();
            if (child > max)
                max = child;
        }
        // For a longest name of at least one character the result holds max + 4 spaces; with no
        // names it holds five.
        String offset = "     ";
        for (i = 0; i < max - 1; i++)
            offset += " ";
        return offset;
    }

    private class LSCommand extends Command {
        LSCommand() { super(null, null); }
        protected boolean execute() throws Exception {
            File[] children = getChildren();
            for(int i = 0; i < children.length; i++) {
                String row = null;
                if(children[i].isHidden() == false) {
                    String offset = calculateOffset(children);
                    if (children[i].isDirectory()) {
                        String dir = children[i].getName();
                        // Trims padding to column width: with longest name 8 the offset has 12
                        // spaces and lastIndexOf gives 11, so "abc" gets substring(3, 11), eight
                        // spaces, making an 11-character cell.
                        offset = offset.substring(dir.length(), offset.lastIndexOf(' '));
                        String out = dir + offset;
                        SRAToolkit.print(out);
                        row += out;
                        // A line break follows each entry whose index, hidden ones counted, is a
                        // multiple of six (0, 6, 12, ...).
                        if (i % 6 == 0 || row.length() > 80*16)
                        {
                            SRAToolkit.print("\n");
                        }
                    }
                    else {
                        String file = children[i].getName();
                        offset = offset.substring(file.length(), offset.lastIndexOf(' '));
                        String out = file + offset;
                        SRAToolkit.print(out);
                        row += out;
                        if (i % 6 == 0 || row.length() > 80*16)
                        {
                            SRAToolkit.print("\n");
                        }
                    }
                }
            }
            SRAToolkit.print("\n");
            return true;
        }
    }


    private class CDCommand extends Command {
        private String[] args;
        CDCommand(String[] args) {
            super(null, null);
            this.args = args;
        }

        protected boolean execute() throws Exception {
            // Any argument count other than two, such as a bare cd, resets the directory to the
            // process's canonical current directory.
            if (args.length == 2) {
                String path = null;
                // Each ".." segment drops the last component of workingDirectory; any other
                // segment is handed on and entered as a name. For example, "../x" goes up one
                // level, then into x.
                if (args[1].equals("..") || args[1].startsWith("../"))
                {
                    String[] parse = args[1].split("/");
                    for (int i = 0; i < parse.length; i++)
                    {
                        if (!parse[i].equals(".."))
                        {
                            // Each non-".." segment runs a one-segment CDCommand at once, so it is
                            // looked up in the directory reached so far.
                            new CDCommand(new String[] { args[0], parse[i] }).execute();
                            continue;
                        }
                        path = workingDirectory;
                        int endIndex = path.lastIndexOf("/");
                        // With no '/' in the path the loop stops and any remaining segments are
                        // skipped.
                        if (endIndex < 0)
                            break;
                        // Math.max keeps the root: for "/a" endIndex is 0, so substring(0, 1)
                        // gives "/" rather than an empty string.
                        path = path.substring(0, Math.max(endIndex, 1));
                        workingDirectory = path;
                        SRAToolkit.println(path);
                    }
                }
                else {
                    String[] parse = args[1].split("/");
                    for (int i = 0; i < parse.length; i++) {
                        int index = -1;
                        // Children are listed afresh per segment because the previous segment may
                        // have moved workingDirectory; a segment that matches nothing leaves it in
                        // place and the loop goes on.
                        File[] children = getChildren();
                        for (int j = 0; j < children.length; j++) {
                            if (parse[i].equals(children[j].getName()) ) {
                                index = j;
                                break;
                            }
                        }
                        if (index != -1) {
                            if (children[index].isDirectory() ) {
                                // A File listed from workingDirectory has that directory plus its
                                // name as path, so the stored directory grows by one component.
                                path = children[index].getPath();
                                workingDirectory = path;
                                path = null;
                            }
                            else {
                                SRAToolkit.errPrintln(workingDirectory + "/" + args[1]
                                        + ": Not a directory");
                            }
                        }
                        else {
                            SRAToolkit.errPrintln(workingDirectory + "/" + args[1]
                                    + ": No such file or directory");
                        }
                    }
                }
            }
            else {
                try  {
                     workingDirectory = new File(".").getCanonicalPath();
                 } catch (Exception e) {
                     SRAToolkit.stackTracePrint(e);
                }
            }
            return true;
        }
    }
    private SRAToolkit app;
    private String workingDirectory = null;
}
