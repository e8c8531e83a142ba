/*
 * Shows a month calendar of note documents. A sash splits the view: on the left, a category list
 * with add and delete links; on the right, a title bar above a grid of 42 day cells. Each month
 * change from the title runs setdateitem, which refills every cell with its date, its holiday flag
 * and the plugin's documents for that day. Clicking a day sends that day's documents to the
 * tabulator view. Clicking a document prepares the shared popup menu, whose open and delete
 * actions read the document and cell stored on the menu manager. Update applies note changes from
 * other senders to the plugin store, the cells and the dialog, and a preference listener rebuilds
 * holiday flags when the locale changes.
 */
package jp.quadevex.concierge.plugin;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Hashtable;

import jp.quadevex.concierge.framework.ConciergeViewPart;
import jp.quadevex.concierge.framework.IConciergeDialog;
import jp.quadevex.concierge.framework.Request;
import jp.quadevex.concierge.plugin.labnote.CalItem;
import jp.quadevex.concierge.plugin.labnote.CalTitle;
import jp.quadevex.concierge.plugin.labnote.CalTitleListener;
import jp.quadevex.concierge.plugin.labnote.Category;
import jp.quadevex.concierge.plugin.labnote.CategoryViewer;
import jp.quadevex.concierge.plugin.labnote.dialog.LabnoteDialog;
import jp.quadevex.concierge.util.CalendarUtil;
import jp.quadevex.concierge.util.DataDomImpl;
import jp.quadevex.concierge.util.GraphicUtil;
import jp.quadevex.concierge.util.Holiday;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.ControlListener;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.events.IHyperlinkListener;
import org.eclipse.ui.forms.widgets.ImageHyperlink;
import org.w3c.dom.Document;

/**
 * The dialog, datelist, category, dtitle and the 42 cells are assigned only in createPartControl,
 * so the listeners and Update work on them only after the controls are built.
 */
public class LabNote extends ConciergeViewPart {

  /**
   * Shared note dialog, passed to every CalItem. It is refreshed after category changes and
   * cleared of documents deleted in Update.
   */
  private LabnoteDialog dialog;
  private Composite datelist;    // Jours du calendrier
  private CategoryViewer category; // Catégorie
  private CalTitle dtitle;         // Titre du calendrier
  private ImageHyperlink addcatbtn; // Ajouter une catégorie
  private ImageHyperlink delcatbtn; // Supprimer une catégorie

  /**
   * Day of month the user selected. It is kept when the title moves to another month and is
   * clamped there to that month's length.
   */
  private int caldate; // Date sélectionné

  private ImageDescriptor addimg = LabNotePlugin.getImageDescriptor("icons/catplus.png");
  private ImageDescriptor delimg = LabNotePlugin.getImageDescriptor("icons/catminus.png");

  /**
   * Exactly 42 cells, six rows of seven in row-major order, matching the children of datelist.
   * setdateitem and resizeCalItem index them by that position.
   */
  private ArrayList<CalItem> dateitems = new ArrayList<CalItem>(); // Jours du calendrier
  /**
   * Holidays are only computed for five years on each side of a base year, set in
   * createPartControl and again on a locale change.
   */
  private Holiday holidayCache = new Holiday();  // Date spéciale

  /**
   * Popup menu manager that also carries the document and cell of the last menu click, so the menu
   * actions know what to act on.
   */
  private class LabNoteMenuManager extends MenuManager {
    public Document document = null;
    public CalItem calitem = null;
    public LabNoteMenuManager(String id) {
      super(id);
    }
  }

  private LabNoteMenuManager mmanager = null;  // Menu Contextuel

  private IPropertyChangeListener propertyChangeListener = null;

