/*
 * Builds and runs a data-driven input form from an ElementNode profile, in one of two modes chosen
 * by AppConfig.useNativeViews. In native mode, loadForm fills the form_layout LinearLayout with
 * Android views through buildElements. In the other mode, createElements adds transparent fields
 * to a FormContainer. Both modes record every control in elementMap under its element name.
 * handleCommand then routes the get, set and style actions, which map element names to command
 * variables through a FormValues pointer, and validateForm walks elementMap before submission.
 * When the page has no form_layout, only the login layout is set up, and reads come from its
 * username and password boxes.
 */
package exir.pageManager;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.provider.MediaStore;
import android.text.Html;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.saba.DefaultApp;
import com.saba.R;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import exir.command.Command;
import exir.data.DataRow;
import exir.data.DataSource;
import exir.data.DataValue;
import exir.log.Logger;
import exir.portlet.PortletEnv;
import exir.profile.ElementNode;
import exir.config.Settings;
import exir.state.PageState;
import exir.values.FormValue;
import exir.values.FormValues;
import sama.framework.app.AppConfig;
import sama.framework.app.AppViewer;
import sama.framework.app.transparentPortlet.TransparentPortlet;
import sama.framework.calendar.DateValidator;
import sama.framework.calendar.PersianDate;
import sama.framework.calendar.PersianTime;
import sama.framework.controls.items.ListItem;
import sama.framework.controls.transparent.DateBox;
import sama.framework.controls.transparent.TransparentField;
import sama.framework.controls.transparent.container.FormContainer;
import sama.framework.controls.transparent.container.SelectableListView;
import sama.framework.encoding.CharArrays;
import sama.framework.graphics.ImageUtils;
import sama.framework.utils.ListItemAdapter;
import sama.framework.utils.Tools;
import sama.framework.utils.text.StringTools;
import ui.form.events.Callback;
import utils.AppContext;
import utils.widgets.BufferTextField;
import utils.widgets.BufferedInput;
import utils.form.fields.ChoiceField;
import utils.widgets.DialogItem;
import utils.widgets.FilePathSelector;
import utils.widgets.ObjectField;
import utils.widgets.VectorListBox;
import utils.holder.ContextHolder;

/**
 * Works on state inherited from FormBase: dataSet (named FormValues holding data sources),
 * profileStore (the form's ElementNode), portlet and commandListener. Either loadForm or
 * createElements must run before any read, set or validation, because those steps look controls up
 * in elementMap.
 */
public class FormPortlet extends FormBase {
        /**
         * The activity that hosts the native views. It is created in initPage or cast from the
         * portlet in setPortlet. It serves as the Android context, the source for findViewById and
         * the channel for showMessage and runOnUiThread.
         */
        ExirFormPage formPage;
        /**
         * Maps an element name (or its id when there is no name) to its control: a View in native
         * mode or a TransparentField in transparent mode. loadForm and createElements replace it
         * with a new table, so controls from an earlier build are dropped.
         */
        private Hashtable elementMap;
        protected boolean active = true;
    
