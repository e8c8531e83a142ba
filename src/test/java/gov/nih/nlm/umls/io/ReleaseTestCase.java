package gov.nih.nlm.umls.io;

import gov.nih.nlm.umls.meta.Concept;
import gov.nih.nlm.umls.meta.MetaDescriptionInitializer;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import junit.framework.TestCase;

/**
 * Base of the tests on the small release under src/test/resources/umls/rrf: three concepts
 * (C0000001 Heart, C0000002 Heart Diseases, C0000003 Organ) from the sources TST2024 and MTH.
 */
public abstract class ReleaseTestCase extends TestCase {
  protected File release;

  protected void setUp() throws Exception {
    // The release is found as the directory holding MRDOC.RRF on the class path. It must therefore
    // be plain files, not entries in a jar.
    release = new File(getClass().getResource("/umls/rrf/MRDOC.RRF").toURI()).getParentFile();
    // The metadata tables are loaded before every test. Lookups such as Source.getSource and
    // TermType.getTermType depend on them.
    new MetaDescriptionInitializer().initialize(new File(release, "MRDOC.RRF"),
        new File(release, "MRSAB.RRF"), new File(release, "SRDEF"));
  }

  /** A copy of the release in a new temporary directory, for jobs that write beside it. */
  protected File copyRelease() throws IOException {
    File dir = Files.createTempDirectory("umls").toFile();
    File[] files = release.listFiles();
    for (int i = 0; i < files.length; i++) {
      Files.copy(files[i].toPath(), new File(dir, files[i].getName()).toPath(),
          StandardCopyOption.REPLACE_EXISTING);
    }
    return dir;
  }

  /**
   * The stream is closed here, so callers do not close it again.
   */
  protected static List readAll(ConceptInputStream in) throws IOException {
    List concepts = new ArrayList();
    Concept c;
    while ((c = in.readConcept()) != null) {
      concepts.add(c);
    }
    in.close();
    return concepts;
  }
}
