package torlera.whatsweb.db

import java.util.concurrent.Executors

private val backgroundExecutor = Executors.newSingleThreadExecutor()

/**
 * Runs the block on one shared worker thread, in the order the blocks are handed in.
 */
fun subscribeOnBackground(block: () -> Unit) {
    backgroundExecutor.execute(block)
}
