package gov.nih.nlm.mms.browser;

import gov.nih.nlm.mms.GUIConfigurable;
import gov.nih.nlm.umls.meta.Restrictor;

import java.awt.Color;
import java.util.List;

/**
 * A restrictor the user chooses for the browser (Options → Browser Restrictor). It decides which
 * concepts the finders return (when finder restriction is enabled) and which data the concept views
 * hide or highlight, with the color and style of each highlighted item.
 */
public interface BrowserRestrictor extends Restrictor, GUIConfigurable
{
  /**
   * When on, the finders leave out the concepts that keep(Concept) rejects; when off, they return
   * everything they find.
   */
  public boolean isFinderRestrictionEnabled();

  public void setFinderRestrictionEnabled(boolean enabled);

  /**
   * Hide mode and highlight mode are separate switches, and the interface lets both be on at the
   * same time.
   */
  public boolean isConceptViewHideModeEnabled();

  public void setConceptViewHideModeEnabled(boolean enabled);

  public boolean isConceptViewHighlightModeEnabled();

  public void setConceptViewHighlightModeEnabled(boolean enabled);

  /** The highlight colors of an item (empty when it has none). */
  public List<Color> getColor(Object o);

  /** The highlight styles of an item (empty when it has none). */
  public List<String> getStyle(Object o);

  /** An HTML legend of the colors and styles, or "" when nothing is highlighted. */
  public String getStyleLegend();

  /** Which concept data the finders must read for keep(Concept) to decide. */
  public ConceptDataSelector getConceptDataSelector();
}
