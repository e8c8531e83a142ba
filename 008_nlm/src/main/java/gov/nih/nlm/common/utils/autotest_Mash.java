/*
 * Runs a fixed sequence of checks against one shared Mash, so each step sees the state left by the
 * steps before it. "from" is put once and checked again at the end, while "cc" goes from absent to
 * four values and back to absent. Throughout, value is expected to give the first stored value and
 * count the number of values under a key.
 */
package gov.nih.nlm.common.utils;

import gov.nih.nlm.common.cmdline.AutoTestlet;

/** Unit tests for Mash.
 */
class autotest_Mash extends AutoTestlet {

    // -------------------------- constants --------------------------

	static final String __ID =
		"$Id: autotest_Mash.java,v 1.1 2006/06/15 22:29:14 cvsuser Exp $";

    // -------------------------- public methods ---------------------

      public static void main(String[] args) {
          new autotest_Mash().go(args);
      }


	// -------------------------- public methods -------------------------

	public void autotest()
		throws Exception
	{
		Mash m = new Mash();
		Test test;

		// Put stuff

		test = newTest("put one");

		m.put("from", "me");

		test.passIfEqual(m.value("from"), "me");

		test = newTest("put many");

		m.put("to", new String[] { "him", "her", "them" });

		// Putting an array stores all three values, yet value still returns the first one, "him".
		test.passIf(m.value("to").equals("him")
					&&
					m.count("to")==3);

		// Test nonexistence

		test = newTest("check nonexistence: count");

		test.passIf(m.count("cc")==0);

		test = newTest("check nonexistence: value");

		test.passIf(m.value("cc")==null);

		test = newTest("check nonexistence: values");

		// values on an absent key is expected to give an empty collection rather than null, since
		// size is called on it directly.
		test.passIf(m.values("cc").size()==0);

		// Add one

		test = newTest("add one");

		m.add("cc", "us");

		test.passIf(m.value("cc").equals("us")
					&&
					m.count("cc")==1);

		// Add one more

		test = newTest("add one more");

		m.add("cc", "we");

		// add appends after "us" instead of replacing it, so the first value is unchanged and the
		// count goes from 1 to 2.
		test.passIf(m.value("cc").equals("us")
					&&
					m.count("cc")==2);

		// Add many more

		test = newTest("add many more");

		m.add("cc", new String[] { "y'all", "them'all" });

		test.passIf(m.value("cc").equals("us")
					&&
					m.count("cc")==4);

		// Remove

		test = newTest("remove");

		m.remove("cc");

		test.passIf(m.count("cc")==0);

		// Doesn't exist

		test = newTest("doesn't exists");

		test.passIf(!m.exists("cc"));

		// Exists

		test = newTest("exists");

		test.passIf(m.exists("from"));

        // This should result in running all the ones above
		end();
	}

}
