/*
 * Abstract client frame that ViewDlg reports back to: newView receives the chosen field names on
 * OK, and oldView runs on Cancel.
 */
package gov.nih.nlm.se3.client.GUIs;

import gov.nih.nlm.se3.core.ResultBeans.QueryResult;

public
abstract class ViewFrame
    extends ClientFrame
{
    //	Construction.
    
    public
    ViewFrame( QueryResult inRestriction )
    {
	super( inRestriction );
    }


    public
    ViewFrame()
    {
	super( (QueryResult) null );
    }

    
    //	Abstract methods
	
	abstract void
    newView( String[] inFieldNames );


    abstract void
    oldView();
}
