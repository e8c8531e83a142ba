/*
 * Renders a hierarchy of contexts, read through an index lookup, as an HTML tree inside an editor
 * pane. Each row has an image link whose key is the node's path-to-root string plus its AUI, and a
 * name link of the form "CUI:" plus the concept id. Clicking an image adds or removes that key in
 * expanded_hm, and a worker thread then rebuilds the whole page through refresh. refresh builds a
 * synthetic header node and walks the tree through redrawTree, which gets each level's children
 * from getChildren. getPanel creates report_pane and subsetDirectoryOpened creates index_lookup,
 * and refresh and setMaxResults both rely on these.
 */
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

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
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

public class TreeBrowserFinder extends AbstractFinder {
	private JEditorPane report_pane;
	/**
	 * Holds the keys (path-to-root string plus AUI) of the nodes that are expanded. Only a key's
	 * presence matters; every value stored is an Integer 0.
	 */
	private Map expanded_hm = null;
	/**
	 * Classpath image URLs, written into the markup as img src for the expanded, collapsed and
	 * leaf rows.
	 */
	private URL plus_url = null, minus_url = null, blank_url = null;

	private RichMRFilesIndexLookup index_lookup = null;
	/**
	 * Synthetic root node, rebuilt on each refresh. getChildren compares against it to fix the
	 * top-level limit at 200.
	 */
	private ContextNode header = null;
	/**
	 * Limit on how many children are fetched for any node other than the header. It defaults to
	 * 200 and is saved and restored through the properties.
	 */
	private	int max_children = 200;
	private final String line_end = "<br>";
	/**
	 * Indentation prefix that is changed during recursion. Each level adds "&nbsp;&nbsp;" (12
	 * characters) and takes it off again once that child is rendered.
	 */
	private String indent = "";
	/**
	 * Visible area captured before a refresh, so the view can scroll back after the pane's text is
	 * replaced.
	 */
	private Rectangle rect;
	/**
	 * Set by an expand click, and checked by redrawTree before it offers to raise the child limit.
	 */
	private boolean expanding = false;

	/**
	 * Resolves the three tree images from the classpath. Any exception raised while doing so
	 * becomes a RuntimeException.
	 */
	public TreeBrowserFinder() {
		super();
		expanded_hm = new HashMap();
		try {
			plus_url = (URL) this.getClass().getClassLoader().getResource("config/plus2.gif");
			minus_url = (URL) this.getClass().getClassLoader().getResource("config/minus2.gif");
			blank_url = (URL) this.getClass().getClassLoader().getResource("config/blank.gif");
		} catch(Exception ex) {
			throw new RuntimeException("config/*.gif file could not be loaded.");
		}
	}


