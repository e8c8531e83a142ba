/*
 * Builds a reference format for each record type from stored XML, then renders data documents as
 * plain text, RTF or HTML citations. A static table keyed by type id caches one
 * ReferenceFormatData per type. initializeFormatDataList fills that table by reading every type
 * document and its matching format document, and falls back to a default format built from the
 * type's elements. Each renderer finds a data document's format through getFormatData and walks
 * its tag list in order: String entries are copied as they are, and item entries pull text from
 * the data document through getItemText, getItemAuthors or getItemIdentifiers, which use the
 * parser plugin's scheme to find child elements. The author helpers turn first, middle and last
 * name elements into the style chosen by an item's index, and the encoders escape values before
 * any styling wraps them.
 */
package jp.quadevex.concierge.util;

import java.util.ArrayList;
import java.util.Hashtable;

import jp.quadevex.concierge.framework.FrameworkPlugin;
import jp.quadevex.concierge.framework.Request;
import jp.quadevex.concierge.parser.IParserPlugin;
import jp.quadevex.concierge.parser.ITypeParser;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Has only static members, so the format table is shared by every caller in the process, and the
 * renderers depend on it being filled or on getFormatData's fallback.
 */
public class ReferenceFormatDomImpl {
	/**
	 * Maps a type id, held as a decimal string, to its format. It is null until
	 * initializeFormatDataList or setFormatData creates it, and getFormatData handles that null
	 * case by building a default.
	 */
	private static Hashtable<String, ReferenceFormatData> formatdatalist = null;

	/**
	 * Collection that holds format documents; type documents are queried from the collection named
	 * type instead.
	 */
	public static final String collection = "referenceformat";

	/**
	 * Builds the one format variant picked by the select attribute of the format document whose
	 * typeid matches this type. When no such document exists, or no child exists at that position,
	 * it returns the default format from createDefaultNewFormatData instead.
	 */
	private static ReferenceFormatData getNewFormatDataFromXMLDB(Document typedoc) {
		ReferenceFormatData fodt = null;

		// Matches a root format element by its typeid attribute, e.g. id 12 gives
		// /format[@typeid='12'].
		String xpath = "/format[@typeid='" + String.valueOf(DomImpl.getID(typedoc)) + "']";
		Request req = new Request(4, xpath, collection);
		ArrayList docs = FrameworkPlugin.getDocumentsOfQuery(req);
		if (docs.size() > 0) {
			// Only the first matching document is read when several share a typeid.
			Document doc = (Document) docs.get(0);
			Element root_elem = doc.getDocumentElement();

			// A missing or empty select attribute means the first variant.
			String selectString = root_elem.getAttribute("select");
			if (selectString == null || selectString.length() == 0)
				selectString = "0";

			// Any select value that is not a number makes Integer.valueOf throw a
			// NumberFormatException out of this method.
			int select = Integer.valueOf(selectString);

			// count advances only on element children, so text or comment nodes between variants
			// don't shift the choice; select 1 picks the second element child.
			int count = 0;
			for (Node rfnd_node = root_elem.getFirstChild(); rfnd_node != null; rfnd_node = rfnd_node
					.getNextSibling()) {
				if (rfnd_node.getNodeType() == Node.ELEMENT_NODE) {
					if (count == select) {
						fodt = new ReferenceFormatData(((Element) rfnd_node)
								.getAttribute("formatname"));
						fodt.setFontname(((Element) rfnd_node).getAttribute("fontname"));
						String fontsize = ((Element) rfnd_node).getAttribute("fontsize");
						// fontsize has no fallback: an empty or non-numeric attribute throws a
						// NumberFormatException here.
						fodt.setFontSize(Integer.valueOf(fontsize));
						// Each element child of the chosen variant becomes at most one tag list
						// entry, in document order, chosen by its class attribute.
						for (Node rftid_node = rfnd_node.getFirstChild(); rftid_node != null; rftid_node = rftid_node
								.getNextSibling()) {
							if (rftid_node.getNodeType() == Node.ELEMENT_NODE) {
								String classname = ((Element) rftid_node).getAttribute("class");
								// The class test ignores case, but the name must equal a type
								// element's name exactly; a name with no match is dropped without
								// notice.
								if (classname
										.equalsIgnoreCase("ReferenceFormatTypeItemData")
										|| classname
												.equalsIgnoreCase("ReferenceFormatItem")) {
									String name = ((Element) rftid_node)
											.getAttribute("name");
									// The type's element list is fetched again for each item, and
									// the break after the first match means only the first element
									// with that name counts.
									ArrayList typeelems = TypeDomImpl
											.getAllElements(typedoc);
									for (int i = 0; i < typeelems.size(); i++) {
										Element typeelem = (Element) typeelems.get(i);
										String itemname = TypeDomImpl
												.getElementName(typeelem);
										if (itemname.equals(name)) {
											ReferenceFormatItem foit = new ReferenceFormatItem(
													name);
											foit.setBold((((Element) rftid_node)
													.getAttribute("bold")
													.equals("true")));
											foit.setItalic((((Element) rftid_node)
													.getAttribute("italic")
													.equals("true")));
											foit.setUnderline((((Element) rftid_node)
													.getAttribute("underline")
													.equals("true")));
											fodt.addItemList(foit);
											break;
										}
									}
								} else if (classname
										.startsWith("ReferenceFormatAuthorsItem")) {
									// The authors branch is entered for any class name that starts
									// with the authors item prefix, matched case-sensitively,
									// unlike the plain item test above.
									String name = ((Element) rftid_node)
											.getAttribute("name");
									ArrayList typeelems = TypeDomImpl
											.getAllElements(typedoc);
									for (int i = 0; i < typeelems.size(); i++) {
										Element typeelem = (Element) typeelems.get(i);
										String itemname = TypeDomImpl
												.getElementName(typeelem);
										if (itemname.equals(name)) {
											ReferenceFormatAuthorsItem rfaid = new ReferenceFormatAuthorsItem(
													name);
											// The item goes into the list before its styles are
											// set, but the list holds that same object, so the
											// setters below still show in rendering.
											fodt.addItemList(rfaid);
											rfaid
													.setBold((((Element) rftid_node)
															.getAttribute("bold")
															.equals("true")));
											rfaid
													.setItalic((((Element) rftid_node)
															.getAttribute("italic")
															.equals("true")));
											rfaid
													.setUnderline((((Element) rftid_node)
															.getAttribute("underline")
															.equals("true")));
											// A missing or malformed index falls back to 0, which
											// getItemAuthors renders as last names with dotted
											// initials joined by &.
											String indexStr = ((Element) rftid_node)
													.getAttribute("index");
											int index = 0;
											try {
												index = Integer.valueOf(indexStr);
											} catch (Exception ex) {
												// NOP
											}
											rfaid.setIndex(index);
											break;
										}
									}
								} else if (classname
										.startsWith("ReferenceFormatIdentifiersItem")) {
									String name = ((Element) rftid_node)
											.getAttribute("name");
									ArrayList typeelems = TypeDomImpl
											.getAllElements(typedoc);
									for (int i = 0; i < typeelems.size(); i++) {
										Element typeelem = (Element) typeelems.get(i);
										String itemname = TypeDomImpl
												.getElementName(typeelem);
										if (itemname.equals(name)) {
											ReferenceFormatIdentifiersItem rfiid = new ReferenceFormatIdentifiersItem(
													name);
											fodt.addItemList(rfiid);
											rfiid
													.setBold((((Element) rftid_node)
															.getAttribute("bold")
															.equals("true")));
											rfiid
													.setItalic((((Element) rftid_node)
															.getAttribute("italic")
															.equals("true")));
											rfiid
													.setUnderline((((Element) rftid_node)
															.getAttribute("underline")
															.equals("true")));
											// idtype selects which identifier entry
											// getItemIdentifiers later extracts from the data
											// document.
											String idtype = ((Element) rftid_node)
													.getAttribute("idtype");
											rfiid.setItem(idtype);
											break;
										}
									}
								} else if (classname.equalsIgnoreCase("String")) {
									String name = ((Element) rftid_node)
											.getAttribute("name");
									fodt.addItemList(new String(name));
								}
							}
						}
						// Stops after the selected variant, so later variants are never parsed.
						break;
					}
					count++;
				}
			}
		}

		// Covers both a missing format document and a select value past the last variant.
		if (fodt == null) {
			fodt = createDefaultNewFormatData(typedoc);
		}
		return fodt;
	}

