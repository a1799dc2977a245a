package com.ralvivik.samaMap;

import android.content.DialogInterface;
import android.telephony.SmsManager;
import android.widget.EditText;

class SmsSendListener implements DialogInterface.OnClickListener {

    final TransparentMapAdvancePortlet portlet;
    final EditText numberInput;

    SmsSendListener(TransparentMapAdvancePortlet portlet, EditText numberInput) {
        this.portlet = portlet;
        this.numberInput = numberInput;
    }

    public void onClick(DialogInterface dialog, int which) {
        // Sends the focus point, converted back from map coordinates, as "x,y" text in a data SMS
        // to port 8998, e.g. x=51.3 and y=35.6 give "51.3,35.6". Any exception, such as from an
        // empty number, is caught and ignored.
        try {
            String destination = this.numberInput.getText().toString();
            com.nutiteq.components.MapPos mapPoint = this.portlet.mapView.getFocusPoint();
            com.nutiteq.components.MapPos realPoint = this.portlet.mapView.getLayers().getBaseLayer().getProjection().toWgs84(
                    mapPoint.x, mapPoint.y);

            String location = realPoint.x + "," + realPoint.y;
            // sends the map focus point as a data SMS to the entered number
              SmsManager.getDefault().sendDataMessage(destination, null, (short) 8998, location.getBytes(),
                    null, null);
        } catch(Exception e)

    {

    }
}

}
