/*
 * Replaces each feature with one copy per domain. A copy returns the wrapped feature's value for
 * samples of its own domain and null for all others. Only StringFeature, StringSetFeature and
 * DoubleFeature are handled, and any other type throws. The originals are not kept in the returned
 * list.
 */
package gov.nih.nlm.ml.feature;

import gov.nih.nlm.util.Strings;
import gov.nih.nlm.util.attr.HasAttributes;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

class FEDADomainAdaptation<T extends HasAttributes>
extends DomainAdaptation<T> {

  private final Set<String> domains;
  
  public FEDADomainAdaptation(Set<String> domains) {
    this.domains = domains;
  }
  
  /**
   * The result has features times domains entries, ordered by feature and then by the set's
   * iteration order; an empty domain set gives an empty list.
   */
  @Override
  public List<Feature<T, ?>> adapt(List<Feature<T, ?>> features) {
    List<Feature<T,?>> domainFeatures = new ArrayList<>();
    for (Feature<T, ?> feature : features) {
      for (final String domain : domains) {
        assert ! Strings.containsWhitespace(domain) : domain;
        // For example, "pos" with domain "news" gives "pos__Domain:news"; the whitespace check
        // runs only with assertions enabled.
        String fname = feature.getName() + "__Domain:" + domain;

        if (feature instanceof StringFeature) {
          final StringFeature<T> sfeature = (StringFeature<T>) feature;
          domainFeatures.add(new StringFeature<T>(fname) {
            @Override
            public String compute(T obj) {
              // domain throws for a sample without a domain, even in copies for other domains, so
              // every sample must carry one.
              if (! domain(obj).equals(domain)) {
                return null;
              } else {
                // delegate to actual feature
                return sfeature.get(obj);
              }
            }
          });
        } else if (feature instanceof StringSetFeature) {
          final StringSetFeature<T> sfeature = (StringSetFeature<T>) feature;
          domainFeatures.add(new StringSetFeature<T>(fname) {
            @Override
            public Set<String> compute(T obj) {
              if (! domain(obj).equals(domain)) {
                return null;
              } else {
                return sfeature.get(obj);
              }
            }
          });
        } else if (feature instanceof DoubleFeature) {
          final DoubleFeature<T> sfeature = (DoubleFeature<T>) feature;
          domainFeatures.add(new DoubleFeature<T>(fname) {
            @Override
            public Double compute(T obj) {
              if (! domain(obj).equals(domain)) {
                return null;
              } else {
                return sfeature.get(obj);
              }
            }
          });
        } else if (feature instanceof FloatFeature) {
          // FloatFeature gets its own message naming the class.
          throw new UnsupportedOperationException(
                  "No FEDA handling yet for class: " 
                          + FloatFeature.class.getSimpleName());
        } else {
          throw new UnsupportedOperationException(
                  "No FEDA handling yet for class: " 
                          + feature.getClass().getName());
        }
      }
    }
    
    return domainFeatures;
  }

}
