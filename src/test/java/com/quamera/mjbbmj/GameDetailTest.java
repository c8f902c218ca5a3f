/*
 * Drives the three game detail activities against StubServer: reading a game, claiming a welfare
 * account, collecting, commenting and liking. The open helper stores the game id in SpConsts
 * before building the screen, as no intent is passed, then waits until the name view is filled
 * and, for GameDetailNewShouYouActivity, until its comment fragment has a view. Results are read
 * from views, started intents, alert dialogs and toasts, and server state such as calls, claims,
 * collections and likes is checked after each action. Tests change the server's game and account
 * data directly to reach the rarer result codes.
 */
package com.quamera.mjbbmj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import cn.jzvd.Jzvd;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quamera.mjbbmj.activity.GameDetailActivity;
import com.quamera.mjbbmj.activity.GameDetailNewShouYouActivity;
import com.quamera.mjbbmj.activity.GameDetailZkwActivity;
import com.quamera.mjbbmj.activity.LoginActivity;
import com.quamera.mjbbmj.activity.MainActivity;
import com.quamera.mjbbmj.activity.VerifyActivity;
import com.quamera.mjbbmj.fragment.GameDetailCommentFragment;
import com.quamera.mjbbmj.util.SpConsts;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The three game detail screens, claiming an account, collecting, comments. */
public class GameDetailTest extends AppTestBase {

    /**
     * GameDetailActivity names its title view game_name and the other two gamename, so the id is
     * chosen by class; only GameDetailNewShouYouActivity also waits for its comment list.
     */
    private <T extends Activity> T open(Class<T> c, String gid) throws Exception {
        SpConsts.INSTANCE.setGid(gid);
        T a = Robolectric.buildActivity(c).setup().get();
        int id = c == GameDetailActivity.class ? R.id.game_name : R.id.gamename;
        await(() -> text(a, id).length() > 0 && (c != GameDetailNewShouYouActivity.class || comments(a) != null));
        return a;
    }

    private static String text(Activity a, int id) { return ((TextView) a.findViewById(id)).getText().toString(); }

    private static String text(View v, int id) { return ((TextView) v.findViewById(id)).getText().toString(); }

    private static boolean shown(Activity a, int id) { return a.findViewById(id).getVisibility() == View.VISIBLE; }

    /**
     * Returns -1 while the list has no adapter, so a wait on a positive count cannot pass before
     * the adapter is set.
     */
    private static int count(Activity a, int rv) {
        RecyclerView.Adapter<?> ad = ((RecyclerView) a.findViewById(rv)).getAdapter();
        return ad == null ? -1 : ad.getItemCount();
    }

