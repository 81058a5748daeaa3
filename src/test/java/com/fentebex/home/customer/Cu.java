package com.fentebex.home.customer;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fentebex.testing.AppTest;

import org.greenrobot.eventbus.EventBus;

/** Helpers of the customer tests: a fresh event bus, the shown tab, the shown dialog, list rows. */
final class Cu {
    private Cu() {
    }

    /** Screens of earlier tests stay registered on the static bus (and its sticky events); each test gets its own. */
    static void freshEventBus() throws Exception {
        java.lang.reflect.Field f = EventBus.class.getDeclaredField("defaultInstance");
        f.setAccessible(true);
        f.set(null, null);
    }

    static Fragment shownFragment(FragmentActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden() && !(f instanceof DialogFragment)) return f;
        }
        return null;
    }

    /** The root view of the dialog fragment shown over the activity (or its fragments), or null. */
    static View dialogView(FragmentActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.isAdded()) return f.getView();
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                if (c instanceof DialogFragment && c.isAdded()) return c.getView();
            }
        }
        return null;
    }

    /** Clicks the list row that shows text. */
    static void clickRow(Activity a, String text) {
        View v = AppTest.find(a.getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no row " + text + " in " + AppTest.allText(a));
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        v.performClick();
    }
}
