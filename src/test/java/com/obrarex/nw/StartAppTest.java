/*
 * Finds the launcher activity through the package manager instead of naming it, launches it and
 * prints its visible text. The print comes before the assert on which screen opened, so the output
 * appears even when that assert fails.
 */
package com.obrarex.nw;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obrarex.nw.activities.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as the launcher does, against the stub backend, and prints what its first screen
 * shows. The README's start command runs this alone.
 */
public class StartAppTest extends AppTestCase {

    @Test
    public void launcherShowsTheLoginScreen() throws Exception {
        // Null when the manifest declares no launcher activity, which then fails on the next line.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // asSubclass throws if the launcher class is not an Activity.
        Class<? extends Activity> screen = Class.forName(launcher.getComponent().getClassName())
                .asSubclass(Activity.class);
        Activity first = launch(screen, launcher);
        System.out.println("First screen: " + screen.getSimpleName());
        print(first.getWindow().getDecorView());
        assertEquals(LoginActivity.class, screen);
    }

    private static void print(View view) {
        // isShown also requires every ancestor to be visible.
        if (view instanceof TextView && view.isShown()) {
            TextView text = (TextView) view;
            // An empty field prints its hint in brackets, or "[null]" when it has no hint.
            System.out.println("  " + (text.length() > 0 ? text.getText() : "[" + text.getHint() + "]"));
        } else if (view instanceof ViewGroup) {
            // Only ViewGroups are walked further; a hidden TextView is skipped entirely.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
