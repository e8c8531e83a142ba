/*
 * A menu action, bound to Ctrl+N, that builds a new configuration from a chosen default subset. It
 * reuses its parent's open machinery. After offering to save unsaved changes, it shows the license
 * agreement and the default subset chooser. It then opens that subset's configuration file without
 * a file chooser, rebuilds the GUI, and records the chosen subset on the newly loaded
 * configuration.
 */
package gov.nih.nlm.mms;

import java.awt.Event;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.File;

import javax.swing.KeyStroke;

/*
 * A menu item action which starts a new configuration from a selected default subset
 */

public class NewConfigAction extends OpenConfigAction {
    public NewConfigAction( MetamorphoSys mms, java.awt.Frame owner ) {
        super( mms, owner );

        putValue( NAME, "New Configuration.." );
        putValue( SHORT_DESCRIPTION, "New Configuration" );
        putValue( MNEMONIC_KEY, new Integer( KeyEvent.VK_N ) );
        putValue( ACCELERATOR_KEY, KeyStroke.getKeyStroke( KeyEvent.VK_N, Event.CTRL_MASK ) );
    }

    public void actionPerformed( ActionEvent e ) {

    /*
     * Spawn a save config dialog if it is needed
     */

        if( mms.getUserConfiguration().hasDataChanged() ) {
            // Answering yes saves through the parent's saveConfig; answering no still backs up the
            // current configuration before it is replaced.
            if( MMSToolkit.confirmRequest( owner, "You have made changes to this configuration.\n" +
                    "Would you like to save the changes?" ) ) {
                super.saveConfig();
            } else {
                backupConfig();
            }
        }

    /*
     * Open license agreement gui
     */

        InstallConfiguration ic = InstallConfiguration.getInstallConfiguration();
        // The new-configuration flag is set before any dialog appears, and this method never
        // clears it, even when the user cancels.
        ic.setNewConfiguration( true );

        LicenseAgreementGUI license_agreement_gui
                = new LicenseAgreementGUI( mms, owner );
        license_agreement_gui.setVisible( true );

        // Cancelling the license or the subset dialog calls MMSToolkit.cancel and sets the
        // inherited cancelled flag; no configuration is opened.
        if( license_agreement_gui.isCancelled() ) {
            MMSToolkit.cancel();
            cancelled = true;
            return;
        }

    /*
     * Open default subset selection gui
     */

        DefaultSubsetSelectionGUI default_subset_selection_gui
                = new DefaultSubsetSelectionGUI( mms.getApplicationConfiguration(), mms.getUserConfiguration(), owner );
        default_subset_selection_gui.setVisible( true );

        if( default_subset_selection_gui.isCancelled() ) {
            MMSToolkit.cancel();
            cancelled = true;
            return;
        }

   /*
    * select the current subset to open and sync everything
    */

        DefaultSubset ds = default_subset_selection_gui.getSelectedDefaultSubset();
        // Presetting the file makes openConfig skip its chooser; the file is the subset's
        // configuration filename inside the application's config directory.
        setFileToOpen( new File( mms.getApplicationConfiguration().getConfigDirectory(), ds.getConfigurationFilename() ) );

        openConfig();
        refreshGui();

        // These calls act on the configuration object that openConfig installed in mms, so they
        // must come after openConfig.
        mms.getUserConfiguration().setSelectedDefaultSubset( ds );
        mms.getUserConfiguration().setPropertiesChanged();
    }
}