  // Gestionnaire d'événements des préférences utilisateur
  private void setPropertyChangeListener() {
    // Removing any earlier listener first keeps a single registration if this method is called
    // again.
    removePropertyChangeListener();
    propertyChangeListener = new IPropertyChangeListener() {
      public void propertyChange(PropertyChangeEvent event) {
        String key = event.getProperty();
        // Only the locale preference matters here, and an unchanged value skips the rebuild.
        if(key.equals("lablocale")) {
          if (event.getOldValue().equals(event.getNewValue())) return;
          refreshholiday((String)event.getNewValue());
        }
      }
    };
    LabNotePlugin.getDefault().getPreferenceStore().addPropertyChangeListener(propertyChangeListener);
  }
  /**
   * Does nothing when no listener is registered; the field is nulled after removal, so a second
   * call is a no-op.
   */
  public void removePropertyChangeListener() {
    if (propertyChangeListener != null) {
      LabNotePlugin.getDefault().getPreferenceStore().removePropertyChangeListener(propertyChangeListener);
      propertyChangeListener = null;
    }
  }

  // Mettre à jour le tableau des dimanches et fériés
  private void refreshholiday(String newlocale) {
    // The rebuilt range is centred on the year shown in the title, not on the current year.
    int cy = dtitle.getCurrentYear();
    holidayCache.initHolidaysByYear(cy-5, cy+5, newlocale);
    for (int i=0; i< dateitems.size(); i++) {
      CalItem ci = dateitems.get(i);
      int y = ci.getYear();
      int m = ci.getMonth();
      int d = ci.getDay();
      // Column zero of each row is marked as a holiday whatever the holiday table says, the same
      // rule setdateitem uses.
      ci.setHoliday(holidayCache.isHoliday(y,m,d) || i%7 == 0);
      ci.setNameOfDay(holidayCache.getHolidayName(y,m,d));
    }
  }

  // Met à jour les dates affichées dans le calendrier
  private void setdateitem(int year, int month, int date) {
    // Number of leading cells that show the previous month. Example: if the 1st falls in the
    // fourth column, dofw is 3, and with a 30-day previous month cells 0 to 2 get days 30-3+1 =
    // 28, 29 and 30.
    int dofw = CalendarUtil.getDayOfWeek(year, month, 1) - 1;
    int nofd = CalendarUtil.getNumberOfDays(year, month);

    int pyear = year;
    int pmonth = month-1;
    // Months run 1 to 12, so January's previous month wraps to December of the prior year, and
    // December's next month wraps to January of the following year.
    if (pmonth == 0) { pyear = year-1; pmonth = 12; }
    int nyear = year;
    int nmonth = month+1;
    if (nmonth > 12) { nyear = year+1; nmonth = 1; }

    LabNotePlugin fp = LabNotePlugin.getDefault();

    // Mois précédent
    int pnofd = CalendarUtil.getNumberOfDays(pyear, pmonth);
    for (int i=0, j=pnofd-dofw+1; i<dofw; i++, j++) {
      CalItem di = dateitems.get(i);
      di.deselect();
      di.setDate(pyear, pmonth, j);
      di.setHoliday(holidayCache.isHoliday(pyear,pmonth,j) || i%7==0);
      di.setNameOfDay(holidayCache.getHolidayName(pyear,pmonth,j));
      // Each cell is cleared and then refilled from the plugin's documents for its new date.
      di.clearAll();
      ArrayList docs = fp.getDocuments(pyear,pmonth,j);
      di.setDocuments(docs);
      // Cells outside the shown month are disabled and always deselected.
      di.setEnabled(false);
    }

    // Mois actuel
    for (int i=dofw, j=1; i<dofw+nofd; i++, j++) {
      CalItem di = dateitems.get(i);
      di.setDate(year, month, j);
      di.setHoliday(holidayCache.isHoliday(year,month,j) || i%7==0);
      di.setNameOfDay(holidayCache.getHolidayName(year,month,j));
      // Only the cell whose day equals date is selected. If date exceeded the month length no cell
      // would match, which the clamp in calendarChanged prevents.
      if (j == date) {
        di.select();
      }
      else {
        di.deselect();
      }
      di.clearAll();
      ArrayList docs = fp.getDocuments(year,month,j);
      di.setDocuments(docs);
      di.setEnabled(true);
    }

    // Mois suivant
    for (int i=dofw+nofd, j=1; i<42; i++, j++) {
      CalItem di = dateitems.get(i);
      di.deselect();
      di.setDate(nyear, nmonth, j);
      di.setHoliday(holidayCache.isHoliday(nyear,nmonth,j) || i%7==0);
      di.setNameOfDay(holidayCache.getHolidayName(nyear,nmonth,j));
      di.clearAll();
      ArrayList docs = fp.getDocuments(nyear,nmonth,j);
      di.setDocuments(docs);
      di.setEnabled(false);
    }

    datelist.layout();
  }

