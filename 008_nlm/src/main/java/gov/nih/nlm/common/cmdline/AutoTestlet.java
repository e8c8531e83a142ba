/*
 * Runs a subclass's automated tests and writes one line per result plus a final summary line.
 * test() creates testout, reads the -A switches and redirects the streams, then calls the
 * overridden autotest. Inside autotest, each check takes a Test from newTest, adds attributes and
 * finishes it with a pass or fail method. Test.done writes the shared counters and _testInProgress
 * back into the outer instance. After the run, test() throws unless every counted test passed and
 * end() was reached. Parser reads the printed format back and recomputes the counts.
 */
package gov.nih.nlm.common.cmdline;

import gov.nih.nlm.common.utils.StrUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.LineNumberReader;
import java.io.PrintStream;
import java.io.Reader;
import java.io.BufferedReader;
import java.io.IOException;
import java.util.StringTokenizer;
import java.util.Vector;

//----------------------------------------------------------------------
// AutoTestlet.java:
//
//  This class implements an automated testlet.  You must execute a
//  sub-class of it, which overrides the method named "autotest".
//----------------------------------------------------------------------

public class AutoTestlet extends Testlet {
  static final String __ID =
    "$Id: AutoTestlet.java,v 1.6 2002-08-07 03:21:31 devuser Exp $";

  /**
   * Codes below 100 are per-test results that count toward the totals. Codes from 100 up are run
   * markers, printed without a test number and never counted.
   */
  private static final int UNKNOWN   =   0;

  private static final int PASSED    =   1;
  private static final int FAILED    =   2;
  private static final int EXCEPTION =   3;
  private static final int ABANDONED =   4;

  private static final int BEGIN     = 100;
  private static final int END       = 101;
  private static final int ABORT     = 102;

  //--------------------------------
  // Additional command-line options.
  //--------------------------------

  public class Opts extends Testlet.Opts {
    static final String __ID =
      "$Id: AutoTestlet.java,v 1.6 2002-08-07 03:21:31 devuser Exp $";

    /**
     * Prepends A: to the subclass spec, so every AutoTestlet accepts the -A switch string that
     * selectedAutotestFlag reads.
     */
    public Opts(int min, int max, String spec) {
      super(
        min, max,
        "A:"+spec
      );
    }

    public String usageNotesForTestlet() {
      return "";
    }

    public String usageNotesForTestletsLikeThis() {
      return
        "AutoTestlets can be run with no args for a standard automated test run.\n" +
        "AutoTestlet options:\n" +
        "     -A...   On/off switches:\n" +
        "        e       System.err should NOT be redirected to file.\n" +
        "        o       System.out should NOT be redirected to file.\n" +
        "        f       Show failing tests only.\n" +
        "        v       Verbose.  Show test attributes always.\n" +
        "\n" +
        super.usageNotesForTestletsLikeThis();
    }

    /**
     * True when -A was given and its value contains flag anywhere, so -Afv turns on both f and v.
     */
    public boolean selectedAutotestFlag(String flag) {
      return
        selected("A") &&
        (arg("A").indexOf(flag) >= 0);
    }
  }

  //--------------------------------
  // Test class.
  //--------------------------------

  public class Test {
    static final String __ID =
      "$Id: AutoTestlet.java,v 1.6 2002-08-07 03:21:31 devuser Exp $";

    private String _name;              // the name of this test
    private int    _num;               // the number of this test
    private AutoTestlet _mom;          // the outer class
    private int    _status;
    private Vector _attrKeys;          // attribute names
    private Vector _attrVals;          // attribute values

    private Test(AutoTestlet mom, String name, int num) {
      _name=""; _num=0; _mom=null; _status=UNKNOWN;
      _attrKeys=new Vector(); _attrVals=new Vector();
      _mom=mom; _name=name; _num=num;
    }

    /**
     * Attributes are kept in two parallel vectors in insertion order. A repeated name is stored
     * again rather than replaced, and every pair is printed by toString.
     */
    public void attr(String name, String value) {
      _attrKeys.add(name);
      _attrVals.add(value);
    }

    public void attr(String name, int value) {
      attr(name,""+value);
    }

    public void attr(String name, float value) {
      attr(name,""+value);
    }

    public void attr(String name, boolean value) {
      attr(name,""+value);
    }

