package gov.nih.nlm.mms;

import gov.nih.nlm.swing.SwingToolkit;
import gov.nih.nlm.util.SystemToolkit;

import java.awt.Frame;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.zip.GZIPInputStream;

/*
  Hold the install configuration.  This has all of the properties that we
  need in order to know what to install.  This also implements the
  "Installer".
*/
public class InstallConfiguration {
    /**
     * The singleton is created lazily and is not synchronized. All settings are static, so every
     * instance shares them.
     */
    private static InstallConfiguration ic = null;

    // Destination directories for metathesaurus and umls files
    private static File destination_meta_dir;
    private static File destination_umls_dir;

    /*
      True if metathesaurus files should be installed; false otherwise.
    */
    private static boolean metathesaurus_checked = true;

    /*
      True if MetamorphoSys should also be copied to the hard drive.
    */
    private static boolean metamorphosys_checked = false;

    /*
      True if the semantic network should be installed;
      false otherwise.
    */
    private static boolean semantic_network_checked = true;

    /*
      True if the lexicon should be installed;
      false otherwise.
    */
    private static boolean lexicon_checked = true;

    /*
      True if LVG should be installed;
      false otherwise.
    */
    private static boolean lvg_checked = false;

   /*
     True if this is a brand new config file (release to release transfer)
   */
    private static boolean new_config_file = true;
 
   /*
      True if we should query user to open transferred config file.
   */
    private static boolean query_to_open = true;

    /*
      True if we are installing umls
    */
    private static boolean install_umls = true;

    /*
      The name of NLM's version.
    */
    private static String release_version;

    /*
      The UMLS source directory.
    */
    private static File umls_dir;

    /*
      The MetamorphoSys file.
    */
    private static File metamorphosys_file;

    /*
      The MetamorphoSys configuration directory.
    */
    private static File metamorphosys_config_dir;

    /*
      The semantic network file.
    */
    private static File semantic_network_file;

    /*
      The lexicon+tools file.
    */
    private static File lexicon_file;

    /*
      The metathesaurus files.
    */
    private static File[] metathesaurus_files;

    /*
      The progress monitor.
    */
    private static MMSProgressMonitor progress_monitor = null;

    /*
      The install log.
    */
    private static BufferedWriter log = null;
    private static final String SEPARATOR = System.getProperty("file.separator");

    /*
      Constructor.
    */
    private InstallConfiguration() {
        // initialize resets the flags and files to their defaults. The new_config_file and
        // query_to_open settings are not reset here.
        initialize();
    }

    /*
      Initializes the install configuration.
    */
    protected void initialize() {
        metathesaurus_checked = true; 
        semantic_network_checked = true;
        lexicon_checked = true;
        lvg_checked = false;
	metamorphosys_checked = false;
        install_umls = true;

        destination_meta_dir = null;
        destination_umls_dir = null;
        metathesaurus_files = null;
        umls_dir = null;
        metamorphosys_file = null;
	metamorphosys_config_dir = null;
        semantic_network_file = null;
        lexicon_file = null;
        progress_monitor = null;

        // Set the downloaded version code.
        setReleaseVersion(MMSToolkit.getReleaseVersion());

        // Change default to ../ directory
        File source_dir = null;
        try {
            source_dir = new File("..").getCanonicalFile();
	} catch (IOException ioe) {
            // getCanonicalFile can fail on I/O. In that case the relative ".." path is used as it
            // stands.
            source_dir = new File("..");
	}
        setUmlsDirectory(source_dir);

	// Default config directory is ./config
	setMetamorphoSysConfigurationDirectory(new File("config").getAbsoluteFile());

    }

    /**
     * Get the one and only instance of the install configuration.
     * There can be only one.
     */
    public static InstallConfiguration getInstallConfiguration() {
        if (ic == null) {
            ic = new InstallConfiguration();
	}
        return ic;
    }

    /**
     * Returns whether this is a new config file or not.
     */
    public boolean isNewConfiguration() {
        return new_config_file;
    }

    /**
     * Sets whether this is a new configuration file or not.
     */
    public void setNewConfiguration(boolean new_config_file) {
        InstallConfiguration.new_config_file = new_config_file;
    }

    /**
     * Returns whether or not the semantic network should be installed.
     *
     * true if it is to be installed; false otherwise.
     */
    public boolean isSemanticNetworkChecked() {
        return semantic_network_checked;
    }

