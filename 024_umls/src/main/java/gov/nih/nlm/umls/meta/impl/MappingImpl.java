/*
 * Holds one mapping record as plain fields behind getter and setter pairs, where short alias
 * methods such as getRel, getSid, getRes and getCvf delegate to their long-named counterparts.
 * Identity is the key string that getKeyFields builds from the concept's CUI and the identifier.
 * hashCode, equals and compareTo all work on that string, so two mappings with the same CUI and
 * identifier are equal even when every other field differs. The key is cached, and setters clear
 * key_fields_flag so that the next getKeyFields call rebuilds it from the current values.
 */
package gov.nih.nlm.umls.meta.impl;

import gov.nih.nlm.umls.meta.AdditionalRelationshipLabel;
import gov.nih.nlm.umls.meta.AttributeName;
import gov.nih.nlm.umls.meta.Concept;
import gov.nih.nlm.umls.meta.ContentView;
import gov.nih.nlm.umls.meta.MapObject;
import gov.nih.nlm.umls.meta.Mapping;
import gov.nih.nlm.umls.meta.RelationshipLabel;
import gov.nih.nlm.umls.meta.Source;

public class MappingImpl implements Mapping
  {
    private RelationshipLabel rel;
    private AdditionalRelationshipLabel rela;
    private Concept concept;
    private Source source;
    private String subsetid;
    private String rank;
    private String id;
    private String sid;
    private MapObject from;
    private MapObject to;
    private String rule;
    private String res;
    private String type;
    private AttributeName atn;
    private String atv;
    private ContentView content_view;
    /**
     * True while key_fields matches the current concept and identifier; it starts false,
     * getKeyFields sets it, and setters clear it.
     */
    protected boolean key_fields_flag;
    /**
     * Cached result of getKeyFields; null until the first build.
     */
    protected String key_fields = null;

    /**
     * Leaves every field null, so getKeyFields on a fresh instance yields the text "null": the
     * missing concept adds nothing and the null identifier is appended as "null".
     */
    public MappingImpl(){}

    /**
     * Copies from another Mapping. from and to are wrapped in new MapObjectImpl instances, while
     * the other fields are taken as returned.
     */
    public MappingImpl(Mapping mapping)
      {
        // key_fields is not copied and the flag stays false, so the first getKeyFields call builds
        // the key from the copied concept and identifier.
        this.rel = mapping.getRel();
        this.rela = mapping.getRela();
        this.concept = mapping.getConcept();
        this.source = mapping.getSource();
        this.subsetid = mapping.getSubsetId();
        this.rank = mapping.getRank();
        this.id = mapping.getIdentifier();
        this.sid = mapping.getSourceIdentifier();
        this.res = mapping.getRestriction();
        this.from = new MapObjectImpl(mapping.getFrom());
        this.to = new MapObjectImpl(mapping.getTo());
        this.rule = mapping.getRule();
        this.type = mapping.getType();
        this.atn = mapping.getAttributeName();
        this.atv = mapping.getAttributeValue();
        this.content_view = mapping.getContentView();
      }

    public Concept getConcept()
      {
        return this.concept;
      }

    public void setConcept(Concept concept)
      {
        this.concept = concept;
        // The concept supplies the CUI part of the key, so the cached key has to be rebuilt.
        this.key_fields_flag = false;
      }

    public RelationshipLabel getRel()
      {
        return getRelationshipName();
      }

    public void setRel(RelationshipLabel rel)
      {
        setRelationshipName(rel);
      }

    public RelationshipLabel getRelationshipName()
      {
        return this.rel;
      }

    public void setRelationshipName(RelationshipLabel rel)
      {
        this.rel = rel;
      }

    public AdditionalRelationshipLabel getAdditionalRelationshipLabel()
      {
        return this.rela;
      }

    public AdditionalRelationshipLabel getRela()
      {
        return getAdditionalRelationshipLabel();
      }

    public void setAdditionalRelationshipLabel(AdditionalRelationshipLabel rela)
      {
        this.rela = rela;
        this.key_fields_flag = false;
      }

    public void setRela(AdditionalRelationshipLabel rela)
      {
        setAdditionalRelationshipLabel(rela);
        this.key_fields_flag = false;
      }

    public MapObject getFrom()
      {
        return this.from;
      }

    public void setFrom(MapObject from)
      {
        this.from = from;
        this.key_fields_flag = false;
      }

    public MapObject getTo()
      {
        return this.to;
      }

    public void setTo(MapObject to)
      {
        this.to = to;
        this.key_fields_flag = false;
      }

    public String getSubsetIdentifier()
      {
        return this.subsetid;
      }

    public String getSubsetId()
      {
        return getSubsetIdentifier();
      }

    public void setSubsetIdentifier(String subsetid)
      {
        this.subsetid = subsetid;
        this.key_fields_flag = false;
      }

    public void setSubsetId(String subsetid)
      {
        setSubsetIdentifier(subsetid);
      }

    public String getRank()
      {
        return this.rank;
      }

    public void setRank(String rank)
      {
        this.rank = rank;
        this.key_fields_flag = false;
      }

    public String getSourceIdentifier()
      {
        return this.sid;
      }

    public void setSourceIdentifier(String sid)
      {
        this.sid = sid;
        this.key_fields_flag = false;
      }

    public String getSid()
      {
        return getSourceIdentifier();
      }

    public void setSid(String sid)
      {
        setSourceIdentifier(sid);
      }

    public String getIdentifier()
      {
        return this.id;
      }

    public void setIdentifier(String id)
      {
        this.id = id;
        // The identifier is the second half of the key string, so changing it changes equality,
        // hashing and ordering.
        this.key_fields_flag = false;
      }

    public String getId()
      {
        return getIdentifier();
      }

    public void setId(String id)
      {
        setIdentifier(id);
      }

    public String getRule()
      {
        return this.rule;
      }

    public void setRule(String rule)
      {
        this.rule = rule;
        this.key_fields_flag = false;
      }

    public String getRestriction()
      {
        return this.res;
      }

    public void setRestriction(String res)
      {
        this.res = res;
        this.key_fields_flag = false;
      }

    public String getRes()
      {
        return getRestriction();
      }

    public void setRes(String res)
      {
        setRestriction(res);
      }

    public AttributeName getAttributeName()
      {
        return this.atn;
      }

    public void setAttributeName(AttributeName atn)
      {
        this.atn = atn;
        this.key_fields_flag = false;
      }

    public String getAttributeValue()
      {
        return this.atv;
      }

    public void setAttributeValue(String atv)
      {
        this.atv = atv;
        this.key_fields_flag = false;
      }

    public Source getSource()
      {
        return this.source;
      }

    public void setSource(Source source)
      {
        this.source = source;
        this.key_fields_flag = false;
      }

    public String getType()
      {
        return this.type;
      }

    public void setType(String type)
      {
        this.type = type;
        this.key_fields_flag = false;
      }

    public ContentView getContentView()
      {
        return this.content_view;
      }

    public void setContentView(ContentView cvf)
      {
        this.content_view = cvf;
        this.key_fields_flag = false;
      }

    public ContentView getCvf()
      {
        return getContentView();
      }

    public void setCvf(ContentView cvf)
      {
        setContentView(cvf);
      }

    public String getKeyFields()
      {
        // Rebuilds when nothing is cached yet or a setter has cleared the flag; otherwise the
        // stored string is returned, even if the CUI inside the same Concept object has changed
        // since it was built.
        if (this.key_fields == null || this.key_fields_flag != true)
          {
            StringBuilder sb = new StringBuilder(100);
            // A missing concept contributes an empty string, while a null identifier is appended
            // as "null". Example: CUI "C1" with identifier "M5" gives "C1M5"; no concept with
            // identifier "M5" gives just "M5".
            sb.append(getConcept()!=null ? getConcept().getCui() : "").
              append(getIdentifier());
            this.key_fields = sb.toString();
            this.key_fields_flag = true;
          }
        return this.key_fields;
      }

    public int hashCode()
      {
        // Agrees with equals because both depend only on the key string.
        return (getKeyFields().hashCode());
      }

    public boolean equals(Object o)
      {
        // Compares against the other object's own getKeyFields, so any Mapping implementation with
        // the same key string counts as equal, whatever its other fields hold.
        if (o != null && o instanceof Mapping)
          {
            return getKeyFields().equals( ((Mapping)o).getKeyFields() );
          }
        return false;
      }

    public int compareTo(Object o)
      {
        if (o instanceof Mapping)
          {
            // Plain String ordering of the key strings; for example "C1M5" sorts before "C2A1"
            // because the second characters compare '1' before '2'.
            return getKeyFields().compareTo( ((Mapping)o).getKeyFields() );
          }
        return 0;
      }

  }