    /**
     * All arguments go straight to FormBase; nothing is built here until a portlet is attached or
     * loadForm runs.
     */
    public FormPortlet(ElementNode profile, PageState state, FormValues formValues,
            com.ralvivik.mobile.portal.masterlist.PageTemplate session, PortletEnv portletEnv) {
        super(profile, state, formValues, session, portletEnv);
        
    }
    /**
     * Adds an optional caption label and then an ImageView to updateLayout, and returns the view
     * so buildElements can register it. The img attribute must be present, because startsWith is
     * called on it directly.
     */
    private View createImage(ElementNode profile, LinearLayout updateLayout) {
        int width = -1;
        int height = -1;
        String label = profile.getAttribute(this, "caption");
        label = withColon(label);
        String required = profile.getAttribute(this, "required");
        addLabel(updateLayout, label, required!=null && required.compareTo("true")==0);
        ImageView imageView = new ImageView(formPage);
        String imgPath = profile.getAttribute(this, "img");
        Bitmap map;
        // Base64-encoded PNG data starts with "iV"
        if(imgPath.startsWith("iV"))
        	map = ImageUtils.decodeBase64(imgPath);
        else
        	map = ImageUtils.loadBitmap(imgPath,formPage.getAssets());
        // If neither decoding nor asset loading yields a bitmap, the view stays empty, and
        // getElementValue later reads an empty string for it.
        if (map != null) {
            imageView.setImageBitmap(map);
        }
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setAdjustViewBounds(true);

        // Both dimensions start at -1, the value of LayoutParams.MATCH_PARENT, so an absent height
        // or width attribute makes the image fill its parent in that direction. A given size is
        // scaled by Tools.scaleDimension before use.
        String heightStr = profile.getAttribute(this, "height");
        if (heightStr != null && heightStr.length() > 0) {
            height = Tools.scaleDimension(
                    Tools.toInt(heightStr));
        }

        // This reuses the heightStr variable to hold the width attribute.
        heightStr = profile.getAttribute(this, "width");
        if (heightStr != null && heightStr.length() > 0) {
            width = Tools.scaleDimension(
                    Tools.toInt(heightStr));
        }

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, height);
        imageView.setLayoutParams(lp);
        // The listener gets this form, and the form exposes launchImagePicker for code in this
        // package.
        imageView.setOnClickListener(new ImageClickListener(this));
        updateLayout.addView(imageView);
        return imageView;
    }
    /**
     * Builds a ChoiceBox, which is a LookupBox, at full width. It preselects position defaultVal
     * and attaches a selection listener only when a signal name is given.
     */
    private LookupBox createAutoCompleteBox(String selectedValue, int defaultVal, Vector vector,
            String style, String signal, String dropdownStyle) {
        ChoiceBox box = new ChoiceBox(this, formPage, vector,style, signal);
        LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
        box.setLayoutParams(llp);
        // defaultVal is used as a position in the list. Zero is skipped, so the first entry is
        // never selected explicitly and the box keeps its initial selection.
        if(selectedValue!=null && defaultVal>0){
            box.setSelection(defaultVal);
        }
        if(signal!=null && signal.length()>0){
            AdapterView.OnItemSelectedListener oItemSelectedListener = createSelectionListener(signal);
            box.setOnItemSelectedListener(oItemSelectedListener);
        }
        return box;
    }
    /**
     * Trims the caption and makes sure it ends with a colon. For example, " Name " becomes "Name:"
     * and "Name:" stays "Name:", while a blank caption becomes "" so addLabel adds no label. The
     * label must not be null, because trim is called on it directly.
     */
    private String withColon(String label) {
        label =  label.trim();
        if(label.length()>0){
            char lastChar = label.charAt(label.length()-1);
            if(lastChar!=':'){
                label = label+":";
            }
        }
        else label = "";
        return label;
    }
    /**
     * Turns each data-source row into a ListItem. The valueField column becomes the numeric id and
     * the displayField column becomes the title, kept in row order.
     */
    private Vector buildOptions(ElementNode profile, DataSource source) {
        Vector vector =new Vector();
        String displayField = profile.getAttribute(this,"displayField");
        String valueField = profile.getAttribute(this,"valueField");
        int displayColIndex = source.getColumnIndex(displayField);
        int valueColIndex = source.getColumnIndex(valueField);
        Enumeration en = source.getRows();
        while(en.hasMoreElements()){
            DataRow row = (DataRow) en.nextElement();
            // Integer.valueOf throws NumberFormatException when the value column holds non-numeric
            // text, and the whole option build fails with it.
            int value = Integer.valueOf(row.getValue(valueColIndex));
            String display = row.getValue(displayColIndex);
            final ListItem item = new ListItem(value,display); 
            vector.addElement(item);
        }
        return vector;
    }
    /**
     * Transparent-mode lookup field. It takes its options from child nodes when there are any,
     * otherwise from the data source named by the datasource attribute, and then registers the
     * field with the container.
     */
    private ChoiceField createLookupField(ElementNode profile, FormContainer container, Callback callback) {
        String label = profile.getAttribute(this, "caption");
        label = withColon(label);
        String iconResourceName = profile.getAttribute(this, "iconResourceName");
        short[] labelVal = CharArrays.toShortArray(label);
        String defaultVal = profile.getAttribute(this, "defaultValue");
        int defaultIntVal;
        // With no defaultValue, the field starts with -1, which validateForm treats as no
        // selection when the field is required.
        if(defaultVal==null){
            defaultIntVal = -1;
        }
        else{
            defaultIntVal = Tools.toInt(defaultVal);
        }
        Vector vector = new Vector();
        if(profile.children.size()>0){
            int elemSize = profile.children.size();
            for(int i=0; i<elemSize; i++)
            {
                    ElementNode node = (ElementNode) profile.children.elementAt(i);
                    // Child ids pass through Tools.toInt, while buildListOptions parses child ids
                    // with Integer.valueOf.
                    int id = Tools.toInt(node.getAttribute(this, "id"));
                    String title = node.getAttribute(this, "title");
                    final ListItem item = new ListItem(id,title);
                    vector.addElement(item);
            }
        }else{
        	{
	            // This branch expects dataSet to hold the named value, because formValue is used
	            // without a null check.
	            String datasourceName = profile.getAttribute(null, "datasource");
	            FormValue formValue = dataSet.get(datasourceName);
	            DataSource source = formValue.getDataSource();
	            vector = buildOptions(profile, source);
        	}
        }
        // The ChoiceField receives the caption as a short array from CharArrays, not as a String.
        ChoiceField choiceField = new ChoiceField(container, iconResourceName, labelVal, vector, defaultIntVal);
        container.addField(choiceField);
        return choiceField;
    }
    /**
     * Native-mode builder. For each child node it picks a create method by node type, applies a
     * style when possible and records the control in elementMap. A node of an unknown type is
     * logged and skipped, and the loop goes on with the next child.
     */
    private void buildElements(LinearLayout linearLayout, ElementNode form) {
        int length = form.children.size();
        for (int i=0 ; i< length; i++) {
                View component = null;
                ElementNode node = (ElementNode) form.children.elementAt(i);
                String childName = node.type;
                if("listview".equals(childName)){
            	component = createListView(node, linearLayout);
                }
                else if("lookupList".equals(childName)){
	                component = createLookupListView(node, linearLayout);
                }
                else if("autoComplete".equals(childName)){
	                component = createAutoComplete(node, linearLayout);
                }
                else if("combobox".equals(childName))
                {
                    component = createComboOrRadio(node, linearLayout);
                }
                else if("textbox".equals(childName))
                {
                    component = createTextBox(node, linearLayout);
                }
                else if("numberbox".equals(childName))
                {
                    component = createNumberBox(node, linearLayout);
                }
                else if("datebox".equals(childName))
                {
                    component = createDateControl(node, linearLayout);
                }
                else if("timebox".equals(childName))
                {
                    component = createTimeBox(node, linearLayout);
                }
                else if("filePathSelector".equals(childName))
                {
                    component = createFilePicker(node, linearLayout);
                }
                else if("imageView".equals(childName))
                {
                    component = createImage(node, linearLayout);
                }
                if(component==null)
                {
                    // Throwing and catching at once only records a stack trace naming the bad
                    // type; the element is then skipped.
                    try {
                        throw new Exception("component name is invalid: "+childName);
                    }  catch (Exception x) {
                        x.printStackTrace();
                    }
                    continue;
                }
                // Styles from the style attribute are applied only to components that are TextView
                // subclasses, and only when the page has a helper; other controls are left
                // unstyled.
                boolean supportStyle = TextView.class.isAssignableFrom(
                        component.getClass());
                if(supportStyle && formPage.helper!=null){
                    String style = node.getAttribute(this, "style");
                    if (style!=null && style.length() > 0){
                        formPage.helper.applyStyle(component, style);
                    }
                }
                // The key falls back to the id attribute. Hashtable does not accept a null key, so
                // every element needs a name or an id.
                String name = node.getAttribute(this, "name");
                if(name==null){
                	name = node.getAttribute(this, "id");
                }
                elementMap.put(name, component);              
        }
    }
    /**
     * Hands the whole layout to the page helper, which renders the named text profile against
     * dataSet. No controls are added to elementMap on this path.
     */
    private void renderProfile(LinearLayout linearLayout, String textProfileName) {
        formPage.helper.renderTextProfile(textProfileName, linearLayout, dataSet, null);
    }
    /**
     * Adds a caption TextView above a control; a null or empty label adds nothing. The caption
     * gets padding, the app's text color and typeface, and a red asterisk when the field is
     * required.
     */
    private void addLabel(LinearLayout linearLayout, String label, boolean required) {
        if(label!=null && label.length()>0){
            TextView textView = new TextView(formPage);
            LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.FILL_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
            // Gravity is adjusted only when the screen is not large. The cast expects the
            // container's layout params to be FrameLayout.LayoutParams. Right-to-left settings set
            // right gravity on the label, its params and the whole container.
            if(AppViewer.getDeviceType()!=Configuration.SCREENLAYOUT_SIZE_LARGE){
                int gravity = Gravity.LEFT;
                if(Settings.getInstance().isRightToLeft())
                         gravity = Gravity.RIGHT;
                textView.setGravity(gravity);
                llp.gravity = gravity;
                FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) linearLayout.getLayoutParams();
                flp.gravity = gravity;
                linearLayout.setGravity(gravity);
            }
            textView.setLayoutParams(llp);
            textView.setPadding(0, 0, 5, 10);
            // Appending HTML means the required caption must be shown through Html.fromHtml. The
            // plain branch sets the text as is, so any markup in a normal caption is shown
            // literally.
            if(required){
                label+="<font color='red'> *</font>";
                textView.setText(Html.fromHtml(label));
            }
            else
                textView.setText(label);
            textView.setTextColor(AppContext.getInstance().getTextColor());
            textView.setTypeface(AppContext.getInstance().getTypeface(formPage.getAssets()));
            linearLayout.addView(textView);
        }
    }
    /**
     * Only native mode handles formSetElementValue; in transparent mode the action does nothing.
     */
    private void fillElements(Command command, FormValues variablesPointer) {
        if(AppConfig.useNativeViews){
            setElementValues(command, variablesPointer);
        }
    }
    /**
     * Copies each named control's value into the command variable that variablesPointer names for
     * it. Example: if the pointer maps "age" to "userAge", the age control's text is stored in
     * command variable userAge. includeDataValues is passed to getElementValue as its strict flag.
     */
    private void readElements(Command command, FormValues variablesPointer, boolean includeDataValues) {
        String[] elems = variablesPointer.getNames();
        int length = elems.length;
        for (int i =0; i< length; i++) {
                try {
                    String currentElement = elems[i];
                    String selectedValue = "";
                    DataValue dv=null;
                    // Without form_layout the page shows the login layout, so only the "username"
                    // and "password" entries get values. They are read from the two EditTexts set
                    // in setupLoginLayout, and every other entry gets an empty string.
                    if(formPage.findViewById(R.id.form_layout)==null)
                    {
                    	if(currentElement.equals("username"))
                        	selectedValue = usernameEdit.getText().toString();
                        if(currentElement.equals("password"))
                        	selectedValue = passwordEdit.getText().toString();                      
                    }else
                    {
						Object[] result = getElementValue(currentElement, includeDataValues);
	                    selectedValue = (String) result[0];
	                    dv = (DataValue) result[1];
                    }
                    // The pointer's value for an element is the name of a command variable, not
                    // the value itself.
                    String var = variablesPointer
                            .get(currentElement).getString();
                    FormValue formValue = command.getVariable(var);
                    if(formValue==null)
                        throw new Exception("element variable not defined: "+var);
                    // Any non-null value is written, including an empty string, so a blank control
                    // clears the variable.
                    if(selectedValue!=null && selectedValue.length()>=0){
                            formValue.setValue(selectedValue);
                            Logger.log("selected Value :" + selectedValue);
                    }
                    // A DataValue in the second result slot is written after the string, so it
                    // replaces the string value just set.
                    if(dv!=null){
                        formValue.setValue(dv);
                    }
                } catch (Exception x) {
                    try {
						Logger.log("component class:" + elementMap.get(elems[i]).getClass().toString());
					} catch (Exception e) {
						;
					}
                    x.printStackTrace();
                }
        }
    }
    /**
     * Reads the list's display, value, text-profile and highlight attributes and hands them with
     * the data source to an UpdateRunnable. A null data source leaves the list unchanged.
     */
    private void bindListView(DataSource dataSource, ElementNode profile,
            SelectableListView listView) {
        if(dataSource!=null){
            String displayField = profile.getAttribute(this,"displayField");
            String valueField =profile.getAttribute(this,"valueField");
            String textProfile = profile.getAttribute(this,"textProfile");
            String altProfile = profile.getAttribute(this,"textProfileAlter");
            // Absent selectedTextStart and selectedTextLength fall back to -1.
            int startIndex = Tools.toInt(profile.getAttribute(this,"selectedTextStart"), -1);
            int length = Tools.toInt(profile.getAttribute(this,"selectedTextLength"), -1);
            int lineColor = Tools.parseColor(profile.getAttribute(this,"selectedTextColor"));
            UpdateRunnable update = new UpdateRunnable(this,
            		dataSource, displayField, valueField, textProfile, listView, altProfile, startIndex,
                    length, lineColor, profile);
            // runOnUiThread runs the update at once when called on the UI thread and posts it
            // otherwise, so this method may be called from a command handler on another thread.
            formPage.runOnUiThread(update);
        }
    }
    /**
     * Each reportRequired overload differs only in the control type it takes; all of them pass the
     * control's caption to showRequiredError.
     */
    private void reportRequired(LookupBox box) {
        showRequiredError(new StringBuffer(box.getCaption()));
    }
    private void reportRequired(final RadioList radioList) {
        showRequiredError(new StringBuffer(radioList.getCaption()));
    }
    private void reportRequired(final SpinnerBox spinner) {
        showRequiredError(new StringBuffer(spinner.getCaption()));
    }
    private void reportRequired(TextInput editBox) {
        showRequiredError(new StringBuffer(editBox.getCaption()));
    }
    /**
     * Pushes a command variable's value into the native control registered under currentElement.
     * How the value is applied depends on the control type: text for inputs and dates, fresh
     * options for spinners, an id for lookups, and a rebind for lists.
     */
    private void setElementValue(String currentElement, FormValue formValue) {

        try {
            View component = (View) elementMap.get(currentElement);
            if(component==null)
            {
                throw new Exception("form element name not found: "+currentElement);
            }
            else if(component.getClass()==TextInput.class){
                TextInput editBox = (TextInput) component;
                String value;
                value = formValue.getString();
                editBox.setText(value);
            }else 
            if(component.getClass()==SpinnerBox.class){
                SpinnerBox spinnerBox = (SpinnerBox) component;
                ListItemAdapter adapter = (ListItemAdapter)spinnerBox.getAdapter();
                // fromComboBox is set by createComboOrRadio and cleared by createLookupListView.
                // It picks the option builder that matches how the spinner was first filled, and
                // the profile comes back from the view's tag.
                if(spinnerBox.fromComboBox==true){
                    ElementNode profile = (ElementNode) spinnerBox.getTag();
                    adapter.setItems(buildListOptions(profile, formValue.getDataSource()));
                }
                else{
                    ElementNode profile = (ElementNode) spinnerBox.getTag();
                    adapter.setItems(buildOptions(profile, formValue.getDataSource()));
                }
            }
            else if(LookupBox.class.isAssignableFrom(
                    component.getClass())){
                String value = formValue.getString();
                LookupBox lookupBox = (LookupBox) component;
                // A non-empty value is read as an int id and selected; an empty or null value
                // clears the box text instead.
                if(value!=null && value.length()>0){
                	int defaultIntValue = formValue.getInt();
                    lookupBox.setSelectedId(defaultIntValue);
                }else{
                    lookupBox.setText("");
                }
            }
            else if(component.getClass()==DateBox.class){
                DateBox datePicker = (DateBox) component;
                datePicker.setText(formValue.getString());
            }else if(SelectableListView.class.isAssignableFrom(
                    component.getClass())){
                SelectableListView listView = (SelectableListView) component;
                DataSource source = formValue.getDataSource();
                ElementNode profile = (ElementNode) listView.getTag();
                bindListView(source, profile, listView);
            }
        } catch (Throwable throwable) {
        	throw sneakyThrow(throwable);
        }
    
    }
    /**
     * Replaces every colon in the caption with a space before building the message, so "Name:"
     * appears as "Name " in the text shown.
     */
    private void showRequiredError(StringBuffer caption) {
        StringTools
                .replaceAll(caption, ":", " ");
        formPage.showMessage("وارد کردن  "+caption.toString()+"الزامی است .");
    }
    private void reportRequired(final DateBox dateBox) {
        showRequiredError(new StringBuffer(dateBox.getCaption()));
    }
    private void reportRequired(final TransparentField field_) {
        showRequiredError(new StringBuffer(field_.getCaption()));
    }
    /**
     * Returns a two-slot array: the control's value as a String in slot 0 and a DataValue in slot
     * 1. When elementMap is empty, as after rendering a text profile, the value comes from the
     * page helper's element with that name. In both cases a missing element yields an empty
     * string.
     */
    private Object[] getElementValue(String controlName, boolean strict) {
        String selectedValue = "";
		DataValue dv =null;
        try {
	        if(elementMap!=null && elementMap.size()>0){
	            View component = (View) elementMap.get(controlName);
	            if(component==null){
	                throw new Exception("form element name not found: "+controlName);
	            }
	            else if(component.getClass()==TextInput.class){
	                TextInput edit = (TextInput) component;
	                selectedValue = edit.getText().toString();
	            }
	            else if(component.getClass()==ImageView.class){
	                ImageView control = (ImageView) component;
	                Drawable drawable = control.getDrawable();
	                if(drawable!=null){
	                    Bitmap bitmap = ((BitmapDrawable)drawable).getBitmap();
	                    selectedValue = ImageUtils.encodeBase64(bitmap, null);
	                    bitmap = ImageUtils.decodeBase64(selectedValue);
	                    control.setImageBitmap(bitmap);
	                }
	            }
	            else if(component.getClass()==SpinnerBox.class){
	                SpinnerBox spinner = (SpinnerBox) component;
	                selectedValue = String.valueOf(spinner.getSelectedItemId());
	            }else if(component.getClass()==RadioList.class){
	                RadioList radioGroup  = (RadioList) component;
	                selectedValue = String.valueOf(radioGroup.getSelectedItemId());
	            }else if(LookupBox.class.isAssignableFrom(
	                    component.getClass())){
	                LookupBox item = (LookupBox) component;
	                ListItem cf = item.getSelectedItem();
	                selectedValue = String.valueOf(cf.id);
	            }else if(component.getClass()==DateBox.class){
	                DateBox box = (DateBox) component;
	                selectedValue = box.getSelectedDate().toString();
	            }
	            else if(SelectableListView.class.isAssignableFrom(
	                    component.getClass())){
	                SelectableListView listView = (SelectableListView) component;
	                selectedValue = String.valueOf(listView.selectedId);
	                if(strict){
	                	selectedValue = listView.selectedText;
	                }
	            }
	        }else{
	            if(formPage.helper!=null){
	            	ElementHelper helper = formPage.helper.findElement(controlName);
	                if(helper!=null){
	                    selectedValue=helper.getValue();
	                }
	                else
	                    Logger.log("form element name not found: "+controlName);
	            }
	        
	        }
        } catch (Throwable throwable) {
        	throw sneakyThrow(throwable);
        }
        return new Object[]{selectedValue,dv};
    }
    /**
     * Builds a fixed-height list. It is bound to the data source named by the datasource attribute
     * and returned for registration. With no height attribute the height is -1, so the list
     * matches its parent's height.
     */
    private View createListView(ElementNode profile, LinearLayout linearLayout) {
        String label = profile.getAttribute(this,"caption");
        label = withColon(label);
        String required = profile.getAttribute(this,"required");
        addLabel(linearLayout, label, required!=null && required.compareTo("true")==0);
        int height = -1;
        String heightStr = profile.getAttribute(this,"height");
        if (heightStr != null && heightStr.length() > 0) {
            height = Tools.scaleDimension(
                    Tools.toInt(heightStr));
        }        
        // itemCommandId is passed to the list item view when it is built.
        int commandId = Tools.toInt(profile.getAttribute(this,"itemCommandId"));
        SelectableListView listView = new ItemList(this, formPage, commandId);
        LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT, height);
        listView.setLayoutParams(llp);
        listView.setFastScrollEnabled(false);
        // A transparent background and cache color hint let the form background show through, also
        // while the list scrolls.
        listView.setBackgroundColor(Color.TRANSPARENT);
        listView.setCacheColorHint(Color.TRANSPARENT);
        listView.setScrollingCacheEnabled(false);
        listView.setOnTouchListener(new TouchListener(this));
        String datasourceName = profile.getAttribute(null, "datasource");
        DataSource source = null;
        FormValue formValue;
        // A missing datasource attribute or an unknown name leaves source null, so bindListView
        // does nothing and the list starts empty.
        if(datasourceName!=null && datasourceName.length()>0){
            formValue = dataSet.get(datasourceName);
            if(formValue!=null){
            	source = formValue.getDataSource();
            }
        }
        // The profile is stored as the view's tag so later formSetElementValue calls can rebind
        // with it.
        listView.setTag(profile);
        bindListView(source, profile, listView);
        linearLayout.addView(listView);
        return listView;
    }
    /**
     * Builds a right-aligned RadioList with one inflated radio button per option and a listener
     * carrying the change signal. Style and dropdown style are accepted but not applied here.
     */
    private RadioList createRadioGroup(String selectedValue, int defaultVal, Vector vector, String style, String signal, String dropdownStyle) {
        LayoutInflater inflater = formPage.getLayoutInflater();
        RadioList radioGroup = new RadioList(formPage);
        AbsListView.LayoutParams llp = new AbsListView.LayoutParams(
                AbsListView.LayoutParams.FILL_PARENT, 
                        AbsListView.LayoutParams.WRAP_CONTENT);
        radioGroup.setLayoutParams(llp);
        radioGroup.setGravity(Gravity.RIGHT);
        radioGroup.setOnCheckedChangeListener(new RadioListener(this, signal));
        int cnt = vector.size();
        for(int i=0; i < cnt ; i++){
            // Each button is inflated from R.layout.radio_button, and the layout's root must be a
            // RadioButton for this cast to work.
            RadioButton button = (RadioButton) inflater.inflate(R.layout.radio_button, null);     
            button.setGravity(Gravity.RIGHT);
            RadioGroup.LayoutParams rlp = new RadioGroup.LayoutParams(formPage, null);
            rlp.setMargins(10, 5, 10, 5);
            button.setLayoutParams(rlp);
            String title = ((ListItem)vector.elementAt(i)).title;
            int id = ((ListItem)vector.elementAt(i)).id;
            button.setText(title);
            // The button's view id is the option's id, so the checked button id that
            // validateFields reads is an option id, and -1 means none is checked.
            button.setId(id);
            // Here defaultVal is compared with option ids, not positions. Example: options with
            // ids 3 and 8 and a defaultValue of "8" check the second button.
            if(selectedValue!=null && defaultVal>=0 && 
                        defaultVal==id)
            {
                    button.setChecked(true);
            }
            radioGroup.addView(button);
        }
        return radioGroup;
    }
    
    /**
     * Like buildOptions, but child nodes win when present, so a combobox can list fixed options
     * and ignore its data source. Without children, dataSource must be non-null.
     */
    private Vector buildListOptions(ElementNode profile,
            DataSource dataSource) {
        Vector vector=new Vector();
        if(profile.children.size()>0){
            int elemSize = profile.children.size();
            for(int i=0; i<elemSize; i++)
            {
                    ElementNode node = (ElementNode) profile.children.elementAt(i);
                    String title = node.getAttribute(this, "title");
                    // Integer.valueOf throws NumberFormatException for a missing or non-numeric
                    // child id.
                    int id = Integer.valueOf(node.getAttribute(this, "id"));
                    final ListItem item = new ListItem(id,title);
                    vector.addElement(item);
            }
        }else
        {
            
            String displayField = profile.getAttribute(this,"displayField");
            String valueField =profile.getAttribute(this,"valueField");
            int displayColIndex = dataSource.getColumnIndex(displayField);
            int valueColIndex = dataSource.getColumnIndex(valueField);
            Enumeration en = dataSource.getRows();
            while(en.hasMoreElements()){
                DataRow row = (DataRow) en.nextElement();
                String display = row.getValue(displayColIndex);
                int value = Integer.valueOf(row.getValue(valueColIndex));
                final ListItem item = new ListItem(value,display); 
                vector.addElement(item);
            }
        }
        return vector;
    }
    /**
     * Transparent-mode list of plain titles from child nodes or from the data source's display
     * column. The selection is tracked by index, with no separate ids.
     */
    private VectorListBox createChoiceList(ElementNode profile, FormContainer container, Callback callback) {
        String label = profile.getAttribute(this, "caption");
        label = withColon(label);
        String iconResourceName = profile.getAttribute(this, "iconResourceName");
        short[] labelVal = CharArrays.toShortArray(label);
        String defaultVal = profile.getAttribute(this, "defaultValue");
        int defaultIntVal;
        if(defaultVal==null){
            defaultIntVal = 0;
        }
        else{
            defaultIntVal = Tools.toInt(defaultVal);
        }
        // The default is a position in the title list, so negative values are raised to 0 and the
        // first title is preselected.
        if(defaultIntVal<0)
            defaultIntVal =0;
        Vector vector = new Vector();
        if(profile.children.size()>0){
            int elemSize = profile.children.size();
            
            for(int i=0; i<elemSize; i++)
            {
                    ElementNode node = (ElementNode) profile.children.elementAt(i);
                    vector.addElement(CharArrays.toShortArray(
                            node.getAttribute(this, "title")));
            }
        }else{
            String datasourceName = profile.getAttribute(null,  "datasource");
            String displayField = profile.getAttribute(this,  "displayField");
            FormValue formValue = dataSet.get(datasourceName);
            DataSource source = formValue.getDataSource();
            int fieldIndex = source.getColumnIndex(displayField);
            Enumeration en = source.getRows();
            while(en.hasMoreElements()){
                DataRow row = (DataRow) en.nextElement();
                String displayText = row.getValue(fieldIndex);
                vector.addElement(CharArrays.toShortArray(displayText));                
            }
        }
        // The callback is given to the list box; the container now holds the field and the caller
        // registers it in elementMap.
        VectorListBox listBox = new VectorListBox(container, iconResourceName, labelVal, vector, defaultIntVal, callback);
        container.addField(listBox);
        return listBox;
    }
    /**
     * Fills controls from command variables for each element in the pointer. Controls in
     * elementMap are handled by setElementValue. When the map is empty, the page helper's elements
     * are set, from a data source when the value has one and from its string form otherwise.
     */
    private void setElementValues(Command command, FormValues variablesPointer) {
        String[] elems = variablesPointer.getNames();
        int length = elems.length;
        for (int i =0; i< length; i++) {
                try {
                    String currentElement = elems[i];
                    String var = variablesPointer
                            .get(currentElement).getString();
                    FormValue formValue = command.getVariable(var);
                    if(formValue==null)
                        throw new Exception("element variable not defined: "+var);
                    // An empty elementMap means the form was rendered from a text profile, so
                    // values go to the helper's elements.
                    if(elementMap!=null && elementMap.size()>0){
	                    setElementValue(currentElement, formValue);
	                }else
	                {
	                    
	                    if(formPage.helper!=null){
	                    	ElementHelper helper = formPage.helper.findElement(currentElement);
	                        DataSource source = formValue.getDataSource();
	                        if(source!=null)
	                        {
	                            helper.setValue(source);
	                        }else{
	                            helper.setValue(formValue.getString());
	                        }
	                    }
	                }
                } catch (Exception x) {
                    try {
						Logger.log("component class:" + elementMap.get(elems[i]).getClass().toString());
					} catch (Exception e) {
						;
					}
                    x.printStackTrace();
                }
        }
        
    }
    
    /**
     * Static entry point for code in this package that cannot call the private openImagePicker.
     */
    static void launchImagePicker(FormPortlet form) {
        form.openImagePicker();
    }
    /**
     * Builds the auto-complete control. Options come from child nodes or the data source, a label
     * is added above, and the box gets its caption and required flag for validation.
     */
    private View createAutoComplete(ElementNode profile,
            LinearLayout linearLayout) {
        String label = profile.getAttribute(this, "caption");
        label = withColon(label);
        String required;
        String value = profile.getAttribute(this, "defaultValue");
        Vector vector;
        // Two values are kept. trueDefVal is the default id; defaultIntVal starts as the id (or 0
        // when there is no default) and becomes a position when a child matches.
        int defaultIntVal = Tools.toInt(value);
        int trueDefVal = defaultIntVal;
        if(value==null){
            defaultIntVal=0;
        }
        if(profile.children.size()>0){
            vector = new Vector();
            int elemSize = profile.children.size();
            for(int i=0; i<elemSize; i++)
            {
                    ElementNode node = (ElementNode) profile.children.elementAt(i);
                    String title = node.getAttribute(this, "title");
                    String id = node.getAttribute(this, "id");
                    final ListItem item = new ListItem(Tools.toInt(id),title);
                    // Maps the default id to its position. For children with ids 5, 7 and 9 and a
                    // defaultValue of "7", defaultIntVal becomes 1. With a data source no mapping
                    // happens and the raw id goes on as the position.
                    if(trueDefVal==Tools.toInt(id))
                    {
                        defaultIntVal = i;
                    }
                    vector.addElement(item);
            }
        }else{
            // This branch needs dataSet to contain the named value; a missing one makes formValue
            // null.
            String datasourceName = profile.getAttribute(null, "datasource");
            FormValue formValue = dataSet.get(datasourceName);
            DataSource source = formValue.getDataSource();
            vector = buildOptions(profile, source);
        }
        
        required = profile.getAttribute(this, "required");
        boolean isRequired = required!=null && required.compareTo("true")==0;
        addLabel(linearLayout, label, isRequired);
                
        String style = profile.getAttribute(this, "style");
        String dropdownStyle = profile.getAttribute(this, "dropdownStyle");
        View component;
        // The raw default string is passed too; createAutoCompleteBox applies the position only
        // when that string is non-null.
        LookupBox box = createAutoCompleteBox(value, defaultIntVal, vector, style, 
                profile.getAttribute(this, "selectedChangeSignal"), dropdownStyle);
        box.setCaption(label);
        box.setRequired(isRequired);
        linearLayout.addView(box);
        component = box;
        return component;
    }
    /**
     * Builds a spinner backed by a FormSpinnerAdapter over the options, with style and dropdown
     * style passed to the adapter. It preselects the default and attaches a selection listener
     * when a signal is given.
     */
    private SpinnerBox createSpinner(String selectedValue, int defaultVal, 
            Vector vector, String style, String signal, String dropdownStyle) {
		SpinnerBox spinner = new SpinnerBox(formPage);
        ListItemAdapter adapter = new FormSpinnerAdapter(this, formPage, android.R.layout.simple_spinner_dropdown_item, vector, style, dropdownStyle);
		spinner.setAdapter(adapter);
        if(selectedValue!=null && defaultVal>0){
        	// defaultVal is an option id, turned into a position through the adapter. A non-null
        	// default string with an id of 0 or below selects nothing.
        	int selected = adapter.indexOfId(defaultVal);
        	spinner.setSelection(selected);
        }
        if(signal!=null && signal.length()>0){
            AdapterView.OnItemSelectedListener oItemSelectedListener = createSelectionListener(signal);
            spinner.setOnItemSelectedListener(oItemSelectedListener);
        }
		return spinner;
	}
    /**
     * Transparent-mode text field. Its length limits default to 0 and Integer.MAX_VALUE, so unset
     * limits never reject input in validateForm.
     */
    private DialogItem createTextInputField(ElementNode profile, FormContainer container, Callback callback) {
        String label = profile.getAttribute(this, "caption");
        label = withColon(label);
        String iconResourceName = profile.getAttribute(this, "iconResourceName");
        short[] labelVal = CharArrays.toShortArray(label);
        String defaultVal = profile.getAttribute(this, "defaultValue");
        if(defaultVal==null)
            defaultVal = "";
        String isPassword = profile.getAttribute(this, "isPassword");
        String language = profile.getAttribute(this, "language");
        if(language!=null)
            language = language.toLowerCase();
        int maxLen = Tools.toInt(profile.getAttribute(this, "maxLength"), Integer.MAX_VALUE);
        int minLen = Tools.toInt(profile.getAttribute(this, "minLength"), 0);
        DialogItem inputField;
        // The DialogItem constructor with a language code is used only when a language attribute
        // is given; otherwise the one without it is used.
        if(language==null)
            inputField = new DialogItem(container, iconResourceName, labelVal, 
                    new StringBuffer(defaultVal),callback);
        else{
            int languageCode = languageCode(language);
            inputField = new DialogItem(container, iconResourceName, labelVal, 
                    new StringBuffer(defaultVal),callback,languageCode);
        }
        inputField.setMaxLength(maxLen);
        inputField.setMinLength(minLen);
        // Password fields show '-' for each typed character.
        if("true".equals(isPassword)){
            inputField.setMaskChar('-');
        }
        container.addField(inputField);
        return inputField;
    }
    /**
     * Reads two command variables named by the pointer's "styleName" and "commandId" entries: a
     * style name and an int command id. It hands them to the command listener if one is set. Both
     * pointer entries and the variables they name must exist, since neither lookup is
     * null-checked.
     */
    private void changeStyle(Command command,
            FormValues variablesPointer) {
        FormValue formValue = command.getVariable(variablesPointer
                .get("styleName").getString());
        String currentElement = formValue.getString();
        formValue = command.getVariable(variablesPointer
                .get("commandId").getString());
        int commandId = formValue.getInt();
        if(commandListener!=null){
            commandListener.setCommandStyle(currentElement, commandId);
        }   
    }
    /**
     * Registers a TextInput holding fixed text for this element, so it is read and validated like
     * any text box.
     */
    private View createFilePicker(ElementNode profile, LinearLayout linearLayout) {
        TextInput tv = new TextInput(formPage);
        tv.setText("FilePathSelector not implemented...");
        linearLayout.addView(tv);
        return tv;
    }
    private FilePathSelector createFilePath(ElementNode profile, FormContainer container, Callback callback) {
        String label = profile.getAttribute(this, "caption");
        label = withColon(label);
        String iconResourceName = profile.getAttribute(this, "iconResourceName");
        short[] labelVal = CharArrays.toShortArray(label);
        String defaultVal = profile.getAttribute(this, "defaultValue");
        if(defaultVal==null)
            defaultVal = "file:///";
        FilePathSelector filePath = new FilePathSelector(container, iconResourceName, labelVal, 
                defaultVal);
        container.addField(filePath);
        return filePath;
    }
    /**
     * Only native mode reads list selections; the formGetListViewValue action does nothing in
     * transparent mode.
     */
    private void readListViewValues(Command command,
            FormValues variablesPointer) {
        if(AppConfig.useNativeViews)
        {
            readListViewSelection(command, variablesPointer);
        }
    }
    /**
     * Builds a native text box from the profile. It sets caption, default text, length limits,
     * language, required flag and single-line mode, plus password masking when isPassword is
     * "true". Limits default to 0 and Integer.MAX_VALUE, and the Next IME action moves focus on.
     */
    private View createTextBox(ElementNode profile, LinearLayout linearLayout) {
        boolean singleLine = Tools.toBoolean(profile.getAttribute(this, "singleLine"));
        String label = profile.getAttribute(this, "caption");
        label = withColon(label);
        String defaultVal = profile.getAttribute(this, "defaultValue");
        if(defaultVal==null)
            defaultVal = "";
        String isPassword = profile.getAttribute(this, "isPassword");
        String language = profile.getAttribute(this, "language");
        // A missing language becomes "" rather than null, so none of the language checks in
        // validateFields apply to the box.
        language = language==null ? "" : language.toLowerCase();
        int maxLen = Tools.toInt(profile.getAttribute(this, "maxLength"), Integer.MAX_VALUE);
        int minLen = Tools.toInt(profile.getAttribute(this, "minLength"), 0);
        String required = profile.getAttribute(this, "required");
        boolean isRequired = required!=null && required.compareTo("true")==0;
        addLabel(linearLayout, label, isRequired);
        TextInput editBox = new TextInput(formPage);
        editBox.setMaxLen(maxLen);
        editBox.setMinLen(minLen);
        editBox.setCaption(label);
        editBox.setText(defaultVal);
        editBox.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        editBox.setSingleLine(singleLine);
        editBox.setLanguage(language);
        editBox.setRequired(isRequired);
        if(isPassword!=null && isPassword.compareTo("true")==0){
                editBox.setTransformationMethod(new PasswordTransformationMethod());
        } 
        linearLayout.addView(editBox);
        return  editBox;
    }
    /**
     * Transparent-mode numeric field. Money display and a leading zero are each enabled only by
     * the exact text "true". Bounds default to the long extremes, so an unset bound never rejects
     * a value in validateForm.
     */
    private BufferedInput createNumberField(ElementNode profile, FormContainer container, Callback callback) {
        String label = profile.getAttribute(this, "caption");
        label = withColon(label);
        String iconResourceName = profile.getAttribute(this, "iconResourceName");
        short[] labelVal = CharArrays.toShortArray(label);
        String defaultVal = profile.getAttribute(this, "defaultValue");
        String moneyStr = profile.getAttribute(this, "displayAsMoney");
        boolean displayAsMoney;
        if(moneyStr==null){
            displayAsMoney=false;
        }
        else{
            displayAsMoney = moneyStr.equals("true");
        }
        
        String zeroFirstStr = profile.getAttribute(this, "supportZeroFirst");
        boolean zeroFirst = (zeroFirstStr==null)?false: 
            zeroFirstStr.equals("true"); 
        if(defaultVal==null)
            defaultVal = "";
        long maxVal = Tools.toLong(profile.getAttribute(this, "maximum"), Long.MAX_VALUE);
        long minVal = Tools.toLong(profile.getAttribute(this, "minimum"), Long.MIN_VALUE);
        BufferedInput numberField = new BufferedInput(container, iconResourceName, labelVal, 
                new StringBuffer(defaultVal),callback, displayAsMoney);
        if(zeroFirst){
            numberField.zeroFirst=true;
        }
        numberField.setMaximum(maxVal);
        numberField.setMinimum(minVal);
        container.addField(numberField);
        return numberField;
    }
    /**
     * Native mode reads through readViewValues with strict off. Transparent mode reads each field
     * by its exact class, so a field of an unlisted or subclassed type keeps selectedValue "" and
     * still writes that empty string to its variable.
     */
    private void readElementValues(Command command, FormValues variablesPointer) {
        if(AppConfig.useNativeViews)
        {
            readViewValues(command, variablesPointer);
        }
        else
        {
            String[] elems = variablesPointer.getNames();
            int length = elems.length;
            for (int i =0; i< length; i++) {
                    try {
                        String currentElement = elems[i];
                        // Every entry must be a TransparentField in this mode, since the cast
                        // applies to all of them.
                        TransparentField component = (TransparentField) elementMap
                                .get(currentElement);
                        String selectedValue = "";
                        if(component==null)
                            throw new Exception("form element name not found: "+currentElement);
                        else
                        if(component.getClass()==DialogItem.class){
                            DialogItem editBox = (DialogItem) component;
                            selectedValue = editBox.getText().toString();
                        }
                        else
                        if(component.getClass()==VectorListBox.class){
                            VectorListBox listBox = (VectorListBox) component;
                            // The list box reports its selected index, so the variable gets a
                            // position such as "2", not an option id.
                            int selectedIndex = listBox.getSelectedIndex();
                            selectedValue = String.valueOf(selectedIndex);
                        }
                        else
                        if(component.getClass()==ChoiceField.class){
                            ChoiceField choiceField = (ChoiceField) component;
                            selectedValue = String.valueOf(choiceField.getSelectedId());
                        }
                        else
                        if(component.getClass()==BufferedInput.class){
                            BufferedInput numberField = (BufferedInput) component;
                            selectedValue = numberField.getText().toString();
                        }
                        else
                        if(component.getClass()==BufferTextField.class){
                            BufferTextField datePicker = (BufferTextField) component;
                            selectedValue = datePicker.getText().toString();
                        }
                        else if(component.getClass()==FilePathSelector.class){
                            FilePathSelector filePath = (FilePathSelector) component;
                            selectedValue = filePath.getPath();
                        }
                        String var = variablesPointer.get(currentElement).getString();
                        FormValue formValue = command.getVariable(var);
                        if(formValue==null)
                            throw new Exception("element variable not defined: "+var);
                        // The value is written even when empty, unlike native mode, which can also
                        // write a DataValue.
                        formValue.setValue(selectedValue);
                    } catch (Exception x) {
                        try {
                            Logger.log("component class:" + elementMap.get(elems[i]).getClass().toString());
                        } catch (Exception e) {
                            ;
                        }
                        x.printStackTrace();
                    }
            }
        }
    }
    /**
     * Maps a lowercased language name to a code: "arabic" gives 1, "english" gives 2, and "farsi"
     * or any other name gives 0. For example, "English" from the profile is lowercased in
     * createTextInputField and becomes 2.
     */
    private int languageCode(String language) {
        int languageCode = 0;
        if("farsi".compareTo(language)!=0){
            if("arabic".compareTo(language)==0){
                languageCode = 1;
            }
            else
                if("english".compareTo(language)==0){
                        languageCode = 2;
                }
        }
        return languageCode;
    }
    /**
     * Builds a native number box: a TextInput with number input type, long bounds, caption and
     * required flag. validateFields later checks the text against the bounds.
     */
    private View createNumberBox(ElementNode profile, LinearLayout linearLayout) {
    
        String label = profile.getAttribute(this, "caption");
        label = withColon(label);
        String defaultVal = profile.getAttribute(this, "defaultValue");
        if(defaultVal==null)
            defaultVal = "";
        // Leading zeros are supported only when supportZeroFirst is exactly "true".
        String zeroFirstStr = profile.getAttribute(this, "supportZeroFirst");
        boolean zeroFirst = (zeroFirstStr==null)?false: 
            zeroFirstStr.equals("true"); 
        long maxVal = Tools.toLong(profile.getAttribute(this, "maximum"), Long.MAX_VALUE);
        long minVal = Tools.toLong(profile.getAttribute(this, "minimum"), Long.MIN_VALUE);
        String required = profile.getAttribute(this, "required");
        boolean isRequired = required!=null && required.compareTo("true")==0;
        addLabel(linearLayout, label, isRequired);
        TextInput editBox = new TextInput(formPage);
            if(zeroFirst){
                editBox.zeroFirst=true;
            }
            editBox.setMaximum(maxVal);
            editBox.setMinimum(minVal);
            editBox.setCaption(label);
            editBox.setRequired(isRequired);
            editBox.setText(defaultVal);
            // TYPE_CLASS_NUMBER asks the keyboard for digits only.
            editBox.setInputType(InputType.TYPE_CLASS_NUMBER); 
            linearLayout.addView(editBox);
        return  editBox;
    }
    /**
     * Transparent-mode date field whose initial value comes from PersianDate parsing the default
     * string, which is "" when none is given.
     */
    private BufferTextField createDateBox(ElementNode profile, FormContainer container, Callback callback) {
        String label = profile.getAttribute(this, "caption");
        label = withColon(label);
        String iconResourceName = profile.getAttribute(this, "iconResourceName");
        short[] labelVal = CharArrays.toShortArray(label);
        String defaultVal = profile.getAttribute(this, "defaultValue");
        if(defaultVal==null)
            defaultVal = "";
        PersianDate persianDate =
            new PersianDate(defaultVal); 
        BufferTextField datePicker = new BufferTextField(container, iconResourceName, 
                labelVal, persianDate,callback);
        container.addField(datePicker);
        return datePicker;
    }
    /**
     * Reads with strict set, so list views give their selected text.
     */
    private void readListViewSelection(Command command, FormValues variablesPointer) {
        readElements(command, variablesPointer,true);
    }
    /**
     * Builds a native time box: a TextInput with the datetime class and time variation, plus a
     * focus listener.
     */
    private View createTimeBox(ElementNode profile,
            LinearLayout linearLayout) {
        String label = profile.getAttribute(this, "caption");
        label = withColon(label);
        String defaultVal = profile.getAttribute(this, "defaultValue");
        if(defaultVal==null)
            defaultVal = "";
        String required = profile.getAttribute(this, "required");
        boolean isRequired = required!=null && required.compareTo("true")==0;
        addLabel(linearLayout, label, isRequired);
        TextInput tv = new TextInput(formPage);
        tv.setText(defaultVal);
        tv.setCaption(label);
        tv.setRequired(isRequired);
        // Combined with the time variation, the input type no longer equals TYPE_CLASS_DATETIME
        // alone, so the date check in validateFields does not test these boxes.
        tv.setInputType(InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_TIME);
        tv.setOnFocusChangeListener(new FocusListener(this, tv));
        linearLayout.addView(tv);
        return tv;
    }
    /**
     * Each call makes a new SelectionListener bound to this form and the given signal name.
     */
    private AdapterView.OnItemSelectedListener createSelectionListener(String signal) {
        return new SelectionListener(this, signal);
    }
    /**
     * Transparent-mode time field whose value is a PersianTime parsed from the default string,
     * which is "" when none is given.
     */
    private ObjectField createTimeField(ElementNode profile, FormContainer container, Callback callback) {
        String label = profile.getAttribute(this, "caption");
        label = withColon(label);
        String iconResourceName = profile.getAttribute(this, "iconResourceName");
        short[] labelVal = CharArrays.toShortArray(label);
        String defaultVal = profile.getAttribute(this, "defaultValue");
        if(defaultVal==null)
           defaultVal = "";
        PersianTime persianTime = new PersianTime(
                defaultVal); 
        ObjectField timeField = new ObjectField(container, 
                iconResourceName, labelVal, persianTime,callback);
        container.addField(timeField);
        return timeField;
    }
    /**
     * Asks the system for any image through ACTION_GET_CONTENT. Request code 200 comes back with
     * the result, so the page can tell this request apart in its result handler.
     */
    private void openImagePicker() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.INTERNAL_CONTENT_URI);
        intent.setType("image/*");
        formPage.startActivityForResult(intent, 200);
    }
    /**
     * Reads with strict off, so list views give their selected id.
     */
    private void readViewValues(Command command, FormValues variablesPointer) {
        readElements(command, variablesPointer,false);
    }
    /**
     * Builds a native DateBox with caption and required flag. It is preselected with a PersianDate
     * parsed from the default, or from "" when none is given.
     */
    private View createDateControl(ElementNode profile,
            LinearLayout linearLayout) {
        String label = profile.getAttribute(this, "caption");
        label = withColon(label);
        String defaultVal = profile.getAttribute(this, "defaultValue");
        if(defaultVal==null)
            defaultVal = "";
        String required = profile.getAttribute(this, "required");
        boolean isRequired = required!=null && required.compareTo("true")==0;
        addLabel(linearLayout, label, isRequired);
        DateBox box = new DateBox(formPage);
        
        // defaultVal was replaced with "" above when absent, so this test always passes.
        if(defaultVal!=null)
            box.setSelectedDate(new PersianDate(defaultVal));
        box.setCaption(label);
        box.setRequired(isRequired);
        linearLayout.addView(box);
        return box;
    }
    /**
     * Builds either a spinner or a radio group over the same options, chosen by radioGroup="true".
     * Both record caption, required flag and the profile as tag. Options come from child nodes, or
     * else from the named data source.
     */
    private View createComboOrRadio(ElementNode profile,
            LinearLayout linearLayout) {
        String value = profile.getAttribute(this, "defaultValue");
        int defaultVal;
        // Without a defaultValue the default id is 0, and createSpinner and createRadioGroup then
        // select nothing because the default string is null.
        if(value==null){
            defaultVal=0;
        }else{
            defaultVal = Tools.toInt(value);
        }
        
        String label = profile.getAttribute(this, "caption");
        if(label==null)
            label = "";
        label = withColon(label);
        String datasourceName = profile.getAttribute(null, "datasource");
        FormValue formValue = dataSet.get(datasourceName);
        // A missing data source gives null here. That is fine when the profile has child options,
        // but buildListOptions needs a source otherwise.
        DataSource source = formValue!=null? formValue.getDataSource():null;
        Vector vector = buildListOptions(profile, source);
      
        String required = profile.getAttribute(this, "required");
        boolean isRequired = required!=null && required.compareTo("true")==0;
        String isRadio = profile.getAttribute(this, "radioGroup");
        boolean isRadioGroup = isRadio!=null && isRadio.compareTo("true")==0;
        
        addLabel(linearLayout, label, isRequired);
                
        String style = profile.getAttribute(this, "style");
        String dropdownStyle = profile.getAttribute(this, "dropdownStyle");
        String signal = profile.getAttribute(this, "selectedChangeSignal");      
        ViewGroup component;
        // A spinner is used unless radioGroup is exactly "true".
        if(!isRadioGroup){
            SpinnerBox box = createSpinner(value, defaultVal, vector, style, signal, dropdownStyle);
	        component = box;
	        // Marks the spinner so setElementValue rebuilds its options with buildListOptions,
	        // which keeps child options.
	        box.fromComboBox=true;
	        box.setCaption(label);
	        box.setTag(profile);
	        box.setRequired(isRequired);
	        linearLayout.addView(component);
        }else{
	         RadioList box = createRadioGroup(value, defaultVal, vector, style, signal, dropdownStyle);
	        component = box;
	        box.setCaption(label);
	        box.setTag(profile);
	        box.setRequired(isRequired);
	        linearLayout.addView(component);
        }
        return component;
    }
    /**
     * Builds a lookup spinner whose options come from child nodes or the named data source. It is
     * marked so setElementValue refills it through buildOptions from a data source.
     */
    private View createLookupListView(ElementNode profile,
            LinearLayout linearLayout) {
        String label = profile.getAttribute(this, "caption");
        label = withColon(label);
        String defaultVal = profile.getAttribute(this, "defaultValue");
        int defaultIntVal;
        if(defaultVal==null){
            defaultIntVal = 0;
        }
        else{
            defaultIntVal = Tools.toInt(defaultVal);
        }
        
        Vector vector = new Vector();
        if(profile.children.size()>0){
            int elemSize = profile.children.size();
            for(int i=0; i<elemSize; i++)
            {
                    ElementNode node = (ElementNode) profile.children.elementAt(i);
                    String title = node.getAttribute(this, "title");
                    String id = node.getAttribute(this, "id");
                    final ListItem item = new ListItem(Tools.toInt(id),title);
                    vector.addElement(item);
            }
        }else{
            String datasourceName = profile.getAttribute(null, "datasource");
            FormValue formValue = dataSet.get(datasourceName);
            DataSource source = formValue.getDataSource();
            vector = buildOptions(profile, source);
        }
        
        String required = profile.getAttribute(this, "required");
        boolean isRequired = required!=null && required.compareTo("true")==0;
        addLabel(linearLayout, label, isRequired);
                
        String style = profile.getAttribute(this, "style");
        String dropdownStyle = profile.getAttribute(this, "dropdownStyle");
        View component;
        // The default is an option id; createSpinner turns it into a position through the adapter.
        SpinnerBox box = createSpinner(defaultVal, defaultIntVal, vector, style, 
                profile.getAttribute(this, "selectedChangeSignal"), dropdownStyle);
        box.fromComboBox=false;
        box.setCaption(label);
        box.setTag(profile);
        box.setRequired(isRequired);
        linearLayout.addView(box);
        component = box;
        return component;
    }
    // for login
    private void setupLoginLayout() {
    	// Sets up the login screen from asset images, sized as percentages of the screen. For
    	// example, the login box is 39% of the screen height and 85% of its width.
    	RelativeLayout imageLayout = (RelativeLayout)formPage.findViewById(R.id.layout_loginfrom);
    	BitmapDrawable drawable = new BitmapDrawable(ImageUtils.loadBitmap("background_Login.jpg", ImageUtils.assetManager));
    	imageLayout.setBackgroundDrawable(drawable);
    	// The background layout gets 40% of the screen height as top padding and 10% as bottom
    	// padding, which places the login box between them.
    	imageLayout.setPadding(0,Tools.percentOfHeight(formPage, 40),0,Tools.percentOfHeight(formPage, 10));
    	
    	RelativeLayout loginLayout = (RelativeLayout)formPage.findViewById(R.id.layout_login);
    	BitmapDrawable drawable2 = new BitmapDrawable(ImageUtils.loadBitmap("login-box.png", ImageUtils.assetManager));
    	loginLayout.setBackgroundDrawable(drawable2);
    	
    	// The layout params are changed in place, so the sizes apply the next time the views are
    	// laid out.
    	ViewGroup.LayoutParams lp = loginLayout.getLayoutParams();
    	lp.height = Tools.percentOfHeight(formPage, 39);
    	lp.width = Tools.percentOfWidth(formPage, 85);
    	
    	LinearLayout llUsername = (LinearLayout)formPage.findViewById(R.id.layout_username);
    	llUsername.getLayoutParams().height = Tools.percentOfHeight(formPage, 8);
    	LinearLayout llPassword = (LinearLayout)formPage.findViewById(R.id.layout_password);
    	llPassword.getLayoutParams().height = Tools.percentOfHeight(formPage, 8);
    	
    	// These fields are the only source readElements uses for "username" and "password" when
    	// the page has no form_layout.
    	usernameEdit = (EditText)formPage.findViewById(R.id.edit_username);
   	 	passwordEdit = (EditText)formPage.findViewById(R.id.edit_password);
   	 	loginButton = (Button)formPage.findViewById(R.id.button_enter);
   	 	Bitmap loginButtonBitmap = ImageUtils.loadBitmap("btn.png", ImageUtils.assetManager);
   	 	Drawable lBDraw = new BitmapDrawable(loginButtonBitmap);
   	 	loginButton.setBackgroundDrawable(lBDraw);
   	 	
   	 	// The login button's listener gets this form.
   	 	loginButton.setOnClickListener(new LoginClickListener(this));
    }
    /**
     * These are set only by setupLoginLayout and stay null on a normal form page.
     */
    private EditText usernameEdit;
	private EditText passwordEdit;
	private Button loginButton;
    
    /**
     * Native-mode validation. It stops at the first failing control, shows one message and returns
     * false. True means no control failed any check.
     */
    private boolean validateFields()  {
        // Hashtable enumeration order does not follow insertion, so when several controls fail,
        // which message appears does not follow the on-screen order.
        Enumeration en = elementMap.elements();
        while(en.hasMoreElements())
        {
                View basicField = (View) en.nextElement();
                if(basicField.getClass()==TextInput.class)
                {
                    TextInput tv = (TextInput) basicField;
                        String val = tv.getText().toString();
                        // An empty required box is reported as missing; an empty optional box
                        // skips all the text checks below.
                        if(val.length()<=0&&tv.getRequired()){
                            reportRequired(tv);
                            return false;
                        }
                        else{
                            if(val.length()>0){
                                StringBuffer sb = new StringBuffer(tv.getCaption());
                                
                                // Boxes marked "persian" or "arabic" must hold Persian letters and
                                // "english" boxes Latin letters, as judged by Tools.
                                if((tv.getLanguage().equals("persian") || tv.getLanguage().equals("arabic"))&& !Tools.isPersian(val)){
                                    formPage.showMessage(" تنها حروف فارسی برای "+sb.toString()+" "+tv.getMinLen()+" مجاز است ");
                                    return false;
                                }
                                else{
                                    if(tv.getLanguage().equals("english") && !Tools.isLatin(val))
                                        {
                                        formPage.showMessage(" تنها حروف لاتین برای "+sb.toString()+"  مجاز است ");
                                        return false;
                                    }
                                }
                            }
                            // The length, minimum and maximum checks are chained, so at most one
                            // of them reports. Example: minLen 3 and text "ab" fail on length
                            // before any numeric check runs.
                            if(val.length()>0&&val.length()<tv.getMinLen()){
                                StringBuffer sb = new StringBuffer(tv.getCaption());
                                StringTools.replaceAll(sb, ":", " ");
                                                                formPage.showMessage("حد اقل طول برای "+sb.toString()+" "+
                                                                        tv.getMinLen()+" است "); 
                                return false;
                            }
                            else if(val.length()>0&&Tools.toLong(val,Long.MIN_VALUE)<tv.minimum){
                                StringBuffer sb = new StringBuffer(tv.getCaption());
                                StringTools.replaceAll(sb, ":", " ");
                                                                formPage.showMessage("حد اقل مقدار برای "+sb.toString()+" "+
                                                                        tv.minimum+" است "); 
                                return false;
                            }
                            else if(val.length()>0&&Tools.toLong(val,Long.MAX_VALUE)>tv.maximum){
                                StringBuffer sb = new StringBuffer(tv.getCaption());
                                StringTools.replaceAll(sb, ":", " ");
                                                                formPage.showMessage("حد اکثر مقدار برای "+sb.toString()+" "+
                                                                        tv.maximum+" است "); 
                                return false;
                            }
                        }
                        // This compares the whole input type with the plain datetime class and
                        // runs for empty text too.
                        if(tv.getInputType()==InputType.TYPE_CLASS_DATETIME){
                            if(!DateValidator.isValid(val)){
                                StringBuffer sb = new StringBuffer(tv.getCaption());
                                StringTools.replaceAll(sb, ":", " ");
                                                                formPage.showMessage(sb.toString()+"را معتبر وارد کنید .");
                                return false;
                            }
                        }
                }
                else
                if(basicField.getClass()==SpinnerBox.class)
                {
                    SpinnerBox spinner = (SpinnerBox) basicField;
                    // A position below zero means the spinner has no selection.
                    if(spinner.getSelectedItemPosition()<0 && 
                            spinner.getRequired()){
                        reportRequired(spinner);
                        return false;
                    }
                }
                else
                if(basicField.getClass()==RadioList.class)
                {
                    RadioList rl = (RadioList) basicField;
                    // getCheckedRadioButtonId returns -1 when no button is checked.
                    if(rl.getCheckedRadioButtonId()<0 && rl.getRequired()){
                        reportRequired(rl);
                        return false;
                    }
                }
                else
                if(LookupBox.class.isAssignableFrom(basicField.getClass()))
                {
                        LookupBox box = (LookupBox) basicField;
                        ListItem item = box.getSelectedItem();
                        // A selected item with a negative id counts as no choice. getSelectedItem
                        // must not return null here.
                        if(item.id<0 && box.getRequired()){
                            reportRequired(box);
                            return false;
                        }
                }
                else
                if(basicField.getClass()==DateBox.class)
                {
                    DateBox box = (DateBox) basicField;
                    // A required date box fails only when no date has been set; the date's
                    // validity is not checked here.
                    if(!box.isDateSet() && box.getRequired()){
                        reportRequired(box);
                        return false;
                    }
                }
        }        
        return true;
    }
    /**
     * Creates the form page with this form and uses it as the portlet, so formPage and portlet
     * refer to the same object.
     */
    @Override
    protected void initPage() {
        formPage = new ExirFormPage(this);
        portlet = formPage;
    }
    /**
     * The body is empty; controls are built by loadForm or createElements instead.
     */
    @Override
    protected void setupElements(ElementNode element) {
    }
    /**
     * The order matters: setPortlet must bind formPage before initialize and display use the page.
     */
    public void attachPortlet(TransparentPortlet portlet) {
        this.setPortlet(portlet);
        initialize();
        display();
    }
    /**
     * Transparent-mode builder. For each child of the profile's "elements" node it creates the
     * field for its type, which also adds the field to the container. It then sets the required
     * flag and records the field in elementMap under its name. A node of an unknown type is logged
     * and skipped.
     */
    public void createElements(FormContainer container,
            Callback callback) {
        elementMap = new Hashtable();
        ElementNode elements = profileStore.getChild("elements");
        int length = elements.children.size();
        for (int i = 0; i < length; i++) {
            ElementNode node = (ElementNode) elements.children.elementAt(i);
            String type = node.type;
            TransparentField field = null;
            if("lookupList".equals(type)){
                field = createLookupField(node, container, callback);
            }
            else
            if("combobox".equals(type)){
                field = createChoiceList(node, container, callback);
            }
            else
            if("textbox".equals(type)){
                field = createTextInputField(node, container, callback);
            }
            else
            if("numberbox".equals(type)){
                field = createNumberField(node, container, callback);
            }
            else
            if("datebox".equals(type)){
                field = createDateBox(node, container, callback);
            }
            else
            if("timebox".equals(type)){
                field = createTimeField(node, container, callback);
            }
            else
            if("filePathSelector".equals(type)){
                field = createFilePath(node, container, callback);
            }
            if(field==null)
            {
                try {
                    throw new Exception("component name is invalid: "+type);
                } catch (Exception x) {
                    x.printStackTrace();
                }
                continue;
            }
            // Only the exact text "true" makes a field required.
            String required = node.getAttribute(this, "required");
            if(required!=null && required.compareTo("true")==0)
            {
                field.required=true;
            }
            String name = node.getAttribute(this, "name");
            // Only the name attribute is used here, unlike buildElements, which falls back to id.
            // Hashtable does not accept a null key, so each element needs a name.
            elementMap.put(name, field);     
        }
    }
    /**
     * The base class gets the command first. The result is true only when the base handled it; the
     * four form actions handled here return false even when they run.
     */
    @Override
    public boolean handleCommand(Command command, String actionName, FormValues variablesPointer) {
        boolean result = true;        
        if (super.handleCommand(command, actionName, variablesPointer)) {
        } else {
            result = false;
            if ("formGetElementValue".equals(actionName)) {
                    readElementValues(command, variablesPointer);
            }
            else if ("formGetListViewValue".equals(actionName)) {
                    readListViewValues(command, variablesPointer);
            }
            else if ("changeCommandStyle".equals(actionName)) {
                    changeStyle(command, variablesPointer);
            }else if (
                    "formSetElementValue".equals(actionName)) {
                    fillElements(command, variablesPointer);
            }
        }
        return result;
    }
    /**
     * Registers this form in the ContextHolder and sends only the returned key, under the "holder"
     * extra, in the Intent for ExirFormPage.
     */
    @Override
    protected void openFormActivity() {
        Intent intent = new Intent(DefaultApp.context, ExirFormPage.class);
        ContextHolder holder = ContextHolder.getInstance();
        String key = holder.put(this);
        intent.putExtra("holder", key);
        launchActivity(intent);
    }
    /**
     * The portlet must be an ExirFormPage, because it is cast to one for formPage.
     */
    protected void setPortlet(TransparentPortlet portlet) {
        this.portlet = portlet;
        formPage = (ExirFormPage) this.portlet;
    }
    /**
     * Native mode uses validateFields. Transparent mode checks each field by exact class, stops at
     * the first failure with one message and returns true only when no field fails.
     */
    @Override
    public boolean validateForm() {
        if(!AppConfig.useNativeViews){
            Enumeration en = elementMap.elements();
            while(en.hasMoreElements())
            {
                    TransparentField field_ = (TransparentField) en.nextElement();
                    if(field_.getClass() ==DialogItem.class)
                    {
                            DialogItem basicField = (DialogItem) field_;
                            String val = basicField.getText().toString();          
                        if(val.length()<=0&&basicField.required){
                                reportRequired(basicField);
                                return false;
                        }
                        // As in the native path, the length check applies only to entered text.
                        if(val.length()>0&&val.length()<basicField.minLength){
                                StringBuffer sb = new StringBuffer(basicField.getCaption());
                                StringTools
                                                .replaceAll(sb, ":", " ");
                                                formPage.showMessage("حد اقل طول برای "+sb.toString()+" "+
                                                                basicField.minLength+" است "); 
                                return false;
                        }
                        // The maximum length is checked even for empty text, which can never
                        // exceed it.
                        if(val.length()>basicField.maxLength){
                                StringBuffer sb = new StringBuffer(basicField.getCaption());
                                StringTools
                                                .replaceAll(sb, ":", " ");
                                                formPage.showMessage("حد اکثر طول برای "+sb.toString()+" "+
                                        basicField.maxLength+" است "); 
                                return false;
                        }
                    }
                    else
                    if(field_.getClass()==VectorListBox.class)
                    {
                            VectorListBox listBox = (VectorListBox) field_;
                            int selectedIndex = listBox.getSelectedIndex();
                            // A negative index means no choice; selectedIndex holds an id for
                            // ChoiceField.
                            if(selectedIndex<0&&listBox.required){
                                reportRequired(listBox);
                                return false;
                            }
                    }
                    else
                    if(field_.getClass()==ChoiceField.class)
                    {
                            ChoiceField choiceField = (ChoiceField) field_;
                            int selectedIndex = choiceField.getSelectedId();
                            if(selectedIndex<0&&choiceField.required){
                                reportRequired(choiceField);
                                return false;
                            }
                    }
                    else
                    if(field_.getClass()==BufferedInput.class)
                    {
                            BufferedInput basicField = (BufferedInput) field_;
                            StringBuffer buffer = basicField.getText();
                            // A null buffer is treated as empty, so the required and bound checks
                            // below work on length zero.
                            if (buffer == null)
                                    buffer = new StringBuffer("");
                            if(buffer.length()<=0&&basicField.required){
                                reportRequired(basicField);
                                return false;
                            }
                        // The bounds are compared against getLongValue only when something was
                        // typed. Example: minimum 10 and typed "7" fail the minimum check.
                        long val = basicField.getLongValue();
                        if(buffer.length()>0 && val<basicField.minimum){
                                StringBuffer sb = new StringBuffer(basicField.getCaption());
                                StringTools
                                                .replaceAll(sb, ":", " ");
                                                formPage.showMessage("حد اقل مقدار برای "+sb.toString()+" "+
                                                                basicField.minimum+" است "); 
                                return false;
                        }
                        if(buffer.length()>0 && val>basicField.maximum){
                                StringBuffer sb = new StringBuffer(basicField.getCaption());
                                StringTools
                                                .replaceAll(sb, ":", " ");
                                                formPage.showMessage("حد اکثر مقدار برای "+sb.toString()+" "+
                                                                basicField.maximum+" است "); 
                                return false;
                        }
                    }
                    else
                    if(field_.getClass()==BufferTextField.class)
                    {
                            BufferTextField basicField = (BufferTextField) field_;
                            PersianDate persianDate = basicField.getDate();
                            // A required date fails only when it is null. A date that is present
                            // must still pass DateValidator, even on an optional field.
                            if(basicField.required && persianDate==null){
                                reportRequired(basicField);
                                return false;
                            }
                            else{
                                if(persianDate!=null && !DateValidator.isValid(persianDate.toString())){
                                    StringBuffer sb = new StringBuffer(basicField.getCaption());
                                    StringTools
                                                    .replaceAll(sb, ":", " ");
                                    formPage.showMessage(sb.toString()+" را معتبر وارد کنید ");
                                    
                                    return false;
                                }
                            }
                    }
                    else if(field_.getClass()==FilePathSelector.class)
                    {
                            FilePathSelector basicField = (FilePathSelector) field_;
                            String filePath = basicField.getPath();
                            // A null or empty path counts as missing for a required selector.
                            if(basicField.required && 
                            		((filePath==null || filePath!=null&&filePath.length()<=0))){
                                reportRequired(basicField);
                                return false;
                            }
                    }
            }        
    
            return true;
        }
        else
        {
            // validateFields returns false at the first failing native control.
            return validateFields();
        }
    }
    /**
     * Rebuilds elementMap. If the page has form_layout, it either renders the profile's
     * textProfile into the layout or builds controls from its "elements" child, then finishes the
     * layout. Otherwise only the login layout is set up.
     */
    public void loadForm() {
        elementMap = new Hashtable();
        if(formPage.findViewById(R.id.form_layout)!=null){
	        LinearLayout linearLayout = (LinearLayout) formPage.findViewById(R.id.form_layout);
	        String textProfileName = 
	        	profileStore.getAttribute(this, "textProfile");
	        if(textProfileName!=null && textProfileName.length()>0){
	            renderProfile(linearLayout,
	                    textProfileName);
	        }else{
	            ElementNode root = profileStore.getChild("elements");
	            // Without an "elements" node the method returns before finishLayout, leaving the
	            // form empty.
	            if(root==null)
	                return;
	            buildElements(linearLayout, root);
	        }
	        formPage.finishLayout();
        }else
        {
        	// Without form_layout, elementMap stays empty, and reads use the login fields.
        	setupLoginLayout();
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, so callers need no throws clause.
        // The method never returns normally, which lets callers write "throw sneakyThrow(x)" to
        // end their flow.
        throw (T) thrown;
    }
}
