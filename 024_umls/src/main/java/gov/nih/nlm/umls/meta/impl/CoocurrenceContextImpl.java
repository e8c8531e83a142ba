/*
 * Holds one cooccurrence context: its group, cooccurrence type, frequency, source, content view
 * and a list of qualifier frequencies. Each scalar setter clears key_fields_flag. getKeyFields
 * builds and caches a key from the source and the type abbreviation only, and hashCode, equals and
 * compareTo use that key. Short accessors such as getCot or setCof forward to the long-named ones,
 * and the qualifier list is copied in and out.
 */
package gov.nih.nlm.umls.meta.impl;

import gov.nih.nlm.umls.meta.ContentView;
import gov.nih.nlm.umls.meta.CoocurrenceContext;
import gov.nih.nlm.umls.meta.CoocurrenceGroup;
import gov.nih.nlm.umls.meta.CoocurrenceType;
import gov.nih.nlm.umls.meta.QualifierFrequency;
import gov.nih.nlm.umls.meta.Source;

import java.util.ArrayList;
import java.util.List;

/**
 * Data object holding coocurrence context information.
 *
 */

public class CoocurrenceContextImpl implements CoocurrenceContext {

    private CoocurrenceGroup coocurrence_group;
    private CoocurrenceType cot;
    /**
     * Frequency starts at 0 and is not part of the key.
     */
    private int cof = 0;
    private List qualifiers = new ArrayList();
    private Source source;
    private ContentView cvf;

    /**
     * Key cache: key_fields is reused only while the flag is true, and the flag starts false.
     */
    private boolean key_fields_flag;
    private String key_fields = null;

    public CoocurrenceContextImpl() {
    }

    /**
     * Copies through the setters. Qualifiers go into this object's own list, while the group,
     * type, source and content view are shared references.
     */
    public CoocurrenceContextImpl(CoocurrenceContext cc) {
        this.setCoocurrenceGroup(cc.getCoocurrenceGroup());
        this.setCoocurrenceType(cc.getCoocurrenceType());
        this.setCof(cc.getCof());
        this.setQualifiers(cc.getQualifiers());
        this.setSource(cc.getSource());
        this.setCvf(cc.getCvf());
    }

    public CoocurrenceGroup getCoocurrenceGroup() {
        return this.coocurrence_group;
    }

    public void setCoocurrenceGroup(CoocurrenceGroup group) {
        this.coocurrence_group = group;
        key_fields_flag = false;
    }

    public CoocurrenceType getCoocurrenceType() {
        return this.cot;
    }

    public CoocurrenceType getCot() {
        return this.getCoocurrenceType();
    }

    public void setCoocurrenceType(CoocurrenceType cot) {
        this.cot = cot;
        key_fields_flag = false;
    }

    public void setCot(CoocurrenceType cot) {
        this.setCoocurrenceType(cot);
    }

    public int getCoocurrenceContextFrequency() {
        return this.cof;
    }

    public int getCof() {
        return this.getCoocurrenceContextFrequency();
    }

    public void setCoocurrenceContextFrequency(int cof) {
        this.cof = cof;
        key_fields_flag = false;
    }

    public void setCof(int cof) {
        this.setCoocurrenceContextFrequency(cof);
    }

    public QualifierFrequency[] getQualifiers() {
        return (QualifierFrequency[]) this.qualifiers.toArray(new QualifierFrequency[0]);
    }

    public List getQualifierAsList() {
        return new ArrayList(this.qualifiers);
    }

    /**
     * Fills the existing list in array order. Qualifier changes never touch the key cache because
     * qualifiers are not in the key.
     */
    public void setQualifiers(QualifierFrequency[] quals) {
        this.qualifiers.clear();
        for (int i = 0; i < quals.length; i++) {
            this.qualifiers.add(quals[i]);
        }
    }

    public void setQualifiers(List quals) {
        // Takes a new ArrayList copy, so the caller's list can change later without affecting this
        // object.
        this.qualifiers = new ArrayList(quals);
    }

    public void addQualifier(QualifierFrequency qual) {
        this.qualifiers.add(qual);
    }

    public void removeQualifier(QualifierFrequency qual) {
        this.qualifiers.remove(qual);
    }

    public void clearQualifiers() {
        this.qualifiers.clear();
    }

    public Source getSource() {
        return this.source;
    }

    public void setSource( Source source) {
        this.source = source;
        key_fields_flag = false;
    }

    public ContentView getContentView() {
        return this.cvf;
    }

    public void setContentView( ContentView cvf) {
        this.cvf = cvf;
        key_fields_flag = false;
    }

    public ContentView getCvf() {
        return this.getContentView();
    }

    public void setCvf( ContentView cvf) {
        this.setContentView(cvf);
    }

    /**
     * The key is the getVsab value followed by the type abbreviation, with an empty string for a
     * missing source or type. Two contexts with the same source and type are therefore equal
     * whatever their frequency, qualifiers or group, and with neither set the key is empty.
     */
    public String getKeyFields() {
        if (this.key_fields == null || this.key_fields_flag == false) {
            StringBuilder sb1 = new StringBuilder(100);
            sb1.append(this.getSource() != null ? this.getSource().getVsab() : "").
                append(this.getCot() != null ? this.getCot().getAbbreviation() : "");
            this.key_fields = sb1.toString();
            this.key_fields_flag = true;
        }
        return this.key_fields;
    }

   public int hashCode() {
        return this.getKeyFields().hashCode();
    }

    public boolean equals(Object o) {
        if (o != null && o instanceof CoocurrenceContext) {
            return this.getKeyFields().equals(((CoocurrenceContext) o).getKeyFields());
        }
        return false;
    }


    /**
     * Orders by key; any object that is not a CoocurrenceContext compares as 0.
     */
    public int compareTo(Object o) {
        if (o instanceof CoocurrenceContext) {
            return this.getKeyFields().compareTo(((CoocurrenceContext) o).getKeyFields());
        }
        return 0;
    }

}
