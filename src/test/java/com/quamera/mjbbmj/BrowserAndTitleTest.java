/*
 * Checks the screens built around a web view, the two title bar widgets and the login gate
 * helpers. Web screens are verified through the shadow web view's last loaded URL and the tvTitle
 * text, plain screens through their title and the close view finishing the activity. TitleView is
 * built from a Robolectric attribute set to show how its attributes map to text, colours and close
 * visibility, while titlebar is inflated into a container it is given. No test here awaits, since
 * everything checked happens during setup or a click.
 */
package com.quamera.mjbbmj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.quamera.mjbbmj.activity.*;
import com.quamera.mjbbmj.util.GlobalKeys;
import com.quamera.mjbbmj.util.SpConsts;
import com.quamera.mjbbmj.util.TitleView;
import com.quamera.mjbbmj.util.UtilsKt;
import com.quamera.mjbbmj.view.titlebar;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class BrowserAndTitleTest extends AppTestBase {
    /**
     * Opaque dark grey in ARGB, the title text colour both MoreSetActivity's title and titlebar
     * are asserted to use.
     */
    private static final int FONT_33 = 0xff333333;

    private static String title(Activity a) {
        return ((TextView) a.findViewById(R.id.tvTitle)).getText().toString();
    }

    /**
     * Works without a network because Robolectric's shadow records the URL passed to the web view.
     */
    private static String loaded(Activity a) {
        return shadowOf((WebView) a.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    @Test
    public void browserAndFeedbackLoadTheirPage() {
        // The link is built on the server's base URL, but only the loaded URL string is compared.
        String link = server.baseUrl() + "page/privacy";
        Intent i = new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class)
                .putExtra(GlobalKeys.LINK, link).putExtra(GlobalKeys.TITLE, "隐私政策");
        BrowserActivity b = Robolectric.buildActivity(BrowserActivity.class, i).setup().get();
        assertEquals(link, loaded(b));
        assertEquals("隐私政策", title(b));
        // H5FeedBackActivity is built with no intent; its URL must equal its own FEEDBACK_URL
        // constant and its title is fixed.
        H5FeedBackActivity f = Robolectric.buildActivity(H5FeedBackActivity.class).setup().get();
        assertEquals(H5FeedBackActivity.FEEDBACK_URL, loaded(f));
        assertEquals("意见反馈", title(f));
    }

    @Test
    public void plainScreensAreTitledAndBackCloses() {
        // Screens and titles are paired by index, so both arrays must keep the same length and
        // order; the first two screens share one title.
        Class<?>[] screens = {CollectionActivity.class, ComCollectionActivity.class, NewsShouYouActivity.class,
                ArtGuanzhuActivity.class, ArtLiulanActivity.class};
        String[] titles = {"我的收藏", "我的收藏", "我的礼包", "我的关注", "浏览记录"};
        for (int k = 0; k < screens.length; k++) {
            @SuppressWarnings("unchecked")
            Activity a = Robolectric.buildActivity((Class<Activity>) screens[k]).setup().get();
            assertEquals(titles[k], title(a));
            assertFalse(a.isFinishing());
            // isFinishing is checked false just before, so the click on the close view is what
            // finishes each screen.
            a.findViewById(R.id.close).performClick();
            assertTrue(a.isFinishing());
        }
    }

    @Test
    public void titleViewAttributes() {
        MoreSetActivity a = Robolectric.buildActivity(MoreSetActivity.class).setup().get();
        assertEquals("设置", title(a));
        assertEquals(FONT_33, ((TextView) a.findViewById(R.id.tvTitle)).getCurrentTextColor());
        assertEquals(View.VISIBLE, a.findViewById(R.id.close).getVisibility());
        // Values are given as strings: "#ff0000" gives Color.RED for the title, "#00ff00"
        // Color.GREEN for the bar background, and "false" for closeVisibilty makes the close view
        // GONE.
        TitleView t = new TitleView(a, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.title, "福利").addAttribute(R.attr.titleColor, "#ff0000")
                .addAttribute(R.attr.bgColor, "#00ff00").addAttribute(R.attr.closeVisibilty, "false").build());
        TextView tv = t.findViewById(R.id.tvTitle);
        assertEquals("福利", tv.getText().toString());
        assertEquals(Color.RED, tv.getCurrentTextColor());
        assertEquals(Color.GREEN, ((ColorDrawable) t.findViewById(R.id.titleBar).getBackground()).getColor());
        assertEquals(View.GONE, t.findViewById(R.id.close).getVisibility());
        // setText changes the same tvTitle view read above, so tv reflects it without another
        // lookup.
        t.setText("礼包");
        assertEquals("礼包", tv.getText().toString());
    }

    @Test
    public void titlebarShowsTitleAndBackCloses() {
        CollectionActivity a = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        FrameLayout box = new FrameLayout(a);
        a.setContentView(box);
        // The one-argument constructor leaves close visible; init must return the view it adds as
        // the container's first child and set SpConsts' status bar colour to white.
        titlebar bar = new titlebar("福利中心");
        assertSame(bar.init(box, a), box.getChildAt(0));
        assertEquals("福利中心", bar.getTitleT().getText().toString());
        assertEquals(FONT_33, bar.getTitleT().getCurrentTextColor());
        assertEquals(Color.WHITE, SpConsts.INSTANCE.getStatusBarColor());
        bar.getClose().performClick();
        assertTrue(a.isFinishing());

        CollectionActivity b = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        // The second argument sets the close view's visibility; this bar is attached to the
        // activity's content frame instead of a new FrameLayout.
        titlebar hidden = new titlebar("礼包", View.GONE);
        hidden.init((FrameLayout) b.findViewById(android.R.id.content), b);
        assertEquals(View.GONE, hidden.getClose().getVisibility());
        assertEquals("礼包", hidden.getTitleT().getText().toString());
    }

    @Test
    public void loginGates() {
        // The fragment is committed so startLogin can be tried with an Activity, a Fragment and
        // the application context.
        CollectionActivity a = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        Fragment f = new Fragment();
        a.getSupportFragmentManager().beginTransaction().add(f, "f").commitNow();
        // startServer set the uid to empty, so each startLogin returns false and opens
        // LoginActivity, checked after every call so one start is not mistaken for another.
        assertFalse(UtilsKt.checkLogin());
        assertFalse(UtilsKt.startLogin(a));
        MePageTest.assertOpens(LoginActivity.class);
        assertFalse(UtilsKt.startLogin(f));
        MePageTest.assertOpens(LoginActivity.class);
        assertFalse(UtilsKt.startLogin(RuntimeEnvironment.getApplication()));
        MePageTest.assertOpens(LoginActivity.class);
        // Once a uid is set, checkLogin and every startLogin overload return true and no activity
        // is started.
        login("1001");
        assertTrue(UtilsKt.checkLogin());
        assertTrue(UtilsKt.startLogin(a));
        assertTrue(UtilsKt.startLogin(f));
        assertTrue(UtilsKt.startLogin(RuntimeEnvironment.getApplication()));
        assertNull(MePageTest.next());
    }
}
