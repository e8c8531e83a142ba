/*
 * Converts the styled text of an SWT StyledText into an XHTML DOM and back again. On export,
 * createStyleList covers the whole text with style ranges, each line is cut out of that list by
 * getStyleRanges, and setTag turns the pieces into span, img and br elements; lines with a
 * background colour are wrapped in h1. The public exportToFile then copies the referenced files
 * into the target directory and writes the DOM as UTF-8. On import, the widget's text and
 * embedded-object list are cleared, the body style is applied to the widget, and the DOM is walked
 * recursively, appending text and setting ranges at the current end of the text. Both directions
 * expect textview.getData() to hold an ArrayList of EmbeddedObject; import creates that list when
 * it is missing, and export reads it whenever it meets the object replacement character.
 */
package jp.quadevex.concierge.plugin.labnote.dialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Stack;
import java.util.regex.PatternSyntaxException;

import jp.quadevex.concierge.framework.FrameworkPlugin;
import jp.quadevex.concierge.plugin.LabNotePlugin;
import jp.quadevex.concierge.util.DomImpl;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.xerces.dom.DOMImplementationImpl;
import org.eclipse.jface.resource.ColorRegistry;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.GlyphMetrics;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;
import org.w3c.dom.ls.DOMImplementationLS;
import org.w3c.dom.ls.LSOutput;
import org.w3c.dom.ls.LSSerializer;

public class HTMLConverter {
	StyledText textview;
	/**
	 * Created the first time getColor parses a colour, and shared by all later calls to it.
	 */
	private ColorRegistry colorReg = null;
	/**
	 * Only passed on to EmbeddedObject.createElement when image elements are built.
	 */
	private boolean isexport = false;

	public HTMLConverter(StyledText textview, boolean isexport) {
		this.textview = textview;
		this.isexport = isexport;
	}

	/**
	 * Splits one CSS declaration such as " color : rgb(1,2,3)" on ':' and trims the first two
	 * parts, giving {"color", "rgb(1,2,3)"}; returns null when there is no colon. A value that
	 * itself contains ':' is cut at that colon.
	 */
	private String[] getKeyValue(String item) {
		String [] param = item.split(":");
		if (param.length < 2)
			return null;
		for (int i = 0; i < 2; i++) {
			param[i] = param[i].trim();
		}
		return param;
	}

	/**
	 * Only the form rgb(r,g,b) is understood; replaceAll deletes every 'r', 'g', 'b' and
	 * parenthesis, so "rgb(255, 0, 10)" becomes "255, 0, 10" and splits into three trimmed
	 * numbers. Any other form, such as a hex colour, returns null.
	 */
	private Color getColor(String cstr) {
		if (cstr.startsWith("rgb(")) {
			try {
				String  value = cstr.replaceAll("[rgb()]","");
	        	String [] rgb = value.split(",");
	        	if (rgb.length != 3)
	        		return null;
	        	Color newColor = new Color(textview.getDisplay(),
	        			Integer.parseInt(rgb[0].trim()),
	        			Integer.parseInt(rgb[1].trim()),
	        			Integer.parseInt(rgb[2].trim()));
	        	if (colorReg == null) {
	        		colorReg = new ColorRegistry();
	        	}
	        	// The registry is keyed by the Color's string form. When an entry already exists,
	        	// the new Color is disposed and the registry's instance is returned; otherwise the
	        	// RGB is registered and the new instance is returned.
	        	Color color = colorReg.get(newColor.toString());
	    		if(color == null) {
		    		colorReg.put(newColor.toString(), newColor.getRGB());
	    		}
	    		else {
	    			newColor.dispose();
	    			newColor = null;
	    			newColor = color;
	    		}
	        	return newColor;
	    	} catch (PatternSyntaxException pse) {
	    		System.err.println(pse.getMessage());
	    	}
		}
		return null;
	}

