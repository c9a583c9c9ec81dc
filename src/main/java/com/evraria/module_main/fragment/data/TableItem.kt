/*
 * One table row: equation text, category label and an id (a drawable).
 */
package com.evraria.module_main.fragment.data

data class TableItem(
    var equation: String,
    var type: String,
    var id: Int

)
