package jp.quadevex.concierge.plugin.labnote.dialog;

import org.eclipse.swt.custom.StyledText;

public class LineUtils{

	/**
	 * Gives the offset of the last character of a line. On the last line this is the character
	 * count minus one; on an empty document that is -1.
	 */
	public static int getLastOffsetAtLine(StyledText st, int line) {
	    // Lines other than the last are assumed to end with a two-character delimiter
	    int lcnt = st.getLineCount();
	    int last = (line == lcnt-1) ? st.getCharCount()-1 : st.getOffsetAtLine(line+1)-2;
		return last;
	}

	/**
	 * True only when both the first and the last offsets of the line lie within start..end,
	 * inclusive.
	 */
	public static boolean isLineInRange(StyledText st, int start, int end, int line) {
		int top = st.getOffsetAtLine(line);
		int last = getLastOffsetAtLine(st, line);
	    if(start <= top && top <=end && start <= last && last <=end) {
	    	return true;
	    }
		return false;
    
	}  
}
