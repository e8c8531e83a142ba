/*
 * Shows related documents in a one-column tree, grouped by type, and lets the user drag them out
 * or hover for their text. setDocuments rebuilds the groups in doclist from a flat list: getType
 * finds or adds each group, then the groups are sorted. The content provider treats each group as
 * a parent row and its Documents as leaf rows. A drag collects the selected documents in
 * dragStart, hands them over as DataDomTransfer data in dragSetData, and clears them in
 * dragFinished. Selecting a document row shows its text in a balloon tooltip, which is hidden on
 * an empty selection, over an empty tree area or when focus is lost.
 */
package jp.quadevex.concierge.plugin.labnote.dialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import jp.quadevex.concierge.util.DataDomImpl;
import jp.quadevex.concierge.util.DataDomTransfer;
import jp.quadevex.concierge.util.DomImpl;
import jp.quadevex.concierge.widget.Drawer;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DragSource;
import org.eclipse.swt.dnd.DragSourceAdapter;
import org.eclipse.swt.dnd.DragSourceEvent;
import org.eclipse.swt.dnd.DragSourceListener;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseMoveListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.swt.widgets.ToolTip;
import org.w3c.dom.Document;

public class LabnoteDrawer extends Drawer{

	/**
	 * Created in createDialogArea, so addDragSupport and every listener that touches it depend on
	 * that method having run first.
	 */
	private TreeViewer idlist;
	
	/**
	 * One group of documents that share the same type string; it is shown as a parent row.
	 */
	private class Documents {
		public String type;
		public ArrayList<Document> documents;
		
		public Documents(String type) {
			this.type = type;
			documents = new ArrayList<Document>();
		}
	}
	
	/**
	 * The same list instance is passed to setInput, so setDocuments changes in place the groups
	 * the viewer reads.
	 */
	private ArrayList<Documents> doclist = new ArrayList<Documents>();
	/**
	 * Created at the end of createDialogArea; the listeners only use it when events fire, which is
	 * after it exists.
	 */
	private ToolTip tooltip;

  private class DocTreeContentProvider implements ITreeContentProvider {

    public void dispose() {
    }

    public Object getParent(Object element) {
      return null;
    }

    /**
     * Only groups have children; document rows are leaves and get null.
     */
    public Object[] getChildren(Object element) {
      if(element instanceof Documents) {
        return ((Documents)element).documents.toArray();
      }else{
        return null;
      }
    }

    public boolean hasChildren(Object element) {
      return element instanceof Documents;
    }

    /**
     * Expects the viewer input to be the doclist ArrayList, so each group becomes a root row.
     */
    public Object[] getElements(Object dataset) {
    	ArrayList al = (ArrayList)dataset;
      return al.toArray();
    }

    public void inputChanged(Viewer arg0, Object arg1, Object arg2) {
    }

  }

  private class DocTreeLabelProvider implements ITableLabelProvider {

    public Image getColumnImage(Object element, int index) {
      return null;
    }

    /**
     * There is one column, so the index is ignored: group rows show the type and document rows
     * show DomImpl.getID.
     */
    public String getColumnText(Object element, int index) {
    	if(element instanceof Documents){
    		return ((Documents)element).type;
    	}else if(element instanceof Document) {
      	return String.valueOf(DomImpl.getID((Document)element));
    	}
      return null;
    }

    public void addListener(ILabelProviderListener arg0) {
    }

    public void dispose() {
    }

    public boolean isLabelProperty(Object arg0, String arg1) {
      return false;
    }

    public void removeListener(ILabelProviderListener arg0) {
    }

  }

  /**
   * Attaches the drag source to the tree control, so idlist must already exist.
   */
  private void addDragSupport(int operations, Transfer [] transferTypes, DragSourceListener listener) {
    DragSource thing = new DragSource(idlist.getControl(), operations);
    thing.setTransfer(transferTypes);
    thing.addDragListener(listener);
  }

	private class DragDrawerAdapter extends DragSourceAdapter {
		
		/**
		 * Holds the documents captured in dragStart until dragFinished; null means there is
		 * nothing to hand over.
		 */
		private Document[] docs;
		
		public DragDrawerAdapter(){
			docs = null;
		}
	
		public void dragSetData(DragSourceEvent e) {
			System.out.println("dragSetData");
			// Data is set only for the DataDomTransfer type and only when dragStart found a
			// selection; otherwise e.data is left untouched.
			if (DataDomTransfer.getInstance().isSupportedType(e.dataType) && docs != null) {
				e.data = docs;
			}
		}
		
		/**
		 * A selected group row contributes every document it holds; document rows contribute
		 * themselves.
		 */
		public void dragStart(DragSourceEvent e) {
			System.out.println("dragStart");
			// Cleared first, so a drag with nothing selected cannot carry the previous drag's
			// documents.
			docs = null;
			IStructuredSelection selection = (IStructuredSelection) idlist.getSelection();
			if (selection != null && selection.size()>0) {
				Object[] obj = selection.toArray();
				ArrayList<Document> list = new ArrayList<Document>();
				for(int i=0; i<obj.length; i++) {
					if(obj[i] instanceof Documents) {
						list.addAll(((Documents)obj[i]).documents);
					}else if(obj[i] instanceof Document) {
						list.add((Document)obj[i]);
					}
				}
				docs = list.toArray(new Document[list.size()]);
			}
			// The drag is always allowed, even with an empty selection, in which case docs stays
			// null and dragSetData supplies nothing.
			e.doit = true;
		}
		