	/**
	 * Rebuilds the cache from scratch from every type document, so any entries added earlier with
	 * setFormatData are dropped.
	 */
	public static void initializeFormatDataList() {
		if (formatdatalist != null) {
			formatdatalist.clear();
			formatdatalist = null;
		}
		formatdatalist = new Hashtable<String, ReferenceFormatData>();

		String xpath = "/type";
		Request req = new Request(4, xpath, "type");
		ArrayList list = FrameworkPlugin.getDocumentsOfQuery(req);
		for (int i = 0; i < list.size(); i++) {
			Document typedoc = (Document) list.get(i);

			ReferenceFormatData fodt = getNewFormatDataFromXMLDB(typedoc);
			// The key is the type id as a string, the same value the format lookup puts in its
			// XPath, so getFormatData with that id finds this entry.
			formatdatalist.put(String.valueOf(DomImpl.getID(typedoc)), fodt);
		}
	}

	/**
	 * Stores or replaces one type's format and creates the table if needed, so it works before
	 * initializeFormatDataList; a later initializeFormatDataList discards it.
	 */
	public static void setFormatData(String typeid, ReferenceFormatData fodt) {
		if (formatdatalist == null)
			formatdatalist = new Hashtable<String, ReferenceFormatData>();
		formatdatalist.put(typeid, fodt);
	}

	/**
	 * Uses the same decimal string key as the String form, e.g. 7L is stored under "7".
	 */
	public static void setFormatData(long typeid, ReferenceFormatData fodt) {
		setFormatData(String.valueOf(typeid), fodt);
	}

	/**
	 * Returns the cached format for a type id. On a cache miss it queries the type document and
	 * returns a default built from that type's elements without storing it, so every later miss
	 * queries again. Returns null when no type document has that id.
	 */
	public static ReferenceFormatData getFormatData(String tid) {
		if (formatdatalist != null) {
			ReferenceFormatData fodt = formatdatalist.get(tid);
			if (fodt != null) {
				return fodt;
			}
		}

		// This fallback never reads a stored format document; only initializeFormatDataList does
		// that.
		String xpath = "/type[@id='" + tid + "']";
		Request req = new Request(4, xpath, "type");
		ArrayList docs = FrameworkPlugin.getDocumentsOfQuery(req);
		if (docs.size() > 0) {
			Document typedoc = (Document) docs.get(0);
			return createDefaultNewFormatData(typedoc);
		}

		return null;
	}

	/**
	 * Lists every type element in order, with a literal ", " string between entries, and picks the
	 * item kind from the element's parser name: identifiers or authors get their own item classes,
	 * every other parser a plain item. Three elements give item, ", ", item, ", ", item. Font,
	 * styles and index are left as the constructors set them.
	 */
	private static ReferenceFormatData createDefaultNewFormatData(Document typedoc) {
		ReferenceFormatData fodt = new ReferenceFormatData("Default");

		ArrayList elems = TypeDomImpl.getAllElements(typedoc);
		for (int i = 0; i < elems.size(); i++) {
			if (i > 0) {
				fodt.addItemList(new String(", "));
			}
			Element elem = (Element) elems.get(i);

			String item = TypeDomImpl.getElementName(elem);
			// parser names are compared ignoring case, so "Authors" and "authors" both give an
			// authors item.
			String parser = TypeDomImpl.getParser(elem);
			if (parser.equalsIgnoreCase("identifiers"))
				fodt.addItemList(new ReferenceFormatIdentifiersItem(item));
			else if (parser.equalsIgnoreCase("authors"))
				fodt.addItemList(new ReferenceFormatAuthorsItem(item));
			else
				fodt.addItemList(new ReferenceFormatItem(item));
		}

		return fodt;
	}

