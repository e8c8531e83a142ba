package gov.nih.nlm.se3.client.GUIs;

import java.util.TimerTask;

/**
 * Set the names of the executing threads.
 */
class BrowsePanelClosure13 extends TimerTask
	{
		/**
		 * The owning panel
		 */
		private final BrowsePanel browsePanel;

		/**
		 * Create a new task for the given browsePanel.
		 *
		 * @param browsePanel
		 *            The owning panel.
		 */
		BrowsePanelClosure13(BrowsePanel browsePanel)
		{
			this.browsePanel = browsePanel;
		}

		/*
		 * (non-Javadoc)
		 *
		 * @see java.util.TimerTask#run()
		 */
		@Override
		public void run()
		{
			// Renames whichever timer thread runs this task, so scheduling it once on a timer
			// labels that thread for later tasks.
			Thread.currentThread().setName("DelayedUpdateBrowse");
		}
	}
