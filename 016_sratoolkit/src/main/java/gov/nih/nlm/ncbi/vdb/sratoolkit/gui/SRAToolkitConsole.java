/*
 * Builds and runs the main toolkit window: a frame holding a menu bar, a left tree panel and a
 * right panel, each given this console so it can call back into it. Each console raises the
 * application's window count when built and lowers it when closed or replaced, and a closed window
 * that finds the count at zero ends the process. Panels relay user actions through interpretEvent,
 * which sends them to scanning, downloading or the .ngc import flow. The import writes a
 * repository into a KConfig, commits it and queues two serial commands, one creating directories
 * and one rebuilding the console. main loads the native library, refuses root without --root and
 * completes a minimal configuration before the first console opens.
 */
package gov.nih.nlm.ncbi.vdb.sratoolkit.gui;

import gov.nih.nlm.ncbi.vdb.kfg.KConfig;
import gov.nih.nlm.ncbi.vdb.kfg.KConfigNode;
import gov.nih.nlm.ncbi.vdb.kfs.KFSPath;
import gov.nih.nlm.ncbi.vdb.kfs.KGapConfig;
import gov.nih.nlm.ncbi.vdb.sratoolkit.app.Command;
import gov.nih.nlm.ncbi.vdb.sratoolkit.app.SRAToolkit;
import gov.nih.nlm.ncbi.vdb.sratoolkit.app.SRAToolkitNode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URLDecoder;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileFilter;

/**
 * SRAToolkit Console
 */
public class SRAToolkitConsole extends WindowAdapter implements WindowListener {
    
    /**
     * Instantiates a SRAToolkitConsole window.
     * 
     * @param _app SRAToolkit reference
     */
    public static void make(SRAToolkit _app) {
        // Construction errors are printed rather than propagated, so callers get no reference and
        // cannot tell whether a window appeared.
        try {
            new SRAToolkitConsole(_app);
        } catch (Exception e) {
            SRAToolkit.stackTracePrint(e);
        }
    }
    
    /**
     * Override windowClosed method
     */
    public synchronized void windowClosed(WindowEvent evt) {
        // Fires after the frame is disposed. updateConsole builds the replacement window, which
        // raises the count, before disposing this one, so a rebuild does not reach zero and does
        // not end the process.
        if (app.getWindowCount() == 0)
            System.exit(0);
    }
    
    /**
     * Override windowClosing method
     */
    public synchronized void windowClosing(WindowEvent evt) {
        // The count is lowered before dispose, so the windowClosed event that dispose triggers
        // sees the updated value.
        app.decrementWindowCount();
        
        frame.setVisible(false);
        frame.dispose();
    }
    
    /**
     * Retrieve SRAToolkitConsole JFrame.
     * 
     * @return SRAToolkitConsole JFrame
     */
    public JFrame getFrame() {
        return frame;
    }
    
    /**
     * Set flag signalling download dialog is open.
     * @param which boolean
     */
    public void setIsDLMgrOpen(boolean which) {
        isDLMgrOpen = which;
    }
    
    /**
     * Relays object between event source and receiver.
     * Interprets String command.
     * 
     * @param which String command
     * @param obj Object to relay
     */
    public void interpretEvent(String which, Object obj) {
        // A non-null obj selects the commands that carry data, which expect a String array of
        // paths; a null obj selects the commands with no payload. Unknown command strings do
        // nothing in either branch.
        if (obj != null) {
            if (which.equals("scan")) {
                String[] paths = (String[])obj;
                app.scanForMissingRefseq(paths);
            }
            else if (which.equals("download")) {
                String[] paths = (String[])obj;
                app.httpDownload(paths);
            }
        }
        else {
            if (which.equals("import")) {
                importRepository();
            }
            else if (which.equals("remove")) {
            }
        }
    }
    
