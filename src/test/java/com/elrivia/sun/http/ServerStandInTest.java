/*
 * Makes real requests from the app's HTTP layer to the local StubServer, under the plain
 * BaseApplication. A login with a wrong password must bring the server's code and message to
 * ApiCallback.onFailureCode. The patient business list must page and filter by its query. Replies
 * arrive asynchronously, so each result sits in an AtomicReference and is polled by await, which
 * idles the main looper between checks. The list test logs in first and stores the returned token
 * under "TOKEN" before it makes its list requests.
 */
package com.elrivia.sun.http;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elrivia.sun.entity.LoginCheck;
import com.elrivia.sun.http.callback.ApiCallback;
import com.elrivia.sun.module.AuthModule;
import com.elrivia.sun.net.RepositoryKt;
import com.elrivia.sun.server.StubServer;
import com.selnotor.common.base.BaseApplication;

import io.ganguo.library.PreferenceUtils;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import kotlinx.coroutines.GlobalScope;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ServerStandInTest {

    @Before
    public void startServer() {
        // Runs before each test, so each one has a running server.
        StubServer.ensureStarted();
    }

    /** Idles the main looper until the reply has been delivered. */
    private static <T> T await(Supplier<T> value) throws InterruptedException {
        // The loop runs at most 2000 rounds with 10 ms of sleep each, roughly 20 s in all; if the
        // value is still null, null is returned and the caller's assertion fails.
        for (int i = 0; i < 2000 && value.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return value.get();
    }

    @Test
    public void wrongPasswordGetsTheServersErrorThroughOnFailureCode() throws Exception {
        AtomicReference<String> error = new AtomicReference<>();
        ServiceFactory.of(AuthModule.class).checkPwdlogin("13800000001", "wrong", "", new HashMap<>())
                .enqueue(new ApiCallback<LoginCheck>() {
                    @Override
                    public void onFailureCode(int code, String msg) {
                        // The base handling still runs before the code and message are recorded.
                        super.onFailureCode(code, msg);
                        error.set(code + " " + msg);
                    }
                });
        // The expected value is the server's error code and its message, joined by one space as in
        // onFailureCode above.
        assertEquals("1001002 账号或密码错误", await(error::get));
    }

    @Test
    public void orderListPagesAndFiltersByTheQuery() throws Exception {
        HashMap<String, String> account = new HashMap<>();
        account.put("phone", "13800000001");
        account.put("password", "123456");
        AtomicReference<HashMap<String, String>> session = new AtomicReference<>();
        ServiceFactory.of(AuthModule.class).login(account).enqueue(new ApiCallback<HashMap<String, String>>() {
            @Override
            protected void handleResponse(HashMap<String, String> response) {
                session.set(response);
            }
        });
        // await returns the login reply map; its "token" entry is put into preferences before the
        // list requests are made.
        PreferenceUtils.putString("TOKEN", await(session::get).get("token"));

        HashMap<String, Object> query = new HashMap<>();
        query.put("page", 2);
        query.put("size", 2);
        // Page 2 at size 2 must hold two entries, the first with business_id 5003, out of three
        // pages in all.
        JSONObject page = JSON.parseObject(await(list(query)::get));
        assertEquals(3, page.getIntValue("lastPage"));
        assertEquals(2, page.getJSONArray("list").size());
        assertEquals(5003L, page.getJSONArray("list").getJSONObject(0).getLongValue("business_id"));

        // Adding the status filter and going back to page 1 narrows the list to the single order
        // 5002.
        query.put("status", "ONGOING");
        query.put("page", 1);
        JSONObject ongoing = JSON.parseObject(await(list(query)::get));
        assertEquals(1, ongoing.getJSONArray("list").size());
        assertEquals(5002L, ongoing.getJSONArray("list").getJSONObject(0).getLongValue("business_id"));
    }

    /**
     * Sends a GET for the business list through requestNet on GlobalScope and returns a reference
     * that holds the raw JSON reply once it succeeds. The error handler does nothing, so a failed
     * request leaves the reference null until await gives up.
     */
    private static AtomicReference<String> list(HashMap<String, Object> query) {
        AtomicReference<String> data = new AtomicReference<>();
        RepositoryKt.requestNet(RepositoryKt.getApiService().getMap("java/patient_business/list", query), json -> {
            data.set(json);
            // The handler is a Kotlin function type seen from Java, so the lambda returns null as
            // its value.
            return null;
        }, error -> null, GlobalScope.INSTANCE);
        return data;
    }
}
