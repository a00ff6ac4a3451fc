/*
 * Declares the push SDK's common service subclass with no added behavior.
 */
package com.brarerex.user.service

import cn.jpush.android.service.JCommonService

class JService : JCommonService()