    public void pass() {
      done(true);
    }

    public void passIf(boolean passed) {
      done(passed);
    }

    /**
     * Records both values as attributes before judging. Two nulls pass, a single null fails, and
     * otherwise equals decides.
     */
    public void passIfEqual(Object got, Object wanted) {
      attr("got",""+got);
      attr("wanted",""+wanted);
      if (got==null) {
        if (wanted==null) done(true); else done(false);
      }
      else if (wanted==null) {
        done(false);
      }
      else {
        done(got.equals(wanted));
      }
    }

    public void passIfEqual(int got, int wanted) {
      attr("got",""+got);
      attr("wanted",""+wanted);
      done(got==wanted);
    }

    public void passIfEqual(float got, float wanted) {
      attr("got",""+got);
      attr("wanted",""+wanted);
      done(got==wanted);
    }

    public void passIfNotNull(Object got) {
      attr("got",""+got);
      attr("wantref","not null");
      done(got!=null);
    }

    public void passIfNull(Object got) {
      attr("got",""+got);
      attr("wantref","null");
      done(got==null);
    }

    public void fail() {
      done(false);
    }

    public void done(boolean passed) {
      done(passed?PASSED:FAILED);
    }

    /**
     * Ends the current test by clearing _testInProgress, so newTest will not abandon it. It then
     * updates the outer counters, where markers count as neither a test nor a pass, and prints.
     * Finishing one Test twice counts it twice.
     */
    private void done(int status) {
      _status=status;
      _mom._testInProgress=null;
      if (status<100) _mom._numTests++;
      if (status==PASSED) _mom._numPassed++;
      _mom.output(this);
    }

    public String toString() {
      StringBuffer sb = new StringBuffer();

      // Get status code name.
      //----------------------

      String stat;
      switch (_status) {
      case  PASSED:   stat="pass";       break;
      case  FAILED:   stat="failed";     break;
      case  EXCEPTION:stat="exception";  break;
      case  ABANDONED:stat="abandoned";  break;
      case  BEGIN:    stat="begin";      break;
      case  END:      stat="end";        break;
      case  ABORT:    stat="abort";      break;
      default:        stat="unknown";    break;
      }

      // Determine number field.
      //------------------------

      String numStr; if (_status>=100) numStr="-"; else numStr=_num+"";
      numStr=StrUtil.pad(numStr,-COL2WIDTH);

      // Print all attribute-value pairs.
      //---------------------------------

      if (!(_status==PASSED && !_mom._showAttrsAlways)) {
        String dash=StrUtil.pad("-",COL1WIDTH);
        for (int i=0; i<_attrKeys.size(); i++) {
          String key=StrUtil.pad((String)_attrKeys.get(i),ATTRWIDTH);
          String val=(String)_attrVals.get(i);
          val=encodeValue(val);
          sb.append(dash+" "+numStr+" "+"   "+key+" "+"\""+val+"\"\n");
        }
      }

      // Print final test result or info message.
      //-----------------------------------------

      if (_status<100) {
        sb.append(StrUtil.pad(stat,COL1WIDTH)+" "+numStr+" "+"\""+_name+"\"\n");
      }
      else {
        // A run marker prints a summary instead of a name, and it says failed if the run aborted
        // or any counted test failed. For example, 5 tests with 4 passes gives failed (1/5 tests
        // failed).
        sb.append(StrUtil.pad(stat,COL1WIDTH)+" "+StrUtil.blanks(COL2WIDTH)+" ");
        int numFailed = _mom._numTests - _mom._numPassed;
        sb.append(
          (_status==ABORT || _mom._numPassed!=_mom._numTests) ?
          "failed" :
          "pass"
        );
        if (_status==ABORT) {
          sb.append(" (halted after "+_mom._numTests+" tests)");
        }
        else if (numFailed!=0) {
          sb.append(" ("+numFailed+"/"+_mom._numTests+" tests failed)");
        }
        else {
          sb.append(" (all "+_mom._numTests+" tests succeeded)");
        }
        sb.append("\n");
      }

      // Convert the StringBuffer to a String and return it.
      //----------------------------------------------------

      return sb.toString();
    }