	/**
	 * Renders one data document as unstyled text, ignoring the bold, italic and underline flags.
	 * Returns null when the document has no type id or no format can be found.
	 */
	public static String getPlainText(Document datadoc) {
		String tid = DataDomImpl.getTypeID(datadoc);
		if (tid == null || tid.length() == 0) {
			return null;
		}

		ReferenceFormatData fodt = getFormatData(tid);
		if (fodt == null) {
			return null;
		}

		StringBuffer strBuf = new StringBuffer();
		ArrayList tagList = fodt.getTagList();
		for (int i = 0; i < tagList.size(); i++) {
			// The identifiers and authors tests come before the plain item test, so the plain
			// branch handles only objects that are neither of those two kinds.
			Object obj = tagList.get(i);
			if (obj instanceof String) {
				String value = (String) obj;
				strBuf.append(value);
			} else if (obj instanceof ReferenceFormatIdentifiersItem) {
				ReferenceFormatIdentifiersItem rfiid = (ReferenceFormatIdentifiersItem) obj;
				String value = getItemIdentifiers(datadoc, rfiid.toString(), rfiid
						.getItem());
				strBuf.append(value);
			} else if (obj instanceof ReferenceFormatAuthorsItem) {
				ReferenceFormatAuthorsItem rfaid = (ReferenceFormatAuthorsItem) obj;
				String value = getItemAuthors(datadoc, rfaid.toString(), rfaid.getIndex());
				strBuf.append(value);
			} else if (obj instanceof ReferenceFormatItem) {
				ReferenceFormatItem foit = (ReferenceFormatItem) obj;
				// The item's toString value is the tag name looked up in the data document. A
				// Title item loses one trailing ASCII or full-width period, e.g. "Study of X."
				// becomes "Study of X".
				String text = getItemText(datadoc, foit.toString());
				if (foit.getItemName().equalsIgnoreCase("Title")) {
					if (text.endsWith(".")) {
						text = text.substring(0, text.length() - 1);
					} else if (text.endsWith("\uff0e")) {
						text = text.substring(0, text.length() - 1);
					}
				}
				strBuf.append(text);
			}
		}
		return strBuf.toString();
	}

	/**
	 * Renders several data documents into one RTF document, one paragraph per document that has a
	 * type id and a format; all others are skipped. A shared font table lists each distinct font
	 * name once, and each paragraph refers to its font by position. Returns an empty string when
	 * nothing was rendered.
	 */
	public static String getRTFText(Document[] datadocs) {
		StringBuffer outBuf = new StringBuffer();
		StringBuffer fonttblBuf = new StringBuffer();

		ArrayList<String> fonttbl = new ArrayList<String>();

		for (int i = 0; i < datadocs.length; i++) {
			Document datadoc = datadocs[i];

			String tid = DataDomImpl.getTypeID(datadoc);
			if (tid != null && tid.length() > 0) {
				ReferenceFormatData fodt = getFormatData(tid);
				if (fodt != null) {
					String font = new String();
					// Font names are matched by exact string, so formats using fonts A, B, A give
					// \f0, \f1, \f0.
					int index = fonttbl.indexOf(fodt.getFontname());
					if (index == -1) {
						fonttbl.add(fodt.getFontname());
						index = fonttbl.size() - 1;
					}
					// RTF font sizes count half-points, so size 12 becomes \fs24.
					font = "\\f" + index + "\\fs" + String.valueOf(fodt.getFontSize() * 2);

					StringBuffer strBuf = new StringBuffer();
					ArrayList tagList = fodt.getTagList();
					for (int j = 0; j < tagList.size(); j++) {
						Object obj = tagList.get(j);
						if (obj instanceof String) {
							String value = (String) obj;
							strBuf.append(value);
						} else if (obj instanceof ReferenceFormatIdentifiersItem) {
							ReferenceFormatIdentifiersItem rfiid = (ReferenceFormatIdentifiersItem) obj;
							String value = new String();
							// Each styled item is its own group with explicit on and off controls,
							// so one item's styling never leaks into the next. The space ends the
							// last control word before the escaped text.
							value += "{";
							if (rfiid.getBold())
								value += "\\b";
							else
								value += "\\b0";
							if (rfiid.getItalic())
								value += "\\i";
							else
								value += "\\i0";
							if (rfiid.getUnderline())
								value += "\\ul";
							else
								value += "\\ulnone";
							value += " ";
							value += rtfEncode(getItemIdentifiers(datadoc, rfiid.toString(),
									rfiid.getItem()));
							value += "}";
							strBuf.append(value);
						} else if (obj instanceof ReferenceFormatAuthorsItem) {
							ReferenceFormatAuthorsItem rfaid = (ReferenceFormatAuthorsItem) obj;
							String value = new String();
							value += "{";
							if (rfaid.getBold())
								value += "\\b";
							else
								value += "\\b0";
							if (rfaid.getItalic())
								value += "\\i";
							else
								value += "\\i0";
							if (rfaid.getUnderline())
								value += "\\ul";
							else
								value += "\\ulnone";
							value += " ";
							value += rtfEncode(getItemAuthors(datadoc, rfaid.toString(), rfaid
									.getIndex()));
							value += "}";
							strBuf.append(value);
						} else if (obj instanceof ReferenceFormatItem) {
							ReferenceFormatItem foit = (ReferenceFormatItem) obj;
							String value = new String();
							value += "{";
							if (foit.getBold())
								value += "\\b";
							else
								value += "\\b0";
							if (foit.getItalic())
								value += "\\i";
							else
								value += "\\i0";
							if (foit.getUnderline())
								value += "\\ul";
							else
								value += "\\ulnone";
							value += " ";
							String text = getItemText(datadoc, foit.toString());
							if (foit.getItemName().equalsIgnoreCase("Title")) {
								if (text.endsWith(".")) {
									text = text.substring(0, text.length() - 1);
								} else if (text.endsWith("\uff0e")) {
									text = text.substring(0, text.length() - 1);
								}
							}
							value += rtfEncode(text);
							value += "}";
							strBuf.append(value);
						}
					}
					// A paragraph with no text gets no group or \par, so a format with an empty
					// tag list adds nothing.
					if (strBuf.length() > 0) {
						strBuf.insert(0, "{" + font + " ");
						strBuf.append("\\par}");
					}
					outBuf.append(strBuf);
				}
			}
		}

		// The font table goes into the header only when at least one font was used. The header
		// also makes \f0 the default font and adds a two-entry colour table of black and white.
		if (fonttbl.size() > 0) {
			fonttblBuf.append("{\\fonttbl");
			for (int i = 0; i < fonttbl.size(); i++) {
				fonttblBuf.append("{\\f" + i + "\\fnil " + fonttbl.get(i) + ";}");
			}
			fonttblBuf.append("}");
		}
		if (outBuf.length() > 0) {
			String head = "{\\rtf1\\ansi\\uc0\\deff0" + fonttblBuf.toString()
					+ "{\\colortbl\\red0\\green0\\blue0;\\red255\\green255\\blue255;}";
			outBuf.insert(0, head);
			outBuf.append("}");
		}

		return outBuf.toString();
	}

