/*
 * MenuItem that carries only an id and a title. Getters other than getItemId and getTitle report
 * null, zero or false. Every setter that returns a MenuItem changes nothing and returns null
 * rather than the item, so calls cannot be chained, and setShowAsAction does nothing.
 */
package sama.framework.app.util;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

public class StubMenuItem implements MenuItem {

		private final int itemId;
		/**
		 * Stored as a String; toString at construction means a null title throws
		 * NullPointerException.
		 */
		private final String title;

		public StubMenuItem(int id, CharSequence title) {
			itemId = id;
			this.title = title.toString();
		}

		@Override
		public View getActionView() {
			return null;
		}

		@Override
		public char getAlphabeticShortcut() {
			return 0;
		}

		/**
		 * Group, order and both shortcuts are all reported as 0.
		 */
		@Override
		public int getGroupId() {
			return 0;
		}

		@Override
		public Drawable getIcon() {
			return null;
		}

		@Override
		public Intent getIntent() {
			return null;
		}

		@Override
		public int getItemId() {
			return itemId;
		}

		@Override
		public ContextMenu.ContextMenuInfo getMenuInfo() {
			return null;
		}

		@Override
		public char getNumericShortcut() {
			return 0;
		}

		@Override
		public int getOrder() {
			return 0;
		}

		@Override
		public SubMenu getSubMenu() {
			return null;
		}

		@Override
		public CharSequence getTitle() {
			return title;
		}

		@Override
		public CharSequence getTitleCondensed() {
			return null;
		}

		@Override
		public boolean hasSubMenu() {
			return false;
		}

		@Override
		public boolean isCheckable() {
			return false;
		}

		@Override
		public boolean isChecked() {
			return false;
		}

		/**
		 * The item reports itself as disabled and invisible, so code that checks isEnabled or
		 * isVisible treats it as off.
		 */
		@Override
		public boolean isEnabled() {
			return false;
		}

		@Override
		public boolean isVisible() {
			return false;
		}

		@Override
		public MenuItem setActionView(int resId) {
			return null;
		}

		@Override
		public MenuItem setActionView(View view) {
			return null;
		}

		@Override
		public MenuItem setAlphabeticShortcut(char alphaChar) {
			return null;
		}

		@Override
		public MenuItem setCheckable(boolean checkable) {
			return null;
		}

		@Override
		public MenuItem setChecked(boolean checked) {
			return null;
		}

		@Override
		public MenuItem setEnabled(boolean enabled) {
			return null;
		}

		@Override
		public MenuItem setIcon(int iconRes) {
			return null;
		}

		@Override
		public MenuItem setIcon(Drawable icon) {
			return null;
		}

		@Override
		public MenuItem setIntent(Intent intent) {
			return null;
		}

		@Override
		public MenuItem setNumericShortcut(char numericChar) {
			return null;
		}

		/**
		 * The listener is not stored, so this item never calls it.
		 */
		@Override
		public MenuItem setOnMenuItemClickListener(
				OnMenuItemClickListener menuItemClickListener) {
			return null;
		}

		@Override
		public MenuItem setShortcut(char numericChar, char alphaChar) {
			return null;
		}

		@Override
		public void setShowAsAction(int actionEnum) {

		}

		@Override
		public MenuItem setTitle(int title) {
			return null;
		}

		/**
		 * The title stays the one given at construction; getTitle is unaffected.
		 */
		@Override
		public MenuItem setTitle(CharSequence title) {
			return null;
		}

		@Override
		public MenuItem setTitleCondensed(CharSequence title) {
			return null;
		}

		@Override
		public MenuItem setVisible(boolean visible) {
			return null;
		}

		/**
		 * Expand and collapse both return false, so no action view is ever shown or hidden.
		 */
		@Override
		public boolean collapseActionView() {
			return false;
		}

		@Override
		public boolean expandActionView() {
			return false;
		}

		@Override
		public ActionProvider getActionProvider() {
			return null;
		}

		@Override
		public boolean isActionViewExpanded() {
			return false;
		}

		@Override
		public MenuItem setActionProvider(ActionProvider actionProvider) {
			return null;
		}

		@Override
		public MenuItem setOnActionExpandListener(OnActionExpandListener listener) {
			return null;
		}

		@Override
		public MenuItem setShowAsActionFlags(int actionEnum) {
			return null;
		}

	}
