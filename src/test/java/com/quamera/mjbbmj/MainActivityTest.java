/*
 * Robolectric tests for MainActivity's tab host. The activity keeps four fragments tagged "tab0"
 * to "tab3" and switches between them by hiding and showing. shown() reports the first non-hidden
 * one. The tests check that the default start selects the home tab, that a tab click switches to
 * the welfare tab, and that the goKf extra selects the welfare tab directly.
 */
package com.quamera.mjbbmj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import org.robolectric.RuntimeEnvironment;
import com.quamera.mjbbmj.activity.MainActivity;
import com.quamera.mjbbmj.fragment.ArtsHomeFragment;
import com.quamera.mjbbmj.fragment.KfHomeFragment;
import org.junit.Test;
import org.robolectric.Robolectric;

public class MainActivityTest extends AppTestBase {

    /**
     * Scans the four tags in order and assumes every fragment exists. It returns null only if all
     * four are hidden.
     */
    private static Fragment shown(FragmentActivity a) {
        for (int i = 0; i < 4; i++) {
            Fragment f = a.getSupportFragmentManager().findFragmentByTag("tab" + i);
            if (!f.isHidden()) return f;
        }
        return null;
    }

    @Test
    public void startShowsFourTabsAndHome() throws Exception {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("首页", ((TextView) a.findViewById(R.id.tab_home)).getText().toString());
        assertEquals("分类", ((TextView) a.findViewById(R.id.tab_sort)).getText().toString());
        assertEquals("福利", ((TextView) a.findViewById(R.id.tab_kf)).getText().toString());
        assertEquals("我的", ((TextView) a.findViewById(R.id.tab_me)).getText().toString());
        for (int i = 0; i < 4; i++) assertTrue(a.getSupportFragmentManager().findFragmentByTag("tab" + i) != null);
        assertTrue(shown(a) instanceof ArtsHomeFragment);
        // The switch is not immediate, so the test polls until the welfare fragment is the visible
        // one.
        a.findViewById(R.id.tab_kf).performClick();
        await(() -> shown(a) instanceof KfHomeFragment);
    }

    @Test
    public void goKfOpensWelfareTab() {
        // With this extra, the welfare tab is chosen during setup, with no click needed.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("goKf", true);
        MainActivity a = Robolectric.buildActivity(MainActivity.class, i).setup().get();
        assertTrue(shown(a) instanceof KfHomeFragment);
        assertFalse(shown(a) instanceof ArtsHomeFragment);
    }
}
