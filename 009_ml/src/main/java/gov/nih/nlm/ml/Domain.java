package gov.nih.nlm.ml;

import gov.nih.nlm.util.attr.HasAttributes;
import gov.nih.nlm.util.attr.SimpleAttribute;

/**
 * The domain (e.g. the corpus or genre) a sample comes from, kept as an
 * attribute of the sample; domain adaptation splits features by it.
 */
public class Domain {

  /**
   * One static key for all samples, so every domain is read and written under the name "Domain".
   */
  private static final SimpleAttribute<HasAttributes, String> DOMAIN =
      new SimpleAttribute<HasAttributes, String>("Domain");

  /** The sample's domain, or null if none was set. */
  public static String getDomain(HasAttributes obj) {
    return DOMAIN.get(obj);
  }

  public static void setDomain(HasAttributes obj, String domain) {
    DOMAIN.put(obj, domain);
  }
}
