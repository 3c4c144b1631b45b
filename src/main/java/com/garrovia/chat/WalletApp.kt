package com.garrovia.chat

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter

/** The app's start: sets up ARouter and gives the helpers the application context. */
class WalletApp : Application() {

    override fun onCreate() {
        super.onCreate()
        context = this
        ARouter.init(this)
    }

    companion object {
        lateinit var context: Context
            private set
    }
}
