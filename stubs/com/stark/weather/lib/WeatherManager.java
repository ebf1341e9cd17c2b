// Stand-in for the maker's weather library: answers from a local city=weather table instead of the server.
package com.stark.weather.lib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.blankj.utilcode.util.PathUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import stark.common.apis.base.Weather;
import stark.common.basic.retrofit.IReqRetCallback;

/**
 * The table is a UTF-8 text file of "City=weather text" lines. Its path is the system property
 * "stark.weather.table", by default the app's files folder + "/weather.txt". It is read again at
 * each request, so it can be replaced at any time.
 */
public class WeatherManager {

    public static final String TABLE_PROPERTY = "stark.weather.table";
    private static final String TAG = "WeatherManager";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Reads the table on a background thread, then runs onDone on the main thread. */
    public static void initCityData(final Runnable onDone) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String path = System.getProperty(TABLE_PROPERTY);
                try {
                    if (path == null) {
                        path = PathUtils.getInternalAppFilesPath() + "/weather.txt";
                    }
                    Map<String, String> table = readTable(path);
                    Log.d(TAG, "cities: " + (table == null ? "no table at " + path : table.size()));
                } catch (RuntimeException e) {
                    Log.w(TAG, "weather table not loaded", e);
                }
                if (onDone != null) {
                    MAIN.post(onDone);
                }
            }
        }, "weather-init").start();
    }

    /** Looks city up in the table and answers on the main thread. */
    public static void getWeather(Context context, String city, final IReqRetCallback<Weather> callback) {
        String path = System.getProperty(TABLE_PROPERTY, context.getFilesDir() + "/weather.txt");
        Map<String, String> table = readTable(path);
        final boolean success;
        final String msg;
        Weather weather = null;
        String info = table == null || city == null ? null : table.get(city.trim());
        if (table == null) {
            success = false;
            msg = "no weather table at " + path;
        } else if (info == null) {
            success = false;
            msg = "unknown city: " + city;
        } else {
            success = true;
            msg = "";
            weather = new Weather();
            weather.realtime = new Weather.Realtime();
            weather.realtime.info = info;
        }
        final Weather result = weather;
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onResult(success, msg, result);
                }
            }
        });
    }

    /** The table's entries, or null when the file cannot be read. */
    private static Map<String, String> readTable(String path) {
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        Map<String, String> table = new HashMap<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int eq = line.indexOf('=');
                if (eq > 0) {
                    table.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
                }
            }
        } catch (IOException e) {
            Log.w(TAG, "cannot read " + path, e);
            return null;
        }
        return table;
    }
}
