package com.fentebex.home.customer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fentebex.home.R;
import com.fentebex.testing.AppTest;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.robolectric.RuntimeEnvironment;

/** Helpers of the customer tests: the tabs, badges, dialogs, popups and lists. */
final class CustomerUi {
    private CustomerUi() {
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

    /** The status filter of the task board or the pushed samples (rows have a tv_status too). */
    static TextView statusFilter(Activity a) {
        return a.findViewById(R.id.header).findViewById(R.id.tv_status);
    }

    static View popupView() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    static int count(Activity a, int recyclerId) {
        RecyclerView rv = a.findViewById(recyclerId);
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    static String cls(Intent i) {
        return i == null ? null : i.getComponent().getClassName();
    }
}
