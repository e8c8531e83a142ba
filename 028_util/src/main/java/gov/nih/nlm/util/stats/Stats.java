/*
 * Static statistics helpers for several jobs: summary statistics over Number lists, normalizing
 * probability vectors in place (plain and log-space), sampling with a shared or caller-supplied
 * Random, divergences, word-pair association scores, clustering agreement and threshold selection.
 * The association scorers take (w1, w2, count) triples, such as those tripleList flattens from
 * nested maps. They make a first pass to total the left and right marginal counts and a second
 * pass to score each pair, so their input must be iterable twice with the same contents. main
 * wraps the PMI and Fisher scorers as a command-line tool that reads count triples from a file and
 * writes scores, and also prints a normal density.
 */
package gov.nih.nlm.util.stats;

import gov.nih.nlm.util.Config;
import gov.nih.nlm.util.Log;
import gov.nih.nlm.util.Maps;
import gov.nih.nlm.util.Place;
import gov.nih.nlm.util.Strings;
import gov.nih.nlm.util.Triple;
import gov.nih.nlm.util.Util;

import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import org.apache.commons.math.special.Gamma;

@SuppressWarnings("all")
public class Stats {

    private static final Log log=new Log(Stats.class);

    /**
     * Shared generator behind the overloads that take no Random; pass an explicit Random to get
     * repeatable draws.
     */
    private static final Random RAND=new Random();

    public static final double EPS=1e-6;

    /**
     * Both ends are inclusive, so 0.0 and 1.0 pass; NaN fails both comparisons and returns false.
     */
    public static boolean isProb(double prob) {
        return prob>=0&&prob<=1.0;
    }

    /**
     * An empty list gives 0.0/0, which is NaN.
     */
    public static double mean(List<? extends Number> values) {
        double total=0.0;
        for(Number value : values) {
            total+=value.doubleValue();
        }
        return total/values.size();
    }

    /**
     * Sorts a copy by double value, so the caller's list keeps its order, and returns the element
     * at size/2. For an even size this is the upper middle: [1,2,3,4] gives 3. An empty list
     * throws IndexOutOfBoundsException.
     */
    public static <T extends Number>T median(List<T> values) {
        List<T> values2=new ArrayList<T>(values);
        Collections.sort(values2,new Comparator<T>() {
            public int compare(T n1,T n2) {
                return Double.compare(n1.doubleValue(),n2.doubleValue());
            }
        });
        return values2.get(values2.size()/2);
    }

    /**
     * Population variance, dividing by n rather than n-1: [1,3] has mean 2, squared deviations
     * 1+1=2, and 2/2=1.
     */
    public static double variance(List<? extends Number> values) {
        double mean=mean(values);
        double sumSquared=0;
        for(Number value : values) {
            double diff=value.doubleValue()-mean;
            sumSquared+=diff*diff;
        }
        return sumSquared/values.size();
    }

    public static double standardDev(List<? extends Number> values) {
        return Math.sqrt(variance(values));
    }

    /**
     * Divides each entry by the total in place, so a zero total turns the entries into NaN or
     * infinities.
     */
    public static void normalize(double[] theta) {
        double sum=0.0;
        for(int i=0;i<theta.length;i++) {
            sum+=theta[i];
        }
        for(int i=0;i<theta.length;i++) {
            theta[i]/=sum;
        }
    }

    /**
     * Turns log-weights into probabilities in place. s accumulates log(sum exp(x[i])) through
     * addLog, and each entry becomes exp(x[i]-s). For example, [log 1, log 3] gives s=log 4 and
     * then [0.25, 0.75].
     */
    public static void normalizeLog(double[] x) {
        // Negative infinity is the log of zero, the identity for addLog.
        double s=Double.NEGATIVE_INFINITY;
        for(int i=0;i<x.length;i++) {
            s=addLog(s,x[i]);
        }
        for(int i=0;i<x.length;i++) {
            x[i]=exp(x[i]-s);
        }
    }

