/*
 * Writes UMLS concepts as pipe-delimited rows into a set of MR files in one directory. open
 * creates a buffered UTF-8 writer for each named file and one MRXW file per language. writeConcept
 * turns each concept's atoms, definitions, semantic types, attributes, relationships, mappings,
 * cooccurrences and contexts into rows for nine of those files. For eight of them, each concept's
 * rows are sorted and repeated rows are dropped; MRATX rows go out in input order, and close sorts
 * that file after all writers are closed. Calls must run open, then any number of writeConcept
 * calls, then close, all sharing the writer map.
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
 * Holds the writers for the directory given to open; every write method reaches them through
 * printLine, so none works before open or after close.
 */
public class OriginalMRFilesConceptOutputStream implements ConceptOutputStream

{
    /**
     * Filled by open with one BufferedWriter per file name and emptied of open streams only by
     * close; printLine casts each value back to BufferedWriter.
     */
    protected Map mr_targets = new HashMap();

    //mr_file_name to Writer

    protected static String[] target_files =
    {
        "MRATX", "MRCOC", "MRCOLS", "MRCON", "MRCUI", "MRCXT", "MRDEF", "MRFILES",
        "MRRANK", "MRREL", "MRSAB", "MRSAT", "MRSO", "MRSTY", "MRXNS.ENG",
        "MRXNW.ENG"
    };

    /**
     * Set by open before any file is created; openTargetFile and close resolve every file name
     * against it.
     */
    protected String mr_dir;

    /**
     * When true, every source field in every file uses the versioned source abbreviation,
     * otherwise the root abbreviation; default false.
     */
    protected boolean versioned_output = false;

    /**
     * Handed to UTF8OutputStreamWriter for each file in openTargetFile, so it only affects files
     * opened after it is set.
     */
    protected boolean add_unicode_bom = false;

    /**
     * Read by getWarnings, which returns its contents as an array.
     */
    protected List warnings = new ArrayList();

    /**
     * Text written for any absent field; isEmptyValue also treats an input equal to it as empty.
     */
    protected String null_value = "";

    /**
     * Takes effect for rows built after the call; rows already written keep the old value.
     */
    public void setNullValue(String null_value)

    {
        this.null_value = null_value;
    }

    public String getNullValue()

    {
        return null_value;
    }

    /**
     * True for null, the empty string or the current null value. For example, with the null value
     * set to "-", an attribute value of "-" counts as empty and is written as the null value.
     */
    public boolean isEmptyValue(String token)

    {
        return (token == null ||
                token.length() == 0 ||
                token.equals(null_value));
    }

    /**
     * Creates each file under mr_dir, truncating any existing file of the same name, plus
     * MRXW.<abbreviation> for each entry of Language.getLanguages(). For example, a language with
     * abbreviation ENG adds MRXW.ENG.
     */
    public void open(String mr_dir)
        throws IOException

    {
        // Must be set before the loop, because openTargetFile builds each path from it.
        this.mr_dir = mr_dir;

        for (int i = 0; i < target_files.length; i++)
        {
            mr_targets.put(target_files[i],openTargetFile(target_files[i]));
        }
        Language[] languages = Language.getLanguages();
        for (int i = 0; i < languages.length; i++)
        {
            String file = "MRXW."+languages[i].getAbbreviation();
            mr_targets.put(file, openTargetFile(file));
        }
    }

    public void close()
           throws IOException

    {
        // Closing each writer flushes its buffered rows to disk.
        Iterator iter = mr_targets.keySet().iterator();
        while (iter.hasNext())
            ((Writer) mr_targets.get(iter.next())).close();
        // Runs only after every writer is closed, so the file on disk holds all buffered MRATX
        // rows before SystemToolkit.sort reads it by absolute path.
        SystemToolkit.sort(new File(mr_dir, "MRATX").getAbsolutePath(),true);
    }

    /**
     * Writes this concept's rows to each file in a fixed order. printLine looks up the writers
     * that open created, so open must already have run.
     */
    public void writeConcept(Concept concept) throws IOException
    {
        this.writeMRSO(concept);
        this.writeMRCON(concept);
        this.writeMRDEF(concept);
        this.writeMRSTY(concept);
        this.writeMRSAT(concept);
        this.writeMRREL(concept);
        this.writeMRATX(concept);
        this.writeMRCOC(concept);
        this.writeMRCXT(concept);
    }

    /**
     * One row per atom in the form CUI|LUI|SUI|SAB|TTY|CODE|SRL|, with SRL taken from the atom's
     * source.
     */
    protected void writeMRSO(Concept concept)
        throws IOException

