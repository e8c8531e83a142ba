package gov.nih.nlm.mms.browser;

import gov.nih.nlm.mms.ApplicationConfiguration;
import gov.nih.nlm.mms.MMSTestCase;
import gov.nih.nlm.mms.UserConfiguration;
import gov.nih.nlm.umls.meta.MetaDescriptionInitializer;
import gov.nih.nlm.umls.meta.Atom;
import gov.nih.nlm.umls.meta.Concept;
import gov.nih.nlm.umls.meta.impl.ConceptImpl;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

import javax.swing.JEditorPane;
import javax.swing.ProgressMonitor;

/**
 * The browser's concept list on the test release, as RRFBrowserGUI joins it: the concept list
 * manager reads each concept from the release's RRF files and hands it to the reports manager,
 * whose Report View shows it; Back and Forward step through the history.
 */
public class BrowseTest extends MMSTestCase {
  private ConceptListManager clm;
  private ExpandableConceptView view;
  private JEditorPane report;

  protected void setUp() throws Exception {
    super.setUp();
    new MetaDescriptionInitializer().initialize(new File(release, "MRDOC.RRF"),
        new File(release, "MRSAB.RRF"), new File(release, "SRDEF"), null);
    File prop = new File(getClass().getResource("/config/mmsys.a.prop").toURI());
    UserConfiguration user_configuration = new UserConfiguration(prop);
    user_configuration.setSourcePaths(new String[] {release.getAbsolutePath()});
    view = new ExpandableConceptView();
    view.setConfiguration(new ApplicationConfiguration(prop));
    view.setConfiguration(user_configuration);
    ReportsManager reports_manager = new ReportsManager();
    clm = new ConceptListManager();
    clm.setConfiguration(user_configuration);
    clm.setReportsManager(reports_manager);
    reports_manager.setConceptListManager(clm);
    reports_manager.addConceptView(view);
    report = findEditor(view.getPanel());
    clm.setConceptList(new ConceptList());
  }

  private static JEditorPane findEditor(Component c) {
    if (c instanceof JEditorPane)
      return (JEditorPane) c;
    if (c instanceof Container) {
      Component[] children = ((Container) c).getComponents();
      for (int i = 0; i < children.length; i++) {
        JEditorPane found = findEditor(children[i]);
        if (found != null)
          return found;
      }
    }
    return null;
  }

  /** The report's text as shown, without its markup. */
  private String shown() {
    try {
      return report.getDocument().getText(0, report.getDocument().getLength()).replace('\u00a0', ' ');
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  private void show(String cui) {
    Concept c = new ConceptImpl();
    c.setCui(cui);
    clm.addConcept(c);
  }

  public void testShowConceptAndMoveBackAndForward() {
    show("C0000001");
    String text = shown();
    assertTrue(text, text.indexOf("C0000001") >= 0);
    assertTrue(text, text.indexOf("Body Part, Organ, or Organ Component") >= 0);
    assertTrue(text, text.indexOf("The organ that pumps blood.") >= 0);
    assertTrue(text, text.indexOf("Cardiac organ [A0000003/MTH/PN/NOCODE]") >= 0);
    assertTrue(clm.isForwardHistoryEmpty());

    show("C0000002");
    assertTrue(shown().indexOf("Heart Diseases") >= 0);
    assertFalse(clm.isBackHistoryEmpty());

    clm.backward();
    assertEquals("C0000001", clm.getCurrentConcept().getCui());
    assertTrue(shown().indexOf("pumps blood") >= 0);
    assertFalse(clm.isForwardHistoryEmpty());

    clm.forward();
    assertEquals("C0000002", clm.getCurrentConcept().getCui());
    assertTrue(shown().indexOf("Heart Diseases") >= 0);
    assertTrue(clm.isForwardHistoryEmpty());
  }

  /** The Report View's options keep the sources chosen to display: here TST, which hides MTH's atom. */
  public void testDisplaySourcesKeepOneSource() {
    Properties p = new Properties();
    p.setProperty("display_sources", "TST|TST");
    view.setProperties(p);
    show("C0000001");
    assertTrue(shown(), shown().indexOf("Heart [A0000001/TST/PT/C1]") >= 0);
    assertTrue(shown(), shown().indexOf("A0000003/MTH") < 0);
  }

  /** The concepts CodeSearchFinder lists for a code: its atoms' concepts that the restrictor keeps. */
  private Set found(BrowsableInputStream in, String code, BrowserRestrictor br) throws Exception {
    SearchOptions so = new SearchOptions();
    so.setRestrictor(br);
    Atom[] atoms = in.findAtomsByCode(code, so);
    Set kept = new HashSet();
    for (int i = 0; i < atoms.length; i++)
      if (br.keep(in.readConcept(atoms[i].getConcept().getCui(), br.getConceptDataSelector())))
        kept.add(atoms[i].getConcept().getCui());
    return kept;
  }

  /**
   * Find by code on the test release through the stream the browser hands its finders, with a
   * source restrictor (made, as the browser makes it, from config/mmsys.a.prop of the working
   * folder) that keeps MTH only: C1's concept has an MTH atom, C2's has none.
   */
  public void testFindByCodeWithRestrictorKeepingOneSource() throws Exception {
    new File(release, "MRAUI.RRF").createNewFile(); // the test release moved no atoms
    RRFBrowsableInputStream in = new RRFBrowsableInputStream();
    in.setDirectory(release.getAbsolutePath());
    in.open();
    in.buildIndexes(new ProgressMonitor(null, "", "", 0, 100));
    in.initializeMetadata();
    File config = new File("config", "mmsys.a.prop");
    boolean made = !config.exists();
    if (made) {
      config.getParentFile().mkdirs();
      Files.copy(new File(getClass().getResource("/config/mmsys.a.prop").toURI()).toPath(), config.toPath());
    }
    SourceBrowserRestrictor br;
    try {
      br = new SourceBrowserRestrictor();
    } finally {
      if (made) {
        config.delete();
        config.getParentFile().delete();
      }
    }
    Properties p = new Properties();
    p.setProperty("remove_selected_sources", "false");
    p.setProperty("selected_sources", "MTH|MTH");
    br.setProperties(p);
    assertEquals(Collections.singleton("C0000001"), found(in, "C1", br));
    assertTrue(found(in, "C2", br).isEmpty());
    p.setProperty("selected_sources", "TST|TST");
    br.setProperties(p);
    assertEquals(Collections.singleton("C0000002"), found(in, "C2", br));
    assertTrue(found(in, "NOSUCHCODE", br).isEmpty());
    in.close();
  }
}
