package gov.nih.nlm.mms;

import java.io.File;

/**
 * The subset engine (MetamorphoSys.subset) on the test release with the shipped configuration.
 */
public class SubsetTest extends MMSTestCase {
  /** The engine writes the subset: MTH's atom and index rows go, the rest stays. */
  public void testSubsetRemovesSource() throws Exception {
    ApplicationConfiguration ac = new ApplicationConfiguration(resource("config/mmsys.a.prop"));
    UserConfiguration uc = new UserConfiguration(resource("config/mmsys.prop.sav"));
    uc.setSourcePaths(new String[] {release.getPath()});
    uc.setSubsetDirectory(subset.getPath());
    // The subset reads its release name from this release.dat, so it must point at the copied
    // release.
    MMSToolkit.setReleaseDatLocation(new File(release, "release.dat").getPath());
    MetamorphoSys mms = new MetamorphoSys(ac, uc);
    mms.subset();
    // The engine's output must hold what MMSTestCase expects of the shipped configuration.
    checkSubset(subset);
  }

}
