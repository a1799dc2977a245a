/*
 * Robolectric tests that drive form pages end to end. A form is opened in one of two ways: through
 * a numbered service whose page starts the form page, or by parsing an inline XML profile and
 * calling openFormActivity. Both paths end in next(), which builds the page from the next started
 * intent and idles the main looper. Tests then find controls by type in the form_layout tree and
 * set their values. They check the variables returned by runCommand, the toast left by
 * validateForm, or the lines logged under the "exir" tag.
 */
package exir.pageManager;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.ralvivik.mobile.portal.services.ServicePages;
import com.saba.R;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import exir.command.Command;
import exir.profile.ElementNode;
import exir.profile.ProfileReader;
import exir.values.FormValues;
import sama.framework.app.AppConfig;
import sama.framework.controls.transparent.DateBox;

@RunWith(RobolectricTestRunner.class)
public class FormPageTest {

    /** Opens a form service as the portal does: the service page opens the form's own page. */
    private ExirFormPage service(int serviceId) {
        // The service's activity is set up only so that it starts the form page; its own instance
        // is dropped, and next() picks up the intent it started.
        Robolectric.buildActivity(ExirFormPage.class, ServicePages.intentFor(RuntimeEnvironment.getApplication(), serviceId)).setup();
        return next();
    }

    private ExirFormPage next() {
        // getNextStartedActivity consumes the intent, so each call sees the page started after the
        // one before; if nothing was started, the next line fails with a NullPointerException.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ExirFormPage.class.getName(), intent.getComponent().getClassName());
        ExirFormPage page = Robolectric.buildActivity(ExirFormPage.class, intent).setup().get();
        // Idling runs posted work, such as selection listeners and the commands they fire, before
        // the test reads the controls.
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    /** A form of one profile's elements, opened through openFormActivity. */
    private ExirFormPage form(boolean nativeViews, String elements) throws Exception {
        // An empty commands string gives a profile with no commands section.
        return form(nativeViews, elements, "");
    }

    private ExirFormPage form(boolean nativeViews, String elements, String commands) throws Exception {
        // The static flag is set before the profile is read and the page built, so the page is
        // created with the chosen kind of control.
        AppConfig.useNativeViews = nativeViews;
        // The elements are wrapped as a whole profile; for example, "<textbox name='a'/>" becomes
        // "<form><elements><textbox name='a'/></elements></form>". It is encoded as UTF-8 so the
        // Persian captions survive the parse.
        ElementNode profile = ProfileReader.read(new ByteArrayInputStream(("<form><elements>" + elements + "</elements>" + commands + "</form>").getBytes("UTF-8")));
        // Only the profile and an empty FormValues are passed; the other three arguments are null.
        new FormPortlet(profile, null, new FormValues(null), null, null).openFormActivity();
        return next();
    }

    /**
     * Depth-first pre-order walk: a parent is added before its children, so index 0 is the first
     * matching control in layout order, and subclasses of type match too.
     */
    private static List<View> views(View root, Class type) {
        List<View> found = new ArrayList<View>();
        if (type.isInstance(root))
            found.add(root);
        // The instanceof test is part of the loop condition, so a leaf view runs zero iterations.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++)
            found.addAll(views(((ViewGroup) root).getChildAt(i), type));
        return found;
    }

    private static <T extends View> T view(Activity page, Class<T> type, int index) {
        // Throws IndexOutOfBoundsException when fewer than index + 1 views of that type exist,
        // which fails the test at that point.
        return type.cast(views(page.findViewById(R.id.form_layout), type).get(index));
    }

    private static String value(Command command, String name) {
        // Reads the named variable of the command as text, for comparison with the expected value.
        return command.getVariable(name).getString();
    }

    private static String log() {
        StringBuilder sb = new StringBuilder();
        // Each message is followed by a newline, so tests can search for consecutive lines such as
        // "command 1: vUser=reza\ncommand 1: vPass=secret".
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("exir"))
            sb.append(item.msg).append('\n');
        return sb.toString();
    }

