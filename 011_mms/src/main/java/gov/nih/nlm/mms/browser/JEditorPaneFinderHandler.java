package gov.nih.nlm.mms.browser;

import gov.nih.nlm.swing.FindDialog;
import gov.nih.nlm.util.FinderHandler;

import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JEditorPane;
import javax.swing.text.Document;

public class JEditorPaneFinderHandler implements FinderHandler {

  private JEditorPane editor;
  private Document doc;
  private String searchText;
  private String phrase; 
  private int lastPos;
  private int offset;
  private boolean findInProgress = false;
  private boolean matchAtLastPos = false;
  private FindDialog dialog = null;

  /**
   * Creates a new instance of JEditorPaneFinderHandler
   */ 
  public JEditorPaneFinderHandler(JEditorPane editor_pane) {
    setEditor(editor_pane);
  }

  /**
   * Set the dialog
   * @param find_dialog The find dialog that will allow operations to 
   * be run on this frame 
   */  
  public void setDialog(FindDialog find_dialog) {
    this.dialog = find_dialog;
  }

  /**
   * Set the editor pane
   * @param editor The editor pane that will be searched
   */  
  public void setEditor(JEditorPane editor) {
    this.editor = editor;
    this.doc = editor.getDocument();
    // Turning selection visibility off then on makes the caret apply it even if it was already
    // marked visible.
    editor.getCaret().setSelectionVisible(false);
    editor.getCaret().setSelectionVisible(true);
  }

  /**
  * Cancel the operation
  */ 
  public void cancel() {
    findInProgress = false;
  }

  /**
  * Prepare to run the operation 
  */ 
  public void init() throws Exception {
   
    // The text snapshot and start position are taken only when no find is running, so repeated
    // find calls continue from lastPos. Without match case, both the phrase and the text are
    // lower-cased.
    if (!findInProgress) {
      searchText = doc.getText(0, doc.getLength());
      phrase = this.dialog.getSearchField();
      offset = 0;
      matchAtLastPos = false;
      if (!this.dialog.isMatchCase()) {
        phrase = phrase.toLowerCase();
        searchText = searchText.toLowerCase();
      }
      // From the top, an upward search starts at the document end and a downward search starts at
      // 0. Otherwise the search starts from the current selection.
      if (this.dialog.isStartOnTop()) {
        if (this.dialog.isSearchUp()) 
           lastPos = doc.getLength();
        else
          lastPos = 0;
      }
      else
        lastPos = editor.getSelectionStart();
    }
  }

  /** 
   * Find the next occurrence of the phrase, wrapping around
   * and ending the operation when nothing more is found.
   */
  public void find() throws Exception {
    // If nothing more is found, lastPos and the snapshot are reset to the far end for wrapping.
    // The operation is then ended, so the next init takes a fresh snapshot.
    findInProgress = true;
    // regular search
    if (!this.dialog.isSearchUp()) { // if search down
      boolean result = doFind();
      if (result) {
        return;
      }
      else { // wrap around to the top
          lastPos = 0;
          searchText = editor.getDocument().getText(0, doc.getLength());
          if (!this.dialog.isMatchCase()) {
            phrase = phrase.toLowerCase();
            searchText = searchText.toLowerCase();
          }
      }
    }
    else { // if search up
       boolean result = doFind();
       if (result) {
        return;
       }
       else { // wrap around to the bottom
          lastPos =  doc.getLength();
          searchText = editor.getDocument().getText(0, doc.getLength());
          if (!this.dialog.isMatchCase()) {
            phrase = phrase.toLowerCase();
            searchText = searchText.toLowerCase();
          }
      }
    }
    dialog.terminateOperation();
    findInProgress = false;
  }

/**
  * Search for the word in the document
  */ 
  public boolean doFind() {
    boolean found = false;
    int start = findNext();
    if (start >= 0) {
      lastPos = start;
      matchAtLastPos = true;
      if (this.dialog.isSearchDown()) {
        start = start + offset;
      }
      found = true;
      // Scrolls to the left edge at the current height. Setting then moving the caret selects
      // exactly the phrase length.
      editor.scrollRectToVisible(new Rectangle(new Point(0, (int) editor.getVisibleRect().getLocation().getY())));
      editor.setCaretPosition(start);
      editor.moveCaretPosition(start + phrase.length());
    }
    return found;
  }

  /**
  * Find the start of the next occurance
  */ 
  private int findNext() {
    int start;
    if (this.dialog.isSearchUp()) {
      // Searching up from lastPos - 1 skips a match that starts exactly at lastPos.
      if (lastPos < doc.getLength())
        start = searchText.lastIndexOf(phrase, lastPos - 1);
      else 
        start = searchText.lastIndexOf(phrase, lastPos);
    }
    else {
      // Searching down skips past the current match, e.g. phrase "ab" at lastPos 10 resumes at 12.
      // indexOf and lastIndexOf return -1 when nothing is left.
      if (lastPos > 0 || matchAtLastPos)
        start = searchText.indexOf(phrase, lastPos + phrase.length());
      else
        start = searchText.indexOf(phrase, lastPos);
    }
    return start;
  }

}