  /* Jours du calendrier dans la zone d'affichage
   * 0 1 2 3 4 5 6
   * 7 8 9 1011...
   */
  private void resizeCalItem(Control[] calitems, Point parentsize) {
    // Splits the area, less one pixel, into seven columns and six rows. Each cell starts one pixel
    // in and is one pixel smaller than its slot, so the gray datelist background shows as grid
    // lines. Example: for 491 by 241, nw is 70 and nh is 40, and the cell at column 1, row 0 sits
    // at x 71 with width 69.
    int nw = (parentsize.x-1)/7;
    int nh = (parentsize.y-1)/6;
    for (int x=0; x<7; x++) {
      for (int y=0; y<6; y++) {
        // The index x+y*7 walks the children in the same row-major order as dateitems.
        Composite comp = (Composite)calitems[x+y*7];
        int px = nw*x + 1;
        int py = nh*y + 1;
        // The last column and row take what remains after integer division, so the grid reaches
        // the right and bottom edges; for width 491 the last column is 491-420-2 = 69 wide,
        // starting at 421.
        int w = (x==6) ? parentsize.x-nw*6-2 : nw-1;
        int h = (y==5) ? parentsize.y-nh*5-2 : nh-1;
        comp.setBounds(px, py, w, h);
      }
    }
  }

  public LabNote() {
    setPropertyChangeListener();
    LabNotePlugin.getDefault().update(true);
  }

