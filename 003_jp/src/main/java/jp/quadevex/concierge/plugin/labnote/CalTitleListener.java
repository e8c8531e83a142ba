/*
 * Receives the year and month CalTitle moves to after an arrow click.
 */
package jp.quadevex.concierge.plugin.labnote;

public abstract class CalTitleListener {
	public abstract void calendarChanged(int year, int month);
}
