/*
 * Gson type token that carries the generic type List<HomeDialogMMKV>, which type erasure would
 * otherwise lose.
 */
package com.brarerex.user.ui.fragment

import com.google.gson.reflect.TypeToken
import com.brarerex.user.entity.HomeDialogMMKV

class AdDialogTypeToken : TypeToken<List<HomeDialogMMKV>>()
