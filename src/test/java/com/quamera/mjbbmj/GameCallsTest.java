/*
 * Calls HttpUtil's game, comment and service requests directly and checks the decoded beans
 * against the data StubServer holds. The get helper turns each callback call into a plain value:
 * it passes a listener that fills an AtomicReference, then idles the main looper until it is set.
 * The first two tests set the uid and the current game id in SpConsts before any call, so requests
 * that take no id still see game 101. State the server keeps between calls, such as comments,
 * likes and reports, is read back through its public fields.
 */
package com.quamera.mjbbmj;

import static com.quamera.mjbbmj.AccountTest.PKG;
import static com.quamera.mjbbmj.AccountTest.into;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.quamera.mjbbmj.activity.LoginActivity;
import com.quamera.mjbbmj.network.bean.AccountListNewBean;
import com.quamera.mjbbmj.network.bean.AllGiftBean;
import com.quamera.mjbbmj.network.bean.AppraiseAllBean;
import com.quamera.mjbbmj.network.bean.AppraiseBean;
import com.quamera.mjbbmj.network.bean.BtGameBean;
import com.quamera.mjbbmj.network.bean.Codes3;
import com.quamera.mjbbmj.network.bean.ComCommentBean;
import com.quamera.mjbbmj.network.bean.GameAccountBean;
import com.quamera.mjbbmj.network.bean.GameDetail;
import com.quamera.mjbbmj.network.bean.GameDetailMiddle;
import com.quamera.mjbbmj.network.bean.GameGift;
import com.quamera.mjbbmj.network.bean.GameHome;
import com.quamera.mjbbmj.network.bean.HomeOthersNewBean;
import com.quamera.mjbbmj.network.bean.HwGameContentBean;
import com.quamera.mjbbmj.network.bean.Launch;
import com.quamera.mjbbmj.network.bean.ServiceInfoBean;
import com.quamera.mjbbmj.network.bean.TestBean;
import com.quamera.mjbbmj.util.HttpUtil;
import com.quamera.mjbbmj.util.SpConsts;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import java.util.stream.Collectors;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The game, comment and service calls of HttpUtil, each answer as its listener gets it. */
public class GameCallsTest extends AppTestBase {
    private static final HttpUtil H = HttpUtil.INSTANCE;

    /** Starts a call with a fresh listener and waits for its answer. */
    private static <T> T get(Consumer<Function1<T, Unit>> call) throws Exception {
        // A null answer would keep r empty until await times out after 10 s, so each call here
        // must deliver a non-null bean.
        AtomicReference<T> r = new AtomicReference<>();
        // into(r) builds the Function1 listener that stores its argument in r; the caller's lambda
        // or method reference decides which request receives it.
        call.accept(into(r));
        await(() -> r.get() != null);
        return r.get();
    }

    /**
     * Requests that take an Activity get a fully set-up LoginActivity as their host.
     */
    private static Activity screen() { return Robolectric.buildActivity(LoginActivity.class).setup().get(); }

    @Test
    public void gameInfoCalls() throws Exception {
        login("1002");
        SpConsts.INSTANCE.setGid("101");
        AllGiftBean all = get(l -> H.getGameAllGift("102", l));
        assertEquals("江湖礼包", all.getList().get(0).getCardname());
        GameGift gift = get(H::gameGift);
        assertEquals("星辰传说（满V版）", gift.getName());
        assertEquals(2, gift.getList().size());
        HomeOthersNewBean other = get(l -> H.getHomeOtherNew(2, l));
        // The gids are compared as one joined string, so both which games come back and their
        // order are checked.
        assertEquals("104,102,108,105", other.getList().stream().map(GameHome::getGid).collect(Collectors.joining(",")));
        assertEquals(2, other.getSlide().size());
        HwGameContentBean hw = get(H::getHwGameDetail);
        assertEquals("立即领取", hw.getBtn());
        assertEquals("[满V, 送元宝, 无限抽]", hw.getBiaoqian().toString());
        Activity a = screen();
        GameDetail top = get(l -> H.gameDetailTop(a, l));
        assertEquals("星辰传说（满V版）", top.getName());
        GameDetailMiddle mid = get(H::gameDetailMiddle);
        assertEquals(0, mid.getShoucang());
        BtGameBean sy = get(l -> H.getGameDetilSy("1", l));
        assertEquals("满V 送元宝 无限抽", sy.getBiaoqian());
        assertEquals(3, sy.getImgs().size());
        assertEquals("幻境物语（GM版）", sy.getGame().get(0).getName());

        // Claiming first makes the account list non-empty: it then holds just the claimed account,
        // and the claim itself answered code 1.
        GameAccountBean claimed = get(l -> H.getGameAccount(a, l));
        AccountListNewBean mine = get(l -> H.getGameAccountList(a, l));
        assertEquals(1, mine.getList().size());
        assertEquals("xc_10001", mine.getList().get(0).getUname());
        assertEquals(1, claimed.getCode());
    }

