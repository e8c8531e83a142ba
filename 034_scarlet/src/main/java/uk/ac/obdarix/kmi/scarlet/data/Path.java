/*
 * Parses a comma-separated path string into an ontology identifier, an ordered list of Relation
 * steps and an HTML rendering with look-up links for each term and relation. The constructor does
 * all parsing through processPath. After that, addRelation can still extend the list, toString
 * rebuilds a text form from it, and getRelationsInPath hands out a copy.
 */
package uk.ac.obdarix.kmi.scarlet.data;

import java.util.Vector;

import uk.ac.obdarix.kmi.scarlet.utils.Utilities;

public class Path {
	private String ontology;
	private String path;
	private String htmlPath;
	private Vector <Relation> rels = new Vector<Relation>();
	
	public Path(String p) {		
		processPath(p);
	}
	
	public void addRelation(Relation r) {
		rels.add(r);
	}
	
	/**
	 * Expects "ontology,term,rel,term,...". Trace "O,A,R_FROM-x,B": the ontology is "O" and A
	 * becomes the first source. Then rel "R_FROM-x" with target B yields Relation(A,B,"R_FROM-x")
	 * and the short name "x". An "R_TO" step swaps domain and range, and any other label is kept
	 * as plain text.
	 */
	private void processPath(String path) {
		Utilities util = new Utilities();
		Relation r=new Relation();
		
		ontology= path.substring(0,path.indexOf(","));
		// The trailing comma lets every token, the last one included, be cut off with
		// indexOf(",").
		path=path.substring(path.indexOf(",")+1,path.length())+",";
		String tempPath = "";
		htmlPath="";
		String shortRel ="";
		String term = path.substring(0,path.indexOf(","));
		String source = term;
		tempPath+=util.getIDFromURL(term);
		htmlPath+="<a href=\"http://watson.kmi.obdarix.ac.uk/WatsonWUI/entity_look_up.html?q="+term+" " +
				"\" target=\"_blank\">"+util.getIDFromURL(term)+"</a>";
		path=path.substring(path.indexOf(",")+1,path.length());
		while (path.length()>0){
			//take the relation
			String rel=path.substring(0,path.indexOf(","));
			path=path.substring(path.indexOf(",")+1,path.length());
			//take the term
			term=path.substring(0,path.indexOf(","));
			String target = term;
			//did it pass by a relation?
			if (rel.startsWith("R_"))
			{
				shortRel=rel.substring(rel.indexOf("-")+1,rel.length());
				//Is this relation reversed
				if (rel.startsWith("R_TO")){
					htmlPath+=" <- "+"<a href=\"http://watson.kmi.obdarix.ac.uk/WatsonWUI/entity_look_up.html?q="+shortRel+" " +
							"\" target=\"_blank\">"+util.getIDFromURL(shortRel)+"</a>"+
							" - ";
					tempPath+=" <- "+util.getIDFromURL(shortRel)+" - ";
					//add the relation to the path + the two classes
					r = new Relation(target, source, rel);
				}
				if (rel.startsWith("R_FROM")){//is this relation straight
					shortRel=rel.substring(rel.indexOf("-")+1,rel.length());
					htmlPath+=" - "+"<a href=\"http://watson.kmi.obdarix.ac.uk/WatsonWUI/entity_look_up.html?q="+shortRel+" " +
							"\" target=\"_blank\">"+util.getIDFromURL(shortRel)+"</a>"+
							" -> ";
					tempPath+=" - "+util.getIDFromURL(shortRel)+" -> ";
					r = new Relation(source, target, rel);
				}				
			}
			else{
				htmlPath+=" - "+rel+" -> ";
				//add the relation to the path + the two classes
				r = new Relation(source, target, rel);
				tempPath+=" - "+rel+" - ";
			}
			htmlPath+="<a href=\"http://watson.kmi.obdarix.ac.uk/WatsonWUI/entity_look_up.html?q="+term+" " +
					"\" target=\"_blank\">"+util.getIDFromURL(term)+"</a>";
			path=path.substring(path.indexOf(",")+1,path.length());			
			addRelation(r);
			// Each step's target becomes the next step's source, which chains the relations end to
			// end.
			source=target;
		}
	}
	
	public void printPath (){
		for (Relation r:rels)
			System.out.println(r.toString());
	}
	
	/**
	 * Needs at least one relation, since elementAt(0) is read first. r1 tracks the current end of
	 * the chain: a relation whose domain matches it is written forward, otherwise backward.
	 * Example: A--x-->B followed by (C,B,y) gives "A--x-->B<-y--C".
	 */
	public String toString() {
		String result="";
		int i=0;
	
		Relation r = rels.elementAt(0);
		String d1 = r.getDomain();
		String r1 = r.getRange();
		
		result = r.toString();
		for (i=1; i<rels.size(); i++) {			
			r = rels.elementAt(i);
			String d2 = r.getDomain();
			String r2 = r.getRange();
		
			if (d2.equals(r1)) {
				result+="-"+"-"+r.getName() + "->"+r2;
				r1=r2;				
			} else {
				result+="<-"+r.getName() + "-"+"-"+d2;
				r1=d2;
			}
		}
		return result;
	}
	
	public Vector<Relation> getRelationsInPath() 
	{
		// Vector.clone copies only the vector, so callers share the same Relation objects.
		return (Vector<Relation>)rels.clone();
	}
	
	public String htmlPath()
	{
		return this.htmlPath;
	}

	public String getOntology() {
		return ontology;
	}
}
