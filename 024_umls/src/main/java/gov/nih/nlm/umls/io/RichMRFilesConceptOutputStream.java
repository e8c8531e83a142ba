package gov.nih.nlm.umls.io;

import gov.nih.nlm.umls.meta.Atom;
import gov.nih.nlm.umls.meta.AtomAttribute;
import gov.nih.nlm.umls.meta.AtomCoocurrence;
import gov.nih.nlm.umls.meta.Attribute;
import gov.nih.nlm.umls.meta.ComponentHistory;
import gov.nih.nlm.umls.meta.Concept;
import gov.nih.nlm.umls.meta.Context;
import gov.nih.nlm.umls.meta.Coocurrence;
import gov.nih.nlm.umls.meta.Definition;
import gov.nih.nlm.umls.meta.MapObject;
import gov.nih.nlm.umls.meta.Mapping;
import gov.nih.nlm.umls.meta.Relationship;
import gov.nih.nlm.umls.meta.RelationshipAttribute;
import gov.nih.nlm.umls.meta.SemanticType;
import gov.nih.nlm.umls.meta.Source;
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
 * Writes concepts in the Rich Release Format, the rows that RichMRFilesConceptInputStream reads:
 * MRCONSO, MRSAT, MRDEF, MRSTY, MRREL, MRHIST, MRCOC, MRHIER and MRMAP (.RRF). A concept's rows for each file
 * are sorted and written once each.
 */
public class RichMRFilesConceptOutputStream implements ConceptOutputStream {
  /** File name without .RRF to its writer. */
  protected Map mr_targets = new HashMap();
  /**
   * open makes one writer per name here, and writeConcept writes to each one. A name added here
   * also needs its own write method.
   */
  protected static String[] target_files =
      {"MRCONSO", "MRSAT", "MRDEF", "MRSTY", "MRREL", "MRHIST", "MRCOC", "MRHIER", "MRMAP"};
  protected String mr_dir;
  protected boolean versioned_output = false;
  /**
   * This is read only in open, so it must be set before open to have any effect.
   */
  protected boolean add_unicode_bom = false;
  protected List warnings = new ArrayList();

  /**
   * Each file is created or truncated as mr_dir/NAME.RRF. If an IOException occurs partway, the
   * writers already made stay in mr_targets.
   */
  public void open(String mr_dir) throws IOException {
    this.mr_dir = mr_dir;
    for (int i = 0; i < target_files.length; i++) {
      mr_targets.put(target_files[i], new BufferedWriter(new UTF8OutputStreamWriter(
          new FileOutputStream(new File(mr_dir, target_files[i] + ".RRF")), add_unicode_bom)));
    }
  }

  public void close() throws IOException {
    Iterator iter = mr_targets.values().iterator();
    while (iter.hasNext()) {
      ((Writer)iter.next()).close();
    }
  }

  /**
   * file_name has no extension, e.g. "MRCONSO". A name that is not in target_files gives a
   * NullPointerException.
   */
  public void flush(String file_name) throws IOException {
    ((Writer)mr_targets.get(file_name)).flush();
  }

  /**
   * Each call appends one concept's rows to every file. Rows are sorted and deduplicated only
   * within that concept, so across calls the files keep the order in which concepts are written.
   */
  public void writeConcept(Concept concept) throws IOException {
    writeMRCONSO(concept);
    writeMRSAT(concept);
    writeMRDEF(concept);
    writeMRSTY(concept);
    writeMRREL(concept);
    writeMRHIST(concept);
    writeMRCOC(concept);
    writeMRHIER(concept);
    writeMRMAP(concept);
  }

  public String[] getWarnings() {
    return (String[])warnings.toArray(new String[0]);
  }

  /** The fields joined by "|", each ending in "|"; null writes as empty. */
  protected static String row(Object[] fields) {
    StringBuilder sb = new StringBuilder(200);
    for (int i = 0; i < fields.length; i++) {
      if (fields[i] != null) sb.append(fields[i]);
      sb.append("|");
    }
    return sb.toString();
  }

