/*
 * Shows a table of queries in a resizable window with single-row selection. The constructor first
 * gathers the queries, then builds the GUI, then installs the table model; that order matters
 * because the model is set on mTable, which jbInit creates. The model is a TableData with one
 * centered "Doc" column. Header clicks are passed to tableHeaderClicked, and a double-clicked
 * row's view index is converted through mTableData.
 */
package gov.nih.nlm.se3.client.GUIs;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.JTableHeader;

public class QueryListFrame extends ClientFrame {

                        /**
                          * Maximum number of rows that will be initially
                          * allocated for the pick list.
                          */
  static final int      kMaxInitialNRows = 30;

  /*************************************************************************/

  // Objects
  //
  //  Data
  private ArrayList     mQueries = null;

  //  Controls
  private JTable        mTable = null;
  /**
   * Created by setTableData; rowClicked uses it to translate view rows.
   */
  private TableData     mTableData = null;

  //
  /*************************************************************************/

  public QueryListFrame()
  {
    super();

    //--  Get the data
    getQueries();

    //--  Build the GUI
    try {
      jbInit();
    }
    catch (Exception ex) {
      showError(ex);
    }

    // Must follow jbInit, because it sets the model on the table that jbInit creates.
    setTableData();
  }

  /*************************************************************************/

  /**
   * Initialize and lay out the GUI.
   */
  private void jbInit() throws Exception
  {

    setTitle(" Query List ");
    setResizable(true);

    JPanel theMainPanel = new JPanel();
    setContentPane(theMainPanel);
    theMainPanel.setLayout(new GridBagLayout());

    JScrollPane theTableScrollPane = null;

    //  Data Table
    mTable = new JTable();
    mTable.setColumnSelectionAllowed(false);    // use rows not columns
    // The initial viewport is 1200 pixels wide and tall enough for kMaxInitialNRows rows. At
    // JTable's default 16-pixel row height, that is 30 × 16 = 480 pixels.
    mTable.setPreferredScrollableViewportSize(new Dimension(1200, kMaxInitialNRows * mTable.getRowHeight()) );
    // Dragging a column border resizes only the column next to it, so the other column widths stay
    // fixed.
    mTable.setAutoResizeMode(JTable.AUTO_RESIZE_NEXT_COLUMN);
    mTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

    mTable.addMouseListener( new MouseAdapter() {
      public void mouseClicked(MouseEvent inEvent) { rowClicked(inEvent); }
    });
    mTable.getSelectionModel().addListSelectionListener( new ListSelectionListener() {
      public void valueChanged(ListSelectionEvent inEvent) { tableSelectionChanged(); }
    });

    //  Add hooks for sorting the Table.
    JTableHeader theTableHeader = mTable.getTableHeader();
    Font theFont = theTableHeader.getFont();
    // The header keeps its font family and size; OR-ing in Font.BOLD adds bold to its current
    // style.
    theTableHeader.setFont(new Font(theFont.getName(), theFont.getStyle() | Font.BOLD, theFont.getSize()));
    theTableHeader.addMouseListener( new MouseAdapter() {
      public void mouseClicked(MouseEvent inEvent) {
        tableHeaderClicked(inEvent, mTable);
      }
    });

    theTableScrollPane = new JScrollPane(mTable);
    // The large weights make the scroll pane take all the extra space when the window grows.
    theMainPanel.add(
      theTableScrollPane,
      new GridBagConstraints(
        0, 1, 1, 1, 100.0, 100.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,
        new Insets(5, 0, 0, 0), 0, 0
      )
    );

  }

  /*************************************************************************/

  private void getQueries()
  {
  }

  /*************************************************************************/

  private void setTableData()
  {
    //  Column 0:  Doc Rank
    int[] theRanks = null;
    ColumnData theRankData = new ColumnData("Doc", theRanks, ColumnData.kCenterJustified);

    //  Combine it
    mTableData = new TableData("", new ColumnData[] {theRankData});
    // Replacing the model resets the columns, so widths are adjusted afterward to fit the new
    // contents.
    mTable.setModel(mTableData);
    adjustColumnWidths(mTable);
  }

  /*************************************************************************/
  //  Table listener

  private void tableSelectionChanged()
  {
    boolean theEnabled = (mTable.getSelectedRowCount() > 0);
  }

  //  Map a double-clicked row to its model index
  private void rowClicked(MouseEvent inEvent)
  {
    // Only double clicks are handled. rowAtPoint returns the view row under the pointer, or -1
    // when no row is there.
    if (inEvent.getClickCount() == 2) {
      int theRowIndex = mTable.rowAtPoint(inEvent.getPoint());
      theRowIndex = mTableData.mapRowIndex(theRowIndex);
    }
  }

  /*************************************************************************/
}