    /**
     * Makes the value fit on one quoted line. Newline, return, tab, backslash and quote become
     * backslash pairs, and anything outside printable ASCII becomes backslash-u plus four hex
     * digits, so é becomes u00e9 after the backslash. The six-per-character capacity covers that
     * longest form.
     */
    protected String encodeValue(String raw) {
      StringBuffer sb = new StringBuffer(raw.length()*6);
      for (int i=0; i<raw.length(); i++) {
        char c = raw.charAt(i);
        switch (c) {
        case '\n': sb.append("\\n"); break;
        case '\r': sb.append("\\r"); break;
        case '\t': sb.append("\\t"); break;
        case '\\': sb.append("\\\\"); break;
        case '\"': sb.append("\\\""); break;
        default:
          if (c>=0x20 && c<0x7f) {
            sb.append(c);
          } else {
            sb.append("\\u"+String.format("%04x",(int)c));
          }
          break;
        }
      }
      return sb.toString();
    }
  }

  //--------------------------------
  // Parser of test output.
  //--------------------------------

  /**
   * Reads the output that an AutoTestlet writes (one line per finished test, starting with its
   * status and number, then a summary line) and counts the tests and the passes.
   */
  public static class Parser {
    private int _numTests=0;
    private int _numPassed=0;
    private boolean _ended=false;

    /**
     * Takes the first token of each line as the status. end and abort lines set _ended from the
     * latest one, so a later abort clears an earlier end. Other lines count only when their second
     * token is an integer, which skips blank lines and comment lines with text after the #.
     */
    public void parse(BufferedReader in) throws IOException {
      for (String line=in.readLine(); line!=null; line=in.readLine()) {
        StringTokenizer tok=new StringTokenizer(line);
        if (!tok.hasMoreTokens()) continue;
        String stat=tok.nextToken();
        if (stat.equals("end") || stat.equals("abort")) {
          _ended=stat.equals("end");
          continue;
        }
        if (!tok.hasMoreTokens()) continue;
        try {
          Integer.parseInt(tok.nextToken());
        }
        catch (NumberFormatException e) {
          continue;  // an attribute line ("-") or other text
        }
        // Attribute lines also carry the test number, but their first token is a dash. That
        // matches no status here, so they are never counted.
        if (stat.equals("pass")) {
          _numTests++; _numPassed++;
        }
        else if (stat.equals("failed") || stat.equals("exception") || stat.equals("abandoned")) {
          _numTests++;
        }
      }
    }

    public int numTests() { return _numTests; }
    public int numPassed() { return _numPassed; }

    /** True when the run ended gracefully with every test passed. */
    public boolean passed() { return _ended && _numTests==_numPassed; }
  }

  //--------------------------------
  // Testing state.
  //--------------------------------

  protected int    _testnum=0;            // number of last begun test
  /**
   * Set by newTest and cleared by Test.done. A non-null value means a test has begun but has no
   * result yet.
   */
  protected Test   _testInProgress=null;  // last begun test
  protected boolean _ended=false;        // true if graceful end or abort
  /**
   * Stays ABORT unless end() runs, so test() and allPassed treat any run without end() as failed.
   */
  protected int    _endedOn=ABORT;       // mode that we ended with

  /**
   * Captured when the instance is built, so it keeps the original standard output even after
   * redirectOutputOfStdout replaces System.out.
   */
  protected PrintStream _out=System.out;  // where to write the test output
  protected PrintStream _log=null;        // where to write a tee-copy

  protected boolean _showAttrsAlways=false;
  protected boolean _showFailuresOnly=false;
  protected boolean _showComments=false;

  protected String _tester="";
  protected int _numTests=0;
  protected int _numPassed=0;

  //--------------------------------
  // Protected data.
  //--------------------------------

  protected static int COL1WIDTH=9; // size of 1st printed column
  protected static int COL2WIDTH=3; // size of 2nd printed column
  protected static int ATTRWIDTH=8; // size of 3rd printed column

  //--------------------------------
  // Testing primitives.
  //--------------------------------

  protected final void begin() { //--------------- n/a in this class
  }

  /**
   * Returns null once the run has ended. If the previous test has no result, it is first finished
   * as abandoned, which counts as a failure. Numbers start at 1 and also advance for the end and
   * abort markers.
   */
  protected final Test newTest(String name) {
    if (_ended) return null;
    if (_testInProgress!=null) _testInProgress.done(ABANDONED);
    return _testInProgress=new Test(this,name,++_testnum);
  }

