/*
 * Robolectric tests for the welfare tab, the two contact screens and the claimed-accounts screen,
 * run against the stub server from the shared base. Small helpers read the clipboard, a TextView's
 * text and a view's visibility. claim() queues one account record on the server, which
 * MyFuliActivity then lists. The BUYOR test cycles the activity through pause and resume so that
 * each round issues a fresh set of requests, and it uses endpoint call counts to tell when a round
 * has finished.
 */
package com.quamera.mjbbmj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.quamera.mjbbmj.activity.ContactServiceActivity;
import com.quamera.mjbbmj.activity.KfServiceActivity;
import com.quamera.mjbbmj.activity.LoginActivity;
import com.quamera.mjbbmj.activity.MainActivity;
import com.quamera.mjbbmj.activity.MyFuliActivity;
import com.quamera.mjbbmj.util.SpConsts;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Service contacts and my welfare accounts: KfHomeFragment, KfServiceActivity, ContactServiceActivity. */
public class KfServiceTest extends AppTestBase {

    /**
     * Reads the first clip item's text; it assumes something has already been copied.
     */
    private static String clip() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    private static String text(View root, int id) { return ((TextView) root.findViewById(id)).getText().toString(); }

    private static boolean shown(Activity a, int id) { return a.findViewById(id).getVisibility() == View.VISIBLE; }

    /**
     * Builds one claimed-account record for uid. The game id and icon are fixed, and the download
     * URL is built from uname, so the copy-URL check can predict it.
     */
    private void claim(String uid, String game, String uname, String pwd) {
        JsonObject c = new JsonObject();
        for (String[] kv : new String[][]{{"uid", uid}, {"gid", "101"}, {"game", game}, {"icon", server.baseUrl() + "img/g101_icon.png"},
                {"uname", uname}, {"pwd", pwd}, {"explain", "24小时内登录"}, {"time", "2024-05-03 10:00"},
                {"aurl", server.baseUrl() + "download/" + uname + ".apk"}, {"biaoqian", "满V"}})
            c.addProperty(kv[0], kv[1]);
        server.claims.add(c);
    }

