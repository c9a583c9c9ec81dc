package com.evraria.module_main.fragment.data

/**
 * id receives a drawable resource such as R.drawable.t1.
 */
data class TableItem(
    var tv01: String,
    var tv02: String,
    var id: Int

)
