package com.syreto.calcofclans;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.syreto.calcofclans.activities.MainActivity;
import com.syreto.calcofclans.fragments.ads.MyAdFragment;
import com.syreto.calcofclans.fragments.myvillage.MyVillageFragment;
import com.syreto.calcofclans.fragments.newperth.NewPerThMainFragment;
import com.syreto.calcofclans.fragments.todo.TodoMainFragment;
import com.syreto.calcofclans.globals.Pref;
import com.syreto.calcofclans.models.statics.Ads;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

/**
 * Robolectric keeps the app's statics from one test to the next: this puts back what the app
 * holds in them at a fresh start.
 */
final class TestSupport {

    private TestSupport() {
    }

    /**
     * Each call puts a new instance of all four fragments into the activity's array, so no
     * fragment carries over from a previous test.
     */
    static void freshStart() {
        setStatic(Pref.class, "prefsSingleton", null);
        Pref.getInstance(RuntimeEnvironment.getApplication());
        setStatic(MainActivity.class, "fragments", new Fragment[]{new TodoMainFragment(),
                new NewPerThMainFragment(), new MyVillageFragment(), new MyAdFragment()});
        setStatic(Ads.class, "ready", false);
        setStatic(Ads.class, "watched", false);
    }

    static void idle() {
        ShadowLooper.idleMainLooper();
    }

    static String text(View parent, int id) {
        // A missing id gives a NullPointerException, and a view that is not a TextView gives a
        // ClassCastException.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static void setStatic(Class<?> type, String name, Object value) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            // Turns a misnamed or inaccessible field into a test failure.
            throw new AssertionError(e);
        }
    }
}
