/*
 * Launches StartupActivity under Robolectric and prints the visible text of its view tree. It then
 * clicks the startup button, runs the main looper and prints the latest dialog if one opened.
 * Nothing is asserted.
 */
package com.syreto.calcofclans;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syreto.calcofclans.activities.StartupActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app in its host: Robolectric launches StartupActivity as the launcher would, taps
 * its button and prints what each screen shows. Run with: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        StartupActivity activity = Robolectric.setupActivity(StartupActivity.class);
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView(), "");

        activity.findViewById(R.id.activity_startup_button).performClick();
        // Runs the work the click posted, so any dialog it shows exists before it is looked up.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        if (ShadowDialog.getLatestDialog() != null) {
            System.out.println("== dialog");
            print(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "");
        }
    }

    private static void print(View view, String indent) {
        // A view that is not VISIBLE is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE)
            return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            System.out.println(indent + ((TextView) view).getText());
        // Recurses into each child, adding two spaces of indent per depth.
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
    }
}
