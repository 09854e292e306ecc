/*
 * Checks that a request sent with a stale token logs the user out: the stored token is emptied, a
 * toast is shown, the screen finishes and the login screen opens.
 */
package com.evvivia.nftea.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evvivia.go.common.utils.UserSP;
import com.evvivia.nftea.AppTest;
import com.evvivia.nftea.mvp.view.activity.HMsgCenterActivity;
import com.evvivia.nftea.mvp.view.activity.shop.NFTLoginActivity;

import org.junit.Test;

/** The forced re-login that RxObserver runs when the server answers code 1001 to an expired token. */
public class RxObserverTest extends AppTest {

    @Test
    public void expiredTokenLogsOutAndOpensLogin() {
        // The server rejects this token, so the message center's first request triggers the logout
        // path.
        UserSP.get().setToken("expired");
        HMsgCenterActivity screen = launch(HMsgCenterActivity.class);
        until(() -> UserSP.get().getToken().isEmpty());
        assertEquals("登录已失效，请重新登录", toast());
        assertTrue(screen.isFinishing());
        started(screen, NFTLoginActivity.class);
    }
}
