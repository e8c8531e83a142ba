/*
 * Renders a browsable HTML tree of hierarchy contexts in an editor pane and turns clicks on it
 * into expand, collapse or concept-lookup actions. getPanel builds the pane and its listeners.
 * Each click updates the shared expanded_hm key set and starts a worker thread that calls refresh,
 * which rebuilds the whole page from a synthetic header node through the recursive getHTMLForNode,
 * fetching child contexts with getChildren. The finished HTML is installed on the Swing event
 * thread, and the scroll rectangle saved in rect before each refresh is restored. getPanel must
 * run before refresh or subsetDirectoryOpened, since both use report_pane.
 */
package gov.nih.nlm.mms.browser;

import gov.nih.nlm.mms.MMSToolkit;
import gov.nih.nlm.swing.SuperJEditorPane;
import gov.nih.nlm.swing.SwingToolkit;
import gov.nih.nlm.umls.meta.Atom;
import gov.nih.nlm.umls.meta.Concept;
import gov.nih.nlm.umls.meta.Context;
import gov.nih.nlm.umls.meta.Restrictor;
import gov.nih.nlm.umls.meta.Source;
import gov.nih.nlm.umls.meta.impl.AtomImpl;
import gov.nih.nlm.umls.meta.impl.ConceptImpl;
import gov.nih.nlm.umls.meta.impl.ContextImpl;
import gov.nih.nlm.util.XMLEntityEncoder;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

/**
 * Tree view finder whose fields are shared between the event thread, which handles clicks, and the
 * worker threads that rebuild the page.
 */
public class TreeBrowserFinder extends AbstractFinder implements Browser 
{
  /**
   * Created by getPanel, not by the constructor, so it stays null until getPanel has run.
   */
  private SuperJEditorPane report_pane;
  private Map expanded_hm = null;
  /**
   * Icon locations found on the class path in the constructor and written into the img tags of
   * each row.
   */
  private URL plus_url = null;
  private URL minus_url = null;
  private URL blank_url = null;
  /**
   * Synthetic root rebuilt on every refresh; getChildren compares against it to apply the fixed
   * limit of 200 and the source prefix to the top level.
   */
  private ContextNode header = null;
  /**
   * Limit on children fetched per node, 200 by default, stored and restored through getProperties
   * and setProperties.
   */
  private int max_children = 200;
  private final String line_end = "<br>";
  /**
   * Grows by two non-breaking spaces per tree level during the recursion in getHTMLForNode and
   * shrinks back after each child returns normally.
   */
  private String indent = "";
  /**
   * Visible area captured just before each refresh, so the view can be scrolled back to it after
   * the whole document is replaced.
   */
  private Rectangle rect;

  /**
   * Set when a node is opened by a click; getHTMLForNode asks about raising the child limit only
   * while it is true.
   */
  private boolean expanding = false;


  /**  Create a new <b>TreeBrowserFinder</b> object. */
  public TreeBrowserFinder()
  {
    expanded_hm = new HashMap();
    try
    {
          // Images are looked up from the class path root, so the config directory must be
          // packaged alongside the classes.
          plus_url = getClass().getClassLoader().getResource("config/plus2.gif");
          minus_url = getClass().getClassLoader().getResource("config/minus2.gif");
          blank_url = getClass().getClassLoader().getResource("config/blank.gif");
    }
    catch (Exception ex)
    {
      // Any exception raised during the lookup becomes an unchecked exception, so construction
      // fails.
      throw new RuntimeException("config/*.gif file could not be loaded.");
    }
  }