    @Test
    public void nativeFormShowsEachElementTypeWithItsCaption() {
        ExirFormPage page = service(50);
        LinearLayout layout = (LinearLayout) page.findViewById(R.id.form_layout);
        TextView caption = (TextView) layout.getChildAt(0);
        // The first child of the layout is the caption of the first element, and the expected text
        // ends with ": *".
        assertEquals("نام: *", caption.getText().toString());
        // The mask keeps only the horizontal gravity bits, so any vertical gravity does not affect
        // the comparison.
        assertEquals(Gravity.RIGHT, caption.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        assertEquals(5, views(layout, TextInput.class).size()); // name, email, age, time, file placeholder
        assertEquals("1403/12/30", view(page, DateBox.class, 0).getText().toString());
        assertEquals(3, views(layout, SpinnerBox.class).size());
        assertEquals(2, view(page, RadioList.class, 0).getChildCount());
        assertEquals(1, views(layout, ChoiceBox.class).size());
        assertEquals(2, view(page, ItemList.class, 0).getAdapter().getCount());
        assertEquals(2, views(layout, ImageView.class).size());
        assertEquals(16, ((BitmapDrawable) view(page, ImageView.class, 1).getDrawable()).getBitmap().getWidth()); // from Base64
    }

    @Test
    public void lookupListSelectsItsDefaultById() {
        ExirFormPage page = service(50);
        // getSelectedItemId returns the option's id, so 20 is the id from the profile, not a
        // position in the list.
        assertEquals(20, view(page, SpinnerBox.class, 2).getSelectedItemId());
    }

    @Test
    public void containerFormBuildsTheWidgetFields() {
        ExirFormPage page = service(51);
        // The amount is expected in grouped form, "25,000", both in the field and later in
        // vAmount.
        assertEquals("25,000", view(page, EditText.class, 2).getText().toString());
        assertEquals(1, view(page, Spinner.class, 0).getSelectedItemPosition());
        view(page, EditText.class, 0).setText("مریم");
        view(page, Spinner.class, 1).setSelection(2);
        // The selection listener runs through the looper, so idling is needed before runCommand
        // reads the spinners.
        shadowOf(Looper.getMainLooper()).idle();
        // runCommand(1) returns the command whose variables were filled from the controls; the
        // value helper reads them.
        Command command = page.form.runCommand(1);
        assertEquals("مریم", value(command, "vName"));
        assertEquals("25,000", value(command, "vAmount"));
        assertEquals("1403/12/30", value(command, "vDate"));
        // vBank follows the setSelection(2) made above, so "6" is whatever service 51's list holds
        // at that position.
        assertEquals("1", value(command, "vKind"));
        assertEquals("6", value(command, "vBank"));
        assertEquals("file:///", value(command, "vFile"));
    }

    @Test
    public void submitWritesEachControlIntoItsVariable() {
        ExirFormPage page = service(50);
        view(page, TextInput.class, 0).setText("علی");
        view(page, TextInput.class, 2).setText("30");
        ChoiceBox street = view(page, ChoiceBox.class, 0);
        street.setText("آز");
        // Typing starts a filter that completes later. The loop advances the clock in 10 ms steps,
        // at most 100 times (one second), until the adapter narrows to a single entry.
        for (int i = 0; i < 100 && street.getAdapter().getCount() > 1; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
        }
        assertEquals(1, street.getAdapter().getCount()); // the drop-down narrowed to آزادی
        // setSelectedId sets the id directly, and vStreet later reports it as "2".
        street.setSelectedId(2);
        Command command = page.form.runCommand(1);
        assertEquals("علی", value(command, "vName"));
        assertEquals("30", value(command, "vAge"));
        assertEquals("1403/12/30", value(command, "vDate"));
        assertEquals("09:30", value(command, "vTime"));
        assertEquals("2", value(command, "vCity"));
        assertEquals("1", value(command, "vDistrict"));
        assertEquals("20", value(command, "vService"));
        assertEquals("2", value(command, "vStreet"));
        // No row of the item list is tapped in this test, and its variable is expected as "-1".
        assertEquals("-1", value(command, "vOffice"));
        // Only the prefix of the encoded image is compared.
        assertTrue(value(command, "vPhoto").startsWith("iVBOR"));
    }

    @Test
    public void signalRefillsASpinnerAndStyleReachesTheCommandListener() {
        ExirFormPage page = service(50);
        // the city spinner's selection fired cityChanged: command 3 filled "area" from its table
        Spinner area = view(page, SpinnerBox.class, 1);
        assertEquals(2, area.getAdapter().getCount());
        assertEquals("مرکز", area.getAdapter().getItem(0).toString());
        // Buttons are found by a tag equal to a command id: tag 1 is the submit button and tag 4
        // is the command whose run disables it.
        View submit = page.getWindow().getDecorView().findViewWithTag(1);
        assertTrue(submit.isEnabled());
        // Clicking the button tagged 4 runs its command; afterwards the submit button is disabled.
        page.getWindow().getDecorView().findViewWithTag(4).performClick();
        assertFalse(submit.isEnabled());
    }

    @Test
    public void emptyRequiredFieldStopsTheSubmit() {
        ExirFormPage page = service(50);
        view(page, ChoiceBox.class, 0).setSelectedId(2);
        // The street is set but the required name is left empty, so the click must fail validation
        // before command 1 runs.
        page.getWindow().getDecorView().findViewWithTag(1).performClick();
        assertEquals("وارد کردن  نام الزامی است .", ShadowToast.getTextOfLatestToast());
        // The absence of any "command 1:" log line shows that the command never ran.
        assertFalse(log().contains("command 1:"));
    }

    @Test
    public void nativeValidationMessages() throws Exception {
        // Each row holds the element XML, the text typed into the first EditText, and the exact
        // expected toast, double and trailing spaces included.
        String[][] cases = {
            { "<textbox name='a' caption='نام' language='english' minLength='3'/>", "ab", "حد اقل طول برای نام  3 است " },
            { "<numberbox name='a' caption='سن' minimum='18'/>", "5", "حد اقل مقدار برای سن  18 است " },
            { "<numberbox name='a' caption='سن' maximum='99'/>", "120", "حد اکثر مقدار برای سن  99 است " },
            { "<textbox name='a' caption='نام' language='persian'/>", "Ali", " تنها حروف فارسی برای نام: 0 مجاز است " },
            { "<textbox name='a' caption='نام' language='english'/>", "علی", " تنها حروف لاتین برای نام:  مجاز است " },
            { "<autoComplete name='a' caption='خیابان' required='true'><o id='1' title='آزادی'/></autoComplete>", "آز", "وارد کردن  خیابان الزامی است ." },
        };
        for (String[] c : cases) {
            ExirFormPage page = form(true, c[0]);
            view(page, EditText.class, 0).setText(c[1]);
            // The element XML is passed as the assertion message, so a failure names its case.
            assertFalse(c[0], page.form.validateForm());
            assertEquals(c[0], c[2], ShadowToast.getTextOfLatestToast());
        }
        // A passing case: three letters meet a minLength of 2, and validateForm returns true.
        ExirFormPage page = form(true, "<textbox name='a' caption='نام' language='persian' minLength='2'/>");
        view(page, EditText.class, 0).setText("علی");
        assertTrue(page.form.validateForm());
    }

    @Test
    public void containerValidationMessages() throws Exception {
        // Same row layout as the native cases, run with container widgets.
        String[][] cases = {
            { "<textbox name='a' caption='نام' required='true'/>", "", "وارد کردن  نام الزامی است ." },
            { "<textbox name='a' caption='نام' minLength='2'/>", "a", "حد اقل طول برای نام  2 است " },
            { "<textbox name='a' caption='نام' maxLength='3'/>", "abcd", "حد اکثر طول برای نام  3 است " },
            { "<numberbox name='a' caption='مبلغ' minimum='1000'/>", "500", "حد اقل مقدار برای مبلغ  1000 است " },
            { "<numberbox name='a' caption='مبلغ' maximum='1000'/>", "2000", "حد اکثر مقدار برای مبلغ  1000 است " },
            { "<datebox name='a' caption='تاریخ'/>", "1404/12/30", "تاریخ  را معتبر وارد کنید " },
        };
        for (String[] c : cases) {
            ExirFormPage page = form(false, c[0]);
            view(page, EditText.class, 0).setText(c[1]);
            assertFalse(c[0], page.form.validateForm());
            assertEquals(c[0], c[2], ShadowToast.getTextOfLatestToast());
        }
        // A required lookup list fails while its initial position 0 is selected, and passes once
        // position 1 is chosen and the looper has run the listener.
        ExirFormPage page = form(false, "<lookupList name='a' caption='بانک' required='true'><o id='5' title='ملی'/></lookupList>");
        assertFalse(page.form.validateForm());
        assertEquals("وارد کردن  بانک الزامی است .", ShadowToast.getTextOfLatestToast());
        view(page, Spinner.class, 0).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.form.validateForm());
        page = form(false, "<datebox name='a' caption='تاریخ'/>"); // an empty date is today
        view(page, EditText.class, 0).setText("");
        assertTrue(page.form.validateForm());
        page = form(false, "<textbox name='a' caption='نام' minLength='2'/>"); // optional and empty
        assertTrue(page.form.validateForm());
    }

