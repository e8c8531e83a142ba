package gov.nih.nlm.mms.browser;

import gov.nih.nlm.mms.ApplicationConfiguration;
import gov.nih.nlm.mms.GUIConfigurable;
import gov.nih.nlm.mms.LocalException;
import gov.nih.nlm.mms.UserConfiguration;
import gov.nih.nlm.swing.SwingToolkit;
import gov.nih.nlm.umls.meta.Atom;
import gov.nih.nlm.umls.meta.Attribute;
import gov.nih.nlm.umls.meta.Concept;
import gov.nih.nlm.umls.meta.Context;
import gov.nih.nlm.umls.meta.Coocurrence;
import gov.nih.nlm.umls.meta.Definition;
import gov.nih.nlm.umls.meta.Relationship;
import gov.nih.nlm.umls.meta.Source;

import java.awt.Color;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Browser restrictor that keeps objects by their source and assigns each selected source a color
 * and a style. Both maps are keyed by Source and are written by the filter and the advanced
 * options window.
 */
public class SourceBrowserRestrictor extends AbstractBrowserRestrictor
    implements BrowserRestrictor {

    /** Sources filter **/
    private SourceBrowserRestrictorFilter sources_filter = null;


    /** Application configuration  */
    private ApplicationConfiguration default_configuration = null;

    /** Source color Hashmap **/
    private Map<Source,Color> source_color_hm = new HashMap();

    /** Source style Hashmap **/
    private Map<Source,String> source_style_hm = new HashMap();

    /**
     * Restrictor constructor
     */
    public SourceBrowserRestrictor() {
        // Construct filter
        sources_filter = new SourceBrowserRestrictorFilter(this);
        //Override the filter's default setting...
        //source browser restrictor defaults to not removing selected sources
        sources_filter.setRemoveSelectedSources(false);

        // Must run after the filter exists and after its remove-selected flag is set, because it
        // loads the default selections into that filter.
        configureFilter();
    }

    /** Returns true if browser object must be kept */
    public boolean keep(Object o) {
        // Each supported type is judged by its own source; a type not listed here is never kept.
        if(o instanceof Atom) {
            Atom atom = (Atom)o;
            //in case this atom is from SRC, get the source of the original atom...
            Source src_source = null;
            // A code starting with "V-" names another source after the prefix, so "V-XYZ" looks up
            // source "XYZ".
            if(atom.getCode() != null &&  atom.getCode().startsWith("V-")){
                src_source = Source.getSource(atom.getCode().substring(2));
            }

            // For an atom from source SRC the decision uses the source named in its code rather
            // than SRC itself; src_source stays null when the code lacks the "V-" prefix.
            if(((Atom)o).getSource().getVsab().equals("SRC")) {
                return !sources_filter.isSourceToRemove(src_source);
            }
            else{
                return !sources_filter.isSourceToRemove(atom.getSource());
            }
        }
        else if(o instanceof Attribute) {
            return !sources_filter.isSourceToRemove(((Attribute)o).getSource());
        }
        else if(o instanceof Definition) {
            return !sources_filter.isSourceToRemove(((Definition)o).getSource());
        }
        else if(o instanceof Context) {
            return !sources_filter.isSourceToRemove(((Context)o).getSource());
        }
        else if(o instanceof Relationship) {
            return !sources_filter.isSourceToRemove(((Relationship)o).getSource());
        }
        else if(o instanceof Coocurrence) {
            return !sources_filter.isSourceToRemove(((Coocurrence)o).getSource());
        }
        else if(o instanceof Concept) {
            // A concept is kept when at least one of its atoms is kept, so a concept with no atoms
            // is dropped.
            for(Atom concept_atom : ((Concept)o).getAtoms()) {
                if(keep(concept_atom)) {
	            return true;
                }
            }
            return false;
        }
        return false;
    }

    /** Returns -1,0,1 when o1 < = > o2  for comparison */
    public int compare(Object o1, Object o2) {
        // Only GUIConfigurable objects are ordered, by name; any other pair throws instead of
        // returning a result.
        if(o1 instanceof GUIConfigurable &&
           o2 instanceof GUIConfigurable) {
            return ((GUIConfigurable)o1).getName().
                compareTo(((GUIConfigurable)o2).getName());
        }
        throw new ClassCastException();
    }

    /** Returns restrictor name */
    public String getName() {
        return "Source Restrictor";
    }


    /** Returns panel for configuration		 */
    public JPanel getPanel() {
        //note: do not reset data changed here (in case user cancels)
        JPanel this_panel = sources_filter.getPanel(); //full panel to include description also.
        // Pushes the filter's current selections into the table each time the panel is requested,
        // so reopening shows the stored state.
        sources_filter.setPanelSelections();
        return this_panel;
    }

    /** Returns description for tab */
    public String getTabDescription() {
        return sources_filter.getTabDescription();
    }

    /** get properties **/
    public Properties getProperties() {
        Properties super_props = super.getProperties();
        // Filter properties are merged over the base ones, so a key present in both takes the
        // filter's value.
        super_props.putAll(sources_filter.getProperties());

        for(Iterator<Map.Entry<Source,Color>> iter=source_color_hm.entrySet().iterator(); iter.hasNext();){
            Map.Entry<Source,Color> entry = iter.next();
            // Key is "<class name> color <rsab>" and the value is the packed RGB int as decimal
            // text, which setProperties parses back into a Color.
            super_props.put(getClass().getName()+" color "+entry.getKey().getRsab(), (new Integer(entry.getValue().getRGB())).toString());
        }

        for(Iterator<Map.Entry<Source,String>> style_iter=source_style_hm.entrySet().iterator(); style_iter.hasNext();){
            Map.Entry<Source,String> entry = style_iter.next();
            // Key is "<class name> style <rsab>" and the value is the style name.
            super_props.put(getClass().getName()+" style "+entry.getKey().getRsab(), entry.getValue());
        }

        return super_props;
    }

    /** Sets properties */
    public void setProperties(Properties props) {
        // Both maps are cleared first so that sources absent from props lose their colors and
        // styles; cancel in the options window relies on this to restore a backup.
        source_color_hm.clear();
        source_style_hm.clear();

        super.setProperties(props);
        sources_filter.setProperties(props);

        //read in color settings from props
        for (Enumeration<String> prop_names = (Enumeration<String>)props.propertyNames();
             prop_names.hasMoreElements(); ) {
            String name = prop_names.nextElement();
            if (name.startsWith(getClass().getName()+" color ")) {
                // The " style " length is used for a color key as well; it matches because " color
                // " and " style " are both seven characters, so the rest of the key is the source
                // name.
                String source_name = name.substring(getClass().getName().length()+" style ".length());
                source_color_hm.put(Source.getSource(source_name),new Color(new Integer(props.getProperty(name)).intValue()));
            } else if(name.startsWith(getClass().getName()+" style ")) {
                String source_name = name.substring(getClass().getName().length()+" style ".length());
                source_style_hm.put(Source.getSource(source_name),props.getProperty(name));
            }
        }
    }

    /** Returns details about the configuration */
    public String getConfigurationDetails() {
        return sources_filter.getConfigurationDetails();
    }

    /* Configures the filter from defaults */
    private void configureFilter() {
        //configure sources filter
	try {
            // A failure here only prints the stack trace and leaves default_configuration null,
            // and the cast and getProperties below then run with that null.
            default_configuration =
	        new ApplicationConfiguration(new File("config", "mmsys.a.prop"));
	} catch (LocalException le) {
            le.printStackTrace();
	} catch (Exception e) {
            e.printStackTrace();
	}
        sources_filter.setConfiguration(default_configuration);
        UserConfiguration user_configuration =
	    (UserConfiguration)default_configuration;
    	sources_filter.setConfiguration(user_configuration);
        sources_filter.setProperties(user_configuration.getProperties(sources_filter));

        // Clears the changed flag so loading the defaults does not count as a user edit.
        sources_filter.resetDataChanged();
    }

    /* Provide  a advanced options GUI to change colors or highlights*/
    @Override
    public void showOptions(){
        // Colors exist only for sources selected in the table, so an empty map means there is
        // nothing to edit yet.
        if(source_color_hm.isEmpty()){
            SwingToolkit.notifyUser("Advanced options cannot be displayed until \nsource(s) are selected from the table.");
        }else{
            // The options window is built on the Swing event thread.
            SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        SourceBrowserRestrictorAdvancedOptionsGUI br_gui =
                            new SourceBrowserRestrictorAdvancedOptionsGUI(sources_filter, SourceBrowserRestrictor.this);
                        br_gui.setVisible(true);
                    }
                });
        }
    }

    /* add source/color setting to the source-color hashmap*/
    public void addSourceColorSetting(Source source, Color color){
        source_color_hm.put(source, color);
    }

    /* add source/style setting to the source-style hashmap*/
    public void addSourceStyleSetting(Source source, String style){
        source_style_hm.put(source, style);
    }

    /* remove source/color setting from the source color hashmap*/
    public void removeSourceColorSetting(Source source){
        source_color_hm.remove(source);
    }

    /* remove source/style setting from the source style hashmap*/
    public void removeSourceStyleSetting(Source source){
        source_style_hm.remove(source);
    }

    /* get color associated with the given source */
    public Color getColorForSource(Source source){
        return source_color_hm.get(source);
    }

    /* does this Color ever appear in the hashmap*/
    public boolean isColorInHashMap(Color color){
        // Compares by Color equality, so two different Color objects with the same RGB and alpha
        // count as the same color.
        if(source_color_hm.containsValue(color)){
            return true;
        }

        return false;
    }

    /* is this source ever used as a key in the hashmap*/
    public boolean isSourceInColorHashMap(Source source){
        if(source_color_hm.containsKey(source)){
            return true;
        }

        return false;
    }

    /* is this source ever used as a key in the hashmap*/
    public boolean isSourceInStyleHashMap(Source source){
        if(source_style_hm.containsKey(source)){
            return true;
        }

        return false;
    }

    /* get style associated with the given source */
    public String getStyleForSource(Source source){
        return source_style_hm.get(source);
    }

    //get the legend for the styles in html
    public String getStyleLegend(){
        // No colored sources gives an empty legend rather than an empty table.
        if(source_color_hm.size() == 0){
            return "";
        }

        StringBuilder sb = new StringBuilder();
        // Rows follow the natural order of Source, not insertion order.
        Source[] sources = source_color_hm.keySet().toArray(new Source[0]);
        Arrays.sort(sources);
        sb.append("<TABLE border=1 >");
        sb.append("<CAPTION class=\"MyCell\"><EM>Color and Style Legend</EM></CAPTION>");
        sb.append("<TR class=\"MyCell\"><TH>Source</TH><TH>Color</TH><TH>Style</TH></TR>");
        for(int i=0; i< sources.length; i++){
            Source this_source = sources[i];
            sb.append("<TR class=\"MyCell\"><TD>");
            sb.append(this_source.getRsab());
            sb.append("</TD>");
            StringBuilder nbsp_string = new StringBuilder();
            // The swatch width follows the browser font size: point size 12 gives ten non-breaking
            // spaces, and size 2 or less gives none.
            for(int j=2; j<BrowserState.getBrowserState().getFontPointSize(); j++){
                nbsp_string.append("&nbsp;");
            }
            // The color goes into both the cell background and a span, so the swatch shows either
            // way it is rendered.
            sb.append("<TD bgcolor=\"#"+SwingToolkit.getHexForColor(source_color_hm.get(this_source))+"\"><span style=\"background-color:#"+SwingToolkit.getHexForColor(source_color_hm.get(this_source))+";\">"+nbsp_string+"</span></TD>");
            sb.append("<TD>");
            // A source with a color but no style prints "null" here.
            sb.append(source_style_hm.get(this_source));
            sb.append("</TD>");

            sb.append("</TR>");
        }

        sb.append("</TABLE>");
        return(sb.toString());
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // match objects to their colors and styles.
    ////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public List<Color> getColor(Object o){

        // Returns an empty list when the object's source has no color or the type is unsupported;
        // a Concept always gets an empty list.
        List<Color> colors = new ArrayList();

        if(o instanceof Source){
            if(source_color_hm.containsKey((Source)o)){
                colors.add(source_color_hm.get((Source)o));
            }
        }
        else if(o instanceof Atom){
            if(source_color_hm.containsKey(((Atom)o).getSource())){
                colors.add(source_color_hm.get(((Atom)o).getSource()));
            }
        } else if(o instanceof Attribute) {
            //check if source is in map and if it is return color
            if(source_color_hm.containsKey(((Attribute)o).getSource())){
                colors.add(source_color_hm.get(((Attribute)o).getSource()));
            }
        }
        else if(o instanceof Definition) {
            //check if source is in map and if it is return color
            if(source_color_hm.containsKey(((Definition)o).getSource())){
                colors.add(source_color_hm.get(((Definition)o).getSource()));
            }
        }
        else if(o instanceof Context) {
            //check if source is in map and if it is return color
            if(source_color_hm.containsKey(((Context)o).getSource())){
                colors.add(source_color_hm.get(((Context)o).getSource()));
            }
        }

        else if(o instanceof Relationship) {
            //check if source is in map and if it is return color
            if(source_color_hm.containsKey(((Relationship)o).getSource())){
                colors.add(source_color_hm.get(((Relationship)o).getSource()));
            }
        }
        else if(o instanceof Coocurrence) {
            //check if source is in map and if it is return color
            if(source_color_hm.containsKey(((Coocurrence)o).getSource())){
                colors.add(source_color_hm.get(((Coocurrence)o).getSource()));
            }
        }
        return colors;
    }

    @Override
    public List<String> getStyle(Object o) {
        // Same rule as getColor; Attribute is not handled here, so attributes always get no style.
        List<String> styles = new ArrayList();
        if(o instanceof Source) {
            if(source_style_hm.containsKey((Source)o)){
                styles.add(source_style_hm.get((Source)o));
            }
        }
        else if(o instanceof Atom) {
            if(source_style_hm.containsKey(((Atom)o).getSource())){
                styles.add(source_style_hm.get(((Atom)o).getSource()));
            }
        }
        else if(o instanceof Definition) {
            //check if source is in map and if it is return style
            if(source_style_hm.containsKey(((Definition)o).getSource())){
                styles.add(source_style_hm.get(((Definition)o).getSource()));
            }
        }
        else if(o instanceof Context) {
            //check if source is in map and if it is return style
            if(source_style_hm.containsKey(((Context)o).getSource())){
                styles.add(source_style_hm.get(((Context)o).getSource()));
            }
        }
        else if(o instanceof Relationship) {
            //check if source is in map and if it is return style
            if(source_style_hm.containsKey(((Relationship)o).getSource())){
                styles.add(source_style_hm.get(((Relationship)o).getSource()));
            }
        }
        else if(o instanceof Coocurrence) {
            //check if source is in map and if it is return style
            if(source_style_hm.containsKey(((Coocurrence)o).getSource())){
                styles.add(source_style_hm.get(((Coocurrence)o).getSource()));
            }
        }

        return styles;
    }
}
