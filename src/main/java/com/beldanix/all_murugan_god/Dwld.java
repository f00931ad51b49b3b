/*
 * Download confirmation screen. onCreate reads the file URL, title, file name and MIME type from
 * the extras urim, piname, piorname and mmty, shows the title and name, and gives the button a
 * DwldClickListener. startDownload queues a single DownloadManager request that saves into the
 * public Downloads folder, then confirms with a toast.
 */
package com.beldanix.all_murugan_god;

import android.app.Activity;
import android.app.DownloadManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.widget.TextView;
import android.widget.Toast;

public class Dwld extends Activity {
	String fileUrl, fileTitle, fileName, mimeType;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dwld);

		fileUrl = getIntent().getStringExtra("urim");
		fileTitle = getIntent().getStringExtra("piname");
		fileName = getIntent().getStringExtra("piorname");
		mimeType = getIntent().getStringExtra("mmty");

		((TextView) findViewById(R.id.dwld_title)).setText(fileTitle);
		((TextView) findViewById(R.id.dwld_file)).setText(fileName);
		findViewById(R.id.dwld_button).setOnClickListener(new DwldClickListener(this));
	}

	final void startDownload() {
		DownloadManager.Request request = new DownloadManager.Request(Uri.parse(fileUrl));
		request.setTitle(fileTitle);
		request.setMimeType(mimeType);
		// The destination's last path segment is the given file name; for example, song.mp3 is
		// saved as Downloads/song.mp3.
		request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
		// The system notification stays visible while the download runs and after it completes.
		request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
		((DownloadManager) getSystemService(DOWNLOAD_SERVICE)).enqueue(request);
		Toast.makeText(this, "Download started: " + fileName, Toast.LENGTH_LONG).show();
	}
}
