/*
 * Fills a ProbeResult from a binder for an explicitly named component: supported records whether
 * the binder answers a local-interface query, and the three ids come from callBinder with codes 1,
 * 2 and 3.
 */
package com.mob.commons.binding;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.mob.commons.collect.MessageDispatcher;

/**
 * 提供各种基于Binder方式的信息获取
 * 
 */
public class BinderProbe extends ProbeBase {

	public BinderProbe(Context context) {
		super(context);
	}

	@Override
	protected Intent createIntent() {
		Intent it = new Intent();
		it.setClassName(MessageDispatcher.formatText(""),
				MessageDispatcher.formatText(""));
		return it;
	}

	@Override
	protected ProbeResult parseBinder(IBinder b) {
		boolean isRunning = false;
		// A null binder leaves supported false, yet it is still passed to every callBinder below.
		if (b != null) {
			try {
				isRunning = b.queryLocalInterface(
						MessageDispatcher.formatText("")) != null;
			} catch (Throwable t) {
				ErrorReporter.getInstance().report(t);
			}
		}

		ProbeResult pr = new ProbeResult();
		pr.supported = isRunning;
		// packageName is filled once from the context; while it stays empty, secondId and thirdId
		// are null and their calls are skipped.
		if (TextUtils.isEmpty(packageName) && context != null) {
			packageName = context.getPackageName();
		}
		pr.firstId = callBinder(
				MessageDispatcher.formatText(""), b,
				MessageDispatcher.formatText(""), 1);
		pr.secondId = TextUtils.isEmpty(packageName) ? null
				: callBinder(
						MessageDispatcher.formatText(""),
						b,
						MessageDispatcher.formatText(""), 2,
						packageName);
		pr.thirdId = TextUtils.isEmpty(packageName) ? null
				: callBinder(
						MessageDispatcher.formatText(""),
						b,
						MessageDispatcher.formatText(""), 3,
						packageName);
		return pr;
	}

}
