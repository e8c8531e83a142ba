package gov.nih.nlm.ncbi.www.soap.eutils;

/**
 *  EFetchGeneServiceCallbackHandler Callback class, Users can extend this class and implement
 *  their own receiveResult and receiveError methods.
 */
public abstract class EFetchGeneServiceCallbackHandler {
	/**
	 * Opaque to this class; it is stored and handed back unchanged, and may be null.
	 */
	protected Object clientData;

	/**
	 * User can pass in any object that needs to be accessed once the NonBlocking
	 * Web service call is finished and appropriate method of this CallBack is called.
	 * @param clientData Object mechanism by which the user can pass in user data
	 * that will be available at the time this callback is called.
	 */
	public EFetchGeneServiceCallbackHandler(Object clientData) {
		// No copy is made, so later changes to the passed object are visible through
		// getClientData.
		this.clientData = clientData;
	}

    /**
     * Please use this constructor if you don't want to set any clientData
     */
	public EFetchGeneServiceCallbackHandler() {
		// Same state as passing null to the other constructor; subclasses must allow for a null
		// client data.
		this.clientData = null;
	}

	/**
	 * Get the client data
	 */
	public Object getClientData() {
		// Returns whatever was given at construction, or null from the no-argument constructor.
		return clientData;
	}

	/**
	 * Call back method for run_eFetch method;
	 * override this method for handling normal response from run_eFetch operation
	 */
	public void receiveResultrun_eFetch(
			gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchResultDocument result) {
	}

	/**
	* Error handler;
	* override this method for handling error response from run_eFetch operation
	*/
	public void receiveErrorrun_eFetch(java.lang.Exception e) {
	}

}
