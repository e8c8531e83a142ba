/*
 * Collects documents as word lists into a MALLET instance list, trains a ParallelTopicModel on
 * them and writes it as "mallet.lda" under the model directory, or reads that file back with
 * load(). Per-document topic proportions and per-word topic weights are made by having MALLET
 * print them to a temp file and parsing the lines into maps, which are cached and can then be
 * narrowed with keepOnlyDocuments and keepOnlyWords. setNumTopics must come before train, and also
 * before either getter, even when the model comes from disk. test infers a topic distribution for
 * an unseen word list from whichever model is held.
 */
package gov.nih.nlm.ml.lda;

import cc.mallet.topics.ParallelTopicModel;
import cc.mallet.topics.TopicInferencer;
import cc.mallet.types.Alphabet;
import cc.mallet.types.FeatureSequence;
import cc.mallet.types.Instance;
import cc.mallet.types.InstanceList;
import cc.mallet.types.LabelAlphabet;

import gov.nih.nlm.ml.LDA;
import gov.nih.nlm.util.Log;
import gov.nih.nlm.util.Place;
import gov.nih.nlm.util.Strings;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Wrap MALLET's LDA for use in our framework.
 */
public class MalletLDA extends LDA {

    private static final Log log = new Log(MalletLDA.class);

    /** Format of a (word, topic) value line */
    private static final Pattern WORD_TOPIC_LINE =
            Pattern.compile("(\\d+)\\s+(.*)\\s+(\\d+\\.\\d+)");

    /**
     * Every added document is built on this one alphabet, which gives each distinct word an index;
     * the instance list is bound to it so all documents share those indices.
     */
    private final Alphabet dataAlphabet = new LabelAlphabet();
    private final InstanceList documents = new InstanceList(dataAlphabet, null);

    /**
     * These three fields stay null until set; the iteration count and seed reach the model only
     * when non-null, while the topic count is required by train.
     */
    private Integer numTopics;
    private Integer numIterations;
    private Integer seed;

    /** This is the object where we hold model state */
    protected ParallelTopicModel lda;

    /** documentTopics.get(docID).get(topic) = P(topic | documentID) */
    private Map<String, Map<Integer, Double>> documentTopics;

    /**
     * Turns off MALLET's logging.
     */
    public MalletLDA() {
        // Silences every MALLET logger under "cc.mallet"; the constructor that takes an existing
        // model leaves MALLET's logging as it is.
        Logger.getLogger("cc.mallet").setLevel(Level.OFF);
    }

    public MalletLDA(ParallelTopicModel lda) {
        this.lda = lda;
    }

    /**
     * Should only be called after train() or load()
     */
    public ParallelTopicModel getModel() {
        return lda;
    }

    @Override
    public void setRandomSeed(int seed) {
        this.seed = seed;
    }

    @Override
    public void setNumTopics(int numTopics) {
        if (numTopics <= 0) {
            throw new IllegalArgumentException("Illegal numTopics: " +
                                               numTopics);
        }
        this.numTopics = numTopics;
    }

    public int getNumTopics() {
        if (numTopics == null) {
            throw new IllegalStateException("Number of topics not set");
        }
        return numTopics;
    }

    @Override
    public void setNumIterations(int numIterations) {
        if (numIterations <= 0) {
            throw new IllegalArgumentException("Illegal numIterations: " +
                                               numIterations);
        }
        this.numIterations = numIterations;
    }

    // Package protected
    Integer getNumIterations() {
        return numIterations;
    }

    @Override
    public void addDocument(String id, List<String> words) {
        // getDocumentTopics splits MALLET's output rows on tabs, so an ID with a tab or other
        // whitespace would shift the parsed columns; a null ID passes this check.
        if (id != null && Strings.containsWhitespace(id)) {
            throw new IllegalArgumentException(
                    "ID cannot contain whitespace: " + id);
        }
        // Adding a word that is not yet in the shared alphabet gives it a new index there.
        FeatureSequence doc = new FeatureSequence(dataAlphabet, words.size());
        for (String word : words) {
            doc.add(word);
        }
        // MALLET prints a document under its instance name, so the ID is the name (and source).
        documents.add(new Instance(doc, null, id, id));
    }

