package se.ixvotia.ida.sambo.util;

/**
 * Normalises the labels of ontology elements into terms.
 */
public final class TermNormalizer {

    private static TermNormalizer instance = null;

    private TermNormalizer() {
    }

    public static synchronized TermNormalizer getInstance() {
        if (instance == null) {
            instance = new TermNormalizer();
        }
        return instance;
    }

    /**
     * Splits camel case, turns underscores, hyphens and other punctuation into single spaces and
     * lowers the case: "BronchusSubmucosa" and "bronchus_submucosa" give "bronchus submucosa".
     */
    public final String normalizeBasic(String label) {
        // Camel case is split before punctuation is removed, while case still marks word
        // boundaries: "lymphNode2A" gives "lymph Node2 A".
        String s = label.replaceAll("([a-z0-9])([A-Z])", "$1 $2");
        // A run of any characters other than letters and digits, in any script, becomes one space.
        s = s.replaceAll("[^\\p{L}\\p{N}]+", " ");
        return s.trim().toLowerCase();
    }

    /**
     * The basic form with each word in its singular: "lymph nodes" gives "lymph node".
     */
    public final String normalizeAdvanced(String label) {
        StringBuilder result = new StringBuilder();
        for (String word : normalizeBasic(label).split(" ")) {
            // Only words longer than four letters change, so "lies" stays and "arteries" gives
            // "artery".
            if (word.endsWith("ies") && word.length() > 4) {
                word = word.substring(0, word.length() - 3) + "y";
            } else if (word.endsWith("s") && word.length() > 3 && !word.endsWith("ss")
                    && !word.endsWith("us") && !word.endsWith("is")) {
                // Words of three letters or less, and words ending in ss, us or is, keep their s:
                // "gas", "virus", "pelvis".
                word = word.substring(0, word.length() - 1);
            }
            // An empty label gives "", because splitting "" gives one empty word.
            result.append(result.length() == 0 ? "" : " ").append(word);
        }
        return result.toString();
    }
}
