package gov.nih.nlm.ncbi.vdb.sratoolkit.app;

import gov.nih.nlm.ncbi.vdb.kfg.KConfig;
import gov.nih.nlm.ncbi.vdb.kfs.KGapConfig;
import gov.nih.nlm.ncbi.vdb.sratoolkit.gui.SRAToolkitConfigMgr;
import gov.nih.nlm.ncbi.vdb.sratoolkit.refseq.RefseqMgr;
import gov.nih.nlm.ncbi.vdb.sratoolkit.refseqImpl.Refseq;
import gov.nih.nlm.ncbi.vdb.sratoolkit.refseqImpl.RefseqList;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import junit.framework.TestCase;

import org.apache.ftpserver.FtpServer;

public class SRAToolkitTest extends TestCase {

    private File dir;

    protected void setUp() throws Exception {
        dir = File.createTempFile("sratoolkit", "", new File("target"));
        dir.delete();
        dir.mkdirs();
        dir = dir.getCanonicalFile();
        System.setProperty("kfg.file", new File(dir, "user-settings.mkfg").getPath());
    }

    private static void write(File f, String text) throws Exception {
        f.getParentFile().mkdirs();
        FileWriter w = new FileWriter(f);
        w.write(text);
        w.close();
    }

    /** Waits until the commands queued so far have run. */
    private static void drain(SRAToolkit app) throws Exception {
        final CountDownLatch done = new CountDownLatch(1);
        app.addToEventQueue(new Command() {
            protected boolean execute() { done.countDown(); return true; }
        });
        assertTrue(done.await(20, TimeUnit.SECONDS));
    }

    private static SRAToolkitNode child(SRAToolkitNode node, String name) {
        for (int i = 0; i < node.getChildCount(); i++)
            if (node.getChildAt(i).toString().equals(name))
                return (SRAToolkitNode) node.getChildAt(i);
        throw new AssertionError(name + " not under " + node);
    }

    public void testConfigurationWrittenAndReadBack() throws Exception {
        write(new File(System.getProperty("kfg.file")), "/HOME = \"" + dir + "\"\n");
        SRAToolkit app = SRAToolkit.make(new String[0], true);
        int min = app.checkMinimumConfig();
        assertEquals(0, min);

        KConfig kfg = KConfig.make();
        app.createMinimumConfig(min, kfg);
        kfg.commit();
        assertEquals(63, app.checkMinimumConfig()); // still the default configuration
        SRAToolkitConfigMgr.clearDefaultConfigNode(kfg);
        kfg.commit();
        assertEquals(61, app.checkMinimumConfig());

        // import a protected repository from an .ngc file, then create its folders
        File ngc = new File(dir, "prj_42.ngc");
        write(ngc, "prj_42 key123 ticket-9 a small study\n");
        KGapConfig gap = KGapConfig.make(ngc.getPath());
        assertTrue(gap.advanceNextLine());
        kfg = KConfig.make();
        assertTrue(app.addDBGapRepository(kfg, gap.getProjectId(), gap.getEncryptionKey(),
            gap.getDownloadTicket(), gap.getDescription()));
        kfg.commit();
        assertEquals("a small study", KConfig.make().readString("/repository/user/protected/prj_42/description"));
        SRAToolkit.makeCreateDirectoriesCommand(app).execute();

        assertEquals("USER", app.getCategoryNames()[2]);
        SRAToolkitNode[] user = app.getCategoryNodes(2);
        assertEquals(2, user.length);
        assertEquals("public", user[0].getName());
        assertEquals("prj_42", user[1].getName());
        assertTrue(new File(dir, "ncbi/public/sra").isDirectory());
        assertTrue(new File(dir, "ncbi/public/refseq").isDirectory());
        assertTrue(new File(dir, "ncbi/prj_42/sra").isDirectory());
        assertEquals(SRAToolkit.REMOTE_ROOT + "/sra",
            ((SRAToolkitNode) app.getCategoryNodes(0)[0].getChildAt(1)).getPath());
    }

    private void writeRepositoryConfig(String remoteRoot) throws Exception {
        write(new File(System.getProperty("kfg.file")),
            "/repository/user/main/public/root = \"" + dir + "/local\"\n"
            + "/repository/user/main/public/apps/sra/volumes/sraFlat = \"sra\"\n"
            + "/repository/user/main/public/apps/refseq/volumes/refseq = \"refseq\"\n"
            + "/repository/remote/main/public/root = \"" + remoteRoot + "\"\n"
            + "/repository/remote/main/public/apps/sra/volumes/sra = \"sra\"\n"
            + "/repository/remote/main/public/apps/refseq/volumes/refseq = \"refseq\"\n");
    }

