/*
 * Reports whether a bottom sheet's dialog is showing; a null fragment or dialog gives false.
 */
package com.jalrolix.xgaming.utils

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

fun BottomSheetDialogFragment?.isShowing() = this?.dialog?.isShowing == true
