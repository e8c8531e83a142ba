/*
 * Finds which ontologies contain given terms, and which entity URLs match a term inside one
 * ontology, by querying remote ontology and entity search services. Each term is first split with
 * LabelSplitter. A single token is looked up directly. A multi-token term is found by searching
 * for its first token and keeping entities whose ID compareCompound accepts against the full term.
 * getOntosForKeywords combines these lookups for a pair of terms and records per-term ontology
 * counts in fields.
 */
package uk.ac.obdarix.kmi.scarlet.utils;

import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.Collection;
import java.util.StringTokenizer;
import java.util.Vector;

import uk.ac.obdarix.kmi.watson.clientapi.EntitySearch;
import uk.ac.obdarix.kmi.watson.clientapi.EntitySearchServiceLocator;
import uk.ac.obdarix.kmi.watson.clientapi.OntologySearch;
import uk.ac.obdarix.kmi.watson.clientapi.OntologySearchServiceLocator;

public class OntologyFinder {
	private int ontSource;
	private int ontTarget;
	private EntitySearch es;
	private OntologySearch os;
	private Utilities utils = new Utilities();
	
	/**
	 * If either service lookup fails, the error is printed and that stub field stays null, and
	 * later calls then depend on it.
	 */
	public OntologyFinder () {
		EntitySearchServiceLocator locator = new EntitySearchServiceLocator();
		
		try {
			es = locator.getUrnEntitySearch();
		} catch (Exception e) { e.printStackTrace();
		System.out.println(e.getCause());
		}
		
		OntologySearchServiceLocator oslocator = new OntologySearchServiceLocator();
		try {
			os = oslocator.getUrnOntologySearch();
		} catch (Exception e) { e.printStackTrace();
		System.out.println(e.getCause());
		}
	}

	/**
	 * Returns the ontologies shared by both terms. When both are single tokens, one keyword query
	 * with both words answers this. Otherwise each term's ontology list is fetched, and the target
	 * list is intersected with the source list.
	 */
	public String[] getOntosForKeywords(String source, String target)throws RemoteException{ 
		LabelSplitter labelSpliter = new LabelSplitter();
		int tokensSource=0;
		int tokensTarget=0;
		String[] params = {source, target};
		String[] paramSource = {source};
		String[] paramTarget = {target};
		String[] result = null;
		boolean bothSimple = false;
		// Whichever branch fills them, resT1v holds the target's ontologies and resT2v the
		// source's.
		Vector<String> resT1v = new Vector<String> ();
		Vector<String> resT2v = new Vector<String> ();
		
		StringTokenizer st = new LabelSplitter().split(source);
		tokensSource=st.countTokens();	
		st = new LabelSplitter().split(target);
		tokensTarget=st.countTokens();
	
		// both are simple terms
		if (tokensTarget==1) {
			if (tokensSource==1) {
			result = os.getSemanticContentByKeywordsWithRestrictions(params, 2, 1, 2);
			ontTarget = result.length;
			ontTarget = os.getSemanticContentByKeywordsWithRestrictions(paramTarget, 2, 1, 2).length;
			ontSource = os.getSemanticContentByKeywordsWithRestrictions(paramSource, 2, 1, 2).length;
			bothSimple = true;
			} else {
			String[] resT1 = os.getSemanticContentByKeywordsWithRestrictions(paramTarget, 2, 1, 2);
			resT1v.addAll(Arrays.asList(resT1));
			
			resT2v = getOntosForCompoundTerm(source);
			
			}

		} else {// target is compound term
			if (tokensSource==1) {
			resT1v = getOntosForCompoundTerm(target);
			String[] resT2 = os.getSemanticContentByKeywordsWithRestrictions(paramSource, 2, 1, 2);
			resT2v.addAll(Arrays.asList(resT2));
			
			} else {
			resT1v = getOntosForCompoundTerm(target);
			resT2v = getOntosForCompoundTerm(source);
			}
		}
		
		// retainAll keeps the target list's order and any duplicates in it, dropping entries
		// absent from the source list.
		if (!bothSimple) {
			ontTarget = resT1v.size();
			ontSource = resT2v.size();
			resT1v.retainAll(resT2v);
			result = new String[resT1v.size()];
			resT1v.toArray(result);
		}
		return result;
	}

	public Vector<String> getOntosForTerm(String term) throws RemoteException {
		Vector<String> result = new Vector<String>();
		LabelSplitter labelSpliter = new LabelSplitter();
		String[] query = {term};
		StringTokenizer st = new LabelSplitter().split(term);
		if (st.countTokens()>1) result = getOntosForCompoundTerm(term);
		else {
			String[] res = os.getSemanticContentByKeywordsWithRestrictions(query, 2, 1, 2);
			result.addAll(Arrays.asList(res));
		}
		return result;
	}
	
	/**
	 * Lists an ontology once per matching entity in it, so an ontology with two matching entities
	 * appears twice. nextToken throws NoSuchElementException if the term splits into no tokens.
	 */
	public Vector<String> getOntosForCompoundTerm(String term) throws RemoteException {
		Vector<String> result = new Vector<String>();
		StringTokenizer tokens = new LabelSplitter().split(term);
		String head = tokens.nextToken();
		String[] query = {head};
		
		// getOntos for head
		String[] res = os.getSemanticContentByKeywordsWithRestrictions(query, 2, 1, 2);
		
		// for each ontology that has the head
		for (String onto:res) {
			// get entities that match head, hopefully not many entities
			// get URLs of the entities and see if they containt the term
			for (String e:es.getEntitiesByKeywordWithRestriction(onto, head, 2, 1, 2)) { 
				// same name but no different order
				if (utils.compareCompound((utils.getIDFromURL(e)),term)) result.add(onto);
			}
		}
		return result;
	}
	
	public Vector<String> getURLsForTerm(String term, String onto) throws RemoteException{
		Vector<String> result = new Vector<String>();
		LabelSplitter labelSpliter = new LabelSplitter();
		StringTokenizer st = new LabelSplitter().split(term);
		// One token goes to exact ID matching; more tokens go to the first-token search plus
		// compareCompound.
		if (st.countTokens()>1) result = getURLsForCompoundTerm(term, onto);
		else result = getURLsForSimpleTerm(term, onto);
		return result;
	}
	
	public Vector<String> getURLsForSimpleTerm(String term, String onto) throws RemoteException {
		Vector<String> result = new Vector<String> ();
		for (String e:es.getEntitiesByKeywordWithRestriction(onto, term, 2, 1, 2)) { 
			// Keeps entities whose getIDFromURL result equals the term ignoring case, so "Person"
			// keeps an entity whose ID is "person".
			if ((utils.getIDFromURL(e)).equalsIgnoreCase(term)) result.add(e);
		}
		return result;
	}
	
	public Vector<String> getURLsForCompoundTerm(String term, String onto) throws RemoteException {
		Vector<String> result = new Vector<String> ();
		StringTokenizer tokens = new LabelSplitter().split(term);
		String head = tokens.nextToken();
		String[] query = {head};
				
		// get entities that match head, hopefully not many entities
		// get URLs of the entities and see if they containt the term
		for (String e:es.getEntitiesByKeywordWithRestriction(onto, head, 2, 1, 2)) { 
				
			if (utils.compareCompound((utils.getIDFromURL(e)),term)) result.add(e);
		}
				
		return result;
	}
}