    /**
     * Returns log(e^x + e^y) by factoring out the larger exponent, so exp only sees a non-positive
     * argument and cannot overflow. For example, x=y=1000 gives 1000+log 2, where exp(1000) alone
     * would be infinite.
     */
    private static double addLog(double x,double y) {
        if(x==Double.NEGATIVE_INFINITY) {
            return y;
        }
        if(y==Double.NEGATIVE_INFINITY) {
            return x;
        }
        if(x>y) {
            return x+Math.log(1.0+exp(y-x));
        }else{
            return y+Math.log(1.0+exp(x-y));
        }
    }

    private static double exp(double l) {
        return Math.exp(l);
    }

    /**
     * Index of the largest entry, keeping the first one on ties because the comparison is strict.
     * An empty array throws on theta[0].
     */
    public static int mle(double[] theta) {
        int maxOffset=0;
        double maxValue=theta[0];
        for(int i=1;i<theta.length;i++) {
            if(theta[i]>maxValue) {
                maxOffset=i;
                maxValue=theta[i];
            }
        }
        return maxOffset;
    }

    /** Random int in the range [start,end) */
    public static int uniform(int start,int end) {
        return Stats.uniform(start,end,Stats.RAND);
    }

    /**
     * nextDouble lies in [0,1), so with start=3 and end=7 the product lies in [0,4), truncates to
     * 0..3, and gives 3..6.
     */
    public static int uniform(int start,int end,Random rand) {
        return (int)((rand.nextDouble())*(end-start))+start;
    }

    public static int multinomial(double[] theta) {
        return Stats.multinomial(theta,Stats.RAND);
    }

    /**
     * Walks the cumulative distribution by subtracting each weight from one uniform draw. For
     * theta [0.2,0.5,0.3] and v=0.6, 0.6 is not below 0.2, so v becomes 0.4, which is below 0.5,
     * giving index 1.
     */
    public static int multinomial(double[] theta,Random rand) {
        double v=rand.nextDouble();
        for(int i=0;i<theta.length;i++) {
            if(v<theta[i]) {
                return i;
            }else{
                v-=theta[i];
            }
        }
        // Reached when the weights sum to less than the draw, for example through rounding; the
        // last index takes that leftover mass.
        return theta.length-1;
    }

    // Math

    /** Compute the probability of *sample* given the *N(mean,variance)* */
    public static double normalPdf(double sample,double mean,double variance) {
        // a is the normalizing factor and c the exponent -((sample-mean)/sdev)^2/2. A zero
        // variance divides by zero.
        double sdev=Math.sqrt(variance);
        double a=1/(Math.sqrt(6.2832)*sdev);
        double b=(sample-mean)/sdev;
        double c=-0.5*b*b;
        return a*Math.exp(c);
    }

    /** Compute the smooth for the given count */
    public static double laplaceSmooth(double count,double alpha,double n,double vocab) {
        // Additive smoothing: count 2, alpha 1, n 10 and vocab 5 give 3/15=0.2.
        return (count+alpha)/(n+alpha*vocab);
    }

    // KL Diverge

    /** Compute the KL Divergence between the vectors P and Q. */
    public static double klDivergence(double[] p,double[] q) {
        if(p.length!=q.length) {
            throw new IllegalArgumentException("Vectors have different magnitudes");
        }
        return klDivergenceSafe(p,q);
    }

    /**
     * Sums p*log(p/q) over positions where both entries are non-zero; positions where either is
     * zero add nothing. Callers must ensure the lengths match, because only p's length bounds the
     * loop.
     */
    private static double klDivergenceSafe(double[] p,double[] q) {
        double d=0.0;
        for(int i=0;i<p.length;i++) {
            if(p[i]!=0.0 && q[i]!=0.0) {
                d+=p[i]*Math.log(p[i]/q[i]);
            }
        }
        // Clamp tiny negative results from rounding error to zero
        if(d<0.0 && d>-1e-10) {
            return 0.0;
        }
        return d;
    }

