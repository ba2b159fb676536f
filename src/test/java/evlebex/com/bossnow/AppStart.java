/*
 * Drives the app through a single JUnit method: start walks the steps, while settle, root, find,
 * findText and collect read the current screen. Every step ends with settle, which runs the host
 * for a fixed time and then prints the visible texts, so the output shows the screen each step
 * left behind. root is the shared lookup point: it prefers a showing dialog over the top activity,
 * so find, tap and the printout all target whatever is in front.
 */
package evlebex.com.bossnow;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import evlebex.com.bossnow.ui.component.splash.SplashActivity;
import evlebex.com.bossnow.ui.widgets.InputText;

/**
 * The app's start (README), not a test: starts the local backend, launches the launcher activity
 * under Robolectric with the real Application, lets the splash run, then plays the steps given in
 * -Dsteps (separated by ';': "type ID TEXT", "click ID", "tap TEXT", "back", "shot NAME"), acting
 * as the host: activities that the app starts are launched, finished ones closed. After each step
 * it prints the screen's activity and texts; at the end it saves target/screenshots/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    private final AppTestSupport.Host host = new AppTestSupport.Host();

    @Test
    public void start() throws Exception {
        System.out.println("backend: " + AppTestSupport.backend().baseUrl());
        host.start(SplashActivity.class, null);
        // The splash gets 2500 ms before any step runs, longer than the 1500 ms given after each
        // step.
        settle(2500);
        // With no -Dsteps, the default "" splits into one empty entry, which the empty check
        // skips; a trailing ';' is skipped the same way.
        for (String step : System.getProperty("steps", "").split(";")) {
            // A limit of 3 keeps TEXT whole: "type name Jo Lee" gives ["type", "name", "Jo Lee"].
            String[] words = step.trim().split(" ", 3);
            if (words[0].isEmpty()) {
                continue;
            }
            System.out.println("> " + step.trim());
            switch (words[0]) {
                case "type":
                    // A type step without TEXT throws ArrayIndexOutOfBoundsException, and a view
                    // that is neither InputText nor TextView fails the cast.
                    View field = find(words[1]);
                    if (field instanceof InputText) {
                        ((InputText) field).setText(words[2]);
                    } else {
                        ((TextView) field).setText(words[2]);
                    }
                    break;
                case "click":
                    find(words[1]).performClick();
                    break;
                case "tap":
                    // substring(4) drops "tap " and keeps the rest, spaces included, so "tap Save
                    // order" looks for the text "Save order".
                    View view = findText(root(), step.trim().substring(4));
                    // A matched label is often not clickable itself, so the walk climbs parents
                    // until one is; running out of View parents leaves null.
                    while (view != null && !view.isClickable()) {
                        view = view.getParent() instanceof View ? (View) view.getParent() : null;
                    }
                    if (view == null) throw new IllegalArgumentException("nothing clickable shows " + step);
                    view.performClick();
                    break;
                case "back":
                    // Back always goes to the top activity, even while a dialog is showing.
                    host.top().onBackPressed();
                    break;
                case "shot":
                    System.out.println("screenshot: " + AppTestSupport.screenshot(host.top(), words[1]));
                    break;
                default:
                    throw new IllegalArgumentException("unknown step " + step);
            }
            settle(1500);
        }
        System.out.println("screenshot: " + AppTestSupport.screenshot(host.top(), "start"));
    }

    private void settle(long millis) {
        host.settle(millis);
        StringBuilder texts = new StringBuilder();
        collect(root(), texts);
        System.out.println("screen: " + host.top().getClass().getSimpleName() + " |" + texts);
    }

    private View root() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Once the latest dialog is dismissed, the activity window is used again.
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : host.top().getWindow().getDecorView();
    }

    private View find(String idName) {
        // The id name is resolved through the app's resources at run time, and the view is then
        // searched for inside root(), which means inside a showing dialog when there is one.
        int id = host.top().getResources().getIdentifier(idName, "id", host.top().getPackageName());
        View view = root().findViewById(id);
        if (view == null) throw new IllegalArgumentException("no view " + idName);
        return view;
    }

    private static View findText(View view, String text) {
        // Invisible or gone views prune their whole subtree, so text in a hidden section is never
        // matched.
        if (view.getVisibility() != View.VISIBLE) return null;
        // contentEquals compares characters only, so styled text still matches; the first match in
        // depth-first child order wins.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts are left out, and newlines become spaces so the whole screen prints on one
        // line, each text followed by " |".
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(' ').append(((TextView) view).getText().toString().replace('\n', ' ')).append(" |");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