    /**
     * Null until a GameDetailCommentFragment exists and has created its view, which makes it
     * usable as a wait condition.
     */
    private static RecyclerView comments(Activity a) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments())
            if (f instanceof GameDetailCommentFragment && f.getView() != null) return f.getView().findViewById(R.id.pinglun_recycler);
        return null;
    }

    /**
     * Consumes the next started intent, so a second call sees the one after it, or null.
     */
    private static String started(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    /**
     * Counts how often an endpoint name appears in server.calls, letting a test wait until a
     * request has reached the server a given number of times.
     */
    private int calls(String endpoint) {
        int n = 0;
        for (String s : server.calls) if (s.equals(endpoint)) n++;
        return n;
    }

    /**
     * Returns "" when there is no dialog or no text, so awaits can compare with equals without a
     * null check.
     */
    private static String dialog(boolean title) {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        CharSequence m = d == null ? null : title ? shadowOf(d).getTitle() : shadowOf(d).getMessage();
        return m == null ? "" : m.toString();
    }

    @Test
    public void zkwDetailShowsGameWelfareAndRelated() throws Exception {
        GameDetailZkwActivity a = open(GameDetailZkwActivity.class, "101");
        assertEquals("星辰传说（满V版）", text(a, R.id.gamename));
        assertEquals("满V 送元宝 无限抽", text(a, R.id.biaoqian));
        assertEquals("双线1服", text(a, R.id.gameserver));
        assertTrue(shown(a, R.id.jzvideo)); // viewtype 2: the player
        assertFalse(shown(a, R.id.gameImg));
        // Game 101 has three screenshots and three related games.
        assertEquals(3, count(a, R.id.gameimgRv));
        assertEquals(3, count(a, R.id.lookgame));
        TextView info = a.findViewById(R.id.fuli_info);
        // zhankaitv is not shown until the text has been laid out, so each poll advances the
        // looper clock as well as idling it.
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // the next frame's pre-draw pass
            return shown(a, R.id.zhankaitv);
        });
        // Expanding sets maxLines to 200 and swaps the two labels; collapsing restores 3 lines and
        // the expand label.
        info.performClick();
        assertTrue(shown(a, R.id.shouqitv) && !shown(a, R.id.zhankaitv));
        assertEquals(200, info.getMaxLines());
        a.findViewById(R.id.shouqitv).performClick();
        assertEquals(3, info.getMaxLines());
        assertTrue(shown(a, R.id.zhankaitv));
        RecyclerView related = a.findViewById(R.id.lookgame);
        // Rows exist only after the list is laid out, so the click waits for all three children.
        await(() -> related.getChildCount() == 3);
        // Clicking the second related game stores its id 107 in SpConsts and opens another
        // GameDetailZkwActivity.
        related.getChildAt(1).performClick();
        assertEquals("107", SpConsts.INSTANCE.getGid());
        assertEquals(GameDetailZkwActivity.class.getName(), started(a));
    }

    @Test
    public void shouYouAndHwDetailShowGame() throws Exception {
        GameDetailNewShouYouActivity s = open(GameDetailNewShouYouActivity.class, "102");
        assertEquals("剑影江湖-送千抽", text(s, R.id.gamename));
        assertEquals("千抽 武侠", text(s, R.id.biaoqian));
        assertTrue(shown(s, R.id.gameImg)); // viewtype 1: the image
        assertFalse(shown(s, R.id.jzvideo));
        assertEquals(3, count(s, R.id.gameimgRv));
        GameDetailActivity d = open(GameDetailActivity.class, "101");
        assertEquals("星辰传说", text(d, R.id.game_name));
        assertEquals("满V+送元宝+无限抽", text(d, R.id.desc));
        assertTrue(shown(d, R.id.jzvideo));
        await(() -> count(d, R.id.gameimgRv) == 3 && comments(d) != null);
        // The customer-service button passes "客服" as the kfText extra of the activity it starts.
        d.findViewById(R.id.bot_kf).performClick();
        assertEquals("客服", shadowOf(d).getNextStartedActivity().getStringExtra("kfText"));
        Jzvd player = d.findViewById(R.id.jzvideo); // back leaves the fullscreen video before the screen
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // play on mobile data
        shadowOf(Looper.getMainLooper()).idle();
        player.fullscreenButton.performClick();
        assertEquals(Jzvd.SCREEN_FULLSCREEN, player.screen);
        // The first back press only returns the player to SCREEN_NORMAL and leaves the activity
        // open; the second finishes it.
        d.onBackPressed();
        assertFalse(d.isFinishing());
        assertEquals(Jzvd.SCREEN_NORMAL, player.screen);
        d.onBackPressed();
        assertTrue(d.isFinishing());

        ActivityController<GameDetailNewShouYouActivity> left; // the detail answer comes after the user left
        synchronized (server) {
            left = Robolectric.buildActivity(GameDetailNewShouYouActivity.class).setup().pause().stop();
        }
        // No gid is set here, so the screen loads the one stored by the last open, game 101.
        GameDetailNewShouYouActivity l = left.get();
        await(() -> text(l, R.id.gamename).length() > 0);
        // After the stopped screen has been filled, it is brought back to the foreground and must
        // still end up with its comment list.
        left.start().resume();
        await(() -> comments(l) != null);
    }

    /** GameDetailActivity joins 1..3 tags with "+"; none or more than three leave the text empty. */
    @Test
    public void tagsJoinedUpToThree() throws Exception {
        // Game 108 gets four tags and 106 none, the two cases expected to leave desc empty; 105
        // yields one tag and 102 two joined by "+".
        JsonArray four = new JsonArray();
        for (String t : new String[]{"a", "b", "c", "d"}) four.add(t);
        server.games.get("108").add("biaoqian", four);
        server.games.get("106").add("biaoqian", new JsonArray());
        // Each row is gid, expected desc, expected name; the gid is also the assertion message, so
        // a failure names the game.
        String[][] cases = {{"105", "射击", "机甲风暴"}, {"102", "千抽+武侠", "剑影江湖"}, {"108", "", "极速狂飙"}, {"106", "", "萌宠大作战"}};
        for (String[] c : cases) {
            GameDetailActivity d = open(GameDetailActivity.class, c[0]);
            assertEquals(c[2], text(d, R.id.game_name));
            assertEquals(c[0], c[1], text(d, R.id.desc));
        }
    }

    @Test
    public void claimAccount() throws Exception {
        GameDetailZkwActivity z = open(GameDetailZkwActivity.class, "101");
        // Logged out, the click opens LoginActivity and no user_oy request is sent.
        z.findViewById(R.id.linghao).performClick();
        assertEquals(LoginActivity.class.getName(), started(z));
        assertEquals(0, calls("user_oy"));
        login("1002");
        z.findViewById(R.id.linghao).performClick();
        // Uid 1002 succeeds; the dialog title shows the result and the server records the claim
        // with the account name xc_10001.
        await(() -> dialog(true).equals("领取成功"));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals("xc_10001", server.claims.get(0).get("uname").getAsString());
        // GameDetailActivity: code 1 reopens MainActivity on the welfare tab
        GameDetailActivity d = open(GameDetailActivity.class, "102");
        // Here a success finishes the screen, so the test waits for isFinishing before reading the
        // started MainActivity intent and its goKf flag.
        d.findViewById(R.id.getfulihao).performClick();
        await(d::isFinishing);
        Intent i = shadowOf(d).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), i.getComponent().getClassName());
        assertTrue(i.getBooleanExtra("goKf", false));
    }

    /** Codes: 2 VerifyActivity, 3 and 4 a message dialog, else a toast; GameDetailActivity: 4 nothing, 3 a toast. */
    @Test
    public void claimResultCodes() throws Exception {
        login("1001"); // not verified: 2
        GameDetailNewShouYouActivity s = open(GameDetailNewShouYouActivity.class, "101");
        s.findViewById(R.id.linghao).performClick();
        // peek leaves the intent in place so started can then consume and check it.
        await(() -> shadowOf(s).peekNextStartedActivity() != null);
        assertEquals(VerifyActivity.class.getName(), started(s));
        login("1002");
        s.findViewById(R.id.linghao).performClick(); // 1
        await(() -> dialog(true).equals("领取成功"));
        // A second claim by uid 1002 on game 101 gives code 3.
        s.findViewById(R.id.linghao).performClick(); // 3: already claimed
        await(() -> dialog(false).equals("您已领取过该游戏的福利号，请在我的福利号中查看"));
        GameDetailNewShouYouActivity empty = open(GameDetailNewShouYouActivity.class, "108");
        empty.findViewById(R.id.linghao).performClick(); // 4: pool empty
        await(() -> dialog(false).equals("该游戏的福利号已领完，请稍后再来"));
        // Removing game 108 from server.games makes the same click end in a toast carrying the
        // server's message.
        server.games.remove("108"); // else: toast
        empty.findViewById(R.id.linghao).performClick();
        await(() -> "游戏不存在".equals(ShadowToast.getTextOfLatestToast()));

        GameDetailActivity d = open(GameDetailActivity.class, "101");
        d.findViewById(R.id.getfulihao).performClick(); // 3: toast
        await(() -> "您已领取过该游戏的福利号，请在我的福利号中查看".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(d.isFinishing());
        // Clearing toasts lets the later assertNull show that code 4 on this screen shows none.
        ShadowToast.reset();
        GameDetailActivity d4 = open(GameDetailActivity.class, "107");
        // The pool is emptied only after the screen has loaded, so just the claim sees it empty.
        server.accountPool.get("107").clear();
        d4.findViewById(R.id.getfulihao).performClick(); // 4: nothing
        // lq_user_oy count 2 covers the claim on game 101 above and this one.
        await(() -> calls("lq_user_oy") == 2 && !ShadowAlertDialog.getLatestAlertDialog().isShowing()); // loading dialog gone: answered
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(d4.isFinishing());
        // Back to the unverified uid 1001, whose claim on game 103 gives code 2.
        login("1001");
        GameDetailActivity d2 = open(GameDetailActivity.class, "103");
        d2.findViewById(R.id.getfulihao).performClick(); // 2
        await(() -> shadowOf(d2).peekNextStartedActivity() != null);
        assertEquals(VerifyActivity.class.getName(), started(d2));
    }

    @Test
    public void collectAndUncollect() throws Exception {
        GameDetailNewShouYouActivity s = open(GameDetailNewShouYouActivity.class, "101");
        s.findViewById(R.id.tvCollect).performClick();
        // Logged out, the collect button opens LoginActivity.
        assertEquals(LoginActivity.class.getName(), started(s));
        login("1001");
        GameDetailNewShouYouActivity a = open(GameDetailNewShouYouActivity.class, "101");
        // Waiting until game_info1 has been requested twice ensures this screen's request went out
        // before its label is checked.
        await(() -> calls("game_info1") == 2);
        assertEquals("收藏", text(a, R.id.tvAddDiscuss));
        a.findViewById(R.id.tvCollect).performClick();
        // A non-empty getShoucangTypeId shows the new collection's id has reached the screen.
        await(() -> "已收藏".equals(text(a, R.id.tvAddDiscuss)) && !a.getShoucangTypeId().isEmpty()); // the state read again
        assertTrue(server.isCollected("1001", "101"));
        a.findViewById(R.id.tvCollect).performClick();
        await(() -> "收藏".equals(text(a, R.id.tvAddDiscuss)));
        assertFalse(server.isCollected("1001", "101"));
        // GameDetailActivity reads a stored collection on entry
        JsonObject c = new JsonObject();
        // The record for uid 1001 and game 102 is added straight to the server, so the screen can
        // only show it collected by reading it on entry.
        c.addProperty("id", "9001"); c.addProperty("uid", "1001"); c.addProperty("gid", "102"); c.addProperty("type", "0");
        server.collections.add(c);
        GameDetailActivity d = open(GameDetailActivity.class, "102");
        await(() -> "已收藏".equals(text(d, R.id.tvAddDiscuss)));
        d.findViewById(R.id.tvCollect).performClick();
        await(() -> "收藏".equals(text(d, R.id.tvAddDiscuss)));
        assertFalse(server.isCollected("1001", "102"));
    }

    @Test
    public void commentsListAddAndThumbsUp() throws Exception {
        GameDetailNewShouYouActivity a = open(GameDetailNewShouYouActivity.class, "101");
        RecyclerView rv = comments(a);
        // Game 101 has five comments; more than two laid-out rows are needed because row 2 is
        // clicked below.
        await(() -> rv.getAdapter().getItemCount() == 5 && rv.getChildCount() > 2);
        assertEquals("评论(5)", text(a, R.id.tv1));
        assertEquals("还想要更多活动", text(rv.getChildAt(0), R.id.comment_content));
        // Three parents up from the list is the fragment's root, whose add-comment button shares
        // the id tvAddDiscuss with the activity's collect label.
        View fragment = (View) rv.getParent().getParent().getParent();
        fragment.findViewById(R.id.tvAddDiscuss).performClick(); // logged out
        assertEquals(LoginActivity.class.getName(), started(a));
        login("1001");
        fragment.findViewById(R.id.tvAddDiscuss).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        // Confirming with no text must show the empty-content toast.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // empty text
        await(() -> "请输入评论内容".equals(ShadowToast.getTextOfLatestToast()));
        fragment.findViewById(R.id.tvAddDiscuss).performClick();
        ask = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(ask).getView()).setText("新的评论");
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        // The new comment is shown first, under the user name "demo".
        await(() -> "新的评论".equals(text(rv.getChildAt(0), R.id.comment_content)));
        assertEquals("demo", text(rv.getChildAt(0), R.id.comment_user));
        View row = rv.getChildAt(2); // 客服回复很快, 2 likes
        assertEquals("客服回复很快", text(row, R.id.comment_content));
        // Liking row 2 turns its label to the liked text with a count of 3, and the server stores
        // the like as 1001:5.
        row.findViewById(R.id.zan_tv).performClick();
        await(() -> "已赞 3".equals(text(rv.getChildAt(2), R.id.zan_tv)));
        assertTrue(server.likes.contains("1001:5"));
    }
}
