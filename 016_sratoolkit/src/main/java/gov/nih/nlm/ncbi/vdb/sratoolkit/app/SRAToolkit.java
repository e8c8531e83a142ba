package gov.nih.nlm.ncbi.vdb.sratoolkit.app;

import gov.nih.nlm.ncbi.vdb.kfg.KConfig;
import gov.nih.nlm.ncbi.vdb.kfg.KConfigNode;
import gov.nih.nlm.ncbi.vdb.sratoolkit.refseq.RefseqMgr;

import java.io.File;
import java.util.Vector;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * The toolkit application: its configuration (repositories by category), the refseq manager,
 * the queue that runs commands one after another, the count of open consoles and the output.
 */
public class SRAToolkit implements CommandListener {

    /** Configuration paths of the user's public repository and of the remote repository. */
    public static final String USER_PUBLIC = "/repository/user/main/public";
    /**
     * Each dbGaP repository sits under this path by its own name.
     */
    public static final String USER_PROTECTED = "/repository/user/protected";
    public static final String REMOTE_PUBLIC = "/repository/remote/main/public";
    public static final String CONFIG_DEFAULT = "/config/default";
    /** The default of the remote repository root, a setting at REMOTE_PUBLIC/root. */
    public static final String REMOTE_ROOT = "ftp://ftp-trace.ncbi.nlm.nih.gov/sra";

    /**
     * quiet hides the debug stream (debugPrint, debugPrintln), which the status messages of
     * Handler at debug level also reach.
     */
    public static SRAToolkit make(String[] args, boolean quiet) throws Exception {
        // The worker thread starts in the constructor, before the configuration is read.
        SRAToolkit app = new SRAToolkit(quiet);
        // categories and mgr are built before the app is handed out.
        app.updateSRAToolkitApp();
        return app;
    }

    // output
    public static void print(String s) { System.out.print(s); }
    public static void println(Object s) { System.out.println(s); }
    public static void errPrintln(Object s) { System.err.println(s); }
    /**
     * quiet is static, so the last app made decides it for all.
     */
    public static void debugPrint(String s) { if (!quiet) System.err.print(s); }
    public static void debugPrintln(Object s) { if (!quiet) System.err.println(s); }
    public static void stackTracePrint(Throwable e) { e.printStackTrace(); }

    // consoles
    public synchronized int getWindowCount() { return windowCount; }
    public synchronized void incrementWindowCount() { ++windowCount; }
    /**
     * Nothing keeps the count from going below zero.
     */
    public synchronized void decrementWindowCount() { --windowCount; }

    public void addToEventQueue(Command c) throws Exception {
        // The queue has no capacity bound, so put waits only if Integer.MAX_VALUE commands are
        // waiting; commands run in the order put.
        queue.put(c);
    }

    public String[] getCategoryNames() {
        String[] names = new String[categories.length];
        for (int i = 0; i < names.length; i++)
            names[i] = categories[i].getName();
        return names;
    }

    /**
     * i is 0 for REMOTE, 1 for SITE, 2 for USER, the order updateSRAToolkitApp builds them in.
     */
    public SRAToolkitNode[] getCategoryNodes(int i) { return categories[i].getNodes(); }

    /**
     * Resolves the references of the local runs at paths and downloads the missing ones.
     */
    public void scanForMissingRefseq(String[] paths) {
        for (int i = 0; i < paths.length; i++) {
            try {
                // A path that is not a file is printed and skipped; the other paths still go on
                // the queue.
                addToEventQueue(CommandFactory.makeResolveReferencesCommand(this, mgr, paths[i]));
            } catch (Exception e) {
                stackTracePrint(e);
            }
        }
    }

    /**
     * Downloads the remote objects at paths (URLs) into the local repository, with their references.
     */
    public void httpDownload(String[] paths) {
        for (int i = 0; i < paths.length; i++) {
            try {
                addToEventQueue(CommandFactory.makeResolveUrlCommand(this, mgr, paths[i]));
            } catch (Exception e) {
                stackTracePrint(e);
            }
        }
    }

