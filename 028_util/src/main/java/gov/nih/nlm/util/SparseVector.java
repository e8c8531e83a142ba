/*
 * Numeric vector indexed by arbitrary keys that stores only non-zero entries: set() removes a key
 * whose value becomes zero and get() reports 0.0 for absent keys. Keys of a Comparable class stay
 * sorted in a TreeMap, others stay in insertion order, and copy() and updateKeys() keep that
 * choice. Arithmetic goes through get and set, so the no-zero rule holds after every update.
 */
package gov.nih.nlm.util;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class SparseVector<T> {

  private static final Log log = new Log(SparseVector.class);

  private final Map<T, Double> map;
  private String name;

  /**
   * A Comparable key class gives a sorted TreeMap; any other class gives a LinkedHashMap in
   * insertion order.
   */
  public SparseVector(Class<T> cls) {
    this(Comparable.class.isAssignableFrom(cls));
  }

  private SparseVector(boolean useTreeMap) {
    if (useTreeMap) {
      this.map = new TreeMap<T, Double>();
    } else {
      this.map = new LinkedHashMap<T, Double>();
    }
  }

  public SparseVector<T> copy() {
    SparseVector<T> that = new SparseVector<T>(map instanceof TreeMap);
    for (Map.Entry<T, Double> entry : this.map.entrySet()) {
      that.map.put(entry.getKey(), entry.getValue());
    }
    that.name = this.name;
    return that;
  }

  /**
   * Zero is never stored, so a sum that cancels to zero removes the key. The value is unboxed for
   * the test, so a null value throws NullPointerException.
   */
  public void set(T position, Double value) {
    if (value != 0) {
      map.put(position, value);
    } else if (map.containsKey(position)) {
      map.remove(position);
    }
  }

  public void increment(T position) {
    set(position, get(position) + 1);
  }

  public Double get(T position) {
    Double value = map.get(position);
    if (value == null) {
      return 0.0;
    } else {
      return value;
    }
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public String toString() {
    StringBuilder builder = new StringBuilder("SparseVector");
    if (name != null) {
      builder.append("[" + name + "]");
    }
    builder.append("{");
    boolean first = true;
    for (Map.Entry<T, Double> entry : map.entrySet()) {
      if (!(first)) {
        builder.append(", ");
      } else {
        first = false;
      }
      builder.append(entry.getKey());
      builder.append("=");
      builder.append(entry.getValue());
    }
    builder.append("}");
    return builder.toString();
  }

  /**
   * Each key is replaced through dict, and a missing entry raises IllegalArgumentException. If two
   * keys map to the same new key, the later one in iteration order overwrites the earlier value.
   */
  public SparseVector<T> updateKeys(Map<T, T> dict) {
    SparseVector<T> that = new SparseVector<T>(this.map instanceof TreeMap);
    that.name = this.name;
    for (Map.Entry<T, Double> entry: this.map.entrySet()) {
      T newKey = dict.get(entry.getKey());
      if (newKey == null) {
        throw new IllegalArgumentException("Dict did not contain entry for " +
            entry.getKey());
      }
      that.map.put(newKey, entry.getValue());
    }
    return that;
  }

  // returns the number of non-zero entries in the vector
  public int sparseSize() {
    return map.size();
  }

  // returns the positions of the non-zero entries in the vector
  public Set<T> sparseKeys() {
    return Collections.unmodifiableSet(map.keySet());
  }

  public double magnitude() {
    double magnitude = 0;
    for (Double value : map.values()) {
      magnitude += value * value;
    }
    return Math.sqrt(magnitude);
  }

  /**
   * Same Euclidean length as magnitude(): for {x=3, y=4} both return 5.
   */
  public double norm() {
    double total = 0;
    for (Double value : map.values()) {
      total += (value * value);
    }
    return Math.sqrt(total);
  }

  public void add(SparseVector<T> that) {
    for (Map.Entry<T, Double> entry : that.map.entrySet()) {
      this.set(entry.getKey(), this.get(entry.getKey()) + entry.getValue());
    }
  }

  public void subtract(SparseVector<T> that) {
    for (Map.Entry<T, Double> entry : that.map.entrySet()) {
      this.set(entry.getKey(), this.get(entry.getKey()) - entry.getValue());
    }
  }

  // returns the dot product of two vectors
  public double dotProduct(SparseVector<T> that) {
    // Scans the smaller map and probes the larger, swapping roles when the other is smaller. For
    // {a=1,b=2} and {b=3,c=4} the result is 2*3 = 6.
    if (that.map.size() < this.map.size()) {
      return that.dotProduct(this);
    }
    double dotProduct = 0;
    for (Map.Entry<T, Double> entry : this.map.entrySet()) {
      T key = entry.getKey();
      if (that.map.containsKey(key)) {
        dotProduct += entry.getValue() * that.get(key);
      }
    }
    return dotProduct;
  }

  public double cosineSimilarity(SparseVector<T> that) {
    // If either vector is empty, this is 0/0 and gives NaN.
    return this.dotProduct(that) / (this.magnitude() * that.magnitude());
  }
}
