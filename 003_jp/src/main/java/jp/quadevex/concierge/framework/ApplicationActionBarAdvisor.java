/*
 * Builds the workbench window's menu bar from standard workbench actions with localized labels.
 * makeActions creates the actions and contribution items and stores them in fields, and
 * fillMenuBar then places them into the menus, so makeActions must run first. The cool bar is left
 * empty. An inner control contribution supplies a composite with a three-column grid layout.
 */
package jp.quadevex.concierge.framework;

import org.eclipse.jface.action.ControlContribution;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.ICoolBarManager;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.actions.ActionFactory.IWorkbenchAction;
import org.eclipse.ui.actions.ContributionItemFactory;
import org.eclipse.ui.application.ActionBarAdvisor;
import org.eclipse.ui.application.IActionBarConfigurer;

public class ApplicationActionBarAdvisor extends ActionBarAdvisor{
	private IWorkbenchAction exitAction;
	private IWorkbenchAction preferencesAction;
	private IWorkbenchAction aboutAction;
	private IWorkbenchAction openNewWindowAction;
	private IContributionItem openWindowsItem;
	private IContributionItem viewsShortList;
	private IContributionItem perspectivesShowList = null;
	public ApplicationActionBarAdvisor(IActionBarConfigurer configurer) {
		super(configurer);
	}
	protected void makeActions(IWorkbenchWindow window) {
		exitAction = ActionFactory.QUIT.create(window);
		exitAction.setText(FrameworkPlugin.getString("ApplicationActionBarAdvisor.8"));
		// Registering each action with the advisor lets the workbench manage its key binding and
		// dispose of it with the window.
		register(exitAction);
		aboutAction = ActionFactory.ABOUT.create(window);
		// The label is the localized text followed by the version in parentheses; for example,
		// text "X" becomes "X (beta 3.0)".
		aboutAction.setText(new StringBuilder(String.valueOf(FrameworkPlugin.getString("ApplicationActionBarAdvisor.0"))).append(" (").append(CCG.VERSION).append(")").toString());
		register(aboutAction);
		preferencesAction = ActionFactory.PREFERENCES.create(window);
		preferencesAction.setText(FrameworkPlugin.getString("ApplicationActionBarAdvisor.9"));
		register(preferencesAction);
		openNewWindowAction = ActionFactory.OPEN_NEW_WINDOW.create(window);
		openNewWindowAction.setText(FrameworkPlugin.getString("ApplicationActionBarAdvisor.10"));
		register(openNewWindowAction);
		// These are dynamic contribution items rather than actions, so they are not registered.
		// They list the open windows, views and perspectives.
		openWindowsItem = ContributionItemFactory.OPEN_WINDOWS.create(window);
		viewsShortList = ContributionItemFactory.VIEWS_SHORTLIST.create(window);
		perspectivesShowList = ContributionItemFactory.PERSPECTIVES_SHORTLIST.create(window);
	}

	protected void fillMenuBar(IMenuManager menuBar) {
		MenuManager fileMenu = new MenuManager(FrameworkPlugin.getString("ApplicationActionBarAdvisor.1"), "file");
		MenuManager editMenu = new MenuManager(FrameworkPlugin.getString("ApplicationActionBarAdvisor.2"), "edit");
		MenuManager navigateMenu = new MenuManager(FrameworkPlugin.getString("ApplicationActionBarAdvisor.3"),"navigate");
		MenuManager helpMenu = new MenuManager(FrameworkPlugin.getString("ApplicationActionBarAdvisor.4"), "help");
		MenuManager windowMenu = new MenuManager(FrameworkPlugin.getString("ApplicationActionBarAdvisor.5"),
				"window");
		MenuManager showViewMenu = new MenuManager(FrameworkPlugin.getString("ApplicationActionBarAdvisor.6"));
		MenuManager openPerspectiveMenu = new MenuManager(FrameworkPlugin.getString("ApplicationActionBarAdvisor.7"));
		
		// Menus appear on the bar in the order they are added. Edit and Navigate get no items
		// here.
		menuBar.add(fileMenu);
		menuBar.add(editMenu);
		menuBar.add(navigateMenu);
		menuBar.add(windowMenu);
		menuBar.add(helpMenu);
		
		fileMenu.add(new Separator());
		fileMenu.add(exitAction);
		helpMenu.add(aboutAction);
		
		windowMenu.add(preferencesAction);
		windowMenu.add(new Separator());
		windowMenu.add(openNewWindowAction);
		windowMenu.add(openWindowsItem);
		// The view and perspective short lists each go into their own submenu, and each submenu is
		// placed under Window after the open-windows list.
		showViewMenu.add(viewsShortList);
		windowMenu.add(showViewMenu);
		openPerspectiveMenu.add(perspectivesShowList);
		windowMenu.add(openPerspectiveMenu);
	}

	protected void fillCoolBar(ICoolBarManager coolBar) {
	}
	
	/**
	 * Creates only an empty composite with a three-column grid, no vertical margin and 2-pixel
	 * horizontal margin and spacing; it adds no child controls.
	 */
	class KeywordSearch extends ControlContribution{
		public KeywordSearch(String id) {
			super(id);
		}
		
		protected Control createControl(Composite parent) {
			Composite compo = new Composite(parent,SWT.NONE);
			GridLayout gl = new GridLayout(3,false);
			gl.marginHeight = 0;
			gl.marginWidth = 2;
			gl.horizontalSpacing = 2;
			compo.setLayout(gl);
			return compo;
		}
		
	}
}
