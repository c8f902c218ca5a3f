/*
 * Robolectric tests for the "me" page fragment and its NavAdapter rows, run against the stub
 * server from the shared base. openMe() keeps the activity controller in a field so that a test
 * can pause and resume it after logging in. click() drains the main looper after each tap so that
 * intents and dialogs are in place. next() and assertOpens() consume started intents in order, and
 * answer() presses a button on the newest dialog. cancelTwoSteps is shared by the page row and the
 * nav row tests, so both entry points must follow the same two-dialog flow.
 */
package com.quamera.mjbbmj;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.quamera.mjbbmj.activity.*;
import com.quamera.mjbbmj.fragment.MeFragment;
import com.quamera.mjbbmj.network.bean.GoodNav;
import com.quamera.mjbbmj.stub.StubServer;
import com.quamera.mjbbmj.util.GlobalKeys;
import com.quamera.mjbbmj.util.SpConsts;
import java.util.ArrayList;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class MePageTest extends AppTestBase {
    /**
     * Set by openMe(); tests that never call it leave it null.
     */
    private ActivityController<MainActivity> main;

    /**
     * The "me" page is the fourth tab, tagged "tab3". The looper is idled so the tab switch
     * completes before the fragment is returned.
     */
    private Fragment openMe() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.tab_me).performClick();
        shadowOf(getMainLooper()).idle();
        return main.get().getSupportFragmentManager().findFragmentByTag("tab3");
    }

    private static String text(Fragment f, int id) {
        return ((TextView) f.requireView().findViewById(id)).getText().toString();
    }

    private static void click(View v) {
        v.performClick();
        shadowOf(getMainLooper()).idle();
    }

    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * A missing intent compares null against the expected class name, so the failure names the
     * screen rather than throwing.
     */
    static void assertOpens(Class<?> screen) {
        Intent i = next();
        assertEquals(screen.getName(), i == null ? null : i.getComponent().getClassName());
    }

    /**
     * Returns the dialog it answered so that the caller can compare dialog identities.
     */
    static AlertDialog answer(int button) {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        click(d.getButton(button));
        return d;
    }

    /** Either step's 取消 sends nothing; 确定 twice cancels uid's account, clears it and opens the login. */
    static void cancelTwoSteps(StubServer server, View row, String uid) throws Exception {
        // The recorded calls are cleared so the "no user_cancel yet" check sees only this flow.
        server.calls.clear();
        click(row);
        AlertDialog first = answer(DialogInterface.BUTTON_NEGATIVE);
        // Cancelling the first step opens no further dialog.
        assertTrue(first == ShadowAlertDialog.getLatestAlertDialog());
        click(row);
        answer(DialogInterface.BUTTON_POSITIVE);
        // Confirming the first step opens a separate second dialog; cancelling it must still leave
        // the account intact.
        AlertDialog second = answer(DialogInterface.BUTTON_NEGATIVE);
        assertNotSame(first, second);
        assertEquals("请再次确认是否注销账号", shadowOf(second).getMessage().toString());
        assertFalse(server.calls.contains("user_cancel"));
        assertEquals(uid, SpConsts.INSTANCE.getUid());
        click(row);
        answer(DialogInterface.BUTTON_POSITIVE);
        answer(DialogInterface.BUTTON_POSITIVE);
        // Cancellation is asynchronous; the stored uid empties only after the server answers.
        await(() -> SpConsts.INSTANCE.getUid().isEmpty());
        assertEquals(uid, server.lastQuery.get("user_cancel").get("user_id"));
        assertFalse(server.users.containsKey(uid));
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        assertOpens(LoginActivity.class);
    }

    @Test
    public void mePageShowsUserAndOpensRows() throws Exception {
        Fragment me = openMe();
        View v = me.requireView();
        // When logged out, the name is empty and the account label shows only its prefix.
        assertEquals("", text(me, R.id.tvName));
        assertEquals("账号：", text(me, R.id.adminName));
        assertEquals("系统设置", ((TextView) v.findViewById(R.id.my_xitong).findViewById(R.id.tvName)).getText().toString());
        // Gated rows send a logged-out user to the login screen.
        click(v.findViewById(R.id.my_fuli));
        assertOpens(LoginActivity.class);
        assertEquals("我的礼包", ((TextView) v.findViewById(R.id.my_libao).findViewById(R.id.tvName)).getText().toString());
        click(v.findViewById(R.id.my_libao));
        assertOpens(LoginActivity.class);
        click(v.findViewById(R.id.ivIcon));
        assertOpens(LoginActivity.class);
        click(v.findViewById(R.id.my_yinsi));
        Intent i = next();
        assertEquals(BrowserActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("隐私政策", i.getStringExtra(GlobalKeys.TITLE));
        // The privacy page is opened in the in-app browser, with a link that ends in the policy
        // endpoint.
        assertTrue(i.getStringExtra(GlobalKeys.LINK).endsWith("sk_zkw_privacy"));
        click(v.findViewById(R.id.my_xitong));
        assertOpens(MoreSetActivity.class);
        click(v.findViewById(R.id.me_kefu));
        assertOpens(ContactServiceActivity.class);

        login("1002");
        // Pausing and resuming makes the fragment reload the now logged-in user.
        main.pause().resume();
        await(() -> "player".equals(text(me, R.id.tvName)));
        assertEquals("账号：1002", text(me, R.id.adminName));
        assertEquals("手机号：13800000002", text(me, R.id.phoneBind));
        // Only the prefix of the identity field is checked.
        assertTrue(text(me, R.id.auth).startsWith("实名认证：1101"));
        click(v.findViewById(R.id.my_fuli));
        assertOpens(MyFuliActivity.class);
        click(v.findViewById(R.id.my_libao));
        assertOpens(NewsShouYouActivity.class);
        click(v.findViewById(R.id.my_shouji));
        assertOpens(BindPhoneActivity.class);
        click(v.findViewById(R.id.my_yijian));
        assertOpens(H5FeedBackActivity.class);
    }

    @Test
    public void meLogoffClearsUser() throws Exception {
        login("1001");
        Fragment me = openMe();
        await(() -> "demo".equals(text(me, R.id.tvName)));
        // A user with no phone shows "未绑定" after the label.
        assertEquals("手机号：未绑定", text(me, R.id.phoneBind));
        click(me.requireView().findViewById(R.id.my_logoff));
        assertEquals("", SpConsts.INSTANCE.getUid());
        assertEquals("退出登录成功", ShadowToast.getTextOfLatestToast());
        await(() -> text(me, R.id.tvName).isEmpty());
        // After logoff, the phone label falls back to its bare prefix.
        assertEquals("手机号：", text(me, R.id.phoneBind));
    }

    @Test
    public void meCancelAccountNeedsTwoConfirmations() throws Exception {
        login("1001");
        Fragment me = openMe();
        cancelTwoSteps(server, me.requireView().findViewById(R.id.my_zhuxiao), "1001");
    }

    @Test
    public void navRowsOpenTheirScreens() throws Exception {
        // There are twelve titles; the first six, in the same order as gated, require login.
        String[] names = {"我的福利号", "我的礼包", "我的关注", "我的收藏", "浏览记录", "意见反馈",
                "更多设置", "我的客服", "用户协议", "隐私协议", "注销账号", "其他"};
        Class<?>[] gated = {MyFuliActivity.class, NewsShouYouActivity.class, ArtGuanzhuActivity.class,
                ComCollectionActivity.class, ArtLiulanActivity.class, H5FeedBackActivity.class};
        ArrayList<GoodNav> rows = new ArrayList<>();
        for (String n : names) rows.add(new GoodNav(n, R.drawable.me));
        // CollectionActivity only hosts the RecyclerView here.
        CollectionActivity host = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        RecyclerView rv = new RecyclerView(host);
        rv.setLayoutManager(new LinearLayoutManager(host));
        rv.setAdapter(new MeFragment.NavAdapter(R.layout.item_me_nav, rows));
        host.setContentView(rv);
        // The tall exact height makes all twelve rows bind so that every view holder can be found.
        rv.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 800, 20000);
        View[] row = new View[names.length];
        for (int k = 0; k < names.length; k++) {
            row[k] = rv.findViewHolderForAdapterPosition(k).itemView;
            assertEquals(names[k], ((TextView) row[k].findViewById(R.id.tvTitle)).getText().toString());
        }
        for (int k = 0; k < gated.length; k++) {
            click(row[k]);
            assertOpens(LoginActivity.class);
        }
        click(row[6]);
        assertOpens(MoreSetActivity.class);
        click(row[7]);
        assertOpens(ContactServiceActivity.class);
        click(row[8]);
        assertEquals("用户协议", next().getStringExtra(GlobalKeys.TITLE));
        click(row[9]);
        Intent i = next();
        assertEquals(BrowserActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("隐私政策", i.getStringExtra(GlobalKeys.TITLE));
        // When logged out, the cancel-account row goes straight to login and shows no dialog.
        click(row[10]);
        assertOpens(LoginActivity.class);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // A title the adapter does not handle starts nothing.
        click(row[11]);
        assertNull(next());

        login("1002");
        for (int k = 0; k < gated.length; k++) {
            click(row[k]);
            assertOpens(gated[k]);
        }
        // Once logged in, the nav row's cancel goes through the same two confirmations.
        cancelTwoSteps(server, row[10], "1002");
    }
}