    public void testBrowseFtpAndDownloadWithReferences() throws Exception {
        File remote = new File(dir, "remote");
        write(new File(remote, "sra/SRR000001.sra"), "NC_000001\nNC_000002 local\n");
        write(new File(remote, "refseq/NC_000001"), "ACGTACGT\n");
        ServerSocket free = new ServerSocket(0);
        int port = free.getLocalPort();
        free.close();
        FtpServer server = LocalFtpServer.start(remote.getPath(), port);
        try {
            writeRepositoryConfig("ftp://127.0.0.1:" + port);
            SRAToolkit app = SRAToolkit.make(new String[0], true);
            SRAToolkitNode sra = child(app.getCategoryNodes(0)[0], "sra");
            SRAToolkitNode run = child(sra, "SRR000001.sra");
            assertTrue(run.isLeaf());
            assertEquals("ftp://127.0.0.1:" + port + "/sra/SRR000001.sra", run.getPath());

            app.httpDownload(new String[] { run.getPath() });
            drain(app);
            drain(app);
            assertEquals(26, new File(dir, "local/sra/SRR000001.sra").length());
            assertEquals(9, new File(dir, "local/refseq/NC_000001").length());
            assertFalse(new File(dir, "local/refseq/NC_000002").exists());
        } finally {
            server.stop();
        }
    }

    public void testShellLsCdPwd() throws Exception {
        write(new File(dir, "shell/alpha/x.txt"), "x");
        write(new File(dir, "shell/beta.txt"), "b");
        SRAToolkit app = SRAToolkit.make(new String[0], true);
        SRAToolkitShell shell = new SRAToolkitShell(app);
        PrintStream old = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try {
            String rel = new File(".").getCanonicalFile().toURI().relativize(new File(dir, "shell").toURI()).getPath();
            shell.parseArgs("cd " + rel);
            drain(app);
            shell.parseArgs("pwd");
            shell.parseArgs("ls");
            drain(app);
            shell.parseArgs("cd alpha");
            drain(app);
            shell.parseArgs("cd ..");
            drain(app);
            shell.parseArgs("cd nothere");
            drain(app);
            shell.parseArgs("pwd");
        } finally {
            System.setOut(old);
        }
        String[] lines = out.toString().split("\n");
        String shellDir = new File(dir, "shell").getPath();
        assertEquals(shellDir, lines[0]);
        String listing = lines[1] + lines[2];
        assertTrue(listing, listing.contains("alpha") && listing.contains("beta.txt"));
        assertFalse(listing, listing.contains("x.txt"));
        assertEquals(shellDir, lines[lines.length - 2]); // cd .. back up
        assertEquals(shellDir, lines[lines.length - 1]); // a missing folder leaves it
    }

    public void testShellCdSibling() throws Exception {
        new File(dir, "a").mkdir();
        new File(dir, "b").mkdir();
        SRAToolkit app = SRAToolkit.make(new String[0], true);
        SRAToolkitShell shell = new SRAToolkitShell(app);
        shell.parseArgs("cd " + new File(".").getCanonicalFile().toURI().relativize(new File(dir, "a").toURI()).getPath());
        shell.parseArgs("cd ../b");
        drain(app);
        PrintStream old = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        shell.parseArgs("pwd");
        String sibling = out.toString().trim();
        String[] up = new String[dir.getPath().split("/").length + 1];
        java.util.Arrays.fill(up, "..");
        shell.parseArgs("cd " + String.join("/", up));
        drain(app);
        out.reset();
        shell.parseArgs("pwd");
        System.setOut(old);
        assertEquals(new File(dir, "b").getPath(), sibling);
        assertEquals("/", out.toString().trim()); // climbing past the top stays at "/"
    }

    public void testRefseqListOfRepository() throws Exception {
        write(new File(dir, "local/refseq/NC_1"), "ACGT");
        File run = new File(dir, "local/sra/SRR1.sra");
        write(run, "NC_1\nNC_2\nNC_3 local\n");
        RefseqMgr mgr = new RefseqMgr(dir + "/local", "ftp://127.0.0.1:1", "refseq");
        RefseqList list = mgr.listReferences(run.getPath());
        Iterator<Refseq> it = list.externalIterator(); // NC_3 is held by the run itself
        Refseq one = it.next();
        Refseq two = it.next();
        assertFalse(it.hasNext());
        assertEquals("NC_1", one.accession());
        assertTrue(one.isResolved());
        assertEquals("NC_2", two.accession());
        assertFalse(two.isResolved());
        assertEquals("ftp://127.0.0.1:1/refseq/NC_2", two.remote());
        assertEquals(dir + "/local/refseq/NC_2", two.cache());

        assertTrue(mgr.resolveUrl(run.getPath()).foundLocally());
        assertEquals(dir + "/local/sra/SRR2.sra", mgr.resolveUrl("ftp://127.0.0.1:1/sra/SRR2.sra").cache());
        assertFalse(mgr.resolveUrl("ftp://127.0.0.1:1/sra/SRR2.sra").foundLocally());
        try {
            CommandFactory.makeResolveReferencesCommand(null, mgr, dir + "/none.sra");
            fail();
        } catch (FileNotFoundException e) {
        }
    }
}
