/*
 * Names the subdirectory and the four file names for the case and term strings and data kept in an
 * ExactExpand store.
 */
package gov.nih.nlm.se3.data.ExactTexts.Structure;

public class ExactExpandStructure
{
   public static final String kStoreSubDir = "ExactExpand";
   
   public static final String kCaseStrsFilename = "CaseStrs.dat";

   public static final String kCaseDataFilename = "CaseData.dat";

   public static final String kTermStrsFilename = "TermStrs.dat";

   public static final String kTermDataFilename = "TermData.dat";
}
