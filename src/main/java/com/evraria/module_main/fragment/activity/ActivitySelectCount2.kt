/*
 * Screen where the user picks a question count and a number range before starting a practice
 * session. Tapping either selector shows its list and hides the start button. Tapping a list item
 * stores the value in count or type, shows it on screen, closes the list and brings the button
 * back. The start button passes the current count and type to ActivityPractice02 as "COUNT" and
 * "TYPE" extras, so the defaults apply when nothing was picked.
 */
package com.evraria.module_main.fragment.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.lib_base.model.bindAdapter
import com.evraria.module_main.databinding.ActivitySelectCount2Binding
import com.evraria.module_main.databinding.ItemSelectRvBinding

class ActivitySelectCount2 :
    BaseViewModelActivity<ActivitySelectCount2Binding, BaseViewModel>() {
    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }
    /**
     * Default sent as "COUNT" if no item in rv is ever tapped.
     */
    var count = 10
    /**
     * Holds the full label text, not the number: tapping 50 in rv2 stores "分解50以内数字".
     */
    var type = "分解10以内数字"
    override fun createViewBinding(): ActivitySelectCount2Binding {
        return ActivitySelectCount2Binding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.back.setOnClickListener {
            finish()
        }
        // title is the activity's own title, shown in the header text view.
        binding.tv.text = title
        binding.select.setOnClickListener {
            binding.rv.visibility = View.VISIBLE
            binding.bt.visibility = View.GONE
        }
        binding.select2.setOnClickListener {
            binding.rv2.visibility = View.VISIBLE
            binding.bt.visibility = View.GONE

        }

        // Reading countAdapter here runs its lazy block, which uses binding, so this must happen
        // after the binding exists, as it does inside initView.
        binding.rv.adapter = countAdapter
        countAdapter.refreshData(mutableListOf(10, 20, 30, 50, 100))
        binding.rv2.adapter = rangeAdapter
        rangeAdapter.refreshData(mutableListOf(10,20,50,100))

        binding.bt.setOnClickListener {
            startActivity(
                Intent(
                    this, ActivityPractice02::class.java
                ).putExtra("COUNT", count)
                    .putExtra("TYPE", type)
            )
        }
    }

    private val countAdapter: BaseRvAdapter<Int, ItemSelectRvBinding> by lazy {
        binding.rv.bindAdapter<Int, ItemSelectRvBinding>(
            this@ActivitySelectCount2,
            mutableListOf<Int>(),
            config = {
                onBindView { binding, i, _, _ ->
                    binding.tv.text = "${i}题"
                    // Inside this lambda the name binding means the item binding, so the activity
                    // binding needs the this@ActivitySelectCount2 qualifier.
                    binding.root.setOnClickListener {
                        count = i
                        this@ActivitySelectCount2.binding.count.text = "${i}题"
                        this@ActivitySelectCount2.binding.rv.visibility = View.GONE
                        // bt comes back only through an item tap, so an opened list stays open
                        // with no start button until a choice is made.
                        this@ActivitySelectCount2.binding.bt.visibility = View.VISIBLE

                    }
                }
                layoutManger = LinearLayoutManager(
                    this@ActivitySelectCount2, LinearLayoutManager.VERTICAL, false
                )
            }
        )
    }

    private val rangeAdapter: BaseRvAdapter<Int, ItemSelectRvBinding> by lazy {
        binding.rv2.bindAdapter<Int, ItemSelectRvBinding>(
            this@ActivitySelectCount2,
            mutableListOf<Int>(),
            config = {
                onBindView { binding, i, _, _ ->
                    binding.tv.text = "分解${i}以内数字"
                    binding.root.setOnClickListener {
                        // Rebuilds the same string shown on the item, so the label and the "TYPE"
                        // extra always match.
                        type = "分解${i}以内数字"
                        this@ActivitySelectCount2.binding.type.text = "分解${i}以内数字"
                        this@ActivitySelectCount2.binding.rv2.visibility = View.GONE
                        this@ActivitySelectCount2.binding.bt.visibility = View.VISIBLE

                    }
                }
                layoutManger = LinearLayoutManager(
                    this@ActivitySelectCount2, LinearLayoutManager.VERTICAL, false
                )
            }
        )
    }

}
