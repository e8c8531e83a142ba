/*
 * Times four XML parsing setups on the same two texts and prints one elapsed time for each. The
 * setups are a validating parser with empty callbacks, a non-validating parser that keeps
 * attribute, text and element-name stores, an X2OParser with a builder that returns a constant,
 * and an X2OParser driving an XMLReformatter. Each setup gets one untimed pass over both texts and
 * then ten timed passes. Both files are read once, so file reading stays out of every timing.
 */
package gov.nih.nlm.uncommon.xml.x2o;

import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

/**
 * Times the null parser, the flat parser, the null builder and the
 * reformatter on two sample XML files and prints the elapsed times.
 */
public class Benchmarks extends ReportUtils {

    //============================================================
    // Constants
    //============================================================

    static final String kFormattedXMLText =
            "C:/Work/uncommon_core/SampleXML.txt";
    static final String kStreamXMLText =
            "C:/Work/uncommon_core/StreamXML.txt";

    //============================================================
    // Code
    //============================================================

    public static void run() throws Exception {

        String theFilename = kFormattedXMLText;
        String theXML = TextFileUtils.loadTextFile(theFilename);
        String theStreamFilename = kStreamXMLText;
        String theStreamXML = TextFileUtils.loadTextFile(theStreamFilename);

        // Benchmark null parser
        NullParser theNullParser = new NullParser(null);
        // This untimed first pass keeps the one-time SAX parser construction in open(), and class
        // loading, out of the timed loop.
        theNullParser.xmlToObject(theXML);
        theNullParser.xmlToObject(theStreamXML);
        // This is wall-clock milliseconds over ten iterations of two parses each, so it covers
        // twenty parses: a 400 ms result means about 20 ms per parse.
        long theStartTime = System.currentTimeMillis();
        for (int i = 0; i < 10; i++) {
            theNullParser.xmlToObject(theXML);
            theNullParser.xmlToObject(theStreamXML);
        };
        long theElapsedTime = System.currentTimeMillis() - theStartTime;
        System.out.println("Null parser:    " + formatDuration(theElapsedTime));

        // Benchmark flat parser
        FlatParser theFlatParser = new FlatParser((X2OBuilder) null);
        // Unlike the null parser, this one does not validate, and its open() clears its stores on
        // every call, so that reset falls inside the timed loop.
        theFlatParser.xmlToObject(theXML);
        theFlatParser.xmlToObject(theStreamXML);
        long theFlatStartTime = System.currentTimeMillis();
        for (int i = 0; i < 10; i++) {
            theFlatParser.xmlToObject(theXML);
            theFlatParser.xmlToObject(theStreamXML);
        };
        long theFlatElapsedTime = System.currentTimeMillis() - theFlatStartTime;
        System.out.println("Flat parser:    " + formatDuration(theFlatElapsedTime));

        // Benchmark null builder
        X2OParser theX2OParser = new X2OParser(new NullBuilder());
        // The builder does no work beyond returning a constant, so any time above the flat
        // parser's comes from X2OParser and its builder calls.
        theX2OParser.xmlToObject(theXML);
        theX2OParser.xmlToObject(theStreamXML);
        long theBuilderStartTime = System.currentTimeMillis();
        for (int i = 0; i < 10; i++) {
            theX2OParser.xmlToObject(theXML);
            theX2OParser.xmlToObject(theStreamXML);
        };
        long theBuilderElapsedTime = System.currentTimeMillis() - theBuilderStartTime;
        System.out.println("Null builder:   " + formatDuration(theBuilderElapsedTime));

        // Benchmark reformatter
        X2OParser theReformatParser = new X2OParser(new XMLReformatter(-1));
        // The casts require the reformatter's result to be a String; any other type raises
        // ClassCastException before timing starts.
        String theReformattedXML = (String)theReformatParser.xmlToObject(theXML);
        String theReformattedStreamXML = (String)theReformatParser.xmlToObject(theStreamXML);
        long theReformatterStartTime = System.currentTimeMillis();
        for (int i = 0; i < 10; i++) {
            theReformatParser.xmlToObject(theXML);
            theReformatParser.xmlToObject(theStreamXML);
        };
        long theReformatterElapsedTime = System.currentTimeMillis() - theReformatterStartTime;
        System.out.println("Reformatter:    " + formatDuration(theReformatterElapsedTime));

    }

    //============================================================
    // Static Code
    //============================================================

    public static void main(final String[] args) {
        // Any failure, including an Error, is reported on standard error, and the process exits
        // with status 1.
        try {
            run();
        } catch (Throwable e) {
            System.err.println(ExceptionUtils.report(e));
            System.exit(1);
        }
    }
}