    /** Open-or-copy rule: a flag of 1 opens the link, else the number is copied (seed: is_qq 0, is_vx 1). */
    @Test
    public void welfareTabShowsContactsAndOpensOrCopies() throws Exception {
        login("1001");
        // The goKf extra makes MainActivity start on the welfare tab.
        MainActivity a = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("goKf", true)).setup().get();
        // The contact rows become visible only after the contacts answer arrives, so the test
        // polls for both.
        await(() -> shown(a, R.id.qq_service_ll) && shown(a, R.id.wx_service_ll));
        assertEquals("官方QQ客服", text(a.getWindow().getDecorView(), R.id.qq_kefu_txt));
        assertEquals("800100200", text(a.getWindow().getDecorView(), R.id.qq_num));
        assertEquals("打开微信", text(a.getWindow().getDecorView(), R.id.go_wx_tv));
        // The back arrow stays hidden when this screen is embedded as a tab.
        assertFalse(shown(a, R.id.back_img));
        // QQ's flag is 0, so this tap copies the number and shows a toast instead of opening a
        // link.
        a.findViewById(R.id.go_qq_tv).performClick();
        assertEquals("800100200", clip());
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());
        // WeChat's flag is 1, so this tap sends an ACTION_VIEW intent with the app scheme.
        a.findViewById(R.id.go_wx_tv).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("weixin://", i.getDataString());
    }

    @Test
    public void serviceScreensShowRowsPerFlags() throws Exception {
        KfServiceActivity k = Robolectric.buildActivity(KfServiceActivity.class).setup().get();
        // The button label changes only once the contacts have been applied, so it serves as the
        // loaded signal.
        await(() -> "复制QQ号".equals(text(k.getWindow().getDecorView(), R.id.go_qq_tv)));
        assertTrue(shown(k, R.id.qq_service_ll) && shown(k, R.id.wx_service_ll));
        assertEquals("fuli_kefu01", text(k.getWindow().getDecorView(), R.id.vx_num));
        k.findViewById(R.id.go_qq_tv).performClick();
        assertEquals("800100200", clip());
        // the drag-QQ answer: QQ row opens its link, WeChat row off
        ContactServiceActivity c = Robolectric.buildActivity(ContactServiceActivity.class).setup().get();
        await(() -> "联系QQ客服".equals(text(c.getWindow().getDecorView(), R.id.go_qq_tv)));
        assertTrue(shown(c, R.id.qq_service_ll));
        assertFalse(shown(c, R.id.wx_service_ll) || shown(c, R.id.go_wx_tv));
        c.findViewById(R.id.go_qq_tv).performClick();
        // The QQ link is a chat URI that carries the service number as uin.
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=800100300", shadowOf(c).getNextStartedActivity().getDataString());
    }

    @Test
    public void myWelfareLoggedOutShowsLoginPrompt() {
        MyFuliActivity a = Robolectric.buildActivity(MyFuliActivity.class).setup().get();
        // Without a uid, only the prompt and the login button are shown, and neither the list nor
        // the empty-list tip appears.
        assertTrue(shown(a, R.id.tips) && shown(a, R.id.loginBtn));
        assertFalse(shown(a, R.id.accountRv) || shown(a, R.id.tipstwo));
        a.findViewById(R.id.loginBtn).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // As a standalone screen, the back arrow is shown and finishes the activity.
        assertTrue(shown(a, R.id.back_img));
        a.findViewById(R.id.back_img).performClick();
        assertTrue(a.isFinishing());
    }

    /** Rows with copy buttons; BUYOR from CheckBuy (channel vivo answers "1") shows buyll; name cut at （ or -. */
    @Test
    @Config(qualifiers = "h1600dp")
    public void myWelfareListsClaimedAccounts() throws Exception {
        login("1002");
        // BUYOR is preset to false, so reading true later proves that the check ran.
        SpConsts.INSTANCE.setBUYOR(false);
        // This name has both markers; the display cuts at the bracket, giving "星辰传说".
        claim("1002", "星辰传说（满V版）-新", "xc_1", "pw1");
        claim("1002", "剑影江湖-送千抽", "jy_2", "pw2");
        claim("1002", "机甲风暴", "jj_3", "pw3");
        MyFuliActivity a = Robolectric.buildActivity(MyFuliActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.accountRv);
        // The adapter is set only after the load, and the tall screen qualifier lets all three
        // rows attach.
        await(() -> rv.getAdapter() != null && rv.getChildCount() == 3);
        assertTrue(SpConsts.INSTANCE.getBUYOR());
        assertFalse(shown(a, R.id.tipstwo) || shown(a, R.id.tips));
        String[] names = {"星辰传说", "剑影江湖", "机甲风暴"};
        for (int n = 0; n < 3; n++) assertEquals(names[n], text(rv.getChildAt(n), R.id.gameName));
        View row = rv.getChildAt(1);
        // The lowercase gamename view holds the account's user name, not the game's name.
        assertEquals("jy_2", text(row, R.id.gamename));
        assertEquals(View.VISIBLE, row.findViewById(R.id.buyll).getVisibility());
        // The three buttons copy the user name, the password and the download URL in turn.
        row.findViewById(R.id.fuzhi1).performClick();
        assertEquals("jy_2", clip());
        row.findViewById(R.id.fuzhi2).performClick();
        assertEquals("pw2", clip());
        row.findViewById(R.id.copyurl).performClick();
        assertEquals(server.baseUrl() + "download/jy_2.apk", clip());
        assertEquals("已复制请到浏览器下载游戏", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyListShowsTipstwo() throws Exception {
        login("1001");
        MyFuliActivity a = Robolectric.buildActivity(MyFuliActivity.class).setup().get();
        // User 1001 has no claims, so the empty-list tip appears in place of the list.
        await(() -> shown(a, R.id.tipstwo));
        assertFalse(shown(a, R.id.accountRv) || shown(a, R.id.tips));
    }

    /** BUYOR rule: only the answers "0" and "1" change it; any other keeps the previous value. */
    @Test
    public void checkBuyAnswerSetsBuyor() throws Exception {
        login("1001");
        ActivityController<MyFuliActivity> c = Robolectric.buildActivity(MyFuliActivity.class).setup();
        // Worked trace: "0" sets false; "2" keeps false; "1" sets true; "" keeps true; "0" sets
        // false again.
        String[] answers = {"0", "2", "1", "", "0"};
        boolean[] expect = {false, false, true, true, false};
        // Waits for the first load from setup so the first round starts from a known call count.
        await(() -> count("user_fuli_no_oppo") == 1);
        for (int n = 0; n < answers.length; n++) {
            server.buyFlags.put("vivo", answers[n]);
            int calls = count("oney_bradeza");
            // Pausing and resuming the activity makes it request the account list and the buy
            // check again.
            c.pause().resume();
            await(() -> count("user_fuli_no_oppo") > calls);
            // The answer is used as the assertion message, so a failure names the round.
            assertEquals(answers[n], expect[n], SpConsts.INSTANCE.getBUYOR());
        }
    }

    private int count(String endpoint) {
        int n = 0;
        for (String s : server.calls) if (s.equals(endpoint)) n++;
        return n;
    }
}
