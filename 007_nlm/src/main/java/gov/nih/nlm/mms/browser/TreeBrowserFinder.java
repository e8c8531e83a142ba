package gov.nih.nlm.mms.browser;

import gov.nih.nlm.mms.MMSToolkit;
import gov.nih.nlm.umls.io.RichMRFilesIndexLookup;
import gov.nih.nlm.umls.meta.Atom;
import gov.nih.nlm.umls.meta.Concept;
import gov.nih.nlm.umls.meta.Context;
import gov.nih.nlm.umls.meta.Source;
import gov.nih.nlm.umls.meta.impl.AtomImpl;
import gov.nih.nlm.umls.meta.impl.ConceptImpl;
import gov.nih.nlm.umls.meta.impl.ContextImpl;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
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

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

/**
 * Finder that provides a Tree-based view of an MR* RRF file set that preserves
 * hierarchies.
 * 
 * <P>
 * Options and copy functionality are provided via the popup menu.
 *  
 */

public class TreeBrowserFinder
	extends AbstractFinder
{
	
//------------------------------------------------------------------------------
//  INSTANCE VARIABLES
//------------------------------------------------------------------------------

	/** The JEditorPane where the output report is displayed. */
	private JEditorPane report_pane;

	/** Map used for book keeping of rows expanded and collapsed. */
	private Map expanded_hm = null; 

	/** URL for + image. */
	private URL plus_url = null;

	/** URL for minus image. */
	private URL minus_url = null;

	/** URL for blank image. */
	private URL blank_url = null;

	/** The index lookup object used to recover data about contexts. */
	private RichMRFilesIndexLookup index_lookup = null;

	/**	The ContextNode which represents the root of the tree. */
	private ContextNode header = null;

	/**
	 * Maximum number of children to load during any operation. This value can be increased by the user in response to
	 * messages from the application alerting them that there are actually more children but that the application has limited
	 * the loading.
	 */
	private int max_children = 200;

	/** Text of new line character. */
	private final String line_end = new StringBuffer().append("<br>").append(System.getProperty("line.separator")).toString();

	/** Current indent string. */
	private String indent = "";

	/** Position of the window when the tree is redrawn. */
	private Rectangle rect;
	
	/** Whether the last tree action was an expansion rather than a collapse. */
	private boolean expanding = false;

//------------------------------------------------------------------------------
//  METHODS
//------------------------------------------------------------------------------
	
	/**
	 * Constructs a TreeBrowserFinder.
	 *  
	 */
	public TreeBrowserFinder()
	{
		expanded_hm = new HashMap();
		try
		{
			plus_url = this.getClass().getClassLoader().getResource("config/plus2.gif");
			minus_url = this.getClass().getClassLoader().getResource("config/minus2.gif");
			blank_url = this.getClass().getClassLoader().getResource("config/blank.gif");
		}
		catch (Exception ex)
		{
			throw new RuntimeException("config/*.gif file could not be loaded.");
		}
	}

	/**
	 * Builds and returns the panel used to show the result of this finder.
	 * <P>
	 * Override to provide either an extended implementation or a completely new
	 * panel.
	 * 
	 * @return JPanel for viewing the output of this finder.
	 */
	public JPanel getPanel()
	{
		JPanel report_panel = new JPanel();
		report_panel.setLayout(new BoxLayout(report_panel, BoxLayout.Y_AXIS));

		report_pane = new JEditorPane();

		report_pane.addHyperlinkListener(new HyperlinkListener()
		{
			public void hyperlinkUpdate(HyperlinkEvent he)
			{
				if (he.getEventType() == HyperlinkEvent.EventType.ACTIVATED)
				{
					final String ui = he.getDescription();
					if (ui.startsWith("CUI:")) 
					{
						// The link text after the four-character "CUI:" prefix is the CUI. The
						// lookup runs off the event thread, with the glass pane raised before
						// start and lowered when the thread ends.
						Thread thread = new Thread(()->{
							Concept local_concept = new ConceptImpl();
							local_concept.setCui(ui.substring(4));
							clm.addConcept(local_concept);
							RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
						});
						RRFBrowserGUI.getRRFBrowserGUI().enableGlassPane();
						thread.start();	
					}
					else if (expanded_hm.containsKey(ui)) // Remove from the expanded map to close it!
					{
						expanded_hm.remove(ui);
						expanding = false;
						Thread thread = new Thread(()->{
							// The visible rectangle is saved so refresh can scroll back to the
							// same spot after the document is replaced.
							rect = report_pane.getVisibleRect();
							refresh();
							RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
						});
						RRFBrowserGUI.getRRFBrowserGUI().enableGlassPane();
						thread.start();
					}
					else if (!expanded_hm.containsKey(ui))
					{
						// Only the presence of the key is ever read; the Integer value is a
						// placeholder.
						expanded_hm.put(ui, new Integer(0));
						// Setting this flag lets redrawTree ask about the child limit only when a
						// node is being opened, never on a collapse.
						expanding = true;
						Thread thread = new Thread(()->{
							rect = report_pane.getVisibleRect();
							refresh();
							RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
						});
						RRFBrowserGUI.getRRFBrowserGUI().enableGlassPane();
						thread.start();
					}
				}
			}
		});

		report_pane.setEditable(false);
		report_pane.setContentType(getContentType());

		JScrollPane sp = new JScrollPane(report_pane, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		report_panel.add(sp, "Center");

		JPopupMenu popup = new JPopupMenu();
		JMenuItem option_menu_item = new JMenuItem("Options...");
		option_menu_item.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				JMenuItem source = (JMenuItem) e.getSource();
				String s = source.getText();
				if (s.equals("Options..."))
				{
					showOptions();
				}
			}
		});
		popup.add(option_menu_item);
		popup.addSeparator();
		JMenuItem copy_item = new JMenuItem("Copy");
		copy_item.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// The copy runs on a worker thread like the tree actions, so the glass pane is
				// lowered in both the success and the error path.
				Thread thread = new Thread(()->{
					try
					{
						report_pane.copy();
					}
					catch (Exception e1)
					{
						e1.printStackTrace();
						MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(), "Unexpected error expanding report." + "\nSee the console for more information.", false);
					}
					RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
				});
				RRFBrowserGUI.getRRFBrowserGUI().enableGlassPane();
				thread.start();
			}
		});
		popup.add(copy_item);
		PopupListener popup_listener = new PopupListener(this, popup);
		report_pane.addMouseListener(popup_listener);

		return report_panel;
	}

	/** 
	 * Method redraws the tree and all nodes below parent.
	 * 
	 * @param parent ContextNode at top of the tree to redraw.
	 * @return Redrawn string version of the tree or subtree.
	 */
	private StringBuffer redrawTree(ContextNode parent)
	{
		StringBuffer sb = new StringBuffer();

		Context parent_cxt = parent.getContext();
		Atom parent_atom = parent_cxt.getAtom();

		// write out the parent
		if (expanded_hm.containsKey(new StringBuffer().append(parent_cxt.getPathToRootAsString()).append(parent_atom.getAui()).toString())) // parent has already been opened!
		{
			// A node with no children gets a blank 9x9 image instead of a plus or minus, but keeps
			// the same href.
			if (parent.getTotalChildCount() == 0)
			{
				sb
					.append(indent)
					.append(
						new StringBuffer().append("<a href=\"").append(parent_cxt.getPathToRootAsString()).append(parent_atom.getAui()).append("\"><img src = \"").append(blank_url)
							.append("\" height=9 width=9 border=0></a>").toString())
					.append("&nbsp;").append(new StringBuffer().append("<a href=\"CUI:").append(parent_cxt.getConcept().getCui()).append("\">").append(parent_atom.getStr()).append("</a>").toString())
					.append(line_end);
			}
			else
			{
				// The synthetic header has no real concept, so it gets no CUI link and an empty
				// href.
				if (parent_atom.getStr().equals("Context Tree Tops"))
				{
					sb.append(indent).append(new StringBuffer().append("<a href=><img src = \"").append(minus_url).append("\" border=0></a>").toString()).append("&nbsp;").append(parent_atom.getStr())
						.append(line_end);
				}
				else
				{
					sb
						.append(indent)
						.append(
							new StringBuffer().append("<a href=\"").append(parent_cxt.getPathToRootAsString()).append(parent_atom.getAui()).append("\"><img src = \"").append(minus_url)
								.append("\" border=0></a>").toString()).append("&nbsp;")
						.append(new StringBuffer().append("<a href=\"CUI:").append(parent_cxt.getConcept().getCui()).append("\">").append(parent_atom.getStr()).append("</a>").toString())
						.append(line_end);
				}
				int total_child_count = parent.getTotalChildCount();
				ContextNode[] children = getChildren(parent); // retrieve all of the children for this parent
				ContextNode first_child = null;
				// This defaults to true so that a node with no children never triggers the limit
				// prompt below.
				boolean child_already_opened = true;
				if ((children != null) && (children.length > 0))
				{
					first_child = children[0];
					// If the first child is already open, this node was open before and is only
					// being redrawn, so the user is not asked about the limit again.
					child_already_opened = expanded_hm.containsKey(new StringBuffer().append(first_child.getContext().getPathToRootAsString()).append(first_child.getContext().getAtom().getAui()).toString());
				}
				else
					// no children
				{
					sb.append(indent).append(" - No contexts to browse").append(line_end);
				}
				// The user is asked only on a fresh expansion whose real child count exceeds the
				// limit. For example, 350 children with a limit of 200 offers to raise the limit
				// to 350.
				if ((total_child_count > getMaxResults()) && !child_already_opened && expanding)
				{
					boolean query_result =
						MMSToolkit.confirmRequestWithOption(null,
							new StringBuffer().append("<html><b>Maximum Number of Contexts (Children)?</b>\n\nThis context has ").append(total_child_count).append(" children.\n")
								.append("The limit for the number of children that can be displayed is ").append(getMaxResults()).append(".\n").append("Would you like to increase it to ")
								.append(total_child_count).append(" in order to display them all?").toString(), "max_tree_results");
					if (query_result)
					{
						setMaxResults(total_child_count);
						// Children are fetched again because the first call was capped at the old
						// limit.
						children = getChildren(parent);
					}
				}
				for (int i = 0; i < children.length; i++)
				{
					// Each level adds "&nbsp;&nbsp;", which is 12 characters. The substring(12)
					// below removes exactly that after the child's subtree is drawn, so indent is
					// balanced across the recursion.
					indent = indent.concat("&nbsp;&nbsp;");
					ContextNode this_child = children[i];
					sb.append(redrawTree(this_child));
					indent = indent.substring(12);
				}
			}
		}
		else
		// parent hasn't been opened yet
		{
			if (parent.getTotalChildCount() == 0)
			{
				sb
					.append(indent)
					.append(
						new StringBuffer().append("<a href=\"").append(parent_cxt.getPathToRootAsString()).append(parent_atom.getAui()).append("\"><img src = \"").append(blank_url)
							.append("\" height=9 width=9 border=0></a>").toString())
					.append("&nbsp;").append(new StringBuffer().append("<a href=\"CUI:").append(parent_cxt.getConcept().getCui()).append("\">").append(parent_atom.getStr()).append("</a>").toString())
					.append(line_end);
			}
			else
			{
				sb
					.append(indent)
					.append(
						new StringBuffer().append("<a href=\"").append(parent_cxt.getPathToRootAsString()).append(parent_atom.getAui()).append("\"><img src = \"").append(plus_url)
							.append("\" border=0></a>").toString()).append("&nbsp;")
					.append(new StringBuffer().append("<a href=\"CUI:").append(parent_cxt.getConcept().getCui()).append("\">").append(parent_atom.getStr()).append("</a>").toString())
					.append(line_end);
			}
		}
		return sb;
	}

	/** 
	 * Method retrieves a sorted 1d array of ContextNodes for the children of the given parent.
	 * 
	 * @param parent ContextNode whose children are to be found.
	 * @return ContextNode[1d] Array of children contexts of parent (empty if no children).
	 */
	private ContextNode[] getChildren(ContextNode parent)
	{
		Context[] children = null;
		ContextNode node = parent;
		try
		{
			// Children of the header, which are the tree tops, are always capped at 200, whatever
			// the user's limit is.
			if (parent.equals(header))
			{
				index_lookup.setMaxResults(200);
			}
			else
			{
				index_lookup.setMaxResults(getMaxResults());
			}
			children = index_lookup.findChildContexts(node.getContext());
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(),
				"Unexpected error looking up concept.\n" + "The most likely explanation is that your subset is missing\n"
					+ "an indexes/PTR_AUI_RELA_MRHIER.x index file. \n" + "See the console for more information.", false);
		}
		// Children are null only when the lookup threw above; an empty array lets callers loop
		// without a null check.
		if (children == null)
		{
			return new ContextNode[0];
		}
		List results = new ArrayList();
		ContextNode[] nodes = new ContextNode[children.length];
		for (int i = 0; i < children.length; i++)
		{
			try
			{
				// The child's atom and concept are replaced by the full records found by AUI, and
				// its own child count is stored so the node can show plus or blank. If an
				// IOException occurs partway, that node keeps whatever was set and the loop goes
				// on.
				nodes[i] = new ContextNode(children[i]);
				nodes[i].getContext().setAtom(index_lookup.findAtomByAui(nodes[i].getContext().getAtom().getAui()));
				nodes[i].getContext().setConcept(index_lookup.findConceptByAui(nodes[i].getContext().getAtom().getAui()));
				nodes[i].setTotalChildCount(index_lookup.countChildContexts(nodes[i].getContext()));
				// handle root contexts
				if (nodes[i].toString().startsWith("root (of "))
				{
					String str = nodes[i].toString();
					// "root (of " is 9 characters, so "root (of ABC)" becomes "ABC". A ')' must
					// follow the prefix.
					str = str.substring(9, str.lastIndexOf(")"));
					nodes[i].getContext().getAtom().setStr(str);
				}
			}
			catch (IOException ioe)
			{
				ioe.printStackTrace();
				MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(),
					"Unexpected error looking the atom name for a context ancestor.\n" + "The most likely explanation is that your subset is missing\n"
						+ "an indexes/AUI_MRCONSO.x index file. \n" + "See the console for more information.", false);
			}
		}
		// The sort is by atom string through ContextNode.compareTo.
		Arrays.sort(nodes);
		for (int i = 0; i < nodes.length; i++)
		{
			results.add(nodes[i]);
		}
		return (ContextNode[]) results.toArray(new ContextNode[0]);
	}

	/** 
	 * Method loads root contexts.
	 */
	private void initializeRootContexts()
	{
		// Opening a subset clears all expansions, so the new tree starts with only the header
		// open.
		expanded_hm.clear();
		rect = report_pane.getVisibleRect();
		refresh();
	}

	/* (non-Javadoc)
	 * @see gov.nih.nlm.mms.browser.AbstractFinder#resetToDefaults()
	 */
	public void resetToDefaults()
	{
	}

	/* (non-Javadoc)
	 * @see gov.nih.nlm.mms.browser.AbstractFinder#getProperties()
	 */
	public Properties getProperties()
	{
		Properties new_filter_props = new Properties();
		new_filter_props.setProperty("max_children", new Integer(max_children).toString());
		return new_filter_props;
	}

	/* (non-Javadoc)
	 * @see gov.nih.nlm.mms.browser.AbstractFinder#setProperties(java.util.Properties)
	 */
	public void setProperties(Properties p)
	{
		Properties filter_props = p;
		if (filter_props.containsKey("max_children"))
		{
			// A non-numeric value makes the Integer constructor throw NumberFormatException.
			setMaxResults((new Integer((String) filter_props.get("max_children"))).intValue());
		}
	}

	/* (non-Javadoc)
	 * @see gov.nih.nlm.mms.browser.AbstractFinder#getName()
	 */
	public String getName()
	{
		return "Tree Browser";
	}

	/* (non-Javadoc)
	 * @see gov.nih.nlm.mms.browser.AbstractFinder#getContentType()
	 */
	public String getContentType()
	{
		return "text/html";
	}

	/* (non-Javadoc)
	 * @see gov.nih.nlm.mms.browser.AbstractFinder#showOptions()
	 */
	public void showOptions()
	{
		TreeBrowserFinderOptionsGUI tree_browser_finder_gui = new TreeBrowserFinderOptionsGUI(this, this);
		tree_browser_finder_gui.setVisible(true);
	}

	/* (non-Javadoc)
	 * @see gov.nih.nlm.mms.browser.AbstractFinder#hasAdvancedOptions()
	 */
	public boolean hasAdvancedOptions()
	{
		return true;
	}

	/* (non-Javadoc)
	 * @see gov.nih.nlm.mms.browser.AbstractFinder#subsetDirectoryOpened(java.io.File)
	 */
	public void subsetDirectoryOpened(File source_dir)
	{
		try
		{
			// The lookup is built from the first configured source path.
			index_lookup = new RichMRFilesIndexLookup(user_configuration.getSourcePaths()[0]);
			initializeRootContexts();
		}
		catch (IOException ioe)
		{
			ioe.printStackTrace();
			MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(), "Unexpected error opening subset directory. " + "\nSee the console for more details.", false);
		}
	}

	/**
	 * Returns the maximum number of children to load.
	 * @return the maximum number of children to load.
	 */
	private int getMaxResults()
	{
		return max_children;
	}

	/**
	 * Sets the maximum number of children to load.
	 * @param max_children the maximum number of children to load.
	 */
	public void setMaxResults(int max_children)
	{
		this.max_children = max_children;
		// index_lookup must already exist, which means a subset must have been opened. This
		// includes calls from setProperties and the options dialog.
		index_lookup.setMaxResults(max_children);
	}

	/* (non-Javadoc)
	 * @see gov.nih.nlm.mms.browser.AbstractFinder#refresh()
	 */
	public void refresh()
	{
		// The whole document is rebuilt on every call. This method must run off the event dispatch
		// thread, because invokeAndWait below throws when called on it.
		StringBuffer sb = new StringBuffer(10000);
		sb.append("<html>");
		sb.append("<head><style>A {text-decoration:none; color:black}</style></head>");
		if (getContentType().equals("text/html"))
		{
			// These div font settings are written only for HTML content.
			sb.append(new StringBuffer().append("<div style=\"font-family: ").append(font_family).append("; font-size:").append(font_point_size).append("pt\">").toString()).append(line_end);
		}
		Context head_cxt = new ContextImpl();
		Atom head_atom = new AtomImpl();
		head_atom.setAui("");
		head_cxt.setAtom(head_atom);
		Concept head_concept = new ConceptImpl();
		head_concept.setCui("");
		head_cxt.setConcept(head_concept);
		head_cxt.setPtr("");
		head_cxt.setSource(Source.getSource("MTH"));
		head_atom.setStr("Context Tree Tops");
		header = new ContextNode(head_cxt);
		// A count of 1 makes the header take the non-leaf branch, so its children are loaded. A
		// count of 0 would draw it as a blank leaf.
		header.setTotalChildCount(1);
		// The header's key is put on every refresh, so the root is always drawn expanded and
		// cannot be collapsed.
		expanded_hm.put(new StringBuffer().append(header.getContext().getPathToRootAsString()).append(header.getContext().getAtom().getAui()).toString(), new Integer(0));
		sb.append(redrawTree(header));
		if (getContentType().equals("text/html"))
		{
			sb.append("</div>").append(line_end);
		}
		sb.append("</html>");
		// The visible rectangle is restored only after the new text has been set, so the scroll
		// applies to the new layout.
		report_pane.setText(sb.toString());
		try
		{
			SwingUtilities.invokeAndWait(new Runnable()
			{
				public void run()
				{
					report_pane.scrollRectToVisible(rect);
				}
			});
		}
		catch (Exception e)
		{
			e.printStackTrace();
			MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(), "Unexpected error refreshing report." + "\nSee the console for more information.", false);
		}
	}

