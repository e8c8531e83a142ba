/*
 * Restricts and decorates browser content by semantic type. A semantic type filter, configured at
 * construction from config/mmsys.a.prop, supplies the panel, the tab description and the test used
 * by keep. Two maps hold a display color and a style string per semantic type. The maps are filled
 * through the add and remove methods, saved to and restored from Properties under keys built from
 * the class name, and read by getColor, getStyle and the HTML legend.
 */
package gov.nih.nlm.mms.browser;

import gov.nih.nlm.mms.ApplicationConfiguration;
import gov.nih.nlm.mms.GUIConfigurable;
import gov.nih.nlm.mms.LocalException;
import gov.nih.nlm.mms.UserConfiguration;
import gov.nih.nlm.swing.SwingToolkit;
import gov.nih.nlm.umls.meta.Atom;
import gov.nih.nlm.umls.meta.Concept;
import gov.nih.nlm.umls.meta.HierarchicalSemanticType;
import gov.nih.nlm.umls.meta.SemanticType;
import gov.nih.nlm.umls.meta.impl.SemanticTypeImpl;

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

public class SemanticTypesBrowserRestrictor extends AbstractBrowserRestrictor implements BrowserRestrictor {

  /**
   * Created with a reference to this restrictor and told not to remove the selected semantic
   * types.
   */
  private SemanticTypesBrowserRestrictorFilter semantic_types_filter = null;
  private ApplicationConfiguration default_configuration = null;
  /**
   * Colors and styles are independent. A semantic type may have a color, a style, both or neither.
   */
  private Map<HierarchicalSemanticType, Color> sty_color_hm = new HashMap<HierarchicalSemanticType, Color>();
  private Map<HierarchicalSemanticType, String> sty_style_hm = new HashMap<HierarchicalSemanticType, String>();

  public SemanticTypesBrowserRestrictor() {
    semantic_types_filter = new SemanticTypesBrowserRestrictorFilter(this);
    semantic_types_filter.setRemoveSelectedSemanticTypes(false);
    // configureFilter must run after the filter exists, because it loads the configuration into
    // it.
    configureFilter();

    // Set up cds
    cds = new ConceptDataSelector();
    // The data selector is asked to include semantic types.
    cds.setSemanticTypes(true);
  }

  @Override
  public boolean keep(Object object) {
    if (object instanceof SemanticTypeImpl) {
      return semantic_types_filter.isSemanticTypeToRemove(
              ((SemanticTypeImpl) object).getSty());
    } else if (object instanceof Atom) {
      return true;
    } else if (object instanceof Concept) {
      // A concept is kept as soon as one of its semantic types passes this same test. A concept
      // with no semantic types is dropped, while atoms are always kept.
      for (SemanticType sty: ((Concept) object).getSemanticTypes()) {
        if (keep(sty)) {
          return true;
        }
      }
      return false;
    } else {
      // Other kinds of objects are not kept
      return false;
    }
  }

  /**
   * Orders GUIConfigurable objects by name. Any other pair raises ClassCastException.
   */
  public int compare(Object object1, Object object2) {
    if (object1 instanceof GUIConfigurable && object2 instanceof GUIConfigurable) {
      return ((GUIConfigurable) object1).getName().compareTo(((GUIConfigurable) object2).getName());
    } else {
      throw new ClassCastException();
    }
  } // compare

  @Override
  public String getName() {
    return "Semantic Type Restrictor";
  }

  @Override
  public JPanel getPanel() {
    JPanel this_panel = semantic_types_filter.getPanel();
    // Selections are pushed into the panel after it is obtained, so the panel shows the filter's
    // current state.
    semantic_types_filter.setPanelSelections();
    return this_panel;
  }

  @Override
  public String getTabDescription() {
    return semantic_types_filter.getTabDescription();
  }

