package gov.nih.nlm.mms;

import gov.nih.nlm.umls.io.RichMRFilesConceptInputStream;
import gov.nih.nlm.umls.meta.Concept;

import java.io.File;
import java.util.List;

/**
 * Install UMLS on the tiny distribution, as "Begin subset" runs it after the Install UMLS and
 * configuration screens: InstallConfiguration.install unpacks the Semantic Network and the
 * Lexicon, then the subset engine reads the Metathesaurus from the .nlm archive into
 * <destination>/2024AA/META, where the UMLS reader reads it back.
 */
public class InstallTest extends DistributionTestCase {
  public void testInstallDistribution() throws Exception {
    InstallConfiguration ic = InstallConfiguration.getInstallConfiguration();
    ic.initialize();
    ic.setUmlsDirectory(distribution);
    ic.setUmlsDestinationDirectory(subset);
    MetamorphoSys mms = new MetamorphoSys(
        new ApplicationConfiguration(resource("config/mmsys.a.prop")),
        new UserConfiguration(resource("config/mmsys.prop.sav")));
    MetamorphoSysInputStream in = ic.getMetamorphoSysInputStream();
    assertTrue(in instanceof NLMFileMetamorphoSysInputStream);
    assertTrue(in.validateSourcePaths(new String[] {distribution.getPath()}));
    mms.getUserConfiguration().setInputStream(in);
    mms.getUserConfiguration().setSourcePaths(new String[] {distribution.getPath()});
    // The subset is written to the META destination the install configuration derives from the
    // destination folder.
    mms.getUserConfiguration().setSubsetDirectory(ic.getMetaDestinationDirectory().getPath());

    // install unpacks NET and LEX and must run before subset, which writes META under the same
    // release folder.
    assertTrue(InstallConfiguration.install(null));
    mms.subset();

    File release_dir = new File(subset, "2024AA");
    assertTrue(new File(release_dir, "NET/SRDEF").exists());
    assertTrue(new File(release_dir, "LEX/LEXICON").exists());
    assertTrue(lines(new File(release_dir, "install.log")).contains(
        "Install Metathesaurus..............................YES"));
    List mrxw = lines(new File(release_dir, "META/MRXW_ENG.RRF"));
    assertTrue(mrxw.contains("ENG|heart|C0000001|L0000001|S0000001|"));
    // The "cardiac" word row goes along with the MTH atom that the shipped configuration removes.
    assertFalse(mrxw.contains("ENG|cardiac|C0000001|L0000002|S0000003|"));
    RichMRFilesConceptInputStream installed = new RichMRFilesConceptInputStream();
    installed.open(new String[] {new File(release_dir, "META").getPath()});
    int concepts = 0, atoms = 0;
    Concept c;
    while ((c = installed.readConcept()) != null) {
      concepts++;
      atoms += c.getAtoms().length;
    }
    installed.close();
    // Worked numbers: 3 concepts and 5 atoms, matching the 5 TST rows of MRCONSO that checkSubset
    // expects.
    assertEquals(3, concepts);
    assertEquals(5, atoms);
  }
}