    /**
     * Bits of the minimum configuration found: 1 public root, 2 configuration still the default,
     * 4 sra volume, 8 refseq volume, 16 remote root, 32 remote volumes. 61 is complete.
     */
    public int checkMinimumConfig() throws Exception {
        KConfig kfg = KConfig.make();
        try {
            // For example a public root, a remote root and remote volumes give 1 | 16 | 32 = 49;
            // 61 is 1 + 4 + 8 + 16 + 32.
            int found = 0;
            if (read(kfg, USER_PUBLIC + "/root") != null) found |= 1;
            // Bit 2 is outside 61, so a complete configuration may or may not be the default one.
            if ("true".equals(read(kfg, CONFIG_DEFAULT))) found |= 2;
            if (read(kfg, USER_PUBLIC + "/apps/sra/volumes/sraFlat") != null) found |= 4;
            if (read(kfg, USER_PUBLIC + "/apps/refseq/volumes/refseq") != null) found |= 8;
            if (read(kfg, REMOTE_PUBLIC + "/root") != null) found |= 16;
            if (read(kfg, REMOTE_PUBLIC + "/apps/sra/volumes/sra") != null) found |= 32;
            return found;
        } finally {
            // Released even when a read throws.
            kfg.release();
        }
    }

    /**
     * Writes the defaults of what minConfig lacks and marks the configuration as the default one.
     */
    public void createMinimumConfig(int minConfig, KConfig kfg) throws Exception {
        // The root becomes HOME/ncbi/public, with HOME read through the configuration.
        if ((minConfig & 1) == 0)
            write(kfg, USER_PUBLIC + "/root", kfg.readString("HOME") + "/ncbi/public");
        if ((minConfig & 4) == 0)
            write(kfg, USER_PUBLIC + "/apps/sra/volumes/sraFlat", "sra");
        if ((minConfig & 8) == 0)
            write(kfg, USER_PUBLIC + "/apps/refseq/volumes/refseq", "refseq");
        if ((minConfig & 16) == 0)
            write(kfg, REMOTE_PUBLIC + "/root", REMOTE_ROOT);
        // Bit 32 tests only the sra remote volume, yet both remote volumes are written when it is
        // missing.
        if ((minConfig & 32) == 0) {
            write(kfg, REMOTE_PUBLIC + "/apps/sra/volumes/sra", "sra");
            write(kfg, REMOTE_PUBLIC + "/apps/refseq/volumes/refseq", "refseq");
        }
        // Written every time, even when nothing was missing.
        write(kfg, CONFIG_DEFAULT, "true");
    }

    /**
     * Registers a protected (dbGaP) repository, rooted by default at HOME/ncbi/repName.
     */
    public boolean addDBGapRepository(KConfig kfg, String repName, String encryptKey,
            String dlTicket, String description) throws Exception {
        String rep = USER_PROTECTED + "/" + repName;
        // A failed write throws and leaves the earlier writes in place; the method never returns
        // false.
        write(kfg, rep + "/encryption-key", encryptKey);
        write(kfg, rep + "/download-ticket", dlTicket);
        write(kfg, rep + "/description", description);
        write(kfg, rep + "/apps/sra/volumes/sraFlat", "sra");
        // The root defaults to HOME/ncbi/repName.
        write(kfg, rep + "/root", kfg.readString("HOME") + "/ncbi/" + repName);
        return true;
    }

    /**
     * Reads the configuration again: the repositories of each category and the refseq manager.
     */
    public synchronized void updateSRAToolkitApp() throws Exception {
        // Synchronized, so two reloads never build categories and mgr at the same time.
        KConfig kfg = KConfig.make();
        try {
            String[] names = { "REMOTE", "SITE", "USER" };
            String[] paths = { "/repository/remote", "/repository/site", "/repository/user" };
            SRAToolkitCategory[] cats = new SRAToolkitCategory[names.length];
            for (int i = 0; i < names.length; i++) {
                cats[i] = new SRAToolkitCategory(names[i]);
                // The category number is the index plus one; getCategoryNodes(SRAToolkitNode.LOCAL
                // - 1) relies on that.
                addRepositories(kfg, paths[i], i + 1, cats[i]);
            }
            // Replaced in whole, only after all three categories are built.
            categories = cats;
            String refseq = read(kfg, USER_PUBLIC + "/apps/refseq/volumes/refseq");
            // Without a refseq volume setting, the volume is named refseq.
            mgr = new RefseqMgr(read(kfg, USER_PUBLIC + "/root"), read(kfg, REMOTE_PUBLIC + "/root"),
                refseq == null ? "refseq" : refseq);
        } finally {
            kfg.release();
        }
    }

