/*
 * Static helpers for points in the unit disk: conversion between the Klein and Poincare models,
 * Euclidean translation of points and paths, random sample points and a round-trip check.
 * Poincare2D extends this class and declares its own translate(Vector2D, Vector2D), which hides
 * the one here.
 */
package gov.nih.nlm.uncommon.math.geometry;

import gov.nih.nlm.uncommon.math.RandomUtils;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

public class Model2D implements Constants {

	// Converting from Klein to Poincare and back.
	
	public static Vector2D kleinToPoincare(Vector2D inP) {
		// Divides by 1 + sqrt(1 - r²), so a Klein point at radius 0.6 is scaled by 1/1.8 to 0.333.
		// Inputs need r² ≤ 1.
		return inP.scale(1.0 / (1.0 + Math.sqrt(1.0 - inP.getR2())));
	}
	
	public static Vector2D poincareToKlein(Vector2D inP) {
		// Multiplies by 2/(1 + r²), the inverse of the map above: radius 0.333 gives r² = 0.111
		// and a scale of 1.8, which returns 0.6.
		return inP.scale(2.0 / (1.0 + inP.getR2()));
	}
	
	// Translation
	
	public static Vector2D translate(Vector2D inP, Vector2D inOffset) {
		return inP.add(inOffset);
	}
	
	public static Path2D translate(Path2D inPath, Vector2D inOffset) {
		Vector2D[] thePoints = new Vector2D[inPath.getNPoints()];
		for (int i=0; i<thePoints.length; i++) {
			thePoints[i] = translate(inPath.getPoint(i), inOffset);
		}
		return new Path2D(thePoints, inPath.getClosed());
	}
		
	// Testing
	
	public static Vector2D randomPoint() {
		while (true) {
			double theX = (RandomUtils.uniformDeviate() - 0.5) * 1.8;
			double theY = (RandomUtils.uniformDeviate() - 0.5) * 1.8;
			// Redraws until the squared radius is below 0.9, so every returned point lies within
			// about 0.949 of the origin.
			if (theX * theX + theY * theY < 0.9) return new Vector2D(theX, theY);
		}
	}
	
	public static void test() throws Exception {
		System.out.println("Radius");
		for (int n=0; n<100; n++) {
			Vector2D theP = randomPoint();
			Vector2D theQ = kleinToPoincare(poincareToKlein(theP));
			Vector2D theR = poincareToKlein(kleinToPoincare(theP));
			System.out.println(
					ReportUtils.leftPad(theP.toString(), 12) + 
					ReportUtils.leftPad(theQ.toString(), 12) + 
					ReportUtils.leftPad(theR.toString(), 12)
					);
		}
		
	}

	

	public static void main(String[] args) {
		try {
			test();
		} catch (Throwable e) {
			System.err.println(ExceptionUtils.report(e));
		}
	}
}
