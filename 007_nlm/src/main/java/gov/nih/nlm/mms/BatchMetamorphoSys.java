/*
 * Command-line entry point that runs a subset with no GUI, driven by four system properties:
 * input.dir, output.dir, mmsys.config and mmsys.dir. Each is checked in turn, and a missing or
 * invalid one prints a message and exits with status 2 before the next is read. It then makes the
 * input directory the only source path, sets the output directory and the release.dat location,
 * and builds MetamorphoSys from the two configurations. It initializes the configurables and
 * subsets, exiting with 0 on success or 2 on any exception.
 */
package gov.nih.nlm.mms;

import java.io.File;

public class BatchMetamorphoSys {
    public static void main(final String[] argv) {
        String mmsysdir = null;
        String inputdir = null;
        String outputdir = null;
        String releasedat = null;
        ApplicationConfiguration appconfig = null;
        UserConfiguration userconfig = null;
        String s;
        // The input directory must exist and contain a readable regular file named release.dat.
        if((s = System.getProperty("input.dir")) != null) {
            try {
                File f = new File(s);
                if(f.exists() && f.isDirectory())
                    inputdir = s;
                else
                    throw new Exception("ERROR: input directory: " + s + " does not exist!");
                releasedat = inputdir + File.separator + "release.dat";
                File f2 = new File(releasedat);
                if(!f2.exists() || !f2.isFile() || !f2.canRead())
                    throw new Exception("ERROR: Cannot find or read release.dat at: " + releasedat);
            }
            catch(Exception e) {
               // Exiting inside the catch stops the later checks from running with a partial
               // setup.
               System.err.println(e);
               System.exit(2);
            }
        }
        else {
            System.err.println("The input.dir property must be specified.");
            System.exit(2);
        }
        if((s = System.getProperty("output.dir")) != null) {
            try {
                File f = new File(s);
                if(f.exists() && f.isDirectory())
                    outputdir = s;
                else
                    throw new Exception("ERROR: output directory: " + s + " does not exist!");
            }
            catch(Exception e) {
               System.err.println(e);
               System.exit(2);
            }
        }
        else {
            System.err.println("The output.dir property must be specified.");
            System.exit(2);
        }
        if((s = System.getProperty("mmsys.config")) != null) {
            try {
                File f = new File(s);
                // Only existence is tested here; a file that fails to parse surfaces as an
                // exception from the constructor and exits with status 2.
                if(f.exists())
                    userconfig = new UserConfiguration(f);
                else
                    throw new Exception("ERROR: configuration file: " + s + " does not exist!");
            }
            catch(Exception e) {
               System.err.println(e);
               System.exit(2);
            }
        }
        else {
            System.err.println("The mmsys.config property must be specified.");
            System.exit(2);
        }
        if((s = System.getProperty("mmsys.dir")) != null) {
            try {
                mmsysdir = s;
                // For example, mmsys.dir=/opt/mms gives /opt/mms/config/mmsys.a.prop, using the
                // platform separator.
                String c = s + File.separator + "config" + File.separator + "mmsys.a.prop";
                File f = new File(c);
                if(f.exists())
                    appconfig = new ApplicationConfiguration(f);
                else
                    throw new Exception("ERROR: MMSYS application configuration: " + c + " does not exist!");
            }
            catch(Exception e) {
               System.err.println(e);
               System.exit(2);
            }
        }
        else {
            System.err.println("The mmsys.dir property must be specified.");
            System.exit(2);
        }
        // Backstop for any path that left a configuration unset without exiting.
        if(appconfig == null || userconfig == null || releasedat == null) {
            System.err.println("ERROR: some config properties are null");
            System.exit(2);
        }
        try {
            userconfig.setSourcePaths(new String[] {inputdir});
            userconfig.setSubsetDirectory(outputdir);
            // setConfigDirectory keeps only the last name component of mmsysdir.
            appconfig.setConfigDirectory(mmsysdir);
            MMSToolkit.setReleaseDatLocation(releasedat);
            MetamorphoSys mms = new MetamorphoSys(appconfig, userconfig);
            // Configurables are initialized before subsetting starts.
            mms.initializeConfigurables();
            mms.subset();
        }
        catch(Exception e) {
            System.err.println("ERROR in MetamorphoSys - exiting");
            e.printStackTrace();
            System.exit(2);
        }
        System.exit(0);
    }
}
