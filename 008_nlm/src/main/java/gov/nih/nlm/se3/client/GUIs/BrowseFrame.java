/*
 * Narrows a document set through a fixed row of four browse columns, where each column's result
 * becomes the restriction of the column to its right. Only the first column starts from the
 * frame's own restriction. The others start unrestricted and get a restriction only when
 * resultChanged reports a change in the column before them. All panels are created once, in the
 * constructor.
 */
package gov.nih.nlm.se3.client.GUIs;

import gov.nih.nlm.se3.core.ResultBeans.QueryResult;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class BrowseFrame extends ClientFrame {

    // Other Fields
    private static final int kMaxNColumns = 4;
    /**
     * Indexed by column id. Each panel receives its index as its id, and resultChanged uses that
     * id to find the next column.
     */
    private BrowsePanel[] mSelectPanels = new BrowsePanel[kMaxNColumns];
    /**
     * The Constructor
     */
    public BrowseFrame(QueryResult inRestriction) {
        super(inRestriction);
        try {
            jbInit();
        }
        catch(Exception e) {
            showError(e);
        }
    }

    /**
     *  Graphics Initializer
     */
    private void jbInit() throws Exception  {
        setTitle(" Browse");
        setResizable(true);
        // Main Panel
        JPanel theMainPanel = new JPanel();
        setContentPane(theMainPanel);
        theMainPanel.setLayout(new GridBagLayout());

        // Restriction Panel
        restrictionPanelInit(theMainPanel, "Browsing");
        
        // Instructions
        JLabel theInstructions = new JLabel();
        theInstructions.setText("Select Docs by setting restrictions on field values.  Subsequent columns further restrict the results of previous columns.");
        theMainPanel.add(theInstructions, new GridBagConstraints(0, 1, 1, 1, 100.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));

        // Select Panels
        JPanel theColumnPanel = new JPanel();
        theColumnPanel.setBorder(BorderFactory.createEmptyBorder(0, 5, 5, 5));
        theColumnPanel.setLayout(new GridLayout(1, kMaxNColumns, 0, 0));
        // Column 0 alone is seeded with the frame's restriction; later columns get theirs only
        // through resultChanged.
        mSelectPanels[0] = new BrowsePanel(this, 0, getRestriction());
        theColumnPanel.add(mSelectPanels[0], null);
        for(int i=1; i<kMaxNColumns; i++){
            mSelectPanels[i] = new BrowsePanel(this, i, null);
            theColumnPanel.add(mSelectPanels[i], null);
        }
        
        // A vertical weight of 100 gives the column row the remaining height, while the
        // instruction row above stays at its natural size.
        theMainPanel.add(theColumnPanel, new GridBagConstraints(0, 2, 1, 1, 100.0, 100.0
                ,GridBagConstraints.WEST, GridBagConstraints.BOTH,
                new Insets(0, 0, 0, 0), 0, 0));
    }
    
    /**
     * Passes a column's changed result on as the restriction of the next column
     */
    void resultChanged(int inId, QueryResult inQueryResult){
        // For example, a change in column 1 becomes the restriction of column 2. A change in the
        // last column, id 3, has no next column and is ignored.
        if(inId+1 < kMaxNColumns){
            mSelectPanels[inId+1].setRestriction(inQueryResult);
        }
    }
}