	/**
	 * Renders one document in the same way as the array form, except that the font is always \f0
	 * and the header puts the colour table, whose first entry is empty, before the font table.
	 * Returns an empty string when the document has no type id or no format.
	 */
	public static String getRTFText(Document datadoc) {
		StringBuffer outBuf = new StringBuffer();
		StringBuffer fonttblBuf = new StringBuffer();

		String tid = DataDomImpl.getTypeID(datadoc);
		if (tid == null || tid.length() == 0) {
			return outBuf.toString();
		}

		ReferenceFormatData fodt = getFormatData(tid);
		if (fodt == null) {
			return outBuf.toString();
		}

		String font = new String();
		// This font table entry is always built, but it reaches the output only when the paragraph
		// has text, since the header is added only then.
		fonttblBuf.append("\\f0\\fnil " + fodt.getFontname() + ";");
		font = "\\f0\\fs" + String.valueOf(fodt.getFontSize() * 2);

		StringBuffer strBuf = new StringBuffer();
		ArrayList tagList = fodt.getTagList();
		for (int j = 0; j < tagList.size(); j++) {
			Object obj = tagList.get(j);
			if (obj instanceof String) {
				String value = (String) obj;
				strBuf.append(value);
			} else if (obj instanceof ReferenceFormatIdentifiersItem) {
				ReferenceFormatIdentifiersItem rfiid = (ReferenceFormatIdentifiersItem) obj;
				String value = new String();
				value += "{";
				if (rfiid.getBold())
					value += "\\b";
				else
					value += "\\b0";
				if (rfiid.getItalic())
					value += "\\i";
				else
					value += "\\i0";
				if (rfiid.getUnderline())
					value += "\\ul";
				else
					value += "\\ulnone";
				value += " ";
				value += rtfEncode(getItemIdentifiers(datadoc, rfiid.toString(), rfiid
						.getItem()));
				value += "}";
				strBuf.append(value);
			} else if (obj instanceof ReferenceFormatAuthorsItem) {
				ReferenceFormatAuthorsItem rfaid = (ReferenceFormatAuthorsItem) obj;
				String value = new String();
				value += "{";
				if (rfaid.getBold())
					value += "\\b";
				else
					value += "\\b0";
				if (rfaid.getItalic())
					value += "\\i";
				else
					value += "\\i0";
				if (rfaid.getUnderline())
					value += "\\ul";
				else
					value += "\\ulnone";
				value += " ";
				value += rtfEncode(getItemAuthors(datadoc, rfaid.toString(), rfaid
						.getIndex()));
				value += "}";
				strBuf.append(value);
			} else if (obj instanceof ReferenceFormatItem) {
				ReferenceFormatItem foit = (ReferenceFormatItem) obj;
				String value = new String();
				value += "{";
				if (foit.getBold())
					value += "\\b";
				else
					value += "\\b0";
				if (foit.getItalic())
					value += "\\i";
				else
					value += "\\i0";
				if (foit.getUnderline())
					value += "\\ul";
				else
					value += "\\ulnone";
				value += " ";
				String text = getItemText(datadoc, foit.toString());
				if (foit.getItemName().equalsIgnoreCase("Title")) {
					if (text.endsWith(".")) {
						text = text.substring(0, text.length() - 1);
					} else if (text.endsWith("\uff0e")) {
						text = text.substring(0, text.length() - 1);
					}
				}
				value += rtfEncode(text);
				value += "}";
				strBuf.append(value);
			}
		}
		if (strBuf.length() > 0) {
			strBuf.insert(0, "{" + font + " ");
			strBuf.append("\\par}");
		}
		outBuf.append(strBuf);

		if (fonttblBuf.length() > 0) {
			fonttblBuf.insert(0, "{\\fonttbl");
			fonttblBuf.append("}");
		}
		if (outBuf.length() > 0) {
			String head = "{\\rtf1\\ansi\\uc0{\\colortbl;\\red255\\green255\\blue255;}"
					+ fonttblBuf.toString();
			outBuf.insert(0, head);
			outBuf.append("}");
		}

		return outBuf.toString();
	}

	/**
	 * Renders each data document that has a format as one line ending in <br>, all inside a UTF-8
	 * HTML page. Returns an empty string when no document qualified.
	 */
	public static String getHTMLText(Document[] datadocs) {
		StringBuffer outBuf = new StringBuffer();

		for (int i = 0; i < datadocs.length; i++) {
			Document datadoc = datadocs[i];

			String tid = DataDomImpl.getTypeID(datadoc);
			if (tid != null && tid.length() > 0) {
				ReferenceFormatData fodt = getFormatData(tid);
				if (fodt != null) {
					StringBuffer strBuf = new StringBuffer();
					ArrayList tagList = fodt.getTagList();
					for (int j = 0; j < tagList.size(); j++) {
						Object obj = tagList.get(j);
						// Literal separators are not passed through htmlEncode, so any markup in
						// them reaches the page as markup.
						if (obj instanceof String) {
							String value = (String) obj;
							strBuf.append(value);
						} else if (obj instanceof ReferenceFormatIdentifiersItem) {
							ReferenceFormatIdentifiersItem rfiid = (ReferenceFormatIdentifiersItem) obj;
							String value = getItemIdentifiers(datadoc, rfiid.toString(),
									rfiid.getItem());
							// Values are escaped before the tags are added, so the tags stay
							// markup. Empty values get no tags. With all three styles on,
							// underline is outermost: <u><i><b>text</b></i></u>.
							value = htmlEncode(value);
							if (value != null && value.length() > 0) {
								if (rfiid.getBold())
									value = "<b>" + value + "</b>";
								if (rfiid.getItalic())
									value = "<i>" + value + "</i>";
								if (rfiid.getUnderline())
									value = "<u>" + value + "</u>";
							}
							strBuf.append(value);
						} else if (obj instanceof ReferenceFormatAuthorsItem) {
							ReferenceFormatAuthorsItem rfaid = (ReferenceFormatAuthorsItem) obj;
							String value = getItemAuthors(datadoc, rfaid.toString(), rfaid
									.getIndex());
							value = htmlEncode(value);
							if (value != null && value.length() > 0) {
								if (rfaid.getBold())
									value = "<b>" + value + "</b>";
								if (rfaid.getItalic())
									value = "<i>" + value + "</i>";
								if (rfaid.getUnderline())
									value = "<u>" + value + "</u>";
							}
							strBuf.append(value);
						} else if (obj instanceof ReferenceFormatItem) {
							ReferenceFormatItem foit = (ReferenceFormatItem) obj;
							String value = getItemText(datadoc, foit.toString());
							if (foit.getItemName().equalsIgnoreCase("Title")) {
								if (value.endsWith(".")) {
									value = value.substring(0, value.length() - 1);
								} else if (value.endsWith("\uff0e")) {
									value = value.substring(0, value.length() - 1);
								}
							}
							value = htmlEncode(value);
							if (value != null && value.length() > 0) {
								if (foit.getBold())
									value = "<b>" + value + "</b>";
								if (foit.getItalic())
									value = "<i>" + value + "</i>";
								if (foit.getUnderline())
									value = "<u>" + value + "</u>";
							}
							strBuf.append(value);
						}
					}
					outBuf.append(strBuf);
					// Each document ends with <br> even when its line is empty.
					outBuf.append("<br>");
				}
			}
		}

		if (outBuf.length() > 0) {
			outBuf
					.insert(
							0,
							"<html><head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\"></head><body>");
			outBuf.append("</body></html>");
		}

		return outBuf.toString();
	}

