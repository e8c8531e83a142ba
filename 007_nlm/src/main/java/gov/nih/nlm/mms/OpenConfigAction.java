/*
 * A menu action, bound to Ctrl+O, that replaces the current user configuration with one loaded
 * from a properties file and then rebuilds the main window. actionPerformed shows the license when
 * the UMLS is being installed, offers to save or back up unsaved changes, and then calls
 * openConfig. Subclasses call openConfig and refreshGui directly. When the loaded file's release
 * version differs from the application's, openConfig writes config_rpt.log listing removed sources
 * and new or updated ones, then displays it. The cancelled flag is shared state that callers read
 * through isCancelled.
 */
package gov.nih.nlm.mms;

import gov.nih.nlm.mms.filters.SourcesToRemoveFilter;
import gov.nih.nlm.swing.SwingToolkit;
import gov.nih.nlm.umls.meta.Source;
import gov.nih.nlm.util.FieldedStringTokenizer;

import java.awt.Event;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JFileChooser;
import javax.swing.KeyStroke;
import javax.swing.filechooser.FileFilter;

public class OpenConfigAction extends SaveConfigAction {
    /**
     * The file preset by setFileToOpen; when it is null, openConfig asks the user. openConfig
     * clears it after each load attempt, so a preset covers one attempt only.
     */
    private File to_open;
    /**
     * Set by the dialogs in this class and its subclass, and by openConfig when the chooser is
     * closed without a file; openConfig resets it to false each time it starts.
     */
    protected boolean cancelled = false;

    public OpenConfigAction( MetamorphoSys mms, java.awt.Frame owner ) {
        super( mms, owner );

        this.mms = mms;
        this.owner = owner;

        putValue( NAME, "Open Configuration.." );
        putValue( SHORT_DESCRIPTION, "Open Configuration" );
        putValue( MNEMONIC_KEY, new Integer( KeyEvent.VK_O ) );
        putValue( ACCELERATOR_KEY, KeyStroke.getKeyStroke( KeyEvent.VK_O, Event.CTRL_MASK ) );

    }

    /**
     * Lets a caller choose the file for the next openConfig call, skipping the file chooser.
     */
    public void setFileToOpen( File to_open ) {
        this.to_open = to_open;
    }

    public void actionPerformed( ActionEvent e ) {

        /*
         * Handle license agreement
         */

        InstallConfiguration ic = InstallConfiguration.getInstallConfiguration();

        // The license prompt appears only when the install configuration says the UMLS is being
        // installed.
        if( ic.isInstallUMLS() ) {
            LicenseAgreementGUI license_agreement_gui
                    = new LicenseAgreementGUI( mms, owner );
            license_agreement_gui.setVisible( true );

            if( license_agreement_gui.isCancelled() ) {
                MMSToolkit.cancel();
                cancelled = true;
                return;
            }
        }


        /*
         * Spawn a save config dialog if it is needed
         */

        if( mms.getUserConfiguration().hasDataChanged() ) {
            // Answering yes saves through saveConfig; answering no backs up the current
            // configuration, so changes are kept somewhere either way before the replacement.
            if( MMSToolkit.confirmRequest( owner, "You have made changes to this configuration.\n" +
                    "Would you like to save the changes?" ) ) {
                super.saveConfig();
            } else {
                backupConfig();
            }
        }

        openConfig();

        // Returns here when the chooser was closed without a file, leaving the GUI and the
        // new-configuration flag unchanged.
        if( isCancelled() )
            return;

        UserConfiguration user_configuration = mms.getUserConfiguration();
        ApplicationConfiguration default_configuration = mms.getApplicationConfiguration();

        // A configuration with no selected default subset gets the application's first default
        // subset, and the application configuration is then synced to whichever subset the user
        // configuration holds.
        if( user_configuration.getSelectedDefaultSubset() == null )
            user_configuration.setSelectedDefaultSubset( default_configuration.getDefaultSubsets()[0] );

        default_configuration.setSelectedDefaultSubset( user_configuration.getSelectedDefaultSubset() );

        /*
         * Reset the new configuration flag
         */

        InstallConfiguration.getInstallConfiguration().setNewConfiguration( false );

        // This step disposes the current window and builds a new one on the configuration just
        // loaded.
        refreshGui();

    }


