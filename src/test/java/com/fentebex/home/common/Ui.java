/*
 * Static helpers for the common tests. `first` searches a view tree depth-first and underlies the
 * tab and list lookups. The others select a bottom tab by title, return the visible dialog's view,
 * grant or deny camera permission, and write a small JPEG.
 */
package com.fentebex.home.common;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fentebex.testing.AppTest;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Taps as a user makes them on a bottom tab; the open dialog, the camera permission, lists and views by type, a JPEG. */
public final class Ui {
    private Ui() {
    }

    /** Selects the bottom tab with this title. */
    public static void tab(AppTest t, Activity a, String title) {
        // Takes the first BottomNavigationView in the window. Titles are CharSequence, hence
        // `contentEquals`. Every item with a matching title gets selected, and an unknown title
        // selects nothing. The tree then settles.
        BottomNavigationView nav = first(a.getWindow().getDecorView(), BottomNavigationView.class);
        Menu m = nav.getMenu();
        for (int i = 0; i < m.size(); i++) {
            if (title.contentEquals(m.getItem(i).getTitle())) nav.setSelectedItemId(m.getItem(i).getItemId());
        }
        t.settle();
    }

    public static View dialogRoot() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Only the latest dialog counts, and only while it is still showing. A dismissed one fails
        // the test instead of exposing stale views.
        if (d == null || !d.isShowing()) throw new AssertionError("no dialog shown");
        return d.getWindow().getDecorView();
    }

    public static void grantCamera(boolean granted) {
        String[] p = {Manifest.permission.CAMERA};
        // The permission is granted or denied for the whole application, so it applies to any
        // activity opened afterwards.
        if (granted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(p);
        else shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(p);
    }

    /** The adapter rows of the first list under a view. */
    public static BaseQuickAdapter<?, ?> rows(View root) {
        // Casts the adapter of the first RecyclerView found. A tree with no RecyclerView throws
        // NullPointerException, and an adapter of another type throws ClassCastException.
        return (BaseQuickAdapter<?, ?>) first(root, RecyclerView.class).getAdapter();
    }

    /** A small JPEG as the camera, picker or signature screens leave one. */
    public static String jpeg(Context c, String name) {
        // The file lives in the external cache directory, and the same name overwrites the
        // previous file.
        File f = new File(c.getExternalCacheDir(), name);
        // A 40 by 30 bitmap filled blue, compressed at quality 80.
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return f.getAbsolutePath();
    }

    /**
     * Pre-order depth-first search: the view itself is tested first, then each child subtree in
     * index order. Returns null when nothing in the tree matches.
     */
    public static <V extends View> V first(View v, Class<V> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                V f = first(((ViewGroup) v).getChildAt(i), type);
                if (f != null) return f;
            }
        }
        return null;
    }
}
