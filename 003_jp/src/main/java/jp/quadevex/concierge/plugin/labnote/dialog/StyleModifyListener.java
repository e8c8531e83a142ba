/*
 * Base class whose modifyStyle does nothing unless a subclass overrides it.
 */
package jp.quadevex.concierge.plugin.labnote.dialog;

public abstract class StyleModifyListener{
	public void modifyStyle(){
	}
}
