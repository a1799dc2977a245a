/*
 * Stores the parsed reverse-geocode reply as the router's origin address; an unparsable reply
 * stores an empty string.
 */
package com.ralvivik.samaMap;

class OriginAddressHandler implements ResponseListener {
	final MapQuestRouter client;
	OriginAddressHandler( MapQuestRouter client){
		this.client=client;
	}
	public void onResponse(String responseBody) {
		client.originAddress = client.parseAddress(responseBody);	
	}

	
}
