/*
 * Reads three string values from content-provider URIs into a ProbeResult and keeps them current:
 * each query, whether or not it succeeds, also registers a ContentObserver for that URI, and each
 * change re-queries it and hands the value to the matching save method. Indexes 0, 1 and 2 select
 * the URI, the observer field and the result field, and only URIs 1 and 2 get the suffix appended.
 */
package com.mob.commons.binding;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.mob.commons.Config;
import com.mob.commons.ProviderKeys;
import com.mob.tools.MobLog;

import java.lang.reflect.Method;

/**
 * 提供各种基于ContentProvider方式的信息获取
 * 
 */
public class ProviderProbe extends ProbeBase {

	/**
	 * One observer per index, created lazily so that each URI is registered at most once per
	 * probe.
	 */
	private UriObserver observer0 = null;
	private UriObserver observer1 = null;
	private UriObserver observer2 = null;
	private String suffix = "";

	public ProviderProbe(Context context) {
		super(context);
		if (!TextUtils.isEmpty(Config.uriSuffix)) {
			suffix = Config.uriSuffix;
		}
		MobLog.getInstance().d("" + suffix);
	}

	@Override
	public synchronized boolean isAvailable() {
		return "".equals(invokeStatic(ProviderKeys.decode(""), ""));
	}

	/**
	 * Calls a static two-string method found by reflection, passing key and a fixed second
	 * argument; any failure is reported and defaultValue is returned instead.
	 */
	private String invokeStatic(String key, String defaultValue) {
		try {
			Class<?> clazz = Class.forName(ProviderKeys.decode(""));
			Method m = clazz.getMethod(ProviderKeys.decode(""), String.class,
					String.class);
			return (String) m.invoke(clazz, key, ProviderKeys.decode(""));
		} catch (Throwable t) {
			ErrorReporter.getInstance().report(t);
		}
		return defaultValue;
	}

	@Override
	protected ProbeResult readInfo() {
		ProbeResult pr = new ProbeResult();
		pr.firstId = queryValue(0);
		pr.secondId = queryValue(1);
		pr.thirdId = queryValue(2);
		// Only the third value has a second source: readFallback is tried when the provider gives
		// null or empty.
		if (TextUtils.isEmpty(pr.thirdId)) {
			pr.thirdId = readFallback();
		}
		return pr;
	}

	public String queryValue(int index) {
		String uri = buildUri(index);
		if (uri == null) {
			return null;
		}
		Cursor c = null;
		try {
			Uri uriUri = Uri.parse(uri);
			c = context.getContentResolver().query(uriUri, null, null, null,
					null);
			// Only the first row is read; a null cursor or an empty result yields null.
			if (c != null && c.moveToNext()) {
				String v = c.getString(c.getColumnIndex(ProviderKeys.decode("")));
				return v;
			}
			return null;
		} catch (Throwable t) {
			ErrorReporter.getInstance().report(t);
		} finally {
			if (c != null) {
				try {
					c.close();
				} catch (Throwable th) {
				}
			}
			// Registration sits in finally so that even a failed or empty query starts watching
			// the URI, letting a later change deliver the value through refreshIndex.
			try {
				registerObserver(index);
			} catch (Throwable t) {
			}
		}
		return null;
	}

	private String buildUri(int index) {
		switch (index) {
		case 0:
			String authorityid = ProviderKeys.decode("");
			return authorityid;
		case 1:
			String authoritysec = ProviderKeys.decode("");
			return authoritysec + suffix;
		case 2:
			String authoritythe = ProviderKeys.decode("");
			return authoritythe + suffix;
		}
		return null;
	}

	/**
	 * The nested queryValue call tries registration again, which does nothing once the observer
	 * field is set; selfChange is unused.
	 */
	private void refreshIndex(boolean selfChange, int index) {
		try {
			String v = queryValue(index);
			if (index == 0) {
				saveFirst(v);
			} else if (index == 2) {
				saveThird(v);
			} else if (index == 1) {
				saveSecond(v);
			}
		} catch (Throwable t) {
		}
	}

	private void registerObserver(int index) {
		switch (index) {
		case 0: {
			if (observer0 == null) {
				observer0 = new UriObserver(this, 0);
				// Index 0 also watches descendant URIs; indexes 1 and 2 watch only the exact URI.
				context.getContentResolver().registerContentObserver(
						Uri.parse(buildUri(0)), true, observer0);
			}
			break;
		}
		case 1: {
			if (observer1 == null) {
				observer1 = new UriObserver(this, 1);
				context.getContentResolver().registerContentObserver(
						Uri.parse(buildUri(1)), false, observer1);
			}
			break;
		}
		case 2: {
			if (observer2 == null) {
				observer2 = new UriObserver(this, 2);
				context.getContentResolver().registerContentObserver(
						Uri.parse(buildUri(2)), false, observer2);
			}
			break;
		}
		}
	}

	private static class UriObserver extends ContentObserver {
		private int index;
		private ProviderProbe probe;

		public UriObserver(ProviderProbe probe, int index) {
			// With a null handler, onChange, and so the re-query and save, runs on a binder
			// thread.
			super(null);
			this.index = index;
			this.probe = probe;
		}

		@Override
		public void onChange(boolean selfChange) {
			ProviderProbe p = probe;
			if (p != null) {
				p.refreshIndex(selfChange, index);
			}
		}
	}

}
