package gov.nih.nlm.mms;

import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;

import javax.swing.AbstractAction;
import javax.swing.JFileChooser;
import javax.swing.KeyStroke;
import javax.swing.filechooser.FileFilter;

/**
 * An action class for saving MetamorphoSys property files.
 */

public class SaveConfigAction extends AbstractAction { 

  /** The MetamorphoSys instance where the config file will be saved */
  protected MetamorphoSys mms;

  /** Keeps track of the last configuration file saved/loaded */
  protected static File lastConfigFile = new File("config","mmsys.prop.sav");

  /** The owner to use when popping up the file chooser */
  protected Frame owner;

  /**
   * Creates a new instance of SaveConfigAction
   * @param mms The MetamorphoSys instance where this action resides,
   * so that it can get data from it while saving it to a property file.
   * @param owner The Owner to use when showing a file chooser for this action
   */
  public SaveConfigAction(MetamorphoSys mms, Frame owner) { 

    this.mms = mms;
    this.owner = owner;

    putValue(NAME,"Save Configuration..");
    putValue(SHORT_DESCRIPTION,"Save Configuration");
    putValue(MNEMONIC_KEY,new Integer('s'));
    putValue(ACCELERATOR_KEY,
      KeyStroke.getKeyStroke(KeyEvent.VK_S, 
      Toolkit.getDefaultToolkit().
      getMenuShortcutKeyMask()));

  }

  /** Does the save when the accelerator is pressed */
  public void actionPerformed(ActionEvent e) { 
    saveConfig();
  }

  /** Does the work of saving the configuration. */
  protected void saveConfig() { 

    UserConfiguration user_configuration = mms.getUserConfiguration();
    ApplicationConfiguration default_configuration = 
      mms.getApplicationConfiguration();

    // The last-config pointer is reset to the default save file before validation, so it changes
    // even when the user later cancels or validation fails.
    lastConfigFile = new File(default_configuration.getConfigDirectory(),
      "mmsys.prop.sav");

    // Stops before any dialog when the GUI configurables do not validate; nothing is written in
    // that case.
    if (!MMSToolkit.getGui().validateGUIConfigurables()) {
      return;
    }

    File to_save = new File(user_configuration.getCurrentConfigurationFilename());
    
    File save_dir;

    // For automatically generated saved config files, get the parent of
    // the subset directory, instead of just the parent of the config file,
    if (to_save.getName().startsWith("mmsys.") && 
        to_save.getName().endsWith(".prop")) { 
      save_dir = new File(user_configuration.getSubsetDirectory()).getParentFile();
      to_save = null;
    } else {
      save_dir = to_save.getParentFile();
    }
    
    FileFilter propertiesFileFilter = new PropertiesFileFilter();

    // The chooser returns null when the user cancels, which ends the save without writing
    // anything.
    to_save = 
      MMSToolkit.chooseFile("Save Configuration File", 
        "Save", 
        JFileChooser.OPEN_DIALOG, 
        save_dir,
        to_save,
        propertiesFileFilter,
        "properties",owner);

    if (to_save != null) { 

      // Recorded before the write, so the pointer names the chosen file even if saving then fails.
      lastConfigFile = to_save;

      try { 

        // A file with no parent directory skips the writability check and goes straight to
        // saveState.
        if (to_save.getParentFile() != null && 
          !to_save.getParentFile().canWrite()) { 
	  throw new LocalException("Directory is not writable: " + 
	    to_save.getParentFile().getAbsolutePath());
        }
        
        // The current file name is set before saveState so that the saved state already refers to
        // this file.
        user_configuration.setCurrentConfigFile(to_save.toString());
        user_configuration.saveState(to_save);
        
        // Write an "OK" file indicating that a .sav file has been saved
        String config_dir = mms.getApplicationConfiguration().
          getConfigDirectory();
        // Only the existence of been_saved.txt matters; SubsetGUI checks it to decide whether to
        // read mmsys.prop.sav and show the last-saved button. Failures here are ignored so they
        // never undo a successful save.
        if (new File(config_dir).canWrite()) try { 
          new BufferedWriter(new FileWriter(new File(config_dir, "been_saved.txt")));
        } catch (Exception ex) {
        }

        // Clears the changed flag only after saveState returned without throwing.
        user_configuration.resetDataChanged();
        // Also refreshes the default mmsys.prop.sav so the next session can pick up this
        // configuration.
        backupConfig();

      } catch (LocalException le) { 
        MMSToolkit.reportError(owner,
          "There was an error saving your configuration.\n\n" +
          le.getMessage() +
          "\n\n" +
          "Please try again.",false);
        // Reopens the whole save dialog after an error; this repeats until a save succeeds or the
        // user cancels the chooser.
        saveConfig();
        return;
      }
    } 
  }

  /** backup the configuration */
  public void backupConfig() { 
    try { 
      File config_file = new File(mms.getApplicationConfiguration().
        getConfigDirectory(),"mmsys.prop.sav");

      // Only an existing, writable mmsys.prop.sav is overwritten; the backup never creates that
      // file.
      if (config_file.exists() && 
          config_file.getParentFile().canWrite() && 
          config_file.canWrite()) { 
        mms.getUserConfiguration().saveState(config_file);
      }
    } catch (LocalException le) { 
      
      // TODO: log this
      
    }
  }
  
  /** A convenience class for filtering for Java Properties Files */
  protected static class PropertiesFileFilter extends FileFilter { 

    public boolean accept(File file) { 

      String fileName = file.getName();

      // Directories are accepted so the user can navigate in the chooser.
      if (file.isDirectory()) {
        return true;
      }

      // The extension test ignores case, so "X.Properties" matches too.
      if (fileName.toUpperCase().endsWith(".PROPERTIES")) {
          return true;
      }

      return false;
    }

    public String getDescription() { 
      return "Java Properties Files (*.properties)";
    }
  }
}
