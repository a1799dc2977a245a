/*
 * Splash portlet: startSplash starts a SplashDelayThread that waits for the first splash item's
 * duration, or 3000 ms, and then calls onSplashFinished on that background thread.
 */
package sama.framework.app.transparentPortlet;

import java.util.Vector;

import sama.framework.app.Portlet;
import sama.framework.controls.content.SplashItem;

public abstract class TransparentSplashPortlet extends Portlet {

	protected Vector splashItems;

	@SuppressWarnings("unused")
	protected void onSplashItem(SplashItem item) {
	}

	protected abstract void onSplashFinished();

	protected void startSplash() {
		new SplashDelayThread(this).start();
	}
}
