/*
 * Stores the parsed reverse-geocode reply as the router's destination address; an unparsable reply
 * stores an empty string.
 */
package com.ralvivik.samaMap;

class DestinationAddressHandler implements ResponseListener {
	final MapQuestRouter client;
	DestinationAddressHandler( MapQuestRouter client){
		this.client=client;
	}
	public void onResponse(String responseBody) {
		client.destinationAddress = client.parseAddress(responseBody);
	}
	
}