	/**
	 * Maps space-separated words to SWT bits, so "italic bold" gives ITALIC|BOLD; unknown words
	 * are ignored and an empty value stays NORMAL.
	 */
	private int getFontStyle(String cstr) {
		String[] st = cstr.split(" ");
		int stval = SWT.NORMAL;
		for (int i = 0; i < st.length; i++) {
			if (st[i].compareTo("bold") == 0)
				stval |= SWT.BOLD;
			else if (st[i].compareTo("italic") == 0)
				stval |= SWT.ITALIC;
		}
		return stval;
	}

	/**
	 * Removes the first "pt", so "12pt" gives 12; any other unit or a decimal size makes parseInt
	 * throw, and the exception reaches the caller.
	 */
	private int getFontSize(String cstr) {
		cstr = cstr.replaceFirst("pt", "");
		return Integer.parseInt(cstr);
	}

	/**
	 * Matches whole space-separated words only, so "underline" is found in "underline
	 * line-through" but not in "underlined".
	 */
	private boolean includeVal(String cstr, String val) {
		String[] st = cstr.split(" ");
		for (int i = 0; i < st.length; i++) {
			if (st[i].compareTo(val) == 0)
				return true;
		}
		return false;
	}

	private boolean isBold(String cstr) {
		return includeVal(cstr, "bold");
	}

	private boolean isUnderline(String cstr) {
		return includeVal(cstr, "underline");
	}

	private boolean isStrikeout(String cstr) {
		return includeVal(cstr, "line-through");
	}

	/**
	 * Parses a CSS style attribute into a new StyleRange without start or length; an empty string
	 * gives null. For example, "font-family: 'Arial'; font-size: 12pt; font-weight: bold" gives an
	 * Arial 12-point bold Font. Keys that are not recognised are ignored.
	 */
	private StyleRange getStyleRange(String style) {
		if (style.length() == 0)
			return null;
		StyleRange sr = new StyleRange();
		String [] item = style.split(";");
		String tfont  = null;
		int    tstyle = SWT.NORMAL;
		// The default size of 10 is used only when font-family is present, because only then is a
		// Font built.
		int    tsize  = 10;
		boolean isbold = false;
		for (int i = 0; i < item.length; i++) {
			String[] keyval = getKeyValue(item[i]);
			if (keyval != null) {
				String key = keyval[0];
				String val = keyval[1];
				if (key.compareTo("color") == 0) {
					sr.foreground = getColor(val);
				}
				else if (key.compareTo("background") == 0) {
					sr.background = getColor(val);
				}
				else if (key.compareTo("font-style") == 0) {
					tstyle = getFontStyle(val);
				}
				else if (key.compareTo("font-weight") == 0) {
					isbold = isBold(val);
				}
				else if (key.compareTo("font-size") == 0) {
					tsize = getFontSize(val);
				}
				else if (key.compareTo("font-family") == 0) {
					tfont = val;
					// Strips at most one leading and one trailing single quote, matching the
					// quoted family written by createStyleString.
					if (tfont.length() > 0 && tfont.startsWith("'")) {
						tfont = tfont.substring(1);
					}
					if (tfont.length() > 1 && tfont.endsWith("'")) {
						tfont = tfont.substring(0, tfont.length() - 1);
					}
				}
				else if (key.compareTo("text-decoration") == 0) {
					sr.underline = isUnderline(val);
					sr.strikeout = isStrikeout(val);
				}
			}
		}
		// font-weight can only add bold to the bits taken from font-style; it never clears them.
		if (isbold) {
			tstyle |= SWT.BOLD;
		}
		// A real Font is built only when a family is named. Otherwise only the style bits are kept
		// on the range. The text shows that font as long as the widget lives, so it is released
		// when the widget is disposed.
		if (tfont != null) {				
			sr.font = new Font(textview.getDisplay(), tfont, tsize, tstyle);	
			final Font font = sr.font;
			textview.addDisposeListener(new DisposeListener() {
				public void widgetDisposed(DisposeEvent e) {
					font.dispose();
				}
			});
		}
		else {
			sr.font = null;
			sr.fontStyle = tstyle;
		}
		
		return sr;
	}

