/*
 * Shows a triangle whose fill shades from green to red so that it matches a shading value at each
 * vertex. diagram stores three random points and shadings in the fields and calls buildImage, and
 * draw reads those fields, so they must be set before draw runs. run repeats this eleven times,
 * half a second apart.
 */
package gov.nih.nlm.uncommon.swing.console;

import gov.nih.nlm.uncommon.math.RandomUtils;
import gov.nih.nlm.uncommon.util.ExceptionUtils;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Point;

public class TriangleShading extends GraphicsConsole {
	/**
	 * Vertex positions and their shadings, written by diagram and read by draw; mShadingN belongs
	 * to mPN.
	 */
	private Point mP0;
	private Point mP1;
	private Point mP2;
	private double mShading0;
	private double mShading1;
	private double mShading2;
	
	public TriangleShading() {
		super("TriangleShading",1000,1000);
	}
	protected void draw(Graphics2D inGraphics, int inWidth, int inHeight) {
		inGraphics.setColor(Color.white);
		inGraphics.fillRect(0,0,inWidth,inHeight);
		Point theP0 = mP0;
		Point theP1 = mP1;
		Point theP2 = mP2;
		double theC0 = mShading0;
		double theC1 = mShading1;
		double theC2 = mShading2;
		
		// Order the vertices: lowest shading at 0, highest at 1, middle at 2
		if (theC0 > theC1) {
			double theTempC = theC0;
			Point theTempP = theP0;
			theC0 = theC1; theP0 = theP1;
			theC1 = theTempC; theP1 = theTempP;
		}
		if (theC0 > theC2) {
			double theTempC = theC0;
			Point theTempP = theP0;
			theC0 = theC2; theP0 = theP2;
			theC2 = theTempC; theP2 = theTempP;
		}
		if (theC1 < theC2) {
			double theTempC = theC2;
			Point theTempP = theP2;
			theC2 = theC1; theP2 = theP1;
			theC1 = theTempC; theP1 = theTempP;
		}
		// A shading c becomes red 255*c and green 255*(1-c), so 0 is green and 1 is red; Color
		// rejects shadings outside 0 to 1.
		Color theColor0 = new Color((int)(255*theC0),(int)(255*(1.0 - theC0)),0);
		Color theColor1 = new Color((int)(255*theC1),(int)(255*(1.0 - theC1)),0);
		Color theColor2 = new Color((int)(255*theC2),(int)(255*(1.0 - theC2)),0);
		inGraphics.setColor(theColor0);
		// Each vertex gets a 21-pixel disc centred on it in its own colour.
		inGraphics.fillOval(theP0.x - 10,theP0.y - 10,21,21);
		inGraphics.setColor(theColor1);
		inGraphics.fillOval(theP1.x - 10,theP1.y - 10,21,21);
		inGraphics.setColor(theColor2);
		inGraphics.fillOval(theP2.x - 10,theP2.y - 10,21,21);
		inGraphics.setColor(Color.black);
		int[] theXs = new int[] {
				theP0.x,
				theP1.x,
				theP2.x};
		int[] theYs = new int[] {
				theP0.y,
				theP1.y,
				theP2.y};
		long theP10x = theP1.x - theP0.x;
		long theP10y = theP1.y - theP0.y;
		long theP20x = theP2.x - theP0.x;
		long theP20y = theP2.y - theP0.y;
		// Chooses the gradient end point P so that P1 lands at the far end (colour1) and P2 at
		// fraction (c2-c0)/(c1-c0) along it, making the fill match all three vertex colours.
		// Example: P0 (0,0), P1 (100,0), P2 (0,100) with shadings 0, 1, 0.5 give F 5000, Y 5000, X
		// -10000, hence P (80,40).
		double theF = (theC2 - theC0)/(theC1 - theC0)*(theP10x*theP10x + theP10y*theP10y);
		double theY = theF - theP20x*theP10x - theP20y*theP10y;
		double theX = theP20x*theP10y - theP20y*theP10x;
		double theXOvrR2 = theX/(theX*theX + theY*theY);
		int thePx = theP0.x + (int)Math.round(theXOvrR2*(theP10x*theX + theP10y*theY));
		int thePy = theP0.y + (int)Math.round(theXOvrR2*(theP10y*theX - theP10x*theY));
		
		// The previous paint is restored after the fill so later drawing is unaffected.
		Paint thePaint = inGraphics.getPaint();
        inGraphics.setPaint(new GradientPaint(theP0.x,theP0.y,theColor0,thePx,thePy,theColor1));
		inGraphics.fillPolygon(theXs,theYs,3);
		inGraphics.drawPolygon(theXs,theYs,3);	
        inGraphics.setPaint(thePaint);
	}
	public void diagram() {
		mP0 = new Point(RandomUtils.randomIndex(800) + 100, RandomUtils.randomIndex(800) + 100);
		mP1 = new Point(RandomUtils.randomIndex(800) + 100, RandomUtils.randomIndex(800) + 100);
		mP2 = new Point(RandomUtils.randomIndex(800) + 100, RandomUtils.randomIndex(800) + 100);
		mShading0 = RandomUtils.uniformDeviate();
		mShading1 = RandomUtils.uniformDeviate();
		mShading2 = RandomUtils.uniformDeviate();
		buildImage();
	}
    /**
     * Eleven random diagrams, 500 ms apart, on one console.
     */
    public static void run() throws Exception {
		TriangleShading theTriangleShading = new TriangleShading();
		for(int i=0; i<=10; i++) {
			theTriangleShading.diagram();
			Thread.sleep(500);
		}
    }

	public static void main(String[] inArgs) {
		try {
			run();
		}
		catch (Throwable t) {
			System.err.println(ExceptionUtils.report(t));
		}
	}
}
