package exir.portlet;

/**
 * The environment a portlet runs in; the form engine only hands it on.
 */
public class PortletEnv {
}
