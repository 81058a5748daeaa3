/*
 * Checks two web screens: the online page that the home feed opens, and the plain page that the
 * login agreement link opens. The online page loads with the session token and exposes a
 * JavaScript bridge. The bridge test calls the interface object directly, feeds a signature result
 * back into the activity, and expects both a server upload and the javascript: callback that
 * reports it to the page.
 */
package com.fentebex.home.surveyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.fentebex.core.utils.SharePreferenceUtil;
import com.fentebex.home.HomeActivity;
import com.fentebex.home.R;
import com.fentebex.home.common.sign.SignActivity;
import com.fentebex.home.surveyer.h5.H5Activity;
import com.fentebex.home.surveyer.h5.NormalH5Activity;
import com.fentebex.login.view.LoginActivity;
import com.fentebex.testing.AppTest;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Online H5 page with the native bridge, plain H5 page. */
@Config(qualifiers = "h1000dp")
public class H5Test extends AppTest {


    @Test
    public void onlinePageLoadsWithTheTokenAndUploadsTheSignature() throws IOException {
        HomeActivity home = loginAs("surveyer", false);
        row(home, "如何查看反馈回复？").performClick();
        Intent i = nextStarted();
        H5Activity a = launch(i);
        // The shadow WebView records the last URL and the headers it was loaded with, so the
        // assertions below read what the activity sent.
        ShadowWebView web = TaskH5Test.web(a);
        assertEquals(i.getStringExtra("url"), web.getLastLoadedUrl());
        assertEquals(SharePreferenceUtil.getString("token"), web.getLastAdditionalHttpHeaders().get("Authorization"));

        H5Activity.JsInterface js = (H5Activity.JsInterface) web.getJavascriptInterface("SurveyInterface");
        js.saveData("{}");
        assertEquals("完成问卷", lastToast());

        // Asking for signature 3 must start the sign screen for a result. The file written next is
        // what that result's path extra points to, and receiveResult delivers it as an OK return.
        js.startSign(3);
        Intent sign = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(SignActivity.class.getName(), sign.getComponent().getClassName());
        File png = new File(a.getFilesDir(), "sign.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            out.write(new byte[]{1, 2, 3});
        }
        shadowOf(a).receiveResult(sign, Activity.RESULT_OK, new Intent().putExtra("path", png.getPath()));
        settle();
        assertEquals(1, server.store().list("uploads").size());
        // After the upload the activity answers the page by loading a javascript: URL. The last
        // loaded URL therefore holds the callback, with '1' as its first argument and the uploaded
        // file's address under the server's uploads path as its second.
        String js2 = web.getLastLoadedUrl();
        assertTrue(js2, js2.startsWith("javascript:surveySDK.callbackSign('1','" + server.mainUrl() + "uploads/"));
    }

    @Test
    public void agreementLinkOpensThePlainPage() {
        LoginActivity login = open(LoginActivity.class, null);
        settle();
        View dialog = dialogView(login);
        TextView content = dialog.findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        // The first clickable span in the agreement dialog text is the one expected to open the
        // user agreement page.
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        spans[0].onClick(content);
        Intent i = nextStarted();
        assertEquals(NormalH5Activity.class.getName(), i.getComponent().getClassName());
        NormalH5Activity a = launch(i);
        assertEquals("用户协议", ((TextView) a.findViewById(R.id.base_topBar_tv_title)).getText().toString());
        ShadowWebView web = shadowOf((WebView) a.findViewById(R.id.webview));
        assertEquals("https://portal.example/prod-api/app/common/getAgreementPage", web.getLastLoadedUrl());
        // the back key walks the page history first
        web.setCanGoBack(true);
        assertTrue(a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, web.getGoBackInvocations());
    }
}
