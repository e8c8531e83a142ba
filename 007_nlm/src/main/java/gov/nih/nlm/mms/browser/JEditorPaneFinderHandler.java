/*
 * Runs find-dialog searches over the text of one editor pane. init snapshots the document text and
 * the search phrase, lowercasing both when case is ignored, and picks a start position. find then
 * moves one match at a time through doFind and findNext, selecting each hit. While findInProgress
 * is set, init keeps the current position. When no further match exists, find resets the position
 * to the start or end, ends the dialog operation and clears the flag. The dialog must be set
 * before init or find.
 */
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
  

  public JEditorPaneFinderHandler(JEditorPane editor_pane) {
    setEditor(editor_pane);
  }

  public void setDialog(FindDialog find_dialog) {
    this.dialog = find_dialog;  
  }


  public void setEditor(JEditorPane editor) {
    this.editor = editor;
    this.doc = editor.getDocument();
    editor.getCaret().setSelectionVisible(true);
  }

  public void cancel() {
    findInProgress = false;
  }

  public void init() throws Exception {
    if (!findInProgress) {
      searchText = doc.getText(0, doc.getLength());
      phrase = dialog.getSearchField();
      offset = 0;
      matchAtLastPos = false;
      if (!dialog.isMatchCase()) {
        phrase = phrase.toLowerCase();
        searchText = searchText.toLowerCase();
      }
      if (dialog.isStartOnTop()) {
        if (dialog.isSearchUp()) {
          lastPos = doc.getLength();
        } else {              
          lastPos = 0;
        }
      } else {
        // When not starting on top, the search continues from the current selection start.
        lastPos = editor.getSelectionStart();
      }
    }
  }

  public void find() throws Exception {
    findInProgress = true;
    if (!dialog.isSearchUp()) {
      boolean result = doFind();
      if (result) return;
      lastPos = 0;
      searchText = editor.getDocument().getText(0, doc.getLength());
      if (!dialog.isMatchCase()) {
        phrase = phrase.toLowerCase();
        searchText = searchText.toLowerCase();
      }
    } else {
      boolean result = doFind();
      if (result) return;
      lastPos = doc.getLength();
      searchText = editor.getDocument().getText(0, doc.getLength());
      if (!dialog.isMatchCase()) {
        phrase = phrase.toLowerCase();
        searchText = searchText.toLowerCase();
      }
    }
    dialog.terminateOperation();
    findInProgress = false;
  }
  
  public boolean doFind() {
    boolean found = false;
    int start = findNext();
    if (start >= 0) {
      lastPos = start;
      // Records that lastPos holds a match, so the next downward search starts past it.
      matchAtLastPos = true;
      if (dialog.isSearchDown()) start += offset;
      found = true;
      editor.scrollRectToVisible(new Rectangle(new Point(0, (int) editor.getVisibleRect().getLocation().getY())));
      editor.setSelectionStart(start);
      editor.setSelectionEnd(start + phrase.length());
    }
    return found;
  }
  
  private int findNext() {
    int start;
    if (dialog.isSearchUp()) {
      if (lastPos < doc.getLength()) {
        // Searching up from a match at lastPos starts one character before it so that match is not
        // found again; for example, in abcabc with lastPos 3, abc is next found at 0.
        start = searchText.lastIndexOf(phrase, lastPos - 1);
      } else {
        start = searchText.lastIndexOf(phrase, lastPos);
      }
    } else {
      if (lastPos > 0 || matchAtLastPos) {
        // Skips the current match: in abcabc after a match at 0, searching resumes at 3 and finds
        // the second abc.
        start =  searchText.indexOf(phrase, lastPos + phrase.length());
      } else {
        start =  searchText.indexOf(phrase, lastPos);
      }
    }
    return start;
  }

}
