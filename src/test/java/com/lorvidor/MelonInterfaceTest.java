/*
 * Checks MelonInterface helpers against a started game. A message box asked for from a worker
 * thread appears on the main looper with a title, a message and a 确定 button. getLocalLanguage
 * gives 1 for zh-CN and 0 for zh-TW. getConfigData returns the stored online parameter, or an
 * empty string.
 */
package com.lorvidor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;

import com.miletro.devilgate.DevilGateTest;
import com.umeng.analytics.game.UMGameAgent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MelonInterfaceTest {
	@Before
	public void startGame() {
		// Starting DevilGate fills MelonParams.mContext, which the config test writes its
		// preferences through.
		DevilGateTest.startGame();
	}

	@Test
	public void messageBoxFromAnotherThreadShowsTitleMessageAndConfirm() throws Exception {
		Thread thread = new Thread(new Runnable() {
			public void run() {
				MelonInterface.MessageBox("提示", "网络不可用");
			}
		});
		thread.start();
		// join makes sure the request has been made before the looper runs; idleFor(ZERO) then
		// runs what was already posted, and that is where the dialog is shown.
		thread.join();
		DevilGateTest.idleFor(Duration.ZERO);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("提示", shadowOf(dialog).getTitle().toString());
		assertEquals("网络不可用", shadowOf(dialog).getMessage().toString());
		assertEquals("确定", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
	}

	@Test
	@Config(qualifiers = "zh-rCN")
	public void chinaGivesOne() {
		assertEquals(1, MelonInterface.getLocalLanguage());
	}

	@Test
	@Config(qualifiers = "zh-rTW")
	public void otherCountryGivesZero() {
		assertEquals(0, MelonInterface.getLocalLanguage());
	}

	@Test
	public void configDataIsTheOnlineParameterOrEmpty() {
		// commit writes synchronously, so the value is stored before the read; the UMGameAgent
		// stub reads this same preferences file.
		MelonParams.mContext.getSharedPreferences(UMGameAgent.ONLINE_CONFIG, Context.MODE_PRIVATE).edit().putString("gift", "1").commit();
		assertEquals("1", MelonInterface.getConfigData("gift"));
		// The stub gives null for a missing key, and getConfigData must turn that into an empty
		// string.
		assertEquals("", MelonInterface.getConfigData("none"));
	}
}