    @Test
    public void unknownElementsAreSkippedAndAMissingNameDoesNotStopTheRead() throws Exception {
        // The same profile is checked with native controls and then with container widgets.
        for (boolean nativeViews : new boolean[] { true, false }) {
            // The unknown gauge element adds no EditText, so index 0 is the textbox.
            ExirFormPage page = form(nativeViews, "<gauge name='g'/><textbox name='a' caption='نام'/>");
            view(page, EditText.class, 0).setText("Ali"); // no language: any letters
            assertTrue(page.form.validateForm());
        }
        // The command first asks for element x, which the form lacks, then for a; the assertion
        // shows vA still receives the value.
        ExirFormPage page = form(false, "<textbox name='a' caption='نام'/>", "<commands><command id='1'><variable name='vX'/><variable name='vA'/>"
                + "<action type='formGetElementValue'><param name='x' value='vX'/><param name='a' value='vA'/></action></command></commands>");
        view(page, EditText.class, 0).setText("Ali");
        assertEquals("Ali", value(page.form.runCommand(1), "vA"));
    }

    @Test
    public void loginButtonRunsTheLoginCommandWithUsernameAndPassword() {
        ExirFormPage page = service(52);
        // Service 52 shows a login layout with no form_layout, so findViewById returns null.
        assertNull(page.findViewById(R.id.form_layout));
        ((EditText) page.findViewById(R.id.edit_username)).setText("reza");
        ((EditText) page.findViewById(R.id.edit_password)).setText("secret");
        page.findViewById(R.id.button_enter).performClick();
        // log() is the assertion message, so a failure shows everything that was logged.
        assertTrue(log(), log().contains("command 1: vUser=reza\ncommand 1: vPass=secret"));
    }

