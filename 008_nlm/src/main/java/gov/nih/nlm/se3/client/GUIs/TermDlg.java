/*
 * Shows a dialog for adding or editing one graded term of a topic, with a text field for the term,
 * a combo box of grades A to E, and OK and Cancel buttons. mTermIndex selects the entry. An index
 * at or past the end of mGradedTerms means a new term; otherwise the existing term and grade are
 * filled in. Typing enables OK only while the trimmed text is non-empty. OK rejects duplicates,
 * then passes the lowercased term and grade letter back to the owning NewTopicFrame through
 * setTerm and closes.
 */
package gov.nih.nlm.se3.client.GUIs;

import gov.nih.nlm.se3.core.TopicDefs.GradedTerm;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

public class TermDlg extends gov.nih.nlm.uncommon.swing.BaseDlg
{
  /**
   * These are the grades in combo order. A grade character maps to its index by subtracting 'A',
   * so 'C' is index 2.
   */
  static final String[] kGrades = { "A", "B", "C", "D", "E" };

  private NewTopicFrame mNewTopicFrame = null;

  /**
   * Position in mGradedTerms being edited; a value at or beyond its length means a new term is
   * being added.
   */
  private int mTermIndex = -1;

  private GradedTerm[] mGradedTerms = null;

  private JTextField mTermField = null;

  private JComboBox mGradeSelection = null;

  private JButton mOKButton = null;

  private JButton mCancelButton = null;

  /*-------------------------------------------------------------------------*/
  public TermDlg(NewTopicFrame inNewTopicFrame, int inTermIndex, GradedTerm[] inGradedTerms)
  /*-------------------------------------------------------------------------*/
  {
    super(inNewTopicFrame);

    mNewTopicFrame = inNewTopicFrame;

    mTermIndex = inTermIndex;

    mGradedTerms = inGradedTerms;

    try
    {
      jbInit();
    }
    catch(java.lang.Exception e)
    {
      // Any failure while building the controls is reported through showError instead of being
      // thrown from the constructor.
      showError(e);
    }
  }

