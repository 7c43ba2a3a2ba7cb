/*
 * Walks the app from its launcher activity through agreement, guide and password login, printing
 * each screen's visible texts and then the logged analytics init messages; it asserts nothing.
 * Screens are built by hand: follow polls AppTest's nextStarted for the started intent and sets up
 * that activity. show then records the activity in current, which tap and editTexts search. tap
 * looks in shown dialog fragments first, so a dialog's button wins over a same-text view behind
 * it. Phone and password can be given as system properties.
 */
package top.dorlatec.edgefix;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import top.dorlatec.edgefix.testing.AppTest;

/**
 * The README's start command (not part of the test run): the backend stand-in, then the app from the
 * launcher activity its manifest names, as a user goes: agree, guide, log in with a seeded account.
 * Prints each screen it reaches with its visible texts, and the answer to the app's own analytics init.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp extends AppTest {

    /**
     * The screen being driven. It is set only by show and read by tap and run to find views.
     */
    private Activity current;

    @Test
    public void run() throws Exception {
        // Granted before the launcher starts, so the app finds the permission already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The first activity answering the launcher intent for this package is the one started, as
        // a device launcher would.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
        System.out.println("backend stand-in: " + server.apiBaseUrl());
        // setup() runs create, start and resume, so the first dialog is up when tap looks for it.
        show(Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), main).setup().get());
        tap("同意");
        tap("授权");
        follow();
        tap("下一步");
        follow();
        // collect takes EditTexts whether visible or not, so these fields are found before the
        // switch to password login. Index 0 is taken as the account and index 1 as the password,
        // in layout order.
        EditText[] fields = editTexts(current.getWindow().getDecorView());
        tap("账号密码登录");
        fields[0].setText(System.getProperty("phone", "13800000001"));
        fields[1].setText(System.getProperty("password", "abc12345"));
        // A tap toggles the agreement box, so it is clicked only when not yet ticked.
        if (!current.findViewById(R.id.iv_choose).isSelected()) current.findViewById(R.id.iv_choose).performClick();
        tap("登录");
        follow();
        // ShadowLog keeps the entries logged under this tag, so the analytics init answers can be
        // printed after login.
        for (ShadowLog.LogItem init : ShadowLog.getLogsForTag("ComponentStep")) System.out.println("analytics: " + init.msg);
    }

    /** Waits for the next screen the app starts and shows it. */
    private void follow() throws Exception {
        // A one-element array lets the lambda hand back the intent it found.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null);
        show(Robolectric.buildActivity(Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class), next[0]).setup().get());
    }

    private void show(Activity activity) {
        current = activity;
        // The condition is always true; this call is made for whatever waitFor does before its
        // first check.
        waitFor(() -> true);
        System.out.println("== " + activity.getClass().getName());
        List<View> roots = new ArrayList<>();
        roots.add(activity.getWindow().getDecorView());
        // Dialog fragments have their own windows, so their views are not under the decor view and
        // are printed as extra roots.
        if (activity instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment && f.getView() != null) roots.add(f.getView());
            }
        }
        for (View root : roots) print(root);
    }

    private static void print(View v) {
        // Invisible or gone views are skipped along with all their children, and line breaks are
        // flattened so each text prints on one line.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println("   " + ((TextView) v).getText().toString().replace('\n', ' '));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i));
        }
    }

    /** Clicks the visible view (screen or dialog) whose text is the given word. */
    private void tap(String text) {
        View[] hit = new View[1];
        // Retries until the word appears, since a screen or dialog may still be loading.
        waitFor(() -> {
            List<View> roots = new ArrayList<>();
            if (current instanceof FragmentActivity) {
                for (Fragment f : ((FragmentActivity) current).getSupportFragmentManager().getFragments()) {
                    if (f instanceof DialogFragment && f.getView() != null) roots.add(f.getView());
                }
            }
            // The window is searched last, so a matching view in a dialog fragment wins.
            roots.add(current.getWindow().getDecorView());
            for (View root : roots) if ((hit[0] = find(root, text)) != null) return true;
            return false;
        });
        System.out.println("-> tap \"" + text + "\"");
        hit[0].performClick();
        // Prints the screen again after the tap so the log shows what changed.
        if (current instanceof FragmentActivity) show(current);
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        // contentEquals compares against any CharSequence, so spanned text matches its plain
        // string.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View hit = find(((ViewGroup) v).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    private static EditText[] editTexts(View v) {
        List<EditText> out = new ArrayList<>();
        collect(v, out);
        return out.toArray(new EditText[0]);
    }

    private static void collect(View v, List<EditText> out) {
        // Unlike find and print, this takes EditTexts whatever their visibility.
        if (v instanceof EditText) out.add((EditText) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
