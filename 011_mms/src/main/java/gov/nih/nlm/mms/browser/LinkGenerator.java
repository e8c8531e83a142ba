package gov.nih.nlm.mms.browser;

/**
 * Makes the HTML links of identifiers in the raw views: "http://" + type + identifier, which the
 * views' hyperlink listeners read back (CUI... shows the concept, AUI... the atom's concept).
 */
public class LinkGenerator
{
  public String getLinkForUI(String type, String ui) {
    return "<a href=\"http://" + type + ui + "\">" + ui + "</a>";
  }
}
