package com.valsano.truckbroker.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.valsano.truckbroker.App;

/**
 * The signed-in user's state, kept in the SharedPreferences file "truckbroker". Each value is
 * stored under the key named after its getter and setter (for example "userId", "isLogin",
 * "companyId2"). Text values default to "", numbers to 0 and isLogin to false.
 */
public final class PrefGetter {

    private static final String FILE = "truckbroker";

    private PrefGetter() {
    }

    private static SharedPreferences prefs() {
        return App.getContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    private static String getString(String key) {
        return prefs().getString(key, "");
    }

    private static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    private static int getInt(String key) {
        return prefs().getInt(key, 0);
    }

    private static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    /** Whether a user has signed in (cleared on logout). */
    public static boolean isLogin() {
        return prefs().getBoolean("isLogin", false);
    }

    public static void setIsLogin(boolean isLogin) {
        prefs().edit().putBoolean("isLogin", isLogin).apply();
    }

    /** The signed-in user's id as text; "" when nobody has signed in. */
    public static String getUserId() {
        return getString("userId");
    }

    public static void setUserId(String userId) {
        putString("userId", userId);
    }

    /** The phone number the user signed in with. */
    public static String getCompanyPhone() {
        return getString("companyPhone");
    }

    public static void setCompanyPhone(String companyPhone) {
        putString("companyPhone", companyPhone);
    }

    /** 1 when the account has a login password. */
    public static int getHavePassword() {
        return getInt("havePassword");
    }

    public static void setHavePassword(int havePassword) {
        putInt("havePassword", havePassword);
    }

    /** The company's type (1 or 2) from the user's company data. */
    public static int getCompanyType() {
        return getInt("companyType");
    }

    public static void setCompanyType(int companyType) {
        putInt("companyType", companyType);
    }

    /** The user's type as text. */
    public static String getType() {
        return getString("type");
    }

    public static void setType(String type) {
        putString("type", type);
    }

    /** The id of the user's company; 0 while the user is not certified. */
    public static int getcompanyId2() {
        return getInt("companyId2");
    }

    public static void setCompanyId2(int companyId2) {
        putInt("companyId2", companyId2);
    }

    /** The user's certification type. */
    public static int getAuthenType() {
        return getInt("authenType");
    }

    public static void setAuthenType(int authenType) {
        putInt("authenType", authenType);
    }

    /** Greater than 0 when the user has a bank card. */
    public static int getHaveBankCard() {
        return getInt("haveBankCard");
    }

    public static void setHaveBankCard(int haveBankCard) {
        putInt("haveBankCard", haveBankCard);
    }

    /** The company name; " " when the company has none. */
    public static String getCompanyname() {
        return getString("companyname");
    }

    public static void setCompanyname(String companyname) {
        putString("companyname", companyname);
    }

    /** Greater than 0 when the user has set a pay password. */
    public static int getIshavepaypassword() {
        return getInt("ishavepaypassword");
    }

    public static void setIshavepaypassword(int ishavepaypassword) {
        putInt("ishavepaypassword", ishavepaypassword);
    }

    /** Whether the server lets the user grab orders, as the server reports it. */
    public static void setIsCanScrambleOrder(int isCanScrambleOrder) {
        putInt("isCanScrambleOrder", isCanScrambleOrder);
    }

    /** The invite code (an inviter's phone number) the user entered; "" when none. */
    public static String getReferenceId() {
        return getString("referenceId");
    }

    public static void setReferenceId(String referenceId) {
        putString("referenceId", referenceId);
    }

    /** The number of vehicles the user has. */
    public static int getCarNum() {
        return getInt("carNum");
    }

    public static void setCarNum(int carNum) {
        putInt("carNum", carNum);
    }

    /** The number of drivers the user has. */
    public static int getDriverNum() {
        return getInt("driverNum");
    }

    public static void setDriverNum(int driverNum) {
        putInt("driverNum", driverNum);
    }

    /** The number of bank cards the user has. */
    public static int getBanknum() {
        return getInt("banknum");
    }

    public static void setBanknum(int banknum) {
        putInt("banknum", banknum);
    }

    /** The number of receiving addresses (收货地址) the user has. */
    public static int getGetAddress() {
        return getInt("getAddress");
    }

    public static void setGetAddress(int getAddress) {
        putInt("getAddress", getAddress);
    }

    /** The number of sending addresses (发货地址) the user has. */
    public static int getPostAddress() {
        return getInt("postAddress");
    }

    public static void setPostAddress(int postAddress) {
        putInt("postAddress", postAddress);
    }

    /** The state of the user's bank card; nothing in the app sets it, so it stays 0. */
    public static int getBankCardStatus() {
        return getInt("bankCardStatus");
    }
}
