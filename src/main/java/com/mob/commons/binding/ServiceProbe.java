/*
 * Each createIntent call first starts the target service with an extra boolean flag, then returns
 * an intent with the same component, action and package extra but without that flag. parseBinder
 * takes one id from callBinder with code 3 and sets supported from whether the fixed package is
 * installed, not from the binder.
 */
package com.mob.commons.binding;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.mob.commons.LookupStrings;
import com.mob.tools.utils.DeviceHelper;

/**
 * 提供各种基于Service方式的信息获取
 * 
 */
public class ServiceProbe extends ProbeBase {

	public ServiceProbe(Context context) {
		super(context);
	}

	@Override
	protected Intent createIntent() {
		launchService();
		Intent it = new Intent();
		Object pkg = LookupStrings.decode("");
		it.setClassName((String) pkg, LookupStrings.decode(""));
		it.setAction(LookupStrings.decode(""));
		Object pkgName = LookupStrings.decode("");
		// packageName is passed as it is and may still be empty; unlike BinderProbe, nothing here
		// fills it from the context.
		it.putExtra((String) pkgName, packageName);
		return it;
	}

	@Override
	protected ProbeResult parseBinder(IBinder b) {
		ProbeResult pr = new ProbeResult();
		pr.firstId = callBinder(LookupStrings.decode(""), b,
				LookupStrings.decode(""), 3);
		pr.supported = isPackageInstalled();
		return pr;
	}

	private void launchService() {
		try {
			Intent it = new Intent();
			Object pkg = LookupStrings.decode("");
			it.setClassName((String) pkg, LookupStrings.decode(""));
			it.setAction(LookupStrings.decode(""));
			Object pkgName = LookupStrings.decode("");
			it.putExtra((String) pkgName, packageName);
			Object key = LookupStrings.decode("");
			it.putExtra((String) key, true);
			context.startService(it);
		} catch (Throwable t) {
			ErrorReporter.getInstance().report(t);
		}
	}

	/**
	 * Presence is inferred from getPInfo not throwing; any Exception counts as not installed.
	 */
	private boolean isPackageInstalled() {
		try {
			Object pkg = LookupStrings.decode("");
			DeviceHelper.getInstance(context).getPInfo((String) pkg, 0);
			return true;
		} catch (Exception e) {
		}
		return false;
	}

}