    @Override
    public void train() {
        // getNumTopics throws IllegalStateException when setNumTopics was never called, so train
        // fails before any model is built.
        lda = new ParallelTopicModel(getNumTopics());
        if (numIterations != null) {
            lda.setNumIterations(numIterations);
        }
        if (seed != null) {
            lda.setRandomSeed(seed);
        }

        // Only logs when no model directory is set; training still goes ahead, but postTrain then
        // writes nothing.
        preTrain(lda);

        lda.addInstances(documents);
        try {
            // The checked IOException from estimate is rethrown unchecked.
            lda.estimate();
        }
        catch (IOException ioe) {
            throw new RuntimeException(ioe);
        }

        postTrain(lda);
    }

    void preTrain(ParallelTopicModel lda) {
        if (getModelDir() == null) {
            log.severe("Not saving model, no model directory set");
        }
    }

    void postTrain(ParallelTopicModel lda) {
        if (getModelDir() != null) {
            log.info("Writing model file");
            Place modelDir = getModelDir();
            Place modelFile = modelDir.getChild("mallet.lda");
            // load() reads the model back from the same "mallet.lda".
            lda.write(modelFile.toFile());
        }
    }

    @Override
    public Map<String, Map<Integer, Double>> getDocumentTopics() {
        return getDocumentTopics(0d);
    }

    public Map<String, Map<Integer, Double>> getDocumentTopics(double min) {
        if (documentTopics == null) {
            if (lda == null) {
                load();
            }
            // Called only for its check, so this throws if the topic count was never set, even
            // when the model was just loaded.
            getNumTopics();
            FileWriter docTopicWriter;
            Place tmpFile;
            try {
                tmpFile = Place.fromTempFile();
                docTopicWriter = new FileWriter(tmpFile.toFile());
            }
            catch (IOException ioe) {
                throw new RuntimeException(ioe);
            }
            lda.printDocumentTopics(new PrintWriter(docTopicWriter));
            documentTopics = new LinkedHashMap<String, Map<Integer, Double>>();
            Iterable<String> lines;
            try {
                // Closing the FileWriter flushes what MALLET printed into the temp file before it
                // is read back.
                docTopicWriter.close();
                lines = tmpFile.readLines();
            }
            catch (IOException ioe) {
                throw new RuntimeException(ioe);
            }
            for (String line : lines) {
                // Header lines starting with "#" and blank lines hold no document.
                if (line.startsWith("#") || line.length() == 0) {
                    continue;
                }
                // Each row is read as a number, the document ID, then topic/proportion pairs, all
                // tab-separated, e.g. "0 doc7 3 0.42 1 0.30" (tabs for spaces) gives
                // doc7 -> {1=0.30, 3=0.42}.
                List<String> split = Strings.split(line.trim(), "\t");
                Map<Integer, Double> topicDist = new TreeMap<Integer, Double>();
                String id = split.get(1);
                for (int i = 2; i < split.size(); i += 2) {
                    int topic = Integer.valueOf(split.get(i));
                    double p = Double.valueOf(split.get(i + 1));
                    // Proportions below min are dropped, so a document can end up with an empty
                    // map.
                    if (p < min) {
                        continue;
                    }
                    topicDist.put(topic, p);
                }
                // A duplicate ID trips this only when assertions are on; otherwise the later row
                // replaces the earlier one.
                assert !documentTopics.containsKey(id) : id;
                documentTopics.put(id, topicDist);
            }
            tmpFile.delete();
        }
        return documentTopics;
    }

    // wordTopicWeights.get(word).get(topic) = weight of word in topic
    private Map<String, Map<Integer, Double>> wordTopicWeights;

    @Override
    public Map<String, Map<Integer, Double>> getWordTopicWeights() {
        return getWordTopicWeights(0d);
    }

