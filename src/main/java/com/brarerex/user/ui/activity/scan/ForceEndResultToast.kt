/*
 * Shows a toast reporting whether force-ending succeeded or failed.
 */
package com.brarerex.user.ui.activity.scan

import com.brarerex.user.extensions.toast

internal val ForceEndResultToast: (Boolean) -> Unit = { if (it) toast("强制结束成功") else toast("强制结束失败，请检查设备状态") }