    /**
     * Imports a repository using .ngc file information.
     */
    public void importRepository() {
        // First step of the import: pick an .ngc file. The filter keeps directories visible so the
        // user can navigate to one.
        JFileChooser chooser = new JFileChooser();
        chooser.setFileFilter(
        new FileFilter() {
            public boolean accept(File f) {
                if (f.isDirectory()) return true;
                String path = f.getAbsolutePath();
                // Lowercasing makes the extension test case-insensitive, so a file named DATA.NGC
                // is accepted.
                path = path.toLowerCase();
                
                if (path.endsWith(".ngc"))
                    return true;
                
                return false;
            }
            
            public String getDescription() {
                return ".ngc";
            }
        });
        
        // Without the all-files entry, the .ngc filter is the only choice offered.
        chooser.setAcceptAllFileFilterUsed(false);
        chooser.setApproveButtonText("OK");
        
        int opt = chooser.showOpenDialog(frame);
        if (opt == JFileChooser.APPROVE_OPTION) {
            File file = chooser.getSelectedFile();
            if (!file.isDirectory()) {
                try {
                    // One KConfig is used for both the repository entry and its root path, and it
                    // is committed only once the user confirms a location.
                    KConfig kfg = KConfig.make();
                    String repName = null;
                    boolean success = true;
                    
                    try {
                        String path = file.getAbsolutePath();
                        KGapConfig ngc = KGapConfig.make(path);
                        // Only the first line of the .ngc file is read; its project id becomes the
                        // repository name used in the dialog and in the config path.
                        if (ngc.advanceNextLine()) {
                            repName = ngc.getProjectId();
                            String encryptKey = ngc.getEncryptionKey();
                            String dlTicket = ngc.getDownloadTicket();
                            String description = ngc.getDescription();
                            success = app.addDBGapRepository(kfg,
                            repName,
                            encryptKey,
                            dlTicket,
                            description);
                        }
                    } catch (Exception e) {
                        // Any failure while parsing the file or adding the repository marks the
                        // import unsuccessful, which skips every step that follows.
                        success = false;
                        SRAToolkit.stackTracePrint(e);
                    }
                    
                    boolean cancel = false;
                    if (success) {
                        String presetPath = null;
                        try {
                            // The default location shown is HOME/ncbi/<repName>; with HOME /home/u
                            // and repName 1234 it reads /home/u/ncbi/1234. If HOME cannot be read,
                            // the message shows null as the path.
                            presetPath = kfg.readString("HOME") + "/ncbi/" +
                            repName;
                        } catch (Exception e) {
                            SRAToolkit.stackTracePrint(e);
                        }
                        
                        // The button order maps onto the result codes: Browse gives YES_OPTION
                        // (0), Default gives NO_OPTION (1) and CANCEL gives CANCEL_OPTION (2).
                        // Closing the dialog gives CLOSED_OPTION (-1).
                        int response = JOptionPane.showOptionDialog(frame,
                        "Respository: " + repName + "\n" +
                        "will be created in the default directory:\n" +
                        "\n" +
                        presetPath + "\n" +
                        "\n" +
                        "You can choose a different location.\n" +
                        "( Please allow for sufficient disk space )\n",
                        "Confirm",
                        JOptionPane.YES_NO_CANCEL_OPTION,
                        JOptionPane.INFORMATION_MESSAGE,
                        null,
                        new String[] {
                            "Browse",
                            "Default",
                            "CANCEL"
                        },
                        null
                        );
                        
                        if (response == JOptionPane.YES_OPTION) {
                            JFileChooser repChooser = new JFileChooser();
                            repChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
                            repChooser.setApproveButtonText("OK");
                            
                            int opt2 = repChooser.showOpenDialog(frame);
                            if (opt2 == JFileChooser.APPROVE_OPTION) {
                                File dir = repChooser.getSelectedFile();
                                // If the chosen entry is not an existing directory, the folder
                                // that holds the .ngc file is used instead.
                                if (!dir.isDirectory())
                                    dir = file.getParentFile();
                                String path = dir.toString();
                                // Browse is the only branch that writes a root path here; choosing
                                // Default writes none and goes straight to commit.
                                setRepRootSystemPath(kfg,
                                path,
                                "protected",
                                repName);
                            }
                            // Directory chooser dismissed: cancel the import
                            else {
                                cancel = true;
                            }
                        }
                        // Cancel out of import
                        else if (response == JOptionPane.CANCEL_OPTION ||
                              response == JOptionPane.CLOSED_OPTION) {
                            cancel = true;
                        }
                        
                        // Both cancel routes end here, so nothing is committed and no commands are
                        // queued.
                        if (cancel) {
                            JOptionPane.showMessageDialog(frame,
                            "Import Canceled");
                        }
                        else {
                            // Create node
                            kfg.commit();
                            // As a serial pair, the directory creation runs before the console is
                            // rebuilt from the new configuration.
                            Command first =
                            SRAToolkit.makeCreateDirectoriesCommand(app);
                            Command second = makeUpdateConsoleCommand(app, this);
                            
                            try {
                                app.addToEventQueue(Command.
                                makeSerialCommandPair(
                                first, second
                                ));
                            } catch (Exception e) {
                                SRAToolkit.stackTracePrint(e);
                            }
                        }
                        
                        // The config is released on every outcome that reaches this point, whether
                        // committed or cancelled.
                        kfg.release();
                    }
                } catch (Exception e) {
                    SRAToolkit.stackTracePrint(e);
                }
            }
        }
    }
    