	/**
	 * Inverse of getStyleRange: colours are written as rgb(r,g,b), the size with "pt" and the
	 * family in single quotes, which are the forms that parser accepts. font-style and
	 * text-decoration are always written. Size and family are written only when the range has a
	 * Font, read from its first FontData. For example, a range with only fontStyle BOLD gives
	 * "font-style: normal;font-weight: bold;text-decoration: none;".
	 */
	private String createStyleString(StyleRange sr)
	{
		String attrval = "";
		String stval   = "";
		int style      = SWT.NORMAL;

		FontData fd;
		if (sr.font != null) {
			fd = sr.font.getFontData()[0];
			style = fd.getStyle();
		}
		else {
			fd = null;
			style = sr.fontStyle;
		}
		if ((style & SWT.ITALIC) != 0)
			stval = "font-style: italic;";
		else
			stval = "font-style: normal;";
		if ((style & SWT.BOLD) != 0)
			stval += "font-weight: bold;";
		String szval = (fd != null) ? ("font-size: " + String.valueOf(fd.getHeight()) + "pt;") : "";
		String ffval = (fd != null) ? ("font-family: '" + fd.getName() + "';") : "";
		String colval = "";
		if (sr.foreground != null) {
			Color c = sr.foreground;
			colval = "color: rgb(" + c.getRed() + "," +  c.getGreen() + "," + c.getBlue() + ");";
		}
		if (sr.background != null) {
			Color c = sr.background;
			colval += "background: rgb(" + c.getRed()  + "," + c.getGreen() + "," + c.getBlue() + ");";
		}
		String txtval = "text-decoration:";
		if (sr.underline)
			txtval += " underline";
		if (sr.strikeout)
			txtval += " line-through";
		if (!sr.underline && !sr.strikeout)
			txtval += " none;";
		else
			txtval += ";";
		attrval = stval + szval + ffval + colval + txtval;
		return attrval;
	}

	/**
	 * The span carries the range's style as CSS, and the text is set through DomImpl.
	 */
	private Element createStyleTag(Document doc, StyleRange sr, String text) {
		Element e = doc.createElement("span");
		e.setAttribute("style", createStyleString(sr));
		DomImpl.setElementText(e, text);
		return e;
	}

	/**
	 * Looks for the embedded object whose offset equals the range start, saves it, and returns its
	 * own element. It returns null when no object matches, and setTag then appends nothing.
	 */
	private Element createImageTag(Document doc, StyleRange sr) {
    	ArrayList images = (ArrayList) textview.getData();
    	for (int i = 0; i < images.size(); i++) {
    		EmbeddedObject ei = (EmbeddedObject)images.get(i);
    		if (ei.getOffset() == sr.start) {
    			ei.save();
    			return ei.createElement(doc, isexport);
    		}
    	}
    	return null;
	}
	
	private Element createBRTag(Document doc) {
		return doc.createElement("br");
	}

	/**
	 * Produces ranges that cover the text from 0 to its end with no gaps, filling each hole with a
	 * plain NORMAL range. For example, text of length 10 with ranges at 2..5 and 7..8 gives 0..2,
	 * 2..5, 5..7, 7..8 and 8..10. This relies on the widget's ranges being sorted and not
	 * overlapping.
	 */
	private ArrayList<StyleRange> createStyleList() {
		String text = textview.getText();
		StyleRange [] srs = textview.getStyleRanges(true);
		int start = 0;
		ArrayList<StyleRange> styles = new ArrayList<StyleRange>();
		for (int i = 0; i < srs.length; i++) {
			if (srs[i].start == start) {
				// The range is cloned, so later clipping in getStyleRanges cannot change the
				// widget's own ranges.
				styles.add((StyleRange)srs[i].clone());
				start = srs[i].start + srs[i].length;
			}
			else {
				StyleRange sr = new StyleRange();
				sr.start = start;
				sr.length = srs[i].start - start;
				sr.fontStyle = SWT.NORMAL;
				styles.add(sr);
				start = srs[i].start;
				// The loop revisits the same range, which now starts exactly at start and is added
				// on the next pass.
				i--;
			}
		}
		if (start < text.length()) {
			StyleRange sr = new StyleRange();
			sr.start = start;
			sr.length = text.length() - start;
			sr.fontStyle = SWT.NORMAL;
			styles.add(sr);
		}
		return styles;
	}
	
