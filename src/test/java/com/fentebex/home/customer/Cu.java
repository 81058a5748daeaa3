package com.fentebex.home.customer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fentebex.home.R;
import com.fentebex.testing.AppTest;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.robolectric.RuntimeEnvironment;

/** Helpers of the customer tests: the tabs, badges, dialogs, popups and list rows. */
final class Cu {
    private Cu() {
    }

    static String tabs(FragmentActivity a) {
        Menu menu = ((BottomNavigationView) a.findViewById(R.id.bnv_main)).getMenu();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < menu.size(); i++) sb.append(i == 0 ? "" : "|").append(menu.getItem(i).getTitle());
        return sb.toString();
    }

    static void select(AppTest t, FragmentActivity a, int itemId) {
        ((BottomNavigationView) a.findViewById(R.id.bnv_main)).setSelectedItemId(itemId);
        t.settle();
    }

    /** The text of the badge on a tab ("" when none is shown). */
    static String badge(FragmentActivity a, int tab) {
        BottomNavigationView bnv = a.findViewById(R.id.bnv_main);
        TextView tv = ((BottomNavigationMenuView) bnv.getChildAt(0)).getChildAt(tab).findViewById(R.id.tv_badge);
        return tv == null || tv.getVisibility() != View.VISIBLE ? "" : tv.getText().toString();
    }

    /** Taps the view of the shown dialog that has that id. */
    static void clickDialog(AppTest t, FragmentActivity a, int id) {
        AppTest.dialogView(a).findViewById(id).performClick();
        t.settle();
    }

    /** Taps the tag showing text in the popup window last shown. */
    static void clickPopupTag(AppTest t, String text) {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View v = AppTest.find(p.getContentView(), text);
        if (v == null) throw new AssertionError("no tag " + text + " in " + AppTest.texts(p.getContentView()));
        ((View) v.getParent()).performClick();
        t.settle();
    }

    /** The status filter of the task board or the pushed samples (rows have a tv_status too). */
    static TextView statusFilter(Activity a) {
        return a.findViewById(R.id.header).findViewById(R.id.tv_status);
    }

    static View popupView() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Clicks the list row that shows text. */
    static void clickRow(AppTest t, Activity a, String text) {
        AppTest.row(a, text).performClick();
        t.settle();
    }

    /** Clicks the view with that text inside the list row that shows rowText. */
    static void clickInRow(AppTest t, Activity a, String rowText, String text) {
        View v = AppTest.row(a, rowText);
        View b = AppTest.find(v, text);
        if (b == null) throw new AssertionError("no " + text + " in row " + AppTest.texts(v));
        b.performClick();
        t.settle();
    }

    static int count(Activity a, int recyclerId) {
        RecyclerView rv = a.findViewById(recyclerId);
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    static String cls(Intent i) {
        return i == null ? null : i.getComponent().getClassName();
    }
}
