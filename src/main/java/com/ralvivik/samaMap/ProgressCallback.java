/*
 * Progress listener that ignores every reported value; it only keeps a reference to the portlet.
 */
package com.ralvivik.samaMap;

import sama.framework.util.listeners.ProgressListener;

class ProgressCallback implements ProgressListener {

    final TransparentMapAdvancePortlet portlet;


    ProgressCallback(TransparentMapAdvancePortlet portlet) {
        this.portlet = portlet;
    }

    @Override
    public void onProgress(int i) {

    }
}
