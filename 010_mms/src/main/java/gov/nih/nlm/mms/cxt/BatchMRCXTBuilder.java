/*
 * Runs the context-file builder from the command line. It reads its options from JVM system
 * properties, checks the source directory and builds indexes there, and works out which sources to
 * include. It then hands every setting to one MRCXTBuilder and calls makeMRCXT with a console-only
 * progress monitor. The process always ends through System.exit, with status 2 on any reported
 * error and 0 after a build that threw nothing.
 */
package gov.nih.nlm.mms.cxt;

import gov.nih.nlm.mms.MMSToolkit;
import gov.nih.nlm.umls.meta.Source;
import gov.nih.nlm.util.FieldedStringTokenizer;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import javax.swing.ProgressMonitor;

/**
 * BatchMRCXTBuilder class contains the main() method which
 * runs the MRCXTBuilder application without a GUI.
 */
public class
BatchMRCXTBuilder
{

  public static void
  main (String argv[])
  {
    boolean build_sibs = false;
    boolean build_children = false;
    boolean compute_xc = false;
    int max_contexts_count = 50;
    boolean max_contexts = false;
    boolean versioned_sabs = false;
    boolean add_unicode_bom = false;
    boolean write_mrcxt_file_statistics = true;

    String s;
    File source_dir = null;
    Set selected_source_set = new HashSet();
    MRCXTBuilder mrcxt_builder = new MRCXTBuilder();

    if ((s = System.getProperty("build.sibs")) != null) {
      // new Boolean(s) yields true only for the text "true" in any letter case, so a value such as
      // "yes" or "1" gives false without any warning.
      build_sibs = new Boolean(s).booleanValue();
    }

    if ((s = System.getProperty("build.children")) != null) {
      build_children = new Boolean(s).booleanValue();
    }

    if ((s = System.getProperty("compute.xc")) != null) {
      compute_xc = new Boolean(s).booleanValue();
    }

    if ((s = System.getProperty("versioned.sabs")) != null) {
      versioned_sabs = new Boolean(s).booleanValue();
    }

    if ((s = System.getProperty("add.unicode.bom")) != null) {
      add_unicode_bom = new Boolean(s).booleanValue();
    }

    if ((s = System.getProperty("write.mrcxt.file.statistics")) != null) {
      write_mrcxt_file_statistics = new Boolean(s).booleanValue();
    }

    if ((s = System.getProperty("max.contexts")) != null) {
      max_contexts = new Boolean(s).booleanValue();
    }

    if ((s = System.getProperty("max.contexts.count")) != null) {
      // A non-numeric value makes new Integer throw NumberFormatException, which nothing here
      // catches, so main ends with a stack trace before any exit code is chosen.
      max_contexts_count = new Integer(s).intValue();
    }

    if ((s = System.getProperty("source.dir")) != null) {
      try {
        source_dir = new File(s);

        // A path naming a plain file fails here as well as a missing one; the thrown message is
        // printed and the process exits with status 2 before buildIndexes runs.
        if (!source_dir.exists() || !source_dir.isDirectory()) {
          throw new Exception("ERROR: input directory: " + s +
                              " does not exist!");
        }

        mrcxt_builder.setSourceDir(source_dir);
        mrcxt_builder.buildIndexes();
      } catch(Exception e) {
        System.err.println(e);
        System.exit(2);
      }
    } else {
      // no source dir
      System.err.println("The source.dir property must be specified.");
      System.exit(2);
    }

    if ((s = System.getProperty("selected.source.list")) != null) {
      // Source names are separated by semicolons, so "A;B" gives two lookups through
      // Source.getSource; without the property every current source is selected.
      String [ ] selected_sources = FieldedStringTokenizer.split(s, ";");
      for (int i = 0; i < selected_sources.length; i++) {
        selected_source_set.add(Source.getSource(selected_sources[i]));
      }
    } else {
      Source [ ] sources = Source.getCurrentSources();
      for (int i = 0; i < sources.length; i++) {
        selected_source_set.add(sources[i]);
      }
    }

    try {
      // An enclosing instance is created only so that the inner BatchProgressMonitor class can be
      // instantiated below.
      BatchMRCXTBuilder batch_builder = new BatchMRCXTBuilder();
      // The relative path is resolved against the working directory of the process.
      MMSToolkit.setReleaseDatLocation("../release.dat");
      mrcxt_builder.setBuildSiblings(build_sibs);
      mrcxt_builder.setBuildChildren(build_children);
      mrcxt_builder.setAddUnicodeBOM(add_unicode_bom);
      mrcxt_builder.setWriteMRCXTFileStatistics(write_mrcxt_file_statistics);
      mrcxt_builder.setComputeXC(compute_xc);
      mrcxt_builder.setMaxContextsCount(max_contexts_count);
      mrcxt_builder.setMaxContexts(max_contexts);
      mrcxt_builder.setSelectedSourceSet(selected_source_set);
      mrcxt_builder.setVersionedSabs(versioned_sabs);
      mrcxt_builder.setSourceDir(source_dir);
      BatchProgressMonitor pm = batch_builder.new BatchProgressMonitor();
      mrcxt_builder.makeMRCXT(pm);
    } catch (Exception e) {
      System.err.println("ERROR in MRCXTBuilder - exiting");
      e.printStackTrace();
      System.exit(2);
    }

    System.exit(0);
  }

  /**
   * Replaces the Swing progress dialog with console output: notes go to standard output and the
   * other overridden updates do nothing, so no window is shown.
   */
  private class BatchProgressMonitor extends ProgressMonitor {

    public BatchProgressMonitor ( )
    {
      super(null, null, "", 0, 100);
    }

    public void
    setNote(String note)
    {
      System.out.println(note);
    }

    public void setProgress(int nv) {}
    public void setMillisToDecideToPopup(int millis) {}
    public void setMillisToPopup(int millis) {}

  }  // end class BatchProgressMonitor

}
