/*
 * Receives each configuration change a Portlet passes on after its own handling.
 */
package sama.framework.app;

import android.content.res.Configuration;

public interface ConfigurationListener {

	void onConfigurationChanged(Configuration newConfig);
}
