/*
 * Checks PayManager's pay paths. The SDK receives an index derived from the pay code, and the
 * returned trade ID is echoed in the success toast. Pay codes that are too short or don't end in
 * digits throw.
 */
package com.lorvidor.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.miletro.devilgate.PkgActivity;
import com.miletro.devilgate.PkgActivityTest;
import com.snowfish.cn.ganga.offline.helper.SFCommonSDKInterface;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PayManagerTest {
	@After
	public void unpaid() {
		// Resets the stub's static paid flag so a paid test does not leak into the next one.
		SFCommonSDKInterface.setPaid(false);
	}

	@Test
	public void payGivesSdkItsIndexAndTheTradeIdComesBackWithTheResult() {
		final PkgActivity pkg = PkgActivityTest.openPack(true);
		SFCommonSDKInterface.setPaid(true);
		final String[] tradeId = new String[1];
		PkgActivityTest.gameOutput(new Runnable() {
			public void run() {
				// Runs inside gameOutput so the reward handoff prints into a captured stream and
				// the looper is drained afterwards.
				tradeId[0] = PayManager.getInstance().payWithFlag(pkg, "30000919034610", 1, true, PkgActivity.mListener);
			}
		});
		// The index comes from the pay code's last two characters, which is why the two codes
		// below throw; this code ends in 10 and gives 9.
		assertEquals("9", SFCommonSDKInterface.lastIndex);
		assertTrue(ShadowToast.getTextOfLatestToast().endsWith("\n商品ID:30000919034610\n交易ID:" + tradeId[0]));
	}

	@Test(expected = StringIndexOutOfBoundsException.class)
	public void payCodeShorterThanTwoCharactersThrows() {
		// Null activity and listener are accepted because the exception is raised before either is
		// used.
		PayManager.getInstance().pay(null, "1", null);
	}

	@Test(expected = NumberFormatException.class)
	public void payCodeNotEndingInDigitsThrows() {
		PayManager.getInstance().pay(null, "300009190346AB", null);
	}
}
