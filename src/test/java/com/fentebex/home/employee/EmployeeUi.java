package com.fentebex.home.employee;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.fentebex.home.HomeActivity;
import com.fentebex.home.R;
import com.fentebex.home.employee.task.EmployeeTaskHomeFragment;
import com.fentebex.testing.AppTest;

import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Opening the task board, texts and dialog views of the employee and supervisor screens in tests. */
public final class EmployeeUi {
    private EmployeeUi() {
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
        View board = AppTest.fragment(home, EmployeeTaskHomeFragment.class).getView();
        ((TabLayout) board.findViewById(R.id.tab)).getTabAt(index).select();
        t.settle();
        View v = AppTest.fragment(home, page).getView();
        AppTest.row(v, expect);
        return v;
    }

    public static String text(View v) {
        return String.join("|", AppTest.texts(v));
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
