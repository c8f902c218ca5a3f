/*
 * Drives the article detail screen and the article list call against StubServer, checking what
 * each shows once the answers reach the main looper. Each test opens ArtDetailActivity through
 * open with the article id as an extra, then polls with await until the title or comment count
 * appears before asserting. Collecting is checked both on screen and in the server's
 * artCollections set, where entries are keyed as uid:aid.
 */
package com.quamera.mjbbmj;

import static com.quamera.mjbbmj.AccountTest.into;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.quamera.mjbbmj.activity.ArtDetailActivity;
import com.quamera.mjbbmj.activity.LoginActivity;
import com.quamera.mjbbmj.network.bean.ArticleBean;
import com.quamera.mjbbmj.network.bean.ArtsListResultData;
import com.quamera.mjbbmj.util.HttpUtil;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Article detail with comments and the collect toggle; the article list call. */
public class ArtDetailTest extends AppTestBase {

    /**
     * Runs the activity through its full setup with the article id as the "aid" extra; the content
     * arrives later, so callers must await before reading any view.
     */
    private static ArtDetailActivity open(int aid) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ArtDetailActivity.class).putExtra("aid", aid);
        return Robolectric.buildActivity(ArtDetailActivity.class, i).setup().get();
    }

    private static String text(ArtDetailActivity a, int id) { return ((TextView) a.findViewById(id)).getText().toString(); }

    @Test
    public void detailCommentsAndCollectToggle() throws Exception {
        login("1001");
        ArtDetailActivity a = open(1);
        RecyclerView coms = a.findViewById(R.id.art_coms);
        // Both conditions are needed because the comment list and the title are filled separately,
        // and asserting after only one could read an empty view.
        await(() -> coms.getAdapter().getItemCount() == 2 && text(a, R.id.art_title).length() > 0);
        assertEquals("星辰传说职业选择指南", text(a, R.id.art_title));
        assertEquals("新手入坑必看：五大职业优劣全解析", text(a, R.id.art_content));
        assertEquals(View.VISIBLE, a.findViewById(R.id.art_img).getVisibility());
        assertEquals("法师前期很强", ((ArtDetailActivity.ComAdapter) coms.getAdapter()).getData().get(0).getContent());
        assertEquals("收藏", text(a, R.id.art_collect));

        // The label changes only when the answer is handled, hence the await; the server then
        // holds the pair as "1001:1".
        a.findViewById(R.id.art_collect).performClick();
        await(() -> "已收藏".equals(text(a, R.id.art_collect)));
        assertTrue(server.artCollections.contains("1001:1"));
        // A second screen for the same article must read the stored state on entry and show the
        // collected label without any click.
        ArtDetailActivity again = open(1);
        await(() -> "已收藏".equals(text(again, R.id.art_collect)));
        a.findViewById(R.id.art_collect).performClick();
        await(() -> "收藏".equals(text(a, R.id.art_collect)));
        assertFalse(server.artCollections.contains("1001:1"));
    }

    @Test
    public void loggedOutCollectOpensLoginAndNoImageHidesPicture() throws Exception {
        // No login here, since startServer cleared the uid; article 2 has no image, so the picture
        // view is GONE.
        ArtDetailActivity a = open(2);
        await(() -> text(a, R.id.art_title).length() > 0);
        assertEquals(View.GONE, a.findViewById(R.id.art_img).getVisibility());
        // Logged out, the click starts LoginActivity at once, so the collections set is checked
        // without waiting.
        a.findViewById(R.id.art_collect).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(server.artCollections.isEmpty());
    }

    @Test
    public void artsListByType() throws Exception {
        AtomicReference<ArtsListResultData> r = new AtomicReference<>();
        // into(r) fills r when the listener fires; the list for type 2 must lead with the named
        // article and leave out article 1.
        HttpUtil.INSTANCE.getArtsList(2, into(r));
        await(() -> r.get() != null);
        assertTrue(r.get().getData().size() >= 1);
        assertEquals("三国霸业国战攻略", r.get().getData().get(0).getRTitleMain());
        assertFalse(r.get().getData().stream().map(ArticleBean::getId).collect(Collectors.toList()).contains(1));
    }
}
