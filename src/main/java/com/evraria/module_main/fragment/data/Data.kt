/*
 * Shared top-level lists: the digits zero to nine and the starting table entries.
 */
package com.evraria.module_main.fragment.data

import com.evraria.module_main.R

val shuzi = listOf<Int>(
    0, 1, 2, 3, 4,
    5, 6, 7, 8, 9
)

/**
 * Each entry pairs an equation, its category label and a drawable resource id.
 */
val tableItemList = mutableListOf<TableItem>(
    TableItem("1+1=2", "10以内加法", R.drawable.t1),
    TableItem("2-1=1", "10以内减法", R.drawable.t2),
    TableItem("9+3=12", "20以内加法", R.drawable.t3),
    TableItem("15-4=11", "20以内减法", R.drawable.t4),
)
