/*
 * Drives game search under Robolectric: the search boxes on MainActivity's home and category tabs,
 * the SearchArrActivity result list, and the rows GameListBorderAdapter draws. search() types into
 * a box, fires the IME search action and waits until next() sees a started activity. Blank text is
 * the exception: there it only drains the main looper and returns null. A single hit opens
 * GameDetailZkwActivity and stores the game's gid in SpConsts, while several hits or none open
 * SearchArrActivity with the trimmed text.
 */
package com.quamera.mjbbmj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.quamera.mjbbmj.activity.GameDetailZkwActivity;
import com.quamera.mjbbmj.activity.MainActivity;
import com.quamera.mjbbmj.activity.SearchArrActivity;
import com.quamera.mjbbmj.adapter.GameListBorderAdapter;
import com.quamera.mjbbmj.network.bean.GameHome;
import com.quamera.mjbbmj.util.SpConsts;
import java.util.ArrayList;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class SearchTest extends AppTestBase {

    /**
     * Takes the next intent the application started, or null; Robolectric removes it from its
     * queue, so each intent is returned once.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private Intent search(EditText box, String text) throws Exception {
        box.setText(text);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A one-element array lets the await lambda keep the intent it polled, since the lambda
        // can only capture effectively final locals.
        Intent[] i = {null};
        // Blank text is expected to start nothing, so awaiting an intent would only time out;
        // idling instead runs whatever the action posted.
        if (text.trim().isEmpty()) shadowOf(android.os.Looper.getMainLooper()).idle();
        else await(() -> (i[0] = next()) != null);
        return i[0];
    }

    private static String started(Intent i) {
        return i.getComponent().getClassName();
    }

    @Test
    public void homeAndCategoryBoxesSearch() throws Exception {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        EditText home = a.findViewById(R.id.home_searchzm);
        assertNull(search(home, "   "));
        assertFalse(server.calls.contains("search_info"));
        Intent one = search(home, "机甲");
        assertEquals(GameDetailZkwActivity.class.getName(), started(one));
        assertEquals("105", SpConsts.INSTANCE.getGid());
        // Surrounding spaces are trimmed before the text is passed on, so the extra holds 版.
        Intent many = search(home, " 版 ");
        assertEquals(SearchArrActivity.class.getName(), started(many));
        assertEquals("版", many.getStringExtra("text"));
        assertFalse(many.getBooleanExtra("libaoType", true));

        a.findViewById(R.id.tab_sort).performClick();
        EditText sort = a.findViewById(R.id.game_searchzm);
        assertEquals(GameDetailZkwActivity.class.getName(), started(search(sort, "仙途")));
        assertEquals("107", SpConsts.INSTANCE.getGid());
        Intent none = search(sort, "没有这个");
        assertEquals(SearchArrActivity.class.getName(), started(none));
        assertEquals("没有这个", none.getStringExtra("text"));
    }

    @Test
    public void resultScreenListsHitsOrSaysEmpty() throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), SearchArrActivity.class).putExtra("text", "版").putExtra("libaoType", false);
        SearchArrActivity a = Robolectric.buildActivity(SearchArrActivity.class, i).setup().get();
        RecyclerView rv = a.findViewById(R.id.search_rv);
        // Waits for at least two laid-out rows because the click below uses the second one.
        await(() -> rv.getAdapter() != null && rv.getChildCount() > 1);
        assertEquals(4, rv.getAdapter().getItemCount());
        assertEquals(View.GONE, a.findViewById(R.id.empty_tv).getVisibility());
        assertEquals("星辰传说", ((TextView) rv.getChildAt(0).findViewById(R.id.tvGameName)).getText().toString());
        rv.getChildAt(1).performClick();
        // A row click stores that row's gid, so the expected value is read from the adapter's data
        // rather than fixed.
        assertEquals(((GameListBorderAdapter) rv.getAdapter()).getData().get(1).getGid(), SpConsts.INSTANCE.getGid());
        assertEquals(GameDetailZkwActivity.class.getName(), started(shadowOf(a).getNextStartedActivity()));

        // The same intent is reused with a keyword matching nothing; the empty text must show and
        // the list must hold zero items.
        i.putExtra("text", "没有这个");
        SearchArrActivity b = Robolectric.buildActivity(SearchArrActivity.class, i).setup().get();
        await(() -> b.findViewById(R.id.empty_tv).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) b.findViewById(R.id.search_rv)).getAdapter().getItemCount());
    }

    private static GameHome game(String gid, String name, String zhekou) {
        GameHome g = new GameHome();
        g.setGid(gid);
        g.setName(name);
        g.setZhekou(zhekou);
        return g;
    }

    @Test
    public void resultRowCutsNameAndHidesFullPriceBadge() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<GameHome> list = new ArrayList<>();
        list.add(game("1", "仙-途（超V）", "10折"));
        list.add(game("2", "剑影江湖-送千抽", ""));
        list.add(game("3", "机甲风暴", "3折"));
        RecyclerView rv = new RecyclerView(a);
        rv.setLayoutManager(new LinearLayoutManager(a));
        rv.setAdapter(new GameListBorderAdapter(R.layout.item_game_border, list, false));
        a.setContentView(rv);
        // Measuring and laying out by hand binds all three rows at once, with no frames to wait
        // for.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        // Expected names: 仙-途（超V） is cut before the full-width bracket and 剑影江湖-送千抽 before its
        // hyphen, while 机甲风暴 stays whole.
        String[] names = {"仙-途", "剑影江湖", "机甲风暴"};
        for (int k = 0; k < 3; k++) {
            View row = rv.getChildAt(k);
            assertEquals(names[k], ((TextView) row.findViewById(R.id.tvGameName)).getText().toString());
            assertTrue(((TextView) row.findViewById(R.id.tvyiling)).getText().toString().endsWith("W人气"));
            // Only the 3折 row shows the badge; 10折 and an empty zhekou both hide it.
            assertEquals(k == 2 ? View.VISIBLE : View.GONE, row.findViewById(R.id.btDiscount).getVisibility());
        }
        assertEquals("3折", ((TextView) rv.getChildAt(2).findViewById(R.id.btDiscount)).getText().toString());
    }
}
