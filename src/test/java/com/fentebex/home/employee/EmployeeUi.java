package com.fentebex.home.employee;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.fentebex.home.HomeActivity;
import com.fentebex.home.R;
import com.fentebex.home.employee.task.EmployeeTaskHomeFragment;
import com.fentebex.testing.AppTest;

import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Finding fragments, list rows and dialog views of the employee and supervisor screens in tests. */
public final class EmployeeUi {
    private EmployeeUi() {
    }

    public static <T extends Fragment> T fragment(FragmentActivity a, Class<T> c) {
        return find(a.getSupportFragmentManager(), c);
    }

    private static <T extends Fragment> T find(FragmentManager fm, Class<T> c) {
        for (Fragment f : fm.getFragments()) {
            if (c.isInstance(f)) return c.cast(f);
            T t = f.isAdded() ? find(f.getChildFragmentManager(), c) : null;
            if (t != null) return t;
        }
        return null;
    }

    /** Logs in as the employee and opens the task board. */
    public static HomeActivity openBoard(AppTest t) {
        HomeActivity home = t.loginAs("employee", false);
        home.naviToTask();
        t.settle();
        return home;
    }

    /** Selects a tab of the task board and answers its page's view once the row showing expect is there. */
    public static View boardTab(AppTest t, HomeActivity home, int index, Class<? extends Fragment> page, String expect) {
        View board = fragment(home, EmployeeTaskHomeFragment.class).getView();
        ((TabLayout) board.findViewById(R.id.tab)).getTabAt(index).select();
        t.settle();
        View v = fragment(home, page).getView();
        rowOf(v, expect);
        return v;
    }

    public static String text(View v) {
        return String.join("|", AppTest.texts(v));
    }

    /** The list row (a RecyclerView child) under root whose texts contain text, or null. */
    public static View row(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) root;
            for (int i = 0; i < rv.getChildCount(); i++) {
                if (text(rv.getChildAt(i)).contains(text)) return rv.getChildAt(i);
            }
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View r = row(((ViewGroup) root).getChildAt(i), text);
                if (r != null) return r;
            }
        }
        return null;
    }

    /** The row under root that shows text, waiting up to 15 s (running the main looper) for the list to load. */
    public static View rowOf(View root, String text) {
        long end = System.currentTimeMillis() + 15000;
        View r;
        while ((r = row(root, text)) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(20);
        }
        assertNotNull("no row with " + text + " in " + text(root), r);
        return r;
    }

    public static void tapRow(View root, String text) {
        rowOf(root, text).performClick();
    }

    /** Clicks the view labelled label in the row that shows rowText. */
    public static void tapInRow(View root, String rowText, String label) {
        tap(rowOf(root, rowText), label);
    }

    public static void tap(View root, String label) {
        View v = AppTest.find(root, label);
        assertNotNull("no " + label + " in " + text(root), v);
        v.performClick();
    }

    /** The window of the showing dialog (the newest first) whose texts contain text. */
    public static View dialog(String text) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            View v = shown.get(i).getWindow().getDecorView();
            if (shown.get(i).isShowing() && text(v).contains(text)) return v;
        }
        throw new AssertionError("no dialog shows " + text);
    }
}