    /**
     * A command that reads the configuration again and creates the folders of the user's repositories.
     */
    public static Command makeCreateDirectoriesCommand(SRAToolkit app) {
        return new Command(app, null) {
            protected boolean execute() throws Exception {
                // Reads the configuration again first, so the folders follow any settings just
                // written.
                app.updateSRAToolkitApp();
                SRAToolkitNode[] reps = app.getCategoryNodes(SRAToolkitNode.LOCAL - 1);
                for (int i = 0; i < reps.length; i++) {
                    for (int j = 0; j < reps[i].getSubnodeCount(); j++) {
                        File dir = new File(((SRAToolkitNode) reps[i].getChildAt(j)).getPath());
                        // Existing folders are left alone; a failed mkdirs is printed and the rest
                        // go on.
                        if (!dir.isDirectory() && !dir.mkdirs())
                            errPrintln("Cannot create " + dir);
                    }
                }
                return true;
            }
        };
    }

    /**
     * Each repository at path/group/name with a root becomes a node whose children are its volumes.
     */
    private void addRepositories(KConfig kfg, String path, int cat, SRAToolkitCategory category) {
        String[] groups = children(kfg, path);
        for (int g = 0; g < groups.length; g++) {
            String[] reps = children(kfg, path + "/" + groups[g]);
            for (int r = 0; r < reps.length; r++) {
                String rep = path + "/" + groups[g] + "/" + reps[r];
                String root = read(kfg, rep + "/root");
                // A repository without a root is skipped, with all its volumes.
                if (root == null)
                    continue;
                Vector<SRAToolkitNode> volumes = new Vector<SRAToolkitNode>();
                String[] apps = children(kfg, rep + "/apps");
                for (int a = 0; a < apps.length; a++) {
                    String[] vols = children(kfg, rep + "/apps/" + apps[a] + "/volumes");
                    for (int v = 0; v < vols.length; v++) {
                        String vol = read(kfg, rep + "/apps/" + apps[a] + "/volumes/" + vols[v]);
                        // Remote volumes get a path under the root; local ones keep the bare
                        // volume name.
                        if (cat == SRAToolkitNode.REMOTE)
                            volumes.add(SRAToolkitNode.makeRemoteNode(vol, root + "/" + vol, cat, reps[r]));
                        else
                            volumes.add(SRAToolkitNode.makeLocalNode(vol, vol, cat, reps[r]));
                    }
                }
                category.add(SRAToolkitNode.makePrebuiltNode(reps[r], root, cat, reps[r], volumes));
            }
        }
    }

    private static String[] children(KConfig kfg, String path) {
        try {
            // A node that is missing or cannot be opened lists as no children.
            return kfg.openNodeRead(path).listChildren();
        } catch (Exception e) {
            return new String[0];
        }
    }

    private static String read(KConfig kfg, String path) {
        try {
            // A setting that is missing or cannot be read reads as null.
            return kfg.readString(path);
        } catch (Exception e) {
            return null;
        }
    }

    private static void write(KConfig kfg, String path, String value) throws Exception {
        KConfigNode node = kfg.openNodeUpdate(path);
        try {
            node.write(value);
        } finally {
            // The node is released even when the write throws.
            node.release();
        }
    }

    private SRAToolkit(boolean quiet) {
        SRAToolkit.quiet = quiet;
        Thread worker = new Thread(new Runnable() {
            public void run() {
                while (true) {
                    try {
                        // One command at a time on this thread; an exception is printed and the
                        // next command runs, and a false from execute is not looked at.
                        queue.take().execute();
                    } catch (InterruptedException e) {
                        // Only an interrupt ends the worker.
                        return;
                    } catch (Exception e) {
                        stackTracePrint(e);
                    }
                }
            }
        }, "SRAToolkit events");
        // Daemon, so the worker never keeps the JVM running; commands still queued at exit are
        // dropped.
        worker.setDaemon(true);
        worker.start();
    }

    /**
     * Shared by every app, since the print methods are static.
     */
    private static boolean quiet = false;
    private LinkedBlockingQueue<Command> queue = new LinkedBlockingQueue<Command>();
    /**
     * Empty until the configuration is first read.
     */
    private SRAToolkitCategory[] categories = new SRAToolkitCategory[0];
    private RefseqMgr mgr;
    private int windowCount = 0;
}
