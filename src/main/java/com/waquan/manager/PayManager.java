/*
 * Exposes the WeChat app id as a public constant.
 */
package com.waquan.manager;

public class PayManager {

    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
}
