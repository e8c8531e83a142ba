/*
 * Trains a logistic regression on a boolean target by having the feature extractor write each
 * sample as a CSV row to a temp file, then running an external training program on that file and
 * reading back the intercept and weights it saves. The extractor from extractFeatures holds the
 * open writer, and train reads the file that writer fills. So extractFeatures must be called and
 * its extractor's finish must run before train.
 */
package gov.nih.nlm.ml.lr;

import gov.nih.nlm.ml.FeatureExtractor;
import gov.nih.nlm.ml.LogisticRegression;
import gov.nih.nlm.ml.feature.Feature;
import gov.nih.nlm.util.Executor;
import gov.nih.nlm.util.Log;
import gov.nih.nlm.util.Place;
import gov.nih.nlm.util.attr.HasAttributes;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Logistic Regression using an external TR-IRLS training executable.
 */
public class TrIRLSLogisticRegression<S extends HasAttributes>
        extends LogisticRegression<S> {

    private static final Log log =
            new Log(TrIRLSLogisticRegression.class);

    /**
     * Set by extractFeatures and read by train; while it is null, train throws
     * IllegalStateException.
     */
    private Place trainFile;

    @Override
    public FeatureExtractor<S> extractFeatures() {
        final Writer writer;
        try {
            // Each call starts a new temp file and writes a header line beginning with "#".
            trainFile = Place.fromTempFile(".csv");
            writer = trainFile.openWriter();
            writer.write("# Training logistic regression\n");
        }
        catch (IOException ioe) {
            throw new RuntimeException(ioe);
        }
        // The returned extractor captures this writer, so every sample it sees adds one row to
        // trainFile.
        return new FeatureExtractor<S>(getTargetFeature(), getFeatures()) {

            @Override
            public void sample(S sample) {
                Feature<S, ?> target = getGoldFeature();
                List<Feature<S, ?>> features = getFeatures();
                // Read target
                Object resultObj = target.get(sample);
                // Any target value that is not a Boolean, null included, throws
                // IllegalStateException.
                if (resultObj instanceof Boolean) {
                    boolean result = (Boolean)resultObj;

                    // Extract features
                    double[] values = new double[features.size()];
                    for (int i = 0; i < values.length; i++) {
                        Feature<S, ?> feature = features.get(i);
                        // Every feature must be continuous and yield a Number; a null value is
                        // written as 0.
                        if (!feature.isContinuous()) {
                            throw new IllegalStateException(
                                    "Feature is not continuous: " + feature);
                        }
                        Number value = (Number) feature.get(sample);
                        if (value == null) {
                            values[i] = 0.;
                        }
                        else {
                            values[i] = value.doubleValue();
                        }
                    }

                    // Write sample to output file
                    try {
                        // A row is each feature value followed by ", " and then the label, so
                        // values 0.5 and 2.0 with a true target give "0.5, 2.0, 1".
                        for (double value : values) {
                            writer.write(Double.toString(value));
                            writer.write(", ");
                        }
                        if (result) {
                            writer.write("1\n");
                        }
                        else {
                            writer.write("0\n");
                        }
                    }
                    catch (IOException ioe) {
                        throw new RuntimeException(ioe);
                    }
                }
                else {
                    throw new IllegalStateException(
                            "Target feature must be a boolean feature");
                }
            }

            @Override
            public void finish() {
                try {
                    // Closing here flushes the rows to disk; train reads the file after this
                    // point.
                    writer.close();
                }
                catch (IOException ioe) {
                    throw new RuntimeException(ioe);
                }
            }

        };
    }

    @Override
    public void train() {
        if (trainFile == null) {
            throw new IllegalStateException(
                    "Feature extraction has not occurred");
        }
        try {
            log.DBG("Input: {0}", trainFile.getPath());
            Place outputFile = Place.fromTempFile();
            // The program reads the CSV given after "in" and writes its fitted parameters to the
            // path given after "save".
            Executor.process(
                    "/home/exampleuser/projects3p/lr_trirls_20060531/train/train",
                    "in",
                    trainFile.getPath(),
                    "save", outputFile.getPath())
                .run();
            // Parse parameters
            log.DBG("Output: {0}", outputFile.getPath());
            // The output file has a count on its first line, then the intercept, then one weight
            // per line in feature order.
            Iterator<String> output = outputFile.readLines().iterator();
            String num = output.next();
            // The count includes the intercept, so 3 features give 4; this is checked only when
            // assertions are on.
            assert Integer.valueOf(num) - 1 == getFeatures().size();
            setIntercept(Double.valueOf(output.next()));
            List<Double> weights = new ArrayList<Double>();
            while (output.hasNext()) {
                weights.add(Double.valueOf(output.next()));
            }
            setWeights(weights);
            log.DBG("New Weights: {0}", weights);
            log.DBG("Intercept: {0}", getIntercept());
        }
        catch (IOException ioe) {
            throw new RuntimeException(ioe);
        }
    }

}