	/**
	 * Renders a single document. Unlike the array form, it returns null when the type id or format
	 * is missing. Because <br> is always appended, the page wrapper is added even when the tag
	 * list is empty.
	 */
	public static String getHTMLText(Document datadoc) {
		StringBuffer outBuf = new StringBuffer();

		String tid = DataDomImpl.getTypeID(datadoc);
		if (tid == null || tid.length() == 0) {
			return null;
		}

		ReferenceFormatData fodt = getFormatData(tid);
		if (fodt == null) {
			return null;
		}

		StringBuffer strBuf = new StringBuffer();
		ArrayList tagList = fodt.getTagList();
		for (int j = 0; j < tagList.size(); j++) {
			Object obj = tagList.get(j);
			if (obj instanceof String) {
				String value = (String) obj;
				strBuf.append(value);
			} else if (obj instanceof ReferenceFormatIdentifiersItem) {
				ReferenceFormatIdentifiersItem rfiid = (ReferenceFormatIdentifiersItem) obj;
				String value = getItemIdentifiers(datadoc, rfiid.toString(), rfiid
						.getItem());
				value = htmlEncode(value);
				if (value != null && value.length() > 0) {
					if (rfiid.getBold())
						value = "<b>" + value + "</b>";
					if (rfiid.getItalic())
						value = "<i>" + value + "</i>";
					if (rfiid.getUnderline())
						value = "<u>" + value + "</u>";
				}
				strBuf.append(value);
			} else if (obj instanceof ReferenceFormatAuthorsItem) {
				ReferenceFormatAuthorsItem rfaid = (ReferenceFormatAuthorsItem) obj;
				String value = getItemAuthors(datadoc, rfaid.toString(), rfaid.getIndex());
				value = htmlEncode(value);
				if (value != null && value.length() > 0) {
					if (rfaid.getBold())
						value = "<b>" + value + "</b>";
					if (rfaid.getItalic())
						value = "<i>" + value + "</i>";
					if (rfaid.getUnderline())
						value = "<u>" + value + "</u>";
				}
				strBuf.append(value);
			} else if (obj instanceof ReferenceFormatItem) {
				ReferenceFormatItem foit = (ReferenceFormatItem) obj;
				String value = getItemText(datadoc, foit.toString());
				if (foit.getItemName().equalsIgnoreCase("Title")) {
					if (value.endsWith(".")) {
						value = value.substring(0, value.length() - 1);
					} else if (value.endsWith("\uff0e")) {
						value = value.substring(0, value.length() - 1);
					}
				}
				value = htmlEncode(value);
				if (value != null && value.length() > 0) {
					if (foit.getBold())
						value = "<b>" + value + "</b>";
					if (foit.getItalic())
						value = "<i>" + value + "</i>";
					if (foit.getUnderline())
						value = "<u>" + value + "</u>";
				}
				strBuf.append(value);
			}
		}
		outBuf.append(strBuf);
		outBuf.append("<br>");

		if (outBuf.length() > 0) {
			outBuf
					.insert(
							0,
							"<html><head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\"></head><body>");
			outBuf.append("</body></html>");
		}

		return outBuf.toString();
	}

	/**
	 * Looks only at the first element named tagname, and only when its parser attribute is exactly
	 * identifiers. It returns the full text of the first child whose type attribute equals
	 * identifiersType; any miss returns an empty string, never null.
	 */
	private static String getItemIdentifiers(Document datadoc, String tagname,
			String identifiersType) {
		String value = null;

		ArrayList al = DomImpl.getElements(datadoc, tagname);
		if (al.size() > 0) {
			Element elem = (Element) al.get(0);
			String parsername = elem.getAttribute("parser");
			if (parsername.equals("identifiers")) {
				IParserPlugin pp = FrameworkPlugin.getParserPlugin(parsername);
				if (pp != null) {
					ITypeParser p = pp.createInstance();
					if (p != null) {
						Document schemedoc = p.getScheme();
						// Only the scheme root's first child gives the name of the identifier
						// element, so the scheme must begin with that element and no text node
						// before it.
						Element schemeroot = schemedoc.getDocumentElement();
						Node schemenode = schemeroot.getFirstChild();
						ArrayList identifierList = DomImpl.getElements(elem, schemenode
								.getNodeName());
						for (int j = 0; j < identifierList.size(); j++) {
							Element e = (Element) identifierList.get(j);
							String type = e.getAttribute("type");
							// identifiersType is compared case-sensitively, and the first matching
							// entry wins.
							if (type != null && identifiersType.equals(type)) {
								value = DomImpl.getAllText(e);
								break;
							}
						}
						p = null;
					}
				}
			}
		}

		if (value == null)
			value = "";
		return value;
	}

