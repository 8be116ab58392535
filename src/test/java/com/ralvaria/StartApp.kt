package com.ralvaria

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.ralvaria.main.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * Starts the app as a phone does (the Application and the launcher activity from the manifest),
 * saves the screen to target/screen.png and prints the drawer menu. Not part of the test run:
 * `mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false`.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Six seconds of simulated time let startup work and a banner tick run before the screen
        // is drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        // With the NATIVE graphics mode set on the class, draw produces real pixels.
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory. The quality of 100 has no effect on
        // lossless PNG.
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val menu = activity.dataBinding.navView.menu
        println("Drawer menu:")
        for (i in 0 until menu.size()) println("  " + menu.getItem(i).title)
    }
}
