package gov.nih.nlm.ncbi.www.soap.eutils;

import javax.xml.rpc.ServiceException;

/**
 * The E-utilities service in the form the paper search calls it, joined to the JAX-WS clients
 * of 014_eutils and 015_fetch.
 */
public class EUtilsServiceLocator {
	/**
	 * Builds new ports on each call. A RuntimeException during setup becomes a checked
	 * ServiceException.
	 */
	public EUtilsServiceSoap geteUtilsServiceSoap() throws ServiceException {
		try {
			return new EUtilsServiceSoap();
		} catch (RuntimeException e) {
			throw new ServiceException(e.getMessage(), e);
		}
	}
}
