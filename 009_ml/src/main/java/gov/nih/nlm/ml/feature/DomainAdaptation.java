/*
 * Defines a transformation applied to a feature list based on each sample's domain. getInstance
 * returns a pass-through for "none" in any letter case, and otherwise a FEDA variant built over
 * the given domains.
 */
package gov.nih.nlm.ml.feature;

import gov.nih.nlm.ml.Domain;
import gov.nih.nlm.util.Log;
import gov.nih.nlm.util.attr.HasAttributes;

import java.util.List;
import java.util.Set;

public abstract class DomainAdaptation<T extends HasAttributes> {

  private static final Log log = new Log(DomainAdaptation.class);
  
  public static <T extends HasAttributes> DomainAdaptation<T> getInstance(String method, Set<String> domains) {
    if (method.equalsIgnoreCase("none")) {
      return new NoopDomainAdaptation<T>();
    } else {
      // The check runs only with assertions enabled; otherwise any name other than "none" yields
      // FEDA.
      assert method.equals("feda") : "Unknown method: " + method;
      return new FEDADomainAdaptation<T>(domains);
    }
  }
  
  public abstract List<Feature<T, ?>> adapt(List<Feature<T, ?>> features);
  
  /**
   * Every sample must carry a domain; a null domain throws IllegalArgumentException.
   */
  protected String domain(HasAttributes obj) {
    String objDomain = Domain.getDomain(obj);
    if (objDomain == null) {
      throw new IllegalArgumentException(
              "Object does not have a Domain: " + obj);
    } else {
      return objDomain;
    }
  }
}