    /**
     * Sets system path of imported repositories
     * at /repository/user/<"protected"||"public">/<als>/root node.
     * 
     * @param kfg KConfig reference
     * @param path system path to root directory
     * @param subCat guard text
     * @param repName repository name
     * @throws Exception catches multiple types
     */
    public void setRepRootSystemPath(KConfig kfg, String path, String subCat,
    String repName) throws Exception {
        // The stored value is the POSIX form of the given system path, whatever form the platform
        // supplied.
        KFSPath kfsPath = KFSPath.makeFromSystemString(path);
        KConfigNode rep = kfg.openNodeUpdate("/repository/user/" +
        subCat + "/" +
        repName);
        // The nested finally blocks release the child node before its parent, even when the write
        // throws; the exception still reaches the caller.
        try {
            KConfigNode rootNode = rep.openNodeUpdate("root");
            try {
                rootNode.write(kfsPath.getPosixPathString());
            } finally { rootNode.release(); }
        } finally { rep.release(); }
    }
    
    /**
     * Creates and brings in new SRAToolkitConsole window.
     */
    public void updateConsole(SRAToolkit app, SRAToolkitConsole console) {
        // The replacement opens first, so the window count never drops to zero, which would make
        // windowClosed exit the process.
        make(app);
        
        // Release original console
        frame.setVisible(false);
        frame.dispose();
        app.decrementWindowCount();
    }
    
    /**
     * Updates the right panel tree with the given node.
     */
    public void updateRightPanel(SRAToolkitNode node) {
        rPanel.updateTree(node);
    }
    
    /**
     * Creates and returns instance of UpdateConsoleCommand.
     * 
     * @param app SRAToolkit reference
     * @param console SRAToolkitConsole reference
     */
    public static Command makeUpdateConsoleCommand(SRAToolkit app,
    Object console) {
        // Returned as a plain Command so it can be queued with addToEventQueue.
        return new UpdateConsoleCommand(app, console);
    }
    
    /**
     * Creates and returns instance of UpdateRightPanelCommand.
     * 
     * @param app SRAToolkit reference
     * @param console SRAToolkitConsole reference
     * @param node node to show in the right panel
     */
    public static Command makeUpdateRightPanelCommand(SRAToolkit app,
    Object console, SRAToolkitNode node) {
        return new UpdateRightPanelCommand(app, console, node);
    }
    
