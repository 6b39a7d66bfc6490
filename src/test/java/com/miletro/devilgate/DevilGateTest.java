/*
 * Tests the main DevilGate activity and provides helpers that other tests reuse. startGame builds
 * it through setup, idleFor advances the main looper's clock, and store sets a runtimeObj flag
 * before a start. The cases cover the launcher entry, the engine view with an 8-bit stencil,
 * billing init, and the trial timer: ten minutes by default, six seconds after always, never after
 * active. They also cover analytics on pause and closing the game on result 1000.
 */
package com.miletro.devilgate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.lorvidor.IapGamePayInterface;
import com.lorvidor.billing.PayManager;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DevilGateTest {
	// 像 Android 一样先启动游戏：加载原生库、准备计费
	public static DevilGate startGame() {
		// setup() drives create, start and resume, so anything the activity schedules there is
		// already queued when this returns.
		return Robolectric.buildActivity(DevilGate.class).setup().get();
	}

	public static void idleFor(Duration duration) {
		// Duration.ZERO runs only tasks already due; a longer duration moves the clock and runs
		// delayed tasks as they fall due.
		shadowOf(Looper.getMainLooper()).idleFor(duration);
	}

	private static void store(String key) {
		// Call before startGame, because the flags take effect at the next start.
		RuntimeEnvironment.getApplication().getSharedPreferences("runtimeObj", Context.MODE_PRIVATE).edit().putBoolean(key, true).commit();
	}

	@Test
	public void startsAsLauncherWithEngineViewAndBilling() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.miletro.newcreate.yllx");
		assertEquals(DevilGate.class.getName(), launch.getComponent().getClassName());
		DevilGate game = startGame();
		View view = ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
		assertTrue(view instanceof Cocos2dxGLSurfaceView);
		Object chooser = ReflectionHelpers.getField(view, "mEGLConfigChooser");
		// 8 is the stencil size the activity asks the engine view for; it is read by reflection
		// because GLSurfaceView does not expose its chooser.
		assertEquals(8, (int) ReflectionHelpers.getField(chooser, "mStencilSize"));
		assertSame(PayManager.getInstance(), IapGamePayInterface.purchase);
		// get(0) is the first billing log of the run, written by the init listener in
		// MelonIAPInterface.
		assertEquals("计费初始化成功", ShadowLog.getLogsForTag(PayManager.logTag).get(0).msg);
	}

	@Test
	public void trialEndsAfterTenMinutes() {
		DevilGate game = startGame();
		// One second short of ten minutes, nothing has started yet; the next second launches
		// ActiveActivity for a result with request code 1000.
		idleFor(Duration.ofMinutes(10).minusSeconds(1));
		assertNull(shadowOf(game).getNextStartedActivity());
		idleFor(Duration.ofSeconds(1));
		IntentForResult next = shadowOf(game).getNextStartedActivityForResult();
		assertEquals(ActiveActivity.class.getName(), next.intent.getComponent().getClassName());
		assertEquals(1000, next.requestCode);
	}

	@Test
	public void afterDeclineTrialEndsAfterSixSeconds() {
		// With the decline flag, six seconds is enough to launch ActiveActivity.
		store("always");
		DevilGate game = startGame();
		idleFor(Duration.ofSeconds(6));
		assertEquals(ActiveActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void activeGameIsNotInterrupted() {
		// With active stored, even the full ten minutes start nothing.
		store("active");
		DevilGate game = startGame();
		idleFor(Duration.ofMinutes(10));
		assertNull(shadowOf(game).getNextStartedActivity());
	}

	@Test
	public void lifecycleReachesAnalyticsAndResult1000ClosesGame() {
		ActivityController<DevilGate> controller = Robolectric.buildActivity(DevilGate.class).setup();
		controller.pause();
		List<ShadowLog.LogItem> analytics = ShadowLog.getLogsForTag("UMGameAgent");
		// Takes the last entry, because create and resume have already logged under this tag.
		assertEquals("onPause", analytics.get(analytics.size() - 1).msg);
		DevilGate game = controller.resume().get();
		idleFor(Duration.ofMinutes(10));
		// Feeds result 1000 back for the activation intent that the timer started, and DevilGate
		// answers by finishing.
		shadowOf(game).receiveResult(shadowOf(game).peekNextStartedActivityForResult().intent, 1000, null);
		assertTrue(game.isFinishing());
	}
}
