/*
 * Gives Gson the full generic type List<Sku>, which type erasure would otherwise lose.
 */
package com.brarerex.user.ui.activity.scan.wash

import com.google.gson.reflect.TypeToken
import com.brarerex.user.entity.scan.Sku

class SkuListType : TypeToken<List<Sku>>()
