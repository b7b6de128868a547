/*
 * Holds one grid cell's flag, which is true while that cell is face up.
 */
package com.veldarel.steampunkmystery.game

data class GameElement(
    var flag:Boolean
)
