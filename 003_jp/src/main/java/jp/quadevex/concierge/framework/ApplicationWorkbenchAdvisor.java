package jp.quadevex.concierge.framework;

import org.eclipse.ui.application.IWorkbenchWindowConfigurer;
import org.eclipse.ui.application.WorkbenchAdvisor;
import org.eclipse.ui.application.WorkbenchWindowAdvisor;

/**
 * Opens the Concierge perspective and activates the Concierge plug-ins before the window opens.
 */
public class ApplicationWorkbenchAdvisor extends WorkbenchAdvisor {

	public WorkbenchWindowAdvisor createWorkbenchWindowAdvisor(IWorkbenchWindowConfigurer configurer) {
		return new ApplicationWorkbenchWindowAdvisor(configurer);
	}

	public String getInitialWindowPerspectiveId() {
		// The perspective id is the class name, so it must match the id the perspective is
		// registered under.
		return ConciergePerspective.class.getName();
	}

	public void preStartup() {
		// Runs before any window exists, so the plug-ins are active before views open.
		FrameworkPlugin.activateAllPlugins();
	}
}
