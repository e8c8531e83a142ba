/*
 * Marks model objects that carry a Source and gives two helpers that work on them.
 * BySourceComparator orders elements by the root abbreviation of their Source. BySourceRestrictor
 * holds a fixed list of Source objects, orders elements the same way, and decides through keep
 * which elements stay.
 */
package gov.nih.nlm.umls.meta;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public interface SourceElement
{
  public Source getSource();
  public void setSource(Source s);

  /**
   * Objects that are null or are not SourceElements compare as 0, so they tie with everything.
   * Both elements must carry a Source with a root abbreviation.
   */
  public final static class BySourceComparator implements Comparator
	{
		@Override
		public int compare(Object o1, Object o2)
		{
			if (o1 != null && o2 != null && o1 instanceof SourceElement && o2 instanceof SourceElement) {
					SourceElement concept1 = (SourceElement)o1;
					SourceElement concept2 = (SourceElement)o2;
					Source s1 = concept1.getSource();
					Source s2 = concept2.getSource();
					String source1 = s1.getRsab();
					String source2 = s2.getRsab();
					// For root abbreviations "AAA" and "BBB" this returns a negative value, so the
					// "AAA" element sorts first.
					return source1.compareTo(source2);
			} else {
					return 0;
				}
		}
	}

  public final static class BySourceRestrictor implements Restrictor
  {
    /**
     * Filled once, in array order, by the constructor. Only keep reads it.
     */
    private List source_list = new ArrayList();

    public BySourceRestrictor(Source[] sources)
    {
      for (int i=0; i<sources.length; i++) {
			  source_list.add(sources[i]);
			}
    }

    @Override
    public int compare(Object o1, Object o2)
    {
      if (o1!=null && o2!=null && o1 instanceof SourceElement && o2 instanceof SourceElement) {
        SourceElement concept1 = (SourceElement)o1;
        SourceElement concept2 = (SourceElement)o2;
        Source s1 = concept1.getSource();
				Source s2 = concept2.getSource();

        String source1 = s1.getRsab();
        String source2 = s2.getRsab();
        return source1.compareTo(source2);
     }
     else
     {
        return 0;
     }
    }

    @Override
    public boolean keep(Object o)
    {
      if (o instanceof SourceElement) {
				Source s = ((SourceElement)o).getSource();
				// contains calls Source.equals, which is identity. Only the same Source instances
				// match, not another Source with an equal abbreviation.
				return source_list.contains(s);
      } else {
        // Objects that are not SourceElements always pass the filter.
        return true;
			}
    }
  }
}
