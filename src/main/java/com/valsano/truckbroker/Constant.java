/*
 * Holds the server base addresses for the release, local and debug setups; the private constructor
 * stops instantiation.
 */
package com.valsano.truckbroker;

public class Constant {
    //地址配置
    public  static final String  BaseUrl  = "https://services.example/";
    public  static final String  BaseUrl_local  = "https://services.example/";
    public  static final String  BaseUrl_debug  = "https://services.example/";

    private Constant() {
    }
}
