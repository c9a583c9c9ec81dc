/*
 * Follows number decomposition from ActivitySelectCount2's two choice lists through
 * ActivityPractice02 to ActivityResultShow. It also checks that the result screen reopens the
 * practice matching its TYPE. The practice loop answers from the shown sum and part, so it needs
 * no knowledge of how they are chosen.
 */
package com.evraria.module_main.fragment.activity

import android.view.View
import android.widget.TextView
import com.evraria.module_main.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DecompositionResultTest {
    @Test
    fun decompositionRunsFromItsChoicesToTheResult() {
        val select = launch<ActivitySelectCount2>()
        val binding = select.binding
        assertEquals("数字分解", binding.tv.text.toString())
        binding.select2.performClick()
        // The start button stays hidden until a range is chosen.
        assertEquals(View.GONE, binding.bt.visibility)
        // Row 1 of the range list is the range within 20.
        val range = binding.rv2.row(1)
        assertEquals("分解20以内数字", range.findViewById<TextView>(R.id.tv).text.toString())
        range.performClick()
        assertEquals("分解20以内数字", binding.type.text.toString())
        assertEquals(View.VISIBLE, binding.bt.visibility)
        binding.select.performClick()
        binding.rv.row(0).performClick()
        assertEquals("10题", binding.count.text.toString())
        binding.bt.performClick()
        val practiceIntent = select.started(ActivityPractice02::class.java)
        assertEquals(10, practiceIntent.getIntExtra("COUNT", 0))
        assertEquals("分解20以内数字", practiceIntent.getStringExtra("TYPE"))

        val practice = launch<ActivityPractice02>(practiceIntent)
        val page = practice.binding
        for (i in 1..10) {
            val sum = page.tv01.text.toString().toInt()
            val shown = page.tv02.text.toString().toInt()
            // For the range within 20 the sum stays below 20 and the shown part never exceeds it.
            assertTrue(sum in 0..19 && shown in 0..sum)
            // The first answer is the missing addend, every other one is off by one.
            val typed = (sum - shown + if (i == 1) 0 else 1).toString()
            // With sum 12 and part 5, the first question types 7 and later ones 8; the typed text
            // must also appear in tv03.
            page.et.setText(typed)
            assertEquals(typed, page.tv03.text.toString())
            page.bt.performClick()
            assertEquals(if (i == 1) "正确" else "错误", toast())
        }
        // One right and nine wrong out of ten must reach the result screen with the decomposition
        // type and the time shown by the timer.
        practice.openedResult("分解20以内数字", 10, 1, 9, page.timer)
    }

    @Test
    fun resultShowsTheFiguresAndStartsTheSamePracticeAgain() {
        val result = launch<ActivityResultShow>("TYPE" to "10以内加法", "COUNT" to 3, "T" to 2, "E" to 1, "TIME" to "01:05")
        val binding = result.binding
        assertEquals("2", binding.right.text.toString())
        assertEquals("1", binding.error.text.toString())
        // Two right out of three gives 66%, so the rate is cut down rather than rounded to 67%.
        assertEquals("66%", binding.rate.text.toString())
        assertEquals("01:05", binding.useTime.text.toString())
        binding.bt1.performClick()
        val again = result.started(ActivityPractice01::class.java)
        assertEquals("10以内加法", again.getStringExtra("TYPE"))
        assertEquals(3, again.getIntExtra("COUNT", 0))

        // The reopened practice follows TYPE: this type leads to ActivityPractice03, the
        // comparison type to ActivityPractice04 and the decomposition ranges to
        // ActivityPractice02.
        val operators = launch<ActivityResultShow>("TYPE" to "数字分解", "COUNT" to 20)
        operators.binding.bt1.performClick()
        assertEquals(20, operators.started(ActivityPractice03::class.java).getIntExtra("COUNT", 0))

        val compare = launch<ActivityResultShow>("TYPE" to "大小比较", "COUNT" to 50)
        compare.binding.bt1.performClick()
        compare.started(ActivityPractice04::class.java)

        val decomposition = launch<ActivityResultShow>("TYPE" to "分解50以内数字", "COUNT" to 30)
        decomposition.binding.bt1.performClick()
        val intent = decomposition.started(ActivityPractice02::class.java)
        assertEquals("分解50以内数字", intent.getStringExtra("TYPE"))
        assertEquals(30, intent.getIntExtra("COUNT", 0))
        // toInt throws unless the reopened practice shows a number in tv01, so this shows the
        // intent starts a working question.
        launch<ActivityPractice02>(intent).binding.tv01.text.toString().toInt()

        // bt2 finishes the result screen instead of opening another.
        decomposition.binding.bt2.performClick()
        assertTrue(decomposition.isFinishing)
    }
}
