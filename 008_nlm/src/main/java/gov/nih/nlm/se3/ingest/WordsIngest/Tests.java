package gov.nih.nlm.se3.ingest.WordsIngest;

import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.data.IntDataRAMStore;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

/**
 * Builds a small item/group mapping and prints it before and after group merging and singleton
 * removal, to check the result by eye.
 */
public class Tests extends ReportUtils {
	
	/**
	 * Both tables must describe the same links from each side; changing one without the other
	 * gives inconsistent input.
	 */
	private static void testMapping()
			throws Exception {
		
		// ===========================================================
		// Test data
		// ===========================================================
		
		// Items are named A, B, C, ... by their index; groups are numbered
		// by their index. The two tables below describe the same mapping
		// from both directions.

		// Item-to-group
		int[][] kItemToGroups = {
            	{0, 1},		// A - 2 groups
            	{1},		// B - Group1
            	{2, 3},		// C - Group2 + Group3 duplicated
            	{2, 3},		// D - Group2 + Group3 duplicated
            	{4},		// E - Group4
              	{4},        // F - Group4
           		{5, 6},     // G - Group5 + Group6
            	{7},        // H - Group7
            	{7, 8},  	// I - Group7 + Group8
            	{8},        // J - Group8
            	{8},		// K - Group8
                new int[0]	// L - no groups
		};
		
		// Group-to-item
		int[][] kGroupToItems = {
            	{0},        // Group0
            	{0, 1},     // Group1
            	{2, 3},     // Group2
            	{2, 3},     // Group3
            	{4, 5},     // Group4
               	{6},        // Group5
            	{6},        // Group6
            	{7, 8},     // Group7
            	{8, 9, 10}  // Group8
		};
		
		// Create containers
		ByteDataRAMHashStore theItems = new ByteDataRAMHashStore(64L, 256L);
		IntDataRAMStore theItemToGroupsData = new IntDataRAMStore(64L, 256L);
		IntDataRAMStore theGroupToItemsData = new IntDataRAMStore(64L, 256L);
		IntRAMStore theGroupFlags = new IntRAMStore(64L);
		
		// Load items
		for (int i = 0; i < kItemToGroups.length; i++) {
			// Items are named by index: item 0 is "A", item 11 is "L".
			theItems.appendUTF8String(String.valueOf((char) ('A' + i)));
		}
		
		// Load groups
		for (int i = 0; i < kGroupToItems.length; i++) {
			// Each group's flag value is its own index, so flags in the dumps show which original
			// group a row came from.
			theGroupFlags.appendInt(i);
		}
		
		// Load item-to-groups data
		for (int i = 0; i < kItemToGroups.length; i++) {
			// Append order sets the index, so row i of each table must belong to item or group i.
			theItemToGroupsData.appendInts(kItemToGroups[i]);
		}
		
		// Load group-to-items data
		for (int i = 0; i < kGroupToItems.length; i++) {
			theGroupToItemsData.appendInts(kGroupToItems[i]);
		}
		
		// Create mapping
		Mapping theMapping = new Mapping(
                theItems,
                theItemToGroupsData,
                theGroupToItemsData,
                theGroupFlags);
		
		// ===========================================================
		// Dump
		// ===========================================================
		
		// Dump
		System.out.println("Original");
		theMapping.dumpGroups();
		System.out.println();
		theMapping.dumpItems();
		System.out.println();
		System.out.println();
		
		// ===========================================================
		// Show problems
		// ===========================================================
		
		theMapping.showProblems(true);
		
		// ===========================================================
		// Merge groups
		// ===========================================================
		
		// Merge
		theMapping.mergeGroups();
		
		// Dump
		System.out.println("Merged Groups:");
		theMapping.dumpGroups();
		System.out.println();
		theMapping.dumpItems();
		System.out.println();
		System.out.println();
		
		// ===========================================================
		// Singleton removal
		// ===========================================================
		
		theMapping.removeSingletons();
		
		// Dump
		System.out.println("Removed singletons");
		theMapping.dumpGroups();
		System.out.println();
		theMapping.dumpItems();
		System.out.println();
		System.out.println();
	}
	
	private static void run() 
			throws Exception {
		
		// Test mapping
		testMapping();
		
		// Show status
		System.out.println();
		System.out.println();
		System.out.println("Completed successfully");
	}
	
	/**
	 * Main entry point
	 */
	public static void main(String[] args) {

		try {
			try {
				
				// Build
				run();
				
			} finally {
				EventLog.closeAllLogging();
			}
		} catch (Throwable e) {
			System.err.println(ExceptionUtils.report(e));
			System.exit(1);
		}
	}
}