    /**
     * Sets whether or not the semantic network should be installed.
     *
     * checked - true if it is to be installed; false otherwise.
     */
    public void setSemanticNetworkChecked(boolean checked) {
        semantic_network_checked = checked;
    }

    /**
     * Returns the semantic network file.
     */
    public File getSemanticNetworkFile() {
        return semantic_network_file;
    }

    /**
     * Sets the semantic network file.
     */
    public void setSemanticNetworkFile(File file) {
        semantic_network_file = file;
    }

    /**
     * Returns whether or not the lexicon+tools should be installed.
     *
     * true if it is to be installed; false otherwise.
     */
    public boolean isLexiconChecked() {
        return lexicon_checked;
    }

    /**
     * Sets whether or not the lexicon should be installed.
     *
     * checked - true if it is to be installed; false otherwise.
     */
    public void setLexiconChecked(boolean checked) {
        lexicon_checked = checked;
    }

    /**
     * Returns whether or not LVG should be installed.
     *
     * true if it is to be installed; false otherwise.
     */
    public boolean isLvgChecked() {
        return lvg_checked;
    }

    /**
     * Sets whether or not LVG should be installed.
     *
     * checked - true if it is to be installed; false otherwise.
     */
    public void setLvgChecked(boolean checked) {
        lvg_checked = checked;
    }

    /**
     * Returns the lexicon+tools file.
     */
    public File getLexiconFile() {
        return lexicon_file;
    }

    /**
     * Sets the lexicon+tools file.
     */
    public void setLexiconFile(File file) {
        lexicon_file = file;
    }

    /**
     * Returns whether or not MetamorphoSys should be copied to the hard drive.
     */
    public boolean isCopyToHardDriveChecked() {
        return metamorphosys_checked;
    }

    /**
     * Sets whether or not MetamorphoSys should be copied to the hard drive.
     */
    public void setCopyToHardDriveChecked(boolean checked) {
        metamorphosys_checked = checked;
    }



    /**
     * Returns the MetamorphoSys file.
     */
    public File getMetamorphoSysFile() {
        return metamorphosys_file;
    }

    /**
     * Returns the MetamorphoSys Configuration directory.
     */
    public File getMetamorphoSysConfigurationDirectory() {
        return metamorphosys_config_dir;
    }

    /**
     * Sets the MetamorphoSys Configuration directory.
     */
    public void setMetamorphoSysConfigurationDirectory(File dir) {
        metamorphosys_config_dir = dir;
    }


    /**
     * Sets the MetamorphoSys file.
     */
    public void setMetamorphoSysFile(File file) {
        metamorphosys_file = file;
    }

    /**
     * Returns whether or not metathesaurus files should be installed.
     *
     * true if they are to be installed; false otherwise.
     */
    public boolean isMetathesaurusChecked() {
        return metathesaurus_checked; 
    }

    /**
     * Sets whether or not metathesaurus files should be installed.
     *
     * checked - true if they are to theb installed; false otherwise.
     */
    public void setMetathesaurusChecked(boolean checked) {
        metathesaurus_checked = checked;
    }

    /**
     * Gets the UMLS source directory.
     */
    public File getUmlsDirectory() {
        return umls_dir;
    }

    /**
     * Gets the metathesaurus file(s).
     */
    public File[] getMetathesaurusFiles() {
        return metathesaurus_files;
    }
    
