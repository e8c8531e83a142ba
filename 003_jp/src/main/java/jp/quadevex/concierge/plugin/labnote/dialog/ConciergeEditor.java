/*
 * Implements a rich-text note editor on an SWT StyledText that mixes styled text with embedded
 * images. Each embedded object sits on a one-character U+FFFC marker: the marker's style range
 * reserves space through GlyphMetrics, a paint-object listener draws the object's image there, and
 * a list kept in the widget's data slot records each object and its offset. A verify listener
 * keeps those offsets in step with every edit and blocks edits that would split an indent prefix.
 * Fonts and colors come from the LabNote preference store; lines with a non-null line background
 * count as headings and get the style numbered 0. A preference-change listener re-applies both
 * styles, and the editor supports context-menu editing and resizing, drag and drop, HTML export
 * and printing.
 */
package jp.quadevex.concierge.plugin.labnote.dialog;

import java.io.File;
import java.util.ArrayList;

import jp.quadevex.concierge.framework.ConciergeDialog;
import jp.quadevex.concierge.framework.FrameworkPlugin;
import jp.quadevex.concierge.framework.IConciergeDialog;
import jp.quadevex.concierge.framework.Request;
import jp.quadevex.concierge.plugin.LabNotePlugin;
import jp.quadevex.concierge.util.DataDomImpl;
import jp.quadevex.concierge.util.DataDomTransfer;
import jp.quadevex.concierge.util.DomImpl;
import jp.quadevex.concierge.util.TypeDomImpl;

import org.apache.commons.io.FilenameUtils;
import org.eclipse.jface.resource.ColorRegistry;
import org.eclipse.jface.resource.FontRegistry;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ExtendedModifyEvent;
import org.eclipse.swt.custom.ExtendedModifyListener;
import org.eclipse.swt.custom.PaintObjectEvent;
import org.eclipse.swt.custom.PaintObjectListener;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.custom.StyledTextPrintOptions;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DropTarget;
import org.eclipse.swt.dnd.FileTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseMoveListener;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Device;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.GlyphMetrics;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.printing.PrintDialog;
import org.eclipse.swt.printing.Printer;
import org.eclipse.swt.printing.PrinterData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DirectoryDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.w3c.dom.Document;

/**
 * Composite holding a single StyledText. Text, style ranges and the embedded-object list live in
 * that widget, and the editor adds the listeners and helpers that keep them consistent.
 */
public class ConciergeEditor extends Composite {

	/**
	 * Images wider than this many pixels are scaled down to it with their aspect ratio kept, and
	 * narrower ones keep their natural size.
	 */
	private static final int DEFAULTIMAGEWIDTH = 240;
	
	/**
	 * While true, every verify event runs the indent-prefix check. While false, the next event
	 * skips it and sets the flag back to true.
	 */
	private boolean verifyindent = true;
	/**
	 * Opaque object passed as the second argument to every dialog's setDocument call; set through
	 * setSender.
	 */
	private Object docSender = null;
	
	private Color linkcolor = new Color(null, 0, 0, 255);

	/**
	 * Font cache keyed by FontData.toString(). When a key already exists, the Font just created is
	 * disposed and the registry's instance is used.
	 */
	private FontRegistry 		fregistry = new FontRegistry();
	private ColorRegistry 		colorReg = new ColorRegistry();
	
	/**
	 * Object-replacement character inserted into the text as the anchor for each embedded object.
	 */
	public static final String IMAGECHAR = "\uFFFC";
	/**
	 * Two-character prefix of indented lines. The verify listener uses its length to find the
	 * prefix's last offset (line start + 1).
	 */
	public static final String INDENTCHAR = "\u30fb ";
	/**
	 * Cleared by reset; not otherwise touched here.
	 */
	private ArrayList	emclipboard = new ArrayList();
	/**
	 * Its data slot holds the ArrayList of EmbeddedObject shared by the hit test, verify, paint,
	 * add and remove code.
	 */
	private StyledText	textview;
	/**
	 * Captured by LoadPrefNormalStyle and restored by reset.
	 */
	private Font		defaultFont;
	private Color		defaultBackground;
	private Color		defaultForeground;
	
	/**
	 * Preference-store listener; kept so it can be unregistered before a new one is added or when
	 * the owner calls removePropertyChangeListener.
	 */
	private IPropertyChangeListener	propertyChangeListener = null;

	/**
	 * Optional callback told after a heading toggle or a preference-driven restyle.
	 */
	private StyleModifyListener	styleModifyListener = null;
	
	/**
	 * Returns a color with the given RGB, sharing instances through colorReg. On the first request
	 * for an RGB the freshly made Color is returned and only its RGB goes into the registry. Later
	 * requests get the registry's own instance.
	 */
	private Color newColor(Device device, int red, int green, int blue)
	{
		Color	redcolor = new Color(device, red, green, blue);
		Color	getcolor = colorReg.get(redcolor.toString());
		if (getcolor == null) {
			// colors are cached in the registry under their string form
			colorReg.put(redcolor.toString(), redcolor.getRGB());
		} else {
			// A cached color exists, so the duplicate just created is released and the cached one
			// is handed back.
			redcolor.dispose();
			redcolor = null;
			redcolor = getcolor;
		}
		return redcolor;
	}

