package android;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.util.Vector;

import sama.framework.app.PageTask;
import sama.framework.app.Portlet;

/**
 * The page template a Portlet delegates its page chrome to (the master-list pages); the form
 * engine takes one as its session.
 */
public abstract class a_2 {

	public Portlet b;
	public String c_3, d_3, e_3;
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