  public void createPartControl(Composite parent) {
    // Layout
    parent.setLayout(new GridLayout(1, true));

    Composite maincomp = new Composite(parent,SWT.NONE);
    GridLayout glmn = new GridLayout(1, true);
    glmn.marginHeight = 0;
    glmn.marginWidth = 0;
    glmn.verticalSpacing = 0;
    glmn.horizontalSpacing = 0;
    maincomp.setLayout(glmn);
    maincomp.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL
        | GridData.VERTICAL_ALIGN_FILL | GridData.GRAB_HORIZONTAL | GridData.GRAB_VERTICAL));

    SashForm sf = new SashForm(maincomp,
        SWT.SMOOTH | SWT.HORIZONTAL);
    sf.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL
        | GridData.VERTICAL_ALIGN_FILL | GridData.GRAB_HORIZONTAL | GridData.GRAB_VERTICAL));
    sf.SASH_WIDTH = 2;

    Composite calarea = new Composite(sf,SWT.BORDER);
    GridLayout glca = new GridLayout(1, true);
    glca.marginHeight = 0;
    glca.marginWidth = 0;
    glca.verticalSpacing = 0;
    glca.horizontalSpacing = 0;
    calarea.setLayout(glca);
    GraphicUtil.setBackground(calarea, SWT.COLOR_WHITE);

    Composite harea = new Composite(calarea,SWT.NONE);
    GridLayout glha = new GridLayout(2, true);
    glha.marginHeight = 0;
    glha.marginWidth = 0;
    glha.verticalSpacing = 0;
    glha.horizontalSpacing = 0;
    harea.setLayout(glha);
    harea.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    GraphicUtil.setBackground(harea, SWT.COLOR_WHITE);

    Label label = new Label(harea, SWT.SHADOW_IN);
    label.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    GraphicUtil.setBackground(label, SWT.COLOR_WHITE);
    label.setText(LabNotePlugin.getString("LabNote.2"));

    Composite cmdarea = new Composite(harea,SWT.NONE);
    FormLayout flcma = new FormLayout();
    flcma.marginHeight = 0;
    flcma.marginWidth = 0;
    cmdarea.setLayout(flcma);
    cmdarea.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    GraphicUtil.setBackground(cmdarea, SWT.COLOR_WHITE);

    // Supprimer une catégorie
    delcatbtn = new ImageHyperlink(cmdarea,SWT.FLAT);
    FormData dbfd = new FormData();
    // The delete link is pinned at 95 percent of the command area's width, and the add link is
    // attached five pixels to its left, so delcatbtn must be created first.
    dbfd.right = new FormAttachment(95,0);
    delcatbtn.setLayoutData(dbfd);
    GraphicUtil.setBackground(delcatbtn, SWT.COLOR_WHITE);
    delcatbtn.setImage(delimg.createImage());
    delcatbtn.addHyperlinkListener(new IHyperlinkListener(){
      public void linkEntered(HyperlinkEvent e) {}
      public void linkExited(HyperlinkEvent e) {}
      public void linkActivated(HyperlinkEvent e) {
        // Deletion goes ahead only after the user confirms. The dialog and each of the cells are
        // then updated so they reflect the removed category.
        if (!LabNotePlugin.showConfirm(delcatbtn.getShell(),
            LabNotePlugin.getString("LabNote.3")))
          return;
        category.deleteCategory();
        dialog.update();
        for (int i=0; i<dateitems.size(); i++) {
          CalItem ci = dateitems.get(i);
          ci.update();
        }
      }
    });

    // Ajouter une catégorie
    addcatbtn = new ImageHyperlink(cmdarea,SWT.FLAT);
    FormData abfd = new FormData();
    abfd.right = new FormAttachment(delcatbtn,-5);
    addcatbtn.setLayoutData(abfd);
    addcatbtn.setImage(addimg.createImage());
    GraphicUtil.setBackground(addcatbtn, SWT.COLOR_WHITE);
    addcatbtn.addHyperlinkListener(new IHyperlinkListener(){
      public void linkEntered(HyperlinkEvent e) {}
      public void linkExited(HyperlinkEvent e) {}
      public void linkActivated(HyperlinkEvent e) {
        // Adding a category updates only the dialog; the cells are not touched.
        category.addCategory();
        dialog.update();
      }
    });

    // Category Viewerの作成 チェックボックスによる表示切り替え
    LabNotePlugin fp = LabNotePlugin.getDefault();
    // The check listener toggles the changed category's visibility in every cell, matched by the
    // category's name.
    category = new CategoryViewer(calarea, fp.getCategories());
    category.addCheckListener(new ICheckStateListener(){
      public void checkStateChanged(CheckStateChangedEvent e) {
        Category cg = (Category)e.getElement();
        for (int i=0; i<dateitems.size(); i++) {
          CalItem ci = dateitems.get(i);
          ci.categoryVisible(cg.name, e.getChecked());
        }
      }
    });

    // Date actuelle
    int calyear;
    int calmonth;
    Calendar cd = Calendar.getInstance();
    calyear = cd.get(Calendar.YEAR);
    calmonth = cd.get(Calendar.MONTH)+1;
    // Today seeds the shown year, month and selected day; Calendar months count from zero, hence
    // the +1.
    caldate = cd.get(Calendar.DATE);
    // Créer les dates spéciales à partir de l'année actuelle moins 5 ans, plus 5 ans
    String locale = LabNotePlugin.getDefault().getPreferenceStore().getString("lablocale");
    // Must run before the setdateitem call below, which reads holiday flags from this cache.
    holidayCache.initHolidaysByYear(calyear-5, calyear+5, locale);

    Composite darea = new Composite(sf,SWT.BORDER);
    GridLayout glda = new GridLayout(1, true);
    glda.marginHeight = 10;
    glda.marginWidth = 10;
    glda.verticalSpacing = 0;
    glda.horizontalSpacing = 0;
    darea.setLayout(glda);
    GraphicUtil.setBackground(darea, SWT.COLOR_WHITE);

    // The category pane gets a quarter of the width and the calendar pane the rest.
    sf.setWeights(new int[]{25, 75});

    Composite tt = new Composite(darea,SWT.NONE);
    tt.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    GraphicUtil.setBackground(tt, SWT.COLOR_WHITE);

    dtitle = new CalTitle(tt, calyear, calmonth);
    dtitle.setListener(new CalTitleListener(){
      public void calendarChanged(int year, int month) {
        int nofd =  CalendarUtil.getNumberOfDays(year,month);
        // Clamps the kept day to the new month. Moving from 31 January to a 28-day February sets
        // caldate to 28, and it stays 28 in later months.
        if (caldate > nofd) caldate = nofd;
        setdateitem(year, month, caldate);
      }
    });

    datelist = new Composite(darea, SWT.NONE);
    GridData dtgd = new GridData(GridData.HORIZONTAL_ALIGN_FILL
        | GridData.VERTICAL_ALIGN_FILL | GridData.GRAB_HORIZONTAL | GridData.GRAB_VERTICAL);
    dtgd.minimumHeight = 240;
    dtgd.minimumWidth = 490;
    datelist.setLayoutData(dtgd);
    GraphicUtil.setBackground(datelist, SWT.COLOR_GRAY);
    datelist.addControlListener(new ControlListener(){
      public void controlMoved(ControlEvent e) {}
      // Every resize lays the 42 children out again through resizeCalItem.
      public void controlResized(ControlEvent e) {
        Composite comp = (Composite)e.widget;
        Point r = comp.getSize();
        Control[] chld = comp.getChildren();
        resizeCalItem(chld, r);
      }
    });


    // Identifiant du dialogue des notes
    dialog = (LabnoteDialog)((IConciergeDialog)LabNotePlugin.getDefault()).getDialog(
        darea.getShell(),
        1264);

    // The category viewer and dialog must already exist, because each CalItem receives both; i is
    // the cell's grid position.
    for (int i=0; i<42; i++) {
      Composite comp = new Composite(datelist, SWT.NONE);
      GraphicUtil.setBackground(comp, SWT.COLOR_WHITE);
      CalItem di = new CalItem(comp, calyear, calmonth, i, category, dialog);
      dateitems.add(di);
      di.addMouseListener(new MouseAdapter() {
        public void mouseDoubleClick(MouseEvent e) {
          // The event's data field carries the clicked CalItem. A double-click creates an item in
          // the category currently chosen in the viewer.
          CalItem c = (CalItem)e.data;
          c.createItem(category.getCurrentCategory());
        }
        public void mouseDown(MouseEvent e) {
          // Supprimer la sélection d'autres documents.
          for (int i=0; i<42; i++) {
            CalItem it = dateitems.get(i);
            it.deselect();
          }
          CalItem c = (CalItem)e.data;
          c.select();
          Document doc = c.getSelectedDocument();
          // With no document under the click, the click selects the day. caldate follows it, and
          // its documents, or an empty list, are passed to the tabulator view if that view is
          // open.
          if (doc == null) {
            // Date sélectionnée
            caldate = c.getDay();
            LabNotePlugin fp = LabNotePlugin.getDefault();
            ArrayList<Document> al = fp.getDocuments(c.getYear(),c.getMonth(),c.getDay());
            if (al == null) al = new ArrayList<Document>();
            IWorkbenchPage page =
              PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
            IViewPart tview = page.findView("jp.quadevex.concierge.plugin.tabulator");
            if (tview == null) return;
            ((ConciergeViewPart)tview).setDocuments(al);
          }
          else {
            // Menu contextuel : autre bouton, ou bouton 1 avec Ctrl
            if (e.button == 1 && !((e.stateMask & SWT.CTRL) != 0 && e.button == 1)) {
              // A button-1 click without CTRL in stateMask ends here. Button 3, or button 1 with
              // CTRL held, falls through to build the menu.
              return;
            }
            c.showTooltip(false);
            Control ctrl = c.getSelectedControl();
            // The target is stored on the shared manager before the menu is created, because the
            // actions from fillContextMenu read these fields when they run.
            mmanager.document = doc;
            mmanager.calitem = c;
            Menu m = mmanager.createContextMenu(ctrl);
            ctrl.setMenu(m);
          }
        }
      });
    }
    resizeCalItem(datelist.getChildren(), datelist.getSize());
    // Fills the cells for the current month and selects today's cell.
    setdateitem(calyear, calmonth, caldate);

    // mmanager is created only here, after the cells, and mouseDown reads it only on later clicks.
    hookContextMenu();

    // Ajouter sur la barre d'outils une liste du manuel à partir du site Web.
    Hashtable<String, String> ht = new Hashtable<String, String>();
    ht.put("JP", "http://docs.example/manuals/labnote/manual_ja.pdf");
    ht.put("US", "http://docs.example/manuals/labnote/manual_en.pdf");
    ht.put("UK", "http://docs.example/manuals/labnote/manual_en.pdf");
    // Country keys map to manual addresses, and US and UK share one. The map goes to the plugin's
    // addHelp for this view's toolbar, with "JP" as the last argument.
    LabNotePlugin.getDefault().addHelp(getViewSite().getActionBars().getToolBarManager(), ht, "JP");
  }

  // Menu Contextuel
  private void fillContextMenu(IMenuManager manager) {
    // These actions are rebuilt on every show and act on whatever document and cell mouseDown last
    // stored in mmanager.
    Action openA = new Action(){
      public void run() {
        mmanager.calitem.openItem(mmanager.document);
      }
    };
    openA.setText(LabNotePlugin.getString("LabNote.12"));
    Action deleteA = new Action(){
      public void run() {
        if (!MessageDialog.openConfirm(datelist.getShell(),
            LabNotePlugin.getString("LabNote.13"),
            LabNotePlugin.getString("LabNote.14")))
          return;
        // After confirmation, the item is removed from its cell and the plugin then deletes the
        // document with true and no sender; Update passes false instead.
        mmanager.calitem.deleteItem(mmanager.document);
        LabNotePlugin.getDefault().deleteDocument(
            mmanager.document, // Document
            true,
            null              // Aucun sender
        );
      }
    };
    deleteA.setText(LabNotePlugin.getString("LabNote.15"));

    manager.add(openA);
    manager.add(deleteA);
  }

  private void hookContextMenu() {
    mmanager = new LabNoteMenuManager("#PopupMenu");
    // The menu is emptied each time it is shown, so fillContextMenu refills it with fresh actions.
    mmanager.setRemoveAllWhenShown(true);
    mmanager.addMenuListener(new IMenuListener() {
      public void menuAboutToShow(IMenuManager manager) {
        fillContextMenu(manager);
      }
    });
  }

  public void setFocus() {
    datelist.setFocus();
  }

  // Note: Document
  public void Update(ArrayList reqs, Object sender) {
    LabNotePlugin fp = LabNotePlugin.getDefault();
    // Changes whose sender is this plugin's own bundle name are ignored, so the view does not
    // reapply its own edits.
    if (sender.equals(fp.getBundle().getSymbolicName())) return;

    for (int i=0; i<reqs.size(); i++) {
      Request r = (Request)reqs.get(i);
      // Only requests on the "data" collection whose document type is "Note" are handled; all
      // others are skipped.
      if (r.collection.compareTo("data") != 0) continue;
      Document doc = (Document)r.data;
      String type = DataDomImpl.getType(doc);
      if (type.compareTo("Note")!=0)
        continue;

      // Command 2 deletes the document from the plugin with false and a null sender. It then
      // removes the document from every cell and from the dialog.
      if (r.command == 2) {
        fp.deleteDocument(doc, false, null);
        // Supprime le document de toutes les dates
        for (int j=0; j<dateitems.size(); j++) {
          CalItem ci = dateitems.get(j);
          ci.deleteItem(doc);
        }
        // Retire le document du dialogue
        dialog.removeEmbeddedObjectByDocument(doc);
      }
      else if (r.command == 1 ||
          r.command == 3) {
        // Commands 1 and 3 add the document to the plugin with false and the original sender, then
        // refresh the cell showing the document's date.
        LabNotePlugin lnp = LabNotePlugin.getDefault();
        lnp.addDocument(doc, false, sender);
        // Mettre à jour le calendrier au jour du document
        int dy = LabNotePlugin.getYearOfDocument(doc);
        int dm = LabNotePlugin.getMonthOfDocument(doc);
        int dd = LabNotePlugin.getDayOfDocument(doc);
        for (int j=0; j<dateitems.size(); j++) {
          CalItem ci = dateitems.get(j);
          // A date occurs at most once in 42 consecutive days, so the loop stops at the first
          // match. A document dated outside the visible grid refreshes no cell.
          if (ci.getYear() == dy && ci.getMonth() == dm && ci.getDay() == dd) {
            ci.updateAll();
            break;
          }
        }
      }
    }
  }
}
