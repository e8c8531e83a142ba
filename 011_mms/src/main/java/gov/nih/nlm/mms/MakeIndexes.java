/*
 * Builds five lookup indexes over the files in one directory given on the command line: first
 * MRCONSO by AUI, then MRHIER by PTR, AUI and RELA, then MRCONSO by CODE and SAB, then MRAUI by
 * CUI2 and MRCUI by CUI2. Before building, it checks that the directory and its "indexes"
 * subdirectory exist, and it loads per-file statistics from a classpath resource. One
 * IndexBuilder, rooted at the directory's absolute path, runs each build in turn. Each build gets
 * a ProgressMonitor subclass that prints percentages to standard output and drops notes. Any
 * Throwable prints a stack trace and exits with status 1.
 */
package gov.nih.nlm.mms;

import gov.nih.nlm.mms.browser.RRFBrowserGUI;
import gov.nih.nlm.umls.io.FileStatisticsConfiguration;
import gov.nih.nlm.umls.io.IndexBuilder;
import gov.nih.nlm.umls.io.InputStreamFileStatisticsConfiguration;
import gov.nih.nlm.util.FileStatistics;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import javax.swing.ProgressMonitor;

/**
 * Builds the MRCONSO, MRHIER, MRAUI and MRCUI indexes used by the RRF browser.
 **/
public class MakeIndexes
{
  public static void main(String[] args)
  {
      try {
          // Exactly one argument is accepted, and System.exit ends the JVM here, so none of the
          // later steps run on bad usage.
          if (args.length != 1) {
              System.out.println("Usage: java gov.nih.nlm.util.MakeIndexes <dir>");
              System.exit(1);
          }
          File dir = new File(args[0]);
          if (!dir.exists()) {
              throw new IOException("Input directory does not exist");
          }
          // The "indexes" subdirectory must already exist, since nothing here creates it.
          if (!(new File(dir,"indexes")).exists()) {
              throw new IOException("Required directory 'indexes' does not exist");
          }
          // The statistics come from a resource found through RRFBrowserGUI's class loader. If
          // getResource finds nothing it returns null, so the chained call throws, and the catch
          // block below reports the error.
          FileStatisticsConfiguration fs_config = 
               new InputStreamFileStatisticsConfiguration (
           ((InputStream)
           RRFBrowserGUI.class.getClassLoader().getResource
                    ("config/mrpluscolsfiles.dat").getContent()));
          IndexBuilder index_builder = new IndexBuilder(dir.getAbsolutePath());
          // mrconso_stats is fetched once and reused for both MRCONSO builds.
          FileStatistics mrconso_stats = fs_config.getFileStatistics("MRCONSO");
          // The anonymous ProgressMonitor has a null parent and a 0..0 range. Its setProgress
          // override replaces Swing's dialog handling, so progress shows only as console lines
          // such as "MRCONSO.AUI 50% finished."
          index_builder.buildIndex("MRCONSO", new String[] { "AUI" }, 
                                   mrconso_stats, new ProgressMonitor(null,"",null,0,0)
                                    { 
                                       public void setProgress(int progress) {
                                                     System.out.println("MRCONSO.AUI " + progress + "% finished.");
                                       } 
                                       // Notes are discarded so that only percentages are printed.
                                       public void setNote(String note) {}
                                    });
          FileStatistics mrhier_stats = fs_config.getFileStatistics("MRHIER");
          // One index is keyed on three MRHIER columns together, in the order PTR, AUI, RELA.
          index_builder.buildIndex("MRHIER", new String[] { "PTR", "AUI", "RELA" }, 
                                   mrhier_stats, new ProgressMonitor(null,"",null,0,0)
                                    {
                                       public void setProgress(int progress) {
                                                     System.out.println("MRHIER.PTR,AUI,RELA " + progress + "% finished.");
                                       } 
                                       public void setNote(String note) {}
                                    });
          index_builder.buildIndex("MRCONSO", new String[] { "CODE", "SAB" }, 
                                   mrconso_stats, new ProgressMonitor(null,"",null,0,0)
                                    {
                                       public void setProgress(int progress) {
                                                     System.out.println("MRCONSO.CODE,SAB " + progress + "% finished.");
                                       } 
                                       public void setNote(String note) {}
                                    });
          FileStatistics mraui_stats = fs_config.getFileStatistics("MRAUI");
          index_builder.buildIndex("MRAUI", new String[] { "CUI2" }, 
                                   mraui_stats, new ProgressMonitor(null,"",null,0,0)
                                    {
                                       public void setProgress(int progress) {
                                                     System.out.println("MRAUI.CUI2 " + progress + "% finished.");
                                       } 
                                       public void setNote(String note) {}
                                    });
          FileStatistics mrcui_stats = fs_config.getFileStatistics("MRCUI");
          index_builder.buildIndex("MRCUI", new String[] { "CUI2" }, 
                                   mrcui_stats, new ProgressMonitor(null,"",null,0,0)
                                    {
                                       public void setProgress(int progress) {
                                                     System.out.println("MRCUI.CUI2 " + progress + "% finished.");
                                       } 
                                       public void setNote(String note) {}
                                    });
      }     
      catch (Throwable t) {
            // Catching Throwable also covers runtime errors such as a missing resource, and the
            // exit status matches the usage error.
            t.printStackTrace();
            System.exit(1);
      }
  } 
}