    /**
     * Sets the UMLS source directory to the given directory dir.
     *
     * dir - the UMLS source directory.
     */
    public void setUmlsDirectory(File dir) {
        umls_dir = dir;
        // listFiles returns null when dir does not exist or is not a directory. In that case the
        // lexicon and metathesaurus files keep their previous values.
        File files[] = umls_dir.listFiles();

        // Set the lexicon file.
        if (files != null) {
            // A default of <version>-otherks.nlm is set first. It is replaced by the first listed
            // file that matches the prefix and suffix.
            setLexiconFile(
                new File(umls_dir,
                getReleaseVersion().toLowerCase()+"-otherks.nlm"));

            for (int i = 0; i < files.length; ++i) {
                String file_name = files[i].getName();
                if (file_name.endsWith("-otherks.nlm")
                        && file_name.startsWith(
                        getReleaseVersion().toLowerCase())) {
		    setLexiconFile(files[i]);
                    break;
                }
	    }
        }

        // Set the semantic network file.
        setSemanticNetworkFile(getLexiconFile());

        // Set the metathesaurus file(s).
        if (files != null) {
            // This default is overwritten two lines down, and can be replaced by an empty array
            // when nothing matches. getMetamorphoSysInputStream handles an empty array.
            setMetathesaurusFiles(new File[] {
                new File(umls_dir,
                getReleaseVersion().toLowerCase()+"-meta.nlm")
            });
	    List meta_files = new ArrayList();
	    for (int i = 0; i < files.length; ++i) {
                String file_name = files[i].getName();
                if (file_name.endsWith("-meta.nlm")
                        && file_name.startsWith(
                        getReleaseVersion().toLowerCase())) {
		    meta_files.add(files[i]);
	        }
	    }
            setMetathesaurusFiles((File[])meta_files.toArray(new File[0]));
        }

        // Set the MetamorphoSys file.
        setMetamorphoSysFile(new File(umls_dir, "mmsys.zip"));
    }

    /**
     * Sets the metathesaurus files to the given array.  Call this before
     * actually doing the install.
     */
    public void setMetathesaurusFiles(File files[]) {
        metathesaurus_files = files;
    }

    /**
     * Gets the destination directory for the metathesaurus files.
     */
    public File getMetaDestinationDirectory() {
        return destination_meta_dir;
    }
    
    /** 
     * Sets the destination directory for the metathesaurus files.
    */
    public void setMetaDestinationDirectory(File dir) {
       destination_meta_dir = dir; 
    }
        
    /**
     * Gets the destination directory for the umls files.
     */
    public File getUmlsDestinationDirectory() {
        return destination_umls_dir;
    }

    /**
     * Sets the destination directory for the umls files.
     */
    public void setUmlsDestinationDirectory(File dir) {
        destination_umls_dir = dir; 
        // This uses ic rather than this, so it throws if called before getInstallConfiguration has
        // created the instance. META is placed under <dest>/<VERSION>.
        setMetaDestinationDirectory(new File(
            new File(destination_umls_dir,
            ic.getReleaseVersion().toUpperCase()), "META"));
    }

    /**
     * Sets the release version.
     *
     * version - the release version.
     */
    public void setReleaseVersion(String version) {
        release_version = version;
    }

    /**
     * Returns the release version.
     */
    public String getReleaseVersion() {
        return release_version;
    }
    
    /**
     * Returns whether or not to install the UMLS.
     *
     * true to install the UMLS; false otherwise.
     */
    public boolean isInstallUMLS() {
        return install_umls;
    }

    /**
     * Sets whether or not to install the UMLS.
     *
     * install_umls - true to install the UMLS; false otherwise.
     */
    public void setInstallUMLS(boolean install_umls) {
        InstallConfiguration.install_umls = install_umls;
    }

    /**
     * Returns whether or not to query user to open the saved config file.
     *
     * true to query user to open the saved config file; false otherwise.
     */
    public boolean isQueryUserToOpenSavedConfig() {
        return query_to_open;
    }

    /**
     * Sets whether or not to query user to open the saved config file.
     *
     * query_to_open - true to query user to open the saved config file; 
     *                 false otherwise.
     */
    public void setQueryUserToOpenSavedConfig(boolean query_to_open) {
        InstallConfiguration.query_to_open = query_to_open;
    }
    
    /**
     * Gets the progress monitor for this piece.
     */
    public MMSProgressMonitor getProgressMonitor() {
        // The monitor is created once and cached. Without a view it stays null and is built again
        // on each call.
        if (progress_monitor == null) {
            if (isInstallUMLS())
            {   
                progress_monitor = MMSToolkit.usingView() ? 
		    new InstallationProgressMonitor() : null;
            } else {
                progress_monitor = MMSToolkit.usingView() ? 
		    new ConfigureSubsetProgressMonitor() : null;
            }
        }
        return progress_monitor;
    }

    /**
     * Clears the progress monitor.
     */
    public void clearProgressMonitor() {
        if (progress_monitor != null)
            progress_monitor.dispose();
        progress_monitor = null;
    }

