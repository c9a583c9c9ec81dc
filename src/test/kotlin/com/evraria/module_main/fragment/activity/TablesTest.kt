/*
 * Walks from the table list to a table and then on to its practice. It checks the texts of the
 * first four list rows, and that tapping the third row starts ActivityTableShow with TABLE_ID and
 * TYPE. It then starts that screen from the recorded intent and checks its image, that its button
 * passes TYPE on to ActivitySelectCount, and that back finishes it.
 */
package com.evraria.module_main.fragment.activity

import android.widget.TextView
import com.evraria.module_main.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TablesTest {
    @Test
    fun tableListOpensTheTableAndItsPractice() {
        val list = launch<ActivityTableList>()
        // row idles before it looks up each holder, so the list has been laid out.
        val rows = (0..3).map { list.binding.rv.row(it) }
        val texts = rows.map { row -> listOf(R.id.tv1, R.id.tv2).map { row.findViewById<TextView>(it).text.toString() } }
        assertEquals(listOf("1+1=2", "10以内加法口诀表"), texts[0])
        assertEquals(listOf("2-1=1", "10以内减法口诀表"), texts[1])
        assertEquals(listOf("9+3=12", "20以内加法口诀表\n(进位)"), texts[2])
        assertEquals(listOf("15-4=11", "20以内减法口诀表\n(退位)"), texts[3])

        // The third row must map to drawable t3 and its own TYPE.
        rows[2].performClick()
        val showIntent = list.started(ActivityTableShow::class.java)
        assertEquals(R.drawable.t3, showIntent.getIntExtra("TABLE_ID", 0))
        assertEquals("20以内加法", showIntent.getStringExtra("TYPE"))

        // The screen is started from the intent the list produced, just as the app would start it.
        val show = launch<ActivityTableShow>(showIntent)
        assertEquals(R.drawable.t3, shadowOf(show.binding.iv.drawable).createdFromResId)
        show.binding.bt.performClick()
        assertEquals("20以内加法", show.started(ActivitySelectCount::class.java).getStringExtra("TYPE"))
        show.binding.back.performClick()
        assertTrue(show.isFinishing)
    }
}
