// Stand-in for the Baichuan trade SDK, older API (not served), from this app's calls: trades fail.
package com.alibaba.baichuan.trade.common.utils;

public class AlibcCommonUtils {
    public static void setOpenAnalysisTool(boolean open) {
    }
}
