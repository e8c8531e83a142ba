/*
 * An input stream type for sources delivered as one NLM data file. It reports its name and
 * details, checks a chosen source directory, and checks the release version stored in that file.
 * Both checks take the first directory entry whose path ends in meta.nlm. The directory check asks
 * MMSToolkit whether that archive contains a META directory. The version check lists the archive
 * with an external unzip program. On failure each check leaves a message for the user in
 * validate_msg and returns false. The type reports that it has no full context data.
 */
package gov.nih.nlm.mms;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

public class NLMFileMetamorphoSysInputStream extends RichMRMetamorphoSysInputStream {

    public String getName() {
        return "NLM Data File Format";
    }

    public String getConfigurationDetails() {
        return "MetamorphoSys Input: NLM Data File Format";
    }

    /**
     * The tests run in order: the location exists, is a directory, can be listed, holds a file
     * ending in meta.nlm, and that file contains a META directory. Only the last test passing
     * returns true.
     */
    public boolean validateSourcePath( String source_path ) {
        InstallConfiguration ic = InstallConfiguration.getInstallConfiguration();

        File source_dir = new File( source_path );

        if( !source_dir.exists() ) {
            validate_msg = "Source location does not exist.";
            return false;
        }

        if( !source_dir.isDirectory() ) {
            validate_msg = "Source location must be a directory.";
            return false;
        }

        File[] files = source_dir.listFiles();

        // listFiles gives null when the directory cannot be read, and that case gets the same
        // message as a missing data file.
        if( files == null ) {
            validate_msg = "Invalid source location:\n\n" +
                    source_dir + "\n\n" +
                    "Must be a directory containing" + "\n" +
                    "a valid " + ic.getReleaseVersion().toUpperCase() + " Metathesaurus NLM data file." + "\n" +
                    "Please choose another source location.";
            return false;
        }

        File meta_nlm_file = null;
        boolean found = false;
        // This is a suffix test on the absolute path, so a name such as xmeta.nlm also matches,
        // and the first match in listing order wins.
        for( int i = 0; i < files.length; i++ ) {
            if( files[i].getAbsolutePath().endsWith( "meta.nlm" ) ) {
                meta_nlm_file = files[i];
                found = true;
                break;
            }
        }

        if( !found ) {
            validate_msg = "Invalid source location:\n\n" +
                    source_dir + "\n\n" +
                    "Must be a directory containing" + "\n" +
                    "a valid " + ic.getReleaseVersion().toUpperCase() + " Metathesaurus NLM data file." + "\n" +
                    "Please choose another source location.";
            return false;
        }

        try {
            // An exception while reading the archive is reported with the same invalid-location
            // message as a missing file.
            found = MMSToolkit.archiveContainsDir( meta_nlm_file, "META" );
            if( found )
                return true;
        } catch ( Exception e ) {
            validate_msg = "Invalid source location:\n\n" +
                    source_dir + "\n\n" +
                    "Must be a directory containing" + "\n" +
                    "a valid " + ic.getReleaseVersion().toUpperCase() + " Metathesaurus NLM data file." + "\n" +
                    "Please choose another source location.";
            return false;
        }

        // Reached when the archive was read but holds no META directory.
        validate_msg = "Invalid source location:\n\n" +
                source_dir + "\n\n" +
                "Must be a directory containing" + "\n" +
                "a valid " + ic.getReleaseVersion().toUpperCase() + " Metathesaurus NLM data file." + "\n" +
                "Please choose another source location.";
        return false;
    }

    /**
     * Meant to follow a passing validateSourcePath. It repeats the meta.nlm lookup, then searches
     * the archive's entry list for the configured release version.
     */
    public boolean validateVersion( String source_path ) {
        InstallConfiguration ic = InstallConfiguration.getInstallConfiguration();

        File[] files = new File( source_path ).listFiles();

        File meta_nlm_file = null;
        for( int i = 0; i < files.length; i++ ) {
            if( files[i].getAbsolutePath().endsWith( "meta.nlm" ) ) {
                meta_nlm_file = files[i];
                break;
            }
        }

        try {
            // The unzip executable comes from the unzip.path system property; with -l, unzip
            // writes the archive's entry list to standard output.
            String unzip_cmd = System.getProperty( "unzip.path" );
            String[] cmd = { unzip_cmd, "-l", meta_nlm_file.getAbsolutePath() };
            Process p = Runtime.getRuntime().exec( cmd );

            BufferedReader in
                    = new BufferedReader( new InputStreamReader( p.getInputStream() ) );

            String line;
            // A line matches when it contains the upper-cased release version between slashes; for
            // example, release "abc" gives the match "/ABC/".
            String match = "/" + ic.getReleaseVersion().toUpperCase() + "/";
            boolean found = false;
            // The loop keeps reading after a match, so all of the process output is consumed
            // before waitFor.
            while( ( line = in.readLine() ) != null )
                if( line.indexOf( match ) != -1 )
                    found = true;

            p.waitFor();

            if( found ) {
                return true;
            } else {
                // A version mismatch leaves a warning text rather than an invalid-location
                // message, but it still returns false.
                validate_msg = "Warning: MetamorphoSys is not configured to run \nagainst this version of the data, subsetting may be \n" +
                        "incorrect. To correct this problem, use the\n" + ic.getReleaseVersion().toUpperCase() + " release of the Metathesaurus. ";
                return false;
            }
        } catch ( Exception e ) {
            // Any failure starting unzip or reading its output falls back to the invalid-location
            // message.
            validate_msg = "Invalid source location:\n\n" +
                    source_path + "\n\n" +
                    "Must be a directory containing" + "\n" +
                    "a valid " + ic.getReleaseVersion().toUpperCase() + " Metathesaurus NLM data file." + "\n" +
                    "Please choose another source location.";
            return false;
        }
    }

    public boolean hasFullContextData() {
        return false;
    }
}
