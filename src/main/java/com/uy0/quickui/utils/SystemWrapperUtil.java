/*
 * Static helpers over Android system services, the package manager, storage state and build
 * constants. The only shared state is lastClickTime, which isFastClick reads and updates for every
 * caller in the process. getChannelID goes through getTdChannelId, which parses a JSON asset, and
 * getDiskCacheDir chooses its base directory through isExternalStorageEnable, which combines the
 * mounted and removable checks. Several methods catch failures and return a fallback such as "",
 * false, null or -1, so callers must check for these values.
 */
package com.uy0.quickui.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.media.AudioManager;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.List;

import com.uy0.quickui.QuickBaseActivity;

import org.json.JSONObject;

/**
 * 系统工具类
 */
public class SystemWrapperUtil {
    private SystemWrapperUtil() {
    }

    /**
     * Time in milliseconds of the last click that isFastClick accepted. It is shared by all views,
     * so a click on one view can suppress a click on another. It starts at 0, so the first call's
     * gap equals the current epoch time.
     */
    private static long lastClickTime;

    /**
     * 判断是否是快速点击
     */
    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        long timeD = currentTime - lastClickTime;
        // A zero or negative gap (two calls in the same millisecond, or the clock moved back)
        // counts as a normal click and resets the timestamp. A fast click leaves lastClickTime
        // unchanged, so the window is measured from the last accepted click: with the last
        // accepted click at t=1000, every call before 1000 plus FAST_CLICK_DURATION returns true.
        if (0 < timeD && timeD < QuickBaseActivity.FAST_CLICK_DURATION) {
            // 快速点击
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }

