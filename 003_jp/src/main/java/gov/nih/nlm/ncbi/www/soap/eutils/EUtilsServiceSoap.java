package gov.nih.nlm.ncbi.www.soap.eutils;

import gov.nih.nlm.ncbi.soap.eutils.EUtilsService;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch.EFetchRequest;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch.EFetchResult;
import gov.nih.nlm.ncbi.www.soap.eutils.esearch.ESearchRequest;
import gov.nih.nlm.ncbi.www.soap.eutils.esearch.ESearchResult;
import gov.nih.nlm.ncbi.www.soap.eutils.esummary.ESummaryRequest;
import gov.nih.nlm.ncbi.www.soap.eutils.esummary.ESummaryResult;

import java.rmi.RemoteException;

import javax.xml.namespace.QName;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.WebServiceException;

/**
 * ESearch, ESummary and EFetch through the JAX-WS ports. The service address is the setting
 * eutils.soap.address (a system property); without it the clients use the address of NCBI's
 * WSDL.
 */
public class EUtilsServiceSoap {
	public static final String ADDRESS_PROPERTY = "eutils.soap.address";

	private gov.nih.nlm.ncbi.soap.eutils.EUtilsServiceSoap utils;
	private gov.nih.nlm.ncbi.soap.eutils.fetch.EUtilsServiceSoap fetch;

	EUtilsServiceSoap() {
		String address = System.getProperty(ADDRESS_PROPERTY);
		if (address == null) {
			utils = new EUtilsService().getEUtilsServiceSoap();
			fetch = new gov.nih.nlm.ncbi.soap.eutils.fetch.EUtilsService().getEUtilsServiceSoap();
		} else {
			utils = new EUtilsService(null, new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/", "eUtilsService")).getEUtilsServiceSoap();
			fetch = new gov.nih.nlm.ncbi.soap.eutils.fetch.EUtilsService(null, new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/", "eUtilsService")).getEUtilsServiceSoap();
			((BindingProvider) utils).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, address);
			((BindingProvider) fetch).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, address);
		}
	}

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
			return new EFetchResult(fetch.runEFetch(parameters));
		} catch (WebServiceException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}
}
