package com.brarerex.user.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.brarerex.user.MainActivity
import com.brarerex.user.manager.CacheUtil

/**
 * The launcher: the first-run consent screen until consent is given, then the main screen, which
 * itself sends a user without a token to log in.
 */
class LauncherAct : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (CacheUtil.isFirst) {
            startActivity(Intent(this, IndexAct::class.java))
        } else {
            MainActivity.start(this, true)
        }
        finish()
    }
}
