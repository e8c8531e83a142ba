/*
 * Builds the console's left tree from the application's categories, the repositories under each,
 * and each repository's direct children. Selecting a leaf that holds an SRAToolkitNode queues a
 * command that shows that node in the console's right panel. Right-clicking opens a popup menu
 * chosen by the category of the selected row. The SITE category appears only when /repository/site
 * can be opened in the configuration. Popup menus receive this panel and pass payload-free
 * commands to the console through relayEventToConsole.
 */
package gov.nih.nlm.ncbi.vdb.sratoolkit.gui;

import gov.nih.nlm.ncbi.vdb.kfg.KConfig;
import gov.nih.nlm.ncbi.vdb.sratoolkit.app.SRAToolkit;
import gov.nih.nlm.ncbi.vdb.sratoolkit.app.SRAToolkitNode;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Enumeration;

import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * Left hand panel containing the tree object of the
 * SRAToolkitConsole.
 */
public class SRAToolkitConsoleLeftPanel extends JPanel {

    private static final long serialVersionUID = 1L;

    /*
      Construct a new SRAToolkitConsole left hand panel.
    */
    public static SRAToolkitConsoleLeftPanel make(SRAToolkit _app,
						  SRAToolkitConsole _console){
	// Construction errors are printed and null is returned, so the console receives a null left
	// panel.
	SRAToolkitConsoleLeftPanel panel=null;
	
	try{
	    panel=new SRAToolkitConsoleLeftPanel(_app,_console);
	}catch(Exception e){
	    SRAToolkit.stackTracePrint(e);
	}

	return panel;
    }

    /*
      
      Listens for MouseEvents in the tree
      
    */
    private MouseListener mListener=new MouseAdapter(){
	    
	private SRAToolkitPopupMenu menu;

	public void mousePressed( MouseEvent e ){
	    // Acts on the current selection, not on the row under the pointer, so a right click on an
	    // unselected row uses whatever was selected before.
	    if(SwingUtilities.isRightMouseButton(e)){
		DefaultMutableTreeNode tNode=
		    (DefaultMutableTreeNode)tree.
		    getLastSelectedPathComponent();
		
		// Nothing selected yet
		if(tNode==null)
		    return;
		
		Point p=e.getPoint();
		int level=tNode.getLevel();
		SRAToolkit.debugPrintln( level );
		
		// Level 1 rows are the category labels, which hold plain Strings, so their category comes
		// from the label text, with USER mapped to LOCAL. Deeper rows hold SRAToolkitNode objects.
		if(level==1){
		    if(tNode.toString().equals("REMOTE"))
			showPopup(e,p,SRAToolkitNode.REMOTE,level,null);
		    
		    if(tNode.toString().equals("SITE"))
			showPopup(e,p,SRAToolkitNode.SITE,level,null);
		    
		    if(tNode.toString().equals("USER"))
			showPopup(e,p,SRAToolkitNode.LOCAL,level,null);
		}
		else{
		    SRAToolkitNode node=(SRAToolkitNode)
			tNode.getUserObject();
		    
		    if(node!=null){
			int category=node.getCategory();
			String repository=node.getRepository();
			showPopup(e,p,category,level,
				  repository);
		    }
		}
	    }
	}
	
	public void mouseReleased( MouseEvent e ){
	}

	public void mouseClicked( MouseEvent e ){
	}
	    
	private void showPopup(MouseEvent e,
			       Point p,
			       int category,
			       int level, 
			       String repository){
		
	    // Category 0 opens no menu.
	    if(category!=0){
		TreePath tPath=tree.getSelectionPath();
		Rectangle rect=tree.getPathBounds(tPath);
		
		SRAToolkitConsoleLeftPanel parent=
		    (SRAToolkitConsoleLeftPanel)tree.getParent();

		// Check bounds and adjust later...
		if(rect.contains(p))
		    ;
		    
		Component mc=e.getComponent();
		switch(category){
		case SRAToolkitNode.REMOTE:
		    menu=
			SRAToolkitPopupMenu.makeLeftPanelRemotePopupMenu(parent,
									 level, 
									 repository);
		    
		    break;
		case SRAToolkitNode.SITE:
		    menu=
			SRAToolkitPopupMenu.makeLeftPanelSitePopupMenu(parent,
								       level, 
								       repository);
		    break;
		case SRAToolkitNode.LOCAL:
		    menu=
			SRAToolkitPopupMenu.makeLeftPanelLocalPopupMenu(parent,
									level, 
									repository);
		    break;
		default:
		    break;
		}
			    
		// The menu is first shown at the pointer. If its container ends up at x 0, it is shown
		// again, raised by its own height; a 120-pixel menu clicked at y 500 reappears at y 380.
		if(menu!=null){
		    menu.show(mc,e.getX(),e.getY());
		
		    if(menu.getParent().getX()==0){
			menu.show(mc,e.getX(),e.getY() -
				  menu.getHeight());
		    }
		}
	    }
	}	   
    };
    
    /*
      Relays event to main console

      @param which String command type
    */
    public void relayEventToConsole(String which){
	// The payload is always null, so the console handles these in its branch for commands without
	// data.
	console.interpretEvent(which,null);
    }

