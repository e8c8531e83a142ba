/*
 * Checks that a chosen folder holds a usable Metathesaurus NLM data file, and serves as the "NLM
 * Data File Format" input for MetamorphoSys. validateSourcePath accepts only a readable directory
 * with an entry whose path ends in meta.nlm and whose archive has a META directory, and records a
 * message through addValidationError on each failure. validateVersion then lists that archive with
 * an external unzip command and looks for the configured release version as a path segment, adding
 * a warning when it is absent. validateVersion repeats none of the directory checks, so it needs a
 * path that validateSourcePath has accepted.
 */
package gov.nih.nlm.mms;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

/**
 * Inherits all reading behaviour from RichMRMetamorphoSysInputStream and replaces only the labels,
 * the two validations and hasFullContextData.
 */
public class NLMFileMetamorphoSysInputStream extends RichMRMetamorphoSysInputStream {

    /**
     * Gets the name attribute of the NLMFileMetamorphoSysInputStream object
     *
     * @return   The name value
     */
    public String getName() {
        return "NLM Data File Format";
    }


    /**
     * Gets configuration details
     *
     * @return   The configurationDetails value
     */
    public String getConfigurationDetails() {
        return "MetamorphoSys Input: NLM Data File Format";
    }


    /**
     * Validate source_path points to a valid location on the file system.
     *
     * @param source_path        The absolute path to a location on the file
     *      system.
     * @return                   true if this source_path is valid, false if
     *      otherwise.
     */
    public boolean validateSourcePath(String source_path) {
        // Clears earlier errors, so a false result carries only the reasons found by this call.
        clearValidationErrors();

        // The install configuration is used here only to put the upper-cased release version into
        // the error text.
        InstallConfiguration ic = InstallConfiguration.getInstallConfiguration();

        File source_dir = new File(source_path);
        if (!source_dir.exists()) {
            addValidationError("Source location does not exist.");
            return false;
        }
        else if (!source_dir.isDirectory()) {
            addValidationError("Source location must be a directory.");
            return false;
        }
        // File.listFiles returns null when the directory cannot be read, which is handled
        // separately from an empty folder.
        File[] files = source_dir.listFiles();
        //if files is null, the directory could not be read
        if (files == null) {
            addValidationError("Invalid source location:\n\n" +
                    source_dir + "\n\n" +
                    "Must be a directory containing" + "\n" +
                    "a valid " + ic.getReleaseVersion().toUpperCase() + " Metathesaurus NLM data file." + "\n" +
                    "Please choose another source location.");
            return false;
        }
        else {
            File meta_nlm_file = null;
            boolean found = false;
            // The first entry whose absolute path ends in meta.nlm is taken; File.listFiles
            // guarantees no order, so with several matches any one may be chosen.
            for (int i = 0; i < files.length; i++) {
                String file_name = files[i].getAbsolutePath();
                if (file_name.endsWith("meta.nlm")) {
                    meta_nlm_file = files[i];
                    found = true;
                    break;
                }
            }
            if (!found) {
                addValidationError("Invalid source location:\n\n" +
                        source_dir + "\n\n" +
                        "Must be a directory containing" + "\n" +
                        "a valid " + ic.getReleaseVersion().toUpperCase() + " Metathesaurus NLM data file." + "\n" +
                        "Please choose another source location.");
                return false;
            }
            else {
                try {
                    // found is reused here and becomes true only when
                    // MMSToolkit.archiveContainsDir reports a META directory in the chosen file.
                    found = MMSToolkit.archiveContainsDir(meta_nlm_file, "META");
                    if (found) {
                        return true;
                    }
                } catch (Exception e) {
                    // Any exception while reading the archive gives the same message as a missing
                    // file, so the user sees one kind of failure.
                    addValidationError("Invalid source location:\n\n" +
                            source_dir + "\n\n" +
                            "Must be a directory containing" + "\n" +
                            "a valid " + ic.getReleaseVersion().toUpperCase() + " Metathesaurus NLM data file." + "\n" +
                            "Please choose another source location.");
                    return false;
                }
            }
            // Reached when the archive was read but held no META directory.
            addValidationError("Invalid source location:\n\n" +
                    source_dir + "\n\n" +
                    "Must be a directory containing" + "\n" +
                    "a valid " + ic.getReleaseVersion().toUpperCase() + " Metathesaurus NLM data file." + "\n" +
                    "Please choose another source location.");
            return false;
        }
    }


    /**
     * Validates version information for source_path.
     *
     * @param source_path        The absolute path to a location on the file
     *      system.
     * @return                   true if this source_path has configuration
     *      version information, false if otherwise.
     */
    public boolean validateVersion(String source_path) {
        clearValidationErrors();
        // Warnings are cleared too, because this method can record either an error or a warning.
        clearValidationWarnings();
        InstallConfiguration ic = InstallConfiguration.getInstallConfiguration();
        File source_dir = new File(source_path);
        File[] files = source_dir.listFiles();
        File meta_nlm_file = null;
        // Repeats the search from validateSourcePath, so both methods pick the same meta.nlm entry
        // for the same listing.
        for (int i = 0; i < files.length; i++) {
            String file_name = files[i].getAbsolutePath();
            if (file_name.endsWith("meta.nlm")) {
                meta_nlm_file = files[i];
                break;
            }
        }
        try {
            // The unzip.path system property names the executable; with -l it prints the archive's
            // entry listing, read here line by line from the process output.
            String unzip_cmd = System.getProperty("unzip.path");
            String[] cmd = {unzip_cmd,
                    "-l",
                    meta_nlm_file.getAbsolutePath()
            };
            Process p = Runtime.getRuntime().exec(cmd);
            BufferedReader in =
                    new BufferedReader(new InputStreamReader(p.getInputStream()));
            String line = null;

            // For a configured version v1 the match text is "/V1/", so only a listed path with
            // that exact upper-case folder segment counts.
            String match =
                    "/" + ic.getReleaseVersion().toUpperCase() + "/";
            boolean found = false;

            // The whole output is read, even after a match, so the process cannot block on a full
            // output pipe before waitFor.
            while ((line = in.readLine()) != null) {
                if (line.indexOf(match) != -1) {
                    found = true;
                }
            }
            // Waits for the command to end; its exit status is not checked, and only the listed
            // text decides the result.
            p.waitFor();

            //see if the archive contains the current release version
            if (found) {
                return true;
            }
            else {
                // A version mismatch is only a warning, yet the method still falls through to
                // return false.
                addValidationWarning("Warning: MetamorphoSys is not configured to run \n" +
                        "against this version of the data, subsetting may be \n" +
                        "incorrect. To correct this problem, use the\n" +
                        ic.getReleaseVersion().toUpperCase() + " release of the Metathesaurus. ");

            }
        }
        catch (Exception e) {
            // Covers any failure, including an unzip command that cannot be started, and reports
            // it as an invalid source location.
            addValidationError("Invalid source location:\n\n" +
                    source_path + "\n\n" +
                    "Must be a directory containing" + "\n" +
                    "a valid " + ic.getReleaseVersion().toUpperCase() + " Metathesaurus NLM data file." + "\n" +
                    "Please choose another source location.");
            return false;
        }
        return false;
    }

    public boolean hasFullContextData() {
        // This format reports no full context data.
        return false;
    }

}
