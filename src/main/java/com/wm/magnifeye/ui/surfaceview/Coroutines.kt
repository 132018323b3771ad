package com.wm.magnifeye.ui.surfaceview

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Runs a block off the main thread (IO) or on it (Main). */
object Coroutines {
    fun runOnIO(work: suspend (() -> Unit)) =
        CoroutineScope(Dispatchers.IO).launch { work() }

    fun runOnMain(work: suspend (() -> Unit)) =
        CoroutineScope(Dispatchers.Main).launch { work() }
}
