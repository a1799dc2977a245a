package exir.page;

import exir.data.PropertySource;
import exir.profile.ElementNode;

/**
 * What a page shows: its service's attributes, and its text as "text".
 */
public class PageParameters implements PropertySource {

	public final ElementNode service;

	public PageParameters(ElementNode service) {
		this.service = service;
	}

	public String getProperty(String key) {
		return "text".equals(key) ? service.text.trim() : service.getAttribute(null, key);
	}
}
