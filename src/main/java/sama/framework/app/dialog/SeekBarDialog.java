/*
 * Holds the state for a titleless dialog with a transparent background around a seek bar: a label,
 * an index, the starting progress and the owning portlet. No content view is set here; the seek
 * bar and menu item are public fields that callers fill.
 */
package sama.framework.app.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.SeekBar;

import sama.framework.app.Portlet;
import sama.framework.app.util.StubMenuItem;

public class SeekBarDialog extends Dialog {

	public int progress;
	protected final String label;
	protected final int index;
	public SeekBar seekBar;
	protected Portlet portlet;
	public StubMenuItem menuItem;
	
	/**
	 * The data argument is not stored.
	 */
	public SeekBarDialog(Portlet p, String label, Object data, int index, int progress) {
		super(p);
		this.portlet = p;
		this.label = label;
		this.index = index;
		this.progress = progress;
		getWindow();
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

	}
	public void setMenuItem(StubMenuItem menuItem) {
		this.menuItem = menuItem;
		
	}
	
}
