/*
 * Estimates a one-sided p-value for paired samples with a sign-flip randomization test. It takes
 * each pair's difference, test minus control. Over k resamplings it flips each difference's sign
 * with even odds and counts how often the resampled mean reaches the observed mean. main either
 * runs a built-in five-pair example or reads two files of one number per line, scales each by 100
 * and prints the fraction.
 */
package gov.nih.nlm.nls.st;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.Random;

public class RandomizedPairedSampleTest extends StatisticalTest {
    /**
     * Number of resamplings; the return statement divides by the literal 1000000.0, so the two
     * must change together.
     */
    private static final int k = 1000000;

    /**
     * Shared unseeded generator, so repeated runs give slightly different fractions.
     */
    private static Random random = new Random();

    /**
     * The number of pairs is control.length, so test must be at least that long and both arrays
     * must hold Double values; an empty control makes diffAvg NaN, every comparison false and the
     * result 0.0.
     */
    public static double test(Object[] control, Object[] test)
            throws Exception {
        double[] diff = new double[control.length];

        double sumDiff = 0.0;
        double diffAvg = 0.0;

        for (int i = 0; i < control.length; i++) {
            diff[i] = (Double) test[i] - (Double) control[i];
            sumDiff += diff[i];
        }

        diffAvg = sumDiff / diff.length;

        int count = 0;

        for (int i = 0; i < k; i++) {
            // generate the sample
            double sum = 0.0;
            for (int j = 0; j < diff.length; j++) {
                int number = random.nextInt(2);
                // Each difference keeps or flips its sign with probability one half, independently
                // of the others.
                double sign = (number == 1) ? 1 : -1;

                sum += diff[j] * sign;
            }

            double avg = sum / diff.length;
            // Ties count as reaching the observed mean, so the all-positive pattern always counts.
            if (avg >= diffAvg)
                count++;
        }

        return count / 1000000.0;
    }

    public static void main(String[] argc) throws Exception {
        if (argc.length == 0) {
            Double[] control = new Double[5];
            Double[] test = new Double[5];

            control[0] = 0.0;
            control[1] = 0.0;
            control[2] = 0.0;
            control[3] = 0.0;
            control[4] = 0.0;

            test[0] = 2.0;
            test[1] = 1.0;
            test[2] = 1.0;
            test[3] = 2.0;
            test[4] = 1.0;

            // The differences 2,1,1,2,1 have mean 1.4, and flipping any positive difference lowers
            // the sum, so only 1 of 32 sign patterns reaches 1.4; the printed value is about
            // 0.031.
            System.out.println(test(control, test));
        } else {
            try {
                // The first argument sizes both arrays: a file with more lines throws on the array
                // index, and one with fewer leaves nulls that fail when test unboxes them.
                Double[] control = new Double[Integer.parseInt(argc[0])];
                Double[] test = new Double[Integer.parseInt(argc[0])];

                BufferedReader reader = new BufferedReader(
                        new InputStreamReader(new FileInputStream(argc[1])));

                String line;

                int count = 0;
                while ((line = reader.readLine()) != null) {
                    // Scaling by 100 scales every difference and the observed mean alike, so the
                    // fraction is unchanged apart from rounding.
                    control[count++] = new Double(line) * 100.0;
                }

                reader.close();

                reader = new BufferedReader(new InputStreamReader(
                        new FileInputStream(argc[2])));

                count = 0;
                while ((line = reader.readLine()) != null) {
                    test[count++] = new Double(line) * 100.0;
                }

                reader.close();

                System.out.println(test(control, test));
            } catch (Exception ex) {
                System.err
                        .println("RandomizedPairedSampleTest n_values file_set1 file_set2");
                ex.printStackTrace();
            }
        }
    }
}