	/**
	 * Builds the scrollable HTML pane, its hyperlink handler and its right-click menu. This must
	 * run before refresh, because refresh writes to report_pane.
	 */
	public JPanel getPanel() {
		JPanel full_panel = new JPanel(new BorderLayout(5,5));
		full_panel.setBorder(new EmptyBorder(5,5,5,5));
		report_pane = new JEditorPane();
		report_pane.addHyperlinkListener(
			new HyperlinkListener() {
				public void hyperlinkUpdate(HyperlinkEvent he) {
					// Only ACTIVATED (click) events do anything; hover enter and exit events are
					// ignored.
					if(he.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
						// The href text is the key. It is either "CUI:" plus a concept id, or a
						// path-to-root string plus an AUI.
						final String ui = he.getDescription();
						// A name link: substring(4) strips the prefix, so "CUI:C0001" becomes
						// "C0001". A concept carrying only that id is passed to clm.addConcept.
						if(ui.startsWith("CUI:")){
							Thread thread = new Thread(
							new Runnable() {
								public void run() {
									Concept local_concept = new ConceptImpl();
									local_concept.setCui(ui.substring(4));
									clm.addConcept(local_concept);
									RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
								}
							}
							);
							// The glass pane is enabled before the thread starts and disabled at
							// the end of its run, blocking input while the work runs off the event
							// thread.
							RRFBrowserGUI.getRRFBrowserGUI().enableGlassPane();
							thread.start();
						} else if(expanded_hm.containsKey(ui)){
							expanded_hm.remove(ui);	
							Thread thread = new Thread(
							new Runnable() {
								public void run() {
									rect = report_pane.getVisibleRect();
									refresh();
									RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
								}
							}
							);
							RRFBrowserGUI.getRRFBrowserGUI().enableGlassPane();
							thread.start();
						}else if(!expanded_hm.containsKey(ui)) {
							expanded_hm.put(ui, new Integer(0));
							expanding = true;
							Thread thread = new Thread(
							new Runnable() {
								public void run() {
									// refresh runs on this worker thread because it ends with
									// SwingUtilities.invokeAndWait, which throws an Error if
									// called on the event dispatch thread.
									rect = report_pane.getVisibleRect();
									refresh();
									RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
								}
							}
							);
							RRFBrowserGUI.getRRFBrowserGUI().enableGlassPane();
							thread.start();
						}

					}

				}
				}
							
					);
		report_pane.setEditable(false);
		// The content type is "text/html", so the pane parses the markup that refresh builds.
		report_pane.setContentType(getContentType());
		JScrollPane sp = new JScrollPane(report_pane, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		full_panel.add(sp, BorderLayout.CENTER);
		
		JPopupMenu popup = new JPopupMenu();
		JMenuItem option_menu_item = new JMenuItem("Options...");

		option_menu_item.addActionListener(
			new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					JMenuItem source = (JMenuItem)e.getSource();
					String s = source.getText();
					if(s.equals("Options...")) {
						showOptions();
					}
				}
			}
	    	);
	    	popup.add(option_menu_item);
		popup.addSeparator();
	    	JMenuItem copy_item = new JMenuItem("Copy");
	    	 copy_item.addActionListener(
		    	new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Copies the pane's selected text to the clipboard on a worker thread,
					// blocking input with the glass pane until it finishes.
					Thread thread = new Thread(
					new Runnable() {
							public void run() {
							try{
								report_pane.copy();
							}catch(Exception e){
								e.printStackTrace();
								MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(), "Unexpected error copying text.\nSee the console for more information.",false);		
							}
									RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();	
							}
						}
					);
					RRFBrowserGUI.getRRFBrowserGUI().enableGlassPane();
					thread.start();

				}
			}
	  	  );
	   	popup.add(copy_item);
	

		// Add listener to the text area so the popup menu can come up.
		PopupListener popup_listener = new PopupListener(this, popup);
		report_pane.addMouseListener(popup_listener);

		return full_panel;
	}

	/**
	 * Checks for a popup trigger on both press and release, because platforms differ on which of
	 * the two events reports isPopupTrigger.
	 */
	public static class PopupListener extends MouseAdapter {
		JPopupMenu popup;
	
		PopupListener(TreeBrowserFinder tree_browser_finder, JPopupMenu popupMenu) {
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
	 * Returns the markup for one node and, if its key is in expanded_hm, for all of its expanded
	 * descendants. A row takes one of three forms: leaf with a blank image, expanded with a minus
	 * image, or collapsed with a plus image.
	 */
	private StringBuffer redrawTree(ContextNode parent) {
		StringBuffer sb = new StringBuffer();
		Context parent_cxt = parent.getContext();
		Atom parent_atom = parent_cxt.getAtom();
		if(expanded_hm.containsKey(parent_cxt.getPathToRootAsString()+ parent_atom.getAui())){
			// A node with no children is drawn as a leaf even if its key is marked expanded.
			if(parent.getTotalChildCount() == 0) {
				sb.append(indent +"<a href=\""+parent_cxt.getPathToRootAsString()+ parent_atom.getAui()+"\">" +"<img src = \"" +blank_url+"\" height=9 width=9 border=0"+"></a>" +"&nbsp;" + "<a href=\"CUI:"+parent_cxt.getConcept().getCui()+ "\">" + parent_atom.getStr()+"</a>" + line_end);	
			} else {
				// The header row gets no CUI name link.
				if(parent_atom.getStr().equals("Context Tree Tops")){
					sb.append(indent + "<a href=>" + "<img src = \"" + minus_url +"\" border=0" +"</a>" +"&nbsp;" + parent_atom.getStr() + line_end);
				} else {
				sb.append(indent + "<a href=\"" +parent_cxt.getPathToRootAsString()+ parent_atom.getAui()+"\">"  + "<img src = \"" + minus_url +"\" border=0" +"</a>" +"&nbsp;" + "<a href=\"CUI:"+parent_cxt.getConcept().getCui()+ "\">" + parent_atom.getStr()+"</a>" + line_end);
				}
				// This is the full count from countChildContexts, while the children fetched can
				// be cut off at the limit.
				int total_child_count = parent.getTotalChildCount();
				ContextNode[] children = getChildren(parent);
				ContextNode first_child = null;
				// This starts as true, so a node with no children never triggers the limit prompt.
				boolean child_already_opened = true;
				if(children != null && children.length > 0){
					first_child = children[0];
					// Only the first child's key is checked, as a sign that this level has already
					// been opened.
					child_already_opened = expanded_hm.containsKey(first_child.getContext().getPathToRootAsString() + first_child.getContext().getAtom().getAui());
				} else {
					sb.append(indent + " - No contexts to browse" + line_end);	
				}

				// Example: 350 children, a limit of 200, the first child not expanded, and
				// expanding set. The user is asked, and on yes the limit becomes 350 and the
				// children are fetched again.
				if(total_child_count > getMaxResults() && !child_already_opened && expanding) {
					boolean query_result = MMSToolkit.confirmRequestWithOption(null, "<html><b>Maximum Number of Contexts (Children)?</b>\n\nThis context has "+ total_child_count+" children.\nThe limit for the number of children that can be displayed is "+getMaxResults()+".\nWould you like to increase it to " + total_child_count + " in order to display them all?" , "max_tree_results");
					if(query_result) { 
						setMaxResults(total_child_count);
						children = getChildren(parent);	
					}
				
				}

				// Each child is rendered recursively, one indent level deeper.
				for (int i=0;i<children.length; i++){
					indent = indent.concat("&nbsp;&nbsp;");
					ContextNode this_child = children[i];
					sb.append(redrawTree(this_child));
					// drop the two &nbsp; added above
					indent = indent.substring(12);
				}				
			}			
		}else{
			if(parent.getTotalChildCount() == 0) {
				sb.append(indent +"<a href=\""+parent_cxt.getPathToRootAsString()+ parent_atom.getAui()+"\">" +"<img src = \"" +blank_url+"\" height=9 width=9 border=0"+"></a>" +"&nbsp;" + "<a href=\"CUI:"+parent_cxt.getConcept().getCui()+ "\">" + parent_atom.getStr()+"</a>" + line_end);	
			}else{			
				sb.append(indent + "<a href=\"" +parent_cxt.getPathToRootAsString()+ parent_atom.getAui()+"\">" + "<img src = \"" + plus_url+"\" border=0></a>"+"&nbsp;"+ "<a href=\"CUI:"+parent_cxt.getConcept().getCui()+ "\">" + parent_atom.getStr()+"</a>" +line_end);
			}
		}
	
			return sb;	
	}

	/**
	 * For the header the lookup limit is fixed at 200; for any other node it is max_children. Each
	 * child context returned is given its full atom, its concept and its own child count from the
	 * index. The result is sorted by displayed name, ignoring case.
	 */
	private ContextNode[] getChildren(ContextNode parent){
			Context[] children = null;
			ContextNode node = parent;
			try{
				if(parent.equals(header)){
					index_lookup.setMaxResults(200);
				} else {
					index_lookup.setMaxResults(getMaxResults());
				}
				children = index_lookup.findChildContexts(node.getContext());
			}catch(Exception ex){
				ex.printStackTrace();
				MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(), "Unexpected error looking up concept.\nThe most likely explanation is that your subset is missing\nan indexes/PTR_AUI_RELA_MRHIER.x index file. \nSee the console for more information.",false);
			}
			// If the lookup failed, children is still null. An empty array is returned so callers
			// can loop over the result without checks.
			if(children == null) {
				return new ContextNode[0];
			}
			
			List results = new ArrayList();
			ContextNode[] nodes = new ContextNode[children.length];
			for (int i=0; i<children.length;i++) {
				try {
				nodes[i] = new ContextNode(children[i]);
				nodes[i].getContext().setAtom(index_lookup.findAtomByAui(nodes[i].getContext().getAtom().getAui()));
				nodes[i].getContext().setConcept(index_lookup.findConceptByAui(nodes[i].getContext().getAtom().getAui()));		
				nodes[i].setTotalChildCount(index_lookup.countChildContexts(nodes[i].getContext()));

				// Show a "root (of X)" atom as just X
				if(nodes[i].toString().startsWith("root (of ")) {	
					String str = nodes[i].toString();
					str = str.substring(9,str.lastIndexOf(")"));
					nodes[i].getContext().getAtom().setStr(str);
				}
				
				} catch(IOException ioe) {
					ioe.printStackTrace();
					MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(), "Unexpected error looking the atom name for a context ancestor.\nThe most likely explanation is that your subset is missing\nan indexes/AUI_MRCONSO.x index file. \nSee the console for more information.",false);
				}
			}						

			// This sort runs after the renaming, so "root (of X)" nodes are ordered as X. The
			// order comes from ContextNode.compareTo.
			Arrays.sort(nodes);
			for(int i =0; i< nodes.length; i++) {
				results.add(nodes[i]);	
			}
			
			return (ContextNode[])results.toArray(new ContextNode[0]);			
	}

	/**
	 * Pairs a context with its total child count. Nodes are ordered by atom string, ignoring case,
	 * and anything that is not a ContextNode compares as equal.
	 */
	private class ContextNode implements Comparable {
		private Context cxt = null;
		private int child_ct = 0;

		public ContextNode(Context context) {
			cxt = context;
		}

		public ContextNode() {
		}

		public Context getContext() {
			return cxt;
		}
		public int getTotalChildCount() {
			return child_ct;
		}

		public void setTotalChildCount(int child_ct) {
			this.child_ct = child_ct;
		}
		
		public String toString() {
			return getContext().getAtom().getStr();
		}
		
		public int compareTo(Object o) {
			if(o instanceof ContextNode) {
				return toString().compareToIgnoreCase(((ContextNode)o).toString());
			} else {
				return 0;
			}
		}
	
	}

	/**
	 * Clears every expanded key, so a newly opened subset shows only the top level. refresh adds
	 * the header's key back.
	 */
	private void initializeRootContexts() {
		expanded_hm.clear();
		rect = report_pane.getVisibleRect();
		refresh();

	}

	public void resetToDefaults() {
		
	}

	/**
	 * Stores the limit as a decimal string under "max_children"; setProperties parses it back.
	 */
	public Properties getProperties() {
		Properties new_filter_props = new Properties();
		new_filter_props.setProperty("max_children", new Integer(max_children).toString());
		return new_filter_props;
	}

	/**
	 * A value that is not an integer throws NumberFormatException. setMaxResults also requires
	 * index_lookup to be set already.
	 */
	public void setProperties(Properties props) {
		Properties filter_props = (Properties)props;
		if(filter_props.containsKey("max_children")){
			setMaxResults(new Integer((String)filter_props.get("max_children")).intValue());
		}
	}

	public String getName() {
		return "Tree Browser";
	}

	public String getContentType() {
		return "text/html";
	}


	public void showOptions() {
		TreeBrowserFinderOptionsGUI tree_browser_finder_gui = new TreeBrowserFinderOptionsGUI(this, this);
		tree_browser_finder_gui.setVisible(true);
	}

	public boolean hasAdvancedOptions() {
		return true;
	}

	/**
	 * Opens the index from the first configured source path rather than from source_dir, then
	 * redraws with every node collapsed.
	 */
	public void subsetDirectoryOpened(File source_dir) {
		try {
			index_lookup = new RichMRFilesIndexLookup(user_configuration.getSourcePaths()[0]);
			initializeRootContexts();
		} catch(IOException ioe) {
			ioe.printStackTrace();
			MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(), "Unexpected error opening subset directory. \nSee the console for more details.",false);
		}
	}


	private int getMaxResults(){
		return max_children;
	}

	/**
	 * Also applies the limit to index_lookup. getChildren resets the lookup's limit on every call
	 * anyway.
	 */
	public void setMaxResults(int max_children) {
		this.max_children = max_children;
		index_lookup.setMaxResults(max_children);
	}

	/**
	 * Rebuilds the whole page from the header down, replaces the pane's text, then scrolls back to
	 * rect.
	 */
	public void refresh() {
		StringBuffer sb = new StringBuffer(10000);
		sb.append("<html>");
		sb.append("<head><style>A {text-decoration:none; color:black}</style></head>");
		// The content type is always "text/html" here, so the pre wrapper is always added. Its
		// nowrap style keeps each indented row on one line.
		if(getContentType().equals("text/html")) {
			sb.append("<body><pre style=\"font-family: " + font_family + "; " + "font-size:" + font_point_size +"pt;  white-space:nowrap\">").append("<br>");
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
		// A child count of 1 makes redrawTree treat the header as a parent rather than a leaf, so
		// it fetches the top-level contexts.
		header.setTotalChildCount(1);
		// The header's key is added on every refresh, so the top level can never stay collapsed.
		expanded_hm.put(header.getContext().getPathToRootAsString()+ header.getContext().getAtom().getAui(), new Integer(0));

		sb.append(redrawTree(header));	
		if(getContentType().equals("text/html")) {
			sb.append("</pre>").append("<br>");
		}
		sb.append("</body></html>");
		report_pane.setText(sb.toString());
		try {
			SwingUtilities.invokeAndWait(
				new Runnable(){
					public void run() {
						report_pane.scrollRectToVisible(rect);
					}
				}
			);
		}catch(Exception e){
			e.printStackTrace();
			MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(), "Unexpected error refreshing report.\nSee the console for more information.",false);
		}			
	}	

	/**
	 * Modal dialog that shows the current child limit. Done, or Enter through the default button,
	 * parses the field and applies it through setMaxResults. Cancel or Escape closes the dialog
	 * without applying anything.
	 */
	public static class TreeBrowserFinderOptionsGUI extends JDialog implements ActionListener  {
		private JTextField max_children;
		private TreeBrowserFinder finder;

		
		/**
		 * The finder whose limit is read and set is f.
		 */
		public TreeBrowserFinderOptionsGUI(TreeBrowserFinder tree_browser_finder, TreeBrowserFinder f) {
			super(RRFBrowserGUI.getRRFBrowserGUI());
			max_children = new JTextField(4);
			finder = f;
			setModal(true);
			setTitle("Tree Browser Options");
			initialize();
		}	
		
		private void initialize() {

			getContentPane().setLayout(new BorderLayout());
			
			GridLayout data_layout = new GridLayout(2,2,8,8); 
			JPanel data_panel = new JPanel(data_layout);

			FlowLayout done_layout = new FlowLayout();
			done_layout.setVgap(10);
			JPanel done_panel = new JPanel(done_layout);	

			JPanel complete_panel = new JPanel(new BorderLayout());
			
	
			JLabel max_children_label = new JLabel("Maximum Number of Children:");
			data_panel.add(max_children_label);
			max_children.setText(new Integer(finder.getMaxResults()).toString());
			data_panel.add(max_children);

			// Add the done button
			JButton jdone = new JButton("Done");
			jdone.addActionListener(this);
			done_panel.add(jdone);
			
			// Add a listener so ESCAPE key cancels
			Action cancelAction = new AbstractAction("Cancel") {
				{
					putValue(ACTION_COMMAND_KEY, getValue(NAME));
				}
				public void actionPerformed(ActionEvent e) {
					dispose();
				}
			};
			JButton jcancel = new JButton(cancelAction);
			// Escape is bound at window level to the cancel action, so it closes the dialog
			// wherever focus is.
			done_panel.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke("ESCAPE"), cancelAction.getValue(Action.NAME));
			done_panel.getActionMap().put(cancelAction.getValue(Action.NAME), cancelAction);
			done_panel.add(jcancel);
			
			complete_panel.add(data_panel, BorderLayout.CENTER);
			complete_panel.add(done_panel, BorderLayout.SOUTH);
			
			EtchedBorder etched_border = new EtchedBorder(EtchedBorder.RAISED );
			complete_panel.setBorder( new CompoundBorder( etched_border, new EmptyBorder(10,10,10,10)));

			getContentPane().add(complete_panel, BorderLayout.CENTER);
			getRootPane().setDefaultButton(jdone);
			pack();
			setLocationRelativeTo(null);
		}
	

		public void actionPerformed(ActionEvent e) {
			if(e.getActionCommand().equals("Done")) {
				// Text that is not an integer throws NumberFormatException here, and the dialog
				// stays open.
				finder.setMaxResults(new Integer(max_children.getText()).intValue());
				dispose();
			}
		}

	}


}