  protected final void end() { //------------------ graceful ending
    // The marker is a Test, so it prints through the same path. done(END) adds no count and prints
    // the summary.
    newTest("Reached graceful end of testing").done(END);
    _endedOn=END;
    _ended=true;
  }

  protected final void abort() { //--------------- call if something went badly wrong
    newTest("Failed to reach graceful end of testing").done(ABORT);
    _ended=true;
  }

  protected final void comment(String cmnt) { //---- a comment
    if (_showComments) {
      // Newlines become spaces so a comment stays on one line. Its leading # matches no status in
      // Parser.
      cmnt=cmnt.replace('\n',' ');
      outputBlock("# "+cmnt+"\n");
    }
  }

  //--------------------------------
  // Output helper methods.
  //--------------------------------

  protected final void output(Test test) {
    if (_showFailuresOnly && test._status==PASSED) return;
    outputBlock(test.toString());
  }

  private final void outputBlock(String block) {
    _out.print(block);
    _out.flush();
    if (_log!=null) {
      _log.print(block);
      _log.flush();
    }
  }

  //--------------------------------
  // Main run method.
  //--------------------------------

  protected final void test() throws Exception {
    String outdir="testout";
    File outdirFile=new File(outdir);
    if (!outdirFile.exists()) outdirFile.mkdir();

    // Parse command-line arguments that affect the tester.
    //-----------------------------------------------------

    Opts opts=(Opts)getOpts();
    if (opts.selectedAutotestFlag("v")) {
      _showAttrsAlways=true; _showComments=true;
    }
    if (opts.selectedAutotestFlag("f")) {
      _showFailuresOnly=true;
    }

    // Redirect output of this testlet, unless turned off.
    //----------------------------------------------------

    echoLog(outdir);
    if (!opts.selectedAutotestFlag("o")) {
      redirectOutputOfStdout(outdir);
    }
    if (!opts.selectedAutotestFlag("e")) {
      redirectOutputOfStderr(outdir);
    }

    // Run the tests.
    //---------------

    try {
      autotest();
    }
    catch (Exception e) {
      // Only a test in progress is marked as an exception. With none running, the exception
      // appears only in the stack trace, which goes to the .err file unless -Ae was given.
      e.printStackTrace(System.err);
      if (_testInProgress!=null) {
        _testInProgress.attr("exception",e.toString());
        _testInProgress.done(EXCEPTION);
      }
    }

    // An autotest that returns or throws without calling end() gets an abort marker, which first
    // abandons any open test.
    if (!_ended) abort();

    // Print result of tests.
    //-----------------------

    if (_numTests!=_numPassed) {
      // Failures are reported before an ungraceful end, so a run that has both names the failures.
      throw new Exception("only passed "+_numPassed+" of "+_numTests+" tests");
    }
    if (_endedOn!=END) {
      throw new Exception("did not end gracefully");
    }
  }

  //--------------------------------
  // Test result redirector stuff.
  //--------------------------------

  public String getName() {
    //----------------------- You may want to override this method.
    String name=getClass().getName();
    return name;
  }

  public void redirectOutputOfStdout(String dir) throws Exception {
    // Files are named after getName, by default the full class name, such as
    // testout/a.b.MyTest.out.
    String outfile=new File(dir,getName()+".out").getPath();
    PrintStream stdout=new PrintStream(new FileOutputStream(outfile));
    System.setOut(stdout);
  }

  public void redirectOutputOfStderr(String dir) throws Exception {
    String errfile=new File(dir,getName()+".err").getPath();
    PrintStream stderr=new PrintStream(new FileOutputStream(errfile));
    System.setErr(stderr);
  }

  public void echoLog(String dir) throws Exception {
    String logfile=new File(dir,getName()+".log").getPath();
    _log=new PrintStream(new FileOutputStream(logfile));
  }

  protected Testlet.Opts newOptsParser() {
    return new Opts(0,0,"");
  }

  /**
   * The default runs no tests. test() then adds an abort marker and throws did not end gracefully.
   */
  protected void autotest() throws Exception {
  }

  public boolean allPassed() {
    return (
      _endedOn==END &&
      _numTests==_numPassed
    );
  }
}