		public void dragFinished(DragSourceEvent e) {	
			System.out.println("dragFinished");
			docs = null;
		}
	}
  
  public LabnoteDrawer(Shell parent, int width){
	  super(parent, width);
  }

  protected Control createDialogArea(Composite parent) {
  	parent.setLayout(new GridLayout(1, false));
  	
  	Label l = new Label(parent, SWT.NULL);
  	l.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
  	l.setText("Related Items");
  	
  	// SWT.SINGLE allows one selected row, but if that row is a group, dragStart expands it into
  	// all of its documents.
  	idlist = new TreeViewer(parent, SWT.SINGLE|SWT.H_SCROLL|SWT.V_SCROLL);
  	idlist.getTree().setLayoutData(new GridData(GridData.FILL_BOTH));
  	Tree tbl = idlist.getTree();
  	tbl.setHeaderVisible(true);
  	tbl.setLinesVisible(true);
  	
  	TreeColumn tc = new TreeColumn(tbl, SWT.LEFT);
  	tc.setText("Type");
  	tc.setWidth(200);
  	
  	idlist.setContentProvider(new DocTreeContentProvider());
  	idlist.setLabelProvider(new DocTreeLabelProvider());

    DataDomTransfer dataDomTransfer = DataDomTransfer.getInstance();
    Transfer[] transferTypes = new Transfer[] {dataDomTransfer};
    // Copy and move are both offered; the source side behaves the same for either.
    addDragSupport(DND.DROP_COPY | DND.DROP_MOVE, transferTypes, new DragDrawerAdapter());
  	
  	idlist.setInput(doclist);

    // Show the text of the selected document in a balloon tooltip
    idlist.addSelectionChangedListener(new ISelectionChangedListener(){
      public void selectionChanged(SelectionChangedEvent e){
    	IStructuredSelection sel = (IStructuredSelection)e.getSelection();
    	if(sel.isEmpty()) {
			tooltip.setVisible(false);
    	}else{
    		Object o = sel.getFirstElement();
    		// A group row leaves the tooltip as it was.
    		if(!(o instanceof Document)) return;
    		String txt = DomImpl.getAllText((Document) o);
    		
    		// Empty text is replaced so the balloon is never blank.
    		if(txt.length() == 0) {
    			txt = "NO DATA";
    		}
    		tooltip.setMessage(txt);
    		tooltip.setVisible(true);
    	}
      }
    });
  	
    idlist.getTree().addMouseMoveListener(new MouseMoveListener(){
      public void mouseMove(MouseEvent e){
		// Hides the tooltip only when the pointer is over no item or over an item with an empty
		// label; otherwise the selection listener's state stays.
		TreeItem ti = idlist.getTree().getItem(new Point(e.x, e.y));
		if(ti == null || ti.getText().length() == 0) {
	        tooltip.setVisible(false);
		}
      }
    });

    idlist.getControl().addFocusListener(new FocusListener(){

		public void focusGained(FocusEvent e) {
		}

		public void focusLost(FocusEvent e) {
	        tooltip.setVisible(false);
		}
    	
    });
    
	tooltip = new ToolTip(parent.getShell(), SWT.BALLOON);

    return parent;
  }

  protected Control createButtonBar(Composite parent) {
    // No button bar is built; null is returned in its place.
    return null;
  }

  protected void createButtonsForButtonBar(Composite parent) {

  }
  
  /**
   * Finds a group by exact, case-sensitive type with a linear search; if none is found, a new
   * empty group is appended to doclist as a side effect.
   */
  private Documents getType(String type) {
	  for(int i=0; i<doclist.size(); i++) {
		  Documents docs = doclist.get(i);
		  if(docs.type.equals(type)) {
			  return docs;
		  }
	  }
  	  Documents docs = new Documents(type);
	  doclist.add(docs);
	  return docs;
  }
  
  /**
   * Clears all groups, then refills them in input order, so documents keep their list order within
   * each group.
   */
  public void setDocuments(ArrayList<Document> docs) {
	  doclist.clear();
	  for(int i=0; i<docs.size(); i++) {
		  Document d = docs.get(i);
		  String t = DataDomImpl.getType(d);
		  Documents ds = getType(t);
		  ds.documents.add(d);
	  }

	  // Sorts by type ignoring case, e.g. "banana", "Apple" and "cherry" give Apple, banana,
	  // cherry; groups "a" and "A" stay separate but compare equal, and the stable sort keeps them
	  // in first-seen order.
	  Collections.sort(doclist, new Comparator<Documents>(){
		    public int compare(Documents obj1, Documents obj2) {
		    	Documents d1 = obj1;
		    	Documents d2 = obj2;
		    	return d1.type.compareToIgnoreCase(d2.type);
		    }
	  });
  }

}