    /**
     * Compute the Jensen-Shannon Divergence between the vectors P and Q.
     *
     * @param p One probability distribution
     * @param q Another probability distribution
     * @return JS Divergence of P and Q
     */
    public static double jsDivergence(double[] p,double[] q) {
        if(p.length!=q.length) {
            throw new IllegalArgumentException("Vectors have different magnitudes");
        }
        // m is the element-wise average. It is non-zero wherever p or q is for non-negative
        // inputs, so neither KL term divides by a zero q.
        double[] m=avg(p,q);
        return 0.5*klDivergenceSafe(p,m)+0.5*klDivergenceSafe(q,m);
    }

    // Association Scores

    /** Build a list of triples from nested counts */
    public static List<Triple<String,String,Integer>> tripleList(Map<String,Map<String,Integer>> counts) {
        List<Triple<String,String,Integer>> list=new ArrayList<Triple<String,String,Integer>>();
        for(String key : counts.keySet()) {
            for(Map.Entry<String,Integer> entry : counts.get(key).entrySet()) {
                list.add(Triple.of(key,entry.getKey(),entry.getValue()));
            }
        }
        return list;
    }

    /** Compute the Pointwise Mutual Information between words w1 and w2 */
    public static Iterable<Triple<String,String,Double>>
        pointwiseMI(Iterable<Triple<String,String,Integer>> items)
    {
        int total=0;
        final Map<String,Integer> leftCounts=new TreeMap<String,Integer>();
        final Map<String,Integer> rightCounts=new TreeMap<String,Integer>();
        for(Triple<String,String,Integer> item : items) {
            String w1=item.getFirst();
            String w2=item.getSecond();
            int count=item.getThird();
            total+=count;
            Maps.increment(leftCounts,w1,count);
            Maps.increment(rightCounts,w2,count);
        }
        // Stored as a double so the divisions below are floating-point and not integer division.
        final double totalCount=total;
        return new Iterable<Triple<String,String,Double>>() {
            @Override
            public Iterator<Triple<String,String,Double>> iterator() {
                final Iterator<Triple<String,String,Integer>> iter=items.iterator();
                return new Iterator<Triple<String,String,Double>>() {
                    @Override
                    public boolean hasNext() {
                        return iter.hasNext();
                    }
                    @Override
                    public void remove() {
                        // Delegates to the source iterator, so removing through the scores removes
                        // the underlying triple.
                        iter.remove();
                    }
                    @Override
                    public Triple<String,String,Double> next() {
                        Triple<String,String,Integer> item=iter.next();
                        String w1=item.getFirst();
                        String w2=item.getSecond();
                        double p1=leftCounts.get(w1)/totalCount;
                        double p2=rightCounts.get(w2)/totalCount;
                        double pM=item.getThird()/totalCount;
                        return Triple.of(w1,w2,Math.log(pM/(p1*p2)));
                    }
                };
            }
        };
    }

    /** Compute the log-Odds Ratio for the given items */
    public static List<Triple<String,String,Double>>
        oddsRatio(Iterable<Triple<String,String,Integer>> items)
    {
        int totalCount=0;
        final Map<String,Integer> leftCounts=new TreeMap<String,Integer>();
        final Map<String,Integer> rightCounts=new TreeMap<String,Integer>();
        for(Triple<String,String,Integer> item : items) {
            String w1=item.getFirst();
            String w2=item.getSecond();
            int count=item.getThird();
            totalCount+=count;
            Maps.increment(leftCounts,w1,count);
            Maps.increment(rightCounts,w2,count);
        }
        List<Triple<String,String,Double>> fs=new ArrayList<Triple<String,String,Double>>();
        for(Triple<String,String,Integer> item : items) {
            String w1=item.getFirst();
            String w2=item.getSecond();
            int n=totalCount;
            int a=item.getThird();
            int b=leftCounts.get(w1)-a;
            int c=rightCounts.get(w2)-a;
            int d=n-a-b-c;
            // These asserts only run with assertions enabled; they check that the counts from the
            // first pass are consistent with this item.
            assert n>0;
            assert a>=0;
            assert b>=0;
            assert c>=0;
            assert d>=0;
            double top=a*d;
            double bottom=b*c;
            // A zero in the denominator is scored 0.0 and not divided. When a=0 or d=0 with b and
            // c non-zero, the log is of zero and gives negative infinity, which is logged below.
            if(b==0 || c==0) {
                fs.add(Triple.of(w1,w2,0.0));
                continue;
            }
            double score=Math.log(top/bottom);
            if(Double.isInfinite(score)) {
                log.severe("Found infinite score!");
                log.severe("a: {0}  b: {1}  c: {2}  d: {3}  n: {4}",a,b,c,d,n);
            }
            fs.add(Triple.of(w1,w2,score));
        }
        return fs;
    }