    @Test
    public void commentAndThumbsCalls() throws Exception {
        login("1001");
        SpConsts.INSTANCE.setGid("101");
        // The comment and the reply are posted first so the reads below include them: the list
        // read with 1 as its last argument leads with "新评论", and comment 1's replies lead with
        // "同意".
        Codes3 up = get(l -> H.uploadAppraise("新评论", "5", l));
        assertEquals(1, up.getCode());
        Codes3 reply = get(l -> H.toUserAppraise("同意", "1", "1", l));
        assertEquals(1, reply.getCode());
        AppraiseBean hot = get(l -> H.gameAppraise(1, 2, l));
        assertEquals("1", hot.getData().get(0).getId());
        AppraiseBean last = get(l -> H.gameAppraise(1, 1, l));
        assertEquals("新评论", last.getData().get(0).getContent());
        AppraiseAllBean one = get(l -> H.gameAppraiseAll("1", 1, l));
        ComCommentBean r = one.getData().getHuifu().get(0);
        assertEquals("同意", r.getContent());

        // The first thumbs-up raises comment 1's zan count in server.comments to 13; a second one
        // from the same user is answered with a message instead.
        Codes3 zan = get(l -> H.getGiveThumbs("1", l));
        assertEquals(1, zan.getCode());
        assertEquals(13, server.comments.get(0).get("zan").getAsInt());
        Codes3 again = get(l -> H.getGiveThumbs("1", l));
        assertEquals("您已经点过赞了", again.getMessage());
        // The reply's id comes from the answer read above, and the like is stored in server.likes
        // as uid:replyId.
        Codes3 zan2 = get(l -> H.getGiveThumbsTwo(r.getId(), "1", l));
        assertEquals(1, zan2.getCode());
        assertTrue(server.likes.contains("1001:" + r.getId()));
    }

    @Test
    public void serviceBuyLaunchCityOaidCalls() throws Exception {
        Launch launch = get(l -> H.launch("1", l));
        assertTrue(launch.getImage().endsWith("img/launch.png"));
        assertEquals("杭州市", get(H::getCity).getResult().getData());
        ServiceInfoBean drag = get(H::getDragQQInfo);
        assertEquals("800100300", drag.getQq());
        ServiceInfoBean kf = get(H::getServiceInfo);
        assertEquals("fuli_kefu01", kf.getVx());
        Activity a = screen();
        // The same call answers "1" for the "vivo" channel and "0" for another channel.
        TestBean vivo = get(l -> H.CheckBuy(a, "vivo", l));
        assertEquals("1", vivo.getResult().getData());
        TestBean other = get(l -> H.CheckBuy(a, "xiaomi", l));
        assertEquals("0", other.getResult().getData());
        // upOaid takes no listener, so the test waits until the server has recorded a report, then
        // checks its userId and pkgName fields.
        H.upOaid("oaid-7", PKG);
        await(() -> !server.vivoReports.isEmpty());
        assertEquals("oaid-7", server.vivoReports.get(0).get("userId"));
        assertEquals(PKG, server.vivoReports.get(0).get("pkgName"));
    }
}