  @Override
  public Properties getProperties() {
    // Starts from the superclass properties, adds the filter's properties, then adds one entry per
    // color and one per style. A color key is the class name followed by " color " and the type's
    // name, and the value is the RGB int in decimal. For example, opaque pure red (0xFFFF0000) is
    // stored as -65536.
    Properties super_props = super.getProperties();
    super_props.putAll(semantic_types_filter.getProperties());
    Iterator<Map.Entry<HierarchicalSemanticType, Color>> iter = sty_color_hm.entrySet().iterator();
    while (iter.hasNext()) {
      Map.Entry<HierarchicalSemanticType, Color> entry = iter.next();
      super_props.put(this.getClass().getName() + " color " + entry.getKey().getName(), new Integer(entry.getValue().getRGB()).toString());
    }
    Iterator<Map.Entry<HierarchicalSemanticType, String>> style_iter = sty_style_hm.entrySet().iterator();
    while (style_iter.hasNext()) {
      Map.Entry<HierarchicalSemanticType, String> entry = style_iter.next();
      super_props.put(this.getClass().getName() + " style " + entry.getKey().getName(), entry.getValue());
    }
    return super_props;
  }

  @Override
  public void setProperties(Properties props) {
    // Both maps are cleared first, so settings missing from props don't survive a reload.
    sty_color_hm.clear();
    sty_style_hm.clear();
    super.setProperties(props);
    semantic_types_filter.setProperties(props);
    Enumeration prop_names = props.propertyNames();
    while (prop_names.hasMoreElements()) {
      String name = (String) prop_names.nextElement();
      if (name.startsWith(this.getClass().getName() + " color ")) {
        // The type name is everything after the prefix, so names that contain spaces come back
        // intact. new Color(int) ignores the alpha bits, so every restored color is opaque. A
        // non-numeric value throws NumberFormatException.
        String sty_name = name.substring(this.getClass().getName().length() + " color ".length());
        sty_color_hm.put(HierarchicalSemanticType.getHierarchicalSemanticType(sty_name),
                new Color(new Integer(props.getProperty(name)).intValue()));
      } else if (name.startsWith(this.getClass().getName() + " style ")) {
        String sty_name = name.substring(this.getClass().getName().length() + " style ".length());
        sty_style_hm.put(HierarchicalSemanticType.getHierarchicalSemanticType(sty_name), props.getProperty(name));
      }
    }

  }

  @Override
  public String getConfigurationDetails() {
    return semantic_types_filter.getConfigurationDetails();
  }

  private void configureFilter() {
    try {
      default_configuration = new ApplicationConfiguration(new File("config", "mmsys.a.prop"));
    } catch (LocalException le) {
      le.printStackTrace();
    } catch (Exception e) {
      e.printStackTrace();
    }
    semantic_types_filter.setConfiguration(default_configuration);
    UserConfiguration user_configuration = default_configuration;

    semantic_types_filter.setConfiguration(user_configuration);
    semantic_types_filter.setProperties(user_configuration.getProperties(semantic_types_filter));
    // Called last, so applying the loaded properties does not count as a data change.
    semantic_types_filter.resetDataChanged();
  } // configureFilter

  @Override
  public void showOptions() {
    // Advanced options need at least one colored semantic type. Otherwise the user is told to
    // select some first.
    if (sty_color_hm.isEmpty()) {
      SwingToolkit.notifyUser("Advanced options cannot be displayed until \n" +
              "semantic type(s) are selected from the table.");
    } else {
      // The dialog is built and shown later, on the event dispatch thread.
      SwingUtilities.invokeLater(new Runnable() {

        public void run() {
          SemanticTypesBrowserRestrictorAdvancedOptionsGUI br_gui =
                  new SemanticTypesBrowserRestrictorAdvancedOptionsGUI(semantic_types_filter, SemanticTypesBrowserRestrictor.this);
          br_gui.setVisible(true);
        }
      });
    }
  } // showOptions

  public void addStyColorSetting(HierarchicalSemanticType sty, Color color) {
    sty_color_hm.put(sty, color);
  }

  public void addStyStyleSetting(HierarchicalSemanticType sty, String style) {
    sty_style_hm.put(sty, style);
  }

  public void removeStyColorSetting(HierarchicalSemanticType sty) {
    sty_color_hm.remove(sty);
  }

  public void removeStyStyleSetting(HierarchicalSemanticType sty) {
    sty_style_hm.remove(sty);
  }

