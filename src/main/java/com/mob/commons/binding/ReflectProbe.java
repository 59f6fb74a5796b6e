/*
 * Loads one class by name, instantiates it with its no-argument constructor, and calls up to four
 * of its public methods that take a Context and return a String, filling the four ProbeResult ids.
 * supported means only that the class loaded and was instantiated; a missing getter or a failed
 * call just leaves its id null.
 */
package com.mob.commons.binding;

import android.content.Context;

import com.mob.commons.ClassNames;

import java.lang.reflect.Method;

/**
 * 提供各种基于反射方式的信息获取
 * 
 */
public class ReflectProbe extends ProbeBase {

	public ReflectProbe(Context context) {
		super(context);
	}

	@Override
	protected ProbeResult readInfo() {
		Object cName = ClassNames.decode("");
		Class<?> c = null;
		Object o = null;
		Method fourthIdGetter = null, firstIdGetter = null, secondIdGetter = null, thirdIdGetter = null;
		// Any failure here leaves c or o null, which skips all getter lookups and makes every id
		// null through invokeString.
		try {
			c = Class.forName((String) cName);
			o = c.newInstance();
		} catch (Throwable t) {
			ErrorReporter.getInstance().report(t);
		}
		// getters are looked up in this order; the results fill the fields out of order
		if (c != null && o != null) {
			try {
				Object fourthIdName = ClassNames.decode("");
				Object ctx = Context.class;
				Object getterVal = c.getMethod((String) fourthIdName, (Class<?>) ctx);
				fourthIdGetter = (Method) getterVal;
			} catch (Throwable t) {
				ErrorReporter.getInstance().report(t);
			}
			try {
				Object firstIdName = ClassNames.decode("");
				Class<?> contxt = Context.class;
				firstIdGetter = c.getMethod((String) firstIdName, contxt);
			} catch (Throwable t) {
				ErrorReporter.getInstance().report(t);
			}
			try {
				Object secondIdName = ClassNames.decode("");
				Class<?> contxt = Context.class;
				secondIdGetter = c.getMethod((String) secondIdName, contxt);
			} catch (Throwable t) {
				ErrorReporter.getInstance().report(t);
			}
			try {
				Object thirdIdName = ClassNames.decode("");
				Class<?> contxt = Context.class;
				thirdIdGetter = c.getMethod((String) thirdIdName, contxt);
			} catch (Throwable t) {
				ErrorReporter.getInstance().report(t);
			}
		}

		ProbeResult pr = new ProbeResult();
		pr.firstId = invokeString(context, o, firstIdGetter);
		pr.secondId = invokeString(context, o, secondIdGetter);
		pr.thirdId = invokeString(context, o, thirdIdGetter);
		pr.fourthId = invokeString(context, o, fourthIdGetter);
		pr.supported = c != null && o != null;
		return pr;
	}

	/**
	 * Returns null when o or m is null, when the call throws, or when the method returns null; a
	 * non-String result fails the cast, is reported, and also gives null.
	 */
	private String invokeString(Context context, Object o, Method m) {
		try {
			if (o != null && m != null) {
				Object val = m.invoke(o, context);
				if (val != null) {
					return (String) val;
				}
			}
		} catch (Throwable t) {
			ErrorReporter.getInstance().report(t);
		}
		return null;
	}

}
