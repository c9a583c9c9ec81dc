/*
 * Tests the lianxi_activity worksheet. It has a clock text, a list of 26 questions with an answer
 * field in each row, and a submit button that colours every row and shows a correct rate. The
 * Before hook sends Rx computation work to the Android main thread and io work to the trampoline,
 * so the clock ticks only when a test idles the main looper. After resets Rx. The tests cover
 * multiplication marking on card 4, missing-addend grading and recycling on card 1, and that
 * closing the screen stops the clock.
 */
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WorksheetTest {
    @Before
    fun clockOnTheMainLooper() {
        // Routing computation work to the main thread puts timed Rx ticks on the Robolectric main
        // looper, where idle can advance them step by step.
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
        // The worksheet must have 26 rows.
        assertEquals(26, binding.rv.adapter!!.itemCount)
        val rows = (0..3).map { binding.rv.row(it) }
        fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()
        for ((i, row) in rows.withIndex()) {
            assertEquals("${i + 1}.", text(row, R.id.id_2))
            assertEquals("*", text(row, R.id.fuhao))
        }
        // The expected answer of each row is the product of the two numbers it shows.
        val answers = rows.map { text(it, R.id.shu1).toInt() * text(it, R.id.shu2).toInt() }
        rows[0].findViewById<EditText>(R.id.answer).setText("${answers[0]}")
        rows[1].findViewById<EditText>(R.id.answer).setText("${answers[1] + 1}")
        // The spaces around this answer must not stop it being marked right. Row 2 is left blank,
        // so it must get no background at all.
        rows[3].findViewById<EditText>(R.id.answer).setText(" ${answers[3]} ")

        idle(3_000)
        assertEquals("00:00:03", binding.time.text.toString())
        binding.submitBtn.performClick()
        // After submitting, the clock must stay at 3 s even though the looper moves on by 2 s.
        idle(2_000)
        assertEquals("00:00:03", binding.time.text.toString())

        // Rows 0 and 3 are right out of 26 rows in total, and the expected text is Kotlin's own
        // Float rendering of 2f / 26 * 100.
        assertEquals("正确率:${2f / 26 * 100}%", binding.zhengquelv.text.toString())
        assertTrue(toast()!!.contains("00:00:03"))
        assertEquals(Color.GREEN, (rows[0].background as ColorDrawable).color)
        assertEquals(Color.RED, (rows[1].background as ColorDrawable).color)
        assertNull(rows[2].background)
        assertEquals(Color.GREEN, (rows[3].background as ColorDrawable).color)
    }

    @Test
    fun missingAddendsAreGradedAndScrolledRowsKeepTheirOwnAnswers() {
        val binding = launch<lianxi_activity>().binding
        // The view scrolls to the position first, so a holder exists for row to return.
        fun row(position: Int) = binding.rv.apply { scrollToPosition(position) }.row(position)
        // Card 1: 9 sums, 9 missing addends ("a + □ = sum，□ ="), 8 sums.
        val answers = (0 until 26).map {
            val a = row(it).findViewById<TextView>(R.id.shu1).text.toString().toInt()
            val b = row(it).findViewById<TextView>(R.id.shu2).text.toString()
            // Rows 9 to 17 show a text such as "□ = 12，□". The sum is read from between the
            // affixes, so with 5 as the first number the answer is 7.
            assertEquals(it in 9..17, b.startsWith("□ = "))
            if (it in 9..17) b.removePrefix("□ = ").removeSuffix("，□").toInt() - a else a + b.toInt()
        }
        // Every fourth answer is wrong; a row scrolled into view shows only its own answer.
        val typed = answers.mapIndexed { position, answer -> if (position % 4 == 3) "0" else "$answer" }
        for (position in 0 until 26) {
            val field = row(position).findViewById<EditText>(R.id.answer)
            // Every field must start empty, so a recycled row view never shows an answer left over
            // from another row.
            assertEquals("row $position", "", field.text.toString())
            field.setText(typed[position])
        }
        // Scrolling back in reverse order must bring each row back with its own typed text.
        for (position in 25 downTo 0) {
            assertEquals("row $position", typed[position], row(position).findViewById<EditText>(R.id.answer).text.toString())
        }
        binding.submitBtn.performClick()
        // Positions 3, 7, 11, 15, 19 and 23 get 0, which leaves 20 of the 26 answers right.
        assertEquals("正确率:${20f / 26 * 100}%", binding.zhengquelv.text.toString())
    }

    @Test
    fun closingWithoutSubmittingStopsTheClock() {
        val controller = Robolectric.buildActivity(lianxi_activity::class.java).setup()
        idle(2_000)
        controller.pause().stop().destroy()
        idle(3_000)
        // The screen is closed after 2 s, so three more seconds on the looper must leave the clock
        // at 00:00:02.
        assertEquals("00:00:02", controller.get().binding.time.text.toString())
    }
}
