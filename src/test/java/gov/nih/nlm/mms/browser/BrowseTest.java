package gov.nih.nlm.mms.browser;

import gov.nih.nlm.mms.ApplicationConfiguration;
import gov.nih.nlm.mms.MMSTestCase;
import gov.nih.nlm.mms.MMSToolkit;
import gov.nih.nlm.mms.UserConfiguration;
import gov.nih.nlm.umls.io.RichMRFilesIndexLookup;
import gov.nih.nlm.umls.io.SuiCountIndexBuilder;
import gov.nih.nlm.umls.meta.MetaDescriptionInitializer;
import gov.nih.nlm.umls.meta.Atom;
import gov.nih.nlm.umls.meta.Concept;
import gov.nih.nlm.umls.meta.impl.ConceptImpl;
import gov.nih.nlm.util.FieldedStringTokenizer;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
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
  private ApplicationConfiguration application_configuration;
  private UserConfiguration user_configuration;
  private ReportsManager reports_manager;

  protected void setUp() throws Exception {
    super.setUp();
    // The metadata descriptions come from the copied release and are loaded before any view writes
    // text that uses them.
    new MetaDescriptionInitializer().initialize(new File(release, "MRDOC.RRF"),
        new File(release, "MRSAB.RRF"), new File(release, "SRDEF"), null);
    // One file feeds both the user and the application configuration.
    File prop = new File(getClass().getResource("/config/mmsys.a.prop").toURI());
    user_configuration = new UserConfiguration(prop);
    user_configuration.setSourcePaths(new String[] {release.getAbsolutePath()});
    application_configuration = new ApplicationConfiguration(prop);
    view = new ExpandableConceptView();
    view.setConfiguration(application_configuration);
    view.setConfiguration(user_configuration);
    reports_manager = new ReportsManager();
    clm = new ConceptListManager();
    clm.setConfiguration(user_configuration);
    clm.setReportsManager(reports_manager);
    // The two managers refer to each other, and both links are set before the view is added.
    reports_manager.setConceptListManager(clm);
    reports_manager.addConceptView(view);
    // The report text is read from the first editor pane found inside the view's panel.
    report = findEditor(view.getPanel());
    // An empty list to start with means the first concept shown leaves no back or forward history.
    clm.setConceptList(new ConceptList());
  }

  /**
   * Depth-first search that returns the first JEditorPane found, or null when there is none.
   */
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
      return text(report);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /** A pane's text as shown, without its markup. */
  private static String text(JEditorPane pane) throws Exception {
    // Non-breaking spaces become plain spaces, so searches such as "  (TST) Organ" match the text
    // as shown.
    return pane.getDocument().getText(0, pane.getDocument().getLength()).replace('\u00a0', ' ');
  }

  /**
   * The test release opened as the window opens a subset: the indexes it builds (SUI_CT_MRXW.x for
   * word searches, then the stream's own) and the stream it hands every finder and view.
   */
  private RRFBrowsableInputStream open() throws Exception {
    // SUI_CT_MRXW.x is built before the stream is opened, because word searches need it along with
    // the stream's own indexes.
    new SuiCountIndexBuilder(release.getAbsolutePath()).buildSuiCountWordIndex(null);
    RRFBrowsableInputStream in = new RRFBrowsableInputStream();
    in.setDirectory(release.getAbsolutePath());
    in.open();
    in.buildIndexes(new ProgressMonitor(null, "", "", 0, 100));
    in.initializeMetadata();
    return in;
  }

  /**
   * The finders of the window's class-path scan, by name, each set up as the window sets it up
   * when it opens the test release; panels holds each one's panel.
   */
  private Map finders(Map panels) throws Exception {
    RRFBrowsableInputStream in = open();
    String[] names = MMSToolkit.getInterfaceImplementations("gov.nih.nlm.mms.browser.Finder");
    Map finders = new HashMap();
    for (int i = 0; i < names.length; i++) {
      // Each finder gets its configurations, manager and panel before the stream, and is told last
      // that the folder was opened, in the same order as the window.
      Finder f = (Finder) MMSToolkit.instantiateObject(names[i]);
      f.setConfiguration(application_configuration);
      f.setConfiguration(user_configuration);
      f.setConceptListManager(clm);
      panels.put(f.getName(), f.getPanel());
      f.setBrowsableInputStream(in);
      f.subsetDirectoryOpened(release);
      // Finders are keyed by getName; a second finder with the same name would replace the first.
      finders.put(f.getName(), f);
    }
    return finders;
  }

  /**
   * Word Search and CUI Search as the window's finders run them: the word search's look-up with
   * that finder's language and threshold lists "heart" as two concepts, labelled as its list shows
   * them; the CUI search reads C0000003 through the finder's stream with its data selector.
   */
  public void testWordAndCuiSearchFindTheirConcepts() throws Exception {
    Map finders = finders(new HashMap());
    assertTrue(finders.keySet().toString(), finders.keySet().containsAll(
        Arrays.asList(new String[] {"Word Search", "CUI Search", "Code Search", "Tree Browser"})));
    WordSearchFinder word = (WordSearchFinder) finders.get("Word Search");
    RichMRFilesIndexLookup lookup = new RichMRFilesIndexLookup(word.user_configuration.getSourcePaths()[0]);
    lookup.setLanguage(word.getLanguage().getAbbreviation());
    lookup.setThreshold(word.getThreshold());
    // The word is split with the same delimiter set for every search; "heart" stays one token.
    Concept[] found = lookup.findConceptsByWords(FieldedStringTokenizer.split("heart", " \t-({[)}]_!@#%&\\:;\"',.?/~+=|<>$`^"));
    lookup.close();
    // Worked numbers: "heart" finds two concepts, C0000001 first, and each label is the CUI
    // followed by the preferred name.
    assertEquals(2, found.length);
    assertEquals("C0000001 Heart", new DisplayableConcept(found[0], word.getLanguage(), 0).toString());
    assertEquals("C0000002 Heart Diseases", new DisplayableConcept(found[1], word.getLanguage(), 1).toString());

    CuiSearchFinder cui = (CuiSearchFinder) finders.get("CUI Search");
    Concept organ = cui.getBrowsableInputStream().readConcept("C0000003", cui.conceptDataSelector);
    assertEquals("C0000003", organ.getCui());
    assertEquals("Organ", organ.getAtoms()[0].getStr());
  }

  /**
   * The Raw View beside the Report View: the concept shown is listed as its raw MRCONSO and MRSTY rows,
   * and the count of its MRAUI rows.
   */
  public void testRawViewShowsTheConceptsRows() throws Exception {
    ExpandableRawView raw = new ExpandableRawView();
    raw.setConfiguration(application_configuration);
    raw.setConfiguration(user_configuration);
    reports_manager.addConceptView(raw);
    JEditorPane raw_pane = findEditor(raw.getPanel());
    raw.setBrowsableInputStream(open());
    raw.subsetDirectoryOpened(release);
    show("C0000003");
    String text = text(raw_pane);
    // The raw view heads each file's rows with their count, here one MRCONSO row for C0000003.
    assertTrue(text, text.indexOf("MRCONSO (1)") >= 0);
    assertTrue(text, text.indexOf("C0000003|ENG|P|L0000005|PF|S0000006|Y|A0000006|SA6|SC3||TST|PT|C3|Organ|0|N||") >= 0);
    assertTrue(text, text.indexOf("C0000003|T023|A1.2.3.1|Body Part, Organ, or Organ Component|AT0000003||") >= 0);
    assertTrue(shown(), shown().indexOf("[CUI: C0000003] Organ") >= 0);
    // every MRAUI row of the concept is counted (both of C0000001's), not just the first
    show("C0000001");
    assertTrue(text(raw_pane), text(raw_pane).indexOf("MRAUI (2)") >= 0);
  }

  /**
   * The Report View's options as it writes them with no source chosen, kept by the browser when a
   * concept has been shown, read back when a subset is opened again.
   */
  public void testOptionsWithNoSourceChosenReadBack() {
    show("C0000001");
    Properties p = view.getProperties();
    // With no source chosen, the option is written as an empty string, not left out.
    assertEquals("", p.getProperty("display_sources"));
    // Options fed back unchanged must not stop the next concept from showing.
    view.setProperties(p);
    show("C0000002");
    assertTrue(shown(), shown().indexOf("Heart Diseases") >= 0);
  }

  /**
   * The Tree Browser lists the tree top as "(TST) Organ" when the release is opened, and keeps that
   * label when the tree is drawn again (as a click on a node draws it).
   */
  public void testTreeTopKeepsItsLabelWhenOpenedAgain() throws Exception {
    Map panels = new HashMap();
    TreeBrowserFinder tree = (TreeBrowserFinder) finders(panels).get("Tree Browser");
    JEditorPane pane = findEditor((Component) panels.get("Tree Browser"));
    assertTrue(text(pane), text(pane).indexOf("  (TST) Organ") >= 0);
    // Drawn twice, so a label that picks up the source prefix on every redraw would show as "(TST)
    // (TST)".
    tree.refresh();
    tree.refresh();
    assertTrue(text(pane), text(pane).indexOf("  (TST) Organ") >= 0);
    assertTrue(text(pane), text(pane).indexOf("(TST) (TST)") < 0);
  }

  /**
   * The concept carries only its CUI; the manager and views read the rest from the release.
   */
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
    // The first concept shown leaves no forward history.
    assertTrue(clm.isForwardHistoryEmpty());

    show("C0000002");
    assertTrue(shown().indexOf("Heart Diseases") >= 0);
    assertFalse(clm.isBackHistoryEmpty());

    // Back returns to C0000001 and leaves C0000002 as forward history.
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
    // Sources are written in the same form as selected_sources below.
    p.setProperty("display_sources", "TST|TST");
    view.setProperties(p);
    show("C0000001");
    assertTrue(shown(), shown().indexOf("Heart [A0000001/TST/PT/C1]") >= 0);
    assertTrue(shown(), shown().indexOf("A0000003/MTH") < 0);
  }

  /** The concepts CodeSearchFinder lists for a code: its atoms' concepts that the restrictor keeps. */
  private Set found(BrowsableInputStream in, String code, BrowserRestrictor br) throws Exception {
    // Mirrors CodeSearchFinder: an atom's concept counts only if the restrictor keeps it. The
    // result is a set, so several atoms of one concept count once.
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
    RRFBrowsableInputStream in = open();
    // SourceBrowserRestrictor's constructor reads config/mmsys.a.prop from the working folder. The
    // file is copied there only when absent and removed afterwards only if it was copied.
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
        // The folder is removed only if it is empty, so a folder that already held other files
        // stays.
        config.getParentFile().delete();
      }
    }
    Properties p = new Properties();
    // false means only the selected sources are kept, instead of being removed.
    p.setProperty("remove_selected_sources", "false");
    p.setProperty("selected_sources", "MTH|MTH");
    br.setProperties(p);
    // Only C0000001's MTH atom carries code C1, and no MTH atom carries C2.
    assertEquals(Collections.singleton("C0000001"), found(in, "C1", br));
    assertTrue(found(in, "C2", br).isEmpty());
    p.setProperty("selected_sources", "TST|TST");
    br.setProperties(p);
    assertEquals(Collections.singleton("C0000002"), found(in, "C2", br));
    // An unknown code gives an empty set and no exception.
    assertTrue(found(in, "NOSUCHCODE", br).isEmpty());
    in.close();
  }
}
