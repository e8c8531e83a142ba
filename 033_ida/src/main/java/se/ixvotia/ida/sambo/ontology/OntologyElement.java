package se.ixvotia.ida.sambo.ontology;

import com.hp.hpl.jena.ontology.Individual;
import com.hp.hpl.jena.ontology.OntClass;
import com.hp.hpl.jena.ontology.OntResource;
import com.hp.hpl.jena.util.iterator.ExtendedIterator;

import java.util.Iterator;
import java.util.Vector;
import java.util.logging.Logger;

/**
 * Base for every indexed element. Equality and hashing rest only on the model kind and the URI,
 * never on labels.
 */
public abstract class OntologyElement {

    // Logging stuff
    private static Logger logger = Logger.getLogger( OntologyElement.class.getName() );

    private int modelKind;
    private String label, stem, lemma;

    // stemVariants and lemmaVariants hold the basic and advanced normalisations of the labels.
    private Vector labels, stemVariants, lemmaVariants;

    // The ontological resource and the model it belongs to
    protected OntResource ontResource;
    protected Ontology model;


    // Initialisation
    public final void init( final Ontology index, final OntResource ontResource ) {
        this.model    = index;
        this.ontResource = ontResource;
        this.modelKind   = this.model.getKind();

        this.labels           = new Vector();
        this.stemVariants     = new Vector();
        this.lemmaVariants    = new Vector();

        // Set the label for this ontological element: English label, else any label, else the local name.
        Vector labelCandidates = new Vector();
        labelCandidates.add( this.ontResource.getLocalName().trim() );
        if ( this.ontResource.getLabel( null ) != null ) {
            labelCandidates.add( this.ontResource.getLabel( null ).trim() );
        }
        if ( this.ontResource.getLabel( "en" ) != null ) {
            labelCandidates.add( this.ontResource.getLabel( "en" ).trim() );
        }
        // Entries are appended as local name, then any label, then English label, so the last one
        // present wins. With no labels, the trimmed local name is used.
        this.label = (String)labelCandidates.lastElement();
        this.stem  = se.ixvotia.ida.sambo.util.TermNormalizer.getInstance().normalizeBasic( this.label );
        this.lemma = se.ixvotia.ida.sambo.util.TermNormalizer.getInstance().normalizeAdvanced( this.label );

        // For classes in a model of kind 9, collect all labels and their distinct normalised variants.
        if ( this.modelKind == 9 && this.isClass() ) {
            Iterator labelIt = labelCandidates.iterator();
            String labelItTmp = "";
            while ( labelIt.hasNext() ) {
                labelItTmp = (String)labelIt.next();
                // Blank labels are skipped and contribute no variants.
                if ( labelItTmp == null || labelItTmp.trim().length() == 0 ) {
                    continue;
                }
                this.labels.add( labelItTmp );

                String currentStemVariant = se.ixvotia.ida.sambo.util.TermNormalizer.getInstance().normalizeBasic( labelItTmp );
                // A stem variant is kept only if it differs from the label ignoring case, is not
                // already listed and is not blank. The lemma check below applies the same rule.
                if ( !currentStemVariant.equalsIgnoreCase( labelItTmp ) && !this.stemVariants.contains( currentStemVariant ) && currentStemVariant.trim().length() != 0 ) {
                    this.stemVariants.add( currentStemVariant );
                }

                String currentLemmaVariant = se.ixvotia.ida.sambo.util.TermNormalizer.getInstance().normalizeAdvanced( labelItTmp );
                if ( currentLemmaVariant.compareToIgnoreCase( labelItTmp ) != 0 && !this.lemmaVariants.contains( currentLemmaVariant ) && currentLemmaVariant.trim().length() != 0 ) {
                    this.lemmaVariants.add( currentLemmaVariant );
                }
            }
        }

        // For classes in a model of kind 11, the label is taken from the English label of the first instance.
        if ( this.modelKind == 11 && this.isClass() ) {
            Individual instance = null;
            ExtendedIterator elems = ( (OntClass)this.ontResource ).listInstances( true );
            if ( elems.hasNext() ) {
                instance = (Individual)elems.next();
            } else {
                logger.warning( "Something wrong!" );
                return;
            }

            // Reached only when the class has at least one direct instance; otherwise the earlier
            // label is kept.
            if ( instance.getLabel( "en" ) != null ) {
                this.label = instance.getLabel( "en" ).trim();
            } else {
                logger.warning( "When building Classes, English Label is null." );
                this.label = "";
            }
            // Stem and lemma keep the values computed from the earlier label, not from this
            // instance label.
            return;
        }
    }


    // Getters
    public final Ontology getIndex(){
        return this.model;
    }

    public final String getLocalName(){
        return this.ontResource.getLocalName();
    }

    public final String getUri(){
        return this.ontResource.getURI();
    }

    public boolean isClass(){
        return false;
    }

    public boolean isInstance(){
        return false;
    }

    public final String getLabel(){
        return this.label;
    }

    public final String getStem(){
        return this.stem;
    }

    public final String getLemma(){
        return this.lemma;
    }

    public final String getNamespace(){
        return this.ontResource.getNameSpace();
    }

    public boolean equals( Object obj ) {
        if ( this == obj ) {
           return true;
        }

        // If the reference parameter is null or if the parameter is not of the same kind as this object...
        if ( obj == null || !( obj instanceof OntologyElement )  ) {
            // ... indicate an equality mismatch to avoid any null reference exception or type mismatch.
           return false;
        }

        final OntologyElement other = (OntologyElement) obj;
        // If the references doesn't return the same results for OntologyElement-related checks...
        if ( this.isClass()    != other.isClass() || this.isInstance() != other.isInstance() ) {
            // ... indicate an equality mismatch.
            return false;
        }

        // If the references doesn't represent ontological elements of same kind or URI...
        if ( this.modelKind != other.model.getKind() || !this.getUri().equals( other.getUri() ) ) {
            // ... indicate an equality mismatch.
            return false;
        }

        return true;
  }

  /**
   * Uses the same two fields as equals (kind and URI), which keeps equal elements in the same hash
   * bucket.
   */
  public int hashCode() {
     int hash = 7;
     hash = ( ( 61 * hash ) + this.modelKind );
     hash = ( ( 61 * hash ) + ( this.getUri() != null ? this.getUri().hashCode() : 0 ) );
     return hash;
  }

  // Printing
  public String toString(){
    return ( this.getLocalName() + ":" + this.label );
  }

}