    /**
     * Returns the correct installation MetamorphoSys input stream for this
     * installation premise.
     */
    public MetamorphoSysInputStream getMetamorphoSysInputStream() {
        
        // get NLM file
        File meta_nlm_file = null;
        if (getMetathesaurusFiles() != null 
                && getMetathesaurusFiles().length > 0) {
            meta_nlm_file = getMetathesaurusFiles()[0];
        }

        // The packed .nlm input is used only when the first file exists and a UMLS install is on.
        // Otherwise the source directory is scanned for an extracted MRFILES layout.
        if (meta_nlm_file != null
                && meta_nlm_file.exists() && isInstallUMLS()) 
            return new NLMFileMetamorphoSysInputStream();
        else {
            
            File files[] = umls_dir.listFiles();
            if (files != null) {
                for (int i = 0; i < files.length; ++i) {
                    
                    // check to see if this is rich format
                    if (files[i].getAbsolutePath().endsWith("MRFILES.RRF"))
                        return new RichMRMetamorphoSysInputStream();
                    
                    // check to see if original format
                    else if (files[i].getAbsolutePath().endsWith("MRFILES"))
                        return new OriginalMRMetamorphoSysInputStream();
                }
            }
        }
        
        // If we couldn't find anything, we just return a new RichMR so that
        // we can try to parse it (and print some error messages)
        return new RichMRMetamorphoSysInputStream();
    }
        
