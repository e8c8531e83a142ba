package gov.nih.nlm.se3.client.GUIs;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
    Delegate mouse click messages to the browsePanel.
 */
	class BrowsePanelClosure7 extends MouseAdapter
	{
			private final BrowsePanel browsePanel;

			/** Default constructor that creates an adapter for the specified BrowsePanel.
			 * @param	browsePanel The BrowsePanel to receive the mouse clicked messages.*/
			BrowsePanelClosure7( final BrowsePanel browsePanel )
			{
				super();
				this.browsePanel = browsePanel;
			}

			@Override
			public void mouseClicked( final MouseEvent e )
			{
				// Every click is passed on, whatever the click count or button, so the panel must
				// filter if it only wants some clicks.
				this.browsePanel.valuesRowClicked( e );
			}

	}
