package gov.nih.nlm.ncbi.www.soap.eutils;

import gov.nih.nlm.ncbi.soap.eutils.EUtilsService;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch.EFetchRequest;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch.EFetchResult;
import gov.nih.nlm.ncbi.www.soap.eutils.esearch.ESearchRequest;
import gov.nih.nlm.ncbi.www.soap.eutils.esearch.ESearchResult;
import gov.nih.nlm.ncbi.www.soap.eutils.esummary.ESummaryRequest;
import gov.nih.nlm.ncbi.www.soap.eutils.esummary.ESummaryResult;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;

import javax.xml.namespace.QName;
import javax.xml.ws.WebServiceException;

/**
 * ESearch, ESummary and EFetch through the JAX-WS ports. The services are those of the WSDLs at
 * the settings eutils.wsdl and efetch.wsdl (system properties); without them the clients use
 * NCBI's WSDLs.
 */
public class EUtilsServiceSoap {
	public static final String WSDL_PROPERTY = "eutils.wsdl";
	public static final String FETCH_WSDL_PROPERTY = "efetch.wsdl";
	/**
	 * Both services are built with this one QName, so a WSDL given through efetch.wsdl must
	 * declare its service under this name.
	 */
	private static final QName SERVICE = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/", "eUtilsService");

	private gov.nih.nlm.ncbi.soap.eutils.EUtilsServiceSoap utils;
	private gov.nih.nlm.ncbi.soap.eutils.fetch.EUtilsServiceSoap fetch;

	/**
	 * Package-private, so instances come through EUtilsServiceLocator. The properties are read
	 * here, so later changes reach only new instances.
	 */
	EUtilsServiceSoap() {
		String wsdl = System.getProperty(WSDL_PROPERTY);
		String fetchWsdl = System.getProperty(FETCH_WSDL_PROPERTY);
		try {
			utils = (wsdl == null ? new EUtilsService() : new EUtilsService(new URL(wsdl), SERVICE)).getEUtilsServiceSoap();
			fetch = (fetchWsdl == null ? new gov.nih.nlm.ncbi.soap.eutils.fetch.EUtilsService()
					: new gov.nih.nlm.ncbi.soap.eutils.fetch.EUtilsService(new URL(fetchWsdl), SERVICE)).getEUtilsServiceSoap();
		} catch (MalformedURLException e) {
			// A malformed property URL becomes the runtime WebServiceException, which the locator
			// turns into ServiceException.
			throw new WebServiceException(e);
		}
	}

	/**
	 * Transport and SOAP failures arrive as WebServiceException. Each run method rethrows them as
	 * checked RemoteException with the original as cause.
	 */
	public ESearchResult run_eSearch(ESearchRequest parameters) throws RemoteException {
		try {
			return new ESearchResult(utils.runESearch(parameters));
		} catch (WebServiceException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	public ESummaryResult run_eSummary(ESummaryRequest parameters) throws RemoteException {
		try {
			return new ESummaryResult(utils.runESummary(parameters));
		} catch (WebServiceException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	public EFetchResult run_eFetch(EFetchRequest parameters) throws RemoteException {
		try {
			// EFetch goes through its own port, built from efetch.wsdl, not the eutils one.
			return new EFetchResult(fetch.runEFetch(parameters));
		} catch (WebServiceException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}
}
