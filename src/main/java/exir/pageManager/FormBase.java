package exir.pageManager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.saba.DefaultApp;

import exir.command.Command;
import exir.log.Logger;
import exir.portlet.PortletEnv;
import exir.profile.ElementNode;
import exir.profile.ProfileReader;
import exir.provider.DataProvider;
import exir.state.PageState;
import exir.values.FormValues;
import sama.framework.app.AppConfig;
import sama.framework.app.transparentPortlet.TransparentPortlet;
import sama.framework.utils.Tools;

/**
 * A form made from a profile: <form [layout] [nativeViews] [loginCommand]> with <elements>,
 * <commands> and <data> (the data set). It opens its page, runs its commands and fires signals.
 */
public abstract class FormBase implements DataProvider {

    protected ElementNode profileStore;
    protected FormValues dataSet;
    protected TransparentPortlet portlet;
    protected CommandListener commandListener;

    public FormBase(ElementNode profile, PageState state, FormValues dataSet, com.ralvivik.mobile.portal.masterlist.PageTemplate session,
            PortletEnv env) {
        profileStore = profile;
        this.dataSet = dataSet;
    }

    /**
     * Reads the profile asset, makes its form with the profile's data set and opens it.
     */
    public static FormPortlet open(Context context, String profileAsset) throws Exception {
        ElementNode profile = ProfileReader.readAsset(context, profileAsset);
        AppConfig.useNativeViews = !"false".equals(profile.getAttribute(null, "nativeViews"));
        FormPortlet form = new FormPortlet(profile, new PageState(), new FormValues(profile.getChild("data")),
                null, new PortletEnv());
        form.initPage();
        form.openFormActivity();
        return form;
    }

    protected abstract void initPage();

    protected abstract void setupElements(ElementNode element);

    protected abstract void openFormActivity();

    public abstract boolean validateForm();

    /**
     * True when the base handles the action; it handles none.
     */
    public boolean handleCommand(Command command, String actionName, FormValues params) {
        return false;
    }

    public void initialize() {
        setupElements(profileStore);
    }

    public void display() {
    }

    protected void launchActivity(Intent intent) {
        if (!(DefaultApp.context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        DefaultApp.context.startActivity(intent);
    }

    /**
     * Runs the command of that id: a submitting one only when the form is valid. Each action goes
     * to handleCommand with its parameters; the variables are logged. The command, or null when
     * it is unknown or the form is not valid.
     */
    public Command runCommand(int id) {
        ElementNode commands = profileStore.getChild("commands");
        for (int i = 0; commands != null && i < commands.children.size(); i++) {
            ElementNode node = (ElementNode) commands.children.elementAt(i);
            if (Tools.toInt(node.getAttribute(this, "id"), -1) != id)
                continue;
            if ("true".equals(node.getAttribute(this, "submit")) && !validateForm())
                return null;
            Command command = new Command(node);
            for (int a = 0; a < node.children.size(); a++) {
                ElementNode action = (ElementNode) node.children.elementAt(a);
                if ("action".equals(action.type))
                    handleCommand(command, action.getAttribute(this, "type"), new FormValues(action));
            }
            String[] names = command.variables.getNames();
            for (int v = 0; v < names.length; v++)
                Logger.log("command " + id + ": " + names[v] + "=" + command.getVariable(names[v]));
            return command;
        }
        return null;
    }

    /**
     * Runs the commands that listen to the signal; null and "" fire nothing.
     */
    public void fireSignal(String signal) {
        ElementNode commands = profileStore.getChild("commands");
        for (int i = 0; signal != null && signal.length() > 0 && commands != null && i < commands.children.size(); i++) {
            ElementNode node = (ElementNode) commands.children.elementAt(i);
            if (signal.equals(node.getAttribute(this, "signal")))
                runCommand(Tools.toInt(node.getAttribute(this, "id"), -1));
        }
    }
}
