/*
 * Checks StrUtil's string helpers by calling each one with fixed inputs and comparing the result
 * against hand-worked strings or lengths, one named test per check. The split family is best read
 * as a group: split, field and splitToList are expected to drop empty fields between repeated
 * separators, while cut keeps every empty field and can cap the number of pieces. Every cut case
 * goes through testCut, which turns one call into a length test plus one test per element.
 */
package gov.nih.nlm.common.utils;

import gov.nih.nlm.common.cmdline.AutoTestlet;

import java.util.List;

/** Unit tests for StrUtil.
 */

public class autotest_StrUtil extends AutoTestlet {

    // -------------------------- constants --------------------------

    static final String __ID =
        "$Id: autotest_StrUtil.java,v 1.1 2006/06/15 22:29:15 cvsuser Exp $";

    // -------------------------- public methods -------------------------

    public void autotest()
        throws Exception
    {
        // Sample info - to see what kind of junk automatically gets in there

        System.out.println("Hello, stdout!");
        System.err.println("Hello, stderr!");

        // Join.

        comment("Testing joins");

        Test test = newTest("Join 0");

        // Joining an empty array is expected to give the empty string, with no separator emitted.
        String out = StrUtil.join(new String[] {
        }, "/");

        test.done(out.equals(""));

        test = newTest("Join 1");

        String out1 = StrUtil.join(new String[] { "able" }, "/");

        test.done(out1.equals("able"));

        test = newTest("Join 2");

        String out2 = StrUtil.join(new String[] { "able", "baker" }, "/");

        test.done(out2.equals("able/baker"));

        test = newTest("Join 2 with empty");

        String out3 = StrUtil.join(new String[] { "", "baker" }, "/");

        // An empty first element still gets a separator after it, so the result starts with "/"
        // instead of dropping the element.
        test.done(out3.equals("/baker"));

        test = newTest("Join 4 with internal empty and //");

        String out4 = StrUtil.join(new String[] {
                "able",
                "baker",
                "",
                "charlie",
        }, "//");

        // Each of the three gaps gets the two-character separator, including the gaps on either
        // side of the empty element: able + // + baker + // + (empty) + // + charlie gives four
        // slashes in a row.
        test.done(out4.equals("able//baker////charlie"));

        test = newTest("Join 3 with space");

        String out5 = StrUtil.join(new String[] {
                "able",
                "baker",
				"charlie",
        }, " ");

        test.done(out5.equals("able baker charlie"));


        // How about some padding?

        comment("String padding");

        // The width's sign picks the side: negative pads on the left and positive on the right,
        // and its magnitude is the total width. "abc" at -6 gets 6 - 3 = 3 leading blanks, while
        // widths at or below the length, such as -2 or 2, leave the string as it is.
        newTest("Pad -6").passIfEqual(StrUtil.pad("abc", -6), "   abc");
        newTest("Pad -4").passIfEqual(StrUtil.pad("abc", -4), " abc");
        newTest("Pad -3").passIfEqual(StrUtil.pad("abc", -3), "abc");
        newTest("Pad -2").passIfEqual(StrUtil.pad("abc", -2), "abc");
        newTest("Pad  0").passIfEqual(StrUtil.pad("abc",  0), "abc");
        newTest("Pad  2").passIfEqual(StrUtil.pad("abc",  2), "abc");
        newTest("Pad  4").passIfEqual(StrUtil.pad("abc",  4), "abc ");
        newTest("Pad  6").passIfEqual(StrUtil.pad("abc",  6), "abc   ");

        for (int relpad = -1; relpad<=1; relpad++) {
            String[] strings = {"p", "pdq"};
            for (int i = 0; i<strings.length; i++) {
                String raw = strings[i];
                // relpad runs -1, 0, 1, so the target width is one less than, equal to, or one
                // more than the length; for "pdq" that gives widths 2, 3 and 4.
                int pad = raw.length() + relpad;
                test = newTest("Pad '"+raw+"' to width "+pad);
                test.attr("raw", raw);
                test.attr("pad", pad);
                test.attr("blanks", relpad);
                // The expected value is raw plus blanks(relpad), so when relpad is -1 this expects
                // blanks of a negative count to add nothing, matching the unchanged string pad
                // returns for a width that is too small.
                test.passIfEqual(StrUtil.pad(raw, pad),
                                 raw + StrUtil.blanks(relpad));
            }
        }

        // An empty string has length 0, so a width of 4 with either sign yields exactly four
        // blanks.
        newTest("Pad empty right").passIfEqual(StrUtil.pad("", 4), "    ");
        newTest("Pad empty left").passIfEqual(StrUtil.pad("", -4), "    ");

        // Split on strings with no terminating text

        String line = "abc";
        test = newTest("Split on an absent character should yield one item");
        // With no ":" in "abc", split is expected to return a one-element array holding the whole
        // string, not an empty array.
        String[] fields = StrUtil.split(line, ":");
        test.passIfEqual(fields.length, 1);
        test = newTest("& that better be the right item");
        test.passIfEqual(fields[0], "abc");

        // Another test for my Unicode double-backslash bug

        test = newTest("No Unicode double-backslash bug");
        // The one-argument split divides on whitespace; this input holds a backslash but no
        // whitespace, so exactly one field is expected.
        String[] dbs =
            StrUtil
            .split("quick\\query1-2-3-4-5-6-7-8-9-0-A-B-C-D-E-F-");
        test.passIfEqual(dbs.length, 1);

        // Split with spaces

        String line1 = "abc def  ghi          jkl     ";
        // Runs of spaces act as one separator, so the four words land at indices 0 to 3 with no
        // empty strings between them; whatever follows the trailing spaces is not checked.
        String[] fields1 = StrUtil.split(line1, " ");
        newTest("Split on spaces 0").passIfEqual(fields1[0], "abc");
        newTest("Split on spaces 1").passIfEqual(fields1[1], "def");
        newTest("Split on spaces 2").passIfEqual(fields1[2], "ghi");
        newTest("Split on spaces 3").passIfEqual(fields1[3], "jkl");

        // Split on white space

        String line2 = "abc \tdef\r\r\r\r\fghi          jkl";
        // Without a separator argument, tab, carriage return, form feed and space all separate
        // fields, and a mixed run of them counts as a single break.
        String[] fields2 = StrUtil.split(line2);
        newTest("Split on white 0").passIfEqual(fields2[0], "abc");
        newTest("Split on white 1").passIfEqual(fields2[1], "def");
        newTest("Split on white 2").passIfEqual(fields2[2], "ghi");
        newTest("Split on white 3").passIfEqual(fields2[3], "jkl");

        // First field of a string

        test = newTest("First field, spaces");
        // firstField stops at the first whitespace of either kind, space or tab, and drops the
        // rest.
        String out6 = StrUtil.firstField("abc   def \t\t ghi jkl");
        test.passIfEqual(out6, "abc");

        test = newTest("First field, tabs");
        String out7 = StrUtil.firstField("abc\tdef \t\t ghi jkl");
        test.passIfEqual(out7, "abc");


        // Return the nth white-space-delimited field of a string

        String line3 = "abc\tdef \t\t ghi\r\njkl";
        // field counts from zero over whitespace-separated fields; the "\r\n" between "ghi" and
        // "jkl" is one break, so "jkl" is field 3.
        newTest("Line field 0").passIfEqual(StrUtil.field(line3, 0), "abc");
        newTest("Line field 1").passIfEqual(StrUtil.field(line3, 1), "def");
        newTest("Line field 2").passIfEqual(StrUtil.field(line3, 2), "ghi");
        newTest("Line field 3").passIfEqual(StrUtil.field(line3, 3), "jkl");

        // Return the nth colon-delimited field of a string

        String line4 = "me:you::everyone:";
        // The expected list skips the empty field between "::", so index 2 is "everyone" and not
        // ""; field with a separator drops empty fields just as split does.
        String[] fields3 = { "me", "you", "everyone" };
        for (int i = 0; i<fields3.length; i++) {
            newTest("Fields on ':' "+i)
                .passIfEqual(StrUtil.field(line4, i, ":"), fields3[i]);
        }

        // Split on slash

        String unixPath = "/usr/local/bin";
        test = newTest("/usr/local/bin should split to 3, not 4!");
        // splitToList drops the empty field before the leading slash, leaving usr, local and bin;
        // the cut of the same path below keeps that field and yields 4 pieces.
        List path = StrUtil.splitToList(unixPath, "/");
        test.passIfEqual(path.size(), 3);

        // Cut

        testCut("", ':', 0, new String[]{ });

        // The empty string gave no pieces at all, while "x" gives one. Beyond that, cut keeps
        // empty fields, so each case here has one more piece than it has separators: ":y:" has two
        // colons and three pieces.
        testCut("x", ':', 0, new String[] {"x"});
        testCut(":",  ':', 0, new String[]{"", ""});
        testCut("x:", ':', 0, new String[]{"x", ""});
        testCut(":y",  ':', 0, new String[]{"", "y"});
        testCut(":y:", ':', 0, new String[]{"", "y", ""});
        testCut("x:y", ':', 0, new String[]{"x", "y"});
        testCut(":xyz:", ':', 0, new String[]{"", "xyz", ""});

        final String SAMPLE_PATH = "/usr/local/bin";

        testCut(SAMPLE_PATH, '|', 0, new String[] {
                    SAMPLE_PATH
        });


        testCut(SAMPLE_PATH, '/', 0, new String[] {
                    "", "usr", "local", "bin"
        });

        // A maximum of 1 returns the whole string untouched. With a maximum of m, only the first m
        // - 1 separators split and the remainder stays joined, so 2 gives "" and "usr/local/bin".
        testCut(SAMPLE_PATH, '/', 1, new String[] {
                    SAMPLE_PATH
        });
        testCut(SAMPLE_PATH, '/', 2, new String[] {
                    "", "usr/local/bin"
        });
        testCut(SAMPLE_PATH, '/', 3, new String[] {
                    "", "usr", "local/bin"
        });
        // The path has four fields, so a maximum of 4 or more, 99 included, gives the same result
        // as 0, which sets no limit.
        testCut(SAMPLE_PATH, '/', 4, new String[] {
                    "", "usr", "local", "bin"
        });
        testCut(SAMPLE_PATH, '/', 5, new String[] {
                    "", "usr", "local", "bin"
        });
        testCut(SAMPLE_PATH, '/', 99, new String[] {
                    "", "usr", "local", "bin"
        });

        final String SAMPLE_RELPATH = "usr/local/bin";

        // Without the leading slash there is no empty first piece, so only three pieces come back.
        testCut(SAMPLE_RELPATH, '/', 0, new String[] {
                    "usr", "local", "bin"
        });

        // Repeated separators at either end each add an empty piece: "::x:y:" has four colons and
        // five pieces, and "::x:y::" has five colons and six pieces.
        testCut("::x:y:", ':', 0, new String[]{"","", "x","y", ""});
        testCut("::x:y::", ':', 0, new String[]{"","", "x","y", "", ""});

        // increment

        comment("String increment");

        // Increment adds one to the last character and carries leftward. Digits wrap from 9 to 0,
        // and letters wrap from z to a or from Z to A, keeping their case. "1z9" becomes "2a0":
        // the 9 wraps and carries, the z wraps and carries, and the 1 becomes 2. In "ABC009" the
        // carry stops at the 0 before the 9, so the letters stay untouched.
        String[][] pairs = {
            { "ABC001", "ABC002" },
            { "ABC009", "ABC010" },
            { "0",  "1" },
            { "19", "20" },
            { "1z", "2a" },
            { "1Z", "2A" },
            { "1z9", "2a0" },
        };

        for (int i = 0; i<pairs.length; i++) {
            newTest("Increment "+pairs[i][0])
                .passIfEqual(StrUtil.increment(pairs[i][0]), pairs[i][1]);
        }

        // Trim junk

        comment("Testing trimJunk");

        test = newTest("trimJunk -- with junk");
        // The characters of the second argument are stripped from both ends only, and a string
        // that has none of them comes back equal.
        String out8 = StrUtil.trimJunk(";,fiddle;,", ";,");
        test.done(out8.equals("fiddle"));

        test = newTest("trimJunk -- with no junk");
        String out9 = StrUtil.trimJunk("fiddle", ";,");
        test.done(out9.equals("fiddle"));

        // String substitution without case-folding

        comment("Testing subst");

        test = newTest("Subst without case-fold");
        // Every "d" is replaced, not just the first: f, i, d, d, l, e becomes f, i, dD, dD, l, e.
        String out10 = StrUtil.subst("fiddle", "d", "dD");
        test.done(out10.equals("fidDdDle"));

        test = newTest("Subst without case-fold");
        // Matching is case-sensitive by default, so the capital D is left alone and only the
        // lowercase d is replaced.
        String out11 = StrUtil.subst("fiDdle", "d", "dD");
        test.done(out11.equals("fiDdDle"));

        test = newTest("Subst with NO case-fold explicitly specified");
        String out12 = StrUtil.subst("fiDdle", "d", "dD", false);
        test.done(out12.equals("fiDdDle"));

        test = newTest("Subst with case-fold");
        // With case folding the capital D also matches and is replaced by the literal "dD", so the
        // original capital is lost and the result equals the all-lowercase case above.
        String out13 = StrUtil.subst("fiDdle", "d", "dD", true);
        test.done(out13.equals("fidDdDle"));

        // Kill white space

        comment("Testing kill-white");

        test = newTest("Kill white of empty");
        // killWhite removes every whitespace character and keeps all other characters in order,
        // punctuation included.
        String out14 = StrUtil.killWhite("");
        test.done(out14.equals(""));

        test = newTest("Kill white of one white");
        String out15 = StrUtil.killWhite(" ");
        test.done(out15.equals(""));

        test = newTest("Kill white of one non-white");
        String out16 = StrUtil.killWhite("a");
        test.done(out16.equals("a"));

        test = newTest("Kill white of all-white");
        String out17 = StrUtil.killWhite("   \t\n   ");
        test.done(out17.equals(""));

        test = newTest("Kill white of all-non-white");
        String out18 = StrUtil.killWhite("Yakko");
        test.done(out18.equals("Yakko"));

        test = newTest("Kill white of mixed");
        String out19 = StrUtil.killWhite(" Hello, nurse! ");
        test.done(out19.equals("Hello,nurse!"));

        // Squeeze white space

        comment("Testing squeeze-white");

        test = newTest("Squeeze white of empty");
        // squeezeWhite turns each whitespace run into one space, and leading or trailing runs also
        // become a single space instead of being trimmed.
        String out20 = StrUtil.squeezeWhite("");
        test.done(out20.equals(""));

        test = newTest("Squeeze white of one white");
        String out21 = StrUtil.squeezeWhite("\n");
        test.done(out21.equals(" "));

        test = newTest("Squeeze white of one non-white");
        String out22 = StrUtil.squeezeWhite("a");
        test.done(out22.equals("a"));

        test = newTest("Squeeze white of all-white");
        String out23 = StrUtil.squeezeWhite("   \t\n   ");
        test.done(out23.equals(" "));

        test = newTest("Squeeze white of all-non-white");
        String out24 = StrUtil.squeezeWhite("Wakko");
        test.done(out24.equals("Wakko"));

        test = newTest("Squeeze white of mixed");
        String out25 = StrUtil.squeezeWhite("    Hello,   male nurse!    ");
        test.done(out25.equals(" Hello, male nurse! "));

        // Punctuation

        comment("Testing kill-punct");

        test = newTest("Kill punct of empty");
        // killPunct drops punctuation, with "-" and "_" counted as punctuation, but keeps letters,
        // digits and spaces.
        String out26 = StrUtil.killPunct("");
        test.done(out26.equals(""));

        test = newTest("Kill punct of one punct");
        String out27 = StrUtil.killPunct(";");
        test.done(out27.equals(""));

        test = newTest("Kill punct of one non-punct");
        String out28 = StrUtil.killPunct("a");
        test.done(out28.equals("a"));

        test = newTest("Kill punct of all-punct");
        String out29 = StrUtil.killPunct("&^$&#^&$#......-_");
        test.done(out29.equals(""));

        test = newTest("Kill punct of all-non-punct");
        String out30 = StrUtil.killPunct("abcdefg hijk lm 593485043");
        test.done(out30.equals("abcdefg hijk lm 593485043"));

        test = newTest("Kill punct of mixed");
        String out31 = StrUtil.killPunct("Hello, nurse!");
        test.done(out31.equals("Hello nurse"));

        //whiteout-punct

        comment("Testing whiteout-punct");

        test = newTest("Whiteout punct of empty");
        // whiteoutPunct turns each run of punctuation into one space and does not merge that space
        // with spaces already there: "Hello, nurse!!!" gives "Hello", one space for ",", the
        // existing space, "nurse", and one space for "!!!".
        String out32 = StrUtil.whiteoutPunct("");
        test.done(out32.equals(""));

        test = newTest("Whiteout punct of one punct");
        String out33 = StrUtil.whiteoutPunct(";");
        test.done(out33.equals(" "));

        test = newTest("Whiteout punct of one non-punct");
        String out34 = StrUtil.whiteoutPunct("a");
        test.done(out34.equals("a"));

        test = newTest("Whiteout punct of all-punct");
        String out35 = StrUtil.whiteoutPunct("&^$&#^&$#......-_");
        test.done(out35.equals(" "));

        test = newTest("Whiteout punct of all-non-punct");
        String out36 = StrUtil.whiteoutPunct("Hello nurse");
        test.done(out36.equals("Hello nurse"));

        test = newTest("Whiteout punct of mixed");
        String out37 = StrUtil.whiteoutPunct("Hello, nurse!!!");
        test.done(out37.equals("Hello  nurse "));

        //lowerLetterNumber

        comment("Testing lower-Letter-Number");

        test = newTest("Strip all non-letter and numbers and convert to all lower case");
        // Everything but letters and digits is dropped, including the spaces and the leading
        // quote, and the letters are lower-cased.
        String out38 =
            StrUtil.lowerLetterNumber("\"Lower !@#$%^&*()_{}[];:<>,./?+  023456789 ABCDEFGH IJKLMNOPQR STU VWX YZ");
        test.done(out38.equals("lower023456789abcdefghijklmnopqrstuvwxyz"));

        //trimTralingWhitespace

        comment("Testing trimTrailing");

        test = newTest("Trim trailing whitespace");
        // Only trailing whitespace is removed; the leading space, tab and newline stay.
        String out39 =
            StrUtil.trimTrailing(" \t\n left and right \n\t ");
        test.done(out39.equals(" \t\n left and right"));

        test = newTest("Trim trailing whitespace down to nothing");
        String out40 = StrUtil.trimTrailing(" \t\n ");
        test.done(out40.equals(""));

        // This should result in running all the ones above
        end();
    }


    // -------------------------- package methods -------------------------

    /** Tests cutting a string on a char to whatever max.  If max is 0,
     *  there is no maximum.  "want" holds the various parts of the cut
     *  string that we WANT!
     *
     * @param str to be cut
     * @param sep char on which to cut
     * @param maxElems  max number of elements to cut to, or 0 if as many as possible
     * @param want the various parts we WANT
     */
    void testCut(final String str, final char sep,
                 final int maxElems, final String[] want) {
        // The test name records the input, separator, maximum and expected count, so a failing
        // case can be told apart in the output. The count is checked first as one test, and then
        // each element gets its own test, so a mismatch shows the index where it occurs.
        Test test = newTest("cut of "+str+
                            " on "+sep+
                            " with max of "+maxElems+
                            " yields "+want.length+
                            " element(s)");
        String[] got = StrUtil.cut(str, sep, maxElems);

        test.passIfEqual(got.length, want.length);
        for (int i = 0; i<got.length; i++) {
            test = newTest("& element "+i+" is "+want[i]);
            test.passIfEqual(got[i], want[i]);
        }
    }

    public static void main(String[] args) {
        new autotest_StrUtil().go(args);
    }

}
