package com.valsano.truckbroker.utils;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.valsano.truckbroker.interf.GetDatas;
import com.valsano.truckbroker.net.RetrofitProvider;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Helpers shared by the screens: text formatting, input fields, the device (version, screen,
 * permissions, location) and the server's web pages.
 */
public final class AppUtils {

    private static final String TAG = "AppUtils";

    /** What getLocationPermission / getLocationAgain report when there is no location. */
    public static final String NO_LOCATION = "-10000";

    /** The user agreement (用户注册协议) on the server. */
    public static String url = RetrofitProvider.baseUrl() + "agreement.html";
    /** The privacy policy (隐私协议) on the server. */
    public static String urlOfPrivacy = RetrofitProvider.baseUrl() + "privacypolicy.html";
    /** The shipper's contract (发货合同) on the server; the company id is appended. */
    public static String urlOfFHHT = RetrofitProvider.baseUrl() + "contract/fhht.html?companyId=";
    /** The carrier's contract (承运合同) on the server; the company id is appended. */
    public static String urlOfCYHT = RetrofitProvider.baseUrl() + "contract/cyht.html?companyId=";

    /** Suffixes removed by subLocation, longest first. */
    private static final String[] REGION_SUFFIXES = {
            "维吾尔自治区", "壮族自治区", "回族自治区", "特别行政区", "自治区", "自治州", "自治县",
            "地区", "省", "市", "盟", "县", "区"};

