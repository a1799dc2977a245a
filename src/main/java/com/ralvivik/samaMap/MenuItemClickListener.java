/*
 * Maps side-menu list positions to portal pages. Position 0 opens the default page; positions 1, 2
 * and 3 open pages 3, 2 and 4, each with a toast naming it. Any other position does nothing.
 */
package com.ralvivik.samaMap;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

class MenuItemClickListener implements AdapterView.OnItemClickListener {

    final TransparentMapAdvancePortlet portlet;

    MenuItemClickListener(TransparentMapAdvancePortlet portlet) {
        this.portlet = portlet;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position,
                            long id) {
        if (position == 0) {
            portlet.openDefaultPage();
        }

        // Position 1 shows a short toast, while positions 2 and 3 show long ones.
        if (position == 1) {
            portlet.openPage(3);
            Toast.makeText(portlet.context, "اوقات شرعی",
                    Toast.LENGTH_SHORT).show();
        }

        if (position == 2) {
            portlet.openPage(2);
            Toast.makeText(portlet.context, "قبله نما",
                    Toast.LENGTH_LONG).show();
        }

        if (position == 3) {
            portlet.openPage(4);
            Toast.makeText(portlet.context, "معاونت روابط عمومی",
                    Toast.LENGTH_LONG).show();
        }

    }
}
