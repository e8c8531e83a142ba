/*
 * Shows a trimless dialog that slides out from the right edge of a parent shell. show and hide
 * step currenthratio by MOVERATIO on a daemon Timer, run each step on the UI thread through
 * syncExec, and place the shell with resize. initializeBounds starts the opening slide; only at
 * 100 is opened set and listeners added to the parent that re-snap the drawer when the parent
 * moves or resizes and close it when the parent is disposed. close removes those listeners and
 * runs the closing slide, which ends in Dialog.close.
 */
package jp.quadevex.concierge.widget;

import java.util.Timer;
import java.util.TimerTask;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Shell;

public class Drawer extends Dialog
{
	private  Shell parent;
	/**
	 * Percentage slid out: 0 hidden, 100 fully out.
	 */
	private  int  currenthratio = 0;
	private  int  drawerwidth = 0;
	/**
	 * True from the end of the opening slide until the closing slide ends or the parent is
	 * disposed.
	 */
	private  boolean opened = false;
	private  ControlAdapter ctrlAdapter = null;
	private  DisposeListener dispAdapter = null;
	private  static final int MOVERATIO = 10;

	protected void show()
	{
		final Timer tm = new Timer(true);
		TimerTask tt = new TimerTask() {
			public void run() {
				if(dialogArea.isDisposed())
					tm.cancel();
				else
					getContents().getDisplay().syncExec(
						new Runnable() {
						public void run() {
							if(currenthratio == 0)
								parent.setActive();
							currenthratio += MOVERATIO;
							resize(currenthratio);
							if(currenthratio == 100){
								getShell().setFocus();
								tm.cancel();
								opened = true;
								parent.addControlListener(ctrlAdapter);
								parent.addDisposeListener(dispAdapter);
							}
						}
						});
			}
			};
		// Every 6 ms; ten steps of 10 reach 100.
		tm.schedule(tt,0,6);
	}

	protected void hide()
	{
		final Timer tm = new Timer(true);
		TimerTask tt = new TimerTask() {
			public void run() {
				if(dialogArea.isDisposed())
					tm.cancel();
				else
					getContents().getDisplay().syncExec(
						new Runnable() {
						public void run() {
							if(currenthratio == 100)
								parent.setActive();
							currenthratio -= MOVERATIO;
							resize(currenthratio);
							// Runs 100, 90 … 0, -10; the step at 0 already has zero width, and the
							// dialog closes at -10 after eleven steps.
							if(currenthratio  < 0){
								opened = false;
								Drawer.super.close();
								tm.cancel();
							}
						}
						});
			}
			};
		parent.setActive();
		tm.schedule(tt,0,6);
	}

	protected void resize(int hratio)
	{
		Rectangle p = parent.getBounds();
		Shell sh = getShell();
		// Example: parent at x 0 and 800 wide, drawerwidth 200: hratio 0 gives x 600 and width 0,
		// 50 gives x 700, 100 gives x 800, just past the parent's right edge.
		sh.setBounds(p.x + p.width - (drawerwidth * (100 - hratio)) / 100,
				p.y + 10,
				hratio <= 0 ? 0 : drawerwidth,
				p.height - 30);
	}

	public Drawer(Shell parent,int width)
	{
		// Dialog's parent shell is a new trimless shell under the shell of parent's parent;
		// setBlockOnOpen(false) makes open return at once.
		super(new Shell(parent.getParent().getShell(),SWT.NO_TRIM));
		setShellStyle(SWT.NO_TRIM);
		setBlockOnOpen(false);
		this.parent = parent;
		this.drawerwidth = width;
	}

	protected void initializeBounds()
	{
		currenthratio = 0;
		parent.setActive();
		Rectangle p = parent.getBounds();
		// Keeps the drawer narrower than the parent, e.g. parent 150 wide and width 200 gives 145.
		if(p.width <= drawerwidth)
			drawerwidth = p.width - 5;
		resize(currenthratio);
		ctrlAdapter = new ControlAdapter() {
			public void controlMoved(ControlEvent e)
			{
				// Ignored during the slides, whose own steps place the shell.
				if(!opened) return;
				currenthratio = 100;
				resize(currenthratio);
			}
			public void controlResized(ControlEvent e)
			{
				controlMoved(e);
			}
		};
		dispAdapter = new DisposeListener() {
			public void widgetDisposed(DisposeEvent e)
			{
				if(!opened) return;
				opened = false;
				Drawer.super.close();
			}
		};
		show();
	}

	public int open()
	{
		// -1 signals the drawer is already open.
		if(opened) return (-1);
		return (super.open());
	}

	public boolean close()
	{
		// Does nothing while closed or still opening; returns before the closing slide has
		// finished.
		if(!opened) return true;
		parent.removeControlListener(ctrlAdapter);
		parent.removeDisposeListener(dispAdapter);
		hide();
		return true;
	}

	public boolean isOpened()
	{
		return (opened);
	}
}
