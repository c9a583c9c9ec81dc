package com.evraria.module_main.fragment.view

import android.content.Context
import android.util.AttributeSet
import android.widget.Chronometer

/**
 * The elapsed-time view of the practice screens: start() counts from when the view was made,
 * shown as MM:SS, and stop() leaves the last time shown.
 */
class DigitalTimer(context: Context, attrs: AttributeSet?) : Chronometer(context, attrs)
