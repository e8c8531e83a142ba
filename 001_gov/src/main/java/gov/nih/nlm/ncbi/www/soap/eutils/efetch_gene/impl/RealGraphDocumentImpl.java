/*
 * Exposes typed read and write access to an XML gene record's Real-graph element and the elements
 * nested inside it. All state lives in the XMLBeans backing store, reached through get_store().
 * Every accessor locks the shared monitor() and runs check_orphaned() before it looks up or
 * changes children by qualified name. The outer class holds one Real-graph element. RealGraphImpl
 * holds the max, min and axis doubles plus a values container, and RealGraphValuesImpl holds a
 * repeatable list of double elements. Getters fall back to 0.0 or null when an element is absent,
 * while setters create a missing element before writing to it.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.RealGraphDocument;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlDouble;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class RealGraphDocumentImpl extends XmlComplexContentImpl implements RealGraphDocument {

  /**
   * The schema type is handed to the XMLBeans base class, which uses it to type the backing store
   * for this document.
   */
  public RealGraphDocumentImpl(SchemaType sType) {
    super(sType);
  }

  /**
   * Lookups match both the namespace and the local name, so a Real-graph child in any other
   * namespace is not found.
   */
  private static final QName REALGRAPH_QNAME =
      new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Real-graph");

  @Override
  public RealGraph getRealGraph() {
    // Holding monitor() serializes this call with every other accessor on the same store, so a
    // concurrent setter cannot change the child halfway through the lookup.
    synchronized (monitor()) {
      check_orphaned();
      RealGraph target = null;
      // Only index 0 is consulted, so if several Real-graph children exist, every one after the
      // first is ignored here.
      target = (RealGraph) get_store().find_element_user(REALGRAPH_QNAME, 0);
      // An absent element gives null rather than an empty object, so callers must check before
      // using the result.
      if (target == null) {
        return null;
      }
      return target;
    }
  }

  @Override
  public void setRealGraph(RealGraph realGraph) {
    synchronized (monitor()) {
      check_orphaned();
      RealGraph target = null;
      // This is a find-or-create step: the first existing element is reused and a new one is
      // appended only when none exists. Repeated calls therefore never produce a second Real-graph
      // child.
      target = (RealGraph) get_store().find_element_user(REALGRAPH_QNAME, 0);
      if (target == null) {
        target = (RealGraph) get_store().add_element_user(REALGRAPH_QNAME);
      }
      // The existing element is overwritten in place rather than replaced by the argument object.
      target.set(realGraph);
    }
  }

  @Override
  public RealGraph addNewRealGraph() {
    synchronized (monitor()) {
      check_orphaned();
      RealGraph target = null;
      // Unlike setRealGraph, this always appends, so calling it twice leaves two Real-graph
      // children, and getRealGraph still returns the first one.
      target = (RealGraph) get_store().add_element_user(REALGRAPH_QNAME);
      return target;
    }
  }
  /** An XML Real-graph(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene). This is a complex
   * type. */
  public static class RealGraphImpl extends XmlComplexContentImpl implements RealGraph {

    public RealGraphImpl(SchemaType sType) {
      super(sType);
    }

    /**
     * Qualified name of the max child; the min and axis fields below follow the same pattern with
     * their own names.
     */
    private static final QName REALGRAPHMAX_QNAME =
        new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Real-graph_max");

    @Override
    public double getRealGraphMax() {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue) get_store().find_element_user(REALGRAPHMAX_QNAME, 0);
        // A missing max reads as 0.0, which cannot be told apart from a stored 0.0;
        // xgetRealGraphMax returns null in that case instead.
        if (target == null) {
          return 0.0;
        }
        return target.getDoubleValue();
      }
    }

    @Override
    public XmlDouble xgetRealGraphMax() {
      synchronized (monitor()) {
        check_orphaned();
        XmlDouble target = null;
        // The returned XmlDouble is the stored node itself, or null when absent, so the caller can
        // inspect or change it directly.
        target = (XmlDouble) get_store().find_element_user(REALGRAPHMAX_QNAME, 0);
        return target;
      }
    }

    @Override
    public void setRealGraphMax(double realGraphMax) {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue) get_store().find_element_user(REALGRAPHMAX_QNAME, 0);
        // The element is created on first write, so after this call getRealGraphMax returns the
        // written value instead of the 0.0 default.
        if (target == null) {
          target = (SimpleValue) get_store().add_element_user(REALGRAPHMAX_QNAME);
        }
        target.setDoubleValue(realGraphMax);
      }
    }

    @Override
    public void xsetRealGraphMax(XmlDouble realGraphMax) {
      synchronized (monitor()) {
        check_orphaned();
        XmlDouble target = null;
        target = (XmlDouble) get_store().find_element_user(REALGRAPHMAX_QNAME, 0);
        // Same find-or-create as the plain setter, but the new value comes from another XmlDouble
        // through set() rather than from a primitive.
        if (target == null) {
          target = (XmlDouble) get_store().add_element_user(REALGRAPHMAX_QNAME);
        }
        target.set(realGraphMax);
      }
    }

    private static final QName REALGRAPHMIN_QNAME =
        new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Real-graph_min");

    @Override
    public double getRealGraphMin() {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue) get_store().find_element_user(REALGRAPHMIN_QNAME, 0);
        // As with max, an absent min element reads as 0.0.
        if (target == null) {
          return 0.0;
        }
        return target.getDoubleValue();
      }
    }

    @Override
    public XmlDouble xgetRealGraphMin() {
      synchronized (monitor()) {
        check_orphaned();
        XmlDouble target = null;
        target = (XmlDouble) get_store().find_element_user(REALGRAPHMIN_QNAME, 0);
        return target;
      }
    }

    @Override
    public void setRealGraphMin(double realGraphMin) {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue) get_store().find_element_user(REALGRAPHMIN_QNAME, 0);
        if (target == null) {
          target = (SimpleValue) get_store().add_element_user(REALGRAPHMIN_QNAME);
        }
        target.setDoubleValue(realGraphMin);
      }
    }

    @Override
    public void xsetRealGraphMin(XmlDouble realGraphMin) {
      synchronized (monitor()) {
        check_orphaned();
        XmlDouble target = null;
        target = (XmlDouble) get_store().find_element_user(REALGRAPHMIN_QNAME, 0);
        if (target == null) {
          target = (XmlDouble) get_store().add_element_user(REALGRAPHMIN_QNAME);
        }
        target.set(realGraphMin);
      }
    }

    private static final QName REALGRAPHAXIS_QNAME =
        new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Real-graph_axis");

    @Override
    public double getRealGraphAxis() {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue) get_store().find_element_user(REALGRAPHAXIS_QNAME, 0);
        // An absent axis element also reads as 0.0, so use xgetRealGraphAxis to detect absence.
        if (target == null) {
          return 0.0;
        }
        return target.getDoubleValue();
      }
    }

    @Override
    public XmlDouble xgetRealGraphAxis() {
      synchronized (monitor()) {
        check_orphaned();
        XmlDouble target = null;
        target = (XmlDouble) get_store().find_element_user(REALGRAPHAXIS_QNAME, 0);
        return target;
      }
    }

    @Override
    public void setRealGraphAxis(double realGraphAxis) {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue) get_store().find_element_user(REALGRAPHAXIS_QNAME, 0);
        if (target == null) {
          target = (SimpleValue) get_store().add_element_user(REALGRAPHAXIS_QNAME);
        }
        target.setDoubleValue(realGraphAxis);
      }
    }

    @Override
    public void xsetRealGraphAxis(XmlDouble realGraphAxis) {
      synchronized (monitor()) {
        check_orphaned();
        XmlDouble target = null;
        target = (XmlDouble) get_store().find_element_user(REALGRAPHAXIS_QNAME, 0);
        if (target == null) {
          target = (XmlDouble) get_store().add_element_user(REALGRAPHAXIS_QNAME);
        }
        target.set(realGraphAxis);
      }
    }

    /**
     * Names the container element whose own children hold the list of graph values.
     */
    private static final QName REALGRAPHVALUES_QNAME =
        new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Real-graph_values");

    @Override
    public RealGraph.RealGraphValues getRealGraphValues() {
      synchronized (monitor()) {
        check_orphaned();
        RealGraph.RealGraphValues target = null;
        target =
            (RealGraph.RealGraphValues)
                get_store().find_element_user(REALGRAPHVALUES_QNAME, 0);
        // Returns null when no values container exists, and callers are expected to use
        // addNewRealGraphValues to create one.
        if (target == null) {
          return null;
        }
        return target;
      }
    }

    @Override
    public void setRealGraphValues(RealGraph.RealGraphValues realGraphValues) {
      synchronized (monitor()) {
        check_orphaned();
        RealGraph.RealGraphValues target = null;
        target =
            (RealGraph.RealGraphValues)
                get_store().find_element_user(REALGRAPHVALUES_QNAME, 0);
        // Find-or-create keeps at most one container from this setter, then overwrites its content
        // with the argument's.
        if (target == null) {
          target =
              (RealGraph.RealGraphValues)
                  get_store().add_element_user(REALGRAPHVALUES_QNAME);
        }
        target.set(realGraphValues);
      }
    }

    @Override
    public RealGraph.RealGraphValues addNewRealGraphValues() {
      synchronized (monitor()) {
        check_orphaned();
        RealGraph.RealGraphValues target = null;
        target =
            (RealGraph.RealGraphValues)
                get_store().add_element_user(REALGRAPHVALUES_QNAME);
        return target;
      }
    }
    /** An XML Real-graph_values(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene). This is a
     * complex type. */
    public static class RealGraphValuesImpl extends XmlComplexContentImpl
        implements RealGraph.RealGraphValues {

      public RealGraphValuesImpl(SchemaType sType) {
        super(sType);
      }

      /**
       * Repeatable child: each occurrence under the container holds one double of the list, in
       * document order.
       */
      private static final QName REALGRAPHVALUESE_QNAME =
          new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Real-graph_values_E");

      @Override
      public double[] getRealGraphValuesEArray() {
        synchronized (monitor()) {
          check_orphaned();
          List targetList = new ArrayList();
          // All matching children are collected in document order. For children holding 1.5, 2.0
          // and 3.0 the result is {1.5, 2.0, 3.0}, and with no children it is a zero-length array,
          // not null.
          get_store().find_all_element_users(REALGRAPHVALUESE_QNAME, targetList);
          double[] result = new double[targetList.size()];
          for (int i = 0, len = targetList.size(); i < len; i++) {
            result[i] = ((SimpleValue) targetList.get(i)).getDoubleValue();
          }
          return result;
        }
      }

      @Override
      public double getRealGraphValuesEArray(int i) {
        synchronized (monitor()) {
          check_orphaned();
          SimpleValue target = null;
          target = (SimpleValue) get_store().find_element_user(REALGRAPHVALUESE_QNAME, i);
          // find_element_user yields null for an index at or beyond the count, which is turned
          // into an exception here. With three values, i = 3 throws.
          if (target == null) {
            throw new IndexOutOfBoundsException();
          }
          return target.getDoubleValue();
        }
      }

      @Override
      public XmlDouble[] xgetRealGraphValuesEArray() {
        synchronized (monitor()) {
          check_orphaned();
          List targetList = new ArrayList();
          get_store().find_all_element_users(REALGRAPHVALUESE_QNAME, targetList);
          XmlDouble[] result = new XmlDouble[targetList.size()];
          // toArray fills the pre-sized array, so the entries are the live stored nodes rather
          // than detached values.
          targetList.toArray(result);
          return result;
        }
      }

      @Override
      public XmlDouble xgetRealGraphValuesEArray(int i) {
        synchronized (monitor()) {
          check_orphaned();
          XmlDouble target = null;
          target = (XmlDouble) get_store().find_element_user(REALGRAPHVALUESE_QNAME, i);
          if (target == null) {
            throw new IndexOutOfBoundsException();
          }
          return target;
        }
      }

      @Override
      public int sizeOfRealGraphValuesEArray() {
        synchronized (monitor()) {
          check_orphaned();
          // Counts only children with this qualified name, matching the length that the array
          // getters return.
          return get_store().count_elements(REALGRAPHVALUESE_QNAME);
        }
      }

      @Override
      public void setRealGraphValuesEArray(double[] realGraphValuesEArray) {
        synchronized (monitor()) {
          check_orphaned();
          // arraySetterHelper rewrites the whole list to match the array: each value is written in
          // order and the child count is made equal to the array length.
          arraySetterHelper(realGraphValuesEArray, REALGRAPHVALUESE_QNAME);
        }
      }

      @Override
      public void setRealGraphValuesEArray(int i, double realGraphValuesE) {
        synchronized (monitor()) {
          check_orphaned();
          SimpleValue target = null;
          target = (SimpleValue) get_store().find_element_user(REALGRAPHVALUESE_QNAME, i);
          // Setting by index never grows the list; use insert or add to create new positions.
          if (target == null) {
            throw new IndexOutOfBoundsException();
          }
          target.setDoubleValue(realGraphValuesE);
        }
      }

      @Override
      public void xsetRealGraphValuesEArray(XmlDouble[] realGraphValuesEArray) {
        synchronized (monitor()) {
          check_orphaned();
          // The XmlDouble form of the bulk setter follows the same rule: the list ends up with as
          // many children as the array holds.
          arraySetterHelper(realGraphValuesEArray, REALGRAPHVALUESE_QNAME);
        }
      }

      @Override
      public void xsetRealGraphValuesEArray(int i, XmlDouble realGraphValuesE) {
        synchronized (monitor()) {
          check_orphaned();
          XmlDouble target = null;
          target = (XmlDouble) get_store().find_element_user(REALGRAPHVALUESE_QNAME, i);
          if (target == null) {
            throw new IndexOutOfBoundsException();
          }
          target.set(realGraphValuesE);
        }
      }

      @Override
      public void insertRealGraphValuesE(int i, double realGraphValuesE) {
        synchronized (monitor()) {
          check_orphaned();
          // The new element is placed at position i and later elements shift up by one. Inserting
          // 9.0 at index 1 into {1.0, 2.0} gives {1.0, 9.0, 2.0}.
          SimpleValue target =
              (SimpleValue) (get_store().insert_element_user(REALGRAPHVALUESE_QNAME, i));
          target.setDoubleValue(realGraphValuesE);
        }
      }

      @Override
      public void addRealGraphValuesE(double realGraphValuesE) {
        synchronized (monitor()) {
          check_orphaned();
          SimpleValue target = null;
          // Appends after the last existing value, so with n values the new one lands at index n.
          target = (SimpleValue) get_store().add_element_user(REALGRAPHVALUESE_QNAME);
          target.setDoubleValue(realGraphValuesE);
        }
      }

      @Override
      public XmlDouble insertNewRealGraphValuesE(int i) {
        synchronized (monitor()) {
          check_orphaned();
          XmlDouble target = null;
          // Returns an empty node at position i for the caller to fill; until it is set, reading
          // it as a double is not meaningful.
          target = (XmlDouble) get_store().insert_element_user(REALGRAPHVALUESE_QNAME, i);
          return target;
        }
      }

      @Override
      public XmlDouble addNewRealGraphValuesE() {
        synchronized (monitor()) {
          check_orphaned();
          XmlDouble target = null;
          // Appends an empty node at the end, and the caller is expected to set its value.
          target = (XmlDouble) get_store().add_element_user(REALGRAPHVALUESE_QNAME);
          return target;
        }
      }

      @Override
      public void removeRealGraphValuesE(int i) {
        synchronized (monitor()) {
          check_orphaned();
          // Removes the i-th value, and every later index drops by one. Removing index 0 from
          // {1.0, 9.0, 2.0} leaves {9.0, 2.0}.
          get_store().remove_element(REALGRAPHVALUESE_QNAME, i);
        }
      }
    }
  }
}
