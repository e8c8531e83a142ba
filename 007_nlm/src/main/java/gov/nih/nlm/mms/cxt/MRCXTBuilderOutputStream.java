package gov.nih.nlm.mms.cxt;

import gov.nih.nlm.umls.io.PushBackReader;
import gov.nih.nlm.umls.io.RichMRFilesConceptInputStream;
import gov.nih.nlm.umls.io.RichMRFilesIndexLookup;
import gov.nih.nlm.umls.meta.Atom;
import gov.nih.nlm.umls.meta.Context;
import gov.nih.nlm.util.FieldedStringTokenizer;
import gov.nih.nlm.util.SystemToolkit;
import gov.nih.nlm.util.UTF8OutputStreamWriter;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Set;

import javax.swing.ProgressMonitor;
import javax.swing.SwingUtilities;

/** Creates the MRCXT.RRF hierarchy */
public class MRCXTBuilderOutputStream extends RichMRFilesConceptInputStream {

   /** The index lookup class used to search for ancestor/child/sibling info */
   private RichMRFilesIndexLookup index_lookup = null;

   /** The writer into which MRCXT lines are written */
   private BufferedWriter mrcxt_target = null;

   /** The boolean that specifies whether we output versioned sabs or root sabs */
   private boolean versioned_output = false;

   /** The reader used to access MRFILES */
   private PushBackReader mrfiles_source = null;

   /** The number of lines in MRHIER */
   private int mrhier_lines = 0;

   /** The number of MRHIER lines processed */
   private int mrhier_ct = 0;

   /** Whether the user presses the cancel button */
   private boolean is_cancelled = false;

   /** The progress monitor for the dialog box */
   ProgressMonitor progress = null;

   /** Writes MRCXT.RRF and updates the percentage complete progress bar */
   public int writeMRCXT(MRCXTBuilderGUI gui) throws Exception {
     // The monitor runs from 0 to 100. This pass fills 0-80, and sortMRCXT maps the sort into
     // 80-100.
     progress = new ProgressMonitor(gui, "Building MRCXT.RRF", "Starting...", 0, 100);
     // A zero decide time and a one ms popup time make the dialog show at once, so the user can
     // cancel at any point.
     progress.setMillisToDecideToPopup(0);
     progress.setMillisToPopup(1);

     gui.enableGlassPane();
     int lines = writeMRCXT(gui.getMRCXTBuilder(), progress);
     if (is_cancelled) gui.disableGlassPane();
     return lines;
   }

