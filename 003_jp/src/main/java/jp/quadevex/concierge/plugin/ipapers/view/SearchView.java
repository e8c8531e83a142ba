/*
 * Builds the search control tab folder and fills it with the simple, single-citation-match and
 * smart search tabs, in that order. The constructor creates all three helpers, but only the smart
 * search view receives the site and memento, so saveColumnWidth forwards to it alone. Any
 * exception from building the smart tab is logged as fatal, so the first two tabs stay usable.
 */
package jp.quadevex.concierge.plugin.ipapers.view;

import jp.quadevex.concierge.plugin.IPapersPlugin;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IMemento;
import org.eclipse.ui.IWorkbenchPartSite;

public class SearchView {
	private SimpleSearchView simpleSearchView = null;
	private SCMSearchView scmSearchView = null;
	private SmartSearchView smartSearchView = null;
	
	public SearchView(IWorkbenchPartSite site,IMemento mem) {
		simpleSearchView = new SimpleSearchView();
		scmSearchView = new SCMSearchView();
		smartSearchView = new SmartSearchView(site,mem);
	}
	
	public void saveColumnWidth(IMemento mem){
		smartSearchView.saveColumnWidth(mem);
	}
	
	/**
	 * Must run on the UI thread, since Display.getCurrent supplies the system title colours for
	 * the selected tab's gradient.
	 */
	public void createSearchControlForm(SashForm mainForm){	
		CTabFolder tabFolder = new CTabFolder(mainForm,SWT.NONE);
		
		Display display = Display.getCurrent();
		Color titleForeColor = display.getSystemColor(SWT.COLOR_TITLE_FOREGROUND);
		Color titleBackColor1 = display.getSystemColor(SWT.COLOR_TITLE_BACKGROUND);
		Color titleBackColor2 = display.getSystemColor(SWT.COLOR_TITLE_BACKGROUND_GRADIENT);
		
		tabFolder.setSelectionForeground(titleForeColor);
		tabFolder.setSelectionBackground(new Color[]{titleBackColor1,titleBackColor2}, new int []{100},true);
		
		simpleSearchView.createSimpleSearchTab(tabFolder);
		scmSearchView.createSCMTab(tabFolder);
		// this statement allow to occurs Exception
		try {
			smartSearchView.createSmartSearchTab(tabFolder);
		} catch(Exception e) {
			IPapersPlugin.log.fatal("Cound not lunch " + e.getMessage());
		}
	}
	
}