    /*
      Sets the most-recently selected SRAToolkitNode
      in tree
    */
    public void setSelectedNode(SRAToolkitNode node){
	selectedNode=node;
    }

    /*
      Expand entire tree
	  
      @param t JTree
    */
    public void expandAll(JTree t) {	
	// getRowCount grows as rows expand, so the loop also reaches rows that earlier expansions
	// revealed, and every level is opened.
	for(int i=0;i<t.getRowCount();i++)
	    t.expandRow(i);
    }

    /*
      Update the JTree
    */
    public void updateTree(){
	((DefaultTreeModel)tree.getModel()).reload();
	// Reloading the model collapses the tree, so every row is expanded again.
	expandAll(tree);
    }
    
    /*
      Adds the children of a repository as
      DefaultMutableTreeNodes.

      @param rep Ancestor SRAToolkitNode
      @param repository Ancestor, or member, of tree
    */
    private void populateRepository(SRAToolkitNode rep,
				    DefaultMutableTreeNode repository){
	
	// Only direct children are added, so the tree below the hidden root has three levels:
	// category, repository, child.
	Enumeration<SRAToolkitNode> e = rep.children();	
	while(e.hasMoreElements()){
	    SRAToolkitNode app=e.nextElement();
	    DefaultMutableTreeNode appNode=
		new DefaultMutableTreeNode(app);
	    repository.add(appNode);
	}
	
    }
    
    /*
      Construct the JTree model.
    */
    private void populateRoot(){
	
	String[] catNames=
	    app.getCategoryNames();
	
	for(int i=0;i<catNames.length;i++){
	    // Assume 'site' directory does not exist

	    if(catNames[i].equals("SITE")){
		// SITE is skipped unless /repository/site opens without an exception.
		boolean noSite=true;

		try{
		    KConfig config=KConfig.make();
		    config.openNodeRead("/repository/site");
		    // If no exception thrown, Site exists
		    noSite=false;
		}catch(Exception e){
		}

		if(noSite)
		    continue;
	    }

	    DefaultMutableTreeNode category=
		new DefaultMutableTreeNode(catNames[i]);
	    root.add(category);
	
	    // getCategoryNodes is indexed by position in catNames, so skipping SITE keeps later
	    // indexes aligned.
	    SRAToolkitNode[] repositories=
		app.getCategoryNodes(i);
	
	    // Add each 'repository' node
	    for(int j=0;j<repositories.length;j++){
		SRAToolkitNode repository=repositories[j];
		DefaultMutableTreeNode repositoryNode=
		    new DefaultMutableTreeNode(repository);
	    
		// Populate 'repository'
		populateRepository(repository,
				   repositoryNode);
		category.add(repositoryNode);
	    }
	}
    }
    
    /*
      Listens for selection changes in the tree
    */
    class SelectionListener implements TreeSelectionListener {
	    
	public void valueChanged( TreeSelectionEvent se ){
	    JTree tree=(JTree)se.getSource();
	    SRAToolkitConsoleLeftPanel lPanel=
		(SRAToolkitConsoleLeftPanel)tree.getParent();
	    
	    DefaultMutableTreeNode selectedNode=
		(DefaultMutableTreeNode)tree.
		getLastSelectedPathComponent();
	    
	    if(selectedNode == null)
		SRAToolkit.debugPrintln("null");
	    else if(selectedNode.isLeaf() &&
		    selectedNode.getUserObject() instanceof SRAToolkitNode){
		SRAToolkitNode node=
		    (SRAToolkitNode)selectedNode.
		    getUserObject();

		lPanel.setSelectedNode(node);
		
		// The update goes through the application's event queue rather than calling the console
		// directly.
		try {
		    app.addToEventQueue(SRAToolkitConsole.makeUpdateRightPanelCommand(app,
									console,
									node));
		} catch (Exception e) {
		    SRAToolkit.stackTracePrint( e );
		}		    
	    }
	}
    }

    private SRAToolkitConsoleLeftPanel(SRAToolkit _app,SRAToolkitConsole _console){
	
	setLayout(new BorderLayout());
	setBackground(Color.white);
	
	app=_app;
	console=_console;
	
	// Create root
	root=new DefaultMutableTreeNode("");
	
	// populateRoot runs before the model and the JTree exist, so it fills only root.
	populateRoot();
	
	treeModel=new DefaultTreeModel(root);
	tree=new JTree(treeModel);
	tree.addMouseListener(mListener);
	tree.addTreeSelectionListener(new SelectionListener());
	// With the empty root hidden, the categories become the top rows at level 1, as the mouse
	// listener expects.
	tree.setRootVisible(false);
	tree.setShowsRootHandles(true);
	
	expandAll(tree);
	
	add(tree);
	
	// Set preferred size of panel
	setPreferredSize(new Dimension(200,900));
    }
    
    private JTree tree;
    private DefaultMutableTreeNode root;
    private DefaultTreeModel treeModel;
    private SRAToolkitNode selectedNode;

    private SRAToolkitConsole console;
    private SRAToolkit app;
}
