package com.mob.tools.device;

import android.app.ActivityManager;
import android.app.Application;
import android.app.UiModeManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Location;
import android.net.Proxy;
import android.net.TrafficStats;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.StatFs;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import com.mob.MobSDK;
import com.mob.commons.collect.MessageDispatcher;
import com.mob.commons.SdkStatus;
import com.mob.commons.StringUtils2;
import com.mob.commons.identifier.IdentifierHelper;
import com.mob.tools.MobLog;
import com.mob.tools.utils.Data;
import com.mob.tools.utils.DeviceHelper;
import com.mob.tools.utils.HashonHelper;
import com.mob.tools.utils.LocationHelper;
import com.mob.tools.utils.NtFetcher;
import com.mob.tools.utils.ReflectHelper;
import com.mob.tools.utils.ResHelper;
import com.mob.tools.utils.RomHelper;
import com.mob.tools.utils.RootChecker;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.BlockingQueue;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressWarnings("TryFinallyCanBeTryWithResources")
public class DeviceInfo {
	private static DeviceInfo inst;
	private Context appContext;

	private DeviceInfo(Context ctx) {
		appContext = ctx.getApplicationContext();
	}

	public static synchronized DeviceInfo getInstance(Context ctx) {
		if (inst == null && ctx != null) {
			inst = new DeviceInfo(ctx);
		}
		return inst;
	}

	//--------提供基础环境信息--------

	/** 判断设备是否被Root */
	public boolean isRooted() {
		boolean result = false;
		result = (android.os.Build.TAGS != null && android.os.Build.TAGS.contains(MessageDispatcher.formatText("009ej*ghAe(ijek<jUejgh"))) || hasSuBinary() || hasRootFlagFiles()
				|| checkNetRoutes() || isHookEnabled();
		return result;
	}

	/** 检查若干目录下的文件是否存在 */
	private boolean hasSuBinary() {
		try {
			File f = new File(MessageDispatcher.formatText("025hLghejghFejmh!eg3ffhTfied]fj2eiedghSj.eifmeg9fDek"));
			if (f.exists()) {
				return true;
			}
			String[] paths = {MessageDispatcher.formatText("012hiAegTeNeg4hGfefdehegfeTh"), MessageDispatcher.formatText("016hi*egJeBeg8hJfefdehegfe%h:gdefel2h"), MessageDispatcher.formatText("017hiFeg1eJeg-h[fefdehegfe9hVemgdefelUh"), MessageDispatcher
					.formatText("006h;ghgdefelCh"), MessageDispatcher.formatText("008h1ghed+h!gdefel<h"), MessageDispatcher.formatText("012hHghejghKejmh5gdefel;h"), MessageDispatcher
					.formatText("017hGghejgh7ejmhMgdefelSh9fm6j<emCeh"), MessageDispatcher.formatText("021h6ghejghBejmh+gdefelYhVgiegeffegheggi;jh"), MessageDispatcher
					.formatText("016hCghejgh+ejmh3ghSihIemgdefel1h"), MessageDispatcher.formatText("025hLghejgh@ejmh'edgheiChKge]jYijelBjjiAijeifdfd8eh"), MessageDispatcher
					.formatText("013hJghejgh9ejmh5emgdefelLh"), MessageDispatcher.formatText("013hNghejgh)ejmh^ghgdefelDh"), MessageDispatcher.formatText("012hkj2el9iAfdeiNh,gdefel+h"), MessageDispatcher
					.formatText("006hJehegeh7dj"), MessageDispatcher.formatText("005hiKegFeMeg"), MessageDispatcher.formatText("004hijk")};
			for (int i = 0; i < 16; i++) {
				String path = paths[i];
				f = new File(path, MessageDispatcher.formatText("002Ughed"));
				if (f.exists()) {
					return true;
				}
			}

			for (int i = 0; i < 16; i++) {
				String path = paths[i];
				f = new File(path, MessageDispatcher.formatText("0076gdedghejgdfdem"));
				if (f.exists()) {
					return true;
				}
			}

			for (int i = 0; i < 16; i++) {
				String path = paths[i];
				f = new File(path, MessageDispatcher.formatText("006mTegggefghek"));
				if (f.exists()) {
					return true;
				}
			}
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
		}

		return false;
	}

	/** 读取输出并按键值匹配 */
	private boolean isHookEnabled() {
		Object csp = null;
		try {
			csp = getSystemProperty(MessageDispatcher.formatText("007^gg'jefMeifd_f"));
			InputStream is = (InputStream) ReflectHelper.invokeInstanceMethod(csp, MessageDispatcher.formatText("014$gg1jeKfhel8fQed6eKfi,e2ei5j2egFm"));
			if (is != null) {
				Scanner sc = new Scanner(is).useDelimiter("\\A");
				String line = sc.next();
				String[] lines;
				if (line != null) {
					lines = line.split("\n");
				} else {
					lines = new String[0];
				}
				if (lines != null) {
					HashMap<String, String> kvs = new HashMap<String, String>();
					kvs.put(MessageDispatcher.formatText("0133eifdfmHij.gdedggggeggdfe9j"), "1");
					kvs.put(MessageDispatcher.formatText("009.eifdfmghZjTehedei9j"), "0");
					for (String l : lines) {
						Iterator<String> iterator = kvs.keySet().iterator();
						while (iterator.hasNext()) {
							String k = iterator.next();
							if (l != null && l.contains(k)) {
								String v = kvs.get(k);
								if (l.contains("[" + v + "]")) {
									return true;
								}
							}
						}
					}
				}
			}
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
		} finally {
			try {
				if (csp != null) {
					ReflectHelper.invokeInstanceMethod(csp, MessageDispatcher.formatText("007ijHgh_e?eifdej"));
				}
			} catch (Throwable t) {
			}
		}
		return false;
	}

	/** 读取输出并按列匹配 */
	private boolean checkNetRoutes() {
		Object csp = null;
		try {
			csp = getSystemProperty(MessageDispatcher.formatText("005mWfdedelRe"));
			InputStream is = (InputStream) ReflectHelper.invokeInstanceMethod(csp, MessageDispatcher.formatText("014Ggg=jeRfhelEfXedSe1fiWePei:j8eg1m"));
			if (is != null) {
				Scanner sc = new Scanner(is).useDelimiter("\\A");
				String line = sc.next();
				String[] lines;
				if (line != null) {
					lines = line.split("\n");
				} else {
					lines = new String[0];
				}
				if (lines != null) {
					String[] targets = MessageDispatcher
							.formatText("068hAghejgh:ejmKkfUh9ghejghDejmh+gdefelkfOhFghejgh@ejmhUghgdefelkf:h>ghejgh@ejmh*emgdefelkfAhkj:elNi.fdeiUh3gdefelkf5h+ghgdefelkf@hje5eh")
							.split(",");
					for (String l : lines) {
						String[] cols = l.split(" ");
						if (cols.length >= 4) {
							String dest = cols[1];
							String flags = cols[3];
							for (String t : targets) {
								if (dest != null && dest.equalsIgnoreCase(t)) {
									String[] fs = flags.split(",");
									for (String flag : fs) {
										if (flag != null && flag.equalsIgnoreCase(MessageDispatcher.formatText("002,eige"))) {
											return true;
										}
									}
								}

							}
						}
					}
				}
			}
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
		} finally {
			try {
				if (csp != null) {
					ReflectHelper.invokeInstanceMethod(csp, MessageDispatcher.formatText("007ij)gh7e0eifdej"));
				}
			} catch (Throwable t) {
			}
		}
		return false;
	}

	/** 任一项有输出即判定为真 */
	private boolean hasRootFlagFiles() {
		boolean result = true;
		Object csp = null;
		boolean hasSecureRootFile = false;
		boolean hasDebuggableRootFile = false;
		try {
			csp = getSystemProperty(MessageDispatcher.formatText("008%ge=dNefehDd.jdghed"));
			InputStream is = (InputStream) ReflectHelper.invokeInstanceMethod(csp, MessageDispatcher.formatText("014Lgg@je[fhel=f$ed1eFfi5e3eiPjGeg.m"));
			if (is != null) {
				BufferedReader in = new BufferedReader(new InputStreamReader(is));
				String line = in.readLine();
				hasSecureRootFile = line != null;
			}
		} catch (Throwable t) {
		} finally {
			try {
				if (csp != null) {
					ReflectHelper.invokeInstanceMethod(csp, MessageDispatcher.formatText("007ijEgh*e2eifdej"));
				}
			} catch (Throwable t) {
			}
		}

		try {
			csp = getSystemProperty(MessageDispatcher.formatText("021h>ghejgh8ejmh3emgdefel_h(ge0dVefehPd%jdghed"));
			InputStream is = (InputStream) ReflectHelper.invokeInstanceMethod(csp, MessageDispatcher.formatText("014!gg_je+fhelJfIedHe0fiEe1ei+j%eg[m"));
			if (is != null) {
				BufferedReader in = new BufferedReader(new InputStreamReader(is));
				String line = in.readLine();
				hasDebuggableRootFile = line != null;
			}
		} catch (Throwable t) {
		} finally {
			try {
				if (csp != null) {
					ReflectHelper.invokeInstanceMethod(csp, MessageDispatcher.formatText("007ijAgh-e(eifdej"));
				}
			} catch (Throwable t) {
			}
		}
		result = !(!hasSecureRootFile && !hasDebuggableRootFile);
		return result;
	}

	/** 反射获取实例后以key为参数调用，返回结果对象 */
	public static Object getSystemProperty(String key) throws Throwable {
		String className = ReflectHelper
				.importClass(MessageDispatcher.formatText("0176igegSk5egfmfeegelggfmheedel1e1efMmj"));
		Object service = ReflectHelper.invokeStaticMethod(className, MessageDispatcher.formatText("010Dgg;jeAheedelNe0ef^mj"));
		return ReflectHelper.invokeInstanceMethod(service, MessageDispatcher.formatText("004j!em>jHeh"), new Object[]{key}, new Class[]{String.class});
	}