	/**
	 * Formats the author elements under the first element named tagname, found by the name of the
	 * parser scheme's first node, in the style picked by ruleIndex. Unlike getItemIdentifiers, it
	 * does not check the parser name. Returns an empty string on any miss or an index outside 0 to
	 * 10.
	 */
	private static String getItemAuthors(Document datadoc, String tagname, int ruleIndex) {
		StringBuffer strBuf = new StringBuffer();

		ArrayList al = DomImpl.getElements(datadoc, tagname);
		if (al.size() > 0) {
			Element elem = (Element) al.get(0);
			String parsername = elem.getAttribute("parser");
			IParserPlugin pp = FrameworkPlugin.getParserPlugin(parsername);
			if (pp != null) {
				ITypeParser p = pp.createInstance();
				if (p != null) {
					Document schemedoc = p.getScheme();
					Element schemeroot = schemedoc.getDocumentElement();
					Node schemenode = schemeroot.getFirstChild();
					ArrayList<Element> authorList = DomImpl.getElements(elem, schemenode
							.getNodeName());

					// 0 to 3 call getAuthors001 with & or and, with lower- or upper-case last
					// names; 4 and 5 call getAuthors004 with & or and; 6 calls getAuthors006 and 7
					// calls getAuthors005, both with and; 8 calls getAuthors003 with no
					// conjunction; 9 and 10 call getAuthors002 with & or and.
					if (ruleIndex == 0x00) {
						strBuf.append(getAuthors001(authorList, "&", false));
					} else if (ruleIndex == 0x01) {
						strBuf.append(getAuthors001(authorList, "and", false));
					} else if (ruleIndex == 0x02) {
						strBuf.append(getAuthors001(authorList, "&", true));
					} else if (ruleIndex == 0x03) {
						strBuf.append(getAuthors001(authorList, "and", true));
					} else if (ruleIndex == 0x09) {
						strBuf.append(getAuthors002(authorList, "&"));
					} else if (ruleIndex == 0x0a) {
						strBuf.append(getAuthors002(authorList, "and"));
					} else if (ruleIndex == 0x08) {
						strBuf.append(getAuthors003(authorList, ""));
					} else if (ruleIndex == 0x04) {
						strBuf.append(getAuthors004(authorList, "&", false));
					} else if (ruleIndex == 0x05) {
						strBuf.append(getAuthors004(authorList, "and", false));
					} else if (ruleIndex == 0x06) {
						strBuf.append(getAuthors006(authorList, "and", false, ""));
					} else if (ruleIndex == 0x07) {
						strBuf.append(getAuthors005(authorList, "and", false));
					}
					p = null;
				}
			}
		}
		return strBuf.toString();
	}

	/**
	 * Joins with ", " the full text of the matching children of the first element named tagname,
	 * grouped by scheme node in scheme order. With scheme nodes a then b and data children b1 then
	 * a1, the result is "a1, b1". Returns an empty string when the element, plugin or parser is
	 * missing.
	 */
	private static String getItemText(Document datadoc, String tagname) {
		StringBuffer strBuf = new StringBuffer();

		ArrayList al1 = DomImpl.getElements(datadoc, tagname);
		if (al1.size() > 0) {
			Element elem3 = (Element) al1.get(0);
			String parsername = elem3.getAttribute("parser");
			IParserPlugin pp = FrameworkPlugin.getParserPlugin(parsername);
			if (pp != null) {
				ITypeParser p = pp.createInstance();
				if (p != null) {
					Document schemedoc = p.getScheme();
					Element s_root = schemedoc.getDocumentElement();
					for (Node s_node = s_root.getFirstChild(); s_node != null; s_node = s_node
							.getNextSibling()) {
						ArrayList al2 = DomImpl.getElements(elem3, s_node.getNodeName());
						for (int j = 0; j < al2.size(); j++) {
							if (strBuf.length() > 0) {
								strBuf.append(", ");
							}
							Element e = (Element) al2.get(j);
							strBuf.append(DomImpl.getAllText(e));
						}
					}
					p = null;
				}
			}
		}

		return strBuf.toString();
	}

	public static String rtfEncode(String rtfStr) {
		return rtfUTFEncode(rtfStr);
	}

	/**
	 * Converts the text to Shift_JIS bytes and writes each double-byte character as two \'hh hex
	 * escapes. It escapes braces and backslashes with a backslash and copies other bytes as
	 * characters. Returns null if anything inside the try throws, including on null input.
	 */
	public static String rtfShiftJISEncode(String rtfStr) {
		String result = null;
		try {
			byte[] data = rtfStr.getBytes("SJIS");
			StringBuffer strBuf = new StringBuffer();
			for (int i = 0; i < data.length; i++) {
				int c = data[i] & 0xff;
				// lead byte of a double-byte character: emit both bytes as hex escapes
				if (((0x81 <= c) && (c <= 0x9F)) || ((0xE0 <= c) && (c <= 0xEF))
						|| ((0xF0 <= c) && (c <= 0xFC))) {
					strBuf.append("\\");
					strBuf.append("'");
					strBuf.append(Integer.toHexString(c));
					// The trail byte is written in the same step, so the loop skips it.
					i++;
					c = data[i] & 0xff;
					strBuf.append("\\");
					strBuf.append("'");
					strBuf.append(Integer.toHexString(c));
				} else if (c == '{' || c == '}' || c == '\\') {
					strBuf.append("\\");
					strBuf.append((char) data[i]);
				} else {
					strBuf.append((char) data[i]);
				}
			}
			result = strBuf.toString();
		} catch (Exception e) {
		}
		return result;
	}

	public static String rtfUTFEncode(String rtfStr) {
		String result = null;
		try {
			StringBuffer strBuf = new StringBuffer();
			for (int i = 0; i < rtfStr.length(); i++) {
				char c = rtfStr.charAt(i);
				int u = c & 0xffff;
				strBuf.append("\\");
				strBuf.append("u");
				strBuf.append(Integer.toString(u));
				strBuf.append(' ');
			}
			result = strBuf.toString();
		} catch (Exception e) {
		}
		return result;
	}

	/**
	 * Escapes &, <, >, double quote and single quote. The & replacement runs first so the entities
	 * added later aren't escaped again: "a<b" gives "a&lt;b", not "a&amp;lt;b". Null input throws
	 * a NullPointerException.
	 */
	public static String htmlEncode(String htmlStr) {
		htmlStr = htmlStr.replaceAll("&", "&amp;");
		htmlStr = htmlStr.replaceAll("<", "&lt;");
		htmlStr = htmlStr.replaceAll(">", "&gt;");
		htmlStr = htmlStr.replaceAll("\"", "&quot;");
		htmlStr = htmlStr.replaceAll("'", "&#39;");
		return htmlStr;
	}

