package com.evraria.lib_base.model

import androidx.lifecycle.ViewModel

/**
 * The view model every screen creates in createViewModel; the screens keep their state themselves.
 */
open class BaseViewModel : ViewModel()
