/*
 * Tests the account screens against the test server: registration, login, password reset, the
 * agreement link and input checks. Verification codes are requested through a screen and read back
 * from server.code(phone), so tests can type the real code or a deliberately wrong one. Screen
 * results are returned by hand with receiveResult, as in the other screen tests. Login outcomes
 * are checked through MyApplication.getAccount() and the saved preferences. Stored users are read
 * with user(phone).
 */
package com.pelredor.sharebike.activity.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.pelredor.sharebike.MyApplication;
import com.pelredor.sharebike.R;
import com.pelredor.sharebike.ServerTest;
import com.six.fastlibrary.utils.MD5Util;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginJobsTest extends ServerTest {

    /** The code the server issues for this request (a new one, not the one an earlier request got). */
    private String requestCode(Activity screen, String phone) {
        // Captured before tapping, so the wait below cannot be met by a code left from an earlier
        // request.
        String earlier = server.code(phone);
        type(screen, R.id.edit_phone, phone);
        click(screen, R.id.button_auth);
        // The comparison is by reference, so any code object other than the earlier one ends the
        // wait.
        await(() -> server.code(phone) != null && server.code(phone) != earlier);
        return server.code(phone);
    }

    /**
     * Only submits the form; callers wait for a toast or for the screen to finish.
     */
    private LoginActivity logIn(String phone, String password) {
        LoginActivity login = open(LoginActivity.class, null);
        type(login, R.id.edit_phone, phone);
        type(login, R.id.edit_password, password);
        click(login, R.id.login_text);
        return login;
    }

    @Test
    public void registerHandsPhoneAndPasswordBackToLogin() {
        LoginActivity login = open(LoginActivity.class, null);
        click(login, R.id.text_register);
        ShadowActivity.IntentForResult next = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(RegisterActivity.class.getName(), next.intent.getComponent().getClassName());

        RegisterActivity register = open(RegisterActivity.class, next.intent);
        String code = requestCode(register, "13912345678");
        type(register, R.id.edit_password, "secret88");
        type(register, R.id.edit_auth, code);
        click(register, R.id.text_register);
        await(register::isFinishing);

        // The server stores the MD5 hash of the password, not the typed text.
        assertEquals(MD5Util.GetMD5Code("secret88"), user("13912345678").get("password").getAsString());
        // The register result fills the login form with the new phone and password.
        shadowOf(login).receiveResult(next.intent, Activity.RESULT_OK, shadowOf(register).getResultIntent());
        assertEquals("13912345678", text(login, R.id.edit_phone));
        assertEquals("secret88", text(login, R.id.edit_password));
    }

    @Test
    public void registerRefusesWrongCodeAndTakenPhone() {
        RegisterActivity register = open(RegisterActivity.class, null);
        String code = requestCode(register, "13800138000");
        type(register, R.id.edit_password, "secret88");
        // Picks a code guaranteed to differ from the real one.
        type(register, R.id.edit_auth, code.equals("000000") ? "111111" : "000000");
        click(register, R.id.text_register);
        await(() -> "验证码错误".equals(toast()));

        // A new code is requested because the earlier one was used up by the failed attempt. The
        // phone belongs to the existing account, so registration is refused.
        code = requestCode(register, "13800138000");
        type(register, R.id.edit_auth, code);
        click(register, R.id.text_register);
        await(() -> "该手机号已注册".equals(toast()));
        assertTrue(!register.isFinishing());
    }

    @Test
    public void loginSavesTheAccountAndAWrongPasswordShowsTheServerMessage() {
        LoginActivity wrong = logIn("13800138000", "abc999");
        await(() -> "账号或密码错误".equals(toast()));
        // A failed login leaves no account set.
        assertNull(MyApplication.getAccount());

        LoginActivity login = logIn("13800138000", "abc123");
        await(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals("13800138000", MyApplication.getAccount().getName());
        assertEquals(1, (int) MyApplication.getAccount().getClientId());
        // The account is saved as JSON under "account" in the "six" preferences.
        String saved = RuntimeEnvironment.getApplication().getSharedPreferences("six", Context.MODE_PRIVATE).getString("account", "");
        assertTrue(saved, saved.contains("\"clientId\":1") && saved.contains("13800138000"));
        assertTrue(!wrong.isFinishing());
    }

    @Test
    public void forgottenPasswordIsReplaced() {
        ForgetPasswordActivity forget = open(ForgetPasswordActivity.class, null);
        String code = requestCode(forget, "13800138000");
        type(forget, R.id.edit_password, "newpass1");
        type(forget, R.id.edit_auth, code);
        click(forget, R.id.text_register);
        await(forget::isFinishing);
        // The reset screen returns the new password in its result.
        assertEquals("newpass1", shadowOf(forget).getResultIntent().getStringExtra("password"));

        // After the reset, the old password is refused.
        logIn("13800138000", "abc123");
        await(() -> "账号或密码错误".equals(toast()));
        LoginActivity login = logIn("13800138000", "newpass1");
        await(login::isFinishing);
        assertEquals("13800138000", MyApplication.getAccount().getName());
    }

    @Test
    public void agreementLinkOpensTheClauseFromTheServer() {
        LoginActivity login = open(LoginActivity.class, null);
        TextView bottom = (TextView) view(login, R.id.bottom_text);
        Spanned text = (Spanned) bottom.getText();
        // Fires the first clickable span in the bottom text, as a tap on the agreement link would.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(bottom);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(ClauseActivity.class.getName(), next.getComponent().getClassName());

        ClauseActivity clause = open(ClauseActivity.class, next);
        RecyclerView list = (RecyclerView) view(clause, R.id.recycler_view);
        await(() -> list.getAdapter().getItemCount() == 3);
        // Measuring and laying out by hand creates the child views, so getChildAt can reach all
        // three clauses.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        assertEquals("一、服务协议的确认", ((TextView) list.getChildAt(0).findViewById(R.id.textTitle)).getText().toString());
        assertTrue(((TextView) list.getChildAt(1).findViewById(R.id.text_content)).getText().toString().contains("押金"));
        assertEquals("用户协议条款", text(clause, R.id.toolbar_title));
    }

    @Test
    public void screensCheckWhatIsTypedBeforeSending() {
        // Each check fails on the device before any request is sent.
        LoginActivity login = logIn("12345", "abc123");
        assertEquals("请输入有效的手机号码", toast());
        type(login, R.id.edit_phone, "13800138000");
        type(login, R.id.edit_password, "ab_1");
        click(login, R.id.login_text);
        assertEquals("请输入6-18位字母和数字组成的密码", toast());

        RegisterActivity register = open(RegisterActivity.class, null);
        type(register, R.id.edit_phone, "1381234");
        click(register, R.id.button_auth);
        assertEquals("请输入正确的手机号码", toast());
        type(register, R.id.edit_phone, "13912345678");
        type(register, R.id.edit_password, "secret88");
        type(register, R.id.edit_auth, "12345");
        click(register, R.id.text_register);
        assertEquals("请输入有效的验证码", toast());

        // No code was issued and no user was created, so none of the refused inputs reached the
        // server.
        assertNull(server.code("13912345678"));
        assertNull(user("13912345678"));
        assertTrue(!login.isFinishing() && !register.isFinishing());
    }
}
