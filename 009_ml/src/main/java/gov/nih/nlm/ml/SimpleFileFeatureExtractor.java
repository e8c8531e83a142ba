package gov.nih.nlm.ml;

import gov.nih.nlm.ml.feature.Feature;
import gov.nih.nlm.util.Place;
import gov.nih.nlm.util.attr.HasAttributes;

import java.io.IOException;
import java.io.Writer;
import java.util.List;

/**
 * Writes each sample as one line of a file: the gold class as
 * "goldName=value", then each feature value as "name=value", separated by
 * single spaces.  A multi-valued feature gives one item per value; a null
 * value gives none.  The end of a sequence is an empty line unless
 * {@link #dontAddNewlineForSequenceEnd()} was called.  {@link #finish()}
 * closes the file.
 */
public class SimpleFileFeatureExtractor<S extends HasAttributes> extends FeatureExtractor<S> {

  private final Writer writer;

  private boolean newlineForSequenceEnd = true;

  public SimpleFileFeatureExtractor(Feature<S, ?> goldFeature, List<Feature<S, ?>> features,
                                    Place file) throws IOException {
    super(goldFeature, features);
    // Opened here and left open for every sample until finish() closes it.
    this.writer = file.openWriter();
  }

  public void dontAddNewlineForSequenceEnd() {
    // Takes effect for endSequence() calls made after it.
    newlineForSequenceEnd = false;
  }

  @Override
  public void sample(S sample) {
    StringBuilder line = new StringBuilder();
    // The gold item always comes first on the line.
    line.append(getGoldFeature().getName()).append('=').append(getGoldFeature().getString(sample));
    for (Feature<S, ?> feature : getFeatures()) {
      for (String value : feature.getAllValues(sample)) {
        line.append(' ').append(feature.getName()).append('=').append(value);
      }
    }
    // Each sample ends with '\n', so the extra newline of endSequence() leaves an empty line
    // between sequences.
    write(line.append('\n').toString());
  }

  @Override
  public void endSequence() {
    if (newlineForSequenceEnd) {
      write("\n");
    }
  }

  @Override
  public void finish() {
    try {
      writer.close();
    } catch (IOException ioe) {
      // The overridden methods declare no checked exceptions, so I/O failures are rethrown
      // unchecked.
      throw new RuntimeException(ioe);
    }
  }

  private void write(String str) {
    try {
      writer.write(str);
    } catch (IOException ioe) {
      throw new RuntimeException(ioe);
    }
  }
}
