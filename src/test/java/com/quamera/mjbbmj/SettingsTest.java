/*
 * Checks MoreSetActivity and SettingsV3Activity: the switch stored in SpConsts.DINGXIANG_NEW, the
 * policy rows that open BrowserActivity, feedback, log-out and account cancelling. These are run
 * both logged out and after login() from AppTestBase. click() idles the main looper after each
 * click, so started activities, toasts and dialogs exist before they are asserted. Intent and
 * dialog checks reuse MePageTest's static helpers.
 */
package com.quamera.mjbbmj;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;
import com.quamera.mjbbmj.activity.BrowserActivity;
import com.quamera.mjbbmj.activity.H5FeedBackActivity;
import com.quamera.mjbbmj.activity.LoginActivity;
import com.quamera.mjbbmj.activity.MoreSetActivity;
import com.quamera.mjbbmj.activity.SettingsV3Activity;
import com.quamera.mjbbmj.util.GlobalKeys;
import com.quamera.mjbbmj.util.SpConsts;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class SettingsTest extends AppTestBase {
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** The switch starts from SpConsts.DINGXIANG_NEW and writes each toggle back; the rows open the two policies. */
    private static void switchAndLinks(Activity a, boolean stored, int privacy, int agreement) {
        Switch s = a.findViewById(R.id.id_activity_login_model_password);
        assertEquals(stored, s.isChecked());
        // Clicking twice flips the stored value and then restores it, leaving SpConsts as it was
        // for the later steps.
        s.performClick();
        assertEquals(!stored, SpConsts.INSTANCE.getDINGXIANG_NEW());
        s.performClick();
        assertEquals(stored, SpConsts.INSTANCE.getDINGXIANG_NEW());
        click(a, privacy);
        Intent i = MePageTest.next();
        assertEquals(BrowserActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("隐私政策", i.getStringExtra(GlobalKeys.TITLE));
        assertTrue(i.getStringExtra(GlobalKeys.LINK).endsWith("sk_zkw_privacy"));
        click(a, agreement);
        i = MePageTest.next();
        assertEquals("用户协议", i.getStringExtra(GlobalKeys.TITLE));
        assertTrue(i.getStringExtra(GlobalKeys.LINK).endsWith("sk_zkw_agreement"));
    }

    @Test
    public void moreSetSwitchLinksAndLogOut() {
        // Set before setup() so this screen starts checked, while the SettingsV3 test covers the
        // unchecked start.
        SpConsts.INSTANCE.setDINGXIANG_NEW(true);
        MoreSetActivity a = Robolectric.buildActivity(MoreSetActivity.class).setup().get();
        switchAndLinks(a, true, R.id.yinsixieyi, R.id.yonghuxieyi);
        // Logged out, feedback and log-out both lead to LoginActivity and the screen stays open.
        click(a, R.id.yjfk);
        MePageTest.assertOpens(LoginActivity.class);
        click(a, R.id.log_out);
        MePageTest.assertOpens(LoginActivity.class);
        assertFalse(a.isFinishing());

        // After login the same rows open the H5 feedback page and really log out, clearing the uid
        // and finishing the screen.
        login("1001");
        click(a, R.id.yjfk);
        MePageTest.assertOpens(H5FeedBackActivity.class);
        click(a, R.id.log_out);
        assertEquals("", SpConsts.INSTANCE.getUid());
        assertEquals("退出登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void settingsV3SwitchLinksAndLogOut() {
        SpConsts.INSTANCE.setDINGXIANG_NEW(false);
        login("1002");
        SettingsV3Activity a = Robolectric.buildActivity(SettingsV3Activity.class).setup().get();
        // The log-out row is a composite view whose label sits in its tvStart child.
        assertEquals("退出登录", ((TextView) a.findViewById(R.id.vlogOut).findViewById(R.id.tvStart)).getText().toString());
        // Here vPact and vUpdate are passed in the privacy-then-agreement order that
        // switchAndLinks checks.
        switchAndLinks(a, false, R.id.vPact, R.id.vUpdate);
        click(a, R.id.vlogOut);
        assertEquals("", SpConsts.INSTANCE.getUid());
        assertTrue(a.isFinishing());
    }

    @Test
    public void cancelAccountFromBothSettingsScreens() throws Exception {
        SettingsV3Activity v3 = Robolectric.buildActivity(SettingsV3Activity.class).setup().get();
        click(v3, R.id.accZhuxiao);
        MePageTest.assertOpens(LoginActivity.class);
        // Logged out, cancelling goes to login without any confirmation dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        login("1002");
        click(v3, R.id.accZhuxiao);
        // Cancelling asks for confirmation twice; only after both positive answers does the screen
        // finish and the server drop user 1002.
        MePageTest.answer(android.content.DialogInterface.BUTTON_POSITIVE);
        MePageTest.answer(android.content.DialogInterface.BUTTON_POSITIVE);
        await(v3::isFinishing);
        assertEquals("", SpConsts.INSTANCE.getUid());
        assertFalse(server.users.containsKey("1002"));

        login("1001");
        MoreSetActivity a = Robolectric.buildActivity(MoreSetActivity.class).setup().get();
        // MoreSet's log_off row is run through MePageTest's shared two-step cancel check for user
        // 1001.
        MePageTest.cancelTwoSteps(server, a.findViewById(R.id.log_off), "1001");
    }
}
