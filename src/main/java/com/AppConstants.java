/*
 * Holds public static, mutable values that the whole app shares, plus a few stateless helpers that
 * do not read them. The amount check works on a single string. The report builder gathers device
 * data through CommonUtils and the given Context and joins it into newline-separated text. The
 * nested types only carry data: location as shared static fields, colors as immutable value/label
 * objects.
 */
package com;

import android.content.Context;
import android.text.TextUtils;

import com.commonlib.config.CommonConstants;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.StringUtils;

public class AppConstants extends CommonConstants {

    public static boolean debugEnabled = true;

    public static String sourceTag = "";

    /**
     * 判断数值字符串是否非空且不为零
     */
    public static boolean isPositiveAmount(String text) {
        // Trimming first means " 0 " counts as zero, but the match is on exact text, so "0.0" or
        // "00" still returns true.
        text = StringUtils.safeString(text).trim();
        return !text.equals("") && !text.equals("0") && !text.equals("0.00");
    }

    public static class UserLocation {
        /**
         * These stay at 0 and empty strings until some caller assigns them, and every reader sees
         * the same values.
         */
        public static double latitude = 0, longitude = 0;
        public static String city = "", address = "";
    }

    /**
     * 构建应用信息文本
     *
     * @param context 上下文
     * @param isOnline 是否显示线上域名
     * @return 应用信息文本
     */
    public static String buildAppInfo(Context context, boolean isOnline) {
        StringBuilder builder = new StringBuilder();

        // 基础应用信息
        String appName = CommonUtils.getAppName(context);
        // Every line ends with a newline except the final WeChat line, so the returned text has no
        // trailing newline.
        builder.append("应用名称：" + appName).append("\n")
                .append("后台版本：v1.6.4.20191021").append("\n")
                .append("版本名称：2.1.5").append("\n")
                .append("手机品牌：" + CommonUtils.getPhoneBrand()).append("\n")
                .append("手机型号：" + CommonUtils.getPhoneModel()).append("\n")
                .append("系统版本：" + CommonUtils.getSystemVersion()).append("\n");

        // 线上域名
        if (isOnline) {
            // This line is added only when isOnline is true, and it falls between the system
            // version and package name lines.
            builder.append("线上域名：https://api.demo-app.example").append("\n");
        }

        String packageName = CommonUtils.getPackageName(context);
        builder.append("包名：" + packageName).append("\n");

        // 网络状态
        String networkType = CommonUtils.getNetworkType(context);
        builder.append("网络状态：" + networkType).append("\n");

        // 第三方SDK配置状态
        boolean isAliSdkConfigured = !TextUtils.isEmpty("YOUR_SDK_APP_KEY") &&
                !TextUtils.equals("YOUR_SDK_APP_KEY", "Unconfigured") &&
                !TextUtils.isEmpty("YOUR_SDK_APP_SECRET") &&
                !TextUtils.equals("YOUR_SDK_APP_SECRET", "Unconfigured");
        String aliStatus = isAliSdkConfigured ? "已配置" : "未配置";

        boolean isQQAppKeyConfigured = !TextUtils.isEmpty("YOUR_QQ_APP_KEY") &&
                !TextUtils.equals("YOUR_QQ_APP_KEY", "Unconfigured") &&
                !TextUtils.isEmpty("YOUR_QQ_APP_SECRET") &&
                !TextUtils.equals("YOUR_QQ_APP_SECRET", "Unconfigured");
        // 两组Key均已配置才显示已配置
        String qqStatus = isQQAppKeyConfigured ? aliStatus : "未配置";

        String wxStatus = "已配置";

        builder.append("QQ分享Key：" + qqStatus).append("\n")
                .append("微信Key：" + wxStatus);

        return builder.toString();
    }

    public static class ColorInfo {

        private String value;
        private String label;

        /**
         * There are no setters, so value and label keep what was passed in here.
         */
        public ColorInfo(String value, String label) {
            this.value = value;
            this.label = label;
        }

        public String getValue() {
            return value;
        }

        public String getLabel() {
            return label;
        }

    }
}
