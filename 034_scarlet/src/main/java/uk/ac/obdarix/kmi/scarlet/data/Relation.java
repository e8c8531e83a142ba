/*
 * Holds one named relation from a domain term to a range term, with an optional back-reference to
 * a Path, and prints itself as "domain--name-->range".
 */
package uk.ac.obdarix.kmi.scarlet.data;

public class Relation {
	private String domain;
	private String range;
	private String name;
	private Path p;
	
	/**
	 * All fields stay null until the setters are called.
	 */
	public Relation(){
	}

	public Relation(String domain, String range, String name){
		this.domain=domain;
		this.range=range;
		this.name=name;
	}
	
	public String toString() {
		return domain + "--"+name+"-->"+range;
	}
	
	public void setDomain(String domain) {
		this.domain = domain;

	}
	
	public void setRange(String range) {
		this.range = range;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public void setPath (Path path){
		this.p=path;
	}
	
	public String getDomain() {
		return domain;
	}
	
	public String getRange() {
		return range;
	}
	
	public String getName() {
		return name;
	}
	
	public Path getPath(){
		return this.p;
	}
}