    /** Compute the Fisher Score for the given items */
    public static List<Triple<String,String,Double>>
        fisherScore(Iterable<Triple<String,String,Integer>> items)
    {
        int totalCount=0;
        final Map<String,Integer> leftCounts=new TreeMap<String,Integer>();
        final Map<String,Integer> rightCounts=new TreeMap<String,Integer>();
        for(Triple<String,String,Integer> item : items) {
            String w1=item.getFirst();
            String w2=item.getSecond();
            int count=item.getThird();
            totalCount+=count;
            Maps.increment(leftCounts,w1,count);
            Maps.increment(rightCounts,w2,count);
        }
        List<Triple<String,String,Double>> fs=new ArrayList<Triple<String,String,Double>>();
        for(Triple<String,String,Integer> item : items) {
            String w1=item.getFirst();
            String w2=item.getSecond();
            int n=totalCount;
            int a=item.getThird();
            int b=leftCounts.get(w1)-a;
            int c=rightCounts.get(w2)-a;
            int d=n-a-b-c;
            assert n>0;
            assert a>=0;
            assert b>=0;
            assert c>=0;
            assert d>=0;
            double top=logFact(a+b)+logFact(c+d)+logFact(a+c)+logFact(b+d);
            double bottom=logFact(n)+logFact(a)+logFact(b)+logFact(c)+logFact(d);
            fs.add(Triple.of(w1,w2,top-bottom));
        }
        return fs;
    }

    /** Compute the Fisher Score for the given contingency counts */
    public static double fisherScore(int a,int b,int c,int d) {
        if(a<0) {
            throw new IllegalArgumentException("a is less than zero");
        }
        if(b<0) {
            throw new IllegalArgumentException("b is less than zero");
        }
        if(c<0) {
            throw new IllegalArgumentException("c is less than zero");
        }
        if(d<0) {
            throw new IllegalArgumentException("d is less than zero");
        }
        int n=a+b+c+d;
        double top=logFact(a+b)+logFact(c+d)+logFact(a+c)+logFact(b+d);
        double bottom=logFact(n)+logFact(a)+logFact(b)+logFact(c)+logFact(d);
        return top-bottom;
    }

    /** Compute the natural log factorial */
    public static double logFact(int n) {
        return Gamma.logGamma(n+1);
    }

    // Utilities

    private static boolean allBetweenZeroAndOne(double[] v) {
        for(int i=0;i<v.length;i++) {
            if(v[i]<1e-6 || v[i]>=1.000001) {
                log.DBG("Invalid: {0}",Double.toString(v[i]));
                return false;
            }
        }
        return true;
    }

    private static double sum(double[] v) {
        double s=0.0;
        for(int i=0;i<v.length;i++) {
            s+=v[i];
        }
        return s;
    }

    private static double[] avg(double[] v1,double[] v2) {
        assert v1.length==v2.length;
        double[] a=new double[v1.length];
        for(int i=0;i<v1.length;i++) {
            a[i]=(v1[i]+v2[i])/2.0;
        }
        return a;
    }

    // Set Matching

