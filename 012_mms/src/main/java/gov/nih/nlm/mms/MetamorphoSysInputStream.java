package gov.nih.nlm.mms;

import gov.nih.nlm.umls.io.MetathesaurusInputStream;

/**
 * Reads the release that MetamorphoSys subsets (concepts, indexes and release metadata), and
 * is configured in the configuration window's Input Options tab.
 */
public interface MetamorphoSysInputStream extends MetathesaurusInputStream, GUIConfigurable
{
  /** The CUIs whose concepts are read in full while the content is subset. */
  public void setCuiList(CuiList cui_list);

  /** In efficient mode only atoms and semantic types are read while the CUI list is built. */
  public void setEfficientMode(boolean efficient);

  public boolean isEfficientMode();

  /**
   * Marks the start and end of the pass that builds the CUI list.
   */
  public void beginInitializeCuiList();

  public void endInitializeCuiList();

  /**
   * Marks the start and end of the pass that reads the subset's content.
   */
  public void beginSubsetContent();

  public void endSubsetContent();

  /** The JFileChooser selection mode for choosing the release (files or directories). */
  public int getChooserType();

  /** Whether the release holds the full context data (MRCXT). */
  public boolean hasFullContextData();

  /** Checks that the paths hold a release this stream reads; the reasons go to the errors. */
  public boolean validateSourcePaths(String[] source_paths);

  /** Checks one path; the reason it fails goes to the errors. */
  public boolean validateSourcePath(String source_path);

  /**
   * May be null; the configuration window then shows a generic message instead.
   */
  public String[] getValidationErrors();

  public String[] getValidationWarnings();
}