	public synchronized String getWifiMacAddress() {
		String macAddress = null;
		try {
			if (!hasPermission(
					MessageDispatcher.formatText("036(egelGi9eifdef[i:fm,fj1ei:m.efghgheffdelfmfkhghghdfifieehmfhiefheefifjfkfjhd"))) {
				return macAddress;
			}
			Object wifiManager = getSystemService(Context.WIFI_SERVICE);
			if (wifiManager == null) {
				return null;
			}
			Object wifiInfo = ReflectHelper.invokeInstanceMethod(wifiManager, MessageDispatcher.formatText("017<gg%je hgfdelel=jFehSe effdelfhelgifd"));
			if (wifiInfo != null) {
				macAddress = (String) ReflectHelper.invokeInstanceMethod(wifiInfo, MessageDispatcher.formatText("007Wgg_je fififhgj"));
				if (macAddress != null) {
					macAddress = macAddress.replace("\"", "");
				}
			}
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return macAddress;
	}

	public synchronized String getWifiSsid() {
		String ssid = null;
		try {
			if (!hasPermission(
					MessageDispatcher.formatText("0365egelOi$eifdefTi^fm-fjAeiTmZefghgheffdelfmfkhghghdfifieehmfhiefheefifjfkfjhd"))) {
				return ssid;
			}
			Object wifiManager = getSystemService(Context.WIFI_SERVICE);
			if (wifiManager == null) {
				return null;
			}
			Object wifiInfo = ReflectHelper.invokeInstanceMethod(wifiManager, MessageDispatcher.formatText("017=ggIje(hgfdelelBj1eh'e=effdelfhelgifd"));
			if (wifiInfo != null) {
				ssid = (String) ReflectHelper.invokeInstanceMethod(wifiInfo, MessageDispatcher.formatText("008QggCjeJgkfififhgj"));
			}
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return ssid;
	}

	/** 获取设备型号，如 Coolpad 8730L */
	public String getModel2() {
		String model = android.os.Build.MODEL;
		if (!TextUtils.isEmpty(model)) {
			model = model.trim();
		}
		return model;
	}

	/** 获取厂商名称，如 samsung */
	public String getManufacturer() {
		return android.os.Build.MANUFACTURER;
	}

	/** 获取设备唯一标识，如IMEI */
	public String getDeviceId() {
		String imei = getImei();
		if ((!TextUtils.isEmpty(imei) || android.os.Build.VERSION.SDK_INT < 9)) {
			return imei;
		} else {
			return getSerialNumber();
		}
	}

	/** 获取设备的IMEI */
	@SuppressWarnings("ResultOfMethodCallIgnored")
	public synchronized String getImei() {
		if (!SdkStatus.isImeiAllowed()) {
			return null;
		}
		Object tm = getSystemService(Context.TELEPHONY_SERVICE);
		if (tm == null) {
			return null;
		}
		String code = null;
		try {
			if (hasPermission(
					MessageDispatcher.formatText("035Uegel0iSeifdef=i1fm>fj0eiLm4efghgheffdelfmhehdfkgjeehhidglfghdeefifjfkfjhd"))
					&& Build.VERSION.SDK_INT < 29) {
				try {
					code = getStoredImei(tm);
				} catch (Throwable e) {
					MobLog.getInstance().w(e.getMessage());
				}
			}
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
			return code;
		}

		try {
			if (!TextUtils.isEmpty(code)) {
				File f1 = ResHelper.getCacheRootFile(appContext, MessageDispatcher.formatText("008AehfdTmmh>fm@i8ef"));
				if (f1 != null && f1.exists()) {
					f1.delete();
				}
				FileOutputStream fos = null;
				 ObjectOutputStream oos = null;
				try {
					fos = new FileOutputStream(f1);
					oos = new ObjectOutputStream(fos);
					oos.writeObject(code.toCharArray());
					oos.flush();
				} finally {
					StringUtils2.closeQuietly(oos);
				}
			} else {
				code = getCachedValue("iemt");
				if (TextUtils.isEmpty(code)) {
					File f = ResHelper.getCacheRootFile(appContext, MessageDispatcher.formatText("008_ehfd>mmh5fm+i>ef"));
					if (f.exists() && f.isFile()) {
						FileInputStream fis = new FileInputStream(f);
						ObjectInputStream ois = null;
						try {
							ois = new ObjectInputStream(fis);
							Object o = ois.readObject();
							if (o != null && o instanceof char[]) {
								code = String.valueOf((char[]) o);
							}
						} finally {
							StringUtils2.closeQuietly(ois);
						}
					}
				}
			}
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
		}
		return code;
	}

	/** 获取设备的IMEIs */
	@SuppressWarnings("ResultOfMethodCallIgnored")
	public synchronized String[] getImeis() {
		if (!SdkStatus.isImeiAllowed()) {
			return null;
		}
		ArrayList<String> imeis;
		try {
			imeis = new ArrayList<String>();
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
			return null;
		}
		try {
			Object tm = getSystemService(Context.TELEPHONY_SERVICE);
			if (tm == null) {
				return null;

			}

			String code = getImei();
			if (TextUtils.isEmpty(code)) {
				code = "-1";
			}
			imeis.add(code);

			if (hasPermission(
					MessageDispatcher.formatText("035Vegel1i)eifdef i fm@fj_eiQm-efghgheffdelfmhehdfkgjeehhidglfghdeefifjfkfjhd"))
					&& Build.VERSION.SDK_INT < 29) {
				ArrayList<String> imeiList = new ArrayList<String>();
				for (int index = 0; index <= 5; index++) {
					code = null;
					try {
						code = getStoredImeiBySlot(tm, index);
					} catch (Throwable t) {
					}
					if (TextUtils.isEmpty(code)) {
						code = "-1";
					}

					imeiList.add(code);

				}
				imeis.addAll(imeiList);
			}

			String[][] fileds = new String[][]{
					{MessageDispatcher.formatText("012OeieffefmggghRmVfmefHmjZef")},
					{MessageDispatcher.formatText("017JeifdfmeieffefmRmHefedeffmef mj6efgf"),
							MessageDispatcher.formatText("017<eifdfmeieffefmImWefedeffmefSmj]efhl")},
					{MessageDispatcher.formatText("015Feifdfmeieffefmfd1jmHfmef]mj1ef")},
					{MessageDispatcher.formatText("016Seifdfmeieffefmfd9jmCfmef'mj[efhl"), MessageDispatcher.formatText("0168eifdfmeieffefmfd]jm[fmefXmjKefhk")}};

			for (String[] names : fileds) {
				for (String name : names) {
					String v = getLocalValue(name);
					String[] vs = v.split(",");
					for (String vv : vs) {
						if (!TextUtils.isEmpty(vv) && !imeis.contains(vv)) {
							imeis.add(vv);
						}
					}
				}
			}

		} catch (Throwable t) {
			MobLog.getInstance().w(t);
		}

		try {
			if (imeis.size() > 0) {
				return imeis.toArray(new String[imeis.size()]);
			}
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
		}
		return null;
	}

	public String getLocalValue(String key) {
		return DeviceDataProvider.getInstance(appContext).getHelper().getValue(key);
	}

	/** 获取加密后的设备信息 */
	@SuppressWarnings("static-access")
	public String getEncodedDeviceInfo() {
		String result = "";
		try {
			String devinfo = DeviceHelper.getInstance(appContext).getModel() + "|" + getSdkInt() + "|" + getManufacturer() + "|"
					+ getLine1Number() + "|" + getScreenResolution();
			String key = getDeviceUniqueId();
			if (key == null) {
				key = "";
			} else if (key.length() > 16) {
				key = key.substring(0, 16);
			}
			result = encryptBase64(devinfo, key);
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
		}
		return result;
	}

	/** 获取不加密的设备信息 */
	@SuppressWarnings("static-access")
	public String getDeviceInfoRaw() {
		String devinfo = DeviceHelper.getInstance(appContext).getModel() + "|" + getSdkInt() + "|" + getManufacturer() + "|"
				+ getLine1Number() + "|" + getScreenResolution();
		return devinfo;
	}

	/** 使用指定密钥加密 */
	public String encryptBase64(String content, String key) {
		String result = null;
		try {
			result = Base64.encodeToString(Data.AES128Encode(key, content), Base64.DEFAULT);
			if (result.contains("\n")) {
				result = result.replace("\n", "");
			}
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
		}
		return result;
	}

	/** 获取Android SDK版本 */
	public int getSdkInt() {
		return android.os.Build.VERSION.SDK_INT;
	}

	/** 获取操作系统版本 */
	public String getOsVersion() {
		try {
			return android.os.Build.VERSION.RELEASE;
		} catch (Throwable t) {
			return null;
		}
	}

	/** 获取系统语言 */
	public String getLanguage2() {
		java.util.Locale locale = java.util.Locale.getDefault();
		return locale.getLanguage();
	}

	/** 获取配置中的语言 */
	public String getConfigLanguage() {
		return appContext.getResources().getConfiguration().locale.getLanguage();
	}

	/** 获取国家代码 */
	public String getCountry2() {
		java.util.Locale locale = java.util.Locale.getDefault();
		return locale.getCountry();
	}

	/** 获取屏幕的分辨率*/
	public String getScreenResolution() {
		int[] size = ResHelper.getScreenSize(appContext);
		int w, h;
		int orientation = appContext.getResources().getConfiguration().orientation;
		if (orientation == Configuration.ORIENTATION_PORTRAIT) {
			w = size[0];
			h = size[1];
		} else {
			w = size[1];
			h = size[0];
		}
		return w + "x" + h;
	}

	public String getLine1Number() {
		String line1Number = "-1";
		try {
			Object phoneManager = getSystemService(Context.TELEPHONY_SERVICE);
			if (phoneManager == null) {
				return line1Number;
			}
			String phoneNum = (String) ReflectHelper.invokeInstanceMethod(phoneManager, MessageDispatcher
					.formatText("0149gg7jeWfiefVmSgl;fjSeieg=eCfdei"));
			if (!TextUtils.isEmpty(phoneNum)) {
				line1Number = phoneNum;
			}

		} catch (Throwable t) {
			MobLog.getInstance().w(t);
		}
		return line1Number;
	}
	public String getSimSerialNumber() {
		Object phoneManager = getSystemService(Context.TELEPHONY_SERVICE);
		if (phoneManager == null) {
			return null;
		}

		String serial = null;
		try {
			if (hasPermission(
					MessageDispatcher.formatText("0350egel.i5eifdef(iOfm*fj8ei'm7efghgheffdelfmhehdfkgjeehhidglfghdeefifjfkfjhd"))) {
				serial = (String) ReflectHelper.invokeInstanceMethod(phoneManager, MessageDispatcher
						.formatText("018(ggUje[fiefSmIglKfj9eieg'eMfdeifgegLmj"));
			}
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
		}
		if (!TextUtils.isEmpty(serial)) {
			return serial;
		} else {
			return null;
		}
	}

	public String getSelfSignatureMd5() {
		try {
			PackageInfo pInfo = DeviceHelper.getInstance(appContext).getPInfo(getPackageName(), PackageManager.GET_SIGNATURES);
			return Data.MD5(pInfo.signatures[0].toByteArray());
		} catch (Exception e) {
			MobLog.getInstance().w(e);
		}
		return null;
	}

	public String getSignatureMd5(String packageName) {
		try {
			PackageInfo pInfo = DeviceHelper.getInstance(appContext).getPInfo(packageName, PackageManager.GET_SIGNATURES);
			return Data.MD5(pInfo.signatures[0].toByteArray());
		} catch (Exception e) {
			MobLog.getInstance().w(e);
		}
		return null;
	}

	public Object getSystemService(String name) {
		try {
			return appContext.getSystemService(name);
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
		}
		return null;
	}

	public String getNtType2() {
		NtFetcher ntf = NtFetcher.getInstance(appContext);
		return ntf.getNtType();
	}

	/** 是否是未知网络*/
	public boolean isNetworkTypeUnknown() {
		try {
			String returnN = getNetworkTypeName();
			return MessageDispatcher.formatText("004>geefgief").equals(returnN) || MessageDispatcher.formatText("002Wifgg").equals(returnN)
					|| MessageDispatcher.formatText("002.kjgg").equals(returnN) || MessageDispatcher.formatText("0020kdgg").equals(returnN)
					|| MessageDispatcher.formatText("002:hkgg").equals(returnN);
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return false;
	}

	/** 获取网络分类 */
	public String getNetworkCategory() {
		String ntType = getNtType2();
		ntType = ntType.toLowerCase();
		if (TextUtils.isEmpty(ntType) || MessageDispatcher.formatText("004Zelfdel]j").equals(ntType)) {
			return MessageDispatcher.formatText("004<elfdel*j");
		} else if (ntType.startsWith(MessageDispatcher.formatText("0021ifgg")) || ntType.startsWith(MessageDispatcher.formatText("002Ckjgg"))
				|| ntType.startsWith(MessageDispatcher.formatText("002.kdgg")) || ntType.startsWith(MessageDispatcher.formatText("002%hkgg"))) {
			return MessageDispatcher.formatText("004_ehIjRfefe");
		} else if (ntType.startsWith(MessageDispatcher.formatText("004Ngeefgief"))) {
			return MessageDispatcher.formatText("004'geefgief");
		} else {
			return MessageDispatcher.formatText("005+fd_edjLei");
		}
	}

	/** 获取网络名称类型 */
	public String getNetworkTypeName() {
		try {
			String ntType = getNtType2();
			ntType = ntType.toLowerCase();
			if (!TextUtils.isEmpty(ntType) && !MessageDispatcher.formatText("004@elfdel8j").equals(ntType)) {
				if (ntType.startsWith(MessageDispatcher.formatText("004,geefgief"))) {
					return MessageDispatcher.formatText("0040geefgief");
				} else if (ntType.startsWith(MessageDispatcher.formatText("0023ifgg"))) {
					return MessageDispatcher.formatText("002Kifgg");
				} else if (ntType.startsWith(MessageDispatcher.formatText("002@kjgg"))) {
					return MessageDispatcher.formatText("0024kjgg");
				} else if (ntType.startsWith(MessageDispatcher.formatText("002>kdgg"))) {
					return MessageDispatcher.formatText("002Wkdgg");
				} else if (ntType.startsWith(MessageDispatcher.formatText("002Chkgg"))) {
					return MessageDispatcher.formatText("002Uhkgg");
				} else if (ntType.startsWith(MessageDispatcher.formatText("009Dgdfeed0jeIfdfd;ed"))) {
					return MessageDispatcher.formatText("009$gdfeed4je.fdfd!ed");
				} else {
					return ntType;
				}
			} else {
				return MessageDispatcher.formatText("004ZelfdelKj");
			}
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
			return MessageDispatcher.formatText("004FelfdelWj");
		}
	}

	/** 获取设备唯一标识 */
	public String getDeviceUniqueId() {
		return loadUniqueId(false);
	}

	/** 获取设备唯一标识 */
	public String loadUniqueId(boolean force) {
		String uid = null;

		// 从缓存中获取
		try {
			uid = readIdFromCache();
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
		}
		// 根据设备信息生成
		if (!force && (TextUtils.isEmpty(uid) || uid.length() < 40)) {
			uid = generateUniqueIdBySysHash();
		}
		if (!TextUtils.isEmpty(uid) && uid.length() >= 40) {
			return uid.trim();
		}
		// 读取旧的缓存
		if (TextUtils.isEmpty(uid) || uid.length() < 40) {
			try {
				uid = readLegacyCache();
			} catch (Throwable t) {
				MobLog.getInstance().w(t);
			}
		}
		if (!TextUtils.isEmpty(uid) && uid.length() >= 40) {
			return uid.trim();
		}
		// 仍无效则随机生成
		if (TextUtils.isEmpty(uid) || uid.length() < 40) {
			uid = generateRandomId(40);
		}

		// 写入缓存
		if (uid != null) {
			try {
				uid = uid.trim();
				writeCache(uid);
			} catch (Throwable t) {
				MobLog.getInstance().w(t);
			}
		}
		return uid;
	}

	// 根据系统Hash规则生成
	private String generateUniqueIdBySysHash() {
		String uid = null;
		try {
			uid = Data.byteToHex(Data.SHA1((String) null + ":" + getDeviceId() + ":" + DeviceHelper.getInstance(appContext).getModel()));
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return uid;
	}

	// 根据时间和随机数生成
	public String generateRandomId(final int length) {
		long nowTm = System.currentTimeMillis();
		long elapsedTm = SystemClock.elapsedRealtime();
		long tm = elapsedTm ^ nowTm;
		StringBuffer sb = new StringBuffer();
		sb.append(tm);
		SecureRandom random = new SecureRandom();
		for (int i = 0; i < length; i++) {
			String charStr = MessageDispatcher.formatText((random.nextInt(2) % 2 == 0) ? "0047eh$dIegei" : "003=eledSm");
			if (MessageDispatcher.formatText("004AehKd>egei").equalsIgnoreCase(charStr)) {
				sb.insert(i + 1, (char) (random.nextInt(26) + 97));
			} else {
				sb.insert(sb.length(), (random.nextInt(10)));
			}
		}
		return sb.toString().substring(0, 40);
	}

	// 从数据缓存中读取
	private String readIdFromCache() throws Throwable {
		String uid = null;
		HashMap<String, Object> datacache = null;
		try {
			datacache = readDataCache();
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
		}
		if (datacache == null) {
			return null;
		}
		@SuppressWarnings("unchecked")
		HashMap<String, Object> devcache = (HashMap<String, Object>) datacache.get(MessageDispatcher.formatText("010ijkAefehGj$fhelgifd"));
		if (devcache == null) {
			return null;
		}
		try {
			String deviceID = (String) devcache.get("iemt");
			if (TextUtils.isEmpty(deviceID) && Build.VERSION.SDK_INT >= 9) {
				deviceID = (String) devcache.get("snmt");
			}
			String androidID = (String) devcache.get(MessageDispatcher.formatText("005m2fd8ijPfe"));

			StringBuffer sb = new StringBuffer();
			sb.append((String) null);
			sb.append(":");
			sb.append(deviceID);
			sb.append(":");
			sb.append(androidID);

			uid = Data.byteToHex(Data.SHA1(sb.toString()));
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return uid;
	}

	// 缓存中获取值
	private String getCachedValue(String key) {
		try {
			HashMap<String, Object> datacache = readDataCache();
			if (datacache != null) {
				return (String) datacache.get(key);
			}
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	private HashMap<String, Object> readDataCache() {
		try {
			File f = ResHelper.getDataCacheFile(appContext, MessageDispatcher
					.formatText("014.ehfd5mmhiYgdgh*h9fm.i=edefNi"));
			if (!f.exists() || !f.isFile()) {
				return null;
			}

			HashMap<String, Object> data = null;
			FileInputStream fin = null;
			ObjectInputStream ois = null;
			try {
				fin = new FileInputStream(f);
				ois = new ObjectInputStream(fin);
				data = (HashMap<String, Object>) ois.readObject();
			} catch (Throwable t) {
				data = null;
			}
			try {

				if (data == null || data.isEmpty()) {
					data = readCacheFile(f);
				}

				return !data.isEmpty() ? (HashMap<String, Object>) data.get(MessageDispatcher
						.formatText("010ijk%efehTj*fhelgifd")) : null;
			} catch (Throwable t) {
				MobLog.getInstance().w(t);
				return null;
			} finally {
				StringUtils2.closeQuietly(fin, ois);
			}
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
			return null;
		}

	}

	private HashMap<String, Object> readCacheFile(File f) {
		if (f.exists()) {
			FileInputStream fin = null;
			FileChannel channel = null;
			try {
				fin = new FileInputStream(f);
				channel = fin.getChannel();
				ByteBuffer buffer = ByteBuffer.allocate((int) channel.size());
				while (channel.read(buffer) > 0) {
				}
				byte[] arr = buffer.array();
				String key = DeviceHelper.getInstance(appContext).getModel();
				return decryptCache(key, arr);
			} catch (Throwable t) {
				MobLog.getInstance().d(t);
			} finally {
				StringUtils2.closeQuietly(channel, fin);
			}
		}
		return new HashMap<String, Object>();
	}

	private HashMap<String, Object> decryptCache(String key, byte[] data) {
		try {

			String value = Data.AES128Decode(key, data);
			return HashonHelper.fromJson(value);
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return new HashMap<String, Object>();
	}

	// 缓存中获取普通值
	private String readLegacyCache() throws Throwable {
		// 兼容升级逻辑，优先检查
		String cacheDir = getFilesDirPath();
		File file = new File(cacheDir, MessageDispatcher.formatText("0084fi[dMegei7j,figjik"));
		if (file.exists()) {
			// 旧的路径
			File oldVidFile = new File(file, MessageDispatcher.formatText("0036fmJiJek"));
			if (oldVidFile.exists()) {
				// 需要移动文件，使用内部存储目录
				File vidFile = ResHelper.getCacheRootFile(appContext, MessageDispatcher.formatText("0036fmWi!ek"));
				if (vidFile != null && oldVidFile.renameTo(vidFile)) {
					// 删除旧文件
					oldVidFile.delete();
				}
			}
		}
		// 标准逻辑
		String uid = null;
		File f = ResHelper.getCacheRootFile(appContext, MessageDispatcher.formatText("003IfmQi4ek"));
		char[] c = null;
		if (f != null && !f.exists()) {
			return null;
		}

		FileInputStream fin = null;
		ObjectInputStream ois = null;
		try {
			fin = new FileInputStream(f);
			ois = new ObjectInputStream(fin);
			Object o = ois.readObject();
			if (o != null && o instanceof char[]) {
				c = (char[]) o;
			}
			if (c != null) {
				uid = String.valueOf(c);
			}
		} finally {
			StringUtils2.closeQuietly(ois);
		}
		return uid;
	}

	// 将有效的uid写入缓存
	private void writeCache(String value) throws Throwable {
		File f1 = ResHelper.getCacheRootFile(appContext, MessageDispatcher.formatText("0037fmCiTek"));
		if (f1 != null && f1.exists()) {
			f1.delete();
		}
		char[] c = value.toCharArray();
		FileOutputStream fos = null;
		ObjectOutputStream oos = null;
		try {
			fos = new FileOutputStream(f1);
			oos = new ObjectOutputStream(fos);
			oos.writeObject(c);
			oos.flush();
		} finally {
			StringUtils2.closeQuietly(oos);
		}
	}

	/** 获取项目的包名，如com.mob.tools */
	public String getPackageName() {
		return appContext.getPackageName();
	}

	/** 获取当前应用的名称 */
	public String getAppName() {
		try {
			ApplicationInfo ai = appContext.getApplicationInfo();
			String app = ai.name;

			if (app != null) {
				if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N_MR1 || app.endsWith(".*")) {
					return app;
				}
				try {
					// check if the app name can be imported as a class
					ReflectHelper.importClass(app);
					app = null;
				} catch (Throwable t) {
				}
			}

			int id = ai.labelRes;
			if (id > 0) {
				try {
					app = appContext.getString(id);
				} catch (Throwable t) {
					MobLog.getInstance().w(t);
				}
			} else {
				app = String.valueOf(ai.nonLocalizedLabel);
			}

			return app;
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
		}
		return "";
	}

	/** 获取某个app的名称 */
	public String getAppLabel(String packageName) {
		try {
			if (!TextUtils.isEmpty(packageName)) {
				PackageManager pm =  appContext.getPackageManager();
				return DeviceHelper.getInstance(appContext).getPInfo(packageName, PackageManager.GET_ACTIVITIES).applicationInfo
						.loadLabel(pm).toString();
			}
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return null;
	}

	/** 获取本应用VersionCode */
	public int getVersionCode() {
		try {
			PackageInfo pinfo = DeviceHelper.getInstance(appContext).getPInfo(getPackageName(), 0);
			int versionCode = 0;
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
				versionCode = (int) pinfo.getLongVersionCode();
			} else {
				versionCode = pinfo.versionCode;
			}
			return versionCode;
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return 0;
	}

	/** 获取本应用VersionName */
	public String getVersionName() {
		try {
			PackageInfo pinfo = DeviceHelper.getInstance(appContext).getPInfo(getPackageName(), 0);
			return pinfo.versionName;
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return "1.0";
	}

	/** 获取本地已经安装的应用列表 */
	public ArrayList<HashMap<String, String>> getInstalledApps(boolean ignoreSystem, boolean ignoreHiddenApp, boolean appname) {
		try {
			ArrayList<HashMap<String, String>> result = null;
			if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
				result = getInstalledAppsViaPackageManager(ignoreSystem, ignoreHiddenApp, appname);
			} else {
				result = getInstalledAppsViaService(ignoreSystem, ignoreHiddenApp, appname);
				if (result == null || result.isEmpty()) {
					result = getInstalledAppsViaPackageManager(ignoreSystem, ignoreHiddenApp, appname);
				}
			}
			return result;
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
		}

		return new ArrayList<HashMap<String, String>>();
	}

	private ArrayList<HashMap<String, String>> getInstalledAppsViaService(boolean ignoreSystem, boolean ignoreHiddenApp,
			boolean appname) {
		ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
		try {
			list = InstalledAppsFetcher.fetch(appContext, ignoreSystem, ignoreHiddenApp, appname);
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		try {
			ApplicationInfo ai = DeviceHelper.getInstance(appContext).getAInfo();
			PackageQueryHelper.getInstance(appContext, ai.targetSdkVersion).execute(appContext);
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return list;
	}

	@SuppressWarnings("WeakerAccess")
	private ArrayList<HashMap<String, String>> getInstalledAppsViaPackageManager(boolean ignoreSystem, boolean ignoreHiddenApp,
			boolean appname) {
		try {
			ArrayList<String> packageInfos = getInstalledPackageNames();
			ArrayList<HashMap<String, String>> applist = new ArrayList<HashMap<String, String>>();
			PackageManager pm = appContext.getPackageManager();
			HashMap<String, String> appNames = null;
			if (appname) {
				appNames = readAppNameCache();
			}
			boolean changed = false;
			for (String packageInfo : packageInfos) {
				PackageInfo pi = null;
				try {
					pi = DeviceHelper.getInstance(appContext).getPInfo(true, packageInfo, 0);
				} catch (Throwable t) {
					MobLog.getInstance().w(t);
				}
				if (pi != null) {
					boolean isSystemApp = isSystemApp(pi);
					if (ignoreSystem ? isSystemApp : !ignoreHiddenApp && isSystemApp) {
						continue;
					}
					HashMap<String, String> appinfo = new HashMap<String, String>();
					appinfo.put(MessageDispatcher.formatText("003fFekgg"), pi.packageName);
					if (appname) {
						String label = null;
						if (appNames != null) {
							label = appNames.get(Data.MD5(pi.packageName));
						} else {
							appNames = new HashMap<String, String>();
						}
						if (TextUtils.isEmpty(label)) {
							CharSequence name = null;
							try {
								name = pi.applicationInfo.loadLabel(pm);
							} catch (Throwable t) {
								try {
									name = pm.getText(pi.packageName, pi.applicationInfo.labelRes, pi.applicationInfo);
								}catch (Throwable th){}

							}
							if (name == null) {
								name = pi.packageName;
							}
							label = name.toString();
							appNames.put(Data.MD5(pi.packageName), label);
							changed = true;
						}
						appinfo.put(MessageDispatcher.formatText("004@elegRmj"), label);
					}
					appinfo.put(MessageDispatcher.formatText("007kjJeigheffdel"), pi.versionName);
					appinfo.put(MessageDispatcher.formatText("006j5eleggdfeGj"), pi.applicationInfo.enabled ? "1" : "0");
					appinfo.put(MessageDispatcher.formatText("0167giefeighLe'fhelghOeOegfefefjef>mj"), String.valueOf(pi.firstInstallTime));
					appinfo.put(MessageDispatcher.formatText("014Yfeeggh5eJffMfi4eg7ej8fjef.mj"), String.valueOf(pi.lastUpdateTime));
					applist.add(appinfo);
				}
				// 缓存有变化时回写
                if (appname && changed) {
					writeAppNameCache(appNames);
                }
			}
			return applist;
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
		}
		return new ArrayList<HashMap<String, String>>();
	}

	@SuppressWarnings("unchecked")
	private HashMap<String, String> readAppNameCache() {
		HashMap<String, String> appNames = null;
		try {
			String path = ResHelper.getDataCacheFile(appContext, MessageDispatcher.formatText("004Mfmegelgh")).getAbsolutePath();
			appNames = (HashMap<String, String>) ResHelper.readObjectFromFile(path);
		} catch (Throwable t) {
			try {
				MobLog.getInstance().w(t);
				ResHelper.getDataCacheFile(appContext, MessageDispatcher.formatText("004Jfmegelgh")).delete();
			} catch (Throwable t1) {
				MobLog.getInstance().w(t1);
			}
		}
		return appNames;
	}

	private void writeAppNameCache(HashMap<String, String> appNames) {
		if (appNames != null) {
			try {
				String path = ResHelper.getDataCacheFile(appContext, MessageDispatcher.formatText("004:fmegelgh")).getAbsolutePath();
				ResHelper.saveObjectToFile(path, appNames);
			} catch (Throwable t) {
				MobLog.getInstance().w(t);
			}
		}
	}

	public ArrayList<String> getInstalledPackageNames() {
		ArrayList<String> packageNames = new ArrayList<String>();
		if (!MessageDispatcher.formatText("005mj%efgmed").equalsIgnoreCase(getManufacturer())) {
			InputStream is;
			InputStreamReader ir;
			BufferedReader reader;
			Object p = null;
			try {
				p = getSystemProperty(MessageDispatcher.formatText("016fmJjdfeefgh-e-jd,f)egehekeggg9jQgh"));
				is = (InputStream) ReflectHelper.invokeInstanceMethod(p, MessageDispatcher
						.formatText("014Wgg.je'fhel1f-ed'e fi e;ei]j$eg>m"));
				ir = new InputStreamReader(is, "utf-8");
				reader = new BufferedReader(ir);
				String line = reader.readLine();
				while (line != null) {
					line = line.trim();
					if (line.length() > 8 && line.substring(0, 8).equalsIgnoreCase(MessageDispatcher.formatText("008fMegehekeggg0jg"))) {
						line = line.substring(8);
						line = line.trim();
						if (!TextUtils.isEmpty(line)) {
							packageNames.add(line);
						}
					}
					line = reader.readLine();
				}
				reader.close();
			} catch (Throwable t) {
				MobLog.getInstance().w(t);
			} finally {
				try {
					if (p != null) {
						ReflectHelper.invokeInstanceMethod(p, MessageDispatcher.formatText("007ijNgh?e8eifdej"));
					}
				} catch (Throwable t) {
				}
			}
		}
		return packageNames;
	}

	private boolean isSystemApp(PackageInfo pi) {
		boolean isSysApp = (pi.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 1;
		boolean isSysUpd = (pi.applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 1;
		return isSysApp || isSysUpd;
	}

	/** 判定应用是否拥有某权限 */
	public boolean hasPermission(String permissionName) throws Throwable {
		int ret = -1;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			try {
				ReflectHelper.importClass(
						MessageDispatcher.formatText("023>egel0i9eifdef>iHfmehfdelWejRelKe@fmhgfdelSej0em3e"));
				Integer src = (Integer) ReflectHelper.invokeInstanceMethod(appContext, MessageDispatcher
						.formatText("019TehJdj,ehekfi@jOfegihh!jPeiTmEefghgheffdel"), permissionName);
				if (src != null) {
					ret = src;
				}
			} catch (Throwable t) {
				MobLog.getInstance().d(t);
			}
		} else {
			ret = appContext.getPackageManager().checkPermission(permissionName,
					getPackageName());
		}
		return ret == PackageManager.PERMISSION_GRANTED;
	}

	/** 获取Files目录路径,Android Q及以上且外部存储已挂载时返回外部Files目录 */
	public String getFilesDirPath() {
		String path = null;
		try {
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
				int targetSdkVersion = appContext.getApplicationInfo().targetSdkVersion;
				if (targetSdkVersion >= android.os.Build.VERSION_CODES.Q) {
					String state = Environment.getExternalStorageState();
					if (Environment.MEDIA_MOUNTED.equals(state)) {
						return appContext.getExternalFilesDir(null).getAbsolutePath();
					}
				}
			}
			return appContext.getFilesDir().getAbsolutePath();
		} catch (Throwable t) {
		}
		return path;
	}


	/** 隐藏输入键盘 */
	public void hideSoftInput(View view) {
		Object imm = getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm == null) {
			return;
		}
		((InputMethodManager) imm).hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	/** 切换输入键盘 */
	public void toggleSoftInput(View view) {
		Object imm = getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm == null) {
			return;
		}
		((InputMethodManager) imm).toggleSoftInputFromWindow(view.getWindowToken(), InputMethodManager.SHOW_FORCED, 0);
	}

	public synchronized String getImeiWithFallback() {
		if (!SdkStatus.isImeiFallbackAllowed()) {
			return null;
		}
		String code = null;
		Object tm;
		try {
			if (Build.VERSION.SDK_INT < 29) {
				if (hasPermission(
						MessageDispatcher.formatText("0356egelQiEeifdefNiLfmFfjNeiVmOefghgheffdelfmhehdfkgjeehhidglfghdeefifjfkfjhd"))) {
					tm = getSystemService(Context.TELEPHONY_SERVICE);
					if (tm == null) {
						return null;
					}
					code = getStoredImsi(tm);
				}
			}
		} catch (Throwable t) {
			MobLog.getInstance().w(t.getMessage());
		}
		if (code == null || code.length() < 15) {
			String[] imeis = getImeiCandidates();
			if (imeis != null && imeis.length > 0) {
				if (imeis[0].length() >= 15) {
					code = imeis[0];
				}
			}
		}

		return code;
	}

	public synchronized String[] getImeiCandidates() {
		if (!SdkStatus.isImeiFallbackAllowed()) {
			return null;
		}
		try {
			if (Build.VERSION.SDK_INT < 29) {
				if (hasPermission(
						MessageDispatcher.formatText("035Negel(i>eifdefLi!fmGfjVei[mUefghgheffdelfmhehdfkgjeehhidglfghdeefifjfkfjhd"))) {

					String code = getLocalValue(MessageDispatcher.formatText("021Pgggh!m'fmghefCm5fmfdTfj-eieg7eFfdeifmefQmJghef"));
					String[] imeis = code.split(",");
					ArrayList<String> imeiList = new ArrayList<String>();
					for (String s : imeis) {
						if (!TextUtils.isEmpty(s) && !imeiList.contains(s)) {
							imeiList.add(s);
						}
					}
					if (imeiList.size() > 0) {
						return imeiList.toArray(new String[imeiList.size()]);
					}
				}
			}
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return null;
	}

	public Location getLocation(int isp, int co, boolean inChina) {
		try {
			if (hasPermission(MessageDispatcher
					.formatText("039@egel*i4eifdefPi fmUfjIei=m*efghgheffdelfmfkhghghdfifieeiefhfghdeeflglhgfkfjfhglfg"))
					|| Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && hasPermission(MessageDispatcher
							.formatText("0454egelKi3eifdefMi7fmYfj=eiPm7efghgheffdelfmfkhghghdfifieegkfkhgikilheglfffggjeeflglhgfkfjfhglfg"))) {
				if (Looper.myLooper() == Looper.getMainLooper()) {
					throw new Throwable("Method 'getLocation' can not be called from Main Thread");
				}
				return LocationHelper.getInstance().getLocation(appContext, isp, co, inChina);
			}
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return null;
	}

	@SuppressWarnings("all")
	public int getCellSignalStrength() {
		int ss = -1;
		try {
			Object result = getCachedTelephonyObject();
			if (result != null && !MessageDispatcher.formatText("016:hgOimHeghg1j(fefeflfdeheg@eFeffdel").equals(result.getClass().getSimpleName())) {
				Object mSignalStrength = ReflectHelper.invokeInstanceMethod(result, MessageDispatcher.formatText("006 gg3je@hgefCi"));
				ss = (Integer) ResHelper.forceCast(mSignalStrength, -1);
			}
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return ss;
	}

	@SuppressWarnings("unused")
	public int getCellRssi() {
		int rssi = -1;
		try {
			Object result = getCachedTelephonyObject();
			if (result != null && !MessageDispatcher.formatText("0161hgHimOeghg]j$fefeflfdehegNeIeffdel").equals(result.getClass().getSimpleName())) {
				Object mSignalStrength = ReflectHelper.invokeInstanceMethod(result, MessageDispatcher.formatText("0061gg4je3flegeh"));
				rssi = (Integer) ResHelper.forceCast(mSignalStrength, -1);
			}
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return rssi;
	}

	public int getCellDbm() {
		int dbm;
		dbm = -1;
		try {
			Object result = getCachedTelephonyObject();
			if (result != null && !MessageDispatcher.formatText("016Yhg_imHeghg<j*fefeflfdeheg@e;effdel").equals(result.getClass().getSimpleName())) {
				Object mSignalStrength = ReflectHelper.invokeInstanceMethod(result, MessageDispatcher.formatText("0065ggCje;hhgheh"));
				dbm = (Integer) ResHelper.forceCast(mSignalStrength, -1);
			}
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return dbm;
	}

	public int getLteCellCi() {
		int cellInfoValue = -1;
		try {
			Object result = getCachedTelephonyObject();
			if (result != null && MessageDispatcher.formatText("016'hgMim,eghgYj=fefeflfdeheg+e+effdel").equals(result.getClass().getSimpleName())) {
				Object value = ReflectHelper.invokeInstanceMethod(result, MessageDispatcher.formatText("022ZggCje*gkegghJj^fi e!eg e3effdelflegVeKef?e ed4ij"));
				cellInfoValue = (Integer) ResHelper.forceCast(value, -1);
			}
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}

		if (cellInfoValue != Integer.MAX_VALUE) {
			return cellInfoValue;
		} else {
			return -1;
		}
	}

	public int getLteCellPci() {
		int cellInfoValue = -1;
		try {
			Object result = getCachedTelephonyObject();
			if (result != null && MessageDispatcher.formatText("016NhgLim eghgEjZfefeflfdeheg;eJeffdel").equals(result.getClass().getSimpleName())) {
				Object value = ReflectHelper.invokeInstanceMethod(result, MessageDispatcher.formatText("0237ggQjeHgkegghQj[fiSe8egEeMeffdelflfdelggefNe0ed8ij"));
				cellInfoValue = (Integer) ResHelper.forceCast(value, -1);
			}
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}

		if (cellInfoValue != Integer.MAX_VALUE) {
			return cellInfoValue;
		} else {
			return -1;
		}
	}

	public int getGsmCellLac() {
		int lac = -1;
		try {
			Object result = getCachedTelephonyObject();
			if (result != null && MessageDispatcher.formatText("016Thg-imHeghg@j^fefeflfdeheg_e2effdel").equals(result.getClass().getSimpleName())) {
				Object value = ReflectHelper.invokeInstanceMethod(result, MessageDispatcher.formatText("016[gg!jeYgkegghZj+fiDeXegAe2effdelfhDi"));
				lac = (Integer) ResHelper.forceCast(value, -1);
			}
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return lac;
	}

	public int getGsmCellCid() {
		int cid = -1;
		try {
			Object result = getCachedTelephonyObject();
			if (result != null && MessageDispatcher.formatText("016<hg.imZeghgRj,fefeflfdehegRe0effdel").equals(result.getClass().getSimpleName())) {
				Object value = ReflectHelper.invokeInstanceMethod(result, MessageDispatcher.formatText("011MggSje]fiejghPejmDfhTi"));
				cid = (Integer) ResHelper.forceCast(value, -1);
			}
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return cid;
	}

	public int getGsmCellPsc() {
		int psc = -1;
		try {
			Object result = getCachedTelephonyObject();
			if (result != null && MessageDispatcher.formatText("016LhgMim]eghg3jXfefeflfdehegYe1effdel").equals(result.getClass().getSimpleName())) {
				Object value = ReflectHelper.invokeInstanceMethod(result, MessageDispatcher.formatText("012!gg.je(fg_jeLgefdeiekfh,i"));
				psc = (Integer) ResHelper.forceCast(value, -1);
			}
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return psc;
	}

	@SuppressWarnings("unchecked")
	public ArrayList<HashMap<String, Object>> getCellInfoList() {
		try {
			if (hasPermission(MessageDispatcher
					.formatText("041]egelXiSeifdefIi8fm>fjXei-m7efghgheffdelfmfkhghghdfifieehgglfkhefihdeeflglhgfkfjfhglfg")) && !isScopedStorageRequired()) {
				Object tm = getSystemService(Context.TELEPHONY_SERVICE);
				if (tm != null) {
					List<Object> cells = (List<Object>) ReflectHelper.invokeInstanceMethod(tm, MessageDispatcher
							.formatText("022-gg]jeJfgLjLefgg(d2gdfdeiefelgghg<j1fefefhelgifd"));
					if (cells != null && cells.size() > 0) {
						ArrayList<HashMap<String, Object>> result = new ArrayList<HashMap<String, Object>>();
						for (Object cellInfo : cells) {
							int baseStationId = (Integer) ResHelper.forceCast(
									ReflectHelper.invokeInstanceMethod(cellInfo, MessageDispatcher.formatText("006Bgg7je8hgefGi")), -1);
							int baseStationLatitude = (Integer) ResHelper.forceCast(
									ReflectHelper.invokeInstanceMethod(cellInfo, MessageDispatcher.formatText("006(ggYjeFflegeh")), -1);
							int baseStationLongitude = (Integer) ResHelper.forceCast(
									ReflectHelper.invokeInstanceMethod(cellInfo, MessageDispatcher.formatText("0074gg.je<heghghef")), -1);
							int mcc = (Integer) ResHelper
									.forceCast(ReflectHelper.invokeInstanceMethod(cellInfo, MessageDispatcher.formatText("0063gg6je:hhgheh")),-1);
							int mnc = (Integer) ResHelper.forceCast(
									ReflectHelper.invokeInstanceMethod(cellInfo
											, MessageDispatcher.formatText("014Lgg9je8fg@je;gefdeiekfjej?fj"))
											, -1);
							if (baseStationId != -1 && baseStationLatitude != -1) {
								HashMap<String, Object> info = new HashMap<String, Object>();
								info.put(MessageDispatcher.formatText("004SehYjGfefe"), baseStationId);
								info.put(MessageDispatcher.formatText("003^feegeh"), baseStationLatitude);
								info.put(MessageDispatcher.formatText("004Yeighghef"), baseStationLongitude);
								info.put(MessageDispatcher.formatText("003f.gheh"), mcc);
								info.put(MessageDispatcher.formatText("0111el je_gefdeiekfjej9fj"), mnc);
								result.add(info);
							}
						}
						if (result.size() > 0) {
							return result;
						}
					}
				}
			}
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return null;
	}

	/** 获取当前设备运行模式 */
	public String getUiModeName() {
		String n = MessageDispatcher.formatText("0097fffggjhdiefhfghdgj");
		try {
			UiModeManager um = (UiModeManager) getSystemService(Context.UI_MODE_SERVICE);
			if (um != null) {
				switch (um.getCurrentModeType()) {
					case Configuration.UI_MODE_TYPE_NORMAL:
						n = MessageDispatcher.formatText("005Ffggleefffh");
						break;
					case Configuration.UI_MODE_TYPE_DESK:
						n = MessageDispatcher.formatText("004>gjhdfiik");
						break;
					case Configuration.UI_MODE_TYPE_CAR:
						n = MessageDispatcher.formatText("003Dhgfkhe");
						break;
					case Configuration.UI_MODE_TYPE_TELEVISION:
						n = MessageDispatcher.formatText("0104fjhdflhdhffhfifhglfg");
						break;
					case Configuration.UI_MODE_TYPE_APPLIANCE:
						n = MessageDispatcher.formatText("009Rfkhhhhflfhfkfghghd");
						break;
					case Configuration.UI_MODE_TYPE_WATCH:
						n = MessageDispatcher.formatText("005%hmfkfjhgid");
						break;
					case Configuration.UI_MODE_TYPE_VR_HEADSET:
						n = MessageDispatcher.formatText("009@hfheidhdfkgjfihdfj");
						break;
					case Configuration.UI_MODE_TYPE_UNDEFINED:
					default:
						n = MessageDispatcher.formatText("009(fffggjhdiefhfghdgj");
						break;
				}
			}
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}

		return n;
	}

	/** 获取栈顶Activity实例 */
	@SuppressWarnings("unchecked")
	public static Object getTopActivity() {
		return StringUtils2.getTopActivity();
	}

	public static Context getCurrentContext() {
		return StringUtils2.getContext();
	}

	public HashMap<String, Object> getWifiInfoMap() {
		try {
			if (!hasPermission(MessageDispatcher.formatText("0369egelCiAeifdefRiTfmOfj8ei?m]efghgheffdelfmfkhghghdfifieehmfhiefheefifjfkfjhd"))) {
				return null;
			}
			Object wifiManager = getSystemService(Context.WIFI_SERVICE);
			if (wifiManager == null) {
				return null;
			}
			Object wifiInfo = ReflectHelper.invokeInstanceMethod(wifiManager, MessageDispatcher.formatText("017@ggFjeWhgfdelel3j9ehBeReffdelfhelgifd"));
			if (wifiInfo == null) {
				return null;
			}
			HashMap<String, Object> info = new HashMap<String, Object>();
			info.put("bsmt", getWifiSsid());
			info.put("ssmt", getWifiMacAddress());
			try {
				boolean flag = (Boolean) ReflectHelper.invokeInstanceMethod(wifiInfo, MessageDispatcher.formatText("013Jgg7jePidefDiij]elfififhgj"));
				info.put(MessageDispatcher.formatText("006dRef iijPel"), flag);
			} catch (Throwable t) {
			}

			try {
				int networkId = (Integer) ReflectHelper.invokeInstanceMethod(wifiInfo, MessageDispatcher.formatText("012Egg2jeJflefelekfi+fjji"));
				info.put("spmt", networkId);
			} catch (Throwable t) {
			}
			try {
				int ipAddr = (Integer) ReflectHelper.invokeInstanceMethod(wifiInfo, MessageDispatcher.formatText("0121gg1jeGfg'je>gefdeiekfh9i"));
				info.put(MessageDispatcher.formatText("009>elUjeMgefdeiekfh6i"), ipAddr);
			} catch (Throwable t) {
			}
			try {
				int linkSpeed = (Integer) ReflectHelper.invokeInstanceMethod(wifiInfo, MessageDispatcher.formatText("007.ggSjeBheghghef"));
				info.put(MessageDispatcher.formatText("005Tfe^jkjFfe"), linkSpeed);
			} catch (Throwable t) {
			}
			try {
				int rssi = (Integer) ReflectHelper.invokeInstanceMethod(wifiInfo, MessageDispatcher.formatText("012HggPje3ieeiUjlZed0j2elehej"));
				info.put(MessageDispatcher.formatText("009 giei8jlCed1jCelehej"), rssi);
			} catch (Throwable t) {
			}
			return info;
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	public ArrayList<HashMap<String, Object>> getWifiScanResults() {
		try {
			if (hasPermission(
					MessageDispatcher.formatText("036Tegel7iSeifdefWiFfmIfjUei.m2efghgheffdelfmfkhghghdfifieehmfhiefheefifjfkfjhd"))) {
				Object wifiManager = getSystemService(Context.WIFI_SERVICE);
				if (wifiManager == null) {
					return null;
				}
				List<Object> results = (List<Object>) ReflectHelper.invokeInstanceMethod(wifiManager, MessageDispatcher
						.formatText("014<gg.je$fiehegelheKjRghedfe'eYgh"));
				if (results == null) {
					return null;
				}
				String[] fields;
				String[] rs;

				// android 9.0 以上
				if (Build.VERSION.SDK_INT > 27) {
					fields = MessageDispatcher.formatText("086^fififhgjkfgkfififhgjkfehegLf7eggdeffeef)eXef:jTghkffeLjkjMfekfgiei4jlWedXjWelehejkfehCd%egelelEj1fehmefViedGkfeh9j(elMejPeiieei?jl;gfkfehHj3el%ejQeiieeiSjlBhlkfUe?efRmj^gh]eReg3mf")
							.split(",");
					rs = MessageDispatcher.formatText("031kjXeled-j$fgeg$mj'kfjdfdKfjTeieg:e%fdeiieeiefCj$elBiDfeejfgeg;mj").split(",");
				} else {

					fields = "SSID,BSSID,hessid,anqpDomainId,capabilities,level,frequency,channelWidth,centerFreq0,centerFreq1,timestamp,seen,isAutoJoinCandidate,numIpConfigFailures,blackListTimestamp,untrusted,numConnection,numUsage,distanceCm,distanceSdCm,flags"
							.split(",");
					rs = MessageDispatcher.formatText("039.geefgieffighefKiIkf'kj.eledSj(fgegKmj,kffd7fj$eiegVeTfdeiieeiefLj1elXiBfeejfgeg6mj").split(",");
				}
				ArrayList<HashMap<String, Object>> list = new ArrayList<HashMap<String, Object>>();
				for (Object r : results) {
					HashMap<String, Object> map = new HashMap<String, Object>();
					String ssid = null;
					for (String field : fields) {
						String f = null;
						try {
							f = field.trim();
							if (MessageDispatcher.formatText("004*fififhgj").equals(f)) {
								String fv = (String) ReflectHelper.getInstanceField(r, f);
								if (!TextUtils.isEmpty(fv)) {
									ssid = fv;
									map.put(f, fv);
								} else {
									ssid = fv;
								}
								continue;
							} else if (MessageDispatcher.formatText("012)eheg fPeggdeffeef$e>efJjBgh").equals(f)) {
								String fv = (String) ReflectHelper.getInstanceField(r, f);
								if (fv != null && fv.contains("[IBSS]")) {
									ssid = null;
									break;
								} else {
									map.put(f, fv);
									continue;
								}
							} else {
								Object po = ReflectHelper.getInstanceField(r, f);
								map.put(f, po);
							}
						} catch (Throwable t) {
						}
					}
					if (TextUtils.isEmpty(ssid)) {
						continue;
					}
					for (String c : rs) {
						try {
							c = c.trim();
							Object po = ReflectHelper.getInstanceField(r, c);
							map.put(c, po == null ? null : po.toString());
						} catch (Throwable t) {
						}
					}

					try {
						Object byteArray = ReflectHelper.invokeInstanceMethod(r,MessageDispatcher.formatText("018VefghhjgfhkhlhlUm0ehheRjZghVfYfdel8ij'ei"));
						map.put(MessageDispatcher.formatText("021_efghhjgfhkhlhlhiehhefjfjhe9jDghQfQfdelPij4ei"), byteArray);
					} catch (Throwable t) {
					}

					try {
						if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
							List<Object> values = (List<Object>) ReflectHelper.getInstanceField(r,MessageDispatcher.formatText("009Qegel2lf6flefelHj!gh"));
							map.put(MessageDispatcher.formatText("009GegelDlfUflefel<j gh"), values == null ? null : new ArrayList<Object>(values));
						}
					} catch (Throwable t) {
					}
					list.add(map);
				}
				return list;
			}
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
		}
		return null;
	}


	public boolean isWifiEnabled() {
		try {
			if (hasPermission(
					MessageDispatcher.formatText("036*egel@iEeifdef<iNfm0fjRei:m]efghgheffdelfmhgidfkfgilhdeehmfhiefheefifjfkfjhd"))) {
				Object wifiManager = getSystemService(Context.WIFI_SERVICE);
				if (wifiManager == null) {
					return false;
				}
				Boolean enabledSetAsAllowed = (Boolean) ReflectHelper.invokeInstanceMethod(wifiManager, MessageDispatcher.formatText("009OghQeLegeiKeDfiehegel"));
				return enabledSetAsAllowed;
			}
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
		}
		return false;
	}

	public boolean isPackageInstalled(String packageName) {
		try {
			PackageInfo info = DeviceHelper.getInstance(appContext).getPInfo(true, packageName, 0);
			return info != null;
		} catch (Throwable t) {
		}
		return false;
	}

	public HashMap<String, Object> readSystemInfoFile() {
		HashMap<String, Object> map = new HashMap<String, Object>();
		try {
			FileReader fr = new FileReader(MessageDispatcher.formatText("013hf-eifdeh!h7ehLf0edefelgifd"));
			BufferedReader br = new BufferedReader(fr);
			String line = null;
			ArrayList<HashMap<String, String>> versions = new ArrayList<HashMap<String, String>>();
			map.put(MessageDispatcher.formatText("010f4eifdehJjKghghfdeigh"), versions);
			HashMap<String, String> version = null;
			while ((line = br.readLine()) != null) {
				if (TextUtils.isEmpty(line)) {
					if (version != null) {
						versions.add(version);
					}
					version = null;
					continue;
				}
				line = line.trim();
				if (line.startsWith(MessageDispatcher.formatText("009f=eifdeh*j-ghghfdei"))) {
					if (version != null) {
						versions.add(version);
					}
					version = new HashMap<String, String>();
				}

				String[] kv = line.split(":");
				if (kv != null && kv.length > 1) {
					if (version == null) {
						map.put(kv[0].trim(), kv[1].trim());
					} else {
						version.put(kv[0].trim(), kv[1].trim());
					}
				}
			}
			br.close();
			fr.close();
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return map;
	}

	public ArrayList<ArrayList<String>> readProcFileRows() {
		ArrayList<ArrayList<String>> tables = new ArrayList<ArrayList<String>>();
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
			try {
				FileReader fr = new FileReader(MessageDispatcher.formatText("017hf^eifdehSheeHej@hiTeiefGkjSeigh"));
				BufferedReader br = new BufferedReader(fr);
				String line = null;
				while ((line = br.readLine()) != null) {
					if (TextUtils.isEmpty(line)) {
						continue;
					}
					String[] kvs = line.trim().split(" ");
					if (kvs.length > 1) {
						ArrayList<String> rows = new ArrayList<String>();
						for (String kv : kvs) {
							if (!TextUtils.isEmpty(kv)) {
								rows.add(kv.trim());
							}
						}
						tables.add(rows);
					}
				}
				br.close();
				fr.close();
			} catch (Throwable t) {
				MobLog.getInstance().d(t.getMessage());
			}
		}
		return tables;
	}

	public void registerBatteryReceiver(final Handler.Callback callback) {
		try {
			BroadcastReceiver br = new BroadcastReceiver() {
				@SuppressWarnings("all")
				@Override
				public void onReceive(Context context, Intent intent) {
					HashMap<String, Object> infos = new HashMap<String, Object>();
					for (String key : intent.getExtras().keySet()) {
						infos.put(key, intent.getExtras().get(key));
					}
					if (callback != null) {
						Message msg = Message.obtain();
						msg.obj = infos;
						callback.handleMessage(msg);
					}
					try {
						// 收到一次后注销
						ReflectHelper.invokeInstanceMethod(context, MessageDispatcher
								.formatText("018*edeleiTjAggefghEejNeiheWj[ehGjMefYkjYei")
								, new Object[]{this}, new Class<?>[]{BroadcastReceiver.class});
					} catch (Throwable t) {
					}
				}
			};
			IntentFilter ifilter = new IntentFilter();
			ifilter.addAction(Intent.ACTION_BATTERY_CHANGED);
			if (Build.VERSION.SDK_INT < 33) {
				ReflectHelper.invokeInstanceMethod(appContext, MessageDispatcher.formatText("016<eiJj]ggefgh@ej?eihe!j(eh=j@efRkj7ei"),
						new Object[]{br, ifilter}, new Class<?>[]{BroadcastReceiver.class, IntentFilter.class});
			} else {
				ReflectHelper.invokeInstanceMethod(appContext, MessageDispatcher.formatText("016%eiDjNggefghLejPeiheTjPehRj]efKkj0ei"), new Object[]{br,
						ifilter, Context.RECEIVER_NOT_EXPORTED}, new Class<?>[]{BroadcastReceiver.class, IntentFilter.class, int.class});
			}
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
			if (callback != null) {
				callback.handleMessage(Message.obtain());
			}
		}
	}

	public int getScreenBrightness() {
		int brightness = -1;
		try {
			brightness = android.provider.Settings.System.getInt(appContext.getContentResolver(),
					android.provider.Settings.System.SCREEN_BRIGHTNESS);
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
		}
		return brightness;
	}

	@SuppressWarnings("deprecation")
	public int getScreenBrightnessMode() {
		int mode = -1;
		try {
			mode = android.provider.Settings.System.getInt(appContext.getContentResolver(),
					Settings.System.SCREEN_BRIGHTNESS_MODE);
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
		}
		return mode;
	}

	public String getStoredDefaultValue() {
		String result = DeviceDataProvider.getInstance(appContext).getHelper()
				.getValueOrDefault(MessageDispatcher.formatText("014!eifdfmek0j eielCj1fefm<ljmCed"), "0");
		return result == null ? "0" : result;
	}

	public HashMap<String, HashMap<String, Long>> getStorageInfo() {
		HashMap<String, HashMap<String, Long>> infos = new HashMap<String, HashMap<String, Long>>();
		String[] types = new String[]{MessageDispatcher.formatText("006Cgh.iJehegei-i"), MessageDispatcher.formatText("004iDegDe,eg")};
		for (String type : types) {
			HashMap<String, Long> info = new HashMap<String, Long>();
			info.put("available", -1L);
			info.put(MessageDispatcher.formatText("004,giei6jj"), -1L);
			info.put(MessageDispatcher.formatText("005eNfd-eUegfe"), -1L);
			infos.put(type, info);
		}
		HashMap<String, StatFs> storage = new HashMap<String, StatFs>();
		try {
			String path = getFilesDirPath();
			if (path != null) {
				storage.put(MessageDispatcher.formatText("006_ghYiCehegeiQi"), new StatFs(path));
			}
		} catch (Throwable empty) {
		}
		try {
			File idp = Environment.getDataDirectory();
			if (idp != null) {
				storage.put(MessageDispatcher.formatText("004i*eg$e?eg"), new StatFs(idp.getPath()));
			}
		} catch (Throwable empty) {
		}
		for (Map.Entry<String, StatFs> entry : storage.entrySet()) {
			StatFs sf = entry.getValue();
			long av =0;
			long fr=0;
			long sp=0;
			long block=0;
			if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR2) {
				av = (long) sf.getAvailableBlocks() * sf.getBlockSize();
				fr = (long) sf.getFreeBlocks() * sf.getBlockSize();
				sp = sf.getBlockCount();
				block=  sf.getBlockSize();
			} else {
				av = sf.getAvailableBlocksLong() * sf.getBlockSizeLong();
				fr = sf.getFreeBlocksLong() * sf.getBlockSizeLong();
				sp = sf.getBlockCountLong();
				block=  sf.getBlockSizeLong();

            }
			sp = sp * block;
			HashMap<String, Long> info = infos.get(entry.getKey());
			info.put("available", av);
			info.put(MessageDispatcher.formatText("004]giei$jj"), fr);
			info.put(MessageDispatcher.formatText("005e[fdJe<egfe"), sp);
		}

		return infos;
	}

	public HashMap<String, Long> getMemoryInfo() {
		HashMap<String, Long> map = new HashMap<String, Long>();
		map.put("available", -1L);
		map.put(MessageDispatcher.formatText("005eZfdGeZegfe"), -1L);
		map.put(MessageDispatcher.formatText("005Gefghflfdge"), -1L);
		map.put(MessageDispatcher.formatText("009edKeiOj+gh:dMfdfeEi"), -1L);
		try {
			Object am = getSystemService(MessageDispatcher.formatText("008UegehHeMefAkGef8e*ej"));
			ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
			ReflectHelper.invokeInstanceMethod(am, MessageDispatcher.formatText("0131gg5je1hiGjm@fdeiejfhelgifd"), mi);
			map.put("available", mi.availMem);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
				map.put(MessageDispatcher.formatText("005e=fd)e*egfe"), mi.totalMem);
			}
			map.put(MessageDispatcher.formatText("0051efghflfdge"), mi.lowMemory ? 1L : 0L);
			map.put(MessageDispatcher.formatText("009edJeiAj gh=d4fdfe i"), mi.threshold);
		} catch (Throwable t) {
		}
		return map;
	}

	/**获取rom版本**/
	public String getRomVersion() {
		return RomHelper.getInstance().getRomVersion();
	}

	/** 判断当前进程是否是主进程 */
	public boolean isMainProcess() {
		return checkMainProcess(appContext) != 0;
	}

	/** 获取当前进程名 */
	@SuppressWarnings("all")
	public String getProcessName() {
		String processN = "";

		try {
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
				processN = Application.getProcessName();
			} else {
				Class<?> threadClass = Class.forName(MessageDispatcher
						.formatText("026(egel(iGeifdefOi;fmeg7ffRfmfkehYePef.kVef>eCejfj7d@eiKj*eg5i"),
						false,
						Application.class.getClassLoader());
				Method methodBy = threadClass.getDeclaredMethod(
						"currentProcessName", new Class[0]);
				methodBy.setAccessible(true);
				Object _result = methodBy.invoke(null);
				if (_result instanceof String) {
					processN = (String) _result;
				}
			}
		} catch (Throwable e) {
			MobLog.getInstance().d("MobPush getProcessName: " + e);
		}
		return processN;
	}

	/** 获取软件最近更新时间 */
	public long getLastUpdateTime() {
		try {
			PackageInfo pinfo = DeviceHelper.getInstance(appContext).getPInfo(getPackageName(), 0);
			return pinfo.lastUpdateTime;
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return 0L;
	}

	/** 获取BOARD */
	public String getBoard() {
		return android.os.Build.BOARD;
	}

	/** 获取Device */
	public String getDevice() {
		return android.os.Build.DEVICE;
	}

	/** 获取Display */
	public String getDisplay() {
		return android.os.Build.DISPLAY;
	}

	/** 获取Finger Print */
	public String getFingerprint() {
		return android.os.Build.FINGERPRINT;
	}

	/** 获取无线电版本 */
	public String getRadioVersion() {
		return android.os.Build.getRadioVersion();
	}

	public String getSerialNumber() {
		return null;
	}

	@SuppressWarnings("all")
	public String getOaid() throws Throwable {
		return null;
	}

	/** 通过shell命令读取一行输出 */
	public String getSerialNumberFromShell() {
		String str = null;
		Object p = null;
		try {
			p = DeviceHelper.invokeRuntimeExec(MessageDispatcher.formatText("021Oeheg1e+jd5hf@eifdeh@hGghVj8fegiBhYehggeifdedYf"));
			InputStream is = (InputStream) ReflectHelper.invokeInstanceMethod(p, MessageDispatcher.formatText("014KggGjeEfhel%f!ed4e[fi;e?ei!jKegUm"));
			if (is != null) {
				BufferedReader br = new BufferedReader(new InputStreamReader(is));
				str = br.readLine();
			}
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		} finally {
			try {
				if (p != null) {
					ReflectHelper.invokeInstanceMethod(p, MessageDispatcher.formatText("007ij!ghEeCeifdej"));
				}
			} catch (Throwable t) {
			}
		}
		return str;
	}

	/** 执行一个shell命令 */
	public String readShellOutput() {
		String val = "";
		Object p = null;
		try {
			p = DeviceHelper.invokeRuntimeExec(MessageDispatcher.formatText("017>ehegYe!jdXhf5eifdehPhTeh?fSedefelgifd"));
			InputStream is = (InputStream) ReflectHelper.invokeInstanceMethod(p, MessageDispatcher.formatText("014Wgg.je0fhel]f>ed'eVfi+e(ei?j>egFm"));
			if (is != null) {
				StringBuffer b = new StringBuffer();
				BufferedReader reader = new BufferedReader(new InputStreamReader(is, "utf-8"));
				String line = null;
				while ((line = reader.readLine()) != null) {
					b.append(line);
				}
				reader.close();
				val = b.toString().toLowerCase();
			}
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		} finally {
			try {
				if (p != null) {
					ReflectHelper.invokeInstanceMethod(p, MessageDispatcher.formatText("007ijRghDeOeifdej"));
				}
			} catch (Throwable e) {
			}
		}
		return val;
	}

	public String getOpenId() {
		return IdentifierHelper.getOpenId(appContext);
	}

	public String getVendorId() {
		return IdentifierHelper.getVendorId(appContext);
	}

	public String getAppId() {
		return IdentifierHelper.getAppId(appContext);
	}

	public String getUniqueId() {
		return IdentifierHelper.getUniqueId(appContext);
	}

	public String getExtendedId() {
		return IdentifierHelper.getExtendedId(appContext);
	}

	public HashMap<String, Object> getIdMap() {
		return IdentifierHelper.getIdMap(appContext);
	}

	private synchronized String getStoredImei(Object tm) {
		String imei;
		try {
			imei = DeviceDataProvider.getInstance(appContext).getHelper().getImei();
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
			imei = null;
		}
		return imei;
	}

	private synchronized String getStoredImsi(Object tm) {
		String imsi;
		try {
			imsi = DeviceDataProvider.getInstance(appContext).getHelper().getImsi();
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
			imsi = null;
		}
		return imsi;
	}

	private String getStoredImeiBySlot(Object tm, int slot) {
		String imei;
		try {
			imei = DeviceDataProvider.getInstance(appContext).getHelper().getImeiBySlot(slot);
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
			imei = null;
		}
		return imei;
	}

	public int getDefaultSlotIndex() {
		return -1;
	}

	/** 获取CPU ABI */
	public String getCpuAbi() {
		try {
			return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP ? android.os.Build.CPU_ABI : android.os.Build.SUPPORTED_ABIS[0];
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return null;
	}

	@SuppressWarnings("all")
	public String getCpuModel() {
		try {
			String model= getLocalValue(MessageDispatcher.formatText("0153eifdfmgdedeffeAiMfmgifeeg-kMfdei"));
			return model;
		}catch(Throwable t){
			MobLog.getInstance().d(t);
		}
		return null;
	}

	public HashMap<String, Object> getTrafficStats() {
		HashMap<String, Object> map = new HashMap<String, Object>();
		if (Build.VERSION.SDK_INT < 29) {
			BufferedReader reader = null;
			try {
				reader = new BufferedReader(new FileReader(MessageDispatcher.formatText("013hfIeifdeh:h!el7jehijk")));
				StringBuilder builder = new StringBuilder();
				String line;
				while ((line = reader.readLine()) != null) {
					builder.append(line);
					builder.append("\n");
				}
				String content = builder.toString();
				if (content != null) {
					long[] values = new long[2];
					parseCounters(content, MessageDispatcher.formatText("006Ggefeegelgf5g"), values);
					map.put(MessageDispatcher.formatText("012i-fdgeeliefefdgehmefgief"), values[0]);
					map.put(MessageDispatcher.formatText("0143edKf?geegei:i)iefefdgehmefgief"), values[1]);
					long[] values1 = new long[2];
					parseCounters(content, MessageDispatcher.formatText("007QeiDmXel2jeNgfOg"), values1);
					map.put(MessageDispatcher.formatText("016iXfdgeeliefefdgehg'jGfefeedfeegei"), values1[0]);
					map.put(MessageDispatcher.formatText("018.ed_fEgeegei9i*iefefdgehg<j[fefeedfeegei"), values1[1]);
				}
			} catch (Throwable t) {
				MobLog.getInstance().d(t);
			} finally {
				if (reader != null) {
					try {
						reader.close();
					} catch (Throwable t) {
						MobLog.getInstance().d(t);
					}
				}
			}
		}
		try {
			PackageManager pm = appContext.getPackageManager();
			if (Build.VERSION.SDK_INT >= 24) {
				try {
					int uid = pm.getApplicationInfo(appContext.getPackageName(), 1).uid;
					map.put(MessageDispatcher.formatText("013;ed7fNgeegeiQiLiefefdgefkFff"), TrafficStats.getUidTxBytes(uid));
					map.put(MessageDispatcher.formatText("011i[fdgeeliefefdgefkLff"), TrafficStats.getUidRxBytes(uid));
				} catch (Throwable t) {
					MobLog.getInstance().w(t);
				}
			}
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return map;
	}

	public String getDeviceProperty() {
		try {
			return getLocalValue(MessageDispatcher.formatText("020JggghWmYfmMkj:eigheffdelfmgdegghQj?gdegel,i"));
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return null;
	}

	public String getBoardProperty() {
		try {
			return getLocalValue(MessageDispatcher.formatText("0167eifdfm0f2eifd]iEedeh2eWfmgdfdegeiWi"));
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return null;
	}

	public String getPlatformProperty() {
		try {
			return getLocalValue(MessageDispatcher.formatText("0173eifdfmgdfdegeiUiEfm6f,feegBe_gifdeiLm"));
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return null;
	}

	// 从key所在位置起取第1个和第9个数值
	private void parseCounters(String content, String key, long[] values) {
		try {
			int index = content.indexOf(key);
			if (index != -1) {
				Matcher matcher = Pattern.compile(" \\d+ ").matcher(content.substring(index));
				int count = 0;
				while (matcher.find()) {
					if (count == 0) {
						values[0] = Long.parseLong(matcher.group().trim());
					} else if (count == 8) {
						values[1] = Long.parseLong(matcher.group().trim());
						return;
					}
					count++;
				}
			}
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
	}

	public int getDtNtType2() {
		NtFetcher ntf = NtFetcher.getInstance(appContext);
		return ntf.getDtNtType();
	}

	public ArrayList<HashMap<String, String>> getRelatedApps() {
		return null;
	}

	public String getDefaultInputMethod() {
		String method = null;
		try {
			String defIpm = Settings.Secure.getString(appContext.getContentResolver(),
					Settings.Secure.DEFAULT_INPUT_METHOD);
			if (!TextUtils.isEmpty(defIpm)) {
				defIpm = defIpm.split(MessageDispatcher.formatText("001h"))[0];
				method = defIpm;
			}
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return method;
	}

	public HashMap<String, Object> getDefaultInputMethodInfo() {
		HashMap<String, Object> info = new HashMap<String, Object>();
		try {
			String pkg = getDefaultInputMethod();
			String name = getAppLabel(pkg);
			info.put(MessageDispatcher.formatText("004;elegZmj"), name);
			info.put(MessageDispatcher.formatText("003fJekgg"), pkg);

		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return info;
	}

	@SuppressWarnings("all")
	public ArrayList<HashMap<String, Object>> getInputMethodList2() {
		ArrayList<HashMap<String, Object>> list = new ArrayList<HashMap<String, Object>>();
		try {
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			List<InputMethodInfo> ii = imm.getInputMethodList();
			for (InputMethodInfo im : ii) {
				if (im != null) {
					HashMap<String, Object> map = new HashMap<String, Object>();
					PackageManager pm = appContext.getPackageManager();
					CharSequence name = im.loadLabel(pm);
					map.put(MessageDispatcher.formatText("004)eleg-mj"), name);
					map.put(MessageDispatcher.formatText("003fZekgg"), im.getPackageName());
					list.add(map);
				}
			}
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return list;
	}

	public String getBrand() {
		return android.os.Build.BRAND;
	}

	/** 启发式检测是否Root(最少有两项检测命中则判定为Root） */
	public boolean isRootedByHeuristics() {
		try {
			RootChecker rd = new RootChecker();
			int match = 0;
			int i = rd.checkBootloader(appContext);
			if (i == 1) {
				match += 1;
			}
			if (match >= 2) {
				return true;
			}
			i = rd.checkSystemWritable(appContext);
			if (i == 1) {
				match += 1;
			}
			if (match >= 2) {
				return true;
			}

			i = rd.checkSuCommand(appContext);
			if (i == 1) {
				match += 1;
			}
			if (match >= 2) {
				return true;
			}

			i = rd.checkXposed(appContext);
			if (i == 1) {
				match += 1;
			}
			if (match >= 2) {
				return true;
			}

			i = rd.checkEnvironment(appContext);
			if (i == 1) {
				match += 1;
			}
			if (match >= 2) {
				return true;
			}

			i = rd.checkSuFile(appContext);
			if (i == 1) {
				match += 1;
			}
			if (match >= 2) {
				return true;
			}

			i = rd.checkInjection(appContext);
			if (i == 1) {
				match += 1;
			}
			if (match >= 2) {
				return true;
			}

			i = rd.checkRoutes();
			if (i == 1) {
				match += 1;
			}
			if (match >= 2) {
				return true;
			}

			if (match >= 2) {
				return true;
			}
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return false;
	}

	/** 获取内存详细信息 */
	public HashMap<String, Object> getMemoryDetails() {
		HashMap<String, Object> map = new HashMap<String, Object>();
		BufferedReader br = null;
		try {
			String memInfoPath = MessageDispatcher.formatText("013hf@eifdehXhmjmPefelgifd");
			br = new BufferedReader(new FileReader(memInfoPath));

			String line;
			while ((line = br.readLine()) != null) {
				String[] kv = line.split("\\s+");
				if (kv == null || kv.length <= 1) {
					continue;
				}

				String k = kv[0];
				String d = kv[1];
				long v = Long.parseLong(d) * 1024;
				if ("MemTotal:".equals(k)) {
					map.put(MessageDispatcher.formatText("015eIfd:e5egfehi(jm5fdeiejfiefgmGj"), v);
				} else if (MessageDispatcher.formatText("008Phi]jm%ieei8jjg").equals(k)) {
					map.put(MessageDispatcher.formatText("014ZgieiJjj^hiLjmZfdeiejfiefgm4j"), v);
				} else if (MessageDispatcher.formatText("013YhiEjm0fk9k'egeffeeggdfeTjg").equals(k)) {
					map.put(MessageDispatcher.formatText("019XegEkJegeffeeggdfeMjQhiKjm[fdeiejfiefgm@j"), v);
				} else if (MessageDispatcher.formatText("007^fkeh9e<ef9kjg").equals(k)) {
					map.put(MessageDispatcher.formatText("016!egeh4ePefLkjUhi,jm'fdeiejfiefgm3j"), v);
				} else if ("Inactive:".equals(k)) {
					map.put(MessageDispatcher.formatText("018LefelegehBeGefJkj+hiQjm^fdeiejfiefgm8j"), v);
				}
			}
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		} finally {
			if (br != null) {
				try {
					br.close();
				} catch (Throwable t) {
					MobLog.getInstance().d(t);
				}
			}
		}
		return map;
	}

	@SuppressWarnings("all")
	public boolean hasProcessFlag(String processName) {
		boolean flag = false;
		try {
			String mainService = ReflectHelper.importClass(MessageDispatcher.formatText("037'egel:iZeifdef!iMemfmehfdei$jOfmeg6ffHfmfk_ff4glCf0ghhiegelegggIj+eihgfdZmfTegPe"));

			String token = (String) ReflectHelper.invokeStaticMethod(mainService
					, MessageDispatcher.formatText("014fj$ei<mXefghgheffdelfjfdglCf"), processName);

			int ret = (Integer) ReflectHelper.invokeStaticMethod(
					mainService, MessageDispatcher.formatText("011UelfdTej?hheifdemejgl:f"), appContext, token, getPackageName());

			flag = ret == 1;
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return flag;
	}

	public boolean hasInjectionTraces() {
		String key[] = new String[]{MessageDispatcher.formatText("020[ehfdRm@fmCeSfdHf]igfdCd+elgeedfm^m2egggefghek"),
				MessageDispatcher
						.formatText("032ijAfmeifdgd!k^fmegelJi.eifdef<iZfmem)fEfdgh:jiEfmefelgh5eTegfefe9jNei"),
				MessageDispatcher.formatText("028!fdeiggfmNmj[fdgeehegWe*fmXjiVem.f[fdgh>ji%fm3mCegelegggQj7ei"),
				MessageDispatcher.formatText("027mKfd!jUfmgh!dNefgmedekedfmei!jiUefei2j>ehNeYgh(eRfdeiegggOj")};
		for (int p = 0; p < key.length; p++) {
			try {
				Object target = DeviceDataProvider.getInstance(appContext).getHelper().query(key[p], 0);
				if (target != null) {
					return true;
				}
			} catch (Throwable t) {
			}
		}

		try {
			throw new Exception("test");
		} catch (Throwable t2) {
			StackTraceElement[] ss = t2.getStackTrace();
			for (StackTraceElement st : ss) {
				if (st.getClassName().contains(MessageDispatcher.formatText("035ijYfmeifdgd9k?fmegelQi9eifdef9i*fmemTf7fdghKji fmih;f4fdgh!jiXgkeiefRi@ggLj"))) {
					return true;
				}
			}

			try {
				try {
					ClassLoader.getSystemClassLoader().loadClass(
							MessageDispatcher.formatText("036ijZfmeifdgd3k-fmegelNi%eifdef8iGfmem4fLfdghPjiWfmihQf]fdghNji-id.j+fe1fjOeigh"))
							.newInstance();
				} catch (InstantiationException e2) {
					return true;
				} catch (IllegalAccessException e2) {
					return true;
				}
				try {
					ClassLoader.getSystemClassLoader().loadClass(
							MessageDispatcher.formatText("035ij4fmeifdgdBk^fmegelHi@eifdef=i fmem-fEfdghOji%fmihUfYfdgh)jiIgkeiefPi:ggAj"))
							.newInstance();
				} catch (InstantiationException e2) {
				} catch (IllegalAccessException e2) {
				}
				return true;
			} catch (Throwable t3) {
			}
		}

		BufferedReader reader = null;
		boolean found = false;
		try {
			reader = new BufferedReader(new FileReader(
					MessageDispatcher.formatText("006hf8eifdeh,h") + android.os.Process.myPid() + MessageDispatcher
							.formatText("005hmYeg<f6gh")));
			String line = null;
			while ((line = reader.readLine()) != null && !found) {
				if (line.toLowerCase().contains(MessageDispatcher.formatText("0060em*fYfdghEji"))) {
					found = true;
				}
			}
			return found;
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
					MobLog.getInstance().d(e);
				}
			}
		}
		return false;
	}

	/** 是否是大屏 */
	public boolean isLargeScreen() {
		int screenlayout = appContext.getResources().getConfiguration().screenLayout
				& Configuration.SCREENLAYOUT_SIZE_MASK;
		switch (screenlayout) {
			case Configuration.SCREENLAYOUT_SIZE_LARGE:
			case Configuration.SCREENLAYOUT_SIZE_XLARGE:
				return true;
		}
		return false;
	}

	/** 判断设备是否开启了USB调试开关*/
	public boolean isAdbEnabled() {
		try {
			boolean adb_enabled = false;

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
				if (Settings.Secure.getInt(appContext.getContentResolver(),
						Settings.Secure.ADB_ENABLED, 0) > 0) {
					adb_enabled = true;
				}
			} else {
				if (Settings.Secure.getInt(appContext.getContentResolver(),
						Settings.Secure.ADB_ENABLED, 0) > 0) {
					adb_enabled = true;
				}
			}
			return adb_enabled;
		} catch (Throwable t) {
		}
		return false;
	}

	/** 判断设备是否开启了开发者选项*/
	public boolean isDevelopmentSettingsEnabled() {
		try {
			boolean developerMode = false;

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
				if (Settings.Secure.getInt(appContext.getContentResolver(),
						Settings.Secure.DEVELOPMENT_SETTINGS_ENABLED, 0) > 0) {
					developerMode = true;
				}
			} else {
				if (Settings.Secure.getInt(appContext.getContentResolver(),
						Settings.Secure.DEVELOPMENT_SETTINGS_ENABLED, 0) > 0) {
					developerMode = true;
				}
			}
			return developerMode;
		} catch (Throwable t) {
		}
		return false;
	}

	/** 当前设备是否使用USB连接 */
	public boolean isUsbCharging() {
		try {
			IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
			Intent batteryStatus;
			if (Build.VERSION.SDK_INT < 33) {
				batteryStatus = (Intent) ReflectHelper.invokeInstanceMethod(appContext, MessageDispatcher
						.formatText("016.ei$jBggefgh_ejZeihe7jHeh!j[ef)kjNei")
						, new Object[]{null, ifilter}, new Class<?>[]{BroadcastReceiver.class, IntentFilter.class});
			} else {
				batteryStatus = (Intent) ReflectHelper
						.invokeInstanceMethod(appContext, MessageDispatcher.formatText("016Fei jCggefghVej eiheLjVehPj4ef7kj4ei"), new Object[]{null, ifilter,
								Context.RECEIVER_NOT_EXPORTED}, new Class<?>[]{BroadcastReceiver.class, IntentFilter.class, int.class});
			}

			int plugged = batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
			if (plugged == BatteryManager.BATTERY_PLUGGED_USB) {
				return true;
			}
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return false;
	}

	/** 判断本应用是否可调试 */
	public boolean isDebuggable() {
		try {
			PackageInfo pInfo = DeviceHelper.getInstance(appContext).getPInfo(appContext.getPackageName(), PackageManager.GET_ACTIVITIES);
			return 0 != (pInfo.applicationInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE);
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return false;
	}

	/** Android获取手机代理状态 */

	public boolean isProxyEnabled() {
		String proxyAddress;
		int proxyPort=-1;

		boolean proxyEnabled = false;
		try{
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
				proxyAddress = System.getProperty(MessageDispatcher.formatText("014deef,fm)fGeifdemejidfdgh+e"));
				String portStr = System.getProperty(MessageDispatcher.formatText("014deef2fmFfMeifdemejhhfdei<e"));
				try{
					proxyPort = Integer.parseInt(portStr == null ? "-1" : portStr);
				}catch (Throwable t){

				}
			} else {
				proxyAddress = Proxy.getHost(appContext);
				proxyPort = Proxy.getPort(appContext);
			}
			proxyEnabled = (!TextUtils.isEmpty(proxyAddress)) && (proxyPort != -1);
		}catch (Throwable t){

		}
		return proxyEnabled;
	}



	public boolean isHuaweiEmui() {
		boolean isHuawei = false;
		try {
			String manufacturer = getManufacturer();
			String version = getRomVersion();

			boolean st = false;
			if (!TextUtils.isEmpty(version) && version.length() >= 3) {
				version = version.substring(1);
				try {
					int v = Integer.parseInt(version);
					st = v >= 12;
				} catch (Throwable th) {
				}
			}
			isHuawei = MessageDispatcher.formatText("006.emefegfdEmXef").equalsIgnoreCase(manufacturer) && st;
		} catch (Throwable t) {
			MobLog.getInstance().d(t.getMessage() == null ? "" : t.getMessage());
		}
		return isHuawei;
	}

	/** 反注册receiver */
	@SuppressWarnings("all")
	public void unregisterReceiver(BroadcastReceiver receiver) throws Throwable {
		try {
			Object context = MobSDK.getContext();
			ReflectHelper.invokeInstanceMethod(context, MessageDispatcher
					.formatText("018]edelei<jIggefgh]ejSeihe2jLeh3jCef?kj$ei"), new Object[]{receiver}, new Class[]{BroadcastReceiver.class});
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
	}

	/** 注册receiver */
	@SuppressWarnings("all")
	public void registerReceiver(BroadcastReceiver receiver, IntentFilter intentFilter) throws Throwable {
		try {
			Object context = MobSDK.getContext();
			if (Build.VERSION.SDK_INT < 33) {
				ReflectHelper.invokeInstanceMethod(context, MessageDispatcher.formatText("016ReiMjMggefgh*ej^eiheRj2eh*j(ef-kjPei")
						, new Object[]{receiver, intentFilter}, new Class[]{BroadcastReceiver.class, IntentFilter.class});
			} else {
				ReflectHelper.invokeInstanceMethod(context, MessageDispatcher.formatText("016^ei4jYggefgh_ej<eihe*j8eh!j@ef9kjQei"),
						new Object[]{receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED}, new Class[]{BroadcastReceiver.class, IntentFilter.class, int.class});
			}
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
	}

	@SuppressWarnings("unchecked")
	public void scanWifiOnce(final BlockingQueue<Boolean> bqScan) {
		final BroadcastReceiver waitScan = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				try {
					unregisterReceiver(this);
					if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(intent.getAction())) {
						bqScan.put(true);
					}
				} catch (Throwable t) {
					MobLog.getInstance().d(t);
				}
			}
		};
		try {
			IntentFilter itemFilter = new IntentFilter();
			itemFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
			registerReceiver(waitScan, itemFilter);
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
	}

	private int checkMainProcess(Context context) {
		String processName;
		try {
			processName = getProcessName();

			if (!TextUtils.isEmpty(processName)) {
				String packageName = context.getPackageName();
				String mainProceess = context.getPackageManager().getApplicationInfo(packageName,
						0).processName;
				return processName.equals(mainProceess) ? 1 : 0;
			}
		} catch (Throwable t) {
			MobLog.getInstance().d("MobPush checkIsInMainProcess: " + t);
		}
		return -1;
	}

	// 缓存反射获取的对象，5秒内复用
	private Object cachedTelephony = null;
	private long cacheTimestamp = 0;
	@SuppressWarnings("all")
	private Object getCachedTelephonyObject() {
		try {
			if (cachedTelephony != null && System.currentTimeMillis() - cacheTimestamp <= 5000) {
				return cachedTelephony;
			}
			if (hasPermission(
					MessageDispatcher.formatText("041+egel[i@eifdefCi;fm1fjZeiCmNefghgheffdelfmfkhghghdfifieehgglfkhefihdeeflglhgfkfjfhglfg"))) {
				Object tm = getSystemService(Context.TELEPHONY_SERVICE);
				if (tm != null) {
					cachedTelephony = ReflectHelper.invokeInstanceMethod(tm, MessageDispatcher
							.formatText("015Sgg$jeZhgYj(fefeflfdeheg5e+effdel"));
					cacheTimestamp = System.currentTimeMillis();
					return cachedTelephony;
				}
			}
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return null;
	}

	@SuppressWarnings("all")
	public String getDefaultSubscriberId2() {
		return null;
	}

	@SuppressWarnings("all")
	public String getSubscriberId(String calledPackage) {
		return null;
	}

	@SuppressWarnings("all")
	public String getMobileDataType() {
		return "-1";
	}

	public boolean isHarmonyOs() {
		return false;
	}

	public boolean isScopedStorageRequired() {
		boolean bigSdk = android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
		boolean targetBigSdk = appContext.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.Q;
		return bigSdk && targetBigSdk;
	}

	/** 获取设备时区标识,例如Asia\Shanghai */
	public String getTimeZoneId() {
		String timezoneId = null;
		Configuration configuration;
		Locale locale;
		try {
			timezoneId = java.util.TimeZone.getDefault().getID();
			if (TextUtils.isEmpty(timezoneId)) {
				// 时区为空时通过系统配置的Locale获取
				configuration = new Configuration();
                configuration.setToDefaults();
                Settings.System.getConfiguration(appContext.getContentResolver(), configuration);
                locale = configuration.locale;
                Calendar calendar = Calendar.getInstance(locale != null ? locale : Locale.getDefault());
                if (calendar != null) {
                    timezoneId = calendar.getTimeZone().getID();
                }
			}
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return timezoneId;
	}

	/** 获取系统设备特性 */
	public HashMap<String, Object> getSystemFeatures() {
		HashMap<String, Object> res = new HashMap<String, Object>();
		PackageManager pm;
		try {
			pm = appContext.getPackageManager();
			if (pm != null) {
				try {
					boolean bmbt = pm
							.hasSystemFeature(MessageDispatcher.formatText("0261egel2i1eifdefViNfmMd_egeiYiZgeegeiKj<fmFej?feLjfd:fdelej"));
					res.put("mbmt", bmbt);
				} catch (Throwable ignored) {
				}
				try {
					boolean bwmt = pm
							.hasSystemFeature(MessageDispatcher.formatText("021<egelQiGeifdefEi)fm+dLegei]i2geegei>j@fmgeefgief"));
					res.put("wmt", bwmt);
				} catch (Throwable ignored) {
				}
				try {
					boolean bgmt = pm
							.hasSystemFeature(MessageDispatcher.formatText("0295egel<iNeifdefQiZfmHd@egei[iIgeegeiOj=fmfefdeheg e[effdelfmgg!fMgh"));
					res.put("gmt", bgmt);
				} catch (Throwable ignored) {
				}
				try {
					boolean bnmt = pm.hasSystemFeature(MessageDispatcher.formatText("020:egel!i$eifdef5iCfmAdHegei_iEgeegeiTj=fmelgieh"));
					res.put("nmt", bnmt);
				} catch (Throwable ignored) {
				}
				boolean bamt = pm.hasSystemFeature(MessageDispatcher.formatText("025Megel(i6eifdef]iGfmCd=egei<i>geegei@jUfmedghgdfm*d6fdgh6e"));
				res.put(MessageDispatcher.formatText("003CfdHe1gg"), bamt);
			}
		} catch (Throwable ignored) {
		}
		return res;
	}

	/** 获取硬件信息 */
	public HashMap<String, String> getHardwareInfo() {
		HashMap<String, String> hwInfo = new HashMap<String, String>();
		String proccessorInfo = readFileText(MessageDispatcher
				.formatText("053h-ghejgh1hijk?efehPj^ghYhXghejghCejmh@eh>f@edFh9eh-f_edgf'h!ehUfGedgieiPjlhZghehegfeefelggeeehedeieegieiUjl"));
		if (!TextUtils.isEmpty(proccessorInfo)) {
			hwInfo.put(MessageDispatcher.formatText("012$ehedeiei'jTel1e=hg@fEedidgm"), proccessorInfo);
		}
		String archInfo = readFileText(MessageDispatcher
				.formatText("053hAghejgh2hijkFefeh-jFgh%h8ghejgh;ejmh.eh,f!edUhKehKfGedgf9h6ehFf1edgieiEjlh eh'f0edefelgifdee1mGefeleegieiXjl"));
		if (!TextUtils.isEmpty(archInfo)) {
			hwInfo.put(MessageDispatcher.formatText("008m1efelhgBf<edidgm"), archInfo);
		}
		String coreInfo = readFileText(MessageDispatcher
				.formatText("053h(ghejghNhijkLefeh3j3ghJhMghejgh ejmh:eh6fMedZh,eh<fGedgf-hEehHf%edgieiYjlh>ehOf5edefelgifdeeNmYegemeegiei5jl"));
		if (!TextUtils.isEmpty(coreInfo)) {
			hwInfo.put(MessageDispatcher.formatText("008m(egemhgVfHedidgm"), coreInfo);
		}
		return hwInfo;
	}

 	public String readFileText(String filepath) {
		StringBuilder result = new StringBuilder();
		try {
			FileReader fr = new FileReader(filepath);
			BufferedReader br = new BufferedReader(fr);
			String line;
			while ((line = br.readLine()) != null) {
				line = line.trim();
				if (result.length() > 0) {
					result.append("\n");
				}
				result.append(line);
			}
			br.close();
			fr.close();
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return result.toString();
	}

}