    /** Compute the Normalized Mutual Information between the two given sets */
    public static <T>double nmi(Map<T,?> setK,Map<T,?> setJ) {
        if(setK.size()!=setJ.size()) {
            throw new IllegalArgumentException("Sets contain different number of items");
        }
        final double N=setK.size();
        Map<Object,List<T>> rmapK;
        rmapK=new LinkedHashMap<Object,List<T>>();
        Map<Object,List<T>> rmapJ;
        rmapJ=new LinkedHashMap<Object,List<T>>();
        for(Map.Entry<T,?> entry : setK.entrySet()) {
            Object o=entry.getValue();
            if(!rmapK.containsKey(o)) {
                rmapK.put(o,new ArrayList<T>());
            }
            rmapK.get(o).add(entry.getKey());
        }
        for(Map.Entry<T,?> entry : setJ.entrySet()) {
            Object o=entry.getValue();
            if(!rmapJ.containsKey(o)) {
                rmapJ.put(o,new ArrayList<T>());
            }
            rmapJ.get(o).add(entry.getKey());
        }
        double information=0.0;
        for(Map.Entry<Object,List<T>> entryK : rmapK.entrySet()) {
            @SuppressWarnings("unused") final Object kx=entryK.getKey();
            final List<T> clusterK=entryK.getValue();
            final double P_k=clusterK.size()/N;
            for(Map.Entry<Object,List<T>> entryJ : rmapJ.entrySet()) {
                @SuppressWarnings("unused") final Object jx=entryJ.getKey();
                final List<T> clusterJ=entryJ.getValue();
                final double P_j=clusterJ.size()/N;
                // Empty intersections are skipped because 0*log 0 is taken as 0. For example,
                // items split into two clusters of 2 out of 4 identically on both sides give two
                // terms of 0.5*log 2 each, entropies of log 2 each, and a result of 1.
                Set<T> intersection=Util.intersection(clusterK,clusterJ);
                final double P_inter=intersection.size()/N;
                if(!intersection.isEmpty()) {
                    information+=P_inter*Math.log(P_inter/(P_k*P_j));
                }
            }
        }
        double entropyK=0.0;
        for(List<T> clusterK : rmapK.values()) {
            final double P_k=clusterK.size()/N;
            entropyK+=P_k*Math.log(P_k);
        }
        entropyK*=-1.0;
        double entropyJ=0.0;
        for(List<T> clusterJ : rmapJ.values()) {
            final double P_j=clusterJ.size()/N;
            entropyJ+=P_j*Math.log(P_j);
        }
        entropyJ*=-1.0;
        final double denominator=(entropyK+entropyJ)/2.0;
        return information/denominator;
    }

    // Misc

    /** Create an array of random indexes with *length* elements */
    public static int[] randomIndexes(int length) {
        return Stats.randomIndexes(length,Stats.RAND);
    }

    /** Create an array of random indexes with *length* elements */
    public static int[] randomIndexes(int length,Random rand) {
        List<Integer> list=new ArrayList<Integer>(length);
        for(int i=0;i<length;i++) {
            list.add(i);
        }
        Collections.shuffle(list,rand);
        int[] array=new int[length];
        for(int i=0;i<array.length;i++) {
            array[i]=list.get(i);
        }
        return array;
    }

    /**
     * Compute the best score to use as a threshold to maximize the
     * accuracy of correct and incorrect score sets.
     */
    public static double threshold(List<Double> correctScores,List<Double> incorrectScores) {
        if(correctScores.isEmpty() && incorrectScores.isEmpty()) {
            throw new IllegalArgumentException("No scores to threshold");
        }
        // Scores from both lists, as Util.merge yields them, are checked for null and NaN before
        // any threshold is tried. A NaN would make every comparison false.
        for(Double score : Util.merge(correctScores,incorrectScores)) {
            if(score==null) {
                throw new IllegalArgumentException("Score is NULL");
            }
            if(score.isNaN()) {
                throw new IllegalArgumentException("Score is NaN");
            }
        }
        List<Double> allScores=new ArrayList<Double>(correctScores.size()+incorrectScores.size()+2);
        allScores.add(Double.NEGATIVE_INFINITY);
        allScores.add(Double.POSITIVE_INFINITY);
        allScores.addAll(correctScores);
        allScores.addAll(incorrectScores);
        Double bestThreshold=null;
        Double bestScore=null;
        for(double threshold : allScores) {
            double score=thresholdScore(correctScores,incorrectScores,threshold);
            if(bestScore==null || score>bestScore) {
                bestThreshold=threshold;
                bestScore=score;
            }
        }
        return bestThreshold;
    }

