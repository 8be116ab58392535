/*
 * Shows a rotating banner image in this fragment. A daemon timer ticks every five seconds on its
 * own thread and posts to the main looper. On the main thread, showNextBanner subscribes to the
 * view model's banner results, waits until they are loaded, and advances a shared index to load
 * the next banner. The timer is cancelled in onDestroyView, and the subscription is disposed in
 * onDestroy.
 */
package com.ralvaria.main

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.ralvaria.databinding.FragmentMainBinding
import com.ralvaria.loadBanner
import com.ralvaria.model.Banner
import io.reactivex.disposables.Disposable
import io.realm.RealmResults
import java.util.Timer
import kotlin.concurrent.fixedRateTimer

class MainFragment : Fragment() {
    private val viewModel by viewModels<MainViewModel>()
    private var bannerDisposable: Disposable? = null
    private var timer: Timer? = null
    /**
     * Starts at -1 so that the first increment shows index 0.
     */
    private var bannerIndex: Int = -1
    private val handler = Handler(Looper.getMainLooper())
    lateinit var binding: FragmentMainBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept across view recreation, so an existing one is reused instead of
        // being inflated again.
        if (!::binding.isInitialized) {
            binding = FragmentMainBinding.inflate(inflater, container, false)
        }

        scheduleTimer()

        return binding.root
    }

    override fun onDestroyView() {
        // Cancelling stops further ticks, but posts already queued on the handler can still run.
        timer?.cancel()
        timer = null
        super.onDestroyView()
    }

    private fun scheduleTimer() {
        timer = fixedRateTimer(name = "banner", daemon = true, period = 5000L) {
            // Posting moves the banner work off the timer thread onto the main thread.
            handler.post { showNextBanner() }
        }
    }

    fun showNextBanner() {
        // Ticks that arrive while the fragment is detached from an activity are skipped.
        if (activity != null) {
            // The last tick's subscription ends first, so each tick shows one banner.
            bannerDisposable?.dispose()
            bannerDisposable = viewModel.banners.filter {
                it.isLoaded
            }.subscribe { showBanner(it) }
        }
    }

    // Rotates through the loaded banners, wrapping back to the first one.
    private fun showBanner(result: RealmResults<Banner>) {
        if (result.isNotEmpty()) {
            bannerIndex++
            if (bannerIndex >= result.size) {
                bannerIndex = 0
            }

            result[bannerIndex]?.let { binding.banner.loadBanner(it) }

        } else {
            // Empty results clear the image.
            binding.banner.setImageDrawable(null)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        bannerDisposable?.dispose()
    }
}