	/**
	 * Writes names as "Last, F.M." separated by commas, with AndString before the last author, and
	 * upper-cases last names when asked. John Paul Smith and Ann Lee with & give "Smith, J.P. &
	 * Lee, A.".
	 */
	private static String getAuthors001(ArrayList<Element> authorList, String AndString,
			boolean UpperCase) {
		StringBuffer strBuf = new StringBuffer();
		for (int j = 0; j < authorList.size(); j++) {
			if (j > 0) {
				// Two authors get only the conjunction, three get "A, B & C", and there is no
				// comma before the conjunction.
				if (j < (authorList.size() - 1)) {
					strBuf.append(", ");
				} else {
					strBuf.append(" " + AndString + " ");
				}
			}
			String firstname = null;
			String middlename = null;
			String lastname = null;
			Element e = authorList.get(j);
			// A missing name part becomes an empty string, so an author with no last name still
			// prints ", " and the initials.
			ArrayList al = DomImpl.getElements(e, "auth:firstname");
			firstname = (al.size() > 0) ? DomImpl.getElementText((Element) al.get(0)) : "";
			ArrayList al1 = DomImpl.getElements(e, "auth:middlename");
			middlename = (al1.size() > 0) ? DomImpl.getElementText((Element) al1.get(0)) : "";
			ArrayList al2 = DomImpl.getElements(e, "auth:lastname");
			lastname = (al2.size() > 0) ? DomImpl.getElementText((Element) al2.get(0)) : "";
			// Initials are the leading run of ASCII capitals in each name, not just its first
			// letter: "JP" gives J and P, "Jean" gives J, and a name that starts lowercase or with
			// a non-Latin letter gives none.
			StringBuffer initials = new StringBuffer();
			for (int k = 0; k < firstname.length(); k++) {
				char c = firstname.charAt(k);
				if (('A' <= c) && (c <= 'Z')) {
					initials.append(c);
				} else {
					break;
				}
			}
			for (int k = 0; k < middlename.length(); k++) {
				char c = middlename.charAt(k);
				if (('A' <= c) && (c <= 'Z')) {
					initials.append(c);
				} else {
					break;
				}
			}
			if (UpperCase) {
				strBuf.append(lastname.toUpperCase());
			} else {
				strBuf.append(lastname);
			}
			strBuf.append(", ");
			for (int k = 0; k < initials.length(); k++) {
				char c = initials.charAt(k);
				strBuf.append(c);
				strBuf.append(".");
			}
		}
		return strBuf.toString();
	}

	/**
	 * Writes names as "Last FM" with no periods or comma, joined like getAuthors001. John Paul
	 * Smith and Ann Lee with and give "Smith JP and Lee A".
	 */
	private static String getAuthors002(ArrayList<Element> authorList, String AndString) {
		StringBuffer strBuf = new StringBuffer();
		for (int j = 0; j < authorList.size(); j++) {
			if (j > 0) {
				if (j < (authorList.size() - 1)) {
					strBuf.append(", ");
				} else {
					strBuf.append(" " + AndString + " ");
				}
			}
			String firstname = null;
			String middlename = null;
			String lastname = null;
			Element e = authorList.get(j);
			ArrayList al = DomImpl.getElements(e, "auth:firstname");
			firstname = (al.size() > 0) ? DomImpl.getElementText((Element) al.get(0)) : "";
			ArrayList al1 = DomImpl.getElements(e, "auth:middlename");
			middlename = (al1.size() > 0) ? DomImpl.getElementText((Element) al1.get(0)) : "";
			ArrayList al2 = DomImpl.getElements(e, "auth:lastname");
			lastname = (al2.size() > 0) ? DomImpl.getElementText((Element) al2.get(0)) : "";
			StringBuffer initials = new StringBuffer();
			for (int k = 0; k < firstname.length(); k++) {
				char c = firstname.charAt(k);
				if (('A' <= c) && (c <= 'Z')) {
					initials.append(c);
				} else {
					break;
				}
			}
			for (int k = 0; k < middlename.length(); k++) {
				char c = middlename.charAt(k);
				if (('A' <= c) && (c <= 'Z')) {
					initials.append(c);
				} else {
					break;
				}
			}
			// An author with no initials still gets the trailing space.
			strBuf.append(lastname + " " + initials);
		}
		return strBuf.toString();
	}

	/**
	 * Uses the same "Last FM" form as getAuthors002, but every author is separated by ", " with no
	 * conjunction, and TermString is appended once after the whole list.
	 */
	private static String getAuthors003(ArrayList<Element> authorList, String TermString) {
		StringBuffer strBuf = new StringBuffer();
		for (int j = 0; j < authorList.size(); j++) {
			if (j > 0) {
				strBuf.append(", ");
			}
			String firstname = null;
			String middlename = null;
			String lastname = null;
			Element e = authorList.get(j);
			ArrayList al = DomImpl.getElements(e, "auth:firstname");
			firstname = (al.size() > 0) ? DomImpl.getElementText((Element) al.get(0)) : "";
			ArrayList al1 = DomImpl.getElements(e, "auth:middlename");
			middlename = (al1.size() > 0) ? DomImpl.getElementText((Element) al1.get(0)) : "";
			ArrayList al2 = DomImpl.getElements(e, "auth:lastname");
			lastname = (al2.size() > 0) ? DomImpl.getElementText((Element) al2.get(0)) : "";
			StringBuffer initials = new StringBuffer();
			for (int k = 0; k < firstname.length(); k++) {
				char c = firstname.charAt(k);
				if (('A' <= c) && (c <= 'Z')) {
					initials.append(c);
				} else {
					break;
				}
			}
			for (int k = 0; k < middlename.length(); k++) {
				char c = middlename.charAt(k);
				if (('A' <= c) && (c <= 'Z')) {
					initials.append(c);
				} else {
					break;
				}
			}
			strBuf.append(lastname + " " + initials);
		}
		// getItemAuthors passes an empty TermString, so nothing is added there.
		strBuf.append(TermString);
		return strBuf.toString();
	}

