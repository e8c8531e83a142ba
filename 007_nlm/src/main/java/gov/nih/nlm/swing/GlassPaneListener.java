package gov.nih.nlm.swing;

/**
 * A window whose glass pane can be shown (blocking input while it works) and hidden.
 */
public interface GlassPaneListener {
    public void enableGlassPane();

    public void disableGlassPane();
}
