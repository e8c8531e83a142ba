package gov.nih.nlm.mms.cxt;

import gov.nih.nlm.umls.io.FileStatisticsConfiguration;
import gov.nih.nlm.umls.io.IndexBuilder;
import gov.nih.nlm.umls.io.InputStreamFileStatisticsConfiguration;
import gov.nih.nlm.umls.meta.MetaDescriptionInitializer;
import gov.nih.nlm.util.FileStatistics;
import gov.nih.nlm.util.SystemToolkit;
import gov.nih.nlm.util.UTF8OutputStreamWriter;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.util.HashSet;
import java.util.Set;

import javax.swing.ProgressMonitor;

/**
 * MRCXTBuilder holds the settings of an MRCXT.RRF build and runs it through
 * MRCXTBuilderOutputStream, the stream the MRCXT Builder window uses, so that the batch
 * build and the window's build write the same file.
 */
public class
MRCXTBuilder
{
  private File source_dir = null;
  private boolean build_sibs = false;
  private boolean build_children = false;
  private boolean compute_xc = false;
  private boolean max_contexts = false;
  /**
   * Used only when max_contexts is on; see getMaxContexts().
   */
  private int max_contexts_count = 50;
  private boolean versioned_sabs = false;
  private boolean add_unicode_bom = false;
  private boolean write_mrcxt_file_statistics = false;
  private Set selected_source_set = new HashSet();

  public void setSourceDir(File source_dir) { this.source_dir = source_dir; }
  public File getSourceDir() { return source_dir; }
  public void setBuildSiblings(boolean build_sibs) { this.build_sibs = build_sibs; }
  public boolean getBuildSiblings() { return build_sibs; }
  public void setBuildChildren(boolean build_children) { this.build_children = build_children; }
  public boolean getBuildChildren() { return build_children; }
  public void setComputeXC(boolean compute_xc) { this.compute_xc = compute_xc; }
  public boolean getComputeXC() { return compute_xc; }
  public void setMaxContexts(boolean max_contexts) { this.max_contexts = max_contexts; }
  public void setMaxContextsCount(int max_contexts_count) { this.max_contexts_count = max_contexts_count; }
  public void setVersionedSabs(boolean versioned_sabs) { this.versioned_sabs = versioned_sabs; }
  public boolean getVersionedSabs() { return versioned_sabs; }
  public void setAddUnicodeBOM(boolean add_unicode_bom) { this.add_unicode_bom = add_unicode_bom; }
  public boolean getAddUnicodeBOM() { return add_unicode_bom; }
  public void setWriteMRCXTFileStatistics(boolean write) { this.write_mrcxt_file_statistics = write; }
  public void setSelectedSourceSet(Set selected_source_set) { this.selected_source_set = selected_source_set; }
  public Set getSelectedSourceSet() { return selected_source_set; }

  /**
   * Return -1 (no maximum) unless contexts are limited, else the limit.
   */
  public int
  getMaxContexts()
  {
    // For example, contexts limited with the default count give 50; not limited gives -1.
    return max_contexts ? max_contexts_count : -1;
  }

  /**
   * Reads the sources of the directory (MRDOC.RRF, MRSAB.RRF) and builds the indexes the
   * build looks atoms and contexts up by (AUI_MRCONSO.x, PTR_AUI_RELA_MRHIER.x) when missing.
   */
  public void
  buildIndexes()
    throws Exception
  {
    // The source descriptions are read before any index is built.
    new MetaDescriptionInitializer().initialize(
      new File(source_dir, "MRDOC.RRF"), new File(source_dir, "MRSAB.RRF"), null, null);
    // Column statistics of the Metathesaurus files, read from the classpath.
    FileStatisticsConfiguration fs_config = new InputStreamFileStatisticsConfiguration(
      MRCXTBuilder.class.getClassLoader().getResourceAsStream("config/mrpluscolsfiles.dat"));
    IndexBuilder index_builder = new IndexBuilder(source_dir.getAbsolutePath());
    File index_dir = new File(source_dir, "indexes");
    // An existing index file is reused as it is; only a missing one is built.
    if (!new File(index_dir, "AUI_MRCONSO.x").exists()) {
      index_builder.buildIndex("MRCONSO", new String[] { "AUI" },
                               fs_config.getFileStatistics("MRCONSO"), null);
    }
    if (!new File(index_dir, "PTR_AUI_RELA_MRHIER.x").exists()) {
      index_builder.buildIndex("MRHIER", new String[] { "PTR", "AUI", "RELA" },
                               fs_config.getFileStatistics("MRHIER"), null);
    }
  }

  /**
   * Writes and sorts MRCXT.RRF in the source directory; a cancelled build leaves no file.
   * With file statistics on, MRFILES.RRF then tells MRCXT.RRF's lines and bytes.
   */
  public void
  makeMRCXT(ProgressMonitor pm)
    throws Exception
  {
    MRCXTBuilderOutputStream output_stream = new MRCXTBuilderOutputStream();
    output_stream.writeMRCXT(this, pm);
    // A cancelled build is deleted before sorting, so no partial file is left behind.
    if (output_stream.isCancelled()) {
      new File(source_dir, "MRCXT.RRF").delete();
      return;
    }
    // Sorting comes before the statistics, so the counts are those of the file as it stays.
    output_stream.sortMRCXT(source_dir);
    if (write_mrcxt_file_statistics) {
      writeMRCXTFileStatistics();
    }
  }

  /**
   * Replaces the MRCXT.RRF row of MRFILES.RRF (FIL|DES|FMT|CLS|RWS|BTS|) by one with the
   * built file's line and byte counts.
   */
  private void
  writeMRCXTFileStatistics()
    throws Exception
  {
    File mrcxt_file = new File(source_dir, "MRCXT.RRF");
    File mrfiles_file = new File(source_dir, "MRFILES.RRF");
    FileStatistics stats = new InputStreamFileStatisticsConfiguration(
      MRCXTBuilder.class.getClassLoader().getResourceAsStream("config/mrpluscolsfiles.dat"))
      .getFileStatistics("MRCXT.RRF");
    StringBuffer cols = new StringBuffer();
    // Column names joined by commas; three columns give "A,B,C".
    for (int i = 0; i < stats.getAllColumnStatistics().length; i++) {
      cols.append(i > 0 ? "," : "").append(stats.getAllColumnStatistics()[i].getColumnName());
    }
    // Read fully before the output stream below truncates the same file. With no MRFILES.RRF, only
    // the MRCXT.RRF row is written.
    String [ ] [ ] mrfiles = mrfiles_file.exists()
      ? SystemToolkit.readFieldedFile(mrfiles_file, "\n") : new String[0][];
    BufferedWriter out = new BufferedWriter(
      new UTF8OutputStreamWriter(new FileOutputStream(mrfiles_file), false));
    for (int i = 0; i < mrfiles.length; i++) {
      // Drops any earlier MRCXT.RRF row, so exactly one remains.
      if (!mrfiles[i][0].startsWith("MRCXT.RRF|")) {
        out.write(mrfiles[i][0]);
        out.newLine();
      }
    }
    // Fields: file name, description, column names, column count, line count, byte size, then a
    // closing bar.
    out.write("MRCXT.RRF|" + stats.getDescription() + "|" + cols + "|" +
              stats.getAllColumnStatistics().length + "|" +
              SystemToolkit.readFieldedFile(mrcxt_file, "\n").length + "|" +
              mrcxt_file.length() + "|");
    out.newLine();
    // Closed before sorting so the sort reads the complete file.
    out.close();
    // Puts the new row among the others in sorted order.
    SystemToolkit.sort(mrfiles_file.getAbsolutePath(), true);
  }

}
