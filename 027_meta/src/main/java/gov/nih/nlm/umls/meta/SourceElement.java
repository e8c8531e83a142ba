package gov.nih.nlm.umls.meta;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * A type whose entries each carry the Source they come from.
 */
public interface SourceElement {

    /**
     * Orders SourceElements by the root source abbreviation of their Source.
     */
    public final static class BySourceComparator implements Comparator {

        /**
         * Ordered by root abbreviation only, so different versions of one root compare as equal.
         * Non-elements and nulls compare as 0, and an element with no Source throws
         * NullPointerException.
         */
        public int compare(Object o1, Object o2) {
            if (o1 == null || o2 == null ||
                    !(o1 instanceof SourceElement) ||
                    !(o2 instanceof SourceElement)) {
                return 0;
            }
            Source s1 = ((SourceElement) o1).getSource();
            Source s2 = ((SourceElement) o2).getSource();
            String source1 = s1.getRsab();
            String source2 = s2.getRsab();
            return source1.compareTo(source2);
        }
    }
    
    /**
     * Keeps only SourceElements whose Source is one of the given sources.
     */
    public final static class BySourceRestrictor implements Restrictor {

        private List source_list = new ArrayList();
        
        /**
         * Create a BySourceRestrictor.
         * @param sources the sources
         */
        public BySourceRestrictor(Source[] sources) {
            for (int i=0; i<sources.length; ++i) {
                source_list.add(sources[i]);
            }
        }

        public int compare(Object o1, Object o2) {
            if (o1 == null || o2 == null ||
                    !(o1 instanceof SourceElement) ||
                    !(o2 instanceof SourceElement)) {
                return 0;
            }
            Source s1 = ((SourceElement) o1).getSource();
            Source s2 = ((SourceElement) o2).getSource();
            String source1 = s1.getRsab();
            String source2 = s2.getRsab();
            return source1.compareTo(source2);
        }

        /**
         * Membership uses Source.equals, which is identity, so only the registered instances
         * match. Objects that are not SourceElements are always kept.
         */
        public boolean keep(Object o) {
            if (o instanceof SourceElement) {
                return source_list.contains(((SourceElement) o).getSource());
            } 
            return true;
        }
    }

    /**
     * Get the Source.
     * @return the Source.
     */
    Source getSource();

    /**
     * Set the Source.
     * @param source the Source.
     */
    void setSource(Source source);

}
