/*
 * Drives the activation screen over a started game and reads results from the runtimeObj
 * preferences that DevilGate uses to pick the trial length. An unpaid buy shows 失败 and keeps the
 * game inactive. A paid buy sends SDK index 0, stores active and closes. Declining stores always
 * and closes with 1000, and Back also closes with 1000.
 */
package com.miletro.devilgate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.KeyEvent;

import com.snowfish.cn.ganga.offline.helper.SFCommonSDKInterface;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ActiveActivityTest {
	private SharedPreferences prefs;
	private ActiveActivity active;

	@Before
	public void openActivation() {
		// The game is started first so billing is initialised before ActiveActivity pays through
		// it.
		prefs = DevilGateTest.startGame().getSharedPreferences("runtimeObj", Context.MODE_PRIVATE);
		active = Robolectric.buildActivity(ActiveActivity.class).setup().get();
	}

	@After
	public void unpaid() {
		// Clears the stub's static paid flag so the paid case cannot make later tests succeed.
		SFCommonSDKInterface.setPaid(false);
	}

	private void buy() {
		active.findViewById(com.miletro.newcreate.yllx.R.id.active_id_ok).performClick();
		// Runs whatever the pay path posted to the main looper, so toast and preferences are
		// updated before the asserts.
		DevilGateTest.idleFor(Duration.ZERO);
	}

	@Test
	public void unpaidBuyShowsFailureAndLeavesGameInactive() {
		buy();
		// The unpaid stub answers onFailed, so the activity stays open for another try.
		assertEquals("失败", ShadowToast.getTextOfLatestToast());
		assertFalse(prefs.getBoolean("active", false));
		assertFalse(active.isFinishing());
	}

	@Test
	public void paidBuyActivatesAndCloses() {
		SFCommonSDKInterface.setPaid(true);
		buy();
		assertEquals("0", SFCommonSDKInterface.lastIndex);
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("计费成功"));
		assertTrue(prefs.getBoolean("active", false));
		assertTrue(active.isFinishing());
	}

	@Test
	public void declineStoresAlwaysAndReturns1000() {
		active.findViewById(com.miletro.newcreate.yllx.R.id.active_id_cancel).performClick();
		assertTrue(prefs.getBoolean("always", false));
		// 1000 is the result code that DevilGate answers by finishing the game.
		assertEquals(1000, shadowOf(active).getResultCode());
		assertTrue(active.isFinishing());
	}

	@Test
	public void backReturns1000() {
		active.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(1000, shadowOf(active).getResultCode());
		assertTrue(active.isFinishing());
	}
}
