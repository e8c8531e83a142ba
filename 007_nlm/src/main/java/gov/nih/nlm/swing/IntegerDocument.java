package gov.nih.nlm.swing;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * A text field document that takes digits only.
 */
public class IntegerDocument extends PlainDocument {
    public void insertString(int offset, String str, AttributeSet a)
            throws BadLocationException {
        if (str == null)
            return;
        for (int i = 0; i < str.length(); i++) {
            // One non-digit drops the whole insert, e.g. pasting "12a" adds nothing; with no sign
            // allowed, negatives cannot be typed.
            if (!Character.isDigit(str.charAt(i)))
                return;
        }
        super.insertString(offset, str, a);
    }
}
