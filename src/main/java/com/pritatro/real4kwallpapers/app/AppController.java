/*
 * Application object that keeps itself in a static field and hands out one lazily created Volley
 * queue to every caller of addToRequestQueue.
 */
package com.pritatro.real4kwallpapers.app;

import androidx.multidex.MultiDexApplication;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class AppController extends MultiDexApplication {
	// Tag attached to queued requests
	public static final String TAG = AppController.class.getSimpleName();
	// Singleton instance
	public static AppController instance;
	// Request queue
	public RequestQueue requestQueue;

	// Return singleton instance
	public static synchronized AppController getInstance() {
		return instance;
	}

	public RequestQueue getRequestQueue() {
		// Created on first use and then reused, so all requests added here share one queue.
		if (requestQueue == null) {
			requestQueue = Volley.newRequestQueue(getApplicationContext());
		}

		return requestQueue;
	}

	public <T> void addToRequestQueue(Request<T> req) {
		// The common tag lets every queued request be cancelled at once with cancelAll.
		req.setTag(TAG);
		getRequestQueue().add(req);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this; // Set instance
	}
}