    /**
     * 调用拨打电话功能
     *
     * @param context     Context对象
     * @param phoneNumber 电话号码
     */
    public static void showCall(Activity context, String phoneNumber) {
        try {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
            // ACTION_DIAL only opens the dialer with the number filled in. The resolveActivity
            // check skips devices with no dialer, where startActivity would throw
            // ActivityNotFoundException.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取的MAC地址
     * 前提：wifi 可用
     *
     * @param context Context 对象
     * @return mac 地址
     */
    public static String getLocalMacAddress(Context context) {
        // The WifiManager is looked up through the application context rather than the given
        // context.
        WifiManager wifiMan = (WifiManager) context.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiMan.getConnectionInfo();
        // An empty string stands for "no connection info", not for a real address.
        if (wifiInfo == null) {
            return "";
        }
        return wifiInfo.getMacAddress();
    }

    /**
     * 获取系统版本号
     *
     * @return 系统版本号
     */
    public static String getSystemVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

    /**
     * 获取渠道 ID
     *
     * @param context 上下文对象
     * @return 渠道 ID
     */
    public static String getChannelID(Context context) {
        return getTdChannelId(context);
    }

    /**
     * 获取音乐流的当前音量
     *
     * @param context 上下文对象
     * @return 音乐流音量
     */
    public static int getAudioStreamVolumeForMusic(Context context) {
        AudioManager audioManager = (AudioManager) context
                .getSystemService(Context.AUDIO_SERVICE);
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    /**
     * 判断当前手机的音量是否是震动或者静音模式
     *
     * @param context 上下文对象
     * @return 是否是静音或者震动,true表示不响铃
     */
    public static boolean audioRingerModeIsSilentOrVibrate(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Only RINGER_MODE_NORMAL gives false; both silent and vibrate count as "does not ring".
        return audioManager.getRingerMode() == AudioManager.RINGER_MODE_SILENT ||
                audioManager.getRingerMode() == AudioManager.RINGER_MODE_VIBRATE;
    }

    /**
     * 得到设备屏幕的显示尺寸
     */
    public static DisplayMetrics getWindowsWidthAndHeight(Activity context) {
        DisplayMetrics displaysMetrics = new DisplayMetrics();
        // getMetrics fills the passed object in place with the default display's size in pixels
        // and its density.
        context.getWindowManager().getDefaultDisplay().getMetrics(displaysMetrics);
        return displaysMetrics;
    }

    /**
     * 从 assets 中的 tdconfig.json 获取渠道号
     *
     * @param context 上下文对象
     * @return 渠道号,返回值不为空
     */
    public static String getTdChannelId(Context context) {
        // Try-with-resources closes the asset stream on every path. The buffer is sized from
        // available() and filled by a single read(). A missing file or malformed JSON is caught
        // and gives "", and optString gives "" for an absent key, so callers receive a string
        // rather than null in these cases.
        try (InputStream inputStream = context.getAssets().open("tdconfig.json")) {
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            String json = new String(buffer, Charset.forName("UTF-8"));
            JSONObject jsonObject = new JSONObject(json);
            return jsonObject.optString("td_channel_id");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * @param context 上下文
     * @return 版本名称
     */
    public static String getVersionName(Context context) {
        // Starts as "" so that any failure in the lookup returns an empty name instead of
        // throwing.
        String version = "";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (Exception ignore) {
        }
        return version;
    }
    

    /**
     * 判断手机中是否安装目标包名应用
     *
     * @param context context
     * @param pkgName 包名
     * @return 是否安装了应用
     */
    public static boolean isInstalled(Context context, String pkgName) {
        // With a null context the method answers "not installed" rather than throwing.
        if (context == null) {
            return false;
        }
        PackageManager pckMan = context.getPackageManager();
        // Scans every installed application and compares package names exactly, so the cost grows
        // with the number of apps. isAppExist asks for the one package directly instead.
        List<ApplicationInfo> pckList = pckMan.getInstalledApplications(0);
        for (ApplicationInfo pn : pckList) {
            if (pn.packageName.equals(pkgName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断某一应用是否存在
     *
     * @param context 上下文对象
     * @param pkgName 包名
     * @return true 表示安装 fasle 表示未安装
     */
    public static boolean isAppExist(Context context, String pkgName) {
        boolean exists;
        try {
            // Any exception, typically NameNotFoundException, means "not installed". The flag only
            // chooses extra data to load and does not change the yes or no answer.
            context.getPackageManager().getPackageInfo(pkgName, PackageManager.GET_SHARED_LIBRARY_FILES);
            exists = true;
        } catch (Exception e) {
            exists = false;
        }
        return exists;
    }

    /**
     * @param context 上下文对象
     * @return 获取包信息
     */
    public static PackageInfo getCurrentPackageInfo(Context context) {
        // Stays null when the lookup fails, so callers must null-check the result.
        PackageInfo info = null;
        try {
            info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return info;
    }

    /**
     * 获取缓存磁盘地址
     *
     * @param context   Context 对象
     * @param directory 目录名称
     * @return 磁盘地址
     */
    public static String getDiskCacheDir(Context context, String directory) {
        String cachePath;
        try {
            // getExternalCacheDir can still return null even when storage looks usable. The
            // NullPointerException from calling getPath on it is caught below and turned into "".
            if (SystemWrapperUtil.isExternalStorageEnable()) {
                cachePath = context.getExternalCacheDir().getPath();
            } else {
                cachePath = context.getCacheDir().getPath();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
            return "";
        }
        if (TextUtils.isEmpty(cachePath)) {
            return "";
        }
        // Example: with a base of ".../cache" and directory "img", the result is ".../cache/img".
        // A null or empty directory returns the base path unchanged.
        if (!TextUtils.isEmpty(directory)) {
            cachePath += File.separator + directory;
        }
        return cachePath;
    }

    /**
     * 判断外面存储是否可用
     *
     * @return true 可用
     */
    public static boolean isExternalStorageEnable() {
        boolean externalStorageEnable = false;
        try {
            // Storage counts as usable if it is mounted, or if it is built in (not removable) even
            // when it is not reported as mounted. An exception from either check leaves the result
            // false.
            externalStorageEnable = isExternalStorageMounted() || !isExternalStorageRemovable();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return externalStorageEnable;
    }

    /**
     * 检测外部存储是否可用
     *
     * @return true 可用
     */
    public static boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * 判断外部存储是否可移除
     *
     * @return true 可移除
     */
    @SuppressLint("NewApi")
    public static boolean isExternalStorageRemovable() {
        // Below API 9 this call does not exist, so storage is assumed removable.
        // isExternalStorageEnable then depends only on the mount state.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            return Environment.isExternalStorageRemovable();
        }
        return true;
    }

    /**
     * R.type.name 按名称和类型解析资源
     *
     * @param name 资源名称
     * @param type 类型
     * @return 资源 Id
     */
    public static int getResourceId(Context context, String name, String type) {
        Resources thatResources;
        String packageName = context.getPackageName();
        PackageManager packageManager = context.getPackageManager();
        try {
            thatResources = packageManager.getResourcesForApplication(packageName);
            // getIdentifier returns 0 when no resource of that name and type exists, while -1
            // comes only from the package lookup failing. Callers must treat both values as "not
            // found". Example: getResourceId(ctx, "ic_back", "drawable") yields the same int as
            // R.drawable.ic_back.
            return thatResources.getIdentifier(name, type, packageName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * 获取运营商信息
     *
     * @param context 上下文对象
     * @return 通信运营商信息
     */
    public static String getOperators(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        return "";
    }

    /**
     * 获取设备品牌
     *
     * @return 返回设备品牌
     */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /**
     * 获取系统型号
     *
     * @return 返回系统型号
     */
    public static String getSystemModel() {
        return Build.MODEL;
    }

    /**
     * 获取IMEI 序列码
     *
     * @return 始终返回 null
     */
    public static String getIMEI(Context context) {
        return null;
    }

    public static final String KEY_PHONE_IMEI = "key_imei";

    /**
     * 是否主进程
     *
     * @return true, 是主进程
     */
    public static boolean isMainProcess(Context context) {
        boolean isMain = false;
        // Finds this process in the running list by pid and compares its name with the package
        // name, which is the name of an app's default process. A process declared with its own
        // name, such as "<package>:remote", yields false. So does a pid missing from the list.
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                String mainProcessName = context.getPackageName();
                isMain = !TextUtils.isEmpty(mainProcessName) && mainProcessName.equals(appProcess.processName);
                break;
            }
        }
        return isMain;
    }

    /**
     * 是否 DEBUG 版本
     *
     * @return true 是 DEBUG 版本
     */
    public static boolean isAppDebugVersion(Context context) {
        try {
            ApplicationInfo info = context.getApplicationInfo();
            // FLAG_DEBUGGABLE reflects the built manifest's debuggable setting, which debug build
            // types turn on.
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
