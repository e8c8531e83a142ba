package gov.nih.nlm.se3.client.GUIs;

import java.util.TimerTask;

	/**
	 * Perform an update
	 */
	class BrowsePanelClosure14 extends TimerTask
	{
		/**
		 * The panel to update
		 */
		private final BrowsePanel browsePanel;

		/**
		 * Create a new delayed executor for the given browsePanel.
		 *
		 * @param browsePanel
		 *            The panel to be updated.
		 */
		BrowsePanelClosure14(BrowsePanel browsePanel)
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
			// Runs on the timer thread, not the Swing event thread, so any Swing work inside
			// update happens off that thread.
			browsePanel.update();
		}
	}