    /**
     * The input stream and subset directory are read before the loop because
     * mms.setUserConfiguration replaces the object that holds them. The new configuration inherits
     * the old stream, and the report goes into the old subset directory.
     */
    protected void openConfig() {

        /*
         * Keep this data around from the old configuration
         */

        MetamorphoSysInputStream in = mms.getUserConfiguration().getInputStream();
        String subset_dir = mms.getUserConfiguration().getSubsetDirectory();
        cancelled = false;

        /*
         * Get the config file to open
         */

        UserConfiguration user_configuration = null;
        while_loop:
        while( true ) {

            /*
             * Choose a file to open
             */

            if( to_open == null ) {
                FileFilter propertiesFileFilter
                        = new SaveConfigAction.PropertiesFileFilter();
                // The chooser opens in the folder of the last configuration file and offers only
                // files that pass the properties file filter.
                to_open = MMSToolkit.chooseFile( "Select and Open the Configuration File",
                        "Open", JFileChooser.FILES_ONLY,
                        lastConfigFile.getParentFile(), null,
                        propertiesFileFilter, owner );

                if( to_open == null ) {
                    cancelled = true;
                    return;
                }
            }

            // This is remembered even when loading then fails, so the next chooser opens in the
            // same folder.
            lastConfigFile = to_open;

            /*
             * If the configuration cannot be loaded, let the user pick another file
             * and start this loop over again
             */

            try {
                // A LocalException while loading shows the error and restarts the loop with the
                // chooser, even when the file had been preset.
                user_configuration = new UserConfiguration( to_open );
                user_configuration.setInputStream( in );
                mms.setUserConfiguration( user_configuration );
                to_open = null;

            } catch( LocalException le ) {
                MMSToolkit.reportError( le.getMessage(), false );
                to_open = null;
                continue while_loop;    //   ********** This is a labeled-continue **********
            }

            /*
             * If the version info does not match, let the user open it anyway
             */

            String user_config_version = user_configuration.getReleaseVersion();
            String default_config_version = mms.getApplicationConfiguration().getReleaseVersion();

            // The report is built only when the two release versions differ; otherwise the loop
            // ends at the break below.
            if( !user_config_version.equals( default_config_version ) ) {
                MMSToolkit.notifyUser( owner, "You have opened a configuration from the \n" +
                        user_config_version + " release.  The current release\n" +
                        "version is " +
                        default_config_version + ".  Please review the\n" +
                        "UMLS Metathesaurus configuration tabs to ensure\n" +
                        "that all settings are appropriately configured." );

                BufferedWriter log = null;
                try {
                    // The log file replaces any earlier config_rpt.log in the old subset
                    // directory.
                    log = new BufferedWriter( new FileWriter( new File( subset_dir, "config_rpt.log" ) ) );
                    log.write( "This report can be found in: " + subset_dir + File.separator + "config_rpt.log" );
                    log.newLine();
                    log.newLine();
                } catch( Exception e ) {
                    e.printStackTrace();
                    MMSToolkit.reportError( owner, "Exception opening " + subset_dir + File.separator + "config_rpt.log: " + e.getMessage(), true );
                }

                Source[] sources = Source.getSources();
                List selected_sources = new ArrayList();
                List selected_rsabs = new ArrayList();
                List missing_sources = new ArrayList();
                List updated_selected_sources = new ArrayList();
                List updated_unselected_sources = new ArrayList();

                /*
                 *  Get the selected sources from the user configuration
                 */

                SourcesToRemoveFilter strf = new SourcesToRemoveFilter();
                // The property holds entries separated by ';'. Each entry is split on '|' into a
                // name for the report and a root source abbreviation for lookups; for example
                // "A1|A;B2|B" gives names A1 and B2 and abbreviations A and B. Every entry needs
                // at least two fields.
                String sources_prop = user_configuration.getProperty( strf, "selected_sources" );

                String[] tokens = FieldedStringTokenizer.split( sources_prop, ";" );
                for( int i = 0; i < tokens.length; i++ ) {
                    String[] f = FieldedStringTokenizer.split( tokens[i], "|" );
                    selected_sources.add( f[0] );
                    selected_rsabs.add( f[1] );
                }

                /*
                 * Determine if selected sources have been removed
                 */

                for( int i = 0; i < selected_sources.size(); i++ ) {
                    // A selected source counts as removed when its root abbreviation no longer
                    // resolves through Source.getSource.
                    if( Source.getSource( ( String ) selected_rsabs.get( i ) ) == null )
                        missing_sources.add( selected_sources.get( i ) );
                }

                /*
                 * Determine if selected sources are new or updated
                 */

                for( int i = 0; i < sources.length; i++ ) {
                    // A source counts as new or updated when its getImeta value equals the current
                    // release version. It is recorded by versioned abbreviation, in the selected
                    // list if its root abbreviation was selected and in the unselected list
                    // otherwise.
                    if( sources[i].getImeta().equals( default_config_version ) ) {
                        if( selected_rsabs.contains( sources[i].getRootSourceAbbreviation() ) )
                            updated_selected_sources.add( sources[i].getVersionedSourceAbbreviation() );
                        else
                            updated_unselected_sources.add( sources[i].getVersionedSourceAbbreviation() );
                    }
                }

                /*
                 * Write the report
                 */

                try {
                    // Each list is sorted before it is written. The removed section and the
                    // selected-updated section print a line even when empty, while the
                    // unselected-updated section is left out when empty.
                    if( missing_sources.size() == 0 ) {
                        log.write( "None of the selected sources in the opened configuration have been removed." );
                        log.newLine();
                    } else {
                        log.write( "The following sources that were selected in the opened configuration" );
                        log.newLine();
                        log.write( "have been removed and are not in the " + default_config_version + " release version." );
                        log.newLine();
                        log.newLine();
                        Collections.sort( missing_sources );
                        for( int i = 0; i < missing_sources.size(); i++ ) {
                            log.write( ( String ) missing_sources.get( i ) );
                            log.newLine();
                        }
                    }

                    log.newLine();
                    if( updated_selected_sources.size() == 0 ) {
                        log.write( "None of the selected sources from the opened configuration are new or updated." );
                        log.newLine();
                    } else {
                        log.write( "The following sources are currently selected and are new or have been" );
                        log.newLine();
                        log.write( "updated in the " + default_config_version + " release version." );
                        log.newLine();
                        log.newLine();
                        Collections.sort( updated_selected_sources );
                        for( int i = 0; i < updated_selected_sources.size(); i++ ) {
                            log.write( updated_selected_sources.get( i ).toString() );
                            log.newLine();
                        }
                    }

                    log.newLine();
                    if( updated_unselected_sources.size() != 0 ) {
                        log.write( "The following sources are NOT currently selected and new or have" );
                        log.newLine();
                        log.write( "been updated in the " + default_config_version + " release version." );
                        log.newLine();
                        log.newLine();
                        Collections.sort( updated_unselected_sources );
                        for( int i = 0; i < updated_unselected_sources.size(); i++ ) {
                            log.write( updated_unselected_sources.get( i ).toString() );
                            log.newLine();
                        }
                    }

                    /*
                     *  Include load *.prop file warnings, if any
                     */

                    if( user_configuration.didLoadCauseWarnings() ) {
                        log.newLine();
                        log.newLine();

                        log.write( user_configuration.getLoadWarningsReport() );
                        log.newLine();
                    }

                    /*
                     *  Close the report
                     */

                    log.flush();
                    log.close();

                } catch( Exception ex ) {
                    ex.printStackTrace();
                    MMSToolkit.reportError( "Error writing to config_rpt.log." );
                    // A write failure ends openConfig without showing the report, but the new
                    // configuration stays installed and cancelled stays false, so actionPerformed
                    // continues.
                    return;
                }
                // The report is shown by reading back the file just written.
                SwingToolkit.displayTextFile( owner, "Open Old Config File Report", new File( subset_dir, "config_rpt.log" ) );
            }
            // Leaves the loop after a successful load, whether or not a report was produced.
            break;
        } // while_loop
    }

    public boolean isCancelled() {
        return cancelled;
    }

    /**
     * The existing main window, if any, is disposed before a new one is built on mms. The new
     * GUI's data-changed state is then reset, so the configuration that was just opened does not
     * start out counted as changed.
     */
    protected void refreshGui() {

        /*
         * Erase the GUI and start over
         */

        if( MMSToolkit.getGui() != null )
            MMSToolkit.getGui().dispose();

        MetamorphoSysGUI gui = new MetamorphoSysGUI( mms );
        gui.getUserConfiguration().resetDataChanged();
    }
}
