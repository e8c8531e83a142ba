/*
 * Timer task that, when run, renames the thread executing it, which a Timer reuses for later
 * tasks.
 */
package gov.nih.nlm.se3.client.GUIs;

import java.util.TimerTask;

class BrowsePanelClosure extends TimerTask
	{
		private final BrowsePanel browsePanel;

		BrowsePanelClosure(BrowsePanel browsePanel)
		{
			this.browsePanel = browsePanel;
		}

		@Override
		public void run()
		{
			// The new name stays on that thread after this task returns.
			Thread.currentThread().setName("DelayedUpdateBrowse");
		}
	}