    /**
     * Main
     * 
     * @param args command-line arguments
     */
    public static void main(String[] args) {
        // load the JNI wrapper library
        try {
            // The first attempt uses the default library path. On failure, the directory holding
            // the running jar is tried.
            System.loadLibrary( "vdb_jni" );
        } catch ( UnsatisfiedLinkError ul ) {
            // fetch the executable jar path
            String path = SRAToolkitConsole.class.getProtectionDomain()
            .getCodeSource().getLocation().getPath();
            
            // the vdb library is expected to be adjacent to it
            path = new File( path ).getParentFile().getPath();
            
            try {
                // account for some special characters in the jar path
                String decodedPath = URLDecoder.decode( path, "UTF-8" );
                SRAToolkit.debugPrintln( decodedPath );
                
                // reset library path
                System.setProperty( "java.library.path", decodedPath );
                // Setting ClassLoader's cached sys_paths to null makes the next loadLibrary read
                // java.library.path again; otherwise the new value would be ignored after startup.
                Field fieldSysPath = ClassLoader.class
                        .getDeclaredField( "sys_paths" );
                fieldSysPath.setAccessible( true );
                fieldSysPath.set( null, null );
                
                // A second failure is only printed, and startup continues without the library.
                System.loadLibrary( "vdb_jni" );
            } catch ( Exception e ) {
                SRAToolkit.stackTracePrint( e );
            }
        }
        
        try {
            String name = System.getProperty("user.name");
            // When run as root the program exits with code 1 unless --root appears somewhere in
            // the arguments.
            if("root".equals(name)) {
                System.err.println("Warning: normally this application should not be run as root/superuser");
                boolean root = false;
                for(int i=0; i<args.length; i++) {
                    if(args[i].equals("--root")) {
                        root = true;
                        break;
                    }
                }
                if(!root)
                    System.exit(1);
            }
            
            // Init SRAToolkit object
            SRAToolkit app = SRAToolkit.make(args, false);
            
            // Check for minimum config saved in user config
            int minConfig = app.checkMinimumConfig();
            // Any result other than 61 leads to creating a minimal config and showing the
            // configuration manager before the console opens.
            if (minConfig != 61) {
                KConfig kfg = KConfig.make();
                app.createMinimumConfig(minConfig,kfg);
                // The semaphore carries the manager's outcome back and is read right after the
                // manager returns. If the user exited, the process ends either way, and changes
                // are committed only when OK was chosen.
                InitialConfigurationSemaphore stop=new InitialConfigurationSemaphore();
                new SRAToolkitConfigMgr(kfg, stop);
                if (stop.getExited()) {
                    if(stop.getOK()) {
                        kfg.commit();
                        app.updateSRAToolkitApp();
                    }
                    kfg.release();
                    System.exit(0);
                }
                else {
                    // Otherwise the default config node is cleared and committed, and the app
                    // reloads its settings before the console is built.
                    SRAToolkitConfigMgr.clearDefaultConfigNode(kfg);
                    kfg.commit();
                    kfg.release();
                    app.updateSRAToolkitApp();
                }
            }
            
            // Construct SRAToolkitConsole
            SRAToolkitConsole.make(app);
        } catch (Exception ex) {
            SRAToolkit.stackTracePrint(ex);
        }
    }
    
    public void windowActivated( WindowEvent arg0 ) {
    }
    
    public void windowDeactivated( WindowEvent arg0 ) {
    }
    
    public void windowDeiconified( WindowEvent arg0 ) {
    }
    
    public void windowIconified( WindowEvent arg0 ) {
    }
    
    /**
     * The window is counted before its parts are built, one increment per console, which
     * windowClosing and updateConsole each balance with one decrement.
     */
    private SRAToolkitConsole(SRAToolkit _app) throws IOException {
        app = _app;
        app.incrementWindowCount();
        
        // Menubar
        mBar= new SRAToolkitConsoleMenuBar(this, app);
        
        // Left Panel
        lPanel = SRAToolkitConsoleLeftPanel.make(app, this);
        
        // Right Panel
        rPanel = new SRAToolkitConsoleRightPanel(app, this);
        
        // Content Pane
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // The frame takes two thirds of the screen height and three fifths of its width; a
        // 1920x1080 screen gives 1152x720.
        int height = screenSize.height * 2 / 3;
        int width = screenSize.width * 3 / 5;
        
        try {
            GraphicsDevice gd = GraphicsEnvironment
            .getLocalGraphicsEnvironment().getDefaultScreenDevice();
            // The default screen's display mode can be narrower than the size reported for the
            // whole desktop, and the smaller width is kept. Any failure leaves the first width.
            int width2 = gd.getDisplayMode().getWidth() * 3 / 5;
            if (width2 < width)
                width = width2;
        } catch (Exception e) {}
        
        // Console
        frame = new JFrame("Java Console");
        frame.getContentPane().add(mBar, BorderLayout.NORTH);
        frame.getContentPane().add(lPanel, BorderLayout.WEST);
        frame.getContentPane().add(rPanel, BorderLayout.CENTER);
        
        // Registering this object as listener ties the window count and the exit logic to this
        // frame.
        frame.addWindowListener(this);
        frame.setLocation(4, 23);
        frame.setSize(width, height);
        frame.setVisible(true);
    }
    
    private SRAToolkitConsoleMenuBar mBar;
    private SRAToolkitConsoleLeftPanel lPanel;
    private SRAToolkitConsoleRightPanel rPanel;
    private SRAToolkitConsoleShell guiShell;
    private JFrame frame;
    
    private Thread shellThread;
    private Thread guiShellThread;
    private Thread appThread;
    private SRAToolkit app;
    
    private boolean isDLMgrOpen = false;
}