   /** Writes MRCXT.RRF with the builder's settings, the window's and the batch build's pass */
   public int writeMRCXT(MRCXTBuilder gui, ProgressMonitor progress) throws Exception {
     // Initialization of variables and lookup classes
     mrhier_ct = 0;
     this.progress = progress;
     File source_dir = gui.getSourceDir();
     // open() calls openMRFiles, which sets mrhier_source and mrfiles_source. Both are used below.
     open(new String [] {source_dir.getAbsolutePath()});
     File mrcxt_file = new File(source_dir, "MRCXT.RRF");
     mrcxt_target = new BufferedWriter
       (new UTF8OutputStreamWriter(new FileOutputStream(mrcxt_file), gui.getAddUnicodeBOM()), 1024 * 256);
     versioned_output = gui.getVersionedSabs();
     Set included_sources = gui.getSelectedSourceSet();
     int max_contexts = gui.getMaxContexts();
     index_lookup = new RichMRFilesIndexLookup(gui.getSourceDir().getAbsolutePath());
     // -1 is passed so lookups are not capped.
     index_lookup.setMaxResults(-1);

     // Retrieve information from MRFILES.RRF saying how many lines mrhier has
     Object mrfiles [][] = SystemToolkit.readFieldedReader(mrfiles_source, "|");
     // Column 4 of the MRHIER.RRF row is read as its line count. If that row is missing,
     // mrhier_lines stays 0 and getProgress divides by zero.
     for (int i = 0; i < mrfiles.length; i++) {
       if (mrfiles[i][0].equals("MRHIER.RRF")) {
         mrhier_lines = new Integer((String)mrfiles[i][4]);
       }
     }

     // It starts at 999 so the first line can reach the threshold at once.
     int progress_ct = 999; // counter for progress updates
     int prev_progress = 0; // current progress compared with last written

     // Main loop over MRHIER
     progress.setProgress(1); // initialize
     int cancel_progress_ct = 0; // counter for checking if cancelled
     String line = null;
     // This gives roughly 101 progress checks over the file. For example, 1,010,000 lines gives a
     // threshold of 10,000.
     int threshold = mrhier_lines / 101;
     while ((line = mrhier_source.readLine()) != null) {
       progress_ct++;
       mrhier_ct++;
       Context this_cxt = newInstanceFromMRHIER(line);
       // -1 means no limit. Contexts whose number is above the limit are skipped but still counted
       // for progress.
       if ((max_contexts != -1) && (this_cxt.getCxn() > max_contexts)) continue;
       if (included_sources.contains(this_cxt.getSource())) {
         // The context's atom is replaced by the full atom from the index, so the writers can read
         // its concept, SUI, code and string.
         Atom atom = index_lookup.findAtomByAui(this_cxt.getAtom().getAui());
         this_cxt.setAtom(atom);
         writeAncestors(this_cxt, gui);
         writeSelf(this_cxt, gui);
         if (gui.getBuildChildren())
           writeChildren(this_cxt, gui);
         // Siblings are skipped for sources whose context type contains NOSIB, and for top-level
         // contexts.
         if (gui.getBuildSiblings() &&
             this_cxt.getSource().getCxty().indexOf("NOSIB") == -1 && !this_cxt.isTopLevel())
           writeSiblings(this_cxt, gui);
       }

       // Check for exit only every 1000 times through
       if (cancel_progress_ct++ >= 1000) {
         if (progress.isCanceled()) {
           is_cancelled = true;
           // On cancel, the output is closed and 0 is returned. The caller then deletes the
           // partial file.
           mrcxt_target.close();
           mrhier_source.close();
           progress.close();
           return 0;
         }
         cancel_progress_ct = 0;
       }

       // Update the progress monitor; updates are posted to the
       // Swing event thread within runnables
       if(progress_ct >= threshold) {
         progress_ct = 0;
         final int cur_progress = getProgress();
         // Only increases in progress are posted. The value is final so the Runnable can capture
         // it on the Swing thread.
         if (cur_progress > prev_progress) {
           prev_progress = cur_progress;
           SwingUtilities.invokeLater(new Runnable() {
             public void run() {
               progress.setProgress(cur_progress);
               progress.setNote(cur_progress + "% completed");
             }
           });
         }
       }
     }
     mrcxt_target.close();
     mrhier_source.close();
     return mrhier_lines;
   }

   /** Sorts MRCXT with 0-80% reserved for lines written in writeMRCXT and
     * 80-100% for the sort method. */
   public void sortMRCXT(MRCXTBuilderGUI gui) throws Exception {
     sortMRCXT(gui.getSourceDir());
     gui.disableGlassPane();
     // This disposes the GUI for the caller, which relies on it.
     gui.dispose();
   }

   /** Sorts MRCXT.RRF of source_dir, the sort of the window's and the batch build */
   public void sortMRCXT(File source_dir) throws Exception {
     // Sort the MRCXT file
     progress.setNote("Sorting MRCXT.RRF");
     ProgressMonitor p2 = new ProgressMonitor(null, null, null, 0, 100) {
       public void setProgress(int pct) {
         // The sort's 0-100 is scaled into 80-100. For example, 50% of the sort shows as 90.
         progress.setProgress((int) (pct * .2) + 80);
         progress.setNote(((int) (pct * .2) + 80) + "% completed");
       }
     };
     SystemToolkit.sort(new File(source_dir, "MRCXT.RRF").getAbsolutePath(), true, p2);

     // Cleanup
     progress.setProgress(100);
     progress.setNote("Finished!");
     progress.close();
   }

   /** isCancelled returns true if the user pressed the cancel button in the
     * progress bar. */
   public boolean isCancelled() {
     return is_cancelled;
   }

   /** getProgress returns the # of MRHIER lines processed * 80 / mrhier_lines.
     * The multiplication by 80 is due to the sort phase following this. */
   private int getProgress() {
     // For example, 500 of 1000 lines gives 500*80/1000 = 40. Integer arithmetic truncates the
     // result.
     return mrhier_ct * 80 / mrhier_lines;
   }

