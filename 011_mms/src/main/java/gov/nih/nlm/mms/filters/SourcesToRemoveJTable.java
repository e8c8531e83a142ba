/*
 * Shows the sources of a SourcesToRemoveTableModel in a sortable table that allows several row
 * ranges to be selected, and passes every selection change to a
 * SourcesToRemoveListSelectionListener that updates the filter. Row numbers that callers use are
 * view rows. getSourceAtRow and getRowForSource convert them through mapIndex and reverseMapIndex,
 * so sorting never changes which source a row stands for. A popup trigger on a row offers a menu
 * item that opens that source's information page in a browser on a separate thread.
 */
package gov.nih.nlm.mms.filters;

import gov.nih.nlm.mms.ApplicationConfiguration;
import gov.nih.nlm.swing.SortableJTable;
import gov.nih.nlm.umls.meta.Source;
import gov.nih.nlm.util.BrowserLauncher;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.util.List;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.ListSelectionModel;

public class SourcesToRemoveJTable extends SortableJTable {
  private SourcesToRemoveTableModel source_model;
  private SourcesToRemoveFilter filter;
  private SourcesToRemoveListSelectionListener source_lsl = null;
  private ApplicationConfiguration default_config;

  public SourcesToRemoveJTable(ApplicationConfiguration default_config, SourcesToRemoveFilter filter) {
    super();
    this.filter = filter;
    this.source_model = new SourcesToRemoveTableModel(default_config);
    this.default_config = default_config;
    super.setModel(source_model);
    getColumnModel().getColumn(0).setPreferredWidth(10);
    getColumnModel().getColumn(1).setPreferredWidth(310);
    getColumnModel().getColumn(2).setPreferredWidth(110);
    getColumnModel().getColumn(3).setPreferredWidth(80);
    getColumnModel().getColumn(4).setPreferredWidth(40);
    getColumnModel().getColumn(5).setPreferredWidth(40);
    getColumnModel().getColumn(6).setPreferredWidth(60);
    setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    ListSelectionModel rowSM = getSelectionModel();
    source_lsl = new SourcesToRemoveListSelectionListener(filter, this);
    rowSM.addListSelectionListener(source_lsl);
  }

  public void processMouseEvent(MouseEvent e) {

    // The popup is offered only when the filter has a base information URL; otherwise, and for
    // every event that is not a popup trigger, normal mouse handling applies.
    if (e.isPopupTrigger() && filter.getBaseSourceInformationURL() != null) {
      Source src = this.getSourceAtRow(rowAtPoint(e.getPoint()));
      JPopupMenu popup = new JPopupMenu();
      // The page address is the base URL, then the release version, then "/", then the root source
      // abbreviation, then ".html", all behind a label prefix.
      String url = "More Information: "+filter.getBaseSourceInformationURL()+default_config.getReleaseVersion()+"/"+src.getRootSourceAbbreviation()+".html";
      JMenuItem mi = new JMenuItem(url);

      popup.add(mi);
      mi.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent ae) {
          // If the URL is modified, change reference in line below.
          Thread t = new Thread(new Runnable() {
            public void run() {
              try {
                // The label prefix "More Information: " is 18 characters long, so substring(18)
                // leaves just the address; if the prefix changes, this offset must change with it.
                BrowserLauncher.openURL(url.substring(18));
              } catch (IOException ioe) {
               //IGNORE
              }
            }
          });    
          t.start();
        }
      });
      popup.show(this, e.getX(), e.getY());
    } else {
      super.processMouseEvent(e);
    }
  }

  public Source getSourceAtRow(int row) {
    return source_model.getSourceAtRow(mapIndex(row));
  }

  public int getRowForSource(Source source) {
    return reverseMapIndex(source_model.getRowForSource(source));
  }

  /**
   * Delegates to the listener so that the table selection and the listener's remembered row states
   * are set together, without the filter being updated row by row.
   */
  public void setSelections(List sources) {
    source_lsl.setSelections(sources);
  }

   
}