//------------------------------------------------------------------------------
//  NESTED CLASSES
//------------------------------------------------------------------------------

	/**
	* The options gui for this finder.
	*/
	public static class TreeBrowserFinderOptionsGUI
		extends JDialog
		implements ActionListener
	{
		
		/** The maximum number of children that can be browsed cell. */
		private JTextField max_children;

		/** The finder with which the options are associated. */
		private TreeBrowserFinder finder;

		/**
		 * Constructs a modal options dialog for the given finder.
		 */
		public TreeBrowserFinderOptionsGUI(TreeBrowserFinder owner, TreeBrowserFinder f)
		{
			super(RRFBrowserGUI.getRRFBrowserGUI());
			max_children = new JTextField(4);
			finder = f;
			// The dialog is modal, so showOptions blocks until Done or Cancel closes it.
			setModal(true);
			setTitle("Tree Browser Options");
			initialize();
		}

		/**
		 * Builds the dialog's components.
		 */
		private void initialize()
		{
			getContentPane().setLayout(new BorderLayout());

			GridLayout data_layout = new GridLayout(2, 2, 8, 8);
			JPanel data_panel = new JPanel(data_layout);
			FlowLayout done_layout = new FlowLayout();
			done_layout.setVgap(10);
			JPanel done_panel = new JPanel(done_layout);
			JPanel complete_panel = new JPanel(new BorderLayout());

			JLabel max_children_label = new JLabel("Maximum Number of Children:");
			data_panel.add(max_children_label);
			max_children.setText(new Integer(finder.getMaxResults()).toString());
			data_panel.add(max_children);
			JButton jdone = new JButton("Done");
			jdone.addActionListener(this);
			done_panel.add(jdone);
			JButton jcancel = new JButton("Cancel");
			jcancel.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent ae)
				{
					TreeBrowserFinderOptionsGUI.this.dispose();
				}
			});
			done_panel.add(jcancel);
			complete_panel.add(data_panel, "Center");
			complete_panel.add(done_panel, "South");
			EtchedBorder etched_border = new EtchedBorder(EtchedBorder.RAISED);
			complete_panel.setBorder(new CompoundBorder(etched_border, new EmptyBorder(10, 10, 10, 10)));
			getContentPane().add(complete_panel, "Center");
			// Pressing Enter fires Done through the default button.
			getRootPane().setDefaultButton(jdone);
			pack();
			// center over whole screen, not just application
			setLocationRelativeTo(null);
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see java.awt.event.ActionListener#actionPerformed(ActionEvent)
		 */
		public void actionPerformed(ActionEvent e)
		{
			// The action command defaults to the button text, so a change to the "Done" label must
			// be made here too.
			if (e.getActionCommand().equals("Done"))
			{
				// Non-numeric text throws NumberFormatException before dispose, so the dialog
				// stays open.
				finder.setMaxResults(new Integer(max_children.getText()).intValue());
				this.dispose();
			}
		} // end actionPerformed()
	} // end TreeBrowserFinderOptionsGUI

	/**
	 * Nested class which is used to show the popup menu.
	 *  
	 */

	public static class PopupListener
		extends MouseAdapter
	{
		JPopupMenu popup;

		PopupListener(TreeBrowserFinder owner, JPopupMenu popupMenu)
		{
			super();
			popup = popupMenu;
		}

		/**
		 * Both press and release are checked because platforms differ in which event is the popup
		 * trigger.
		 */
		public void mousePressed(MouseEvent e)
		{
			maybeShowPopup(e);
		}

		public void mouseReleased(MouseEvent e)
		{
			maybeShowPopup(e);
		}

		private void maybeShowPopup(MouseEvent e)
		{
			if (e.isPopupTrigger())
			{
				popup.show(e.getComponent(), e.getX(), e.getY());
			}
		}
	}

	/**
	 * Instances of this class are used to associate a Context with a count of the total number of children of that context so that the TreeBrowserFinder can keep track of the
	 * children of every expanded context.
	 * 
	 * <P>
	 * Instances also implement Comparable and are sorted by their associated toString() values.
	 * 
	 * @see Context
	 * @see Comparable
	 * @see TreeBrowserFinder
	 */
	
	private class ContextNode
		implements Comparable
	{
	
//------------------------------------------------------------------------------
//	INSTANCE VARIABLES
//------------------------------------------------------------------------------
	
		/** Context aggregated by this node. */
		private Context cxt = null;
		
		/** Total children of the context. */
		private int child_ct = 0;
		
//------------------------------------------------------------------------------
//	METHODS
//------------------------------------------------------------------------------

		/**
		 * Constructs a new ContextNode associated with a context.
		 * @param context is the underlying Context.
		 */
		public ContextNode(Context context)
		{
			cxt = context;
		}
		
		/** 
		 * Constructs a ContextNode with no context. */
		public ContextNode()
		{
		}
		
		/**
		 * Returns the associated Context.
		 * @return the associated Context.
		 */
		public Context getContext()
		{
			return cxt;
		}
		
		/**
		 * Returns the total number of children for the context.
		 * @return the total number of children for the context.
		 */
		public int getTotalChildCount()
		{
			return child_ct;
		}
		
		/**
		 * Sets the total number of children for the context.
		 * @param child_ct is the total number of children for the context.
		 */
		public void setTotalChildCount(int child_ct)
		{
			this.child_ct = child_ct;
		}
		
		/**
		 * Returns the string representation for the ContextNode, 
		 * which is the string of the underlying Context's atom.
		 * @return the string representation for the ContextNode 
		 */
		public String toString()
		{
			// A context is required; a node built with the no-arg constructor has none.
			return getContext().getAtom().getStr();
		}
	
		/**
		 * Comparable implementation that compares two ContextNode objects.
		 */
		public int compareTo(Object o)
		{
			// Any object that is not a ContextNode compares as equal.
			if (o instanceof ContextNode)
			{
				return toString().compareTo(((ContextNode)o).toString());
			}
			else
			{
				return 0;
			}
		}
		
	}
}
