/*
 * Robolectric tests for the account flows, run against StubServer, which AppTestBase resets before
 * each test. They either drive the account screens by typing into fields and clicking, or call
 * HttpUtil directly. Each test awaits a toast, the activity finishing, or a callback. It then
 * checks SpConsts and the server's in-memory users, sms codes and call log. Rec and into() capture
 * results from the two callback styles, the ResultListener one and the Kotlin-lambda one.
 */
package com.quamera.mjbbmj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;
import com.quamera.mjbbmj.activity.BindPhoneActivity;
import com.quamera.mjbbmj.activity.LoginActivity;
import com.quamera.mjbbmj.activity.SafetyActivity;
import com.quamera.mjbbmj.activity.VerifyActivity;
import com.quamera.mjbbmj.network.HttpUrlApi;
import com.quamera.mjbbmj.network.ResultListener;
import com.quamera.mjbbmj.network.RetrofitServiceManager;
import com.quamera.mjbbmj.network.bean.Code;
import com.quamera.mjbbmj.network.bean.CodeCM;
import com.quamera.mjbbmj.network.bean.SmsResult;
import com.quamera.mjbbmj.network.bean.UserCardBean;
import com.quamera.mjbbmj.network.bean.UserInfo;
import com.quamera.mjbbmj.util.HttpUtil;
import com.quamera.mjbbmj.util.SpConsts;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Login, real-name verification, bind phone, account safety and the other account calls. */
public class AccountTest extends AppTestBase {
    static final String PKG = "bradeza.yiyuanshouyou.yyshouyoufl";

    /**
     * Adapts an AtomicReference into the Kotlin (T) -> Unit callback that HttpUtil expects. If the
     * callback is handed null, the reference stays null and await times out.
     */
    static <T> Function1<T, Unit> into(AtomicReference<T> r) {
        return t -> { r.set(t); return Unit.INSTANCE; };
    }

    /** Records what a ResultListener is handed. */
    static class Rec implements ResultListener {
        /**
         * The fields are volatile so that done() sees a write from any thread.
         */
        volatile Object bean;
        volatile String err;
        public void error(String e) { err = e; }
        public void success() { }
        public void success(Object b) { bean = b; }
        /**
         * True once either outcome has arrived. The no-argument success() sets nothing, so a call
         * answered that way would make await time out after 10 s.
         */
        boolean done() { return bean != null || err != null; }
    }

    private static void type(Activity a, int id, String s) { ((EditText) a.findViewById(id)).setText(s); }

    private static String toast() { return ShadowToast.getTextOfLatestToast(); }

    /**
     * StubServer.calls records every endpoint name served, in order, so this counts the requests
     * made to name.
     */
    private long calls(String name) { return server.calls.stream().filter(name::equals).count(); }

    @Test
    public void loginRightAndWrongPassword() throws Exception {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The toast is checked without await, so the empty-field check has to happen at once on
        // click.
        a.findViewById(R.id.bt_login).performClick();
        assertEquals("请输入账号和密码", toast());
        type(a, R.id.et_account, "demo");
        type(a, R.id.et_password, "000000");
        a.findViewById(R.id.bt_login).performClick();
        // The server answers code 0 with 密码错误 when the passwd does not match, and the stored uid
        // must stay empty.
        await(() -> "密码错误".equals(toast()));
        assertEquals("", SpConsts.INSTANCE.getUid());
        assertFalse(a.isFinishing());

        type(a, R.id.et_password, "123456");
        a.findViewById(R.id.bt_login).performClick();
        // On success the activity finishes. The uid comes from the server's answer data, and the
        // name and password are stored as typed.
        await(a::isFinishing);
        assertEquals("1001", SpConsts.INSTANCE.getUid());
        assertEquals("demo", SpConsts.INSTANCE.getUsername());
        assertEquals("123456", SpConsts.INSTANCE.getPassword());
        assertEquals("登录成功", toast());
        // request() only builds the okhttp Request and nothing is enqueued. This checks the wire
        // form without another server hit.
        okhttp3.Request sent = RetrofitServiceManager.getInstance().createYs(HttpUrlApi.class)
                .loginByAppName("?ct=app&ac=login", "demo", "123456", "1", "s", PKG).request();
        assertEquals("POST", sent.method());
        assertFalse(sent.url().toString().contains("123456")); // the password goes in the body
    }

    @Test
    public void verifyStoresRealNameOnceIn30Seconds() throws Exception {
        // login() only stores the uid. The app sends it, and the server looks up the user by it.
        login("1001");
        VerifyActivity a = Robolectric.buildActivity(VerifyActivity.class).setup().get();
        type(a, R.id.et_name, "张三");
        type(a, R.id.et_idcard, "11010119900101123X");
        a.findViewById(R.id.bt_submit).performClick();
        await(a::isFinishing);
        assertEquals("认证成功", toast());
        // The server decrypts the value field before storing it, so this shows the app encrypted
        // exactly the pair "name,idcard".
        assertEquals("张三,11010119900101123X", server.verifications.get("1001"));
        assertEquals("11010119900101123X", server.users.get("1001").get("idcard").getAsString());

        VerifyActivity b = Robolectric.buildActivity(VerifyActivity.class).setup().get();
        type(b, R.id.et_name, "张三");
        type(b, R.id.et_idcard, "110101199001011234");
        b.findViewById(R.id.bt_submit).performClick();
        // The second submit is refused on the client at once. After a pause, the server log still
        // holds only the first re_info_zswh call.
        assertEquals("请在30秒钟后重试", toast());
        Thread.sleep(200);
        assertEquals(1, calls("re_info_zswh"));
        assertFalse(b.isFinishing());
    }

