package com.solvinor.xysdk.xy;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.solvinor.xysdk.api.XYAdSdk;
import com.solvinor.xysdk.api.XYConfig;
import com.solvinor.xysdk.utils.DeviceUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.atomic.AtomicInteger;

public class RemoteLibLoader {

   private static Context appContext;

    private static ImplProvider implProvider;

    private static int loadState;

    private static boolean loadedRemote;

    private static String remoteVersion;

   public static String localVersion;

    private static String loadedVersion;

   public final static String PREFS_NAME = "xy_load_config";

    public final static String KEY_LOCAL_VERSION = "aisdk_lib_local";

    public final static String KEY_REMOTE_VERSION = "aisdk_lib_version";

    public final static String LOCAL_JAR_NAME = Build.VERSION.SDK_INT != 31 && !Build.VERSION.RELEASE.contains("12") ? "_xy_local.jar" : "_xy_localjar";

    private static String selectedFile = null;

    public static String codeCacheDir = null;

    private static volatile PluginClassLoader loader = null;

    private static AtomicInteger initCount = new AtomicInteger(0);

    public static final String CACHE_DIR_NAME = "325d03b9f5ea28a3";

    private static void loadDex(String dexFile) throws ClassNotFoundException {
        loader = null;
        String optDir = codeCacheDir;
        loader = new PluginClassLoader(XYAdSdk.SDK_DATA_PATH + "/" + dexFile, optDir, null, RemoteLibLoader.class.getClassLoader());
        loader.registerServices(implProvider.getImplMap());

    }

    public static boolean initPaths(Context context) {
        try {
            if (XYAdSdk.SDK_DATA_PATH == null) {
                XYAdSdk.SDK_DATA_PATH = context.getDir(CACHE_DIR_NAME, Context.MODE_PRIVATE).getAbsolutePath();
                codeCacheDir = context.getCodeCacheDir().getAbsolutePath();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }


    private static void selectAndLoad() {
        if (!initPaths(appContext)) {
            return;
        }
        File remoteDexFile = new File(XYAdSdk.SDK_DATA_PATH + "/" + XYAdSdk.DEX_REMOTE_FILENAME);
        int[] versionFlags = readVersions(appContext);
        int localFlag = versionFlags[0];
        int remoteFlag = versionFlags[1];

        if (remoteFlag == 1 && remoteDexFile.length() > 0) {
            selectedFile = XYAdSdk.DEX_REMOTE_FILENAME;
            loadedVersion = remoteVersion;
            loadedRemote = true;
        } else if (localFlag == 1 && new File(XYAdSdk.SDK_DATA_PATH + "/" + LOCAL_JAR_NAME).length() > 0) {
            selectedFile = LOCAL_JAR_NAME;
            loadedVersion = localVersion;
            loadedRemote = false;
        } else {
            extractAsset();
        }

        try {
            loadDex(selectedFile);
            loadState = 0;
        } catch (ClassNotFoundException e1) {
            e1.printStackTrace();
            if (remoteDexFile.exists()) {
                remoteDexFile.delete();
            }
            extractAsset();
            try {
                loadDex(selectedFile);
                loadState = 1;
            } catch (Exception ex) {
            }
        } catch (Throwable error) {
            error.printStackTrace();
        }
    }

    /*
     * 释放固包
     */
    private static void extractAsset() {
        try {
            File targetFile = new File(XYAdSdk.SDK_DATA_PATH + "/" + LOCAL_JAR_NAME);
            try {
                if (targetFile.exists()) {
                    targetFile.delete();
                }
            } catch (Throwable t) {
            }
            InputStream inStream = appContext.getAssets().open(implProvider.getChecksum());
            FileOutputStream fos = new FileOutputStream(targetFile);
            DeviceUtils.copyStream(inStream, fos);
            fos.close();
            inStream.close();
            selectedFile = LOCAL_JAR_NAME;
            loadedVersion = SdkLoader.LIB_VERSION;
            loadedRemote = false;
            saveLocalVersion(appContext);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Throwable t) {
        }
        selectedFile = LOCAL_JAR_NAME;
        loadedVersion = SdkLoader.LIB_VERSION;
    }

    public static boolean start(XYConfig xyConfig, ImplProvider implProvider) {
        RemoteLibLoader.implProvider = implProvider;

        if (initCount.getAndIncrement() > 0) {
            return false;
        }
        appContext = xyConfig.getContext();

        selectAndLoad();

        return false;
    }


    private static int[] readVersions(Context context) {
        try {
            SharedPreferences lprefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            localVersion = lprefs.getString(KEY_LOCAL_VERSION, "1.0");
            remoteVersion = lprefs.getString(KEY_REMOTE_VERSION, "1.0");

            int localFlag = isVersionAtLeast(localVersion, SdkLoader.LIB_VERSION) ? 1 : 0;
            int remoteFlag = isVersionAtLeast(remoteVersion, SdkLoader.LIB_VERSION) ? 1 : 0;
            return new int[]{localFlag, remoteFlag};
        } catch (Throwable error) {
        }
        return new int[]{0, 0};
    }

    private static boolean isVersionAtLeast(String actual, String expected) {
        try {
            return actual.compareTo(expected) >= 0;
        } catch (Throwable t) {
        }
        return false;
    }

    private static void saveLocalVersion(Context context) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
            editor.putString(KEY_LOCAL_VERSION, SdkLoader.LIB_VERSION);
            editor.apply();
        } catch (Throwable ex) {
        }
    }

    public static boolean isReady() {
        return loader != null && loader.isReady();
    }

}
