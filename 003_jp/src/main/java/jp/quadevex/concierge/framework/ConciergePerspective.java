/*
 * Lays out the perspective with the editor area hidden. An indexer view sits in a folder above
 * that area and a tabulator view in a folder below it. It adds show-view shortcuts for both views
 * and a shortcut to this perspective.
 */
package jp.quadevex.concierge.framework;

import org.eclipse.ui.IFolderLayout;
import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;

/**
 * Perspective for Concierge.
 *
 */
public class ConciergePerspective implements IPerspectiveFactory {

	public void createInitialLayout(IPageLayout layout) {
		String editorArea = layout.getEditorArea();
		layout.setEditorAreaVisible(false);
		IFolderLayout top = layout.createFolder("top",IPageLayout.TOP,(float)0.4,editorArea);
		top.addView("jp.quadevex.concierge.plugin.indexer");
		IFolderLayout bottom = layout.createFolder("bottom",IPageLayout.BOTTOM,(float)0.6,editorArea);
		bottom.addView("jp.quadevex.concierge.plugin.tabulator");
		layout.addShowViewShortcut("jp.quadevex.concierge.plugin.tabulator");
		layout.addShowViewShortcut("jp.quadevex.concierge.plugin.indexer");
		
		layout.addPerspectiveShortcut("jp.quadevex.concierge.framework.ConciergePerspective");
	}

}