	/**
	 * Each img source is resolved to a real file. The two icon names map to the plugin's own icon
	 * files. Any other source is looked up among the user files, and src is rewritten to alt plus
	 * the found extension, so alt "photo" with a found file "x.png" gives "photo.png"; a source
	 * that cannot be found gets an empty src and is not copied. Found files or directories are
	 * copied into dirname, and errors are ignored.
	 */
	private void exportToFile(Document html, String dirname, String filename) {      
        File destdir = new File(dirname);
		NodeList  nl = html.getElementsByTagName("img");
		for (int i = 0; i < nl.getLength(); i++) {
			Element el = (Element) nl.item(i);
			String src = el.getAttribute("src");
			String alt = el.getAttribute("alt");
			String orgf = null;
			String newf = null;
			if (src.equals("__document.gif")) {
				orgf = LabNotePlugin.getDefault().getFilePath("icons/__document.gif");
			}
			else if (src.equals("__object.gif")) {
				orgf = LabNotePlugin.getDefault().getFilePath("icons/__object.gif");
			}
			else {
				orgf = FrameworkPlugin.findUserFile(src);
				if (orgf == null) {
					el.setAttribute("src", "");
					continue;
				}
				String ext = (orgf != null) ? FilenameUtils.getExtension(orgf) : "";
				el.setAttribute("src", alt + (ext.length() > 0 ? ("." + ext) : ""));
			}
			if (!orgf.equals(newf)) {
				try {
					File of = new File(orgf);
					if (of.isDirectory()) {
						FileUtils.copyDirectoryToDirectory(of, destdir);
					}
					else {
						FileUtils.copyFileToDirectory(of, destdir);
					}
				}
				catch (Exception e) {

				}
			}
		}
		// Links get the same handling: href is rewritten to alt plus the extension, or emptied
		// when the file cannot be found.
		nl = html.getElementsByTagName("a");
		for (int i = 0; i < nl.getLength(); i++) {
			Element el = (Element)nl.item(i);
			String src = el.getAttribute("href");
			String alt = el.getAttribute("alt");
			String orgf = FrameworkPlugin.findUserFile(src);
			if (orgf == null) {
				el.setAttribute("href", "");
			}
			else {
				String ext = FilenameUtils.getExtension(orgf);
				el.setAttribute("href", alt + (ext.length() > 0 ? ("." + ext) : ""));
				try {
					File of = new File(orgf);
					if (of.isDirectory()) {
						FileUtils.copyDirectoryToDirectory(new File(orgf), destdir);
					}
					else {
						FileUtils.copyFileToDirectory(new File(orgf), destdir);
					}
				}
				catch (Exception e) {

				}
			}
		}
		// Xerces' DOM implementation supplies the Load/Save serializer, which writes the whole
		// document to dirname/filename.
		DOMImplementationLS dimpl = new DOMImplementationImpl();
        LSOutput            lsout = dimpl.createLSOutput();
        LSSerializer        lsser = dimpl.createLSSerializer();
        
		try {
	        // mkdir creates only the last directory level.
	        if (!destdir.exists()) {
	        	destdir.mkdir();
	        }
			FileOutputStream out = new FileOutputStream(dirname + File.separator + filename);
			lsout.setEncoding("UTF-8");
			lsout.setByteStream(out);
            lsser.write(html, lsout);
            out.flush();
            out.close();
		} catch (Exception e) {

		}
	}
	
