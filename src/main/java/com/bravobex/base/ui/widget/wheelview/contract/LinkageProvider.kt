/*
 * Supplies the columns of a linkage wheel: the first column, the second for a chosen first index
 * and the third for chosen first and second indexes, which columns show, and the index of a
 * default value in each column (-1 when it is not there).
 */
package com.bravobex.base.ui.widget.wheelview.contract

interface LinkageProvider {

    fun firstLevelVisible(): Boolean

    fun thirdLevelVisible(): Boolean

    fun provideFirstData(): List<*>

    fun linkageSecondData(firstIndex: Int): List<*>

    fun linkageThirdData(firstIndex: Int, secondIndex: Int): List<*>

    fun findFirstIndex(value: Any?): Int

    fun findSecondIndex(firstIndex: Int, value: Any?): Int

    fun findThirdIndex(firstIndex: Int, secondIndex: Int, value: Any?): Int
}
