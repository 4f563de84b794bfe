package analytics

/** The one background thread on which log rows are written: network.RequestExecutor. */
typealias LogExecutor = network.RequestExecutor
