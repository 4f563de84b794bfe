package app.events

import dg.j_2
import dg.k_2
import yf.t0_2

/**
 * This class represents a collection of handlers to be called on [raise].
 */
class Events {
    val handlers = qe.a_2<m4.a_2, j_2>()

    fun raise(definition: m4.a_2) {
        // Nothing happens when no handler is registered for this definition.
        val handler = handlers.a(definition) ?: return
        // The first throwable is kept and rethrown after the loop, and later ones are attached as
        // suppressed, so every node is visited.
        var exception: Throwable? = null
        // Walk the handler list until the traversal returns to its head
        var node = handler.i() as k_2
        while (node != handler) {
            if (node is Handler2) {
                try {
                    throw NullPointerException()
                } catch (e: Throwable) {
                    if (exception == null) {
                        exception = e
                    } else {
                        exception?.addSuppressed(e)
                    }
                }
            }
            node = node.m()
        }
        if (exception != null) {
            throw exception!!
        }
    }

    class Handler2 : k_2(), t0_2 {
        override fun b() {
            q()
        }
    }

}
