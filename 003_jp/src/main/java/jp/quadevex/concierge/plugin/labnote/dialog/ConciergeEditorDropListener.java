/*
 * Handles drops onto a ConciergeEditor and adds each dropped item as an embedded object. DOM
 * Document arrays are added as they are, and String arrays of file paths go through
 * SystemUtil.convert first. Data of any other type is ignored.
 */
package jp.quadevex.concierge.plugin.labnote.dialog;

import jp.quadevex.concierge.util.SystemUtil;

import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DropTargetAdapter;
import org.eclipse.swt.dnd.DropTargetEvent;
import org.w3c.dom.Document;

/**
 * ドラッグ＆ドロップのリスナ
 * 
 */
public class ConciergeEditorDropListener extends DropTargetAdapter {
	private ConciergeEditor editor;
	
	public ConciergeEditorDropListener(ConciergeEditor editor) {
		this.editor = editor;
	}
	
	private void dropDocument(DropTargetEvent e) {
		Document[] docs = (Document[]) e.data;
		for(int i=0; i<docs.length; i++) {
			editor.addEmbeddedObject(docs[i]);
		}
	}
	
	private void dropFile(DropTargetEvent e) {
		String[] files = (String[]) e.data;
		for(int i=0; i<files.length; i++) {
			String news = SystemUtil.convert(files[i]);
			editor.addEmbeddedObject(news);
		}
	}
	public void dragEnter(DropTargetEvent e) {
        // Drops are copies, since items are added to the editor, not moved.
        e.detail = DND.DROP_COPY;
    }
	public void drop(DropTargetEvent e) {
        if(e.data instanceof Document[]) 
        	dropDocument(e);
        else if(e.data instanceof String[]) 
        	dropFile(e);
	}
}