  /**
   * A null source gives an empty field. versioned_output is read on each call, so it may change
   * between concepts.
   */
  protected String sab(Source source) {
    return source == null ? null
        : versioned_output ? source.getVersionedSourceAbbreviation() : source.getRootSourceAbbreviation();
  }

  /** Sorts the rows and writes each distinct one to the file. */
  protected void printLines(List lines, String file_name) throws IOException {
    // The list is sorted in place in natural String order. After sorting, equal rows sit next to
    // each other, so comparing each row with the previous one removes every duplicate.
    Collections.sort(lines);
    BufferedWriter target = (BufferedWriter)mr_targets.get(file_name);
    String prev = null;
    for (int i = 0; i < lines.size(); i++) {
      String line = (String)lines.get(i);
      if (!line.equals(prev)) {
        target.write(line);
        target.newLine();
      }
      prev = line;
    }
  }

  protected void writeMRCONSO(Concept concept) throws IOException {
    Atom[] atoms = concept.getAtoms();
    List lines = new ArrayList();
    for (int i = 0; i < atoms.length; i++) {
      Atom a = atoms[i];
      // A null TS or STT is written as "X".
      lines.add(row(new Object[] {concept.getCui(), a.getLat(), a.getTs() == null ? "X" : a.getTs(),
          a.getLui(), a.getStt() == null ? "X" : a.getStt(), a.getSui(), a.getIspref(), a.getAui(),
          a.getSaui(), a.getScui(), a.getSdui(), sab(a.getSource()), a.getTty(), a.getCode(),
          a.getStr(), a.getSource() == null ? null : a.getSource().getSrl(), a.getSuppress(),
          a.getCvf()}));
    }
    printLines(lines, "MRCONSO");
  }

  protected void writeMRSAT(Concept concept) throws IOException {
    Attribute[] atts = concept.getAttributes();
    List lines = new ArrayList();
    for (int i = 0; i < atts.length; i++) {
      Attribute a = atts[i];
      Atom atom = (a instanceof AtomAttribute) ? ((AtomAttribute)a).getAtom() : null;
      // METAUI is the atom's AUI for atom attributes, the RUI for relationship attributes, and the
      // CUI otherwise.
      String metaui = atom != null ? atom.getAui()
          : (a instanceof RelationshipAttribute) ? ((RelationshipAttribute)a).getRelationship().getRui()
          : concept.getCui();
      lines.add(row(new Object[] {concept.getCui(), atom == null ? null : atom.getLui(),
          atom == null ? null : atom.getSui(), metaui,
          a.getSourceIdentifierType() == null ? "CUI" : a.getSourceIdentifierType(),
          atom == null ? null : atom.getCode(), a.getAtui(), a.getSatui(), a.getAtn(),
          sab(a.getSource()), a.getAtv(), a.getSuppress(), a.getCvf()}));
    }
    printLines(lines, "MRSAT");
  }

  protected void writeMRDEF(Concept concept) throws IOException {
    Definition[] defs = concept.getDefinitions();
    List lines = new ArrayList();
    for (int i = 0; i < defs.length; i++) {
      Definition d = defs[i];
      lines.add(row(new Object[] {concept.getCui(), d.getAtom() == null ? null : d.getAtom().getAui(),
          d.getAtui(), d.getSatui(), sab(d.getSource()), d.getDef(), d.getSuppress(), d.getCvf()}));
    }
    printLines(lines, "MRDEF");
  }

  protected void writeMRSTY(Concept concept) throws IOException {
    SemanticType[] stys = concept.getSemanticTypes();
    List lines = new ArrayList();
    for (int i = 0; i < stys.length; i++) {
      SemanticType s = stys[i];
      // getSty() must not be null for any semantic type.
      lines.add(row(new Object[] {concept.getCui(), s.getSty().getUi(), s.getSty().getStn(),
          s.getSty().getSty(), s.getAtui(), s.getCvf()}));
    }
    printLines(lines, "MRSTY");
  }

