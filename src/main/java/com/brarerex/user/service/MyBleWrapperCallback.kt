package com.brarerex.user.service

/**
 * The wrapper callback BleHelper hands to the BLE options; BleHelper's own callbacks post the
 * connection and notify events, so this adds nothing to them.
 */
class MyBleWrapperCallback
