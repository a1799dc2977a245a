package exir.pageManager;

import android.view.View;

import sama.framework.utils.Tools;

/**
 * The login button runs the profile's loginCommand, which validates first when it submits.
 */
public class LoginClickListener implements View.OnClickListener {

    private final FormPortlet form;

    public LoginClickListener(FormPortlet form) {
        this.form = form;
    }

    public void onClick(View view) {
        form.runCommand(Tools.toInt(form.profileStore.getAttribute(form, "loginCommand"), -1));
    }
}
