/*
 * Serves as the top-level rxnormdata envelope in which each field holds one optional group. Any
 * subset of the fields can be set. On writing, JAXB uses field access to emit the non-null fields
 * as child elements in propOrder order and omits the null ones. On reading, it fills only the
 * fields whose elements appear. Getters and setters pass references straight through, so a group
 * object set here stays shared with the caller, and later edits to it show up in the output.
 */
package gov.nih.nlm.rxnav.rest.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type ...</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "allRelatedGroup", "brandGroup", "displayTermsList", "drugGroup", "idGroup", "idTypeList", "propCategoryList", "propNameList", "ndcGroup", "properties", "proprietaryGroup", "relationTypeList", "sourceTypeList", "termTypeList", "quantityGroup", "relatedGroup", "remapGroup", "resourceList", "splSetIdGroup", "strengthGroup", "suggestionGroup", "version", "uniiGroup", "approxGroup", "minConceptGroup", "propConceptGroup", "rxcuiStatus", "approximateGroup" })
@XmlRootElement(name = "rxnormdata")
public class Rxnormdata {

    // None of these fields carries @XmlElement, so each maps to an optional child element named
    // exactly after the field, and renaming a field renames its element. Every field must also be
    // listed in propOrder; adding one without listing it makes JAXB context creation fail.
    protected AllRelatedGroup allRelatedGroup;
    protected BrandGroup brandGroup;
    protected DisplayTermsList displayTermsList;
    protected DrugGroup drugGroup;
    protected IdGroup idGroup;
    protected IdTypeList idTypeList;
    protected PropCategoryList propCategoryList;
    protected PropNameList propNameList;
    protected NdcGroup ndcGroup;
    // Properties here resolves to the model package's own type, since java.util.Properties is not
    // imported.
    protected Properties properties;
    protected ProprietaryGroup proprietaryGroup;
    protected RelationTypeList relationTypeList;
    protected SourceTypeList sourceTypeList;
    protected TermTypeList termTypeList;
    // Field order follows the propOrder string rather than alphabetical order; for example,
    // termTypeList is followed by quantityGroup. Keep the two in step when reordering.
    protected QuantityGroup quantityGroup;
    protected RelatedGroup relatedGroup;
    protected RemapGroup remapGroup;
    protected ResourceList resourceList;
    protected SplSetIdGroup splSetIdGroup;
    protected StrengthGroup strengthGroup;
    protected SuggestionGroup suggestionGroup;
    protected Version version;
    protected UniiGroup uniiGroup;
    // approxGroup and approximateGroup are separate fields, each bound to its own element name,
    // and nothing stops both from being set at once.
    protected ApproxGroup approxGroup;
    // The same MinConceptGroup type also nests inside RxcuiStatus. An instance set in both places
    // appears twice in the output.
    protected MinConceptGroup minConceptGroup;
    protected PropConceptGroup propConceptGroup;
    protected RxcuiStatus rxcuiStatus;
    // As the last entry in propOrder, this element is written after all other groups.
    protected ApproximateGroup approximateGroup;

    // Getters return the stored reference, or null when the group was never set, so callers must
    // null-check before reading nested content.
    public AllRelatedGroup getAllRelatedGroup() {
        return allRelatedGroup;
    }

    // Setters replace the reference without validation. Passing null clears the group, and it is
    // then dropped from the output.
    public void setAllRelatedGroup(AllRelatedGroup value) {
        this.allRelatedGroup = value;
    }

    public BrandGroup getBrandGroup() {
        return brandGroup;
    }

    public void setBrandGroup(BrandGroup value) {
        this.brandGroup = value;
    }

    public DisplayTermsList getDisplayTermsList() {
        return displayTermsList;
    }

    public void setDisplayTermsList(DisplayTermsList value) {
        this.displayTermsList = value;
    }

    public DrugGroup getDrugGroup() {
        return drugGroup;
    }

    public void setDrugGroup(DrugGroup value) {
        this.drugGroup = value;
    }

    public IdGroup getIdGroup() {
        return idGroup;
    }

    public void setIdGroup(IdGroup value) {
        this.idGroup = value;
    }

    public IdTypeList getIdTypeList() {
        return idTypeList;
    }

