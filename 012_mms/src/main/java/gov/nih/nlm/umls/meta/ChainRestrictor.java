package gov.nih.nlm.umls.meta;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * A restrictor made of others: it keeps what every one of them keeps, and orders by the
 * comparator it is given (no order without one).
 */
public class ChainRestrictor implements Restrictor
{
  private List restrictors = new ArrayList();
  private Comparator comparator = null;

  public void add(Restrictor r)
  { restrictors.add(r); }

  public void setComparator(Comparator c)
  { comparator = c; }

  public boolean keep(Object o)
  {
    // An empty chain keeps everything; the first restrictor to refuse ends the check.
    for (int i = 0; i < restrictors.size(); i++)
      if (!((Restrictor) restrictors.get(i)).keep(o))
        return false;
    return true;
  }

  /**
   * Without a comparator every pair compares equal.
   */
  public int compare(Object o1, Object o2)
  { return comparator == null ? 0 : comparator.compare(o1, o2); }
}
