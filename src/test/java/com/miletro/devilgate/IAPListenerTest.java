/*
 * Calls PkgActivity's shared billing listener directly with an order map, as the SDK would. Each
 * success code toasts the whole order, hands 80000 coins and 400 stones to the game, dismisses the
 * progress dialog and closes the screen. A failure code toasts its text, hands nothing and keeps
 * the screen open.
 */
package com.miletro.devilgate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lorvidor.billing.PayManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class IAPListenerTest {
	private static HashMap<String, String> order(String payCode) {
		HashMap<String, String> data = new HashMap<String, String>();
		// OrderId, Paycode and TradeID reappear as 流水号, 商品ID and 交易ID in the success toast.
		data.put("OrderId", "O1");
		data.put("Paycode", payCode);
		data.put("TradeID", "T1");
		return data;
	}

	private static String finish(final PkgActivity pkg, final String code) {
		// Shown first so the test can see the listener dismiss it.
		pkg.showProgressDialog();
		return PkgActivityTest.gameOutput(new Runnable() {
			public void run() {
				// Called inside gameOutput so whatever the reward handoff prints is captured.
				PkgActivity.mListener.onBillingFinish(code, order("30000919034610"));
			}
		});
	}

	@Test
	public void successCodesListTheOrderAndPickThePack() {
		for (String code : new String[] { "1030000", "1020000", "1090003" }) {
			// A fresh screen for each code, opened without the flag, yet 80000 and 400 still come
			// out: the pack follows pay code 30000919034610, not the screen.
			PkgActivity pkg = PkgActivityTest.openPack(false);
			String output = finish(pkg, code);
			assertEquals("计费成功\n流水号:O1\n商品ID:30000919034610\n交易ID:T1", ShadowToast.getTextOfLatestToast());
			assertTrue(output.contains("coin=80000 stone=400"));
			assertFalse(ShadowDialog.getLatestDialog().isShowing());
			assertTrue(pkg.isFinishing());
		}
	}

	@Test
	public void failureCodeShowsItsTextAndHandsNothing() {
		PkgActivity pkg = PkgActivityTest.openPack(false);
		String output = finish(pkg, "1030001");
		// Failure text is compared with describeResult rather than a literal, so the toast must
		// use that lookup.
		assertEquals(PayManager.describeResult("1030001"), ShadowToast.getTextOfLatestToast());
		assertFalse(output.contains("coin="));
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertFalse(pkg.isFinishing());
	}
}
