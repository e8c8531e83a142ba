package gov.nih.nlm.mms;

import gov.nih.nlm.mms.filters.Filter;
import gov.nih.nlm.mms.filters.SourcesToRemoveFilter;
import gov.nih.nlm.umls.meta.Source;

import java.io.File;
import java.util.List;
import java.util.Properties;

/**
 * A configuration saved (as the subset run saves config.prop) and read back gives the same
 * folders, filters and filter settings.
 */
public class UserConfigurationTest extends MMSTestCase {
  public void testSavedConfigurationReadsBack() throws Exception {
    ApplicationConfiguration ac = new ApplicationConfiguration(resource("config/mmsys.a.prop"));
    UserConfiguration uc = new UserConfiguration(resource("config/mmsys.prop.sav"));
    uc.setSourcePaths(new String[] {release.getPath()});
    uc.setSubsetDirectory(subset.getPath());
    // The configuration is saved only after a MetamorphoSys has been built on it, as in the subset
    // run.
    new MetamorphoSys(ac, uc);
    File saved = new File(subset, "saved.prop");
    uc.saveState(saved);

    UserConfiguration read = new UserConfiguration(saved);
    MetamorphoSys mms = new MetamorphoSys(ac, read);
    // The source path reads back canonical but the subset folder reads back absolute. The two
    // differ when the temp folder path goes through a symbolic link.
    assertEquals(release.getCanonicalPath(), read.getSourcePaths()[0]);
    assertEquals(subset.getAbsolutePath(), read.getSubsetDirectory());
    assertEquals(uc.getActiveFilters().size(), read.getActiveFilters().size());
    assertTrue(read.getInputStream() instanceof RichMRMetamorphoSysInputStream);
    List active = mms.getUserConfiguration().getActiveFilters();
    SourcesToRemoveFilter sources = null;
    for (int i = 0; i < active.size(); i++)
      if (active.get(i) instanceof SourcesToRemoveFilter)
        sources = (SourcesToRemoveFilter) active.get(i);
    // The shipped configuration removes exactly one source: MTH.
    assertEquals(1, sources.getSourcesToRemove().size());
    assertEquals(Source.getSource("MTH"), sources.getSourcesToRemove().get(0));
    // A configuration just read must not count as changed.
    assertFalse(read.hasDataChanged());
  }

  /** A configuration with one active filter keeps just that filter, the one of valid_filters. */
  public void testOneActiveFilterIsKept() throws Exception {
    Properties p = resource("config/mmsys.prop.sav");
    // A single class name with no separator must still yield one filter.
    p.setProperty("active_filters", "gov.nih.nlm.mms.filters.SourcesToRemoveFilter");
    UserConfiguration uc = new UserConfiguration(p);
    assertEquals(1, uc.getActiveFilters().size());
    // The active filter must be one of the valid filters, not a second instance outside that list.
    assertTrue(uc.getValidFilters().contains(uc.getActiveFilters().get(0)));
  }

  /** A configuration read without release_date and release_description can be saved. */
  public void testConfigurationWithoutReleaseDateIsSaved() throws Exception {
    Properties p = resource("config/mmsys.prop.sav");
    // Both release keys are removed, so saving must not depend on either of them.
    p.remove("release_date");
    p.remove("release_description");
    ApplicationConfiguration ac = new ApplicationConfiguration(resource("config/mmsys.a.prop"));
    UserConfiguration uc = new UserConfiguration(p);
    uc.setSourcePaths(new String[] {release.getPath()});
    uc.setSubsetDirectory(subset.getPath());
    new MetamorphoSys(ac, uc);
    File saved = new File(subset, "saved.prop");
    uc.saveState(saved);
    assertEquals(subset.getAbsolutePath(), new UserConfiguration(saved).getSubsetDirectory());
  }
}
