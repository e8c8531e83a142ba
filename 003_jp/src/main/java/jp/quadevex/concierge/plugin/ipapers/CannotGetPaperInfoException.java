/*
 * Checked exception for paper info that cannot be obtained, with the id and id type in its
 * message.
 */
package jp.quadevex.concierge.plugin.ipapers;

public class CannotGetPaperInfoException extends Exception {
	private static final long serialVersionUID = 5439936893962237547L;
	public CannotGetPaperInfoException(String id, String idType){
		super("id="+id + " " +
				"idType="+idType);
	}
}