    public void setIdTypeList(IdTypeList value) {
        this.idTypeList = value;
    }

    public PropCategoryList getPropCategoryList() {
        return propCategoryList;
    }

    public void setPropCategoryList(PropCategoryList value) {
        this.propCategoryList = value;
    }

    public PropNameList getPropNameList() {
        return propNameList;
    }

    public void setPropNameList(PropNameList value) {
        this.propNameList = value;
    }

    public NdcGroup getNdcGroup() {
        return ndcGroup;
    }

    public void setNdcGroup(NdcGroup value) {
        this.ndcGroup = value;
    }

    public Properties getProperties() {
        return properties;
    }

    public void setProperties(Properties value) {
        this.properties = value;
    }

    public ProprietaryGroup getProprietaryGroup() {
        return proprietaryGroup;
    }

    public void setProprietaryGroup(ProprietaryGroup value) {
        this.proprietaryGroup = value;
    }

    public RelationTypeList getRelationTypeList() {
        return relationTypeList;
    }

    public void setRelationTypeList(RelationTypeList value) {
        this.relationTypeList = value;
    }

    public SourceTypeList getSourceTypeList() {
        return sourceTypeList;
    }

    public void setSourceTypeList(SourceTypeList value) {
        this.sourceTypeList = value;
    }

    public TermTypeList getTermTypeList() {
        return termTypeList;
    }

    public void setTermTypeList(TermTypeList value) {
        this.termTypeList = value;
    }

    public QuantityGroup getQuantityGroup() {
        return quantityGroup;
    }

    public void setQuantityGroup(QuantityGroup value) {
        this.quantityGroup = value;
    }

    public RelatedGroup getRelatedGroup() {
        return relatedGroup;
    }

    public void setRelatedGroup(RelatedGroup value) {
        this.relatedGroup = value;
    }

    public RemapGroup getRemapGroup() {
        return remapGroup;
    }

    // The RemapGroup stays live after being set: adding to its remappedToRxcui list changes what
    // this envelope marshals.
    public void setRemapGroup(RemapGroup value) {
        this.remapGroup = value;
    }

    public ResourceList getResourceList() {
        return resourceList;
    }

    public void setResourceList(ResourceList value) {
        this.resourceList = value;
    }

    // splSetIdGroup and strengthGroup each carry their own rxcui, set independently of idGroup.
    // Nothing here keeps those rxcui values consistent with each other.
    public SplSetIdGroup getSplSetIdGroup() {
        return splSetIdGroup;
    }

    public void setSplSetIdGroup(SplSetIdGroup value) {
        this.splSetIdGroup = value;
    }

    public StrengthGroup getStrengthGroup() {
        return strengthGroup;
    }

    public void setStrengthGroup(StrengthGroup value) {
        this.strengthGroup = value;
    }

    public SuggestionGroup getSuggestionGroup() {
        return suggestionGroup;
    }

    public void setSuggestionGroup(SuggestionGroup value) {
        this.suggestionGroup = value;
    }

    public Version getVersion() {
        return version;
    }

    public void setVersion(Version value) {
        this.version = value;
    }

    public UniiGroup getUniiGroup() {
        return uniiGroup;
    }

    public void setUniiGroup(UniiGroup value) {
        this.uniiGroup = value;
    }

    public ApproxGroup getApproxGroup() {
        return approxGroup;
    }

    public void setApproxGroup(ApproxGroup value) {
        this.approxGroup = value;
    }

    public MinConceptGroup getMinConceptGroup() {
        return minConceptGroup;
    }

    public void setMinConceptGroup(MinConceptGroup value) {
        this.minConceptGroup = value;
    }

    public PropConceptGroup getPropConceptGroup() {
        return propConceptGroup;
    }

    public void setPropConceptGroup(PropConceptGroup value) {
        this.propConceptGroup = value;
    }

    public RxcuiStatus getRxcuiStatus() {
        return rxcuiStatus;
    }

    public void setRxcuiStatus(RxcuiStatus value) {
        this.rxcuiStatus = value;
    }

    public ApproximateGroup getApproximateGroup() {
        return approximateGroup;
    }

    public void setApproximateGroup(ApproximateGroup value) {
        this.approximateGroup = value;
    }

}