    /** Weights and check characters of the 18-digit resident identity number (GB 11643). */
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] ID_CHECKS = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    private AppUtils() {
    }

    /* ---------- screen and window ---------- */

    /**
     * Sets the alpha of the whole window of activity (0 to 1) and dims what is behind it; the
     * caller sets it back to 1.
     */
    public static void backgroundAlpaha(Activity activity, float bgAlpha) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = bgAlpha;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(params);
    }

    /**
     * dp in pixels on this screen, rounded.
     */
    public static int dip2px(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * The screen's width in pixels.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /* ---------- app version ---------- */

    /**
     * "versionName" (String) and "versionCode" (Integer) of this app, or null when they can't be
     * read.
     */
    public static Map<String, Object> getVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            Map<String, Object> version = new HashMap<>();
            version.put("versionName", info.versionName);
            version.put("versionCode", info.versionCode);
            return version;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "no package info", e);
            return null;
        }
    }

    /**
     * This app's version code; 0 when it can't be read.
     */
    public static int getVersionCode(Context context) {
        Map<String, Object> version = getVersion(context);
        return version == null ? 0 : (Integer) version.get("versionCode");
    }

    /* ---------- assets and clipboard ---------- */

    /**
     * The text (UTF-8) of the asset fileName, or "" when it can't be read.
     */
    public static String getJson(String fileName, Context context) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            Log.e(TAG, "can't read asset " + fileName, e);
            return "";
        }
    }

    /**
     * Puts text on the clipboard.
     */
    public static void copyWord(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }

    /* ---------- permissions and location ---------- */

    /**
     * Whether the app may place phone calls.
     */
    public static boolean hasPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Whether the device's location (GPS or network) is switched on.
     */
    public static boolean isOpenLocation(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /**
     * Reports the device's location to getDatas as {latitude, longitude} in Baidu (BD-09)
     * coordinates with 6 decimals. Without a location permission it asks for one (request code
     * 10027; the screen calls getLocationAgain once it is granted) and reports
     * {"-10000", "-10000"}, as it does when location is switched off.
     */
    public static void getLocationPermission(Activity activity, GetDatas getDatas) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                activity.requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION}, 10027);
            }
            getDatas.getDatas(new String[]{NO_LOCATION, NO_LOCATION});
            return;
        }
        getLocationAgain(activity, getDatas);
    }

    /**
     * Reports the device's location as getLocationPermission does, once the permission is held:
     * the last known fix at once, or else the next fix.
     */
    public static void getLocationAgain(Activity activity, final GetDatas getDatas) {
        final LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null || !isOpenLocation(activity)) {
            ToastUtils.showCustomShort("请先打开定位");
            getDatas.getDatas(new String[]{NO_LOCATION, NO_LOCATION});
            return;
        }
        try {
            Location best = null;
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
            if (best != null) {
                getDatas.getDatas(toBaidu(best));
                return;
            }
            String provider = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                    ? LocationManager.NETWORK_PROVIDER : LocationManager.GPS_PROVIDER;
            final Application app = activity.getApplication();
            final Application.ActivityLifecycleCallbacks[] watch = new Application.ActivityLifecycleCallbacks[1];
            final LocationListener listener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    manager.removeUpdates(this);
                    app.unregisterActivityLifecycleCallbacks(watch[0]);
                    getDatas.getDatas(toBaidu(location));
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            };
            manager.requestLocationUpdates(provider, 0, 0, listener, Looper.getMainLooper());
            watch[0] = new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity a, Bundle savedInstanceState) {
                }

                @Override
                public void onActivityStarted(Activity a) {
                }

                @Override
                public void onActivityResumed(Activity a) {
                }

                @Override
                public void onActivityPaused(Activity a) {
                }

                @Override
                public void onActivityStopped(Activity a) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity a, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity a) {
                    if (a == activity) {
                        manager.removeUpdates(listener);
                        app.unregisterActivityLifecycleCallbacks(this);
                    }
                }
            };
            app.registerActivityLifecycleCallbacks(watch[0]);
        } catch (SecurityException e) {
            Log.e(TAG, "no location permission", e);
            getDatas.getDatas(new String[]{NO_LOCATION, NO_LOCATION});
        }
    }

    private static String[] toBaidu(Location location) {
        double[] bd09 = GPSUtil.gps84_To_bd09(location.getLatitude(), location.getLongitude());
        return new String[]{GPSUtil.retain6(bd09[0]), GPSUtil.retain6(bd09[1])};
    }

    /**
     * The distance in metres between two points given as longitude and latitude (great circle
     * on the earth's mean radius).
     */
    public static int getDistance(double longitude1, double latitude1, double longitude2, double latitude2) {
        double earthRadius = 6371000.0;
        double lat1 = Math.toRadians(latitude1);
        double lat2 = Math.toRadians(latitude2);
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(longitude2 - longitude1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return (int) Math.round(2 * earthRadius * Math.asin(Math.min(1.0, Math.sqrt(h))));
    }

    /* ---------- dates ---------- */

    /**
     * Now as "yyyy-MM-dd HH:mm:ss".
     */
    public static String getCurrentTimeStr() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /**
     * The current month as "2024年5月".
     */
    public static String getCurrentTimeString() {
        return new SimpleDateFormat("yyyy年M月", Locale.CHINA).format(new Date());
    }

    /**
     * Today as "2024年5月1日".
     */
    public static String getCurrentTimeString2() {
        return new SimpleDateFormat("yyyy年M月d日", Locale.CHINA).format(new Date());
    }

    /**
     * Today as {year, month (1 to 12), day}.
     */
    public static int[] getCurrentYMD() {
        Calendar calendar = Calendar.getInstance();
        return new int[]{calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH)};
    }

    /**
     * text with its dates written out: "2024-05-01 发布" gives "2024年05月01日 发布".
     */
    public static String numToString(String text) {
        if (text == null) {
            return "";
        }
        return text.replaceAll("(\\d{4})-(\\d{1,2})-(\\d{1,2})", "$1年$2月$3日");
    }

    /* ---------- numbers and names ---------- */

    /**
     * A number without needless zeros after the point: "12.50" gives "12.5", "3.00" gives "3".
     * No value gives "0"; text that is not a number is returned as it is.
     */
    public static String removeDot(String number) {
        if (number == null || number.trim().isEmpty()) {
            return "0";
        }
        try {
            return new BigDecimal(number.trim()).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return number;
        }
    }

    /**
     * Digits without leading zeros: "03" gives "3", "000" gives "0". Null gives "".
     */
    public static String saveValidNumber(String digits) {
        if (digits == null) {
            return "";
        }
        return digits.replaceFirst("^0+(?=\\d)", "");
    }

    /**
     * The city of a place written as "省  市  区" (its second part); a name of one part is
     * returned whole. Null gives "".
     */
    public static String subConsignName(String placeName) {
        if (placeName == null) {
            return "";
        }
        String[] parts = placeName.trim().split("\\s+");
        return parts.length >= 2 ? parts[1] : placeName.trim();
    }

    /**
     * A region's name without its administrative suffix: "河南省" gives "河南", "郑州市" gives
     * "郑州", "广西壮族自治区" gives "广西". Names of two characters or fewer stay as they are.
     */
    public static String subLocation(String name) {
        if (name == null) {
            return "";
        }
        String trimmed = name.trim();
        for (String suffix : REGION_SUFFIXES) {
            if (trimmed.endsWith(suffix) && trimmed.length() - suffix.length() >= 2) {
                return trimmed.substring(0, trimmed.length() - suffix.length());
            }
        }
        return trimmed;
    }

    /**
     * A mobile number with its middle four digits hidden: "13812345678" gives "138****5678".
     * Other text is returned as it is; null gives "".
     */
    public static String formatPhone(String phone) {
        if (phone == null) {
            return "";
        }
        if (phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * Whether number is a mainland mobile number (see PhoneNumUtils.isMobile).
     */
    public static boolean isMobile(String number) {
        return PhoneNumUtils.isMobile(number);
    }

    /**
     * Whether id is a valid resident identity number: 18 characters with a correct birth date
     * and check character (X in either case), or the old 15 digits with a correct birth date.
     */
    public static boolean isIDNumber(String id) {
        if (id == null) {
            return false;
        }
        String number = id.trim().toUpperCase(Locale.ROOT);
        if (number.matches("\\d{15}")) {
            return isDate("19" + number.substring(6, 12));
        }
        if (!number.matches("\\d{17}[0-9X]") || !isDate(number.substring(6, 14))) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (number.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return ID_CHECKS[sum % 11] == number.charAt(17);
    }

    /** Whether yyyyMMdd is a real date not later than today. */
    private static boolean isDate(String yyyyMMdd) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
        format.setLenient(false);
        try {
            Date date = format.parse(yyyyMMdd);
            return date != null && !date.after(new Date());
        } catch (java.text.ParseException e) {
            return false;
        }
    }

    /**
     * Whether list has elements.
     */
    public static boolean listNotEmpty(List<?> list) {
        return list != null && !list.isEmpty();
    }

    /* ---------- text styling ---------- */

    /**
     * text with the characters from start to end in bold.
     */
    public static SpannableString textChangToBold(String text, int start, int end) {
        SpannableString span = new SpannableString(text == null ? "" : text);
        int from = Math.max(0, start);
        int to = Math.min(span.length(), end);
        if (from < to) {
            span.setSpan(new StyleSpan(Typeface.BOLD), from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    /**
     * Colours the characters from start to end of textView's text with color.
     */
    public static void textChangToColor(TextView textView, int start, int end, int color) {
        SpannableString span = new SpannableString(textView.getText());
        int from = Math.max(0, start);
        int to = Math.min(span.length(), end);
        if (from < to) {
            span.setSpan(new ForegroundColorSpan(color), from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(span);
        }
    }

    /**
     * Colours textView's text red from start up to the first endMark after it (to the end when
     * there is none): for "运费：120元/吨" with 3 and "元", the amount.
     */
    public static void textChangToRed(TextView textView, int start, String endMark) {
        String text = textView.getText().toString();
        int end = endMark == null ? -1 : text.indexOf(endMark, Math.max(0, start));
        textChangToColor(textView, start, end < 0 ? text.length() : end, Color.RED);
    }

    /* ---------- input fields ---------- */

    /**
     * Closes the soft keyboard of editText.
     */
    public static void hideSoftInput(Activity activity, EditText editText) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * Focuses editText with a visible cursor: at the end of its text when position is 0, else at
     * position (at most the text's length).
     */
    public static void setCursorShow(EditText editText, int position) {
        editText.setCursorVisible(true);
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        int length = editText.getText() == null ? 0 : editText.getText().length();
        editText.setSelection(position == 0 ? length : Math.min(position, length));
    }

    /**
     * Lets editText open the soft keyboard again (screens with their own keyboards turn it off)
     * and opens it.
     */
    public static void setShowSoft(EditText editText) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            editText.setShowSoftInputOnFocus(true);
        }
        InputMethodManager imm = (InputMethodManager) editText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Makes editText turn typed letters into capitals (plate numbers).
     */
    public static void setUpper(EditText editText) {
        InputFilter[] filters = editText.getFilters();
        InputFilter[] withCaps = Arrays.copyOf(filters, filters.length + 1);
        withCaps[filters.length] = new InputFilter.AllCaps();
        editText.setFilters(withCaps);
    }

    /**
     * Writes the digits of editText in groups of four ("6222 0212 3456 7890") with the cursor at
     * the end. watcher, the listener that calls this, is taken off while the text is rewritten.
     */
    public static void splitBankNum(EditText editText, TextWatcher watcher) {
        String text = editText.getText().toString();
        String digits = text.replaceAll("\\s", "");
        StringBuilder grouped = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                grouped.append(' ');
            }
            grouped.append(digits.charAt(i));
        }
        if (grouped.toString().equals(text)) {
            return;
        }
        editText.removeTextChangedListener(watcher);
        editText.setText(grouped);
        editText.setSelection(grouped.length());
        editText.addTextChangedListener(watcher);
    }
}
