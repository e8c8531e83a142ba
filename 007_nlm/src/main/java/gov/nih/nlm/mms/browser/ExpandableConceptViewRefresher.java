package gov.nih.nlm.mms.browser;

	/** 
	 * This class serves to refresh the primary ConceptView in a thread.
	 * 
	 */

	class ExpandableConceptViewRefresher implements Runnable {
		private final ExpandableConceptView.ExpandableConceptViewOptionsGUI.DataChangeListener listener;

		ExpandableConceptViewRefresher(ExpandableConceptView.ExpandableConceptViewOptionsGUI.DataChangeListener listener) {
			this.listener = listener;
		}

		/**
		 * Runs off the event thread: rereads the current concept, then releases the glass pane the
		 * caller enabled.
		 */
		public void run() {
			listener.gui.view.clm.refresh();
			RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
		}
}
