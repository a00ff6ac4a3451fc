/*
 * Keeps the generic type List<Sku> so Gson can read JSON arrays.
 */
package com.brarerex.user.ui.activity.scan.dryer

import com.google.gson.reflect.TypeToken
import com.brarerex.user.entity.scan.Sku

private class DryerSkuActSkuListType : TypeToken<List<Sku>>()