	/**
	 * Builds the document from the widget's current state and writes it out; bheads may be null,
	 * in which case no header table is written.
	 */
	public void exportToFile(String dirname, String filename, ArrayList<DataHeaderValue> bheads) {
		Document html = exportToDocument(bheads);
		exportToFile(html, dirname, filename);
	}
	
	/**
	 * Returns clipped copies of the ranges that cover the inclusive span start..end. For example,
	 * with ranges 0..2, 2..5 and 5..7, start 1 and end 5 give 1..2, 2..5 and 5..6. The list is
	 * empty when either end lies outside all ranges, as for an empty last line. The search stops
	 * at the end range, since start is never after end.
	 */
	private ArrayList<StyleRange> getStyleRanges(ArrayList<StyleRange> styles, int start, int end) {
		int sidx = -1;
		int eidx = -1;
		for (int i = 0; i < styles.size(); i++) {
			StyleRange sr = styles.get(i);
			if (sr.start <= start && start < sr.start + sr.length) {
				sidx = i; 
			}
			if (sr.start <= end && end < sr.start + sr.length) {
				eidx = i;
			}
			if (eidx >= 0)
				break;
		}
		ArrayList <StyleRange> al = new ArrayList<StyleRange>();
		if (sidx == -1 || eidx == -1) {
			return al;
		}
		for (int i = sidx; i <= eidx; i++) {
			StyleRange sr = (StyleRange) styles.get(i).clone();
			if (i == sidx) {
				sr.length = (sr.start + sr.length) - start;
				sr.start = start;
			}
			if (i == eidx) {
				sr.length = end - sr.start + 1;
			}
			al.add(sr);
		}
		return al;
	}

	/**
	 * Emits one element per range. rmhyphn strips the "・ " bullet that parseLI inserts. A single
	 * trailing CR or LF is dropped, unless it is the whole text, and such a lone line break
	 * produces no element at all.
	 */
	private void setTag(Document  html, Element parent, ArrayList <StyleRange> styles, boolean rmhyphn) {
    	for (int i = 0; i < styles.size(); i++) {
    		StyleRange sr = styles.get(i);
    		String txt    = textview.getTextRange(sr.start, sr.length);
    		if (rmhyphn && txt.startsWith("・ ")) {
    			txt = txt.substring("・ ".length());
    		}
    		if (txt.length() > 1 && (txt.endsWith("\r") || txt.endsWith("\n"))) {
    			txt = txt.substring(0, txt.length() - 1);
    		}
    		Element e = null;
			// The object replacement character marks an embedded object placed by setStyleRange,
			// so it becomes that object's element.
			if (txt.equals("\uFFFC")) {
				e = createImageTag(html, sr);
			}
    		else if (txt.equals("\n") || txt.equals("\r")) {
				continue;
			}
			else {
				e = createStyleTag(html, sr, txt);
			}
    		if (e != null)
    			parent.appendChild(e);
    	}
	}
	
