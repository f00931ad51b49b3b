package com.beldanix.all_murugan_god;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;

/**
 * The app's start in Robolectric, its host here (the README's start command, not part of the test run):
 * the content server stand-in of stubs/ runs on this machine, PlayGod is launched from the launcher's
 * intent, and what each screen shows is printed.
 */
public class StartApp extends AppTest {

	@Before
	@Override
	public void pointAtServer() {
		setServer("http://localhost:" + port + "/");
	}

	// lets the tasks' background threads finish and their results reach the screen
	private static void settle(Activity activity) throws InterruptedException {
		for (int i = 0; i < 50 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
			Thread.sleep(100);
			idle();
		}
	}

	@Test
	public void start() throws Exception {
		PlayGod god = startApp();
		settle(god);
		System.out.println("PlayGod: " + ((TextView) god.findViewById(R.id.page_title)).getText()
				+ " [" + ((TextView) god.findViewById(R.id.start_game)).getText() + "]");
		for (Intent intent; (intent = next(god)) != null; ) {
			System.out.println("opens " + intent.getComponent().getShortClassName() + " " + intent.getExtras());
			if (intent.getComponent().getClassName().equals(CustomTabs.class.getName())) {
				CustomTabs tabs = start(CustomTabs.class, intent);
				ListView list = (ListView) tabs.findViewById(R.id.show_list);
				for (int i = 0; i < 50 && list.getAdapter() == null; i++) {
					Thread.sleep(100);
					idle();
				}
				for (int i = 0; i < list.getAdapter().getCount(); i++) {
					System.out.println("  show " + (i + 1) + ": " + list.getAdapter().getItem(i));
				}
				System.out.println("  " + ((TextView) tabs.findViewById(R.id.list_message)).getText());
			}
		}
	}
}
