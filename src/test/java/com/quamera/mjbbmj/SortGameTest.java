/*
 * Tests the category tab, where SortGameFragment lists categories and each row holds a horizontal
 * game list whose ComBindingFunLmAdapter ends in a load-more footer. The first test trims the test
 * server's games and swipes a row until the footer reads 没有更多了. It then checks the paged ids, an
 * empty category, a game click, a rebound row paging afresh, and that detaching the fragment
 * removes its observer on getLeftData(). The second test drives the adapter alone: binding the
 * footer calls the load callback with its position until setCanLoad(false).
 */
package com.quamera.mjbbmj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import com.quamera.mjbbmj.activity.GameDetailZkwActivity;
import com.quamera.mjbbmj.activity.MainActivity;
import com.quamera.mjbbmj.adapter.ComBindingFunLmAdapter;
import com.quamera.mjbbmj.databinding.ItemGameHListBinding;
import com.quamera.mjbbmj.fragment.SortGameFragment;
import com.quamera.mjbbmj.network.bean.RightData;
import com.quamera.mjbbmj.util.SpConsts;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

public class SortGameTest extends AppTestBase {

    private static String footer(RecyclerView g) { // the footer is the last row when shown
        // When no holder is bound at the last position, as with an empty adapter (position -1) or
        // a footer not laid out, this gives null.
        RecyclerView.ViewHolder h = g.findViewHolderForAdapterPosition(g.getAdapter().getItemCount() - 1);
        TextView t = h == null ? null : h.itemView.findViewById(R.id.loadTxt);
        return t == null ? null : t.getText().toString();
    }

    private static List<String> ids(RecyclerView g) {
        List<String> l = new ArrayList<>();
        // getData() holds only the games, not the footer.
        for (Object o : ((ComBindingFunLmAdapter<?, ?>) g.getAdapter()).getData()) l.add(((RightData) o).getId());
        return l;
    }

    @Test
    public void categoriesListGamesAndPageToTheEnd() throws Exception {
        for (String id : new String[]{"106", "108", "105"}) server.games.remove(id); // empties category 3, shortens 1 and 2
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        a.findViewById(R.id.tab_sort).performClick();
        SortGameFragment f = (SortGameFragment) a.getSupportFragmentManager().findFragmentByTag("tab1");
        RecyclerView rows = f.getView().findViewById(R.id.sort_recyclerview);
        await(() -> rows.getChildCount() == 3);
        RecyclerView g = rows.getChildAt(0).findViewById(R.id.gameRv);
        await(() -> g.getAdapter().getItemCount() > 0);
        // Each 60 px swipe can bring the footer into view, which asks for the next page, so the
        // loop ends only after the last page has come in.
        await(() -> { // the user swipes left until the end
            g.scrollBy(60, 0);
            return "没有更多了".equals(footer(g));
        });
        assertEquals(Arrays.asList("101", "103", "107", "102", "104"), ids(g)); // pages of 3, no repeats
        RecyclerView g2 = rows.getChildAt(1).findViewById(R.id.gameRv);
        assertEquals("104", ids(g2).get(0));
        RecyclerView g3 = rows.getChildAt(2).findViewById(R.id.gameRv);
        assertEquals(0, g3.getAdapter().getItemCount()); // an empty category has no footer
        assertNull(footer(g3));
        // Clicking a game stores its id in SpConsts before opening the detail screen.
        g2.getChildAt(1).findViewById(R.id.gamell).performClick();
        assertEquals(ids(g2).get(1), SpConsts.INSTANCE.getGid());
        assertEquals(GameDetailZkwActivity.class.getName(),
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // Kept so the wait below can tell that rebinding gave the row a new adapter.
        RecyclerView.Adapter<?> paged = g.getAdapter();
        rows.getAdapter().notifyItemChanged(0); // a paged row bound again starts from page 1 and pages on
        await(() -> {
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)); // the next frames
            row0(rows).scrollBy(60, 0);
            // Both checks are needed: the old adapter already shows the end footer, so only a new
            // adapter reaching it proves paging ran again from page 1.
            return row0(rows).getAdapter() != paged && "没有更多了".equals(footer(row0(rows)));
        });
        assertEquals(Arrays.asList("101", "103", "107", "102", "104"), ids(row0(rows)));

        a.getSupportFragmentManager().beginTransaction().detach(f).commitNow(); // the view goes, its observer too
        assertFalse(f.baseViewModel.getLeftData().hasObservers());
    }

    /**
     * Looks the row up afresh on each call, since rebinding may put another holder at position 0;
     * position 0 must be laid out.
     */
    private static RecyclerView row0(RecyclerView rows) {
        RecyclerView.ViewHolder h = rows.findViewHolderForAdapterPosition(0);
        return h.itemView.findViewById(R.id.gameRv);
    }

    private static void idle() {
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void footerAsksForMoreUntilCanLoadIsOff() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<RightData> list = new ArrayList<>();
        // Gson builds RightData items with only id and name set.
        for (String id : new String[]{"1", "2"}) list.add(new Gson().fromJson("{\"id\":\"" + id + "\",\"name\":\"G" + id + "\"}", RightData.class));
        List<Integer> asked = new ArrayList<>();
        // The bind callback does nothing; the load callback records each position it is called
        // with.
        ComBindingFunLmAdapter<RightData, ItemGameHListBinding> ad = new ComBindingFunLmAdapter<>(R.layout.item_game_h_list, list, BR.mData,
                (h, item) -> kotlin.Unit.INSTANCE, (h, pos) -> { asked.add(pos); return kotlin.Unit.INSTANCE; });
        RecyclerView rv = new RecyclerView(a);
        rv.setLayoutManager(new LinearLayoutManager(a, RecyclerView.HORIZONTAL, false));
        rv.setAdapter(ad);
        a.setContentView(rv);
        idle();
        assertEquals(3, ad.getItemCount());
        assertEquals("正在加载", footer(rv));
        // Binding the footer at position 2 asked for more once.
        assertEquals(Arrays.asList(2), asked);
        ad.setCanLoad(false);
        // setCanLoad(false) shows only when the footer binds again, so its position is notified;
        // that rebind makes no new request.
        ad.notifyItemChanged(2);
        idle();
        assertEquals("没有更多了", footer(rv));
        assertEquals(1, asked.size());
        // An empty list drops the footer too, so no rows remain and nothing asks for more.
        ad.setList(new ArrayList<>());
        idle();
        assertEquals(0, ad.getItemCount());
        assertEquals(0, rv.getChildCount());
        assertFalse(asked.size() > 1);
    }
}
