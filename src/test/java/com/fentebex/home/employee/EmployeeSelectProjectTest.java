/*
 * Drives the project picker as a logged-in employee, launched with project 62 preselected, and
 * checks what it hands back. Each test opens the screen through open(), taps one row, then reads
 * the result code and result intent from the Robolectric shadow. Picking another project returns
 * its id and name with RESULT_OK. Picking the preselected project finishes with RESULT_CANCELED
 * and returns nothing.
 */
package com.fentebex.home.employee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import com.fentebex.home.R;
import com.fentebex.home.employee.project_list.SelectProjectActivity;
import com.fentebex.testing.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Picking a project (the screen is started by its intent). */
public class EmployeeSelectProjectTest extends AppTest {
    private SelectProjectActivity open() {
        loginAs("employee", false);
        // The extra selectedProjectId 62 names the project whose row the tests expect checked, and
        // whose tap cancels instead of returning a pick.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), SelectProjectActivity.class).putExtra("selectedProjectId", 62L);
        return launch(SelectProjectActivity.class, i);
    }

    @Test
    public void listsMyProjectsAndReturnsThePick() {
        SelectProjectActivity a = open();
        // Waits for a row of the list, so the text read next comes from the loaded list and not
        // from an empty screen.
        row(a, "滨江花园物业服务满意度调查");
        String t = allText(a);
        // The all-projects entry comes first and the two projects follow in this order.
        assertTrue(t, t.contains("全部项目|城东农贸市场卫生整治|滨江花园物业服务满意度调查"));
        assertTrue(((CheckBox) row(a, "城东农贸市场卫生整治").findViewById(R.id.check)).isChecked());
        row(a, "滨江花园物业服务满意度调查").performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(61, shadowOf(a).getResultIntent().getLongExtra("projectId", 0));
        assertEquals("滨江花园物业服务满意度调查", shadowOf(a).getResultIntent().getStringExtra("projectName"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void pickingTheCurrentProjectCancels() {
        SelectProjectActivity a = open();
        row(a, "城东农贸市场卫生整治").performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
    }
}
