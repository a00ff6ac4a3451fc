/*
 * Gson TypeToken that keeps the generic List<Sku> type for deserializing.
 */
package com.brarerex.user.ui.activity.scan.hair

import com.google.gson.reflect.TypeToken
import com.brarerex.user.entity.scan.Sku

class HairGoodsSkuNewActInitViewListType : TypeToken<List<Sku>>()
