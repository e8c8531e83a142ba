/*
 * Writes each Concept as pipe-delimited lines into a set of files in one directory, keeping one
 * BufferedWriter per file in mr_targets, keyed by file name. open must be called first: it records
 * the directory and creates every file, namely the fixed names in target_files plus one
 * MRXW.<abbreviation> per Language. writeConcept then passes the concept to each writeMR* method
 * in turn. Each method builds its lines, sorts them, drops repeats and hands each line to
 * printLine, which looks up the writer by name. close shuts every writer and then sorts MRATX on
 * disk. versioned_output chooses which source abbreviation is written, and add_unicode_bom is
 * passed to each UTF-8 writer.
 */
package gov.nih.nlm.umls.io;

import gov.nih.nlm.umls.meta.Atom;
import gov.nih.nlm.umls.meta.AtomAttribute;
import gov.nih.nlm.umls.meta.Attribute;
import gov.nih.nlm.umls.meta.Concept;
import gov.nih.nlm.umls.meta.Context;
import gov.nih.nlm.umls.meta.ContextMember;
import gov.nih.nlm.umls.meta.Coocurrence;
import gov.nih.nlm.umls.meta.Definition;
import gov.nih.nlm.umls.meta.Language;
import gov.nih.nlm.umls.meta.Mapping;
import gov.nih.nlm.umls.meta.Relationship;
import gov.nih.nlm.umls.meta.SemanticType;
import gov.nih.nlm.util.SystemToolkit;
import gov.nih.nlm.util.UTF8OutputStreamWriter;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Writes concepts to the original MR* files (one file per target
 * name in the given directory).
 **/

