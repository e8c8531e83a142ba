/*
 * Exercises three mesh store variants by appending values under keys 0 to 9 in a triangular
 * pattern, then printing each store's chain count, link count and memory estimate. It also dumps
 * every entry of the store's backing IntDataRAMStore, decoding each entry in the shape that
 * variant writes it. run calls the three tests in a fixed order, and main turns any failure into a
 * stderr report and exit status 1.
 */
package gov.nih.nlm.uncommon.store2.mesh;

import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.data.IntDataRAMStore;
import gov.nih.nlm.uncommon.store2.record.IntRecordRAMStore;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

//=====================================================
public class Tests extends ReportUtils
{

//-----------------------------------------------------
private static void
testIntMeshStore
	(
	) throws Exception
//-----------------------------------------------------
{
System.out.println();
System.out.println("#---------------------------------");
System.out.println("# Test IntMeshStore");
System.out.println("#---------------------------------");
System.out.println();

IntMeshStore theIntMeshStore = new IntMeshStore(2,2,false);

// The first argument j runs from 0 to i, so key 0 is appended ten times (i = 0..9) and key 9 only
// once. That is 55 calls in all.
for (int i = 0; i < 10; i++)
	{
	for (int j = 0; j <= i; j++)
		{
		System.out.println("appendInt(" + j + "," + i + ")");
		theIntMeshStore.appendInt(j,i);
		}
	}

System.out.println("NChains=" + theIntMeshStore.getNChains());
System.out.println("NLinks=" + theIntMeshStore.getNLinks());
System.out.println("Memory=" + theIntMeshStore.getMemory());

IntDataRAMStore theData = theIntMeshStore.getIntData();
// Entries are printed as flat int arrays, so the output shows exactly how the appended values were
// laid out in the backing data store.
for (int i = 0; i < theData.getSize(); i++)
	{
	System.out.println("Data " + i + ":  ");

	int[] theInts = theData.getInts(i);

	System.out.println(formatArray(theInts));
	}

System.out.println("Completed successfully");
}

//-----------------------------------------------------
private static void
testIntRecordMeshStore
	(
	) throws Exception
//-----------------------------------------------------
{
System.out.println();
System.out.println("#---------------------------------");
System.out.println("# Test IntRecordMeshStore");
System.out.println("#---------------------------------");
System.out.println();

// The first argument 3 matches the record width used below to split each data entry back into
// records.
IntRecordMeshStore theIntRecordMeshStore = new IntRecordMeshStore(3,2,2);

for (int i = 0; i < 10; i++)
	{
	for (int j = 0; j <= i; j++)
		{
		System.out.println("appendInts(" + j + ",{" + i + "," + i + "," + i + "})");
		// Each call appends one 3-int record whose fields all equal i. For example, j = 1 and i =
		// 4 appends {4,4,4} under key 1.
		theIntRecordMeshStore.appendInts(j,new int[]{i,i,i});
		}
	}

System.out.println("NChains=" + theIntRecordMeshStore.getNChains());
System.out.println("NLinks=" + theIntRecordMeshStore.getNLinks());
System.out.println("Memory=" + theIntRecordMeshStore.getMemory());

IntDataRAMStore theData = theIntRecordMeshStore.getIntData();
for (int i = 0; i < theData.getSize(); i++)
	{
	System.out.println("Data " + i + ":  ");

	int[] theInts = theData.getInts(i);

	// The flat array is regrouped into records of three ints so that each appended record prints
	// as its own array.
	IntRecordRAMStore theRecords = new IntRecordRAMStore(3,theInts);
	for (int j = 0; j < theRecords.getSize(); j++)
		{
		System.out.print(formatArray(theRecords.getInts(j)) + " ");
		}
	System.out.println();
	}

System.out.println("Completed successfully");
}

//-----------------------------------------------------
private static void
testIntDataMeshStore
	(
	) throws Exception
//-----------------------------------------------------
{
System.out.println();
System.out.println("#---------------------------------");
System.out.println("# Test IntDataMeshStore");
System.out.println("#---------------------------------");
System.out.println();

IntDataMeshStore theIntDataMeshStore = new IntDataMeshStore(2,2,10);

for (int i = 0; i < 10; i++)
	{
	for (int j = 0; j <= i; j++)
		{
		// Builds a length-prefixed link: element 0 holds the count n = i - j + 1, followed by
		// 0..n-1. For example, i = 2 and j = 0 gives {3,0,1,2}, and i = j gives {1,0}.
		int[] theInts = new int[i - j + 2];

		theInts[0] = i - j + 1;
		for (int k = 0; k < i - j + 1; k++)
			{
			theInts[k + 1] = k;
			}
		System.out.println("appendInts(" + j + "," + formatArray(theInts) + ")");
		theIntDataMeshStore.appendInts(j,theInts);
		}
	}

System.out.println("NChains=" + theIntDataMeshStore.getNChains());
System.out.println("NLinks=" + theIntDataMeshStore.getNLinks());
System.out.println("Memory=" + theIntDataMeshStore.getMemory());

IntDataRAMStore theData = theIntDataMeshStore.getIntData();
for (int i = 0; i < theData.getSize(); i++)
	{
	System.out.println("Data " + i + ":  ");

	int[] theInts = theData.getInts(i);

	// Decodes the length-prefixed links written above by reading a count, copying that many ints,
	// then skipping past them. For example, {3,0,1,2,1,0} prints [0,1,2] then [0].
	int theOffset=0;
	while (theOffset < theInts.length)
		{
		int theNInts = theInts[theOffset++];
		int[] theLink = Allocate.newInts(theNInts);
		System.arraycopy(theInts, theOffset, theLink, 0, theNInts);
		System.out.print(formatArray(theLink) + " ");
		theOffset += theNInts;
		}
	System.out.println();
	}

System.out.println("Completed successfully");
}

//-----------------------------------------------------
public static void
run
	(
	) throws Exception
//-----------------------------------------------------
{
// The tests run in sequence, and an exception from any one stops the remaining tests and
// propagates to main.
testIntMeshStore();
testIntRecordMeshStore();
testIntDataMeshStore();

System.out.println();
System.out.println();

System.out.println("Completed successfully");
}

//-----------------------------------------------------
public static void
main
	(String[] inArgs
	)
//-----------------------------------------------------
{
// Catching Throwable means errors as well as exceptions get reported to stderr and end the process
// with status 1.
try
	{ run(); }
catch (Throwable e)
	{
	System.err.println(ExceptionUtils.report(e));
	System.exit(1);
	}
}

}