    {
        Atom[] atoms = concept.getAtoms();

        //Collect and sort lines
        List mrso_lines = new ArrayList();

        for (int i = 0; i < atoms.length; i++)
        {
            Atom atom = atoms[i];

            StringBuilder sb = new StringBuilder(150);
            sb.append(atom.getConcept().getCui())
            .append("|");
            sb.append(atom.getLui())
            .append("|");
            sb.append(atom.getSui())
            .append("|");
            if (versioned_output)
                sb.append(atom.getSource().getVersionedSourceAbbreviation());
            else
                sb.append(atom.getSource().getRootSourceAbbreviation());
            sb.append("|");
            sb.append(atom.getTty().getAbbreviation())
            .append("|");
            sb.append(atom.getCode())
            .append("|");
            sb.append(atom.getSource().getSrl());
            sb.append("|");
            mrso_lines.add(sb.toString());
        }
        // Sorting puts identical rows next to each other, so the loop only needs the previous row
        // to drop repeats. For example, two atoms equal in every written field print a single row.
        Collections.sort(mrso_lines);
        // Starting from null means equals returns false for the first row, so it is always
        // printed; there is one row per atom, so atoms.length matches the list size.
        String prev_line = null;
        for (int i = 0; i < atoms.length; i++)
        {
            String this_line = (String) mrso_lines.get(i);
            if (!this_line.equals(prev_line))
                printLine(this_line,"MRSO");
            prev_line = this_line;
        }
    }

    /**
     * Only mappings whose type equals "ATX" give a row: source expression|target SAB|REL|target
     * expression|. These rows are neither sorted nor deduplicated here, only by the sort in close.
     */
    private void writeMRATX(Concept concept)
          throws IOException

    {
        Mapping[] mappings = concept.getMappings();

        for (int i = 0; i < mappings.length; i++)
        {
            Mapping mapping = mappings[i];
            if (mapping.getType().equals("ATX"))
            {
                StringBuilder sb = new StringBuilder(200);
                sb.append(mapping
                          .getFrom()
                          .getExpr())
                    .append("|");
                if (versioned_output)
                    sb.append(mapping.getTo().getSource().getVersionedSourceAbbreviation());
                else
                    sb.append(mapping.getTo().getSource().getRootSourceAbbreviation());
                sb.append("|");
                // REL falls back to the null value when the relation is missing or its
                // abbreviation counts as empty.
                sb.append((mapping.getRel() != null &&
                           !isEmptyValue(mapping.getRel().getAbbreviation()))?
                          mapping.getRel().getAbbreviation() : getNullValue())
                    .append("|");
                sb.append(mapping
                          .getTo()
                          .getExpr())
                    .append("|");
                printLine(sb.toString(),"MRATX");
            }
        }
    }

    /**
     * One row per cooccurrence in the form CUI|related CUI|SAB|COT|COF|COA|, sorted and
     * deduplicated like MRSO.
     */
    private void writeMRCOC(Concept concept)
            throws IOException

    {
        Coocurrence[] coocurrences = concept.getCoocurrences();

        List mrcoc_lines = new ArrayList();

        for (int i = 0; i < coocurrences.length; i++)
        {
            Coocurrence coc = coocurrences[i];
            StringBuilder sb = new StringBuilder(200);
            sb.append(coc
                      .getConcept()
                      .getCui())
                .append("|");
            sb.append(isEmptyValue(coc.getRelatedConcept().getCui())?
                      getNullValue() : coc.getRelatedConcept().getCui())
                .append("|");
            if (versioned_output)
                sb.append(coc.getSource().getVersionedSourceAbbreviation());
            else
                sb.append(coc.getSource().getRootSourceAbbreviation());
            sb.append("|");
            // A missing COT writes the null value instead of calling getAbbreviation on null.
            sb.append((coc.getCot() != null) ? coc.getCot().getAbbreviation() : getNullValue())
                .append("|");
            // A frequency of exactly 0 is written as the null value rather than "0"; any other
            // number is written with String.valueOf.
            sb.append((coc.getCof() != 0 ) ? String.valueOf(coc.getCof()) : getNullValue())
                .append("|");
            sb.append(isEmptyValue(coc.getCoa())?
                      getNullValue() : coc.getCoa())
                .append("|");
            mrcoc_lines.add(sb.toString());
        }
        Collections.sort(mrcoc_lines);
        String prev_line = null;
        for (int i = 0; i < coocurrences.length; i++)
        {
            String this_line = (String) mrcoc_lines.get(i);
            if (!this_line.equals(prev_line))
                printLine(this_line,"MRCOC");
            prev_line = this_line;
        }
    }

