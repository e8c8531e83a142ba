package gov.nih.nlm.mms.browser;

	/** 
	 * This class serves to refresh the primary ConceptView in a thread.
	 * 
	 */

	class ExpandableRawViewRefresher implements Runnable {
		private final ExpandableRawView.ExpandableRawViewOptionsGUI.DataChangeListener listener;

		ExpandableRawViewRefresher(ExpandableRawView.ExpandableRawViewOptionsGUI.DataChangeListener listener) {
			this.listener = listener;
		}

		/**
		 * Runs off the event thread: rereads the current concept, then releases the caller's glass
		 * pane.
		 */
		public void run() {
			listener.gui.view.clm.refresh();
			RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
		}
}