    @Test
    public void bindPhoneRequestsCodeAndBinds() throws Exception {
        login("1001");
        BindPhoneActivity a = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
        type(a, R.id.et_phone, "13900000001");
        a.findViewById(R.id.bt_code).performClick();
        // The server hands out its next sms code and keeps it by session id. codeFor reads back
        // the latest code sent to this number.
        await(() -> "验证码已发送".equals(toast()));
        type(a, R.id.et_code, server.codeFor("13900000001"));
        a.findViewById(R.id.bt_bind).performClick();
        await(a::isFinishing);
        assertEquals("绑定成功", toast());
        assertEquals("13900000001", server.users.get("1001").get("phone").getAsString());
    }

    @Test
    public void safetyShowsAnswerOrLoginPrompt() throws Exception {
        // AppTestBase cleared the uid, so the screen must toast 请先登录 and leave the text empty.
        SafetyActivity out = Robolectric.buildActivity(SafetyActivity.class).setup().get();
        await(() -> "请先登录".equals(toast()));
        assertEquals("", ((TextView) out.findViewById(R.id.safety_text)).getText().toString());

        login("1002");
        SafetyActivity a = Robolectric.buildActivity(SafetyActivity.class).setup().get();
        TextView t = a.findViewById(R.id.safety_text);
        await(() -> t.getText().length() > 0);
        // The server masks the id card to its first four and last four characters, with ten stars
        // between.
        assertEquals("绑定手机：13800000002\n实名认证：已认证 1101**********1234\n登录密码：已设置", t.getText().toString());
    }

    @Test
    public void registerAndPhoneLoginCalls() throws Exception {
        AtomicReference<Code<String>> reg = new AtomicReference<>();
        // The answer's data is the new uid, which the server takes from its running counter.
        HttpUtil.INSTANCE.registerByAppName("newbie", "abc123", PKG, into(reg));
        await(() -> reg.get() != null);
        assertEquals(1, reg.get().getCode());
        assertEquals(server.userByName("newbie").get("uid").getAsString(), reg.get().getData());

        String phone = "13900000009";
        AtomicReference<SmsResult> sms = new AtomicReference<>();
        HttpUtil.INSTANCE.codePhoneLogByApp(phone, PKG, into(sms));
        await(() -> sms.get() != null);
        assertEquals(server.sessionFor(phone), sms.get().getSessionid());
        boolean[] in = {false};
        // No user has this phone yet, so the server creates one with it. The callback then finds
        // that user under the stored uid.
        HttpUtil.INSTANCE.phoneLoginByApp(phone, "", sms.get().getSessionid(), server.codeFor(phone), "", PKG,
                () -> { in[0] = true; return Unit.INSTANCE; });
        await(() -> in[0]);
        assertEquals(phone, server.users.get(SpConsts.INSTANCE.getUid()).get("phone").getAsString());

        Rec code = new Rec();
        // The server requires 1 followed by ten digits, so "139" reaches the listener as an error.
        HttpUtil.INSTANCE.getRegCode("139", 1, code);
        await(code::done);
        assertEquals("手机号格式不正确", code.err);
    }

    @Test
    public void passwordPhoneCardAndChannelCalls() throws Exception {
        login("1002");
        Rec info = new Rec();
        HttpUtil.INSTANCE.userInfo(info);
        await(info::done);
        assertEquals("player", ((UserInfo) info.bean).getUser_name());

        Rec pw = new Rec();
        // The old password 654321 must match user 1002's stored passwd. The new one has at least
        // six characters and is repeated identically.
        HttpUtil.INSTANCE.changePassword("654321", "abcdef", "abcdef", pw);
        await(pw::done);
        assertEquals(null, pw.err);
        assertEquals("abcdef", server.users.get("1002").get("passwd").getAsString());

        String phone = "13800000002";
        Rec code = new Rec();
        // Sending a type makes the server answer with the session id as plain string data, which
        // Rec keeps as bean.
        HttpUtil.INSTANCE.getRegCode(phone, 2, code);
        await(code::done);
        assertEquals(server.sessionFor(phone), code.bean);
        Rec unbind = new Rec();
        // Unbinding needs the bound phone itself plus a code that is still unused. The server then
        // sets phone to an empty string.
        HttpUtil.INSTANCE.unBindPhone(phone, server.codeFor(phone), (String) code.bean, unbind);
        await(unbind::done);
        assertEquals(null, unbind.err);
        assertEquals("", server.users.get("1002").get("phone").getAsString());

        AtomicReference<Code<UserCardBean>> card = new AtomicReference<>();
        HttpUtil.INSTANCE.getUserCard(into(card));
        await(() -> card.get() != null);
        assertEquals("李四", card.get().getData().getName());
        AtomicReference<CodeCM> cut = new AtomicReference<>();
        // The name and id card must match what the server holds, or it answers code 0.
        HttpUtil.INSTANCE.unbindUserCard("李四", card.get().getData().getIdcard(), into(cut));
        await(() -> cut.get() != null);
        assertEquals(1, cut.get().getCode());
        assertEquals("", server.users.get("1002").get("idcard").getAsString());

        AtomicReference<CodeCM> up = new AtomicReference<>();
        // The server stores the query as sent, so the channel is found under the key channer.
        HttpUtil.INSTANCE.uploadPackName("player", "abcdef", "vivo", PKG, "1002", "aid-1", into(up));
        await(() -> up.get() != null);
        assertEquals(1, up.get().getCode());
        assertEquals("vivo", server.channelUploads.get(0).get("channer"));
    }
}