    /**
     * One row per atom in the form CUI|LAT|TS|LUI|STT|SUI|STR|LRL|, sorted and deduplicated.
     */
    protected void writeMRCON(Concept concept)
        throws IOException

    {
        Atom[] atoms = concept.getAtoms();

        //Collect and sort lines
        List mrcon_lines = new ArrayList();

        // Computed once over all atoms before the loop, so every atom sharing a CUI and SUI gets
        // the same LRL.
        Map lrl_hm = assignLrl(atoms);

        for (int i = 0; i < atoms.length; i++)
        {
            Atom atom = atoms[i];

            StringBuilder sb = new StringBuilder(200);
            sb.append(atom.getConcept().getCui())
            .append("|");
            sb.append(atom.getLat().getAbbreviation()).append("|");

            // For example, TS "P" is written as "p" when every atom of this concept with the same
            // LUI is suppressible; one non-suppressible atom keeps it upper case.
            if (isLuiSuppressible(atom.getLui(),atoms))
            {
                sb.append(atom.getTs().getAbbreviation().toLowerCase());
            }
            else
            {
                sb.append(atom.getTs().getAbbreviation());
            }
            sb.append("|");
            sb.append(atom.getLui())
            .append("|");
            sb.append(atom.getStt().getAbbreviation())
            .append("|");
            sb.append(atom.getSui())
            .append("|");
            sb.append(atom.getStr())
            .append("|");
            // The key uses the same CUI:SUI form as assignLrl, and that map was built from this
            // same array, so the lookup finds a value for each atom.
            sb.append(lrl_hm.get(atom.getConcept().getCui() +
                                 ":" + atom.getSui()))
            .append("|");
            mrcon_lines.add(sb.toString());
        }
        Collections.sort(mrcon_lines);
        // Starting from "" still prints the first row, because every row contains "|" and is never
        // empty.
        String prev_line = "";
        for (int i = 0; i < mrcon_lines.size(); i++)
        {
            String this_line = (String) mrcon_lines.get(i);
            if (!this_line.equals(prev_line))
                printLine(this_line,"MRCON");
            prev_line = this_line;
        }
    }

    //a LUI is suppressible only if all of its atoms are suppressible

    protected boolean isLuiSuppressible(String lui, Atom[] atoms)

    {
        // Stops with false at the first matching atom that is not suppressible. A LUI that no atom
        // carries returns true, but writeMRCON only passes LUIs taken from the same array.
        for (int i = 0; i < atoms.length; i++)
        {
            if (lui.equals(atoms[i].getLui()))
            {
                if (!atoms[i].isSuppressible())
                    return false;
            }
        }
        return true;
    }

    /**
     * Maps each CUI:SUI to the smallest SRL among atoms with that key. SRLs are compared as
     * strings, so "0" beats "3", and "10" beats "9".
     */
    protected Map assignLrl(Atom[] atoms)

    {
        //cui:sui ->(key) srl (value)
        Map lrl_hm = new HashMap();
        //find lowest srl:
        for (int i = 0; i < atoms.length; i++)
        {
            String cui_sui = atoms[i].getConcept().getCui() + ":" +
                              atoms[i].getSui();
            if (lrl_hm.containsKey(cui_sui))
            {
                if (atoms[i].getSource().getSrl().compareTo((String) lrl_hm.get(cui_sui)) < 0)
                {
                    //update
                    lrl_hm.put(cui_sui, atoms[i].getSource().getSrl());
                }
            }
            else
            {
                lrl_hm.put(cui_sui, atoms[i].getSource().getSrl());
            }
        }
        return lrl_hm;
    }

    /**
     * One row per context member across all contexts in the form
     * CUI|SUI|SAB|CODE|CXN|CXL|RANK|STR|related CUI|HCD|RELA|XC|, sorted and deduplicated.
     */
    protected void writeMRCXT(Concept concept)
              throws IOException

