/*
 * Builds one search client per "host:port" string and, during construction, checks that each later
 * server knows every document, exact area, free area and topic the first server defines, matched
 * by name. The check runs one way only, so later servers may define extra entries. Getters reach
 * clients by index, and definitions, semantics and topics are read from the first client.
 */
package gov.nih.nlm.se3.client.RemoteAPI;

import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.core.SearchDefs.SearchDefs;
import gov.nih.nlm.se3.core.Semantics.Semantics;
import gov.nih.nlm.se3.core.TopicDefs.TopicDefs;

public class
MultiSearch
{
	static final String
		__ID = "$Id: MultiSearch.java,v 1.1 2006/06/01 18:54:25 jdoe Exp $";

	static final boolean
		kDebug = false;


	/**
	 * Same order as the constructor argument, so an index given to getHost or getPort is that
	 * string's position.
	 */
	private Search[]
		mSearchClients = null;

	public
	MultiSearch(String[] inHostPorts)
	throws Exception
	{
		mSearchClients = new Search[inHostPorts.length];

		for (int i=0; i < mSearchClients.length; i++)
		{
			String
				theHostPort = inHostPorts[i];

			try
			{
				// Splitting at the last colon keeps earlier colons in the host: "db1:8080" gives
				// host "db1" and port 8080; with no colon the position is -1 and substring throws.
				int thePos = theHostPort.lastIndexOf(':');
				String theHost = theHostPort.substring(0, thePos);
				int thePort = Integer.parseInt(theHostPort.substring(thePos+1));
				mSearchClients[i] = new Search(theHost, thePort);
			}
			catch (Exception e)
			{
				// Reports which string failed; remaining entries are not tried.
				throw new Exception("Could not initialize Search for HostPort: " + theHostPort, e);
			}
		}

		/* verify that all SearchDefs match...
		 */
		SearchDefs
			theSearchDefs = mSearchClients[0].getSearchDefs();
		// Client 0 is the reference, so at least one host:port is needed.
		for (int i=1; i < mSearchClients.length; i++)
		{
			try
			{
				SearchDefs theOtherSearchDefs = mSearchClients[i].getSearchDefs();

				int theNDocs = theSearchDefs.getNDocs();
				for (int j=0; j < theNDocs; j++)
				{
					/* for side effect: throw exception if not found
					 */
					theOtherSearchDefs.getDocForFullName(theSearchDefs.getDoc(j).getFullName());
				}

				int theNExactAreas = theSearchDefs.getNExactAreas();
				for (int j=0; j < theNExactAreas; j++)
				{
					/* for side effect: throw exception if not found
					 */
					theOtherSearchDefs.getExactAreaForFullName(theSearchDefs.getExactArea(j).getFullName());
				}

				int theNFreeAreas = theSearchDefs.getNFreeAreas();
				for (int j=0; j < theNFreeAreas; j++)
				{
					/* for side effect: throw exception if not found
					 */
					theOtherSearchDefs.getFreeAreaForFullName(theSearchDefs.getFreeArea(j).getFullName());
				}
			}
			catch (Exception e)
			{
				throw new Exception("SearchDefs not compatible", e);
			}
		}

		/* verify that all TopicDefs match...
		 */
		TopicDefs
			theTopicDefs = mSearchClients[0].getTopicDefs();
		for (int i=1; i < mSearchClients.length; i++)
		{
			TopicDefs theOtherTopicDefs = mSearchClients[i].getTopicDefs();

			int theNTopics = theTopicDefs.getNTopics();
			for (int j=0; j < theNTopics; j++)
			{
				// A missing topic shows up as a null return rather than an exception, so it is
				// tested here and reported unwrapped.
				if (theOtherTopicDefs.getTopicForName(theTopicDefs.getTopic(j).getName()) == null)
				{
					throw new RuntimeException("TopicDefs not compatible");
				}
			}
		}
	}


	public String
	getHost
	(int inIndex)
	{
		return mSearchClients[inIndex].getHost();
	}

	public int
	getPort
	(int inIndex)
	{
		return mSearchClients[inIndex].getPort();
	}

	public String
	getHostPort
	(int inIndex)
	{
		// For example, host "db1" and port 8080 give "db1:8080".
		return getHost(inIndex) + ":" + getPort(inIndex);
	}


	public SearchDefs
	getFirstSearchDefs()
	throws Exception
	{
		// Client 0 stands for all because the constructor checked the others contain its
		// definitions.
		return mSearchClients[0].getSearchDefs();
	}

	public Semantics
	getFirstSemantics
	()
	throws Exception
	{
		return mSearchClients[0].getSemantics();
	}

	public TopicDefs
	getFirstTopicDefs()
	throws Exception
	{
		return mSearchClients[0].getTopicDefs();
	}


	/**
	 * Not implemented; always returns null.
	 */
	public Result
	search
	(Query inQuery)
		throws SyntaxException, Exception
	{
		return null;
	}


	/**
	 * Not implemented; always returns null.
	 */
	public String
	getXML
	(Doc inDoc,
	ExactArea inUniqueIdArea,
	String inUniqueId)
	throws Exception
	{
		return null;
	}


	/**
	 * Not implemented; always returns null.
	 */
	public UniqueText[][]
	getUniqueTexts
	(ExactArea[] inUniqueTextsAreas)
	throws Exception
	{
		return null;
	}
}
