package android;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.util.Vector;

import sama.framework.app.PageTask;
import sama.framework.app.Portlet;

/**
 * The page template a Portlet hands its page chrome to. The portlet calls a(portlet, bundle) in
 * onCreate before any other hook; d() comes before a(text, postfix) and f().
 */
public abstract class a_2
{
	/**
	 * The portlet the template draws on.
	 */
	public Portlet b;
	/**
	 * Style keys of the main container, the master-list layout and the form layout; null or empty
	 * ones are skipped.
	 */
	public String c_3, d_3, e_3;
	/**
	 * The content container.
	 */
	protected ViewGroup f_3;

	public abstract ViewGroup a();

	public abstract void a(View view, String key);

	public abstract void a(String title);

	public abstract void a(String text, int postfix);

	public abstract void a(String style, Object container, Object layoutInfo, View.OnClickListener listener);

	public abstract void a(Vector menu);

	public abstract void a(Portlet portlet, Bundle savedInstanceState);

	public abstract void a(PageTask task);

	public abstract View b();

	public abstract void b(String subtitle);

	public abstract void c();

	public abstract void d();

	public abstract void f();
}