    {
        Context[] contexts = concept.getContexts();

        List mrcxt_lines = new ArrayList();

        for (int i = 0; i < contexts.length; i++)
        {
            Context context = contexts[i];
            ContextMember[] context_rels = context.getContextMembers();
            for (int j = 0; j < context_rels.length; j++)
            {
                ContextMember context_rel = context_rels[j];

                StringBuilder sb = new StringBuilder(200);
                sb.append(context
                          .getConcept()
                          .getCui())
                    .append("|");
                // A context with no atom writes the null value for both SUI and CODE, because both
                // are taken from that atom.
                sb.append((context
                           .getAtom() != null)?
                          context
                          .getAtom()
                          .getSui():
                          getNullValue())
                    .append("|");
                if (versioned_output)
                    sb.append(context.getSource().getVersionedSourceAbbreviation());
                else
                    sb.append(context.getSource().getRootSourceAbbreviation());
                sb.append("|");
                sb.append((context.getAtom() != null &&
                           !isEmptyValue(context
                                         .getAtom()
                                         .getCode()))?
                          context
                          .getAtom()
                          .getCode() : getNullValue())
                    .append("|");
                sb.append(context.getCxn())
                    .append("|");
                sb.append(context_rel.getCxl())
                    .append("|");
                // Only members whose CXL equals "ANC" carry their rank; for all others the field
                // is the null value.
                if (context_rel.getCxl().equals("ANC"))
                    sb.append(context_rel.getRank());
                else
                    sb.append(getNullValue());
                sb.append("|");
                sb.append(context_rel
                          .getRelatedAtom()
                          .getStr())
                    .append("|");
                sb.append(context_rel
                          .getRelatedConcept()
                          .getCui())
                    .append("|");
                sb.append(isEmptyValue(context_rel.getHcd())?
                          getNullValue() : context_rel.getHcd())
                    .append("|");
                sb.append((!isEmptyValue(context_rel
                                         .getRela()
                                         .getAbbreviation()))?
                          context_rel
                          .getRela()
                          .getAbbreviation() : getNullValue())
                    .append("|");
                sb.append(isEmptyValue(context_rel.getXc())?
                          getNullValue() : context_rel.getXc())
                    .append("|");
                mrcxt_lines.add(sb.toString());
            }
        }
        Collections.sort(mrcxt_lines);
        String prev_line = "";
        for (int i = 0; i < mrcxt_lines.size(); i++)
        {
            String this_line = (String) mrcxt_lines.get(i);
            if (!this_line.equals(prev_line))
                printLine(this_line,"MRCXT");
            prev_line = this_line;
        }
    }

    /**
     * One row per definition in the form CUI|SAB|DEF|, sorted and deduplicated.
     */
    protected void writeMRDEF(Concept concept)
          throws IOException

    {
        Definition[] definitions = concept.getDefinitions();

        List mrdef_lines = new ArrayList();

        for (int i = 0; i < definitions.length; i++)
        {
            Definition def = definitions[i];
            StringBuilder sb = new StringBuilder(200);
            sb.append(def.getConcept().getCui())
            .append("|");
            if (versioned_output)
                sb.append(def.getSource().getVersionedSourceAbbreviation());
            else
                sb.append(def.getSource().getRootSourceAbbreviation());
            sb.append("|");
            sb.append(def.getDef())
            .append("|");
            mrdef_lines.add(sb.toString());
        }
        Collections.sort(mrdef_lines);
        String prev_line = "";
        for (int i = 0; i < definitions.length; i++)
        {
            String this_line = (String) mrdef_lines.get(i);
            if (!this_line.equals(prev_line))
                printLine(this_line,"MRDEF");
            prev_line = this_line;
        }
    }

    /**
     * One row per semantic type in the form CUI|UI|STY|; when getSty returns null, both of the
     * last two fields are the null value.
     */
    private void writeMRSTY(Concept concept)
            throws IOException

    {
        SemanticType[] semantic_types = concept.getSemanticTypes();

        List mrsty_lines = new ArrayList();

        for (int i = 0; i < semantic_types.length; i++)
        {
            SemanticType sty = semantic_types[i];
            StringBuilder sb = new StringBuilder(200);
            sb.append(sty
                      .getConcept()
                      .getCui()).append("|");
            sb.append(sty.getSty() == null ? getNullValue() :
                      sty
                      .getSty()
                      .getUi()).append("|");
            sb.append(sty.getSty() == null ? getNullValue() :
                      sty
                      .getSty()
                      .getSty())
                .append("|");
            mrsty_lines.add(sb.toString());
        }
        Collections.sort(mrsty_lines);
        String prev_line = "";
        for (int i = 0; i < semantic_types.length; i++)
        {
            String this_line = (String) mrsty_lines.get(i);
            if (!prev_line.equals(this_line))
                printLine(this_line,"MRSTY");
            prev_line = this_line;
        }
    }

    /**
     * One row per relationship in the form CUI|REL|related CUI|RELA|SAB|SL|null value|, where SL
     * comes from getSl and uses the same versioned or root choice as SAB.
     */
    private void writeMRREL(Concept concept)
            throws IOException

