/*
 * Tests the pack screen and provides helpers. openPack starts the game and then PkgActivity with
 * the flag extra. gameOutput runs an action with System.out captured and the looper drained, and
 * returns what was printed. Each pack must show its coins, stones and background, pay with its own
 * SDK index, and print the same amounts to the game once paid.
 */
package com.miletro.devilgate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.snowfish.cn.ganga.offline.helper.SFCommonSDKInterface;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PkgActivityTest {
	@After
	public void unpaid() {
		SFCommonSDKInterface.setPaid(false);
	}

	// 打开礼包界面
	public static PkgActivity openPack(boolean flag) {
		// The game starts first so that billing is initialised and MelonParams holds an activity.
		DevilGateTest.startGame();
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), PkgActivity.class).putExtra("flag", flag);
		return Robolectric.buildActivity(PkgActivity.class, intent).setup().get();
	}

	// 游戏原生库（替身）收到的内容
	public static String gameOutput(Runnable action) {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// Autoflush makes each print land in the buffer at once; the finally restores the real
		// stream even if the action throws.
		System.setOut(new PrintStream(buffer, true));
		try {
			action.run();
			// Drains work the action posted to the main looper while output is still being
			// captured.
			DevilGateTest.idleFor(Duration.ZERO);
		} finally {
			System.setOut(out);
		}
		return buffer.toString();
	}

	/**
	 * Checks the displayed values before paying, then pays with the stub set to paid, so the
	 * reward line must repeat the shown strings exactly.
	 */
	private void buyPaid(boolean flag, String coin, String stone, int background, String index) {
		final PkgActivity pkg = openPack(flag);
		assertEquals(coin, ((TextView) pkg.findViewById(com.miletro.newcreate.yllx.R.id.pkg_id_coin)).getText().toString());
		assertEquals(stone, ((TextView) pkg.findViewById(com.miletro.newcreate.yllx.R.id.pkg_id_stone)).getText().toString());
		assertEquals(background, shadowOf(pkg.findViewById(com.miletro.newcreate.yllx.R.id.pkg_id_bg).getBackground()).getCreatedFromResId());
		SFCommonSDKInterface.setPaid(true);
		String output = gameOutput(new Runnable() {
			public void run() {
				pkg.findViewById(com.miletro.newcreate.yllx.R.id.pkg_id_ok).performClick();
			}
		});
		assertEquals(index, SFCommonSDKInterface.lastIndex);
		// Passing output as the message shows what was captured when the check fails.
		assertTrue(output, output.contains("coin=" + coin + " stone=" + stone));
		assertTrue(pkg.isFinishing());
	}

	@Test
	public void smallPackPaysItsCodeAndHandsItToTheGame() {
		// flag false gives 60000 coins, 130 stones, ditu and SDK index 8; flag true gives 80000,
		// 400, ditu1 and 9.
		buyPaid(false, "60000", "130", com.miletro.newcreate.yllx.R.drawable.ditu, "8");
	}

	@Test
	public void bigPackPaysItsCodeAndHandsItToTheGame() {
		buyPaid(true, "80000", "400", com.miletro.newcreate.yllx.R.drawable.ditu1, "9");
	}

	@Test
	public void closeButtonCloses() {
		PkgActivity pkg = openPack(false);
		pkg.findViewById(com.miletro.newcreate.yllx.R.id.pkg_id_cancel).performClick();
		assertTrue(pkg.isFinishing());
	}
}
