/*
 * Runs console checks of RungeKutta on equations with known answers; each equation is an anonymous
 * subclass whose calcDerivs fills outDYs, followed by init, integrate and a print of getY and
 * getNSteps. The last group splits one run over several integrate calls and hands its state to a
 * second integrator, to show that results continue across calls. Nothing is asserted; correctness
 * is judged from the printed values.
 */
package gov.nih.nlm.uncommon.math.ode;

import gov.nih.nlm.uncommon.util.ExceptionUtils;

/**
 * 
 * 
 *         <ul>
 *         Unit test for RungeKutta.
 *         </ul>
 */
public abstract class TestRungeKutta {
  public static void test() {
    RungeKutta theRungeKutta;

    // Derivative is zeroth order in Y, second order in T
    theRungeKutta = new RungeKutta() {
      @Override
      public void calcDerivs(double inT, double [] inYs, double [] outDYs) {
        outDYs[0] = inT * inT;
      }
    };
    // The two-argument init leaves DT unset and uses 1e-10 tolerances, so integrate starts with a
    // step of min(1, 1e-10*(1-0)) = 1e-10 and at most doubles it per accepted step; the exact
    // answer is 1/3.
    theRungeKutta.init(0, new double [] { 0 });
    theRungeKutta.integrate(1, 1000);
    // getNSteps covers only the last integrate call, and the step that reaches the end time is not
    // added to the count.
    System.out.println("Integral from t=0 to t=1" + " with y0=0" + " of "
        + "dy/dt=t^2: " + theRungeKutta.getY(0) + ",  NSteps="
        + theRungeKutta.getNSteps());
    System.out.println();

    // Derivative is zeroth order in Y, third order in T
    theRungeKutta = new RungeKutta() {
      @Override
      public void calcDerivs(double inT, double [] inYs, double [] outDYs) {
        outDYs[0] = inT * inT * inT;
      }
    };
    theRungeKutta.init(0, new double [] { 0 });
    theRungeKutta.integrate(1, 1000);
    System.out.println("Integral from t=0 to t=1" + " with y0=0" + " of "
        + "dy/dt=t^3: " + theRungeKutta.getY(0) + ",  NSteps="
        + theRungeKutta.getNSteps());
    System.out.println();

    // Derivative is zeroth order in Y, fourth order in T
    theRungeKutta = new RungeKutta() {
      @Override
      public void calcDerivs(double inT, double [] inYs, double [] outDYs) {
        outDYs[0] = inT * inT * inT * inT;
      }
    };
    theRungeKutta.init(0, new double [] { 0 });
    theRungeKutta.integrate(1, 1000);
    System.out.println("Integral from t=0 to t=1" + " with y0=0" + " of "
        + "dy/dt=t^4: " + theRungeKutta.getY(0) + ",  NSteps="
        + theRungeKutta.getNSteps());
    System.out.println();

    // Derivative is zeroth order in Y, fifth order in T
    theRungeKutta = new RungeKutta() {
      @Override
      public void calcDerivs(double inT, double [] inYs, double [] outDYs) {
        outDYs[0] = inT * inT * inT * inT * inT;
      }
    };
    theRungeKutta.init(0, new double [] { 0 });
    // Passing true prints the start state, each rejected step with its old and new DT, every 100th
    // accepted step and the end state.
    theRungeKutta.integrate(1, 1000, true);
    System.out.println("Integral from t=0 to t=1" + " with y0=0" + " of "
        + "dy/dt=t^5: " + theRungeKutta.getY(0) + ",  NSteps="
        + theRungeKutta.getNSteps());
    System.out.println();

    // Derivative is zeroth order in Y, sixth order in T
    theRungeKutta = new RungeKutta() {
      @Override
      public void calcDerivs(double inT, double [] inYs, double [] outDYs) {
        outDYs[0] = inT * inT * inT * inT * inT * inT;
      }
    };
    theRungeKutta.init(0, new double [] { 0 });
    // artificial multiple calls in time to verify that continuous
    theRungeKutta.integrate(1, 20);
    theRungeKutta.integrate(1, 20);
    // Each call resets the step count, so only this call's steps are printed; the exact value is
    // 1/7.
    theRungeKutta.integrate(1, 1000);
    System.out.println("Integral from t=0 to t=1" + " with y0=0" + " of "
        + "dy/dt=t^6: " + theRungeKutta.getY(0) + ",  NSteps="
        + theRungeKutta.getNSteps());
    System.out.println();

    // Sine(t) over a half period
    theRungeKutta = new RungeKutta() {
      @Override
      public void calcDerivs(double inT, double [] inYs, double [] outDYs) {
        outDYs[0] = Math.sin(inT);
      }
    };
    theRungeKutta.init(0, new double [] { 0 });
    theRungeKutta.integrate(Math.PI, 1000);
    System.out.println("Integral from t=0 to t=PI" + " with y0=0" + " of "
        + "dy/dt=sin(t): " + theRungeKutta.getY(0) + ",  NSteps="
        + theRungeKutta.getNSteps());
    System.out.println();

    // Cosine(t) over a half period
    theRungeKutta = new RungeKutta() {
      @Override
      public void calcDerivs(double inT, double [] inYs, double [] outDYs) {
        outDYs[0] = Math.cos(inT);
      }
    };
    theRungeKutta.init(0, new double [] { 0 });
    // The exact answer is 0, so near the end the |y| terms in the error scale shrink and the 1e-10
    // absolute term sets how strict the step test is.
    theRungeKutta.integrate(Math.PI, 1000);
    System.out.println("Integral from t=0 to t=PI" + " with y0=0" + " of "
        + "dy/dt=cos(t): " + theRungeKutta.getY(0) + ",  NSteps="
        + theRungeKutta.getNSteps());
    System.out.println();

    // Exponential: dE/dt=E
    theRungeKutta = new RungeKutta() {
      @Override
      public void calcDerivs(double inT, double [] inYs, double [] outDYs) {
        // Here the derivative depends on y instead of t; the exact value is e, about 2.718281828.
        outDYs[0] = inYs[0];
      }
    };
    theRungeKutta.init(0, new double [] { 1 });
    theRungeKutta.integrate(1, 1000);
    System.out.println("Integral from t=0 to t=1" + " with y0=1" + " of "
        + "dy/dt=y: " + theRungeKutta.getY(0) + ",  NSteps="
        + theRungeKutta.getNSteps());
    System.out.println();

    // Log: integral of one over t
    theRungeKutta = new RungeKutta() {
      @Override
      public void calcDerivs(double inT, double [] inYs, double [] outDYs) {
        // Stage times stay within [1,2] because each step is clipped to the end time, so the
        // divisor is never zero; the exact value is ln 2, about 0.693147.
        outDYs[0] = 1 / inT;
      }
    };
    theRungeKutta.init(1, new double [] { 0 });
    theRungeKutta.integrate(2, 1000);
    System.out.println("Integral from t=1 to t=2" + " with y0=0" + " of "
        + "dy/dt=1/t: " + theRungeKutta.getY(0) + ",  NSteps="
        + theRungeKutta.getNSteps());
    System.out.println();

    // Chained equations give single, double and triple integrals of t^2
    theRungeKutta = new RungeKutta() {
      @Override
      public void calcDerivs(double inT, double [] inYs, double [] outDYs) {
        // Each later variable's rate is the previous variable, so y1 and y2 are the double and
        // triple integrals, with exact values 1/3, 1/12 and 1/60; all three share one step size.
        outDYs[0] = inT * inT;
        outDYs[1] = inYs[0];
        outDYs[2] = inYs[1];
      }
    };
    theRungeKutta.init(0, new double [] { 0, 0, 0 });
    theRungeKutta.integrate(1, 1000);
    System.out.println("Integral from t=0 to t=1" + " with y0=0" + " of "
        + "dy/dt=t^2: " + theRungeKutta.getY(0));
    System.out.println("  Double integral of d^2y/dt^2=t^2: "
        + theRungeKutta.getY(1));
    System.out.println("  Triple integral of d^3y/dt^3=t^2: "
        + theRungeKutta.getY(2));
    System.out.println();

    // Restart from intermediate point with a replaced integrator
    theRungeKutta = new RungeKutta() {
      @Override
      public void calcDerivs(double inT, double [] inYs, double [] outDYs) {
        outDYs[0] = inT * inT * inT * inT * inT;
      }
    };
    theRungeKutta.init(0, new double [] { 0 });
    System.out.println("Integral from t=0 to t=1" + " with y0=0" + " of "
        + "dy/dt=t^5: ");
    theRungeKutta.integrate(1, 20);
    System.out.println("  t=" + theRungeKutta.getT() + ",  y="
        + theRungeKutta.getY(0) + ",  NSteps=" + theRungeKutta.getNSteps());
    theRungeKutta.integrate(1, 20);
    System.out.println("  t=" + theRungeKutta.getT() + ",  y="
        + theRungeKutta.getY(0) + ",  NSteps=" + theRungeKutta.getNSteps());
    theRungeKutta.integrate(1, 20);
    System.out.println("  t=" + theRungeKutta.getT() + ",  y="
        + theRungeKutta.getY(0) + ",  NSteps=" + theRungeKutta.getNSteps());
    RungeKutta theRungeKutta2 = new RungeKutta() {
      @Override
      public void calcDerivs(double inT, double [] inYs, double [] outDYs) {
        outDYs[0] = inT * inT * inT * inT * inT;
      }
    };
    // The new integrator gets a copy of T and y but not DT, so its first step restarts at
    // 1e-10*(1-T) and must grow again.
    theRungeKutta2.init(theRungeKutta.getT(), theRungeKutta.getYs());
    System.out.println("Replaced integrator: ");
    theRungeKutta2.integrate(1, 20);
    System.out.println("  t=" + theRungeKutta2.getT() + ",  y="
        + theRungeKutta2.getY(0) + ",  NSteps=" + theRungeKutta2.getNSteps());
    theRungeKutta2.integrate(1, 20);
    System.out.println("  t=" + theRungeKutta2.getT() + ",  y="
        + theRungeKutta2.getY(0) + ",  NSteps=" + theRungeKutta2.getNSteps());
    // Continues from the T reached above (about 0.04), which lies before each later end time.
    theRungeKutta2.integrate(0.1, 1000);
    System.out.println("  t=" + theRungeKutta2.getT() + ",  y="
        + theRungeKutta2.getY(0) + ",  NSteps=" + theRungeKutta2.getNSteps());
    // Each call clips its last step to end - T, and the next call starts from a step grown only
    // from that clipped length.
    theRungeKutta2.integrate(0.2, 1000);
    System.out.println("  t=" + theRungeKutta2.getT() + ",  y="
        + theRungeKutta2.getY(0) + ",  NSteps=" + theRungeKutta2.getNSteps());
    theRungeKutta2.integrate(0.5, 1000);
    System.out.println("  t=" + theRungeKutta2.getT() + ",  y="
        + theRungeKutta2.getY(0) + ",  NSteps=" + theRungeKutta2.getNSteps());
    theRungeKutta2.integrate(0.8, 1000);
    System.out.println("  t=" + theRungeKutta2.getT() + ",  y="
        + theRungeKutta2.getY(0) + ",  NSteps=" + theRungeKutta2.getNSteps());
    theRungeKutta2.integrate(0.9, 1000);
    System.out.println("  t=" + theRungeKutta2.getT() + ",  y="
        + theRungeKutta2.getY(0) + ",  NSteps=" + theRungeKutta2.getNSteps());
    theRungeKutta2.integrate(1, 1000);
    System.out.println("  t=" + theRungeKutta2.getT() + ",  y="
        + theRungeKutta2.getY(0) + ",  NSteps=" + theRungeKutta2.getNSteps());
    System.out.println();
  }

  public static void main(String [] args) {

    // Any Throwable, such as the RuntimeException that integrate throws on a NaN or non-positive
    // step, is caught, and ExceptionUtils.report of it goes to standard error.
    try {
      test();
    } catch (Throwable e) {
      System.err.println(ExceptionUtils.report(e));
    }
  }
}
