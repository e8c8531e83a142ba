package jp.quadevex.concierge.framework;

import java.util.ArrayList;

import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.part.ViewPart;
import org.w3c.dom.Document;

/**
 * This class is base class of all view classes.
 * 
 * This class keeps all view instances, thus we can update all views.
 * 
 */
public class ConciergeViewPart extends ViewPart {

	/**
	 * This list is shared by all instances, and each constructor adds itself to it. getViews
	 * returns this live list, not a copy.
	 */
	private static ArrayList<ConciergeViewPart> views = new ArrayList<ConciergeViewPart>();

	public static ArrayList getViews() {
		return views;
	}

	public ConciergeViewPart() {
		views.add(this);
	}

	public void dispose() {
		views.remove(this);
		super.dispose();
	}

	public void createPartControl(Composite parent) {
	}

	public void setFocus() {
	}

	public void Update(ArrayList<Request> requests, Object sender) {
	}

	public void setDocuments(ArrayList<Document> docs) {
	}

	/**
	 * Works only after the view has been initialized with a site, because the view site is null
	 * before that.
	 */
	protected void showMessageOnStatusLine(String msg) {
		IStatusLineManager mgr = getViewSite().getActionBars()
				.getStatusLineManager();
		mgr.setMessage(msg);
	}

}
