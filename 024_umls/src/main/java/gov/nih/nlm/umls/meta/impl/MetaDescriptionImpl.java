/*
 * Holds one four-field description row (key, value, type and explanation), filled either by
 * splitting a pipe-delimited MRDOC row or by copying another MetaDescription. Identity is the
 * concatenation of key, value and type, which getKeyFields caches and equals, hashCode and
 * compareTo use; the explanation plays no part in it.
 */
package gov.nih.nlm.umls.meta.impl;

import gov.nih.nlm.umls.meta.MetaDescription;
import gov.nih.nlm.util.FieldedStringTokenizer;

public class MetaDescriptionImpl implements MetaDescription
  {
    private String key;
    private String value;
    private String type;
    private String explain;
    protected boolean key_fields_flag;
    protected String key_fields = null;

    public MetaDescriptionImpl(){}

    public MetaDescriptionImpl(String mrdoc_row)
      {
        // Tokens 0 to 3 become the fields; a row yielding fewer than four tokens makes the
        // indexing below throw ArrayIndexOutOfBoundsException.
        String[] tokens = FieldedStringTokenizer.split(mrdoc_row,"|",5);
        this.key = tokens[0];
        this.value = tokens[1];
        this.type = tokens[2];
        this.explain = tokens[3];
      }

    public MetaDescriptionImpl(MetaDescription md)
      {
        this.key = md.getKey();
        this.value = md.getValue();
        this.type = md.getType();
        this.explain = md.getExplain();
      }

    public String getType()
      {
        return this.type;
      }

    public String getKey()
      {
        return this.key;
      }

    public String getExplain()
      {
        return this.explain;
      }

    public String getValue()
      {
        return this.value;
      }

    public String getKeyFields()
      {
        // No setters exist, so once the key is built it stays valid for the life of the object.
        if (this.key_fields == null || this.key_fields_flag != true)
          {
            StringBuilder sb = new StringBuilder(50);
            // Example: key "A", value "B" and type "C" give the key string "ABC".
            sb.append(getKey()).append(getValue()).append(getType());
            this.key_fields = sb.toString();
            this.key_fields_flag = true;
          }
        return this.key_fields;
      }

    public boolean equals(Object o)
      {
        if (o != null && o instanceof MetaDescription)
          {
            return getKeyFields().equals( ((MetaDescription)o).getKeyFields() );
          }
        return false;
      }

    public int hashCode()
      {
        return getKeyFields().hashCode();
      }

    public int compareTo(Object o)
      {
        if (o instanceof MetaDescription)
          {
            return getKeyFields().compareTo( ((MetaDescription)o).getKeyFields() );
          }
        // Unlike equals, a null or non-MetaDescription argument throws instead of yielding a
        // result.
        throw new ClassCastException("Object "+o+" not an instance of MetaDescription.");
      }
  }