    @Test
    public void tappedImageTakesThePickedImage() throws Exception {
        ExirFormPage page = service(50);
        ImageView image = view(page, ImageView.class, 0);
        image.performClick();
        // Tapping the image starts a pick activity for result, asking for any image type.
        Intent pick = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        // A 40 by 40 PNG is written to a temporary file, and its file URI is returned as the
        // result's data.
        File file = File.createTempFile("pick", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        assertEquals(10, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth()); // read at a quarter
    }

    @Test
    public void rowTapSelectsAndRunsItsCommand() {
        ExirFormPage page = service(50);
        ListView list = view(page, ItemList.class, 0);
        // Taps the row at position 1 with id 2, which is expected to select it and run command 2.
        list.performItemClick(list, 1, 2);
        assertTrue(log(), log().contains("command 2: vOffice=دفتر شمال"));
    }

    @Test
    public void timePickerWritesHoursAndMinutes() {
        ExirFormPage page = service(50);
        TextInput time = view(page, TextInput.class, 3);
        // Focus on the time field opens a TimePickerDialog, which the shadow exposes as the latest
        // dialog.
        time.requestFocus();
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(14, 5);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Hours and minutes are written as two digits each, so 14 and 5 become "14:05".
        assertEquals("14:05", time.getText().toString());
    }
}
