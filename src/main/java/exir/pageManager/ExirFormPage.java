package exir.pageManager;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.ralvivik.mobile.portal.services.ServicePages;
import com.saba.R;

import exir.log.Logger;
import exir.profile.ElementNode;
import sama.framework.app.AppConfig;
import sama.framework.app.util.BitmapLoader;
import sama.framework.controls.transparent.container.FormContainer;
import sama.framework.graphics.ImageUtils;
import sama.framework.utils.Tools;
import saba.portlets.SabaFormPage;
import ui.form.events.Callback;
import utils.holder.ContextHolder;

/**
 * The page of a form. Opened with the "holder" extra it shows that FormPortlet: the profile's
 * layout (t_form_portlet, or the login layout), its elements as native views or as container
 * fields, and a button per titled command. Opened as a service ("serviceId" extra) it reads the
 * service's profile asset and opens the form in a page of its own.
 */
public class ExirFormPage extends SabaFormPage implements Callback, CommandListener {

    public FormHelper helper;
    FormPortlet form;
    ImageView pickedImage;

    public ExirFormPage() {
    }

    public ExirFormPage(FormPortlet form) {
        this.form = form;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        form = (FormPortlet) ContextHolder.getInstance().get(getIntent().getStringExtra("holder"));
        ImageUtils.assetManager = getAssets();
        if (form == null) {
            try {
                FormBase.open(this, ServicePages.serviceOf(this).getAttribute(null, "profile"));
            } catch (Exception e) {
                Logger.log("form: " + e);
            }
            super.onCreate(savedInstanceState);
            finish();
            return;
        }
        form.commandListener = this;
        form.attachPortlet(this);
        super.onCreate(savedInstanceState);
        String layout = form.profileStore.getAttribute(form, "layout");
        if (layout != null)
            setContentView(getResources().getIdentifier(layout, "layout", getPackageName()));
        if (AppConfig.useNativeViews || layout != null)
            form.loadForm();
    }

    @Override
    protected void addComponents(FormContainer c) {
        if (form != null && !AppConfig.useNativeViews)
            form.createElements(c, this);
    }

    @Override
    protected void onFormReady() {
        if (form != null && !AppConfig.useNativeViews)
            addCommands(formlayout);
    }

    /**
     * After the native build: the command buttons.
     */
    public void finishLayout() {
        addCommands((LinearLayout) findViewById(R.id.form_layout));
    }

    /**
     * One button per command with a title; a tap runs the command.
     */
    private void addCommands(LinearLayout layout) {
        ElementNode commands = form.profileStore.getChild("commands");
        for (int i = 0; commands != null && i < commands.children.size(); i++) {
            ElementNode node = (ElementNode) commands.children.elementAt(i);
            if (node.getAttribute(form, "title") == null)
                continue;
            final int id = Tools.toInt(node.getAttribute(form, "id"), -1);
            Button button = new Button(this);
            button.setText(node.getAttribute(form, "title"));
            button.setTag(Integer.valueOf(id));
            button.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    form.runCommand(id);
                }
            });
            layout.addView(button);
        }
    }

    /**
     * The command's button is enabled unless the style is "disabled".
     */
    public void setCommandStyle(String styleName, int commandId) {
        View button = getWindow().getDecorView().findViewWithTag(Integer.valueOf(commandId));
        if (button != null)
            button.setEnabled(!"disabled".equals(styleName));
    }

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * The picked image (request 200) goes into the tapped image view.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 200 || resultCode != RESULT_OK || data == null || pickedImage == null)
            return;
        try {
            pickedImage.setImageBitmap(new BitmapLoader(this, data.getData()).loadBitmap());
        } catch (Exception e) {
            Logger.log("image: " + e);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing())
            ContextHolder.getInstance().remove(getIntent().getStringExtra("holder"));
    }
}