	/**
	 * Builds the xhtml root with a UTF-8 meta tag, gives body the widget's default colours and
	 * font as CSS, and adds an optional table of header name/value rows. The widget's lines
	 * follow.
	 */
	public Document exportToDocument(ArrayList<DataHeaderValue> bheads)
	{
		ArrayList<StyleRange> styles = createStyleList();
		
        Document html  = DomImpl.createDocument("html", true);
        html.getDocumentElement().setAttribute("xmlns", "http://www.w3.org/1999/xhtml");
        Element  head  =  DomImpl.appendElement(html.getDocumentElement(),  "head");
        Element  meta  =  DomImpl.appendElement(head,  "meta");
        meta.setAttribute("http-equiv", "Content-Type");
        meta.setAttribute("content", "text/html;charset=utf-8");
        Element  body  =  DomImpl.appendElement(html.getDocumentElement(),  "body");
        StyleRange styleRange = new StyleRange();
        styleRange.foreground = textview.getForeground();
        styleRange.background = textview.getBackground();
        styleRange.font       = textview.getFont();
        body.setAttribute("style", createStyleString(styleRange));
        if (bheads != null) {
	        Element  p  =  DomImpl.appendElement(body, "p");
	        Element  tbl = DomImpl.appendElement(p, "table");
	        DomImpl.setAttribute(tbl, "style", "width: 100%; background-color: #f0ffff; border-collapse: collapse; border: 1px #2070f0 solid;");
	        for (int i = 0; i < bheads.size(); i++) {
	        	Element tr = DomImpl.appendElement(tbl, "tr");
	        	DataHeaderValue dhv = bheads.get(i);
	        	Element ktd = DomImpl.appendElement(tr, "td");
	        	ktd.setAttribute("width", "80");
	        	ktd.setAttribute("style", "padding: 5px");
	        	String key  = dhv.name;
	        	DomImpl.setElementText(ktd, key);	
	        	Element vtd = DomImpl.appendElement(tr, "td");        	
	        	vtd.setAttribute("style", "padding: 5px");
	        	String val  = dhv.value;
	        	DomImpl.setElementText(vtd, val);
	        }
        }
        
        Element parent = body;
        // Each line is cut from the shared style list using its first offset and the inclusive
        // last offset from LineUtils. A line with a background colour goes inside an h1 carrying
        // that colour, which parseH1 turns back into a line background on import. A br is placed
        // between lines but not after the last one.
        int lc = textview.getLineCount();
        for (int i = 0; i < lc; i++) {
        	int ls = textview.getOffsetAtLine(i);
        	int le = LineUtils.getLastOffsetAtLine(textview, i);
        	Color lineColor = textview.getLineBackground(i);
        	if (lineColor != null) {
        		StyleRange styleRange1 = new StyleRange();
                styleRange1.background = lineColor;
                Element h1e = html.createElement("h1");
                h1e.setAttribute("style", createStyleString(styleRange1));
                parent.appendChild(h1e);
                parent = h1e;
        	}
        	else {
        		parent = body;
        	}
        	ArrayList<StyleRange> sts = getStyleRanges(styles, ls, le);
        	setTag(html, parent, sts, false);
            if (i != lc - 1)
            	parent.appendChild(createBRTag(html));
        }
        return html;
    }
    
    /**
     * State passed down the recursive import: the current indent, and a stack of styles from the
     * enclosing span and li elements. parseText applies only the top style, so nested spans do not
     * merge their properties.
     */
    private class LineInformation {
    	public int indent = 0;
		Stack<StyleRange> styles = new Stack<StyleRange>();
    }
    
    /**
     * The indent preference is added only while the list's children are parsed, so nested lists
     * add up; with a preference of 20, a second level is indented by 40.
     */
    private void parseUL(Element elemul, LineInformation li) {
    	int indent = LabNotePlugin.getDefault().getPreferenceStore().getInt("indent");
    	li.indent += indent;
    	parseElements(elemul.getChildNodes(), li);
    	li.indent -= indent;
    }

    /**
     * The line index is taken before anything is appended, so the indent is applied to the line
     * where the item starts. The li style is on the stack while the children are parsed, and the
     * item always ends with a line delimiter.
     */
    private void parseLI(Element elemli, LineInformation li) {
        int curline = textview.getLineCount() - 1;
    	StyleRange sr = getStyleRange(elemli.getAttribute("style"));
    	if (sr != null) {
    		li.styles.add(sr);
    	}
        textview.append("・ ");
    	parseElements(elemli.getChildNodes(), li);
        textview.append(textview.getLineDelimiter());
    	textview.setLineIndent(curline, 1, li.indent);
    	
    	if (sr != null) {
    		li.styles.remove(sr);
    	}
    }

    private void parseBR(Element elembr, LineInformation li) {
        textview.append(textview.getLineDelimiter());
    }