  /** Returns the GUI component which will contain the report. */
  public JPanel getPanel() 
  {
    JPanel full_panel = new JPanel(new BorderLayout(5,5));
    full_panel.setBorder(new EmptyBorder(5,5,5,5));
             
    // The pane is recreated on every call; the listeners below are attached to this new instance
    // only.
    report_pane = new SuperJEditorPane();

    // If a link on the page is activated, it is either a concept link, an expander or a compressor
    report_pane.addHyperlinkListener(new HyperlinkListener() {
      public void hyperlinkUpdate(HyperlinkEvent he) {
        if (he.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
          // Links are absolute http URLs built by getHTMLForNode; when the pane cannot form a URL,
          // the raw href text from the description is used instead.
          String ui = (he.getURL()==null)?he.getDescription():he.getURL().toString();
          final String simple_ui = ui.length()>7?ui.substring(7):ui;
          // Concept links carry "CUI" followed by the identifier; the lookup runs off the event
          // thread while the glass pane blocks input.
          if (simple_ui.startsWith("CUI"))
          {
            Thread thread = new Thread(new Runnable() {
              public void run() 
              {
                // A concept holding only the CUI is handed to clm, which performs the lookup.
                Concept local_concept = new ConceptImpl();
                local_concept.setCui(simple_ui.substring("CUI".length()));
                clm.addConcept(local_concept);
                RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
              }
            });
            // The glass pane is enabled on the event thread before the worker starts, and the
            // worker turns it off when it finishes.
            RRFBrowserGUI.getRRFBrowserGUI().enableGlassPane();
            thread.start();
          }
          else if (expanded_hm.containsKey(simple_ui))
          {
            // Removing the key makes the next refresh draw this node with a plus and skip its
            // children.
            expanded_hm.remove(simple_ui);
            Thread thread = new Thread(new Runnable() {
              public void run() 
              {
                // The visible rectangle is saved first because refresh replaces the whole
                // document.
                rect = report_pane.getVisibleRect();
                refresh();
                RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
              }
            });
            RRFBrowserGUI.getRRFBrowserGUI().enableGlassPane();
            thread.start();
          }
          else if (!expanded_hm.containsKey(simple_ui))
          {
            // Adding the key makes the next refresh list this node's children under a minus.
            expanded_hm.put(simple_ui, new Integer(0));
            // Allows the child-limit prompt in getHTMLForNode during this refresh.
            expanding = true;
            Thread thread = new Thread(new Runnable() {
              public void run() 
              {
                rect = report_pane.getVisibleRect();
                refresh();
                RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
              }
            });
            RRFBrowserGUI.getRRFBrowserGUI().enableGlassPane();
            thread.start();
          }
        }
      }
    });

    // Read-only HTML view; the content type is set here so the text that refresh supplies is
    // rendered as HTML.
    report_pane.setEditable(false);
    report_pane.setContentType(getContentType());
    JScrollPane sp = new JScrollPane(report_pane,
                                     JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                                     JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    
    full_panel.add(sp, BorderLayout.CENTER);

    // Right-click menu with the options dialog and a copy command, shown through PopupListener.
    JPopupMenu popup = new JPopupMenu();
    JMenuItem menu_item;

    menu_item = new JMenuItem("Options...");
    menu_item.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        JMenuItem source = (JMenuItem)e.getSource();
        String s = source.getText();
        // Acts only when the source item's label matches, so the listener reacts only to the
        // Options item.
        if (s.equals("Options...")) showOptions();
      }
    });
    popup.add(menu_item);
    
    popup.addSeparator();

    JMenuItem copy_item = new JMenuItem("Copy");
    copy_item.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        // Copy runs on a worker thread under the glass pane like the other actions; a failure is
        // printed and reported in a dialog, not propagated.
        Thread thread = new Thread(new Runnable() {
          public void run()
          {
            try
            {
              report_pane.copy();
            }
            catch (Exception e)
            {
              e.printStackTrace();
              MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(), "Unexpected error copying text.\nSee the console for more information.", false);
            }
            RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
          }
        });
        RRFBrowserGUI.getRRFBrowserGUI().enableGlassPane();
        thread.start();
      }
    });
    popup.add(copy_item);
    // The listener is attached to the report pane, so the menu opens only over the tree text.
    PopupListener popup_listener = new PopupListener(popup);
    report_pane.addMouseListener(popup_listener);  
    return(full_panel);
  }

  /**
   * Given a parent context node, determines the HTML representation
   * depening on the total number of children.
   *
   * @param parent Context node representing the parent context
   * @return The HTML representation for this parent context node
   */
  private StringBuilder getHTMLForNode(final ContextNode parent)
                       throws IOException
  {
    // Collects this node's row and, when the node is expanded, the rows of its whole open subtree
    // by recursing into each child; every row is prefixed with the current indent.
    final StringBuilder sb = new StringBuilder();

    Context parent_cxt = parent.getContext();
    Atom parent_atom = parent_cxt.getAtom();
    // A null restrictor means no row is greyed out.
    Restrictor restrictor = searchOptions.getRestrictor();

    // Uses the same key format as the expander href, so a click toggles exactly this node.
    if (expanded_hm.containsKey(parent_cxt.getPathToRootAsString() + parent_atom.getAui()))
    {
      // An expanded node with no children still gets a blank spacer instead of a minus.
      if (parent.getTotalChildCount() == 0)
      {
        // The concept is read only when the atom itself passes, because || stops at the first
        // rejection; a rejected node is drawn in grey without a CUI link.
        if (restrictor != null && (!restrictor.keep(parent_atom)
            || !restrictor.keep(getBrowsableInputStream().readConcept(parent_atom.
                                                                      getConcept().
                                                                      getCui(),
                                                                      conceptDataSelector))))
        {
          // This is the case where the parent is a leaf node -- no children so do not include a +/-
          sb.append(indent).append("<a href=\"http://" + parent_cxt.getPathToRootAsString() +
                                   parent_atom.getAui() +
                                   "\"><img src = \""+blank_url+"\" height=9 width=9 border=0 alt=\"blank\"></a>").
            append("&nbsp;").
            append ("<span style=\"color:#" + SwingToolkit.getHexForColor(new Color (155, 155, 155)) + ";\">").
            append(XMLEntityEncoder.encode(parent_atom.getStr())).
            append("</span>").
            append(line_end);
        } // if
        else
        {
          // Accepted leaf: a blank spacer link followed by a CUI link that opens the concept.
          sb.append(indent).append("<a href=\"http://" + parent_cxt.getPathToRootAsString() +
                                   parent_atom.getAui() +
                                   "\"><img src = \""+blank_url+"\" height=9 width=9 border=0 alt=\"blank\"></a>").
            append("&nbsp;").append("<a href=\"http://CUI" + parent_cxt.getConcept().getCui() + "\"" +
                                    ">" + XMLEntityEncoder.encode(parent_atom.getStr()) + "</a>").
            append(line_end);
        } // else
      } // if
      else
      {
        // This is the case where the parent is the first level node with no +.
        if (parent_atom.getStr().equals("Context Tree Tops"))
        {
          // The synthetic header from refresh is matched by its display string and drawn with a
          // minus and an empty href, so it has no node key or concept link.
          sb.append(indent).append("<a href=><img src = \""+minus_url+"\" border=0 alt=\"minus\"</a>").
            append("&nbsp;").append(XMLEntityEncoder.encode(parent_atom.getStr())).
            append(line_end);
        } // if
        else if (restrictor != null && (!restrictor.keep(parent_atom)
            || !restrictor.keep(getBrowsableInputStream().readConcept(parent_atom.
                                                                      getConcept().
                                                                      getCui(),
                                                                      conceptDataSelector))))
        {
          // Restricted context is shown greyed out -- include a minus
          sb.append(indent).append("<a href=\"http://" + parent_cxt.getPathToRootAsString() +
                                   parent_atom.getAui() +
                                   "\"><img src = \""+minus_url+"\" border=0 alt=\"minus\"</a>").
            append("&nbsp;").append("&nbsp;").
            append ("<span style=\"color:#" + SwingToolkit.getHexForColor(new Color (155, 155, 155)) + ";\">").
            append(XMLEntityEncoder.encode(parent_atom.getStr())).
            append("</span>").
            append(line_end);
        } // else
        else
        {
          // Accepted expanded node: a minus link carrying the node key, then a clickable concept
          // name.
          sb.append(indent).append("<a href=\"http://" + parent_cxt.getPathToRootAsString() +
                                   parent_atom.getAui() +
                                   "\"><img src = \"" + minus_url + "\" border=0 alt=\"minus\"</a>").
            append("&nbsp;").append("<a href=\"http://CUI" + parent_cxt.getConcept().getCui() + "\"" + ">" +
                                    XMLEntityEncoder.encode(parent_atom.getStr()) + "</a>").
            append(line_end);
        } // else
        // This context is expanded, so loop through children.
        int total_child_count = parent.getTotalChildCount();
        // getChildren never returns null, so the checks below only separate the empty case from
        // the rest.
        ContextNode[] children = getChildren(parent);
        ContextNode first_child = null;
        // Starts true so an empty child list never triggers the limit prompt.
        boolean child_already_opened = true;
        if (children != null && children.length > 0)
        {
          // Only the first child's expansion is checked; if it is open, this level was already
          // shown and the prompt is skipped.
          first_child = children[0];
          child_already_opened =
              expanded_hm.containsKey(first_child.getContext().getPathToRootAsString() +
                                      first_child.getContext().getAtom().getAui());
        } // if
        else
          sb.
          append(indent).
          append(" - No contexts to browse").
          append(line_end);

        // If the maximum for children under one node has been reached ...
        if (total_child_count > getMaxResults() && !child_already_opened && expanding)
        {
          // Example: with the limit at 200 and 350 children, accepting raises the limit to 350 and
          // fetches again, while declining keeps the list fetched under the limit of 200.
          boolean query_result =
              MMSToolkit.confirmRequestWithOption(null,
                                                  "<html><b>Maximum Number of Contexts (Children)?</b>"
                                                  + "\n\n" + "This context has " + total_child_count +
                                                  " children." + "\n"
                                                  + "The limit for the number of children that can be displayed is " +
                                                  getMaxResults() + "." + "\n" + "Would you like to increase it to "
                                                  + total_child_count + " in order to display them all?",
                                                  "max_tree_results");
          // Raising the limit also affects every later expansion and is saved through
          // getProperties.
          if(query_result)
          {
            // Increase max tree results till total child count
            setMaxResults(total_child_count);

            // Get all children up to new max
            children = getChildren(parent);
          } // if
        } // if

        // Continue through children
        for (int i = 0; i < children.length; i++)
        {
          indent += "&nbsp;&nbsp;";
          ContextNode this_child = children[i];
          // Recursion follows the open subtree; each child adds its own row and those of its open
          // descendants.
          sb.append(getHTMLForNode(this_child));
          // This removes exactly the 12 characters ("&nbsp;&nbsp;", two 6-character entities)
          // added before the recursive call. Both lines must change together, or deeper levels
          // will cut into the wrong text.
          indent = indent.substring(12);
        } // for
      } // else
    } // if
    else
    {
      // The parent context has NOT been expanded
      if (parent.getTotalChildCount() == 0)
      {
        // Collapsed leaf that the restrictor rejects: blank spacer and grey text, no concept link.
        if (restrictor != null && (!restrictor.keep(parent_atom)
            || !restrictor.keep(getBrowsableInputStream().readConcept(parent_atom.
                                                                      getConcept().
                                                                      getCui(),
                                                                      conceptDataSelector))))
        {
          // This is the case where the parent is a leaf node -- no children so do not include a +/-
          sb.append(indent).append("<a href=\"http://" + parent_cxt.getPathToRootAsString() +
                                   parent_atom.getAui() +
                                   "\"><img src = \"" + blank_url + "\" height=9 width=9 border=0 alt=\"blank\"></a>").
            append("&nbsp;").
            append ("<span style=\"color:#" + SwingToolkit.getHexForColor(new Color (155, 155, 155)) + ";\">").
            append(XMLEntityEncoder.encode(parent_atom.getStr())).
            append("</span>").
            append(line_end);
        } // if
        else
        {
          // Collapsed accepted leaf: blank spacer and a CUI link.
          sb.append(indent).append("<a href=\"http://" + parent_cxt.getPathToRootAsString() +
                                   parent_atom.getAui() + "\"><img src = \""+blank_url+
                                   "\" height=9 width=9 border=0 alt=\"blank\"></a>").
            append("&nbsp;").
            append("<a href=\"http://CUI" + parent_cxt.getConcept().getCui() + "\"" + ">" +
                   XMLEntityEncoder.encode(parent_atom.getStr()) + "</a>").
            append(line_end);
        } // else
      } // if
      else
      {
        // Collapsed node with children: the plus link carries the node key so a click opens it,
        // and the name is greyed when restricted.
        if (restrictor != null && (!restrictor.keep(parent_atom)
            || !restrictor.keep(getBrowsableInputStream().readConcept(parent_atom.
                                                                      getConcept().
                                                                      getCui(),
                                                                      conceptDataSelector))))
        {
          // Restricted context is shown greyed out -- include a plus
          sb.append(indent).append("<a href=\"http://" + parent_cxt.getPathToRootAsString() +
                                   parent_atom.getAui() +
                                   "\"><img src = \""+plus_url+"\" border=0 alt=\"plus\"></a>").
            append("&nbsp;").append ("<span style=\"color:#" + SwingToolkit.getHexForColor(new Color (155, 155, 155)) + ";\">").
            append(XMLEntityEncoder.encode(parent_atom.getStr())).
            append("</span>").
            append(line_end);
        } // else
        else
        {
          // Accepted collapsed node: plus link followed by a clickable concept name.
          sb.append(indent).append("<a href=\"http://" + parent_cxt.getPathToRootAsString() +
                                   parent_atom.getAui() + "\"><img src = \"" + plus_url + "\" border=0 alt=\"plus\"></a>").
            append("&nbsp;").append("<a href=\"http://CUI" + parent_cxt.getConcept().getCui() + "\"" + ">" +
                                      XMLEntityEncoder.encode(parent_atom.getStr()) + "</a>").
            append(line_end);
        } // else
      } // else
    } // else
    // The caller appends this buffer, so nested calls build the page depth-first in display order.
    return sb;
  } // method


  /**
   * This function is used to retrieve the children of the parent context.
   *
   * @param parent Context node representing the parent context
   * @return The child contexts of the parent context
   */
  private ContextNode[] getChildren(ContextNode parent)
  {
    // Stays null if the lookup throws, which leads to the empty result below.
    Context[] children = null;
    ContextNode node = parent;
    try
    {
      // The header's children, the tree tops, are always fetched with a limit of 200, while other
      // nodes use the configurable limit; the shared searchOptions is overwritten on each call.
      if (parent.equals(header))
        searchOptions.setMaxResults(200);
      else
        searchOptions.setMaxResults(getMaxResults());
      children = getBrowsableInputStream().findChildren(node.getContext(), searchOptions);
    } // try
    catch(Exception ex)
    {
      ex.printStackTrace();
      MMSToolkit.
          reportError(RRFBrowserGUI.getRRFBrowserGUI(),
                      "Unexpected error looking up concept." + "\n" +
                      "The most likely explanation is that your subset is missing" + "\n" +
                      "an indexes/PTR_AUI_RELA_MRHIER.x index file. " + "\n" +
                      "See the console for more information.",
                      false);
    } // catch

    // After a failed lookup the node shows no children instead of aborting the whole page.
    if (children == null)
      return new ContextNode[0];

    List<ContextNode> results = new ArrayList<ContextNode>();
    // Filled in the order the input returns, then sorted before being returned.
    ContextNode[] nodes = new ContextNode[children.length];
    for(int i = 0; i < children.length; i++)
    {
      try
      {
        // The node is wrapped first, so if a later read fails it still appears with the atom the
        // context already had.
        nodes[i] = new ContextNode(children[i]);
        // Each child's atom is read again by AUI, and it and its concept replace those on the
        // returned context, so rows show the atom string and can link to the concept.
        Atom atomByAui = getBrowsableInputStream().readAtom(nodes[i].getContext().getAtom().getAui(),AtomDataSelector.getRemoveAllDataSelector());
        nodes[i].getContext().setAtom(atomByAui);
        nodes[i].getContext().setConcept(atomByAui.getConcept());
        // The child count decides plus versus blank icons and feeds the limit prompt; it costs one
        // more read per child.
        nodes[i].setTotalChildCount(getBrowsableInputStream().countChildren(nodes[i].getContext()));
        // Drops the nine-character "root (of " prefix and the final ")", so "root (of ABC)" is
        // displayed as "ABC".
        if (nodes[i].toString().startsWith("root (of "))
        {
          String str = nodes[i].toString();
          str = str.substring(9,str.lastIndexOf(")"));
          nodes[i].getContext().getAtom().setStr(str);
        } // if
        // Tree tops are labelled with a source abbreviation in parentheses, for example "(ABC)
        // Name".
        if (parent.equals(header))
        {
          Atom atom = nodes[i].getContext().getAtom();
          String rsab;
          // When the versioned source is SRC and the term type is RHT, the abbreviation is the
          // atom code minus its first two characters; otherwise the atom's root source
          // abbreviation is used.
          if (atom.getSource().getVersionedSourceAbbreviation().equals("SRC") &&
              atom.getTermType().getAbbreviation().equals("RHT"))
            rsab =atom.getCode().substring(2);
          else
            rsab = atom.getSource().getRootSourceAbbreviation();
          nodes[i].getContext().getAtom().setStr("(" + rsab + ") " + nodes[i].toString());
        } // if
      } // try
      catch (IOException ioe)
      {
        ioe.printStackTrace();
        MMSToolkit.
            reportError(RRFBrowserGUI.getRRFBrowserGUI(),
                        "Unexpected error looking the atom name for a context ancestor." + "\n" +
                        "The most likely explanation is that your subset is missing" + "\n" +
                        "an index file. " + "\n" +
                        "See the console for more information.",
                        false);
      } // catch
    } // for loop
    // Case-insensitive sort by displayed string; because the prefix is already added, tree tops
    // are ordered by source abbreviation.
    Arrays.sort(nodes);
    // Copies the sorted array into the list one element at a time, keeping the sorted order.
    for (int i = 0; i < nodes.length; i ++)
    {
      results.add(nodes[i]);
    } // for
    return results.toArray(new ContextNode[0]);
  }

  /** Show a tree with all the root contexts. */
  private void initializeRootContexts()
  {
    // Clearing the map collapses every node; refresh adds the header key again, so the top level
    // still shows.
    expanded_hm.clear();
    rect = report_pane.getVisibleRect();
    refresh();
  } // method


  /** Nothing to reset for this finder. */
  public void resetToDefaults()
  {
  }


  /** Returns properties that can be stored to a file. */
  public Properties getProperties()
  {
    Properties new_filter_props = new Properties();
    // The limit is stored as decimal text under the key "max_children".
    new_filter_props.setProperty("max_children", new Integer(max_children).toString());
    return(new_filter_props);
  }


  /** Sets the properties for the finder. */
  public void setProperties(Properties p)
  {
    Properties filter_props = p;
    // A missing key keeps the current limit; a non-numeric value makes new Integer throw
    // NumberFormatException, which is not caught here.
    if (filter_props.containsKey("max_children"))
      setMaxResults(new Integer((String) filter_props.get("max_children")).intValue());
  }


  /** Returns the name of the finder to include in title, menu, etc. */
  public String getName()
  {
    return("Tree Browser");
  }


  /** Returns the type of the content text that will contain the report. */
  public String getContentType()
  {
    // refresh checks this value to decide whether to wrap the tree in body and pre tags.
    return("text/html");
  }


  /**
   * Show the "advanced" options for this finder -- in this case
   * it is the maximum results option.
   */
  public void showOptions() {
    // The dialog is modal, so setVisible blocks until Done or Cancel closes it.
    TreeBrowserFinderOptionsGUI tree_browser_finder_gui =
        new TreeBrowserFinderOptionsGUI(this);
    tree_browser_finder_gui.setVisible(true);
  }


  /** Indicates whether the options for the finder are finder specific or global (i.e. apply to all finders). */
  public boolean hasAdvancedOptions()
  {
    return(true);
  }


  /** This method is called from the main interface
  *   whenever a new source directory is opened; it shows the root contexts. */
  public void subsetDirectoryOpened(File source_dir)
  {
    // The superclass call runs first; initializeRootContexts then collapses the tree and redraws
    // it from the newly opened directory.
    super.subsetDirectoryOpened(source_dir);
    initializeRootContexts();
  }
  
  /**
   * Returns the max results value for the tree browser finder.
   *
   * @return max results value -- indicates the maximum number of children a context may have.
   */
  private int getMaxResults()
  {
    return max_children;
  }
  
  /**
   * Sets the max results value for the tree browser finder.
   * This indicates the maximum number of children a context may have.
   *
   * @param max_children A new value for the maximum number of children a context may have.
   */
  public void setMaxResults(int max_children)
  {
    // Also pushes the limit into searchOptions, though getChildren sets it again before each
    // fetch.
    this.max_children = max_children;
    searchOptions.setMaxResults(max_children);
  }

  
  /** 
   * Reloads the information and refreshes the GUI.
   */
  public void refresh()
  {
    // Built off the event thread; only the finished string is handed to the pane.
    final StringBuilder sb = new StringBuilder(10000);
    
    sb.append("<html>");
    // Links are styled black and without underline, so concept names read as plain tree text.
    sb.append("<head>" +
              "<style>A {text-decoration:none; color:black}</style>" +
              "</head>");
    if(getContentType().equals("text/html"))
    {
      // A nowrap pre block keeps each row on one line and uses the font settings from the finder's
      // inherited fields.
      sb.append("<body>" +
               "<pre style=\"font-family: " + font_family + "; font-size:" +
                font_point_size + "pt;" +
                "  white-space:nowrap\">").append(line_end);
    } // if

    // Create header node
    Context head_cxt = new ContextImpl();
    Atom head_atom = new AtomImpl();
    // The header takes the input's null value as both AUI and pointer and has an empty CUI.
    head_atom.setAui(getBrowsableInputStream().getNullValue());
    head_cxt.setAtom(head_atom);
    Concept head_concept = new ConceptImpl();
    head_concept.setCui("");
    head_cxt.setConcept(head_concept);    

    head_cxt.setPtr(getBrowsableInputStream().getNullValue());
    head_cxt.setSource(Source.getSource("MTH"));
    // getHTMLForNode tests for this exact string to draw the header without a node key.
    head_atom.setStr("Context Tree Tops");

    header = new ContextNode(head_cxt);
    // A count of 1 sends the header down the branch that lists children instead of the leaf
    // branch.
    header.setTotalChildCount(1);
    // Adding the key on every refresh keeps the top level open even after initializeRootContexts
    // has cleared the map.
    expanded_hm.put(header.getContext().getPathToRootAsString() +
                    header.getContext().getAtom().getAui(),
                    new Integer(0));
    
    try
    {
    // Build the tree starting from the header node.
      sb.append(getHTMLForNode(header));
    } // try
    catch (IOException e)
    {
      // On a read failure the error is reported and the page is still shown, holding whatever rows
      // were built before it.
      e.printStackTrace();
      MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(), "Unexpected error loading context node.\nSee the console for more information.",false);
    }
    
    if(getContentType().equals("text/html"))
    {
      sb.append("</pre>").append(line_end);
    } // if
    sb.append("</body></html>");
    
    try
    {
      // refresh runs on worker threads, so changes to the component are passed to the event
      // thread; invokeAndWait blocks the worker until they finish, keeping the glass pane up until
      // the page is shown.
      SwingUtilities.invokeAndWait(new Runnable()
      {
        public void run()
        {
          report_pane.setText(sb.toString());
          report_pane.requestFocus();
          // The caret moves to the start first, and the saved rectangle is then scrolled back into
          // view.
          report_pane.setCaretPosition(0);
        } // run
      });
      // Scrolling is a separate event-thread task queued after setText has finished, so it uses
      // the layout of the new page.
      SwingUtilities.invokeAndWait(new Runnable() {
        public void run() {
        report_pane.scrollRectToVisible(rect);
        }
      });
    }
    catch (Exception e)
    {
      e.printStackTrace();
      MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(), "Unexpected error refreshing report.\nSee the console for more information.",false);
    }
  }

  /**
   * Shows the menu on both press and release, since isPopupTrigger reports the trigger on
   * different mouse events on different platforms.
   */
  public class PopupListener extends MouseAdapter {
    JPopupMenu popup;

    PopupListener(JPopupMenu popupMenu) {
        popup = popupMenu;
    }

    public void mousePressed(MouseEvent e) {
        maybeShowPopup(e);
    }

    public void mouseReleased(MouseEvent e) {
        maybeShowPopup(e);
    }

    private void maybeShowPopup(MouseEvent e) {
        if (e.isPopupTrigger()) {
            popup.show(e.getComponent(), e.getX(), e.getY());
        }
    }
  }

  /**
   * Pairs a context with a child count that is set separately by getChildren; ordering and
   * toString both use the atom string.
   */
  private class ContextNode implements Comparable
  {
    private Context cxt = null;
    private int child_ct = 0;

    public ContextNode(Context context)
    {
      cxt = context;
    } // Constructor
    
    public ContextNode()
    {
    } // Constructor

    public Context getContext()
    {
      return cxt;
    } // getContext

    public int getTotalChildCount()
    {
      return child_ct;
    } // method

    public void setTotalChildCount(int child_ct)
    {
      this.child_ct = child_ct;
    } // method

    public String toString()
    {
      return(getContext().getAtom().getStr());
    }

    /**
     * Orders by displayed string ignoring case, and treats any object that is not a ContextNode as
     * equal.
     */
    public int compareTo(Object o)
    {
      if (o instanceof ContextNode)
      {
        return(toString().compareToIgnoreCase(((ContextNode)o).toString()));
      }
      else
      {
        return(0);
      }
    }
  } // ContextNode class



  //////////////////////////////////////////////////////////////////////////////


  public class TreeBrowserFinderOptionsGUI extends JDialog implements ActionListener
  {
    /**
     * Four-column text field for the child limit, holding the current value when the dialog opens.
     */
    private JTextField max_children = new JTextField(4);
    private TreeBrowserFinder finder;

    public TreeBrowserFinderOptionsGUI(TreeBrowserFinder f)
    {
      // The main browser window is the owner, so the dialog is tied to it.
      super(RRFBrowserGUI.getRRFBrowserGUI());
      getAccessibleContext().setAccessibleDescription("User may configure advanced options related to the Tree Browser Finder.");
      finder = f;
      // Modal, so showOptions blocks until the dialog is closed.
      setModal(true);
      setTitle("Tree Browser Options");
      initialize();
    }
    
    private void initialize()
    {
      getContentPane().setLayout(new BorderLayout());

      GridLayout data_layout = new GridLayout(2, 2, 8, 8);
      JPanel data_panel = new JPanel (data_layout);
      
      FlowLayout done_layout = new FlowLayout();
      done_layout.setVgap(10);
      JPanel done_panel = new JPanel(done_layout);
      
      JPanel complete_panel = new JPanel(new BorderLayout());

      JLabel max_children_label = new JLabel("Maximum Number of Children:");
      max_children_label.
          getAccessibleContext().
          setAccessibleDescription("User indicates the maximum number of sub-nodes that will be "+
                                   "displayed under any opened node in the tree.");
      data_panel.add (max_children_label);
      max_children_label.setLabelFor(max_children);
      // Prefilled with the finder's current limit.
      max_children.setText(new Integer(finder.getMaxResults()).toString());
      data_panel.add (max_children);
      
      JButton jdone = new JButton("Done");
      jdone.setMnemonic(KeyEvent.VK_D);
      jdone.getAccessibleContext().setAccessibleDescription("Button indicates that user has completed making "+
                                                            "advanced options selections.");
      jdone.addActionListener(this);
      done_panel.add(jdone);
      
      Action cancelAction = new AbstractAction("Cancel") {
          {
              // Sets the action command to "Cancel", so it differs from the Done button's default
              // command.
              putValue(Action.ACTION_COMMAND_KEY, getValue(Action.NAME));
          }
          public void actionPerformed(ActionEvent e) {
              dispose();
          }
      };
      JButton jcancel = new JButton(cancelAction);
      jcancel.setMnemonic(KeyEvent.VK_C);
      jcancel.getAccessibleContext().setAccessibleDescription("Button indicates that user has chosen to "+
                                                              "cancel any advanced options selections  and return "+
                                                              "to the tree browser finder");        
      // Allow user to hit 'Esc' to cancel dialog.
      done_panel.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke("ESCAPE"), cancelAction.getValue(Action.NAME));
      // Links the Escape key binding to the cancel action by its name.
      done_panel.getActionMap().put(cancelAction.getValue(Action.NAME), cancelAction);        
      done_panel.add(jcancel);
      
      complete_panel.add(data_panel, BorderLayout.CENTER);
      complete_panel.add(done_panel, BorderLayout.SOUTH);
      
      EtchedBorder etched_border = new EtchedBorder(EtchedBorder.RAISED);
      complete_panel.setBorder(new CompoundBorder(etched_border, new EmptyBorder(10, 10, 10, 10)));

      getContentPane().add(complete_panel, BorderLayout.CENTER);
      // Enter activates Done.
      getRootPane().setDefaultButton(jdone);
      pack();
      setLocationRelativeTo(null);
    }
    
    public void actionPerformed(ActionEvent e)
    {
      // Done's command defaults to its label text.
      if (e.getActionCommand().equals("Done"))
      {
        // Non-numeric text makes new Integer throw NumberFormatException, so dispose is skipped
        // and the dialog stays open with the old limit unchanged.
        finder.setMaxResults(new Integer(max_children.getText()).intValue());
        dispose();
      }
    }


  } // TreeBrowserFinderOptionsGUI class


} // TreeBrowserFinder class
