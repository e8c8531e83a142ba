/*
 * Restrictor that keeps every item and orders GUIConfigurable items by name, throwing
 * ClassCastException for any other pair; it offers no advanced options and an empty style legend.
 */
package gov.nih.nlm.mms.browser;

import gov.nih.nlm.mms.GUIConfigurable;

import java.awt.Color;

public class ShowAllBrowserRestrictor extends AbstractBrowserRestrictor implements BrowserRestrictor
{

    
    public ShowAllBrowserRestrictor() {
    }   
    
    
    public boolean keep(Object o)
    {
            return true;
    }

    public int compare(Object o1, Object o2) 
     {
         // Names are compared with String.compareTo, so the ordering is case-sensitive.
         if ((o1 instanceof GUIConfigurable) && (o2 instanceof GUIConfigurable))
             return ((GUIConfigurable) o1).getName().compareTo(((GUIConfigurable) o2).getName());     
         else
             throw new ClassCastException();
    }    

    public String getName() 
    {
        return "Show All";
    }

    public String getTabDescription() 
    {
        StringBuilder b = new StringBuilder(200);
        b.append("No restrictions are executed.  All data is shown.");
        return b.toString();
    }
    
    public Color getColor() {
        return Color.white;
    }
    
    public boolean hasAdvancedOptions()
    {
        return false;
    }    
    
    public String getStyleLegend() {
        return "";
    }    
}