    /**
     * Typical install routine.  This is where it occurs.
     */
    public static boolean install(Frame owner) {
        // install is static and reads the singleton through ic, so getInstallConfiguration must
        // have been called first.
        if (!ic.isInstallUMLS())
            return true;
        boolean lex_unzipped = false,
                net_unzipped = false,
                lvg_unzipped = false;
        File log_file = null;

        // set up log file
        try {
            log_file = new File(ic.getUmlsDestinationDirectory() + SEPARATOR
                    + ic.getReleaseVersion().toUpperCase(), "install.log");
            // The parent directory is created before the log is opened, so the directory tree
            // <dest>/<VERSION> exists.
            log_file.getParentFile().mkdirs();
            log = new BufferedWriter(new FileWriter(log_file));
        }

        // tell user the log cannot be opened
        catch (Exception e) {
            e.printStackTrace();
            MMSToolkit.reportError(owner, "Unexpected error trying to open " 
                    +"the install.log file.\nSee console for more details.", 
                    false);

            // clean up by disabling glass pane
            WelcomeGUI.getWelcomeGUI().disableGlassPane();
            getInstallConfiguration()
                    .clearProgressMonitor();
            return false;
        }

        // write header
        try {
            log.write("Installation time:................................."
                    +new Date());
            log.newLine();
            log.write("Source directory:.................................."
                    +ic.getUmlsDirectory());
            log.newLine();
            log.write("Destination directory:............................."
                    +ic.getUmlsDestinationDirectory());
            log.newLine();

            // get progress monitor (none without a view)
            MMSProgressMonitor progress = ic.getProgressMonitor();

            // install lexicon
            if (ic.isLexiconChecked()) {
                log.write("Install Specialist Lexicon and Tools..............."); 
                Date start = new Date();

                if (progress != null) progress.setOperation(
                        InstallationProgressMonitor.INSTALL_LEXICON);

                // Install the lexicon
                try {
                    lex_unzipped = SwingToolkit.unzip(
                            ic.getLexiconFile().getAbsolutePath(),
                            destination_umls_dir.getAbsolutePath(),
                            ic.getReleaseVersion().toUpperCase()+"/LEX/*",
                            owner);
                } 
                
                // tell user we had an error install the lexicon
                catch (IOException ioe) {
                    log.write("NO (error)");
                    log.newLine();
                    handleError(owner, ioe, "Error installing Specialist "
                            +"Lexicon and Tools.");
                    return false;
                }

                // just in case the user has canceled (a certain class of)
                // the unzip
                if (!lex_unzipped) {
                    log.write("NO (cancelled by user)");
                    log.newLine();
                    MMSToolkit.notifyUser(owner,
                         "Installing the Specialist Lexicon and Tools was "
                             +"cancelled.\nThis also cancels the install "
                             +"process.");
                    log.flush();
                    log.close();
                    
                    // clean up by disabling glass pane
                    WelcomeGUI.getWelcomeGUI().disableGlassPane();
                    getInstallConfiguration()
                            .clearProgressMonitor();
                    return false;
                }

                // specialist lexicon was successfully installed
                Date end = new Date();
                log.write("YES ("+MMSToolkit.timeToString(
                        MMSToolkit.timeDifference(end, start))+")");
                log.newLine();
            } else {
                log.write("Install Specialist Lexicon and Tools...............NO");
                log.newLine();
            }

            // install LVG
            if (ic.isLvgChecked()) {
                log.write("Install and Auto-Configure LVG....................."); 
                Date start = new Date();

                if (progress != null) progress.setOperation(
                        InstallationProgressMonitor.INSTALL_LVG);

                // Install the LVG
                try {
                   	// LEX is resolved as a sibling of META, so this depends on
                   	// setUmlsDestinationDirectory having set the META path. It also expects the
                   	// lexicon to have been unpacked already.
                   	File lex_dir = new File(ic.getMetaDestinationDirectory(),
                            "../LEX"); lex_dir = lex_dir.getCanonicalFile();
                    File lex_pgms = new File(lex_dir, "/LEX_PGMS");
		    File file_list[] = lex_pgms.listFiles();
                    File tgz_file = null;
		    // listFiles returns null if LEX_PGMS is missing, which throws NullPointerException.
		    // That is not an IOException and reaches the outer catch.
		    for (int i = 0; i < file_list.length; ++i) {
			if (file_list[i].getAbsolutePath().endsWith(".tgz")) {
			    tgz_file = file_list[i];
		            break;
		        }
		    }
                    lvg_unzipped = MMSToolkit.readTar(new GZIPInputStream
                         (new FileInputStream(tgz_file)), 
                         lex_pgms.getAbsolutePath(),
                         tgz_file, WelcomeGUI.getWelcomeGUI());

                    // find the unpacked lvg directory
		    File dir_list[] = lex_pgms.listFiles();
                    File lvg_version_dir = null;
		    for (int i = 0; i < dir_list.length; ++i) {
			// The first directory whose path contains "lvg" is taken as the unpacked LVG directory.
			if (dir_list[i].isDirectory()
			        && dir_list[i].getAbsolutePath().indexOf("lvg") != -1) {
			    lvg_version_dir = dir_list[i];
                            break;
			}
		    }

                    // fix lvg.properties file
                    File lvg_properties = new File(lvg_version_dir,
                        "/data/config/lvg.properties");
                    File lvg_properties_out = new File(lvg_version_dir,
                        "/data/config/lvg.properties.out");
		    
		    // open reader for lvg.properties and writer for lvg.properties.out
		    BufferedReader reader = new BufferedReader(new FileReader(lvg_properties));
	            FileOutputStream fos = new FileOutputStream(lvg_properties_out);
		    BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(fos));
		    while (true) {
                        String line = reader.readLine();
			if (line == null) {
                            break;
		        }

			// change line to what it should be set
			if (line.startsWith("LVG_DIR")) {
                            String lex_pgrms_path = lvg_version_dir.getAbsolutePath() 
			        + SEPARATOR;
                            // Backslashes are doubled because a properties file reads a single
                            // backslash as an escape. For example, C:\x\ is written as C:\\x\\.
                            // The pattern and replacement both carry regex escaping.
                            lex_pgrms_path = lex_pgrms_path.replaceAll("\\\\", "\\\\\\\\");
                            writer.write("LVG_DIR=" + lex_pgrms_path); 
                            writer.newLine();
			} else {
                            writer.write(line); 
			    writer.newLine();
			} 
		    }
		    reader.close();
                    writer.close();

		    // statement to replace lvg.properties file
		    SystemToolkit.copy(lvg_properties_out, lvg_properties);
                    lvg_properties_out.delete();
		    
                } 
                
                // tell user we had an error installing LVG
                catch (IOException ioe) {
                    log.write("NO (error)");
                    log.newLine();
                    handleError(owner, ioe, "Error installing LVG.");
                    return false;
                }

                // just in case the user has canceled (a certain class of)
                // the unzip
                if (!lvg_unzipped) {
                    log.write("NO (cancelled by user)");
                    log.newLine();
                    MMSToolkit.notifyUser(owner,
                         "Installing LVG was cancelled.\nThis also cancels "
			     +"the install process.");
                    log.flush();
                    log.close();
                    
                    // clean up by disabling glass pane
                    WelcomeGUI.getWelcomeGUI().disableGlassPane();
                    getInstallConfiguration()
                            .clearProgressMonitor();
                    return false;
                }

                // lvg was successfully installed
                Date end = new Date();
                log.write("YES ("+MMSToolkit.timeToString(
                        MMSToolkit.timeDifference(end, start))+")");
                log.newLine();
            } else {
                log.write("Install and Auto-Configure LVG....................NO");
                log.newLine();
            }
            
            // handle the semantic network
            if (ic.isSemanticNetworkChecked()) {
                log.write("Install Semantic Network..........................."); 
                Date start = new Date();

                if (progress != null) progress.setOperation(
                        InstallationProgressMonitor.INSTALL_NETWORK);

                // Install the semantic network
                try {
                    net_unzipped = SwingToolkit.unzip(
                            ic.getSemanticNetworkFile().getAbsolutePath(),
                            destination_umls_dir.getAbsolutePath(),
                            ic.getReleaseVersion().toUpperCase()+"/NET/*",
                            owner);
                } 
                
                // tell user we had an error install the semantic network
                catch (IOException ioe) {
                    log.write("NO (error)");
                    log.newLine();
                    handleError(owner, ioe, "Error installing Semantic "
                            +"Network.\n"+ioe.getMessage());
                    return false;
                }

                // just in case the user has canceled the unzip
                if (!net_unzipped) {
                    log.write("NO (cancelled by user)");
                    log.newLine();
                    MMSToolkit.notifyUser(owner,
                         "Installing the Semantic Network was cancelled."
                         +"\nThis also cancels the install process.");
                    log.flush();
                    log.close();
                    
                    // clean up by disabling glass pane
                    WelcomeGUI.getWelcomeGUI().disableGlassPane();
                    getInstallConfiguration()
                            .clearProgressMonitor();
                    return false;
                }

                // semantic network was successfully installed
                Date end = new Date();
                log.write("YES ("+MMSToolkit.timeToString(
                        MMSToolkit.timeDifference(end, start))+")");
                log.newLine();
            } else {
                log.write("Install Semantic Network...........................NO");
                log.newLine();
            }

            // Print whether or not we should install the metathesaurus
            if (ic.isMetathesaurusChecked()) {
                log.write("Install Metathesaurus..............................YES");
                log.newLine();
                File meta_dir = ic.getMetaDestinationDirectory();
                // Only the META directory is created here, and nothing is copied into it. The
                // metathesaurus step runs later, when checked.
                if (!meta_dir.exists())
                    meta_dir.mkdirs();
            } else {
                log.write("Install Metathesaurus..............................NO");
                log.newLine();
            }

            // Close the log
            log.close();

            // Display log if we're not continuing on to metathesaurus
            if (!ic.isMetathesaurusChecked()) {
                if (progress != null) progress.setOperation(MMSProgressMonitor.DONE);
                SwingToolkit.displayTextFile(owner, "Installation Log",
                        log_file);
            }
        } 

