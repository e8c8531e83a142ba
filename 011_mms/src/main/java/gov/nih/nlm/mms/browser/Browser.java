package gov.nih.nlm.mms.browser;

/**
 * Marks a finder that browses the release (such as the context tree of TreeBrowserFinder)
 * rather than searching it.
 */
public interface Browser
{
}
