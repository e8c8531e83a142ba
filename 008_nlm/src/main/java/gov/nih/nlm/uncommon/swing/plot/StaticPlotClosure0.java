/*
 * Declares an empty package-private class with no fields or methods.
 */
package gov.nih.nlm.uncommon.swing.plot;

class StaticPlotClosure0 {}