	/**
	 * Hit test that returns the first embedded object whose drawn box contains point l, or null.
	 * The box spans the object's width from its marker's x, and from baseline minus height up to
	 * the baseline. Example: marker at (10,20), baseline 15, size 40x30 gives x in [10,50) and y
	 * in [5,35].
	 */
	private EmbeddedObject getEmbeddedObjectAtLocation(Point l)
	{
		ArrayList	al = (ArrayList)textview.getData();
		for (int i = 0; i < al.size(); i++) {
			EmbeddedObject	o = (EmbeddedObject)al.get(i);
			
			// An object with no explicit size is drawn at its image's natural bounds, so the hit
			// box uses those.
			Point	sz = o.getSize();
			if (sz == null) {
				Rectangle	r = o.getObjectImage().getBounds();
				sz = new Point(r.width, r.height);
			}
			
			// Images sit on the text baseline because their glyph ascent equals their height, so
			// the box's bottom is location.y + baseline.
			int	bl = textview.getBaseline(o.getOffset());
			Point	p = textview.getLocationAtOffset(o.getOffset());
			
			if (p.x <= l.x && l.x < (p.x + sz.x)
				&& ((p.y + bl) - sz.y) <= l.y && l.y <= (p.y + bl))
			{
				return o;
			}
		}
		
		return null;
	}

