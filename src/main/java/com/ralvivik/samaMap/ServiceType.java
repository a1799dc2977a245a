package com.ralvivik.samaMap;

/**
 * How SoapTask fetches: simple is a GET of its url, soap a SOAP POST to the portal's service.
 */
public enum ServiceType {
	simple, soap
}
