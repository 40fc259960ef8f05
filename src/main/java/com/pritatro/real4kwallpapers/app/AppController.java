package com.pritatro.real4kwallpapers.app;

import androidx.multidex.MultiDexApplication;

import b.a.b.o;
import b.a.b.p;
import b.a.b.w.m;

/**
 * Holds the one shared request queue. instance is null until onCreate runs.
 */
public class AppController extends MultiDexApplication {
	// Tag attached to queued requests
	public static final String TAG = AppController.class.getSimpleName();
	// Singleton instance
	public static AppController instance;
	// Request queue
	public p requestQueue;

	// Return singleton instance
	public static synchronized AppController getInstance() {
		return instance;
	}

	public p getRequestQueue() {
		if (requestQueue == null) {
			// Created lazily on first use, from the application context, so the queue outlives any
			// activity.
			requestQueue = m.a(getApplicationContext());
		}

		return requestQueue;
	}

	public <T> void addToRequestQueue(o<T> req) {
		req.b((Object)TAG);
		getRequestQueue().a(req);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this; // Set instance
	}
}
