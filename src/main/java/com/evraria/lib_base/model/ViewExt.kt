package com.evraria.lib_base.model

import android.os.SystemClock
import android.view.View

/** Clicks that come sooner than this after the last one are ignored. */
private const val FAST_CLICK_INTERVAL = 500L

/**
 * Sets a click listener that ignores a second click coming within FAST_CLICK_INTERVAL ms, so a
 * double tap runs onClick once.
 */
fun View.setOnFastClickListener(onClick: (View) -> Unit) {
    var lastClick: Long? = null
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        val last = lastClick
        if (last == null || now - last >= FAST_CLICK_INTERVAL) {
            lastClick = now
            onClick(it)
        }
    }
}
