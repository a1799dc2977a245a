package sama.framework.app;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import exir.ui.ViewRegistry;
import legacy.ui.graphics.DrawContext;
import sama.framework.command.CommandState;
import sama.framework.command.MenuCommand;
import sama.framework.event.Event;
import sama.framework.util.Rect;
import ui.lcdui.graphics.Graphics;

/**
 * The Activity every page is. With useDefaultLayout the page is a view that paint draws; with
 * autoLayout onCreate calls initLayout. Touches go to the pointer methods and options items to
 * handleCommand.
 */
public class Portlet extends Activity {

	protected boolean useDefaultLayout = true;
	protected boolean autoLayout = true;
	public CommandState commandState = new CommandState();
	public ViewRegistry viewBuilder = ViewRegistry.getInstance();

	private ConfigurationListener configurationListener;
	private View portletView;
	private Graphics backgroundGraphics;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppViewer.getInstance().setCurrentPortlet(this);
		if (useDefaultLayout) {
			portletView = new PortletView(this);
			setContentView(portletView);
		}
		if (autoLayout)
			initLayout();
	}

	/**
	 * A page without autoLayout sets its content first; its layout is made once onCreate is done.
	 */
	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		if (!autoLayout)
			initLayout();
	}

	@Override
	protected void onResume() {
		super.onResume();
		AppViewer.getInstance().setCurrentPortlet(this);
	}

	/**
	 * The content is laid out inside getViewBounds, so a page that narrows its bounds (a list
	 * header) keeps that space free.
	 */
	@Override
	public void onContentChanged() {
		super.onContentChanged();
		Rect b = getViewBounds();
		findViewById(android.R.id.content).setPadding(b.x, b.y, getScreenWidth() - b.getRight(), getScreenHeight() - b.y - b.height);
	}

	/**
	 * Draws the page. Without a context the background goes into a screen-size bitmap that
	 * becomes the window background; getGraphics then draws on it.
	 */
	public void paint(DrawContext c) {
		if (c == null) {
			Bitmap bmp = Bitmap.createBitmap(Math.max(1, getScreenWidth()), Math.max(1, getScreenHeight()), Bitmap.Config.ARGB_8888);
			backgroundGraphics = new Graphics(new Canvas(bmp));
			drawBackground(backgroundGraphics);
			getWindow().setBackgroundDrawable(new BitmapDrawable(getResources(), bmp));
		} else {
			drawBackground(c instanceof Graphics ? (Graphics) c : new Graphics(c.canvas));
		}
	}

	/**
	 * The window background's graphics, made by paint(null); null before that.
	 */
	protected Graphics getGraphics() {
		return backgroundGraphics;
	}

	protected void drawBackground(Graphics g) {
	}

	protected void onFormReady() {
	}

	protected void initLayout() {
	}

	public void repaint() {
		(portletView != null ? portletView : getWindow().getDecorView()).postInvalidate();
	}

	public boolean pointerPressed(int x, int y) {
		return false;
	}

	public boolean pointerReleased(int x, int y) {
		return false;
	}

	public boolean pointerDragged(int x, int y) {
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int x = (int) event.getX(), y = (int) event.getY();
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			return pointerPressed(x, y) || super.onTouchEvent(event);
		case MotionEvent.ACTION_UP:
			return pointerReleased(x, y) || super.onTouchEvent(event);
		case MotionEvent.ACTION_MOVE:
			return pointerDragged(x, y) || super.onTouchEvent(event);
		}
		return super.onTouchEvent(event);
	}

	public boolean handleCommand(MenuCommand command) {
		return false;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		commandState.current = new MenuCommand(item.getItemId(), String.valueOf(item.getTitle()));
		return handleCommand(commandState.current);
	}

	public void setConfigurationListener(ConfigurationListener listener) {
		configurationListener = listener;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (configurationListener != null)
			configurationListener.onConfigurationChanged(newConfig);
	}

	protected Rect getViewBounds() {
		return new Rect(0, getContentTop(), getScreenWidth(), getScreenHeight() - getContentTop());
	}

	/**
	 * Pages have no title bar, so content starts at the top.
	 */
	public int getContentTop() {
		return 0;
	}

	public int getScreenWidth() {
		return AppViewer.getScreenWidth();
	}

	public int getScreenHeight() {
		return AppViewer.getScreenHeight();
	}

	/**
	 * The content's width in dp, as AppViewer.getWidth gives the page's; ViewUtils.scaleSize gives
	 * pixels.
	 */
	public int getContentWidth() {
		return Math.round(getViewBounds().width / Resources.getSystem().getDisplayMetrics().density);
	}

	/**
	 * The content's height in dp.
	 */
	public int getContentHeight() {
		return Math.round(getViewBounds().height / Resources.getSystem().getDisplayMetrics().density);
	}

	public Portlet getOwner() {
		return this;
	}

	public void reset() {
	}

	public void dispose() {
	}

	public void onEvent(Event event) {
	}

	public int getPortletType() {
		return 0;
	}
}
