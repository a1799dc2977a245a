/*
 * Background thread that waits out the splash and then tells the portlet the splash is over.
 */
package sama.framework.app.transparentPortlet;

import sama.framework.controls.content.SplashItem;

class SplashDelayThread extends Thread
{
	final TransparentSplashPortlet portlet;

	SplashDelayThread(
			TransparentSplashPortlet portlet
	                  ) {
		this.portlet = portlet;

	}

	@Override
	public void run() {
		try {
			// In milliseconds; the first splash item's duration replaces this when there are any
			// items.
			int delay = 3000;
			try {
				if (portlet.splashItems !=null && portlet.splashItems.size()>0) {
					delay = ((SplashItem) portlet.splashItems.elementAt(0)).duration;
				}
				Thread.sleep(delay);
			} catch (InterruptedException ie) {
				ie.printStackTrace();
			}

		}finally {
			portlet.onSplashFinished();
		}
	}

}
