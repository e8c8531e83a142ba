/*
 * Reads metadata description files line by line, turns each line into a record object, and passes
 * the resulting arrays to the static registries of the description classes. All four files are
 * optional, and a null File skips that file. They are read in a fixed order: general descriptions,
 * source descriptions, semantic type definitions, then semantic type groups. When a non-empty null
 * marker is set, every occurrence of it is removed from each line before the line is parsed.
 */
package gov.nih.nlm.umls.meta;

import gov.nih.nlm.umls.meta.impl.MetaDescriptionImpl;
import gov.nih.nlm.umls.meta.impl.STYMetaDescriptionImpl;
import gov.nih.nlm.umls.meta.impl.SourceMetaDescriptionImpl;
import gov.nih.nlm.util.LocalNullValueSupport;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

public final class MetaDescriptionInitializer
	implements LocalNullValueSupport
	{
	private String null_value = "";
	protected String regex_null_value = "";
	protected boolean null_value_flag = false;

	// LocalNullValueSupport interface

	public void setNullValue(String null_value)
		{
		this.null_value = null_value;

		// An empty marker turns null handling off for the file loaders; any other marker turns it
		// on.
		null_value_flag = !("".equals(null_value));

		if(null_value_flag)
			{
			// Doubles each backslash in the marker, so a\b becomes a\\b, because resolveNull uses
			// the marker as a replaceAll pattern.
			regex_null_value = this.null_value.replaceAll("\\\\", "\\\\\\\\");
			}
		}

    public String getNullValue()
    	{
		return null_value;
		}

	/**
	 * A token counts as empty when it is null, zero-length, or equal to the configured marker.
	 */
	public boolean isEmptyValue(String token)
		{
		return (token == null || token.length() == 0
				|| token.equals(null_value));
		}

	// MetaDescriptionInitializer functions

	public void initialize(MetaDescription[] meta_dsc)
		{
		// The whole record array goes to each of the eleven registries in turn. Those whose code
		// appears here (CoocurrenceType, Language, RelationshipLabel) pick out their own records
		// by key and type and ignore the rest.
		AttributeName.initialize(meta_dsc);
		CoocurrenceType.initialize(meta_dsc);
		Language.initialize(meta_dsc);
		AdditionalRelationshipLabel.initialize(meta_dsc);
		RelationshipLabel.initialize(meta_dsc);
		SourceIdentifierType.initialize(meta_dsc);
		StringType.initialize(meta_dsc);
		Suppressible.initialize(meta_dsc);
		TermStatus.initialize(meta_dsc);
		TermType.initialize(meta_dsc);
		TermTypeGroup.initialize(meta_dsc);
		}

	public void initialize(STYMetaDescription[] sty_meta_dsc)
		{
		HierarchicalSemanticType.initialize(sty_meta_dsc);
		}

	public void initialize(SourceMetaDescription[] source_meta_dsc)
		{
		Source.initialize(source_meta_dsc);
		}

	public void initialize(File mrdoc, File mrsab, File srdef)
		throws IOException
		{
		// With a null groups file, the semantic type group step is skipped.
		initialize(mrdoc, mrsab, srdef, null);
		}

	public void initialize(
		File mrdoc,
		File mrsab,
		File srdef,
		File sty_groups)
		throws IOException
		{
		String line = null;

		if (mrdoc != null)
			{
			ArrayList mdi = new ArrayList();
			BufferedReader in = new BufferedReader(new FileReader(mrdoc));

			// The finally block closes the reader even when a line fails to parse. Such an
			// exception leaves this file's records unregistered, because the registry is fed only
			// after the loop finishes.
			try
				{
				while ((line = in.readLine()) != null)
					{
					if(null_value_flag)
						{
						line = resolveNull(line);
						}

					mdi.add(new MetaDescriptionImpl(line));
					}
				}
			finally
				{
				in.close();
				}

			initialize(
				(MetaDescription[])mdi.toArray(new MetaDescription[0]));
			}

		if (mrsab != null)
			{
			ArrayList smd = new ArrayList();
			BufferedReader in = new BufferedReader(new FileReader(mrsab));

			try
				{
				while ((line = in.readLine()) != null)
					{
					if(null_value_flag)
						{
						line = resolveNull(line);
						}

					smd.add(new SourceMetaDescriptionImpl(line));
					}
				}
			finally
				{
				in.close();
				}

			initialize(
				(SourceMetaDescription[])smd.toArray(new SourceMetaDescription[0]));
			}

		if (srdef != null)
			{
			ArrayList stymd = new ArrayList();
			BufferedReader in = new BufferedReader(new FileReader(srdef));

			try
				{
				while ((line = in.readLine()) != null)
					{
					if(null_value_flag)
						{
						line = resolveNull(line);
						}

					stymd.add(new STYMetaDescriptionImpl(line));
					}
				}
			finally
				{
				in.close();
				}

			initialize(
				(STYMetaDescription[])stymd.toArray(new STYMetaDescription[0]));
			}

		// Groups resolve their semantic types by name while loading, so they are read after srdef
		// has registered the types.
		if (sty_groups != null)
			{
			ArrayList mdi = new ArrayList();
			BufferedReader in = new BufferedReader(new FileReader(sty_groups));

			try
				{
				while ((line = in.readLine()) != null)
					{
					if(null_value_flag)
						{
						line = resolveNull(line);
						}

					mdi.add(new MetaDescriptionImpl(line));
					}
				}
			finally
				{
				in.close();
				}

			SemanticTypeGroup.initialize(
				(MetaDescription[])mdi.toArray(new MetaDescription[0]));
			}
		}

	protected String resolveNull(String line)
		{
		if (line != null)
			{
			// Removes every match of the escaped marker anywhere in the line, not only where it
			// makes up a whole field.
			return line.replaceAll(regex_null_value, "");
			}

		return null;
		}
	}
