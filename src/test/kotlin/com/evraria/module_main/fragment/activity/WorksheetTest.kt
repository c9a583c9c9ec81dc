package com.evraria.module_main.fragment.activity

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.evraria.module_main.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WorksheetTest {
    @Before
    fun clockOnTheMainLooper() {
        RxJavaPlugins.setComputationSchedulerHandler { AndroidSchedulers.mainThread() }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun resetRx() = RxJavaPlugins.reset()

    @Test
    fun answersAreMarkedAndTheRateShown() {
        val sheet = launch<lianxi_activity>("card" to 4)
        val binding = sheet.binding
        assertEquals("00:00:00", binding.time.text.toString())
        assertEquals(26, binding.rv.adapter!!.itemCount)
        val rows = (0..3).map { binding.rv.row(it) }
        fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()
        for ((i, row) in rows.withIndex()) {
            assertEquals("${i + 1}.", text(row, R.id.id_2))
            assertEquals("*", text(row, R.id.fuhao))
        }
        val answers = rows.map { text(it, R.id.shu1).toInt() * text(it, R.id.shu2).toInt() }
        rows[0].findViewById<EditText>(R.id.answer).setText("${answers[0]}")
        rows[1].findViewById<EditText>(R.id.answer).setText("${answers[1] + 1}")
        rows[3].findViewById<EditText>(R.id.answer).setText(" ${answers[3]} ")

        idle(3_000)
        assertEquals("00:00:03", binding.time.text.toString())
        binding.submitBtn.performClick()
        idle(2_000)
        assertEquals("00:00:03", binding.time.text.toString())

        assertEquals("正确率:${2f / 26 * 100}%", binding.zhengquelv.text.toString())
        assertTrue(toast()!!.contains("00:00:03"))
        assertEquals(Color.GREEN, (rows[0].background as ColorDrawable).color)
        assertEquals(Color.RED, (rows[1].background as ColorDrawable).color)
        assertNull(rows[2].background)
        assertEquals(Color.GREEN, (rows[3].background as ColorDrawable).color)
    }
}
