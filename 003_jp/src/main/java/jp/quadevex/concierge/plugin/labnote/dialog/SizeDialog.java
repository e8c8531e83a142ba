/*
 * Dialog that rescales an embedded object shown in a StyledText, as a percentage of its image's
 * natural size. createDialogArea fills the field with the current scale, and only digits can be
 * typed. Apply checks the value, stores the new size on the object and updates the glyph metrics
 * of the one-character style range at the object's offset, so the text leaves that much space.
 * Apply leaves the dialog open; any other button closes it.
 */
package jp.quadevex.concierge.plugin.labnote.dialog;

import jp.quadevex.concierge.plugin.LabNotePlugin;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.graphics.GlyphMetrics;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class SizeDialog extends Dialog{

	public static final int APPLY	=	0;
	public static final int CLOSE	=	1;
	private StyledText textview;
	private EmbeddedObject eobject;

	Text rtext;
	
	public SizeDialog(Shell parent, int style, StyledText st, EmbeddedObject obj){
		super(new Shell(parent, style));
		textview = st;
		eobject = obj;
	}
	
	protected Control createDialogArea(Composite parent) {
		Composite comp = new Composite(parent, SWT.NULL);
		
		
		GridLayout gl = new GridLayout(4, true);
		gl.marginHeight = 8;
		gl.marginWidth = 8;
		gl.horizontalSpacing = 4;
		gl.verticalSpacing = 8;
		comp.setLayout(gl);
		comp.setLayoutData(new GridData(GridData.FILL_BOTH));
		
		Label wl = new Label(comp, SWT.RIGHT);
		GridData wgd = new GridData(GridData.FILL_HORIZONTAL);
		wgd.horizontalAlignment = SWT.RIGHT;
		wl.setLayoutData(wgd);
		wl.setText(LabNotePlugin.getString("SizeDialog.0"));

		
		Rectangle r = eobject.getObjectImage().getBounds();
		Point p = eobject.getSize();
		// The current percentage comes from the width alone: 150 px shown of a 300 px image gives
		// 150*100/300 = 50; with no stored size it is 100. Integer division truncates.
		String ratio = String.valueOf(p == null ? 100 : p.x*100/r.width);

		rtext = new Text(comp, SWT.SINGLE);
		rtext.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		rtext.setText(String.valueOf(ratio));
		// Accept digits and backspace only
		rtext.addVerifyListener(new VerifyListener() {
			public void verifyText(VerifyEvent e) {
				if(Character.isDigit(e.character) || e.character == '\b') {
						;
				}else{
					e.doit = false;
				}
			}
		});

		Label percent = new Label(comp, SWT.LEFT);
		GridData pgd = new GridData(GridData.FILL_HORIZONTAL);
		pgd.horizontalAlignment = SWT.LEFT;
		pgd.horizontalSpan = 2;
		percent.setLayoutData(pgd);
		percent.setText("%");
		
		return comp;
	}
	
	protected void createButtonsForButtonBar(Composite parent) {
	    createButton(parent, APPLY, LabNotePlugin.getString("SizeDialog.2"), true);
	    createButton(parent, CLOSE, LabNotePlugin.getString("SizeDialog.3"), false);	    
	}

	protected void buttonPressed(int buttonId) {
		// The return code is set before the value is checked, so a rejected Apply still records
		// APPLY.
		setReturnCode(buttonId);
		if(buttonId == APPLY) {
			int val;
			try {
				val = Integer.parseInt(rtext.getText());
			} catch (NumberFormatException ex) {
				// Empty text, or digits too long for an int, becomes 0 and so fails the range
				// check below.
				val = 0;
			}
			// Allowed range is 1 to 800 inclusive; anything else warns and keeps the dialog open.
			if(val < 1 || 800 < val) {
				MessageDialog.openWarning(getShell(), LabNotePlugin.getString("SizeDialog.4"), LabNotePlugin.getString("SizeDialog.5"));
				return;
			}
			Rectangle r = eobject.getObjectImage().getBounds();
    		// Both sides scale by the same percentage: a 200x100 image at 150 becomes 300x150; 33
    		// percent of 100 truncates to 33.
    		Point newsz = new Point(r.width*val/100, r.height*val/100);
    		eobject.setSize(newsz);
			// Reuses the existing style at the object's offset, narrowed to its single placeholder
			// character; the metrics give ascent = new height, descent 0 and width = new width.
			StyleRange sr = textview.getStyleRangeAtOffset(eobject.getOffset());
			sr.start = eobject.getOffset();
			sr.length = 1;
			sr.metrics = new GlyphMetrics(newsz.y, 0, newsz.x);
			textview.setStyleRange(sr);
			textview.redraw();
			textview.update();
		}else {
			close();
		}
	}
}