public class OriginalMRFilesConceptOutputStream
    implements ConceptOutputStream
{
    /**
     * Maps a file name to its open BufferedWriter. printLine looks writers up here by the same
     * name string, so a name never put here by open yields null there and a NullPointerException
     * on write.
     */
    protected Map		 mr_targets = new HashMap();

    /**
     * Names of the files created in mr_dir by open. Writers are opened for every name, including
     * names that writeConcept never writes to.
     */
    protected static String[]	 target_files = {"MRATX",
						 "MRCOC",
						 "MRCOLS",
						 "MRCON",
						 "MRCUI",
						 "MRCXT",
						 "MRDEF",
						 "MRFILES",
						 "MRRANK",
						 "MRREL",
						 "MRSAB",
						 "MRSAT",
						 "MRSO",
						 "MRSTY",
						 "MRXNS.ENG",
						 "MRXNW.ENG"
    };
    /**
     * Directory that openTargetFile resolves file names against. open sets it before opening any
     * file, and close uses it again to locate MRATX.
     */
    protected String		 mr_dir;

				// write versioned source abbreviations
				// instead of root ones
    protected boolean		 versioned_output = false;

				// prepend a Unicode byte order mark
    protected boolean		 add_unicode_bom = false;

    /**
     * Holds the messages returned by getWarnings as an array.
     */
    protected List		 warnings = new ArrayList();

    public void			 open (String mr_dir)
	throws IOException
    {
	// Must be assigned before the loop below, because openTargetFile builds each path from mr_dir.
	this.mr_dir = mr_dir;
	for (int i=0; i<target_files.length; i++)
	{
	    mr_targets.put (target_files[i], openTargetFile (target_files[i]));
	}

	Language[]		 languages = Language.getLanguages();
	for (int i=0; i<languages.length; i++)
	{
	    // Example: a Language with abbreviation ENG gives the file name MRXW.ENG.
	    String		 file = new StringBuffer ("MRXW.").append(languages[i].getAbbreviation()).toString();
	    mr_targets.put (file, openTargetFile (file));
	}
    }

    public void			 close ()
	throws IOException
    {
	// Every writer in the map is closed, including the per-language MRXW files added in open.
	Iterator		 iter = mr_targets.keySet().iterator();
	while (iter.hasNext())
	{
	    ((Writer) mr_targets.get(iter.next())).close();
	}
	// Runs only after the writers are closed, so the sort sees all MRATX lines that were flushed.
	SystemToolkit.sort (new File (mr_dir, "MRATX").getAbsolutePath(), true);
    }

    public void			 writeConcept (Concept concept)
	throws IOException
    {
	// Calls follow a fixed order. Each method appends only to its own file, so the order affects
	// only the sequence of calls, not any file's content.
	writeMRSO (concept);
	writeMRCON (concept);
	writeMRDEF (concept);
	writeMRSTY (concept);
	writeMRSAT (concept);
	writeMRREL (concept);
	writeMRATX (concept);
	writeMRCOC (concept);
	writeMRCXT (concept);
    }

    protected void		 writeMRSO (Concept concept)
	throws IOException
    {
	Atom[]			 atoms = concept.getAtoms();
	List			 mrso_lines = new ArrayList();
	for (int i=0; i<atoms.length; i++)
	{
	    Atom		 atom = atoms[i];
	    StringBuffer	 sb = new StringBuffer (150);
	    // Fields are CUI, LUI, SUI, source, TTY, code and SRL, each ending in a pipe.
	    sb.append (atom.getConcept().getCui()).append("|");
	    sb.append (atom.getLui()).append("|");
	    sb.append (atom.getSui()).append("|");
	    if (versioned_output) {sb.append (atom.getSource().getVersionedSourceAbbreviation());}
	    else {sb.append (atom.getSource().getRootSourceAbbreviation());}
	    sb.append ("|");
	    sb.append (atom.getTty().getAbbreviation()).append("|");
	    sb.append (atom.getCode()).append("|");
	    sb.append (atom.getSource().getSrl()).append("|");

	    mrso_lines.add (sb.toString());
	}

				// avoid duplicate lines
	Collections.sort (mrso_lines);
	// Sorting puts equal lines next to each other, so comparing each line with the one before
	// drops every repeat. Example: b, a, b sorts to a, b, b and prints a, b. A null start never
	// equals the first line.
	String			 prev_line = null;
	for (int i=0; i<atoms.length; i++)
	{
	    String		 this_line = (String) mrso_lines.get(i);
	    if (! this_line.equals (prev_line)) {printLine (this_line, "MRSO");}
	    prev_line = this_line;
	}
    }

    private void		 writeMRATX (Concept concept)
	throws IOException
    {
	Mapping[]		 mappings = concept.getMappings();
	for (int i=0; i<mappings.length; i++)
	{
	    Mapping		 mapping = mappings[i];
	    // Only mappings whose type equals "ATX" produce a line. Others are skipped, and these
	    // lines are written unsorted and unchecked for duplicates.
	    if (mapping.getType().equals ("ATX"))
	    {
		StringBuffer	 sb = new StringBuffer (200);
		sb.append (mapping.getFrom().getExpr()).append("|");
		if (versioned_output) {sb.append (mapping.getTo().getSource().getVersionedSourceAbbreviation());}
		else {sb.append (mapping.getTo().getSource().getRootSourceAbbreviation());}
		sb.append ("|");
		sb.append (mapping.getRel().getAbbreviation()).append("|");
		sb.append (mapping.getTo().getExpr()).append("|");

		printLine (sb.toString(), "MRATX");
	    }
	}
    }

    private void		 writeMRCOC (Concept concept)
	throws IOException
    {
	Coocurrence[]		 coocurrences = concept.getCoocurrences();
	List			 mrcoc_lines = new ArrayList();
	for (int i=0; i<coocurrences.length; i++)
	{
	    Coocurrence		 coc = coocurrences[i];

	    StringBuffer	 sb = new StringBuffer (200);
	    sb.append (coc.getConcept().getCui()).append("|");
	    sb.append (coc.getRelatedConcept().getCui()).append("|");
	    if (versioned_output) {sb.append (coc.getSource().getVersionedSourceAbbreviation());}
	    else {sb.append (coc.getSource().getRootSourceAbbreviation());}
	    sb.append ("|");
	    // A null COT and a COF of zero are both written as empty fields, so a zero count cannot be
	    // told apart from a missing one.
	    sb.append (coc.getCot() != null ? coc.getCot().getAbbreviation() : "").append("|");
	    sb.append (coc.getCof() != 0 ? String.valueOf (coc.getCof()) : "").append("|");
	    sb.append (coc.getCoa()).append("|");

	    mrcoc_lines.add (sb.toString());
	}

				// avoid duplicate lines
	Collections.sort (mrcoc_lines);
	String			 prev_line = null;
	for (int i=0; i<coocurrences.length; i++)
	{
	    String		 this_line = (String) mrcoc_lines.get(i);
	    if (! this_line.equals (prev_line)) {printLine (this_line, "MRCOC");}
	    prev_line = this_line;
	}
    }

    protected void		 writeMRCON (Concept concept)
	throws IOException
    {
	Atom[]			 atoms = concept.getAtoms();
	List			 mrcon_lines = new ArrayList();

	// Computed once for all atoms, so every atom sharing a CUI:SUI pair gets the same lowest SRL.
	Map			 lrl_hm = assignLrl (atoms);

	for (int i=0; i<atoms.length; i++)
	{
	    Atom		 atom = atoms[i];
	    StringBuffer	 sb = new StringBuffer (200);
	    sb.append (atom.getConcept().getCui()).append("|");
	    sb.append (atom.getLat().getAbbreviation()).append("|");

				// lowercase if suppressible
	    if (isLuiSuppressible (atom.getLui(), atoms)) {sb.append (atom.getTs().getAbbreviation().toLowerCase());}
	    else {sb.append (atom.getTs().getAbbreviation());}

	    sb.append ("|");
	    sb.append (atom.getLui()).append("|");
	    sb.append (atom.getStt().getAbbreviation()).append("|");
	    sb.append (atom.getSui()).append("|");
	    sb.append (atom.getStr()).append("|");
	    // Key must be built exactly as in assignLrl, CUI then colon then SUI, or the lookup
	    // returns null and the text "null" is written.
	    sb.append (lrl_hm.get (new StringBuffer().append(atom.getConcept().getCui()).append(":").append(atom.getSui()).toString())).append("|");

	    mrcon_lines.add (sb.toString());
	}

	Collections.sort (mrcon_lines);
	// The empty-string start is never equal to a real line, because each line holds at least one
	// pipe.
	String			 prev_line = "";
	for (int i=0; i<mrcon_lines.size(); i++)
	{
	    String		 this_line = (String) mrcon_lines.get(i);
	    if (! this_line.equals(prev_line)) {printLine (this_line, "MRCON");}
	    prev_line = this_line;
	}
    }

				// only suppressible if all atoms with this
				// LUI are suppressible
    protected boolean		 isLuiSuppressible (String lui, Atom[] atoms)
    {
	for (int i=0; i<atoms.length; i++)
	{
	    // Returns false on the first atom with this LUI that is not suppressible. Example: two
	    // atoms with LUI L1, one suppressible and one not, give false, so TS stays uppercase. If
	    // no atom has this LUI, the loop finds nothing and the result is true.
	    if (lui.equals(atoms[i].getLui()) && ! atoms[i].isSuppressible()) {return false;}
	}
	return true;
    }

				// this needs to decide on LRL based on
				// <CUI,SUI>
    protected Map		 assignLrl (Atom[] atoms)
	{
	Map		 lrl_hm = new HashMap();
	for (int i=0; i<atoms.length; i++)
	{
	    // Key format CUI:SUI. It must match the lookup in writeMRCON.
	    String	 cui_sui = new StringBuffer().append(atoms[i].getConcept().getCui()).append(":").append(atoms[i].getSui()).toString();

				// keep the lowest SRL seen
	    if (lrl_hm.containsKey (cui_sui))
	    {
		// SRL values are compared through Comparable. A later atom replaces the stored value only
		// when strictly lower. Example: SRLs 3 then 0 for the same key leave 0, while 0 then 3
		// also leave 0.
		if (((Comparable) atoms[i].getSource().getSrl()).compareTo (lrl_hm.get (cui_sui)) < 0)
		{
		    lrl_hm.put (cui_sui, atoms[i].getSource().getSrl());
		}
	    }
	    else {lrl_hm.put (cui_sui, atoms[i].getSource().getSrl());}
	}

	return lrl_hm;
    }

    protected void		 writeMRCXT (Concept concept)
	throws IOException
    {
	Context[]		 contexts = concept.getContexts();
	List			 mrcxt_lines = new ArrayList();
	for (int i=0; i<contexts.length; i++)
	{
	    Context		 context = contexts[i];

				// for each of the relationships
				// contained in this context.
	    ContextMember[]	 context_rels = context.getContextMembers();
	    // One line is produced per context member, so a context with no members writes nothing.
	    for (int j=0; j<context_rels.length; j++)
	    {
		ContextMember	 context_rel = context_rels[j];
		StringBuffer	 sb = new StringBuffer (200);
		sb.append (context.getConcept().getCui()).append("|");
		// When the context has no atom, both the SUI field and the code field are left empty.
		sb.append (context.getAtom() != null ? context.getAtom().getSui() : "").append("|");
		if (versioned_output) {sb.append (context.getSource().getVersionedSourceAbbreviation());}
		else {sb.append (context.getSource().getRootSourceAbbreviation());}
		sb.append ("|");
		sb.append (context.getAtom() != null ? context.getAtom().getCode() : "").append("|");
		sb.append (context.getCxn()).append("|");
		sb.append (context_rel.getCxl()).append("|");
		// The rank is written only for members whose CXL is "ANC". For any other CXL the rank
		// field stays empty.
		if (context_rel.getCxl().equals ("ANC")) {sb.append (context_rel.getRank());}
		sb.append ("|");
		sb.append (context_rel.getRelatedAtom().getStr()).append("|");
		sb.append (context_rel.getRelatedConcept().getCui()).append("|");
		sb.append (context_rel.getHcd()).append("|");
		sb.append (context_rel.getRela() != null ? context_rel.getRela().getAbbreviation() : "").append("|");
		sb.append (context_rel.getXc()).append("|");

		mrcxt_lines.add (sb.toString());
	    }
	}

				// output with no duplicates
	Collections.sort (mrcxt_lines);
	String			 prev_line = "";
	for (int i=0; i<mrcxt_lines.size(); i++)
	{
	    String		 this_line = (String) mrcxt_lines.get(i);
	    if (! this_line.equals(prev_line)) {printLine (this_line, "MRCXT");}
	    prev_line = this_line;
	}
    }

    protected void		 writeMRDEF (Concept concept)
	throws IOException
    {
	Definition[]		 definitions = concept.getDefinitions();
	List			 mrdef_lines = new ArrayList();
	for (int i=0; i<definitions.length; i++)
	{
	    Definition		 def = definitions[i];
	    StringBuffer	sb = new StringBuffer (200);
	    sb.append (def.getConcept().getCui()).append("|");
	    if (versioned_output) {sb.append (def.getSource().getVersionedSourceAbbreviation());}
	    else {sb.append (def.getSource().getRootSourceAbbreviation());}
	    sb.append ("|");
	    sb.append (def.getDef()).append("|");

	    mrdef_lines.add (sb.toString());
	}

				// no duplicates
	Collections.sort (mrdef_lines);
	String			 prev_line = "";
	for (int i=0; i<definitions.length; i++)
	{
	    String		 this_line = (String) mrdef_lines.get(i);
	    if (! this_line.equals(prev_line)) {printLine (this_line, "MRDEF");}
	    prev_line = this_line;
	}
    }

    private void		 writeMRSTY (Concept concept)
	throws IOException
    {
	SemanticType[]		 semantic_types = concept.getSemanticTypes();
	List			 mrsty_lines = new ArrayList();
	for (int i=0; i<semantic_types.length; i++)
	{
	    SemanticType	 sty = semantic_types[i];
	    StringBuffer	 sb = new StringBuffer (200);
	    sb.append (sty.getConcept().getCui()).append("|");
	    // A null STY leaves both the UI and the name fields empty, while the CUI is still written.
	    sb.append (sty.getSty() == null ? "" : sty.getSty().getUi()).append("|");
	    sb.append (sty.getSty() == null ? "" : sty.getSty().getSty()).append("|");

	    mrsty_lines.add (sb.toString());
	}

				// avoid duplicates
	Collections.sort (mrsty_lines);
	String			 prev_line = "";
	for (int i=0; i<semantic_types.length; i++)
	{
	    String		 this_line = (String) mrsty_lines.get(i);
	    if (! prev_line.equals(this_line)) {printLine (this_line, "MRSTY");}
	    prev_line = this_line;
	}
    }

    private void		 writeMRREL (Concept concept)
	throws IOException
    {
	Relationship[]		 relationships = concept.getRelationships();
	List			 mrrel_lines = new ArrayList();
	for (int i=0; i<relationships.length; i++)
	{
	    Relationship	 rel = relationships[i];
	    StringBuffer	 sb = new StringBuffer (200);
	    sb.append (rel.getConcept().getCui()).append("|");
	    sb.append (rel.getRel() != null ? rel.getRel().getAbbreviation() : "").append("|");
	    sb.append (rel.getRelatedConcept().getCui()).append("|");
	    // A null RELA leaves its field empty but keeps the separator.
	    if (rel.getRela() != null) {sb.append (rel.getRela().getAbbreviation());}
	    sb.append ("|");
	    if (versioned_output) {sb.append (rel.getSource().getVersionedSourceAbbreviation());}
	    else {sb.append (rel.getSource().getRootSourceAbbreviation());}
	    sb.append ("|");
	    if (versioned_output) {sb.append (rel.getSl().getVersionedSourceAbbreviation());}
	    else {sb.append (rel.getSl().getRootSourceAbbreviation());}
	    // Closes the SL field and adds one more empty field at the end of the line.
	    sb.append ("||");

	    mrrel_lines.add (sb.toString());
	}

				// no duplicates
	Collections.sort (mrrel_lines);
	String			 prev_line = "";
	for (int i=0; i<relationships.length; i++)
	{
	    String		 this_line = (String) mrrel_lines.get(i);
	    if (! prev_line.equals(this_line)) {printLine (this_line, "MRREL");}
	    prev_line = this_line;
	}
    }

    protected void		 writeMRSAT (Concept concept)
	throws IOException
    {
	Attribute[]		 attributes = concept.getAttributes();
	List			 mrsat_lines = new ArrayList();
	for (int i=0; i<attributes.length; i++)
	{
	    Attribute		 attribute = attributes[i];
	    StringBuffer	 sb = new StringBuffer (200);
	    sb.append (attribute.getConcept().getCui()).append("|");
	    // Atom fields are filled only for an AtomAttribute that has an atom. Otherwise "|||"
	    // writes LUI, SUI and code as three empty fields, keeping the column count the same.
	    if (attribute instanceof AtomAttribute && ((AtomAttribute) attribute).getAtom() != null)
	    {
		AtomAttribute	 aa = (AtomAttribute) attribute;
		sb.append (aa.getAtom().getLui()).append("|");
		sb.append (aa.getAtom().getSui()).append("|");
		sb.append (aa.getAtom().getCode()).append("|");
	    }
	    else {sb.append ("|||");}

	    sb.append (attribute.getAtn().getAbbreviation()).append("|");
	    if (versioned_output) {sb.append (attribute.getSource().getVersionedSourceAbbreviation());}
	    else {sb.append (attribute.getSource().getRootSourceAbbreviation());}
	    sb.append ("|");
	    sb.append (attribute.getAtv()).append("|");

	    mrsat_lines.add (sb.toString());
	}


				// avoid duplicates
	Collections.sort (mrsat_lines);
	String			 prev_line = "";
	for (int i=0; i<attributes.length; i++)
	{
	    String		 this_line = (String) mrsat_lines.get(i);
	    if (! prev_line.equals(this_line)) {printLine (this_line, "MRSAT");}
	    prev_line = this_line;
	}
    }

    protected void		 printLine (String line, String file_name)
	throws IOException
    {
	BufferedWriter		 target = (BufferedWriter) mr_targets.get(file_name);
	target.write (line);
	target.newLine();
	// Flushing after every line pushes each line to the file immediately, at the cost of one flush
	// per line.
	target.flush();
    }

    protected BufferedWriter	 openTargetFile (String name)
	throws IOException
    {
	// A FileOutputStream opened this way replaces any existing file of the same name in the
	// directory.
	FileOutputStream	 fos = new FileOutputStream (new File (mr_dir, name));
	return new BufferedWriter (new UTF8OutputStreamWriter (fos, add_unicode_bom));
    }

    public String[]		 getWarnings ()
    {
	// Copies the list into a new String array, so an empty list yields a zero-length array.
	return (String[]) warnings.toArray (new String[0]);
    }
}
