/*
 * Supplies the text, icon and sort order for a ten-column table of Paper rows, with COLUMN,
 * DEFAULT_WIDTH and SORTER all indexed by column number. Most columns take their text from the
 * paper's PaperInfo, while column 0 shows only a status icon chosen by the info's flag. Widths
 * come from a saved IMemento, with defaults as fallback. A failure to read paper info is logged or
 * printed, and becomes a null cell or an "equal" comparison instead of an exception.
 */
package jp.quadevex.concierge.plugin.ipapers.view;

import jp.quadevex.concierge.plugin.IPapersPlugin;
import jp.quadevex.concierge.plugin.ipapers.CannotGetPaperInfoException;
import jp.quadevex.concierge.plugin.ipapers.Paper;
import jp.quadevex.concierge.plugin.ipapers.PaperInfo;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.IMemento;

public class PaperLabelProvider extends LabelProvider implements ITableLabelProvider {
	
	private IMemento memento = null;
	/**
	 * Static and overwritten by every constructor call, so it holds the widths read by the most
	 * recently created provider.
	 */
	public static int[] WIDTH;
	
	public PaperLabelProvider(IMemento mem) {
		// Must be set before getColumnLayouts, which reads it.
		memento = mem;
		WIDTH = getColumnLayouts("TAG_COLUMN_WIDTH");
	}
	
	public static final String[] COLUMN = {
		"", "Author", "Title", "Journal", "Volume", "Year", "Issue",
		"Pages", "Id",
		"Id Type"};
	public static final int[] DEFAULT_WIDTH = {
		30, 100, 200, 100, 80, 50, 60,
		50, 50,
		50};

	/**
	 * Column 0 has no text because it carries the icon; indexes past 9 also give null.
	 */
	public String getColumnText(Object element, int columnIndex) {
		String columnText = null;
		try {
			Paper paper = (Paper)element;
			switch(columnIndex){
				case 0:
					columnText = null;
					break;
				case 1:
					columnText = paper.getPaperInfo().getAuthor();
					break;
				case 2:
					columnText = paper.getPaperInfo().getTitle();
					break;
				case 3:
					columnText = paper.getPaperInfo().getJournal();
					break;
				case 4:
					columnText = paper.getPaperInfo().getVolume();
					break;
				case 5:
					columnText = paper.getPaperInfo().getYear();
					break;
				case 6:
					columnText = paper.getPaperInfo().getIssue();
					break;
				case 7:
					columnText = paper.getPaperInfo().getPages();
					break;
				case 8:
					columnText = paper.getId();
					break;
				case 9:
					columnText = paper.getIdType();
					break;
				default:
					columnText = null;
			}
		} catch (CannotGetPaperInfoException e) {
			IPapersPlugin.log.error(e.getMessage());
		}
		return columnText;
	}

	/**
	 * Only column 0 gets an image, picked by the flag; any other flag or column returns null.
	 */
	public Image getColumnImage(Object element, int columnIndex) {
		try {
			PaperInfo info = ((Paper) element).getPaperInfo();
			switch (columnIndex) {
				case 0:
					switch(info.getFlag()) {
						case Paper.ARTICLE_UNREAD:
							return IPapersPlugin.getDefault().getImageRegistry().get("unread");
						case Paper.ARTICLE_CONCIERGE:
							return IPapersPlugin.getDefault().getImageRegistry().get("concierge");
						case Paper.ARTICLE_PDF:
							final Image image = IPapersPlugin.getDefault().getImageRegistry().get("icon_pdf16");
							return image;
					}
					break;
			}
		} catch (CannotGetPaperInfoException e) {
			IPapersPlugin.log.error(e.getMessage());
		}
		return null;
		}