    {
        Relationship[] relationships = concept.getRelationships();

        List mrrel_lines = new ArrayList();

        for (int i = 0; i < relationships.length; i++)
        {
            Relationship rel = relationships[i];
            StringBuilder sb = new StringBuilder(200);
            sb.append(rel
                      .getConcept()
                      .getCui()).append("|");
            sb.append((rel.getRel() != null &&
                       !isEmptyValue(rel.getRel().getAbbreviation()))?
                      rel
                      .getRel()
                      .getAbbreviation() : getNullValue())
                .append("|");
            sb.append(rel
                      .getRelatedConcept()
                      .getCui())
                .append("|");
            sb.append(isEmptyValue(rel
                                   .getRela()
                                   .getAbbreviation())?
                      getNullValue() :
                      rel
                      .getRela()
                      .getAbbreviation())
                .append("|");
            if (versioned_output)
                sb.append(rel.getSource().getVersionedSourceAbbreviation());
            else
                sb.append(rel.getSource().getRootSourceAbbreviation());
            sb.append("|");
            if (versioned_output)
                sb.append(rel.getSl().getVersionedSourceAbbreviation());
            else
                sb.append(rel.getSl().getRootSourceAbbreviation());
             // The last field is always the null value; no relationship data fills it.
             sb.append("|").append(getNullValue()).append("|");
            mrrel_lines.add(sb.toString());
        }
        Collections.sort(mrrel_lines);
        String prev_line = "";
        for (int i = 0; i < relationships.length; i++)
        {
            String this_line = (String) mrrel_lines.get(i);
            if (!prev_line.equals(this_line))
            {
                printLine(this_line,"MRREL");
            }
            prev_line = this_line;
        }
    }

    /**
     * One row per attribute in the form CUI|LUI|SUI|CODE|ATN|SAB|ATV|, sorted and deduplicated.
     */
    protected void writeMRSAT(Concept concept)
        throws IOException

    {
        Attribute[] attributes= concept.getAttributes();

        List mrsat_lines = new ArrayList();
        for (int i = 0; i < attributes.length; i++)
        {
            Attribute attribute = attributes[i];
            StringBuilder sb = new StringBuilder(200);
            sb.append(attribute
                      .getConcept()
                      .getCui()).append("|");
            // LUI, SUI and CODE come from the attribute's atom only for an AtomAttribute with an
            // atom set; in every other case all three are the null value.
            if (attribute instanceof AtomAttribute &&
                ((AtomAttribute) attribute).getAtom() != null)
            {
                AtomAttribute aa = (AtomAttribute) attribute;
                sb.append(aa
                          .getAtom()
                          .getLui()).append("|");
                sb.append(aa
                          .getAtom()
                          .getSui()).append("|");
                sb.append(aa.getAtom().getCode()).append("|");
            }
            else
            {
                //No Atom:
                sb.append(getNullValue()).append("|")
                .append(getNullValue()).append("|")
                .append(getNullValue()).append("|");
            }
            sb.append(attribute
                      .getAtn()
                      .getAbbreviation())
                .append("|");
            if (versioned_output)
                sb.append(attribute.getSource().getVersionedSourceAbbreviation());
            else
                 sb.append(attribute.getSource().getRootSourceAbbreviation());
             sb.append("|");
            // An empty ATV, including one equal to the null value, is written as the null value.
            sb.append(isEmptyValue(attribute.getAtv())?
                      getNullValue() :
                      attribute.getAtv())
                .append("|");
            mrsat_lines.add(sb.toString());
        }
        Collections.sort(mrsat_lines);
        String prev_line = "";
        for (int i = 0; i < attributes.length; i++)
        {
            String this_line = (String) mrsat_lines.get(i);
            if (!prev_line.equals(this_line))
                printLine(this_line,"MRSAT");
            prev_line = this_line;
        }
    }

    /**
     * Finds the writer by file name; a name that open never put in mr_targets gives null, and the
     * write then throws NullPointerException. newLine writes the platform line separator after
     * each row.
     */
    protected void printLine(String line, String file_name) throws IOException

    {
        BufferedWriter target = (BufferedWriter) mr_targets.get(file_name);
        target.write(line);
        target.newLine();
    }

    /**
     * Wraps the stream in UTF8OutputStreamWriter with the BOM flag and then in a BufferedWriter,
     * so rows reach disk only as the buffer fills or when close runs.
     */
    protected BufferedWriter openTargetFile(String name)
            throws IOException

    {
        FileOutputStream fos = new FileOutputStream(new File(mr_dir, name));
        return new BufferedWriter(new UTF8OutputStreamWriter(fos, add_unicode_bom));
    }

    /**
     * Returns the warnings as a new array; an empty list gives a zero-length array.
     */
    public String[] getWarnings()

    {
        return (String[]) warnings.toArray(new String[0]);
    }
}