   /** writeAncestors outputs lines for ancestors, using anc atoms, but only
     * takes the relas and hcds if they are immediately in the hier */
   private void writeAncestors(Context this_cxt, MRCXTBuilder gui) throws Exception {
     String ptr = this_cxt.getPtr();
     // The PTR is a dot-separated path of AUIs from the top down. Each step becomes one ANC row,
     // and the RANK is its 1-based depth. A top-level context's empty PTR has no steps.
     String tokens [] = ptr.equals("") ? new String[0] : FieldedStringTokenizer.split(ptr, ".");
     StringBuffer hcd_ptr = new StringBuffer(100);
     for (int i = 0; i < tokens.length; i++) {
       Atom rel_atom = index_lookup.findAtomByAui(tokens[i]);
       // Output line
       StringBuffer sb = new StringBuffer(110);
       Atom atom = this_cxt.getAtom();
       sb.append(atom.getConcept().getCui()).append("|");
       sb.append(atom.getSui()).append("|");
       sb.append(this_cxt.getAtom() != null ? this_cxt.getAtom().getAui() : "").append("|");
       if (versioned_output) sb.append(this_cxt.getSource().getVersionedSourceAbbreviation());
       else sb.append(this_cxt.getSource().getRootSourceAbbreviation());
       sb.append("|");
       sb.append(atom.getCode()).append("|");
       sb.append(this_cxt.getCxn()).append("|");
       sb.append("ANC|");
       sb.append(i+1); sb.append("|");
       sb.append(rel_atom.getStr()).append("|");
       sb.append(rel_atom.getConcept().getCui()).append("|");
       sb.append(rel_atom != null ? rel_atom.getAui() : "").append("|");
       // hcd_ptr grows into the path prefix up to this ancestor. It is used to find the ancestor's
       // own context, which supplies the HCD and RELA.
       if (!hcd_ptr.toString().equals(""))
         hcd_ptr.append(".");
       hcd_ptr.append(tokens[i]);
       Context anc_cxt = index_lookup.findAncestorContext(this_cxt, hcd_ptr.toString());
       if (anc_cxt != null) {
         // The HCD is left empty at depth 1.
         if (i == 0) sb.append("|"); // no HCD for the top level context
         else sb.append(anc_cxt.getHcd()).append("|");
         sb.append(anc_cxt.getRela() != null ? anc_cxt.getRela().getAbbreviation() : "").append("|");
       } else {
         sb.append("||");
       }
       // Ancestor rows always have an empty XC field.
       sb.append("|"); // This is the isXC field, though we never set it in ancestor contexts
       sb.append(this_cxt.getCvf() != null ? this_cxt.getCvf().toString() : "").append("|");
       mrcxt_target.write(sb.toString());
       mrcxt_target.newLine();
     }
   }

   /** writeSelf just outputs a line as CCP (of itself). */
   private void writeSelf(Context this_cxt, MRCXTBuilder gui) throws Exception {
     StringBuffer sb = new StringBuffer(110);
     Atom atom = this_cxt.getAtom();
     sb.append(atom.getConcept().getCui()).append("|");
     sb.append(atom.getSui()).append("|");
     sb.append(this_cxt.getAtom() != null ? this_cxt.getAtom().getAui() : "").append("|");
     if (versioned_output) sb.append(this_cxt.getSource().getVersionedSourceAbbreviation());
     else sb.append(this_cxt.getSource().getRootSourceAbbreviation());
     sb.append("|");
     sb.append(atom.getCode()).append("|");
     sb.append(this_cxt.getCxn()).append("|");
     sb.append("CCP|");
     // CCP rows have an empty RANK field.
     sb.append("|");
     sb.append(atom.getStr()).append("|");
     sb.append(atom.getConcept().getCui()).append("|");
     sb.append(atom != null ? atom.getAui() : "").append("|");
     sb.append(this_cxt.getHcd()).append("|");
     sb.append(this_cxt.getRela() != null ? this_cxt.getRela().getAbbreviation() : "").append("|");
     sb.append("|"); // This is the isXC field, though we never set it in self
     sb.append(this_cxt.getCvf() != null ? this_cxt.getCvf().toString() : "").append("|");
     mrcxt_target.write(sb.toString());
     mrcxt_target.newLine();
   }

