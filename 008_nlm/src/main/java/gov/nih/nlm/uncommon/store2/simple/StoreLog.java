package gov.nih.nlm.uncommon.store2.simple;

import java.io.PrintStream;

/** A shared log file.
  * By default, the output will be standard out.
  * By setting the PrintStream, it can be logged to a file.  
  */
public class StoreLog {
   //-----------------------------------------------------------
   //  Fields
   //-----------------------------------------------------------

   /** The shared log file
     */
   private static PrintStream gPrintStream = System.out;


   //-----------------------------------------------------------
   //  Static Methods
   //-----------------------------------------------------------

   /** Set the shared log file
     */
   public static void setPrintStream (PrintStream inPrintStream) {
      // Every later print on any thread goes to this stream, since the field is static and shared.
      gPrintStream = inPrintStream;
   }


   /** Print a string 
     */
   public static void print (String inString) {
      // Unlike its name suggests, this ends the line, the same as println.
      gPrintStream.println(inString);
   }


   /** Print a string 
     */
   public static void println (String inString) {
      gPrintStream.println(inString);
   }


   /** Print a blank line 
     */
   public static void println () {
      gPrintStream.println();
   }
}