	/**
	 * Each compare returns a negative, zero or positive result in the usual Comparator sense.
	 */
	public static final ViewerSorter[] SORTER = {
		new ViewerSorter() {
			public int compare(Viewer viewer, Object e1, Object e2) {
				Paper paper1 = (Paper) e1;
				Paper paper2 = (Paper) e2;
				try {
					// Sorts by ascending flag: flags 1 and 3 give -2, so the first paper comes
					// first.
					return paper1.getPaperInfo().getFlag()- paper2.getPaperInfo().getFlag();
				} catch (CannotGetPaperInfoException e) {
					IPapersPlugin.log.error(e.getMessage());
					return 0;
				}
			}
		},
		new ViewerSorter() {
			public int compare(Viewer viewer, Object e1, Object e2) {
				Paper paper1 = (Paper) e1;
				Paper paper2 = (Paper) e2;
				try {
					String author1 = paper1.getPaperInfo().getAuthor();
					String author2 = paper2.getPaperInfo().getAuthor();
					// String compareTo is case-sensitive and goes character by character, so
					// "Zhang" sorts before "adams".
					return author1.compareTo(author2);
				} catch (CannotGetPaperInfoException e) {
					// A failed lookup prints the stack trace and counts the pair as equal.
					e.printStackTrace();
					return 0;
				}
			}
		},
		new ViewerSorter() {
			public int compare(Viewer viewer, Object e1, Object e2) {
				Paper paper1 = (Paper) e1;
				Paper paper2 = (Paper) e2;
				try {
					String title1 = paper1.getPaperInfo().getTitle();
					String title2 = paper2.getPaperInfo().getTitle();
					return title1.compareTo(title2);
				} catch (CannotGetPaperInfoException e) {
					e.printStackTrace();
					return 0;
				}
			}
		},
		new ViewerSorter() {
			public int compare(Viewer viewer, Object e1, Object e2) {
				Paper paper1 = (Paper) e1;
				Paper paper2 = (Paper) e2;
				try {
					String journal1 = paper1.getPaperInfo().getJournal();
					String journal2 = paper2.getPaperInfo().getJournal();
					return journal1.compareTo(journal2);
				} catch (CannotGetPaperInfoException e) {
					e.printStackTrace();
					return 0;
				}
			}
		},
		new ViewerSorter() {
			public int compare(Viewer viewer, Object e1, Object e2) {
				Paper paper1 = (Paper) e1;
				Paper paper2 = (Paper) e2;
				try {
					String volume1 = paper1.getPaperInfo().getVolume();
					String volume2 = paper2.getPaperInfo().getVolume();
					// Numbers stored as text sort by character, so volume "10" comes before "9".
					return volume1.compareTo(volume2);
				} catch (CannotGetPaperInfoException e) {
					e.printStackTrace();
					return 0;
				}
			}
		},
		new ViewerSorter() {
			public int compare(Viewer viewer, Object e1, Object e2) {
				Paper paper1 = (Paper) e1;
				Paper paper2 = (Paper) e2;
				try {
					String year1 = paper1.getPaperInfo().getYear();
					String year2 = paper2.getPaperInfo().getYear();
					return year1.compareTo(year2);
				} catch (CannotGetPaperInfoException e) {
					e.printStackTrace();
					return 0;
				}
			}
		},
		new ViewerSorter() {
			public int compare(Viewer viewer, Object e1, Object e2) {
				Paper paper1 = (Paper) e1;
				Paper paper2 = (Paper) e2;
				try {
					String issue1 = paper1.getPaperInfo().getIssue();
					String issue2 = paper2.getPaperInfo().getIssue();
					return issue1.compareTo(issue2);
				} catch (CannotGetPaperInfoException e) {
					e.printStackTrace();
					return 0;
				}
			}
		},
		new ViewerSorter() {
			public int compare(Viewer viewer, Object e1, Object e2) {
				Paper paper1 = (Paper) e1;
				Paper paper2 = (Paper) e2;
				try {
					String pages1 = paper1.getPaperInfo().getPages();
					String pages2 = paper2.getPaperInfo().getPages();
					return pages1.compareTo(pages2);
				} catch (CannotGetPaperInfoException e) {
					e.printStackTrace();
					return 0;
				}
			}
		},
		new ViewerSorter() {
			public int compare(Viewer viewer, Object e1, Object e2) {
				// Treats every pair as equal, so this sorter imposes no order.
				return 0;
			}
		}, 
		new ViewerSorter() {
			public int compare(Viewer viewer, Object e1, Object e2) {
				Paper paper1 = (Paper) e1;
				Paper paper2 = (Paper) e2;
				String id1 = paper1.getId();
				String id2 = paper2.getId();
				// Compares paper ids only; no PaperInfo is read, so there is no catch here.
				return id1.compareTo(id2);
			}
		}
	};
	
	/**
	 * Reads one integer per column under the key name plus index, e.g. "TAG_COLUMN_WIDTH2" for
	 * column 2. It falls back to DEFAULT_WIDTH when the memento is null, the key is missing or the
	 * value is 0 or less, so a saved 0 for column 2 yields 200.
	 */
	public int[] getColumnLayouts(String name) {
		final int[] results = new int[DEFAULT_WIDTH.length];
		for (int i = 0; i < DEFAULT_WIDTH.length; i++) {
			int width = DEFAULT_WIDTH[i];
			if (memento != null) {
				Integer widthInt = memento.getInteger(name + i);
				if (widthInt != null && widthInt.intValue() > 0)
					width = widthInt.intValue();
			}
			results[i] = width;
		}
		return results;
		}
}
