package gov.nih.nlm.mms;

import gov.nih.nlm.mms.browser.RRFBrowsableInputStream;
import gov.nih.nlm.mms.filters.Filter;
import gov.nih.nlm.mms.filters.LanguagesToRemoveFilter;

import java.io.File;
import java.io.FileWriter;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import javax.swing.ProgressMonitor;

/**
 * The subset program's jobs on the test release: a new configuration saved and read back, the
 * Languages filter enabled and applied, OddEvenFilter imported and run, and a written subset
 * opened by the browser's input stream.
 */
public class SubsetProgramTest extends MMSTestCase {
  private ApplicationConfiguration ac;
  private UserConfiguration uc;

  protected void setUp() throws Exception {
    super.setUp();
    ac = new ApplicationConfiguration(resource("config/mmsys.a.prop"));
    uc = new UserConfiguration(resource("config/mmsys.prop.sav"));
    uc.setSourcePaths(new String[] {release.getPath()});
    uc.setSubsetDirectory(subset.getPath());
    // The subset reads the release name from the copied release's release.dat.
    MMSToolkit.setReleaseDatLocation(new File(release, "release.dat").getPath());
  }

  /**
   * New Configuration opens the default subset's file (config/mmsys.a.prop), which does not name
   * itself: it is then the current configuration file, which Save starts from, and the saved file
   * reads back with the same settings.
   */
  public void testNewConfigurationSavedAndReadBack() throws Exception {
    File dir = Files.createTempDirectory("mmsconfig").toFile();
    File prop = new File(dir, "mmsys.a.prop");
    InputStream in = getClass().getClassLoader().getResourceAsStream("config/mmsys.a.prop");
    Files.copy(in, prop.toPath());
    in.close();
    UserConfiguration opened = new UserConfiguration(prop);
    new MetamorphoSys(ac, opened);
    // Building MetamorphoSys on the configuration makes its own file the current one, named by
    // canonical path.
    assertEquals(prop.getCanonicalPath(), opened.getCurrentConfigurationFilename());

    File saved = new File(dir, "mine.properties");
    // The current file is set before saving so that the saved file names itself; read back, it
    // reports saved's absolute path.
    opened.setCurrentConfigFile(saved.toString());
    opened.saveState(saved);
    UserConfiguration read = new UserConfiguration(saved);
    assertEquals(saved.getAbsolutePath(), read.getCurrentConfigurationFilename());
    assertEquals(opened.getActiveFilters().size(), read.getActiveFilters().size());
    assertEquals(opened.getSelectedDefaultSubset().getId(), read.getSelectedDefaultSubset().getId());
  }

  /**
   * Enabled with no settings (as a saved configuration may have it), the Languages filter takes
   * its defaults from its table, every language but English, when the program starts on that
   * configuration; the subset then drops the French atom.
   */
  public void testLanguagesFilterEnabledAndApplied() throws Exception {
    Properties app = resource("config/mmsys.a.prop");
    // Only English and French are offered, so the default of every language but English is French
    // alone.
    app.setProperty("languages", "ENG|English;FRE|French");
    ac = new ApplicationConfiguration(app);
    // Appends, not overwrites, a French atom of TST to C0000003. The source filter keeps it, so
    // only the Languages filter can drop it, and checkSubset still expects 5 TST rows.
    FileWriter w = new FileWriter(new File(release, "MRCONSO.RRF"), true);
    w.write("C0000003|FRE|S|L0000009|PF|S0000009|Y|A0000009|SA9|SC3||TST|SY|C3|Organe|0|N||\n");
    w.close();
    LanguagesToRemoveFilter languages = null;
    List valid = uc.getValidFilters();
    for (int i = 0; i < valid.size(); i++)
      if (valid.get(i) instanceof LanguagesToRemoveFilter)
        languages = (LanguagesToRemoveFilter) valid.get(i);
    // The filter is enabled before MetamorphoSys is built, because its defaults are filled in when
    // the program starts on the configuration.
    uc.enableFilter(languages);
    MetamorphoSys mms = new MetamorphoSys(ac, uc);
    assertTrue(languages.isLanguageToRemove("FRE"));
    assertFalse(languages.isLanguageToRemove("ENG"));
    mms.subset();
    checkSubset(subset);
  }

  /** Import Filter.. offers 005's OddEvenFilter (default package); imported, it runs in a subset. */
  public void testOddEvenFilterFoundByImport() throws Exception {
    // The class-path scan must offer classes of the default package and concrete filters, but no
    // abstract one.
    List found = Arrays.asList(MMSToolkit.getInterfaceImplementations("gov.nih.nlm.mms.filters.Filter"));
    assertTrue(found.toString(), found.contains("OddEvenFilter"));
    assertTrue(found.contains("gov.nih.nlm.mms.filters.SourcesToRemoveFilter"));
    assertFalse(found.contains("gov.nih.nlm.mms.filters.AbstractFilter"));
    MetamorphoSys mms = new MetamorphoSys(ac, uc);
    uc.importFilter((Filter) MMSToolkit.instantiateObject("OddEvenFilter"));
    mms.subset();
    List mrconso = lines(new File(subset, "MRCONSO.RRF"));
    // With OddEvenFilter imported, only C0000002's two atoms are left.
    assertEquals(2, mrconso.size());
    for (int i = 0; i < mrconso.size(); i++)
      assertTrue(((String) mrconso.get(i)).startsWith("C0000002|"));
  }

  /**
   * A written subset carries MRAUI.RRF with the mappings to the atoms it keeps (A0000001 of TST,
   * not A0000003 of the removed MTH), and the browser's input stream opens it.
   */
  public void testWrittenSubsetOpensInBrowser() throws Exception {
    new MetamorphoSys(ac, uc).subset();
    // Exactly one MRAUI row is kept: the one whose target atom A0000001 belongs to the kept TST
    // source.
    assertEquals(Arrays.asList(new String[] {"A0000011|C0000001|2023AA|RO||move|A0000001|C0000001|Y|"}),
        lines(new File(subset, "MRAUI.RRF")));
    RRFBrowsableInputStream in = new RRFBrowsableInputStream();
    in.setDirectory(subset.getAbsolutePath());
    in.open();
    // Building the indexes writes them under the subset's indexes folder, where the check below
    // looks for CUI2_MRAUI.x.
    in.buildIndexes(new ProgressMonitor(null, "", "", 0, 100));
    in.initializeMetadata();
    assertTrue(new File(subset, "indexes/CUI2_MRAUI.x").exists());
    assertEquals(1, in.readReleaseMetadata().getAtomMappings().length);
    in.close();
  }
}
