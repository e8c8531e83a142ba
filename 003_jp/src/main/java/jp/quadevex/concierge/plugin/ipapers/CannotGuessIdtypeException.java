/*
 * Checked exception for an id that cannot be guessed from a file name; the message includes the
 * name.
 */
package jp.quadevex.concierge.plugin.ipapers;

public class CannotGuessIdtypeException extends Exception {
	private static final long serialVersionUID = 7L;

	public CannotGuessIdtypeException(String filename){
		super("Could not guess id from "+filename);
	}
}