    /** Compute the performance score of a set of correct and incorrect scores at a threshold */
    public static double thresholdScore(List<Double> correctScores,List<Double> incorrectScores,double threshold) {
        if(correctScores.isEmpty() && incorrectScores.isEmpty()) {
            throw new IllegalArgumentException("No scores to threshold");
        }
        int right=0;
        for(int i=0;i<correctScores.size();i++) {
            if(correctScores.get(i)>=threshold) {
                right++;
            }
        }
        for(int i=0;i<incorrectScores.size();i++) {
            if(threshold>incorrectScores.get(i)) {
                right++;
            }
        }
        return ((double)right)/(correctScores.size()+incorrectScores.size());
    }

    /**
     * Command line interface to statistics.
     * <ul>
     *   <li><code><i>propertiesFile</i> pmi <i>inputFile</i> <i>outputFile</i></code>Compute Pointwise Mutual Information scores for the terms
     *   <li><code><i>propertiesFile</i> Normal <i>mean</i> <i>variance</i> <i>sample</i></code>Compute Normal(<i>mean</i>,<i>variance</i>) score for sample <i>sample</i>
     * </ul>
     */
    public static void main(String[] argv) throws Exception {
        // Config.init takes the properties file name and returns the remaining arguments; argv[0]
        // is then the subcommand.
        argv=Config.init("chqa.properties",argv);
        if(argv[0].equals("pmi") || argv[0].equals("fisher")) { // PMI/Fisher
            Place input=Place.fromFile(argv[1]);
            Place output=Place.fromFile(argv[2]);
            final Integer min;
            final Set<String> enough;
            // An optional fourth argument sets a minimum pair count for output. All pairs still
            // feed the marginals, but only pairs whose own count reaches min are written.
            if(argv.length>3) {
                min=Integer.valueOf(argv[3]);
                enough=new TreeSet<String>();
            }else{
                min=null;
                enough=null;
            }
            List<Triple<String,String,Integer>> items=new ArrayList<Triple<String,String,Integer>>();
            for(String line : input.readLines()) {
                // Each line must hold w1, w2 and an integer count separated by single spaces; the
                // assert only checks this when assertions are enabled.
                List<String> split=Strings.split(line," ");
                assert split.size()==3 : "Invalid line: "+line;
                String w1=split.get(0);
                String w2=split.get(1);
                int count=Integer.valueOf(split.get(2));
                items.add(Triple.of(w1,w2,count));
                if(min!=null && count>=min) {
                    // Pairs are keyed as w1:::w2, so a word that itself contains ":::" can make
                    // two pairs share a key.
                    enough.add(w1+":::"+w2);
                }
            }
            Writer writer=output.openWriter();
            Iterable<Triple<String,String,Double>> items2;
            if(argv[0].equals("pmi")) { // PMI
                items2=Stats.pointwiseMI(items);
            }else if(argv[0].equals("fisher")) { // Fisher
                items2=Stats.fisherScore(items);
            }else{
                throw new UnsupportedOperationException("unknown scorer: "+argv[0]);
            }
            for(Triple<String,String,Double> item : items2) {
                if(min!=null) {
                    final String w1=item.getFirst();
                    final String w2=item.getSecond();
                    if(!enough.contains(w1+":::"+w2)) {
                        continue;
                    }
                }
                // Writes "w1 w2 score" lines in the order the scorer yields them.
                writer.write(item.getFirst()+" "+item.getSecond()+" "+item.getThird()+"\n");
            }
            writer.close();
        }else if(argv[0].equals("Normal")) { // Normal
            double mean=Double.valueOf(argv[1]);
            double variance=Double.valueOf(argv[2]);
            double sample=Double.valueOf(argv[3]);
            // Logs the density from normalPdf for the given mean, variance and sample.
            log.info("P({0} ~ N({1},{2})) = {3}",sample,mean,variance,Double.toString(Stats.normalPdf(sample,mean,variance)));
        }else{
            log.severe("Unknown Script: {0}",argv[0]);
        }
    }

}
