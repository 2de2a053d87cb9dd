/*
 * Pay tests from GameTestBase's game. They cover an order without login, unpaid and paid
 * recharges, op_type 5 and 4 carried in the order's ext, and the order-id request. Recharges are
 * read from YSDK log lines starting with "recharge", notices from the host's noticeOrder log and
 * pay reports from the data server, which shows that a pay report needs role data from
 * submitGameData first.
 */
package com.evvanor.channel.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evvanor.common.model.QxOrder;
import com.evvanor.common.model.QxRoleData;
import com.evvanor.utils.httpdns.ResultInfo;
import com.tencent.ysdk.api.YSDKApi;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Pay and order id, from the game's activity after a login. */
public class PayTest extends GameTestBase {

    static QxOrder order(String ext) {
        // 600 fen at rate 10 gives 6 yuan and 6 × 10 = 60, which the tests expect as saveValue,
        // saveNum and amount 6.
        return new QxOrder("ORDER-1", "gem_60", 600, 10, ext, "callback-info");
    }

    static List<String> recharges() {
        List<String> calls = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("YSDK")) {
            // Every recharge line is kept, one for each pay that reaches YSDK.
            if (item.msg.startsWith("recharge")) {
                calls.add(item.msg);
            }
        }
        return calls;
    }

    @Test
    public void payWithoutLoginToastsAndDoesNotRecharge() {
        // Without a login the pay stops at a toast and no recharge is logged.
        channel.pay(game, order(null));
        idle();

        assertEquals("登录过期，请重新登录", ShadowToast.getTextOfLatestToast());
        assertTrue(recharges().isEmpty());
    }

    @Test
    public void unpaidRechargeNoticesNothing() {
        loginWithQQ();
        channel.pay(game, order(null));
        idle();

        assertEquals(1, recharges().size());
        // The recharge line must show zone 1 from qq_zoneid, the saveValue 60 computed from the
        // order and an icon with a nonzero byte count. The line itself is the failure message.
        assertTrue(recharges().get(0), recharges().get(0).matches("recharge zoneId=1 saveValue=60 icon=[1-9]\\d* bytes"));
        // Without a paid result from YSDK the host is told nothing.
        assertTrue(hostCalls("noticeOrder").isEmpty());
    }

    @Test
    public void paidRechargeNoticesOnceAndReportsOnceRoleDataIsThere() throws Exception {
        loginWithQQ();
        // From here on, YSDK's recharge reports the order as paid.
        YSDKApi.setPaidForTest(true);
        channel.pay(game, order(null));
        idle();

        assertEquals(1, hostCalls("noticeOrder").size());
        JSONObject notice = lastHostJson("noticeOrder");
        assertEquals("ORDER-1", notice.getString("order_id"));
        assertEquals(60, notice.getInt("saveNum"));
        assertEquals(6, notice.getInt("amount"));
        assertEquals("qq", notice.getString("login_type"));
        assertEquals("1", notice.getString("zoneid"));
        assertEquals(channel.getDataJson(game, "").getString("openid"), notice.getString("openid"));
        // The order is paid but there is no role data yet, so the host is notified while no pay
        // report is sent.
        assertTrue(reports("pay").isEmpty());

        // Once the role is set, the next paid order is reported. pay holds one entry because the
        // earlier order is not reported afterwards.
        channel.submitGameData(game, new QxRoleData("s1", "Server 1", "r1", "Hero", "12", "3", "95"));
        channel.pay(game, order(null));
        idle();
        assertEquals(2, hostCalls("noticeOrder").size());
        List<JSONObject> pay = reports("pay");
        assertEquals(1, pay.size());
        // payMoney is 6, the yuan amount and not the fen amount.
        assertEquals(6, pay.get(0).getJSONObject("data").getInt("payMoney"));
        assertEquals("gem_60", pay.get(0).getJSONObject("data").getString("productId"));
    }

    @Test
    public void opType5NoticesAtOnceFromTheExt() throws Exception {
        loginWithQQ();
        // op_type 5 skips the recharge and notifies the host at once, copying saveNum, extendInfo
        // and login_type from the ext.
        channel.pay(game, order("{\"op_type\":5,\"saveNum\":60,\"login_type\":\"qq\",\"extendInfo\":\"e1\"}"));
        idle();

        assertTrue(recharges().isEmpty());
        JSONObject notice = lastHostJson("noticeOrder");
        assertEquals(60, notice.getInt("saveNum"));
        assertEquals("e1", notice.getString("extendInfo"));
        assertEquals("qq", notice.getString("login_type"));
    }

    @Test
    public void opType4ToastsInsteadOfRecharging() {
        loginWithQQ();
        // op_type 4 ends in a toast and no recharge.
        channel.pay(game, order("{\"op_type\":4}"));
        idle();

        assertEquals("充值失败，请再次点击充值档位。如依旧未到账，请联系GM", ShadowToast.getTextOfLatestToast());
        assertTrue(recharges().isEmpty());
    }

    @Test
    public void orderIdGoesToTheHostAndItsAnswerComesBack() throws Exception {
        loginWithQQ();
        final ResultInfo[] answer = new ResultInfo[1];
        // MainActivity answers synchronously, with the order id as msg and the plug-in's request
        // JSON as data, so answer is already set when the call returns.
        channel.getOrderId(order(null), game, resultInfo -> answer[0] = resultInfo);

        assertEquals("ORDER-1", answer[0].msg);
        assertEquals("60", answer[0].data.getString("saveNum"));
        assertEquals("qq", answer[0].data.getString("login_type"));
        assertEquals(channel.getDataJson(game, "").getString("pay_token"), answer[0].data.getString("pay_token"));
    }
}
