/*
 * Base for the Robolectric tests. Before each test class it starts Python's HTTP server on a free
 * localhost port, serving stubs/server, waits until it accepts connections, and stops it
 * afterwards. Before each test it makes AsyncTask background work run on the calling thread and
 * saves the server address in Prefs so the app loads from it. Static helpers give the app context,
 * cut the network, drain the main looper, start an activity through its lifecycle and take the
 * next intent an activity started.
 */
package com.beldanix.all_murugan_god;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.beldanix.all_murugan_god.util.AppConfig;
import com.beldanix.all_murugan_god.util.Prefs;

import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Runs the content server stand-in of stubs/ on this machine and starts the app's screens as the app does. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	static Process server;
	static int port;

	@BeforeClass
	public static void startServer() throws Exception {
		// Binding port 0 makes the OS choose a free port; the port is read, then released so the
		// server can bind it.
		try (ServerSocket free = new ServerSocket(0)) {
			port = free.getLocalPort();
		}
		// --bind localhost keeps the server to this machine, and output is discarded so no unread
		// pipe can block it.
		server = new ProcessBuilder("python3", "-m", "http.server", "" + port, "--bind", "localhost")
				.directory(new File("stubs/server")).redirectErrorStream(true)
				.redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
		// Tries to connect up to 101 times, 100 ms apart (about 10 seconds), and rethrows the last
		// failure if the server never answers.
		for (int i = 0; ; i++) {
			try (Socket s = new Socket("localhost", port)) {
				return;
			} catch (Exception e) {
				if (i == 100) throw e;
				Thread.sleep(100);
			}
		}
	}

	@AfterClass
	public static void stopServer() {
		server.destroy();
	}

	@Before
	public void pointAtServer() {
		// the tasks' background part runs where it is started; their results wait for the main looper
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		// Every test starts pointed at the local server; a test can call setServer again to point
		// elsewhere.
		setServer("http://localhost:" + port + "/");
	}

	static Context context() {
		return RuntimeEnvironment.getApplication();
	}

	static void setServer(String address) {
		new Prefs(context()).putString(AppConfig.SERVER_KEY, address);
	}

	static void noNetwork() {
		// With no active network info, connectivity checks report no network.
		shadowOf((ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}

	static void idle() {
		// Runs every queued main-looper task, including AsyncTask results posted while the
		// activity started.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static <T extends Activity> T start(Class<T> type, Intent intent) {
		// setup takes the activity through create, start, resume and visible; idle then delivers
		// results its tasks posted.
		T activity = Robolectric.buildActivity(type, intent).setup().get();
		idle();
		return activity;
	}

	// PlayGod, started from the launcher's intent
	static PlayGod startApp() {
		return start(PlayGod.class, context().getPackageManager().getLaunchIntentForPackage(context().getPackageName()));
	}

	static Intent next(Activity activity) {
		// Each call takes the next started intent, in the order they were started, and returns
		// null when none are left.
		return shadowOf(activity).getNextStartedActivity();
	}
}