	/**
	 * Copies from style into newsr only the fields whose StyleConstant bit is set in update; other
	 * fields of newsr stay as they are. FONT is handled before STYLE, so a bold or italic change
	 * applies to a font that was copied in the same call.
	 */
	private void applyStyle(StyleRange newsr, StyleRange style, int update)
	{
		if ((update & StyleConstant.BACKGROUND) != 0)
			newsr.background = style.background;
		if ((update & StyleConstant.FOREGROUND) != 0)
			newsr.foreground = style.foreground;
		if ((update & StyleConstant.FONT) != 0)
			newsr.font = style.font;
		if ((update & StyleConstant.RIZE) != 0)	// rise
			newsr.rise = style.rise;
		if ((update & StyleConstant.UNDERLINE) != 0)
			newsr.underline = style.underline;
		if ((update & StyleConstant.STRIKEOUT) != 0)
			newsr.strikeout = style.strikeout;
		if ((update & StyleConstant.METRICS) != 0)
			newsr.metrics = style.metrics;
		// Only SWT.BOLD, SWT.ITALIC and their bitwise complements change anything; any other
		// fontStyle value, including SWT.NORMAL, leaves the style alone.
		if ((update & StyleConstant.STYLE) != 0) {	// font style
			// a negated style clears that bit, a plain one sets it
			if (newsr.font == null) {
				// With no explicit font the style bits live in fontStyle. Example: fontStyle BOLD
				// (1) with ~SWT.BOLD gives 1 & ~1 = 0, which is normal. ITALIC (2) on BOLD gives
				// 3.
				switch (style.fontStyle) {
				case SWT.BOLD:
				case SWT.ITALIC:
					if (newsr.fontStyle == SWT.NORMAL)
						newsr.fontStyle = style.fontStyle;
					else
						newsr.fontStyle |= style.fontStyle;
					break;
				case ~SWT.ITALIC:
				case ~SWT.BOLD:
					newsr.fontStyle &= style.fontStyle;
				break;
				}
			} else {
				// With an explicit font, the style is changed on a copy of its first FontData, and
				// the matching font is fetched from or added to fregistry.
				FontData	fd = newsr.font.getFontData()[0];
				
				int	fdstyle = fd.getStyle();
				
				switch (style.fontStyle) {
				case SWT.BOLD:
				case SWT.ITALIC:
					if (fdstyle == SWT.NORMAL) {
						fd.setStyle(style.fontStyle);
					} else {
						fdstyle |= style.fontStyle;
						fd.setStyle(fdstyle);
					}
					break;
					
					case ~SWT.ITALIC:
					case ~SWT.BOLD:
						fdstyle &= style.fontStyle;
						fd.setStyle(fdstyle);
						break;
				}
				
				if (fregistry.hasValueFor(fd.toString())) {
					newsr.font = fregistry.get(fd.toString());
				} else {
					newsr.font = new Font(textview.getDisplay(), fd);
					fregistry.put(fd.toString(), newsr.font.getFontData());
				}
			}
		}
	}
	/**
	 * Linear search for the first range covering offset; returns null for unstyled characters.
	 */
	private StyleRange getStyleRangeAtOffset(StyleRange[] srs, int offset)
	{
		for (int i = 0; i < srs.length; i++) {
			if (srs[i].start <= offset && offset < srs[i].start + srs[i].length)
				return srs[i];
		}
		return null;
	}
	/**
	 * Restyles [range.x, range.y) while keeping each existing range's other attributes. Unstyled
	 * runs become new plain ranges and styled runs are cloned; both get applyStyle. Example on
	 * [0,10) with an existing range [3,6): the result is plain [0,3), clone [3,6), plain [6,10).
	 * An empty range leaves the widget untouched.
	 */
	private void setNewStyleAtRange(Point range, StyleRange style, int update)
	{
		int start = range.x;
		int length = 0;
		int i;
		// The returned ranges are limited to the requested span, so every clone stays inside the
		// range.
		StyleRange[]	srs = textview.getStyleRanges(range.x, range.y-range.x, true);
		StyleRange[]	newsrs;
		ArrayList	newsrsal = new ArrayList();
		for (i = range.x; i < range.y; i++) {
			StyleRange	sr;

			sr = getStyleRangeAtOffset(srs, i);
			if (sr != null) {
				// A styled character ends the unstyled run counted so far, which is flushed as its
				// own range first.
				if (length > 0) {
					StyleRange	nsr = new StyleRange(start, length, null, null, SWT.NORMAL);
					applyStyle(nsr, style, update);
					newsrsal.add(nsr);
					start += length;
				}
				String s = textview.getText(i, i);
				// The clone runs from the current position to the end of the existing range.
				length = sr.start + sr.length - start;
				// Embedded-object markers keep their glyph metrics through the clone but have
				// their foreground forced to the background so the placeholder glyph stays
				// invisible.
				if (s.compareTo("\uFFFC") == 0) {
					StyleRange nsr = (StyleRange)sr.clone();
					nsr.start = start;
					nsr.length = length;
					applyStyle(nsr, style, update);
					nsr.foreground = nsr.background != null ? nsr.background : textview.getBackground();
					newsrsal.add(nsr);
				} else {
					StyleRange nsr = (StyleRange)sr.clone();
					nsr.start = start;
					nsr.length = length;
					applyStyle(nsr, style, update);
					newsrsal.add(nsr);
				}
				// Jumps the loop past the cloned range; the i++ of the for statement lands on its
				// first following offset.
				start = i + length;
				i = start - 1;
				length = 0;
			} else {
				length++;
			}
		}
		// Flushes a trailing unstyled run.
		if (length > 0) {
			StyleRange	nsr = new StyleRange(start, length, null, null, SWT.NORMAL);
			applyStyle(nsr, style, update);
			newsrsal.add(nsr);
		}
		newsrs = new StyleRange[newsrsal.size()];
		for (i = 0; i < newsrs.length; i++)
			newsrs[i] = (StyleRange)newsrsal.get(i);
		if (newsrs.length > 0) {
			// The span is first cleared to one default range so no old fragment survives, then the
			// rebuilt ranges are written.
			textview.replaceStyleRanges(range.x, range.y-range.x, new StyleRange[]{new StyleRange()});
			textview.replaceStyleRanges(range.x, range.y-range.x, newsrs);
		}
	}
	/**
	 * Adds the popup menu, the double-click heading toggle and the hover tooltip/cursor to the
	 * text widget.
	 */
	private void hookContextMenu() {
		textview.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent event) {
				switch (event.button) {
				// Left button falls through to the menu only when Ctrl is held; every other button
				// always opens it.
				case 1: //left mouse only with ctrl
					if ((event.stateMask & SWT.CTRL) == 0)
						return;
				// Builds a fresh menu on each click; it is disposed after its modal loop ends.
				default:
					Menu menu = new Menu(textview.getShell(), SWT.POP_UP);
					MenuItem item;
					item = new MenuItem(menu, SWT.PUSH);
					item.setText(LabNotePlugin.getString("ConciergeEditor.2"));
					item.addListener(SWT.Selection, new Listener() {
						public void handleEvent(Event e) {
							textview.cut();
						}
					});
					item = new MenuItem(menu, SWT.PUSH);
					item.setText(LabNotePlugin.getString("ConciergeEditor.3"));
					item.addListener(SWT.Selection, new Listener() {
						public void handleEvent(Event e) {
							textview.copy();
						}
					});
					item = new MenuItem(menu, SWT.PUSH);
					item.setText(LabNotePlugin.getString("ConciergeEditor.4"));
					item.addListener(SWT.Selection, new Listener() {
						public void handleEvent(Event e) {
							textview.paste();
						}
					});
					// Edit and resize entries are added only when the click lands on an embedded
					// object, using the same hit test as hovering.
					final EmbeddedObject	o = getEmbeddedObjectAtLocation(new Point(event.x, event.y));
					if (o != null && o.editable()) {
						item = new MenuItem(menu, SWT.SEPARATOR);
						item = new MenuItem(menu, SWT.PUSH);
						item.setText(LabNotePlugin.getString("ConciergeEditor.5"));
						item.addListener(SWT.Selection, new Listener() {
							public void handleEvent(Event e) {
								// Finds the type document for the object's type name and takes its
								// plugin id; the entry does nothing if no type document or plugin
								// is found.
								String	typename = DataDomImpl.getType(o.getDocument());
								Request req = new Request(4, "/type[@name='"+typename+"']", "type");
								ArrayList list = FrameworkPlugin.getDocumentsOfQuery(req);
								if (list == null || list.size() == 0)
									return;
								Document tdoc = (Document)list.get(0);
								String	pluginid = TypeDomImpl.getPluginID(tdoc);
								if (pluginid != null && pluginid.length() > 0) {
									IConciergeDialog plugin = FrameworkPlugin.getDialogPlugin(pluginid);
									if (plugin == null)
										return;
								// The dialog edits the object's document in place; refresh then
								// rebuilds the object's image from it.
								ConciergeDialog dlg = plugin.getDialog(textview.getShell(), SWT.NONE);
								dlg.setDocument(o.getDocument(), docSender);
								dlg.open();
								o.refresh();
								Point	p = o.getSize();
								if (p == null) {
									Rectangle	rect = o.getObjectImage().getBounds();
									p = new Point(rect.width, rect.height);
								}
								// The marker's glyph metrics are rewritten from the new size so
								// the layout reserves space matching the refreshed image.
								StyleRange	sr = textview.getStyleRangeAtOffset(o.getOffset());
								sr.start = o.getOffset();
								sr.length = 1;
								sr.metrics = new GlyphMetrics(p.y, 0, p.x);
								textview.setStyleRange(sr);
								textview.redraw();
								textview.update();
								}
							}
						});
					}
					if (o != null && o.resizable()) {
						item = new MenuItem(menu, SWT.PUSH);
						item.setText(LabNotePlugin.getString("ConciergeEditor.10"));
						item.addListener(SWT.Selection, new Listener() {
							public void handleEvent(Event e) {
								Point	sz = o.getSize();
								if (sz == null) {
									Rectangle rect = o.getObjectImage().getBounds();
									sz = new Point(rect.width, rect.height);
								}
								// The resize dialog receives the widget and the object and does
								// the resizing itself.
								SizeDialog	szdlg = new SizeDialog(textview.getShell(), SWT.NONE, textview, o);
								szdlg.open();
							}
						});
					}
					// Moves the click point, which is relative to the widget, into display
					// coordinates before placing the popup.
					Point tp = textview.getLocation();
					Point tdp = textview.toDisplay(tp.x, tp.y);
					menu.setLocation(event.x+tdp.x, event.y+tdp.y);
					menu.setVisible(true);
					Display display = textview.getDisplay();
					// Runs a local event loop until the popup closes, so the menu is disposed only
					// after its selection listeners have run.
					while (!menu.isDisposed() && menu.isVisible()) {
					    if (!display.readAndDispatch())
					        display.sleep();
					}
					menu.dispose();
					break;
				}
			}
			// Toggles the caret's line between heading and normal. A non-null line background
			// marks a heading.
			public void mouseDoubleClick(MouseEvent e) {
				int x;

				StyledText	st = (StyledText)e.getSource();
                x = st.getCaretOffset();
				int	sl = st.getLineAtOffset(x);
				Color lineColor = st.getLineBackground(sl);

				String	fontname = "";
				int		fontsize = 0;
				int		fontstyle = SWT.NORMAL;
				boolean	underline = false;
				Color	foreColor = null;
				Color	backColor = null;
				
				// Not yet a heading: reads the preference keys ending in 0 and uses the heading
				// background both in the style and as the line background.
				if (lineColor == null) {
					int	styleNumber;
				
					styleNumber = 0;
					
					int rval = LabNotePlugin.getDefault().getPreferenceStore().getInt("forecolorred" + styleNumber);
					int gval = LabNotePlugin.getDefault().getPreferenceStore().getInt("forecolorgreen" + styleNumber);
					int bval = LabNotePlugin.getDefault().getPreferenceStore().getInt("forecolorblue" + styleNumber);
					foreColor = newColor(st.getDisplay(), rval, gval, bval);

					int rval2 = LabNotePlugin.getDefault().getPreferenceStore().getInt("backcolorred" + styleNumber);
					int gval2 = LabNotePlugin.getDefault().getPreferenceStore().getInt("backcolorgreen" + styleNumber);
					int bval2 = LabNotePlugin.getDefault().getPreferenceStore().getInt("backcolorblue" + styleNumber);
					backColor = newColor(st.getDisplay(), rval2, gval2, bval2);
					lineColor = backColor;
					
					fontname = LabNotePlugin.getDefault().getPreferenceStore().getString("fontname" + styleNumber);
					fontsize = LabNotePlugin.getDefault().getPreferenceStore().getInt("fontsize" + styleNumber);
					fontstyle = LabNotePlugin.getDefault().getPreferenceStore().getInt("fontstyle" + styleNumber);
					underline = LabNotePlugin.getDefault().getPreferenceStore().getBoolean("underline" + styleNumber);
				} else {
					// Already a heading: the defaults above (empty font name, null colors, no
					// underline) make setHeadStyle clear those attributes, so the line falls back
					// to the widget's font and colors.
					lineColor = null;
				}
				setHeadStyle(sl, fontname, fontsize, fontstyle, underline, foreColor, backColor);
				// The line background is the heading marker itself, and updateStyle and DoPrint
				// rely on it.
				st.setLineBackground(sl, 1, lineColor);

				if (styleModifyListener != null)
					styleModifyListener.modifyStyle();
			}
		});
		// On each mouse move, shows an arrow and a tooltip of "ID:" plus the document's text over
		// an embedded object, and an I-beam with an empty tooltip elsewhere.
		textview.addMouseMoveListener(new MouseMoveListener() {
			public void mouseMove(MouseEvent e) {
				EmbeddedObject	o = getEmbeddedObjectAtLocation(new Point(e.x, e.y));
				if (o != null)
				{
					textview.setCursor(textview.getDisplay().getSystemCursor(SWT.CURSOR_ARROW));
					Document	doc = o.getDocument();
					String	str = "ID:"+String.valueOf(DomImpl.getID(doc));
					String	txt = DomImpl.getAllText(doc);
					if (txt.length() != 0)
						str += "\n" + txt;
					textview.setToolTipText(str);
				} else {
					textview.setCursor(textview.getDisplay().getSystemCursor(SWT.CURSOR_IBEAM));
					textview.setToolTipText("");
				}
			}
		});
	}

	/**
	 * Re-applies preferences after a change. It sets the base font and colors, then restyles every
	 * heading line (non-null line background) with heading style 0 and gives it the new heading
	 * background. defaultFont is not changed here, so reset still restores the font captured at
	 * construction.
	 */
	private void updateStyle()
	{
		String	fontname = LabNotePlugin.getDefault().getPreferenceStore().getString("fontname");
		int		fontsize = LabNotePlugin.getDefault().getPreferenceStore().getInt("fontsize");
		int		fontstyle = LabNotePlugin.getDefault().getPreferenceStore().getInt("fontstyle");
		// An empty font-name preference yields a null font, which makes the widget use its default
		// font.
		Font	font = fontname.length() == 0 ? null : new Font(textview.getDisplay(), fontname, fontsize, fontstyle);

		if (font != null) {
			FontData	fd = font.getFontData()[0];
			if (fregistry.hasValueFor(fd.toString())) {
				font.dispose();
				font = fregistry.get(fd.toString());
			} else {
				fregistry.put(fd.toString(), font.getFontData());
			}
		}
		textview.setFont(font);
		
		int rval = LabNotePlugin.getDefault().getPreferenceStore().getInt("forecolorred");
		int gval = LabNotePlugin.getDefault().getPreferenceStore().getInt("forecolorgreen");
		int bval = LabNotePlugin.getDefault().getPreferenceStore().getInt("forecolorblue");
		Color color = newColor(textview.getDisplay(), rval, gval, bval);
		textview.setForeground(color);
		defaultForeground = color;

		int rval2 = LabNotePlugin.getDefault().getPreferenceStore().getInt("backcolorred");
		int gval2 = LabNotePlugin.getDefault().getPreferenceStore().getInt("backcolorgreen");
		int bval2 = LabNotePlugin.getDefault().getPreferenceStore().getInt("backcolorblue");
		Color color2 = newColor(textview.getDisplay(), rval2, gval2, bval2);
		textview.setBackground(color2);
		defaultBackground = color2;
		
		int headNumber = 0;

		String	fontname2 = "";
		int		fontsize2 = 0;
		int		fontstyle2 = SWT.NORMAL;
		boolean	underline2 = false;
		Color	foreColor2 = null;
		
		int rval3 = LabNotePlugin.getDefault().getPreferenceStore().getInt("forecolorred" + headNumber);
		int gval3 = LabNotePlugin.getDefault().getPreferenceStore().getInt("forecolorgreen" + headNumber);
		int bval3 = LabNotePlugin.getDefault().getPreferenceStore().getInt("forecolorblue" + headNumber);
		foreColor2 = newColor(textview.getDisplay(), rval3, gval3, bval3);

		Color backColor2 = null;
		Color	lineColor2 = null;
		int rval4 = LabNotePlugin.getDefault().getPreferenceStore().getInt("backcolorred" + headNumber);
		int gval4 = LabNotePlugin.getDefault().getPreferenceStore().getInt("backcolorgreen" + headNumber);
		int bval4 = LabNotePlugin.getDefault().getPreferenceStore().getInt("backcolorblue" + headNumber);
		backColor2 = newColor(textview.getDisplay(), rval4, gval4, bval4);
		lineColor2 = backColor2;
					
		fontname2 = LabNotePlugin.getDefault().getPreferenceStore().getString("fontname" + headNumber);
		fontsize2 = LabNotePlugin.getDefault().getPreferenceStore().getInt("fontsize" + headNumber);
		fontstyle2 = LabNotePlugin.getDefault().getPreferenceStore().getInt("fontstyle" + headNumber);
		underline2 = LabNotePlugin.getDefault().getPreferenceStore().getBoolean("underline" + headNumber);

		// Heading lines are found by their line background alone; normal lines are not restyled.
		int	count = textview.getLineCount();
		for (int i = 0; i < count; i++) {
			Color	color3 = textview.getLineBackground(i);
			if (color3 != null) {
				setHeadStyle(i, fontname2, fontsize2, fontstyle2, underline2, foreColor2, backColor2);
				textview.setLineBackground(i, 1, lineColor2);
			}
		}
		textview.redraw();
		textview.update();
	}
	/**
	 * Applies the normal-text preference font and colors to the widget and records them as the
	 * defaults that reset restores.
	 */
	private void LoadPrefNormalStyle()
	{
		String	fontname = LabNotePlugin.getDefault().getPreferenceStore().getString("fontname");
		int		fontsize = LabNotePlugin.getDefault().getPreferenceStore().getInt("fontsize");
		int		fontstyle = LabNotePlugin.getDefault().getPreferenceStore().getInt("fontstyle");
		Font	font = fontname.length() == 0 ? null : new Font(textview.getDisplay(), fontname, fontsize, fontstyle);

		if (font != null) {
			FontData	fd = font.getFontData()[0];
			if (fregistry.hasValueFor(fd.toString())) {
				font.dispose();
				font = fregistry.get(fd.toString());
			} else {
				fregistry.put(fd.toString(), font.getFontData());
			}
		}
		textview.setFont(font);
		// Read back from the widget so a null preference font records the widget's actual default
		// font.
		defaultFont = textview.getFont();
		
		int rval = LabNotePlugin.getDefault().getPreferenceStore().getInt("forecolorred");
		int gval = LabNotePlugin.getDefault().getPreferenceStore().getInt("forecolorgreen");
		int bval = LabNotePlugin.getDefault().getPreferenceStore().getInt("forecolorblue");
		Color color = newColor(textview.getDisplay(), rval, gval, bval);
		textview.setForeground(color);
		defaultForeground = textview.getForeground();

		int rval2 = LabNotePlugin.getDefault().getPreferenceStore().getInt("backcolorred");
		int gval2 = LabNotePlugin.getDefault().getPreferenceStore().getInt("backcolorgreen");
		int bval2 = LabNotePlugin.getDefault().getPreferenceStore().getInt("backcolorblue");
		Color color2 = newColor(textview.getDisplay(), rval2, gval2, bval2);
		textview.setBackground(color2);
		defaultBackground = textview.getBackground();
	}
	/**
	 * Registers a preference listener that reacts only to the "updatepreferencestore" property,
	 * removing any previous one first so at most one is attached.
	 */
	private void setPropertyChangeListener()
	{
		removePropertyChangeListener();	// reset listener

		propertyChangeListener = new IPropertyChangeListener()
		{
			public void propertyChange(PropertyChangeEvent event)
			{
				String key = event.getProperty();
				if (key.equals("updatepreferencestore"))
				{
					updateStyle();
					if (styleModifyListener != null)
						styleModifyListener.modifyStyle();
				}
			}
		};
		
		LabNotePlugin.getDefault().getPreferenceStore().addPropertyChangeListener(propertyChangeListener);
	}
	/**
	 * The only place here that detaches the preference listener; the editor's owner calls it, and
	 * it is safe to call repeatedly.
	 */
	public void removePropertyChangeListener()
	{
		if (propertyChangeListener != null)
		{
			LabNotePlugin.getDefault().getPreferenceStore().removePropertyChangeListener(propertyChangeListener);
			propertyChangeListener = null;
		}
	}

	public void setStyleModifyListener(StyleModifyListener listener)
	{
		styleModifyListener = listener;
	}
	/**
	 * Applies a heading or normal style to every character of line sl, including the character one
	 * past the last offset that LineUtils.getLastOffsetAtLine reports. Only foreground,
	 * background, font and underline are written, so existing font-style bits and glyph metrics
	 * survive.
	 */
	private void setHeadStyle(int sl, String fontname, int fontsize, int style, boolean ul, Color foreColor, Color backColor)
	{
		
		StyleRange	newstyle = new StyleRange();
		
		newstyle.font = fontname.length() == 0 ? null : new Font(textview.getDisplay(), fontname, fontsize, style);
		newstyle.underline = ul;
		newstyle.foreground = foreColor;
		newstyle.background = backColor;
		if (newstyle.font != null) {
			FontData	fd = newstyle.font.getFontData()[0];
			if (fregistry.hasValueFor(fd.toString())) {
				newstyle.font.dispose();
				newstyle.font = fregistry.get(fd.toString());
			} else {
				fregistry.put(fd.toString(), newstyle.font.getFontData());
			}
		}
		Point pt = new Point(0,0);
		pt.x = textview.getOffsetAtLine(sl);
		pt.y = LineUtils.getLastOffsetAtLine(textview, sl) + 1;
		setNewStyleAtRange(pt, newstyle, StyleConstant.FOREGROUND | StyleConstant.BACKGROUND | StyleConstant.FONT | StyleConstant.UNDERLINE);
		
	}
	/**
	 * Builds a margin-free layout with the StyledText filling the editor, then wires everything in
	 * order: preferences first so the defaults exist, then verify, paint and drop handling, then
	 * the mouse handlers.
	 */
	public ConciergeEditor(Composite parent, int style)
	{
		super(parent, style);
		GridLayout	gl = new GridLayout(1, false);
		gl.marginWidth = 0;
		gl.marginHeight = 0;
		gl.horizontalSpacing = 1;
		gl.verticalSpacing = 1;
		setLayout(gl);
		Composite	bodyComp = new Composite(this, SWT.NONE);
		bodyComp.setLayoutData(new GridData(GridData.FILL_BOTH));
		gl = new GridLayout(1, false);
		gl.marginWidth = 0;
		gl.marginHeight = 0;
		bodyComp.setLayout(gl);
		textview = new StyledText(bodyComp, SWT.BORDER|SWT.H_SCROLL|SWT.V_SCROLL);
		textview.setLayoutData(new GridData(GridData.FILL_BOTH));
		// Starts the shared embedded-object list empty; every later lookup casts this data back to
		// ArrayList.
		textview.setData(new ArrayList());
		textview.setWordWrap(true);
		setPropertyChangeListener();
		LoadPrefNormalStyle();
		
		// Runs before each text change is applied. It first guards indent prefixes, then moves
		// embedded-object offsets to match the change.
		textview.addVerifyListener(
				new VerifyListener() {
					public void verifyText(VerifyEvent e) {
						int		start = e.start;
						int		replaceCharCount = e.end - e.start;
						int		newCharCount = e.text.length();

						if (verifyindent) {
							int sl = textview.getLineAtOffset(e.start);
							int el = textview.getLineAtOffset(e.end);
							for (int i = sl; i <= el; i++) {
								int indent = textview.getLineIndent(i);
								int top = textview.getOffsetAtLine(i);
								// With the two-character prefix, icharlast is line start + 1.
								int icharlast = top + INDENTCHAR.length() - 1;
								// An edit covering the whole prefix of a line removes that line's
								// indent. Example: deleting [100,102) on a line starting at 100
								// covers 100 and 101, so the indent is cleared.
								if (LineUtils.isLineInRange(textview, e.start, e.end, i)
									&& e.start <= top && top <= e.end
									&& e.start <= icharlast && icharlast <= e.end) {
									textview.setLineIndent(i, 1, 0);
								} else if (indent > 0
										&& ((e.start <= top && top <= e.end)
											|| (e.start <= icharlast && icharlast <= e.end))) {
									// An edit touching only part of an indented prefix is vetoed.
									// Example: typing at offset 100 (start=end=100) on an indented
									// line starting there covers 100 but not 101. Returning here
									// also leaves the object offsets untouched.
									e.doit = false;
									return;
								}
							}
						} else {
							// the indent check is skipped once, then re-enabled
							verifyindent = true;
						}

						ArrayList	emimages = (ArrayList)textview.getData();
						int		cnt = emimages.size();
						
						for (int i = 0; i < cnt; i++) {
							EmbeddedObject	ei = (EmbeddedObject)emimages.get(i);
							int		offset = ei.getOffset();
							
							// Objects whose marker lies in the replaced span leave the list; their
							// offset becomes relative to the start of the span. Example: deleting
							// [5,8) takes an object at 6 to offset 1.
							if (start <= offset && offset < start + replaceCharCount) {
								emimages.remove(ei);
								ei.setOffset(offset - start);
								cnt--;
								// Compensates for the removal so the next element is not skipped.
								i--;
							} else if (offset >= start) {
								offset = offset + (newCharCount - replaceCharCount);
								ei.setOffset(offset);
							}
						}
					}
				}
			);
		textview.addExtendedModifyListener(new ExtendedModifyListener() {
			public void modifyText(ExtendedModifyEvent e)
			{
				if (e.length == 0)
					return;
			}
		});
		// Draws the image of the object whose marker starts the painted range; markers with no
		// listed object draw nothing.
		textview.addPaintObjectListener(new PaintObjectListener()
		{
            public void paintObject(PaintObjectEvent event)
            {
            	GC	gc = event.gc;
            	StyleRange	style = event.style;
            	
            	int	start = style.start;
            	ArrayList	emimages = (ArrayList)textview.getData();
            	
            	for (int i = 0; i < emimages.size(); i++)
            	{
					EmbeddedObject	ei = (EmbeddedObject)emimages.get(i);
            		int offset = ei.getOffset();
            		if (start == offset)
            		{
            			int 	x = event.x;
                        // Offsets y by the line ascent minus the glyph ascent (the image height),
                        // so the image's bottom rests on the baseline.
                        int 	y = event.y + event.ascent - style.metrics.ascent;

                        Image	img = ei.getObjectImage();
                        
                        Point	sz = ei.getSize();
                        // An explicit size draws a scaled temporary copy that is disposed right
                        // away, leaving the object's own image intact.
                        if (sz != null) {
		                    img = new Image(textview.getDisplay(), img.getImageData().scaledTo(sz.x, sz.y));
		                    gc.drawImage(img, x, y);
		                    img.dispose();
                        } else {
		                    gc.drawImage(img, x, y);
		                }
		                break;
            		}
            	}
            }
        });
		// Accepts DataDomTransfer and FileTransfer drops; ConciergeEditorDropListener handles them
		// with this editor.
		DropTarget target = new DropTarget(textview, DND.DROP_DEFAULT | DND.DROP_COPY);
		
        DataDomTransfer transfer = DataDomTransfer.getInstance();
        Transfer types[] = new Transfer[]{transfer, FileTransfer.getInstance()};
        target.setTransfer(types);
        target.addDropListener(new ConciergeEditorDropListener(this));

		hookContextMenu();
	}
	/**
	 * Builds a misc-file document for the path and lets the miscfile dialog plugin edit it.
	 * Cancelling returns null, and when that plugin is absent the object is created without a
	 * dialog.
	 */
	private EmbeddedObject createEmbededObject(String file, int offset)
	{
		Document	doc = LabNotePlugin.createMiscFileDocument(file);

		IConciergeDialog plugin = FrameworkPlugin.getDialogPlugin("jp.quadevex.concierge.plugin.miscfile");
		if (plugin != null) {
			ConciergeDialog dlg = plugin.getDialog(LabNotePlugin.getDefault().getWorkbench().getDisplay().getActiveShell(), SWT.NONE);
			dlg.setDocument(doc, docSender);
			if (dlg.open() != Window.OK)
				return null;
		}
		EmbeddedObject e = new EmbeddedFile(doc, false);
		e.setOffset(offset);
		e.refresh();
		return e;
	}
	
	/**
	 * Chooses the object type from the document type: "Misc" becomes a file object and anything
	 * else a document object. Unlike the file path version, no dialog is shown and refresh is not
	 * called.
	 */
	private EmbeddedObject createEmbeddedObject(Document doc, int offset)
	{
		EmbeddedObject e;
		if (DataDomImpl.getType(doc).equals("Misc"))
			e = new EmbeddedFile(doc, false);
		else
			e = new EmbeddedDocument(doc);
		e.setOffset(offset);
		return e;
	}

	/**
	 * Registers em at its offset. With marker true a U+FFFC is inserted first; with false, the
	 * character already at the offset is styled.
	 */
	private void addEmbeddedObject(EmbeddedObject em, boolean marker)
	{
		Image 	img = em.getObjectImage();
		
		// This insertion goes through the verify listener, which shifts objects at or after the
		// offset by one before em joins the list, so em keeps its own offset.
		if (marker)
			textview.replaceTextRange(em.getOffset(), 0, IMAGECHAR);
		
		StyleRange	style = new StyleRange();
		style.start = em.getOffset();
		style.length = 1;

		// the marker character is drawn in the background color to keep it hidden
		style.foreground = textview.getBackground();
			

		Rectangle	rect = img.getBounds();
		// Example: a 480x300 image gives ratio 0.5, so it is shown at 240x150 and that size is
		// stored on the object. Images at most 240 wide keep a null size and are drawn as is.
		if (rect.width > DEFAULTIMAGEWIDTH) {
			double	ratio = (double)DEFAULTIMAGEWIDTH / (double)rect.width;
			
			rect.width = (int)((double)rect.width * ratio);
			rect.height = (int)((double)rect.height * ratio);
			em.setSize(new Point(rect.width, rect.height));
		}
		// Ascent equals height and descent is 0, which puts the image above the baseline; the hit
		// test and paint code assume this.
		style.metrics = new GlyphMetrics(rect.height, 0, rect.width);
		textview.setStyleRange(style);
		
		ArrayList	emimages = (ArrayList)textview.getData();
		emimages.add(em);
	}
	/**
	 * Nothing is inserted when the dialog is cancelled.
	 */
	public void addEmbeddedObject(String file, int offset, boolean marker)
	{
		EmbeddedObject	em = createEmbededObject(file, offset);
		if (em != null)
			addEmbeddedObject(em, marker);
	}
	public void addEmbeddedObject(String file)
	{
		addEmbeddedObject(file, textview.getCaretOffset(), true);
	}
	/**
	 * Inserts a document object at the caret without any dialog.
	 */
	public void addEmbeddedObject(Document doc)
	{
		addEmbeddedObject(createEmbeddedObject(doc, textview.getCaretOffset()), true);
	}
	/**
	 * Clears the editor, imports the document through HTMLConverter, then restyles so imported
	 * heading lines take the current preference styles.
	 */
	public void setDocument(Document doc)
	{
		reset();
		HTMLConverter	htconv = new HTMLConverter(textview, false);
		htconv.importFromDocument(doc);
		updateStyle();
	}
	public Document getDocument()
	{
		HTMLConverter	htconv = new HTMLConverter(textview, false);
		return htconv.exportToDocument(null);
	}
	public StyledText getTextWidget()
	{
		return textview;
	}
	/**
	 * Clears style ranges before the text, then restores the default font and colors.
	 */
	public void reset()
	{
		int	cnt = textview.getCharCount();
		textview.replaceStyleRanges(0, cnt, new StyleRange[]{new StyleRange()});
		// Deleting the whole text passes through the verify listener, which drops every embedded
		// object from the list when the deletion is not vetoed.
		textview.replaceTextRange(0, cnt, "");
		textview.setFont(defaultFont);
		textview.setForeground(defaultForeground);
		textview.setBackground(defaultBackground);
		emclipboard.clear();
	}
	/**
	 * Returns the widget's own list, not a copy, so changes to it affect the editor directly.
	 */
	public ArrayList getEmbeddedObject()
	{
		return (ArrayList)textview.getData();
	}
	/**
	 * A path ending in .htm or .html is split into a directory and a file name. Any other path is
	 * used as the directory, with the file named metadata.html. Example: "reports/note.html"
	 * becomes "reports/" and "note.html". The extension test is case-sensitive, so ".HTML" counts
	 * as a directory.
	 */
	public void exportToHtml(String path, ArrayList<DataHeaderValue> bheads)
	{
		if (path == null)
			return;
		String	ext = FilenameUtils.getExtension(path);
		String filename = "metadata.html";
		if (ext.equals("htm") || ext.equals("html"))
		{
			filename = FilenameUtils.getName(path);
			path = FilenameUtils.getFullPath(path);
		}
		HTMLConverter	hexp = new HTMLConverter(textview, true);
		hexp.exportToFile(path, filename, bheads);
	}
	/**
	 * Asks for a target directory and exports into its subdir child; cancelling the dialog does
	 * nothing. A subdir ending in .html is taken as the file name by the other overload.
	 */
	public void exportToHtml(ArrayList<DataHeaderValue> bheads, String subdir)
	{
		DirectoryDialog	dd = new DirectoryDialog(textview.getShell(), SWT.SAVE);
		dd.setMessage(LabNotePlugin.getString("ConciergeEditor.22"));
		String path = dd.open();
		if (path == null)
			return;
		path = path + File.separator + subdir;
		exportToHtml(path, bheads);
	}
	/**
	 * Removes the first object whose document equals doc, together with its marker character.
	 */
	public void removeEmbeddedObjectByDocument(Document doc)
	{
		ArrayList	ems = (ArrayList)textview.getData();
		for (int i = 0; i < ems.size(); i++)
		{
			EmbeddedObject	eo = (EmbeddedObject)ems.get(i);
			if (eo.getDocument().equals(doc))
			{
				// This deletion passes through the verify listener, which takes the object out of
				// the list and shifts later objects back by one.
				textview.replaceTextRange(eo.getOffset(), 1, "");
				ems.remove(eo);
				break;
			}
		}
	}
	protected void finalize() throws Throwable {
		linkcolor.dispose();
		super.finalize();
	}

	///-----------------------------------
	// printer
	//------------------------------------
	public void DoPrint(String category, String title)
	{
		// When the print dialog is cancelled, only focus is restored.
		PrintDialog printDialog = new PrintDialog(textview.getShell());
	    PrinterData pd = printDialog.open();
	    if (pd != null) {
			Printer printer = new Printer(pd);
				Color lineColor = newColor(textview.getDisplay(), 255, 255, 255);
				ArrayList al = new ArrayList();
			
				// Lines with no background get a temporary white one so every line carries an
				// explicit background in the printout, while heading lines keep their own color.
				// Their indices are recorded so only these are reset afterwards.
				for (int i = 0; i < textview.getLineCount(); i++) {
					if (textview.getLineBackground(i) == null) {
						textview.setLineBackground(i, 1, lineColor);
						al.add(new Integer(i));
					}
				}
				try {
					StyledTextPrintOptions options = new StyledTextPrintOptions();
				
					// Missing category or title fall back to fixed placeholders for the page
					// header.
					if (category == null)
						category = "None";
					if (title == null)
						title = "untitled";
					options.header = category + " " + title;
					options.printTextForeground = true;
					options.printTextBackground = true;
					options.printTextFontStyle = true;
					options.printLineBackground = true;

					Runnable runnable = textview.print(printer, options);
			
					// Runs the print job synchronously on this thread, so the temporary
					// backgrounds are still in place while it runs.
					runnable.run();
				} catch (Exception excp) {
					// A print failure is only logged; the printer is still disposed and the
					// backgrounds restored.
					System.err.println(excp.getMessage());
				}
				printer.dispose();
				printer = null;

				// restore the line backgrounds that were set only for printing
				for (int i = 0; i < al.size(); i++) {
					Integer integer = (Integer)al.get(i);
					// Setting null turns the line back into a normal line, since a non-null
					// background marks a heading.
					textview.setLineBackground(integer.intValue(), 1, null);
				}
		}
		textview.setFocus();
	}
	/**
	 * Stores the object passed along to every edit dialog opened from this editor.
	 */
	public void setSender(Object sender) {
		docSender = sender;
	}
}
