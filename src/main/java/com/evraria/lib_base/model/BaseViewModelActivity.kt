package com.evraria.lib_base.model

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * The screen every activity extends: it shows the layout of createViewBinding, creates the view
 * model and then calls initView, where the screen wires its views.
 */
abstract class BaseViewModelActivity<VB : ViewBinding, VM : BaseViewModel> : AppCompatActivity() {
    lateinit var binding: VB
    lateinit var viewModel: VM
    private var loadingDialog: Dialog? = null

    abstract fun createViewBinding(): VB

    abstract fun createViewModel(): VM

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = createViewBinding()
        setContentView(binding.root)
        viewModel = createViewModel()
        initView()
    }

    /** The String extra of the Intent that started this screen, or null. */
    fun getString(key: String): String? = intent.getStringExtra(key)

    /** The Int extra of the Intent that started this screen, or 0. */
    fun getInt(key: String): Int = intent.getIntExtra(key, 0)

    fun toastShort(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    fun showLoadingDialog() {
        val dialog = loadingDialog ?: Dialog(this).apply {
            setContentView(ProgressBar(context))
            setCancelable(false)
        }
        loadingDialog = dialog
        dialog.show()
    }

    fun hideLoadingDialog() {
        loadingDialog?.dismiss()
    }

    /** Opens the screen of the given class without extras. */
    fun startOrdinaryJump(clazz: Class<*>) {
        startActivity(Intent(this, clazz))
    }
}