  public Color getColorForSty(HierarchicalSemanticType sty) {
    return sty_color_hm.get(sty);
  }

  public boolean isColorInHashMap(Color color) {
    if (sty_color_hm.containsValue(color)) {
      return true;
    } else {
      return false;
    }

  }

  public boolean isStyInColorHashMap(HierarchicalSemanticType sty) {
    if (sty_color_hm.containsKey(sty)) {
      return true;
    } else {
      return false;
    }
  }

  public boolean isStyInStyleHashMap(HierarchicalSemanticType sty) {
    if (sty_style_hm.containsKey(sty)) {
      return true;
    } else {
      return false;
    }
  }

  public String getStyleForSty(HierarchicalSemanticType sty) {
    return sty_style_hm.get(sty);
  }

  @Override
  public String getStyleLegend() {
    // With no colored semantic types the legend is an empty string. Types that have only a style
    // never appear in it.
    if (sty_color_hm.size() == 0) {
      return "";
    }
    StringBuilder sb = new StringBuilder();

    HierarchicalSemanticType[] h_stys = sty_color_hm.keySet().toArray(new HierarchicalSemanticType[0]);
    String[] stys = new String[h_stys.length];

    for (int i = 0; i < h_stys.length; i++) {
      stys[i] = h_stys[i].getSty();
    }

    // Rows are ordered alphabetically by sty string. Each sty is then looked up again through
    // getHierarchicalSemanticType to fetch its color and style.
    Arrays.sort(stys);

    sb.append("<TABLE border padding=1>");
    sb.append("<CAPTION class=\"MyCell\"><EM>Color and Style Legend</EM></CAPTION>");
    sb.append("<TR class=\"MyCell\"><TH>Semantic Type</TH><TH>Color</TH><TH>Style</TH></TR>");
    for (int i = 0; i < stys.length; i++) {
      HierarchicalSemanticType this_sty = HierarchicalSemanticType.getHierarchicalSemanticType(stys[i]);
      sb.append("<TR class=\"MyCell\"><TD>");
      sb.append(this_sty.getSty()).append("</TD>");

      // Non-breaking spaces keep the colored cell from wrapping;
      // their number grows with the font size.
      StringBuilder nbsp_string = new StringBuilder();
      // Emits the font size minus two spaces: 12 points gives 10 &nbsp; entries, and sizes of 2 or
      // less give none.
      for (int j = 2; j < (BrowserState.getBrowserState().getFontPointSize()); j++) {
        nbsp_string.append("&nbsp;");
      }

      // The same hex form of the stored color is used both as the cell's bgcolor and as the span's
      // background.
      sb.append("<TD bgcolor=\"#" + SwingToolkit.getHexForColor(sty_color_hm.get(this_sty)) +
              "\"><span style=\"background-color:#" + SwingToolkit.getHexForColor(sty_color_hm.get(this_sty)) +
              ";\">" + nbsp_string +
              "</span>" +
              "</TD>");
      sb.append("<TD>").append(sty_style_hm.get(this_sty)).append("</TD>");
      sb.append("</TR>");
    }
    sb.append("</TABLE>");
    return sb.toString();
  }

  @Override
  public List<Color> getColor(Object object) {
    // Returns at most one color, and only for SemanticTypeImpl objects. Every other object gets an
    // empty list.
    List<Color> colors = new ArrayList<Color>();
    if (object instanceof SemanticTypeImpl) {
      if (sty_color_hm.containsKey(((SemanticTypeImpl) object).getSty())) {
        colors.add(sty_color_hm.get(((SemanticTypeImpl) object).getSty()));
      }
    }
    return colors;
  }

  @Override
  public List<String> getStyle(Object object) {
    // Same shape as getColor, but reads the style map instead.
    List<String> styles = new ArrayList<String>();
    if (object instanceof SemanticTypeImpl) {
      if (sty_style_hm.containsKey(((SemanticTypeImpl) object).getSty())) {
        styles.add(sty_style_hm.get(((SemanticTypeImpl) object).getSty()));
      }
    }
    return styles;
  }
} // SemanticTypesBrowserRestrictor