        // tell user there is a problem writing to log
        catch (Exception ex)
        {
            MMSToolkit.reportError("Error writing to install.log.");

            // clean up by disabling glass pane
            WelcomeGUI.getWelcomeGUI().disableGlassPane();
            getInstallConfiguration()
                    .clearProgressMonitor();
            return false;
        }
        return true;
    }

    /*
      Handles error cleanup.
    */
    private static void handleError(Frame owner, Exception e, String msg) {
        // The stack trace is written to the log before it is closed. The same path as in install
        // is then rebuilt so the log can be shown to the user.
        MMSToolkit.printStackTrace(e, log);
        try {
            log.flush();
            log.close();
        } catch (Exception ex)  {
            MMSToolkit.reportError("Unable to write to install.log.");
        }
        File log_file = new File(
            getInstallConfiguration().getUmlsDestinationDirectory() + SEPARATOR
            + getInstallConfiguration().getReleaseVersion().toUpperCase(), "install.log");
        SwingToolkit.displayTextFile(owner,
                "UMLS Install Log", log_file);
        MMSToolkit.reportError(owner, msg, false);
        
        // clean up by disabling glass pane
        WelcomeGUI.getWelcomeGUI().disableGlassPane();
        getInstallConfiguration()
                .clearProgressMonitor();
    }
}