	/**
	 * Same as getAuthors001 except that the initials are spaced: "Smith, J. P.".
	 */
	private static String getAuthors004(ArrayList<Element> authorList, String AndString,
			boolean UpperCase) {
		StringBuffer strBuf = new StringBuffer();
		for (int j = 0; j < authorList.size(); j++) {
			if (j > 0) {
				if (j < (authorList.size() - 1)) {
					strBuf.append(", ");
				} else {
					strBuf.append(" " + AndString + " ");
				}
			}
			String firstname = null;
			String middlename = null;
			String lastname = null;
			Element e = authorList.get(j);
			ArrayList al = DomImpl.getElements(e, "auth:firstname");
			firstname = (al.size() > 0) ? DomImpl.getElementText((Element) al.get(0)) : "";
			ArrayList al1 = DomImpl.getElements(e, "auth:middlename");
			middlename = (al1.size() > 0) ? DomImpl.getElementText((Element) al1.get(0)) : "";
			ArrayList al2 = DomImpl.getElements(e, "auth:lastname");
			lastname = (al2.size() > 0) ? DomImpl.getElementText((Element) al2.get(0)) : "";
			StringBuffer initials = new StringBuffer();
			for (int k = 0; k < firstname.length(); k++) {
				char c = firstname.charAt(k);
				if (('A' <= c) && (c <= 'Z')) {
					initials.append(c);
				} else {
					break;
				}
			}
			for (int k = 0; k < middlename.length(); k++) {
				char c = middlename.charAt(k);
				if (('A' <= c) && (c <= 'Z')) {
					initials.append(c);
				} else {
					break;
				}
			}
			if (UpperCase) {
				strBuf.append(lastname.toUpperCase());
			} else {
				strBuf.append(lastname);
			}
			strBuf.append(", ");
			// The space goes before every initial after the first, so there is no trailing space
			// after the last period.
			for (int k = 0; k < initials.length(); k++) {
				if (k > 0) {
					strBuf.append(" ");
				}
				char c = initials.charAt(k);
				strBuf.append(c);
				strBuf.append(".");
			}
		}
		return strBuf.toString();
	}

	/**
	 * Writes spaced initials without periods, e.g. "Smith, J P", joined like getAuthors001, then
	 * appends TermString once at the end.
	 */
	private static String getAuthors006(ArrayList<Element> authorList, String AndString,
			boolean UpperCase, String TermString) {
		StringBuffer strBuf = new StringBuffer();
		for (int j = 0; j < authorList.size(); j++) {
			if (j > 0) {
				if (j < (authorList.size() - 1)) {
					strBuf.append(", ");
				} else {
					strBuf.append(" " + AndString + " ");
				}
			}
			String firstname = null;
			String middlename = null;
			String lastname = null;
			Element e = authorList.get(j);
			ArrayList al = DomImpl.getElements(e, "auth:firstname");
			firstname = (al.size() > 0) ? DomImpl.getElementText((Element) al.get(0)) : "";
			ArrayList al1 = DomImpl.getElements(e, "auth:middlename");
			middlename = (al1.size() > 0) ? DomImpl.getElementText((Element) al1.get(0)) : "";
			ArrayList al2 = DomImpl.getElements(e, "auth:lastname");
			lastname = (al2.size() > 0) ? DomImpl.getElementText((Element) al2.get(0)) : "";
			StringBuffer initials = new StringBuffer();
			for (int k = 0; k < firstname.length(); k++) {
				char c = firstname.charAt(k);
				if (('A' <= c) && (c <= 'Z')) {
					initials.append(c);
				} else {
					break;
				}
			}
			for (int k = 0; k < middlename.length(); k++) {
				char c = middlename.charAt(k);
				if (('A' <= c) && (c <= 'Z')) {
					initials.append(c);
				} else {
					break;
				}
			}
			if (UpperCase) {
				strBuf.append(lastname.toUpperCase());
			} else {
				strBuf.append(lastname);
			}
			strBuf.append(", ");
			for (int k = 0; k < initials.length(); k++) {
				if (k > 0) {
					strBuf.append(" ");
				}
				char c = initials.charAt(k);
				strBuf.append(c);
			}
		}
		strBuf.append(TermString);
		return strBuf.toString();
	}

	/**
	 * John Paul Smith, Ann Lee and Bo Kim with and give "Smith, J. P., A. Lee and B. Kim".
	 */
	private static String getAuthors005(ArrayList<Element> authorList, String AndString,
			boolean UpperCase) {
		StringBuffer strBuf = new StringBuffer();
		for (int j = 0; j < authorList.size(); j++) {
			if (j > 0) {
				if (j < (authorList.size() - 1)) {
					strBuf.append(", ");
				} else {
					strBuf.append(" " + AndString + " ");
				}
			}
			String firstname = null;
			String middlename = null;
			String lastname = null;
			Element e = authorList.get(j);
			ArrayList al = DomImpl.getElements(e, "auth:firstname");
			firstname = (al.size() > 0) ? DomImpl.getElementText((Element) al.get(0)) : "";
			ArrayList al1 = DomImpl.getElements(e, "auth:middlename");
			middlename = (al1.size() > 0) ? DomImpl.getElementText((Element) al1.get(0)) : "";
			ArrayList al2 = DomImpl.getElements(e, "auth:lastname");
			lastname = (al2.size() > 0) ? DomImpl.getElementText((Element) al2.get(0)) : "";
			StringBuffer initials = new StringBuffer();
			for (int k = 0; k < firstname.length(); k++) {
				char c = firstname.charAt(k);
				if (('A' <= c) && (c <= 'Z')) {
					initials.append(c);
				} else {
					break;
				}
			}
			for (int k = 0; k < middlename.length(); k++) {
				char c = middlename.charAt(k);
				if (('A' <= c) && (c <= 'Z')) {
					initials.append(c);
				} else {
					break;
				}
			}
			// first author as "Last, F. M.", the rest as "F. M. Last"
			if (j == 0) {
				strBuf.append(lastname);
				strBuf.append(", ");
				for (int k = 0; k < initials.length(); k++) {
					if (k > 0) {
						strBuf.append(" ");
					}
					char c = initials.charAt(k);
					strBuf.append(c);
					strBuf.append(".");
				}
			} else {
				// Each initial carries its own ". ", so the last one also supplies the space
				// before the last name.
				for (int k = 0; k < initials.length(); k++) {
					char c = initials.charAt(k);
					strBuf.append(c);
					strBuf.append(". ");
				}
				strBuf.append(lastname);
			}
		}
		return strBuf.toString();
	}

}