    /**
     * Only keeps word-topic pairs >= min
     */
    public Map<String, Map<Integer, Double>> getWordTopicWeights(double min) {
        // min takes effect only when the cache is first built; later calls return the cached map
        // unchanged.
        if (wordTopicWeights == null) {
            if (lda == null) {
                load();
            }
            getNumTopics();

            Iterable<String> lines;
            Place tmpFile;
            try {
                tmpFile = Place.fromTempFile();
                FileWriter writer = new FileWriter(tmpFile.toFile());
                lda.printTopicWordWeights(new PrintWriter(writer));
                writer.close();
                lines = tmpFile.readLines();
            }
            catch (IOException ioe) {
                throw new RuntimeException(ioe);
            }
            wordTopicWeights = new TreeMap<String, Map<Integer, Double>>();
            for (String line : lines) {
                if (line.length() == 0) {
                    continue;
                }
                // The line must be a topic number, whitespace, the word, whitespace and a weight
                // with a decimal point; "3\tcell\t0.01" gives topic 3, word "cell", weight 0.01,
                // and a weight with no decimal point fails the match and is skipped with a
                // warning.
                Matcher m = WORD_TOPIC_LINE.matcher(line);
                if (!m.matches()) {
                    log.warning("Line does not match: {0}", line);
                    continue;
                }
                int topic = Integer.valueOf(m.group(1));
                String word = m.group(2);
                double weight = Double.valueOf(m.group(3));
                // A word whose weights all fall below min never gets an entry.
                if (weight < min) {
                    continue;
                }
                if (!wordTopicWeights.containsKey(word)) {
                    wordTopicWeights.put(word, new TreeMap<Integer, Double>());
                }
                wordTopicWeights.get(word).put(topic, weight);
            }
            tmpFile.delete();
        }
        return wordTopicWeights;
    }

    /**
     * Loads the LDA model from the model directory.
     */
    public void load() {
        Place modelDir = getModelDir();
        // Both the model directory and its "mallet.lda" file must exist, or this throws
        // IllegalStateException.
        if (modelDir == null)
            throw new IllegalStateException("Model directory not set");

        // Reads the "mallet.lda" written by postTrain().
        Place modelFile = modelDir.getChild("mallet.lda");
        if (!modelFile.exists()) {
            throw new IllegalStateException("No such model file: " + modelFile);
        }
        log.fine("Loading model: {0}", modelFile);
        try {
            lda = ParallelTopicModel.read(modelFile.toFile());
        }
        catch (Exception e) {
            // Any failure while reading the model file is rethrown unchecked.
            throw new RuntimeException(e);
        }
    }

    public void killModel() {
        // The cached topic maps are kept, so the getters keep returning them; only a getter whose
        // cache is still empty will call load() again.
        lda = null;
    }

    public void keepOnlyDocuments(Set<String> documents) {
        // Builds the document cache first, loading the model if none is held.
        getDocumentTopics();
        assert documentTopics != null;

        // The result is a TreeMap, so the kept documents are ordered by ID rather than in the
        // order MALLET printed them.
        Map<String, Map<Integer, Double>> newMap =
                new TreeMap<String, Map<Integer, Double>>();

        for (String document : documents) {
            // Requested IDs missing from the model are logged and left out, never added with an
            // empty map.
            if (!documentTopics.containsKey(document)) {
                log.warning("Document not in model: {0}", document);
                continue;
            }
            newMap.put(document, documentTopics.get(document));
        }

        documentTopics = newMap;
    }

    public void keepOnlyWords(Set<String> words) {
        // Works like keepOnlyDocuments, but on the word-topic cache; requested words with no kept
        // weight are logged and dropped.
        getWordTopicWeights();
        assert wordTopicWeights != null;

        Map<String, Map<Integer, Double>> newMap =
                new TreeMap<String, Map<Integer, Double>>();

        for (String word : words) {
            if (!wordTopicWeights.containsKey(word)) {
                log.warning("Word not in model: {0}", word);
                continue;
            }
            newMap.put(word, wordTopicWeights.get(word));
        }

        wordTopicWeights = newMap;
    }

    @Override
    public Map<Integer, Double> test(List<String> words) {
        // Words are looked up in the model's own alphabet, so a model must be held through train,
        // load or the constructor before test is called.
        FeatureSequence doc = new FeatureSequence(lda.getAlphabet(), words.size());
        for (String word : words) {
            doc.add(word);
        }
        Instance instance = new Instance(doc, null, null, null);
        TopicInferencer inferencer = lda.getInferencer();
        // MALLET's sampled inference here runs 100 iterations, takes a sample every 10, and
        // discards the first 50 as burn-in.
        double[] sampl = inferencer.getSampledDistribution(instance,
                                                           100, 10, 50);
        Map<Integer, Double> map = new HashMap<Integer, Double>();
        // One entry per topic, keyed by topic index from 0 to the number of topics minus one.
        for (int i = 0; i < sampl.length; i++) {
            map.put(i, sampl[i]);
        }
        return map;
    }

    @Override
    public String toString() {
        return "MalletLDA{" + getModelDir() + "}";
    }

}
