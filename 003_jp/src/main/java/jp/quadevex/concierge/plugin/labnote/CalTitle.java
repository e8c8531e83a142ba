/*
 * Draws the header of a month calendar: a centred year-month label between two arrow links, and
 * below it a row of seven weekday labels. The arrows change currentyear and currentmonth and
 * refresh the label through setYearMonth. They then tell the single registered CalTitleListener
 * the new month. setYearMonth moves the header without that notification.
 */
package jp.quadevex.concierge.plugin.labnote;

import jp.quadevex.concierge.plugin.LabNotePlugin;
import jp.quadevex.concierge.util.CalendarUtil;
import jp.quadevex.concierge.util.GraphicUtil;
import jp.quadevex.concierge.util.SystemUtil;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.events.IHyperlinkListener;
import org.eclipse.ui.forms.widgets.ImageHyperlink;

public class CalTitle {
	private Label lyearmonth;
	private Font labelfont;
	/**
	 * At most one listener; setListener replaces it, and null silences notifications.
	 */
	CalTitleListener listener = null;
	
	@Override
	protected void finalize() throws Throwable {
		if(labelfont != null) {
			labelfont.dispose();
		}
	}

	int currentyear;
	/**
	 * Month shown, 1 to 12, kept in step with the label by setYearMonth and the arrow handlers.
	 */
	int currentmonth;
	
	public CalTitle(Composite parent, int year, int month) {
		int sz;
		// The font is 12 points on macOS and 8 elsewhere, created on the parent's display and
		// released in finalize.
		if(SystemUtil.GetOSType() == SystemUtil.MACOSX) sz = 12;
		else sz = 8;
		labelfont = new Font(parent.getDisplay(), "Helvetica", sz, SWT.NONE);
		
		// Seven equal columns, one per weekday; the header composite spans all of them.
		parent.setLayout(new GridLayout(7, true));
		Composite hc = new Composite(parent, SWT.NONE);
		FormLayout fl = new FormLayout();
		fl.marginWidth = 0;
		fl.marginHeight = 0;
		hc.setLayout(fl);
		GridData gdhc = new GridData(GridData.FILL_BOTH);
		gdhc.horizontalSpan = 7;
		hc.setLayoutData(gdhc);
		GraphicUtil.setBackground(hc, SWT.COLOR_WHITE);
		lyearmonth = new Label(hc, SWT.CENTER);
		FormData fd = new FormData();
		// The label's left edge sits 50 pixels left of the centre line, so a label about 100
		// pixels wide appears centred.
		fd.left = new FormAttachment(50, -50);
		lyearmonth.setLayoutData(fd);
		lyearmonth.setFont(labelfont);
		GraphicUtil.setBackground(lyearmonth, SWT.COLOR_WHITE);
		ImageHyperlink lb = new ImageHyperlink(hc, SWT.FLAT);
		FormData lbfd = new FormData();
		// The arrows are attached 10 pixels outside each side of the label and follow it as its
		// width changes.
		lbfd.right = new FormAttachment(lyearmonth, -10);
		lb.setLayoutData(lbfd);
		GraphicUtil.setBackground(lb, SWT.COLOR_WHITE);
		lb.setImage(LabNotePlugin.getImageDescriptor("icons/left.png").createImage());
		lb.addHyperlinkListener(new IHyperlinkListener() {
			public void linkEntered(HyperlinkEvent e) {}
			public void linkExited(HyperlinkEvent e) {}
			public void linkActivated(HyperlinkEvent e) {
				// Stepping back from month 1 wraps to month 12 of the previous year.
				currentmonth--;
				if(currentmonth == 0) {
					currentmonth = 12;
					currentyear--;
				}
				setYearMonth(currentyear, currentmonth);
				// The listener is told only after the label already shows the new month.
				if(listener != null) listener.calendarChanged(currentyear, currentmonth);
			}
		});
		
		ImageHyperlink rb = new ImageHyperlink(hc, SWT.FLAT);
		FormData rbfd = new FormData();
		rbfd.left = new FormAttachment(lyearmonth, 10);
		rb.setLayoutData(rbfd);
		GraphicUtil.setBackground(rb, SWT.COLOR_WHITE);
		rb.setImage(LabNotePlugin.getImageDescriptor("icons/right.png").createImage());
		rb.addHyperlinkListener(new IHyperlinkListener() {
			public void linkEntered(HyperlinkEvent e) {}
			public void linkExited(HyperlinkEvent e) {}
			public void linkActivated(HyperlinkEvent e) {
				// Stepping forward from month 12 wraps to month 1 of the next year.
				currentmonth++;
				if(currentmonth == 13) {
					currentmonth = 1;
					currentyear++;
				}
				setYearMonth(currentyear, currentmonth);
				if(listener != null) listener.calendarChanged(currentyear, currentmonth);
			}
		});
		currentyear = year;
		currentmonth = month;
		lyearmonth.setText(CalendarUtil.getDateString(year, month));
		lyearmonth.pack();
		
		// Weekday headers for indexes 0 to 6, each at least 40 by 15 pixels and stretched to fill
		// its column.
		for(int i = 0; i < 7; i++) {
			Label wl = new Label(parent, SWT.CENTER);
			GridData wlgd = new GridData(
					GridData.FILL_BOTH |
					SWT.CENTER);
			wlgd.minimumHeight = 15;
			wlgd.minimumWidth = 40;
			wlgd.grabExcessHorizontalSpace = true;
			wlgd.horizontalAlignment = SWT.FILL;
			wlgd.verticalAlignment = SWT.CENTER;
			wl.setLayoutData(wlgd);
			wl.setText(CalendarUtil.getWeekString(i));
			wl.setFont(labelfont);
			GraphicUtil.setBackground(wl, SWT.COLOR_WHITE);
		}		
	}

	public void setYearMonth(int year, int month) {
		currentyear = year;
		currentmonth = month;
		lyearmonth.setText(CalendarUtil.getDateString(year, month));
		// Packing resizes the label to its new text, so the arrows re-anchor to its new edges.
		lyearmonth.pack();
		
	}
	public int getCurrentYear() {
		return currentyear;
	}
	public int getCurrentMonth() {
		return currentmonth;
	}
	public void setListener(CalTitleListener listener) {
		this.listener = listener;
	}
}
