/*
 * Trie over sequences of string tokens: each node maps a token to a child node and flags whether a
 * stored sequence ends there. insert() walks one token per level, creating children as needed. The
 * match methods walk an input iterator from the root and return the stored sequences that are
 * prefixes of the input as token lists, or null when there is none.
 */
package gov.nih.nlm.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class StringTrie {

  private static final Log log = new Log(StringTrie.class);

  private static final String ROOT = "____ROOT____";

  private final Map<String, StringTrie> children = new HashMap<>();
  private boolean terminate;

  public StringTrie() {
  }

  /**
   * Needs at least one token, since items.next() is called unchecked. The end flag is set on the
   * node reached by the last token, never on the node insert is called on.
   */
  public void insert(Iterator<String> items) {
    String next = items.next();
    StringTrie nextNode;
    if (!(children.containsKey(next))) {
      nextNode = new StringTrie();
      children.put(next, nextNode);
    } else {
      nextNode = children.get(next);
    }
    if (items.hasNext()) {
      nextNode.insert(items);
    } else {
      nextNode.terminate = true;
    }
  }

  public void clear() {
    children.clear();
  }

  /**
   * Stops at the first node that ends a stored sequence: with [a,b] and [a,b,c] stored, input a b
   * c d returns [a,b] after consuming only a and b.
   */
  public List<String> matchShortest(Iterator<String> items) {
    if (terminate) {
      return new ArrayList<>();
    }
    if (items.hasNext()) {
      String next = items.next();
      if (children.containsKey(next)) {
        List<String> list = children.get(next).matchShortest(items);
        if (list != null) {
          list.add(0, next);
          return list;
        }
      }
    }
    return null;
  }

  /**
   * Follows the input as far as the trie allows, then returns the deepest ending node's path. With
   * [a] and [a,b,c] stored, input a b x returns [a], having consumed x too.
   */
  public List<String> matchLongest(Iterator<String> items) {
    if (items.hasNext()) {
      String next = items.next();
      if (children.containsKey(next)) {
        List<String> list = children.get(next).matchLongest(items);
        if (list != null) {
          list.add(0, next);
          return list;
        } else if (terminate) {
          return new ArrayList<>();
        } else {
          return null;
        }
      }
    }
    if (terminate) {
      return new ArrayList<>();
    } else {
      return null;
    }
  }

  /**
   * Collects every stored prefix of the input, longest first: with [a] and [a,b] stored, input a b
   * gives {[a,b], [a]}.
   */
  public Set<List<String>> matchAll(Iterator<String> items) {
    if (items.hasNext()) {
      String next = items.next();
      if (children.containsKey(next)) {
        StringTrie nextTrie = children.get(next);
        Set<List<String>> matches = nextTrie.matchAll(items);
        assert(matches == null || matches.size() > 0);
        if (terminate) {
          if (matches == null) {
            Set<List<String>> set = new LinkedHashSet<>();
            set.add(new ArrayList<>());
            return set;
          } else {
            for (List<String> match : matches) {
              match.add(0, next);
            }
            matches.add(new ArrayList<>());
            return matches;
          }
        } else {
          if (matches != null) {
            for (List<String> match : matches) {
              match.add(0, next);
            }
          }
          return matches;
        }
      }
    }
    if (terminate) {
      Set<List<String>> set = new LinkedHashSet<>();
      set.add(new ArrayList<>());
      return set;
    } else {
      return null;
    }
  }

  /**
   * Counts nodes whose end flag is set, which is the number of distinct stored sequences.
   */
  public int size() {
    int size = 0;
    if (terminate) {
      size += 1;
    }
    for (StringTrie child : children.values()) {
      size += child.size();
    }
    return size;
  }

}
