/*
 * Robolectric tests for the home feed tab, the community view model and the article list adapter,
 * each run against the stub server from the shared test base. The first test drives MainActivity's
 * home fragment through loading, row display, taps and a pull-to-refresh. The second calls the
 * view model's two loaders in turn and waits on its live data. The third binds hand-made beans
 * into a bare RecyclerView. Taps are checked through the game id stored in SpConsts and through
 * the started-activity intent, which is popped in order, so each check consumes exactly one
 * intent.
 */
package com.quamera.mjbbmj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.quamera.mjbbmj.activity.ArtDetailActivity;
import com.quamera.mjbbmj.activity.GameDetailNewShouYouActivity;
import com.quamera.mjbbmj.activity.GameDetailZkwActivity;
import com.quamera.mjbbmj.activity.MainActivity;
import com.quamera.mjbbmj.fragment.ArtsHomeFragment;
import com.quamera.mjbbmj.model.ShequHomeViewModel;
import com.quamera.mjbbmj.network.bean.ArticleBean;
import com.quamera.mjbbmj.network.bean.ZhongBang;
import com.quamera.mjbbmj.network.bean.ZhongBangList;
import com.quamera.mjbbmj.util.JzvdStdVolume;
import com.quamera.mjbbmj.util.SpConsts;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class HomeFeedTest extends AppTestBase {

    /**
     * Pops the oldest unread intent recorded by the application's shadow, or returns null when
     * none is left, so each call checks the intent from a different tap.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Counts how often the stub server saw the home endpoint; the refresh check waits for 2, which
     * is the first load plus the refresh.
     */
    private long homeCalls() {
        return server.calls.stream().filter("index_new_yhsy"::equals).count();
    }

    @Test
    public void feedTrimsSplitsNamesOpensDetailAndRefreshes() throws Exception {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        ArtsHomeFragment f = (ArtsHomeFragment) a.getSupportFragmentManager().findFragmentByTag("tab0");
        // Loading is asynchronous, so the test polls until all five sections arrive before reading
        // any adapter.
        await(() -> f.homeAdapter.getData().size() == 5);
        assertEquals(4, f.topAdapter.getData().size()); // seed: 6 top games
        for (ZhongBang z : f.homeAdapter.getData()) {
            // Each section is capped at three games, so the fourth seeded game is dropped.
            assertEquals(3, z.getList().size()); // seed: 4 a section
            for (ZhongBangList g : z.getList()) { // name + suffix give the full name; the suffix starts at （ or -
                // The suffix is kept in the video field, so the two parts joined give back the
                // server's full name. For example, "剑影江湖-送千抽" splits into "剑影江湖" and "-送千抽".
                assertEquals(server.games.get(g.getId()).get("name").getAsString(), g.getName() + g.getVideo());
                assertFalse(g.getName().contains("（") || g.getName().contains("-"));
                // An empty suffix means the name had neither marker; otherwise the suffix begins
                // with the marker itself.
                assertTrue(g.getVideo().isEmpty() || "（-".indexOf(g.getVideo().charAt(0)) >= 0);
            }
        }
        RecyclerView rv = f.getView().findViewById(R.id.right);
        View row = rv.getChildAt(0);
        ZhongBangList first = f.homeAdapter.getData().get(0).getList().get(0);
        assertEquals(first.getName(), ((TextView) row.findViewById(R.id.game_name)).getText().toString());
        assertEquals(first.getVideo(), ((TextView) row.findViewById(R.id.game_houzhui)).getText().toString());
        // The background view on the right of the first row maps to the section's third game
        // (index 2), not its first, and the same id then appears in SpConsts.
        row.findViewById(R.id.viewBgRight).performClick();
        assertEquals(f.homeAdapter.getData().get(0).getList().get(2).getId(), SpConsts.INSTANCE.getGid());
        assertEquals(GameDetailZkwActivity.class.getName(), next().getComponent().getClassName());
        ((RecyclerView) f.getView().findViewById(R.id.toprv)).getChildAt(1).findViewById(R.id.gamell).performClick();
        assertEquals(f.topAdapter.getData().get(1).getId(), SpConsts.INSTANCE.getGid());
        assertEquals(GameDetailZkwActivity.class.getName(), next().getComponent().getClassName());

        for (String id : new String[]{"102", "103", "104"}) server.games.remove(id); // 重磅推荐 keeps one game
        SwipeRefreshLayout srl = f.getView().findViewById(R.id.root);
        // The refresh listener is read from SwipeRefreshLayout's private field by reflection so it
        // can be fired directly, because no swipe gesture is simulated.
        java.lang.reflect.Field l = SwipeRefreshLayout.class.getDeclaredField("mListener");
        l.setAccessible(true);
        srl.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) l.get(srl)).onRefresh();
        // The listener clears the spinner at once, before the reload has returned.
        assertFalse(srl.isRefreshing());
        await(() -> homeCalls() == 2);
        await(() -> f.homeAdapter.getData().size() == 5); // sections replaced, not appended
        // The data and the adapter count both being 5 shows that the old sections were not kept
        // alongside the new ones.
        assertEquals(5, rv.getAdapter().getItemCount());
        // The very tall exact height makes every row attach, so findViewHolderForAdapterPosition
        // below does not return null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 20000);
        row = rv.findViewHolderForAdapterPosition(0).itemView; // a recycled row: its unused slots are empty
        // With three games removed, the first section keeps only this game. It fills the
        // right-hand slot, and the left-hand slot and descriptions are blanked.
        assertEquals("星辰传说", ((TextView) row.findViewById(R.id.game_name)).getText().toString());
        assertEquals("", ((TextView) row.findViewById(R.id.game_name_left)).getText().toString());
        assertEquals("", ((TextView) row.findViewById(R.id.descright)).getText().toString());
        // Tapping the now-empty right-hand background starts no activity.
        row.findViewById(R.id.viewBgRight).performClick();
        assertEquals(null, next());
    }

    @Test
    public void communityListsArticlesAndTopGames() throws Exception {
        // The two articles returned afterwards all carry this province in user_prov.
        SpConsts.INSTANCE.setIPCITY("浙江");
        ShequHomeViewModel vm = new ShequHomeViewModel();
        vm.getArtList();
        await(() -> vm.getMData().getValue().size() == 2);
        for (ArticleBean b : vm.getMData().getValue()) assertEquals("浙江", b.getUser_prov());
        assertEquals("满V版开服第一天体验", vm.getMData().getValue().get(0).getRTitleMain());
        vm.getTopGames();
        // Twelve entries arrive because the three lists are concatenated without trimming.
        await(() -> vm.getGameData().getValue().size() == 12); // hot, renqi, xiaobian lists untrimmed
        ArticleBean g = vm.getGameData().getValue().get(0);
        // A game entry reuses ArticleBean. AName keeps the full name with its suffix, RTitleMain
        // holds the genre and RTitleImg holds a screenshot URL.
        assertEquals(102, g.getId());
        assertEquals("剑影江湖-送千抽", g.getAName());
        assertEquals("武侠", g.getRTitleMain());
        assertTrue(g.getRTitleImg().endsWith("g102_s1.png"));
    }

    /**
     * Builds one adapter bean. isGf and the game flag pick the row kind, and the video URL is
     * derived from the id so the banner's player source can be compared later.
     */
    private static ArticleBean bean(int id, int isGf, boolean game, String title) {
        ArticleBean b = new ArticleBean();
        b.setId(id);
        b.setGf(isGf);
        b.setGame(game);
        b.setRTitleMain(title);
        b.setVideo("http://127.0.0.1/video/g" + id + ".mp4");
        b.setBiaoqian(new ArrayList<>(Arrays.asList("满V", "送元宝")));
        b.setPoint("9.2");
        b.setType("角色扮演");
        return b;
    }

    @Test
    public void articleRowsBannerCutsNameAndTapsOpenDetail() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView rv = new RecyclerView(a);
        rv.setLayoutManager(new LinearLayoutManager(a));
        ArrayList<ArticleBean> beans = new ArrayList<>(Arrays.asList(
                bean(101, 1, true, "星辰传说（满V版）"), bean(11, 3, false, "满V版开服第一天体验"),
                bean(102, 1, true, "剑影江湖-送千抽"), bean(107, 1, true, "仙-途（超V）"), bean(105, 1, true, "机甲风暴")));
        // An empty subtitle makes the article row hide its rTitleS view.
        beans.get(1).setRTitleS("");
        rv.setAdapter(new ArtsHomeFragment.ArtsListAdapter(beans));
        a.setContentView(rv);
        // Runs posted main-looper work so the adapter's bindings settle before the manual layout.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 20000);
        // The tall layout attaches all five rows at once.
        assertEquals(5, rv.getChildCount());
        View banner = rv.getChildAt(0);
        assertEquals("星辰传说", ((TextView) banner.findViewById(R.id.game_name)).getText().toString());
        // The description is built as point + "分" + four spaces + type, so "9.2" and "角色扮演" give
        // "9.2分    角色扮演".
        assertEquals("9.2分    角色扮演", ((TextView) banner.findViewById(R.id.desc)).getText().toString());
        // bq2 shows the second tag in the list.
        assertEquals("送元宝", ((TextView) banner.findViewById(R.id.bq2)).getText().toString());
        assertEquals(beans.get(0).getVideo(), ((JzvdStdVolume) banner.findViewById(R.id.jzvideo_home)).jzDataSource.getCurrentUrl());
        assertEquals("剑影江湖", ((TextView) rv.getChildAt(2).findViewById(R.id.game_name)).getText().toString());
        // The name is cut at the full-width bracket when one is present, otherwise at "-". So
        // "仙-途（超V）" keeps its hyphen and becomes "仙-途".
        assertEquals("仙-途", ((TextView) rv.getChildAt(3).findViewById(R.id.game_name)).getText().toString());
        assertEquals("机甲风暴", ((TextView) rv.getChildAt(4).findViewById(R.id.game_name)).getText().toString());
        View article = rv.getChildAt(1);
        assertEquals("满V版开服第一天体验", ((TextView) article.findViewById(R.id.rTitleMain)).getText().toString());
        assertEquals(View.GONE, article.findViewById(R.id.rTitleS).getVisibility());
        // Article rows open the article detail screen and pass the bean id as the "aid" extra.
        article.performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(ArtDetailActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(11, i.getIntExtra("aid", 0));
        // A banner game tap stores the id as a string and opens a different detail screen from the
        // one used by the home feed rows.
        banner.performClick();
        assertEquals("101", SpConsts.INSTANCE.getGid());
        assertEquals(GameDetailNewShouYouActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