    /**
     * Text nodes that are a single newline, as produced by pretty printing, are dropped. When a
     * style is active, the same StyleRange object is moved to cover each new piece of text
     * appended at the end before it is applied.
     */
    private void parseText(Text elemtxt, LineInformation li) {
    	String text = elemtxt.getNodeValue();
    	if (text.equals("\n") || text.equals("\r")) {
    		return;
    	}
    	if (li.styles.size() > 0) {
    		StyleRange sr = li.styles.peek();
    		sr.start = textview.getCharCount();
    		sr.length = text.length();
    		textview.replaceTextRange(sr.start, 0, text);
		    textview.setStyleRange(sr);
    	}
    	else {
	        textview.append(text);
    	}
    }

    private void setStyleRange(EmbeddedObject e, Point sz) {
		if (textview.getCharCount() == e.getOffset()) {
			textview.append("\uFFFC");
		} else {
			textview.replaceTextRange(e.getOffset(), 0, "\uFFFC");
		}
		StyleRange style = new StyleRange();
		style.start = e.getOffset();
		style.length = 1;
		style.foreground = textview.getBackground();
		if (sz != null) {
			style.metrics = new GlyphMetrics(sz.y, 0, sz.x);
		}
		else {
        	Rectangle rect = e.getObjectImage().getBounds();
        	style.metrics = new GlyphMetrics(rect.height, 0, rect.width);
		}		
		textview.setStyleRange(style);
		
    }
    
    /**
     * Inserts the document with this id as an embedded object at the end of the text. Nothing is
     * inserted when the document is not found or an exception is thrown.
     */
    private void createImage(long docid) {
    	int curoffset = textview.getCharCount();
    	
		try {
			Document doc = FrameworkPlugin.getDocumentByID("data", docid);
			if (doc == null) {
				return;
			}
	        EmbeddedObject e = (EmbeddedObject)new EmbeddedDocument(doc);
	        e.setOffset(curoffset);
    		setStyleRange(e, null);
	        ArrayList emimages = (ArrayList) textview.getData();
	        emimages.add(e);
			
		} catch (Exception e) {
			
		}
    	
    }
    
    /**
     * The file's base name is read as the document id, so "12345.png" gives id 12345; a name that
     * is not a number throws, and nothing is inserted. The size is stored on the object only when
     * the file itself is found, but sz is still used for the glyph metrics.
     */
    private void createImage(String imgfile, String orgname, Point sz) {
        EmbeddedObject e = null;
    	
		try {
			String imgpath = FrameworkPlugin.findUserFile(imgfile);
			long id = Long.parseLong(FilenameUtils.getBaseName(imgfile));
			Document doc = FrameworkPlugin.getDocumentByID("data", id);
			if (doc == null) {
				return;
			}
	        e = (EmbeddedObject)new EmbeddedFile(doc, false);
	        e.setOffset(textview.getCharCount());
	        e.setSize(imgpath == null ? null : sz);
	        setStyleRange(e, sz);
	        ArrayList emimages = (ArrayList) textview.getData();
	        emimages.add(e);
		} catch (Exception ee) {
			
		}
    }

    private void parseImage(Element elemimg, LineInformation li) {
    	String imgfile = elemimg.getAttribute("src");
    	String orgname = elemimg.getAttribute("alt");
    	String width   = elemimg.getAttribute("width");
    	String height  = elemimg.getAttribute("height");

    	// The object icon produces nothing on import, while the document icon takes its document
    	// id from alt.
    	if (imgfile.equals("__object.gif")) {
    		return;
    	}
    	else if (imgfile.equals("__document.gif")) {
			createImage(Long.parseLong(orgname));
    	}
    	else {
    		// A missing width or height attribute is an empty string. This makes parseInt throw,
    		// and then no size is given, so the object's own image size is used.
    		Point sz = null;
    		try {
    			sz = new Point(Integer.parseInt(width), Integer.parseInt(height));
    		} catch (NumberFormatException nfe) {
    			sz = null;
    		}
    		createImage(imgfile, orgname, sz);
    	}
    }

