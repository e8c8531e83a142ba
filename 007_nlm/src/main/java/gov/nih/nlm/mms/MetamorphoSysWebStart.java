/*
 * Entry point for a Java Web Start launch. It turns on the toolkit's view mode, sets up the class
 * path from the MetamorphoSys class, and picks one of three start-ups. Two arguments run a silent
 * subset from bundled defaults. If a saved configuration file exists in the local config
 * directory, the no-argument constructor is used. Otherwise both property files are loaded from
 * the class path. Errors are printed and reported, and the method ends by calling
 * MMSToolkit.Exit(0).
 */
package gov.nih.nlm.mms;

import gov.nih.nlm.util.ClasspathToolkit;

import java.io.File;
import java.io.InputStream;
import java.util.Properties;

public class MetamorphoSysWebStart {
    public static void main( String args[] ) {

        MetamorphoSys metamorphosys = null;

        try {

            /*
             * Set up the system class path
             */

            MMSToolkit.setUsingView( true );

            // The MetamorphoSys Class object is looked up by name on first use and cached in the
            // static field, so later references reuse it.
            ClasspathToolkit.setSystemClasspathForJWS(class$gov$nih$nlm$mms$MetamorphoSys == null?(class$gov$nih$nlm$mms$MetamorphoSys = class$("gov.nih.nlm.mms.MetamorphoSys")):class$gov$nih$nlm$mms$MetamorphoSys);

            if ( args.length == 2 ) {
                /*
                 * Subset silently: the arguments are the source path and the subset directory
                 */

                /*
                 * Load the application configuration
                 */
                Properties ac_props = new Properties();
                // The application settings are read as a class path resource through the
                // MetamorphoSys class loader, not from the working directory, and the resource
                // content is cast to an InputStream.
                ac_props.load( ( InputStream ) ( class$gov$nih$nlm$mms$MetamorphoSys == null?(class$gov$nih$nlm$mms$MetamorphoSys = class$("gov.nih.nlm.mms.MetamorphoSys")):class$gov$nih$nlm$mms$MetamorphoSys ).getClassLoader().getResource("config/mmsys.a.prop").getContent() );
                ApplicationConfiguration ac = new ApplicationConfiguration( ac_props );

                /*
                 * Load a default user configuration
                 */

                Properties uc_props =  new Properties();
                uc_props.load( ( InputStream ) ( class$gov$nih$nlm$mms$MetamorphoSys == null?(class$gov$nih$nlm$mms$MetamorphoSys = class$("gov.nih.nlm.mms.MetamorphoSys")):class$gov$nih$nlm$mms$MetamorphoSys ).getClassLoader().getResource( "config/mmsys.prop.sav" ).getContent() );

                UserConfiguration uc = new UserConfiguration( uc_props );
                // The bundled default source paths are cleared, so the first argument becomes the
                // only source path; for example, arguments {"/data/src", "/data/out"} give one
                // source path "/data/src" and subset directory "/data/out".
                uc.clearSourcePaths();
                uc.addSourcePath( args[0] );
                uc.setSubsetDirectory( args[1] );
                metamorphosys = new MetamorphoSys( ac, uc );
                // In the two-argument branch only, subsetting starts at once with no further user
                // input.
                metamorphosys.subset();

            } else if ( new File( "config/mmsys.prop.sav" ).exists() ) {
                /*
                 * A saved configuration exists in the local config directory
                 */

                metamorphosys = new MetamorphoSys();

            } else {

                /*
                 * Load the application configuration
                 */
                Properties ac_props = new Properties();
                ac_props.load( ( InputStream ) ( class$gov$nih$nlm$mms$MetamorphoSys == null?(class$gov$nih$nlm$mms$MetamorphoSys = class$("gov.nih.nlm.mms.MetamorphoSys")):class$gov$nih$nlm$mms$MetamorphoSys ).getClassLoader().getResource("config/mmsys.a.prop").getContent() );
                ApplicationConfiguration ac = new ApplicationConfiguration( ac_props );

                /*
                 * Load an existing configuration file
                 */
                Properties uc_props =  new Properties();
                // This is the same file name the earlier existence check looked for on disk, but
                // here it is loaded from the class path.
                uc_props.load( ( InputStream ) ( class$gov$nih$nlm$mms$MetamorphoSys == null?(class$gov$nih$nlm$mms$MetamorphoSys = class$("gov.nih.nlm.mms.MetamorphoSys")):class$gov$nih$nlm$mms$MetamorphoSys ).getClassLoader().getResource( "config/mmsys.prop.sav" ).getContent() );
                UserConfiguration uc = new UserConfiguration( uc_props );

                // No subset is run here; the instance is only constructed.
                metamorphosys = new MetamorphoSys( ac, uc );
            }

        } catch( Exception e ) {
            e.printStackTrace();

            try {
                // Any exception from this cleanup is swallowed, so the error report below still
                // runs.
                metamorphosys.getUserConfiguration().getInputStream().close();
            } catch( Exception e2 ) {
                /* ignore */
            }

            MMSToolkit.reportError( "Radically unexpected error.  \nPlease see console. \n\n"+e.getMessage(), true );
        }

        // Reached after both success and failure, so the exit status passed is 0 either way.
        MMSToolkit.Exit( 0 );
    }

    // Static method

    static Class class$( String className ) {
        // Loads a class by name and turns a ClassNotFoundException into an unchecked
        // NoClassDefFoundError with the same message, so callers need no try block.
        try {

            return Class.forName(className);

        } catch (ClassNotFoundException e) {

            throw new NoClassDefFoundError(e.getMessage());

        }
    }

    /**
     * Null until main first needs it, then holds the cached MetamorphoSys class.
     */
    static Class class$gov$nih$nlm$mms$MetamorphoSys;
}
