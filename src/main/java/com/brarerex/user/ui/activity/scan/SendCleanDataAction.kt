/*
 * Sends each command's BLE payload through the clean-data send of BleHelper.
 */
package com.brarerex.user.ui.activity.scan

import com.brarerex.user.entity.scan.Cmd
import com.brarerex.user.extensions.BleHelper

internal val SendCleanDataAction: (Cmd) -> Unit = { BleHelper.sendCleanData(it.bleCmd) }
