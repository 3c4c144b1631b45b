package com.garrovia.chat.wallet.ui.teller

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.view.children
import app.info.BuildInfo
import config.Urls
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import walletserver.WalletServer
import java.io.File

/**
 * The README's start, not part of the test run: does the host's part. It starts the wallet
 * stand-in, points the app's server setting at it, launches the launcher activity as Android
 * does, lets it load, prints what the screen shows and writes a picture of it to target/teller.png.
 *
 * mvn -q test -Dtest=TellerStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TellerStart {

    @Test
    fun start() {
        val server = WalletServer().start()
        Urls.baseUrl = server.url
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(BuildInfo.applicationId)!!
        val screen = Class.forName(launch.component!!.className).asSubclass(TellerActivity::class.java)
        val activity = Robolectric.buildActivity(screen, launch).setup().get()
        val b = activity.binding
        val deadline = System.currentTimeMillis() + 10_000
        while ((b.amountTv.text.isEmpty() || b.rgTeller.childCount == 0) && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }

        println("Wallet server stand-in: ${server.url}")
        println("Screen: ${activity.title}")
        println("Balance: ${b.amountTv.text}")
        b.recyclerView.children.forEach { println("Product: ${(it as TextView).text}") }
        b.rgTeller.children.forEach { val rb = it as RadioButton; println("Payout: ${rb.text}${if (rb.isChecked) " (checked)" else ""}") }
        mapOf("chooseOther" to b.chooseOther, "ivMoreBank" to b.ivMoreBank, "exchangeTv" to b.exchangeTv, "buyTipsTv" to b.buyTipsTv)
            .forEach { (name, view) -> println("$name: ${if (view.isShown) "shown" else "hidden"}") }

        val root = activity.window.decorView
        val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(picture))
        File("target/teller.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture: target/teller.png")
        server.stop()
    }
}
