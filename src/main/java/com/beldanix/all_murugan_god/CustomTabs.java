/*
 * Screen that lists the shows of one category. onCreate reads the category name and key from the
 * intent extras, sets the header title, and starts LoadTabsTask with a URL made from the saved
 * server address, the key and ".json". loadItems downloads that URL and parses the JSON array into
 * items. showItems fills the list from each item's show_name, or shows an error message when items
 * is empty. openItem passes the chosen item's fields on to ShowVideos. All three share items, so
 * the list must be loaded before it is shown or clicked.
 */
package com.beldanix.all_murugan_god;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import com.beldanix.all_murugan_god.util.Prefs;

public class CustomTabs extends MainActivity {
	String catName, catKey;
	List<JSONObject> items = new ArrayList<JSONObject>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_custom_tabs);

		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			catName = extras.getString("cat_name");
			catKey = extras.getString("cat_key");
		}
		setupHeader();
		setShowTitle(catName);
		((ListView) findViewById(R.id.show_list)).setOnItemClickListener(new TabClickListener(this));

		setProgressMessage("Loading, Please wait...,");
		// The server address from Prefs ends in '/', so a key of murugan_songs gives that address
		// followed by murugan_songs.json.
		String listUrl = new Prefs(this).getServerKey() + catKey + ".json";
		new LoadTabsTask(this).execute(new String[]{listUrl});
	}

	// fetch the category's show list: a JSON array of shows
	public void loadItems(String listUrl) {
		try {
			InputStream in = new URL(listUrl).openStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			// read returns -1 at end of stream, which ends the loop; each chunk of up to 4096
			// bytes is appended in order.
			for (int n; (n = in.read(buffer)) > 0;) {
				out.write(buffer, 0, n);
			}
			in.close();
			// The text is decoded only after all bytes are collected, so a multi-byte UTF-8
			// character split across two reads still decodes correctly.
			JSONArray shows = new JSONArray(out.toString("UTF-8"));
			for (int i = 0; i < shows.length(); i++) {
				items.add(shows.getJSONObject(i));
			}
		} catch (Exception e) {
			// Any failure (network, I/O, bad JSON, or an element that is not an object) empties
			// items, so a partly parsed list is never shown and showItems shows the error text
			// instead.
			items.clear();
		}
	}

	public void showItems() {
		List<String> names = new ArrayList<String>();
		for (JSONObject item : items) {
			// optString returns "" for a missing show_name, so such a row is blank instead of
			// throwing.
			names.add(item.optString("show_name"));
		}
		((ListView) findViewById(R.id.show_list)).setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
		((TextView) findViewById(R.id.list_message)).setText(items.isEmpty() ? "Could not load the shows, please check your network and try again" : "");
	}

	public void openItem(int pos) {
		// pos indexes items directly; this works because showItems builds the adapter rows one for
		// one, in the same order as items.
		JSONObject item = items.get(pos);
		Intent intent = new Intent(this, ShowVideos.class);
		intent.putExtra("show_name", item.optString("show_name"));
		intent.putExtra("web_url", item.optString("web_url"));
		intent.putExtra("show_key", item.optString("show_key"));
		// main_key is this screen's category key, not a field of the item.
		intent.putExtra("main_key", catKey);
		intent.putExtra("record_id", item.optString("record_id"));
		startActivity(intent);
	}
}