   /** writeChildren outputs lines which reflect each child context */
   private void writeChildren(Context this_cxt, MRCXTBuilder gui) throws Exception {
     Context child_cxts [] = index_lookup.findChildContexts(this_cxt);
     for (int i = 0; i < child_cxts.length; i++) {
       // The child atom is looked up in the index to get its string and concept CUI.
       Atom rel_atom = index_lookup.findAtomByAui(child_cxts[i].getAtom().getAui());
       // Output line
       StringBuffer sb = new StringBuffer(110);
       sb.append(this_cxt.getAtom().getConcept().getCui()).append("|");
       sb.append(this_cxt.getAtom().getSui()).append("|");
       sb.append(this_cxt.getAtom().getAui()).append("|");
       if (versioned_output) sb.append(this_cxt.getSource().getVersionedSourceAbbreviation());
       else sb.append(this_cxt.getSource().getRootSourceAbbreviation());
       sb.append("|");
       sb.append(this_cxt.getAtom().getCode()).append("|");
       sb.append(this_cxt.getCxn()).append("|");
       sb.append("CHD|");
       sb.append("|");
       sb.append(rel_atom.getStr()).append("|");
       sb.append(rel_atom.getConcept().getCui()).append("|");
       sb.append(rel_atom != null ? rel_atom.getAui() : "").append("|");
       sb.append(child_cxts[i].getHcd()).append("|");
       sb.append(child_cxts[i].getRela() != null ? child_cxts[i].getRela().getAbbreviation() : "").append("|");
       // XC
       if (gui.getComputeXC())
         if (index_lookup.countChildContexts(child_cxts[i]) > 0) sb.append("+");
       sb.append("|"); // The XC flag
       // CVF
       sb.append(this_cxt.getCvf() != null ? this_cxt.getCvf().toString() : "").append("|");
       mrcxt_target.write(sb.toString());
       mrcxt_target.newLine();
     }
   }

   /** writeSiblings outputs lines which reflect each sibling context. */
   private void writeSiblings(Context this_cxt, MRCXTBuilder gui) throws Exception {
     Context sib_cxts [] = index_lookup.findSiblingContexts(this_cxt);
     for (int i = 0; i < sib_cxts.length; i++) {
       Atom rel_atom = index_lookup.findAtomByAui(sib_cxts[i].getAtom().getAui());
       // Skips the context's own atom in its sibling list, so an atom is never listed as its own
       // sibling.
       if (!this_cxt.getAtom().getAtomIdentifier().equals(rel_atom.getAtomIdentifier())) {
         // Output line
         StringBuffer sb = new StringBuffer(110);
         sb.append(this_cxt.getAtom().getConcept().getCui()).append("|");
         sb.append(this_cxt.getAtom().getSui()).append("|");
         sb.append(this_cxt.getAtom() != null ? this_cxt.getAtom().getAui() : "").append("|");
         if (versioned_output) sb.append(this_cxt.getSource().getVersionedSourceAbbreviation());
         else sb.append(this_cxt.getSource().getRootSourceAbbreviation());
         sb.append("|");
         sb.append(this_cxt.getAtom().getCode()).append("|");
         sb.append(this_cxt.getCxn()).append("|");
         sb.append("SIB|");
         sb.append("|");
         sb.append(rel_atom.getStr()).append("|");
         sb.append(rel_atom.getConcept().getCui()).append("|");
         sb.append(rel_atom != null ? rel_atom.getAui() : "").append("|");
         sb.append(sib_cxts[i].getHcd()).append("|");
         sb.append(sib_cxts[i].getRela() != null ? sib_cxts[i].getRela().getAbbreviation() : "").append("|");
         if (gui.getComputeXC())
           if (index_lookup.countChildContexts(sib_cxts[i]) > 0) sb.append("+");
         sb.append("|"); // The XC flag
         sb.append(this_cxt.getCvf() != null ? this_cxt.getCvf().toString() : "").append("|");
         mrcxt_target.write(sb.toString());
         mrcxt_target.newLine();
       }
     }
   }

    /**
     * This sets up both readers that writeMRCXT uses. It is called from open().
     */
    protected void openMRFiles() throws IOException {
        mrhier_source = this.openSourceFile("MRHIER.RRF");
        mrfiles_source = this.openSourceFile("MRFILES.RRF");
    }

}
