package jp.quadevex.concierge.plugin;

import java.util.ArrayList;

import jp.quadevex.concierge.framework.ConciergeFixture;
import junit.framework.TestCase;

import org.w3c.dom.Document;

/**
 * A lab note saved as the lab note dialog saves it is listed on its day after the next start of
 * the plug-in (which, on a new database, first writes the note type and its categories).
 */
public class LabNotePluginTest extends TestCase {

	public void testNoteSavedAndListed() throws Exception {
		// Each start uses a new database folder, so notes saved by another test are not listed.
		ConciergeFixture.start();
		LabNotePlugin notes = new LabNotePlugin();
		// A plug-in made here has no bundle until one is set.
		ConciergeFixture.setBundle(notes, "jp.quadevex.concierge.plugin.labnote");
		notes.update(false);
		Document note = LabNotePlugin.createDocument();
		LabNotePlugin.setTitle(note, "PCR of sample 12");
		LabNotePlugin.setDate(note, "2026-12-11");
		notes.updateDocument(note, "test");

		// A second instance has to read the note from the database, not from the first instance.
		LabNotePlugin restarted = new LabNotePlugin();
		restarted.update(false);
		ArrayList<Document> day = restarted.getDocuments(2026, 12, 11);
		assertEquals(1, day.size());
		assertEquals("PCR of sample 12", LabNotePlugin.getTitle(day.get(0)));
		// The next day is empty, so the listing goes by the note's date.
		assertTrue(restarted.getDocuments(2026, 12, 12).isEmpty());
	}

	/** a note whose date is changed and saved is listed on its new day only */
	public void testNoteMovedToNewDate() throws Exception {
		ConciergeFixture.start();
		LabNotePlugin notes = new LabNotePlugin();
		ConciergeFixture.setBundle(notes, "jp.quadevex.concierge.plugin.labnote");
		notes.update(false);
		Document note = LabNotePlugin.createDocument();
		LabNotePlugin.setTitle(note, "Gel of sample 7");
		LabNotePlugin.setDate(note, "2026-12-11");
		notes.updateDocument(note, "test");
		// The same document is saved again under a new date. The old day must come back empty, so
		// the save replaces the note rather than adding a second one.
		LabNotePlugin.setDate(note, "2026-12-14");
		notes.updateDocument(note, "test");

		assertTrue(notes.getDocuments(2026, 12, 11).isEmpty());
		assertEquals(1, notes.getDocuments(2026, 12, 14).size());
	}
}