  /*-------------------------------------------------------------------------*/
  private void jbInit() throws java.lang.Exception
  /*-------------------------------------------------------------------------*/
  {
    setResizable(true);

    if (mTermIndex >= mGradedTerms.length)
    {
      setTitle(" Add Topic Term:");
    }
    else
    {
      setTitle(" Edit Topic Term:");
    }

    JPanel theMainPanel = new JPanel();

    setContentPane(theMainPanel);

    theMainPanel.setLayout(new GridBagLayout());

    // term

      JLabel theTermLabel = new JLabel();

      theTermLabel.setText("Find Text:");

      theMainPanel.add(theTermLabel,new GridBagConstraints(0,0,1,1,0.0,0.0,
        GridBagConstraints.WEST,GridBagConstraints.NONE,
        new Insets(5,5,0,0),0,0));

      mTermField = new JTextField();

      if (mTermIndex < mGradedTerms.length)
      {
        mTermField.setText(mGradedTerms[mTermIndex].getTerm());
      }

      mTermField.setEditable(true);

      mTermField.setMargin(new Insets(3,3,3,3));  // top,left,bottom,right

      // need to fiddle with the preferred size so we can
      //  limit the vertical growth yet allow horizontal growth

      Dimension thePreferredSize = mTermField.getPreferredSize();

      // Only the width is raised, to at least 240, and the field keeps its natural height. With
      // weightx 100 and HORIZONTAL fill below, the field grows sideways but not vertically.
      thePreferredSize.width = Math.max(thePreferredSize.width,240);

      mTermField.setPreferredSize(thePreferredSize);

      mTermField.setCaretPosition(0);

      // The caret moves on every edit, so this listener keeps the OK button in step with the text.
      mTermField.addCaretListener(new CaretListener()
        {
          public void caretUpdate(CaretEvent inEvent)
          {
            TermDlg.this.termChanged();
          }
        });

      theMainPanel.add(mTermField,new GridBagConstraints(1,0,4,1,100.0,0.0,
        GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,new Insets(5,10,0,5),0,0));

    // grade

      JLabel theGradeLabel = new JLabel();

      theGradeLabel.setText("Term Grade:");

      theMainPanel.add(theGradeLabel,new GridBagConstraints(0,1,1,1,0.0,0.0,
        GridBagConstraints.WEST,GridBagConstraints.NONE,
        new Insets(2,5,0,0),0,0));

      mGradeSelection = new JComboBox();

      for (int i=0; i<kGrades.length; i++)
      {
        mGradeSelection.addItem(kGrades[i]);
      }

      if (mTermIndex < mGradedTerms.length)
      {
        // Example: a stored grade 'B' selects index 1.
        mGradeSelection.setSelectedIndex(mGradedTerms[mTermIndex].getGrade()-'A');
      }

      theMainPanel.add(mGradeSelection,new GridBagConstraints(1,1,1,1,0.0,0.0,
        GridBagConstraints.WEST,GridBagConstraints.NONE,
        new Insets(2,10,0,0),0,0));

    // buttons

      mOKButton = new JButton();

      mOKButton.setText("OK");

      // A new term starts with an empty field, so OK stays disabled until text is typed; an edited
      // term already has text.
      mOKButton.setEnabled(mTermIndex < mGradedTerms.length);

      mOKButton.addActionListener(new ActionListener()
        {
          public void actionPerformed(ActionEvent inEvent)
          {
            TermDlg.this.okButtonPressed();
          }
        });

      // As the default button, OK is triggered by Enter in the dialog, but only while it is
      // enabled.
      getRootPane().setDefaultButton(mOKButton);

      theMainPanel.add(mOKButton,new GridBagConstraints(3,1,1,1,0.0,0.0,
        GridBagConstraints.WEST,GridBagConstraints.NONE,
        new Insets(5,40,5,5),0,0));

      mCancelButton = new JButton();

      mCancelButton.setText("Cancel");

      mCancelButton.addActionListener(new ActionListener()
        {
          public void actionPerformed(ActionEvent inEvent)
          {
            TermDlg.this.cancelButtonPressed();
          }
        });

      theMainPanel.add(mCancelButton,new GridBagConstraints(4,1,1,1,0.0,0.0,
        GridBagConstraints.WEST,GridBagConstraints.NONE,
        new Insets(5,5,5,5),0,0));
  }

  /*-------------------------------------------------------------------------*/
  private void termChanged()
  /*-------------------------------------------------------------------------*/
  {
    if (mTermField.getText() != null  &&
       mTermField.getText().trim().length() > 0)
    {
      mOKButton.setEnabled(true);
    }
    else
    {
      mOKButton.setEnabled(false);
    }
  }

  /*-------------------------------------------------------------------------*/
  private void okButtonPressed()
  /*-------------------------------------------------------------------------*/
  {
    // The wait cursor is cleared with setCursor(null) on both exit paths, which returns the dialog
    // to its parent's cursor.
    setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

    // Terms are kept trimmed and lowercased, so "  Heart " becomes "heart".
    String theTerm = mTermField.getText().trim().toLowerCase();

    // cannot have duplicate terms

      int theDupIndex = -1;

      for (int i=0; i<mGradedTerms.length; i++)
      {
        // Skipping the entry being edited lets an edit keep its own term. The comparison is exact
        // against the stored text.
        if (i != mTermIndex  &&
            theTerm.equals(mGradedTerms[i].getTerm()))
        {
          theDupIndex = i;
          break;
        }
      }

      if (theDupIndex != -1)
      {
        JOptionPane.showMessageDialog(this,
                                      "Term, \"" + theTerm + "\", "
                                      +"already exists",
                                      "Duplicate Term",
                                      JOptionPane.ERROR_MESSAGE);

        setCursor(null);

        return;
      }

    // The grade passed on is the letter string from kGrades, not the combo index.
    mNewTopicFrame.setTerm(mTermIndex, theTerm, kGrades[mGradeSelection.getSelectedIndex()]);

    setCursor(null);

    dispose();
  }

  /*-------------------------------------------------------------------------*/
  protected void cancelButtonPressed()
  /*-------------------------------------------------------------------------*/
  {
    // Cancel closes without calling setTerm, so the term list is left unchanged.
    dispose();
  }

}
