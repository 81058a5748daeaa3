package com.fentebex.home.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.fentebex.testing.AppTest;

import org.junit.Test;

/** About page from the report "me" tab. */
public class AboutTest extends AppTest {
    @Test
    public void aboutShowsVersionAndOpensAgreements() {
        Activity home = loginAs("report", true);
        Ui.tab(this, home, "我的");
        click(home, "关于我们");
        Activity a = launch(nextStarted());
        assertTrue(allText(a), allText(a).contains("关于我们") && allText(a).contains("当前版本：V5.2.6.1"));
        click(a, "用户协议");
        Intent i = nextStarted();
        assertTrue(i.getComponent().getClassName().endsWith("NormalH5Activity"));
        assertEquals("https://portal.example/prod-api/app/common/getAgreementPage", i.getStringExtra("url"));
        click(a, "隐私政策");
        assertEquals("隐私政策", nextStarted().getStringExtra("title"));
    }
}