    /**
     * A link becomes an embedded file at its image's own size.
     */
    private void parseA(Element elema, LineInformation li) {
    	String imgfile = elema.getAttribute("href");
    	String orgname = elema.getAttribute("alt");
		createImage(imgfile, orgname, null);
    }
	
    /**
     * The span's style is active only for its own children.
     */
    private void parseSpan(Element elemspan, LineInformation li) {
    	StyleRange sr = getStyleRange(elemspan.getAttribute("style"));
		if (sr != null) {
			li.styles.add(sr);
		}
		parseElements(elemspan.getChildNodes(), li);
		if (sr != null) {
			li.styles.remove(sr);
		}
    }
    
    /**
     * The line where the h1 starts is recorded before its children are parsed, and only that line
     * gets the background colour.
     */
    private void parseH1(Element elem, LineInformation li) {
    	StyleRange sr = getStyleRange(elem.getAttribute("style"));
    	int pos = textview.getLineCount() - 1;
		parseElements(elem.getChildNodes(), li);
    	if (sr != null && pos >= 0) {
    		textview.setLineBackground(pos, 1, sr.background);
    	}
    }
    
    /**
     * Dispatches on the node type and element name. Other element names, such as the p and table
     * of the header block, are skipped together with all their children.
     */
    private void parseElements(NodeList tags, LineInformation linfo) {
        for (int i = 0; i < tags.getLength(); i++) {
            Node tag = tags.item(i);
            short type = tag.getNodeType();
            if (type == Node.TEXT_NODE) {
                parseText((Text)tag, linfo);
            } else if (type == Node.ELEMENT_NODE) {       
            	if (tag.getNodeName().compareTo("li") == 0) {
            		parseLI((Element)tag, linfo);
            	}
            	else if (tag.getNodeName().compareTo("ul") == 0) {
            		parseUL((Element)tag, linfo);
            	}
            	else if (tag.getNodeName().compareTo("br") == 0) {
            		parseBR((Element)tag, linfo);
            	}
            	else if (tag.getNodeName().compareTo("img") == 0) {
            		parseImage((Element)tag, linfo);
            	}
            	else if (tag.getNodeName().compareTo("a") == 0) {
            		parseA((Element)tag, linfo);
            	}
            	else if (tag.getNodeName().compareTo("span") == 0) {
            		parseSpan((Element)tag, linfo);
            	}
            	else if (tag.getNodeName().compareTo("h1") == 0) {
            		parseH1((Element)tag, linfo);
            	}
            }
        }
    }
    
	/**
	 * Does nothing when the document has no body. Otherwise it clears the text and the
	 * embedded-object list, creating the list if the widget has none. The body's colours are
	 * applied to the widget, and its font is applied only when the style names a font-family.
	 */
	public void importFromDocument(Document doc) {
		ArrayList bs = DomImpl.getElements(doc, "body");
		if (bs.size() == 0)
			return ;
		textview.setText("");
        ArrayList imgs = (ArrayList)textview.getData();
        if (imgs != null) {
        	imgs.clear();
        }
        else {
			imgs = new ArrayList();
        	textview.setData(imgs);
        	
        }
     	Element body = (Element) bs.get(0);
     	String bodyStyle = body.getAttribute("style");
    	StyleRange bodyStyleRange = (bodyStyle.length() > 0) ? getStyleRange(bodyStyle) : null;
    	if (bodyStyleRange != null) {
    		if (bodyStyleRange.foreground != null)
    			textview.setForeground(bodyStyleRange.foreground);
    		if (bodyStyleRange.background != null)
    			textview.setBackground(bodyStyleRange.background);
    		if (bodyStyleRange.font != null)
    			textview.setFont(bodyStyleRange.font);
    	}
     	parseElements(body.getChildNodes(), new LineInformation());
	}
}