  protected void writeMRREL(Concept concept) throws IOException {
    Relationship[] rels = concept.getRelationships();
    List lines = new ArrayList();
    for (int i = 0; i < rels.length; i++) {
      Relationship r = rels[i];
      lines.add(row(new Object[] {concept.getCui(), r.getAtom() == null ? null : r.getAtom().getAui(),
          r.getSourceIdentifierType(), r.getRel(), r.getRelatedConcept().getCui(),
          r.getRelatedAtom() == null ? null : r.getRelatedAtom().getAui(),
          r.getRelatedSourceIdentifierType(), r.getRela(), r.getRui(), r.getSrui(), sab(r.getSource()),
          sab(r.getSl()), r.getRg(), r.getDir(), r.getSuppress(), r.getCvf()}));
    }
    printLines(lines, "MRREL");
  }

  protected void writeMRHIST(Concept concept) throws IOException {
    ComponentHistory[] chs = concept.getComponentHistories();
    List lines = new ArrayList();
    for (int i = 0; i < chs.length; i++) {
      ComponentHistory h = chs[i];
      lines.add(row(new Object[] {concept.getCui(), h.getUi(), sab(h.getSource()), h.getSver(),
          h.getChangeType(), h.getChangeKey(), h.getChangeValue(), h.getReason(), h.getCvf()}));
    }
    printLines(lines, "MRHIST");
  }

  protected void writeMRCOC(Concept concept) throws IOException {
    Coocurrence[] cocs = concept.getCoocurrences();
    List lines = new ArrayList();
    for (int i = 0; i < cocs.length; i++) {
      Coocurrence c = cocs[i];
      Atom atom = (c instanceof AtomCoocurrence) ? ((AtomCoocurrence)c).getAtom() : null;
      Atom related = (c instanceof AtomCoocurrence) ? ((AtomCoocurrence)c).getRelatedAtom() : null;
      lines.add(row(new Object[] {concept.getCui(), atom == null ? null : atom.getAui(),
          c.getRelatedConcept().getCui(), related == null ? null : related.getAui(), sab(c.getSource()),
          c.getCot(), c.getCof() == 0 ? null : String.valueOf(c.getCof()), c.getCoa(), c.getCvf()}));
    }
    printLines(lines, "MRCOC");
  }

  protected void writeMRHIER(Concept concept) throws IOException {
    Context[] cxts = concept.getContexts();
    List lines = new ArrayList();
    for (int i = 0; i < cxts.length; i++) {
      Context c = cxts[i];
      // Every context must have an atom. CXN is written as its decimal number.
      lines.add(row(new Object[] {concept.getCui(), c.getAtom().getAui(), String.valueOf(c.getCxn()),
          c.getPaui(), sab(c.getSource()), c.getRela(), c.getPtr(), c.getHcd(), c.getCvf()}));
    }
    printLines(lines, "MRHIER");
  }

  /** The sources of the from and to sides are not written here: they come from MRSAT. */
  protected void writeMRMAP(Concept concept) throws IOException {
    Mapping[] maps = concept.getMappings();
    List lines = new ArrayList();
    for (int i = 0; i < maps.length; i++) {
      Mapping m = maps[i];
      // Both the from side and the to side must be non-null.
      MapObject from = m.getFrom();
      MapObject to = m.getTo();
      lines.add(row(new Object[] {concept.getCui(), sab(m.getSource()), m.getSubsetId(), m.getRank(),
          m.getId(), m.getSid(), from.getId(), from.getSid(), from.getExpr(), from.getType(),
          from.getRule(), from.getRes(), m.getRel(), m.getRela(), to.getId(), to.getSid(), to.getExpr(),
          to.getType(), to.getRule(), to.getRes(), m.getRule(), m.getRes(), m.getType(),
          m.getAttributeName(), m.getAttributeValue(), m.getCvf()}));
    }
    printLines(lines, "MRMAP");
  }
}
