/*
 * Reads the main activity's name from the package's launch intent instead of naming DevilGate, so
 * it follows whatever the manifest declares. After the trial period it builds the activity the
 * game started from that intent, falling back to the game when none started. Each screen is
 * printed as an indented view tree.
 */
package com.miletro.devilgate;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

// 启动游戏：Robolectric 代替 Android，按启动器的方式打开 DevilGate，走过试玩的 10 分钟，打印屏幕和日志
@RunWith(RobolectricTestRunner.class)
public class GameLauncher {
	@Test
	public void start() throws Exception {
		// Sends Log calls, the SDK stubs' lines included, to standard out next to the screen
		// dumps.
		ShadowLog.stream = System.out;
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		Class<? extends Activity> main = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity game = Robolectric.buildActivity(main, launch).setup().get();
		show("启动后", game);

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
		Intent next = shadowOf(game).getNextStartedActivity();
		// Robolectric only records a started activity, so it is built here from its intent to
		// print its layout.
		show("10 分钟后", next == null ? game
				: Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get());
	}

	private static void show(String when, Activity activity) {
		System.out.println("== " + when + "，屏幕上：" + activity.getClass().getSimpleName());
		// Starting at android.R.id.content prints only the activity's own layout, not the window
		// decor.
		print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "  ");
	}

	private static void print(View view, String indent) {
		// TextViews, buttons included, add their text in quotes; each level of nesting indents two
		// more spaces.
		System.out.println(indent + view.getClass().getSimpleName()
				+ (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : ""));
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}
}
